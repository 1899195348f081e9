/*
 * Builds the service card data and shapes it for display. refreshServicesList reads the recently
 * used entries from internal storage and each ability table row from the database into an
 * insertion-ordered map. The map goes from card name to a map of subtype name to abilities, with
 * each card's full list under "all_service". It moves the my-service and recently-used cards to
 * the front and publishes the map through ReportRetryState. The limit helpers cut lists to two
 * rows of the static columnCount, which is 0 until initColumnCount runs. The save methods write
 * the published lists back in the formats the refresh reads.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.operationtable.AbilityDbManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.AbilityTable;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.hag.activity.AbilityBaseActivity;
import com.huawei.smarthome.hag.activity.AbilityGalleryActivity;
import com.huawei.smarthome.hag.adapter.AbilityAdapter;
import com.huawei.smarthome.hag.bean.AbilityBean;
import com.huawei.smarthome.hag.bean.AbilityOrderBean;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务列表工具类
 *
 */
public class AbilityListUtils {

    public static final String TAG = "t1";

    /**
     * 设置弹出框坐标修正初始值
     */
    public static int magicBase = 0;
    /**
     * Written by setMagicOffsetX and read by getMagicOffsetX, and nowhere else in this class;
     * unlike magicBase it plays no part in getPopupLocation.
     */
    public static int magicOffsetX = 0;

    /**
     * 每行横向放置的能力个数，在initColumnCount中更新
     */
    public static int columnCount;

    /**
     * 刷新能力列表
     */
    public static void refreshServicesList() {
        // The synchronized wrapper sits over a LinkedHashMap, so card order is insertion order.
        // The recently used card goes in first here, but moveDefaultServicesFirst settles the
        // final order.
        Map<String, LinkedHashMap<String, List<AbilityBean>>> servicesMap = Collections.synchronizedMap(new LinkedHashMap<>(10));
        LinkedHashMap<String, List<AbilityBean>> recentlyUsedMap = new LinkedHashMap<>(10);
        // Every card map keeps its complete ability list under the "all_service" key; other keys
        // in a card map are subtype names.
        recentlyUsedMap.put("all_service", getRecentlyUsedList());
        servicesMap.put(ReportRetryState.getRecentlyUsedName(), recentlyUsedMap);

        // Each table row becomes one card keyed by its type name. A later row with the same type
        // name replaces the earlier card's value but keeps that card's original position.
        List<AbilityTable> serviceTableList = AbilityDbManager.query();
        if (!serviceTableList.isEmpty()) {
            for (AbilityTable abilityTable : serviceTableList) {
                if (abilityTable == null) {
                    continue;
                }
                LinkedHashMap<String, List<AbilityBean>> serviceListMap = buildServiceMap(abilityTable);
                if (serviceListMap != null) {
                    servicesMap.put(abilityTable.getTypeName(), serviceListMap);
                }
            }
        }

        // A database row named like the my-service card supplies it. Otherwise an empty
        // placeholder card is added, so later lookups by getMyServiceName always find a map.
        if (!servicesMap.containsKey(ReportRetryState.getMyServiceName())) {
            LinkedHashMap<String, List<AbilityBean>> myServiceMap = new LinkedHashMap<>(10);
            myServiceMap.put("all_service", new ArrayList<>(0));
            servicesMap.put(ReportRetryState.getMyServiceName(), myServiceMap);
        }

        // This runs only after every card is in the map. The result is my service, then recently
        // used, then the database cards in query order.
        moveDefaultServicesFirst(servicesMap); // 将我的服务和最近使用放置在集合最前面

        ReportRetryState.setServicesList(servicesMap);
    }

