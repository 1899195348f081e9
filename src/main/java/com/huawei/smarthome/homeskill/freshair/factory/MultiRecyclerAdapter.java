/*
 * Drives a RecyclerView of mixed fresh-air items: each item reports its layout id through
 * AdapterItemTypeFactory, that id is inflated as the view type, and the factory picks the holder
 * that binds it. Items are bound with the context given at construction, and a layout that fails
 * to inflate is replaced by an empty holder.
 */
package com.huawei.smarthome.homeskill.freshair.factory;

import android.content.Context;
import android.content.res.Resources;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ItemTypeFactory;
import cafebabe.ListItem;
import cafebabe.Logger;

import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.freshair.factory.viewholder.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiRecyclerAdapter extends RecyclerView.Adapter {
    private static final String TAG = MultiRecyclerAdapter.class.getSimpleName();

    private Context mContext;

    private ItemTypeFactory typeFactory;

    private LayoutInflater mInflater = null;

    @NonNull
    private List<ListItem> mDataList = new ArrayList<>();

    public MultiRecyclerAdapter(Context context, List<ListItem> items) {
        mContext = context;
        // The caller's list object itself is kept, so getItemCount and binds read it directly.
        mDataList = items;
        typeFactory = new AdapterItemTypeFactory(context);
        // Without a context no inflater exists and inflateViewHolder returns null.
        mInflater = (context == null) ? null : LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < mDataList.size()) {
            ListItem item = mDataList.get(position);
            if (item != null) {
                return item.getItemType(typeFactory);
            }
            Object[] objArr = new Object[]{"mDataList.size() = ", mDataList.size()};
            // The null-item case is logged only when no external logger is set.
            if (Logger.externalLogger == null) {
                Logger.printLog(objArr);
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        if (mContext == null || holder == null) {
            return;
        }
        // Holders are never recycled, so alpha, visibility and listeners set by one bind cannot
        // carry over to another item.
        baseViewHolder.setIsRecyclable(false);
        if (position >= 0 && position < mDataList.size()) {
            baseViewHolder.bindData(mContext, mDataList.get(position));
        }
    }

    @NonNull
    private BaseViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mInflater == null) {
            return null;
        }
        try {
            View itemView = mInflater.inflate(viewType, parent, false);
            return typeFactory.createViewHolder(viewType, itemView);
        } catch (InflateException | Resources.NotFoundException e) {
            View itemView = mInflater.inflate(R.layout.fresh_air_holder_empty_layout, parent, false);
            return new EmptyViewHolder(itemView);
        }
    }
}
