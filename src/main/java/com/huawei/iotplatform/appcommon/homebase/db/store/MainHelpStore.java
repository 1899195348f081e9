/*
 * Keeps device help entries, parsed from JSON strings and keyed by deviceId, in a memory map
 * backed by a SQLite table, plus a small metadata record (version, entry count, source URL,
 * branch, app version code, last check time) saved as encrypted JSON in shared preferences. set()
 * takes a freshly fetched list, filters it in the global region, replaces entries already in
 * memory, and queues a full table rewrite and a metadata save on a dedicated handler thread.
 * Readers such as get(), getOrig() and isExist() look in memory first and load a single row from
 * the table on a miss. The isNeedUpdateFromCloud(), isTryUpdate() and isEmpty() checks compare the
 * saved metadata with current values to decide whether to fetch again. Profile device types and
 * sensitive devices are derived lists, rebuilt from a full table read under a shared lock.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppContextHolder4;
import cafebabe.AppCryptoHelper;
import cafebabe.MainHelpTask;
import cafebabe.PreferenceStore;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备信息管理
 * 缓存设备列表所有的设备，以deviceId为键值保存
 *
 */
public class MainHelpStore
{
    /**
     * Eight hours in milliseconds (8 × 60 × 60 × 1000 = 28,800,000); isDataOverTime() adds it to
     * the saved last check time.
     */
    private static final long CONFIG_REFRESH_INTERVALS = 28800000;

    private static final String TAG = MainHelpStore.class.getSimpleName();

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_DEVICE_ID = "deviceId";

    private static final String COLUMN_CONTENT = "content";

    public static final String TABLE_NAME = "MainHelpNew";

    /**
     * Column order used by every query in this class, so result rows carry the id, the deviceId
     * and the raw JSON content.
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_DEVICE_ID, COLUMN_CONTENT};

    /**
     * Shared by queryProfileDeviceTypeList() and querySensitiveDeviceList() so only one thread at
     * a time rebuilds a derived list from the table.
     */
    private static final Object LOCK = new Object();

    /**
     * Builds "create table  IF NOT EXISTS MainHelpNew(_id integer primary key
     * autoincrement,deviceId NVARCHAR(40) not null,content text)"; the StringBuilder grows past
     * its initial capacity of 10. deviceId has no unique constraint, so single lookups take the
     * first matching row.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ")
            .append(" IF NOT EXISTS ")
            .append(TABLE_NAME)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_DEVICE_ID)
            .append(" NVARCHAR(40) not null,")
            .append(COLUMN_CONTENT)
            .append(" text")
            .append(")")
            .toString();

    // 海外区域支持的设备类型
    private static final String[] GLOBAL_DEVICE_TYPE_TRUST_LIST = {"001",
            "002",
            "050",
            "061",
            "082",
            "084",
            "00A",
            "0AE",
    };

    // 海外区域不支持的产品ID
    private static final String[] GLOBAL_PRODUCT_ID_BLOCK_LIST = {"X0A4",
    };

    /**
     * Regex form of the pipe character, because String.split takes a regular expression and a bare
     * "|" would split between every character.
     */
    private static final String VERTICAL_LINE = "\\|";

    /**
     * One preferences key holds both the saved profile device type list and the version it was
     * built for.
     */
    private static final String PROFILE_DEVICE_TYPE_NAME = "profile_device_types_name";

    private static final String PROFILE = "profile";

    /**
     * Value of an entity's e2eCtrl field that puts its deviceId in the sensitive list.
     */
    private static final int SENSITIVE_DEVICE_VALUE = 1;

    /**
     * 表示是否已从云端获取全量的MainHelp
     */
    private static volatile boolean sIsAlreadyGetAll = false;

    /**
     * Null until the first rebuild; afterwards it is only replaced by a new list, never set back
     * to null.
     */
    private static volatile List<String> sSensitiveDevices = null;

    /**
     * Derived set of profile device type ids; getProfileDeviceTypes() rebuilds it whenever its
     * saved version falls out of step with the store version.
     */
    private static Set<String> sProfileDevices = null;

    /**
     * 缓存映射
     * key为deviceId，value 里含有entity对象、prodId
     */
    private volatile ConcurrentHashMap<String, MainHelpCacheInfo> mCache = new ConcurrentHashMap<>(10);

    /**
     * Assigned by the singleton constructor, which the holder class runs once, so every instance
     * method shares this one metadata record.
     */
    private static StoreInfo sStoreInfo = null;

