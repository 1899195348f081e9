package com.huawei.hiscenario;

import android.content.Context;

import com.huawei.hiscenario.util.VmallJumpUtils;

/**
 * linking vmall jump holder
 */
public final class VmallJumpHolder {

    /**
     * Built once per holder from the given context and never replaced.
     */
    public final VmallJumpUtils vmallJumpUtils;

    /**
     * linking vmall jump holder
     *
     * @param activity entering activity
     */
    public VmallJumpHolder(Context activity) {
        this.vmallJumpUtils = new VmallJumpUtils(activity);
    }
}
