/*
 * Shows the nearby Wi-Fi networks split into a 2.4 GHz list and a 5 GHz list, and returns the
 * network the user picks to the calling screen. onResume and a repeating timer both call
 * refreshWifiList, which reaches initData. initData clears the two shared lists, reads the latest
 * scan results and saved networks, and routes each result through processScanResults and
 * addAccessPoint. updateAccessPointLists then sorts and deduplicates the lists, chooses which
 * cards to show and pushes the lists into lazily created adapters. A tap goes through
 * selectAccessPoint, which either shows a warning toast, sends the user to system Wi-Fi settings,
 * or finishes with the chosen point. The timer started in onCreate runs until onDestroy cancels
 * it.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ActivityStarter;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.StringUtils3;
import cafebabe.WifiUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.adapter.WifiConnectAdapter;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import cafebabe.DensityUtils2;

public class WifiConnectActivity extends AddDeviceBaseActivity {
    public static final String logTag = "WifiConnectActivity";

    /**
     * Both list views are looked up again on every setupRecyclerViews call, so these references
     * follow the current layout after a configuration change.
     */
    public HwRecyclerView recyclerView2Dot4G;
    public HwRecyclerView recyclerView5G;

    public WifiManager wifiManager;
    /**
     * Snapshot of the current connection taken in initData and read by addAccessPoint to find the
     * connected network, so it must be set before processScanResults runs.
     */
    public WifiInfo connectionInfo;
    public Context appContext;

    /**
     * Both lists are created on first use in clearAccessPointLists and then cleared and refilled
     * in place on every refresh; the same list objects are handed to the adapters at each update.
     */
    public List<AccessPoint> apList2Dot4G;
    public List<AccessPoint> apList5G;

    public WifiConnectAdapter adapter2Dot4G;
    public WifiConnectAdapter adapter5G;

    /**
     * Both flags come from intent extras in readSupportFlags and stay false when the extra is
     * absent. support5G controls whether a 5 GHz pick is allowed and whether the list titles are
     * rewritten; supportWpa3 decides whether security type 4 entries are disabled.
     */
    public boolean support5G = false;
    public boolean supportWpa3 = false;

    public RelativeLayout noWifiLayout;
    public TextView noWifiText;
    public ImageView noWifiImage;
    public View titleView2Dot4G;
    public View titleView5G;
    public HwAppBar appBar;

    public HwSwipeRefreshLayout refreshLayout;
    public RelativeLayout card2Dot4G;
    public RelativeLayout card5G;
    /**
     * Periodic rescan timer; it runs on its own thread until onDestroy cancels it.
     */
    public Timer scanTimer;
    public TextView noWifiPermissionText;

    /**
     * The type argument identifies the source list: 0 is the value given to the 2.4 GHz adapter
     * and 1 the value given to the 5 GHz adapter, so any non-zero type is read from the 5 GHz
     * adapter at that position.
     */
    public WifiConnectAdapter.OnItemClickListener2 itemClickListener = new WifiConnectAdapter.OnItemClickListener2() {
        @Override
        public void onItemClick(View view, int type, int position) {
            if (type == 0) {
                AccessPoint ap24 = adapter2Dot4G.getAccessPoint(position);
                selectAccessPoint(ap24);
            } else {
                AccessPoint ap5 = adapter5G.getAccessPoint(position);
                selectAccessPoint(ap5);
            }
        }

        @Override
        public void onItemLongClick(View view, int type) {
            // 长按暂不处理
        }
    };

    @Override
    public String getSupportRegion() {
        // Pipe-separated list of region keys in which this screen is offered.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is kept as the context used later by the button layout listener.
        appContext = this;
        setContentView(R.layout.add_device_wifi_selectlist);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));

        // 标题栏
        initTitleView();
        // 无wifi展示和刷新监听
        initNoWifiLayout();
        // 连接其他wifi按钮及监听
        initConnectButton();

        // The Wi-Fi service is taken from the application context rather than the activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The first tick comes 2000 ms later, so the view setup below is finished before any
        // timer-driven refresh touches the views.
        startScanTimer();
        // 是否支持5G和WPA3配网
        readSupportFlags();
        // 列表外层卡片
        setupCardLayouts();
        // 下拉刷新控件
        setupRefreshLayout();

        // 列表相关控件初始化
        setupRecyclerViews();
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a configuration change the card margins and list views are set up again, but the
        // existing adapters and lists are kept and only asked to redraw.
        setupCardLayouts();
        setupRecyclerViews();
        LayoutSizeUtil.setPaddingDefault(appBar);
        if (adapter2Dot4G != null) {
            adapter2Dot4G.notifyDataSetChanged();
        }
        if (adapter5G != null) {
            adapter5G.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen becomes visible the location switch is checked before scanning.
        refreshWifiList(true);
        LogUtil4.infoWithFile(true, logTag, "onResume end");
    }

    /**
     * With needCheckSwitch false (timer ticks and pull-to-refresh) the scan runs directly; with
     * true it runs only when the location switch is on, otherwise a dialog asking to enable it is
     * shown and the lists are left as they are.
     */
    public final void refreshWifiList(boolean needCheckSwitch) {
        if (!needCheckSwitch) {
            initData();
            return;
        }
        if (isLocationSwitchOn()) {
            initData();
        } else {
            LogUtil4.infoWithFile(true, logTag, "location switch not enabled");
            showLocationSwitchDialog(getString(R.string.add_device_location_switch_dialog_msg));
        }
    }

    public final void initConnectButton() {
        HwButton button = findViewById(R.id.link_other_wifi);
        if (CustCommUtil.isDomesticVersion()) {
            button.setText(R.string.deviceadd_ui_sdk_connection_other_wifi);
        } else {
            button.setText(R.string.deviceadd_ui_sdk_connection_other_wifi_oversea);
        }

        // Under a large font scale the button gets 8 dp of vertical padding so the enlarged text
        // has room.
        if (LayoutSizeUtil.isLargeFontScale()) {
            button.setPadding(0, LayoutSizeUtil.dpToPx(8.0F), 0, LayoutSizeUtil.dpToPx(8.0F));
        }
        ViewTreeObserver vto = button.getViewTreeObserver();
        // The listener sizes the button after layout and then removes itself.
        vto.addOnGlobalLayoutListener(new LinkOtherWifiLayoutListener(button));

        button.setOnClickListener(new LinkOtherWifiOnClickListener());
    }

    private void initTitleView() {
        appBar = findViewById(R.id.wifi_select_title);
        noWifiText = findViewById(R.id.no_wifi_text);
        noWifiPermissionText = findViewById(R.id.no_wifi_permission);

        // The domestic and overseas builds use different title and permission-hint strings.
        if (CustCommUtil.isDomesticVersion()) {
            appBar.setTitle(R.string.add_device_outh_title);
            noWifiPermissionText.setText(R.string.deviceadd_ui_sdk_no_wlan_tips2);
        } else {
            appBar.setTitle(R.string.switch_wlan_failure_tiile);
            noWifiPermissionText.setText(R.string.deviceadd_ui_sdk_no_wifi_tips2);
        }

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        LayoutSizeUtil.setPaddingDefault(appBar);
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(appBar);
        }
    }

    public final void initNoWifiLayout() {
        noWifiLayout = findViewById(R.id.no_wifi_layout);
        noWifiImage = findViewById(R.id.no_wifi_image);
        updateView(noWifiImage);
        // Tapping the empty state opens system Wi-Fi settings and finishes with result code 1 when
        // Wi-Fi is off; otherwise it rescans with the location check. wifiManager is assigned
        // after this listener is set, hence the null check.
        noWifiLayout.setOnClickListener(
            v -> {
                if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    ActivityStarter.getInstance().startActivityFromBase(WifiConnectActivity.this, intent);
                    setResult(1, intent);
                    finish();
                } else {
                    refreshWifiList(true);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        );
    }

    private void setupCardLayouts() {

        card2Dot4G = findViewById(R.id.recyclerview2Dot4GCard);
        LayoutSizeUtil.setMarginsAlt(card2Dot4G, 12, 2);

        card5G = findViewById(R.id.recyclerview5GCard);
        LayoutSizeUtil.setMarginsAlt(card5G, 12, 2);

    }

    private void setupRefreshLayout() {
        refreshLayout = findViewById(R.id.wifi_pull_down_refresh_layout);
        // Nested scrolling is turned off and the content view is registered so the pull-to-refresh
        // gesture drives MyCallBack.
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setContentView(findViewById(R.id.swipe_refresh_content));
        refreshLayout.setCallback(new MyCallBack());
    }

    /**
     * Clearing first keeps entries from an earlier scan from mixing with the new ones. startScan
     * only requests a scan, so getScanResults returns the latest results already available; later
     * timer ticks pick up newer results. The refresh animation is ended in every case, even when
     * wifiManager is null.
     */
    private void initData() {
        clearAccessPointLists();
        if (wifiManager != null) {
            wifiManager.startScan();
            connectionInfo = wifiManager.getConnectionInfo();
            List<ScanResult> scanResults = wifiManager.getScanResults();
            List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
            // A null list of saved networks is treated like an empty scan and shows the empty
            // state even when scan results exist.
            if (scanResults == null || scanResults.isEmpty() || configs == null) {
                showNoWifiState();
            } else {
                processScanResults(scanResults, configs);
                updateAccessPointLists();
            }
        }
        if (refreshLayout != null) {
            refreshLayout.startFinishRefreshingAnim();
        }
    }

    /**
     * Each non-null result is routed by frequency. For example, 2412 MHz goes to the 2.4 GHz list,
     * 5180 MHz goes to the 5 GHz list, and 5955 MHz matches neither band and is dropped.
     */
    public final void processScanResults(@NonNull List<ScanResult> scanResults, @NonNull List<WifiConfiguration> configs) {
        for (ScanResult result : scanResults) {
            if (result == null) {
                continue;
            }
            int frequency = result.frequency;
            // When a saved configuration matches the result, the access point is built from both
            // so it carries the stored settings.
            WifiConfiguration wifiConfiguration = WifiUtils.findConfigByScanResult(configs, result);
            if (is2Dot4GHz(frequency)) {
                addAccessPoint(wifiConfiguration, result, apList2Dot4G);
            } else if (is5GHz(frequency)) {
                addAccessPoint(wifiConfiguration, result, apList5G);
            }
        }
    }

    public final void addAccessPoint(WifiConfiguration wifiConfiguration, ScanResult result, List<AccessPoint> apList) {
        AccessPoint accessPoint;
        if (wifiConfiguration != null) {
            accessPoint = new AccessPoint(wifiConfiguration, result);
        } else {
            accessPoint = new AccessPoint(result);
        }

        StringUtils3.maskText(result.SSID);

        // Entries whose SSID is empty are logged and never added to a list.
        if (TextUtils.isEmpty(accessPoint.getSsid())) {
            LogUtil4.warnWithFile(true, logTag, "accessPoint getSsid returns null.");
            return;
        }
        // The device's own network stays in the list but is marked unavailable; selectAccessPoint
        // checks it again and rejects it.
        if (accessPoint.isDeviceSsid()) {
            accessPoint.setIsAvailableAp(false);
        }
        int security = accessPoint.getSecurityType();
        LogUtil4.infoWithFile(true, logTag, "security", security);

        // Enterprise networks (type 3), and WPA3 networks (type 4) when WPA3 is not supported, are
        // listed but marked unavailable.
        if (isEnterprise(accessPoint, security) || isWpa3Blocked(security)) {
            accessPoint.setIsAvailableAp(false);
        }
        // connectionInfo is read without a null check, so this method relies on initData having
        // set it. Every result whose SSID matches the connected one goes to the front of the list;
        // only the exact BSSID match gets a status, 0 when the supplicant is DISCONNECTED and 4 in
        // any other state.
        if (WifiUtils.isSameSsid(connectionInfo.getSSID(), result.SSID)) {
            if (WifiUtils.isSameSsid(connectionInfo.getBSSID(), result.BSSID)) {
                switch (connectionInfo.getSupplicantState()) {
                    case DISCONNECTED:
                        accessPoint.setApStatus(0);
                        break;
                    default:
                        accessPoint.setApStatus(4);
                        break;
                }
            }
            apList.add(0, accessPoint);
        } else {
            apList.add(accessPoint);
        }
    }

    /**
     * Both bounds are exclusive: 2412 gives true, while 2400 and 2500 give false.
     */
    public final boolean is2Dot4GHz(int frequency) {
        return frequency > 2400 && frequency < 2500;
    }

    /**
     * Both bounds are exclusive: 5180 gives true, while 4900 and 5900 give false.
     */
    public final boolean is5GHz(int frequency) {
        return frequency > 4900 && frequency < 5900;
    }

    /**
     * Only the security code decides this; type 3 counts as enterprise.
     */
    public final boolean isEnterprise(AccessPoint accessPoint, int security) {
        return security == 3;
    }

    /**
     * Type 4 is blocked only when the caller did not report WPA3 support.
     */
    public final boolean isWpa3Blocked(int security) {
        return security == 4 && !supportWpa3;
    }

    /**
     * Sorting runs before the emptiness checks so both lists are final when the layout is chosen.
     * Retitling happens only when both lists have entries; the 5 GHz-only case sets its own title
     * in showOnly5GList.
     */
    public final void updateAccessPointLists() {
        sortAndDeduplicate(apList2Dot4G);
        sortAndDeduplicate(apList5G);

        if (noAccessPoints()) {
            showNoWifiState();
        } else if (apList2Dot4G.isEmpty()) {
            showOnly5GList();
        } else if (apList5G.isEmpty()) {
            showOnly2Dot4GList();
        } else {
            updateTitleTexts();
            showBothLists();
        }
    }

    /**
     * A TreeSet keyed on SSID both sorts and deduplicates. TreeSet.add ignores an element that
     * compares equal to one already present, so for each SSID the first entry in list order is
     * kept; for the connected SSID that is the last matching result added, because each one was
     * inserted at index 0. The output order is case-sensitive String order, so "Home" comes before
     * "home".
     */
    public final void sortAndDeduplicate(List<AccessPoint> apList) {
        Comparator<AccessPoint> cmp = new Comparator<AccessPoint>() {
            @Override
            public int compare(AccessPoint o1, AccessPoint o2) {
                // A null element compares equal to anything, so at most one null survives and it
                // may stand in for another entry.
                if (o1 == null || o2 == null) {
                    return 0;
                }
                return o1.getSsid().compareTo(o2.getSsid());
            }
        };
        Set<AccessPoint> ts = new TreeSet<>(cmp);
        ts.addAll(apList);
        apList.clear();
        apList.addAll(ts);
    }

    public final boolean noAccessPoints() {
        return apList2Dot4G.isEmpty() && apList5G.isEmpty();
    }

    /**
     * Each band's views are hidden only when its list view and the refresh layout exist. On API
     * level R and below one tip is shown; on newer releases a second line with the permission hint
     * is also shown.
     */
    public final void showNoWifiState() {
        if (noWifiLayout != null && recyclerView2Dot4G != null && refreshLayout != null) {
            recyclerView2Dot4G.setVisibility(View.GONE);
            titleView2Dot4G.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
            refreshLayout.setScrollView(noWifiLayout);
        }
        if (noWifiLayout != null && recyclerView5G != null && refreshLayout != null) {
            recyclerView5G.setVisibility(View.GONE);
            titleView5G.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
            refreshLayout.setScrollView(noWifiLayout);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            noWifiPermissionText.setVisibility(View.GONE);
            noWifiText.setText(R.string.deviceadd_ui_sdk_no_wifi_tips);
        } else {
            noWifiPermissionText.setVisibility(View.VISIBLE);
            noWifiText.setText(R.string.deviceadd_ui_sdk_no_wifi_tips1);
        }
    }

    /**
     * The 5 GHz views are hidden without null checks, so this relies on setupRecyclerViews having
     * run; pull-to-refresh then follows the 2.4 GHz list.
     */
    public final void showOnly2Dot4GList() {
        recyclerView5G.setVisibility(View.GONE);
        titleView5G.setVisibility(View.GONE);
        card5G.setVisibility(View.GONE);
        if (noWifiLayout != null) {
            noWifiLayout.setVisibility(View.GONE);
        }
        if (recyclerView2Dot4G != null && refreshLayout != null) {
            recyclerView2Dot4G.setVisibility(View.VISIBLE);
            titleView2Dot4G.setVisibility(View.VISIBLE);
            card2Dot4G.setVisibility(View.VISIBLE);
            refreshLayout.setScrollView(recyclerView2Dot4G);
        }
        updateAdapter2Dot4G();
    }

    public final void showOnly5GList() {
        recyclerView2Dot4G.setVisibility(View.GONE);
        titleView2Dot4G.setVisibility(View.GONE);
        card2Dot4G.setVisibility(View.GONE);
        if (noWifiLayout != null) {
            noWifiLayout.setVisibility(View.GONE);
        }
        if (recyclerView5G != null && refreshLayout != null) {
            recyclerView5G.setVisibility(View.VISIBLE);
            titleView5G.setVisibility(View.VISIBLE);
            card5G.setVisibility(View.VISIBLE);
            refreshLayout.setScrollView(recyclerView5G);
        }
        // The 5 GHz title is replaced only when the caller reports 5 GHz support.
        if (support5G) {
            TextView text = findViewById(R.id.wifi_list_title_text_5G);
            text.setText(R.string.add_device_5g_only_title);
        }
        updateAdapter5G();
    }

    /**
     * Besides the titles, this refreshes both adapters; showBothLists only changes visibility.
     */
    public final void updateTitleTexts() {
        if (support5G) {
            TextView text2Dot4G = findViewById(R.id.wifi_list_title_text_2Dot4G);
            TextView text5G = findViewById(R.id.wifi_list_title_text_5G);
            text2Dot4G.setText(R.string.add_device_2g_only_title);
            text5G.setText(R.string.add_device_5g_only_title);
        }
        updateBothAdapters();
    }

    public final void updateBothAdapters() {
        updateAdapter2Dot4G();
        updateAdapter5G();
    }

    public final void showBothLists() {
        if (noWifiLayout != null) {
            noWifiLayout.setVisibility(View.GONE);
        }
        if (recyclerView2Dot4G != null && refreshLayout != null) {
            recyclerView2Dot4G.setVisibility(View.VISIBLE);
            titleView2Dot4G.setVisibility(View.VISIBLE);
            card2Dot4G.setVisibility(View.VISIBLE);
            refreshLayout.setScrollView(recyclerView2Dot4G);
        }
        if (recyclerView5G != null && refreshLayout != null) {
            recyclerView5G.setVisibility(View.VISIBLE);
            titleView5G.setVisibility(View.VISIBLE);
            card5G.setVisibility(View.VISIBLE);
            // Both lists are visible here, but the 5 GHz list is set last, so it is the one
            // pull-to-refresh follows.
            refreshLayout.setScrollView(recyclerView5G);
        }
    }

    /**
     * The lists are created on first use and cleared afterwards, so the adapters keep pointing at
     * the same objects.
     */
    public final void clearAccessPointLists() {
        if (apList2Dot4G != null) {
            apList2Dot4G.clear();
        } else {
            apList2Dot4G = new ArrayList<>();
        }

        if (apList5G != null) {
            apList5G.clear();
        } else {
            apList5G = new ArrayList<>();
        }
    }

    private void readSupportFlags() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both flags are read through the SafeIntent wrapper with false as the default.
            SafeIntent safeIntent = new SafeIntent(intent);
            boolean support5Gp = safeIntent.getBooleanExtra("isSupport5G", false);
            boolean supportWpa3p = safeIntent.getBooleanExtra("isSupportWPA3", false);
            support5G = support5Gp;
            supportWpa3 = supportWpa3p;
        }
    }

    /**
     * Runs from onCreate and again on every configuration change. Both lists share one scrollbar
     * view, and each call installs a new LinearLayoutManager.
     */
    public final void setupRecyclerViews() {

        recyclerView2Dot4G = findViewById(R.id.recyclerview);
        HwScrollbarView scrollBarView = findViewById(R.id.scrollbar);
        HwScrollbarHelper.bindRecyclerView(recyclerView2Dot4G, scrollBarView);
        recyclerView2Dot4G.setLayoutManager(new LinearLayoutManager(this));

        titleView2Dot4G = findViewById(R.id.wifi_list_title_2Dot4G);
        LayoutSizeUtil.setMarginsAlt(titleView2Dot4G, 12, 2);

        titleView5G = findViewById(R.id.wifi_list_title_5G);
        LayoutSizeUtil.setMarginsAlt(titleView5G, 12, 2);

        // Only under a large font scale are the title bars given wrap-content height and new text
        // margins.
        if (LayoutSizeUtil.isLargeFontScale()) {
            adjustTitle2Dot4G();
            adjustTitle5G();
        }

        recyclerView5G = findViewById(R.id.recyclerview_5G);
        HwScrollbarHelper.bindRecyclerView(recyclerView5G, scrollBarView);
        recyclerView5G.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void adjustTitle2Dot4G() {
        resetViewHeight(titleView2Dot4G);
        TextView title = findViewById(R.id.wifi_list_title_text_2Dot4G);
        adjustTitleLayoutParams(title);
    }

    public final void adjustTitle5G() {
        resetViewHeight(titleView5G);
        TextView title = findViewById(R.id.wifi_list_title_text_5G);
        adjustTitleLayoutParams(title);
    }

    public final void adjustTitleLayoutParams(TextView title) {
        ViewGroup.LayoutParams params = title.getLayoutParams();
        LayoutSizeUtil.setVerticalMargins(params, 16, 4);
    }

    public final void resetViewHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views without layout params are left unchanged.
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    /**
     * Checks run in this order: an invalid SSID, then a 5 GHz pick without 5 GHz support, then the
     * device's own network, then enterprise or blocked WPA3, then Wi-Fi switched off. Each failing
     * check shows a toast after 1000 ms. For example, a 5180 MHz point with support5G false only
     * shows the 5 GHz warning and nothing else happens.
     */
    public final void selectAccessPoint(AccessPoint accessPoint) {
        if (accessPoint != null) {
            if (!accessPoint.isSsidValid()) {
                ToastUtil.showToastWithDelay(this,
                    getString(R.string.deviceadd_ui_sdk_add_device_device_wifi_warn_eap),
                    1000);
                return;
            }
            ScanResult result = accessPoint.getResult();
            if (result != null && is5GHz(result.frequency) && !support5G) {
                ToastUtil.showToastWithDelay(this,
                    getString(R.string.add_device_5g_warn),
                    1000);
            } else {
                if (accessPoint.isDeviceSsid()) {
                    ToastUtil.showToastWithDelay(this,
                        getString(R.string.deviceadd_ui_sdk_add_device_device_wifi_warn),
                        1000);
                    return;
                }
                if (isEnterprise(accessPoint, accessPoint.getSecurityType()) || isWpa3Blocked(accessPoint.getSecurityType())) {
                    ToastUtil.showToastWithDelay(this,
                        getString(R.string.deviceadd_ui_sdk_add_device_device_wifi_warn_eap),
                        1000);
                    return;
                }
                // With Wi-Fi off, the user is sent to system Wi-Fi settings and the screen
                // finishes with result code 1 instead of returning a network.
                if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    ActivityStarter.getInstance().startActivityFromBase(this, intent);
                    setResult(1, intent);
                    finish();
                    return;
                }
                returnResult(accessPoint);
            }
        }
    }

    /**
     * The chosen point travels under "key_access_point", so AccessPoint must be Parcelable or
     * Serializable for this putExtra overload to compile. The result code is RESULT_CANCELED,
     * while the settings paths use 1.
     */
    public final void returnResult(AccessPoint accessPoint) {
        Intent intent = new Intent();
        intent.putExtra("key_access_point", accessPoint);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * The first call creates the adapter with type 0 and the click listener and attaches it; later
     * calls hand it the current list and redraw.
     */
    public final void updateAdapter2Dot4G() {
        if (adapter2Dot4G != null) {
            adapter2Dot4G.setAccessPoints(apList2Dot4G, 0);
            adapter2Dot4G.notifyDataSetChanged();
        } else {
            adapter2Dot4G = new WifiConnectAdapter(this, apList2Dot4G, 0, support5G);
            adapter2Dot4G.setOnItemClickListener(itemClickListener);
            recyclerView2Dot4G.setAdapter(adapter2Dot4G);
        }
    }

    /**
     * Mirrors updateAdapter2Dot4G with type 1, which is the type value the click listener reads as
     * 5 GHz.
     */
    public final void updateAdapter5G() {
        if (adapter5G != null) {
            adapter5G.setAccessPoints(apList5G, 1);
            adapter5G.notifyDataSetChanged();
        } else {
            adapter5G = new WifiConnectAdapter(this, apList5G, 1, support5G);
            adapter5G.setOnItemClickListener(itemClickListener);
            recyclerView5G.setAdapter(adapter5G);
        }
    }

    /**
     * TimerTask runs on the timer's background thread, so the refresh is posted to the UI thread
     * because it touches views. It skips the location check and fires at 2 s, 10 s, 18 s and so on
     * after creation.
     */
    public final void startScanTimer() {
        scanTimer = new Timer();
        scanTimer.schedule(
            new TimerTask() {
                @Override
                public void run() {
                    Runnable runnable = () -> refreshWifiList(false);
                    runOnUiThread(runnable);
                }
            },
            2000L, 8000L
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, and clearing the field keeps it from being cancelled
        // again.
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * After permission is granted, the scan runs directly without the location switch check.
     */
    @Override
    public void onGetPermissionSuccess() {
        initData();
    }

    @Override
    public void onGetPermissionError() {
        LogUtil4.infoWithFile(true, logTag, "onGetPermissionError");
    }

    @Override
    public void onGetPermissionFailed() {
        // When permission is refused, the location permission prompt is shown with its title and
        // reason text.
        showLocationPermissionPrompt(
            getString(R.string.app_permission_location_title),
            getString(R.string.app_permission_location_reason)
        );
    }

    /**
     * Pull-to-refresh rescans without the location check; initData ends the refresh animation when
     * it finishes.
     */
    private class MyCallBack implements com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback {
        MyCallBack() {}

        @Override
        public void onRefreshStart() {
            refreshWifiList(false);
        }

        @Override
        public void onScrollUp() {
            // 不处理
        }

        @Override
        public boolean needToWait() {
            return true;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * One-shot layout listener that sizes the "other network" button once a layout pass has
     * happened.
     */
    private class LinkOtherWifiLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private HwButton linkOtherButton;

        LinkOtherWifiLayoutListener(HwButton button) {
            linkOtherButton = button;
        }

        @Override
        public void onGlobalLayout() {
            DensityUtils2.setWidthByBreakpointPad(linkOtherButton, appContext, 0, 2);
            ViewTreeObserver viewTreeObserver = linkOtherButton.getViewTreeObserver();
            // If the observer is unavailable, the listener stays registered and sets the width
            // again on the next layout.
            if (viewTreeObserver == null) {
                return;
            }
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }

    private class LinkOtherWifiOnClickListener implements View.OnClickListener {
        LinkOtherWifiOnClickListener() {}

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Opens system Wi-Fi settings and finishes with result code 1, the same code used when
            // Wi-Fi is found switched off.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            ActivityStarter.getInstance().startActivityFromBase(WifiConnectActivity.this, intent);
            setResult(1, intent);
            finish();
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
