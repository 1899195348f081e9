/*
 * Keeps per-home card ordering for device categories: a JSON object mapping category keys to lists
 * of device entries is stored in default shared preferences under "categoryDeviceSort-<homeId>"
 * and parsed into mCategorySeqMap for the current home. loadCategorySeqMap builds the key, reads
 * the string and hands it to parseCategorySeqMap, which calls fillCategorySeqMap once per string
 * key. Removal runs through clearLocalData on account logout for each home in the local database,
 * or through deleteCategoryDeviceSequence for one home, which also asks CommControl to delete the
 * matching remote entry. All state lives in the singleton INSTANCE.
 */
package com.huawei.smarthome.homepage.homepagelist.category;

import android.text.TextUtils;

import cafebabe.CommControl;
import cafebabe.CommonUtils2;
import cafebabe.HmsAccountManager;
import cafebabe.LogUtil4;
import cafebabe.SharedPrefsHelper2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 卡片排序管理类
 *
 */
public class CategoryDeviceSortManager {
    public static final String TAG = CategoryDeviceSortManager.class.getSimpleName();
    /**
     * Built eagerly when the class is first used, so the logout listener from the constructor is
     * registered at that moment.
     */
    public static final CategoryDeviceSortManager INSTANCE = new CategoryDeviceSortManager();

    /**
     * Category key to that category's device entries for the home loaded last; initial capacity
     * 10, and filled only with non-null string keys and non-null lists.
     */
    public ConcurrentHashMap<String, List<CategoryDeviceCardSeq>> mCategorySeqMap = new ConcurrentHashMap<>(10);

    public CategoryDeviceSortManager() {
        // On logout, the stored orders of every home found in the local database are removed
        // through clearLocalData.
        HmsAccountManager.setOnCategoryDeviceSortLogoutListener(new HmsAccountManager.CategoryDeviceSortLogoutListener() {
            @Override
            public void onDeviceSortLogout() {
                LogUtil4.infoWithFile(true, TAG, "onLogout");
                clearLocalData();
            }
        });
    }

    /**
     * 单例
     *
     * @return CategoryDeviceSortManager
     */
    public static CategoryDeviceSortManager getInstance() {
        return INSTANCE;
    }

    /**
     * 登出后清除当前用户数据
     */
    public void clearLocalData() {
        LogUtil4.infoWithFile(true, TAG, "clearLocalData");
        List<HomeInfoTable> homeInfos = HomeDataBaseApi.getHomeInfo();
        if (CommonUtils2.isListEmpty(homeInfos)) {
            return;
        }
        // Null rows and rows with an empty home id are skipped, since an empty id would give an
        // empty key.
        for (HomeInfoTable homeInfo : homeInfos) {
            if (homeInfo == null) {
                continue;
            }
            String homeId = homeInfo.getHomeId();
            if (TextUtils.isEmpty(homeId)) {
                continue;
            }
            clearHomeLocalData(homeId);
        }
    }

    /**
     * 清理某个家庭的本地数据
     *
     * @param homeId homeId
     */
    public void clearHomeLocalData(String homeId) {
        LogUtil4.infoWithFile(true, TAG, "clearLocalData with assigned homeId");
        // Besides the per-home key, the bare "categoryDeviceSort" key is removed on every call,
        // whatever homeId is.
        SharedPrefsHelper2.removeDefaultKey("categoryDeviceSort");
        SharedPrefsHelper2.removeDefaultKey(buildCacheKey(homeId));
    }

    /**
     * 删除分类的卡片顺序存储
     *
     * @param homeId homeId
     */
    public void deleteCategoryDeviceSequence(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // Same format as buildCacheKey, so the remote entry and the local preference share one
        // name.
        String homeDeviceSortKey = String.format(Locale.ROOT, "categoryDeviceSort-%s", homeId);
        // The remote delete runs asynchronously and its callback only logs the error code; the
        // local entry below is removed right away, without waiting for that result.
        CommControl.getInstance().deleteCustomerData(homeDeviceSortKey, (errorCode, message, extraData) ->
                LogUtil4.infoWithFile(true, TAG, "deleteCategoryDeviceSequence errorCode:", errorCode), 3);
        SharedPrefsHelper2.removeDefaultKey(homeDeviceSortKey);
    }

