/*
 * Declares the four kinds of action that a button on a smart-device page notice card can carry:
 * clear the notice, open another page, call a method, or do nothing.
 */
package com.huawei.smarthome.homepage.notice;

/**
 * 智能设备页消息卡片中按钮的属性
 *
 */
public class NoticeButton {
    private static final String TAG = NoticeButton.class.getSimpleName();

    /**
     * 可点击按钮的动作
     * 【CLEAR_NOTICE】点击按钮清除消息，【DUMP_ACTIVITY】执行跳转动作，【CALL_METHOD】调用某个方法
     */
    public enum ActionType {
        /**
         * 清除消息
         */
        CLEAR_NOTICE,

        /**
         * 跳转页面
         */
        DUMP_ACTIVITY,

        /**
         * 调用方法
         */
        CALL_METHOD,

        /**
         * 无动作
         */
        NO_ACTION
    }

}
