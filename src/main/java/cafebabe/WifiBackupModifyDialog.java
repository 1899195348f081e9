/*
 * A modal dialog for editing a router's backed-up Wi-Fi names and passwords, for up to three bands
 * (2.4 GHz, 5 GHz and a second 5 GHz or game band), plus an optional Wi-Fi 5 compatibility switch.
 * onCreate picks one of three layouts and calls initViews, which reads device capabilities, fills
 * the fields from the WifiBackUpModel and binds listeners. SSID watchers and the compat switch
 * write into the shared model as the user types; the other values are written only when confirm
 * passes checkWifiInputs. The results then go to the WifiBackupModifyListener. setGuideWifiInfo
 * must be called before the dialog is first shown, because onCreate reads it once.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.adapter.TextWatcherAdapter;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.utils.CipherUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * wifi备份信息修改弹框
 */
public class WifiBackupModifyDialog extends Dialog {
    private static final String TAG = "e9a";

    private Context context;
    private LinearLayout layout2gSsid;
    private EditText ssidEdit2g;
    private TextView ssid2gErrorTip;
    private TextView pwd2gErrorTip;
    private LinearLayout layout2gPwd;
    private MbbCustomEditText pwdEdit2g;
    private CheckBox showPwd2gCheckBox;
    private DeviceInfoEntityModel deviceInfo;
    private WifiBackUpModel wifiBackUpModel;
    private WifiBackupModifyListener listener;
    private Animation shakeAnimation;
    private Button confirmButton;
    private Button cancelButton;
    /**
     * Set only when the WLAN capability reports 1 for Chinese SSID support; it picks the
     * validation branch in checkSsid and is passed on when deriving Wi-Fi 5 names.
     */
    private boolean hasZhSsid;
    private TextView pwd2gLevel;
    private TextView pwd5gLevel;
    private TextView pwdGameLevel;

    /**
     * 本台路由器是否支持HiSsid
     */
    private boolean supportHiSsid;

    /**
     * 本台路由器是否支持NFC配网
     */
    private boolean supportNfc;
    /**
     * Factory SSID of the first 2.4GHz guide item, or null without guide info. appSsid and nfcSsid
     * below add "-APP" and "-NFC" to it. For example, a factory SSID "Home" gives "Home-APP" and
     * "Home-NFC". All three are names the user may not pick.
     */
    private String factorySsid;
    private String appSsid;
    private String nfcSsid;
    private LinearLayout layout5g;
    private EditText ssidEdit5g;
    private TextView ssid5gErrorTip;
    private TextView pwd5gErrorTip;
    private MbbCustomEditText pwdEdit5g;
    private CheckBox showPwd5gCheckBox;
    private TextView ssidTitle5g;
    private TextView pwdTitle5g;
    private LinearLayout layoutGame5g;
    private TextView ssidGameTitle5g;
    private EditText ssidEditGame5g;
    private TextView ssidGameErrorTip;
    private TextView pwdGameErrorTip;
    private MbbCustomEditText pwdEditGame5g;
    private CheckBox showPwdGameCheckBox;
    private TextView pwdGameTitle5g;

    private TextView ssid2gTitle;
    private TextView pwdTitle2g;
    private LinearLayout layoutWifi6;
    private SlipButtonView wifi5CompatSwitch;
    private TextView ssid2gWifi5Tip;
    private TextView ssid5gWifi5Tip;
    private TextView pwdDesWifi5Tip;
    /**
     * Read once in readDeviceCaps during onCreate, and again each time a Wi-Fi 5 name is derived.
     */
    private WifiGuideBasicIoEntityModel guideWifiInfo;
    /**
     * True only when the WLAN capability is present and the current device reports Wi-Fi 6 with
     * Wi-Fi 5 compat; it gates the compat row and the saving of the switch value.
     */
    private boolean wifi5Compat;
    /**
     * Takes precedence over the Wi-Fi 5 compat check when onCreate chooses the layout.
     */
    private boolean multiItemMode;
    private boolean supportTriBand;
    private boolean supports5g;
    private boolean supportTriBandGame;

    /**
     * Only stores its arguments; views are looked up in onCreate, so model and deviceInfo must be
     * set by the time the dialog is first shown.
     */
    public WifiBackupModifyDialog(Context context, WifiBackUpModel model, DeviceInfoEntityModel deviceInfo,
                                  boolean multiItemMode) {
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        this.wifiBackUpModel = model;
        this.deviceInfo = deviceInfo;
        this.multiItemMode = multiItemMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The multi-item layout wins even on a Wi-Fi 6 / Wi-Fi 5 compat device; only without
        // multi-item mode does the compat check choose the Wi-Fi 5 layout.
        if (multiItemMode) {
            setContentView(R.layout.router_cfg_backup_wifi_info_modify_dialog_layout_multi_item);
        } else if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            setContentView(R.layout.router_cfg_backup_wifi_info_modify_dialog_layout_wifi5);
        } else {
            setContentView(R.layout.router_cfg_backup_wifi_info_modify_dialog_layout);
        }
        setCanceledOnTouchOutside(false);

