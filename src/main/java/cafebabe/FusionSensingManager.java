/*
 * Loads the current home's fusion sensing data from the cloud and keeps the parsed results in a
 * lazily created singleton. fetchFusionSensing requests the subsystem instances of the
 * fusionSensing type, handleSubsystemResponse turns a successful HTTP reply into entities, and
 * handleInstanceList walks the matching instances' services. There, handleServiceDetails routes
 * the history service to parsePresenceHistory and the config service to parseWifiCsiDevList. The
 * parsers store their entities in the instance fields through the setters, and the getters read
 * them later, returning empty entities when nothing was stored. Each step reports to the caller's
 * BaseCallback, with 0 meaning success.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.laboratory.entity.PresenceHistoryEntity;
import com.huawei.smarthome.laboratory.entity.WifiCsiDevListEntity;
import com.huawei.smarthome.laboratory.entity.subsystem.SubsystemInstanceEntity;
import com.huawei.smarthome.laboratory.entity.subsystem.SubsystemServiceDetailEntity;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FusionSensingManager {
    public static final String TAG = "ns4";

    /**
     * presence history json string key
     */
    private static final String FUSION_HISTORY = "presenceHistory";

    /**
     * wifi csi device list json string key
     */
    private static final String WIFI_CSI_DEV_LIST_STR = "wifiCsiDevList";

    /**
     * fusion sensing subsystem type
     */
    private static final String FUSION_SENSING = "fusionSensing";

    /**
     * fusion sensing cfg service id
     */
    private static final String FUSION_SENSING_CFG = "fusionSensingCfg";

    /**
     * fusion sensing history service id
     */
    private static final String FUSION_SENSING_HISTORY = "fusionSensingHistory";
    /**
     * Created by the first getInstance call; volatile so that the double-checked locking there
     * publishes a fully built instance to other threads.
     */
    public static volatile FusionSensingManager instance = null;

    /**
     * Guards only the creation of the singleton instance.
     */
    public static final Object LOCK = new Object();

    /**
     * data loading flag
     */
    public boolean dataLoaded = false;

    /**
     * presence history
     */
    public PresenceHistoryEntity presenceHistory;

    /**
     * Replaced rather than appended to by parsePresenceHistory, so after a parse it holds exactly
     * the one parsed entity.
     */
    public ArrayList<PresenceHistoryEntity> presenceHistoryList = new ArrayList<>();

    /**
     * wifi csi dev list
     */
    public WifiCsiDevListEntity wifiCsiDevList;

    public static FusionSensingManager getInstance() {
        // The unsynchronized check avoids locking once the instance exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FusionSensingManager();
                }
            }
        }
        return instance;
    }

    /**
     * load fusion sensing data
     *
     * @param callback data callback
     */
    public void fetchFusionSensing(BaseCallback<Object> callback) {
        // When dataLoaded is set, success is reported at once with no request, and the stored
        // entities are left as they are.
        if (dataLoaded) {
            callback.onResult(0, "", "");
            return;
        }
        // The home id is read at call time. A failed request or an unparsable reply reaches the
        // caller as onResult with its error code and message, and success continues in
        // handleInstanceList.
        requestSubsystemInstances(DataBaseApi.getCurrentHomeId(),
            new DataCallback<List<SubsystemInstanceEntity>>() {
                @Override
                public void onSuccess(List<SubsystemInstanceEntity> instanceEntities) {
                    dispatchInstances(FusionSensingManager.this, instanceEntities, callback);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    callback.onResult(errorCode, errorMsg, "");
                }
            });
    }

    /**
     * 请求子系统实例数据
     *
     * @param homeId 家庭ID
     * @param callback 回调
     */
    private void requestSubsystemInstances(String homeId,
        DataCallback<List<SubsystemInstanceEntity>> callback) {
        // Only the fusionSensing subsystem type is requested.
        List<String> fusionList = Collections.singletonList(FUSION_SENSING);
        CloudApiClient.getInstance().getSubsystemInstancesByTypes(homeId, fusionList,
            new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object responseObj) {
                    dispatchResponse(FusionSensingManager.this, statusCode, responseObj, callback);
                }

                @Override
                public void onRequestFailure(int errorCode, Object responseObj) {
                    // Transport failures are reported as -1 whatever errorCode the client passes.
                    Logger4.warnWithFile(true, getTag(), "request sleep and breath data failed");
                    callback.onFailure(-1, "request sleep and breath data failed");
                }
            });
    }

    /**
     * 解析实例数据
     */
    private void handleInstanceList(List<SubsystemInstanceEntity> instanceEntities,
        BaseCallback<Object> baseCallback) {
        // A null list fails at once; an empty list falls through to the not-found failure below.
        if (instanceEntities == null) {
            Logger4.warnWithFile(true, TAG, "subsystem instance entity list is null");
            baseCallback.onResult(-1, "subsystem instance entity list is null", "");
            return;
        }
        // Each matching service reports into a collector, and the callback is called once after
        // the loop: success if any service parsed, else the last failure. If nothing matches, a
        // failure is reported.
        final boolean[] handled = {false};
        final int[] resultCode = {-1};
        final String[] resultMsg = {""};
        // Example: if the history service fails with -1 and the config service then succeeds with
        // 0, the result is 0; in the other order the 0 is kept, because later results are ignored
        // once resultCode is 0.
        BaseCallback<Object> collector = (errorCode, errorMsg, response) -> {
            handled[0] = true;
            if (resultCode[0] != 0) {
                resultCode[0] = errorCode;
                resultMsg[0] = errorMsg;
            }
        };
        for (SubsystemInstanceEntity entity : instanceEntities) {
            if (entity == null || entity.getBaseInfo() == null) {
                Logger4.warnWithFile(true, TAG,
                    "subsystem instance entity is null or its base info is null");
                continue;
            }
            if (!TextUtils.equals(entity.getBaseInfo().getType(), FUSION_SENSING)) {
                continue;
            }
            List<SubsystemServiceDetailEntity> services = entity.getServices();
            // A matching instance without services ends the whole pass with a failure right away,
            // even if earlier instances already parsed and stored data, and the collected result
            // is then not reported.
            if (services == null) {
                Logger4.warnWithFile(true, TAG, "subsystem service list is null");
                baseCallback.onResult(-1, "subsystem service list is null", "");
                return;
            }
            handleServiceDetails(services, collector);
        }
        if (!handled[0]) {
            Logger4.warnWithFile(true, TAG, "fusion sensing service not found");
            baseCallback.onResult(-1, "fusion sensing service not found", "");
            return;
        }
        baseCallback.onResult(resultCode[0], resultMsg[0], "");
    }

    private void parsePresenceHistory(SubsystemServiceDetailEntity detailEntity,
        BaseCallback<Object> baseCallback) {
        // Each failure path reports -1 and leaves the stored history as it was.
        JSONObject dataObj = detailEntity.getData();
        if (dataObj == null) {
            Logger4.warnWithFile(true, "fusion info data is null");
            baseCallback.onResult(-1, "", "");
            return;
        }
        String fusionHistoryStr = dataObj.getString(FUSION_HISTORY);
        if (TextUtils.isEmpty(fusionHistoryStr)) {
            Logger4.warnWithFile(true, "homePresenceDetction data is null");
            baseCallback.onResult(-1, "omePresenceDetction data is null", "");
            return;
        }
        PresenceHistoryEntity entity = new PresenceHistoryEntity();
        // The parse result replaces the entity created above, and a null result is reported as a
        // failure.
        entity = JsonUtil.parseObject(fusionHistoryStr, PresenceHistoryEntity.class);
        if (entity == null) {
            Logger4.warnWithFile(true, "presenceHistoryEntity is null");
            baseCallback.onResult(-1, "presenceHistoryEntity is null", "");
            return;
        }
        // The parsed entity becomes both the stored history and the only element of a new list, so
        // a list obtained earlier from the getter keeps its old contents.
        setPresenceHistoryEntity(entity);
        ArrayList<PresenceHistoryEntity> entityArrayList = new ArrayList<>();
        entityArrayList.add(entity);
        setPresenceHistoryEntityArrayList(entityArrayList);
        baseCallback.onResult(0, "", "");
    }

    /**
     * get PresenceHistoryEntity
     *
     * @return PresenceHistoryEntity
     */
    public PresenceHistoryEntity getPresenceHistoryEntity() {
        // A new empty entity is returned while nothing has been parsed; it is not stored, so each
        // such call yields a new object.
        return presenceHistory != null ? presenceHistory : new PresenceHistoryEntity();
    }

    /**
     * get PresenceHistoryEntity list
     *
     * @return PresenceHistoryEntity list
     */
    public ArrayList<PresenceHistoryEntity> getPresenceHistoryEntityArrayList() {
        // Returns the list object held in the field, which parsePresenceHistory swaps for a new
        // list instead of changing.
        return presenceHistoryList;
    }

    /**
     * get WifiCsiDevListEntity
     *
     * @return WifiCsiDevListEntity
     */
    public WifiCsiDevListEntity getWifiCsiDevListEntity() {
        return wifiCsiDevList != null ? wifiCsiDevList : new WifiCsiDevListEntity();
    }

    private void parseWifiCsiDevList(SubsystemServiceDetailEntity detailEntity,
        BaseCallback<Object> baseCallback) {
        JSONObject dataObj = detailEntity.getData();
        if (dataObj == null) {
            Logger4.warnWithFile(true, "fusion info data is null");
            baseCallback.onResult(-1, "", "");
            return;
        }
        // The config service's data must hold the wifiCsiDevList key as a JSON string; a missing
        // or empty value is a failure.
        String wifiDeviceJsonStr = dataObj.getString(WIFI_CSI_DEV_LIST_STR);
        if (TextUtils.isEmpty(wifiDeviceJsonStr)) {
            Logger4.warnWithFile(true, TAG, "wifiDeviceJsonStr is null");
            baseCallback.onResult(-1, "wifiDeviceJsonStr is null", "");
            return;
        }
        WifiCsiDevListEntity entity = JsonUtil.parseObject(wifiDeviceJsonStr, WifiCsiDevListEntity.class);
        if (entity == null) {
            Logger4.warnWithFile(true, "wifiCsiDevListEntity data is null");
            baseCallback.onResult(-1, "", "");
            return;
        }
        // Only a successful parse overwrites the stored list, so failures keep the previous value.
        setWifiCsiDevListEntity(entity);
        baseCallback.onResult(0, "", "");
    }

    /**
     * 解析服务详情列表
     *
     * @param serviceDetailEntities 服务详情数据列表
     */
    private void handleServiceDetails(List<SubsystemServiceDetailEntity> serviceDetailEntities,
        BaseCallback<Object> baseCallback) {
        // Both sid tests run for every entry, and each matching entry calls the callback once;
        // with several history entries, the last one parsed wins.
        for (SubsystemServiceDetailEntity detailEntity : serviceDetailEntities) {
            if (detailEntity == null) {
                Logger4.warnWithFile(true, TAG, "service detail entity is null");
                continue;
            }
            if (TextUtils.equals(detailEntity.getSid(), FUSION_SENSING_HISTORY)) {
                parsePresenceHistory(detailEntity, baseCallback);
            }
            if (TextUtils.equals(detailEntity.getSid(), FUSION_SENSING_CFG)) {
                parseWifiCsiDevList(detailEntity, baseCallback);
            }
        }
    }

    private void handleSubsystemResponse(int statusCode, Object responseObj,
        DataCallback<List<SubsystemInstanceEntity>> callback) {
        // Only HTTP 200 with a String body is parsed, as a JSON array of instances; any other
        // status or body type fails with -1, so the real status code appears only in the log.
        if (statusCode == HttpURLConnection.HTTP_OK && responseObj instanceof String) {
            List<SubsystemInstanceEntity> resultList =
                JsonUtil.parseArray((String) responseObj, SubsystemInstanceEntity.class);
            if (resultList == null) {
                Logger4.warnWithFile(true, TAG, "parse response to subsystem entity error");
                callback.onFailure(-1, "parse response to subsystem entity error");
                return;
            }
            callback.onSuccess(resultList);
        } else {
            Logger4.warnWithFile(true, TAG, "bad request, statusCode is: ", statusCode);
            callback.onFailure(-1, "request failed");
        }
    }

    /**
     * These static bridges let the anonymous callbacks reach the private handlers of the given
     * manager.
     */
    public static void dispatchInstances(FusionSensingManager manager,
        List<SubsystemInstanceEntity> instanceEntities, BaseCallback<Object> callback) {
        manager.handleInstanceList(instanceEntities, callback);
    }

    public static void dispatchResponse(FusionSensingManager manager, int statusCode, Object responseObj,
        DataCallback<List<SubsystemInstanceEntity>> callback) {
        manager.handleSubsystemResponse(statusCode, responseObj, callback);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * set presence history
     *
     * @param fusionHist presence history
     */
    public void setPresenceHistoryEntity(PresenceHistoryEntity fusionHist) {
        presenceHistory = fusionHist;
    }

    /**
     * set PresenceHistoryEntity list
     *
     * @param fusionHist presence history list
     */
    public void setPresenceHistoryEntityArrayList(ArrayList<PresenceHistoryEntity> fusionHist) {
        presenceHistoryList = fusionHist;
    }

    /**
     * set wifi csi dev list
     *
     * @param wifiDevListEntity entity
     */
    public void setWifiCsiDevListEntity(WifiCsiDevListEntity wifiDevListEntity) {
        wifiCsiDevList = wifiDevListEntity;
    }
}
