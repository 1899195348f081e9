/*
 * Holds a fastjson-decoded VIP status response: a result object and a list of DomainSubInfo
 * entries, each bound to its JSON key. Lombok's @Data does not generate accessors that already
 * exist by name, so the explicit annotated getters and setters here are the ones used.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.util.List;

/**
 * 用户vip信息
 */

@Data
public class VipStatusBean {
    @JSONField(name = "result")
    private MusicResultBean mResult;

    @JSONField(name = "domainSubInfos")
    private List<DomainSubInfo> mDomainSubInfos;

    @JSONField(name = "domainSubInfos")
    public List<DomainSubInfo> getDomainSubInfos() {
        return mDomainSubInfos;
    }

    @JSONField(name = "result")
    public MusicResultBean getResult() {
        return mResult;
    }

    @JSONField(name = "domainSubInfos")
    public void setDomainSubInfos(List<DomainSubInfo> domainSubInfos) {
        mDomainSubInfos = domainSubInfos;
    }

    @JSONField(name = "result")
    public void setResult(MusicResultBean result) {
        mResult = result;
    }
}
