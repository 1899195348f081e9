package cafebabe;

import org.json.JSONArray;

/**
 * Holder pairing a JSON array of groups with a service locator; the input of the group transformer.
 */
public class JsonArrayTask extends TwoArgHolder<JSONArray, ServiceLocator> {
}
