/*
 * Result panel that shows the minimum, maximum and average of the displayed statistics together
 * with a unit label. A presenter registers this view and then calls setIndicator. Each value is
 * formatted by formatValue with a pattern chosen by isHchoMode, and when the maximum is not above
 * 0.001, values below 0.001 show a zero text instead. The unit comes from viewMode and is inserted
 * into a format pattern from resources.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ScreenSleepUtils;
import cafebabe.StatPresenter;
import cafebabe.IndicatorView;
import cafebabe.MeasureConverter;

import com.huawei.smarthome.devicecontrol.R;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * The class Detector result view, display max,min,average values
 */
public class SiemensAirDetectorStatisticsResultView extends RelativeLayout implements IndicatorView {
    /**
     * Kept for inflating the result layout.
     */
    public Context context;
    public View rootView;

    /**
     * The default matches the initial unit, which loadStrings sets to pmUnit.
     */
    public String viewMode = "PM25";

    public TextView minValueView;
    public TextView maxValueView;
    public TextView avgValueView;
    public TextView unitView;

    /**
     * unitPattern is a format string from resources with one slot, which setUnitLabel fills with
     * unit.
     */
    public String unit;
    public String unitPattern;

    public String pmUnit;
    public String hchoUnit;

    public SiemensAirDetectorStatisticsResultView(Context context) {
        // Delegates with null attributes, so both constructors build the view the same way.
        this(context, null);
    }

    public SiemensAirDetectorStatisticsResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflation comes first so bindViews finds a root, and the strings are loaded before
     * refreshUnit reads unitPattern and the unit strings.
     */
    private void initView() {
        inflateLayout();
        loadStrings();
        bindViews();
        refreshUnit();
    }

    private void bindViews() {
        // rootView is already set by inflateLayout in the constructor path, so this check prevents
        // a second copy of the layout from being added.
        if (rootView == null) {
            rootView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_siemens_air_detector_statistics_result, this);
        }
        this.minValueView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_min_value);
        this.maxValueView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_max_value);
        this.avgValueView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_avg_value);
        this.unitView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_stat_unit_text);
    }

    @Override
    public void setStatMode(int mode) {
    }

    @Override
    public void setViewHeight(int viewHeight) {
        if (rootView == null) {
            return;
        }

        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = viewHeight;
        rootView.setLayoutParams(params);
    }

    @Override
    public void setViewMode(String viewMode) {
        // Re-selects the unit for the new mode; the value texts already shown keep the format they
        // were given.
        this.viewMode = viewMode;
        refreshUnit();
    }

    private void refreshUnit() {
        updateUnit();
    }

    @Override
    public void setPresenter(StatPresenter presenter) {
        if (presenter == null) {
            return;
        }
        // Registers this view as the presenter's result view; a null presenter is ignored.
        presenter.setStatResultView(this);
    }

    @Override
    public Resources getResources() {
        return ScreenSleepUtils.adjustFontScale(super.getResources());
    }

    /**
     * Sets indicator min.
     *
     * @param minValue the min value
     * @param zeroFlag the zero flag
     */
    public void setIndicatorMin(float minValue, boolean zeroFlag) {
        // Formats the number with the shared zero rule and then passes it to the String overload.
        setIndicatorMin(formatValue(minValue, zeroFlag));
    }

    /**
     * Sets indicator max.
     *
     * @param maxValue the max value
     * @param zeroFlag the zero flag
     */
    public void setIndicatorMax(float maxValue, boolean zeroFlag) {
        setIndicatorMax(formatValue(maxValue, zeroFlag));
    }

    /**
     * Sets indicator min.
     *
     * @param minValue the min value
     */
    public void setIndicatorMin(String minValue) {
        // The String overloads only set text, and they skip views missing from the layout.
        if (minValueView != null) {
            minValueView.setText(minValue);
        }
    }

    /**
     * Sets indicator max.
     *
     * @param maxValue the max value
     */
    public void setIndicatorMax(String maxValue) {
        if (maxValueView != null) {
            maxValueView.setText(maxValue);
        }
    }

    /**
     * Sets indicator avg.
     *
     * @param avgValue the avg value
     * @param zeroFlag the zero flag
     */
    public void setIndicatorAvg(float avgValue, boolean zeroFlag) {
        setIndicatorAvg(formatValue(avgValue, zeroFlag));
    }

    /**
     * Sets indicator avg.
     *
     * @param avgValue the avg value
     */
    public void setIndicatorAvg(String avgValue) {
        if (avgValueView != null) {
            avgValueView.setText(avgValue);
        }
    }

    /**
     * set unit
     *
     * @param unit unit
     */
    public void setUnitLabel(String unit) {
        if (unitView != null) {
            // The label is built from the unit field and unitPattern, with Locale.ENGLISH so the
            // output does not depend on the device locale.
            String unitText = String.format(Locale.ENGLISH, unitPattern, this.unit);
            unitView.setText(unitText);
        }
    }

    /**
     * Sets indicator.
     *
     * @param maxValue the max value
     * @param minValue the min value
     * @param avgValue the avg value
     */
    @Override
    public void setIndicator(float maxValue, float minValue, float avgValue) {
        // 最大值不大于 0.001 认为是0
        boolean zeroFlag = !(maxValue > 0.001);

        // 设置最小值
        setIndicatorMin(minValue, zeroFlag);

        // 设置平均值
        setIndicatorAvg(avgValue, zeroFlag);

        // 设置最大值
        setIndicatorMax(maxValue, zeroFlag);
    }

    /**
     * The zero text is used only when both conditions hold. For example, with a maximum of 0.0005
     * the flag is true, so a minimum of 0.0 shows the zero text. With a maximum of 5.0 the flag is
     * false, so the same 0.0 goes through the decimal pattern.
     */
    public final String formatValue(float value, boolean hasZeroFlag) {
        double doubleValue = value;
        if (doubleValue < 0.001 && hasZeroFlag) {
            return MeasureConverter.getZeroValueText(isHchoMode());
        }

        DecimalFormat decimalFormat = getValueFormat();
        return decimalFormat.format(doubleValue);
    }

    private DecimalFormat getValueFormat() {
        // A new DecimalFormat is built on each call because its pattern depends on the current
        // mode.
        String format = MeasureConverter.getValuePattern(isHchoMode());
        return new DecimalFormat(format);
    }

    public final boolean isHchoMode() {
        // Any mode other than "PM25", including "HCHO" and null, counts as HCHO here.
        return !TextUtils.equals("PM25", viewMode);
    }

    private void updateUnit() {
        // A mode that is neither value keeps the previous unit.
        if (TextUtils.equals("PM25", viewMode)) {
            unit = pmUnit;
        } else if (TextUtils.equals("HCHO", viewMode)) {
            unit = hchoUnit;
        }

        setUnitLabel(unit);
    }

    private void inflateLayout() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_siemens_air_detector_statistics_result, this);
    }

    private void loadStrings() {
        // unit starts as pmUnit to match the default viewMode of "PM25".
        pmUnit = getResources().getString(R.string.siemens_air_detector_pm_unit);
        hchoUnit = getResources().getString(R.string.siemens_air_detector_hcho_unit);
        unitPattern = getResources().getString(R.string.siemens_air_detector_statistics_chart_unit_format_pattern);

        unit = pmUnit;
    }
}