        // Must follow setContentView, since every findViewById in initViews searches the layout
        // just set.
        initViews();

        View firstLayout = findViewById(R.id.dialog_first_layout);
        // When the dialog first shows, the measured width is copied into the layout params, so
        // later layout passes keep that width. The guard skips this when the view is absent, has
        // no params, or has not been measured (width 0).
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (firstLayout != null && firstLayout.getLayoutParams() != null && firstLayout.getWidth() > 0) {
                    firstLayout.getLayoutParams().width = firstLayout.getWidth();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, not only on the first creation.
        CommonLibUtils.hideScreenCapture(this);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(WifiBackupModifyListener listener) {
        // A null argument is ignored, so a listener set earlier stays in place.
        if (listener == null) {
            return;
        }
        this.listener = listener;
    }

    /**
     * 设置向导基本信息
     *
     * @param guideWifiInfo 向导基本信息实体类
     */
    public void setGuideWifiInfo(WifiGuideBasicIoEntityModel guideWifiInfo) {
        // Takes effect only if called before onCreate runs, since factory, app and NFC SSIDs are
        // derived from it there. A later call only affects the Wi-Fi 5 names built afterwards.
        this.guideWifiInfo = guideWifiInfo;
    }

    /**
     * 右上角配置模式视图初始化
     */
    private void updateWifi5CompatView() {
        // Copies the model's compat flag into the switch and tips. Any case variant of "true"
        // turns the switch on; every other value, including null, turns it off and clears the tip
        // text.
        if (wifi5Compat) {
            layoutWifi6.setVisibility(View.VISIBLE);
            if ("true".equalsIgnoreCase(wifiBackUpModel.getWifi5CompatValue())) {
                wifi5CompatSwitch.setChecked(true);
                ssid2gWifi5Tip.setVisibility(View.VISIBLE);
                ssid5gWifi5Tip.setVisibility(View.VISIBLE);
                updateWifi5CompatNames();
                pwdDesWifi5Tip.setVisibility(View.VISIBLE);
            } else {
                wifi5CompatSwitch.setChecked(false);
                ssid2gWifi5Tip.setVisibility(View.GONE);
                ssid5gWifi5Tip.setVisibility(View.GONE);
                ssid2gWifi5Tip.setText("");
                ssid5gWifi5Tip.setText("");
                pwdDesWifi5Tip.setVisibility(View.GONE);
            }
        } else {
            layoutWifi6.setVisibility(View.GONE);
        }
    }

    /**
     * Separate-band mode shows one derived Wi-Fi 5 name per band. Merged mode (getCanConfigDbho
     * true) shows a single combined name built from the 2.4G SSID and hides the 5G tip.
     */
    private void updateWifi5CompatNames() {
        if (!wifiBackUpModel.getCanConfigDbho()) {
            ssid2gWifi5Tip.setText(String.format(
                    Locale.ROOT, context.getString(R.string.wifi5_name_title_2g), getWifi5Ssid(wifiBackUpModel.getSsid())));
            ssid5gWifi5Tip.setText(String.format(Locale.ROOT,
                    context.getString(R.string.wifi5_name_title_5g), getWifi5Ssid(wifiBackUpModel.getSsid5G())));
            ssid5gWifi5Tip.setVisibility(View.VISIBLE);
        } else {
            ssid2gWifi5Tip.setText(String.format(Locale.ROOT,
                    context.getString(R.string.wifi5_compatibility_name_describe), getWifi5Ssid(wifiBackUpModel.getSsid())));
            ssid5gWifi5Tip.setVisibility(View.GONE);
        }
    }

    /**
     * The derived name depends on guideWifiInfo's compat value and on whether Chinese SSIDs are
     * supported. Without guide info there is no compat value, and the name is empty.
     */
    private String getWifi5Ssid(String wifiSsid) {
        String wifiCompat = guideWifiInfo == null ? null : guideWifiInfo.getWifiCompat();
        return CommonExtendUtil.getWifi5SsidName(wifiSsid, wifiCompat, hasZhSsid);
    }

    /**
     * 填充游戏三频信息
     */
    private void fillGameFields() {
        // 如果未开启三频，不显示
        String ssid5gGame = wifiBackUpModel.getSsid5gGame();
        String pwd5gGame = wifiBackUpModel.getPwd5gGame();
        // Fills only when the router reports game tri-band; it does not touch layout5g, so the
        // caller decides whether the plain 5G block shows.
        if (supportTriBandGame) {
            layoutGame5g.setVisibility(View.VISIBLE);
            ssidEditGame5g.setText(ssid5gGame);
            pwdEditGame5g.setText(pwd5gGame);
            ssidGameTitle5g.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            pwdGameTitle5g.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
        } else {
            layoutGame5g.setVisibility(View.GONE);
        }
    }

    /**
     * 填充2.4+5G信息
     */
    private void fillLegacyFields() {
        // 如果未开启三频，不显示
        layout5g.setVisibility(View.VISIBLE);
        // Hides the third block that the layout may show; fillWifi5gFields or fillGameFields run
        // after this and can make it visible again.
        layoutGame5g.setVisibility(View.GONE);
        ssidEdit5g.setText(wifiBackUpModel.getSsid5G());
        pwdEdit5g.setText(wifiBackUpModel.getPwd5G());
        ssid2gTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        pwdTitle2g.setText(R.string.router_backup_wifi_modify_pwd_2g);
        ssidTitle5g.setText(R.string.router_backup_wifi_modify_ssid_5g);
        pwdTitle5g.setText(R.string.router_backup_wifi_modify_pwd_5g);
    }

    /**
     * All views are looked up before the null guard, so the fields are assigned even when no model
     * or context is given.
     */
    private void initViews() {
        ssid2gTitle = findViewById(R.id.cfg_wifi_name_title_tx);
        ssidEdit2g = findViewById(R.id.cfg_wifi_name);
        pwdTitle2g = findViewById(R.id.cfg_wifi_pwd_title);
        pwdEdit2g = findViewById(R.id.cfg_password);
        showPwd2gCheckBox = findViewById(R.id.cfg_showPw);
        ssid2gErrorTip = findViewById(R.id.cfg_wifi_ssid_error_tip);
        pwd2gErrorTip = findViewById(R.id.cfg_wifi_password_error_tip);
        pwd2gLevel = findViewById(R.id.cfg_wifi_pwd_level);
        layout2gSsid = findViewById(R.id.cfg_back_up_wifi_info_2g_ssid_layout);
        layout2gPwd = findViewById(R.id.cfg_back_up_wifi_info_2g_pwd_layout);
        layout5g = findViewById(R.id.cfg_back_up_wifi_info_modify_5g_layout);
        ssidEdit5g = findViewById(R.id.cfg_wifi_name_5g);
        showPwd5gCheckBox = findViewById(R.id.cfg_showPw_5g);
        ssid5gErrorTip = findViewById(R.id.cfg_wifi_ssid_error_tip_5g);
        pwd5gErrorTip = findViewById(R.id.cfg_wifi_password5g_error_tip);
        pwd5gLevel = findViewById(R.id.cfg_5g_wifi_pwd_level);
        pwdTitle5g = findViewById(R.id.cfg_pwd_title_tip_5g);
        pwdEdit5g = findViewById(R.id.cfg_password_5g);
        ssidTitle5g = findViewById(R.id.cfg_wifi_name_title_tx_5g);
        layoutGame5g = findViewById(R.id.cfg_back_up_wifi_info_modify_5g_game_layout);
        showPwdGameCheckBox = findViewById(R.id.cfg_wifi_pwd_game_5g_edit_checkbox);
        ssidGameErrorTip = findViewById(R.id.cfg_wifi_ssid_game_5g_error);
        pwdGameErrorTip = findViewById(R.id.cfg_wifi_pwd_game_5g_error);
        pwdGameLevel = findViewById(R.id.cfg_5g_game_wifi_pwd_level);
        ssidGameTitle5g = findViewById(R.id.cfg_wifi_ssid_game_title_5g);
        ssidEditGame5g = findViewById(R.id.cfg_wifi_ssid_game_5g_edit);
        pwdGameTitle5g = findViewById(R.id.cfg_wifi_pwd_game_title_5g);
        pwdEditGame5g = findViewById(R.id.cfg_wifi_pwd_game_5g_edit);
        confirmButton = findViewById(R.id.cfg_back_up_wifi_info_modify_dialog_confirm_btn);
        cancelButton = findViewById(R.id.cfg_back_up_wifi_info_modify_dialog_cancel_btn);
        layoutWifi6 = findViewById(R.id.cfg_back_up_wifi6_info);
        wifi5CompatSwitch = findViewById(R.id.cfg_back_up_wifi6_checkbox);
        ssid2gWifi5Tip = findViewById(R.id.cfg_back_up_wifi6_ssid);
        ssid5gWifi5Tip = findViewById(R.id.cfg_back_up_wifi6_ssid_5g);
        pwdDesWifi5Tip = findViewById(R.id.cfg_back_up_wifi6_pwd_des);
        // Applied before the guard, so the password fields block copying whatever the model holds.
        initPwdLevels();

        // Without a model or context the dialog stops here. No fields are filled, no capabilities
        // are read, and no button, switch or watcher gets a listener, so confirm and cancel do
        // nothing.
        if (wifiBackUpModel == null || context == null) {
            // 防御建议
            return;
        }
        // Order matters. Capabilities decide which blocks fillFields shows. Listeners are bound
        // only after the fields are filled, so the initial setText calls do not run the watchers
        // that write into the model or refresh password levels.
        readDeviceCaps();
        fillFields();
        bindClickListeners();
        bindTextWatchers();
    }

    /**
     * 填充界面信号
     */
    private void fillFields() {
        // 如果界面中的wifi模型非空，则填入内容
        if (wifiBackUpModel != null) {
            // The 2.4G rows are always shown and filled from the model; updateDisplayMode then
            // decides the other bands and the titles.
            layout2gSsid.setVisibility(View.VISIBLE);
            layout2gPwd.setVisibility(View.VISIBLE);
            ssidEdit2g.setText(wifiBackUpModel.getSsid());
            pwdEdit2g.setText(wifiBackUpModel.getPwd());
            updateDisplayMode();
            updateWifi5CompatView();
        }
        // Loaded here, after the guard, so shakeEditText only has an animation when fillFields
        // ran; validation can only start from the confirm listener, which is bound after this.
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
    }

    /**
     * 根据配置兼容性切换布局。
     */
    private void updateDisplayMode() {
        // Separate-band case. supports5g fills the plain 5G block. Tri-band without game then
        // relabels it as 5G-1 and uses the third block as 5G-2. Game tri-band shows the game block
        // under the plain 5G block. With no 5G support and no tri-band, the 5G blocks keep their
        // layout visibility.
        if (!wifiBackUpModel.getCanConfigDbho()) {
            if (supports5g) {
                fillLegacyFields();
            }
            // Runs after fillLegacyFields, so the tri-band titles set here replace the plain 5G
            // titles.
            if (supportTriBand) {
                // 带三频的新布局
                if (!supportTriBandGame) {
                    // 普通三频, 文案固定，且不显示游戏三频
                    fillWifi5gFields();
                } else {
                    // 游戏三频, 游戏三频信息显示
                    fillGameFields();
                }
            }
        } else {
            // Merged-band case: one SSID and password for all bands, so the 5G blocks are hidden
            // and the 2.4G titles are renamed; only a game band stays editable.
            layout5g.setVisibility(View.GONE);
            layoutGame5g.setVisibility(View.GONE);
            if (supportTriBand) {
                if (supportTriBandGame) {
                    fillGameFields();
                }
            }
            ssid2gTitle.setText(R.string.cfg_backup_type_wifi_title);
            pwdTitle2g.setText(R.string.cfg_backup_type_wifi_title_two);
        }
    }

    /**
     * 填充三频信息
     */
    private void fillWifi5gFields() {
        // Turns both 5G blocks into two plain 5G networks, each filled from the model, with
        // numbered titles instead of the game titles.
        layout5g.setVisibility(View.VISIBLE);
        ssidTitle5g.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
        pwdTitle5g.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
        String ssid5G = wifiBackUpModel.getSsid5G();
        String pwd5G = wifiBackUpModel.getPwd5G();
        ssidEdit5g.setText(ssid5G);
        pwdEdit5g.setText(pwd5G);
        // The game block is reused here for the second 5G network, so its values come from the
        // game getters and setters.
        layoutGame5g.setVisibility(View.VISIBLE);
        ssidGameTitle5g.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        pwdGameTitle5g.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
        String ssid5gGame = wifiBackUpModel.getSsid5gGame();
        String pwd5gGame = wifiBackUpModel.getPwd5gGame();
        ssidEditGame5g.setText(ssid5gGame);
        pwdEditGame5g.setText(pwd5gGame);
    }

    /**
     * Applies copy blocking to all three password fields, whether or not their block is visible.
     */
    private void initPwdLevels() {
        Utils.notAllowCopy(pwdEdit2g);
        Utils.notAllowCopy(pwdEdit5g);
        Utils.notAllowCopy(pwdEditGame5g);
    }

    /**
     * Each password watcher shows the level label whenever the field has text and hides it when
     * empty, then asks refreshPwdLevel to recompute it.
     */
    private void bindTextWatchers() {
        pwdEdit2g.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(pwdEdit2g.getText())) {
                    pwd2gLevel.setVisibility(View.GONE);
                } else {
                    pwd2gLevel.setVisibility(View.VISIBLE);
                }

                // The model's password is read on each change; it stays the loaded value until
                // saveWifiBackUp, so the comparison is against the password the dialog opened
                // with.
                refreshPwdLevel(pwdEdit2g, pwd2gLevel, wifiBackUpModel.getPwd());
            }
        });
        pwdEdit5g.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(pwdEdit5g.getText())) {
                    pwd5gLevel.setVisibility(View.GONE);
                } else {
                    pwd5gLevel.setVisibility(View.VISIBLE);
                }

                refreshPwdLevel(pwdEdit5g, pwd5gLevel, wifiBackUpModel.getPwd5G());
            }
        });
        bindGamePwdWatcher();
        bindSsidWatchers();
    }

    /**
     * Same pattern as the 2.4G and 5G watchers, compared against the model's game password.
     */
    private void bindGamePwdWatcher() {
        pwdEditGame5g.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(pwdEditGame5g.getText())) {
                    pwdGameLevel.setVisibility(View.GONE);
                } else {
                    pwdGameLevel.setVisibility(View.VISIBLE);
                }

                refreshPwdLevel(pwdEditGame5g, pwdGameLevel, wifiBackUpModel.getPwd5gGame());
            }
        });
    }

    /**
     * 绑定按钮与开关的监听事件
     */
    private void bindClickListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                String confirmSsidEditStr2g = ssidEdit2g.getText().toString();
                String confirmSsidEditStr5g = ssidEdit5g.getText().toString();
                String confirmSsidEditStr5gGame = ssidEditGame5g.getText().toString();
                // All three SSIDs are read even if a block is hidden; checkWifiInputs decides
                // which ones count, and it calls the save path only if every check passes.
                checkWifiInputs(confirmSsidEditStr2g, confirmSsidEditStr5g, confirmSsidEditStr5gGame);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        // Writes the switch state into the model at once as "true" or "false". Turning it on
        // rebuilds the Wi-Fi 5 names from the current SSIDs. Turning it off clears only the 2.4G
        // tip text and hides all tips.
        wifi5CompatSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isCheckState) {
                LogUtil.i(TAG, "user wifi5CompatCheckBox isCheckState = ", isCheckState);
                if (isCheckState) {
                    wifiBackUpModel.setWifi5CompatValue(String.valueOf(true));
                    ssid2gWifi5Tip.setVisibility(View.VISIBLE);
                    ssid5gWifi5Tip.setVisibility(View.VISIBLE);
                    updateWifi5CompatNames();
                    pwdDesWifi5Tip.setVisibility(View.VISIBLE);
                } else {
                    wifiBackUpModel.setWifi5CompatValue(String.valueOf(false));
                    ssid2gWifi5Tip.setText("");
                    ssid2gWifi5Tip.setVisibility(View.GONE);
                    ssid5gWifi5Tip.setVisibility(View.GONE);
                    pwdDesWifi5Tip.setVisibility(View.GONE);
                }
            }
        });

        showPwd2gCheckBox.setOnCheckedChangeListener(new PwdVisibilityListener());

        showPwd5gCheckBox.setOnCheckedChangeListener(new Pwd5gVisibilityListener());

        showPwdGameCheckBox.setOnCheckedChangeListener(new GamePwdVisibilityListener());
    }

    /**
     * Every SSID edit is written into the model immediately, and the Wi-Fi 5 names are refreshed
     * while compat mode is on. This also means a later cancel does not undo these SSID changes.
     */
    private void bindSsidWatchers() {
        ssidEdit2g.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                wifiBackUpModel.setSsid(ssidEdit2g.getText().toString());
                if (wifi5Compat && wifi5CompatSwitch.getChecked()) {
                    updateWifi5CompatNames();
                }
            }
        });
        ssidEdit5g.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                wifiBackUpModel.setSsid5G(ssidEdit5g.getText().toString());
                if (wifi5Compat && wifi5CompatSwitch.getChecked()) {
                    updateWifi5CompatNames();
                }
            }
        });
        ssidEditGame5g.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                wifiBackUpModel.setSsid5gGame(ssidEditGame5g.getText().toString());
            }
        });
    }

    /**
     * 验证输入框
     */
    private void checkWifiInputs(String confirmSsidEditStr2g, String confirmSsidEditStr5g,
                                 String confirmSsidEditStr5gGame) {
        // Checks run in a fixed order and stop at the first failure, so only one field at a time
        // shows an error and is focused. Error tips are not hidden again when a later confirm
        // passes a field.
        if (isSsidConflict(confirmSsidEditStr2g, appSsid, nfcSsid)) {
            showSsidHiTip(confirmSsidEditStr2g, ssid2gErrorTip, ssidEdit2g);
            return;
        }
        if (TextUtils.equals(factorySsid, confirmSsidEditStr2g)) {
            showFactorySsidError(ssid2gErrorTip, ssidEdit2g);
            return;
        }

        // 5G checks apply only with separate bands on a 5G-capable router; in merged mode the
        // hidden 5G fields are never validated.
        if (!wifiBackUpModel.getCanConfigDbho() && supports5g) {
            if (!checkSsid(ssid2gErrorTip, ssidEdit2g.getText().toString(), ssidEdit2g, true)) {
                return;
            }
            if (!checkSsid(ssid5gErrorTip, ssidEdit5g.getText().toString(), ssidEdit5g, false)) {
                return;
            }
            if (isSsidConflict(confirmSsidEditStr5g, appSsid, nfcSsid)) {
                showSsidHiTip(confirmSsidEditStr5g, ssid5gErrorTip, ssidEdit5g);
                return;
            }
            if (TextUtils.equals(factorySsid, confirmSsidEditStr5g)) {
                showFactorySsidError(ssid5gErrorTip, ssidEdit5g);
                return;
            }
        }

        // ssid 5g game 校验 和 卖场SSID 校验
        if (isSsidConflict(confirmSsidEditStr5gGame, appSsid, nfcSsid)) {
            showSsidHiTip(confirmSsidEditStr5gGame, ssidGameErrorTip, ssidEditGame5g);
            return;
        }
        if (TextUtils.equals(factorySsid, confirmSsidEditStr5gGame)) {
            showFactorySsidError(ssidGameErrorTip, ssidEditGame5g);
            return;
        }
        // The game SSID conflict and factory checks above run whatever the game block's
        // visibility. Its format check below runs only for a visible tri-band block. This 2.4G
        // format check repeats even if it already passed in the separate-band branch.
        if (!checkSsid(ssid2gErrorTip, ssidEdit2g.getText().toString(), ssidEdit2g, true)) {
            return;
        }
        // Visibility stands for "this band is editable". updateDisplayMode shows the third block
        // for both tri-band kinds, so its fields are checked and saved only when the user can see
        // them.
        if (supportTriBand && layoutGame5g.getVisibility() == View.VISIBLE) {
            if (!checkSsid(ssidGameErrorTip, ssidEditGame5g.getText().toString(), ssidEditGame5g, false)) {
                return;
            }
        }

        // Passwords are checked only after every SSID check passes, so an SSID error always shows
        // before a password error.
        if (!wifiBackUpModel.getCanConfigDbho() && supports5g) {
            if (!checkPwdLength(pwd2gErrorTip, pwdEdit2g, pwdEdit2g.getText().toString())) {
                return;
            }
            if (!checkPwdLength(pwd5gErrorTip, pwdEdit5g, pwdEdit5g.getText().toString())) {
                return;
            }
        }

        if (!checkPwdLength(pwd2gErrorTip, pwdEdit2g, pwdEdit2g.getText().toString())) {
            return;
        }
        if (supportTriBand && layoutGame5g.getVisibility() == View.VISIBLE) {
            if (!checkPwdLength(pwdGameErrorTip, pwdEditGame5g, pwdEditGame5g.getText().toString())) {
                return;
            }
        }
        // Reached only when every check has passed.
        saveWifiBackUp();
    }

    /**
     * Each capability adds one reserved name. HiSsid support reserves the "-APP" name, and NFC
     * support or the CommonUtil device check reserves the "-NFC" name. With no capability the
     * result is false even when the value matches.
     */
    private boolean isSsidConflict(String value, String appSsid, String nfcSsid) {
        boolean isSsidConflict = false;
        if (supportHiSsid) {
            isSsidConflict = TextUtils.equals(value, appSsid);
        }
        if (supportNfc) {
            isSsidConflict = isSsidConflict || TextUtils.equals(value, nfcSsid);
        }
        if (CommonUtil.isHuaweiA2(deviceInfo)) {
            isSsidConflict = isSsidConflict || TextUtils.equals(value, nfcSsid);
        }
        return isSsidConflict;
    }

    /**
     * Counts Java chars, so 8 to 63 passes. For example, "abcdefg" (7) fails and "abcdefgh" (8)
     * passes. The same 8 and 63 fill the error message's placeholders.
     */
    private boolean checkPwdLength(TextView tvError, EditText pwdEdit, String pwd) {
        if (pwd.length() < 8 || pwd.length() > 63) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(context.getString(R.string.IDS_plugin_settings_passwork_key_error_home_range,
                    8, 63));
            setErrorBackground(pwdEdit, R.drawable.input_edit_wrong);
            shakeEditText(pwdEdit);
            return false;
        }
        return true;
    }

    /**
     * The Chinese-SSID branch sets text only for an empty SSID or one over 29 UTF-8 bytes. For any
     * other rejection, the tip keeps whatever text it already had but is still shown.
     */
    private boolean checkSsid(TextView errorTextView, String data, EditText editText, boolean isTwoFrequency) {
        if (hasZhSsid) {
            if (CommonLibUtils.checkHomeChinaSingleSsid(data, isTwoFrequency)) {
                return true;
            }
            if (TextUtils.isEmpty(data)) {
                errorTextView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            } else if (isPwdTooLong(editText.getText().toString())) {
                errorTextView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
            }
            errorTextView.setVisibility(View.VISIBLE);
            setErrorBackground(editText, R.drawable.input_edit_wrong);
            shakeEditText(editText);
            return false;
        }

        // Codes from the shared validator: 0 passes, and 1, 2 and 6 get the messages for empty,
        // leading space and bad characters. Any other non-zero code fails with the tip's previous
        // text.
        int checkHomeUnChinasSsid = checkSsidValid(data);
        if (checkHomeUnChinasSsid == 0) {
            return true;
        } else if (checkHomeUnChinasSsid == 1) {
            errorTextView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
        } else if (checkHomeUnChinasSsid == 2) {
            errorTextView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wif_begin_with_space));
        } else if (checkHomeUnChinasSsid == 6) {
            errorTextView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
        }
        errorTextView.setVisibility(View.VISIBLE);
        setErrorBackground(editText, R.drawable.input_edit_wrong);
        shakeEditText(editText);
        return false;
    }

    /**
     * Setting a background resource can replace the view's padding with the drawable's, so the
     * four paddings are read first and put back after the swap.
     */
    private void setErrorBackground(EditText editText, int drawable) {
        int bottomPadding = editText.getPaddingBottom();
        int topPadding = editText.getPaddingTop();
        int rightPadding = editText.getPaddingRight();
        int leftPadding = editText.getPaddingLeft();
        editText.setBackgroundResource(drawable);
        editText.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    /**
     * Makes the field focusable in case the layout turned that off, then moves focus to it so the
     * user lands on the rejected input.
     */
    private void shakeEditText(EditText editText) {
        editText.startAnimation(shakeAnimation);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * Used only to choose the SSID error text, despite the parameter name. Both flags test the
     * same 29-byte limit under opposite dbho conditions, so the result is true whenever the UTF-8
     * form is over 29 bytes. For example, ten 3-byte CJK characters make 30 bytes and give true.
     */
    private boolean isPwdTooLong(String pwdStr) {
        boolean isPwdTooLong2_4G = false;
        boolean isPwdTooLong5G = false;
        try {
            byte[] pwdBt = pwdStr.getBytes("UTF-8");
            // UTF-8 is always available on the platform, so the catch path is not expected; if it
            // were taken the method would return false.
            isPwdTooLong2_4G = (wifiBackUpModel.getCanConfigDbho()) && pwdBt.length > 29;
            isPwdTooLong5G = (!wifiBackUpModel.getCanConfigDbho()) && pwdBt.length > 29;
        } catch (UnsupportedEncodingException exception) {
            LogUtil.e(TAG, "showTvTip UnsupportedEncodingException");
        }
        return isPwdTooLong2_4G || isPwdTooLong5G;
    }

    /**
     * Non-Chinese rules apply only when the router has not reported Chinese SSID support.
     */
    private int checkSsidValid(String data) {
        return CommonLibUtils.checkHomeUnChinaSsidValid(data, context);
    }

    /**
     * The offending value is put into the message, so the user sees which reserved name they
     * typed.
     */
    private void showSsidHiTip(String value, TextView errorTextView, EditText editText) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(
                context.getResources().getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip, value));
        setErrorBackground(editText, R.drawable.input_edit_wrong);
        shakeEditText(editText);
    }

    private void showFactorySsidError(TextView errorTextView, EditText editText) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(context.getResources()
                .getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, factorySsid));
        setErrorBackground(editText, R.drawable.input_edit_wrong);
        shakeEditText(editText);
    }

    /**
     * 保存wifi配置信息
     */
    private void saveWifiBackUp() {
        // The 2.4G pair is always saved. The SSID watchers have already copied the visible SSIDs
        // into the model, so these setters mainly commit the passwords.
        wifiBackUpModel.setSsid(ssidEdit2g.getText().toString());
        wifiBackUpModel.setPwd(pwdEdit2g.getText().toString());

        if (!wifiBackUpModel.getCanConfigDbho() && supports5g) {
            wifiBackUpModel.setPwd5G(pwdEdit5g.getText().toString());
            wifiBackUpModel.setSsid5G(ssidEdit5g.getText().toString());
        }
        // The game fields are saved under the same visibility rule used in validation, so a hidden
        // game block never overwrites the model's game values.
        if (supportTriBand && layoutGame5g.getVisibility() == View.VISIBLE) {
            wifiBackUpModel.setSsid5gGame(ssidEditGame5g.getText().toString());
            wifiBackUpModel.setPwd5gGame(pwdEditGame5g.getText().toString());
        }

        // check 设备是否支持5GCompat
        if (wifi5Compat) {
            // Written only when compat applies; otherwise the model keeps whatever compat value it
            // held.
            wifiBackUpModel.setWifi5CompatValue(String.valueOf(wifi5CompatSwitch.getChecked()));
        }

        if (listener != null) {
            listener.onSave(wifiBackUpModel);
        }
    }

    /**
     * Nothing is recomputed while the field is empty or still equals the backed-up password. The
     * label's visibility has already been set by the watcher, so it keeps its earlier text in that
     * case.
     */
    private void refreshPwdLevel(EditText pwdEdit, TextView pwdLevel, String backUpPwd) {
        Editable pwdText = pwdEdit.getText();
        if (TextUtils.isEmpty(pwdText) || TextUtils.equals(pwdText, backUpPwd)) {
            return;
        }
        CipherUtil.updateLevel(pwdEdit, pwdLevel, Collections.emptySet());
    }

    /**
     * 读取设备能力
     */
    private void readDeviceCaps() {
        // The flags stay false when deviceInfo or its WLAN capability is null. The tri-band and
        // compat flags are read only inside the WLAN branch, even though they come from static
        // helpers rather than deviceInfo.
        if (deviceInfo != null) {
            if (deviceInfo.getHomeCap() != null) {
                supports5g = deviceInfo.getHomeCap().isSupport5gWifi();
            }
            if (deviceInfo.getWlanModelCap() != null) {
                int isSupportZhSsid = deviceInfo.getWlanModelCap().getIsSupportZhSsid();
                if (isSupportZhSsid == 1) {
                    hasZhSsid = true;
                }
                supportTriBandGame = CommonUtil.isSupportTriBandGame();
                supportTriBand = CommonUtil.isSupportWifiTriBand();
                supportHiSsid = deviceInfo.getWlanModelCap().getIsSupportHiSsid() == 1;
                supportNfc = deviceInfo.getWlanModelCap().getSupportNfc() == 1;
                wifi5Compat = HomeCurrentDeviceUtils.isWifi6AndWifi5Compat();
            }
        }
        // Without guide info, factory, app and NFC SSIDs stay null. Comparisons against them are
        // then false for any typed text, so only the format and length checks apply.
        if (guideWifiInfo == null || guideWifiInfo.getWifiGuideBasicList() == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = ObjectConvertUtils.convertToListT(
                guideWifiInfo.getWifiGuideBasicList(), WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
        // 取第一个2.4G频段的出厂SSID
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiList : wifiGuideBasicList) {
            // Band names are compared case-insensitively, and only the first 2.4GHz item counts;
            // later items are not read.
            if ("2.4GHz".equalsIgnoreCase(wifiList.getFrequencyBand())) {
                factorySsid = wifiList.getWifiSsidFactory();
                appSsid = factorySsid + "-APP";
                nfcSsid = factorySsid + "-NFC";
                break;
            }
        }
    }

    /**
     * 弹框按钮事件的回调接口
     */
    public interface WifiBackupModifyListener {
        /**
         * 取消事件监听的回调
         */
        void onCancelClick();

        /**
         * 保存修改的回调
         *
         * @param model 修改后的wifi信息
         */
        void onSave(WifiBackUpModel model);
    }

    /**
     * Password ShowHide Listener
     */
    public class PwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // With no model the input type is left alone, but the click is still passed to
            // analytics, as on the normal path.
            if (wifiBackUpModel == null) {
                ViewClickInstrumentation.clickOnView(buttonView);
                return;
            }
            // Checked shows the password in plain text and unchecked masks it again; both keep
            // TYPE_CLASS_TEXT so the keyboard type stays the same.
            if (isChecked) {
                pwdEdit2g.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                pwdEdit2g.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    /**
     * 5G Password ShowHide Listener
     */
    public class Pwd5gVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mirrors the 2.4G listener for the 5G password field, with the same null-model
            // shortcut.
            if (wifiBackUpModel == null) {
                ViewClickInstrumentation.clickOnView(buttonView);
                return;
            }
            if (isChecked) {
                pwdEdit5g.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                pwdEdit5g.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    /**
     * GAME 5G Password ShowHide Listener
     */
    public class GamePwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mirrors the 2.4G listener for the third-band password field, which is used for both
            // the game band and the second plain 5G band.
            if (wifiBackUpModel == null) {
                ViewClickInstrumentation.clickOnView(buttonView);
                return;
            }
            if (isChecked) {
                pwdEditGame5g.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                pwdEditGame5g.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }
}
