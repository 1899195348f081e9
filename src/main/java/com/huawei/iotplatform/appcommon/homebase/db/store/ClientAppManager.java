/*
 * Decides whether a calling app, identified by package name and its signing signature, may use
 * given scopes or see given devices, and whether its signature is recognised. Each check first
 * consults the auth-sign map from SdkConfigHolder, then falls back to a signature record looked up
 * first in an in-memory map keyed by package name plus signature and, on a miss, in the
 * SignatureConfig database table. Lookups with auto-update ask SignatureFetchTask for a refresh
 * when no record exists or it expires within five minutes. The shared LOCK guards the cache map
 * and the start of fetch tasks, and the list overloads succeed on the first package whose
 * single-package check passes.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.SdkConfigHolder;
import cafebabe.SignatureFetchTask;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AppSignatureInfoUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.SignatureInfoTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SignatureInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 三方APP相关操作类
 *
 */
public class ClientAppManager {
    private static final int COMMON_SUCCESS = 1;

    private static final int COMMON_FAILED = 0;

    /**
     * Five minutes in milliseconds (300000), compared in updateDatabaseData with the time left
     * before a record's expirationTime.
     */
    private static final int FIVE_MINUTES = 5 * 60 * 1000;

    private static final String TAG = ClientAppManager.class.getSimpleName();

    /**
     * Wildcard value for the manufacturer, device type or product id fields of a device filter
     * entry; it is compared ignoring case, so "ANY" also matches.
     */
    private static final String DEVICE_ANY = "any";

    /**
     * Guards every read and write of the signature cache map and the decision in checkUpdate to
     * start a fetch; the same object is handed to each SignatureFetchTask.
     */
    private static final Object LOCK = new Object();

    /**
     * 缓存队列，用作于内存缓存
     */
    private volatile Map<String, SignatureInfoTable> mSignatureCacheMap = new HashMap<>();

    /**
     * 静态内部类懒加载实现单例模式
     */
    public static class ClientAppManagerHolder {
        /**
         * Created when the holder class is first initialised, which happens on the first
         * getInstance call, so no explicit locking is needed for the singleton.
         */
        private static final ClientAppManager INSTANCE = new ClientAppManager();

        private ClientAppManagerHolder() {

        }
    }

    private ClientAppManager() {
    }

    /**
     * 获取单例对象
     *
     * @return ClientAppManager对象
     */
    public static ClientAppManager getInstance() {
        return ClientAppManagerHolder.INSTANCE;
    }

    /**
     * Turns one database row into a SignatureInfoTable. It returns null when the row is null,
     * empty or lacks the packageName or appSignature key. A value of an unexpected type is skipped
     * and leaves that field unset, so a numeric column stored as Integer rather than Long is
     * ignored.
     */
    private SignatureInfoTable convertSignatureInfoToTable(Map<String, Object> signatureMap) {
        if (signatureMap == null || signatureMap.isEmpty()
            || !signatureMap.containsKey("packageName")
            || !signatureMap.containsKey("appSignature")) {
            Log.warn(true, TAG, "convertSignatureInfoToTable data error!");
            return null;
        }

        SignatureInfoTable signatureInfoTable = new SignatureInfoTable();
        Object packageName = signatureMap.get("packageName");
        if (packageName instanceof String) {
            signatureInfoTable.setPackageName((String) packageName);
        }

        Object appSignature = signatureMap.get("appSignature");
        // Upper-casing with a fixed locale keeps the stored signature consistent with the
        // upper-cased query arguments, for example "ab12" becomes "AB12".
        if (appSignature instanceof String) {
            // 签名统一使用大写
            signatureInfoTable
                .setAppSignature(((String) appSignature).toUpperCase(Locale.ENGLISH));
        }

        // Scopes are held as a JSON array string, for example ["a","b"], and parsed into a list of
        // strings.
        Object scopes = signatureMap.get("scopes");
        if (scopes instanceof String) {
            signatureInfoTable
                .setScopes( JsonUtil.parseArray((String) scopes, String.class));
        }

        Object supportAttach = signatureMap.get("supportAttach");
        if (supportAttach instanceof Long) {
            signatureInfoTable.setSupportAttach((Long) supportAttach);
        }

        Object expirationTime = signatureMap.get("expirationTime");
        if (expirationTime instanceof Long) {
            signatureInfoTable.setExpirationTime((Long) expirationTime);
        }

        Object match = signatureMap.get("match");
        if (match instanceof Long) {
            signatureInfoTable.setMatch((Long) match);
        }

        // Devices are likewise a JSON array string, parsed into filter entries whose manu, devType
        // and prodId fields are read by the device matching methods.
        Object devices = signatureMap.get("devices");
        if (devices instanceof String) {
            signatureInfoTable.setDevices( JsonUtil
                .parseArray((String) devices, SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity.class));
        }

        return signatureInfoTable;
    }

