package com.huawei.uikit.hwrecyclerview.widget;

/**
 * Told when a list is dragged past its first or last item: a positive amount is a pull at the top,
 * a negative one a pull at the bottom.
 */
public interface HwOnOverScrollListener {
    void onOverScrollStart();

    void onOverScrolled(float overScrollAmount);

    void onOverScrollEnd();
}
