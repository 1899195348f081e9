/*
 * Keeps a cached, database-backed table of ability definitions and answers two questions from it:
 * where one data item of an ability lives on a device, and what every supported device currently
 * reports for all items of an ability. Both lookups resolve a rule such as "{sid/character}/10"
 * into an AbilityConfig, find the matching service on the device and read the characteristic from
 * its data, applying the rule's arithmetic to integer values. The table and a version number kept
 * in shared preferences are filled by UpdateAbilityHelpTask. It seeds from a bundled asset when no
 * version is stored and then replaces the data when the cloud reports a higher version. The single
 * instance is shared through getInstance, so mVersion is shared by every caller.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.DeviceCloudApi;
import cafebabe.SdkConfigHolder;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.homebase.db.BaseCache;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.AbilityHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceDataEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备能力帮助池：ability name -> data names -> per-device "{sid/character}" rules.
 */
public class AbilityHelpManager extends BaseCache<AbilityHelpEntity> {
    private static final String TAG = "AbilityHelpManager";

    private static final String TABLE_NAME = "abilityHelp";

    private static final String ABILITY_HELP_VERSION = "abilityHelpVersion";

    private static final String ABILITY_HELP_ASSET = "abilityHelp.json";

    /**
     * 能力接口配置升级分支
     */
    private static final String ABILITY_HELP_BRANCH = "homeskill/v1/abilityHelp";

    private static final int LOCAL_VERSION = 1;

    /**
     * Cached copy of the stored version; -1 means the preference has not been read yet, so
     * getVersion will load it.
     */
    private int mVersion = -1;

    private AbilityHelpManager() {
    }

