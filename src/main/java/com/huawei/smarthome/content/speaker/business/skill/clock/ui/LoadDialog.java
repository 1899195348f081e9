/*
 * A modal loading dialog with a progress bar and a message line, both inflated from a layout when
 * it is built. show and dismiss change the progress bar's visibility along with the dialog. Each
 * does nothing if the dialog is already in the wanted state or if the progress bar view was not
 * found. setMessage can be called whether the dialog is showing or not.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 界面加载框
 */
public class LoadDialog extends Dialog {
    private static final String TAG = LoadDialog.class.getSimpleName();
    private ProgressBar mProgressBar;
    private TextView mMessageTextView;

    public LoadDialog(@NonNull Context context) {
        this(context, R.style.CustomDialogAllTransparent);
    }

    public LoadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initLoadView(context);
    }

    private void initLoadView(Context context) {
        // With a null context no view is inflated and both view fields stay null, so show, dismiss
        // and setMessage then do nothing.
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
        mMessageTextView = view.findViewById(R.id.load_dialog_msg);
        mProgressBar = view.findViewById(R.id.load_dialog_progress_bar);
        this.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        // The user cannot close it with the back key or an outside tap, so callers must call
        // dismiss themselves.
        this.setCancelable(false);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        DensityUtils.setDialogAttributes(getWindow(), getContext());
    }

    @Override
    public void dismiss() {
        // A repeated dismiss returns here without reaching super or touching the progress bar.
        if (!isShowing()) {
            return;
        }
        if (mProgressBar == null) {
            return;
        }
        super.dismiss();
        // The bar is hidden after closing so that the next show starts from invisible and makes it
        // visible again.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    public void setMessage(String message) {
        if (mMessageTextView != null) {
            mMessageTextView.setText(message);
        }
    }

    /**
     * The id must be a string resource, because it goes to TextView.setText(int).
     */
    public void setMessage(int id) {
        if (mMessageTextView != null) {
            mMessageTextView.setText(id);
        }
    }

    @Override
    public void show() {
        // Repeated calls to show while the dialog is visible are ignored.
        if (isShowing()) {
            return;
        }

        if (mProgressBar == null) {
            return;
        }
        super.show();
        mProgressBar.setVisibility(View.VISIBLE);
    }
}
