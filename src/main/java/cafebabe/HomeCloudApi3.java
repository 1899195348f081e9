/*
 * Routes home, room, member, device, rule, privacy and router requests from callers to backend
 * managers and device APIs, mostly by checking arguments on the caller's thread and then queuing a
 * ThreadMonitorTask on ThreadPoolUtils2 whose doRun makes the real call. Each task names itself
 * with LOG_TAG plus an operation suffix, and that same identify string is handed to
 * ParamChecker.validateParams. Results go back through the ResultCallback14 or BaseCallback the
 * caller supplies, where there is one. Many methods take a retry count and forward it reduced by
 * one. Rule creation and update first rewrite group-device commands into batch form using stored
 * extended device data, and switching homes changes the stored current home, reloads rooms and
 * posts events on EventBus4.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.OwnerInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.ShareInfoEntity;
import com.huawei.hilink.framework.kit.entity.share.UnShareInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceConfigApi;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignData;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfo;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfoEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no instance fields; instance methods need this only so their tasks can reach toInt through
 * toIntOf, while the shared items are the static constants and sRoomInfoCallback.
 */
public class HomeCloudApi3 {

    /**
     * 加载房间完成后标签
     */
    private static final String ROOMS_CHANGE_EVENT = "rooms_changed";
    /**
     * Event name posted by onRoomsLoaded once the device sequence fetch for a home has called
     * back, whatever its result.
     */
    private static final String CATEGORY_LIST_REFRESH = "category_list_refresh";
    /**
     * Error code -1, reported by isSwitchHouseValid when no application context exists, by
     * deleteRules for an empty id list and by downloadDeviceProfile when no profile download is
     * needed.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * Message sent with code 201803 whenever a member, room or sharing call gets an empty homeId;
     * deleteRules and downloadDeviceProfile also reuse it as the message alongside INVALID_VALUE.
     */
    private static final String HOMEID_ERROR_INFO = "Error";

    /**
     * Log tag and prefix of every identify string, so a task name reads as this value followed by
     * an operation suffix such as _007_getAllRoom.
     */
    public static final String LOG_TAG = "r62";

    /**
     * Shared callback that switchHouse hands to its room reload; it turns two result codes into a
     * rooms_changed event, only logs every other code, and never reads msg or data.
     */
    public static ResultCallback14 sRoomInfoCallback = new ResultCallback14() {
        @Override
        public void onResult(int errCode, String msg, Object data) {
            LogUtil4.info(true, getTag(), "sRoomInfoCallback enter::errCode=", Integer.valueOf(errCode));

            // Codes 0 and 202005 both post ROOMS_CHANGE_EVENT, so listeners refresh after that
            // failed room fetch as well as after a successful one.
            if (errCode == 0) {
                LogUtil4.info(true, getTag(), "get rooms successfully");
                notifyEvent(ROOMS_CHANGE_EVENT);
            } else if (errCode == 202005) {
                LogUtil4.warn(true, getTag(), "get rooms failed");
                notifyEvent(ROOMS_CHANGE_EVENT);
            } else if (errCode == 201803) {
                LogUtil4.warn(true, getTag(), "get homes failed");
            } else {
                LogUtil4.warn(true, getTag(), "unknown errCode");
            }
        }
    };

    public static String getTag() {
        return LOG_TAG;
    }

    /**
     * Delegates to postEvent, so both names post the same kind of EventBus4.Event2 with the given
     * name.
     */
    public static void notifyEvent(String event) {
        postEvent(event);
    }

    /**
     * Follow-up run after the device sequence fetch started by loadRoomsForHome; errCode, msg and
     * data are not read, so the card state update, Bluetooth refresh and category refresh event
     * happen on success and failure alike. The caller's callback goes to updateCardState, which
     * decides what it receives.
     */
    public static void onRoomsLoaded(String homeId, ResultCallback14 callback, int errCode, String msg, Object data) {
        DeviceSyncManager.getInstance().updateCardState(homeId, callback, true);
        BluetoothDeviceManager.refreshBluetoothConnected();
        EventBus4.post(new EventBus4.Event2(CATEGORY_LIST_REFRESH));
    }

    /**
     * Static bridge so the anonymous ThreadMonitorTask subclasses can convert their boolean
     * isFromCloud through the given instance's toInt; true gives 1 and false gives 0.
     */
    public static int toIntOf(HomeCloudApi3 homeCloudApi, boolean value) {
        return homeCloudApi.toInt(value);
    }

    /**
     * Fetches the home's device sequence from the cloud and, when that call reports back, runs
     * onRoomsLoaded with the same homeId and callback; switchHouse runs this on a high-priority
     * pool thread.
     */
    public static void loadRoomsForHome(String homeId, ResultCallback14 callback) {
        DeviceSeqManager.getInstance().fetchSeqFromCloud(homeId, true, (errCode, msg, data) -> onRoomsLoaded(homeId, callback, errCode, msg, data));
    }

    /**
     * Returns a fresh HashMap of initial capacity 4 on each call, so callers filling attributes
     * never share one map; getNewRuleAttrMap works the same way.
     */
    public static Map<String, String> getNewDeviceAttrMap() {
        return new HashMap<>(4);
    }

    public static Map<String, String> getNewRuleAttrMap() {
        return new HashMap<>(4);
    }

    /**
     * Returns the one shared sRoomInfoCallback instance rather than a new callback, so every room
     * reload started by switchHouse reports to the same handler.
     */
    public static ResultCallback14 getRoomCallback() {
        return sRoomInfoCallback;
    }

