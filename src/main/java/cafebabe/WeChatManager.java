/*
 * Runs the WeChat account binding flow and keeps the WeChat push settings in step with the server.
 * A bind-state query through SocialAccountApi decides the next step: open the push settings page,
 * start a WeChat login, show a failure, or just refresh data quietly. When the login runs, the
 * WeChat SDK answer comes back on EventBus4, its code is exchanged for a user profile, and the
 * account is bound and checked for a subscription. Network callbacks never touch the UI directly;
 * they post message codes to one shared handler on the main looper, which shows or dismisses the
 * progress dialog and shows toasts.
 */
package cafebabe;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindReqBean;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindRspBean;
import com.huawei.smarthome.common.entity.entity.operation.SocialUserProfileReqBean;
import com.huawei.smarthome.common.entity.entity.operation.SocialUserProfileRspBean;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingReqBean;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.util.WeixinMiniProShareManager;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信社交平台
 */
public class WeChatManager {
    /**
     * Log tag used by every LogUtil call in this class and in its handler.
     */
    private static final String TAG = "p9d";

    /**
     * Message codes handled by WeChatHandler; each maps to one UI action, so code running on any
     * thread can request dialog or toast changes.
     */
    private static final int MSG_WAITING_DIALOG_TOAST = 0;

    private static final int MSG_DISMISS_DIALOG = 1;

    private static final int MSG_WECHAT_SHOW_TOAST = 2;

    /**
     * Action codes passed through the bind-state check to choose the follow-up once the server
     * answers: authorize starts a WeChat login when unbound, break-account reports failure when
     * unbound, and check-bind only refreshes settings data when bound.
     */
    private static final int ACTION_AUTHORIZE = 0;

    private static final int ACTION_CHECK_BIND = 1;

    private static final int ACTION_BREAK_ACCOUNT = 2;

    /**
     * Guards the one-time creation of the singleton in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile WeChatManager sWeChatHelper;

    /**
     * Static, so it is created by the first constructor only and shared; every dialog and toast
     * request goes through it to the main looper.
     */
    private static volatile WeChatHandler sHandler;

    /**
     * Set only after a bind-state response was received and parsed; failed queries leave it false,
     * so checkBindStateIfOnline tries again later.
     */
    private boolean mIsSocialBindedChecked = false;

    /**
     * Only read and written through isBackFromWeChat and setIsBackFromWeChat; nothing else in this
     * class changes it.
     */
    private boolean mIsBackFromWeChat = false;

    /**
     * WeChat SDK entry taken from WeixinMiniProShareManager; while it is null, sendWeChatAuth2
     * only logs and no login starts.
     */
    private IWXAPI mWeChatApi;

    /**
     * Needed to build the dialog and launch pages; until setContext is called those steps log and
     * return early.
     */
    private Context mContext;

    /**
     * Created lazily on the first show and reused afterwards, so it keeps the context it was first
     * built with.
     */
    private CustomDialog mDialog;

