/*
 * Lazily created singleton that caches the product list for the whole-house product encyclopedia
 * and filters devices and category names against it. The constructor starts HandDevicesManager
 * setup on a thread pool and snapshots the database device list into deviceList. Until
 * initHandDevicesManager sets the manager, methods that need it either fetch it themselves or
 * return empty results. getProductIdList fetches allProductList from the cloud only while it is
 * null, then filters device lists in place by device id. buildCategoryList sorts the category
 * info, starts from the fixed names plus any new categories, and drops names whose filtered device
 * list comes out empty.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.encyclopeida.EncyclopediaDeviceBean;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelFour;
import com.huawei.smarthome.deviceadd.entity.MainHelpInfoEntity;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.encyclopedia.bean.ProductClassificationBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屋产品百科管理类
 *
 */
public class EncyclopediaDeviceManager {
    public static final String TAG = "ew3";

    /**
     * Guards the first construction in getInstance.
     */
    public static final Object INSTANCE_LOCK = new Object();

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile EncyclopediaDeviceManager instance;

    /**
     * Fixed first-level category names, in display order, that buildCategoryList starts from;
     * names with no matching encyclopedia devices are removed there.
     */
    public static final String[] CATEGORY_NAMES = {"全部", "推荐", "网络", "安防", "中控主机", "用水", "能耗",
            "照明", "遮阳", "冷暖新风", "影音娱乐", "家电", "家具家私", "场景面板", "运动健康", "教育办公", "智慧出行", "其他"};

    /**
     * Snapshot of the database device list taken at construction; stays null if the database
     * returns null, and loadProductList filters it in place.
     */
    public CopyOnWriteArrayList<MainHelpEntity> deviceList;

    /**
     * Set asynchronously by initHandDevicesManager, so it may still be null right after
     * construction; some methods then fetch it lazily, others return empty.
     */
    public HandDevicesManager handDevicesManager;

    /**
     * Null until the cloud reply or setAllProductList fills it; once non-null, getProductIdList
     * skips the network and filters synchronously.
     */
    public List<EncyclopediaDeviceBean> allProductList;

    /**
     * Category info last sorted by buildCategoryList, handed on to getProductIdList by
     * setDevicesList.
     */
    public List<ProductClassificationBean.CategoryDevInfo> categoryDevInfoList;

    /**
     * Serializes selectSupportEncyclopediaCategory runs on this instance.
     */
    public final Object lock;

    public EncyclopediaDeviceManager() {
        lock = new Object();
        // Runs on a pool thread, so handDevicesManager may still be null when the constructor
        // returns.
        ThreadPoolUtil.execute(this::initHandDevicesManager);
        List<MainHelpEntity> deviceTables = getDeviceList();
        if (deviceTables != null) {
            // 初始化我的设备列表，用于筛选有关设备
            deviceList = new CopyOnWriteArrayList<>(deviceTables);
        }
    }

    /**
     * 单例模式
     *
     * @return 类实例
     */
    public static EncyclopediaDeviceManager getInstance() {
        // The outer check avoids the lock once the instance exists; the inner check stops two
        // threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new EncyclopediaDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * json字户串转换成 类
     *
     * @param bannerInfo json字符串
     * @return 类结
     */
    public static List<ProductClassificationBean.CategoryDevInfo> parseCategoryDevInfo(String bannerInfo) {
        if (TextUtils.isEmpty(bannerInfo)) {
            LogUtil4.warnWithFile(true, TAG, "bannerInfo is empty");
            return Collections.emptyList();
        }
        try {
            JSONObject jsonObject = new JSONObject(bannerInfo);
            // Parsing with org.json first makes malformed text fail with JSONException and yield
            // an empty list; the valid text is then re-serialized for the bean parser.
            ProductClassificationBean bannerData = FastJsonUtils2.parseObjectOfClass(jsonObject.toString(), ProductClassificationBean.class);
            List<ProductClassificationBean.CategoryDevInfo> categoryDevInfoList = new ArrayList<>(10);
            // If the bean parser returns null, the empty list is returned; otherwise whatever list
            // the bean holds is returned as is.
            if (bannerData != null) {
                categoryDevInfoList = bannerData.getCategoryDevInfo();
            }
            return categoryDevInfoList;
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "parse banner info error");
            return Collections.emptyList();
        }
    }

