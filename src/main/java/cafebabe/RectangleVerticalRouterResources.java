/*
 * Maps each HomeGuideResources icon slot to a fixed drawable for the rectangle vertical router
 * appearance and reports that appearance as the router shape.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.smarthome.hilink.R;

/**
 * Each getter returns a compile-time resource id and keeps no state, so every call returns the
 * same value.
 */
public class RectangleVerticalRouterResources extends HomeGuideResources {
    @Override
    public int getSetupIcon() {
        return R.drawable.home_guide_rvertical_img_guide_wired;
    }

    @Override
    public int getResetIcon() {
        return R.drawable.home_guide_rvertical_img_guide_unwired;
    }

    @Override
    public int getBusyIcon() {
        return R.drawable.home_guide_rvertical_modem_powered_animation;
    }

    @Override
    public int getOfflineIcon() {
        return R.drawable.home_guide_rvertical_detect_fail_no_network;
    }

    @Override
    public int getIdleIcon() {
        return R.drawable.home_guide_rvertical_detect_fail_no_conn_line;
    }

    @Override
    public int getWarningIcon() {
        return R.drawable.home_guide_rvertical_hi_connect_complete_animation;
    }

    @Override
    public int getErrorIcon() {
        return R.drawable.home_guide_rvertical_hi_connect_animation;
    }

    /**
     * The three numbered study drawables are spread across slots: 2 here, 3 in getSignalIcon and 4
     * in getLinkIcon. Keep this in mind when reordering them.
     */
    @Override
    public int getConnectedIcon() {
        return R.drawable.home_guide_rvertical_old_route_study_animation_2;
    }

    @Override
    @NonNull
    public RouterAppearance getRouterShape() {
        // This is the only getter that does not return a drawable; it is declared @NonNull, so it
        // must never return null.
        return RouterAppearance.RECTANGLE_VERTICAL_ROUTER;
    }

    @Override
    public int getLinkIcon() {
        return R.drawable.home_guide_rvertical_old_route_study_animation_4;
    }

    @Override
    public int getSignalIcon() {
        return R.drawable.home_guide_rvertical_old_route_study_animation_3;
    }

    @Override
    public int getGuideIcon() {
        return R.drawable.home_guide_rvertical_search_line_connect_animation;
    }
}
