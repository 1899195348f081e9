/*
 * Builds a device dialog around a circular vertical wheel whose entries are the string forms of a
 * list, with an optional unit label and a starting index. The Builder stores the items, unit,
 * index and listeners. createContentView inflates the wheel layout, and setupWheelView fills and
 * styles it, then scrolls to currentIndex. On every scroll change, notifyValueChanged reads the
 * entry at the new position, parses it as an integer and hands it to the OnValueSelectedListener,
 * so the entries are expected to be numeric text. Builder settings changed after the content view
 * is created do not reach the wheel, because setup copies them once.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.view.View;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;
import cafebabe.StringArrayItems;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.List;

/**
 * Tag for the log entry written when a wheel entry cannot be parsed as a number.
 */
public class DeviceVerticalWheelDialog extends BaseDeviceDialog { public static final String TAG = DeviceVerticalWheelDialog.class.getSimpleName();

    public DeviceVerticalWheelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * OnValueSelectedListener
     */
    public interface OnValueSelectedListener {
        /**
         * onValueSelected
         *
         * @param value value
         */
        void onValueSelected(int value);
    }

    /**
     * VerticalWheelDialog的Builder类
     *
     * @param <T> 泛型
     */
    public static class Builder<T> extends BaseDeviceDialog.Builder {
        public Context context;

        public List<T> items;

        public String scaleUnit;

        /**
         * Starting wheel position, never negative, applied once when the wheel is set up.
         */
        public int currentIndex;

        public OnValueSelectedListener listener;

        /**
         * Builder
         *
         * @param context context
         */
        public Builder(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public View createContentView() {
            View view = View.inflate(context, R.layout.device_wheel_dialog_content, null);
            // Yields null when the layout root is not a VerticalWheelView, and then no setup runs
            // and the content view is null.
            VerticalWheelView wheelView = view instanceof VerticalWheelView ? (VerticalWheelView) view : null;

            if (null != wheelView) {
                setupWheelView(wheelView);
            }

            return wheelView;
        }

        @Override
        public BaseDeviceDialog createDialog() {
            return new DeviceVerticalWheelDialog(context, R.style.Custom_Dialog_Style);
        }

        /**
         * 构建自定义Dialog对象
         *
         * @return 自定义Dialog对象
         */
        public DeviceVerticalWheelDialog build() {
            // If the base create yields any other dialog type, a new DeviceVerticalWheelDialog
            // with the custom style is returned instead.
            BaseDeviceDialog dialog = super.create();
            if (dialog instanceof DeviceVerticalWheelDialog) {
                return (DeviceVerticalWheelDialog) dialog;
            }
            return new DeviceVerticalWheelDialog(context, R.style.Custom_Dialog_Style);
        }

        /**
         * setItems
         *
         * @param items items
         * @return Builder
         */
        public Builder<T> setItems(List<T> items) {
            // Null is stored as given and produces an empty wheel at setup.
            this.items = items;
            return this;
        }

        /**
         * setScaleUnit
         *
         * @param unit unit
         * @return Builder
         */
        public Builder<T> setScaleUnit(String unit) {
            this.scaleUnit = unit;
            return this;
        }

        /**
         * setButtonListener
         *
         * @param listener listener
         * @return Builder
         */
        public Builder<T> setButtonListener4(BaseDeviceDialog.DialogButtonListener listener) {
            super.setButtonListener(listener);
            return this;
        }

        /**
         * setValueListener
         *
         * @param listener listener
         * @return Builder
         */
        public Builder<T> setValueListener(OnValueSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * setTitleResId
         *
         * @param resId resId
         * @return Builder
         */
        public Builder<T> setTitleResId2(int resId) {
            super.setTitleResId(resId);
            return this;
        }

        /**
         * setCurrentIndex
         *
         * @param currentIndex currentIndex
         * @return Builder
         */
        public Builder<T> setCurrentIndex(int currentIndex) {
            // Negative values clamp to 0, so -3 becomes 0; no upper bound against the item count
            // is checked here.
            this.currentIndex = currentIndex < 0 ? 0 : currentIndex;
            return this;
        }

        /**
         * getCurrentIndex
         *
         * @return current index
         */
        public int getCurrentIndex() {
            return this.currentIndex;
        }

        public final void setupWheelView(VerticalWheelView wheelView) {
            wheelView.setCircularScroll(true);

            // Each item becomes String.valueOf(item), so Integer items 16 to 30 yield "16" to
            // "30", which notifyValueChanged can parse back.
            int size = items != null ? items.size() : 0;
            String[] strings = new String[size];
            for (int i = 0; i < size; i++) {
                strings[i] = String.valueOf(items.get(i));
            }

            StringArrayItems arrayWheelAdapter = new StringArrayItems(strings);
            wheelView.setWheelAdapter(arrayWheelAdapter);
            wheelView.setScaleUnit(scaleUnit);

            // Sizes are given in dp and converted to pixels for the current display: 15 for the
            // other rows, 20 for the selected row, plus 22 of extra row height.
            wheelView.setNormalItemsTextSize(DensityUtils2.dpToPxFor(context, 15.0f));
            wheelView.setSelectedItemTextSize(DensityUtils2.dpToPxFor(context, 20.0f));
            wheelView.setAdditionalItemHeight(DensityUtils2.dpToPxFor(context, 22.0f));
            wheelView.setVerticalWheelChangedListeners((wheel, oldPosition, newPosition)
                    -> notifyValueChanged(arrayWheelAdapter, wheel, oldPosition, newPosition));
            // The scroll comes last, after the adapter is in place, so the index refers to the
            // loaded entries.
            wheelView.setCurrScrollItem(this.currentIndex);
        }

        public final void notifyValueChanged(StringArrayItems arrayWheelAdapter, VerticalWheelView wheel,
            int oldPosition, int newPosition) {
            // Does nothing without a listener. An entry "25" reports 25, while an entry such as
            // "25 min" throws NumberFormatException; that is logged and the listener is not
            // called.
            if (listener != null) {
                try {
                    int value = Integer.parseInt(arrayWheelAdapter.getItem(newPosition));
                    listener.onValueSelected(value);
                } catch (NumberFormatException ignored) {
                    Logger4.errorWithFile(true, TAG, "onChanged NumberFormatException");
                }
            }
        }
    }
}