    /**
     * 从缓存对列中获取单个 安全信息
     *
     * @param packageName 应用包名
     * @param appSignature 应用签名
     * @return SignatureInfoTable 签名数据
     */
    private SignatureInfoTable getDataBaseData(String packageName, String appSignature, boolean isAutoUpdate){
        // Returns the record found in the cache or database before updateDatabaseData runs; the
        // variable is not reassigned, so any refresh started here cannot change this call's result
        // and only affects later lookups.
        SignatureInfoTable signatureInfoTable = queryDataBaseSignatureData(packageName,appSignature);
        if (isAutoUpdate){
            updateDatabaseData(packageName,signatureInfoTable);
        }
        return signatureInfoTable;
    }

    /**
     * 获取单个 安全信息
     *
     * @param packageName 应用包名
     * @return SignatureInfoTable 签名数据
     */
    private SignatureInfoTable getSignatureInfoFromCache(String packageName, String appSignature) {
        // Both values are required because the cache key is their concatenation.
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appSignature)) {
            Log.warn(true, TAG, "getSignatureInfoFromCache packageName or appSignature is null");
            return null;
        }
        synchronized (LOCK) {
            if (mSignatureCacheMap.isEmpty()) {
                return null;
            }
            // Keys are package name followed directly by signature, for example "com.a.b" and
            // "AB12" give "com.a.bAB12".
            if (mSignatureCacheMap.containsKey(packageName + appSignature)) {
                return mSignatureCacheMap.get(packageName + appSignature);
            }
            return null;
        }
    }

    /**
     * Looks for one non-null filter entry in which all three fields match. A field matches when it
     * is empty, equals "any" ignoring case, or equals the given value exactly, with case counting.
     * For example, an entry with manu "any", devType "001" and an empty prodId matches devType
     * "001" with any manufacturer and product id.
     */
    private boolean isContainDevice(String devType, String manu, String prodId,
        List<SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity> cloudDevices) {
        for (SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity item : cloudDevices) {
            if (item == null) {
                continue;
            }
            String matchManu = item.getManu();
            boolean isManuMatch = TextUtils.isEmpty(matchManu) || matchManu.equalsIgnoreCase(DEVICE_ANY)
                || matchManu.equals(manu);
            String matchDeviceType = item.getDevType();
            boolean isTypeMatch = TextUtils.isEmpty(matchDeviceType) || matchDeviceType.equalsIgnoreCase(DEVICE_ANY)
                || matchDeviceType.equals(devType);
            String matchProadId = item.getProdId();
            boolean isModeMatch = TextUtils.isEmpty(matchProadId) || matchProadId.equalsIgnoreCase(DEVICE_ANY)
                || matchProadId.equals(prodId);
            if (isManuMatch && isTypeMatch && isModeMatch) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the same per-entry rule as isContainDevice to a device entity, with manufacturer
     * taken from its device info and type and product id from the entity itself. A missing record,
     * a match value of 0 or an empty device list all mean no filtering, so the device is allowed.
     */
    private boolean isDeviceFilterMatch(SignatureInfoTable cloudSignatureInfoTable, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (cloudSignatureInfoTable == null || cloudSignatureInfoTable.getMatch() == 0) {
            Log.debug(true, TAG, "isDeviceFilterMatch cloudSignatureInfoTable is null or not match ");
            return true;
        }

        List<SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity> cloudDevices = cloudSignatureInfoTable
            .getDevices();
        if (cloudDevices == null || cloudDevices.isEmpty()) {
            Log.debug(false, TAG, "isDeviceFilterMatch cloudDevices is null or empty ");
            return true;
        }
        for (SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity item : cloudDevices) {
            if (item == null) {
                continue;
            }
            String matchDeviceType = item.getManu();
            DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
            boolean isManuMatch = TextUtils.isEmpty(matchDeviceType) || matchDeviceType.equalsIgnoreCase(DEVICE_ANY)
                || matchDeviceType.equals(deviceInfo.getManu());

            matchDeviceType = item.getDevType();
            boolean isTypeMatch = TextUtils.isEmpty(matchDeviceType) || matchDeviceType.equalsIgnoreCase(DEVICE_ANY)
                || matchDeviceType.equals(hiLinkDeviceEntity.getDeviceType());

            matchDeviceType = item.getProdId();
            boolean isModeMatch = TextUtils.isEmpty(matchDeviceType) || matchDeviceType.equalsIgnoreCase(DEVICE_ANY)
                || matchDeviceType.equals(hiLinkDeviceEntity.getProdId());

            if (isManuMatch && isTypeMatch && isModeMatch) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a list of exactly one element equal to "any" ignoring case. ["any"] passes,
     * while ["any", "x"] or an empty first element do not, and callers then fall back to checking
     * each requested scope with contains.
     */
    private boolean isScopeMatch( List<String> scopes) {
        if (scopes == null || scopes.isEmpty()) {
            Log.info(true, TAG, "isScopeMatch scopes is empty");
            return false;
        }
        // 获取第一个元素
        String firstScope = scopes.get(0);
        if (TextUtils.isEmpty(firstScope)) {
            Log.info(true, TAG, "isScopeMatch firstScope is empty");
            return false;
        }
        if (scopes.size() == 1 && firstScope.equalsIgnoreCase("any")) {
            Log.info(true, TAG, "checkExistValidScope any match");
            return true;
        }
        return false;
    }

    /**
     * Reads through the cache: on a miss it queries the database and stores the row it finds.
     * setSignatureCache ignores null, so a package without a row is queried again on every call.
     */
    private SignatureInfoTable queryDataBaseSignatureData(String packageName, String appSignature) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appSignature)){
            Log.warn(true, TAG, "queryDataBaseSignatureData packageName or appSignature is null");
            return null;
        }
        SignatureInfoTable signatureInfoTable = getSignatureInfoFromCache(packageName, appSignature);
        if (signatureInfoTable == null) {
            //数据库处理签名时大写判断
            String[] args = {packageName, appSignature.toUpperCase(Locale.ENGLISH)};
            String whereClause = "packageName = ? and appSignature = ? ";

            List<Map<String, Object>> data = DatabaseUtil.query(SignatureDbManager.getDatabase(), "SignatureConfig",
                    SignatureDbManager.COLUMNS, whereClause, args);
            // Only the first row is used when several rows share the package and signature.
            signatureInfoTable = convertSignatureInfoToTable(CompatUtil.getFirstElement(data));
            setSignatureCache(packageName, appSignature, signatureInfoTable);
        }
        return signatureInfoTable;
    }

    /**
     * Starts a refresh without a callback when there is no record or it expires within five
     * minutes. For example, expiration at now plus 4 minutes gives a difference of 240000, which
     * is not above 300000, so a refresh runs; now plus 6 minutes returns early, and an already
     * past expiration gives a negative difference and refreshes.
     */
    private void updateDatabaseData(String packageName, SignatureInfoTable signatureInfoTable){
        if (TextUtils.isEmpty(packageName)){
            Log.warn(true, TAG, "updateDatabaseData packageName is null");
            return;
        }
        if (signatureInfoTable == null) {
            Log.info(true, TAG, "updateDatabaseData signatureInfoTable null");
        }else {
            // 获取签名数据的过期时间
            long expirationTime = signatureInfoTable.getExpirationTime();
            long timeDifference = expirationTime - System.currentTimeMillis();
            if (timeDifference > FIVE_MINUTES){
                // 距过期超过5分钟，不更新
                return;
            }
        }
        // 没有数据或者过期时间到了，做更新
        checkUpdate(packageName, null);
    }

    /**
     * 判断当前应用的全部scopes是不是当前APP所需要的权限
     *
     * @param packageName APP包名
     * @param scopes      scopes数组
     * @return true 是； false 否
     */
    public boolean checkAllScope(String packageName, String[] scopes) {
        // An empty request is treated as nothing to check and passes.
        if (scopes == null || scopes.length == 0) {
            Log.warn(true, TAG, "checkAllScope requestScope is empty!");
            return true;
        }
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(true, TAG, "checkAllScope packageName is null");
            return false;
        }
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "checkAllScope appContext is null");
            return false;
        }
        // Every requested scope must pass the configured check; the first failure breaks out with
        // isSign false and the method falls through to the stored record.
        boolean isSign = false;
        // 获取APP签名
        String appSignature = AppSignatureInfoUtil.getSignature(context, packageName);
        CommonConfig.AppAuthInfo appAuthInfo = SdkConfigHolder.getAuthSignMap().get(packageName);
        if (appAuthInfo != null) {
            for (String scope : scopes) {
                isSign = appAuthInfo.checkSignScope(appSignature, scope);
                Log.debug(true, TAG, "checkScope isSign :", isSign);
                if (!isSign) {
                    break;
                }
            }
            if (isSign) {
                return true;
            }
        }
        Log.debug(true, TAG, "checkAllScope packageName:", packageName, "; appSignature:",
            CommonLibUtil.fuzzyData(appSignature));
        // 查询数据库，如果不存在，则直接返回false，存在则获取scope值
        SignatureInfoTable signatureInfoTable = getDataBaseData(packageName,appSignature,false);
        if (signatureInfoTable == null) {
            Log.info(true, TAG, "checkAllScope data is null");
            return false;
        }
        // 获取scopes
        List<String> cloudScopes = signatureInfoTable.getScopes();
        if (isScopeMatch(cloudScopes)) {
            return true;
        }
        // 遍历判断：请求操作包含在返回信息的scopes中
        boolean isContains = false;
        // The loop stops at the first scope missing from the stored list, so the result is true
        // only when all are present. For example, a request for [a, b] against stored [a] ends at
        // b with false.
        for (String scope : scopes) {
            isContains = cloudScopes.contains(scope);
            if (!isContains) {
                break;
            }
        }
        return isContains;
    }

    /**
     * 判断当前应用的多个scope中是否有一个存在则返回为true
     *
     * @param packageName   APP包名
     * @param requestScopes {@code List<String>} scope列表
     * @return true 是； false 否
     */
    public boolean checkExistValidScope(String packageName, List<String> requestScopes) {
        // 入参为空，返回true
        if (requestScopes == null || requestScopes.isEmpty()) {
            Log.warn(true, TAG, "checkExistValidScope requestScope is empty");
            return true;
        }
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(true, TAG, "checkExistValidScope packageName is null");
            return false;
        }
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "checkExistValidScope appContext is null");
            return false;
        }
        // 获取APP签名
        String appSignature = AppSignatureInfoUtil.getSignature(context, packageName);
        Log.debug(true, TAG, "checkExistValidScope packageName:", packageName, "; appSignature:",
            CommonLibUtil.fuzzyData(appSignature));
        // 查询本地是否有缓存权限数据
        boolean isSign = false;
        CommonConfig.AppAuthInfo appAuthInfo = SdkConfigHolder.getAuthSignMap().get(packageName);
        if (appAuthInfo != null) {
            // Any single scope accepted by the configured check is enough; otherwise all are
            // retried against the stored record.
            for (String scope : requestScopes) {
                isSign = appAuthInfo.checkSignScope(appSignature, scope);
                Log.debug(true, TAG, "checkScope isSign :", isSign);
                if (isSign) {
                    return true;
                }
            }
        }
        // 查询数据库有没有存储，如果没有，返回false
        SignatureInfoTable signatureInfoTable = getDataBaseData(packageName,appSignature,true);
        if (signatureInfoTable == null) {
            Log.info(true, TAG, "checkExistValidScope data is null");
            return false;
        }
        // 获取scopes
        List<String> cloudScopes = signatureInfoTable.getScopes();
        if (isScopeMatch(cloudScopes)) {
            return true;
        } else {
            // Returns on the first requested scope found in the stored list, so order only affects
            // how many are checked, not the result.
            for (String scope : requestScopes) {
                if (cloudScopes.contains(scope)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断当前应用的scope是不是当前APP所需要的权限
     *
     * @param packageName APP包名
     * @param scope       scope的编号
     * @return true 通过； false 不通过
     */
    public boolean checkScope(String packageName, String scope) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(scope)) {
            // 如果APP包名或者scope为空，则不进行控制
            return true;
        }
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "checkScope appContext is null");
            return false;
        }
        // 获取APP签名
        String appSignature = AppSignatureInfoUtil.getSignature(context, packageName);
        boolean isSign = false;
        CommonConfig.AppAuthInfo appAuthInfo = SdkConfigHolder.getAuthSignMap().get(packageName);
        if (appAuthInfo != null) {
            isSign = appAuthInfo.checkSignScope(appSignature, scope);
            if (isSign) {
                return true;
            }
        }
        // 查询本地库中的数据，必要时触发更新
        SignatureInfoTable signatureInfoTable = getDataBaseData(packageName,appSignature,true);
        if (signatureInfoTable == null) {
            Log.info(true, TAG, "checkScope getDataBaseData is null");
            return false;
        }
        // 获取scopes数据
        List<String> scopes = signatureInfoTable.getScopes();
        if (isScopeMatch(scopes)) {
            return true;
        }

        if (scopes.contains(scope)) {
            return true;
        }
        Log.info(true, TAG, "check scope fail");
        return false;
    }

    /**
     * 判断当前APP签名和数据库中保存签名是否一致
     *
     * @param packageName 应用包名
     * @return int 0 签名正确，-1 没有签名信息，1 签名不正确
     */
    public int checkSignatureDigest(String packageName, boolean isAutoUpdate) {
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(true, TAG, "checkSignatureDigest packageName is null");
            return 1;
        }
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "checkSignatureDigest appContext is null");
            return 1;
        }
        String appSignature = AppSignatureInfoUtil.getSignature(context, packageName);
        if (TextUtils.isEmpty(appSignature)) {
            Log.warn(true, TAG, "checkSignatureDigest appSignature is empty");
            return 1;
        }
        CommonConfig.AppAuthInfo appAuthInfo = SdkConfigHolder.getAuthSignMap().get(packageName);
        // A signature accepted by the configured auth info short-circuits the database lookup and
        // returns 0.
        if (appAuthInfo != null && appAuthInfo.checkSign(appSignature)) {
            return 0;
        }
        // 获取本地签名信息
        SignatureInfoTable signatureInfoTable = getDataBaseData(packageName,appSignature,isAutoUpdate);
        if (signatureInfoTable == null) {
            Log.info(true, TAG, "no signture data");
            return -1;
        }
        // Only a match value of exactly 1 counts as a matching signature; 0 or any other value
        // returns 1.
        if (signatureInfoTable.getMatch() == 1L) {
            return 0;
        }
        Log.info(true, TAG, "signture not match");
        return 1;
    }

    /**
     * 检查并更新签名信息
     *
     * @param packageName 应用包名
     * @param callback 回调
     */
    public void checkUpdate(String packageName, BaseCallback<Boolean> callback){
        synchronized (LOCK) {
            if (SignatureFetchTask.isRecentlyRequested(packageName)) {
                SignatureFetchTask.addCallback(callback);
            } else {
                SignatureFetchTask.setRequesting(packageName, true);
                new SignatureFetchTask(packageName, LOCK, callback).executeParallel();
            }
        }
    }

    /**
     * 过滤全部设备
     *
     * @param allDevices 数据库读取的结果，允许为null
     * @return 返回对包支持的设备列表
     */
    public List<HiLinkDeviceEntity> filterDevices(List<String> packageNames, List<HiLinkDeviceEntity> allDevices) {
        if (allDevices == null || allDevices.isEmpty()) {
            Log.warn(true, TAG, "filterDevices allDevices is empty");
            return CompatUtil.emptyList();
        }
        Log.info(true, TAG, "filterDevices result size before:", allDevices.size());
        // 本地场景，直接返回
        if (PackageUtil.isLocalService(packageNames)) {
            return allDevices;
        }
        if (packageNames == null || packageNames.isEmpty()) {
            Log.warn(true, TAG, "filterDevices packageName is null");
            return CompatUtil.emptyList();
        }

        Context appContext = SdkConfigHolder.getAppContext();
        if (appContext == null) {
            Log.warn(true, TAG, "filterDevices appContext is null");
            return CompatUtil.emptyList();
        }
        // 复制入参列表，不修改原列表
        List<String> finalPackages = new ArrayList<>(packageNames);
        List<HiLinkDeviceEntity> finalDevices = new ArrayList<>(allDevices);
        List<HiLinkDeviceEntity> resultDevices = new ArrayList<>();
        for (HiLinkDeviceEntity hiLinkDeviceEntity : finalDevices) {
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            // Null device entries are skipped above, and each remaining device is kept if the list
            // overload of isDeviceSupport finds any package that supports it.
            if (isDeviceSupport(finalPackages, hiLinkDeviceEntity)) {
                resultDevices.add(hiLinkDeviceEntity);
            }
        }
        Log.info(true, TAG, "filterDevices result size end:", resultDevices.size());
        return resultDevices;
    }

    /**
     * 从本地获取签名信息
     *
     * @param packageName 包名
     * @return 签名信息
     */
    public SignatureInfoTable getSignatureInfo(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(true, TAG, "getSignatureInfo packageName is null");
            return null;
        }
        Context appContext = SdkConfigHolder.getAppContext();
        if (appContext == null) {
            Log.warn(true, TAG, "getSignatureInfo appContext is null");
            return null;
        }

        String appSignature = AppSignatureInfoUtil.getSignature(appContext, packageName);
        Log.debug(false, TAG, "getSignatureInfo packageName :", packageName, "; appSignature :",
            CommonLibUtil.fuzzyData(appSignature));
        if (TextUtils.isEmpty(appSignature)) {
            Log.warn(true, TAG, "getSignatureInfo appSignature is empty");
            return null;
        }
        // 获取本地签名数据
        return  getDataBaseData(packageName,appSignature,true);
    }

    /**
     * 判断设备是否支持三方APP回调
     *
     * @param packageName 包名
     * @return true, 支持, false, 不支持
     */
    public boolean isDeviceSupport(String packageName, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (TextUtils.isEmpty(packageName) ||hiLinkDeviceEntity == null ) {
            Log.warn(true, TAG, "isDeviceSupport packageName or hiLinkDeviceEntity is null");
            return false;
        }
        // 本地场景设备全部支持
        if (PackageUtil.isLocalService(packageName)) {
            return true;
        }
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.warn(true, TAG, "isDeviceSupport appContext is null.");
            return false;
        }
        String appSignature = AppSignatureInfoUtil.getSignature(context, packageName);
        SignatureInfoTable signatureInfoTable = getDataBaseData(packageName,appSignature,true);
        if (signatureInfoTable == null) {
            Log.warn(true, TAG, "isDeviceSupport data is null");
            // A missing record means no filter is known, so the device is allowed rather than
            // rejected.
            return true;
        }
        return isDeviceFilterMatch(signatureInfoTable, hiLinkDeviceEntity);
    }

    /**
     * 判断设备是否支持三方APP回调
     *
     * @param packageName 包名
     * @param deviceId 设备ID
     * @return true, 支持, false, 不支持
     */
    public boolean isDeviceSupport(String packageName, String deviceId) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "isDeviceSupport packageName or deviceId is null");
            return false;
        }
        // 本地场景设备全部支持
        if (PackageUtil.isLocalService(packageName)) {
            return true;
        }
        // 获取设备信息
        HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().get(deviceId);
        if (deviceEntity == null) {
            Log.warn(true, TAG, "isDeviceSupport deviceEntity is null");
            return false;
        }
        Context appContext = SdkConfigHolder.getAppContext();
        if (appContext == null) {
            Log.warn(true, TAG, "isDeviceSupport appContext is null");
            return false;
        }
        // 获取签名信息
        String appSignature = AppSignatureInfoUtil.getSignature(appContext, packageName);
        SignatureInfoTable signatureInfoTable = getDataBaseData(packageName,appSignature,true);
        if (signatureInfoTable == null) {
            Log.warn(true, TAG, "isDeviceSupport data is null");
            return true;
        }
        return isDeviceFilterMatch(signatureInfoTable, deviceEntity);
    }

    /**
     * 判断设备是否支持三方APP回调
     *
     * @param packageName 包名
     * @param devType 设备类型
     * @param manu 设备厂商
     * @param prodId 产品ID
     * @return true, 支持, false, 不支持
     */
    public boolean isDeviceSupport(String packageName, String devType, String manu, String prodId) {
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(true, TAG, "isDeviceSupport packageName null");
            return false;
        }
        Context appContext = SdkConfigHolder.getAppContext();
        if (appContext == null) {
            Log.warn(true, TAG, "isDeviceSupport appContext is null");
            return false;
        }
        String appSignature = AppSignatureInfoUtil.getSignature(appContext, packageName);
        SignatureInfoTable signatureInfoTable = getDataBaseData(packageName,appSignature,true);
        if (signatureInfoTable == null || signatureInfoTable.getMatch() == 0) {
            Log.warn(true, TAG, "isDeviceSupport deviceFilterEntity null or not match");
            return false;
        }
        // 设备过滤信息支持，继续判断
        List<SignatureInfoEntity.SignaturePayloadEntity.DeviceInfoEntity> cloudDevices = signatureInfoTable.getDevices();
        if (cloudDevices == null || cloudDevices.isEmpty()) {
            Log.warn(true, TAG, "isDeviceSupport cloudDevices null or empty");
            return false;
        }
        return isContainDevice(devType, manu, prodId, cloudDevices);
    }

    /**
     * 判断当前APP签名信息是否有效
     *
     * @param packageName 应用包名
     * @param appSignature 应用签名
     * @return true 通过； false 不通过
     */
    public boolean isLocalSignatureDataValid(String packageName, String appSignature) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appSignature)) {
            Log.warn(true, TAG, "isLocalSignatureDataValid packageName or appSignature is null");
            return false;
        }
        SignatureInfoTable signatureInfoTable = queryDataBaseSignatureData(packageName,appSignature);
        if (signatureInfoTable != null) {
            Log.info(true, TAG, "isSignatureDataValid local data is ok");
            return true;
        }
        return false;
    }

    /**
     * 清空所有签名缓存数据
     */
    public void removeAllSignatureInfoFromCache() {
        Log.info(true, TAG, "removeAllSignatureInfoFromCache!");
        if (mSignatureCacheMap.isEmpty()) {
            return;
        }
        synchronized (LOCK) {
            // 清空数据
            mSignatureCacheMap.clear();
        }
    }

    /**
     * 设置缓存对应APP签名
     *
     * @param packageName 应用包名
     * @param tableContent SignatureInfoTable数据表内容
     */
    public void setSignatureCache(String packageName, String appSignature, SignatureInfoTable tableContent) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(appSignature)){
            Log.warn(true, TAG, "setSignatureCache packageName or appSignature is null");
            return;
        }
        Log.debug(false, TAG, "setSignatureCache packageName : ", packageName);
        if (tableContent == null) {
            Log.warn(true, TAG, "setSignatureCache signatureInfoTable is null");
            return;
        }
        synchronized (LOCK) {
            // 如果存在，直接替换
            mSignatureCacheMap.put(packageName + appSignature, tableContent);
        }
    }

    /**
     * Passes when any non-blank package passes the single-package check. A null or empty package
     * list fails, while an empty scope array passes for the first non-blank package.
     */
    public boolean checkAllScope(List<String> packageNames, String[] requestScope) {
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (checkAllScope(packageName, requestScope)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes on the first non-blank package for which any requested scope is allowed; a null or
     * empty package list fails.
     */
    public boolean checkExistValidScope(List<String> packageNames, List<String> requestScope) {
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (checkExistValidScope(packageName, requestScope)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the single-package version, an empty scope fails here rather than passing.
     */
    public boolean checkScope(List<String> packageNames, String requestScope) {
        if (TextUtils.isEmpty(requestScope) || packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (checkScope(packageName, requestScope)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 as soon as one package returns 0. Otherwise it returns 1 if any package returned 1
     * and -1 if every non-blank package had no record or none was checked. For example, results -1
     * and 1 give 1, results -1 and -1 give -1, and an empty list gives 1.
     */
    public int checkSignatureDigest(List<String> packageNames, boolean isAutoUpdate) {
        if (packageNames == null || packageNames.isEmpty()) {
            return 1;
        }
        boolean isSigntureExist = false;
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            int result =checkSignatureDigest(packageName,isAutoUpdate);
            if (result == 0) {
                return 0;
            }
            if (result != -1){
                isSigntureExist = true;
            }
        }
        return isSigntureExist ? 1 : -1;
    }

    /**
     * Refreshes every package and reports once. The counter starts at the list size and drops for
     * each blank name and each completed per-package callback; whichever drop reaches zero
     * reports. The reported code is 0 if any package finished with code 0, else -1, with the
     * message and result of the last package to finish, or an empty message and the success flag
     * when the last drop was a blank name. For example, three names with one blank and callbacks
     * with codes -1 and 0 report code 0.
     */
    public void checkUpdate(List<String> packageNames, BaseCallback<Boolean> callback) {
        if (packageNames == null || packageNames.isEmpty()) {
            return;
        }

        final int count = packageNames.size();
        final AtomicInteger atomicCount = new AtomicInteger(count);
        final AtomicBoolean latestResult = new AtomicBoolean(false);
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                if (atomicCount.decrementAndGet() == 0 && callback != null) {
                    callback.onResult(latestResult.get() ? 0 : -1, "", latestResult.get());
                }
                continue;
            }
            checkUpdate(packageName, (resultCode, resultMsg, result) -> {
                if (resultCode == 0) {
                    latestResult.set(true);
                }
                if (atomicCount.decrementAndGet() > 0) {
                    return;
                }
                if (callback != null) {
                    callback.onResult(latestResult.get() ? 0 : -1, resultMsg, result);
                }
            });
        }
    }

    /**
     * Boolean form of the signature check with auto-update on; true only for result 0.
     */
    public boolean checkSignatureDigest(String packageName) {
        return checkSignatureDigest(packageName, true) == 0;
    }

    /**
     * True when any non-blank package has an accepted signature; a null or empty list is false.
     */
    public boolean checkSignatureDigest(List<String> packageNames) {
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (checkSignatureDigest(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True on the first non-blank package that supports the device; a null or empty list is false.
     */
    public boolean isDeviceSupport(List<String> packageNames, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (isDeviceSupport(packageName, hiLinkDeviceEntity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same first-match rule, with each package resolving the device id itself.
     */
    public boolean isDeviceSupport(List<String> packageNames, String deviceId) {
        if (packageNames == null || packageNames.isEmpty()) {
            return false;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (isDeviceSupport(packageName, deviceId)) {
                return true;
            }
        }
        return false;
    }
}
