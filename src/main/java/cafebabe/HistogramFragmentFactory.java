/*
 * Builds day, hour and week histogram fragments, each a new GradientHistogramFragment configured
 * the same way. Each gets display limits from getMinValue and getMaxValue for the isHcho flag, the
 * flag itself, and a horizontal axis formatter built on the current Date. It also gets a vertical
 * formatter using MeasureConverter's pattern for that flag. The three factories differ only in the
 * first setDisplayLimits argument and the horizontal formatter class, and configureChart runs
 * last, after every setter.
 */
package cafebabe;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.GradientHistogramFragment;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.DayAxisValueFormatter;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.HistogramVerticalAxisValueFormatter;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.HourAxisValueFormatter;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.WeekAxisValueFormatter;

import java.util.Date;

public class HistogramFragmentFactory {
    /**
     * Day variant: passes 30 as the first setDisplayLimits argument and uses a
     * DayAxisValueFormatter.
     */
    public static GradientHistogramFragment createDayHistogram(boolean isHcho) {
        float minValue = getMinValue(isHcho);
        float maxValue = getMaxValue(isHcho);
        GradientHistogramFragment gradientHistogramFragment = new GradientHistogramFragment();
        gradientHistogramFragment.setDisplayLimits(30, minValue, maxValue);
        gradientHistogramFragment.setHcho(isHcho);
        // new Date() is taken at creation, so each fragment's formatter holds its own creation
        // moment.
        gradientHistogramFragment.setHorizontalAxisFormatter(new DayAxisValueFormatter(new Date()));
        String pattern = MeasureConverter.getPattern(isHcho);
        HistogramVerticalAxisValueFormatter histogramVerticalAxisValueFormatter = new HistogramVerticalAxisValueFormatter();
        histogramVerticalAxisValueFormatter.setPattern(pattern);
        gradientHistogramFragment.setVerticalAxisFormatter(histogramVerticalAxisValueFormatter);
        // Called only after the limits, the flag and both formatters have been set.
        gradientHistogramFragment.configureChart();
        return gradientHistogramFragment;
    }

    /**
     * Hour variant: passes 24 and uses an HourAxisValueFormatter.
     */
    public static GradientHistogramFragment createHourHistogram(boolean isHcho) {
        float minValue = getMinValue(isHcho);
        float maxValue = getMaxValue(isHcho);
        GradientHistogramFragment gradientHistogramFragment = new GradientHistogramFragment();
        gradientHistogramFragment.setDisplayLimits(24, minValue, maxValue);
        gradientHistogramFragment.setHcho(isHcho);
        gradientHistogramFragment.setHorizontalAxisFormatter(new HourAxisValueFormatter(new Date()));
        String pattern = MeasureConverter.getPattern(isHcho);
        HistogramVerticalAxisValueFormatter histogramVerticalAxisValueFormatter = new HistogramVerticalAxisValueFormatter();
        histogramVerticalAxisValueFormatter.setPattern(pattern);
        gradientHistogramFragment.setVerticalAxisFormatter(histogramVerticalAxisValueFormatter);
        gradientHistogramFragment.configureChart();
        return gradientHistogramFragment;
    }

    /**
     * Week variant: passes 7 and uses a WeekAxisValueFormatter.
     */
    public static GradientHistogramFragment createWeekHistogram(boolean isHcho) {
        float minValue = getMinValue(isHcho);
        float maxValue = getMaxValue(isHcho);
        GradientHistogramFragment gradientHistogramFragment = new GradientHistogramFragment();
        gradientHistogramFragment.setDisplayLimits(7, minValue, maxValue);
        gradientHistogramFragment.setHcho(isHcho);
        gradientHistogramFragment.setHorizontalAxisFormatter(new WeekAxisValueFormatter(new Date()));
        String pattern = MeasureConverter.getPattern(isHcho);
        HistogramVerticalAxisValueFormatter histogramVerticalAxisValueFormatter = new HistogramVerticalAxisValueFormatter();
        histogramVerticalAxisValueFormatter.setPattern(pattern);
        gradientHistogramFragment.setVerticalAxisFormatter(histogramVerticalAxisValueFormatter);
        gradientHistogramFragment.configureChart();
        return gradientHistogramFragment;
    }

    /**
     * 0.1 when isHcho, else 35.0; each factory passes it as the third setDisplayLimits argument.
     */
    public static float getMaxValue(boolean isHcho) {
        return isHcho ? 0.1f : 35.0f;
    }

    /**
     * 0.12 when isHcho, else 50.0; each factory passes it as the second setDisplayLimits argument.
     */
    public static float getMinValue(boolean isHcho) {
        if (isHcho) {
            return 0.12f;
        }
        return 50.0f;
    }
}
