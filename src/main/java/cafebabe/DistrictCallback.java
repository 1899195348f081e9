package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;

/**
 * Results of the home location page's presenter: districts of a city, geocoding both ways, the
 * saved location and the automatic locating.
 */
public final class DistrictCallback {
    private DistrictCallback() {
    }

    /**
     * Receives the LocationPresenter results, always on the main thread.
     */
    public interface DistrictCallbackListener {
        void onCoordinateResult(CoordinateResponse coordinateResponse);

        void onDistrictsResult(DistrictResponse districtResponse);

        void onAddressResult(HomeLocationEntity homeLocationEntity);

        void onSaveSuccess(HomeLocationEntity homeLocationEntity);

        void onAutoLocateSuccess(String result);

        void onAutoLocateFail();

        void onDistrictsFail();
    }
}
