/*
 * Runs the advanced Wi-Fi step of the setup guide. The step offers a restore switch, a
 * backup-config block, a Wi-Fi 5 compatibility switch, a through-wall/standard Wi-Fi mode dropdown
 * and an IPv6 type selector. buildGuideIntent puts the setup model in GuideCacheManager, and
 * handleIntent reads it back for the presenter before initView builds the widgets and initComplete
 * sets their visibility from device capabilities. IPv6 data is fetched once through homeEntity and
 * cached in ipv6NetTypeModel; uiHandler then either refreshes the label (message 100) or opens the
 * selector (message 101). The choices are kept in shared fields (ipv6Enabled, ipv6ModeKey,
 * ipv6Protocol, hasDualStack, wifiMode), which processNextStep hands to the presenter when Next is
 * tapped.
 */
package com.huawei.smarthome.hilink.guide.activity;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.OnActionListener;
import cafebabe.PrivacyDeviceManager;
import cafebabe.WifiGuidePresenter3;
import cafebabe.WifiGuideView3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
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
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.views.GuideBackupConfigLayout;
import com.huawei.smarthome.hilink.guide.views.GuideDropdownSelectWindow;
import com.huawei.smarthome.hilink.view.NetWorkSelectWindow;

/**
 * Wifi高级配置页面Act
 *
 */
