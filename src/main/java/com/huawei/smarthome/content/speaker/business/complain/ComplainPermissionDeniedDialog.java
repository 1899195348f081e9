/*
 * Shows a non-cancelable two-button notice after the storage permission is denied. The left button
 * reports false and closes the dialog. The right button reports true, closes the dialog and, when
 * the context is an Activity, opens the app's system settings with the stored request code.
 * showDialog builds the dialog, sets that code and shows it in one step.
 */
package com.huawei.smarthome.content.speaker.business.complain;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.permission.utils.DefaultPermissionAlertUtils;

/**
 * 权限拒绝弹窗
 *
 */
public class ComplainPermissionDeniedDialog extends BaseDialog {
    /**
     * Sub-title text size, applied in sp units.
     */
    public static final float SUB_TITLE_SIZE = 14;

    /**
     * Read only when the right button is clicked, so setting it after construction, as showDialog
     * does, still takes effect.
     */
    private int mRequestCode;

    /**
     * 构建弹窗
     *
     * @param context 弹窗依赖Activity上下文
     * @param rejectJudgmentCallback 用户选择设置回调，true跳转设置，false取消本次选择
     */
    public ComplainPermissionDeniedDialog(@NonNull Context context, ICallback<Boolean> rejectJudgmentCallback) {
        super(context);

        //设置标题
        setTitle(R.string.save_permission);
        //设置子标题
        setSubTitle(R.string.complain_use_for_add_resource_denied);
        //设置子标题样式
        mSubTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.base_dialog_sub_title));
        mSubTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SUB_TITLE_SIZE);
        //设置按钮
        setLeftButtonText(R.string.permission_positive_dlg_cancel_btn_text);
        setRightButtonText(R.string.permission_passive_dlg_confirm_btn_text);
        //不可取消
        setCancelable(false);
        // The back key and outside taps cannot close it, so it closes only through a button that
        // has already reported the choice.
        setCanceledOnTouchOutside(false);
        //设置按钮监听
        //取消按钮
        mLeftButton.setOnClickListener(view -> {
            // A null callback is allowed; the button still dismisses the dialog.
            if (rejectJudgmentCallback != null) {
                // 取消本次权限请求
                rejectJudgmentCallback.callback(false);
            }
            dismiss();
            // The click is reported to analytics after the dialog has been dismissed.
            ViewClickInstrumentation.clickOnView(view);
        });
        //设置按钮不可见
        mCenterButton.setVisibility(View.GONE);
        //确认按钮
        mRightButton.setOnClickListener(view -> {
            if (rejectJudgmentCallback != null) {
                //不再询问，跳转设置
                rejectJudgmentCallback.callback(true);
            }
            //同时关闭弹窗
            dismiss();

            // Settings open only when the context is an Activity; otherwise the button only
            // reports and dismisses.
            if (context instanceof Activity) {
                //跳转到应用系统设置界面
                DefaultPermissionAlertUtils.gotoSetting((Activity) context, mRequestCode);
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    /**
     * 基于给定Activity展示一个对话框
     *
     * @param activity 需要展示对话框的基础Activity
     * @param requestCode 权限申请代码
     * @param callback 选择回调
     */
    public static void showDialog(Activity activity, int requestCode, ICallback<Boolean> callback) {
        // The request code is set after construction; the click handler reads it later, so this
        // order works.
        ComplainPermissionDeniedDialog dialog = new ComplainPermissionDeniedDialog(activity, callback);
        dialog.setRequestCode(requestCode);
        dialog.show();
    }

    /**
     * 设置前往用户权限设置界面的请求码
     *
     * @param requestCode 原请求码
     */
    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }
}
