/*
 * A background task fetches device lists from the cloud for one home or several homes, filters
 * them, updates local caches and hands the outcome to a callback. doInBackground picks the request
 * by whether homeId is set and falls back to processFailResult on failure. Otherwise it keeps only
 * devices whose product is a custom NFC device or known to MainHelpStore, then stores them in
 * DeviceManager and LocalControlDbManager. onPostExecute passes that result to deliverResult,
 * which forwards code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 获取设备列表
 */
public class GetAllDeviceTask extends BaseTask {

    public static final String TAG = "hqf";

    /**
     * When non-empty, this takes priority over homeIdList in both the request and the failure
     * fallback.
     */
    public String homeId;

    public List<String> homeIdList;

    public final BaseCallback<List<HiLinkDeviceEntity>> callback;

    /**
     * 构造函数
     */
    public GetAllDeviceTask(String homeId, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    public GetAllDeviceTask(List<String> homeIdList, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        this.callback = callback;
        this.homeIdList = homeIdList;
    }

    /**
     * Only error code 200201 switches to the local DeviceManager cache, and any other failure code
     * is returned with its message and no data. With homeId "h1" the cache is filtered to devices
     * whose homeId is "h1". With an empty homeIdList the whole cache is returned unfiltered with
     * code 0.
     */
    private SyncResult<List<HiLinkDeviceEntity>> processFailResult(SyncResult<String> result) {
        if (result.getCode() != 200201) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        List<String> useHomeIdList = null;
        if (!TextUtils.isEmpty(homeId)) {
            useHomeIdList = Arrays.asList(homeId);
        } else if (homeIdList != null) {
            useHomeIdList = homeIdList;
        }
        if (useHomeIdList == null) {
            Log.warn(true, TAG, "processFailResult homeIdList null");
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        List<HiLinkDeviceEntity> temp = DeviceManager.getInstance().get();
        if (useHomeIdList.isEmpty()) {
            Log.info(true, TAG, "getAllDeviceFromCloud use local cache ", temp.size());
            return new SyncResult<>(0, "getAllDeviceFromCloud all use local cache", temp);
        }
        List<HiLinkDeviceEntity> deviceList = new ArrayList<>();
        for (HiLinkDeviceEntity item : temp) {
            if (item != null && useHomeIdList.contains(item.getHomeId())) {
                deviceList.add(item);
            }
        }
        Log.info(true, TAG, "getAllDeviceFromCloud use local cache ", deviceList.size());
        return new SyncResult<>(0, "getAllDeviceFromCloud use local cache", deviceList);
    }

    /**
     * 结果回调分发处理
     *
     * @param result 所的数据对象
     */
    public void deliverResult(SyncResult<List<HiLinkDeviceEntity>> result) {
        // A null result or a missing callback drops the outcome without notice.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<List<HiLinkDeviceEntity>> doInBackground() {
        SyncResult<String> result;
        if (!TextUtils.isEmpty(homeId)) {
            result = CloudApiClient.getHomeDevices(homeId);
        } else {
            result = CloudApiClient.getDevicesByHomeIds(homeIdList);
        }
        // Remote help configuration is resynced when the agent is reported expired, but the
        // current result is still processed.
        if (result.isExpired()) {
            Log.info(true, TAG, "agent is expired");
            RequestHeaders.syncRemoteHelpConfig();
        }
        // For topology types 1 and 2 the failure and "ErrorData" checks are skipped, so the
        // response data is parsed and filtered even when the request failed.
        int topoType = TopoManager.getInstance().updateTopoType();
        if (topoType != 1 && topoType != 2) {
            if (!result.isSuccess()) {
                return processFailResult(result);
            }
            if (TextUtils.equals(result.getMsg(), "ErrorData")) {
                Log.info(true, TAG, "getAllDeviceFromCloud data exception");
                return new SyncResult<>(-1, "ErrorData");
            }
        }
        List<HiLinkDeviceEntity> devices = JsonUtil.parseArray(result.getData(), HiLinkDeviceEntity.class);
        // A null parse result becomes an empty list, so the filter loop and cache updates still
        // run.
        if (devices == null) {
            devices = new ArrayList<>();
        }
        Log.info(true, TAG, "device manager getAllDeviceFromCloud, size:", devices.size(), ",code:", result.getCode());
        List<HiLinkDeviceEntity> afterFilterDevices = new ArrayList<>();
        for (HiLinkDeviceEntity entity : devices) {
            if (entity == null) {
                Log.warn(true, TAG, "entity is null");
            } else if (CommonLibUtil.isCustomNfcDevice(entity.getProdId()) || MainHelpStore.getInstance().isExist(entity.getProdId())) {
                afterFilterDevices.add(entity);
            } else {
                Log.warn(true, TAG, "MainHelpStore not exist, productId:", entity.getProdId());
            }
        }

        // Hub marking and config checks run on the filtered list before the failure test. A failed
        // request is reported as a failure only when markHubDevices also returns a non-zero code.
        int markHubCode = DeviceServiceUtil.markHubDevices(afterFilterDevices);
        DeviceConfigManager.getInstance().checkUpdateDeviceConfig(afterFilterDevices);
        if (!result.isSuccess() && markHubCode != 0) {
            Log.info(true, TAG, "getAllDeviceFromCloud failed");
            return new SyncResult<>(result.getCode(), "getAllDeviceFromCloud failed");
        }
        // DeviceManager keeps only what filterCurrentHome selects, while the local control
        // database and the returned result get the full filtered list.
        DeviceManager.getInstance().set(DeviceServiceUtil.filterCurrentHome(afterFilterDevices));
        LocalControlDbManager.getInstance().syncDeviceListAsync(afterFilterDevices);
        Log.info(true, TAG, "device manager getAllDeviceFromCloud, after main help filter size:", afterFilterDevices.size());
        return new SyncResult<>(0, "getAllDeviceFromCloud success", afterFilterDevices);
    }

    @Override
    public void onPostExecute(Object o) {
        deliverResult((SyncResult<List<HiLinkDeviceEntity>>) o);
    }

}
