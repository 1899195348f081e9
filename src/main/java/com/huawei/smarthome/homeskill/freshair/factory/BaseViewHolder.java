/*
 * Base for the fresh-air list holders: it keeps the item view and offers static helpers that show
 * short toasts through that view's context.
 */
package com.huawei.smarthome.homeskill.freshair.factory;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListItem;
import cafebabe.ToastHelper;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    SparseArray<View> viewCache;
    @NonNull
    public View mItemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
        viewCache = new SparseArray<>();
    }

    /**
     * Called from MultiRecyclerAdapter.onBindViewHolder with its context and the item at that
     * position.
     */
    public abstract void bindData(Context context, ListItem item);

    public static void showOffline(BaseViewHolder viewHolder) {
        // Uses the item view's own context, so no context has to be passed in.
        ToastHelper.showToast(viewHolder.mItemView.getContext(), "设备离线", 0);
    }

    public static void showMissingDevice(BaseViewHolder viewHolder) {
        ToastHelper.showToast(viewHolder.mItemView.getContext(), "缺少设备", 0);
    }
}
