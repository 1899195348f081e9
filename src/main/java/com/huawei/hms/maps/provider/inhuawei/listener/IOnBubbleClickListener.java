/*
 * Callback interface that receives the BubbleImpl reported as clicked.
 */
package com.huawei.hms.maps.provider.inhuawei.listener;

import com.huawei.hms.maps.adv.model.BubbleImpl;

/**
 * bubble click listener
 *
 */
public interface IOnBubbleClickListener {
    void onBubbleClick(BubbleImpl bubble);
}
