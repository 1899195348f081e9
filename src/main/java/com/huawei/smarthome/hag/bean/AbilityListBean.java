/*
 * Pairs a type name and its abilities with the AbilityAdapter that shows them; the adapter is
 * attached later through setAdapter, so getAdapter returns null until then.
 */
package com.huawei.smarthome.hag.bean;

import com.huawei.smarthome.hag.adapter.AbilityAdapter;

import java.util.List;

/**
 * 原能力List bean
 */
public class AbilityListBean {
    private String mTypeName;
    private List<AbilityBean> mAbilityList;
    private AbilityAdapter mAdapter;

    public AbilityListBean(String typeName, List<AbilityBean> abilityList) {
        mTypeName = typeName;
        // The list is stored by reference, so changes made through the adapter show here too.
        mAbilityList = abilityList;
    }

    public List<AbilityBean> getAbilityList() {
        return mAbilityList;
    }

    public AbilityAdapter getAdapter() {
        return mAdapter;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public void setAdapter(AbilityAdapter adapter) {
        mAdapter = adapter;
    }
}
