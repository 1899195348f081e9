/*
 * Provides an Android BaseAdapter over a list of strings plus a remembered checked position, and
 * leaves building each row view to subclasses. getView hands the position, the recycled view and
 * the whole list to getItemView. setData swaps in a new list and triggers a refresh.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串列表Adapter基类
 */
public abstract class BaseListAdapter extends BaseAdapter {
    private static final int DEFAULT_SIZE = 0;
    /**
     * Never null after setData, which turns a null argument into an empty list. A non-null list is
     * stored as given, not copied.
     */
    private List<String> mDataList = new ArrayList<>(16);
    /**
     * Starts at 0 and is only stored and returned here. Nothing in this class checks it against
     * the list size.
     */
    private int mCheckedPosition;

    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    @Override
    public int getCount() {
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return DEFAULT_SIZE;
        }
    }

    @Override
    public String getItem(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        if (mDataList == null || position >= mDataList.size() || position < 0) {
            return null;
        } else {
            return mDataList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Subclasses receive the whole list rather than one item, so each must check the position
        // itself.
        return getItemView(position, convertView, mDataList);
    }

    /**
     * Description.getItemView
     *
     * @param position position
     * @param convertView convertView
     * @param dataList dataList
     * @return getItemView
     */
    public abstract View getItemView(int position, View convertView, List<String> dataList);

    public void setCheckedPosition(int checkedPosition) {
        this.mCheckedPosition = checkedPosition;
    }

    public void setData(List<String> list) {
        if (list == null) {
            this.mDataList = new ArrayList<>(16);
        } else {
            this.mDataList = list;
        }

        // Refreshes attached views after every replacement, including one made from a null
        // argument.
        notifyDataSetChanged();
    }
}
