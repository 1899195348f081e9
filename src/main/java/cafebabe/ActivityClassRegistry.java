/*
 * Keeps one shared, mutable map from AppActivity values to activity classes; a lookup for an
 * unregistered key returns null.
 */
package cafebabe;

import com.huawei.smarthome.compproxy.gotoapp.AppActivity;

import java.util.HashMap;
import java.util.Map;

public class ActivityClassRegistry {
    public static Map<AppActivity, Class<?>> activityClassMap = new HashMap<>();

    public static Class<?> getActivityClass(AppActivity activity) {
        return activityClassMap.get(activity);
    }
}
