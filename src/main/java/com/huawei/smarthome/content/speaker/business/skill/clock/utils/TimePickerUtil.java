/*
 * Recolours the hour, minute and AM/PM wheels inside an Android TimePicker. setTimePickerColor
 * finds each wheel through its platform id and passes it to setTextColor and then setDividerColor.
 * Both helpers reach private NumberPicker fields by reflection: mSelectorWheelPaint for the drawn
 * numbers and mSelectionDivider for the divider line. They therefore depend on those field names
 * existing in the running platform's NumberPicker. When a field is not found, that part of the
 * picker keeps its default look; setTextColor logs this, and setDividerColor does nothing.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.reflect.Field;

/**
 * 时间选择工具
 */
public class TimePickerUtil {
    private static final String TAG = TimePickerUtil.class.getSimpleName();

    private static final String SELECTION_DIVIDER = "mSelectionDivider";

    private static final String PACKAGE_NAME = "android";

    private static final String ID_NAME = "id";

    private static final String HOUR_NAME = "hour";

    private static final String MINUTE_NAME = "minute";

    private static final String AMPM_NAME = "amPm";

    private TimePickerUtil() {
    }

    private static void setDividerColor(NumberPicker picker, Context context) {
        Log.info(TAG, "setDividerColor");
        // Scans only the fields NumberPicker itself declares and stops at the first one with the
        // divider name; if none matches, the loop ends with no change.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field interestField : pickerFields) {
            if (TextUtils.equals(interestField.getName(), SELECTION_DIVIDER)) {
                interestField.setAccessible(true);
                try {
                    // Replaces the divider drawable itself with a solid ColorDrawable in the
                    // clock_line_divide colour.
                    interestField.set(picker, new ColorDrawable(
                        ContextCompat.getColor(context, R.color.clock_line_divide)));
                } catch (IllegalAccessException err) {
                    Log.error(TAG, "setDividerColor error");
                }
                break;
            }
        }
    }

    private static void setTextColor(NumberPicker picker, Context context) {
        Log.info(TAG, "setTextColor");
        int count = picker.getChildCount();
        int color = ContextCompat.getColor(context, R.color.aar_black);
        // Each pass re-reads the same single paint field and sets the same colour on it; only
        // children that are EditText also get their text colour set.
        for (int i = 0; i < count; i++) {
            // 修改文字颜色
            View child = picker.getChildAt(i);
            try {
                // getClass() returns the runtime class, so on a NumberPicker subclass this field
                // is not declared there, and the lookup ends in the catch.
                Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                Object fieldObject = selectorWheelPaintField.get(picker);
                if (!(fieldObject instanceof Paint)) {
                    Log.warn(TAG, "setTimePickerColor fieldObject is not Paint");
                    continue;
                }
                ((Paint) fieldObject).setColor(color);
                if (!(child instanceof EditText)) {
                    Log.warn(TAG, "setTimePickerColor child is not EditText");
                    continue;
                }
                ((EditText) child).setTextColor(color);
                // Redraws the picker so the wheel uses the new paint colour.
                picker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException err) {
                Log.error(TAG, "setTextColor error");
            }
        }
    }

    /**
     * 设置数字选择器颜色
     *
     * @param timePicker 选择器
     * @param context    上下文
     */
    public static void setTimePickerColor(TimePicker timePicker, Context context) {
        Log.info(TAG, "setTimePickerColor");
        if (timePicker == null) {
            Log.warn(TAG, "setTimePickerColor timePicker is null");
            return;
        }
        if (context == null) {
            Log.warn(TAG, "setTimePickerColor context is null");
            return;
        }
        // The hour, minute and amPm ids belong to the android package rather than the app, so they
        // are resolved by name from the system resources.
        Resources system = Resources.getSystem();
        int hourNumberPickerId = system.getIdentifier(HOUR_NAME, ID_NAME, PACKAGE_NAME);
        int minuteNumberPickerId = system.getIdentifier(MINUTE_NAME, ID_NAME, PACKAGE_NAME);
        int amPmPickerId = system.getIdentifier(AMPM_NAME, ID_NAME, PACKAGE_NAME);
        // 获得NumberPicker组件
        NumberPicker hourNumberPicker = (NumberPicker) timePicker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = (NumberPicker) timePicker.findViewById(minuteNumberPickerId);
        NumberPicker amPmPicker = (NumberPicker) timePicker.findViewById(amPmPickerId);
        // Text colour is set for all three pickers before any divider; the two steps touch
        // different fields, so their order does not change the result.
        setTextColor(hourNumberPicker, context);
        setTextColor(minuteNumberPicker, context);
        setTextColor(amPmPicker, context);

        setDividerColor(hourNumberPicker, context);
        setDividerColor(minuteNumberPicker, context);
        setDividerColor(amPmPicker, context);
    }
}
