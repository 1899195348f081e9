package com.huawei.hilinkcomp.common.lib.db;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * HiLink database interface class
 *
 */
public class DataBaseApi {
    /**
     * Aes Global key
     */
    public static final String KEY_AES = "ske";

    /**
     * AES Key Aliases
     */
    public static final String AES_KEY_STORE_ALIAS = "dataBaseApi.aes.keyStore.alias";

    /**
     * Key store file
     */
    public static final String AES_KEY_STORE = "ske.key.store";

    /**
     * hilinkinfo
     */
    public static final String CUR_HILINK_INFO2 = "cur_hilink_info2";

    /**
     * a hilink add devices user guide operation running
     */
    public static final String IS_HILINK_GUIDING = "is_hilink_guiding";

    /**
     * add device after a hilink add devices user guide operation ending in current login context
     */
    public static final String IS_AFTER_HILINK_GUIDE_TO_ADD = "is_after_hilink_guide_to_add";

    /**
     * excepted backup date
     */
    public static final String EXCEPT_BACKUP_DATE = "1970";

    /**
     * default uuid in shared preferences
     */
    private static final String DEFAULT_UUID = "defualt_uuid";

    /**
     * Initial capacity for the sort map and for the fallback map returned by getSortMap.
     */
    private static final int INIT_SIZE = 3;

    private static final String TAG = DataBaseApi.class.getSimpleName();

    /**
     * Holds "True", "False" or null before the first setHilinkLoginState call; null reads as not
     * logged in.
     */
    private static String loginStatus;

    /**
     * is temp login
     */
    private static boolean isTempLoginState;

    /**
     * map to sort config backup data
     */
    private static Map<RouterCfgTable, Integer> tableSortMap = new HashMap<>(INIT_SIZE);

    /**
     * Obtains the current gateway id
     * @return gateway id
     */
    public static String getCurrentGatewayId() {
        return ProxyCommonUtil.getCurrentGatewayId();
    }

    /**
     * Obtains the stored backup configuration matching the given table
     * @param tempTable table holding sn, uuid and hwId
     * @return stored backup configuration
     */
    public static RouterCfgTable getCfgInfo(RouterCfgTable tempTable) {
        // Returns null rather than throwing, so callers must check the result.
        if (tempTable == null) {
            LogUtil.w(TAG, "fail getCfgInfo, tempTable is null");
            return null;
        }
        RouterCfgDataBaseManager routerCfg = new RouterCfgDataBaseManager();
        // Looks up the row by sn, uuid and hwId together.
        return routerCfg.getBackupTableFromDb(
                tempTable.getSn(),tempTable.getUuid(),tempTable.getHwId());
    }

    /**
     * Update backup information to the database
     */
    public static void updateBackupToDb(RouterCfgTable newTable) {
        if (newTable == null) {
            LogUtil.w(TAG, "not updateBackupToDb, newTable is null");
            return;
        }
        // A table with no cfg payload is never stored, not even as a first insert.
        if (TextUtils.isEmpty(newTable.getCfg())) {
            LogUtil.w(TAG, "not updateBackupToDb, backupCfg is null");
            return;
        }
        // The date is filled in before the lookup and the comparison, so isNewestValidBackupTable
        // sees a date on the new table.
        checkFixExceptField(newTable);
        RouterCfgDataBaseManager routerCfgDb = new RouterCfgDataBaseManager();
        RouterCfgTable oldTable = routerCfgDb.getBackupTableFromDb(newTable.getSn(),
                newTable.getUuid(),newTable.getHwId());
        if (oldTable == null) {
            LogUtil.i(TAG, "DB is no backup data, insert new backupData");
            routerCfgDb.insertToDb(newTable);
        } else {
            // Keeps an existing row when the hwId differs or the stored backup is newer.
            if (!isNewestValidBackupTable(newTable, oldTable)) {
                return;
            }
            // Keeps the recordId and routerName already stored when the new table leaves them
            // empty, so an update never blanks them.
            checkCopyFieldFromOldTable(newTable, oldTable);
            routerCfgDb.updateBackupToDb(newTable);
        }
    }
    private static void checkFixExceptField(RouterCfgTable newTable) {
        if (TextUtils.isEmpty(newTable.getDate())) {
            // The "yyyy/MM/dd" format makes dates compare correctly as strings, e.g. "2021/03/05"
            // sorts before "2021/11/01". Locale.ENGLISH keeps the digits ASCII.
            String currentDate =
                    new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(new Date());
            LogUtil.i(TAG, "backupDate is null, set new backupDate =", currentDate);
            newTable.setDate(currentDate);
        }
    }

    private static boolean isNewestValidBackupTable(RouterCfgTable tempTable,
                                                    RouterCfgTable oldTable) {
        // TextUtils.equals treats two null hwIds as equal, so an update with no hwId on either
        // side is allowed.
        if (!TextUtils.equals(tempTable.getHwId(), oldTable.getHwId())) {
            LogUtil.w(TAG, "not updateToDb, newTable and oldTable not match HwId");
            return false;
        }
        String newDate = tempTable.getDate();
        String oldDate = oldTable.getDate();
        // Plain string comparison; it only orders correctly for dates in the same zero-padded
        // format. If either date is null, the update goes ahead. An equal date also passes, so a
        // newer backup from the same day replaces the old one.
        if (newDate != null && oldDate != null && newDate.compareTo(oldDate) < 0) {
            LogUtil.i(TAG, "not updateToDb, newDate =", newDate, ", oldDate =", oldDate);
            return false;
        }
        return true;
    }

