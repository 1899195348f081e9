/*
 * Routes device, login, network and reconnect notifications, identified by integer what codes, to
 * handler methods on a HiLinkBaseActivity. handleMessage drops the message if the activity has
 * been collected or is finishing. Otherwise a chain of switches runs: handleMessageSwitch, then
 * handleMessageDeviceInfo, handleMessageToOtherActivity, handleMessageUpdateActivity and
 * handleMessageWifiReconnect, each passing unmatched codes on through its default branch. A code
 * that matches none is dropped silently, and because the switches are tried in that order, a code
 * placed in an earlier switch shadows the same code in a later one.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.os.Handler;
import android.os.Message;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

import java.lang.ref.SoftReference;

/**
 * 事件处理
 */
public class MessageHandler extends Handler {
    private static final String TAG = "MessageHandler";

    private static final int LOGOUT = -1;
    /**
     * A SoftReference lets the activity be collected while messages are still queued, so get() may
     * return null and must be checked on every message.
     */
    private SoftReference<HiLinkBaseActivity> mActivity;

    /**
     * 构造时候传入一个主Activity的实例
     *
     * @param activity 具体的Activity实体类实例
     */
    public MessageHandler(HiLinkBaseActivity activity) {
        // No null check is made; a null activity gives a reference whose get() returns null, so
        // every message would be dropped.
        mActivity = new SoftReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        HiLinkBaseActivity homeActivity = mActivity.get();
        // The log text mentions only the message, but this branch also covers an activity that has
        // already been collected.
        if (msg == null || homeActivity == null) {
            LogUtil.e(TAG, "message is null");
            return;
        }
        // Messages arriving while the activity is finishing are discarded rather than acted on.
        if (homeActivity.isFinishing()) {
            LogUtil.e(TAG, "activity is finishing.");
            return;
        }
        // 处理事件通知和登录通知类消息的核心入口方法。通过对消息的区分和分发，将其转交给不同的子事件处理函数。
        handleMessageSwitch(homeActivity, msg);
    }

    private void handleMessageDeviceInfo(HiLinkBaseActivity homeActivity, Message msg) {
        switch (msg.what) {
            // Code 100003 hides the floating hint only for an MBB device whose tip is showing with
            // sHintType 2; deviceAvailable runs in every case.
            case 100003:
                if (Entity.getDeviceType() == Entity.EquipmentType.MBB
                        && homeActivity.mIsShowFloatTip && HiLinkBaseActivity.sHintType == 2) {
                    // MBB设备显示悬浮提示时，隐藏提示
                    HiLinkBaseActivity.setIsNeedShowHint(false);
                    homeActivity.hideFloatHint();
                }
                homeActivity.deviceAvailable();
                break;
            case 110004:
                homeActivity.handleDeviceInfoGot();
                break;
            case 110008:
                // Code 110008 is consumed here even for non-router activities, so it is never
                // forwarded down the chain.
                if (homeActivity.mIsRouter) {
                    homeActivity.handleGetDeviceInfoFinish();
                }
                break;
            case 110009:
                homeActivity.getMonitoringFinish();
                break;
            case 110010:
                homeActivity.getWifiChannelFinish();
                break;
            case 120002:
                // 收到新版本号的消息
                homeActivity.handleNewDeviceVersion();
                break;
            case 300001:
                homeActivity.handleHomeGetDeviceInfo();
                break;
            case 400001:
                homeActivity.deviceNotAvailable();
                break;
            case 500014:
                homeActivity.getCurrentLoginState();
                break;
            default:
                // Codes not listed above continue to the next switch in the chain.
                handleMessageToOtherActivity(homeActivity, msg);
                break;
        }
    }

    private void handleMessageToOtherActivity(HiLinkBaseActivity homeActivity, Message msg) {
        switch (msg.what) {
            case 220003:
                homeActivity.handlePrivacyPolicyUpdate();
                break;
            case 170001:
                homeActivity.handleJumpToNoLoginActivity();
                break;
            // Codes 220001 and 190001 both end in handleClearAllActivity.
            case 220001:
                homeActivity.handleClearAllActivity();
                break;
            default:
                handleMessageUpdateActivity(homeActivity, msg);
                break;
        }
    }

