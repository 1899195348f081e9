/*
 * Builds a two-wheel picker for a flash effect and records the chosen numbers in actualTimes and
 * second: a count wheel from 1 to 20 and an interval wheel from 0 to 10 seconds. The constructor
 * inflates the layout, and initViews finds the rows and fills fixed label arrays. setFlashValues
 * then sets the starting values, formatters and change listeners. Each listener stores the new
 * number and swaps in a formatter keyed to it. setGoneSelector can reduce the view to just one of
 * the two wheels.
 */
package com.huawei.hiscenario.create.view.timelengthpickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.NumberStringUtils;
import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * FlashDelayLengthPickerView
 */
public class FlashDelayLengthPickerView extends RelativeLayout {
    public final Context context;
    public HwAdvancedNumberPicker secondPicker;
    public HwAdvancedNumberPicker flashCountPicker;
    public LinearLayout numsLayout;
    public LinearLayout secondLayout;
    public HwTextView numsDesc;
    public HwTextView secondDesc;
    public LinearLayout flashRowLayout;
    public int actualTimes = 0;
    public int second = 0;

    public FlashDelayLengthPickerView(Context context) {
        this(context, null);
    }

    public int getActualTimes() {
        return actualTimes;
    }

    public int getSec() {
        return second;
    }

    public FlashDelayLengthPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setGone selector
     *
     * @param type
     */
    public void setGoneSelector(int type) {
        // Type 2 keeps only the seconds wheel, and type 1 keeps only the count wheel. Each of
        // these hides the shared row and both descriptions and clears the background of the
        // remaining column. Any other type changes nothing.
        if (type == 2) {
            flashCountPicker.setVisibility(View.GONE);
            flashRowLayout.setVisibility(View.GONE);
            numsDesc.setVisibility(View.GONE);
            secondDesc.setVisibility(View.GONE);
            secondLayout.setBackgroundResource(R.color.hiscenario_transparent);
        } else if (type == 1) {
            secondPicker.setVisibility(View.GONE);
            flashRowLayout.setVisibility(View.GONE);
            secondDesc.setVisibility(View.GONE);
            numsDesc.setVisibility(View.GONE);
            numsLayout.setBackgroundResource(R.color.hiscenario_transparent);
        }
    }

    /**
     * The selected row's label uses the plural form for newVal, the newly selected value.
     */
    private void updateFlashCount(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        actualTimes = newVal;
        flashCountPicker.setFormatter(v -> formatFlashCountSelected(newVal, oldVal, v));
    }

    /**
     * Stores the picked interval and replaces the formatter, so the unit follows the newly
     * selected row.
     */
    private void updateSecond(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        second = newVal;
        secondPicker.setFormatter(v -> formatSecond(newVal, v));
    }

    /**
     * The selected row is the number plus the seconds resource; other rows are the bare number
     * from NumberStringUtils.joinIntAndString with an empty suffix.
     */
    private String formatSecond(int pValue, int v) {
        if (v == pValue) {
            StringBuilder builder = StringBuilderFactory.createStringBuilder(v);
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_sec, builder);
        } else {
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    /**
     * set flash values
     *
     * @param jumpTimes
     * @param jumpInterval
     */
    public final void setFlashValues(final int jumpTimes, final int jumpInterval) {
        // The two halves are guarded separately, so a layout missing one wheel still sets the
        // other. The ranges set in initViews are 1 to 20 for jumpTimes and 0 to 10 for
        // jumpInterval.
        if (flashCountPicker != null && context != null) {
            this.actualTimes = jumpTimes;
            flashCountPicker.setValue(this.actualTimes);
            flashCountPicker.setFormatter(v -> formatFlashCount(jumpTimes, v));
            flashCountPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateFlashCount(picker, oldVal, newVal));
        }
        if (secondPicker != null && context != null) {
            this.second = jumpInterval;
            secondPicker.setValue(second);
            secondPicker.setFormatter(v -> formatSecondText(jumpInterval, v));
            secondPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updateSecond(picker, oldVal, newVal));
        }
    }

    public FlashDelayLengthPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_time_length_flash, this);
        initViews();
    }

    private String formatSecondText(int pValue, int v) {
        if (v == pValue) {
            StringBuilder builder = StringBuilderFactory.createStringBuilder(v);
            return StringResourceUtils2.appendResourceString(context, R.string.hiscenario_sec, builder);
        } else {
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    public final void initViews() {
        // Entry i labels count i + 1 with the plural form chosen by that quantity, with spaces
        // removed, so the 20 entries line up with wheel values 1 to 20.
        String[] strings = new String[20];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = getResources().getQuantityString(R.plurals.hiscenario_count_range_display, i + 1, i + 1).replace(" ", "");
        }

        String sec = context.getString(R.string.hiscenario_sec);
        // Eleven labels, one for each interval value from 0 to 10, where the index equals the
        // value; each is the space-padded number followed by the seconds string.
        String[] stringTwo = new String[11];
        stringTwo[0] = StringConcatUtils.concat(" 0 ", sec);
        stringTwo[1] = StringConcatUtils.concat(" 1 ", sec);
        stringTwo[2] = StringConcatUtils.concat(" 2 ", sec);
        stringTwo[3] = StringConcatUtils.concat(" 3 ", sec);
        stringTwo[4] = StringConcatUtils.concat(" 4 ", sec);
        stringTwo[5] = StringConcatUtils.concat(" 5 ", sec);
        stringTwo[6] = StringConcatUtils.concat(" 6 ", sec);
        stringTwo[7] = StringConcatUtils.concat(" 7 ", sec);
        stringTwo[8] = StringConcatUtils.concat(" 8 ", sec);
        stringTwo[9] = StringConcatUtils.concat(" 9 ", sec);
        stringTwo[10] = StringConcatUtils.concat(" 10 ", sec);

        numsLayout = findViewById(R.id.linear_flash_nums);
        secondLayout = findViewById(R.id.linear_flash_second);
        flashRowLayout = findViewById(R.id.flash_nums_and_flash_second);
        secondDesc = findViewById(R.id.flash_second_desc);
        numsDesc = findViewById(R.id.flash_nums_desc);
        // The count wheel uses the time_picker_hour id and the interval wheel uses
        // time_picker_minute.
        flashCountPicker = findViewById(R.id.time_picker_hour);
        flashCountPicker.setMaxValue(20);
        flashCountPicker.setMinValue(1);
        flashCountPicker.setDisplayedValues(strings);
        secondPicker = findViewById(R.id.time_picker_minute);
        secondPicker.setMaxValue(10);
        secondPicker.setMinValue(0);
        secondPicker.setDisplayedValues(stringTwo);
    }

    /**
     * The selected count uses the plural form for quantity v with spaces stripped, e.g. v = 3
     * gives the quantity-3 form; other rows are the bare number.
     */
    private String formatFlashCount(int jumpTimes, int v) {
        if (v == jumpTimes) {
            return getResources().getQuantityString(R.plurals.hiscenario_count_range_display, v, v).replace(" ", "");
        } else {
            return NumberStringUtils.joinIntAndString(v, "");
        }
    }

    /**
     * Gives the same output as formatFlashCount, but is keyed to the value from the latest change
     * event.
     */
    private String formatFlashCountSelected(int newVal, int oldVal, int v) {
        return v == newVal ? getResources().getQuantityString(R.plurals.hiscenario_count_range_display, newVal, newVal).replace(" ", "") : NumberStringUtils.joinIntAndString(v, "");
    }
}
