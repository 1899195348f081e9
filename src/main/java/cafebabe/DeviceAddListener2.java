/*
 * Extends ConfigCallback with session-created, session-data and verify-code-written notifications.
 */
package cafebabe;

public interface DeviceAddListener2 extends ConfigCallback {
    void onCreateSessionSuccess();

    void onSessionData(Object obj);

    void onWriteVerifyCodeSuccess();
}
