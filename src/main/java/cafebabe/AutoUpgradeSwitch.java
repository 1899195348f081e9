/*
 * Callback for a request to turn a device's automatic upgrade on or off. It records the returned
 * error code and a success flag. Once the caller-set retry count reaches three, a failure shows a
 * toast for the open or close direction.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;

/**
 * 监听设置自动升级的操作
 */
public class AutoUpgradeSwitch implements ResultCallback14 {
    public static final String TAG = "a60";
    public int targetState;
    // 修改状态重试次数
    public int retryCount;
    // 修改状态是否成功
    public boolean upgradeEnabled;
    // 错误码
    public int errorCode;


    public AutoUpgradeSwitch(int targetState, int retryCount) {
        this.targetState = targetState;
        this.retryCount = retryCount;
        upgradeEnabled = false;
        // errorCode stays 10 until the first callback, so getErrorCode returns 10 if no result has
        // arrived yet.
        errorCode = 10;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isUpgradeEnabled() {
        return upgradeEnabled;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void onResult(int errCode, String errMsg, Object object) {
        Logger4.info(true, TAG, "AutoUpgradeSwitch Callback errCode=", errCode);
        errorCode = errCode;
        if (errCode == 0) {
            Logger4.info(true, TAG, "modify device AutoUpgradeSwitch Callback success");
            upgradeEnabled = true;
        } else {
            Logger4.warn(true, TAG, "modify device AutoUpgradeSwitch Callback failed");
            // 重试次数用尽后发送提示消息
            if (retryCount >= 3) {
                Logger4.warn(true, TAG, "AutoUpgradeSwitch Callback retry timer over");
                respondOnResult(getErrorCode());
            }
        }
    }

    private void respondOnResult(int errCode) {
        // Code -41 is logged and shows no toast. Any other code shows the open-fail text when
        // targetState is 1, and the close-fail text otherwise.
        if (errCode == -41) {
            Logger4.info(true, TAG, "AutoUpgradeSwitch Callback command sending, waiting ...");
            return;
        } else if (targetState == 1) {
            ToastUtil.showShortToastById(R.string.hw_common_ui_open_device_fail_tip);
        } else {
            ToastUtil.showShortToastById(R.string.hw_common_ui_close_device_fail_tip);
        }
    }
}
