/*
 * Base for invisible agent activities that start a system or HMS page for a caller and receive its
 * result.
 */
package com.huawei.smarthome.content.speaker.core.hmspay;

import android.app.Activity;
import android.view.Window;

/**
 * 代理页面基类：不显示自身界面，只替调用方拉起系统或HMS页面并接收结果，关闭时不播放切换动画
 */
public class BaseAgentActivity extends Activity {
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the closing transition is replaced with no animation.
        overridePendingTransition(0, 0);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色值
     */
    public void changeStatusBar(int color) {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }
}
