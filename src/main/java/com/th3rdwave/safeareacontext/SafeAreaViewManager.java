package com.th3rdwave.safeareacontext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.view.ReactViewManager;

import java.util.EnumSet;
import java.util.Locale;

import cafebabe.SafeAreaViewShadowNode;

/**
 * View manager of RNCSafeAreaView: a plain view whose shadow node adds the safe-area insets to
 * the padding or margin, as chosen by the "mode" and "edges" props.
 */
public class SafeAreaViewManager extends ReactViewManager {
    @NonNull
    @Override
    public String getName() {
        return "RNCSafeAreaView";
    }

    @NonNull
    @Override
    public SafeAreaView createViewInstance(@NonNull ThemedReactContext context) {
        return new SafeAreaView(context);
    }

    @NonNull
    @Override
    public SafeAreaViewShadowNode createShadowNodeInstance() {
        return new SafeAreaViewShadowNode();
    }

    @Override
    public Class<? extends LayoutShadowNode> getShadowNodeClass() {
        return SafeAreaViewShadowNode.class;
    }

    @ReactProp(name = "mode")
    public void setMode(SafeAreaView view, @Nullable String mode) {
        view.setMode("margin".equals(mode) ? SafeAreaViewMode.MARGIN : SafeAreaViewMode.PADDING);
    }

    /**
     * Edges named in JS ("top", "right", "bottom", "left"); no list means all edges.
     */
    @ReactProp(name = "edges")
    public void setEdges(SafeAreaView view, @Nullable ReadableArray propList) {
        if (propList == null) {
            view.setEdges(null);
            return;
        }
        EnumSet<SafeAreaViewEdges> edges = EnumSet.noneOf(SafeAreaViewEdges.class);
        for (int i = 0; i < propList.size(); i++) {
            edges.add(SafeAreaViewEdges.valueOf(propList.getString(i).toUpperCase(Locale.ENGLISH)));
        }
        view.setEdges(edges);
    }
}
