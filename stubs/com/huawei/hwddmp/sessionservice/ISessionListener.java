// Stand-in for the maker's distributed soft-bus SDK ISessionListener: session events of a session server.
package com.huawei.hwddmp.sessionservice;

public interface ISessionListener {
    int openSession(String remoteDeviceId, String remotePkgName, String remoteSessionName);

    void closeSession(Session session);

    void onOpenSession(Session session);

    void onOpenSessionFailed(String deviceId, int code);

    void onMessageReceived(String deviceId, byte[] bytes);
}
