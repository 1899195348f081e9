/*
 * Collects the SSID and password of the Wi-Fi network used for device setup, connects the phone to
 * it, and passes the encrypted credentials to the next setup screen. For the connected network, it
 * tries two system password readers first. If neither works, it queries the router, and as a last
 * step it uses the saved password map in the database. Both router callbacks post to one
 * WifiInfoHandler: success, failure and a 15-second timeout end in handleAuthResult or
 * fallbackToWifiAuth, and retries re-send the query. A watcher on the password field reacts to the
 * first edit after a programmatic fill.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import cafebabe.DeviceListFilter;
import cafebabe.ResultCallback2;
import cafebabe.HomeCenterCoapManager;
import cafebabe.DeviceLocalUtils;
import cafebabe.ActivityLauncher;
import cafebabe.DeviceIdUtil;
import cafebabe.WifiUtils;
import cafebabe.ActivityHandler;
import cafebabe.Logger4;
import cafebabe.PluginHomeMbbHelper;
import cafebabe.Throttle;
import cafebabe.IpAddressUtil;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.StringUtils3;
import cafebabe.WifiInfoStore;
import cafebabe.LocationSwitch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WifiInfoEntityModel;
import com.huawei.iotplatform.appcommon.deviceadd.api.DeviceAddApi;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.activity.WifiConnectActivity;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan.WifiConfigBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiBasicSettingsEntityModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.californium.core.CoapServer;

/**
 * 联网配网通用适配界面
 *
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class NewWifiConfigActivity extends BaseNetworkConfigActivity {
    public static final String TAG = "NewWifiConfigActivity";

    /**
     * 是否打开清除按钮开关
     */
    public boolean clearButtonVisible = true;

    /**
     * 密码修改前的长度
     */
    public int previousPasswordLength;

    /**
     * 是否记住密码
     */
    public CheckBox rememberPwdCheckBox;

    /**
     * 设备是否支持wpa3编码
     */
    public boolean supportsWpa3 = false;

    /**
     * 设备是否支持5g功能
     */
    public boolean supports5G = false;

    /**
     * 标识获取Wi-Fi信息是否超时
     */
    public boolean wifiInfoTimedOut;

    /**
     * 重新获取Wi-Fi信息处理ID
     */
    private static final int UPDATE_PROCESS_ID = 2;

    /**
     * Wi-Fi请求成功获取数据处理ID
     */
    private static final int GET_WIFI_PASSWORD_SUCCESS_PROCESS_ID = 0;

    /**
     * Wi-Fi请求失败获取数据处理ID
     */
    private static final int GET_WIFI_PASSWORD_FAILURE_PROCESS_ID = 1;

    /**
     * Wi-Fi请求超时获取数据处理ID
     */
    private static final int GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID = 4;

    /**
     * 等待Wi-Fi请求结果超时时间
     */
    private static final long WAIT_WIFI_INFO_TIME_OUT = 15000L;

    /**
     * Coap Server
     */
    public CoapServer coapServer = null;

    /**
     * 获取Wi-Fi基本配置数据的处理器
     */
    public WifiInfoHandler wifiInfoHandler;

    /**
     * 获取Hilink路由器Wi-Fi基本配置的回调
     */
    public HilinkWifiCallback hilinkWifiCallback;

    /**
     * Receives the getWifiBasicInfoData result for the HOME device type and turns it into a
     * message on the shared WifiInfoHandler. retryCount is never reset, so one instance retries at
     * most once in its lifetime. After release, every send is a no-op because processHandler is
     * null.
     */
    public static class HilinkWifiCallback implements PluginHomeMbbHelper.ResultCallback2 {
        /**
         * 查询Wi-Fi账号密码重试次数
         */
        public int retryCount = 1;

        /**
         * mProcessHandler manager handler
         */
        public WifiInfoHandler processHandler;

        /**
         * 构造方法
         *
         * @param processHandler 处理数据的Handler
         */
        public HilinkWifiCallback(WifiInfoHandler processHandler) {
            this.processHandler = processHandler;
        }

        /**
         * 释放
         *
         * @param callback 回调
         */
        public static void release(HilinkWifiCallback callback) {
            // Called from onDestroy: drops every queued message, including a pending timeout or
            // retry, and detaches the handler so a late query result no longer reaches the
            // activity.
            callback.clearHandler();
        }

        /**
         * clearHandler
         */
        private void clearHandler() {
            if (processHandler != null) {
                // removeCallbacksAndMessages(null) empties the whole queue of this handler,
                // including messages posted by MbbWifiCallback, since both callbacks hold the same
                // handler instance.
                processHandler.removeCallbacksAndMessages(null);
                processHandler = null;
            }
        }

        /**
         * Removing the pending timeout first keeps it from running a second fallback. Removing
         * earlier failure messages before sending leaves at most one failure queued.
         */
        private void sendFailureMessage() {
            if (processHandler != null) {
                processHandler.removeMessages(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID);
                processHandler.removeMessages(GET_WIFI_PASSWORD_FAILURE_PROCESS_ID);
                processHandler.sendEmptyMessage(GET_WIFI_PASSWORD_FAILURE_PROCESS_ID);
            }
        }

        /**
         * Cancels the timeout and posts the parsed model as the message obj, so handleMessage can
         * pass it to handleAuthResult.
         */
        public final void sendSuccessMessage(BaseEntityModel result) {
            if (processHandler != null) {
                processHandler.removeMessages(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID);
                Message message = processHandler.obtainMessage();
                message.what = GET_WIFI_PASSWORD_SUCCESS_PROCESS_ID;
                message.obj = result;
                processHandler.sendMessage(message);
            } else {
                Logger4.error(true, TAG, "mProcessHandler is null");
            }
        }

        /**
         * 解析Wi-Fi的基本数据
         *
         * @param status 状态值
         * @param reason 回调原因
         * @param result 回调返回的字符串
         */
        @Override
        public void onResult(int status, String reason, String result) {
            // A null or unparseable result leaves model null and takes the retry branch, as does
            // any error code other than 0 or 255. Example with retryCount 1: a first error code of
            // 3 posts UPDATE_PROCESS_ID and drops the count to 0, and a second error code of 3
            // sends the failure message. Error code 255 fails at once and does not use the retry.
            WiFiBasicSettingsEntityModel model = null;
            try {
                model = JSON.parseObject(result, WiFiBasicSettingsEntityModel.class);
            } catch (JSONException | NumberFormatException jsonException) {
                Logger4.error(true, TAG, "JSON conversion failed or Number format is abnormal");
            }
            if (model != null && model.errorCode == 0) {
                sendSuccessMessage(model);
            } else if (model != null && model.errorCode == 255) {
                Logger4.warn(true, TAG, "isGetHiLinkWifiSensitiveInfoFail!");
                sendFailureMessage();
            } else {
                Logger4.warn(true, TAG, "WifiInfoCallback try again: ", retryCount);
                if (retryCount > 0) {
                    retryCount--;
                    if (processHandler != null) {
                        // Removing a queued retry before sending keeps only one re-query pending.
                        processHandler.removeMessages(UPDATE_PROCESS_ID);
                        processHandler.sendEmptyMessage(UPDATE_PROCESS_ID);
                    }
                } else {
                    Logger4.warn(true, TAG, "sendWifiPasswordFailureMessage");
                    sendFailureMessage();
                }
            }
        }
    }

    /**
     * 真正处理数据的MbbWifiInfoProcessHandler
     */
    public static class WifiInfoHandler extends cafebabe.ActivityHandler<NewWifiConfigActivity> {
        public WifiInfoHandler(NewWifiConfigActivity instance) {
            super(instance);
        }

        @Override
        public void handleMessage(NewWifiConfigActivity instance, Message message) {
            // A message without a live activity instance is dropped here, so no view is touched.
            if (instance == null || message == null) {
                return;
            }
            int what = message.what;
            Logger4.info(true, TAG, "get wifi info message:", what);
            switch (what) {
                // 成功
                case GET_WIFI_PASSWORD_SUCCESS_PROCESS_ID:
                    Logger4.info(true, TAG, "get wifi info success");
                    // Once the timeout has fired, its fallback has already filled the fields, so a
                    // late success is ignored rather than overwriting them.
                    if (!instance.wifiInfoTimedOut) {
                        instance.handleAuthResult(message.obj);
                    }
                    break;

                // 失败
                case GET_WIFI_PASSWORD_FAILURE_PROCESS_ID:
                    Logger4.warn(true, TAG, "get wifi info failed");
                    // A failure after the timeout is ignored for the same reason, so the fallback
                    // does not run twice.
                    if (!instance.wifiInfoTimedOut) {
                        instance.fallbackToWifiAuth();
                    }
                    break;

                // 重新获取Wi-Fi信息
                case UPDATE_PROCESS_ID:
                    // Re-sends the query for the current device type without re-arming the
                    // timeout, so the 15-second timeout posted by initAuthDataByHilink still
                    // bounds the retry.
                    instance.initAuthDataByHilinkDevice();
                    break;

                // 超时
                case GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID:
                    Logger4.warn(true, TAG, "get wifi info timeout");
                    // Setting the flag before the fallback turns any later success or failure into
                    // a no-op. Only initAuthDataByHilink clears it again, when a new query starts.
                    instance.wifiInfoTimedOut = true;
                    instance.dismissDialog();
                    instance.fallbackToWifiAuth();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取Mbb路由器Wi-Fi基本配置的回调
     */
    public static class MbbWifiCallback implements PluginHomeMbbHelper.ResultCallback2 {
        /**
         * 默认重试次数
         */
        private static final int DEFAULT_RETRY_COUNT = 1;

        /**
         * 查询Wi-Fi账号密码重试次数
         */
        public int retryCount = DEFAULT_RETRY_COUNT;

        /**
         * handler
         */
        public WifiInfoHandler handler;

        /**
         * MbbWifiInfoCallback
         *
         * @param handler 处理handler
         */
        public MbbWifiCallback(WifiInfoHandler handler) {
            this.handler = handler;
        }

        /**
         * release
         *
         * @param callback callback
         */
        public static void release(MbbWifiCallback callback) {
            callback.clearHandler();
        }

        /**
         * 查询wifi请求失败
         */
        public final void handleFailure() {
            // With the default count of 1, the first failure re-queries through UPDATE_PROCESS_ID
            // and the second sends the failure message. The count is never restored, so later
            // queries through this same instance get no retry.
            Logger4.info(true, TAG, "processFailure:", retryCount);
            if (retryCount > 0) {
                Logger4.info(true, TAG, "WifiInfoCallback try again");
                retryCount--;
                retryRequest();
            } else {
                Logger4.info(true, TAG, "ReWifiInfoCallback fail!");
                sendFailureMessage();
            }
        }

        /**
         * 查询wifi请求成功
         */
        public final void handleSuccess(BaseEntityModel obj) {
            Logger4.info(true, TAG, "processSuccess");
            // After clearHandler the handler is null, and the result is only logged.
            if (handler == null) {
                Logger4.warn(true, TAG, "mMbbWifiInfoProcessHandler is null");
                return;
            }
            // Cancelling the timeout before posting keeps a timeout fallback from following a
            // success.
            handler.removeMessages(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID);
            Message message = handler.obtainMessage();
            message.what = GET_WIFI_PASSWORD_SUCCESS_PROCESS_ID;
            message.obj = obj;
            handler.sendMessage(message);
        }

        /**
         * clearHandler
         */
        public final void clearHandler() {
            if (handler == null) {
                return;
            }
            // Clears the shared queue, including messages posted by HilinkWifiCallback, and then
            // detaches the handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        /**
         * retryRequest
         */
        public final void retryRequest() {
            if (handler != null) {
                // Replacing any queued retry keeps a single re-query pending.
                handler.removeMessages(UPDATE_PROCESS_ID);
                handler.sendEmptyMessage(UPDATE_PROCESS_ID);
            }
        }

        public final void sendFailureMessage() {
            if (handler == null) {
                return;
            }
            // Same ordering as the HOME callback: the timeout is cancelled and a single failure
            // message is left queued.
            handler.removeMessages(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID);
            handler.removeMessages(GET_WIFI_PASSWORD_FAILURE_PROCESS_ID);
            handler.sendEmptyMessage(GET_WIFI_PASSWORD_FAILURE_PROCESS_ID);
        }

        /**
         * 获取Mbb路由器Wi-Fi基本数据
         *
         * @param status 结果
         * @param reason reason
         * @param result result
         */
        @Override
        public void onResult(int status, String reason, String result) {
            // The raw result is parsed by WifiConfigBuilder here. A null entity or any non-zero
            // error code goes through handleFailure with its one retry. No error code fails
            // immediately, unlike 255 in HilinkWifiCallback.
            final WifiConfigBuilder builder = new WifiConfigBuilder();
            BaseEntityModel baseEntityModel = builder.makeResponseEntity(result);

            //认证成功的情况下，直接填充Wi-Fi的SSID和密码到输入框
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                handleSuccess(baseEntityModel);
            } else {
                handleFailure();
            }
        }
    }

    /**
     * 获取Mbb路由器Wi-Fi基本配置的回调
     */
    public MbbWifiCallback mbbWifiCallback;

    /**
     * 标识5G频段
     */
    private static final String CURRENT_5G = "5GHz";

    /**
     * 标识2.4G频段
     */
    private static final String CURRENT_2P4G = "2.4GHz";

    /**
     * Wi-Fi密码类型匹配
     */
    public static class WifiMapTypeReference extends TypeReference<HashMap<String, String>> {
    }

    /**
     * Passed to FastJsonUtils2 in fillPasswordFromDatabase. The subclass carries the
     * HashMap<String, String> type argument, which fastjson reads at run time to decode the saved
     * SSID-to-password map.
     */
    public NewWifiConfigActivity.WifiMapTypeReference wifiMapTypeReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before both callbacks, because each stores it at construction.
        wifiInfoHandler = new WifiInfoHandler(this);
        hilinkWifiCallback = new HilinkWifiCallback(wifiInfoHandler);
        mbbWifiCallback = new MbbWifiCallback(wifiInfoHandler);
        wifiMapTypeReference = new WifiMapTypeReference();
        Logger4.info(true, TAG, "mIsDeviceSupportWPA3 is", supportsWpa3);
        // Both capability flags must be set before initView, because initWifiInputViews calls
        // authenticateWifi right away, and that call reads supports5G and supportsWpa3.
        supports5G = DeviceUtils.isSupportWifiCapacity5G(productId);
        supportsWpa3 = DeviceUtils.isSupportWifiCapacityWPA3(productId);
        initView();
    }

    /**
     * ignoreCallback
     *
     * @param content 密码
     */
    public static void ignoreCallback(String content) {
        // Passed as the password callback from initWifiInputViews. Typed text stays only in the
        // field, and onNextClicked reads it back from there.
        Logger4.info(true, TAG, "do nothing");
    }

    /**
     * Consumes only the IME Done action. Returning false for any other action leaves it to the
     * default handling.
     */
    public final boolean onEditorAction(EditText editText, TextView view, int actionId, KeyEvent event) {
        // 按压确认以后自动隐藏键盘
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(editText);
            return true;
        }
        return false;
    }

    /**
     * The text watcher is added last, so text placed in the field before this call never reaches
     * handlePasswordChange.
     */
    public final void setupPasswordField(EditText editText, ResultCallback2<String> callback) {
        editText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(editText, view, actionId, event));
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // 不允许长按输入框做复制或剪切操作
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
        addPasswordWatcher(editText, callback);
    }

    private void initView() {
        rememberPwdCheckBox = findViewById(R.id.should_remember_pwd);
        // Sets the description text, then builds the input views, which also starts authentication
        // of the current network.
        blockSettingText.setText(R.string.new_network_description);
        initWifiInputViews();
    }

    /**
     * Opens the network picker with request code 0 and passes both capability flags. SINGLE_TOP
     * avoids stacking a second picker when one is already on top. The chosen network comes back in
     * onActivityResult.
     */
    public final void startWifiConnectActivity() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), WifiConnectActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isSupport5G", supports5G);
        intent.putExtra("isSupportWPA3", supportsWpa3);
        ActivityLauncher.startActivityForResult(this, intent, 0, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_CANCELED result that carries an Intent is read. Any other result code is
        // only logged.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (data == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(data);
            Parcelable accessPoint;
            // From API 33 (TIRAMISU) the typed getter is used, and older releases use the untyped
            // one. The instanceof check below guards both cases, including a missing extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                accessPoint = safeIntent.b("key_access_point", AccessPoint.class);
            } else {
                accessPoint = safeIntent.getParcelableExtra("key_access_point");
            }
            if (!(accessPoint instanceof AccessPoint)) {
                return;
            }
            AccessPoint curWifi = (AccessPoint) accessPoint;
            wifiNameEdit.setText(curWifi.getSsid());
            updateUnderline(wifiNameUnderline, wifiNameEdit);

            // Saved passwords are looked up by SSID. A null map leaves the new name in place but
            // leaves the password field and toggle untouched.
            Map<String, String> connectInfo = WifiInfoStore.getSavedWifiInfo();
            if (connectInfo == null) {
                return;
            }
            if (connectInfo.containsKey(curWifi.getSsid())) {
                // Setting the flag to true before setText makes the watcher skip its first-edit
                // logic for this programmatic fill. Setting it to false afterwards arms that logic
                // for the user's next edit, measured against previousPasswordLength.
                clearButtonVisible = true;
                wifiPasswordEdit.setText(connectInfo.get(curWifi.getSsid()));
                previousPasswordLength = wifiPasswordEdit.getText().length();
                clearButtonVisible = false;
            } else {
                wifiPasswordEdit.setText("");
            }
            // Each newly picked network resets the password to hidden text and the toggle to its
            // unselected state.
            passwordVisible = true;
            passwordSwitchImage.setSelected(false);
            passwordSwitchImage.setContentDescription(getResources().getString(R.string.password_hind));
            wifiPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // For security type 0 only the underline is hidden. Otherwise the saved password is
            // written again. The flag then ends false when a saved entry exists, so the next edit
            // replaces it, and true when none exists.
            if (curWifi.getSecurityType() == 0) {
                wifiPasswordUnderline.setVisibility(View.GONE);
            } else {
                clearButtonVisible = true;
                wifiPasswordEdit.setText(WifiInfoStore.getSavedWifiInfo().get(curWifi.getSsid()));
                clearButtonVisible = !connectInfo.containsKey(curWifi.getSsid());
            }
        } else {
            Logger4.warn(true, TAG, "result exception:", resultCode);
        }
    }

    /**
     * Example: a 7-character password such as "abcdefg" disables the button, and "abcdefgh"
     * enables it. An empty SSID overrides this and disables the button; a null name text counts as
     * empty.
     */
    private void updateConfirmButtonState() {
        String pwdStr = wifiPasswordEdit.getText().toString();
        bottomButton.setEnabled(pwdStr.length() >= 8);
        String nameStr = wifiNameEdit.getText() == null ? "" : wifiNameEdit.getText().toString();
        if (TextUtils.isEmpty(nameStr)) {
            bottomButton.setEnabled(false);
        }
    }

    /**
     * Checks the network the phone is connected to now. getTargetFrequencyBand and
     * check2Dot4GWarning rely on this.
     */
    public final boolean isCurrentWifiIn2Dot4G() {
        return DeviceIdUtil.is2Dot4GNetwork(IpAddressUtil.getConnectedSsid(getApplicationContext()),
                getApplicationContext());
    }

    /**
     * 判断当前Wi-Fi是否可以直接获取密码用于添加设备
     *
     * @param ssid Wi-Fi的SSID
     * @return boolean
     */
    public final boolean canUseWifiForAdd(String ssid) {
        // Gate for the system password readers in authenticateWifi. The SDK and brand check runs
        // first, so on other phones the SSID is not even examined.
        if (!isSuitableBrandDevice()) {
            return false;
        }
        int scanType = DataBaseApi.getScanType();
        boolean isWifiIn2Dot4G = DeviceIdUtil.is2Dot4GNetwork(ssid, getApplicationContext());
        // A scan type other than -2, or a supported registration type, is required in addition to
        // the band rule below.
        boolean isSupport = scanType != -2 || DeviceLocalUtils.isRegTypeSupported();
        if (TextUtils.isEmpty(ssid)) {
            Logger4.warn(true, TAG, "Wifi ssid is empty");
            return false;
        }
        Logger4.info(true, TAG, "isWifiIn2Dot4G: ", isWifiIn2Dot4G, " isSupport: ", isSupport);
        // "<unknown ssid>" is the platform placeholder returned when the SSID cannot be read.
        // Names starting with "Hi- " are rejected as well.
        if ("<unknown ssid>".equals(ssid) || ssid.startsWith("Hi- ")) {
            Logger4.warn(true, TAG, "Wifi ssid is not illegal");
            return false;
        }
        // Band rule: a 2.4 GHz SSID passes, and any other SSID passes only when the device
        // supports 5G. Either case also needs isSupport.
        return (isWifiIn2Dot4G || supports5G) && isSupport;
    }

    /**
     * 判断系统版本和设备是否支持直接获取Wi-Fi密码
     *
     * @return 是否为合适的设备
     */
    public final boolean isSuitableBrandDevice() {
        // Both conditions must hold: Android 10 (Q) or later, and AppGlobals.isOwnBrandDevice().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !AppGlobals.isOwnBrandDevice()) {
            Logger4.warn(true, TAG, "none suitable Contoso device");
            return false;
        }
        return true;
    }

    /**
     * 更新Wi-Fi的账号和密码
     *
     * @param ssid Wi-Fi的账号
     * @param pwd Wi-Fi的密码
     */
    public final void applyWifiCredentials(String ssid, String pwd) {
        // Used for credentials from the router query. It ticks remember-password and shows the
        // toggle only when the password is empty. For a non-empty password the flag ends false, so
        // the user's next edit replaces the filled text through handlePasswordChange.
        wifiNameEdit.setText(ssid);
        wifiPasswordEdit.setText(pwd);
        previousPasswordLength = wifiPasswordEdit.getText().length();
        rememberPwdCheckBox.setChecked(true);
        clearButtonVisible = TextUtils.isEmpty(pwd);
        updateClearButtonVisibility();
    }

    /**
     * 认证获取Wi-Fi的账号和密码
     *
     * @param ssid Wi-Fi的SSID
     */
    public final void authenticateWifi(String ssid) {
        // Checks run in this order. An SSID over 32 UTF-8 bytes or an EAP network returns
        // silently. A WPA3 network on a device without WPA3 support shows a toast and returns.
        if (!isSsidLengthValid(ssid)) {
            return;
        }
        if (DeviceIdUtil.isCurrentWifiEapWlan(ssid)) {
            return;
        }

        if (DeviceIdUtil.isWpa3Network(ssid, getApplicationContext())) {
            if (!supportsWpa3) {
                Logger4.warn(true, TAG, "current is wpa3 wifi and device not support");
                ToastUtil.showToast(this, R.string.add_soft_ap_device_not_support_wpa3, Toast.LENGTH_LONG);
                return;
            }
        }

        // authPwd goes to the system readers and is read back only after one of them reports
        // success.
        StringBuilder authPwd = new StringBuilder();
        boolean canUseWifiForAdd = canUseWifiForAdd(ssid);

        //EMUI鸿蒙单个Sdk手机同时支持
        if (canUseWifiForAdd && IpAddressUtil.readWifiPasswordByReflection(ssid, authPwd)) {
            Logger4.info(true, TAG, "Emui Authentication");
            fillWifiCredentials(ssid, authPwd.toString());
        } else if (canUseWifiForAdd && IpAddressUtil.getWifiPassWord(getApplicationContext(), ssid, authPwd)) {
            Logger4.info(true, TAG, "Harmony Authentication");
            fillWifiCredentials(ssid, authPwd.toString());
        } else if (DataBaseApi.getHilinkLoginState()) {
            Logger4.info(true, TAG, "HiLink Authentication");
            initAuthDataByHilink();
        } else {
            Logger4.info(true, TAG, "none HiLink Authentication");
            initAuthDataByWifi();
        }
    }

    /**
     * 填充通过系统接口获取到的Wi-Fi账号和密码
     *
     * @param ssid Wi-Fi的SSID
     * @param password Wi-Fi的密码
     */
    public final void fillWifiCredentials(String ssid, String password) {
        // Unlike applyWifiCredentials, it leaves remember-password and the clear flag as they are.
        // It only refreshes the confirm button and moves the cursor to the end.
        wifiNameEdit.setText(ssid);
        wifiPasswordEdit.setText(password);
        previousPasswordLength = wifiPasswordEdit.getText().length();
        updateConfirmButtonState();
        moveCursorToEnd();
    }

    /**
     * 通过当前连接的Wi-Fi初始化账号和密码
     */
    public final void initAuthDataByCurrentWifi() {
        Logger4.info(true, TAG, "init AuthData By current wifi");
        // Reached on every fallback and after permission is granted. An empty SSID, one over 32
        // bytes, or an EAP network returns without changing the fields.
        String currentSsid = DeviceIdUtil.formatSsid(IpAddressUtil.getConnectedSsid(this));
        if (TextUtils.isEmpty(currentSsid)
                || !isSsidLengthValid(currentSsid)
                || DeviceIdUtil.isCurrentWifiEapWlan(currentSsid)) {
            return;
        }
        // isWpa3Unsupported only says the connected network is WPA3; the device capability is
        // checked here.
        if (isWpa3Unsupported(currentSsid) && !supportsWpa3) {
            Logger4.warn(true, TAG, "current is wpa3 wifi and device not support");
            ToastUtil.showToast(this, R.string.add_soft_ap_device_not_support_wpa3, Toast.LENGTH_LONG);
            return;
        }
        // Unlike the silent returns above, a placeholder or "Hi- " SSID also clears the name field
        // and remember-password.
        if ("<unknown ssid>".equals(currentSsid) || (!TextUtils.isEmpty(currentSsid) && currentSsid.startsWith("Hi- "))) {
            Logger4.info(true, TAG, "current wifi ssid is invalid");
            clearWifiInputs();
            return;
        }

        // 是否全频扫频
        boolean fullBand = DataBaseApi.getScanType() != -2 || DeviceLocalUtils.isRegTypeSupported();
        boolean is24GhzWifi = DeviceIdUtil.is2Dot4GNetwork(currentSsid, getApplicationContext());
        // Same band rule as canUseWifiForAdd. For example, a 5 GHz network on a device without 5G
        // support takes the else branch and clears the name.
        if ((is24GhzWifi || supports5G) && fullBand) {
            wifiNameEdit.setText(currentSsid);
            if (DeviceListFilter.containsChinese(currentSsid)) {
                showWifiNameWarning();
            }
            // For a known-security or open network, the toggle is shown and remember-password
            // unticked before the database lookup; the lookup ticks it again if a saved password
            // exists.
            if (WifiUtils.isKnownSecurityOrOpen(this, currentSsid)) {
                clearButtonVisible = true;
                updateClearButtonVisibility();
                rememberPwdCheckBox.setChecked(false);
                fillPasswordFromDatabase(currentSsid);
            }
            updateConfirmButtonState();
        } else {
            clearCurrentWifiFields();
            // The 2.4 GHz-only toast appears only when Wi-Fi is on, connected and not on 2.4 GHz.
            // If only the scan-type condition fails, the name is cleared without a toast.
            if (isWifiTurnedOn() && isWifiConnected()) {
                if (!is24GhzWifi) {
                    ToastUtil.showToast(this, R.string.add_soft_ap_device_only_support_2p4g, Toast.LENGTH_LONG);
                }
            }
        }
    }

    private boolean isSsidLengthValid(String ssid) {
        // Counts UTF-8 bytes, not characters. For example, 32 ASCII letters pass, while 11 CJK
        // characters take 33 bytes and fail.
        int ssidLen = ssid.getBytes(StandardCharsets.UTF_8).length;
        if (ssidLen > 32) {
            Logger4.info(true, TAG, "ssid length exceeds 32 bytes. length = ", ssidLen);
            return false;
        }
        return true;
    }

    public final boolean isWpa3Unsupported(String currentSsid) {
        // True only when Wi-Fi is on, a Wi-Fi network is connected, and the given SSID is WPA3.
        // The device's own WPA3 support is not part of this check.
        return isWifiTurnedOn() && isWifiConnected() && DeviceIdUtil.isWpa3Network(currentSsid, getApplicationContext());
    }

    public final void clearCurrentWifiFields() {
        // Clears only the name and remember-password; any password text stays in the field.
        Logger4.info(true, TAG, "can't use current wifi to add device");
        wifiNameEdit.setText("");
        rememberPwdCheckBox.setChecked(false);
    }

    public final void showWifiNameWarning() {
        // Picks the domestic or the overseas wording of the same warning.
        if (CustCommUtil.isDomestic()) {
            ToastUtil.showToast(NewWifiConfigActivity.this, R.string.wifi_name_warn_text, Toast.LENGTH_LONG);
        } else {
            ToastUtil.showToast(NewWifiConfigActivity.this, R.string.wifi_name_warn_text_oversea, Toast.LENGTH_LONG);
        }
    }

    /**
     * 认证获取Wi-Fi的账号和密码
     * 通过 RC获取
     */
    public final void initAuthDataByHilink() {
        // Shows the dialog and clears the timeout flag before the query, so a result of this new
        // query is not ignored because of an earlier timeout.
        Logger4.info(true, TAG, "init AuthData by HiLink Router");
        showConnectingDialog();
        wifiInfoTimedOut = false;

        if (wifiInfoHandler != null) {
            // Replacing any pending timeout with a fresh 15-second one keeps an earlier timeout
            // from cutting this query short.
            wifiInfoHandler.removeMessages(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID);
            wifiInfoHandler.sendEmptyMessageDelayed(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID, WAIT_WIFI_INFO_TIME_OUT);
        }
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
            Logger4.info(true, TAG, "init AuthData by HiLink home");
            PluginHomeMbbHelper.getWifiBasicInfoData(0, hilinkWifiCallback);
        } else if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.MBB) {
            Logger4.info(true, TAG, "init AuthData by HiLink mbb");
            PluginHomeMbbHelper.getWifiBasicInfoData(1, mbbWifiCallback);
        } else {
            // Any device type other than HOME or MBB cancels the timeout just armed and falls back
            // at once.
            Logger4.warn(true, TAG, "None HiLink home or mbb device");
            if (wifiInfoHandler != null) {
                wifiInfoHandler.removeMessages(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID);
            }
            fallbackToWifiAuth();
        }
    }

    /**
     * 初始化认证获取Wi-Fi的账号和密码
     * 通过 Wi-Fi获取
     */
    public final void initAuthDataByWifi() {
        Logger4.info(true, TAG, "init AuthData By wifi");
        // Every fallback path goes through this wrapper into initAuthDataByCurrentWifi.
        initAuthDataByCurrentWifi();
    }

    /**
     * 填充密码并勾选记住密码
     *
     * @param content 密码内容
     */
    public void fillPasswordAndCheck(String content) {
        // Hides the toggle and sets the flag to false after setText, so the watcher treats the
        // next user change as replacing the saved password. previousPasswordLength records the
        // filled length for that comparison.
        wifiPasswordEdit.setText(content);
        passwordSwitchImage.setVisibility(View.GONE);
        rememberPwdCheckBox.setChecked(true);
        previousPasswordLength = wifiPasswordEdit.getText().length();
        clearButtonVisible = false;
        updateClearButtonVisibility();
        moveCursorToEnd();
    }

    public final void hideKeyboard(EditText editText) {
        // Returns quietly when the field is null or the service is not an InputMethodManager.
        if (editText == null) {
            return;
        }
        Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(systemService instanceof InputMethodManager)) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) systemService;
        IBinder windowToken = editText.getWindowToken();
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Runs after every change. While the flag is false, just after a prefill, the first edit
     * replaces the prefilled text. The flag is set to true before any setText, so the nested
     * watcher call triggered by setText skips this block. Example with previousPasswordLength 10:
     * typing one character gives length 11, and the field keeps only that new character. Deleting
     * one gives length 9, and the field is emptied and the toggle shown.
     */
    public final void handlePasswordChange(Editable editable, ResultCallback2<String> callback) {
        if (!clearButtonVisible) {
            clearButtonVisible = true;

            // 输入的起始位置大于清空时的终止位置
            if (editable.length() > previousPasswordLength) {
                wifiPasswordEdit.setText(editable.subSequence(previousPasswordLength, editable.length()));
                passwordSwitchImage.setVisibility(View.GONE);
            }

            // 输入的起始位置和清空时的终止位置相等
            if (editable.length() == previousPasswordLength) {
                passwordSwitchImage.setVisibility(View.GONE);
            }

            // 输入的起始位置小于清空时的终止位置
            if (editable.length() < previousPasswordLength) {
                wifiPasswordEdit.setText("");
                passwordSwitchImage.setVisibility(View.VISIBLE);
            }
            moveCursorToEnd();
        }

        String textContent = editable.toString();
        callback.onResult(textContent);
    }

    public final void addPasswordWatcher(EditText editText, ResultCallback2<String> callback) {
        // Only afterTextChanged does work, so handlePasswordChange sees the text after each edit
        // is applied.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                handlePasswordChange(editable, callback);
            }
        });
    }

    /**
     * Example: a 5G-capable device on a 5 GHz network gets "5GHz". The same device on 2.4 GHz, or
     * any device without 5G, gets "2.4GHz". handleBasicSettings compares this exactly, while
     * handleWifiInfo ignores case.
     */
    public final String getTargetFrequencyBand() {
        if (supports5G && !isCurrentWifiIn2Dot4G()) {
            return CURRENT_5G;
        }
        return CURRENT_2P4G;
    }

    private void clearWifiInputs() {
        wifiNameEdit.setText("");
        rememberPwdCheckBox.setChecked(false);
    }

    private boolean isWifiTurnedOn() {
        return IpAddressUtil.isWifiEnabled(getApplicationContext());
    }

    private boolean isWifiConnected() {
        return IpAddressUtil.isWifiNetworkConnected(getApplicationContext());
    }

    public final void fillPasswordFromMap(String ssid, HashMap<String, String> wifiDataMap) {
        // An empty or missing entry empties the password, unticks remember-password and shows the
        // toggle. A saved entry goes through fillPasswordAndCheck.
        String verify = wifiDataMap.get(ssid);
        if (!TextUtils.isEmpty(verify)) {
            fillPasswordAndCheck(verify);
        } else {
            wifiPasswordEdit.setText("");
            rememberPwdCheckBox.setChecked(false);
            clearButtonVisible = true;
            updateClearButtonVisibility();
        }
    }

    /**
     * getPasswordFromDatabase
     * 从数据库获取密码
     *
     * @param ssid ssid
     */
    public void fillPasswordFromDatabase(String ssid) {
        Logger4.info(true, TAG, "getPasswordFromDatabase in");
        // Returns without touching the fields when there is no login record or the parsed map is
        // null or empty, so any text already in the password field stays.
        LoginInfoTable table = DataBaseApi.getLoginInfo();
        if (table == null) {
            return;
        }
        HashMap<String, String> mapFromDb =
                FastJsonUtils2.parseObjectByType(table.getWifiMap(), wifiMapTypeReference);
        if (mapFromDb == null || mapFromDb.isEmpty()) {
            Logger4.warn(true, TAG, "wifi map is warn");
            return;
        }
        fillPasswordFromMap(ssid, mapFromDb);
    }

    /**
     * getPresharedKey
     *
     * @param wiFiBasicItem entity
     * @return String
     */
    public final String getPresharedKey(WiFiBasicSettingsEntityModel.WiFiBasicItem wiFiBasicItem) {
        return wiFiBasicItem.getWpaPreSharedKey();
    }

    public final void initWifiInputViews() {
        // The "use other Wi-Fi" entry opens the picker, and the name field is disabled. The SSID
        // therefore changes only through the current connection or the picker.
        useOtherWifiView.setVisibility(View.VISIBLE);
        useOtherWifiView.setOnClickListener(new View.OnClickListener() {
            @Override

            @HAInstrumented
            public void onClick(View view) {
                // When Throttle.checkInterval(600L) reports true, the click is dropped. The
                // analytics hook is called on both paths.
                if (Throttle.checkInterval(600L)) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                startWifiConnectActivity();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        wifiNameEdit.setEnabled(false);
        String currentSsid = DeviceIdUtil.formatSsid(IpAddressUtil.getConnectedSsid(this));
        // Without 5G support, a connection that is not 2.4 GHz is treated as no connection: no
        // name is shown and no authentication starts.
        if (!supports5G && !IpAddressUtil.is24GhzWifi(this)) {
            currentSsid = "";
        }
        // "<unknown ssid>" is not displayed, but it still goes to authenticateWifi, where
        // canUseWifiForAdd keeps it away from the system readers.
        if (!TextUtils.isEmpty(currentSsid) && !"<unknown ssid>".equals(currentSsid)) {
            wifiNameEdit.setText(currentSsid);
        }
        if (!TextUtils.isEmpty(currentSsid)) {
            authenticateWifi(currentSsid);
        }

        rememberPwdCheckBox.setVisibility(View.VISIBLE);
        // The watcher is attached after authenticateWifi. A password filled synchronously above
        // skips handlePasswordChange; later fills from the router query pass through it.
        setupPasswordField(wifiPasswordEdit, NewWifiConfigActivity::ignoreCallback);
    }

    @Override
    public void onNextClicked() {
        String ssidContent = wifiNameEdit.getText().toString();
        String pwdContent = wifiPasswordEdit.getText().toString();
        // On primary-brand builds the server starts before the SSID check, so it starts even when
        // the name is empty.
        if (AppGlobals.isPrimaryBrand()) {
            startMulticastCoapServer();
        }
        if (TextUtils.isEmpty(ssidContent)) {
            return;
        }
        // The password and the remember choice go to WifiInfoStore before the connection attempt,
        // whatever its outcome.
        WifiInfoStore.saveWifiPassword(ssidContent, pwdContent, rememberPwdCheckBox.isChecked());
        showConnectingDialog();
        connectToWifi(ssidContent, pwdContent);
    }

    public final void connectToWifi(String ssid, String pwd) {
        if (TextUtils.isEmpty(ssid)) {
            return;
        }
        // The lambda carries the requested SSID to onConnectResult, which compares it with the
        // network the phone ends up on.
        DeviceAddApi.connectSpecifiedSsidWifi(ssid, pwd,
                (result, subCode, errorInfo) -> onConnectResult(ssid, result, subCode, errorInfo));
    }

    public final void onConnectResult(String ssid, int result, String printInterval, String errorInfo) {
        Logger4.info(true, TAG, "startConnectWifi, errCode = ", result);
        // The dialog is closed before the outcome is checked, whatever the result code.
        if (connectingDialog != null) {
            connectingDialog.dismiss();
        }
        String currentAccessPoint = DeviceIdUtil.formatSsid(IpAddressUtil.getConnectedSsid(getApplicationContext()));
        // Success needs both result 0 and the connected SSID, formatted the same way, equal to the
        // requested one. For example, result 0 while the phone is still on another network shows
        // the password-error toast.
        if (result == 0 && ssid.equals(currentAccessPoint)) {
            navigateToWifiUpdate();
        } else {
            if (AppGlobals.isPrimaryBrand()) {
                ToastUtil.showToast(R.string.pwd_error);
            } else {
                ToastUtil.showShortToastText(AppGlobals.getString3(R.string.pwd_error));
            }
        }
    }

    private void navigateToWifiUpdate() {
        // The SSID and password are read again from the fields and sent encrypted with
        // AesCryptUtils. The target screen differs between primary-brand and other builds.
        Intent bindDeviceIntent = new Intent();
        if (AppGlobals.isPrimaryBrand()) {
            bindDeviceIntent.setClass(this, OldWifiConfigActivity.class);
        } else {
            bindDeviceIntent.setClass(this, ThirdPartyUpdateWifiActivity.class);
        }
        bindDeviceIntent.putExtra("deviceId", deviceId);
        bindDeviceIntent.putExtra("productId", productId);
        bindDeviceIntent.putExtra("wifi_ssid", AesCryptUtils.aesEncrypt(wifiNameEdit.getText().toString()));
        bindDeviceIntent.putExtra("wifi_password", AesCryptUtils.aesEncrypt(wifiPasswordEdit.getText().toString()));
        Logger4.warn(true, TAG, "startActivity !");
        ActivityInstrumentation.instrumentStartActivity(bindDeviceIntent);
        startActivity(bindDeviceIntent);
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {
        // Runs on every onStart. With permission missing and the stored confirmation flag equal to
        // "true", an explanation dialog is shown; otherwise the permission is requested directly.
        if (!LocationSwitch.getInstance().checkLocationPermission()) {
            Logger4.info(true, TAG, "no location permission");
            String agreedPrivacy = DataBaseApi.getInternalStorage("has_permission_been_confirmed");
            if ("true".equals(agreedPrivacy)) {
                // 权限说明弹框
                String title = getResources().getString(R.string.app_permission_location_title);
                String content = getResources().getString(R.string.app_permission_location_reason);
                showLocationPermissionDialog(title, content);
            } else {
                requestLocationPermission("NewWifiConfig");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        checkLocationPermission();
    }

    @Override
    public void onGetPermissionSuccess() {
        super.onGetPermissionSuccess();
        Logger4.info(true, TAG, "get permission Success");
        // Once permission is granted, the current network is read again, since reading the SSID
        // can depend on location permission.
        initAuthDataByCurrentWifi();
    }

    public final void startMulticastCoapServer() {
        try {
            // The server is created once and reused. Start is skipped while it is running, so
            // repeated Next clicks do not restart it. The listed runtime exceptions are only
            // logged.
            if (coapServer == null) {
                coapServer = HomeCenterCoapManager.createCoapServer();
            }
            if (coapServer != null && !coapServer.isRunning()) {
                coapServer.start();
                Logger4.info(true, TAG, "start MulticastCoapServer success");
            }
        } catch (IllegalArgumentException exception) {
            Logger4.error(true, TAG, "createCoapServer IllegalArgumentException");
        } catch (SecurityException exception) {
            Logger4.error(true, TAG, "createCoapServer SecurityException");
        } catch (IllegalStateException exception) {
            Logger4.error(true, TAG, "createCoapServer IllegalStateException");
        } catch (ClassCastException exception) {
            Logger4.error(true, TAG, "createCoapServer ClassCastException");
        } catch (UnsupportedOperationException exception) {
            Logger4.error(true, TAG, "createCoapServer UnsupportedOperationException");
        }
    }

    public final void stopCoapServer() {
        Logger4.info(true, TAG, "stopMulticastCoapServer");
        // Stops and destroys a running server but keeps the field. clearData runs whether or not a
        // server was running.
        if (coapServer != null && coapServer.isRunning()) {
            coapServer.stop();
            coapServer.destroy();
        }
        HomeCenterCoapManager.clearData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger4.info(true, TAG, "onDestroy");
        if (coapServer != null && coapServer.isRunning()) {
            stopCoapServer();
        }
        // Releasing both callbacks empties the shared handler queue, so a pending timeout or retry
        // cannot run after destruction, and late query results are ignored.
        if (hilinkWifiCallback != null) {
            HilinkWifiCallback.release(hilinkWifiCallback);
        }
        if (mbbWifiCallback != null) {
            MbbWifiCallback.release(mbbWifiCallback);
        }
    }

    public final <T> void handleAuthResult(T response) {
        // Closes the dialog and dispatches on the type of the message object. Anything else,
        // including null, falls back to the current-network path.
        dismissDialog();
        if (response instanceof WiFiBasicSettingsEntityModel) {
            handleBasicSettings((WiFiBasicSettingsEntityModel) response);
        } else if (response instanceof WifiInfoEntityModel) {
            handleWifiInfo((WifiInfoEntityModel) response);
        } else {
            fallbackToWifiAuth();
        }
    }

    public final void handleBasicSettings(WiFiBasicSettingsEntityModel model) {
        String ssid = null;
        String password = null;
        boolean usable = false;
        // Takes the first non-null item whose band equals getTargetFrequencyBand, checking for the
        // 2.4 GHz warning on each item visited. usable needs both the SSID and the radio enabled.
        // Example: with items "2.4GHz" then "5GHz" and target "5GHz", both are checked and the
        // second is used. With no match, ssid stays null and the current-network path runs.
        List<WiFiBasicSettingsEntityModel.WiFiBasicItem> items = model.getWifiBasicConfigList();
        if (items != null) {
            for (WiFiBasicSettingsEntityModel.WiFiBasicItem item : items) {
                if (item == null) {
                    continue;
                }
                check2Dot4GWarning(item.getFrequencyBand(), item.isWifiEnable());
                if (TextUtils.equals(item.getFrequencyBand(), getTargetFrequencyBand())) {
                    usable = item.isWifiSsidEnable() && item.isWifiEnable();
                    ssid = item.getWifiSsid();
                    password = getPresharedKey(item);
                    break;
                }
            }
        }
        StringUtils3.maskText(ssid);
        // A password equal to eight asterisks counts as unusable and falls back before any field
        // is filled.
        if (TextUtils.equals(password, "********")) {
            fallbackToWifiAuth();
            return;
        }
        if (ssid != null && usable) {
            applyWifiCredentials(ssid, password);
        } else {
            initAuthDataByWifi();
        }
    }

    public final void handleWifiInfo(WifiInfoEntityModel infoModel) {
        String ssid = infoModel.getWifiSsid();
        boolean wifiEnable = infoModel.isEnabled();
        String pwdContent = infoModel.getWifiPassword();
        String frequencyBand = infoModel.getFrequencyBand();
        Logger4.info(true, TAG, " ssid is ", StringUtils3.maskText(ssid));
        if (TextUtils.equals(pwdContent, "********")) {
            Logger4.warn(true, TAG, "Wifi Password is invalid.");
            fallbackToWifiAuth();
            return;
        }
        // The band comparison here ignores case, and an empty SSID also leads to the
        // current-network path.
        boolean useable = getTargetFrequencyBand().equalsIgnoreCase(frequencyBand) && wifiEnable;
        if (useable && !TextUtils.isEmpty(ssid)) {
            applyWifiCredentials(ssid, pwdContent);
        } else {
            initAuthDataByWifi();
        }
        // Runs on the password after the fields are set, on both the fill path and the fallback
        // path. The asterisk path returns before reaching it.
        com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils.clearSensitiveInformation(pwdContent);
    }

    public final void fallbackToWifiAuth() {
        // Reads the current network first and then closes the dialog. The timeout message also
        // ends here, after wifiInfoTimedOut is set.
        initAuthDataByWifi();
        dismissDialog();
    }

    public final void check2Dot4GWarning(String frequencyBand, boolean wifiEnable) {
        // Shows the 2.4 GHz toast only when the device lacks 5G, the phone is not on 2.4 GHz, and
        // a "2.4GHz" router item has its radio off. It can show once for each matching item
        // visited.
        if (!supports5G && !isCurrentWifiIn2Dot4G() &&
                TextUtils.equals(frequencyBand, CURRENT_2P4G) && !wifiEnable) {
            ToastUtil.showToast(this, R.string.add_device_check_2_4g, Toast.LENGTH_LONG);
        }
    }

    public final void updateClearButtonVisibility() {
        // Shows passwordSwitchImage when clearButtonVisible is true and hides it otherwise.
        if (clearButtonVisible) {
            passwordSwitchImage.setVisibility(View.VISIBLE);
        } else {
            passwordSwitchImage.setVisibility(View.GONE);
        }
    }

    public final void initAuthDataByHilinkDevice() {
        // Retry entry point for UPDATE_PROCESS_ID. Unlike initAuthDataByHilink, it shows no
        // dialog, leaves wifiInfoTimedOut as it is and does not re-arm the timeout.
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
            PluginHomeMbbHelper.getWifiBasicInfoData(0, hilinkWifiCallback);
        } else if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.MBB) {
            PluginHomeMbbHelper.getWifiBasicInfoData(1, mbbWifiCallback);
        } else {
            Logger4.warn(true, TAG, "None HiLink home or mbb device");
            if (wifiInfoHandler != null) {
                wifiInfoHandler.removeMessages(GET_WIFI_PASSWORD_TIMEOUT_PROCESS_ID);
            }
            initAuthDataByWifi();
        }
    }
}
