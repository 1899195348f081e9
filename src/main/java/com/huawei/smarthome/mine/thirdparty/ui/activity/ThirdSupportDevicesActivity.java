/*
 * Shows the devices that one third-party platform supports, where the platform is chosen by the
 * thirdPartyId intent extra. onCreate resolves that platform, loads its device entities from the
 * home database and converts them into supportItems before any view exists. It then builds the app
 * bar and the recycler list over those items. A click opens either the device-add flow or a web
 * detail page, depending on the is_add_device extra read at startup. On a configuration change the
 * margins are applied again and a fresh adapter is attached over the same supportItems list.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.OnItemClickListener2;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.fragment.HandDeviceDetailFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.thirdparty.ui.adapter.ThirdSupportListAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 第三方设备列表Activity
 *
 */
public class ThirdSupportDevicesActivity extends BaseActivity {
    public static final String TAG = "ThirdSupportDevicesActivity";

    public HwRecyclerView deviceListView;
    /**
     * Filled once by buildDeviceItems during loadThirdPartyFromIntent. Each adapter that
     * setupDeviceList creates receives this same list reference.
     */
    public List<ThirdSupportListAdapter.DeviceInfo2> supportItems = new ArrayList<>(2);

    /**
     * Comes from the is_add_device extra and defaults to false. It picks the app bar title and
     * which handler onItemClicked calls.
     */
    public boolean isAddDevice = false;
    public ThirdPartyAppInfo thirdPartyInfo;
    public List<MainHelpEntity> deviceEntities;
    public Context context;

    /**
     * Sends adapter clicks to onItemClicked. setupDeviceList sets it on every adapter it creates.
     */
    public OnItemClickListener2<ThirdSupportListAdapter.DeviceInfo2> itemClickListener =
            (view, position, data) -> this.onItemClicked(view, position, data);

