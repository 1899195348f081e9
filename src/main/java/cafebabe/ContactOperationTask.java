/*
 * Validates a contact JSON string in the background and then sends a modify or delete request for
 * that contact through CloudApiClient, passing the outcome to a callback. doInBackground checks
 * the method, the serviceId and the contact string, parses the string into the contactInfo field
 * and then routes on the method name. modifyContact and deleteContact read contactInfo, so they
 * depend on doInBackground having parsed it first. onPostExecute casts the background result and
 * hands it to notifyResult.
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

/**
 * 联系人删除，修改任务类
 *
 */
public class ContactOperationTask extends BaseTask {
    public static final String TAG = "hse";

    public BaseCallback<String> callback;

    public String method;

    public String serviceId;

    public String contactInfoStr;

    public ContactListEntity.ContactInfo contactInfo;

    public ContactOperationTask(String method, String serviceId, String contactInfoStr,
                                BaseCallback<String> callback) {
        this.method = method;
        this.serviceId = serviceId;
        this.contactInfoStr = contactInfoStr;
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast assumes the result is the SyncResult<String> built by doInBackground.
        notifyResult((SyncResult<String>) result);
    }

    @Override
    public SyncResult<String> doInBackground() {
        if (TextUtils.isEmpty(this.method) || TextUtils.isEmpty(serviceId)) {
            Log.warn(true, TAG, "serviceId or mMethod invalid");
            return new SyncResult(-1, "serviceId or mMethod invalid");
        }
        if (TextUtils.isEmpty(contactInfoStr)) {
            Log.warn(true, TAG, "mContactInfoStr invalid");
            return new SyncResult(-1, "mContactInfoStr invalid");
        }
        // The parsed contact is kept in a field so that modifyContact and deleteContact can read
        // it. A failed parse or an empty contactId stops the task with code -1.
        contactInfo = JsonUtil.parseObject(contactInfoStr, ContactListEntity.ContactInfo.class);
        if (contactInfo == null || TextUtils.isEmpty(contactInfo.getContactId())) {
            Log.warn(true, TAG, "mContactInfo invalid");
            return new SyncResult(-1, "mContactInfo invalid");
        }
        SyncResult<String> handleRet = executeMethod(method);
        if (!handleRet.isSuccess()) {
            // The failure is passed on with the same code and message, but its data is dropped.
            return new SyncResult(handleRet.getCode(), handleRet.getMsg());
        }
        Log.info(true, TAG, "handleContact success: ", method);
        return new SyncResult<>(0, "handleContact success", handleRet.getData());
    }

    private SyncResult<String> executeMethod(String method) {
        // This -1 result is returned for any method other than exactly "MODIFY" or "DELETE". The
        // match is case-sensitive, so "modify" is reported as a failure.
        SyncResult<String> syncResult = new SyncResult<>(-1, "");
        switch (method) {
            case "MODIFY":
                syncResult = modifyContact();
                break;
            case "DELETE":
                syncResult = deleteContact();
                break;
            default:
                Log.info(true, TAG, "not support method");
        }
        return syncResult;
    }

    /**
     * 修改联系人.
     */
    private SyncResult<String> modifyContact() {
        String phoneNumber = contactInfo.getContactPhoneNo();
        // Only non-empty fields are sent. For example, a contact with a phone number and a name
        // but no verify code sends only phoneNo and name.
        Map<String, String> queryParams = new HashMap<>();
        if (!TextUtils.isEmpty(phoneNumber)) {
            queryParams.put("phoneNo", phoneNumber);
        }
        String verifyCode = contactInfo.getVerifyCode();
        if (!TextUtils.isEmpty(verifyCode)) {
            queryParams.put("verifyCode", verifyCode);
        }
        String name = contactInfo.getContactName();
        if (!TextUtils.isEmpty(name)) {
            queryParams.put("name", name);
        }
        String contactId = contactInfo.getContactId();
        return CloudApiClient.updateServiceContact(serviceId, contactId, queryParams);
    }

    /**
     * 删除联系人.
     */
    private SyncResult<String> deleteContact() {
        return CloudApiClient.deleteServiceContact(serviceId, contactInfo.getContactId());
    }

    public void notifyResult(SyncResult<String> result) {
        // If the callback is null or there is no result, nothing is reported.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

}
