/*
 * Holds one row of the product ability table, one field per column, with no validation in its
 * setters. ProductAbilityManager fills it from query maps when reading and calls its getters to
 * build insert values, and the manager decides which fields are required. Strings start as null
 * and ints as 0 until set. toString is the only method with logic.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * 产品能力信息表
 *
 */
public class ProductAbilityTable {
    /**
     * 字符串分隔符
     */
    private static final char SPLIT = '\'';

    /**
     * 产品id
     */
    private String mProdId;

    /**
     * 能力顺序
     */
    private int mOrder;

    /**
     * 能力id
     */
    private String mAbilityId;

    /**
     * 卡片模板类型
     */
    private String mTemplateType;

    /**
     * 卡片模板内容
     */
    private String mTemplateContent;

    /**
     * 卡片模板id
     */
    private String mTemplateId;

    /**
     * 卡片模板下载url
     */
    private String mUrl;

    /**
     * 卡片模板完整性签名
     */
    private String mTemplateIntegritySign;

    /**
     * 卡片模板最小兼容平台版本号
     */
    private int mMinPlatformVer;

    /**
     * 获取能力id
     *
     * @return 能力id
     */
    public String getAbilityId() {
        // Together with prodId, this forms the table's primary key; deleteInsert skips entries
        // where it is empty.
        return mAbilityId;
    }

    /**
     * 获取模板兼容版本号
     *
     * @return 模板兼容版本号
     */
    public int getMinPlatformVer() {
        // 0 when never set, and also when the stored column was read back as anything other than a
        // Long.
        return mMinPlatformVer;
    }

    /**
     * 获取顺序值
     *
     * @return 顺序值
     */
    public int getOrder() {
        // Stored as abilityOrder, the column getAbility sorts by; defaults to 0.
        return mOrder;
    }

    /**
     * 获取产品id
     *
     * @return 产品id
     */
    public String getProdId() {
        return mProdId;
    }

    /**
     * 获取卡片模板内容
     *
     * @return 卡片模板内容
     */
    public String getTemplateContent() {
        return mTemplateContent;
    }

    /**
     * 获取卡片模板id
     *
     * @return 卡片模板id
     */
    public String getTemplateId() {
        return mTemplateId;
    }

    /**
     * 获取卡片模板完整性签名
     *
     * @return 卡片模板完整性签名
     */
    public String getTemplateIntegritySign() {
        return mTemplateIntegritySign;
    }

    /**
     * 获取卡片模板类型
     *
     * @return 卡片模板类型
     */
    public String getTemplateType() {
        return mTemplateType;
    }

    /**
     * 获取卡片模板下载url
     *
     * @return 卡片模板下载url
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * 设置能力id
     *
     * @param abilityId 能力id
     */
    public void setAbilityId(String abilityId) {
        mAbilityId = abilityId;
    }

    /**
     * 设置模板兼容版本号
     *
     * @param minPlatformVer 模板兼容版本号
     */
    public void setMinPlatformVer(int minPlatformVer) {
        mMinPlatformVer = minPlatformVer;
    }

    /**
     * 设置顺序
     *
     * @param order 顺序
     */
    public void setOrder(int order) {
        mOrder = order;
    }

    /**
     * 设置产品id
     *
     * @param prodId 产品id
     */
    public void setProdId(String prodId) {
        // Stored as the row's prodId, independent of the productId that deleteInsert deletes by.
        mProdId = prodId;
    }

    /**
     * 设置卡片模板内容
     *
     * @param templateContent 卡片模板内容
     */
    public void setTemplateContent(String templateContent) {
        // Must be non-empty for the entry to be inserted; the column is declared as
        // NVARCHAR(61440) and not null.
        mTemplateContent = templateContent;
    }

    /**
     * 设置卡片模板id
     *
     * @param templateId 卡片模板id
     */
    public void setTemplateId(String templateId) {
        mTemplateId = templateId;
    }

    /**
     * 设置卡片模板完整性签名
     *
     * @param templateIntegritySign 卡片模板完整性签名
     */
    public void setTemplateIntegritySign(String templateIntegritySign) {
        mTemplateIntegritySign = templateIntegritySign;
    }

    /**
     * 设置卡片模板类型
     *
     * @param templateType 卡片模板类型
     */
    public void setTemplateType(String templateType) {
        mTemplateType = templateType;
    }

    /**
     * 设置卡片模板下载url
     *
     * @param url 卡片模板下载url
     */
    public void setUrl(String url) {
        // The stored value is shown only through maskText in toString.
        mUrl = url;
    }

    @Override
    public String toString() {
        // Each value is wrapped in SPLIT quotes; for example, prodId A1 and order 2 start the text
        // as ProductAbilityTable{prodId='A1', order='2', and only url is passed through maskText.
        return new StringBuilder(10)
            .append("ProductAbilityTable{prodId=")
            .append(SPLIT)
            .append(mProdId)
            .append(SPLIT)
            .append(", order=")
            .append(SPLIT)
            .append(mOrder)
            .append(SPLIT)
            .append(", abilityId=")
            .append(SPLIT)
            .append(mAbilityId)
            .append(SPLIT)
            .append(", templateType=")
            .append(SPLIT)
            .append(mTemplateType)
            .append(SPLIT)
            .append(", templateContent=")
            .append(SPLIT)
            .append(mTemplateContent)
            .append(SPLIT)
            .append(", templateId=")
            .append(SPLIT)
            .append(mTemplateId)
            .append(SPLIT)
            .append(", url=")
            .append(SPLIT)
            .append(SecurityUtils2.maskText(mUrl))
            .append(SPLIT)
            .append(", templateIntegritySign=")
            .append(SPLIT)
            .append(mTemplateIntegritySign)
            .append(SPLIT)
            .append(", minPlatformVer=")
            .append(SPLIT)
            .append(mMinPlatformVer)
            .append(SPLIT)
            .append('}')
            .toString();
    }
}
