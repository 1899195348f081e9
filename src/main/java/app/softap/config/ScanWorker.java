/*
 * Runs device scans through the SDK command channel and turns the JSON reply into scan devices for
 * one product. buildScanCommand makes the request, setSessionId fixes the random value stamped
 * into each found device, scanDevices executes and filters, and notifyResult posts non-empty
 * results to the main thread. The public fields are set by the owner before a ScanTask reads them.
 */
package app.softap.config;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.confignet.wifi.DeviceIdt;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;
import com.jd.smartcloudmobilesdk.utils.JLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.HashUtil;

public class ScanWorker {
    public String sessionId;
    public Timer timer;
    public boolean stopped;
    public String productUuid;
    public String iotAlpha;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns null when the reply code is not "0", the device array is empty or anything throws; a
     * list can still come back empty after product filtering.
     */
    public final List<WiFiScanDevice> scanDevices(String cmd, String sessionId) {
        try {
            String execStr = JDSmartConfig.getInstance().cmdExec(cmd);
            String result = execStr;
            JLog.o("\nexec = " + cmd + "\nresult = " + result);
            JSONObject object = new JSONObject(result);
            String code = object.optString("code");
            List<WiFiScanDevice> list = null;
            if ("0".equals(code)) {
                String device = object.getString("device");
                list = new Gson().fromJson(device, new TypeToken<ArrayList<WiFiScanDevice>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    // The same array is parsed again as raw JSON so that element i, with psk
                    // cleared and devcategory set to 0, is stored as the original text of Gson's
                    // device i.
                    JSONArray jsonArray = new JSONArray(device);
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject object1 = jsonArray.optJSONObject(i);
                        object1.put("psk", "");
                        object1.put("devcategory", 0);
                        list.get(i).setOriginal(object1.toString());
                        DeviceIdt deviceIdt = list.get(i).getD_idt();
                        if (deviceIdt != null) {
                            deviceIdt.setApp_rand(sessionId);
                        }
                        list.get(i).setIotAlpha(iotAlpha);
                    }
                    // With a product id set, only devices of that product are kept, and equal
                    // devices are kept once.
                    if (!TextUtils.isEmpty(productUuid)) {
                        //过滤productUuid相同的ap
                        List<WiFiScanDevice> list1 = new ArrayList<>();
                        for (WiFiScanDevice ap : list) {
                            if (productUuid.equals(ap.getProductuuid()) && !list1.contains(ap)) {
                                list1.add(ap);
                            }
                        }
                        list = list1;
                    }
                    return list;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives {"cmd":2,"productuuid":...,"idt":{"app_rand":...}}; key order follows the HashMap and
     * is not fixed.
     */
    public final String buildScanCommand(String productUuid, String appRand) {
        JSONObject idt = new JSONObject();
        try {
            idt.put("app_rand", appRand);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", 2);
        map.put("productuuid", productUuid);
        map.put("idt", idt);
        JSONObject scanObject = new JSONObject(map);
        return scanObject.toString();
    }

    public final void notifyResult(final List<WiFiScanDevice> list, final WiFiScanCallback callback) {
        // Null or empty lists are dropped, so a round whose devices were all filtered out reports
        // nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (handler != null && callback != null) {
            handler.post(() -> callback.onScanResult(list));
        }
    }

    public final void setSessionId(String sessionId) {
        // An empty id is generated from the current millis plus a random 0..9998, hashed and cut
        // to 32 characters, so HashUtil.hash must return at least 32 characters.
        if (TextUtils.isEmpty(sessionId)) {
            String prefix = "" + System.currentTimeMillis();
            String suffix = "" + new Random().nextInt(9999);
            sessionId = HashUtil.hash(prefix + suffix).substring(0, 32);
        }
        this.sessionId = sessionId;
    }
}
