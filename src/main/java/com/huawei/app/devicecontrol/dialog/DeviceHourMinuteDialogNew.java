/*
 * Builds a time dialog from two HwAdvancedNumberPicker widgets, hours 0 to 23 and minutes 0 to 59,
 * through a Builder on top of BaseDeviceDialog. The Builder's createContentView inflates the
 * layout, finds both pickers and runs setupPickers. setupPickers sets ranges, units, two-digit
 * formatting, dividers and change listeners that send the current hour and minute to an optional
 * ValueSelectedListener. buildDialog returns the dialog from the base create. adjustWindowSize
 * sizes and places the built dialog's window for portrait, PC, tablet or any other layout.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.PickerHelper;
import com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

/**
 * hour and minute picker dialog
 *
 */
public class DeviceHourMinuteDialogNew extends BaseDeviceDialog {
    public DeviceHourMinuteDialogNew(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Does nothing when there is no window. Gravity starts at centre. Portrait and PC set an
     * explicit width, a tablet that is neither is placed by WindowStyleHelper, and every remaining
     * case moves the dialog to the bottom at full width.
     */
    public void adjustWindowSize(boolean isPort, boolean isPc) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (isPort || isPc) {
            if (lp != null) {
                // Portrait takes priority with a span of 12, and PC alone uses 24. The width from
                // getItemWidth is multiplied by 4 and 36 is added before dpToPxFor converts it, so
                // an item width of 50 gives 236.
                int itemSpan = isPort ? 12 : 24;
                int dialogWidth = DensityUtils2.getItemWidth(getContext(), itemSpan, 12, 8);
                lp.width = DensityUtils2.dpToPxFor(getContext(), dialogWidth * 4 + 36);
                window.setAttributes(lp);
            }
        } else if (DensityUtils2.isPadDevice()) {
            WindowStyleHelper windowStyleHelper = new WindowStyleHelper();
            windowStyleHelper.setDialogPosition(getContext(), this);
        } else {
            window.setGravity(Gravity.BOTTOM);
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * builder
     */
    public static class Builder extends BaseDeviceDialog.Builder {
        public Context dialogContext;

        public HwAdvancedNumberPicker hourPicker;

        public HwAdvancedNumberPicker minutePicker;

        public ValueSelectedListener listener;

        /**
         * builder
         *
         * @param context context
         */
        public Builder(Context context) {
            super(context);
            this.dialogContext = context;
        }

        @Override
        public View createContentView() {
            View contentView = View.inflate(dialogContext, R.layout.device_hour_min_time_dialog_content_new, null);
            hourPicker = contentView.findViewById(R.id.device_hour_min_dialog_hour_wheel);
            minutePicker = contentView.findViewById(R.id.device_hour_min_dialog_minute_wheel);
            setupPickers(hourPicker, minutePicker);
            return contentView;
        }

        @Override
        public BaseDeviceDialog createDialog() {
            // Overrides the base factory so the built dialog is a DeviceHourMinuteDialogNew with
            // Timer_Dialog_Style.
            return new DeviceHourMinuteDialogNew(dialogContext, R.style.Timer_Dialog_Style);
        }

        /**
         * 创建弹窗
         *
         * @return DeviceHourMinuteDialogNew
         */
        public DeviceHourMinuteDialogNew buildDialog() {
            // When the base create returns another type, a separate new dialog with the same style
            // is returned instead of the instance create built.
            BaseDeviceDialog create = super.create();
            if (create instanceof DeviceHourMinuteDialogNew) {
                return (DeviceHourMinuteDialogNew) create;
            } else {
                return new DeviceHourMinuteDialogNew(dialogContext, R.style.Timer_Dialog_Style);
            }
        }

        /**
         * The parameters shadow the fields of the same name; the listeners capture these
         * parameters, which createContentView passes in as the fields.
         */
        public final void setupPickers(HwAdvancedNumberPicker hourPicker, HwAdvancedNumberPicker minutePicker) {
            hourPicker.setMaxValue(23);
            hourPicker.setMinValue(0);
            minutePicker.setMaxValue(59);
            minutePicker.setMinValue(0);
            hourPicker.setStringUnit(" " + dialogContext.getString(R.string.device_control_hour));
            minutePicker.setStringUnit(" " + dialogContext.getString(R.string.device_control_minute));
            hourPicker.setFormatter(PickerHelper.TWO_DIGIT_FORMATTER);
            minutePicker.setFormatter(PickerHelper.TWO_DIGIT_FORMATTER);
            hourPicker.setSelectionDivider(ContextCompat.getDrawable(dialogContext, R.drawable.time_wheel_divider));
            minutePicker.setSelectionDivider(ContextCompat.getDrawable(dialogContext, R.drawable.time_wheel_divider));
            hourPicker.setOnValueChangedListener(
                new com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker picker,
                            int oldVal, int newVal) {
                        // Reports the hour picker's new value together with the minute picker's
                        // current value, always in hour then minute order.
                        if (listener != null) {
                            listener.onValueSelected(newVal, minutePicker.getValue());
                        }
                    }
                });
            minutePicker.setOnValueChangedListener(
                new com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker picker,
                            int oldVal, int newVal) {
                        // The minute counterpart: the hour picker's current value comes first,
                        // then the new minute.
                        if (listener != null) {
                            listener.onValueSelected(hourPicker.getValue(), newVal);
                        }
                    }
                });
        }

        /**
         * 点击按钮响应
         *
         * @param listener listener
         * @return Builder
         */
        public Builder setOnDialogListener(final DialogButtonListener listener) {
            super.setButtonListener(listener);
            return this;
        }

        /**
         * set time
         *
         * @param hour      hour
         * @param minute    minute
         */
        public void setSelectedTime(int hour, int minute) {
            // Needs createContentView to have run, because the pickers are only assigned there;
            // the values go to setValue as given.
            hourPicker.setValue(hour);
            minutePicker.setValue(minute);
        }

        /**
         * 设置数值选中监听
         *
         * @param listener listener
         * @return Builder
         */
        public Builder setOnValueSelectedListener(final ValueSelectedListener listener) {
            // Only one listener is held, so a later call replaces it; passing null stops
            // reporting, since both picker listeners check for null.
            this.listener = listener;
            return this;
        }

        /**
         * Passes the argument on as the title resource through setTitleResId.
         */
        public Builder setDialogTheme(final int titleResId) {
            super.setTitleResId(titleResId);
            return this;
        }
    }

    /**
     * firstValue is the hour and secondValue the minute, as sent by the picker listeners in
     * setupPickers.
     */
    public interface ValueSelectedListener {
        /**
         * 选中数值变化
         *
         * @param firstValue firstValue
         * @param secondValue secondValue
         */
        void onValueSelected(int firstValue, int secondValue);
    }
}
