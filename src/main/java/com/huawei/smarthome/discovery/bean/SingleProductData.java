/*
 * Holds the details of one product from a product query: identifying codes and numbers, names,
 * supplier, status, specifications, device type fields, release and off-shelf times and several
 * other strings. Fastjson fills each annotated field from the key of the same name, and every
 * field has a plain getter and setter with no checks. There is no explicit constructor, so only
 * the implicit no-argument one exists.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 我的--查询具体产品信息数据实体类
 *
 */
public class SingleProductData {
    /**
     * All identifying codes here are strings and are not validated.
     */
    @JSONField(name = "eanCode")
    private String eanCode;

    @JSONField(name = "modelNumber")
    private String modelNumber;

    /**
     * The id is a primitive long, so a response without it leaves 0 rather than null, and a
     * missing id cannot be told apart from a zero one.
     */
    @JSONField(name = "id")
    private long id;

    @JSONField(name = "productName")
    private String productName;

    @JSONField(name = "offeringCode")
    private String offeringCode;

    /**
     * Off-shelf and release times are plain strings; no date parsing or time-zone handling happens
     * in this class.
     */
    @JSONField(name = "offShelfTime")
    private String offShelfTime;

    @JSONField(name = "skuNumber")
    private String skuNumber;

    @JSONField(name = "offeringName")
    private String offeringName;

    @JSONField(name = "spuMktName")
    private String spuMktName;

    @JSONField(name = "skuName")
    private String skuName;

    @JSONField(name = "supplier")
    private String supplier;

    @JSONField(name = "spuNumber")
    private String spuNumber;

    /**
     * Like id, a primitive long that stays 0 when the key is absent.
     */
    @JSONField(name = "subSystemId")
    private long subSystemId;

    @JSONField(name = "releaseTime")
    private String releaseTime;

    @JSONField(name = "productStatus")
    private String productStatus;

    @JSONField(name = "specifications")
    private String specifications;

    /**
     * The deviceTypeId and deviceType values are stored separately; this class does not keep them
     * consistent with each other.
     */
    @JSONField(name = "deviceTypeId")
    private String deviceTypeId;

    /**
     * Stored as received; the class does not check that it is a well-formed address.
     */
    @JSONField(name = "idmapimageUrl")
    private String idmapimageUrl;

    /**
     * Kept as text; nothing here converts it to a number.
     */
    @JSONField(name = "rrp")
    private String rrp;

    @JSONField(name = "subSystemName")
    private String subSystemName;

    @JSONField(name = "deviceType")
    private String deviceType;

    /**
     * The only field without an annotation, so any JSON key for it comes from the accessor names
     * getProductLink and setProductLink, which give productLink.
     */
    private String productLink;

    public String getEanCode() {
        return eanCode;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    /**
     * Returns 0 when no id was parsed or set.
     */
    public long getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getOfferingCode() {
        return offeringCode;
    }

    public String getOffShelfTime() {
        return offShelfTime;
    }

    public String getSkuNumber() {
        return skuNumber;
    }

    public String getOfferingName() {
        return offeringName;
    }

    public String getSpuMktName() {
        return spuMktName;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getSpuNumber() {
        return spuNumber;
    }

    public long getSubSystemId() {
        return subSystemId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public String getIdmapimageUrl() {
        return idmapimageUrl;
    }

    public String getRrp() {
        return rrp;
    }

    public String getSubSystemName() {
        return subSystemName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getProductLink() {
        return productLink;
    }

    /**
     * Setters assign the value as given; none of them trims, validates or rejects null.
     */
    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    /**
     * Accepts any long, including negative values.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    public void setOffShelfTime(String offShelfTime) {
        this.offShelfTime = offShelfTime;
    }

    public void setSkuNumber(String skuNumber) {
        this.skuNumber = skuNumber;
    }

    public void setOfferingName(String offeringName) {
        this.offeringName = offeringName;
    }

    public void setSpuMktName(String spuMktName) {
        this.spuMktName = spuMktName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setSpuNumber(String spuNumber) {
        this.spuNumber = spuNumber;
    }

    public void setSubSystemId(long subSystemId) {
        this.subSystemId = subSystemId;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setIdmapimageUrl(String idmapimageUrl) {
        this.idmapimageUrl = idmapimageUrl;
    }

    public void setRrp(String rrp) {
        this.rrp = rrp;
    }

    public void setSubSystemName(String subSystemName) {
        this.subSystemName = subSystemName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }
}
