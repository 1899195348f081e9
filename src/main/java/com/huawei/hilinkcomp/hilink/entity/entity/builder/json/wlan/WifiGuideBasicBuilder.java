/*
 * Builds the request body for the Wi-Fi setup guide endpoint and turns its reply into a
 * WifiGuideBasicIoEntityModel. When built with a model, makeRequestStream turns each band item
 * into a config2g, config5g or config5g_2 map, takes the guest SSID from the 2.4GHz item and adds
 * a guest2g block. It then serialises the JSON and may encrypt it. The flags set by
 * backupGuestWifi, backupSetEncMode and setSupportWifiMode only change the payload if they are set
 * before makeRequestStream runs. makeResponseEntity reads only errorCode when a model was given;
 * otherwise it fully parses either an object-shaped or a list-shaped reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实体WifiGuideBasic,设置后台,系统设置,WIFI列表
 */

@SuppressWarnings("unchecked")
public class WifiGuideBasicBuilder extends BaseBuilder {
    private static final String TAG = WifiGuideBasicBuilder.class.getSimpleName();


    private static final long serialVersionUID = -4418057832106186554L;

    //允许等待的最大响应时间
    private static final int DEFAULT_HTTP_TIMEOUT = 15000;

    private static final String GUIDE_TEST_WIFI_NAME_KEY = "wlanTest";

    private static final String GUIDE_WIFI_COMPAT = "wifiCompat";

    private static final String GUIDE_WIFI_COMPAT_ENABLE = "wifiCompatEnable";

    /**
     * Beacon type for which the single WPA encryption mode is sent instead of the mixed modes, but
     * only while encryption-mode backup is on.
     */
    private static final String BEACON_TYPE_WPA2 = "11i";

    private static final String SYNCHRONISE_WIFI_CIPHER = "syncChecked";

    private static final String WEP_KEY = "WepKey";

    private static final String DDHO_ENABLE = "DbhoEnable";

    private static final String CONFIG_5G2 = "config5g_2";

    /**
     * Limit for a generated guest SSID, counted in UTF-8 bytes and including the "_Guest" suffix.
     */
    private static final int GUEST_SSID_MAX_LENGTH = 32;

    private static final int INIT_SIZE = 10;

    /**
     * Set only by the model constructor. While it is null, makeRequestStream sends an empty body
     * and makeResponseEntity fully parses the reply.
     */
    private WifiGuideBasicIoEntityModel mEntity = null;
    private boolean mIsSupportWifiMode;
    private boolean mIsBackupSetEncMode;
    /**
     * When true, checkGetGuestWifiSsid first tries the guest SSID stored in the entity's backup
     * info.
     */
    private boolean mIsBackupGuestWifi;

    /**
     * WifiGuideBasicBuilder构造方法
     */
    public WifiGuideBasicBuilder() {
        // This constructor leaves mEntity null, so this builder is only useful for reading the
        // current guide settings.
        uri = "/api/ntwk/WlanGuideBasic";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
    }

    /**
     * 功能描述：处理GuestWifiSsid
     */
    private String checkGetGuestWifiSsid(String wifiSsid) {
        // The backup guest SSID wins when guest backup is on and a value is present. Otherwise
        // "_Guest" is appended to the main SSID. The result is empty when both are empty or when
        // UTF-8 encoding throws.
        String guestWifiSsid = "";
        if (mIsBackupGuestWifi && null != mEntity && null != mEntity.getBackupInfo()) {
            guestWifiSsid = mEntity.getBackupInfo().parseGuestWifiSsid();
        }

        if (TextUtils.isEmpty(guestWifiSsid) && !TextUtils.isEmpty((wifiSsid))) {
            try {
                byte[] guestWifiArrays = "_Guest".getBytes("UTF-8");
                int guestIdLength = guestWifiArrays.length;
                byte[] staIdArrays = wifiSsid.getBytes("UTF-8");
                // Worked example: a 30-byte ASCII SSID plus the 6-byte suffix gives 30 + 6 - 32 =
                // 4 over the limit. The first 26 characters are kept, and the result is 32 bytes.
                int exceedLength = staIdArrays.length + guestIdLength - GUEST_SSID_MAX_LENGTH;
                if (exceedLength > 0) {
                    // The cut is made in characters while the excess is counted in bytes, so the
                    // numbers match one to one only for single-byte characters.
                    guestWifiSsid = wifiSsid.substring(0, wifiSsid.length() - exceedLength) + "_Guest";
                } else {
                    guestWifiSsid = wifiSsid + "_Guest";
                }
            } catch (UnsupportedEncodingException e) {
                LogUtil.e(TAG, "checkGetGuestWifiSsid Exception");
            }
        }
        return guestWifiSsid;
    }

