/*
 * Exposes the progress container to React Native under the name HwProgressIndicator and routes its
 * props to it. Prop updates pass through the delegate, which checks each value's type and calls
 * the typed setters. Those setters null-check the view and hand values to the container's own
 * cache-and-forward setters. getStyleFromString maps the styleAttr string to a theme attribute.
 * The container uses it to build its widget, and measure uses it to build a throwaway widget of
 * the same style, whose natural size is cached per style.
 */
package com.huawei.smarthome.views.progressindicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.huawei.smarthome.common.rn.R;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

import java.util.WeakHashMap;

/**
 * react HwProgressIndicator管理
 */
@ReactModule(name = ReactProgressIndicatorManager.REACT_NAME)
public class ReactProgressIndicatorManager
        extends SimpleViewManager<HwProgressIndicatorContainerView> {
    /**
     * Returned by getStyleFromString for a null or unknown name; callers compare against it to
     * reject the style.
     */
    static final int INVALID = -1;

    static final String REACT_NAME = "HwProgressIndicator";
    private static final Object HW_PROGRESS_BAR_LOCK = new Object();

    private static final String PROP_FLICKER_ENABLE = "flickerEnable";
    private static final String PROP_PROGRESS = "progress";

    private static final String PROP_STYLE_ATTR = "styleAttr";
    private static final String PROP_WAITING_ENABLE = "waitingEnable";
    private static final String TAG = "ReactProgressIndicatorManager";

    @NonNull
    private final ViewManagerDelegate<HwProgressIndicatorContainerView> mDelegate = new BaseViewManagerDelegate<HwProgressIndicatorContainerView, ReactProgressIndicatorManager>(this) {

        // Values that fail the type check, including null, are dropped without touching the view;
        // prop names not handled here go to the base delegate.
        @Override
        public void setProperty(HwProgressIndicatorContainerView hwProgressIndicatorContainerView, String propName, @Nullable Object value) {
            switch (propName) {
                case PROP_WAITING_ENABLE:
                    if (value instanceof Boolean) {
                        (mViewManager).setWaitingEnable(hwProgressIndicatorContainerView, (Boolean) value);
                    }
                    break;
                case PROP_PROGRESS:
                    // JS numbers arrive as Double and intValue truncates them toward zero, so 42.9
                    // becomes progress 42.
                    if (value instanceof Double) {
                        (mViewManager).setProgress(hwProgressIndicatorContainerView, ((Double) value).intValue());
                    }
                    break;
                case PROP_FLICKER_ENABLE:
                    if (value instanceof Boolean) {
                        (mViewManager).setFlickerEnable(hwProgressIndicatorContainerView, (Boolean) value);
                    }
                    break;
                case PROP_STYLE_ATTR:
                    if (value instanceof String) {
                        (mViewManager).setStyleAttr(hwProgressIndicatorContainerView, (String) value);
                    }
                    break;
                default:
                    super.setProperty(hwProgressIndicatorContainerView, propName, value);
                    break;
            }
        }
    };

    /**
     * Measured pixel size per style attribute value. Keys are held weakly, so an entry can vanish
     * once its boxed key is unreferenced, which only means that style is measured again.
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();

    /**  根据传入style，创建HwProgressIndicator */
    public static HwProgressIndicator createProgressIndicator(Context context, int style) {
        // Serialises widget construction for every caller, both a container's setStyle and
        // measure, since they share this one static lock.
        synchronized (HW_PROGRESS_BAR_LOCK) {
            return new HwProgressIndicator(context, null, style);
        }
    }

    /**  将styleAttrName转成style值 */
    public static int getStyleFromString(@Nullable String styleAttrName) {
        if (styleAttrName == null) {
            return INVALID;
        }

        // Matching is exact and case-sensitive: "Dark" maps to the dark style attribute, while
        // "dark" returns INVALID.
        switch (styleAttrName) {
            case "Dark":
                return R.attr.hwProgressIndicatorDarkStyle;
            case "Light":
                return R.attr.hwProgressIndicatorLightStyle;
            case "Normal":
                return R.attr.hwProgressIndicatorStyle;
            default:
                return INVALID;
        }
    }

    @Override
    @NonNull
    public ViewManagerDelegate<HwProgressIndicatorContainerView> getDelegate() {
        return this.mDelegate;
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_NAME;
    }

    /**
     * Reports the widget's natural size to the layout engine, ignoring the offered width, height
     * and modes. For example, the first measure for styleAttr "Light" builds a widget, measures it
     * and stores its size. Later measures for "Light" reuse the stored pair without building
     * another widget.
     */
    @Override
    @SuppressLint("Range")
    public long measure(Context context, ReadableMap localData, ReadableMap props, ReadableMap state, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode, @Nullable float[] attachmentsPositions) {
        Pair<Integer, Integer> intrinsicSize;
        int style = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        Pair<Integer, Integer> value = this.mMeasuredStyles.get(Integer.valueOf(style));
        if (value == null) {
            View hwProgressIndicator = createProgressIndicator(context, style);
            // Mode 0 is UNSPECIFIED, so the widget reports the size it wants; the same spec is
            // passed for both width and height.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(-1, 0);
            hwProgressIndicator.measure(widthMeasureSpec, widthMeasureSpec);
            intrinsicSize = Pair.create(Integer.valueOf(hwProgressIndicator.getMeasuredWidth()), Integer.valueOf(hwProgressIndicator.getMeasuredHeight()));
            this.mMeasuredStyles.put(Integer.valueOf(style), intrinsicSize);
        } else {
            intrinsicSize = value;
        }
        // Converts pixels to density-independent units, e.g. a 96-pixel width on a density-3
        // screen becomes 32.
        return YogaMeasureOutput.make(PixelUtil.toDIPFromPixel(intrinsicSize.first.intValue()), PixelUtil.toDIPFromPixel(intrinsicSize.second.intValue()));
    }

    /*
     * 设置 flickerEnable
     */
    @ReactProp(name = PROP_FLICKER_ENABLE)
    public void setFlickerEnable(View view, Boolean bool) {
        // Casts and forwards to the typed overload, which does the null check.
        setFlickerEnable((HwProgressIndicatorContainerView) view, bool);
    }

    /**
     * 设置 progress
     */
    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(View view, Integer num) {
        setProgress((HwProgressIndicatorContainerView) view, num);
    }

    /**
     * 设置 styleAttr
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String str) {
        setStyleAttr((HwProgressIndicatorContainerView) view, str);
    }

    /**
     * 设置 waitingEnable
     */
    @ReactProp(name = PROP_WAITING_ENABLE)
    public void setWaitingEnable(View view, Boolean bool) {
        setWaitingEnable((HwProgressIndicatorContainerView) view, bool);
    }

    @Override
    @NonNull
    public HwProgressIndicatorContainerView createViewInstance(
            @NonNull ThemedReactContext reactContext) {
        // The container starts with no widget; one appears only after a valid styleAttr arrives.
        return new HwProgressIndicatorContainerView(reactContext);
    }

    /*
     * 设置 flickerEnable
     */
    @ReactProp(name = PROP_FLICKER_ENABLE)
    public void setFlickerEnable(HwProgressIndicatorContainerView view, Boolean bool) {
        // A null view is logged and the update skipped rather than failing the whole prop batch.
        if (view == null) {
            LogUtil.warn(TAG,"setFlickerEnable view is null");
            return;
        }
        view.setFlickerEnable(bool);
    }

    /**
     * 设置 progress
     */
    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(HwProgressIndicatorContainerView view, Integer num) {
        if (view == null) {
            LogUtil.warn(TAG,"setProgress view is null");
            return;
        }
        view.setProgress(num);
    }

    /**
     * 设置 styleAttr
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwProgressIndicatorContainerView view, @Nullable String str) {
        if (view == null) {
            LogUtil.warn(TAG,"setStyleAttr view is null");
            return;
        }
        view.setStyle(str);
    }

    /**
     * 设置 waitingEnable
     */
    @ReactProp(name = PROP_WAITING_ENABLE)
    public void setWaitingEnable(HwProgressIndicatorContainerView view, Boolean bool) {
        if (view == null) {
            LogUtil.warn(TAG,"setWaitingEnable view is null");
            return;
        }
        view.setWaitingEnable(bool);
    }
}
