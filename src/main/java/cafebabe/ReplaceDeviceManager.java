/*
 * Provides the device replacement whitelist: a JSON configuration kept as a raw string in internal
 * storage, refreshed from the cloud and backed by a bundled asset file. initReplaceDeviceMapping
 * asks the cloud for a version number and, when local data is missing or older,
 * getReplaceDeviceMapping downloads the full list and saves both the string and the version. Every
 * lookup re-reads and re-parses that string, then searches either the product mappings (old
 * product id to alternatives to associated ids) or the profile config id lists. While the shared
 * static sIsInit flag is false, reads request a refresh before reading storage.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.Alternatives;
import com.huawei.smarthome.homeservice.entity.DeviceReplaceWhiteData;
import com.huawei.smarthome.homeservice.entity.DeviceReplaceWhiteEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备替换清单的提供类
 *
 */
public class ReplaceDeviceManager {
    private static final String LogTag = "ReplaceDeviceManager";

    /**
     * Sentinel for a versionCode absent from the cloud response and for an unparsable local
     * version; since an unparsable local version becomes -1, any non-negative cloud version then
     * counts as newer.
     */
    private static final int ERROR = -1;

    /**
     * Holds the raw downloaded response string, written only after it parses as
     * DeviceReplaceWhiteData.
     */
    private static final String STORAGE_DEVICE_REPLACE_CONFIG_KEY = "replace_device_config_key";

    /**
     * Holds the cloud version, as a decimal string, that the stored configuration was downloaded
     * for.
     */
    private static final String STORAGE_DEVICE_REPLACE_VERSION_KEY = "replace_device_version_key";

    /**
     * Guards only the singleton creation in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * Set true only from the two request callbacks and never reset in this class, so after one
     * successful check or download no further refresh is requested for the life of the process.
     */
    public static boolean sIsInit = false;

    public static volatile ReplaceDeviceManager sInstance;

