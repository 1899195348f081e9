// Stand-in for the maker's distributed soft-bus SDK Session: a data session with a peer device.
package com.huawei.hwddmp.sessionservice;

public abstract class Session {
    public abstract String getPeerDeviceId();

    public abstract String getSessionName();

    public abstract boolean isServer();

    public abstract int sendBytes(byte[] data);

    public abstract int sendMessage(byte[] data);
}
