package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Holds one used-traffic value.
 */
public class NetTrafficUsedEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4053976961587099926L;

    /**
     * -1 marks a value not yet set, so it must not be treated as real usage.
     */
    private long current_package_used = -1;

    /**
     * get current package used
     *
     * @return current package used
     */
    public long getCurrentPackageUsed() {
        return this.current_package_used;
    }

    /**
     * set current packge used
     *
     * @param current_package_used current packge used
     */
    public void setCurrentPackageUsed(long current_package_used) {
        this.current_package_used = current_package_used;
    }
}
