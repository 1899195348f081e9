package cafebabe;

import android.app.Activity;
import android.content.Context;

/**
 * Context 工具; the lookup itself is ContextUtils2's.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * @param context context, possibly wrapped
     * @return the activity behind the context, or null
     */
    public static Activity findActivity(Context context) {
        return ContextUtils2.findActivity(context);
    }
}
