/*
 * Fixes TripleArgs's three type arguments to JSONObject, BaseCard2, ServiceLocator.
 */
package cafebabe;

import org.json.JSONObject;

public class PlayerJsonAdapter extends TripleArgs<JSONObject, BaseCard2, ServiceLocator> {
}
