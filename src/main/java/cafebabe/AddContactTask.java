/*
 * Validates a service id, service type and contact JSON, parses the JSON into a contact entity and
 * sends a create-contact request built from it through CloudApiClient. doInBackground yields a
 * SyncResult with code -1 and a message for any bad input, the cloud call's own code and message
 * on failure, or code 0 with the returned data on success; onPostExecute hands that result to the
 * stored callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.ContactListEntity;

import java.util.HashMap;
import java.util.Map;

public class AddContactTask extends BaseTask {
    public static final String TAG = "kae";
    public BaseCallback<String> mCallback;
    public String mContactJson;
    public String mServiceId;
    public String mServiceType;

    @Override
    public void onPostExecute(Object obj) {
        // The cast assumes the object is the SyncResult built by doInBackground; a null result
        // reaches deliverResult and is dropped there.
        deliverResult((SyncResult) obj);
    }

    public AddContactTask(String serviceId, String serviceType, String contactJson, BaseCallback<String> callback) {
        this.mServiceId = serviceId;
        this.mServiceType = serviceType;
        this.mContactJson = contactJson;
        this.mCallback = callback;
    }

    @Override
    public SyncResult<String> doInBackground() {
        // Checks run in order and stop at the first failure, so a null or empty serviceId is
        // reported even when the contact JSON is also missing.
        if (TextUtils.isEmpty(this.mServiceId) || TextUtils.isEmpty(this.mServiceType)) {
            Log.warn(true, TAG, "serviceId or mServiceType invalid");
            return new SyncResult(-1, "serviceId or mServiceType invalid");
        } else if (this.mContactJson == null) {
            Log.warn(true, TAG, "mContactList invalid");
            return new SyncResult(-1, "mContactInfo invalid");
        } else {
            // A null parse result is reported as its own -1 result and no request is sent.
            ContactListEntity.ContactInfo contactInfo = JsonUtil.parseObject(this.mContactJson, ContactListEntity.ContactInfo.class);
            if (contactInfo == null) {
                Log.warn(true, TAG, "contactInfoEntity invalid");
                return new SyncResult(-1, "contactInfoEntity invalid");
            }
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("serviceId", this.mServiceId);
            hashMap.put("serviceType", this.mServiceType);
            // Text fields that are null or empty are sent as "", so the map never holds null for
            // them; addTime and orderNo are passed through unchanged.
            hashMap.put("verifyCode", TextUtils.isEmpty(contactInfo.getVerifyCode()) ? "" : contactInfo.getVerifyCode());
            hashMap.put("addTime", contactInfo.getAddTime());
            hashMap.put("name", TextUtils.isEmpty(contactInfo.getContactName()) ? "" : contactInfo.getContactName());
            hashMap.put("phoneNo", TextUtils.isEmpty(contactInfo.getContactPhoneNo()) ? "" : contactInfo.getContactPhoneNo());
            hashMap.put("orderNo", contactInfo.getOrderNo());
            SyncResult createServiceContact = CloudApiClient.createServiceContact(hashMap);
            if (!createServiceContact.isSuccess()) {
                return new SyncResult(createServiceContact.getCode(), createServiceContact.getMsg());
            }
            Log.info(true, TAG, "add contact success");
            // Only the success path carries data, and the cloud result's data is cast to String.
            return new SyncResult(0, "add contact success", (String) createServiceContact.getData());
        }
    }

    public void deliverResult(SyncResult<String> syncResult) {
        // With no callback or a null result nothing is reported.
        if (this.mCallback != null && syncResult != null) {
            this.mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
