/*
 * Carries one card's data: a list of shipment entries, a bind flag, a login flag and a separate
 * received entry. Fastjson maps each of these through the same JSONField name on the field and on
 * both accessors. The entries are ExpressInfoEntity objects, and each of those holds its own
 * ExpressTraceEntity list.
 */
package com.huawei.hilink.framework.kit.entity.express;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The express card entity
 *
 */
public class ExpressCardEntity {
    @JSONField(name = "expressData")
    private List<ExpressInfoEntity> mExpressData;

    /**
     * The annotations on getIsBind and setIsBind pin the key to "bind" rather than a name derived
     * from the accessors; when the key is absent the flag stays false.
     */
    @JSONField(name = "bind")
    private boolean mIsBind;

    @JSONField(name = "login")
    private boolean mIsLogin;

    @JSONField(name = "receivedInfo")
    private ExpressInfoEntity mReceivedInfo;

    /**
     * The list is returned as held, not copied, so a caller that edits it alters this card.
     */
    @JSONField(name = "expressData")
    public List<ExpressInfoEntity> getExpressData() {
        return mExpressData;
    }

    @JSONField(name = "bind")
    public boolean getIsBind() {
        return mIsBind;
    }

    @JSONField(name = "login")
    public boolean getIsLogin() {
        return mIsLogin;
    }

    @JSONField(name = "receivedInfo")
    public ExpressInfoEntity getReceivedInfo() {
        return mReceivedInfo;
    }

    @JSONField(name = "expressData")
    public void setExpressData(List<ExpressInfoEntity> expressData) {
        mExpressData = expressData;
    }

    @JSONField(name = "bind")
    public void setIsBind(boolean isBind) {
        mIsBind = isBind;
    }

    @JSONField(name = "login")
    public void setIsLogin(boolean isLogin) {
        mIsLogin = isLogin;
    }

    @JSONField(name = "receivedInfo")
    public void setReceivedInfo(ExpressInfoEntity receivedInfo) {
        mReceivedInfo = receivedInfo;
    }
}
