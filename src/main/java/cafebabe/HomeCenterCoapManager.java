/*
 * Runs the phone side of a CoAP channel to a home hub. A multicast server answers
 * device-connection GETs: it registers each device id in a shared session map and asks
 * NETWORK_HELPER to create a key-exchange session. A second server answers e2eData POSTs from
 * devices whose session has finished consulting, replying with a heartbeat or an acknowledgement
 * built with that session's security manager in CBC mode. sendNetworkInfo pushes network
 * configuration once, then re-sends on each tick of a single 20-second CountDownTimer. All state
 * is static and shared: the device map, the home id and key, the send counter and the
 * callback-received flag.
 */
package cafebabe;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.center.DeviceItem;
import com.huawei.smarthome.center.SecuritySessionManager;
import com.huawei.smarthome.center.builder.CenterResponseBuilder;
import com.huawei.smarthome.center.model.CenterResponseEntityModel;
import com.huawei.smarthome.center.model.DataEntityModel;
import com.huawei.smarthome.center.model.HeartBeatDataEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceConnectResponseEntityModel;
import com.huawei.smarthome.network.R;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.californium.core.CoapResource;
import org.eclipse.californium.core.CoapServer;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.serialization.UdpDataSerializer;
import org.eclipse.californium.core.server.resources.CoapExchange;
import org.eclipse.californium.elements.UdpMulticastConnector;

/**
 * 中枢coap通道的管理类
 */
public class HomeCenterCoapManager {

    /**
     * 日志tag
     */
    public static final String LOG_TAG = "dkb";

    /**
     * 储存deviceConnection请求中的deviceId与该 device 交换秘钥的配置信息
     * key:deviceId
     */
    public static final Map<String, DeviceSession> DEVICE_INFO_MAP = new ConcurrentHashMap<String, DeviceSession>();

    /**
     * 网络配置辅助类
     */
    public static final DeviceSessionManager NETWORK_HELPER = new DeviceSessionManager();

    /**
     * Home id and key that sendDevNetwork passes to every createDevNetworkSession call;
     * setHomeInfo sets both together and clearData resets both to empty.
     */
    public static String homeId = "";
    public static String homeKey = "";

    /**
     * 超时时间后发送次数计数
     */
    public static int sendCount = 0;

    /**
     * 标记是否接受回调
     */
    public static boolean isCallBackReceived = false;

    /**
     * Only one timer is held; each sendNetworkInfo call cancels the previous timer before
     * replacing this reference.
     */
    public static CountDownTimer countDownTimer;

    /**
     * getLogTag
     *
     * @return 日志tag
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * registerDeviceId
     *
     * @param deviceId deviceId
     * @return 是否需要创建会话
     */
    public static boolean registerDeviceId(String deviceId) {
        // Returns true when the id was unseen or its entry is more than 10 seconds old; the
        // device-connection GET handler creates a session only in that case.
        return addDeviceIfNeeded(deviceId);
    }

    /**
     * getNetworkHelper
     *
     * @return 网络配置辅助类
     */
    public static DeviceSessionManager getNetworkHelper() {
        return NETWORK_HELPER;
    }

    /**
     * getDevices
     *
     * @return 设备信息表
     */
    public static Map getDevices() {
        return DEVICE_INFO_MAP;
    }

    /**
     * getTimeZoneOffset
     *
     * @return 时区偏移字符串
     */
    public static String getTimeZoneOffset() {
        return buildTimeZoneString();
    }

    /**
     * 返回当前发送次数后再加一
     *
     * @return 加一前的发送次数
     */
    public static int nextSendCount() {
        // Post-increment: the first call returns 0 and leaves the counter at 1. The timer's onTick
        // only logs the returned value.
        return sendCount++;
    }

