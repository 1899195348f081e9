/*
 * Removes local device credentials that the server no longer lists. When the server's device-id
 * string arrives, onResult asks the service's dispatcher for the local device credentials and
 * collects each entry's "devId". It keeps only the ids that do not occur in the server string and
 * sends them back to the same dispatcher as a "delete_device_credential" request. The query and
 * the delete both run on the calling thread, in that order. onError does nothing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.inner.lifecycle.LocalAuthLifeCycleService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行清理过设备集的任务
 */
public final class StaleDeviceCleaner implements ServerDeviceIdQuery.Callback {

    /**
     * Supplies the groupManagerDispatcher that handles both the credential query and the later
     * delete.
     */
    public final LocalAuthLifeCycleService service;

    public StaleDeviceCleaner(LocalAuthLifeCycleService lifeCycleService, long l) {
        this.service = lifeCycleService;
    }

    /**
     * The match is a plain substring test on s, not a parse of s. For example, if s is ["a1","b2"]
     * and the local ids are a1 and c3, only c3 is deleted. A local id "a" would also count as
     * present, because "a1" contains it.
     */
    @Override
    public final void onResult(String s) {
        AuthLog.info("LocalAuthLifeCycleService--boom", "getServerDeviceIds: onResult");
        GroupManagerDispatcher dispatcher = service.groupManagerDispatcher;
        AuthLog.info("GroupManagerDispatcher--boom", "getLocalDeviceIds start");
        // The query is sent with an empty JSON array as its argument. A null parse result leaves
        // the local id list empty, so the delete request then carries "[]".
        JSONObject jsonObject =
            CredentialDataParser.parseToJsonObject(dispatcher.processCredential(3,
                    CredentialDataParser.buildMethodJson(new JSONArray().toString(), "query_device_credential")));
        JSONArray mDeviceIds;
        if (jsonObject == null) {
            mDeviceIds = new JSONArray();
        } else {
            try {
                // getString throws JSONException when "devicesCredential" is absent, and the outer
                // catch then falls back to an empty list.
                JSONArray devices = CredentialDataParser.parseToJsonArray(jsonObject.getString("devicesCredential"));
                if (devices == null) {
                    AuthLog.error("CredentialDataParser--boom", "getDeviceIds: failed array is null");
                    mDeviceIds = new JSONArray();
                } else {
                    mDeviceIds = new JSONArray();
                    for (int mIndex = 0; mIndex < devices.length(); mIndex++) {
                        // Each entry has its own try, so an entry without "devId" is skipped and
                        // the rest are still read.
                        try {
                            JSONObject credential = devices.getJSONObject(mIndex);
                            if (credential != null) {
                                mDeviceIds.put(credential.getString("devId"));
                            }
                        } catch (JSONException e) {
                            AuthLog.error("CredentialDataParser--boom", "getDeviceIds: Get device id failed!");
                        }
                    }
                }
            } catch (JSONException e) {
                AuthLog.error("GroupManagerDispatcher--boom", "getLocalDeviceIds: Parse data failed!");
                mDeviceIds = new JSONArray();
            }
        }
        String invalidIds;
        // A null or empty server answer marks every local id as stale, so all local credentials
        // are deleted.
        if (TextUtils.isEmpty(s)) {
            invalidIds = mDeviceIds.toString();
        } else {
            JSONArray invalidArray = new JSONArray();
            try {
                for (int index = 0; index < mDeviceIds.length(); index++) {
                    if (!s.contains(mDeviceIds.getString(index))) {
                        invalidArray.put(mDeviceIds.getString(index));
                    }
                }
            } catch (JSONException e) {
                AuthLog.error("CredentialDataParser--boom", "getInvalidDeviceIds: Operate JASONArray failed!");
            }
            invalidIds = invalidArray.toString();
        }
        // The delete is sent even when the list is "[]".
        dispatcher.processCredential(1, CredentialDataParser.buildMethodJson(invalidIds, "delete_device_credential"));
    }

    /**
     * Errors from the server query are ignored, so nothing is deleted on failure.
     */
    @Override
    public final void onError(int errorCode) {
    }
}