    public ReplaceDeviceManager() {

    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static ReplaceDeviceManager getInstance() {
        // Double-checked locking on LOCK; the volatile field lets the unlocked first check see a
        // fully built instance.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ReplaceDeviceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 网络请求没有返回时，从本地assets目录下读取文件内容
     *
     * @param context 上下文
     * @param fileName 文件名
     * @return 文件内容
     */
    public static String readAssetFile(Context context, String fileName) {
        String content = "";
        // A null context or empty name returns the empty string without touching assets, and so
        // does any IOException below.
        if (context == null || StringUtils.isEmpty(fileName)) {
            return "";
        }
        InputStream is = null;
        ByteArrayOutputStream bais = null;
        try {
            is = context.getAssets().open(fileName);
            bais = new ByteArrayOutputStream();
            int len;
            // Copies in 4096-byte chunks until read returns -1, then decodes once, so a multi-byte
            // UTF-8 character split across chunks is still decoded correctly.
            byte[] buffer = new byte[4096];
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                bais.write(buffer, 0, len);
            }
            byte[] data = bais.toByteArray();
            content = new String(data, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            LogUtil.error(true, "ReplaceDeviceManager", "read exception");
        } finally {
            // Runs on success and on failure so both streams are handed over for closing.
            CommonUtils.closeQuietly(LogTag, is, bais);
        }
        return content;
    }

    /**
     * 获取设备的级联
     *
     * @param oldProdId old设备id
     * @param newProdId new设备id
     * @return 级联信息
     */
    public Alternatives.Associated getAssociatedPidEntity(String oldProdId, String newProdId) {
        LogUtil.warn(true, LogTag, "getAssociatedPidEntity");
        if (TextUtils.isEmpty(oldProdId) || TextUtils.isEmpty(newProdId)) {
            LogUtil.warn(true, LogTag, "getAssociatedPidEntity oldProdId or newProdId is null");
            return null;
        }
        // Two-step lookup: first the whitelist entry for the old product id, then its alternative
        // whose id equals the new one. For example, old A and new B with A's alternatives [C, B]
        // returns B's associated info, which may itself be null.
        DeviceReplaceWhiteEntity deviceReplaceWhiteEntity = getDeviceReplaceWhiteEntity(oldProdId);
        if (deviceReplaceWhiteEntity == null) {
            LogUtil.warn(true, LogTag, "getAssociatedPidEntity deviceReplaceWhiteEntity is null");
            return null;
        }

        List<Alternatives> alternativesList = deviceReplaceWhiteEntity.getAlternatives();
        if (CommonUtils.isListEmpty(alternativesList)) {
            LogUtil.warn(true, LogTag, "getAssociatedPidEntity alias is null");
            return null;
        }

        for (Alternatives alternatives : alternativesList) {
            // Null alternatives and those with an empty id are skipped; the first matching id
            // wins.
            if (alternatives == null || TextUtils.isEmpty(alternatives.getProdId())) {
                continue;
            }
            if (TextUtils.equals(newProdId, alternatives.getProdId())) {
                return alternatives.getAssociated();
            }
        }
        LogUtil.warn(true, LogTag, "getAssociatedPidEntity return null");
        return null;
    }

    /**
     * 获取级联的设备列表
     *
     * @param associated 级联信息
     * @return 设备列表
     */
    public List<AiLifeDeviceEntity> getAssociatedDevices(Alternatives.Associated associated) {
        // Every path returns a non-null list, empty when the input, its id list or the home's
        // device list is missing.
        LogUtil.warn(true, LogTag, "getAssociatedDevice");
        List<AiLifeDeviceEntity> aiLifeDeviceEntityList = new ArrayList<>();
        if (associated == null) {
            LogUtil.warn(true, LogTag, "getAssociatedDevice associated is null");
            return aiLifeDeviceEntityList;
        }

        // Level 0 narrows matches to security center devices; any other level applies no such
        // device-type filter.
        int associatedLevel = associated.getLevel();
        // 关联的pid集合
        List<String> associatedProdIdList = associated.getProdIdList();
        if (associatedProdIdList == null) {
            LogUtil.warn(true, LogTag, "getAssociatedDevice associatedProdIdList is null");
            return aiLifeDeviceEntityList;
        }

        // 查询所有的设备列表
        List<AiLifeDeviceEntity> currentHomeDeviceList = getCurrentHomeDevices();
        if (CommonUtils.isListEmpty(currentHomeDeviceList)) {
            LogUtil.warn(true, LogTag, "getAssociatedDevice currentHomeDeviceList is null");
            return aiLifeDeviceEntityList;
        }

        // 筛选出需要的设备列表
        for (AiLifeDeviceEntity aiLifeDeviceEntity : currentHomeDeviceList) {
            // Devices without a product id can never match and are skipped.
            if (aiLifeDeviceEntity == null || TextUtils.isEmpty(aiLifeDeviceEntity.getProdId())) {
                continue;
            }

            // 安全中心设备
            if (associatedLevel == 0 && !DeviceUtils4.isSecurityCenterDevice(aiLifeDeviceEntity.getDeviceId())) {
                continue;
            }
            // Exact match against the associated ids; for example, with ids [P1, P2] and level 0,
            // a P1 device is kept only if it is also a security center device.
            if (associatedProdIdList.contains(aiLifeDeviceEntity.getProdId())) {
                aiLifeDeviceEntityList.add(aiLifeDeviceEntity);
            }
        }
        LogUtil.warn(true, LogTag, "getAssociatedDevice aiLifeDeviceEntityList size:", aiLifeDeviceEntityList.size());
        return aiLifeDeviceEntityList;
    }

    /**
     * 获取替换清单数据
     *
     * @param context 上下文
     * @return 返回数据
     */
    public String getDeviceReplaceWhiteData(Context context) {
        // The stored string is read right after any refresh request, so a response that arrives
        // later only affects later calls; until then stored or asset data is returned.
        LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteData sIsInit:", sIsInit);
        if (!sIsInit) {
            LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteData initReplaceDeviceMapping");
            initReplaceDeviceMapping();
        }
        // A non-empty stored copy always wins over the bundled asset.
        String dataString = DataBaseApi.getInternalStorage(STORAGE_DEVICE_REPLACE_CONFIG_KEY);
        if (!TextUtils.isEmpty(dataString)) {
            LogUtil.info(true, LogTag, "getDeviceReplaceWhiteData, return dataString");
            return dataString;
        }

        // 升级新版本之后，本地没有数据，网络没有返回结果，客户端内置一份assets文件夹下device_replace_product_list.json文件,进行兜底
        if (context == null) {
            LogUtil.info(true, LogTag, "getDeviceReplaceWhiteData, context is null");
            return "";
        }
        // The asset content is returned but never written to storage, so it is read again on each
        // call until a cloud download is saved.
        String result = readAssetFile(context, "device_replace_product_list.json");
        if (TextUtils.isEmpty(result)) {
            LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteData is null");
            return "";
        }
        return result;
    }

    /**
     * 拿到preProdId关联的设备信息
     *
     * @param prodId prodId
     * @return DeviceReplaceWhiteEntity
     */
    public DeviceReplaceWhiteEntity getDeviceReplaceWhiteEntity(String prodId) {
        LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteEntity");
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteEntity prodId is null");
            return null;
        }
        // Goes through getDeviceReplaceWhiteData, so this may also request a refresh when sIsInit
        // is false.
        String configStr = getDeviceReplaceWhiteData(AppGlobals.getAppContext());
        if (TextUtils.isEmpty(configStr)) {
            LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteEntity configStr is null");
            return null;
        }

        // The whole configuration is parsed again on every call; no parsed result is kept.
        DeviceReplaceWhiteData deviceReplaceWhiteData = FastJsonUtils.parseObjectOfClass(configStr,
            DeviceReplaceWhiteData.class);
        if (deviceReplaceWhiteData == null) {
            LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteEntity deviceReplaceWhiteData is null");
            return null;
        }

        List<DeviceReplaceWhiteEntity> productList = deviceReplaceWhiteData.getProIdMapping();
        if (productList == null || productList.isEmpty()) {
            LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteEntity productList is null or empty");
            return null;
        }

        for (DeviceReplaceWhiteEntity deviceReplaceWhiteEntity : productList) {
            // Entries that are null or lack a product id are skipped; the first entry whose
            // product id equals prodId is returned.
            if (deviceReplaceWhiteEntity == null || TextUtils.isEmpty(deviceReplaceWhiteEntity.getProductId())) {
                continue;
            }

            if (TextUtils.equals(prodId, deviceReplaceWhiteEntity.getProductId())) {
                return deviceReplaceWhiteEntity;
            }
        }
        LogUtil.warn(true, LogTag, "getDeviceReplaceWhiteEntity return null");
        return null;
    }

    /**
     * Shares the data source and parsing of getDeviceReplaceWhiteEntity but returns the profile
     * config section, or null when there is no data or parsing fails.
     */
    public final DeviceReplaceWhiteData.ProfileConfig getProfileConfig() {
        String configStr = getDeviceReplaceWhiteData(AppGlobals.getAppContext());
        if (TextUtils.isEmpty(configStr)) {
            LogUtil.warn(true, LogTag, "isHomeGatewayCapDevice configStr is null");
            return null;
        }
        DeviceReplaceWhiteData deviceReplaceWhiteData = FastJsonUtils.parseObjectOfClass(configStr,
            DeviceReplaceWhiteData.class);
        if (deviceReplaceWhiteData == null) {
            return null;
        }
        return deviceReplaceWhiteData.getProfileConfig();
    }

    /**
     * The version argument comes from the cloud version check, and it is what gets stored, not
     * anything read from the downloaded payload.
     */
    public final void getReplaceDeviceMapping(int version) {
        LogUtil.info(true, LogTag, "getReplaceDeviceMapping, versionCode:", version);
        CloudApi2.getInstance().getReplaceProductList(new RequestCallback() {
            @Override
            public void onRequestSuccess(int resultCode, Object response) {
                LogUtil.info(true, LogTag, "getReplaceDeviceMapping success, statusCode:", resultCode);

                // 解析失败、回退到本地
                if (resultCode != 200 || response == null) {
                    LogUtil.warn(true, LogTag, "getReplaceDeviceMapping failed,statusCode not success or response is null");
                    return;
                }
                DeviceReplaceWhiteData responseData = FastJsonUtils.parseObjectOfClass(response.toString(),
                    DeviceReplaceWhiteData.class);
                // A body that fails to parse is not stored, which keeps unparsable strings out of
                // storage.
                if (responseData == null) {
                    LogUtil.warn(true, LogTag, "getReplaceDeviceMapping failed,replaceDeviceMappingEntities is null");
                    return;
                }
                LogUtil.warn(true, LogTag, "getReplaceDeviceMapping save");

                // 解析成功、本地存储
                DataBaseApi.setInternalStorage(STORAGE_DEVICE_REPLACE_CONFIG_KEY, response.toString());
                DataBaseApi.setInternalStorage(STORAGE_DEVICE_REPLACE_VERSION_KEY, String.valueOf(version));
                sIsInit = true;
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                LogUtil.error(true, LogTag, "getReplaceDeviceMapping failed, errorCode:", errorCode);
            }
        });
    }

    /**
     * 启动入口,通过网络获取设备替换清单
     */
    public void initReplaceDeviceMapping() {
        // 升级新版本之后，没有数据且网络也没有获取到时候，使用本地assets下的
        // 有数据，去请求版本数据，和当前对比，高于当前版本，重新拉取数据
        // 无数据，去请求数据，存储数据
        LogUtil.info(true, LogTag, "initReplaceDeviceMapping");
        // Decision path: no usable cloud version stops; no local version downloads; a higher cloud
        // version downloads; otherwise the local copy is current and sIsInit becomes true without
        // downloading.
        CloudApi2.getInstance().downloadReplaceDeviceMappingVersion(new RequestCallback() {
            @Override
            public void onRequestSuccess(int resultCode, Object response) {
                LogUtil.info(true, LogTag, "getReplaceDeviceMappingVersion success, statusCode:", resultCode);
                // 请求失败或者,没有版本信息
                if (resultCode != 200 || response == null) {
                    LogUtil.warn(true, LogTag,
                        "getReplaceDeviceMappingVersion failed,statusCode not success or response is null");
                    return;
                }

                // 从云上拿到版本号
                int versionCode = FastJsonUtils.getIntFromJsonString(response.toString(), "versionCode", ERROR);
                LogUtil.info(true, LogTag, "getReplaceDeviceMappingVersion versionCode:", versionCode);
                if (versionCode == ERROR) {
                    LogUtil.warn(true, LogTag, "getReplaceDeviceMappingVersion failed");
                    return;
                }

                // 从本地拿到版本号，如果不存在，去拉取数据
                String currentVersionStr = DataBaseApi.getInternalStorage(STORAGE_DEVICE_REPLACE_VERSION_KEY);
                // Nothing stored yet, so the full list is downloaded and tagged with the cloud
                // version.
                if (TextUtils.isEmpty(currentVersionStr)) {
                    LogUtil.info(true, LogTag, "getReplaceDeviceMappingVersion currentVersionStr is null");
                    getReplaceDeviceMapping(versionCode);
                    return;
                }

                // 如果本地存在历史版本，与云上的版本作比较
                int currentVersion = ERROR;
                try {
                    // On NumberFormatException currentVersion stays at ERROR. For example, local 7
                    // with cloud 8 downloads, cloud 7 marks current, and an unparsable local value
                    // with cloud 3 downloads because 3 is greater than -1.
                    currentVersion = Integer.parseInt(currentVersionStr);
                } catch (NumberFormatException e) {
                    LogUtil.error(true, LogTag, "NumberFormatException");
                }
                // 云上的版本大于本地的，进行服务查询，同时存DB
                LogUtil.info(true, LogTag, "getReplaceDeviceMappingVersion versionCode:", versionCode, ", currentVersion:",
                    currentVersion);
                if (versionCode > currentVersion) {
                    getReplaceDeviceMapping(versionCode);
                    return;
                }
                // 如果云上的版本不大于本地的，说明已经是最新了
                sIsInit = true;
            }

            @Override
            public void onRequestFailure(int errorCode, Object data) {
                // Leaves sIsInit false, so the next read that checks it requests the version
                // again.
                LogUtil.error(true, LogTag, "getReplaceDeviceMappingVersion failed, errorCode:", errorCode);
            }
        });
    }

    /**
     * 判断prodId是否是需要进行替换的设备
     *
     * @param prodId prodId
     * @return boolean
     */
    public boolean isReplaceDevice(String prodId) {
        LogUtil.warn(true, LogTag, "isReplaceDevice sIsInit:", sIsInit);
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.warn(true, LogTag, "isReplaceDevice prodId is null");
            return false;
        }

        // Requests a refresh before reading; the lookup below then uses whatever is stored or the
        // asset fallback.
        if (!sIsInit) {
            LogUtil.warn(true, LogTag, "isReplaceDevice initReplaceDeviceMapping");
            initReplaceDeviceMapping();
        }

        LogUtil.warn(true, LogTag, "isReplaceDevice prodId:", prodId);
        DeviceReplaceWhiteData.ProfileConfig profileConfig = getProfileConfig();
        if (profileConfig == null) {
            LogUtil.warn(true, LogTag, "isReplaceDevice profileConfig is null");
            return false;
        }

        // A null list means no replacement ids are configured and the answer is false; otherwise
        // the result is an exact match on prodId.
        List<String> replaceIds = profileConfig.getReplaceProdIds();
        if (replaceIds == null) {
            LogUtil.warn(true, LogTag, "isReplaceDevice replaceIds is null");
            return false;
        }
        boolean isContains = replaceIds.contains(prodId);
        LogUtil.warn(true, LogTag, "isReplaceDevice isContains:", isContains);
        return isContains;
    }

