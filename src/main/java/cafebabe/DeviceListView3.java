/*
 * Declares the calls a presenter makes on a device-list screen: loading start and end, error,
 * empty state, and showing all devices alongside recently used ones.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;

import java.util.List;

public interface DeviceListView3 extends PresenterAware {
    @Override
    void setPresenter(Object presenter);

    /**
     * 发生错误
     */
    void showError();

    /**
     * 开始加载
     */
    void onLoadingStart();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 展示设备列表
     *
     * @param allDevices 所有设备列表
     * @param recentlyDevices 最近使用设备列表
     */
    void showDevices(List<DeviceEntity> allDevices, List<DeviceEntity> recentlyDevices);

    /**
     * 空列表
     */
    void showEmpty();
}
