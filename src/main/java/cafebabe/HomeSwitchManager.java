/*
 * Singleton that coordinates loading of home-page and room skill data and reloads it on device,
 * account, refresh and surround-sound events. At startup, the callbacks of
 * registerDeviceMapListener and loadDatabaseData set three volatile flags. tryFinishHomeInit and
 * tryFinishRoomInit notify HomeSkillManager or DeviceListManager2 only once the device map and the
 * matching database load have both called back, so those loads may finish in any order. onStart,
 * onLoadData and onPullRefresh chain further loads from the database or the cloud, and listener
 * events are forwarded to inherited BaseManager handlers or logged.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.entity.skill.SkillDataEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.security.model.Status;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.List;
import java.util.Objects;

/**
 * 首页切换
 */
public class HomeSwitchManager extends BaseManager implements DeviceEventListener2 {
    private static final String TAG = "Skill_TAG";
    /**
     * Set by the home skill callback in loadDatabaseData whatever its error code; read by
     * tryFinishHomeInit.
     */
    public volatile boolean homeDataLoaded;
    /**
     * Same role for the room space load, read by tryFinishRoomInit.
     */
    public volatile boolean roomDataLoaded;
    /**
     * Set when the device map load calls back; both finish checks require it.
     */
    public volatile boolean deviceInitDone;
    /**
     * Card observers of skill data, keyed by their observer tag.
     */
    public final Map<String, SkillDataObserver> skillDataObservers = new ConcurrentHashMap<>();

    /**
     * Private so that the one instance is InstanceHolder.INSTANCE, created when getInstance first
     * touches the holder class.
     */
    private HomeSwitchManager() {
        super();
    }

    /**
     * 注册卡片的技能数据观察者，按观察者标记（技能数据的index）保存
     *
     * @param observer 观察者
     */
    public void addObserver(SkillDataObserver observer) {
        if (observer == null) {
            Logger4.warnWithFile(true, TAG, "add failed, skillDataObserver is null");
            return;
        }
        // Keys are the tag as a string, so a later observer with the same tag replaces the earlier
        // one.
        skillDataObservers.put(String.valueOf(observer.getObserverTag()), observer);
    }

    /**
     * 解除卡片的技能数据观察者
     *
     * @param observer 观察者
     */
    public void removeObserver(SkillDataObserver observer) {
        if (observer == null) {
            Logger4.warnWithFile(true, TAG, "remove failed, skillDataObserver is null");
            return;
        }
        // The two-argument remove drops the entry only if it still maps to an equal observer, so
        // removing a stale observer does not evict a newer one registered under the same tag.
        skillDataObservers.remove(String.valueOf(observer.getObserverTag()), observer);
    }

    /**
     * 初始化监听器
     */
    public void registerDeviceMapListener() {
        DeviceListManager2.getInstance().loadRoomSkillAsync((code, msg, content) -> {
            Logger4.infoWithFile(true, TAG, "init device map finish");
            // The flag is set before both checks, so any database load that has already finished
            // gets its notification now; a load that finishes later runs its own check.
            deviceInitDone = true;
            // map准备好了只需要判断一次设备map是否完成之后，需要查询各自位置的数据是否已经加载完成
            tryFinishHomeInit();
            tryFinishRoomInit();
        });
    }

    /**
     * 加载数据库数据
     */
    public void loadDatabaseData() {
        // 加载家主页Skill
        HomeSkillManager.getInstance().getAllSkillsAsync((errCode, errorMessage, obj) -> {
            Logger4.infoWithFile(true, TAG, "load home skill database error : ", errCode);
            // Set even when the load fails, so a database error still lets home init complete.
            homeDataLoaded = true;
            // 直接判断此次查询是否成功，不做区分
            tryFinishHomeInit();
        });
        DeviceListManager2.getInstance().loadSpacesFromDbAsync((errCode, errorMessage, obj) -> {
            Logger4.infoWithFile(true, TAG, "load room skill data database error : ", errCode);
            roomDataLoaded = true;
            tryFinishRoomInit();
        });
        // 加载健康场景组件数据
        HealthServiceManager2.getInstance().loadHealthService((errCode, errMsg, response) -> {
            Logger4.infoWithFile(true, TAG, "load healthService form database error : ", errCode);
            // This callback notifies HomeSkillManager directly, without waiting for
            // deviceInitDone, so onDataReady can be called twice during one start-up.
            HomeSkillManager.getInstance().onDataReady();
        }, 5);
    }

