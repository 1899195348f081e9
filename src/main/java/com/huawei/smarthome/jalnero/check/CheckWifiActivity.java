/*
 * Runs a Wi-Fi coverage check screen for the network the phone is connected to. Once location
 * permission and a Wi-Fi connection are in place, it reads the SSID and band, starts a scan, and
 * counts visible networks per channel to decide the signal hint. Each tap on the start button adds
 * a numbered row and asks WifiChecker to evaluate. The result comes back through onResult, which
 * fills in that newest row. Rows are loaded from WifiTestHistoryStore, cut to the latest 10 and
 * saved on back. A network callback rescans when Wi-Fi connects and closes the screen when it is
 * lost.
 */
package com.huawei.smarthome.jalnero.check;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ClickUtil;
import cafebabe.DisabledFeatureChecker;
import cafebabe.HouseholdDataListener;
import cafebabe.ItemListHolder;
import cafebabe.JsonParser2;
import cafebabe.LocationPermissionChecker;
import cafebabe.LocationPermissionHelper;
import cafebabe.Logger2;
import cafebabe.SessionInfo;
import cafebabe.ToastHelper2;
import cafebabe.WifiChecker;
import cafebabe.WifiTestHistoryStore;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import jalnero.activity.BaseActivity2;
import jalnero.adapter2.CheckItemAdapter;

public class CheckWifiActivity extends BaseActivity2 implements HouseholdDataListener {
    /**
     * Used as the zero count returned by getOrDefault for a channel that has not been seen yet.
     */
    public static final int DEFAULT_INDEX = 0;

    private static final String TAG = "CheckWifiActivity";

    public WifiChecker scanner;

    public WifiManager wifiManager;

    public CheckItemAdapter adapter;

    public WifiScanReceiver wifiScanReceiver;

    public ConnectivityManager connectivityManager;

    public TextView connectNote;

    public RecyclerView recyclerView;

    public TextView connectWifiNote;

    public ImageView connectImage;

    public Button startButton;

    public TextView checkNote;

    /**
     * Channel of the last scan result whose SSID matched the connected one. It stays 0 when
     * nothing matched. Channel 0 is never a key in channelCounts, so the count lookup then gives
     * 0.
     */
    public int channel;

    /**
     * Holds the return value of startScan. It stops initWifiScan from starting a second scan, and
     * it gates WifiScanReceiver.
     */
    public boolean scanStarted;
    public boolean wifiConnected;

    /**
     * Set by handleScanResults from the channel count, or by onResult from the checker's result
     * when no hint was produced by a scan.
     */
    public boolean jamming;
    public String signalHint;
    public String frequencyDesc;
    public String ssid;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final WifiTestHistoryStore historyStore = new WifiTestHistoryStore();

    /**
     * Persisted history whose item list is replaced with resultItems after each result and saved
     * as JSON on back.
     */
    public ItemListHolder historyModel;

    /**
     * Rows shown in the list. The last element is the row created by the most recent button tap,
     * and onResult fills it in.
     */
    public final ArrayList<SessionInfo> resultItems = new ArrayList<>(10);

    /**
     * Number of scan results per channel number. The key -1 collects frequencies outside both
     * handled bands.
     */
    public final HashMap<Integer, Integer> channelCounts = new HashMap<>(10);

    public final WifiNetworkCallback networkCallback = new WifiNetworkCallback();

    @Override
    public final void initViews() {
        Logger2.writeLog(TAG, Log.DEBUG, "initData");
        // The checker receives wifiManager as it is at this moment and reports back to this
        // activity through onResult.
        scanner = new WifiChecker(wifiManager, this);
        boolean hasPermission = LocationPermissionChecker.hasLocationPermission();
        if (hasPermission) {
            Logger2.writeLog(TAG, Log.DEBUG, "requestLocation location Service is already enabled");
            initWifiScan();
        } else {
            Logger2.writeLog(TAG, Log.DEBUG, "no location permission");
            // Without permission the scan is deferred. onRequestPermissionsResult calls
            // initWifiScan once the user answers.
            LocationPermissionHelper.requestLocationPermission(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new DisabledFeatureChecker()::isEnabled);
        }
    }

