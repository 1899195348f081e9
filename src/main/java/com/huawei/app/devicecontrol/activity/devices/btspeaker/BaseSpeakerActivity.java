/*
 * Base activity for speaker devices that sends speaker commands over one of two routes and runs
 * the audio-placement (UPnP) consent dialog. For product id X003, commands go to a
 * SpeakerDeviceController as direction strings. Otherwise they are wrapped in a BleRequest2 and
 * sent through the BleSessionManager2 singleton, and the reply comes back through forwardResponse
 * into handleResponse and checkResponseData, which may resend the last package once. Incoming UPnP
 * data enters at handleUpnpData: a request starts a countdown and shows the dialog, connectState 1
 * closes it, and a timeout field updates notifyUpnpTimeout, which every dialog button checks
 * before replying. Static helpers map the system locale onto resource string arrays to build tags
 * such as zh-CN, and small helpers build JSON bodies and format numbers.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.ActivityStackUtils;
import cafebabe.AppContextHolder;
import cafebabe.AudioPlacementDialog;
import cafebabe.BleRequest2;
import cafebabe.BleSessionManager2;
import cafebabe.DirectionCommandUtil;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback18;
import cafebabe.ServiceChecker;
import cafebabe.SpeakerDeviceController;
import cafebabe.StereoSpeakerController;
import cafebabe.StringUtil;
import cafebabe.UpnpCallbackListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 音箱设备适配父类
 */
public class BaseSpeakerActivity extends BaseDeviceActivity {
    public static final String TAG = "BaseSpeakerActivity";

