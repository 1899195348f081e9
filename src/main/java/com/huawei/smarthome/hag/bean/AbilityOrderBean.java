/*
 * Wraps an ability with its sort position under the JSON keys ability and abilityOrder.
 */
package com.huawei.smarthome.hag.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 原能力排序bean
 */
public class AbilityOrderBean {
    @JSONField(name = "ability")
    private AbilityBean mAbilityBean;

    @JSONField(name = "abilityOrder")
    private int mAbilityOrder;

    @JSONField(name = "ability")
    public AbilityBean getAbility() {
        return mAbilityBean;
    }

    @JSONField(name = "abilityOrder")
    public int getAbilityOrder() {
        return mAbilityOrder;
    }

    @JSONField(name = "ability")
    public void setAbility(AbilityBean abilityBean) {
        mAbilityBean = abilityBean;
    }

    /**
     * The boxed Integer is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    @JSONField(name = "abilityOrder")
    public void setAbilityOrder(Integer integer) {
        mAbilityOrder = integer;
    }
}
