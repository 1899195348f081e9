/*
 * Base guide-flow screen that ties the activity lifecycle to wifi heartbeat polling and protects
 * the flow against a lost wifi link. onCreate reads the intent before base setup runs, then closes
 * the screen when no resumed guide home exists. onResume and onPause start and stop the heartbeat
 * loop when needsWifiPolling allows it. A wifi drop on the guide's own network is not acted on at
 * once: a delayed message on wifiCheckHandler triggers checkWifiDisConnectAgain, which logs out
 * only if the network is still unusable. wifiConnected cancels that pending check once the network
 * is ready again.
 */
package com.huawei.smarthome.hilink.guide.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.GuideUiView;
import cafebabe.HeartBeatManager;

import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.smarthome.hilink.guide.activity.GuideWireConnectActivity;

/**
 * 引导流程基类
 *
 */
public abstract class BaseGuideActivity extends HiLinkGuideBaseActivity implements GuideUiView {
    public static final String TAG = "BaseGuideActivity";

    /**
     * The one delayed recheck message, posted by handleWifiDisConnected and handled by
     * WifiCheckHandler.
     */
    private static final int MSG_WIFI_DISCONNECT_CHECK_AGAIN = 1004;

    /**
     * Set to this activity in onCreate and used for the network lookups in the disconnect
     * handling.
     */
    public Context guideContext;
    /**
     * Handler bound to this activity. Its pending messages are cleared in onDestroy.
     */
    public final Handler wifiCheckHandler = new WifiCheckHandler(this);
    /**
     * True between onResume and onPause. It is written only after the super calls return.
     */
    public boolean resumed = false;

    @Override
    public void onCreate(Bundle bundle) {
        guideContext = this;
        // handleIntent runs before super.onCreate, so subclasses have their intent values in place
        // before base setup uses them.
        handleIntent(getIntent());
        super.onCreate(bundle);
        // The check runs after super.onCreate, so the screen is fully created and then finished at
        // once when no resumed guide home is alive.
        if (!isGuideHomeExist()) {
            LogUtil.w(TAG, "isGuideHomeExist = false, finish Activity：", this.getClass().getSimpleName());
            finish();
        }
    }

    /**
     * 获取Intent数据
     *
     * @param intent intent
     */
    public void handleIntent(@Nullable Intent intent) {
    }

    /**
     * 引导首页是否存在，有线连接页面始终视为存在
     *
     * @return boolean
     */
    public boolean isGuideHomeExist() {
        // GuideWireConnectActivity passes whatever the cache state is.
        return GuideCacheManager.getInstance().isResumedGuideAlive() || this instanceof GuideWireConnectActivity;
    }

    @Override
    public void onDestroy() {
        // Drops any pending recheck so checkWifiDisConnectAgain cannot run on a destroyed screen.
        wifiCheckHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Screens that forbid capture switch the hiding off here and back on in onResume, so it
        // applies only while the screen is shown.
        if (!isScreenCaptureAllowed()) {
            CommonLibUtils.hideScreenCapture(this, false);
        }

        // Mirrors onResume: the heartbeat loop started there is stopped here under the same
        // condition.
        if (needsWifiPolling()) {
            HeartBeatManager.stopLoop();
            HeartBeatManager.stopHeartBeat(false);
        }
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        if (!isScreenCaptureAllowed()) {
            CommonLibUtils.hideScreenCapture(this, true);
        }

        if (needsWifiPolling()) {
            HeartBeatManager.startLoop(20000, true);
        }
        super.onResume();
        resumed = true;
    }

    /**
     * 界面是否可以截图
     *
     * @return 默认true
     */
    public boolean isScreenCaptureAllowed() {
        return true;
    }

