package com.huawei.smarthome.content.music.search.adapter;

import android.content.Context;

import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.mvvm.list.adapter.BaseAdapter;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;

import java.util.List;

/**
 * 大搜列表Adapter
 *
 * @param <VH> ViewHolder类型
 * @param <T> 每个item的数据类型
 */
public abstract class BaseMusicAdapter<VH extends BaseViewHolder<T>, T extends IDataBean> extends BaseAdapter<VH> {
    /**
     * 显示列表
     */
    public List<T> data;

    /**
     * 构造函数
     *
     * @param context context
     */
    public BaseMusicAdapter(Context context) {
        super(context);
    }

    /**
     * 设置数据
     *
     * @param data 数据源
     */
    public void setData(List<T> data) {
        // The list is kept by reference, not copied, so later changes to it show up here without
        // any notify call.
        this.data = data;
    }

    /**
     * 获取数据
     *
     * @return 数据源
     */
    public List<T> getData() {
        return this.data;
    }

    /**
     * 数目
     *
     * @return 数目
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may exist before setData is called.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindItemViewHolder(VH holder, int positionInAdapter) {
        if (data == null) {
            return;
        }
        // Guards against a position from a stale layout pass after the list was swapped or shrank;
        // such rows are left unbound.
        if (positionInAdapter < 0 || positionInAdapter >= data.size()) {
            return;
        }
        T bean = data.get(positionInAdapter);
        // The subclass hook runs before holder.bindData, so holder state it sets (such as the
        // keyword) is only seen by that holder's bindData.
        bindItem(holder, bean, positionInAdapter);
        holder.bindData(bean, positionInAdapter);
    }

    /**
     * 绑定Item
     *
     * @param holder holder
     * @param bean bean
     * @param position position
     */
    public abstract void bindItem(VH holder, T bean, int position);
}
