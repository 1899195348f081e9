/*
 * Wraps the list under the JSON key activity, whose entries fastjson parses as HotEventsSearchBean
 * objects. The list is null when the key is absent, and getActivity returns the stored reference.
 */
package com.huawei.smarthome.hotevents.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 服务器返回消息bean类
 *
 */
public class HotEventsResultMapBean {
    @JSONField(name = "activity")
    private List<HotEventsSearchBean> mActivity;

    /**
     * 获取参数-activity
     *
     * @return List
     */
    @JSONField(name = "activity")
    public List<HotEventsSearchBean> getActivity() {
        return mActivity;
    }

    @JSONField(name = "activity")
    public void setActivity(List<HotEventsSearchBean> activity) {
        this.mActivity = activity;
    }
}
