/*
 * Fetches a home's historical data reports on BaseTask's background path and hands the outcome to
 * a callback. doInBackground keeps only the devices that belong to the home or the shared home and
 * have a usable ability path. It then asks the cloud for report details ten devices per request
 * and merges every history that comes back. The merged histories are grouped by device id, their
 * min and max values are converted with that device's rule, and the grouping is serialized to
 * JSON. onPostExecute passes the code, message and data to the callback.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.ailife.service.entity.DataReportDetailsResponse;
import com.huawei.ailife.service.entity.DataReportDevInfo;
import com.huawei.ailife.service.entity.DataReportHistory;
import com.huawei.ailife.service.entity.DataReportRequest;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityHelpManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataReportTask extends BaseTask<String> {
    public static final String TAG = "tge";
    public BaseCallback<String> callback;
    public List<HiLinkDeviceEntity> deviceList = new ArrayList();
    public String homeId = "";
    public String serviceName = "";
    public long startTime;
    public long endTime;
    /**
     * With no bundle this stays null, and TextUtils.equals then matches only devices whose own
     * home id is null.
     */
    public String shareHomeId;
    public String dataName = "";

    public DataReportTask(String homeId, List<HiLinkDeviceEntity> deviceList, String serviceName, Bundle bundle, BaseCallback<String> callback) {
        if (bundle != null) {
            this.startTime = bundle.getLong("startTime");
            this.endTime = bundle.getLong("endTime");
            // Bundle.getString returns null when the key is absent, and that null is passed on to
            // the ability path lookup.
            this.dataName = bundle.getString("dataName");
            this.shareHomeId = bundle.getString("shareHomeId");
            // Null, "owner" and "family" all become "", so the shared-home check then matches only
            // devices whose home id is empty.
            if (this.shareHomeId == null || TextUtils.equals(this.shareHomeId, "owner") || TextUtils.equals(this.shareHomeId, "family")) {
                this.shareHomeId = "";
            }
        }
        this.serviceName = serviceName;
        this.deviceList = deviceList;
        this.callback = callback;
        this.homeId = homeId;
    }

    private SyncResult<String> queryReports() {
        Log.info(true, TAG, "getHistoryProfileReport enter");
        // A null list fails at once; an empty list reaches queryInBatches, runs zero batches and
        // fails there because no history was collected.
        if (this.deviceList == null) {
            return new SyncResult<>(-1, "failed", "");
        }
        ArrayList devInfos = new ArrayList();
        HashMap configs = new HashMap();
        for (HiLinkDeviceEntity deviceEntity : this.deviceList) {
            if (deviceEntity != null) {
                String homeId = deviceEntity.getHomeId();
                if (TextUtils.equals(homeId, this.homeId) || TextUtils.equals(homeId, this.shareHomeId)) {
                    AbilityHelpManager.AbilityConfig path = AbilityHelpManager.getInstance().getPath(this.serviceName, this.dataName, deviceEntity);
                    // Devices with no path, or with an empty sid or character, are skipped, so
                    // every request entry carries both values.
                    if (!(path == null || TextUtils.isEmpty(path.getSid()) || TextUtils.isEmpty(path.getCharacter()))) {
                        DataReportDevInfo dataReportDevInfo = new DataReportDevInfo();
                        dataReportDevInfo.setDeviceId(deviceEntity.getDeviceId());
                        dataReportDevInfo.setSid(path.getSid());
                        dataReportDevInfo.setCharacter(path.getCharacter());
                        devInfos.add(dataReportDevInfo);
                        // The config is kept by device id so groupByDevice can later find that
                        // device's rule; a repeated device id overwrites the earlier config, but
                        // both request entries remain.
                        configs.put(deviceEntity.getDeviceId(), path);
                    }
                }
            }
        }
        return queryInBatches(devInfos, configs);
    }

    // Queries the report details in batches of ten devices.
    public final SyncResult<String> queryInBatches(List<DataReportDevInfo> list, Map<String, AbilityHelpManager.AbilityConfig> map) {
        int size = list.size();
        // Ceiling division, for example 23 devices gives (23 + 9) / 10 = 3 batches, and the min
        // below cuts them as 0–10, 10–20 and 20–23.
        int batchCount = (size + 9) / 10;
        ArrayList histories = new ArrayList();
        for (int index = 0; index < batchCount; index++) {
            int min = Math.min(size, (index + 1) * 10);
            SyncResult<String> queryDataReportDetails = CloudApiClient.queryDataReportDetails(JsonUtil.toJsonString(new DataReportRequest(this.startTime, this.endTime, list.subList(index * 10, min))));
            Log.debug(true, TAG, "query, index:", Integer.valueOf(index), ";result:", Integer.valueOf(queryDataReportDetails.getCode()), ";msg:", queryDataReportDetails.getMsg());
            // A batch with a non-zero code is only logged and skipped, and the remaining batches
            // still contribute.
            if (queryDataReportDetails.getCode() == 0) {
                DataReportDetailsResponse dataReportDetailsResponse = (DataReportDetailsResponse) JsonUtil.parseObject(queryDataReportDetails.getData(), DataReportDetailsResponse.class);
                if (dataReportDetailsResponse != null) {
                    List<DataReportHistory> dataReportHistoryDetails = dataReportDetailsResponse.getDataReportHistoryDetails();
                    if (!(dataReportHistoryDetails == null || dataReportHistoryDetails.isEmpty())) {
                        histories.addAll(dataReportHistoryDetails);
                    }
                }
            }
        }
        // Fails when no batch returned any history, even if every request itself succeeded with an
        // empty list.
        return histories.isEmpty() ? new SyncResult<>(-1, "failed", "") : new SyncResult<>(0, "success", JsonUtil.toJsonString(groupByDevice(histories, map)));
    }

    public final Map<String, List<DataReportHistory>> groupByDevice(List<DataReportHistory> list, Map<String, AbilityHelpManager.AbilityConfig> map) {
        String devId;
        if (list == null) {
            return Collections.emptyMap();
        }
        HashMap grouped = new HashMap();
        for (DataReportHistory dataReportHistory : list) {
            if (!(dataReportHistory == null || (devId = dataReportHistory.getDevId()) == null)) {
                if (!TextUtils.isEmpty(devId)) {
                    // The id is cleared from each history because it becomes the map key.
                    dataReportHistory.setDevId(null);
                    List deviceHistories = (List) grouped.get(devId);
                    if (deviceHistories == null) {
                        deviceHistories = new ArrayList();
                    }
                    deviceHistories.add(dataReportHistory);
                    grouped.put(devId, deviceHistories);
                }
            }
        }
        // The second pass replaces each device's list with its rule-converted list; put on a key
        // that already exists does not change the HashMap's structure, so iterating entrySet while
        // doing so is allowed. A device with no stored config keeps its unconverted list.
        for (Map.Entry entry : (Iterable<Map.Entry>) grouped.entrySet()) {
            if (!(entry == null || entry.getKey() == null)) {
                if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
                    String deviceId = (String) entry.getKey();
                    List deviceHistories = (List) entry.getValue();
                    if (!(deviceHistories == null || deviceHistories.isEmpty())) {
                        AbilityHelpManager.AbilityConfig abilityConfig = map.get(deviceId);
                        if (abilityConfig == null) {
                            continue;
                        } else {
                            grouped.put(deviceId, applyRuleValues(deviceHistories, abilityConfig.getRule()));
                        }
                    }
                }
            }
        }
        return grouped;
    }

    /**
     * Converts each history's raw min and max values with the given rule and mutates the histories
     * in place; it returns the same list it received.
     */
    public final List<DataReportHistory> applyRuleValues(List<DataReportHistory> list, String rule) {
        if (!(list == null || list.isEmpty())) {
            for (DataReportHistory dataReportHistory : list) {
                if (dataReportHistory != null) {
                    dataReportHistory.setMinValueFloat(AbilityHelpManager.getInstance().getCharacterValueByRule(dataReportHistory.getMinValue(), rule));
                    dataReportHistory.setMaxValueFloat(AbilityHelpManager.getInstance().getCharacterValueByRule(dataReportHistory.getMaxValue(), rule));
                }
            }
        }
        return list;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<String> doInBackground() {
        return queryReports();
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(SyncResult<String> syncResult) {
        notifyCallback(syncResult);
    }

    public void notifyCallback(SyncResult<String> syncResult) {
        // Nothing is delivered when either the callback or the result is null.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
