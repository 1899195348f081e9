/*
 * Decides which feed banners may be shown and keeps the stored list of closed banner ids in step
 * with the banners received. pruneClosedBanners walks the list and removes each banner for which
 * shouldHideBanner is true. shouldHideBanner runs a fixed chain of checks: closed ids, type,
 * status, gray uid suffix, date range and product ownership. The product checks read device and
 * home tables, and getOwnedHomes picks the homes that count for type 2 banners. Closed ids are
 * kept in internal storage under "feed_banner_close_key" as a comma-separated string.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.homeservice.entity.FeedBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FeedBannerFilter {
    public static final String TAG = "uc4";

    /**
     * Removes hidden banners from the list in place, then rewrites the stored closed ids, keeping
     * only ids of banners in this list with status 1. Null banners and banners with an empty id
     * are skipped and stay in the list. Example: storage holds "a,b,c" and the list holds a with
     * status 1 and b with status 0. Both are removed, and storage becomes "a".
     */
    public static void pruneClosedBanners(List<FeedBanner> list) {
        String closedIds = DataBaseApi.getInternalStorage("feed_banner_close_key");
        String[] closedIdArray = !TextUtils.isEmpty(closedIds) ? closedIds.split(",") : null;
        List closedIdList = new ArrayList();
        if (closedIdArray != null) {
            closedIdList = Arrays.asList(closedIdArray);
        }
        List activeIdList = new ArrayList();
        Iterator<FeedBanner> it = list.iterator();
        while (it.hasNext()) {
            FeedBanner banner = it.next();
            if (banner != null && !TextUtils.isEmpty(banner.getId())) {
                // A banner removed here still reaches the status check below, so a closed but
                // active banner keeps its id in storage and stays hidden on the next call.
                if (shouldHideBanner(closedIdList, banner)) {
                    it.remove();
                }
                if (banner.getStatus() == 1) {
                    activeIdList.add(banner.getId());
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        Iterator closedIterator = closedIdList.iterator();
        while (closedIterator.hasNext()) {
            String closedId = (String) closedIterator.next();
            if (activeIdList.contains(closedId)) {
                sb.append(closedId);
                sb.append(",");
            }
        }
        // Drops the trailing comma; with no surviving ids an empty string is stored, which clears
        // the key.
        DataBaseApi.setInternalStorage("feed_banner_close_key", sb.toString().length() > 0 ? sb.substring(0, sb.toString().length() - 1) : "");
    }

    /**
     * Keeps homes that have hub devices where the role is "owner", or "family" in an unmerged
     * "MultiHome" home. A null home table yields an empty list, not null.
     */
    public static List<HomeInfoTable> getOwnedHomes() {
        ArrayList homeList = new ArrayList(10);
        List<HomeInfoTable> homeInfo = HomeDataBaseApi.getHomeInfo();
        if (homeInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "homeInfoTables is null");
            return homeList;
        }
        for (HomeInfoTable homeInfoTable : homeInfo) {
            if (!(homeInfoTable == null || TextUtils.isEmpty(homeInfoTable.getHomeId()))) {
                if (HubDeviceUtils.hasHubDevices(homeInfoTable.getHomeId())) {
                    if (TextUtils.equals(homeInfoTable.getRole(), "owner")) {
                        homeList.add(homeInfoTable);
                    } else if (TextUtils.equals(homeInfoTable.getRole(), "family") && TextUtils.equals(homeInfoTable.getHomeType(), "MultiHome") && !homeInfoTable.isMerged()) {
                        homeList.add(homeInfoTable);
                    }
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "homeInfoList size ", Integer.valueOf(homeList.size()));
        return homeList;
    }

    /**
     * Formatting now and parsing it back drops whatever the pattern leaves out; with "yyyyMMdd"
     * this gives midnight of today. On a parse failure it falls back to the unrounded current
     * time.
     */
    public static Date getCurrentDate(SimpleDateFormat simpleDateFormat) {
        try {
            return simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        } catch (ParseException e) {
            LogUtil4.warnWithFile(true, TAG, "convert currentDateString to date error");
            return new Date();
        }
    }

    public static boolean isWithinDateRange(FeedBanner feedBanner) {
        if (feedBanner == null) {
            LogUtil4.warnWithFile(true, TAG, "isMatchDate feedBanner is null");
            return false;
        }
        String startDate = feedBanner.getStartDate();
        String endDate = feedBanner.getEndDate();
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            LogUtil4.warnWithFile(true, TAG, "isMatchDate startDateStr or endDateStr is null");
            return false;
        }
        Date startDateValue = null;
        Date endDateValue = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            startDateValue = simpleDateFormat.parse(startDate);
            endDateValue = simpleDateFormat.parse(endDate);
        } catch (ParseException e) {
            LogUtil4.errorWithFile(true, TAG, "convertStringToDate error");
        }
        // If either parse failed, that value is still null and the banner is rejected.
        if (startDateValue != null && endDateValue != null) {
            Date currentDate = getCurrentDate(simpleDateFormat);
            // Both bounds are inclusive, so a banner whose end date is today still matches,
            // because the current date is also rounded to midnight.
            return currentDate.compareTo(startDateValue) >= 0 && currentDate.compareTo(endDateValue) <= 0;
        }
        LogUtil4.warnWithFile(true, TAG, "isMatchDate startDate or endDate is null");
        return false;
    }

    /**
     * An empty setting matches every user. Otherwise the value stored under "last_id" must end
     * with one of the first 8 '|'-separated suffixes, each 1 to 30 hex digits. The endsWith test
     * is case-sensitive. Example: "1a|c7" against a value ending in "c7" fails on "1a" and returns
     * true on "c7".
     */
    public static boolean isGrayUidMatched(String grayUidSuffix) {
        if (TextUtils.isEmpty(grayUidSuffix)) {
            return true;
        }
        String storageInfo = DataBaseApi.getInternalStorage("last_id");
        if (storageInfo == null) {
            return false;
        }
        String[] suffixes = grayUidSuffix.split("\\|");
        int count = 8;
        if (suffixes.length < 8) {
            count = suffixes.length;
        }
        for (int index = 0; index < count; index++) {
            String suffix = suffixes[index];
            if (suffix.matches("[0-9A-Fa-f]{1,30}") && storageInfo.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSupportedType(FeedBanner feedBanner) {
        if (!(feedBanner.getType() == 0 || feedBanner.getType() == 1 || feedBanner.getType() == 2)) {
            return false;
        }
        return true;
    }

    /**
     * Only type 2 banners are checked here. They pass when a device in a home from getOwnedHomes
     * has one of the banner's comma-separated product ids. An empty list, no owned homes or no
     * match fails the banner.
     */
    public static boolean isProductInOwnedHomes(FeedBanner feedBanner) {
        if (feedBanner.getType() != 2) {
            return true;
        }
        String proIdList = feedBanner.getProIdList();
        if (TextUtils.isEmpty(proIdList)) {
            return false;
        }
        Set productIds = new HashSet(Arrays.asList(proIdList.split(",")));
        List<HomeInfoTable> ownedHomes = getOwnedHomes();
        if (ownedHomes.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "homeInfoTables is empty");
            return false;
        }
        for (HomeInfoTable homeInfoTable : ownedHomes) {
            if (homeInfoTable != null) {
                ArrayList<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo(homeInfoTable.getHomeId());
                if (deviceInfo == null) {
                    LogUtil4.warnWithFile(true, TAG, "deviceInfos is null");
                } else {
                    for (DeviceInfoTable deviceInfoTable : deviceInfo) {
                        if (deviceInfoTable != null && productIds.contains(deviceInfoTable.getProductId())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The first check that fails hides the banner. The two product tests split by type: type 2 is
     * judged only by isProductInOwnedHomes, every other type only by isProductInDevices.
     */
    public static boolean shouldHideBanner(List<String> list, FeedBanner feedBanner) {
        if (list.contains(feedBanner.getId())) {
            return true;
        }
        if (!isSupportedType(feedBanner)) {
            return true;
        }
        if (feedBanner.getStatus() != 1) {
            return true;
        }
        if (!isGrayUidMatched(feedBanner.getGrayUidsuffix())) {
            return true;
        }
        if (!isWithinDateRange(feedBanner)) {
            return true;
        }
        if (isProductInDevices(feedBanner)) {
            return true;
        }
        return !isProductInOwnedHomes(feedBanner);
    }

    /**
     * For types other than 2, returns true when any device in the full device table already has
     * one of the banner's product ids, and that hides the banner.
     */
    public static boolean isProductInDevices(FeedBanner feedBanner) {
        if (feedBanner.getType() == 2) {
            return false;
        }
        String proIdList = feedBanner.getProIdList();
        if (TextUtils.isEmpty(proIdList)) {
            return false;
        }
        Set productIds = new HashSet(Arrays.asList(proIdList.split(",")));
        for (DeviceInfoTable deviceInfoTable : DataBaseApiBase.getDeviceInfo()) {
            if (deviceInfoTable != null && productIds.contains(deviceInfoTable.getProductId())) {
                return true;
            }
        }
        return false;
    }
}
