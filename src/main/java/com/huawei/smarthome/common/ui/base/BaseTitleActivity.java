/*
 * Sets the subclass-supplied layout as the activity content during onCreate.
 */
package com.huawei.smarthome.common.ui.base;

import android.os.Bundle;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 带标题栏页面的基类：创建时加载子类给出的布局，标题栏由子类在布局中查找并设置
 */
public abstract class BaseTitleActivity extends BaseActivity {
    /**
     * 页面布局
     *
     * @return 布局资源id
     */
    public abstract int getActivityLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclasses can find their views once super.onCreate
        // returns.
        setContentView(getActivityLayout());
    }
}
