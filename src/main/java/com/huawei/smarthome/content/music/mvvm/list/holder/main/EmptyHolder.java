/*
 * Placeholder holder that renders nothing; bind and loading calls are accepted and ignored.
 */
package com.huawei.smarthome.content.music.mvvm.list.holder.main;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.content.music.bean.IDataBean;
import com.huawei.smarthome.content.music.mvvm.list.holder.BaseViewHolder;

/**
 * 空白ViewHolder，不展示任何内容
 */
public class EmptyHolder extends BaseViewHolder<IDataBean> {
    public EmptyHolder(Context context, View itemView) {
        super(context, itemView);
    }

    /**
     * There is no play control, so the loading state has nothing to show.
     */
    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void bindData(IDataBean data, int position) {
    }
}
