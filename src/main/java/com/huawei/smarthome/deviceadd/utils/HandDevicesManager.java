/*
 * Builds, per locale, an in-memory catalog of devices that can be added by hand, and serves tabs,
 * lookups and keyword searches over it. getInstance returns the singleton after refreshData, which
 * rebuilds under LOCK only when the locale changed or the flat device list is empty. A rebuild
 * runs loadResources for the category names and translations, then loadData, which picks the
 * overseas or domestic database list, drops filtered entries and files each device into
 * categoryLevelOnes by parsing its pipe-separated category strings. It then builds tabs and starts
 * an asynchronous SearchEngine build. Searches use that engine when it exists and otherwise score
 * devices locally by substring matches.
 */
package com.huawei.smarthome.deviceadd.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseArray;

import cafebabe.AppContextHolder;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.DeviceSearchResult;
import cafebabe.DeviceUtil;
import cafebabe.HealthEcoHelper;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.SearchEngine;
import cafebabe.SearchEntry;
import cafebabe.StringUtils;
import cafebabe.TaskExecutor;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelFour;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelOne;
import com.huawei.smarthome.deviceadd.entity.MainHelpInfoEntity;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 手动接入设备管理
 */
public class HandDevicesManager {
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = HandDevicesManager.class.getSimpleName();
    /**
     * Device ids that both load paths skip. List.contains is case-sensitive, so ids differing only
     * in letter case appear as separate entries.
     */
    public static final List<String> EXCLUDED_DEVICE_IDS;
    /**
     * Volatile so the unsynchronized first null check in getInstance sees a fully constructed
     * instance published by another thread.
     */
    public static volatile HandDevicesManager sInstance;
    /**
     * Guards both singleton creation and the whole rebuild in refreshData, so a rebuild never runs
     * alongside creation or another rebuild.
     */
    public static final Object LOCK;

    static {
        // Checked with contains by filterAndAddDevices and addDevicesByCategory.
        EXCLUDED_DEVICE_IDS = new ArrayList<>(Arrays.asList("1018", "1019", "101a", "101b", "101f",
            "101A", "101E", "101F", "101y", "101z", "101x", "105K", "105O", "105S", "105T", "105U",
            "105V", "105W", "105X", "1061", "1062", "1063", "1064", "1065", "1066", "1067", "1068",
            "1069", "106A", "106B", "106C", "106D", "106E", "106F", "114R", "114S", "114T", "114U"));
        LOCK = new Object();
    }

    /**
     * 设备分类索引
     */
    public int maxCategoryIndex = 16;

    /**
     * Tabs in display order. buildTabs fills it, refreshData clears it, and getTabsList returns
     * this same list rather than a copy.
     */
    public List<CategoryTab> tabs = new ArrayList<>();

    /**
     * 一级分类信息
     */
    public SparseArray<CategoryLevelOne> categoryLevelOnes = new SparseArray<>();

    /**
     * tablayout名称
     */
    public String[] categoryNames;

    /**
     * 新增一级分类的名称与index
     */
    public Map<String, Integer> newCategories = new HashMap<>();

    /**
     * 二级分类的名称与index
     */
    public Map<String, Integer> categoryLv4Indexes = new HashMap<>();

    /**
     * 二级分类的译文
     */
    public List<String> categoryTranslators;

    /**
     * 搜索引擎
     */
    public volatile SearchEngine searchEngine;

    /**
     * Counts calls to buildSearchIndexAsync; a queued build runs only if its number is still the
     * latest when it gets the lock.
     */
    private final AtomicInteger searchIndexGeneration = new AtomicInteger();

    /**
     * Serializes index builds so two background builds never assign searchEngine at the same time.
     */
    private final Object searchIndexLock = new Object();

