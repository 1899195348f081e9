package cafebabe;

import android.content.Context;

import com.huawei.smarthome.jalnero.JalneRoSdk;

/**
 * Reads string resources through the SDK's application context.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The string for resId; "" while the SDK has no context.
     */
    public static String getString(int resId) {
        Context context = JalneRoSdk.getInstance().mAppContext;
        if (context == null) {
            return "";
        }
        return context.getString(resId);
    }
}
