/*
 * Asks the user to join the device's Wi-Fi network during setup and moves on to the guide once
 * that is done. parseIntent reads the device network name and builds a second accepted name with
 * an "-APP" suffix. isWifiConnectReady is true when the phone is on either network, when the
 * caller marked it as connected, or when no name was given. The Next button and a check 800 ms
 * after each resume both call startMixGuideConnect when ready; it shows a loading dialog and asks
 * MixGuideManager to check. Its callback may switch the uplink address to the returned CPE IP,
 * then on the UI thread dismisses the dialog and launches the guide.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.GuideCacheManager;
import cafebabe.MixGuideManager;
import cafebabe.WifiGuideUtils;
import cafebabe.WifiHelper;
import cafebabe.WizardUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MixGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;

import java.util.Locale;

/**
 * 连接wifi activity
 */
public class GuideWifiConnectActivity extends BaseGuideActivity {
    public static final String TAG = GuideWifiConnectActivity.class.getSimpleName();

    public WifiManager wifiManager;

    public String deviceWifiName;

    /**
     * Starts empty so isConnectedToWifi never compares against a null name before parseIntent has
     * run.
     */
    public String appWifiName = "";

    /**
     * When the caller passes true, the page is treated as connected whatever network the phone is
     * on.
     */
    public boolean jumpNewGuideConnected;

