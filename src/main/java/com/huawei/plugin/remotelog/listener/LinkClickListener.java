/*
 * Callback that receives the clicked view and a string naming the link type.
 */
package com.huawei.plugin.remotelog.listener;

import android.view.View;

/**
 * 点击事件监听接口
 */
public interface LinkClickListener {
    void onClick(View view, String linkType);
}
