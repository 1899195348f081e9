/*
 * Collects per-step diagnostics for a device network setup and uploads them as one JSON report.
 * recordStep builds one entry per step tag A1 to A4, and only does so when the device activate
 * type is 1. A1 starts a session by discarding earlier entries. A4 ends it: it fills in a failed
 * A3 if that step is missing, then flushLogs posts everything and clears the lists. All list
 * access goes through methods synchronized on the shared singleton.
 */
package app.config;

import app.gateway.net.ApiEndpoints;
import app.crypto.HashUtil;

import android.os.Build;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigParam;
import com.jd.smartcloudmobilesdk.net.NetManager;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLogger {

  public static ConfigLogger              instance;
  public        List<String>              payloads;
  public        List<Map<String, String>> logs;
  public        WiFiConfigParam           configParam;

  public static ConfigLogger getInstance() {
    if (instance == null) {
      synchronized (ConfigLogger.class) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {instance = new ConfigLogger();}
      }
    }
    return instance;
  }

  /**
   * Both lists are set to null rather than only emptied, so the next addLog or addPayload creates
   * a fresh list.
   */
  public final synchronized void clearLogs() {
    if (logs != null) {
      logs.clear();
      logs = null;
    }
    if (payloads != null) {
      payloads.clear();
      payloads = null;
    }
  }

  public final boolean isDeviceActivateTypeOne() {
    return configParam != null && configParam.getDeviceActivateType() == 1;
  }

  public final synchronized void flushLogs() {
    if (logs == null || logs.isEmpty()) { return; }

    JSONObject reportJson = new JSONObject();
    try {
      JSONArray ja = new JSONArray();
      for (Map<String, String> m : logs) {
        // Only A4 entries get the collected payloads, appended in list string form: "get feedId
        // success" with payloads a and b becomes "get feedId success[a, b]".
        if ("A4".equals(m.get("tagId")) && payloads != null) {
          m.put("payload", m.get("payload") + payloads.toString());
        }
        JSONObject logItem = new JSONObject(m);
        try {
          logItem.put("duration", "0");
          logItem.put("sysType", "android");
          logItem.put("sysBrand", Build.BRAND);
          logItem.put("sysModel", Build.MODEL);
          logItem.put("sysVersion", Build.VERSION.RELEASE);
        } catch (Exception e) {
          e.printStackTrace();
        }
        ja.put(logItem);
      }
      reportJson.put("log_body", ja);
      reportJson.put("biz_id", "softAp_conf_log");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // The report has already been assembled above, so clearing here makes the next session start
    // empty.
    clearLogs();
    // Both callbacks are empty, so the outcome of the upload changes nothing here.
    NetManager.post(ApiEndpoints.logUpload, reportJson.toString(), new ResponseCallback() {
      @Override public void onSuccess(String s) {
      }

      @Override public void onFailure(String s) {
      }
    });
  }

  /**
   * Payloads are kept only for activate type 1 and are attached to the A4 entry at flush time.
   */
  public synchronized void addPayload(String data) {
    if (isDeviceActivateTypeOne()) {
      if (payloads == null) { payloads = new ArrayList<>(); }
      payloads.add(data);
    }
  }

  public final synchronized boolean hasTag(String tag) {
    // A null or empty tag, or no log list yet, gives false.
    if (logs == null || TextUtils.isEmpty(tag)) { return false; }
    for (Map<String, String> map : logs) {
      if (tag.equals(map.get("tagId"))) { return true; }
    }
    return false;
  }

  public final synchronized void addLog(Map<String, String> logMap) {
    if (logs == null) { logs = new ArrayList<>(); }
    logs.add(logMap);
  }

  /**
   * A result of "1" counts as success and any other value as failure, which selects the payload
   * text below.
   */
  public synchronized void recordStep(String tagId, String result, String traceId) {
    if (!isDeviceActivateTypeOne()) {
      return;
    }
    Map<String, String> data = new HashMap<>();
    data.put("tagId", tagId);
    data.put("result", result);
    data.put("feedId", traceId);
    data.put("token", configParam != null ? configParam.getToken() : "");
    data.put("uuid", configParam != null ? configParam.getProductUuid() : "");
    data.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));

    String payload = "";
    boolean isOk = "1".equals(result);
    if ("A1".equals(tagId)) {
      payload = isOk ? "get token success" : "get token fail";
    } else if ("A2".equals(tagId)) {
      payload = isOk ? "connect ap success" : "connect ap fail";
    } else if ("A3".equals(tagId)) {
      payload = isOk ? "write ssid success" : "write ssid fail";
    } else if ("A4".equals(tagId)) {
      payload = isOk ? "get feedId success" : "get feedId fail";
    }
    data.put("payload", payload);

    // A1 begins a new session, discarding any earlier entries and payloads.
    if ("A1".equals(tagId)) {
      clearLogs();
      data.put("bindType", configParam != null ? configParam.getBindType() + "" : "");
    } else if ("A3".equals(tagId)) {
      // Only the first 16 characters of each hash are logged; a missing or empty SSID or password
      // is logged as "".
      data.put("s", configParam != null && !TextUtils.isEmpty(configParam.getWifiSSID()) ? HashUtil.hash(configParam.getWifiSSID()).substring(0, 16) : "");
      data.put("p", configParam != null && !TextUtils.isEmpty(configParam.getWifiPwd()) ? HashUtil.hash(configParam.getWifiPwd()).substring(0, 16) : "");
    } else if ("A4".equals(tagId)) {
      // An A4 with no earlier entry is dropped, and nothing is uploaded.
      if (logs == null || logs.isEmpty()) {
        return;
      }
      // If the A3 step was not logged, record it as failed.
      if (!hasTag("A3")) {
        // This reentrant call already holds the lock and appends a failed A3 entry ("write ssid
        // fail"), so the report lists A3 before A4.
        recordStep("A3", "0", "");
      }
    }

    addLog(data);
    // Adding A4 completes the session, so the whole log is uploaded and cleared at once.
    if ("A4".equals(tagId)) {
      flushLogs();
    }
  }

}
