/*
 * On attach, finds the nearest SafeAreaProvider ancestor and listens to that provider's pre-draw
 * events. Each time the provider's visible insets change, it stores them and passes the insets,
 * mode and edges to the UI manager as local data for this view's node. Setting mode or edges
 * resends that data at once, but nothing is sent until the first insets are known. Without a
 * provider ancestor no insets are read and nothing is sent.
 */
package com.th3rdwave.safeareacontext;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.views.view.ReactViewGroup;

import java.util.EnumSet;

import cafebabe.SafeAreaConfig;
import cafebabe.SafeAreaInsets;
import cafebabe.ViewGeometryUtils;

/**
 * A view that takes the insets of its nearest SafeAreaProvider and hands them, with its mode and
 * edges, to its shadow node, which adds them to the padding or margin set in JS.
 */
public class SafeAreaView extends ReactViewGroup implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Padding is used until the mode prop sets otherwise.
     */
    private SafeAreaViewMode mMode = SafeAreaViewMode.PADDING;
    @Nullable
    private SafeAreaInsets mInsets;
    @Nullable
    private EnumSet<SafeAreaViewEdges> mEdges;
    /**
     * The listener is registered on this provider's observer, so detach removes it there.
     */
    @Nullable
    private View mProviderView;

    public SafeAreaView(Context context) {
        super(context);
    }

    public void setMode(SafeAreaViewMode mode) {
        mMode = mode;
        updateInsets();
    }

    public void setEdges(EnumSet<SafeAreaViewEdges> edges) {
        mEdges = edges;
        updateInsets();
    }

    private void updateInsets() {
        // Insets must be known first, and the context must be a ReactContext to reach the UI
        // manager.
        if (mInsets == null || !(getContext() instanceof ReactContext)) {
            return;
        }
        // A null edge set, from a missing edges prop, means all four edges.
        EnumSet<SafeAreaViewEdges> edges = mEdges != null ? mEdges : EnumSet.allOf(SafeAreaViewEdges.class);
        UIManagerModule uiManager = ((ReactContext) getContext()).getNativeModule(UIManagerModule.class);
        if (uiManager != null) {
            uiManager.setViewLocalData(getId(), new SafeAreaConfig(mInsets, mMode, edges));
        }
    }

    private void maybeUpdateInsets() {
        if (mProviderView == null) {
            return;
        }
        SafeAreaInsets insets = ViewGeometryUtils.getVisibleInsets(mProviderView);
        // Equal insets send nothing, so repeated draws don't keep updating the node.
        if (insets != null && !insets.isSameAs(mInsets)) {
            mInsets = insets;
            updateInsets();
        }
    }

    @Nullable
    private View findProvider() {
        ViewParent current = getParent();
        while (current != null) {
            if (current instanceof SafeAreaProvider) {
                // Walks up the parents, so the nearest provider wins when providers are nested.
                return (View) current;
            }
            current = current.getParent();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mProviderView = findProvider();
        if (mProviderView != null) {
            mProviderView.getViewTreeObserver().addOnPreDrawListener(this);
        }
        maybeUpdateInsets();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mProviderView != null) {
            mProviderView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        mProviderView = null;
    }

    @Override
    public boolean onPreDraw() {
        maybeUpdateInsets();
        return true;
    }
}
