/*
 * Extends the guide UI view with start, cancel, error, retry and complete events, plus delivery of
 * device info.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

public interface DeviceInfoCallback3 extends GuideUiView {
    void onStart2();

    void onCancel();

    void onError();

    void onRetry();

    void onComplete();

    void onDeviceInfo(DeviceInfoEntityModel deviceInfoEntityModel);
}
