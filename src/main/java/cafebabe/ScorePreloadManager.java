/*
 * Preloads score and lottery data in a fixed order: activity information first, then personal
 * information and the task list. Three volatile flags record which parts are still pending. The
 * personal-info and task-list handlers clear their own flags on success, and loadPendingData
 * requests only the parts still flagged. resetPreloadFlags sets all three back to true after a
 * failure, so the next attempt starts over. Entry points are preloadOnLogin, preloadLotteryData
 * and forceRefreshPersonalInfo; results are stored through LotteryDataHelper and announced with
 * EventBus3 messages. One shared instance comes from getInstance, and the static lock guards both
 * its creation and the result handlers.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.ActivityInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.List;

/**
 * 积分功能预加载管理器
 *
 */
public class ScorePreloadManager {
    public static final String TAG = ScorePreloadManager.class.getSimpleName();

    /**
     * Serves both the double-checked creation in getInstance and the personal-info and task-list
     * handlers.
     */
    public static final Object lock = new Object();

    /**
     * volatile, so the unlocked first read in getInstance sees a fully constructed instance.
     */
    public static volatile ScorePreloadManager instance = null;

    /** 标记是否需要自动预加载数据 */
    public volatile boolean needPreloadOnLogin = true;

    /** 预加载个人信息标记 */
    public volatile boolean isPreloadPersonalInfo = true;

    /** 预加载积分任务列表标记 */
    public volatile boolean isPreloadTaskList = true;

    public static ScorePreloadManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ScorePreloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 手动触发预加载
     *
     * <p>本地没有抽奖 ID 时先请求活动信息，否则刷新个人信息</p>
     */
    public void preloadLotteryData() {
        // Returns early unless CustCommUtil.n reports the "score" feature.
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // 先尝试从本地缓存加载
        String lotteryId = LotteryDataHelper.getLotteryId();
        // Without a stored lottery id, the activity info is fetched first, and isActivityInfoValid
        // then stores the id. With an id, only the personal info and the tracked task are
        // refreshed, off the main thread.
        if (TextUtils.isEmpty(lotteryId)) {
            loadActivityInfo();
            return;
        }
        schedulePreload();
    }

    public final void handleActivityInfo(int errorCode, @Nullable Object dataObj) {
        // Fresh data must have result code 0, be an ActivityInfoResponse and pass
        // isActivityInfoValid, which also writes its config fields. Pending loads start before the
        // full response is saved.
        if (errorCode == 0 && dataObj instanceof ActivityInfoResponse) {
            ActivityInfoResponse data = (ActivityInfoResponse) dataObj;
            if (isActivityInfoValid(data)) {
                loadPendingData();
                LotteryDataHelper.saveActivityInfo(data);
                return;
            }
        }
        // 请求失败或数据无效时使用本地缓存的活动信息
        ActivityInfoResponse cachedData = LotteryDataHelper.queryActivityInfo();
        // Falls back to the stored response when the request fails or the fresh data is invalid.
        // If that fails too, all flags go back to true so a later login preload retries.
        if (cachedData != null && isActivityInfoValid(cachedData)) {
            loadPendingData();
            return;
        }
        resetPreloadFlags();
        Logger4.warnWithFile(true, TAG, "preloadActivityInfo request error");
    }

    public final boolean hasPendingPreload() {
        // All three flags start true, so this stays true until every one of them has been cleared.
        return needPreloadOnLogin || isPreloadPersonalInfo || isPreloadTaskList;
    }

