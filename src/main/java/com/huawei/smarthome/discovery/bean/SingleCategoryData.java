/*
 * Describes one product category on a product page: names under nameCn and nameEn, a sort value
 * and a shopping-guide link, each read by fastjson from the key on its field.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 我的--查询具体产品界面产品分类的数据实体类
 *
 */
public class SingleCategoryData {
    @JSONField(name = "nameCn")
    private String nameCn;

    @JSONField(name = "nameEn")
    private String nameEn;

    /**
     * Kept as a string, so comparing two sort values as text puts 10 before 9.
     */
    @JSONField(name = "sort")
    private String sort;

    @JSONField(name = "shoppingGuideUrl")
    private String mShoppingGuideUrl;

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getShoppingGuideUrl() {
        return mShoppingGuideUrl;
    }

    public String getSort() {
        return sort;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setShoppingGuideUrl(String shoppingGuideUrl) {
        mShoppingGuideUrl = shoppingGuideUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
