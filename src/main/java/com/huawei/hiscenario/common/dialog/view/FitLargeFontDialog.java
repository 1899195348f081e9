/*
 * Frame layout that picks one of two layouts named by XML attributes and adds it as its only
 * child. It uses the big layout when AppUtils.isFontScaleL() is true and the default layout
 * otherwise. If the chosen attribute is absent, nothing is added and only a log line is written.
 * The other layout is never tried as a fallback.
 */
package com.huawei.hiscenario.common.dialog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;

/**
 * 自适应大字体的弹窗。
 */
public class FitLargeFontDialog extends FrameLayout {
    public FitLargeFontDialog(@NonNull Context context) {
        this(context, null);
    }

    public FitLargeFontDialog(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitLargeFontDialog(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each branch reads only its own attribute, and the typed array is recycled at the end of
        // the constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FitLargeFontDialog);
        View view = null;
        if (AppUtils.isFontScaleL()) {
            // -1 marks an attribute that was not set, because a valid resource id is never -1.
            int bigLayoutId = typedArray.getResourceId(R.styleable.FitLargeFontDialog_big_layout, -1);
            if (bigLayoutId != -1) {
                // Inflating with a null root drops the layout root's layout_ attributes, so
                // addView gives the child this FrameLayout's default parameters.
                view = LayoutInflater.from(context).inflate(bigLayoutId, null);
            }
        } else {
            int defaultLayoutId = typedArray.getResourceId(R.styleable.FitLargeFontDialog_default_layout, -1);
            if (defaultLayoutId != -1) {
                view = LayoutInflater.from(context).inflate(defaultLayoutId, null);
            }
        }
        if (view != null) {
            addView(view);
        } else {
            FastLogger.info("view is null");
        }
        typedArray.recycle();
    }
}
