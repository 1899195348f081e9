/*
 * Dialog that shows a list of strings, built through a BaseCustomDialog builder. The builder keeps
 * its own copy of the strings. When the base class asks for content, it inflates the list layout,
 * attaches a ListAdapter over that copy and sets the base maxHeight to one measured row height
 * times the item count. The adapter's views are recycled through a ViewHolder kept in each row's
 * tag. Button setters hand on to the base builder and return this builder so calls can be chained.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;

/**
 * 自定义列表Dialog
 */
public class CustomListDialog extends BaseCustomDialog {
    /**
     * CustomListDialog的构造方法
     *
     * @param context 上下文
     * @param themeId 风格
     */
    public CustomListDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    /**
     * Builder
     */
    public static class Builder extends BaseCustomDialog.BaseDialogBuilder {
        /**
         * Builder-owned list that the adapter reads directly; it is created on the first
         * setListContents call.
         */
        public ArrayList<String> contents;
        public ListView listView;
        public ListAdapter adapter;
        public Context context;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public View createContentView() {
            // Called by the base builder; setListContents must already have run, because the row
            // count and height are fixed here.
            View view = View.inflate(context, R.layout.custom_dialog_list, null);
            initListView(view);
            return view;
        }

        @Override
        public BaseCustomDialog createDialog() {
            return new CustomListDialog(this.context, R.style.CustomDialog);
        }

        /**
         * Copies the given strings into the builder's own list, so later changes to the caller's
         * list are not seen. A null argument leaves the list empty.
         */
        public void setListContents(ArrayList<String> contentArray) {
            if (this.contents == null) {
                this.contents = new ArrayList<String>(6);
            }
            this.contents.clear();
            if (contentArray != null) {
                this.contents.addAll(contentArray);
            }
        }

        public CustomListDialog getListDialog() {
            // Returns null when the base build yields a dialog of some other type.
            if (super.build() instanceof CustomListDialog) {
                return (CustomListDialog) super.build();
            }
            return null;
        }

        public Builder setListNegativeButton(int buttonTextId, OnButtonClickListener listener2Click) {
            super.setNegativeButton(buttonTextId, listener2Click);
            return this;
        }

        public Builder setListPositiveButton(int buttonTextId, OnButtonClickListener listener2Click) {
            super.setPositiveButton(buttonTextId, listener2Click);
            return this;
        }

        public Builder setMessageRes(int titleId) {
            super.setPositiveTextColor(titleId);
            return this;
        }

        public Builder setMessage(String titleStr) {
            super.setTitle(titleStr);
            return this;
        }

        private void initListView(View view) {
            this.listView = view.findViewById(R.id.list);
            // The adapter holds the same list object, so it only sees later setListContents calls
            // if the list already existed at this point.
            adapter = new ListAdapter(this.context, contents);
            listView.setAdapter(adapter);
            View childView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_list_item,
                null);
            // Measuring with 0, 0 means an UNSPECIFIED spec in both directions, so the row takes
            // its natural height.
            childView.measure(0, 0);
            int childHeight = childView.getMeasuredHeight();
            int listHeight = 0;
            if (contents != null) {
                // For example, rows of 48 px and 3 items give 144 px. With no contents the height
                // is 0 and the adapter reports no rows.
                listHeight = childHeight * contents.size();
            }
            super.maxHeight = listHeight;
        }
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder {
        public TextView text;
    }

    /**
     * List Adapter
     */
    public static class ListAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<String> items;

        /**
         * ListAdapter构造方法
         *
         * @param context 上下文
         * @param items   列表数据
         */
        public ListAdapter(@NonNull Context context, ArrayList<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            if (this.items == null) {
                return 0;
            }
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            // Out-of-range positions and a missing list return null instead of throwing.
            if (items == null || position < 0 || position >= items.size()) {
                return null;
            }
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (context == null) {
                // Without a context no row can be inflated, so the recycled view, which may be
                // null, is returned as it is.
                return convertView;
            }
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflating against the parent without attaching it gives the row the parent's
                // layout params.
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_list_item,
                    parent, false);
                viewHolder = new ViewHolder();
                if (convertView == null) {
                    return convertView;
                }
                viewHolder.text = convertView.findViewById(R.id.list_text);
                convertView.setTag(viewHolder);
            } else {
                Object tag = convertView.getTag();
                // A recycled view that lacks a ViewHolder tag is returned without its text being
                // set.
                if (!(tag instanceof ViewHolder)) {
                    return convertView;
                }
                viewHolder = (ViewHolder) tag;
            }
            if (this.items != null && position >= 0 && position < items.size()) {
                viewHolder.text.setText(this.items.get(position));
            }
            return convertView;
        }
    }
}
