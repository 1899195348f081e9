package com.huawei.smarthome.common.entity.entity.router;

/**
 * 灵霄路由器信息
 *
 */
public class LingXiaoRouterInfo {
    /**
     * 灵霄路由器数量
     */
    private int mLingXiaoCount;

    /**
     * 是否为灵霄路由
     */
    private boolean mIsLingXiaoRouter = false;

    /**
     * 获取灵霄路由器数量
     *
     * @return mLingXiaoCount 灵霄路由器数量
     */
    public int getLingXiaoCount() {
        return mLingXiaoCount;
    }

    /**
     * 获取是否为灵霄路由器
     *
     * @return mIsLingXiaoRouter 是否为灵霄路由器
     */
    public boolean isLingXiaoRouter() {
        // Defaults to false until the setter runs. It is independent of the count, so a non-zero
        // count does not set it.
        return mIsLingXiaoRouter;
    }

    /**
     * 设置灵霄路由器数量
     *
     * @param count 灵霄路由器数量
     */
    public void setLingXiaoCount(int count) {
        // No range check is made, so a negative count is stored exactly as given.
        mLingXiaoCount = count;
    }

    /**
     * 设置是否为灵霄路由器
     *
     * @param isLingXiaoRouter 是否为灵霄路由器
     */
    public void setLingXiaoRouter(boolean isLingXiaoRouter) {
        mIsLingXiaoRouter = isLingXiaoRouter;
    }
}
