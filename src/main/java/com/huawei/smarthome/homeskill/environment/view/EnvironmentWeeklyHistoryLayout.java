/*
 * Shows a card with a line chart of recent environment history for one of three dimensions,
 * numbered 0, 1 and 2 (keys pm25, temperature, humidity), together with a dimension spinner, a
 * date-range label and a color description. The parallel static lists are all indexed by that
 * dimension number. Callers call setDimensionList to fill the spinner, then setCurrentDimension to
 * choose a dimension, then setLineDataEntity to supply chart data. setLineDataEntity installs the
 * marker and gradient logic and the x-axis labels before setting the data. The marker, gradient
 * and description code all read currentDimension, so it should be chosen before data arrives.
 * showChart switches between the chart and the no-data area.
 */
package com.huawei.smarthome.homeskill.environment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cafebabe.AppLogger;
import cafebabe.DimensionBinaryStateUtils;
import cafebabe.EnvironmentFormatter;
import cafebabe.FloatComparator;
import cafebabe.ResourceStrings;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.DoubleLineChart;
import com.huawei.smarthome.homeskill.environment.entity.LineDataArrayEntity;
import com.huawei.smarthome.homeskill.environment.utils.EnvironmentColors;
import com.huawei.uikit.phone.hwspinner.widget.HwSpinner;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 环境历史数据曲线布局
 *
 */
public class EnvironmentWeeklyHistoryLayout extends LinearLayout {
    public static final String TAG = EnvironmentWeeklyHistoryLayout.class.getSimpleName();

    /**
     * Each list below holds three entries indexed by dimension: 0 air quality (pm25), 1
     * temperature, 2 humidity. resolveResId and getDimensionKey depend on that order.
     */
    public static final List<Integer> changeTitleResIds;
    public static final List<String> dimensionKeys;
    public static final List<Integer> currentValueTitleResIds;
    public static final List<Integer> changeDescriptionResIds;
    public static final List<Integer> changeIconResIds;

    static {
        changeTitleResIds = Arrays.asList(R.string.environment_air_quality_change,
                R.string.environment_temperature_change, R.string.environment_humidity_change);

        dimensionKeys = Arrays.asList("pm25", "temperature", "humidity");

        currentValueTitleResIds = Arrays.asList(R.string.environment_pm25_current_value,
                R.string.environment_temperature_current_value, R.string.environment_humidity_current_value);

        changeDescriptionResIds = Arrays.asList(R.string.environment_air_quality_change_description,
                R.string.environment_temperature_change_description, R.string.environment_humidity_change_description);

        changeIconResIds = Arrays.asList(R.drawable.image_air_quality_change,
                R.drawable.image_temperature_change, R.drawable.image_humidity_change);
    }

    /**
     * 存储当前传感器维度
     */
    public List<Integer> mDimensionList = new ArrayList<>(3);

    public HwSpinner dimensionSpinner;

    public TextView dateTextView;

    public HwTextView colorDescriptionText;

    public ImageView colorDescriptionImage;

    public DoubleLineChart lineChart;

    public Context context;

    /**
     * 缺省状态下的布局
     */
    public LinearLayout noDataArea;

    /**
     * 当前维度，-1表示未设置
     */
    public int currentDimension = -1;

    public EnvironmentWeeklyHistoryLayout(Context context) {
        this(context, null);
    }

    public EnvironmentWeeklyHistoryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnvironmentWeeklyHistoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflation and binding happen in the constructor, so every view field is assigned before any
     * setter runs; a field is null if the layout lacks its id.
     */
    public EnvironmentWeeklyHistoryLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(VERTICAL);
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.emui11_1_card_view_corner, null));

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.environment_weekly_history_layout, this);
        bindViews();
    }

    /**
     * Returns "" for an out-of-range dimension. Otherwise it formats the current-value title with
     * an empty argument, using the application context rather than this view's.
     */
    public static String getDimensionTitle(int currentDimension) {
        if (currentDimension < 0 || currentDimension >= currentValueTitleResIds.size()) {
            return "";
        }
        return ResourceStrings.getAppContext().getResources().getString(currentValueTitleResIds.get(currentDimension), "");
    }

    /**
     * Maps 0, 1 and 2 to "pm25", "temperature" and "humidity"; any other value, including -1,
     * yields "".
     */
    public static String getDimensionKey(int dimension) {
        if (dimension < 0 || dimension >= dimensionKeys.size()) {
            return "";
        }
        return dimensionKeys.get(dimension);
    }

    /**
     * 获取X轴
     *
     * @return 时间字符串
     */
    private ArrayList<String> getXdAxisData() {
        // Builds four "MM/dd" labels that end today. It starts four days back, zeroes the hour and
        // minute, and advances one day before each label, so if today is day D the labels are D-3,
        // D-2, D-1 and D.
        ArrayList<String> xAxisValue = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        DateFormat format = new SimpleDateFormat("MM/dd", Locale.CHINA);
        now.add(Calendar.DAY_OF_MONTH, -4);
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 0, 0);
        for (int i = 0; i < 4; i++) {
            now.add(Calendar.DAY_OF_MONTH, 1);
            xAxisValue.add(format.format(now.getTime()));
        }
        return xAxisValue;
    }

    private void setLineAttribute(LineDataSet lineData) {
        // Hides the per-point value labels and draws circles at the points of each data set.
        lineData.setDrawValues(false);
        lineData.setDrawCircles(true);
    }

    /**
     * Builds spinner labels from changeTitleResIds and skips dimensions outside 0..2. The labels
     * stay aligned with mDimensionList because setDimensionList filters those out first. Returns
     * silently if the spinner was not bound.
     */
    public final void populateSpinner(@NonNull List<Integer> dimensionList) {
        if (dimensionSpinner == null) {
            return;
        }
        List<String> list = new ArrayList<>(mDimensionList.size());
        for (Integer dimension : dimensionList) {
            int labelRes = resolveResId(dimension, changeTitleResIds);
            if (labelRes != -1) {
                list.add(this.context.getResources().getString(labelRes));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.hwspinner_item, list);
        adapter.setDropDownViewResource(R.layout.hwspinner_dropdown_item);

        dimensionSpinner.setOverScrollMode(HwSpinner.OVER_SCROLL_NEVER);
        dimensionSpinner.setAdapter(adapter);
    }


    /**
     * 清除曲线数据
     */
    public void clearChart() {
        // Sets an empty LineData rather than null, so the chart keeps a data object that has no
        // sets.
        lineChart.setData(new LineData());
    }

    /**
     * 获取指定位置的维度
     * @param index     索引
     * @return          维度，越界时返回0
     */
    public int getDimensionAt(int index) {
        // An out-of-range index returns 0, the pm25 dimension, not -1, so a stale spinner position
        // falls back to air quality.
        if (mDimensionList == null || index < 0 || index >= mDimensionList.size()) {
            return 0;
        }

        return mDimensionList.get(index);
    }

    /**
     * Linear search that returns -1 when the dimension is absent; for example, the list [0, 2]
     * gives -1 for dimension 1 and 1 for dimension 2.
     */
    public final int indexOfDimension(int dimension) {
        int currentIndex = 0;
        for (; currentIndex < mDimensionList.size(); ++currentIndex) {
            if (mDimensionList.get(currentIndex) == dimension) {
                break;
            }
        }
        return currentIndex >= mDimensionList.size() ? -1 : currentIndex;
    }

    public final int resolveResId(int index, @NonNull List<Integer> resources) {
        // -1 signals an index outside the list, including the unset dimension -1.
        return index >= 0 && index < resources.size() ? resources.get(index) : -1;
    }

    public final void setupLineColors(final float min, final float max) {
        // Replaces the chart's tools on each call. The anonymous class reads currentDimension when
        // it is invoked, not when it is created, so a later dimension change affects the next
        // marker and gradient.
        lineChart.setDoubleLineTools(new DoubleLineChart.DoubleLineTools() {
            @Override
            public void updateMarker(float pos, float min, float max, DoubleLineChart.MarkerPopup markerPopup) {
                if (markerPopup == null) {
                    return;
                }
                // Values are truncated to int before classifying, so a max of 35.7 is classified
                // as 35. The max line is always shown with its status text and color.
                int maxBinaryState = DimensionBinaryStateUtils.getBinaryState(currentDimension, (int) max);
                String statusText = EnvironmentFormatter.getDimensionStatusText(currentDimension, maxBinaryState);
                EnvironmentColors colors = EnvironmentFormatter.getStatusColor(currentDimension, maxBinaryState);
                int maxLineColor = ContextCompat.getColor(context, colors.getLineColor());
                String maxText = context.getString(R.string.environment_data_max, String.valueOf(max), statusText);
                markerPopup.showNormal(maxLineColor, maxText);

                // When min equals max, only the max marker line is shown.
                if (FloatComparator.isEqual(min, max)) {
                    return;
                }
                int minBinaryState = DimensionBinaryStateUtils.getBinaryState(currentDimension, (int) min);
                String textStatus = EnvironmentFormatter.getDimensionStatusText(currentDimension, minBinaryState);
                EnvironmentColors statusCols = EnvironmentFormatter.getStatusColor(currentDimension, minBinaryState);
                int minLineColor = ContextCompat.getColor(context, statusCols.getLineColor());
                String minText = context.getString(R.string.environment_data_min, String.valueOf(min), textStatus);
                markerPopup.showLowest(minLineColor, minText);
            }

            @Override
            public ArrayList<DoubleLineChart.ColorRange> getLineColors() {
                // Pads the range by 11% on each side before building the gradient stops. Min 20
                // and max 70 give a padding of 5.5, so the stops span 14.5 to 75.5; equal min and
                // max get no padding.
                float padFactor = 0.11f;
                float resever = (max - min) * padFactor;
                float minValue = min - resever;
                float maxValue = max + resever;
                return EnvironmentFormatter.buildGradientStops(currentDimension, minValue, maxValue);
            }
        });
        setupXAxisFormatter();
    }

    public final void setupXAxisFormatter() {
        final ArrayList<String> xdAxisData = getXdAxisData();
        // The date text joins the first and last labels, in the form "D-3 - D" in MM/dd notation.
        final String timeText = xdAxisData.get(0) + " - " + xdAxisData.get(xdAxisData.size() - 1);
        dateTextView.setText(timeText);
        lineChart.setXdAxisValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Chart x values wrap modulo 4 onto the four day labels: 5.4 rounds to 5 and shows
                // label 1. A negative value gives a negative index and is shown as that number.
                int index = Math.round(value) % 4;
                return index >= 0 && index < xdAxisData.size() ? xdAxisData.get(index) : String.valueOf(index);
            }
        });
    }

    /**
     * 绑定View
     */
    public final void bindViews() {
        dimensionSpinner = findViewById(R.id.dimension_spinner);
        dateTextView = findViewById(R.id.date_text_view);
        colorDescriptionText = findViewById(R.id.color_description_text);
        colorDescriptionImage = findViewById(R.id.color_description_image);
        lineChart = findViewById(R.id.line_chart_layout);
        noDataArea = findViewById(R.id.no_data_area);
    }

    /**
     * 设置view显示/隐藏
     *
     * @param showHistoryChart 是否显示曲线图，否则显示无数据布局
     */
    public void showChart(boolean showHistoryChart) {
        // Exactly one of the chart and the no-data area is visible after each call.
        if (showHistoryChart) {
            lineChart.setVisibility(VISIBLE);
            noDataArea.setVisibility(GONE);
        } else {
            lineChart.setVisibility(GONE);
            noDataArea.setVisibility(VISIBLE);
        }
    }

    /**
     * Wraps the dimension's description in parentheses and sets its icon as the image background.
     * With an unset dimension, both views keep their previous content.
     */
    public final void updateDescription() {
        if (colorDescriptionText != null) {
            int descriptionRes = resolveResId(currentDimension, changeDescriptionResIds);
            if (descriptionRes != -1) {
                String textTemplate = "(" + context.getString(descriptionRes) + ")";
                colorDescriptionText.setText(textTemplate);
            }
        }
        if (colorDescriptionImage != null) {
            int iconRes = resolveResId(currentDimension, changeIconResIds);
            if (iconRes != -1) {
                colorDescriptionImage.setBackgroundResource(iconRes);
            }
        }
    }

    /**
     * 设置当前维度
     *
     * @param dimension 维度
     */
    public void setCurrentDimension(int dimension) {
        // This overload always syncs the spinner selection.
        setCurrentDimension(dimension, true);
    }

    /**
     * 设置维度列表
     *
     * @param dimensions 维度
     */
    public void setDimensionList(List<Integer> dimensions) {
        // Null or empty input keeps the previous list and spinner unchanged.
        if (dimensions == null || dimensions.isEmpty())
            return;

        // The list is rebuilt in fixed order 0, 1, 2 whatever the input order, and duplicates and
        // other values drop out; for example, [2, 5, 0, 2] becomes [0, 2].
        mDimensionList.clear();
        if (dimensions.contains(0)) {
            mDimensionList.add(0);
        }
        if (dimensions.contains(1)) {
            mDimensionList.add(1);
        }
        if (dimensions.contains(2)) {
            mDimensionList.add(2);
        }

        populateSpinner(mDimensionList);
    }

    /**
     * 设置维度切换监听器
     *
     * @param listener 监听器
     */
    public void setItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        // Spinner positions map back to dimensions through getDimensionAt.
        dimensionSpinner.setOnItemSelectedListener(listener);
    }

    /**
     * 设置曲线图数据
     *
     * @param entity 数据
     */
    public void setLineDataEntity(LineDataArrayEntity entity) {
        if (entity == null)
            return;
        LineDataSet[] lineDataSets = entity.getLineDataSet();
        // Colors and the x-axis formatter are installed from the entity's min and max even when
        // the data sets below turn out to be unusable.
        setupLineColors(entity.getMin(), entity.getMax());

        // Two non-null sets are shown together and one non-null set alone. Any other shape (an
        // empty array, null entries, or more than two sets) only logs and leaves the previous
        // chart data.
        if (lineDataSets.length == 2 && lineDataSets[0] != null && lineDataSets[1] != null) {
            setLineAttribute(lineDataSets[0]);
            setLineAttribute(lineDataSets[1]);
            LineData data = new LineData(lineDataSets[0], lineDataSets[1]);
            lineChart.setData(data);
        } else if (lineDataSets.length == 1 && lineDataSets[0] != null) {
            setLineAttribute(lineDataSets[0]);
            LineData data = new LineData(lineDataSets[0]);
            lineChart.setData(data);
        } else {
            AppLogger.notice(true, TAG, "wrong lineData");
        }
    }

    /**
     * 设置左侧刻度范围
     *
     * @param min 最小刻度
     * @param max 最大刻度
     */
    public void setYdAxisRange(float min, float max) {
        lineChart.setYdAxisRange(min, max);
    }

    /**
     * 设置左侧刻度格式
     *
     * @param formatter 格式化器
     */
    public void setYdAxisValueFormatter(IAxisValueFormatter formatter) {
        if (formatter == null) {
            return;
        }
        lineChart.setYdAxisValueFormatter(formatter);
    }

    /**
     * 设置左侧标签
     *
     * @param labelText 标签
     */
    public void setYdAxisLabelName(String labelText) {
        lineChart.setYdAxisLabelName(labelText);
    }

    /**
     * 设置当前显示维度
     *
     * @param dimension                 传感器维度
     * @param shouldUpdateSpinnerValue  是否同步设置下拉框选中项
     */
    public void setCurrentDimension(int dimension, boolean shouldUpdateSpinnerValue) {
        // Choosing the same dimension returns early, so neither the spinner nor the description is
        // touched again.
        if (dimension == currentDimension) {
            return;
        }
        if (mDimensionList == null) {
            AppLogger.notice(true, TAG, "mDimensionList not contain dimension");
            return;
        }
        // A dimension missing from mDimensionList leaves currentDimension unchanged.
        int index = this.indexOfDimension(dimension);
        if (index == -1) {
            return;
        }
        currentDimension = dimension;
        // Pass false when reacting to a spinner selection, since the spinner already shows that
        // item.
        if (shouldUpdateSpinnerValue) {
            dimensionSpinner.setSelection(index);
        }
        // Only the description and icon follow the new dimension; chart data is not reloaded here.
        updateDescription();
    }
}
