/*
 * Shows the guest entries recorded for one device and removes a row once a request through
 * GuestManager succeeds. onCreate builds the app bar, the empty-state view and the list. It then
 * reads deviceId and deviceType from the intent and asks GuestManager for the guest list, with the
 * activity itself as callback. A successful reply refills guestList, pushes it to
 * PassengersInfoAdapter and toggles the empty view. A row's delete listener goes through
 * deleteGuest to a RemoveGuestCallback, which edits the same guestList.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FastJsonUtils2;
import cafebabe.GuestDeviceStrategy;
import cafebabe.GuestManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.RequestCallback2;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.adapter.PassengersInfoAdapter;
import com.huawei.app.devicecontrol.entity.GuestInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘坐人员名单页面
 *
 */
public class PassengersInfoActivity extends BaseActivity implements RequestCallback2 {
    public static final String TAG = PassengersInfoActivity.class.getSimpleName();

    public HwAppBar appBar;

    public View nobodyView;

    public HwImageView nobodyIcon;

    public RecyclerView recyclerView;

    public PassengersInfoAdapter adapter;

    public String deviceId;

    public String deviceType;

    /**
     * Starts empty and is refilled in place on each successful query; RemoveGuestCallback removes
     * entries from it by index.
     */
    public List<GuestInfo> guestList = new ArrayList<>(0);


    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies padding and list width after rotation or resizing, since the column width
        // depends on the current screen.
        adjustLayoutForScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window helper is set up before super.onCreate and the content view; on a landscape
        // pad a foreground is also shown, which onDestroy removes.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passengers_show_name);
        // initView runs before initData so adapter and nobodyView exist if the guest query answers
        // at once, and before adjustLayoutForScreen, which pads appBar and recyclerView.
        initView();
        initData();
        adjustLayoutForScreen();
    }

    @Override
    public void onDestroy() {
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }
        super.onDestroy();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onBackPressed() {
        // Back from the bar or the system button always returns RESULT_OK, and finish then plays
        // the close-exit animation.
        setResult(RESULT_OK);
        finish();
    }

    private void initView() {
        initAppBar();
        // Must follow initAppBar, because the icon margin subtracts the measured height of appBar.
        initNobodyLayout();
        initRecyclerView();
    }

    private void initAppBar() {
        appBar = findViewById(R.id.passenger_name_title);
        appBar.setTitle(R.string.passenger_names);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                PassengersInfoActivity.this.onBackPressed();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            // Without an intent no query is sent, so the list and empty view stay as first laid
            // out.
            LogUtil4.errorWithFile(true, TAG, " Err: no deviceId and deviceType data.");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        deviceId = safeIntent.getStringExtra("deviceId");
        deviceType = safeIntent.getStringExtra("deviceType");
        LogUtil4.infoWithFile(true, TAG, "deviceType: ", deviceType);
        GuestManager.getInstance().queryGuestList(deviceId, deviceType, this);
    }

    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.passenger_show_view);
        adapter = new PassengersInfoAdapter(this, guestList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The row's first argument is passed on as the index RemoveGuestCallback removes once the
        // request succeeds.
        adapter.setItemDeleteListener(this::deleteGuest);
    }

    public final void initNobodyLayout() {
        nobodyView = findViewById(R.id.passenger_nobody);
        nobodyIcon = findViewById(R.id.passenger_nobody_icon);
        int screenHeight = LayoutSizeUtil.getScreenHeight(this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int indicatorHeight;
        String type = LayoutSizeUtil.getLayoutType(this);
        if (TextUtils.equals(type, "pad_land") || TextUtils.equals(type, "pad_port")) {
            // 平板
            indicatorHeight = LayoutSizeUtil.dpToPx(160.0f);
        } else {
            // 手机
            indicatorHeight = LayoutSizeUtil.dpToPx(120.0f);
        }
        int appBarHeight = LayoutSizeUtil.measureSize(appBar, true);
        // Puts the icon centre 40% of the way down the area under the status bar, less the app bar
        // height; e.g. screen 2400, status bar 100, icon 360 px, app bar 168 gives 920 - 180 - 168
        // = 572.
        int iconTopMargin = (int) ((screenHeight - statusBarHeight) * 0.4f) - (indicatorHeight / 2) - appBarHeight;
        ViewGroup.LayoutParams iconParams = nobodyIcon.getLayoutParams();
        if (!(iconParams instanceof RelativeLayout.LayoutParams)) {
            // If the icon's parent is not a RelativeLayout, its size and margin stay as in the
            // layout file.
            return;
        }
        RelativeLayout.LayoutParams iconParam = (RelativeLayout.LayoutParams) iconParams;
        iconParam.topMargin = iconTopMargin;
        iconParam.height = indicatorHeight;
        iconParam.width = indicatorHeight;
        nobodyIcon.setLayoutParams(iconParam);
    }

    public final void deleteGuest(int classify, String guestId) {
        RemoveGuestCallback requestCallback = new RemoveGuestCallback(this, classify);
        // classify doubles as the list index the callback removes, while guestId identifies the
        // guest in the request.
        GuestManager.getInstance().queryGuestInfo(deviceId, guestId, requestCallback);
    }

    public final void adjustLayoutForScreen() {
        LayoutSizeUtil.setPaddingWithOffset(appBar);
        LayoutSizeUtil.applyPaddingOnLayout(recyclerView);
        if (LayoutSizeUtil.isPadLandscape(this)) {
            return;
        }
        // Outside pad landscape the list width is fitted to the column grid; in pad landscape only
        // padding is applied.
        LayoutSizeUtil.setWidthByColumns(recyclerView, 12, 2);
    }

    public final void updateEmptyView() {
        // Called from request callbacks, so it must tolerate running before initNobodyLayout.
        if (nobodyView == null) {
            return;
        }
        if (guestList == null || guestList.isEmpty()) {
            nobodyView.setVisibility(View.VISIBLE);
        } else {
            nobodyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestSuccess(int requestCode, Object result) {
        // Only code 200 with a non-null body is accepted; anything else, or an unparsable body,
        // leaves the current list and empty view untouched.
        if (requestCode != 200 || result == null) {
            return;
        }
        GuestDeviceStrategy guestDeviceStrategy =
                FastJsonUtils2.parseObjectOfClass(result.toString(), GuestDeviceStrategy.class);
        if (guestDeviceStrategy == null) {
            return;
        }
        // Cleared and refilled in place, so guestList keeps the same instance the adapter was
        // built with.
        guestList.clear();
        guestList.addAll(GuestManager.getInstance().parseGuestInfos(guestDeviceStrategy.getGuestsList()));
        adapter.updateGuests(guestList);
        updateEmptyView();
    }

    @Override
    public void onRequestFailure(int requestCode, Object result) {
        // On failure the list keeps its contents, so the empty view shows only when nothing was
        // loaded before.
        updateEmptyView();
    }
}
