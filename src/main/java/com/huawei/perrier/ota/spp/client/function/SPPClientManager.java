/*
 * Drives a Bluetooth SPP client for OTA transfer. A single shared instance, created through the
 * enum holder, forwards OTA calls to a static service handle; when that handle or the context is
 * missing, it tries to start the client service instead. Before opening an SPP link, it asks the
 * adapter for A2DP or headset proxies and gathers the devices they report as connected into a list
 * handed to a DeviceSearchCallback. The connect callbacks then open SPP at once if the target
 * address is in that list, or otherwise schedule a later attempt on one Handler, possibly after
 * asking A2DP and headset to connect.
 */
package com.huawei.perrier.ota.spp.client.function;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cafebabe.AppContextProvider;
import cafebabe.AppContextHolder;
import cafebabe.BluetoothUtils2;
import cafebabe.DeviceSearchCallback;
import cafebabe.EventBus2;
import cafebabe.Logger5;
import cafebabe.OtaServerBase;
import cafebabe.SharedPreferenceUtils;
import cafebabe.SppClientFacade;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.protocol.DataHandleHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SPPClientManager extends OtaServerBase {
    private static final String TAG = "SPPClientManager";

    /**
     * Set to true when selfRestartService issues its start request; nothing in this class sets it
     * back to false.
     */
    public static boolean restartingService = false;

    public Context context = null;

    public static HOTAService hotaService = null;

    // 服务
    public static SppClientService serviceHandle = null;

    /**
     * Can be null on hardware without Bluetooth, which is why several methods fetch the default
     * adapter again before use.
     */
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    public DeviceSearchCallback deviceListCallback;

    /**
     * Shared result list for queryDeviceList: it is cleared at the start of each query, holds only
     * devices with a non-empty name, and holds each device once even when both audio profiles
     * report it.
     */
    public ArrayList<BluetoothDevice> deviceList = new ArrayList<>();

    /**
     * Proxies obtained only to list connected devices; closeProxies releases them. They are
     * separate from the a2dp and headset fields used on the connect path.
     */
    public BluetoothProfile headsetProfile;
    public BluetoothProfile a2dpProfile;

    /**
     * Target of the current connect request; the connect callbacks compare against deviceAddress,
     * so it must be set before they run.
     */
    public BluetoothDevice remoteDevice;
    public String deviceAddress;

    /**
     * Receives the proxies requested by queryDeviceList. The callback fires once the last needed
     * proxy arrives. For example, if A2DP and headset are both connected, the A2DP proxy adds its
     * devices and requests the headset proxy; the headset proxy then adds its devices and reports
     * the merged list.
     */
    public BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            List<BluetoothDevice> list = proxy.getConnectedDevices();
            for (int i = 0; i < list.size(); i++) {
                BluetoothDevice device = list.get(i);
                if (device != null && !TextUtils.isEmpty(device.getName())) {
                    // The same earbuds are usually connected on both profiles, so this check stops
                    // a device being listed twice.
                    if (!deviceList.contains(device)) {
                        deviceList.add(device);
                    }
                }
            }
            if (profile == BluetoothProfile.HEADSET) {
                headsetProfile = proxy;
                deviceListCallback.onScanResult(deviceList);
            }

            if (profile == BluetoothProfile.A2DP) {
                a2dpProfile = proxy;

                // Defers the result when headset is also connected, so the callback sees devices
                // from both profiles instead of A2DP alone.
                if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_CONNECTED) {
                    if (AppContextHolder.getAppContext() != null) {
                        bluetoothAdapter.getProfileProxy(AppContextHolder.getAppContext(), profileListener, BluetoothProfile.HEADSET);
                    }
                } else {
                    deviceListCallback.onScanResult(deviceList);
                }
            }
        }

        // Only forgets the matching proxy; no callback is told, so a query in progress simply gets
        // no further result from that profile.
        public void onServiceDisconnected(int profile) {
            if (profile == BluetoothProfile.A2DP) {
                a2dpProfile = null;
            }
            if (profile == BluetoothProfile.HEADSET) {
                headsetProfile = null;
            }
        }
    };

    public BluetoothA2dp a2dp = null;
    public BluetoothHeadset headset = null;

    /**
     * The no-argument constructor binds to the Looper of the thread that first calls getInstance,
     * and every delayed SPP and close task runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Kept as a field so connectSppAndReset can remove and repost it, leaving at most one close
     * pending however often it is called.
     */
    public Runnable closeProfileTask = new Runnable() {
        @Override
        public void run() {
            closeProfile();
        }
    };

    /**
     * Returns null when no service handle has been set.
     */
    public String getConnectedDeviceAddress() {
        if (serviceHandle != null) {
            return serviceHandle.getDeviceAddress();
        } else {
            Logger5.error("SPPClientManager", "getConnectedAddress null:mServiceHandle is null!");
        }
        return null;
    }

    /**
     * The instance is built when the enum class is first initialised, that is, on the first
     * getInstance call, and the JVM's class initialisation gives one shared instance.
     */
    public enum Singleton {
        SINGLETON;

        private SPPClientManager instance = new SPPClientManager();

        public SPPClientManager getSingleTon() {
            return instance;
        }
    }

    public static SPPClientManager getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    public SPPClientManager() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Unlike restartServiceIfAllowed, this starts the service whether or not the app is in the
     * foreground, and passes the reason as an extra. A failure of startService posts event 12297
     * instead of propagating.
     */
    public final void selfRestartService(String reason) {
        if (context != null) {
            try {
                Logger5.info(TAG, "selfRestartService");
                Intent serviceIntent = new Intent(context, SppClientService.class);
                serviceIntent.putExtra("selfRestartService", reason);
                restartingService = true;
                context.startService(serviceIntent);
            } catch (Exception e) {
                EventBus2.post(new Event(12297, true));
            }
        } else {
            Logger5.error(TAG, "no Context to restart service!");
        }
    }

    /**
     * Starts the service only while the app is in the foreground; otherwise it just logs, so a
     * background caller gets no service until a later call succeeds.
     */
    public void restartServiceIfAllowed() {
        if (context != null) {
            try {
                Logger5.info(TAG, "selfRestartService");
                Intent intent = new Intent(context, SppClientService.class);
                if (BluetoothUtils2.isAppInForeground(context)) {
                    context.startService(intent);
                } else {
                    Logger5.info(TAG, "selfRestartService failed");
                }
            } catch (Exception e) {
                EventBus2.post(new Event(12297, true));
            }
        } else {
            Logger5.error(TAG, "no Context to restart service!");
        }
    }

    /**
     * Only requests the proxy; the actual connect happens later in profileConnectListener once the
     * proxy is delivered.
     */
    public final void connectA2dp() {
        Logger5.info(TAG, "connectA2DP");
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (AppContextProvider.getContext() != null) {
            bluetoothAdapter.getProfileProxy(AppContextProvider.getContext(), profileConnectListener, BluetoothProfile.A2DP);
        }
    }

    /**
     * For each delivered proxy, the proxy is stored in a2dp or headset for closeProfile. If
     * remoteDevice is not yet connected on that profile, it raises the device's priority and calls
     * connect, both through reflection.
     */
    public BluetoothProfile.ServiceListener profileConnectListener = new BluetoothProfile.ServiceListener() {
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == BluetoothProfile.A2DP) {
                a2dp = (BluetoothA2dp) proxy;
                try {
                    if (a2dp.getConnectionState(remoteDevice) != BluetoothProfile.STATE_CONNECTED) {
                        Logger5.info(TAG, "connect a2dp");
                        try {
                            Class<?> a2dpClass = BluetoothA2dp.class;
                            // setPriority and connect are looked up by reflection because they are
                            // not part of the public SDK surface.
                            Method m1 = a2dpClass.getMethod("setPriority", BluetoothDevice.class, Integer.TYPE);
                            m1.invoke(a2dp, remoteDevice, 100);
                        } catch (NoSuchMethodException | NoSuchMethodError mge) {
                            Logger5.error(TAG, "BluetoothA2dp no setPriority ");
                        }

                        Class<?> class1 = BluetoothA2dp.class;
                        Method m2 = class1.getMethod("connect", BluetoothDevice.class);
                        m2.invoke(a2dp, remoteDevice);
                    }
                } catch (Exception e) {
                    Logger5.error(TAG, "a2dp connect Exception");
                }
            } else if (profile == BluetoothProfile.HEADSET) {
                headset = (BluetoothHeadset) proxy;
                try {
                    if (headset.getConnectionState(remoteDevice) != BluetoothProfile.STATE_CONNECTED) {
                        Logger5.info(TAG, "connect headset");
                        try {
                            Class<?> a2dpClass = BluetoothHeadset.class;
                            Method m1 = a2dpClass.getMethod("setPriority", BluetoothDevice.class, Integer.TYPE);
                            m1.invoke(headset, remoteDevice, 100);
                        } catch (NoSuchMethodException | NoSuchMethodError mge) {
                            Logger5.error(TAG, "BluetoothHeadset no setPriority ");
                        }

                        Method m = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
                        // Needed for the reflective call to succeed even if the method is not
                        // accessible from this class.
                        m.setAccessible(true);
                        m.invoke(headset, remoteDevice);
                    }
                } catch (Exception e) {
                    Logger5.info(TAG, "connect headset Exception");
                }
            }
        }

        // The stored proxies are left alone here; closeProfile is what releases them.
        public void onServiceDisconnected(int profile) {
        }
    };

    /**
     * Used by connectSppDevice. The comparison ignores case. A match opens SPP at once; otherwise
     * SPP is retried after 200 ms with the ACL flag. The query proxies are closed in every branch.
     */
    public DeviceSearchCallback connectProfileCallback = new DeviceSearchCallback() {
        @Override
        public void onScanResult(ArrayList<BluetoothDevice> deviceList) {
            if (deviceList != null && deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    if (deviceAddress.equalsIgnoreCase(device.getAddress())) {
                        Logger5.info(TAG, "found a2dp connect connect spp");
                        connectSpp();
                        closeProxies();
                        return;
                    }
                }
                connectSppDelayed();
                closeProxies();
            } else {
                connectSppDelayed();
                closeProxies();
            }
        }
    };

    /**
     * Used by connectDeviceAndReset. Same matching as connectProfileCallback, but with no match
     * the fallback also asks A2DP and headset to connect through connectSppAndReset.
     */
    public DeviceSearchCallback connectSppCallback = new DeviceSearchCallback() {
        @Override
        public void onScanResult(ArrayList<BluetoothDevice> deviceList) {
            if (deviceList != null && deviceList.size() > 0) {
                for (BluetoothDevice device : deviceList) {
                    if (deviceAddress.equalsIgnoreCase(device.getAddress())) {
                        Logger5.info(TAG, "found a2dp connect connect spp");
                        connectSpp();
                        closeProxies();
                        return;
                    }
                }
                connectSppAndReset();
                closeProxies();
            } else {
                connectSppAndReset();
                closeProxies();
            }
        }
    };

    public final void closeHeadsetProfile() {
        Logger5.info(TAG, "closeHeadsetProfile");
        if (bluetoothAdapter != null && headset != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
            headset = null;
        }
    }

    public final void closeA2dpProfile() {
        Logger5.info(TAG, "closeA2dpProfile");
        if (bluetoothAdapter != null && a2dp != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dp);
            a2dp = null;
        }
    }

    /**
     * Releases the connect-path proxies; the query proxies are handled separately by closeProxies.
     */
    public final void closeProfile() {
        Logger5.info(TAG, "closeProfile");
        closeA2dpProfile();
        closeHeadsetProfile();
    }

    public final void connectHeadset() {
        Logger5.info(TAG, "connectHeadset");
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (AppContextProvider.getContext() != null) {
            bluetoothAdapter.getProfileProxy(AppContextProvider.getContext(), profileConnectListener, BluetoothProfile.HEADSET);
        }
    }

    /**
     * After 200 ms, opens SPP with the ACL flag set to true instead of the plain command used by
     * connectSpp.
     */
    public final void connectSppDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectSppWithAcl(true);
            }
        }, 200);
    }

    /**
     * Timeline: at about 0 ms A2DP and headset proxies are requested, because post runs before the
     * delayed task; at 1000 ms SPP is opened; about 2000 ms after the requests, closeProfileTask
     * releases the connect proxies.
     */
    public final void connectSppAndReset() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectSpp();
            }
        }, 1000);
        handler.post(new Runnable() {
            @Override
            public void run() {
                connectA2dp();
                connectHeadset();
                handler.removeCallbacks(closeProfileTask);
                handler.postDelayed(closeProfileTask, 2000);
            }
        });
    }

    /**
     * Sends the connect command for deviceAddress and stores that address as the bonded MAC in
     * shared preferences.
     */
    public final void connectSpp() {
        Logger5.info(TAG, "connectSpp");
        SppClientFacade.sendCommand(deviceAddress);
        SharedPreferenceUtils.setBondMac(deviceAddress);
    }

    /**
     * Same as connectSpp but goes through sendData with the caller's ACL flag; the address is
     * stored the same way.
     */
    public final void connectSppWithAcl(boolean aclFlag) {
        Logger5.info(TAG, "connectSpp");
        SppClientFacade.sendData(deviceAddress, aclFlag);
        SharedPreferenceUtils.setBondMac(deviceAddress);
    }

    /**
     * Called right after each connect callback has read the list, so the query proxies are not
     * held longer than one lookup.
     */
    public void closeProxies() {
        if (bluetoothAdapter != null) {
            if (headsetProfile != null) {
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headsetProfile);
                headsetProfile = null;
            }
            if (a2dpProfile != null) {
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProfile);
                a2dpProfile = null;
            }
        }
    }

    @Override
    public void stopOtaServer() {
        // Without a live service there is nothing to disconnect, so it only tries a
        // foreground-gated restart.
        if (context != null && serviceHandle != null) {
            serviceHandle.disconnect();
        } else {
            Logger5.error(TAG, "disconnectDevice: mContext or mServiceHandle is null!");
            restartServiceIfAllowed();
        }
    }

    @Override
    public void sendOtaData(byte[] data) {
        // When no service is alive the data is not queued; it is dropped and a restart is
        // attempted.
        if (context != null && serviceHandle != null) {
            serviceHandle.sendData(data);
        } else {
            Logger5.error("write false: mContext or mServiceHandle is null!");
            restartServiceIfAllowed();
        }
    }

    @Override
    public boolean connectOtaDevice(String strAddress) {
        if (context != null && serviceHandle != null) {
            // Android only accepts upper-case MAC strings for Bluetooth addresses, so the address
            // is normalised before being passed on.
            serviceHandle.connectAndMark(strAddress.toUpperCase(), false);
            return true;
        }
        Logger5.error("SPPClientManager", "connectDevice false: mContext or mServiceHandle is null!");
        // On false the caller must retry after the service has started; the address is passed as
        // the restart reason.
        selfRestartService(strAddress);
        return false;
    }

    @Override
    public boolean setupOtaDevice(String strAddress, boolean isBleConnected) {
        if (context != null && serviceHandle != null) {
            // Same as connectOtaDevice, but forwards the caller's BLE flag instead of false.
            serviceHandle.connectAndMark(strAddress.toUpperCase(), isBleConnected);
            return true;
        }
        Logger5.error("SPPClientManager", "connectDevice acl false: mContext or mServiceHandle is null!");
        selfRestartService(strAddress);
        return false;
    }

    @Override
    public int getOtaState() {
        if (context != null && serviceHandle != null) {
            return serviceHandle.getConnectState();
        }
        Logger5.error("SPPClientManager", "getConnectState: mContext or mServiceHandle is null!");
        // Returns -1 to mean no service, which is outside the states the service reports.
        return -1;
    }

    @Override
    public void releaseOtaResources() {
        // The static handle is cleared in both branches, so later OTA calls take the restart paths
        // until a new handle is set.
        if (context != null && serviceHandle != null) {
            serviceHandle.stopSelf();
            serviceHandle = null;
        } else {
            serviceHandle = null;
        }
    }

    /**
     * Reports through the callback synchronously when the adapter is missing or off, or when
     * neither profile is connected, and otherwise asynchronously through profileListener. A2DP is
     * tried first and headset only when A2DP is not connected. If the app context is null, no
     * proxy is requested and the callback is not called.
     */
    public void queryDeviceList(DeviceSearchCallback callback) {
        Logger5.info(TAG, "getDeviceList");
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Cleared first so devices from an earlier query do not leak into this result.
        deviceList.clear();
        deviceListCallback = callback;
        if (bluetoothAdapter == null) {
            Logger5.info(TAG, "bluetoothAdapter is null");
            if (deviceListCallback != null) {
                deviceListCallback.onScanResult(deviceList);
            }
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            deviceListCallback.onScanResult(deviceList);
            return;
        }

        if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothAdapter.STATE_CONNECTED) {
            if (AppContextHolder.getAppContext() != null) {
                bluetoothAdapter.getProfileProxy(AppContextHolder.getAppContext(), profileListener, BluetoothProfile.A2DP);
            }
        } else if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothAdapter.STATE_CONNECTED) {
            if (AppContextHolder.getAppContext() != null) {
                bluetoothAdapter.getProfileProxy(AppContextHolder.getAppContext(), profileListener, BluetoothProfile.HEADSET);
            }
        } else {
            deviceListCallback.onScanResult(deviceList);
        }
    }

    public void onReceiveData(byte[] view, String address) {
        if (context != null && serviceHandle != null) {
            // Incoming bytes are dispatched only while a service handle exists; otherwise they are
            // dropped after a restart attempt.
            DataHandleHelper.getInstance().dispatchData(view, address);
        } else {
            Logger5.error("receive data but service not alive!");
            restartServiceIfAllowed();
        }
    }


    /**
     * Returns true for any non-null context, even when the start is skipped because the app is in
     * the background or when it fails and event 12297 is posted.
     */
    public boolean attachContext(Context context) {
        if (context == null) {
            return false;
        }
        this.context = context;
        try {
            Intent serviceIntent = new Intent(this.context, SppClientService.class);
            if (BluetoothUtils2.isAppInForeground(this.context)) {
                this.context.startService(serviceIntent);
            } else {
                Logger5.info(TAG, "startService failed");
            }
        } catch (Exception e) {
            EventBus2.post(new Event(12297, true));
        }
        return true;
    }

    public void connectSppDevice(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        deviceAddress = address;
        // getRemoteDevice throws IllegalArgumentException for a malformed address, which ends the
        // call before any query starts.
        remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
        // The profile query decides the path: an already connected audio device gets SPP at once,
        // otherwise the 200 ms ACL attempt runs.
        queryDeviceList(connectProfileCallback);
    }

    public void connectDeviceAndReset(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        deviceAddress = address;
        remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
        // Same setup as connectSppDevice, but the fallback also asks the audio profiles to connect
        // before SPP.
        queryDeviceList(connectSppCallback);
    }

    public void connectProfileByAddress(String address) {
        Logger5.info(TAG, "connectProfile address");
        if (TextUtils.isEmpty(address)) {
            return;
        }
        deviceAddress = address;
        remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
        // Skips the profile query and always takes the delayed ACL path.
        connectSppDelayed();
    }

    public int getConnectStateOf(String address) {
        if (serviceHandle != null) {
            return serviceHandle.getConnectStateForDevice(address);
        } else {
            Logger5.error(TAG, "getConnectedAddress null:mServiceHandle is null!");
        }
        // Returns 0 without a service, whereas getOtaState returns -1 in the same case.
        return 0;
    }
}
