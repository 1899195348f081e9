/*
 * Singleton hub for the discovery pages. Most methods wrap one DiscoveryApiHelper request in a
 * named ThreadMonitorTask, queue it on ThreadPoolUtils2 and return at once, so results reach the
 * caller only through its callback. A second strand resolves the device's city in three tiers: the
 * mLocationCityBean field, then a JSON copy in internal storage under one key, then a location
 * lookup through MapNavigationHelper. On request it adds English province and city names from a
 * city list cached in mCityInfoListBean. Static helpers prepare file uploads: each distinct local
 * path gets a random server file name, upload info is requested with up to three attempts, and the
 * responses are mapped back to local paths.
 */
package com.huawei.smarthome.discovery.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.SignatureVerifier;
import cafebabe.ReplyCommentCache;
import cafebabe.CommonUtils2;
import cafebabe.AuthorNameUtil;
import cafebabe.ResultCallback14;
import cafebabe.DiscoveryCommentManager;
import cafebabe.DiscoveryGuidePopup;
import cafebabe.ThreadPoolUtils2;
import cafebabe.LogUtil4;
import cafebabe.ThreadMonitorTask;
import cafebabe.DiscoveryApiImpl;
import cafebabe.SearchTopicProxy;
import cafebabe.CommunityApi;
import cafebabe.AppGlobals;
import cafebabe.ApiResult;
import cafebabe.FastJsonUtils2;
import cafebabe.MapNavigationHelper;
import cafebabe.SecurityUtils2;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.bean.CityInfoBean;
import com.huawei.smarthome.discovery.bean.CityInfoListBean;
import com.huawei.smarthome.discovery.bean.CreateAccountResp;
import com.huawei.smarthome.discovery.bean.FileUploadReq;
import com.huawei.smarthome.discovery.bean.FileUploadResp;
import com.huawei.smarthome.discovery.bean.QueryCommentHistoryBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.bean.StoreListRequestBean;
import com.huawei.smarthome.discovery.bean.UserProfile;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 新发现页面管理类
 */
public class DiscoveryManager {
    /**
     * Prefix for every task identifier and log tag built in this class; for example getBanner's
     * task is named TAG + "_getBanner".
     */
    public static final String TAG = "b";
    /**
     * Used only by getInstance to guard the one-time creation of sInstance.
     */
    public static final Object sLock = new Object();
    /**
     * Being volatile means a thread that sees a non-null value in the unlocked first check also
     * sees a fully constructed instance.
     */
    public static volatile DiscoveryManager sInstance;

    // 手机所在的位置城市
    public StoreListRequestBean mLocationCityBean = null;
    /**
     * City list reused by dealGetFullLocationCity. While it is non-null and non-empty, later calls
     * answer without a network request. It is set only through setCityInfoListOf and cleared by
     * resetData.
     */
    public CityInfoListBean mCityInfoListBean;
    /**
     * Zeroed by resetData; no other code in this class reads or changes it.
     */
    public int mRetryCounter = 0;
    /**
     * Starts true and changes only through setIsMuted; resetData leaves it as it is.
     */
    public boolean mMuted = true;
    /**
     * Set once the cellular hint toast has appeared, so showCellularDataHint shows it at most once
     * per instance; resetData does not clear it.
     */
    public boolean mCellularHintShown;

    // 当前页面选中状态
    public int mSelectedPage = 0;
    /**
     * Second page index, kept apart from mSelectedPage; read and written only through its getter
     * and setter and zeroed by resetData.
     */
    public int mMineSelectedPage = 0;

    /**
     * 获取设备总内存,单位GB
     *
     * @return 设备总内存,单位GB
     */
    public static long getTotalMemoryGb() {
        ActivityManager am = AppGlobals.getActivityManager();
        // Returns 0 when AppGlobals supplies no ActivityManager, which callers cannot tell apart
        // from a device with under 1 GB.
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        // Each division truncates, so 8,000,000,000 bytes becomes 7,812,500, then 7629, then 7
        // whole gigabytes.
        return memoryInfo.totalMem / 1024 / 1024 / 1024;
    }

