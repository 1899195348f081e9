/*
 * Keeps the local database and in-memory caches of homes, rooms, members and devices in step with
 * cloud results and with pushed change events. A singleton built by getOrCreate owns one
 * background HandlerThread, and HomeDataHandler runs numbered messages on it: 0 reloads the home
 * list, 1 loads home details, 2 refreshes device cards, 3 creates a default home, 4 and 5 rename
 * owner homes, 13 syncs the owner nickname and 14 reloads homes and devices. The static result
 * callbacks choose the next message, so a typical start runs home list, then home details, then
 * device cards. DataEventDispatcher receives event-bus actions, filters them while offline and
 * posts data-changing work onto that same thread, where the refresh methods also lock on the
 * shared lock object. Static flags carry state between callbacks: deviceListDirty,
 * deviceInfoFetched, homeCreated and lastCreateHomeTime.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.MemberMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.OtherSharedDeviceMqttEntity;
import com.huawei.hilink.framework.kit.entity.event.RoomMemberInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.HouseDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomMqttEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.startup.BootAction;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.IRemoteService;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceRedPointManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 家庭数据管理（家庭、房间、成员、设备数据的加载、同步与缓存）
 */
public class HomeDataManager {
    public static final String TAG = "rz1";

    /**
     * 是否需要刷新音箱立体声数据
     */
    public static boolean deviceListDirty = false;

    /**
     * 是否已调度 deeplink 处理
     */
    public static boolean deviceInfoFetched = false;

    /**
     * 创建家是否成功
     */
    public static boolean homeCreated = false;

    /**
     * 上次创建家的时间
     */
    public static long lastCreateHomeTime = 0;

    /**
     * 远程服务
     */
    public static IRemoteService homeService = null;

    /**
     * HomeDataManager
     */
    public static volatile HomeDataManager instance;

    /**
     * HomeDataManager锁
     */
    public static final Object lock = new Object();

    /**
     * handler
     */
    public static Handler handler = null;

    /**
     * 事件触发监听接口
     */
    public static DataEventDispatcher eventListener = new DataEventDispatcher();

    /**
     * 获取家列表回调接口
     */
    public static ResultCallback14 homeInfoCallback = new HomeInfoCallback();

    /**
     * 创建家回调接口
     */
    public static ResultCallback14 createHomeCallback = new CreateHomeCallback();

    /**
     * 家列表回调接口
     */
    public static ResultCallback14 homesChangedCallback = new HomesChangedCallback();

    /**
     * 家成员列表回调
     */
    public static ResultCallback14 homeMembersCallback = new HomeMembersCallback();

    /**
     * 更新家信息回调
     */
    public static ResultCallback14 updateHomeCallback = new ResultCallback14() {
        // Handles the result of a home rename sent by createHomeWithList. A success that returns a
        // home entity with a non-empty id posts homes_changed. Error 201803 reschedules the
        // home-list reload (message 0) two seconds out and posts create_home_fail_to_owner. Any
        // other result is only logged.
        @Override
        public void onResult(int errorCode, String message, Object data) {
            LogUtil.warn(true, HomeDataManager.getTag(), "mUpdateHomeCallback enter --------- errCode : ",
                    Integer.valueOf(errorCode));
            if (errorCode == 0 && (data instanceof AiLifeHomeEntity)) {
                if (!TextUtils.isEmpty(((AiLifeHomeEntity) data).getHomeId())) {
                    HomeDataManager.sendEvent("homes_changed");
                }
            } else if (errorCode == 201803) {
                // Removing the pending message 0 before sending keeps a single reload queued, so
                // repeated failures push the retry back instead of stacking reloads; the same
                // remove-then-send pattern is used for every retry in this file.
                HomeDataManager.getHandler().removeMessages(0);
                HomeDataManager.getHandler().sendEmptyMessageDelayed(0, 2000);
                HomeDataManager.sendEvent("create_home_fail_to_owner");
            } else {
                HomeDataManager.getTag();
            }
        }
    };

    /**
     * 查询房间列表回调接口
     */
    public static ResultCallback14 roomInfoCallback = new ResultCallback14() {
        @Override
        public void onResult(int errorCode, String message, Object data) {
            LogUtil.warn(true, HomeDataManager.getTag(), "mRoomInfoCallback enter --------- errCode : ",
                    Integer.valueOf(errorCode));
            // Both success and error 202005 post rooms_changed, so room listeners refresh from
            // whatever the database now holds. Error 201803 instead reschedules the home-list
            // reload two seconds out, and any other code is only logged.
            if (errorCode == 0) {
                CloudLogUtil.info(HomeDataManager.getTag(), " getAllRoom suc");
                HomeDataManager.sendEvent("rooms_changed");
            } else if (errorCode == 202005) {
                CloudLogUtil.error(HomeDataManager.getTag(), errorCode, " getAllRoom fail");
                HomeDataManager.sendEvent("rooms_changed");
            } else if (errorCode == 201803) {
                CloudLogUtil.error(HomeDataManager.getTag(), errorCode, " getAllHome fail");
                HomeDataManager.getHandler().removeMessages(0);
                HomeDataManager.getHandler().sendEmptyMessageDelayed(0, 2000);
            } else {
                CloudLogUtil.error(HomeDataManager.getTag(), errorCode, " getAllRoom other");
            }
        }
    };

    /**
     * 获取设备列表回调
     */
    public static ResultCallback14 deviceInfoCallback = new DeviceInfoCallback();

    /**
     * 判断是否是本地控制
     *
     * @param action action
     * @return 是否是本地命令
     */
    public static boolean isLocalControlAction(String action) {
        // Matches only device_Data_Changed; onEvent uses it through isDeviceDataChangedAction to
        // let that action through while there is no network.
        LogUtil.info(true, TAG, "isLocalControlAction action");
        return "device_Data_Changed".equals(action);
    }

    /**
     * Called only from getOrCreate inside the lock. A null service leaves the previously stored
     * static service in place.
     */
    public HomeDataManager(IRemoteService iRemoteService) {
        setHomeService(iRemoteService);
    }

    /**
     * Handler处理类型
     */
    public static class HomeDataHandler extends WeakRefHandler<HomeDataManager> {
        /**
         * Binds the handler to the manager instance and to the looper of the thread started in
         * getOrCreate, so every message and posted Runnable runs one at a time on that thread.
         */
        public HomeDataHandler(HomeDataManager homeDataManager, Looper looper) {
            super(homeDataManager, looper);
        }

        @Override
        public void onOwnerMessage(HomeDataManager homeDataManager, Message msg) {
            // A null owner or a null message is logged and dropped without touching any state.
            if (homeDataManager == null || msg == null) {
                LogUtil.error(HomeDataManager.getTag(), "data handle object or msg is null!");
                return;
            }
            LogUtil.warn(true, HomeDataManager.getTag(), "handleMessage msg.what ", Integer.valueOf(msg.what));
            // Message codes: 0 reloads the home list, 1 loads details of the current home, 2
            // clears the frozen-network-data flag and refreshes device cards, 3 creates a default
            // home, 4 renames owner homes, 5 continues a batched rename, 13 syncs the owner
            // nickname and 14 reloads homes and devices; any other code is ignored.
            int what = msg.what;
            if (what != 0) {
                if (what == 1) {
                    doGetAllInfo();
                } else if (what == 2) {
                    // The frozen-network-data flag is cleared before the card refresh starts; the
                    // refresh result reaches deviceInfoCallback, which posts devices_changed and
                    // schedules the nickname sync.
                    DeviceSyncManager.getInstance().setIsFrozenNetData(false);
                    DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(), HomeDataManager.getDeviceInfoCallback(), true);
                } else if (what == 3) {
                    createDefaultHome();
                } else if (what != 4) {
                    if (what == 13) {
                        HomeDataManager.syncOwnerNickname(homeDataManager);
                    } else if (what == 14) {
                        refreshHomesAndDevices();
                    } else if (what == 5) {
                        updateRemainingHomeNames(msg);
                    }
                } else {
                    updateOwnerHomeNames();
                }
            } else {
                // Code 0 is the retry target of every 201803 handler in this file. The internal
                // home-list load reports to homeInfoCallback, which then decides between loading
                // details and creating a default home.
                CommControl.getInstance().getAllHomeInternal(true, HomeDataManager.getHomeInfoCallback(), 3, true);
            }
        }

        /**
         * 获取家详情信息
         */
        public final void doGetAllInfo() {
            LogUtil.warn(true, HomeDataManager.getTag(), "doGetAllInfo start");
            // The home id is read once, so the switch-key callback, the room query and the
            // sequence fetch all work on the same home even if the current home changes meanwhile.
            String currentHomeId = DataBaseApi.getCurrentHomeId();

            // The device sequence, and after it the card state, are fetched only once the
            // switch-key request finishes, whatever its result, so the card refresh always comes
            // after both.
            SmartCategoryManager.getInstance().fetchSwitchKeyFromCloud(new CommonCallback() {
                @Override
                public void onResult(int errorCode, @Nullable String message, @Nullable Object data) {
                    HomeDataHandler.fetchDeviceSeqFor(HomeDataHandler.this, currentHomeId);
                }
            });
            // 查询家庭房间信息数据
            CommControl.getInstance().getAllRoom(true, currentHomeId, HomeDataManager.getRoomInfoCallback(), 3);
            EventBusUtil.post(new EventBusUtil.Event("DataBaseApi_Rules_Insert_DB_Success"));
            // Requests the device rules; the callback only reads the log tag, so the result is not
            // used here.
            fetchHomeMembers();
            HomeDataManager.refreshReceiveMembers();
        }

        /**
         * 刷新家列表与设备，并开启网络监测
         */
        public final void refreshHomesAndDevices() {
            // Reloads the home list through homeInfoCallback, then schedules the device-card
            // refresh (message 2) one second later, replacing any pending one, starts the
            // network-type check and refreshes received-member info.
            CommControl.getInstance().getAllHome(true, HomeDataManager.getHomeInfoCallback(), 3);
            HomeDataManager.delayMessage1s(2);
            SmartConnectionManager.getInstance().startCheckNetworkType(null);
            HomeDataManager.refreshReceiveMembers();
        }

        /**
         * 更新我创建的家的名称
         */
        public final void updateOwnerHomeNames() {
            LogUtil.warn(true, HomeDataManager.getTag(), "data update home");
            // The last signed-in user id keys both the login record and the stored homes read
            // below.
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            LoginInfoTable loginInfoTable = LoginInfoManager.get(internalStorage);
            List<AiLifeHomeEntity> homeInfoEntities = HomeDataBaseApi.tablesToEntityList(DataBaseApi.getHomeInfo(internalStorage));
            if (loginInfoTable == null || homeInfoEntities == null || homeInfoEntities.isEmpty()) {
                LogUtil.warn(true, HomeDataManager.getTag(), " loginInfo or homeInfoEntities is invalid");
                return;
            }
            String hwNickName = loginInfoTable.getHwNickName();
            // collectOwnerHomeIds also removes entries from homeInfoEntities in place; only the
            // returned id list is used afterwards.
            ArrayList<String> homeIdList = collectOwnerHomeIds(homeInfoEntities, hwNickName);
            if (homeIdList.isEmpty()) {
                LogUtil.warn(true, HomeDataManager.getTag(), " homeIdList isEmpty");
            } else {
                LogUtil.warn(true, HomeDataManager.getTag(), "data update home，homeIdList.size() = ", Integer.valueOf(homeIdList.size()));
                // The name is fetched for the current home only; onHomeNameFetched then applies it
                // to every collected id through createHomeWithList, one home per second.
                CommControl.getInstance().getHomeName(false, DataBaseApi.getCurrentHomeId(), (errorCode, message, data) -> HomeDataManager.HomeDataHandler.onHomeNameFetched(hwNickName, homeIdList, errorCode, message, data), 3);
            }
        }