    /**
     * 更新最近使用服务控件
     *
     * @param baseActivity 能力基类
     * @param list 数据集合
     */
    public static void updateRecentlyUsedView(AbilityBaseActivity baseActivity, List<AbilityBean> list) {
        // Without an activity or presenter there is no adapter to update, so the call does
        // nothing, not even the change flag below.
        if (baseActivity == null || baseActivity.getPresenter() == null) {
            return;
        }
        AbilityAdapter recentlyUsedAdapter = baseActivity.getPresenter().getRecentlyUsedAdapter();
        if (recentlyUsedAdapter == null) {
            return;
        }
        // isAddMore is passed as the isGallery argument of filterRecentlyUsed. Outside
        // AbilityGalleryActivity the list is therefore returned whole; inside it, the list is cut
        // to two rows ending with a "more" entry.
        boolean isAddMore = !(baseActivity instanceof AbilityGalleryActivity);
        List<AbilityBean> serviceList = filterRecentlyUsed(list, ReportRetryState.getRecentlyUsedName(), isAddMore);
        recentlyUsedAdapter.setDataList(serviceList);
        // The "no service" text shows only when the displayed list is empty and is hidden
        // otherwise.
        baseActivity.getRecentlyUsedNoServiceText().setVisibility(serviceList.size() == 0 ? View.VISIBLE : View.GONE);
        ReportRetryState.getInstance().setRecentlyUsedChangeState(true);
    }


    /**
     * 将我的服务、最近使用放在集合的前两个位置
     *
     * @param listMaps 服务列表
     */
    public static void moveDefaultServicesFirst(Map<String, LinkedHashMap<String, List<AbilityBean>>> listMaps) {
        // A null map, or one with a single card, is returned untouched since there is nothing to
        // reorder.
        if (listMaps == null || listMaps.size() <= 1) {
            return;
        }
        AbstractMap<String, LinkedHashMap<String, List<AbilityBean>>> abstractMap = new LinkedHashMap<>(10);
        // 添加默认卡片及顺序，先遍历添加的在前面
        String[] keys = {ReportRetryState.getMyServiceName(), ReportRetryState.getRecentlyUsedName()};
        // Keys are copied in array order, my service before recently used. A key the map lacks is
        // skipped, so the other key still moves first.
        for (String key : keys) {
            if (listMaps.containsKey(key)) {
                abstractMap.put(key, listMaps.get(key));
                // Removing the default cards leaves only the rest for the putAll below. Example:
                // {A, recent, my} becomes {my, recent, A}.
                listMaps.remove(key);
            }
        }
        // 将其他子卡片添加进去
        abstractMap.putAll(listMaps);
        // The passed map is rewritten in place rather than replaced, so holders of the same
        // reference see the new order. This only works when the map keeps insertion order.
        listMaps.clear();
        listMaps.putAll(abstractMap);
    }

    /**
     * 创建serviceBean
     *
     * @return {@link AbilityBean}
     */
    public static AbilityBean createAbilityBean() {
        return new AbilityBean();
    }

    /**
     * 创建服务list
     *
     * @param size 数据大小
     * @return {@link List<AbilityBean>}
     */
    public static List<AbilityBean> createPlaceholderList(int size) {
        List<AbilityBean> abilityBeans = new ArrayList<>(size);
        // Only one bean is created, and all size slots point at that same instance; changing one
        // slot's bean changes every slot.
        AbilityBean bean = AbilityListUtils.createAbilityBean();
        for (int index = 0; index < size; index++) {
            abilityBeans.add(bean);
        }
        return abilityBeans;
    }

