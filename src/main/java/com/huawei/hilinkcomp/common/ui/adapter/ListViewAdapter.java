/*
 * Implements a ListView adapter by forwarding each of its four BaseAdapter methods to a
 * UiAdapterInterface callback. Each call passes along a fixed type string, so one callback object
 * can serve several lists and tell them apart.
 */
package com.huawei.hilinkcomp.common.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

/**
 * ListView适配器
 */
public class ListViewAdapter extends BaseAdapter {
    /**
     * ListView页面回调接口
     */
    public interface UiAdapterInterface {
        /**
         * Every callback receives the type string given to the adapter's constructor.
         */
        int getCount(String type);

        Object getItem(int position, String type);

        long getItemId(int position, String type);

        View getView(int position, View convertView, ViewGroup parent, String type);
    }

    private UiAdapterInterface mUiAdapterInterface;
    private String mType;

    public ListViewAdapter(@NonNull UiAdapterInterface uiAdapterInterface) {
        // With no type given, the empty string is passed as the type to every callback.
        this(uiAdapterInterface, "");
    }

    public ListViewAdapter(@NonNull UiAdapterInterface uiAdapterInterface, String type) throws NullPointerException {
        mType = type;
        mUiAdapterInterface = uiAdapterInterface;
    }

    @Override
    public int getCount() {
        return mUiAdapterInterface.getCount(mType);
    }

    @Override
    public Object getItem(int position) {
        return mUiAdapterInterface.getItem(position, mType);
    }

    @Override
    public long getItemId(int position) {
        return mUiAdapterInterface.getItemId(position, mType);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row creation and view recycling are left entirely to the callback, which receives
        // convertView unchanged.
        return mUiAdapterInterface.getView(position, convertView, parent, mType);
    }
}