    /**
     * resendDevNetwork
     *
     * @param devId    devId
     * @param matchResultCallback 配网结果回调
     */
    public static void resendDevNetwork(String devId, final BaseCallback matchResultCallback) {
        // Called from the timer's onTick for each retry with the same callback, so the caller's
        // callback can be invoked once per attempt as well as by the final timeout.
        sendDevNetwork(devId, matchResultCallback);
    }

    public static Map<String, DeviceSession> getDeviceInfoMap() {
        return DEVICE_INFO_MAP;
    }

    public static boolean isCallbackReceived() {
        return isCallBackReceived;
    }

    /**
     * Returns the value just stored. sendDevNetwork sets it to true on a zero error code, and the
     * timer's onFinish reads it to decide whether to report a timeout.
     */
    public static boolean setCallbackReceived(boolean callbackReceived) {
        isCallBackReceived = callbackReceived;
        return isCallBackReceived;
    }

    /**
     * addDeviceConnectionResource  响应出现新设备的请求通道，回复协商秘钥所需信息
     *
     * @param server CoapServer
     */
    public static void addDeviceConnectionResource(CoapServer server) {
        // The device-connection resource is nested under .well-known, so requests reach it at the
        // path .well-known/device-connection.
        server.add(new CoapResource(".well-known").add(new CoapResource("device-connection") {

            /**
             * 响应出现新设备的请求通道，回复协商秘钥所需信息(设备 ID、版本、密钥套件)
             *
             * @param exchange CoapExchange
             */
            @Override
            public void handleGET(CoapExchange exchange) {
                Log.info(true, HomeCenterCoapManager.getLogTag(), "createCoapServer Enter the handleGet");
                if (exchange == null) {
                    Log.warn(true, HomeCenterCoapManager.getLogTag(), "exchange is null");
                    return;
                }
                OptionSet optionSet = exchange.getRequestOptions();
                if (optionSet == null) {
                    Log.warn(true, HomeCenterCoapManager.getLogTag(), "option set is null");
                    return;
                }
                // 此处的请求中携带resource为device-connection
                List<String> uriQueries = optionSet.getUriQuery();
                if (uriQueries == null || uriQueries.isEmpty()) {
                    Log.warn(true, HomeCenterCoapManager.getLogTag(), "query is empty");
                    return;
                }
                // Only the first URI query is checked, and it must equal st=homeCenter exactly;
                // any further queries are ignored.
                String uriQuery = uriQueries.get(0);
                // 判断是否符合设备请求配置信息时的格式，不符合则直接return
                if (!uriQuery.equals("st=homeCenter")) {
                    Log.warn(true, HomeCenterCoapManager.getLogTag(), "query value is invalid : ", uriQuery);
                    return;
                }
                List<Option> optionList = optionSet.getOthers();
                // A request without any non-standard option is dropped without a log line.
                // Otherwise the device id is the raw value of the first such option, decoded with
                // the platform default charset.
                if (optionList != null && optionList.size() > 0) {
                    // 获取device 设备id
                    String deviceId = new String(optionList.get(0).getValue());

                    // 设置响应payload
                    DeviceConnectResponseEntityModel entityModel = new DeviceConnectResponseEntityModel();
                    // 设置设备id
                    entityModel.setDevId(deviceId);
                    // 设置版本号
                    entityModel.setVersion(1);
                    // 设置协商秘钥等使用的密钥套件
                    entityModel.setCipherSuite(2);
                    // 设置能力集
                    entityModel.setCapabilitySet(0);
                    // 新发现的设备或超时后的设备才创建会话
                    if (HomeCenterCoapManager.registerDeviceId(deviceId)) {
                        // The session is created with the sender's IP address and the prepared
                        // entity (version 1, cipher suite 2, capability set 0). A repeat GET from
                        // the same id within 10 seconds of its last registration creates nothing.
                        HomeCenterCoapManager.getNetworkHelper()
                                .createSession(exchange.getSourceAddress().getHostAddress(), entityModel);
                    }
                }
            }
        }));
    }

