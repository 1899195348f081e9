/*
 * Supplies rows for a host picker list, turning each string into an IotHostItemView. When
 * showSelectCountry is set, the last row is drawn with setLastItemText plus the generic country
 * remark string. Every other row gets its name and the maxLines limit. The checked position is
 * only stored and is exposed to fastjson as checkedPosition.
 */
package com.huawei.smarthome.homecommon.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.LogUtil4;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.IotHostItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表弹窗适配器
 *
 */
public class IotHostListAdapter extends BaseAdapter {
    public static final String TAG = IotHostListAdapter.class.getSimpleName();

    public Context context;
    public boolean showSelectCountry = false;
    /**
     * Applies only to rows drawn with setItemName. It stays 1 unless setMaxLines gets a positive
     * value.
     */
    public int maxLines = 1;
    public List<String> data = new ArrayList<>();

    /**
     * 已经被选中的条目
     */
    @JSONField(name = "checkedPosition")
    private int mCheckedPosition;

    public IotHostListAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public String getItem(int index) {
        // Negative or out-of-range indexes return an empty string rather than an exception.
        if (index < 0) {
            return "";
        }

        if (data == null || index >= data.size()) {
            return "";
        }

        return data.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public int getCount() {
        int count;
        if (data != null) {
            count = data.size();
        } else {
            count = 0;
        }
        return count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // New rows use the application context; the context field is used only to look up the
            // remark string.
            convertView = new IotHostItemView(AppGlobals.getAppContext());
        }
        if (position < 0) {
            return convertView;
        }

        IotHostItemView listItemView = null;
        if (convertView instanceof IotHostItemView) {
            listItemView = (IotHostItemView) convertView;
        }

        if (data == null || data.size() <= position) {
            return convertView;
        }

        String itemName = data.get(position);
        if (itemName == null) {
            return convertView;
        }
        if (listItemView == null) {
            return convertView;
        }
        // Example: with three names and showSelectCountry true, positions 0 and 1 get a name and
        // maxLines, while position 2 gets the remark text and no maxLines call.
        if (showSelectCountry && position == data.size() - 1) {
            listItemView.setLastItemText(itemName, context.getString(R.string.generic_country_remark));
        } else {
            listItemView.setItemName(itemName);
            listItemView.setItemNameMaxLine(maxLines);
        }
        return convertView;
    }

    /**
     * Stores the caller's list by reference; null becomes an empty list.
     */
    public void setData(List<String> list) {
        if (list == null) {
            data = new ArrayList<>();
        } else {
            data = list;
        }
        LogUtil4.infoWithFile(true, TAG, "notifyDataSetChanged mData.size() is ", data.size());
        notifyDataSetChanged();
    }

    /**
     * Nothing is refreshed here, so the last row changes only on the next setData or rebind.
     */
    public void setShowSelectCountry(boolean show) {
        showSelectCountry = show;
    }

    /**
     * 在列表弹窗中，被选中的条目。
     *
     * @return int 具被选中条目的索引。
     */
    @JSONField(name = "checkedPosition")
    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    /**
     * 设置已经被选中的条目
     *
     * @param checkedPosition 被选中条目的索引
     */
    @JSONField(name = "checkedPosition")
    public void setCheckedPosition(int checkedPosition) {
        mCheckedPosition = checkedPosition;
    }

    /**
     * 设置最大可显示行
     *
     * @param lines 最大行, 必须大于0
     */
    public void setMaxLines(int lines) {
        // Zero or negative values are ignored and the previous limit stays. No refresh is
        // triggered.
        if (lines <= 0) {
            return;
        }
        maxLines = lines;
    }

}
