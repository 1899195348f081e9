/*
 * Runnable that calls enableUiLoading on the FeedbackActivity given at construction each time it
 * runs.
 */
package com.huawei.smarthome.local.feedback.ui;

/**
 * 反馈界面的task
 *
 */
public class FeedbackRunnable implements Runnable {
    public final FeedbackActivity activity;

    /**
     * 构造方法
     *
     * @param activity 反馈界面
     */
    public FeedbackRunnable(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.enableUiLoading();
    }
}
