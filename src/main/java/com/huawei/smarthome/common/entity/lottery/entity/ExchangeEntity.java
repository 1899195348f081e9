/*
 * Describes how an award can be redeemed: a list of exchange type strings plus optional mail
 * details and self-help details, each held in its own static nested class. Mail details carry a
 * FillingsEntity of user-entered fields, while self-help carries one exchange code.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 兑换方式
 *
 */
public class ExchangeEntity {
    /**
     * 兑换方式列表
     */
    @JSONField(name = "exchange_types")
    private List<String> mExchangeTypes;

    /**
     * 邮寄兑奖填写信息
     */
    @JSONField(name = "mailling")
    private MailEntity mMail;

    /**
     * 自助兑奖信息
     */
    @JSONField(name = "self_help")
    private SelfHelpEntity mSelfHelp;

    /**
     * Unlike getMail, this getter carries no JSONField annotation; the exchange_types key is
     * declared only on the field.
     */
    public List<String> getExchangeTypes() {
        return mExchangeTypes;
    }

    /**
     * The key is spelled mailling here, on the field and on the setter; all three must match the
     * incoming JSON key exactly.
     */
    @JSONField(name = "mailling")
    public MailEntity getMail() {
        return mMail;
    }

    public SelfHelpEntity getSelfHelp() {
        return mSelfHelp;
    }

    public void setExchangeTypes(List<String> exchangeTypes) {
        mExchangeTypes = exchangeTypes;
    }

    @JSONField(name = "mailling")
    public void setMail(MailEntity mail) {
        mMail = mail;
    }

    public void setSelfHelp(SelfHelpEntity selfHelp) {
        mSelfHelp = selfHelp;
    }

    /**
     * Holds only the exchange code; its annotation is on the field alone, not on the accessors.
     */
    public static class SelfHelpEntity {
        @JSONField(
                name = "exchange_code"
        )
        private String mExchangeCode;

        public String getExchangeCode() {
            return this.mExchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.mExchangeCode = exchangeCode;
        }
    }

    /**
     * Wraps a FillingsEntity under key mailling_fillings, so mail form data sits two levels below
     * the ExchangeEntity.
     */
    public static class MailEntity {
        /**
         * 用户填写邮寄地址内容
         */
        @JSONField(name = "mailling_fillings")
        private FillingsEntity mMailFillings;

        @JSONField(name = "mailling_fillings")
        public FillingsEntity getMailFillings() {
            return mMailFillings;
        }

        @JSONField(name = "mailling_fillings")
        public void setMailFillings(FillingsEntity mailFillings) {
            mMailFillings = mailFillings;
        }
    }
}
