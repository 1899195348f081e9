/*
 * Base for tasks that either report repair info or perform a repair, chosen by the callback type
 * given to the constructor. call() checks permissions, then sends getRepairInfo to a
 * CompleteCallback or the performRepair result to a ServiceEventBridge; subclasses implement both
 * methods. parseRepairOperation and parseRepairParam read the operation name and the extra string
 * list from the JSON in mExtraInfo.
 */
package cafebabe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RepairTask extends BaseTask3 {
    private static final int DEFAULT_PARAM_SIZE = 3;
    private static final String REPAIR_OPERATION = "operation";
    private static final String REPAIR_PARAM_EXTRA = "extra";
    private static final String TAG = "gz9";
    protected ServiceEventBridge mRepairCallback;
    protected CompleteCallback mGetRepairInfoCallback;

    public abstract String getRepairInfo();

    public abstract PluginRepairInfo performRepair();

    public RepairTask(Context context, Context context2, SkillResultCallback skillResultCallback, TaskInfo3 taskInfo3) {
        super(context, context2, taskInfo3);
        // At most one callback field is set; a callback of neither type leaves both null and is
        // only logged.
        if (skillResultCallback instanceof ServiceEventBridge) {
            this.mRepairCallback = (ServiceEventBridge) skillResultCallback;
        } else if (skillResultCallback instanceof CompleteCallback) {
            this.mGetRepairInfoCallback = (CompleteCallback) skillResultCallback;
        } else {
            LogWrapper.error(TAG, "task callback is not repair task callback");
        }
    }

    public String parseRepairOperation() {
        String str;
        if (this.mExtraInfo == null) {
            LogWrapper.error(TAG, "extra info is null");
            return "";
        }
        // A missing operation key or text that is not JSON yields "", just as null extra info
        // does.
        try {
            str = new JSONObject(this.mExtraInfo).getString(REPAIR_OPERATION);
        } catch (JSONException unused) {
            str = "";
            LogWrapper.error(TAG, "json exception");
        }
        return str;
    }

    public List<String> parseRepairParam() {
        ArrayList arrayList = new ArrayList(3);
        if (this.mExtraInfo == null) {
            LogWrapper.error(TAG, "extra info is null");
            return arrayList;
        }
        try {
            JSONArray jSONArray = new JSONObject(this.mExtraInfo).getJSONArray("extra");
            int length = jSONArray.length();
            // If parsing fails partway, strings read before the error stay in the returned list;
            // an absent extra key gives an empty list.
            for (int i = 0; i < length; i++) {
                arrayList.add(jSONArray.getString(i));
            }
        } catch (JSONException unused) {
            LogWrapper.error(TAG, "json exception");
        }
        return arrayList;
    }

    @Override
    public Integer call() {
        if (!arePermissionsGranted()) {
            return -1;
        }
        // The info callback wins; performRepair runs only when no CompleteCallback was set.
        if (this.mGetRepairInfoCallback != null) {
            this.mGetRepairInfoCallback.onComplete(this.mTaskId, getRepairInfo());
            return 1;
        }
        PluginRepairInfo performRepair = performRepair();
        // A canceled task still returns 1, but its repair result is not delivered.
        if (!this.mTaskParam.isCanceled()) {
            this.mRepairCallback.bindEventListener(this.mTaskId, performRepair);
        }
        return 1;
    }
}
