/*
 * Decides whether to show a dialog that offers to group home-screen devices automatically, based
 * on a complexity score for the current device list. initGuide checks the stored opt-out flag and
 * the smart-category switch. showGuideIfDue then applies timing rules kept in preferences.
 * evaluateDesktopComplexity counts how the devices are grouped and sends them to cloud
 * categorisation. The callback, handleRuleResponse, works out a ratio from the returned categories
 * and, above the configured threshold, posts the dialog. Confirming applies the categories to the
 * card groups, and either button stores the checkbox as the opt-out flag. The singleton shares
 * tabListView, and the static isEvaluating flag allows only one cloud request at a time.
 * setSmartCategoryCount separately keeps per-group counters and timestamps as JSON in preferences.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homepage.homepagelist.DeviceListView;
import com.huawei.smarthome.homepage.homepagelist.TabListView;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.CategoryDevice;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DesktopComplexityRules;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DeviceCategoryChildren;
import com.huawei.smarthome.main.SmartGroupTipDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class DesktopComplexityGuide {
    /**
     * Monitor used only for the double-checked creation in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so that a thread reading it outside the lock during double-checked locking sees a
     * fully constructed instance.
     */
    public static volatile DesktopComplexityGuide sInstance;

    /**
     * Set just before the cloud categorisation call and cleared only at the start of
     * handleRuleResponse; while it is true, new evaluations are dropped.
     */
    public static boolean isEvaluating;

    /**
     * Last list given to initGuide; showGuideDialog reads it to skip while the user is editing and
     * to update the sub-tab selection.
     */
    public TabListView tabListView;

    public static DesktopComplexityGuide getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DesktopComplexityGuide();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设备复杂度评估
     *
     * @param listView 设备列表数据
     */
    public void initGuide(Context context, TabListView listView, boolean isAppLaunched) {
        // Without a context or list nothing is stored or checked.
        if (context == null || listView == null) {
            return;
        }
        this.tabListView = listView;
        // This flag holds the dialog checkbox state, written by both buttons; once it is true, the
        // guide is never evaluated again.
        boolean isConfirm = PreferenceUtils.getBooleanOrDefault(context,
            "desktop_complexity_guide_checkbox_status", false);
        if (isConfirm) {
            return;
        }
        if (!SmartCategoryManager.getInstance().isCurrentHomeSmartCategory()) {
            return;
        }
        showGuideIfDue(context, listView, isAppLaunched);
    }

    /**
     * 判断是否需要弹窗
     */
    public final void showGuideIfDue(Context context, TabListView listView, boolean isAppLaunched) {
        long lastTime = PreferenceUtils.getLongOrDefault(context,
            "desktop_complexity_guide_last_time", -1L);
        // With no stored time on an app launch, the current time is only recorded, so the first
        // dialog cannot appear before the wait below has passed. When it is not an app launch, -1
        // becomes a date just before the epoch and is compared as is.
        if (lastTime == -1L && isAppLaunched) {
            PreferenceUtils.putLong(context,
                "desktop_complexity_guide_last_time", new Date().getTime());
            return;
        }
        Date date = new Date();
        Date lastDate = new Date(lastTime);
        // A fixed gate with arguments 6 and 2 applies on every path; the launch-only gate below
        // may add a longer, configurable wait.
        if (!DateUtil.isAfterShifted(lastDate, date, 6, 2)) {
            return;
        }
        DesktopComplexityRules rules = SmartCategoryManager.getInstance().getDesktopComplexityRulesConfigByDb();
        if (rules == null) {
            return;
        }
        // Number of dialogs shown so far: showGuideDialog stores lastIndex + 1 after each showing.
        int lastIndex = PreferenceUtils.getInt(context,
            "desktop_complexity_guide_last_period", 0);
        if (isAppLaunched) {
            List<Integer> periodList = rules.getPeriod();
            if (periodList == null || periodList.isEmpty()) {
                return;
            }
            // Picks the wait for the next showing and clamps the index to the last entry. For
            // example, with periods [7, 14, 30], index 1 gives 14 and index 5 gives 30.
            int timeShifted = periodList.size() > lastIndex
                ? periodList.get(lastIndex).intValue()
                : periodList.get(periodList.size() - 1).intValue();
            if (!DateUtil.isAfterShifted(lastDate, date, 6, timeShifted)) {
                return;
            }
        }
        // Null means the adapter chain is not ready yet; an empty list still goes on to
        // evaluation.
        List<DeviceGroup> nodes = getValidDeviceNodes(listView);
        if (nodes == null) {
            return;
        }
        evaluateDesktopComplexity(context, rules, lastIndex, nodes);
    }

    /**
     * 获取有效设备节点（过滤无效设备）
     *
     * @return 设备列表
     */
    @Nullable
    public static List<DeviceGroup> getValidDeviceNodes(TabListView listView) {
        // Any null link in the chain from tab to current list, adapter, node list and group list
        // gives null.
        List<DeviceGroup> deviceNodes = Optional.ofNullable(listView)
            .map(TabListView::getCurrentDeviceList)
            .map(DeviceListView::getAdapter)
            .map(DeviceListAdapter3::getDeviceNodeList)
            .map(HomeGroupManager::getGroupList)
            .orElse(null);
        if (deviceNodes == null) {
            return null;
        }
        List<DeviceGroup> nodeList = new ArrayList<>();
        for (DeviceGroup deviceNode : deviceNodes) {
            if (deviceNode == null) {
                continue;
            }
            DeviceSelectItem item = deviceNode.getDeviceNodeTable();
            if (item == null || TextUtils.isEmpty(item.getDeviceId())) {
                continue;
            }
            // Excludes device IDs that contain ":", routers or CPEs, the ID "infrared" and product
            // "24FH", so they never count toward complexity.
            if (item.getDeviceId().contains(":") || DeviceLocalUtils.isRouterOrCpe(item.getDeviceId())
                || "infrared".equals(item.getDeviceId()) || "24FH".equals(item.getProductId())) {
                continue;
            }
            nodeList.add(deviceNode);
        }
        return nodeList;
    }

    /**
     * 根据设备复杂度评估结果弹窗
     *
     * @param singleCount 未分组单设备数量
     * @param rule 设备分组触发规则
     * @param zeroCount 未分组且无分类的设备数量
     * @param existDeviceCount 已有分类分组数量
     * @param callbackContext 调用入口页面的context
     * @param lastIndex 第几次弹窗
     * @param code 规则引擎分类结果获取状态码
     * @param msg 规则引擎分类结果获取信息
     * @param object 规则引擎分类结果
     */
    public final void handleRuleResponse(int singleCount, DesktopComplexityRules rule, int zeroCount,
        int existDeviceCount, Context callbackContext, int lastIndex, int code, String msg, Object object) {
        // Cleared before any early return, so an error reply still allows a later evaluation.
        isEvaluating = false;
        if (code != 0 || object == null) {
            return;
        }
        if (!(object instanceof Map)) {
            return;
        }
        Map<?, ?> map = (Map<?, ?>) object;
        // Typed copy; entries whose key or value has an unexpected type are dropped.
        Map<DeviceCategoryChildren, List<CategoryDevice>> categoryDevices = copyCategoryMap(map);
        // 规则引擎分类中，没有分类的设备数量
        int noneCategoryCount = countRemainingDevices(categoryDevices, singleCount);
        DesktopComplexityRules.Score score = rule.getScore();
        if (score == null) {
            return;
        }
        // See calculateComplexityRatio for a worked example; zero is returned when either score
        // total is not positive.
        double rate = calculateComplexityRatio(zeroCount, existDeviceCount, noneCategoryCount, score);
        checkThresholdAndShow(callbackContext, lastIndex, categoryDevices, score, rate);
    }

    /**
     * 阈值判断
     */
    public final void checkThresholdAndShow(Context context, int lastIndex,
        Map<DeviceCategoryChildren, List<CategoryDevice>> categoryDevices, DesktopComplexityRules.Score score,
        double rate) {
        // The dialog is shown only when the rate is strictly above the threshold, so equal to it
        // is not enough.
        if (rate <= score.getThreshold()) {
            return;
        }
        // The dialog is built on the main thread through TaskExecutor2, with the category map from
        // the cloud reply.
        TaskExecutor2.postToMain(() -> showGuideDelayed(context, lastIndex, rate, categoryDevices));
    }

    /**
     * 统计设备分组情况并调用规则引擎分类
     *
     * @param context 上下文
     * @param rules 分析规则
     * @param lastIndex 上次分析结果的索引
     * @param deviceList 设备列表
     */
    public final void evaluateDesktopComplexity(Context context, DesktopComplexityRules rules, int lastIndex,
        List<DeviceGroup> deviceList) {
        List<String> groupTypes = new ArrayList<>();
        int singleCount = 0;
        int zeroCount = 0;
        int existDeviceCount = 0;
        for (DeviceGroup deviceNode : deviceList) {
            if (deviceNode == null) {
                continue;
            }
            // Non-groups with no type count as zero, typed groups count as existing categories,
            // and groups with no type add their size to singleCount; a non-group with a type
            // counts nowhere. For example, one loose device, a typed group of 3 and an untyped
            // group of 2 give zero=1, exist=1 and single=2.
            if (!deviceNode.isGroup() && TextUtils.isEmpty(deviceNode.getGroupType())) {
                zeroCount++;
            } else if (deviceNode.isGroup() && !TextUtils.isEmpty(deviceNode.getGroupType())) {
                groupTypes.add(deviceNode.getGroupType());
                existDeviceCount++;
            } else {
                if (deviceNode.isGroup()) {
                    singleCount = singleCount + deviceNode.size();
                }
            }
        }
        // Conversion runs before the busy check, so it runs even when a request is already in
        // flight and this pass is then dropped.
        List<CategoryDevice> categoryDeviceList = toCategoryDevices(deviceList);
        // 正在分类
        if (isEvaluating) {
            return;
        }
        isEvaluating = true;
        // Effectively final copies, because the lambda cannot capture the counters that the loop
        // changes.
        int finalSingleCount = singleCount;
        int finalZeroCount = zeroCount;
        int finalExistDeviceCount = existDeviceCount;
        SmartCategoryManager.getInstance().groupDevicesByCloud(categoryDeviceList,
            (code, msg, object) -> handleRuleResponse(finalSingleCount, rules, finalZeroCount,
                finalExistDeviceCount, context, lastIndex, code, msg, object));
    }

    /**
     * 将设备分组列表转为规则引擎需要的CategoryDevice
     *
     * @param deviceNodes 设备分组列表
     * @return 规则引擎需要的数据
     */
    @NonNull
    public final List<CategoryDevice> toCategoryDevices(List<DeviceGroup> deviceNodes) {
        List<CategoryDevice> categoryDeviceList = new ArrayList<>(10);
        for (DeviceGroup deviceNode : deviceNodes) {
            // Devices in groups with no type are not sent; loose devices and devices in typed
            // groups are.
            if (deviceNode == null || (deviceNode.isGroup() && TextUtils.isEmpty(deviceNode.getGroupType()))) {
                continue;
            }
            for (DeviceSelectItem deviceInfo : deviceNode.getDeviceList()) {
                if (deviceInfo == null) {
                    continue;
                }
                CategoryDevice categoryDevice = new CategoryDevice(deviceInfo.getDeviceId(),
                    deviceInfo.getDevType());
                categoryDevice.setProId(deviceInfo.getProductId());
                categoryDevice.setDevName(deviceInfo.getDeviceName());
                categoryDevice.setGroupType(deviceInfo.getGroupType());
                categoryDeviceList.add(categoryDevice);
            }
        }
        return categoryDeviceList;
    }

    /**
     * 规则引擎分类，未分类的设备数量
     *
     * @param categoryDevices 分类结果
     * @param singleCount 单设备数量
     * @return 未分类的设备数量
     */
    public final int countRemainingDevices(Map<DeviceCategoryChildren, List<CategoryDevice>> categoryDevices,
        int singleCount) {
        int remainingDevice = 0;
        // Adds up the members of each typed category holding two or more devices; single-member
        // categories stay ungrouped. For example, sizes 5, 3 and 1 give 8.
        for (DeviceCategoryChildren children : categoryDevices.keySet()) {
            if (children == null) {
                continue;
            }
            if (TextUtils.isEmpty(children.getType())) {
                continue;
            }
            List<CategoryDevice> existCategoryDevices = categoryDevices.get(children);
            if (existCategoryDevices == null || existCategoryDevices.isEmpty()) {
                continue;
            }
            if (existCategoryDevices.size() == 1) {
                continue;
            }
            remainingDevice += existCategoryDevices.size();
        }
        List<AiLifeDeviceEntity> localDevices
            = DeviceEntityUtils.getFilteredLocalDevices(DataBaseApi.getCurrentHomeId());
        DeviceListMerger.mergePcAndRemoteDevices(localDevices);
        // When the local list is empty the total falls back to remainingDevice, so the result
        // becomes -singleCount.
        int totalLocalSize = !CollectionUtil.isListEmpty(localDevices) ? localDevices.size() : remainingDevice;
        // For example, 20 local devices, 8 grouped and singleCount 2 give 10 devices left without
        // a category.
        return totalLocalSize - remainingDevice - singleCount;
    }

    /**
     * 取消按钮回调
     *
     * @param context 上下文
     * @param builder 弹窗构造器
     * @param ratio 复杂度
     * @param view view
     */
    @HAInstrumented
    public static void onCancelClick(Context context, SmartGroupTipDialog.Builder builder, double ratio, View view) {
        // A checked box stores true, which stops initGuide from evaluating again.
        PreferenceUtils.putBoolean(context, "desktop_complexity_guide_checkbox_status",
            builder.isChecked());
        // Reporting is handed to TaskExecutor2 so that it does not run inside the click handler.
        TaskExecutor2.execute(() -> reportCancel(ratio));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 复杂度计算：(原得分 - 分类后得分) / 原得分
     *
     * @param kFactor 未分组且无分类的设备数量
     * @param nFactor 已有分类分组数量
     * @param mFactor 分类后仍未分类的设备数量
     * @param score 参考打分
     * @return 复杂度
     */
    public static double calculateComplexityRatio(int kFactor, int nFactor, int mFactor,
        DesktopComplexityRules.Score score) {
        // For example, category score 2, device score 1, k=10, n=1 and m=4 give old 2+10=12 and
        // new 2+4=6, so the ratio is (12-6)/12=0.5. If m exceeds k, the ratio is negative.
        int totalOld = nFactor * score.getCategory() + kFactor * score.getDevice();
        if (totalOld <= 0) {
            return 0d;
        }
        int totalNew = nFactor * score.getCategory() + mFactor * score.getDevice();
        if (totalNew <= 0) {
            return 0d;
        }
        return ((double) (totalOld - totalNew)) / totalOld;
    }

    /**
     * 引导弹窗埋点
     *
     * @param ratio 显示复杂度引导时本身的复杂度
     */
    public static void reportConfirm(double ratio) {
        BiReportEventUtil.reportDeviceCategoryComplexCheck(true, ratio);
    }

    /**
     * 引导弹窗取消埋点
     *
     * @param ratio 显示复杂度引导时本身的复杂度
     */
    public static void reportCancel(double ratio) {
        BiReportEventUtil.reportDeviceCategoryComplexCheck(false, ratio);
    }

    /**
     * 显示弹窗
     *
     * @param context context
     * @param index index
     * @param ratio 复杂度
     * @param categoryDevices 规则引擎分类结果
     */
    public final void showGuideDialog(Context context, int index, double ratio,
        Map<DeviceCategoryChildren, List<CategoryDevice>> categoryDevices) {
        if (context == null || categoryDevices == null) {
            return;
        }
        // No dialog is shown while the device list is in edit mode.
        if (tabListView != null && tabListView.isDeviceEditingActive()) {
            return;
        }
        if (tabListView != null) {
            tabListView.updateSubTabSelection();
        }
        SmartGroupTipDialog.Builder builder = new SmartGroupTipDialog.Builder(context);
        builder.setImageResId(R.drawable.smart_group_desktop_complexity_icon)
            .setTitle(context.getString(R.string.laboratory_device_smart_group_title))
            .setSubtitle(context.getString(R.string.smart_category_auto_storage_guide_subtitle))
            .setPositiveListener(view -> onConfirmClick(ratio, context, builder, categoryDevices, view))
            .setNegativeListener(view -> onCancelClick(context, builder, ratio, view))
            .setCheckBoxVisibility(View.VISIBLE);
        // Time and count are saved only after a showing, so skipped attempts do not push back the
        // next due date.
        builder.build().showFrom(context);
        // 更新上次弹出时间和次数
        PreferenceUtils.putLong(context, "desktop_complexity_guide_last_time",
            new Date().getTime());
        PreferenceUtils.putInt(context, "desktop_complexity_guide_last_period", index);
    }

    /**
     * 确认按钮回调
     */
    @HAInstrumented
    public final void onConfirmClick(double ratio, Context context, SmartGroupTipDialog.Builder builder,
        Map<DeviceCategoryChildren, List<CategoryDevice>> categoryDevices, View view) {
        TaskExecutor2.execute(() -> reportConfirm(ratio));
        PreferenceUtils.putBoolean(context, "desktop_complexity_guide_checkbox_status",
            builder.isChecked());
        applyCategoryDevices(categoryDevices);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 应用云端分类结果到本地
     *
     * @param categoryDevices 分类结果
     */
    public final void applyCategoryDevices(Map<DeviceCategoryChildren, List<CategoryDevice>> categoryDevices) {
        if (categoryDevices == null || categoryDevices.isEmpty()) {
            return;
        }
        HomeGroupManager groupManager = TabPreloadManager.getInstance().getSortedCardNodeList();
        if (groupManager == null) {
            return;
        }
        // Each typed category that DeviceCategoryManager accepts as a valid group updates the
        // group manager's category groups.
        for (DeviceCategoryChildren children : categoryDevices.keySet()) {
            if (children == null || TextUtils.isEmpty(children.getType())) {
                continue;
            }
            List<CategoryDevice> existCategoryDevices = categoryDevices.get(children);
            if (existCategoryDevices == null || categoryDevices.isEmpty()) {
                continue;
            }
            if (!DeviceCategoryManager.isValidGroup(children, existCategoryDevices)) {
                continue;
            }
            SmartCategoryManager.getInstance().updateCategoryGroups(groupManager, children, true);
        }
        // Group names are updated after all categories are applied, then the card refresh is
        // posted to the main thread.
        SmartCategoryManager.getInstance().updateGroupNames(categoryDevices, groupManager);
        TaskExecutor2.postToMain(() -> refreshSortedCards(groupManager));
    }

    public static void refreshSortedCards(HomeGroupManager groupManager) {
        // Runs in this order: notify that the cards are loaded, persist the group order, then
        // signal that the cards are refreshing.
        TabPreloadManager.getInstance().notifyCardsLoaded();
        groupManager.saveSequence();
        TabPreloadManager.getInstance().notifyCardsRefreshing();
    }

    /**
     * 显示弹窗，弹窗次数加一
     */
    public final void showGuideDelayed(Context context, int lastIndex, double rate,
        Map<DeviceCategoryChildren, List<CategoryDevice>> categoryDevices) {
        showGuideDialog(context, lastIndex + 1, rate, categoryDevices);
    }

    /**
     * 按类型过滤并复制分类结果
     *
     * @param categoryDevices 分类结果
     * @return 复制后的分类结果
     */
    public final Map<DeviceCategoryChildren, List<CategoryDevice>> copyCategoryMap(Map<?, ?> categoryDevices) {
        // Builds new lists that hold the same CategoryDevice objects, dropping entries or elements
        // of the wrong type; a null entry is skipped.
        Map<DeviceCategoryChildren, List<CategoryDevice>> newCategoryDevices = new HashMap<>(categoryDevices.size());
        for (Map.Entry<?, ?> entry : categoryDevices.entrySet()) {
            if (entry == null) {
                continue;
            }
            if (!(entry.getKey() instanceof DeviceCategoryChildren) || !(entry.getValue() instanceof List)) {
                continue;
            }
            List<?> categoryDeviceList = (List<?>) entry.getValue();
            List<CategoryDevice> categoryDeviceNewList = new ArrayList<>(categoryDeviceList.size());
            for (Object categoryDevice : categoryDeviceList) {
                if (!(categoryDevice instanceof CategoryDevice)) {
                    continue;
                }
                categoryDeviceNewList.add((CategoryDevice) categoryDevice);
            }
            newCategoryDevices.put((DeviceCategoryChildren) entry.getKey(), categoryDeviceNewList);
        }
        return newCategoryDevices;
    }

    /**
     * Map from key to last-use time in milliseconds, read from default preferences; a missing,
     * unparsable or unconvertible value gives an empty mutable map.
     */
    public final Map<String, Long> getOftenUsedTimeMap() {
        String mapStr = PreferenceUtils.getStringFromDefaultPrefs("smart_category_guide_often_used");
        Map<String, Long> jsonMap = new HashMap<>();
        if (TextUtils.isEmpty(mapStr)) {
            return jsonMap;
        }
        Map<?, ?> map = JsonUtils3.parseObjectOfClass(mapStr, HashMap.class);
        if (map == null) {
            return jsonMap;
        }
        Map<String, Long> newMap = JsonUtil2.convertToMap(map, String.class, Long.class);
        if (newMap == null) {
            return jsonMap;
        }
        return newMap;
    }

    /**
     * Map from key to count stored as JSON; every failure gives an empty mutable map, so callers
     * can put into the result.
     */
    public final Map<String, Integer> getStickyCountMap() {
        String stickyCountRecord = PreferenceUtils.getStringFromDefaultPrefs(
            "key_sticky_description_count");
        Map<String, Integer> jsonMap = new HashMap<>();
        if (TextUtils.isEmpty(stickyCountRecord)) {
            return jsonMap;
        }
        Map<?, ?> stickyCountMap = JsonUtils3.parseObjectOfClass(stickyCountRecord, HashMap.class);
        if (stickyCountMap == null) {
            return jsonMap;
        }
        Map<String, Integer> newMap = JsonUtil2.convertToMap(stickyCountMap, String.class, Integer.class);
        if (newMap == null) {
            return jsonMap;
        }
        return newMap;
    }

    public void setSmartCategoryCount(DeviceGroup deviceGroup) {
        if (deviceGroup == null || deviceGroup.getDeviceList() == null) {
            return;
        }
        // Continues only for groups of two or more devices, or for exactly one device with an
        // empty group name; an empty list, or one device with a name, returns.
        if (deviceGroup.getDeviceList().size() <= 1 &&
            !(deviceGroup.getDeviceList().size() == 1 && TextUtils.isEmpty(deviceGroup.getGroupName()))) {
            return;
        }
        // The key is the group ID, or else the node table's device ID, or else "", which is
        // rejected below.
        String key = TextUtils.isEmpty(deviceGroup.getGroupId())
            ? (deviceGroup.getDeviceNodeTable() == null ? "" : deviceGroup.getDeviceNodeTable().getDeviceId())
            : deviceGroup.getGroupId();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Map<String, Integer> stickyCountMap = getStickyCountMap();
        Integer stickyCount = stickyCountMap.get(key);
        // A first sighting stores 0 and later ones add 1, so the stored value is the number of
        // sightings minus one.
        if (stickyCount == null) {
            stickyCountMap.put(key, 0);
        } else {
            stickyCountMap.put(key, stickyCount + 1);
        }
        // Both maps are written back whole as JSON: first the counters, then the current time
        // under the same key.
        PreferenceUtils.putDefaultString("key_sticky_description_count",
            JSON.toJSONString(stickyCountMap));
        Map<String, Long> oftenUsedMap = getOftenUsedTimeMap();
        oftenUsedMap.put(key, new Date().getTime());
        PreferenceUtils.putDefaultString("smart_category_guide_often_used",
            JSON.toJSONString(oftenUsedMap));
    }
}
