/*
 * Keeps one Android Context in a static field shared by every instance; applySettings passes that
 * context to AppContextHolder2 along with the first flag, so attachContext or setAppContext must
 * run before it.
 */
package cafebabe;

import android.content.Context;

public abstract class AppContextProvider2 {
    public static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public void attachContext(Context context) {
        setAppContext(context);
    }

    public void applySettings(boolean z, boolean z2) {
        AppContextHolder2.initialize(appContext, z);
        ToastUtil2.setDebugEnabled(z2);
    }
}
