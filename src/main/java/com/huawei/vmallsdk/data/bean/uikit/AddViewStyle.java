/*
 * Mutable holder for a position, a network-check flag, a login flag and a jump URL; the accessor
 * names keep the m prefix of the fields, so callers use getmJumpUrl, ismCheckNetwork and
 * ismNeedLogin exactly as written.
 */
package com.huawei.vmallsdk.data.bean.uikit;

public class AddViewStyle {
    private int position;
    private boolean mCheckNetwork;
    private boolean mNeedLogin;
    private String mJumpUrl;

    public int getPosition() {
        return position;
    }

    public String getmJumpUrl() {
        return mJumpUrl;
    }

    public boolean ismCheckNetwork() {
        return mCheckNetwork;
    }

    public boolean ismNeedLogin() {
        return mNeedLogin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setmCheckNetwork(boolean checkNetwork) {
        this.mCheckNetwork = checkNetwork;
    }

    public void setmJumpUrl(String jumpUrl) {
        this.mJumpUrl = jumpUrl;
    }

    public void setmNeedLogin(boolean needLogin) {
        this.mNeedLogin = needLogin;
    }
}
