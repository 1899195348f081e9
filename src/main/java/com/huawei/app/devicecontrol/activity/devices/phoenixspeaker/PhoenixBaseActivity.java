/*
 * Shared base for speaker control screens, covering three jobs: picking language and region tags
 * from the app's resource arrays, sending BLE commands with one retry, and running a UPnP
 * permission dialog. The locale helpers read the app context's configuration and string arrays to
 * build tags such as "fr-FR" for the device. sendCommand stores the last request and callback in
 * instance fields, so a transport error or an error code in the reply triggers one resend. A
 * "upnpReq" key in a device response opens a non-cancelable dialog and starts a countdown. The
 * user's choice, or the countdown ending, sends an accept value of 0, 1 or 2: through the MQTT
 * helper for X003 devices and through sendCommand for all others. init must run after mDeviceInfo
 * is set, and onDestroy unregisters whatever helpers init created.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Context;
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
import cafebabe.BleSidManager;
import cafebabe.CommandCallback;
import cafebabe.DeviceEventBus;
import cafebabe.DeviceResultCallback;
import cafebabe.DeviceServiceUtil;
import cafebabe.DirectionCommandUtil;
import cafebabe.JsonHelper;
import cafebabe.JsonUtils;
import cafebabe.LogUtil2;
import cafebabe.RegionUtil;
import cafebabe.SensitiveDataUtil;
import cafebabe.StringUtil;
import cafebabe.UpnpCallbackListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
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
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Subclasses get empty default hooks, the locale helpers, command sending and the UPnP dialog
 * flow; most fields are package-visible so anonymous callbacks and subclasses can reach them.
 */
public class PhoenixBaseActivity extends BaseDeviceActivity {
    static final String TAG = PhoenixBaseActivity.class.getSimpleName();
    /**
     * Matches digit-only strings, including the empty string, which is why formatNumberString must
     * also handle a parse failure.
     */
    private static final Pattern NUMERIC_PATTERN = Pattern.compile("[0-9]*");
    /**
     * Guards writes to the static deviceOnline flag, which is shared by every instance of this
     * class.
     */
    private static final Object LOCK = new Object();
    private static final Object sSecondLock = new Object();
    /**
     * Whether the device is reachable; commands are not sent while false.
     */
    static boolean deviceOnline;
    static boolean speakerFlag;
    /**
     * Static, so one value is shared by all screens; sendCommand passes it to restartSpeke when
     * the transport reports code 26 or 27.
     */
    static String cachedServiceType;
    /**
     * Created in init only for X003 devices; setDeviceInfoWithProdId2 does nothing while this is
     * null.
     */
    protected DeviceServiceUtil mqttHelper;
    /**
     * Created in init only for X0A4 devices and registered on the event bus until onDestroy.
     */
    protected BleSidManager bleHelper;
    protected DeviceResultCallback mCallback;
    /**
     * At most one dialog is referenced at a time; dismissUpnpDialog clears the reference so the
     * next request builds a fresh one.
     */
    AudioPlacementDialog upnpDialog;
    public Context mContext;
    /**
     * The single UPnP countdown; every path that starts or answers a request cancels it first, so
     * only one timer can fire its reject.
     */
    private CountDownTimer timeoutTimer;
    /**
     * The pending request and callback hold only the latest sendCommand call; each new call
     * replaces both, and a retry resends whatever pair is stored at that moment.
     */
    CommandCallback pendingCallback;
    BleRequest2 pendingRequest;
    /**
     * Created with the activity on the main thread; it carries the posted show and auto-dismiss
     * runnables, which onDestroy and showUpnpDialog clear.
     */
    private Handler uiHandler = new Handler();
    /**
     * Seconds, defaulting to 60. A device message can overwrite it, and with a value of 0 or below
     * the dialog buttons only close the dialog.
     */
    private int upnpTimeout = 60;