    /**
     * Writes one band's settings into the given map. Open ("None") and "Basic" beacon types get
     * basicencmode "None" and no key. All other types get a WPA encryption mode and the pre-shared
     * key. Both branches write the sync flag, ID, SSID and enable state.
     */
    private void createSsidSettingsData(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item, Map<String, Object> wlanList) {
        if (null == item) {
            return;
        }
        String frequencyBand = item.getFrequencyBand();
        String beaconType = item.getBeaconType();
        boolean isWifiSsidEnable = item.isWifiSsidEnable();
        boolean isSyncChecked = item.isSyncChecked();
        String mixedEncryptionModes = item.getMixedEncryptionModes();

        if ("None".equals(item.getBeaconType())
            || "Basic".equals(item.getBeaconType())) {
            wlanList.put("beacontype", item.getBeaconType());
            wlanList.put("basicencmode",
                "None");
        } else {
            wlanList.put("beacontype", item.getBeaconType());
            // With encryption-mode backup on and beacon type "11i", the item's single WPA mode is
            // sent. In every other case the mixed encryption modes string is sent.
            if (mIsBackupSetEncMode && BEACON_TYPE_WPA2.equals(item.getBeaconType())) {
                wlanList.put("wpaencmode", item.getWpaEncryptionMode());
            } else {
                wlanList.put("wpaencmode", item.getMixedEncryptionModes());
            }
            wlanList.put("wpakey", item.getWpaPreSharedKey());
        }
        wlanList.put(SYNCHRONISE_WIFI_CIPHER, item.isSyncChecked());
        wlanList.put("ID", item.getId());
        wlanList.put("ssid", item.getWifiSsid());
        // Without encryption-mode backup, ssidenable is forced to true, whatever the item holds.
        if (mIsBackupSetEncMode) {
            wlanList.put("ssidenable", item.isWifiSsidEnable());
        } else {
            wlanList.put("ssidenable", true);
        }
    }

    /**
     * The reply comes in two shapes. A JSON object carries header fields plus a WifiConfig array.
     * Anything else is read as a bare list of band entries.
     */
    private void parseEntityData(String responseJson, WifiGuideBasicIoEntityModel entity) {
        boolean isJsonObject = FastJsonUtils.isJsonObject(responseJson);
        LogUtil.i(TAG, "parseEntityData isJsonObject =", isJsonObject);
        if (isJsonObject) {
            parseSupportWifiCombine(responseJson, entity);
        } else {
            parseNoSupportWifiCombine(responseJson, entity);
        }
    }

    private void parseNoSupportWifiCombine(String responseJson, WifiGuideBasicIoEntityModel entity) {
        List<Object> jsonObjectList = JsonParser.loadJsonToList(responseJson,
            "NFD");
        if (jsonObjectList.isEmpty()) {
            return;
        }
        // In list form the error code is taken from the last element of the list.
        entity.errorCode = NumberParser.parseObjectNum(jsonObjectList.get(jsonObjectList.size() - 1));
        for (Object object : jsonObjectList) {
            if (object instanceof Map) {
                WifiGuideBasicIoEntityModel.WifiGuideBasicItem item = new WifiGuideBasicIoEntityModel
                    .WifiGuideBasicItem();
                try {
                    Map<String, Object> tagMap = (Map<String, Object>) object;
                    Parser.setJsonEntityValue(tagMap, item);
                    Object wepKey = tagMap.get(WEP_KEY);
                    // List-form entries whose WepKey is not a map are skipped entirely and never
                    // reach the entity's list.
                    if (wepKey instanceof Map<?, ?>) {
                        item.setWepKey((Map) wepKey);
                    } else {
                        continue;
                    }
                } catch (ClassCastException e) {
                    LogUtil.w(TAG, "parseNoSupportWifiCombine Exception");
                    continue;
                }
                entity.getWifiGuideBasicList().add(item);
            }
        }
    }

