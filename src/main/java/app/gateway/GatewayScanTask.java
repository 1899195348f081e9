/*
 * Runs one gateway scan command through the SDK config singleton, parses the JSON reply, and hands
 * the found devices to a scan callback on the owner's handler thread. The ScanState owner is
 * shared with whoever schedules this task: its stopped flag and scanner field cancel delivery, its
 * filterByProduct and productUuid narrow the results, and its handler decides which thread runs
 * the callback. Any exception, including malformed JSON, is printed and dropped, so the callback
 * only ever receives a non-empty list.
 */
package app.gateway;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.gateway.GatewayDeviceIdt;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanCallback;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gateway scanner timer task.
 */
public class GatewayScanTask extends TimerTask {

    public final String command;
    public final GatewayScanCallback callback;
    public final ScanState owner;
    public final String appRand;

    public GatewayScanTask(ScanState owner, String command, String appRand, GatewayScanCallback callback) {
        this.owner = owner;
        this.command = command;
        this.appRand = appRand;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            final String result = JDSmartConfig.getInstance().cmdExec(command);
            // Checked after cmdExec returns, so a scan stopped while the command was running
            // reports nothing.
            if (owner.stopped || owner.scanner == null) return;
            JSONObject obj = new JSONObject(result);
            String code = obj.optString("code");
            if ("0".equals(code)) {
                String device = obj.getString("device");
                Gson gson = new Gson();
                // The device field is JSON array text that is read twice: Gson builds typed
                // objects, and the JSONArray below keeps each element's raw text, matched by the
                // same index, for setOriginal.
                List<GatewayScanDevice> items = gson.fromJson(device, new TypeToken<ArrayList<GatewayScanDevice>>() {
                }.getType());
                if (items != null && items.size() > 0) {
                    JSONArray array = new JSONArray(device);
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setOriginal(array.optString(i));
                        GatewayDeviceIdt idt = items.get(i).getD_idt();
                        if (idt != null) {
                            // Every returned device identity carries the appRand of the scan that
                            // found it.
                            idt.setApp_rand(appRand);
                        }
                    }
                    // Filter if needed
                    if (owner.filterByProduct && !TextUtils.isEmpty(owner.productUuid)) {
                        List<GatewayScanDevice> subList = new ArrayList<>();
                        for (GatewayScanDevice item : items) {
                            if (owner.productUuid.equals(item.getProductuuid())) {
                                subList.add(item);
                            }
                        }
                        items = subList;
                    }
                    // If filtering removed every device, nothing is posted at all.
                    if (items.size() > 0) {
                        final List<GatewayScanDevice> results = items;
                        owner.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onScanResult(results);
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
