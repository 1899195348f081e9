/*
 * Shows a battery helper guide for one device. It reads the device's product id through the
 * launching intent, loads a product template in the background, and turns the template's flattened
 * key-value entries into guide steps for the adapter. onCreate runs initData, which sets up the
 * app bar and views before it starts the download, so the view fields are set by the time any load
 * callback uses them. startDownload checks the downloading flag so a retry while a load is pending
 * starts no second one. profileMap is replaced by the success callback and then read on the UI
 * thread by initView and buildStep.
 */
package com.huawei.app.devicecontrol.activity.devices.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DarkModeUtil2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;

import com.huawei.app.devicecontrol.manager.DeviceTemplateMgr;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 电池助手的类
 *
 */
public class BatteryHelperActivity extends BaseActivity {
    public static final String TAG = BatteryHelperActivity.class.getSimpleName();

    /**
     * Set when a template load starts and cleared in both the success and failure callbacks;
     * startDownload returns early while it is set.
     */
    public final AtomicBoolean downloading = new AtomicBoolean(false);

    public DeviceTemplateMgr templateMgr;

    /**
     * 模板的key-value值
     */
    public Map<String, String> profileMap = new HashMap<>();

    /**
     * Taken from the device record in initData; an empty value sends the user to the main screen
     * before any view is set up.
     */
    public String productId;

    public View loadingView;

    public RecyclerView guideView;

    public View loadingErrorView;

    public BatteryHelperAdapter adapter;

    private void initAppBar() {
        HwAppBar hwAppBar = findViewById(R.id.battery_helper_appbar);
        hwAppBar.setTitle(R.string.battery_helper_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // 大字体时设置标题栏边距
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(hwAppBar);
        }
    }

    /**
     * A null intent leaves the screen with no views set up; jumpToMain starts the main screen but
     * does not finish this activity.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "Input intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String deviceId = safeIntent.getStringExtra("deviceId");
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfoTable != null) {
            productId = deviceInfoTable.getProductId();
        }
        if (TextUtils.isEmpty(productId)) {
            // The device id is masked before it goes into the log.
            LogUtil4.warnWithFile(true, TAG, "cannot get prod id for device ", SecurityUtils2.maskText(deviceId));
            jumpToMain();
            return;
        }
        initAppBar();
        setupViews();
        startDownload();
    }

    private void initView() {
        // The loading view is hidden and the list shown before the product check, so a mismatched
        // or cleared profile leaves a visible list with whatever steps it already held.
        loadingView.setVisibility(View.GONE);
        guideView.setVisibility(View.VISIBLE);
        // A profile cleared by the success callback has no /prodId entry, so it also fails this
        // check.
        if (!Objects.equals(productId, profileMap.get("/prodId"))) {
            LogUtil4.errorWithFile(true, TAG, "not expected product id.");
            return;
        }
        adapter.updateData(getSteps());
    }

    private void jumpToMain() {
        LogUtil4.infoWithFile(true, TAG, "jumpToMainActivity");
        Intent intent = new Intent();
        intent.putExtra("pageNo", 0);
        // CLEAR_TOP with SINGLE_TOP reuses a running main screen and removes the activities above
        // it, and NEW_TASK lets the start go to a new task when needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Steps are read from index 0 upward, and the first index with no content ends the list; for
     * example, entries for indexes 0, 1 and 3 give two steps, and index 3 is never read.
     */
    public final List<BatteryHelperAdapter.GuideStep> getSteps() {
        List<BatteryHelperAdapter.GuideStep> ret = new ArrayList<>();
        int stepIndex = 0;
        while (true) {
            BatteryHelperAdapter.GuideStep currStep = buildStep(stepIndex);
            if (currStep == null) {
                return ret;
            } else {
                ret.add(currStep);
            }
            stepIndex++;
        }
    }

    public final void loadTemplate() {
        // Each callback clears downloading before it updates the views, so a tap on the error view
        // can start a new load.
        templateMgr.loadTemplate(new DeviceTemplateMgr.TemplateMgrCallback(this) {
            @Override
            public void handleFailure(Context context, Object object) {
                super.handleFailure(context, object);
                downloading.set(false);
                runOnUiThread(this::showTemplateLoaded);
            }

            @Override
            public void handleSuccess(Context context, Object object) {
                super.handleSuccess(context, object);
                downloading.set(false);
                if (!(object instanceof String)) {
                    return;
                }
                // The parsed map replaces the field as a whole; its keys are the paths that
                // buildStep and initView look up, such as /prodId.
                profileMap = DeviceTemplateMgr.parseJsonToMap((String) object);
                if (!TextUtils.equals(profileMap.get("/prodId"), productId)) {
                    LogUtil4.warnWithFile(true, TAG, "profile prod id is not correct, prodId = ", productId);
                    // Clearing a profile that belongs to another product makes initView skip the
                    // list update.
                    profileMap.clear();
                }
                // runOnUiThread runs the view work at once when already on the UI thread and
                // queues it otherwise.
                runOnUiThread(this::refreshView);
            }

            public final void showTemplateLoaded() {
                loadingErrorView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }

            public final void refreshView() {
                initView();
            }
        });
    }

