/*
 * Registers a React Native modal host view type whose instances are TranslucentModalView, and adds
 * a navigationBarColor prop to the standard modal props. Prop updates arrive through the custom
 * delegate returned by getDelegate. That delegate routes navigationBarColor on a
 * TranslucentModalView to setNavigationBarColor. It passes every other prop, and every prop of any
 * other view type, to the stock modal delegate.
 */
package com.huawei.smarthome.react.view.modaltranslucent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ModalShadowNode;
import cafebabe.EventLogger;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.viewmanagers.ModalHostViewManagerDelegate;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.modal.ReactModalHostView;

/**
 * Dialog底部半透遮罩层HWTranslucentModalHostView
 */
@ReactModule(name = TranslucentModalManager.REACT_CLASS)
public class TranslucentModalManager extends ReactModalHostManager {
    static final String REACT_CLASS = "HWTranslucentModalHostView";

    private static final String TAG = "TranslucentModalManager";

    private static final String PROP_NAVIGATION_BAR_COLOR = "navigationBarColor";

    /**
     * Built with this manager as its view manager, so mViewManager inside setProperty refers back
     * to this instance and the cast to TranslucentModalManager holds.
     */
    @NonNull
    private final ViewManagerDelegate<ReactModalHostView> mViewManagerDelegate =
            new ModalHostViewManagerDelegate<ReactModalHostView, TranslucentModalManager>(this) {
                @Override
                public void setProperty(@NonNull ReactModalHostView view, @NonNull String propName,
                        @Nullable Object value) {
                    if (!(view instanceof TranslucentModalView)) {
                        super.setProperty(view, propName, value);
                        return;
                    }
                    TranslucentModalView translucentModalView = (TranslucentModalView) view;
                    if (PROP_NAVIGATION_BAR_COLOR.equals(propName)) {
                        // A value that is not a String, null included, is dropped without reaching
                        // the view, so the view keeps its last parsed color. Returning in every
                        // case keeps the stock delegate from handling this prop.
                        if (value instanceof String) {
                            ((TranslucentModalManager) mViewManager)
                                    .setNavigationBarColor(translucentModalView, (String) value);
                        }
                        return;
                    }
                    super.setProperty(view, propName, value);
                }
            };

    @Override
    public ViewManagerDelegate<ReactModalHostView> getDelegate() {
        return mViewManagerDelegate;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public ReactModalHostView createViewInstance(ThemedReactContext context) {
        return new TranslucentModalView(context);
    }

    /**
     * Returns the same type that getShadowNodeClass reports, so the two answers stay consistent.
     */
    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new ModalShadowNode();
    }

    @Override
    public Class<? extends LayoutShadowNode> getShadowNodeClass() {
        return ModalShadowNode.class;
    }

    @ReactProp(name = PROP_NAVIGATION_BAR_COLOR)
    public void setNavigationBarColor(TranslucentModalView view, String color) {
        // A null view is logged and ignored rather than forwarded.
        if (view == null) {
            EventLogger.error(TAG, "setNavigationBarColor view is null");
            return;
        }
        view.setNavigationBarColor(color);
    }
}
