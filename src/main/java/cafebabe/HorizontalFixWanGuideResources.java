/*
 * Supplies the guide pictures and JSON resource names for a horizontal router whose WAN port can
 * be changed, one fixed resource per guide state, plus the router shape used to draw it. It holds
 * no state, so each call returns the same value and any instance serves equally.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.smarthome.hilink.R;

/**
 * 水平支持修改WAN口的播放集合
 */
public class HorizontalFixWanGuideResources extends HomeGuideResources {
    @Override
    public int getGuideIcon() {
        // Each icon getter returns a generated R.drawable id, so a removed drawable breaks the
        // build here.
        return R.drawable.home_guide_rhorizontal_search_line_connect_animation;
    }

    @Override
    public int getConnectedIcon() {
        return R.drawable.home_guide_rhorizontal_old_route_study_animation_2;
    }

    @Override
    public int getResetIcon() {
        return R.drawable.home_guide_rhorizontal_fix_wan_unwired;
    }

    @Override
    public int getSetupIcon() {
        return R.drawable.home_guide_rhorizontal_fix_wan_wired;
    }

    @Override
    public int getSignalIcon() {
        return R.drawable.home_guide_rhorizontal_old_route_study_animation_3;
    }

    @Override
    public int getLinkIcon() {
        return R.drawable.home_guide_rhorizontal_old_route_study_animation_4;
    }

    @Override
    public RouterAppearance getRouterShape() {
        return RouterAppearance.RECTANGLE_HORIZONTAL_FIX_WAN_ROUTER;
    }

    @Override
    public int getErrorIcon() {
        return R.drawable.home_guide_rhorizontal_hi_connect_animation;
    }

    @Override
    public String getRepeaterDropLineJsonResource() {
        // Both JSON names are plain file names returned as strings rather than resource ids, so a
        // renamed file is not caught at compile time.
        return "fix_wan_horizontal_pull_out.json";
    }

    @Override
    public String getConnectJsonResource() {
        return "fix_wan_horizontal.json";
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
    public int getIdleIcon() {
        return R.drawable.home_guide_rhorizontal_fix_wan_fail_no_conn_line;
    }

    @Override
    public int getOfflineIcon() {
        return R.drawable.home_guide_rhorizontal_detect_fail_no_network;
    }
}
