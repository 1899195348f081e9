package cafebabe;

/**
 * A router placed on the heat map; its name is the key of its location.
 */
public class AutoRouter {
    public String name;
}