    /**
     * One-shot listener: after handling the first event it unregisters itself, so each
     * sendWeChatAuth2 call registers it again and each login answer is handled once.
     */
    private EventBus4.Listener mEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            onEventBusCallback2(event);
            EventBus4.unregister(mEventListener);
        }
    };

    /**
     * Uses the application context for the SDK, not mContext, so the API does not depend on any
     * page being set.
     */
    private WeChatManager() {
        initWeChatApi2(AppGlobals.getAppContext());
        if (sHandler == null) {
            sHandler = new WeChatHandler(this, Looper.getMainLooper());
        }
    }

    /**
     * 获取WeChatManager
     *
     * @return 返回WeChatManager
     */
    public static WeChatManager getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the inner check stops two threads from each creating one.
        if (sWeChatHelper == null) {
            synchronized (LOCK) {
                if (sWeChatHelper == null) {
                    sWeChatHelper = new WeChatManager();
                }
            }
        }
        return sWeChatHelper;
    }

    /**
     * 设置上下文
     *
     * @param context 上下文
     */
    public void setContext(Context context) {
        // Replacing the context does not rebuild a dialog that already exists.
        mContext = context;
    }

    /**
     * 是否已安装微信
     *
     * @return 返回boolean
     */
    public boolean isWeChatInstalled() {
        return WeixinMiniProShareManager.getInstance().isWxInstall();
    }

    /**
     * 关闭加载框
     */
    public void requestDismissDialog() {
        // Posted instead of called directly, so the dismiss runs on the main thread even when
        // requested from a network callback.
        sHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
    }

    /**
     * 检查绑定状态
     */
    public void startBindStateCheck() {
        // The show request is posted only when no dialog is visible; the check then runs with
        // ACTION_AUTHORIZE, which ends on the settings page when bound or starts a WeChat login
        // when unbound.
        if (mDialog == null || !mDialog.isShowing()) {
            sHandler.sendEmptyMessage(MSG_WAITING_DIALOG_TOAST);
        }
        checkSocialAccountBindState2(ACTION_AUTHORIZE);
    }

    /**
     * 检查绑定状态
     */
    public void refreshBindStatus() {
        // Same as startBindStateCheck but with ACTION_BREAK_ACCOUNT: an unbound result shows a
        // failure toast instead of starting a login.
        if (mDialog == null || !mDialog.isShowing()) {
            sHandler.sendEmptyMessage(MSG_WAITING_DIALOG_TOAST);
        }
        checkSocialAccountBindState2(ACTION_BREAK_ACCOUNT);
    }

    /**
     * 判断app在线时检查绑定状态
     */
    public void checkBindStateIfOnline() {
        // Background check with no dialog, skipped once a result was parsed or while offline;
        // ACTION_CHECK_BIND also keeps failures silent in showAuthFailedForAction.
        if (mIsSocialBindedChecked) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            return;
        }
        checkSocialAccountBindState2(ACTION_CHECK_BIND);
    }

    /**
     * 查询开关
     *
     * @param isOnlyData 是否仅有数据
     */
    private void queryWeChatSettingInfo(final boolean isOnlyData) {
        // The query's own result is only logged. With isOnlyData true the chain ends there;
        // otherwise bind state is queried again and the push settings page opens whatever either
        // error code was.
        LogUtil.infoWithFile(true, TAG, "queryWeChatSettingInfo isOnlyData = ", isOnlyData);
        SocialAccountApi.getInstance()
                .queryWeChatSettingInfo("wechat", 1,
                        new ResultCallback14() {
                            @Override
                            public void onResult(int errorCode, String resultStr, Object returnObj) {
                                LogUtil.infoWithFile(true, TAG, "dealQueryWeChatSettingInfo onResult errorCode = ",
                                        errorCode);
                                if (isOnlyData) {
                                    return;
                                }
                                SocialAccountApi.getInstance()
                                        .checkSocialAccountBindState("wechat",
                                                1, new ResultCallback14() {
                                    @Override
                                    public void onResult(int errorCode, String resultStr, Object returnObj) {
                                        LogUtil.infoWithFile(true, TAG,
                                                "checkSocialAccountBindState end onResult errorCode = ", errorCode);
                                        startWeChatPushMsgActivity2();
                                    }
                                });
                            }
                        });
    }

    /**
     * 更新主开关
     *
     * @param mainSwitch  主开关
     * @param resultCallback 结果回调
     */
    public void updateMainSwitch(String mainSwitch, ResultCallback resultCallback) {
        // The server request carries both switches, so the cached disturb value is sent with the
        // new main value; an empty cache falls back to "0", e.g. updateMainSwitch("1") with no
        // cache sends main "1", disturb "0".
        if (TextUtils.isEmpty(mainSwitch)) {
            LogUtil.warnWithFile(true, TAG, "updateMainSwitch mainSwitch is empty");
            return;
        }
        String disturbSwitch = getDisturbSwitch();
        if (TextUtils.isEmpty(disturbSwitch)) {
            LogUtil.warnWithFile(true, TAG, "updateMainSwitch disturbSwitch is empty");
            disturbSwitch = "0";
        }
        putWeChatSettingInfo(mainSwitch, disturbSwitch, null, resultCallback);
    }

    /**
     * 更新勿扰开关
     *
     * @param disturbSwitch  勿扰开关
     * @param resultCallback 结果回调
     */
    public void updateDisturbSwitch(String disturbSwitch, ResultCallback resultCallback) {
        // Mirror of updateMainSwitch: the cached main value is kept, with "1" as the fallback when
        // nothing is cached.
        if (TextUtils.isEmpty(disturbSwitch)) {
            LogUtil.warnWithFile(true, TAG, "updateDisturbSwitch disturbSwitch is empty");
            return;
        }
        String mainSwitch = getMainSwitch();
        if (TextUtils.isEmpty(mainSwitch)) {
            LogUtil.warnWithFile(true, TAG, "updateDisturbSwitch mainSwitch is empty");
            mainSwitch = "1";
        }
        putWeChatSettingInfo(mainSwitch, disturbSwitch, null, resultCallback);
    }

    /**
     * 更新产品
     *
     * @param products       产品列表
     * @param resultCallback 结果回调
     */
    public void updateForbiddenProducts(List<String> products, ResultCallback resultCallback) {
        // A null list becomes an empty one, so the request always sends a forbidden list, and an
        // empty list clears it instead of leaving the field unset.
        if (products == null) {
            products = new ArrayList<>(10);
        }
        String mainSwitch = "";
        String disturbSwitch = "";
        // Both switches come from one cached snapshot, with the same fallbacks as the
        // single-switch updates ("1" for main, "0" for disturb).
        WeChatSettingRspBean.SubscribeSwitch subscribeSwitch = getSubscribeSwitch();
        if (subscribeSwitch != null) {
            mainSwitch = subscribeSwitch.getMainSwitch();
            disturbSwitch = subscribeSwitch.getDisturbSwitch();
        }
        if (TextUtils.isEmpty(mainSwitch)) {
            LogUtil.warnWithFile(true, TAG, "updateForbiddenProducts mainSwitch is empty");
            mainSwitch = "1";
        }
        if (TextUtils.isEmpty(disturbSwitch)) {
            LogUtil.warnWithFile(true, TAG, "updateForbiddenProducts disturbSwitch is empty");
            disturbSwitch = "0";
        }
        putWeChatSettingInfo(mainSwitch, disturbSwitch, products, resultCallback);
    }

    /**
     * 显示加载框
     */
    public void showWaitingDialog2() {
        // Reached through the handler on the main looper; without a context nothing is shown and
        // the rest of the flow continues without a dialog.
        if (mContext == null) {
            LogUtil.warnWithFile(true, TAG, "showWaitingDialog() mContext == null");
            return;
        }
        if (mDialog == null) {
            mDialog = new CustomDialog.Builder(mContext).setMessageRes(R.string.mine_list_wechat_authorizing)
                    .setCancelable(false).setStyle(CustomDialog.Style.PROGRESS).create();
        }
        mDialog.show();
    }

    private void showToast(String message) {
        ToastUtil.showLongToast(message);
    }

    /**
     * 授权状态检查
     *
     * @param action 行为
     */
    private void checkSocialAccountBindState2(final int action) {
        // Single entry for all bind-state queries: only a zero error code with a String payload is
        // parsed; any other answer goes to showAuthFailedForAction, which stays silent for
        // ACTION_CHECK_BIND.
        LogUtil.infoWithFile(true, TAG, "checkSocialAccountBindState() action = ", action);
        SocialAccountApi.getInstance()
                .checkSocialAccountBindState("wechat", 1,
                        new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String resultStr, Object returnObj) {
                        LogUtil.infoWithFile(true, TAG, "checkSocialAccountBindState onResult errorCode = ",
                                errorCode);
                        if (errorCode == 0 && returnObj instanceof String) {
                            dealCheckSocialBindState((String) returnObj, action);
                        } else {
                            showAuthFailedForAction(action);
                        }
                    }
                });
    }

    private void dealCheckSocialBindState(String resultStr, int action) {
        // Marked before parsing, so even an empty or unparsable answer counts as checked and stops
        // later background retries.
        mIsSocialBindedChecked = true;
        List<SocialBindRspBean> socialBindRspBeanList = FastJsonUtils2.parseList(resultStr,
                SocialBindRspBean.class);
        // A null or empty list is treated the same as "not bound".
        if (socialBindRspBeanList == null || socialBindRspBeanList.isEmpty()) {
            LogUtil.infoWithFile(true, TAG, "dealCheckSocialAccountBindState isEmpty");
            dealCheckNotBindWeChat2(action);
            return;
        }
        boolean isBindWeChat = false;
        // Null entries are skipped and only the first "wechat" entry decides; it counts as bound
        // only if checkSubscribe accepts it for subscribe id 1.
        for (SocialBindRspBean entity : socialBindRspBeanList) {
            if (entity == null) {
                continue;
            }
            LogUtil.infoWithFile(true, TAG, "checkSocial entity = ", entity);
            if (TextUtils.equals(entity.getSocialType(), "wechat")) {
                isBindWeChat = SocialAccountUtils.checkSubscribe(entity, "wechat", 1);
                break;
            }
        }
        LogUtil.infoWithFile(true, TAG, "dealCheckSocialAccountBindState isBindWeChat = ", isBindWeChat);
        if (isBindWeChat) {
            // Runs on every bound result, including silent background checks.
            ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadye2");
            dealCheckBindedWeChat2(action);
        } else {
            dealCheckNotBindWeChat2(action);
        }
    }

    private void dealCheckBindedWeChat2(int action) {
        LogUtil.infoWithFile(true, TAG, "dealCheckBindedWeChat() action = ", action);
        // Authorize and break-account both open the push settings page; check-bind only refreshes
        // settings data, without opening a page.
        if (action == ACTION_AUTHORIZE) {
            startWeChatPushMsgActivity2();
        } else if (action == ACTION_BREAK_ACCOUNT) {
            startWeChatPushMsgActivity2();
        } else {
            queryWeChatSettingInfo(true);
        }
    }

    private void dealCheckNotBindWeChat2(int action) {
        LogUtil.infoWithFile(true, TAG, "dealCheckNotBindWeChat() action = ", action);
        // For ACTION_AUTHORIZE the waiting dialog stays up while WeChat opens; for
        // ACTION_CHECK_BIND an unbound result is ignored.
        if (action == ACTION_AUTHORIZE) {
            sendWeChatAuth2();
        } else if (action == ACTION_BREAK_ACCOUNT) {
            showAuthFailedForAction(action);
        }
    }

    /**
     * 跳转订阅页面
     */
    public void startSubscribeActivity2() {
        LogUtil.infoWithFile(true, TAG, "startSubscribeActivity()");
        // Without a context the subscribe page cannot be opened, so the call ends here after
        // logging.
        if (mContext == null) {
            LogUtil.warnWithFile(true, TAG, "startSubscribeActivity() mActivity == null return");
            return;
        }
        WeChatSubscribeLauncher.launchSubscribeActivity(mContext);
    }

    /**
     * 跳转消息推送页面
     */
    private void startWeChatPushMsgActivity2() {
        LogUtil.infoWithFile(true, TAG, "startWeChatPushMsgActivity()");
        // The dismiss is queued before the context check, so the dialog closes even when the page
        // cannot be opened.
        requestDismissDialog();

        if (mContext == null) {
            LogUtil.warnWithFile(true, TAG, "startWeChatPushMsgActivity() mActivity == null return");
            return;
        }
        WeChatSubscribeLauncher.launchWeChatMsgSettingActivity(mContext);
    }

    /**
     * 获取用户信息
     *
     * @param code 授权码
     */
    private void getSocialUserInfo2(String code) {
        // An empty login code cannot be exchanged, so the generic auth-failed toast is shown right
        // away.
        if (TextUtils.isEmpty(code)) {
            LogUtil.warnWithFile(true, TAG, "getSocialUserInfo() code is empty");
            showAuthError();
            return;
        }
        // Only requests a dialog if none is visible, so a dialog already open from
        // startBindStateCheck is reused.
        if (mDialog == null || !mDialog.isShowing()) {
            sHandler.sendEmptyMessage(MSG_WAITING_DIALOG_TOAST);
        }
        SocialUserProfileReqBean reqBean = new SocialUserProfileReqBean();
        reqBean.setCode(code);
        SocialAccountApi.getInstance()
                .getSocialUserProfile(reqBean, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String resultStr, Object returnObj) {
                    LogUtil.infoWithFile(true, TAG, "dealGetSocialUserProfile onResult errorCode = ", errorCode);
                    if (errorCode == 0 && returnObj instanceof String) {
                        dealSocialUserProfile((String) returnObj);
                    } else {
                        showAuthError();
                    }
                }
            });
    }

    private void dealSocialUserProfile(String resultStr) {
        // A parse failure yields null, which bindSocialAccount2 turns into the generic error.
        SocialUserProfileRspBean userProfileRspBean = FastJsonUtils2.parseObjectOfClass(resultStr,
                SocialUserProfileRspBean.class);
        bindSocialAccount2(userProfileRspBean);
    }

    /**
     * 绑定账号
     *
     * @param bean 用户信息
     */
    private void bindSocialAccount2(SocialUserProfileRspBean bean) {
        if (bean == null) {
            LogUtil.warnWithFile(true, TAG, "bindSocialAccount() mWeChatUserInfoEntity == null");
            showAuthError();
            return;
        }
        if (mDialog == null || !mDialog.isShowing()) {
            sHandler.sendEmptyMessage(MSG_WAITING_DIALOG_TOAST);
        }
        // The bind always targets "wechat" with subscribe id 1, using the openId and unionId from
        // the profile exchange.
        SocialBindReqBean socialBindReqBean = new SocialBindReqBean();
        socialBindReqBean.setSocialType("wechat");
        socialBindReqBean.setSubscribeId(1);
        socialBindReqBean.setSocialOpenId(bean.getOpenId());
        socialBindReqBean.setUnionId(bean.getUnionId());
        SocialAccountApi.getInstance()
                .bindSocialAccount(socialBindReqBean, new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String resultStr, Object returnObj) {
                    LogUtil.infoWithFile(true, TAG, "dealBindSocialAccount onResult errorCode = ", errorCode);
                    dealBindResult(errorCode, returnObj);
                }
            });
    }

    /**
     * 绑定结果
     *
     * @param errorCode   错误码
     * @param object   结果
     */
    private void dealBindResult(int errorCode, @Nullable final Object object) {
        // Three outcomes: success with a String payload is parsed; code 920030401 shows the
        // other-account hint, with account details when the payload is a String; everything else
        // shows the generic failure.
        if (errorCode == 0 && object instanceof String) {
            dealBindSocial((String) object);
        } else if (errorCode == 920030401) {
            // 微信已被其他账号绑定
            if (object instanceof String) {
                showOtherAccountBoundError((String) object);
            } else {
                showAuthErrorMessage(AppGlobals.getAppContext().getString(R.string.wechat_other_binded_hint));
            }
        } else {
            showAuthError();
        }
    }

    private void dealBindSocial(String resultStr) {
        SocialBindRspBean bean = FastJsonUtils2.parseObjectOfClass(resultStr, SocialBindRspBean.class);
        LogUtil.infoWithFile(true, TAG, "dealBindSocial bean = ", bean);
        if (bean == null) {
            showAuthError();
            return;
        }
        // Bound and subscribed goes on to queryWeChatSettingInfo(false), which ends on the push
        // settings page; otherwise the dialog closes and the subscribe page opens.
        boolean isSubscribed = SocialAccountUtils.checkSubscribe(bean, "wechat", 1);
        if (isSubscribed) {
            queryWeChatSettingInfo(false);
        } else {
            requestDismissDialog();
            startSubscribeActivity2();
        }
    }

    private void showOtherAccountBoundError(String errorStr) {
        // When "error_desc" holds text, it is passed through normalizePhone and put into the
        // detailed hint; a missing or empty value falls back to the plain other-account hint.
        JSONObject object = FastJsonUtils2.parseJsonObject(errorStr);
        if (object.containsKey("error_desc")) {
            String errorDesc = object.getString("error_desc");
            if (!TextUtils.isEmpty(errorDesc)) {
                String phoneAccount = StringUtils5.normalizePhone(errorDesc);
                showAuthErrorMessage(AppGlobals.getAppContext()
                        .getString(R.string.wechat_other_binded_account_hint, phoneAccount));
                return;
            }
            LogUtil.warnWithFile(true, TAG, "errorDescription is empty!");
        }
        showAuthErrorMessage(AppGlobals.getAppContext().getString(R.string.wechat_other_binded_hint));
    }

    private void showAuthFailedForAction(int action) {
        // Failures are silent only for the background ACTION_CHECK_BIND; the other actions get the
        // generic auth-failed toast.
        sendAuthMessage("", action == ACTION_CHECK_BIND);
    }

    private void showAuthError() {
        sendAuthMessage("", false);
    }

    private void showAuthErrorMessage(String errorToastMessage) {
        sendAuthMessage(errorToastMessage, false);
    }

    /**
     * When isBreak is true, neither the dismiss nor the toast happens; otherwise the dismiss is
     * queued before the toast, and an empty message is replaced by the generic auth-failed string,
     * e.g. sendAuthMessage("", false) dismisses and then toasts that string.
     */
    private void sendAuthMessage(String errorToastMessage, boolean isBreak) {
        if (isBreak) {
            return;
        }
        sHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
        Message msg = sHandler.obtainMessage(MSG_WECHAT_SHOW_TOAST);
        if (TextUtils.isEmpty(errorToastMessage)) {
            msg.obj = AppGlobals.getAppContext().getString(R.string.mine_list_wechat_auth_failed);
        } else {
            msg.obj = errorToastMessage;
        }
        sHandler.sendMessage(msg);
    }

    /**
     * 弹窗窗体宽度调整
     */
    public void adjustDialogWindow() {
        // Does nothing until the dialog has been created by a first show.
        if (mDialog != null) {
            LayoutSizeUtil.setWindowDefaultWidth(mDialog.getWindow(), mDialog.getContext());
        }
    }

    /**
     * 关闭加载框
     */
    public void dismissWaitingDialog() {
        // Touches the dialog directly, so it must run on the main thread; the handler calls it
        // from there for MSG_DISMISS_DIALOG.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 发送微信授权
     */
    public void sendWeChatAuth2() {
        LogUtil.infoWithFile(true, TAG, "sendWeChatAuth()");
        // The listener is registered before sendReq so the answer event cannot arrive unheard; the
        // "snsapi_userinfo" scope asks WeChat for user profile access.
        if (mWeChatApi != null) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            EventBus4.register(mEventListener, 0, "we_chat_send_auth_callback");
            mWeChatApi.sendReq(req);
        } else {
            LogUtil.warnWithFile(true, TAG, "sendWeChatAuth() mWeChatApi == null");
        }
    }

    private void onEventBusCallback2(EventBus4.Event2 event) {
        // Without a context the later dialog and page steps could not run, so the event is
        // dropped.
        if (event == null || mContext == null) {
            LogUtil.warnWithFile(true, TAG, "onEventBusCallback() event or mContext == null");
            return;
        }
        if (TextUtils.equals(event.getAction(), "we_chat_send_auth_callback")) {
            Object object = event.getObject();
            // Only SDK login answers carry on; any other payload under this action is logged and
            // ignored.
            if (!(object instanceof SendAuth.Resp)) {
                LogUtil.warnWithFile(true, TAG, "dealWeChatCallback !(object instanceof SendAuth.Resp)");
                return;
            }
            dealWeChatAuthCallback((SendAuth.Resp) object);
        }
    }

    private void dealWeChatAuthCallback(SendAuth.Resp resp) {
        int errorCode = resp.errCode;
        LogUtil.infoWithFile(true, TAG, " dealWeChatCallback() errorCode = ", errorCode, " state = ", resp.state);
        // Success needs both a zero error code and a non-empty code; a zero code with an empty
        // login code falls to the generic error branch.
        if (errorCode == 0 && !TextUtils.isEmpty(resp.code)) {
            getSocialUserInfo2(resp.code);
        } else if (errorCode == -2) {
            // 用户取消授权
            sHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
        } else if (errorCode == -5) {
            // 微信版本不支持
            showAuthErrorMessage(AppGlobals.getAppContext().getString(R.string.mine_list_wechat_version_low));
        } else {
            showAuthError();
        }
        // After any failed or cancelled login, bind state is queried again and its result ignored.
        if (errorCode != 0) {
            SocialAccountApi.getInstance()
                    .checkSocialAccountBindState("wechat", 1,
                            new ResultCallback14() {
                        @Override
                        public void onResult(int errorCode, String resultStr, Object returnObj) {
                            // do nothing
                        }
                    });
        }
    }

    private void putWeChatSettingInfo(String mainSwitch, String disturbSwitch,
        List<String> products, final ResultCallback resultCallback) {
        // Every request targets "wechat" with subscribe id 1; products are set only when non-null,
        // so switch-only updates leave the forbidden list unset.
        WeChatSettingReqBean weChatSettingReqBean = new WeChatSettingReqBean();
        weChatSettingReqBean.setSocialType("wechat");
        weChatSettingReqBean.setSubscribeId(1);
        weChatSettingReqBean.setMainSwitch(mainSwitch);
        weChatSettingReqBean.setDisturbSwitch(disturbSwitch);
        if (products != null) {
            weChatSettingReqBean.setForbiddenProducts(products);
        }
        LogUtil.infoWithFile(true, TAG, "putWeChatSettingInfo reqEntity = ", weChatSettingReqBean.getMainSwitch(),
                " | ", weChatSettingReqBean.getDisturbSwitch(), " | ", weChatSettingReqBean.getForbiddenProducts());
        SocialAccountApi.getInstance()
                .putWeChatSettingInfo(weChatSettingReqBean, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String resultStr, Object returnObj) {
                        // Only the error code is passed on; resultStr and returnObj from the
                        // server are dropped.
                        dealPutSettingResult(errorCode, resultCallback);
                    }
                });
    }

    private void dealPutSettingResult(int errorCode, ResultCallback resultCallback) {
        LogUtil.infoWithFile(true, TAG, "dealPutWeChatSettingInfo onResult errorCode = ", errorCode);
        if (resultCallback != null) {
            // The caller always gets an empty string and a new Object, so only the error code
            // tells success from failure.
            resultCallback.onResult(errorCode, "", new Object());
        }
    }

    private WeChatSettingRspBean.SubscribeSwitch getSubscribeSwitch() {
        // Reads cached settings for "wechat" and subscribe id 1; may return null when nothing is
        // cached.
        return SocialAccountUtils.getSubscribeSwitch("wechat", 1);
    }

    private String getMainSwitch() {
        WeChatSettingRspBean.SubscribeSwitch subscribeSwitch = getSubscribeSwitch();
        // Returns "" when nothing is cached, which the update methods treat as missing and replace
        // with their fallback.
        return subscribeSwitch != null ? subscribeSwitch.getMainSwitch() : "";
    }

    private String getDisturbSwitch() {
        WeChatSettingRspBean.SubscribeSwitch subscribeSwitch = getSubscribeSwitch();
        return subscribeSwitch != null ? subscribeSwitch.getDisturbSwitch() : "";
    }

    /**
     * Starts the shared WeChat helper before taking its API, so mWeChatApi reflects whatever that
     * helper provides after init.
     */
    private void initWeChatApi2(Context context) {
        LogUtil.infoWithFile(true, TAG, "initWeChatApi()");
        WeixinMiniProShareManager weixinMiniProShareManager = WeixinMiniProShareManager.getInstance();
        weixinMiniProShareManager.init(context);
        mWeChatApi = weixinMiniProShareManager.getWxApi();
    }

    public boolean isBindStateChecked() {
        return mIsSocialBindedChecked;
    }

    public boolean isBackFromWeChat() {
        return mIsBackFromWeChat;
    }

    public void setIsBackFromWeChat(boolean isBackFromWeChat) {
        this.mIsBackFromWeChat = isBackFromWeChat;
    }

    /**
     * Dispatches the three message codes on the looper it was built with, which the constructor
     * sets to the main looper.
     */
    private static class WeChatHandler extends WeakHandler2<WeChatManager> {
        public WeChatHandler(WeChatManager instance, Looper looper) {
            super(instance, looper);
        }

        @Override
        public void handleMessage(WeChatManager instance, Message msg) {
            // A null instance or message has nothing to act on, so it is logged and dropped.
            if (instance == null || msg == null) {
                LogUtil.errorWithFile(true, TAG, "WeChatPushMsgManager handle object or msg is null!");
                return;
            }
            int what = msg.what;
            LogUtil.warnWithFile(true, TAG, "WeChatPushMsgManager handle object or msg :", what);
            switch (what) {
                case MSG_WAITING_DIALOG_TOAST:
                    instance.showWaitingDialog2();
                    break;
                case MSG_DISMISS_DIALOG:
                    instance.dismissWaitingDialog();
                    break;
                case MSG_WECHAT_SHOW_TOAST:
                    // The toast is shown only when the payload is a String, as sendAuthMessage
                    // always sets it.
                    if (msg.obj instanceof String) {
                        instance.showToast((String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
