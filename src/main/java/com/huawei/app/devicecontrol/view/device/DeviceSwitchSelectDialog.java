/*
 * Shows a single-button dialog whose content is a list and hands the picked entry to a callback.
 * The Builder collects an adapter and a listener; createContentView inflates the layout and, when
 * its root is a ListView, attaches the adapter and a click handler. Clicks with a null view or a
 * position outside the adapter are only recorded by the analytics call, while valid ones pass the
 * view, position and adapter item to the listener.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 设备控制界面单选列表模式
 */
public class DeviceSwitchSelectDialog extends BaseDeviceSingleButtonDialog {
    public DeviceSwitchSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 列表项选中回调。
     */
    public interface OnItemSelectListener {
        /**
         * 当某一项被选中时触发。
         *
         * @param view     所在位置对应的View
         * @param position 所在位置
         * @param value    所在位置的数据值
         */
        void onItemSelected(View view, int position, Object value);
    }

    /**
     * 构建DeviceSwitchSelectDialog。
     */
    public static class Builder extends BaseDeviceSingleButtonDialog.Builder {
        public Context context;

        /**
         * Read when createContentView runs, so setting a new adapter afterwards does not reach a
         * list already built.
         */
        public BaseAdapter adapter;

        /**
         * Read at click time, so it can be set or replaced after the content is built.
         */
        public OnItemSelectListener itemSelectListener;

        /**
         * 创建构建器。
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            super(context);
            this.context = context;
        }

        public Builder setDialogButtonListener(BaseDeviceSingleButtonDialog.OnButtonClickListener listener) {
            super.setClickListener(listener);
            return this;
        }

        /**
         * Passes the resource id to the base builder's setButtonText, so it sets the button label.
         */
        public Builder setDialogTitleResId(int resId) {
            super.setButtonText(resId);
            return this;
        }

        /**
         * Passes the resource id to the base builder's setTitle.
         */
        public Builder setDialogMessageResId(int resId) {
            super.setTitle(resId);
            return this;
        }

        /**
         * 设置列表适配器。
         *
         * @param adapter 适配器
         * @return 构建器
         */
        public Builder setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * 设置列表项选中回调。
         *
         * @param listener 回调
         * @return 构建器
         */
        public Builder setItemSelectListener(OnItemSelectListener listener) {
            itemSelectListener = listener;
            return this;
        }

        @Override
        public View createContentView() {
            View contentView = View.inflate(context, R.layout.device_switch_select_dialog_content, null);
            // A root that is not a ListView is returned without an adapter or click handler.
            if (contentView instanceof ListView) {
                setupList((ListView) contentView, adapter);
            }
            return contentView;
        }

        @Override
        public BaseDeviceSingleButtonDialog createDialog() {
            return new DeviceSwitchSelectDialog(context, R.style.Custom_Dialog_Style);
        }

        /**
         * 创建Dialog。
         *
         * @return 新创建的DeviceSwitchSelectDialog实例
         */
        public DeviceSwitchSelectDialog createSelectDialog() {
            // Falls back to a new dialog without the built content if the base builder returns
            // another type.
            BaseDeviceSingleButtonDialog dialog = super.build();
            if (dialog instanceof DeviceSwitchSelectDialog) {
                return (DeviceSwitchSelectDialog) dialog;
            }
            return new DeviceSwitchSelectDialog(context, R.style.Custom_Dialog_Style);
        }

        public final void setupList(ListView listView, BaseAdapter listAdapter) {
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @HAInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (view == null) {
                        ViewClickInstrumentation.clickOnListView(parent, view, position);
                        return;
                    }
                    // The position is checked against the adapter's count at click time, and a
                    // null adapter also ends here.
                    if (listAdapter == null || position < 0 || position >= listAdapter.getCount()) {
                        ViewClickInstrumentation.clickOnListView(parent, view, position);
                        return;
                    }
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(view, position, listAdapter.getItem(position));
                    }
                    ViewClickInstrumentation.clickOnListView(parent, view, position);
                }
            });
        }
    }
}
