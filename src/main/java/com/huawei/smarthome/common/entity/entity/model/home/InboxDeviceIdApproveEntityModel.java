/*
 * Holds a MAC string and an action code. The MAC starts as an empty string rather than null, and
 * the action starts at -1, which matches no constant here.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class InboxDeviceIdApproveEntityModel extends BaseEntityModel {
    /**
     * The only named action value; setAction accepts any int.
     */
    public static final int ACTION_REGISTER = 1;
    private static final long serialVersionUID = 8591135771389199821L;
    private String mMac = "";
    private int mAction = -1;

    public int getAction() {
        return mAction;
    }

    public String getMac() {
        return mMac;
    }

    public void setAction(int action) {
        mAction = action;
    }

    public void setMac(String mac) {
        mMac = mac;
    }
}
