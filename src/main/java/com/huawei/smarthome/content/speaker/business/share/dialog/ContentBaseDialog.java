/*
 * Base for dialogs whose layout is inflated in the constructor and placed full-width at the height
 * initContentView passes, with outside-touch cancelling taken from the subclass.
 */
package com.huawei.smarthome.content.speaker.business.share.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StyleRes;
import androidx.databinding.ViewDataBinding;

/**
 * 背景为透明色Dialog基类
 *
 */
public abstract class ContentBaseDialog<Binding extends ViewDataBinding> extends ShareBaseDialog<Binding> {
    public ContentBaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // This runs subclass overrides before the subclass constructor body, so they must not rely
        // on its fields.
        initContentView(context);
    }

    @Override
    public void onBindWindow(View rootView, int height) {
        addContentView(rootView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, height));
        setContentView(rootView);
        setCanceledOnTouchOutside(isCanCanceledOnTouchOutside());
    }
}
