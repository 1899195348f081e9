package cafebabe;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work of the home location page. Saving goes to the cloud home location API; locating reads the
 * phone's last known position. District lists and geocoding need a map service, and none is
 * configured in this build: those requests answer as failed. Every result reaches the listener on
 * the main thread.
 */
public class LocationPresenter {
    private static final String TAG = "LocationPresenter";

    public final ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * The last request asked for; cleared when the page goes away.
     */
    public volatile String lastRequest = "";

    private final DistrictCallback.DistrictCallbackListener mListener;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public LocationPresenter(DistrictCallback.DistrictCallbackListener listener) {
        mListener = listener;
    }

    private void post(Runnable runnable) {
        if (mListener != null) {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Districts of a city; without a map service the answer is a failure.
     */
    public void queryDistricts(String city) {
        lastRequest = "districts";
        LogUtil.warn(true, TAG, "queryDistricts no map service");
        post(mListener::onDistrictsFail);
    }

    /**
     * Point of a district; without a map service the answer is empty.
     */
    public void getDistrictCoordinate(String city, String district) {
        lastRequest = "coordinate";
        LogUtil.warn(true, TAG, "getDistrictCoordinate no map service");
        post(() -> mListener.onCoordinateResult(null));
    }

    /**
     * Address of a point; without a map service the answer is empty.
     */
    public void getAddressByCoordinate(String coordinate, String coordinateType) {
        lastRequest = "address";
        LogUtil.warn(true, TAG, "getAddressByCoordinate no map service");
        post(() -> mListener.onAddressResult(null));
    }

    /**
     * Saves the home location in the cloud; success is passed on, a failure is logged.
     */
    public void saveHomeLocation(String homeId, HomeLocationEntity homeLocationEntity) {
        lastRequest = "save";
        CloudApiClient.getInstance().updateHomeLocation(homeId, homeLocationEntity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object data) {
                LogUtil.warn(true, TAG, "saveHomeLocation fail ", code);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                post(() -> mListener.onSaveSuccess(homeLocationEntity));
            }
        });
    }

    /**
     * Locates the phone from its last known position, as "latitude,longitude".
     */
    public void startAutoLocate() {
        lastRequest = "locate";
        executorService.execute(() -> {
            Location location = getLastKnownLocation();
            if (location == null) {
                post(mListener::onAutoLocateFail);
                return;
            }
            String result = String.format(Locale.ENGLISH, "%f,%f", location.getLatitude(), location.getLongitude());
            post(() -> mListener.onAutoLocateSuccess(result));
        });
    }

    private static Location getLastKnownLocation() {
        Context context = AppGlobals.getAppContext();
        if (context == null || !LocationPermissionUtil.hasLocationPermission()) {
            return null;
        }
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        if (!(service instanceof LocationManager)) {
            return null;
        }
        LocationManager manager = (LocationManager) service;
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            LogUtil.warn(true, TAG, "getLastKnownLocation no permission");
            return null;
        }
        return best;
    }
}
