/*
 * Exposes the context AppGlobals holds, plus a static attached flag that callers set and read.
 */
package cafebabe;

import android.content.Context;

/**
 * Application context for the speaker and content modules, and whether their home page has been attached.
 */
public final class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();
    /**
     * Volatile so a value set on one thread is seen by readers on others.
     */
    private static volatile boolean sIsAttached;

    public Context mContext;

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        // Refreshed on each call, so it follows AppGlobals' current context, including a
        // language-wrapped one.
        INSTANCE.mContext = AppGlobals.getAppContext();
        return INSTANCE;
    }

    public static Context getContext() {
        return AppGlobals.getAppContext();
    }

    public static Context getAppContext() {
        return AppGlobals.getAppContext();
    }

    public static boolean isAttached() {
        return sIsAttached;
    }

    public static void setIsAttach(boolean isAttached) {
        sIsAttached = isAttached;
    }
}