    /**
     * Turns a size string ending in "M" into a localized size text. Example: "1.5M" becomes "1.5",
     * times 1000000 gives 1500000 bytes, and that is passed to Formatter.formatFileSize. Strings
     * without the suffix, empty strings and unparseable numbers such as "xM" come back unchanged.
     */
    public final String formatFileSizeString(String str) {
        String str2;
        LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"fileSizeString = ", str}, "|"));
        LogUtil2.recordLog(TAG, new Object[]{"fileSizeString = ", str});
        if (!TextUtils.isEmpty(str)) {
            str2 = "M";
            if (str.endsWith(str2)) {
                try {
                    String replace = str.replace(str2, "");
                    // BigDecimal keeps decimal input exact before the multiply; longValue then
                    // drops any fraction of a byte.
                    long longValue = new BigDecimal(replace).multiply(BigDecimal.valueOf(1000000)).longValue();
                    return Formatter.formatFileSize(this, longValue);
                } catch (NumberFormatException | ArithmeticException unused) {
                    str2 = TAG;
                    LogUtil2.error(true, str2, new Object[]{"parse Date error"});
                }
            }
        }
        return str;
    }

    /**
     * Returns the first segment of the first array entry that starts with the current locale's
     * language. For example, language "fr" and an entry "fr-FR" give "fr". Without a match it
     * falls back to the app language name ("zh" or "en"), then to the locale's language, where
     * both "zh" and "bo" map to "zh", and finally to "en".
     */
    private static String pickLanguage(String[] strArr) {
        Locale locale = getLocale();
        String language = locale.getLanguage();
        if (StringUtil.isEmpty(language)) {
            language = locale.getLanguage();
        }
        // startsWith is a prefix test, so the first entry in array order wins when several share
        // the language.
        for (String str : strArr) {
            if (str != null && str.startsWith(language)) {
                String[] split = str.split("-");
                if (split.length > 0) {
                    return split[0];
                }
            }
        }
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

    /**
     * Derives the region half of a locale tag from the language that pickLanguage chose. Spanish
     * is special-cased: a locale country listed in es_latinoamericano_country gives "LT" and any
     * other gives "ES". Otherwise the second segment of the first matching entry is used, so
     * "fr-FR" gives "FR". The final fallbacks are "CN" for Chinese or "bo" and "US" for everything
     * else.
     */
    private static String getCountryCode() {
        Locale locale = getLocale();
        String pickLanguage = pickLanguage(AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code));
        if ("es".equals(pickLanguage)) {
            for (String str : AppContextHolder.getAppContext().getResources().getStringArray(R.array.es_latinoamericano_country)) {
                if (locale.getCountry().equals(str)) {
                    return "LT";
                }
            }
            return "ES";
        }
        for (String str2 : AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code)) {
            if (str2 != null && str2.startsWith(pickLanguage)) {
                String[] split = str2.split("-");
                // Entries without a hyphen have no region part, so the search moves on to the next
                // entry.
                if (split.length > 1) {
                    return split[1];
                }
            }
        }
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
        return "US";
    }

    /**
     * True only when the language chosen from language_country_code is "en", including the case
     * where "en" is only the fallback.
     */
    protected static boolean isEnglishLanguage() {
        if (TextUtils.equals(pickLanguage(AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code)), "en")) {
            return true;
        }
        return false;
    }

    /**
     * Re-localizes resources only for devices in PHOENIX_OVERSEA_BT_LIST, or when no device info
     * is set yet; every other device gets the context back unchanged. A non-null locale argument
     * is applied directly. Otherwise the locale is chosen from the current configuration and the
     * resource arrays as the branches below describe.
     */
    protected final Context createLocalizedContext(Context context, Locale locale) {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceInfo;
        if (hiLinkDeviceEntity != null && !ProdIdConstants.PHOENIX_OVERSEA_BT_LIST.contains(hiLinkDeviceEntity.getProdId())) {
            return context;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return context;
        }
        Configuration configuration = resources.getConfiguration();
        Locale locale2 = ConfigurationCompat.getLocales(configuration).get(0);
        if (locale == null) {
            String language = locale2.getLanguage();
            // Empty or "zz"-prefixed languages, and the "LT" country case, keep the current
            // configuration locale.
            if (TextUtils.isEmpty(language) || language.startsWith("zz") || TextUtils.equals("LT", getCountryCode())) {
                locale = locale2;
            } else {
                HiLinkDeviceEntity hiLinkDeviceEntity2 = this.mDeviceInfo;
                // X003 devices pick from the music language list and others from the general list;
                // with no device info the empty result leads to English.
                String pickLanguage = hiLinkDeviceEntity2 == null ? "" : pickLanguage(TextUtils.equals(hiLinkDeviceEntity2.getProdId(), "X003") ? AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code_music) : AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code));
                if (TextUtils.isEmpty(pickLanguage)) {
                    locale = Locale.ENGLISH;
                } else if (TextUtils.equals(pickLanguage, "zh")) {
                    locale = Locale.SIMPLIFIED_CHINESE;
                } else if (!TextUtils.equals(pickLanguage, locale2.getLanguage())) {
                    locale = new Locale(pickLanguage);
                } else {
                    locale = locale2;
                }
            }
        }
        // This changes the shared Resources object in place, and the return value comes from this
        // activity's createConfigurationContext rather than from the passed context.
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return createConfigurationContext(configuration);
    }

    /**
     * Reads the app context's first configured locale, using the locale list on API 24 and above
     * and the single locale field below that.
     */
    private static Locale getLocale() {
        Resources resources = AppContextHolder.getAppContext().getResources();
        if (Build.VERSION.SDK_INT >= 24) {
            return resources.getConfiguration().getLocales().get(0);
        }
        return resources.getConfiguration().locale;
    }

    public static String getLanguage() {
        return pickLanguage(AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code));
    }

    /**
     * Builds the overseas locale tag. Example: system language "es" with locale es_MX gives
     * "es-MX". English and Spanish take the language and country from the locale directly. Other
     * languages take the first oversea_country_code entry starting with the system language, and
     * "en-US" covers an empty language or no match.
     */
    protected static String getOverseaLocale() {
        Locale locale = getLocale();
        String systemLanguage = LanguageUtil.getSystemLanguage();
        if (TextUtils.isEmpty(systemLanguage)) {
            return "en-US";
        }
        if ("es".equals(systemLanguage) || "en".equals(systemLanguage)) {
            return locale.getLanguage() + "-" + locale.getCountry();
        }
        for (String str : AppContextHolder.getAppContext().getResources().getStringArray(R.array.oversea_country_code)) {
            if (!TextUtils.isEmpty(str) && str.startsWith(systemLanguage)) {
                return str;
            }
        }
        return "en-US";
    }

    /**
     * Accepts a tag only if it appears exactly in language_country_code_music. For example,
     * "fr-FR" is returned only when that exact string is listed; otherwise the result is "en-US".
     */
    public static String validateMusicLocale(String str) {
        ArrayList arrayList = new ArrayList(Arrays.asList(AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code_music)));
        if (TextUtils.isEmpty(str) || !arrayList.contains(str)) {
            return "en-US";
        }
        return str;
    }

    /**
     * Builds a JSON object holding the action code and a locale tag. Example: action 3 with
     * language "fr" and country "FR" gives action 3 and locale "fr-FR". Any tag starting with
     * "en", such as "en-GB", is replaced by "en-US".
     */
    public static String buildLocaleActionJson(int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("action", (Object) Integer.valueOf(i));
        String buildLocaleTag = buildLocaleTag(pickLanguage(AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code)), getCountryCode());
        if (!TextUtils.isEmpty(buildLocaleTag) && buildLocaleTag.startsWith("en")) {
            buildLocaleTag = "en-US";
        }
        jSONObject.put("locale", (Object) buildLocaleTag);
        LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"language = ", buildLocaleTag}, "|"));
        LogUtil2.recordLog(TAG, new Object[]{"language = ", buildLocaleTag});
        return jSONObject.toJSONString();
    }

    protected static String getEmuiLanguage() {
        return buildLocaleTag(pickLanguage(AppContextHolder.getAppContext().getResources().getStringArray(R.array.language_country_code)), getCountryCode());
    }

    /**
     * Joins a language and a country into a tag, returning "" if either is empty. "fr" with "FR"
     * becomes "fr-FR", and "zh-" becomes "zh-CN" because split drops the trailing empty segment. A
     * language that already has a second segment, such as "pt_BR", comes back as "pt-BR" and the
     * country argument is ignored.
     */
    private static String buildLocaleTag(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            LogUtil2.warn(true, TAG, new Object[]{"language:", str, " country:", str2});
            return "";
        }
        if (str.contains("_")) {
            str = str.replace("_", "-");
        }
        if (str.split("-").length == 1 || (str.split("-").length >= 2 && TextUtils.isEmpty(str.split("-")[1]))) {
            return str.split("-")[0] + "-" + str2;
        }
        return str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Gives the window a transparent background so the screen behind shows through until
            // content is drawn.
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));
        }
    }

    @Override
    @Nullable
    public View initContentView() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void refreshView() {
    }

    /**
     * Final, so no subclass can change this; service entities are always null here.
     */
    @Override
    @Nullable
    public final BaseServiceTypeEntity getServiceEntity(@NonNull String str) {
        return null;
    }

    /**
     * Final and empty, so service-type data changes are ignored at this level.
     */
    @Override
    public final void onServiceDataChanged(String str, BaseServiceTypeEntity baseServiceTypeEntity) {
    }

    public void onDeviceDataChanged(JSONObject jSONObject) {
    }

    public void onDeviceStatusChanged(JSONObject jSONObject) {
    }

    public void onDeviceEvent(JSONObject jSONObject) {
    }

    public void onServiceResult(String str) {
    }

    public void onConfigChanged(JSONObject jSONObject) {
    }

    /**
     * Must run after mDeviceInfo is set; with no device info neither helper is created. The null
     * checks make repeated calls harmless, because a helper that already exists is neither rebuilt
     * nor registered a second time on the event bus.
     */
    @Override
    public void init() {
        HiLinkDeviceEntity mqttDeviceEntity = this.mDeviceInfo;
        if (mqttDeviceEntity != null && TextUtils.equals(mqttDeviceEntity.getProdId(), "X003") && this.mqttHelper == null) {
            LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"init isSupportMqtt"}, "|"));
            LogUtil2.recordLog(TAG, new Object[]{"init isSupportMqtt"});
            this.mqttHelper = new DeviceServiceUtil(this);
            // The MQTT helper listens for four events at priority 1 and is unregistered in
            // onDestroy.
            DeviceEventBus.register(this.mqttHelper.eventHandler, 1, "device_Data_Changed", "deviceNameUpdated",
                    "device_Status", "device_Deleted");
        }
        boolean z;
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceInfo;
        if (hiLinkDeviceEntity == null) {
            z = false;
        } else {
            z = TextUtils.equals(hiLinkDeviceEntity.getProdId(), "X0A4");
        }
        // X0A4 devices get the BLE helper instead, which subscribes to a longer list of event
        // names.
        if (z && this.bleHelper == null) {
            LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"init isBleSpeaker"}, "|"));
            LogUtil2.recordLog(TAG, new Object[]{"init isBleSpeaker"});
            this.bleHelper = new BleSidManager(this, this.mDeviceInfo);
            DeviceEventBus.register(this.bleHelper.eventHandler, 1, "device_Data_Changed", "device_Deleted",
                    "smartspeaker", "battery", "acousticsAbility2", "bluetooth", "speaker", "phoenix_ble_unconnect",
                    "UpdateOfflineDeviceEvent", "surroundSound", "lightRing", "modifyStereoName");
        }
    }

    /**
     * Cancelling here stops onFinish from sending an automatic reject after the screen is no
     * longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timeoutTimer = null;
        }
    }

    /**
     * Refreshes the cached region first, then always reports the same fixed region string.
     */
    @Override
    public String getSupportRegion() {
        RegionUtil.refreshRegion();
        return "OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Writes the shared flag that sendCommand checks before sending; the value affects every
     * instance.
     */
    public static void setDeviceOnline(boolean z) {
        synchronized (LOCK) {
            deviceOnline = z;
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.mStyle = NewCustomTitle.Style.EMUI_TEEN;
        NewCustomTitle title = builder.create();
        title.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        return title;
    }

    /**
     * Shows nothing: the inherited dialog reference is only cleared.
     */
    @Override
    public void showLoadingDialog() {
        this.mLoadingDialog = null;
    }

    /**
     * Writes the entity, serialized to JSON, into the existing database row for its device ID. A
     * null entity only logs, and if no row exists for that ID nothing is inserted.
     */
    protected static void updateDeviceDatabase(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"updateDatabase"}, "|"));
        LogUtil2.recordLog(TAG, new Object[]{"updateDatabase"});
        if (aiLifeDeviceEntity == null) {
            LogUtil2.warn(true, TAG, new Object[]{"deviceId == null || deviceEntity == null"});
            return;
        }
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(aiLifeDeviceEntity.getDeviceId());
        if (singleDevice != null) {
            singleDevice.setDeviceInfo(JsonUtils.serializeToJson(aiLifeDeviceEntity));
            DataBaseApi.updateDeviceInfo(singleDevice);
        }
    }

    /**
     * While the static flag is offline this shows a toast and returns without ever calling the
     * callback. Otherwise it stores the request and callback for a possible retry and sends them
     * through the shared BLE session manager. The last byte of the request is always 2.
     */
    public final void sendCommand(String str, String str2, byte b, CommandCallback callback) {
        LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"send package serviceType = ", str}, "|"));
        LogUtil2.recordLog(TAG, new Object[]{"send package serviceType = ", str});
        if (!deviceOnline) {
            ToastUtil.showToast(getString(R.string.common_device_offline_title));
            LogUtil2.warn(true, TAG, new Object[]{"device is offline."});
            return;
        }
        this.pendingRequest = new BleRequest2(str, str2, b, (byte) 2);
        this.pendingCallback = callback;
        BleSessionManager2.getInstance().sendRequest(this.pendingRequest, new CommandCallback() {
            @Override
            public final void onResult(int i, String str, String str2) {
                LogUtil2.printLog(PhoenixBaseActivity.TAG, LogUtil2.join(new Object[]{"CmdSend responseCode = ", Integer.valueOf(i), ", service = ", str}, "|"));
                LogUtil2.recordLog(PhoenixBaseActivity.TAG, new Object[]{"CmdSend responseCode = ", Integer.valueOf(i), ", service = ", str});
                // Code 0 reaches the caller only if checkResponse accepts the payload; when the
                // payload carries a failing errcode, checkResponse resends instead.
                if (i == 0) {
                    if (callback != null && PhoenixBaseActivity.this.checkResponse(str2)) {
                        callback.onResult(i, str, str2);
                    }
                } else if (i == 26 || i == 27) {
                    callback.onResult(i, str, str2);
                    BleSessionManager2.getInstance().restartSpeke(PhoenixBaseActivity.cachedServiceType);
                } else {
                    // Any other code triggers one resend. pendingCallback is then cleared, so a
                    // later failure on this wrapper does nothing more.
                    if (PhoenixBaseActivity.this.pendingCallback == null) {
                        return;
                    }
                    // The retry uses the caller's own callback, so its result skips this wrapper
                    // and is never checked by checkResponse.
                    BleSessionManager2.getInstance().sendRequest(PhoenixBaseActivity.this.pendingRequest, PhoenixBaseActivity.this.pendingCallback);
                    PhoenixBaseActivity.this.pendingCallback = null;
                }
            }
        });
    }

    public void onResponse(JSONObject jSONObject) {
        handleUpnpResponse(jSONObject);
    }

    /**
     * The three keys are checked independently, so one message can show the dialog, close it and
     * set the timeout all at once.
     */
    protected final void handleUpnpResponse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        if (jSONObject.containsKey("upnpReq")) {
            showUpnpDialog(jSONObject.getString("upnpReq"));
        }
        // A connectState of 1 means the device was allowed from its own side: the countdown stops
        // so no reject is sent, and the dialog is closed on the UI thread.
        if (jSONObject.containsKey("connectState") && jSONObject.getInteger("connectState").intValue() == 1) {
            LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"Allow by hand, close the dialog"}, "|"));
            CountDownTimer countDownTimer = this.timeoutTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                this.timeoutTimer = null;
            }
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    PhoenixBaseActivity.this.dismissUpnpDialog();
                }
            });
        }
        // The key is read exactly as spelled here. A non-integer value falls back to -1, which
        // turns the dialog buttons into close-only.
        if (jSONObject.containsKey("notifyUpnpTimeount")) {
            this.upnpTimeout = JsonHelper.getInt(jSONObject, "notifyUpnpTimeount", -1);
        }
    }

    /**
     * Dismisses only a dialog that is actually showing, but always clears the reference.
     */
    private void dismissUpnpDialog() {
        AudioPlacementDialog dialog = this.upnpDialog;
        if (dialog != null && dialog.isShowing()) {
            this.upnpDialog.dismiss();
        }
        this.upnpDialog = null;
    }

    /**
     * Does nothing for an empty request or when this activity is not on top of the stack.
     * Otherwise the countdown restarts even if a dialog is already up, and a new dialog is shown
     * only when none is showing.
     */
    protected final void showUpnpDialog(String str) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.warn(true, TAG, new Object[]{"upnpReq is null"});
        } else {
            boolean isForeground = ActivityStackUtils.isActivityOnTop(this);
            String str2 = TAG;
            if (!isForeground) {
                LogUtil2.printLog(str2, LogUtil2.join(new Object[]{"there is no need to popup Dialog"}, "|"));
                LogUtil2.recordLog(str2, new Object[]{"there is no need to popup Dialog"});
            } else {
                // Converts seconds to milliseconds: the default 60 gives 60000 ms, and values of
                // 10 s or less are raised to 60000 by startUpnpTimer.
                startUpnpTimer(((long) this.upnpTimeout) * 1000);
                AudioPlacementDialog dialog = this.upnpDialog;
                if (dialog == null || !dialog.isShowing()) {
                    // Dropping all pending callbacks first removes any earlier auto-dismiss, so it
                    // cannot close the dialog about to be shown.
                    this.uiHandler.removeCallbacksAndMessages(null);
                    this.uiHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            PhoenixBaseActivity.this.displayUpnpDialog();
                        }
                    });
                    // The auto-dismiss always comes after 60000 ms, whatever upnpTimeout is. With
                    // upnpTimeout 30, for example, the timer sends a reject at 30 s and the dialog
                    // closes at 60 s.
                    this.uiHandler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            PhoenixBaseActivity.this.dismissUpnpDialogOnUiThread();
                        }
                    }, 60000);
                } else {
                    LogUtil2.warn(true, str2, new Object[]{"dialog is showing"});
                }
            }
        }
    }

    /**
     * Builds a fresh dialog on each call. The hint string is formatted with the device model under
     * Locale.ENGLISH.
     */
    private void displayUpnpDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                boolean z;
                PhoenixBaseActivity.this.upnpDialog = new AudioPlacementDialog(PhoenixBaseActivity.this, false);
                AudioPlacementDialog dialog = PhoenixBaseActivity.this.upnpDialog;
                String hint = String.format(Locale.ENGLISH,
                        PhoenixBaseActivity.this.getString(R.string.speaker_upnp_audio_placement_hint), Build.MODEL);
                if (!TextUtils.isEmpty(hint)) {
                    dialog.contentView.setText(hint);
                }
                PhoenixBaseActivity phoenixBaseActivity = PhoenixBaseActivity.this;
                if (phoenixBaseActivity.mDeviceInfo == null) {
                    z = false;
                } else {
                    z = TextUtils.equals(phoenixBaseActivity.mDeviceInfo.getProdId(), "X003");
                }
                // X003 devices get only two choices: the allow-once button is hidden and
                // always-allow is relabelled.
                if (z) {
                    AudioPlacementDialog musicDialog = PhoenixBaseActivity.this.upnpDialog;
                    if (!musicDialog.hideAllowThisBtn) {
                        musicDialog.hideAllowThisBtn = true;
                    }
                    if (musicDialog.allowButton != null) {
                        musicDialog.allowButton.setVisibility(View.GONE);
                    }
                    if (musicDialog.alwaysAllowButton != null) {
                        musicDialog.alwaysAllowButton.setText(R.string.speaker_upnp_allowed);
                    }
                }
                UpnpCallbackListener listener = PhoenixBaseActivity.this.upnpListener;
                if (listener != null) {
                    PhoenixBaseActivity.this.upnpDialog.callbackListener = listener;
                }
                // Touching outside or pressing back cannot close the dialog; it closes through a
                // button, connectState, the auto-dismiss or onDestroy.
                PhoenixBaseActivity.this.upnpDialog.setCanceledOnTouchOutside(false);
                PhoenixBaseActivity.this.upnpDialog.setCancelable(false);
                PhoenixBaseActivity.this.upnpDialog.show();
            }
        });
    }

    private void dismissUpnpDialogOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                PhoenixBaseActivity.this.dismissUpnpDialog();
            }
        });
    }

    /**
     * Maps the three dialog choices to accept values: reject sends 0, allow once sends 1 and
     * always allow sends 2. Each handler first checks that the timeout is still positive and
     * cancels the countdown so onFinish cannot send a second answer.
     */
    UpnpCallbackListener upnpListener = new UpnpCallbackListener() {
        @Override
        public final void onReject() {
            boolean z;
            // A timeout of 0 or below only closes the dialog and sends no answer.
            if (PhoenixBaseActivity.this.upnpTimeout <= 0) {
                PhoenixBaseActivity.this.dismissUpnpDialogOnUiThread();
                LogUtil2.warn(true, PhoenixBaseActivity.TAG, new Object[]{"notify Upnp time out"});
                return;
            }
            if (PhoenixBaseActivity.this.timeoutTimer != null) {
                PhoenixBaseActivity.this.timeoutTimer.cancel();
                PhoenixBaseActivity.this.timeoutTimer = null;
            }
            PhoenixBaseActivity phoenixBaseActivity = PhoenixBaseActivity.this;
            if (phoenixBaseActivity.mDeviceInfo == null || !TextUtils.equals(phoenixBaseActivity.mDeviceInfo.getProdId(), "X003")) {
                z = false;
            } else {
                z = true;
            }
            // X003 answers through the MQTT helper with a direction command; other devices send
            // plain JSON such as {"accept":0} over BLE.
            if (z) {
                PhoenixBaseActivity.this.setDeviceInfoWithProdId2(DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 0));
                return;
            }
            PhoenixBaseActivity.this.sendUpnpCommand(PhoenixBaseActivity.buildJsonObject("accept", 0));
        }

        @Override
        public final void onAlwaysAllow() {
            boolean z;
            if (PhoenixBaseActivity.this.upnpTimeout <= 0) {
                PhoenixBaseActivity.this.dismissUpnpDialogOnUiThread();
                LogUtil2.warn(true, PhoenixBaseActivity.TAG, new Object[]{"notify Upnp time out"});
                return;
            }
            if (PhoenixBaseActivity.this.timeoutTimer != null) {
                PhoenixBaseActivity.this.timeoutTimer.cancel();
                PhoenixBaseActivity.this.timeoutTimer = null;
            }
            PhoenixBaseActivity phoenixBaseActivity = PhoenixBaseActivity.this;
            if (phoenixBaseActivity.mDeviceInfo == null || !TextUtils.equals(phoenixBaseActivity.mDeviceInfo.getProdId(), "X003")) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                PhoenixBaseActivity.this.setDeviceInfoWithProdId2(DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 2));
                return;
            }
            PhoenixBaseActivity.this.sendUpnpCommand(PhoenixBaseActivity.buildJsonObject("accept", 2));
        }

        @Override
        public final void onAllowOnce() {
            boolean z;
            if (PhoenixBaseActivity.this.upnpTimeout <= 0) {
                PhoenixBaseActivity.this.dismissUpnpDialogOnUiThread();
                LogUtil2.warn(true, PhoenixBaseActivity.TAG, new Object[]{"notify Upnp time out"});
                return;
            }
            if (PhoenixBaseActivity.this.timeoutTimer != null) {
                PhoenixBaseActivity.this.timeoutTimer.cancel();
                PhoenixBaseActivity.this.timeoutTimer = null;
            }
            PhoenixBaseActivity phoenixBaseActivity = PhoenixBaseActivity.this;
            if (phoenixBaseActivity.mDeviceInfo == null || !TextUtils.equals(phoenixBaseActivity.mDeviceInfo.getProdId(), "X003")) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                PhoenixBaseActivity.this.setDeviceInfoWithProdId2(DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 1));
                return;
            }
            PhoenixBaseActivity.this.sendUpnpCommand(PhoenixBaseActivity.buildJsonObject("accept", 1));
        }
    };

    /**
     * Wraps a single key and value, e.g. ("accept", 2) becomes {"accept":2}.
     */
    protected static String buildJsonObject(String str, Object obj) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(str, obj);
        return jSONObject.toJSONString();
    }

    /**
     * Replaces any running countdown. Durations of 10000 ms or less, including the -1000 that
     * comes from a timeout of -1, become 60000 ms. Each tick, once per second, only logs.
     */
    private void startUpnpTimer(long j) {
        LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"inittime", Long.valueOf(j)}, "|"));
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timeoutTimer = null;
        }
        if (j <= 10000) {
            j = 60000;
        }
        this.timeoutTimer = new CountDownTimer(j, 1000) {
            @Override
            public final void onTick(long j) {
                LogUtil2.printLog(PhoenixBaseActivity.TAG, LogUtil2.join(new Object[]{"onTick", Long.valueOf(j)}, "|"));
            }

            @Override
            public final void onFinish() {
                boolean z;
                LogUtil2.printLog(PhoenixBaseActivity.TAG, LogUtil2.join(new Object[]{"onFinish"}, "|"));
                PhoenixBaseActivity phoenixBaseActivity = PhoenixBaseActivity.this;
                if (phoenixBaseActivity.mDeviceInfo == null || !TextUtils.equals(phoenixBaseActivity.mDeviceInfo.getProdId(), "X003")) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    PhoenixBaseActivity.this.setDeviceInfoWithProdId2(DirectionCommandUtil.getDirectionString("speakerUpnp", "accept", 0));
                    return;
                }
                PhoenixBaseActivity.this.sendUpnpCommand(PhoenixBaseActivity.buildJsonObject("accept", 0));
            }
        }.start();
    }

    /**
     * A null device only logs. Non-X003 devices send the JSON on the "upnp" service with byte 0,
     * and the result is only logged. For X003 nothing is sent here, since its answers take the
     * setDeviceInfoWithProdId2 route.
     */
    protected final void sendUpnpCommand(String str) {
        AiLifeDeviceEntity aiLifeDeviceEntity = this.mDeviceInfo;
        boolean z = false;
        if (aiLifeDeviceEntity == null) {
            LogUtil2.warn(true, TAG, new Object[]{"invalid device info."});
            return;
        }
        if (aiLifeDeviceEntity != null && TextUtils.equals(aiLifeDeviceEntity.getProdId(), "X003")) {
            z = true;
        }
        if (!z) {
            sendCommand("upnp", str, (byte) 0, new CommandCallback() {
                @Override
                public final void onResult(int i, String str, String str2) {
                    LogUtil2.printLog(PhoenixBaseActivity.TAG, LogUtil2.join(new Object[]{"responseCode is ", Integer.valueOf(i), " service is ", str}, "|"));
                    LogUtil2.recordLog(PhoenixBaseActivity.TAG, new Object[]{"responseCode is ", Integer.valueOf(i), " service is ", str});
                }
            });
        }
    }

    /**
     * Judged only from the entity's status string, not from the static deviceOnline flag. A null
     * entity, an empty status or "offline" counts as offline; any other status counts as online.
     */
    protected final boolean isDeviceOffline() {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceInfo;
        if (hiLinkDeviceEntity == null) {
            LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"entity is null"}, "|"));
            LogUtil2.recordLog(TAG, new Object[]{"entity is null"});
            return true;
        }
        String status = hiLinkDeviceEntity.getStatus();
        if (TextUtils.isEmpty(status) || TextUtils.equals(status, "offline")) {
            return true;
        }
        return false;
    }

    /**
     * Lets subclasses stop the UPnP countdown the same way onStop does.
     */
    protected final void cancelTimer() {
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.timeoutTimer = null;
        }
    }

    /**
     * Accepts a payload that has no errcode key, or whose errcode is 0 or -111. An empty payload,
     * one that fails to parse or a null parse result is rejected without a retry.
     */
    final boolean checkResponse(String str) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.warn(true, TAG, new Object[]{"reponseData is Empty."});
            return false;
        }
        JSONObject jSONObject;
        try {
            jSONObject = JSON.parseObject(str);
        } catch (JSONException | NumberFormatException unused) {
            LogUtil2.error(true, TAG, new Object[]{"can not cast to JSONObject."});
            return false;
        }
        if (jSONObject == null) {
            LogUtil2.warn(true, TAG, new Object[]{"jsonObject == null"});
            return false;
        } else if (!jSONObject.containsKey("errcode")) {
            return true;
        } else {
            int errorCode = JsonHelper.getInt(jSONObject, "errcode", -1);
            // An errcode that cannot be read as an integer becomes -1 and is treated as a failure.
            if (errorCode == 0 || errorCode == -111) {
                LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"request success."}, "|"));
                LogUtil2.recordLog(TAG, new Object[]{"request success."});
                return true;
            }
            LogUtil2.warn(true, TAG, new Object[]{"request fail."});
            // A failing errcode resends the stored request once with the caller's callback, then
            // clears that callback so sendCommand's wrapper cannot trigger yet another resend.
            BleSessionManager2.getInstance().sendRequest(this.pendingRequest, this.pendingCallback);
            this.pendingCallback = null;
            return false;
        }
    }

    /**
     * Unregisters both helpers from the event bus and clears queued UI runnables before the dialog
     * is dismissed, so a posted show cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        DeviceServiceUtil deviceServiceUtil = this.mqttHelper;
        if (deviceServiceUtil != null) {
            DeviceEventBus.unregister(deviceServiceUtil.eventHandler);
            deviceServiceUtil.mHandler.removeCallbacksAndMessages(null);
            this.mqttHelper = null;
        }
        if (this.bleHelper != null) {
            DeviceEventBus.unregister(this.bleHelper.eventHandler);
            this.bleHelper = null;
        }
        this.uiHandler.removeCallbacksAndMessages(null);
        dismissUpnpDialog();
        DeviceResultCallback deviceResultCallback = this.mCallback;
        if (deviceResultCallback != null) {
            this.mCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Acts only when the MQTT helper exists, which init arranges only for X003 devices. It needs a
     * non-empty device ID and a JSON object with at least one key. For example, {"accept":0} gives
     * the command key "accept", and the parsed object, device entity and mCallback are handed to
     * dispatchCommand.
     */
    protected final void setDeviceInfoWithProdId2(String str) {
        DeviceServiceUtil deviceServiceUtil = this.mqttHelper;
        if (deviceServiceUtil != null) {
            AiLifeDeviceEntity aiLifeDeviceEntity = this.mDeviceInfo;
            String commandKey = "";
            String str2 = "";
            if (aiLifeDeviceEntity != null) {
                str2 = aiLifeDeviceEntity.getDeviceId();
            }
            AiLifeDeviceEntity aiLifeDeviceEntity2 = this.mDeviceInfo;
            DeviceResultCallback deviceResultCallback = this.mCallback;
            Object[] devIdLog = {" setDeviceInfoWithProdId() devId = ", SensitiveDataUtil.fuzzyData(str2)};
            LogUtil2.printLog(DeviceServiceUtil.TAG, LogUtil2.join(devIdLog, "|"));
            LogUtil2.recordLog(DeviceServiceUtil.TAG, devIdLog);
            if (TextUtils.isEmpty(str2)) {
                LogUtil2.printLog(DeviceServiceUtil.TAG, LogUtil2.join(new Object[]{"devId is null"}, "|"));
                LogUtil2.recordLog(DeviceServiceUtil.TAG, new Object[]{"devId is null"});
                return;
            }
            try {
                JSONObject parseObject = JsonHelper.parseObject(str);
                // A null parse or an empty object returns silently, so no callback fires.
                if (parseObject == null) {
                    return;
                }
                Set<String> keySet = parseObject.keySet();
                if (keySet.isEmpty()) {
                    return;
                }
                // the first non-empty key names the command
                for (String str3 : keySet) {
                    if (!TextUtils.isEmpty(str3)) {
                        commandKey = str3;
                        break;
                    }
                }
                DeviceServiceUtil.dispatchCommand(parseObject, commandKey, aiLifeDeviceEntity2, deviceResultCallback);
            } catch (JSONException unused) {
                LogUtil2.error(true, DeviceServiceUtil.TAG, new Object[]{"setDeviceInfoWithProdId()"});
            }
        }
    }

    /**
     * Inserts a locale-grouped count into a format template. Example: "%s songs" with 1200 gives
     * "1,200 songs" under an English locale. A template using %d rejects the string argument and
     * reaches the fallback, which gives "1200 songs".
     */
    public static String formatCountText(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.warn(true, TAG, new Object[]{"textString is empty"});
            return "";
        }
        try {
            // Locale.ROOT applies to the template only; the grouping and digits come from the
            // default-locale NumberFormat.
            return String.format(Locale.ROOT, str, NumberFormat.getInstance().format((long) i));
        } catch (ArithmeticException | IllegalFormatException unused) {
            LogUtil2.error(false, TAG, new Object[]{"format Error."});
            return String.format(Locale.ROOT, str, Integer.valueOf(i));
        }
    }

    /**
     * Fills a template with the fixed values 2 and 10, e.g. "%s-%s" becomes "2-10". The fallback
     * passes the plain integers for %d templates.
     */
    public static String formatRangeText(String str) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.warn(true, TAG, new Object[]{"textString is empty"});
            return "";
        }
        try {
            return String.format(Locale.ROOT, str, NumberFormat.getInstance().format((long) 2), NumberFormat.getInstance().format((long) 10));
        } catch (ArithmeticException | IllegalFormatException unused) {
            LogUtil2.error(false, TAG, new Object[]{"format Error."});
            return String.format(Locale.ROOT, str, 2, 10);
        }
    }

    /**
     * Input is on a 0 to 100 scale: 45.6 is divided to 0.456 and, with no fraction digits, formats
     * as "46%" in an English locale.
     */
    public static String formatPercent(double d) {
        try {
            NumberFormat percentInstance = NumberFormat.getPercentInstance();
            percentInstance.setMaximumFractionDigits(0);
            percentInstance.setMinimumFractionDigits(0);
            return percentInstance.format(d / 100.0d);
        } catch (ArithmeticException unused) {
            LogUtil2.error(false, TAG, new Object[]{"format percent Error."});
            return "";
        }
    }

    /**
     * Adds locale grouping to digit-only strings: "12345" gives "12,345" under an English locale.
     * Strings that are not digit-only come back unchanged. The empty string, and digit strings
     * above the int range such as "3000000000", fail to parse and are also returned unchanged.
     */
    public static String formatNumberString(String str) {
        try {
            if (NUMERIC_PATTERN.matcher(str).matches()) {
                return NumberFormat.getInstance().format((long) Integer.parseInt(str));
            }
            return str;
        } catch (NumberFormatException | ArithmeticException unused) {
            LogUtil2.error(true, "getKeyFormatString error", new Object[0]);
            return str;
        }
    }

    /**
     * Builds a one-key JSON string, e.g. ("volume", 5) gives {"volume":5}.
     */
    public static String buildIntJson(String str, int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(str, Integer.valueOf(i));
        return jSONObject.toJSONString();
    }

    /**
     * Reports a reply to the callback without any resend. Null arguments, unparseable text and a
     * reply with no errcode produce no callback. errcode 0 or -111 reports (0, "success") and any
     * other code reports (-41, "fail").
     */
    public static void handleRequestResult(String str, DeviceResultCallback deviceResultCallback) {
        if (str != null && deviceResultCallback != null) {
            JSONObject jSONObject = null;
            try {
                jSONObject = JSON.parseObject(str);
            } catch (JSONException | NumberFormatException unused) {
                LogUtil2.error(true, TAG, new Object[]{"can not cast to JSONObject."});
            }
            if (jSONObject != null) {
                if (!jSONObject.containsKey("errcode")) {
                    LogUtil2.warn(true, TAG, new Object[]{"handleRequestData no err"});
                    return;
                }
                int errorCode = JsonHelper.getInt(jSONObject, "errcode", -1);
                if (errorCode == 0 || errorCode == -111) {
                    LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"request success"}, "|"));
                    LogUtil2.recordLog(TAG, new Object[]{"request success"});
                    deviceResultCallback.onResult(0, "success", "");
                    return;
                }
                LogUtil2.printLog(TAG, LogUtil2.join(new Object[]{"request fail"}, "|"));
                LogUtil2.recordLog(TAG, new Object[]{"request fail"});
                deviceResultCallback.onResult(-41, "fail", "");
            }
        }
    }
}
