/*
 * Request body for the home page skill guide that sends a list of strings under the funNum key;
 * the list is kept by reference, not copied.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 首页技能引导请求数据
 */
public class HomeSkillGuideRequest {

    @JSONField(name = "funNum")
    private ArrayList<String> mFunNumList;

    @JSONField(name = "funNum")
    public ArrayList<String> getFunNumList() {
        return mFunNumList;
    }

    @JSONField(name = "funNum")
    public void setFunNumList(ArrayList<String> funNumList) {
        mFunNumList = funNumList;
    }
}
