/*
 * UI data for a hot-tip search box: a list of picture-and-two-text entries, plus an int separator
 * interval that defaults to 0 when never set.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import java.util.List;

/**
 * 热门提示搜索框对象
 */
public class HotTipViewBean extends BaseUIData {
    private List<PicAndDoubleTextData> picTextDatas;
    private int separatorIntervalNum;

    public List<PicAndDoubleTextData> getPicTextDatas() {
        return picTextDatas;
    }

    public int getSeparatorIntervalNum() {
        return separatorIntervalNum;
    }

    public void setPicTextDatas(List<PicAndDoubleTextData> picTextDatas) {
        this.picTextDatas = picTextDatas;
    }

    public void setSeparatorIntervalNum(int separatorIntervalNum) {
        this.separatorIntervalNum = separatorIntervalNum;
    }
}
