/*
 * Holds the app-wide household state behind a lazily created singleton. That state is the city
 * list from the "cities.json" asset, the selected house, default house data and the
 * coverage-to-percent table. initAllCityInfoInternal builds the cities in a local list, then
 * publishes them into allCities under CITY_LOCK, and getAllCities hands out copies taken under the
 * same lock. The selected house is saved as JSON under "house_structure" in storage. getHouseInfo
 * restores it on first use and falls back to a template or asset default, and setSanHouseModel
 * replaces it and notifies the registered callbacks.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.config.bean.DefaultTemplateHouse;
import com.huawei.smarthome.jalnero.config.bean.GlobalPercent;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;
import com.huawei.smarthome.jalnero.heatmap.household.CityListModel;
import com.huawei.smarthome.jalnero.heatmap.household.ProvinceInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;
import com.huawei.smarthome.jalnero.heatmap.household.SearchRoomInfo;
import com.huawei.smarthome.jalnero.heatmap.household.SelectHouseInfo;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;
import com.huawei.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import jalnero.city.CityNameUtils;

public final class HouseholdDataManager {
    /**
     * Set only inside getInstance while INSTANCE_LOCK is held.
     */
    public static volatile HouseholdDataManager instance;
    public static final Object INSTANCE_LOCK = new Object();
    /**
     * Guards every read and write of allCities in this class, so a copy never sees a partly added
     * list.
     */
    public static final Object CITY_LOCK = new Object();
    /**
     * Current house selection, restored from and written back to the "house_structure" key by
     * getHouseInfo and setSanHouseModel.
     */
    public SelectHouseInfo selectHouseInfo;
    public CityListModel cityListModel;
    public CityListModel searchCityListModel;
    /**
     * Fallback house used when no usable selection exists. It is filled once from templateHouse or
     * the default asset and then kept.
     */
    public LocalHouseInfoModel localHouseInfo;
    public DefaultTemplateHouse templateHouse;
    /**
     * Table read by getGlobalPercent. Entry i is expected to carry coverage rate i; when it does
     * not, a linear search over the whole list finds the matching entry.
     */
    public List<GlobalPercent> globalPercents;
    public List<LocalHouseInfoModel> localHouseInfos;
    public final ArrayList allCities = new ArrayList(128);
    public final ArrayList filteredCities = new ArrayList(10);
    public final ArrayList historyCities = new ArrayList(10);
    public final ArrayList initCallbacks = new ArrayList(1);
    /**
     * Cleared by initAllCityInfoInternal on each of its return paths, whether the load finished or
     * was skipped.
     */
    public final AtomicBoolean cityInitializing = new AtomicBoolean(false);
    /**
     * Becomes true the first time getHouseInfo tries to restore the stored selection, so storage
     * is read at most once even when nothing was stored.
     */
    public boolean houseInitialized = false;
    /**
     * Key/value string store holding the search history, the city info and the house selection as
     * JSON strings.
     */
    public final ConcreteBaseTarget storage = new ConcreteBaseTarget();

    /**
     * Loads cities once: it returns at once if allCities already holds data, and otherwise reads
     * "cities.json" and parses the provinces. Each non-null city gets an upper-case spelling, its
     * first letter and its province code. Cities are gathered in a local list and added in one
     * step under CITY_LOCK, so readers see either no cities or the whole set.
     */
    public static void initAllCityInfoInternal(HouseholdDataManager manager) {
        if (!ListUtils.isEmpty(manager.getAllCities())) {
            manager.cityInitializing.set(false);
            JalneRoLog.writeLog("j", 3, "initAllCityInfoInternal init already");
            return;
        }
        String readAssetText = DeviceHelper.readAssetText(JalneRoSdk.getInstance().mAppContext, "cities.json");
        if (TextUtils.isEmpty(readAssetText)) {
            manager.cityInitializing.set(false);
            JalneRoLog.writeLog("j", 4, "initAllCityInfoInternal no city file");
            return;
        }
        // A null or empty parse result ends the load without touching allCities.
        List<ProvinceInfo> parseArray2 = JsonParser2.parseArray2(readAssetText, ProvinceInfo.class);
        if (ListUtils.isEmpty(parseArray2)) {
            manager.cityInitializing.set(false);
            JalneRoLog.writeLog("j", 4, "initAllCityInfoInternal province is empty");
            return;
        }
        ArrayList arrayList = new ArrayList(1);
        for (ProvinceInfo provinceInfo : parseArray2) {
            if (provinceInfo != null) {
                List<CityInfo> cityList = provinceInfo.getCityList();
                if (!ListUtils.isEmpty(cityList)) {
                    for (CityInfo cityInfo : cityList) {
                        if (cityInfo != null) {
                            HashMap spellMap = CityNameUtils.cityNames;
                            String code = cityInfo.getCode();
                            HashMap codeSpellMap = CityNameUtils.cityNames;
                            String spelling;
                            // A spelling stored for the city code takes precedence over one
                            // derived from the name, and is only trimmed here.
                            if (codeSpellMap.containsKey(code)) {
                                spelling = (String) codeSpellMap.get(code);
                                if (!TextUtils.isEmpty(spelling)) {
                                    spelling = spelling.trim();
                                }
                            } else {
                                String name = cityInfo.getName();
                                if (!TextUtils.isEmpty(name)) {
                                    // Spell each multi-byte character, separated by spaces
                                    StringBuilder builder = new StringBuilder();
                                    int next;
                                    // Walks the name one UTF-16 unit at a time. Units that need
                                    // two or more UTF-8 bytes become their pinyin ("#" when none
                                    // is found), single-byte ones are kept, and all are joined by
                                    // single spaces. For example "Ab" becomes "A b", which is
                                    // later upper-cased to "A B" with letter "A".
                                    for (int index = 0; index < name.length(); index = next) {
                                        next = index + 1;
                                        String character = name.substring(index, next);
                                        try {
                                            if (character.getBytes("utf-8").length >= 2) {
                                                character = HwTextPinyinUtil.getInstance().getPinyin(character);
                                                if (character == null) {
                                                    character = "#";
                                                }
                                            }
                                        } catch (UnsupportedEncodingException e) {
                                            JalneRoLog.writeLog("y", 5, "getSpelling UnsupportedEncodingException");
                                            // Ends the loop and keeps the part of the spelling
                                            // built so far.
                                            break;
                                        }
                                        if (index != 0) {
                                            builder.append(" ");
                                        }
                                        builder.append(character);
                                    }
                                    spelling = builder.toString();
                                } else {
                                    spelling = "";
                                }
                            }
                            String upperSpelling;
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language. An empty spelling gives an empty spell and an empty
                            // letter.
                            if (TextUtils.isEmpty(spelling)) {
                                upperSpelling = "";
                            } else {
                                upperSpelling = spelling.toUpperCase(Locale.ROOT);
                            }
                            cityInfo.setSpell(upperSpelling);
                            cityInfo.setLetter(TextUtils.isEmpty(upperSpelling) ? "" : upperSpelling.substring(0, 1));
                            cityInfo.setProvinceCode(provinceInfo.getCode());
                            arrayList.add(cityInfo);
                        }
                    }
                }
            }
        }
        synchronized (CITY_LOCK) {
            manager.allCities.addAll(arrayList);
        }
        manager.cityInitializing.set(false);
    }

    /**
     * Creates the instance on the first call. Every call takes INSTANCE_LOCK, so two threads
     * cannot create two instances.
     */
    public static HouseholdDataManager getInstance() {
        HouseholdDataManager result;
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                instance = new HouseholdDataManager();
            }
            result = instance;
        }
        return result;
    }

    /**
     * Maps a coverage value to a percent. The integer part picks the table entry, and the fraction
     * picks one of the (max - min + 1) equal slots from that entry's min to its max. Returns 0 for
     * negative values. Returns -1 when the table is empty, the index is past its end, no entry has
     * that coverage rate, or max is below min.
     */
    public final int getGlobalPercent(float f) {
        GlobalPercent globalPercent;
        List<GlobalPercent> list = this.globalPercents;
        if (list == null || list.isEmpty()) {
            JalneRoLog.writeLog("j", 4, "getGlobalPercent global list empty");
            return -1;
        }
        int floor = (int) Math.floor(f);
        if (floor < 0) {
            return 0;
        }
        if (floor >= this.globalPercents.size()) {
            JalneRoLog.logWarnArgs("j", "getGlobalPercent coverage is illegal:", f, floor);
            return -1;
        }
        GlobalPercent globalPercent2 = this.globalPercents.get(floor);
        if (globalPercent2 == null || globalPercent2.getCoverageRate() != floor) {
            Iterator<GlobalPercent> it = this.globalPercents.iterator();
            while (true) {
                if (!it.hasNext()) {
                    globalPercent = null;
                    break;
                } else {
                    globalPercent = it.next();
                    if (globalPercent != null && globalPercent.getCoverageRate() == floor) {
                        break;
                    }
                }
            }
        } else {
            globalPercent = globalPercent2;
        }
        if (globalPercent == null) {
            JalneRoLog.logWarnArgs("j", "getGlobalPercent model is null:", f, floor);
            return -1;
        }
        int maxPercent = globalPercent.getMaxPercent();
        int minPercent = globalPercent.getMinPercent();
        // Example: f = 3.5 with entry min 10 and max 13 gives i = 4 slots. 3.5 is not below 3.25
        // or 3.5 but is below 3.75, so i2 = 2 and the result is 12.
        int i = (maxPercent - minPercent) + 1;
        if (i <= 0) {
            JalneRoLog.logWarnArgs("j", "getGlobalPercent error percent:", maxPercent, minPercent, floor);
            return -1;
        } else if (i == 1) {
            return minPercent;
        } else {
            int i2 = 0;
            while (i2 < i) {
                int i3 = i2 + 1;
                if (f < floor + ((i3 * 1.0f) / i)) {
                    return minPercent + i2;
                }
                i2 = i3;
            }
            // Fallback when the fraction matched no slot: the entry's minimum is returned.
            JalneRoLog.writeLog("j", 3, "getGlobalPercent un matched percent");
            return minPercent;
        }
    }

    /**
     * Returns a copy made under CITY_LOCK, so callers may change or iterate it while a city load
     * runs. The copy is empty until the load has published its cities.
     */
    public final ArrayList getAllCities() {
        ArrayList arrayList = new ArrayList(1);
        synchronized (CITY_LOCK) {
            arrayList.addAll(this.allCities);
        }
        return arrayList;
    }

    /**
     * Parses "houseInfo.json" on first use and caches the list. A parse failure or an empty result
     * returns an empty list and leaves the next call to try again. Callers always get a new list,
     * never the cached one.
     */
    @NonNull
    public final ArrayList getLocalHouseInfos() {
        ArrayList arrayList = new ArrayList(1);
        if (this.localHouseInfos == null || this.localHouseInfos.isEmpty()) {
            try {
                this.localHouseInfos = JSON.parseArray(DeviceHelper.readAssetText(JalneRoContextUtil.getContext(), "houseInfo.json"), LocalHouseInfoModel.class);
            } catch (JSONException | NumberFormatException e) {
                JalneRoLog.logWarn("j", "JSON conversion failed or Number format is abnormal");
            }
            if (this.localHouseInfos == null || this.localHouseInfos.isEmpty()) {
                return arrayList;
            }
            arrayList.addAll(this.localHouseInfos);
            return arrayList;
        }
        arrayList.addAll(this.localHouseInfos);
        return arrayList;
    }

    /**
     * Returns null, not an empty list, when no history is stored; otherwise returns the stored
     * JSON string array parsed into strings.
     */
    public final List<String> getSearchHistory() {
        String value = this.storage.getString("search_history", "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonParser2.parseArray2(value, String.class);
    }

    /**
     * Returns the saved city parsed from JSON, or null when nothing is saved under "city_info".
     */
    public final CityInfo getCityInfo() {
        String value = this.storage.getString("city_info", "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonParser2.parseObject2(value, CityInfo.class);
    }

    /**
     * Returns the selected local house, or null while a search result is selected. Without a
     * usable selection it falls back to localHouseInfo, taken from templateHouse or else the
     * "defaultFirstInHouseInfoNew.json" asset. It wraps that house as the new selection and saves
     * it, so later runs restore it.
     */
    public final LocalHouseInfoModel getHouseInfo() {
        // Reads storage only on the first call that finds no selection. A missing or empty value
        // leaves selectHouseInfo null.
        if (this.selectHouseInfo == null && !this.houseInitialized) {
            this.houseInitialized = true;
            String value = this.storage.getString("house_structure", "");
            this.selectHouseInfo = TextUtils.isEmpty(value) ? null : JsonParser2.parseObject2(value, SelectHouseInfo.class);
        }
        // A non-search selection without a local house counts as no selection and is replaced by
        // the fallback.
        if (this.selectHouseInfo == null || (!this.selectHouseInfo.isSearch() && this.selectHouseInfo.getLocalHouse() == null)) {
            if (this.localHouseInfo == null) {
                if (this.templateHouse != null) {
                    this.localHouseInfo = this.templateHouse.getLocalHouseInfoModel();
                }
                if (this.localHouseInfo == null) {
                    this.localHouseInfo = JsonParser2.parseObject2(DeviceHelper.readAssetText(JalneRoSdk.getInstance().mAppContext, "defaultFirstInHouseInfoNew.json"), LocalHouseInfoModel.class);
                }
            }
            if (this.localHouseInfo != null) {
                this.selectHouseInfo = new SelectHouseInfo(this.localHouseInfo);
                PreferenceStore2 preferenceStore2 = this.storage;
                SelectHouseInfo selectHouseInfo = this.selectHouseInfo;
                preferenceStore2.putString("house_structure", JsonParser2.toJson(selectHouseInfo));
                return this.selectHouseInfo.getLocalHouse();
            }
            // Neither the template nor the asset produced a house, so nothing is selected or
            // saved.
            return null;
        } else if (this.selectHouseInfo.isSearch()) {
            // A search selection has no local house to return.
            return null;
        } else {
            return this.selectHouseInfo.getLocalHouse();
        }
    }

    /**
     * Makes a searched house model the selected house: saved under "house_structure" and announced
     * to the lifecycle callbacks (stopping at the first null entry), as a picked template is.
     */
    public final void setSanHouseModel(SanHouseModel sanHouseModel) {
        SearchRoomInfo searchRoomInfo = new SearchRoomInfo();
        searchRoomInfo.setSanHouseModel(sanHouseModel);
        // Assigns the field and serializes the same object, so memory and storage hold the same
        // selection before listeners run.
        SelectHouseInfo info = this.selectHouseInfo = new SelectHouseInfo(searchRoomInfo);
        this.storage.putString("house_structure", JsonParser2.toJson(info));
        for (LifecycleCallback changeListener : this.lifecycleCallbacks) {
            if (changeListener == null) {
                break;
            }
            changeListener.onShow();
        }
    }

    /**
     * Copy-on-write list: callbacks may add or remove listeners while setSanHouseModel iterates,
     * since each loop walks a snapshot.
     */
    public final java.util.List<LifecycleCallback> lifecycleCallbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Null callbacks and ones already registered (by equals) are ignored, so sequential calls do
     * not add a callback twice.
     */
    public final void addHouseChangeListener(LifecycleCallback callback) {
        if (callback != null && !lifecycleCallbacks.contains(callback)) {
            lifecycleCallbacks.add(callback);
        }
    }

    /**
     * Removing a callback that was never added does nothing.
     */
    public final void removeHouseChangeListener(LifecycleCallback callback) {
        lifecycleCallbacks.remove(callback);
    }

    /** Hot cities of the supported city config, in config order. */
    public final ArrayList<CityInfo> hotCityList = new ArrayList<>(10);

    /** The other supported cities, sorted by name spelling. */
    public final ArrayList<CityInfo> normalCityList = new ArrayList<>(128);
}
