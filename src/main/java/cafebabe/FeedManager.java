/*
 * Routes launcher push messages through a dedicated background thread and manages the home-page
 * notice that recommends inviting family members. sendPushMessage validates the action and queues
 * the entity on MessageHandler, sometimes with a delay. The handler thread then runs
 * dealWithPushMessage, which picks the message-center path, LauncherActionHandler or
 * LauncherTaskHandler based on login state and the action. The recommend notice is added by
 * enableRecommendNotice. After that, refreshNotice updates or removes it according to the current
 * home, the per-home invited flags from setHomeInvited, and whether the user is a family member of
 * a shared home.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homeservice.entity.FeedEntity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.login.deeplink.util.DeepLinkUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 消息事件管理类，包括：处理push消息、添加Notice通知、设置邀请状态等
 */
public class FeedManager {
    private static final String TAG = "xc4";

    /**
     * getInstance creates this lazily, using double-checked locking on LOCK. The volatile modifier
     * makes the fully constructed instance visible to other threads without taking the lock.
     */
    private volatile static FeedManager instance;

    private static final Object LOCK = new Object();

    /**
     * Holds the last notice handed to NoticeManager: either the recommend notice or a
     * gateway-upgrade notice from showFeedNotice. The two share this one slot.
     */
    private HomeNotice notice;

    private MessageHandler handler;

    /**
     * Set by enableRecommendNotice and never cleared in this class. Until it is set,
     * canShowRecommendNotice returns false.
     */
    private boolean noticeReady = false;

    /**
     * The thread is started here and is never quit in this class. Pushes are therefore handled off
     * the main thread, one at a time.
     */
    private FeedManager() {
        HandlerThread handlerThread = new HandlerThread("FeedManagerThread");
        handlerThread.start();
        handler = new MessageHandler(this, handlerThread.getLooper());
    }


    /**
     * 发送跳转到我的页面的事件
     */
    public static void postJumpToMineFragment() {
        EventBus.post(new EventBus.EventMessage("jump_to_mine_fragment"));
    }

