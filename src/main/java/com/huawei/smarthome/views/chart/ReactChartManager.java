/*
 * Exposes HwChartContainerView, a frame that hosts an HwChart ring chart, to React Native under
 * REACT_NAME. Prop updates go through mDelegate to typed setters that check for a null view and
 * forward to the container, which keeps the style, total, data and animation state and builds the
 * chart. The style string maps to a theme attribute id. Both the container and measure build
 * charts through createChart, which serializes construction on one lock. measure sizes the
 * component by building a chart of the requested style once, caching its natural pixel size per
 * style and returning that size in DIP.
 */
package com.huawei.smarthome.views.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReadableArray;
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
import com.huawei.uikit.phone.hwchart.widget.HwChart;

import java.util.WeakHashMap;

/**
 * 实例化圆环图
 *
 */
@ReactModule(name = ReactChartManager.REACT_NAME)
public class ReactChartManager extends SimpleViewManager<HwChartContainerView> {
    static final String REACT_NAME = "HwChart";

    /**
     * Marker that getStyleFromString returns for a null or unknown style name; both the container
     * and measure check for it before they build a chart.
     */
    static final int INVALID = -1;

    private static final String PROP_STYLE_ATTR = "styleAttr";

    private static final String PROP_TOTAL = "total";

    private static final String PROP_DATA = "data";

    private static final String PROP_ANIMATION_ENABLED = "animationEnabled";

    private static final String TAG = "ReactChartManager";

    /**
     * Static, so it is shared by every manager instance, and charts built through createChart are
     * constructed one at a time.
     */
    private static final Object HW_CHART_LOCK = new Object();

    /**
     * Measured width and height in pixels, keyed by style attribute id, so each style is measured
     * only on its first lookup in this manager.
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();

    @NonNull
    private final ViewManagerDelegate<HwChartContainerView> mDelegate = new BaseViewManagerDelegate<
            HwChartContainerView, ReactChartManager>(this) {
        @Override
        public void setProperty(HwChartContainerView view, String propName, @Nullable Object value) {
            switch (propName) {
                case PROP_STYLE_ATTR:
                    if (value instanceof String) {
                        setStyleAttr(view, (String) value);
                    }
                    break;
                case PROP_TOTAL:
                    // JavaScript numbers arrive as Double, and intValue truncates, so a total of
                    // 99.7 becomes 99.
                    if (value instanceof Double) {
                        setChartTotal(view, ((Double) value).intValue());
                    }
                    break;
                case PROP_DATA:
                    // A null or non-array value is ignored here.
                    if (value instanceof ReadableArray) {
                        setChartData(view, (ReadableArray) value);
                    }
                    break;
                case PROP_ANIMATION_ENABLED:
                    if (value instanceof Boolean) {
                        setAnimationEnabled(view, ((Boolean) value).booleanValue());
                    }
                    break;
                default:
                    super.setProperty(view, propName, value);
                    break;
            }
        }
    };

    /**
     * Builds the chart with no XML attributes and the given theme attribute as its default style,
     * so the style sets both its look and its natural size.
     */
    public static HwChart createChart(Context context, int style) {
        synchronized (HW_CHART_LOCK) {
            return new HwChart(context, null, style);
        }
    }

    /**
     * Maps a style name to its theme attribute id; matching is exact and case-sensitive, so
     * "normal" gives INVALID.
     */
    public static int getStyleFromString(@Nullable String style) {
        if (style == null) {
            return INVALID;
        }

        switch (style) {
            case "Normal":
                return R.attr.hwChartStyle;
            case "SmallLight":
                return R.attr.hwChartSmallLightStyle;
            case "SmallDark":
                return R.attr.hwChartSmallDarkStyle;
            case "MiddleLight":
                return R.attr.hwChartMiddleLightStyle;
            case "MiddleDark":
                return R.attr.hwChartMiddleDarkStyle;
            case "LargeLight":
                return R.attr.hwChartLargeLightStyle;
            case "LargeDark":
                return R.attr.hwChartLargeDarkStyle;
            default:
                return INVALID;
        }
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String styleAttr) {
        setStyleAttr((HwChartContainerView) view, styleAttr);
    }

