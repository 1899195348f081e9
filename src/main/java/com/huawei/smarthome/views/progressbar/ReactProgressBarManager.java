/*
 * Exposes HwProgressBarContainerView to React Native as HwProgressBar. Props arrive through the
 * delegate's setProperty, which converts raw values, or through the @ReactProp setters. The
 * View-typed overloads cast and call the container-typed ones, which null-check the view and
 * forward, dropping null colours. getStyleFromString maps style names to theme attribute ids. The
 * container uses those ids to build its bar, and measure uses them to build one throwaway bar per
 * style and cache its size.
 */
package com.huawei.smarthome.views.progressbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ColorPropConverter;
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
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.WeakHashMap;

@ReactModule(name = ReactProgressBarManager.REACT_NAME)
public class ReactProgressBarManager extends SimpleViewManager<HwProgressBarContainerView> {
    private static final String TAG = "ReactProgressBarManager";

    private static final String PROP_STYLE_ATTR = "styleAttr";

    private static final String PROP_FILL_COLOR = "fillColor";

    private static final String PROP_FLICKER_COLOR = "flickerColor";

    private static final String PROP_FLICKER_ENABLE = "flickerEnable";

    private static final String PROP_PROGRESS = "progress";

    private static final String PROP_RING_TRACK_COLOR = "ringTrackColor";

    private static final String PROP_SECONDARY_PROGRESS = "secondaryProgress";

    private static final Object HW_PROGRESS_BAR_LOCK = new Object();

    /**
     * Sentinel returned for a null or unknown style name; the container compares against it before
     * building a bar.
     */
    static final int INVALID = -1;

    /**
     * Colour props go through ColorPropConverter.getColor with the view's context, which turns the
     * raw JavaScript value into an Integer colour; a null result is dropped by the manager setter.
     * Progress values arrive as Double and are truncated, so 42.7 becomes 42. A value of the wrong
     * type, including null, leaves the prop unchanged.
     */
    @NonNull
    private final ViewManagerDelegate<HwProgressBarContainerView> mDelegate =
            new BaseViewManagerDelegate<HwProgressBarContainerView, ReactProgressBarManager>(this) {
                @Override
                public void setProperty(HwProgressBarContainerView view, String propName, @Nullable Object value) {
                    switch (propName) {
                        case PROP_STYLE_ATTR:
                            if (value instanceof String) {
                                mViewManager.setStyleAttr(view, (String) value);
                            }
                            break;
                        case PROP_FILL_COLOR:
                            mViewManager.setFillColor(view, ColorPropConverter.getColor(value, view.getContext()));
                            break;
                        case PROP_FLICKER_COLOR:
                            mViewManager.setFlickerColor(view, ColorPropConverter.getColor(value, view.getContext()));
                            break;
                        case PROP_FLICKER_ENABLE:
                            if (value instanceof Boolean) {
                                mViewManager.setFlickerEnable(view, (Boolean) value);
                            }
                            break;
                        case PROP_PROGRESS:
                            if (value instanceof Double) {
                                mViewManager.setProgress(view, ((Double) value).intValue());
                            }
                            break;
                        case PROP_RING_TRACK_COLOR:
                            mViewManager.setRingTrackColor(view, ColorPropConverter.getColor(value, view.getContext()));
                            break;
                        case PROP_SECONDARY_PROGRESS:
                            if (value instanceof Double) {
                                mViewManager.setSecondaryProgress(view, ((Double) value).intValue());
                            }
                            break;
                        default:
                            super.setProperty(view, propName, value);
                            break;
                    }
                }
            };

    static final String REACT_NAME = "HwProgressBar";

    /**
     * Caches the measured width and height in pixels, keyed by style attribute id, so a style is
     * normally built and measured once. The weak map may drop an entry, and the next measure for
     * that style then builds the bar again.
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();

    /**
     * Matching is exact and case-sensitive, so "normal" or "horizontal" returns INVALID just as
     * null does. The returned value is a theme attribute id, not a style resource.
     */
    public static int getStyleFromString(@Nullable String styleName) {
        if (styleName == null) {
            return INVALID;
        }
        switch (styleName) {
            case "Normal":
                return com.huawei.smarthome.common.rn.R.attr.hwProgressBarStyle;
            case "FilledRing":
                return com.huawei.smarthome.common.rn.R.attr.hwProgressBarFilledRingStyle;
            case "FilledRingSmall":
                return com.huawei.smarthome.common.rn.R.attr.hwProgressBarFilledRingSmallStyle;
            case "Horizontal":
                return com.huawei.smarthome.common.rn.R.attr.hwProgressBarHorizontalStyle;
            case "Large":
                return com.huawei.smarthome.common.rn.R.attr.hwProgressBarLargeStyle;
            case "Small":
                return com.huawei.smarthome.common.rn.R.attr.hwProgressBarSmallStyle;
            case "TickRing":
                return com.huawei.smarthome.common.rn.R.attr.hwProgressBarTickRingStyle;
            default:
                return INVALID;
        }
    }

    /**
     * 根据style和context创建ProgressBar
     *
     * @param context    context
     * @param styleResId style资源ID
     * @return ProgressBar
     */
    public static HwProgressBar createProgressBar(Context context, int styleResId) {
        // The id is passed as the third View constructor argument, the default style attribute, so
        // the bar takes its look from the style the context's theme assigns to that attribute. The
        // static lock makes concurrent calls construct bars one at a time.
        synchronized (HW_PROGRESS_BAR_LOCK) {
            return new HwProgressBar(context, null, styleResId);
        }
    }

