/*
 * Two static entry points take a Window and a View for side-padding setup, but both bodies are
 * empty, so calling them changes nothing. The private constructor prevents instances.
 */
package com.huawei.plugin.remotelog.utils;

import android.view.View;
import android.view.Window;

/**
 * 平板左右两边按钮显示工具类
 *
 */
public class RemoteLogBorderUtil {
    private static final String TAG = "RemoteLogBorderUtil";

    private RemoteLogBorderUtil() {
    }

    /**
     * 设置页向外扩展兼容分屏
     *
     * @param window window
     */
    public static void setDisplaySideMode(Window window) {
    }

    /**
     * 设置导航栏左右两边按钮点击左右两边都可以点击
     *
     * @param view View
     */
    public static void setViewPadding(final View view) {
    }
}