    /**
     * For index 2 the title key is /templateUIInfo/2/title. Title and detail are the same in both
     * display modes, while the icon and the animation come from the darkMode or lightMode entry
     * for the current mode. A step is built when any of the four values is non-empty; null means
     * the template has nothing at that index.
     */
    public final BatteryHelperAdapter.GuideStep buildStep(int index) {
        String titleKey = MessageFormat.format("/templateUIInfo/{0}/title", index);
        String detailKey = MessageFormat.format("/templateUIInfo/{0}/detail", index);
        String lightIconKey = MessageFormat.format("/templateUIInfo/{0}/icon/lightMode", index);
        String lightLottieKey = MessageFormat.format("/templateUIInfo/{0}/lottie/lightMode", index);
        String darkIconKey = MessageFormat.format("/templateUIInfo/{0}/icon/darkMode", index);
        String darkLottieKey = MessageFormat.format("/templateUIInfo/{0}/lottie/darkMode", index);

        String title;
        String detail;
        String iconUrl;
        String lottieUrl;

        if (DarkModeUtil2.isDarkMode()) {
            title = profileMap.containsKey(titleKey) ? profileMap.get(titleKey) : null;
            detail = profileMap.containsKey(detailKey) ? profileMap.get(detailKey) : null;
            iconUrl = profileMap.containsKey(darkIconKey) ? profileMap.get(darkIconKey) : null;
            lottieUrl = profileMap.containsKey(darkLottieKey) ? profileMap.get(darkLottieKey) : null;
        } else {
            title = profileMap.containsKey(titleKey) ? profileMap.get(titleKey) : null;
            detail = profileMap.containsKey(detailKey) ? profileMap.get(detailKey) : null;
            iconUrl = profileMap.containsKey(lightIconKey) ? profileMap.get(lightIconKey) : null;
            lottieUrl = profileMap.containsKey(lightLottieKey) ? profileMap.get(lightLottieKey) : null;
        }

        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(detail) || !TextUtils.isEmpty(iconUrl) || !TextUtils.isEmpty(lottieUrl)) {
            LogUtil4.infoWithFile(true, TAG, "get step ", index, " resource.");
            // GuideStep adds the cloud root path and the product id in front of the icon and
            // animation paths.
            return new BatteryHelperAdapter.GuideStep(productId)
                    .setTitle(title)
                    .setDetail(detail)
                    .setIconUrl(iconUrl)
                    .setLottieUrl(lottieUrl);
        }
        return null;
    }

    /**
     * Starts in the loading state with the list and the error view hidden. The adapter gets a new
     * mutable list because updateData clears and refills that list in place.
     */
    public final void setupViews() {
        loadingView = findViewById(R.id.profile_loading_view);
        loadingView.setVisibility(View.VISIBLE);

        guideView = findViewById(R.id.battery_helper_guide_view);
        guideView.setVisibility(View.GONE);

        loadingErrorView = findViewById(R.id.profile_loading_error_view);
        loadingErrorView.setVisibility(View.GONE);
        // Tapping the error view retries the whole download.
        loadingErrorView.setOnClickListener(this::onLoadingErrorClick);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        guideView.setLayoutManager(linearLayoutManager);
        adapter = new BatteryHelperAdapter(productId, new ArrayList<>());
        guideView.setAdapter(adapter);
    }

    @HAInstrumented
    public final void onLoadingErrorClick(View v) {
        LogUtil4.infoWithFile(true, TAG, "mProfileLoadingErrorView clicked.");
        startDownload();
        ViewClickInstrumentation.clickOnView(v);
    }

    public final void showLoading() {
        loadingErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * A new manager is built for each attempt, keyed by the product id and the template name.
     */
    public final void createTemplateMgr() {
        templateMgr = new DeviceTemplateMgr(productId, "battery_helper_template");
        loadTemplate();
    }

    /**
     * The loading state is shown even when a load is already running, so a tap on the error view
     * always hides the error view. The template work is posted to mBaseHandler rather than run
     * inline.
     */
    public final void startDownload() {
        runOnUiThread(this::showLoading);
        if (downloading.get()) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "start download profile. productId=", productId);
        downloading.set(true);
        mBaseHandler.post(this::createTemplateMgr);
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_battery_helper);
        // initData must come after setContentView, because the view lookups it triggers need the
        // inflated layout.
        initData();
    }
}
