// Stand-in for the maker's device-authentication (trust circle) service HwDevAuthConnectionCallback: told when the service connects or goes away.
package com.huawei.security.deviceauth;

public interface HwDevAuthConnectionCallback {
    void onServiceConnected();

    void onServiceDisconnected();
}
