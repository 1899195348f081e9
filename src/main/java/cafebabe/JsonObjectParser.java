package cafebabe;

/**
 * Callers' name for the fastjson parsing of {@link JsonParser3}.
 */
public class JsonObjectParser extends JsonParser3 {
}
