package cafebabe;

import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.laboratory.entity.HomeAlertHistoryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home alerts of a family care hub that are past: asked of the hub over the encrypted channel of
 * FamilyCareSecurityManager, which needs the shared key created first.
 */
public class HomeAlertManager {
    private static final String TAG = "HomeAlertManager";

    private static final HomeAlertManager INSTANCE = new HomeAlertManager();

    private HomeAlertManager() {
    }

    public static HomeAlertManager getInstance() {
        return INSTANCE;
    }

    /**
     * The alert history of a hub; an unparsable answer gives an empty list.
     *
     * @param deviceId hub device id
     * @param callback answer
     */
    public void getHistoryAlerts(String deviceId, final DataCallback<List<HomeAlertHistoryEntity>> callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.infoWithFile(true, TAG, "getHistoryAlerts devId is null");
            callback.onFailure(-1, "getHistoryAlerts devId is null");
            return;
        }
        Map<String, String> sendCmd = new HashMap<>();
        sendCmd.put("cmd", "FamilyCare/HomeAlertHistory");
        FamilyCareSecurityManager.getInstance().sendEncryptedCommand(deviceId, JsonUtil.toJsonString(sendCmd),
            new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String errorMsg, String data) {
                    LogUtil4.infoWithFile(true, TAG, "getHistoryAlerts errorCode ", errorCode, " msg ", errorMsg);
                    if (errorCode != 0) {
                        callback.onFailure(errorCode, errorMsg);
                        return;
                    }
                    List<HomeAlertHistoryEntity> list = new ArrayList<>();
                    List<HomeAlertHistoryEntity> alerts = JsonUtil.parseArray(data, HomeAlertHistoryEntity.class);
                    if (alerts != null) {
                        list.addAll(alerts);
                    }
                    callback.onSuccess(list);
                }
            });
    }
}