    /**
     * Matches strings of ASCII digits only, and also the empty string, because of the star;
     * formatNumberString depends on this.
     */
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]*");

    /**
     * 连接状态
     */
    public static boolean isConnected;

    /**
     * 用于记录当前连接的音箱的mac地址
     */
    public static String mac;

    /**
     * 音频放置弹框
     */
    public AudioPlacementDialog upnpDialog;

    /**
     * 通知UPNP响应超时时间，单位秒，默认60秒
     */
    public int notifyUpnpTimeout = 60;

    /**
     * Last package sent through sendPackage, kept so that handleResponse or checkResponseData can
     * resend it once.
     */
    public BleRequest2 pendingPackage;

    /**
     * Caller callback for pendingPackage; it also serves as the retry flag, because each retry
     * path clears it, so one request is resent at most once.
     */
    public ResultCallback18 pendingCallback;

    /**
     * Present only while a UPnP request is waiting for an answer; cancelCountDown stops it and
     * sets it to null.
     */
    public CountDownTimer countDownTimer;

    public static final Object LOCK_CONNECTED = new Object();

    public static final Object LOCK_MAC = new Object();

    public static boolean upnpEnabled;

    public SpeakerDeviceController mqttManager;

    public StereoSpeakerController bleSpeaker;

    public Context context;

    public ResultCallback14 requestCallback;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, which is the main thread for an activity. handleUpnpRequest queues the dialog
     * show and its delayed dismiss on it.
     */
    public Handler handler = new Handler();

    @Override
    @Nullable
    public View initContentView() {
        return null;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void showLoadingDialog() {
        // Sets the inherited loading dialog to null and shows nothing.
        mLoadingDialog = null;
    }

    /**
     * Each button checks the timeout first; isUpnpTimeout also cancels the countdown when it
     * returns false, so the timer cannot later send its own accept 0 after the user has chosen.
     * The reply value differs by button: reject sends accept 0, allow once sends 1, always allow
     * sends 2.
     */
    public UpnpCallbackListener upnpCallbackListener = new UpnpCallbackListener() {
        @Override
        public void onReject() {
            if (isUpnpTimeout(BaseSpeakerActivity.this)) {
                return;
            }
            // X003 devices get a direction command through the controller; others get {"accept":0}
            // as a BLE upnp package.
            if (isSupportMqtt()) {
                String command = DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 0);
                sendMqttMessage(command);
            } else {
                String jsonString = buildJsonParam("accept", 0);
                sendUpnpCommand(jsonString);
            }
        }

        @Override
        public void onAlwaysAllow() {
            if (isUpnpTimeout(BaseSpeakerActivity.this)) {
                return;
            }
            if (isSupportMqtt()) {
                String command = DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 2);
                sendMqttMessage(command);
            } else {
                String jsonString = buildJsonParam("accept", 2);
                sendUpnpCommand(jsonString);
            }
        }

        @Override
        public void onAllowOnce() {
            if (isUpnpTimeout(BaseSpeakerActivity.this)) {
                return;
            }
            if (isSupportMqtt()) {
                String command = DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 1);
                sendMqttMessage(command);
            } else {
                String jsonString = buildJsonParam("accept", 1);
                sendUpnpCommand(jsonString);
            }
        }
    };

    /**
     * 创建JsonObject
     *
     * @param name 参数名
     * @param param 参数
     * @return JsonObject字符串
     */
    public String buildJsonParam(String name, Object param) {
        JSONObject object = new JSONObject();
        object.put(name, param);
        return object.toJSONString();
    }

    /**
     * 定时器更新UI
     *
     * @param time 过期时间
     */
    public final void startCountDown(long time) {
        Logger.info(TAG, "inittime", time);
        // Cancelling first keeps a single timer alive when a new request arrives while an older
        // one is still counting.
        cancelCountDown();
        // Times of 10 s or less are raised to 60 s. For example, a notifyUpnpTimeout of 5 gives
        // 5000 ms, which is replaced by 60000, and a timeout of 0 or less also ends up at 60000.
        if (time <= 10000) {
            time = 60 * 1000;
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.info(TAG, "onTick", millisUntilFinished);
            }

            @Override
            public void onFinish() {
                Logger.info(TAG, "onFinish");
                if (isSupportMqtt()) {
                    String command = DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 0);
                    sendMqttMessage(command);
                } else {
                    String jsonString = buildJsonParam("accept", 0);
                    sendUpnpCommand(jsonString);
                }
            }
        };
        countDownTimer.start();
    }

    public void handleConnectState(int connectState) {
        // State 1 means the choice was already made elsewhere, so the timer is stopped before any
        // default reply and the dialog is closed.
        if (connectState == 1) {
            Logger.info(TAG, "Allow by hand, close the dialog");
            cancelCountDown();
            dismissUpnpDialog();
        }
    }

    /**
     * 处理UPNP请求对话框
     *
     * @param upnpReq upnp请求
     */
    public void handleUpnpRequest(String upnpReq) {
        if (TextUtils.isEmpty(upnpReq)) {
            Logger.warnWithFile(true, TAG, "upnpReq is null");
            return;
        }
        // Requests that arrive while another activity is on top are dropped, and no countdown is
        // started for them.
        if (!ActivityStackUtils.isActivityOnTop(this)) {
            Logger.infoWithFile(true, TAG, "there is no need to popup Dialog");
            return;
        }

        // The countdown restarts even when a dialog is already showing, so each repeated request
        // extends the waiting time by another full timeout.
        startCountDown(getNotifyUpnpTimeout() * 1000L);

        if (upnpDialog != null && upnpDialog.isShowing()) {
            Logger.warnWithFile(true, TAG, "dialog is showing");
            return;
        }
        // 弹框UI
        handler.removeCallbacksAndMessages(null);
        handler.post(this::showUpnpDialogFromHandler);
        // The auto-dismiss is fixed at 60 s and does not follow notifyUpnpTimeout. It only hides
        // the dialog and sends no reply.
        handler.postDelayed(BaseSpeakerActivity.this::dismissUpnpDialogDelayed, 60000);
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder titleBuilder = new NewCustomTitle.Builder(this);
        titleBuilder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        NewCustomTitle title = titleBuilder.create();
        title.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        return title;
    }

    /**
     * 说明：解析蓝牙的response
     *
     * @param nStatCode 命令响应码
     * @param sService 命令字
     * @param sResponse 消息体
     */
    public final void handleResponse(int nStatCode, String sService, String sResponse,
            ResultCallback18 callback) {
        // Status 0 is forwarded only if the body passes checkResponseData. Statuses 26 and 27 are
        // forwarded and the BLE session for the shared mac is restarted. Any other status resends
        // the pending package once, if one is still pending.
        switch (nStatCode) {
            case 0:
                if (callback != null) {
                    if (checkResponseData(sResponse)) {
                        callback.onResult(nStatCode, sService, sResponse);
                    }
                }
                break;
            case 26:
            case 27:
                callback.onResult(nStatCode, sService, sResponse);
                BleSessionManager2.getInstance().restartSpeke(mac);
                break;
            default:
                if (pendingCallback == null) {
                    break;
                }
                // The retry passes the caller's own callback rather than the wrapper from
                // sendCommand, so the retried reply goes straight to the caller and does not come
                // back through handleResponse.
                BleSessionManager2.getInstance().sendRequest(pendingPackage, pendingCallback); // 重试
                // Cleared so that a second failure does not trigger another retry.
                pendingCallback = null;
                break;
        }
    }

    /**
     * 解析消息体
     *
     * @param sResponse 消息体
     * @return 响应是否成功
     */
    public final boolean checkResponseData(String sResponse) {
        if (TextUtils.isEmpty(sResponse)) {
            Logger.warnWithFile(true, TAG, "reponseData is Empty.");
            return false;
        }
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(sResponse);
        } catch (JSONException | NumberFormatException e) {
            Logger.errorWithFile(true, TAG, "can not cast to JSONObject.");
            return false;
        }
        if (jsonObject == null) {
            Logger.warnWithFile(true, TAG, "jsonObject == null");
            return false;
        }
        // A body without errcode counts as success. A non-integer errcode becomes -1 through the
        // default and counts as failure.
        if (!jsonObject.containsKey("errcode")) {
            return true;
        }
        int errCode = JsonUtils.getIntOrDefault(jsonObject, "errcode", -1);
        // Both 0 and -111 count as success.
        if (errCode == 0 || errCode == -111) {
            Logger.infoWithFile(true, TAG, "request success.");
            return true;
        }
        Logger.warnWithFile(true, TAG, "request fail.");
        // A failed errcode resends the pending package once, the same way as the default branch of
        // handleResponse.
        if (pendingCallback != null && pendingPackage != null) {
            BleSessionManager2.getInstance().sendRequest(pendingPackage, pendingCallback);
        }
        pendingCallback = null;
        return false;
    }

    public void sendCommand(BleRequest2 packageBytes, ResultCallback18 callback) {
        // Wraps the callback so that every first reply runs through handleResponse before the
        // caller sees it.
        BleSessionManager2.getInstance().sendRequest(packageBytes, new ResultCallback18() {
            @Override
            public void onResult(int responseCode, String service, String sData) {
                Logger.infoWithFile(true, TAG, "CmdSend responseCode = ", responseCode,
                    ", service = ", service);
                forwardResponse(BaseSpeakerActivity.this, responseCode, service, sData, callback);
            }
        });
    }

    public void sendPackage(String serviceType, String data, byte sendMode, byte timeout,
            ResultCallback18 callback) {
        Logger.infoWithFile(true, TAG, "send package serviceType = ", serviceType);
        // While offline nothing is sent, pendingPackage keeps the previous request, and the
        // caller's callback is never invoked.
        if (!isConnected) {
            ToastUtil.showShortToastText(getString(R.string.common_device_offline_title));
            Logger.warnWithFile(true, TAG, "device is offline.");
            return;
        }
        // Recorded before sending so that a failing reply can resend exactly this package.
        pendingPackage = new BleRequest2(serviceType, data, sendMode, timeout);
        pendingCallback = callback;
        sendCommand(pendingPackage, callback);
    }

    public void sendMqttMessage(String data) {
        // Does nothing until init has created the controller, and again after onDestroy has
        // released it.
        if (mqttManager != null) {
            mqttManager.setDeviceInfoWithProdId2(getDevId(), data, mDeviceInfo, requestCallback);
        }
    }

    public void sendUpnpCommand(String jsonString) {
        if (mDeviceInfo == null) {
            Logger.warnWithFile(true, TAG, "invalid device info.");
            return;
        }
        // X003 devices answer through sendMqttMessage instead, so this BLE path returns without
        // sending for them.
        if (isSupportMqtt()) {
            return;
        }
        // Send mode 0 and timeout 2 are passed as bytes to BleRequest2. The reply is only logged.
        sendPackage("upnp", jsonString, (byte) 0, (byte) 2,
                new ResultCallback18() {
                    @Override
                    public void onResult(int responseCode, String service, String data) {
                        Logger.infoWithFile(true, getTag(), "responseCode is ", responseCode,
                                " service is ", service);
                    }
                });
    }

    /**
     * 描述：根据命令字去进行数据转发
     *
     * @param nStatCode 命令响应码
     * @param sService 命令字
     * @param sResponse 响应数据
     * @param callback 回调函数
     */
    public static void forwardResponse(BaseSpeakerActivity speakerActivity, int nStatCode,
            String sService, String sResponse, ResultCallback18 callback) {
        speakerActivity.handleResponse(nStatCode, sService, sResponse, callback);
    }

    public static Locale getSystemLocale() {
        // Uses the first locale of the application context configuration, not this activity's.
        return AppContextHolder.getAppContext().getResources().getConfiguration().getLocales().get(0);
    }

    public static java.util.Locale getLocaleByLanguage(String language, Locale locale) {
        // An empty language gives English, and "zh" always gives Simplified Chinese. Otherwise the
        // given locale is reused when its language matches, keeping its country: "fr" with fr_CA
        // gives fr_CA, while "de" with fr_CA gives a country-less Locale("de").
        if (TextUtils.isEmpty(language)) {
            return Locale.ENGLISH;
        }
        if (TextUtils.equals(language, "zh")) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return TextUtils.equals(language, locale.getLanguage()) ? locale : new Locale(language);
    }

    /**
     * 根据手机系统语言转换部分语言格式
     *
     * @param languageList 支持的语言列表
     * @return 匹配到的语言
     */
    public static String matchLanguage(String[] languageList) {
        String phoneLanguage = "";
        Locale locale = getSystemLocale();
        phoneLanguage = locale.getLanguage();
        if (StringUtil.isEmpty(phoneLanguage)) {
            phoneLanguage = locale.getLanguage();
        }
        String[] arrayLanguage = languageList;

        // The first non-null entry that starts with the phone language wins, and the part before
        // the first "-" is returned: phone language "es" with entry "es-ES" gives "es". When the
        // phone language is empty, every entry matches, so the first entry decides.
        for (String item : arrayLanguage) {
            if (item != null) {
                if (item.startsWith(phoneLanguage)) {

                    String[] resultArray = item.split("-");
                    if (resultArray.length > 0) {
                        return resultArray[0];
                    }
                }
            }
        }

        // Fallbacks when no entry matches: the app language name "zh" or "en" first, then a system
        // language of "zh" or "bo" maps to "zh", and anything else becomes "en".
        if ("zh".equals(LanguageUtil.getLanguageName())) {
            return "zh";
        }
        if ("en".equals(LanguageUtil.getLanguageName())) {
            return "en";
        }
        if ("zh".equals(locale.getLanguage())) {
            return "zh";
        }
        if ("bo".equals(locale.getLanguage())) {
            return "zh";
        }
        return "en";
    }

    public static String getCountryCode() {
        String code = "US";

        Locale locale = getSystemLocale();

        String phoneLanguage = getPhoenixLanguage();

        // Spanish is split by the phone's country: a country listed in es_latinoamericano_country
        // gives "LT", any other country gives "ES".
        if ("es".equals(phoneLanguage)) {
            String[] arrayEsCountry = AppContextHolder.getAppContext().getResources()
                    .getStringArray(R.array.es_latinoamericano_country);
            String phoneCounty = locale.getCountry();
            for (String item : arrayEsCountry) {
                if (phoneCounty.equals(item)) {
                    return "LT";
                }
            }
            return "ES";
        } else {
            String[] arrayLanguage = AppContextHolder.getAppContext().getResources()
                    .getStringArray(R.array.language_country_code);
            // Returns the part after the first "-" of the first matching entry, e.g. "fr-FR" gives
            // "FR". Entries without a country part are skipped.
            for (String item : arrayLanguage) {
                if (item != null) {
                    if (item.startsWith(phoneLanguage)) {
                        String[] resultArray = item.split("-");
                        if (resultArray.length > 1) {
                            return resultArray[1];
                        }
                    }
                }
            }
        }

        // Same fallback order as matchLanguage, giving CN or US, with US as the last resort.
        if ("zh".equals(LanguageUtil.getLanguageName())) {
            return "CN";
        }
        if ("en".equals(LanguageUtil.getLanguageName())) {
            return "US";
        }
        if ("zh".equals(locale.getLanguage())) {
            return "CN";
        }
        if ("bo".equals(locale.getLanguage())) {
            return "CN";
        }
        return code;
    }

    public static String getPhoenixLanguage() {
        return matchLanguage(AppContextHolder.getAppContext().getResources()
                .getStringArray(R.array.language_country_code));
    }

    public static String formatPercent(double n, int scale) {
        String percentString = "";
        try {
            // The percent format multiplies by 100, so the input is divided by 100 first. With
            // scale pinning both minimum and maximum fraction digits, 45 with scale 2 gives
            // "45.00%", and 45.5 with scale 1 gives "45.5%", in an English locale.
            NumberFormat percent = NumberFormat.getPercentInstance();
            percent.setMaximumFractionDigits(scale);
            percent.setMinimumFractionDigits(scale);
            percentString = percent.format(n / 100);
        } catch (ArithmeticException error) {
            Logger.error(TAG, "format percent Error.");
        }

        return percentString;
    }

    public void dismissUpnpDialog() {
        // Dialog work is moved onto the UI thread so callers on any thread, such as the handler
        // post or connect-state handling, can close it.
        runOnUiThread(BaseSpeakerActivity.this::hideUpnpDialog);
    }

    public final void dismissUpnpDialogDelayed() {
        dismissUpnpDialog();
    }

    /**
     * Hide upnp dialog
     */
    public final void hideUpnpDialog() {
        if (upnpDialog != null && upnpDialog.isShowing()) {
            upnpDialog.dismiss();
        }
        // Set to null even when the dialog was not showing, so the next request always builds a
        // fresh dialog.
        upnpDialog = null;
    }

    public final void showUpnpDialog() {
        // A new dialog is created on every call. The hint text is filled with the phone model
        // using an English locale.
        upnpDialog = new AudioPlacementDialog(this, false);
        String contentMsg = String.format(Locale.ENGLISH,
                getString(R.string.speaker_upnp_audio_placement_hint), Build.MODEL);

        upnpDialog.setContentMsg(contentMsg);
        if (isSupportMqtt()) {
            // mqtt 通道隐藏 allow this 按钮
            upnpDialog.setHideAllowThisBtn(true);
        }
        upnpDialog.setCallbackListener(upnpCallbackListener);
        // The dialog cannot be closed by back or an outside touch, so it ends only through a
        // button, a connect state of 1, or the 60 s dismiss.
        upnpDialog.setCanceledOnTouchOutside(false);
        upnpDialog.setCancelable(false);
        upnpDialog.show();
    }

    public final void showUpnpDialogOnUiThread() {
        runOnUiThread(BaseSpeakerActivity.this::showUpnpDialog);
    }

    public final void showUpnpDialogFromHandler() {
        showUpnpDialogOnUiThread();
    }

    public void cancelCountDown() {
        // Safe to call repeatedly; after the first call the field is null and later calls do
        // nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * No-op in this class; subclasses may override these hooks.
     */
    public void onMqttMessage(String data) {

    }

    public void onSpeakerStateReceived(JSONObject jsonObject) {

    }

    public void onUpnpResponse(JSONObject jsonObject) {

    }

    public void onPlaybackInfo(JSONObject jsonObject) {

    }

    public void onVolumeChanged(JSONObject jsonObject) {

    }

    public void onUpnpNotify(JSONObject jsonObject) {

    }

    public void dispatchUpnpData(JSONObject jsonObject) {
        handleUpnpData(jsonObject);
    }

    public void setIsConnected(boolean isConnected) {
        // Writes the shared static flag under its lock; sendPackage reads the flag directly.
        synchronized (LOCK_CONNECTED) {
            BaseSpeakerActivity.isConnected = isConnected;
        }
    }

    public boolean isBleSpeaker() {
        if (mDeviceInfo == null) {
            return false;
        }
        // Only product id X0A4 counts as a BLE speaker, and a missing device entity counts as not
        // one.
        if (TextUtils.equals(mDeviceInfo.getProdId(), "X0A4")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEnglishLanguage() {
        return TextUtils.equals(getPhoenixLanguage(), "en");
    }

    public boolean isDeviceOffline() {
        // A missing entity, an empty status or the status "offline" all count as offline.
        HiLinkDeviceEntity deviceEntity = getDeviceEntity();
        if (deviceEntity == null) {
            Logger.infoWithFile(true, TAG, "entity is null");
            return true;
        }
        String deviceStatus = deviceEntity.getStatus();
        return TextUtils.isEmpty(deviceStatus) || TextUtils.equals(deviceStatus, "offline");
    }

    public String buildActionJson(int action) {
        JSONObject object = new JSONObject();
        object.put("action", action);
        String language = getCurrentLanguage();
        // Every English variant collapses to en-US, e.g. "en-GB" becomes "en-US". An empty
        // language is sent as "".
        if (!TextUtils.isEmpty(language) && language.startsWith("en")) {
            language = "en-US";
        }
        object.put("locale", language);
        Logger.infoWithFile(true, TAG, "language = ", language);
        return object.toJSONString();
    }

    public Context createLocalizedContext(Context context, Locale locale) {
        // A null context falls back to the application context without any locale change.
        if (context == null) {
            return AppContextHolder.getAppContext();
        }
        // Only products in PHOENIX_OVERSEA_BT_LIST are relocalized. When the device entity is
        // missing, the method carries on with the relocalizing steps.
        if (mDeviceInfo != null
                && !ProdIdConstants.PHOENIX_OVERSEA_BT_LIST.contains(
                mDeviceInfo.getProdId())) {
            return context;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return context;
        }
        Configuration configuration = resources.getConfiguration();
        Locale systemLocale = ConfigurationCompat.getLocales(configuration).get(0);
        // When no locale is given, the system locale is kept for an empty language, a language
        // starting with "zz", or country code "LT". Otherwise a locale is built from the product's
        // matched language, which is English when device info is missing.
        if (locale == null) {
            String displayName = systemLocale.getLanguage();
            if (TextUtils.isEmpty(displayName) || displayName.startsWith("zz") || TextUtils.equals("LT", getCountryCode())) {
                locale = systemLocale;
            } else {
                locale = getLocaleByLanguage(getLanguageForProd(mDeviceInfo), systemLocale);
            }
        }
        configuration.setLocale(locale);
        // This updates the passed context's shared resources in place, and then a new context is
        // derived from this activity with the changed configuration.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return createConfigurationContext(configuration);
    }

    public String buildKeysJson(String key1, String key2, String key3) {
        JSONObject jsonObject = new JSONObject();
        // Empty keys are skipped, so ("a", "", "c") gives an object with a and c, each mapped to
        // an empty string.
        if (!TextUtils.isEmpty(key1)) {
            jsonObject.put(key1, "");
        }
        if (!TextUtils.isEmpty(key2)) {
            jsonObject.put(key2, "");
        }
        if (!TextUtils.isEmpty(key3)) {
            jsonObject.put(key3, "");
        }
        return jsonObject.toJSONString();
    }

    public String buildIntJson(String key, int value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(key, value);
        return jsonObject.toJSONString();
    }

    public String buildStringJson(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(key, value);
        return jsonObject.toJSONString();
    }

    public static String getLanguageForProd(AiLifeDeviceEntity deviceInfo) {
        if (deviceInfo == null) {
            return "";
        }
        // X003 products match against the music language list; all other products use the general
        // list.
        return matchLanguage(TextUtils.equals(deviceInfo.getProdId(), "X003")
                ? AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code_music)
                : AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code));
    }

    /**
     * 获取当前语言,格式为zh-CN
     *
     * @return 当前语言
     */
    public String getCurrentLanguage() {
        String lan = getPhoenixLanguage();
        String country = getCountryCode();
        // Combines the matched language and the country code, e.g. "zh" and "CN" give "zh-CN".
        return buildLanguageTag(lan, country);
    }

    public final String buildLanguageTag(String language, String country) {
        // Either part empty gives an empty tag instead of a half-built one.
        if (TextUtils.isEmpty(language) || TextUtils.isEmpty(country)) {
            Logger.warnWithFile(true, TAG, "language:", language, " country:", country);
            return "";
        }
        String localeStr = language;
        if (localeStr.contains("_")) {
            localeStr = localeStr.replace("_", "-");
        }
        String[] subLanguage = localeStr.split("-");
        // The country is appended only when the language has no region or an empty one: "zh" with
        // CN gives "zh-CN", "en-" with US gives "en-US", and "pt_BR" with PT becomes "pt-BR",
        // keeping its own region.
        if (subLanguage.length == 1
                || (subLanguage.length >= 2 && TextUtils.isEmpty(localeStr.split("-")[1]))) {
            localeStr = localeStr.split("-")[0] + "-" + country;
        }
        return localeStr;
    }


    public String formatFileSizeString(String fileSizeString) {
        Logger.infoWithFile(true, TAG, "fileSizeString = ", fileSizeString);
        if (!TextUtils.isEmpty(fileSizeString) && fileSizeString.endsWith("M")) {
            try {
                // Every "M" is removed, and the value is read as decimal megabytes: "1.5M" becomes
                // 1500000 bytes, which Formatter then renders in the device locale. Text that is
                // not numeric is returned unchanged.
                String strLong = fileSizeString.replace("M", "");
                BigDecimal dTotalSize = new BigDecimal(strLong);
                long lTotalSize = dTotalSize.multiply(BigDecimal.valueOf(1000 * 1000)).longValue();
                return Formatter.formatFileSize(this, lTotalSize);
            } catch (NumberFormatException | ArithmeticException error) {
                Logger.errorWithFile(true, TAG, "parse Date error");
            }
        }
        return fileSizeString;
    }

    public String formatText(String textString, int num) {
        if (TextUtils.isEmpty(textString)) {
            Logger.warnWithFile(true, TAG, "textString is empty");
            return "";
        }

        String formatText = "";
        try {
            // The number is first formatted with locale grouping (12345 becomes "12,345" in
            // English) and passed as a string. If the pattern cannot take a string, for example
            // "%d", the fallback formats the raw int instead.
            String numString = NumberFormat.getInstance().format(num);
            Object[] params = {numString};
            formatText = String.format(Locale.ROOT, textString, params);
        } catch (ArithmeticException | IllegalFormatException error) {
            Logger.error(TAG, "format Error.");
            formatText = String.format(Locale.ROOT, textString, num);
        }
        return formatText;
    }

    public String formatTextWithTwoNumbers(String textString, int num1, int num2) {
        if (TextUtils.isEmpty(textString)) {
            Logger.warnWithFile(true, TAG, "textString is empty");
            return "";
        }
        String formatText = "";
        try {
            // Same scheme as formatText with two arguments; the fallback passes both raw ints when
            // the pattern rejects strings.
            String text1 = NumberFormat.getInstance().format(num1);
            String text2 = NumberFormat.getInstance().format(num2);

            Object[] params = {text1, text2};
            formatText = String.format(Locale.ROOT, textString, params);
        } catch (ArithmeticException | IllegalFormatException error) {
            Logger.error(TAG, "format Error.");
            formatText = String.format(Locale.ROOT, textString, num1, num2);
        }
        return formatText;
    }

    public String formatNumberString(String numberString) {
        try {
            // Only digit strings are regrouped. An empty string matches the pattern but fails
            // parseInt, and values beyond the int range also fail; both return the input
            // unchanged.
            if (NUMERIC_PATTERN.matcher(numberString).matches()) {
                numberString = NumberFormat.getInstance().format(Integer.parseInt(numberString));
            }
        } catch (NumberFormatException | ArithmeticException error) {
            Logger.errorWithFile(true, "getKeyFormatString error");
        }
        return numberString;
    }

    public String getOverseaDefaultLanguage() {
        Locale locale = getSystemLocale();
        String systemLanguage = LanguageUtil.getSystemLanguage();
        if (TextUtils.isEmpty(systemLanguage)) {
            return "en-US";
        }
        // For Spanish and English the full system tag is kept, e.g. "es-MX". Other languages take
        // the first oversea_country_code entry that starts with them, and anything unmatched
        // becomes "en-US".
        if ("es".equals(systemLanguage) || "en".equals(systemLanguage)) {
            systemLanguage = locale.getLanguage();
            String systemCountry = locale.getCountry();
            return systemLanguage + "-" + systemCountry;
        }
        String[] languageLists = AppContextHolder.getAppContext().getResources().getStringArray(R.array.oversea_country_code);
        for (String languageList : languageLists) {
            if (!TextUtils.isEmpty(languageList) && languageList.startsWith(systemLanguage)) {
                return languageList;
            }
        }
        return "en-US";
    }

    public String checkMusicLanguage(String language) {
        List<String> speakerItems = new ArrayList<>(
            Arrays.asList(AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code_music)));
        // Only an exact entry of the music language list is accepted; anything else, including
        // near matches such as "en", becomes "en-US".
        if (TextUtils.isEmpty(language) || !speakerItems.contains(language)) {
            return "en-US"; // 默认处理
        }
        return language;
    }

    public AiLifeDeviceEntity getDeviceEntity() {
        return mDeviceInfo;
    }

    public String getMac() {
        return mac;
    }

    public static String getTag() {
        return TAG;
    }

    public void setMac(String mac) {
        synchronized (LOCK_MAC) {
            BaseSpeakerActivity.mac = mac;
        }
    }

    @Override
    public void init() {
        // Each controller is created at most once, guarded by its null check, so repeated init
        // calls do not register events twice.
        if (isSupportMqtt() && mqttManager == null) {
            Logger.infoWithFile(true, TAG, "init isSupportMqtt");
            mqttManager = new SpeakerDeviceController(this);
            mqttManager.registerEvents();
        }

        if (isBleSpeaker() && bleSpeaker == null) {
            Logger.infoWithFile(true, TAG, "init isBleSpeaker");
            bleSpeaker = new StereoSpeakerController(this, mDeviceInfo);
            bleSpeaker.registerEvents();
        }
    }

    @Override
    public void updateServiceEntity(String key, BaseServiceTypeEntity entity) {

    }

    @Override
    @Nullable
    public BaseServiceTypeEntity getServiceEntity(@NonNull String key) {
        return null;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Gives the window a transparent background.
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown when the activity is no longer visible, so no default reply is sent
        // from the background.
        cancelCountDown();
    }

    @Override
    public void onDestroy() {
        // Releases the controller before the superclass teardown so later sendMqttMessage calls do
        // nothing.
        if (mqttManager != null) {
            mqttManager.release();
            mqttManager = null;
        }
        if (requestCallback != null) {
            requestCallback = null;
        }
        super.onDestroy();
    }

    public String getProductIdFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return "";
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            // "productId" is read first, and "prodid" is used when it is empty.
            String productId = safeIntent.getStringExtra("productId");
            if (TextUtils.isEmpty(productId)) {
                productId = safeIntent.getStringExtra("prodid");
            }
            return productId;
        }
    }

    public final boolean isOverseaProduct() {
        return "X0A4".equals(getProductIdFromIntent());
    }

    @Override
    public String getSupportRegion() {
        // "|ZH" is appended when ServiceChecker reports restriction or when the intent names
        // product X0A4.
        String regions = "OVERSEA|FOREIGNCLOUD";
        if (ServiceChecker.isRestricted() || isOverseaProduct()) {
            regions = regions + "|" + "ZH";
        }
        return regions;
    }

    public boolean isSuccessCode(int code) {
        return code == 0;
    }

    public void handleRequestData(String description, ResultCallback14 callback) {
        // Returns without calling back on null input, unparsable text, or a body with no errcode,
        // so the callback may never fire.
        if (description == null) {
            return;
        }
        if (callback == null) {
            return;
        }

        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(description);
        } catch (JSONException | NumberFormatException error) {
            jsonObject = null;
            Logger.errorWithFile(true, TAG, "can not cast to JSONObject.");
        }
        if (jsonObject == null) {
            return;
        }
        if (!jsonObject.containsKey("errcode")) {
            Logger.warnWithFile(true, TAG, "handleRequestData no err");
            return;
        }
        int errcode = JsonUtils.getIntOrDefault(jsonObject, "errcode", -1);
        // Errcodes 0 and -111 report (0, "success"); anything else, including a non-integer
        // errcode read as -1, reports (-41, "fail").
        if (errcode == 0 || errcode == -111) {
            Logger.infoWithFile(true, TAG, "request success");
            callback.onResult(0, "success", "");
        } else {
            Logger.infoWithFile(true, TAG, "request fail");
            callback.onResult(-41, "fail", "");
        }
    }

    public boolean isSupportMqtt() {
        if (mDeviceInfo == null) {
            return false;
        }
        // Only product id X003 uses the controller route, and a missing device entity never does.
        if (TextUtils.equals(mDeviceInfo.getProdId(), "X003")) {
            return true;
        }
        return false;
    }

    public int getNotifyUpnpTimeout() {
        return notifyUpnpTimeout;
    }

    public void setNotifyUpnpTimeout(int notifyUpnpTimeout) {
        this.notifyUpnpTimeout = notifyUpnpTimeout;
    }

    public boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            == View.LAYOUT_DIRECTION_RTL;
    }

    public final boolean checkUpnpTimeout() {
        // This check has side effects: at zero or below it closes the dialog and reports a
        // timeout; otherwise it stops the countdown, because a button answer is about to be sent.
        if (notifyUpnpTimeout <= 0) {
            dismissUpnpDialog();
            Logger.warnWithFile(true, TAG, "notify Upnp time out");
            return true;
        }
        cancelCountDown();
        return false;
    }

    public void updateDeviceInDatabase(AiLifeDeviceEntity deviceEntity) {
        Logger.infoWithFile(true, TAG, "updateDatabase");
        if (deviceEntity == null) {
            Logger.warnWithFile(true, TAG, "deviceId == null || deviceEntity == null");
            return;
        }
        // Only an existing row is updated; a device with no stored row is left alone. The whole
        // entity is serialized into the row's device info.
        DeviceInfoTable dbDeviceInfo = DataBaseApiBase.getSingleDevice(deviceEntity.getDeviceId());
        if (dbDeviceInfo == null) {
            return;
        }
        dbDeviceInfo.setDeviceInfo(JsonUtils.serializeToJson(deviceEntity));
        // 更新数据库
        DataBaseApi.updateDeviceInfo(dbDeviceInfo);
    }

    public void handleUpnpData(JSONObject upnpObj) {
        if (upnpObj == null) {
            return;
        }
        // Keys are handled in a fixed order: request, connect state, then timeout. A timeout
        // arriving in the same object as a request is stored only after that request's countdown
        // has started, so the countdown uses the previous value.
        if (upnpObj.containsKey("upnpReq")) {
            // upnp请求
            handleUpnpRequest(upnpObj.getString("upnpReq"));
        }

        if (upnpObj.containsKey("connectState")) {
            Integer connectState = JsonUtils.getInteger(upnpObj, "connectState");
            if (connectState != null) {
                handleConnectState(connectState);
            }
        }

        if (upnpObj.containsKey("notifyUpnpTimeount")) {
            // 通知Upnp动作超时时间
            notifyUpnpTimeout = JsonUtils.getIntOrDefault(upnpObj, "notifyUpnpTimeount", -1);
        }
    }

    public static boolean isUpnpTimeout(BaseSpeakerActivity speakerActivity) {
        // Static entry point for the listener; it has the same side effects as checkUpnpTimeout.
        return speakerActivity.checkUpnpTimeout();
    }
}
