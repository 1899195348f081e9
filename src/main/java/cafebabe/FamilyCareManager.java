/*
 * Sends family-care queries to a device and hands the parsed replies back through a DataCallback.
 * Each public method checks its inputs and builds a small map whose "cmd" entry names the query,
 * with "startTime" and "endTime" added for ranged queries. It turns the map into JSON and passes
 * it, with the device id, to FamilyCareSecurityManager.sendEncryptedCommand. Inside the
 * BaseCallback the reply string is parsed into entity objects and delivered as a non-null list.
 * The two detail queries share getDetails, which alone turns a nonzero errorCode into onFailure;
 * the other queries log the code and deliver whatever parsed.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.laboratory.entity.DetailsEntity;
import com.huawei.smarthome.laboratory.entity.FamilyCareVersion;
import com.huawei.smarthome.laboratory.entity.HomeAlertEntity;
import com.huawei.smarthome.laboratory.entity.InDoorEntity;
import com.huawei.smarthome.laboratory.entity.MotionSummaryEntity;
import com.huawei.smarthome.laboratory.entity.OutDoorEntity;
import com.huawei.smarthome.laboratory.entity.WakeUpSummaryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭关怀功能Manager类
 *
 */
public class FamilyCareManager {
    /**
     * TAG
     */
    public static final String TAG = "g94";

    /**
     * Created eagerly when the class loads, and getInstance only returns it, so no locking is
     * needed to obtain it; the class has no mutable fields, so the shared instance carries nothing
     * between calls.
     */
    public static final FamilyCareManager INSTANCE = new FamilyCareManager();

