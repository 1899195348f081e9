package cafebabe;

/**
 * The in-process event bus under the name its callers use: register listeners by action, post
 * events; the same bus as EventBus.
 */
public class EventBusUtil extends EventBus {
}
