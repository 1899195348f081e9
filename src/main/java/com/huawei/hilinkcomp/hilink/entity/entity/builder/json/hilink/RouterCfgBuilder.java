/*
 * Turns router configuration backups into RouterCfgModel objects, and turns a model back into the
 * request body for the backup configuration endpoint. Responses take one of three paths:
 * old-format plain JSON, new-format text that is Base64-decoded and inflated before its cfg field
 * is AES-decrypted, or a cloud JSON array whose entries each carry such a packed value. Every path
 * sends top-level metadata through configOtherBackup and the cfg sections through configWan,
 * configWifiFilter, configWifiConfig, configUserConfig, configBackupPwd and configIpv6. The flags
 * set by setNewBackup, setIsGuideConfig and setIsPartEncrypt must be set before makeResponseEntity
 * or makeRequestStream runs, because they choose the parsing and encryption paths.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.except.TooBigZipDataException;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.InflaterInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builder bound to the backup configuration URI. The model passed at construction is what
 * makeRequestStream serialises, while the response methods always build fresh models.
 */
public class RouterCfgBuilder extends BaseBuilder {
    /**
     * Version that getBackupVersion returns when the map has no integer version. With 0,
     * decryptBackupCfgField never splits the salt.
     */
    public static final int DEFAULT_BACKUP_VERSION = 0;

    /**
     * Lower bound, inclusive, of the range accepted by isNewDecryptBackupVersion. It is also the
     * minimum version at which decryptBackupCfgField may split a long salt.
     */
    public static final int BACKUP_VERSION_1 = 1;

    /**
     * Upper bound, inclusive, of the range accepted by isNewDecryptBackupVersion.
     */
    public static final int BACKUP_VERSION_9 = 9;

    /**
     * Exact salt length that makes decryptBackupCfgField split the salt into two halves. 128
     * divided by SALT_HALF gives 64 characters each.
     */
    public static final int BACKUP_SALT_LEN = 128;

    /**
     * Divisor that gives the split point of a BACKUP_SALT_LEN salt: 128 / 2 = 64.
     */
    public static final int SALT_HALF = 2;

    private static final long serialVersionUID = 6786804567749195388L;

    /**
     * Initial capacity of the list that makeCloudResponse returns. The list still grows past it
     * for larger cloud arrays.
     */
    private static final int INIT_SIZE = 10;

    private static final String EMPTY_STR = "";

    /**
     * Pattern that updateDate uses both to parse the date part of a timestamp and to format it
     * again.
     */
    private static final String TIMESTAMP_FORMATE = "yyyy/MM/dd";

    /**
     * Separator for updateDate's split; only the text before the first separator is kept as the
     * date.
     */
    private static final String TIMESTAMP_INDEX = "T";

    /**
     * Value of the localRouter field that configOtherBackup replaces with a cloud-or-local default
     * instead of storing it as is.
     */
    private static final int BACKUP_ROUTER_LOCAL_EXCEPTION = -1;

    private static final String TAG = "RouterCfgBuilder";

    private static final String BACKUP_WIFI_SAME_WITH_USER = "SameWithUser";

    private static final String BACKUP_WIFI_SYNCWIFI = "SyncWifi";

    private static final String BACKUP_WIFI_SSID_ENABLE = "WifiEnable";

    private static final String ROUTER_ROOM_NAME = "roomName";

    private static final String BACKUP_FLAG = "flag";

    private static final String BACKUP_ERRCODE = "errcode";

    private static final String BACKUP_UUID = "uuid";

    private static final String BACKUP_VERSION = "version";

    private static final String BACKUP_POWER_MODE = "PowerMode";

    private static final String BACKUP_BEACON_TYPE = "BeaconType";

    private static final String BACKUP_ENCMODE = "EncMode";

    private static final String BACKUP_WIFI_SSID = "WifiSsid";

    private static final String BACKUP_WIFI_PWD = "WpaPreSharedKey";

    private static final String BACKUP_WIFI_GUEST = "Guest";

    private static final String BACKUP_TIMESTAMP = "timestamp";

    private static final String BACKUP_USER_CONFIG = "UserConfig";

    private static final String BACKUP_USER_NAME = "Username";

    private static final String BACKUP_MASK = "IPv4StaticMask";

    private static final String BACKUP_ADDRESS = "IPv4StaticAddr";

    private static final String BACKUP_ROUTER_LOCAL = "localRouter";

    /**
     * Same key text as BACKUP_IPV6_ENABLE. The two are read from different nested maps, BackCfg
     * and Ipv6, so they do not collide.
     */
    private static final String BACKUP_ENABLE = "Enable";

    private static final String BACKUP_IPV6_ENABLE = "Enable";

    private static final String BACKUP_PRODUCT_ID = "prodId";

    private static final String BACKUP_RECORDID = "recordId";

    private static final String BACKUP_SN = "sn";

    private static final String USER_SAME_WITH_WIFI = "UserSameWithWifi";

    private static final String BACKUP_WIFI_2G = "WifiConfig2G";

    private static final String BACKUP_WIFI_5G = "WifiConfig5G";

    private static final String BACKUP_WIFI_5G_GAME = "WifiConfig5G_2";

    private static final String BACKUP_MAC_CLONE = "MACColone";

    private static final String BACKUP_WAN = "WanConfig";

    private static final String BACKUP_WAN_TYPE = "Type";

    private static final String BACKUP_ROUTER_NAME = "routername";

    private static final String BACKUP_STATIC_GATEWAY = "IPv4StaticGateway";

    private static final String BACKUP_CFG = "cfg";

    private static final String BACKUP_DBHO_ENABLE = "DbhoEnable";

    private static final String BACKUP_WIFICOMPAT_ENABLE = "wifiCompatEnable";

    private static final String BACKUP_DNS_SERVER = "IPv4StaticDnsServers";

    private static final String BACKUP_SSID = "ssid";

    private static final String BACKUP_PWD_CFG = "BackCfg";

    private static final String BACKUP_PWD_VALUE = "Password";

    private static final String BACKUP_PWD_VALUE_ENABLE = "PassEnable";

    private static final String BACKUP_IPV6 = "Ipv6";

    /**
     * Charset used for the Base64 input string and again for decoding the inflated bytes into
     * text.
     */
    private static final String CHINESE_TRANSCODING = "utf-8";

    /**
     * Stored as the localBackup flag when the value is missing or -1 and the map came from a cloud
     * entry.
     */
    private static final String BACKUP_ROUTER_CLOUD_VALUE = "0";

    /**
     * Stored as the localBackup flag when the value is missing or -1 and the map came from a
     * router response.
     */
    private static final String BACKUP_ROUTER_LOCAL_VALUE = "1";

    private static final String BACKUP_ISUSERPASS = "isuserpass";

    private static final String BACKUP_ISGAME = "isgame";

    private static final String BACKUP_IV = "iv";

    private static final String BACKUP_SALT = "salt";

    private static final String BACKUP_MAC_CLONE_ENABLE = "MACColoneEnable";

    private static final String BACKUP_WIFI = "WifiConfig";

    private static final String BACKUP_CLOUD_VALUE = "value";

    private static final String BACKUP_WIFI_FILTER = "WifiFilterConfig";

    private static final String BACKUP_WIFI_FILTER_POLICE = "WifiFilterPolice";

    private static final String BACKUP_WIFI_FILTER_ENABLE = "WifiFilterEnable";

    /**
     * Read buffer size in unCompress. decodeAndUnzip also adds it to negative bytes.
     */
    private static final int DECODE_STREAM_UNIT = 256;

    /**
     * Initial capacity of the BackCfg map in the guide request, which holds three entries: Enable,
     * PassEnable and Password.
     */
    private static final int JSON_BACKUP_CONTENT_SIZE = 3;

    /**
     * Initial capacity of the one-key outer request map. updateDate also uses it as the minimum
     * number of pieces after splitting.
     */
    private static final int JSON_BACKUP_INIT_SIZE = 1;

    /**
     * Model to serialise in makeRequestStream. It stays null after the no-argument constructor or
     * when the argument is not a RouterCfgModel, and then makeRequestStream returns an empty
     * string.
     */
    private RouterCfgModel entityModel;

    /**
     * When true and a model is present, makeRequestStream sends only the BackCfg password settings
     * instead of the whole cfg.
     */
    private boolean isGuideConfig;

