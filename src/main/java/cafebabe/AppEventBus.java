package cafebabe;

/**
 * The in-process event bus under the name its callers use; the same bus as EventBus.
 */
public class AppEventBus extends EventBus {
}
