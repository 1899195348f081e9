/*
 * Runs the Wi-Fi setup step of the router guide. It collects the network name and password, checks
 * them on screen, and passes them to a presenter before moving on to the next screen. handleIntent
 * creates the WifiGuidePresenter2 and gives it the cached setup model, so it must run before
 * initView, which reads the presenter to choose layouts, labels and the first name. Several text
 * watchers on the single name field keep the 2.4 GHz summary, the derived 5 GHz or game names, and
 * the inline error tip in step with every edit. The presenter calls back through the
 * WifiGuideView2 methods to fill fields from router data and to pick the next screen.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.PrivacyDeviceManager;
import cafebabe.WifiGuideContract;
import cafebabe.WifiGuidePresenter2;
import cafebabe.WifiGuideView2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.adapter.TextWatcherAdapter;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.common.TextEditDialog;
import com.huawei.hilinkcomp.common.ui.layout.EditTextWithCleanLayout;
import com.huawei.hilinkcomp.common.ui.view.EyeCipherLayout;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.GuideSsidType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

import java.util.List;
import java.util.Locale;

/**
 * The fields here are shared between initView, the text watchers, the dialogs and the presenter
 * callbacks. Each of them reads and writes the same name, password and band values.
 */
public class GuideWifiSettingsAct extends BaseGuideActivity implements WifiGuideView2 {
    public static final String LOG_TAG = "GuideWifiSettingsAct";
    public EditText wifiNameEdit;
    public EyeCipherLayout cipherLayout;
    /**
     * Created in handleIntent. Almost every callback dereferences it, so nothing here works before
     * handleIntent has run.
     */
    public WifiGuideContract presenter;
    public Animation shakeAnimation;
    public RelativeLayout combineLayout;
    public TextView wifi2gSettingView;
    /**
     * Current 2.4 GHz name. It is filled from router data by the save callbacks and changed by
     * updateWifiSsids. The band watchers copy it raw from the edit field, and submit replaces it
     * with the trimmed field text.
     */
    public String wifi2gSsid;
    public String wifi2gPassword;
    public TextView wifiNameErrorTip;
    public SlipButtonView combineSwitch;
    public LinearLayout wifiNameLayout2g;
    public LinearLayout wifiNameLayout5g1;
    public LinearLayout wifiNameLayout5g2;
    /**
     * Names for the first and second 5 GHz bands. They come either from the user's edit dialogs or
     * from the presenter through setWifiName and showErrorMessage, and are sent to
     * configWifiSettingInfo on submit, even when still null.
     */
    public String wifi5g1Ssid;
    public String wifi5g2Ssid;
    /**
     * Set to true when the user confirms a band dialog and not cleared anywhere in this class.
     * Once either flag is set, typing in the main name no longer regenerates the derived names.
     */
    public boolean wifi5g1Edited;
    public boolean wifi5g2Edited;
    /**
     * Reserved names that validateSsid compares against. updateWifiSsids sets them from the
     * router's factory name, so they only match after router data has arrived.
     */
    public String factorySsid;
    public String appSsid = "";
    public String nfcSsid = "";
    // 以下5g相关变量用于三频路由器WIFI名称设置
    public ImageView editPen5g1;
    public ImageView editPen5g2;
    public TextView wifi5g1Name;
    public TextView wifi5g2Name;
    public TextView wifiSetting5g1View;
    public TextView wifiSetting5g2View;
    /**
     * Built lazily on the first tap of each edit pen and reused after that, so the title is fixed
     * from the band label at that moment.
     */
    public TextEditDialog wifi5g1NameEditDialog;
    public TextEditDialog wifi5g2NameEditDialog;

    /**
     * Caches the name TextView of a list row, so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        public TextView textView;
    }

    /**
     * Thin subclass that passes the UiAdapterInterface callbacks below on to ListViewAdapter.
     */
    public static class WifiNameAdapter extends ListViewAdapter {
        public WifiNameAdapter(ListViewAdapter.UiAdapterInterface uiAdapterInterface) {
            super(uiAdapterInterface);
        }
    }

