/*
 * Entry point for gateway work. Two static helpers post a product id or a gateway feed id to a
 * server endpoint through NetManager, and parseQRCode turns a scanned code string into a key/value
 * map. The instance methods scan for sub-devices and bind them. Scanning and binding a scanned
 * device share one lazily created BindSession in scanner, so a new startScan replaces a running
 * scan and stopScan ends it. Binding from a QR map uses a separate lazily created SubDeviceBinder.
 * Both command paths build the same JSON shape (cmd 2, status, productuuid, and idt holding a
 * random app_rand) before handing it to a task.
 */
package com.jd.smartcloudmobilesdk.gateway;

import app.gateway.BindCountdownTimer;
import app.gateway.BindHelperBase;
import app.gateway.BindSession;
import app.gateway.CommandTask;
import app.gateway.GatewayBinder;
import app.gateway.GatewayScanTask;
import app.gateway.ScanCallback2;
import app.gateway.ScanState;
import app.gateway.SubDeviceBinder;
import app.gateway.net.ApiEndpoints;
import app.sdk.internal.common.CipherUtil2;
import app.sdk.internal.common.HashUtil;

import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网关操作类
 */
public class GatewayManager {

    /**
     * Created on the first QR bind and then reused. Each call overwrites its callback, so only the
     * latest caller's callback is kept.
     */
    public SubDeviceBinder qrBinder;
    /**
     * Shared by startScan, stopScan and the scan-device addSubDevice, and created by whichever of
     * them needs it first.
     */
    public BindSession scanner;

    /**
     * 获取设备说明书
     */
    public static void getProductManual(String productUuid, ResponseCallback callback) {
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("product_id", productUuid);
        // The reply reaches the caller only through callback.
        NetManager.post(ApiEndpoints.PRODUCT_MANUAL, body, callback);
    }

    /**
     * 获取网关的子设备列表
     */
    public static void getSubDevices(String feedId, ResponseCallback callback) {
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("feed_id", feedId);
        NetManager.post(ApiEndpoints.SUB_DEVICES, body, callback);
    }