        /**
         * 创建默认家庭
         */
        public final void createDefaultHome() {
            AiLifeHomeEntity aiLifeHomeEntity = new AiLifeHomeEntity();
            // The entity carries the id "1000" into the create request; the id stored as the
            // current home is the one on the entity returned to CreateHomeCallback.
            aiLifeHomeEntity.setHomeId("1000");
            String hwNickName = "";
            LoginInfoTable loginInfoTable = LoginInfoManager.get(DataBaseApi.getInternalStorage("last_id"));
            if (loginInfoTable != null) {
                hwNickName = loginInfoTable.getHwNickName();
            }
            // 昵称为空时使用默认名称
            if (!TextUtils.isEmpty(hwNickName)) {
                aiLifeHomeEntity.setName(hwNickName);
            } else {
                aiLifeHomeEntity.setName("home_one");
            }

            //间隔六秒才可以创建家，否则不创建
            if (System.currentTimeMillis() - HomeDataManager.getLastCreateHomeTime() < 6000) {
                LogUtil.info(true, HomeDataManager.getTag(), "create home the frequency is too high.");
                return;
            }

            LogUtil.info(true, HomeDataManager.getTag(), "set first create home");
            // The first-create preference is set before the cloud call, so it is already true even
            // when creation then fails.
            PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "isFirstCreateHome", true);
            // 记录创建家的时间
            HomeDataManager.setLastCreateHomeTime(System.currentTimeMillis());
            // 创建家
            CommControl.getInstance().createHome(aiLifeHomeEntity, HomeDataManager.getCreateHomeCallback(), 3);
            BiReportEventUtil.reportCreateDefaultHome();
        }

        private static void updateRemainingHomeNames(Message msg) {
            // Message 5 carries the remaining home ids under para1 and the name entity under
            // para2, exactly as packed by createHomeWithList.
            Bundle bundle = msg.getData();
            ArrayList<String> homeIdList = bundle.getStringArrayList("para1");
            Serializable entity = bundle.getSerializable("para2");
            if (homeIdList != null && entity instanceof AiLifeHomeEntity) {
                String name = ((AiLifeHomeEntity) entity).getName();
                // The stored name is passed both as fallback and as name, so each later home gets
                // the same name the first one got.
                HomeDataManager.createHomeWithList(name, homeIdList, name);
            }
        }

        public static void fetchDeviceSeqFor(HomeDataHandler homeDataHandler, String currentHomeId) {
            homeDataHandler.fetchDeviceSeq(currentHomeId);
        }

        /**
         * 获取家庭设备Seq
         *
         * @param currentHomeId 家庭id
         */
        public final void fetchDeviceSeq(String currentHomeId) {
            // Once the sequence request finishes, success or not, onDeviceSeqFetched refreshes
            // this home's device cards with deviceInfoCallback receiving the result.
            DeviceSeqManager.getInstance().fetchSeqFromCloud(currentHomeId, true, (errorCode, message, data) -> HomeDataHandler.onDeviceSeqFetched(currentHomeId, errorCode, message, data));
        }

        public static void onDeviceSeqFetched(String homeId, int errorCode, String message, Object data) {
            LogUtil.info(true, HomeDataManager.getTag(), "get device seq finish");
            DeviceSyncManager.getInstance().updateCardState(homeId, HomeDataManager.getDeviceInfoCallback(), true);
        }

        public final void fetchHomeMembers() {
            CommControl.getInstance().getDeviceRules((errorCode, message, data) -> HomeDataHandler.onAllInfoFetched(errorCode, message, data));
        }

        /**
         * 收集我作为创建者且名称与昵称不同的家
         *
         * @param aiLifeHomeEntities 家列表
         * @param hwNickName         用户昵称
         * @return 需要更新名称的家id列表
         */
        public final ArrayList<String> collectOwnerHomeIds(List<AiLifeHomeEntity> aiLifeHomeEntities, String hwNickName) {
            // A null list or an empty nickname yields an empty list, so updateOwnerHomeNames
            // requests no rename.
            if (aiLifeHomeEntities == null || StringUtil.isEmpty(hwNickName)) {
                return CollectionUtil.newEmptyArrayList();
            }
            ArrayList<String> homeIdList = new ArrayList<>(aiLifeHomeEntities.size());
            Iterator<AiLifeHomeEntity> iterator = aiLifeHomeEntities.iterator();
            while (iterator.hasNext()) {
                AiLifeHomeEntity aiLifeHomeEntity = iterator.next();
                if (aiLifeHomeEntity == null) {
                    continue;
                } else if (TextUtils.equals(aiLifeHomeEntity.getRole(), "owner") && !TextUtils.equals(aiLifeHomeEntity.getName(), hwNickName)) {
                    homeIdList.add(aiLifeHomeEntity.getHomeId());
                } else {
                    // 删除不是创建者或名称已与昵称一致的家
                    iterator.remove();
                }
            }

            return homeIdList;
        }

        public static void onHomeNameFetched(String prevNickname, ArrayList homeIdList, int errorCode, String message, Object data) {
            // A fetched name replaces the nickname; an empty fetched name makes createHomeWithList
            // fall back to the nickname. Failures are only logged, so no rename happens.
            if (errorCode == 0 && data instanceof String) {
                HomeDataManager.createHomeNamed(prevNickname, homeIdList, (String) data);
            } else {
                LogUtil.warn(true, HomeDataManager.getTag(), "getHomeName fail statueCode: ", errorCode);
            }
        }

        public static void onAllInfoFetched(int errorCode, String message, Object data) {
            HomeDataManager.getTag();
        }
    }

    /**
     * 获取设备列表回调
     */
    public static class DeviceInfoCallback implements ResultCallback14 {

        @Override
        public void onResult(int errorCode, String message, Object data) {
            LogUtil.warn(true, HomeDataManager.getTag(), "mDeviceInfoCallback enter --------- errCode : ", Integer.valueOf(errorCode));
            // On success a pending stereo reload marked by deviceListDirty is consumed first; the
            // flag is cleared before the reload starts, so a new mark set during it is kept for
            // the next success.
            if (errorCode == 0) {
                CloudLogUtil.info(HomeDataManager.getTag(), " getAllReceiveDevices suc");
                if (HomeDataManager.isDeviceListDirty()) {
                    HomeDataManager.setDeviceListDirty(false);
                    HomeDataManager.refreshStereoDevices();
                }
                HomeDataManager.sendEvent("devices_changed");
                HomeDataManager.sendEvent("devices_update_success");
                // deviceInfoFetched makes the deep-link start happen once per process: only the
                // first success that finds a handler schedules it, five seconds later.
                if (HomeDataManager.isDeviceInfoFetched() == false && HomeDataManager.getHandler() != null) {
                    Handler handler = HomeDataManager.getHandler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            startDeepLinkDelayed();
                        }
                    };

                    handler.postDelayed(runnable, 5000);
                    HomeDataManager.setDeviceInfoFetched(true);
                }
                // Cancels any outstanding device_changed request on the remote service; a
                // RemoteException from that binder call is logged and the success path continues.
                try {
                    if (HomeDataManager.getHomeService() != null) {
                        HomeDataManager.getHomeService().cancelRequest("device_changed");
                    }
                } catch (RemoteException unused) {
                    LogUtil.error(HomeDataManager.getTag(), "GetAllShareDevices RemoteException ");
                }
                // Remove-then-send debounces the owner nickname sync: several successes within two
                // seconds leave one message 13, running two seconds after the last of them.
                if (HomeDataManager.getHandler() != null) {
                    HomeDataManager.getHandler().removeMessages(13);
                    HomeDataManager.getHandler().sendEmptyMessageDelayed(13, 2000);
                }
            } else if (errorCode == 201803) {
                // Error 201803 hands off to handleDeviceFetchFailed, which reschedules the
                // home-list reload two seconds out.
                HomeDataManager.notifyDeviceFetchFail(errorCode);
            } else {
                CloudLogUtil.error(HomeDataManager.getTag(), errorCode, " getAllReceiveDevices fail");
                HomeDataManager.sendEvent("devices_update_failed");
            }
            // These four calls follow every result, success or failure, including 201803.
            ScenarioDataRefresher.getInstance().refreshAllScenarioLocalManagerData("app start");
            PluginAutoUpgradeUtil.getPluginAutoUpgradeKey(null);
            DeviceEventDispatcher2.getInstance().onSyncStart();
            DeviceRedPointManager.getInstance().checkAndUpdate();
        }

        private static void startDeepLinkDelayed() {
            HomeDataManager.startDeepLink();
        }

    }

    /**
     * 家成员列表回调
     */
    public static class HomeMembersCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String message, @Nullable Object data) {
            // Failures are only logged; a success posts multiHome_homesMemberChanged with no
            // payload.
            if (errorCode != 0) {
                LogUtil.warn(true, HomeDataManager.getTag(), "queryHomeMembers fail");
            } else {
                EventBusUtil.post(new EventBusUtil.Event("multiHome_homesMemberChanged"));
            }
        }
    }

    /**
     * 家列表回调
     */
    public static class HomesChangedCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String message, @Nullable Object data) {
            // Failures are only logged; a success posts multiHome_homesChanged with no payload.
            if (errorCode != 0) {
                LogUtil.warn(true, HomeDataManager.getTag(), "queryAllHomes fail");
            } else {
                EventBusUtil.post(new EventBusUtil.Event("multiHome_homesChanged"));
            }
        }
    }

    /**
     * 创建家回调
     */
    public static class CreateHomeCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String message, Object data) {
            LogUtil.warn(true, HomeDataManager.getTag(), "mCreateHomeCallback enter --------- errCode : ", Integer.valueOf(errorCode));
            // createResult becomes true only for a success that carries a non-empty home id; a
            // success without an id is handled like a failure.
            boolean createResult = false;
            if (errorCode == 0 && (data instanceof AiLifeHomeEntity)) {
                CloudLogUtil.info(HomeDataManager.getTag(), " createHome suc");
                AiLifeHomeEntity aiLifeHomeEntity = (AiLifeHomeEntity) data;
                String homeId = aiLifeHomeEntity.getHomeId();
                if (!TextUtils.isEmpty(homeId)) {
                    HomeDataManager.setHomeCreated(true);
                    // 保存家庭id
                    CloudDeviceService.getInstance().setCurrentHome(homeId);
                    LogUtil.warn(true, HomeDataManager.getTag(), "mCreateHomeCallback : home role = ", aiLifeHomeEntity.getRole());
                    HomeDataManager.sendEvent("create_home_success_to_owner");
                    createResult = true;
                }
            } else if (errorCode == 201803) {
                CloudLogUtil.info(HomeDataManager.getTag(), " createHome fail,errCode= 201803");
                // Error 201803 retries the home-list load in two seconds and returns before
                // message 1, so no detail load follows this result.
                HomeDataManager.getHandler().removeMessages(0);
                HomeDataManager.getHandler().sendEmptyMessageDelayed(0, 2000);
                return;
            } else {
                CloudLogUtil.info(HomeDataManager.getTag(), " createHome fail,errCode= ", Integer.valueOf(errorCode));
            }
            // All other outcomes, failures included, queue message 1 so the current home's details
            // still load; homes_changed is posted only after a real creation.
            HomeDataManager.getHandler().removeMessages(1);
            HomeDataManager.getHandler().sendEmptyMessage(1);
            if (createResult) {
                HomeDataManager.sendEvent("homes_changed");
            }
        }
    }

    /**
     * 获取家列表回调
     */
    public static class HomeInfoCallback implements ResultCallback14 {

        /**
         * 刷新除当前家以外所有家的房间
         *
         * @param homeInfoTables 家列表
         * @param currentHomeId            当前家id
         * @param iArr           待刷新的家数量
         */
        public static void fetchRoomsExcept(ArrayList<HomeInfoTable> homeInfoTables, String currentHomeId, int[] iArr) {
            // Runs on a thread-pool thread. The current home is counted as done through
            // onAllRoomsUpdated with code 0 instead of being fetched again, and every other
            // non-null home gets its own room query; null entries are skipped without lowering the
            // count.
            Iterator<HomeInfoTable> it = homeInfoTables.iterator();
            while (it.hasNext()) {
                HomeInfoTable homeInfoTable = it.next();
                if (homeInfoTable == null) {
                    continue;
                } else if (TextUtils.equals(currentHomeId, homeInfoTable.getHomeId())) {
                    HomeDataManager.onAllRoomsUpdated(iArr, 0, null, null);
                } else {
                    HomeDataManager.fetchRoomsForHome(iArr, homeInfoTable);
                }
            }
        }

        /**
         * 获取所有房间
         *
         * @param homeId 当前家id
         */
        public final void fetchAllRooms(String homeId) {
            LogUtil.info(true, HomeDataManager.getTag(), "start to get All Rooms in All Homes");
            // possibleRoomCounts is a single counter shared by all room callbacks. Example: three
            // owner homes, one of them current: the count starts at 3, the current home lowers it
            // to 2 at once, and two successful room queries bring it to 0, when onAllRoomsUpdated
            // stores the new locale.
            int[] possibleRoomCounts = new int[1];
            // 仅查询角色是owner的家
            ArrayList<HomeInfoTable> homeInfoEntities = HomeInfoManager.getByRole(DataBaseApi.getInternalStorage("last_id"), "owner");
            possibleRoomCounts[0] = homeInfoEntities.size();
            ThreadPoolUtil.execute(() -> fetchRoomsExcept(homeInfoEntities, homeId, possibleRoomCounts));
        }

        /**
         * 根据查询结果得到要发送的消息
         *
         * @param errorCode 错误码
         * @param data      家列表数据
         * @return 1 查询家详情，3 需要创建家
         */
        public final int resolveHomeResult(int errorCode, Object data) {
            // A failed query still returns 1, so the details of the already stored current home
            // are loaded.
            int msgType = 1;
            if (errorCode != 0) {
                LogUtil.info(HomeDataManager.getTag(), " getAllHome fail");
                return 1;
            }
            LogUtil.info(HomeDataManager.getTag(), " getAllHome suc");
            // Example: homes [{H1, family}, {H2, owner}] give ownerHomeId H2. With no current home
            // H2 becomes current; with current H1 it stays H1 because H1 is listed; with current
            // H9 it switches to H2. Homes without any owner entry return 3.
            List<AiLifeHomeEntity> homeInfoEntities = TypeConverter.convertToList(data, AiLifeHomeEntity.class);
            if (homeInfoEntities != null && !homeInfoEntities.isEmpty()) {
                String ownerHomeId = HomeDataManager.getOwnerHomeId(homeInfoEntities);
                if (!TextUtils.isEmpty(ownerHomeId)) {
                    String currentHomeId = DataBaseApi.getCurrentHomeId();
                    if (TextUtils.isEmpty(currentHomeId)) {
                        DataBaseApi.setCurrentHomeId(ownerHomeId);
                    } else {
                        LogUtil.info(true, HomeDataManager.getTag(), "The home id has been set before.");
                        if (!HomeDataManager.containsHomeId(homeInfoEntities, currentHomeId)) {
                            DataBaseApi.setCurrentHomeId(ownerHomeId);
                        }
                    }
                    // The show-device cache is warmed for whichever home ended up as current.
                    PlcShowDeviceCache.getInstance().fetchHomeShowDevicesAsync(DataBaseApi.getCurrentHomeId());
                } else {
                    msgType = 3;
                }
                return msgType;
            }
            // A null or empty list after conversion also asks for a default home.
            LogUtil.info(true, HomeDataManager.getTag(), "get home success, but no homeinfo, need createhome");
            return 3;
        }

        @Override
        public void onResult(int errorCode, String message, Object data) {
            int resolveCode = resolveHomeResult(errorCode, data);
            LogUtil.info(true, HomeDataManager.getTag(), "homeInfoCallback enter --------- errCode : ", Integer.valueOf(errorCode), "msgType:", Integer.valueOf(resolveCode));
            // 记录系统语言，语言变化时刷新所有家的房间
            if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("key_switch_system_language_status"))) {
                DataBaseApi.setInternalStorage("key_switch_system_language_status", Locale.getDefault().toString());
            } else if (!TextUtils.equals(Locale.getDefault().toString(), DataBaseApi.getInternalStorage("key_switch_system_language_status"))) {
                // On a locale change the rooms of every owner home are reloaded; the stored locale
                // is updated only once all of those loads succeed, so any failure makes the next
                // home-list result try again.
                fetchAllRooms(DataBaseApi.getCurrentHomeId());
            }
            // 查询到家后，去创建家或者刷新设备
            if (resolveCode == 3) {
                //延时1秒创建家，如果正在创建家则不再创建
                if (!HomeDataManager.isHomeCreated()) {
                    // hasMessages(3) keeps at most one pending creation; once homeCreated is true
                    // the step is skipped entirely.
                    if (!HomeDataManager.getHandler().hasMessages(3)) {
                        HomeDataManager.getHandler().sendEmptyMessageDelayed(3, 1000);
                    } else {
                        LogUtil.info(true, HomeDataManager.getTag(), "create home is sending");
                    }
                } else {
                    LogUtil.info(true, HomeDataManager.getTag(), "create home is success, skip!");
                }
            } else {
                // resolveCode here is 1, so any queued detail load is replaced by an immediate
                // one.
                HomeDataManager.getHandler().removeMessages(resolveCode);
                HomeDataManager.getHandler().sendEmptyMessage(resolveCode);
            }
            // homes_changed is posted only for code 1; a pending creation posts its own event from
            // CreateHomeCallback.
            if (resolveCode != 1) {
                LogUtil.warn(true, HomeDataManager.getTag(), "GetAllHomeCallback msgType=: ", Integer.valueOf(resolveCode));
            } else {
                HomeDataManager.sendEvent("homes_changed");
            }
        }
    }

    /**
     * HomeDataManager实例
     *
     * @param iRemoteService 数据远程调用接口
     * @return 实例
     */
    public static HomeDataManager getOrCreate(IRemoteService iRemoteService) {
        // The lock makes construction, thread start and event registration happen once, even when
        // first calls arrive concurrently.
        synchronized (lock) {
            if (instance == null) {
                instance = new HomeDataManager(iRemoteService);
                // The thread named DataManagerThread is started only with the first instance and
                // is not stopped here; its looper drives HomeDataHandler.
                if (handler == null) {
                    HandlerThread handlerThread = new HandlerThread("DataManagerThread");
                    handlerThread.start();
                    handler = new HomeDataHandler(instance, handlerThread.getLooper());
                }
                // Registration follows handler creation because the dispatchers post through
                // getHandler().
                registerEvents();
            }
            // stopSession runs on every call, not only on the first one.
            LoginManager4.getInstance().stopSession();
            return instance;
        }
    }

    public static void onStereoResult(int errorCode, String message, Object data) {
        // The stereo result is ignored; whatever it was, the device-card refresh (message 2) runs
        // one second later.
        sendDelayedMessage1s(2);
    }

    public static void setHomeService(IRemoteService iRemoteService) {
        // A null service is ignored, so an earlier service is never cleared by this setter.
        if (iRemoteService != null) {
            homeService = iRemoteService;
        }
    }

    public static boolean setHomeCreated(boolean isCreated) {
        homeCreated = isCreated;
        return isCreated;
    }

    public static long setLastCreateHomeTime(long createTime) {
        lastCreateHomeTime = createTime;
        return createTime;
    }

    public static boolean containsHomeId(List list, String homeId) {
        return isHomeIdInList(list, homeId);
    }

    public static Handler getHandler() {
        return handler;
    }

    public static IRemoteService getHomeService() {
        return homeService;
    }

    public static ResultCallback14 getDeviceInfoCallback() {
        return deviceInfoCallback;
    }

    public static ResultCallback14 getRoomInfoCallback() {
        return roomInfoCallback;
    }

    public static boolean isHomeCreated() {
        return homeCreated;
    }

    public static long getLastCreateHomeTime() {
        return lastCreateHomeTime;
    }

    public static ResultCallback14 getHomeInfoCallback() {
        return homeInfoCallback;
    }

    public static ResultCallback14 getCreateHomeCallback() {
        return createHomeCallback;
    }

    /**
     * Posts a bare event-bus event with no intent; the callbacks use it for notices such as
     * homes_changed and devices_changed.
     */
    public static void sendEvent(String action) {
        postAction(action);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 启动延时消息
     *
     * @param what what
     */
    public static void delayMessage2s(int what) {
        // Remove-then-send: repeated calls within two seconds leave one message, timed from the
        // last call. Needs the handler created by getOrCreate.
        sendDelayedMessage2s(what);
    }

    /**
     * 启动延时消息
     *
     * @param what what
     */
    public static void delayMessage1s(int what) {
        // Remove-then-send: repeated calls within one second leave one message, timed from the
        // last call. Needs the handler created by getOrCreate.
        sendDelayedMessage1s(what);
    }

    /**
     * 他人分享设备变化回调
     */
    public static void onOtherSharedDeviceChanged(OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity,
                                                  String type) {
        refreshOtherSharedDeviceInfo(otherSharedDeviceMqttEntity, type);
    }

    /**
     * 家庭家成员变化回调
     */
    public static void onMemberChanged(MemberMqttEntity memberMqttEntity, String type) {
        refreshMemberInfo(memberMqttEntity, type);
    }

    /**
     * 房间信息变化
     *
     * @param roomMqttEntity 房间
     * @param type            type
     */
    public static void onRoomChanged(RoomMqttEntity roomMqttEntity, String type) {
        refreshRoomInfo(roomMqttEntity, type);
    }

    /**
     * 设备在线状态变化
     *
     * @param aiLifeDeviceEntity 设备
     */
    public static void onDeviceStatusChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
        refreshDeviceOnlineStatus(aiLifeDeviceEntity);
    }

    /**
     * 家庭变化
     *
     * @param serializable 数据
     * @param action       action
     */
    public static void onMultiHomeEvent(Serializable serializable, String action) {
        handleMultiHomeEvent(serializable, action);
    }

    /**
     * 更新家名称
     *
     * @param prevNickname 用户昵称
     * @param homeIdList   家id列表
     * @param homeName     查询到的家名称
     */
    public static void createHomeNamed(String prevNickname, ArrayList homeIdList, String homeName) {
        createHomeWithList(prevNickname, homeIdList, homeName);
    }

    public static void handleDeepLink() {
        // When boot work is delayed, the deep-link step is handed to BootAction as a task built
        // from removeEvent(1) instead of being posted now; otherwise event 1 is posted at once.
        if (AppGlobals.isBootDelayed(AppGlobals.getAppContext())) {
            BootAction.postTask(3, BootAction.removeEvent(1));
        } else {
            LogUtil.info(true, TAG, "DeepLinkReached");
            BootAction.postEvent(1);
        }
    }

    public static void handleDeviceFetchFailed(int errorCode) {
        Handler currentHandler = handler;
        // Without a handler nothing is rescheduled and the failure is only logged.
        if (currentHandler != null) {
            currentHandler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, 2000);
        }
        CloudLogUtil.error(TAG, errorCode, " getAllReceiveDevices fail");
    }

    public static void notifyDeviceFetchFail(int errorCode) {
        handleDeviceFetchFailed(errorCode);
    }

    /**
     * 发送事件
     */
    public static void postAction(String action) {
        EventBusUtil.post(new EventBusUtil.Event(action));
    }

    /**
     * 他人分享设备数据同步
     *
     * @param otherSharedDeviceMqttEntity 数据
     * @param type                         type
     */
    public static void refreshOtherSharedDeviceInfo(OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity,
                                                    String type) {
        // Holding lock serialises this with the member, room and status refreshes, which lock on
        // the same object.
        synchronized (lock) {
            // Only addHomeDevice and deleteHomeDevice change data; any other type is logged.
            if (TextUtils.equals(type, "addHomeDevice")) {
                handleAddHomeDevice(otherSharedDeviceMqttEntity);
            } else if (TextUtils.equals(type, "deleteHomeDevice")) {
                handleDeleteHomeDevice(otherSharedDeviceMqttEntity);
            } else {
                LogUtil.warn(true, TAG, "refreshOtherSharedDeviceInfo type=", type);
            }
        }
    }

    public static void handleStereoDevices(List<AiLifeDeviceEntity> list) {
        // Stops at the first smart speaker that SpeakerStereoManager reports as stereo and marks
        // deviceListDirty, so the next successful device fetch reloads stereo data. The list must
        // be non-null; null entries are skipped.
        LogUtil.info(true, TAG, "handleMemberDeviceStereo start");
        Iterator<AiLifeDeviceEntity> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AiLifeDeviceEntity next = it.next();
            if (next != null && ProductUtils.isSmartSpeaker(next) && SpeakerStereoManager.getInstance().isStereoDevice(next)) {
                LogUtil.info(true, TAG, "handleMemberDeviceStereo refresh stereo list");
                deviceListDirty = true;
                break;
            }
        }
    }

    public static void markDevicesShared(OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity,
                                         List<AiLifeDeviceEntity> list, String homeId) {
        // Rows are keyed by the event's user id, not the signed-in user, and each is marked shared
        // before it is written; devices that cannot be converted are skipped. device_shared is
        // posted once after the loop, even when no row was written.
        String userId = otherSharedDeviceMqttEntity.getUserId();
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
            DeviceInfoTable deviceInfoTable = DeviceApi.toDeviceInfoTable(userId, homeId, aiLifeDeviceEntity);
            if (deviceInfoTable == null) {
                continue;
            }
            deviceInfoTable.setIsShared(1);
            DataBaseApi.updateDeviceInfo(deviceInfoTable);
        }
        EventBusUtil.post(new EventBusUtil.Event("device_shared"));
    }

    public static void collectSharedCameraDevice(String userId, String homeId, ArrayList<AiLifeDeviceEntity> arrayList,
                                                 AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Rebuilds the device from its stored row, so it must run before that row is deleted; only
        // devices whose product supports sharing are collected.
        HiLinkDeviceEntity aiLifeDevice = DeviceApi.toAiLifeDevice(
                DataBaseApi.getDeviceInfo(userId, homeId, aiLifeDeviceEntity.getDeviceId()));
        if (aiLifeDevice != null && PluginConfigManager.getInstance().isDeviceSupportShare(aiLifeDevice.getProdId())) {
            ((ArrayList) arrayList).add(aiLifeDevice);
        }
    }

    public static void sendRouterDeleteEvent(ArrayList<AiLifeDeviceEntity> arrayList, List<DeviceInfoTable> list) {
        // Collects ids of entries whose device type equals "001" from both sources, either of
        // which may be null. Example: one matching entity D1 plus one matching row D2 gives
        // ["D1","D2"] as the JSON payload; no match means nothing is posted.
        List<String> routerDeviceIds = new ArrayList<>(10);
        if (arrayList != null) {
            for (AiLifeDeviceEntity aiLifeDeviceEntity : arrayList) {
                if (aiLifeDeviceEntity != null && "001".equals(aiLifeDeviceEntity.getDeviceType())) {
                    routerDeviceIds.add(aiLifeDeviceEntity.getDeviceId());
                }
            }
        }
        if (list != null) {
            for (DeviceInfoTable deviceInfoTable : list) {
                if (deviceInfoTable != null && "001".equals(deviceInfoTable.getDeviceType())) {
                    routerDeviceIds.add(deviceInfoTable.getDeviceId());
                }
            }
        }
        if (!routerDeviceIds.isEmpty()) {
            PluginHomeMbbHelper.postEventToPlugin("plugin_share_router_delete", "eventBusType",
                    JSON.toJSONString(routerDeviceIds));
        }
    }

    public static void handleDeleteHomeDevice(OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity) {
        if (otherSharedDeviceMqttEntity == null) {
            LogUtil.warn(true, TAG, "refreshOtherSharedDeviceInfo --------- null");
            return;
        }
        ArrayList<AiLifeDeviceEntity> devices = CommonLibUtil.toDeviceEntityList(otherSharedDeviceMqttEntity.getDevices());
        String lastUserId = DataBaseApi.getInternalStorage("last_id");
        String homeId = otherSharedDeviceMqttEntity.getHomeId();
        // An empty device list or no signed-in user ends the handling; an empty event home id does
        // not, because the owner branch uses each device's own home id.
        if (devices.isEmpty() || TextUtils.isEmpty(lastUserId)) {
            LogUtil.warn(true, TAG, "onDeleteHomeDeviceRefresh devices userId homeId exits null");
            return;
        }
        String role = otherSharedDeviceMqttEntity.getRole();
        LogUtil.info(true, TAG, "onDeleteHomeDeviceRefresh deleteHomeDevice role:", role,
                ",userId:", SecurityUtils.maskText(otherSharedDeviceMqttEntity.getUserId()));
        // For owner role the devices leave the signed-in user's own tables: each row is keyed by
        // the device's home id, and share-capable devices are gathered before their rows are
        // deleted so plugins can be told which shares to drop.
        if (TextUtils.equals(role, "owner")) {
            ArrayList<AiLifeDeviceEntity> shareCameraDevices = new ArrayList<>(devices.size());
            for (AiLifeDeviceEntity aiLifeDeviceEntity : devices) {
                if (aiLifeDeviceEntity == null) {
                    continue;
                }
                String deviceHomeId = aiLifeDeviceEntity.getHomeId();
                collectSharedCameraDevice(lastUserId, deviceHomeId, shareCameraDevices, aiLifeDeviceEntity);
                HomeDataBaseApi.deleteDeviceInfo(DeviceApi.toDeviceInfoTable(lastUserId, deviceHomeId, aiLifeDeviceEntity));
            }
            EventBusUtil.post(new EventBusUtil.Event("devices_changed"));
            EventBusUtil.post(new EventBusUtil.Event("device_shared_cancel"));
            sendRouterDeleteEvent(devices, null);
            // The device events above are posted even when no share-capable device was found;
            // delete_share_device follows only when at least one was.
            if (shareCameraDevices.isEmpty()) {
                LogUtil.warn(true, TAG, "entityList == null or entityList.size() <= 0");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("removeShareDevices", shareCameraDevices);
            EventBusUtil.post(new EventBusUtil.Event("delete_share_device", intent));
            return;
        }
        // For any other role the rows are keyed by the event's user and home, flagged shared
        // before the delete call, and members_changed is posted once per deleted row.
        String userId = otherSharedDeviceMqttEntity.getUserId();
        for (AiLifeDeviceEntity aiLifeDeviceEntity2 : devices) {
            DeviceInfoTable deviceInfoTable = DeviceApi.toDeviceInfoTable(userId, homeId, aiLifeDeviceEntity2);
            if (deviceInfoTable != null) {
                deviceInfoTable.setIsShared(1);
                HomeDataBaseApi.deleteDeviceInfo(deviceInfoTable);
                EventBusUtil.post(new EventBusUtil.Event("members_changed"));
            }
        }
        EventBusUtil.post(new EventBusUtil.Event("device_shared_cancel"));
    }

    public static void handleAddHomeDevice(OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity) {
        if (otherSharedDeviceMqttEntity == null) {
            LogUtil.warn(true, TAG, "refreshOtherSharedDeviceInfo --------- null");
            return;
        }
        List<AiLifeDeviceEntity> devices = CommonLibUtil.toDeviceEntityList(otherSharedDeviceMqttEntity.getDevices());
        if (devices == null || devices.isEmpty()) {
            LogUtil.warn(true, TAG, "refreshOtherSharedDeviceInfo --------- devices null");
            return;
        }
        // Stereo detection runs before the user and home checks, so deviceListDirty can be set
        // even when nothing is stored.
        handleStereoDevices(devices);
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        String homeId = otherSharedDeviceMqttEntity.getHomeId();
        if (TextUtils.isEmpty(internalStorage) || TextUtils.isEmpty(homeId)) {
            LogUtil.warn(true, TAG, "refreshOtherSharedDeviceInfo --------- userId || homeId isEmpty");
        } else if (TextUtils.equals(otherSharedDeviceMqttEntity.getRole(), "owner")) {
            for (AiLifeDeviceEntity aiLifeDeviceEntity : devices) {
                // Devices with a local id are left out; the rest get the sharer's name, falling
                // back to the account name when the name is empty, and are stored for the
                // signed-in user with the flag passed as true.
                if (aiLifeDeviceEntity != null && !DeviceIftttHelper.isLocalDeviceId(aiLifeDeviceEntity.getDeviceId())) {
                    String name = TextUtils.isEmpty(otherSharedDeviceMqttEntity.getName()) ? otherSharedDeviceMqttEntity
                            .getAccountName() : otherSharedDeviceMqttEntity.getName();
                    aiLifeDeviceEntity.setFrom(homeId);
                    aiLifeDeviceEntity.setOwnerName(name);
                    aiLifeDeviceEntity.setFrom(homeId);
                    DataBaseApi.updateDeviceInfo(
                            DeviceApi.toDeviceInfoTableWithFlag(internalStorage, homeId, aiLifeDeviceEntity, true));
                }
            }
            EventBusUtil.post(new EventBusUtil.Event("devices_changed"));
            EventBusUtil.post(new EventBusUtil.Event("device_shared"));
            // Message 2 is sent at once, replacing any delayed one, so the new shared devices
            // reach the cards without waiting.
            handler.removeMessages(2);
            handler.sendEmptyMessage(2);
        } else {
            // Non-owner roles only mark the devices as shared under the event's user id.
            markDevicesShared(otherSharedDeviceMqttEntity, devices, homeId);
        }
    }

    /**
     * 刷新设备在线离线状态
     */
    public static void refreshDeviceOnlineStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil.warn(true, TAG, "refreshDeviceOnlineOfflineStatus enter --------- ");
        // Events without a device id or status are dropped before taking the lock.
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId()) || TextUtils.isEmpty(
                aiLifeDeviceEntity.getStatus())) {
            return;
        }
        LogUtil.info(true, TAG, "status=", aiLifeDeviceEntity.getStatus());
        synchronized (lock) {
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            // With no home id on the event, the stored device is looked up under an empty home id.
            DeviceInfoTable singleDevice = !TextUtils.isEmpty(aiLifeDeviceEntity.getHomeId())
                    ? DataBaseApi.getSingleDevice(internalStorage, aiLifeDeviceEntity.getHomeId(),
                    aiLifeDeviceEntity.getDeviceId())
                    :
                    DataBaseApi.getSingleDevice(internalStorage, "", aiLifeDeviceEntity.getDeviceId());
            // If the device is not stored, or its stored JSON does not parse, it is fetched from
            // the cloud instead of patched locally.
            if (singleDevice != null) {
                AiLifeDeviceEntity aiLifeDeviceEntity2 = JsonUtil.parseObjectOfClass(singleDevice.getDeviceInfo(), AiLifeDeviceEntity.class);
                if (aiLifeDeviceEntity2 != null) {
                    updateDeviceStatus(aiLifeDeviceEntity, singleDevice, aiLifeDeviceEntity2);
                } else {
                    refreshDeviceInfo(aiLifeDeviceEntity);
                }
            } else {
                refreshDeviceInfo(aiLifeDeviceEntity);
            }
        }
    }

    /**
     * 刷新家庭成员信息
     *
     * @param memberMqttEntity memberMqttEntity
     * @param type              type
     */
    public static void refreshMemberInfo(MemberMqttEntity memberMqttEntity, String type) {
        synchronized (lock) {
            LogUtil.warn(true, TAG, " refreshMemberInfo() type= ", type);
            // Only addHomeMember and deleteHomeMember change data; any other type is logged.
            if (TextUtils.equals(type, "addHomeMember")) {
                onAddHomeMember(memberMqttEntity);
            } else if (TextUtils.equals(type, "deleteHomeMember")) {
                onDeleteHomeMember(memberMqttEntity);
            } else {
                LogUtil.warn(true, TAG, "refreshMemberInfo --other");
            }
        }
    }

    /**
     * 添加成员
     *
     * @param memberMqttEntity 成员
     */
    public static void onAddHomeMember(MemberMqttEntity memberMqttEntity) {
        if (memberMqttEntity == null || TextUtils.isEmpty(memberMqttEntity.getHomeId())) {
            LogUtil.error(TAG, " publishAddHomeMember entity is null ");
            return;
        }
        HomeInfoEntity aiLifeHomeEntity = new AiLifeHomeEntity();
        // The event's home is written as a home of the signed-in user with role family, both in
        // the table columns and in the JSON copy of the entity.
        aiLifeHomeEntity.setHomeId(memberMqttEntity.getHomeId());
        aiLifeHomeEntity.setName(memberMqttEntity.getName());
        aiLifeHomeEntity.setRole("family");
        HomeInfoTable homeInfoTable = new HomeInfoTable();
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        homeInfoTable.setUserId(internalStorage);
        homeInfoTable.setHomeId(memberMqttEntity.getHomeId());
        homeInfoTable.setName(memberMqttEntity.getName());
        homeInfoTable.setRole("family");
        homeInfoTable.setHomeInfo(JSON.toJSONString(aiLifeHomeEntity));
        HomeDataBaseApi.updateHomeInfo(homeInfoTable);
        AiLifeMemberEntity aiLifeMemberEntity = new AiLifeMemberEntity();
        aiLifeMemberEntity.setHomeId(memberMqttEntity.getHomeId());
        aiLifeMemberEntity.setMemberId(memberMqttEntity.getMemberId());
        aiLifeMemberEntity.setUserId(memberMqttEntity.getUserId());
        aiLifeMemberEntity.setRole(memberMqttEntity.getRole());
        aiLifeMemberEntity.setName(memberMqttEntity.getName());
        aiLifeMemberEntity.setAccountName(memberMqttEntity.getAccountName());
        // The member row is built for the current home id, not the event's home id, and marked
        // joined when the builder returns a row; a null row is still passed to updateMemberInfo.
        MemberInfoTable memberInfoTable = ShareEntityUtils.buildMemberInfoTable(internalStorage, DataBaseApi
                .getCurrentHomeId(), aiLifeMemberEntity);
        if (memberInfoTable != null) {
            memberInfoTable.setIsJoined(1);
        }
        MineDataBaseApi.updateMemberInfo(memberInfoTable);
        // Only an owner-role event posts add_home_member_to_family, carrying the raw event under
        // entity_key.
        if (TextUtils.equals(memberMqttEntity.getRole(), "owner")) {
            Intent intent = new Intent();
            intent.putExtra("entity_key", memberMqttEntity);
            EventBusUtil.post(new EventBusUtil.Event("add_home_member_to_family", intent));
        }
    }

    /**
     * 删除成员
     *
     * @param memberMqttEntity 成员
     */
    public static void onDeleteHomeMember(MemberMqttEntity memberMqttEntity) {
        if (memberMqttEntity == null || TextUtils.isEmpty(memberMqttEntity.getHomeId())) {
            LogUtil.error(TAG, " publishDeleteHomeMember entity is null ");
            return;
        }
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        // The stored role of the affected home picks the branch; a home that is not stored ends
        // the handling.
        HomeInfoEntity tableToEntity = HomeDataBaseApi.tableToEntity(
                HomeDataBaseApi.getHomeInfo(internalStorage, memberMqttEntity.getHomeId()));
        if (tableToEntity == null) {
            return;
        }
        String role = tableToEntity.getRole();
        LogUtil.info(true, TAG, " refreshMemberInfo() role = ", role, ",userId = ",
                SecurityUtils.maskText(memberMqttEntity.getUserId()));
        // As owner, the removed member's row and that user's devices in the home are deleted, with
        // the flag 1 passed to deleteDevice, then members_changed and delete_home_member_to_owner
        // are posted.
        if (TextUtils.equals(role, "owner")) {
            MineDataBaseApi.deleteMember(internalStorage, memberMqttEntity.getHomeId(), memberMqttEntity.getMemberId());
            DataBaseApi.deleteDevice(memberMqttEntity.getUserId(), memberMqttEntity.getHomeId(), 1);
            postAction("members_changed");
            Intent intent = new Intent();
            intent.putExtra("entity_key", memberMqttEntity);
            EventBusUtil.post(new EventBusUtil.Event("delete_home_member_to_owner", intent));
        } else if (TextUtils.equals(role, "family")) {
            // As a family member, the shared devices listed in devIds are read before anything
            // else: share-capable ones go to plugins through delete_share_device, all of them have
            // auth info cleared off-thread, and their ids of type "001" are reported last. Other
            // roles do nothing.
            List<String> devIds = memberMqttEntity.getDevIds();
            ArrayList<AiLifeDeviceEntity> deviceEntities = DeviceApi.toDeviceEntities(MineDataBaseApi.getDeletedShareCameraDevices(devIds));

            Intent intent2 = new Intent();
            intent2.putExtra("removeShareDevices", deviceEntities);
            List<DeviceInfoTable> deletedShareDevices = MineDataBaseApi.getDeletedShareDevices(devIds);
            deleteUserAuthInfo(internalStorage, deletedShareDevices);
            // Homes are reloaded with homesChangedCallback, which posts multiHome_homesChanged on
            // success.
            HomeManager2.loadHomes(1, homesChangedCallback, 3, true);
            notifyDevicesAndMembersChanged();
            postAction("devices_changed");
            // One intent carries both the removed devices and the raw event and is posted under
            // two actions.
            intent2.putExtra("entity_key", memberMqttEntity);
            EventBusUtil.post(new EventBusUtil.Event("delete_home_member_to_family", intent2));
            EventBusUtil.post(new EventBusUtil.Event("delete_share_device", intent2));
            sendRouterDeleteEvent(null, deletedShareDevices);
        }
    }

    public static void notifyDevicesAndMembersChanged() {
        // get_devices_from_cloud is itself handled by this dispatcher as a one-second debounced
        // device-card refresh.
        EventBusUtil.post(new EventBusUtil.Event("get_devices_from_cloud"));
        EventBusUtil.post(new EventBusUtil.Event("members_changed"));
    }

    public static void deleteUserAuthInfo(String userId, List<DeviceInfoTable> list) {
        // A null or empty list returns before the thread pool is used.
        if (CollectionUtil.isListEmpty(list)) {
            return;
        }

        LogUtil.info(true, TAG, "deleteUserAuthInfo userId = ", SecurityUtils.maskText(userId), ",size = ",
                Integer.valueOf(list.size()));
        ThreadPoolUtil.execute(() -> deleteUserAuthInfoAsync(list));
    }

    /**
     * delete User AuthInfo
     *
     * @param list 数据
     */
    public static void deleteUserAuthInfoAsync(List list) {
        // Runs on a thread-pool thread. Null entities are skipped, and the collected device ids go
        // to showGroupList in list order.
        List<AiLifeDeviceEntity> entityList = DeviceTableHelper.toEntityList(list);
        if (CollectionUtil.isListEmpty(entityList)) {
            return;
        }
        LogUtil.info(true, TAG, "deleteUserAuthInfo size = ", Integer.valueOf(entityList.size()));
        List<String> deviceIds = new ArrayList<>(list.size());
        for (AiLifeDeviceEntity aiLifeDeviceEntity : entityList) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            deviceIds.add(aiLifeDeviceEntity.getDeviceId());
        }
        DeviceSyncManager.getInstance().showGroupList(deviceIds);
    }

    /**
     * 处理多家庭事件
     *
     * @param serializable 数据
     * @param action         action
     */
    public static void handleMultiHomeEvent(Serializable serializable, String action) {
        // The feedNotification flag is parsed once up front, even for actions that ignore it.
        boolean hasFeedNotification = hasFeedNotification(serializable);
        switch (action) {
            // Merge and unmerge reload the whole home list through homeInfoCallback, which may
            // also change the current home.
            case "multiHome_unMergeHome":
            case "multiHome_mergeHome":
                CommControl.getInstance().getAllHomeInternal(true, homeInfoCallback, 3, true);
                return;
            case "multiHome_agreeJoinHome":
            case "multiHome_quitHome":
                handleQuitHome(serializable);
                return;
            case "multiHome_deleteMember":
                // With the flag set, a deleted member reloads homes and drops that home's shared
                // devices and member rows; without it the event is handled like quitting a home.
                if (hasFeedNotification) {
                    HomeManager2.loadHomes(1, homesChangedCallback, 3, true);
                    handleDeleteMember(serializable);
                    return;
                }
                handleQuitHome(serializable);
                return;
            case "multiHome_allowJoinHomeByBroadcast":
            case "multiHome_agreeJoinHomebyscan":
                // Joining marks deviceListDirty, whatever the flag says, so the next successful
                // device fetch also reloads stereo data.
                deviceListDirty = true;
                if (hasFeedNotification) {
                    checkSharedDevicesInHome(serializable);
                    HomeManager2.loadHomes(1, homesChangedCallback, 3, true);
                    notifyDevicesAndMembersChanged();
                    return;
                }
                handleQuitHome(serializable);
                return;
            case "multiHome_dismissHome":
                // Dismissing reloads homes and deletes the house stored for the signed-in user.
                HomeManager2.loadHomes(1, homesChangedCallback, 3, true);
                handleDismissHome(serializable);
                return;
            default:
                return;
        }
    }

    public static void handleDismissHome(Serializable serializable) {
        // Each payload handler here parses the string form of the serializable as JSON and does
        // nothing without a homeId key.
        JSONObject parseJsonObject = JsonUtil.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        if (parseJsonObject != null && parseJsonObject.containsKey("homeId")) {
            String string = parseJsonObject.getString("homeId");
            HouseDataBaseApi.deleteHouse(DataBaseApi.getInternalStorage("last_id"), string);
            notifyDevicesAndMembersChanged();
        }
    }

    public static void handleDeleteMember(Serializable serializable) {
        JSONObject parseJsonObject = JsonUtil.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        if (parseJsonObject != null && parseJsonObject.containsKey("homeId")) {
            String string = parseJsonObject.getString("homeId");
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            // Shared devices are reported before the member rows of that home are deleted.
            handleDeleteShareDevices(internalStorage, string);
            HouseMemberTableManager.getInstance().delete(internalStorage, string);
            notifyDevicesAndMembersChanged();
        }
    }

    public static void handleDeleteShareDevices(String userId, String homeId) {
        // Share-capable devices of the home go out under delete_share_device, and the same intent
        // is also posted as delete_home_member_to_family; ids of type "001" are taken from all
        // stored devices of that home.
        ArrayList<AiLifeDeviceEntity> deviceEntities = DeviceApi
                .toDeviceEntities(MineDataBaseApi.getDeletedShareCameraDevices(userId, homeId));
        Intent intent = new Intent();
        intent.putExtra("removeShareDevices", deviceEntities);
        EventBusUtil.post(new EventBusUtil.Event("delete_home_member_to_family", intent));
        EventBusUtil.post(new EventBusUtil.Event("delete_share_device", intent));
        sendRouterDeleteEvent(null, DataBaseApi.getDeviceInfo(userId, homeId));
    }

    public static void handleQuitHome(Serializable serializable) {
        JSONObject parseJsonObject = JsonUtil.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        if (parseJsonObject != null && parseJsonObject.containsKey("homeId")) {
            String string = parseJsonObject.getString("homeId");
            // Passes homeMembersCallback with the home id to DeviceCallbackRegistrar; a success
            // reported there posts multiHome_homesMemberChanged.
            DeviceCallbackRegistrar.registerSceneListener(homeMembersCallback, 3, string);
            notifyDevicesAndMembersChanged();
        }
    }

    public static boolean hasFeedNotification(Serializable serializable) {
        JSONObject parseJsonObject = JsonUtil.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        // A missing payload, unparsable JSON or a missing key all count as false.
        if (parseJsonObject == null || !parseJsonObject.containsKey("feedNotification")) {
            return false;
        }
        return parseJsonObject.getBooleanValue("feedNotification");
    }

    public static void checkSharedDevicesInHome(Serializable serializable) {
        JSONObject parseJsonObject = JsonUtil.parseJsonObject(TypeConverter.toStringOrEmpty(serializable));
        // Caching happens inside the condition; its result only decides whether to log.
        if (parseJsonObject != null && parseJsonObject.containsKey("homeId") && FamilyHomeManager
                .cacheSharedDevices(parseJsonObject.getString("homeId"))) {
            LogUtil.info(true, TAG, "Home contains shared devices.");
        }
    }

    public static void updateDeviceStatus(AiLifeDeviceEntity aiLifeDeviceEntity, DeviceInfoTable deviceInfoTable,
                                          AiLifeDeviceEntity aiLifeDeviceEntity2) {
        // Equal statuses end here, so repeated status pushes do not rewrite the row.
        if (TextUtils.equals(aiLifeDeviceEntity2.getStatus(), aiLifeDeviceEntity.getStatus())) {
            LogUtil.info(true, TAG, "updateDevice device status equals");
            return;
        }

        // The stored entity takes the new status and is serialised again; the online flag and the
        // status column are both derived from that merged entity before the row is written.
        aiLifeDeviceEntity2.setStatus(aiLifeDeviceEntity.getStatus());
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity2));
        deviceInfoTable.setIsOnline(AiLifeDeviceHelper.isAvailableForControl(aiLifeDeviceEntity2));
        deviceInfoTable.setStatus(AiLifeDeviceHelper.getDeviceIconUrl(aiLifeDeviceEntity2));
        DataBaseApi.updateDeviceInfo(deviceInfoTable);
        // The in-memory cache is updated only for the current home; an event without a home id
        // updates the database only.
        if (TextUtils.isEmpty(aiLifeDeviceEntity.getHomeId())) {
            LogUtil.warn(true, TAG, "updateDevice homeId is emtpy");
        } else if (!HomeDataBaseApi.isCurrentHome(aiLifeDeviceEntity.getHomeId())) {
            LogUtil.warn(true, TAG, "updateDevice homeId not current");
        } else {
            LocalDeviceCache.getInstance().updateDevice(aiLifeDeviceEntity2);
        }
    }

    public static void refreshDeviceInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A missing device profile is downloaded before the cloud fetch.
        if (!DeviceProfileManager.hasDeviceProfile(aiLifeDeviceEntity.getProdId())) {
            DeviceConfigUpdater.downloadDeviceConfig(aiLifeDeviceEntity.getProdId());
        }
        refreshSingleDevice(aiLifeDeviceEntity.getHomeId(), aiLifeDeviceEntity.getDeviceId());
        // Example: device D1 with gateway G1 triggers fetches for D1 and G1; a device that is its
        // own gateway is fetched once, and a null gateway id ends in refreshSingleDevice's
        // empty-id check.
        if (!TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), aiLifeDeviceEntity.getGatewayId())) {
            refreshSingleDevice(aiLifeDeviceEntity.getHomeId(), aiLifeDeviceEntity.getGatewayId());
        }
    }

    public static void refreshSingleDevice(String homeId, String deviceId) {
        // An empty home id falls back to the current home; if that is empty too, the request still
        // goes out after the log.
        if (TextUtils.isEmpty(homeId)) {
            homeId = DataBaseApi.getCurrentHomeId();
        }
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.info(true, TAG, "thisHomeId is empty");
        }
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        LogUtil.info(true, TAG, "refresh getSingleDevice");
        // The arguments 1 and 0 go to DeviceApi unchanged; the result reaches onSingleDeviceResult
        // tagged with the requested device id.
        DeviceApi.getSingleDevice(1, homeId, deviceId, (errorCode, message, data) -> onSingleDeviceResult(deviceId, errorCode, message, data),
                0);
    }

    /**
     * 刷新单个设备信息（云端返回的数据）
     *
     * @param deviceId  deviceId
     * @param errorCode    errcode
     * @param message msg
     * @param data  object
     */
    public static void onSingleDeviceResult(String deviceId, int errorCode, String message, Object data) {
        LogUtil.info(true, TAG, "errorCode =", Integer.valueOf(errorCode));
        // Error codes are only logged; any result that carries a device entity is applied.
        if (data instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) data;
            // Device groups only take over their service list; name and status are left alone.
            if (DeviceRepository.isDeviceGroup(aiLifeDeviceEntity)) {
                LogUtil.info(true, TAG, "getSingleDevice is device group!");
                updateDeviceGroupServices(deviceId, aiLifeDeviceEntity);
                return;
            }

            String deviceName = aiLifeDeviceEntity.getDeviceName();
            MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(aiLifeDeviceEntity.getProdId());
            boolean hasDeviceNameInMainHelp = mainHelpEntity != null && (TextUtils.equals(deviceName, mainHelpEntity.getDeviceNameSpreading()) || TextUtils.equals(deviceName, mainHelpEntity.getDeviceNameSpreadingEn()));
            // 名称为空或为默认推广名称时，使用当前语言的推广名称
            if (TextUtils.isEmpty(deviceName) || hasDeviceNameInMainHelp) {
                aiLifeDeviceEntity.setDeviceName(DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
            }
            if (!TextUtils.isEmpty(aiLifeDeviceEntity.getHomeId())) {
                // 仅更新当前家的设备
                if (HomeDataBaseApi.isCurrentHome(aiLifeDeviceEntity.getHomeId())) {
                    // Cloud fields are merged onto the existing card entity so its other fields
                    // survive; entities without a home id or outside the current home are dropped.
                    AiLifeDeviceEntity mergeDeviceEntity = mergeDeviceEntity(deviceId, aiLifeDeviceEntity);
                    LocalDeviceCache.getInstance().updateDevice(mergeDeviceEntity);
                }
            }
        }
    }

    public static void updateDeviceGroupServices(String deviceId, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Needs an existing card with an entity and the current home; an empty service list from
        // the cloud leaves the card unchanged.
        DeviceCardItemEntity deviceCard = DeviceSyncManager.getInstance().findDeviceCard(deviceId);
        if (deviceCard == null) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = deviceCard.getDeviceEntity();
        if (deviceEntity == null) {
            return;
        }
        if (!HomeDataBaseApi.isCurrentHome(aiLifeDeviceEntity.getHomeId())) {
            return;
        }
        LogUtil.info(true, TAG, "update device group service");
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            LogUtil.info(true, TAG, "no need update, service Entity is empty");
        } else {
            deviceEntity.setServices(services);
            LocalDeviceCache.getInstance().updateDevice(deviceEntity);
        }
    }

    public static AiLifeDeviceEntity mergeDeviceEntity(String deviceId, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Falls back to the cloud entity when the id is empty or no card or card entity exists.
        // Otherwise the card's own entity is changed in place with services, status, name, device
        // info and id from the cloud, and that same object is returned.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "deviceId is empty");
            return aiLifeDeviceEntity;
        } else if (DeviceSyncManager.getInstance().findDeviceCard(deviceId) == null) {
            LogUtil.warn(true, TAG, "getDevice is null");
            return aiLifeDeviceEntity;
        } else {
            AiLifeDeviceEntity deviceEntity = DeviceSyncManager.getInstance().findDeviceCard(deviceId).getDeviceEntity();
            if (deviceEntity == null) {
                LogUtil.warn(true, TAG, "localEntity is null");
                return aiLifeDeviceEntity;
            }
            deviceEntity.setServices(aiLifeDeviceEntity.getServices());
            deviceEntity.setStatus(aiLifeDeviceEntity.getStatus());
            deviceEntity.setDeviceName(aiLifeDeviceEntity.getDeviceName());
            deviceEntity.setDeviceInfo(aiLifeDeviceEntity.getDeviceInfo());
            deviceEntity.setDeviceId(aiLifeDeviceEntity.getDeviceId());
            LogUtil.info(true, TAG, "mergeEntity");
            return deviceEntity;
        }
    }

    /**
     * 更新第一个家的名称，剩余的家通过延时消息继续处理
     */
    public static void createHomeWithList(String prevNickname, ArrayList<String> homeIdList, String homeName) {
        // Handles one home per call and passes the rest on through message 5. Example: ids [A, B,
        // C] rename A now, then message 5 with [B, C] one second later renames B, and another with
        // [C] renames C; an empty list sends nothing.
        AiLifeHomeEntity aiLifeHomeEntity = new AiLifeHomeEntity();
        // An empty fetched name falls back to prevNickname.
        if (TextUtils.isEmpty(homeName)) {
            aiLifeHomeEntity.setName(prevNickname);
        } else {
            aiLifeHomeEntity.setName(homeName);
        }

        Iterator<String> iterator = homeIdList.iterator();
        if (iterator.hasNext()) {
            String homeId = iterator.next();
            // Each rename result goes to updateHomeCallback, which posts homes_changed on success.
            CommControl.getInstance().updateHomeV3(homeId, aiLifeHomeEntity, updateHomeCallback, 3);
            iterator.remove();
        }
        if (homeIdList.isEmpty() == false) {
            // The same list object, minus the handled id, goes into the bundle; removeMessages(5)
            // replaces any batch still waiting. Needs the handler created by getOrCreate.
            Message message = handler.obtainMessage(5);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("para1", homeIdList);
            bundle.putSerializable("para2", aiLifeHomeEntity);
            message.setData(bundle);
            handler.removeMessages(5);
            handler.sendMessageDelayed(message, 1000);
        }
    }

    public static void fetchRoomsForHome(int[] iArr, HomeInfoTable homeInfoTable) {
        fetchRooms(iArr, homeInfoTable);
    }

    /**
     * 获取家的所有房间数据
     *
     * @param iArr          待刷新的家数量
     * @param homeInfoTable 家
     */
    public static void fetchRooms(int[] iArr, HomeInfoTable homeInfoTable) {
        // Each result, success or not, reaches onAllRoomsUpdated with the same shared counter
        // array.
        CommControl.getInstance()
                .getAllRoom(true, homeInfoTable.getHomeId(),
                        (errorCode, message, data) -> onAllRoomsUpdated(iArr, errorCode, message, data), 3);
    }

    public static void onAllRoomsUpdated(int[] iArr, int errorCode,
                                         String message, Object data) {
        // Only successes lower the count, so a single failure keeps it above zero and the locale
        // is not recorded, making the next home-list result reload rooms again. Example: count 2,
        // one success and one failure leave 1.
        if (errorCode == 0) {
            iArr[0] = iArr[0] - 1;
        }
        if (iArr[0] == 0) {
            DataBaseApi.setInternalStorage("key_switch_system_language_status", Locale.getDefault().toString());
            LogUtil.info(true, TAG, "update AlL Rooms Success");
        }
    }

    public static String getOwnerHomeId(List list) {
        return findOwnerHomeId(list);
    }

    public static void scheduleHomeSync(String action) {
        scheduleDelayedSync(action);
    }

    public static void loadStereoDevices() {
        // Off the emulator the stereo data is fetched first and the card refresh follows one
        // second after its result; on the emulator the fetch is skipped and only the refresh is
        // scheduled.
        if (!ServiceChecker.isEmulator()) {
            SpeakerStereoManager.getInstance().fetchStereoData(3, null, (errorCode, message, data) -> onStereoResult(errorCode, message, data));
            DeviceEventDispatcher2.getInstance().onDisconnected();
            return;
        }
        sendDelayedMessage1s(2);
    }

    public static void refreshReceiveMembers() {
        fetchReceiveMemberInfo();
    }

    public static void fetchReceiveMemberInfo() {
        // The result is only logged in onReceiveMemberInfoEnd.
        ShareInfoManager.getInstance().getReceiveMemberInfo((errorCode, message, data) -> onReceiveMemberInfoEnd(errorCode, message, data));
    }

    public static void onReceiveMemberInfoEnd(int errorCode, String message, Object data) {
        LogUtil.info(true, TAG, "getReceiveMemberInfo end");
    }

    public static String findOwnerHomeId(List<AiLifeHomeEntity> list) {
        // Returns the id of the first owner home with a non-empty id, skipping nulls, or an empty
        // string when none matches; the list must be non-null.
        Iterator<AiLifeHomeEntity> it = list.iterator();
        while (it.hasNext()) {
            HomeInfoEntity next = it.next();
            if (next == null) {
                LogUtil.warn(TAG, "aiLifeHomeEntity is null");
            } else if (TextUtils.equals("owner", next.getRole()) && !TextUtils.isEmpty(next.getHomeId())) {
                return next.getHomeId();
            }
        }
        return "";
    }

    public static boolean isHomeIdInList(List<AiLifeHomeEntity> list, String homeId) {
        // A null list or empty id returns false; otherwise true as soon as a non-null entry has
        // the same home id.
        if (list == null || TextUtils.isEmpty(homeId)) {
            LogUtil.warn(true, TAG, "parameter invalid");
            return false;
        }
        Iterator<AiLifeHomeEntity> it = list.iterator();
        while (it.hasNext()) {
            HomeInfoEntity next = it.next();
            if (next == null) {
                LogUtil.warn(TAG, "aiLifeHomeEntity is null");
            } else if (TextUtils.equals(homeId, next.getHomeId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 下载信息流横幅，24小时内只下载一次
     */
    public static void initFeedBanner() {
        LogUtil.info(true, TAG, "initFeedBanner");
        // The stored value is the epoch-millisecond time of the last successful download; with
        // nothing stored the download runs at once.
        String internalStorage = DataBaseApi.getInternalStorage("feed_banner_last_date_key");
        if (TextUtils.isEmpty(internalStorage) == false) {
            LogUtil.info(true, TAG, "lastDateValue is not empty");
            Date date;
            try {
                // An unparsable value hands a null date to DateUtil.isAfterShifted, which then
                // decides whether to download.
                date = new Date(Long.parseLong(internalStorage));
            } catch (NumberFormatException unused) {
                LogUtil.error(true, TAG, "initFeedBanner lastDate parse error");
                date = null;
            }

            // The arguments 10 and 24 go unchanged to DateUtil.isAfterShifted; a false answer
            // skips the download.
            boolean isAfterShifted = DateUtil.isAfterShifted(date, new Date(), 10, 24);
            if (!isAfterShifted) {
                LogUtil.info(true, TAG, "initFeedBanner lastDate less than 24 hours");
                return;
            }
        }
        LogUtil.info(true, TAG, "initFeedBanner downloadFeedBanner");
        CommControl.getInstance().downloadFeedBanner(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                LogUtil.info(true, HomeDataManager.getTag(), "downloadFeedBanner errorCode:", Integer.valueOf(errorCode));
                // The timestamp is stored only with a non-empty banner, so errors and empty
                // results allow another try on the next call.
                if (errorCode != 0 || data == null) {
                    LogUtil.warn(true, HomeDataManager.getTag(), "downloadFeedBanner error");
                } else if (TextUtils.isEmpty(data.toString())) {
                    LogUtil.warn(true, HomeDataManager.getTag(), "feedBanners is null or empty");
                } else {
                    // The time is stored first, then the raw banner string, and action_update_ads
                    // then tells readers to load it.
                    DataBaseApi.setInternalStorage("feed_banner_last_date_key", String.valueOf(new Date().getTime()));
                    DataBaseApi.setInternalStorage("feed_banner_key", data.toString());
                    EventBusUtil.post(new EventBusUtil.Event("action_update_ads"));
                }
            }
        }, 3);
    }

    /**
     * Event-bus listener registered by registerEvents. It drops most actions while offline, takes
     * the payload out of the intent and routes each action: data-changing events are posted to the
     * data thread, others schedule handler messages or repost events directly.
     */
    public static class DataEventDispatcher implements EventBusUtil.Listener {

        /**
         * Set true by mqttlogin_change; nothing in this class sets it back to false. volatile lets
         * isMqttReady read it from any thread.
         */
        public static volatile boolean mqttLoggedIn;

        public static boolean isMqttLoggedIn() {
            return mqttLoggedIn;
        }

        /**
         * Runs on the caller's thread, not the data thread; it marks the login, reloads the home
         * list through homeInfoCallback and checks the feed banner.
         */
        public static void onMqttLoginChanged() {
            mqttLoggedIn = true;
            CommControl.getInstance().getAllHomeInternal(true, HomeDataManager.getHomeInfoCallback(), 3, true);
            HomeDataManager.initFeedBanner();
        }

        /**
         * 在数据线程处理他人分享设备变化
         *
         * @param otherSharedDeviceMqttEntity 数据
         * @param type                         cmd
         */
        public static void onOtherSharedDeviceMqtt(OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity,
                                                   String type) {
            HomeDataManager.onOtherSharedDeviceChanged(otherSharedDeviceMqttEntity, type);
        }

        /**
         * 在数据线程处理成员变化
         *
         * @param memberMqttEntity 成员
         * @param type              type
         */
        public static void onMemberMqtt(MemberMqttEntity memberMqttEntity, String type) {
            HomeDataManager.onMemberChanged(memberMqttEntity, type);
        }

        /**
         * 在数据线程处理设备在线状态变化
         *
         * @param aiLifeDeviceEntity 设备
         */
        public static void onDeviceStatusMqtt(AiLifeDeviceEntity aiLifeDeviceEntity) {
            HomeDataManager.onDeviceStatusChanged(aiLifeDeviceEntity);
        }

        /**
         * 在数据线程处理多家庭事件
         *
         * @param serializable 数据
         * @param type          type
         */
        public static void onMultiHomeMqtt(Serializable serializable, String type) {
            HomeDataManager.onMultiHomeEvent(serializable, type);
        }

        /**
         * 在数据线程处理房间变化
         *
         * @param roomMqttEntity 房间
         * @param type            type
         */
        public static void onRoomMqtt(RoomMqttEntity roomMqttEntity, String type) {
            HomeDataManager.onRoomChanged(roomMqttEntity, type);
        }

        public final void dispatchOtherSharedDevice(Serializable serializable, String type) {
            HomeDataManager.getTag();
            if (serializable instanceof OtherSharedDeviceMqttEntity) {
                OtherSharedDeviceMqttEntity otherSharedDeviceMqttEntity = (OtherSharedDeviceMqttEntity) serializable;
                // The payload is handled on the data thread; a payload of another type is logged
                // and dropped.
                HomeDataManager.getHandler().post(() -> onOtherSharedDeviceMqtt(otherSharedDeviceMqttEntity, type));
                return;
            }
            LogUtil.warn(true, HomeDataManager.getTag(), " DataEventBusCallback02 parameters is invalid ");
        }

        public final void dispatchAddHomeDevice(Serializable serializable) {
            // After queuing the add, a debounced message 14 one second later reloads homes and
            // device cards.
            dispatchOtherSharedDevice(serializable, "addHomeDevice");
            HomeDataManager.delayMessage1s(14);
        }

        public final void dispatchMemberEvent(Serializable serializable, String type) {
            HomeDataManager.getTag();
            if (serializable instanceof MemberMqttEntity) {
                MemberMqttEntity memberMqttEntity = (MemberMqttEntity) serializable;
                HomeDataManager.getHandler().post(() -> onMemberMqtt(memberMqttEntity, type));
                return;
            }
            LogUtil.warn(true, HomeDataManager.getTag(), " DataEventBusCallback03 parameters is invalid ");
        }

        public final void dispatchDeviceStatus(Serializable serializable) {
            HomeDataManager.getTag();
            if (serializable instanceof AiLifeDeviceEntity) {
                AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) serializable;
                HomeDataManager.getHandler().post(() -> onDeviceStatusMqtt(aiLifeDeviceEntity));
                return;
            }
            LogUtil.warn(true, HomeDataManager.getTag(), " DataEventBusCallback06 parameters is invalid ");
        }

        public final void dispatchEvent(String action, Serializable serializable, Intent intent) {
            // Actions not listed in this switch fall to dispatchMultiHomeEvent, which handles
            // batch and multiHome actions and ignores the rest.
            if (!StringUtil.isEmpty(action)) {
                switch (action) {
                    case "get_devices_from_cloud":
                        // Device-card refreshes use different delays: one second here and for
                        // accepted invites, two seconds after a deletion, three seconds for batch
                        // events; each replaces any pending message 2.
                        HomeDataManager.delayMessage1s(2);
                        break;
                    case "request_update_devices":
                        HomeDataManager.refreshStereoDevices();
                        break;
                    case "device_Status":
                        dispatchDeviceStatus(serializable);
                        break;
                    case "inviteEvent":
                        dispatchInviteEvent(serializable);
                        break;
                    case "roomAdded":
                    case "roomNameUpdated":
                    case "roomDeleted":
                        dispatchRoomEvent(serializable, action);
                        break;
                    case "deleteHomeDevice":
                        // Received-member info is refreshed before the deletion is queued on the
                        // data thread.
                        HomeDataManager.refreshReceiveMembers();
                        dispatchOtherSharedDevice(serializable, "deleteHomeDevice");
                        break;
                    case "deleteHomeMember":
                    case "addHomeMember":
                        dispatchMemberEvent(serializable, action);
                        break;
                    case "mqttlogin_change":
                        onMqttLoginChanged();
                        break;
                    case "addHomeDevice":
                        dispatchAddHomeDevice(serializable);
                        break;
                    case "device_Deleted":
                        HomeDataManager.delayMessage2s(2);
                        break;
                    case "click_accepts_on_msg_center":
                        // Accepting from the message centre marks stereo data for reload on the
                        // next successful device fetch.
                        HomeDataManager.setDeviceListDirty(true);
                        HomeDataManager.delayMessage1s(2);
                        break;
                    default:
                        dispatchMultiHomeEvent(action, serializable);
                        break;
                }
            }
        }

        public final void dispatchMultiHomeEvent(String action, Serializable serializable) {
            switch (action) {
                // Batch events share one debounced refresh, three seconds after the last of them.
                case "batch_BindDevice":
                case "batch_DeviceDataChanged":
                case "batch_DeviceStatus":
                    HomeDataManager.scheduleHomeSync(action);
                    return;
                case "multiHome_unMergeHome":
                case "multiHome_agreeJoinHome":
                case "multiHome_deleteMember":
                case "multiHome_quitHome":
                case "multiHome_allowJoinHomeByBroadcast":
                case "multiHome_agreeJoinHomebyscan":
                case "multiHome_dismissHome":
                case "multiHome_mergeHome":
                    // Each multiHome change runs on the data thread, in arrival order.
                    HomeDataManager.getHandler().post(() -> {
                        onMultiHomeMqtt(serializable, action);
                    });
                    return;
                default:
                    return;
            }
        }

        public final void dispatchInviteEvent(Serializable serializable) {
            HomeDataManager.getTag();
            // The invite list is reposted under entity_key as invite_home_member_to_family on the
            // current thread, without going through the data thread.
            if (serializable instanceof ArrayList) {
                Intent intent = new Intent();
                intent.putExtra("entity_key", serializable);
                HomeDataManager.getTag();
                EventBusUtil.post(new EventBusUtil.Event("invite_home_member_to_family", intent));
                return;
            }
            LogUtil.warn(true, HomeDataManager.getTag(), "DataEventBusCallback01 parameters is invalid ");
        }

        public final void dispatchRoomEvent(Serializable serializable, String type) {
            HomeDataManager.getTag();
            if (serializable instanceof RoomMqttEntity) {
                RoomMqttEntity roomMqttEntity = (RoomMqttEntity) serializable;
                HomeDataManager.getHandler().post(() -> onRoomMqtt(roomMqttEntity, type));
                return;
            }
            LogUtil.warn(true, HomeDataManager.getTag(), " DataEventBusCallback05 parameters is invalid ");
        }

        /**
         * 事件触发
         *
         * @param event 事件
         */
        @Override
        public void onEvent(EventBusUtil.Event event) {
            // A null event is logged and ignored.
            if (event == null) {
                LogUtil.warn(true, HomeDataManager.getTag(), "DataEventBusCallback00 event is null");
                return;
            }
            String action = event.getAction();
            LogUtil.warn(true, HomeDataManager.getTag(), " action = ", action);
            // 无网络时只处理本地控制和邀请类事件，登录变化仍需继续处理
            if (DataBaseApi.getNetworkType() == -1 && !HomeDataManager.isDeviceDataChangedAction(action) && !isInviteEvent(
                    action)) {
                LogUtil.error(true, HomeDataManager.getTag(), "getNetworkType is NO_NETWORK, return!");
                if (!TextUtils.equals(action, "mqttlogin_change")) {
                    return;
                }
            }
            Intent intent = event.getIntent();
            // The payload is read under entity_key through SafeIntent; an event with no intent
            // passes null, which the typed dispatchers reject with a log.
            dispatchEvent(action, intent != null ? new SafeIntent(intent).getSerializableExtra("entity_key") : null,
                    intent);
        }

        public final boolean isMultiHomeInvite(String action) {
            // Null-safe comparison: a null action matches neither name.
            return StringUtil.equalsNullSafe(action, "multiHome_inviteHomeMember") || StringUtil.equalsNullSafe
                    (action, "multiHome_applyJoinHomeBybroadcast");
        }

        public final boolean isInviteEvent(String action) {
            return StringUtil.equalsNullSafe(action, "inviteEvent") || isMultiHomeInvite(action);
        }
    }

    /**
     * 注册相关事件回调
     */
    public static void registerEvents() {
        // Registers the shared eventListener for the listed actions only; the 0 is passed
        // unchanged to EventBusUtil. Called once, from getOrCreate.
        EventBusUtil.register(eventListener, 0, "scantype_changed", "device_Data_Changed", "device_Status", "device_Deleted", "mqttlogin_change", "get_devices_from_cloud", "roomAdded", "roomNameUpdated", "roomDeleted", "deviceMoved", "deviceNameUpdated", "addHomeMember", "deleteHomeMember", "addHomeDevice", "deleteHomeDevice", "inviteEvent", "request_update_devices", "batch_BindDevice", "batch_DeviceDataChanged", "batch_DeviceStatus", "multiHome_dismissHome", "multiHome_inviteHomeMember", "multiHome_agreeJoinHome", "multiHome_disagreeJoinHome", "multiHome_agreeJoinHomebyscan", "multiHome_quitHome", "multiHome_deleteMember", "multiHome_addDevice", "multiHome_deleteDevice", "multiHome_applyJoinHomeBybroadcast", "multiHome_allowJoinHomeByBroadcast", "multiHome_disallowJoinHomeByBroadcast", "multiHome_unMergeHome", "multiHome_mergeHome", "exponentWeeklyReportReady", "click_accepts_on_msg_center");
    }

    public static void syncOwnerNickname(HomeDataManager homeDataManager) {
        homeDataManager.checkOwnerNickname();
    }

    /**
     * 用户昵称同步
     */
    public final void checkOwnerNickname() {
        // Runs as message 13 on the data thread and compares the owner member of the current home
        // with the nickname in the login record.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        LoginInfoTable loginInfoTable = LoginInfoManager.get(internalStorage);
        List<AiLifeMemberEntity> memberEntityList = ShareEntityUtils.toMemberEntityList(MineDataBaseApi.getMemberInfo(internalStorage, currentHomeId));
        // A missing login record, member list or current home id ends the check.
        if (loginInfoTable == null || memberEntityList == null || StringUtil.isEmpty(currentHomeId)) {
            return;
        }
        Iterator<AiLifeMemberEntity> iterator = memberEntityList.iterator();
        while (iterator.hasNext()) {
            AiLifeMemberEntity next = iterator.next();
            // Only the first owner member of the current home is considered; the method returns
            // after it whether or not anything changed.
            if (next != null && TextUtils.equals(next.getRole(), "owner") && TextUtils.equals(next.getHomeId(), currentHomeId)) {
                String accountName = next.getAccountName();
                String name = next.getName();
                String hwNickName = loginInfoTable.getHwNickName();
                AiLifeMemberEntity aiLifeMemberEntity = next;
                boolean isNeedUpdate = false;
                // Example: nickname "Ann", account name "A." and name "Home": both become "Ann"
                // and an update is sent; when both already equal "Ann", isNeedUpdate stays false
                // and nothing is sent.
                if (!TextUtils.isEmpty(hwNickName) && !TextUtils.equals(accountName, hwNickName)) {
                    aiLifeMemberEntity.setAccountName(hwNickName);
                    isNeedUpdate = true;
                }

                String hwNickName2 = loginInfoTable.getHwNickName();
                if (TextUtils.isEmpty(hwNickName2)) {
                    if (TextUtils.isEmpty(name)) {
                        aiLifeMemberEntity.setName(hwNickName);
                        isNeedUpdate = true;
                    }
                } else if (!TextUtils.equals(hwNickName2, name)) {
                    aiLifeMemberEntity.setName(hwNickName2);
                    isNeedUpdate = true;
                }
                LogUtil.warn(true, TAG, " ownerMember isNeedUpdate = ", Boolean.valueOf(isNeedUpdate));
                updateOwnerNickname(currentHomeId, aiLifeMemberEntity, isNeedUpdate);
                return;
            }
        }
    }

    public final void updateOwnerNickname(String homeId, AiLifeMemberEntity aiLifeMemberEntity, boolean isNeedUpdate) {
        // Only the new name and account name are sent, in a fresh entity; the reply is ignored by
        // onEmptyResult.
        if (aiLifeMemberEntity == null || StringUtil.isEmpty(homeId)) {
            LogUtil.warn(true, TAG, " tempEntity or homeId is null");
        } else if (isNeedUpdate) {
            AiLifeMemberEntity aiLifeMemberEntity2 = new AiLifeMemberEntity();
            aiLifeMemberEntity2.setAccountName(aiLifeMemberEntity.getAccountName());
            aiLifeMemberEntity2.setName(aiLifeMemberEntity.getName());
            CommControl.getInstance().updateMember(homeId, aiLifeMemberEntity.getMemberId(), aiLifeMemberEntity2, (errorCode, message, data) -> onEmptyResult(errorCode, message, data), 3);
        }
    }

    public static void onEmptyResult(int errorCode, String message, Object data) {
    }

    public static void startDeepLink() {
        handleDeepLink();
    }

    /**
     * 延时刷新设备列表
     */
    public static void scheduleDelayedSync(String action) {
        // The action is not used; every batch event resets the same three-second timer. Without a
        // handler nothing happens.
        if (handler == null) {
            return;
        }
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 3000);
    }

    public static void sendDelayedMessage2s(int what) {
        // Needs the handler created by getOrCreate.
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, 2000);
    }

    public static void sendDelayedMessage1s(int what) {
        // Needs the handler created by getOrCreate.
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, 1000);
    }

    public static boolean isDeviceDataChangedAction(String action) {
        return isLocalControlAction(action);
    }

    public static boolean isDeviceListDirty() {
        return deviceListDirty;
    }

    public static boolean setDeviceListDirty(boolean isDirty) {
        deviceListDirty = isDirty;
        return isDirty;
    }

    public static void refreshStereoDevices() {
        loadStereoDevices();
    }

    public static boolean setDeviceInfoFetched(boolean isFetched) {
        deviceInfoFetched = isFetched;
        return isFetched;
    }

    public static boolean isDeviceInfoFetched() {
        return deviceInfoFetched;
    }

    public static boolean isMqttReady() {
        return DataEventDispatcher.isMqttLoggedIn();
    }

    public static void refreshRoomInfo(RoomMqttEntity roomMqttEntity, String type) {
        synchronized (lock) {
            if (roomMqttEntity == null || TextUtils.isEmpty(type)) {
                LogUtil.warn(true, TAG, "refreshRoomInfo null");
                return;
            }
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            // Room events for a home other than the current one are ignored.
            if (!TextUtils.equals(currentHomeId, roomMqttEntity.getHomeId())) {
                LogUtil.warn(true, TAG, "refreshRoomInfo !TextUtils.equals(curhomeID,homeId)");
                return;
            }
            List<RoomMemberInfo> roomMemberInfo = roomMqttEntity.getRoomMemberInfo();
            if (roomMemberInfo == null || roomMemberInfo.isEmpty()) {
                LogUtil.warn(true, TAG, "refreshRoomInfo roomMemberInfos is empty");
                return;
            }
            // Only the first room entry of the event is applied.
            RoomMemberInfo firstOrNull = CollectionUtil.firstOrNull(roomMemberInfo);
            if (firstOrNull == null) {
                LogUtil.warn(true, TAG, "refreshRoomInfo roomMemberInfo is null");
                return;
            }
            RoomCloudEntity roomCloudEntity = null;
            try {
                // The entity is created before the id is parsed, so a non-numeric room id throws
                // at setId and leaves an entity without id, name or description for buildTable.
                roomCloudEntity = new RoomCloudEntity();
                roomCloudEntity.setId(Long.valueOf(firstOrNull.getRoomId()));
                roomCloudEntity.setName(firstOrNull.getName());
                roomCloudEntity.setDescription(firstOrNull.getDescription());
            } catch (NumberFormatException unused) {
                LogUtil.error(true, TAG, " refreshRoomInfo NumberFormatException ");
            }
            // buildTable decides whether a row results; without one, no database change and no
            // event follow.
            RoomInfoTable roomInfoTable = RoomInfoHelper.buildTable(DataBaseApi.getInternalStorage("last_id"), currentHomeId, roomCloudEntity, false);
            if (roomInfoTable != null) {
                LogUtil.warn(true, TAG, "refreshRoomInfo type", type);
                // roomDeleted deletes, roomAdded inserts or updates, and any other type, such as
                // roomNameUpdated, updates.
                if ("roomDeleted".equals(type)) {
                    HomeDataBaseApi.deleteRoomInfo(roomInfoTable);
                } else if ("roomAdded".equals(type)) {
                    HomeDataBaseApi.insertOrUpdateRoomInfo(roomInfoTable);
                } else {
                    HomeDataBaseApi.updateRoomInfo(roomInfoTable);
                }
                // The cached category order of the home is cleared and the room action is posted
                // again with no payload.
                clearHomeCache(currentHomeId);
                EventBusUtil.post(new EventBusUtil.Event(type));
            }
        }
    }

    /**
     * 清除当前家缓存
     *
     * @param homeId 家id
     */
    public static void clearHomeCache(String homeId) {
        String format;
        // Example: home H1 clears the key "categorySort-H1"; an empty home id writes an empty
        // string under an empty key. Locale.ROOT keeps the key independent of the device language.
        if (TextUtils.isEmpty(homeId)) {
            format = "";
        } else {
            format = String.format(Locale.ROOT, "categorySort-%s", homeId);
        }
        PreferenceUtils.putDefaultString(format, "");
        LogUtil.info(true, TAG, " clear home id cache data ");
    }

    /**
     * 清除设备缓存数据
     *
     * @param homeId 家id
     * @param deviceId 设备id
     */
    public static void clearDeviceCache(String homeId, String deviceId) {
        // An empty device id returns before a DeviceDataManager is created.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        new com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager().delete(deviceId);
        LogUtil.info(true, TAG, " clear device cache data ");
    }
}