    /**
     * Turns the value stored under one category key into a list of CategoryDeviceCardSeq and puts
     * it in categorySeqMap under that key. Each non-null element's toString() text is parsed back
     * into an entry; null elements and those that parse to null are skipped. A value that is not a
     * List still yields an empty list, so the key maps to no devices instead of being missing.
     */
    public final void fillCategorySeqMap(LinkedHashMap<?, ?> sequences, Object object, Map<String,
            List<CategoryDeviceCardSeq>> categorySeqMap) {
        List<CategoryDeviceCardSeq> deviceCardSeqList = new ArrayList<>(10);
        Object deviceCardInfoSeqs = sequences.get(object);
        if (deviceCardInfoSeqs instanceof List) {
            for (int i = 0; i < ((List<?>) deviceCardInfoSeqs).size(); i++) {
                Object info = ((List<?>) deviceCardInfoSeqs).get(i);
                if (info != null) {
                    CategoryDeviceCardSeq deviceCardInfoSeq =
                            JsonUtil.parseObject(info.toString(), CategoryDeviceCardSeq.class);
                    if (deviceCardInfoSeq != null) {
                        deviceCardSeqList.add(deviceCardInfoSeq);
                    }
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "fillMap mCategorySeqMap size =", mCategorySeqMap.size());
        // Only string keys are stored; the list put here is never null, which ConcurrentHashMap
        // requires.
        if (object instanceof String) {
            categorySeqMap.put((String) object, deviceCardSeqList);
        }
    }

    /**
     * Returns "" for a null or empty homeId, which callers treat as no key; otherwise "h1" becomes
     * "categoryDeviceSort-h1". Locale.ROOT keeps the formatting independent of the device locale.
     */
    public final String buildCacheKey(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return "";
        }
        return String.format(Locale.ROOT, "categoryDeviceSort-%s", homeId);
    }

    /**
     * Parses a JSON object such as {"c1":[{...},{...}]} into categorySeqMap, giving "c1" mapped to
     * two entries; parse errors are logged and not rethrown.
     */
    public final void parseCategorySeqMap(String jsonSequences, Map<String, List<CategoryDeviceCardSeq>> categorySeqMap) {
        LinkedHashMap<?, ?> sequences = null;
        if (categorySeqMap == null) {
            return;
        }
        try {
            sequences = JSON.parseObject(jsonSequences, LinkedHashMap.class);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
        }
        if (sequences == null) {
            return;
        }
        // Cleared only after a successful parse, so bad or null input leaves the previous orders
        // in place; afterwards only keys present in the new JSON remain.
        categorySeqMap.clear();
        for (Object object : sequences.keySet()) {
            if (object instanceof String) {
                fillCategorySeqMap(sequences, object, categorySeqMap);
            }
        }
    }

    /**
     * 加载分类卡片排序数据
     */
    public void loadCategorySeqMap() {
        // With no current home the key is empty, and the map keeps whatever was loaded before.
        String key = buildCacheKey(DataBaseApi.getCurrentHomeId());
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String jsonSequences = SharedPrefsHelper2.getStringFromDefaultPrefs(key);
        parseCategorySeqMap(jsonSequences, mCategorySeqMap);
    }

    /**
     * 分类卡片顺序实体类
     *
     */
    public static class CategoryDeviceCardSeq implements Serializable {
        private static final long serialVersionUID = 4299066931242207566L;

        private String mDeviceId;

        private String mDeviceName;

        /**
         * Position value as read from storage; nothing in this class sorts or validates it.
         */
        private int mSeq;

        public String getDeviceId() {
            return mDeviceId;
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        public int getSeq() {
            return mSeq;
        }

        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        public void setDeviceName(String deviceName) {
            mDeviceName = deviceName;
        }

        public void setSeq(int seq) {
            mSeq = seq;
        }
    }
}
