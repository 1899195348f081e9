package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 条款同意处理: once the user has agreed to the terms that a device card asked for, the card
 * click that was waiting on them is replayed.
 */
public class TermsAgreeHandler {
    public static final String TAG = "TermsAgreeHandler";

    private static final TermsAgreeHandler INSTANCE = new TermsAgreeHandler();

    private TermsAgreeHandler() {
    }

    /**
     * 获取实例
     *
     * @return TermsAgreeHandler
     */
    public static TermsAgreeHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 条款已同意：重新打开等待条款的设备卡片
     */
    public void onTermsAgreed() {
        AiLifeDeviceEntity deviceEntity = DeviceCardController.getInstance().getmAiLifeDeviceEntity();
        View view = DeviceCardController.getInstance().getmView();
        // The card click can only be replayed with the entity and view that DeviceCardController
        // remembered.
        if (deviceEntity == null || view == null) {
            LogUtil4.warnWithFile(true, TAG, "onTermsAgreed entity or view is null");
            return;
        }
        DeviceCardController.getInstance().onItemClick(deviceEntity, view);
    }
}
