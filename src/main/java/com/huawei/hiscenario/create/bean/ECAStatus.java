/*
 * Lists the availability states an item can be in, and pairs each state with a support flag and a
 * description for the user. NORMAL is the only supported state, and its description is empty.
 * Every other state is unsupported and reads its text from string resources.
 */
package com.huawei.hiscenario.create.bean;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.core.R;

/**
 * The constants are built when the enum class first loads, so AppContext must already return a
 * usable context by then.
 */
public enum ECAStatus {
    // 可用情况
    /**
     * 完全正常
     */
    NORMAL(true, ""),
    /**
     * 硬件能力问题
     */
    HARDWARE_PROBLEM(false, AppContext.getContext().getString(
        R.string.hiscenario_hard_ware_not_support)),
    /**
     * 软件能力问题
     */
    SOFTWARE_PROBLEM(false, AppContext.getContext().getString(
        R.string.hiscenario_soft_ware_not_support)),
    /**
     * 成组问题
     */
    GROUP_PROBLEM(false, AppContext.getContext().getString(
        R.string.hiscenario_soft_ware_not_support)),
    /**
     * 绑定问题
     */
    BIND_CONDITION_PROBLEM(false, AppContext.getContext().getString(
        R.string.hiscenario_soft_ware_not_support)),
    CONDITION_PROBLEM(false, AppContext.getContext().getString(
        R.string.hiscenario_soft_ware_not_support));

    private String description;

    private boolean isSupport;

    ECAStatus(boolean isSupport, String description) {
        this.description = description;
        this.isSupport = isSupport;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSupport() {
        return isSupport;
    }

    @Override
    public String toString() {
        // The string shows only the description and leaves out the support flag.
        return "ShowDataStatus{description='" + description + "'}";
    }
}
