/*
 * Models the reply that lists FAQ service addresses. A response holds ResponseData, which holds
 * ItemList entries, each with a country or region code and cloud, HA and MD addresses. fastjson
 * fills each level through setters bound by @JSONField, and callers read the values back through
 * the getters.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * Response entity class for FAQ service addresses
 */
public class FaqServiceUrlResponse extends FaqBaseResponse {
    /**
     * Initial capacity of the default item list; it puts no limit on the number of entries.
     */
    private static final int LIST_INIT_SIZE = 20;
    // response data field
    private ResponseData mResponseData;

    public ResponseData getResponseData() {
        return mResponseData;
    }

    @JSONField(name = "responseData")
    public void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    public static class ResponseData {
        // Service address collection
        private List<ItemList> mItemList = new ArrayList<>(LIST_INIT_SIZE);

        /**
         * Returns an empty list when setItemList has never been called, since the field starts as
         * an empty ArrayList; a setter call replaces it with whatever list it is given, null
         * included.
         */
        public List<ItemList> getItemList() {
            return mItemList;
        }

        @JSONField(name = "itemList")
        public void setItemList(List<ItemList> itemList) {
            this.mItemList = itemList;
        }

        /**
         * One address entry for a country or region code; all four fields stay null until they are
         * set.
         */
        public static class ItemList {
            // Cloud address
            private String mCloudAddress;
            // Country and region code
            private String mCountryCode;
            // HA address
            private String mHaAddress;
            // MD address
            private String mMdAddress;

            public String getCloudAddress() {
                return mCloudAddress;
            }

            public String getCountryCode() {
                return mCountryCode;
            }

            public String getHaAddress() {
                return mHaAddress;
            }

            public String getMdAddress() {
                return mMdAddress;
            }

            /**
             * The JSON key is yunAddress, which is stored as the cloud address and read by
             * getCloudAddress.
             */
            @JSONField(name = "yunAddress")
            public void setCloudAddress(String cloudAddress) {
                this.mCloudAddress = cloudAddress;
            }

            @JSONField(name = "countryCode")
            public void setCountryCode(String countryCode) {
                this.mCountryCode = countryCode;
            }

            @JSONField(name = "haAddress")
            public void setHaAddress(String haAddress) {
                this.mHaAddress = haAddress;
            }

            @JSONField(name = "mdAddress")
            public void setMdAddress(String mdAddress) {
                this.mMdAddress = mdAddress;
            }
        }
    }
}
