/*
 * Gets a fresh position from the Android LocationManager and turns it into province, city and
 * district names through a reverse-geocoding web request. requestLocation picks the network
 * provider, falling back to GPS, and registers a listener on the main looper. The first fix
 * unregisters that listener and calls queryReverseGeo. queryReverseGeo fills the inherited fields,
 * sets isInit, caches complete results and runs the callback. releaseLocation removes the listener
 * if one exists.
 */
package com.huawei.hiscenario.common.dialog.map.sdk.petal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.CoordTransformUtils;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.map.sdk.BaseLocationManger;
import com.huawei.hiscenario.common.dialog.map.sdk.MapManager;
import com.huawei.hiscenario.common.dialog.map.sdk.petal.bean.AddressComponent;
import com.huawei.hiscenario.common.dialog.map.sdk.petal.bean.PetalReGeoEntity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.network.httpclient.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Objects;

public class PetalLocationManager extends BaseLocationManger {
    private LocationManager mLocationManager;
    private String mLocationProvider;
    private LocationListener mLocationListener;

    /**
     * Returns without running the callback if no key was set through MapManager.setPetalApiKey.
     * The request itself completes asynchronously through NetResultCallback.
     */
    private void queryReverseGeo(LatLng latLng, Runnable callback) {
        String apiKey = MapManager.getApiKey();
        if (TextUtils.isEmpty(apiKey)) {
            FastLogger.error("location queryReverseGeo api key is null");
            return;
        }
        // The returned array is read with latitude at index 0 and longitude at index 1, so the
        // JSON fields below take them in that order.
        double[] coordinate = CoordTransformUtils.wgs84ToGcj02(latLng.latitude, latLng.longitude);
        JsonObject jb = new JsonObject();
        JsonObject locationJsb = new JsonObject();
        GsonUtils.put(locationJsb, "longitude", coordinate[1]);
        GsonUtils.put(locationJsb, "latitude", coordinate[0]);
        GsonUtils.put(jb, "location", locationJsb);
        // Asks for place names in Chinese, with sortBy 0.
        GsonUtils.put(jb, "language", "zh");
        GsonUtils.put(jb, "sortBy", 0);
        try {
            NetworkService.proxy().reverseGeocode(URLEncoder.encode(apiKey, "UTF-8"), jb).enqueue(new NetResultCallback<String>() {
                @Override
                public void onFailure(Throwable throwable) {
                    // On a network failure the error is only logged: the callback is not run and
                    // isInit stays false from requestLocation.
                    Log.e("ReverseGeocodingV3", String.valueOf(throwable.getMessage()));
                }

                @Override
                public void onNetResponse(Response<String> response) {
                    // Null or non-OK responses are dropped silently, again without running the
                    // callback.
                    if (response != null && response.isOK()) {
                        try {
                            PetalReGeoEntity result = GsonUtils.fromJson(response.getBody(), PetalReGeoEntity.class);
                            if (result == null) {
                                return;
                            }
                            // Only a returnCode of "0" counts as success; any other code ends
                            // processing without running the callback.
                            if (!Objects.equals(result.getReturnCode(), "0")) {
                                return;
                            }
                            AddressComponent addressComponent = result.getAddressComponent();
                            // isInit is set and the fields are overwritten even when some names
                            // come back empty, and the callback still runs in that case.
                            isInit = true;
                            currentCity = addressComponent.getAdminLevel2();
                            currentProvince = addressComponent.getAdminLevel1();
                            currentDistrict = addressComponent.getAdminLevel3();
                            if (TextUtils.isEmpty(currentCity) || TextUtils.isEmpty(currentProvince)
                                || TextUtils.isEmpty(currentDistrict)) {
                                FastLogger.warn("cannot get valid location.");
                            } else {
                                // The listener is removed and the result cached only when all
                                // three names are present, so partial results never reach the
                                // DataStore.
                                mLocationManager.removeUpdates(mLocationListener);
                                cacheLocationInfo();
                            }
                            OptionalX.ofNullable(callback).ifPresent(Runnable::run);
                        } catch (GsonUtilException exception) {
                            FastLogger.error("location queryReverseGeo gson exception");
                        }
                    }
                }
            });
        } catch (UnsupportedEncodingException exception) {
            FastLogger.error("UnsupportedEncodingException");
        }
    }

    /**
     * Registers mLocationListener with a minimum interval of 3 ms and a minimum distance of 300 m,
     * and events arrive on the main thread. The specific catches must precede RuntimeException,
     * because both of those exceptions are its subclasses.
     */
    private void requestLocationUpdates() {
        String errorReason = "requestLocationUpdates exception";
        try {
            mLocationManager.requestLocationUpdates(mLocationProvider, 3L, 300, mLocationListener,
                Looper.getMainLooper());
            return;
        } catch (IllegalArgumentException e) {
            errorReason = "requestLocationUpdates illegalArgumentException";
        } catch (SecurityException e) {
            errorReason = "requestLocationUpdates securityException";
        } catch (RuntimeException e) {
            errorReason = "requestLocationUpdates exception";
        }
        // Reached only when registration threw; the successful path has already returned.
        FastLogger.error(errorReason);
    }

    @Override
    public void releaseLocation() {
        super.releaseLocation();
        // The null checks cover a release that happens before requestLocation ran, or after it
        // returned before creating a listener.
        if (mLocationManager != null && mLocationListener != null) {
            // Removes the listener that was registered by requestLocation.
            mLocationManager.removeUpdates(mLocationListener);
        }
    }

    @Override
    public void requestLocation(Runnable callback) throws Exception {
        // The base implementation is empty.
        super.requestLocation(callback);
        // Marks the current values as not yet refreshed until queryReverseGeo fills them again.
        // Every early return below leaves isInit false without running the callback.
        isInit = false;
        Context context = AppContext.getContext();
        if (context == null) {
            FastLogger.error("context is null");
            return;
        }
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        // If the service is not a LocationManager, a manager kept from an earlier call is reused.
        if (service instanceof LocationManager) {
            mLocationManager = (LocationManager) service;
        }
        if (mLocationManager == null) {
            FastLogger.error("mLocationManager is null");
            return;
        }
        // Only enabled providers are listed, and the network provider is preferred over GPS.
        List<String> providers = mLocationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            FastLogger.info("LocationManager Network Provider");
            mLocationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            FastLogger.info("LocationManager GPS Provider");
            mLocationProvider = LocationManager.GPS_PROVIDER;
        } else {
            FastLogger.info("No LocationManager");
            return;
        }
        // Both fine and coarse location must be granted before listening starts.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Each call creates a new listener and replaces the field; the listener captures this
        // call's callback.
        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Unregistering first makes the listener one-shot, so each registration leads to
                // at most one reverse-geocoding request.
                mLocationManager.removeUpdates(this);
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                queryReverseGeo(latLng, callback);
            }
        };
        requestLocationUpdates();
    }
}