    /**
     * Posts to the "mainHelpStore" thread; tasks run one at a time in posting order, off the
     * caller's thread.
     */
    private Handler mSubHandler;

    /**
     * 私有构造函数
     */
    private MainHelpStore()
    {
        // 加载固定存储的字段
        sStoreInfo = StoreInfo.load();
        // 启动存储线程
        HandlerThread handlerThread = new HandlerThread("mainHelpStore");
        // The thread must be started before getLooper(), which returns null for a thread that has
        // not started.
        handlerThread.start();
        mSubHandler = new Handler(handlerThread.getLooper());
    }

    public static class MainHelpStoreHolder
    {
        /**
         * Created when getInstance() first touches the holder class; JVM class initialization
         * makes this lazy and runs the constructor once.
         */
        private static MainHelpStore sInstance = new MainHelpStore();

        private MainHelpStoreHolder()
        {

        }
    }

    /**
     * 内部类，要缓存的信息
     *
     */
    public static class MainHelpCacheInfo
    {
        /**
         * 设备实体
         */
        private MainHelpEntity mMainHelpEntity;

        /**
         * 产品ID
         */
        private String mProdId;

        /**
         * 设备原始数据
         */
        private String mOrigContent;

        /**
         * 构造函数
         */
        public MainHelpCacheInfo(MainHelpEntity _entity, String _prodid, String _content)
        {
            // The prodId slot is filled with the entity's deviceId by every caller in this class;
            // content is the unparsed JSON kept for getOrig().
            mMainHelpEntity = _entity;
            mProdId = _prodid;
            mOrigContent = _content;
        }

        public MainHelpEntity getMainHelpEntity()
        {
            return mMainHelpEntity;
        }

        public String getOrigContent()
        {
            return mOrigContent;
        }

        public String getProdId()
        {
            return mProdId;
        }
    }

    /**
     * 单例模式
     *
     * @return MainHelpStore 实例
     */
    public static MainHelpStore getInstance()
    {
        return MainHelpStoreHolder.sInstance;
    }

    /**
     * 启动或加入MainHelp拉取任务
     */
    public void mustNewest(final BaseCallback<Boolean> callback)
    {
        // Joins a fetch already in progress instead of starting a second one; a new task is
        // started only when none is running.
        if (MainHelpTask.isRunning())
        {
            MainHelpTask.addRequest(callback);
        }
        else
        {
            new MainHelpTask(callback).executeParallel();
        }
    }

    /**
     * 数据为空时拉取，否则直接回调
     *
     * @param callback 回调
     */
    public void justExist(final BaseCallback<Boolean> callback)
    {
        if (isEmpty())
        {
            mustNewest(callback);
        }
        else
        {
            if (callback != null)
            {
                // Data is already present, so the callback gets code 0 and result false and no
                // fetch is started.
                callback.onResult(0, "not empty", false);
            }
        }
    }

    /**
     * 判断是否需要从云端更新
     *
     * @return true 需要更新，false 不需要
     */
    public boolean isNeedUpdateFromCloud(int newVersion, String origUrl, String loadingBranch)
    {
        // Any one condition forces an update. Example: stored version 5, newVersion 5, data
        // complete, same branch and URL gives false; after delete() the stored version is -1, so
        // any newVersion of 0 or more gives true.
        int oldVer = getVersion();
        boolean isCompleted = isDataCompleted();
        boolean isBranchLoaded = isBranchLoaded(loadingBranch);
        boolean isOrigUrlChange = isOrigUrlChange(origUrl);
        Log.info(true, TAG,
                "isNeedUpdateFromCloud, MainHelp oldVer:",
                oldVer,
                ", newVer:",
                newVersion,
                ", isCompleted:",
                isCompleted,
                ", branch: ",
                loadingBranch,
                ", isBranchLoaded: ",
                isBranchLoaded,
                ", isOrigUrlChange: ",
                isOrigUrlChange);
        return newVersion > oldVer || !isCompleted || !isBranchLoaded || isOrigUrlChange;
    }