    /**
     * 获取实例
     *
     * @return FamilyCareManager 单例
     */
    public static FamilyCareManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取设备版本详情
     *
     * @param deviceId 设备id
     * @param callback 状态回调
     */
    public void getFamilyVersion(String deviceId, final DataCallback<List<FamilyCareVersion>> callback) {
        // With no callback there is nobody to report to, so the method returns without logging or
        // sending anything; every query method in this class starts with the same check.
        if (callback == null) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as missing. This method is the only one here
        // that gives onFailure a message; the others pass null.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.infoWithFile(true, TAG, "getFamilyVersion devId is null");
            callback.onFailure(-1, "getFamilyVersion devId is null");
            return;
        }
        // For this query the map has just one entry, so the JSON sent is the object
        // {"cmd":"FamilyCare/version"}.
        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", "FamilyCare/version");
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(deviceId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    // errorCode and errorMsg are only logged here; what the caller receives
                    // depends on whether data parses.
                    LogUtil4.infoWithFile(true, TAG, "getFamilyVersion errorCode ", errorCode, " msg ", errorMsg);
                    // The reply is a single object, wrapped in a list so the callback type matches
                    // the list-based queries; a null or unparsable reply yields an empty list
                    // rather than null.
                    List<FamilyCareVersion> list = new ArrayList<>();
                    FamilyCareVersion familyCareVersion = JsonUtil.parseObject(data, FamilyCareVersion.class);
                    if (familyCareVersion != null) {
                        list.add(familyCareVersion);
                    }
                    callback.onSuccess(list);
                }
            });
    }

    /**
     * 获取家庭告警信息
     *
     * @param devId 设备ID
     * @param callback 状态回调
     */
    public void getHomeAlertList(String devId, final DataCallback<List<HomeAlertEntity>> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.infoWithFile(true, TAG, "getHomeAlertList devId is null");
            callback.onFailure(-1, "getHomeAlertList devId is null");
            return;
        }
        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", "FamilyCare/HomeAlert");
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(devId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "getHomeAlertList errorCode ", errorCode, " msg ", errorMsg);
                    List<HomeAlertEntity> list = new ArrayList<>();
                    // Here the reply is a JSON array. A null result from parseArray leaves the
                    // list empty, so callers always get a non-null list.
                    List<HomeAlertEntity> homeAlertEntities = JsonUtil.parseArray(data, HomeAlertEntity.class);
                    if (homeAlertEntities != null) {
                        list.addAll(homeAlertEntities);
                    }
                    callback.onSuccess(list);
                }
            });
    }

    /**
     * 获取进门信息
     *
     * @param devId 设备ID
     * @param startTime 数据开始时间
     * @param endTime 数据结束时间
     * @param callback 状态回调
     */
    public void getInDoorInfo(String devId, String startTime, String endTime,
        final DataCallback<List<InDoorEntity>> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.infoWithFile(true, TAG, "getInDoorInfo devId is null");
            callback.onFailure(-1, null);
            return;
        }

        // Both range bounds must be present before anything is sent. They are forwarded exactly as
        // given, with no format check and no check that start comes before end.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            LogUtil4.infoWithFile(true, TAG, "getInDoorInfo start or end time is null");
            callback.onFailure(-1, null);
            return;
        }

        // HashMap gives no key order, so the JSON may list its keys in any order. For startTime
        // "S" and endTime "E" the payload holds the three pairs cmd=FamilyCare/DoorInTime,
        // startTime=S and endTime=E.
        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", "FamilyCare/DoorInTime");
        sendCmd.put("startTime", startTime);
        sendCmd.put("endTime", endTime);
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(devId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "getInDoorInfo errorCode ", errorCode, " msg ", errorMsg);
                    List<InDoorEntity> list = new ArrayList<>();
                    List<InDoorEntity> inDoorEntities = JsonUtil.parseArray(data, InDoorEntity.class);
                    if (inDoorEntities != null) {
                        list.addAll(inDoorEntities);
                    }
                    callback.onSuccess(list);
                }
            });
    }

    /**
     * 获取运动量汇总信息
     *
     * @param devId 设备ID
     * @param startTime 数据开始时间
     * @param endTime 数据结束时间
     * @param callback 状态回调
     */
    public void getMotionSummary(String devId, String startTime, String endTime,
        final DataCallback<List<MotionSummaryEntity>> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.infoWithFile(true, TAG, "getMotionSummary devId is null");
            callback.onFailure(-1, null);
            return;
        }

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            LogUtil4.infoWithFile(true, TAG, "getMotionSummary start or end time is null");
            callback.onFailure(-1, null);
            return;
        }

        Map<String, String> sendCmd = new HashMap<>();
        // Same request shape as the door queries, differing only in the cmd value; the reply is
        // parsed as an array of MotionSummaryEntity.
        sendCmd.put("cmd", "FamilyCare/MotionRoomReportSummary");
        sendCmd.put("startTime", startTime);
        sendCmd.put("endTime", endTime);
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(devId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "getMotionSummary errorCode ", errorCode, " msg ", errorMsg);
                    List<MotionSummaryEntity> list = new ArrayList<>();
                    List<MotionSummaryEntity> motionSummaryEntities = JsonUtil.parseArray(data, MotionSummaryEntity.class);
                    if (motionSummaryEntities != null) {
                        list.addAll(motionSummaryEntities);
                    }
                    callback.onSuccess(list);
                }
            });
    }

    /**
     * 获取出门信息
     *
     * @param devId 设备ID
     * @param startTime 数据开始时间
     * @param endTime 数据结束时间
     * @param callback 状态回调
     */
    public void getOutDoorInfo(String devId, String startTime, String endTime,
        final DataCallback<List<OutDoorEntity>> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.infoWithFile(true, TAG, "getOutDoorInfo devId is null");
            callback.onFailure(-1, null);
            return;
        }

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            LogUtil4.infoWithFile(true, TAG, "getOutDoorInfo start or end time is null");
            callback.onFailure(-1, null);
            return;
        }

        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", "FamilyCare/DoorOutTime");
        sendCmd.put("startTime", startTime);
        sendCmd.put("endTime", endTime);
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(devId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "getOutDoorInfo errorCode ", errorCode, " msg ", errorMsg);
                    List<OutDoorEntity> list = new ArrayList<>();
                    List<OutDoorEntity> outDoorEntities = JsonUtil.parseArray(data, OutDoorEntity.class);
                    if (outDoorEntities != null) {
                        list.addAll(outDoorEntities);
                    }
                    callback.onSuccess(list);
                }
            });
    }

    /**
     * 获取夜间起身信息
     *
     * @param devId 设备ID
     * @param startTime 数据开始时间
     * @param endTime 数据结束时间
     * @param callback 状态回调
     */
    public void getWakeUpSummary(String devId, String startTime, String endTime,
        final DataCallback<List<WakeUpSummaryEntity>> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            LogUtil4.infoWithFile(true, TAG, "getWakeUpSummary devId is null");
            callback.onFailure(-1, null);
            return;
        }

        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            LogUtil4.infoWithFile(true, TAG, "getWakeUpSummary start or end time is null");
            callback.onFailure(-1, null);
            return;
        }

        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", "FamilyCare/NightWakeRoomReportSummary");
        sendCmd.put("startTime", startTime);
        sendCmd.put("endTime", endTime);
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(devId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "getWakeUpSummary errorCode ", errorCode, " msg ", errorMsg);
                    List<WakeUpSummaryEntity> list = new ArrayList<>();
                    List<WakeUpSummaryEntity> wakeUpSummaryEntities = JsonUtil.parseArray(data, WakeUpSummaryEntity.class);
                    if (wakeUpSummaryEntities != null) {
                        list.addAll(wakeUpSummaryEntities);
                    }
                    callback.onSuccess(list);
                }
            });
    }

    /**
     * 获取房间活动明细
     *
     * @param devId 设备ID
     * @param startTime 数据开始时间
     * @param endTime 数据结束时间
     * @param callback 状态回调
     */
    public void getMotionDetails(String devId, String startTime, String endTime,
        final DataCallback<List<DetailsEntity>> callback) {
        // Delegates to getDetails with its own cmd value, so validation, request building and
        // error handling are those of the shared helper.
        getDetails("FamilyCare/MotionRoomReportDetail", devId, startTime, endTime, callback);
    }

    /**
     * 获取夜间起身明细
     *
     * @param devId 设备ID
     * @param startTime 数据开始时间
     * @param endTime 数据结束时间
     * @param callback 状态回调
     */
    public void getWakeUpDetails(String devId, String startTime, String endTime,
        final DataCallback<List<DetailsEntity>> callback) {
        // Uses the same helper as getMotionDetails; only the cmd value differs, and the reply is
        // parsed into the same DetailsEntity type.
        getDetails("FamilyCare/NightWakeRoomReportDetail", devId, startTime, endTime, callback);
    }

    /**
     * Shared path for both detail queries: cmd selects the query and also serves as the log
     * prefix. The three input checks are folded into one, so any missing value gives onFailure(-1,
     * null).
     */
    private void getDetails(String cmd, String devId, String startTime, String endTime,
        final DataCallback<List<DetailsEntity>> callback) {
        if (callback == null) {
            return;
        }
        // The hub id and both bounds are required, as for the summaries.
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            LogUtil4.infoWithFile(true, TAG, cmd, " devId or time is null");
            callback.onFailure(-1, null);
            return;
        }
        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", cmd);
        sendCmd.put("startTime", startTime);
        sendCmd.put("endTime", endTime);
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(devId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, cmd, " errorCode ", errorCode, " msg ", errorMsg);
                    // Unlike the summary queries, a nonzero errorCode is passed straight to
                    // onFailure with the device's message, and data is not parsed; only code 0
                    // goes on to parsing.
                    if (errorCode != 0) {
                        callback.onFailure(errorCode, errorMsg);
                        return;
                    }
                    // On success, a null or unparsable payload still yields onSuccess with an
                    // empty list.
                    List<DetailsEntity> list = new ArrayList<>();
                    List<DetailsEntity> details = JsonUtil.parseArray(data, DetailsEntity.class);
                    if (details != null) {
                        list.addAll(details);
                    }
                    callback.onSuccess(list);
                }
            });
    }
}