public class GuideWifiAdvancedSettingsAct extends BaseGuideActivity
        implements OnActionListener, NetWorkSelectWindow.SelectListener
{
    public static final String TAG = "GuideWifiAdvancedSettingsAct";

    /**
     * Row holding restoreSwitch; initComplete shows it only when the presenter reports Wi-Fi
     * support, and processNextStep passes the switch state to setRestoreStateInfo.
     */
    public LinearLayout restoreLayout;

    public SwitchButton restoreSwitch;

    /**
     * Backup block; processNextStep reads its switch, cipher flag and cipher value, and
     * showBackupDialog can turn its switch on.
     */
    public GuideBackupConfigLayout backupConfigLayout;

    /**
     * Created in handleIntent, and every init method and processNextStep dereferences it, so
     * handleIntent must run before initView and initComplete.
     */
    public WifiGuideView3 setupPresenter;

    /**
     * Whether IPv6 is turned on; set by refreshIpv6Text, showIpv6Selector, onItemSelected and
     * refreshIpv6Content (forced true under forceDualStack), then passed to saveWifiConfig.
     */
    public boolean ipv6Enabled = false;

    /**
     * Mode key such as "IPv4", "DualStack", "xpass" or "v6plus"; getIpv6ModeLabel turns it back
     * into the selector label used to preselect the current item.
     */
    public String ipv6ModeKey;

    /**
     * Protocol family derived only by refreshIpv6Content from ipv6TypeText: "IPv4", "DualStack",
     * "DSLite" or "MapE"; anything unmatched falls back to "IPv4".
     */
    public String ipv6Protocol = "IPv4";

    /**
     * Display text that refreshIpv6Content compares against string resources; several mode keys
     * share one text, for example every MAP-E option sets the same map_e string.
     */
    public String ipv6TypeText;

    /**
     * Initial IPv6 label text chosen in handleIntent: the dual-stack string when forceDualStack is
     * set, otherwise the IPv4 string.
     */
    public String defaultIpv6Text;

    public TextView ipv6TypeView;

    public TextView ipv6SubTitleView;

    public TextView powerModeTitleView;

    public TextView powerModeTipView;

    /**
     * Filled from the capacity model in initComplete; together with supportsMapE it decides
     * whether the IPv6 selector can open when dual stack is available.
     */
    public boolean supportsDsLite;

    public boolean supportsMapE;

    /**
     * True when the fetched net type model has a non-empty detail type; showIpv6Selector and
     * refreshIpv6Text both recompute it before use.
     */
    public boolean hasDualStack = false;

    /**
     * From DeviceCapability.isSupportCap150(); when true, refreshIpv6Content replaces whatever
     * text is selected with dual stack on every call.
     */
    public boolean forceDualStack = false;

    /**
     * True when position 1 of the power-mode dropdown is picked; drives both the subtitle style
     * and wifiMode.
     */
    public boolean isStandMode;

    /**
     * 2 for the through-wall choice (the default) and 1 for standard; passed to showErrorCode and
     * setSetupStep.
     */
    public int wifiMode = 2;

    /**
     * Set just before showErrorCode when Wi-Fi is enabled; handleWifiDisConnected consumes it once
     * to call reconnectExistConfig.
     */
    public boolean needReconnect = false;

    /**
     * Cleared by the backup dialog's negative button, so the next processNextStep pass no longer
     * stops for the reminder.
     */
    public boolean needBackup = true;

    public NetWorkSelectWindow ipv6Window;

    public GuideDropdownSelectWindow powerModeWindow;

    public Entity homeEntity = Entity.getIentity();

    /**
     * Cached after the first successful fetch; it stays null after a failed response, so the next
     * loadIpv6NetType call fetches again.
     */
    public Ipv6EntityNetTypeModel ipv6NetTypeModel;

    /**
     * Uses the no-argument Handler, which binds to the looper of the creating thread, so messages
     * from the network callback are handled on that thread.
     */
    public Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The loading dialog is dismissed before the finishing check, so it is closed even
            // when the activity is going away.
            dismissLoadingDialog();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (msg == null) {
                return;
            }
            // Any code other than 100 (in practice 101 from sendRefreshMessage) opens or closes
            // the IPv6 selector.
            if (msg.what == 100) {
                applyIpv6Result(GuideWifiAdvancedSettingsAct.this);
            } else {
                toggleIpv6Window(GuideWifiAdvancedSettingsAct.this);
            }
        }
    };

    /**
     * 初始化Wi-Fi模式（穿墙模式/标准模式）选择
     */
    private void initPowerMode() {
        powerModeTitleView = (TextView) findViewById(R.id.home_guide_advanced_power_mode_title_view);
        powerModeTipView = (TextView) findViewById(R.id.home_guide_advanced_power_mode_tip_view);
        // Initial IPv6 fetch with the text-refresh code; because the result always comes back
        // through a message on uiHandler, refreshIpv6Text runs after this call returns, and by
        // then initIpv6View has also assigned ipv6TypeView.
        loadIpv6NetType(false);
        powerModeWindow = new GuideDropdownSelectWindow(this);
        powerModeWindow.setSelectListener(new GuideDropdownSelectWindow.SelectListener() {
            @Override
            public void onItemSelected(String string, int position) {
                if (TextUtils.isEmpty(string)) {
                    return;
                }
                // Position matches powerModeArray: 0 is the through-wall title and 1 is the
                // standard title.
                GuideWifiAdvancedSettingsAct.getPowerModeTitleView(GuideWifiAdvancedSettingsAct.this).setText(string);
                GuideWifiAdvancedSettingsAct.getPowerModeWindow(GuideWifiAdvancedSettingsAct.this).dismiss();

                // 保存路由工作用户选择
                GuideWifiAdvancedSettingsAct.setStandMode(GuideWifiAdvancedSettingsAct.this, position == 1);
                // Example: picking position 1 sets isStandMode to true, shows the orange
                // standard-mode subtitle and then sets wifiMode to 1; position 0 gives the grey
                // subtitle and wifiMode 2.
                GuideWifiAdvancedSettingsAct.updatePowerModeSubtitle(GuideWifiAdvancedSettingsAct.this);
                GuideWifiAdvancedSettingsAct activity = GuideWifiAdvancedSettingsAct.this;
                GuideWifiAdvancedSettingsAct.setWifiMode(activity,
                    !GuideWifiAdvancedSettingsAct.isStandModeOf(activity) ? 2 : 1);
            }
        });

        // The order of this array fixes the positions the select listener tests, so reordering it
        // swaps the meaning of wifiMode 1 and 2.
        String[] powerModeArray = {
            getString(R.string.IDS_plugin_wifimode_chuanqiang_title),
            getString(R.string.IDS_plugin_wifimode_stand_title)};
        powerModeWindow.setPopupWindowData(powerModeArray);
        powerModeTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The up arrow is set before showing; the dismiss listener below restores the down
                // arrow, whichever way the window closes.
                GuideWifiAdvancedSettingsAct.setPowerModeArrow(GuideWifiAdvancedSettingsAct.this,
                    GuideWifiAdvancedSettingsAct.getPowerModeTitleView(GuideWifiAdvancedSettingsAct.this),
                    true);
                GuideWifiAdvancedSettingsAct.getPowerModeWindow(GuideWifiAdvancedSettingsAct.this)
                    .setFocusable(true);
                // The same click toggles the dropdown: it opens when hidden and closes when
                // showing.
                if (!GuideWifiAdvancedSettingsAct.getPowerModeWindow(GuideWifiAdvancedSettingsAct.this).isShowing()) {
                    GuideWifiAdvancedSettingsAct.getPowerModeWindow(GuideWifiAdvancedSettingsAct.this)
                        .showAsDropDown(GuideWifiAdvancedSettingsAct
                            .getPowerModeTitleView(GuideWifiAdvancedSettingsAct.this), 0, 0);
                } else {
                    GuideWifiAdvancedSettingsAct.getPowerModeWindow(GuideWifiAdvancedSettingsAct.this).dismiss();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        // delay until the first layout pass so width/height are valid
        powerModeTitleView.post(new Runnable() {
            @Override
            public void run() {
                GuideWifiAdvancedSettingsAct.expandTouchAreaOf(GuideWifiAdvancedSettingsAct.this,
                    GuideWifiAdvancedSettingsAct.getPowerModeTitleView(GuideWifiAdvancedSettingsAct.this));
            }
        });

        // Covers dismissal from the item listener as well as outside taps, so the arrow never
        // stays pointing up.
        powerModeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GuideWifiAdvancedSettingsAct.setPowerModeArrow(GuideWifiAdvancedSettingsAct.this,
                    GuideWifiAdvancedSettingsAct.getPowerModeTitleView(GuideWifiAdvancedSettingsAct.this),
                    false);
            }
        });
    }

    /**
     * 初始化Wi-Fi 5兼容模式开关
     */
    private void initWifi5Compatibility() {
        LinearLayout wifi5Layout =
            findViewById(R.id.home_guide_advanced_wifi5_compatibility_mode_layout);
        // The compatibility row appears only when the presenter reports the guide as finished.
        wifi5Layout.setVisibility(setupPresenter.isGuideFinished() ?
            View.VISIBLE :
            View.GONE);

        SwitchButton wifi5CompatibilitySwitch =
            findViewById(R.id.home_guide_advanced_wifi5_compatibility_mode_switch);
        TextView wifi5Description =
            findViewById(R.id.home_guide_advanced_wifi5_compatibility_content);
        if (App.isChineseArea()) {
            wifi5Description.setText(
                R.string.home_guide_wifi_advanced_settings_wifi5_content_new);
        } else {
            // Outside the Chinese area the description is a format string filled with the number
            // 6.
            wifi5Description.setText(
                getString(R.string.home_guide_wifi_advanced_settings_wifi5_content,
                    6));
        }
        wifi5CompatibilitySwitch.setOnCheckChangedListener(
            new SwitchButton.OnCheckChangedListener() {
                @Override
                public void onCheckChanged(@NonNull SwitchButton switchButton, boolean checked) {
                    LogUtil.i(TAG, "wifi5CompatibilitySwitch:", checked);
                    getSetupPresenter(GuideWifiAdvancedSettingsAct.this).setWifi5Capability(checked);
                }
            });
        // The switch and the presenter are both reset to off here, so each page start begins
        // without Wi-Fi 5 compatibility; this also affects isBackupConfigShown, which requires it
        // to be off.
        wifi5CompatibilitySwitch.setChecked(false);
        setupPresenter.setWifi5Capability(false);
    }

    /**
     * The backup block applies only when a Wi-Fi password is set and Wi-Fi 5 compatibility is off.
     */
    private boolean isBackupConfigShown() {
        return setupPresenter.isPasswordSet() && !setupPresenter.isWifi5Capable();
    }

    /**
     * The Wi-Fi mode row needs both the Chinese area and capability 64; either one missing hides
     * it in initComplete.
     */
    private boolean isWifiModeConfigSupported() {
        if (!App.isChineseArea()) {
            return false;
        }
        return DeviceCapability.isSupportCap64();
    }

    /**
     * Steps run in a fixed order: the cipher check, then the backup reminder, then the presenter
     * calls. Any early return leaves all settings unsaved and the page open.
     */
    private void processNextStep() {
        if (isBackupConfigShown() && backupConfigLayout.isBackupCfgSwitchChecked() && backupConfigLayout.isBackupCipherEnabled()) {
            // Only when the block is shown, the backup switch is on and a cipher is enabled; a
            // true result from validateBackupCipher stops the step here.
            if (backupConfigLayout.validateBackupCipher()) {
                return;
            }
        }
        // Backup offered but switched off: the reminder dialog is shown once per needBackup state;
        // both of its buttons can call back into this method.
        if (isBackupConfigShown() && !backupConfigLayout.isBackupCfgSwitchChecked() && needBackup) {
            showBackupDialog();
            return;
        }
        setupPresenter.setRestoreStateInfo(restoreSwitch.isChecked());
        // Backup switch and cipher flags are reported as 1 or 0, for example switch on and cipher
        // off gives (1, 0, value, false).
        setupPresenter.reportSetupResult(backupConfigLayout.isBackupCfgSwitchChecked() ? 1 : 0,
            backupConfigLayout.isBackupCipherEnabled() ? 1 : 0,
            backupConfigLayout.getBackupCipherValue(),
            false);
        setupPresenter.saveWifiConfig(this.ipv6Enabled, this.ipv6Protocol, this.ipv6ModeKey, this.hasDualStack);

        dismissLoadingDialog();
        if (setupPresenter.isWifiEnabled()) {
            // needReconnect must be set before showErrorCode so that the disconnect that can
            // follow is answered by reconnectExistConfig in handleWifiDisConnected.
            needReconnect = true;
            setupPresenter.showErrorCode(this.wifiMode);
        } else {
            // With Wi-Fi not enabled, the flow goes straight to the success page without waiting
            // for a disconnect.
            prepareForGuideSetupSuccess();
        }
    }

    /**
     * Standard mode gets an orange warning-style tip; the through-wall mode gets the 60% black
     * tip.
     */
    private void refreshPowerModeSubtitle() {
        if (isStandMode) {
            powerModeTipView.setTextColor(
                ContextCompat.getColor(this, R.color.home_guide_tip_orange));
            powerModeTipView.setText(getString(R.string.IDS_plugin_wifimode_normal_subtitle));
        } else {
            powerModeTipView.setTextColor(
                ContextCompat.getColor(this, R.color.black_60alpha));
            powerModeTipView.setText(getString(R.string.IDS_plugin_wifimode_passwall_subtitle_1));
        }
    }

    // 100: 刷新IPv6显示内容；101: 弹出IPv6类型选择框
    private void sendRefreshMessage(boolean isShowRefresh) {
        // true gives 101, which opens the selector, and false gives 100, which refreshes the
        // label; the message is queued rather than handled in place.
        Message msg = uiHandler.obtainMessage();
        msg.what = isShowRefresh ? 101 : 100;
        uiHandler.sendMessage(msg);
    }

    private void updateArrowDrawable(TextView target, boolean isExpanded) {
        Drawable arrowDrawable;
        if (isExpanded) {
            arrowDrawable =
                ContextCompat.getDrawable(this, R.drawable.network_select_arror_up);
        } else {
            arrowDrawable =
                ContextCompat.getDrawable(this, R.drawable.network_select_arror);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
        // arrow would have empty bounds and not show; a null drawable clears the right-hand icon.
        if (arrowDrawable != null) {
            arrowDrawable.setBounds(0,
                0,
                arrowDrawable.getMinimumWidth(),
                arrowDrawable.getMinimumHeight());
        }
        target.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    /**
     * Widens the tap target of a row label: the hit rect (in parent coordinates) is stretched to
     * the parent's top, 60dp further right and 20dp further down. It needs a laid-out view, so
     * callers post it.
     */
    private void expandTouchArea(TextView target) {
        Rect hitRect = new Rect();
        target.getHitRect(hitRect);
        hitRect.top = 0;
        hitRect.right += DensityUtils.dipToPx(this, 60.0F);
        hitRect.bottom += DensityUtils.dipToPx(this, 20.0F);
        TouchDelegate touchDelegate = new TouchDelegate(hitRect, target);
        ViewParent parent = target.getParent();
        // Only a LinearLayout parent receives the delegate; a view holds a single TouchDelegate,
        // so a later call on the same parent replaces the earlier one.
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).setTouchDelegate(touchDelegate);
        }
    }

    private void loadIpv6NetType(boolean isShowRefresh) {
        // The fetch happens only while no model is cached; after that, each call posts the message
        // right away.
        if (ipv6NetTypeModel == null) {
            homeEntity.getIpv6NetType(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // Only a model of the right type with errorCode 0 is kept; any other response
                    // logs and leaves the cache null.
                    if ((model instanceof Ipv6EntityNetTypeModel)
                        && model.errorCode == 0) {
                        GuideWifiAdvancedSettingsAct.this
                            .ipv6NetTypeModel =
                            (Ipv6EntityNetTypeModel) model;
                    } else {
                        LogUtil.i(TAG, "get data response is failed");
                    }
                    // The message is posted on success and on failure alike. Example: after a
                    // failed fetch refreshIpv6Text sees an empty detail type, sets hasDualStack to
                    // false and the key to "IPv4".
                    GuideWifiAdvancedSettingsAct.postRefreshMessage(
                        GuideWifiAdvancedSettingsAct.this,
                        isShowRefresh);
                }
            });
            return;
        }
        sendRefreshMessage(isShowRefresh);
    }

    private void showBackupDialog() {
        SimpleTextDialog backupDialog = new SimpleTextDialog(guideContext);
        backupDialog.setPositiveBtnBlueLightStyle(true);
        backupDialog.setContentText(R.string.backup_upload_tip_reminder);
        // Negative button: clears needBackup and reruns processNextStep, which now skips the
        // reminder and saves without backup.
        backupDialog.setOnNegativeBtnCallback(
            R.string.home_guide_wifi_advanced_settings_backup_dialog_negative_btn_text,
            new BaseDialog.OnDialogBtnClickCallback() {
                @Override
                public boolean isOnDialogBtnClick() {
                    LogUtil.i(TAG, "backupDialog onNegativeBtnCallback");
                    GuideWifiAdvancedSettingsAct.setNeedBackup(GuideWifiAdvancedSettingsAct.this, false);
                    GuideWifiAdvancedSettingsAct.triggerNextStep(GuideWifiAdvancedSettingsAct.this);
                    return true;
                }
            })
            .setOnPositiveBtnCallback(
                R.string.home_guide_wifi_advanced_settings_backup_dialog_positive_btn_text,
                new BaseDialog.OnDialogBtnClickCallback() {
                    @Override
                    public boolean isOnDialogBtnClick() {
                        LogUtil.i(TAG, "backupDialog onPositiveBtnCallback");
                        // Positive button: turns the backup switch on and refreshes the layout
                        // that compares the backup and Wi-Fi ciphers.
                        GuideWifiAdvancedSettingsAct.getBackupConfigLayout(GuideWifiAdvancedSettingsAct.this)
                            .setBackupSwitchStatus(true);
                        GuideWifiAdvancedSettingsAct.getBackupConfigLayout(GuideWifiAdvancedSettingsAct.this)
                            .refreshBackupAndWifiCipherSameLayout(true);
                        // When the device is not connected, the flow continues at once; when it is
                        // connected, the page stays, and the next Next tap goes through the cipher
                        // check.
                        if (!GuideWifiAdvancedSettingsAct.getSetupPresenter(GuideWifiAdvancedSettingsAct.this)
                            .isDeviceConnected()) {
                            GuideWifiAdvancedSettingsAct.triggerNextStep(GuideWifiAdvancedSettingsAct.this);
                        }
                        return true;
                    }
                }).show();
    }

    private void refreshIpv6Text() {
        // Starts empty so that a missing model or view counts as no dual stack.
        String detailType = "";
        if (ipv6NetTypeModel != null && ipv6TypeView != null) {
            detailType = ipv6NetTypeModel.getDetailType();
        }
        this.hasDualStack =
            (detailType == null || detailType.isEmpty() || detailType.length() <= 0) ?
                false :
                true;
        // Dual stack sets the key, text and enabled flag together; otherwise only the key becomes
        // "IPv4", and ipv6Enabled and ipv6TypeText keep their earlier values.
        if (this.hasDualStack) {
            this.ipv6ModeKey = "DualStack";
            this.ipv6TypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            this.ipv6Enabled = true;
        } else {
            this.ipv6ModeKey = "IPv4";
        }
        // Content is refreshed both before and after the label and arrow changes, so ipv6Protocol
        // and the subtitle reflect the final ipv6TypeText.
        refreshIpv6Content();
        // The label shows the dual-stack option text when available, otherwise the default chosen
        // in handleIntent.
        String defText = getString(R.string.home_guide_wifi_settings_wifi_config,
            this.hasDualStack ?
                getString(R.string.iptv_pop_dual_stack) :
                this.defaultIpv6Text);
        ipv6TypeView.setText(defText);
        // With dual stack available and neither DS-Lite nor MAP-E supported there is nothing to
        // pick, so the arrow is removed.
        if (!supportsDsLite && !supportsMapE && this.hasDualStack) {
            ipv6TypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            ipv6TypeView.setCompoundDrawables(null, null, null, null);
        }
        // Without dual stack the collapsed arrow is shown, since the selector can still open in
        // that case.
        if (!this.hasDualStack) {
            updateArrowDrawable(ipv6TypeView, false);
        }
        refreshIpv6Content();
    }

    private void showIpv6Selector() {
        boolean dualStackEnabled = false;
        String detailType = "";
        if (ipv6NetTypeModel != null && ipv6TypeView != null) {
            detailType = ipv6NetTypeModel.getDetailType();
        }
        // Recomputed from the cached model on each open, so the window reflects the latest fetch.
        this.hasDualStack = (detailType == null || detailType.isEmpty() || detailType.length() <= 0) ?
            false :
            true;
        // Preselects the item matching the current mode key, through getIpv6ModeLabel.
        ipv6Window.setSeclectIndex(getIpv6ModeLabel());
        ipv6Window.setFocusable(true);
        ipv6Window.updateVersion(this, this.hasDualStack);
        // The window opens (or closes if already showing) only when there is a choice: DS-Lite or
        // MAP-E support, or no dual stack.
        if (supportsDsLite || supportsMapE || !this.hasDualStack) {
            updateArrowDrawable(ipv6TypeView, true);
            if (!ipv6Window.isShowing()) {
                ipv6Window.showAsDropDown(ipv6TypeView, 0, 0);
            } else {
                ipv6Window.dismiss();
            }
        } else {
            // Reached only when hasDualStack is true and neither DS-Lite nor MAP-E is supported,
            // so dualStackEnabled always ends up true and the mode is locked to dual stack with no
            // arrow.
            ipv6ModeKey = "DualStack";
            ipv6TypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            if (this.hasDualStack) {
                dualStackEnabled = true;
            }
            ipv6Enabled = dualStackEnabled;
            ipv6TypeView.setCompoundDrawables(null, null, null, null);
            refreshIpv6Content();
        }
    }

    /**
     * 初始化Presenter及引导数据
     *
     * @param intent intent
     */
    @Override
    public void handleIntent(@Nullable Intent intent) {
        // The presenter is built here, before initView uses it, and its Wi-Fi state is reset for
        // this page.
        setupPresenter = new WifiGuidePresenter3(this);
        setupPresenter.resetWifiState();

        // Capability 150 forces dual stack; it also picks the default label below.
        forceDualStack = DeviceCapability.isSupportCap150();
        defaultIpv6Text = getString(
            forceDualStack ? R.string.home_ipv6_dual_ipv4_and_ipv6_space
                : R.string.hilink_IDS_mbb_ipv4);

        // The model is read from the cache under the same key buildGuideIntent wrote, not from the
        // intent; it may be null if nothing was cached.
        GuideSetupWifiModel guideSetupWifiModel = (GuideSetupWifiModel) GuideCacheManager.getInstance()
            .getCache("guide_setup_success_model");
        setupPresenter.setGuideSetupModel(guideSetupWifiModel);
    }

    /**
     * 中继配置完成，跳转配置完成页面
     */
    @Override
    public void onAction() {
        // Repeater path: opens the success page directly, without the setSetupStep and
        // startWifiScan calls that prepareForGuideSetupSuccess makes.
        LogUtil.i(TAG, "prepareForRepeaterSetupSuccess");
        Intent intent = GuideSetupSuccessAct.createStartIntent(GuideWifiAdvancedSettingsAct.this,
            setupPresenter.getGuideSetupWifiModel());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void prepareForGuideSetupSuccess() {
        LogUtil.i(TAG, "prepareForGuideSetupSuccess");
        // wifiMode (1 or 2) is recorded as the setup step before the scan starts and the success
        // page opens.
        setupPresenter.setSetupStep(wifiMode);
        setupPresenter.startWifiScan();
        Intent intent = GuideSetupSuccessAct.createStartIntent(GuideWifiAdvancedSettingsAct.this,
            setupPresenter.getGuideSetupWifiModel());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void refreshIpv6Content() {
        // Applied before matching, so under forceDualStack the dual-stack branch is always taken
        // whatever was selected.
        if (this.forceDualStack) {
            ipv6TypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            ipv6Enabled = true;
        }

        // Reset at the start of every call because the dual-stack branch may have hidden the
        // subtitle.
        ipv6SubTitleView.setVisibility(View.VISIBLE);
        // TextUtils.equals treats null as unequal, so a null ipv6TypeText (before any selection)
        // falls to the final branch and counts as IPv4.
        if (TextUtils.equals(ipv6TypeText, getString(R.string.network_ipv4))) {
            ipv6Protocol = "IPv4";
            ipv6SubTitleView.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            ipv6SubTitleView.setText(getString(R.string.network_ipv4_content));
        } else if (TextUtils.equals(ipv6TypeText,
            getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space))) {
            ipv6Protocol = "DualStack";
            // In the Chinese area, or when the device hides the tip, the subtitle is hidden and
            // this method returns early. The next call makes it visible again at its start.
            if (App.isChineseArea() || DeviceCapability.isSupportRouterCustom()) {
                ipv6SubTitleView.setVisibility(View.GONE);
                return;
            }
            ipv6SubTitleView.setTextColor(ContextCompat.getColor(this, R.color.home_guide_tip_orange));
            String protocol = "IPv6";
            // The content string is formatted with the two protocol names, and every full-width
            // period in the result is removed.
            String result = getString(R.string.network_ipv6_content_new,
                protocol, "IPv4");
            String endStr = "。";
            String replaceEndStr = "";
            if (result != null && result.contains(endStr)) {
                replaceEndStr = result.replace(endStr, replaceEndStr);
            } else {
                replaceEndStr = result;
            }
            String subStr = !App.isChineseArea() ? getString(R.string.network_ipv6_oversea_content)
                : replaceEndStr;
            ipv6SubTitleView.setText(subStr);
        } else if (TextUtils.equals(ipv6TypeText, getString(R.string.home_ipv6_ds_lite))) {
            ipv6Protocol = "DSLite";
            ipv6SubTitleView.setTextColor(ContextCompat.getColor(this, R.color.home_guide_tip_orange));
            ipv6SubTitleView.setText(
                App.isChineseArea() ? getString(R.string.home_ipv6_dslite_content_china)
                    : getString(R.string.home_ipv6_dslite_content_oversea));
        } else if (TextUtils.equals(ipv6TypeText,
            getString(R.string.home_ipv6_map_e))) {
            ipv6Protocol = "MapE";
            ipv6SubTitleView.setTextColor(ContextCompat.getColor(this, R.color.home_guide_tip_orange));
            ipv6SubTitleView.setText(getString(R.string.network_guide_mape_content));
        } else {
            LogUtil.i(TAG, "refreshIpv6Content: other case");
            ipv6Protocol = "IPv4";
            ipv6SubTitleView.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            ipv6SubTitleView.setText(getString(R.string.network_ipv4_content));
        }
    }

    @Override
    public void onItemSelected(String selected, int position, boolean hasDetailType) {
        if (TextUtils.isEmpty(selected)) {
            return;
        }
        // hasDetailType marks the extended option list; each option is turned into a mode key and
        // a display text, and ipv6Enabled starts true unless IPv4 is chosen.
        if (hasDetailType) {
            ipv6Enabled = true;
            if (selected.equalsIgnoreCase(getString(R.string.network_ipv4))) {
                ipv6ModeKey = "IPv4";
                ipv6TypeText = getString(R.string.network_ipv4);
                ipv6Enabled = false;
            } else if (selected.equalsIgnoreCase(getString(R.string.iptv_pop_dual_stack))) {
                ipv6ModeKey = "DualStack";
                ipv6TypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            } else if (selected.equalsIgnoreCase(getString(R.string.iptv_pop_xpass))) {
                // "xpass" and "transix" share the DS-Lite text; "ocn", "v6plus" and "v6option"
                // share the MAP-E text. refreshIpv6Content therefore sets the protocol while
                // ipv6ModeKey keeps the exact option.
                ipv6ModeKey = "xpass";
                ipv6TypeText = getString(R.string.home_ipv6_ds_lite);
            } else if (selected.equalsIgnoreCase(getString(R.string.iptv_pop_ocn))) {
                ipv6ModeKey = "ocn";
                ipv6TypeText = getString(R.string.home_ipv6_map_e);
            } else if (selected.equalsIgnoreCase(getString(R.string.iptv_pop_v6plus))) {
                ipv6ModeKey = "v6plus";
                ipv6TypeText = getString(R.string.home_ipv6_map_e);
            } else if (selected.equalsIgnoreCase(getString(R.string.iptv_pop_v6option))) {
                ipv6ModeKey = "v6option";
                ipv6TypeText = getString(R.string.home_ipv6_map_e);
            } else if (selected.equalsIgnoreCase(getString(R.string.iptv_pop_transix))) {
                ipv6ModeKey = "transix";
                ipv6TypeText = getString(R.string.home_ipv6_ds_lite);
            } else {
                // An unrecognised option falls back to dual stack.
                ipv6ModeKey = "DualStack";
                ipv6TypeText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            }
        } else {
            // Short list: the label itself becomes the text and position 0 counts as IPv4
            // (disabled); ipv6ModeKey is left unchanged on this path.
            ipv6TypeText = selected;
            ipv6Enabled = position != 0;
        }
        // The label shows the raw selected string, which can differ from ipv6TypeText on the
        // detail-type path.
        ipv6TypeView.setText(getString(R.string.home_guide_wifi_settings_wifi_config, selected));
        ipv6Window.dismiss();
        refreshIpv6Content();
    }

    private void initIpv6View() {
        ipv6TypeView = (TextView) findViewById(R.id.home_guide_advanced_ipv6_edit_text);
        ipv6SubTitleView = (TextView) findViewById(R.id.home_guide_advanced_ipv6_sub_title);
        ipv6TypeView.setText(getString(R.string.home_guide_wifi_settings_wifi_config, defaultIpv6Text));
        ipv6Window = new NetWorkSelectWindow(this);
        // Starts the window with the dual-stack list; showIpv6Selector calls updateVersion again
        // with the fetched value before each opening.
        ipv6Window.updateVersion(this, true);
        ipv6Window.setSelectListener(this);
        ipv6TypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // true requests message 101, so a tap fetches the net type if needed and then
                // toggles the selector.
                GuideWifiAdvancedSettingsAct.requestIpv6NetType(GuideWifiAdvancedSettingsAct.this, true);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // Posted for the same reason as the power-mode row: the hit rect is only valid after
        // layout.
        ipv6TypeView.post(new Runnable() {
            @Override
            public void run() {
                GuideWifiAdvancedSettingsAct.expandTouchAreaOf(GuideWifiAdvancedSettingsAct.this,
                    GuideWifiAdvancedSettingsAct.getIpv6TypeView(GuideWifiAdvancedSettingsAct.this));
            }
        });
        ipv6Window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The shared arrow helper is reused here for the IPv6 label, restoring its down
                // arrow on dismiss.
                GuideWifiAdvancedSettingsAct.setPowerModeArrow(GuideWifiAdvancedSettingsAct.this,
                    GuideWifiAdvancedSettingsAct.getIpv6TypeView(GuideWifiAdvancedSettingsAct.this),
                    false);
            }
        });
        // Sets the initial subtitle and ipv6Protocol from the current state; with no selection yet
        // this gives IPv4, or dual stack under forceDualStack.
        refreshIpv6Content();
    }

    /**
     * 是否支持录屏
     *
     * @return false 不支持
     */
    @Override
    public boolean isScreenCaptureAllowed() {
        // Returning false declines screen capture for this page.
        return false;
    }

    /**
     * Wifi 断连，根据需求进行连接逻辑处理
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        LogUtil.i(TAG, "handleWifiDisConnected isNeedReconnect:", needReconnect);
        // The flag is cleared after the first reconnect, so later disconnects do not trigger
        // reconnectExistConfig again.
        if (needReconnect) {
            reconnectExistConfig();
            needReconnect = false;
        }
    }

    /**
     * guide init complete
     *
     */
    @Override
    public void initComplete() {
        boolean isSupportRestore = setupPresenter.isWifiSupported();
        restoreLayout.setVisibility(isSupportRestore ? View.VISIBLE : View.GONE);
        // The DS-Lite and MAP-E flags keep their false defaults when no capacity model is
        // available.
        GlobalModuleSwitchIoEntityModel globalModuleSwitchBean = HomeDeviceManager.getCapacity();
        if (globalModuleSwitchBean != null) {
            supportsDsLite = globalModuleSwitchBean.isSupportDsLite();
            supportsMapE = globalModuleSwitchBean.isSupportMapE();
        }
        findViewById(R.id.home_guide_advanced_restore_divider)
            .setVisibility(isSupportRestore ? View.VISIBLE : View.GONE);
        // A connected device requires a backup cipher; backup visibility then follows
        // isBackupConfigShown, as evaluated at this moment.
        backupConfigLayout.setMustSetBackupCipher(setupPresenter.isDeviceConnected());
        backupConfigLayout.setVisibility(isBackupConfigShown() ? View.VISIBLE : View.GONE);
        backupConfigLayout.updateWifiCipherFromModel(setupPresenter.getWifiGuideBasicModel());

        // Capability 104 switches the description between cloud backup and local backup.
        int backupDescTextId = DeviceCapability.isSupportCap104()
            ? R.string.home_guide_backup_config_desc_backup_to_cloud
            : R.string.home_guide_backup_config_desc_backup_to_local;
        backupConfigLayout.setBackupTipDescText(getString(backupDescTextId));
        GuideSetupWifiModel guideSetupWifiModel = setupPresenter.getGuideSetupWifiModel();

        // The IPv6 row visibility is set only when a setup model exists; otherwise the layout
        // default stays.
        if (guideSetupWifiModel != null) {
            boolean isSupportIpv6 = guideSetupWifiModel.isSupportIpv6();
            findViewById(R.id.home_guide_advanced_ipv6_layout).setVisibility(
                isSupportIpv6 ? View.VISIBLE : View.GONE);
            LogUtil.i(TAG,
                "isSupportBackup =",
                setupPresenter.isPasswordSet(),
                ",isShowRestoreView =",
                DeviceCapability.isSupportCap55(),
                ",isSupportIpv6 =",
                isSupportIpv6,
                ",bizSourceType =",
                guideSetupWifiModel.getBizSourceType(),
                ",isBackupCfgShow =",
                isBackupConfigShown());
        }

        findViewById(R.id.home_guide_advanced_wifi_mode_layout)
            .setVisibility(isWifiModeConfigSupported() ? View.VISIBLE : View.GONE);
        LogUtil.i(TAG,
            "isSupportGuideWifiModeConfig =",
            DeviceCapability.isSupportCap64());
    }

    /**
     * 初始化布局
     *
     */
    @Override
    public void initView() {
        // The layout must be set first, since every findViewById below and in the init methods
        // depends on it.
        setContentView(R.layout.activity_home_guide_advanced_wifi_settings);
        restoreLayout = (LinearLayout) findViewById(R.id.home_guide_advanced_restore_layout);
        Button nextBtn = (Button) findViewById(R.id.home_guide_advanced_wifi_settings_next_button);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // processNextStep runs only when PrivacyDeviceManager.isSingleClick() returns
                // true; the click is reported to analytics either way.
                if (PrivacyDeviceManager.isSingleClick()) {
                    GuideWifiAdvancedSettingsAct.triggerNextStep(
                        GuideWifiAdvancedSettingsAct.this);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        restoreSwitch = (SwitchButton) findViewById(R.id.home_guide_advanced_restore_slip_button);
        backupConfigLayout =
            findViewById(R.id.home_guide_advanced_backup_config_layout);
        // These run in order: the Wi-Fi 5 setup needs setupPresenter from handleIntent, and
        // initPowerMode's IPv6 fetch is answered only after initIpv6View has run.
        initWifi5Compatibility();
        initPowerMode();
        initIpv6View();
    }

    /**
     * Reverse of the onItemSelected mapping: an empty key returns ipv6TypeText, a known key
     * returns its option label, and an unknown key returns the dual-stack label.
     */
    public final String getIpv6ModeLabel() {
        if (ipv6ModeKey == null || ipv6ModeKey.isEmpty() || ipv6ModeKey.length() <= 0) {
            return ipv6TypeText;
        } else if (ipv6ModeKey.equalsIgnoreCase("DualStack")) {
            return getString(R.string.iptv_pop_dual_stack);
        } else if (ipv6ModeKey.equalsIgnoreCase("xpass")) {
            return getString(R.string.iptv_pop_xpass);
        } else if (ipv6ModeKey.equalsIgnoreCase("ocn")) {
            return getString(R.string.iptv_pop_ocn);
        } else if (ipv6ModeKey.equalsIgnoreCase("v6plus")) {
            return getString(R.string.iptv_pop_v6plus);
        } else if (ipv6ModeKey.equalsIgnoreCase("v6option")) {
            return getString(R.string.iptv_pop_v6option);
        } else if (ipv6ModeKey.equalsIgnoreCase("transix")) {
            return getString(R.string.iptv_pop_transix);
        } else if (ipv6ModeKey.equalsIgnoreCase("IPv4")) {
            return getString(R.string.network_ipv4);
        } else {
            return getString(R.string.iptv_pop_dual_stack);
        }
    }

    /**
     * Static bridges such as this let the anonymous listeners and the handler reach private
     * members through an explicit activity reference.
     */
    public static void applyIpv6Result(GuideWifiAdvancedSettingsAct activity) {
        activity.refreshIpv6Text();
    }

    public static void toggleIpv6Window(GuideWifiAdvancedSettingsAct activity) {
        activity.showIpv6Selector();
    }

    public static void setPowerModeArrow(GuideWifiAdvancedSettingsAct activity,
        TextView targetView, boolean isExpanded) {
        activity.updateArrowDrawable(targetView, isExpanded);
    }

    public static void expandTouchAreaOf(GuideWifiAdvancedSettingsAct activity,
        TextView targetView) {
        activity.expandTouchArea(targetView);
    }

    public static void requestIpv6NetType(GuideWifiAdvancedSettingsAct activity,
        boolean refresh) {
        activity.loadIpv6NetType(refresh);
    }

    public static TextView getIpv6TypeView(GuideWifiAdvancedSettingsAct activity) {
        return activity.ipv6TypeView;
    }

    /**
     * Stores the model and returns the stored value.
     */
    public static Ipv6EntityNetTypeModel setIpv6NetTypeModel(
        GuideWifiAdvancedSettingsAct activity, Ipv6EntityNetTypeModel model) {
        activity.ipv6NetTypeModel = model;
        return activity.ipv6NetTypeModel;
    }

    public static void postRefreshMessage(GuideWifiAdvancedSettingsAct activity,
        boolean refresh) {
        activity.sendRefreshMessage(refresh);
    }

    public static GuideBackupConfigLayout getBackupConfigLayout(
        GuideWifiAdvancedSettingsAct activity) {
        return activity.backupConfigLayout;
    }

    /**
     * Stores the flag and returns the new value; the dialog's negative button passes false.
     */
    public static boolean setNeedBackup(GuideWifiAdvancedSettingsAct activity, boolean needBackup) {
        activity.needBackup = needBackup;
        return activity.needBackup;
    }

    public static void triggerNextStep(GuideWifiAdvancedSettingsAct activity) {
        activity.processNextStep();
    }

    public static WifiGuideView3 getSetupPresenter(
        GuideWifiAdvancedSettingsAct activity) {
        return activity.setupPresenter;
    }

    public static TextView getPowerModeTitleView(
        GuideWifiAdvancedSettingsAct activity) {
        return activity.powerModeTitleView;
    }

    public static GuideDropdownSelectWindow getPowerModeWindow(
        GuideWifiAdvancedSettingsAct activity) {
        return activity.powerModeWindow;
    }

    public static boolean isStandModeOf(GuideWifiAdvancedSettingsAct activity) {
        return activity.isStandMode;
    }

    /**
     * Returns the stored value so callers can chain it; setWifiMode below follows the same
     * pattern.
     */
    public static boolean setStandMode(GuideWifiAdvancedSettingsAct activity, boolean standMode) {
        activity.isStandMode = standMode;
        return activity.isStandMode;
    }

    public static void updatePowerModeSubtitle(GuideWifiAdvancedSettingsAct activity) {
        activity.refreshPowerModeSubtitle();
    }

    public static int setWifiMode(GuideWifiAdvancedSettingsAct activity, int mode) {
        activity.wifiMode = mode;
        return activity.wifiMode;
    }

    /**
     * 生成启动Intent
     *
     * @param context Context
     * @param guideSetupWifiModel data model
     * @return Intent
     */
    public static Intent buildGuideIntent(@NonNull Context context,
        GuideSetupWifiModel guideSetupWifiModel) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideWifiAdvancedSettingsAct.class.getName());
        GuideCacheManager.getInstance()
            .saveToCache("guide_setup_success_model",
                guideSetupWifiModel);
        return intent;
    }
}
