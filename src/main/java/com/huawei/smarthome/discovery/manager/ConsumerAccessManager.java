/*
 * Keeps one process-wide cached community user profile and decides whether the signed-in account
 * may post, comment, like, star or vote. A profile request first resolves the community author id
 * through DiscoveryManager.getCommunityAccount, then fetches the profile with getConsumerProfile.
 * Callers that arrive while a fetch is running are queued in pendingCallbacks and answered
 * together when it ends, so concurrent requests share one round trip. The profile, the loading
 * flag and the queue are guarded by lock. Account events from the event bus clear the author id
 * and start a fresh fetch. Each DiscoveryAction checks login, age range, real-name status and, for
 * posting, a beta flag, either silently through isActionEnable or with login prompts and toasts
 * through isActionAllow.
 */
package com.huawei.smarthome.discovery.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cafebabe.DeviceControlUtil;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.SwitchStatusReporter;
import cafebabe.ThreadPoolUtils2;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.CreateAccountResp;
import com.huawei.smarthome.discovery.bean.UserProfile;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton reached through getInstance; the holder class builds it on first use, and building it
 * registers the account event listener.
 */
public class ConsumerAccessManager
{
    private static final String TAG = ConsumerAccessManager.class.getSimpleName();

    /**
     * Guards profile, loading and pendingCallbacks together, so a finishing fetch and a new
     * request cannot interleave their updates to the queue and the flag.
     */
    private final Object lock = new Object();

    /**
     * Callbacks waiting for the running fetch. It can hold null entries from refreshes started by
     * account events; notifyCallback skips those.
     */
    private final List<BaseCallback<UserProfile>> pendingCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Notified on the main thread after each successful profile load, and after a login state
     * event whose stored state is not 1.
     */
    private final List<ReportedListener> listeners = new CopyOnWriteArrayList<>();

    private volatile UserProfile profile;

    /**
     * Set by the request that starts a fetch. Cleared by onProfileLoaded, notifyPendingFailure or
     * release. While it is true, further requests only join the queue.
     */
    private volatile boolean loading = false;

    /**
     * While false, every profile load that reaches onProfileLoaded, successful or not, also calls
     * reportVisit.
     */
    private volatile boolean mIsReportedBiData = false;

    /**
     * Empty until the community account lookup returns a non-empty id; once set, later refreshes
     * skip that lookup until a login or account info event clears it.
     */
    private volatile String authorId = "";

    private final EventBus4.Listener eventListener = this::onAccountEvent;

    private ConsumerAccessManager()
    {
        // Subscribes to both login state changes and account info changes for the singleton's
        // whole lifetime; this class never unregisters the listener.
        EventBus4.register(eventListener, 2, "hw_account_state_changed", "hw_account_info_changed");
    }

