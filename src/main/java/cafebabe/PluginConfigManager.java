/*
 * Answers per-product questions from stored plugin configuration. Most lookups go through
 * getPluginConfigTable, which finds the stored row for a product ID, and then read one key from
 * that row's base config JSON as a string, boolean, int, object or list. isSupportVoipCall
 * combines several sources and stops at the first that says yes. One lazily created instance is
 * shared through getInstance, and it has no instance fields, so nothing is kept between calls.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CallPushRule;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PluginAuthInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.PluginApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 静态插件数据库管理类
 */
public class PluginConfigManager {
    /**
     * LOCK and the volatile instance field let double-checked creation hand a fully built object
     * to other threads.
     */
    private static final Object LOCK = new Object();
    private static final String TAG = "e79";
    private static volatile PluginConfigManager instance = null;

    /**
     * An empty product ID gives "", while a missing row or an empty value gives "undefined", so
     * callers can tell bad input apart from an unknown type.
     */
    public static String getIdentifyType(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.warn(true, TAG, "getIdentifyType productId is empty");
            return "";
        }
        String identifyType = getInstance().getPluginBaseConfigString(prodId,
            "identifyType");
        if (!TextUtils.isEmpty(identifyType)) {
            LogUtil.info(true, TAG, "get identify type success");
            return identifyType;
        }
        return "undefined";
    }

    public static PluginConfigManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, under the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginConfigManager();
                }
            }
        }
        return instance;
    }

    private List<PluginConfigTable> getAllPluginConfigs() {
        return PluginConfigTableManager.getInstance().getAll();
    }

    /**
     * 判断设备是否支持多用户共享
     *
     * @param prodId 产品ID
     * @return 返回结果
     */
    public boolean isDeviceSupportShare(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        // The device type is derived from the product ID before the device table is asked, and an
        // empty ID returns false without any lookup.
        return DeviceInfoManager.isPluginDeviceSupportShare(DeviceInfoUtils.getDeviceTypeByProductId(prodId),
            prodId);
    }

    /**
     * 判断是否支持Voip通话
     *
     * @param productId 产品ID
     * @return 插件中是否支持Voip通话的属性
     */
    public boolean isSupportVoipCall(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil.info(true, TAG, "productId is null");
            return false;
        }
        // The checks run in this order: device profile, base config flag, similar-device list,
        // then call push rules. The first check that holds returns true, so later sources are
        // consulted only when earlier ones say no.
        if (isDeviceProfileSupportVoipCall(productId)) {
            return true;
        }
        if (getPluginBaseConfigBoolean(productId, "isSupportVoipCall")) {
            LogUtil.info(true, TAG, productId, " isSupportVoipCall is set to true, support voip call");
            return true;
        }
        if (PluginApi.getInstance().getHaiqueSimilarDevices().contains(productId)) {
            LogUtil.info(true, TAG, productId, " is Haique device, support voip call");
            return true;
        }
        // getCallPushRules returns an empty list rather than null, so a product with no profile
        // gives 0 here.
        int callPushRuleSize = getCallPushRules(productId).size();
        if (callPushRuleSize > 0) {
            LogUtil.info(true, TAG, productId, " callPushRules > 0, support voip call");
            return true;
        }
        LogUtil.info(true, TAG, productId, " does not support voip call");
        return false;
    }

    private boolean isDeviceProfileSupportVoipCall(String productId) {
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig == null) {
            return false;
        }
        return deviceProfileConfig.isSupportVoipCall();
    }

    /**
     * 根据productId查询是否支持长按删除
     *
     * @param deviceEntity 设备条目
     * @return 返回结果
     */
    public boolean isSupportPressDelete(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil.warn(true, TAG, "deviceEntity is empty");
            return false;
        }
        String productId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, "productId is empty");
            return false;
        }
        // A true base config flag wins. Otherwise, membership in the list from PluginApi decides
        // the result.
        if (getPluginBaseConfigBoolean(productId, "isSupportPressDelete")) {
            LogUtil.info(true, TAG, "isSupportPressDelete getPluginBaseConfig productId = ", productId);
            return true;
        }
        LogUtil.info(true, TAG, "isSupportPressDelete getSupportPressDelete productId = ", productId);
        return PluginApi.getInstance().getSupportPressDelete().contains(productId);
    }

    /**
     * 获取callPush规则
     *
     * @param productId 产品ID
     * @return 返回规则列表
     */
    public List<CallPushRule> getCallPushRules(String productId) {
        // A missing profile is replaced by a default DeviceProfileConfig, and a null rule list by
        // an empty one, so callers always receive a list.
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig == null) {
            LogUtil.warn(true, TAG, productId, " deviceProfileConfig is null");
            deviceProfileConfig = new DeviceProfileConfig();
        }
        List<CallPushRule> callPushRules = deviceProfileConfig.getCallPushRule();
        if (callPushRules == null) {
            LogUtil.warn(true, TAG, productId, " callPushRules is null");
            callPushRules = new ArrayList<>(0);
        }
        LogUtil.info(true, TAG, productId, " has ", callPushRules.size(), " callPushRules");
        return callPushRules;
    }

    /**
     * 通过appId获取插件的authInfo字段
     *
     * @param appId 应用ID
     * @return 返回数据
     */
    public PluginAuthInfoEntity getPluginAuthInfoByAppId(String appId) {
        if (TextUtils.isEmpty(appId)) {
            LogUtil.warn(true, TAG, "getPluginAuthInfoByAppId appId is null");
            return null;
        }
        // Scans every stored config row, not just one product's, and returns the first row whose
        // authInfo appId equals appId. appId is non-empty here, so a null or empty appIdJson from
        // a row without authInfo cannot match.
        List<PluginConfigTable> pluginConfigTable = getAllPluginConfigs();
        if (CommonUtils2.isListEmpty(pluginConfigTable)) {
            LogUtil.warn(true, TAG, "pluginConfigTable is null");
            return null;
        }

        for (PluginConfigTable item : pluginConfigTable) {
            if (item == null) {
                continue;
            }
            String authInfo = FastJsonUtils2.getStringFromJsonString(item.getPluginBaseConfig(),
                "authInfo");

            String appIdJson = FastJsonUtils2.getStringFromJsonString(authInfo,
                "appId");
            if (TextUtils.equals(appId, appIdJson)) {
                // The whole authInfo string is parsed into the entity, not only its appId.
                return FastJsonUtils2.parseObjectOfClass(authInfo, PluginAuthInfoEntity.class);
            }
        }

        return null;
    }

    /**
     * 获取插件基础信息中对应字段的Array信息
     *
     * @param productId        productId
     * @param pluginConfigName 对应字段
     * @param classTarget      class名
     * @param <T>              泛型（List元素类）
     * @return 对应字段的列表信息
     */
    public <T> List<T> getPluginBaseConfigArray(String productId, String pluginConfigName, Class<T>
        classTarget) {
        // Invalid arguments and a missing or empty value both give an empty list rather than null.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(pluginConfigName) || classTarget == null) {
            LogUtil.warn(true, TAG, "getPluginBaseConfigArray productId or pluginConfigName or "
                + "classTarget is null");
            return CommonUtils2.newEmptyArrayList();
        }

        LogUtil.info(true, TAG, "getPluginBaseConfigArray productId = ", productId);
        // The key's value is first fetched as a string and then parsed into a list of classTarget.
        String authInfoStr = getInstance().getPluginBaseConfigString(productId,
            pluginConfigName);
        if (TextUtils.isEmpty(authInfoStr)) {
            LogUtil.warn(true, TAG, "getPluginBaseConfigArray authInfo is empty");
            return CommonUtils2.newEmptyArrayList();
        }

        return FastJsonUtils2.parseList(authInfoStr, classTarget);
    }

    /**
     * 获取插件基础信息中对应字段的Boolean信息
     *
     * @param productId        productId
     * @param pluginConfigName 对应字段
     * @return 对应字段的Boolean信息
     */
    public boolean getPluginBaseConfigBoolean(String productId, String pluginConfigName) {
        // A missing row returns false, the same as a stored false, so callers cannot tell the two
        // apart.
        PluginConfigTable pluginConfigTable = getPluginConfigTable(productId, pluginConfigName);
        if (pluginConfigTable == null) {
            LogUtil.warn(true, TAG, "getPluginBaseConfigBoolean pluginConfigTable is null");
            return false;
        }

        boolean getBooleanValue = FastJsonUtils2.getBooleanFromJsonString(
            pluginConfigTable.getPluginBaseConfig(), pluginConfigName);
        LogUtil.info(true, TAG, "getPluginBaseConfigBoolean productId = ", productId,
            " pluginConfigName = ", pluginConfigName, "getBooleanValue = ", getBooleanValue);
        return getBooleanValue;
    }

    /**
     * 获取插件基础信息中对应字段的整型信息
     *
     * @param productId        productId
     * @param pluginConfigName 对应字段
     * @return 对应字段的整型信息
     */
    public int getPluginBaseConfigInt(String productId, String pluginConfigName) {
        PluginConfigTable pluginConfigTable = getPluginConfigTable(productId, pluginConfigName);
        if (pluginConfigTable == null) {
            LogUtil.warn(true, TAG, "getPluginBaseConfigInt pluginConfigTable is null");
            // A missing row gives 0, the same as a stored zero.
            return 0;
        }

        // The key name is masked by FuzzyUtil before logging, unlike in the other getters.
        LogUtil.info(true, TAG, "getPluginBaseConfigInt productId = ", productId, " pluginConfigName = ",
            FuzzyUtil.fuzzyData(pluginConfigName));
        return FastJsonUtils2.getIntValueFromJsonString(
            pluginConfigTable.getPluginBaseConfig(), pluginConfigName);
    }

    /**
     * 获取插件基础信息中对应字段的信息(T为实体类)
     *
     * @param productId        productId
     * @param pluginConfigName 对应字段
     * @param classTarget      class名
     * @param <T>              泛型（目标实体类）
     * @return 对应字段解析出的实体对象
     */
    public <T> T getPluginBaseConfigObject(String productId, String pluginConfigName, Class<T>
        classTarget) {
        // Invalid arguments or an empty value give null, so callers must check the result before
        // using it.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(pluginConfigName) || classTarget == null) {
            LogUtil.warn(true, TAG, "getPluginBaseConfigObject productId or pluginConfigName or"
                + " classTarget is null");
            return null;
        }

        LogUtil.info(true, TAG, "getPluginBaseConfigObject productId = ", productId);
        String authInfoStr = getInstance().getPluginBaseConfigString(productId,
            pluginConfigName);
        if (TextUtils.isEmpty(authInfoStr)) {
            LogUtil.warn(true, TAG, "getPluginBaseConfigObject authInfo is empty");
            return null;
        }

        return FastJsonUtils2.parseObjectOfClass(authInfoStr, classTarget);
    }

    /**
     * 获取插件基础信息中对应字段的String信息
     *
     * @param productId        productId
     * @param pluginConfigName 对应字段
     * @return 对应字段的String信息
     */
    public String getPluginBaseConfigString(String productId, String pluginConfigName) {
        PluginConfigTable pluginConfigTable = getPluginConfigTable(productId, pluginConfigName);
        // Returns null rather than "" when no row exists. getIdentifyType and the object and array
        // getters test the result with TextUtils.isEmpty, which covers both cases.
        if (pluginConfigTable == null) {
            LogUtil.warn(true, TAG, "getPluginBaseConfigString pluginConfigTable is null");
            return null;
        }

        LogUtil.info(true, TAG, "getPluginBaseConfigString productId = ", productId,
            " pluginConfigName ", pluginConfigName);
        return FastJsonUtils2.getStringFromJsonString(pluginConfigTable.getPluginBaseConfig(),
            pluginConfigName);
    }

    /**
     * 通过productId及pluginConfigName获取PluginConfigTable
     *
     * @param productId        产品ID
     * @param pluginConfigName 插件配置名称
     * @return 插件配置信息
     */
    private PluginConfigTable getPluginConfigTable(String productId, String pluginConfigName) {
        // pluginConfigName is only checked for emptiness. The row is looked up by productId alone,
        // and the caller then reads the key from that row's base config.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(pluginConfigName)) {
            LogUtil.warn(true, TAG, "getPluginConfigTable productId or pluginConfigName is empty");
            return null;
        }
        return PluginConfigTableManager.getInstance().get(productId);
    }
}
