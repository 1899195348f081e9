package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.model.packet.DeviceResponseParser;

import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Result handler of a local-control scan (DeviceScanner): code 9999 brings one reply packet, code 10000 ends
 * the scan. Each device that answers is stored in LocalControlDbManager (address, reported auth code id,
 * bridge version, data report support, hichain version) and reported once to the caller with code 9101,
 * as the messages the protocol builds; at the end the devices found become the current local devices of
 * this scan type and the caller gets code 0.
 */
public abstract class BaseLocalControlTask implements BaseCallback<Object> {
    private static final String TAG = "LocalControl-BaseLocalControlTask";

    private final String type;

    private final BaseCallback callback;

    private final boolean isNeedJson;

    // DeviceResponseParser.equals compares device ids, so contains() finds a device that answered before.
    private final List<DeviceResponseParser> devices = new ArrayList<>();

    private long startTime;

    public BaseLocalControlTask(String type, BaseCallback callback) {
        this(type, callback, false);
    }

    public BaseLocalControlTask(String type, BaseCallback callback, boolean isNeedJson) {
        this.type = type;
        this.callback = callback;
        this.isNeedJson = isNeedJson;
    }

    /**
     * The messages reported to the caller for one device reply.
     */
    public abstract List<String> buildMessageList(DeviceResponseParser response);

    public void onScanStart(long startTime) {
        this.startTime = startTime;
        Log.info(true, TAG, "scan start ", type, " ", startTime, " needJson:", isNeedJson);
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        if (code == 9999 && data instanceof DatagramPacket) {
            onPacket((DatagramPacket) data);
        } else if (code == 10000) {
            onScanFinish();
        }
    }

    private void onPacket(DatagramPacket packet) {
        DeviceResponseParser response = new DeviceResponseParser(packet.getAddress());
        if (response.parse(packet.getData(), packet.getLength()) != 0 || TextUtils.isEmpty(response.getDeviceId())) {
            Log.warn(true, TAG, "invalid response from ", FuzzLogUtil.fuzzyIp(response.getHostAddressString()));
            return;
        }
        synchronized (devices) {
            if (devices.contains(response)) {
                return;
            }
            devices.add(response);
        }
        saveDevice(response);
        List<String> messages = buildMessageList(response);
        if (callback != null && messages != null && !messages.isEmpty()) {
            callback.onResult(9101, "", messages);
        }
    }

    private void saveDevice(DeviceResponseParser response) {
        String deviceId = response.getDeviceId();
        LocalControlDbManager manager = LocalControlDbManager.getInstance();
        manager.updateAuthCodeId(deviceId, response.getAuthCodeId());
        DeviceLocalControlTable table = manager.getLocalControlDevice(deviceId);
        if (table == null) {
            table = new DeviceLocalControlTable();
            table.setDeviceId(deviceId);
        }
        table.setDeviceIp(response.getHostAddressString());
        table.updateCustomInfo("bridge_version", String.valueOf(response.getBridgeVersion()));
        table.updateCustomInfo("support_data_report", String.valueOf(response.isSupportReport()));
        if (response.getHcv() != -1) {
            table.setHichainVersion(response.getHcv());
        }
        manager.updateLocalControlDevice(table);
        Log.info(true, TAG, "found device ", CommonLibUtil.fuzzyData(deviceId));
    }

    private void onScanFinish() {
        Set<String> deviceIds = new HashSet<>();
        synchronized (devices) {
            for (DeviceResponseParser response : devices) {
                deviceIds.add(response.getDeviceId());
            }
        }
        LocalControlDbManager.getInstance().setCurrentEnvLocalDeviceInfo(type, deviceIds);
        Log.info(true, TAG, "scan end ", type, " found:", deviceIds.size(), " cost:",
            System.currentTimeMillis() - startTime);
        if (callback != null) {
            callback.onResult(0, "", null);
        }
    }
}
