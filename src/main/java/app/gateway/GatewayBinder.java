/*
 * Builds the JSON requests and gateway commands that bind sub-devices to a gateway, and reports
 * results to a GatewayBindCallback through a main-looper handler. sendSubDeviceList posts the
 * gateway and its scanned sub-devices for activation. sendDeviceStatusCommand sends command 6,
 * carrying a local key derived from the stored access key, so the gateway adds a sub-device.
 * sendSubDeviceConfig sends command 3 with an activation result to the sub-device, and
 * reportSubDevices posts the gateway-to-sub-device mapping. Errors from these steps go through
 * notifyError, which needs bindCallback set first; parseErrorCode maps firmware codes to bind
 * errors.
 */
package app.gateway;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.gateway.ActiveFailed;
import com.jd.smartcloudmobilesdk.gateway.ActiveSucceed;
import com.jd.smartcloudmobilesdk.gateway.GatewayBindCallback;
import com.jd.smartcloudmobilesdk.gateway.GatewayBindError;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.CipherUtil2;
import app.crypto.HashUtil;
import app.gateway.net.ApiEndpoints;
import app.sdk.util.SdkUtils;

public class GatewayBinder {
    /**
     * Bound to the main looper in the constructor, so every callback posted here runs on the UI
     * thread.
     */
    public Handler handler;
    /**
     * Stays null until a caller assigns it; notifyError and postBindSuccess drop their results
     * while it is null.
     */
    public GatewayBindCallback bindCallback;

