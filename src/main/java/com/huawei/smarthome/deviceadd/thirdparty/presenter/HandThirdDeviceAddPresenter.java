/*
 * Runs the manual add flow for a third-party device on a HandDeviceAddActivity. startAddDevice
 * shows the scanning text, arms a 30-second timeout and hands the name and URL to the shared
 * static adder, which reports each stage back through PresenterProgressCallback. Progress stages
 * restart the timeout. A scan or network-config failure, or the timeout message reaching
 * PresenterMessageHandler, shows the add-failure dialog and releases the adder, while a register
 * failure shows its own dialog. Cancelling removes the pending timeout before releasing.
 */
package com.huawei.smarthome.deviceadd.thirdparty.presenter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.DeviceApi;
import cafebabe.LocaleUtil4;
import cafebabe.Logger4;
import cafebabe.PluginBridge3;
import cafebabe.ProgressListener;
import cafebabe.WeakHandler2;

import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import java.lang.ref.WeakReference;

/**
 * 三方手动配网presenter类
 *
 */
public class HandThirdDeviceAddPresenter {
    public static final String TAG = HandThirdDeviceAddPresenter.class.getSimpleName();

    /**
     * thirdDeviceAdder
     */
    public static PluginBridge3 thirdDeviceAdder;

    public HandDeviceAddActivity activity;
    /**
     * Stays false until the lookup started in the constructor answers with a non-null value.
     */
    public boolean isPersonalDevice = false;

    /**
     * 三方设备ID
     */
    public String thirdDeviceId;

    /**
     * Context
     */
    public Context context;

    /**
     * 进度条回调
     */
    public ProgressListener listener;

    /**
     * handler
     */
    public PresenterMessageHandler handler;

    /**
     * HandThirdDeviceAddPresenter的构造函数
     *
     * @param activity HandDeviceAddActivity
     * @param id String
     */
    public HandThirdDeviceAddPresenter(
        @NonNull HandDeviceAddActivity activity,
        @NonNull String id) {
        //初始化activity和context
        this.activity = activity;
        this.context = activity;
        this.thirdDeviceId = id;
        //初始化listener和handler
        listener = new PresenterProgressCallback(this);
        // The callback keeps this presenter only through a WeakReference; message 2 on the handler
        // means the add timed out.
        handler = new PresenterMessageHandler(this);
        registerPersonalCallback();
    }

    /**
     * 开始添加其他设备
     *
     * @param thirdDeviceName String
     * @param thirdDeviceUrl String
     */
    public void startAddDevice(String thirdDeviceName, String thirdDeviceUrl) {
        Logger4.warnWithFile(true, TAG, "doStartAddDevice");
        //开启设备搜索动画
        this.activity.updateStatusText(R.string.homecommon_sdk_add_device_scan_device_tip_description);
        // The timer starts even when no adder is set or the name or URL is rejected, so in that
        // case the failure dialog appears after 30 seconds.
        this.restartTimeoutTimer();
        // An empty name or a null URL skips the request; an empty URL is still passed on.
        if (thirdDeviceAdder != null && !TextUtils.isEmpty(thirdDeviceName)
            && thirdDeviceUrl != null) {
            //开始添加流程
            thirdDeviceAdder.reportEvent(thirdDeviceId, thirdDeviceName, thirdDeviceUrl, listener);
        }
    }

    /**
     * 取消
     */
    public void onCancelClicked() {
        // Removing the timeout first keeps it from showing the failure dialog after the user has
        // cancelled.
        handler.removeMessages(2);
        this.cancelAdd();
    }

    public final void registerPersonalCallback() {
        // The result goes to onPersonalDeviceChecked; the error code and message are not used
        // there.
        DeviceApi.isPersonalDevice(this.thirdDeviceId, (errorCode, message, obj) ->
                onPersonalDeviceChecked(errorCode, message, obj));
    }

    //取消添加
    public final void cancelAdd() {
        // Does nothing when no adder has been set.
        if (thirdDeviceAdder != null) {
            thirdDeviceAdder.release();
        }
    }

    public final void onPersonalDeviceChecked(int errorCode, String message, Boolean isPersonal) {
        // A null answer keeps the previous value, false by default.
        if (isPersonal == null) {
            Logger4.warnWithFile(true, TAG, "third device isPersonalDevice is null");
            return;
        }
        this.isPersonalDevice = isPersonal;
    }

    //重启超时消息
    public final void restartTimeoutTimer() {
        // Removing before sending keeps at most one timeout pending, so each call moves the
        // deadline to 30000 ms from now.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 30 * 1000);
    }

    //添加失败，显示弹框
    public final void showAddFailDialog() {
        // Clears the timeout so it cannot show this dialog a second time.
        handler.removeMessages(2);
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(String.format(LocaleUtil4.getDefaultLocale(),
                activity.getString(R.string.deviceadd_sdk_add_device_fail_please_check)));
        // Each secondary line receives its position, 1 to 4, as the format argument.
        contentText.setSecondContent1(String.format(LocaleUtil4.getDefaultLocale(),
                activity.getString(R.string.scan_fail_please_check_1), 1));
        contentText.setSecondContent2(String.format(LocaleUtil4.getDefaultLocale(),
                activity.getString(R.string.scan_fail_please_check_2), 2));
        contentText.setSecondContent3(String.format(LocaleUtil4.getDefaultLocale(),
                activity.getString(R.string.scan_fail_please_check_3), 3));
        contentText.setSecondContent4(String.format(LocaleUtil4.getDefaultLocale(),
                activity.getString(R.string.deviceadd_sdk_makesure_device_bind), 4));
        String title = String.format(
                LocaleUtil4.getDefaultLocale(),
                activity.getString(R.string.add_device_hand_device_statu_off_1));
        activity.showFailureDialog(title, contentText);
    }

