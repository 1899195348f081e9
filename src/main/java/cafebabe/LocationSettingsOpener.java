/*
 * Callback that, when asked to open location settings, records the event and launches the system
 * location source settings screen from the city list's permission helper host, always returning
 * true.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.smarthome.jalnero.activity.CityListActivity;

import jalnero.location.permission.PermissionCallback2;

/**
 * 城市列表页面打开系统定位设置的回调
 */
public final class LocationSettingsOpener implements PermissionCallback2 {
    public final CityListActivity activity;

    /**
     * 构造函数
     *
     * @param activity 需要持有的activity
     */
    public LocationSettingsOpener(CityListActivity activity) {
        this.activity = activity;
    }

    /**
     * 跳转到系统定位设置页面
     *
     * @return 始终返回true
     */
    @Override
    public boolean openLocationSettings() {
        LocationEventUtil.onOpenLocationSettings();
        LocationPermissionHelper helper = activity.locationPermissionHelper;
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        // Request code 3002 identifies this launch when its result returns to the helper's host.
        ActivityStartUtil.startActivityForResult(helper.host, intent, 3002);
        return true;
    }
}
