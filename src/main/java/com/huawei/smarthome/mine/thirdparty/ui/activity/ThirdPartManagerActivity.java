/*
 * Shows the linked third-party platforms in two lists: one built with adapter mode 1, and one with
 * mode 0 whose section titles hide when it has no data. On create it binds views, registers a bus
 * listener for three refresh actions and loads platform info on a pool thread. The refresh result
 * comes back through configListener, which picks one of three panels (list, no network, loading)
 * on the UI thread and rebuilds the lists whenever the list panel shows. Item clicks pass a
 * network check and a one-second debounce, then open the device page when a stored third-party
 * token exists or the account bind page otherwise. The first open of each platform also posts a
 * red-dot refresh, and the static gotoThirdPart offers the same open path by brand name from any
 * context.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AccessTokenHelper;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyManager;
import cafebabe.ActivityStarter;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WifiUtils2;
import cafebabe.ThirdPartyAdapter;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

/**
 * 第三方平台Activity
 */
public class ThirdPartManagerActivity extends BaseActivity implements View.OnClickListener {
    public static final String logTag = ThirdPartManagerActivity.class.getSimpleName();
    public TextView supportTipView;

    public ListView thirdPartyListView = null;
    public ListView vehicleThirdPartyListView = null;

    public ThirdPartyAdapter thirdPartyAdapter = null;
    public ThirdPartyAdapter vehicleThirdPartyAdapter = null;
    public HwAppBar appBar;
    public LinearLayout thirdPartyLayout;
    public LinearLayout noNetworkLayout;
    public FrameLayout loadingLayout;
    public LinearLayout marginView;

    public Context context;
    /**
     * Time in ms of the last accepted list click, read and written only by selectItem; it starts
     * at 0, so the first click always passes the debounce.
     */
    public long lastClickTime;

    /**
     * Callback handed to every refresh started by loadThirdPartyInfo; results land in
     * onConfigCallback.
     */
    public ResultCallback14 configListener = this::onConfigCallback;

    /**
     * Held in a final field so that onDestroy unregisters the same object that onCreate
     * registered, because each evaluation of a method reference creates a new object.
     */
    public final EventBus4.Listener eventListener = this::onThirdPartyEvent;

    /**
     * 跳转第三方方法
     *
     * @param context 上下文
     * @param name 名称
     */
    public static void gotoThirdPart(final Context context, final String name) {
        // A null context or an empty name only logs and returns, with no navigation and no red-dot
        // change.
        if (context == null) {
            LogUtil4.warnWithFile(true, logTag, "gotoThirdPart context is null");
            return;
        }
        if (StringUtils5.isEmpty(name)) {
            LogUtil4.warnWithFile(true, logTag, "gotoThirdPart name is empty");
            return;
        }

        // Linear search for the first entry whose brand name equals name exactly; null entries are
        // skipped, and with duplicate names the earliest entry wins.
        ThirdPartyAppInfo thirdPartyInfo = null;
        for (ThirdPartyAppInfo item : ThirdPartyManager.getThirdPartyInfo()) {
            if (item != null && name.equals(item.getBrandName())) {
                thirdPartyInfo = item;
                break;
            }
        }
        if (thirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "gotoThirdPart thirdPartyInfo is null");
            return;
        }

        // A non-empty stored third-party token routes to the device page; otherwise the bind page
        // receives the platform id in the thirdPartyId extra.
        String accessToken = MineDataBaseApi.getThirdAccessToken(thirdPartyInfo.getThirdPartyId());
        if (!TextUtils.isEmpty(accessToken)) {
            ThirdDeviceActivity.launch(thirdPartyInfo, context);
        } else {
            try {
                Intent intent = new Intent(context, ThirdAccountBindActivity.class);
                intent.putExtra("thirdPartyId", thirdPartyInfo.getThirdPartyId());
                context.startActivity(intent);
            } catch (ActivityNotFoundException targetException) {
                LogUtil4.errorWithFile(true, logTag, "not found activity exception");
            }
        }
        AccessTokenHelper.checkThirdAccessToken(accessToken);
        // The per-platform once-click flag is stored as the string "true". Only the first open
        // sets it and posts refresh_third_red_dot_show with this platform, which dispatchEvent
        // turns into a red-dot update on both adapters.
        if (!TextUtils.equals(MineDataBaseApi.getThirdOnceClick(thirdPartyInfo.getThirdPartyId()),
            "true")) {
            MineDataBaseApi.setThirdOnceClick(thirdPartyInfo.getThirdPartyId(), "true");
            EventBus4.post(new EventBus4.Event2("refresh_third_red_dot_show", thirdPartyInfo));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_part_manager);

