/*
 * Builds a non-focusable, undimmed dialog pinned to the top of the screen that shows a permission
 * title and description. The nested builder holds the optional texts and inflates the layout. It
 * fills each text view only when its value is non-empty, so the layout's own text stays otherwise.
 * It then styles the window and links the dialog back to itself. The dialog dismisses itself once
 * detached from its window.
 */
package com.huawei.hiscenario;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

public final class TopPermissionDialog extends Dialog {
    /**
     * Set by create to the builder that produced this dialog.
     */
    public TopPermissionDialogBuilder builder;

    public TopPermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onDetachedFromWindow() {
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    public static final class TopPermissionDialogBuilder {
        public final Context context;
        public String title;
        public String description;

        public TopPermissionDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 创建TopPermissionDialog实例
         * @return TopPermissionDialog实例
         */
        public final TopPermissionDialog create() {
            View layout = LayoutInflater.from(context).inflate(R.layout.hiscenario_top_permission_desc_dialog, null, false);
            // Both views must be HwTextView instances for these casts to succeed.
            TextView titleText = (HwTextView) layout.findViewById(R.id.top_permission_title);
            TextView topPermissionDesc = (HwTextView) layout.findViewById(R.id.top_permission_desc);

            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
            if (!TextUtils.isEmpty(description)) {
                topPermissionDesc.setText(description);
            }
            TopPermissionDialog mDialog = new TopPermissionDialog(context, R.style.topPermisionDialogTheme);
            mDialog.setContentView(layout);
            Window window = mDialog.getWindow();
            // Applied first, so the gravity, focus flag and dim set below override anything it
            // sets on the same attributes.
            DensityUtils.setDialogAttributes(window, context);
            window.setGravity(Gravity.TOP);
            // Not focusable, so focus and key input stay with the window underneath.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setDimAmount(0.0f);
            mDialog.builder = this;
            return mDialog;
        }
    }
}
