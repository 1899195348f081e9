/*
 * Supplies a lazily created, process-wide screen-column adapter whose column count follows the
 * current activity's screen width. The singleton is built from whatever activity CommonLibUtil
 * matches on first use. The width, height and column queries each read the activity that
 * LifecycleManager reports as current at call time.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;

import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;

/**
 * 自动列数适配的类，按屏幕宽度取 12、8 或 4 列
 *
 */
public final class AutoScreenColumn extends AbsScreenColumn {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AutoScreenColumn sInstance;
    private static final Object LOCK = new Object();

    private AutoScreenColumn(Context context) {
        super(context);
    }

    /**
     * 获取实例
     *
     * @return AutoScreenColumn 自适应列数类
     */
    public static AutoScreenColumn getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    // Only the first caller's matched activity is used. Later calls return this
                    // same instance whichever activity is current.
                    sInstance = new AutoScreenColumn(CommonLibUtil.getMatchedActivity());
                }
            }
        }
        return sInstance;
    }

    @Override
    public int getActualScreenWidth() {
        return DensityUtils.getActualScreenWidth(LifecycleManager.getCurrentActivity(), false);
    }

    @Override
    public int getActualScreenHeight() {
        return DensityUtils.getActualScreenHeight(LifecycleManager.getCurrentActivity());
    }

    @Override
    public int calculateColumnCount() {
        int screenWidth = DensityUtils.getScreenWidth(LifecycleManager.getCurrentActivity());
        // Example: a width of 840 or more gives 12, 700 gives 8, and 599 gives 4.
        if (screenWidth >= 840) {
            return 12;
        } else if (screenWidth >= 600) {
            return 8;
        } else {
            return 4;
        }
    }
}