    /**
     * The clickable part of the "choose original Wi-Fi" hint. Clicking it opens a dialog listing
     * the names the presenter has saved, and picking one fills in both name and password.
     */
    public class WifiNameSpan extends ClickableSpan {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // The list is fetched at click time, so the dialog shows the presenter's current saved
            // names. A null or empty list opens nothing, but the click is still reported to
            // analytics.
            final List<String> wifiNameList = GuideWifiSettingsAct.this.presenter.getSavedWifiNameList();
            if (CollectionUtils.isEmpty(wifiNameList)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // All callbacks read the captured list. The extra String argument is ignored by each
            // of them.
            ListViewAdapter.UiAdapterInterface uiAdapterInterface = new ListViewAdapter.UiAdapterInterface() {
                @Override
                public int getCount(String str) {
                    return wifiNameList.size();
                }

                @Override
                public Object getItem(int position, String str) {
                    // An out-of-range position yields an empty string instead of throwing.
                    if (position < 0 || position >= wifiNameList.size()) {
                        LogUtil.i(LOG_TAG, "getItem: position oversize...");
                        return "";
                    }
                    return wifiNameList.get(position);
                }

                @Override
                public long getItemId(int position, String str) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent, String str) {
                    if (position < 0 || position >= wifiNameList.size()) {
                        LogUtil.i(LOG_TAG, "getView: pos oversize...");
                        return convertView;
                    }
                    View viewTmpl;
                    ViewHolder holder;
                    // Recycling rule: with no old row, inflate one and tag it with a holder. A row
                    // tagged with a ViewHolder is reused. Any other convertView is returned
                    // untouched.
                    if (convertView == null) {
                        holder = new ViewHolder();
                        viewTmpl = LayoutInflater.from(GuideWifiSettingsAct.this).inflate(
                                R.layout.item_guide_choose_wifi_dialog, parent, false);
                        holder.textView = viewTmpl.findViewById(R.id.tv_wifi_name);
                        viewTmpl.setTag(holder);
                    } else if (convertView.getTag() instanceof ViewHolder) {
                        viewTmpl = convertView;
                        holder = (ViewHolder) viewTmpl.getTag();
                    } else {
                        return convertView;
                    }
                    holder.textView.setText(wifiNameList.get(position));
                    return viewTmpl;
                }
            };
            // 创建并初始化弹窗视图
            LayoutInflater inflater = LayoutInflater.from(GuideWifiSettingsAct.this);
            View view2 = inflater.inflate(R.layout.layout_guide_wifi_settings_dialog, null);
            ListView listView = view2.findViewById(R.id.guide_wifi_settings_choose_wifi_dialog_listview);
            // With three or more names the list is capped at 144dp so the dialog scrolls instead
            // of growing. For example, five names give a 144dp list; two names keep the layout's
            // own height.
            if (wifiNameList.size() >= 3) {
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                layoutParams.height = DensityUtils.dipToPx(GuideWifiSettingsAct.this, 144.0f);
                listView.setLayoutParams(layoutParams);
            }
            listView.setAdapter(new WifiNameAdapter(uiAdapterInterface));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @HAInstrumented
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    if (pos < 0 || pos >= wifiNameList.size()) {
                        LogUtil.i(LOG_TAG, "onItemClick: position oversize...");
                        ViewClickInstrumentation.clickOnListView(parent, view, pos);
                        return;
                    }
                    String selectWifiName = wifiNameList.get(pos);
                    String selectWifiCipher = GuideWifiSettingsAct.this.presenter.getSavedWifiValue(selectWifiName);
                    // Fills the fields only when both the name and its saved password are
                    // non-empty. Setting the name fires every watcher on the field, so validation
                    // and the derived band names update too.
                    if (!TextUtils.isEmpty(selectWifiName) && !TextUtils.isEmpty(selectWifiCipher)) {
                        GuideWifiSettingsAct.this.wifiNameEdit.setText(selectWifiName);
                        GuideWifiSettingsAct.this.cipherLayout.setCipherValue(selectWifiCipher);
                    }
                    // The dialog closes on every valid tap, whether or not the fields were filled.
                    GuideWifiSettingsAct.this.dismissConfirmDialogBase();
                    ViewClickInstrumentation.clickOnListView(parent, view, pos);
                }
            });
            // The dialog has only a cancel button; the choice itself is made through the list.
            ConfirmDialogInfo info = new ConfirmDialogInfo();
            info.setTitle(getString(R.string.home_guide_network_wireless_choose_origin_wifi));
            info.setNegativeButtonMsg(getString(R.string.cancel));
            info.setNegativeClick((dialog, which) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            });
            GuideWifiSettingsAct.this.createConfirmDialogBase(info);
            // The list view and the gravity and cancel settings are applied only if the base class
            // actually created the dialog.
            if (GuideWifiSettingsAct.this.mConfirmDialogBase != null) {
                GuideWifiSettingsAct.this.mConfirmDialogBase.setView(view2);
                GuideWifiSettingsAct.this.mConfirmDialogBase.setMessageGravity(Gravity.START);
                GuideWifiSettingsAct.this.mConfirmDialogBase.setCancelable(true);
            }
            GuideWifiSettingsAct.this.showConfirmDialogBase();
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Draws the link in the theme colour with no underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            textPaint.setColor(ContextCompat.getColor(GuideWifiSettingsAct.this, R.color.scene_temp_color));
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * The intent itself is not read. The setup model comes from the cache under the key that
     * createStartIntent writes. The cast throws if the cached value is another type, and a missing
     * entry passes null to the presenter.
     */
    @Override
    public void handleIntent(@Nullable Intent intent) {
        WifiGuidePresenter2 presenter2 = new WifiGuidePresenter2(this);
        this.presenter = presenter2;
        GuideSetupWifiModel setupWifiModel = (GuideSetupWifiModel) GuideCacheManager.getInstance().getCache(
            "guide_setup_success_model");
        presenter2.setGuideSetupWifiModel(setupWifiModel);
    }

    /**
     * Builds an edit dialog with a title, a confirm callback and one input check. The callers keep
     * the result so it is built only once.
     */
    private TextEditDialog createNameEditDialog(String dialogTitle,
            TextEditDialog.OnEditDialogBtnClickCallback onCfmCallback,
            EditTextWithCleanLayout.ValidCheckRule validCheckRule) {
        TextEditDialog editDialog = new TextEditDialog(GuideWifiSettingsAct.this);

        editDialog.setTitleText(dialogTitle);
        editDialog.setOnEditDialogBtnClickCallback(onCfmCallback);
        editDialog.addOneInputValidCheckRule(validCheckRule);

        return editDialog;
    }

    /**
     * Looks up the band rows and labels. It must run before initCombineWifiViews and the two
     * layout methods, which dereference these views; initView keeps that order.
     */
    private void bindWifiViews() {
        combineLayout = findViewById(R.id.home_guide_wifi_settings_combine_layout);
        combineSwitch = findViewById(R.id.home_guide_wifi_settings_combine_switch_button);
        wifi5g1Name = findViewById(R.id.home_guide_wifi_name_title_5g1);
        wifi5g2Name = findViewById(R.id.home_guide_wifi_name_title_5g2);
        wifi2gSettingView = findViewById(R.id.home_guide_wifi_setting_2g);
        wifiSetting5g1View = findViewById(R.id.home_guide_wifi_setting_5g1);
        wifiSetting5g2View = findViewById(R.id.home_guide_wifi_setting_5g2);
        editPen5g1 = findViewById(R.id.home_guide_5g1_wifi_name_edit_pen);
        editPen5g2 = findViewById(R.id.home_guide_5g2_wifi_name_edit_pen);
        wifiNameLayout2g = findViewById(R.id.home_guide_wifi_name_layout_2g);
        wifiNameLayout5g1 = findViewById(R.id.home_guide_wifi_name_layout_5g1);
        wifiNameLayout5g2 = findViewById(R.id.home_guide_wifi_name_layout_5g2);
    }

    /**
     * Runs only on routers that support band combining or three bands. Tri-band routers get
     * numbered 5 GHz labels; the others get a 5 GHz label and a game-network label.
     */
    private void initDualBandListeners() {
        if (!DeviceCapability.isSupportWiFiCombine() && !DeviceCapability.isSupportWifiTriBand()) {
            return;
        }

        if (DeviceCapability.isSupportWifiTriBand()) {
            wifi5g1Name.setText(R.string.home_guide_wifi_name_5g_1);
            wifi5g2Name.setText(R.string.home_guide_wifi_name_5g_2);
        } else {
            wifi5g1Name.setText(R.string.home_guide_5g_wifi_name);
            wifi5g2Name.setText(R.string.home_guide_game_wifi_name);
        }

        editPen5g1.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showWifi5g1NameDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        editPen5g2.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showWifi5g2NameDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // While neither 5 GHz name has been hand-edited, each change to the main name asks the
        // presenter to regenerate the derived names. The main name is also mirrored into the 2.4
        // GHz summary.
        wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!wifi5g1Edited && !wifi5g2Edited) {
                    GuideWifiSettingsAct.this.presenter.generateWifiNames();
                }
                wifi2gSettingView.setText(editable == null ? "" : editable.toString());
            }
        });
    }

    /**
     * Opens the dialog pre-filled with the current first-band summary text, so a name the
     * presenter generated can be edited instead of retyped.
     */
    public final void showWifi5g1NameDialog() {
        if (wifi5g1NameEditDialog == null) {
            wifi5g1NameEditDialog = createNameEditDialog(
                    getString(R.string.home_guide_please_enter, wifi5g1Name.getText()),
                    new TextEditDialog.OnEditDialogBtnClickCallback() {
                        @Override
                        public boolean onConfirmClick(String inputResult) {
                            // Marks the band as user-edited, which stops automatic regeneration,
                            // and stores and shows the confirmed name.
                            wifi5g1Edited = true;
                            wifi5g1Ssid = inputResult;
                            wifiSetting5g1View.setText(wifi5g1Ssid);
                            return true;
                        }
                    }, new EditTextWithCleanLayout.ValidCheckRule() {
                        @Override
                        public boolean onEditInputValidCheck(@NonNull EditTextWithCleanLayout clearEditTxtVw, String value) {
                            // Uses the same rules as the main field but with isWifiSetting false,
                            // so the presenter's length check runs in its other mode. A failure
                            // shows the matching message under the input.
                            GuideSsidType ssidType = validateSsid(value, false);
                            boolean result = ssidType == GuideSsidType.VALID;
                            if (!result) {
                                clearEditTxtVw.setEditErrorTipText(getSsidErrorMessage(ssidType, value));
                            }
                            return result;
                        }
                    });
        }

        wifi5g1NameEditDialog.setEditText(wifiSetting5g1View.getText());
        wifi5g1NameEditDialog.show();
    }

    /**
     * Same flow as the first band, but for the second 5 GHz name, its flag and its dialog.
     */
    public final void showWifi5g2NameDialog() {
        if (wifi5g2NameEditDialog == null) {
            wifi5g2NameEditDialog = createNameEditDialog(
                    getString(R.string.home_guide_please_enter, wifi5g2Name.getText()),
                    new TextEditDialog.OnEditDialogBtnClickCallback() {
                        @Override
                        public boolean onConfirmClick(String inputResult) {
                            wifi5g2Edited = true;
                            wifi5g2Ssid = inputResult;
                            wifiSetting5g2View.setText(wifi5g2Ssid);
                            return true;
                        }
                    }, new EditTextWithCleanLayout.ValidCheckRule() {
                        @Override
                        public boolean onEditInputValidCheck(@NonNull EditTextWithCleanLayout clearEditTxtVw, String value) {
                            GuideSsidType ssidType = validateSsid(value, false);
                            boolean result = ssidType == GuideSsidType.VALID;
                            if (!result) {
                                clearEditTxtVw.setEditErrorTipText(getSsidErrorMessage(ssidType, value));
                            }
                            return result;
                        }
                    });
        }

        wifi5g2NameEditDialog.setEditText(wifiSetting5g2View.getText());
        wifi5g2NameEditDialog.show();
    }

    /**
     * Does anything only for routers that support custom setup, and only when the source is a new
     * setup or an old-router learn. Otherwise the combine section keeps its layout defaults and no
     * band listeners are attached here.
     */
    public final void initCombineWifiViews() {
        if (DeviceCapability.isSupportRouterCustom() && (presenter.getBizSourceType() == BizSourceType.NEW_SETUP
                || presenter.getBizSourceType() == BizSourceType.OLD_ROUTER_LEARN)) {
            TextView combineTitle = findViewById(R.id.home_guide_wifi_settings_combine_title);
            TextView combineTips = findViewById(R.id.home_guide_wifi_settings_combine_description);

            // This tri-band text can be replaced below when combining is supported and cached
            // device info exists.
            if (DeviceCapability.isSupportWifiTriBand()) {
                // 三频路由器显示文案差异化
                combineTitle.setText(R.string.IDS_plugin_wifi_triple_band_name);
                combineTips.setText(R.string.IDS_plugin_wifi_triple_band_tips);
            }

            // Band listeners and the combine switch are wired before the early return below, so
            // they are set up even when no cached device info exists.
            initDualBandListeners();
            setupCombineSwitch();
            DeviceInfoEntityModel entityModel = CommonUtil.getCacheDeviceInfoModel();
            if (entityModel == null || !DeviceCapability.isSupportWiFiCombine()) {
                return;
            }

            // Chooses between two title and tip pairs based on the cached manufacturer id and
            // router type.
            boolean isExcludeRouter = "002".equals(entityModel.getManufacturerId())
                    || "router_honor".equals(entityModel.getRouterType());
            combineTitle.setText(
                isExcludeRouter ? R.string.IDS_plugin_setting_wifi_unity_title_1 :
                    R.string.IDS_plugin_wifi_combine_huawei_router_name);
            combineTips.setText(isExcludeRouter ? R.string.IDS_plugin_wifi_combine_honor_router_des :
                R.string.IDS_plugin_setting_wifi_unity_title_tip_1);
        }
    }

    /**
     * For routers without band combining but with 2.4 GHz hardware: shows a fixed 5 GHz row with
     * no edit pen and keeps the 5 GHz name derived from the main name.
     */
    private void initWifi5g1Layout() {
        if (DeviceCapability.isSupportWiFiCombine() || !DeviceCapability.isSupport2gHardwareCap()) {
            return;
        }
        wifi5g1Name.setText(R.string.home_guide_5g_wifi_name);
        editPen5g1.setVisibility(View.GONE); // 隐藏编辑笔头
        wifiNameLayout2g.setVisibility(View.VISIBLE);
        wifiNameLayout5g1.setVisibility(View.VISIBLE);
        wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the untrimmed text, then lets the presenter derive the 5 GHz name before
                // the summary is refreshed.
                wifi2gSsid = editable == null ? "" : editable.toString();
                GuideWifiSettingsAct.this.presenter.ensure5gWifiName();
                wifi2gSettingView.setText(wifi2gSsid);
            }
        });
    }

    /**
     * Applies only to routers without custom setup that support a tri-band game network. It shows
     * a read-only game row whose name the presenter regenerates on every edit.
     */
    private void initWifi5g2Layout() {
        if (DeviceCapability.isSupportRouterCustom()) {
            return;
        }
        if (DeviceCapability.isSupportTriBandGame()) {
            wifi5g2Name.setText(R.string.home_guide_game_wifi_name);
            editPen5g2.setVisibility(View.GONE); // 隐藏编辑笔头
            wifiNameLayout2g.setVisibility(View.VISIBLE);
            wifiNameLayout5g2.setVisibility(View.VISIBLE);
            wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable editable) {
                    wifi2gSsid = editable == null ? "" : editable.toString();
                    GuideWifiSettingsAct.this.presenter.generateGameWifiName();
                    wifi2gSettingView.setText(wifi2gSsid);
                }
            });
        }
    }

    /**
     * Order matters here. The band watchers are attached before the repeater name is set at the
     * end, so that setText fires them. The validation watcher is added last, so the initial name
     * shows no error tip until the user edits it.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_home_guide_wifi_settings);

        wifiNameEdit = findViewById(R.id.home_guide_wifi_settings_wifi_name);
        cipherLayout = findViewById(R.id.home_guide_wifi_settings_wifi_cipher_layout);
        cipherLayout.setCipherEditHintText(R.string.IDS_plugin_setting_wifi_pwd);
        // The password strength indicator is turned off for repeater and HiLink setups.
        cipherLayout.setSupportCipherLevel(!presenter.isRepeaterOrHilinkSetup());
        cipherLayout.setOnCipherLevelUpdateCallback(new EyeCipherLayout.OnCipherLevelUpdateCallback() {
            @Override
            public int onCipherLevelUpdate(String cipher) {
                // The strength level is computed from the password together with the current name.
                return CommonPwdOperateUtils.getPwdLv(
                        cipher, GuideWifiSettingsAct.this.wifiNameEdit.getText().toString());
            }
        });

        Button button = findViewById(R.id.home_guide_wifi_cipher_settings_next_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // isSingleClick filters out rapid repeated taps, so one tap submits once while
                // analytics still records every tap.
                if (PrivacyDeviceManager.isSingleClick()) {
                    GuideWifiSettingsAct.this.submitWifiSettings();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        wifiNameErrorTip = findViewById(R.id.home_guide_wifi_settings_wifi_name_error_tip);

        // 绑定WIFI设置相关视图组件
        bindWifiViews();

        initCombineWifiViews();
        initWifi5g1Layout();
        initWifi5g2Layout();

        View stepView = findViewById(R.id.home_guide_step_view);
        TextView repeaterWifiCipherTitle = findViewById(R.id.home_guide_wifi_settings_sub_title);
        // In repeater or HiLink setup the name is fixed: it is disabled, greyed out, and the step
        // indicator is hidden. If that network has no security, the password field is replaced by
        // an open-network tip.
        if (presenter.isRepeaterOrHilinkSetup()) {
            wifiNameEdit.setEnabled(false);
            wifiNameEdit.setFocusable(false);
            wifiNameEdit.setTextColor(ContextCompat.getColor(this, R.color.router_text_38alpha));
            stepView.setVisibility(View.GONE);
            repeaterWifiCipherTitle.setText(R.string.home_guide_wifi_settings_wifi_cipher_sub_title_repeater);
            if (presenter.isWifiSecurityNone()) {
                cipherLayout.setVisibility(View.GONE);
                findViewById(R.id.home_guide_open_wifi_tip).setVisibility(View.VISIBLE);
            }
        }
        // Applied after the repeater block, so for a line-bridge setup this subtitle is the one
        // shown.
        if (presenter.getBizSourceType() == BizSourceType.LINE_BRIDGE_SETUP) {
            stepView.setVisibility(View.GONE);
            repeaterWifiCipherTitle.setText(getString(R.string.home_guide_wifi_settings_wifi_cipher_sub_title_bridge));
        }
        wifiNameEdit.setText(presenter.getRepeaterWifiName());

        // Loaded once here and played by showWifiNameError on a failed submit.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        setupWifiNameWatcher();
    }

    /**
     * Revalidates on every change with isWifiSetting true, switching the bottom-line drawable and
     * the error tip between their normal and error states.
     */
    public void setupWifiNameWatcher() {
        wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newSsid = editable == null ? "" : editable.toString();
                GuideSsidType ssidType = validateSsid(newSsid, true);
                if (ssidType == GuideSsidType.VALID) {
                    setEditBackgroundRes(wifiNameEdit, R.drawable.home_common_edit_text_bottom_line_normal);
                    wifiNameErrorTip.setVisibility(View.GONE);
                } else {
                    setSsidErrorText(ssidType, newSsid, wifiNameErrorTip);
                    setEditBackgroundRes(wifiNameEdit, R.drawable.home_common_edit_text_bottom_line_error);
                    wifiNameErrorTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The order of checks decides which error is reported. For example, the factory name on a
     * router without custom setup returns FACTORY before any length check. On a custom-setup
     * router the factory name is VALID and skips the remaining checks. If factorySsid is
     * "Net-AB12", typing "Net-AB12-APP" on a router with HiSsid support returns RESERVED. The
     * leading-space and character checks apply only when the router does not support Chinese
     * names.
     */
    private GuideSsidType validateSsid(String editWifiName, boolean isWifiSetting) {
        if (TextUtils.isEmpty(editWifiName)) {
            return GuideSsidType.EMPTY;
        }

        if (TextUtils.equals(editWifiName, factorySsid)) {
            if (!DeviceCapability.isSupportRouterCustom()) {
                return GuideSsidType.FACTORY;
            }
            return GuideSsidType.VALID;
        } else if (DeviceCapability.isSupportHiSsid()
                && TextUtils.equals(editWifiName, appSsid)) {
            return GuideSsidType.RESERVED;
        } else if (DeviceCapability.isSupportNfc()
                && TextUtils.equals(editWifiName, nfcSsid)) {
            return GuideSsidType.RESERVED;
        } else if (DeviceCapability.isHuaweiA2Device()
                && TextUtils.equals(editWifiName, nfcSsid)) {
            return GuideSsidType.RESERVED;
        } else if (presenter.isOverLength(editWifiName, isWifiSetting)) {
            return GuideSsidType.OVER_LENGTH;
        } else if (!DeviceCapability.isSupportZhSsid()
                && CommonLibUtils.hasSpaceOrTabAtHead(editWifiName)) {
            return GuideSsidType.START_WITH_SPACE;
        } else if (!DeviceCapability.isSupportZhSsid()
                && hasNonPrintableChar(editWifiName)) {
            return GuideSsidType.CHAR_ERROR;
        } else {
            return GuideSsidType.VALID;
        }
    }

    /**
     * True for any character outside printable ASCII 32 to 126. For example, a tab (9), DEL (127)
     * or 'é' (233) all fail. An empty string returns false, and null would throw, but validateSsid
     * rejects empty or null input first.
     */
    public final boolean hasNonPrintableChar(String editWifiName) {
        for (int i = 0; i < editWifiName.length(); i++) {
            char tmpChar = editWifiName.charAt(i);
            if (tmpChar < 32 || tmpChar >= 127) {
                return true;
            }
        }
        return false;
    }

    /**
     * setBackgroundResource can replace the view's padding with the drawable's own, so the four
     * paddings are saved first and restored afterwards to keep the text from shifting.
     */
    public final void setEditBackgroundRes(EditText editText, int backgroundRes) {
        int bottom = editText.getPaddingBottom();
        int top = editText.getPaddingTop();
        int right = editText.getPaddingRight();
        int left = editText.getPaddingLeft();

        editText.setBackgroundResource(backgroundRes);
        editText.setPadding(left, top, right, bottom);
    }

    private void setSsidErrorText(GuideSsidType type, String ssid, TextView tip) {
        String str = getSsidErrorMessage(type, ssid);
        tip.setText(str);
    }

    /**
     * VALID and any unlisted type fall through to an empty message.
     */
    private String getSsidErrorMessage(GuideSsidType type, String s) {
        switch (type) {
            case FACTORY:
                return getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, s);
            case RESERVED:
                return getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip, s);
            case CHAR_ERROR:
                return getString(R.string.home_guide_wifi_settings_wifi_ssid_error);
            case OVER_LENGTH:
                return getString(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
            case EMPTY:
                return getString(R.string.IDS_plugin_settings_wifi_ssid_empty);
            case START_WITH_SPACE:
                return getString(R.string.IDS_plugin_settings_wif_begin_with_space);
            default:
                return "";
        }

    }

    /**
     * Reads the name trimmed and the password as entered. mCurrentWifiConfig is refreshed from the
     * phone's current Wi-Fi first.
     */
    private void submitWifiSettings() {
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        wifi2gSsid = this.wifiNameEdit.getText().toString().trim();
        wifi2gPassword = this.cipherLayout.getCipherValue();

        // An open network skips all name and password checks. The settings go to the presenter,
        // which either applies them directly (guide-optimize routers) or opens the login password
        // screen.
        if (this.presenter.isWifiSecurityNone()) {
            this.presenter.configWifiSettingInfo(wifi2gSsid, wifi5g1Ssid, wifi5g2Ssid, wifi2gPassword);
            if (DeviceCapability.isSupportGuideOptimize()) {
                this.presenter.applyRepeaterWifi();
            } else {
                Intent intent = GuideWifiLoginCipherSettingsAct.newIntent(this, presenter.getGuideSetupWifiModel());
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
            return;
        }
        // The name is checked only when the user could edit it. In repeater or HiLink setup it is
        // the router's own name.
        if (!this.presenter.isRepeaterOrHilinkSetup()) {
            GuideSsidType ssidType = validateSsid(wifi2gSsid, true);
            if (ssidType != GuideSsidType.VALID) {
                showWifiNameError();
                return;
            }
        }

        // The password must be ASCII and 8 to 63 characters long. A 7- or 64-character password
        // shows the limit message with "8" and "63" inserted, using an English-locale format so
        // the digits stay Latin.
        if (!CommonLibUtils.checkInputCharIsAscii(wifi2gPassword)) {
            this.cipherLayout.setCipherErrorTipText(getString(R.string.home_guide_wifi_settings_wifi_cipher_error));
            this.cipherLayout.setCipherErrorTipVisible(true);
            this.cipherLayout.shakeCipherEditText();
        } else if (wifi2gPassword.length() < 8 || wifi2gPassword.length() > 63) {
            this.cipherLayout.setCipherErrorTipText(
                    String.format(Locale.ENGLISH, getString(R.string.home_guide_wifi_settings_wifi_cipher_limit), "8", "63"));
            this.cipherLayout.setCipherErrorTipVisible(true);
            this.cipherLayout.shakeCipherEditText();
        } else {
            // The 5 GHz names are passed as they stand, which may be null if no band name was set
            // or generated.
            this.presenter.configWifiSettingInfo(wifi2gSsid, wifi5g1Ssid, wifi5g2Ssid, wifi2gPassword);
            Intent intent = GuideWifiLoginCipherSettingsAct.newIntent(this, presenter.getGuideSetupWifiModel());

            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    /**
     * Does not set the tip text. It shows whatever message the name watcher last wrote.
     */
    private void showWifiNameError() {
        wifiNameErrorTip.setVisibility(View.VISIBLE);
        setEditBackgroundRes(wifiNameEdit, R.drawable.home_common_edit_text_bottom_line_error);
        wifiNameEdit.startAnimation(shakeAnimation);
        // Focus is re-enabled so the user can fix the name even after a screen that had disabled
        // it.
        wifiNameEdit.setFocusable(true);
        wifiNameEdit.setFocusableInTouchMode(true);
        wifiNameEdit.requestFocus();
    }

    /**
     * && binds tighter than ||. Example: combining supported, no game band, isCombined true gives
     * hidden 2.4 GHz and first 5 GHz rows; isCombined false shows both. The second 5 GHz row shows
     * for game routers, or for tri-band routers when not combined.
     */
    private void updateDualBandWifiLayout(boolean isCombined) {
        combineLayout.setVisibility(DeviceCapability.isSupportWiFiCombine() ? View.VISIBLE : View.GONE);
        wifiNameLayout2g.setVisibility(DeviceCapability.isSupportTriBandGame()
                || DeviceCapability.isSupportWiFiCombine() && !isCombined ? View.VISIBLE : View.GONE);
        wifiNameLayout5g1.setVisibility(DeviceCapability.isSupportWiFiCombine() && !isCombined
                ? View.VISIBLE : View.GONE);
        wifiNameLayout5g2.setVisibility(DeviceCapability.isSupportTriBandGame()
                || DeviceCapability.isSupportWifiTriBand() && !isCombined ? View.VISIBLE : View.GONE);
    }

    /**
     * A toggle updates the presenter's combine state, the switch, the visible rows and then the
     * name error tip. The check runs after the presenter update, so it uses the new setting.
     */
    private void setupCombineSwitch() {
        this.combineSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkValue) {
                presenter.setDbhoEnable(checkValue);
                combineSwitch.setChecked(checkValue);
                updateDualBandWifiLayout(checkValue);
                // 重新校验WIFI名称
                String editWifiName = wifiNameEdit.getText().toString();
                GuideSsidType ssidType = validateSsid(editWifiName, true);
                if (ssidType == GuideSsidType.VALID) {
                    setEditBackgroundRes(wifiNameEdit, R.drawable.home_common_edit_text_bottom_line_normal);
                    wifiNameErrorTip.setVisibility(View.GONE);
                } else {
                    setSsidErrorText(ssidType, editWifiName, wifiNameErrorTip);
                    setEditBackgroundRes(wifiNameEdit, R.drawable.home_common_edit_text_bottom_line_error);
                    wifiNameErrorTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Called by the presenter to flag a password error: shows the network password error tip and
     * shakes the field.
     */
    @Override
    public void hideLoading2() {
        cipherLayout.setCipherErrorTipText(getString(R.string.home_guide_network_cipher_error_tip));
        cipherLayout.setCipherErrorTipVisible(true);
        cipherLayout.shakeCipherEditText();
    }

    /**
     * Returns the combine switch state, not the result of a name check.
     */
    @Override
    public boolean isWifiNameValid() {
        return combineSwitch.getChecked();
    }

    /**
     * Takes a first-band name pushed by the presenter. It does not set wifi5g1Edited, so later
     * edits to the main name can still regenerate it.
     */
    @Override
    public void setWifiName(String wifiName) {
        wifi5g1Ssid = wifiName;
        wifiSetting5g1View.setText(wifiName);
    }

    /**
     * Uses only the 2.4 GHz entries; if several exist, the last one wins. The password comes from
     * the beacon type: "None" gives an empty string, "Basic" gives the WEP key at the current
     * index, and anything else gives the WPA pre-shared key. A non-empty password argument
     * overrides it. updateWifiSsids may then rewrite the name before it is put into the field,
     * which fires every watcher.
     */
    @Override
    public void saveGuideBasicSettings(WifiGuideBasicIoEntityModel model, String password) {
        if (model == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> list = model.getWifiGuideBasicList();
        if (list == null || list.isEmpty()) {
            return;
        }

        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem config : list) {
            if (config == null || !"2.4GHz".equals(config.getFrequencyBand())) {
                continue;
            }
            wifi2gSsid = config.getWifiSsid();
            if ("None".equals(config.getBeaconType())) {
                wifi2gPassword = "";
            } else if ("Basic".equals(config.getBeaconType())) {
                // The WEP key map is keyed by the index as text; for example, index 1 is looked up
                // as "1".
                wifi2gPassword = (String) config.getWepKey().get(Integer.toString(config.getWepKeyIndex()));
            } else {
                wifi2gPassword = config.getWpaPreSharedKey();
            }

            if (!TextUtils.isEmpty(password)) {
                wifi2gPassword = password;
                LogUtil.i(LOG_TAG, "restore wifi pwd from ...");
            }
            updateWifiSsids(config.getWifiSsidFactory(), config.getWifiSsid());

            wifiNameEdit.setText(wifi2gSsid);
            wifiNameEdit.setSelection(wifiNameEdit.getText().length());
            this.cipherLayout.setCipherValue(wifi2gPassword);
        }

        // Runs after the loop, so with no 2.4 GHz entry the summary shows whatever wifi2gSsid held
        // before.
        wifi2gSettingView.setText(wifi2gSsid);
        // Custom-setup routers take the combine state from the router and regenerate the names.
        // The others set the combine state from combine support and derive the 5 GHz and game
        // names.
        if (DeviceCapability.isSupportRouterCustom()) {
            combineSwitch.setChecked(model.isDbhoEnable());
            updateDualBandWifiLayout(combineSwitch.getChecked());
            presenter.generateWifiNames();
        } else {
            presenter.setDbhoEnable(model.isSupportWifiCombine());
            presenter.ensure5gWifiName();
            presenter.generateGameWifiName();
        }
    }

    /**
     * Sets the reserved names and picks the suggested 2.4 GHz name. Example: factory and current
     * name both "Net-AB12" on a HiSsid router without LingXiao gives "Net-AB". The same pair on a
     * router without HiSsid or custom setup gives "Net-AB12_HiLink". A custom-setup router keeps
     * "Net-AB12".
     */
    private void updateWifiSsids(String ssidFactory, String ssid) {
        this.factorySsid = ssidFactory;
        this.appSsid = ssidFactory + "-APP";
        this.nfcSsid = ssidFactory + "-NFC";
        if (DeviceCapability.isSupportHiSsid() && TextUtils.equals(ssid, factorySsid)) {
            // 与出厂名称相同时去掉末尾两位字符
            if (DeviceCapability.isSupportLingXiao()) {
                if (ssid.contains("HUAWEI-")) {
                    String tempSsid = "HUAWEI-\u51cc\u9704-" + ssid.substring(7);
                    wifi2gSsid = tempSsid.substring(0, tempSsid.length() - 2);
                }
            } else {
                int length = ssid.length();
                // Names of two characters or fewer are left unchanged, so the cut can never
                // produce an empty name.
                if (length > 2) {
                    wifi2gSsid = ssid.substring(0, length - 2);
                }
            }
        } else if (TextUtils.equals(ssidFactory, ssid) && !DeviceCapability.isSupportRouterCustom()) {
            wifi2gSsid = ssidFactory + "_HiLink";
        } else {
            wifi2gSsid = ssid;
        }
    }

    /**
     * Same field filling as saveGuideBasicSettings, but it checks first that the activity is still
     * alive and shows a failure toast on a non-zero error code. It does not touch the combine
     * switch or the derived names.
     */
    @Override
    public void saveBasicSettings(WifiBasicSettingsIoEntityModel basicSettings, String wifiPwd) {
        if (this.isFinishingOrDestroyed()) {
            LogUtil.e(LOG_TAG, "activity is finishing or has bean destroyed, the UI operation is unsafe!");
            return;
        }
        if (basicSettings == null) {
            return;
        }
        if (basicSettings.errorCode != 0) {
            showObtainFailedToast(basicSettings, R.string.IDS_plugin_appmng_info_erro_1);
            return;
        }
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> list = basicSettings.getWifiBasicConfigList();
        if (list == null || list.isEmpty()) {
            return;
        }

        for (WifiBasicSettingsIoEntityModel.WifiBasicItem config : list) {
            if (config == null || !"2.4GHz".equals(config.getFrequencyBand())) {
                continue;
            }
            wifi2gSsid = config.getWifiSsid();
            if ("None".equals(config.getBeaconType())) {
                wifi2gPassword = "";
            } else if ("Basic".equals(config.getBeaconType())) {
                wifi2gPassword = (String) config.getWepKey().get(Integer.toString(config.getWepKeyIndex()));
            } else {
                wifi2gPassword = config.getWpaPreSharedKey();
            }

            if (!TextUtils.isEmpty(wifiPwd)) {
                wifi2gPassword = wifiPwd;
                LogUtil.i(LOG_TAG, "restore wifi pwd from GuideBasicSetting");
            }
            updateWifiSsids(config.getWifiSsidFactory(), config.getWifiSsid());

            wifiNameEdit.setText(wifi2gSsid);
            wifiNameEdit.setSelection(wifiNameEdit.getText().length());
            this.cipherLayout.setCipherValue(wifi2gPassword);
        }
    }

    /**
     * Despite the method name, this stores and shows the second 5 GHz name.
     */
    @Override
    public void showErrorMessage(String str) {
        this.wifi5g2Ssid = str;
        this.wifiSetting5g2View.setText(str);
    }

    /**
     * Chooses the next screen. When true, it marks the shared setup model as a Wi-Fi HiLink setup
     * and opens the success screen. Otherwise it opens the login password screen with the model
     * unchanged.
     */
    @Override
    public void setNextButtonEnabled(boolean dbzIsOpen) {
        GuideSetupWifiModel model = presenter.getGuideSetupWifiModel();
        if (dbzIsOpen) {
            model.setBizSourceType(BizSourceType.WIFI_HILINK_SETUP);
            Intent intent = GuideSetupSuccessAct.createStartIntent(this, model);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            Intent intent = GuideWifiLoginCipherSettingsAct.newIntent(this, model);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    /**
     * Only the part of the hint that matches the "choose original Wi-Fi" text becomes clickable.
     * If the translated hint does not contain it, the view stays visible but its text is not set.
     */
    @Override
    public void showWifiSettingsPage() {
        String originWifiStr;
        TextView view = findViewById(R.id.wifi_setting_choose_origin_wifi_text_view);
        view.setVisibility(View.VISIBLE);
        originWifiStr = getString(R.string.home_guide_network_wireless_choose_origin_wifi);
        String noNeedInputStr = getString(R.string.home_guide_network_wireless_do_not_want_input, originWifiStr);
        SpannableString spannableString = new SpannableString(noNeedInputStr);
        int start = spannableString.toString().indexOf(originWifiStr);
        if (start > -1) {
            spannableString.setSpan(new WifiNameSpan(), start, start + originWifiStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Reports screen capture as not allowed for this page, which shows the Wi-Fi password.
     */
    @Override
    public boolean isScreenCaptureAllowed() {
        return false;
    }

    /**
     * handleBackPressedBi(false) is called on every finish, whatever path leads to it.
     */
    @Override
    public void finish() {
        handleBackPressedBi(false);
        super.finish();
    }

    /**
     * The presenter gets the same trimmed name that submit uses.
     */
    @Override
    public String getWifiNameEditTextString() {
        return this.wifiNameEdit.getText().toString().trim();
    }

    /**
     * Starts the presenter's data request once the view is set up.
     */
    @Override
    public void initComplete() {
        this.presenter.requestData();
    }

    /**
     * The model travels through the shared cache, not intent extras, under the key that
     * handleIntent reads. Each call replaces the previously cached model.
     */
    public static Intent createStartIntent(@NonNull Context context, GuideSetupWifiModel model) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideWifiSettingsAct.class.getName());
        GuideCacheManager.getInstance().saveToCache("guide_setup_success_model", model);
        return intent;
    }
}