    /**
     * 列表超过 {@code getColumnCount() * 2} 个时截断，并在末尾插入“更多”入口，
     * 截断后的元素个数 = {@code getColumnCount() * 2}；原列表为null时返回空 List。
     *
     * @param abilityBeans 原列表
     * @param cardName     卡片标识
     * @return 带 "更多" 入口的新列表
     */
    public static List<AbilityBean> truncateWithMore(List<AbilityBean> abilityBeans, String cardName) {
        if (abilityBeans == null) {
            return new ArrayList<>();
        }
        // The limit is two display rows. Example: columnCount 4 gives splitSize 8.
        int splitSize = getColumnCount() * 2;
        if (abilityBeans.size() <= splitSize) {
            // A list within the limit comes back as the same instance, not a copy.
            return abilityBeans;
        }
        // One slot short of the limit is kept so the appended "more" entry brings the size to
        // exactly splitSize. Example: 10 items with splitSize 8 keeps the first 7, then adds
        // "more".
        List<AbilityBean> truncatedServiceList =
                new ArrayList<>(abilityBeans.subList(0, splitSize - 1));
        // The "more" entry is a bean carrying the localized "more" label and the card name, so the
        // click handler can tell which card it expands.
        truncatedServiceList.add(new AbilityBean(AppGlobals.getString3(
                com.huawei.smarthome.operation.R.string.IDS_common_more), cardName));
        return truncatedServiceList;
    }

    /**
     * 获取最近使用PopupWindow位置
     *
     * @param context context
     * @param anchor anchor
     * @param contentView contentView
     * @return 位置数组
     */
    public static int[] getPopupLocation(Context context, View anchor, View contentView) {
        int[] location = new int[2];
        if (context == null || anchor == null || contentView == null) {
            // Any null argument yields {0, 0}.
            return location;
        }
        // 获取view的屏幕坐标
        int[] viewLocation = new int[2];
        anchor.getLocationOnScreen(viewLocation);
        // magicBase moves the anchor x to the left, but only when the result stays non-negative.
        // Example: x 300 with magicBase 100 becomes 200; with magicBase 400 it stays 300.
        if (getMagicBase() != 0) { // 按magicBase修正横坐标
            int temp = viewLocation[0] - getMagicBase();
            if (temp >= 0) {
                Logger4.infoWithFile(true, TAG, "getAbilityPopupLocation temp = ", temp);
                viewLocation[0] = temp;
            }
        }
        // 最近使用PopWindow宽度计算
        int anchorWidth = anchor.getWidth();
        // 测量view的宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupMeasureWidth = contentView.getMeasuredWidth();
        int screenWidth = DensityUtils2.getScreenWidth(context);
        int width = 0;
        // If the popup would pass the right screen edge, it shifts left so its right edge lines up
        // with the anchor's. Example: x 900, popup 300, anchor 100, screen 1080 gives width -200;
        // the popup starts at 700 and ends at 1000, the anchor's right edge.
        if (viewLocation[0] + popupMeasureWidth > screenWidth) {
            width = -(popupMeasureWidth - anchorWidth);
        }

        // 最近使用PopWindow高度计算
        int screenHeight = DensityUtils2.getScreenHeight(context);
        int anchorHeight = anchor.getHeight();
        // 测量view的高
        int popupMeasureHeight = contentView.getMeasuredHeight();
        // The vertical offset is the anchor height plus the pixel value of -16 dp. Example: if
        // that converts to -48 and the anchor is 120 high, height is 72.
        int height = anchorHeight + DensityUtils2.dpToPx(-16.0F);
        if ((viewLocation[1] + height + popupMeasureHeight) > screenHeight) {
            // If the popup would run past the bottom of the screen, the same offset is applied
            // upward instead.
            height = -height;
        }
        location[0] = viewLocation[0] + width;
        location[1] = viewLocation[1] + height;
        return location;
    }

    /**
     * 限制能力列表数量范围
     *
     * @param abilityList 原系能力列表
     * @param cardName 卡片标识
     * @param isGallery gallery fragment
     * @return 根据需要 在集合末尾添加 “更多”
     */
    public static List<AbilityBean> limitAbilityList(List<AbilityBean> abilityList, String cardName, boolean isGallery) {
        // The gallery case returns the input untouched, null included, and skips both the null
        // check and the copy.
        if (isGallery) {
            return abilityList;
        }
        if (abilityList == null) {
            return new ArrayList<>(0);
        }
        // Copying means an untruncated result never shares the caller's list.
        List<AbilityBean> limited = new ArrayList<>(10);
        limited.addAll(abilityList);
        return abilityList.size() > (getColumnCount() * 2) ?
                truncateWithMore(abilityList, cardName) : limited;
    }

