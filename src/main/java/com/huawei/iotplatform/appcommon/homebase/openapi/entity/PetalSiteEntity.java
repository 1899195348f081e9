/*
 * Models one place from a place search as a small tree of JSON-mapped holders. The outer class
 * keeps the site's name, id, formatted address, distance, UTC offset and a flag, and links to
 * three nested classes: the structured address, the latitude and longitude pair, and
 * point-of-interest details. PetalSearchEntity carries a list of these under its sites key.
 * fastjson fills the tree through the field keys and setters, and no value is checked or derived,
 * so each nested object or list stays null when its key is absent.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Each key set on a field matches the property name fastjson derives from the accessors, such as
 * address from getAddress and aoiFlag from isAoiFlag, so the field and the accessor bind to the
 * same JSON key.
 */
public class PetalSiteEntity {
    /**
     * 地址信息
     */
    @JSONField(name = "address")
    private AddressDetail mAddress;

    /**
     * 更大范围地址
     */
    @JSONField(name = "aoiFlag")
    private boolean mAoiFlag;

    /**
     * 距离
     */
    @JSONField(name = "distance")
    private double mDistance;

    /**
     * 格式化地址
     */
    @JSONField(name = "formatAddress")
    private String mFormatAddress;

    /**
     * 坐标
     */
    @JSONField(name = "location")
    private Coordinate mLocation;

    /**
     * 地点名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 兴趣点
     */
    @JSONField(name = "poi")
    private Poi mPoi;

    /**
     * 地点id
     */
    @JSONField(name = "siteId")
    private String mSiteId;

    /**
     * utc偏移
     */
    @JSONField(name = "utcOffset")
    private int mUtcOffset;

    /**
     * Hands back the stored AddressDetail object itself, so a caller that edits it also changes
     * this site. It is null when the source had no address.
     */
    public AddressDetail getAddress() {
        return mAddress;
    }

    /**
     * A primitive double cannot be null, so a site whose JSON has no distance reads as 0.0, the
     * same as a real zero distance.
     */
    public double getDistance() {
        return mDistance;
    }

    public String getFormatAddress() {
        return mFormatAddress;
    }

    public Coordinate getLocation() {
        return mLocation;
    }

    public String getName() {
        return mName;
    }

    public Poi getPoi() {
        return mPoi;
    }

    public String getSiteId() {
        return mSiteId;
    }

    /**
     * Also falls back to 0 when the key is missing, so an absent offset cannot be told apart from
     * a zero one.
     */
    public int getUtcOffset() {
        return mUtcOffset;
    }

    /**
     * Defaults to false when the key is absent; the is prefix is the usual JavaBeans form for a
     * boolean getter.
     */
    public boolean isAoiFlag() {
        return mAoiFlag;
    }

    public void setAddress(AddressDetail address) {
        mAddress = address;
    }

    public void setAoiFlag(boolean aoiFlag) {
        mAoiFlag = aoiFlag;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public void setFormatAddress(String formatAddress) {
        mFormatAddress = formatAddress;
    }

    public void setLocation(Coordinate location) {
        mLocation = location;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPoi(Poi poi) {
        mPoi = poi;
    }

    public void setSiteId(String siteId) {
        mSiteId = siteId;
    }

    public void setUtcOffset(int utcOffset) {
        mUtcOffset = utcOffset;
    }

    /**
     * 地址详情
     */
    public static class AddressDetail {
        /**
         * 省份
         */
        @JSONField(name = "adminArea")
        private String mAdminArea;

        /**
         * 国家
         */
        @JSONField(name = "country")
        private String mCountry;

        /**
         * 国家编号
         */
        @JSONField(name = "countryCode")
        private String mCountryCode;

        /**
         * 城市
         */
        @JSONField(name = "subAdminArea")
        private String mSubAdminArea;

        /**
         * 三级区划
         */
        @JSONField(name = "tertiaryAdminArea")
        private String mTertiaryAdminArea;

        /**
         * The five address parts are independent strings. Nothing checks that the country code
         * agrees with the country name, or that each lower division lies inside the higher one.
         */
        public String getAdminArea() {
            return mAdminArea;
        }

        public String getCountry() {
            return mCountry;
        }

        public String getCountryCode() {
            return mCountryCode;
        }

        public String getSubAdminArea() {
            return mSubAdminArea;
        }

        public String getTertiaryAdminArea() {
            return mTertiaryAdminArea;
        }

        public void setAdminArea(String adminArea) {
            mAdminArea = adminArea;
        }

        public void setCountry(String country) {
            mCountry = country;
        }

        public void setCountryCode(String countryCode) {
            mCountryCode = countryCode;
        }

        public void setSubAdminArea(String subAdminArea) {
            mSubAdminArea = subAdminArea;
        }

        public void setTertiaryAdminArea(String tertiaryAdminArea) {
            mTertiaryAdminArea = tertiaryAdminArea;
        }
    }

    /**
     * 坐标详情
     */
    public static class Coordinate {
        /**
         * 纬度
         */
        @JSONField(name = "lat")
        private double mLat;
        /**
         * 经度
         */
        @JSONField(name = "lng")
        private double mLng;

        /**
         * Latitude and longitude each default to 0.0, so a coordinate that was never filled reads
         * as the point 0,0 rather than as missing.
         */
        public double getLat() {
            return mLat;
        }

        public double getLng() {
            return mLng;
        }

        /**
         * Stores any double as given, with no range or NaN check.
         */
        public void setLat(double lat) {
            mLat = lat;
        }

        public void setLng(double lng) {
            mLng = lng;
        }
    }

    /**
     * 兴趣点
     */
    public static class Poi {
        /**
         * hw poi类型
         */
        @JSONField(name = "hwPoiTypes")
        private List<String> mHwPoiTypes;

        /**
         * 兴趣点icon url
         */
        @JSONField(name = "icon")
        private String mIcon;

        /**
         * 国际电话
         */
        @JSONField(name = "internationalPhone")
        private String mInternationalPhone;

        /**
         * poi类型
         */
        @JSONField(name = "poiTypes")
        private List<String> mPoiTypes;

        /**
         * 状态
         */
        @JSONField(name = "businessStatus")
        private String mBusinessStatus;

        /**
         * 电话
         */
        @JSONField(name = "phone")
        private String mPhone;

        public String getBusinessStatus() {
            return mBusinessStatus;
        }

        /**
         * Returns the stored list, not a copy, so adding to it alters this Poi. Like the other
         * type list, it is null when its key is absent.
         */
        public List<String> getHwPoiTypes() {
            return mHwPoiTypes;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getInternationalPhone() {
            return mInternationalPhone;
        }

        public String getPhone() {
            return mPhone;
        }

        public List<String> getPoiTypes() {
            return mPoiTypes;
        }

        public void setBusinessStatus(String businessStatus) {
            mBusinessStatus = businessStatus;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list show
         * here.
         */
        public void setHwPoiTypes(List<String> hwPoiTypes) {
            mHwPoiTypes = hwPoiTypes;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public void setInternationalPhone(String internationalPhone) {
            mInternationalPhone = internationalPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        public void setPoiTypes(List<String> poiTypes) {
            mPoiTypes = poiTypes;
        }
    }
}
