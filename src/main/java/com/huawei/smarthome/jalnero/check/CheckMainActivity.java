/*
 * Shows a featured device card with a coverage rate, device icons and links to a compare screen
 * and a store page. initViews reads the highRate extra and draws any featured model cached as JSON
 * in the cloud config store. It then requests common_featured.json with a FeaturedCloudCallback
 * bound to this activity. featuredModel is the state shared by setFeatureDeviceInfo and both click
 * handlers; each of them returns early or sends no extras while it is null. The publicize icon
 * strip is built only after its RecyclerView has been laid out, so its width is known.
 */
package com.huawei.smarthome.jalnero.check;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CloudConfigManager;
import cafebabe.ImageLoader2;
import cafebabe.Logger2;
import cafebabe.HttpRequestConfig;
import cafebabe.JsonParser2;
import cafebabe.PreferenceStore2;
import cafebabe.FeaturedCloudCallback;
import cafebabe.HttpClientHelper;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;

import java.util.List;

import jalnero.activity.BaseActivity2;
import jalnero.adapter2.FeaturedAdapter;

public class CheckMainActivity extends BaseActivity2 {
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView featuredRecyclerView;

    /**
     * Stays null until a cached model is parsed or the field is set; every reader in this class
     * checks it for null.
     */
    public FeaturedCloudModel featuredModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_check_main;
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // A missing intent or bundle is only logged at level 5, and the rate view is left
        // untouched.
        if (intent == null) {
            Logger2.writeLog("CheckMainActivity", 5, "initData intent null");
        } else {
            BaseBundle extras = intent.getExtras();
            if (extras == null) {
                Logger2.writeLog("CheckMainActivity", 5, "initData bundle null");
            } else {
                setHighRate(extras.getString("highRate"));
            }
        }
        // The cache is read only when the config store exists; a null or empty stored string
        // leaves cachedModel null.
        PreferenceStore2 preferenceStore = CloudConfigManager.getInstance().configStore;
        FeaturedCloudModel cachedModel = null;
        if (preferenceStore != null) {
            String commonString = preferenceStore.getString("common_cloud_featured", null);
            cachedModel = TextUtils.isEmpty(commonString) ? null
                    : JsonParser2.parseObject2(commonString, FeaturedCloudModel.class);
        }
        featuredModel = cachedModel;
        // Cached data is drawn at once, before the cloud request starts.
        if (featuredModel != null) {
            setFeatureDeviceInfo();
        }
        Logger2.writeLog("CheckMainActivity", 3, "requestModelList");
        HttpRequestConfig.Builder requestBuilder = new HttpRequestConfig.Builder();
        // With no app data callback the root is an empty string, so the url is only the relative
        // path.
        requestBuilder.url = getCommonCloudUrlRootPath() + "plugins/jalnero/featured/common_featured.json";
        requestBuilder.timeout = 2;
        HttpClientHelper.get(new HttpRequestConfig(requestBuilder), new FeaturedCloudCallback(this));
        // Triggers the click handler of featuredMainBIView from code once setup has finished.
        findViewById(R.id.featuredMainBIView).performClick();
    }

    @Override
    public final void initData() {
        findViewById(R.id.featuredEffect).setOnClickListener(this::openCompareActivity);
        findViewById(R.id.featuredDeviceLayout).setOnClickListener(this::onVmallDetailClick);
    }

    /**
     * 云端根路径，未设置回调时为空字符串
     */
    private static String getCommonCloudUrlRootPath() {
        JalneRoSdk.GetAppDataCallback appDataCallback = JalneRoSdk.getInstance().mGetAppDataCallback;
        // Returns the callback's root path, or an empty string when no callback is registered.
        return appDataCallback != null ? appDataCallback.getCloudUrlRootPath() : "";
    }

    /**
     * 商城详情
     */
    private void onVmallDetailClick(View view) {
        if (featuredModel == null) {
            Logger2.writeLog("CheckMainActivity", 5, "onVmallDetailClick featuredCloudModel null");
            return;
        }
        JalneRoSdk instance = JalneRoSdk.getInstance();
        String deviceVmallPath = featuredModel.getDeviceVmallPath();
        JalneRoSdk.GetAppDataCallback appDataCallback = instance.mGetAppDataCallback;
        // Logs the callback's result; without a callback no jump is attempted and false is logged.
        Logger2.logInfoArgs("CheckMainActivity", "main jumpSmall result:",
            appDataCallback != null ? appDataCallback.gotoVmallDetail(deviceVmallPath, 0) : false);
    }

    private void openCompareActivity(View view) {
        Intent intent = new Intent(this, CompareActivity.class);
        // Without a model, the compare screen starts with no extras at all.
        if (featuredModel != null) {
            intent.putExtra("iconPath", featuredModel.getConfigDevicePath());
            intent.putExtra("name", featuredModel.getName());
            intent.putExtra("desc", featuredModel.getDesc());
            intent.putExtra("vmallPath", featuredModel.getDeviceVmallPath());
        }
        startActivity(intent);
    }

    /**
     * 设置设备信息
     */
    public final void setFeatureDeviceInfo() {
        if (featuredModel == null) {
            Logger2.writeLog("CheckMainActivity", 5, "setFeatureDeviceInfo featuredCloudModel null");
            return;
        }
        // Loads the diagram icon with a room-type fallback, then loads the config device image
        // into the same view with a router fallback.
        ImageLoader2.setImageByUrl((ImageView) findViewById(R.id.featuredDeviceIcon),
                featuredModel.getDiagramIconPath(), R.drawable.default_room_type);
        ImageView featuredDeviceIcon = findViewById(R.id.featuredDeviceIcon);
        TextView deviceNameView = findViewById(R.id.featuredDeviceName);
        TextView deviceDescView = findViewById(R.id.featuredDeviceDesc);
        ImageLoader2.setImageByUrl(featuredDeviceIcon, featuredModel.getConfigDevicePath(), R.drawable.common_router_master);
        deviceNameView.setText(featuredModel.getName());
        deviceDescView.setText(featuredModel.getDesc());
        showPublicizeIcons(featuredModel.getPublicizeIcon());
    }

    private void setHighRate(String highRate) {
        Logger2.logInfoArgs("CheckMainActivity", "setHighRate:", highRate);
        TextView highRateView = findViewById(R.id.featuredHighRate);
        // A null or empty rate leaves the view as it was; for example "85" becomes "85%" inside
        // the subtitle format string, and the view is made visible.
        if (!TextUtils.isEmpty(highRate)) {
            highRateView.setText(String.format(getString(R.string.jalnero_coverage_low_sub_title),
                    highRate + "%"));
            highRateView.setVisibility(View.VISIBLE);
        }
    }

    public final void showPublicizeIcons(List<PublicizeIcon> iconList) {
        featuredRecyclerView = findViewById(R.id.featuredRecyclerView);
        // post runs the build after the RecyclerView has been laid out, so the getWidth call in
        // showDeviceList returns its measured width rather than 0.
        featuredRecyclerView.post(() -> showDeviceList(iconList));
    }

    private void showDeviceList(List<PublicizeIcon> data) {
        // The adapter receives the strip's width as measured at the time this runs.
        FeaturedAdapter featuredAdapter = new FeaturedAdapter(this, featuredRecyclerView.getWidth(), data);
        featuredRecyclerView.setAdapter(featuredAdapter);
        // Lays the icons out in a single horizontal row that is not reversed.
        featuredRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }
}
