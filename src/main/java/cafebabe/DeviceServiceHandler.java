/*
 * Contract for a device message channel: init, register a callback, check connection, send typed
 * messages, release.
 */
package cafebabe;

import android.content.Context;

public interface DeviceServiceHandler {
    boolean isConnected();

    void sendMessage(String type, String content);

    void init(Context context);

    void register(ResultCallback13 callback);

    void release();
}