    /**
     * 获得每行显示的ability数量
     *
     * @return ability数量
     */
    public static int getColumnCount() {
        return columnCount;
    }

    /**
     * 获取最近使用列表
     *
     * @return 最近使用列表
     */
    public static List<AbilityBean> getRecentlyUsedList() {
        // The storage key is the recently-used card name; saveRecentlyUsedServices writes under
        // the same key. A failed or absent parse yields a new empty list.
        List<AbilityBean> recentList = JsonUtils3.parseList(DataBaseApi.getInternalStorage(
                ReportRetryState.getRecentlyUsedName()), AbilityBean.class);
        return recentList == null ? new ArrayList<>() : recentList;
    }

    /**
     * 获取弹出框坐标修正初始值
     *
     * @return magicBase
     */
    public static int getMagicBase() {
        return magicBase;
    }

    public static int getMagicOffsetX() {
        return magicOffsetX;
    }

    /**
     * 裁剪我的服务列表，使其满足显示区间大小
     *
     * @param serviceList 服务列表
     * @param isGallery isGallery
     * @return 裁剪后的集合
     */
    public static List<AbilityBean> limitMyServiceList(List<AbilityBean> serviceList, boolean isGallery) {
        if (serviceList == null || serviceList.size() == 0) {
            // A null or empty list becomes one row of placeholders, columnCount copies of one
            // shared bean. This check comes before the gallery check, so the gallery gets
            // placeholders too.
            return createPlaceholderList(getColumnCount());
        }

        if (isGallery) {
            return serviceList;
        }

        if (serviceList.size() > (getColumnCount() * 2)) {
            // Cut with the my-service card name, so the "more" entry points back to that card.
            return truncateWithMore(serviceList, ReportRetryState.getMyServiceName());
        } else {
            return serviceList;
        }
    }

    /**
     * 根据能力名称获取能力类型
     *
     * @param abilityName 能力名称
     * @return 能力类型
     */
    public static int getServiceTypeIndex(String abilityName) {
        if (TextUtils.equals(abilityName, ReportRetryState.getMyServiceName())) {
            return 0;
        } else if (TextUtils.equals(abilityName, ReportRetryState.getRecentlyUsedName())) {
            return 1;
        } else {
            // Every name other than the two default cards maps to 3; the switch in
            // getServiceAbilities relies on these exact values 0, 1 and 3.
            return 3;
        }
    }

    /**
     * 最近使用列表超过2xcolumnCount个时，显示前2xcolumnCount-1个，末位显示更多；否则显示全部。
     *
     * @param list 最近使用列表
     * @param cardName   卡片标识
     * @param isGallery gallery fragment
     * @return 根据需要 在集合末尾添加 “更多”
     */
    public static List<AbilityBean> filterRecentlyUsed(List<AbilityBean> list, String cardName, boolean isGallery) {
        // The same rule as any other card: the isGallery flag skips truncation.
        return limitAbilityList(list, cardName, isGallery);
    }

    /**
     * 将能力排序列表JSON转换成能力集合
     *
     * @param serviceOrderListStr 能力排序列表JSON
     * @return 能力集合
     */
    public static List<AbilityBean> parseOrderList(String serviceOrderListStr) {
        if (TextUtils.isEmpty(serviceOrderListStr)) {
            Logger4.warnWithFile(true, TAG, "getServicesOrderList is empty");
            // Collections.emptyList is immutable, so callers must copy before adding, as
            // getServiceAbilities does.
            return Collections.emptyList();
        }

        List<AbilityOrderBean> tables = JsonUtils3.parseList(serviceOrderListStr, AbilityOrderBean.class);
        if (tables == null) {
            return Collections.emptyList();
        }
        // Abilities come out in JSON array order; the order number in each order bean is not used
        // for sorting.
        return extractAbilities(tables);
    }

