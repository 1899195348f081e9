// Stand-in for the maker's HarmonyOS interwork SDK IInitCallBack: the result of setting up the distributed environment.
package com.huawei.harmonyos.interwork.base.ability;

import com.huawei.harmonyos.interwork.RemoteException;

public interface IInitCallBack {
    void onPinHolderEvent(int event) throws RemoteException;

    void onFinished(String result) throws RemoteException;

    void onException(int errorCode) throws RemoteException;
}