    /**
     * Turns commands for group devices (type 06C) into batch commands addressed to the group.
     */
    public static synchronized void expandBatchCommands(RuleInfoEntity ruleInfoEntity) {
        // A rule with null or empty actions is left unchanged; otherwise each action is examined
        // once and changed in place on the caller's entity.
        if (ruleInfoEntity.getActions() != null && !ruleInfoEntity.getActions().isEmpty()) {
            for (BaseActionEntity baseActionEntity : ruleInfoEntity.getActions()) {
                // Only device-command actions of type DEVICE_CMD whose device type is 06C and
                // which carry a command are rewritten; every other action keeps its command
                // untouched.
                if ((baseActionEntity instanceof ActionDeviceCmdEntity) && TextUtils.equals(baseActionEntity.getType(), "DEVICE_CMD")) {
                    ActionDeviceCmdEntity actionDeviceCmdEntity = (ActionDeviceCmdEntity) baseActionEntity;
                    if (!TextUtils.equals(actionDeviceCmdEntity.getDeviceType(), "06C")) {
                        continue;
                    }
                    CmdEntity command = actionDeviceCmdEntity.getCommand();
                    if (command == null) {
                        continue;
                    }
                    // Extended data stored for the member device, read from the local database by
                    // device id; a missing row or null data leaves this action as it was.
                    ExtendDataTable extendDataTable = new ExtendDataManager().get(actionDeviceCmdEntity.getDeviceId());
                    if (extendDataTable != null && extendDataTable.getData() != null) {
                        // The stored text is parsed twice: the outer object holds a data field
                        // whose string value is itself JSON, for example an inner object with gID
                        // g1 and a dUID object containing a deviceList.
                        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(extendDataTable.getData());
                        if (parseJsonObject != null && parseJsonObject.containsKey("data")) {
                            JSONObject dataObject = FastJsonUtils2.parseJsonObject(parseJsonObject.getString("data"));
                            // The inner object must have dUID and a String gID; a gID of another
                            // type, such as a number, stops the rewrite because gID becomes the
                            // new target device id.
                            if (dataObject != null && dataObject.containsKey("dUID") && dataObject.containsKey("gID")
                                    && dataObject.get("gID") instanceof String) {
                                JSONObject duidObject = FastJsonUtils2.getJsonObject(dataObject, "dUID");
                                if (duidObject != null && duidObject.containsKey("deviceList")) {
                                    // buildBatchBody runs before setServiceId and setDeviceId, so
                                    // the rebase section records the command's original service id
                                    // and the member device id; with the calls reversed it would
                                    // record batch and the group id instead.
                                    command.setMessageBody(buildBatchBody(command, FastJsonUtils2.getJsonObject(duidObject, "deviceList"),
                                            actionDeviceCmdEntity.getDeviceId()));
                                    // From here the command is addressed to the batch service, and
                                    // the original service id survives only as keys inside the new
                                    // message body.
                                    command.setServiceId("batch");
                                    actionDeviceCmdEntity.setCommand(command);
                                    // gID was already checked to be a String above; the cast is
                                    // guarded again before the action's device id is switched from
                                    // the member device to the group id, g1 in the example.
                                    Object obj = dataObject.get("gID");
                                    if (obj instanceof String) {
                                        actionDeviceCmdEntity.setDeviceId((String) obj);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
    }

    /**
     * Renames a device on a pool thread by one of two paths: devices that HubDeviceUtils reports
     * as on a reliable hub go through CloudApi2.e2eUpdateDeviceName with a 15000 timeout value and
     * only the name field, all others through DeviceApi.modifyDeviceName with the whole entity.
     */
    public static void modifyDeviceName(final String homeId, final String deviceId, final ModifyDeviceNameEntity modifyDeviceNameEntity, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_017_modifyDeviceName";
        // The callback, homeId, deviceId and the entity all go to the checker; a true result ends
        // the call without queuing any work.
        if (ParamChecker.validateParams(identify, callback, homeId, deviceId, modifyDeviceNameEntity)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                if (modifyDeviceNameEntity != null && HubDeviceUtils.isDeviceOnReliableHub(deviceId)) {
                    LogUtil4.info(true, identify, "modifyDeviceName e2e request");
                    CloudApi2.getInstance().e2eUpdateDeviceName(homeId, deviceId, modifyDeviceNameEntity.getName(), 15000L, callback);
                    return;
                }
                DeviceApi.modifyDeviceName(homeId, deviceId, modifyDeviceNameEntity, callback);
            }
        });
    }

    public static void postEvent(String event) {
        EventBus4.post(new EventBus4.Event2(event));
    }

    /**
     * Builds the batch message body from the original command. Example: service id switch, body
     * {on:1}, device id d1 and device list L give {deviceList: L, switch: {on:1}, rebase: {value:
     * {on:1}, sid: switch, deviceId: d1}}.
     */
    public static JSONObject buildBatchBody(CmdEntity cmdEntity, JSONObject deviceList, String deviceId) {
        JSONObject rebaseObject = new JSONObject();
        JSONObject messageBody = cmdEntity.getMessageBody();
        // value is the body serialized to text and parsed back, so rebase holds its own object
        // rather than the same instance stored under the service id key.
        rebaseObject.fluentPut("value", FastJsonUtils2.parseJsonObject(JSON.toJSONString(messageBody)));
        String serviceId = cmdEntity.getServiceId();
        rebaseObject.put("sid", serviceId);
        rebaseObject.put("deviceId", deviceId);
        JSONObject batchBody = new JSONObject();
        batchBody.put("deviceList", deviceList);
        // The original body object is stored under its own service id key, beside the re-parsed
        // copy inside rebase.
        batchBody.put(serviceId, messageBody);
        batchBody.put("rebase", rebaseObject);
        return batchBody;
    }

    /**
     * Queries product configuration for productId on a pool thread. As with the other wrappers in
     * this class, the argument check runs on the caller's thread and the task only forwards to one
     * DeviceApi call, which decides what the callback receives.
     */
    public void downloadDeviceVersionInfo(final String productId, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_021_downloadDeviceVersionInfo";
        if (ParamChecker.validateParams(identify, callback, productId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                cafebabe.DeviceApi.queryProductConfig(productId, callback);
            }
        });
    }

    /**
     * Only the callback is checked, so homeId and deviceId reach queryShareInfo exactly as given,
     * including null or empty values.
     */
    public void downloadDomains(final String homeId, final String deviceId, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_062_downloadDomains";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                cafebabe.DeviceApi.queryShareInfo(homeId, deviceId, callback);
            }
        });
    }

    /**
     * No argument is checked before queuing; the BaseCallback is passed straight to
     * DeviceApi.queryUserInfo on the pool thread.
     */
    public void downloadHealthKitConfig(final BaseCallback<String> callback) {
        final String identify = LOG_TAG + "_010_downloadHealthKitConfig";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                cafebabe.DeviceApi.queryUserInfo(callback);
            }
        });
    }

    /**
     * Forwards lang and the callback unchecked to queryMainHelpList on a pool thread; the help
     * list result comes back typed as a list of MainHelpEntity.
     */
    public void downloadMainHelpList(final String lang, final BaseCallback<List<MainHelpEntity>> callback) {
        final String identify = LOG_TAG + "_010_downloadMainHelpList";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                cafebabe.DeviceApi.queryMainHelpList(lang, callback);
            }
        });
    }

    /**
     * Runs DeviceApi.queryRegionInfo on a pool thread with the caller's BaseCallback and no
     * argument check.
     */
    public void downloadNpsConfig(final BaseCallback<String> callback) {
        final String identify = LOG_TAG + "_013_downloadNpsConfig";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                cafebabe.DeviceApi.queryRegionInfo(callback);
            }
        });
    }

    /**
     * Same shape as downloadNpsConfig but calls queryCountryInfo; nothing is validated first.
     */
    public void downloadSmarthSpaceNpsConfig(final BaseCallback<String> callback) {
        final String identify = LOG_TAG + "_070_downloadSmarthSpaceNpsConfig";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                cafebabe.DeviceApi.queryCountryInfo(callback);
            }
        });
    }

    /**
     * Passes noCallBackIfUseCache as false; callers that want the cached case handled differently
     * call getAllHomeInternal with true.
     */
    public void getAllHome(boolean isFromCloud, ResultCallback14 callback, int timeOutTimes) {
        getAllHomeInternal(isFromCloud, callback, timeOutTimes, false);
    }

    /**
     * Logs the cache choice, checks only the callback, then on a pool thread asks
     * HomeManager2.loadHomes with isFromCloud converted to 1 or 0.
     */
    public void getAllHomeInternal(boolean isFromCloud, ResultCallback14 callback, int timeOutTimes, boolean noCallBackIfUseCache) {
        String identify = LOG_TAG + "_006_getAllHome";
        LogUtil4.info(true, LOG_TAG, "getAllHome isFromCloud = ", Boolean.valueOf(isFromCloud));
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                // The retry budget shrinks by one per hand-off: a caller passing 3 gives loadHomes
                // 2, and a caller passing 0 gives it -1.
                HomeManager2.loadHomes(HomeCloudApi3.toIntOf(HomeCloudApi3.this, isFromCloud), callback, timeOutTimes - 1, noCallBackIfUseCache);
            }
        });
    }

    /**
     * A null callback returns at once, before the identify string is built or the checker runs, so
     * nothing is logged or reported for it.
     */
    public void getAllMember(boolean isFromCloud, final String homeId, final ResultCallback14 callback, int timeout) {
        if (callback == null) {
            return;
        }

        final String identify = LOG_TAG + "_041_getAllMember";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }

        // An empty or null homeId is answered at once on the caller's thread with 201803 and
        // HOMEID_ERROR_INFO, and no task is queued.
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                // isFromCloud is sent as 1 or 0 and the timeout count reduced by one, so 2 becomes
                // 1.
                FamilyMemberManager.getAllMembers(toIntOf(HomeCloudApi3.this, isFromCloud), homeId, callback, timeout - 1);
            }
        });
    }

    /**
     * Same checks as getAllMember without the early null test, then calls
     * FamilyMemberManager.getAllMembersFromCloud; the isFromCloud flag is still forwarded as 1 or
     * 0.
     */
    public void getAllMemberFromCloud(boolean isFromCloud, final String homeId, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_042_getAllMemberFromCloud";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                FamilyMemberManager.getAllMembersFromCloud(toIntOf(HomeCloudApi3.this, isFromCloud), homeId, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * Checks the callback and rejects an empty homeId with 201803 before RoomManager.getAllRooms
     * runs on a pool thread with isFromCloud as 1 or 0 and one fewer retry.
     */
    public void getAllRoom(boolean isFromCloud, final String homeId, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_007_getAllRoom";


        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }

        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RoomManager.getAllRooms(toIntOf(HomeCloudApi3.this, isFromCloud), homeId, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * deviceId, intervalType and the history request entity must all pass the check before
     * DeviceApi.getDeviceHistory runs on a pool thread.
     */
    public void getDeviceHistory(final String deviceId, final String intervalType, final GetDeviceHistoryDataEntity historyData, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_018_getDeviceHistory";
        if (ParamChecker.validateParams(identify, callback, deviceId, intervalType, historyData)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.getDeviceHistory(deviceId, intervalType, historyData, callback);
            }
        });
    }

    /**
     * Unlike the home, room and member lookups, isFromCloud is forwarded as a boolean rather than
     * through toInt, together with the attribute map and the timeout minus one.
     */
    public void getDeviceProperty(final boolean isFromCloud, final Map<String, String> map, final ResultCallback14 callback, final int timeout) {
        String identify = LOG_TAG + "_015_getDeviceProperty";
        if (ParamChecker.validateParams(identify, callback, map)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.getDeviceProperty(isFromCloud, map, callback, timeout - 1);
            }
        });
    }

    /**
     * Reads the privacy agreement version through PrivacySignManager3 on a pool thread once the
     * sign data passes the check; signGdpr takes the same data type for signing.
     */
    public void getGdprVersion(final PrivacySignData privacySignData, final ResultCallback14 callback) {
        String identify = LOG_TAG + "_040_getGdprVersion";
        if (ParamChecker.validateParams(identify, callback, privacySignData)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                PrivacySignManager3.getGdprVersion(privacySignData, callback);
            }
        });
    }

    /**
     * homeId is not checked here; it goes with the raw isFromCloud flag and one fewer retry to
     * HomeManager2.getHomeName.
     */
    public void getHomeName(boolean isFromCloud, final String homeId, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_066_getHomeName";
        LogUtil4.info(true, LOG_TAG, "getHomeName isFromCloud = ", Boolean.valueOf(isFromCloud));
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                HomeManager2.getHomeName(isFromCloud, homeId, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * The serializable request is checked and passed as is to RuleService.getRuleEvents with the
     * retry count reduced by one.
     */
    public void getHomeRuleEvents(final Serializable serializable, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_034_getHomeRuleEvents";
        if (ParamChecker.validateParams(identify, callback, serializable)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RuleService.getRuleEvents(serializable, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * Both homeId and roomId are checked, then DeviceApi.getRoomDevices runs with isFromCloud as 1
     * or 0 and one fewer retry.
     */
    public void getRoomDevices(final boolean isFromCloud, final String homeId, final String roomId, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_014_getRoomDevices";
        if (ParamChecker.validateParams(identify, callback, homeId, roomId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.getRoomDevices(toIntOf(HomeCloudApi3.this, isFromCloud), homeId, roomId, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * Convenience form that passes an empty cityCode to getRouteRegister.
     */
    public void getRouteRegisterDefault(ResultCallback14 callback, int timeOutTimes) {
        getRouteRegister("", callback, timeOutTimes);
    }

    /**
     * cityCode is not validated; it is passed last to RegisterState.checkRouterRegistered, after
     * the callback and the reduced retry count.
     */
    public void getRouteRegister(final String cityCode, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_053_getRouteRegister";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RegisterState.checkRouterRegistered(callback, timeOutTimes - 1, cityCode);
            }
        });
    }

    /**
     * No callback and no argument check, so the caller gets no result from
     * RegisterState.getRouteToken through this method.
     */
    public void getRouteTokenByCloud(final String userId, final String sessionKey) {
        final String identify = LOG_TAG + "_056_getRouteTokenByCloud";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RegisterState.getRouteToken(userId, sessionKey);
            }
        });
    }

    /**
     * Checks the callback, then asks RegisterState.checkModuleSwitch on a pool thread with one
     * fewer retry.
     */
    public void getRouteType(ResultCallback14 callback, int timeOutTimes) {
        final String identify = LOG_TAG + "_052_getRouteType";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RegisterState.checkModuleSwitch(callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * No callback or check; whatever RegisterState.getRouterCapStatus produces is not returned
     * through this method.
     */
    public void getRouterCapStatus(final String deviceId, final String bindLevel) {
        final String identify = LOG_TAG + "_059_getRouterCapStatus";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RegisterState.getRouterCapStatus(deviceId, bindLevel);
            }
        });
    }

    /**
     * Logs a warning when the check fails, as shareToMember does; homeId and the callback are
     * checked before DeviceApi.getSchemeStructure is queued.
     */
    public void getSchemeStructure(final String homeId, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_069_getSchemeStructure";
        if (ParamChecker.validateParams(identify, callback, homeId)) {
            LogUtil4.warn(true, LOG_TAG, "getSchemeStructure invalid parameters");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.getSchemeStructure(homeId, callback);
            }
        });
    }

    /**
     * Passes a null homeId to getSingleDevice, which checks only deviceId, so the null reaches
     * DeviceApi.getSingleDevice.
     */
    public void getSingleDeviceDefault(boolean isFromCloud, String deviceId, ResultCallback14 callback, int timeOutTimes) {
        getSingleDevice(isFromCloud, null, deviceId, callback, timeOutTimes);
    }

    /**
     * isFromCloud becomes 1 or 0 before DeviceApi.getSingleDevice runs with one fewer retry.
     */
    public void getSingleDevice(boolean isFromCloud, final String homeId, final String deviceId, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_016_getSingleDevice";
        if (ParamChecker.validateParams(identify, callback, deviceId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.getSingleDevice(toIntOf(HomeCloudApi3.this, isFromCloud), homeId, deviceId, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * Passes the constant 1 as the first argument of RuleService.getSingleRule, the slot where the
     * other lookups pass toInt(isFromCloud); the retry count drops by one as usual.
     */
    public void getSingleRule(final String id, final ResultCallback14 callback, final int timOutTimes) {
        final String identify = LOG_TAG + "_026_getSingleRule";
        if (ParamChecker.validateParams(identify, callback, id)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RuleService.getSingleRule(1, id, callback, timOutTimes - 1);
            }
        });
    }

    /**
     * No check: the callback, as given, is handed to RegisterState.getRouterStatus on a pool
     * thread.
     */
    public void getWanDetect(ResultCallback14 callback) {
        final String identify = LOG_TAG + "_060_getWandetect";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RegisterState.getRouterStatus(callback);
            }
        });
    }

    /**
     * Issues the GET through RegisterState.hiLinkGet with a null callback, so the caller gets no
     * response through this method.
     */
    public void hilinkGet(final String deviceId, final String path, final String param) {
        final String identify = LOG_TAG + "_054_hilinkGet";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RegisterState.hiLinkGet(deviceId, path, param, null);
            }
        });
    }

    /**
     * Checks the owner info, rejects an empty homeId with 201803, logs the accept, then calls
     * FamilyMemberManager.acceptOwnerInvite with one fewer retry.
     */
    public void acceptOwnerInvite(final String homeId, final OwnerInfoEntity ownerInfoEntity, final ResultCallback14 callback, final int timeOutTimes) {
        final String tag = LOG_TAG;
        final String identify = tag + "_047_acceptOwnerInvite";
        if (ParamChecker.validateParams(identify, callback, ownerInfoEntity)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
            return;
        }
        LogUtil4.info(true, tag, "acceptOwnerInvite");
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                FamilyMemberManager.acceptOwnerInvite(homeId, ownerInfoEntity, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * Like hilinkGet but also sends body, again with a null callback.
     */
    public void hilinkPost(final String deviceId, final String path, final String param, final String body) {
        final String identify = LOG_TAG + "_055_hilinkPost";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RegisterState.hiLinkPost(deviceId, path, param, body, null);
            }
        });
    }

    /**
     * Decides whether switchHouse may go on, reporting some failures through the callback: no
     * context gives -1 and no network gives -3, each with msg switch house and a reason string. A
     * null callback or an empty homeId returns false with no callback call. A homeId equal to the
     * current one is logged and still returns true, so switching to the current home proceeds.
     */
    public final boolean isSwitchHouseValid(String homeId, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warn(true, LOG_TAG, "callback is null");
            return false;
        }
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            LogUtil4.warn(true, LOG_TAG, "context is null");
            callback.onResult(INVALID_VALUE, "switch house", "context is null");
            return false;
        } else if (!NetworkUtil.isNetworkAvailable(appContext)) {
            LogUtil4.warn(true, LOG_TAG, "network is not available");
            callback.onResult(-3, "switch house", "network is not available");
            return false;
        } else if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warn(true, LOG_TAG, "homeId is empty");
            return false;
        } else if (!homeId.equals(DataBaseApi.getCurrentHomeId())) {
            return true;
        } else {
            LogUtil4.warn(true, LOG_TAG, "The dest homeId is equals to currentHomeId, but now not return");
            return true;
        }
    }

    /**
     * Checks homeId, roomId and the device id list, then moves the devices through
     * RoomManager.moveDevicesToRoom on a pool thread.
     */
    public void addDeviceToRoom(final String homeId, final String roomId, final List<String> list, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_001_addDeviceToRoom";
        if (ParamChecker.validateParams(identify, callback, homeId, roomId, list)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RoomManager.moveDevicesToRoom(homeId, roomId, list, callback);
            }
        });
    }

    /**
     * Logs in through CloudAccountHelper.login with the checked login entity and one fewer retry.
     */
    public void loginSmarthome(final LoginEntity loginEntity, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_035_loginSmarthome";
        if (ParamChecker.validateParams(identify, callback, loginEntity)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                CloudAccountHelper.login(loginEntity, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * An empty homeId is answered with 201803 on the caller's thread; otherwise the member is
     * added through FamilyMemberManager.addMemberToCloud on a pool thread.
     */
    public void addMember(String homeId, final AiLifeMemberEntity aiLifeMemberEntity, final ResultCallback14 callback, int timeOutTimes) {
        final String identify = LOG_TAG + "_043_addMember";
        if (ParamChecker.validateParams(identify, callback, aiLifeMemberEntity)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
        } else {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return identify;
                }

                @Override
                public void doRun() {
                    FamilyMemberManager.addMemberToCloud(homeId, aiLifeMemberEntity, callback, timeOutTimes - 1);
                }
            });
        }
    }

    /**
     * Same shape as addMember, calling FamilyMemberManager.unshareMemberFromCloud with the unshare
     * list.
     */
    public void memberUnshare(String homeId, final MemberUnshareInfoListEntity memberUnshareInfoListEntity, final ResultCallback14 callback, int timeOutTimes) {
        final String identify = LOG_TAG + "_049_memberUnshare";
        if (ParamChecker.validateParams(identify, callback, memberUnshareInfoListEntity)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
        } else {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return identify;
                }

                @Override
                public void doRun() {
                    FamilyMemberManager.unshareMemberFromCloud(homeId, memberUnshareInfoListEntity, callback, timeOutTimes - 1);
                }
            });
        }
    }

    /**
     * homeId comes first and sourceHomeId second; both are checked and forwarded in that order to
     * HomeManager2.mergeHomes, while splitHomes takes them the other way round.
     */
    public void mergeHomes(final String homeId, final String sourceHomeId, final ResultCallback14 callback, final int timeOutTime) {
        final String identify = LOG_TAG + "_064_mergeHomes";
        if (ParamChecker.validateParams(identify, callback, homeId, sourceHomeId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                HomeManager2.mergeHomes(homeId, sourceHomeId, callback, timeOutTime - 1);
            }
        });
    }

    /**
     * ruleId and state are both checked, then passed to RuleService.controlRuleActive on a pool
     * thread.
     */
    public void controlRuleActive(final String ruleId, final String state, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_030_controlRuleActive";
        if (ParamChecker.validateParams(identify, callback, ruleId, state)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RuleService.controlRuleActive(ruleId, state, callback);
            }
        });
    }

    /**
     * Maps true to 1 and false to 0 for the manager calls that take the cache choice as an int.
     */
    public final int toInt(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * dataType is a primitive and is not checked; deviceId and the entity are, before
     * DeviceApi.postDeviceExtendData runs.
     */
    public void postDeviceExtendData(final String deviceId, final int dataType, final ExtendDataEntity extendDataEntity, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_023_postDeviceExtendData";
        if (ParamChecker.validateParams(identify, callback, deviceId, extendDataEntity)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.postDeviceExtendData(deviceId, dataType, extendDataEntity, callback);
            }
        });
    }

    /**
     * Creates a home through HomeManager2.createHome with the retry argument, named time here,
     * reduced by one.
     */
    public void createHome(final AiLifeHomeEntity aiLifeHomeEntity, final ResultCallback14 callback, final int time) {
        final String identify = LOG_TAG + "_002_createHome";
        if (ParamChecker.validateParams(identify, callback, aiLifeHomeEntity)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                HomeManager2.createHome(aiLifeHomeEntity, callback, time - 1);
            }
        });
    }

    /**
     * id and url are both checked before DeviceApi.registerInfraredHub runs on a pool thread.
     */
    public void registerInfraredHubDevice(final String id, final String url, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_022_regiterInfraredHubDevice";
        if (ParamChecker.validateParams(identify, callback, id, url)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.registerInfraredHub(id, url, callback);
            }
        });
    }

    /**
     * Only the callback and homeId are checked; roomInfoEntity reaches RoomManager.createRoom as
     * given, even when null.
     */
    public void createRoom(String homeId, final RoomInfoEntity roomInfoEntity, final ResultCallback14 callback, int timeOutTimes) {
        final String identify = LOG_TAG + "_003_createRoom";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
        } else {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return identify;
                }

                @Override
                public void doRun() {
                    RoomManager.createRoom(homeId, roomInfoEntity, callback, timeOutTimes - 1);
                }
            });
        }
    }

    /**
     * Logs which check failed; type is forwarded unchecked with the share info to
     * FamilyMemberManager.shareDevicesToMember.
     */
    public void shareToMember(String homeId, final ShareInfoEntity shareInfo, final int type, final ResultCallback14 callback, int timeOutTime) {
        final String identify = LOG_TAG + "_046_shareToMember";
        if (ParamChecker.validateParams(identify, callback, shareInfo)) {
            LogUtil4.warn(true, LOG_TAG, "shareToMember isInvalidParameters");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warn(true, LOG_TAG, "shareToMember homeId is empty");
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                FamilyMemberManager.shareDevicesToMember(homeId, shareInfo, type, callback, timeOutTime - 1);
            }
        });
    }

    public void createRule(final RuleInfoEntity ruleInfoEntity, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_027_createRule";
        if (ParamChecker.validateParams(identify, callback, ruleInfoEntity)) {
            return;
        }
        // expandBatchCommands runs on the caller's thread before the task is queued, so
        // RuleService.createRule receives the rewritten entity and the caller's object is changed
        // too; being static synchronized, concurrent createRule and updateRule calls rewrite one
        // rule at a time.
        expandBatchCommands(ruleInfoEntity);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RuleService.createRule(ruleInfoEntity, callback);
            }
        });
    }

    /**
     * Signs the privacy agreement through PrivacySignManager3.signGdpr once the sign data passes
     * the check.
     */
    public void signGdpr(final PrivacySignData privacySignData, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_039_signGdpr";
        if (ParamChecker.validateParams(identify, callback, privacySignData)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                PrivacySignManager3.signGdpr(privacySignData, callback);
            }
        });
    }

    /**
     * Passes an empty extra string to deleteDevice.
     */
    public void deleteDeviceDefault(String homeId, String deviceId, ResultCallback14 callback) {
        deleteDevice(homeId, deviceId, "", callback);
    }

    /**
     * sourceHomeId comes first here, opposite to mergeHomes; both are checked and forwarded in
     * this order to HomeManager2.splitHomes.
     */
    public void splitHomes(final String sourceHomeId, final String homeId, final ResultCallback14 callback, final int timeOutTime) {
        final String identify = LOG_TAG + "_065_splitHomes";
        if (ParamChecker.validateParams(identify, callback, sourceHomeId, homeId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                HomeManager2.splitHomes(sourceHomeId, homeId, callback, timeOutTime - 1);
            }
        });
    }

    /**
     * homeId and deviceId are checked; extra is forwarded as given, the empty string when reached
     * through deleteDeviceDefault.
     */
    public void deleteDevice(final String homeId, final String deviceId, final String extra, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_019_deleteDevice";
        if (ParamChecker.validateParams(identify, callback, homeId, deviceId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.deleteDevice(homeId, deviceId, extra, callback);
            }
        });
    }

    /**
     * Switches the current home on the caller's thread once isSwitchHouseValid allows it, then
     * refreshes rooms and devices and posts events. Its callback goes only to the validity check
     * and to loadRoomsForHome; the room reload reports to sRoomInfoCallback instead.
     */
    public void switchHouse(String homeId, ResultCallback14 callback) {
        LogUtil4.info(true, LOG_TAG, "switchHouse from cloud");
        if (!isSwitchHouseValid(homeId, callback)) {
            return;
        }
        // The old home's wallpaper id must be read before setCurrentHomeId, since afterwards
        // getCurrentHomeId returns the new home. Example: old home wallpaper w1 and new home w2
        // give set_home_wallpaper; w1 for both gives no event.
        String wallpaperId = DataBaseApiBase.getWallpaperIdByHomeId(DataBaseApi.getCurrentHomeId());
        DataBaseApi.setCurrentHomeId(homeId);
        DeviceEventDispatcher2.getInstance().onRefreshStart();
        // Reloads rooms of the new home from the cloud with a count of 3, reporting to the shared
        // sRoomInfoCallback, which posts rooms_changed for codes 0 and 202005.
        CommControl.getInstance().getAllRoom(true, homeId, getRoomCallback(), 3);
        DeviceSyncManager.getInstance().setIsFrozenNetData(false);
        // The device sequence fetch and its follow-up run on a pool thread with HIGH priority, so
        // this method returns before they finish and homes_changed may be posted first.
        ThreadPoolUtils2.executeWithPriority(() -> loadRoomsForHome(homeId, callback), Priority.HIGH);
        postEvent("homes_changed");
        if (!TextUtils.equals(DataBaseApiBase.getWallpaperIdByHomeId(homeId), wallpaperId)) {
            postEvent("set_home_wallpaper");
        }
        DeviceReportHelper2.reportMultiHomeInfo("Multi_Home_switch_home", homeId);
    }

    /**
     * Deletes the home with the checked id through HomeManager2.deleteHome and one fewer retry.
     */
    public void deleteHome(final String id, final ResultCallback14 callback, final int timeOutTime) {
        final String identify = LOG_TAG + "_004_deleteHome";
        if (ParamChecker.validateParams(identify, callback, id)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                HomeManager2.deleteHome(id, callback, timeOutTime - 1);
            }
        });
    }

    /**
     * Same shape as shareToMember without its warnings, calling
     * FamilyMemberManager.unshareDevicesFromMember.
     */
    public void unshareToMember(String homeId, final UnShareInfoEntity unShareInfoEntity, final ResultCallback14 callback, int timeOutTimes) {
        final String identify = LOG_TAG + "_048_unshareToMember";
        if (ParamChecker.validateParams(identify, callback, unShareInfoEntity)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
        } else {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return identify;
                }

                @Override
                public void doRun() {
                    FamilyMemberManager.unshareDevicesFromMember(homeId, unShareInfoEntity, callback, timeOutTimes - 1);
                }
            });
        }
    }

    /**
     * memberId is checked, an empty homeId gives 201803, then
     * FamilyMemberManager.deleteMemberFromCloud runs on a pool thread.
     */
    public void deleteMember(String homeId, final String memberId, final ResultCallback14 callback, int timeOutTimes) {
        final String identify = LOG_TAG + "_045_deleteMember";
        if (ParamChecker.validateParams(identify, callback, memberId)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
        } else {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return identify;
                }

                @Override
                public void doRun() {
                    FamilyMemberManager.deleteMemberFromCloud(homeId, memberId, callback, timeOutTimes - 1);
                }
            });
        }
    }

    /**
     * Both the home entity and homeId are checked before HomeManager2.updateHomeV3 runs with one
     * fewer retry.
     */
    public void updateHomeV3(final String homeId, final AiLifeHomeEntity home, final ResultCallback14 callback, final int timeOutTimes) {
        final String identify = LOG_TAG + "_067_updateHomeV3";
        if (ParamChecker.validateParams(identify, callback, home, homeId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                HomeManager2.updateHomeV3(homeId, home, callback, timeOutTimes - 1);
            }
        });
    }

    /**
     * roomId and homeId are checked, then RoomManager.deleteRoom runs on a pool thread.
     */
    public void deleteRoom(final String homeId, final String roomId, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_005_deleteRoom";
        if (ParamChecker.validateParams(identify, callback, roomId, homeId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RoomManager.deleteRoom(homeId, roomId, callback);
            }
        });
    }

    /**
     * Updates the account language through CloudAccountHelper.updateLanguageType with the checked
     * login entity and one fewer retry.
     */
    public void updateLanguageStatus(LoginEntity loginEntity, ResultCallback14 callback, int timeOutTimes) {
        String identify = LOG_TAG + "_063_updateLanguageStatus";
        if (ParamChecker.validateParams(identify, callback, loginEntity)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                CloudAccountHelper.updateLanguageType(loginEntity, callback, timeOutTimes - 1);
            }
        });
    }

    public void deleteRules(final ArrayList<String> ruleIds, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_031_deleteRules";
        if (ParamChecker.validateParams(identify, callback, ruleIds)) {
            return;
        }
        // An empty list is rejected on the caller's thread with INVALID_VALUE, message
        // HOMEID_ERROR_INFO and data deleteRules, so RuleService.deleteRules only gets lists with
        // at least one id.
        if (ruleIds.isEmpty()) {
            LogUtil4.warn(true, LOG_TAG, "ruleIds size() = 0");
            callback.onResult(INVALID_VALUE, HOMEID_ERROR_INFO, "deleteRules");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RuleService.deleteRules(ruleIds, callback);
            }
        });
    }

    /**
     * Checks the member entity and memberId, rejects an empty homeId with 201803, then updates
     * through FamilyMemberManager.updateMemberInCloud.
     */
    public void updateMember(String homeId, final String memberId, final AiLifeMemberEntity aiLifeMemberEntity, final ResultCallback14 callback, int timeOutTimes) {
        final String identify = LOG_TAG + "_044_updateMember";
        if (ParamChecker.validateParams(identify, callback, aiLifeMemberEntity, memberId)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
        } else {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return identify;
                }

                @Override
                public void doRun() {
                    FamilyMemberManager.updateMemberInCloud(homeId, memberId, aiLifeMemberEntity, callback, timeOutTimes - 1);
                }
            });
        }
    }

    /**
     * Deletes one rule by passing the whole checked entity to RuleService.deleteRule; unlike
     * createRule, no batch rewrite is done.
     */
    public void deleteSingleRule(final RuleInfoEntity ruleInfoEntity, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_032_deleteSingleRule";
        if (ParamChecker.validateParams(identify, callback, ruleInfoEntity)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RuleService.deleteRule(ruleInfoEntity, callback);
            }
        });
    }

    /**
     * Only the callback and homeId are checked on the caller's thread; the choice between the two
     * update paths is made inside the task.
     */
    public void updateRoom(final String homeId, final String roomIdStr, final RoomInfo roomInfo, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_061_updateRoom";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(201803, HOMEID_ERROR_INFO, "");
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                // A room id that does not parse as a number becomes -1. Examples: 12 gives 12, abc
                // gives -1, 0 gives 0; only values above zero can take the e2e path.
                long roomId = CommonUtils2.parseLongOrDefault(roomIdStr, -1L);
                // The e2e path also needs room info and hub reliability support for the home; it
                // sends only the room name with a 15000 timeout value, while
                // RoomManager.updateRoom receives the whole RoomInfo and the original id string.
                if (roomId > 0L && roomInfo != null && HubDeviceUtils.isHubReliabilitySupported(homeId)) {
                    LogUtil4.info(true, identify, "updateRoom e2e request");
                    CloudApi2.getInstance().e2eUpdateRoomName(homeId, roomId, roomInfo.getName(), 15000L, callback);
                    return;
                }
                RoomManager.updateRoom(homeId, roomIdStr, roomInfo, callback);
            }
        });
    }

    /**
     * Fetches through DeviceApi.queryDeviceList and handles the reply in AppVersionCallback, which
     * stores a returned string as app_version; the caller supplies no callback and gets nothing
     * back.
     */
    public void downloadAppVersion() {
        final String identify = LOG_TAG + "_050_downloadAppVersion";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.queryDeviceList(new AppVersionCallback());
            }
        });
    }

    public static class AppVersionCallback implements ResultCallback14 {
        public AppVersionCallback() {
        }

        @Override
        public void onResult(int errCode, String msg, @Nullable Object data) {
            // A nonzero code is only logged; a zero code with data that is not a String is dropped
            // without a log.
            if (errCode != 0) {
                LogUtil4.warn(true, HomeCloudApi3.getTag(), "get device version info errCode=", Integer.valueOf(errCode));
            } else if (!(data instanceof String)) {
            } else {
                String appVersion = (String) data;
                LogUtil4.warn(true, HomeCloudApi3.getTag(), "App version info down load success");
                // An empty string is not stored; a non-empty one is written to internal storage
                // under app_version on a further pool task rather than on the thread that
                // delivered the result.
                if (!TextUtils.isEmpty(appVersion)) {
                    ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                        @Override
                        public String getIdentify() {
                            return "DownloadAppVersionCallback";
                        }

                        @Override
                        public void doRun() {
                            DataBaseApi.setInternalStorage("app_version", String.valueOf(appVersion));
                        }
                    });
                }
            }
        }
    }

    /**
     * Updates a rule after the same in-place batch rewrite as createRule, done on the caller's
     * thread before RuleService.updateRule is queued.
     */
    public void updateRule(final RuleInfoEntity ruleInfoEntity, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_028_updateRule";
        if (ParamChecker.validateParams(identify, callback, ruleInfoEntity)) {
            return;
        }
        expandBatchCommands(ruleInfoEntity);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                RuleService.updateRule(ruleInfoEntity, callback);
            }
        });
    }

    /**
     * Only the callback is checked; homeId goes as given to DeviceApi.queryHomeDevices.
     */
    public void downloadConfigVersion(final String homeId, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_009_downloadConfigVersion";
        if (ParamChecker.validateParams(identify, callback)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                DeviceApi.queryHomeDevices(homeId, callback);
            }
        });
    }

    /**
     * deviceId is checked, then DeviceApi.downloadDeviceConfigVersion runs on a pool thread.
     */
    public void downloadDeviceConfigVersion(final String deviceId, final ResultCallback14 callback) {
        final String identify = LOG_TAG + "_011_downloadDeviceConfigVersion";
        if (ParamChecker.validateParams(identify, callback, deviceId)) {
            return;
        }
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return identify;
            }

            @Override
            public void doRun() {
                cafebabe.DeviceApi.downloadDeviceConfigVersion(deviceId, callback);
            }
        });
    }

    public void downloadDeviceProfile(final String productId, final ResultCallback14 callback) {
        String tag = LOG_TAG;
        LogUtil4.info(true, tag, "downloadDeviceProfile productId is ", productId);
        final String identify = tag + "_012_downloadDeviceProfile";
        if (ParamChecker.validateParams(identify, callback, productId)) {
            return;
        }
        // The local device list entry is looked up using productId as the key.
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(productId);
        // The download path is taken when no entry exists, its device type id is not 001, or it
        // already has a profile; only an entry of type 001 with a null profile skips it and is
        // answered at once with code 0.
        if (deviceListTableByDeviceId == null || !TextUtils.equals(deviceListTableByDeviceId.getDeviceTypeId(), "001") || deviceListTableByDeviceId.getProfile() != null) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return identify;
                }

                @Override
                public void doRun() {
                    // DeviceConfigUpdater decides whether a profile download is needed; when it
                    // says no, the callback gets INVALID_VALUE with HOMEID_ERROR_INFO.
                    if (DeviceConfigUpdater.isDownloadConfigNeeded(productId, "profile")) {
                        RequestCallbackAdapter2 requestCallbackAdapter2 = new RequestCallbackAdapter2(callback);
                        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
                        // Without the proxy the callback gets -1 with empty message and data, and
                        // nothing is requested.
                        if (aiLifeProxy == null) {
                            LogUtil4.warn(true, HomeCloudApi3.getTag(), " downloadDeviceProfile() AiLifeProxy is null !!!");
                            callback.onResult(-1, "", "");
                            return;
                        }
                        // The beta flag of DeviceConfigApi is set from
                        // AppEnvironment2.isRestricted before the request, and
                        // RequestCallbackAdapter2 wraps the caller's callback for the proxy's
                        // reply.
                        DeviceConfigApi.setIsBetaVersion(AppEnvironment2.isRestricted());
                        aiLifeProxy.getDeviceProfile(productId, requestCallbackAdapter2);
                        return;
                    }
                    LogUtil4.warn(true, HomeCloudApi3.getTag(), "!isDownloadConfig profile");
                    callback.onResult(INVALID_VALUE, HOMEID_ERROR_INFO, "");
                }
            });
        } else if (callback != null) {
            callback.onResult(0, "downloadDeviceProfile, no need refresh", "");
        }
    }
}
