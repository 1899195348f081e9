/*
 * Sizes each compound drawable of a text view to iconSize pixels by moving the right and bottom
 * edges of its bounds and keeping the left and top. The overridden setCompoundDrawables is the
 * single gate: every drawable passes through setDrawableBounds before the superclass stores it.
 * iconSize is read from the drawableSize styled attribute during construction, or set later
 * through setIconSize. Both routes end in refreshCompoundDrawables, which feeds the current
 * drawables back through that gate so the new size takes effect.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.homecommon.R;

/**
 * TextView whose compound drawables are sized to a square icon size.
 */
public class IconTextView extends AppCompatTextView {
    /**
     * Pixel value written into the bounds. Writing this public field directly changes nothing
     * until the next setCompoundDrawables or refreshCompoundDrawables call.
     */
    public int iconSize;

    public IconTextView(@NonNull Context context) {
        this(context, null);
    }

    public IconTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Changes the drawable in place and returns the same object, so calls can be nested as
     * arguments. Bounds (0, 0, 24, 24) with iconSize 72 become (0, 0, 72, 72); a nonzero left or
     * top leaves the icon smaller than iconSize. Null is returned untouched.
     */
    public final Drawable setDrawableBounds(@Nullable Drawable drawable) {
        if (drawable != null) {
            Rect rect = drawable.getBounds();
            rect.right = iconSize;
            rect.bottom = iconSize;
            drawable.setBounds(rect);
        }

        return drawable;
    }

    public final void readAttributes(@NonNull Context context, AttributeSet attrs, int defStyle) {
        // This 50dp, converted to pixels, is used when the attribute is absent.
        int defaultIconSize = LayoutSizeUtil.dpToPxFor(context, 50.0f);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyle, 0);
        if (a != null) {
            try {
                iconSize = a.getDimensionPixelSize(R.styleable.IconTextView_drawableSize, defaultIconSize);
            } finally {
                a.recycle();
            }
        }
        // Any drawable the superclass constructor sent through the overridden setter was sized
        // while iconSize was still 0, so the current drawables are applied again now that the real
        // size is known.
        refreshCompoundDrawables();
    }

    public final void refreshCompoundDrawables() {
        Drawable[] drawables = this.getCompoundDrawables();
        if (drawables.length == 4) {
            this.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top,
                                     @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(this.setDrawableBounds(left), this.setDrawableBounds(top),
                this.setDrawableBounds(right), this.setDrawableBounds(bottom));
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        refreshCompoundDrawables();
    }
}