    @Override
    public final void initData() {
        // Views must be bound before updateNoteView or the click handler touch them.
        bindViews();
        historyModel = historyStore.getWifiTestHistory();
        // A missing stored history falls back to an empty holder, so later code can read
        // historyModel without a null check.
        if (historyModel == null) {
            Logger2.logWarn(TAG, "initRecycleView historyCheckModel init");
            historyModel = new ItemListHolder();
        }
        recyclerView = findViewById(R.id.checkRecyclerView);
        adapter = new CheckItemAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (historyModel.getItems() != null) {
            resultItems.addAll(historyModel.getItems());
            adapter.setItems(resultItems);
        }
        wifiScanReceiver = new WifiScanReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Registered here and unregistered in onDestroy.
        registerReceiver(wifiScanReceiver, intentFilter);
        Object wifiService = getSystemService(Context.WIFI_SERVICE);
        if (wifiService instanceof WifiManager) {
            // If the service is not a WifiManager, the field stays null and initWifiScan returns
            // early.
            wifiManager = (WifiManager) wifiService;
        }
        Object service = getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            NetworkRequest request = builder.build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
            NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Seeds the connected flag from the current state, so initWifiScan can proceed before
            // the callback fires.
            wifiConnected = info != null && info.isConnected();
        }
    }

    @SuppressLint("MissingPermission")
    public final void initWifiScan() {
        Logger2.writeLog(TAG, Log.DEBUG, "initWifiScan:");
        if (wifiManager == null) {
            Logger2.writeLog(TAG, Log.WARN, "initWifiScan wifiManager null");
            return;
        }
        // A scan needs Wi-Fi enabled, a connection, and no scan already started. Otherwise the
        // not-connected note and toast are shown.
        if (wifiManager.isWifiEnabled() && wifiConnected && !scanStarted) {
            updateNoteView(true);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                Logger2.writeLog(TAG, Log.WARN, "initCurrentSsid wifiInfo null");
            } else {
                if (!TextUtils.isEmpty(wifiInfo.getSSID())) {
                    // getSSID returns the name wrapped in double quotes. They are stripped so it
                    // can be compared with the unquoted ScanResult.SSID.
                    ssid = wifiInfo.getSSID().replace("\"", "");
                }
                int frequency = wifiInfo.getFrequency();
                Logger2.logInfoArgs(TAG, "frequency:", frequency);
                // 2412–2472 MHz is labelled 2.4GHz and 5180–5825 MHz is labelled 5GHz. Any other
                // frequency leaves frequencyDesc unchanged.
                if (frequency >= 2412 && frequency <= 2472) {
                    frequencyDesc = String.format(getString(R.string.jalnero_coverage_check_connect_frequency),
                        "2.4GHz");
                } else if (frequency >= 5180 && frequency <= 5825) {
                    frequencyDesc = String.format(getString(R.string.jalnero_coverage_check_connect_frequency),
                        "5GHz");
                }
            }
            scanStarted = wifiManager.startScan();
            Logger2.logInfoArgs(TAG, "startScanChannel isStartScanResult:", scanStarted);
            // If startScan refuses, no broadcast will follow, so the cached results are processed
            // at once. scanStarted stays false, so a later call can retry.
            if (!scanStarted) {
                handleScanResults();
            }
        } else {
            updateNoteView(false);
        }
    }

    @SuppressLint("MissingPermission")
    public final void handleScanResults() {
        Logger2.writeLog(TAG, Log.DEBUG, "handleWifiScanResult");
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) {
            Logger2.writeLog(TAG, Log.WARN, "handleWifiScanResult results null");
            return;
        }
        Logger2.logInfoArgs(TAG, "handleWifiScanResult", results.size());
        // Counts start fresh on each call, so a rescan does not add to the previous totals.
        channelCounts.clear();
        for (ScanResult scanResult : results) {
            if (scanResult == null) {
                continue;
            }
            // Map the frequency to a channel number; -1 for frequencies outside the known bands
            int frequency = scanResult.frequency;
            // For example, 2437 MHz gives (2437−2412)/5+1 = 6, and 5180 MHz gives (5180−5000)/5 =
            // 36.
            int channel = -1;
            if (frequency >= 2412 && frequency <= 2472) {
                channel = (frequency - 2412) / 5 + 1;
            } else if (frequency >= 5180 && frequency <= 5825) {
                channel = (frequency - 5000) / 5;
            }
            int value = channelCounts.getOrDefault(channel, DEFAULT_INDEX);
            channelCounts.put(channel, value + 1);
            // When several access points share the connected SSID, the last one in the list
            // decides the channel.
            if (TextUtils.equals(scanResult.SSID, ssid)) {
                this.channel = channel;
            }
        }
        // After the loop, channel refers to the field, not the loop variable.
        int channelCount = channelCounts.getOrDefault(channel, DEFAULT_INDEX);
        Logger2.logInfoArgs(TAG, "handleWifiScanResult channelCount:", channelCount);
        // The jamming flag is true when the channel holds 5 or fewer results. For example, a count
        // of 6 gives false and selects the strong-signal hint.
        jamming = !(channelCount > 5);
        signalHint = getString(jamming ? R.string.jalnero_coverage_check_signal_jam_none :
            R.string.wifi_skill_signal_strong_hint);
    }

    private void startCoverageCheck(View unused) {
        // Repeated rapid taps are ignored, so one tap adds one row.
        if (ClickUtil.isFastClick()) {
            return;
        }
        SessionInfo otaInfo = new SessionInfo();
        String position = getString(R.string.jalnero_coverage_check_positon);
        int index = 0;
        // Find the first position name not already used by an existing item
        while (true) {
            // The candidate number starts at the row count plus one. For example, with 2 rows
            // where one is already named with 3, index becomes 1 and the name with 4 is tried. The
            // loop ends because each retry yields a new number.
            String newPosition = String.format(position, resultItems.size() + index + 1);
            boolean isDuplicate = false;
            for (SessionInfo result : resultItems) {
                if (result == null) {
                    continue;
                }
                String account = result.accountId;
                if (TextUtils.equals(account, newPosition)) {
                    isDuplicate = true;
                    index++;
                    break;
                }
            }
            if (isDuplicate) {
                continue;
            }
            otaInfo.setAccountId(newPosition);
            otaInfo.setVisible(true);
            // The band text from initWifiScan is stored as the row's token. It is null if the
            // frequency was outside both bands.
            otaInfo.setToken(frequencyDesc);
            resultItems.add(otaInfo);
            adapter.setItems(resultItems);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            connectNote.setVisibility(View.GONE);
            connectImage.setVisibility(View.GONE);
            checkNote.setVisibility(View.VISIBLE);
            startButton.setText(getString(R.string.jalnero_coverage_checking));
            // Starts the evaluation. Its outcome arrives asynchronously in onResult, which fills
            // the row added just above.
            scanner.evaluateWifi();
            break;
        }
    }

    public final void updateNoteView(boolean hasStarted) {
        Logger2.logInfoArgs(TAG, "initPageNoteView", hasStarted);
        if (!hasStarted) {
            // The toast appears only when the check cannot start yet.
            ToastHelper2.showToastResId(this, R.string.jalnero_coverage_check_connect_note);
        }
        connectNote.setVisibility(hasStarted ? View.VISIBLE : View.GONE);
        connectWifiNote.setVisibility(hasStarted ? View.GONE : View.VISIBLE);
        startButton.setVisibility(hasStarted ? View.VISIBLE : View.GONE);
        // The empty-state note shows only while there are no rows.
        findViewById(R.id.checkNoteLayout).setVisibility(resultItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void bindViews() {
        connectNote = findViewById(R.id.checkConnectNote);
        connectWifiNote = findViewById(R.id.checkConnectWifiNote);
        connectImage = findViewById(R.id.checkConnectImage);
        checkNote = findViewById(R.id.checkNote);
        startButton = findViewById(R.id.startCheckButton);
        // Wires the start button to startCoverageCheck.
        startButton.setOnClickListener(this::startCoverageCheck);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Keep only the latest 10 history entries
            if (historyModel.items != null && historyModel.items.size() > 10) {
                historyModel.items = historyModel.items.subList(historyModel.items.size() - 10,
                    historyModel.items.size());
            }
            // Saved under the same key before the default back handling runs.
            historyStore.putString("wifi_test_history_key", JsonParser2.toJson(historyModel));
        }

        // Calling super keeps normal key handling, including the back key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackClick(View view) {
        // Keep only the latest 10 history entries
        if (historyModel.items != null && historyModel.items.size() > 10) {
            historyModel.items = historyModel.items
                .subList(historyModel.items.size() - 10, historyModel.items.size());
        }
        historyStore.putString("wifi_test_history_key", JsonParser2.toJson(historyModel));
        // Triggers the normal back navigation after the history has been saved.
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending work on the checker's handler so it does not call back into a
        // destroyed activity.
        scanner.handler.removeCallbacksAndMessages(null);
        unregisterReceiver(wifiScanReceiver);
        mainHandler.removeCallbacksAndMessages(null);
        // The callback was registered only when the connectivity service was available.
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3000 identifies the location request issued from initViews.
        if (requestCode == 3000) {
            LocationPermissionHelper.dismissLocationDialog();
            // Runs whether or not permission was granted. initWifiScan itself only needs the
            // manager and a connection.
            initWifiScan();
            boolean hasPermission = LocationPermissionChecker.hasLocationPermission();
            if (!hasPermission) {
                SharedPreferences sharedPref = JalneRoSdk.getInstance().mAppContext == null
                    ? null
                    : JalneRoSdk.getInstance().mAppContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
                if (sharedPref != null) {
                    // When permission is still missing, a flag is written to the "SmartHome"
                    // preferences. commit writes synchronously.
                    sharedPref.edit().putString("location_permission_tag", "true").commit();
                }
            }
        }
    }

    @Override
    public final void onResult(int type, Object instance2) {
        SessionInfo otaInfo = (SessionInfo) instance2;
        // A null result leaves the pending row unchanged.
        if (otaInfo == null) {
            Logger2.logError(TAG, "wifiInfo onResult null");
            return;
        }
        int latestIndex = resultItems.size() - 1;
        // Assumes startCoverageCheck already added a row, so resultItems is not empty.
        SessionInfo latest = resultItems.get(latestIndex);
        latest.setVisible(false);
        latest.setUserName(otaInfo.getUserName());
        latest.setHomeId(otaInfo.getHomeId());
        latest.setNickname(otaInfo.getNickname());
        latest.setAvatarUrl(otaInfo.getAvatarUrl());
        latest.setEnabled(otaInfo.isEnabled());
        // The completion time is stored through setPhone as "yyyy-MM-dd HH:mm:ss".
        latest.setPhone(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        // Falls back to the checker's result when no scan produced a hint: isLogin false means
        // jamming true.
        if (TextUtils.isEmpty(signalHint)) {
            Logger2.logInfo(TAG, "set jamming by intensity");
            jamming = !otaInfo.isLogin();
            signalHint = getString(jamming ? R.string.jalnero_coverage_check_signal_jam_none :
                R.string.wifi_skill_signal_strong_hint);
        }
        latest.setRegion(signalHint);
        latest.setAdmin(jamming);
        adapter.setItems(resultItems);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // Points the history at the current rows so the next back press persists this result.
        historyModel.setItems(resultItems);
        startButton.setText(getString(R.string.jalnero_coverage_check_start));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_layout_note;
    }

    @Override
    public final View getInsetsTargetView() {
        return findViewById(R.id.home_main_title_bar);
    }

    public final class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger2.writeLog(TAG, Log.WARN, "onReceive intent null");
                return;
            }
            String action = intent.getAction();
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                // Broadcasts for scans this activity did not start are ignored.
                if (scanStarted) {
                    handleScanResults();
                }
            }
        }
    }

    final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public final void onAvailable(Network network) {
            super.onAvailable(network);
            Logger2.writeLog(TAG, Log.DEBUG, "Network available");
            if (!wifiConnected) {
                wifiConnected = true;
                // onAvailable is not called on the UI thread, and initWifiScan updates views, so
                // the rescan is posted to the UI thread. It runs only on a change from
                // disconnected to connected.
                runOnUiThread(this::rescan);
            }
        }

        @Override
        public final void onLost(Network network) {
            super.onLost(network);
            Logger2.writeLog(TAG, Log.WARN, "action isConnectWifi onLost");
            // Losing the Wi-Fi network closes the screen without saving history.
            finish();
        }

        private void rescan() {
            initWifiScan();
        }
    }
}