    public HwAppBar appBar;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_device_list);
        try {
            // The screen closes before any view is set up when there is no intent or no platform
            // info is found. A ClassCastException from reading extras is only logged. Setup then
            // continues with whatever fields were assigned before the exception was thrown.
            if (loadThirdPartyFromIntent() == false) {
                finish();
                return;
            }
        } catch (ClassCastException exception) {
            LogUtil4.errorWithFile(true,TAG, "catch intent exception");
        }
        // Must be assigned before initViews, because applyDeviceListLayout passes context to the
        // margin computation.
        context = this;
        initViews();
        setupDeviceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed for the new configuration and a new adapter is attached.
        // supportItems is not rebuilt, so the list keeps the same contents.
        applyDeviceListLayout();
        setupDeviceList();
    }

    private boolean loadThirdPartyFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }

        // Extras are read through a SafeIntent wrapper rather than the raw intent.
        SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
        String id = safeIntent.getStringExtra("thirdPartyId");
        thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(id);
        // When no platform info comes back, the caller finishes the activity.
        if (thirdPartyInfo == null) {
            return false;
        }

        // Entities are looked up by the platform value, not by the id. They are converted at once,
        // so supportItems is ready before any adapter is created.
        this.deviceEntities = HomeDataBaseApi.getThirdDeviceList(thirdPartyInfo.getPlatform());
        buildDeviceItems();

        isAddDevice = safeIntent.getBooleanExtra("is_add_device", false);

        return true;
    }

    private void initViews() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.third_support_device_bar);
        appBar.setTitle(isAddDevice ? R.string.home_device_add : R.string.smarthome_third_party_support_devices);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        deviceListView = findViewById(R.id.rv_support_devices_list);
        deviceListView.setLayoutManager(new LinearLayoutManager(this));
        // Runs after the layout manager is set, so the list already has its view references in
        // place when margins are applied.
        applyDeviceListLayout();
    }

    private void setupDeviceList() {
        // Guards the case where the list view has not been looked up yet.
        if (deviceListView != null) {
            ThirdSupportListAdapter adapter = new ThirdSupportListAdapter(this, supportItems);
            deviceListView.setAdapter(adapter);
            deviceListView.setOverScrollMode(HwRecyclerView.OVER_SCROLL_NEVER);
            adapter.setItemClickListener(itemClickListener);
        }
    }

    private void applyDeviceListLayout() {
        // Margins come from LayoutSizeUtil with zero default margins and a section count of 2. The
        // computed array is applied to the root layout, and the list gets its own margins from the
        // same inputs.
        final int sectionCount = 2;
        final int defaultMargin = 0;
        final int[] margins = LayoutSizeUtil.computeMargins(context, defaultMargin, defaultMargin, sectionCount);
        LayoutSizeUtil.setAllMargins(findViewById(R.id.activity_support_device_list), margins);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.rv_support_devices_list), defaultMargin, sectionCount);
    }

    /**
     * Appends one item for each non-null entity, so calling it a second time would duplicate every
     * entry. Only the first item added is flagged first, and a skipped null does not use up that
     * flag: for [null, A, B], A gets first=true and B gets false. Each icon URL is the cloud root
     * path with the entity's icon path appended.
     */
    public final void buildDeviceItems() {
        if (deviceEntities == null) {
            return;
        }
        boolean first = true;
        for (MainHelpEntity entity : deviceEntities) {
            if (entity == null) {
                continue;
            }
            ThirdSupportListAdapter.DeviceInfo2 info = new ThirdSupportListAdapter.DeviceInfo2();
            info.setProId(entity.getDeviceId());
            info.setName(DeviceInfoUtils.getDeviceNameSpreading(entity));
            info.setIcon(IotHostManager.getInstance().getCloudUrlRootPath() + entity.getIcon());
            info.setModel(entity.getDeviceModel());
            info.setType(ThirdSupportListAdapter.ItemType.ITEM_TYPE_DEVICE);
            info.setFirst(first);
            info.setDetailSupport(hasDetailSupport(entity));
            supportItems.add(info);
            first = false;
        }
    }

    /**
     * Treats categoryLv1 as a pipe-separated list and looks for a DETAIL_SUPPORT token after
     * trimming. Example: "LIGHT| DETAIL_SUPPORT " splits into "LIGHT" and " DETAIL_SUPPORT ", and
     * the second trims to a match, so the result is true. A null entity or an empty category
     * string returns false.
     */
    public final boolean hasDetailSupport(MainHelpEntity entity) {
        if (entity == null) {
            return false;
        }
        if (TextUtils.isEmpty(entity.getCategoryLv1())) {
            return false;
        }
        String[] categories = entity.getCategoryLv1().split("\\|");
        for (String category: categories) {
            if (TextUtils.isEmpty(category)) {
                continue;
            }
            if (TextUtils.equals(category.trim(), "DETAIL_SUPPORT")) {
                return true;
            }
        }
        return false;
    }

    public final void onItemClicked(View view, int position, ThirdSupportListAdapter.DeviceInfo2 data) {
        if (isAddDevice) {
            openAddDevice(data);
        } else {
            openSupportDetail(data);
        }
    }

    /**
     * Does nothing unless the screen is in add mode and there is clicked data and a platform that
     * declares a network-config class. The device table entry is looked up by the item's product
     * id and passed to HandDeviceDetailFragment with the application context.
     */
    public final void openAddDevice(ThirdSupportListAdapter.DeviceInfo2 data) {
        if (!isAddDevice) {
            return;
        }
        if (data == null) {
            return;
        }
        if (thirdPartyInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(thirdPartyInfo.getNetConfigClass())) {
            return;
        }
        MainHelpEntity entity = DeviceUtils.getDeviceListTable(data.getProId());
        HandDeviceDetailFragment.openDeviceByType(getApplicationContext(), entity);
    }

    /**
     * Only items flagged as detail-supported open a page; clicks on other items are ignored.
     */
    public final void openSupportDetail(ThirdSupportListAdapter.DeviceInfo2 data) {
        if (isAddDevice){
            return;
        }
        if (data == null) {
            return;
        }
        if (!data.isDetailSupport()) {
            return;
        }
        if (thirdPartyInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(thirdPartyInfo.getPlatform())) {
            return;
        }
        // The URL is the cloud root plus thirdparty/<platform>/<proId>/support/detail.html. For
        // example, platform P and product 123 give root + thirdparty/P/123/support/detail.html.
        // Locale.ROOT keeps the formatting independent of the device locale.
        String url = IotHostManager.getInstance().getCloudUrlRootPath() + String.format(
                Locale.ROOT, "thirdparty/%s/%s/support/detail.html",
                thirdPartyInfo.getPlatform(),data.getProId());
        Intent intent = new Intent(this, ThirdDeviceDetailSupportActivity.class);
        intent.putExtra("url", url);
        try {
            // The analytics hook runs before the launch. If the target activity is missing, the
            // error is logged instead of crashing.
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true,TAG, "Activity Not Found Exception");
        }
    }
}