    /**
     * 判断prodId是否是家用网关设备
     *
     * @param prodId prodId
     * @return boolean
     */
    public boolean isHomeGatewayCapDevice(String prodId) {
        LogUtil.info(true, LogTag, "isHomeGatewayCapDevice sIsInit:", sIsInit);
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.warn(true, LogTag, "isHomeGatewayCapDevice prodId is null");
            return false;
        }

        LogUtil.info(true, LogTag, "isHomeGatewayCapDevice prodId:", prodId);
        // This check does not request a refresh itself, though getProfileConfig still can through
        // getDeviceReplaceWhiteData.
        DeviceReplaceWhiteData.ProfileConfig profileConfig = getProfileConfig();
        if (profileConfig == null) {
            LogUtil.warn(true, LogTag, "isHomeGatewayCapDevice profileConfig is null");
            return false;
        }

        List<String> replaceIds = profileConfig.getHomeGatewayCapProdIds();
        if (replaceIds == null) {
            LogUtil.warn(true, LogTag, "isHomeGatewayCapDevice replaceIds is null");
            return false;
        }
        // Exact string match against the configured home gateway capability ids.
        boolean isContains = replaceIds.contains(prodId);
        LogUtil.info(true, LogTag, "isHomeGatewayCapDevice isContains:", isContains);
        return isContains;
    }

    /**
     * 获取当前家庭设备列表
     *
     * @return 家庭设备列表
     */
    public static List<AiLifeDeviceEntity> getCurrentHomeDevices() {
        // Always returns a non-null list: empty when the current home id or the user id stored
        // under last_id is empty, or when the database returns null.
        List<AiLifeDeviceEntity> deviceEntities = new ArrayList<>();
        String deviceHomeId = DataBaseApi.getCurrentHomeId();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(deviceHomeId) || TextUtils.isEmpty(userId)) {
            return deviceEntities;
        }
        List<DeviceInfoTable> deviceDbList = DataBaseApi.getDeviceInfo(userId, deviceHomeId);
        if (deviceDbList != null) {
            // Database rows are converted to entities and then passed to fillDeviceNames for their
            // names.
            deviceEntities = DeviceUtil2.fillDeviceNames(DeviceApi.toDeviceEntities(deviceDbList));
        }
        return deviceEntities;
    }
}
