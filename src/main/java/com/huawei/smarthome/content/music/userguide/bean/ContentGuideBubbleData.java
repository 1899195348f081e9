/*
 * A plain holder for one guide bubble: its view type, arrow direction, arrow position and arrow
 * start location, the body text, and the "got it" label. It has only getters and setters. Int
 * fields stay 0 and strings stay null until they are set.
 */
package com.huawei.smarthome.content.music.userguide.bean;

/**
 * 引导气泡数据
 */
public class ContentGuideBubbleData {
    // 气泡框类型
    private int mViewType;

    // 气泡框箭头指向
    private int mArrowDirection;

    // 气泡框文字信息
    private String mContentString;

    // 我知道了文字信息
    private String mGotItString;

    // 气泡箭头位置
    private int mArrowPosition;

    // 气泡箭头起始点位置
    private int mArrowStartLocation;

    public int getViewType() {
        return mViewType;
    }

    public int getArrowDirection() {
        return mArrowDirection;
    }

    public String getContentString() {
        return mContentString;
    }

    public String getGotItString() {
        return mGotItString;
    }

    public int getArrowPosition() {
        return mArrowPosition;
    }

    public int getArrowStartLocation() {
        return mArrowStartLocation;
    }

    /**
     * The setters store values as given, with no range check, so callers decide which codes
     * viewType and the arrow fields accept.
     */
    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    public void setArrowDirection(int arrowDirection) {
        mArrowDirection = arrowDirection;
    }

    public void setContentString(String contentString) {
        mContentString = contentString;
    }

    public void setGotItString(String gotItString) {
        mGotItString = gotItString;
    }

    public void setArrowPosition(int arrowPosition) {
        mArrowPosition = arrowPosition;
    }

    public void setArrowStartLocation(int arrowStartLocation) {
        mArrowStartLocation = arrowStartLocation;
    }
}
