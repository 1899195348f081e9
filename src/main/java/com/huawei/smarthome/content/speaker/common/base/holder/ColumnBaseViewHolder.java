/*
 * Base for holders of a whole column that carry a tab id and name set by their owner and expose
 * their inner list through getRecyclerView. updateData is overridden empty, so subclasses replace
 * it only when they bind data.
 */
package com.huawei.smarthome.content.speaker.common.base.holder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

/**
 * ViewHolder基类
 */
public abstract class ColumnBaseViewHolder<T extends IDataBean, Binding extends ViewDataBinding>
    extends BaseBindingViewHolder<T, Binding> {
    /**
     * Null until setTabId is called; neither value is set by the constructor.
     */
    private String mTabId;
    private String mTabName;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param view 视图
     */
    public ColumnBaseViewHolder(Context context, View view) {
        super(context, view);
    }

    /**
     * 得到tabId
     *
     * @return tabId
     */
    public String getTabId() {
        return mTabId;
    }

    /**
     * 得到tabName
     *
     * @return tabName
     */
    public String getTabName() {
        return mTabName;
    }

    /**
     * Each subclass returns the RecyclerView inside its own layout.
     */
    public abstract RecyclerView getRecyclerView();

    /**
     * 设置tabId
     *
     * @param tabId tabId
     */
    public void setTabId(String tabId) {
        mTabId = tabId;
    }

    /**
     * 设置tabName
     *
     * @param tabName tabName
     */
    public void setTabName(String tabName) {
        mTabName = tabName;
    }

    @Override
    public void updateData(T data, int position) {
    }
}
