/*
 * Brings a device onto the network through its own access point. start arms a 15 s timeout on the
 * main thread and runs connectAndSend on a pool thread. connectAndSend polls every 100 ms until
 * the phone is on the device's Wi-Fi and holds a DHCP address, then sends the register message
 * over CoAP, and the CoAP answer is judged on the main thread. The volatile running flag is shared
 * by both threads: stop clears it along with every pending main-thread post, and finish acts only
 * while it is set, so only the first ending reaches the callback.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.RegisterInfoResponseEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;

/**
 * Soft AP configuration of a device without a pin: once the phone is on the device's Wi-Fi, the
 * register message is sent to the device over CoAP as it is, with the same callback codes as
 * DeviceSpekeConfigNetworkTask (onFailure(1) when the device's network is reached, onSuccess(0) on
 * a registered device, onProgress(100/102/104/105) on failure).
 */
public class WifiApConnectTask implements PluginLifecycle {
    public static final String TAG = "WifiApConnectTask";

    private static final long CONNECT_TIMEOUT = 15000L;

    public final String wifiBssid;

    public String wifiSsid;

    public String deviceIp;

    public final String registerMessage;

    public final CommonCallback2 callback;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final SpeakerCoapClient coapClient = new SpeakerCoapClient();

    public Context context;

    public WifiManager wifiManager;

    public volatile boolean running = false;

    /**
     * Set by the pool thread once an address is obtained; the timeout reads it when it fires to
     * choose 105 over 100.
     */
    public volatile boolean netConnected = false;

    public WifiApConnectTask(String mac, MulticastInfo multicastInfo, String ip, String registerMessage,
        CommonCallback2 callback) {
        this.wifiBssid = mac;
        if (multicastInfo != null) {
            this.wifiSsid = multicastInfo.getDeviceSsid();
        }
        this.deviceIp = ip;
        this.registerMessage = registerMessage;
        this.callback = callback;
    }

    @Override
    public void start(Context context) {
        if (context == null) {
            Log.warn(true, TAG, "start context is null");
            return;
        }
        if (this.running) {
            Log.warn(true, TAG, "start already working");
            return;
        }
        this.context = context;
        this.wifiManager = WifiUtil.getWifiManager();
        this.running = true;
        // Reset so that a task started again after stop does not carry an earlier connection into
        // the timeout code.
        this.netConnected = false;
        // Without the device's network within 15 s the task ends with 100; with it, but no
        // register answer, with 105.
        this.handler.postDelayed(() -> finish(this.netConnected ? 105 : 100), CONNECT_TIMEOUT);
        ThreadPoolUtil.execute(this::connectAndSend);
    }

    @Override
    public void stop() {
        Log.info(true, TAG, "stop");
        this.running = false;
        this.handler.removeCallbacksAndMessages(null);
    }

    private void connectAndSend() {
        try {
            // Ends without a connection when stop clears running, for example after the timeout
            // fired.
            while (this.running) {
                if (!CommonUtils.isWifiConnectedDevice(this.wifiManager, this.wifiSsid, this.wifiBssid)) {
                    Thread.sleep(100);
                    continue;
                }
                String dhcpIpAddress = WifiConnectUtils.getDhcpIpAddress(this.context);
                if (TextUtils.isEmpty(dhcpIpAddress) || "0.0.0.0".equals(dhcpIpAddress)) {
                    Thread.sleep(100);
                    continue;
                }
                // Once connected, the ip given to the constructor is replaced by the DHCP address
                // the helper reports.
                this.deviceIp = dhcpIpAddress;
                this.netConnected = true;
                break;
            }
        } catch (InterruptedException e) {
            Log.error(true, TAG, "connect interrupted");
            // Returns without a code; the pending timeout still ends the task.
            return;
        }
        if (!this.running) {
            return;
        }
        this.handler.post(() -> {
            if (this.callback != null) {
                this.callback.onFailure(1);
            }
        });
        if (TextUtils.isEmpty(this.registerMessage)) {
            Log.warn(true, TAG, "register message is empty");
            this.handler.post(() -> finish(104));
            return;
        }
        this.coapClient.sendRegisterInfo(this.deviceIp, this.registerMessage, 1, this::onRegisterResponse);
    }

    private void onRegisterResponse(BaseEntityModel model) {
        int result = -2;
        if (model instanceof CoapRegisterEntityModel
            && !TextUtils.isEmpty(((CoapRegisterEntityModel) model).getResponseBody())) {
            RegisterInfoResponseEntity response = JsonUtil.parseObject(
                ((CoapRegisterEntityModel) model).getResponseBody(), RegisterInfoResponseEntity.class);
            // A missing or empty response body keeps -2, a body that does not parse gives -1, and
            // otherwise the device's own error code is used.
            result = response == null ? -1 : response.getErrorCode();
        }
        final int registerResult = result;
        this.handler.post(() -> {
            // A response that arrives after the timeout or after stop is dropped here.
            if (!this.running) {
                return;
            }
            if (registerResult == 0) {
                // stop comes first so the pending timeout cannot also report a code.
                stop();
                if (this.callback != null) {
                    this.callback.onSuccess(Integer.valueOf(0));
                }
            } else {
                // -2 maps to 102; -1 or any other non-zero error code, such as 3, maps to 104.
                finish(registerResult == -2 ? 102 : 104);
            }
        });
    }

    private void finish(int code) {
        if (!this.running) {
            return;
        }
        stop();
        if (this.callback != null) {
            this.callback.onProgress(code);
        }
    }
}
