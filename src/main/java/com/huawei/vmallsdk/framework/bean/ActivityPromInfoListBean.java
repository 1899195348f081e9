package com.huawei.vmallsdk.framework.bean;

import java.io.Serializable;

/**
 *
 * Activity prom info entity
 *
 */
public class ActivityPromInfoListBean implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -4817525674351764731L;

    /**
     * Promotion Info
     */
    private String promotionWords;

    /**
     * getPromotionWords
     *
     * @return getPromotionWords
     */
    public String getPromotionWords() {
        // May be null; PrdRecommendDetailEntity skips null or empty words when building labels.
        return promotionWords;
    }

    /**
     * setPromotionWords
     *
     * @param promotionWords promotionWords
     */
    public void setPromotionWords(String promotionWords) {
        this.promotionWords = promotionWords;
    }

}
