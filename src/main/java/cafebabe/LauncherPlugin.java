package cafebabe;

import java.util.Map;

/**
 * Performs launcher requests for the plugin side: opening a device or a video call, and reporting events.
 */
public interface LauncherPlugin {
    void openDevice(String devId, Map<String, String> extras);

    void openVideoCall(Map<String, String> extras, EnvironmentViewCallback callback);

    void reportEvent(String action, Map<String, String> params);

    void reportEventWithParams(Map<String, String> params, ResultCallback17 callback);
}