    /**
     * addE2eDataResource  响应设备发送consult的请求通道
     *
     * @param server CoapServer
     */
    public static void addE2eDataResource(CoapServer server) {
        // Registered at the server root as e2eData; only POST requests are handled.
        server.add(new CoapResource("e2eData") {

            @Override
            public void handlePOST(CoapExchange exchange) {
                Log.info(true, HomeCenterCoapManager.getLogTag(), "createCoapServer Enter the handleGet",
                        "Resource : ", "e2eData");
                if (exchange == null) {
                    Log.warn(true, HomeCenterCoapManager.getLogTag(), "exchange is null");
                    return;
                }

                // 获取deviceId
                String deviceId;
                try {
                    // The device id is the string value of the first non-standard option. A
                    // missing option list shows up as NullPointerException or
                    // IndexOutOfBoundsException; both are caught below and logged, and no reply is
                    // sent.
                    deviceId = exchange.getRequestOptions().getOthers().get(0).getStringValue();
                } catch (NullPointerException nPointerException) {
                    Log.warn(true, HomeCenterCoapManager.getLogTag(), "get device id failed : nullPointerException");
                    return;
                } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                    Log.warn(true, HomeCenterCoapManager.getLogTag(), "get device id failed : option is missing");
                    return;
                }

                // 检验consult上传的参数的合法性
                DeviceSession deviceSession = (DeviceSession) HomeCenterCoapManager.getDevices().get(deviceId);
                // Devices with no map entry, or whose session has not finished consulting, get no
                // reply.
                if (deviceSession == null || !deviceSession.isConsult()) {
                    Log.info(true, HomeCenterCoapManager.getLogTag(), "consult failed!");
                    return;
                }

                Object responseData;
                HeartBeatDataEntityModel heartBeat;
                CenterResponseEntityModel centerResponseEntityModel = new CenterResponseEntityModel();
                // The reply depends only on payload length. A payload of 401 bytes or more gets
                // sid homeCenter with error code 0, a payload of 1 to 400 bytes gets a heartbeat,
                // and an empty payload returns without a reply.
                if (exchange.getRequestPayload().length > 400) {
                    Log.info(true, HomeCenterCoapManager.getLogTag(), "home center");
                    centerResponseEntityModel.setSid("homeCenter");
                    DataEntityModel dataEntityModel = new DataEntityModel();
                    dataEntityModel.setErrCode(0);
                    responseData = dataEntityModel;
                } else if (exchange.getRequestPayload().length > 0) {
                    centerResponseEntityModel.setSid("heartbeat");
                    Log.info(true, HomeCenterCoapManager.getLogTag(), "HEART_BEAT");
                    heartBeat = new HeartBeatDataEntityModel();
                    // The timestamp is epoch milliseconds written as a decimal string. The time
                    // zone is GMT followed by the buildTimeZoneString offset, for example
                    // GMT+08:00.
                    heartBeat.setTimeStamp(Long.toString(Calendar.getInstance().getTimeInMillis()));
                    heartBeat.setTimeZone("GMT" + HomeCenterCoapManager.getTimeZoneOffset());
                    responseData = heartBeat;
                } else {
                    return;
                }
                centerResponseEntityModel.setData(responseData);
                // The session entity and the security manager are read from the session fetched
                // once above, so a later removal from the map does not affect this response.
                CenterResponseBuilder centerResponseBuilder =
                        new CenterResponseBuilder(JsonUtil.toJsonString(centerResponseEntityModel),
                                deviceSession.getCoapSessionEntity(),
                                SecuritySessionManager.SecurityType.TYPE_CBC);
                centerResponseBuilder.setSecuritySessionManager(deviceSession.getSecuritySessionManager());
                centerResponseBuilder.setDeviceId(deviceId);
                exchange.respond(centerResponseBuilder.makeCoapResponse(exchange.advanced().getRequest()));
            }
        });
    }

    /**
     * clearData
     */
    public static void clearData() {
        // After this every session is gone, so later e2eData POSTs and sendNetworkInfo calls for
        // earlier devices are rejected until those devices register again through a
        // device-connection GET.
        Log.info(true, LOG_TAG, "clear Data");
        if (DEVICE_INFO_MAP == null) {
            return;
        }
        DEVICE_INFO_MAP.clear();
        homeId = "";
        homeKey = "";
    }

    /**
     * createCoapServer  创建CoapServer
     *
     * @return CoapServer
     */
    public static CoapServer createCoapServer() {
        // The returned server has its endpoints and the device-connection resource, but start is
        // not called on it here; only NETWORK_HELPER.startCoapServer runs before returning.
        Log.info(true, LOG_TAG, "createCoapServer start");
        UdpMulticastConnector connector;
        // 设置网络组播地址
        InetSocketAddress multicastServer =
                new InetSocketAddress(AppGlobals.getString(R.string.multicast_group), 5685);
        // 构建设备连接节点
        UdpMulticastConnector.Builder builder = new UdpMulticastConnector.Builder();
        CoapServer coapServer = new CoapServer();
        // 组播socket绑定的本地地址
        InetSocketAddress unicastServer =
                new InetSocketAddress(multicastServer.getAddress(), 5685);
        // 获取手机上有用的networkInterface
        List<NetworkInterface> usefulNetworkInterfaces = getUsableNetworkInterfaces();
        // 每个networkInterface都加入组播组
        for (NetworkInterface eachInterface : usefulNetworkInterfaces) {
            // Each usable interface gets its own endpoint, bound to the multicast group address on
            // port 5685 and joined to the group on that interface. The same builder is reused on
            // every pass. With no usable interface, this loop adds no endpoint.
            connector = builder.setLocalAddress(unicastServer.getAddress(), 5685)
                    .addMulticastGroup(multicastServer.getAddress(), eachInterface)
                    .build();
            coapServer.addEndpoint(
                    new CoapEndpoint.Builder().setConnector(connector)
                            .setDataSerializerAndParser(new UdpDataSerializer(), new CoapMessageParser()).build());
        }

        // 添加设备连接请求url到资源队列中
        addDeviceConnectionResource(coapServer);

        // 启动网络配置辅助类
        NETWORK_HELPER.startCoapServer();

        return coapServer;
    }

    /**
     * createE2eCoapServer
     *
     * @return CoapServer
     */
    public static CoapServer createE2eCoapServer() {
        // Unlike createCoapServer, this adds no multicast endpoint. It adds the endpoint from
        // CoapClientManager2, registers only the e2eData resource and returns the server without
        // starting it.
        Log.info(true, LOG_TAG, "createE2eCoapServer start");
        // 创建coap server
        CoapServer coapServer = new CoapServer();
        // 拿到与中枢通信的endpoint
        coapServer.addEndpoint(CoapClientManager2.getCoapEndpoint());
        // 添加e2e请求url到资源队列中
        addE2eDataResource(coapServer);
        return coapServer;
    }

    public static List<NetworkInterface> getUsableNetworkInterfaces() {
        ArrayList<NetworkInterface> arrayList = new ArrayList<NetworkInterface>();
        try {
            Enumeration<NetworkInterface> allNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (allNetworkInterfaces.hasMoreElements()) {
                Object obj = allNetworkInterfaces.nextElement();
                if (!(obj instanceof NetworkInterface)) {
                    continue;
                }
                NetworkInterface networkInterface = (NetworkInterface) obj;
                addInterfaceIfIpv4(arrayList, networkInterface, networkInterface.getInetAddresses());
            }
        } catch (SocketException | NoSuchElementException exception) {
            Log.error(true, LOG_TAG, "get All Useful network interface error");
        }
        return arrayList;
    }

    /**
     * Example: an entry stamped at 1,000 ms and a request at 11,001 ms gives 11,000 < 11,001, so
     * the timestamp is refreshed, a found-device event is posted and the method returns true. The
     * same request at 11,000 ms returns false.
     */
    public static synchronized boolean addDeviceIfNeeded(String deviceId) {
        boolean isNeedSend = false;
        // The entry is read once under the class lock, so concurrent requests for the same id
        // cannot both see the device as new.
        DeviceSession deviceSession = DEVICE_INFO_MAP.get(deviceId);
        if (deviceSession == null) {
            // 保存device的id以及交换秘钥所需配置信息
            DEVICE_INFO_MAP.put(deviceId, new DeviceSession());
            Log.info(true, LOG_TAG, "found device id=", LogMaskUtil.maskText(deviceId));
            // 发送发现新设备的通知
            notifyDeviceFound(deviceId);
            isNeedSend = true;
        } else if (deviceSession.getTimestamp() + 10000L < System
                .currentTimeMillis()) {
            // 超过10s更新一次TimeStamp并重新发送
            deviceSession.updateTimestamp();
            notifyDeviceFound(deviceId);
            isNeedSend = true;
        }
        return isNeedSend;
    }

    public static void addInterfaceIfIpv4(List<NetworkInterface> list, NetworkInterface networkInterface,
        Enumeration<InetAddress> networkInterfaceInetAddresses) {
        if (networkInterfaceInetAddresses == null) {
            return;
        }
        while (networkInterfaceInetAddresses.hasMoreElements()) {
            InetAddress networkInterfaceInetAddress = networkInterfaceInetAddresses.nextElement();
            // 本地只需要支持ipv4网络
            if (!(networkInterfaceInetAddress instanceof Inet4Address)) {
                continue;
            }

            String hostAddress = networkInterfaceInetAddress.getHostAddress();
            if (hostAddress != null && !hostAddress.equals("127.0.0.1")) {
                list.add(networkInterface);
                return;
            }
        }
    }

    /**
     * @Description build timezone string [-xx:xx, +xx:xx]
     */
    public static String buildTimeZoneString() {
        String timeZoneString;
        TimeZone timeZone = TimeZone.getDefault();
        // The current offset includes daylight saving time. For an offset of -9.5 hours this
        // gives -09:30.
        int offsetMinutes = timeZone.getOffset(System.currentTimeMillis()) / 60000;
        // Integer division and remainder truncate toward zero, so hours and minutes share the
        // offset's sign before abs is applied. Example: +345 minutes gives 5 and 45, which formats
        // as +05:45.
        int hourOffset = offsetMinutes / 60;
        int minuteOffset = Math.abs(offsetMinutes % 60);
        String minuteString = (minuteOffset > 9 ? ":" : ":0") + minuteOffset;
        // The sign is taken from the whole offset, so -00:30 keeps its sign.
        if (offsetMinutes < 0) {
            timeZoneString = "-";
        } else {
            timeZoneString = "+";
        }

        // Hours of 10 or more are written without the zero pad, so +600 minutes gives +10:00.
        if (Math.abs(hourOffset) > 9) {
            timeZoneString = timeZoneString + Math.abs(hourOffset) + minuteString;
        } else {
            timeZoneString = timeZoneString + "0" + Math.abs(hourOffset) + minuteString;
        }
        return timeZoneString;
    }

    /**
     * The event is posted on a pool thread, so addDeviceIfNeeded returns without waiting for
     * EventBus listeners and still holds its class lock for only a short time.
     */
    public static void notifyDeviceFound(final String deviceId) {
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                DeviceItem deviceItem = new DeviceItem(deviceId);
                EventBus.post(new EventBus.Event("EVENT_FOUND_DEVICE", deviceItem));
            }
        });
    }

    /**
     * sendNetworkInfo
     *
     * @param devId    devId
     * @param matchResultCallback 配网结果回调
     */
    public static void sendNetworkInfo(final String devId, final BaseCallback<String> matchResultCallback) {
        // A null callback returns silently. An empty id, or one not in the map, reports -1 at once
        // and starts no timer.
        Log.info(true, LOG_TAG, "sendNetworkInfo()");
        if (matchResultCallback == null) {
            Log.warn(true, LOG_TAG, "callback is null");
            return;
        }
        if (TextUtils.isEmpty(devId)) {
            matchResultCallback.onResult(-1, "devId is empty", "");
            return;
        }
        if (!DEVICE_INFO_MAP.containsKey(devId)) {
            Log.warn(true, LOG_TAG, "haven't this devId : ");
            matchResultCallback.onResult(-1, "haven't this devId", "");
            return;
        }
        // Cancelling first keeps a single live timer. A new call therefore stops the retries and
        // the pending timeout of any earlier call, and that earlier callback never receives -2.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs 20,000 ms with 1,000 ms ticks. Each tick re-sends only while the device
        // is still in the map and its session is consulted, so once a zero-code result removes the
        // entry, the retries stop.
        countDownTimer = new CountDownTimer(20000L, 1000L) {
            /**
             * do something when ont tick
             *
             * @param millisUntilFinished millisUntilFinished
             */
            @Override
            public void onTick(long millisUntilFinished) {
                Log.info(true, HomeCenterCoapManager.getLogTag(), "send count : ",
                        HomeCenterCoapManager.nextSendCount());
                if (HomeCenterCoapManager.getDevices().containsKey(devId)
                        && ((DeviceSession) HomeCenterCoapManager.getDevices().get(devId))
                        .isConsult()) {
                    // consult 成功，发送配网请求
                    resendDevNetwork(devId, matchResultCallback);
                }
            }

            /**
             * do something when finish
             */
            @Override
            public void onFinish() {
                // 接收到中枢response后，不需要返回超时的错误码
                Log.info(true, HomeCenterCoapManager.getLogTag(), "countDownTimer is finished");
                // -2 is reported only if no zero-code result has set the flag before the 20
                // seconds run out.
                if (!isCallbackReceived()) {
                    matchResultCallback.onResult(-2, "over time", "");
                }
            }
        };
        // The first send goes out right away, before the timer's first tick.
        sendDevNetwork(devId, matchResultCallback);
        countDownTimer.start();
    }

    /**
     * sendDevNetwork
     *
     * @param devId    devId
     * @param matchResultCallback 配网结果回调
     */
    public static void sendDevNetwork(final String devId, final BaseCallback<String> matchResultCallback) {
        // Sends homeId, homeKey and the device id through NETWORK_HELPER, then maps the result.
        // Code 0 removes the device from the map and sets the received flag. A non-zero code for
        // an id no longer in the map becomes -3. Any other code passes through unchanged.
        Log.info(true, LOG_TAG, "sendingDevNetwork retry");
        if (matchResultCallback == null) {
            Log.info(true, LOG_TAG, "callback is null");
            return;
        }
        NETWORK_HELPER.createDevNetworkSession(homeId, homeKey, devId, new BaseCallback<String>() {

            @Override
            public void onResult(int errorCode, String msg, String result) {
                int errorCodeResult = errorCode;
                Log.info(true, HomeCenterCoapManager.getLogTag(), "update network response, errCode = ", errorCodeResult);
                if (errorCodeResult == 0) {
                    HomeCenterCoapManager.getDevices().remove(devId);
                    setCallbackReceived(true);
                } else if (!HomeCenterCoapManager.getDevices().containsKey(devId)) {
                    // Example: if clearData or an earlier success has already removed the entry, a
                    // later failure with code 5 reaches the caller as -3.
                    errorCodeResult = -3;
                }
                matchResultCallback.onResult(errorCodeResult, msg, result);
            }
        });
    }

    /**
     * setHomeInfo
     *
     * @param homeIdValue  homeId
     * @param pincodeValue pincode
     */
    public static void setHomeInfo(String homeIdValue, String pincodeValue) {
        // Both values are stored as given, with no check for null or empty, and are used by every
        // later sendDevNetwork call.
        homeId = homeIdValue;
        homeKey = pincodeValue;
    }

}
