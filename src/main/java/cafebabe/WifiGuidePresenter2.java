/*
 * Drives a Wi-Fi setup guide screen: it loads the router's Wi-Fi settings, keeps the returned
 * models, works out default band and game network names, and writes the user's choices into the
 * guide model. Outside repeater and HiLink setups, requestData posts a loading message, starts a
 * 40-second timeout and runs a callback chain: an optional old-password read, then
 * getWlanGuideBasic followed by the guest network config, or getWlanBasicSettings as a fallback.
 * Whichever callback ends the chain cancels the timer and hides loading. Timer and polling results
 * reach the view through WifiHandler messages. configWifiSettingInfo and the repeater methods work
 * on the model given to setGuideSetupWifiModel.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.WifiInfoCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * wifi设置向导的presenter
 */
public class WifiGuidePresenter2 implements WifiGuideContract {
    private static final String TAG = WifiGuidePresenter2.class.getSimpleName();

    private final WifiGuideView2 view;
    /**
     * Posts the loading and timeout messages and is handed to station polling once the repeater
     * settings apply.
     */
    private WifiHandler wifiHandler;
    private final Entity entity;
    /**
     * Non-null only while a load is pending; cancelLoadTimer stops it and drops the reference.
     */
    private Timer loadTimer;
    private GuideSetupWifiModel guideSetupWifiModel;
    /**
     * Set only when getWlanGuideBasic succeeds; on the fallback path it stays null, so guest id
     * saving and setDbhoEnable only log.
     */
    private WifiGuideBasicIoEntityModel wifiGuideBasicModel;
    /**
     * Set only by a successful guest network reply; a failed one leaves the earlier value.
     */
    private GuestNetworkIoEntityModel guestNetworkModel;

    public WifiGuidePresenter2(@NonNull WifiGuideView2 view) {
        this.view = view;
        this.wifiHandler = new WifiHandler(view);
        this.entity = Entity.getIentity();
    }

    @Override
    public void requestData() {
        // 中继和hilink场景不加载数据
        if (!isRepeaterOrHilinkSetup()) {
            WifiHelper.queryFiveGLeftTime();
            startLoadTimer();
            loadWifiInfo();
            // 判断历史wifi名称信息是否为空
            if (!CollectionUtils.isEmpty(getSavedWifiNameList())) {
                // Runs right after the asynchronous load starts, so the settings page can open
                // before any router data has arrived.
                view.showWifiSettingsPage();
            }
        }
    }

    private static final class WifiHandler extends StaticHandler<WifiGuideView2> {
        private WifiHandler(WifiGuideView2 view) {
            super(view);
        }

        @Override
        public void handleMessage(WifiGuideView2 view, Message msg) {
            if (view == null || msg == null) {
                return;
            }
            LogUtil.i(TAG, "wifiHandler handleMessage, msg is :", msg.what);
            // Codes in use: 4 closes the dialog and the second loading view, 3 runs the combine
            // check, 10000 shows loading and 10001 reports the load timeout.
            switch (msg.what) {
                case 4:
                    view.dismissDialog();
                    view.hideLoading2();
                    break;
                case 3:
                    checkWifiCombineResult(view);
                    break;
                // 开始加载数据
                case 10000:
                    view.showLoading();
                    break;
                // 加载数据超时
                case 10001:
                    view.dismissLoading();
                    ToastUtil.showShortToast(App.getAppContext(), R.string.IDS_plugin_appmng_info_erro_1);
                    break;
                default:
                    break;
            }
        }

        private void checkWifiCombineResult(WifiGuideView2 view) {
            // Each message 3 builds a new checker; the next button is enabled only when the check
            // reports a combined setup.
            WifiCombineChecker checker = new WifiCombineChecker();
            checker.start(new WifiCombineChecker.WifiCombineCallback() {
                @Override
                public void onCheckResult(boolean isCombine) {
                    view.dismissDialog();
                    view.setNextButtonEnabled(isCombine);
                }
            });
        }
    }

    /**
     * An inner class so that run can reach wifiHandler; it runs on the Timer thread, so it only
     * posts a message and leaves the view work to the handler.
     */
    private class InnerTimerTask extends TimerTask {
        @Override
        public void run() {
            LogUtil.i(TAG, "checkLoadDataTimerOut TimeOut");
            wifiHandler.sendEmptyMessage(10001);
        }
    }

