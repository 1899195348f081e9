package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.QuickMenuShowEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;

import java.util.List;

/**
 * 设备列表视图接口
 *
 */
public interface DeviceListView2 {

    /**
     * 展示加载状态
     * @param message 提示信息
     */
    void showLoading(String message);

    /**
     * 展示空状态
     */
    void showEmptyState();

    /**
     * 更新设备状态
     * @param deviceId 设备ID
     * @param productId 产品ID
     */
    void updateDeviceStatus(String deviceId, String productId);

    /**
     * 查询设备
     * @param deviceId 设备ID
     * @param callback 回调
     */
    void queryDevice(String deviceId, BaseCallback<List<AiLifeDeviceEntity>> callback);

    /**
     * 展示设备操作界面
     * @param deviceId 设备ID
     * @param callback 回调
     * @param aiLifeDeviceEntity 设备实体
     */
    void showDeviceOperation(String deviceId, ResultCallback14 callback, AiLifeDeviceEntity aiLifeDeviceEntity);

    /**
     * 展示设备列表
     * @param groups 分组列表
     */
    void showGroupList(List<String> groups);

    /**
     * 添加设备
     * @param deviceCard 设备实体
     */
    void addDevice(AiLifeDeviceEntity deviceCard);

    /**
     * 移除设备
     * @param deviceId 设备ID
     */
    void removeDevice(String deviceId);

    /**
     * 更新设备卡片状态
     * @param deviceId 设备ID
     * @param callback 回调
     * @param isOnline 是否在线
     */
    void updateCardState(String deviceId, ResultCallback14 callback, boolean isOnline);

    /**
     * 展示状态对话框
     * @param deviceId 设备ID
     * @param productId 产品ID
     * @param callback 回调
     */
    void showStatusDialog(String deviceId, String productId, ResultCallback14 callback);

    /**
     * 设置是否显示设备名称
     * @param deviceId 设备ID
     * @param showNames 是否显示名称
     */
    void showDeviceName(String deviceId, String showNames);

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 加载设备列表
     * @param currentGroupId 当前分组ID
     * @param finalRefreshFlag 最终刷新标志
     * @param callback 回调
     */
    void loadDevices(String currentGroupId, boolean finalRefreshFlag, BaseCallback<List<AiLifeDeviceEntity>> callback);

    /**
     * 展示场景列表
     * @param listener 监听器
     */
    void showSceneList(DeviceAddListener listener);

    /**
     * 获取设备数量
     * @return 设备数量
     */
    int getDeviceCount();

    /**
     * 查找设备实体
     * @param deviceId 设备ID
     * @return 设备实体
     */
    DeviceCardItemEntity findDeviceCard(String deviceId);

    /**
     * 展示快捷菜单
     * @param deviceId 设备ID
     * @param showEntity 快捷菜单实体
     */
    void showQuickMenu(String deviceId, QuickMenuShowEntity showEntity);

    /**
     * 移除场景
     * @param listener 监听器
     */
    void removeScene(DeviceAddListener listener);

    /**
     * 判断弹窗状态
     * @return 判断结果
     */
    boolean isShowing();

    /**
     * 清空设备列表
     *
     */
    void clearList();

    /**
     * 设置是否冻结网络数据
     * @param isFrozenNetData 是否冻结
     */
    void setIsFrozenNetData(boolean isFrozenNetData);
}
