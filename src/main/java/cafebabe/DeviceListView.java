package cafebabe;

import com.huawei.smarthome.laboratory.entity.DeviceDataEntity;

/**
 * View of the laboratory device list screen, driven by DeviceListPresenter.
 */
public interface DeviceListView {
    void setPresenter(DeviceListBasePresenter presenter);

    void showDevices(DeviceDataEntity deviceDataEntity);

    void showEmpty();

    void showContent();

    void onLoadingStart();
}
