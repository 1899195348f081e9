/*
 * Binds TwoArgHolder to a JSONObject and a ServiceLocator; it adds no members.
 */
package cafebabe;

import org.json.JSONObject;

public class JsonResponseHandler extends TwoArgHolder<JSONObject, ServiceLocator> {
}
