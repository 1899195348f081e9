/*
 * Carries the dialog step and optional title that SecurityUiManager serializes for the UI. The
 * JSONField annotations make the keys "step" and "title" instead of the field names.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.openapi.constants;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * AuthorizeDialogUiEntity <br>
 * 用于对话框内容数据传递实体类
 *
 */
public class AuthorizeDialogUiEntity {
    @JSONField(name = "step")
    private int mStep;

    @JSONField(name = "title")
    private String mTitle;

    public int getStep() {
        return mStep;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setStep(int step) {
        mStep = step;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
