package com.huawei.smarthome.common.entity.entity.model;

/**
 * 能耗贡献统计请求：data 为上报给云侧的统计内容（JSON 文本）
 */
public class ContributionReq {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
