/*
 * Process-wide singleton that caches service abilities and runs server work on its own background
 * thread. Fetching the ability list (1001), fetching the privacy version (1002) and reporting
 * ability states (1003) are posted as messages to HagHandler on the HagThread looper, which hands
 * each to AbilityReporter. A static map from first-level category name to second-level lists holds
 * the latest services. refreshAbilityList flattens each category's all_service list into
 * abilityList, except for the My Service and Recently Used categories, and sorts it by Pinyin;
 * searchAbilities then filters that list by name. initServiceNames must run first for those
 * exclusions to match.
 */
package cafebabe;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.promeg.pinyinhelper.Pinyin;
import com.huawei.smarthome.common.entity.hag.ability.AbilityStateRequestBody;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportRetryState {
    public static final String TAG = "y75";

    /**
     * Guards only the lazy creation in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile, so the unsynchronized null test in getInstance never sees a partly built instance.
     */
    public static volatile ReportRetryState instance = null;

    // 我的服务名称
    public static String myServiceName;

    // 最近使用名称
    public static String recentlyUsedName;

    // 家庭服务名称
    public static String familyServiceName;

    // 生活服务名称
    public static String lifeServiceName;

    // 出行服务名称
    public static String travelServiceName;

    // 是否处于重试上报状态
    public boolean isRetryReport = false;

    // 我的页面的能力是否变化
    public boolean isMyServiceChanged = false;

    // 最近使用页面的能力是否变化
    public boolean isRecentlyUsedChanged = false;

    // 最新的ServicesList
    public static Map<String, LinkedHashMap<String, List<AbilityBean>>> servicesMap = Collections
        .synchronizedMap(new LinkedHashMap<>(10));

    /**
     * Flat, Pinyin-sorted list of abilities; null until refreshAbilityList first builds it.
     */
    public static List<AbilityBean> abilityList;

    public ReportRetryState() {
        // All HagHandler messages run on this dedicated thread, off the caller's thread.
        HandlerThread handlerThread = new HandlerThread("HagThread");
        handlerThread.start();
        this.handler = new HagHandler(this, handlerThread.getLooper());
    }

    public HagHandler handler;

    public static class HagHandler extends WeakHandler2<ReportRetryState> {
        public HagHandler(ReportRetryState manager, @NonNull Looper looper) {
            super(manager, looper);
        }

        @Override
        public void handleMessage(ReportRetryState manager, Message msg) {
            if (manager == null || msg == null) {
                LogUtil4.error(getTag(), true, "hagManager is null or msg is null");
                return;
            }
            // 1001 carries the callback in obj and the request scope in the bundle; 1002 needs no
            // data; 1003 carries a parcelable list under abilityEntity.
            if (msg.what == 1001) {
                ResultCallback14 callback = null;
                Object object = msg.obj;
                // A non-callback obj leaves callback null, and doGetAbilityList then logs and
                // drops the request.
                if (object instanceof ResultCallback14) {
                    callback = (ResultCallback14) object;
                }
                dispatchGetAbilityList(manager, msg.getData(), callback);
            } else if (msg.what == 1002) {
                AbilityReporter.fetchPrivacyVersion();
            } else if (msg.what == 1003) {
                AbilityReporter.reportAbilityState(msg.getData());
            } else {
                getTag();
            }
        }
    }

    public static void dispatchGetAbilityList(ReportRetryState manager, Bundle bundle,
        ResultCallback14 callback) {
        manager.doGetAbilityList(bundle, callback);
    }

    public static String getTag() {
        return TAG;
    }

    public boolean isRetryReport() {
        return this.isRetryReport;
    }

    public void setIsRetryReport(boolean isRetryReport) {
        this.isRetryReport = isRetryReport;
    }

    /**
     * 记录我的页面的能力是否变化
     *
     * @param changeState true为有变化
     */
    public void setMyServiceChangeState(Boolean changeState) {
        this.isMyServiceChanged = changeState;
    }

    /**
     * 记录最近使用的能力是否变化
     *
     * @param changeState true为有变化
     */
    public void setRecentlyUsedChangeState(boolean changeState) {
        this.isRecentlyUsedChanged = changeState;
    }

    /**
     * Case-sensitive substring match on names over the flat list; for example, key "Light" matches
     * "Light strip" but not "light". An empty key returns an immutable empty list.
     */
    public static List<AbilityBean> searchAbilities(String key) {
        if (TextUtils.isEmpty(key)) {
            return Collections.emptyList();
        }
        // Built only on first use, so later changes to servicesMap appear only after
        // refreshAbilityList runs again.
        if (abilityList == null) {
            refreshAbilityList();
        }
        // 先暂时预判最大的可能
        List<AbilityBean> searchList = new ArrayList<>(100);
        for (AbilityBean bean : abilityList) {
            if (bean == null || TextUtils.isEmpty(bean.getName())) {
                continue;
            }
            if (bean.getName().contains(key)) {
                searchList.add(bean);
            }
        }
        return searchList;
    }

    public static String getRecentlyUsedName() {
        return recentlyUsedName;
    }

    public static String getMyServiceName() {
        return myServiceName;
    }

    public static String getFamilyServiceName() {
        return familyServiceName;
    }

    public static String getLifeServiceName() {
        return lifeServiceName;
    }

    public static String getTravelServiceName() {
        return travelServiceName;
    }

    public static Map<String, LinkedHashMap<String, List<AbilityBean>>> getServicesList() {
        return servicesMap;
    }

    /**
     * A null argument keeps the current map; otherwise the given map object replaces the cache as
     * is.
     */
    public static void setServicesList(Map<String, LinkedHashMap<String, List<AbilityBean>>> servicesList) {
        if (servicesList != null) {
            servicesMap = servicesList;
        }
    }

    /**
     * Must run before refreshAbilityList, whose skip rule compares category keys against these
     * names.
     */
    public static void initServiceNames() {
        // 所需要用到的名字，这里提前获取
        myServiceName = AppGlobals.getString3(R.string.ability_my_service);
        recentlyUsedName = AppGlobals.getString3(R.string.ability_recently_used);
        familyServiceName = AppGlobals.getString3(R.string.ability_family_service);
        lifeServiceName = AppGlobals.getString3(R.string.ability_life_service);
        travelServiceName = AppGlobals.getString3(R.string.ability_travel_service);
    }

    /**
     * Double-checked locking: the second null test stops two racing threads from each creating an
     * instance.
     */
    public static ReportRetryState getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ReportRetryState();
                }
            }
        }
        return instance;
    }

    public void requestAbilityRefresh() {
        if (handler == null) {
            return;
        }
        // Only queues the privacy-version fetch on HagThread; nothing happens when there is no
        // handler.
        Message message = handler.obtainMessage(1002);
        message.sendToTarget();
    }

    /**
     * Queues a full fetch: requestType getAllService makes doGetAbilityList query with both
     * category names empty. A null callback is logged and dropped.
     */
    public void getAbilityListFromServer(ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "getAbilityListFromServer, callback is null");
            return;
        }
        if (this.handler != null) {
            Message message = handler.obtainMessage(1001);
            message.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putString("requestType", "getAllService");
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * Chooses the query scope from requestType: getAllService passes both names empty,
     * getFirstTyeService passes only serviceTypeName, and any other value passes both bundle
     * names. Every branch passes the same final argument, 3.
     */
    public final void doGetAbilityList(Bundle request, ResultCallback14 callback) {
        if (request == null || callback == null) {
            LogUtil4.errorWithFile(true, TAG, "doGetAbilityList, data or callback is null");
            return;
        }
        if (TextUtils.equals(request.getString("requestType"), "getAllService")) {
            AbilityReporter.queryAbilityListWithRetry("", "", callback, 3);
        } else if (TextUtils.equals(request.getString("requestType"), "getFirstTyeService")) {
            AbilityReporter.queryAbilityListWithRetry(request.getString("serviceTypeName"), "", callback, 3);
        } else {
            AbilityReporter.queryAbilityListWithRetry(request.getString("serviceTypeName"),
                request.getString("serviceSubtypeName"), callback, 3);
        }
    }

    /**
     * 根据一级分类的名称获取能力列表
     *
     * @param name 服务分类名称
     * @return 对应分类名称的能力列表Map
     */
    public LinkedHashMap<String, List<AbilityBean>> getServiceMap(String name) {
        // A hit returns the cached map object itself, so edits by callers change the cache. A null
        // or unknown name gets a new empty map.
        if (name == null) {
            return new LinkedHashMap<>();
        }
        if (servicesMap.containsKey(name)) {
            return servicesMap.get(name);
        } else {
            return new LinkedHashMap<>();
        }
    }

    /**
     * 根据二级服务分类获取能力列表
     *
     * @param first 一级服务分类名称
     * @param last 二级服务分类名称
     * @return 对应二级分类的能力列表
     */
    public List<AbilityBean> getAbilityList(String first, String last) {
        // Both levels must match. A hit returns the cached list object itself; any miss returns a
        // new empty list.
        if (servicesMap.containsKey(first)) {
            LinkedHashMap<String, List<AbilityBean>> tempMap = servicesMap.get(first);
            if (tempMap != null && tempMap.containsKey(last)) {
                return tempMap.get(last);
            }
        }
        return new ArrayList<>();
    }

    /**
     * 告知服务端当前能力列表的状态
     *
     * @param abilityList 服务列表
     */
    public void reportAbilityStates(ArrayList<AbilityStateRequestBody> abilityList) {
        // The report itself runs later on HagThread; an empty list is still posted.
        if (abilityList == null) {
            LogUtil4.warnWithFile(true, TAG, "reportAbilityStateToCloud abilityStateList == null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "reportAbilityStateToCloud size = ", abilityList.size());
        if (handler != null) {
            Message message = handler.obtainMessage(1003);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("abilityEntity", abilityList);
            message.setData(bundle);
            message.sendToTarget();
        }
    }

    /**
     * 给外部调用，传入对应的能力列表，转换成能力状态更新的request，然后下发到Handler
     *
     * @param beans 能力列表
     */
    public void reportAbilityBeans(List<AbilityBean> beans) {
        if (beans == null) {
            LogUtil4.warnWithFile(true, TAG, "reportAbilityStateToCloud beans == null");
            return;
        }
        ArrayList<AbilityStateRequestBody> leapRequestBodies = new ArrayList<>(10);
        for (int i = 0; i < beans.size(); i++) {
            AbilityBean bean = beans.get(i);
            if (bean == null) {
                LogUtil4.warnWithFile(true, TAG, "reportAbilityStateToCloud bean == null index = ", i);
                continue;
            }
            if (AbilityListUtils.isInvalidAbility(bean)) {
                LogUtil4.warnWithFile(true, TAG, "reportAbilityStateToCloud bean isAbilityBeanEmpty index = ", i);
                continue;
            }

            // The index is the position in beans, counting skipped entries; for example, [A, null,
            // B] yields requests (A, 0) and (B, 2).
            AbilityStateRequestBody leapRequest = new AbilityStateRequestBody(bean.getAbilityId(), i);
            leapRequestBodies.add(leapRequest);
        }
        reportAbilityStates(leapRequestBodies);
    }

    /**
     * 更新一级服务分类对应的缓存值
     *
     * @param tabName 一级服务分类名称
     * @param lastMap 二级服务Map
     */
    public void putServiceMap(String tabName, LinkedHashMap<String, List<AbilityBean>> lastMap) {
        // A null lastMap leaves the cache unchanged; an existing entry for tabName is replaced.
        if (lastMap == null) {
            return;
        }
        servicesMap.put(tabName, lastMap);
    }

    public static void refreshAbilityList() {
        // Reset first, so an empty cache leaves abilityList empty rather than null or stale.
        abilityList = new ArrayList<>(10);
        if (servicesMap.size() == 0) {
            return;
        }
        Set<Map.Entry<String, LinkedHashMap<String, List<AbilityBean>>>> services = servicesMap.entrySet();
        for (Map.Entry<String, LinkedHashMap<String, List<AbilityBean>>> service : services) {
            String key = service.getKey();
            // Skips the categories named My Service and Recently Used.
            if (TextUtils.equals(key, getMyServiceName()) || TextUtils.equals(key, getRecentlyUsedName())) {
                continue;
            }
            LinkedHashMap<String, List<AbilityBean>> abilities = service.getValue();
            Set<Map.Entry<String, List<AbilityBean>>> list = abilities.entrySet();
            for (Map.Entry<String, List<AbilityBean>> abilityEntry : list) {
                // Takes only the all_service entry of each category; a category without one adds
                // nothing.
                if (TextUtils.equals(abilityEntry.getKey(), "all_service")) {
                    abilityList.addAll(abilityEntry.getValue());
                    break;
                }
            }
        }
        sortAbilityList();
    }

    /**
     * Bubble sort: pass i compares the pairs up to index len-1-i, and the loop stops early after a
     * pass with no swaps. For example, len 4 runs at most three passes covering 3, 2, then 1
     * pairs.
     */
    public static void sortAbilityList() {
        int len = abilityList.size();
        if (len <= 1) {
            return;
        }
        for (int i = 0; i < len - 1; i++) {
            if (sortAbilityListPass(len - 1 - i)) {
                return;
            }
        }
    }

    /**
     * Compares each adjacent pair by Pinyin spelling and swaps the pair when the first spelling is
     * greater at the first differing character. Pairs with a null bean or an empty spelling stay
     * in place. Returns true when no swap happened.
     */
    public static boolean sortAbilityListPass(int len) {
        boolean isSorted = true;
        for (int j = 0; j < len; j++) {
            if (abilityList.get(j) == null || abilityList.get(j + 1) == null) {
                continue;
            }
            String firstName = Pinyin.toPinyin(abilityList.get(j).getName(), "");
            String nextName = Pinyin.toPinyin(abilityList.get(j + 1).getName(), "");
            if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(nextName)) {
                LogUtil4.errorWithFile(true, TAG, "invalid name");
                continue;
            }
            // Only the shared prefix is compared, so "deng" and "dengdai" count as equal and are
            // not swapped.
            int sortLen = Math.min(firstName.length(), nextName.length());
            for (int index = 0; index < sortLen; index++) {
                char nowName = firstName.charAt(index);
                char nextChar = nextName.charAt(index);
                if (nowName < nextChar) {
                    break;
                } else if (nowName > nextChar) {
                    AbilityBean temp = abilityList.get(j);
                    abilityList.set(j, abilityList.get(j + 1));
                    abilityList.set(j + 1, temp);
                    isSorted = false;
                    break;
                }
            }
        }
        return isSorted;
    }
}