    private void startLoadTimer() {
        LogUtil.i(TAG, "checkLoadDataTimerOut Enter");
        wifiHandler.sendEmptyMessage(10000);
        // 40000 ms: if no final callback cancels the timer first, message 10001 hides loading and
        // shows an error toast.
        final int loadDelay = 40000;
        loadTimer = new Timer();
        loadTimer.schedule(new InnerTimerTask(), loadDelay);
    }

    private void cancelLoadTimer() {
        if (loadTimer != null) {
            loadTimer.cancel();
            loadTimer = null;
        }
    }

    private void loadWifiInfo() {
        Entity.getDeviceType();
        // ai设备先获取旧密码
        if (DeviceCapability.isSupportCap55()) {
            // The diagnosing flag stays on only while the old password is read, and the callback
            // turns it off whatever the outcome.
            CommonUtil.setDiagnosing(true);
            CommonWifiInfoUtil.getWifiInfoData(view.getContext(), new WifiInfoCallback() {
                @Override
                public void getWifiInfo(WifiInfoEntityModel model) {
                    CommonUtil.setDiagnosing(false);
                    String wifiPw = "";
                    // A null model or a non-zero errorCode leaves the password as "", and the
                    // guide goes on without it.
                    if (model != null && model.errorCode == 0) {
                        wifiPw = model.getWifiPassword();
                    }
                    fetchWlanGuideBasic(wifiPw);
                }
            });
        } else {
            fetchWlanGuideBasic("");
        }
    }

