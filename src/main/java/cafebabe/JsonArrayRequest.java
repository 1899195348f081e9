/*
 * Names the TripleArgs type for JSONArray, BaseCard2 and ServiceLocator and adds no members.
 */
package cafebabe;

import org.json.JSONArray;

public class JsonArrayRequest extends TripleArgs<JSONArray, BaseCard2, ServiceLocator> {
}