    private void parseSupportWifiCombine(String responseJson, WifiGuideBasicIoEntityModel entity) {
        Map<String, Object> jsonObjectMap = JsonParser.loadJsonToMap(responseJson,
            "NFD");

        // The header fields are read before WifiConfig is checked, so they are filled even when
        // the reply carries no band list.
        entity.errorCode = NumberParser.parseObjectNum(jsonObjectMap
            .get("errorCode"));
        entity.setTestWifiName(ObjectConvertUtils
            .convertToString(jsonObjectMap.get(GUIDE_TEST_WIFI_NAME_KEY)));

        entity.setWifiCompat(ObjectConvertUtils
            .convertToString(jsonObjectMap.get(GUIDE_WIFI_COMPAT)));

        entity.setCanWifiCompat(ObjectConvertUtils
            .convertToBoolean(jsonObjectMap.get(GUIDE_WIFI_COMPAT_ENABLE)));

        // Only the exact string "true" turns DbhoEnable on. A missing key falls back to " ", which
        // gives false.
        entity.setDbhoEnable(
            "true".equals(
                jsonObjectMap.get(DDHO_ENABLE) != null ? jsonObjectMap.get(DDHO_ENABLE).toString() : " "));

        Object wifiConfig = jsonObjectMap.get("WifiConfig");
        // A missing or non-array WifiConfig leaves the item list untouched and ends parsing.
        if (!(wifiConfig instanceof List<?>)) {
            return;
        }

        List<Object> wifiGuideList = (List<Object>) wifiConfig;
        if (wifiGuideList.isEmpty()) {
            return;
        }

        for (Object wifiData : wifiGuideList) {
            if (wifiData instanceof Map) {
                WifiGuideBasicIoEntityModel.WifiGuideBasicItem item = new WifiGuideBasicIoEntityModel
                    .WifiGuideBasicItem();
                try {
                    Map<String, Object> tagMap = (Map<String, Object>) wifiData;
                    Parser.setJsonEntityValue(tagMap, item);
                    // Unlike the list form, an item here is kept even when WepKey is absent,
                    // because the value goes through a converter instead of a map type check.
                    item.setWepKey(ObjectConvertUtils.convertToMapString(tagMap.get(WEP_KEY)));
                } catch (ClassCastException e) {
                    LogUtil.w(TAG, "parseSupportWifiCombine Exception");
                    continue;
                }
                entity.getWifiGuideBasicList().add(item);
            }
        }
    }

