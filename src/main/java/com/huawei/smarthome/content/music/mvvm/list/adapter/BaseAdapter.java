/*
 * A base RecyclerView adapter that owns view inflation and leaves three steps to subclasses:
 * mapping a view type to a layout, building a holder, and binding data. onCreateViewHolder
 * inflates the layout from getLayoutResId(viewType) and passes the view, with the same view type,
 * to onCreateItemViewHolder. onBindViewHolder forwards straight to onBindItemViewHolder. The
 * inflater is created only from a non-null context.
 */
package com.huawei.smarthome.content.music.mvvm.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil6;

/**
 * 基础Adapt holder的公用父类
 *
 * @param <T> 泛型
 */
public abstract class BaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    /**
     * 上下文
     */
    public Context mContext;

    /**
     * layoutInflater
     */
    public LayoutInflater mLayoutInflater;

    /**
     * 构造方法
     *
     * @param mContext 上下文
     */
    public BaseAdapter(Context mContext) {
        if (mContext == null) {
            LogUtil6.info("BaseAdapter", "context is null");
        }
        this.mContext = mContext;
        // With a null context, mLayoutInflater stays null, and every onCreateViewHolder call then
        // returns null.
        if (mContext != null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        LogUtil6.debug("BaseAdapter", "onBindViewHolder");
        onBindItemViewHolder(holder, position);
    }

    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int layoutType) {
        LogUtil6.debug("BaseAdapter", "onCreateViewHolder");
        if (mLayoutInflater == null) {
            return null;
        }
        // attachToRoot is false because RecyclerView attaches the item itself; parent only
        // supplies the layout params.
        View itemView = mLayoutInflater.inflate(getLayoutResId(layoutType), parent, false);
        return onCreateItemViewHolder(itemView, layoutType);
    }

    /**
     * 创建item的ViewHolder
     *
     * @param itemView    item的view
     * @param layoutType  view类型
     * @return T
     */
    public abstract T onCreateItemViewHolder(View itemView, int layoutType);

    /**
     * 绑定item的ViewHolder
     *
     * @param viewHolder 要绑定的ViewHolder
     * @param position   item的位置
     */
    public abstract void onBindItemViewHolder(T viewHolder, int position);

    /**
     * viewtype获取layoutId
     *
     * @param viewType viewType
     * @return layoutId
     */
    @LayoutRes
    public abstract int getLayoutResId(int viewType);
}