    /**
     * 根据能力卡片名称获取可直接显示的能力集合
     *
     * @param abilityName 能力卡片名称
     * @param originalAbilities 原系集合
     * @param isGallery gallery fragment
     * @return 可直接显示的能力集合
     */
    public static List<AbilityBean> getServiceAbilities(String abilityName, List<AbilityBean> originalAbilities, boolean isGallery) {
        if (originalAbilities == null) {
            // A null input gives an empty list, never placeholders, even for the my-service card.
            return new ArrayList<>(0);
        }

        // Results are always copied into a fresh ArrayList, so the returned list is mutable even
        // when a helper returned the input itself or an immutable list.
        List<AbilityBean> abilityBeans = new ArrayList<>(10);
        switch (getServiceTypeIndex(abilityName)) {
            case 0: // 我的服务
                abilityBeans.addAll(limitMyServiceList(originalAbilities, isGallery));
                break;
            case 1: // 最近使用
                abilityBeans.addAll(filterRecentlyUsed(originalAbilities, abilityName, isGallery));
                break;
            case 3: // 默认
            default:
                abilityBeans.addAll(limitAbilityList(originalAbilities, abilityName, isGallery));
                break;
        }

        return abilityBeans;
    }

    /**
     * 判断一组能力中是否有无效的能力，如果有则删除该能力
     *
     * @param originAbilities 原始的能力集合
     * @return 有效能力集合
     */
    public static List<AbilityBean> removeInvalidAbilities(List<AbilityBean> originAbilities) {
        List<AbilityBean> abilities = new ArrayList<>(10);

        if (originAbilities == null) {
            return abilities;
        }

        // Null beans and beans with an empty or null ability ID are dropped; order and duplicates
        // among the rest are kept.
        for (AbilityBean ability : originAbilities) {
            if (!isInvalidAbility(ability)) {
                abilities.add(ability);
            }
        }

        return abilities;
    }

    /**
     * 判断一个能力是否为无效的能力
     *
     * @param ability 能力实例
     * @return true：是无效能力；false:是有效能力
     */
    public static boolean isInvalidAbility(AbilityBean ability) {
        if (ability == null) {
            return true;
        }
        return TextUtils.isEmpty(ability.getAbilityId());
    }

