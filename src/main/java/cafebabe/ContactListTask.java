/*
 * Fetches a service's contact list from the cloud as a background task and hands it to a callback.
 * doInBackground checks the service id, calls CloudApiClient.getServiceContact, parses its data as
 * a JSON array of ContactInfo and wraps it in a ContactListEntity with code 0. onPostExecute
 * passes whatever result came back to notifyCallback.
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

public class ContactListTask extends BaseTask {
    public static final String TAG = "dxe";
    public String serviceId;
    public BaseCallback<ContactListEntity> callback;

    public ContactListTask(String serviceId, BaseCallback<ContactListEntity> baseCallback) {
        this.serviceId = serviceId;
        this.callback = baseCallback;
    }

    /**
     * Nothing is reported when the callback or the result is null, so a null callback makes the
     * fetch silent.
     */
    public void notifyCallback(SyncResult<ContactListEntity> syncResult) {
        BaseCallback<ContactListEntity> baseCallback = this.callback;
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<ContactListEntity> doInBackground() {
        if (TextUtils.isEmpty(this.serviceId)) {
            Log.warn(true, TAG, "serviceId invalid");
            return new SyncResult<>(-1, "serviceId invalid");
        }
        // A failed cloud call keeps the server's code and message but drops its data.
        SyncResult serviceContact = CloudApiClient.getServiceContact(this.serviceId);
        Log.info(true, TAG, serviceContact.getMsg());
        if (!serviceContact.isSuccess()) {
            return new SyncResult<>(serviceContact.getCode(), serviceContact.getMsg());
        }
        // The data is cast to String; a null parse result is reported as −1 with "invalid
        // response", not as an empty list.
        List<ContactListEntity.ContactInfo> contactList = JsonUtil.parseArray((String) serviceContact.getData(), ContactListEntity.ContactInfo.class);
        if (contactList == null) {
            Log.info(true, TAG, "contactList is null");
            return new SyncResult<>(-1, "invalid response");
        }
        ContactListEntity contactListEntity = new ContactListEntity();
        contactListEntity.setContactList(contactList);
        Log.info(true, TAG, "getContactList success");
        return new SyncResult<>(0, "getContactList success", contactListEntity);
    }

    @Override
    public void onPostExecute(Object result) {
        notifyCallback((SyncResult) result);
    }
}