    public static AbilityHelpManager getInstance() {
        return AbilityHelpManagerHolder.INSTANCE;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * The ability name is each entry's key, which is why getPath and getServiceDataList look
     * entries up by service name; a null entity gets "" as its key.
     */
    @Override
    public String getKeyField(AbilityHelpEntity data) {
        return data == null ? "" : data.getAbilityName();
    }

    @Override
    public Class<AbilityHelpEntity> getDataClass() {
        return AbilityHelpEntity.class;
    }

    /**
     * Returns null when the app context is missing or opening the database throws SQLiteException,
     * logging the cause in both cases.
     */
    @Override
    public SQLiteDatabase getDatabase() {
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "app context is null");
            return null;
        }
        try {
            return HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, TAG, "get database error");
            return null;
        }
    }

    /**
     * Runs the update off the calling thread; the outcome reaches the callback only through
     * onPostExecute.
     */
    public void checkUpdate(BaseCallback<Boolean> baseCallback) {
        new UpdateAbilityHelpTask(baseCallback).executeParallel();
    }

    /**
     * Drops the stored abilities and their version, so the next check loads them again.
     */
    public void clear() {
        // Resetting the cache first matters: otherwise getVersion would keep answering the old
        // number after the preference is removed, and the next update would skip reseeding.
        mVersion = -1;
        SharedPreferencesUtil.removeString(ABILITY_HELP_VERSION);
        delete();
    }

    public int getVersion() {
        // Reads the preference only once; later calls answer from mVersion until setVersion or
        // clear changes it.
        if (mVersion == -1) {
            mVersion = CompatUtil.getInteger(SharedPreferencesUtil.getString(ABILITY_HELP_VERSION, ""));
        }
        return mVersion;
    }

    public void setVersion(int version) {
        // Writes the preference and the cached field together so both keep the same number.
        SharedPreferencesUtil.setString(ABILITY_HELP_VERSION, String.valueOf(version));
        mVersion = version;
    }

    /**
     * The config of the data item dataName of ability serviceName that applies to the device: its
     * sid, character and rule; null when the ability, the item or a matching config is missing.
     */
    public AbilityConfig getPath(String serviceName, String dataName, HiLinkDeviceEntity device) {
        if (TextUtils.isEmpty(serviceName) || TextUtils.isEmpty(dataName) || device == null) {
            return null;
        }
        AbilityHelpEntity entity = get(serviceName);
        if (entity == null || entity.getAbilityData() == null) {
            return null;
        }
        // Only the first data item with a matching name is used, even if later ones share that
        // name.
        for (AbilityHelpEntity.AbilityData data : entity.getAbilityData()) {
            if (data != null && TextUtils.equals(dataName, data.getName())) {
                return findConfig(data.getServiceConfigs(), device);
            }
        }
        return null;
    }

    /**
     * One entry per supported device with a value for each data item of the ability, keyed by the
     * item name; devices that give no value are left out.
     */
    public List<ServiceDataEntity> getServiceDataList(String serviceName, List<HiLinkDeviceEntity> devices) {
        List<ServiceDataEntity> result = new ArrayList<>();
        AbilityHelpEntity entity = get(serviceName);
        if (entity == null || entity.getAbilityData() == null || devices == null) {
            return result;
        }
        for (HiLinkDeviceEntity device : devices) {
            // A device must be listed in the ability's supported devices before any of its data
            // items are tried.
            if (device == null || !isSupport(entity.getSupportDevices(), device)) {
                continue;
            }
            JSONObject json = new JSONObject();
            for (AbilityHelpEntity.AbilityData data : entity.getAbilityData()) {
                // Null data items and items with no config for this device are skipped, so one
                // missing item does not drop the device.
                AbilityConfig config = data == null ? null : findConfig(data.getServiceConfigs(), device);
                if (config == null) {
                    continue;
                }
                Object value = getServiceValue(device, config.getSid(), config.getCharacter());
                if (value != null) {
                    // Only Integer values go through the rule, and only when the rule has a "}".
                    // For example, value 255 with rule "{temperature/value}/10" is stored as 25.5,
                    // while a String value is stored unchanged.
                    json.put(data.getName(), value instanceof Integer && config.getRule().contains("}")
                            ? getCharacterValueByRule(value.toString(), config.getRule()) : value);
                }
            }
            // A device that yields no value for any item adds no entry, so the list can be shorter
            // than the supported devices.
            if (json.isEmpty()) {
                continue;
            }
            ServiceDataEntity serviceData = new ServiceDataEntity();
            serviceData.setDeviceId(device.getDeviceId());
            serviceData.setDeviceName(device.getDeviceName());
            serviceData.setRoomId(String.valueOf(device.getRoomId()));
            serviceData.setRoomName(device.getRoomName());
            serviceData.setRole(device.getRole());
            serviceData.setStatus(device.getStatus());
            serviceData.setData(json);
            result.add(serviceData);
        }
        return result;
    }

    /**
     * Applies the operator after "}" of a rule such as "{temperature/value}/10" to the value; a rule
     * without one gives the value itself. Division keeps two decimals, e.g. "255" by "/10" gives 25.5.
     */
    public float getCharacterValueByRule(String value, String rule) {
        // Parsed first so that every early return below still yields the numeric value.
        float number = CompatUtil.parseFloat(value);
        if (TextUtils.isEmpty(rule)) {
            return number;
        }
        int end = rule.indexOf('}');
        // At least an operator and one operand character must follow "}"; "{a/b}/" fails this test
        // and gives the value unchanged.
        if (end < 0 || rule.length() < end + 3) {
            return number;
        }
        float operand = CompatUtil.parseFloat(rule.substring(end + 2));
        // Any other operator character, e.g. "%" in "{a/b}%2", leaves the value unchanged.
        switch (rule.charAt(end + 1)) {
            case '*':
                return number * operand;
            case '+':
                return number + operand;
            case '-':
                return number - operand;
            case '/':
                // The quotient is rounded to two decimal places, half up, and trailing zeros are
                // dropped before it is converted back to a float.
                return new BigDecimal(CompatUtil.floatDiv(number, operand, (int) number))
                        .setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().floatValue();
            default:
                return number;
        }
    }

    private AbilityConfig findConfig(List<AbilityHelpEntity.ServiceConfig> configs, HiLinkDeviceEntity device) {
        if (configs == null) {
            return null;
        }
        for (AbilityHelpEntity.ServiceConfig config : configs) {
            // The first config with a non-empty rule that matches the device decides the result.
            if (config != null && !TextUtils.isEmpty(config.getRule()) && isSupport(config.getSupportDevice(), device)) {
                AbilityConfig abilityConfig = new AbilityConfig(config.getRule());
                // A rule that does not split into a service id and a characteristic gives null
                // here; later configs are not tried.
                return TextUtils.isEmpty(abilityConfig.getSid()) ? null : abilityConfig;
            }
        }
        return null;
    }

    /**
     * A device matches by product id or device type; no device list means every device.
     */
    private static boolean isSupport(AbilityHelpEntity.SupportDevice support, HiLinkDeviceEntity device) {
        // A non-null but empty list counts as a list that matches nothing. With productIds [] and
        // deviceTypIds null, no device is supported.
        if (support == null || (support.getProductIds() == null && support.getDeviceTypIds() == null)) {
            return true;
        }
        return (support.getProductIds() != null && support.getProductIds().contains(device.getProdId()))
                || (support.getDeviceTypIds() != null && support.getDeviceTypIds().contains(device.getDeviceType()));
    }

    /**
     * Returns the value under the key character from the data of the first service whose id equals
     * sid; null when the device has no services or none matches.
     */
    private static Object getServiceValue(HiLinkDeviceEntity device, String sid, String character) {
        List<ServiceEntity> services = device.getServices();
        if (services == null) {
            return null;
        }
        for (ServiceEntity service : services) {
            if (service != null && TextUtils.equals(service.getServiceId(), sid)) {
                return JsonUtil.getObject(service.getData(), character);
            }
        }
        return null;
    }

    /**
     * Where one data item of an ability sits on a device: service id, characteristic and the rule.
     */
    public static class AbilityConfig {
        /**
         * Stays null, like mCharacter, unless the rule's path splits into exactly two parts.
         */
        private String mSid;

        private String mCharacter;

        private String mRule;

        /**
         * Example: "{temperature/value}/10" gives the path "temperature/value", so sid is
         * "temperature" and character is "value". A rule without braces is split whole, and
         * "a/b/c" has three parts, so both stay null. rule must not be null.
         */
        public AbilityConfig(String rule) {
            mRule = rule;
            String path = rule;
            if (rule.startsWith("{") && rule.indexOf('}') > 0) {
                path = rule.substring(1, rule.indexOf('}'));
            }
            String[] parts = path.split("/");
            if (parts.length == 2) {
                mSid = parts[0];
                mCharacter = parts[1];
            }
        }

        public String getSid() {
            return mSid;
        }

        public String getCharacter() {
            return mCharacter;
        }

        public String getRule() {
            return mRule;
        }
    }

    /**
     * The instance is created when the holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class AbilityHelpManagerHolder {
        private static final AbilityHelpManager INSTANCE = new AbilityHelpManager();

        private AbilityHelpManagerHolder() {
        }
    }

    /**
     * Seeds the table from the bundled asset, then replaces it when the cloud has a newer version.
     */
    public static class UpdateAbilityHelpTask extends BaseTask<Boolean> {
        private BaseCallback<Boolean> mCallback;

        private UpdateAbilityHelpTask(BaseCallback<Boolean> callback) {
            mCallback = callback;
        }

        @Override
        public SyncResult<Boolean> doInBackground() {
            // Seeds from the asset when the stored version is below 1, such as on first use or
            // after clear. A later cloud version then replaces the seeded data.
            if (getInstance().getVersion() < LOCAL_VERSION) {
                loadLocalConfig();
            }
            SyncResult<String> versionResp = DeviceCloudApi.getFirmwareVersion(ABILITY_HELP_BRANCH);
            if (!versionResp.isSuccess()) {
                return new SyncResult<>(-1, "Get ability help version fail", true);
            }
            // A response without versionCode gives -1, which is treated the same as a failed
            // request.
            int cloudVersion = JsonUtil.getInt(versionResp.getData(), "versionCode", -1);
            if (cloudVersion == -1) {
                return new SyncResult<>(-1, "Get ability help version fail.", true);
            }
            // An equal or lower cloud version skips the download; after seeding, only cloud
            // versions above 1 are fetched.
            if (cloudVersion <= getInstance().getVersion()) {
                return new SyncResult<>(0, "No need to update ability help.", true);
            }
            SyncResult<String> helpResp = DeviceCloudApi.getConfigJson(ABILITY_HELP_BRANCH);
            if (!helpResp.isSuccess()) {
                return new SyncResult<>(-1, "get ability help fail", true);
            }
            // If the downloaded list is empty or unparsable, saveToDatabase keeps the old data and
            // version, so the next check tries again.
            saveToDatabase(cloudVersion, helpResp.getData());
            return new SyncResult<>(helpResp.getCode(), helpResp.getMsg(), true);
        }

        @Override
        public void onPostExecute(SyncResult<Boolean> result) {
            // Every result built in doInBackground carries true as its data, so callers tell
            // success from failure by the code.
            if (mCallback != null && result != null) {
                mCallback.onResult(result.getCode(), result.getMsg(), result.getData());
            }
        }

        private void loadLocalConfig() {
            try (InputStream inputStream = SdkConfigHolder.getAppContext().getAssets().open(ABILITY_HELP_ASSET)) {
                // Sizes the buffer from available() and fills it with a single read before
                // decoding it as UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                if (inputStream.read(buffer) != -1) {
                    saveToDatabase(LOCAL_VERSION, new String(buffer, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                Log.error(true, TAG, "load local ability help exception");
            }
        }

        private void saveToDatabase(int version, String json) {
            List<AbilityHelpEntity> list = JsonUtil.parseArray(json, AbilityHelpEntity.class);
            if (list == null || list.isEmpty()) {
                Log.warn(true, TAG, "save ability help to db, list is empty");
                return;
            }
            // The version is written only after the list is stored, so a failed parse never
            // advances it.
            getInstance().set(list);
            getInstance().setVersion(version);
        }
    }
}