    /**
     * 能力列表中是否已经包含此能力
     *
     * @param abilityList 待判断的能力集合
     * @param ability 能力
     * @return true 包含
     */
    public static boolean containsAbility(List<AbilityBean> abilityList, AbilityBean ability) {
        if (abilityList == null || ability == null) {
            return false;
        }

        for (AbilityBean item : abilityList) {
            if (item == null) {
                continue;
            }
            // Beans match on ability ID alone. TextUtils.equals treats two null IDs as equal, so a
            // bean with a null ID matches any listed bean whose ID is also null.
            if (TextUtils.equals(item.getAbilityId(), ability.getAbilityId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取能力历史记录
     *
     * @return 能力历史记录集合
     */
    public static List<String> getAbilityHistory() {
        String historyStr = DataBaseApi.getInternalStorage("ability_history");
        if (TextUtils.isEmpty(historyStr)) {
            return Collections.emptyList();
        }

        // The history is a JSON array of strings stored under "ability_history", the key
        // saveAbilityHistory writes.
        return JsonUtils3.parseList(historyStr, String.class);
    }

    /**
     * 保存能力历史
     *
     * @param searchHistoryList 历史记录集合
     */
    public static void saveAbilityHistory(List<String> searchHistoryList) {
        if (searchHistoryList == null || searchHistoryList.size() == 0) {
            // Null or empty input stores an empty string, which getAbilityHistory reads back as an
            // empty list.
            DataBaseApi.setInternalStorage("ability_history", "");
            return;
        }
        DataBaseApi.setInternalStorage("ability_history", JsonUtils3.serializeToJson(searchHistoryList));
    }

    /**
     * 设置弹出框坐标修正初始值
     *
     * @param base magicBase
     */
    public static void setMagicBase(int base) {
        Logger4.infoWithFile(true, TAG, "setMagicBase = ", base);
        magicBase = base;
    }

    /**
     * 设置偏移量
     *
     * @param offset offset
     */
    public static void setMagicOffsetX(int offset) {
        Logger4.infoWithFile(true, TAG, "setMagicOffsetX = ", offset);
        magicOffsetX = offset;
    }

    /**
     * 持久化存储“我的服务”列表的当前顺序。
     */
    public static void saveMyServicesOrder() {
        // Reads the my-service card from the map that refreshServicesList published, so nothing is
        // saved before a refresh.
        LinkedHashMap<String, List<AbilityBean>> map =
                ReportRetryState.getInstance().getServiceMap(ReportRetryState.getMyServiceName());
        if (map == null) {
            return;
        }
        List<AbilityBean> list = map.get("all_service");
        if (list == null) {
            return;
        }
        // Order numbers follow the list's current order, which is the order being persisted.
        List<AbilityOrderBean> orderList = toOrderBeans(list);
        AbilityTable serviceTable = AbilityDbManager.query(0);
        // Without the table row from query(0) nothing is written; no row is created here.
        if (serviceTable == null) {
            return;
        }
        // Stored as order-bean JSON, the format buildServiceMap reads back through parseOrderList
        // on the next refresh.
        serviceTable.setAbilityList(JsonUtils3.serializeToJson(orderList));
        AbilityDbManager.update(serviceTable);
    }

    /**
     * 持久化最近使用列表（内部存储）。
     */
    public static void saveRecentlyUsedServices() {
        LinkedHashMap<String, List<AbilityBean>> map =
                ReportRetryState.getInstance().getServiceMap(ReportRetryState.getRecentlyUsedName());
        if (map == null) {
            return;
        }
        List<AbilityBean> list = map.get("all_service");
        if (list == null) {
            return;
        }
        // Stored as a plain AbilityBean JSON list under the card name, the format and key
        // getRecentlyUsedList reads back.
        DataBaseApi.setInternalStorage(ReportRetryState.getRecentlyUsedName(),
                JsonUtils3.serializeToJson(list));
    }

    /**
     * 将能力列表转换成带order字段的orderBean数组。
     *
     * @param src 待转换的能力列表
     * @return List
     */
    public static List<AbilityOrderBean> toOrderBeans(List<AbilityBean> src) {
        List<AbilityOrderBean> list = new ArrayList<>(10);
        int index = 0;
        // src must be non-null. index advances only for non-null items, so orders stay contiguous:
        // [a, null, b] gives a=0 and b=1.
        for (AbilityBean item : src) {
            if (item == null) {
                continue;
            }
            AbilityOrderBean orderBean = new AbilityOrderBean();
            orderBean.setAbilityOrder(index++);
            orderBean.setAbility(item);
            list.add(orderBean);
        }
        return list;
    }

    /**
     * 将AbilityOrderBean集合转换成AbilityBean集合
     *
     * @param taskList AbilityOrderBean集合
     * @return AbilityBean集合
     */
    public static List<AbilityBean> extractAbilities(List<AbilityOrderBean> taskList) {
        List<AbilityBean> abilities = new ArrayList<>();
        for (AbilityOrderBean abilityOrderBean : taskList) {
            // Null order beans are skipped, but a non-null order bean whose ability is null still
            // adds a null entry.
            if (abilityOrderBean == null) {
                continue;
            }
            abilities.add(abilityOrderBean.getAbility());
        }
        return abilities;
    }

    /**
     * JSONObject转换为AbilityTable
     *
     * @param abilityTable json
     * @return AbilityTable
     * @throws JSONException json异常
     */
    public static AbilityTable parseAbilityTable(JSONObject abilityTable) throws JSONException {
        AbilityTable table = new AbilityTable();
        if (abilityTable == null) {
            // A null JSON object yields a table with default field values instead of null.
            return table;
        }
        // A missing typeId becomes 0, and a missing typeName becomes an empty string.
        table.setTypeId(SafeJsonUtil.getIntOrDefault(abilityTable, "typeId", 0));
        table.setTypeName(SafeJsonUtil.getStringOrEmpty(abilityTable, "typeName"));
        // describe and subTypeList are set only when their keys exist, so otherwise the table
        // keeps its own defaults. abilityList is set even when its key is absent.
        if (abilityTable.has("describe")) {
            table.setDescribe(SafeJsonUtil.getStringOrEmpty(abilityTable, "describe"));
        }
        table.setAbilityList(SafeJsonUtil.getJsonArrayOrEmpty(abilityTable, "abilityList").toString());
        if (abilityTable.has("subTypeList")) {
            table.setSubTypeList(SafeJsonUtil.getJsonArrayOrEmpty(abilityTable, "subTypeList").toString());
        }
        return table;
    }

    /**
     * 构建能力map<能力子类型名称，List<AbilityBean>>
     *
     * @param abilityTable 能力表
     * @return LinkedHashMap<String, List<AbilityBean>>
     */
    public static LinkedHashMap<String, List<AbilityBean>> buildServiceMap(AbilityTable abilityTable) {
        LinkedHashMap<String, List<AbilityBean>> serviceMap = new LinkedHashMap<>(16);
        // "all_service" is inserted first, so it stays the first key ahead of every subtype.
        serviceMap.put("all_service", parseOrderList(abilityTable.getAbilityList()));
        String subTypeList = abilityTable.getSubTypeList();
        if (TextUtils.isEmpty(subTypeList)) {
            return serviceMap;
        }
        JSONArray jsonArray = JsonUtil2.parseJsonArray(subTypeList);
        if (jsonArray == null || jsonArray.size() == 0) {
            return serviceMap;
        }
        int jsonArraySize = jsonArray.size();
        // Each readable subtype with a non-empty ability list adds one entry keyed by its
        // subTypeName, in array order. An element that cannot be read as an object is logged and
        // skipped. A repeated subTypeName overwrites the earlier list.
        for (int index = 0; index < jsonArraySize; index++) {
            com.alibaba.fastjson.JSONObject subtype = null;
            try {
                subtype = jsonArray.getJSONObject(index);
            } catch (com.alibaba.fastjson.JSONException | IllegalStateException | ClassCastException |
                     NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "transToService exception");
            }

            if (subtype == null) {
                continue;
            }
            String subTypeName = JsonUtils3.getStringValue(subtype, "subTypeName");
            JSONArray subTypeAbilityListArray = JsonUtils3.getJsonArrayNonNull(
                    subtype, "subTypeAbilityList");
            if (subTypeAbilityListArray == null || subTypeAbilityListArray.size() == 0) {
                Logger4.warnWithFile(true, TAG, "no ability in subType: ", subTypeName);
                continue;
            }
            // The subtype's array is serialized back to a string so it goes through the same
            // order-bean parsing as the full list.
            serviceMap.put(subTypeName, parseOrderList(subTypeAbilityListArray.toString()));
        }
        return serviceMap;
    }

    /**
     * 根据屏幕形态与字体大小初始化每行显示的能力个数
     *
     * @param context context
     */
    public static void initColumnCount(Context context) {
        // 当用户设置的字体大小为：中或小号时，其值为false
        boolean isBigFont = ScreenUtils.getFontScale(context).isLargerOrEqual(ScreenUtils.FontScale.LARGE);
        // Pad landscape shows 5 per row with a large font, otherwise 8. Other screens show 3 or 4.
        // Two rows therefore cap cards at 6 to 16 visible entries.
        if (DensityUtils2.isPadLandscape(context)) {
            Logger4.infoWithFile(true, TAG, " current is PadLandScape.");
            columnCount = isBigFont ?
                    5 : 8;
        } else {
            columnCount = isBigFont ? 3 : 4;
        }
    }
}
