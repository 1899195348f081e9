// Stand-in for the maker's HarmonyOS interwork SDK RemoteException: a failed call into the distributed service.
package com.huawei.harmonyos.interwork;

public class RemoteException extends Exception {
    public RemoteException() {
        super();
    }

    public RemoteException(String message) {
        super(message);
    }
}
