/*
 * Location utilities for the current position: coordinate rectification through the HMS maps
 * converter, a latitude/longitude JSON snapshot, and a nearby-place search. The position comes
 * from LocationManager2, and getLocationInfo feeds it into searchNearbySites, which sends a
 * serialized SearchRequestEntity with the map key from RootKeyManager to DeviceMgrOpenApi. The
 * search reports only success through SitesCallback, and its input checks and failures return
 * without calling it. setMapApiKey passes the same key to MapsInitializer. A single instance is
 * shared through double-checked locking.
 */
package cafebabe;

import android.content.Context;
import android.location.Location;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.common.util.CoordinateConverter;
import com.huawei.hms.maps.model.CoordinateLatLng;
import com.huawei.hms.maps.model.CoordinateType;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSearchEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SearchRequestEntity;
import com.huawei.smarthome.common.domain.DomainConfig;

import java.util.List;

/**
 * 位置服务
 *
 */
public class LocationHelper2 {
    /**
     * TAG
     */
    public static final String TAG = "ec7";
    public static final Object LOCK = new Object();
    public static volatile LocationHelper2 instance;

    /**
     * 对外提供 TAG 标记
     *
     * @return tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 单例模式
     *
     * @return 返回LocationHelper2实例
     */
    public static LocationHelper2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocationHelper2();
                }
            }
        }
        return instance;
    }

    /**
     * 位置纠偏
     *
     * @param location 位置信息
     * @return 纠偏后的位置信息
     */
    public Location rectifyLocation(Location location) {
        // A null location is returned as is, so callers get null back instead of an exception.
        if (location == null) {
            return location;
        }
        // The input is tagged as WGS84 so the converter knows which system it is converting from.
        CoordinateLatLng coordinateLatLng = new CoordinateLatLng();
        coordinateLatLng.setCoordinateType(new CoordinateType(CoordinateType.CoordinateTypeEnum.WGS84));
        LatLng latLng = new LatLng(location.getLatitude(),location.getLongitude());
        coordinateLatLng.setLocation(latLng);
        CoordinateLatLng[] result = CoordinateConverter.rectifyCoordinate(new CoordinateLatLng[]{coordinateLatLng});
        // Any empty or incomplete converter result falls back to the original location unchanged.
        if (result == null || result.length < 1 || result[0] == null || result[0].getLocation() == null) {
            return location;
        }
        LatLng newLatLng = result[0].getLocation();
        // The copy constructor keeps the input's other fields, such as time and accuracy, and only
        // the coordinates are replaced, so the caller's Location is not modified.
        Location location1 = new Location(location);
        location1.setLatitude(newLatLng.latitude);
        location1.setLongitude(newLatLng.longitude);
        return location1;
    }


    /**
     * 位置搜索回调
     */
    public interface SitesCallback {
        /**
         * 搜索地点成功
         *
         * @param sites 站点信息
         */
        void onSuccess(List<PetalSiteEntity> sites);
    }

    /**
     * 获取当前的位置信息
     *
     * @param context  上下文
     * @param callback 位置回调函数
     */
    public void getCurrentLocationInfo(Context context, final ResultCallback14 callback) {
        // Without a callback there is no way to answer, so the call only logs. Every later failure
        // answers -1 with an empty message and null data.
        if (callback == null) {
            LogUtil4.errorWithFile(true, TAG, "callback is null");
            return;
        }
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "param is null");
            callback.onResult(-1, "", null);
            return;
        }
        Location location = LocationManager2.getInstance().getLocation();
        if (location == null) {
            LogUtil4.errorWithFile(true, TAG, "getCurrentLocationInfo via amap: location is null");
            callback.onResult(-1, "", null);
            return;
        }
        // Coordinates are sent as strings through Double.toString; for example, a latitude of 31.5
        // becomes "31.5". Success uses code 0.
        JSONObject currentLocationInfo = new JSONObject();
        currentLocationInfo.put("latitude", Double.toString(location.getLatitude()));
        currentLocationInfo.put("longitude", Double.toString(location.getLongitude()));
        callback.onResult(0, "", currentLocationInfo);
    }

    /**
     * 搜索位置附近的地点
     *
     * @param context  上下文
     * @param location 位置信息
     * @param callback 回调
     */
    public final void searchNearbySites(final Context context, final Location location, final SitesCallback callback) {
        // A null location returns without calling the callback, so callers cannot tell this from a
        // search that is still running.
        if (location == null) {
            LogUtil4.errorWithFile(true, TAG, "getLocationInfo: location is null");
            return;
        }
        // The request is a NEARBY search with radius 500 and language "zh" around the given
        // coordinates. It goes to the domain that DomainConfig holds under
        // "domain_ailife_huawei_map".
        String domain = DomainConfig.getInstance().getProperty("domain_ailife_huawei_map");
        final SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
        searchRequestEntity.setDomain(domain);
        searchRequestEntity.setSearchType(SearchRequestEntity.SearchType.NEARBY);
        searchRequestEntity.setRadius(500);
        PetalSiteEntity.Coordinate coordinate = new PetalSiteEntity.Coordinate();
        coordinate.setLat(location.getLatitude());
        coordinate.setLng(location.getLongitude());
        searchRequestEntity.setLocation(coordinate);
        searchRequestEntity.setLanguage("zh");
        // The request entity is serialized to JSON with fastjson and sent with the map key; the
        // answer arrives later on the anonymous callback.
        DeviceMgrOpenApi.searchLocation(RootKeyManager.getHuaweiMapKey(),
                FastJsonUtils2.serializeToJson(searchRequestEntity), new BaseCallback<PetalSearchEntity>() {
                    @Override
                    public void onResult(int resultCode, String resultDesc, PetalSearchEntity petalSearchEntity) {
                        LogUtil4.infoWithFile(true, TAG, "searchLocation errorCode: ", resultCode);
                        // A non-zero code or a missing result is only logged, so the SitesCallback
                        // hears only of success.
                        if (resultCode != 0 || petalSearchEntity == null) {
                            LogUtil4.warnWithFile(true, TAG, "resultEntity is null");
                            return;
                        }
                        // The callback may be null, in which case a successful result is simply
                        // dropped.
                        if (callback != null) {
                            callback.onSuccess(petalSearchEntity.getSites());
                        }
                    }
                });
    }

    /**
     * 获取位置信息
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void getLocationInfo(Context context, final SitesCallback callback) {
        // A null context or a missing current location returns without calling the callback, as
        // searchNearbySites does for a null location.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "getLocationInfo via amap: context is null");
            return;
        }
        Location location = LocationManager2.getInstance().getLocation();
        if (location == null) {
            LogUtil4.errorWithFile(true, TAG, "getLocationInfo via amap: location is null");
            return;
        }
        searchNearbySites(context, location, callback);
    }

    /**
     * 设置地图 API 密钥
     */
    public void setMapApiKey() {
        MapsInitializer.setApiKey(RootKeyManager.getHuaweiMapKey());
    }
}
