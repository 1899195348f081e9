// Stand-in for a session of the maker's network-statistics service: it has recorded no traffic.
package com.huawei.android.net;

import android.os.RemoteException;

public class NetworkStatsSessionEx {
    public NetworkStatsEx getSummaryForAllPid(NetworkTemplateEx template, long start, long end)
        throws RemoteException {
        return new NetworkStatsEx();
    }

    public void close() {
    }
}
