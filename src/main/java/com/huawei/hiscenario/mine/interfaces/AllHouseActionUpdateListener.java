/*
 * Single-method callback; implementers decide what onRefresh reloads or redraws.
 */
package com.huawei.hiscenario.mine.interfaces;

/**
 * 全屋动作更新监听器
 */
public interface AllHouseActionUpdateListener {
    void onRefresh();
}