    /**
     * Sorts the model's items into per-band maps by frequency band. Each band map is added to
     * setParaList under its key, and the guest SSID is set in guestSetting. Items with any other
     * band value are ignored.
     */
    private void traverseWifiGuideBasicList(Map<String, Object> setParaList, Map<String, Object> guestSetting) {
        if (null == mEntity.getWifiGuideBasicList()) {
            return;
        }

        // 2.4G参数
        Map<String, Object> wlan2g = new HashMap<>(INIT_SIZE);

        // 5G参数
        HashMap<String, Object> wlan5g = new HashMap<>(INIT_SIZE);

        HashMap<String, Object> wlan5g2 = new HashMap<>(INIT_SIZE);

        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : mEntity.getWifiGuideBasicList()) {
            // A null item stops the whole traversal, so items after it are never written.
            if (null == item) {
                return;
            }
            String frequencyBand = item.getFrequencyBand();
            // Each band reuses one map, so a second item with the same band overwrites the earlier
            // item's keys.
            if ("2.4GHz".equals(frequencyBand)) {
                createSsidSettingsData(item, wlan2g);
                // Only the 2.4GHz block carries upassword.
                wlan2g.put("upassword", mEntity.getUpassword());
                setParaList.put("config2g", wlan2g);
                // The guest SSID comes only from the 2.4GHz item. Without such an item, guest2g
                // gets no WifiSsid.
                guestSetting.put("WifiSsid", checkGetGuestWifiSsid(item.getWifiSsid()));
            } else if ("5GHz".equals(frequencyBand)) {
                createSsidSettingsData(item, wlan5g);
                setParaList.put("config5g", wlan5g);
            } else if ("5GHz_2".equals(frequencyBand)) {
                createSsidSettingsData(item, wlan5g2);
                setParaList.put(CONFIG_5G2, wlan5g2);
            }
        }
    }

    /**
     * 设置是否备份客户端Wifi
     *
     * @param backupGuestWifi 是否备份客户端
     */
    public void backupGuestWifi(boolean backupGuestWifi) {
        this.mIsBackupGuestWifi = backupGuestWifi;
    }


    /**
     * 设置是否备份加密类型
     *
     * @param backupEncMode 是否备份加密类型
     */
    public void backupSetEncMode(boolean backupEncMode) {
        this.mIsBackupSetEncMode = backupEncMode;
    }

    @Override
    public String makeRequestStream() {
        // An empty body is returned when no model was supplied.
        if (null == mEntity) {
            return "";
        }

        Map<String, Object> setParaList = new HashMap<>(INIT_SIZE);
        setParaList.put("guide", true);
        setParaList.put("setGuestSsid", true);

        // DbhoEnable is sent only when the model reports Wi-Fi combine support.
        if (mEntity.isSupportWifiCombine()) {
            setParaList.put(DDHO_ENABLE, mEntity.isDbhoEnable());
        }

        mEntity.isDbhoEnable();
        mEntity.isCanSupportWifiCompat();
        mEntity.getCanWifiCompat();
        // wifiCompatEnable is sent only when the model says compatibility mode is supported.
        if (mEntity.isCanSupportWifiCompat()) {
            setParaList.put(GUIDE_WIFI_COMPAT_ENABLE, mEntity.getCanWifiCompat());
        }

        if (!TextUtils.isEmpty(mEntity.getTestWifiName())) {
            setParaList.put(GUIDE_TEST_WIFI_NAME_KEY, mEntity.getTestWifiName());
        }

        // powerMode depends on the flag from setSupportWifiMode, not on the model.
        if (mIsSupportWifiMode) {
            setParaList.put("powerMode", mEntity.getPowerMode());
        }

        if (mEntity.isLineBridged()) {
            setParaList.put("isLineBridged", true);
        }

        // guest2g must exist before the traversal, which adds WifiSsid to it. It is attached to
        // setParaList only afterwards.
        Map<String, Object> guest2g = new HashMap<>(INIT_SIZE);
        guest2g.put("ID", mEntity.getGuestId());
        guest2g.put("setGuestSsid", true);

        traverseWifiGuideBasicList(setParaList, guest2g);
        setParaList.put("guest2g", guest2g);
        // The model's update type is passed to the serialiser together with the map.
        JSONObject json = JsonParser.toJson(setParaList, mEntity.getUpdateType());
        String postData = json.toString();
        // ECC encryption takes precedence. The RESTful encryption path is used only when ECC is
        // not needed, and only that path sets the post encrypt type to 1.
        if (CommonUtil.isNeedEccEncrypt()) {
            postData = MbbEccPublicKeyUtil.getEccEncryptData(postData);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            setPostEncryptType(1);
            postData = CommonUtil.encryptRestful(json.toString());
        }
        return postData;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseJson) {
        WifiGuideBasicIoEntityModel entity = new WifiGuideBasicIoEntityModel();
        if (TextUtils.isEmpty(responseJson)) {
            return entity;
        }

        // With a model present, this builder sent a set request, so only the errorCode of the
        // reply is read into a fresh entity.
        if (mEntity != null) {
            Map<String, Object> jsonObjectMap = JsonParser.loadJsonToMap(responseJson,
                "NFD");
            entity.errorCode = NumberParser.parseObjectNum(jsonObjectMap.get(
                "errorCode"));
            return entity;
        }
        parseEntityData(responseJson, entity);

        return entity;
    }

    public void setSupportWifiMode(boolean isSupportWifiMode) {
        this.mIsSupportWifiMode = isSupportWifiMode;
    }

    /**
     * The given path is replaced with the value initRouterEccUri returns for it, not used as it
     * stands.
     */
    public void setUri(String uriInput) {
        uri = MbbEccPublicKeyUtil.initRouterEccUri(uriInput,
            2);
    }

    /**
     * WifiGuideBasicBuilder构造方法
     *
     * @param model WifiGuideBasicIoEntityModel
     */
    public WifiGuideBasicBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/ntwk/WlanGuideBasic";
        setTimeout(DEFAULT_HTTP_TIMEOUT);
        // A model of any other type is still passed to the superclass but leaves mEntity null, so
        // no request body is produced.
        if (model instanceof WifiGuideBasicIoEntityModel) {
            mEntity = (WifiGuideBasicIoEntityModel) model;
        }
    }
}
