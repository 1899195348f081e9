/*
 * Keeps one shared locator that reports a city to a single state listener and otherwise gathers a
 * device fix. requestLocation either answers at once with onEnter when a city is already held, or
 * hands off to doLocationIfNeeded. That method lazily gets the LocationManager, posts the most
 * accurate last known fix as a LocationTask, and registers locationListener on every enabled
 * provider. The first non-null update is posted the same way and then unregisters the listener.
 * Callers must set stateListener first, because without it no location work starts.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;

import java.util.List;

/**
 * 定位管理类
 */
public final class LocationFetcher {
    /**
     * Guards creation of the singleton in getInstance and is assigned in the static initializer
     * below.
     */
    public static final Object LOCK;

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully built object.
     */
    public static volatile LocationFetcher sInstance;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CityInfo cityInfo;

    public LocationManager locationManager;

    /**
     * Gate for doLocationIfNeeded, and requestLocation sets it to true before locating.
     */
    public boolean isLocationEnabled;

    /**
     * Receives onEnter when a held city is reused and onExit when no provider is enabled;
     * doLocationIfNeeded does nothing while it is null.
     */
    public StateListener4 stateListener;

    /**
     * Set to ask requestLocation for a fresh fix even when a city was found before.
     */
    public boolean forceRelocate;

    /**
     * Registered on each enabled provider with the main looper, so its callbacks run on the main
     * thread; it acts only on the first non-null fix.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override // android.location.LocationListener
        public final void onLocationChanged(Location location) {
            Object unused = LocationFetcher.LOCK;
            JalneRoLog.log("p", 3, "onLocationChanged");
            if (location != null) {
                // Each accepted fix becomes a LocationTask built with this fetcher and run on the
                // common executor.
                CommonThreadPool.getInstance().executor.execute(new LocationTask(LocationFetcher.this, location));
                if (LocationFetcher.this.locationManager != null) {
                    // Removing the listener drops its registration on every provider, so later
                    // fixes stop arriving; a null location leaves updates running.
                    LocationFetcher.this.locationManager.removeUpdates(LocationFetcher.this.locationListener);
                    return;
                }
                return;
            }
            JalneRoLog.log("p", 3, "location is null ");
        }

        @Override // android.location.LocationListener
        public final void onStatusChanged(String provider, int status, Bundle bundle) {
            Object unused = LocationFetcher.LOCK;
            JalneRoLog.logObjects("p", hashCode(), "onStatusChanged");
        }

        @Override // android.location.LocationListener
        public final void onProviderEnabled(String provider) {
            Object unused = LocationFetcher.LOCK;
            JalneRoLog.logObjects("p", hashCode(), "onProviderEnabled");
        }

        @Override // android.location.LocationListener
        public final void onProviderDisabled(String provider) {
            Object unused = LocationFetcher.LOCK;
            JalneRoLog.log("p", 3, "onProviderDisabled");
        }
    };

    /**
     * Double-checked locking: the unlocked read skips the lock once the instance is built, and the
     * second check under LOCK stops two racing threads from each building one.
     */
    public static LocationFetcher getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LocationFetcher();
                }
            }
        }
        return sInstance;
    }

    /**
     * The lint permission check is suppressed, so callers must hold location permission, or the
     * last-known and update requests throw SecurityException.
     */
    @SuppressLint({"MissingPermission"})
    public final void doLocationIfNeeded() {
        // The manager is looked up once and kept; if the SDK has no app context yet, it stays null
        // and the method returns below.
        if (this.locationManager == null && JalneRoSdk.getInstance().mAppContext != null) {
            Object systemService = JalneRoSdk.getInstance().mAppContext.getSystemService("location");
            if (systemService instanceof LocationManager) {
                this.locationManager = (LocationManager) systemService;
            }
        }
        StateListener4 stateListener4 = this.stateListener;
        if (stateListener4 == null || this.locationManager == null || !this.isLocationEnabled) {
            JalneRoLog.logObjects("p", "can't do location, isLocationEnabled:", this.isLocationEnabled);
            return;
        }
        // Only currently enabled providers are returned, and an empty result ends the attempt with
        // onExit.
        List<String> providers = this.locationManager.getProviders(true);
        if (ListUtils.isEmpty(providers)) {
            stateListener4.onExit();
            JalneRoLog.log("p", 3, "have no location provider");
            return;
        }
        // Pick the most accurate last known location among the enabled providers
        Location location = null;
        for (String provider : providers) {
            if (!TextUtils.isEmpty(provider)) {
                JalneRoLog.logObjects("p", "provider=", provider);
                Location lastKnownLocation = this.locationManager.getLastKnownLocation(provider);
                // Accuracy is a radius in meters, so smaller wins: with GPS at 12 m and network at
                // 40 m, the GPS fix is kept. Providers with no stored fix are skipped.
                if (lastKnownLocation != null && (location == null || lastKnownLocation.getAccuracy() < location.getAccuracy())) {
                    location = lastKnownLocation;
                }
            }
        }
        // A cached fix is reported at once, yet updates are still requested below, so a fresh fix
        // may produce a second LocationTask.
        if (location != null) {
            CommonThreadPool.getInstance().executor.execute(new LocationTask(this, location));
        }
        for (String provider : providers) {
            if (!TextUtils.isEmpty(provider)) {
                // Asks for updates every 1000 ms with no minimum distance, delivered on the main
                // looper.
                this.locationManager.requestLocationUpdates(provider, 1000L, 0.0f, this.locationListener, Looper.getMainLooper());
            }
        }
        JalneRoLog.log("p", 3, "doLocationIfNeeded end");
    }

    /**
     * Starts locating for the current listener. A city found before is reported at once unless
     * forceRelocate asks for a fresh fix; the flag is used up by this call.
     */
    public final void requestLocation() {
        this.isLocationEnabled = true;
        // Reuses the held city only when not forced and a listener exists; for example, with
        // cityInfo set and forceRelocate false, onEnter fires and no provider is queried.
        if (!this.forceRelocate && this.cityInfo != null && this.stateListener != null) {
            this.stateListener.onEnter();
            return;
        }
        // Cleared before locating, so one forced call gives one fresh attempt even if
        // doLocationIfNeeded then returns early.
        this.forceRelocate = false;
        doLocationIfNeeded();
    }

    static {
        // Runs once at class load, so LOCK exists before any getInstance call.
        Object obj = new Object();
        LOCK = obj;
        sInstance = null;
    }
}
