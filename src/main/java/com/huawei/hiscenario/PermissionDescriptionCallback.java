/*
 * Receives the server's permission description for PermissionDescriptionActivity and keeps a copy
 * in the DataStore. An OK response with result code 200 is passed to the activity and then stored
 * as JSON under permissionDescriptionString. A non-OK response makes the callback read that stored
 * JSON back and show it instead. A transport failure is only logged, so the stored copy is not
 * used on that path.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.features.permission.activity.PermissionDescriptionActivity;
import com.huawei.hiscenario.service.bean.permission.PermissionDescriptionInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class PermissionDescriptionCallback extends NetResultCallback<PermissionDescriptionInfo> {
    public final PermissionDescriptionActivity activity;
    public final DataStore store;

    public PermissionDescriptionCallback(PermissionDescriptionActivity activity, DataStore store) {
        this.activity = activity;
        this.store = store;
    }

    @Override
    public final void onNetResponse(Response<PermissionDescriptionInfo> response) {
        if (response.isOK()) {
            PermissionDescriptionInfo result = response.getBody();
            // An OK response with any other result code updates neither the screen nor the stored
            // copy.
            if (result.getResCode() == 200) {
                activity.onDescriptionLoaded(result);
                store.putString("permissionDescriptionString", GsonUtils.toJson(result));
            }
        } else {
            FastLogger.error("query permission description fail");
            // Falls back to the copy saved by the last successful response; if nothing was saved,
            // the screen is left as it is.
            String resultString = store.getString("permissionDescriptionString");
            if (TextUtils.isEmpty(resultString)) {
                return;
            }
            PermissionDescriptionInfo result = null;
            try {
                result = GsonUtils.fromJson(resultString, PermissionDescriptionInfo.class);
            } catch (GsonUtilException e) {
                FastLogger.error("get permission description failed.");
            }
            // The result stays null when the stored JSON fails to parse, and then nothing is
            // shown.
            if (result == null) {
                return;
            }
            activity.onDescriptionLoaded(result);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("query description failed");
    }
}
