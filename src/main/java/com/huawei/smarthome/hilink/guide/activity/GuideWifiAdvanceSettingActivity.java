/*
 * Runs the advanced-settings step of a guided router Wi-Fi setup. The user reviews Wi-Fi 5
 * compatibility, the restore-state switch, backup configuration, power mode and the IPv6 network
 * type, then saves them. createIntent parks the setup model in GuideCacheManager, and handleIntent
 * reads it back, builds the presenter and handler, and copies its values into settingInfo as a
 * baseline. initView builds each section and initComplete fills the restore and backup parts, so
 * the presenter must exist before either runs. IPv6 type queries return through
 * AdvanceSettingHandler, and back presses compare the widgets against settingInfo and
 * initialIpv6Text.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.OnActionListener;
import cafebabe.PrivacyDeviceManager;
import cafebabe.WifiGuidePresenter3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.dialog.common.BaseDialog;
import com.huawei.hilinkcomp.common.ui.dialog.common.SimpleTextDialog;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityNetTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.model.AdvanceSettingInfoModel;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.views.GuideBackupConfigLayout;
import com.huawei.smarthome.hilink.guide.views.GuideDropdownSelectWindow;
import com.huawei.smarthome.hilink.view.NetWorkSelectWindow;

/**
 * WIFI master high-level configuration activity.
 *
 */
