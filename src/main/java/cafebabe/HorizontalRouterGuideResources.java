/*
 * Supplies the drawable resource ids that the home search guide shows for a horizontal rectangular
 * router, overriding each HomeGuideResources getter with a horizontal-router variant. The getter
 * names do not describe the pictures: for example, getSetupIcon returns the wired-connection
 * guide, getOfflineIcon the no-network failure image, and getErrorIcon the connect animation.
 * Callers receive whatever drawable each getter names here.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.smarthome.hilink.R;

/**
 * 首页搜索设备时引导页资源 横向长方形路由
 */
public class HorizontalRouterGuideResources extends HomeGuideResources {
    /**
     * 获取有线连接图
     *
     * @return 图片资源id
     */
    @Override
    public int getSetupIcon() {
        return R.drawable.home_guide_rhorizontal_img_guide_wired;
    }

    /**
     * 获取无线连接图
     *
     * @return 图片资源id
     */
    @Override
    public int getResetIcon() {
        return R.drawable.home_guide_rhorizontal_img_guide_unwired;
    }

    /**
     * 检测失败_无网络
     *
     * @return 图片资源id
     */
    @Override
    public int getOfflineIcon() {
        return R.drawable.home_guide_rhorizontal_detect_fail_no_network;
    }

    /**
     * 检测失败_无连接线
     *
     * @return 图片资源id
     */
    @Override
    public int getIdleIcon() {
        return R.drawable.home_guide_rhorizontal_detect_fail_no_conn_line;
    }

    /**
     * 通电动画
     *
     * @return 图片资源id
     */
    @Override
    public int getBusyIcon() {
        // Returns the power-on animation, not a busy-state icon.
        return R.drawable.home_guide_rhorizontal_modem_powered_animation;
    }

    /**
     * Hi连接动画
     *
     * @return 图片资源id
     */
    @Override
    public int getErrorIcon() {
        return R.drawable.home_guide_rhorizontal_hi_connect_animation;
    }

    /**
     * 接入Hi连接_已成功
     *
     * @return 图片资源id
     */
    @Override
    public int getWarningIcon() {
        return R.drawable.home_guide_rhorizontal_hi_connect_complete_animation;
    }

    /**
     * 老设备学习动画2
     *
     * @return 图片资源id
     */
    @Override
    public int getConnectedIcon() {
        // The old-device study animation is split across three getters: this one returns frame 2,
        // getLinkIcon frame 4 and getSignalIcon frame 3, so getter order does not follow frame
        // order.
        return R.drawable.home_guide_rhorizontal_old_route_study_animation_2;
    }

    /**
     * 老设备学习动画4
     *
     * @return 图片资源id
     */
    @Override
    public int getLinkIcon() {
        return R.drawable.home_guide_rhorizontal_old_route_study_animation_4;
    }

    /**
     * 老设备学习动画3
     *
     * @return 图片资源id
     */
    @Override
    public int getSignalIcon() {
        return R.drawable.home_guide_rhorizontal_old_route_study_animation_3;
    }

    /**
     * 搜索时网线连接动画
     *
     * @return 图片资源id
     */
    @Override
    public int getGuideIcon() {
        return R.drawable.home_guide_rhorizontal_search_line_connect_animation;
    }

    /**
     * 获取路由器形状
     *
     * @return 路由器形状枚举
     */
    @NonNull
    @Override
    public RouterAppearance getRouterShape() {
        // Pairs these drawables with the horizontal rectangle shape value, so the shape and the
        // images stay consistent.
        return RouterAppearance.RECTANGLE_HORIZONTAL_ROUTER;
    }

}
