/*
 * Lists nearby Wi-Fi access points and lets the user pick one. initContentView builds the list and
 * hands initWifiManager to a pool thread. That thread refreshes once, then starts a Timer that
 * refreshes again immediately and every 8 seconds after. Each refresh builds LocalAccessPoint
 * objects off the main thread from the WifiManager scan results, matched against saved
 * configurations. It then swaps them into accessPoints, sorts and redraws on the main thread.
 * Access points in the 5 GHz band are dimmed, sorted last and ignore taps. A tap on any other row
 * dismisses the dialog and passes that access point to the callback given to setListener.
 */
package com.huawei.smarthome.about.dialog;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.DeviceIdUtil;
import cafebabe.Logger4;
import cafebabe.TaskExecutor2;
import cafebabe.ValueCallback4;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import cafebabe.WifiUtils;

public class WifiSelectDialog extends BaseDialogFragment {
    public static final String TAG = WifiSelectDialog.class.getSimpleName();

    /**
     * Adds a 5 GHz flag. It is computed once from the scan result's frequency at construction, and
     * stays false when no scan result is given.
     */
    public static class LocalAccessPoint extends AccessPoint {
        public boolean is5GhzBand = false;

        public LocalAccessPoint(@NonNull ScanResult scanResult) {
            super(scanResult);
            if (scanResult != null) {
                is5GhzBand = isInFiveGhzRange(scanResult.frequency);
            }
        }

        public LocalAccessPoint(WifiConfiguration config, ScanResult result) {
            super(config, result);
            if (result != null) {
                is5GhzBand = isInFiveGhzRange(result.frequency);
            }
        }

        public boolean is5GHz() {
            return is5GhzBand;
        }

        /**
         * Both bounds are exclusive, in MHz: 5180 and 5745 count as 5 GHz, while 2437, 4900 and
         * 5900 do not.
         */
        public final boolean isInFiveGhzRange(int frequency) {
            return frequency > 4900 && frequency < 5900;
        }
    }

    public Context activityContext;

    public RecyclerView wifiListView;

    public WifiManager wifiManager;

    /**
     * Only changed on the main thread, inside the task posted by refreshAccessPoints; the adapter
     * reads it for the count and binding.
     */
    public List<LocalAccessPoint> accessPoints = new ArrayList<>();

    public WifiListAdapter wifiAdapter;

    /**
     * Created by startScanTimer, then cancelled and cleared by onDestroy, both under the dialog's
     * lock.
     */
    public Timer scanTimer;

    /**
     * Set once in onDestroy under the lock. startScanTimer checks it under the same lock, so no
     * timer starts after destruction even if initWifiManager finishes late on its pool thread.
     */
    private boolean isScanStopped = false;

    /**
     * Shared by every row holder; it dismisses the dialog before forwarding the chosen access
     * point.
     */
    public AccessPointListener accessPointListener = new AccessPointListener();

    public class AccessPointListener implements ValueCallback4<AccessPoint> {
        public ValueCallback4 target;

        @Override
        public void accept(AccessPoint t) {
            dismiss();
            if (target != null) {
                target.accept(t);
            }
        }

        public void setTarget(ValueCallback4 callback) {
            // Null and the callback already set are ignored, so the target can only be replaced,
            // never cleared.
            if (callback != null && callback != target) {
                this.target = callback;
            }
        }
    }

    public static class WifiViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by bindAccessPoint. The click handler reads it to decide whether the tap is allowed
         * and what to send.
         */
        public LocalAccessPoint accessPoint;

        public TextView ssidView;

        public ValueCallback4<AccessPoint> listener;

        public TextView securityView;

        public ImageView signalView;

        public View dividerView;

        public WifiViewHolder(@NonNull View itemView, @NonNull ValueCallback4<AccessPoint> callback) {
            super(itemView);
            ssidView = itemView.findViewById(R.id.hwlistpattern_text1);
            securityView = itemView.findViewById(R.id.hwlistpattern_text2);
            signalView = itemView.findViewById(R.id.hwlistpattern_icon_right);
            dividerView = itemView.findViewById(R.id.line_divide_list_top);
            this.listener = callback;
            itemView.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    // 5GHz 热点不可选择
                    if (accessPoint != null && accessPoint.is5GHz()) {
                        // The click is still recorded for analytics before returning, so blocked
                        // taps are counted too.
                        ViewClickInstrumentation.clickOnView(v);
                        return;
                    }
                    if (listener != null) {
                        listener.accept(accessPoint);
                    }
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }

