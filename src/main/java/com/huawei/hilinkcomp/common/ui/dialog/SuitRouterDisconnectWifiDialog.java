/*
 * Shows a dialog with a fixed layout and a single confirm button. The constructor inflates the
 * layout and applies the picker window attributes from DensityUtils. It also turns off cancelling
 * by touching outside, and the caller then attaches the click action through
 * setConfirmButtonListener.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

/**
 * SuitRouterDisconnectWifiDialog
 */
public class SuitRouterDisconnectWifiDialog extends Dialog {
    private TextView confirmButton;

    private Context context;

    /**
     * 构造弹窗
     *
     * @param context context
     */
    public SuitRouterDisconnectWifiDialog(@NonNull Context context) {
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        // A null context skips inflation entirely, which leaves confirmButton null, so
        // setConfirmButtonListener later does nothing.
        if (context == null) {
            return;
        }
        View inflate = LayoutInflater.from(context)
            .inflate(R.layout.device_expand_router_message_layout_hilink, null);
        confirmButton = inflate.findViewById(R.id.confirm_suit_router_disconnect_btn);
        addContentView(inflate, new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(inflate);
        //点界面不退出
        setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(getWindow(), context);
    }

    /**
     * setConfirmButton
     *
     * @param onClickListener onClickListener
     */
    public void setConfirmButtonListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so this method cannot clear a listener that was set earlier.
        if (onClickListener != null && confirmButton != null) {
            confirmButton.setOnClickListener(onClickListener);
        }
    }
}
