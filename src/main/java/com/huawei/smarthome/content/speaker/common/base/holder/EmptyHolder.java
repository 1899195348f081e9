/*
 * Plain holder without data binding whose updateData does nothing, leaving its view exactly as
 * inflated.
 */
package com.huawei.smarthome.content.speaker.common.base.holder;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

/**
 * EmptyHolder
 */
public class EmptyHolder extends BaseViewHolder<IDataBean> {
    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param view 视图
     */
    public EmptyHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void updateData(IDataBean data, int position) {
    }
}
