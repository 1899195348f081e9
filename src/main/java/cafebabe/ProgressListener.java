package cafebabe;

import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;

/**
 * Receives the stages of a third-party device add flow.
 */
public interface ProgressListener {
    void onProgressChanged(HandThirdDeviceAddPresenter.ProgressEnum status);
}
