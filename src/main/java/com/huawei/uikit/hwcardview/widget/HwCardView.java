/*
 * Card view that themes its context before the base CardView is built. It also offers a factory
 * that asks HwWidgetInstantiator for a device-specific class name and creates that class. The two
 * shorter constructors chain down to the three-argument one, so the theme wrapping always happens.
 */
package com.huawei.uikit.hwcardview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.huawei.uikit.hwcardview.R;
import com.huawei.uikit.hwresources.utils.HwWidgetCompat;
import com.huawei.uikit.hwresources.utils.HwWidgetInstantiator;

public class HwCardView extends CardView {
    private static final int DEFAULT_TYPE = 1;

    public HwCardView(@NonNull Context context) {
        this(context, null);
    }

    public HwCardView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwCardViewStyle);
    }

    public HwCardView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped here, inside the super call, because the base constructor reads
        // its styles from the context it is given.
        super(wrapWithTheme(context, defStyleAttr), attrs, defStyleAttr);
    }

    @Nullable
    public static HwCardView instantiate(@NonNull Context context) {
        int type = HwWidgetInstantiator.getCurrentType(context, 1, 1);
        String className = HwWidgetInstantiator.getDeviceClassName(context, HwCardView.class, type);
        Object object = HwWidgetInstantiator.instantiate(context, className, HwCardView.class);
        // Returns null when instantiation yields nothing or an object of another type, so callers
        // must check the result.
        if (object instanceof HwCardView) {
            return (HwCardView)object;
        }
        return null;
    }

    private static Context wrapWithTheme(Context context, int defStyle) {
        return HwWidgetCompat.wrapContext(context, defStyle, R.style.Theme_Emui_HwCardView);
    }
}