    private void handleMessageWifiReconnect(HiLinkBaseActivity homeActivity, Message msg) {
        String mCurrentReconnectActivity = homeActivity.mCurrentReconnectActivity;
        switch (msg.what) {
            case 100004:
                homeActivity.handleMobileNetworkDisconnected();
                break;
            case 100005:
                homeActivity.handleMobileNetworkConnected();
                break;
            case 500001:
                homeActivity.handleWifiStartReconnect();
                break;
            case 500002:
                homeActivity.handleWifiReconnectTimeout();
                break;
            case 500013:
                homeActivity.handleReconnectManualLoginCanceled();
                break;
            case 500003:
                homeActivity.handleWifiReconnectManual();
                break;
            case 500004:
                homeActivity.handleWifiReconnectSuccess();
                break;
            case 500005:
                homeActivity.handleWifiReconnectDisconnect();
                break;
            case 500006:
                homeActivity.handleWifiReconnectLogin();
                break;
            case 500007:
                homeActivity.handleWifiReconnectFail();
                break;
            case 500008:
                // The hint flag is cleared for code 500008 before the check, so it is reset even
                // when the success handler is skipped.
                HiLinkBaseActivity.setIsNeedShowHint(false);
                if (!homeActivity.mIsShowFloatTip) {
                    return;
                }
                homeActivity.handleRemoteLoginSuccess();
                break;
            case 500009:
                homeActivity.handlerWifiDisconnect();
                break;
            case 500010:
                // Code 500010 proceeds when the floating tip is showing or the confirm dialog
                // exists and is showing; it returns only when neither holds.
                if (!homeActivity.mIsShowFloatTip && (null == homeActivity.mConfirmDialogBase
                    || !homeActivity.mConfirmDialogBase.isShowing())) {
                    return;
                }
                homeActivity.handleRouterLoginSuccess();
                break;
            // End of the chain: any code not matched by now is ignored.
            default:
                break;
        }
    }

    private void handleWifiConnected(HiLinkBaseActivity homeActivity) {
        // 未发生Activity重启时才进行通知
        if (!HiLinkBaseActivity.isRestore()) {
            homeActivity.wifiConnected();
        }
    }

    private void handleMessageSwitch(HiLinkBaseActivity homeActivity, Message msg) {
        // 根据不同的处理类型，进行判断，然后分布到不同的事件处理方法
        switch (msg.what) {
            // Codes 110002 and 110003 both reach handleSendLoginStatus, with 0 for success and -1
            // respectively.
            case 110002:
                // 自动登录成功
                handleLoginSuccess(homeActivity);
                break;
            case 110001:
                // 自动登录失败
                homeActivity.handleAutoLoginFailure();
                break;
            case 100001:
                handleWifiConnected(homeActivity);
                break;
            case 100002:
                homeActivity.handleWifiDisConnected();
                break;
            case 110003:
                homeActivity.handleSendLoginStatus(-1);
                break;
            case 600001:
                homeActivity.handleEnterForegroundMsg();
                break;
            case 600002:
                homeActivity.handleEnterBackgroundMsg();
                break;
            case 600003:
                homeActivity.handleRouterDisconnectMsg();
                break;
            case 160001:
                // 扫描二维码自动配置wifi
                homeActivity.handleQrCodeWifiConnectStatus();
                break;
            case 500012:
                homeActivity.handleReconnectNoLoginPermission();
                break;
            default:
                // 判断是否属于设备信息的变化实现，如果是需要处理则判断是否做相关处理
                handleMessageDeviceInfo(homeActivity, msg);
                break;
        }
    }

    private void handleMessageUpdateActivity(HiLinkBaseActivity homeActivity, Message msg) {
        switch (msg.what) {
            case 100007:
                homeActivity.checkDeviceComplete();
                break;
            case 110006:
                homeActivity.handleHasLogin();
                break;
            case 190001:
                homeActivity.handleClearAllActivity();
                break;
            default:
                // 内部使用，做其他方面事件通知类的处理
                handleMessageWifiReconnect(homeActivity, msg);
                break;
        }
    }

    /**
     * The order is: hide the MBB floating hint, clear the login-status hint flag, then report
     * status 0.
     */
    private void handleLoginSuccess(HiLinkBaseActivity homeActivity) {
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB && homeActivity.mIsShowFloatTip) {
            // MBB登录时，隐藏悬浮提示
            homeActivity.hideFloatHint();
        }
        HiLinkBaseActivity.setIsShowLoginStatusHint(false);
        homeActivity.handleSendLoginStatus(0);
    }
}
