/*
 * Maps server JSON for a product's arm/disarm result dialog: the product id plus two Description
 * objects under startAlertDes and exitAlertDes. Each Description holds a desCn and a desEn text.
 * Either description is null when its key is absent, and nothing here picks between the two texts,
 * so the caller chooses getDesCn or getDesEn.
 */
package com.huawei.smarthome.homeskill.security.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务端下发布防撤防成功/失败弹窗内容
 */
public class SecuritySkillHelpEntity {
    /**
     * 产品id
     */
    @JSONField(name = "productId")
    private String mProductId;

    /**
     * Stays null when the server omits the startAlertDes key; the same holds for exitAlertDes.
     */
    @JSONField(name = "startAlertDes")
    private Description mStartAlertDes;

    @JSONField(name = "exitAlertDes")
    private Description mExitAlertDes;

    public Description getExitAlertDes() {
        return mExitAlertDes;
    }

    public String getProductId() {
        return mProductId;
    }

    public Description getStartAlertDes() {
        return mStartAlertDes;
    }

    public void setExitAlertDes(Description exitAlertDes) {
        mExitAlertDes = exitAlertDes;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setStartAlertDes(Description startAlertDes) {
        mStartAlertDes = startAlertDes;
    }

    /**
     * 弹窗内容实体
     */
    public static class Description {
        /**
         * Plain string holders; no fallback from one text to the other is applied here.
         */
        @JSONField(name = "desCn")
        private String mDesCn;

        @JSONField(name = "desEn")
        private String mDesEn;

        public String getDesCn() {
            return mDesCn;
        }

        public String getDesEn() {
            return mDesEn;
        }

        public void setDesCn(String desCn) {
            mDesCn = desCn;
        }

        public void setDesEn(String desEn) {
            mDesEn = desEn;
        }
    }
}
