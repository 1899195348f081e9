/*
 * Holds a single rule switch value, with constants for its default (0) and active (1) states.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 规则开关实体model
 *
 */
public class RuleControlModel extends BaseEntityModel {
    public static final int ACTIVE_STATUS_DEFAULT = 0;
    public static final int ACTIVE_STATUS_TRUE = 1;
    private static final long serialVersionUID = -5301696462294131815L;

    /**
     * Starts at -1, matching neither constant, so a value that was never set stays distinguishable
     * from both.
     */
    private int mActive = -1;

    public int getActive() {
        return mActive;
    }

    public void setActive(int active) {
        mActive = active;
    }

    @Override
    @NonNull
    public String toString() {
        return "RuleControlModel{" + "active=" + mActive + '}';
    }
}
