/*
 * Carries one logout value that starts at 1 and changes only through setLogout, with no other
 * state or logic.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class LogoutEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -9196371330102626108L;

    private int logout = 1;

    public LogoutEntityModel() {}

    public int getLogout() {
        return this.logout;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }

}
