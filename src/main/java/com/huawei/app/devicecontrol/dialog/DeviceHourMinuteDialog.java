/*
 * Builds a dialog with circular hour and minute wheels through a Builder on top of
 * BaseDeviceDialog. The Builder's createContentView inflates the layout, finds the wheels and runs
 * setupWheels. setupWheels sets the 0 to 23 and 0 to 59 adapters, units, text sizes and colour,
 * and listeners that send the current hour and minute to an optional selection listener on each
 * change. buildDialog returns the dialog from the base create. setSelectedTime, setCurrentItems
 * and stopWheels act on the wheels and adapters that createContentView set up.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.NumericRangeAdapter;
import cafebabe.WheelScrollListener;

import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * hour and minute wheel dialog
 *
 */
public class DeviceHourMinuteDialog extends BaseDeviceDialog {
    public DeviceHourMinuteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setSpreadGravity(boolean isSpread) {
        super.setSpreadGravity(isSpread);
    }

    /**
     * builder
     */
    public static class Builder extends BaseDeviceDialog.Builder {
        public Context dialogContext;

        public VerticalWheelView hourWheel;

        public VerticalWheelView minuteWheel;

        public HourMinuteSelectedListener selectedListener;

        public NumericRangeAdapter hourAdapter;

        public NumericRangeAdapter minuteAdapter;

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
            View contentView = View.inflate(dialogContext, R.layout.device_hour_min_time_dialog_content_1, null);
            hourWheel = contentView.findViewById(R.id.device_hour_min_dialog_hour_wheel);
            minuteWheel = contentView.findViewById(R.id.device_hour_min_dialog_minute_wheel);
            setupWheels(hourWheel, minuteWheel);
            return contentView;
        }

        @Override
        public BaseDeviceDialog createDialog() {
            // Overrides the base factory so the built dialog is a DeviceHourMinuteDialog with
            // Custom_Dialog_Style.
            return new DeviceHourMinuteDialog(dialogContext, R.style.Custom_Dialog_Style);
        }

        /**
         * 创建弹窗
         *
         * @return DeviceHourMinuteDialog
         */
        public DeviceHourMinuteDialog buildDialog() {
            // When the base create returns another type, a separate new dialog with the same style
            // is returned in its place, not the instance create built.
            BaseDeviceDialog create = super.create();
            if (create instanceof DeviceHourMinuteDialog) {
                return (DeviceHourMinuteDialog) create;
            } else {
                return new DeviceHourMinuteDialog(dialogContext, R.style.Custom_Dialog_Style);
            }
        }

        public final void setupWheels(VerticalWheelView hourView, VerticalWheelView minuteView) {
            hourView.setCircularScroll(true);
            minuteView.setCircularScroll(true);
            // 设置当前选择项的适配器
            hourAdapter = new NumericRangeAdapter(0, 23);
            hourView.setWheelAdapter(hourAdapter);
            minuteAdapter = new NumericRangeAdapter(0, 59);
            minuteView.setWheelAdapter(minuteAdapter);
            // 设置滚轮单位
            hourView.setScaleUnit(dialogContext.getString(R.string.device_control_hour));
            minuteView.setScaleUnit(dialogContext.getString(R.string.device_control_minute));
            hourView.setNormalItemsTextSize(15);
            hourView.setSelectedItemTextSize(20);
            hourView.setAdditionalItemHeight(22.0f);
            minuteView.setNormalItemsTextSize(15);
            minuteView.setSelectedItemTextSize(20);
            minuteView.setAdditionalItemHeight(22.0f);
            // One colour read from resources is used for the unselected items of both wheels.
            int scaleNormalColor = ContextCompat.getColor(dialogContext, R.color.timer_picker_secend);
            hourView.setNormalItemsPaintColor(scaleNormalColor);
            minuteView.setNormalItemsPaintColor(scaleNormalColor);
            hourView.setVerticalWheelChangedListeners(new WheelScrollListener() {
                @Override
                public void onWheelChanged(VerticalWheelView wheel, int oldIndex, int newIndex) {
                    // The index arguments are current positions: the hour wheel's new index and
                    // the minute wheel's current item, along with their adapter values. For
                    // example, moving the hour to index 7 while the minute sits at index 30
                    // reports (7, 7, 30, 30) with the default ranges.
                    if (selectedListener != null) {
                        selectedListener.onSelected(hourAdapter.valueAt(newIndex), newIndex,
                            minuteAdapter.valueAt(minuteView.getCurrScrollItem()), minuteView.getCurrScrollItem());
                    }
                }
            });
            minuteView.setVerticalWheelChangedListeners(new WheelScrollListener() {
                @Override
                public void onWheelChanged(VerticalWheelView wheel, int oldIndex, int newIndex) {
                    // Mirror of the hour listener: the hour wheel's current item and the minute
                    // wheel's new index are reported, so each callback carries the full time.
                    if (selectedListener != null) {
                        selectedListener.onSelected(hourAdapter.valueAt(hourView.getCurrScrollItem()),
                            hourView.getCurrScrollItem(), minuteAdapter.valueAt(newIndex), newIndex);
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
         * Takes wheel indexes, not values; each wheel is null-checked because both are only
         * assigned in createContentView.
         */
        public final Builder setCurrentItems(int hourIndex, int minuteIndex) {
            if (hourWheel != null) {
                hourWheel.setCurrentItem(hourIndex, false);
            }
            if (minuteWheel != null) {
                minuteWheel.setCurrentItem(minuteIndex, false);
            }
            return this;
        }

        /**
         * set time
         *
         * @param hour      hour
         * @param minute    minute
         */
        public void setSelectedTime(int hour, int minute) {
            // Turns values into indexes through the adapters, which exist only after setupWheels,
            // so createContentView must have run first; the indexes go to setCurrentItems as
            // returned.
            int hourIndex = hourAdapter.indexOf(hour);
            int minuteIndex = minuteAdapter.indexOf(minute);
            setCurrentItems(hourIndex, minuteIndex);
        }

        /**
         * 设置时间选中监听
         *
         * @param listener listener
         * @return Builder
         */
        public Builder setOnTimeSelectedListener(final HourMinuteSelectedListener listener) {
            this.selectedListener = listener;
            return this;
        }

        /**
         * Passes the argument on as the title resource through setTitleResId.
         */
        public Builder setDialogTheme(final int titleResId) {
            super.setTitleResId(titleResId);
            return this;
        }

        /**
         * 停止滚动
         */
        public void stopWheels() {
            // Each wheel is null-checked, so a call before createContentView has no effect.
            if (hourWheel != null) {
                hourWheel.stopScroll();
            }
            if (minuteWheel != null) {
                minuteWheel.stopScroll();
            }
        }
    }

    /**
     * listener
     */
    public interface HourMinuteSelectedListener {
        /**
         * 滚轮选中时间变化
         *
         * @param hourOption hourOption
         * @param previousHourIndex previousHourIndex
         * @param minuteOption minuteOption
         * @param previousMinuteIndex previousMinuteIndex
         */
        void onSelected(int hourOption, int previousHourIndex, int minuteOption, int previousMinuteIndex);
    }
}
