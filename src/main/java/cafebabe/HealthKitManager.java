/*
 * Talks to health-data cloud services: it fetches account info and the allowed-type config,
 * deletes collectors and records, and uploads or queries sample sets for a data collector. Config
 * entries keyed by data type name are loaded lazily from internal storage into a static map, and
 * they drive the conversion of raw JSON key/value pairs into typed sample values. An upload first
 * looks up the collector by id; if that fails it creates a new collector, and in either case the
 * returned collector id is set on the sample data before the sample set is sent as a PATCH.
 * Several request methods first check the callback, the access token and the login state, and they
 * report failures through the callback with code -1.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.healthkit.DataCollectorEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.DataPointEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.Field;
import com.huawei.smarthome.common.entity.entity.healthkit.GetUserInfoRequestEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.HealthKitConfigEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SampleDataEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SamplePointEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SamplePointMapEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SamplePointMapValEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SamplePointValueEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SearchDataEntity;
import com.huawei.smarthome.common.entity.entity.healthkit.SearchMultipleDataEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 华为keKit 健康数据 manager
 *
 */
public class HealthKitManager {
    private static final String TAG = "od5";
    /**
     * Volatile so that, together with the double-checked lock in getInstance, other threads see a
     * fully built instance.
     */
    private static volatile HealthKitManager sInstance = null;
    private static final Object LOCK = new Object();
    /**
     * 需要配置的请求体
     */
    private static Map<String, HealthKitConfigEntity> sHealthKitConfigs = new HashMap<>();

    /**
     * 单例
     *
     * @return instance
     */
    public static HealthKitManager getInstance() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HealthKitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取账号信息
     *
     * @param getUserInfoRequestEntity 请求实体
     * @param getUserInfoRequestCallback 回调
     */
    public void getUserInfo(GetUserInfoRequestEntity getUserInfoRequestEntity, RequestCallback2 getUserInfoRequestCallback) {
        // isRequestAllowed reports the failure itself when the token is missing; with a null
        // callback it returns false and nothing is reported.
        if (!isRequestAllowed(getUserInfoRequestCallback, true)) {
            return;
        }
        if (getUserInfoRequestEntity == null) {
            getUserInfoRequestCallback.onRequestFailure(-1, "");
            return;
        }
        // nsp_ts is a 17-digit timestamp running from the year down to milliseconds, built by
        // currentTimestamp in the default locale.
        String url = getHealthAccountApiUrl() + "/rest.php?nsp_ts=" + currentTimestamp() + "&&nsp_svc=com.huawei.fit.getUserInfo";
        // The entity is sent as a form-URL-encoded POST to the health account host.
        RestfulService2.postFormUrlEncoded(url, getUserInfoRequestEntity, getUserInfoRequestCallback);
    }

    /**
     * 获取healthKit 允许的采集的数据类型
     *
     * @param healthKitConfigRequestCallback 回调
     */
    public void getHealthKitConfig(RequestCallback2 healthKitConfigRequestCallback) {
        // With no callback there is nowhere to report to, so the problem is only logged.
        if (healthKitConfigRequestCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null!");
            return;
        }
        // Outside the domestic build the request is refused with -1 before any network access.
        if (!CustCommUtil.isDomesticVersion()) {
            healthKitConfigRequestCallback.onRequestFailure(-1, "Accessing network is not allowed in global region.");
            LogUtil4.warnWithFile(true, TAG, "oversea version is forbidden");
            return;
        }
        IotHostManager iotHostManager = IotHostManager.getInstance();
        String url = iotHostManager.getCloudUrlRootPath() + "healthKit/healthKitConfig.json";
        // Authorized GET with no parameters; the response goes straight to the caller's callback.
        RestfulService2.getAuthorized(url, null, healthKitConfigRequestCallback);
    }