    private static void checkCopyFieldFromOldTable(RouterCfgTable newTable,
                                                   RouterCfgTable oldTable) {
        if (TextUtils.isEmpty(newTable.getRecordId())
                && !TextUtils.isEmpty(oldTable.getRecordId())) {
            newTable.setRecordId(oldTable.getRecordId());
        }
        if (TextUtils.isEmpty(newTable.getRouterName())
                && !TextUtils.isEmpty(oldTable.getRouterName())) {
            newTable.setRouterName(oldTable.getRouterName());
        }
    }

    /**
     * get single-terminal and multi-terminal login state
     */
    public static boolean isTempLoginState() {
        return isTempLoginState;
    }

    /**
     * set single-terminal and multi-terminal login state
     */
    public static void setIsTempLoginState(boolean isTempLoginState) {
        DataBaseApi.isTempLoginState = isTempLoginState;
    }

    /**
     * Obtains the current agreement record of the hilink AccountKit.
     *
     * @return Agreement record.
     */
    public static String getAgreementRecord() {
        return ProxyCommonUtil.getAgreementRecord();
    }

    /**
     * Sets the outdoor CPE domain.
     *
     * @param deviceInfo outdoor CPE domain.
     */
    public static void setOutdoorCpeDomain(String deviceInfo) {
        String temp = deviceInfo;
        // A null domain is stored as an empty string.
        if (TextUtils.isEmpty(temp)) {
            temp = "";
        }
        ProxyCommonUtil.setOutdoorCpeDomain(temp);
    }

    /**
     * Obtains user device information.
     *
     * @return Device information.
     */
    public static String getDeviceInfo() {
        return ProxyCommonUtil.getCurrentHiLinkDeviceInfo();
    }

    /**
     * Set login status
     *
     * @param isLogon isLogon
     */
    public static void setHilinkLoginState(boolean isLogon) {
        if (isLogon) {
            loginStatus = "True";
        } else {
            loginStatus = "False";
        }
    }

    /**
     * Obtains the hilink login status.
     *
     * @return Login status.
     */
    public static boolean getHilinkLoginState() {
        // Comparing from the constant side makes a null status read as false.
        return "True".equals(loginStatus);
    }

    /**
     * Set the internal storage data value.
     *
     * @param key Specifies the key value.
     * @param vaule Corresponding value
     */
    public static void setInternalStorage(String key, String vaule) {
        // A null or empty key is ignored; keys without a case are ignored too.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        switch (key) {
            case IS_HILINK_GUIDING:
                setHiLinkGuiding(vaule);
                break;
            case IS_AFTER_HILINK_GUIDE_TO_ADD:
                setAfterHiLinkGuideToAdd(vaule);
                break;
            default:
                break;
        }
    }

    /**
     * set a hilink add devices user guide operation running
     *
     * @param setting userguide running status
     */
    public static void setHiLinkGuiding(String setting) {
        ProxyCommonUtil.setHiLinkGuiding(setting);
    }

    /**
     * Set whether to add a device again after the hilink add device user guide operation is
     * complete.
     *
     * @param setting Whether to add a device again.
     */
    public static void setAfterHiLinkGuideToAdd(String setting) {
        ProxyCommonUtil.setAfterHiLinkGuideToAdd(setting);
    }

    /**
     * Obtain internal storage data
     *
     * @param key The key value of the internal storage
     * @return The obtained internal storage data.
     */
    public static String getInternalStorage(String key) {
        // Only CUR_HILINK_INFO2 is readable here; any other key, null included, gives an empty
        // string.
        if (CUR_HILINK_INFO2.equals(key)) {
            return DeviceParameters.getDeviceInfo();
        }
        return "";
    }

    /**
     * Obtains the uuid information stored in the common preferences. If no uuid information is
     * stored, a random string uuid is generated.
     *
     * @return uuid information
     */
    public static String getDefaultUuid() {
        // An empty stored value counts as missing, so a new UUID is generated and saved. It stays
        // stable from then on.
        String uuid = EmuiRouterSharePreferenceUtil.getString(DEFAULT_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            EmuiRouterSharePreferenceUtil.setString(DEFAULT_UUID, uuid);
        }
        return uuid;
    }

    public static String getLoginStatus() {
        return loginStatus;
    }

    /**
     * Obtain the ranking mapping array
     * @return Sorting map array
     */
    @NonNull
    public static Map<RouterCfgTable, Integer> getSortMap() {
        // The field is never reassigned in this class, so the fallback is not reached here. If it
        // were, writes to the returned map would not be kept.
        if (tableSortMap != null) {
            return tableSortMap;
        }
        return new HashMap<>(INIT_SIZE);
    }

    /**
     * Clear the ordered map array
     */
    public static void clearSortMap() {
        if (tableSortMap != null) {
            tableSortMap.clear();
        }
    }
}
