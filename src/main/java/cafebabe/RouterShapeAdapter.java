package cafebabe;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.view.deviceimageview.RouterAppearance;
import com.huawei.smarthome.hilink.R;

/**
 * 用来描述各个型号所对应的外形图样资源
 */
public abstract class RouterShapeAdapter {
    /**
     * 获取无设备接入时路由器的图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getIdleIcon();

    /**
     * 获取 路由器的接入故障时图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getBusyIcon();

    /**
     * 获取 无设备接入时设备离线的路由器图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getOfflineIcon();

    /**
     * 获取 路由器redLed出现异常时展示的图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getWarningIcon();

    /**
     * 获取 路由器Led异常时的典型问题
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getErrorIcon();

    /**
     * 获取 路由器网络连接正常图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getConnectedIcon();

    /**
     * 获取 路由器的外形
     *
     * @return shape
     */
    @NonNull
    public abstract RouterAppearance getRouterShape();

    /**
     * 获取 网线连接图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getLinkIcon();

    /**
     * 获取 wifi连接图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getSignalIcon();

    /**
     * 获取 路由器引导页图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getGuideIcon();

    /**
     * 获取 路由器初始化图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getSetupIcon();

    /**
     * 获取 路由器重置图标
     *
     * @return DrawableRes
     */
    @DrawableRes
    public abstract int getResetIcon();

    /**
     * 获取 路由器对应的网络连接动画
     *
     * @return 动画json资源文件
     */
    public abstract String getConnectJsonResource();

    /**
     * 获取 路由器对应的网络连接-掉线动画
     *
     * @return 动画json资源文件
     */
    public abstract String getRepeaterDropLineJsonResource();

    /**
     * 获取 路由器对应的引导介绍的动画资源
     *
     * @return 动画图片资源
     */
    @DrawableRes
    public int getGuideAnimation() {
        // Subclasses that do not override this get the shared default guide animation.
        return R.drawable.home_guide_common_old_route_study_animation_one;
    }

    @NonNull
    @Override
    public String toString() {
        // Built from getRouterShape(), so the subclass must be able to answer it when toString is
        // called.
        return "RouterShapeAdapter{" + getRouterShape() + "}";
    }
}