    /**
     * 比较categoryOrder大小
     *
     * @param categoryDevInfo1 比较元素
     * @param categoryDevInfo2 比较元素
     * @return 比较结果
     */
    public static int compareCategoryOrder(ProductClassificationBean.CategoryDevInfo categoryDevInfo1,
            ProductClassificationBean.CategoryDevInfo categoryDevInfo2) {
        if (categoryDevInfo1 == null || categoryDevInfo2 == null) {
            LogUtil4.warnWithFile(true, TAG, "getSubTitle compare abnormal");
            return 0;
        }
        // Subtracting the first order from the second sorts in descending categoryOrder: orders 3
        // and 5 give 5 - 3 = 2, so the item with 5 comes first. Null operands compare as equal.
        return categoryDevInfo2.getCategoryOrder() - categoryDevInfo1.getCategoryOrder();
    }

    /**
     * 获取deviceType对应的国家语言
     *
     * @param deviceType 设备类型
     * @return 设备类型对应的国家语言
     */
    public String getCategoryStringByDeviceType(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            LogUtil4.warnWithFile(true, TAG, "getCategoryStringByDeviceType param null");
            return "";
        }
        // Fetched here if the background initialization has not finished yet.
        if (handDevicesManager == null) {
            handDevicesManager = HandDevicesManager.getInstance();
        }
        return handDevicesManager.getLanguageCategory(deviceType);
    }

    /**
     * 获取最新的可以展示的产品列表
     *
     * @return 全量设备列表
     */
    public List<EncyclopediaDeviceBean> getAllProductList() {
        // An unset or empty cache yields a fresh empty list; otherwise the cached list itself is
        // returned, so a caller's changes reach the cache.
        if (allProductList == null || allProductList.isEmpty()) {
            return new ArrayList<>();
        }
        return allProductList;
    }

    /**
     * 获取设备列表
     *
     * @return 设备列表
     */
    public static List<MainHelpEntity> getDeviceList() {
        return DataBaseApi.getDeviceList();
    }

    /**
     * 通过一级目录获取数据
     *
     * @param category 一级目录
     * @return 设备列表
     */
    public List<MainHelpEntity> getDevicesDataByCategory(String category) {
        // Filled by setDevicesList, which may also filter it against allProductList before it is
        // returned.
        CopyOnWriteArrayList<MainHelpEntity> devices = new CopyOnWriteArrayList<>();
        if (TextUtils.isEmpty(category)) {
            LogUtil4.warnWithFile(true, TAG, "getDevicesDataByCategory category null");
            return devices;
        }
        if (handDevicesManager == null) {
            LogUtil4.warnWithFile(true, TAG, "mHandDevicesManager is null");
            return devices;
        }
        // getCategoryIndexFromType maps the name to an index; a negative index leaves devices
        // empty.
        setDevicesList(devices, handDevicesManager.getCategoryIndexFromType(category));
        LogUtil4.infoWithFile(true, TAG, "getDevicesDataByCategory category : ", category, ", size : ", devices.size());
        return devices;
    }

    /**
     * 请求数据
     *
     * @param callback          回调
     * @param categoryDevInfoList 一级目录列表
     */
    public void loadProductList(ResultCallback14 callback,
            List<ProductClassificationBean.CategoryDevInfo> categoryDevInfoList) {
        // Filters the constructor's device snapshot; if deviceList is null, the filter only logs.
        getProductIdList(deviceList, callback, categoryDevInfoList);
    }

    /**
     * 获取所有和全屋产品百科有关的产品列表
     *
     * @param devices           设备列表
     * @param callback          回调
     * @param categoryDevInfoList 一级目录列表
     */
    public final void getProductIdList(CopyOnWriteArrayList<MainHelpEntity> devices, ResultCallback14 callback,
            List<ProductClassificationBean.CategoryDevInfo> categoryDevInfoList) {
        // Cached path: filter synchronously and report success with no payload.
        if (allProductList != null) {
            selectSupportEncyclopedia(devices);
            if (callback != null) {
                callback.onResult(0, "OK", null);
            }
            return;
        }
        // With no network and no cache, the method returns without calling callback, so a caller
        // waiting on it gets no reply.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "getProductIdList NetworkAvailable");
            return;
        }

        // On the reply, the cache is replaced and the same devices list is filtered. The callback
        // gets -1 for an error code, a null payload or a missing DeviceList, otherwise 0, together
        // with the raw payload.
        EncyclopediaCloudRequester.getInstance().requestProductList(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                int result = 0;
                if (errorCode != 0 || obj == null) {
                    LogUtil4.warnWithFile(true, TAG, "getBannerDataFromHomeCloud errorCode = ", errorCode);
                    result = -1;
                } else {
                    LogUtil4.infoWithFile(true, TAG, "getBannerDataFromHomeCloud errorCode = ", errorCode);
                    JSON deviceListArray = FastJsonUtils2.getJsonArrayNonNull(
                            FastJsonUtils2.parseJsonObject(obj.toString()), "DeviceList");
                    // This replaces the whole cached list. selectSupportEncyclopedia then removes
                    // unsupported devices from the passed list in place. A reply without a
                    // DeviceList gives null and counts as a failure, like the branch above.
                    if (deviceListArray == null) {
                        result = -1;
                    } else {
                        allProductList = FastJsonUtils2.parseList(deviceListArray.toString(),
                                EncyclopediaDeviceBean.class);
                        selectSupportEncyclopedia(devices);
                    }
                }

                if (callback != null) {
                    callback.onResult(result, errorMsg, obj);
                }
            }
        });
    }

    /**
     * 设置一级目标偱环顺序
     *
     * @param categoryDevInfoList 一级目标列表
     * @return 一级目标偱环顺序
     */
    public List<String> buildCategoryList(List<ProductClassificationBean.CategoryDevInfo> categoryDevInfoList) {
        if (categoryDevInfoList == null || categoryDevInfoList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getSubTitle param error");
            return CommonUtils2.newEmptyArrayList();
        }

        // Sorts the caller's list in place by descending categoryOrder.
        Collections.sort(categoryDevInfoList,
                (categoryDevInfo1, categoryDevInfo2) -> compareCategoryOrder(categoryDevInfo1, categoryDevInfo2));

        if (handDevicesManager == null) {
            handDevicesManager = HandDevicesManager.getInstance();
        }

        // Copied into an ArrayList because Arrays.asList is fixed-size, and names are appended
        // here and removed later.
        List<String> categoryList = new ArrayList<>(Arrays.asList(CATEGORY_NAMES));

        // Categories reported by HandDevicesManager are appended after the fixed names; empty ones
        // are skipped, and duplicates are not checked.
        java.util.Set<String> newCategory = handDevicesManager.getNewCategories();
        if (newCategory != null) {
            for (String category : newCategory) {
                if (TextUtils.isEmpty(category)) {
                    continue;
                }
                categoryList.add(category);
            }
        }

        // Stored before filtering so that setDevicesList passes the sorted list along.
        this.categoryDevInfoList = categoryDevInfoList;

        // Each name is tested by building its device list, and names with no devices are removed
        // from categoryList.
        selectSupportEncyclopediaCategory(categoryList);

        return categoryList;
    }

    public final void initHandDevicesManager() {
        handDevicesManager = HandDevicesManager.getInstance();
        // The posted event lets listeners reload once the manager is ready.
        EventBus4.post(new EventBus4.Event2("action_refresh_encyclopedia_data"));
    }

    /**
     * 搜索设备
     *
     * @param search 填入搜索的关健字
     * @return 返回搜索的设备列表
     */
    public List<DeviceSearchResult> searchDevices(String search) {
        if (TextUtils.isEmpty(search)) {
            LogUtil4.warnWithFile(true, TAG, "search param is error");
            return Collections.emptyList();
        }
        if (handDevicesManager == null) {
            LogUtil4.warnWithFile(true, TAG, "mHandDevicesManager is null");
            return Collections.emptyList();
        }
        if (allProductList == null) {
            LogUtil4.warnWithFile(true, TAG, "mAllProductList is null");
            return Collections.emptyList();
        }
        // Search hits are kept only if their device id is found in allProductList.
        List<DeviceSearchResult> devices = handDevicesManager.searchDevices(search);
        if (devices == null) {
            LogUtil4.warnWithFile(true, TAG, "search is null");
            return Collections.emptyList();
        }

        EncyclopediaDeviceBean productIdInfo;
        MainHelpEntity deviceListTable;
        Iterator<DeviceSearchResult> it = devices.iterator();
        // One probe bean is reused for every check; contains compares it through
        // EncyclopediaDeviceBean.equals while it holds only the device id.
        productIdInfo = new EncyclopediaDeviceBean();
        while (it.hasNext()) {
            DeviceSearchResult entity = it.next();
            // Null entries and entries without a device table are kept, not removed.
            if (entity == null) {
                LogUtil4.warnWithFile(true, TAG, "search entity is null");
                continue;
            }

            deviceListTable = entity.getDeviceListTable();
            if (deviceListTable == null) {
                LogUtil4.warnWithFile(true, TAG, "search deviceListTable is null");
                continue;
            }

            productIdInfo.setDeviceId(deviceListTable.getDeviceId());
            if (!allProductList.contains(productIdInfo)) {
                it.remove();
            }
        }
        return devices;
    }

    /**
     * 筛选所有在全屋产品查询工程内的设备
     *
     * @param devices 设备列表
     */
    public final void selectSupportEncyclopedia(CopyOnWriteArrayList<MainHelpEntity> devices) {
        // Empty input is left unchanged, but a missing or empty product list clears every device.
        if (devices == null || devices.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "selectSupportEncyclopedia param error");
            return;
        }
        if (allProductList == null || allProductList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "mAllProductList isEmpty");
            devices.clear();
            return;
        }
        MainHelpEntity entity;
        EncyclopediaDeviceBean productIdInfo = new EncyclopediaDeviceBean();
        int i = 0;
        // Uses an index loop because CopyOnWriteArrayList iterators do not support remove; null
        // entries stay in the list.
        while (i < devices.size()) {
            entity = devices.get(i);
            if (entity == null) {
                LogUtil4.warnWithFile(true, TAG, "selectSupportEncyclopedia entity is null");
                i++;
                continue;
            }

            productIdInfo.setDeviceId(entity.getDeviceId());
            if (!allProductList.contains(productIdInfo)) {
                // 删除后下一个元素移到当前位置，索引不递增
                devices.remove(entity);
                continue;
            }
            i++;
        }
    }

    /**
     * 筛选所有在一级目录内拥有支持二级目录的设备,因为集合已删除所以用foreach迭代器
     *
     * @param categoryList 设备一级目录列表
     */
    public final void selectSupportEncyclopediaCategory(List<String> categoryList) {
        if (categoryList == null || categoryList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "selectSupportEncyclopediaCategory param error");
            return;
        }
        // Held while every category's device list is built and checked.
        synchronized (lock) {
            List<MainHelpEntity> mainHelpEntityList;
            // An explicit iterator lets names be removed during the walk, which works for an
            // ArrayList such as the one buildCategoryList passes.
            for (Iterator<String> iterator = categoryList.iterator(); iterator.hasNext(); ) {
                String category = iterator.next();
                if (TextUtils.isEmpty(category)) {
                    LogUtil4.warnWithFile(true, TAG, "selectSupportEncyclopediaCategory category empty");
                    continue;
                }
                // When allProductList is cached, each call rebuilds and filters the category's
                // devices synchronously. If the cache is still null, filtering happens later on
                // the cloud reply, so the list may still be non-empty here.
                mainHelpEntityList = getDevicesDataByCategory(category);
                if (mainHelpEntityList == null || mainHelpEntityList.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 填充对应type的设备列表
     *
     * @param devices   设备列表
     * @param type      设备type
     */
    public final void setDevicesList(CopyOnWriteArrayList<MainHelpEntity> devices, int type) {
        if (devices == null) {
            LogUtil4.warnWithFile(true, TAG, "setDevicesList param error");
            return;
        }
        if (handDevicesManager == null) {
            LogUtil4.warnWithFile(true, TAG, "setDevicesList mHandDevicesManager null");
            return;
        }
        // Negative indexes are rejected before the lookup.
        if (type < 0) {
            LogUtil4.warnWithFile(true, TAG, "type invalid");
            return;
        }
        List<CategoryLevelFour> deviceTables = handDevicesManager.getCategoryLevelFourList(type);
        if (deviceTables == null || deviceTables.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "deviceTables is empty");
            return;
        }
        List<MainHelpInfoEntity> categoryLevelFourList;
        // Collects every MainHelpEntity under each fourth-level entry of the category, skipping
        // null entries.
        for (int j = 0; j < deviceTables.size(); j++) {
            if (deviceTables.get(j) == null) {
                continue;
            }
            categoryLevelFourList = deviceTables.get(j).getMainHelpEntityInfo();
            for (MainHelpInfoEntity info : categoryLevelFourList) {
                if (info == null) {
                    continue;
                }
                devices.add(info.getMainHelpEntity());
            }
        }
        // Filters the collected devices against allProductList, or starts a cloud fetch if nothing
        // is cached; no callback is passed.
        getProductIdList(devices, null, categoryDevInfoList);
    }

    /**
     * 设置设备列表
     *
     * @param allProductList 设备列表
     */
    public void setAllProductList(List<EncyclopediaDeviceBean> allProductList) {
        // Null or empty input is ignored, so this method cannot clear the cache.
        if (allProductList == null || allProductList.isEmpty()) {
            return;
        }
        this.allProductList = allProductList;
    }
}