    public final void tryFinishHomeInit() {
        // Example: if the skill load finishes first, homeDataLoaded is true but deviceInitDone is
        // false, so this returns; the later device-map callback calls it again, and both flags are
        // then true.
        if (!homeDataLoaded || !deviceInitDone) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "homeSkillInitByDatabaseReady");
        HomeSkillManager.getInstance().onDataReady();
    }

    public final void tryFinishRoomInit() {
        if (!roomDataLoaded || !deviceInitDone) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "roomSkillInitByDatabaseReady");
        DeviceListManager2.getInstance().onDataReady();
    }

    /**
     * 按房间查询技能，保存顺排数据后回调
     *
     * @param roomIds 房间id列表
     * @param callback 回调
     * @param listType 列表类型
     */
    public void getSkillsByRoomIds(List<String> roomIds, BaseCallback<List<HomeSkill>> callback, int listType) {
        if (callback == null) {
            return;
        }
        if (roomIds == null || roomIds.isEmpty()) {
            // Reports -1 with an empty list; nothing is called back at all when callback itself is
            // null.
            callback.onResult(-1, "parameter is empty", Collections.emptyList());
            return;
        }
        // 用当前家id查询指定房间的能力
        String homeId = HomeIdProvider.getCurrentHomeId();
        requestAllSkills(homeId, roomIds, (errCode, errorMessage, homeSkillList) -> {
            // Errors are passed straight back without saving anything.
            if (errCode != 0) {
                callback.onResult(errCode, errorMessage, homeSkillList);
                return;
            }
            // 异步保存顺排数据后再回调
            TaskExecutor2.execute(() -> {
                HomeSkillManager.getInstance().saveSkills(homeSkillList);
                callback.onResult(errCode, errorMessage, homeSkillList);
            });
        }, listType);
    }

    /**
     * saveSkillSeq
     *
     * @param homeId          homeId
     * @param skillDataEntity skillDataEntity
     */
    public void saveSkillSeq(String homeId, List<SkillDataEntity> skillDataEntity) {
        // An empty list is still sent; only a null list or an empty home id is rejected.
        if (TextUtils.isEmpty(homeId) || skillDataEntity == null) {
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "saveSkillSeq aiLifeProxy is null");
            return;
        }
        // The masked sequence string is built only in debug mode.
        if (ServiceChecker.isDebugMode(AppGlobals.getAppContext())) {
            Logger4.infoWithFile(true, TAG, "saveSkillSeq message:", buildSkillSeqString(skillDataEntity));
        }
        // The result is only logged; the caller of saveSkillSeq gets no success or failure signal.
        aiLifeProxy.updateSkillData(homeId, skillDataEntity, (errCode, errorMessage, obj) -> Logger4.infoWithFile(true,
                TAG, "saveSkillSeq errCode ", errCode));
    }

    public final String buildSkillSeqString(List<SkillDataEntity> skillDataEntity) {
        final StringBuilder sb = new StringBuilder(16);
        // Null items are skipped; each other item appends maskedId-sequence; for example,
        // sequences 1 and 2 give "<masked>-1;<masked>-2;". The list itself must be non-null, as
        // saveSkillSeq ensures.
        skillDataEntity.stream().filter(Objects::nonNull)
            .forEach(item -> appendSkillSeq(sb, item));
        return sb.toString();
    }

    public static void appendSkillSeq(StringBuilder sb, SkillDataEntity item) {
        sb.append(StringUtils3.maskText(item.getSkillServiceId()));
        sb.append("-");
        sb.append(item.getSequence());
        sb.append(";");
    }

    /**
     * 房间顺排刷新
     */
    public void onRoomSeqChanged() {
        AppLogger.info(true, TAG, "roomSeqChanged");
        // Only pre-binds the camera plugin; no skill data is reloaded here.
        Status.getInstance().preBindingCameraPlugin();
    }

    @Override
    public void onStart() {
        // Nested order: room skills load first, then home skills and room spaces are read. Only
        // after the space load calls back is the current home queried and cached, whatever the
        // earlier error codes were.
        DeviceListManager2.getInstance().loadRoomSkillAsync((errCode, errorMessage, obj) -> {
            HomeSkillManager.getInstance().getAllSkillsAsync((errCode1, errorMessage1, obj1) -> Logger4.infoWithFile(true,
                TAG, "onSwitchHouse home database error : ", errCode1));
            // 加载房间顺排数据
            DeviceListManager2.getInstance().loadSpacesFromDbAsync((errCode1, errorMessage1, obj1) -> {
                Logger4.infoWithFile(true, TAG, "onSwitchHouse room error : ", errCode1);
                querySkills(HomeIdProvider.getCurrentHomeId(), (houseErrCode, houseErrMsg, houseResponse)
                    -> cacheSkillList(houseErrCode, houseResponse), 1);
            });
        });
        // 查询健康场景组件数据
        HealthServiceManager2.getInstance().initHealthData();
    }

    public static void cacheSkillList(int errCode, List<HomeSkill> homeSkillList) {
        // A non-zero code leaves both caches untouched, so they keep what they held before.
        if (errCode == 0) {
            // 缓存家顺排数据
            HomeSkillManager.getInstance().initHomeSkills(homeSkillList);
            // 房间顺排初始化
            DeviceListManager2.getInstance().initRoomSkills(homeSkillList);
        }
    }

    @Override
    public void onLoadData() {
        // 获取到本地是否初始化过标记
        String homeId = DataBaseApi.getCurrentHomeId();
        // Any non-empty value counts as initialized, though only "true" is ever written here.
        String localVersion = DataBaseApi.getInternalStorage("init_skill");
        // 标记为空，表明本地没有同步过数据 需要同步
        if (TextUtils.isEmpty(localVersion)) {
            // Both outcomes end in reloadData, but only success stores the flag, so a failed cloud
            // init is tried again on the next onLoadData.
            CloudApiClient.getInstance().initSkillServiceData(homeId, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int errorCode, Object body) {
                    Logger4.infoWithFile(true, TAG, "init skill success");
                    // 更新本地库的初始化标记
                    DataBaseApi.setInternalStorage("init_skill", "true");
                    reloadData();
                }

                @Override
                public void onRequestFailure(int errorCode, Object body) {
                    Logger4.infoWithFile(true, TAG, "init skill failed");
                    reloadData();
                }
            });
        } else {
            reloadData();
        }
    }

    @Override
    public void onPullRefresh() {
        Logger4.infoWithFile(true, TAG, "pullRefresh");
        reloadData();
    }

    /**
     * 环绕声开关变化触发通知调用
     */
    @Override
    public void onSurroundSoundChanged() {
        AppLogger.info(true, TAG, "onSurroundSoundStateChanged");
        if (this.surroundHandler == null) {
            return;
        }
        // Debounce: while message 10010 is pending, further changes are dropped, so a burst of
        // changes within 2000 ms leads to one reloadData in SurroundSoundHandler.
        if (this.surroundHandler.hasMessages(10010)) {
            return;
        }
        this.surroundHandler.sendEmptyMessageDelayed(10010, 2000L);
    }

    /**
     * 账号退出
     */
    @Override
    public void onAccountLogout() {
        Logger4.infoWithFile(true, TAG, "onAccountLogout");
        // 清缓存
        HomeSkillManager.getInstance().clearAll();
        DeviceListManager2.getInstance().clearAll();
        BackgroundTaskRunner.getInstance().executeAsync();
        Status.getInstance().setCardCameraSurfaceItemBean(null);
    }

    /**
     * 获取实例对象
     *
     * @return HomeSwitchManager
     */
    public static HomeSwitchManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Initialized during construction with the main Looper, so delayed surround-sound messages are
     * delivered through that looper.
     */
    public SurroundSoundHandler surroundHandler = new SurroundSoundHandler(this, Looper.getMainLooper());

    public static class SurroundSoundHandler extends ActivityHandler<HomeSwitchManager> {
        public SurroundSoundHandler(HomeSwitchManager instance, Looper looper) {
            super(instance, looper);
        }

        @Override
        public void handleMessage(HomeSwitchManager instance, Message msg) {
            if (msg == null) {
                return;
            }
            if (instance == null) {
                return;
            }
            // Ignores every message except 10010, the code that onSurroundSoundChanged posts.
            if (msg.what != 10010) {
                return;
            }
            AppLogger.info(true, TAG, "deal SurroundSoundStateChanged");
            instance.reloadData();
        }
    }

    public static class InstanceHolder {
        public static final HomeSwitchManager INSTANCE = new HomeSwitchManager();

        public static HomeSwitchManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 缓存顺排数据
     *
     * @param errCode 返回码
     * @param errorMessage 返回值
     * @param homeSkillList 顺排数据集合
     */
    public static void handleHomeSkillsLoaded(int errCode, String errorMessage,
                                              List<HomeSkill> homeSkillList) {
        // Same as cacheSkillList; errorMessage is not used.
        cacheSkillList(errCode, homeSkillList);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * As the default adapter of DeviceEventDispatcher2, device events are passed to the skill
     * observers; connection and sync ends reload the skill data.
     */
    @Override
    public void onConnected() {
        // A new connection and the end of a sync both go through onLoadData, so the cloud init
        // check runs before the reload.
        onLoadData();
    }

    @Override
    public void onDisconnected() {
        Logger4.infoWithFile(true, TAG, "onDisconnected");
    }

    @Override
    public void onRefreshStart() {
        // Starting a refresh reloads at once through onPullRefresh.
        onPullRefresh();
    }

    @Override
    public void onSyncStart() {
        Logger4.infoWithFile(true, TAG, "onSyncStart");
    }

    @Override
    public void onSyncStop() {
        onLoadData();
    }

    @Override
    public void onDeviceAdd(List<AiLifeDeviceEntity> deviceList) {
        deviceAdd(deviceList);
    }

    @Override
    public void onDeviceDelete(String deviceId) {
        deviceDelete(deviceId);
    }

    @Override
    public void onDeviceStateChange(String deviceId, String state) {
        // State, property, error and offline events are only logged here; no skill observer is
        // notified.
        Logger4.infoWithFile(true, TAG, "onDeviceStateChange state = ", state);
    }

    @Override
    public void onDeviceUpdate(String deviceId, String propertyId) {
        Logger4.infoWithFile(true, TAG, "onDeviceUpdate propertyId = ", propertyId);
    }

    @Override
    public void onDeviceError(String deviceId, String errorMsg) {
        Logger4.warnWithFile(true, TAG, "onDeviceError errorMsg = ", errorMsg);
    }

    @Override
    public void onDeviceOffline(String deviceId, String reason) {
        Logger4.infoWithFile(true, TAG, "onDeviceOffline reason = ", reason);
    }

    @Override
    public void onDeviceDataChange(List<DeviceDataChangeEntity> deviceDataList) {
        // Data changes and moves, like add and delete, go to inherited handlers.
        deviceDataChange(deviceDataList);
    }

    @Override
    public void onDeviceMoved(List<DeviceMovedEntity> deviceMovedList) {
        deviceMove(deviceMovedList);
    }
}
