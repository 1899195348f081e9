/*
 * Finds the wearable devices known to the wear engine and reports them to callers.
 * getAuthAndDevice first reads a connection flag from a fixed content provider. When connected, it
 * fetches the common device list directly if this app's package matches a fixed host package;
 * otherwise it checks permission Permission.b, and requests it if needed, before fetching. Results
 * land in onBondedDevices, which refills the shared mDevices list, hands it to a per-call
 * DeviceListCallback and converts it to WatchDeviceInfo entries for the PlanListListener stored by
 * getDevices. Each disconnect, failure or cancel ends in onDiscoveryFinished on the per-call
 * callback when one is given, and the stored listener hears nothing then.
 */
package cafebabe;

import android.content.Context;
import android.util.Log;

import com.huawei.wearengine.auth.Permission;
import com.huawei.wearengine.device.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WearEngineDeviceManager2 {
    /**
     * Refilled on every fetch; clear() and additions happen under INSTANCE_LOCK, but the reads in
     * notifyDeviceList do not take it.
     */
    public List<Device> mDevices = new ArrayList<>(16);
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * Volatile for the double-checked locking in getInstance. The Context from the first call is
     * the one kept; contexts passed later are ignored.
     */
    public static volatile WearEngineDeviceManager2 sInstance;
    public AuthClient mAuthClient;
    public Context mAppContext;
    public WearEngineDeviceManager mDeviceClient;
    /**
     * Set by getDevices and kept across calls. The last listener registered receives every later
     * device list, including lists fetched for queryDevices.
     */
    public PlanListListener mDeviceListCallback;
    public DeviceInfoStore mDeviceStore;
    /**
     * True when this app's package name equals the host package, compared ignoring case in
     * loadDeviceInfo; the permission step is then skipped.
     */
    public boolean mHostIsHealth;
    public WearEngineManager mWearEngineClient;

    public WearEngineDeviceManager2(Context context) {
        loadDeviceInfo(context);
    }

    public static WearEngineDeviceManager2 getInstance(Context context) {
        if (sInstance == null) {
            synchronized (INSTANCE_LOCK) {
                if (sInstance == null) {
                    sInstance = new WearEngineDeviceManager2(context);
                }
            }
        }
        return sInstance;
    }

    public final boolean isDeviceConnected() {
        boolean isConnected = false;
        try {
            QueryCursor query = ContentQueryWrapper.query(this.mAppContext, "content://com.huawei.healthcloud.health.provider/wear_device_state", null);
            if (query == null) {
                Log.i("WearEngineDeviceManager", "query deviceState cursor is null");
                return false;
            }
            try {
                if (query.moveToNext()) {
                    String string = query.getString(query.getColumnIndex("connectedWearableDevice"));
                    // Counts as connected unless the string is null or exactly "false". Any other
                    // text, such as "true", "1" or "False", counts as connected.
                    isConnected = (string == null || Boolean.FALSE.toString().equals(string)) ? false : true;
                } else {
                    Log.i("WearEngineDeviceManager", "query deviceState cursor is null, health version is old");
                }
            } catch (Throwable th) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            query.close();
        } catch (IllegalArgumentException | SecurityException unused) {
            Log.e("WearEngineDeviceManager", "query deviceState has an exception");
        }
        Log.i("WearEngineDeviceManager", "is device connected: " + isConnected);
        return isConnected;
    }

    public final void getAuthAndDevice(final DeviceListCallback deviceListCallback) {
        StringBuilder sb = new StringBuilder();
        sb.append("getAuthAndDevice: host is health --> ");
        sb.append(this.mHostIsHealth);
        // Nothing is fetched while disconnected; mDevices keeps its previous contents and the
        // stored listener is not called.
        if (!isDeviceConnected()) {
            if (deviceListCallback != null) {
                deviceListCallback.onDiscoveryFinished();
                return;
            }
            return;
        }
        // Outside the host app, a granted check goes straight to fetching, and a denied one goes
        // to requestAuth.
        if (this.mHostIsHealth) {
            fetchCommonDevices(deviceListCallback);
        } else {
            this.mAuthClient.checkPermission(Permission.b)
                    .addOnSuccessListener(granted -> onAuthChecked(deviceListCallback, granted))
                    .addOnFailureListener(exc -> onAuthFailure(deviceListCallback, exc));
        }
    }

    public final void fetchCommonDevices(final DeviceListCallback deviceListCallback) {
        // The shared list is replaced when a result arrives, so overlapping queries do not add to
        // each other's results.
        this.mDeviceClient.getCommonDevice()
                .addOnSuccessListener(list -> onBondedDevices(deviceListCallback, list))
                .addOnFailureListener(exc -> onGetDevicesFailure(deviceListCallback, exc));
    }

    /**
     * Called only from the constructor, so the service clients are created once per instance.
     * mDeviceListCallback starts null until getDevices sets it.
     */
    public final void loadDeviceInfo(Context context) {
        this.mAppContext = context;
        this.mDeviceClient = ServiceFactory.getDeviceManager(context);
        this.mAuthClient = ServiceFactory.getAuthClient(context);
        this.mDeviceStore = ServiceFactory.getDeviceInfoStore(context);
        this.mWearEngineClient = ServiceFactory.createWithListener(context, new StateListener2() {
            @Override
            public void start() {
                Log.i("WearEngineDeviceManager", "wearEngineClient is connected");
            }

            @Override
            public void stop() {
                Log.i("WearEngineDeviceManager", "wearEngineClient is disconnect");
            }
        });
        this.mDeviceListCallback = null;
        this.mHostIsHealth = context.getPackageName().equalsIgnoreCase("com.huawei.health");
    }

    public DeviceInfoStore getDeviceInfoStore() {
        return this.mDeviceStore;
    }

    public void getDevices(PlanListListener planListListener) {
        if (planListListener == null) {
            Log.w("WearEngineDeviceManager", "getDevices callback is null");
            return;
        }
        this.mDeviceListCallback = planListListener;
        // With a null per-call callback, results reach only the stored listener through
        // notifyDeviceList; failures are not reported to it.
        getAuthAndDevice(null);
    }

    public void queryDevices(DeviceListCallback deviceListCallback) {
        // Results go to the given callback and also to the stored listener, if getDevices
        // registered one.
        getAuthAndDevice(deviceListCallback);
    }

    public WearEngineManager getWearEngineClient() {
        return this.mWearEngineClient;
    }

    public final void onAuthChecked(DeviceListCallback deviceListCallback, Boolean bool) {
        StringBuilder sb = new StringBuilder();
        sb.append("getAuthAndDevice: isSuccess = ");
        sb.append(bool);
        // A denied check leads to an interactive request rather than ending the query.
        if (bool.booleanValue()) {
            fetchCommonDevices(deviceListCallback);
        } else {
            requestAuth(deviceListCallback);
        }
    }

    public final void onBondedDevices(DeviceListCallback deviceListCallback, List<Device> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("getBondedDevices: device size is =");
        sb.append(list.size());
        synchronized (INSTANCE_LOCK) {
            mDevices.clear();
            mDevices.addAll(list);
        }
        if (deviceListCallback != null) {
            // The callback receives the shared mDevices list itself, whose contents are replaced
            // on the next fetch.
            deviceListCallback.onDevicesFound(mDevices);
        }
        notifyDeviceList();
    }

    public static void onAuthFailure(DeviceListCallback deviceListCallback, Exception exc) {
        if (deviceListCallback != null) {
            deviceListCallback.onDiscoveryFinished();
        }
        Log.w("WearEngineDeviceManager", "get Auth fail");
    }

    public static void onGetDevicesFailure(DeviceListCallback deviceListCallback, Exception exc) {
        Log.i("WearEngineDeviceManager", "getDeviceInfo onFailure:" + exc.getMessage());
        if (deviceListCallback != null) {
            deviceListCallback.onDiscoveryFinished();
        }
    }

    public final void notifyDeviceList() {
        if (this.mDeviceListCallback == null) {
            return;
        }
        // An empty device list still notifies the listener, with an empty list.
        if (mDevices.isEmpty()) {
            this.mDeviceListCallback.onPlanListLoaded(Collections.emptyList());
            return;
        }
        ArrayList arrayList = new ArrayList(mDevices.size());
        for (Device device : mDevices) {
            // Each device becomes a WatchDeviceInfo of type "watch" with its uuid, name and model,
            // the constant 2 and an empty string. Connect state is 1 when e() returns true and 0
            // otherwise.
            WatchDeviceInfo watchDeviceInfo = new WatchDeviceInfo("watch", device.getUuid(), device.getName(), device.getModel(), 2, "");
            watchDeviceInfo.setConnectState(device.e() ? 1 : 0);
            arrayList.add(watchDeviceInfo);
        }
        this.mDeviceListCallback.onPlanListLoaded(arrayList);
    }

    public void saveAppInfo(AppInfo2 appInfo2) {
        if (appInfo2 != null) {
            // A null AppInfo2 is ignored. Otherwise both values go into mDeviceStore, which
            // getDeviceInfoStore exposes.
            this.mDeviceStore.setPeerPackageName(appInfo2.getPackageName());
            this.mDeviceStore.setPeerFingerprint(appInfo2.getFingerPrint());
        }
    }

    public final void requestAuth(final DeviceListCallback deviceListCallback) {
        // There are two result paths. onOk and onCancel on the AuthCallback handle the answer to
        // the request, while the task listeners handle the request call itself. Only onOk leads to
        // a device fetch, and a successful request call is only logged.
        this.mAuthClient.requestPermission(new AuthCallback() {
            @Override
            public void onOk(Permission[] permissionArr) {
                Log.i("WearEngineDeviceManager", "getAuthClient onOk");
                WearEngineDeviceManager2.this.fetchCommonDevices(deviceListCallback);
            }

            @Override
            public void onCancel() {
                if (deviceListCallback != null) {
                    deviceListCallback.onDiscoveryFinished();
                }
                Log.e("WearEngineDeviceManager", "getAuthClient onCancel");
            }
        }, Permission.b)
                .addOnSuccessListener(result -> onAuthRequestSuccess(result))
                .addOnFailureListener(exc -> onAuthRequestFailure(deviceListCallback, exc));
    }

    public static void onAuthRequestSuccess(Void result) {
        Log.i("WearEngineDeviceManager", "getAuthClient onSuccess");
    }

    public static void onAuthRequestFailure(DeviceListCallback deviceListCallback, Exception exc) {
        if (deviceListCallback != null) {
            deviceListCallback.onDiscoveryFinished();
        }
        Log.i("WearEngineDeviceManager", "getAuthClient onFailure");
    }
}
