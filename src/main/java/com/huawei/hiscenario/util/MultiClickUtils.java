/*
 * Click throttling. AntiMultiClick lets a call through only when more than 800 ms have passed
 * since the last call it let through. The listener classes wrap it so their abstract onEffective
 * callbacks fire at most once per window. Each listener instance owns its own throttle, so one
 * listener shared across several views throttles them together.
 */
package com.huawei.hiscenario.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.common.util.SafeClickListener;

public class MultiClickUtils {
    public static class AntiMultiClick {

        private static final long TIME_INTERVAL = 800L;
        private long mLastClickTime = 0;

        /**
         * Rejected calls do not update the time, so the window is measured from the last accepted
         * click. For example, clicks at t, t+500 and t+900 ms pass at t and t+900. The first call
         * always passes because the start time is 0.
         */
        public boolean go() {
            if ((System.currentTimeMillis() - mLastClickTime) > TIME_INTERVAL) {
                mLastClickTime = System.currentTimeMillis();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Hooks in through SafeClickListener's onClickImpl, so subclasses implement onEffectiveClick
     * instead.
     */
    public abstract static class AntiShakeListener extends SafeClickListener {
        private AntiMultiClick antiMultiClick = new AntiMultiClick();

        @Override
        public void onClickImpl(View v) {
            if (antiMultiClick.go()) {
                onEffectiveClick(v);
            }
        }

        public abstract void onEffectiveClick(View v);
    }

    public abstract static class ItemAntiShakeListener implements OnItemClickListener {
        private AntiMultiClick antiMultiClick = new AntiMultiClick();

        @Override
        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (antiMultiClick.go()) {
                onEffectiveClick(adapter, view, position);
            }
        }

        public abstract void onEffectiveClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
    }

    public abstract static class ItemChildAntiShakeListener implements OnItemChildClickListener {
        private AntiMultiClick antiMultiClick = new AntiMultiClick();

        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (antiMultiClick.go()) {
                onEffectiveClick(adapter, view, position);
            }
        }

        public abstract void onEffectiveClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
    }

    public abstract static class AntiShakeTouchListener implements View.OnTouchListener {
        private AntiMultiClick antiMultiClick = new AntiMultiClick();
        /**
         * Holds the last result of onEffectiveTouch, which is replayed for throttled events.
         */
        private boolean flag = false;

        /**
         * Every touch event (DOWN, MOVE, UP) goes through the same throttle, so within 800 ms only
         * the first event of a gesture reaches onEffectiveTouch. Later events return the stored
         * result, which tells Android whether they were consumed.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (antiMultiClick.go()) {
                flag = onEffectiveTouch(v);
            }
            return flag;
        }

        public abstract boolean onEffectiveTouch(View v);
    }
}
