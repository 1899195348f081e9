package com.huawei.plugin.remotelog.view;

/**
 * FeedbackCarView
 *
 *
 */
public interface FeedbackCarView extends FeedbackView {
    /**
     * 展示切换选择BottomDialog
     */
    void showChooseItems();

    /**
     * 用户取消输入页的反馈
     */
    void showCancelFeedback();
}
