/*
 * Shows a centered loading dialog holding a progress bar, built once in the constructor from a
 * layout resource. show and dismiss skip calls that would not change visibility. They catch the
 * window exceptions thrown when the hosting window is unusable and log them instead of crashing.
 * The progress bar is made visible after showing and invisible after dismissing.
 */
package com.huawei.smarthome.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import cafebabe.LogUtil;

import com.huawei.smarthome.common.ui.base.R;

/**
 * Simple load dialog
 */
public class SimpleLoadDialog extends Dialog {
    public static final String LOG_TAG = SimpleLoadDialog.class.getSimpleName();
    public ProgressBar progressBar;

    public SimpleLoadDialog(@NonNull Context context) {
        // Uses the module's custom dialog style when no theme is given.
        this(context, R.style.Custom_Dialog_Style);
    }

    public SimpleLoadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initLayout(context);
    }

    public final void initLayout(@NonNull Context context) {
        // Inflated without a parent, so the wrap-content params passed to addContentView below
        // supply its layout params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_simple_loading_dialog, null);
        progressBar = rootView.findViewById(R.id.simple_load_dialog_progress_bar);

        addContentView(rootView, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            layoutParams = dialogWindow.getAttributes();
        }
        if (layoutParams != null) {
            // Width is set to MATCH_PARENT on the window attribute object obtained above.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        try {
            super.show();
            // Made visible only after super.show succeeded, because an exception skips this line.
            progressBar.setVisibility(View.VISIBLE);
        } catch (IllegalArgumentException exception) {
            LogUtil.e(true, LOG_TAG, "SimpleLoadDialog show IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            LogUtil.e(true, LOG_TAG, "SimpleLoadDialog show windowManager BadTokenException");
        }
    }

    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
            // Hidden only after super.dismiss returned; IllegalArgumentException from it is
            // dropped without logging.
            progressBar.setVisibility(View.INVISIBLE);
        } catch (IllegalArgumentException exception) {
            // ignore
        } catch (WindowManager.BadTokenException exception) {
            LogUtil.e(true, "SimpleLoadDialog dismiss windowManager BadTokenException");
        }
    }
}
