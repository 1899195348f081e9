/*
 * Holds the parsed product-classification response as fastjson-mapped beans. A top-level object
 * carries a list of banners and a list of categories. Each category carries its device entries,
 * and each device entry carries a list of product metadata. Every field and accessor pair is tied
 * to a JSON key by @JSONField, so parsing and serializing both use those key names. The classes
 * only store references: none of them validates, copies or sorts a list, and a key missing from
 * the response leaves its field null.
 */
package com.huawei.smarthome.encyclopedia.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 产品分类列表实体类
 */
public class ProductClassificationBean {
    /**
     * Top-level category list. The same JSON key categoryDevInfo is used again one level down in
     * CategoryDevInfo for its device list, so the two mappings must not be confused when editing.
     */
    @JSONField(name = "categoryDevInfo")
    private List<CategoryDevInfo> mCategoryDevInfoList;
    /**
     * Banner entries sent alongside the classification; stays null when the response has no
     * bannerDataList key.
     */
    @JSONField(name = "bannerDataList")
    private List<BannerCommonBean> mBannerDataList;

    @JSONField(name = "bannerDataList")
    public List<BannerCommonBean> getBannerDataList() {
        return this.mBannerDataList;
    }

    @JSONField(name = "categoryDevInfo")
    public List<CategoryDevInfo> getCategoryDevInfo() {
        return this.mCategoryDevInfoList;
    }

    @JSONField(name = "bannerDataList")
    public void setBannerDataList(List<BannerCommonBean> bannerDataList) {
        this.mBannerDataList = bannerDataList;
    }

    @JSONField(name = "categoryDevInfo")
    public void setCategoryDevInfo(List<CategoryDevInfo> categoryDevInfoList) {
        this.mCategoryDevInfoList = categoryDevInfoList;
    }

    /**
     * One category: its display name, an integer order and the devices under it. The order value
     * is only stored here; nothing in these classes sorts by it.
     */
    public static class CategoryDevInfo {
        @JSONField(name = "categoryName")
        private String mCategoryName;

        @JSONField(name = "categoryOrder")
        private int mCategoryOrder;

        /**
         * Device entries of this category are read from the key categoryDevInfo, not from a key
         * named devInfo.
         */
        @JSONField(name = "categoryDevInfo")
        private List<CategoryDevInfo.DevInfo> mDevInfo;

        @JSONField(name = "categoryName")
        public String getCategoryName() {
            return this.mCategoryName;
        }

        @JSONField(name = "categoryOrder")
        public int getCategoryOrder() {
            return this.mCategoryOrder;
        }

        /**
         * Without this annotation, bean naming would map the getter to devInfo, which would not
         * match the key used on the field.
         */
        @JSONField(name = "categoryDevInfo")
        public List<CategoryDevInfo.DevInfo> getDevInfo() {
            return this.mDevInfo;
        }

        @JSONField(name = "categoryName")
        public void setCategoryName(String categoryName) {
            this.mCategoryName = categoryName;
        }

        @JSONField(name = "categoryOrder")
        public void setCategoryOrder(int order) {
            this.mCategoryOrder = order;
        }

        @JSONField(name = "categoryDevInfo")
        public void setDevInfo(List<CategoryDevInfo.DevInfo> devInfo) {
            this.mDevInfo = devInfo;
        }

        /**
         * One device slot in a category. devOrder is kept as a string, unlike the category's
         * integer order, so any numeric comparison has to parse it first.
         */
        public static class DevInfo {
            @JSONField(name = "devOrder")
            private String mDevOrder;
            /**
             * The accessors are named after ProdMetaBean, so only the annotations on the getter
             * and setter keep them on the key prodMetaInfo.
             */
            @JSONField(name = "prodMetaInfo")
            private List<ProdMetaBean> mProdMetaBean;

            @JSONField(name = "devOrder")
            public String getDevOrder() {
                return this.mDevOrder;
            }

            @JSONField(name = "prodMetaInfo")
            public List<ProdMetaBean> getProdMetaBean() {
                return this.mProdMetaBean;
            }

            @JSONField(name = "devOrder")
            public void setDevOrder(String devOrder) {
                this.mDevOrder = devOrder;
            }

            @JSONField(name = "prodMetaInfo")
            public void setProdMetaBean(List<ProdMetaBean> prodMetaBean) {
                this.mProdMetaBean = prodMetaBean;
            }

            /**
             * Per-product display data: category, icon, id, and the local and English names, all
             * kept as raw strings.
             */
            public static class ProdMetaBean {
                @JSONField(name = "category")
                private String mCategory;
                @JSONField(name = "deviceIcon")
                private String mDeviceIcon;
                @JSONField(name = "deviceId")
                private String mDeviceId;
                @JSONField(name = "deviceName")
                private String mDeviceName;
                @JSONField(name = "deviceNameEn")
                private String mDeviceNameEn;

                @JSONField(name = "category")
                public String getCategory() {
                    return this.mCategory;
                }

                @JSONField(name = "deviceIcon")
                public String getDeviceIcon() {
                    return this.mDeviceIcon;
                }

                @JSONField(name = "deviceId")
                public String getDeviceId() {
                    return this.mDeviceId;
                }

                @JSONField(name = "deviceName")
                public String getDeviceName() {
                    return this.mDeviceName;
                }

                @JSONField(name = "deviceNameEn")
                public String getDeviceNameEn() {
                    return this.mDeviceNameEn;
                }

                @JSONField(name = "category")
                public void setCategory(String category) {
                    this.mCategory = category;
                }

                @JSONField(name = "deviceIcon")
                public void setDeviceIcon(String deviceIcon) {
                    this.mDeviceIcon = deviceIcon;
                }

                @JSONField(name = "deviceId")
                public void setDeviceId(String deviceId) {
                    this.mDeviceId = deviceId;
                }

                @JSONField(name = "deviceName")
                public void setDeviceName(String deviceName) {
                    this.mDeviceName = deviceName;
                }

                @JSONField(name = "deviceNameEn")
                public void setDeviceNameEn(String deviceNameEn) {
                    this.mDeviceNameEn = deviceNameEn;
                }
            }
        }
    }

    /**
     * 通用banner bean
     */
    public static class BannerCommonBean {
        @JSONField(name = "contentLink")
        private String mContentLink;

        @JSONField(name = "imageUrl")
        private String mImageUrl;

        /**
         * The banner type is stored as received; this class defines no allowed values for it.
         */
        @JSONField(name = "type")
        private String mType;

        public String getContentLink() {
            return this.mContentLink;
        }

        public String getImageUrl() {
            return this.mImageUrl;
        }

        public String getType() {
            return this.mType;
        }

        public void setContentLink(String contentLink) {
            this.mContentLink = contentLink;
        }

        public void setImageUrl(String imageUrl) {
            this.mImageUrl = imageUrl;
        }

        public void setType(String type) {
            this.mType = type;
        }
    }
}
