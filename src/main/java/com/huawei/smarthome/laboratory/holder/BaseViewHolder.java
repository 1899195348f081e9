/*
 * An abstract RecyclerView holder that gives subclasses a monitoring date, set through setDate,
 * and an empty refreshView hook that subclasses may override.
 */
package com.huawei.smarthome.laboratory.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基础ViewHolder类
 *
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * 健康日期
     */
    public int date;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 设置当前监测日期
     *
     * @param date 监测日期
     */
    public void setDate(int date) {
        this.date = date;
    }

    /**
     * 刷新卡片视图，适配器每次绑定时调用；无需刷新的卡片保持不变
     */
    public void refreshView() {
    }
}