    @NonNull
    @Override
    public ViewManagerDelegate<HwProgressBarContainerView> getDelegate() {
        return mDelegate;
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_NAME;
    }

    /**
     * Gives the layout engine the bar's natural size for its style, ignoring the offered width,
     * height and their modes. The result is the cached pixel size converted to density-independent
     * units; for example, 96 px on a density 2.0 screen becomes 48.
     */
    @SuppressLint("Range")
    @Override
    public long measure(
            Context context,
            ReadableMap localData,
            ReadableMap props,
            ReadableMap state,
            float width,
            YogaMeasureMode widthMode,
            float height,
            YogaMeasureMode heightMode,
            @Nullable float[] attachmentsPositions) {
        Integer style = getStyleFromString(props.getString("styleAttr"));
        Pair<Integer, Integer> sizePair = mMeasuredStyles.get(style);
        if (sizePair == null) {
            View progressBar = createProgressBar(context, style);
            // In UNSPECIFIED mode the size part is only a hint, so the bar chooses its own size;
            // the Range lint suppression on the method covers this -1.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(-1, View.MeasureSpec.UNSPECIFIED);
            progressBar.measure(measureSpec, measureSpec);
            sizePair = Pair.create(progressBar.getMeasuredWidth(), progressBar.getMeasuredHeight());
            mMeasuredStyles.put(style, sizePair);
        }
        return YogaMeasureOutput.make(PixelUtil.toDIPFromPixel(sizePair.first), PixelUtil.toDIPFromPixel(sizePair.second));
    }

    /**
     * The View-typed overloads cast to the container type, so a view of any other class throws
     * ClassCastException. A null view passes the cast and is logged by the typed overload.
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String style) {
        setStyleAttr((HwProgressBarContainerView) view, style);
    }

    @Override
    @NonNull
    public HwProgressBarContainerView createViewInstance(@NonNull ThemedReactContext context) {
        // The container starts empty; no bar exists until the styleAttr prop sets a valid style.
        return new HwProgressBarContainerView(context);
    }

    @ReactProp(name = PROP_FILL_COLOR, customType = "Color")
    public void setFillColor(View view, Integer color) {
        setFillColor((HwProgressBarContainerView) view, color);
    }

    @ReactProp(name = PROP_FLICKER_COLOR, customType = "Color")
    public void setFlickerColor(View view, Integer color) {
        setFlickerColor((HwProgressBarContainerView) view, color);
    }

    @ReactProp(name = PROP_FLICKER_ENABLE)
    public void setFlickerEnable(View view, Boolean enable) {
        setFlickerEnable((HwProgressBarContainerView) view, enable);
    }

    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(View view, Integer progress) {
        setProgress((HwProgressBarContainerView) view, progress);
    }

    @ReactProp(name = PROP_RING_TRACK_COLOR, customType = "Color")
    public void setRingTrackColor(View view, Integer color) {
        setRingTrackColor((HwProgressBarContainerView) view, color);
    }

    @ReactProp(name = PROP_SECONDARY_PROGRESS)
    public void setSecondaryProgress(View view, Integer secondaryProgress) {
        setSecondaryProgress((HwProgressBarContainerView) view, secondaryProgress);
    }

    /**
     * The name is not checked here; the container logs and ignores an unknown one.
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwProgressBarContainerView view, @Nullable String style) {
        if (view == null) {
            LogUtil.error(TAG, "setStyleAttr view is null");
            return;
        }
        view.setStyle(style);
    }

    /**
     * A null colour is dropped rather than forwarded, so the container keeps whatever colour it
     * had; the flicker and ring track colour setters do the same.
     */
    @ReactProp(name = PROP_FILL_COLOR, customType = "Color")
    public void setFillColor(HwProgressBarContainerView view, Integer color) {
        if (view == null) {
            LogUtil.error(TAG, "setFillColor view is null");
            return;
        }
        if (color != null) {
            view.setFillColor(color);
        }
    }

    @ReactProp(name = PROP_FLICKER_COLOR, customType = "Color")
    public void setFlickerColor(HwProgressBarContainerView view, Integer color) {
        if (view == null) {
            LogUtil.error(TAG, "setFlickerColor view is null");
            return;
        }
        if (color != null) {
            view.setFlickerColor(color);
        }
    }

    /**
     * Unlike the colour setters, this one does not filter a null flag; the container stores it,
     * and applySettings then skips it on later style changes.
     */
    @ReactProp(name = PROP_FLICKER_ENABLE)
    public void setFlickerEnable(HwProgressBarContainerView view, Boolean enable) {
        if (view == null) {
            LogUtil.error(TAG, "setFlickerEnable view is null");
            return;
        }
        view.setFlickerEnable(enable);
    }

    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(HwProgressBarContainerView view, Integer progress) {
        if (view == null) {
            LogUtil.error(TAG, "setProgress view is null");
            return;
        }
        view.setProgress(progress);
    }

    @ReactProp(name = PROP_RING_TRACK_COLOR, customType = "Color")
    public void setRingTrackColor(HwProgressBarContainerView view, Integer colorResId) {
        if (view == null) {
            LogUtil.error(TAG, "setRingTrackColor view is null");
            return;
        }
        if (colorResId != null) {
            view.setRingTrackColor(colorResId);
        }
    }

    @ReactProp(name = PROP_SECONDARY_PROGRESS)
    public void setSecondaryProgress(HwProgressBarContainerView view, Integer progress) {
        if (view == null) {
            LogUtil.error(TAG, "setSecondaryProgress view is null");
            return;
        }
        view.setSecondaryProgress(progress);
    }
}
