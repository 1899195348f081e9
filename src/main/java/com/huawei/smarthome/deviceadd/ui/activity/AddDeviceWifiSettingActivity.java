/*
 * Runs the device-adding step where the user confirms the Wi-Fi name and password that the device
 * will join. On creation it reads the device and any preset credentials from the launching intent.
 * authenticateWifi then tries three sources in turn: the two WifiUtils2 password readers, router
 * data (taken from the intent or queried through WifiInfoHandler with a 15 second timeout), and
 * finally the connected network plus passwords saved in the database. The fill methods and the
 * password TextWatcher share isPasswordTextChanging and passwordLength, so the first user edit
 * after an automatic fill replaces the filled value. Returns from the Wi-Fi picker and system
 * settings, and hotspot state broadcasts, rerun parts of this flow. The next button builds an
 * intent that routeIntent sends to a QR scan guide or a manual add page, depending on the
 * product's pin type.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.GetChars;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CastUtil;
import cafebabe.ActivityStarter;
import cafebabe.AddDeviceHelper2;
import cafebabe.AppGlobals;
import cafebabe.BluetoothDeviceManager;
import cafebabe.ChildRouterChecker;
import cafebabe.DeviceImageHelper;
import cafebabe.DevicePinSync;
import cafebabe.FastJsonUtils2;
import cafebabe.CoapChecker;
import cafebabe.ImagePreloader;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalRouterHelper;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil;
import cafebabe.LogUtil4;
import cafebabe.LogUtil9;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.SecurityUtils2;
import cafebabe.SensitiveDataUtil;
import cafebabe.StringHelper;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;
import cafebabe.WifiInfoStore;
import cafebabe.WifiUtils;
import cafebabe.WifiUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WifiInfoEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.deviceadd.utils.HotspotReceiver;
import com.huawei.smarthome.deviceadd.view.ShieldingEditText;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan.WifiConfigBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiBasicSettingsEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomFragmentScrollView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import cafebabe.DeviceIdUtil;
import cafebabe.DeviceListFilter;

/**
 * 设备接网wifi信息确认页
 */
public class AddDeviceWifiSettingActivity extends AddDeviceBaseActivity implements HotspotReceiver.ApStateCallback {
    public static final String TAG = "AddDeviceWifiSettingActivity";
    /**
     * Message codes shared by WifiInfoHandler and both router callbacks. Success carries the
     * parsed reply in msg.obj; failure and timeout carry nothing; the query code makes the handler
     * ask the router again.
     */
    private static final int MSG_GET_NETWORK_SENSITIVE_INFO_SUCCESS = 0;
    private static final int MSG_GET_NETWORK_SENSITIVE_INFO_FAIL = 1;
    private static final int MSG_QUERY_NETWORK_SENSITIVE_INFO = 2;
    private static final int MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT = 4;
    /**
     * Static, so the value outlives this page and is shared by every instance. initData sets it
     * true in the domestic region, and restoreRememberStatus overwrites it from the stored
     * check_box_status value before applying it to the checkbox.
     */
    public static boolean isWifiPasswordRemember;
    public LinearLayout passwordLayout;
    /**
     * Password taken from the matching router entry in onWifiBasicSettings; onNextClick only
     * compares it with the submitted password and logs the result.
     */
    public String wifiCipher;
    public CustomDialog enableWifiDialog;
    /**
     * Flag from the last initAuthData call, kept so onGetPermissionSuccess can rerun
     * initAuthByCurrentWifi with the same choice.
     */
    public boolean isInitFromWifi;
    /**
     * Last non-empty password submitted from this page; the next submission is compared with it
     * only for logging.
     */
    public String lastWifiPassword;
    public WifiInfoHandler wifiInfoHandler;
    public HomeWlanCallback homeWlanCallback;
    public MbbWlanCallback mbbWlanCallback;
    public int supportSoftAp;
    /**
     * Password decrypted from the intent's wifipwd extra as characters rather than a String. It is
     * wiped with clearCharArrayData once copied into the field, and again in onDestroy.
     */
    public char[] wifiPasswordChars;
    public View wifiNameUnderline;
    public String lastSn;
    public Context context;
    public WifiMapTypeReference mapTypeReference;
    public String deviceName;
    public String productId;
    public String subProductId;
    public String slaveProductId;
    public String deviceSn;
    public AddDeviceInfo addDeviceInfo;
    public WifiInfoEntityModel wifiInfo;
    public RelativeLayout wifiPasswordLayout;
    public View wifiNamePwdUnderline;
    public ImageView passwordSwitchImg;
    public View wifiUnderline;
    public RelativeLayout wifiAccountLayout;
    public CustomFragmentScrollView sizeChangeView;
    public LinearLayout deviceInfoLayout;
    public LinearLayout networkListLayout;
    public RelativeLayout networkConfigTitle;
    public ImageView useOtherWifi;
    public HwButton nextButton;
    public LinearLayout nextLayout;
    /**
     * Length of the field right after the last automatic fill. onPasswordTextChanged compares the
     * first user edit against it to tell an added character from a deletion.
     */
    public int passwordLength;
    public CustomDialog waitDialog;
    public HwAppBar appBar;
    /**
     * Set by the timeout message. While true, router success and failure messages that arrive late
     * are ignored. initAuthByHiLinkRouter clears it before each new query.
     */
    public boolean isWaitTimeout;
    public String deviceMac;
    public ArrayList<WifiInfoEntityModel> wifiInfos;
    public String startType;
    public HotspotReceiver hotspotReceiver;
    public String deviceId;
    public ShieldingEditText passwordEdit;
    public TextView wifiNameText;
    public boolean pinAutoFilled;
    public HwButton skipButton;
    public CheckBox rememberCheckBox;
    /**
     * True when the page shows no usable Wi-Fi, with the password rows hidden. An empty password
     * is then accepted and the next button is always enabled.
     */
    public boolean noSavedWifi = false;
    /**
     * Read from the intent. buildNextIntent uses it to choose between the soft AP path and a
     * default AP device record, and the back key then leaves through backToMainActivity.
     */
    public boolean directAdd = false;
    /**
     * Set by a result code of 1 and forwarded as isFromSystemSetting in the next intent; picking
     * an access point clears it.
     */
    public boolean fromSystemSettings = false;
    /**
     * Set together with fromSystemSettings and consumed once by onStart, which then clears the
     * password and reruns initAuthData(true).
     */
    private boolean pendingSettingsReload = false;
    /**
     * Decrypted from the intent. routeIntent may replace it with the default pin or a pin found by
     * MAC, and moveToHandDeviceAdd forwards it only when non-empty.
     */
    public String pinCode = "";
    /**
     * True when the submitted name differs from the connected SSID. moveToHandDeviceAdd then
     * starts the next page for a result and keeps this one open.
     */
    public boolean ssidChanged = false;
    /**
     * Computed from the final productId in initFromIntent. It widens the accepted bands and makes
     * getFrequencyBand and updateWifiInfos prefer the 5 GHz entries.
     */
    public boolean supports5G = false;
    public boolean supportsWpa3 = false;
    /**
     * Guard read by the password watcher. The fill methods set it true while they write the field
     * and false when they are done. False makes the next user edit replace the whole value; after
     * that edit it stays true until the next fill.
     */
    public boolean isPasswordTextChanging = false;
    /**
     * When true, the next tap on passwordSwitchImg shows the password as plain text; each tap
     * flips the value.
     */
    public boolean passwordVisible = true;
    /**
     * Set when initPasswordView put the intent password into the field; fillPassword then keeps
     * that text instead of writing a saved one.
     */
    public boolean hasPresetPassword = false;
    /**
     * True while the hotspot is reported on and its name fills the Wi-Fi name. In that mode the
     * password checks are skipped, the other-Wi-Fi icon is hidden and taps on the name do nothing.
     */
    public boolean isWifiApMode = false;

    /**
     *
     * 初始化页面view
     *
     */
    private void initView() {
        // The title, device and button views must be looked up before refreshBottomLayout, because
        // initBottomLayout adjusts appBar and nextLayout, which are found here.
        initTitleView();

        initDeviceInfoView();
        initDeviceViews();
        initButtons();
        sizeChangeView = findViewById(R.id.sizechangeview);
        // 底部layout的适配
        refreshBottomLayout();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        updateRootViewMarginDefault(findViewById(R.id.network_setting_root_layout));
    }

    /**
     *
     * 校验密码 不允许为空时提示
     *
     * @param password 接入服务器密码
     * @return 密码为空且不允许为空时返回true
     */
    private boolean checkPasswordValid(String password) {
        // In hotspot mode no password check is done, so the step always goes ahead; a true return
        // is what blocks it.
        if (isWifiApMode) {
            return false;
        }
        // When usable Wi-Fi is shown, an empty password blocks the step with a region-specific
        // toast. In the no-Wi-Fi state (noSavedWifi) an empty password is allowed.
        if (!noSavedWifi && TextUtils.isEmpty(password)) {
            if (CustCommUtil.isGlobalRegion()) {
                ToastUtil.showGravityToast(context, R.string.wifi_password_illeage_1, 0);
            } else {
                ToastUtil.showGravityToast(context, R.string.wifi_password_illeage_1_wlan, 0);
            }
            return true;
        }
        return false;
    }

    private boolean isCurrentWifi2Dot4G() {
        // Asks about the SSID the phone is connected to at call time, so the answer follows the
        // phone when it switches networks.
        return DeviceIdUtil.is2Dot4GNetwork(WifiUtils2.getConnectedSsid(getApplicationContext()), getApplicationContext());
    }

    /**
     *
     * 检查wifi ssid长度合法性
     *
     * @param ssidString ssid
     * @return 返回检查结果
     */
    private boolean isSsidLengthValid(String ssidString) {
        boolean isValid = true;
        // Counts UTF-8 bytes, not characters. Example: 11 Chinese characters take 3 bytes each, 33
        // in all, and fail the 32 byte SSID limit, while 32 ASCII characters pass.
        int ssidLength = ssidString.getBytes(StandardCharsets.UTF_8).length;
        if (ssidLength > 32) {
            LogUtil4.infoWithFile(true, TAG, "ssid length exceeds 32 bytes. length = ", ssidLength);
            isValid = false;
        }
        return isValid;
    }

