/*
 * Picks the user's home by comparing the device location with each home's stored
 * "longitude,latitude" point. requestHomeLocation asks CommControl for all homes; onHomeListLoaded
 * filters the result and posts it to the main thread. notifyHomeList then either returns the whole
 * list on refresh or lets dispatchHomeList mark the one nearby home. findHomeIdByLocation runs the
 * same match over stored HomeInfoTable rows. Shared state is fromCloud, hasAutoSwitched and a
 * cached home id in default shared preferences; the matching loops stop location updates when they
 * finish.
 */
package cafebabe;

import android.location.Location;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;

import java.util.List;

/**
 * 用于定位
 *
 */
public class HomeLocationHelper {
    public static final String TAG = "s3c";
    /**
     * Passed to getAllHome on each request; reset to false once a non-empty filtered list arrives.
     */
    public static boolean fromCloud;

    public static boolean hasAutoSwitched;

    /**
     * 家庭数据回调
     */
    public interface HomeListCallback {
        void onHomeListResult(List<AiLifeHomeEntity> list, int homeIndex, boolean isCurrLocation);
    }

    /**
     * 获取家庭数据
     *
     * @param isRefresh
     */
    public static void requestHomeLocation(
            HomeListCallback callback, boolean isRefresh) {
        CommControl.getInstance().getAllHome(fromCloud, 
                (code, msg, result) -> onHomeListLoaded(isRefresh, callback, code, msg, result), 3);
    }

    public static void fetchHomeList(HomeListCallback mNeedUpdateHomeList) {
        if (mNeedUpdateHomeList == null) {
            return;
        }
        requestHomeLocation(mNeedUpdateHomeList, true);
    }

    /**
     * 更新坐标 找到用户所在位置的homeId
     *
     * @param homeInfoTableList 家庭集合
     */
    public static String findHomeIdByLocation(List<HomeInfoTable> homeInfoTableList) {
        if (homeInfoTableList == null || homeInfoTableList.size() <= 0) {
            return "";
        }
        // A single non-null home is returned without any location check; a null or empty list
        // returns an empty string.
        if (homeInfoTableList.size() == 1
                && homeInfoTableList.get(0) != null) {
            return homeInfoTableList.get(0).getHomeId();
        }
        for (HomeInfoTable table : homeInfoTableList) {
            if (table == null) {
                continue;
            }
            String homeInfo = table.getHomeInfo();
            if (homeInfo == null) {
                continue;
            }
            // Each row's homeInfo is parsed as JSON into AiLifeHomeEntity; rows with no info, a
            // failed parse or no point are skipped.
            AiLifeHomeEntity aiLifeHomeEntity =
                    FastJsonUtils2.parseObjectOfClass(homeInfo, AiLifeHomeEntity.class);
            if (aiLifeHomeEntity == null) {
                continue;
            }
            String addressPoint = aiLifeHomeEntity.getAddressPoint();
            if (TextUtils.isEmpty(addressPoint) || !isNearLocation(addressPoint.split(","))) {
                continue;
            }
            // The first nearby home in list order wins, even if later rows are also near.
            String homeId = table.getHomeId();
            LocationManager2.getInstance().stopLocationUpdates();
            return homeId;
        }
        LocationManager2.getInstance().stopLocationUpdates();

        /* 如果所在位置没有数据 则返回空字符串 */
        return "";
    }

    public static boolean isAutoSwitched() {
        return hasAutoSwitched;
    }

    /**
     * 判断是否在范围内
     *
     * @param split lon,lat的经纬度列表
     * @return true 在范围内
     */
    public static boolean isNearLocation(String[] split) {
        // Needs exactly two parts: "116.4,39.9" passes this check, while "116.4" or a point with
        // extra commas is rejected.
        if (split == null || split.length != 2) {
            return false;
        }
        Location location = LocationManager2.getInstance().getLocation();
        if (location == null) {
            LogUtil4.warnWithFile(true, TAG, "updateLocationPosition location is null");
            return false;
        }
        try {
            double abs = Math.abs(location.getLongitude() - Double.parseDouble(split[0]));
            double abs2 = Math.abs(location.getLatitude() - Double.parseDouble(split[1]));
            // 范围约为方圆一千米
            if (abs < 0.01 && abs2 < 0.01) {
                return true;
            }
            // Each home found out of range clears the cached location home id, so checking several
            // homes can clear it even when another home matches.
            setCacheLocationHomeId("");
            return false;
        } catch (NumberFormatException e) {
            LogUtil4.error(TAG, "updateLocationPosition error");
            return false;
        }
    }