    public static SafeIntent createIntent(@NonNull Context context) {
        SafeIntent safeIntent = new SafeIntent();
        safeIntent.setClassName(context, GuideWifiConnectActivity.class.getName());
        return safeIntent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "intent is null !");
            return;
        }
        Object applicationService = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (applicationService instanceof WifiManager) {
            // A service of an unexpected type leaves wifiManager null, which is then passed on to
            // WifiHelper.
            wifiManager = (WifiManager) applicationService;
        }
        parseIntent(intent);
    }

    @Override
    public void initView() {
        // The reconnecting flag stays set while this page is shown and is cleared only in
        // gotoGuide.
        BaseActivity.setReconnecting(true);
        setContentView(R.layout.activity_guide_wifi_connect_layout);
        Button nextConfigBtn = findViewById(R.id.nextConfigBtn);
        nextConfigBtn.setOnClickListener(v -> {
            onNextClicked();
        });
        TextView wifiTipsTv = findViewById(R.id.guide_connect_wifi_tips);
        TextView wifiNameTv = findViewById(R.id.guide_connect_wifi_name_text);
        wifiNameTv.setText(deviceWifiName);
        // With no device name there is nothing to join, so the name view is hidden and the
        // manual-connect tip is shown; isWifiConnectReady also treats this case as ready.
        if (TextUtils.isEmpty(deviceWifiName)) {
            wifiNameTv.setVisibility(View.GONE);
            wifiTipsTv.setText(R.string.IDS_plugin_settings_wifi_manual_connect);
        }
        initHelpText();
    }

    public final void onNextClicked() {
        if (isWifiConnectReady()) {
            startMixGuideConnect();
        } else {
            // After the user comes back from system settings, onResume checks the connection
            // again.
            openWifiSettings();
        }
    }

    /**
     * Kept in a field so the same callback instance is passed to every checkMixGuide call.
     */
    public MixGuideManager.MixGuideCallback mixGuideCallback = this::onMixGuideCallback;

    public final void startMixGuideConnect() {
        showLoading();
        MixGuideManager.getInstance().checkMixGuide(mixGuideCallback, true);
    }

    public final void parseIntent(@NonNull Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        deviceWifiName = safeIntent.getStringExtra("device_wifi_name");
        // For example, "Router" gives "Router-APP"; an empty or missing name gives "", not "-APP".
        appWifiName = TextUtils.isEmpty(deviceWifiName) ? "" : deviceWifiName + "-APP";
        jumpNewGuideConnected = safeIntent.getBooleanExtra("jump_new_guide_is_connected", false);
    }

    @Override
    public void onDestroy() {
        // Releases the shared manager so its callback no longer refers to this finished activity.
        MixGuideManager.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟检测wifi连接状态
        mHandler.postDelayed(() -> onResumeCheck(), 800);
    }

    public final void initHelpText() {
        TextView helpTextView = findViewById(R.id.home_guide_wifi_connect_help_text);
        String checkContentText = getString(R.string.home_guide_wifi_connect_goto_check_help_text);
        String tips = getString(R.string.home_guide_wifi_connect_help_tips_text,
            checkContentText);
        // 生成spanableString存储数据
        String checkClickString = checkContentText;
        SpannableString spannableString = new SpannableString(tips);
        // If the link text is not found in the tip, nothing is set and the text view keeps its
        // layout text.
        int startIndex = spannableString.toString().indexOf(checkClickString);
        if (startIndex > -1) {
            spannableString.setSpan(new HelpClickableSpan(), startIndex, startIndex + checkClickString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helpTextView.setText(spannableString);
            // Without LinkMovementMethod the text view would not pass taps on to the
            // ClickableSpan.
            helpTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // 设置点击事件背景色为透明
            helpTextView.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    public final boolean isWifiConnectReady() {
        return isConnectedToWifi() || jumpNewGuideConnected || TextUtils.isEmpty(deviceWifiName);
    }

    public final boolean isConnectedToWifi() {
        return WifiHelper.isWifiConnectedTo(wifiManager, deviceWifiName, this)
            || WifiHelper.isWifiConnectedTo(wifiManager, appWifiName, this);
    }

    public final void gotoGuide() {
        BaseActivity.setReconnecting(false);
        // Saves the network the phone is on now before leaving, so later guide steps can read it
        // from the cache.
        GuideCacheManager.getInstance().setGuideWifiNetworkId(NetworkUtils.getCurrentNetworkId(this));
        Intent intent = WifiGuideUtils.createGuideIntent(this, getIntent());
        // When no guide intent can be built, the user stays on this page.
        if (intent != null) {
            startActivity(intent);
            finish();
        } else {
            LogUtil.w(TAG, "guideIntent is null");
        }
    }

    public final void openWifiSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // NEW_TASK opens system settings outside this app's back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void onMixGuideFinished() {
        dismissLoadingDialog();
        gotoGuide();
    }

    public final void onMixGuideCallback(boolean isMixGuide, MixGuideEntityModel mixGuideEntity, int errorCode) {
        // The cached flag and uplink address change only when the returned entity reports a mixed
        // guide; the boolean parameter is not read.
        if (mixGuideEntity != null && mixGuideEntity.isMixGuide()) {
            LogUtil.i(TAG, "mixGuideCallback connection isMixGuide");
            RestfulService.setUplinkAddress(mixGuideEntity.getCpeIp());
            MCCache.setStringData("router_cpe_guide", "true");
        }
        // The guide opens whatever the result, even on an error code. The callback may arrive off
        // the main thread, so UI work is posted.
        runOnUiThread(this::onMixGuideFinished);
    }

    public final void onResumeCheck() {
        if (isFinishing()) {
            return;
        }
        if (isWifiConnectReady()) {
            startMixGuideConnect();
        }
    }

    public class HelpClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            showWifiNotFoundDialog();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Link text uses the app's color with no underline, so it reads as styled text rather
            // than a plain link.
            ds.setColor(ContextCompat.getColor(GuideWifiConnectActivity.this, R.color.scene_temp_color));
            ds.setUnderlineText(false);
        }
    }

    public final void showWifiNotFoundDialog() {
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.home_guide_wifi_connect_wifi_not_found_text));
        // 设置提醒文本内容
        String contentText = String.format(Locale.ROOT, getString(R.string.home_guide_wifi_connect_warning_tips_text),
            1, 2, 20);
        confirmDialogInfo.setContent(CommonLibUtil.formatLocalString(contentText));
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_plugin_settings_wifi_manager_pwd_got_it));
        confirmDialogInfo.setNegativeClick((dialog, arg1) -> {
            WizardUtils.dismissDialog(dialog);
        });
        createConfirmDialogBase(confirmDialogInfo);
        // createConfirmDialogBase fills the inherited mConfirmDialogBase, which is adjusted here
        // before it is shown.
        CustomAlertDialog mWifiNotFoundDialog = mConfirmDialogBase;
        if (mWifiNotFoundDialog != null) {
            mWifiNotFoundDialog.setMessageGravity(Gravity.START);
            mWifiNotFoundDialog.setCancelable(true);
            mWifiNotFoundDialog.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }
}
