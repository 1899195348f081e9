/*
 * Supplies rows for a list dialog, turning each string into a DialogListItemView. An optional
 * boolean array marks each position as available (true) or unavailable (false). Unavailable rows
 * are dimmed to 40% text alpha, show the detail image and report isEnabled as false. The checked
 * position is only stored here and is exposed to fastjson under the name checkedPosition.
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
import com.huawei.smarthome.homecommon.ui.view.DialogListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表弹窗适配器
 *
 */
public class DialogListViewAdapter extends BaseAdapter {
    public static final String TAG = DialogListViewAdapter.class.getSimpleName();

    public Context context;
    public List<String> data = new ArrayList<>();
    /**
     * Indexed by position. For rows beyond its length, getView sets only the name, and isEnabled
     * falls back to the base adapter.
     */
    public boolean[] disableList;
    /**
     * 已经被选中的条目
     */
    @JSONField(name = "checkedPosition")
    private int mCheckedPosition;

    public DialogListViewAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Negative or out-of-range indexes, or missing data, return an empty string instead of
     * throwing.
     */
    @Override
    public String getItem(int index) {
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
            // New rows are built with the application context from AppGlobals, not the context
            // field.
            convertView = new DialogListItemView(AppGlobals.getAppContext());
        }
        if (position < 0) {
            return convertView;
        }

        DialogListItemView listItemView = null;
        if (convertView instanceof DialogListItemView) {
            listItemView = (DialogListItemView) convertView;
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
        listItemView.setItemName(itemName);
        // The alpha, detail image, divider and tip styling are all applied only when the array
        // covers this position.
        if (disableList != null && disableList.length > position) {
            if (!disableList[position]) {
                listItemView.setTextAlpha(0.4F);
                listItemView.setDetailImageVisibility(View.VISIBLE);
                LogUtil4.infoWithFile(true, TAG, "unavailable position is ", position);
            } else {
                listItemView.setTextAlpha(1);
                listItemView.setDetailImageVisibility(View.GONE);
                LogUtil4.infoWithFile(true, TAG, "available position is ", position);
            }
            // The first row hides its divider and sets the bottom tip; every later row shows its
            // divider.
            if (position > 0) {
                listItemView.setDividerVisibility(View.VISIBLE);
                listItemView.setTipBottom(false);
            } else {
                listItemView.setDividerVisibility(View.GONE);
                listItemView.setTipBottom(true);
            }
        }
        return convertView;
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, so later changes to that list show
     * on the next redraw. Null becomes an empty list.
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

    public void setDisableList(boolean[] disables) {
        if (disables != null) {
            // The array is cloned, so later edits by the caller do not change the enabled state.
            // Null is ignored and the previous array stays. No notifyDataSetChanged is sent, so
            // visible rows change only when rebound.
            disableList = disables.clone();
        }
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

    @Override
    public boolean isEnabled(int position) {
        // A row is enabled only when the array marks it true and the base adapter also allows it.
        // Positions past the array use the base result alone.
        if (disableList != null && disableList.length > position) {
            return disableList[position] && super.isEnabled(position);
        }
        return super.isEnabled(position);
    }
}
