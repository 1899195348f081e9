/*
 * Adds a device through its own access point: the phone joins the device's Wi-Fi network, a SPEKE
 * negotiation is set up over CoAP, and the home network settings are then sent to the device
 * encrypted. connect() starts SpekeNegotiateRunnable on a pool thread. That runnable joins the
 * SSID from connectEntity, polls until a DHCP address is held, records it in deviceIp and queries
 * the device version. startNegotiation stores a SpekeNegotiator2 in speke. The vendor query,
 * configNetworkDevice() and processRegisterResponse() all need speke to encrypt or decrypt, so
 * configuration can only work after that point. Worker threads report by posting numbered messages
 * to a main-looper handler, and release() clears those messages and stops both runnables, the
 * negotiator and the CoAP server.
 */
package cafebabe;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.WifiApInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.NetworkConfigRequest;
import com.huawei.iotplatform.appcommon.deviceadd.entity.RegisterInfoResponseEntity;
import com.huawei.iotplatform.appcommon.deviceadd.manager.AddDeviceOhsHiViewManager;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapQueryDeviceModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class SoftApConfigurator {

    public static final String TAG = "rhf";

    public WifiManager wifiManager;

    public DeviceConnectEntity connectEntity;

    public DeviceConfigEntity deviceConfig;

    public BaseCallback<String> connectCallback;

    public BaseCallback<String> configCallback;

    /**
     * Null until startNegotiation assigns it. parseVendorResponse, processRegisterResponse and
     * configNetworkDevice all return a failure while it is null.
     */
    public SpekeNegotiator2 speke;

    public SpekeNegotiateRunnable spekeRunnable = new SpekeNegotiateRunnable();

    public DeviceOnlineRunnable onlineRunnable = new DeviceOnlineRunnable();

    public SpeakerCoapClient coapClient = new SpeakerCoapClient();

    /**
     * Address the phone obtained by DHCP on the device's network. SpekeNegotiateRunnable writes
     * it, and configNetworkDevice uses it as the CoAP target, so it is null until the connect
     * phase gets an address.
     */
    public String deviceIp;

    /**
     * Generated anew on each configNetworkDevice call and placed in the request; a later call
     * overwrites it.
     */
    public String randomValue;

    /**
     * Bound to the main looper, so numbered messages posted from pool threads are handled on the
     * main thread.
     */
    public Handler handler = new MainHandler(this, Looper.getMainLooper());

    /**
     * Polls the phone's link to the network in deviceConfig. It posts message 7 once that SSID is
     * joined with a usable DHCP address, or message 6 when no network config is present.
     */
    public class DeviceOnlineRunnable implements Runnable {

        /**
         * Volatile so a stop() call from another thread is seen by the polling loop, which then
         * exits at its next check.
         */
        public volatile boolean running;

        public void stop() {
            running = false;
        }

        public void start() {
            // The flag is set before the task is queued; otherwise the loop could read false on a
            // pool thread and end at once.
            running = true;
            ThreadPoolUtil.execute(this);
        }

        @Override
        public void run() {
            Log.info(true, TAG, " DeviceOnlineRunnable in");
            // Without a network config there is nothing to join, so the failure is reported
            // through message 6 and no polling starts.
            if (deviceConfig == null || deviceConfig.getNetworkConfig() == null) {
                Log.info(true, TAG, " DeviceOnlineRunnable configEntity is null");
                handler.sendEmptyMessage(6);
                return;
            }
            String ssid = deviceConfig.getNetworkConfig().getSsid();
            // The returned network id is kept so later reconnects reuse it; a negative id makes
            // the reconnect path look it up again.
            int networkId = connectWifiAp(ssid, deviceConfig.getNetworkConfig().getPassword());
            // A reconnect is forced every 21 passes. Counting down from 20 reaches 0 on the 20th
            // pass, the 21st reconnects and resets. At 100 ms per sleeping pass, that is about
            // every 2.1 seconds.
            int count = 20;
            while (this.running) {
                try {
                    if (count == 0) {
                        count = 20;
                        networkId = reconnectWifiAp(ssid, deviceConfig.getNetworkConfig().getPassword(),
                            networkId);
                    } else {
                        count--;
                    }
                    if (!isConnectedToSsid(ssid)) {
                        Thread.sleep(100);
                    } else {
                        String ip =
                            WifiConnectUtils.getDhcpIpAddress(AppContextHolder.getContext());
                        if (TextUtils.isEmpty(ip) || (ip != null && ip.equals("0.0.0.0"))) {
                            Log.debug(true, TAG, " getDhcpIpAddress fail");
                            Thread.sleep(100);
                        } else {
                            // Success is posted once and the loop ends; running stays true, but
                            // nothing reads it after the break.
                            handler.sendEmptyMessage(7);
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop keeps going as long as running is
                    // true.
                    Log.warn(true, TAG, "DeviceOnlineRunnable exception");
                }
            }
            Log.info(true, TAG, " DeviceOnlineRunnable out");
        }
    }

    /**
     * Joins the device's own access point, waits for a DHCP address, then starts the version
     * query. It also holds the CoAP steps for vendor query and SPEKE handshake that use the
     * enclosing instance's speke and coapClient.
     */
    public class SpekeNegotiateRunnable implements Runnable {
        public final SoftApConfigurator outer = SoftApConfigurator.this;

        public volatile boolean running;

        /**
         * Calls parseVendorResponse on the given runnable and returns its result unchanged,
         * including "" on failure.
         */
        public static String parseVendorResponseFor(SpekeNegotiateRunnable runnable, BaseEntityModel response) {
            return runnable.parseVendorResponse(response);
        }

        /**
         * Ends the connect phase as failed (message 3).
         */
        public final void reportFailure() {
            handler.sendEmptyMessage(3);
        }

        public SpekeNegotiateRunnable() {
            Log.debug(true, TAG, "SpekeNegotiateRunable");
        }

        public void start() {
            running = true;
            ThreadPoolUtil.execute(this);
        }

        public void stop() {
            running = false;
        }

        @Override
        public void run() {
            Log.info(true, TAG, " SpekeNegotiateRunable in");
            // Unlike DeviceOnlineRunnable, no handler message is posted here, so the caller learns
            // of this only through other messages.
            if (connectEntity == null) {
                Log.info(true, TAG, " SpekeNegotiateRunable connectEntity null");
                return;
            }
            // The target SSID and password come from connectEntity; an empty password leads
            // connectWifiAp to the open-network path.
            String ssid = connectEntity.getTargetDevice();
            int networkId = connectWifiAp(ssid, connectEntity.getPassword());
            int retryCount = 20;
            while (this.running) {
                try {
                    if (retryCount == 0) {
                        retryCount = 20;
                        networkId = reconnectWifiAp(ssid, connectEntity.getPassword(), networkId);
                    } else {
                        retryCount--;
                    }
                    if (!isConnectedToSsid(ssid)) {
                        Thread.sleep(100);
                    } else {
                        String ip =
                            WifiConnectUtils.getDhcpIpAddress(AppContextHolder.getContext());
                        if (TextUtils.isEmpty(ip) || (ip != null && ip.equals("0.0.0.0"))) {
                            Thread.sleep(100);
                            Log.debug(true, TAG, " getDhcpIpAddress fail");
                        } else {
                            // Stored before the query so configNetworkDevice later addresses the
                            // same device.
                            deviceIp = ip;
                            Log.info(true, TAG, " SpekeNegotiateRunable ip ",
                                CommonLibUtil.fuzzyHalfData(deviceIp));
                            // Only the first usable address triggers the query; the loop then
                            // ends.
                            queryVersion(ip);
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    Log.warn(true, TAG, "SpekeNegotiateRunable exception");
                }
            }
            Log.info(true, TAG, " SpekeNegotiateRunable out");
        }

        /**
         * This method invokes query vendor interface to get vendor info from device.
         *
         * @param ip ip
         */
        public final void queryVendor(String ip) {
            // Same query path as queryVersion with a different path string; the response is passed
            // to EntityMessageForwarder with this runnable.
            coapClient.sendDeviceInfoQueryDefault(ip, "", "/query/device?st=vendor",
                new EntityMessageForwarder(this));
        }

        /**
         * Speke startNegotiation
         *
         * @param ip device ip
         */
        public final void startNegotiation(final String ip) {
            // The sender closure captures ip, so every handshake message of this negotiation goes
            // to that one address. The result replaces any previous negotiator in the shared speke
            // field.
            speke = new SpekeNegotiator2(
                (body, peerDataResponseCallback) -> sendNegotiateMessage(ip, body, peerDataResponseCallback),
                new NegotiationErrorCallback(this, ip));
            // Negotiation is keyed by the device PIN and the device SSID from connectEntity, so
            // connectEntity must be non-null here.
            speke.start(connectEntity.getDevicePin(), connectEntity.getTargetDevice());
        }

        public final void queryVersion(String ip) {
            // The version response is handed to DeviceVersionCallback2 along with ip and this
            // runnable.
            coapClient.sendDeviceInfoQueryDefault(ip, "", "/query/device?st=version",
                new DeviceVersionCallback2(this, ip));
        }

        /**
         * Send negotiate message to device.
         *
         * @param deviceIp device ip
         * @param peerData negotiation data
         * @param callback response callback
         */
        public final void sendNegotiateMessage(String deviceIp, String peerData,
            final SpekeNegotiator2.SpekeResponseCallback callback) {
            // Each handshake message is sent with the argument 1, and the reply is passed through
            // deliverPeerData before the negotiator sees it.
            coapClient.spekeHandshake(deviceIp, peerData, 1, response -> deliverPeerData(callback, response));
        }

        /**
         * This method parses the result to return peer data.
         *
         * @param response response
         * @param callback callback
         */
        public void deliverPeerData(final SpekeNegotiator2.SpekeResponseCallback callback,
            BaseEntityModel response) {
            // For any other response type, including null, callback.onData is never called and the
            // negotiator gets no reply.
            if (!(response instanceof CoapSpekeEntityModel)) {
                Log.warn(true, TAG, "toPeerData response is invalid");
                return;
            }
            callback.onData(((CoapSpekeEntityModel) response).getResponseBody());
        }

        public final String parseVendorResponse(BaseEntityModel response) {
            // Returns "" on every failure: no negotiator, wrong type, empty body, bad Base64 or an
            // empty decryption result.
            if (speke == null) {
                Log.warn(true, TAG, "parseVendorResponse mSpekeNegotiate null");
                return "";
            }
            if (!(response instanceof CoapQueryDeviceModel)) {
                Log.warn(true, TAG, "queryVendor response invalid");
                return "";
            }
            String encryptData = ((CoapQueryDeviceModel) response).getResponseBody();
            if (TextUtils.isEmpty(encryptData)) {
                Log.warn(true, TAG, "queryVendor responseBody invalid");
                return "";
            }

            byte[] decryptDatas = null;
            try {
                decryptDatas = Base64.decode(encryptData, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                Log.error(true, TAG, "queryVendor response decode fail");
                return "";
            }

            if (decryptDatas == null) {
                Log.warn(true, TAG, "queryVendor response decode fail");
                return "";
            }

            // decryptData signals failure with an empty array, which the next check catches.
            decryptDatas = speke.decryptData(decryptDatas);

            if (decryptDatas.length == 0) {
                Log.warn(true, TAG, "queryVendor decryptData fail");
                return "";
            }

            String vendorStr = CommonLibUtil.getStrFromByte(decryptDatas, "UTF-8");
            // The decrypted bytes are zeroed once the string has been built, so the plaintext does
            // not stay in the array.
            CommonLibUtil.fillByte(decryptDatas);
            return vendorStr;
        }
    }

    public static Handler getHandler(SoftApConfigurator configurator) {
        return configurator.handler;
    }

    /**
     * The Wi-Fi manager is fetched once here; the connect methods treat a null manager as a
     * failure and return -1 or the given id.
     */
    public SoftApConfigurator(DeviceConnectEntity connectEntity) {
        this.connectEntity = connectEntity;
        this.wifiManager = WifiUtil.getWifiManager();
    }

    /**
     * Adds Base64 PSK, BSSID, auth type and channel to the request. When no current access point
     * info is found, it returns early and leaves all four unset.
     */
    public final void fillWifiInfo(DeviceConfigEntity.NetConfigInfo netConfigInfo,
        NetworkConfigRequest reqBody) {
        WifiApInfo wifiApInfo = WifiConnectUtils.getCurrentWifiWifiApInfo(netConfigInfo);
        if (wifiApInfo == null) {
            Log.warn(true, TAG, "wifiApInfo is null");
            return;
        }

        byte[] wifiPsk =
            WifiConnectUtils.getWifiPsk(netConfigInfo.getPassword(), netConfigInfo.getSsid());
        // The PSK is set only when derivation gives a non-empty array; otherwise the request
        // carries just the plain password.
        if (wifiPsk != null && wifiPsk.length > 0) {
            reqBody.setWifiPsk(toBase64(wifiPsk));
        }
        reqBody.setBssid(CommonUtils.replaceMac(wifiApInfo.getBssid()));
        reqBody.setAuth(WifiConnectUtils.getAuthorize(wifiApInfo.getSecurityType()));
        reqBody.setChannel(wifiApInfo.getChannel());
    }

    /**
     * Quotation marks are stripped from the reported SSID before comparing, so a reported
     * "\"Dev\"" matches Dev. TextUtils.equals also returns true when both values are null.
     */
    public final boolean isConnectedToSsid(final String targetDeviceSsid) {
        String deviceSsid = CommonUtils.replaceQuotation(
            WifiConnectUtils.getConnectionWifiSsid(AppContextHolder.getContext()), "");
        Log.info(true, TAG, "currentConnectedSsid ", CommonLibUtil.fuzzyData(deviceSsid),
            ", isConnectDeviceNet ssid ", CommonLibUtil.fuzzyData(targetDeviceSsid));
        return TextUtils.equals(deviceSsid, targetDeviceSsid);
    }

    /**
     * An empty password selects the open-network path; otherwise the secured path is used. Either
     * way the id passed in is reused when it is non-negative.
     */
    public final int reconnectWifiAp(String ssid, String password, int id) {
        if (TextUtils.isEmpty(password)) {
            return reconnectOpenAp(ssid, id);
        } else {
            return reconnectSecurityWifiAp(ssid, password, id);
        }
    }

    public final int connectWifiAp(String ssid, String password) {
        if (TextUtils.isEmpty(password)) {
            return startConnectOpenAp(ssid);
        } else {
            return startConnectSecurityWifiAp(ssid, password);
        }
    }

    /**
     * Looks up a network id only when the given one is negative, then asks WifiUtil to reconnect.
     * A negative result is returned unchanged so the caller retries the lookup next time.
     */
    public final int reconnectSecurityWifiAp(String ssid, String password, int id) {
        int networkId = id;
        Log.info(true, TAG, "reconnectSecurityWifiAp enter, network id: ", networkId);
        networkId = getWifiApNetworkId(ssid, password, networkId);
        if (networkId >= 0) {
            boolean isSuccess = WifiUtil.reconnectWifiByNetworkId(wifiManager, networkId);
            Log.info(true, TAG, "reconnectSecurityWifiAp isSuccess: ", isSuccess);
        } else {
            Log.info(true, TAG, "reconnectSecurityWifiAp network id: ", networkId);
        }
        return networkId;
    }

    public final int startConnectSecurityWifiAp(String ssid, String password) {
        Log.info(true, TAG, "startConnectSecurityWifiAp enter");
        // Starting at -1 forces getWifiApNetworkId to look the network up.
        int networkId = -1;
        networkId = getWifiApNetworkId(ssid, password, networkId);
        if (networkId >= 0) {
            boolean isSuccess = WifiUtil.connectWifiByNetworkId(wifiManager, networkId);
            Log.info(true, TAG, "startConnectSecurityWifiAp isSuccess: ", isSuccess);
        } else {
            Log.info(true, TAG, "startConnectSecurityWifiAp network id: ", networkId);
        }
        return networkId;
    }

    /**
     * A non-negative id is returned as is. Only a negative id triggers a lookup, and the lookup
     * uses an empty string and -1 as its last two arguments.
     */
    public final int getWifiApNetworkId(String ssid, String password, int id) {
        int networkId = id;
        // connectEntity is required even when joining the network from deviceConfig; if it or the
        // manager is null, the result is -1.
        if (wifiManager != null && connectEntity != null) {
            if (networkId < 0) {
                networkId = WifiUtil.getNetworkId(wifiManager, ssid, password, "", -1);
            }
        } else {
            Log.warn(true, TAG, "getWifiApNetworkId mWifiManager is null");
            networkId = -1;
        }
        return networkId;
    }

    /**
     * Returns -1 without connecting when the manager is null or the SSID is empty; otherwise it
     * returns the id from the open-network lookup.
     */
    public final int startConnectOpenAp(String ssid) {
        int networkId = -1;
        if (wifiManager != null && !TextUtils.isEmpty(ssid)) {
            networkId = WifiUtil.getOpenNetworkId(wifiManager, ssid, false);
            Log.info(true, TAG, "startConnectOpenAp network ", networkId);
            if (networkId >= 0) {
                boolean isSuccess = WifiUtil.connectWifiByNetworkId(wifiManager, networkId);
                Log.info(true, TAG, "startConnectOpenAp result: ", isSuccess);
            }
        } else {
            Log.warn(true, TAG, "startConnectOpenAp mWifiManager or ssid is null");
        }
        return networkId;
    }

    /**
     * With a null manager the given id is returned untouched; otherwise a negative id is looked up
     * first and a reconnect is tried only for a non-negative id.
     */
    public final int reconnectOpenAp(String ssid, int id) {
        int networkId = id;
        if (wifiManager == null) {
            Log.warn(true, TAG, "reconnectOpenAp mWifiManager is null");
        } else {
            Log.info(true, TAG, "reconnectOpenAp enter, network id: ", networkId);
            if (networkId < 0) {
                networkId = WifiUtil.getOpenNetworkId(wifiManager, ssid, false);
            }

            if (networkId >= 0) {
                boolean isSuccess = WifiUtil.reconnectWifiByNetworkId(wifiManager, networkId);
                Log.info(true, TAG, "reconnectOpenAp result:", isSuccess);
            }
        }
        return networkId;
    }

    /**
     * NO_WRAP keeps the output on one line, unlike the DEFAULT flag used for the encrypted
     * payload.
     */
    public final String toBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Returns -1 when there is no negotiator or the JSON does not parse, and -2 for a wrong type,
     * empty body, bad Base64 or empty decryption. Otherwise it returns the error code the device
     * reported.
     */
    public final int processRegisterResponse(BaseEntityModel response) {
        if (speke == null) {
            Log.warn(true, TAG, "mSpekeNegotiate null");
            return -1;
        }
        if (!(response instanceof CoapRegisterEntityModel)) {
            Log.warn(true, TAG, "processRegisterResponse response is invalid");
            return -2;
        }
        String encryptData = ((CoapRegisterEntityModel) response).getResponseBody();
        if (TextUtils.isEmpty(encryptData)) {
            Log.warn(true, TAG, "processRegisterResponse response is invalid");
            return -2;
        }
        byte[] decryptDatas = null;
        try {
            // Base64 decoding happens inside the try, so malformed input throws
            // IllegalArgumentException and leads to -2.
            decryptDatas = speke.decryptData(Base64.decode(encryptData, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "processRegisterResponse decryptData fail");
            return -2;
        }
        if (decryptDatas.length == 0) {
            Log.warn(true, TAG, "processRegisterResponse decryptDatas is null");
            return -2;
        }
        String respData = CommonLibUtil.getStrFromByte(decryptDatas, "UTF-8");
        Log.info(true, TAG, "processRegisterResponse params:", respData);
        RegisterInfoResponseEntity registerInfoResponseEntity =
            JsonUtil.parseObject(respData, RegisterInfoResponseEntity.class);
        // Stays -1 if the decrypted text does not parse into a RegisterInfoResponseEntity.
        int errorCode = -1;
        if (registerInfoResponseEntity != null) {
            errorCode = registerInfoResponseEntity.getErrorCode();
        }

        // Plaintext bytes are zeroed only after parsing; the string built from them is still
        // logged above.
        CommonLibUtil.fillByte(decryptDatas);
        return errorCode;
    }

    /**
     * Release resource
     */
    public void release() {
        // All callbacks and messages queued on this handler are removed, including those sent
        // with sendEmptyMessage.
        handler.removeCallbacksAndMessages(null);
        // The negotiator is stopped first; the runnables then leave their loops at their next
        // check of running rather than at once.
        if (speke != null) {
            speke.stop();
        }
        spekeRunnable.stop();
        onlineRunnable.stop();
        coapClient.stopCoapServer();
    }

    /**
     * This method is used to connect device.
     *
     * @param callback callback
     */
    public void connect(final BaseCallback<String> callback) {
        // Returns without any callback when either argument is null, so a null callback gets no
        // result.
        if (connectEntity == null || callback == null) {
            return;
        }
        AddDeviceOhsHiViewManager.getInstance().setNetworkConfigType("softAp");
        AddDeviceOhsHiViewManager.getInstance().recordAddDeviceEventToHiView();

        String deviceSsid = connectEntity.getTargetDevice();
        if (TextUtils.isEmpty(deviceSsid)) {
            callback.onResult(-1, "", "");
            return;
        }
        // Kept so the outcome of this connect attempt can be reported later.
        this.connectCallback = callback;
        spekeRunnable.start();
        // Message 1 is posted 10000 ms after the runnable starts; release() removes it if it is
        // still pending.
        handler.sendEmptyMessageDelayed(1, 10000L);
    }

    /**
     * This method is used to config device net.
     *
     * @param deviceConfigEntity Entity DeviceConfigEntity
     * @param configCallback callback
     */
    public void configNetworkDevice(final DeviceConfigEntity deviceConfigEntity,
        final BaseCallback<String> configCallback) {
        if (configCallback == null) {
            Log.warn(true, TAG, "configNetworkDevice configCallback is null");
            return;
        }

        // speke must already exist, so this only proceeds after startNegotiation has run in the
        // connect phase.
        if (deviceConfigEntity == null || deviceConfigEntity.getNetworkConfig() == null
            || speke == null) {
            configCallback.onResult(-1, "", "");
            return;
        }

        this.deviceConfig = deviceConfigEntity;
        this.configCallback = configCallback;
        String wifiPwd = deviceConfigEntity.getNetworkConfig().getPassword();
        deviceConfig.getNetworkConfig().setPassword(wifiPwd);
        NetworkConfigRequest configEntity = new NetworkConfigRequest();
        configEntity.setSsid(deviceConfigEntity.getNetworkConfig().getSsid());
        configEntity.setPassword(wifiPwd);
        fillWifiInfo(deviceConfigEntity.getNetworkConfig(), configEntity);
        // The same random value goes into the request and into randomValue.
        randomValue = SecureRandomUtil2.randomBase64Six();
        configEntity.setRandom(randomValue);
        configEntity.setVendorData(deviceConfigEntity.getVendorData());
        // The request object is nested under a single "data" key before JSON serialisation.
        AbstractMap<String, Object> map = new LinkedHashMap<>(1);
        map.put("data", configEntity);
        String request = JsonUtil.toJsonString(map);
        if (TextUtils.isEmpty(request)) {
            configCallback.onResult(-1, "", "");
            return;
        }
        Log.info(true, TAG, "configNetworkDevice request ",
            CommonLibUtil.fuzzyData(request));
        // The JSON text is encrypted with the negotiated session; an empty result means encryption
        // failed.
        byte[] entryData = speke.encryptData(CommonLibUtil.getBytes(request, "UTF-8"));

        if (entryData.length == 0) {
            configCallback.onResult(-1, "", "");
            return;
        }

        // DEFAULT inserts line breaks into long output, unlike toBase64's NO_WRAP.
        String data = Base64.encodeToString(entryData, Base64.DEFAULT);

        // Sent to the deviceIp found in the connect phase; the reply goes to RegisterInfoCallback
        // with this instance.
        coapClient.sendRegisterInfo(deviceIp, data, 1, new RegisterInfoCallback(this));
    }

    /**
     * This method is used to disconnect WIFI device.
     *
     * @param callback callback
     */
    public void disconnect(BaseCallback<String> callback) {
        Log.info(true, TAG, "disconnect current device in.");
        if (callback == null) {
            Log.warn(true, TAG, "disconnectDevice callback is null.");
            return;
        }
        if (connectEntity == null) {
            callback.onResult(-1, "", "");
            Log.warn(true, TAG, "disconnectDevice mConnectEntity is null.");
            return;
        }
        // The connect loop is stopped first so it does not try to rejoin the device network after
        // it is removed.
        spekeRunnable.stop();
        if (TextUtils.isEmpty(connectEntity.getTargetDevice())) {
            callback.onResult(-1, "", "");
            Log.warn(true, TAG, "disconnectDevice getTargetDevice is empty.");
            return;
        }
        // The current network is disabled only when the phone is still on the device's SSID.
        if (isConnectedToSsid(connectEntity.getTargetDevice())) {
            Log.info(true, TAG, "disableCurrentNetwork.");
            WifiConnectUtils.disableCurrentNetwork(AppContextHolder.getContext(), null);
        }
        // The saved network for the device SSID is removed whether or not it was the active one,
        // and the callback then reports 0.
        WifiUtil.removeNetwork(wifiManager, connectEntity.getTargetDevice());
        callback.onResult(0, "", "");
    }
}
