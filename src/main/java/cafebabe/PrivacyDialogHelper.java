/*
 * Builds a two-button privacy statement dialog and routes its clicks to a callback supplied by the
 * caller. Each button dismisses the dialog, calls onCancel or onAgree, and then reports the click
 * to the analytics click instrumentation. The dialog is created and sized to the default window
 * width here, but this method never shows it; the caller does.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.deviceadd.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * 隐私政策弹框工具类
 *
 */
public class PrivacyDialogHelper {
    public static final String TAG = "vf";

    /**
     * 显示健康类设备隐私声明弹窗
     *
     * @param title          弹框标题
     * @param message        弹框提示内容
     * @param agreeButtonStr 同意按钮文字
     * @param activity       当前页面
     * @param callback       按钮点击回调
     * @return 弹窗对象
     */
    public static CustomDialog showPrivacyStatementDialog(@Nullable String title, String message, String agreeButtonStr,
        Activity activity, PrivacyDialogCallback callback) {
        // Title may be null, but an empty message or agree text, or a null activity or callback,
        // gives null and no dialog, so callers must check the result.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(agreeButtonStr) || activity == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "showHealthDevicePrivacyStatement context is null");
            return null;
        }

        // The cancel button uses a fixed string resource while the agree button uses the caller's
        // text, and each button fires only its own callback.
        CustomDialog customDialog = new CustomDialog.Builder(activity)
            .setStyle(CustomDialog.Style.NORMAL_NEW)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(message)
            .setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    LogUtil4.warnWithFile(true, getTag(), "showHealthDevicePrivacyStatement cancel");
                    // The dialog is dismissed before the callback runs, so the callback sees it
                    // already dismissed.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    callback.onCancel();
                    // Click reporting runs only after the callback returns.
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .setPositiveButton2(agreeButtonStr, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    LogUtil4.infoWithFile(true, getTag(),  "showHealthDevicePrivacyStatement agree");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    callback.onAgree();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .create();

        // 适配窗口默认宽度
        LayoutSizeUtil.setWindowDefaultWidth(customDialog.getWindow(), customDialog.getContext());
        return customDialog;
    }

    /**
     * Lets the anonymous listeners log under the same tag as the helper.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 隐私弹窗回调接口
     *
     */
    public interface PrivacyDialogCallback {
        /**
         * "同意"按钮点击事件
         */
        void onAgree();

        /**
         * "取消"按钮点击事件
         */
        void onCancel();
    }
}