        // Must be set before initView, because setupListView and applyMarginAdaptation both read
        // context.
        context = this;
        initView();
        // The listener is registered before the first load starts, so refresh events posted during
        // that load reach the adapters.
        registerEventListener();
        loadThirdPartyInfo();
    }

    @Override
    public void onDestroy() {
        LogUtil4.infoWithFile(true, logTag, "TPM onDestroy");
        // Pairs with the registration in onCreate, using the same listener instance.
        unregisterEventListener();
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.include_jd_title_bind);
        appBar.setTitle(R.string.connected_third);
        thirdPartyListView = findViewById(R.id.third_party_list);
        vehicleThirdPartyListView = findViewById(R.id.vehicle_third_party_list);
        thirdPartyLayout = findViewById(R.id.third_party_layout);
        noNetworkLayout = findViewById(R.id.no_network_layout);
        // The panel click and the check_network button below both route to onClick, which tells
        // them apart by view id.
        noNetworkLayout.setOnClickListener(this);
        loadingLayout = findViewById(R.id.loading_third_fl);
        findViewById(R.id.check_network).setOnClickListener(this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        supportTipView = findViewById(R.id.tv_support_third_tip);
        ScrollView scrollView = findViewById(R.id.scroll_view);
        HwScrollbarView scrollbarView = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(scrollView, scrollbarView);
        initListViews();
        applyMarginAdaptation();

    }

    /**
     * Creates fresh adapters and rebinds them on each call, so it serves as the full rebuild for
     * onCreate, refresh_third_info, updateVisibility(1) and configuration changes. If a list is
     * absent from the layout, its adapter field keeps its previous value.
     */
    private void initListViews() {
        if (thirdPartyListView != null) {
            thirdPartyAdapter = new ThirdPartyAdapter(this, 1);
            setupListView(thirdPartyAdapter, thirdPartyListView);
        }

        if (vehicleThirdPartyListView != null) {
            vehicleThirdPartyAdapter = new ThirdPartyAdapter(this, 0);
            // When the mode-0 adapter is empty, both section titles hide and the mode-1 list shows
            // with no heading; with data, both titles show.
            if (!vehicleThirdPartyAdapter.hasData()) {
                vehicleThirdPartyListView.setVisibility(View.GONE);
                findViewById(R.id.vehicle_party_title).setVisibility(View.GONE);
                findViewById(R.id.third_party_title).setVisibility(View.GONE);
            } else {
                vehicleThirdPartyListView.setVisibility(View.VISIBLE);
                findViewById(R.id.vehicle_party_title).setVisibility(View.VISIBLE);
                findViewById(R.id.third_party_title).setVisibility(View.VISIBLE);
            }
            setupListView(vehicleThirdPartyAdapter, vehicleThirdPartyListView);
        }
    }


    /**
     * The adapter is set before sizing because adjustListViewHeight measures rows from it. The
     * click lambda captures this adapter, so a tapped position resolves against the list that was
     * tapped.
     */
    public final void setupListView(ThirdPartyAdapter adapter, ListView listView) {
        listView.setAdapter(adapter);
        adjustListViewHeight(adapter, listView);
        listView.setSelector(context.getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
        listView.setOnItemClickListener((parent, view, pos, id)
                -> onListItemClick(adapter, parent, view, pos, id));
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void applyMarginAdaptation() {
        marginView = findViewById(R.id.margin_view);
        // Only the first array element is used, as a dp value converted to px for the horizontal
        // margin; a null or empty array leaves the margin at 0.
        int[] marginHorizontalAndVerticalFactor = LayoutSizeUtil.computeMargins(context, 0, 0, 2);
        int marginHorizontal = 0;
        if (marginHorizontalAndVerticalFactor != null && marginHorizontalAndVerticalFactor.length > 0) {
            marginHorizontal =
                    SecurityUtils2.dpToPx(this, marginHorizontalAndVerticalFactor[0]);
        }
        LayoutSizeUtil.setPaddingDefault(appBar);
        LayoutSizeUtil.setMarginsAlt(marginView, marginHorizontal, 2);
        updateRootViewMargin(findViewById(R.id.activity_third_part_manager_root), 0, 0);
    }

    private void onThirdPartyEvent(EventBus4.Event2 event) {
        dispatchEventToAdapters(event);
    }

    /**
     * Subscribes to exactly the three actions that dispatchEvent handles; any other action would
     * fall to its default branch.
     */
    private void registerEventListener() {
        EventBus4.register(eventListener,
                2,
                "refresh_third_bind_state",
                "refresh_third_red_dot_show",
                "refresh_third_info");
    }

    private void unregisterEventListener() {
        EventBus4.unregister(eventListener);
    }

    /**
     * Called once per adapter. A red-dot event with a ThirdPartyAppInfo payload updates only that
     * platform, while any other payload updates every platform from ThirdPartyManager. A
     * bind-state event without a ThirdPartyAppInfo payload is dropped, and refresh_third_info
     * rebuilds both lists on each of the two calls.
     */
    public final void dispatchEvent(EventBus4.Event2 event, ThirdPartyAdapter adapter) {
        String action = event.getAction();
        Object param = event.getObject();
        if (action == null) {
            return;
        }
        switch (action) {
            case "refresh_third_info":
                initListViews();
                break;
            case "refresh_third_red_dot_show":
                if (adapter == null) {
                    return;
                }
                if (param instanceof ThirdPartyAppInfo) {
                    adapter.updateRedDot((ThirdPartyAppInfo) param);
                } else {
                    for (ThirdPartyAppInfo thirdPartyAppInfo : ThirdPartyManager.getThirdPartyInfo()) {
                        adapter.updateRedDot(thirdPartyAppInfo);
                    }
                }
                break;
            case "refresh_third_bind_state":
                if (adapter != null && param instanceof ThirdPartyAppInfo) {
                    adapter.updateBindState((ThirdPartyAppInfo) param);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The app login token is checked before the null check on thirdPartyInfo. After that it
     * follows the same token routing and once-click marking as gotoThirdPart, but launches from
     * this activity.
     */
    public final void handleThirdPartyClick(ThirdPartyAppInfo thirdPartyInfo) {
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            ToastUtil.showToast(R.string.smarthome_not_logged_in);
            return;
        }

        if (thirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "handleClick thirdPartyInfo is null");
            return;
        }
        String accessToken = MineDataBaseApi.getThirdAccessToken(thirdPartyInfo.getThirdPartyId());
        if (!TextUtils.isEmpty(accessToken)) {
            ThirdDeviceActivity.launch(thirdPartyInfo, this);
        } else {
            Intent intent = new Intent(this, ThirdAccountBindActivity.class);
            intent.putExtra("thirdPartyId", thirdPartyInfo.getThirdPartyId());
            startActivity(intent);
        }
        AccessTokenHelper.checkThirdAccessToken(accessToken);
        if (!TextUtils.equals(MineDataBaseApi.getThirdOnceClick(thirdPartyInfo.getThirdPartyId()),
                "true")) {
            MineDataBaseApi.setThirdOnceClick(thirdPartyInfo.getThirdPartyId(), "true");
            EventBus4.post(new EventBus4.Event2("refresh_third_red_dot_show", thirdPartyInfo));
        }
    }
    public final void dispatchEventToAdapters(EventBus4.Event2 event) {
        dispatchEvent(event, thirdPartyAdapter);
        dispatchEvent(event, vehicleThirdPartyAdapter);
    }

    /**
     * The network check runs before the debounce in selectItem, so a click made offline does not
     * move lastClickTime.
     */
    public final void onListItemClick(ThirdPartyAdapter adapter, AdapterView parent, View view, int pos, long id) {
        if (!WifiUtils2.isNetworkAvailable(this)) {
            ToastUtil.showShortToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        selectItem(pos, adapter);
    }

    /**
     * Status 1 shows the list and 2 the no-network panel; a non-empty list always gives 1. For
     * example, errorCode 5 with cached entries gives 1, errorCode 5 with an empty list gives 2,
     * and errorCode 0 gives 1 either way.
     */
    public final void onConfigCallback(int errorCode, String msg, Object data) {
        int status = errorCode == 0 ? 1 : 2;
        updateVisibility(ThirdPartyManager.isThirdListEmpty() ? status : 1);
    }

    /**
     * 根据设备list是否为空展示界面
     *
     * @param status 界面状态：1 列表，2 无网络，3 加载中
     */
    public final void updateVisibility(final int status) {
        // Posted to the UI thread because loadThirdPartyInfo calls this from a pool thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exactly one panel shows for status 1, 2 or 3; any other value hides all three.
                if (thirdPartyLayout != null) {
                    thirdPartyLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                }

                if (noNetworkLayout != null) {
                    noNetworkLayout.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
                }

                if (loadingLayout != null) {
                    loadingLayout.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
                }
                // Only the list state rebuilds the adapters, so refreshed data reaches the lists.
                if (status == 1) {
                    initListViews();
                }
            }
        });
    }

    /**
     * 点击监听方法
     *
     * @param view 点击的控件
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.check_network:
                // Opens the system Wi-Fi settings through ActivityStarter.
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                ActivityStarter.getInstance().startActivityFromBase(this, intent);
                break;
            case R.id.no_network_layout:
                LogUtil4.infoWithFile(true, logTag, "onClick no_network_click");
                // A retry happens only when an active network is connected; otherwise a toast
                // shows and nothing reloads.
                if (!WifiUtils2.isActiveNetworkConnected(this)) {
                    ToastUtil.showShortToastById(this, R.string.feedback_no_network_connection_prompt);
                    return;
                }
                loadThirdPartyInfo();
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed for the new configuration, and the lists are rebuilt, which
        // remeasures their heights.
        applyMarginAdaptation();
        initListViews();
    }

    /**
     * Runs on the pool thread. The loading panel shows only when nothing is cached yet, so a
     * reload with existing entries keeps the current panel until the callback arrives.
     */
    public final void loadThirdPartyInfo() {
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                if (ThirdPartyManager.isThirdListEmpty()) {
                    updateVisibility(3);
                }
                ThirdPartyManager.refreshThirdPartyInfo(configListener);
            }
        });
    }

    public final void selectItem(int position, ThirdPartyAdapter adapter) {
        if (adapter == null) {
            LogUtil4.warnWithFile(true, logTag, "selectItem adapter is null");
            return;
        }
        // For example, after an accepted click at 5000 ms, a click at 5600 ms (difference 600) is
        // dropped without updating lastClickTime, and a click at 6100 ms (difference 1100) passes.
        // Math.abs also lets a backwards clock jump of more than a second pass.
        if (Math.abs(System.currentTimeMillis() - lastClickTime) < 1000L) {
            LogUtil4.warnWithFile(true, logTag, "selectItem repeat click");
            return;
        }
        lastClickTime = System.currentTimeMillis();

        ThirdPartyAppInfo thirdPartyInfo = adapter.getThirdPartyInfo(position);
        if (thirdPartyInfo == null) {
            LogUtil4.warnWithFile(true, logTag, "selectItem thirdPartyInfo is null");
            return;
        }
        // Disabled platforms stop here with a toast, before the login check in
        // handleThirdPartyClick.
        if (!thirdPartyInfo.isThirdPartyEnabled()) {
            ToastUtil.showToast(R.string.third_platfrom_not_used);
            return;
        }

        handleThirdPartyClick(thirdPartyInfo);
    }

    /**
     * 动态修改listview高度
     *
     * @param adapter adapter
     * @param listView listView
     */
    public final void adjustListViewHeight(ThirdPartyAdapter adapter, ListView listView) {
        if (adapter == null) {
            LogUtil4.warnWithFile(true, logTag, "setListViewHeight adapter is null");
            return;
        }
        // Each row is inflated with no recycled view and measured with spec 0 (unspecified size)
        // on both axes, so it reports its natural height. The summed height then fixes the list so
        // that every row shows at once.
        int totalHeight = 0;
        for (int i = 0, len = adapter.getCount(); i < len; i++) {
            View listItem = adapter.getView(i, null, listView);
            if (listItem != null) {
                // 计算子项View宽-高
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There are n-1 dividers between n rows; for example, 3 rows of 48 px with a 2 px divider
        // give 148. An empty adapter gives 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
