// Stand-in for the push kit's instance id: keeps a local app instance id; no push service is present, so getToken fails.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

import java.util.UUID;

/**
 * The app's instance id and push token.
 */
public class HmsInstanceId {
    /** Status code when no push service is present. */
    public static final int PUSH_SERVICE_UNAVAILABLE = 907122030;

    private static final String PREFS = "hms_instance_id";
    private static final String KEY_ID = "aaid";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public synchronized String getId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(new Status(PUSH_SERVICE_UNAVAILABLE, "push service not available"));
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        throw new ApiException(new Status(PUSH_SERVICE_UNAVAILABLE, "push service not available"));
    }

    /** The instance id as a finished task; it is kept on this device, so the task always succeeds. */
    public cafebabe.AccountTask<com.huawei.hms.aaid.entity.AAIDResult> getAAID() {
        cafebabe.AccountTaskImpl<com.huawei.hms.aaid.entity.AAIDResult> task = new cafebabe.AccountTaskImpl<>();
        com.huawei.hms.aaid.entity.AAIDResult result = new com.huawei.hms.aaid.entity.AAIDResult();
        result.setId(getId());
        task.setResult(result);
        return task;
    }
}