    /**
     * 启动页面时加上SINGLE_TOP标志
     *
     * @param intent   Intent
     * @param reqCode  请求码
     * @param optional optional
     */
    @Override
    public void startActivityForResult(Intent intent, int reqCode, Bundle optional) {
        if (intent != null) {
            // Every launch through this overload reuses an existing top instance of the target
            // instead of stacking a duplicate.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        super.startActivityForResult(intent, reqCode, optional);
    }

    /**
     * needWifiPolling 需要wifi轮询
     *
     * @return boolean
     */
    public boolean needsWifiPolling() {
        return DeviceCapability.isSupportCapCompare();
    }

    /**
     * wifiConnected
     */
    @Override
    public void wifiConnected() {
        LogUtil.i(TAG, "wifiConnected");
        // A pending recheck is cancelled only when the network is ready for the guide. If wifi
        // returns but is not ready yet, the recheck still fires and makes the decision.
        if (wifiCheckHandler.hasMessages(MSG_WIFI_DISCONNECT_CHECK_AGAIN)
                && GuideCacheManager.getInstance().isGuideWifiReady(this)) {
            LogUtil.i(TAG, "wifiConnected is Available, removeMessage MSG_WIFI_DISCONNECT_CHECK_AGAIN");
            wifiCheckHandler.removeMessages(MSG_WIFI_DISCONNECT_CHECK_AGAIN);
        }
        super.wifiConnected();
    }

    /**
     * handleWifiDisConnected
     */
    @Override
    public void handleWifiDisConnected() {
        // On the guide's own network the logout is deferred. Any earlier recheck is removed so
        // that only one stays pending. On any other network the base handler logs out at once.
        if (isCurrentWifiGuideValid()) {
            LogUtil.i(TAG, "handleWifiDisConnected currentSSID =",
                    CommonLibUtil.fuzzyData(CommonLibUtils.getCurrentSsid(guideContext)),
                    ",networkId =", NetworkUtils.getCurrentNetworkId(guideContext));
            // 当前wifi网络断开，2.5s后再次检查当前网络是否可用于引导，不可用再退登录
            wifiCheckHandler.removeMessages(MSG_WIFI_DISCONNECT_CHECK_AGAIN);
            wifiCheckHandler.sendEmptyMessageDelayed(MSG_WIFI_DISCONNECT_CHECK_AGAIN, 2500);
        } else {
            LogUtil.w(TAG, "handleWifiDisConnected, logout");
            super.handleWifiDisConnected();
        }
    }

    /**
     * Runs from WifiCheckHandler when the delay ends. It does nothing if the network has become
     * ready or if shouldLogoutOnWifiLost returns false. Otherwise it calls the base disconnect
     * handling directly, bypassing this class's override so that no further recheck is scheduled.
     */
    public final void checkWifiDisConnectAgain() {
        if (GuideCacheManager.getInstance().isGuideWifiReady(guideContext)) {
            LogUtil.i(TAG, "checkWifiDisConnectAgain, current wifi is available for guide");
            return;
        }

        if (!shouldLogoutOnWifiLost()) {
            return;
        }

        LogUtil.w(TAG, "checkWifiDisConnectAgain fail, logout");
        super.handleWifiDisConnected();
    }

    /**
     * 当前Wifi 网络断开时，是否直接退登录
     *
     * @return boolean
     */
    public boolean shouldLogoutOnWifiLost() {
        // Subclasses return false to stay logged in after the recheck fails.
        return true;
    }

    /**
     * 取消弹框 cancel
     */
    @Override
    public void dismissDialog() {
        super.dismissWaitingDialogBase();
    }

    /**
     * 关闭加载页面
     */
    @Override
    public void dismissLoading() {
        super.dismissLoadingDialog();
    }

    /**
     * show waiting dialog
     *
     * @param strRes res id
     */
    @Override
    public void showToast(@StringRes int strRes) {
        // Shows the text in the waiting dialog, not as a toast.
        showWaitingDialogBase(getString(strRes));
    }

    /**
     * 展示不可取消的等待框
     *
     * @param strRes 文本内容
     */
    @Override
    public void showMessage(@StringRes int strRes) {
        setCancelable(false);
        super.showWaitingDialogBase(getString(strRes));
    }

    /**
     * 进入loading状态
     */
    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    /**
     * 离开loading状态
     */
    @Override
    public void hideLoading() {
        // Passes false to the base loading method to hide it.
        super.showLoadingDialog(false);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        CommonLibUtils.showSoftKeyBoard(getCurrentFocus(), false);
    }

    /**
     * 启动页面时是否需要添加CLEAR_TOP标志
     *
     * @return boolean
     */
    @Override
    public boolean isNeedAddClearTopFlagForStartActivity() {
        return false;
    }

    @Override
    public void initComplete() {
        // 子类重写
    }

    /**
     * 返回当前Context
     *
     * @return Context
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 判断当前的Activity是否已经finished或是destroyed
     *
     * @return boolean
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 检测是否已经resumed
     *
     * @return boolean
     */
    public boolean isActivityResumed() {
        return this.resumed;
    }

    /**
     * 判断当前的网络是否可以用于引导
     *
     * @return true可用于引导, false不可用于引导
     */
    public boolean isCurrentWifiGuideValid() {
        return GuideCacheManager.getInstance().isSameNetworkIdForGuide(guideContext);
    }

    public static class WifiCheckHandler extends StaticHandler<BaseGuideActivity> {
        public WifiCheckHandler(BaseGuideActivity guideActivity) {
            super(guideActivity);
        }

        @Override
        public void handleMessage(BaseGuideActivity guideActivity, Message msg) {
            // A screen that is finishing skips the recheck, so no logout is triggered while it
            // closes.
            if (guideActivity == null || guideActivity.isFinishing()) {
                return;
            }

            if (msg == null) {
                return;
            }

            switch (msg.what) {
                case MSG_WIFI_DISCONNECT_CHECK_AGAIN:
                    checkWifiDisConnectAgainStatic(guideActivity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static bridge through which the nested handler reaches the instance method of the activity
     * it was given.
     */
    public static void checkWifiDisConnectAgainStatic(BaseGuideActivity guideActivity) {
        guideActivity.checkWifiDisConnectAgain();
    }
}
