/*
 * Extends the shared interaction model with a button's text and image address. fastjson can then
 * map one JSON object that holds webURL, deepLink and quickApp alongside buttonText and
 * buttonImageURL onto a single object.
 */
package com.huawei.smarthome.hag.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 动作 Button 模型类
 *
 */
public class ButtonInteraction extends Interaction {
    /**
     * buttonText（按钮文案）
     */
    @JSONField(name = "buttonText")
    private String mButtonText;

    /**
     * buttonImageURL（按钮图片地址）
     */
    @JSONField(name = "buttonImageURL")
    private String mButtonImageUrl;

    /**
     * Each getter and setter repeats its field's JSON key, so fastjson reads and writes the same
     * key whether it goes through the field or the accessor.
     */
    @JSONField(name = "buttonImageURL")
    public String getButtonImageUrl() {
        return mButtonImageUrl;
    }

    @JSONField(name = "buttonText")
    public String getButtonText() {
        return mButtonText;
    }

    @JSONField(name = "buttonImageURL")
    public void setButtonImageUrl(String buttonImageUrl) {
        mButtonImageUrl = buttonImageUrl;
    }

    @JSONField(name = "buttonText")
    public void setButtonText(String buttonText) {
        mButtonText = buttonText;
    }

    @NonNull
    @Override
    public String toString() {
        // The inherited protected fields are printed before the button's own, so one log line
        // shows every target of the button.
        return "ButtonInteraction{"
            + "mWebUrl='" + mWebUrl + '\''
            + ", mDeepLink='" + mDeepLink + '\''
            + ", mQuickApp='" + mQuickApp + '\''
            + ", mButtonText='" + mButtonText + '\''
            + ", mButtonImageUrl='" + mButtonImageUrl + '\''
            + '}';
    }
}
