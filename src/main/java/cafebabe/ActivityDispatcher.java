/*
 * Looks up the ActionHandler registered for an AppActivity in a shared static map and passes it
 * the context and JSON string. A null activity, or one with no handler, is ignored.
 */
package cafebabe;

import android.content.Context;

import com.huawei.smarthome.compproxy.gotoapp.AppActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ActivityDispatcher.
 *
 */
public class ActivityDispatcher {
    /**
     * Public and filled by other code; until an entry exists for an activity, dispatching it does
     * nothing.
     */
    public static Map<AppActivity, ActionHandler> activityHandlers =
            new HashMap<>(10);

    /**
     * dispatch
     *
     * @param appActivity ActivityConstant
     * @param context context
     * @param jsonStr jsonStr
     */
    public static void dispatch(AppActivity appActivity, Context context, String jsonStr) {
        if (appActivity == null) {
            return;
        }
        ActionHandler actionHandler = activityHandlers.get(appActivity);
        if (actionHandler != null) {
            actionHandler.handle(context, jsonStr);
        }
    }
}
