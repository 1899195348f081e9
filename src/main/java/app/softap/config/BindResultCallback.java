/*
 * Handles the server's reply to a bind query for a soft-AP config run. A reply with "status" "0"
 * and a bindStatus of -1, 1 or 2 sets config.b, passes the feed id, device id and status to
 * config.a, and logs step A4. onFinish then reads b: if it is set, message 3 is removed from
 * config.r; otherwise config.a(3, 2000L) is called.
 */
package app.softap.config;

import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ConfigLogger;

public class BindResultCallback extends ResponseCallback {
    public final JDSoftApConfig config;

    public BindResultCallback(JDSoftApConfig jDSoftApConfig) {
        this.config = jDSoftApConfig;
    }

    @Override
    public void onFinish() {
        // Only onSuccess sets b in this class, and nothing here clears it, so once a usable
        // bindStatus has arrived every later onFinish takes the first branch.
        if (this.config.b) {
            this.config.r.removeMessages(3);
        } else {
            this.config.a(3, 2000L);
        }
    }

    @Override
    public void onFailure(String str) {
    }

    @Override
    public void onSuccess(String str) {
        String str2 = "0";
        try {
            if ("0".equals(new JSONObject(str).optString("status"))) {
                String str3 = "deviceId";
                String str4 = "feedId";
                try {
                    JSONObject optJSONObject = new JSONObject(str).optJSONObject("result");
                    // A missing result object gives -2, and a missing bindStatus key gives 0;
                    // neither is in the accepted set, so both fall through with no action.
                    int optInt = optJSONObject != null ? optJSONObject.optInt("bindStatus") : -2;
                    if (optInt == -1 || optInt == 1 || optInt == 2) {
                        this.config.b = true;
                        str4 = optJSONObject.optString("feedId");
                        str3 = optJSONObject.optString(str3);
                        this.config.a(str4, str3, optInt);
                        // Only status 1 logs "1" for step A4; -1 and 2 log "0".
                        if (optInt == 1) {
                            str2 = "1";
                        }
                        ConfigLogger instance = ConfigLogger.getInstance();
                        instance.recordStep("A4", str2, str4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
