/*
 * Background task that fetches the contact list of one service from the cloud and hands it to a
 * callback. doInBackground validates the service id, calls CloudApiClient.getServiceContactV4,
 * parses the returned JSON array into contact entries and wraps them in a ContactListEntity.
 * onPostExecute then passes that SyncResult to deliverResult, which forwards code, message and
 * data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.ContactListEntity;

import java.util.List;

public class GetServiceContactTask extends BaseTask {
    public static final String TAG = "p0f";
    public BaseCallback<ContactListEntity> callback;
    public String serviceId;

    public GetServiceContactTask(String serviceId, BaseCallback<ContactListEntity> baseCallback) {
        this.callback = baseCallback;
        this.serviceId = serviceId;
    }

    public void deliverResult(SyncResult<ContactListEntity> syncResult) {
        // Runs the base post-execute step before the callback is notified.
        super.onPostExecute(syncResult);
        // A null result is reported as code -1 with message "failed" and no data.
        if (syncResult == null) {
            this.callback.onResult(-1, "failed", null);
        } else {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<ContactListEntity> doInBackground() {
        if (TextUtils.isEmpty(this.serviceId)) {
            Log.warn(true, TAG, "get service contact v4 : serviceId is empty");
            return new SyncResult<>(-1, "serviceId is empty");
        }
        SyncResult<String> contactV4 = CloudApiClient.getServiceContactV4(this.serviceId);
        String str2 = TAG;
        Log.info(true, str2, contactV4.getMsg());
        // On failure the cloud's own code and message are kept, so callers see the server's
        // reason.
        if (!contactV4.isSuccess()) {
            return new SyncResult<>(contactV4.getCode(), contactV4.getMsg());
        }
        List list = JsonUtil.parseArray(contactV4.getData(), ContactListEntity.ContactInfo.class);
        // A null parse result becomes -1 "invalid response" instead of a success with no contacts.
        if (list == null) {
            Log.info(true, str2, "contactList is null");
            return new SyncResult<>(-1, "invalid response");
        }
        ContactListEntity contactListEntity = new ContactListEntity();
        contactListEntity.setContactList(list);
        Log.info(true, str2, "getAppConfig success");
        // Success is reported as code 0 whatever code the cloud returned, but the cloud's message
        // is kept.
        return new SyncResult<>(0, contactV4.getMsg(), contactListEntity);
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
