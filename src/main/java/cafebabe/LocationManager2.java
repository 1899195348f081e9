/*
 * Keeps the latest device location as a lazily created singleton. Construction picks the network
 * provider, or GPS when network is not enabled. When both location permissions are granted, it
 * seeds lastLocation from that provider's last known fix and registers a listener on a shared
 * handler thread's looper. Each new fix replaces lastLocation and posts a current_location_changed
 * event on EventBus4, so readers call getLocation or react to that event. resetInstance only
 * clears the singleton so that the next getInstance builds a new one.
 */
package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 定位管理
 *
 */
public class LocationManager2 {
    public static final String TAG = LocationManager2.class.getSimpleName();

    /**
     * Guards only the creation of instance in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so that double-checked locking in getInstance publishes a fully constructed object.
     */
    public static volatile LocationManager2 instance;

    public LocationManager locationManager;

    /**
     * Stays null when neither provider is enabled, and in that case no updates are requested.
     */
    public String providerName;

    public Context context;

    public volatile Location lastLocation;

    /**
     * Callbacks arrive on the looper passed in requestUpdates, not on the main thread; null fixes
     * are ignored.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                LogUtil4.infoWithFile(true, TAG, "Location changed set location.");
                setLocation(location);
                EventBus4.post(new EventBus4.Event2("current_location_changed"));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationManager2(Context context) {
        this.context = context;
        initProvider();
    }

    public static void resetInstance() {
        instance = null;
    }

    /**
     * 单例获取locationmanager
     *
     * @return LocationManager2
     */
    public static LocationManager2 getInstance() {
        // The first check skips the lock once the instance exists; the second check stops two
        // racing threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocationManager2(AppGlobals.getAppContext());
                }
            }
        }

        return instance;
    }

    public final void initProvider() {
        if (context == null) {
            return;
        }

        Object systemService = context.getSystemService(Context.LOCATION_SERVICE);
        // instanceof also rejects a null service, which leaves locationManager null.
        if (systemService instanceof LocationManager) {
            locationManager = (LocationManager) systemService;
        }

        if (locationManager == null) {
            return;
        }
        // getProviders(true) lists only enabled providers, so a disabled network provider makes
        // GPS the choice.
        List<String> listAvailable = locationManager.getProviders(true);
        if (listAvailable == null) {
            return;
        }
        if (listAvailable.contains(LocationManager.NETWORK_PROVIDER)) {
            LogUtil4.infoWithFile(true, TAG, "LocationManager Network Provider");
            providerName = LocationManager.NETWORK_PROVIDER;
        } else if (listAvailable.contains(LocationManager.GPS_PROVIDER)) {
            LogUtil4.infoWithFile(true, TAG, "LocationManager GPS Provider");
            providerName = LocationManager.GPS_PROVIDER;
        } else {
            LogUtil4.infoWithFile(true, TAG, "No LocationManager");
            return;
        }

        // Both fine and coarse permission must be granted. Otherwise there is no seed fix and no
        // updates, and a later grant has no effect until initProvider runs again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Location lastLocationTemp = locationManager.getLastKnownLocation(providerName);
            if (lastLocationTemp != null) {
                LogUtil4.infoWithFile(true, TAG, "Init set location.");
                setLocation(lastLocationTemp);
            }
            requestUpdates();
        }
    }

    /**
     * 停止获取gps定位信息
     */
    public void stopLocationUpdates() {
        // Removal is skipped when LocationSwitch reports no permission.
        if (!LocationSwitch.getInstance().checkLocationPermission()) {
            return;
        }
        if (locationManager != null) {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
        }
    }

    public final void requestUpdates() {
        try {
            // minTime is in milliseconds and minDistance in meters, so updates arrive at most
            // every 0.3 s and only after a move of 3 m.
            locationManager.requestLocationUpdates(providerName, 300, 3, locationListener,
                    DeviceAddHelper2.getCommonHandlerThread().getLooper());
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, TAG, "requestLocationUpdates illegalArgumentException");
        } catch (SecurityException exception) {
            LogUtil4.errorWithFile(true, TAG, "requestLocationUpdates securityException");
        } catch (RuntimeException exception) {
            LogUtil4.errorWithFile(true, TAG, "requestLocationUpdates exception");
        }
    }

    public final void setLocation(Location location) {
        // The field is volatile, so a read on another thread sees the latest value.
        lastLocation = location;
    }

    public Location getLocation() {
        return lastLocation;
    }
}
