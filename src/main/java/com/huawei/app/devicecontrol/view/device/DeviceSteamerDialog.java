/*
 * Shows a dialog docked to the bottom of the screen with two vertical wheels side by side. The
 * Builder stores a value list, a unit and a starting value per side, then createContentView
 * inflates the layout, fills each wheel with the values' text and selects the starting entry. A
 * scroll listener on each wheel writes the newly scrolled position into leftSelected or
 * rightSelected, which getSelectedIndexes returns. A side with no values has its wheel hidden.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cafebabe.StringArrayItems;
import cafebabe.WheelScrollListener;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.List;

/**
 * 设备控制页面底部弹出的对话框，左右各一列滚轮用于设置值。
 */
public class DeviceSteamerDialog extends BaseDeviceDialog {
    public DeviceSteamerDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder<T> extends BaseDeviceDialog.Builder {
        public Context context;

        /**
         * The wheel fields stay null until createContentView runs, so setLeftCurrentItem and
         * setRightCurrentItem do nothing before then.
         */
        public VerticalWheelView leftWheel;

        public VerticalWheelView rightWheel;

        public List<T> leftValues;

        public List<T> rightValues;

        public String leftUnit;

        public String rightUnit;

        /**
         * Despite the name, these are compared with the entries' text as values, not used as
         * positions; see setWheelCurrentItem.
         */
        public int leftInitialIndex;

        public int rightInitialIndex;

        /**
         * Last positions reported by the wheel listeners; they start at 0 and only the listeners
         * change them.
         */
        public int leftSelected;

        public int rightSelected;

        public Builder(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * 设置对话框标题
         *
         * @param title 标题值
         * @return Builder
         */
        public Builder<T> setDialogTitle(String title) {
            super.setTitle(title);
            return this;
        }

        public Builder<T> setDialogButtonListener(BaseDeviceDialog.DialogButtonListener listener) {
            super.setButtonListener(listener);
            return this;
        }

        /**
         * 设置左侧滚动数据列表
         *
         * @param leftValues 滚动值
         * @param leftUnit 单位
         * @param leftInitialIndex 初始选中的值
         * @return Builder
         */
        public Builder<T> setLeftValues(List<T> leftValues, String leftUnit, int leftInitialIndex) {
            // A null list keeps the list set earlier instead of clearing it, while the unit and
            // starting value are always replaced.
            if (leftValues != null) {
                this.leftValues = leftValues;
            }
            this.leftUnit = leftUnit;
            this.leftInitialIndex = leftInitialIndex;
            return this;
        }

        /**
         * 设置右侧滚动数据列表
         *
         * @param rightValues 滚动值
         * @param rightUnit 单位
         * @param rightInitialIndex 初始选中的值
         * @return Builder
         */
        public Builder<T> setRightValues(List<T> rightValues, String rightUnit, int rightInitialIndex) {
            if (rightValues != null) {
                this.rightValues = rightValues;
            }
            this.rightUnit = rightUnit;
            this.rightInitialIndex = rightInitialIndex;
            return this;
        }

        @Override
        public View createContentView() {
            View layout = View.inflate(context, R.layout.device_steamer_dialog_content, null);
            leftWheel = (VerticalWheelView) layout.findViewById(R.id.wheelview1);
            rightWheel = (VerticalWheelView) layout.findViewById(R.id.wheelview2);
            setupWheel(leftWheel, leftValues, leftUnit, leftInitialIndex);
            setupWheel(rightWheel, rightValues, rightUnit, rightInitialIndex);
            return layout;
        }

        @Override
        public BaseDeviceDialog createDialog() {
            return new DeviceSteamerDialog(context, R.style.Custom_Dialog_Style);
        }

        @Override
        public void applyWindowLayout(BaseDeviceDialog dialog, View contentView) {
            if (dialog == null || contentView == null) {
                return;
            }
            dialog.addContentView(contentView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            // With no window the bottom gravity and full width are skipped, but the content and
            // outside-touch setting are already applied.
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }

        /**
         * 创建Dialog。
         *
         * @return 新创建的DeviceSteamerDialog实例
         */
        public DeviceSteamerDialog create2() {
            // If the base builder returns another dialog type, a new dialog without this content
            // or window setup is returned instead.
            BaseDeviceDialog dialog = super.create();
            return dialog instanceof DeviceSteamerDialog
                ? (DeviceSteamerDialog) dialog
                : new DeviceSteamerDialog(context, R.style.Custom_Dialog_Style);
        }

        /**
         * 获取左右滚轮选中的索引
         *
         * @return 左右两侧选中的索引
         */
        public int[] getSelectedIndexes() {
            return new int[] {leftSelected, rightSelected};
        }

        /**
         * 设置左侧滚动列表当前项
         *
         * @param value 数据值
         */
        public void setLeftCurrentItem(int value) {
            setWheelCurrentItem(leftWheel, leftValues, value);
        }

        /**
         * 设置右侧滚动列表当前项
         *
         * @param value 数据值
         */
        public void setRightCurrentItem(int value) {
            setWheelCurrentItem(rightWheel, rightValues, value);
        }

        public final void setupWheel(VerticalWheelView wheel, List<T> values, String unit, int initialIndex) {
            if (values == null || values.isEmpty()) {
                wheel.setVisibility(View.GONE);
                return;
            }
            wheel.setVisibility(View.VISIBLE);
            wheel.setCircularScroll(true);
            // A null or empty unit becomes an empty string, and entries are shown through
            // String.valueOf, so a null entry reads as "null".
            String safeUnit = TextUtils.isEmpty(unit) ? "" : unit;
            int size = values.size();
            String[] textVals = new String[size];
            for (int i = 0; i < size; i++) {
                textVals[i] = String.valueOf(values.get(i));
            }
            wheel.setScaleUnit(safeUnit);
            wheel.setNormalItemsTextSize(15);
            wheel.setSelectedItemTextSize(20);
            wheel.setAdditionalItemHeight(22f);
            wheel.setWheelAdapter(new StringArrayItems(textVals));
            wheel.setVerticalWheelChangedListeners(new WheelScrollListener() {
                @Override
                public void onWheelChanged(VerticalWheelView wheelView, int oldScroll, int newScroll) {
                    if (wheelView == null) {
                        return;
                    }
                    // The shared listener tells the wheels apart by view id: only wheelview1
                    // counts as left, and any other id writes the right index.
                    if (wheelView.getId() == R.id.wheelview1) {
                        leftSelected = newScroll;
                    } else {
                        rightSelected = newScroll;
                    }
                }
            });
            // The starting value goes through the same value lookup as setLeftCurrentItem and
            // setRightCurrentItem.
            setWheelCurrentItem(wheel, values, initialIndex);
        }

        /**
         * Finds the first entry whose text equals the number's text and scrolls there, falling
         * back to position 0 when none matches. Example: values [30, 40, 50] with 40 select
         * position 1, while 45 selects position 0. A null wheel or empty list does nothing.
         */
        public void setWheelCurrentItem(VerticalWheelView wheel, List<T> values, int selectedValue) {
            if (wheel == null || values == null || values.isEmpty()) {
                return;
            }
            int index = 0;
            for (int i = 0, len = values.size(); i < len; i++) {
                if (TextUtils.equals(String.valueOf(values.get(i)), String.valueOf(selectedValue))) {
                    index = i;
                    break;
                }
            }
            wheel.setCurrScrollItem(index);
        }
    }
}
