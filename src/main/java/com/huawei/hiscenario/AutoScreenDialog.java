/*
 * Builds a dialog whose position and width depend on the screen class reported by
 * AutoScreenColumn. A caller assigns mContentView on Builder2 and then calls build. build creates
 * the dialog with the CustomDialog theme, attaches the view and sizes the window. The built dialog
 * is also kept in mDialog.
 */
package com.huawei.hiscenario;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.core.R;

/**
 * 适配不同端 dialog
 */
public final class AutoScreenDialog extends Dialog {
    public AutoScreenDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Builder
     */
    public static final class Builder2 {
        /**
         * 内容 view
         */
        public View mContentView;

        /**
         * dialog
         */
        public AutoScreenDialog mDialog;

        public final Context mContext;

        /**
         * Build
         *
         * @param context context
         */
        public Builder2(Context context) {
            mContext = context;
        }

        /**
         * build
         *
         * @return dialog
         */
        public final AutoScreenDialog build() {
            AutoScreenColumn autoScreenColumn = new AutoScreenColumn(mContext);
            mDialog = new AutoScreenDialog(mContext, R.style.CustomDialog);
            // mContentView must be assigned before build is called; it fills the whole content
            // area of the dialog.
            mDialog.addContentView(mContentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = mDialog.getWindow();
            // Without a window, the dialog is returned with default size and gravity.
            if (window == null) {
                return mDialog;
            }
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Pad and Mate X screens replace the bottom gravity set above with vertical centering.
            if (autoScreenColumn.getScreenType() == ScreenType.SCREEN_MATE_X
                || autoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
                window.setGravity(Gravity.CENTER_VERTICAL);
            }
            int windowDialogW = autoScreenColumn.getFullWidth();
            int dialogMargin;
            if (autoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
                // On a pad the width loses eight card intervals and nine gutters; for example a
                // full width of 1600 with interval 24 and gutter 12 leaves 1600 - (192 + 108) =
                // 1300.
                dialogMargin = autoScreenColumn.getCardInterval() * 8 +
                    autoScreenColumn.getCardGutter() * 9;
                windowDialogW -= dialogMargin;
            } else if (autoScreenColumn.getScreenType() == ScreenType.SCREEN_MATE_X) {
                dialogMargin = autoScreenColumn.getCardInterval() * 4 +
                    autoScreenColumn.getCardGutter() * 5;
                windowDialogW -= dialogMargin;
            } else {
                // All other screens lose only the left and right card margin, once on each side.
                windowDialogW -= autoScreenColumn.getCardLRMargin() * 2;
            }
            layoutParams.width = windowDialogW;
            window.setAttributes(layoutParams);
            return mDialog;
        }
    }
}
