// Stand-in for the maker's network-statistics service: this host has none, so the service is null.
package com.huawei.android.net;

import android.os.RemoteException;

public class NetworkStatsServiceEx {
    public static NetworkStatsServiceEx getNetworkStatsService() {
        return null;
    }

    public NetworkStatsSessionEx openSession() throws RemoteException {
        return new NetworkStatsSessionEx();
    }
}
