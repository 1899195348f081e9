/*
 * Single callback that receives a flag to show or hide a guide view.
 */
package com.huawei.hiscenario.mine.interfaces;

public interface GuideShowListener {
    void dealGuideView(boolean isShow);
}
