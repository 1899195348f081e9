/*
 * A RecyclerView adapter base that inflates each item view from the layout id returned by
 * getLayoutResId for its view type, then lets subclasses build and bind the holders. A null
 * context is tolerated in the constructor, but mLayoutInflater then stays null, and
 * onCreateViewHolder returns null for every view type.
 */
package com.huawei.smarthome.content.speaker.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * adapter基类
 *
 * @param <T> 泛型子类
 */
public abstract class BaseAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private static final String TAG = BaseAdapter.class.getSimpleName();

    /**
     * context
     */
    protected Context mContext;
    /**
     * LayoutInflater
     */
    protected LayoutInflater mLayoutInflater;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public BaseAdapter(Context context) {
        if (context == null) {
            Log.warn(TAG, "context is null");
        }

        mContext = context;
        // The inflater is created only for a non-null context, which is the condition
        // onCreateViewHolder checks.
        if (context != null) {
            mLayoutInflater = LayoutInflater.from(context);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        Log.info(TAG, "onBindViewHolder");
        // Subclasses implement onBindItemViewHolder instead of overriding this method, so binding
        // keeps passing through this logged entry.
        onBindItemViewHolder(holder, position);
    }

    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.info(TAG, "onCreateViewHolder");
        if (mLayoutInflater == null) {
            Log.warn(TAG, "onCreateViewHolder null");
            return null;
        }
        // Passing parent with attachToRoot false gives the view the parent's layout params while
        // leaving RecyclerView to attach it.
        final View view = mLayoutInflater.inflate(getLayoutResId(viewType), parent, false);
        return onCreateItemViewHolder(view, viewType);
    }

    /**
     * 创建ViewHolder
     *
     * @param itemView 当前视图
     * @param viewType 类型
     * @return ViewHolder
     */
    public abstract T onCreateItemViewHolder(View itemView, int viewType);

    /**
     * 绑定视图
     *
     * @param holder 子类视图
     * @param position 位置
     */
    public abstract void onBindItemViewHolder(T holder, int position);

    /**
     * 获取布局id
     *
     * @param viewType viewType
     * @return 布局id
     */
    @LayoutRes
    public abstract int getLayoutResId(int viewType);

}
