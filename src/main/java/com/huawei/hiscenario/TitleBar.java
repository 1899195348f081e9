package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hiscenario.common.view.GeneralTitleView;

/**
 * 通用标题控制接口
 */
public interface TitleBar {

    /**
     * 设置标题
     *
     * @param text String
     */
    void setTitle(String text);

    /**
     * 设置点击监听
     *
     * @param listener OnClickListener
     */
    void setOnClickListener(View.OnClickListener listener);

    /**
     * set button style
     * @param style {@link com.huawei.hiscenario.common.view.GeneralTitleView.ButtonStyle}
     */
    void setButtonStyle(GeneralTitleView.ButtonStyle style);

    /**
     * set right drawable
     * @param resId resource id
     */
    void setRightDrawable(int resId);

    /**
     * set right button enabled
     * @param enable boolean
     */
    void setRightBtnEnabled(boolean enable);
}
