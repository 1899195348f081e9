/*
 * Sends CoAP requests to devices for discovery, session setup, PIN handshake, registration and log
 * retrieval. Each request is built by a request builder and handed to CoapClientManager2 together
 * with a callback. Every method first points CoapClientManager2 at the target with setCoapServerIp
 * and only then sends, so those two steps must stay in that order. The builder field keeps the
 * last builder that some methods created. strategy, set through setStrategy, picks the handshake
 * URI used by spekeHandshake. Invalid input is handled differently across methods: some answer the
 * callback with null, others return without calling it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.center.builder.CenterConsultRequestBuilder;
import com.huawei.smarthome.center.builder.DevNetworkBuilder;
import com.huawei.smarthome.center.model.bridgewifidevice.CenterConsultRequestEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceConnectResponseEntityModel;
import com.huawei.smarthome.coap.builder.CoapDeviceConnectBuilder;
import com.huawei.smarthome.coap.builder.CoapDiscoverDeviceBuilder;
import com.huawei.smarthome.coap.builder.CoapGetDeviceLogBuilder;
import com.huawei.smarthome.coap.builder.CoapRegisterBuilder;
import com.huawei.smarthome.coap.builder.CoapSessionInterfaceBuilder;
import com.huawei.smarthome.coap.builder.CoapSpekeBuilder;
import com.huawei.smarthome.coap.builder.HomeVisionConnectionInterfaceBuilder;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;
import com.huawei.smarthome.coap.model.HomeVisionConnectionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.HomeVisionConnectionResponseEntityModel;
import com.huawei.smarthome.network.R;

public class CoapSessionManager {
    public static final String TAG = "c91";
    public BaseBuilder builder = null;
    public int strategy = 0;

    /**
     * Without a callback nothing happens. A null model, or an address that is not an IP, gets a
     * null response. The request goes to port 5683.
     */
    public void connectHomeVision(HomeVisionConnectionInterfaceEntityModel homeVisionConnectionInterfaceModel, final DeviceAddCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (homeVisionConnectionInterfaceModel == null) {
            Logger4.warnWithFile(true, TAG, "model is null");
            callback.onResponse(null);
            return;
        }
        String ip = homeVisionConnectionInterfaceModel.getDestIp();
        if (!StringUtils3.isIpAddress(ip)) {
            Logger4.warnWithFile(true, TAG, "ip parameter error");
            callback.onResponse(null);
            return;
        }
        this.builder = new HomeVisionConnectionInterfaceBuilder(homeVisionConnectionInterfaceModel);
        CoapClientManager2.setCoapServerIp(ip);
        Logger4.infoWithFile(true, TAG, "ip = ", StringUtils3.maskText(ip));
        CoapClientManager2.postAsync(this.builder, 5683, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Responses of any other type are only logged, and the callback is never called
                // for them.
                if (!(response instanceof HomeVisionConnectionResponseEntityModel)) {
                    Logger4.warnWithFile(true, CoapSessionManager.TAG, "The response instance does not belong to HomeVisionConnectionResponseEntityModel.");
                    return;
                }
                int errcode = ((HomeVisionConnectionResponseEntityModel) response).getErrorCode();
                Logger4.infoWithFile(true, CoapSessionManager.TAG, "errorCode=", Integer.valueOf(errcode));
                callback.onResponse(response);
            }
        });
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    /**
     * A null request or a bad IP is answered with null. A device response is passed through
     * unchanged.
     */
    public void createConnectionSession(String ip, DeviceConnectResponseEntityModel request, final DeviceAddCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "createConnectionSessionInterface callback is null");
            return;
        }
        if (request == null || !StringUtils3.isIpAddress(ip)) {
            Logger4.warnWithFile(true, TAG, "createConnectionSessionInterface input error");
            callback.onResponse(null);
            return;
        }
        CoapDeviceConnectBuilder builder = new CoapDeviceConnectBuilder(request);
        CoapClientManager2.setCoapServerIp(ip);
        Logger4.infoWithFile(true, TAG, "createConnectionSessionInterface: ip = ", StringUtils3.maskText(ip));
        CoapClientManager2.getLocalAsync(builder, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                callback.onResponse(model);
            }
        });
    }

    /**
     * Unlike createSession, invalid input returns without calling back. Strategy 1 switches the
     * builder to its second URI version. Channel 2 sends to port 5685; any other channel sends to
     * 5683.
     */
    public void spekeHandshake(String ip, String pin, int channel, final DeviceAddCallback callback) {
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(pin) || callback == null) {
            Logger4.warnWithFile(true, TAG, "spekeHandshake input invalid");
            return;
        }
        CoapSpekeBuilder builder = new CoapSpekeBuilder(pin);
        if (this.strategy == 1) {
            builder.setUriSpekeVersionTwo();
        }
        CoapClientManager2.setCoapServerIp(ip);
        Logger4.infoWithFile(true, TAG, "spekeHandshake: ip = ", StringUtils3.maskText(ip));
        int port = channel == 2 ? 5685 : 5683;
        CoapClientManager2.postAsync(builder, port, callback);
    }

    /**
     * Uses the same input checks and port choice as spekeHandshake, but sends the PIN through the
     * register post.
     */
    public void sendRegisterInfo(String ip, String pin, int channel, final DeviceAddCallback callback) {
        if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(pin) || callback == null) {
            Logger4.warnWithFile(true, TAG, "sendRegisterInfo input invalid");
            return;
        }
        CoapClientManager2.setCoapServerIp(ip);
        Logger4.infoWithFile(true, TAG, "sendRegisterInfo: ip = ", StringUtils3.maskText(ip));
        int port = channel == 2 ? 5685 : 5683;
        CoapClientManager2.postPinRegisterAsync(new CoapRegisterBuilder(pin), port, callback);
    }

    /**
     * When the device answers with error code 0, the app IP in the response is set to "" before
     * the caller sees it. Other responses, and other types, pass through unchanged.
     */
    public void createSession(String ip, CoapSessionInterfaceEntityModel params, final DeviceAddCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "createSessionInterface callback is null");
            return;
        }
        if (params == null || !StringUtils3.isIpAddress(ip)) {
            Logger4.warnWithFile(true, TAG, "createSessionInterface input error");
            callback.onResponse(null);
            return;
        }
        this.builder = new CoapSessionInterfaceBuilder(params);
        CoapClientManager2.setCoapServerIp(ip);
        Logger4.infoWithFile(true, TAG, "createSessionInterface: ip = ", StringUtils3.maskText(ip));
        CoapClientManager2.postAsync(this.builder, 5683, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof CoapSessionResponseEntityModel) {
                    CoapSessionResponseEntityModel response = (CoapSessionResponseEntityModel) model;
                    int errorCode = response.getErrcode();
                    Logger4.infoWithFile(true, CoapSessionManager.TAG, "createSessionInterface: response errCode is: ", Integer.valueOf(errorCode));
                    if (errorCode == 0) {
                        response.setAppIp("");
                    }
                }
                callback.onResponse(model);
            }
        });
    }

    /**
     * Invalid input returns silently without using cbk. pin and offset are handed to the sequenced
     * GET along with the builder.
     */
    public void getDeviceLog(String ip, String pin, long offset, ResponseCallback5 cbk) {
        if (cbk == null || TextUtils.isEmpty(pin) || !StringUtils3.isIpAddress(ip)) {
            Logger4.warnWithFile(true, TAG, "getDeviceLog input error");
            return;
        }
        this.builder = new CoapGetDeviceLogBuilder();
        CoapClientManager2.setCoapServerIp(ip);
        CoapClientManager2.getWithSequenceAsync(pin, offset, this.builder, cbk);
    }

    /**
     * Targets the multicast group address read from app resources instead of a single device IP.
     */
    public void discoverDevice(final DeviceAddCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "discoverDevice callback is null");
            return;
        }
        this.builder = new CoapDiscoverDeviceBuilder();
        CoapClientManager2.setCoapServerIp(AppGlobals.getString3(R.string.multicast_group));
        CoapClientManager2.getDefaultAsync(this.builder, callback);
    }

    /**
     * A null model or a bad IP is answered with null. Otherwise the device ID is set on the
     * builder before sending.
     */
    public void createConsultSession(String ip, String deviceId, CenterConsultRequestEntityModel model, final DeviceAddCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "createConsultSessionInterface callback is null");
            return;
        }
        if (model == null || !StringUtils3.isIpAddress(ip)) {
            Logger4.warnWithFile(true, TAG, "createConsultSessionInterface input error");
            callback.onResponse(null);
            return;
        }
        CenterConsultRequestBuilder builder = new CenterConsultRequestBuilder(model);
        builder.setDeviceId(deviceId);
        CoapClientManager2.setCoapServerIp(ip);
        Logger4.infoWithFile(true, TAG, "createConsultSessionInterface: ip = ", StringUtils3.maskText(ip));
        CoapClientManager2.getLocalAsync(builder, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model2) {
                callback.onResponse(model2);
            }
        });
    }

    /**
     * Unlike the other session methods, the IP is not checked and builder is used as given. The
     * caller must pass a non-null builder and a usable address.
     */
    public void createDevNetworkSession(String ip, String deviceId, DevNetworkBuilder builder, final DeviceAddCallback callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "createDevNetworkSessionInterface callback is null");
            return;
        }
        CoapClientManager2.setCoapServerIp(ip);
        builder.setDeviceId(deviceId);
        Logger4.infoWithFile(true, TAG, "createDevNetworkSessionInterface: ip = ", StringUtils3.maskText(ip));
        CoapClientManager2.getLocalAsync(builder, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                callback.onResponse(model);
            }
        });
    }
}