    /**
     * 获取实例
     *
     * @return FeedManager实例
     */
    public static FeedManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FeedManager();
                }
            }
        }
        return instance;
    }

    /**
     * 处理push消息
     *
     * @param message push消息信息实体
     */
    private void dealWithPushMessage(LauncherDataEntity message) {
        // Runs on the FeedManager thread, and the checks apply in a fixed order. A score page
        // without login stops with a toast. A message-center detail is handled next, whatever the
        // other flags say. Only after that does the login state choose the handler.
        Logger.info(true, TAG, "dealWithPushMsg");
        if (message == null) {
            return;
        }
        boolean isHiLinkState = DataBaseApi.getHilinkLoginState();
        boolean isSkipHuaweiIdLogin = isVmallOrCoolplayPush(message);
        boolean isLotteryOrScorePage = isLotteryOrScorePage(message);
        Logger.info(true, TAG, "dealWithPushMsg : isHiLinkState = ", isHiLinkState,
            ",isSkipHuaweiIdLogin = ", isSkipHuaweiIdLogin, ",isLotteryOrScorePage = ", isLotteryOrScorePage);
        if (isLotteryOrScorePage && !DeviceControlUtil.isLoggedIn()) {
            ToastUtil.showToastById(App.getInstance(), R.string.no_login);
            return;
        }
        if (handleMessageCenterDetail(message)) {
            return;
        }
        // Example: not logged into the cloud, not a detail-page push and not a score page means
        // all three flags are false, so onQuinaryAction handles the message. If any flag is true,
        // LauncherTaskHandler.dispatchMsg handles it instead.
        if (!isHiLinkState && !isSkipHuaweiIdLogin && !isLotteryOrScorePage) {
            LauncherActionHandler handler = new LauncherActionHandler();
            handler.onQuinaryAction(message, null);
            return;
        }
        LauncherTaskHandler launcherTaskHandler = new LauncherTaskHandler();
        launcherTaskHandler.dispatchMsg(message, null);
    }

    /**
     * 导流活动or积分页面免登录判断
     *
     * @param message launcherDataEntity
     * @return true表示在导流活动or积分页面
     */
    private boolean isLotteryOrScorePage(LauncherDataEntity message) {
        if (message.getAction() == null) {
            return false;
        }
        return message.getAction().contains("com.huawei.smarthome.score.activity.ScoreMainActivity")
            || message.getAction().contains("com.huawei.smarthome.score.activity.ScoreMainActivity");
    }

    /**
     * 消息中心详情页跳转处理
     *
     * @param message         消息entity
     * @return 是否已处理消息
     */
    private boolean handleMessageCenterDetail(LauncherDataEntity message) {
        if (!LauncherUriParser.isMessageCenterDetail(message)) {
            return false;
        }
        // Opening the detail needs both a logged-in account and an available network. Otherwise
        // the user is sent to the Mine page.
        if (DeviceControlUtil.isLoggedIn()
            && NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            LauncherActionHandler actionHandler = new LauncherActionHandler();
            actionHandler.onSecondaryAction(message, null);
        } else {
            // 未登录或无网络，跳转到我的Fragment
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Posted to the main looper after 500 ms, so the event is raised on the main
                // thread rather than the handler thread.
                postJumpToMineFragment();
            }, 500L);
        }
        // Both branches return true, so a message-center detail never falls through to the other
        // push paths.
        return true;
    }

    /**
     * 判断是否为Vmall详情页push，此类push不依赖云端登录
     *
     * @param message push消息信息实体
     * @return 是否为Vmall详情页push
     */
    private boolean isVmallOrCoolplayPush(LauncherDataEntity message) {
        if (message == null) {
            Logger.warn(true, TAG, "isVmallOrCoolplayPush : parameter exception");
            return false;
        }
        String action = message.getAction();
        if (action == null) {
            Logger.warn(true, TAG, "isVmallOrCoolplayPush : action : parameter exception");
            return false;
        }

        if (action.contains("VmallDetailActivity")) {
            Logger.warn(true, TAG, "vmall or coolplay push not reply on cloud login");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 创建推荐邀请家人的通知，内容中带当前家庭名称
     */
    private HomeNotice createRecommendNotice() {
        HomeNotice.Type type = HomeNotice.Type.HMS_MEMBER_RECOMMEND;
        String curHomeId = DataBaseApi.getCurrentHomeId();
        HomeInfoTable recommendHome = HomeDataBaseApi.getHomeInfoWithCurrentUserId(curHomeId);
        // A missing home record gives an empty name. The string resource is used as a format
        // string with the home name as its single argument, and Locale.ROOT keeps the formatting
        // independent of the device locale.
        String maskName = (recommendHome == null) ? "" : recommendHome.getName();
        String maskNotice = AppContextHolder.getString(R.string.recommend_member_invite_message);
        String message = String.format(Locale.ROOT, maskNotice, maskName);
        return new HomeNotice("", message, type);
    }

    /**
     * 发送推送消息到处理线程
     *
     * @param message       推送消息信息实体
     * @param isDelayDialog 是否延时处理Vmall详情页消息
     */
    public void sendPushMessage(LauncherDataEntity message, boolean isDelayDialog) {
        Logger.info(true, TAG, "handlerPushMsg");
        if (handler == null || message == null) {
            return;
        }

        // An action rejected by isLegalAction is dropped before anything is queued.
        if (!DeepLinkUtils.isLegalAction(message.getAction())) {
            Logger.warn(true, TAG, "push action is illegal");
            return;
        }

        // what is PUSH_TYPE and obj is the entity, which is exactly the pair MessageHandler acts
        // on.
        Message messageTemp = handler.obtainMessage(MessageHandler.PUSH_TYPE);
        messageTemp.obj = message;
        String action = message.getAction();
        if (action == null) {
            return;
        }
        // 这几类push延时400ms处理
        if (action.contains("activity.IftttLogListActivity")
            || action.contains("jumpToDeviceActivity")
            || (action.contains("com.huawei.smarthome.activity.VmallDetailActivity") && isDelayDialog)) {
            // These actions are delayed by 400 ms. The detail-page action is delayed only when
            // isDelayDialog is true. For example, an action containing "jumpToDeviceActivity" is
            // handled 400 ms later, while any other legal action runs as soon as the thread is
            // free.
            handler.sendMessageDelayed(messageTemp, 400L);
        } else {
            messageTemp.sendToTarget();
        }
    }

    /**
     * 添加网关升级通知
     *
     * @param entity 通知信息实体
     */
    public void showFeedNotice(FeedEntity entity) {
        if (entity == null) {
            return;
        }
        notice = new HomeNotice("", entity.getTitle(), HomeNotice.Type.HVAC_GATEWAY_UPGRADE_TIPS);
        notice.setFeedEntity(entity);
        NoticeManager.getInstance().addNotice(notice);
    }

    /**
     * Notice初始化完毕，并显示
     */
    public void enableRecommendNotice() {
        // The flag is set before the shared-home check, so later refreshNotice calls can still
        // show the notice even when this call returns early.
        noticeReady = true;
        String curHomeId = DataBaseApi.getCurrentHomeId();
        if (isShareFamilyHome(curHomeId)) {
            Logger.warn(true, TAG, "is isShareFamily homeId = "
                    , StringUtils.maskText(curHomeId));
            return;
        }
        notice = createRecommendNotice();
        NoticeManager.getInstance().addNotice(notice);

        // The invited flags are cleared after the notice is added, so isInvitedHome returns false
        // for every home until setHomeInvited is called again.
        homeIdMap.clear();
    }

    /**
     * 刷新推荐邀请通知
     */
    public void refreshNotice() {
        if (!canShowRecommendNotice()) {
            // 此时还需要将推荐邀请的提示去掉
            if (notice == null || notice.getType() == HomeNotice.Type.HMS_MEMBER_RECOMMEND) {
                // Removes the held notice when it is null or a recommend notice. A gateway-upgrade
                // notice in the field is left in place.
                NoticeManager.getInstance().removeNotice(notice);
            }
        } else {
            // The notice is rebuilt from the current home's name, so its text follows a home
            // switch or a rename.
            notice = createRecommendNotice();
            NoticeManager.getInstance().updateNotice(notice);
        }
    }

    /**
     * 是否可以展示推荐邀请通知
     *
     * @return 是否可以展示
     */
    private boolean canShowRecommendNotice() {
        // Checks run in this order: empty current home id, readiness, the in-memory invited map,
        // and last the database-backed shared-home lookup.
        final String curHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(curHomeId)) {
            Logger.warn(true, TAG, "mHomeIdMap is null");
            return false;
        }
        if (!noticeReady) {
            Logger.warn(true, TAG, "mNotice is null");
            return false;
        }
        if (isInvitedHome(curHomeId)) {
            Logger.warn(true, TAG, "is invited homeId = "
                    , StringUtils.maskText(curHomeId));
            return false;
        }
        if (isShareFamilyHome(curHomeId)) {
            Logger.warn(true, TAG, "is isShareFamily homeId = "
                    , StringUtils.maskText(curHomeId));
            return false;
        }
        return true;
    }

    /**
     * 是否为分享家庭
     *
     * @param homeId homeId
     * @return 是否为分享家庭
     */
    private boolean isShareFamilyHome(String homeId) {
        String curUserId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(curUserId)) {
            return false;
        }
        HomeInfoTable infoTable = HomeDataBaseApi.getHomeInfo(curUserId, homeId);
        HomeInfoEntity homeInfo = HomeDataBaseApi.tableToEntity(infoTable);
        if (homeInfo == null) {
            return false;
        }
        // Both must match: role "family" and home type "MultiHome". An owner of a shared home gets
        // false, and so does a family member of any other home type.
        return TextUtils.equals(homeInfo.getRole(), "family")
                && TextUtils.equals(homeInfo.getHomeType(), "MultiHome");
    }

    /**
     * Runs on the looper passed to its constructor, which is the FeedManager thread. Only
     * PUSH_TYPE messages whose obj is a LauncherDataEntity are acted on. Anything else is logged
     * and ignored.
     */
    static class MessageHandler extends ActivityHandler<FeedManager> {
        static final int PUSH_TYPE = 10;

        MessageHandler(FeedManager activity, Looper looper) {
            super(activity, looper);
        }

        @Override
        public void handleMessage(FeedManager activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            int type = msg.what;
            Logger.info(true, TAG, "handleMessage: ", type);
            if (type == PUSH_TYPE) {
                if (msg.obj instanceof LauncherDataEntity) {
                    LauncherDataEntity message = (LauncherDataEntity) msg.obj;
                    activity.dealWithPushMessage(message);
                }
            }
        }
    }

    // 区分是否被邀请的家庭
    private final Map<String, Boolean> homeIdMap = new HashMap<>(10);

    /**
     * 是否为已邀请状态
     *
     * @param homeId 家庭ID
     * @return 是否为邀请状态
     */
    private boolean isInvitedHome(String homeId) {
        if (homeIdMap == null || TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, "mHomeIdMap is null");
            return false;
        }
        // A home that was never set, or was set to false, reads as not invited.
        // Boolean.TRUE.equals also copes with a missing (null) entry.
        return Boolean.TRUE.equals(homeIdMap.get(homeId));
    }

    /**
     * 设置是否邀请状态
     *
     * @param homeId     家庭ID
     * @param inviteFlag 是否邀请状态
     */
    public void setHomeInvited(String homeId, boolean inviteFlag) {
        if (homeIdMap == null || TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, "homeId is null");
            return;
        }
        homeIdMap.put(homeId, inviteFlag);
    }

    /**
     * 家庭群组变化后，从云端重新获取家列表与当前家的成员
     */
    public void syncFamilyGroup() {
        Logger.info(true, TAG, "syncFamilyGroup");
        // The two requests are issued back to back without waiting for each other. Their callbacks
        // only log the error code, so a failure triggers nothing here.
        CommControl.getInstance().getAllHome(true,
            (errorCode, msg, data) -> Logger.info(true, TAG, "syncFamilyGroup homes errorCode = ", errorCode), 3);
        // The member query uses the current home id as read at call time, not one taken from the
        // home list requested just above.
        CommControl.getInstance().getAllMember(true, DataBaseApi.getCurrentHomeId(),
            (errorCode, msg, data) -> Logger.info(true, TAG, "syncFamilyGroup members errorCode = ", errorCode), 3);
    }
}
