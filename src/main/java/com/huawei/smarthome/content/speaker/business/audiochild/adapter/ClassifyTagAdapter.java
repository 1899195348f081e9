/*
 * Lists tag chips and marks one of them as selected by its index. notifyDataChanged swaps in a new
 * list and selected index unless the new list hashes the same as the current one. setSelectIndex
 * alone moves the selection. Each bind tells the holder its position, the total count and whether
 * it is the selected one. Each holder gets the same click callback.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.adapter;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.holder.ClassifyTagViewHolder;
import com.huawei.smarthome.content.speaker.common.base.adapter.BaseAdapter;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * 分类标签Adapter
 *
 * @param <T> 数据类型
 */
public class ClassifyTagAdapter<T extends IDataBean> extends BaseAdapter<ClassifyTagViewHolder<T>> {
    private static final String TAG = ClassifyTagAdapter.class.getSimpleName();
    private ICallback<Integer> mClickCallback;
    private List<T> mChildInfos;
    /**
     * Starts at 0, so the first tag is selected until an index is set.
     */
    private int mSelectIndex;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param data    数据列表
     * @param clickCallback 回调接口
     */
    public ClassifyTagAdapter(Context context, List<T> data, ICallback<Integer> clickCallback) {
        super(context);
        this.mChildInfos = data;
        this.mClickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return mChildInfos == null ? 0 : mChildInfos.size();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_classify_tag;
    }

    /**
     * 数据更新通知
     *
     * @param data 数据列表
     * @param defaultIndex 默认选中下标
     */
    public void notifyDataChanged(List<T> data, int defaultIndex) {
        // A null list is ignored and the current tags stay.
        if (data == null) {
            Log.warn(TAG, "notifyDataChanged data is null");
            return;
        }
        if (mChildInfos != null) {
            // List.hashCode is built from the elements, so a new list with equal contents returns
            // early. In that case defaultIndex is not applied either.
            int oldHashCode = mChildInfos.hashCode();
            if (oldHashCode == data.hashCode()) {
                // 如果是重复数据，不需要去刷新数据
                return;
            }
        }
        mChildInfos = data;
        // Stores the index and then redraws every row.
        setSelectIndex(defaultIndex);
    }

    /**
     * 设置选中下标
     *
     * @param defaultIndex 默认下标
     */
    public void setSelectIndex(int defaultIndex) {
        // The index is not range-checked. A value outside the list, such as -1, leaves no tag
        // selected.
        this.mSelectIndex = defaultIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemViewHolder(ClassifyTagViewHolder<T> holder, int position) {
        if (holder == null) {
            Log.warn(TAG, "onBindItemViewHolder holder is null");
            return;
        }
        if (mChildInfos == null || position < 0 || mChildInfos.size() <= position) {
            Log.warn(TAG, "onBindItemViewHolder data is error");
            return;
        }
        // With 4 tags and mSelectIndex 2, only position 2 is bound as selected, and each holder is
        // told the count is 4.
        holder.updateData(mChildInfos.get(position), position, getItemCount(), mSelectIndex == position);
    }

    @Override
    public ClassifyTagViewHolder<T> onCreateItemViewHolder(View view, int viewType) {
        return new ClassifyTagViewHolder<>(mContext, view, mClickCallback);
    }
}
