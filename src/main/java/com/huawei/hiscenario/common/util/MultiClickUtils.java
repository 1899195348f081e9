/*
 * Wraps click callbacks so that rapid repeats are dropped. The three abstract listeners, for plain
 * views, adapter items and adapter child views, share one rule: a click is passed on only when
 * more than TIME_INTERVAL milliseconds have passed since the last accepted click. Subclasses put
 * their work in onEffectiveClick. Each listener instance keeps its own timestamp, so separate
 * instances do not throttle one another.
 */
package com.huawei.hiscenario.common.util;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 抗多次点击工具类
 *
 */

public class MultiClickUtils {

    public static final long TIME_INTERVAL = 500L;

    /**
     * 通用点击抗抖类
     */
    public abstract static class AntiShakeListener implements View.OnClickListener {

        /**
         * Zero until the first accepted click, so the first click always passes.
         */
        public long mLastClickTime;

        @Override
        public void onClick(View view) {
            long time = System.currentTimeMillis();
            // The test is strictly greater. With a click accepted at 1000 ms, taps at 1400 and
            // 1500 are dropped and 1501 passes. Dropped taps do not move the timestamp.
            if ((time - mLastClickTime) > TIME_INTERVAL) {
                onEffectiveClick(view);
                mLastClickTime = time;
            }
        }

        /***
         * 有效的点击
         *
         * @param view 当前被点击的View
         */
        public abstract void onEffectiveClick(View view);

    }

    /**
     * 适用于adapter的点击抗抖
     */
    public abstract static class ItemAntiShakeListener implements OnItemClickListener {
        public long mLastClickTime;

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            long time = System.currentTimeMillis();
            if ((time - mLastClickTime) > TIME_INTERVAL) {
                onEffectiveClick(adapter, view, position);
                mLastClickTime = time;
            }
        }

        public abstract void onEffectiveClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
    }

    /**
     * 适用于adapter内部child组件的点击
     */
    public abstract static class ItemChildAntiShakeListener implements OnItemChildClickListener {
        public long mLastClickTime;

        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            long time = System.currentTimeMillis();
            if ((time - mLastClickTime) > TIME_INTERVAL) {
                onEffectiveClick(adapter, view, position);
                mLastClickTime = time;
            }
        }

        public abstract void onEffectiveClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
    }
}
