/*
 * Supplies the square router's pictures for the home guide: each icon getter returns one fixed
 * drawable from the home_guide_square set, and the two JSON animation getters return empty
 * strings. It holds no state, so every call gives the same answer.
 */
package cafebabe;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.smarthome.hilink.R;

/**
 * 方形路由器动画资源
 */
public class SquareRouterGuideResources extends RouterShapeAdapter {
    @DrawableRes
    @Override
    public int getIdleIcon() {
        return R.drawable.home_guide_square_detect_fail_no_conn_line;
    }

    /**
     * The busy state reuses the modem-powered animation drawable.
     */
    @DrawableRes
    @Override
    public int getBusyIcon() {
        return R.drawable.home_guide_square_modem_powered_animation;
    }

    @DrawableRes
    @Override
    public int getOfflineIcon() {
        return R.drawable.home_guide_square_detect_fail_no_network;
    }

    @DrawableRes
    @Override
    public int getWarningIcon() {
        return R.drawable.home_guide_square_hi_connect_complete_animation;
    }

    @Override
    public String getConnectJsonResource() {
        // Returns an empty string, so this shape offers no connect JSON animation.
        return "";
    }

    @DrawableRes
    @Override
    public int getErrorIcon() {
        return R.drawable.home_guide_square_hi_connect_animation;
    }

    /**
     * getConnectedIcon, getSignalIcon and getLinkIcon each use a different frame (2, 3 and 4) of
     * the old-route study animation.
     */
    @DrawableRes
    @Override
    public int getConnectedIcon() {
        return R.drawable.home_guide_square_old_route_study_animation_2;
    }

    @Override
    public String getRepeaterDropLineJsonResource() {
        // Returns an empty string, so this shape offers no repeater drop-line JSON animation.
        return "";
    }

    /**
     * This value names the shape that every other getter here draws, and it is non-null by
     * contract.
     */
    @NonNull
    @Override
    public RouterAppearance getRouterShape() {
        return RouterAppearance.SQUARE_ROUTER;
    }

    @DrawableRes
    @Override
    public int getLinkIcon() {
        return R.drawable.home_guide_square_old_route_study_animation_4;
    }

    @DrawableRes
    @Override
    public int getSignalIcon() {
        return R.drawable.home_guide_square_old_route_study_animation_3;
    }

    @DrawableRes
    @Override
    public int getGuideIcon() {
        return R.drawable.home_guide_square_search_line_connect_animation;
    }

    /**
     * The setup and reset images are the wired and unwired guide pictures of the square router.
     */
    @DrawableRes
    @Override
    public int getSetupIcon() {
        return R.drawable.home_guide_square_img_guide_wired;
    }

    @DrawableRes
    @Override
    public int getResetIcon() {
        return R.drawable.home_guide_square_img_guide_unwired;
    }
}
