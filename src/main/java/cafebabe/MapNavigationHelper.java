/*
 * Finds nearby places around the location returned by LocationManager2, and launches external map
 * apps for routing. getLocationInfo checks its inputs, takes the location and hands off to
 * searchNearbySites, which sends a nearby search with radius 500 through DeviceMgrOpenApi. It
 * reports the sites, or null on any failure, to a MapSearchCallback. Each of the three navigate
 * methods checks that a given package is installed, builds an app-specific URI from the map's lat,
 * lng and destination values and starts an intent, showing a toast when the app is missing. One
 * lazily created instance is shared through getInstance.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSearchEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SearchRequestEntity;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.R;

import java.util.List;
import java.util.Map;

public class MapNavigationHelper {
    public static final String TAG = "yb7";
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object; LOCK guards the creation.
     */
    public static volatile MapNavigationHelper instance = null;

    /**
     * onSuccess also carries failures: it receives null when the context, the location or the
     * search result is missing.
     */
    public interface MapSearchCallback {
        void onSuccess(List<PetalSiteEntity> list);
    }

    public MapNavigationHelper() {
    }

    public static MapNavigationHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MapNavigationHelper();
                }
            }
        }
        return instance;
    }

    public void getLocationInfo(Context context, MapSearchCallback mapSearchCallback) {
        // Without a callback there is nowhere to report, so the method returns before reading the
        // location.
        if (mapSearchCallback == null) {
            LogUtil.warn(true, TAG, "getLocationInfo listener == null");
            return;
        }
        // Both the null-context and null-location paths report null synchronously, before any
        // search starts.
        if (context == null) {
            LogUtil.error(true, TAG, "getLocationInfo via amap: context is null");
            mapSearchCallback.onSuccess(null);
        } else {
            Location location = LocationManager2.getInstance().getLocation();
            if (location == null) {
                LogUtil.error(true, TAG, "location is null");
                mapSearchCallback.onSuccess(null);
                return;
            }
            searchNearbySites(context, location, mapSearchCallback);
        }
    }

    public final void searchNearbySites(Context context, Location location, MapSearchCallback mapSearchCallback) {
        // mapSearchCallback must be non-null here, because this branch calls it without the check
        // that getLocationInfo makes.
        if (location == null) {
            LogUtil.error(true, TAG, "getLocationInfo: location is null");
            mapSearchCallback.onSuccess(null);
            return;
        }
        String property = DomainConfig.getInstance().getProperty("domain_ailife_huawei_map");
        // Everything in the request is fixed here except the coordinate: domain, nearby type,
        // radius 500 and language "zh". The entity is serialized to JSON with FastJsonUtils before
        // sending.
        SearchRequestEntity searchRequestEntity = new SearchRequestEntity();
        searchRequestEntity.setDomain(property);
        searchRequestEntity.setSearchType(SearchRequestEntity.SearchType.NEARBY);
        searchRequestEntity.setRadius(500);
        PetalSiteEntity.Coordinate coordinate = new PetalSiteEntity.Coordinate();
        coordinate.setLat(location.getLatitude());
        coordinate.setLng(location.getLongitude());
        searchRequestEntity.setLocation(coordinate);
        searchRequestEntity.setLanguage("zh");
        // The result arrives asynchronously in onResult, after this method has returned.
        DeviceMgrOpenApi.searchLocation(RootKeyManager.getHuaweiMapKey(), FastJsonUtils.serializeToJson(searchRequestEntity), new BaseCallback<PetalSearchEntity>() {
            @Override
            public void onResult(int i, String str, PetalSearchEntity petalSearchEntity) {
                LogUtil.info(true, MapNavigationHelper.getTag(), "searchLocation errorCode: ", Integer.valueOf(i));
                // Any nonzero code or null entity is logged and reported as null, so a caller
                // waiting for a result always gets one.
                if (i == 0 && petalSearchEntity != null) {
                    if (mapSearchCallback != null) {
                        // Only the sites list is forwarded, exactly as the entity returns it.
                        mapSearchCallback.onSuccess(petalSearchEntity.getSites());
                        return;
                    }
                    return;
                }
                LogUtil.warn(true, MapNavigationHelper.getTag(), "resultEntity is null");
                if (mapSearchCallback != null) {
                    mapSearchCallback.onSuccess(null);
                }
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    public void navigateToAutoNavi(Context context, Map<String, String> map) {
        if (context == null || map == null) {
            LogUtil.error(true, TAG, "context or arg is null");
            return;
        }
        boolean zIsMapInstalled = isMapInstalled(context, getAutoNaviMapAppPackageName());
        if (zIsMapInstalled) {
            try {
                // Map values are joined into the URI; the destination is encoded so that '&' or
                // spaces keep the query string intact. A missing key is written as "null".
                Uri uri = Uri.parse("androidamap://route?sourceApplication={" + AppGlobals.getAppContext().getString(com.huawei.smarthome.util.R.string.IDS_common_app_name) + "}&dlat=" + map.get("lat") + "&dlon=" + map.get("lng") + "&dname=" + Uri.encode(map.get("destination")) + "&dev=0&m=0&t=0");
                // The VIEW action with the DEFAULT category lets the system resolve the URI
                // scheme. An ActivityNotFoundException is logged, and no toast is shown.
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.DEFAULT");
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused) {
                LogUtil.error(true, TAG, "goto AutoNavi map fail");
                return;
            }
        }
        // The toast appears only when the install check fails, not when launching fails.
        ToastUtil.showShortToastById(context, R.string.autonavi_map_not_install);
    }

    public void navigateToTencent(Context context, Map<String, String> map) {
        if (context == null || map == null) {
            LogUtil.error(true, TAG, "context or arg is null");
            return;
        }
        if (isMapInstalled(context, getTencentMapAppPackageName())) {
            try {
                // The destination is encoded into to, while lat and lng go into tocoord as the map
                // holds them, joined by a comma.
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(map.get("destination")) + "&tocoord=" + map.get("lat") + "," + map.get("lng") + "&referer={" + AppGlobals.getAppContext().getString(com.huawei.smarthome.util.R.string.IDS_common_app_name) + "}");
                // The intent carries only the data URI, with no action or package set.
                Intent intent = new Intent();
                intent.setData(uri);
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused) {
                LogUtil.error(true, TAG, "goto tencent map fail");
                return;
            }
        }
        ToastUtil.showShortToastById(context, R.string.tencent_map_not_install);
    }

    public void navigateToBaidu(Context context, Map<String, String> map) {
        if (context == null || map == null) {
            LogUtil.error(true, TAG, "context or arg is null");
            return;
        }
        boolean zIsMapInstalled = isMapInstalled(context, getBaiDuMapAppPackageName());
        if (zIsMapInstalled) {
            try {
                Uri uri = Uri.parse("baidumap://map/geocoder?location=" + map.get("lat") + "," + map.get("lng") + "&name=" + Uri.encode(map.get("destination")) + "&coord_type=gcj02");
                Intent intent = new Intent();
                // The intent is pinned to the same package the install check looked up, so only
                // that app can receive it.
                intent.setPackage("com.baidu.BaiduMap");
                intent.setData(uri);
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused) {
                LogUtil.error(true, TAG, "goto Baidu map fail");
                return;
            }
        }
        ToastUtil.showShortToastById(context, R.string.baidu_map_not_install);
    }

    /**
     * A package counts as installed when getPackageInfo finds it. NameNotFoundException and any
     * RuntimeException both yield false, and only the latter is logged.
     */
    public boolean isMapInstalled(Context context, String str) {
        try {
            context.getPackageManager().getPackageInfo(str, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        } catch (RuntimeException unused2) {
            LogUtil.error(true, TAG, "isMapInstalled RuntimeException return false");
            return false;
        }
    }

    public String getTencentMapAppPackageName() {
        return "com.tencent.map";
    }

    public String getAutoNaviMapAppPackageName() {
        return "com.autonavi.minimap";
    }

    /**
     * Matches the package set explicitly on the intent in navigateToBaidu.
     */
    public String getBaiDuMapAppPackageName() {
        return "com.baidu.BaiduMap";
    }
}
