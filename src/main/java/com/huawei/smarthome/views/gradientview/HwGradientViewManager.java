/*
 * Registers the gradient view with React Native and routes its three props to it. Prop values
 * reach the view either through the delegate's setProperty, which checks each value's type, or
 * through the @ReactProp setters. Both paths end in the same manager setters, which null-check the
 * view before forwarding.
 */
package com.huawei.smarthome.views.gradientview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;

public class HwGradientViewManager extends ViewGroupManager<HwGradientView> {
    private static final String TAG = "HwGradientViewManager";

    private static final String REACT_NAME = "HwGradientView";

    private static final String PROP_ANGLE = "angle";

    private static final String PROP_START_COLOR = "startColor";

    private static final String PROP_END_COLOR = "endColor";

    private static final Object HW_PROGRESS_BAR_LOCK = new Object();

    /**
     * JavaScript numbers arrive as Double, so the angle is truncated by intValue; for example,
     * 45.9 becomes 45. A value of any other type, including null, is ignored and leaves the prop
     * unchanged. Names not listed fall through to the base delegate, which handles the common view
     * props.
     */
    @NonNull
    private final ViewManagerDelegate<HwGradientView> mViewManagerDelegate =
            new BaseViewManagerDelegate<HwGradientView, HwGradientViewManager>(this) {
                @Override
                public void setProperty(HwGradientView view, String propName, @Nullable Object value) {
                    switch (propName) {
                        case PROP_ANGLE:
                            if (value instanceof Double) {
                                mViewManager.setAngle(view, ((Double) value).intValue());
                            }
                            break;
                        case PROP_START_COLOR:
                            if (value instanceof String) {
                                mViewManager.setStartColor(view, (String) value);
                            }
                            break;
                        case PROP_END_COLOR:
                            if (value instanceof String) {
                                mViewManager.setEndColor(view, (String) value);
                            }
                            break;
                        default:
                            super.setProperty(view, propName, value);
                    }
                }
            };

    /**
     * 创建渐变背景的ImageView
     *
     * @param context context
     * @return HwGradientImageView
     */
    public static HwGradientImageView createGradientView(Context context) {
        // The lock is static, so calls to this factory from different threads construct their
        // image views one at a time.
        synchronized (HW_PROGRESS_BAR_LOCK) {
            return new HwGradientImageView(context, null);
        }
    }

    @NonNull
    @Override
    public ViewManagerDelegate<HwGradientView> getDelegate() {
        return mViewManagerDelegate;
    }

    @NonNull
    @Override
    public String getName() {
        // This is the name JavaScript uses to refer to this native view.
        return REACT_NAME;
    }

    @ReactProp(name = PROP_ANGLE)
    public void setAngle(HwGradientView view, @Nullable int angle) {
        if (view == null) {
            LogUtil.error(TAG, "setStyleAttr view is null");
            return;
        }
        view.setAngle(angle);
    }

    /**
     * A null colour is passed on unchanged; the image view then skips drawing, so the last
     * gradient it drew stays as the background.
     */
    @ReactProp(name = PROP_START_COLOR)
    public void setStartColor(HwGradientView view, @Nullable String startColor) {
        if (view == null) {
            LogUtil.error(TAG, "setStyleAttr view is null");
            return;
        }
        view.setStartColor(startColor);
    }

    @ReactProp(name = PROP_END_COLOR)
    public void setEndColor(HwGradientView view, @Nullable String endColor) {
        if (view == null) {
            LogUtil.error(TAG, "setStyleAttr view is null");
            return;
        }
        view.setEndColor(endColor);
    }

    @NonNull
    @Override
    public HwGradientView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Each instance builds its own image view child in its constructor.
        return new HwGradientView(reactContext);
    }
}