    /**
     * 删除的健康数据通道
     *
     */
    public void deleteDataCollectors(RequestCallback2 deleteDataCollectorRequestCallback) {
        LogUtil4.infoWithFile(true, TAG, "deleteDataCollectors");
        // The client id is placed in the query so that the server deletes only this app client's
        // collectors.
        int clientId = CustCommUtil.getClientId();
        String healthKitApiHost = getHealthKitApiHost();
        // With no host configured the method returns without invoking the callback, so the caller
        // gets no reply.
        if (TextUtils.isEmpty(healthKitApiHost)) {
            LogUtil4.infoWithFile(true, TAG, "deleteDataCollectors host isEmpty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "deleteDataCollectors host = ", SecurityUtils2.maskText(healthKitApiHost));
        // For host H and client id 42 this gives
        // H/hihealth/v1/dataCollectors?deleteMode=app&clientId=42; note the /hihealth path here
        // versus /healthkit in getDataCollectorsUrl.
        String urlBuilder = healthKitApiHost + "/hihealth/v1/" +
                "dataCollectors" +
                "?deleteMode=" +
                "app" +
                "&clientId=" +
                clientId;
        LogUtil4.infoWithFile(true, TAG, "deleteDataCollectors url = ", SecurityUtils2.maskText(urlBuilder));
        RestfulService2.deleteRequest(urlBuilder, deleteDataCollectorRequestCallback);
    }

    /**
     * 删除的健康数据
     *
     */
    public void deleteActivityRecords(RequestCallback2 deleteActivityRecordCallback) {
        LogUtil4.infoWithFile(true, TAG, "deleteActivityRecords");
        int clientId = CustCommUtil.getClientId();
        String healthKitApiHost = getHealthKitApiHost();
        // As in deleteDataCollectors, an empty host means a silent return with no callback.
        if (TextUtils.isEmpty(healthKitApiHost)) {
            LogUtil4.infoWithFile(true, TAG, "deleteActivityRecords host isEmpty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "deleteActivityRecords host = ", SecurityUtils2.maskText(healthKitApiHost));
        // Same URL shape as deleteDataCollectors, but aimed at activityRecords.
        String urlBuilder = healthKitApiHost + "/hihealth/v1/" +
                "activityRecords" +
                "?deleteMode=" +
                "app" +
                "&clientId=" +
                clientId;
        LogUtil4.infoWithFile(true, TAG, "deleteActivityRecords url = ", SecurityUtils2.maskText(urlBuilder));
        RestfulService2.deleteRequest(urlBuilder, deleteActivityRecordCallback);
    }

    /**
     * 获取必填字段
     *
     * @param dataTypeName 数据类型
     * @return dataTypeName 对应的必填字段名字集合
     */
    public List<Field> getMustFields(String dataTypeName) {
        // An empty name, or a name with no config, yields an immutable empty list.
        if (TextUtils.isEmpty(dataTypeName)) {
            return Collections.emptyList();
        }
        // May trigger a reload of all configs from storage; see getHealthKitConfigEntity.
        HealthKitConfigEntity healthKitConfig = getHealthKitConfigEntity(dataTypeName);
        if (healthKitConfig != null) {
            return healthKitConfig.getMustFields();
        }
        return Collections.emptyList();
    }

    /**
     * 获取dataType de 字段名字和key的转化规则
     *
     * @param key          解析Json 数据的key
     * @param dataTypeName 数据类型
     * @return key 对id的字段名字
     */
    public String getFieldNameFromTransfer(String key, String dataTypeName) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(dataTypeName)) {
            return "";
        }
        HealthKitConfigEntity healthKitConfig = getHealthKitConfigEntity(dataTypeName);
        if (healthKitConfig != null) {
            if (!CommonUtils2.isMapEmpty(healthKitConfig.getFieldsNameTransfer())) {
                // Reverse lookup over the transfer map, whose keys are raw data keys and whose
                // values are field names (see buildSamplePointValue); for {"w": "weight"} and key
                // "weight" it returns "w". If several entries share that value, the first one met
                // in the map's iteration order wins.
                for (Map.Entry<String, String> entity : healthKitConfig.getFieldsNameTransfer().entrySet()) {
                    if (entity == null) {
                        continue;
                    }
                    if (TextUtils.equals(entity.getValue(), key)) {
                        return entity.getKey();
                    }
                }
            }
        }
        // An empty string covers empty input, a missing config and no matching entry alike.
        return "";
    }

    /**
     * 获取dataType 的code
     *
     * @param dataTypeName 数据类型
     * @return dataType
     */
    public int getDataType(String dataTypeName) {
        // Zero means an empty name or a missing config, and cannot be told apart from a configured
        // code of zero.
        if (TextUtils.isEmpty(dataTypeName)) {
            return 0;
        }
        HealthKitConfigEntity healthKitConfig = getHealthKitConfigEntity(dataTypeName);
        if (healthKitConfig != null) {
            return healthKitConfig.getDataType();
        }
        return 0;
    }

    /**
     * 获取healthKit 采集的设备类型
     *
     * @return 设备类型
     */
    public String getHealthKitDeviceType() {
        return "Scales";
    }

    /**
     * 创建数据通道
     *
     * @param dataCollectorEntity             数据通道信息
     * @param createDataCollectorRequestCallback 创建数据通道回调
     */
    private void createDataCollector(DataCollectorEntity dataCollectorEntity, RequestCallback2 createDataCollectorRequestCallback) {
        // Token and login are required; a null entity then fails with -1.
        if (!isRequestAllowed(createDataCollectorRequestCallback, true)) {
            return;
        }
        if (dataCollectorEntity == null) {
            createDataCollectorRequestCallback.onRequestFailure(-1, "");
            return;
        }
        // POSTs the collector as JSON to the dataCollectors collection URL.
        String url = getDataCollectorsUrl();
        RestfulService2.postJson(url, dataCollectorEntity, createDataCollectorRequestCallback);
    }

    /**
     * 获取 health-kid 的请求通道
     *
     * @param dataCollectorId    数据通道id
     * @param dataCollectorEntityRequestCallback 获取 health-kid 的请求通道回调
     */
    private void getDataCollectorById(String dataCollectorId, RequestCallback2 dataCollectorEntityRequestCallback) {
        if (!isRequestAllowed(dataCollectorEntityRequestCallback, true)) {
            return;
        }
        if (TextUtils.isEmpty(dataCollectorId)) {
            dataCollectorEntityRequestCallback.onRequestFailure(-1, "dataCollector is null.");
            return;
        }
        // Encoding keeps characters of the id from changing the URL path; an empty result marks an
        // encoding failure.
        String encodedDataCollectorId = urlEncode(dataCollectorId);
        if (TextUtils.isEmpty(encodedDataCollectorId)) {
            dataCollectorEntityRequestCallback.onRequestFailure(-1, "dataCollectorId encode exception.");
            return;
        }
        String url = getDataCollectorsUrl() + "/" + encodedDataCollectorId;
        RestfulService2.getAuthorized(url, null, dataCollectorEntityRequestCallback);
    }

    /**
     * 查询health-kid 的sampleSet
     *
     * @param searchDataEntity 查询health-kid 的sampleSet 的筛选条件
     */
    private void getSampleSets(SearchDataEntity searchDataEntity, RequestCallback2 sampleSetRequestCallback) {
        // There is no token check and no null check on the entity here, so callers must pass a
        // non-null entity, as querySampleData does.
        String encodedDataCollectorId = urlEncode(searchDataEntity.getDataCollectorId());
        if (TextUtils.isEmpty(encodedDataCollectorId)) {
            sampleSetRequestCallback.onRequestFailure(-1, "dataCollectorId encode exception.");
            return;
        }
        // Start and end arrive in seconds and are sent in microseconds: start 10 and end 20 give
        // .../sampleSets/10000000-20000000.
        String url = getDataCollectorsUrl() + "/"
                + encodedDataCollectorId + "/sampleSets/"
                + toMicros(searchDataEntity.getStartTime()) + "-"
                + toMicros(searchDataEntity.getEndTime());
        RestfulService2.getAuthorized(url, null, sampleSetRequestCallback);
    }

    /**
     * 判断 发起网络请求的 权限
     *
     * @param requestCallback 回调
     * @param tokenNeed       是否需要 token
     * @return 是否允许发起请求
     */
    private boolean isRequestAllowed(RequestCallback2 requestCallback, boolean tokenNeed) {
        if (requestCallback == null) {
            return false;
        }
        String accessToken = DataBaseApi.getAccessToken();
        // When a token is needed, an empty stored token or a logged-out account fails with -1;
        // with tokenNeed false, only the callback is checked.
        if (tokenNeed && (TextUtils.isEmpty(accessToken) || !HmsAccountManager.isLoggedIn())) {
            requestCallback.onRequestFailure(-1, "The AccessToken is NULL !!!");
            return false;
        }
        return true;
    }

    /**
     * url encode
     *
     * @param urlParam 需要转码的参数
     * @return 转码后的参数
     */
    private static String urlEncode(String urlParam) {
        // Stays empty if encoding throws, which is the signal callers test with isEmpty.
        String encodedParams = "";
        try {
            encodedParams = URLEncoder.encode(urlParam, "utf-8");
        } catch (UnsupportedEncodingException exception) {
            LogUtil4.errorWithFile(true, TAG, "dataCollectorId encode exception: UnsupportedEncodingException");
        }
        return encodedParams;
    }

    /**
     * 获取 health-kid 的 api host
     *
     * @return api host
     */
    private String getHealthKitApiHost() {
        // Read from the domain configuration on each call, so a change there takes effect on the
        // next request.
        return DomainConfig.getInstance().getProperty("domain_ailife_health_kit_api_cloud");
    }

    /**
     * 获取 health-account 的 api host
     *
     * @return api host
     */
    private String getHealthAccountApiUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_health_account_api_cloud");
    }

    /**
     * 获取获取 health-kid 的  dataCollectors url
     *
     * @return url
     */
    private String getDataCollectorsUrl() {
        String healthKitApiHost = getHealthKitApiHost();
        // Base for collector lookup, creation, sample-set query and upload.
        return healthKitApiHost + "/healthkit/v1/dataCollectors";
    }

    /**
     * 获取 当前时间戳
     *
     * @return 当前时间戳
     */
    private static String currentTimestamp() {
        // A fresh formatter on each call keeps concurrent callers from sharing a SimpleDateFormat,
        // which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    /**
     * 将秒转成微秒
     *
     * @param seconds 秒
     * @return 微妙的 long值
     */
    private long toMicros(long seconds) {
        // Multiplies by one million: 5 seconds gives 5,000,000; products above the long range wrap
        // around.
        return seconds * 1000 * 1000;
    }

    /**
     * 解析healthkit 原始数据
     *
     * @param jsonObject 原始健康数据
     * @return healthkit 对应的格式
     */
    private SampleDataEntity parseMultipleSampleData(JSONObject jsonObject) {
        // The JSONObject is turned into text and parsed back into the typed batch entity.
        SearchMultipleDataEntity searchMultipleDataEntity = FastJsonUtils2.parseObjectOfClass(jsonObject.toJSONString(), SearchMultipleDataEntity.class);
        SampleDataEntity sampleDataEntity = new SampleDataEntity();
        // A failed parse, or a batch with no points, yields an empty SampleDataEntity that keeps
        // its default times and sets no points.
        if (searchMultipleDataEntity == null) {
            return sampleDataEntity;
        }
        List<DataPointEntity> dataPointEntities = searchMultipleDataEntity.getData();
        if (dataPointEntities == null || dataPointEntities.isEmpty()) {
            return sampleDataEntity;
        }
        // The set's range spans all non-null points, in microseconds.
        sampleDataEntity.setStartTime(getEarliestStartTime(dataPointEntities));
        sampleDataEntity.setEndTime(getLatestEndTime(dataPointEntities));
        List<SamplePointEntity> samplePointEntities = new ArrayList<>();
        for (DataPointEntity dataPointEntity : dataPointEntities) {
            if (dataPointEntity == null) {
                continue;
            }
            SamplePointEntity samplePointEntity = new SamplePointEntity();
            // Each point takes its type name from the batch, not from the point itself.
            samplePointEntity.setDataTypeName(searchMultipleDataEntity.getDataTypeName());
            samplePointEntity.setStartTime(toMicros(dataPointEntity.getStartTime()));
            samplePointEntity.setEndTime(toMicros(dataPointEntity.getEndTime()));
            samplePointEntity.setValue(parseSamplePointValues(dataPointEntity.getValue(), samplePointEntity.getDataTypeName()));
            // Points whose values all fail to convert, or whose batch type name is empty, are
            // dropped.
            if (!samplePointEntity.getValue().isEmpty()) {
                samplePointEntities.add(samplePointEntity);
            }
        }
        sampleDataEntity.setSamplePoints(samplePointEntities);
        return sampleDataEntity;
    }

    /**
     * 获取最早的开始时间
     *
     * @param dataPointEntities 健康数据的集合
     * @return 最早的开始时间
     */
    private long getEarliestStartTime(List<DataPointEntity> dataPointEntities) {
        // Starting at Long.MAX_VALUE lets the first real time replace it; for start times 30, 10
        // and 20 the result is 10, returned as 10000000.
        long startTime = Long.MAX_VALUE;
        for (DataPointEntity dataPointEntity : dataPointEntities) {
            if (dataPointEntity == null) {
                continue;
            }
            long dataPointStartTime = dataPointEntity.getStartTime();
            if (dataPointStartTime < startTime) {
                startTime = dataPointStartTime;
            }
        }
        return toMicros(startTime);
    }

    /**
     * 获取最晚的结束时间
     *
     * @param dataPointEntities 健康数据的集合
     * @return 最晚的结束时间
     */
    private long getLatestEndTime(List<DataPointEntity> dataPointEntities) {
        // Mirror of getEarliestStartTime: for end times 30, 10 and 20 the result is 30, returned
        // as 30000000.
        long endTime = Long.MIN_VALUE;
        for (DataPointEntity dataPointEntity : dataPointEntities) {
            if (dataPointEntity == null) {
                continue;
            }
            long dataPointEndTime = dataPointEntity.getEndTime();
            if (dataPointEndTime > endTime) {
                endTime = dataPointEndTime;
            }
        }
        return toMicros(endTime);
    }

    /**
     * 解析原始数据的健康数据
     *
     * @param jsonObject 原始健康数据
     * @return sampleDataEntity
     */
    private SampleDataEntity parseSearchData(JSONObject jsonObject) {
        // Single-point form, used when isAlreadyLogin is false: the set's range equals that one
        // point's range.
        SearchDataEntity searchDataEntity = FastJsonUtils2.parseObjectOfClass(jsonObject.toJSONString(), SearchDataEntity.class);
        SampleDataEntity sampleDataEntity = new SampleDataEntity();
        if (searchDataEntity == null) {
            return sampleDataEntity;
        }
        sampleDataEntity.setStartTime(toMicros(searchDataEntity.getStartTime()));
        sampleDataEntity.setEndTime(toMicros(searchDataEntity.getEndTime()));
        SamplePointEntity samplePointEntity = new SamplePointEntity();
        samplePointEntity.setDataTypeName(searchDataEntity.getDataTypeName());
        samplePointEntity.setStartTime(toMicros(searchDataEntity.getStartTime()));
        samplePointEntity.setEndTime(toMicros(searchDataEntity.getEndTime()));
        // Unlike the multiple-point path, the point is kept even when its value list comes back
        // empty.
        samplePointEntity.setValue(parseSamplePointValues(searchDataEntity.getValue(), samplePointEntity.getDataTypeName()));
        List<SamplePointEntity> samplePointList = new ArrayList<>();
        samplePointList.add(samplePointEntity);
        sampleDataEntity.setSamplePoints(samplePointList);
        return sampleDataEntity;
    }

    /**
     * 健康数据组装
     *
     * @param participatingValues value
     * @param dataTypeName        dataType
     * @return 健康数据组装
     */
    private List<SamplePointValueEntity> parseSamplePointValues(JSONObject participatingValues, String dataTypeName) {
        if (participatingValues == null || TextUtils.isEmpty(dataTypeName)) {
            return Collections.emptyList();
        }
        List<SamplePointValueEntity> samplePointValues = new ArrayList<>();
        // Each entry is converted through the config rules, and only results with a value are
        // kept.
        for (Map.Entry<String, Object> entry : participatingValues.entrySet()) {
            if (entry == null) {
                continue;
            }
            SamplePointValueEntity samplePointValueEntity = buildSamplePointValueFromEntry(entry, dataTypeName);
            if (samplePointValueEntity.hasValue()) {
                samplePointValues.add(samplePointValueEntity);
            }
        }
        return samplePointValues;
    }

    /**
     * 组装 SamplePointMapSetValEntity
     *
     * @param value 原始数据
     * @return List<SamplePointMapEntity>
     */
    private List<SamplePointMapEntity> parseSamplePointMaps(String value) {
        // Expects JSON object text mapping keys to numbers; for example {"a":1.5,"b":2} gives the
        // two pairs a=1.5 and b=2.0.
        if (TextUtils.isEmpty(value)) {
            return Collections.emptyList();
        }
        JSONObject valueJson = FastJsonUtils2.parseJsonObject(value);
        if (valueJson == null) {
            return Collections.emptyList();
        }
        Set<String> keys = valueJson.keySet();
        List<SamplePointMapEntity> mapValEntities = new ArrayList<>();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            // A key whose value cannot be read as a double is logged and skipped, while the other
            // keys are still kept.
            try {
                double samplePointMapValue = valueJson.getDoubleValue(key);
                SamplePointMapValEntity samplePointMapValEntity = new SamplePointMapValEntity();
                samplePointMapValEntity.setFloatValue(samplePointMapValue);
                SamplePointMapEntity samplePointMapEntity = new SamplePointMapEntity();
                samplePointMapEntity.setKey(key);
                samplePointMapEntity.setValue(samplePointMapValEntity);
                if (samplePointMapEntity.getValue() != null) {
                    mapValEntities.add(samplePointMapEntity);
                }
            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException exception) {
                LogUtil4.errorWithFile(true, TAG, "getSamplePointMapValue exception");
            }
        }
        return mapValEntities;
    }

    /**
     * 根据数据项组装 SamplePointValueEntity
     *
     * @param objectEntry 数据对象
     * @param dataTypeName     dataType
     * @return 组装后的数据，无效时为空对象
     */
    private SamplePointValueEntity buildSamplePointValueFromEntry(Map.Entry<String, Object> objectEntry,
                                                                  String dataTypeName
    ) {
        // An empty entity stands for invalid input; the caller drops it because it has no value.
        if (objectEntry == null || TextUtils.isEmpty(dataTypeName)) {
            return new SamplePointValueEntity();
        }
        String key = objectEntry.getKey();
        Object valueObject = objectEntry.getValue();
        // Values are turned into text whatever their JSON type, so numbers and nested objects
        // reach buildSamplePointValue as strings.
        if (TextUtils.isEmpty(key) || valueObject == null || TextUtils.isEmpty(valueObject.toString())) {
            return new SamplePointValueEntity();
        }
        String value = valueObject.toString();
        return buildSamplePointValue(key, value, dataTypeName);
    }

    /**
     * 将解析后的健康数据和配置的healthKit 数据字段转换规则来完成healthKit数据的组装
     *
     * @param dataKey      原始数据字段
     * @param dataVal      数据value
     * @param dataTypeName dataType
     * @return 将解析后的健康数据和配置的healthKit 数据字段转换规则来完成healthKit数据的组装
     */
    private SamplePointValueEntity buildSamplePointValue(String dataKey, String dataVal, String dataTypeName) {
        // Two config maps are used in turn: raw key to field name, then field name to type name.
        SamplePointValueEntity samplePointValueEntity = new SamplePointValueEntity();
        HealthKitConfigEntity healthKitConfig = getHealthKitConfigEntity(dataTypeName);
        // A missing config, or either map being empty, yields an empty entity after logging.
        if (healthKitConfig == null || CommonUtils2.isMapEmpty(healthKitConfig.getFieldsNameTransfer())
                || CommonUtils2.isMapEmpty(healthKitConfig.getFieldsType())) {
            LogUtil4.error(TAG, true, "get null or invalidate healthKitConfigEntity");
            return samplePointValueEntity;
        }
        String fieldName = healthKitConfig.getFieldsNameTransfer().get(dataKey);
        if (TextUtils.isEmpty(fieldName)) {
            return samplePointValueEntity;
        }
        // The field name is set before the type check, so an entity with a name but no value can
        // come back; the caller keeps it only if hasValue reports a value.
        samplePointValueEntity.setFieldName(fieldName);
        String fieldType = healthKitConfig.getFieldsType().get(fieldName);
        if (TextUtils.isEmpty(fieldType)) {
            return samplePointValueEntity;
        }
        // The type string picks the setter, and an unknown type leaves the value unset; for
        // example, with transfer {"w":"weight"}, types {"weight":"float"} and entry w="62.5", this
        // sets field weight to float 62.5.
        switch (fieldType) {
            case "string":
                samplePointValueEntity.setStringValue(dataVal);
                break;
            case "int":
                samplePointValueEntity.setIntegerValue(CommonUtils2.parseInt(dataVal));
                break;
            case "long":
                // Text that cannot be parsed as a long becomes 0.
                samplePointValueEntity.setLongValue(CommonUtils2.parseLongOrDefault(dataVal, 0L));
                break;
            case "float":
                // Float text that cannot be parsed is logged, and the value is left unset.
                try {
                    samplePointValueEntity.setFloatValue(Double.parseDouble(dataVal));
                } catch (NumberFormatException exception) {
                    LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
                }
                break;
            case "map":
                // The map value is set only when at least one pair parsed.
                List<SamplePointMapEntity> gotSamplePointMapEntities = parseSamplePointMaps(dataVal);
                if (!CommonUtils2.isListEmpty(gotSamplePointMapEntities)) {
                    samplePointValueEntity.setMapValue(gotSamplePointMapEntities);
                }
                break;
            default:
                break;
        }
        return samplePointValueEntity;
    }

    /**
     * 获取dataTypeName对应的healthKit配置
     *
     * @return healthKitConfigEntity
     */
    @Nullable
    private HealthKitConfigEntity getHealthKitConfigEntity(String dataTypeName) {
        if (TextUtils.isEmpty(dataTypeName)) {
            return null;
        }
        // Reloads whenever the cache is empty or lacks the name, so an unknown name rereads
        // storage on every call.
        if (CommonUtils2.isMapEmpty(sHealthKitConfigs) || !sHealthKitConfigs.containsKey(dataTypeName)) {
            loadHealthKitConfig();
        }
        return sHealthKitConfigs.get(dataTypeName);
    }

    /**
     * DataBaseApi中获取全部healthKit配置
     */
    private void loadHealthKitConfig() {
        String healthKitConfigJson = DataBaseApi.getInternalStorage("HEALTH_KIT_CONFIG_FILE");
        if (TextUtils.isEmpty(healthKitConfigJson)) {
            LogUtil4.error(TAG, true, "get null HEALTH_KIT_CONFIG_FILE!");
            return;
        }
        // If the stored text is missing or parses to nothing, the method returns early and the old
        // cache entries stay.
        List<HealthKitConfigEntity> healthKitConfigs = FastJsonUtils2.parseList(healthKitConfigJson, HealthKitConfigEntity.class);
        if (CommonUtils2.isListEmpty(healthKitConfigs)) {
            LogUtil4.error(TAG, true, "parse HEALTH_KIT_CONFIG_FILE error!");
            return;
        }
        // The cache is cleared only after a non-empty parse; entries sharing a dataTypeName
        // overwrite each other, so the later one wins.
        sHealthKitConfigs.clear();
        for (HealthKitConfigEntity healthKitConfig : healthKitConfigs) {
            if (healthKitConfig == null) {
                continue;
            }
            sHealthKitConfigs.put(healthKitConfig.getDataTypeName(), healthKitConfig);
        }
    }

    /**
     * 上传数据给healthKit
     *
     * @param sampleData sampleData
     */
    private void uploadSampleData(SampleDataEntity sampleData, RequestCallback2 uploadSampleDataRequestCallback) {
        if (!isRequestAllowed(uploadSampleDataRequestCallback, true)) {
            return;
        }
        if (sampleData == null) {
            uploadSampleDataRequestCallback.onRequestFailure(-1, "");
            return;
        }
        // The collector id must already be set, which onCollectorResponse does before calling
        // here.
        String dataCollectorId = sampleData.getDataCollectorId();
        if (TextUtils.isEmpty(dataCollectorId)) {
            uploadSampleDataRequestCallback.onRequestFailure(-1, "");
            return;
        }
        String encodedDataCollectorId = urlEncode(dataCollectorId);
        if (TextUtils.isEmpty(encodedDataCollectorId)) {
            uploadSampleDataRequestCallback.onRequestFailure(-1, "dataCollectorId encode error.");
            return;
        }
        // Unlike getSampleSets, the times are used as stored, since the parse methods already
        // turned them into microseconds.
        String url = getDataCollectorsUrl() + "/" + encodedDataCollectorId + "/sampleSets/"
                + sampleData.getStartTime() + "-" + sampleData.getEndTime();
        // Sent as a JSON PATCH to that sample-set path.
        RestfulService2.patchJson(url, sampleData, uploadSampleDataRequestCallback);
    }

    /**
     * 给healthKit上传healthKit 数据存入的通道
     *
     * @param searchParams     参数
     * @param dataCollectorEntity 数据采集通道信息
     * @param callback            回调
     */
    public void uploadSamples(boolean isAlreadyLogin, JSONObject searchParams, DataCollectorEntity dataCollectorEntity,
                              RequestCallback2 callback) {
        if (!isRequestAllowed(callback, true)) {
            return;
        }
        if (searchParams == null || dataCollectorEntity == null) {
            callback.onRequestFailure(-1, "");
            return;
        }
        // A config must exist for the collector's data type, otherwise this fails with -15 before
        // any network call.
        HealthKitConfigEntity healthKitConfig = getHealthKitConfigEntity(dataCollectorEntity.getCollectorDataType().getName());
        if (healthKitConfig == null) {
            callback.onRequestFailure(-15, "health kit config init error");
            return;
        }
        // isAlreadyLogin picks the multiple-point parser or the single-point parser; the result is
        // built once and shared by both branches below.
        SampleDataEntity sampleData = isAlreadyLogin ? parseMultipleSampleData(searchParams) : parseSearchData(searchParams);
        // Any failure of the lookup, not only a missing collector, leads to creating a new
        // collector instead of reporting the error.
        getDataCollectorById(dataCollectorEntity.getCollectorId(), new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, TAG, " getDataCollectorById onRequestSuccess = ", statusCode);
                onCollectorResponse(statusCode, response, callback, sampleData);
            }

            @Override
            public void onRequestFailure(int errorCode, Object response) {
                LogUtil4.infoWithFile(true, TAG, " getDataCollectorById onRequestFailure = ", errorCode);
                createDataCollectorAndUpload(sampleData, dataCollectorEntity, callback);
            }
        });
    }

    /**
     * 重新创建数据通道后上传数据
     *
     * @param sampleData          待上传healthKit 数据
     * @param dataCollectorEntity 数据采集通道信息
     * @param callback            回调
     */
    private void createDataCollectorAndUpload(SampleDataEntity sampleData, DataCollectorEntity dataCollectorEntity, RequestCallback2 callback) {
        // Clears the id on the caller's own entity before the create request is sent.
        dataCollectorEntity.setCollectorId(null);
        createDataCollector(dataCollectorEntity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                LogUtil4.infoWithFile(true, TAG, " CreateDataCollector errCode= ", errorCode);
                // The creation failure is passed through with its code and an empty message.
                callback.onRequestFailure(errorCode, "");
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, TAG, "CreateDataCollector statusCode = ", statusCode);
                onCollectorResponse(statusCode, response, callback, sampleData);
            }
        });
    }

    /**
     * 处理数据通道请求结果并上传数据
     *
     * @param statusCode 状态码
     * @param response   optional response body
     * @param callback   callback
     * @param sampleData 待上传healthKit 数据
     */
    private void onCollectorResponse(int statusCode, Object response, RequestCallback2 callback, SampleDataEntity sampleData) {
        // Only a 200 status with a String body is accepted; anything else is reported as 400.
        if (statusCode != 200 || !(response instanceof String)) {
            callback.onRequestFailure(400, "");
            return;
        }
        // The body is parsed as a collector; a missing collector id fails with -14, otherwise the
        // id goes onto the sample data and the upload follows.
        DataCollectorEntity gotCollectorId = FastJsonUtils2.parseObjectOfClass((String) response, DataCollectorEntity.class);
        if (gotCollectorId == null || gotCollectorId.getCollectorId() == null) {
            callback.onRequestFailure(-14, "");
            return;
        }
        sampleData.setDataCollectorId(gotCollectorId.getCollectorId());
        uploadSampleData(sampleData, callback);
    }

    /**
     * 查询待上传的sampleSet
     *
     * @param searchParams  查询sampleSet的入惨
     * @param dataCollectorId 识别信息
     * @param callback        回调函数
     */
    public void querySampleData(JSONObject searchParams, String dataCollectorId, RequestCallback2 callback) {
        if (!isRequestAllowed(callback, true)) {
            return;
        }
        if (searchParams == null || TextUtils.isEmpty(dataCollectorId)) {
            callback.onRequestFailure(-1, "");
            return;
        }
        // Parsed from searchParams so the type name and the start and end times can be read.
        SearchDataEntity searchDataEntity = FastJsonUtils2.parseObjectOfClass(searchParams.toJSONString(), SearchDataEntity.class);
        if (searchDataEntity == null) {
            callback.onRequestFailure(-1, "");
            return;
        }
        HealthKitConfigEntity healthKitConfig = getHealthKitConfigEntity(searchDataEntity.getDataTypeName());
        if (healthKitConfig == null) {
            callback.onRequestFailure(-15, "health kit config init error");
            return;
        }
        searchDataEntity.setDataCollectorId(dataCollectorId);
        // A start or end of zero counts as absent and fails with 400 instead of querying.
        if (searchDataEntity.getStartTime() == 0L || searchDataEntity.getEndTime() == 0L) {
            callback.onRequestFailure(400, "start time or end time is null.");
        } else {
            getSampleSets(searchDataEntity, callback);
        }
    }
}
