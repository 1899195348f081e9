/*
 * ListView adapter that shows PermissionItem entries as rows with an icon, a title and a
 * description, each taken from resource ids on the item. getView inflates a row once, stores its
 * views in a PermissionNoticeViewHolder kept in the view tag, and reuses that holder for recycled
 * rows. The list is supplied through setDataList.
 */
package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.PermissionItem;

import com.huawei.app.about.R;

import java.util.List;

/**
 * 隐私协议授权声明权限列表适配器
 */
public class PermissionNoticeAdapter extends BaseAdapter {
    /**
     * Null until setDataList is called; getCount then reports 0.
     */
    public List<PermissionItem> dataList;

    public Context context;

    /**
     * 隐私协议授权声明权限列表适配器
     * @param context 上下文
     */
    public PermissionNoticeAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range or missing data yields null instead of throwing.
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no context or data, no row view is produced.
        if (context == null || dataList == null) {
            return null;
        }
        PermissionNoticeViewHolder view = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_permission_notice_item, null);
            view = new PermissionNoticeViewHolder();
            ImageView icon = convertView.findViewById(R.id.permission_global_icon);
            TextView title = convertView.findViewById(R.id.permission_global_title);
            TextView textView = convertView.findViewById(R.id.permission_global_content);
            view.setIcon(icon);
            view.setTitle(title);
            view.setDescription(textView);
            convertView.setTag(view);
        } else {
            // A recycled view whose tag is not a holder leaves view null, so the row is returned
            // without new content.
            Object tag = convertView.getTag();
            if (tag instanceof PermissionNoticeViewHolder) {
                view = (PermissionNoticeViewHolder) tag;
            }
        }

        if (null != view && position >= 0 && position < dataList.size()) {
            PermissionItem item = dataList.get(position);
            // A null entry returns the row as is, possibly still showing a recycled row's content.
            if (item == null) {
                return convertView;
            }
            // getIconId, getTitleId and getDescriptionId are resource ids, so setText resolves
            // them as string resources.
            view.icon.setImageResource(item.getIconId());
            view.title.setText(item.getTitleId());
            view.description.setText(item.getDescriptionId());
        }

        return convertView;
    }

    /**
     * 刷新列表数据
     *
     * @param data 数据
     */
    public void setDataList(List<PermissionItem> data) {
        // Does not call notifyDataSetChanged; the caller must trigger a refresh for a visible list
        // to update.
        this.dataList = data;
    }

    /**
     * Caches a row's three views so recycled rows skip findViewById.
     */
    public static class PermissionNoticeViewHolder {
        public TextView description;

        public ImageView icon;

        public TextView title;

        public TextView getDescription() {
            return description;
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getTitle() {
            return title;
        }

        public void setDescription(TextView description) {
            this.description = description;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public void setTitle(TextView title) {
            this.title = title;
        }
    }
}
