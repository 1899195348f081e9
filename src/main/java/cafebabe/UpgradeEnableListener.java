package cafebabe;

/**
 * 设置升级使能
 *
 */

public interface UpgradeEnableListener {
    /**
     * 设置升级使能
     *
     * @param enable true升级使能开 false升级使能关
     */
    void setUpgradeEnable(boolean enable);
}