    /**
     * 获取商品信息
     *
     * @param spuCodeList spuCodeList
     * @param callback callback
     */
    public static void getSkuDetail(final List<String> spuCodeList, final ResultCallback14 callback) {
        // The task identifier names the pool task; the helper call runs on a pool thread, so
        // getSkuDetail returns before callback receives anything.
        final String taskId = TAG + "_getSkuDetail";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getSkuDetail(spuCodeList, callback, 3);
            }
        });
    }

    /**
     * 释放缓存
     */
    public static void releaseHomeCache() {
        // Deletes expired entries held by the DiscoveryCommentManager singleton; releaseAllCache
        // queues this on the thread pool.
        DiscoveryCommentManager.getInstance().deleteExpiredComments();
    }

    /**
     * 释放缓存
     */
    public static void releaseDeviceCache() {
        // Same cleanup for ReplyCommentCache; releaseAllCache runs it as its own pool task,
        // separate from releaseHomeCache.
        ReplyCommentCache.getInstance().deleteExpiredCache();
    }

    /**
     * 查全部日历事件
     *
     * @param offset offset
     * @param limit limit
     * @param resultCallback resultCallback
     */
    public static void queryAllEvents(final int offset, final int limit,
        final ResultCallback14 resultCallback) {
        // Builds the same identifier string as queryAllEventsByPage, so tasks from both methods
        // share one name.
        final String taskId = TAG + "queryGetAllEvents";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                // Forwards offset and limit unchanged to queryEventsSummary; any result or error
                // arrives only through resultCallback.
                DiscoveryApiHelper.queryEventsSummary(offset, limit, resultCallback, 3);
            }
        });
    }

    /**
     * 查询日历事件
     *
     * @param offset offset
     * @param limit limit
     * @param callback 请求结果的回调
     */
    public static void queryEvents(final int offset, final int limit, final ResultCallback14 callback) {
        // Same offset and limit paging as queryAllEvents, but it goes through queryEventsPage
        // under its own task name.
        final String taskId = TAG + "_queryEvents";

        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryEventsPage(offset, limit, callback, 3);
            }
        });
    }

    /**
     * 按帖子id批量查询帖子：逐个查询帖子详情，全部返回后把成功的详情按id顺序作为数组回调；全部失败时回调错误
     *
     * @param postIds 帖子id列表
     * @param callback 请求结果的回调
     */
    public static void queryPostsByIds(final List<String> postIds, final ResultCallback14 callback) {
        // With no callback there is nobody to report to, so the method returns without making any
        // request.
        if (callback == null) {
            return;
        }
        if (postIds == null || postIds.isEmpty()) {
            // A null or empty id list is reported synchronously on the caller's thread with -1,
            // before any task is queued.
            callback.onResult(-1, "postIds is empty", null);
            return;
        }
        final String taskId = TAG + "_queryPostsByIds";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                // One slot per id keeps results in input order, whichever detail request finishes
                // first. Slots for failed requests stay null.
                final Object[] posts = new Object[postIds.size()];
                final java.util.concurrent.CountDownLatch latch =
                    new java.util.concurrent.CountDownLatch(postIds.size());
                for (int i = 0; i < postIds.size(); i++) {
                    final int index = i;
                    DiscoveryApiHelper.getPostDetail(postIds.get(i), (errorCode, msg, result) -> {
                        if (errorCode == 0 && result != null) {
                            // String results go through FastJsonUtils2.parseJsonObject before
                            // storing, so the final array nests parsed objects rather than quoted
                            // strings. Other non-null results are stored as they are.
                            posts[index] = result instanceof String
                                ? FastJsonUtils2.parseJsonObject((String) result) : result;
                        }
                        latch.countDown();
                    }, 3);
                }
                try {
                    // await has no timeout, so this pool thread blocks until the last
                    // getPostDetail callback runs. The latch also makes the slot writes done on
                    // callback threads visible here.
                    latch.await();
                } catch (InterruptedException exception) {
                    LogUtil4.warnWithFile(true, TAG, "queryPostsByIds interrupted");
                    // Restores the interrupt flag and falls through, so slots that were already
                    // filled are still delivered.
                    Thread.currentThread().interrupt();
                }
                com.alibaba.fastjson.JSONArray result = new com.alibaba.fastjson.JSONArray();
                // Null slots are skipped. With ids [A, B, C] and B failing, the callback gets code
                // 0 and the two-element array [A, C] as a JSON string.
                for (Object post : posts) {
                    if (post != null) {
                        result.add(post);
                    }
                }
                if (result.isEmpty()) {
                    // Reached only when every slot is null, that is when every detail request
                    // failed or returned nothing.
                    callback.onResult(-1, "Error", null);
                } else {
                    callback.onResult(0, "OK", result.toJSONString());
                }
            }
        });
    }

    /**
     * 查询分页日历事件（查全部）
     *
     * @param limitDay limitDay
     * @param page page
     * @param callback 回调
     */
    public static void queryAllEventsByPage(final int limitDay, final int page, final ResultCallback14 callback) {
        // Shares queryAllEvents' task identifier but pages by limitDay and page through
        // queryEventsBatch.
        final String taskId = TAG + "queryGetAllEvents";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryEventsBatch(limitDay, page, callback, 3);
            }
        });
    }

    /**
     * Returns TAG; the anonymous callbacks in this class log through it.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Static forwarder that lets initLocationCity's anonymous task call loadFullLocationCity on
     * the given instance.
     */
    public static void loadFullLocationCityOf(DiscoveryManager manager) {
        manager.loadFullLocationCity();
    }

    /**
     * DiscoveryManager单例
     *
     * @return DiscoveryManager
     */
    public static DiscoveryManager getInstance() {
        // The first check avoids locking once the instance exists. The second check, under sLock,
        // stops two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new DiscoveryManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Forwarder used from getFullLocationCity's anonymous callback. callback must be non-null
     * because dealGetFullLocationCity invokes it without a check.
     */
    public static void dealFullLocationCityOf(DiscoveryManager manager, StoreListRequestBean cityBean,
            ResultCallback14 callback) {
        manager.dealGetFullLocationCity(cityBean, callback);
    }

    /**
     * Reads the given instance's cached city list; dealGetFullLocationCity's callback uses it
     * right after storing a fresh list.
     */
    public static CityInfoListBean getCityInfoListOf(DiscoveryManager manager) {
        return manager.mCityInfoListBean;
    }

    /**
     * Stores data as the given instance's cached city list and returns that same object.
     */
    public static CityInfoListBean setCityInfoListOf(DiscoveryManager manager, CityInfoListBean data) {
        manager.mCityInfoListBean = data;
        return data;
    }

    /**
     * Forwarder to fillCityEnglishNames, which changes cityBean in place and returns it.
     */
    public static StoreListRequestBean fillCityEnglishNamesOf(DiscoveryManager manager,
            StoreListRequestBean cityBean, CityInfoListBean cityInfoListBean) {
        return manager.fillCityEnglishNames(cityBean, cityInfoListBean);
    }

    /**
     * 查询搜索日历事件
     *
     * @param searchString 日历事件名称
     * @param limit 查询分页
     * @param callback 回调
     */
    public static void querySearchEvents(final String searchString, final int limit,
            final ResultCallback14 callback) {
        // Runs under its own task name so search requests are identified separately from the
        // paging queries.
        final String taskId = TAG + "_querySearchEvents";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                // Argument order differs from the other helper calls here: the constant 3 is
                // second and limit is last.
                DiscoveryApiHelper.querySearchEvents(searchString, 3, limit, callback);
            }
        });
    }

    /**
     * Rekeys server upload responses by local path. Each response's file name is looked up in
     * uploadMap (server name to local path), and the response is stored under that path. Null
     * responses, nameless responses and names missing from uploadMap are dropped, so the result
     * can be smaller than the response list; the log line compares the two sizes.
     */
    @NonNull
    public static Map<String, FileUploadResp> mapUploadResults(ApiResult<List<FileUploadResp>> uploadResp,
        Map<String, String> uploadMap) {
        List<FileUploadResp> uploadRespList = uploadResp.getResult();
        int originSize = CommonUtils2.isListEmpty(uploadRespList) ? 0 : uploadRespList.size();
        // A null or empty response list yields Collections.emptyMap, which is immutable, so
        // callers must not add to it.
        if (originSize == 0) {
            return Collections.emptyMap();
        }
        Map<String, FileUploadResp> uploadResultMap = new HashMap<>();
        for (FileUploadResp uploadRespResult : uploadRespList) {
            if (uploadRespResult == null) {
                continue;
            }
            String fileName = uploadRespResult.getFileName();
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }
            String filePath = uploadMap.get(fileName);
            if (TextUtils.isEmpty(filePath)) {
                continue;
            }
            uploadResultMap.put(filePath, uploadRespResult);
        }
        LogUtil4.infoWithFile(true, TAG, "convertToMap original size:", originSize, ", convert size:",
                uploadResultMap.size());
        return uploadResultMap;
    }

    /**
     * 确保不要返回null，而是返回空的list
     *
     * @param uploadMap uploadMap
     * @return List<FileUploadReq>
     */
    @NonNull
    public static List<FileUploadReq> buildFileUploadReqs(Map<String, String> uploadMap) {
        // Keys are local file paths and values are the server file names chosen by
        // getFileUploadInfo; entry order follows the map's iteration order.
        List<FileUploadReq> fileUploadReqs = new ArrayList<>();
        for (Map.Entry<String, String> uploadEntry : uploadMap.entrySet()) {
            if (uploadEntry == null) {
                continue;
            }
            String originFilePath = uploadEntry.getKey();
            // One bad entry discards the whole batch. An empty path, a path that is not an
            // existing regular file, or an empty name all return an empty list, which
            // getFileUploadInfo reports as "invalid file".
            if (TextUtils.isEmpty(originFilePath)) {
                return Collections.emptyList();
            }
            File originFile = new File(originFilePath);
            if (!originFile.isFile() || !originFile.exists()) {
                return Collections.emptyList();
            }
            String fileName = uploadEntry.getValue();
            if (TextUtils.isEmpty(fileName)) {
                return Collections.emptyList();
            }
            FileUploadReq fileUploadReq = new FileUploadReq();
            // Size, SHA-256 digest and suffix are read from the file as it is on disk when the
            // request is built.
            fileUploadReq.setFileSize(originFile.length());
            fileUploadReq.setFileSha256(SignatureVerifier.getFileSha256(originFile));
            fileUploadReq.setFileType(getFileSuffix(originFile));
            fileUploadReq.setFileName(fileName);
            fileUploadReqs.add(fileUploadReq);
        }
        return fileUploadReqs;
    }

    /**
     * Returns an extension only for an existing regular file; a null file, a directory or a
     * missing path gives "".
     */
    public static String getFileSuffix(File originFile) {
        boolean isValid = originFile != null && originFile.isFile() && originFile.exists();
        return isValid ? getExtension(originFile.getName()) : "";
    }

    /**
     * Takes the text after the last dot: "clip.tar.mp4" gives "mp4", and a name with no dot gives
     * "".
     */
    public static String getExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        if (fileName.contains(".")) {
            String[] nameLists = fileName.split("\\.");
            // The length check covers names made only of dots, such as ".", which split into an
            // empty array.
            return nameLists.length > 0 ? nameLists[nameLists.length - 1] : "";
        }
        return "";
    }

    /**
     * 获取上传文件信息
     *
     * @param originFilePaths 原始文件路径
     * @return 文件上传信息
     */
    @NonNull
    public static ApiResult<Map<String, FileUploadResp>> getFileUploadInfo(List<String> originFilePaths) {
        // A null or empty path list fails at once with code 10 and an empty map, without any
        // network call.
        if (CommonUtils2.isListEmpty(originFilePaths)) {
            return new ApiResult<>(10, "invalid param", Collections.emptyMap());
        }
        LogUtil4.infoWithFile(true, TAG, "getFileUploadInfo original file count:", originFilePaths.size());
        // 文件文件名和原件路径映射关系,key文件名,value:原件路径
        Map<String, String> submitToLocalMap = new HashMap<>();

        // 去重
        Map<String, String> uniquePathMap = new HashMap<>();
        // Duplicates are dropped here. For ["/a.jpg", "/a.jpg", "/b.png"], the second "/a.jpg"
        // already has a non-empty name, so only two requests are built.
        for (String originFilePath : originFilePaths) {
            if (!TextUtils.isEmpty(uniquePathMap.get(originFilePath))) {
                // 文件路径已经处理过，避免重复处理，节省性能
                continue;
            }
            File originFile = new File(originFilePath);
            String fileSuffix = getFileSuffix(originFile);
            // The server name is the 32 hex characters of a random UUID plus "." and the suffix. A
            // file without an extension therefore gets a name that ends in ".".
            String fileName = UUID.randomUUID().toString().replace("-", "")
                    + "." + fileSuffix;
            uniquePathMap.put(originFilePath, fileName);
            // This reverse map, from server name to local path, is what mapUploadResults uses to
            // turn response file names back into local paths.
            submitToLocalMap.put(fileName, originFilePath);
        }

        // uniquePathMap is passed because buildFileUploadReqs expects the local path as key and
        // the server name as value.
        List<FileUploadReq> fileUploadReqs = buildFileUploadReqs(uniquePathMap);
        LogUtil4.infoWithFile(true, TAG, "getFileUploadInfo upload count:", fileUploadReqs.size());
        if (CommonUtils2.isListEmpty(fileUploadReqs)) {
            LogUtil4.warnWithFile(true, TAG, "getFileUploadInfo error exist invalid file");
            return new ApiResult<>(10, "invalid file", Collections.emptyMap());
        }

        ApiResult<List<FileUploadResp>> fileUploadInfo = null;
        // Up to three attempts are made. The first attempt with error code 0 returns at once, with
        // code 0, that attempt's message and the rekeyed map.
        for (int tryNumber = 0; tryNumber < 3; tryNumber++) {
            fileUploadInfo = CommunityApi.getInstance().getUploadInfo(fileUploadReqs);
            if (fileUploadInfo.getErrorCode() == 0) {
                Map<String, FileUploadResp> resultMap = mapUploadResults(fileUploadInfo, submitToLocalMap);
                return new ApiResult<>(0, fileUploadInfo.getMessage(), resultMap);
            }
        }
        // After three failed attempts, the last attempt's code and message are returned with an
        // empty map.
        return new ApiResult<>(fileUploadInfo.getErrorCode(), fileUploadInfo.getMessage(), Collections.emptyMap());
    }

    /**
     * 获取位置信息
     *
     * @param context context
     * @param callback callback
     */
    public void getFullLocationCity(Context context, final ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getFullLocationCity");
        // Without a callback nothing is fetched at all; the only trace is a warning log.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getFullLocationCity callback == null");
            return;
        }
        // Resolves the base city first, then passes it to dealGetFullLocationCity to add English
        // names. A failure is reported with the original error code, an empty message and null
        // data.
        getLocationInfo(context, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, getTag(), "getFullLocationCity() errorCode = ", errorCode, " msg = ", msg);
                if (errorCode == 0 && data instanceof StoreListRequestBean) {
                    dealFullLocationCityOf(DiscoveryManager.this, (StoreListRequestBean) data, callback);
                } else {
                    LogUtil4.infoWithFile(true, getTag(), "getFullLocationCity() fail");
                    callback.onResult(errorCode, "", null);
                }
            }
        });
    }

    /**
     * Copies English province and city names onto cityBean from every list entry whose province
     * and city both equal cityBean's, compared with TextUtils.equals. The bean is changed in place
     * and returned, and when several entries match the last one wins. A null bean or an empty list
     * returns cityBean untouched.
     */
    public final StoreListRequestBean fillCityEnglishNames(StoreListRequestBean cityBean, CityInfoListBean value) {
        if (cityBean == null || value == null || value.getCityInfoList() == null
                || value.getCityInfoList().isEmpty()) {
            return cityBean;
        }
        for (CityInfoBean bean : value.getCityInfoList()) {
            if (bean == null) {
                continue;
            }
            if (TextUtils.equals(cityBean.getProvince(), bean.getProvince())
                    && TextUtils.equals(cityBean.getCityName(), bean.getCityName())) {
                cityBean.setProvinceEn(bean.getProvinceEn());
                cityBean.setCityNameEn(bean.getCityNameEn());
            }
        }
        return cityBean;
    }

    /**
     * 获取最新的日历的动态
     *
     * @param eventId 事件Id
     * @param callback 请求结果的回调
     */
    public void getLatestPost(final String eventId, final ResultCallback14 callback) {
        // Runs the latest-post lookup for eventId on a pool thread; the result reaches only
        // callback.
        final String taskId = TAG + "_getLatestPost";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getLatestPost(eventId, callback, 3);
            }
        });
    }

    /**
     * 获取位置信息,优先从缓存的变量和数据库中获取
     *
     * @param context context
     * @param callback callback
     */
    public void getLocationInfo(Context context, final ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getLocationInfo");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getLocationInfo callback == null");
            return;
        }
        // First tier: the in-memory bean answers at once, with message "local".
        if (mLocationCityBean != null) {
            LogUtil4.infoWithFile(true, TAG, "getLocationInfo local return");
            deliverLocalLocationCity(callback);
            return;
        }
        // Second tier: the JSON stored under key_discovery_location_city. On a hit the callback is
        // answered from storage, then a cloud lookup with a null callback refreshes memory and
        // storage without reporting.
        StoreListRequestBean locationCity = FastJsonUtils2.parseObjectOfClass(
                DataBaseApi.getInternalStorage("key_discovery_location_city"), StoreListRequestBean.class);
        if (locationCity != null) {
            LogUtil4.infoWithFile(true, TAG, "getLocationInfo dataBase return");
            deliverLocalLocationCity(callback);
            // 同时从网络拉取城市信息
            getLocationCityByCloud(context, null);
            return;
        }
        // 本地拿不到就从后台拉取
        getLocationCityByCloud(context, callback);
    }

    /**
     * 从云侧获取位置城市
     *
     * @param context context
     * @param callback callback
     */
    public void getLocationCityByCloud(Context context, final ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, "getLocationCityByCloud()");
        // When memory already holds a city, the lookup is skipped and the callback is answered
        // from memory.
        if (mLocationCityBean != null) {
            LogUtil4.infoWithFile(true, TAG, "getLocationCityByCloud mLocationCityBean is not null");
            deliverLocalLocationCity(callback);
            return;
        }
        // The location list is handed to onCloudLocationResult, which saves the first usable entry
        // before answering callback.
        MapNavigationHelper.getInstance().getLocationInfo(context, list -> onCloudLocationResult(callback, list));
    }

    public int getMineSelectedPage() {
        return mMineSelectedPage;
    }

    /**
     * 获取产品分类列表
     *
     * @param callback callback
     */
    public void getProductCategoryList(final ResultCallback14 callback) {
        // Queues the category list request on the pool; the method takes no parameters beyond the
        // callback.
        final String taskId = TAG + "_getProductCategoryList";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getProductCategoryList(callback);
            }
        });
    }

    /**
     * 获取产品列表
     *
     * @param subjectId subjectId
     * @param callback callback
     */
    public void getProductList(String subjectId, final ResultCallback14 callback) {
        final String taskId = TAG + "_getProductList";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                // Passes an empty string as the helper's second argument; only subjectId comes
                // from the caller.
                DiscoveryApiHelper.getProductList(subjectId, "", callback);
            }
        });
    }

    /**
     * 查询快捷访问信息
     *
     * @param userId userId
     * @param columnCode columnCode
     * @param callback callback
     */
    public void getQuickAccessNative(String userId, String columnCode, final ResultCallback14 callback) {
        // Queries by userId and columnCode through getRecomQuickAccessNative.
        final String taskId = TAG + "_getQuickAccessNative";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getRecomQuickAccessNative(userId, columnCode, callback);
            }
        });
    }

    public void queryQuickAccessNative(String channel, String columnCode, final ResultCallback14 callback) {
        // Reuses getQuickAccessNative's task identifier but calls getQuickAccessDataNative with a
        // channel instead of a user id.
        final String taskId = TAG + "_getQuickAccessNative";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getQuickAccessDataNative(channel, columnCode, callback);
            }
        });
    }

    /**
     * Current top-level page index; starts at 0 and is zeroed again by resetData.
     */
    public int getSelectedPage() {
        return mSelectedPage;
    }

    /**
     * Fetches the detail for postId through getTopicDetail on a pool thread.
     */
    public void getTopicDetail(String postId, final ResultCallback14 callback) {
        final String taskId = TAG + "_getTopicDetail";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getTopicDetail(postId, callback, 3);
            }
        });
    }

    /**
     * token is passed through untouched with topicId to getTopicPosts.
     */
    public void getTopicPosts(String topicId, String token, final ResultCallback14 callback) {
        final String taskId = TAG + "_getTopicPosts";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getTopicPosts(topicId, token, callback, 3);
            }
        });
    }

    /**
     * 查询话题列表
     *
     * @param channel channel
     * @param columnCode columnCode
     * @param callback 请求结果的回调
     */
    public void getTopics(String channel, String columnCode, final ResultCallback14 callback) {
        // Queues the topic list request for channel and columnCode.
        final String taskId = TAG + "_getTopics";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getTopics(channel, columnCode, callback, 3);
            }
        });
    }

    /**
     * 获取UserProfile
     *
     * @param userId userId
     * @param callBack BaseCallback<UserProfile>
     */
    public void getVisitorProfile(String userId, final BaseCallback<UserProfile> callBack) {
        // The wrapper fills a default nickname before the caller's callBack sees the profile.
        String taskId = TAG + "_getVisitorProfile";
        BaseCallback<UserProfile> newCallBack = (errorCode, errorMsg, retObj) -> onVisitorProfileResult(callBack,
                errorCode, errorMsg, retObj);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getUserProfileByCallback(userId, newCallBack, 3);
            }
        });
    }

    /**
     * 释放所有缓存数据
     */
    public void releaseAllCache() {
        // ConsumerAccessManager is released on the caller's thread. The two expired-entry cleanups
        // are queued as separate pool tasks, so they may finish after this method returns, in
        // either order.
        ConsumerAccessManager.getInstance().release(null);
        ThreadPoolUtils2.execute(() -> releaseHomeCache());
        ThreadPoolUtils2.execute(() -> releaseDeviceCache());
    }

    /**
     * 初始化位置
     *
     * @param context 上下文
     */
    public void initLocationCity(final Context context) {
        // Proceeds only when context's runtime class name is exactly the given activity name; a
        // subclass or any other context is ignored.
        if (context == null || !TextUtils.equals(context.getClass().getName(),
                "com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity")) {
            LogUtil4.infoWithFile(true, TAG, "initLocationCity not DiscoveryStoreH5Activity");
            return;
        }
        final String taskId = TAG + "_initLocationCity";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                String logPrefix = TAG;
                LogUtil4.infoWithFile(true, logPrefix, "initLocationCity()");
                // loadFullLocationCity runs as soon as getLocationCityByCloud returns and uses
                // whatever mLocationCityBean holds at that moment. Its callback only logs, so its
                // lasting effect is the city list cached in mCityInfoListBean when that fetch
                // succeeds.
                getLocationCityByCloud(context, null);
                loadFullLocationCityOf(DiscoveryManager.this);
            }
        });
    }

    /**
     * 重置页面选择、重试计数和位置缓存
     */
    public void resetData() {
        // Clears in-memory state only. The persisted city JSON stays, so the next getLocationInfo
        // answers from storage, and mMuted and mCellularHintShown are kept.
        mSelectedPage = 0;
        mMineSelectedPage = 0;
        mRetryCounter = 0;
        mLocationCityBean = null;
        mCityInfoListBean = null;
    }

    /**
     * 重置proxy
     */
    public void resetProxyIfNeeded() {
        // Installs a DiscoveryApiImpl only when SearchTopicProxy has none, so an existing
        // implementation is kept and repeated calls change nothing.
        if (!SearchTopicProxy.getInstance().isImplSet()) {
            String logPrefix = TAG;
            LogUtil4.infoWithFile(true, logPrefix, "DiscoveryProxy is not setup, reset");
            SearchTopicProxy.getInstance().setImpl(new DiscoveryApiImpl());
        }
    }

    /**
     * 处理用户信息查询结果
     *
     * @param callBack callback
     */
    public final void onConsumerProfileResult(final BaseCallback<UserProfile> callBack, int errorCode,
            String errorMsg, UserProfile retObj) {
        // The default nickname is filled whatever errorCode is, then the result is forwarded
        // unchanged. A null callBack simply drops it.
        fillDefaultAuthorName(retObj);
        if (callBack != null) {
            callBack.onResult(errorCode, errorMsg, retObj);
        }
    }

    /**
     * Every path ends in deliverLocalLocationCity. An empty list or a null first entry falls back
     * to memory or storage, while a usable first entry is saved by updateAddress first, so the
     * callback receives it with message "local".
     */
    public final void onCloudLocationResult(final ResultCallback14 callback, List object) {
        String logPrefix = TAG;
        LogUtil4.infoWithFile(true, logPrefix, "getLocationInfo cloud return");
        if (object == null || object.size() == 0) {
            LogUtil4.warnWithFile(true, logPrefix, "getLocationInfo cloud return list.size() == 0");
            deliverLocalLocationCity(callback);
            return;
        }
        // Only the first entry is used, and the cast requires the list to hold site entities of
        // this type.
        PetalSiteEntity petalSiteEntity = (PetalSiteEntity) object.get(0);
        if (petalSiteEntity == null) {
            deliverLocalLocationCity(callback);
        } else {
            updateAddress(petalSiteEntity);
            deliverLocalLocationCity(callback);
        }
    }

    /**
     * 处理访客信息查询结果
     *
     * @param callBack callback
     */
    public final void onVisitorProfileResult(final BaseCallback<UserProfile> callBack, int errorCode,
            String errorMsg, UserProfile retObj) {
        // Same handling as onConsumerProfileResult, applied to results of getVisitorProfile.
        fillDefaultAuthorName(retObj);
        if (callBack != null) {
            callBack.onResult(errorCode, errorMsg, retObj);
        }
    }

    /**
     * Reports success from memory ("local") or from storage ("database"); otherwise it reports -1
     * with null data. A null callback makes it a no-op, which is what allows background refreshes
     * to pass null. A bean read from storage is not copied into mLocationCityBean.
     */
    public final void deliverLocalLocationCity(ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (mLocationCityBean != null) {
            callback.onResult(0, "local", mLocationCityBean);
            return;
        }
        StoreListRequestBean cityBean = FastJsonUtils2.parseObjectOfClass(
            DataBaseApi.getInternalStorage("key_discovery_location_city"), StoreListRequestBean.class);
        if (cityBean != null) {
            callback.onResult(0, "database", cityBean);
        } else {
            callback.onResult(-1, "", null);
        }
    }

    /**
     * 点赞提示
     *
     * @param view view
     */
    public void showLikeTip(View view) {
        // Forwards to the DiscoveryGuidePopup singleton, which owns the tip's display state.
        DiscoveryGuidePopup.getInstance().showFirstGuide(view);
    }

    /**
     * 查询求助帖
     *
     * @param userId userId
     * @param callback callback
     */
    public void queryHelpPost(String userId, final ResultCallback14 callback) {
        // Queues the help-post query for userId.
        final String taskId = TAG + "_queryHelpPost";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryHelpPost(userId, callback, 3);
            }
        });
    }

    /**
     * 从云侧获取发布的评论
     *
     * @param replyToken replyToken
     * @param callback callback
     */
    public void queryHistoryCommentFromCloud(String replyToken,
            final BaseCallback<QueryCommentHistoryBean> callback) {
        // replyToken is handed unchanged to queryCommentHistory; results come back typed as
        // QueryCommentHistoryBean.
        final String taskId = TAG + "_queryHistoryCommentFromCloud";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryCommentHistory(replyToken, callback, 3);
            }
        });
    }

    /**
     * 获取参与的活动列表
     *
     * @param offset offset
     * @param limit limit
     * @param callback 回调
     */
    public void queryMyActivities(int offset, int limit, final ResultCallback14 callback) {
        // Pages participated activities by offset and limit through queryMyActivities.
        final String taskId = TAG + "queryMyActivities";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryMyActivities(offset, limit, callback, 3);
            }
        });
    }

    /**
     * 返回我的日历事件
     *
     * @param limit 分页
     * @param callback 回调
     */
    public void queryMyEvents(int limit, final ResultCallback14 callback) {
        // Takes only a limit, with no offset, and queues queryMyEvents.
        final String taskId = TAG + "_queryMyEvents";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryMyEvents(limit, callback, 3);
            }
        });
    }

    /**
     * May return null before any lookup has succeeded, and again after resetData.
     */
    public StoreListRequestBean getLocationCityBean() {
        return mLocationCityBean;
    }

    /**
     * 查询点赞帖
     *
     * @param userId userId
     * @param callback callback
     */
    public void queryPostLikedFromHomeCloud(String userId, final BaseCallback<QueryFeedBean> callback) {
        // Delegates to queryFeedList with userId; results come back typed as QueryFeedBean.
        final String taskId = TAG + "_queryPostLikedFromHomeCloud";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryFeedList(userId, callback, 3);
            }
        });
    }

    /**
     * 查询收藏帖
     *
     * @param userId userId
     * @param callback callback
     */
    public void queryPostStarFromHomeCloud(String userId, final BaseCallback<QueryFeedBean> callback) {
        // Delegates to queryRecommendFeed with userId; the callback type is the same as for liked
        // posts.
        final String taskId = TAG + "_queryPostStarFromHomeCloud";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryRecommendFeed(userId, callback, 3);
            }
        });
    }

    /**
     * 查询用户自己的帖子
     *
     * @param offset offset
     * @param callback callback
     */
    public void querySelfPostFromHomeCloud(String offset, final BaseCallback<QueryFeedBean> callback) {
        // offset is a String here and is the only query input besides the callback.
        final String taskId = TAG + "_querySelfPostFromHomeCloud";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryTopicFeed(offset, callback, 3);
            }
        });
    }

    /**
     * 查询收藏、点赞信息
     *
     * @param offset offset
     * @param limit limit
     * @param callback callback
     */
    public void queryStarAndLikeList(String offset, String limit, final ResultCallback14 callback) {
        // Both offset and limit are Strings and are passed unchanged to queryStarAndLikeList.
        final String taskId = TAG + "_queryStarAndLikeList";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryStarAndLikeList(offset, limit, callback, 3);
            }
        });
    }

    /**
     * Fetches or reuses the city list for the current mLocationCityBean, which may be null. The
     * result is only logged, so callers depend on the caching and in-place name filling done by
     * dealGetFullLocationCity.
     */
    public final void loadFullLocationCity() {
        dealGetFullLocationCity(mLocationCityBean, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object cityBean) {
                LogUtil4.infoWithFile(true, getTag(), "initLocationCity full errorCode = ", errorCode, " msg = ",
                        msg);
            }
        });
    }

    /**
     * 查询用户帖子
     *
     * @param userId userId
     * @param offset offset
     * @param callback callback
     */
    public void queryUserPostFromHomeCloud(String userId, String offset, final BaseCallback<QueryFeedBean> callback) {
        // Queries by both userId and offset through queryFeedWithFallback.
        final String taskId = TAG + "_queryUserPostFromHomeCloud";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryFeedWithFallback(userId, offset, callback, 3);
            }
        });
    }

    public final void dealGetFullLocationCity(StoreListRequestBean storeListRequestBean,
            final ResultCallback14 callback) {
        // A non-empty cached list answers synchronously, without any request, and fills names into
        // the passed bean.
        if (mCityInfoListBean != null && mCityInfoListBean.getCityInfoList() != null
                && !mCityInfoListBean.getCityInfoList().isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "dealGetFullLocationCity() local data");
            callback.onResult(0, "fullLocationCity",
                    fillCityEnglishNames(storeListRequestBean, mCityInfoListBean));
            return;
        }
        DiscoveryApiHelper.getStoreCityList(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                if (errorCode == 0 && data instanceof String) {
                    // The list arrives as a JSON string and is parsed into CityInfoListBean; a
                    // parse result that is null or has no entries counts as empty.
                    CityInfoListBean value = FastJsonUtils2.parseObjectOfClass((String) data, CityInfoListBean.class);
                    if (value == null || value.getCityInfoList() == null || value.getCityInfoList().isEmpty()) {
                        LogUtil4.infoWithFile(true, getTag(), "dealGetFullLocationCity() cityInfoBeans empty");
                        // 城市列表为空，使用原先的storeListRequestBean
                        callback.onResult(0, "locationCity", storeListRequestBean);
                        return;
                    }
                    // Caching the list means later calls take the synchronous branch above.
                    setCityInfoListOf(DiscoveryManager.this, value);
                    StoreListRequestBean bean = fillCityEnglishNamesOf(DiscoveryManager.this,
                            storeListRequestBean, getCityInfoListOf(DiscoveryManager.this));
                    callback.onResult(0, "fullLocationCity", bean);
                } else {
                    // Failures still report code 0. Only the message, "locationCity" instead of
                    // "fullLocationCity", shows that no English names were added.
                    LogUtil4.infoWithFile(true, getTag(), "dealGetFullLocationCity() fail");
                    // 获取失败，使用原先的storeListRequestBean
                    callback.onResult(0, "locationCity", storeListRequestBean);
                }
            }
        });
    }

    /**
     * 提交点赞
     *
     * @param postId postId
     * @param checked true or false
     * @param callback callback
     */
    public void reportFeedLike(String postId, boolean checked, ResultCallback14 callback) {
        final String taskId = TAG + "_reportFeedLike";
        // An empty postId or a null callback makes the call a silent no-op, and callback is never
        // invoked.
        if (!TextUtils.isEmpty(postId) && callback != null) {
            final DiscoveryOperateManager.OperateObject operateObject = new DiscoveryOperateManager.OperateObject();
            operateObject.setType(DiscoveryOperateManager.OperateType.LIKE_POST);
            operateObject.setPostID(postId);
            operateObject.setIsChecked(checked);
            operateObject.setCallback(callback);
            // The operation object carries the post id, the like state, the callback and a retry
            // count of 3 to DiscoveryOperateManager, which runs it on a pool thread.
            operateObject.setRetryCount(3);
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public String getIdentify() {
                    return taskId;
                }

                @Override
                public void doRun() {
                    DiscoveryOperateManager.getInstance().reportPostOperate(operateObject);
                }
            });
        }
    }

    /**
     * 删除帖子
     *
     * @param feedId 帖子id
     * @param callback callback
     */
    public void deletePost(String feedId, final BaseCallback<String> callback) {
        // Passes feedId to fetchStringWithRetry on a pool thread; the result arrives as a String
        // through callback.
        final String taskId = TAG + "_deletePost";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.fetchStringWithRetry(feedId, callback, 3);
            }
        });
    }

    /**
     * 追加点赞提示
     *
     * @param view view
     */
    public void appendLikeTip(View view) {
        // Forwards the view to the popup singleton's screen-width handler.
        DiscoveryGuidePopup.getInstance().onScreenWidthChanged(view);
    }

    /**
     * 关闭点赞气泡
     */
    public void dismissLikeTip() {
        // Forwards to the popup singleton; it can be called whether or not a tip is showing, as
        // far as this class is concerned.
        DiscoveryGuidePopup.getInstance().dismissGuide();
    }

    /**
     * 提示用户使用流量
     */
    public void showCellularDataHint() {
        // Once the hint has appeared, further calls return without checking the network.
        if (mCellularHintShown) {
            return;
        }
        // The toast is shown and the flag set only when getConnectedType returns 0. Any other
        // value leaves the flag clear, so a later call checks again.
        if (NetworkUtil.getConnectedType() == 0) {
            mCellularHintShown = true;
            ToastUtil.showToastById(R.string.discovery_cellular_data_hint);
        }
    }

    /**
     * Changes only a non-null profile that has an empty nickname and a non-empty community id; its
     * nickname becomes AuthorNameUtil.buildAuthorName of that id. The id is masked before it is
     * logged.
     */
    public final void fillDefaultAuthorName(UserProfile profile) {
        if (profile == null) {
            return;
        }
        if (!TextUtils.isEmpty(profile.getNickName())) {
            return;
        }
        String authorId = profile.getCommunityId();
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "fillDefaultAuthorName authorId:", SecurityUtils2.maskText(authorId));
        profile.setNickName(AuthorNameUtil.buildAuthorName(authorId));
    }

    public final void updateAddress(PetalSiteEntity petalSiteEntity) {
        LogUtil4.infoWithFile(true, TAG, "updateAddress()");
        // Coordinates are rounded to two decimals with an English locale, so the decimal separator
        // is always a dot; for example, 116.40739 becomes "116.41".
        String lngStr = String.format(Locale.ENGLISH, "%.2f",
                petalSiteEntity.getLocation().getLng());
        String latStr = String.format(Locale.ENGLISH, "%.2f",
                petalSiteEntity.getLocation().getLat());
        StoreListRequestBean storeListRequestBean = new StoreListRequestBean();
        // Without an address, only the coordinates and the area code standard are set; province
        // and city stay unset.
        if (petalSiteEntity.getAddress() != null) {
            String province = petalSiteEntity.getAddress().getAdminArea();
            String city = petalSiteEntity.getAddress().getSubAdminArea();
            storeListRequestBean.setProvince(province);
            storeListRequestBean.setCityName(city);
        }
        storeListRequestBean.setLongitude(lngStr);
        storeListRequestBean.setLatitude(latStr);

        storeListRequestBean.setAreaCodeStandard("2");
        // The new bean becomes the in-memory city and is persisted as JSON under the key that
        // getLocationInfo and deliverLocalLocationCity read, so it survives resetData.
        mLocationCityBean = storeListRequestBean;
        DataBaseApi.setInternalStorage("key_discovery_location_city",
                FastJsonUtils2.serializeToJson(storeListRequestBean));
    }

    /**
     * 获取社群汇总数据
     *
     * @param offset offset
     * @param limit limit
     * @param callback callback
     */
    public void getAggregationData(String offset, String limit, final ResultCallback14 callback) {
        // Pages aggregated data with String offset and limit through getAggregation.
        final String taskId = TAG + "_getAggregationData";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getAggregation(offset, limit, callback, 3);
            }
        });
    }

    /**
     * 设置静音
     *
     * @param muted 是否静音
     */
    public void setIsMuted(boolean muted) {
        // Only stores the flag; no other method in this class reads mMuted.
        mMuted = muted;
    }

    /**
     * Setting null makes the next getLocationInfo fall back to storage or the cloud.
     */
    public void setLocationCityBean(StoreListRequestBean locationCityBean) {
        mLocationCityBean = locationCityBean;
    }

    /**
     * Stores the second page index that getMineSelectedPage returns.
     */
    public void setMineSelectedPage(int mineSelectedPage) {
        mMineSelectedPage = mineSelectedPage;
    }

    /**
     * Stores the index that getSelectedPage returns until resetData zeroes it.
     */
    public void setSelectedPage(int selectedPage) {
        mSelectedPage = selectedPage;
    }

    /**
     * 获取Banner信息
     *
     * @param columnId columnId
     * @param callback callback
     */
    public void getBanner(final String columnId, final ResultCallback14 callback) {
        final String taskId = TAG + "_getBanner";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                // Logs the column id on the pool thread just before the request, which ties log
                // lines to the banner column asked for.
                LogUtil4.infoWithFile(true, TAG, "getBanner column=", columnId);
                DiscoveryApiHelper.getBanner(columnId, callback, 3);
            }
        });
    }

    /**
     * 查询列表
     *
     * @param memberId memberId
     * @param columnCode columnCode
     * @param callback callback
     */
    public void getColumnFeed(final String memberId, final String columnCode, final ResultCallback14 callback) {
        // Queues the column feed query for memberId and columnCode.
        final String taskId = TAG + "_getColumnFeed";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.getColumnFeed(memberId, columnCode, callback, 3);
            }
        });
    }

    /**
     * 获取社区账号
     *
     * @param callBackAck callback
     */
    public void getCommunityAccount(final BaseCallback<CreateAccountResp> callBackAck) {
        // createAccount receives only the callback and the constant 3; no user data is passed from
        // here.
        final String taskId = TAG + "_getCommunityAccount";
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.createAccount(callBackAck, 3);
            }
        });
    }

    /**
     * 获取UserProfile
     *
     * @param token userToken
     * @param callBack BaseCallback<UserProfile>
     */
    public void getConsumerProfile(String token, BaseCallback<UserProfile> callBack) {
        final String taskId = TAG + "_getConsumerProfile";
        // Same wrapping as getVisitorProfile, so the default nickname is filled before callBack
        // runs; the profile is looked up by token through queryUserProfile.
        BaseCallback<UserProfile> newCallBack = (errorCode, errorMsg, retObj) -> onConsumerProfileResult(callBack,
                errorCode, errorMsg, retObj);
        ThreadPoolUtils2.execute(new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return taskId;
            }

            @Override
            public void doRun() {
                DiscoveryApiHelper.queryUserProfile(token, newCallBack, 3);
            }
        });
    }
}