    /**
     *
     * wifi配对wifi可用性判断
     *
     * @param ssid wifi ssid
     * @return wifi配对wifi可用性判断结果
     */
    private boolean isWifiSupported(String ssid) {
        // Reading the stored password needs Android 10 (Q) or later and a device that passes the
        // AppGlobals check. Otherwise authenticateWifi skips both WifiUtils2 readers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !AppGlobals.isHuaweiDevice()) {
            LogUtil4.warnWithFile(true, TAG, "none suitable Huawei device");
            return false;
        }
        int scanType = DataBaseApi.getScanType();
        boolean isWifiIn2Dot4G = DeviceIdUtil.is2Dot4GNetwork(ssid, getApplicationContext());
        boolean isSupport = true;
        // Scan type -2 together with an unsupported registration type rules the network out when
        // there is no device record or its source type is wifiap.
        if ((scanType == -2) && !LocalRouterHelper.isRegTypeSupported()) {
            AddDeviceInfo deviceInfo = addDeviceInfo;
            if (deviceInfo == null || TextUtils.equals(deviceInfo.getSourceType(), "wifiap")) {
                isSupport = false;
            }
        }
        if (TextUtils.isEmpty(ssid)) {
            LogUtil4.warnWithFile(true, TAG, "Wifi ssid is empty");
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "isWifiIn2Dot4G: ", isWifiIn2Dot4G, " isSupport: ", isSupport);
        // <unknown ssid> is the placeholder Android returns when the SSID cannot be read; it is
        // rejected, and so is any name starting with "Hi- ". Any other name passes if it is a 2.4
        // GHz network or the device also supports 5 GHz, and the scan-type rule above allowed it.
        if (!"<unknown ssid>".equals(ssid) && !ssid.startsWith("Hi- ")) {
            return (isWifiIn2Dot4G || supports5G) && isSupport;
        }
        LogUtil4.warnWithFile(true, TAG, "Wifi ssid is not illegal");
        return false;
    }

    /**
     * 当前是否为WP3加密方式
     *
     * @param currentSsid ssid
     * @return wifi是否为WP3加密方式
     */
    private boolean isWpa3Wifi(String currentSsid) {
        // Unlike the direct isWpa3Network call in authenticateWifi, this also requires Wi-Fi to be
        // on and connected before the network counts as WPA3.
        return WifiUtils2.isWifiEnabled(getApplicationContext())
                && WifiUtils2.isWifiNetworkConnected(getApplicationContext())
                && DeviceIdUtil.isWpa3Network(currentSsid, getApplicationContext());
    }

    /**
     * 只保留光标前的一个字符
     *
     */
    public final void trimPasswordToLimit() {
        // Runs on the first edit after an automatic fill when that edit made the text longer: only
        // the character just before the cursor is kept. Example: the filled value is abcdefgh and
        // the user types x at the end, giving abcdefghx, which is replaced by x. With the cursor
        // at 0 nothing changes.
        GetChars e = passwordEdit.getText();
        int ix = passwordEdit.getSelectionStart();
        if (ix >= 1) {
            LogUtil9.printInfo(true, TAG, "changed wifi cipher");
            char[] dst = new char[1];
            e.getChars(ix - 1, ix, dst, 0);
            String utf8String1 = new String(dst);
            // This setText fires the watcher again. isPasswordTextChanging is now true, so that
            // second pass only updates the next button.
            passwordEdit.setText(utf8String1);
            moveCursorToEnd();
        }
    }

    /**
     *
     * 密码输入变化后的处理
     *
     * @param editable 当前密码内容
     * @param charsequence 变化时的输入内容
     */
    private void onPasswordTextChanged(Editable editable, CharSequence charsequence) {
        if (editable == null) {
            LogUtil4.warnWithFile(true, TAG, "afterTextChanged() editable = null ", "mIsWifiPasswordTextChange:",
                    isPasswordTextChanging);
            return;
        }
        // This is the first edit after a fill. The flag is set here and stays true, so this branch
        // runs once per fill. Growth beyond passwordLength keeps the typed character; anything
        // else, such as a deletion, clears the field. A filled password is therefore replaced, not
        // edited.
        if (!isPasswordTextChanging) {
            isPasswordTextChanging = true;
            passwordSwitchImg.setVisibility(View.VISIBLE);
            if (editable.length() > passwordLength) {
                trimPasswordToLimit();
            } else {
                passwordEdit.setText("");
            }
            return;
        }
        // The selection is read before the button update so that the deletion below removes the
        // range that was just typed.
        int selectionStartPs = passwordEdit.getSelectionStart();
        int selectionEndPs = passwordEdit.getSelectionEnd();
        updateNextButtonState();
        // Past 64 characters, with the cursor beyond position 1, the range ending at the cursor is
        // deleted and the text is rewritten. Example: typing a 65th character at the end gives
        // delete(64, 65), which leaves 64 characters.
        if (charsequence != null && charsequence.length() > 64 && selectionStartPs > 1) {
            ToastUtil.showGravityToast(context, R.string.smarthome_activity_password_limit, 0);
            editable.delete(selectionStartPs - 1, selectionEndPs);
            String stringNewPs = editable.toString();
            // For well-formed text the UTF-8 round trip returns the same characters. setText then
            // replaces the buffer, and the helper places the cursor again.
            String utf8StringPs = new String(stringNewPs.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            passwordEdit.setText(utf8StringPs);
            SecurityUtils2.setEditTextSelection(passwordEdit, 300);
        }
    }

    private void launchWifiConnectActivity() {
        // 跳转WifiConnectActivity
        Intent wifiConnectIntent = new Intent();
        wifiConnectIntent.setClassName(getPackageName(), WifiConnectActivity.class.getName());
        // CLEAR_TOP with SINGLE_TOP reuses a picker instance already in the task instead of
        // stacking a second one. Request code 0 brings the chosen AccessPoint back through
        // onActivityResult under key_access_point.
        wifiConnectIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        wifiConnectIntent.putExtra("isSupport5G", supports5G);
        wifiConnectIntent.putExtra("isSupportWPA3", supportsWpa3);
        NormalStartActivityUtil.startActivityForResult(this, wifiConnectIntent, 0, null);
    }

    private void openWifiSettings() {
        LogUtil4.infoWithFile(true, TAG, "move to wifi setting.");
        Intent settingsIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        // Request code 1024 makes onActivityResult rerun authenticateWifi on return, whatever
        // result code the settings screen gives.
        NormalStartActivityUtil.startActivityForResult(this, settingsIntent, 1024, null);
    }

    /**
     * Applies a router result. The guard flag is raised around setText so the watcher does not
     * treat the write as a user edit. An empty password switches to the no-Wi-Fi layout; a
     * non-empty one shows the fields and restores the remember state.
     */
    private void fillWifiInfo(String ssid, String password) {
        wifiNameText.setText(ssid);
        updateWifiNameUnderline();
        isPasswordTextChanging = true;
        passwordEdit.setText(password);
        if (TextUtils.isEmpty(password)) {
            noSavedWifi = true;
            hideWifiNameAndPassword();
            setSoftInputAdjust();
        } else {
            noSavedWifi = false;
            showWifiFields();
        }
        // Recorded after the write, so the first later edit can be compared with the filled
        // length.
        passwordLength = passwordEdit.getText().length();
        updateNextButtonState();
        moveCursorToEnd();
        // Lowered last, so the next user edit takes the replace path in onPasswordTextChanged.
        isPasswordTextChanging = false;
    }

    private void hideSoftInput() {
        if (passwordEdit != null) {
            InputMethodManager ipmm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (ipmm != null) {
                ipmm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
            }
        }
    }

    /**
     * Handles the home router's basic settings. It walks the band list, letting check24GHzSupport
     * warn on each item, and stops at the first entry whose band equals getFrequencyBand, taking
     * its SSID and key. That entry counts only if both its SSID and its Wi-Fi are enabled.
     */
    private void onWifiBasicSettings(WiFiBasicSettingsEntityModel obj) {
        List<WiFiBasicSettingsEntityModel.WiFiBasicItem> wifiBasicSettings = obj.getWifiBasicConfigList();
        String currentSSID = null;
        String currentPwd = null;
        boolean isCurrentSSIDValid = false;
        if (wifiBasicSettings != null) {
            for (WiFiBasicSettingsEntityModel.WiFiBasicItem wifiBasicSetting : wifiBasicSettings) {
                if (wifiBasicSetting == null) {
                    continue;
                }
                check24GHzSupport(wifiBasicSetting.getFrequencyBand(), wifiBasicSetting.isWifiEnable());

                // 判断是否目前连接的SSID
                if (TextUtils.equals(wifiBasicSetting.getFrequencyBand(), getFrequencyBand())) {
                    isCurrentSSIDValid = wifiBasicSetting.isWifiSsidEnable() && wifiBasicSetting.isWifiEnable();
                    currentSSID = wifiBasicSetting.getWifiSsid();
                    currentPwd = getWpaKey(wifiBasicSetting);
                    wifiCipher = currentPwd;
                    break;
                }
            }
        }

        SecurityUtils2.maskText(currentSSID);
        // A key equal to the asterisk mask cannot be used as a password, so it is handled exactly
        // like a failed read.
        if (TextUtils.equals(currentPwd, "********")) {
            LogUtil9.printInfo(true, TAG, "Wifi Password is invalid.");
            onGetWifiInfoFailed();
            return;
        }

        // currentSSID为null说明整个wifi列表都没有连接的SSID, 需要当成无密码处理
        if (currentSSID != null && isCurrentSSIDValid) {
            fillWifiInfo(currentSSID, currentPwd);
        } else {
            // A matched but disabled entry ends here too, with the same fallback to the connected
            // network and saved passwords.
            initAuthData(false);
        }
    }

    /**
     * Same handling for a single Wi-Fi record. The band must match getFrequencyBand ignoring case,
     * so 5ghz matches 5GHz, and the record must be enabled with a non-empty SSID.
     */
    private void onWifiInfo(WifiInfoEntityModel deviceWifiInfo) {
        String currentSSID = deviceWifiInfo.getWifiSsid();
        boolean isCurrentSSIDValid = deviceWifiInfo.isEnabled();
        String currentPwd = deviceWifiInfo.getWifiPassword();
        String frequencyBand = deviceWifiInfo.getFrequencyBand();
        LogUtil4.infoWithFile(true, TAG, " ssid is ", SecurityUtils2.maskText(currentSSID));
        if (TextUtils.equals(currentPwd, "********")) {
            LogUtil4.warnWithFile(true, TAG, "Wifi Password is invalid.");
            onGetWifiInfoFailed();
            return;
        }
        if (getFrequencyBand().equalsIgnoreCase(frequencyBand) && isCurrentSSIDValid
                && !TextUtils.isEmpty(currentSSID)) {
            fillWifiInfo(currentSSID, currentPwd);
        } else {
            initAuthData(false);
        }
        // The local password reference is handed to SensitiveDataUtil.clear only after the field
        // has taken its own copy of the text.
        SensitiveDataUtil.clear(currentPwd);
    }

    private void refreshBottomLayout() {
        initBottomLayout();
    }

    private String getFrequencyBand() {
        // Returns 5GHz only when the device supports 5 GHz and the phone is not on a 2.4 GHz
        // network. Every other case asks for 2.4GHz, including a device without 5 GHz while the
        // phone is on a 5 GHz network.
        return supports5G && !isCurrentWifi2Dot4G() ? "5GHz" : "2.4GHz";
    }

    /**
     * The map holds saved passwords keyed by SSID. An empty map leaves the field untouched. A
     * missing key clears the field and unchecks remember. A hit goes through fillPassword, which
     * also ticks remember.
     */
    private void fillPasswordFromMap(String ssid, HashMap<String, String> wifiMap) {
        if (wifiMap.isEmpty()) {
            return;
        }
        String password = wifiMap.get(ssid);
        if (password != null) {
            fillPassword(password);
        } else {
            passwordEdit.setText("");
            rememberCheckBox.setChecked(false);
            passwordSwitchImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     *
     * 路由接入
     *
     */
    private void queryAuthDataByDeviceType() {
        // Run by the handler when a reply asks for a retry. Unlike initAuthByHiLinkRouter it
        // neither shows the dialog nor restarts the timeout, so a retry must finish within the
        // original 15 second window.
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
            // Argument 0 goes with the home query answered by homeWlanCallback, and 1 with the mbb
            // query answered by mbbWlanCallback.
            PluginHomeMbbHelper.getWifiBasicInfoData(0, homeWlanCallback);
        } else if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.MBB) {
            PluginHomeMbbHelper.getWifiBasicInfoData(1, mbbWlanCallback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "None HiLink home or mbb device");
            // With no known router type the pending timeout is removed before the fallback, so it
            // cannot fire later and run the fallback a second time.
            if (wifiInfoHandler != null) {
                wifiInfoHandler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT);
            }
            initAuthData(false);
        }
    }

    private void moveCursorToEnd() {
        Editable ed = passwordEdit.getText();
        if (ed != null) {
            Selection.setSelection(ed, ed.length());
        }
    }

    private void updateNextButtonState() {
        // While Wi-Fi fields are shown and hotspot mode is off, the button needs at least 8
        // password characters and a non-empty name. Example: 7 characters keep it disabled even
        // with a name filled in.
        if (!noSavedWifi && !isWifiApMode) {
            int length = passwordEdit.getText().toString().length();

            if (length < 8) { // 如果输入的字符小于8时，下一步按钮置灰
                nextButton.setEnabled(false);
            } else {
                nextButton.setEnabled(true);
            }
            // An empty name disables the button even when the length check has passed.
            String s = wifiNameText.getText() == null ? "" : wifiNameText.getText().toString();
            if (TextUtils.isEmpty(s)) {
                nextButton.setEnabled(false);
            }
        } else {
            /*
             * 1.当wifi列表无可用wifi时,显示none state
             * 2.wifi ap状态
             * 以上两种均直接启用下一步按钮
             */
            nextButton.setEnabled(true);
        }
    }

    private void showWifiNameWarning() {
        if (CustCommUtil.isDomesticRegion()) {
            ToastUtil.showGravityToast(context, R.string.wifi_name_warn_text, 1);
        } else {
            ToastUtil.showGravityToast(context, R.string.wifi_name_warn_text_oversea, 1);
        }
    }

    private void check24GHzSupport(String frequencyBand, boolean isWifiEnable) {
        // Warns only when the device lacks 5 GHz, the phone is not on 2.4 GHz, and this router
        // entry is the 2.4GHz band with its Wi-Fi switched off.
        if (!supports5G && !isCurrentWifi2Dot4G() && TextUtils.equals(frequencyBand, "2.4GHz")
                && !isWifiEnable) {
            ToastUtil.showGravityToast(this, R.string.add_device_check_2_4g, 1);
        }
    }

    /**
     * Used after a WifiUtils2 reader has returned. An empty password on a network that
     * isKnownSecurityOrOpen falls back to fillSavedWifi and its database lookup; any other empty
     * result shows the no-Wi-Fi layout.
     */
    private void fillWifiAndAuth(String ssid, String password) {
        wifiNameText.setText(ssid);
        updateWifiNameUnderline();
        isPasswordTextChanging = true;
        passwordEdit.setText(password);
        if (TextUtils.isEmpty(password)) {
            if (!WifiUtils.isKnownSecurityOrOpen(context, ssid)) {
                showNoWifiState();
            } else {
                fillSavedWifi(ssid);
            }
        } else {
            noSavedWifi = false;
            showWifiFields();
        }
        // Taken after the branches above, because fillSavedWifi may already have replaced the text
        // with a saved password.
        passwordLength = passwordEdit.getText().length();
        updateNextButtonState();
        moveCursorToEnd();
        isPasswordTextChanging = false;
    }

    private String getWpaKey(WiFiBasicSettingsEntityModel.WiFiBasicItem wifiBasicSetting) {
        return wifiBasicSetting.getWpaPreSharedKey();
    }

    private void initDeviceInfoView() {
        deviceInfoLayout = findViewById(R.id.device_info_layout);
        TextView deviceInfoName = findViewById(R.id.device_info_name);
        ImageView deviceInfoImg = findViewById(R.id.device_info_img);
        // The header is filled only when both name and product id are known. A cached bitmap for
        // the product and sub-product is used first; otherwise the region icon URL loads, with
        // ic_router_equi as the default image.
        if (deviceName != null && productId != null) {
            deviceInfoName.setText(deviceName);
            deviceInfoImg.setContentDescription(deviceName);
            Bitmap cacheBitmap = ImagePreloader.getCachedBitmap(productId, subProductId);
            if (cacheBitmap != null) {
                deviceInfoImg.setImageBitmap(cacheBitmap);
            } else {
                String url = DeviceImageHelper.getDeviceIconUrlByRegion(productId, subProductId, "iconD.png");
                DeviceImageHelper.setImageWithDefault(deviceInfoImg, url, R.drawable.ic_router_equi);
            }
        }
    }

    private void hideKeyboardAndGoNext() {
        // The keyboard is closed before onNextClick can show its toasts or leave the page.
        hideSoftInput();
        onNextClick();
    }

    private void initAuthByHiLinkRouter() {
        // Starts a router query. It shows the wait dialog, clears isWaitTimeout, and replaces any
        // pending timeout with a fresh 15000 ms one, so only the newest query's timer is running.
        LogUtil4.infoWithFile(true, TAG, "init AuthData by HiLink Router");
        showWaitDialog();
        isWaitTimeout = false;
        if (wifiInfoHandler != null) {
            wifiInfoHandler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT);
            wifiInfoHandler.sendEmptyMessageDelayed(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT, 15000L);
        }
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
            LogUtil4.infoWithFile(true, TAG, "init AuthData by HiLink home");
            PluginHomeMbbHelper.getWifiBasicInfoData(0, homeWlanCallback);
        } else if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.MBB) {
            LogUtil4.infoWithFile(true, TAG, "init AuthData by HiLink mbb");
            PluginHomeMbbHelper.getWifiBasicInfoData(1, mbbWlanCallback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "None HiLink home or mbb device");
            if (wifiInfoHandler != null) {
                wifiInfoHandler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT);
            }
            initAuthData(false);
        }
    }

    private void onCurrentWifiUnusable() {
        // Clears the name but keeps the password rows visible, so the user can pick another
        // network and type its password.
        LogUtil4.infoWithFile(true, TAG, "can't use current wifi to add device");
        wifiNameText.setText("");
        updateWifiNameUnderline();
        wifiPasswordLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        rememberCheckBox.setChecked(false);
    }

    private <T> void onHiLinkInfoResult(T obj) {
        // The wait dialog is closed first. The result is then dispatched on its runtime type, and
        // anything else, including null, counts as a failure.
        dismissDialog();

        if (obj instanceof WiFiBasicSettingsEntityModel) {
            onWifiBasicSettings((WiFiBasicSettingsEntityModel) obj);
        } else if (obj instanceof WifiInfoEntityModel) {
            onWifiInfo((WifiInfoEntityModel) obj);
        } else {
            onGetWifiInfoFailed();
        }
    }

    private void onGetWifiInfoFailed() {
        // Falls back to the connected network first, which may fill in a saved password. The toast
        // then appears only if usable Wi-Fi is shown and the field is still empty.
        initAuthData(false);
        dismissDialog();
        // 存在可用wifi且密码框为空时提示获取失败
        if (!noSavedWifi && TextUtils.isEmpty(passwordEdit.getText().toString())) {
            ToastUtil.showGravityToast(context, R.string.add_soft_ap_device_get_hilink_wifi_info_fail, 0);
        }
    }

    private void dismissDialog() {
        // Does nothing when the dialog could not be built, and skips dismiss once the activity is
        // finishing or destroyed; repeated calls are therefore harmless.
        if (waitDialog == null) {
            return;
        }
        if (!isDestroyed() && !isFinishing() && waitDialog.isShowing()) {
            LogUtil4.infoWithFile(true, TAG, " dissmiss HiLinkInfo WaitDialog");
            waitDialog.dismiss();
        }
    }

    private void updateWifiInfos() {
        // Picks the record that follows getFrequencyBand's rule. Index 1 is taken only when the
        // device supports 5 GHz, the phone is not on 2.4 GHz and the list has exactly two entries;
        // a list of three stays on index 0.
        if (wifiInfos == null || wifiInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "updateWifiInfo, mWifiInfos is null or empty.");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateWifiInfo, wifi infos size: ", wifiInfos.size(), " isDeviceSupport5G: ",
                supports5G, " isCurrentWifiIn2Dot4G: ", isCurrentWifi2Dot4G());
        // 默认取2.4G
        wifiInfo = wifiInfos.get(0);
        if (!supports5G) {
            return;
        }
        // 当前是2.4G
        if (isCurrentWifi2Dot4G()) {
            return;
        }
        if (wifiInfos.size() == 2) {
            // 取5G信息
            wifiInfo = wifiInfos.get(1);
        }
    }

    private void initData() {
        // The order matters: initFromIntent fills productId and the capability flags before
        // anything reads them, and the handler must exist before the callbacks that post to it.
        context = this;
        // One TypeReference instance, reused by every loadPasswordFromDatabase call.
        mapTypeReference = new WifiMapTypeReference();
        if (CustCommUtil.isDomesticRegion()) {
            isWifiPasswordRemember = true;
        }
        initFromIntent();
        initWaitDialog();
        // 初始化为有可用wifi
        noSavedWifi = false;

        // 用于获取路由wifi信息的handler
        wifiInfoHandler = new WifiInfoHandler(this);

        // Both callbacks post to the same WifiInfoHandler, so home and mbb replies share one
        // message queue and one timeout.
        homeWlanCallback = new HomeWlanCallback(wifiInfoHandler);
        mbbWlanCallback = new MbbWlanCallback(wifiInfoHandler);
    }

    private void initListener() {
        // Taps on the title, header, section title and rows close the keyboard. A tap on the
        // password row also toggles the remember checkbox through performClick, so its change
        // listener stores the new state.
        View.OnClickListener listener = new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                hideSoftInput();
                if (view != null && view.getId() == R.id.ll_pass_word) {
                    rememberCheckBox.performClick();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        };
        appBar.setOnClickListener(listener);
        deviceInfoLayout.setOnClickListener(listener);
        networkConfigTitle.setOnClickListener(listener);
        wifiAccountLayout.setOnClickListener(listener);
        passwordLayout.setOnClickListener(listener);
        if (wifiNameText != null) {
            // A null key listener stops typing in the name field; the name changes only through
            // the picker or the fill methods.
            wifiNameText.setKeyListener(null);
            wifiNameText.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    onAddDeviceClick();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        // The watcher is attached here, after authenticateWifi has already written the field in
        // onCreate, so that first fill never reaches it.
        initPasswordListeners();
        initListeners();

        initGlobalLayoutListener();
    }

    private void initTitleView() {
        appBar = findViewById(R.id.network_setting_title);
        appBar.setTitle(R.string.homecommon_sdk_add_device_connect_device);
        // The help icon appears only outside the global region; tapping it opens
        // AddDeviceHelper2's help intent when one exists.
        if (!CustCommUtil.isGlobalRegion()) {
            appBar.setRightIconImage(R.drawable.ic_help, getString(R.string.deviceadd_ui_sdk_look_help));
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                AddDeviceWifiSettingActivity.this.onBackClick();
            }

            @Override
            public void onOkClick() {
                super.onOkClick();
                Intent intent = AddDeviceHelper2.getHelpIntent(AddDeviceWifiSettingActivity.this);
                if (intent != null) {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    AddDeviceWifiSettingActivity.this.startActivity(intent);
                }
            }
        });
    }

    public final boolean isEmptyString(String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        return false;
    }

    /**
     * 根据设备mac自动填充pin码
     *
     * @return 是否自动填充了pin码
     */
    public final boolean autoFillPin() {
        // Looks up a pin stored in DevicePinSync for the device MAC. A non-empty result sets
        // pinAutoFilled, which routeIntent resets beforehand and moveToHandDeviceAdd forwards.
        // pinCode is overwritten even when the lookup is empty.
        if (addDeviceInfo == null || TextUtils.isEmpty(addDeviceInfo.getMac())) {
            return false;
        }
        pinCode = DevicePinSync.getInstance().getDevicePinByKey(addDeviceInfo.getMac());
        if (!TextUtils.isEmpty(pinCode)) {
            pinAutoFilled = true;
        }
        LogUtil4.infoWithFile(true, TAG, "isAutoFillPin ", SecurityUtils2.maskValue(pinCode));
        return pinAutoFilled;
    }

    public final boolean isWifiApDevice() {
        // This check has a side effect. On Android 10 or later with an AP or cascade source type,
        // it opens the system Wi-Fi settings itself under request code 1024 and returns true, so
        // callers just stop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (addDeviceInfo != null
                && CoapChecker.isApOrCascadeType(addDeviceInfo.getSourceType()))) {
            openWifiSettings();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 1024 request always reruns authenticateWifi before the result code is examined; the
        // result-code branches below then act independently of it.
        if (requestCode == 1024) {
            authenticateWifi();
        }

        // Result code 0 with a key_access_point extra is the picker's answer. The name is
        // replaced, the password is cleared and masked, and an open network (security type 0) gets
        // the no-Wi-Fi layout.
        if (resultCode == 0) {
            if (data == null) {
                return;
            }
            new SafeIntent(data);

            Parcelable parcelable = data.getParcelableExtra("key_access_point");
            if (parcelable instanceof AccessPoint) {
                AccessPoint accessPoint = (AccessPoint) parcelable;
                wifiNameText.setText(accessPoint.getSsid());
                updateWifiNameUnderline();
                passwordEdit.setText("");
                // True goes with the masked state set just below, so the next tap on the switch
                // image reveals the text.
                passwordVisible = true;
                passwordSwitchImg.setSelected(false);
                passwordSwitchImg.setContentDescription(getResources().getString(R.string.password_hind));
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                if (isOpenAccessPoint(accessPoint)) {
                    showNoWifiState();
                } else {
                    onAccessPointSelected(accessPoint);
                }
                fromSystemSettings = false;
            }
        } else if (resultCode == 1024) {
            wifiInfo = null;
            authenticateWifi();
        } else if (resultCode == 1) {
            fromSystemSettings = true;
            pendingSettingsReload = true;
        } else if (resultCode == 1001) {
            finish();
        } else {
            LogUtil4.warnWithFile(true, TAG, "result exception:", resultCode);
        }
    }

    public final boolean isOpenAccessPoint(AccessPoint accessPoint) {
        return accessPoint.getSecurityType() == 0;
    }

    public final void showNextLayout() {
        nextLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // In the direct add flow, back goes to the guide or main page instead of the previous
        // screen.
        if (directAdd) {
            backToMainActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the layout that depends on screen size: the next button width when there is no
        // skip button, the bottom margins, and the windows of both dialogs.
        if (!ProductUtils.isSupportSkipWifiNetConfigType(productId)) {
            LayoutSizeUtil.setWidthHalfOrFraction(nextButton, this);
        }
        refreshBottomLayout();
        updateDialog(enableWifiDialog);
        updateDialog(waitDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initView because the views use productId and the decrypted
        // password. authenticateWifi runs before initListener, so the password watcher does not
        // see the initial fill.
        startWifiScan();
        setContentView(R.layout.add_device_wifi_setting_layout);
        initData();
        initView();
        authenticateWifi();
        initListener();
        registerHotspotReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        if (enableWifiDialog != null) {
            enableWifiDialog.dismiss();
        }
        // The home callback's clearHandler removes every pending message and callback from the
        // shared handler, including the timeout, before dropping its reference; the mbb callback
        // only drops its own reference.
        if (homeWlanCallback != null) {
            homeWlanCallback.clearHandler();
        }
        if (mbbWlanCallback != null) {
            mbbWlanCallback.clearHandler();
        }
        if (wifiPasswordChars != null) {
            AesCryptUtils.clearCharArrayData(wifiPasswordChars);
        }
        // Unregistered only when registerHotspotReceiver actually registered it.
        if (hotspotReceiver != null) {
            unregisterReceiver(hotspotReceiver);
        }
    }

    @Override
    public void onGetPermissionError() {
        LogUtil4.infoWithFile(true, TAG, "get permission error");
    }

    @Override
    public void onGetPermissionFailed() {
        // A refused permission shows the location prompt with its title and reason texts.
        showLocationPermissionPrompt(getString(R.string.app_permission_location_title),
                getString(R.string.app_permission_location_reason));
    }

    @Override
    public void onGetPermissionSuccess() {
        // Reruns the current-network path with the flag saved by the last initAuthData call.
        initAuthByCurrentWifi(isInitFromWifi);
    }

    @Override
    public void onPause() {
        // The screenshot protection is on only while the page is in the foreground: onResume turns
        // it on and onPause turns it off.
        CommonLibUtil.setActivityScreenshotSecure(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        CommonLibUtil.setActivityScreenshotSecure(this, true);
        super.onResume();
        // The button state is recomputed on every return, because the name or password may have
        // changed while the page was hidden.
        updateNextButtonState();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pendingSettingsReload) {
            pendingSettingsReload = false;
            // The enable-Wi-Fi dialog is shown, but the reload below still runs.
            if (!isWifiEnabled(context)) {
                showEnableWifiDialog(this);
            }
            // 从系统设置返回时清空密码
            passwordEdit.setText("");
            // True lets initAuthByCurrentWifi skip the scan-type restriction for this reload.
            initAuthData(true);
        }
    }

    public final void onLayoutChanged() {
        // Treats the height not covered by the scroll view and the bottom bar as a keyboard test.
        // Example: a 2400 px root, a 1300 px scroll view and a 200 px bar leave 900 px, more than
        // 600 px at density 3, so the bar and the other-Wi-Fi icon hide.
        int rootInvisibleHeight =
                sizeChangeView.getRootView().getHeight() - sizeChangeView.getHeight() - nextLayout.getHeight();
        if (rootInvisibleHeight > LayoutSizeUtil.dpToPxFor(this, 200.0F)) {
            nextLayout.setVisibility(View.GONE);
            useOtherWifi.setVisibility(View.GONE);
        } else {
            if (isWifiApMode) {
                useOtherWifi.setVisibility(View.GONE);
            } else {
                useOtherWifi.setVisibility(View.VISIBLE);
            }
            // The icon follows hotspot mode, and the bar comes back through a post delayed by 100
            // ms.
            nextLayout.postDelayed(() -> showNextLayout(), 100L);
        }
    }

    public final void updateButtonPadding(HwButton button) {
        // Wide screens get 8 dp of vertical padding and no horizontal padding.
        button.setPadding(0, LayoutSizeUtil.dpToPx(8.0F), 0, LayoutSizeUtil.dpToPx(8.0F));
    }

    /**
     * 跳转其他Wifi页面
     *
     * @param view 被点击的use other wifi
     */
    public final void onUseOtherWifiClick(View view) {
        // Same routing as a tap on the name: AP-type devices go to system settings, all others to
        // the picker.
        if (isWifiApDevice()) {
            LogUtil4.infoWithFile(true, TAG, "is Wifi Ap Device. Jump to System Wifi Setting Activity");
            return;
        }
        startWifiConnectCheck();
    }

    /**
     *
     * intent不为空时startActivity
     *
     * @param intent intent
     */
    public void startActivitySafe(Intent intent) {
        // A null intent is logged and dropped instead of being started.
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        startActivity(intent);
    }

    /**
     *
     * 跳转homepage
     *
     */
    public final void backToMainActivity() {
        // If HandDevicesManager knows the product id, the settings guide opens, filled from that
        // entity; otherwise the main activity opens by class name. Both reuse an existing instance
        // through CLEAR_TOP and SINGLE_TOP, and then this page finishes.
        MainHelpEntity deviceListTable = HandDevicesManager.getInstance().findDeviceById(productId);
        if (deviceListTable != null) {
            StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(context);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putAllFromEntity(deviceListTable);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(context, "com.huawei.smarthome.activity.MainActivity");
            startActivity(intent);
        }
        finish();
    }

    public final void initGlobalLayoutListener() {
        // Runs on every layout pass of the tree, so onLayoutChanged also sees the keyboard opening
        // and closing.
        sizeChangeView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutChanged());
    }

    /**
     *
     * 跳转到手动添加界面
     *
     * @param intent intent
     */
    public final void moveToHandDeviceAdd(Intent intent) {
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "moveToHandDeviceAddActivity intent is null");
            return;
        }
        // Each device value is forwarded only when non-empty, and the receiving pages must read
        // these exact keys.
        if (!TextUtils.isEmpty(pinCode)) {
            intent.putExtra("pinCode", pinCode);
        }
        if (!TextUtils.isEmpty(deviceSn)) {
            intent.putExtra("deviceSn", deviceSn);
        }
        if (!TextUtils.isEmpty(deviceMac)) {
            intent.putExtra("deviceMac", deviceMac);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            intent.putExtra("DEVICE_ID", deviceId);
        }
        if (!TextUtils.isEmpty(startType)) {
            LogUtil4.infoWithFile(true, TAG, "moveToHandDeviceAddActivity mStartType: ", startType);
            intent.putExtra("startType", startType);
        }
        intent.putExtra("deivcePinAutoFillFlag", pinAutoFilled);

        SafeIntent safeIntent = new SafeIntent(intent);
        // directAddSoftAp was written by buildNextIntent. It selects the soft AP guide instead of
        // the manual add page.
        boolean isDirectAddSoftAp = safeIntent.getBooleanExtra("directAddSoftAp", false);
        if (isDirectAddSoftAp) {
            intent.setClassName(getPackageName(), HandAddSoftApGuideActivity.class.getName());
        } else {
            intent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
        }
        // With a changed SSID the next page is started for a result with request code 0 and this
        // page stays open. Otherwise it starts normally and this page finishes, except on the soft
        // AP path, which also keeps it.
        if (ssidChanged) {
            NormalStartActivityUtil.startActivityForResult(this, intent, 0, null);
        } else {
            startActivity(intent);
        }
        if (!isDirectAddSoftAp && !ssidChanged) {
            finish();
        }
    }

    /**
     *
     * 根据设备pin类型跳转下一步
     *
     * @param intent intent
     */
    public final void routeIntent(Intent intent) {
        boolean needScanPin = false;
        // Reset first, so a true value left from an earlier attempt is not forwarded.
        pinAutoFilled = false;
        // The pin type comes from the product's table row, and is 0 when there is none.
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(productId);
        int devicePin;
        if (singleDeviceTable != null) {
            devicePin = singleDeviceTable.getDevicePin();
        } else {
            devicePin = 0;
        }
        // Only when no pin is known yet does type 2 take the default pin and type 1 try the MAC
        // lookup. Example: type 1, an empty pinCode and nothing stored for the MAC make
        // needScanPin true, so the scan guide opens.
        if (TextUtils.isEmpty(pinCode)) {
            LogUtil4.infoWithFile(true, TAG, "device pin type:", devicePin);
            if (devicePin == 2) {
                pinCode = SecurityUtils2.getDefaultDevicePin();
            } else if (devicePin == 1) {
                needScanPin = !autoFillPin();
            }
        }
        // Type 3 always goes to the scan guide, even when a pin is already known.
        if (devicePin == 3) {
            intent.putExtra("devicePinType", devicePin);
            intent.setClassName(getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
            LogUtil4.infoWithFile(true, TAG, "input devicePin on device");
            startActivitySafe(intent);
            return;
        }
        if (needScanPin) {
            intent.putExtra("devicePinType", devicePin);
            intent.setClassName(getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
            startActivitySafe(intent);
            return;
        }
        moveToHandDeviceAdd(intent);
    }

    /**
     *
     * 保存当前wifi密码 跳转下个状态
     *
     */
    public void onNextClick() {
        String currentSSID;
        if (wifiNameText.getText() == null) {
            currentSSID = "";
        } else {
            currentSSID = wifiNameText.getText().toString();
        }

        String currentPwd;
        if (passwordEdit.getText() == null) {
            currentPwd = "";
        } else {
            currentPwd = passwordEdit.getText().toString();
        }

        // ssid为空时不处理
        if (isEmptyString(currentSSID)) {
            return;
        }

        // 密码为空且不允许为空时不继续
        if (checkPasswordValid(currentPwd)) {
            return;
        }
        // 储存password信息防止下次还需要用户输入密码
        WifiInfoStore.saveWifiPassword(currentSSID, currentPwd, rememberCheckBox.isChecked());

        moveCursorToEnd();
        // Differences from the router password and from the last submission are only logged; they
        // change nothing.
        if (!TextUtils.isEmpty(wifiCipher) && !TextUtils.equals(wifiCipher, currentPwd)) {
            LogUtil9.logInfo(TAG, "add_device| not equals wifiCipher");
        }

        if (!TextUtils.isEmpty(lastWifiPassword) && !TextUtils.isEmpty(currentPwd)
                && !TextUtils.equals(lastWifiPassword, currentPwd)) {
            LogUtil9.logInfo(TAG, "add_device| not equals second mLastWifiPassword");
        }

        if (!TextUtils.isEmpty(currentPwd)) {
            LogUtil9.logInfo(TAG, "add_device| wifi password is not empty");
            // Kept for the comparison on the next submission.
            lastWifiPassword = currentPwd;
        }
        proceedToNext(currentSSID, currentPwd);
    }

    public void proceedToNext(String ssid, String password) {
        LogUtil4.infoWithFile(true, TAG, "move to the next step");
        // Compared with the connected SSID after DeviceListFilter.unquoteSsid. The result decides
        // whether the next page is started for a result.
        ssidChanged = !ssid.equals(
                DeviceListFilter.unquoteSsid(WifiUtils2.getConnectedSsid(getApplicationContext()), ""));
        Intent intent = buildNextIntent(ssid, password);

        routeIntent(intent);
    }

    /**
     *
     * 点击返回操作
     *
     */
    public void onBackClick() {
        finish();
    }

    /**
     * 弹出使能wifi dialog
     *
     * @param context 上下文
     */
    public final void showEnableWifiDialog(Context context) {
        String enableWifiHint = context.getString(R.string.deviceadd_ui_sdk_add_device_enable_wifi_tip);
        // Kept in enableWifiDialog so that onConfigurationChanged and onDestroy can reach it. The
        // negative button opens the overseas or domestic main page, chosen by region, and the
        // positive one opens the system Wi-Fi settings.
        enableWifiDialog = new CustomDialog.Builder(context)
                .setStyle(CustomDialog.Style.BLE_DIALOG)
                .setMessage(enableWifiHint)
                .setNegativeButtonRes(R.string.deviceadd_ui_sdk_add_device_no_need_open_wifi_setting,
                        new DialogInterface.OnClickListener() {
                            @HAInstrumented
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                if (CustCommUtil.isGlobalRegion()) {
                                    intent.setClassName(AddDeviceWifiSettingActivity.this.context,
                                            "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                                } else {
                                    intent.setClassName(AddDeviceWifiSettingActivity.this.context,
                                            "com.huawei.smarthome.activity.MainActivity");
                                }
                                ActivityInstrumentation.instrumentStartActivity(intent);
                                AddDeviceWifiSettingActivity.this.startActivity(intent);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        })
                .setPositiveButtonRes(R.string.deviceadd_ui_sdk_add_device_open_wifi_setting,
                        new DialogInterface.OnClickListener() {
                            @HAInstrumented
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                                ActivityStarter.getInstance().startActivityFromBase(AddDeviceWifiSettingActivity.this,
                                        intent);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        })
                .create();
        enableWifiDialog.show();
    }

    /**
     *
     * 获取当前wifi状态
     *
     * @param context 上下文
     * @return 返回wifi状态
     */
    public final boolean isWifiEnabled(Context context) {
        // Reports false when the WifiManager service is unavailable.
        boolean wifiEnable = false;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null) {
            wifiEnable = wifiManager.isWifiEnabled();
        }
        return wifiEnable;
    }

    /**
     *
     * 点击wifi名称跳转选择wifi
     *
     */
    public final void onAddDeviceClick() {
        // Taps on the name follow the same routing as the other-Wi-Fi icon.
        if (isWifiApDevice()) {
            LogUtil4.infoWithFile(true, TAG, "is Wifi Ap Device. Jump to System Wifi Setting Activity");
            return;
        }
        startWifiConnectCheck();
    }

    /**
     * 拉起wifi列表
     */
    public final void startWifiConnectCheck() {
        // 连接按钮防多次点击事件
        if (Throttle.checkInterval(1500L)) {
            // A true result from checkInterval within the 1500 ms window drops this tap, so quick
            // repeats open only one picker.
            LogUtil4.infoWithFile(true, TAG, "FastClickUtil isFastDoubleClick");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "clickMoveToWifiConnectActivity onClick");
        launchWifiConnectActivity();
    }

    public final void createDefaultWifiApDevice() {
        // Builds or overwrites the device record used on the direct add path without soft AP. The
        // product id and name come from this page and the source type becomes hand_wifiap; all
        // other fields of an existing record are kept.
        if (addDeviceInfo == null) {
            addDeviceInfo = new AddDeviceInfo();
        } else {
            LogUtil4.infoWithFile(true, TAG, "createDefaultWifiAPDevice proid: ", addDeviceInfo.getProductId());
        }
        addDeviceInfo.setSsid("Hi1190011B0000000000C89346ec90b1");
        addDeviceInfo.setProductId(productId);
        addDeviceInfo.setDeviceNameSpreading(deviceName);
        addDeviceInfo.setSourceType("hand_wifiap");
        addDeviceInfo.setEncryptMode(ChildRouterChecker.getInstance().getEncryptMode("Hi1190011B0000000000C89346ec90b1"));
        // The MAC is cut from the same SSID constant: its last 12 characters, from index 20. The
        // SSID, the encrypt mode and the MAC therefore all derive from one string and must change
        // together.
        addDeviceInfo.setMac("Hi1190011B0000000000C89346ec90b1".substring(20));
    }

    /**
     * 设置选中的ACCESS_POINT为wifi地址
     *
     * @param accessPoint WifiConnectActivity返回的accesspoint
     */
    public void onAccessPointSelected(AccessPoint accessPoint) {
        // Shows the password rows and unchecks remember, then loads the saved password, which
        // ticks remember again when one exists.
        noSavedWifi = false;
        wifiPasswordLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        rememberCheckBox.setChecked(false);
        loadPasswordFromDatabase(accessPoint.getSsid());
    }

    public final void fillSavedWifi(String ssid) {
        // Same steps as onAccessPointSelected, for a network found by fillWifiAndAuth.
        noSavedWifi = false;
        wifiPasswordLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        rememberCheckBox.setChecked(false);
        loadPasswordFromDatabase(ssid);
    }

    /**
     * 初始化未找到wifi时的状态
     */
    public final void showNoWifiState() {
        // With the rows hidden, setSoftInputAdjust keeps the keyboard hidden, since there is
        // nothing to type.
        noSavedWifi = true;
        wifiPasswordLayout.setVisibility(View.GONE);
        wifiNamePwdUnderline.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.GONE);
        setSoftInputAdjust();
    }

    public final void initBottomLayout() {
        LayoutSizeUtil.adaptAppBar(appBar);
        // Called again on every configuration change, so margins and the app bar adapt to the new
        // width.
        networkListLayout = findViewById(R.id.network_list_layout);
        LayoutSizeUtil.updateHorizontalMargin(networkListLayout, 12, 2);
        LayoutSizeUtil.updateHorizontalMargin(nextLayout, 12, 2);
        if (LayoutSizeUtil.isWideScreen()) {
            LayoutSizeUtil.adaptAppBarForWideScreen(appBar);
        }
    }

    /**
     *
     * 跳转下一步的intent
     *
     * @param ssid wifi ssid
     * @param pwd wifi password
     * @return 拼接的next intent
     */
    public Intent buildNextIntent(String ssid, String pwd) {
        Intent intent = new Intent();
        boolean directAddSoftAp = false;
        if (directAdd) { // 如果直接添加场景
            if (supportSoftAp > 0) { // 需要使用softAp配置
                directAddSoftAp = true;
            } else {
                // The default record is written into addDeviceInfo before it is bundled below, so
                // the next page receives it.
                createDefaultWifiApDevice();
            }
        }

        // Only the flags and extras are set here; routeIntent and moveToHandDeviceAdd choose the
        // target class.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("proId", productId);
        intent.putExtra("slaveDeviceProId", slaveProductId);
        intent.putExtra("deviceLastSn", lastSn);
        intent.putExtra("name", deviceName);
        intent.putExtra("isFromSystemSetting", fromSystemSettings);
        intent.putExtra("wifiname", ssid);
        intent.putExtra("wifipwd", pwd);
        intent.putExtra("directAdd", directAdd);
        intent.putExtra("directAddSoftAp", directAddSoftAp);
        LogUtil4.infoWithFile(true, TAG, "getActivityIntent: ", startType);
        intent.putExtra("startType", startType);
        // The device record travels as a Serializable under addScanDeviceInfoKey, and only when
        // one exists.
        if (addDeviceInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
            intent.putExtras(bundle);
        }
        return intent;
    }

    public final void startWifiScan() {
        // Asks for a fresh scan. Nothing here waits for the results; resetWifiApState calls this
        // too.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    public final void loadDeviceName() {
        // Called only from initFromIntent after addDeviceInfo has been set, because it writes the
        // name back into that record. It fills the name from the device table only when the intent
        // supplied none.
        if (!TextUtils.isEmpty(deviceName)) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceName is not need reset");
            return;
        }

        MainHelpEntity table = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (table == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceListTable is null");
            return;
        }

        deviceName = DeviceInfoUtils.getDeviceNameSpreading(table);
        addDeviceInfo.setDeviceNameSpreading(deviceName);
    }

    /**
     * 从数据库读取保存的wifi密码
     *
     * @param ssid wifi ssid
     */
    public void loadPasswordFromDatabase(String ssid) {
        LogUtil4.infoWithFile(true, TAG, "getPasswordFromDatabase in");
        // Saved passwords are a JSON map in the login info row, parsed with WifiMapTypeReference.
        // With no row, or a map that fails to parse, the field stays as it is.
        LoginInfoTable loginInfo = DataBaseApi.getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        HashMap<String, String> wifiMap = FastJsonUtils2.parseObjectByType(loginInfo.getWifiMap(), mapTypeReference);
        if (wifiMap != null) {
            fillPasswordFromMap(ssid, wifiMap);
        } else {
            LogUtil4.errorWithFile(true, TAG, "wifimap error");
        }
    }

    public String getProductId() {
        return productId;
    }

    public final void hideWifiNameAndPassword() {
        // Unlike showNoWifiState this neither sets noSavedWifi nor changes the soft input mode;
        // its callers do both.
        wifiPasswordLayout.setVisibility(View.GONE);
        wifiNamePwdUnderline.setVisibility(View.GONE);
        passwordSwitchImg.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.GONE);
    }

    public final void initWifiInfoFromIntent(SafeIntent intent) {
        // wifiInfoKey may hold one record or a list. A list is converted with CastUtil.castList
        // and narrowed by updateWifiInfos, which needs supports5G already set.
        Serializable serializableExtra = intent.getSerializableExtra("wifiInfoKey");
        if (serializableExtra instanceof WifiInfoEntityModel) {
            wifiInfo = (WifiInfoEntityModel) serializableExtra;
        } else if (serializableExtra instanceof ArrayList) {
            wifiInfos = new ArrayList<>(CastUtil.castList(serializableExtra, WifiInfoEntityModel.class));
            updateWifiInfos();
        } else {
            LogUtil4.infoWithFile(true, TAG, "get wifi info error.");
        }
    }

    public final void initListeners() {
        passwordSwitchImg.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Each tap switches between plain text and masked text, updates the spoken
                // description, and keeps the cursor at the end.
                if (passwordVisible) {
                    passwordSwitchImg.setSelected(true);
                    passwordSwitchImg.setContentDescription(getResources().getString(R.string.password_can_see));
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordSwitchImg.setSelected(false);
                    passwordSwitchImg.setContentDescription(getResources().getString(R.string.password_hind));
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordVisible = !passwordVisible;
                moveCursorToEnd();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        useOtherWifi.setOnClickListener(view -> onUseOtherWifiClick(view));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                LogUtil.logTime(TAG, "Bind Device the start time");
                hideKeyboardAndGoNext();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Skip submits an empty name and password with the mandatory BLE proxy extra. It goes
        // straight to routeIntent, bypassing onNextClick's checks and its password save.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                LogUtil.logTime(TAG, "skip wifi Bind Device the start time");
                hideSoftInput();
                Intent intent = buildNextIntent("", "");
                intent.putExtra("device_ble_proxy_active_mandatory", true);
                routeIntent(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // The listener also fires for setChecked calls made in code that change the state, so
        // automatic fills that tick or untick the box are stored too.
        rememberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @HAInstrumented
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                DataBaseApi.setInternalStorage("check_box_status", "");
                LogUtil4.infoWithFile(true, TAG, "remember wifi password status is", String.valueOf(isChecked));
                DataBaseApi.setInternalStorage("check_box_status", String.valueOf(isChecked));
                ViewClickInstrumentation.clickOnView(button);
            }
        });
    }

    /**
     *
     * 填充当前密码
     *
     * @param pwd wifi password
     */
    public void fillPassword(String pwd) {
        // The guard flag keeps the watcher from treating this write as a user edit.
        isPasswordTextChanging = true;
        if (!hasPresetPassword) {
            // 优先使用intent传入的密码
            if (wifiPasswordChars != null
                    && wifiPasswordChars.length > AesCryptUtils.getDecodeCharArrayLength()) {
                passwordEdit.setText(wifiPasswordChars, 0, AesCryptUtils.getDecodeCharArrayLength());
                AesCryptUtils.clearCharArrayData(wifiPasswordChars);
            } else {
                passwordEdit.setText(pwd);
            }
        }
        // The reveal toggle is hidden while a saved password is shown; the first user edit makes
        // it visible again in onPasswordTextChanged.
        passwordSwitchImg.setVisibility(View.GONE);
        updatePasswordUnderline();
        // Ticking the box here fires its listener, which stores true as the remember state.
        rememberCheckBox.setChecked(true);
        passwordLength = passwordEdit.getText().length();
        moveCursorToEnd();
        isPasswordTextChanging = false;
    }

    /**
     * 初始化一个等待弹窗
     */
    public final void initWaitDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this)
                .setCancelable(false)
                .setStyle(CustomDialog.Style.PROGRESS);
        // If inflation fails, waitDialog stays null, and showWaitDialog and dismissDialog both do
        // nothing.
        try {
            waitDialog = builder.create();
        } catch (InflateException exception) {
            LogUtil4.errorWithFile(true, TAG, "init wait dialog cast exception.");
            return;
        }
        if (waitDialog == null) {
            return;
        }
        waitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed, so the non-cancelable dialog stays until dismissDialog
                // or the timeout closes it.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    public final void showWaitDialog() {
        if (waitDialog != null) {
            // The dialog is shown only when its message view exists, because the text is set on
            // that view first.
            TextView messageView = (TextView) waitDialog.findViewById(R.id.wating_dialog_msg);
            if (messageView != null) {
                messageView.setText(R.string.add_soft_ap_device_get_hilink_wifi_info);
                LayoutSizeUtil.updateDialogWindow(waitDialog.getWindow(), waitDialog.getContext());
                LogUtil4.infoWithFile(true, TAG, " show HiLinkInfo WaitDialog");
                waitDialog.show();
            } else {
                LogUtil4.warnWithFile(true, TAG, " showGetHiLinkInfoDialog() dialog textView is null");
            }
        }
    }

    public final void initFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // productId from the intent may be replaced by the device record's product id below.
        productId = safeIntent.getStringExtra("proId");
        slaveProductId = safeIntent.getStringExtra("slaveDeviceProId");
        lastSn = safeIntent.getStringExtra("deviceLastSn");
        // The SN, the MAC and, further down, the pin arrive encrypted and are decrypted here.
        deviceSn = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("deviceSn"));
        deviceMac = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("deviceMac"));
        deviceId = safeIntent.getStringExtra("DEVICE_ID");
        startType = safeIntent.getStringExtra("startType");
        LogUtil4.infoWithFile(true, TAG, "initFromIntent mStartType: ", startType);
        deviceName = safeIntent.getStringExtra("name");
        String encryptedPassword = safeIntent.getStringExtra("wifipwd");
        if (encryptedPassword != null) {
            wifiPasswordChars = AesCryptUtils.aesDecryptToChars(encryptedPassword);
        }
        Serializable serializableExtra = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
        if (serializableExtra instanceof AddDeviceInfo) {
            addDeviceInfo = (AddDeviceInfo) serializableExtra;
            // The record's product id, sub-product id and name override the plain extras read
            // above.
            productId = addDeviceInfo.getProductId();
            subProductId = addDeviceInfo.getSubProductId();
            deviceName = addDeviceInfo.getDeviceNameSpreading();
            loadDeviceName();
        }
        supportSoftAp = safeIntent.getIntExtra("isSupportSoftAP", 0);
        directAdd = safeIntent.getBooleanExtra("directAdd", false);
        pinCode = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("pinCode"));
        // The capability flags are computed after the override, so they use the record's product
        // id.
        supports5G = DeviceUtils.isSupportWifiCapacity5G(productId);
        supportsWpa3 = DeviceUtils.isSupportWifiCapacityWPA3(productId);
        LogUtil4.infoWithFile(true, TAG, "mIsDeviceSupportWPA3 is", supportsWpa3);
        // Comes last, because updateWifiInfos reads supports5G.
        initWifiInfoFromIntent(safeIntent);
    }

    public final void registerHotspotReceiver() {
        // Registered only on devices that pass the AppGlobals check and for products that support
        // hotspot network setup. Both hotspot and Wi-Fi state broadcasts reach onApEnabledChanged
        // through the HotspotReceiver interface.
        if (!AppGlobals.isHuaweiDevice()) {
            return;
        }
        if (!DeviceUtils.isSupportHotSpotNetConfig(productId)) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        hotspotReceiver = new HotspotReceiver();
        hotspotReceiver.setInterface(this);
        registerReceiver(hotspotReceiver, filter);
    }

    public void initButtons() {
        nextButton = findViewById(R.id.add_device_outh_next);
        // The button starts enabled; onResume and the fill methods apply the real state later.
        nextButton.setEnabled(true);
        nextLayout = findViewById(R.id.add_device_outh_next_layout);
        skipButton = findViewById(R.id.skip_wifi_button);
        // Products that allow skipping Wi-Fi show the skip button. For all others the next button
        // alone is resized.
        if (ProductUtils.isSupportSkipWifiNetConfigType(productId)) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            LayoutSizeUtil.setWidthHalfOrFraction(nextButton, this);
            skipButton.setVisibility(View.GONE);
        }
        if (LayoutSizeUtil.isWideScreen()) {
            updateButtonPadding(nextButton);
            updateButtonPadding(skipButton);
        }
    }

    public final void check24GHzEnabled() {
        // Only the first record of the list is examined, and only when the device lacks 5 GHz and
        // the phone is not on 2.4 GHz.
        if (!supports5G && !isCurrentWifi2Dot4G()) {
            if (wifiInfos != null && !wifiInfos.isEmpty()) {
                WifiInfoEntityModel firstWifiInfo = wifiInfos.get(0);
                if (firstWifiInfo == null) {
                    return;
                }
                if (!firstWifiInfo.isEnabled() && TextUtils.equals(firstWifiInfo.getFrequencyBand(), "2.4GHz")) {
                    ToastUtil.showGravityToast(this, R.string.add_device_check_2_4g, 1);
                }
            }
        }
    }

    /**
     * 依次尝试从系统、路由获取当前wifi的认证信息
     */
    public final void authenticateWifi() {
        String ssid = DeviceListFilter.unquoteSsid(WifiUtils2.getConnectedSsid(getApplicationContext()), "");
        // A name over 32 bytes or an enterprise EAP network ends the attempt with nothing filled.
        if (!isSsidLengthValid(ssid) || WifiUtils.isWifiEapWlan(ssid)) {
            return;
        }
        // A WPA3 network with a device that lacks WPA3 shows a toast and stops.
        if (DeviceIdUtil.isWpa3Network(ssid, getApplicationContext()) && !supportsWpa3) {
            LogUtil4.warnWithFile(true, TAG, "current is wpa3 wifi and device not support");
            ToastUtil.showGravityToast(context, R.string.add_soft_ap_device_not_support_wpa3, 1);
            return;
        }
        // One builder collects the password from whichever WifiUtils2 reader succeeds; each reader
        // runs only when isWifiSupported passed.
        StringBuilder passwordBuilder = new StringBuilder();
        boolean isSupported = isWifiSupported(ssid);
        if (isSupported && WifiUtils2.readEmuiPassword(ssid, passwordBuilder)) {
            LogUtil4.infoWithFile(true, TAG, "Emui Authentication");
            fillWifiAndAuth(ssid, passwordBuilder.toString());
            return;
        }
        if (isSupported && WifiUtils2.readHarmonyPassword(getApplicationContext(), ssid, passwordBuilder)) {
            LogUtil4.infoWithFile(true, TAG, "Harmony Authentication");
            fillWifiAndAuth(ssid, passwordBuilder.toString());
            return;
        }
        // If router login is active, the router path is used, which prefers a record from the
        // intent.
        if (DataBaseApi.getHilinkLoginState()) {
            LogUtil4.infoWithFile(true, TAG, "HiLink Authentication");
            initAuthByHiLink();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "none HiLink Authentication");
        // Last resort: the connected network and the passwords saved in the database.
        initAuthData(false);
    }

    public final void updateWifiApInfo(boolean isWifiApEnable) {
        LogUtil4.infoWithFile(true, TAG, "update wifiAp info, productId: ", productId, " wifiAp enable: ",
                isWifiApEnable);
        if (isWifiApEnable) {
            showWifiApName();
        } else {
            resetWifiApState();
        }
    }

    public final void resetWifiApState() {
        // 已经是关闭状态不做处理
        if (!isWifiApMode) {
            return;
        }
        // Reverses showWifiApName only when hotspot mode was on: it clears the name and password,
        // makes the name tappable again and unchecks remember.
        isWifiApMode = false;
        wifiNameText.setText("");
        passwordEdit.setText("");
        setWifiNameClickable(true);
        useOtherWifi.setVisibility(View.VISIBLE);
        rememberCheckBox.setChecked(false);
        updateNextButtonState();
        // Dropping the router record makes the router path query again next time.
        wifiInfo = null;
        startWifiScan();
    }

    /**
     * wifi ap时将蓝牙名称填入wifi名称,并读取保存的密码
     */
    public final void showWifiApName() {
        if (isWifiApMode) {
            return;
        }
        // Set before the name is read, and reverted if no name is found.
        isWifiApMode = true;
        String bleName = BluetoothDeviceManager.getBluetoothName();
        LogUtil4.infoWithFile(true, TAG, "get wifiAp(bt) name:", SecurityUtils2.maskText(bleName));
        if (TextUtils.isEmpty(bleName)) {
            LogUtil4.infoWithFile(true, TAG, "get wifiAp name fail...");
            isWifiApMode = false;
            return;
        }
        // An unchanged name returns with hotspot mode still set and leaves the fields as they are.
        if (TextUtils.equals(wifiNameText.getText(), bleName)) {
            LogUtil4.infoWithFile(true, TAG, "wifiAp name unchange.");
            return;
        }
        noSavedWifi = false;
        passwordSwitchImg.setVisibility(View.VISIBLE);
        wifiPasswordLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        rememberCheckBox.setChecked(false);
        wifiNameText.setText(bleName);
        passwordEdit.setText("");
        // The Bluetooth name is used as the key into the saved-password map.
        loadPasswordFromDatabase(bleName);
        setWifiNameClickable(false);
        useOtherWifi.setVisibility(View.GONE);
        updateNextButtonState();
    }

    public final void initWifiNameViews() {
        wifiAccountLayout = findViewById(R.id.wifi_account);
        wifiNameText = findViewById(R.id.add_device_outh_wifi_name);
        if (LanguageUtil.isUighur()) {
            // For Uighur the name is aligned to the right.
            wifiNameText.setGravity(Gravity.RIGHT);
        }
        wifiNameUnderline = findViewById(R.id.add_device_wifiname_underline);
    }

    public final void initDeviceViews() {
        networkConfigTitle = findViewById(R.id.network_config_title);
        initWifiNameViews();
        initPasswordView();
        rememberCheckBox = findViewById(R.id.remind_cb);
        passwordLayout = findViewById(R.id.ll_pass_word);
        useOtherWifi = findViewById(R.id.use_other_wifi);
        rememberCheckBox.setChecked(false);

        // The hotspot label is filled only for products that support hotspot setup on devices that
        // pass the AppGlobals check, with wording for 5 GHz or 2.4 GHz products.
        if (DeviceUtils.isSupportHotSpotNetConfig(productId) && AppGlobals.isHuaweiDevice()) {
            TextView netSetting = findViewById(R.id.add_device_net_set);
            if (DeviceUtils.isSupportWifiCapacity5G(productId)) {
                netSetting.setText(String.format(LocaleUtil4.getDefaultLocale(),
                        getString(R.string.deviceadd_ui_sdk_support_hotspot),
                        getString(R.string.add_soft_ap_device_net_set)));
            } else {
                String networkString = String.format(LocaleUtil4.getDefaultLocale(),
                        getString(R.string.deviceadd_ui_sdk_support_hotspot_2_4_g),
                        getString(R.string.add_soft_ap_device_net_set));
                netSetting.setText(networkString);
            }
        }
    }

    public void initAuthByCurrentWifi(boolean isInitFromWifi) {
        LogUtil4.infoWithFile(true, TAG, "init AuthData By current wifi", isInitFromWifi);
        String ssid = DeviceListFilter.unquoteSsid(WifiUtils2.getConnectedSsid(getApplicationContext()), "");

        // ssid最长32字节
        if (!isSsidLengthValid(ssid) || WifiUtils.isWifiEapWlan(ssid)) {
            return;
        }

        if (isWpa3Wifi(ssid) && !supportsWpa3) {
            LogUtil4.warnWithFile(true, TAG, "current is wpa3 wifi and device not support");
            ToastUtil.showGravityToast(context, R.string.add_soft_ap_device_not_support_wpa3, 1);
            return;
        }
        // The placeholder name and names starting with "Hi- " clear the name field instead of
        // filling it.
        if (TextUtils.equals("<unknown ssid>", ssid) || (!TextUtils.isEmpty(ssid) && ssid.startsWith("Hi- "))) {
            LogUtil4.infoWithFile(true, TAG, "current wifi ssid is invalid");
            resetWifiInfo();
            return;
        }

        boolean isDeviceSupportedTemp = true;
        // The same scan-type rule as in isWifiSupported: the device is ruled out unless a record
        // exists whose source type is not wifiap.
        if (DataBaseApi.getScanType() == -2 && !LocalRouterHelper.isRegTypeSupported()) {
            AddDeviceInfo deviceInfo = addDeviceInfo;
            isDeviceSupportedTemp = false;
            if (deviceInfo != null && !TextUtils.equals(deviceInfo.getSourceType(), "wifiap")) {
                isDeviceSupportedTemp = true;
            }
        }
        boolean isWifiIn2Dot4G = DeviceIdUtil.is2Dot4GNetwork(ssid, getApplicationContext());
        // isInitFromWifi true skips the scan-type rule, but the band rule still applies.
        if ((isWifiIn2Dot4G || supports5G) && (isInitFromWifi || isDeviceSupportedTemp)) {
            wifiNameText.setText(ssid);
            updateWifiNameUnderline();
            // 展示ssid警示
            if (DeviceListFilter.containsChinese(ssid)) {
                showWifiNameWarning();
            }
            // 可以取到当前连接wifi的密码 则记住当前密码
            if (WifiUtils.isKnownSecurityOrOpen(context, ssid)) {
                noSavedWifi = false;
                passwordSwitchImg.setVisibility(View.VISIBLE);
                wifiPasswordLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.VISIBLE);
                rememberCheckBox.setChecked(false);
                // 加载wifi密码
                loadPasswordFromDatabase(ssid);
            } else { // 如果取不到当前连接wifi的密码 则无wifi状态
                showNoWifiState();
            }

            updateNextButtonState();
        } else {
            onCurrentWifiUnusable();
            // The 2.4 GHz toast appears only when Wi-Fi is on and connected and the network is not
            // 2.4 GHz; other failures only clear the name.
            if (WifiUtils2.isWifiEnabled(getApplicationContext())
                    && WifiUtils2.isWifiNetworkConnected(getApplicationContext()) && !isWifiIn2Dot4G) {
                // 配对仅支持2.4hz的wifi
                ToastUtil.showGravityToast(context, R.string.add_soft_ap_device_only_support_2p4g, 1);
            }
        }
    }

    public final void initAuthData(boolean isInitFromWifi) {
        LogUtil4.infoWithFile(true, TAG, "init AuthData By wifi", isInitFromWifi);
        // Stored so that a later permission grant can replay this call.
        this.isInitFromWifi = isInitFromWifi;

        // Without the location switch the SSID cannot be read, so a dialog is shown instead.
        if (isLocationSwitchOn()) {
            initAuthByCurrentWifi(isInitFromWifi);
        } else {
            LogUtil4.infoWithFile(true, TAG, "location switch not enabled");
            showLocationSwitchDialog(getString(R.string.add_device_location_switch_dialog_msg));
        }
    }

    public final void initAuthByHiLink() {
        // A router record from the intent is used directly; without one the router is queried.
        if (wifiInfo != null) {
            initOauthDataByInput();
        } else {
            initAuthByHiLinkRouter();
        }
    }

    private void initPasswordWatcher() {
        passwordEdit.addTextChangedListener(new TextWatcher() {
            public CharSequence mBeforeTextChanged;

            @Override
            public void afterTextChanged(Editable editable) {
                onPasswordTextChanged(editable, mBeforeTextChanged);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the text given to onTextChanged, which afterTextChanged passes on for the
                // 64 character check.
                mBeforeTextChanged = s;
            }
        });
    }

    public final void initPasswordListeners() {
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyevent) {
                // Done only closes the keyboard and consumes the action; it does not submit the
                // page.
                if (actionId == EditorInfo.IME_ACTION_DONE) { // 点击软键盘Done时收起键盘
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });

        passwordEdit.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // 获取焦点时显示光标
                passwordEdit.setCursorVisible(true);
                updatePasswordUnderline();
                // Tapping the field shows the cursor and switches to resize mode, so the layout
                // moves up for the keyboard.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        // Returning false from onCreateActionMode cancels the selection action mode, so no copy,
        // cut or paste menu appears.
        passwordEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        initPasswordWatcher();
    }

    public final void initOauthDataByInput() {
        LogUtil4.infoWithFile(true, TAG, "initOauthDataByInput");
        // The record is usable only if it exists, its password is not the asterisk mask and its
        // SSID is non-empty; otherwise this falls back to the connected network.
        boolean isValidPassword = wifiInfo != null && !TextUtils.equals(wifiInfo.getWifiPassword(), "********")
                && !TextUtils.isEmpty(wifiInfo.getWifiSsid());
        LogUtil9.printInfo(true, TAG, "initOauthDataByInput isValidPassword = ", isValidPassword);
        if (!isValidPassword) {
            initAuthData(false);
            return;
        }

        String ssid = wifiInfo.getWifiSsid();
        wifiNameText.setText(ssid);
        updateWifiNameUnderline();
        isPasswordTextChanging = true;
        passwordEdit.setText(wifiInfo.getWifiPassword());
        // Networks that are not isKnownSecurityOrOpen get the no-Wi-Fi layout even though a
        // password was written.
        if (!WifiUtils.isKnownSecurityOrOpen(context, ssid)) {
            noSavedWifi = true;
            hideWifiNameAndPassword();
            setSoftInputAdjust();
        } else {
            noSavedWifi = false;
            showWifiFields();
        }
        passwordLength = passwordEdit.getText().length();
        moveCursorToEnd();
        isPasswordTextChanging = false;
        // After filling, the first router record is checked for a disabled 2.4 GHz band.
        check24GHzEnabled();
    }

    public final void initPasswordView() {
        wifiPasswordLayout = findViewById(R.id.add_device_wifi_password_layout);
        wifiNamePwdUnderline = findViewById(R.id.wifi_name_pwd_underline);
        passwordEdit = findViewById(R.id.add_device_wifi_password);
        wifiUnderline = findViewById(R.id.add_device_wifi_underline);
        // 加载密码信息
        if (wifiPasswordChars != null && wifiPasswordChars.length > AesCryptUtils.getDecodeCharArrayLength()) {
            passwordEdit.setText(wifiPasswordChars, 0, AesCryptUtils.getDecodeCharArrayLength());
            AesCryptUtils.clearCharArrayData(wifiPasswordChars);
            hasPresetPassword = true;
        } else {
            passwordEdit.setText("");
        }
        passwordEdit.requestFocus();
        // No long press or selection, the cursor is hidden until the field is tapped, and
        // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from opening a fullscreen editor.
        passwordEdit.setLongClickable(false);
        passwordEdit.setTextIsSelectable(false);
        passwordEdit.setCursorVisible(false);
        passwordEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        passwordSwitchImg = findViewById(R.id.add_device_wifi_password_switch_img);
    }

    public final void restoreRememberStatus() {
        // With nothing stored, the static default set in initData is applied.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("check_box_status"))) {
            LogUtil4.infoWithFile(true, TAG, "DataBase not contain sIsWifiPasswordRemember");
        } else {
            isWifiPasswordRemember = Boolean.parseBoolean(DataBaseApi.getInternalStorage("check_box_status"));
        }
        rememberCheckBox.setChecked(isWifiPasswordRemember);
    }

    public void resetWifiInfo() {
        // Clears the name for an unreadable SSID but keeps the password rows visible.
        wifiNameText.setText("");
        updateWifiNameUnderline();
        wifiPasswordLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        rememberCheckBox.setChecked(false);
    }

    public final void setSoftInputAdjust() {
        // Only when the password rows are hidden is the keyboard forced to stay hidden.
        if (wifiPasswordLayout.getVisibility() != View.VISIBLE && getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public final void showWifiFields() {
        // Used after a non-empty password was filled: the switch image is hidden and the remember
        // state comes back from storage.
        showWifiInputViews();
        updatePasswordUnderline();
        restoreRememberStatus();
    }

    public final void updateWifiNameUnderline() {
        // Only RelativeLayout parameters are changed. An empty name gets a 1 px divider-colored
        // line; a filled one gets a 0.5 dp black line.
        ViewGroup.LayoutParams layoutParams = wifiNameUnderline.getLayoutParams();
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
        if (TextUtils.isEmpty(wifiNameText.getText())) {
            relativeLayoutParams.height = 1;
            wifiNameUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_color_list_divider));
        } else {
            relativeLayoutParams.height = LayoutSizeUtil.dpToPx(0.5F);
            wifiNameUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_black));
        }
        wifiNameUnderline.setLayoutParams(relativeLayoutParams);
    }

    public void showWifiInputViews() {
        wifiPasswordLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        passwordSwitchImg.setVisibility(View.GONE);
    }

    public final void updatePasswordUnderline() {
        // Always applies the black 0.5 dp style; nothing here reverts it.
        wifiUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_black));
        ViewGroup.LayoutParams layoutParams = wifiUnderline.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeLayoutParams.height = LayoutSizeUtil.dpToPx(0.5F);
            wifiUnderline.setLayoutParams(relativeLayoutParams);
        }
    }

    /**
     * 设置wifi名称是否可点击
     *
     * @param boo 是否可点击
     */
    public final void setWifiNameClickable(boolean boo) {
        // False removes the listener, so the name does nothing while hotspot mode is on.
        if (boo) {
            wifiNameText.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    onAddDeviceClick();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        } else {
            wifiNameText.setOnClickListener(null);
        }
    }

    @Override
    public void onApEnabledChanged(boolean isWifiApEnable) {
        // Entry point from HotspotReceiver for hotspot state changes.
        updateWifiApInfo(isWifiApEnable);
    }

    /**
     * Receives the home router reply. A reply with error code 0 is posted as success, error code
     * 255 goes straight to failure, and anything else is retried once through the handler's query
     * message.
     */
    public static class HomeWlanCallback implements PluginHomeMbbHelper.ResultCallback2 {
        /**
         * Never reset, and the callback is created once in initData, so over the life of this page
         * only one retry is made.
         */
        public int retryCount = 1;

        public WifiInfoHandler handler;

        public HomeWlanCallback(WifiInfoHandler handler) {
            this.handler = handler;
        }

        private void sendWifiInfo(BaseEntityModel obj) {
            if (handler != null) {
                // The timeout is removed before the success message is posted, so it cannot also
                // fire.
                handler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT);
                Message msg = handler.obtainMessage();
                msg.what = MSG_GET_NETWORK_SENSITIVE_INFO_SUCCESS;
                msg.obj = obj;
                handler.sendMessage(msg);
            } else {
                LogUtil4.errorWithFile(true, TAG, "NullPointer happened on mWifiInfoProcessHandler");
            }
        }

        public final boolean isSuccess(BaseEntityModel entity) {
            return entity != null && entity.errorCode == 0;
        }

        public final boolean isAuthFailed(BaseEntityModel entity) {
            return entity != null && entity.errorCode == 255;
        }

        /**
         * Removes every pending message of the shared handler, including any from the mbb
         * callback, before dropping the reference.
         */
        private void clearHandler() {
            if (handler != null) {
                // 去除掉所有信息和回调消息, 以防内存泄露
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }

        private void retryQuery() {
            if (handler != null) {
                handler.removeMessages(MSG_QUERY_NETWORK_SENSITIVE_INFO);
                handler.sendEmptyMessage(MSG_QUERY_NETWORK_SENSITIVE_INFO);
            }
        }

        private void notifyFailure() {
            if (handler != null) {
                handler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT);
                handler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_FAIL);
                handler.sendEmptyMessage(MSG_GET_NETWORK_SENSITIVE_INFO_FAIL);
            }
        }

        @Override
        public void onResult(int errorCode, String errInfo, String result) {
            WiFiBasicSettingsEntityModel wiFiBasicSettingsEntityModel;
            // A reply that cannot be parsed leaves null, which is neither success nor 255, so it
            // takes the retry path.
            try {
                wiFiBasicSettingsEntityModel = JSON.parseObject(result, WiFiBasicSettingsEntityModel.class);
            } catch (JSONException | NumberFormatException exception) {
                LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
                wiFiBasicSettingsEntityModel = null;
            }
            if (isSuccess(wiFiBasicSettingsEntityModel)) {
                sendWifiInfo(wiFiBasicSettingsEntityModel);
            } else if (isAuthFailed(wiFiBasicSettingsEntityModel)) {
                LogUtil4.warnWithFile(true, TAG, "isGetHiLinkWifiSensitiveInfoFail!");
                notifyFailure();
            } else {
                LogUtil4.warnWithFile(true, TAG, "GetWlanResponseCallback try again: ", retryCount);
                if (retryCount > 0) {
                    retryCount--;
                    retryQuery();
                } else {
                    LogUtil4.errorWithFile(true, TAG, "NullPointerException happened");
                    notifyFailure();
                }
            }
        }
    }

    /**
     * Receives the mbb router reply. Any non-zero error code retries once, then reports failure.
     */
    public static class MbbWlanCallback implements PluginHomeMbbHelper.ResultCallback2 {
        public int retryCount = 1;

        public WifiInfoHandler handler;

        public MbbWlanCallback(WifiInfoHandler handler) {
            this.handler = handler;
        }

        private void processFailure() {
            LogUtil4.warnWithFile(true, TAG, "processFailure:", retryCount);
            if (retryCount > 0) {
                LogUtil4.warnWithFile(true, TAG, "GetWlanResponseCallback try again");
                retryCount--;
                retryQuery();
            } else {
                LogUtil4.warnWithFile(true, TAG, "ReGetWlanResponseCallback fail!");
                notifyFailure();
            }
        }

        private void processSuccess(BaseEntityModel obj) {
            LogUtil4.infoWithFile(true, TAG, "processSuccess");
            if (handler != null) {
                handler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT);
                Message msg = handler.obtainMessage();
                msg.what = MSG_GET_NETWORK_SENSITIVE_INFO_SUCCESS;
                msg.obj = obj;
                handler.sendMessage(msg);
            } else {
                LogUtil4.errorWithFile(true, TAG, "NullPointer happened on mWifiInfoProcessHandler");
            }
        }

        /**
         * Only drops the reference; pending messages on the handler stay.
         */
        private void clearHandler() {
            handler = null;
        }

        private void retryQuery() {
            if (handler != null) {
                handler.removeMessages(MSG_QUERY_NETWORK_SENSITIVE_INFO);
                handler.sendEmptyMessage(MSG_QUERY_NETWORK_SENSITIVE_INFO);
            }
        }

        private void notifyFailure() {
            if (handler != null) {
                handler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT);
                handler.removeMessages(MSG_GET_NETWORK_SENSITIVE_INFO_FAIL);
                handler.sendEmptyMessage(MSG_GET_NETWORK_SENSITIVE_INFO_FAIL);
            }
        }

        @Override
        public void onResult(int errorCode, String errInfo, String result) {
            // The reply is passed to WifiConfigBuilder, and its error code alone decides between
            // success and retry.
            BaseEntityModel mbbResult = new WifiConfigBuilder().makeResponseEntity(result);
            if (mbbResult.errorCode == 0) {
                processSuccess(mbbResult);
            } else {
                processFailure();
            }
        }
    }

    /**
     * Runs router replies, retries and the timeout against the activity. The activity argument can
     * be null, in which case the message is dropped.
     */
    public static class WifiInfoHandler extends WeakHandler2<AddDeviceWifiSettingActivity> {
        public WifiInfoHandler(AddDeviceWifiSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(AddDeviceWifiSettingActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            int what = msg.what;
            LogUtil4.infoWithFile(true, TAG, "get wifi info message:", what);

            // 调用相应的消息
            switch (what) {
                case MSG_QUERY_NETWORK_SENSITIVE_INFO:
                    // 查询SSID与密码
                    activity.queryAuthDataByDeviceType();
                    break;
                case MSG_GET_NETWORK_SENSITIVE_INFO_SUCCESS:
                    LogUtil4.infoWithFile(true, TAG, "get wifi info success");
                    // 密码获取成功
                    if (!activity.isWaitTimeout) { // 超时后不处理拉取结果
                        activity.onHiLinkInfoResult(msg.obj);
                    }
                    break;
                case MSG_GET_NETWORK_SENSITIVE_INFO_FAIL:
                    LogUtil4.warnWithFile(true, TAG, "get wifi info failed");
                    // 密码获取错误
                    if (!activity.isWaitTimeout) { // 超时后不处理拉取结果
                        activity.onGetWifiInfoFailed();
                    }
                    break;

                case MSG_GET_NETWORK_SENSITIVE_INFO_TIME_OUT:
                    // 等待时间结束后，如果还没有获取结果，就走默认流程
                    LogUtil4.warnWithFile(true, TAG, "get wifi info timeout");
                    // The flag is set first, so replies that arrive after this point are ignored;
                    // the dialog is then closed and the fallback runs.
                    activity.isWaitTimeout = true;
                    activity.dismissDialog();
                    activity.onGetWifiInfoFailed();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A named subclass, so fastjson can read HashMap<String, String> from its generic superclass
     * at runtime.
     */
    public static class WifiMapTypeReference extends TypeReference<HashMap<String, String>> {
    }

}
