/*
 * Data-binding holder that shows no data: updateData ignores what it is given, so the bound view
 * keeps its layout defaults, for example as a placeholder item.
 */
package com.huawei.smarthome.content.speaker.common.base.holder;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.databinding.ItemBindingEmptyBinding;

/**
 * EmptyHolder
 */
public class EmptyBindingHolder extends BaseBindingViewHolder<IDataBean, ItemBindingEmptyBinding> {
    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param view 视图
     */
    public EmptyBindingHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void updateData(IDataBean data, int position) {
    }
}
