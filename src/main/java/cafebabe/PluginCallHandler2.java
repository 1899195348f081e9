package cafebabe;

/**
 * A host function that plug-ins call by name; HostHandlerManager creates the registered class and
 * hands it the function name, its JSON parameters and the callback for the result.
 */
public interface PluginCallHandler2 {
    void handleCall(String functionName, String params, PluginCallback callback);
}