    public static String getCacheLocationHomeId() {
        return SharedPrefsHelper2.getStringFromDefaultPrefs("cache_location_home_id");
    }

    /**
     * 家庭返回数据
     *
     * @param isRefresh 为 true 时直接回调所有家庭
     * @param callback
     * @param list
     */
    public static void notifyHomeList(boolean isRefresh, HomeListCallback callback,
            List<AiLifeHomeEntity> list) {
        if (isRefresh) {
            // A refresh passes index -1 and false, so no home is marked as the current one.
            callback.onHomeListResult(list, -1, false);
        } else {
            dispatchHomeList(list, callback);
        }
    }

    /**
     * 家庭返回解析
     *
     * @param isRefresh
     * @param callback
     * @param code
     * @param msg
     * @param result
     */
    public static void onHomeListLoaded(boolean isRefresh, HomeListCallback callback, int code, String msg,
            Object result) {
        // A failed request or an empty filtered list returns without calling the callback at all.
        if (code != 0) {
            LogUtil4.warnWithFile(true, TAG, "get all home failed");
            return;
        }
        final List<AiLifeHomeEntity> homeList = TypeConverter.convertToList(result, AiLifeHomeEntity.class);
        List<AiLifeHomeEntity> newHomeList = HomeCacheManager.getInstance().getMultiHomeFilterList(
                homeList,
                true,
                false);
        if (newHomeList == null || newHomeList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "get all home is null or empty");
            return;
        }
        fromCloud = false;
        // The callback is always invoked on the main thread, whichever thread delivered the
        // result.
        ThreadPoolUtils2.postToMain(() -> notifyHomeList(isRefresh, callback, newHomeList));
    }

    public static void refreshHomeLocation(HomeListCallback callback) {
        if (callback == null) {
            return;
        }
        // 刷新首页位置
        LocationManager2.getInstance();
        requestHomeLocation(callback, false);
    }

    public static void dispatchHomeList(List<AiLifeHomeEntity> homeList, HomeListCallback mNeedUpdateHomeList) {
        int location = -1;
        int nearLocationCount = 0;

        /*
         * 查询到在附近坐标的家庭的数量，
         * 如果有且仅有一个，就说明找到了对应的家庭。
         */
        for (int i = 0; i < homeList.size(); i++) {
            AiLifeHomeEntity table = homeList.get(i);
            if (table == null) {
                continue;
            }
            String addressPoint = table.getAddressPoint();
            if (TextUtils.isEmpty(addressPoint)) {
                continue;
            }
            // 判断是否在范围内
            if (!isNearLocation(addressPoint.split(","))) {
                continue;
            }
            nearLocationCount++;
            location = i;
        }
        // isCurrLocation is true only when exactly one home is near. With two near homes, the
        // later index is still passed but with false; with none, the index is -1.
        if (nearLocationCount == 1) {
            mNeedUpdateHomeList.onHomeListResult(homeList, location, true);
        } else {
            mNeedUpdateHomeList.onHomeListResult(homeList, location, false);
        }

        LocationManager2.getInstance().stopLocationUpdates();
        // 释放位置相关的
        LocationManager2.resetInstance();
    }

    public static void setCacheLocationHomeId(String homeId) {
        SharedPrefsHelper2.putDefaultString("cache_location_home_id", homeId);
    }

    public static void setHasAutoSwitched(boolean hasAutoSwitched) {
        HomeLocationHelper.hasAutoSwitched = hasAutoSwitched;
    }

    public static void setFromCloud(boolean fromCloud) {
        HomeLocationHelper.fromCloud = fromCloud;
    }
}
