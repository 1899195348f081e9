package com.huawei.hiscenario;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback for a tap on one item of a RecyclerView.
 */
public interface OnRecyclerItemClickListener2 {
    /**
     * 点击事件
     *
     * @param parent 父容器
     * @param itemView 单个子项view
     * @param position 位置item
     * @param itemId item id
     */
    void onItemClick(RecyclerView parent, View itemView, int position, long itemId);
}
