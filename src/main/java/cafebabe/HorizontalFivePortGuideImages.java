/*
 * Supplies fixed appearance data for a rectangular, horizontal, five-port router guide. It
 * provides the router shape, drawable resource IDs for the guide's states and animations, and the
 * name of a JSON connection asset. Each getter returns a constant and keeps no state, so call
 * order does not matter.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.smarthome.hilink.R;

public class HorizontalFivePortGuideImages extends HomeGuideResources {
    @Override
    @NonNull
    public RouterAppearance getRouterShape() {
        return RouterAppearance.RECTANGLE_HORIZONTAL_FIVE_PORT_ROUTER;
    }

    @Override
    public int getResetIcon() {
        return R.drawable.home_guide_rhorizontal_five_port_img_guide_unwired;
    }

    @Override
    public int getSetupIcon() {
        return R.drawable.home_guide_rhorizontal_five_port_img_guide_wired;
    }

    @Override
    public int getOfflineIcon() {
        // This getter, like getErrorIcon, getWarningIcon, getBusyIcon and getSignalIcon, returns a
        // drawable whose name has no five_port part; the setup, reset, connected and link icons
        // use five-port ones.
        return R.drawable.home_guide_rhorizontal_detect_fail_no_network;
    }

    @Override
    public int getErrorIcon() {
        return R.drawable.home_guide_rhorizontal_hi_connect_animation;
    }

    @Override
    public int getWarningIcon() {
        return R.drawable.home_guide_rhorizontal_hi_connect_complete_animation;
    }

    @Override
    public int getBusyIcon() {
        return R.drawable.home_guide_rhorizontal_modem_powered_animation;
    }

    @Override
    public String getConnectJsonResource() {
        // Unlike the other getters, this one returns an asset file name as a String rather than a
        // resource ID.
        return "fix_wan_horizontal_five_port.json";
    }

    @Override
    public int getConnectedIcon() {
        return R.drawable.home_guide_rhorizontal_five_port_old_route_study_animation_2;
    }

    @Override
    public int getSignalIcon() {
        return R.drawable.home_guide_rhorizontal_old_route_study_animation_3;
    }

    @Override
    public int getLinkIcon() {
        return R.drawable.home_guide_rhorizontal_five_port_old_route_study_animation_4;
    }

    @Override
    public int getUnwiredGuideImageAlt() {
        // This returns the same drawable as getResetIcon, so changing one resource affects both
        // states.
        return R.drawable.home_guide_rhorizontal_five_port_img_guide_unwired;
    }
}
