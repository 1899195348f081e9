/*
 * Decides which WeChat social screen to open, or what prompt to show, when launch is called.
 * launch ignores calls that come within 500 ms of the last accepted one. It then records the
 * context on WeChatManager and checks, in order: network, login, WeChat installed, bind-state
 * check done, account bound and official account subscribed. The first check that fails shows a
 * toast or starts the next step, which is the bind-state check, the bind tips or the subscribe
 * screen. When every check passes, it opens the message settings screen. The helper methods
 * delegate to WeChatManager, SocialBindManager and SocialAccountUtils.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindRspBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.social.activity.OfficialAccountSubscribeActivity;
import com.huawei.smarthome.social.activity.WeChatMsgSettingActivity;

public class WeChatSubscribeLauncher {
    public static final String TAG = "bpb";
    /**
     * Shared by every launch call in the process. A value of 0 means no call has been accepted
     * yet.
     */
    public static long sLastClickTime;

    public static void showBindTips() {
        ToastUtil.showToast(R.string.wechat_bind_confirm_tips);
        // The toast is shown first, and then a new bind-state check is started.
        WeChatManager.getInstance().startBindStateCheck();
    }

    public static boolean isSocialCheckBindInited() {
        return WeChatManager.getInstance().isBindStateChecked();
    }

    public static boolean isSocialAccountBind(String str) {
        // An account counts as bound whenever a table exists for the given social type.
        return SocialBindManager.getTable(str) != null;
    }

    public static boolean isWeChatInstall() {
        return WeChatManager.getInstance().isWeChatInstalled();
    }

    /**
     * A null context does nothing. A missing activity is logged instead of thrown.
     */
    public static void launchSubscribeActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, OfficialAccountSubscribeActivity.class);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, " launchSubscribeActivity fail");
        }
    }

    public static void startSocialCheckBind() {
        WeChatManager.getInstance().checkBindStateIfOnline();
    }

    public static void launchWeChatMsgSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WeChatMsgSettingActivity.class);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, " launchWeChatMsgSettingActivity fail");
        }
    }

    public static boolean isOfficialAccountSubscribed(String str, int i) {
        // When no bean can be built from the bind table, the account is treated as not subscribed.
        SocialBindRspBean socialBindRspBean = SocialAccountUtils.toSocialBindRspBean(SocialBindManager.getTable(str));
        if (socialBindRspBean == null) {
            LogUtil4.warnWithFile(true, TAG, "isOfficialAccountSubscribed bean == null");
            return false;
        }
        return SocialAccountUtils.checkSubscribe(socialBindRspBean, str, i);
    }

    public static void launch(Context context, String str, int i) {
        LogUtil4.infoWithFile(true, TAG, "launch() socialType = ", str, " subscribeId = ", Integer.valueOf(i));
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "launch() context == null");
            return;
        }
        // Uses elapsed real time, so the 500 ms window is measured in real time since boot.
        long currentThreadTimeMillis = SystemClock.elapsedRealtime();
        long lastClickTime = sLastClickTime;
        // sLastClickTime is updated on every accepted call, so each call is compared against
        // the last accepted click.
        if (lastClickTime == 0) {
            sLastClickTime = currentThreadTimeMillis;
        } else if (currentThreadTimeMillis - lastClickTime < 500) {
            LogUtil4.warnWithFile(true, TAG, "timeMillis = ", Long.valueOf(currentThreadTimeMillis), " sLastClickTime = ", Long.valueOf(sLastClickTime));
            return;
        }
        sLastClickTime = currentThreadTimeMillis;
        // The context is recorded before any check, so it is set even when a later check fails.
        WeChatManager.getInstance().setContext(context);
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "launch() !NetworkUtil.isNetworkAvailable");
            ToastUtil.showToast(R.string.feedback_no_network_connection_prompt);
        } else if (!AccountHelper.isLoginSuccess()) {
            LogUtil4.warnWithFile(true, TAG, "launch() !AccountHelper.isLoginSuccess");
            ToastUtil.showToast(R.string.smarthome_not_logged_in);
        } else if (!isWeChatInstall()) {
            LogUtil4.warnWithFile(true, TAG, "launch() !isWeChatInstall");
            ToastUtil.showToast(R.string.no_wechat);
        } else if (!isSocialCheckBindInited()) {
            LogUtil4.warnWithFile(true, TAG, "launch() !isInitedSocialCheckBind()");
            // No toast is shown here. Only the check is started, so launch has to be called again
            // after it finishes to move on.
            startSocialCheckBind();
        } else if (!isSocialAccountBind(str)) {
            LogUtil4.warnWithFile(true, TAG, "launch() !isSocialAccountBind(socialType)");
            showBindTips();
        } else if (!isOfficialAccountSubscribed(str, i)) {
            LogUtil4.warnWithFile(true, TAG, "launch() !isOfficialAccountSubscribed(socialType, subscribeId)");
            launchSubscribeActivity(context);
        } else {
            // Reached only when every earlier check has passed.
            launchWeChatMsgSettingActivity(context);
        }
    }
}
