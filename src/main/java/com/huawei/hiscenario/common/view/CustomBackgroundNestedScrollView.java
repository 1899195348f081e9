/*
 * NestedScrollView that, once its XML children are inflated, passes itself to
 * CropViewUtils.setTopRoundRect. The three constructors only forward, so it can be built from code
 * or layouts.
 */
package com.huawei.hiscenario.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.huawei.hiscenario.common.view.blur.CropViewUtils;

/**
 * 自定义背景的NestedScrollView
 *
 */
public class CustomBackgroundNestedScrollView extends NestedScrollView {
    public CustomBackgroundNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public CustomBackgroundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBackgroundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate, so the call sees the view with its inflated children
        // already attached.
        CropViewUtils.setTopRoundRect(this);
    }
}
