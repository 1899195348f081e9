package com.huawei.smarthome.content.speaker.common.callback;

import android.view.View;

/**
 * RecyclerViewItemClickListener
 */
public interface RecyclerViewItemClickListener {
    /**
     * on item click
     *
     * @param view     view
     * @param position position
     */
    void onItemClick(View view, int position);
}
