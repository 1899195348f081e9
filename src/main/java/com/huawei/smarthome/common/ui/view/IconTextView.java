/*
 * Extends the AppCompat text view so that each non-null compound drawable is sized by drawableSize
 * pixels, read from the IconTextView drawableSize styleable attribute. The one- and two-argument
 * constructors both end in the three-argument one, which resolves the size and then calls
 * refreshCompoundDrawables. That method re-submits the current drawables through the overridden
 * setCompoundDrawables, which rewrites each drawable's bounds before delegating to the superclass.
 * setIconSize changes the size and runs the same refresh, so the new size takes effect at once.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cafebabe.DisplayUtil;

import com.huawei.smarthome.common.ui.base.R;

/**
 * Use IconTextView instead of TextView to support icon size.Such as you may use it to specifies
 * the width and height of a drawable.
 */
public class IconTextView extends AppCompatTextView {
    /**
     * indicate the drawable size.
     */
    private int drawableSize;

    public IconTextView(@NonNull Context context) {
        this(context, null);
    }

    public IconTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The fallback when the attribute is absent is 50 dp, converted to pixels by
        // DisplayUtil.dipToPx.
        int defDrawableSize = DisplayUtil.dipToPx(context, 50f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextView,
            defStyleAttr, 0);
        if (typedArray != null) {
            drawableSize = typedArray
                .getDimensionPixelSize(R.styleable.IconTextView_drawableSize, defDrawableSize);
            // A TypedArray must be recycled once its values are read.
            typedArray.recycle();
        }
        // Drawables set while the superclass constructor ran went through setCompoundDrawables
        // while drawableSize was still 0, so they are applied again here with the resolved size.
        refreshCompoundDrawables();
    }

    private void refreshCompoundDrawables() {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom in that order, and the indices
        // below depend on that four-element layout.
        if (drawables.length != 4) {
            return;
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top,
        @Nullable Drawable right, @Nullable Drawable bottom) {
        if (left != null) {
            // copyBounds returns a copy, so left and top are kept and only right and bottom are
            // set to drawableSize. For example, bounds of (0, 0, 24, 24) with a size of 60 become
            // (0, 0, 60, 60), a 60 by 60 square. A non-zero left or top shrinks the result by that
            // amount.
            Rect bounds = left.copyBounds();
            bounds.right = drawableSize;
            bounds.bottom = drawableSize;
            left.setBounds(bounds);
        }
        if (top != null) {
            Rect bounds = top.copyBounds();
            bounds.right = drawableSize;
            bounds.bottom = drawableSize;
            top.setBounds(bounds);
        }
        if (right != null) {
            Rect bounds = right.copyBounds();
            bounds.right = drawableSize;
            bounds.bottom = drawableSize;
            right.setBounds(bounds);
        }
        if (bottom != null) {
            Rect bounds = bottom.copyBounds();
            bounds.right = drawableSize;
            bounds.bottom = drawableSize;
            bottom.setBounds(bounds);
        }
        // The bounds must be set before the superclass stores the drawables, because it uses them
        // as they are.
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Sets the size of the compound drawables and applies it.
     *
     * @param iconSize size in pixels
     */
    public void setIconSize(int iconSize) {
        // The size is stored first so that the refresh resizes the current drawables with the new
        // value.
        this.drawableSize = iconSize;
        refreshCompoundDrawables();
    }
}
