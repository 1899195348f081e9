/*
 * Background task that sends notification switch settings for one service to the cloud through
 * CloudApiClient.updateNotifySettings. The constructor stores the service id, a JSON string of
 * settings, an extend flag and a callback. doInBackground validates these and, depending on the
 * flag, parses either one SwitchInfo or a NotifySettingsEntity with a switch list. Both paths
 * build the same request shape: a map whose "switchs" key holds a JSON array of switch objects.
 * onPostExecute hands the resulting SyncResult to deliverResult, which forwards its code, message
 * and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.NotifySettingsEntity;

import java.util.HashMap;
import java.util.Map;

public class NotifySettingsTask2 extends BaseTask {
    public static final String TAG = "orf";
    public BaseCallback<String> mCallback;
    public boolean mExtend;
    public String mServiceId;
    public String mSwitchInfo;

    public NotifySettingsTask2(String serviceId, String switchInfo, boolean extend, BaseCallback<String> callback) {
        this.mServiceId = serviceId;
        this.mSwitchInfo = switchInfo;
        this.mExtend = extend;
        this.mCallback = callback;
    }

    /**
     * Single-switch mode: the JSON must parse to a SwitchInfo with a non-empty notifyType,
     * otherwise code -1 is returned without a network call. For notifyType "a" and notifySwitch 1
     * the request is {"switchs":[{"notifyType":"a","notifySwitch":1}]}.
     */
    private SyncResult<String> setNotifySwitch() {
        Log.info(true, TAG, new Object[]{"setNotifyTask"});
        NotifySettingsEntity.SwitchInfo switchInfo = JsonUtil.parseObject(this.mSwitchInfo, NotifySettingsEntity.SwitchInfo.class);
        if (switchInfo == null || TextUtils.isEmpty(switchInfo.getNotifyType())) {
            Log.warn(true, TAG, new Object[]{"switchEntity invalid"});
            return new SyncResult<>(-1, "switchEntity invalid");
        }
        Map<String, Object> params = new HashMap<>();
        JSONArray switchArray = new JSONArray();
        JSONObject switchObject = new JSONObject();
        switchObject.put("notifyType", switchInfo.getNotifyType());
        switchObject.put("notifySwitch", Integer.valueOf(switchInfo.getNotifySwitch()));
        switchArray.add(switchObject);
        params.put("switchs", switchArray);
        SyncResult<String> updateNotifySettings = CloudApiClient.updateNotifySettings(this.mServiceId, params);
        Object[] logArgs = new Object[1];
        logArgs[0] = updateNotifySettings.getMsg();
        Log.info(true, TAG, logArgs);
        // On failure the cloud's code and message pass through unchanged. On success the result is
        // rebuilt with code 0, keeping the cloud's message and data.
        if (!updateNotifySettings.isSuccess()) {
            return new SyncResult<>(updateNotifySettings.getCode(), updateNotifySettings.getMsg());
        }
        Log.info(true, TAG, new Object[]{"getNotifySettings success"});
        return new SyncResult<>(0, updateNotifySettings.getMsg(), updateNotifySettings.getData());
    }

    /**
     * List mode: a null or empty switch list is rejected with code -1 before any request. Unlike
     * single mode, each entry also carries its id.
     */
    private SyncResult<String> setNotifySwitchList() {
        Log.info(true, TAG, new Object[]{"setNotifyTaskExtend"});
        NotifySettingsEntity notifySettingsEntity = JsonUtil.parseObject(this.mSwitchInfo, NotifySettingsEntity.class);
        if (notifySettingsEntity == null || notifySettingsEntity.getSwitchList() == null || notifySettingsEntity.getSwitchList().isEmpty()) {
            Log.warn(true, TAG, new Object[]{"switchEntityList invalid"});
            return new SyncResult<>(-1, "switchEntityList invalid");
        }
        Map<String, Object> params = new HashMap<>();
        JSONArray switchArray = new JSONArray();
        for (NotifySettingsEntity.SwitchInfo switchInfo : notifySettingsEntity.getSwitchList()) {
            JSONObject switchObject = new JSONObject();
            switchObject.put("notifyType", switchInfo.getNotifyType());
            switchObject.put("notifySwitch", Integer.valueOf(switchInfo.getNotifySwitch()));
            switchObject.put("id", switchInfo.getId());
            // dndTime is sent only when non-empty, and dndSwitch only when it is not -1. So an
            // entry with dndSwitch -1 and no dndTime sends just notifyType, notifySwitch and id.
            if (!TextUtils.isEmpty(switchInfo.getDndTime())) {
                switchObject.put("dndTime", switchInfo.getDndTime());
            }
            if (switchInfo.getDndSwitch() != -1) {
                switchObject.put("dndSwitch", Integer.valueOf(switchInfo.getDndSwitch()));
            }
            switchArray.add(switchObject);
        }
        params.put("switchs", switchArray);
        SyncResult<String> updateNotifySettings = CloudApiClient.updateNotifySettings(this.mServiceId, params);
        Object[] logArgs = new Object[1];
        logArgs[0] = updateNotifySettings.getMsg();
        Log.info(true, TAG, logArgs);
        if (!updateNotifySettings.isSuccess()) {
            return new SyncResult<>(updateNotifySettings.getCode(), updateNotifySettings.getMsg());
        }
        Log.info(true, TAG, new Object[]{"setNotifyTaskExtend success"});
        return new SyncResult<>(0, updateNotifySettings.getMsg(), updateNotifySettings.getData());
    }

    public void deliverResult(SyncResult<String> syncResult) {
        // Nothing is delivered when there is no callback or no result, so with a null callback the
        // outcome is dropped.
        if (this.mCallback == null || syncResult == null) {
            return;
        }
        this.mCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<String> doInBackground() {
        // An empty service id or a null settings string fails fast with code -1 before any
        // parsing. An empty settings string passes this check and is left to the parse step.
        if (TextUtils.isEmpty(this.mServiceId) || this.mSwitchInfo == null) {
            Log.warn(true, TAG, new Object[]{"serviceId or switchInfo invalid"});
            return new SyncResult<>(-1, "serviceId or switchInfo invalid");
        }
        if (this.mExtend) {
            return setNotifySwitchList();
        }
        return setNotifySwitch();
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }
}
