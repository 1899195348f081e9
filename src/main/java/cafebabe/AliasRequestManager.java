/*
 * Edits the alias list held in an EditAliasBean: add appends, modify replaces one entry and delete
 * removes one, each on a copy so the bean stays untouched. The edited list goes to saveAliasNames,
 * which sends it through CloudApi2 as a room or device alias by the bean's type. An out-of-range
 * index, a null activity or callback, or an unknown type is logged and ends the call with no
 * callback.
 */
package cafebabe;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.homeskill.render.room.bean.EditAliasBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the voice aliases of a room or a device to the cloud. Each request sends the whole new list;
 * on success the callback gets code 0 and that list (on the UI thread), otherwise -1 and no data.
 */
public class AliasRequestManager {
    private static final String TAG = "AliasRequestManager";

    private AliasRequestManager() {
    }

    public static void addAlias(Activity activity, EditAliasBean data, String newAliasName,
        EnvironmentViewCallback callback) {
        List<String> aliasNames = copyAliasNames(data);
        aliasNames.add(newAliasName);
        saveAliasNames(activity, data, aliasNames, callback);
    }

    /**
     * Replaces the alias at the bean's index (set when the modify dialog opened).
     */
    public static void modifyAlias(Activity activity, EditAliasBean data, String newAliasName,
        EnvironmentViewCallback callback) {
        List<String> aliasNames = copyAliasNames(data);
        int index = data.getIndex();
        // Valid indexes run from 0 to size - 1; with two aliases, index 2 is stopped here rather
        // than letting set throw.
        if (index < 0 || index >= aliasNames.size()) {
            AppLogger.warn(true, TAG, "modifyAlias index out of range");
            return;
        }
        aliasNames.set(index, newAliasName);
        saveAliasNames(activity, data, aliasNames, callback);
    }

    public static void deleteAlias(Activity activity, EditAliasBean data, int index,
        EnvironmentViewCallback callback) {
        List<String> aliasNames = copyAliasNames(data);
        if (index < 0 || index >= aliasNames.size()) {
            AppLogger.warn(true, TAG, "deleteAlias index out of range");
            return;
        }
        // With ["a", "b", "c"] and index 1, the list sent is ["a", "c"].
        aliasNames.remove(index);
        saveAliasNames(activity, data, aliasNames, callback);
    }

    private static List<String> copyAliasNames(EditAliasBean data) {
        // A null list counts as empty, so adding to a bean with none sends a one-alias list.
        return data.getAliasNames() == null ? new ArrayList<>() : new ArrayList<>(data.getAliasNames());
    }

    private static void saveAliasNames(final Activity activity, EditAliasBean data, final List<String> aliasNames,
        final EnvironmentViewCallback callback) {
        if (activity == null || callback == null) {
            AppLogger.warn(true, TAG, "saveAliasNames params is null");
            return;
        }
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object response) {
                AppLogger.warn(true, TAG, "save alias fail, code = ", code);
                // Both results are posted to the activity's UI thread, so the callback can touch
                // views whatever thread the request finished on.
                activity.runOnUiThread(() -> callback.onResult(-1, "fail", null));
            }

            @Override
            public void onRequestSuccess(int code, Object response) {
                activity.runOnUiThread(() -> callback.onResult(0, "success", aliasNames));
            }
        };
        JSONObject body = new JSONObject();
        // The body key differs by target, aliasNames for a room and deviceAliasNames for a device.
        if (AliasHelper.isRoomAlias(data.getType())) {
            body.put("aliasNames", aliasNames);
            CloudApi2.getInstance().updateRoomAlias(data.getHomeId(), data.getRoomId(), body, requestCallback);
        } else if (AliasHelper.isDeviceAlias(data.getType())) {
            body.put("deviceAliasNames", aliasNames);
            CloudApi2.getInstance().postDeviceAlias(data.getDeviceId(), body, requestCallback);
        } else {
            AppLogger.warn(true, TAG, "unknown alias type");
        }
    }
}
