/*
 * Serializable holder for three lists of CustInfoBean rules, grouped as black-list, custom and
 * white-list rules; each list is read and replaced whole through its getter and setter, with no
 * copying or null checks.
 */
package com.huawei.smarthome.cust.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客制化规则.
 */
public class CustRuleBean implements Serializable {

    /**
     * A fixed serial version keeps the serialized form tied to this value rather than to one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 7322584638335364778L;

    /**
     * 黑名单规则.
     */
    private List<CustInfoBean> blackRules;

    /**
     * 客制化规则.
     */
    private List<CustInfoBean> customRules;

    /**
     * 白名单规则.
     */
    private List<CustInfoBean> whiteRules;

    public List<CustInfoBean> getBlackRules() {
        return blackRules;
    }

    public List<CustInfoBean> getCustomRules() {
        return customRules;
    }

    public List<CustInfoBean> getWhiteRules() {
        return whiteRules;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setBlackRules(List<CustInfoBean> blackRules) {
        this.blackRules = blackRules;
    }

    public void setCustomRules(List<CustInfoBean> customRules) {
        this.customRules = customRules;
    }

    public void setWhiteRules(List<CustInfoBean> whiteRules) {
        this.whiteRules = whiteRules;
    }
}
