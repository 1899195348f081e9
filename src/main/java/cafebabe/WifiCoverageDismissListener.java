/*
 * Dismiss listener for a dialog shown over the Wi-Fi coverage screen. While no heat map has been
 * created, it restarts the shake animation on the current floor's router view and makes that view
 * focusable again.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.View;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;

public final class WifiCoverageDismissListener implements DialogInterface.OnDismissListener {

    /**
     * The listener reads the activity's fields directly: heatMapCreated, houseView and
     * shakeAnimation.
     */
    public final WifiCoverageActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        WifiCoverageActivity activity = this.activity;
        // restart the router icon animation of the current floor once the dialog is closed
        if (!activity.heatMapCreated) {
            Measurement currentFloorRouterPositionModel =
                activity.houseView.getCurrentFloorRouterPositionModel();
            // When there is no router model or no view on the current floor, dismissing does
            // nothing.
            if (currentFloorRouterPositionModel != null) {
                View routerView = currentFloorRouterPositionModel.detail;
                if (routerView != null) {
                    routerView.startAnimation(activity.shakeAnimation);
                    routerView.setFocusable(true);
                }
            }
        }
    }

    public WifiCoverageDismissListener(WifiCoverageActivity activity) {
        this.activity = activity;
    }
}
