package com.huawei.smarthome.views.chart;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReadableArray;
import com.huawei.uikit.phone.hwchart.widget.HwChart;

/**
 * 提供HwChart视图初始化入口
 *
 */
public class HwChartContainerView extends FrameLayout {
    /**
     * Null until a valid style has been set; every chart setter returns early while it is null.
     */
    @Nullable
    public HwChart mChart;

    public int mTotal;

    public int[] mDraws;

    public boolean animationEnabled;

    public HwChartContainerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Replaces the stored values with a new array the same size as the input; an empty array gives
     * a zero-length array, not null.
     */
    public final void readChartValues(ReadableArray data) {
        if (data == null) {
            return;
        }
        mDraws = new int[data.size()];
        for (int i = 0; i < data.size(); ++i) {
            mDraws[i] = data.getInt(i);
        }
    }

    /**
     * 设置圆环是否有展开效果
     *
     * @param enabled 当enabled值为true时，圆环有展开效果;反之则没有展开效果
     */
    public void setAnimationEnabled(@Nullable boolean enabled) {
        // The flag is recorded even without a chart and is applied when the style creates one.
        this.animationEnabled = enabled;
        if (mChart == null) {
            return;
        }
        mChart.setAnimationEnabled(enabled);
    }

    /**
     * 设置数据
     *
     * @param data 数据数组
     */
    public void setData(@Nullable ReadableArray data) {
        readChartValues(data);
        if (mChart == null || data == null) {
            return;
        }
        mChart.setChartData(mTotal, mDraws);
    }

    /**
     * 设置样式
     *
     * @param styleAttr 样式字符串
     */
    public void setStyle(@Nullable String styleAttr) {
        int style = ReactChartManager.getStyleFromString(styleAttr);
        if (style == ReactChartManager.INVALID) {
            LogUtil.e("HwChartContainerView", "setStyle failed styleName = ", styleAttr);
            return;
        }
        // A new style builds a new chart and replaces the old one, so the stored data, total and
        // animation flag are applied to it again.
        mChart = ReactChartManager.createChart(getContext(), style);
        removeAllViews();
        addView(mChart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mChart.setAnimationEnabled(animationEnabled);
        if (mDraws != null) {
            mChart.setChartData(mTotal, mDraws);
        } else if (mTotal != 0) {
            mChart.setChartData(mTotal, new int[]{mTotal});
        }
    }

    /**
     * 设置比例
     *
     * @param total 比例
     */
    public void setTotal(@Nullable int total) {
        // The total is kept even without a chart, but it is pushed to the chart only when the next
        // setTotal, setData or setStyle call runs.
        mTotal = total;
        if (mChart == null) {
            return;
        }
        // With no data yet, the chart is first drawn as one full segment, for example a total of
        // 100 gives {100}; otherwise the stored data is drawn with the new total.
        if (mDraws == null) {
            mChart.setChartData(total, new int[]{total});
        } else {
            mChart.setChartData(mTotal, mDraws);
        }
    }
}