    /**
     * 解析二维码
     */
    public static Map<String, String> parseQRCode(String url) {
        // Returns an empty map, never null, in these cases: null or empty input, a string in
        // neither recognised form, or a split that yields fewer than two parts.
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(url)) {
            try {
                String key = null, value = null;
                // Plain form: after the two-character prefix the text splits on "--". For example,
                // "b=abc--123" gives token "abc" and feed_id "123". Parts after the second are
                // ignored.
                if (url.startsWith("b=")) {
                    // 格式为 token--feed_id
                    String[] tmp = url.substring(2).split("--");
                    if (tmp.length < 2) {
                        return params;
                    }
                    params.put("token", tmp[0]);
                    key = "feed_id";
                    value = tmp[1];
                } else if (url.contains("smart.vendor.example/download?")) {
                    String[] tmp = url.split("[?]");
                    if (tmp.length < 2) {
                        return params;
                    }
                    String str = tmp[1];
                    if (str == null) {
                        return params;
                    }
                    // The a= and c= tags also store everything after the first six characters as
                    // device_type. The b=, d=, t= and x= tags keep only product_uuid.
                    if (str.startsWith("a=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        value = str.substring(0, 6);
                        params.put("product_uuid", value);
                        key = "device_type";
                        value = str.substring(6);
                    } else if (tmp[1].startsWith("b=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        key = "product_uuid";
                        value = str.substring(0, 6);
                    } else if (tmp[1].startsWith("c=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        value = str.substring(0, 6);
                        params.put("product_uuid", value);
                        key = "device_type";
                        value = str.substring(6);
                    } else if (tmp[1].startsWith("d=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        key = "product_uuid";
                        value = str.substring(0, 6);
                    } else if (tmp[1].startsWith("f=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        // Everything from the first "$$$" on is dropped before slicing.
                        if (str.contains("$$$")) {
                            str = str.split("\\$\\$\\$")[0];
                        }
                        // Layout: characters 0-5 are product_uuid, 6-37 (32 characters) are token,
                        // and the rest is device_id. A decoded string shorter than 38 characters
                        // throws at the token slice, which is caught, so only product_uuid is left
                        // in the map.
                        value = str.substring(0, 6);
                        params.put("product_uuid", value);
                        value = str.substring(6, 38);
                        params.put("token", value);
                        key = "device_id";
                        value = str.substring(38);
                    } else if (tmp[1].startsWith("g=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        value = str.substring(0, 6);
                        params.put("product_uuid", value);
                        key = "device_mac";
                        value = str.substring(6);
                    } else if (tmp[1].startsWith("t=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        key = "product_uuid";
                        value = str.substring(0, 6);
                    } else if (tmp[1].startsWith("x=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        key = "product_uuid";
                        value = str.substring(0, 6);
                    } else if (tmp[1].startsWith("y=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        value = str.substring(0, 6);
                        params.put("product_uuid", value);
                        key = "device_id";
                        value = str.substring(6);
                    } else if (tmp[1].startsWith("z=")) {
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        // Splits at the first comma: feed_id is before it and url after it. With
                        // no comma, indexOf gives -1, substring(0, -1) throws, and the map stays
                        // empty.
                        int position = str.indexOf(",");
                        value = str.substring(0, position);
                        params.put("feed_id", value);
                        value = str.substring(position + 1);
                        key = "url";
                    } else {
                        // An unrecognised tag is handled like b=: a two-character prefix is
                        // assumed and only product_uuid is read.
                        str = URLDecoder.decode(tmp[1].substring(2), "UTF-8");
                        str = new String(CipherUtil2.decode(str));
                        key = "product_uuid";
                        value = str.substring(0, 6);
                    }
                } else {
                    return params;
                }

                // Each branch leaves its last pair in key/value, which is written here; earlier
                // pairs were put directly.
                params.put(key, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * 网关子设备绑定
     *
     * @param gateway  网关设备详情
     * @param device   子设备
     * @param callback 绑定结果回调
     */
    public void addSubDevice(GatewayDevice gateway, GatewayScanDevice device, GatewayBindCallback callback) {
        if (scanner == null) {
            scanner = new BindSession();
        }
        BindHelperBase helper = scanner;
        if (gateway != null) {
            // Marks the gateway's sub device with protocol 1 before the command is sent. A null
            // gateway skips this and is passed on unchanged.
            gateway.getSubDevice().setProtocol(1);
        }
        GatewayBinder binder = helper.binder;
        // The callback lives on the shared session's binder and is replaced by each call.
        binder.bindCallback = callback;
        binder.sendDeviceStatusCommand(gateway, device);
    }

    /**
     * 开始扫描子设备
     *
     * @param gateway  网关设备详情
     * @param callback 扫描子设备的结果回调
     */
    public void startScan(GatewayDevice gateway, GatewayScanCallback callback) {
        if (null == scanner) {
            scanner = new BindSession();
        }
        BindSession session = scanner;
        // With a null gateway nothing starts, the callback is not stored, and no error is
        // reported.
        if (gateway != null) {
            // 扫描倒计时
            long timeout = 20000;
            // Any running scan or countdown is stopped first, so this manager never runs two scans
            // at once.
            if (session.scanState != null || session.countdownTimer != null) {
                session.stopScanning(true);
            }
            (session.countdownTimer = new BindCountdownTimer(session, timeout, 1000L, timeout)).start();
            session.listener = callback;
            // The status 1 given here becomes the "status" field of the command body.
            ScanState state = new ScanState(gateway.getProduct_uuid(), 1);
            session.scanState = state;
            ScanCallback2 resultHandler = new ScanCallback2(session, gateway);
            if (state.timer == null) {
                // Creates the timer that the repeating scan task runs on.
                state.timer = new Timer();
            }
            state.stopped = false;
            String idt1 = System.currentTimeMillis() + "";
            String idt2 = new SecureRandom().nextLong() + "";
            // The identity is the first 32 characters of the hash of the current millis plus a
            // SecureRandom long. It goes into idt.app_rand and is also handed to the scan task.
            String identity = HashUtil.hash(idt1 + idt2).substring(0, 32);
            int status = state.status;
            String productUuid = state.productUuid;
            JSONObject idt = new JSONObject();
            try {
                idt.put("app_rand", identity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("cmd", 2);
            params.put("status", status);
            params.put("productuuid", productUuid);
            params.put("idt", idt);
            String body = new JSONObject(params).toString();
            // 每3秒发送一次扫描命令
            state.timer.schedule(new GatewayScanTask(state, body, identity, resultHandler), 0L, 3000L);
        }
    }

    /**
     * 停止扫描子设备
     */
    public void stopScan() {
        // Calling this before any scan does nothing.
        if (null != scanner) {
            scanner.stopScanning(true);
        }
    }

    /**
     * 网关子设备绑定
     *
     * @param params 设备详情
     */
    public void addSubDevice(GatewayDevice gateway, Map<String, String> params, GatewayBindCallback callback) {
        if (qrBinder == null) {
            qrBinder = new SubDeviceBinder();
        }
        // The callback is stored even when gateway or params is null; in that case nothing is
        // sent.
        qrBinder.callback = callback;
        if (null != gateway && null != params) {
            String idt1 = System.currentTimeMillis() + "";
            String idt2 = new SecureRandom().nextLong() + "";
            String identity = HashUtil.hash(idt1 + idt2).substring(0, 32);
            String productUuid = gateway.getProduct_uuid();
            JSONObject idt = new JSONObject();
            try {
                idt.put("app_rand", identity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Map<String, Object> params1 = new HashMap<String, Object>();
            params1.put("cmd", 2);
            // Status is fixed at 1 here; the scan path reads it from ScanState instead.
            params1.put("status", 1);
            params1.put("productuuid", productUuid);
            params1.put("idt", idt);
            String body = new JSONObject(params1).toString();
            // org.json on Android can escape '/' as "\/" in toString. The replaceAll turns those
            // back into plain slashes before the body goes to CommandTask.
            new CommandTask(qrBinder, identity, gateway, params).execute(body.replaceAll("\\\\/", "/"));
        }
    }
}
