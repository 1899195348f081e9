/*
 * Builds a manager's hot and normal city lists, doing the work only on a run that switches
 * cityInitializing from false to true. It first calls the manager's internal init; if that leaves
 * no model, it reads the supported-city model from the in-memory cloud config or from the stored
 * config JSON, and otherwise falls back to a model parsed from the localCityList.json asset. City
 * codes in that model are matched against getAllCities() to fill hotCityList and normalCityList,
 * and with no model at all every known city goes to the normal list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.jalnero.JalneRoSdk;
import com.huawei.smarthome.jalnero.config.bean.CommonCloudConfigModel;
import com.huawei.smarthome.jalnero.heatmap.household.CityInfo;
import com.huawei.smarthome.jalnero.heatmap.household.CityListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CityListLoader implements Runnable {
    /**
     * Manager whose flag, model fields and two output lists this runnable reads and rewrites.
     */
    public final HouseholdDataManager presenter;

    public CityListLoader(HouseholdDataManager householdDataManager) {
        this.presenter = householdDataManager;
    }

    @Override
    public final void run() {
        // compareAndSet lets only one of several concurrent runs pass; while the flag stays true,
        // later runs on the same manager return without touching the lists.
        if (this.presenter.cityInitializing.compareAndSet(false, true)) {
            HouseholdDataManager.initAllCityInfoInternal(this.presenter);
            HouseholdDataManager householdDataManager = this.presenter;
            // A model already present after the internal init ends the run, so neither the cloud
            // config nor the local asset is consulted and the lists are left as they are.
            if (householdDataManager.cityListModel != null) {
                JalneRoLog.writeLog("j", 3, "initCityConfig is cloud request success");
                return;
            }
            CityListModel cityListModel = null;
            CloudConfigManager configManager = CloudConfigManager.getInstance();
            CommonCloudConfigModel commonCloudConfigModel = configManager.commonConfig;
            if (commonCloudConfigModel != null) {
                cityListModel = commonCloudConfigModel.getSupportCityList();
            } else {
                // With no cloud config in memory it falls back to the JSON stored under
                // common_cloud_config; a missing or empty string gives no model.
                String configJson = configManager.configStore.getString("common_cloud_config", null);
                CommonCloudConfigModel commonCloudConfigModel2 = (CommonCloudConfigModel) (!TextUtils.isEmpty(configJson) ? JsonUtil2.parseObject2(configJson, CommonCloudConfigModel.class) : null);
                if (commonCloudConfigModel2 != null) {
                    cityListModel = commonCloudConfigModel2.getSupportCityList();
                }
            }
            // Replaces the manager's model even with null, then clears both lists so the rebuilt
            // entries are not appended to earlier ones.
            householdDataManager.cityListModel = cityListModel;
            householdDataManager.normalCityList.clear();
            householdDataManager.hotCityList.clear();
            Object[] objArr = new Object[2];
            objArr[0] = "initSupportCityList allCitySize:";
            // Snapshot used for the size log and the fallbacks below; the code lookups call
            // getAllCities() again for each code.
            ArrayList allCities = householdDataManager.getAllCities();
            objArr[1] = Integer.valueOf(allCities.size());
            JalneRoLog.logInfoArgs("j", objArr);
            CityListModel cityListModel2 = householdDataManager.cityListModel;
            if (cityListModel2 == null) {
                // The asset model is parsed once and cached on the manager as searchCityListModel;
                // this build uses it, but cityListModel stays null.
                if (householdDataManager.searchCityListModel == null) {
                    householdDataManager.searchCityListModel = (CityListModel) JsonUtil2.parseObject2(DeviceHelper.readAssetText(JalneRoSdk.getInstance().mAppContext, "localCityList.json"), CityListModel.class);
                }
                cityListModel2 = householdDataManager.searchCityListModel;
            }
            if (cityListModel2 == null) {
                if (!ListUtils.isEmpty(allCities)) {
                    householdDataManager.normalCityList.addAll(allCities);
                }
            } else {
                List<String> hotCityList = cityListModel2.getHotCityList();
                if (!ListUtils.isEmpty(hotCityList)) {
                    // Each code is resolved by a linear scan for the first city with an equal
                    // code; unknown codes are dropped, and a repeated code adds the same city
                    // twice.
                    for (String cityCode : hotCityList) {
                        CityInfo cityInfo = null;
                        Iterator it = householdDataManager.getAllCities().iterator();
                        while (true) {
                            if (it.hasNext()) {
                                CityInfo candidate = (CityInfo) it.next();
                                if (candidate != null && TextUtils.equals(cityCode, candidate.getCode())) {
                                    cityInfo = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (cityInfo != null) {
                            householdDataManager.hotCityList.add(cityInfo);
                        }
                    }
                }
                List<String> normalCityList = cityListModel2.getNormalCityList();
                if (!ListUtils.isEmpty(normalCityList)) {
                    for (String cityCode : normalCityList) {
                        CityInfo cityInfo = null;
                        Iterator it2 = householdDataManager.getAllCities().iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                CityInfo candidate = (CityInfo) it2.next();
                                if (candidate != null && TextUtils.equals(cityCode, candidate.getCode())) {
                                    cityInfo = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (cityInfo != null) {
                            householdDataManager.normalCityList.add(cityInfo);
                        }
                    }
                } else if (ListUtils.isEmpty(hotCityList) && !ListUtils.isEmpty(allCities)) {
                    householdDataManager.normalCityList.addAll(allCities);
                }
            }
            // Only the normal list is sorted; hot cities keep the order of the model's codes.
            Collections.sort(householdDataManager.normalCityList, new SpellComparator());
            JalneRoLog.logInfoArgs("j", "initSupportCityList:", Integer.valueOf(householdDataManager.hotCityList.size()), Integer.valueOf(householdDataManager.normalCityList.size()));
        }
    }
}
