package cafebabe;

import android.content.Context;

/**
 * Holds the application context, never an activity context, so no activity is kept alive by this
 * static field.
 */
public class AppContextHolder {
    public static Context context;

    public static void setContext(Context context2) {
        // Only the first non-null context is stored; later calls change nothing.
        if (context2 != null && context == null) {
            context = context2.getApplicationContext();
        }
    }

    public static Context getInstance() {
        return context;
    }
}
