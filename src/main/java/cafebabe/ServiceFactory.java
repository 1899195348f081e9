/*
 * Static entry points that each check the given context with Preconditions.checkNotNull, store it
 * through AppContextProvider2.setAppContext and then return the instance from the matching class's
 * getInstance. In every method the context is stored before getInstance is called.
 */
package cafebabe;

import android.content.Context;

public final class ServiceFactory {
    public static AuthClient getAuthClient(Context context) {
        Preconditions.checkNotNull(context, "Context must not be null!");
        AppContextProvider2.setAppContext(context);
        return AuthClient.getInstance();
    }

    public static WearEngineDeviceManager getDeviceManager(Context context) {
        Preconditions.checkNotNull(context, "Context must not be null!");
        AppContextProvider2.setAppContext(context);
        return WearEngineDeviceManager.getInstance();
    }

    public static WearMonitorManager getMonitorManager(Context context) {
        Preconditions.checkNotNull(context, "Context must not be null!");
        AppContextProvider2.setAppContext(context);
        return WearMonitorManager.getInstance();
    }

    public static DeviceInfoStore getDeviceInfoStore(Context context) {
        Preconditions.checkNotNull(context, "Context must not be null!");
        AppContextProvider2.setAppContext(context);
        return DeviceInfoStore.getInstance();
    }

    /**
     * Checks the listener as well as the context, both before the context is stored, and passes
     * the listener to getInstance.
     */
    public static WearEngineManager createWithListener(Context context, StateListener2 stateListener) {
        Preconditions.checkNotNull(context, "Context must not be null!");
        Preconditions.checkNotNull(stateListener, "Listener must not be null!");
        AppContextProvider2.setAppContext(context);
        return WearEngineManager.getInstance(stateListener);
    }
}
