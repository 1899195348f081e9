/*
 * Measures its own visible insets and its frame in the root view, keeps the last pair and calls
 * the listener only when either changes. Measuring runs once on attach and then before every draw,
 * through a pre-draw listener that is registered on attach and removed on detach.
 */
package com.th3rdwave.safeareacontext;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.facebook.react.views.view.ReactViewGroup;

import cafebabe.LayoutFrame;
import cafebabe.SafeAreaInsets;
import cafebabe.ViewGeometryUtils;

/**
 * Root of a safe-area tree: before each draw it measures its visible insets and its frame in the
 * root view and reports them to the listener when they changed.
 */
public class SafeAreaProvider extends ReactViewGroup implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Receives the insets and frame of the provider when they change.
     */
    public interface OnInsetsChangeListener {
        void onInsetsChange(SafeAreaProvider view, SafeAreaInsets insets, LayoutFrame frame);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops reports.
     */
    @Nullable
    private OnInsetsChangeListener mInsetsChangeListener;
    @Nullable
    private SafeAreaInsets mLastInsets;
    @Nullable
    private LayoutFrame mLastFrame;

    public SafeAreaProvider(Context context) {
        super(context);
    }

    public void setOnInsetsChangeListener(@Nullable OnInsetsChangeListener listener) {
        mInsetsChangeListener = listener;
    }

    private void maybeUpdateInsets() {
        SafeAreaInsets insets = ViewGeometryUtils.getVisibleInsets(this);
        LayoutFrame frame = ViewGeometryUtils.getViewRect((ViewGroup) getRootView(), this);
        // If either measurement is null, nothing is stored or reported, so the next pre-draw tries
        // again.
        if (insets == null || frame == null) {
            return;
        }
        if (insets.isSameAs(mLastInsets) && frame.isSameAs(mLastFrame)) {
            return;
        }
        // Both values are stored before the listener runs, so a change reported once is not
        // reported again on the next draw.
        mLastInsets = insets;
        mLastFrame = frame;
        if (mInsetsChangeListener != null) {
            mInsetsChangeListener.onInsetsChange(this, insets, frame);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
        // Measures at once so the first values go out without waiting for a draw.
        maybeUpdateInsets();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        maybeUpdateInsets();
        // Returning true lets the draw go ahead.
        return true;
    }
}
