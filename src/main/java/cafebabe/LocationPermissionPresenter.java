/*
 * Drives the city list's relocate flow. checkLocationPermission makes sure location permission is
 * held, then startLocation makes sure the location service is on, and only then starts a forced
 * lookup on the shared LocationFetcher. Missing permission leads to either a system permission
 * request or a yes/no prompt, depending on BrandChecker, while a disabled service shows a
 * cancel/open prompt. The screen passed in must be both a BaseActivity2 and a CityListActivity,
 * because the code casts it to each.
 */
package cafebabe;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.activity.CityListActivity;

import jalnero.activity.BaseActivity2;
import jalnero.dialog.ButtonDialog;
import jalnero.dialog.MenuPopupDialog;

public final class LocationPermissionPresenter {
    /**
     * The activity returned by selfActivity(), used as the context for the permission request and
     * the service check.
     */
    public final BaseActivity2 model;

    public final MarkerInterface4 activity;

    /**
     * The same screen as activity, under the name the city list reads it by.
     */
    public final MarkerInterface4 locationView;

    /**
     * This class never assigns it; whatever it holds when requestLocationPermission runs is handed
     * to the permission helper.
     */
    public ButtonDialog.ClickCallback permissionCallback;

    /**
     * Cancel hook set by the city list; the No button of the permission prompt runs it.
     */
    public ButtonDialog.OnCancelListener hideRelocatingTag;

    public LocationPermissionPresenter(@NonNull MarkerInterface4 activity) {
        this.activity = activity;
        this.locationView = activity;
        // The cast throws ClassCastException unless the given screen extends BaseActivity2.
        model = ((BaseActivity2) activity).selfActivity();
    }

    public final void checkLocationPermission() {
        if (!LocationPermissionChecker.hasLocationPermission()) {
            JalneRoLog.writeLog("c", 3, "no location permission");
            if (BrandChecker.isTargetBrand()) {
                requestLocationPermission();
                return;
            }
            CityListActivity cityListActivity = (CityListActivity) activity;
            LocationPermissionHelper.showTopPermissionDialog(cityListActivity);
            MenuPopupDialog menuPopupDialog = new MenuPopupDialog(cityListActivity);
            menuPopupDialog.setMenuText(R.string.jalnero_house_location_permission_prompt_tip);
            menuPopupDialog.setCancelText(R.string.jalnero_profile_no, new PermissionDeniedListener(cityListActivity));
            menuPopupDialog.setConfirmText(R.string.jalnero_profile_yes, new PermissionGrantListener(cityListActivity));
            // Touching outside doesn't dismiss the prompt, so the user has to pick yes or no.
            menuPopupDialog.setCanceledOnTouchOutside(false);
            menuPopupDialog.show();
            return;
        }
        startLocation();
    }

    public final void requestLocationPermission() {
        // Coarse and fine location are requested together in one call.
        LocationPermissionHelper.requestLocationPermission(model, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, permissionCallback);
    }

    public final void startLocation() {
        if (!LocationServiceChecker.isEnabled(model)) {
            CityListActivity cityListActivity = (CityListActivity) activity;
            MenuPopupDialog menuPopupDialog = new MenuPopupDialog(cityListActivity);
            menuPopupDialog.setMenuText(R.string.jalnero_house_location_service_dialog_msg);
            menuPopupDialog.setCancelText(R.string.jalnero_common_cancel, new LocationServiceCancelListener(cityListActivity));
            menuPopupDialog.setConfirmText(R.string.jalnero_house_location_service_open, new LocationServiceOpenListener(cityListActivity));
            menuPopupDialog.show();
            return;
        }
        CityListActivity cityListActivity2 = (CityListActivity) activity;
        // The loading layout is shown and the
        // relocate button is hidden while the location is fetched.
        cityListActivity2.relocatingLayout.setVisibility(View.VISIBLE);
        cityListActivity2.relocateButton.setVisibility(View.GONE);
        // forceRelocate and stateListener live on the shared LocationFetcher instance, so they are
        // set before requestLocation(); a later startLocation from any presenter replaces this
        // listener.
        LocationFetcher.getInstance().forceRelocate = true;
        LocationFetcher.getInstance().stateListener = new CityLocationCallback(this);
        LocationFetcher.getInstance().requestLocation();
    }

    /**
     * Stops the running location lookup: its listener is dropped and location updates are removed.
     */
    public final void cancel() {
        LocationFetcher fetcher = LocationFetcher.getInstance();
        fetcher.stateListener = null;
        if (fetcher.locationManager != null) {
            fetcher.locationManager.removeUpdates(fetcher.locationListener);
        }
    }
}