    /**
    * 检查ActivityInfoResponse是否有效
    *
    * @param activityInfoResponse 活动信息响应
    * @return true：有效，false：无效
    */
    public boolean isActivityInfoValid(@NonNull ActivityInfoResponse activityInfoResponse) {
        // Checks the fields in order and stops at the first one missing. The config fields are
        // saved only when every check passes.
        String activityCode = activityInfoResponse.getActivityCode();
        if (TextUtils.isEmpty(activityCode)) {
            Logger4.warnWithFile(true, TAG, "activityCode is empty");
            return false;
        }
        // Numeric fields are stored as decimal strings, e.g. a credit of 10 becomes "10".
        String onceConsumeCredit = Integer.toString(activityInfoResponse.getCredit());
        if (TextUtils.isEmpty(onceConsumeCredit)) {
            Logger4.warnWithFile(true, TAG, "credit is empty");
            return false;
        }
        String maxDayDrawCount = Integer.toString(activityInfoResponse.getMaxDayDrawCount());
        if (TextUtils.isEmpty(maxDayDrawCount)) {
            Logger4.warnWithFile(true, TAG, "maxDayDrawCount is empty");
            return false;
        }
        String dayDrawnCount = Integer.toString(activityInfoResponse.getDayDrawnCount());
        if (TextUtils.isEmpty(dayDrawnCount)) {
            Logger4.warnWithFile(true, TAG, "dayDrawnCount is empty");
            return false;
        }

        ActivityInfoEntity activityInfoEntity = activityInfoResponse.getActivityInfo();
        if (activityInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "activityInfo is null");
            return false;
        }
        List<ActivityInfoEntity.ActionInfoEntity> actionInfoList = activityInfoEntity.getActionInfoList();
        if (actionInfoList == null || actionInfoList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "actionInfoList is empty");
            return false;
        }
        // Only the first action's lottery info is consulted; later actions are ignored.
        ActivityInfoEntity.ActionInfoEntity actionInfoEntity = CollectionUtil.getOrNull(actionInfoList, 0);
        if (actionInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "actionInfo is null");
            return false;
        }
        ActivityInfoEntity.ActionInfoEntity.LotteryInfoEntity lotteryInfoEntity = actionInfoEntity.getLotteryInfo();
        if (lotteryInfoEntity == null) {
            return false;
        }
        String lotteryId = lotteryInfoEntity.getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            Logger4.warnWithFile(true, TAG, "lotteryId is empty");
            return false;
        }
        saveActivityConfig(activityCode, onceConsumeCredit, maxDayDrawCount, dayDrawnCount, lotteryId);
        return true;
    }

    public final void loadPendingData() {
        // Each request is made only while its flag is still set, so a part that already succeeded
        // is not fetched again.
        if (isPreloadPersonalInfo) {
            loadPersonalInfo();
        }
        if (isPreloadTaskList) {
            loadAllTasks();
        }
    }

    public final void saveActivityConfig(String activityCode, String onceConsumeCredit,
        String maxDayDrawCount, String dayDrawnCount, String lotteryId) {
        LotteryDataHelper.setActivityCode(activityCode);
        LotteryDataHelper.setOnceConsumeCredit(onceConsumeCredit);
        LotteryDataHelper.setMaxDayDrawCount(maxDayDrawCount);
        LotteryDataHelper.setDayDrawnCount(dayDrawnCount);
        LotteryDataHelper.setLotteryId(lotteryId);
    }

    public final void handlePersonalInfo(int errorCode, @Nullable final Object dataObj) {
        // The flag is cleared only on code 0 with a PersonalInfoEntity; any other result leaves it
        // set.
        if (errorCode == 0 && dataObj instanceof PersonalInfoEntity) {
            synchronized (lock) {
                PersonalInfoEntity personalInfoEntity = (PersonalInfoEntity) dataObj;
                LotteryDataHelper.savePersonalInfo(personalInfoEntity);
                isPreloadPersonalInfo = false;
            }
        }
    }

    public final void handleTaskList(final List<TaskQueryEntity> taskList) {
        synchronized (lock) {
            // The lock is held only while the work is handed to another thread; processTaskList
            // itself runs outside it.
            TaskExecutor2.runOffMainThread(() -> processTaskList(taskList));
        }
    }

    public final void processTaskList(List<TaskQueryEntity> taskList) {
        // The list is stored before the two events are posted and before the task flag is cleared.
        LotteryDataHelper.saveTaskList(taskList);
        EventBus3.post(new EventBus3.EventMessage("preload_person_info"));
        EventBus3.post(new EventBus3.EventMessage("credit_task_changed"));
        isPreloadTaskList = false;

        // 预加载部分任务状态
        preloadSpecialTasks(taskList);
        ScoreTaskManager.getInstance().checkAndJoinAllTasks2();
    }

    /**
     * 预加载部分任务状态
     *
     * @param taskList 任务列表
     */
    public final void preloadSpecialTasks(List<TaskQueryEntity> taskList) {
        if (taskList == null) {
            return;
        }
        for (TaskQueryEntity entity : taskList) {
            if (entity == null) {
                continue;
            }
            // Only tasks with status 0 are considered; null entries and any other status are
            // skipped.
            if (entity.getStatus() != 0) {
                continue;
            }
            if (TextUtils.equals(entity.getTaskId(), "gpy2l9ymu1r6z8cadydf")) {
                String deviceId = ScoreTaskManager.getInstance().getSpeakerDeviceId();
                // The bind info is requested only when a speaker device id is known.
                if (!TextUtils.isEmpty(deviceId)) {
                    KuGouManager.getInstance().getKuGouBindInfo();
                }
            }
            if (TextUtils.equals(entity.getTaskId(), "gpy2l9ymu1r6z8cadye2")) {
                // The join is published only when SocialAccountUtils.isSubscribed returns true for
                // these arguments.
                if (SocialAccountUtils.isSubscribed("wechat", 1)) {
                    ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye2");
                }
            }
        }
    }

    public final void refreshPersonalInfoAsync() {
        // Called through schedulePreload so the refresh runs off the main thread.
        forceRefreshPersonalInfo();
    }

    /**
     * 主动刷新个人信息和积分任务
     */
    public void forceRefreshPersonalInfo() {
        if (!CustCommUtil.n("score")) {
            Logger4.infoWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        // Personal info is requested whatever isPreloadPersonalInfo holds. Only a single task is
        // queried instead of the full list, so isPreloadTaskList is left unchanged.
        loadPersonalInfo();
        ScoreTaskManager.getInstance().queryTask2("r8dr9gldx2x011lplq2s", new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String msg, @Nullable Object data) {
                if (resultCode == 0 && data instanceof TaskQueryEntity) {
                    Logger4.infoWithFile(true, TAG, "forceRefreshPersonalInfo success");
                    // Stored under the same task id that was queried.
                    LotteryDataHelper.saveTaskQuery((TaskQueryEntity) data, "r8dr9gldx2x011lplq2s");
                    EventBus3.post(new EventBus3.EventMessage("preload_person_info"));
                }
            }
        });
    }

    /**
     * 登录成功后自动预加载用户核心数据
     */
    public void preloadOnLogin() {
        // Service switch, feature flags, network and pending work are checked in turn; none of
        // these early returns touches the flags.
        if (!ScoreServiceHelper.isScoreServiceEnabled()) {
            Logger4.warnWithFile(true, TAG, "preload scoreSwitch closed");
            return;
        }
        if (!CustCommUtil.E() || !CustCommUtil.n("score")) {
            Logger4.warnWithFile(true, TAG, "current feature not support and return.");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            Logger4.warnWithFile(true, TAG, "preload failed no network");
            return;
        }
        if (!hasPendingPreload()) {
            return;
        }
        // Any login state other than 1 resets every flag, so a later call retries in full.
        int loginSatus = DataBaseApi.getHmsLoginState();
        if (loginSatus != 1) {
            Logger4.warnWithFile(true, TAG, "preload failed loginState = ", loginSatus);
            resetPreloadFlags();
            return;
        }
        // Cleared before the token check; if the token is invalid, resetPreloadFlags sets it back
        // to true.
        needPreloadOnLogin = false;
        Logger4.infoWithFile(true, TAG, "Lottery sign in preload");
        if (HmsLoginManager.isAccessTokenValid()) {
            // 第1步：先加载活动信息
            loadActivityInfo();
        } else {
            resetPreloadFlags();
        }
    }

    public final void loadActivityInfo() {
        Logger4.infoWithFile(true, TAG, "preloadActivityInfo loading");
        LotteryAwardManager.getInstance().queryActivityInfoAsync(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object returnObj) {
                // The result is forwarded as it is; handleActivityInfo chooses between fresh data,
                // cache and reset.
                handleActivityInfo(resultCode, returnObj);
            }
        });
    }

    public final void loadPersonalInfo() {
        Logger4.infoWithFile(true, TAG, "preloadPersonalInfo loading");
        LotteryAwardManager.getInstance().queryPersonalInfo2(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object returnObj) {
                handlePersonalInfo(resultCode, returnObj);
            }
        });
    }

    public final void loadAllTasks() {
        Logger4.infoWithFile(true, TAG, "preloadAllTasks loading");
        ScoreTaskManager.getInstance().getAllTaskStatus(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String msg, @Nullable Object data) {
                // Only a success code with a List reaches handleTaskList; otherwise
                // isPreloadTaskList stays set.
                if (resultCode == 0 && data instanceof List) {
                    handleTaskList((List) data);
                }
            }
        });
    }

    public final void schedulePreload() {
        TaskExecutor2.runOffMainThread(() -> refreshPersonalInfoAsync());
    }

    public void resetPreloadFlags() {
        // Restores the starting state, so hasPendingPreload returns true again.
        needPreloadOnLogin = true;
        isPreloadPersonalInfo = true;
        isPreloadTaskList = true;
    }
}
