package com.huawei.smarthome.local.faq.model.param;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 搜索请求参数
 *
 */
public class FaqSearchParam extends FaqSearchBaseParam {
    /**
     * Brand, sent as "brand".
     */
    private String mBrand;

    // 商品型号
    private String mExternalModel;

    /**
     * Knowledge type, sent as "knowledge_type".
     */
    private String mKnowledgeType;

    /**
     * Knowledge type id, sent as "knowledge_type_id".
     */
    private String mKnowledgeTypeId;

    // 页码
    private String mPageNo;

    // 每页大小
    private String mPageSize;

    /**
     * Product features, sent under the key "produce_features".
     */
    private String mProductFeatures;

    /**
     * Release channel, sent as "release_channel".
     */
    private String mReleaseChannel;

    // 搜索关键字
    private String mSearchContent;

    // 知识库所在站点
    private String mSiteCode;

    // 排序
    private String mSort;

    /**
     * 获取商标
     *
     * @return 商标
     */
    @JSONField(name = "brand")
    public String getBrand() {
        return mBrand;
    }

    /**
     * 获取商品型号
     *
     * @return 商品型号
     */
    @JSONField(name = "external_model")
    public String getExternalModel() {
        return mExternalModel;
    }

    /**
     * 获取知识库类型
     *
     * @return 知识库类型
     */
    @JSONField(name = "knowledge_type")
    public String getKnowledgeType() {
        return mKnowledgeType;
    }

    /**
     * 获取知识库类型id
     *
     * @return 知识库类型id
     */
    @JSONField(name = "knowledge_type_id")
    public String getKnowledgeTypeId() {
        return mKnowledgeTypeId;
    }

    /**
     * 获取当前页
     *
     * @return 当前页
     */
    @JSONField(name = "pageNo")
    public String getPageNo() {
        return mPageNo;
    }

    /**
     * 获取每页大小
     *
     * @return 每页大小
     */
    @JSONField(name = "pageSize")
    public String getPageSize() {
        return mPageSize;
    }

    /**
     * 获取商品特性
     *
     * @return 商品特性
     */
    @JSONField(name = "produce_features")
    public String getProductFeatures() {
        // The key is "produce_features", not "product_features"; changing it changes the request
        // body.
        return mProductFeatures;
    }

    /**
     * 获取发布渠道
     *
     * @return 发布渠道
     */
    @JSONField(name = "release_channel")
    public String getReleaseChannel() {
        return mReleaseChannel;
    }

    /**
     * 获取搜索关键字
     *
     * @return 搜索关键字
     */
    @JSONField(name = "q")
    public String getSearchContent() {
        // This also maps to "q", the same key as getQueryContent in the parent, so one serialized
        // object has two getters mapped to one name.
        return mSearchContent;
    }

    /**
     * 获取站点
     *
     * @return 站点
     */
    @JSONField(name = "siteCode")
    public String getSiteCode() {
        // Sent as "siteCode"; the inherited getSite is still sent separately as "site".
        return mSiteCode;
    }

    /**
     * 获取排序
     *
     * @return 排序
     */
    @JSONField(name = "sort")
    public String getSort() {
        return mSort;
    }

    /**
     * 设置商标
     *
     * @param brand 商标
     */
    public void setBrand(String brand) {
        this.mBrand = brand;
    }

    /**
     * 设置商品型号
     *
     * @param externalModel 商品型号
     */
    public void setExternalModel(String externalModel) {
        this.mExternalModel = externalModel;
    }

    /**
     * 设置知识库类别
     *
     * @param knowledgeType 知识库类别
     */
    public void setKnowledgeType(String knowledgeType) {
        this.mKnowledgeType = knowledgeType;
    }

    /**
     * 设置知识库类别id
     *
     * @param knowledgeTypeId 知识库类别id
     */
    public void setKnowledgeTypeId(String knowledgeTypeId) {
        this.mKnowledgeTypeId = knowledgeTypeId;
    }

    /**
     * 设置页码
     *
     * @param pageNo 页码
     */
    public void setPageNo(String pageNo) {
        this.mPageNo = pageNo;
    }

    /**
     * 设置每页大小
     *
     * @param pageSize 设置每页大小
     */
    public void setPageSize(String pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * 设置商品特性
     *
     * @param productFeatures 商品特性
     */
    public void setProductFeatures(String productFeatures) {
        this.mProductFeatures = productFeatures;
    }

    /**
     * 设置发布渠道
     *
     * @param releaseChannel 发布渠道
     */
    public void setReleaseChannel(String releaseChannel) {
        this.mReleaseChannel = releaseChannel;
    }

    /**
     * 设置搜索内容
     *
     * @param searchContent 搜索内容
     */
    public void setSearchContent(String searchContent) {
        this.mSearchContent = searchContent;
    }

    /**
     * 设置站点
     *
     * @param siteCode 站点编码
     */
    public void setSiteCode(String siteCode) {
        this.mSiteCode = siteCode;
    }

    /**
     * 设置排序策略
     *
     * @param sort 排序
     */
    public void setSort(String sort) {
        this.mSort = sort;
    }
}
