/*
 * Static entry points that ask the shared PluginHomeMbbManager to reconnect its remote service
 * (with a log line) or to release it.
 */
package cafebabe;

public class DefaultHomeMbbBinder {

    public static final String TAG = "zn5";

    public static void bindDefaultHomeMbbRemoteService() {
        Logger4.infoWithFile(true, TAG, "bindDefaultHomeMbbRemoteService");
        PluginHomeMbbManager.getInstance().reconnect();
    }

    public static void releaseHomeMbbRemoteService() {
        PluginHomeMbbManager.getInstance().release();
    }
}