    /**
     * 社区操作类型及其权限校验
     */
    public enum DiscoveryAction {
        /**
         * Posting is the strictest action. It requires, in this order: logged in, not a teen or
         * child account, a beta string containing gray_ugc_post, and real-name verification.
         */
        POSTING(new ActionChecker() {
            @Override
            public boolean isEnable() {
                return isPostAllowed();
            }

            @Override
            public boolean isAllow(Context context) {
                return isPostAllowed(context,
                    R.string.discovery_action_posting_not_allow_youngster,
                    R.string.discovery_action_posting_not_allow_no_phone_number,
                    R.string.discovery_action_posting_not_allow_not_grey_ugc_post_account);
            }
        }),
        /**
         * Commenting uses the posting rules without the gray post beta check.
         */
        COMMENT(new ActionChecker() {
            @Override
            public boolean isEnable() {
                return isAllowCommitContent();
            }

            @Override
            public boolean isAllow(Context context) {
                return isAllowCommitContent(context,
                    R.string.discovery_action_comment_not_allow_youngster,
                    R.string.discovery_action_comment_not_allow_no_phone_number);
            }
        }),
        /**
         * Starring needs only a login; the shared checker opens the login flow when the user is
         * signed out.
         */
        STAR(createActionNeedLoginImpl()),
        /**
         * Liking skips the age check, so a teen or child account that is logged in and real-name
         * verified may like.
         */
        LIKE(new ActionChecker() {
            @Override
            public boolean isEnable() {
                if (!ConsumerAccessManager.getInstance().isLoggedIn()) {
                    return false;
                }
                if (!ConsumerAccessManager.getInstance().isRealNameVerified()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean isAllow(Context context) {
                return isAllowLike(context);
            }
        }),
        /**
         * Voting shares the login-only rule with STAR.
         */
        VOTE(createActionNeedLoginImpl());

        /**
         * Silent twin of the comment check used by isActionEnable: the same conditions, but no
         * login prompt, toast or report.
         */
        private static boolean isAllowCommitContent()
        {
            if (!ConsumerAccessManager.getInstance().isLoggedIn()) {
                return false;
            }
            if (ConsumerAccessManager.getInstance().isTeenager()
                || ConsumerAccessManager.getInstance().isChild()) {
                return false;
            }
            if (!ConsumerAccessManager.getInstance().isRealNameVerified()) {
                return false;
            }
            return true;
        }

        /**
         * Silent twin of the posting check, with the same rule order as the interactive version.
         */
        private static boolean isPostAllowed()
        {
            if (!ConsumerAccessManager.getInstance().isLoggedIn()) {
                return false;
            }
            if (ConsumerAccessManager.getInstance().isTeenager()
                || ConsumerAccessManager.getInstance().isChild()) {
                return false;
            }
            if (!ConsumerAccessManager.getInstance().hasGrayUgcPost()) {
                return false;
            }
            if (!ConsumerAccessManager.getInstance().isRealNameVerified()) {
                return false;
            }
            return true;
        }

        /**
         * Each call returns a new checker instance, so STAR and VOTE get separate but identical
         * objects.
         */
        @NonNull
        private static ActionChecker createActionNeedLoginImpl()
        {
            return new ActionChecker() {
                @Override
                public boolean isEnable() {
                    return ConsumerAccessManager.getInstance().isLoggedIn();
                }

                @Override
                public boolean isAllow(Context context) {
                    if (!ConsumerAccessManager.getInstance().isLoggedIn()) {
                        ConsumerAccessManager.getInstance().startLogin(context);
                        return false;
                    }
                    return true;
                }
            };
        }

        /**
         * Upper-cases with Locale.ROOT so "like" maps to LIKE under any device locale, including
         * the Turkish dotted i. Empty or unknown names log a warning and return null instead of
         * throwing.
         */
        @Nullable
        public static DiscoveryAction fromName(String name) {
            if (TextUtils.isEmpty(name)) {
                LogUtil4.warnWithFile(true, TAG, "DiscoveryAction fromName, name is empty");
                return null;
            }
            try {
                return DiscoveryAction.valueOf(name.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                LogUtil4.warnWithFile(true, TAG, "DiscoveryAction fromName, invalid name:", name);
                return null;
            }
        }

        /**
         * May start the login flow or show a toast as a side effect; isActionEnable answers the
         * same question without any UI.
         */
        public boolean isActionAllow(Context context) {
            return this.mActionAccessImpl.isAllow(context);
        }

        public boolean isActionEnable() {
            return this.mActionAccessImpl.isEnable();
        }

        @NonNull
        private final ActionChecker mActionAccessImpl;

        DiscoveryAction(@NonNull ActionChecker actionAccessImpl)
        {
            this.mActionAccessImpl = actionAccessImpl;
        }

        /**
         * Stops at the first failed rule. Signed out starts login; teen or child shows
         * youngsterStrId; a missing beta flag shows notGreyUgcPostStrId; unverified shows
         * noPhoneNumberStrId. Because the beta check comes first, an unverified account without
         * the flag sees only the beta toast. The beta rule sends no exception report.
         */
        private static boolean isPostAllowed(Context context, @StringRes int youngsterStrId,
            @StringRes int noPhoneNumberStrId, @StringRes int notGreyUgcPostStrId) {
            if (!ConsumerAccessManager.getInstance().isLoggedIn()) {
                ConsumerAccessManager.getInstance().startLogin(context);
                return false;
            }
            if (ConsumerAccessManager.getInstance().isTeenager()
                || ConsumerAccessManager.getInstance().isChild()) {
                ToastUtil.showBottomToastById(youngsterStrId);
                // The report codes follow one pattern across the checks: the first argument is "1"
                // here, "2" in the comment check and "3" in the like check, and the second
                // argument is "3" for the age rule and "2" for the real-name rule.
                SwitchStatusReporter.reportException("1", "3");
                return false;
            }
            if (!ConsumerAccessManager.getInstance().hasGrayUgcPost()) {
                ToastUtil.showBottomToastById(notGreyUgcPostStrId);
                return false;
            }
            if (!ConsumerAccessManager.getInstance().isRealNameVerified()) {
                ToastUtil.showBottomToastById(noPhoneNumberStrId);
                SwitchStatusReporter.reportException("1", "2");
                return false;
            }
            return true;
        }

        /**
         * Same shape as the posting check, without the beta rule. Signed out starts login, teen or
         * child shows the youngster toast, and unverified shows the phone number toast.
         */
        private static boolean isAllowCommitContent(Context context, @StringRes int youngsterStrId,
            @StringRes int noPhoneNumberStrId) {
            if (!ConsumerAccessManager.getInstance().isLoggedIn()) {
                ConsumerAccessManager.getInstance().startLogin(context);
                return false;
            }
            if (ConsumerAccessManager.getInstance().isTeenager()
                || ConsumerAccessManager.getInstance().isChild()) {
                ToastUtil.showBottomToastById(youngsterStrId);
                SwitchStatusReporter.reportException("2", "3");
                return false;
            }
            if (!ConsumerAccessManager.getInstance().isRealNameVerified()) {
                ToastUtil.showBottomToastById(noPhoneNumberStrId);
                SwitchStatusReporter.reportException("2", "2");
                return false;
            }
            return true;
        }

        /**
         * Only login and real-name status matter here. An unverified user sees the fixed real-name
         * string resource, not one passed in by the caller.
         */
        private static boolean isAllowLike(Context context) {
            if (!ConsumerAccessManager.getInstance().isLoggedIn()) {
                ConsumerAccessManager.getInstance().startLogin(context);
                return false;
            }
            if (!ConsumerAccessManager.getInstance().isRealNameVerified()) {
                ToastUtil.showBottomToastById(R.string.discovery_action_star_not_allow_no_phone_number);
                SwitchStatusReporter.reportException("3", "2");
                return false;
            }
            return true;
        }
    }

    private interface ActionChecker {
        public boolean isEnable();

        public boolean isAllow(Context context);
    }

    /**
     * Thrown only by isAuthor, when it is called for a signed-in user before the community author
     * id has been resolved.
     */
    public static class AccessStateException extends Exception {
        private static final long serialVersionUID = -4172339063082949334L;

        public AccessStateException(String msg)
        {
            super(msg);
        }
    }

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, thread-safely, on the first
     * getInstance call, without explicit locking.
     */
    private static class ConsumerAccessHolder {
        private static final ConsumerAccessManager INSTANCE = new ConsumerAccessManager();

        static ConsumerAccessManager getInstance() {
            return ConsumerAccessHolder.INSTANCE;
        }
    }

    public interface ReportedListener {
        public void onReported();
    }

    public static ConsumerAccessManager getInstance() {
        return ConsumerAccessHolder.getInstance();
    }

    /**
     * 重新获取C端用户配置信息，结果通过回调返回
     * @param callback 回调
     */
    public void refreshUserProfile(@Nullable BaseCallback<UserProfile> callback) {
        // Ignores any cached profile and always fetches. A null callback is allowed; the fetch
        // then only updates the cache and the listeners.
        requestUserProfile(callback,false);
    }

    /**
     * 移除监听
     *
     * @param listener 监听器
     */
    public void removeListener(ReportedListener listener) {
        listeners.remove(listener);
    }

    /**
     * 添加监听
     *
     * @param listener 监听器
     */
    public void addListener(ReportedListener listener) {
        listeners.add(listener);
    }

    /**
     * 获取用户社区authorId，如果用户信息未初始化完成返回空字符串
     * @return 作者id, 其中需要在调用后判断是否为空，获取之前需要先通过初始化完成监听判定是否初始化完成。
     */
    public String getAuthorId() {
        return authorId;
    }

    /**
     * 获取用户数据
     *
     * @return 结构体
     */
    public UserProfile getUserProfile() {
        synchronized (lock) {
            return profile;
        }
    }

    /**
     * 是否是实名制账号
     *
     * @return 如果是手机号那么返回true，如果非手机号那么返回false。
     */
    public boolean isRealNameVerified() {
        synchronized (lock) {
            // A null profile, meaning not yet loaded or cleared by release, counts as unverified,
            // so every real-name-gated action fails until a load succeeds.
            return this.profile != null && this.profile.isRealNameAccount();
        }
    }

    /**
     * 判断传入的authorId是否为当前用户的authorId，确保只有在获取后再调用该方法判定。
     * @param authorId 作者id
     * @return true：是，false：否或未登录。
     * @throws AccessStateException 当前用户authorId未初始化
     */
    public boolean isAuthor(String authorId) throws AccessStateException {
        // The order of checks decides the outcome. A signed-out user or an empty argument returns
        // false before the id check, so the exception only fires for a signed-in user comparing a
        // real id, for example isAuthor("42") just after login and before the community lookup
        // finishes.
        synchronized (lock) {
            if (!isLoggedIn()) {
                return false;
            }
            if (TextUtils.isEmpty(authorId)) {
                return false;
            }
            if (TextUtils.isEmpty(this.authorId)) {
                throw new AccessStateException("user authorId not init");
            }
            return TextUtils.equals(this.authorId, authorId);
        }
    }

    /**
     * 是否登录
     *
     * @return 结果
     */
    public boolean isLoggedIn() {
        return DeviceControlUtil.isHmsLoggedIn();
    }

    /**
     * 判断账号是否青少年模式账号
     * @return 结果，如果是返回true，非返回false。
     */
    public boolean isTeenager() {
        // Reads the stored age range on every call. "2" means teen here and "1" means child in
        // isChild; a missing value matches neither, so the account passes both age rules.
        return TextUtils.equals(DataBaseApi.getInternalStorage("current_hw_account_service_age_range"), String.valueOf(2));
    }

    /**
     * 判断账号是否儿童模式账号
     * @return 结果，如果是返回true，非返回false。
     */
    public boolean isChild() {
        return TextUtils.equals(DataBaseApi.getInternalStorage("current_hw_account_service_age_range"), String.valueOf(1));
    }

    /**
     * 用户配置的beta信息中是否包含灰度发帖标识
     * @return 结果
     */
    public boolean hasGrayUgcPost() {
        synchronized (lock) {
            // A profile that is not loaded or has an empty beta string counts as having no gray
            // post access.
            if (profile == null || TextUtils.isEmpty(profile.getBeta())) {
                return false;
            }
            // Plain substring match, so gray_ugc_post counts wherever it appears inside the beta
            // text.
            return profile.getBeta().contains("gray_ugc_post");
        }
    }

    /**
     * 释放缓存的用户数据，并移除给定的监听
     *
     * @param listener 要移除的监听，可为空
     */
    public void release(@Nullable ReportedListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
        // Resets all cached state, so the next request fetches from scratch, including the
        // community lookup. Queued callbacks are dropped without being called.
        synchronized (lock) {
            profile = null;
            authorId = "";
            loading = false;
            pendingCallbacks.clear();
        }
    }

    /**
     *  变更日活上报标志位
     * @param isReportBiData 变更状态
     */
    public void setIsReportedBiData(boolean isReportBiData) {
        mIsReportedBiData = isReportBiData;
    }

    /**
     * First step of a fetch with no known author id. An error code or an empty community id fails
     * every queued callback. Otherwise the id is kept in authorId, so later refreshes go straight
     * to loadUserProfile.
     */
    private void onCommunityAccountLoaded(int errorCode, String errorMessage, CreateAccountResp accountResp) {
        LogUtil4.infoWithFile(true, TAG, "getCommunityAccount result, code:", errorCode, ",message:", errorMessage);
        if (errorCode != 0) {
            notifyPendingFailure(errorCode, errorMessage);
            return;
        }
        // A null response is treated as an empty id and reported with code -1.
        String authorIdTemp = accountResp == null ? "" : accountResp.getCommunityId();
        if (TextUtils.isEmpty(authorIdTemp)) {
            notifyPendingFailure(-1, "Invalid authorId");
            return;
        }
        this.authorId = authorIdTemp;
        loadUserProfile(this.authorId);
    }

    /**
     * Final step of every fetch that reached the profile request. It runs under lock, so a new
     * request waits until the queue has been drained.
     */
    private void onProfileLoaded(int errorCode, String errorMessage, UserProfile profile) {
        LogUtil4.infoWithFile(true, TAG, "getConsumerProfile result, code:", errorCode, ",message:", errorMessage);
        synchronized (lock) {
            loading = false;
            // A failed load keeps the previous profile, so the callbacks below receive the error
            // code together with the old cached profile, or null.
            if (errorCode == 0 && profile != null) {
                this.profile = profile;
                notifyListenersAsync();
            }
            // The queue is copied and cleared before the callbacks run, so the loop only answers
            // requests that were waiting for this fetch.
            List<BaseCallback<UserProfile>> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (BaseCallback<UserProfile> callback : callbacks) {
                notifyCallback(errorCode, errorMessage, callback);
            }
            LogUtil4.infoWithFile(true, TAG, "mIsReportedBiData:", mIsReportedBiData);
            // The visit report runs after every load, success or failure, until
            // setIsReportedBiData(true) is called.
            if (!mIsReportedBiData) {
                SwitchStatusReporter.reportVisit();
            }
        }
    }

    private void onAccountEvent(EventBus4.Event2 event) {
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            return;
        }
        String action = event.getAction();
        LogUtil4.infoWithFile(true, TAG, "receive action:", action);
        // user login actions
        if (TextUtils.equals(action, "hw_account_state_changed")) {
            // Login state 1 clears the id and runs a full re-fetch including the community lookup.
            // Any other state only pings listeners and leaves the cached profile in place.
            if (DataBaseApi.getHmsLoginState() == 1) {
                authorId = "";
                refreshUserProfile(null);
            } else {
                notifyListenersAsync();
            }
        } else if (TextUtils.equals(action, "hw_account_info_changed")) {
            // An account info change always drops the author id, so the community lookup runs
            // again before the profile is fetched.
            authorId = "";
            refreshUserProfile(null);
        } else {
            LogUtil4.warnWithFile(true, TAG, "mEventHandler: not match");
        }
    }

    /**
     * Listeners run later on the main thread, so onProfileLoaded does not call them while it holds
     * lock.
     */
    private void notifyListenersAsync() {
        ThreadPoolUtils2.postToMain(this::notifyListeners);
    }

    private void notifyListeners() {
        for (ReportedListener listener : listeners) {
            if (listener != null) {
                listener.onReported();
            }
        }
    }

    /**
     * Re-enters lock when called from the locked loops, which Java monitors allow. It always
     * passes the current profile field, not the value the loader returned.
     */
    private void notifyCallback(int errorCode, String errorMessage, BaseCallback<UserProfile> callback) {
        synchronized (lock) {
            if (callback != null) {
                callback.onResult(errorCode, errorMessage, profile);
            }
        }
    }

    /**
     * Failure before the profile request is made: clears loading so the next request can start a
     * new fetch, then answers every queued callback with the error and whatever profile is cached.
     */
    private void notifyPendingFailure(int errorCode, String errorMessage) {
        synchronized (lock) {
            loading = false;
            List<BaseCallback<UserProfile>> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (BaseCallback<UserProfile> callback : callbacks) {
                notifyCallback(errorCode, errorMessage, callback);
            }
        }
    }

    /**
     * Deduplicates requests. The first caller sets loading and starts the fetch; callers that
     * arrive while loading is true only join pendingCallbacks. For example, three
     * getCachedUserProfile calls with nothing cached produce one network sequence and three
     * callback invocations.
     */
    private void requestUserProfile(@Nullable BaseCallback<UserProfile> callback,boolean isCacheData) {
        synchronized (lock) {
            // With isCacheData set and a profile cached, the callback is answered at once with
            // code 0 and is never queued.
            if (isCacheData && profile != null) {
                notifyCallback(0, "cached profile", callback);
                return;
            }

            pendingCallbacks.add(callback);
            if (loading) {
                return;
            }
            loading = true;
        }
        // Runs after lock is released. A known author id skips the community lookup and goes
        // straight to the profile request.
        if (!TextUtils.isEmpty(this.authorId)) {
            loadUserProfile(this.authorId);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "loadUserProfile start getCommunityAccount");
        DiscoveryManager.getInstance().getCommunityAccount(this::onCommunityAccountLoaded);
    }

    /**
     * 用户登录，无网络时提示
     *
     * @param context 上下文
     */
    private void startLogin(Context context) {
        // With no network, the method only shows a toast. With a context that is not an Activity,
        // the login screen cannot be opened and only a warning is logged.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
            return;
        }
        if (context instanceof Activity) {
            DeviceControlUtil.handleAccountClick((Activity) context, true);
        } else {
            LogUtil4.warnWithFile(true, TAG, "context is not activity");
        }
    }

    private void loadUserProfile(String communityId) {
        LogUtil4.infoWithFile(true, TAG, "loadUserProfile start getCommunityAccount:", SecurityUtils2.maskText(communityId));
        DiscoveryManager.getInstance().getConsumerProfile(communityId, this::onProfileLoaded);
    }

    /**
     * 有缓存时直接返回缓存的用户配置信息，否则触发一次获取
     * @param callback 回调
     */
    public void getCachedUserProfile(@Nullable BaseCallback<UserProfile> callback) {
        requestUserProfile(callback,true);
    }

    /**
     * A null action is refused without any prompt; otherwise the action's interactive check runs.
     */
    public boolean checkActionAllowed(DiscoveryAction action, Context context) {
        if (action == null) {
            return false;
        }
        return action.isActionAllow(context);
    }

    /**
     * A null action counts as disabled; otherwise the action's silent check runs.
     */
    public boolean checkActionEnabled(DiscoveryAction action) {
        if (action == null) {
            return false;
        }
        return action.isActionEnable();
    }
}
