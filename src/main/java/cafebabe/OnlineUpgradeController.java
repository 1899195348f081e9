package cafebabe;

import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;

/**
 * 设备联网升级接口
 *
 */
public interface OnlineUpgradeController {
    /**
     * 获取设备当前版本
     *
     * @param onlineUpgradeControlCallback 回调
     */
    void getDeviceVersion(DeviceAddCallback onlineUpgradeControlCallback);

    /**
     * 查看新版本
     *
     * @param onlineUpgradeControlCallback 回调
     * @param currentVersion 当前版本
     */
    void queryNewVersion(DeviceAddCallback onlineUpgradeControlCallback, String currentVersion);

    /**
     * 获取设备当前版本路径
     *
     * @param onlineUpgradeControlCallback 回调
     */
    void getDeviceVersionPath(DeviceAddCallback onlineUpgradeControlCallback);

    /**
     * 检测新版本
     *
     * @param onlineUpgradeControlCallback 回调
     * @param inputPath 输入路径
     */
    void checkNewVersion(DeviceAddCallback onlineUpgradeControlCallback, String inputPath);

    /**
     * 开始下载
     *
     * @param onlineUpgInputEntityModel 升级输入参数
     * @param onlineUpgradeControlCallback 回调
     * @param deviceName 设备名
     */
    void startDownload(OnlineUpgInputEntityModel onlineUpgInputEntityModel,
        DeviceAddCallback onlineUpgradeControlCallback, String deviceName);

    /**
     * 检测新版本并下载
     *
     * @param downloadFilePath 下载文件路径
     * @param onlineUpgradeControlCallback 回调
     * @param deviceName 设备名
     */
    void checkAndDownloadNewVersion(String downloadFilePath, DeviceAddCallback onlineUpgradeControlCallback,
        String deviceName);

    /**
     * 查看下载进度
     *
     * @param onlineUpgradeControlCallback 回调
     */
    void queryDownloadProgress(DeviceAddCallback onlineUpgradeControlCallback);

    /**
     * 开始升级
     *
     * @param onlineUpdateCheckNewVersionIEntityModel 新版本信息
     * @param onlineUpgradeControlCallback 回调
     * @param upgradeEntity 升级实体
     */
    void startUpgrade(OnlineUpdateCheckNewVersionIEntityModel onlineUpdateCheckNewVersionIEntityModel,
        DeviceAddCallback onlineUpgradeControlCallback, String upgradeEntity);

    /**
     * 查看升级进度
     *
     * @param onlineUpgradeControlCallback 回调
     * @param inputModel 实体
     */
    void queryUpgradeProgress(DeviceAddCallback onlineUpgradeControlCallback, String inputModel);

    /**
     * 升级状态上报的方法
     *
     * @param onlineUpgradeControlCallback 回调
     */
    void reportUpgradeStatus(DeviceAddCallback onlineUpgradeControlCallback);
}
