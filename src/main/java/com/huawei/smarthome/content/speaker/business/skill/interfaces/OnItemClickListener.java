package com.huawei.smarthome.content.speaker.business.skill.interfaces;

import android.view.View;

/**
 * 列表条目点击事件
 *
 */
public interface OnItemClickListener {

    /**
     * 点击事件监听
     *
     * @param view 点击的view
     * @param position 点击的位置
     */
     void onItemClick(View view, int position);
}
