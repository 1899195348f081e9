/*
 * Builds a device dialog whose content is one cyclic wheel picker, filled either from a ready item
 * source or from a list turned into strings. The Builder collects the items, the adapter and the
 * listeners. When the base builder asks for content, createContentView inflates the wheel layout,
 * and setupWheelView applies the adapter and text sizes. It also adds a change listener that
 * forwards each scroll to the registered OnWheelChangedListener. The wheel reference lives on the
 * Builder, so setIndex has an effect only after the content view has been created.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.view.View;

import cafebabe.ItemSource;
import cafebabe.StringArrayItems;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.WheelView;

import java.util.List;

/**
 * Dialog shell made by the nested Builder; it adds nothing beyond the base constructor with the
 * given theme.
 */
public class DeviceTimeDialog extends BaseDeviceDialog {
    public DeviceTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 滑轮值改变监听器
     */
    public interface OnWheelChangedListener {
        /**
         * 当前值改变
         *
         * @param wheel 时间滑轮WheelView对象
         * @param prev  当前的值
         * @param select  改变后的值
         */
        void onWheelChanged(WheelView wheel, int prev, int select);
    }

    /**
     * 滑轮对话框Builder
     */
    public static class Builder<T> extends BaseDeviceDialog.Builder {
        public Context context;

        public List<T> items;

        public OnWheelChangedListener wheelChangedListener;

        /**
         * When non-null, this is used as the wheel's adapter in place of items.
         */
        public ItemSource adapter;

        /**
         * Set only by createContentView when the inflated root is a WheelView; it stays null
         * before then.
         */
        public WheelView wheelView;

        /**
         * 构造方法
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Returns null instead of a view when the layout root is not a WheelView, and in that case
         * the wheel setup is skipped.
         */
        @Override
        public View createContentView() {
            View view = View.inflate(context, R.layout.device_single_time_dialog_content, null);
            if (view instanceof WheelView) {
                wheelView = (WheelView) view;
            }
            if (wheelView != null) {
                setupWheelView(wheelView);
            }
            return wheelView;
        }

        @Override
        public BaseDeviceDialog createDialog() {
            return new DeviceTimeDialog(context, R.style.Custom_Dialog_Style);
        }

        /**
         * 构建自定义Dialog对象
         *
         * @return 自定义Dialog对象
         */
        public DeviceTimeDialog build() {
            // If the base create yields any other dialog type, a new DeviceTimeDialog with the
            // custom style is returned in its place.
            BaseDeviceDialog dialog = super.create();
            if (dialog instanceof DeviceTimeDialog) {
                return (DeviceTimeDialog) dialog;
            }
            return new DeviceTimeDialog(context, R.style.Custom_Dialog_Style);
        }

        /**
         * An explicit adapter wins over items. Otherwise each item becomes String.valueOf(item),
         * so a list [5, 10] shows "5" and "10", and a null list gives an empty wheel.
         */
        public final void setupWheelView(WheelView wheelView) {
            wheelView.setCyclic(true);
            if (null != adapter) {
                wheelView.setAdapter(adapter);
            } else {
                int size = items != null ? items.size() : 0;
                String[] strings = new String[size];
                for (int i = 0; i < size; i++) {
                    strings[i] = String.valueOf(items.get(i));
                }
                StringArrayItems arrayWheelAdapter = new StringArrayItems(strings);
                wheelView.setAdapter(arrayWheelAdapter);
            }
            // 字体大小
            wheelView.setItemTextSize(15);
            wheelView.setValueTextSize(18);
            // 添加change事件
            wheelView.addChangingListener((wheel, prev, select) -> {
                if (getWheelChangedListener(this) != null) {
                    getWheelChangedListener(this).onWheelChanged(wheel, prev, select);
                }
            });

        }

        /**
         * 设置按钮监听
         *
         * @param listener 点击监听器
         * @return Builder对象
         */
        public Builder<T> setButtonListener3(DialogButtonListener listener) {
            super.setButtonListener(listener);
            return this;
        }

        /**
         * 设置刻度改变监听器
         *
         * @param listener 刻度改变监听器
         * @return Builder对象
         */
        public Builder<T> setWheelChangedListener(OnWheelChangedListener listener) {
            wheelChangedListener = listener;
            return this;
        }

        /**
         * 设置标题
         *
         * @param strTitle 标题
         * @return Builder对象
         */
        public Builder<T> setTitle2(String strTitle) {
            super.setTitle(strTitle);
            return this;
        }

        /**
         * A null or empty list is ignored, and the earlier items stay in place.
         */
        public Builder<T> setItems(List<T> items) {
            if (items != null && !items.isEmpty()) {
                this.items = items;
            }
            return this;
        }

        /**
         * 设置刻度的值
         *
         * @param index 刻度的值
         */
        public void setIndex(int index) {
            // Has no effect until createContentView has stored the wheel.
            if (wheelView != null) {
                wheelView.setCurrentItem(index);
            }
        }

        public static OnWheelChangedListener getWheelChangedListener(Builder builder) {
            return builder.wheelChangedListener;
        }
    }
}
