/*
 * Removes locally stored data for installed plugins whose version code is below a fixed minimum
 * for their id. Two static maps hold the thresholds and are filled once when the class loads.
 * cleanPluginDataForNotTarget30 first runs cleanPluginDataForNotV3 over the ARK_UI_X_VERSIONS map,
 * then walks TARGET_VERSIONS. For each id with an installed record that has install status 1 and a
 * lower version, it deletes that record, clears its cloud info and removes related version rows,
 * logging how many rows each step affected. Ids with no installed record, another status, or a
 * version at or above the threshold are left untouched.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PluginDataCleaner {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "c89";
    // Minimum version per plugin; installed plugins below it get their data cleaned
    public static final Map<String, Integer> TARGET_VERSIONS = new HashMap();
    /**
     * Minimum version per id for records in ArkUiXPluginInfoTable; only cleanPluginDataForNotV3
     * reads it.
     */
    public static final Map<String, Integer> ARK_UI_X_VERSIONS = new HashMap();

    static {
        // Most ids pass through ProductUtils.mapProductIdIfNeed before becoming keys, while the
        // plugin-name keys are stored as written; if two puts end with the same key, the HashMap
        // keeps the later threshold.
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("22Q4"), 100144);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2KFV"), 100084);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2C7B"), 121);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("24H0"), 121);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("D000"), 231214001);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("D001"), 231214001);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("D0AL"), 231214001);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("D0AK"), 231214001);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("D0AM"), 23112401);
        TARGET_VERSIONS.put("smartSpeakerPlugin", 1951033737);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW02"), 201311302);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW03"), 201311302);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW38"), 201311302);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW4X"), 201311302);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW57"), 201311302);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW58"), 201311302);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW59"), 201311302);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KW5A"), 201311302);
        TARGET_VERSIONS.put("homeVisionPlugin", 1301010137);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KX01"), 202309310);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KX02"), 202309310);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("KX03"), 202309310);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2594"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("113J"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("21AZ"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2BB8"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2MTN"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2MUI"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2LOY"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2LP1"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2LPA"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2LPJ"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2BMO"), 124921);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("131F"), 100183);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("201T"), 100183);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("25R1"), 100084);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2LIK"), 100084);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2LC9"), 100084);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2IQR"), 1286);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2ABX"), 1094);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2JTZ"), 1096);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("20GQ"), 831);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2D80"), 871);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("146M"), 871);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("146N"), 1021);
        TARGET_VERSIONS.put("meetimePlugin", 2021310362);
        TARGET_VERSIONS.put("routerMbbPlugin", 201320305);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("107Q"), 20057);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("107P"), 20057);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("103V"), 20057);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("171I"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2CXP"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2EM7"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2GAF"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2ICD"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2G4N"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2C60"), 231203);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("20F4"), 1090);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("25EB"), 1096);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2GVF"), 1090);
        TARGET_VERSIONS.put(ProductUtils.mapProductIdIfNeed("2EWN"), 1095);
        ARK_UI_X_VERSIONS.put("ARKUIX_router", 10053);
        ARK_UI_X_VERSIONS.put("ARKUIX_healthService", 1411315);
    }

    /**
     * Runs the ARK_UI_X_VERSIONS pass first, then checks every key of TARGET_VERSIONS in HashMap
     * iteration order, which is unspecified.
     */
    public static void cleanPluginDataForNotTarget30() {
        Logger4.infoWithFile(true, TAG, "cleanPluginDataForNotTarget30 start");
        cleanPluginDataForNotV3();
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        // The map is only read inside the loop, so iterating its key set while cleaning is fine.
        Iterator<String> it = TARGET_VERSIONS.keySet().iterator();
        while (it.hasNext()) {
            String productId = it.next();
            PluginInfoTable installedInfo = pluginInfoTableManager.getInstalledInfo(productId);
            // Example with the mapped 22Q4 key and threshold 100144: an installed record with
            // status 1 at version 100143 is cleaned, while 100144 or higher is kept. The get
            // cannot return null here because the key came from the map's own key set and every
            // stored value is non-null.
            if (installedInfo != null && installedInfo.getInstallStatus() == 1 && installedInfo.getVersionCode() < TARGET_VERSIONS.get(productId).intValue()) {
                Logger4.infoWithFile(true, TAG, "start clean ", productId);
                // The installed row is deleted first, then clearCloudInfo clears the cloud fields
                // for the same id; each count is boxed for the varargs logger.
                Logger4.infoWithFile(true, TAG, "delete PluginInfoTable count:", Integer.valueOf(pluginInfoTableManager.delete(installedInfo)));
                Logger4.infoWithFile(true, TAG, "clear PluginInfoTable count:", Integer.valueOf(pluginInfoTableManager.clearCloudInfo(productId)));
                // Resets the version code held by PluginInfoStore to -1 for this id.
                PluginInfoStore.setPluginVersionCode(productId, -1);
                // The config row is looked up by id and passed straight to delete; only this pass
                // touches PluginConfigTable and PluginInfoStore.
                Logger4.infoWithFile(true, TAG, "delete PluginConfigTable count:", Integer.valueOf(PluginConfigTableManager.getInstance().delete(PluginConfigTableManager.getInstance().get(productId))));
                // Version-history rows are removed by id rather than by record.
                Logger4.infoWithFile(true, TAG, "delete PluginInfoVersionTable count:", Integer.valueOf(PluginInfoVersionTableManager.delete(productId)));
            }
        }
        Logger4.infoWithFile(true, TAG, "cleanPluginDataForNotTarget30 end");
    }

    /**
     * Same threshold check as the main pass, but against ArkUiXPluginInfoTable and
     * ARK_UI_X_VERSIONS; it can also be called on its own.
     */
    public static void cleanPluginDataForNotV3() {
        Logger4.infoWithFile(true, TAG, "cleanPluginDataForNotV3 start");
        ArkUiXPluginInfoTableManager arkUiXPluginInfoTableManager = new ArkUiXPluginInfoTableManager();
        Iterator<String> it = ARK_UI_X_VERSIONS.keySet().iterator();
        while (it.hasNext()) {
            String productId = it.next();
            ArkUiXPluginInfoTable installedInfo = arkUiXPluginInfoTableManager.getInstalledInfo(productId);
            // Example: ARKUIX_router installed with status 1 at version 10052 is below 10053 and
            // gets cleaned; at 10053 or above it stays.
            if (installedInfo != null && installedInfo.getInstallStatus() == 1 && installedInfo.getVersionCode() < ARK_UI_X_VERSIONS.get(productId).intValue()) {
                Logger4.infoWithFile(true, TAG, "start clean ", productId);
                Logger4.infoWithFile(true, TAG, "delete ArkUiXPluginInfoTable count:", Integer.valueOf(arkUiXPluginInfoTableManager.delete(installedInfo)));
                Logger4.infoWithFile(true, TAG, "clear ArkUiXPluginInfoTable count:", Integer.valueOf(arkUiXPluginInfoTableManager.clearCloudInfo(productId)));
                // Unlike the main pass, no config row or stored version code is touched here.
                Logger4.infoWithFile(true, TAG, "delete PluginInfoVersionTable count:", Integer.valueOf(PluginInfoVersionTableManager.delete(productId)));
            }
        }
        Logger4.infoWithFile(true, TAG, "cleanPluginDataForNotV3 end");
    }
}
