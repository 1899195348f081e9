/*
 * Holds one shared PriorityExecutor in a static field, created at class load.
 */
package cafebabe;

public class JsonHolder {
    public static final PriorityExecutor jsonInstance = new PriorityExecutor();
}
