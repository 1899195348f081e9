/*
 * Holds process-wide state for a launch that came through a deep link: whether such a launch
 * happened, its dispatch target, network and dialog flags, and one bound plugin download listener.
 * The nested holder class creates a single instance, so every caller of getInstanse reads and
 * writes the same fields, and reset returns them all to their defaults. isFaToDeviceDetail
 * combines the launch flag with the dispatch value. refreshPluginStatus forwards download progress
 * only to the listener registered by bindPlugin.
 */
package cafebabe;

import android.text.TextUtils;

public class DeepLinkState2 {
    private static final String TAG = DeepLinkState2.class.getSimpleName();

    /**
     * This dispatch value makes isFaToDeviceDetail return true. It is compared by exact string
     * equality.
     */
    private static final String DEEP_LINK_DISPATCH_FOR_FA_TO_DEVICE_DETAIL = "dispatchForFaToDeviceDetail";

    private boolean isDeepLinkLaunch;

    private String deepLinkDispatch;

    /**
     * Only one listener is held, and bindPlugin overwrites any earlier one together with pluginId.
     */
    private PluginStatusListener pluginCallback;

    private String pluginId;

    private boolean isAllowMobile = false;

    private boolean isFaWaitingDialogExist = false;

    private boolean isDeepLinkCreateMain = false;

    private DeepLinkState2() {
    }

    /**
     * 获取实例
     *
     * @return DeepLinkState2
     */
    public static DeepLinkState2 getInstanse() {
        return DeepLinkState2.InstanceHolder.getInstance();
    }

    /**
     * 清空数据
     */
    public void reset() {
        LogUtil4.infoWithFile(true, TAG, "clear()");
        isDeepLinkLaunch = false;
        // Strings are reset to empty rather than null. TextUtils treats both as empty, so
        // isFaToDeviceDetail gives the same answer either way.
        deepLinkDispatch = "";
        pluginCallback = null;
        pluginId = "";
        isAllowMobile = false;
        isFaWaitingDialogExist = false;
        isDeepLinkCreateMain = false;
    }

    /**
     * 是否允许用移动网络
     *
     * @return boolean
     */
    public boolean isAllowMobile() {
        return isAllowMobile;
    }

    /**
     * 是否deep link创建的主页面
     *
     * @return boolean
     */
    public boolean isDeepLinkCreateMain() {
        return isDeepLinkCreateMain;
    }

    /**
     * 是否deep link启动的
     *
     * @return boolean
     */
    public boolean isDeepLinkLaunch() {
        return isDeepLinkLaunch;
    }

    /**
     * 是否FA下载等待弹窗显示
     *
     * @return boolean
     */
    public boolean isFaWaitingDialogExist() {
        return isFaWaitingDialogExist;
    }

    /**
     * 是否FA跳转到设备详情页
     *
     * @return true-设备详情页 false-插件
     */
    public boolean isFaToDeviceDetail() {
        LogUtil4.infoWithFile(
            true, TAG, "isFaToDeviceDetail() mIsDeepLinkLaunch = ",
            isDeepLinkLaunch, " deepLinkDispatch = ", deepLinkDispatch
        );
        // Both checks must pass. For example, a true launch flag with dispatch
        // "dispatchForFaToDeviceDetail" gives true. The same dispatch with the flag false, or an
        // empty dispatch, gives false.
        if (!isDeepLinkLaunch) {
            return false;
        }

        if (TextUtils.isEmpty(deepLinkDispatch)) {
            return false;
        }

        return TextUtils.equals(deepLinkDispatch, DEEP_LINK_DISPATCH_FOR_FA_TO_DEVICE_DETAIL);
    }

    /**
     * 更新插件下载状态
     *
     * @param pluginId   pluginId
     * @param statusCode statusCode
     * @param progress   progress
     * @param message    message
     */
    public void refreshPluginStatus(
        String pluginId, int statusCode, float progress, String message
    ) {
        // Progress for any plugin other than the bound one is dropped. TextUtils.equals also
        // matches two nulls, so the null check below still guards the call.
        if (!TextUtils.equals(pluginId, this.pluginId)) {
            return;
        }
        if (pluginCallback == null) {
            return;
        }

        pluginCallback.refreshPluginStatus(pluginId, statusCode, progress, message);
    }

    public String getDeepLinkDispatch() {
        return deepLinkDispatch;
    }

    /**
     * 绑定回调和pluginID
     *
     * @param pluginId       pluginId
     * @param pluginCallback PluginStatusListener pluginCallback
     */
    public void bindPlugin(String pluginId, PluginStatusListener pluginCallback) {
        // This replaces the previous binding, so updates for the earlier plugin stop being
        // forwarded.
        this.pluginId = pluginId;
        this.pluginCallback = pluginCallback;
    }

    /**
     * 设置deep link dispatch
     *
     * @param deepLinkDispatch deepLinkDispatch
     */
    public void setDeepLinkDispatch(String deepLinkDispatch) {
        LogUtil4.infoWithFile(true, TAG, "setDeepLinkDispatch = ", deepLinkDispatch);
        this.deepLinkDispatch = deepLinkDispatch;
    }

    /**
     * 设置是否用移动网络
     *
     * @param isAllowMobile 是否用移动网络
     */
    public void setIsAllowMobile(boolean isAllowMobile) {
        this.isAllowMobile = isAllowMobile;
    }

    /**
     * 是否deep link创建的主页面
     *
     * @param isDeepLinkCreateMain 是否deep link创建的主页面
     */
    public void setIsDeepLinkCreateMain(boolean isDeepLinkCreateMain) {
        this.isDeepLinkCreateMain = isDeepLinkCreateMain;
    }

    /**
     * 是否deep link启动的
     *
     * @param isDeepLinkLaunch 是否deep link启动的
     */
    public void setIsDeepLinkLaunch(boolean isDeepLinkLaunch) {
        this.isDeepLinkLaunch = isDeepLinkLaunch;
    }

    /**
     * 是否FA下载等待弹窗显示
     */
    public void setIsFaWaitingDialogExist(boolean isFaWaitingDialogExist) {
        this.isFaWaitingDialogExist = isFaWaitingDialogExist;
    }

    private static class InstanceHolder {
        /**
         * The instance is created when the holder class is first loaded, which the JVM does once,
         * so the singleton is built lazily without explicit locking.
         */
        private static DeepLinkState2 instance = new DeepLinkState2();

        private static DeepLinkState2 getInstance() {
            return instance;
        }
    }
}
