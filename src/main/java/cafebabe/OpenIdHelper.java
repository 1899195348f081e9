/*
 * Gets the current Application through reflection on ActivityThread.currentApplication, caching
 * the Method after the first lookup, and asks OpenIdProvider whether the open id is limited.
 * getOpenId queries the provider with the application context and the provider's own idType.
 */
package cafebabe;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class OpenIdHelper {
    public static Method currentApplicationMethod;

    public static final boolean isOpenIdLimited() {
        Context context = null;
        try {
            if (currentApplicationMethod == null) {
                Class cls = Class.forName("android.app.ActivityThread");
                currentApplicationMethod = cls.getMethod("currentApplication");
                currentApplicationMethod.setAccessible(true);
            }
            context = (Context) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
        }
        if (context != null) {
            return OpenIdProvider.getInstance().isLimited(context, false);
        }
        return false;
    }

    public static String getOpenId(Context context) {
        OpenIdProvider provider = OpenIdProvider.getInstance();
        // The context must be non-null, because getApplicationContext is called on it directly.
        return provider.queryOpenId(context.getApplicationContext(), provider.idType);
    }
}
