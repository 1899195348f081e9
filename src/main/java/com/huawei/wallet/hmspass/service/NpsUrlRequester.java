package com.huawei.wallet.hmspass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 钱包卡券服务的 AIDL 接口（绑定 com.huawei.wallet 的服务后经 ServiceStub.asInterface 取得）
 */
public interface NpsUrlRequester extends IInterface {
    WalletPassApiResponse addPassRemote(String passData) throws RemoteException;

    WalletPassApiResponse queryPassStatusRemote(String passId, String passType) throws RemoteException;

    WalletPassApiResponse readNFCCardRemote(String passId, String passType, String secType, String authToken,
        String secTicket) throws RemoteException;

    void modifyNFCCardRemote(String appletId, String appletEncrypt, String requestId, String accessToken,
        String cardId, IpassModifyNFCCardImpl modify) throws RemoteException;

    WalletPassApiResponse queryPassRemote(String jsonParam) throws RemoteException;

    WalletPassApiResponse requireAccessCardSecRemote(String appletId, String appletEncrypt, String requestId)
        throws RemoteException;

    WalletPassApiResponse requireAccessTokenRemote(String appletId) throws RemoteException;

    WalletPassApiResponse requirePassDeviceIdRemote(String appletId) throws RemoteException;

    WalletPassApiResponse canAddPassRemote(String jsonParam, String clientCaller) throws RemoteException;

    WalletPassApiResponse deletePassRemote(String passId, String passType, String ext) throws RemoteException;

    abstract class ServiceStub extends Binder implements NpsUrlRequester {
        static final String DESCRIPTOR = "com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface";

        public static NpsUrlRequester asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof NpsUrlRequester) {
                return (NpsUrlRequester) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * Sends each call as one transaction: codes follow the order of the methods above, string
     * arguments in order, the reply carries a response when its first int is not 0.
     */
    class Proxy implements NpsUrlRequester {
        private final IBinder mRemote;

        Proxy(IBinder remote) {
            mRemote = remote;
        }

        @Override
        public IBinder asBinder() {
            return mRemote;
        }

        private WalletPassApiResponse call(int code, IBinder callback, String... args) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(ServiceStub.DESCRIPTOR);
                for (String arg : args) {
                    data.writeString(arg);
                }
                if (callback != null) {
                    data.writeStrongBinder(callback);
                }
                mRemote.transact(code, data, reply, 0);
                reply.readException();
                return reply.dataAvail() > 0 && reply.readInt() != 0
                    ? WalletPassApiResponse.CREATOR.createFromParcel(reply) : null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public WalletPassApiResponse addPassRemote(String passData) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION, null, passData);
        }

        @Override
        public WalletPassApiResponse queryPassStatusRemote(String passId, String passType) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 1, null, passId, passType);
        }

        @Override
        public WalletPassApiResponse readNFCCardRemote(String passId, String passType, String secType,
            String authToken, String secTicket) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 2, null, passId, passType, secType, authToken, secTicket);
        }

        @Override
        public void modifyNFCCardRemote(String appletId, String appletEncrypt, String requestId,
            String accessToken, String cardId, IpassModifyNFCCardImpl modify) throws RemoteException {
            call(IBinder.FIRST_CALL_TRANSACTION + 3, modify == null ? null : modify.asBinder(), appletId,
                appletEncrypt, requestId, accessToken, cardId);
        }

        @Override
        public WalletPassApiResponse queryPassRemote(String jsonParam) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 4, null, jsonParam);
        }

        @Override
        public WalletPassApiResponse requireAccessCardSecRemote(String appletId, String appletEncrypt,
            String requestId) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 5, null, appletId, appletEncrypt, requestId);
        }

        @Override
        public WalletPassApiResponse requireAccessTokenRemote(String appletId) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 6, null, appletId);
        }

        @Override
        public WalletPassApiResponse requirePassDeviceIdRemote(String appletId) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 7, null, appletId);
        }

        @Override
        public WalletPassApiResponse canAddPassRemote(String jsonParam, String clientCaller) throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 8, null, jsonParam, clientCaller);
        }

        @Override
        public WalletPassApiResponse deletePassRemote(String passId, String passType, String ext)
            throws RemoteException {
            return call(IBinder.FIRST_CALL_TRANSACTION + 9, null, passId, passType, ext);
        }
    }
}
