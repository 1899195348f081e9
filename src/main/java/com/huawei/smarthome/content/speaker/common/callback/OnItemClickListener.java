package com.huawei.smarthome.content.speaker.common.callback;

import android.view.View;

/**
 * on item click listener
 */
public interface OnItemClickListener<T> {
    /**
     * onItemClick
     *
     * @param view     view
     * @param bean     bean
     * @param position position
     */
    void onItemClick(View view, T bean, int position);
}
