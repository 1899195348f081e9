/*
 * Carries the view type and a show flag for one card in the home recommendation list, read and set
 * through the ViewTypeBean methods and a plain boolean getter and setter.
 */
package com.huawei.smarthome.content.speaker.business.recommend.bean;

import com.huawei.smarthome.content.speaker.business.music.interfaces.ViewTypeBean;
import com.huawei.smarthome.content.speaker.common.enums.ViewType;

/**
 * 首页推荐的列表数据的实体类
 *
 */
public class RecommendCardBean implements ViewTypeBean {
    /**
     * Stays null until setViewType is called.
     */
    private ViewType mViewType;
    /**
     * A new card starts hidden until setShow(true) is called.
     */
    private boolean mIsShow = false;

    @Override
    public ViewType getViewType() {
        return mViewType;
    }

    @Override
    public void setViewType(ViewType viewType) {
        mViewType = viewType;
    }

    public boolean isShow() {
        return mIsShow;
    }

    public void setShow(boolean show) {
        mIsShow = show;
    }
}