    // 获取wifi向导基础信息
    private void fetchWlanGuideBasic(String wifiPw) {
        entity.getWlanGuideBasic(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Both the expected type and errorCode 0 are needed; anything else falls back to
                // the older settings API.
                if (response instanceof WifiGuideBasicIoEntityModel && response.errorCode == 0) {
                    wifiGuideBasicModel = (WifiGuideBasicIoEntityModel) response;
                    // 设置是否支持无线配置合一
                    wifiGuideBasicModel.setSupportWifiCombine(DeviceCapability.isSupportWiFiCombine());
                    view.saveGuideBasicSettings(wifiGuideBasicModel, wifiPw);
                    // The guest config is fetched only on this path, and its callback is what ends
                    // loading.
                    fetchGuestNetworkConfig();
                } else {
                    // 请求失败，走老版本接口获取数据
                    fetchWlanBasicSettings(wifiPw);
                }
            }
        });
    }

    // 老版本接口获取wifi基础设置
    private void fetchWlanBasicSettings(String wifiPw) {
        entity.getWlanBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Loading ends whatever the reply; a reply of the wrong type is only logged and
                // the view gets no settings.
                cancelLoadTimer();
                view.dismissLoading();
                if (!(response instanceof WifiBasicSettingsIoEntityModel)) {
                    LogUtil.w(TAG, "getWlanBasicSettings fail, response =", response);
                } else {
                    view.saveBasicSettings((WifiBasicSettingsIoEntityModel) response, wifiPw);
                }
            }
        });
    }

    // 获取访客网络，当返回失败时不处理
    private void fetchGuestNetworkConfig() {
        entity.getGuestNetworkConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof GuestNetworkIoEntityModel && response.errorCode == 0) {
                    LogUtil.i(TAG, "getGuestNetworkConfig success");
                    guestNetworkModel = (GuestNetworkIoEntityModel) response;
                }
                // Loading ends whether or not the guest request succeeded.
                cancelLoadTimer();
                view.dismissLoading();
            }
        });
    }

    @Override
    public List<String> getSavedWifiNameList() {
        final int capacity = 16;
        List<String> savedWifiKeyList = new ArrayList<>(capacity);
        // filterValidWifiMap removes entries from the map it is given, so only names that pass its
        // checks become list entries.
        HashMap<String, String> validWifiMap = filterValidWifiMap(ProxyCommonUtil.getWifiInfo());
        if (!validWifiMap.isEmpty()) {
            savedWifiKeyList = new ArrayList<>(validWifiMap.keySet());
        }
        return savedWifiKeyList;
    }

    @Override
    public void configWifiSettingInfo(String curWifiName, String caw5GWifiName,
                                      String gameWifiName, String wifiCipher) {
        // Without a model nothing is stored, and the guest id is not saved either.
        if (guideSetupWifiModel == null) {
            LogUtil.w(TAG, "configWifiSettingInfo fail, mGuideSetupWifiModel is null");
            return;
        }
        guideSetupWifiModel.setWifiName(curWifiName);
        guideSetupWifiModel.setWifiName5g(caw5GWifiName);
        guideSetupWifiModel.setGameName(gameWifiName);
        guideSetupWifiModel.setWifiCipher(wifiCipher);
        // 当业务在线桥接场景,添加标识
        if (guideSetupWifiModel.getBizSourceType() == BizSourceType.LINE_BRIDGE_SETUP && wifiGuideBasicModel != null) {
            wifiGuideBasicModel.setLineBridged(true);
        }
        // Can store a null basic model when the guide-basic request failed.
        guideSetupWifiModel.setWifiGuideBasicIoEntityModel(wifiGuideBasicModel);

        configSaveGuestWifiInfo();
    }

    // 保存访客网络数据
    private void configSaveGuestWifiInfo() {
        // Saving the guest id needs both the basic model and the guest config to have loaded.
        if (wifiGuideBasicModel == null) {
            LogUtil.w(TAG, "configSaveGuestWifiInfo fail, mWiFiGuideBasicModel is null");
            return;
        }
        if (guestNetworkModel == null) {
            LogUtil.w(TAG, "configSaveGuestWifiInfo fail, mGuestNetworkSetting is null");
            return;
        }
        // 将2.4GHz访客网络的id保存到向导模型
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = guestNetworkModel.getGuestList();
        if (guestList == null || guestList.isEmpty()) {
            LogUtil.w(TAG, "configSaveGuestWifiInfo fail, guestNetwork =", (guestList != null));
            return;
        }
        // The first non-null 2.4GHz entry wins; with none, no guest id is set.
        for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestList) {
            if (item != null && "2.4GHz".equals(item.getFrequencyBand())) {
                wifiGuideBasicModel.setGuestId(item.getId());
                break;
            }
        }
    }

    private HashMap<String, String> filterValidWifiMap(HashMap<String, String> wifiMap) {
        if (wifiMap == null || wifiMap.isEmpty()) {
            final int capacity = 16;
            return new HashMap<>(capacity);
        }
        // Entries are removed through the iterator, which is what makes removal during iteration
        // legal. The key is tested with the Wi-Fi name byte limit and the value with a
        // 63-character limit.
        for (Iterator<Map.Entry<String, String>> it = wifiMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> wifiInfo = it.next();
            String wifiKey = wifiInfo.getKey();
            String wifiName = wifiInfo.getValue();
            if (TextUtils.isEmpty(wifiKey) || TextUtils.isEmpty(wifiName)) {
                it.remove();
                LogUtil.i(TAG, "map k or v is empty");
            } else if (isOverLength(wifiKey, true)) {
                it.remove();
                LogUtil.i(TAG, "k over length");
            } else if (wifiName.length() > 63) {
                it.remove();
                LogUtil.i(TAG, "v over length");
            }
        }
        // Returns the same map it was given, with invalid entries removed; only null or empty
        // input gives a new empty map.
        return wifiMap;
    }

    /**
     * 是否是wifi名称过长
     *
     * @param value   待处理文本
     * @param wifiKey true: 是wifi名称；false: 是wifi密钥.
     * @return true:  文本过长； false: 文本不过长.
     */
    @Override
    public boolean isOverLength(String value, boolean wifiKey) {
        return wifiKey ? isWifiNameOverLength(value) : isWifiKeyOverLength(value);
    }

    private boolean isWifiNameOverLength(String wifiKeyValue) {
        if (wifiKeyValue == null) {
            return false;
        }
        // Counts UTF-8 bytes, not characters: a ten-character Chinese name takes 30 bytes and is
        // over both limits.
        byte[] strByte = wifiKeyValue.getBytes(StandardCharsets.UTF_8);
        // Tri-band devices allow 27 bytes and others 29, the same prefix lengths that
        // generateWifiNames uses.
        if (CommonUtil.isSupportWifiTriBand()) {
            return strByte.length > 27;
        } else {
            return strByte.length > 29;
        }
    }

    private boolean isWifiKeyOverLength(String wifiNameValue) {
        if (wifiNameValue == null) {
            return false;
        }
        byte[] strByte = wifiNameValue.getBytes(StandardCharsets.UTF_8);
        // The limit here is 32 bytes; a null value never counts as too long.
        return strByte.length > 32;
    }

    @Override
    public void generateWifiNames() {
        boolean isSupportWiFiTriBand = DeviceCapability.isSupportWifiTriBand();
        // This is the negation of isNotSupportTriBandGame, so true means tri-band game is
        // supported.
        boolean isNotSupport5GWifi = !DeviceCapability.isNotSupportTriBandGame();
        String wifiPrefix = getWifiNamePrefix(view.getWifiNameEditTextString(),
                isSupportWiFiTriBand ? 27 : 29);

        // With "Home" typed, game support gives "Home_5G" and its absence gives "Home_5G_1", after
        // the prefix is cut to 27 or 29 bytes.
        String defaultWifi5GName = wifiPrefix + (isNotSupport5GWifi ? "_5G" : "_5G_1");
        view.setWifiName(defaultWifi5GName);

        // 三频时设置游戏wifi名称
        if (isSupportWiFiTriBand) {
            // 界面不显示5G名称时，游戏wifi名称带上_5G后缀
            String defaultGameWifiPrefix = wifiPrefix;
            // If the view's name is not valid and game is supported, the game prefix is cut to 24
            // bytes plus "_5G", so "Home" gives "Home_5G_Game"; otherwise the result is
            // "Home_Game" or "Home_5G_2".
            if (!view.isWifiNameValid() && isNotSupport5GWifi) {
                defaultGameWifiPrefix = getWifiNamePrefix(view.getWifiNameEditTextString(), 24) + "_5G";
            }
            String defaultGameWifiSecName = defaultGameWifiPrefix +
                    (isNotSupport5GWifi ? "_Game" : "_5G_2");
            view.showErrorMessage(defaultGameWifiSecName);
        }
    }

    @Override
    public void generateGameWifiName() {
        if (!DeviceCapability.isSupportTriBandGame()) {
            return;
        }
        String wifiPrefix = getWifiNamePrefix(view.getWifiNameEditTextString(), 27);

        String gameWifiPrefix = wifiPrefix;
        // Without combine support, "Home" gives "Home_5G_Game" from a 24-byte cut; with it,
        // "Home_Game" from a 27-byte cut.
        if (!DeviceCapability.isSupportWiFiCombine()) {
            gameWifiPrefix = getWifiNamePrefix(view.getWifiNameEditTextString(), 24) + "_5G";
        }
        String defaultGameWifiName = gameWifiPrefix + "_Game";
        view.showErrorMessage(defaultGameWifiName);
    }

    /**
     * 按字节截取wifi名称前缀
     *
     * @param wifiName 原始的wifi名称
     * @param cutLen   截取的长度
     * @return 前缀的wifi名称
     */
    private String getWifiNamePrefix(String wifiName, int cutLen) {
        String wifiPrefix = "";
        try {
            // If the encoding is unsupported the prefix stays "", and callers then produce a bare
            // suffix such as "_5G".
            wifiPrefix = CommonLibUtils.getSubString(wifiName, cutLen);
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "getWiFiNamePrefix() UnsupportedEncodingException");
        }
        return wifiPrefix;
    }

    @Override
    public void ensure5gWifiName() {
        // Only devices without combine support and with the 2G hardware capability get a 5G name:
        // a 29-byte prefix plus "_5G".
        if (!DeviceCapability.isSupportWiFiCombine() && DeviceCapability.isSupport2gHardwareCap()) {
            String wifiPrefix = getWifiNamePrefix(view.getWifiNameEditTextString(), 29);
            view.setWifiName(wifiPrefix + "_5G");
        }
    }

    @Override
    public String getSavedWifiValue(String key) {
        String value = "";
        HashMap<String, String> validWifiMap = filterValidWifiMap(ProxyCommonUtil.getWifiInfo());
        if (!TextUtils.isEmpty(key)) {
            // An empty key gives ""; a key missing from the filtered map gives null from
            // HashMap.get.
            value = validWifiMap.get(key);
        }
        return value;
    }

    @Override
    public void applyRepeaterWifi() {
        WlanRepeaterDailIoEntityModel model = guideSetupWifiModel.getRepeaterDialModel();
        if (model == null) {
            return;
        }
        // The guide's cipher is copied into the repeater model before sending, and the toast
        // depends on whether security is NONE.
        model.setPwd(guideSetupWifiModel.getWifiCipher(), "");
        if (isWifiSecurityNone()) {
            view.showToast(R.string.home_guide_network_cipher_connect);
        } else {
            view.showToast(R.string.home_guide_network_cipher_check);
        }
        entity.setWlanRepeaterWiFiOnly(model, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null && response.errorCode == 0) {
                    LogUtil.i(TAG, "setWlanRepeaterDial result:", response.errorCode);
                    // On success, station polling is given this presenter's handler; on failure
                    // the dialog is closed and a failure toast is shown.
                    WifiScanManager.getInstance().startStationInfoPolling(wifiHandler);
                } else {
                    view.dismissDialog();
                    ToastUtil.showShortToast(App.getAppContext(), R.string.IDS_common_failed);
                }
            }
        });
    }

    /**
     * 是否wifi安全模式为none
     *
     * @return true：是， false：不是
     */
    @Override
    public boolean isWifiSecurityNone() {
        if (guideSetupWifiModel == null) {
            return false;
        }
        // The match ignores case; with no model the answer is false.
        return "NONE".equalsIgnoreCase(guideSetupWifiModel.getWifiSecMode());
    }

    @Override
    public boolean isRepeaterOrHilinkSetup() {
        if (guideSetupWifiModel == null) {
            return false;
        }
        BizSourceType model = guideSetupWifiModel.getBizSourceType();
        // Only repeater and HiLink sources count, and requestData skips loading for these.
        return model == BizSourceType.WIFI_REPEAT_SETUP || model == BizSourceType.WIFI_HILINK_SETUP;
    }

    @Override
    public BizSourceType getBizSourceType() {
        if (guideSetupWifiModel == null) {
            // Reports NEW_SETUP without storing a model.
            return BizSourceType.NEW_SETUP;
        }
        return guideSetupWifiModel.getBizSourceType();
    }
    /**
     * 获取中继连接的wifi名称
     *
     * @return 中继连接的wifi名称
     */
    @Override
    public String getRepeaterWifiName() {
        if (guideSetupWifiModel == null || guideSetupWifiModel.getRepeaterDialModel() == null) {
            // Returns "" when the guide model or its repeater model is missing.
            return "";
        }
        return guideSetupWifiModel.getRepeaterDialModel().getWifiSsid();
    }

    /**
     * 设置向导的wifi配置模型
     *
     * @param guideSetupWifiModel 配置模型，为空时使用新建流程的模型
     */
    @Override
    public void setGuideSetupWifiModel(GuideSetupWifiModel guideSetupWifiModel) {
        if (guideSetupWifiModel != null) {
            this.guideSetupWifiModel = guideSetupWifiModel;
        } else {
            // A null argument is replaced by a new NEW_SETUP model, so after this call the field
            // is never null.
            this.guideSetupWifiModel = new GuideSetupWifiModel(BizSourceType.NEW_SETUP);
        }
    }

    /**
     * 获取已设置的无线配置页信息
     */
    @Override
    public GuideSetupWifiModel getGuideSetupWifiModel() {
        if (guideSetupWifiModel == null) {
            // The new model is not stored, so changes made to it are not kept by this presenter.
            return new GuideSetupWifiModel(BizSourceType.NEW_SETUP);
        }
        return guideSetupWifiModel;
    }

    /**
     * 设置dbho使能开关状态
     *
     * @param isOpen true 表示开，false标识关闭
     */
    @Override
    public void setDbhoEnable(boolean isOpen) {
        // Ignored until the guide-basic model has loaded.
        if (wifiGuideBasicModel == null) {
            LogUtil.w(TAG, "setDbhoEnable fail, mWiFiGuideBasicModel is null");
            return;
        }
        wifiGuideBasicModel.setDbhoEnable(isOpen);
    }
}