        /**
         * Levels 0 to 4 map to icons of rising strength. Any other value is logged and falls back
         * to the full-strength icon.
         */
        public final int getWifiIconId(int signalLevel) {
            switch (signalLevel) {
                case 0:
                    return R.drawable.ic_wifi0;
                case 1:
                    return R.drawable.ic_wifi1;
                case 2:
                    return R.drawable.ic_wifi2;
                case 3:
                    return R.drawable.ic_wifi3;
                case 4:
                    return R.drawable.ic_wifi4;
                default:
                    Logger4.infoWithFile(true, TAG, "getWifiIconId signalLevel ", signalLevel);
                    return R.drawable.ic_wifi4;
            }
        }

        public final void bindSecurity(AccessPoint accessPoint) {
            // Security types 0 to 4 each pick a label, and for types 1 to 4 isConnectable chooses
            // the saved-network wording. Any other type leaves the label text unchanged.
            switch (accessPoint.getSecurityType()) {
                case 0:
                    securityView.setText(securityView.getContext().getString(R.string.add_device_open));
                    break;
                case 1:
                    if (accessPoint.isConnectable()) {
                        securityView.setText(securityView.getContext().getString(
                            R.string.add_device_saved_wep_security));
                    } else {
                        securityView.setText(securityView.getContext().getString(
                            R.string.add_device_wep_security));
                    }
                    break;
                case 2:
                    if (accessPoint.isConnectable()) {
                        securityView.setText(securityView.getContext().getString(
                            R.string.add_device_saved_wpa_security));
                    } else {
                        securityView.setText(securityView.getContext().getString(
                            com.huawei.smarthome.deviceadd.ui.R.string.add_device_wpa_security));
                    }
                    break;
                case 3:
                    if (accessPoint.isConnectable()) {
                        securityView.setText(securityView.getContext().getString(
                            R.string.add_device_saved_eap_security));
                    } else {
                        securityView.setText(securityView.getContext().getString(
                            R.string.add_device_eap_security));
                    }
                    break;
                case 4:
                    if (accessPoint.isConnectable()) {
                        securityView.setText(securityView.getContext().getString(
                            R.string.add_device_saved_sae_security));
                    } else {
                        securityView.setText(securityView.getContext().getString(
                            R.string.add_device_sae_security));
                    }
                    break;
                default:
                    break;
            }
        }

        public void bindAccessPoint(LocalAccessPoint accessPoint, boolean isLast) {
            if (accessPoint == null) {
                return;
            }
            this.accessPoint = accessPoint;
            ssidView.setText(accessPoint.getSsid());
            // calculateSignalLevel with 5 levels returns 0 to 4, which is exactly the range
            // getWifiIconId maps.
            int signalLevel = WifiManager.calculateSignalLevel(accessPoint.getSignalLevel(), 5);
            int wifiImageId = getWifiIconId(signalLevel);
            signalView.setImageResource(wifiImageId);
            if (accessPoint.is5GHz()) {
                securityView.setText(R.string.device_upgrade_network_5g_could_not_selected);
                // The 0.4 alpha on the texts matches image alpha 102 on the icon, since 102 / 255
                // = 0.4. The else branch restores 1.0 and 255 because holders are recycled.
                securityView.setAlpha(0.4f);
                ssidView.setAlpha(0.4f);
                signalView.setImageAlpha(102);
            } else {
                bindSecurity(accessPoint);
                securityView.setAlpha(1.0f);
                ssidView.setAlpha(1.0f);
                signalView.setImageAlpha(255);
            }
            if (isLast) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public class WifiListAdapter extends RecyclerView.Adapter<WifiViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
            if (holder == null) {
                return;
            }
            // Out-of-range positions are skipped, so the holder keeps its previous content.
            if (position >= 0 && position < accessPoints.size()) {
                holder.bindAccessPoint(accessPoints.get(position), position == accessPoints.size() - 1);
            }
        }

