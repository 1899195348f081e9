package com.huawei.smarthome.homeskill.index.activity;

import com.huawei.smarthome.homeskill.common.activity.BaseActivity;

/**
 * 指数技能页面的基类
 */
public abstract class IndexBaseActivity extends BaseActivity {
}
