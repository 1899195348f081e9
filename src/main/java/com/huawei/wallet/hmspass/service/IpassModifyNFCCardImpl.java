package com.huawei.wallet.hmspass.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 修改 NFC 卡结果回调，经 binder 交给钱包服务
 */
public interface IpassModifyNFCCardImpl extends IInterface {
    void modifyCallBack(WalletPassApiResponse response) throws RemoteException;
}