    public final void showRegisterFailDialog() {
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(context.getString(R.string.deviceadd_sdk_add_device_register_fail));
        contentText.setSecondContent1(
            String.format(
                LocaleUtil4.getDefaultLocale(),
                context.getString(R.string.deviceadd_sdk_add_device_register_timeout_verifyfailure),
                1));
        contentText.setSecondContent2(
            String.format(
                LocaleUtil4.getDefaultLocale(),
                context.getString(R.string.deviceadd_sdk_device_forbidden_network_by_route), 2));

        String title = String.format(
                LocaleUtil4.getDefaultLocale(),
                context.getString(R.string.deviceadd_sdk_device_register_fail));
        activity.showFailureDialog(title, contentText);
    }

    /**
     * 操作状态枚举
     */
    public enum ProgressEnum {
        /**
         * 设备扫描失败
         */
        PROGRESS_SCAN_FAIL,

        /**
         *  设备扫描完成
         */
        PROGRESS_SCAN_FINISH,

        /**
         * 设备配网失败
         */
        PROGRESS_NET_CONFIG_FAIL,

        /**
         * 设备配网中
         */
        PROGRESS_NET_CONFIGURING,

        /**
         * 设备配网成功
         */
        PROGRESS_NET_CONFIG_FINISH,

        /**
         * 设备注册失败
         */
        PROGRESS_REGISTER_FAIL,

        /**
         * 设备注册成功
         */
        PROGRESS_REGISTER_FINISH,
    }

    public class PresenterProgressCallback implements ProgressListener {
        public WeakReference<HandThirdDeviceAddPresenter> presenterRef;

        public PresenterProgressCallback(HandThirdDeviceAddPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onProgressChanged(ProgressEnum statu) {
            // The presenter may already be gone, and then late progress reports are ignored.
            if (presenterRef == null || presenterRef.get() == null) {
                return;
            }
            HandThirdDeviceAddPresenter presenter = presenterRef.get();
            switch (statu) {
                //设备扫描失败
                case PROGRESS_SCAN_FAIL:
                    //显示添加失败的弹框，取消添加
                    handleAddFailure(presenter);
                    // Failure paths show the dialog first, which also clears the timeout, and then
                    // release the adder.
                    stopAddDevice(presenter);
                    break;
                //设备扫描完成
                case PROGRESS_SCAN_FINISH:
                    //重启超时消息
                    restartTimeoutTimer();
                    break;
                //设备配网失败
                case PROGRESS_NET_CONFIG_FAIL:
                    //显示添加失败的弹框，取消添加
                    handleAddFailure(presenter);
                    stopAddDevice(presenter);
                    break;
                //设备配网中
                case PROGRESS_NET_CONFIGURING:
                    //重启超时消息
                    restartTimeoutTimer();
                    break;
                //设备配网成功
                case PROGRESS_NET_CONFIG_FINISH:
                    //重启超时消息
                    restartTimeoutTimer();
                    // Moves the progress bar forward and switches the text to the registering
                    // hint.
                    getActivity(presenter).advanceProcessRatio();
                    getActivity(presenter).updateStatusText(R.string.homecommon_sdk_add_device_register_tip);
                    break;
                //设备注册失败
                case PROGRESS_REGISTER_FAIL:
                    // Only shows the register-failure dialog; the adder is not released here and
                    // the pending timeout stays armed.
                    showRegisterFailDialog();
                    break;
                //设备注册成功
                case PROGRESS_REGISTER_FINISH:
                    //重启超时消息
                    restartTimeoutTimer();
                    getActivity(presenter).advanceProcessRatio();
                    break;
                default:
                   break;
            }

        }
    }

    public static class PresenterMessageHandler extends WeakHandler2<HandThirdDeviceAddPresenter> {
        public PresenterMessageHandler(HandThirdDeviceAddPresenter presenter) {
            super(presenter);
        }

        @Override
        public void handleMessage(HandThirdDeviceAddPresenter presenter, Message msg) {
            if (presenter != null && msg != null) {
                // Message 2 is the timeout armed by restartTimeoutTimer, so 30 seconds with no
                // progress counts as a failed add.
                if (msg.what == 2) {
                    handleAddFailure(presenter);
                    stopAddDevice(presenter);
                }
            }
        }
    }

    /**
     * These static helpers let the callback and the handler act on the presenter instance they are
     * given.
     */
    public static void handleAddFailure(HandThirdDeviceAddPresenter presenter) {
        presenter.showAddFailDialog();
    }

    public static void stopAddDevice(HandThirdDeviceAddPresenter presenter) {
        presenter.cancelAdd();
    }

    public static void restartTimeoutTimer(HandThirdDeviceAddPresenter presenter) {
        presenter.restartTimeoutTimer();
    }

    public static HandDeviceAddActivity getActivity(HandThirdDeviceAddPresenter presenter) {
        return presenter.activity;
    }

    public static void showRegisterFailDialog(HandThirdDeviceAddPresenter presenter) {
        presenter.showRegisterFailDialog();
    }

    /**
     * 获取三方设备添加器
     *
     * @return PluginBridge3
     */
    public static PluginBridge3 getThirdDeviceAdder() {
        return thirdDeviceAdder;
    }

    /**
     * 设置三方设备添加器
     *
     * @param pluginBridge PluginBridge3
     */
    public static void setThirdDeviceAdder(PluginBridge3 pluginBridge) {
        // Replaces the adder for every presenter; null makes startAddDevice skip the request and
        // cancelAdd do nothing.
        HandThirdDeviceAddPresenter.thirdDeviceAdder = pluginBridge;
    }
}