public class GuideWifiAdvanceSettingActivity extends BaseGuideActivity implements OnActionListener,
    NetWorkSelectWindow.SelectListener {
    private static final String TAG = GuideWifiAdvanceSettingActivity.class.getSimpleName();

    /**
     * Message code for a tap on the IPv6 field; the handler answers it by opening or closing the
     * network-type drop-down.
     */
    private static final int UPDATE_IPV6_STATE_UP_ARROW = 101;

    /**
     * Message code for the initial, non-tap IPv6 request; the handler answers it by applying the
     * cached setting instead of opening the drop-down.
     */
    private static final int UPDATE_IPV6_STATE_DOWN_ARROW = 100;

    /**
     * Cache key shared by createIntent, which writes the model under the same literal, and
     * handleIntent, which reads it back.
     */
    private static final String ARG_SETUP_SUCCESS_MODEL = "guide_setup_success_model";

    /**
     * Set from DeviceCapability.isSupportCap150() in handleIntent; picks the dual-stack or IPv4
     * default label and, in loadSettingInfo, forces the IPv6-on flag in settingInfo.
     */
    private boolean ipv6Supported = false;

    /**
     * Used only to query the router's IPv6 network type in requestIpv6NetType.
     */
    private final Entity entity = Entity.getIentity();

    /**
     * Family keyword handed to saveWifiConfig; refreshIpv6Display derives it from networkTypeText
     * as "IPv4", "DualStack", "DSLite" or "MapE".
     */
    private String networkType = "IPv4";

    private TextView ipv6SubtitleView;

    /**
     * IPv6-on flag passed to saveWifiConfig; list picks set it false only for the IPv4 label, and
     * non-list picks set it false only at position 0.
     */
    private boolean isOpenIpv6Selected;

    /**
     * Localized family label that refreshIpv6Display matches against string resources to choose
     * networkType and the subtitle.
     */
    private String networkTypeText;

    /**
     * Recomputed in toggleIpv6Selector and applyCachedIpv6Setting; true only when a fetched IPv6
     * model carries a non-empty detail type.
     */
    private boolean isNewVersion;

    /**
     * Fine-grained type keyword such as "xpass" or "v6plus", sent to saveWifiConfig and used to
     * preselect the drop-down entry.
     */
    private String detailType;

    private String defaultNetworkTypeText;

    /**
     * Filled from the HomeDeviceManager capacity in initComplete; stays false when that capacity
     * is null.
     */
    private boolean supportDsLite;

    private boolean supportMapE;

    /**
     * Created only when initIpv6Section finds a guide model, so the tap path that uses it exists
     * only then.
     */
    private NetWorkSelectWindow networkSelectWindow;

    // 1: stand mode, 2: chuanqiang mode
    private int powerMode = 2;

    /**
     * Shows the chosen network type; tapping it fetches the IPv6 type and then toggles the
     * drop-down.
     */
    private TextView ipv6EditView;

    /**
     * whether the backup tip may still be shown
     */
    private boolean showBackupTip = true;

    /**
     * Row holding the restore-state switch; initComplete shows it only while the presenter reports
     * a connected device.
     */
    private LinearLayout restoreLayout;

    private SwitchButton restoreStateSwitch;

    /**
     * Backup widget whose switch, cipher toggle, same-as-Wi-Fi flag and cipher value are compared
     * with settingInfo and sent on save.
     */
    private GuideBackupConfigLayout backupConfigLayout;

    /**
     * Container whose visibility decides whether isBackupConfigChanged compares anything at all.
     */
    private LinearLayout backupConfigParent;

    /**
     * need reconnect
     */
    private boolean needReconnect = false;

    private TextView powerModeTitleView;

    private TextView powerModeTipView;

    /**
     * Two-entry power-mode list; index 1 means stand mode and index 0 the other mode.
     */
    private GuideDropdownSelectWindow powerModeSelectWindow;

    private boolean isStandMode;

    /**
     * AdvanceSettingHandler built in handleIntent; sendRefreshMessage relies on it being set
     * before any IPv6 request completes.
     */
    private Handler handler;

    /**
     * Edit-text snapshot from the last non-mock refresh; while it stays empty, hasUnsavedChanges
     * ignores the IPv6 field.
     */
    private String initialIpv6Text = "";

    /**
     * Baseline values from the guide model and the sections; hasUnsavedChanges and
     * isBackupConfigChanged compare the live widgets against it.
     */
    private final AdvanceSettingInfoModel settingInfo = new AdvanceSettingInfoModel();

    private WifiGuidePresenter3 presenter;

    /**
     * Cached after the first successful fetch with errorCode 0, so later taps skip the network
     * call.
     */
    private Ipv6EntityNetTypeModel ipv6NetTypeModel;

    private SwitchButton wifi5CompatibilitySwitch;

    /**
     * get intent
     *
     * @param context context
     * @param model model
     * @return intent
     */
    public static Intent createIntent(@NonNull Context context, GuideSetupWifiModel model) {
        // The model goes into GuideCacheManager instead of the intent, so the intent carries only
        // the target class name and handleIntent must read the cache.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideWifiAdvanceSettingActivity.class.getName());
        GuideCacheManager.getInstance().saveToCache("guide_setup_success_model", model);
        return intent;
    }

    /**
     * Maps a detail-type keyword, ignoring case, to its drop-down label; an empty keyword returns
     * the current networkTypeText, and any unknown keyword gets the dual-stack label. For example
     * "V6PLUS" yields the iptv_pop_v6plus string.
     */
    private String getNetworkTypeText(String type) {
        String rstText;
        if (TextUtils.isEmpty(type)) {
            rstText = networkTypeText;
        } else if (type.equalsIgnoreCase("DualStack")) {
            rstText = getString(R.string.iptv_pop_dual_stack);
        } else if (type.equalsIgnoreCase("xpass")) {
            rstText = getString(R.string.iptv_pop_xpass);
        } else if (type.equalsIgnoreCase("ocn")) {
            rstText = getString(R.string.iptv_pop_ocn);
        } else if (type.equalsIgnoreCase("v6plus")) {
            rstText = getString(R.string.iptv_pop_v6plus);
        } else if (type.equalsIgnoreCase("v6option")) {
            rstText = getString(R.string.iptv_pop_v6option);
        } else if (type.equalsIgnoreCase("transix")) {
            rstText = getString(R.string.iptv_pop_transix);
        } else if (type.equalsIgnoreCase("IPv4")) {
            rstText = getString(R.string.network_ipv4);
        } else {
            rstText = getString(R.string.iptv_pop_dual_stack);
        }
        return rstText;
    }

    /**
     * The detailed label is used only for a new-version router with a detail type; otherwise the
     * family label is shown as is.
     */
    private String getCurrentNetworkText() {
        String networkText = networkTypeText;
        if (isNewVersion && !TextUtils.isEmpty(detailType)) {
            networkText = getNetworkTypeText(detailType);
        }
        return networkText;
    }

    /**
     * Copies the cached setup model into settingInfo and does nothing when handleIntent finds no
     * model.
     */
    private void applyGuideModel(GuideSetupWifiModel wifiModel) {
        if (wifiModel == null) {
            return;
        }
        WifiGuideBasicIoEntityModel wifiGuideBasicIoEntityModel = wifiModel.getWifiGuideBasicIoEntityModel();
        if (wifiGuideBasicIoEntityModel != null) {
            // Baseline is true only when the guide has finished and the model reports Wi-Fi
            // compatibility support; initWifi5Section also writes this value from
            // presenter.isWifi5Capable().
            settingInfo.setIsWifi5Compatibility(
                presenter.isGuideFinished() && wifiGuideBasicIoEntityModel.isCanSupportWifiCompat());
        }
        // A missing restore model is replaced by an enabled one, so the next line never sees null
        // and the switch baseline defaults to on.
        if (wifiModel.getRestoreStateIoEntityModel() == null) {
            RestoreStateIoEntityModel restoreStateIoEntityModel = new RestoreStateIoEntityModel();
            restoreStateIoEntityModel.setEnable(true);
            wifiModel.setRestoreStateIoEntityModel(restoreStateIoEntityModel);
        }
        settingInfo.setIsSaveRestoreState(wifiModel.getRestoreStateIoEntityModel().isEnable());
        if (wifiModel.getRouterCfgModel() != null) {
            RouterCfgModel cfgModel = wifiModel.getRouterCfgModel();
            // The router reports these flags as ints; only 1 counts as on, and every other value
            // reads as off.
            settingInfo.setIsBackupEnable(cfgModel.getEnable() == 1);
            settingInfo.setIsBackupCipherEnable(cfgModel.getPwdEnable() == 1);
            // Cleared first so that a null backup password leaves an empty cipher rather than an
            // earlier value.
            settingInfo.setBackupCipher("");
            if (cfgModel.getBackupPwd() != null) {
                settingInfo.setBackupCipher(String.valueOf(cfgModel.getBackupPwd()));
            }
            settingInfo.setIsWifiCipherAsBackupCipher(cfgModel.isSameWithWifiCipher());
        }
        // Raw model value is kept except for "DualStack" and "MapE", which become display labels
        // so refreshIpv6Display's label matching recognizes them; for example "mape" becomes the
        // home_ipv6_map_e string.
        settingInfo.setNetworkType(wifiModel.getNetworkModel());
        if ("DualStack".equalsIgnoreCase(wifiModel.getNetworkModel())) {
            settingInfo.setNetworkType(getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space));
        } else if ("MapE".equalsIgnoreCase(wifiModel.getNetworkModel())) {
            settingInfo.setNetworkType(getString(R.string.home_ipv6_map_e));
        }
        settingInfo.setDetailType(wifiModel.getDetailType());
        settingInfo.setIsOpenIpv6(wifiModel.isOpenIpv6());
        settingInfo.setIsNewVersion(wifiModel.isNewVersion());
    }

    /**
     * Without a guide model it only fires a non-tap request, so the handler later applies the
     * cached setting, and no drop-down or click listener is created.
     */
    private void initIpv6Section() {
        ipv6SubtitleView = findViewById(R.id.home_guide_advanced_ipv6_sub_title);
        ipv6EditView = findViewById(R.id.home_guide_advanced_ipv6_edit_text);
        GuideSetupWifiModel wifiModel = presenter.getGuideSetupWifiModel();
        if (wifiModel == null) {
            requestIpv6NetType(false);
            return;
        }
        isNewVersion = wifiModel.isNewVersion();
        loadSettingInfo();
        networkSelectWindow = new NetWorkSelectWindow(this);
        // Starts the drop-down in the new-version layout; toggleIpv6Selector switches it to match
        // the fetched model before showing it.
        networkSelectWindow.updateVersion(this, true);
        networkSelectWindow.setSelectListener(this);
        // The true flag makes the handler toggle the drop-down once the type is known.
        ipv6EditView.setOnClickListener(v -> {
            requestIpv6NetType(true);
        });
        // Posted so the hit rectangle is read after layout has measured the view.
        ipv6EditView.post(() -> expandTouchArea(ipv6EditView));
        networkSelectWindow.setOnDismissListener(() -> setArrowDrawable(ipv6EditView, false));
        // A non-mock refresh, so the resulting edit text becomes the baseline for change
        // detection.
        refreshIpv6Display(false);
    }

    /**
     * The list order matters: the listener treats position 1 as stand mode. Picking the stand
     * entry gives isStandMode true and powerMode 1, and the other entry gives powerMode 2.
     */
    private void initPowerModeSection() {
        powerModeTitleView = findViewById(R.id.home_guide_advanced_power_mode_title_view);
        powerModeTipView = findViewById(R.id.home_guide_advanced_power_mode_tip_view);
        powerModeSelectWindow = new GuideDropdownSelectWindow(this);
        powerModeSelectWindow.setSelectListener(new GuideDropdownSelectWindow.SelectListener() {
            @Override
            public void onItemSelected(String text, int position) {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                powerModeTitleView.setText(text);
                powerModeSelectWindow.dismiss();
                isStandMode = position == 1;
                refreshPowerModeDisplay();
                powerMode = !isStandMode ? 2 : 1;
            }
        });
        String[] modeText = {getString(R.string.IDS_plugin_wifimode_chuanqiang_title),
            getString(R.string.IDS_plugin_wifimode_stand_title)};
        powerModeSelectWindow.setPopupWindowData(modeText);

        bindPowerModeClick();
    }

    /**
     * Each tap flips the drop-down open or shut and raises the arrow, and dismissal lowers it
     * again. The starting mode comes from the repeater dial model when present, else stays 2, and
     * any value other than 1 counts as not stand mode.
     */
    private void bindPowerModeClick() {
        powerModeTitleView.setOnClickListener(v -> {
            setArrowDrawable(powerModeTitleView, true);
            powerModeSelectWindow.setFocusable(true);
            if (!powerModeSelectWindow.isShowing()) {
                powerModeSelectWindow.showAsDropDown(powerModeTitleView, 0, 0);
            } else {
                powerModeSelectWindow.dismiss();
            }
        });
        powerModeTitleView.post(() -> expandTouchArea(powerModeTitleView));
        powerModeSelectWindow.setOnDismissListener(() -> setArrowDrawable(powerModeTitleView, false));
        GuideSetupWifiModel wifiModel = presenter.getGuideSetupWifiModel();
        if (wifiModel != null && wifiModel.getRepeaterDialModel() != null) {
            powerMode = wifiModel.getRepeaterDialModel().getPowerMode();
        }
        isStandMode = (powerMode == 1);
        powerModeTitleView.setText(isStandMode ? R.string.IDS_plugin_wifimode_stand_title
            : R.string.IDS_plugin_wifimode_chuanqiang_title);
        refreshPowerModeDisplay();
    }

    private void initWifi5Section() {
        LinearLayout wifi5CompatibilitySection = findViewById(R.id.home_guide_advanced_wifi5_compatibility_mode_layout);
        // The compatibility section is visible only after the guide has finished.
        wifi5CompatibilitySection.setVisibility(presenter.isGuideFinished() ? View.VISIBLE : View.GONE);
        wifi5CompatibilitySwitch = findViewById(R.id.home_guide_advanced_wifi5_compatibility_mode_switch);
        TextView wifi5CompatibilityContent = findViewById(R.id.home_guide_advanced_wifi5_compatibility_content);
        if (App.isChineseArea()) {
            wifi5CompatibilityContent.setText(R.string.home_guide_wifi_advanced_settings_wifi5_content_new);
        } else {
            wifi5CompatibilityContent.setText(
                getString(R.string.home_guide_wifi_advanced_settings_wifi5_content, 6));
        }

        // The listener only logs; saveSettings and hasUnsavedChanges read the switch state
        // directly.
        wifi5CompatibilitySwitch.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton view, boolean newChecked) {
                LogUtil.i(TAG, "wifi5CompatibilitySwitch:", newChecked);
            }
        });
        // Resets the baseline to the presenter's value so the switch starts unchanged and a back
        // press sees no change.
        settingInfo.setIsWifi5Compatibility(presenter.isWifi5Capable());
        wifi5CompatibilitySwitch.setChecked(settingInfo.isWifi5Compatibility());
    }

    /**
     * Reports a change only while the backup section is visible, comparing the enable switch,
     * cipher toggle, same-as-Wi-Fi flag and cipher text with the baseline.
     */
    private boolean isBackupConfigChanged() {
        if (backupConfigParent.getVisibility() == View.VISIBLE) {
            return settingInfo.isBackupEnable() != backupConfigLayout.isBackupCfgSwitchChecked()
                || settingInfo.isBackupCipherEnable() != backupConfigLayout.isBackupCipherEnabled()
                || settingInfo.isWifiCipherAsBackupCipher() != backupConfigLayout.isBackupAndWifiCipherSame()
                || !TextUtils.equals(settingInfo.getBackupCipher(), backupConfigLayout.getBackupCipherValue());
        } else {
            return false;
        }
    }

    /**
     * The same test gates the backup checks in saveSettings and the backup section setup in
     * initComplete.
     */
    private boolean isBackupCfgShown() {
        return presenter.isPasswordSet() && !presenter.isWifi5Capable();
    }

    /**
     * The checks run in order and the first difference wins. The IPv6 comparison ignores case and
     * applies only once a baseline text has been recorded.
     */
    private boolean hasUnsavedChanges() {
        if (settingInfo.isWifi5Compatibility() != wifi5CompatibilitySwitch.isChecked()) {
            // Wi-Fi 5 compatibility switch state changed
            return true;
        }
        if (settingInfo.isSaveRestoreState() != restoreStateSwitch.isChecked()) {
            // restore state changed
            return true;
        }
        if (isBackupConfigChanged()) {
            // backup config changed
            return true;
        }
        // ipv6 network type changed
        return !TextUtils.isEmpty(initialIpv6Text) && !initialIpv6Text.equalsIgnoreCase(ipv6EditView.getText().toString());
    }

    /**
     * Always false outside the Chinese area; inside it the answer is
     * DeviceCapability.isSupportCap64().
     */
    private boolean isGuideWifiModeSupported() {
        if (!App.isChineseArea()) {
            return false;
        }
        return DeviceCapability.isSupportCap64();
    }

    @Override
    public boolean isScreenCaptureAllowed() {
        // Always answers false to the base class's screen-capture query.
        return false;
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        LogUtil.i(TAG, "handleWifiDisConnected isNeedReconnect:", needReconnect);
        // needReconnect is set by saveSettings when Wi-Fi is on, so only the first disconnect
        // after a save reconnects, and clearing the flag stops repeats.
        if (needReconnect) {
            reconnectExistConfig();
            needReconnect = false;
        }
    }

    /**
     * Positive exit-dialog action: it finishes without saving anything.
     */
    private boolean confirmExit() {
        LogUtil.i(TAG, "on confirm btn click");
        finish();
        return true;
    }

    /**
     * Cancel action only logs, so the user stays on the screen with the edits intact.
     */
    private static boolean onCancelBtnClick() {
        LogUtil.i(TAG, "on cancel btn click");
        return true;
    }

    /**
     * A list pick is matched against each label to set detailType and the family label; a pick
     * from elsewhere uses the text as the family label, and position 0 turns IPv6 off. Choosing
     * the v6plus label gives detailType "v6plus" and the MAP-E label, so the refresh then sets
     * networkType to "MapE".
     */
    @Override
    public void onItemSelected(String text, int position, boolean isSelectedFromList) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (isSelectedFromList) {
            // Every list choice except IPv4 leaves IPv6 on.
            isOpenIpv6Selected = true;
            if (text.equalsIgnoreCase(getString(R.string.network_ipv4))) {
                detailType = "IPv4";
                networkTypeText = getString(R.string.network_ipv4);
                isOpenIpv6Selected = false;
            } else if (text.equalsIgnoreCase(getString(R.string.iptv_pop_dual_stack))) {
                detailType = "DualStack";
                networkTypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            } else if (text.equalsIgnoreCase(getString(R.string.iptv_pop_xpass))) {
                detailType = "xpass";
                networkTypeText = getString(R.string.home_ipv6_ds_lite);
            } else if (text.equalsIgnoreCase(getString(R.string.iptv_pop_ocn))) {
                detailType = "ocn";
                networkTypeText = getString(R.string.home_ipv6_map_e);
            } else if (text.equalsIgnoreCase(getString(R.string.iptv_pop_v6plus))) {
                detailType = "v6plus";
                networkTypeText = getString(R.string.home_ipv6_map_e);
            } else if (text.equalsIgnoreCase(getString(R.string.iptv_pop_v6option))) {
                detailType = "v6option";
                networkTypeText = getString(R.string.home_ipv6_map_e);
            } else if (text.equalsIgnoreCase(getString(R.string.iptv_pop_transix))) {
                detailType = "transix";
                networkTypeText = getString(R.string.home_ipv6_ds_lite);
            } else {
                detailType = "DualStack";
                networkTypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            }
        } else {
            networkTypeText = text;
            isOpenIpv6Selected = (position != 0);
        }
        networkSelectWindow.dismiss();
        // A mock refresh keeps the old baseline, so the new choice counts as unsaved.
        refreshIpv6Display(true);
    }

    private void saveSettings() {
        // Stops here, leaving the screen open, when backup and its cipher are both on and
        // validateBackupCipher() returns true.
        if (isBackupCfgShown() && backupConfigLayout.isBackupCfgSwitchChecked()
            && backupConfigLayout.isBackupCipherEnabled() && backupConfigLayout.validateBackupCipher()) {
            return;
        }

        // With backup shown but switched off, the dialog appears once; its negative button clears
        // showBackupTip and calls this method again, so the second pass goes on to save.
        if (isBackupCfgShown() && !backupConfigLayout.isBackupCfgSwitchChecked() && showBackupTip) {
            showBackupDialog();
            return;
        }
        // 保存恢复出厂设置选项
        presenter.setRestoreStateInfo(restoreStateSwitch.isChecked());

        // Backup flags go to the presenter as 1 or 0 along with the cipher and the same-as-Wi-Fi
        // flag.
        presenter.reportSetupResult(
            backupConfigLayout.isBackupCfgSwitchChecked() ? 1 : 0,
            backupConfigLayout.isBackupCipherEnabled() ? 1 : 0,
            backupConfigLayout.getBackupCipherValue(), backupConfigLayout.isBackupAndWifiCipherSame());

        // 保存WIFI配置
        presenter.saveWifiConfig(isOpenIpv6Selected, networkType, detailType, isNewVersion);
        // 设置Wi-Fi5兼容性
        presenter.setWifi5Capability(wifi5CompatibilitySwitch.isChecked());

        dismissLoadingDialog();
        // With Wi-Fi on, the next disconnect triggers a reconnect and the power mode goes to
        // showErrorCode. Otherwise the screen returns RESULT_OK and closes.
        if (presenter.isWifiEnabled()) {
            needReconnect = true;
            presenter.showErrorCode(powerMode);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * refresh ipv6 content
     *
     * @param isMockUpdate is mock update ipv6
     */
    private void refreshIpv6Display(boolean isMockUpdate) {
        // networkType and the subtitle come from matching networkTypeText against label resources,
        // with unknown labels treated as IPv4. The edit text is rebuilt from the label, and only a
        // non-mock call records it as the baseline.
        ipv6SubtitleView.setVisibility(View.VISIBLE);
        if (TextUtils.equals(networkTypeText, getString(R.string.network_ipv4))) {
            networkType = "IPv4";
            ipv6SubtitleView.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            ipv6SubtitleView.setText(getString(R.string.network_ipv4_content));
        } else if (TextUtils.equals(networkTypeText, getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space))) {
            networkType = "DualStack";
            // The dual-stack subtitle is shown only outside the Chinese area on routers without
            // custom support; otherwise it is hidden.
            if (!App.isChineseArea() && !DeviceCapability.isSupportRouterCustom()) {
                ipv6SubtitleView.setTextColor(ContextCompat.getColor(this, R.color.home_guide_tip_orange));
                String content = getString(R.string.network_ipv6_content_new, "IPv6", "IPv4").replace("。", "");
                String versionContent = !App.isChineseArea() ? getString(R.string.network_ipv6_oversea_content) : content;
                ipv6SubtitleView.setText(versionContent);
            } else {
                ipv6SubtitleView.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(networkTypeText, getString(R.string.home_ipv6_ds_lite))) {
            networkType = "DSLite";
            ipv6SubtitleView.setTextColor(ContextCompat.getColor(this, R.color.home_guide_tip_orange));
            if (App.isChineseArea()) {
                ipv6SubtitleView.setText(getString(R.string.home_ipv6_dslite_content_china));
            } else {
                ipv6SubtitleView.setText(getString(R.string.home_ipv6_dslite_content_oversea));
            }
        } else if (TextUtils.equals(networkTypeText, getString(R.string.home_ipv6_map_e))) {
            networkType = "MapE";
            ipv6SubtitleView.setTextColor(ContextCompat.getColor(this, R.color.home_guide_tip_orange));
            ipv6SubtitleView.setText(getString(R.string.network_guide_mape_content));
        } else {
            LogUtil.i(TAG, "refreshIpv6Content: other case");
            networkType = "IPv4";
            ipv6SubtitleView.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            ipv6SubtitleView.setText(getString(R.string.network_ipv4_content));
        }
        // Empty text falls back to the IPv4 label before the edit text is built; the branch above
        // has already chosen IPv4 for this case.
        if (TextUtils.isEmpty(networkTypeText)) {
            networkTypeText = getString(R.string.network_ipv4);
        }
        // The dual-stack drop-down label is shown in the edit field as the longer IPv4-and-IPv6
        // text.
        if (networkTypeText.equalsIgnoreCase(getString(R.string.iptv_pop_dual_stack))) {
            ipv6EditView.setText(
                getString(R.string.home_guide_wifi_settings_wifi_config, getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space)));
        } else {
            ipv6EditView.setText(getString(R.string.home_guide_wifi_settings_wifi_config, getCurrentNetworkText()));
        }
        if (!isMockUpdate) {
            initialIpv6Text = ipv6EditView.getText().toString();
        }
    }

    /**
     * Stand mode shows its subtitle in orange; the other mode shows its own subtitle in the grey
     * colour.
     */
    private void refreshPowerModeDisplay() {
        if (isStandMode) {
            powerModeTipView.setTextColor(ContextCompat.getColor(this, R.color.home_guide_tip_orange));
            powerModeTipView.setText(getString(R.string.IDS_plugin_wifimode_normal_subtitle));
        } else {
            powerModeTipView.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            powerModeTipView.setText(getString(R.string.IDS_plugin_wifimode_passwall_subtitle_1));
        }
    }

    /**
     * The result goes through the handler so the update runs in handleMessage, which drops it once
     * the activity is finishing.
     */
    private void sendRefreshMessage(boolean isCheckSuccess) {
        Message msg = handler.obtainMessage();
        msg.what = isCheckSuccess ? UPDATE_IPV6_STATE_UP_ARROW : UPDATE_IPV6_STATE_DOWN_ARROW;
        handler.sendMessage(msg);
    }

    /**
     * set textView end arrow
     *
     * @param textView target TextView
     * @param isUp up or not
     */
    private void setArrowDrawable(TextView textView, boolean isUp) {
        // Compound drawables need explicit bounds, so the arrow is sized to its minimum width and
        // height; a null drawable clears the end icon.
        Drawable drawable;
        if (isUp) {
            drawable = ContextCompat.getDrawable(this, R.drawable.network_select_arror_up);
        } else {
            drawable = ContextCompat.getDrawable(this, R.drawable.network_select_arror);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * expand touch area
     *
     * @param textView target TextView
     */
    private void expandTouchArea(TextView textView) {
        // Widens the tap area by 60 dp to the right and 20 dp down and extends it to the parent's
        // top edge. It is applied only when the parent is a LinearLayout, and a parent holds a
        // single delegate, so a later call on the same parent replaces it.
        Rect bounds = new Rect();
        textView.getHitRect(bounds);
        bounds.top = 0;
        bounds.right += DensityUtils.dipToPx(this, 60.0F);
        bounds.bottom += DensityUtils.dipToPx(this, 20.0F);
        TouchDelegate touchDelegateLayout = new TouchDelegate(bounds, textView);
        ViewParent view = textView.getParent();
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setTouchDelegate(touchDelegateLayout);
        }
    }

    /**
     * The first call fetches the type and caches it only on errorCode 0. Failures still send the
     * message, so the UI proceeds with a null model, which makes isNewVersion false.
     */
    private void requestIpv6NetType(boolean isCheckSuccess) {
        if (ipv6NetTypeModel == null) {
            entity.getIpv6NetType(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof Ipv6EntityNetTypeModel && model.errorCode == 0) {
                        ipv6NetTypeModel = (Ipv6EntityNetTypeModel) model;
                    } else {
                        LogUtil.i(TAG, "get data response is failed");
                    }
                    sendRefreshMessage(isCheckSuccess);
                }
            });
        } else {
            sendRefreshMessage(isCheckSuccess);
        }
    }

    /**
     * Holds the activity through StaticHandler and ignores messages once it is finishing. Code 100
     * applies the cached setting, and any other code toggles the drop-down.
     */
    public static final class AdvanceSettingHandler extends StaticHandler<GuideWifiAdvanceSettingActivity> {
        public AdvanceSettingHandler(GuideWifiAdvanceSettingActivity advanceSettingActivity) {
            super(advanceSettingActivity);
        }

        @Override
        public void handleMessage(GuideWifiAdvanceSettingActivity activity, Message msg) {
            if (activity == null || activity.isFinishing() || msg == null) {
                return;
            }
            LogUtil.i(TAG, "AdvanceSettingHandler handleMessage, msg is :", msg.what);
            if (msg.what == UPDATE_IPV6_STATE_DOWN_ARROW) {
                activity.applyCachedIpv6Setting();
            } else {
                activity.toggleIpv6Selector();
            }
        }
    }

    /**
     * Without DS-Lite or MAP-E support on a new-version router, the drop-down is never shown; dual
     * stack is forced, the arrow removed and a mock refresh marks the change. Otherwise each call
     * opens or closes the drop-down with the current type preselected.
     */
    private void toggleIpv6Selector() {
        // A null model or missing edit view yields an empty string, so isNewVersion becomes false
        // and the drop-down path is taken.
        isNewVersion = !TextUtils.isEmpty(ipv6NetTypeModel == null || ipv6EditView == null ? "" : ipv6NetTypeModel.getDetailType());
        networkSelectWindow.setFocusable(true);
        networkSelectWindow.updateVersion(this, isNewVersion);
        if (supportDsLite || supportMapE || !isNewVersion) {
            networkSelectWindow.setSeclectIndex(getNetworkTypeText(detailType));
            setArrowDrawable(ipv6EditView, true);
            if (!networkSelectWindow.isShowing()) {
                networkSelectWindow.showAsDropDown(ipv6EditView, 0, 0);
            } else {
                networkSelectWindow.dismiss();
            }
        } else {
            detailType = "DualStack";
            networkSelectWindow.setSeclectIndex(getNetworkTypeText("DualStack"));
            networkTypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            isOpenIpv6Selected = true;
            ipv6EditView.setCompoundDrawables(null, null, null, null);
            refreshIpv6Display(true);
        }
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        // Builds and resets the presenter before anything reads it. The cached model may be null;
        // applyGuideModel then returns without filling settingInfo.
        presenter = new WifiGuidePresenter3(this);
        presenter.resetWifiState();
        ipv6Supported = DeviceCapability.isSupportCap150();
        defaultNetworkTypeText =
            ipv6Supported ? getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space) : getString(R.string.hilink_IDS_mbb_ipv4);
        GuideSetupWifiModel wifiModel =
            (GuideSetupWifiModel) GuideCacheManager.getInstance().getCache(ARG_SETUP_SUCCESS_MODEL);
        presenter.setGuideSetupModel(wifiModel);
        handler = new AdvanceSettingHandler(this);
        applyGuideModel(wifiModel);
    }

    /**
     * Re-applies the saved values, then limits new-version routers without DS-Lite or MAP-E to a
     * fixed label with no arrow. An old version shows the down arrow, and the non-mock refresh
     * records the baseline.
     */
    private void applyCachedIpv6Setting() {
        // The result matches the test in toggleIpv6Selector: an empty or missing detail type sets
        // isNewVersion to false here.
        isNewVersion = !TextUtils.isEmpty(ipv6NetTypeModel == null || ipv6EditView == null ? "" : ipv6NetTypeModel.getDetailType());
        // Resets detailType and networkTypeText from settingInfo before the capability checks
        // below override them.
        loadSettingInfo();
        if (!supportDsLite && !supportMapE && isNewVersion) {
            if (settingInfo != null && TextUtils.isEmpty(settingInfo.getDetailType())) {
                // An empty saved detail type keeps the saved family label; any detail type falls
                // back to the dual-stack label.
                networkTypeText = settingInfo.getNetworkType();
            } else {
                networkTypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            }
            ipv6EditView.setCompoundDrawables(null, null, null, null);
        }
        if (!isNewVersion) {
            setArrowDrawable(ipv6EditView, false);
        }
        refreshIpv6Display(false);
    }

    /**
     * Opens the setup-success screen with the presenter's model, reporting the start to the
     * instrumentation library first.
     */
    @Override
    public void onAction() {
        LogUtil.i(TAG, "prepareForRepeaterSetupSuccess");
        Intent intent = GuideSetupSuccessAct.createStartIntent(this,
            presenter.getGuideSetupWifiModel());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void initComplete() {
        // The restore row and the must-set-cipher rule both follow the presenter's connection
        // state.
        int visibility = presenter.isDeviceConnected() ? View.VISIBLE : View.GONE;
        restoreLayout.setVisibility(visibility);
        restoreStateSwitch.setChecked(settingInfo.isSaveRestoreState());
        GlobalModuleSwitchIoEntityModel capacity = HomeDeviceManager.getCapacity();
        if (capacity != null) {
            supportDsLite = capacity.isSupportDsLite();
            supportMapE = capacity.isSupportMapE();
        }

        // Fills the backup widget from the baseline in a set order: Wi-Fi cipher, then backup
        // switch, same-as-Wi-Fi flag and cipher toggle.
        if (isBackupCfgShown()) {
            backupConfigParent.setVisibility(View.VISIBLE);
            backupConfigLayout.setMustSetBackupCipher(presenter.isDeviceConnected());
            backupConfigLayout.updateWifiCipherFromModel(presenter.getWifiGuideBasicModel());
            backupConfigLayout.setBackupSwitchStatus(settingInfo.isBackupEnable());
            backupConfigLayout.setWifiCipherSameCheckboxStatus(settingInfo.isWifiCipherAsBackupCipher());
            backupConfigLayout.setBackupCipherSwitchStatus(settingInfo.isBackupCipherEnable());
            // When the backup cipher differs from the Wi-Fi one, the saved cipher is restored;
            // with none saved, the widget's current value is kept and adopted as the baseline so
            // it does not count as a change.
            if (!backupConfigLayout.isBackupAndWifiCipherSame()) {
                if (!TextUtils.isEmpty(settingInfo.getBackupCipher())) {
                    backupConfigLayout.setBackupCipherValue(settingInfo.getBackupCipher());
                } else {
                    backupConfigLayout.setBackupCipherValue(backupConfigLayout.getBackupCipherValue());
                    settingInfo.setBackupCipher(backupConfigLayout.getBackupCipherValue());
                }
            }
            String backupTip;
            if (DeviceCapability.isSupportCap104()) {
                backupTip = getString(R.string.home_guide_backup_config_desc_backup_to_cloud);
            } else {
                backupTip = getString(R.string.home_guide_backup_config_desc_backup_to_local);
            }
            backupConfigLayout.setBackupTipDescText(backupTip);
            // Syncs the baseline to the widget so the initial state does not read as an unsaved
            // change.
            settingInfo.setIsBackupCipherEnable(backupConfigLayout.isBackupCipherEnabled());
        } else {
            backupConfigParent.setVisibility(View.GONE);
        }
        LogUtil.i(TAG, "isBackupCfgShow =", isBackupCfgShown());
        GuideSetupWifiModel model = presenter.getGuideSetupWifiModel();
        if (model != null) {
            View ipv6Layout = findViewById(R.id.home_guide_advanced_ipv6_layout);
            // The IPv6 section is hidden when the model reports no IPv6 support.
            ipv6Layout.setVisibility(!model.isSupportIpv6() ? View.GONE : View.VISIBLE);
            LogUtil.i(TAG, "isSupportBackup =", presenter.isPasswordSet(), ",isShowRestoreView =", DeviceCapability.isSupportCap55(),
                ",isSupportIpv6 =", model.isSupportIpv6(), ",bizSourceType =", model.getBizSourceType());
        }
        View wifiModeLayout = findViewById(R.id.home_guide_advanced_wifi_mode_layout);
        isGuideWifiModeSupported();
        // This layout is hidden in every case.
        wifiModeLayout.setVisibility(View.GONE);
        LogUtil.i(TAG, "isSupportGuideWifiModeConfig =", DeviceCapability.isSupportCap64());
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes open a confirm dialog instead of leaving directly.
        if (hasUnsavedChanges()) {
            showExitDialog3();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cancel keeps the screen; OK finishes without saving.
     */
    private void showExitDialog3() {
        SimpleTextDialog dialog = new SimpleTextDialog(this);
        dialog.setContentText(getString(R.string.edit_double_changed_tip));
        dialog.setOnCancelBtnCallback(() -> onCancelBtnClick())
            .setOnPositiveBtnCallback(R.string.button_ok, () -> confirmExit());
        dialog.show();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_wifi_advance_setting_layout);
        restoreLayout = findViewById(R.id.home_guide_advanced_restore_layout);
        Button nextBtn = findViewById(R.id.home_guide_advanced_wifi_settings_next_button);
        // The single-click guard keeps rapid taps from running saveSettings more than once.
        nextBtn.setOnClickListener(v -> {
            // Prevent rapid clicking
            if (PrivacyDeviceManager.isSingleClick()) {
                saveSettings();
            }
        });
        restoreStateSwitch = findViewById(R.id.home_guide_advanced_restore_slip_button);
        backupConfigLayout = findViewById(R.id.home_guide_advanced_backup_config_layout);
        backupConfigParent = findViewById(R.id.home_guide_advanced_backup_config_parent);
        // The Wi-Fi 5, power-mode and IPv6 sections each read the presenter, so it must already be
        // set.
        initWifi5Section();
        initPowerModeSection();
        initIpv6Section();
    }

    /**
     * A new version defaults to "DualStack" for both fields and forces IPv6 on; an old version
     * picks "DualStack" or "IPv4" from ipv6Supported with the default label. Non-empty saved
     * values override both. For example, an old version without IPv6 support and nothing saved
     * gives "IPv4" and the hilink_IDS_mbb_ipv4 label.
     */
    private void loadSettingInfo() {
        if (ipv6Supported) {
            // Writes the IPv6-on flag into settingInfo itself, so it persists for later calls.
            settingInfo.setIsOpenIpv6(true);
        }
        isOpenIpv6Selected = settingInfo.isOpenIpv6();

        if (isNewVersion) {
            // 最新版本
            detailType = "DualStack";
            networkTypeText = "DualStack";
            if (!TextUtils.isEmpty(settingInfo.getDetailType())) {
                detailType = settingInfo.getDetailType();
            }
            if (!TextUtils.isEmpty(settingInfo.getNetworkType())) {
                networkTypeText = settingInfo.getNetworkType();
            }
            isOpenIpv6Selected = true;
        } else {
            // 旧版本
            if (ipv6Supported) {
                detailType = "DualStack";
            } else {
                detailType = "IPv4";
            }
            networkTypeText = defaultNetworkTypeText;
            if (!TextUtils.isEmpty(settingInfo.getDetailType())) {
                detailType = settingInfo.getDetailType();
            }
            if (!TextUtils.isEmpty(settingInfo.getNetworkType())) {
                networkTypeText = settingInfo.getNetworkType();
            }
        }
    }

    /**
     * The negative button turns the tip off and re-runs saveSettings past the dialog. The positive
     * button turns backup on and shows the same-as-Wi-Fi option, saving at once only when no
     * device is connected; otherwise the user stays to complete the backup settings.
     */
    private void showBackupDialog() {
        SimpleTextDialog dialog = new SimpleTextDialog(guideContext);
        dialog.setPositiveBtnBlueLightStyle(true);
        dialog.setContentText(R.string.backup_upload_tip_reminder);
        dialog
            .setOnNegativeBtnCallback(R.string.home_guide_wifi_advanced_settings_backup_dialog_negative_btn_text,
                new BaseDialog.OnDialogBtnClickCallback() {
                    @Override
                    public boolean isOnDialogBtnClick() {
                        LogUtil.i(TAG, "backupDialog onNegativeBtnCallback");
                        showBackupTip = false;
                        saveSettings();
                        return true;
                    }
                })
            .setOnPositiveBtnCallback(R.string.home_guide_wifi_advanced_settings_backup_dialog_positive_btn_text,
                new BaseDialog.OnDialogBtnClickCallback() {
                    @Override
                    public boolean isOnDialogBtnClick() {
                        LogUtil.i(TAG, "backupDialog onPositiveBtnCallback");
                        backupConfigLayout.setBackupSwitchStatus(true);
                        backupConfigLayout.refreshBackupAndWifiCipherSameLayout(true);
                        if (!presenter.isDeviceConnected()) {
                            saveSettings();
                        }
                        return true;
                    }
                })
            .show();
    }
}
