/*
 * Base for data-bound dialogs: initContentView inflates the layout named by loadByLayoutId, keeps
 * the binding for getBinding, and passes the root view to onBindWindow at wrap-content height.
 * Show and dismiss swallow window-token and argument errors, logging them instead, and the volume
 * keys are posted on the event bus rather than handled by the dialog.
 */
package com.huawei.smarthome.content.speaker.business.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 弹窗基类
 *
 */
public abstract class ShareBaseDialog<Binding extends ViewDataBinding> extends Dialog {
    /**
     * Log lines from this class carry the BaseDialog tag.
     */
    private static final String TAG = BaseDialog.class.getSimpleName();

    private View mContentView;
    /**
     * Null until initContentView runs, so getBinding returns null before then.
     */
    private Binding mDataBindingView;

    public ShareBaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Log.error(TAG, "dismiss BaseDialog exception");
        }
    }

    public Binding getBinding() {
        return mDataBindingView;
    }

    public void initContentView(Context context) {
        // Inflated with no parent, so the root view's layout params come from onBindWindow.
        mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), loadByLayoutId(), null, false);
        mContentView = mDataBindingView.getRoot();
        onBindWindow(mContentView, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public abstract boolean isCanCanceledOnTouchOutside();

    public abstract int loadByLayoutId();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // 音量键事件转发后由弹窗消费
                EventBus4.post(new EventBus4.Event2("eventVolumeKeyDown", keyCode));
                // Returning true marks the key handled, so super.onKeyDown never sees volume keys.
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public abstract void onBindWindow(View rootView, int height);

    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Log.error(TAG, "show BaseDialog exception");
        }
    }
}
