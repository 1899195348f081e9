/*
 * Extends the Material collapsing toolbar so that other code can learn when its scrims appear or
 * disappear. setScrimsShown always forwards to the superclass first, then compares the requested
 * state with the last one recorded in scrimsShown and calls the registered listener only when the
 * two differ, so repeated calls with the same value give a single callback.
 */
package com.huawei.hiscenario.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public ScrimChangeListener scrimChangeListener;

    /**
     * Starts false, so a first call with shown set to false sends no callback.
     */
    public boolean scrimsShown = false;

    public CustomCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
    }

    public CustomCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrimChangeListener(ScrimChangeListener listener) {
        // Only one listener is held; a new one replaces the old, and null stops callbacks.
        this.scrimChangeListener = listener;
    }

    @Override
    public final void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (scrimsShown != shown) {
            scrimsShown = shown;
            if (scrimChangeListener != null) {
                scrimChangeListener.onScrimsShown(shown);
            }
        }
    }

    public interface ScrimChangeListener {
        void onScrimsShown(boolean shown);
    }
}
