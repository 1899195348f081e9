/*
 * Runs when the user confirms a delete-device dialog that carries a checkbox. onCheckedChanged
 * records the checkbox state, and onClick reads it. The action code in deleteInfo chooses the
 * path. With code 0 the choice goes to the notifier and the click is passed on at once. With code
 * 1 and the box ticked, one property write is sent through the cloud service, and the click is
 * passed on only when that write succeeds. In every other case the click goes straight to the
 * wrapped listener.
 */
package cafebabe;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeleteInfo;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.Map;

/**
 * 删除HiLink设备时，显示恢复出厂设置按钮的监听器
 */
public class DeleteDeviceDialogListener implements DialogInterface.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "i31";

    public AiLifeDeviceEntity device;

    /**
     * Starts false and changes only in onCheckedChanged, so a box the user never touches counts as
     * unticked in onClick.
     */
    public boolean checkBoxChecked;

    public PluginNotifier deviceService;

    /**
     * The listener that carries out the delete. It is called either directly from onClick or later
     * from handleClearAppDataCallback.
     */
    public DialogInterface.OnClickListener onClickListener;

    public DeleteInfo deleteInfo;

    public DeleteDeviceDialogListener(AiLifeDeviceEntity aiLifeDeviceEntity, DeleteInfo deleteInfo,
        DialogInterface.OnClickListener onClickListener) {
        this.checkBoxChecked = false;
        this.deviceService = PluginNotifier.getInstance();
        this.device = aiLifeDeviceEntity;
        this.deleteInfo = deleteInfo;
        this.onClickListener = onClickListener;
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.checkBoxChecked = isChecked;
        Logger4.infoWithFile(true, TAG, "delete CheckBox = ", isChecked);
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    @Override
    @HAInstrumented
    public void onClick(DialogInterface dialogInterface, int which) {
        // checkbox 点击后默认值
        if (device != null && CollectionUtil.parseIntOrDefault(deleteInfo.getAction().getCheckBoxAction(), -1) == 0) {
            // Action code 0 only records the checkbox choice for this device id. Code 0 cannot
            // match the next condition, so the click still reaches the else branch below and is
            // passed on at once.
            deviceService.setRemoveCloudData(device.getDeviceId(), this.checkBoxChecked);
        }
        // For example, action "1" with the box ticked sends the property write and holds back the
        // click, while action "1" with the box unticked falls to the else branch.
        if (device != null && CollectionUtil.parseIntOrDefault(deleteInfo.getAction().getCheckBoxAction(), -1) == 1
            && this.checkBoxChecked) {
            // 恢复出厂设置
            Map serviceMap = CommonUtils2.newHashMap();
            // The request map holds a single entry from characteristic id to value, sent under the
            // action's service id.
            serviceMap.put(deleteInfo.getAction().getCharacteristicId(), deleteInfo.getAction().getValue());
            CloudDeviceService.getInstance()
                .modifyDeviceProperty(device, deleteInfo.getAction().getServiceId(), serviceMap,
                    (errCode, responseMsg, ignore) -> {
                        handleClearAppDataCallback(dialogInterface, which, errCode, responseMsg, ignore);
                    });
        } else {
            // Reached when there is no device, when the action code is not 1, or when the code is
            // 1 but the box is unticked.
            this.onClickListener.onClick(dialogInterface, which);
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * An errCode of 0 passes the click on to the wrapped listener. Any other code shows a failure
     * toast and never calls the listener, so the delete does not go on. responseMsg and the last
     * argument are not used.
     */
    public final void handleClearAppDataCallback(DialogInterface dialogInterface, int which, int errCode,
        String responseMsg, Object ignore) {
        if (errCode == 0) {
            onClickListener.onClick(dialogInterface, which);
            Logger4.infoWithFile(true, TAG, "ClearAppDataCallBack clear success. errorCode = ", errCode);
        } else {
            ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
            Logger4.warnWithFile(true, TAG, "ClearAppDataCallBack clear failed. errorCode = ", errCode);
        }
    }
}
