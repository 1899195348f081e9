package com.huawei.smarthome.content.speaker.business.skill.clock.interfaces;

import android.text.Editable;

/**
 * 对话框输入框文字变化监听
 */
public interface OnEditTextChangeListener {
    /**
     * 文字变化后
     *
     * @param str 输入框内容
     */
    void afterTextChanged(Editable str);

    /**
     * 文字变化前
     *
     * @param str 变化前内容
     * @param start 起始位置
     * @param count 将被替换的字数
     * @param after 新增字数
     */
    void beforeTextChanged(CharSequence str, int start, int count, int after);

    /**
     * 文字变化中
     *
     * @param str 变化后内容
     * @param start 起始位置
     * @param before 被替换的字数
     * @param count 新增字数
     */
    void onTextChanged(CharSequence str, int start, int before, int count);
}
