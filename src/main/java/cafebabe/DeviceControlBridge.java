package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Bridge to device control; every lookup is keyed by the product id.
 */
public interface DeviceControlBridge {
    /**
     * 检测两个设备是否是同一个产品
     *
     * @param productId  设备1的产品ID
     * @param productId2 设备2的产品ID
     * @return 是否同一个产品
     */
    boolean isSameProduct(String productId, String productId2);

    /**
     * 获取产品名称
     *
     * @param productId 产品ID
     * @return 产品名称
     */
    String getProductName(String productId);

    /**
     * 获取插件版本
     *
     * @param productId 产品ID
     * @return 插件版本
     */
    String getPluginVersion(String productId);

    /**
     * 获取插件的图标
     *
     * @param productId 产品ID
     * @return 获取插件的图标
     */
    String getDeviceIcon(String productId);

    /**
     * 根据PID判断插件是否已经安装
     *
     * @param productId 产品ID
     * @return 是否已经安装
     */
    boolean isPluginInstalled(String productId);

    /**
     * 根据PID获取插件化路径
     *
     * @param productId 产品ID
     * @return 插件化路径
     */
    String getPluginPath(String productId);

    /**
     * 通过插件控制界面
     *
     *  @param activity    页面
     *  @param deviceInfo   设备
     *  @param isFromPush  是否推送状态
     */
    void jumpToDevicePlugin(Activity activity, AiLifeDeviceEntity deviceInfo, boolean isFromPush);

    /**
     * 获取已安装插件的包名
     *
     * @param productId 产品ID
     * @return 包名
     */
    String getPackageName(String productId);

    /**
     * 获取已安装插件的绑定action
     *
     * @param productId 产品ID
     * @return 绑定action
     */
    String getBinderAction(String productId);

    /**
     * 获取已安装插件的名称
     *
     * @param productId 产品ID
     * @return 插件名称
     */
    String getPluginName(String productId);

    /**
     * 获取设备插件下载的本地状态
     * @param deviceId 设备ID
     * @return 本地状态
     */
    String getDownloadLocalStatus(String deviceId);
}
