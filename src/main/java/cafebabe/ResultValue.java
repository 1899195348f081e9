package cafebabe;

/**
 * The value an upgrade status gives back with its code.
 */
public class ResultValue {
}
