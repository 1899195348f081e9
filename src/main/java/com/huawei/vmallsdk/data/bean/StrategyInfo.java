/*
 * Gson-mapped strategy record with a top-level strategy ID, name, variable group name and flow ID.
 * It also holds a nested DataBean of switches that arrive under uppercase JSON keys. Every value,
 * switches included, is kept as a String exactly as received, so callers compare text rather than
 * reading booleans.
 */
package com.huawei.vmallsdk.data.bean;

import com.google.gson.annotations.SerializedName;

public class StrategyInfo
{

    /**
     * These fields carry no SerializedName, so their JSON keys come from the field-naming policy
     * of the Gson instance in use.
     */
    private String strategyId;
    private String strategyName;
    private String varGroupName;
    private String flowId;
    /**
     * Stays null when the JSON has no matching object and nothing was set.
     */
    private DataBean data;

    public String getStrategyId()
    {
        return strategyId;
    }

    public void setStrategyId(String strategyId)
    {
        this.strategyId = strategyId;
    }

    public String getStrategyName()
    {
        return strategyName;
    }

    public void setStrategyName(String strategyName)
    {
        this.strategyName = strategyName;
    }

    public String getVarGroupName()
    {
        return varGroupName;
    }

    public void setVarGroupName(String varGroupName)
    {
        this.varGroupName = varGroupName;
    }

    public String getFlowId()
    {
        return flowId;
    }

    public void setFlowId(String flowId)
    {
        this.flowId = flowId;
    }

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Declared static so Gson can build it without an enclosing StrategyInfo instance, which it
     * cannot supply for a plain inner class.
     */
    public static class DataBean
    {
        private String clientType;
        /**
         * Each SerializedName binds its field to exactly that key, so the JSON must match the
         * key's case for the value to be read.
         */
        @SerializedName("IF_SHOW_INTEREST_QUESTIONNAIRE")
        private String ifShowInterestQuestionnaire;
        @SerializedName("IF_SHOW_COUPON_PURCHASE")
        private String ifShowCouponPurchase;
        @SerializedName("VMALL_COMPONENT")
        private String vmallComponent;
        /**
         * This key is mixed case, ending in lowercase "box", and must appear that way in the JSON.
         */
        @SerializedName("IF_SHOW_NEW_FEATURE_DIALOGbox")
        private String ifShowNewFeatureDialogbox;
        /**
         * Like clientType, this field has no annotation and takes its key from the naming policy.
         */
        private String pageType;
        @SerializedName("IF_SHOW_SEARCH_ICON")
        private String ifShowSearchIcon;
        @SerializedName("IF_SHOW_SPLASH_AD")
        private String ifShowSplashAd;

        public String getClientType()
        {
            return clientType;
        }

        public void setClientType(String clientType)
        {
            this.clientType = clientType;
        }

        public String getIfShowInterestQuestionnaire()
        {
            return ifShowInterestQuestionnaire;
        }

        public void setIfShowInterestQuestionnaire(String ifShowInterestQuestionnaire)
        {
            this.ifShowInterestQuestionnaire = ifShowInterestQuestionnaire;
        }

        public String getIfShowCouponPurchase()
        {
            return ifShowCouponPurchase;
        }

        public void setIfShowCouponPurchase(String ifShowCouponPurchase)
        {
            this.ifShowCouponPurchase = ifShowCouponPurchase;
        }

        public String getVmallComponent()
        {
            return vmallComponent;
        }

        public void setVmallComponent(String vmallComponent)
        {
            this.vmallComponent = vmallComponent;
        }

        /**
         * The accessors spell DialogBox while the field and key spell DIALOGbox; Gson binds
         * through the field, so the accessor spelling does not affect mapping.
         */
        public String getIfShowNewFeatureDialogBox()
        {
            return ifShowNewFeatureDialogbox;
        }

        public void setIfShowNewFeatureDialogBox(String ifShowNewFeatureDialogbox)
        {
            this.ifShowNewFeatureDialogbox = ifShowNewFeatureDialogbox;
        }

        public String getPageType()
        {
            return pageType;
        }

        public void setPageType(String pageType)
        {
            this.pageType = pageType;
        }

        public String getIfShowSearchIcon()
        {
            return ifShowSearchIcon;
        }

        public void setIfShowSearchIcon(String ifShowSearchIcon)
        {
            this.ifShowSearchIcon = ifShowSearchIcon;
        }

        public String getIfShowSplashAd()
        {
            return ifShowSplashAd;
        }

        public void setIfShowSplashAd(String ifShowSplashAd)
        {
            this.ifShowSplashAd = ifShowSplashAd;
        }

        @Override
        public String toString()
        {
            // Builds a JSON-style string using the annotated keys in a fixed order. A null field
            // appears as the quoted text "null", so an unset pageType prints "pageType":"null".
            return "{\"VMALL_COMPONENT\":\"" + vmallComponent
                    + "\",\"pageType\":\"" + pageType
                    + "\",\"clientType\":\"" + clientType
                    + "\",\"IF_SHOW_COUPON_PURCHASE\":\"" + ifShowCouponPurchase
                    + "\",\"IF_SHOW_SEARCH_ICON\":\"" + ifShowSearchIcon
                    + "\",\"IF_SHOW_SPLASH_AD\":\"" + ifShowSplashAd
                    + "\",\"IF_SHOW_NEW_FEATURE_DIALOGbox\":\"" + ifShowNewFeatureDialogbox
                    + "\",\"IF_SHOW_INTEREST_QUESTIONNAIRE\":\"" + ifShowInterestQuestionnaire + "\"}";
        }
    }
}