    /**
     * 初始化Chart样式
     *
     * @param chart     {@link HwChartContainerView}
     * @param styleAttr 自定义属性
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwChartContainerView chart, @Nullable String styleAttr) {
        if (chart == null) {
            LogUtil.e(TAG, "setStyleAttr view is null");
            return;
        }
        // On each valid style the container builds a new chart and applies the stored total, data
        // and animation flag to it again.
        chart.setStyle(styleAttr);
    }

    @ReactProp(name = PROP_TOTAL)
    public void setChartTotal(View view, @Nullable int total) {
        setChartTotal((HwChartContainerView) view, total);
    }

    /**
     * 设置比例
     *
     * @param chart 圆环图控件
     * @param total 比例
     */
    @ReactProp(name = PROP_TOTAL)
    public void setChartTotal(HwChartContainerView chart, @Nullable int total) {
        if (chart == null) {
            LogUtil.e(TAG, "setStyleAttr view is null");
            return;
        }
        chart.setTotal(total);
    }

    @ReactProp(name = PROP_DATA)
    public void setChartData(View view, @Nullable ReadableArray data) {
        setChartData((HwChartContainerView) view, data);
    }

    /**
     * 设置数据
     *
     * @param chart 圆环图控件
     * @param data  数据数组
     */
    @ReactProp(name = PROP_DATA)
    public void setChartData(HwChartContainerView chart, @Nullable ReadableArray data) {
        // Null data is logged here, so the container's setData is never given null through this
        // path.
        if (chart == null || data == null) {
            LogUtil.e(TAG, "setStyleAttr view or data array is null");
            return;
        }
        chart.setData(data);
    }

    @ReactProp(name = PROP_ANIMATION_ENABLED)
    public void setAnimationEnabled(View view, @Nullable boolean animationEnabled) {
        setAnimationEnabled((HwChartContainerView) view, animationEnabled);
    }

    /**
     * 设置圆环是否有展开效果
     *
     * @param chart   圆环图控件
     * @param enabled 当enabled值为true时，圆环有展开效果;反之则没有展开效果
     */
    @ReactProp(name = PROP_ANIMATION_ENABLED)
    public void setAnimationEnabled(HwChartContainerView chart, @Nullable boolean enabled) {
        if (chart == null) {
            LogUtil.e(TAG, "setStyleAttr view is null");
            return;
        }
        chart.setAnimationEnabled(enabled);
    }

    @NonNull
    @Override
    public HwChartContainerView createViewInstance(@NonNull ThemedReactContext themedReactContext) {
        return new HwChartContainerView(themedReactContext);
    }

    @NonNull
    @Override
    public ViewManagerDelegate<HwChartContainerView> getDelegate() {
        return mDelegate;
    }

    /**
     * Called for layout; the result depends only on the styleAttr prop, not on the offered width,
     * height or modes.
     */
    @Override
    @SuppressLint("Range")
    public long measure(
            Context context,
            ReadableMap localData,
            ReadableMap props,
            @Nullable ReadableMap state,
            float width,
            YogaMeasureMode widthMode,
            float height,
            YogaMeasureMode heightMode,
            @Nullable float[] attachmentsPositions) {
        // If styleAttr is missing or unknown this gives INVALID, and no chart is built or cached.
        Integer style = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        if (style == INVALID) {
            return YogaMeasureOutput.make(0, 0);
        }
        // Once a style has been measured, later calls for it reuse the cached pair and build no
        // chart.
        Pair<Integer, Integer> size = mMeasuredStyles.get(style);
        if (size == null) {
            // This chart is built only to be measured and is never added to a view.
            HwChart chart = createChart(context, style);
            // An unspecified spec lets the chart report its own preferred size, with no limit from
            // a parent.
            int spec = View.MeasureSpec.makeMeasureSpec(-1, View.MeasureSpec.UNSPECIFIED);
            chart.measure(spec, spec);
            size = Pair.create(chart.getMeasuredWidth(), chart.getMeasuredHeight());
            mMeasuredStyles.put(style, size);
        }
        // Yoga works in density-independent units, so the cached pixels are converted; for
        // example, 300 px at density 3 gives 100.
        return YogaMeasureOutput.make(PixelUtil.toDIPFromPixel(size.first), PixelUtil.toDIPFromPixel(size.second));
    }
}
