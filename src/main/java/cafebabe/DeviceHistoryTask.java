/*
 * Fetches one page of a device's history from the cloud REST API and parses it into a
 * DeviceHistoryListEntity for a callback. doInBackground checks the Bundle, calls
 * requestDeviceHistory to build and send a GET request, then parses the JSON reply.
 * requestDeviceHistory looks up the device's home through DeviceManager and places that home id in
 * the URL path. onPostExecute casts the result back and hands it to deliverResult.
 */
package cafebabe;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceHistoryListEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

/**
 * 获取设备历史数据
 */
public class DeviceHistoryTask extends BaseTask {
    public static final String TAG = "vof";

    public BaseCallback<DeviceHistoryListEntity> callback;

    /**
     * Request parameters read by requestDeviceHistory: deviceId, pageNo, pageSize, and the
     * optional startTime, endTime, serviceId and character.
     */
    public Bundle params;

    /**
     * 获取历史运行数据
     *
     * @param params 参数
     * @param callback 回调
     */
    public DeviceHistoryTask(Bundle params, BaseCallback<DeviceHistoryListEntity> callback) {
        this.params = params;
        this.callback = callback;
    }

    /**
     * Restful请求获取历史数据
     *
     * @param params 需求参数
     * @return 获取历史数据
     */
    public static SyncResult<String> requestDeviceHistory(Bundle params) {
        // Public and static, so it can be called without a task; it repeats the Bundle checks
        // because of that.
        Log.info(true, TAG, "getDeviceHistory");

        if (params == null || params.isEmpty()) {
            Log.info(true, TAG, "getDeviceHistory param is null");
            return new SyncResult<String>(-1, "invalid parameter data");
        }

        // 拼接HTTP请求url
        String deviceId = params.getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            Log.info(true, TAG, "getDeviceHistory deviceId is null");
            return new SyncResult<String>(-1, "invalid parameter data");
        }
        // The device must already be known to DeviceManager. An unknown id fails with the same -1
        // "invalid parameter data" result as a missing id.
        HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().get(deviceId);
        if (deviceEntity == null) {
            Log.info(true, TAG, "getDeviceHistory HiLinkDeviceEntity is null");
            return new SyncResult<String>(-1, "invalid parameter data");
        }

        String homeId = deviceEntity.getHomeId();

        // Example: domain D, homeId h1, deviceId d1, pageNo 1 and pageSize 20 give
        // D/userApp/v2/homes/h1/devices/d1/history?pageNo=1&pageSize=20.
        StringBuilder builder = new StringBuilder(256);
        builder.append(getHomesUrl());
        builder.append(homeId);
        builder.append("/devices/");
        builder.append(deviceId);
        builder.append("/history?pageNo=");
        // Bundle.getLong returns 0 when the key is missing, so a missing pageNo or pageSize is
        // sent as 0 and not left out.
        long pageNo = params.getLong("pageNo");
        builder.append(pageNo);

        long pageSize = params.getLong("pageSize");
        builder.append("&pageSize=");
        builder.append(pageSize);

        // Each optional filter is added only when it is non-empty and at most 512 characters long;
        // a longer value is dropped without an error instead of failing the request.
        String startTime = params.getString("startTime");
        if (startTime != null) {
            if (!TextUtils.isEmpty(startTime) && !isTooLong(startTime)) {
                builder.append("&startTime=");
                builder.append(Uri.encode(startTime));
            }
        }

        String endTime = params.getString("endTime");
        if (endTime != null) {
            if (!TextUtils.isEmpty(endTime) && !isTooLong(endTime)) {
                builder.append("&endTime=");
                builder.append(Uri.encode(endTime));
            }
        }

        String serviceId = params.getString("serviceId");
        if (serviceId != null) {
            if (!TextUtils.isEmpty(serviceId) && !isTooLong(serviceId)) {
                // The serviceId value is sent under the query name sid, not serviceId.
                builder.append("&sid=");
                builder.append(Uri.encode(serviceId));
            }
        }

        String character = params.getString("character");
        if (character != null) {
            if (!TextUtils.isEmpty(character) && !isTooLong(character)) {
                builder.append("&character=");
                builder.append(Uri.encode(character));
            }
        }

        // The optional filter values are URL encoded before they are appended to the query.
        return RestfulUtil.syncRequest(Method.GET, builder.toString(), "");
    }

    private static String getHomesUrl() {
        return SdkConfigHolder.getDomain() + "/userApp/v2/homes/";
    }

    /**
     * A string of exactly 512 characters is allowed; 513 or more is rejected.
     */
    private static boolean isTooLong(String str) {
        return str.length() > 512;
    }

    @Override
    public SyncResult<DeviceHistoryListEntity> doInBackground() {
        Log.info(true, TAG, "GetDeviceHistoryTask");

        // 预留参数的校验
        if (params == null || params.isEmpty()) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<DeviceHistoryListEntity>(-1, "invalid parameter data");
        }

        SyncResult<String> deviceDataListResult = requestDeviceHistory(params);
        // The request result's message is logged before its status is checked, so both the success
        // and failure messages appear in the log.
        Log.info(true, TAG, deviceDataListResult.getMsg());
        if (!deviceDataListResult.isSuccess()) {
            Log.info(true, TAG, "getDeviceHistory fail");
            return new SyncResult<DeviceHistoryListEntity>(
                deviceDataListResult.getCode(),
                deviceDataListResult.getMsg());
        }
        // A reply that succeeds but cannot be parsed into the entity gives -1 with "invalid
        // response data format", not the HTTP result.
        DeviceHistoryListEntity deviceHistoryListEntity = JsonUtil.parseObject(deviceDataListResult.getData(),
            DeviceHistoryListEntity.class);
        if (deviceHistoryListEntity == null) {
            Log.info(true, TAG, "deviceHistoryListEntity is null");
            return new SyncResult<DeviceHistoryListEntity>(-1,
                "invalid response data format");
        }
        return new SyncResult<DeviceHistoryListEntity>(0, " GetRoomListTask success",
            deviceHistoryListEntity);
    }

    /**
     * 反馈结果
     *
     * @param result 返回结果
     */
    public void deliverResult(SyncResult<DeviceHistoryListEntity> result) {
        // Nothing is reported when either the callback or the result is null.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public void onPostExecute(Object postData) {
        deliverResult((SyncResult<DeviceHistoryListEntity>) postData);
    }
}