        @NonNull
        @Override
        public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = null;
            View view = null;
            // A large font scale selects a separate item layout; both branches attach the same
            // listener.
            if (DensityUtils2.isLargeFontScale()) {
                inflater = LayoutInflater.from(activityContext);
                view = inflater.inflate(R.layout.add_device_choose_other_wifi_list_item_big_font, parent, false);
            } else {
                inflater = LayoutInflater.from(activityContext);
                view = inflater.inflate(R.layout.add_device_choose_other_wifi_list_item, parent, false);
            }
            return new WifiViewHolder(view, accessPointListener);
        }

        @Override
        public int getItemCount() {
            return accessPoints.size();
        }
    }

    /**
     * Runs on initWifiManager's pool thread and locks the same dialog monitor as onDestroy. With a
     * delay of 0, the first timer run refreshes straight after the refresh initWifiManager just
     * did, then repeats every 8000 ms on the timer's own thread.
     */
    private synchronized void startScanTimer() {
        if (isScanStopped) {
            return;
        }
        scanTimer = new Timer();
        scanTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                refreshAccessPoints();
            }
        }, 0, 8000);
    }

    public final void initWifiManager() {
        // Runs on the pool thread started in initContentView; the system service is looked up
        // through the application context.
        Object object = activityContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (object instanceof WifiManager) {
            wifiManager = (WifiManager) object;
            refreshAccessPoints();
            startScanTimer();
        } else {
            Logger4.warnWithFile(true, TAG, "WifiManager is null");
            dismiss();
        }
    }

    /**
     * 5GHz 热点排在后面, 其余按信号强度从强到弱排序
     */
    public static int compareAccessPoints(LocalAccessPoint ap1, LocalAccessPoint ap2) {
        if (ap1.is5GHz() && !ap2.is5GHz()) {
            return 1;
        }
        if (!ap1.is5GHz() && ap2.is5GHz()) {
            return -1;
        }
        // Within the same band, a positive result puts ap2 first. Example: ap1 at 3 and ap2 at 7
        // gives 4, so ap2 sorts first.
        int data = ap2.getSignalLevel() - ap1.getSignalLevel();
        return data;
    }

    public final void sortAccessPoints() {
        // Collections.sort is stable, so points with the same band and level keep their
        // scan-result order.
        Collections.sort(accessPoints, (ap1, ap2) -> compareAccessPoints(ap1, ap2));
    }

    @Override
    public void init() {
        // Lets the base dialog size its container first, then fixes the list height at 320 dp
        // converted to pixels.
        updateContainerHeight();
        ViewGroup.LayoutParams lp = wifiListView.getLayoutParams();
        lp.height = DensityUtils2.dpToPx(320.0F);
        wifiListView.setLayoutParams(lp);
    }

    @Override
    public View initContentView() {
        activityContext = getActivity();
        View view = View.inflate(activityContext, R.layout.dialog_wifi_select, null);
        wifiListView = view.findViewById(R.id.wifi_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        wifiListView.setLayoutManager(layoutManager);
        wifiAdapter = new WifiListAdapter();
        wifiListView.setAdapter(wifiAdapter);
        // The WifiManager lookup and the first scan read run off the main thread. Their results
        // reach the list through the main-thread post in refreshAccessPoints.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                initWifiManager();
            }
        });
        return view;
    }

    @Override
    public void initListener() {
        if (okTextView != null) {
            okTextView.setVisibility(View.GONE);
        }
        if (cancelTextView != null) {
            cancelTextView.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    dismiss();
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        }
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }
    }

    public final void refreshAccessPoints() {
        // This list is read on a background thread, while accessPoints is cleared and refilled on
        // the main thread, right before the adapter is notified.
        List<ScanResult> results = wifiManager.getScanResults();
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        // A null result list becomes an empty one, so the posted task still runs and clears the
        // list that is shown.
        if (results == null) {
            results = new ArrayList<>();
        }
        Logger4.infoWithFile(true, TAG, "original ap size: ", results.size());
        List<LocalAccessPoint> updatedAccessPoints = new ArrayList<>();
        Iterator<ScanResult> i = results.iterator();
        while (i.hasNext()) {
            ScanResult result = i.next();
            if (result == null) {
                continue;
            }
            // When a matching saved configuration is found, the access point is built with the
            // two-argument constructor; otherwise only the scan result is used.
            WifiConfiguration config = WifiUtils.findConfigByScanResult(configuredNetworks, result);
            LocalAccessPoint accessPoint = null;
            if (config == null) {
                accessPoint = new LocalAccessPoint(result);
            } else {
                accessPoint = new LocalAccessPoint(config, result);
            }
            // Entries with a null or empty SSID are dropped.
            if (TextUtils.isEmpty(accessPoint.getSsid())) {
                continue;
            }
            updatedAccessPoints.add(accessPoint);
        }
        Logger4.infoWithFile(true, TAG, "ap size: ", updatedAccessPoints.size());
        // The points are built into a new local list, so the adapter's list is only touched on the
        // main thread, where the swap, sort and notify happen together.
        TaskExecutor2.postToMain(new Runnable() {
            @Override
            public void run() {
                accessPoints.clear();
                accessPoints.addAll(updatedAccessPoints);
                sortAccessPoints();
                wifiAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Locks the same monitor as the synchronized startScanTimer, so either the timer never
        // starts or it is cancelled here.
        synchronized (this) {
            isScanStopped = true;
            if (scanTimer != null) {
                scanTimer.cancel();
                scanTimer = null;
            }
        }
    }

    /**
     * A null callback is ignored.
     */
    public void setListener(ValueCallback4<AccessPoint> callback) {
        accessPointListener.setTarget(callback);
    }
}
