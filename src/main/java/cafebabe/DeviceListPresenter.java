/*
 * The constructor binds the presenter to its view. start only logs, and loadDevices does the work:
 * it shows loading, reads the hub id, sends one encrypted DeviceList command, and turns the answer
 * into an empty or filled screen.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.laboratory.entity.DeviceDataEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the devices that the family care hub counts (online, offline and still missing) over the
 * encrypted channel of FamilyCareSecurityManager and hands them to the list screen on the main
 * thread.
 */
public class DeviceListPresenter implements DeviceListBasePresenter {
    private static final String TAG = "DeviceListPresenter";

    private final DeviceListView view;

    public DeviceListPresenter(DeviceListView view) {
        this.view = view;
        // Registering here gives the view its presenter as soon as construction ends.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        LogUtil4.infoWithFile(true, TAG, "start");
    }

    /**
     * 向家庭关怀中枢查询设备列表
     */
    public void loadDevices() {
        view.onLoadingStart();
        String hubId = FamilyCareDataManager.getInstance().homeHubId;
        // Without a hub id there is nothing to ask, so the loading state ends in the empty screen
        // and no command is sent.
        if (TextUtils.isEmpty(hubId)) {
            LogUtil4.infoWithFile(true, TAG, "loadDevices hub id is null");
            view.showEmpty();
            return;
        }
        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", "FamilyCare/DeviceList");
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(hubId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "loadDevices errorCode ", errorCode, " msg ", errorMsg);
                    // A nonzero error code leaves entity null, so a failed request and a null
                    // parse result both show the empty screen.
                    final DeviceDataEntity entity = errorCode == 0
                            ? JsonUtil.parseObject(data, DeviceDataEntity.class) : null;
                    // Parsing runs in the callback; only the view calls are posted to the main
                    // thread.
                    TaskExecutor.postToMain(() -> {
                        if (entity == null) {
                            view.showEmpty();
                            return;
                        }
                        view.showContent();
                        view.showDevices(entity);
                    });
                }
            });
    }
}
