/*
 * Holds one advertising slot parsed with fastjson: the JSONField names map the keys bannerCode and
 * bannerModel onto the m-prefixed fields, and the model is a list of BannerDetailBean entries.
 */
package com.huawei.smarthome.common.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 广告位实体类
 *
 */
public class BannerBean
{
    /**
     * banner广告位编码
     */
    @JSONField(name = "bannerCode")
    private String mBannerCode;

    /**
     * 广告位内容
     */
    @JSONField(name = "bannerModel")
    private List<BannerDetailBean> mBannerModel;

    /**
     * The public no-argument constructor lets fastjson create the bean before filling it through
     * the setters.
     */
    public BannerBean() {
    }

    public String getBannerCode() {
        return mBannerCode;
    }

    public List<BannerDetailBean> getBannerModel() {
        return mBannerModel;
    }

    public void setBannerCode(String bannerCode) {
        this.mBannerCode = bannerCode;
    }

    public void setBannerModel(List<BannerDetailBean> bannerModel) {
        this.mBannerModel = bannerModel;
    }
}
