// Stand-in for the maker's car cockpit data engine SDK DteRemoteException: a call into the cockpit data engine failed.
package com.huawei.hmsauto.intelligence.exception;

public class DteRemoteException extends Exception {
    public DteRemoteException(String message) {
        super(message);
    }
}
