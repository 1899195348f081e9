/*
 * Checks, through an asynchronous config query, whether the user has automatic upgrades on and, if
 * not, may show a dialog inviting them to turn it on. It also keeps two stored switch values in
 * step and reports the stored choice. checkUserAutoUpgrade calls getAutoUpdateConfig, which wraps
 * DeviceApi.getAutoUpgradeConfig, and then either calls back directly or goes through
 * showGuideAutoUpgradeDialog. setAutoUpdateStatus writes firmware_upgrade_switch and
 * privacy_firmware_upgrade_switch together, and reportAutoUpdateStatus only pushes the value to
 * AutoUpgradeRequest when both keys hold the same non-empty text. The result callback always gets
 * null data.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;

/**
 * 检测用户是否开启自动更新。
 */
public class AutoUpgradeHelper {

    public static final String TAG = "me2";

    public static String getTag() {
        return TAG;
    }

    /**
     * 查询用户是否开启自动更新
     *
     * @param activity 当前activity
     * @param callback 自动更新自检结果回调
     */
    public static void checkUserAutoUpgrade(final FragmentActivity activity,
        final ResultCallback14 callback) {
        // A null callback is logged and dropped, so the config query is never made.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, " isUserAutoUpgrade callback is null");
            return;
        }
        getAutoUpdateConfig(new BaseCallback<AutoUpgradeEntity>() {
            @Override
            public void onResult(int errorCode, String errorMsg, AutoUpgradeEntity autoUpgradeConfig) {
                // A missing config passes the query's own error code and message straight through.
                if (autoUpgradeConfig == null) {
                    callback.onResult(errorCode, errorMsg, null);
                    LogUtil4.warnWithFile(true, getTag(), " getAutoUpdateConfig autoUpgradeConfig is null");
                    return;
                }
                int isUserAutoUpgrade = autoUpgradeConfig.getUserAutoUpgrade();
                LogUtil4.infoWithFile(true, getTag(), " autoUpgradeConfig: ", isUserAutoUpgrade);
                // Any value other than 1 counts as not enabled and leads to the guide dialog.
                if (isUserAutoUpgrade != 1) {
                    showGuideAutoUpgradeDialog(activity, new ResultCallback14() {
                        @Override
                        public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                            // errorCode and errorMsg here are the dialog's own parameters,
                            // shadowing the outer ones, so the caller gets the dialog outcome, for
                            // example 0 and cancel.
                            callback.onResult(errorCode, errorMsg, null);
                        }
                    });
                } else {
                    callback.onResult(errorCode, errorMsg, null);
                }
            }
        });
    }

    /**
     * 用户自动更新状态上报
     */
    public static void reportAutoUpdateStatus() {
        String preUpdateSwitch = DataBaseApi.getInternalStorage("privacy_firmware_upgrade_switch");
        // With no stored privacy switch, the key is written as an empty string and nothing is
        // reported.
        if (TextUtils.isEmpty(preUpdateSwitch)) {
            DataBaseApi.setInternalStorage("privacy_firmware_upgrade_switch", "");
            return;
        }
        String currentUpdateSwitch = DataBaseApi.getInternalStorage("firmware_upgrade_switch");
        // When the two keys disagree, the privacy key is reset to empty and nothing is reported;
        // setAutoUpdateStatus is what writes both keys to the same value.
        if (!TextUtils.equals(currentUpdateSwitch, preUpdateSwitch)) {
            LogUtil4.infoWithFile(true, TAG, "reportAutoUpdateStatus not equal");
            DataBaseApi.setInternalStorage("privacy_firmware_upgrade_switch", "");
            return;
        }
        String switchStatus = DataBaseApi.getInternalStorage("firmware_upgrade_switch");
        // An empty switch would count as true; any text other than true, such as false, turns
        // automatic update off.
        AutoUpgradeRequest.setAutoUpdate(TextUtils.equals(TextUtils.isEmpty(switchStatus) ? "true" : switchStatus, "true"));
    }

    /**
     * 设置自动更新状态
     *
     * @param enable true设置自动更新为开启，false自动更新设置为关闭
     */
    public static void setAutoUpdateStatus(boolean enable) {
        String status = enable ? "true" : "false";
        DataBaseApi.setInternalStorage("firmware_upgrade_switch", status);
        DataBaseApi.setInternalStorage("privacy_firmware_upgrade_switch", status);
    }

    /**
     * 获取自动升级配置
     *
     * @param callback 结果回调
     */
    public static void getAutoUpdateConfig(BaseCallback<AutoUpgradeEntity> callback) {
        LogUtil4.infoWithFile(true, TAG, "getAutoUpdateConfig");
        DeviceApi.getAutoUpgradeConfig(new BaseCallback<AutoUpgradeEntity>() {
            @Override
            public void onResult(int errorCode, String errorMsg, AutoUpgradeEntity autoUpgradeConfig) {
                LogUtil4.infoWithFile(true, getTag(), "getAutoUpdateConfig errorCode: ", errorCode);
                // The wrapper only logs the error code before forwarding all three values
                // unchanged.
                callback.onResult(errorCode, errorMsg, autoUpgradeConfig);
            }
        });
    }

    /**
     * 开启自动更新提示弹窗
     *
     * @param activity 当前界面的activtiy引用
     * @param callback 当前弹窗的选择覆盖
     */
    public static void showGuideAutoUpgradeDialog(FragmentActivity activity,
        ResultCallback14 callback) {
        String isDisplayedAutoUpgrade = DataBaseApi.getInternalStorage("is_displayed_auto_upgrade");
        // Once the user has ticked the do-not-remind box, the dialog is skipped and the callback
        // is told code 0 without anything being shown.
        if (TextUtils.equals(isDisplayedAutoUpgrade, "true")) {
            callback.onResult(0, "has set auto upgrade", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "showGuideAutoUpgradeDialog");

        DialogInfo2 dialogInfo = new DialogInfo2(
            AppGlobals.getString3(R.string.IDS_plugin_update_prompt_title), "");
        dialogInfo.setOkText(AppGlobals.getString3(R.string.plugin_wifi_download_ok));
        dialogInfo.setCancelText(AppGlobals.getString3(R.string.jump));
        View customView = View.inflate(activity, R.layout.dialog_device_auto_upgrade, null);
        dialogInfo.setCustomView(customView);
        CheckBox checkBox = customView.findViewById(R.id.auto_upgrade_not_remind);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only ticking stores the flag; unticking later does not clear it, so a tick takes
                // effect even if the dialog is then cancelled.
                if (isChecked) {
                    DataBaseApi.setInternalStorage("is_displayed_auto_upgrade", "true");
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                // OK turns automatic update on through AutoUpgradeRequest; every outcome reports
                // code 0, and only the message differs.
                AutoUpgradeRequest.setAutoUpdate(true);
                callback.onResult(0, "open auto upgrade", null);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                callback.onResult(0, "cancel", null);
            }
        });
        DialogHelper.showCommonDialog(activity, dialogInfo);
    }
}
