/*
 * Supplies the antenna router look for the home guide. Every getter returns a fixed value: empty
 * strings for both JSON resource names, and one drawable id for each of the link, signal, guide,
 * setup, reset, idle, busy, offline, warning, error and connected states.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.smarthome.hilink.R;

public class HomeGuideResources extends RouterShapeAdapter {
    /**
     * Both JSON resource getters return an empty string rather than null, so callers get a
     * non-null value.
     */
    @Override
    public String getConnectJsonResource() {
        return "";
    }

    @Override
    public String getRepeaterDropLineJsonResource() {
        return "";
    }

    /**
     * Non-null by contract, and this shape always reports RouterAppearance.ANTENNA_ROUTER.
     */
    @NonNull
    @Override
    public RouterAppearance getRouterShape() {
        return RouterAppearance.ANTENNA_ROUTER;
    }

    @Override
    public int getLinkIcon() {
        return R.drawable.home_guide_default_old_route_study_animation_four;
    }

    @Override
    public int getSignalIcon() {
        return R.drawable.home_guide_default_old_route_study_animation_three;
    }

    @Override
    public int getGuideIcon() {
        return R.drawable.home_guide_default_search_line_connect_animation;
    }

    @Override
    public int getSetupIcon() {
        return R.drawable.home_guide_default_img_guide_wired;
    }

    /**
     * Returns the same drawable as getUnwiredGuideImageAlt, so in this shape the reset state and
     * the unwired guide share one image.
     */
    @Override
    public int getResetIcon() {
        return R.drawable.home_guide_default_img_guide_unwired;
    }

    @Override
    public int getIdleIcon() {
        return R.drawable.home_guide_default_detect_fail_no_conn_line;
    }

    @Override
    public int getBusyIcon() {
        return R.drawable.home_guide_default_modem_powered_animation;
    }

    @Override
    public int getOfflineIcon() {
        return R.drawable.home_guide_default_detect_fail_no_network;
    }

    @Override
    public int getWarningIcon() {
        return R.drawable.home_guide_default_press_connect_complete_animation;
    }

    @Override
    public int getErrorIcon() {
        return R.drawable.home_guide_default_press_connect_animation;
    }

    @Override
    public int getConnectedIcon() {
        return R.drawable.home_guide_default_old_route_study_animation_two;
    }

    /**
     * The unwired guide image of this shape; subclasses give their own shape's asset.
     *
     * @return drawable id of the unwired guide image
     */
    public int getUnwiredGuideImageAlt() {
        return R.drawable.home_guide_default_img_guide_unwired;
    }
}
