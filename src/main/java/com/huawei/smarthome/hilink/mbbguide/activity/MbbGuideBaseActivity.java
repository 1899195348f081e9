package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.Intent;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;

/**
 * base activity
 *
 */
public abstract class MbbGuideBaseActivity extends HiLinkBaseActivity {
    /**
     * 新用户引导跳转指定Activity
     *
     * @param currentActivity currentActivity
     * @param intent          intent
     * @param isFinish        isFinish
     */
    @Override
    public void jumpActivity(final Context currentActivity, final Intent intent, final boolean isFinish) {
        super.jumpActivity(currentActivity, intent, isFinish);
    }
}
