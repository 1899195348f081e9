/*
 * Shows a modal loading window with a progress indicator and a message line, inflated from a
 * layout. The back key and outside taps do not close it. show and dismiss run only when the window
 * state actually changes. They log instead of throwing when the window manager rejects the call,
 * and toggle the progress indicator to match.
 */
package com.huawei.smarthome.common.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import com.huawei.smarthome.common.ui.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 加载对话框
 */
public class LoadDialog extends Dialog {
    private static final String TAG = LoadDialog.class.getSimpleName();

    private HwTextView messageView;

    private ProgressBar progressBar;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public LoadDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Looks up the message and progress views that the other methods use, then attaches the
     * inflated layout as the dialog content. DensityUtils2.setWindowDefaultWidth receives the
     * window afterwards.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
        messageView = view.findViewById(R.id.load_dialog_msg);
        progressBar = view.findViewById(R.id.load_dialog_progress_bar);
        addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        DensityUtils2.setWindowDefaultWidth(getWindow(), getContext());
    }

    /**
     * LoadDialog 构造方法
     *
     * @param context 上下文
     * @param themeResId 主题资源
     */
    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * 隐藏
     */
    @Override
    public void dismiss() {
        // Skips the call when the dialog is already hidden. The progress bar is only hidden after
        // super.dismiss succeeds. If the window manager throws, its visibility is left as it was.
        if (isShowing() && progressBar != null) {
            try {
                super.dismiss();
                progressBar.setVisibility(View.INVISIBLE);
            } catch (IllegalArgumentException illegalArgumentException) {
                Logger4.error(TAG, "dismiss(),IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger4.error(TAG, "dismiss(),badTokenException");
            }
        }
    }

    /**
     * 设置消息内容
     *
     * @param message 消息内容
     */
    public void setMessage(String message) {
        // Does nothing if the message view was not found in the layout.
        HwTextView hwTextView = messageView;
        if (hwTextView != null) {
            hwTextView.setText(message);
        }
    }

    /**
     * 设置消息提示
     *
     * @param resId 提示id
     */
    public void setMessage(int resId) {
        HwTextView hwTextView = messageView;
        if (hwTextView != null) {
            hwTextView.setText(resId);
        }
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        // Skips the call when the dialog is already visible. The exceptions caught here are the
        // ones Dialog.show can raise when the host window is no longer valid, so a failed show
        // only logs.
        if (!isShowing() && progressBar != null) {
            try {
                super.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (IllegalArgumentException illegalArgumentException) {
                Logger4.error(TAG, "show(),IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger4.error(TAG, "show(),badTokenException");
            } catch (IllegalStateException e) {
                Logger4.error(TAG, "show(),IllegalStateException");
            }
        }
    }
}