    /**
     * 判断是否需要尝试再拉取一次MainHelp
     *
     * @return 如果是第一次，直接重新拉取。每隔固定时间尝试一次
     */
    public boolean isTryUpdate()
    {
        // Unlike isNeedUpdateFromCloud(), this compares the stored URL with one rebuilt from the
        // current context, and adds the 8-hour age check and an app version change.
        boolean isCompleted = isDataCompleted();
        boolean isOverTime = isDataOverTime();
        int oldVersion = getVersion();
        // url变了，直接拉去; 应用版本变了，也去拉取一次
        boolean isOrigUrlChange = isOrigUrlChange();
        boolean appVerChange = isAppVersionCodeChange();
        Log.info(true,
                TAG,
                "isTryUpdate, MainHelp isCompleted: ",
                isCompleted,
                ", isOverTime: ",
                isOverTime,
                ", oldVersion: ",
                oldVersion,
                ", isOrigUrlChange: ",
                isOrigUrlChange,
                ",appVerChange:",
                appVerChange);
        // oldVersion stays at its default of -1 until a first set(), so a device that has never
        // fetched always tries.
        return oldVersion <= 0 || !isCompleted || isOverTime || isOrigUrlChange || appVerChange;
    }

    /**
     * 根据设备ID获取缓存信息
     *
     * @param deviceId 设备ID
     * @return 返回设备信息的实体类
     */
    public MainHelpEntity get(String deviceId)
    {
        if (TextUtils.isEmpty(deviceId))
        {
            return null;
        }

        // 直接从缓存获取
        MainHelpCacheInfo cacheInfo = mCache.get(deviceId);
        if (cacheInfo != null)
        {
            return cacheInfo.getMainHelpEntity();
        }

        // 如果内存中没有就去数据库加载
        boolean isSucceed = loadFromDataBase(deviceId);
        if (isSucceed)
        {
            cacheInfo = mCache.get(deviceId);
            if (cacheInfo != null)
            {
                return cacheInfo.getMainHelpEntity();
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * 返回全量数据
     *
     */
    public List<MainHelpEntity> getAll()
    {
        // 直接从数据库读取
        ConcurrentHashMap<String, MainHelpCacheInfo> tmpDevices = loadAllToCache();
        if (null == tmpDevices)
        {
            return new ArrayList<>(0);
        }
        List<MainHelpEntity> list = new ArrayList<>(10);
        for (MainHelpCacheInfo info : tmpDevices.values())
        {
            if (info == null)
            {
                continue;
            }

            MainHelpEntity e = info.getMainHelpEntity();
            if (e != null)
            {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * -1 means the row count is not known; delete() resets it, while set() and loadAllToCache()
     * overwrite it with their own counts.
     */
    private static volatile int sDbCount = -1;

    /**
     * 查询记录个数
     *
     * @return 个数
     */
    public int getCount()
    {
        // Only the first call after a reset queries the table; later calls return the remembered
        // value even if rows change elsewhere.
        if (sDbCount == -1)
        {
            sDbCount = getCountFromDb();
        }
        return sDbCount;
    }

    /**
     * 根据deviceId返回设备的原始数据
     *
     * @param deviceId 设备ID
     * @return 设备的原始数据
     */
    public String getOrig(String deviceId)
    {
        if (TextUtils.isEmpty(deviceId))
        {
            return null;
        }

        // 直接从缓存获取
        MainHelpCacheInfo cacheInfo = mCache.get(deviceId);

        if (null == cacheInfo)
        {
            // A miss loads the row and caches it; a deviceId with no row still ends in null.
            loadFromDataBase(deviceId);
            cacheInfo = mCache.get(deviceId);
        }

        return cacheInfo != null ? cacheInfo.getOrigContent() : null;
    }

    public List<String> getProfileDeviceTypes()
    {
        // Version saved with the list by putVersionedString(), or 0 or less when none was saved.
        int profileVersion = PreferenceStore.getInstance().getVersion(PROFILE_DEVICE_TYPE_NAME);
        // This recomputes when nothing is cached, the stored profile version is missing or it
        // differs from the MainHelp version. The stored list is reused only when its version
        // matches the MainHelp version and is positive.
        if (sProfileDevices == null || profileVersion <= 0 || profileVersion != getVersion())
        {
            // Example: saved profile version 3 and store version 3 with nothing in memory, so the
            // list is read back from preferences; if the store version is 4, the list is rebuilt
            // from the table and saved under version 4.
            int mainHelpVersion = getVersion();
            Log.info(TAG, "getProfileDeviceTypes version:", profileVersion, ", mainHelpVersion:", mainHelpVersion);
            // mainHelp与profile同版本时，直接从缓存中获取
            if (profileVersion == mainHelpVersion && profileVersion > 0)
            {
                sProfileDevices = getProfileDevicesFromCache();
            }
            else
            {
                // 缓存维度的版本与mainHelp版本不一致或者之前没有保存上
                // 则查询并刷新缓存
                sProfileDevices = queryProfileDeviceTypeList();
                // Copied into a list so it serializes as a JSON array, the form
                // getProfileDevicesFromCache() parses back.
                String profileDeviceList = JsonUtil.toJsonString(new ArrayList<>(sProfileDevices));
                PreferenceStore.getInstance()
                        .putVersionedString(PROFILE_DEVICE_TYPE_NAME, mainHelpVersion, profileDeviceList);
            }
        }

        if (sProfileDevices == null)
        {
            Log.debug(TAG, "getProfileDeviceTypes is empty");
            return new ArrayList<>(0);
        }
        else
        {
            Log.debug(TAG, "getProfileDeviceTypes is ", sProfileDevices.size());
            // Returns a copy so callers cannot change the shared static set.
            return new ArrayList<>(sProfileDevices);
        }
    }

    public List<String> getSensitiveDevices()
    {
        // An empty list is treated like null, so while no device is sensitive each call reads the
        // whole table again.
        if (StringUtil.isEmptyList(sSensitiveDevices))
        {
            querySensitiveDeviceList();
        }
        return sSensitiveDevices;
    }

    /**
     * 版本号不合理或者记录数为0时返回true，否则返回false
     *
     * @return 结果标志，true：为空，false：不为空
     */
    public boolean isEmpty()
    {
        // Example: version 7 with a count of 0 is empty, and so is version -1 with a count of 30;
        // only a positive version and a positive count give false.
        int oldVersion = getVersion();
        int count = getCount();
        Log.info(true, TAG, "MainHelp isEmpty, oldVersion:", oldVersion, ", count:", count);
        return oldVersion <= 0 || count <= 0;
    }

    /**
     * 判断设备是否存在
     *
     * @param deviceId 设备的deviceId
     * @return 判断deviceId对应的设备是否存在
     */
    public boolean isExist(String deviceId)
    {
        if (TextUtils.isEmpty(deviceId))
        {
            return false;
        }

        // 缓存包含此条数据则按缓存判断，否则再查询数据库
        if (mCache.containsKey(deviceId))
        {
            MainHelpCacheInfo cacheInfo = mCache.get(deviceId);

            if (cacheInfo != null && cacheInfo.getMainHelpEntity() != null)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return loadFromDataBase(deviceId);
        }
    }

    /**
     * 判断设备是否为敏感设备
     *
     * @return true是敏感设备，false不是敏感设备
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public boolean isSensitiveDevice(String deviceId)
    {
        if (TextUtils.isEmpty(deviceId))
        {
            return false;
        }

        if (StringUtil.isEmptyList(sSensitiveDevices))
        {
            Log.warn(TAG, "isSensitiveDevice()----init sSensitiveDevices");
            querySensitiveDeviceList();
        }

        // querySensitiveDeviceList() always publishes a non-null list, even for an empty table, so
        // contains() runs on a list here.
        boolean isContain = sSensitiveDevices.contains(deviceId);
        Log.info(true, TAG, "isSensitiveDevice isContain:", isContain);
        return isContain;
    }

    private int getCountFromDb()
    {
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT count(*)");
        sql.append(" FROM ").append(TABLE_NAME);
        // Counts raw rows, including rows whose content would fail to parse; loadAllToCache()
        // counts only parsed entries.
        return DatabaseUtil.countQuery(getDatabase(), sql.toString(), null);
    }

    private SQLiteDatabase getDatabase()
    {
        // Returns null when there is no application context; database failures are logged and also
        // yield null.
        Context context = AppContextHolder4.getAppContext();
        if (context == null)
        {
            Log.error(true, TAG, "BaseUtil.getAppContext() is null.");
            return null;
        }

        SQLiteDatabase database = null;

        try
        {
            database = HomeBaseDbHelper.getInstance(AppContextHolder4.getAppContext()).getDatabase();
        }
        catch (SQLiteException exception)
        {
            Log.error(true, TAG, "getDatabase error.");
        }

        return database;
    }

    /**
     * Reads back the JSON array stored under the profile key; a missing value or one that does not
     * parse gives an empty set, never null.
     */
    private Set<String> getProfileDevicesFromCache()
    {
        Set<String> profileDevicesCache = new HashSet<>();
        String profileDevicesFromCache = PreferenceStore.getInstance().getString(PROFILE_DEVICE_TYPE_NAME);
        if (TextUtils.isEmpty(profileDevicesFromCache))
        {
            return profileDevicesCache;
        }
        final List<String> list = JsonUtil.parseArray(profileDevicesFromCache, String.class);
        if (list == null)
        {
            return profileDevicesCache;
        }

        profileDevicesCache.addAll(list);
        return profileDevicesCache;
    }

    /**
     * Removes, in place, each entry whose device type is not in the trust list or whose map key is
     * in the product block list; entries with no info or entity are kept. Iterator removal is
     * supported by ConcurrentHashMap.
     */
    private void dealFilterGlobalNotSupport(ConcurrentHashMap<String, MainHelpCacheInfo> tmpDevices)
    {
        Log.info(true, TAG, "dealFilterGlobalNotSupport size = ", tmpDevices.size());
        List<String> allowList = Arrays.asList(GLOBAL_DEVICE_TYPE_TRUST_LIST);
        List<String> blockList = Arrays.asList(GLOBAL_PRODUCT_ID_BLOCK_LIST);
        Iterator<Map.Entry<String, MainHelpCacheInfo>> it = tmpDevices.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<String, MainHelpCacheInfo> entry = it.next();
            if (entry == null)
            {
                continue;
            }
            String deviceId = entry.getKey();
            final MainHelpCacheInfo deviceInfo = entry.getValue();
            if (deviceInfo == null || deviceInfo.getMainHelpEntity() == null)
            {
                continue;
            }
            // 特殊处理全域支持的设备
            String deviceTypeId = deviceInfo.getMainHelpEntity().getDeviceTypeId();
            if (!TextUtils.isEmpty(deviceTypeId) && allowList.contains(deviceTypeId)
                    && (TextUtils.isEmpty(deviceId) || !blockList.contains(deviceId)))
            {
                continue;
            }
            it.remove();
        }
        Log.info(true, TAG, "dealFilterGlobalNotSupport after size = ", tmpDevices.size());
    }

    /**
     * Empty or null content gives null without calling the parser.
     */
    private MainHelpEntity convertToEntity(String content)
    {
        if (!TextUtils.isEmpty(content))
        {
            return JsonUtil.parseObject(content, MainHelpEntity.class);
        }
        return null;
    }

    /**
     * Pulls the content column from one query row; a missing row, a missing column or a non-String
     * value all give null.
     */
    private String convertToString(Map<String, Object> map)
    {
        if (map == null || map.isEmpty() || !map.containsKey(COLUMN_CONTENT))
        {
            return null;
        }

        final Object contentObj = map.get(COLUMN_CONTENT);
        if (contentObj instanceof String)
        {
            return (String) contentObj;
        }
        return null;
    }

    /**
     * Example: type "001" with deviceId "X0A4" is rejected by the block list, type "001" with any
     * other non-empty deviceId passes, and an empty or unlisted type is rejected. The block list
     * is checked against the entity's deviceId.
     */
    private boolean isGlobalSupport(MainHelpCacheInfo deviceInfo)
    {
        List<String> allowList = Arrays.asList(GLOBAL_DEVICE_TYPE_TRUST_LIST);
        List<String> blockList = Arrays.asList(GLOBAL_PRODUCT_ID_BLOCK_LIST);
        if (deviceInfo == null || deviceInfo.getMainHelpEntity() == null)
        {
            return false;
        }
        String deviceTypeId = deviceInfo.getMainHelpEntity().getDeviceTypeId();
        if (TextUtils.isEmpty(deviceTypeId) || !allowList.contains(deviceTypeId))
        {
            return false;
        }
        String prodId = deviceInfo.getMainHelpEntity().getDeviceId();
        if (TextUtils.isEmpty(prodId) || blockList.contains(prodId))
        {
            return false;
        }
        return true;
    }

    /**
     * Callers pass a non-null entity. Example: "wifi|profile" splits into ["wifi", "profile"] and
     * matches; "profiles" does not, since elements must equal "profile" exactly.
     */
    private boolean isProfileDevice(MainHelpEntity entity)
    {
        String netConfigType = entity.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType))
        {
            return false;
        }
        List<String> netConfigTypes = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return netConfigTypes != null && !netConfigTypes.isEmpty() && netConfigTypes.contains(PROFILE);
    }

    /**
     * 全量加载到缓存中
     */
    private ConcurrentHashMap<String, MainHelpCacheInfo> loadAllToCache()
    {
        Log.info(true, TAG, "loadAllToCache start");
        // Null selection and arguments read every row of the table.
        List<Map<String, Object>> resultArray = DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMNS, null, null);

        if (StringUtil.isEmptyList(resultArray))
        {
            Log.info(true, TAG, "loadAllToCache fail");
            return new ConcurrentHashMap<>(0);
        }

        ConcurrentHashMap<String, MainHelpCacheInfo> tmpDevices = new ConcurrentHashMap<>(resultArray.size());

        for (Map<String, Object> row : resultArray)
        {
            final String deviceStr = convertToString(row);
            if (TextUtils.isEmpty(deviceStr))
            {
                continue;
            }
            final MainHelpEntity entity = convertToEntity(deviceStr);
            if (entity == null || TextUtils.isEmpty(entity.getDeviceId()))
            {
                continue;
            }

            MainHelpCacheInfo info = new MainHelpCacheInfo(entity, entity.getDeviceId(), deviceStr);
            tmpDevices.put(entity.getDeviceId(), info);
        }
        // The count becomes the number of distinct parsed deviceIds, which can be below the raw
        // row count when rows fail to parse or share a deviceId.
        sDbCount = tmpDevices.size();
        Log.info(true, TAG, "loadAllToCache end, size:", tmpDevices.size());
        return tmpDevices;
    }

    /**
     * 从数据库加载
     */
    private boolean loadFromDataBase(String deviceId)
    {
        Log.info(true, TAG, "loadFromDataBase: ", deviceId);
        if (TextUtils.isEmpty(deviceId))
        {
            return false;
        }
        // The deviceId is bound as a query argument rather than joined into the SQL text.
        final String[] selectionArgs = {deviceId};
        // When no row matches, the first element is null; convertToString() and convertToEntity()
        // then pass null through and the method returns false.
        final Map<String, Object> resultMap = CompatUtil.getFirstElement(
                DatabaseUtil.query(getDatabase(), TABLE_NAME, COLUMNS, COLUMN_DEVICE_ID + " = ? ", selectionArgs));
        final String deviceStr = convertToString(resultMap);
        final MainHelpEntity entity = convertToEntity(deviceStr);
        if (entity == null)
        {
            Log.warn(true, TAG, "loadFromDataBase, parse fail:", deviceId);
            return false;
        }

        // Only a row that parses is cached, so mCache never holds a null entity from this path.
        MainHelpCacheInfo info = new MainHelpCacheInfo(entity, deviceId, deviceStr);
        mCache.put(deviceId, info);
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private Set<String> queryProfileDeviceTypeList()
    {
        // getAll() runs inside the lock, so two callers cannot rebuild at the same time.
        synchronized (LOCK)
        {
            Set<String> profileDeviceList = new HashSet<>(10);
            List<MainHelpEntity> devices = getAll();
            if (devices == null || devices.isEmpty())
            {
                return profileDeviceList;
            }
            for (MainHelpEntity entity : devices)
            {
                if (entity != null && isProfileDevice(entity))
                {
                    profileDeviceList.add(entity.getDeviceTypeId());
                }
            }
            Log.debug(TAG, "queryProfileDeviceTypeList done! size = ", profileDeviceList.size());
            return profileDeviceList;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void querySensitiveDeviceList()
    {
        // LOCK serializes rebuilding of the static lists. The new list replaces the existing one
        // and is not modified after it is published.
        synchronized (LOCK)
        {
            // Built in a local list and published in one assignment, so readers see either the old
            // list or the complete new one.
            List<String> sensitiveDevices = new ArrayList<>(10);
            List<MainHelpEntity> devices = getAll();
            if (devices == null || devices.isEmpty())
            {
                sSensitiveDevices = sensitiveDevices;
                return;
            }

            for (MainHelpEntity entity : devices)
            {
                // Only entries whose e2eCtrl equals 1 are added, by their deviceId.
                if (entity != null && entity.getE2eCtrl() == SENSITIVE_DEVICE_VALUE)
                {
                    sensitiveDevices.add(entity.getDeviceId());
                }
            }
            sSensitiveDevices = sensitiveDevices;
            Log.debug(TAG, "qureySensitiveDevices done! size = ", sSensitiveDevices.size());
        }
    }

    /**
     * 获取MainHelp的原始请求Url
     */
    public String createOrigUrl()
    {
        // isOrigUrlChange() with no argument compares this concatenation of CDN, directory and
        // branch with the URL stored by the last set().
        return AppContextHolder4.getCdn() + AppContextHolder4.getDirectory() + AppContextHolder4.getBranch();
    }

    /**
     * 删除所有表数据
     *
     * @return 更新进行影响的行数
     */
    public int delete()
    {
        // 删除缓存
        mCache.clear();
        sIsAlreadyGetAll = false;

        // 版本号清空
        sStoreInfo.delete();
        sStoreInfo.clear();

        // 删除数据库
        int count = DatabaseUtil.delete(getDatabase(), TABLE_NAME, null, null);
        sDbCount = -1;
        Log.info(true, TAG, " DeviceListManager | delete() count = ", count);
        return count;
    }

    /**
     * Returns -1 until a set() runs or a saved record is loaded.
     */
    public int getVersion()
    {
        return sStoreInfo.getVersion();
    }

    /**
     * Stores the current time in milliseconds and persists it; isDataOverTime() measures the
     * 8-hour interval from this value.
     */
    public void refreshUpdateTime()
    {
        sStoreInfo.setLastCheckTime(System.currentTimeMillis());
        sStoreInfo.save();
    }

    public boolean isOrigUrlChange()
    {
        return !TextUtils.equals(createOrigUrl(), sStoreInfo.getOrigUrl());
    }

    public boolean isOrigUrlChange(String origUrl)
    {
        return !TextUtils.equals(origUrl, sStoreInfo.getOrigUrl());
    }

    /**
     * True when the running app's version code differs from the one recorded at the last set(),
     * including the initial recorded value of 0.
     */
    public boolean isAppVersionCodeChange()
    {
        return PackageUtil.getAppVersionCode(AppContextHolder4.getAppContext()) != sStoreInfo.getAppVersionCode();
    }

    /**
     * Example: a fresh record has gottenSize 10 and an empty table counts 0, so the data is
     * incomplete; after set() keeps 120 entries both are 120 and it is complete. getCount() may
     * return the value set() assigned before its table write has run.
     */
    public boolean isDataCompleted()
    {
        int gottenSize = sStoreInfo.getGottenSize();
        int dbCount = getCount();

        Log.info(true, TAG, "isDataCompleted, gottenSize:", gottenSize, ", db count:", dbCount);
        return gottenSize <= dbCount;
    }

    public boolean isDataOverTime()
    {
        // With the default lastCheckTime of 0 this is true until refreshUpdateTime() first runs.
        return System.currentTimeMillis() > sStoreInfo.getLastCheckTime() + CONFIG_REFRESH_INTERVALS;
    }

    public boolean isBranchLoaded(final String nowLoading)
    {
        // TextUtils.equals() treats two nulls as equal, so a null branch matches a null stored
        // branch.
        return TextUtils.equals(nowLoading, sStoreInfo.getLoadedBranch());
    }

    /**
     * An empty or null list leaves all state unchanged. Otherwise the kept entries replace the
     * whole table, not just matching rows.
     */
    public void set(int version, String origUrl, final String branchLoaded, List<String> mainHelpList)
    {
        if (mainHelpList == null || mainHelpList.isEmpty())
        {
            return;
        }

        List<ContentValues> deviceArray = new ArrayList<>();

        // 遍历加入数组
        for (String deviceStr : mainHelpList)
        {
            if (TextUtils.isEmpty(deviceStr))
            {
                continue;
            }

            MainHelpEntity entity = JsonUtil.parseObject(deviceStr, MainHelpEntity.class);
            if (entity == null)
            {
                continue;
            }

            MainHelpCacheInfo info = new MainHelpCacheInfo(entity, entity.getDeviceId(), deviceStr);

            // In the global region, entries failing isGlobalSupport() are left out of the table
            // and of gottenSize.
            if (LocaleUtil.isGlobalRegion() && !isGlobalSupport(info))
            {
                continue;
            }

            // Only entries already in memory are replaced; the rest load lazily from the table on
            // their first lookup.
            MainHelpCacheInfo oldValue = mCache.get(entity.getDeviceId());
            if (oldValue != null)
            {
                mCache.remove(entity.getDeviceId());
                mCache.put(entity.getDeviceId(), info);
            }

            ContentValues args = new ContentValues();
            args.put(COLUMN_DEVICE_ID, entity.getDeviceId());
            args.put(COLUMN_CONTENT, info.getOrigContent());

            deviceArray.add(args);
        }
        // json 存版本
        sStoreInfo.setVersion(version);
        sStoreInfo.setGottenSize(deviceArray.size());
        sStoreInfo.setOrigUrl(origUrl);
        sStoreInfo.setLoadedBranch(branchLoaded);
        sStoreInfo.setAppVersionCode(PackageUtil.getAppVersionCode(AppContextHolder4.getAppContext()));

        // The count is set to the kept entries now, before the rows are written, so isEmpty() and
        // isDataCompleted() see the new size at once.
        sDbCount = deviceArray.size();
        sIsAlreadyGetAll = true;
        // Runs on the store's own thread; posted writes run one after another in posting order.
        mSubHandler.post(() -> {
            long st = System.currentTimeMillis();
            // 一次全部保存
            DatabaseUtil.deleteAndInsert(getDatabase(), TABLE_NAME, deviceArray, null, null);
            // Queued after the table rewrite in this task; save() then hands serialization to the
            // thread pool.
            sStoreInfo.save();

            Log.info(true, TAG, "save mainHelp:", deviceArray.size(), ", cost: ", (System.currentTimeMillis() - st));
        });
    }

    /**
     * Serialized with fastjson using the JSONField names, encrypted with AppCryptoHelper, and
     * stored in shared preferences under SAVE_KEY.
     */
    public static class StoreInfo
    {
        private static final String SAVE_KEY = "main_help_store_info";

        @JSONField(name = "version")
        private volatile int mVersion = -1;

        /**
         * Starts at 10, so isDataCompleted() stays false until the table holds at least 10 rows or
         * set() records a real size.
         */
        @JSONField(name = "gottenSize")
        private volatile int mGottenSize = 10;

        @JSONField(name = "lastCheckTime")
        private volatile long mLastCheckTime = 0;

        @JSONField(name = "origUrl")
        private volatile String mOrigUrl = "";

        @JSONField(name = "loadedBranch")
        private volatile String mLoadedBranch = "";

        // 应用版本号。这个版本号变了，应该需要重新拉取MainHelp
        @JSONField(name = "appVersionCode")
        private volatile long mAppVersionCode = 0;

        private StoreInfo()
        {

        }

        /**
         * Resets every field to its default except the app version code.
         */
        @JSONField(serialize = false)
        private void clear()
        {
            mVersion = -1;
            mGottenSize = 10;
            mLastCheckTime = 0;
            mOrigUrl = "";
            mLoadedBranch = "";
        }

        @JSONField(serialize = false)
        private void delete()
        {
            // Runs asynchronously on the thread pool, so the saved record can still exist briefly
            // after delete() returns.
            ThreadPoolUtil.execute(() -> SharedPreferencesUtil.removeString(SAVE_KEY));
        }

        @JSONField(serialize = false)
        private static StoreInfo load()
        {
            StoreInfo info = null;
            String js = SharedPreferencesUtil.getString(SAVE_KEY);
            if (!TextUtils.isEmpty(js))
            {
                info = JsonUtil.parseObject(AppCryptoHelper.decryptText(js), StoreInfo.class);
            }

            if (info == null)
            {
                info = new StoreInfo();
            }
            return info;
        }

        @JSONField(serialize = false)
        private void save()
        {
            ThreadPoolUtil.execute(
                    () -> SharedPreferencesUtil.setString(SAVE_KEY,
                            AppCryptoHelper.encryptText(JsonUtil.toJsonString(StoreInfo.this))));
        }

        /**
         * Getters and setters carry the same JSONField names as the fields so fastjson reads and
         * writes the stored keys consistently.
         */
        @JSONField(name = "appVersionCode")
        public long getAppVersionCode()
        {
            return mAppVersionCode;
        }

        @JSONField(name = "gottenSize")
        public int getGottenSize()
        {
            return mGottenSize;
        }

        @JSONField(name = "lastCheckTime")
        public long getLastCheckTime()
        {
            return mLastCheckTime;
        }

        @JSONField(name = "loadedBranch")
        public String getLoadedBranch()
        {
            return mLoadedBranch;
        }

        @JSONField(name = "origUrl")
        public String getOrigUrl()
        {
            return mOrigUrl;
        }

        @JSONField(name = "version")
        public int getVersion()
        {
            return mVersion;
        }

        @JSONField(name = "appVersionCode")
        public void setAppVersionCode(long _appvers)
        {
            this.mAppVersionCode = _appvers;
        }

        @JSONField(name = "gottenSize")
        public void setGottenSize(int _gottenSize)
        {
            this.mGottenSize = _gottenSize;
        }

        @JSONField(name = "lastCheckTime")
        public void setLastCheckTime(long _lastCheckTime)
        {
            this.mLastCheckTime = _lastCheckTime;
        }

        @JSONField(name = "loadedBranch")
        public void setLoadedBranch(String _loadedBranch)
        {
            this.mLoadedBranch = _loadedBranch;
        }

        @JSONField(name = "origUrl")
        public void setOrigUrl(String _origUrl)
        {
            this.mOrigUrl = _origUrl;
        }

        @JSONField(name = "version")
        public void setVersion(int _version)
        {
            this.mVersion = _version;
        }
    }
}