    /**
     * 当前语言
     */
    public Locale currentLocale = null;

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static HandDevicesManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new HandDevicesManager();
                }
            }
        }
        // Runs on every call, so callers always get data for the current locale; when nothing
        // changed, refreshData returns right after its check.
        sInstance.refreshData();
        return sInstance;
    }

    /**
     * Overseas load path, used by loadData when CustCommUtil reports the global region; it mirrors
     * loadDataExceptRouter but files devices through addDevicesByCategory.
     */
    public void loadOverseaDevices() {
        ArrayList<MainHelpEntity> mainHelpEntities = HomeDataBaseApi.getOverseaCommonDeviceList();
        // With no devices the method returns before initCategoryLevelOnes, so categoryLevelOnes
        // stays empty and the next refreshData rebuilds again.
        if (mainHelpEntities.isEmpty()) {
            return;
        }

        // Must run before addDevicesByCategory: that method appends to the list from
        // getMainHelpInfoList, which is an immutable empty list until category 0 exists.
        initCategoryLevelOnes();
        removeFilteredDevices(mainHelpEntities);
        addDevicesByCategory(mainHelpEntities);

        // Tabs cover fixed indexes 1 up to length - 2; the last entry of categoryNames is kept as
        // the label for the "other" tab at Integer.MAX_VALUE.
        buildTabs(categoryLevelOnes, 1, categoryNames.length - 1);
        // Indexes the flat list held in category 0, which now holds every device that was placed
        // in at least one category.
        buildSearchIndexAsync(getMainHelpInfoList());
    }

    /**
     * Fallback category for overseas devices with no level-one category string. Bluetooth
     * interconnect devices go to index 10, and device types "001", "002" and "061" go to index 2.
     * Everything else, including empty input, goes to Integer.MAX_VALUE, the "other" category.
     */
    public final int getDeviceCategoryIndex(String deviceType, String deviceId) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(deviceId)) {
            return Integer.MAX_VALUE;
        }
        // Checked before the type switch, so an interconnect device lands in 10 even when its type
        // is one of the three that map to 2.
        if (BluetoothInterconnectManager.getInstance().isInterconnectDevice(deviceId)) {
            return 10;
        }

        switch (deviceType) {
            case "001":
            case "002":
            case "061":
                return 2;
            default:
                return Integer.MAX_VALUE;
        }
    }

    /**
     * Asks the database directly for the list that fits the region and ignores the cached catalog,
     * so it can answer before any load has run.
     */
    public static boolean isDeviceListEmpty() {
        return (CustCommUtil.isGlobalRegion() ? HomeDataBaseApi.getOverseaCommonDeviceList()
                : HomeDataBaseApi.getDeviceListExceptRouter()).isEmpty();
    }

    /**
     * Returns index plus the number of runs of spaces; a run of several spaces counts once. For
     * example ("a  b c", 1) gives 1 + 2 = 3. splitSearchKeywords passes 1, or 2 when one slot is
     * kept for the original hyphenated keyword, so the result is the size of the word array.
     */
    public final int countSpaces(String searchKey,int index) {
        int spaceCount =index;
        boolean previousWasSpace = false;
        for (int i = 0; i < searchKey.length(); i++) {
            char currentChar = searchKey.charAt(i);
            if (currentChar == ' ') {
                if (!previousWasSpace) {
                    spaceCount++;
                }
                previousWasSpace = true;
            } else {
                previousWasSpace = false;
            }
        }
        return spaceCount;
    }

    /**
     * Rebuilds only when the locale differs from the one of the last build or the flat device list
     * is empty, so an empty load is retried on the next call.
     */
    public final void refreshData() {
        // Held for the whole rebuild so readers that also lock never see the half-cleared maps.
        synchronized (LOCK) {
            List<MainHelpInfoEntity> mainHelpInfoList = getMainHelpInfoList();
            boolean isHelpInfoListEmpty = mainHelpInfoList == null || mainHelpInfoList.isEmpty();
            Locale temp = LanguageUtil.getCurrentLocale();
            if (currentLocale != null && currentLocale.equals(temp) && !isHelpInfoListEmpty) {
                return;
            }
            Logger.infoWithFile(true, TAG, "HandDevicesManager init data");
            // Set before loading, so a failed or empty load still records the locale, but the
            // empty-list check above still forces a retry.
            currentLocale = temp;
            newCategories.clear();
            // Resets the dynamic category counter so indexes above 16 are handed out again from
            // 17.
            maxCategoryIndex = 16;
            tabs.clear();
            categoryLevelOnes.clear();
            categoryLv4Indexes.clear();
            // Placeholder with 18 slots in case loadResources returns early because Resources is
            // null; otherwise loadResources replaces it with the resource array.
            categoryNames = new String[18];
            loadResources();
            loadData();
        }
    }

    /**
     * 用index更新categoryLevelOnes
     */
    public final void initCategoryLevelOnes() {
        // Creates categories 0 through 16 plus Integer.MAX_VALUE; addDeviceToCategoryLv4 ignores
        // any index without an entry here or from registerNewCategory.
        for (int i = 0; i <= 16; i++) {
            CategoryLevelOne mainCategoryDevice = new CategoryLevelOne();
            // Category 0 gets one "allDevices" subcategory whose device list serves as the flat
            // list of every placed device (see getMainHelpInfoList).
            if (i == 0) {
                mainCategoryDevice.getCategoryLevelFourList().add(new CategoryLevelFour(0, i, "allDevices"));
            }
            categoryLevelOnes.put(i, mainCategoryDevice);
        }
        categoryLevelOnes.put(Integer.MAX_VALUE, new CategoryLevelOne());
    }

    /**
     * Takes a generation number on the calling thread, then builds on TaskExecutor. A build that
     * starts after a newer call has been made sees a different number and is skipped. Example:
     * calls 1 and 2 queue in a row; if task 1 gets the lock after call 2 has incremented, it finds
     * 2 and does nothing.
     */
    public final void buildSearchIndexAsync(List<MainHelpInfoEntity> helpInfoList) {
        final int generation = searchIndexGeneration.incrementAndGet();
        TaskExecutor.execute(() -> {
            synchronized (searchIndexLock) {
                if (generation == searchIndexGeneration.get()) {
                    buildSearchIndex(helpInfoList);
                }
            }
        });
    }

    /**
     * Wraps each device in a SearchEntry with two searchable fields and assigns a fresh engine,
     * which searchDevices picks up through the volatile field.
     */
    public final void buildSearchIndex(final List<MainHelpInfoEntity> mainHelpInfoEntityList) {
        if (mainHelpInfoEntityList == null) {
            return;
        }
        List<SearchEntry> searchEntries = new ArrayList<>();
        for (MainHelpInfoEntity baseDeviceTable : mainHelpInfoEntityList) {
            // Entries without a MainHelpEntity are skipped because every field below is read from
            // it.
            if (null == baseDeviceTable || null == baseDeviceTable.getMainHelpEntity()) {
                continue;
            }
            Map<String, String> lmAppListInfo = new HashMap<>();
            String nameSpreadingMainKey = "deviceNameSpreading";
            lmAppListInfo.put(nameSpreadingMainKey, DeviceInfoUtils.getDeviceNameSpreading(baseDeviceTable.getMainHelpEntity()));
            lmAppListInfo.put("deviceTypeName", DeviceInfoUtils.getDeviceTypeNameForSearch(baseDeviceTable.getMainHelpEntity()));
            SearchEntry searchEntry = new SearchEntry(lmAppListInfo);
            // The custom data is the whole MainHelpInfoEntity; searchDevicesWithEngine unwraps it
            // back to the MainHelpEntity.
            searchEntry.setCustomData(baseDeviceTable);
            searchEntry.setManufacturerId(baseDeviceTable.getMainHelpEntity().getManufacturerId());
            searchEntry.setIsHonor(SearchEngine.isHonor(baseDeviceTable.getMainHelpEntity().getDeviceNameSpreadingEn()));
            // Marks the spread name as the main key; searchDevicesWithEngine also reads this same
            // key to compute matched tokens.
            searchEntry.setMainlyKey(nameSpreadingMainKey);
            searchEntries.add(searchEntry);
        }
        searchEngine = new SearchEngine(searchEntries);
    }

    /**
     * True for characters in the range 0x4E00 to 0x9FA5 inclusive, compared as UTF-16 code units.
     */
    public boolean isChineseChar(char chineseChar) {
        return chineseChar >= 0x4E00 && chineseChar <= 0x9FA5;
    }

    public final boolean isPositive(int value) {
        if (value > 0) {
            return true;
        }
        return false;
    }

    /**
     * Places a device unless it has a master device. The index must be 1 to maxCategoryIndex, or
     * Integer.MAX_VALUE. Index 0 is refused, and so is -1, which registerNewCategory returns for
     * "DETAIL_SUPPORT". Returns whether the device was placed, which callers use to decide on
     * adding it to the flat list.
     */
    public final boolean addDeviceIfShown(int index, int sortScore, MainHelpEntity helpEntity) {
        if (!TextUtils.isEmpty(helpEntity.getMasterDevice())) {
            return false;
        }
        if (index < 1 || (index > maxCategoryIndex && index != Integer.MAX_VALUE)) {
            Logger.infoWithFile(true, TAG, "device not show");
            return false;
        }
        addDeviceToCategory(index, sortScore, helpEntity);
        return true;
    }

    /**
     * Same range rule as the placement checks: 1 to maxCategoryIndex or Integer.MAX_VALUE, so
     * category 0 and negative indexes are rejected.
     */
    public boolean isValidCategoryIndex(int index) {
        return index >= 1 && (index <= maxCategoryIndex || index == Integer.MAX_VALUE);
    }

    /**
     * Scans every character with isChineseChar; null or empty gives false.
     */
    public final boolean containsChinese(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        char[] array = str.toCharArray();
        for (char character : array) {
            if (isChineseChar(character)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same placement rule as addDeviceIfShown, but it refuses a null device instead of one with a
     * master device; used by the overseas path after removeFilteredDevices has already dropped
     * such devices.
     */
    public final boolean addDeviceIfShownChecked(int index, int sortScore, MainHelpEntity deviceListTable) {
        if (deviceListTable == null) {
            Logger.warnWithFile(false, TAG, "deviceListTable is null");
            return false;
        }
        if (index < 1 || (index > maxCategoryIndex && index != Integer.MAX_VALUE)) {
            Logger.infoWithFile(true, TAG, "device not show");
            return false;
        }
        addDeviceToCategory(index, sortScore, deviceListTable);
        return true;
    }

    /**
     * True only for a hyphen that is not at either end of the keyword. For example "wi-fi" gives
     * true, while "-wifi" and "wifi-" give false.
     */
    public final boolean hasInnerHyphen(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        // A keyword that starts or ends with a hyphen counts as having no inner hyphen, even if it
        // holds another hyphen in the middle.
        boolean isEnd = keyword.endsWith("-") || keyword.startsWith("-");
        return keyword.contains("-") && !isEnd;
    }

    /**
     * Domestic filing: skips null devices and filtered ones, sends devices without a level-one
     * category to "other", and parses the rest with addDeviceByCategoryNames.
     */
    public final void filterAndAddDevices(List<MainHelpEntity> deviceBeans) {
        if (deviceBeans == null) {
            return;
        }
        Iterator<MainHelpEntity> iterator = deviceBeans.iterator();
        // The live flat list in category 0; devices placed below are appended to it.
        List<MainHelpInfoEntity> listTables = getMainHelpInfoList();
        if (listTables == null) {
            Logger.infoWithFile(true, TAG, "listTables is null");
            return;
        }
        while (iterator.hasNext()) {
            MainHelpEntity bean = iterator.next();
            if (bean == null) {
                continue;
            }
            String platform = bean.getPlatform();
            String categoryLv1 = bean.getCategoryLv1();
            // Uses contains, so any category string that mentions NOT_SHOW hides the device, while
            // the overseas path requires an exact match.
            boolean isCategoryNotShow = !TextUtils.isEmpty(categoryLv1)
                    && categoryLv1.contains(CategoryType.CATEGORY_NOT_SHOW.getType());
            String deviceId = bean.getDeviceId();
            String deviceType = bean.getDeviceTypeId();
            // Type "051" is excluded along with the fixed id list.
            boolean isExclude = EXCLUDED_DEVICE_IDS.contains(deviceId) || TextUtils.equals("051", deviceType);
            // By Java precedence this reads: (third-party platform allowed, not a third-cloud BLE
            // config, and platform not enabled), or hidden category, or excluded device.
            if ((DeviceUtil.isThirdPartyAllowed(platform) && !ProductUtils.isThirdCloudBleConfig(deviceId))
                    && !DeviceUtil.isThirdPartyEnabled(platform)
                    || isCategoryNotShow || isExclude) {
                continue;
            }
            if (TextUtils.isEmpty(categoryLv1)) {
                addToUncategorized(listTables, -1, bean);
            } else {
                addDeviceByCategoryNames(listTables, bean, categoryLv1);
            }
        }
    }

    /**
     * Level-four strings have the form "name|number". The name picks the subcategory, and the
     * number becomes the device's own index within it. An empty string files the device under "其他"
     * with index -1. For example "插座|3" gives name 插座 and device index 3.
     */
    public final void addDeviceToCategory(int categoryLevelOne, int sortScore, MainHelpEntity deviceTable) {
        if (deviceTable == null) {
            return;
        }
        String categoryLevelFour = deviceTable.getCategoryLv4();
        if (TextUtils.isEmpty(categoryLevelFour)) {
            addDeviceToCategoryLv4(categoryLevelOne, deviceTable, "其他", sortScore, -1);
            return;
        }
        // String.split drops trailing empty strings, so "插座|" yields one element and takes the -1
        // branch below.
        String[] categoryLv4Array = categoryLevelFour.split("\\|");
        // Only exactly two parts carry an index; three or more parts keep just the first as the
        // name.
        if (categoryLv4Array.length == 2) {
            addDeviceToCategoryLv4(categoryLevelOne, deviceTable, categoryLv4Array[0], sortScore,parseCategoryIndex(categoryLv4Array[1]));
        } else {
            addDeviceToCategoryLv4(categoryLevelOne, deviceTable, categoryLv4Array[0], sortScore, -1);
        }
    }

    /**
     * Files a device with no level-one category into "other" and adds it to the flat list only if
     * placement succeeded.
     */
    public final void addToUncategorized(List<MainHelpInfoEntity> listTables, int sortScore, MainHelpEntity bean) {
        if (addDeviceIfShown(Integer.MAX_VALUE, sortScore, bean)) {
            listTables.add(new MainHelpInfoEntity(-1, bean));
        }
    }

    /**
     * Returns -1 for empty or non-numeric text. Callers treat any value above -1 as a sort value,
     * so "0" counts as one while "-3" parses but is then treated as absent.
     */
    public final int parseCategoryIndex(String sortScore) {
        if (TextUtils.isEmpty(sortScore)) {
            return -1;
        }
        try {
            return Integer.parseInt(sortScore);
        } catch (NumberFormatException e) {
            Logger.warnWithFile(true, TAG, "not number");
            return -1;
        }
    }

    /**
     * Adds the device to the flat list once, however many categories took it.
     */
    public final void addUncategorizedIfMatched(List<MainHelpInfoEntity> listTables, MainHelpEntity bean, boolean added) {
        if (added) {
            listTables.add(new MainHelpInfoEntity(-1, bean));
        }
    }

    /**
     * Orders subcategories with compareCategoryLevelFours; sorting changes positions, so buildTabs
     * rebuilds the name-to-position map right after.
     */
    public final void sortCategoryLevelFours(List<CategoryLevelFour> levelFours) {
        if (levelFours == null || levelFours.isEmpty()) {
            return;
        }
        Collections.sort(levelFours, (o1, o2) -> compareCategoryLevelFours(o1, o2));
    }

    /**
     * 四级分类排序，"其他"排在最后
     *
     * @param o1 四级分类
     * @param o2 四级分类
     * @return 比较结果
     */
    public static int compareCategoryLevelFours(CategoryLevelFour o1, CategoryLevelFour o2) {
        // Null arguments compare as equal.
        if (o1 == null || o2 == null) {
            return 0;
        }
        if (TextUtils.isEmpty(o1.getCategoryLevelFourName())) {
            return 1;
        }
        if (TextUtils.equals(o1.getCategoryLevelFourName(), o2.getCategoryLevelFourName())) {
            return 0;
        }
        // "其他" sorts after every other name, whichever argument holds it.
        if (TextUtils.equals(o1.getCategoryLevelFourName(), "其他")) {
            return 1;
        }
        if (TextUtils.equals(o2.getCategoryLevelFourName(), "其他")) {
            return -1;
        }
        // When both indexes are at Integer.MAX_VALUE, the names decide the order instead of the
        // equal index.
        if (o1.getCategoryLevelFourIndex() >= Integer.MAX_VALUE
                && o2.getCategoryLevelFourIndex() >= Integer.MAX_VALUE) {
            return o1.getCategoryLevelFourName().compareTo(o2.getCategoryLevelFourName());
        }
        // Smaller index first; for example indexes 3 and 7 give -4, so 3 comes first.
        return o1.getCategoryLevelFourIndex() - o2.getCategoryLevelFourIndex();
    }

    /**
     * Buckets a result under its match count. The map's comparator orders keys in descending
     * order, so higher counts are read first. Counts of zero or less are dropped, which removes
     * devices that matched nothing.
     */
    public final void addToScoreMap(TreeMap<Integer, ArrayList<DeviceSearchResult>> deviceTablesMap, MainHelpEntity deviceTable, int matchCount,
        List<String> matchedChars) {
        DeviceSearchResult entity = new DeviceSearchResult();
        entity.setDeviceListTable(deviceTable);
        entity.setMatchedStrings(matchedChars);
        if (!isPositive(matchCount)) {
            return;
        }
        if (deviceTablesMap.containsKey(matchCount)) {
            ArrayList<DeviceSearchResult> entityList = deviceTablesMap.get(matchCount);
            if (entityList != null) {
                entityList.add(entity);
            }
        } else {
            ArrayList<DeviceSearchResult> entityList = new ArrayList<>();
            entityList.add(entity);
            deviceTablesMap.put(matchCount, entityList);
        }
    }

    /**
     * Builds tabs in this order: fixed categories startIndex to endIndex - 1 that hold
     * subcategories, then dynamic categories, then "other" if it has devices. It also sorts the
     * subcategories of every category except 0, 1 and Integer.MAX_VALUE, and sorts the devices of
     * category 1.
     */
    public final void buildTabs(SparseArray<CategoryLevelOne> sortDevices, int startIndex, int endIndex) {
        for (int i = startIndex; i < endIndex; i++) {
            CategoryLevelOne mainCategoryDevice = sortDevices.get(i);
            if (mainCategoryDevice == null || mainCategoryDevice.getCategoryLevelFourList() == null
                    || mainCategoryDevice.getCategoryLevelFourList().isEmpty()) {
                Logger.warnWithFile(true, TAG, "mainCategoryDevices is empty");
                continue;
            }
            // The tab type is the category index, so a tab maps back to its data through
            // getCategoryLevelOne.
            CategoryTab tabName = new CategoryTab(i, categoryNames[i]);
            tabs.add(tabName);
        }
        // Tabs are added for every registered dynamic name in the HashMap's iteration order,
        // without checking whether the category holds devices.
        for (String newCategory : newCategories.keySet()) {
            if (TextUtils.isEmpty(newCategory)) {
                continue;
            }
            tabs.add(new CategoryTab(newCategories.get(newCategory), newCategory));
        }
        // SparseArray.get takes a key, not a position. Keys are 0 to 16, Integer.MAX_VALUE and n
        // dynamic keys from 17 up, so size is 18 + n. This loop covers keys 2 through 16 + n,
        // which skips 0, 1 and Integer.MAX_VALUE.
        for (int i = 2; i < sortDevices.size() - 1; i++) {
            CategoryLevelOne mainCategoryDevice = sortDevices.get(i);
            if (mainCategoryDevice == null || mainCategoryDevice.getCategoryLevelFourList() == null
                    || mainCategoryDevice.getCategoryLevelFourList().isEmpty()) {
                continue;
            }
            sortCategoryLevelFours(mainCategoryDevice.getCategoryLevelFourList());
            // Sorting moved the subcategories, so the name-to-position map is rebuilt to match
            // their new positions.
            rebuildCategoryLv4Indexes(mainCategoryDevice);
        }
        CategoryLevelOne otherCategoryDevice = sortDevices.get(Integer.MAX_VALUE);
        if (!isCategoryEmpty(otherCategoryDevice)) {
            // Labelled with the last category name, the same slot getLanguageCategory uses for
            // Integer.MAX_VALUE.
            tabs.add(new CategoryTab(Integer.MAX_VALUE, categoryNames[endIndex]));
        }
        CategoryLevelOne allCategoryDevice = sortDevices.get(1);
        if (allCategoryDevice != null && (!allCategoryDevice.getCategoryLevelFourList().isEmpty())
                && allCategoryDevice.getCategoryLevelFourList().get(0) != null) {
            // Category 1 keeps all its devices in a single bucket, so its device list is sorted by
            // MainHelpInfoEntity's natural order here.
            Collections.sort(allCategoryDevice.getCategoryLevelFourList().get(0).getMainHelpEntityInfo());
        }
    }

    /**
     * Places one device into a subcategory. Categories 1 and Integer.MAX_VALUE keep one "其他"
     * bucket at position 0, and the device is stored with sortScore. Other categories find the
     * subcategory by name through a name-to-position map, creating it on first sight, and store
     * the device with categoryIndex. Unknown level-one indexes are ignored.
     */
    public final void addDeviceToCategoryLv4(int categoryLevelOne, MainHelpEntity bean, String categoryLevelFour, int sortScore,
        int categoryIndex) {
        CategoryLevelOne categoryDevice = categoryLevelOnes.get(categoryLevelOne);
        if (categoryDevice == null) {
            return;
        }
        if (categoryLevelOne == Integer.MAX_VALUE || categoryLevelOne == 1) {
            // Creates the single bucket on first use and sets total to 1 to match.
            if (categoryDevice.getCategoryLevelFourList().isEmpty() || categoryDevice.getCategoryLevelFourList().get(0) == null) {
                categoryDevice.getCategoryLevelFourList().add(new CategoryLevelFour(1, categoryLevelOne, "其他"));
                categoryDevice.setTotal(1);
            }
            categoryDevice.getCategoryLevelFourList().get(0)
                .getMainHelpEntityInfo().add(new MainHelpInfoEntity(sortScore, bean));
            return;
        }
        // First device of a new name appends a subcategory at the position equal to the current
        // total, then increments total so the next new name gets the next position.
        if (!categoryDevice.getCategoryLevelFourName().containsKey(categoryLevelFour)) {
            categoryDevice.getCategoryLevelFourName().put(categoryLevelFour, categoryDevice.getTotal());
            categoryDevice.setTotal(categoryDevice.getTotal() + 1);
            CategoryLevelFour category = new CategoryLevelFour(sortScore, categoryLevelOne, categoryLevelFour);
            // The first device seen provides the subcategory icon until a device of the preferred
            // manufacturer replaces it below.
            category.setCategoryLv4IconProdId(bean.getDeviceId());
            categoryDevice.getCategoryLevelFourList().add(category);
        }
        int index = categoryDevice.getCategoryLevelFourName().get(categoryLevelFour);
        // Guards against a map position that is past the end of the list.
        if (categoryDevice.getCategoryLevelFourList().size() <= index) {
            return;
        }
        CategoryLevelFour entity = categoryDevice.getCategoryLevelFourList().get(index);
        if (entity == null) {
            return;
        }
        entity.getMainHelpEntityInfo().add(new MainHelpInfoEntity(categoryIndex, bean));
        // Lowers the subcategory index to the smallest non-negative sortScore seen. For example,
        // created with 5, a later device with 2 sets it to 2, while -1 leaves it unchanged.
        if (sortScore > -1 && entity.getCategoryLevelFourIndex() > sortScore) {
            entity.setCategoryLevelFourIndex(sortScore);
        }
        // Switches the icon at most once, to the first device whose upper-cased English
        // manufacturer name equals the fixed string; isFindIcon blocks later switches.
        if (!entity.getIsFindIcon() && !TextUtils.isEmpty(bean.getManufacturerNameEn())
                && bean.getManufacturerNameEn().toUpperCase(Locale.ROOT).equals("HUAWEI")) {
            entity.setIsFindIcon(true);
            entity.setCategoryLv4IconProdId(bean.getDeviceId());
        }
    }

    /**
     * Reversed comparison, so larger match counts sort first; null arguments compare as equal.
     */
    public final int compareIntegersDesc(Integer a, Integer b) {
        if (a == null || b == null) {
            return 0;
        }
        return (b.compareTo(a));
    }

    /**
     * Appends buckets in the map's key order, which is descending match count, sorting each bucket
     * by ascending sortScore before appending.
     */
    public final void flattenSortedScores(List<DeviceSearchResult> searchResults, TreeMap<Integer, ArrayList<DeviceSearchResult>> deviceTablesMap) {
        for (Map.Entry<Integer, ArrayList<DeviceSearchResult>> entry : deviceTablesMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            ArrayList<DeviceSearchResult> values = entry.getValue();
            if (values == null) {
                continue;
            }
            Collections.sort(values, this::compareSortScore);
            searchResults.addAll(values);
        }
    }

    /**
     * Ascending by sortScore; a missing result or device compares as equal.
     */
    public final int compareSortScore(DeviceSearchResult device1, DeviceSearchResult device2) {
        if (device1 == null || device2 == null) {
            return 0;
        }
        MainHelpEntity bean1 = device1.getDeviceListTable();
        if (bean1 == null) {
            return 0;
        }
        MainHelpEntity bean2 = device2.getDeviceListTable();
        if (bean2 == null) {
            return 0;
        }
        return bean1.getSortScore() - bean2.getSortScore();
    }

    /**
     * Parses a level-one string of category names, each optionally followed by a numeric sort
     * value. For "照明|2|安防": 照明 takes score 2 and index 7, and the "2" is skipped. 安防 has nothing
     * after it, so it takes score -1 and index 3. The device is placed in both and added to the
     * flat list once.
     */
    public final void addDeviceByCategoryNames(List<MainHelpInfoEntity> searchResults, MainHelpEntity firstDevice, String categoryLv1) {
        String[] categoryLvArray = splitByPipe(categoryLv1);
        boolean categoryFlag = false;
        boolean skipNext = false;
        // The index is advanced by hand because numeric tokens are consumed together with the name
        // before them.
        for (int categoryIndex = 0, sortScore = 0, size = categoryLvArray.length; categoryIndex < size; ) {
            if (skipNext) {
                skipNext = false;
                categoryIndex++;
                continue;
            }
            String categoryName = categoryLvArray[categoryIndex];
            // A token after the name that does not parse as a number gives -1, so it is read as
            // the next category name rather than skipped.
            if (categoryIndex + 1 < size) {
                sortScore = parseCategoryIndex(categoryLvArray[categoryIndex + 1]);
            } else {
                sortScore = -1;
            }
            // 下一项是排序值时跳过
            skipNext = sortScore > -1;
            // getCategoryIndexFromType may register a new dynamic category for an unknown name
            // before placement is tried.
            if (addDeviceIfShown(getCategoryIndexFromType(categoryName), sortScore, firstDevice)) {
                categoryFlag = true;
            }
            categoryIndex++;
        }
        // The flat list gets the device only if at least one category accepted it.
        addUncategorizedIfMatched(searchResults, firstDevice, categoryFlag);
    }

    /**
     * Same token parsing as addDeviceByCategoryNames, but placement goes through
     * addDeviceIfShownChecked; used by the overseas path.
     */
    public final void addDeviceByCategoryNamesStrict(List<MainHelpInfoEntity> searchResults, MainHelpEntity firstDevice, String categoryLv1) {
        String[] categoryLvArray = splitByPipe(categoryLv1);
        boolean categoryFlag = false;
        boolean skipNext = false;
        for (int categoryIndex = 0, sortScore = 0, size = categoryLvArray.length; categoryIndex < size; ) {
            if (skipNext) {
                skipNext = false;
                categoryIndex++;
                continue;
            }
            String categoryName = categoryLvArray[categoryIndex];
            if (categoryIndex + 1 < size) {
                sortScore = parseCategoryIndex(categoryLvArray[categoryIndex + 1]);
            } else {
                sortScore = -1;
            }

            // 下一项是排序值时跳过
            skipNext = sortScore > -1;
            if (addDeviceIfShownChecked(getCategoryIndexFromType(categoryName), sortScore, firstDevice)) {
                categoryFlag = true;
            }
            categoryIndex++;
        }
        if (categoryFlag) {
            searchResults.add(new MainHelpInfoEntity(-1, firstDevice));
        }
    }

    /**
     * Removes devices that have a master device and devices HealthEcoHelper reports as
     * controllable, collecting them first so the list is not changed while it is iterated.
     */
    public final void removeFilteredDevices(List<MainHelpEntity> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            Logger.warnWithFile(true, TAG, " deviceList is null");
            return;
        }
        List<MainHelpEntity> filterList = new ArrayList<>(deviceList.size());
        for (MainHelpEntity baseDeviceTable : deviceList) {
            if (baseDeviceTable == null) {
                continue;
            }
            // A device can match both rules and be collected twice; removeAll handles duplicates.
            if (!TextUtils.isEmpty(baseDeviceTable.getMasterDevice())) {
                StringUtils.maskText(baseDeviceTable.getMasterDevice());
                filterList.add(baseDeviceTable);
            }
            if (HealthEcoHelper.isHealthEcoControllable(baseDeviceTable)) {
                Logger.infoWithFile(true, TAG, "filterList ", StringUtils.maskText(baseDeviceTable.getDeviceId()));
                filterList.add(baseDeviceTable);
            }
        }
        deviceList.removeAll(filterList);
    }

    /**
     * 获取所有设备
     *
     * @return 设备列表
     */
    public final List<MainHelpInfoEntity> getMainHelpInfoList() {
        // Returns the live list held by category 0's single subcategory, not a copy; the load
        // paths append placed devices to it.
        if (categoryLevelOnes == null || categoryLevelOnes.size() <= 0) {
            return Collections.emptyList();
        }
        CategoryLevelOne mainCategoryDevice = categoryLevelOnes.get(0);
        if (mainCategoryDevice == null || mainCategoryDevice.getCategoryLevelFourList() == null) {
            return Collections.emptyList();
        }
        List<CategoryLevelFour> levelFourList = mainCategoryDevice.getCategoryLevelFourList();
        // Category 0 holds its "allDevices" subcategory at position 0 once initCategoryLevelOnes
        // has run.
        if (levelFourList.get(0) == null) {
            return Collections.emptyList();
        }
        return levelFourList.get(0).getMainHelpEntityInfo();
    }

    /**
     * 搜索设备
     *
     * @param searchKey 搜索关键字
     * @return 搜索到的设备列表
     */
    public List<DeviceSearchResult> searchDevices(final String searchKey) {
        // Reads the volatile engine once and passes it on, so one search uses a single engine even
        // if a background build replaces it.
        return searchDevicesWithEngine(searchKey, searchEngine);
    }

    /**
     * 搜索设备
     *
     * @param keyWords     搜索关键字
     * @param searchEngine 搜索引擎
     * @return 搜索到的设备列表
     */
    public List<DeviceSearchResult> searchDevicesWithEngine(String keyWords, SearchEngine searchEngine) {
        // Empty keywords give an empty list. With no engine yet, such as before the first
        // background build finishes, it falls back to local scoring; otherwise it returns the
        // engine's hits in the engine's order.
        if (TextUtils.isEmpty(keyWords)) {
            return Collections.emptyList();
        }
        if (searchEngine == null) {
            return searchDevicesLocally(keyWords);
        }

        List<SearchEntry> searchResults = searchEngine.search(keyWords);
        List<DeviceSearchResult> resultDeviceList = new ArrayList<>();
        if (searchResults == null) {
            return resultDeviceList;
        }

        for (SearchEntry searchResult : searchResults) {
            if (searchResult == null) {
                continue;
            }
            DeviceSearchResult deviceSearchResult = new DeviceSearchResult();
            Object obj = searchResult.getCustomData();
            // Custom data is the MainHelpInfoEntity set in buildSearchIndex; any other object
            // leaves the result without a device.
            if (obj instanceof MainHelpInfoEntity) {
                deviceSearchResult.setDeviceListTable(((MainHelpInfoEntity) obj).getMainHelpEntity());
            }
            // Matched tokens are computed against the spread device name only, the field
            // buildSearchIndex set as the main key.
            List<String> matchedStrings =
                    searchEngine.splitTokens(searchResult.getSearchKeyMap().get("deviceNameSpreading"), keyWords);
            deviceSearchResult.setMatchedStrings(matchedStrings);
            resultDeviceList.add(deviceSearchResult);
        }
        return resultDeviceList;
    }

    /**
     * 本地设备搜索算法
     *
     * @param searchKey 搜索关键字
     * @return 本地设备搜索结果
     */
    public List<DeviceSearchResult> searchDevicesLocally(final String searchKey) {
        // Scores every device in the flat list against the split keywords. The text searched is
        // the spread name followed by the type name. Keywords with a Chinese character are matched
        // character by character and then word by word, others word by word. Results come out by
        // descending match count, then ascending sortScore.
        if (TextUtils.isEmpty(searchKey)) {
            return Collections.emptyList();
        }
        List<MainHelpInfoEntity> deviceListTables = getMainHelpInfoList();
        if (deviceListTables == null || deviceListTables.isEmpty()) {
            return Collections.emptyList();
        }
        // Splitting handles hyphens and repeated spaces; see splitSearchKeywords.
        String[] searchWords = splitSearchKeywords(searchKey);
        if (searchWords == null || searchWords.length <= 0) {
            return Collections.emptyList();
        }
        for (int i = 0; i < searchWords.length; i++) {
            if (TextUtils.isEmpty(searchWords[i])) {
                continue;
            }
            // Keywords are lower-cased with the default locale, the same locale the match methods
            // use for the device text, so matching ignores case.
            searchWords[i] = searchWords[i].toLowerCase(LocaleUtils.getDefaultLocale());
        }

        Comparator<Integer> integerComparator = this::compareIntegersDesc;
        // The TreeMap orders keys through compareIntegersDesc, so iteration starts at the highest
        // match count.
        TreeMap<Integer, ArrayList<DeviceSearchResult>> deviceTablesMap = new TreeMap<Integer, ArrayList<DeviceSearchResult>>(integerComparator);
        StringBuilder searchBuilder = new StringBuilder();
        for (MainHelpInfoEntity tabEntity : deviceListTables) {
            if (tabEntity == null) {
                continue;
            }
            // One builder is reused; its length is reset for each device.
            searchBuilder.setLength(0);
            searchBuilder.append(DeviceInfoUtils.getDeviceNameSpreading(tabEntity.getMainHelpEntity()));
            searchBuilder.append(DeviceInfoUtils.getDeviceTypeNameForSearch(tabEntity.getMainHelpEntity()));
            String sourceText = searchBuilder.toString();
            if (TextUtils.isEmpty(sourceText)) {
                continue;
            }
            // The Chinese check reads the raw key, so a single Chinese character anywhere switches
            // every device to character matching.
            if (containsChinese(searchKey)) {
                matchCharsAndAdd(deviceTablesMap, searchWords, sourceText, tabEntity.getMainHelpEntity());
            } else {
                matchWordsAndAdd(deviceTablesMap, searchWords, sourceText, tabEntity.getMainHelpEntity());
            }
        }
        List<DeviceSearchResult> searchResults = new ArrayList<>();
        flattenSortedScores(searchResults, deviceTablesMap);
        return searchResults;
    }

    /**
     * Adds 1 for each keyword found in the lower-cased source. With more than one keyword, it adds
     * 1 more if the space-joined phrase also appears. For ["smart", "lamp"]: "smart desk lamp"
     * scores 2, and "smart lamp" scores 3. Every match is recorded in matchedStrings.
     */
    public final int matchWordsCount(String[] searchWords, String sourceWord, int matchCount, List<String> matchedStrings) {
        if (searchWords == null || searchWords.length == 0 || matchedStrings == null) {
            return matchCount;
        }
        if (TextUtils.isEmpty(sourceWord)) {
            return matchCount;
        }
        StringBuilder searchStr = new StringBuilder(18);
        String lowerCaseSearch = sourceWord.toLowerCase(LocaleUtils.getDefaultLocale());
        for (String word : searchWords) {
            searchStr.append(word).append(" ");
            // Plain substring test, so "fi" also matches inside "wifi".
            if (lowerCaseSearch.contains(word)) {
                matchedStrings.add(word);
                matchCount++;
            }
        }
        // A single keyword would equal the joined phrase, so the phrase bonus only applies when
        // there are two or more words.
        if (searchWords.length <= 1) {
            return matchCount;
        }
        // trim drops the trailing space appended after the last word.
        String keyInput = searchStr.toString().trim();
        if (lowerCaseSearch.contains(keyInput)) {
            matchCount++;
            matchedStrings.add(keyInput);
        }
        return matchCount;
    }

    /**
     * Scores one device by word matching and files it in the score map.
     */
    public final void matchWordsAndAdd(TreeMap<Integer, ArrayList<DeviceSearchResult>> deviceTablesMap, String[] searchWords,
                              String sourceWord, MainHelpEntity tabEntity) {
        int matchCount = 0;
        List<String> matchedStrings = new ArrayList<>();
        matchCount = matchWordsCount(searchWords, sourceWord, matchCount, matchedStrings);
        addToScoreMap(deviceTablesMap, tabEntity, matchCount, matchedStrings);
    }

    /**
     * Joins the keywords without separators and adds 1 for each character found in the source,
     * then adds the word-level score. For key 智能灯 against "智能台灯", the three characters give 3 and
     * the word does not match, total 3. Against "智能灯泡" the word also matches, total 4.
     */
    public final int matchCharsCount(String[] searchWords, String sourceWord, int matchCount, List<String> matchedStrings) {
        if (searchWords == null || searchWords.length <= 0 || matchedStrings == null) {
            return matchCount;
        }
        if (TextUtils.isEmpty(sourceWord)) {
            return matchCount;
        }
        StringBuilder searchStr = new StringBuilder(18);
        String lowerCaseSearch = sourceWord.toLowerCase(LocaleUtils.getDefaultLocale());
        for (String word : searchWords) {
            searchStr.append(word);
        }
        String str = searchStr.toString();
        for (int i = 0; i < str.length(); i++) {
            // Takes one UTF-16 unit at a time; repeated characters in the key are each counted
            // again.
            String keyInput = str.substring(i, i + 1);
            if (lowerCaseSearch.contains(keyInput)) {
                matchedStrings.add(keyInput);
                matchCount++;
            }
        }
        // 逐字匹配之后再按词匹配
        return matchWordsCount(searchWords, sourceWord, matchCount, matchedStrings);
    }
    
    /**
     * Scores one device by character and then word matching and files it in the score map.
     */
    public final void matchCharsAndAdd(TreeMap<Integer, ArrayList<DeviceSearchResult>> deviceTablesMap, String[] searchWords,
                              String sourceWord, MainHelpEntity tabEntity) {
        int matchCount = 0;
        List<String> matchedStrings = new ArrayList<>();
        matchCount = matchCharsCount(searchWords, sourceWord, matchCount, matchedStrings);
        addToScoreMap(deviceTablesMap, tabEntity, matchCount, matchedStrings);
    }

    /**
     * Treats a category as empty when it is missing, has no subcategories, or its first
     * subcategory has no devices; only position 0 is checked, which matches the single-bucket
     * layout of "other".
     */
    public final boolean isCategoryEmpty(CategoryLevelOne allCategoryDevice) {
        if (allCategoryDevice == null) {
            return true;
        }
        List<CategoryLevelFour> categoryLevelFourList = allCategoryDevice.getCategoryLevelFourList();
        return categoryLevelFourList.isEmpty() || categoryLevelFourList.get(0) == null
                || categoryLevelFourList.get(0).getMainHelpEntityInfo().isEmpty();
    }

    /**
     * Overseas filing: hides a device only on an exact NOT_SHOW category, an excluded id or type
     * "051", with no third-party platform check. Devices without a category get a fallback index
     * from getDeviceCategoryIndex instead of always going to "other".
     */
    public final void addDevicesByCategory(ArrayList<MainHelpEntity> mainHelpEntities) {
        List<MainHelpInfoEntity> listTables = getMainHelpInfoList();
        if (listTables == null) {
            Logger.infoWithFile(true, TAG, "listTables is null");
            return;
        }
        for (MainHelpEntity entity : mainHelpEntities) {
            if (entity == null) {
                continue;
            }
            String categoryLv1 = entity.getCategoryLv1();
            if (TextUtils.equals(categoryLv1, CategoryType.CATEGORY_NOT_SHOW.getType())
                    || EXCLUDED_DEVICE_IDS.contains(entity.getDeviceId())
                    || TextUtils.equals("051", entity.getDeviceTypeId())) {
                continue;
            }
            if (TextUtils.isEmpty(categoryLv1)) {
                // The fallback index can be 2, 10 or Integer.MAX_VALUE, all of which pass the
                // placement range check.
                if (addDeviceIfShown(getDeviceCategoryIndex(entity.getDeviceTypeId(), entity.getDeviceId()),
                        -1, entity)) {
                    listTables.add(new MainHelpInfoEntity(-1, entity));
                }
            } else {
                // Placement uses the checked variant, which adds the device to the flat list
                // itself when any category accepts it.
                addDeviceByCategoryNamesStrict(listTables, entity, categoryLv1);
            }
        }
    }

    public final String[] splitByPipe(String categoryLv1) {
        // The pipe is escaped because String.split takes a regular expression; trailing empty
        // pieces are dropped.
        return categoryLv1.split("\\|");
    }

    /**
     * Maps each distinct subcategory name to a running counter in list order.
     * addDeviceToCategoryLv4 appends a subcategory only for a name not yet in the map, so names
     * are distinct and the counter equals each entry's position.
     */
    public final void rebuildCategoryLv4Indexes(CategoryLevelOne categoryDevice) {
        categoryDevice.getCategoryLevelFourName().clear();
        int sortScore = 0;
        for (CategoryLevelFour categoryLevelFour : categoryDevice.getCategoryLevelFourList()) {
            if (categoryLevelFour == null) {
                continue;
            }
            if (categoryDevice.getCategoryLevelFourName().containsKey(categoryLevelFour.getCategoryLevelFourName())) {
                continue;
            }
            categoryDevice.getCategoryLevelFourName().put(categoryLevelFour.getCategoryLevelFourName(), sortScore);
            sortScore++;
        }
    }

    /**
     * Splits a search key into words, keeping the whole hyphenated key as well. "wi-fi router"
     * becomes ["wi-fi router", "wi", "fi", "router"]. A key of one character, or one word without
     * spaces or inner hyphen, is returned as a single element.
     */
    public final String[] splitSearchKeywords(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // Empty input returns one empty string, and input of only spaces returns one space;
            // searchDevicesLocally has already returned early for empty keys.
            return new String[]{""};
        }
        String searchKey = keyword.trim();
        if (searchKey.isEmpty()) {
            return new String[]{" "};
        }
        if (searchKey.length() == 1) {
            return new String[]{searchKey};
        }
        // 处理关键词中间存在中划线的情况
        int offsetValue = 1;
        // With an inner hyphen the offset becomes 2, which reserves slot 0 for the original key.
        boolean hasHyphen = hasInnerHyphen(searchKey);
        String searchWithoutHyphen = searchKey;
        if (hasHyphen) {
            offsetValue++;
            searchWithoutHyphen = searchKey.replace("-", " ");
        }
        // For "wi fi router" with offset 2: two single-space runs give 4 slots.
        int spaceCount = countSpaces(searchWithoutHyphen, offsetValue);
        String[] searchWords = new String[spaceCount];
        // One slot only happens without a hyphen and without spaces, so the key is used whole.
        if (spaceCount == 1) {
            searchWords[0] = searchWithoutHyphen;
        } else {
            if (hasHyphen) {
                searchWords[0] = searchKey;
            }
            splitWords(hasHyphen, searchWithoutHyphen, searchWords, spaceCount);
        }
        return searchWords;
    }

    /**
     * Fills slots from 1 when slot 0 holds the hyphenated key, otherwise from 0. Each step takes
     * the text before the first space and drops that space plus any spaces right after it. For "wi
     * fi router" from slot 1 this gives "wi", then "fi", then "router". It does nothing if the
     * array length differs from wordCount.
     */
    public final void splitWords(boolean hasHyphen, String searchKey, String[] searchWords, int wordCount) {
        int index = hasHyphen ? 1 : 0;
        if (TextUtils.isEmpty(searchKey) || wordCount <= 0 || searchWords == null || searchWords.length != wordCount) {
            return;
        }
        String remaining = searchKey;
        for (; index < wordCount; index++) {
            // Once no space is left, the rest of the text fills the current slot.
            if (remaining.contains(" ")) {
                searchWords[index] = remaining.substring(0, remaining.indexOf(" "));
                int nextStart = remaining.indexOf(" ") + 1;
                if (nextStart >= 0 && nextStart <= remaining.length()) {
                    remaining = remaining.substring(nextStart);
                    // 跳过连续的空格
                    while (remaining.charAt(0) == ' ') {
                        remaining = remaining.substring(1);
                    }
                }
            } else {
                searchWords[index] = remaining;
            }
        }
    }

    /**
     * Second stage of getCategoryIndexFromType for names the first stage did not match.
     * Containment is checked in a fixed order, so the first listed type found wins. "其他" maps to
     * Integer.MAX_VALUE and "推荐" to 1. Any other name is registered as a dynamic category.
     */
    public final int getCategoryIndexFromSecondaryType(String deviceName) {
        if (deviceName.contains(CategoryType.CATEGORY_SMART_TRAVEL.getType())) {
            return 16;
        } else if (deviceName.contains(CategoryType.CATEGORY_FURNITURE.getType())) {
            return 12;
        } else if (deviceName.contains(CategoryType.CATEGORY_VIDEO.getType())) {
            return 10;
        } else if (deviceName.contains(CategoryType.CATEGORY_SECURITY.getType())) {
            return 3;
        } else if (deviceName.contains(CategoryType.CATEGORY_SCENE_PANEL.getType())) {
            return 13;
        } else if (deviceName.contains(CategoryType.CATEGORY_EDUCATION_OFFICE.getType())) {
            return 15;
        } else if (deviceName.contains(CategoryType.CATEGORY_OTHER.getType())) {
            return Integer.MAX_VALUE;
        } else if (deviceName.contains(CategoryType.CATEGORY_RECOMMENDATION.getType())) {
            return 1;
        } else {
            return registerNewCategory(deviceName);
        }
    }

    /**
     * Returns -1 for "DETAIL_SUPPORT" so placement rejects it. A name seen before returns its
     * stored index.
     */
    public final int registerNewCategory(String deviceName) {
        if (TextUtils.equals(deviceName, "DETAIL_SUPPORT")) {
            Logger.infoWithFile(true, TAG, "detail support type , not show");
            return -1;
        }
        if (newCategories.containsKey(deviceName)) {
            return newCategories.get(deviceName);
        } else {
            // A new name gets the next index past 16 and is remembered, so the same name returns
            // the same index. Since maxCategoryIndex is reset in refreshData, indexes restart
            // past 16 on each reload.
            newCategories.put(deviceName, ++maxCategoryIndex);
            // Adds an empty category under the new index so addDeviceToCategoryLv4 and buildTabs
            // can find it.
            CategoryLevelOne mainCategoryDevice = new CategoryLevelOne();
            categoryLevelOnes.put(maxCategoryIndex, mainCategoryDevice);
            return maxCategoryIndex;
        }
    }

    /**
     * 一级分类类型
     */
    public enum CategoryType {
        /**
         * 照明
         */
        CATEGORY_LIGHT("照明"),

        /**
         * 运动健康
         */
        CATEGORY_SPORT_HEALTHY("运动健康"),

        /**
         * 能耗
         */
        CATEGORY_ENERGY_CONSUMPTION("能耗"),

        /**
         * 网络
         */
        CATEGORY_NETWORK("网络"),

        /**
         * 安防
         */
        CATEGORY_SECURITY("安防"),

        /**
         * 影音娱乐
         */
        CATEGORY_VIDEO("影音娱乐"),

        /**
         * 中控主机
         */
        CATEGORY_CENTER_HOST("中控主机"),

        /**
         * 用水
         */
        CATEGORY_WATER("用水"),

        /**
         * 遮阳
         */
        CATEGORY_SHADE("遮阳"),

        /**
         * 冷暖新风
         */
        CATEGORY_HEATING_FRESH_AIR("冷暖新风"),

        /**
         * 家电
         */
        CATEGORY_HOME_APPLIANCES("家电"),

        /**
         * 家具家私
         */
        CATEGORY_FURNITURE("家具家私"),

        /**
         * 场景面板
         */
        CATEGORY_SCENE_PANEL("场景面板"),

        /**
         * 教育办公
         */
        CATEGORY_EDUCATION_OFFICE("教育办公"),

        /**
         * 智慧出行
         */
        CATEGORY_SMART_TRAVEL("智慧出行"),

        /**
         * 其他
         */
        CATEGORY_OTHER("其他"),

        /**
         * 推荐
         */
        CATEGORY_RECOMMENDATION("推荐"),

        /**
         * NOT_SHOW
         */
        CATEGORY_NOT_SHOW("NOT_SHOW"),

        /**
         * 美的
         */
        CATEGORY_MIDEA("美的");

        /**
         * The text matched by contains against category strings in the index lookups.
         */
        private String mType;

        CategoryType(String type) {
            this.mType = type;
        }

        /**
         * 获取类型标识
         *
         * @return 类型标识
         */
        public String getType() {
            return mType;
        }
    }

    /**
     * 根据设备类型获得对应设备类别
     *
     * @param deviceType 设备类型
     * @return 设备类别
     */
    public int getCategoryIndexFromType(String deviceType) {
        // Maps a category name to an index by substring containment, tested in a fixed order. For
        // example a string containing both 网络 and 照明 gives 2, because the network check comes
        // first. Empty input means "other" (Integer.MAX_VALUE).
        if (TextUtils.isEmpty(deviceType)) {
            return Integer.MAX_VALUE;
        } else if (deviceType.contains(CategoryType.CATEGORY_NETWORK.getType())) {
            return 2;
        } else if (deviceType.contains(CategoryType.CATEGORY_SPORT_HEALTHY.getType())) {
            return 14;
        } else if (deviceType.contains(CategoryType.CATEGORY_CENTER_HOST.getType())) {
            return 4;
        } else if (deviceType.contains(CategoryType.CATEGORY_WATER.getType())) {
            return 5;
        } else if (deviceType.contains(CategoryType.CATEGORY_ENERGY_CONSUMPTION.getType())) {
            return 6;
        } else if (deviceType.contains(CategoryType.CATEGORY_SHADE.getType())) {
            return 8;
        } else if (deviceType.contains(CategoryType.CATEGORY_HEATING_FRESH_AIR.getType())) {
            return 9;
        } else if (deviceType.contains(CategoryType.CATEGORY_HOME_APPLIANCES.getType())) {
            return 11;
        } else if (deviceType.contains(CategoryType.CATEGORY_LIGHT.getType())) {
            return 7;
        }
        // Falls through to the second stage, which may register a new dynamic category as a side
        // effect.
        return getCategoryIndexFromSecondaryType(deviceType);
    }

    /**
     * 加载资源
     */
    public final void loadResources() {
        // Returns early without Resources, leaving categoryNames as the placeholder from
        // refreshData and the translation maps empty.
        Resources resources = AppContextHolder.getAppContext().getResources();
        if (resources == null) {
            return;
        }
        // Category names are read by position: index i of a category is labelled categoryNames[i],
        // and the last entry labels "other".
        categoryNames = resources.getStringArray(R.array.device_category);
        String[] categoryLv4Names = resources.getStringArray(R.array.category_lv4);
        for (int i = 0; i < categoryLv4Names.length; i++) {
            if (TextUtils.isEmpty(categoryLv4Names[i])) {
                continue;
            }
            // Names are trimmed before they become keys, and getTranslatedCategory trims its input
            // the same way; a repeated name keeps its last position.
            categoryLv4Indexes.put(categoryLv4Names[i].trim(), i);
        }
        // Parallel to category_lv4 by position, so the position stored in categoryLv4Indexes picks
        // the translation.
        categoryTranslators = Arrays.asList(resources.getStringArray(R.array.category_lv4_translator));
    }

    /**
     * 按区域加载设备数据
     */
    public final void loadData() {
        // The region decides both the database query and which filtering rules apply.
        if (CustCommUtil.isGlobalRegion()) {
            loadOverseaDevices();
        } else {
            loadDataExceptRouter();
        }
    }

    /**
     * 获取新增的一级分类名称
     *
     * @return 新增分类名称集合
     */
    public Set<String> getNewCategories() {
        // Returns the live key set of the map, which changes when new categories are registered or
        // refreshData clears it.
        return newCategories.keySet();
    }

    /**
     * 获取tab列表
     *
     * @return tab列表
     */
    public List<CategoryTab> getTabsList() {
        // Returns the live tab list, which refreshData clears and buildTabs refills.
        return tabs;
    }

    /**
     * 从设备bean表中取出分类为分类ID的设备
     *
     * @param index 分类ID
     * @return CategoryLevelOne
     */
    public CategoryLevelOne getCategoryLevelOne(int index) {
        // Returns null for index 0, negative indexes and indexes above maxCategoryIndex other than
        // Integer.MAX_VALUE.
        if (!isValidCategoryIndex(index)) {
            Logger.warnWithFile(true, TAG, "type is not right");
            return null;
        }
        return categoryLevelOnes.get(index);
    }

    /**
     * 从设备bean表中取出分类为分类ID的设备
     *
     * @param categoryId 分类ID
     * @return CategoryLevelFour
     */
    public List<CategoryLevelFour> getCategoryLevelFourList(int categoryId) {
        // An invalid index gives an immutable empty list instead of null.
        CategoryLevelOne categoryDevice = getCategoryLevelOne(categoryId);
        if (categoryDevice == null) {
            return Collections.emptyList();
        }
        return categoryDevice.getCategoryLevelFourList();
    }

    /**
     * 根绝设备类型获取到多语言的对应分类
     *
     * @param deviceType 设备类型
     * @return 多语言分类
     */
    public String getLanguageCategory(String deviceType) {
        // Returns the localized level-one name for a category string. It gives "" for empty input,
        // for "DETAIL_SUPPORT" (index -1) and for dynamic indexes past the resource array.
        // Resolving the index may register a new dynamic category.
        if (TextUtils.isEmpty(deviceType)) {
            Logger.warnWithFile(true, TAG, "getLanguageCategoryByDeviceType param error");
            return "";
        }
        // The lookup may create a new dynamic category, with the same side effect as during
        // loading.
        int categoryIndex = getCategoryIndexFromType(deviceType);
        Logger.infoWithFile(true, TAG, "getLanguageCategoryByDeviceType categoryIndex : ", categoryIndex);
        if (categoryIndex < 0) {
            return "";
        }
        // Integer.MAX_VALUE takes the last name in the array, the same label used for the "other"
        // tab.
        if (categoryIndex == Integer.MAX_VALUE) {
            return categoryNames[categoryNames.length - 1];
        } else if (categoryIndex < categoryNames.length) {
            return categoryNames[categoryIndex];
        } else {
            // Dynamic categories from 17 up usually fall here when the resource array is shorter
            // than their index.
            Logger.warnWithFile(true, TAG, "getLanguageCategoryByDeviceType index out of rang : ", categoryIndex);
            return "";
        }
    }

    /**
     * 根据当前语言获取当前设备的译文
     *
     * @param categoryName 设备类型
     * @return 设备译文
     */
    public String getTranslatedCategory(String categoryName) {
        // Looks up the trimmed name's position in category_lv4 and returns the entry at that
        // position in the translator array. A name not found, or a position past the end of the
        // translator list, returns the input unchanged.
        if (TextUtils.isEmpty(categoryName)) {
            return "";
        }
        if (!categoryLv4Indexes.isEmpty() && categoryLv4Indexes.containsKey(categoryName.trim())) {
            Integer tempIndex = categoryLv4Indexes.get(categoryName.trim());
            if (tempIndex == null) {
                return categoryName;
            }
            int index = tempIndex;
            // The bounds check covers a translator array shorter than the name array.
            if (index < categoryTranslators.size() && index >= 0) {
                categoryName = categoryTranslators.get(index);
            }
        }
        return categoryName;
    }

    /**
     * Domestic load path: reads devices except routers, then runs initialization, filtering,
     * filing, tab building and the index build in the same order as loadOverseaDevices.
     */
    public void loadDataExceptRouter() {
        ArrayList<MainHelpEntity> deviceBeans = HomeDataBaseApi.getDeviceListExceptRouter();
        if (deviceBeans == null || deviceBeans.isEmpty()) {
            Logger.warnWithFile(true, TAG, "mDeviceBeans is empty");

            return;
        }

        // Must run before filterAndAddDevices, which appends to category 0's list through
        // getMainHelpInfoList.
        initCategoryLevelOnes();
        removeFilteredDevices(deviceBeans);
        filterAndAddDevices(deviceBeans);

        buildTabs(categoryLevelOnes, 1, categoryNames.length - 1);
        buildSearchIndexAsync(getMainHelpInfoList());
    }

    /**
     * Linear scan of the flat list; returns the first device whose id equals the argument, or
     * null.
     */
    public MainHelpEntity findDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        List<MainHelpInfoEntity> mainHelpInfoList = getMainHelpInfoList();
        if (mainHelpInfoList == null || mainHelpInfoList.isEmpty()) {
            return null;
        }
        for (MainHelpInfoEntity mainHelpInfoEntity : mainHelpInfoList) {
            if (mainHelpInfoEntity == null || mainHelpInfoEntity.getMainHelpEntity() == null) {
                continue;
            }
            if (TextUtils.equals(deviceId, mainHelpInfoEntity.getMainHelpEntity().getDeviceId())) {
                return mainHelpInfoEntity.getMainHelpEntity();
            }
        }
        return null;
    }

    /**
     * tab类型
     */
    public static class CategoryTab {
        /**
         * Category index this tab stands for, including dynamic indexes and Integer.MAX_VALUE for
         * "other".
         */
        public int type;

        /**
         * Display label taken from categoryNames or from a dynamic category name.
         */
        public String name;

        public CategoryTab(int tabType, String categoryName) {
            type = tabType;
            name = categoryName;
        }

        public int getTabType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public void setName(String categoryName) {
            this.name = categoryName;
        }

        public void setType(int tabType) {
            this.type = tabType;
        }
    }
}
