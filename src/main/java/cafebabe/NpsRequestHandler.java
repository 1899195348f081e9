/*
 * Handles plugin requests for device register times and for the NPS interval, survey and submit
 * calls. A register-time request reads a deviceId from the request JSON and matches it against
 * every HiLink device entity. Each NPS request is parsed into a bean, has its sn replaced by a
 * hashed form, and is serialized and sent through NpsCheckManager. The result comes back through a
 * ResultCallback14 and is handed on to the plugin callback by dispatchResult and invokeCallback.
 * The class keeps no state apart from the TAG constant.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.homeservice.nps.beans.IntervalReqBean;
import com.huawei.smarthome.homeservice.nps.beans.SearchReqBean;
import com.huawei.smarthome.homeservice.nps.beans.SubmitReqBean;

import java.util.List;

public class NpsRequestHandler {
    public static final String TAG = "o79";

    /**
     * Returns "" when the body does not parse as a JSON object; a field that is absent comes back
     * from fastjson as null, so callers test the result with TextUtils.isEmpty rather than
     * comparing it to "".
     */
    public static String getJsonField(String reqBody, String srcNode) {
        JSONObject jsonObject = JsonUtil3.getInstance().parseJsonObject(reqBody);
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.getString(srcNode);
    }

    /**
     * Returns "" for empty input or for any failed lookup. For deviceType "xiaotun", privateInfo
     * is treated as a device id, and the SN of that device is hashed instead of the id; for any
     * other type, privateInfo itself is hashed.
     */
    public static String getAnonymizedSn(@Nullable String deviceType, String privateInfo) {
        if (TextUtils.isEmpty(privateInfo)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is null");
            return "";
        }
        String anonymizedInfo = privateInfo;
        if (!TextUtils.isEmpty(deviceType) && TextUtils.equals(deviceType, "xiaotun")) {
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceRepository2.getDeviceById(privateInfo);
            if (hiLinkDeviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "getAnonymityProcessSn deviceEntity is null");
                return "";
            }
            DeviceInfoEntity hiLinkDeviceInfo = hiLinkDeviceEntity.getDeviceInfo();
            if (hiLinkDeviceInfo == null) {
                LogUtil4.warnWithFile(true, TAG, "deviceInfoEntity is null");
                return "";
            }
            anonymizedInfo = hiLinkDeviceInfo.getSn();
        }
        // The value passed on here is either the caller's string or the SN read from the device
        // info; an SN of null is passed through unchanged.
        return Sha256Utils.maskHashedId(anonymizedInfo);
    }

    /**
     * Linear scan where the first entry whose id matches wins and null entries are skipped;
     * returns "" for a null or empty list or when nothing matches, and returns whatever
     * getRegistryTime gives for the match, including null.
     */
    public static String getRegisterTimeByDeviceId(List<AiLifeDeviceEntity> deviceEntityList, String deviceId) {
        String deviceRegisterTime = "";
        if (deviceEntityList == null || deviceEntityList.isEmpty()) {
            return deviceRegisterTime;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceEntityList) {
            if (deviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(deviceEntity.getDeviceId(), deviceId)) {
                LogUtil4.infoWithFile(true, TAG, "getDeviceRegisterTime registerTime Success");
                deviceRegisterTime = deviceEntity.getRegistryTime();
                break;
            }
        }
        return deviceRegisterTime;
    }

    /**
     * Replies with code -1 and empty data when the body is empty, when deviceId is missing, or
     * when no register time is found; only a non-empty register time is sent as success with code
     * 0.
     */
    public static void getDeviceRegisterTime(String reqBody, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "Function entry:getDeviceRegisterTime");
        if (TextUtils.isEmpty(reqBody)) {
            CallbackResponder.dispatchFailure(callback, -1, "operation success", "");
            return;
        }
        String deviceId = getJsonField(reqBody, "deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is null");
            CallbackResponder.dispatchFailure(callback, -1, "operation success", "");
            return;
        }
        List<AiLifeDeviceEntity> hilinkDeviceEntityList = DeviceInfoUtils.getAllHilinkDeviceEntity();
        String deviceRegisterTime = getRegisterTimeByDeviceId(hilinkDeviceEntityList, deviceId);
        if (!TextUtils.isEmpty(deviceRegisterTime)) {
            CallbackResponder.dispatchSuccess(callback, 0, "operation success", deviceRegisterTime);
        } else {
            CallbackResponder.dispatchFailure(callback, -1, "operation success", "");
        }
    }

    /**
     * When the bean or the callback is null, the method only logs and returns, so the plugin gets
     * no reply at all.
     */
    public static void sendIntervalRequest(String reqBody, PluginCallback callback) {
        IntervalReqBean intervalReqBean = JsonUtil3.getInstance().parseObjectWithFeatures(reqBody, IntervalReqBean.class);
        if (intervalReqBean == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "intervalReqBean or callback is null");
            return;
        }
        // The sn is replaced before serialization, so the posted body carries only the hashed
        // value. For example, a "xiaotun" request whose sn holds a device id is sent with the
        // hashed SN of that device.
        intervalReqBean.setSn(getAnonymizedSn(intervalReqBean.getDeviceType(), intervalReqBean.getSn()));
        String postBody = JSON.toJSONString(intervalReqBean);
        // The captured plugin callback is passed to dispatchResult when NpsCheckManager reports
        // its result.
        NpsCheckManager.getInstance().requestIntervals(postBody, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String errCode, @Nullable Object data) {
                dispatchResult(resultCode, errCode, data, callback);
            }
        });
    }

    /**
     * Same flow as sendIntervalRequest, but the body goes to requestSurvey.
     */
    public static void sendSearchRequest(String reqBody, PluginCallback callback) {
        SearchReqBean searchReqBean = JsonUtil3.getInstance().parseObjectWithFeatures(reqBody, SearchReqBean.class);
        if (searchReqBean == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "searchReqBean or callback is null");
            return;
        }
        searchReqBean.setSn(getAnonymizedSn(searchReqBean.getDeviceType(), searchReqBean.getSn()));
        String postBody = JSON.toJSONString(searchReqBean);
        NpsCheckManager.getInstance().requestSurvey(postBody, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String errCode, @Nullable Object data) {
                dispatchResult(resultCode, errCode, data, callback);
            }
        });
    }

    /**
     * Same flow as sendIntervalRequest, but the body goes to postSubmitRequest.
     */
    public static void sendSubmitRequest(String reqBody, PluginCallback callback) {
        SubmitReqBean submitReqBean = JsonUtil3.getInstance().parseObjectWithFeatures(reqBody, SubmitReqBean.class);
        if (submitReqBean == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "submitReqBean or callback is null");
            return;
        }
        submitReqBean.setSn(getAnonymizedSn(submitReqBean.getDeviceType(), submitReqBean.getSn()));
        String postBody = JSON.toJSONString(submitReqBean);
        NpsCheckManager.getInstance().postSubmitRequest(postBody, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String errCode, @Nullable Object data) {
                dispatchResult(resultCode, errCode, data, callback);
            }
        });
    }

    public static void dispatchResult(int code, String errCode, Object data,
            PluginCallback callback) {
        invokeCallback(code, errCode, data, callback);
    }

    /**
     * Only code 200 counts as success, and every other code, including 0, goes to onFailure. The
     * data is serialized with JSON.toJSONString in both cases. RemoteException and JSONException
     * are logged and swallowed, so no further callback is attempted. The callback must be
     * non-null, which the send methods check before they get here.
     */
    public static void invokeCallback(int code, String errCode, @Nullable Object data, PluginCallback callback) {
        try {
            if (code == 200) {
                callback.onSuccess(code, errCode, JSON.toJSONString(data));
            } else {
                callback.onFailure(code, errCode, JSON.toJSONString(data));
            }
        } catch (RemoteException | JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "get exception");
        }
    }
}
