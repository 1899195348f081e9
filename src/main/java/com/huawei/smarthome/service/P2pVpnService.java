/*
 * Bound VPN service whose binder lets clients build a VPN interface from JSON parameters and
 * register callbacks to be told when the system revokes the VPN. establishVpn parses the JSON into
 * VpnParams, applies it to a VpnService.Builder and returns the resulting descriptor, or null on
 * any failure. The callback list is shared by the binder methods and the lifecycle callbacks, so
 * every access synchronizes on the list itself. onRevoke notifies a snapshot of the list, and
 * onDestroy empties it.
 */
package com.huawei.smarthome.service;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.OnVpnRevokeCallback;
import cafebabe.P2pVpnInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * vpn 服务类
 */
public class P2pVpnService extends VpnService {
    public static final String LOG_TAG = "P2pVpnService";

    /**
     * Duplicates are allowed: registering the same callback twice adds two entries, and each
     * unregister call removes only one of them.
     */
    public final List<OnVpnRevokeCallback> callbacks = new ArrayList<OnVpnRevokeCallback>(8);

    /**
     * 构建 vpn
     *
     * @param vpnName vpn 的 json 形式
     * @return vpn fd
     */
    public final ParcelFileDescriptor establishVpn(String vpnName) {
        ParcelFileDescriptor fd = null;
        // Null is returned in three cases: the JSON does not parse into VpnParams, the builder
        // rejects a value, or establish itself returns null, which it does when the app has not
        // been prepared for VPN.
        VpnParams vpnParams = FastJsonUtils2.parseObjectOfClass(vpnName, VpnParams.class);
        if (vpnParams == null) {
            LogUtil4.warn(true, LOG_TAG, "getFileDescriptor fail, vpnParams is null");
            return null;
        }

        Builder builder = new Builder();
        try {
            vpnParams.initToVpnBuilder(builder);
            fd = builder.establish();
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            LogUtil4.warn(true, LOG_TAG, "getFileDescriptor except:");
        }
        return fd;
    }

    /**
     * This stub is what onBind hands out, so its three methods are the only way clients reach the
     * service.
     */
    public final P2pVpnInterface.Stub callbackBinder = new P2pVpnInterface.Stub() {
        @Override
        public ParcelFileDescriptor openVpnDescriptor(String vpnParams) throws RemoteException {
            return establishVpn(vpnParams);
        }

        @Override
        public void registerCallback(OnVpnRevokeCallback callback) throws RemoteException {
            synchronized (callbacks) {
                callbacks.add(callback);
            }
        }

        @Override
        public void unregisterCallback(OnVpnRevokeCallback callback) throws RemoteException {
            synchronized (callbacks) {
                for (int i = 0; i < callbacks.size(); i++) {
                    OnVpnRevokeCallback item = callbacks.get(i);
                    // Callbacks match either by reference or by their underlying binder, because
                    // proxies received for the same remote callback on separate calls can be
                    // distinct objects; only the first match is removed.
                    if (item == callback || (item != null && callback != null
                            && item.asBinder() == callback.asBinder())) {
                        callbacks.remove(i);
                        break;
                    }
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil4.info(true, LOG_TAG, "onBind");
        return callbackBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil4.info(true, LOG_TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil4.info(true, LOG_TAG, "onDestroy, clear callbackList");
        synchronized (callbacks) {
            callbacks.clear();
        }
    }

    @Override
    public void onRevoke() {
        super.onRevoke();
        List<OnVpnRevokeCallback> callbackCopies;
        synchronized (callbacks) {
            // Copying under the lock lets the callbacks run without holding it, so a slow remote
            // call cannot block registrations, and a callback that unregisters during the loop
            // cannot disturb the iteration.
            callbackCopies = new ArrayList<>(callbacks);
        }
        LogUtil4.info(true, LOG_TAG, "onRevoke callbackSize:", callbackCopies.size());
        if (callbackCopies.isEmpty()) {
            return;
        }
        for (OnVpnRevokeCallback callback : callbackCopies) {
            if (callback == null) {
                continue;
            }
            try {
                callback.onVpnRevoked();
            } catch (RemoteException e) {
                LogUtil4.warn(true, LOG_TAG, "onRevoke exception");
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil4.info(true, LOG_TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    public static class NetAddress {
        public String address;
        public int prefixLength;

        public String getAddress() {
            return this.address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPrefixLength(int prefixLength) {
            this.prefixLength = prefixLength;
        }
    }

    /**
     * Filled from JSON, so any list can be absent and any entry can be null; initToVpnBuilder
     * skips both cases.
     */
    public static class VpnParams implements Serializable {
        private static final long serialVersionUID = 7682346162591238310L;
        private int mtu;
        private List<NetAddress> netAddressList;
        private List<NetAddress> routerIpList;
        private List<String> packageNameList;

        public int getMtu() {
            return this.mtu;
        }

        public void setMtu(int mtu) {
            this.mtu = mtu;
        }

        public List<NetAddress> getNetAddressList() {
            return this.netAddressList;
        }

        public void setNetAddressList(List<NetAddress> netAddressList) {
            this.netAddressList = netAddressList;
        }

        public List<NetAddress> getRouterIpList() {
            return this.routerIpList;
        }

        public void setRouterIpList(List<NetAddress> routerIpList) {
            this.routerIpList = routerIpList;
        }

        public List<String> getPackageNameList() {
            return this.packageNameList;
        }

        public void setPackageNameList(List<String> packageNameList) {
            this.packageNameList = packageNameList;
        }

        /**
         * 初始化vpnBuilder
         */
        public void initToVpnBuilder(VpnService.Builder builder) {
            if (builder == null) {
                return;
            }
            // An mtu missing from the JSON stays 0, which the builder rejects as non-positive,
            // ending in establishVpn's exception path.
            builder.setMtu(mtu);
            if (netAddressList != null && !netAddressList.isEmpty()) {
                for (NetAddress address : netAddressList) {
                    if (address != null) {
                        builder.addAddress(address.address, address.prefixLength);
                    }
                }
            }
            if (routerIpList != null && !routerIpList.isEmpty()) {
                for (NetAddress address : routerIpList) {
                    if (address != null) {
                        builder.addRoute(address.address, address.prefixLength);
                    }
                }
            }
            if (packageNameList != null && !packageNameList.isEmpty()) {
                for (String pkg : packageNameList) {
                    if (pkg == null) {
                        continue;
                    }
                    try {
                        builder.addAllowedApplication(pkg);
                    } catch (PackageManager.NameNotFoundException e) {
                        LogUtil4.warn(true, LOG_TAG, "NameNotFoundException, packageName:", pkg);
                    }
                }
            }
        }
    }
}