    /**
     * Chooses the decode-inflate-decrypt path in makeResponseEntity; when false the response is
     * read as plain old-format JSON.
     */
    private boolean isSupportNewBackup = false;

    /**
     * When true and restful encryption applies, only password fields are encrypted (post type 2)
     * instead of the whole packet (post type 1).
     */
    private boolean isPartEncrypt;

    public RouterCfgBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        // Endpoint for both reading and writing the backup configuration. setIsPartEncrypt may
        // replace it with an ECC-specific URI.
        this.uri = "/api/system/backupcfg";
        // Any other model type is ignored, so the field keeps its null default.
        if (entityModel instanceof RouterCfgModel) {
            this.entityModel = (RouterCfgModel) entityModel;
        }
    }

    /**
     * RouterCfgBuilder
     */
    public RouterCfgBuilder() {
        // This constructor sets no model, so makeRequestStream on such an instance yields an empty
        // string.
        this.uri = "/api/system/backupcfg";
    }

    public static boolean isNewDecryptBackupVersion(int version) {
        // Accepts 1 through 9 inclusive: 0 gives false, 1 and 9 give true, 10 gives false.
        return version >= BACKUP_VERSION_1 && version <= BACKUP_VERSION_9;
    }

    /**
     * Reverses the packing of new-format and cloud backups: the Base64 text is decoded to bytes,
     * and unCompress inflates them into a UTF-8 string. Empty input returns an empty string before
     * any decoding. Each exception is only logged and inflation is still attempted afterwards;
     * unCompress itself yields an empty string on failure.
     */
    private static String decodeAndUnzip(String data) {
        String decodeData = EMPTY_STR;
        if (TextUtils.isEmpty(data)) {
            return decodeData;
        }
        byte[] dataByte = new byte[0];
        try {
            dataByte = data.getBytes(CHINESE_TRANSCODING);
            dataByte = Base64.decode(data, Base64.DEFAULT);
            // Guards against a null array from Base64.decode so that the length loop and
            // unCompress never see null.
            if (null == dataByte) {
                return decodeData;
            }
            int dataByteLength = dataByte.length;
            int temp;
            for (int index = 0; index < dataByteLength; index++) {
                if (dataByte[index] < 0) {
                    temp = dataByte[index] + DECODE_STREAM_UNIT;
                    dataByte[index] = (byte) temp;
                }
            }
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "bad base-64");
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(TAG, "decodeAndUnzip unSupport utf-8");
        }
        // Wraps the bytes in a stream so the shared inflate routine, with its size cap, can handle
        // them.
        decodeData = unCompress(new ByteArrayInputStream(dataByte));
        if (TextUtils.isEmpty(decodeData)) {
        }
        return decodeData;
    }

    /**
     * 解析旧格式的备份数据，此处解析的数据为json格式，使用JsonParser.loadJsonToMap解析。
     *
     * @param entityModel router配置模型
     * @param response 备份数据
     */
    private void configOldBackup(RouterCfgModel entityModel, String response) {
        // The old format is plain JSON, so no decoding or decryption is done before the map is
        // built.
        Map<String, Object> map = JsonParser.loadJsonToMap(response, "NFD");
        // false marks this as a router response, so a missing or -1 localRouter becomes the local
        // value "1".
        configOtherBackup(map, entityModel, false);
        // In the old format cfg is a nested JSON object, not ciphertext, so its sections are
        // parsed directly; any other type skips them all.
        if (map.get(BACKUP_CFG) instanceof Map) {
            Map<String, Object> backupCfgMap = ObjectConvertUtils.convertToMapObject(map.get(BACKUP_CFG));
            configWan(backupCfgMap, entityModel);
            configWifiFilter(backupCfgMap, entityModel);
            configWifiConfig(backupCfgMap, entityModel);
            configUserConfig(backupCfgMap, entityModel);
            configBackupPwd(backupCfgMap, entityModel);
            configIpv6(backupCfgMap, entityModel);
        }
        // Both table readers re-parse the raw text: one stores the ssid object as JSON text, the
        // other stores the cfg field as a string together with the current account hwId.
        configSsidTable(response, entityModel);
        configCfgTable(response, entityModel);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // A new model is returned even for empty or unreadable input, so callers never get null
        // and can check its fields instead.
        RouterCfgModel entityModel = new RouterCfgModel();
        if (TextUtils.isEmpty(response)) {
            return entityModel;
        }
        // New-format responses are packed and their cfg may be encrypted, so they must be unpacked
        // before any field can be read.
        if (isSupportNewBackup) {
            String decodedStr = decodeAndUnzip(response);
            // An empty result means decoding or inflation failed; the empty model is returned with
            // no fields set.
            if (TextUtils.isEmpty(decodedStr)) {
                return entityModel;
            }
            Map<String, Object> map = JsonParser.loadJsonToMap(decodedStr);
            // The error code is only taken when the JSON value is an integer; other types leave
            // the model's default in place.
            if (map.get("errorCode") instanceof Integer) {
                entityModel.errorCode = (Integer) map.get("errorCode");
            }
            configOtherBackup(map, entityModel, false);
            // 将解析出来的cfg字段拿来单独解密
            configCfgDesBackup(decodedStr, entityModel, getBackupVersion(map));
            // Reads the ssid object from the decoded text, not from the raw Base64 response.
            configSsidTable(decodedStr, entityModel);
        } else {
            configOldBackup(entityModel, response);
        }
        return entityModel;
    }

    /**
     * 配置访客WIFI信息
     *
     * @param map 包含访客WIFI信息的JSON
     * @param entityModel router配置模型
     */
    private void configGuestWifi(Map<String, Object> map, RouterCfgModel entityModel) {
        // Reads the Guest sub-map of WifiConfig and hands each band to its own setter method. A
        // missing Guest entry leaves every guest field unset.
        Map<String, Object> mapGuestWifiConfigs;
        if (map.get(BACKUP_WIFI_GUEST) instanceof Map) {
            mapGuestWifiConfigs = ObjectConvertUtils.convertToMapObject(map.get(BACKUP_WIFI_GUEST));
        } else {
            mapGuestWifiConfigs = null;
        }
        // Also reached when Guest holds a non-map value, because that case sets the variable to
        // null as well.
        if (mapGuestWifiConfigs == null) {
            LogUtil.i(TAG, "configGuestWifi mapGuestWifiConfigs is null config return");
            return;
        }
        // 获取2.4G访客信息
        Map<String, Object> map2gGuestWifiConfigs = mapGuestWifiConfigs.get(BACKUP_WIFI_2G) instanceof Map
            ? ObjectConvertUtils.convertToMapObject(mapGuestWifiConfigs.get(BACKUP_WIFI_2G)) : null;
        // Each band map is null when its key is absent or not a map; the band method then logs and
        // returns, and the other bands are still read.
        Map<String, Object> map5gGuestWifiConfigs = mapGuestWifiConfigs.get(BACKUP_WIFI_5G) instanceof Map
            ? ObjectConvertUtils.convertToMapObject(mapGuestWifiConfigs.get(BACKUP_WIFI_5G)) : null;
        Map<String, Object> map5g2GuestWifiConfigs = mapGuestWifiConfigs.get(BACKUP_WIFI_5G_GAME) instanceof Map
            ? ObjectConvertUtils.convertToMapObject(mapGuestWifiConfigs.get(BACKUP_WIFI_5G_GAME)) : null;
        // The 2.4G, 5G and 5G game guest bands are independent, so one missing band does not stop
        // the others.
        config2gGuestWifi(map2gGuestWifiConfigs, entityModel);
        config5gGuestWifi(map5gGuestWifiConfigs, entityModel);
        config5g2GuestWifi(map5g2GuestWifiConfigs, entityModel);
    }

    /**
     * Copies one guest band into the model. Unlike the main bands, PowerMode is stored as a string
     * and empty values are not filtered out.
     */
    private void config2gGuestWifi(Map<String, Object> config2gGuestWifi, RouterCfgModel entityModel) {
        if (config2gGuestWifi == null) {
            LogUtil.i(TAG, "configGuestWifi config2gGuestWifi is null config 2g guest wifi return");
            return;
        }
        // 获取2.4G访客SSID
        entityModel.setSsid2gGuest(ObjectConvertUtils.convertToString(config2gGuestWifi.get(BACKUP_WIFI_SSID)));
        // 获取2.4G访客PWD
        entityModel.setSharedKey2gGuest(ObjectConvertUtils.convertToString(config2gGuestWifi.get(BACKUP_WIFI_PWD)));
        // Guest power mode goes through convertToString, so an integer in the JSON is kept as its
        // text form.
        entityModel.setPowerMode2gGuest(ObjectConvertUtils.convertToString(config2gGuestWifi.get(BACKUP_POWER_MODE)));
        entityModel.setBeaconType2gGuest(ObjectConvertUtils.convertToString(config2gGuestWifi.get(BACKUP_BEACON_TYPE)));
        entityModel.setEncMode2gGuest(ObjectConvertUtils.convertToString(config2gGuestWifi.get(BACKUP_ENCMODE)));
        // The enable flag goes through convertToInteger and is then boxed for the setter.
        entityModel.setSsidEnable2gGuest(Integer.valueOf(
            ObjectConvertUtils.convertToInteger(config2gGuestWifi.get(BACKUP_WIFI_SSID_ENABLE))));
    }

    /**
     * Same field set as config2gGuestWifi, read from the WifiConfig5G_2 guest map into the 5g2
     * guest setters.
     */
    private void config5g2GuestWifi(Map<String, Object> map5g2GuestWifiConfigs, RouterCfgModel entityModel) {
        if (map5g2GuestWifiConfigs == null) {
            LogUtil.i(TAG, "configGuestWifi map5g2GuestWifiConfigs is null config 5g2 guest wifi return");
            return;
        }
        // 获取5g2游戏访客SSID
        entityModel.setSsid5g2Guest(ObjectConvertUtils.convertToString(map5g2GuestWifiConfigs.get(BACKUP_WIFI_SSID)));
        // 获取5g2游戏访客PWD
        entityModel.setSharedKey5g2Guest(
            ObjectConvertUtils.convertToString(map5g2GuestWifiConfigs.get(BACKUP_WIFI_PWD)));
        entityModel.setPowerMode5g2Guest(
            ObjectConvertUtils.convertToString(map5g2GuestWifiConfigs.get(BACKUP_POWER_MODE)));
        entityModel.setBeaconType5g2Guest(
            ObjectConvertUtils.convertToString(map5g2GuestWifiConfigs.get(BACKUP_BEACON_TYPE)));
        entityModel.setEncMode5g2Guest(
            ObjectConvertUtils.convertToString(map5g2GuestWifiConfigs.get(BACKUP_ENCMODE)));
        entityModel.setSsidEnable5g2Guest(Integer.valueOf(
            ObjectConvertUtils.convertToInteger(map5g2GuestWifiConfigs.get(BACKUP_WIFI_SSID_ENABLE))));
    }

    /**
     * Same field set as config2gGuestWifi, read from the WifiConfig5G guest map into the 5G guest
     * setters.
     */
    private void config5gGuestWifi(Map<String, Object> config5gGuestWifi, RouterCfgModel entityModel) {
        if (config5gGuestWifi == null) {
            LogUtil.i(TAG, "configGuestWifi config5gGuestWifi is null config 5g guest wifi return");
            return;
        }
        // 获取5g访客SSID
        entityModel.setSsid5gGuest(ObjectConvertUtils.convertToString(config5gGuestWifi.get(BACKUP_WIFI_SSID)));
        // 获取5g访客PWD
        entityModel.setSharedKey5gGuest(ObjectConvertUtils.convertToString(config5gGuestWifi.get(BACKUP_WIFI_PWD)));
        entityModel.setPowerMode5gGuest(ObjectConvertUtils.convertToString(config5gGuestWifi.get(BACKUP_POWER_MODE)));
        entityModel.setBeaconType5gGuest(ObjectConvertUtils.convertToString(config5gGuestWifi.get(BACKUP_BEACON_TYPE)));
        entityModel.setEncMode5gGuest(ObjectConvertUtils.convertToString(config5gGuestWifi.get(BACKUP_ENCMODE)));
        entityModel.setSsidEnable5gGuest(Integer.valueOf(
            ObjectConvertUtils.convertToInteger(config5gGuestWifi.get(BACKUP_WIFI_SSID_ENABLE))));
    }

    /**
     * 云备份时配置信息
     *
     * @param entityModel
     * @param response
     */
    private void configCloudBackup(List<RouterCfgModel> entityModel, String response) {
        // A cloud response must be a JSON array of backup records; any other shape logs an error
        // and adds nothing to the list.
        Object jsonObject = JsonParser.extractStringToJson(response, EMPTY_STR);
        if (jsonObject instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) jsonObject;
            // Each array element becomes at most one model; entries that are not objects are
            // skipped silently.
            for (int index = 0, size = jsonArray.length(); index < size; index++) {
                RouterCfgModel cloudBackup = new RouterCfgModel();
                try {
                    if (jsonArray.get(index) instanceof JSONObject) {
                        JSONObject jsonObjectCloudValue = (JSONObject) jsonArray.get(index);
                        // Top-level fields of the record (prodId, recordId, errcode) are read from
                        // the unpacked object before the packed value is opened.
                        Map<String, Object> backupMap = JsonParser.loadJsonToMap(jsonObjectCloudValue.toString());
                        configBasicCloudBackup(cloudBackup, backupMap);
                        // getString throws when the value key is missing. Because the model is
                        // added only after this call, such a record is dropped and the loop moves
                        // on.
                        configValueCloudBackup(cloudBackup, jsonObjectCloudValue.getString(BACKUP_CLOUD_VALUE));
                        entityModel.add(cloudBackup);
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "configCloudBackup JSONException");
                } catch (ClassCastException e) {
                    LogUtil.e(TAG, "configCloudBackup ClassCastException");
                }
            }
        } else {
            LogUtil.e(TAG, "cloud backup json exception");
        }
    }

    /**
     * Opens a cloud record's packed value the same way makeResponseEntity opens a new-format
     * response: decode and inflate, read the metadata, decrypt cfg, then read ssid.
     */
    private void configValueCloudBackup(RouterCfgModel cloudBackup, String jsonObjectCloudValue) {
        LogUtil.i(TAG, "configValueCloudBackup configValueCloudBackup enter");
        String backupStr = decodeAndUnzip(jsonObjectCloudValue);
        // An empty result means the value could not be decoded or inflated; the model keeps only
        // its basic cloud fields.
        if (TextUtils.isEmpty(backupStr)) {
            return;
        }
        Map<String, Object> backupMap = JsonParser.loadJsonToMap(backupStr);
        if (backupMap == null || backupMap.isEmpty()) {
            return;
        }
        // true marks this as a cloud record, so a missing or -1 localRouter becomes "0".
        configOtherBackup(backupMap, cloudBackup, true);
        configCfgDesBackup(backupStr, cloudBackup, getBackupVersion(backupMap));
        configSsidTable(backupStr, cloudBackup);
    }

    /**
     * Each field is set only when the JSON type matches; other types leave the model's defaults
     * unchanged.
     */
    private void configBasicCloudBackup(RouterCfgModel cloudBackup, Map<String, Object> backupMap) {
        if (backupMap.get(BACKUP_PRODUCT_ID) instanceof String) {
            cloudBackup.setProdId((String) backupMap.get(BACKUP_PRODUCT_ID));
        }
        if (backupMap.get(BACKUP_RECORDID) instanceof String) {
            cloudBackup.setRecordId((String) backupMap.get(BACKUP_RECORDID));
        }
        if (backupMap.get(BACKUP_ERRCODE) instanceof Integer) {
            cloudBackup.errorCode = (Integer) backupMap.get(BACKUP_ERRCODE);
        }
    }

    /**
     * setCfgtable
     *
     * @param response
     * @param entityModel
     */
    private void configCfgTable(String response, RouterCfgModel entityModel) {
        // Stores the cfg value as a string together with the hwId of the current account, which
        // old-format backups need later. A missing cfg key throws and is only logged.
        if (response != null) {
            try {
                LogUtil.i(TAG, "configCfgTable");
                JSONObject jsonObject = new JSONObject(response);
                entityModel.setCfg(jsonObject.getString(BACKUP_CFG));
                // The hwId is set only after cfg is read successfully, because a JSONException
                // skips it.
                entityModel.setHwId(HwAccountManager.getInstance().getHwId());
            } catch (JSONException e) {
                LogUtil.e(TAG, "configCfgTable JSONException");
            } catch (ClassCastException e) {
                LogUtil.e(TAG, "configCfgTable ClassCastException");
            }
        }
    }

    /**
     * setSsidTable
     *
     * @param response
     * @param entityModel
     */
    private void configSsidTable(String response, RouterCfgModel entityModel) {
        // Stores the ssid object as JSON text through setBssid. A non-object ssid is ignored, and
        // a missing key throws from get and is only logged.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Object result = jsonObject.get(BACKUP_SSID);
                if (result instanceof JSONObject) {
                    entityModel.setBssid(((JSONObject) result).toString());
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, "configSsidTable JSONException");
            } catch (ClassCastException e) {
                LogUtil.e(TAG, "configSsidTable ClassCastException");
            }
        }
    }

    /**
     * Copies the top-level backup metadata into the model, each field only when its JSON type
     * matches. The cloudBackup flag only picks the default for the localRouter field.
     */
    private void configOtherBackup(Map<String, Object> map, RouterCfgModel entityModel, boolean cloudBackup) {
        String backupTime;
        if (map.get(BACKUP_TIMESTAMP) instanceof String) {
            // 设置备份时间
            backupTime = updateDate((String) map.get(BACKUP_TIMESTAMP));
            entityModel.setBackupTime(backupTime);
        }

        // The flag must be an integer in the JSON but is stored as text, so an integer 1 becomes
        // "1".
        if (map.get(BACKUP_FLAG) instanceof Integer) {
            String backupFlag = String.valueOf(map.get(BACKUP_FLAG));
            entityModel.setBackupFlag(backupFlag);
        }
        if (map.get(BACKUP_SALT) instanceof String) {
            entityModel.setBackupSalt((String) map.get(BACKUP_SALT));
        }

        if (map.get(BACKUP_IV) instanceof String) {
            entityModel.setBackupIv((String) map.get(BACKUP_IV));
        }

        if (map.get(BACKUP_PRODUCT_ID) instanceof String) {
            String prodId = (String) map.get(BACKUP_PRODUCT_ID);
            entityModel.setProdId(prodId);
        }
        if (map.get(BACKUP_ISUSERPASS) instanceof Integer) {
            entityModel.setIsUserPass((Integer) map.get(BACKUP_ISUSERPASS));
        }
        if (map.get(BACKUP_UUID) instanceof String) {
            entityModel.setUuid((String) map.get(BACKUP_UUID));
        }
        if (map.get(BACKUP_ISGAME) instanceof Integer) {
            entityModel.setRouterGameValue(String.valueOf(map.get(BACKUP_ISGAME)));
        }
        if (map.get("errorCode") instanceof Integer) {
            entityModel.errorCode = (Integer) map.get("errorCode");
        }
        if (map.get(BACKUP_SN) instanceof String) {
            entityModel.setSn((String) map.get(BACKUP_SN));
        }
        // The two-argument overload adds the router name, room name and version.
        configOtherBackup(map, entityModel);
        // Worked example: localRouter 0 is stored as "0" and 1 as "1", while -1 becomes "0" for
        // cloud records and "1" for router responses.
        int localBackup = ObjectConvertUtils.convertToInteger(map.get(BACKUP_ROUTER_LOCAL));
        LogUtil.i(TAG, "identify localBackup = ", localBackup);
        if (BACKUP_ROUTER_LOCAL_EXCEPTION == localBackup) {
            entityModel.setLocalBackup(cloudBackup ? BACKUP_ROUTER_CLOUD_VALUE : BACKUP_ROUTER_LOCAL_VALUE);
        } else {
            entityModel.setLocalBackup(String.valueOf(localBackup));
        }
        // The record id goes through fuzzyData before logging, so only a masked form reaches the
        // log.
        LogUtil.i(TAG, "main thread get cloud model data flag = ", entityModel.getBackupFlag(), "--record = ",
            CommonLibUtil.fuzzyData(entityModel.getRecordId()), "---gameValue = ",
            entityModel.getRouterGameValue(), "---local backup = ", entityModel.getLocalBackup());
    }

    /**
     * Reads the router name, room name and backup version. The version set here on the model is
     * separate from the value getBackupVersion reads for decryption.
     */
    private void configOtherBackup(Map<String, Object> map, RouterCfgModel entityModel) {
        if (map.get(BACKUP_ROUTER_NAME) instanceof String) {
            String backupTime = String.valueOf(map.get(BACKUP_ROUTER_NAME));
            entityModel.setRouterName(backupTime);
        }
        Object routerNameInfo = map.get(ROUTER_ROOM_NAME);
        if (routerNameInfo instanceof String) {
            entityModel.setRouterRoomName(String.valueOf(routerNameInfo));
        }
        // Only an Integer version is accepted; a textual version leaves the model's version
        // unchanged.
        if (map.get(BACKUP_VERSION) instanceof Integer) {
            int version = (Integer) map.get(BACKUP_VERSION);
            entityModel.setVersion(version);
        }
    }

    /**
     * Picks the cipher for a single field: ECC public-key encryption when isEcc is true, the
     * restful encryption helper otherwise.
     */
    private String getEncryptData(String original, boolean isEcc) {
        if (isEcc) {
            return MbbEccPublicKeyUtil.getEccEncryptData(original);
        } else {
            return CommonUtil.encryptRestful(original);
        }
    }

    /**
     * Mutates the parsed cfg map in place before it is serialised. It encrypts the WAN Password
     * and the WpaPreSharedKey of the 2.4G, 5G and 5G game bands and of the same three guest bands,
     * seven fields in all. The BackCfg Password is only converted to a string. Each nested map is
     * fetched, edited and written back under its own key.
     */
    private void partEncryptPacket(Map<String, Object> map, boolean isEcc) {
        long current = System.currentTimeMillis();
        // 获取备份还原参数
        Map<String, Object> mapBackCfg = ObjectConvertUtils.convertToNotEmptyMapObject(map.get(BACKUP_PWD_CFG));
        // 获取备份还原密码
        mapBackCfg.put(BACKUP_PWD_VALUE, ObjectConvertUtils.convertToString(mapBackCfg.get(BACKUP_PWD_VALUE)));
        // Writing back makes the edited map the one that gets serialised, even if the helper
        // returned a different object than the one stored.
        map.put(BACKUP_PWD_CFG, mapBackCfg);

        // 获取WANConfig部分
        Map<String, Object> mapWanConfigs = ObjectConvertUtils.convertToNotEmptyMapObject(map.get(BACKUP_WAN));
        // A missing password converts to a string before encryption, so every one of these keys is
        // present in the output.
        mapWanConfigs.put(BACKUP_PWD_VALUE, getEncryptData(ObjectConvertUtils.convertToString(
                mapWanConfigs.get(BACKUP_PWD_VALUE)), isEcc));
        map.put(BACKUP_WAN, mapWanConfigs);

        // 获取wifiConfig
        Map<String, Object> mapWifiConfig = ObjectConvertUtils.convertToNotEmptyMapObject(map.get(BACKUP_WIFI));
        // 获取2.4G密码
        Map<String, Object> map2gConfig =
                ObjectConvertUtils.convertToNotEmptyMapObject(mapWifiConfig.get(BACKUP_WIFI_2G));
        map2gConfig.put(BACKUP_WIFI_PWD, getEncryptData(ObjectConvertUtils.convertToString(
                map2gConfig.get(BACKUP_WIFI_PWD)), isEcc));

        // 获取5G密码
        Map<String, Object> map5gConfig =
                ObjectConvertUtils.convertToNotEmptyMapObject(mapWifiConfig.get(BACKUP_WIFI_5G));
        map5gConfig.put(BACKUP_WIFI_PWD, getEncryptData(ObjectConvertUtils.convertToString(
                map5gConfig.get(BACKUP_WIFI_PWD)), isEcc));

        // 获取5g2(游戏wifi)加密
        Map<String, Object> map52gConfig =
                ObjectConvertUtils.convertToNotEmptyMapObject(mapWifiConfig.get(BACKUP_WIFI_5G_GAME));
        map52gConfig.put(BACKUP_WIFI_PWD, getEncryptData(ObjectConvertUtils.convertToString(
                map52gConfig.get(BACKUP_WIFI_PWD)), isEcc));

        // The band maps are put back into WifiConfig before the Guest map is built from that same
        // WifiConfig.
        mapWifiConfig.put(BACKUP_WIFI_2G, map2gConfig);
        mapWifiConfig.put(BACKUP_WIFI_5G, map5gConfig);
        mapWifiConfig.put(BACKUP_WIFI_5G_GAME, map52gConfig);

        // 获取访客信息
        Map<String, Object> mapGuestWifiConfig =
                ObjectConvertUtils.convertToNotEmptyMapObject(mapWifiConfig.get(BACKUP_WIFI_GUEST));
        Map<String, Object> map2gGuestConfig =
                ObjectConvertUtils.convertToNotEmptyMapObject(mapGuestWifiConfig.get(BACKUP_WIFI_2G));
        // 对访客密码进行加密
        map2gGuestConfig.put(BACKUP_WIFI_PWD, getEncryptData(ObjectConvertUtils.convertToString(
                map2gGuestConfig.get(BACKUP_WIFI_PWD)), isEcc));
        Map<String, Object> map5gGuestConfig =
                ObjectConvertUtils.convertToNotEmptyMapObject(mapGuestWifiConfig.get(BACKUP_WIFI_5G));
        // 对访客密码进行加密
        map5gGuestConfig.put(BACKUP_WIFI_PWD, getEncryptData(ObjectConvertUtils.convertToString(
                map5gGuestConfig.get(BACKUP_WIFI_PWD)), isEcc));
        Map<String, Object> map52gGuestConfig =
                ObjectConvertUtils.convertToNotEmptyMapObject(mapGuestWifiConfig.get(BACKUP_WIFI_5G_GAME));
        map52gGuestConfig.put(BACKUP_WIFI_PWD, getEncryptData(ObjectConvertUtils.convertToString(
                map52gGuestConfig.get(BACKUP_WIFI_PWD)), isEcc));

        mapGuestWifiConfig.put(BACKUP_WIFI_2G, map2gGuestConfig);
        mapGuestWifiConfig.put(BACKUP_WIFI_5G, map5gGuestConfig);
        mapGuestWifiConfig.put(BACKUP_WIFI_5G_GAME, map52gGuestConfig);

        // Guest is nested under WifiConfig, so it must be put back before WifiConfig itself is
        // written into the root map.
        mapWifiConfig.put(BACKUP_WIFI_GUEST, mapGuestWifiConfig);
        // Final write-back; without it the root map would keep the unencrypted WifiConfig.
        map.put(BACKUP_WIFI, mapWifiConfig);
        long endTime = System.currentTimeMillis();
    }

    /**
     * 通过是否有BackCfg字段判断备份导出的cfg为密文还是明文
     *
     * @param result cfg字段为密文或明文
     * @return 取不到BackCfg字段和密文取该字段的情况返回true
     */
    private boolean isCfgCipherText(String result) {
        // Example: a plaintext cfg such as an object with a BackCfg entry gives false, while
        // ciphertext that does not parse, or parses without that key, gives true.
        Map<String, Object> backCfg = JsonParser.loadJsonToMap(result);
        return (backCfg == null) || !backCfg.containsKey(BACKUP_PWD_CFG);
    }

    /**
     * 设置WAN配置
     *
     * @param values
     * @param entityModel
     */
    public void configWan(Map<String, Object> values, RouterCfgModel entityModel) {
        // Null inputs are ignored so that callers can pass a map that failed to parse without
        // checking it first.
        if (values == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapWanConfig;
        // The WanConfig map is used as is without conversion; a non-map value skips every WAN
        // field.
        if (values.get(BACKUP_WAN) instanceof Map) {
            mapWanConfig = (Map) values.get(BACKUP_WAN);
        } else {
            mapWanConfig = null;
        }
        if (mapWanConfig == null) {
            return;
        }
        // Each WAN field is copied only when its JSON type matches, so a wrong type leaves that
        // model field unchanged and does not fail.
        if (mapWanConfig.get(BACKUP_MASK) instanceof String) {
            entityModel.setIpMask((String) mapWanConfig.get(BACKUP_MASK));
        }
        if (mapWanConfig.get(BACKUP_ADDRESS) instanceof String) {
            // IPv4静态地址
            entityModel.setIpAddr((String) mapWanConfig.get(BACKUP_ADDRESS));
        }
        if (mapWanConfig.get(BACKUP_MAC_CLONE_ENABLE) instanceof Integer) {
            // 是否克隆Mac地址
            entityModel.setMacCloneEnable(((Integer) mapWanConfig.get(BACKUP_MAC_CLONE_ENABLE)));
        }
        if (mapWanConfig.get(BACKUP_WAN_TYPE) instanceof String) {
            // 接口类型枚举
            entityModel.setType((String) mapWanConfig.get(BACKUP_WAN_TYPE));
        }
        if (mapWanConfig.get(BACKUP_MAC_CLONE) instanceof String) {
            // 克隆的Mac地址
            entityModel.setMacClone((String) mapWanConfig.get(BACKUP_MAC_CLONE));
        }
        if (mapWanConfig.get(BACKUP_DNS_SERVER) instanceof String) {
            // DNS服务器地址
            entityModel.setIpServer((String) mapWanConfig.get(BACKUP_DNS_SERVER));
        }
        if (mapWanConfig.get(BACKUP_STATIC_GATEWAY) instanceof String) {
            // 网关地址
            entityModel.setIpGateway((String) mapWanConfig.get(BACKUP_STATIC_GATEWAY));
        }
        if (mapWanConfig.get(BACKUP_USER_NAME) instanceof String) {
            // 用户名
            entityModel.setUsername((String) mapWanConfig.get(BACKUP_USER_NAME));
        }
        if (mapWanConfig.get(BACKUP_PWD_VALUE) instanceof String) {
            // 密码
            entityModel.setPassword((String) mapWanConfig.get(BACKUP_PWD_VALUE));
        }
    }

    /**
     * Reads only Ipv6.Enable, and only when it is an integer.
     */
    public void configIpv6(Map<String, Object> values, RouterCfgModel entityModel) {
        if (values == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapIpv6;
        if (values.get(BACKUP_IPV6) instanceof Map) {
            mapIpv6 = ObjectConvertUtils.convertToMapObject(values.get(BACKUP_IPV6));
        } else {
            mapIpv6 = null;
        }
        if (mapIpv6 == null) {
            return;
        }
        if (mapIpv6.get(BACKUP_IPV6_ENABLE) instanceof Integer) {
            entityModel.setIpv6Enable((Integer) mapIpv6.get(BACKUP_IPV6_ENABLE));
        }
    }

    /**
     * Reads only UserConfig.UserSameWithWifi, and only when it is an integer.
     */
    public void configUserConfig(Map<String, Object> values, RouterCfgModel entityModel) {
        if (values == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapUserConfig;
        if (values.get(BACKUP_USER_CONFIG) instanceof Map) {
            mapUserConfig = (Map) values.get(BACKUP_USER_CONFIG);
        } else {
            mapUserConfig = null;
        }
        if (mapUserConfig == null) {
            return;
        }
        if (mapUserConfig.get(USER_SAME_WITH_WIFI) instanceof Integer) {
            entityModel.setUserSameWithWifi((Integer) mapUserConfig.get(USER_SAME_WITH_WIFI));
        }
    }

    /**
     * Reads the BackCfg settings: the enable flag, the backup password and the password enable
     * flag. Both encrypted and plaintext cfg use it, and it is the only reader used when cfg
     * arrives as plaintext.
     */
    public void configBackupPwd(Map<String, Object> values, RouterCfgModel entityModel) {
        if (values == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapBackup;
        // instanceof already excludes null, so the extra null checks do not change which values
        // pass.
        if (values.get(BACKUP_PWD_CFG) != null && values.get(BACKUP_PWD_CFG) instanceof Map) {
            mapBackup = (Map) values.get(BACKUP_PWD_CFG);
        } else {
            mapBackup = null;
        }
        if (mapBackup != null) {
            if (mapBackup.get(BACKUP_ENABLE) != null && mapBackup.get(BACKUP_ENABLE) instanceof Integer) {
                entityModel.setEnable((Integer) mapBackup.get(BACKUP_ENABLE));
            }
            if (mapBackup.get(BACKUP_PWD_VALUE) != null && mapBackup.get(BACKUP_PWD_VALUE) instanceof String) {
                // The password is handed over as a char array and that array is zero-filled right
                // after the setter call. The setter must therefore keep its own copy if it needs
                // the characters later.
                char[] password = ((String) mapBackup.get(BACKUP_PWD_VALUE)).toCharArray();
                entityModel.setBackupPwd(password);
                Arrays.fill(password, '\0');
            }
            if (mapBackup.get(BACKUP_PWD_VALUE_ENABLE) != null && mapBackup.get(BACKUP_PWD_VALUE_ENABLE) instanceof Integer) {
                entityModel.setPwdEnable((Integer) mapBackup.get(BACKUP_PWD_VALUE_ENABLE));
            }
        }
    }

    /**
     * Reads filter policy and enable flags for the 5G and 2.4G bands of WifiFilterConfig; either
     * band may be missing on its own.
     */
    public void configWifiFilter(Map<String, Object> values, RouterCfgModel entityModel) {
        if (values == null || entityModel == null) {
            return;
        }
        Map<String, Object> mapFilterConfig;
        if (values.get(BACKUP_WIFI_FILTER) instanceof Map) {
            mapFilterConfig = (Map) values.get(BACKUP_WIFI_FILTER);
        } else {
            mapFilterConfig = null;
        }
        if (mapFilterConfig == null) {
            return;
        }
        Map<String, Object> mapWifi5gConfig;
        // A missing or non-map 5G entry skips only the 5G filter fields; the 2.4G block below
        // still runs.
        if (mapFilterConfig.get(BACKUP_WIFI_5G) instanceof Map) {
            mapWifi5gConfig = (Map) mapFilterConfig.get(BACKUP_WIFI_5G);
        } else {
            mapWifi5gConfig = null;
        }
        if (mapWifi5gConfig != null) {
            if (mapWifi5gConfig.get(BACKUP_WIFI_FILTER_POLICE) instanceof Integer) {
                entityModel.setWifiPolice5G((Integer) mapWifi5gConfig.get(BACKUP_WIFI_FILTER_POLICE));
            }
            if (mapWifi5gConfig.get(BACKUP_WIFI_FILTER_ENABLE) instanceof Integer) {
                entityModel.setWifiFilterEnable5G((Integer) mapWifi5gConfig.get(BACKUP_WIFI_FILTER_ENABLE));
            }
        }
        Map<String, Object> mapWifi2gConfig;
        if (mapFilterConfig.get(BACKUP_WIFI_2G) instanceof Map) {
            mapWifi2gConfig = (Map) mapFilterConfig.get(BACKUP_WIFI_2G);
        } else {
            mapWifi2gConfig = null;
        }
        if (mapWifi2gConfig != null) {
            if (mapWifi2gConfig.get(BACKUP_WIFI_FILTER_POLICE) instanceof Integer) {
                entityModel.setWifiPolice2G((Integer) mapWifi2gConfig.get(BACKUP_WIFI_FILTER_POLICE));
            }
            if (mapWifi2gConfig.get(BACKUP_WIFI_FILTER_ENABLE) instanceof Integer) {
                entityModel.setWifiFilterEnable2G((Integer) mapWifi2gConfig.get(BACKUP_WIFI_FILTER_ENABLE));
            }
        }
    }

    /**
     * Switches makeRequestStream to the short body that carries only BackCfg settings.
     */
    public void setIsGuideConfig(boolean isTrue) {
        isGuideConfig = isTrue;
    }

    // setWifi5gGametable
    private void confingWifi5gGame(Map<String, Object> map, RouterCfgModel entityModel) {
        // Copies the WifiConfig5G_2 band. Empty SSID, key and beacon type strings are skipped, so
        // an empty value never overwrites what the model already holds.
        Map<String, Object> map5gGameWifiConfig;
        if (map.get(BACKUP_WIFI_5G_GAME) instanceof Map) {
            map5gGameWifiConfig = (Map) map.get(BACKUP_WIFI_5G_GAME);
        } else {
            map5gGameWifiConfig = null;
        }
        if (map5gGameWifiConfig != null) {
            if (map5gGameWifiConfig.get(BACKUP_WIFI_SSID) instanceof String) {
                String ssid = (String) map5gGameWifiConfig.get(BACKUP_WIFI_SSID);
                if (!TextUtils.isEmpty(ssid)) {
                    entityModel.setSsid5gGame(ssid);
                }
            }
            if (map5gGameWifiConfig.get(BACKUP_WIFI_PWD) instanceof String) {
                String pwd = (String) map5gGameWifiConfig.get(BACKUP_WIFI_PWD);
                if (!TextUtils.isEmpty(pwd)) {
                    entityModel.setSharedKey5gGame(pwd);
                }
            }
            // Here PowerMode must be an Integer; a string value is ignored, unlike the guest
            // readers, which accept any type as text.
            if (map5gGameWifiConfig.get(BACKUP_POWER_MODE) instanceof Integer) {
                entityModel.setPowerMode5gGame((Integer) map5gGameWifiConfig.get(BACKUP_POWER_MODE));
            }
            if (map5gGameWifiConfig.get(BACKUP_BEACON_TYPE) instanceof String) {
                String beacon = (String) map5gGameWifiConfig.get(BACKUP_BEACON_TYPE);
                if (!TextUtils.isEmpty(beacon)) {
                    entityModel.setBeaconType5gGame(beacon);
                }
            }
            if (map5gGameWifiConfig.get(BACKUP_WIFI_SAME_WITH_USER) instanceof Integer) {
                entityModel.setSameWithUser5gGame((Integer) map5gGameWifiConfig.get(BACKUP_WIFI_SAME_WITH_USER));
            }
            if (map5gGameWifiConfig.get(BACKUP_WIFI_SYNCWIFI) instanceof Integer) {
                entityModel.setWifiSync5g2((Integer) map5gGameWifiConfig.get(BACKUP_WIFI_SYNCWIFI));
            }
            if (map5gGameWifiConfig.get(BACKUP_WIFI_SSID_ENABLE) instanceof Integer) {
                entityModel.setWifiSsidEnable5g2((Integer) map5gGameWifiConfig.get(BACKUP_WIFI_SSID_ENABLE));
            }
            if (map5gGameWifiConfig.get(BACKUP_ENCMODE) instanceof String) {
                entityModel.setWifiEnMode5g2((String) map5gGameWifiConfig.get(BACKUP_ENCMODE));
            }
        }
    }

    /**
     * setWifi5gtable
     *
     * @param values
     * @param entityModel
     */
    private void configWifi5g(Map<String, Object> values, RouterCfgModel entityModel) {
        // Same rules as the game band: SSID, key and beacon type are set only when non-empty, and
        // the integer flags only when they are integers.
        Map<String, Object> map5gWifiConfig;
        if (values.get(BACKUP_WIFI_5G) instanceof Map) {
            map5gWifiConfig = (Map) values.get(BACKUP_WIFI_5G);
        } else {
            map5gWifiConfig = null;
        }
        if (map5gWifiConfig != null) {
            if (map5gWifiConfig.get(BACKUP_WIFI_SSID) instanceof String) {
                String ssid = (String) map5gWifiConfig.get(BACKUP_WIFI_SSID);
                if (!TextUtils.isEmpty(ssid)) {
                    entityModel.setSsid5G(ssid);
                }
            }
            if (map5gWifiConfig.get(BACKUP_WIFI_PWD) instanceof String) {
                String pwd = (String) map5gWifiConfig.get(BACKUP_WIFI_PWD);
                if (!TextUtils.isEmpty(pwd)) {
                    entityModel.setSharedKey5G(pwd);
                }
            }
            if (map5gWifiConfig.get(BACKUP_POWER_MODE) instanceof Integer) {
                entityModel.setPowerMode5G((Integer) map5gWifiConfig.get(BACKUP_POWER_MODE));
            }
            if (map5gWifiConfig.get(BACKUP_BEACON_TYPE) instanceof String) {
                String beacon = (String) map5gWifiConfig.get(BACKUP_BEACON_TYPE);
                if (!TextUtils.isEmpty(beacon)) {
                    entityModel.setBeaconType5G(beacon);
                }
            }
            if (map5gWifiConfig.get(BACKUP_WIFI_SAME_WITH_USER) instanceof Integer) {
                entityModel.setSameWithUser5g((Integer) map5gWifiConfig.get(BACKUP_WIFI_SAME_WITH_USER));
            }
            if (map5gWifiConfig.get(BACKUP_WIFI_SYNCWIFI) instanceof Integer) {
                entityModel.setWifiSync5g((Integer) map5gWifiConfig.get(BACKUP_WIFI_SYNCWIFI));
            }
            if (map5gWifiConfig.get(BACKUP_WIFI_SSID_ENABLE) instanceof Integer) {
                entityModel.setWifiSsidEnable5g((Integer) map5gWifiConfig.get(BACKUP_WIFI_SSID_ENABLE));
            }
            if (map5gWifiConfig.get(BACKUP_ENCMODE) instanceof String) {
                entityModel.setWifiEnMode5g((String) map5gWifiConfig.get(BACKUP_ENCMODE));
            }
        }
    }

    /**
     * setWifi2gtable
     *
     * @param values
     * @param entityModel
     */
    private void configWifi2g(Map<String, Object> values, RouterCfgModel entityModel) {
        // Same rules as configWifi5g, applied to the WifiConfig2G band.
        Map<String, Object> map2gWifiConfig;
        if (values.get(BACKUP_WIFI_2G) instanceof Map) {
            map2gWifiConfig = (Map) values.get(BACKUP_WIFI_2G);
        } else {
            map2gWifiConfig = null;
        }
        if (map2gWifiConfig != null) {
            if (map2gWifiConfig.get(BACKUP_WIFI_SSID) instanceof String) {
                String ssid = (String) map2gWifiConfig.get(BACKUP_WIFI_SSID);
                if (!TextUtils.isEmpty(ssid)) {
                    entityModel.setSsid2G(ssid);
                }
            }
            if (map2gWifiConfig.get(BACKUP_WIFI_PWD) instanceof String) {
                String pwd = (String) map2gWifiConfig.get(BACKUP_WIFI_PWD);
                if (!TextUtils.isEmpty(pwd)) {
                    entityModel.setSharedKey2G(pwd);
                }
            }
            if (map2gWifiConfig.get(BACKUP_POWER_MODE) instanceof Integer) {
                entityModel.setPowerMode2G((Integer) map2gWifiConfig.get(BACKUP_POWER_MODE));
            }
            if (map2gWifiConfig.get(BACKUP_BEACON_TYPE) instanceof String) {
                String beacon = (String) map2gWifiConfig.get(BACKUP_BEACON_TYPE);
                if (!TextUtils.isEmpty(beacon)) {
                    entityModel.setBeaconType2G(beacon);
                }
            }

            if (map2gWifiConfig.get(BACKUP_WIFI_SAME_WITH_USER) instanceof Integer) {
                entityModel.setSameWithUser2g((Integer) map2gWifiConfig.get(BACKUP_WIFI_SAME_WITH_USER));
            }
            if (map2gWifiConfig.get(BACKUP_WIFI_SYNCWIFI) instanceof Integer) {
                entityModel.setWifiSync2g((Integer) map2gWifiConfig.get(BACKUP_WIFI_SYNCWIFI));
            }
            if (map2gWifiConfig.get(BACKUP_WIFI_SSID_ENABLE) instanceof Integer) {
                entityModel.setWifiSsidEnable2g((Integer) map2gWifiConfig.get(BACKUP_WIFI_SSID_ENABLE));
            }
            if (map2gWifiConfig.get(BACKUP_ENCMODE) instanceof String) {
                entityModel.setWifiEnMode2g((String) map2gWifiConfig.get(BACKUP_ENCMODE));
            }
        }
    }

    /**
     * setWifiConfigtable
     *
     * @param values
     * @param entityModel
     */
    public void configWifiConfig(Map<String, Object> values, RouterCfgModel entityModel) {
        // Entry point for the WifiConfig section. It reads the DBHO and compatibility flags, then
        // the 5G, 2.4G, 5G game and guest bands in turn.
        if (values == null || entityModel == null) {
            return;
        }
        Map<String, Object> richer;
        if (values.get(BACKUP_WIFI) instanceof Map) {
            richer = (Map) values.get(BACKUP_WIFI);
        } else {
            richer = null;
        }
        if (richer == null) {
            return;
        }
        if (richer.get(BACKUP_DBHO_ENABLE) instanceof Integer) {
            entityModel.setDbhoEnable((Integer) richer.get(BACKUP_DBHO_ENABLE));
        }
        // An absent compatibility flag is stored as an empty string, so "not present" stays
        // distinct from "false". A present one is stored as the text of its boolean form, "true"
        // or "false".
        if (richer.get(BACKUP_WIFICOMPAT_ENABLE) == null) {
            entityModel.setWifi5Compat(EMPTY_STR);
        } else {
            entityModel.setWifi5Compat(
                    String.valueOf(ObjectConvertUtils.convertToBoolean(richer.get(BACKUP_WIFICOMPAT_ENABLE))));
        }
        // Every band reader receives the WifiConfig map itself, not the root map, so the band keys
        // are looked up one level down.
        configWifi5g(richer, entityModel);
        configWifi2g(richer, entityModel);
        confingWifi5gGame(richer, entityModel);
        configGuestWifi(richer, entityModel);
    }

    /**
     * Reduces a timestamp to yyyy/MM/dd by keeping the text before the first T. It returns empty
     * for empty input, for any timestamp containing 1970, or when nothing remains after the split.
     */
    private static String updateDate(String backupTime) {
        if (TextUtils.isEmpty(backupTime)) {
            return EMPTY_STR;
        }
        // The check matches 1970 anywhere in the string, not only in the year position.
        if (backupTime.contains("1970")) {
            LogUtil.w(TAG, "updateDate except backupDate =", backupTime);
            return EMPTY_STR;
        }
        String[] array = backupTime.split(TIMESTAMP_INDEX);
        // Splitting a string that is only T gives a zero-length array, which this guard turns into
        // an empty result.
        if (array.length < JSON_BACKUP_INIT_SIZE) {
            return EMPTY_STR;
        }
        backupTime = array[0];
        // If parsing fails the date keeps this initial value, so the result is the current day
        // formatted with the same pattern.
        Date date = new Date();
        // A fixed English locale keeps the parse and format rules from depending on the device
        // locale.
        DateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_FORMATE, Locale.ENGLISH);
        try {
            date = dateFormat.parse(backupTime);
        } catch (ParseException e) {
            LogUtil.e(TAG, "updateDate ParseException");
        }
        // Formatting the parsed date normalises the text; a one-digit month or day is written back
        // with two digits.
        return dateFormat.format(date);
    }

    /**
     * 将cfg字段单独进行解析
     *
     * @param values
     * @param entityModel
     */
    private void configCfgDesBackup(String values, RouterCfgModel entityModel, int version) {
        // 抽取cfg字段
        String result = JsonParser.extractFieldToJson(BACKUP_CFG, values, "NFD");
        // 判断备份开关
        if (isCfgCipherText(result)) {
            // 使用hwId和盐进行解密
            String backupHwid = HwAccountManager.getInstance().getHwId();
            // Without an account hwId the key cannot be derived, so the model keeps only the
            // metadata read earlier.
            if (TextUtils.isEmpty(backupHwid)) {
                LogUtil.w(TAG, "backupHwId is null, not decrypt cfg field");
                return;
            }
            LogUtil.i(TAG, "decryptBackupCfg start");
            // 获取AES算法解密的结果
            String decryptCfg = decryptBackupCfgField(backupHwid, entityModel.getBackupSalt(), version, result);
            // A wrong key or salt usually gives empty or non-object text; returning here leaves
            // every cfg section unset.
            if (TextUtils.isEmpty(decryptCfg) || !FastJsonUtils.isJsonObject(decryptCfg)) {
                LogUtil.w(TAG, "decryptBackupCfg fail, not json Object");
                return;
            }
            LogUtil.i(TAG, "decryptBackupCfg end, decryptCfg =",  !TextUtils.isEmpty(decryptCfg));

            // After decryption the cfg sections are read exactly as old-format backups read their
            // nested cfg.
            Map<String, Object> cfgMap = JsonParser.loadJsonToMap(decryptCfg, "NFD");
            configWan(cfgMap, entityModel);
            configWifiFilter(cfgMap, entityModel);
            configWifiConfig(cfgMap, entityModel);
            configUserConfig(cfgMap, entityModel);
            configBackupPwd(cfgMap, entityModel);
            configIpv6(cfgMap, entityModel);
            // The decrypted JSON and the hwId used are stored so that a later restore can send
            // this cfg back through makeRequestStream.
            entityModel.setCfg(JsonParser.extractJson(decryptCfg, EMPTY_STR));
            entityModel.setHwId(backupHwid);
        } else {
            LogUtil.i(TAG, "configCfgDesBackup router close backup switch");
            // When cfg is plaintext only the BackCfg settings are read; WAN, Wi-Fi and the other
            // sections are not parsed on this path.
            Map<String, Object> cfgMap = JsonParser.loadJsonToMap(result);
            configBackupPwd(cfgMap, entityModel);
        }
    }

    @Override
    public String makeRequestStream() {
        // Guide mode sends only the BackCfg settings, built as an outer map holding BackCfg with
        // Enable, PassEnable and Password.
        if (isGuideConfig && entityModel != null) {
            // 创建请求参数的模型
            Map<String, Object> mapConfigs = new HashMap<>(JSON_BACKUP_INIT_SIZE);
            Map<String, Object> backupConfigs = new HashMap<>(JSON_BACKUP_CONTENT_SIZE);
            mapConfigs.put(BACKUP_PWD_CFG, backupConfigs);
            backupConfigs.put(BACKUP_ENABLE, entityModel.getEnable());
            backupConfigs.put(BACKUP_PWD_VALUE_ENABLE, entityModel.getPwdEnable());
            // A null password is sent as an empty string, so the Password key is always present.
            if (entityModel.getBackupPwd() != null) {
                backupConfigs.put(BACKUP_PWD_VALUE, String.valueOf(entityModel.getBackupPwd()));
            } else {
                backupConfigs.put(BACKUP_PWD_VALUE, EMPTY_STR);
            }
            // 转化为对应的JSON字符串
            String valueData = JsonParser.toJson(mapConfigs, "update").toString();
            // The ECC branch returns at once and sets no post encryption type, unlike the restful
            // branch below, which sets type 1.
            if (CommonUtil.isNeedEccEncrypt()) {
                return MbbEccPublicKeyUtil.getEccEncryptData(valueData);
            } else if (CommonUtil.getIsSupportEncrypt()) {
                setPostEncryptType(1);
                valueData = CommonUtil.encryptRestful(valueData);
            }
            return valueData;
        }
        // Without a model there is nothing to send, so the body is empty.
        if (entityModel == null) {
            return EMPTY_STR;
        }
        // The full request is the cfg JSON stored on the model, re-parsed so it can be encrypted
        // whole or in part.
        String cfg = entityModel.getCfg();
        Map<String, Object> map = JsonParser.loadJsonToMap(cfg, "NFD");
        // ECC encryption takes precedence over restful encryption and always covers the whole
        // packet.
        if (CommonUtil.isNeedEccEncrypt()) {
            return getEccEncryptResult(map);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            if (isPartEncrypt) {
                // 只加密密码字段
                LogUtil.i(TAG, "makeRequestStream partEncryptPacket enter");
                // Type 2 marks that only password fields inside the body are encrypted, while the
                // JSON structure stays readable.
                setPostEncryptType(2);
                partEncryptPacket(map, false);
                return JsonParser.toJson(map, "update").toString();
            }
            // 加密整包
            LogUtil.i(TAG, "makeRequestStream encrypt all packet enter");
            // Type 1 marks that the whole JSON text has been encrypted as one value.
            setPostEncryptType(1);
            return CommonUtil.encryptRestful(JsonParser.toJson(map, "update").toString());
        } else {
            // Without any supported encryption the cfg JSON is sent as plain text.
            return JsonParser.toJson(map, "update").toString();
        }
    }

    /**
     * Serialises the map and encrypts the whole text with the ECC public-key helper.
     */
    private String getEccEncryptResult(Map<String, Object> map) {
        return MbbEccPublicKeyUtil.getEccEncryptData(JsonParser.toJson(map, "update").toString());
    }

    /**
     * Parses a cloud backup list; records that fail to parse are left out. Empty input yields an
     * empty list, never null.
     */
    public List<RouterCfgModel> makeCloudResponse(String response) {
        List<RouterCfgModel> routerCfgList = new ArrayList<>(INIT_SIZE);
        if (TextUtils.isEmpty(response)) {
            return routerCfgList;
        }
        configCloudBackup(routerCfgList, response);
        return routerCfgList;
    }

    /**
     * 从map中获取backup 版本
     *
     * @param configMap cloud backup
     * @return 默认0
     */
    private int getBackupVersion(Map<String, Object> configMap) {
        Object version = configMap.get(BACKUP_VERSION);
        // Only an Integer counts: a missing or textual version gives 0, so a 128-character salt is
        // then used whole with the account hwId.
        return !(version instanceof Integer) ? DEFAULT_BACKUP_VERSION : (int) version;
    }

    /**
     * Must be set before makeResponseEntity, because the flag decides between the packed and the
     * plain response format.
     */
    public void setNewBackup(boolean isNewBackup) {
        this.isSupportNewBackup = isNewBackup;
    }

    public void setIsPartEncrypt(boolean isPartEncrypt) {
        this.isPartEncrypt = isPartEncrypt;
        // Under ECC the endpoint URI is rebuilt by initEccUri, so the flag should be set before
        // the request is sent.
        if (CommonUtil.isNeedEccEncrypt()) {
            uri = MbbEccPublicKeyUtil.initEccUri("/api/system/backupcfg", 2);
        }
    }

    /**
     * 解密cfg字段
     *
     * @param code hwId
     * @param aesAuth 盐
     * @param version 备份版本
     * @param result cfg密文
     * @return 明文 cfg数据
     */
    private String decryptBackupCfgField(String code, String aesAuth, int version, String result) {
        // Defaults: the caller's hwId and the model's salt are used unchanged unless the split
        // below applies.
        String hwId = code;
        String aesAuthKey = aesAuth;
        // 盐长度为128时，前半部分作为盐，后半部分作为hwId
        if (version >= BACKUP_VERSION_1 && !TextUtils.isEmpty(aesAuthKey)) {
            // Worked example: for version 1 or above and a salt of exactly 128 characters,
            // characters 0 to 63 become the salt and 64 to 127 replace the account hwId. Any other
            // length keeps both values as given.
            if (aesAuthKey.length() == BACKUP_SALT_LEN) {
                aesAuthKey = aesAuth.substring(0, BACKUP_SALT_LEN / SALT_HALF);
                hwId = aesAuth.substring(BACKUP_SALT_LEN / SALT_HALF);
                LogUtil.i(TAG, "decryptBackupCfgField, saltSize is " + BACKUP_SALT_LEN + ".");
            }
        }
        // Returns the decrypted text; configCfgDesBackup then checks that it is a JSON object.
        return CommonUtil.getAesDecryptForBackup(hwId, aesAuthKey, result);
    }

    /**
     * Inflates a stream with InflaterInputStream, which expects zlib-wrapped deflate data, and
     * decodes the result as UTF-8. An IO error or the size cap gives an empty string.
     */
    private static String unCompress(final InputStream instr) {
        String result = EMPTY_STR;
        if (instr == null) {
            return result;
        }

        int size = 0;
        final int bs = DECODE_STREAM_UNIT;
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        InflaterInputStream gzipInputStream = new InflaterInputStream(instr);
        try {
            byte[] buf = new byte[bs];
            // read returns -1 at end of stream, which ends the loop; a return of 0 just repeats
            // the read.
            int num = gzipInputStream.read(buf);
            while (num >= 0) {
                size += num;
                // The running total is checked before each chunk is written, capping output at
                // 52,428,800 bytes and rejecting any inflated data larger than that.
                if (size > 50 * 1024 * 1024) {// 50M
                    throw new TooBigZipDataException("zip is too big");
                }
                outstr.write(buf, 0, num);
                num = gzipInputStream.read(buf);
            }
            // Reached only when the whole stream inflated within the cap; otherwise result stays
            // empty.
            result = outstr.toString(CHINESE_TRANSCODING);
        } catch (IOException e) {
            LogUtil.e(TAG, "gzipInputStream io exception");
        } catch (TooBigZipDataException e) {
            LogUtil.e(TAG, "unzipData--fail: zip too big");
        } finally {
            // Closing the inflater stream also closes the wrapped input; each close has its own
            // try so that a failure in one does not skip the other.
            try {
                gzipInputStream.close();
            } catch (IOException e) {
                LogUtil.e(TAG, "gzipInputStream finally io exception");
            }

            try {
                outstr.close();
            } catch (IOException e) {
                LogUtil.e(TAG, "ByteArrayOutputStream finally IOException");
            }
        }
        return result;
    }
}