    public GatewayBinder() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 向云端提交网关及其扫描到的子设备列表，激活子设备
     * @param device 网关设备
     * @param secondDevices 扫描到的子设备列表
     * @param callback 请求回调
     */
    public void sendSubDeviceList(GatewayDevice device, List<GatewayScanDevice> secondDevices, ResponseCallback callback) {
        // A null gateway, a null list or an empty list sends nothing and never calls the callback.
        if (device != null && secondDevices != null && !secondDevices.isEmpty()) {
            try {
                JSONObject mainDevice = new JSONObject();
                mainDevice.put("product_uuid", device.getProduct_uuid());
                mainDevice.put("feed_id", device.getFeed_id());
                // A gateway with no scan device, or no d_idt, sends the main device without d_idt.
                if (device.getScanDevice() != null && device.getScanDevice().getD_idt() != null) {
                    mainDevice.put("d_idt", device.getScanDevice().getD_idt().toJSONObject());
                }
                JSONArray subDevices = new JSONArray();
                // Each scanned sub-device becomes one entry with feed_id 0 and an empty
                // device_add_info; dev_auth_value is added only when the device has one.
                for (GatewayScanDevice subDevice : secondDevices) {
                    JSONObject item = new JSONObject();
                    item.put("product_uuid", subDevice.getProductuuid());
                    // A null MAC becomes an empty device_id rather than failing; for example
                    // "AA:BB:CC" becomes "AABBCC", since the colon is in the stripped set.
                    String mac = subDevice.getMac();
                    // 去掉 MAC 中的特殊字符后作为 device_id
                    item.put("device_id",
                            Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]")
                            .matcher(mac == null ? "" : mac).replaceAll("").trim());
                    item.put("feed_id", 0);
                    item.put("device_add_info", "");
                    if (!TextUtils.isEmpty(subDevice.getDevAuthValue())) {
                        item.put("dev_auth_value", subDevice.getDevAuthValue());
                    }
                    subDevices.put(item);
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("main_device", mainDevice);
                params.put("devices", subDevices);
                // The caller's callback receives the server reply; if building the request throws,
                // the exception is only printed and the callback is never called.
                NetManager.post(ApiEndpoints.SUB_DEVICE_ACTIVE, params, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据网关 feed_id 读取本地保存的 access_key，计算 localkey
     */
    public final String getLocalKey(String feedId) {
        try {
            // Looks the stored value up through SdkUtils using hashes of the feed id joined with
            // "access_key" and of "access_key" alone, with an empty default; the decoded value is
            // hashed again to give the local key.
            String stored = SdkUtils.getString(JDSmartSDK.getInstance().getContext(), HashUtil.hash(feedId + "access_key"),
                    HashUtil.hash("access_key"), "");
            return HashUtil.hash(new String(CipherUtil2.decode(stored)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading, decoding or hashing yields an empty local key, which
            // sendDeviceStatusCommand still sends.
            return "";
        }
    }

    /**
     * 向云端提交网关与已激活子设备的对应关系
     */
    public static void reportSubDevices(GatewayBinder binder, GatewayDevice device, GatewayScanDevice scanDevice, List list) {
        // Server replies to this post go to an ActiveFailCallback tied to the scan device.
        ActiveFailCallback callback = new ActiveFailCallback(binder, scanDevice);
        if (device != null && scanDevice != null && list != null) {
            try {
                JSONObject mainDevice = new JSONObject();
                mainDevice.put("feed_id", device.getFeed_id());
                mainDevice.put("device_id", device.getDevice_id());
                mainDevice.put("device_name", device.getDevice_name());
                mainDevice.put("product_uuid", device.getProduct_uuid());
                JSONArray subDevices = new JSONArray();
                // One sub_devices entry is made per activation result, taking feed_id from the
                // result but device_id and product_uuid from the single scanDevice, so three
                // results give three entries sharing one MAC.
                for (ActiveSucceed succeed : (List<ActiveSucceed>) list) {
                    JSONObject item = new JSONObject();
                    item.put("feed_id", succeed.getFeed_id());
                    item.put("device_id", scanDevice.getMac());
                    item.put("device_name", "");
                    item.put("product_uuid", scanDevice.getProductuuid());
                    subDevices.put(item);
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("main_device", mainDevice);
                params.put("sub_devices", subDevices);
                NetManager.post(ApiEndpoints.SUB_DEVICE_BIND, params, callback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts to the main thread; without a handler or callback the error is dropped.
     */
    public final void notifyError(GatewayScanDevice scanDevice, GatewayBindError error) {
        if (handler != null && bindCallback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    GatewayBinder.this.bindCallback.onError(scanDevice, error);
                }
            });
        }
    }

    /**
     * 将激活结果（feedid、accesskey 等）通过 cmd 3 写入子设备
     */
    public static void sendSubDeviceConfig(GatewayBinder binder, GatewayDevice device, GatewayScanDevice scanDevice, List list) {
        if (device != null && scanDevice != null && list != null && !list.isEmpty()) {
            try {
                // Only the first activation result is written into the command; the whole list
                // still goes on to MacVerifyTask.
                ActiveSucceed succeed = (ActiveSucceed) list.get(0);
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put("version", scanDevice.getVersion());
                deviceInfo.put("mac", scanDevice.getMac());
                deviceInfo.put("ip", scanDevice.getIp());
                deviceInfo.put("port", scanDevice.getPort());
                deviceInfo.put("productuuid", scanDevice.getProductuuid());
                deviceInfo.put("lancon", scanDevice.getLancon());
                deviceInfo.put("trantype", scanDevice.getTrantype());
                deviceInfo.put("feedid", succeed.getFeed_id());
                deviceInfo.put("devkey", scanDevice.getDevkey());
                deviceInfo.put("dbg", new JSONObject());
                deviceInfo.put("opt", new JSONObject());
                // The sub-device is described with devtype 2, state 1 and category 0, and its
                // protocol comes from the gateway's sub-device setting, which
                // SubDeviceBinder.handleBindResult sets to 3.
                deviceInfo.put("devtype", 2);
                deviceInfo.put("protocol", device.getSubDevice().getProtocol());
                deviceInfo.put("parentmac", scanDevice.getParentmac());
                deviceInfo.put("state", 1);
                deviceInfo.put("psk", "");
                deviceInfo.put("devcategory", 0);
                JSONObject data = new JSONObject();
                data.put("feedid", succeed.getFeed_id());
                data.put("accesskey", succeed.getAccess_key());
                // localkey here is the hash of the access key itself, unlike getLocalKey, which
                // hashes the decoded stored key.
                data.put("localkey", HashUtil.hash(succeed.getAccess_key()));
                data.put("server", succeed.getServer_ip());
                data.put("joylink_server", succeed.getJoylink_server());
                data.put("tcpaes", succeed.getAes_server_ip());
                data.put("lancon", scanDevice.getLancon());
                data.put("trantype", scanDevice.getTrantype());
                data.put("mac", scanDevice.getMac());
                data.put("productuuid", scanDevice.getProductuuid());
                data.put("opt", new JSONObject());
                data.put("cloudAuthValue", succeed.getCloud_auth_value());
                JSONObject command = new JSONObject();
                command.put("cmd", 3);
                command.put("device", deviceInfo);
                command.put("data", data);
                command.put("c_idt", succeed.getC_idt());
                // JSONObject escapes "/" as "\/"; the replaceAll restores plain slashes, for
                // example in server addresses, before the command goes to MacVerifyTask.
                new MacVerifyTask(binder, scanDevice, device, list).execute(new String[]{command.toString().replaceAll("\\\\/", "/")});
            } catch (JSONException e) {
                e.printStackTrace();
                // An empty code makes parseErrorCode return the generic "202" error.
                binder.notifyError(scanDevice, binder.parseErrorCode(""));
            }
        }
    }

    /**
     * Runs SuccessNotifier on the main thread only when both the handler and the callback are set.
     */
    public static void postBindSuccess(GatewayBinder binder, GatewayScanDevice scanDevice) {
        Handler handler = binder.handler;
        if (handler != null && binder.bindCallback != null) {
            handler.post(new SuccessNotifier(binder, scanDevice));
        }
    }

    /**
     * A null failure gives the generic "202" error; otherwise the code, message, feed id and
     * product name are copied across.
     */
    public static GatewayBindError toBindError(GatewayBinder binder, ActiveFailed failed) {
        GatewayBindError error;
        if (failed == null) {
            error = new GatewayBindError("202", "\u6dfb\u52a0\u5931\u8d25");
        } else {
            error = new GatewayBindError();
            error.setError_code(failed.getError_code());
            error.setError_info(failed.getError_msg());
            error.setFeed_id(failed.getFeed_id());
            error.setProduct_name(failed.getProduct_name());
        }
        return error;
    }

    /**
     * 通过 cmd 6 通知网关添加子设备
     */
    public void sendDeviceStatusCommand(GatewayDevice device, GatewayScanDevice subDevice) {
        if (device != null && subDevice != null) {
            try {
                // The gateway must already have a scan device; if it has none, the calls below
                // throw inside the try and end in the error at the bottom.
                GatewayScanDevice scanDevice = device.getScanDevice();
                JSONObject gateway = new JSONObject();
                gateway.put("version", scanDevice.getVersion());
                gateway.put("mac", scanDevice.getMac());
                gateway.put("ip", scanDevice.getIp());
                gateway.put("port", scanDevice.getPort());
                gateway.put("productuuid", scanDevice.getProductuuid());
                gateway.put("lancon", scanDevice.getLancon());
                gateway.put("trantype", scanDevice.getTrantype());
                gateway.put("feedid", scanDevice.getFeedid());
                gateway.put("devkey", scanDevice.getDevkey());
                gateway.put("dbg", new JSONObject());
                gateway.put("opt", new JSONObject());
                gateway.put("devtype", scanDevice.getDevtype());
                gateway.put("protocol", scanDevice.getProtocol());
                gateway.put("parentmac", scanDevice.getParentmac());
                gateway.put("state", scanDevice.getState());
                JSONObject data = new JSONObject();
                data.put("mac", subDevice.getMac());
                // The protocol comes from the gateway's sub-device setting, not from the scanned
                // sub-device.
                data.put("protocol", device.getSubDevice().getProtocol());
                data.put("productuuid", subDevice.getProductuuid());
                JSONObject command = new JSONObject();
                command.put("cmd", 6);
                // An unreadable stored key gives an empty localkey here rather than stopping the
                // command.
                command.put("localkey", getLocalKey(device.getFeed_id()));
                command.put("device", gateway);
                command.put("data", data);
                new GatewayCheckTask(this, subDevice, device).execute(new String[]{command.toString().replaceAll("\\\\/", "/")});
                // Returning here is the only path that skips the error below; null arguments or
                // any exception report the generic "202" error.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyError(subDevice, parseErrorCode(""));
    }

    /**
     * 将固件返回的错误码转换为绑定错误
     */
    public final GatewayBindError parseErrorCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return new GatewayBindError("202", "\u6dfb\u52a0\u5931\u8d25");
        }
        GatewayBindError error = new GatewayBindError();
        String info;
        // Codes 1 to 4 map to "101" to "104" with their own messages, so "3" gives "103", while
        // any other number, such as "7", gives "202"; a non-numeric code makes parseInt throw
        // NumberFormatException out of this method.
        switch (Integer.parseInt(code)) {
            case 1:
                error.setError_code("101");
                info = "\u6b64\u8bbe\u5907\u5df2\u6dfb\u52a0";
                break;
            case 2:
                error.setError_code("102");
                info = "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                break;
            case 3:
                error.setError_code("103");
                info = "\u60a8\u7684\u62a5\u8b66\u76d2\u5b50\u5df2\u8fbe\u5230\u6700\u5927\u6dfb\u52a0\u6570\uff0c\u4e0d\u80fd\u518d\u6dfb\u52a0\u65b0\u8bbe\u5907";
                break;
            case 4:
                error.setError_code("104");
                info = "\u8bbe\u5907\u65e0\u54cd\u5e94\uff0c\u8bf7\u91cd\u8bd5";
                break;
            default:
                error.setError_code("202");
                error.setError_info("\u6dfb\u52a0\u5931\u8d25");
                return error;
        }
        error.setError_info(info);
        return error;
    }
}
