/*
 * Loads device entities from the cloud on a background task, keeps those whose product id the main
 * help store knows or that count as custom NFC devices, and pushes that list into the device
 * caches before reporting it. doInBackground builds the SyncResult. onPostExecute casts the object
 * it receives back to that type and hands it to deliverResult, which passes the code, message and
 * data to the callback.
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
import java.util.List;

public class CloudDeviceListTask extends BaseTask {

    public static final String TAG = "hbf";
    public final BaseCallback<List<HiLinkDeviceEntity>> callback;
    public List<String> deviceIds;

    /**
     * DeviceListTask
     *
     * @param deviceIds devicelist
     * @param callback  CALLBACK
     */
    public CloudDeviceListTask(List<String> deviceIds, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        this.callback = callback;
        this.deviceIds = deviceIds;
    }

    /**
     * deliverResult
     *
     * @param result List<HiLinkDeviceEntity>
     */
    public void deliverResult(SyncResult<List<HiLinkDeviceEntity>> result) {
        // A missing callback or a missing result ends delivery silently, so a null result from
        // onPostExecute never reaches the caller.
        if (callback == null || result == null) {
            return;
        }

        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    /**
     * 直接请求云侧获取设备列表，并按主帮助配置过滤
     */
    @Override
    public SyncResult<List<HiLinkDeviceEntity>> doInBackground() {
        SyncResult result = CloudApiClient.getDevicesByHomeIds(deviceIds);
        // An expired result triggers a refresh of the remote help config but does not stop
        // processing; the success check below still decides what is returned.
        if (result.isExpired()) {
            Log.info(true, TAG, "direct agent is expired");
            RequestHeaders.syncRemoteHelpConfig();
        }
        // Failures keep the cloud code and message but carry no device list.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        // A successful call whose message is ErrorData is still treated as a failure and reported
        // with code -1.
        if (TextUtils.equals(result.getMsg(), "ErrorData")) {
            Log.info(true, TAG, "direct getAllDeviceFromCloud data exception");
            return new SyncResult<>(-1, "ErrorData");
        }
        List<HiLinkDeviceEntity> deviceList = JsonUtil
            .parseArray((String) result.getData(), HiLinkDeviceEntity.class);
        // A null parse result becomes an empty list, so the caches below are still updated, with
        // no devices.
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        Log.info(true, TAG, "direct getAllDeviceFromCloud, size:", deviceList.size());
        List<HiLinkDeviceEntity> mainHelpDeviceEntityList = new ArrayList<>();
        for (HiLinkDeviceEntity entity : deviceList) {
            if (entity == null) {
                Log.warn(true, TAG, "direct entity is null");
                continue;
            }

            // An entity passes when either test on its product id holds; an id absent from
            // MainHelpStore is still kept if isCustomNfcDevice accepts it.
            if (MainHelpStore.getInstance().isExist(entity.getProdId())
                || CommonLibUtil.isCustomNfcDevice(entity.getProdId())) {
                mainHelpDeviceEntityList.add(entity);
            } else {
                Log.warn(true, TAG,
                    "direct MainHelpStore not exist, productId:", entity.getProdId());
            }
        }
        // Marking runs first, so the config check, the DeviceManager and the local control sync
        // all receive the marked list. Only the DeviceManager gets the list after
        // filterCurrentHome; the local sync and the returned result use the list before that
        // narrowing.
        DeviceServiceUtil.markHubDevices(mainHelpDeviceEntityList);
        DeviceConfigManager.getInstance().checkUpdateDeviceConfig(mainHelpDeviceEntityList);
        DeviceManager.getInstance().set(DeviceServiceUtil.filterCurrentHome(mainHelpDeviceEntityList));

        LocalControlDbManager.getInstance().syncDeviceListAsync(mainHelpDeviceEntityList);

        Log.info(true, TAG, "direct getAllDeviceFromCloud, after main help filter size:",
            mainHelpDeviceEntityList.size());
        // The caller receives the main help filtered list.
        return new SyncResult<>(0, "direct getAllDeviceFromCloud success", mainHelpDeviceEntityList);
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult<List<HiLinkDeviceEntity>>) obj);
    }
}
