// Stand-in for the maker's distributed soft-bus SDK SessionService: no soft bus is on this system, so session servers cannot be created (NO_SOFT_BUS).
package com.huawei.hwddmp.sessionservice;

public final class SessionService {
    public static final int NO_SOFT_BUS = -1;

    private SessionService() {
    }

    public static int createSessionServer(String pkgName, String sessionName, ISessionListener listener) {
        return NO_SOFT_BUS;
    }

    public static int removeSessionServer(String pkgName, String sessionName) {
        return NO_SOFT_BUS;
    }

    public static int closeSession(Session session) {
        return NO_SOFT_BUS;
    }
}
