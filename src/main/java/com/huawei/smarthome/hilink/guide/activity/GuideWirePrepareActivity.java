/*
 * Guides wired setup: it shows how the new router should be cabled to the existing one and, on
 * tap, asks DetectWanPresenter to run its check. handleIntent creates the presenter and initView
 * builds the labels and wires the button. The presenter reports back through the
 * MainRouterSsidView callbacks setLoading, showSsid and refreshSsid. A result with internet access
 * leads to the success screen, after an SSID sync on guide-optimize devices. A result without
 * access leads to the bridge Wi‑Fi save screen or to network detection.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DetectWanPresenter;
import cafebabe.DeviceCapability;
import cafebabe.MainRouterSsidView;
import cafebabe.RouterImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.NetworkDetectParams;

import java.util.Locale;

/**
 * guide wire prepare activity
 */
public class GuideWirePrepareActivity extends BaseGuideActivity implements MainRouterSsidView {
    public static final String TAG = GuideWirePrepareActivity.class.getSimpleName();

    public Button checkStartButton;
    public View wireConnectTip;
    public View disconnectDesc;
    public ImageView routerImage;
    /**
     * Created in handleIntent and used by the button click and by setLoading.
     */
    public DetectWanPresenter presenter;

    /**
     * Start intent
     * @param context Context
     * @return intent
     */
    public static Intent newIntent(@NonNull Context context) {
        return new SafeIntent(context, GuideWirePrepareActivity.class);
    }

    private void initListener() {
        checkStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                presenter.startCheck();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_wire_prepare);
        checkStartButton = findViewById(R.id.check_start);
        wireConnectTip = findViewById(R.id.wire_connect_tip);
        disconnectDesc = findViewById(R.id.disconnect_desc);
        TextView oldRouterTextView = findViewById(R.id.old_router_text);
        TextView newRouterTextView = findViewById(R.id.new_router_text);

        // Both labels use one key/value format string holding a router name and its port label.
        // The new router's port label is the LAN/WAN self-adapting text with capability 63,
        // otherwise the WAN text.
        oldRouterTextView.setText(String.format(Locale.ROOT, getString(R.string.home_guide_common_key_value_segment),
                getString(R.string.main_router_name_default), getString(R.string.home_guide_common_net_access_lan)));
        int wanTextRes = DeviceCapability.isSupportCap63()
                ? R.string.home_guide_common_net_access_lan_wan_self_adapter : R.string.home_guide_common_net_access_wan;
        newRouterTextView.setText(String.format(Locale.ROOT, getString(R.string.home_guide_common_key_value_segment),
                getString(R.string.home_guide_common_new_router_name), getString(wanTextRes)));

        TextView checkTips = findViewById(R.id.disconnect_err_reason_tip_view);
        // The tip receives step numbers 1, 2 and 3 plus the LED colour text. Locale.ENGLISH keeps
        // the digits ASCII whatever the device locale.
        checkTips.setText(String.format(Locale.ENGLISH, getString(R.string.home_guide_wire_device_no_connect_tips2),
                1, 2, 3, CommonUtil.getLedColorStr()));
        routerImage = findViewById(R.id.home_guide_wire_connection_img);
        routerImage.setImageResource(new RouterImageLoader().getSetupIcon());
        initListener();
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        presenter = new DetectWanPresenter(this);
    }

    /**
     * Result callback from the presenter; the UI is marked connected in both outcomes. With
     * access, the mode becomes Bridged_Wired. On guide-optimize devices the waiting dialog stays
     * open while the main router SSID syncs and is closed in showSsid; otherwise it closes here
     * and the flow goes to success as LINE_HILINK_SETUP. Without access, the flow goes to bridge
     * Wi‑Fi settings if eth bridge config is supported, else to network detection as NEW_SETUP.
     */
    @Override
    public void setLoading(boolean isInternetAccess) {
        LogUtil.i(TAG, "ntwk compare result:", isInternetAccess);
        updateConnectState(true);
        if (isInternetAccess) {
            setInternetMode("Bridged_Wired");
            if (DeviceCapability.isSupportGuideOptimize()) {
                presenter.syncMainRouterSsid();
            } else {
                dismissWaitingDialogBase();
                Intent intent = GuideSetupSuccessAct
                        .createStartIntent(this, new GuideSetupWifiModel(BizSourceType.LINE_HILINK_SETUP));
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        } else {
            dismissWaitingDialogBase();
            if (DeviceCapability.isSupportEthBridgeConfig()) {
                Intent intent = GuideWifiSettingSaveActivity.newIntent(this,
                        new GuideSetupWifiModel(BizSourceType.LINE_BRIDGE_SETUP));
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            } else {
                Intent intent = GuideNetworkDetectAct.createStartIntent(this,
                        new NetworkDetectParams(BizSourceType.NEW_SETUP));
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        }
    }

    /**
     * Switches between connected (tip, "connected" button, setup image) and disconnected (reason
     * text, retry button, reset image).
     */
    public final void updateConnectState(boolean isConnect) {
        if (isConnect) {
            wireConnectTip.setVisibility(View.VISIBLE);
            disconnectDesc.setVisibility(View.GONE);
            checkStartButton.setText(R.string.IDS_plugin_offload_connected);
            routerImage.setImageResource(new RouterImageLoader().getSetupIcon());
        } else {
            wireConnectTip.setVisibility(View.GONE);
            disconnectDesc.setVisibility(View.VISIBLE);
            checkStartButton.setText(R.string.IDS_plugin_internet_retry);
            routerImage.setImageResource(new RouterImageLoader().getResetIcon());
        }
    }

    /**
     * Called after the SSID sync; hands the main router's SSID model to the success screen.
     */
    @Override
    public void showSsid(MainRouterSsidModel mainRouterSsidModel) {
        dismissWaitingDialogBase();
        GuideSetupWifiModel model = new GuideSetupWifiModel(BizSourceType.LINE_HILINK_SETUP);
        model.setMainRouterSsidModel(mainRouterSsidModel);
        Intent intent = GuideSetupSuccessAct.createStartIntent(this, model);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Returns the UI to the disconnected state, so the button reads retry and the next tap starts
     * a new check.
     */
    @Override
    public void refreshSsid() {
        updateConnectState(false);
    }
}
