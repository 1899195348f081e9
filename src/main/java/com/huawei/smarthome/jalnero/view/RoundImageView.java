/*
 * An image view whose drawing is clipped to a rounded rectangle that covers its full bounds, with
 * the corner radius taken from the corner attribute. The constructor reads the radius before it
 * installs the outline provider. The provider reads cornerRadius and the view's current size each
 * time the outline is requested.
 */
package com.huawei.smarthome.jalnero.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.smarthome.jalnero.R;

/**
 * 可设置圆角的 ImageView
 *
 */
public class RoundImageView extends AppCompatImageView {
    public float cornerRadius;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        setupOutline();
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // getDimensionPixelOffset truncates to whole pixels; the value is 0 when the attribute is
        // absent, which gives square corners.
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_corner, 0);
        typedArray.recycle();
    }

    public final void setupOutline() {
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                Rect rect = new Rect(0, 0, width, height);
                // Negative radii are clamped to 0.
                float radius = Math.max(cornerRadius, 0.0F);
                outline.setRoundRect(rect, radius);
            }
        };
        // Clipping to the outline is what rounds the drawn image; without it, the outline would
        // shape only the shadow.
        setClipToOutline(true);
        setOutlineProvider(viewOutlineProvider);
    }
}
