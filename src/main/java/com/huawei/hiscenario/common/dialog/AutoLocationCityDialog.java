/*
 * Extends the city dialog so it can offer the device's current location, keeping the located
 * province, city and district alongside the user's selection. The constructor takes the location
 * from LocationHelper's cache when all three names are present, and otherwise asks LocationHelper
 * for a location and reloads from the cache through the callback. Selecting the current location
 * copies these names into the selection fields and shows the most specific one, and dismissing the
 * dialog releases the location request.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.service.bean.params.citylocation.LatLngBean;

/**
 * 自动定位城市弹窗
 */
public class AutoLocationCityDialog extends CityDialog {
    /**
     * Filled only by loadCachedLocation, and only when city, province and district are all
     * present.
     */
    public String locatedCity;

    public String locatedProvince;

    public String locatedDistrict;

    public AutoLocationCityDialog() {
    }

    /**
     * AutoLocationCityDialog
     *
     * @param dialogName   dialogName
     * @param dialogParams dialogParams
     */
    public AutoLocationCityDialog(String dialogName, DialogParams dialogParams) {
        super(dialogName, dialogParams);
        requestCurrentLocation();
    }

    /**
     * 将location应用到params的内嵌actions中
     *
     * @param params       dialog入参
     * @param latLngBean   具体经纬度
     */
    @Override
    public final void applyLocationToActions(DialogParams params, LatLngBean latLngBean) {
        // Without a params object there is nowhere to write the location, so nothing changes.
        if (params.getParams() == null) {
            FastLogger.error("cannot set inner-actions of current params.");
            return;
        }
        JsonObject paramObj = params.getParams();

        JsonObject provinceObj = new JsonObject();
        provinceObj.addProperty("defaultValue", latLngBean.getProvince());
        provinceObj.addProperty("modify", "custom");

        JsonObject cityObj = new JsonObject();
        cityObj.addProperty("defaultValue", latLngBean.getCity());
        cityObj.addProperty("modify", "custom");

        JsonObject districtObj = new JsonObject();
        districtObj.addProperty("defaultValue", latLngBean.getDistrict());
        districtObj.addProperty("modify", "custom");

        // Each key is replaced by an object holding the located name as defaultValue with modify
        // set to custom, overwriting any earlier value.
        paramObj.add("province", provinceObj);
        paramObj.add("city", cityObj);
        paramObj.add("district", districtObj);
    }

    @Override
    public final void selectCurrentLocation() {
        // Null located fields also clear the selection, since they are copied as they are.
        district = locatedDistrict;
        city = locatedCity;
        province = locatedProvince;
        // The most specific non-empty name is shown: a district beats a city, and a city beats a
        // province.
        if (!TextUtils.isEmpty(district)) {
            displayText = district;
        } else if (!TextUtils.isEmpty(city)) {
            displayText = city;
        } else if (!TextUtils.isEmpty(province)) {
            displayText = province;
        }
        // The fallback text only replaces a null displayText; a value left from an earlier
        // selection stays when all three names are empty.
        if (displayText == null) {
            displayText = this.getString(R.string.hiscenario_real_time_location);
        }
    }

    public final void requestCurrentLocation() {
        // A complete cached location avoids a new request.
        if (loadCachedLocation()) { return; }
        // loadCachedLocation is passed as the callback, so the fields fill in once LocationHelper
        // has a location.
        LocationHelper.INSTANCE.getCurrentLocation(this::loadCachedLocation);
    }

    public final boolean loadCachedLocation() {
        // All three names must be non-empty, so a partial location leaves the located fields
        // untouched and returns false.
        if (
                LocationHelper.INSTANCE.isInit()
                        && !TextUtils.isEmpty(LocationHelper.INSTANCE.getCurrentCity())
                        && !TextUtils.isEmpty(LocationHelper.INSTANCE.getCurrentProvince())
                        && !TextUtils.isEmpty(LocationHelper.INSTANCE.getCurrentDistrict())
        ) {
            locatedCity = LocationHelper.INSTANCE.getCurrentCity();
            locatedProvince = LocationHelper.INSTANCE.getCurrentProvince();
            locatedDistrict = LocationHelper.INSTANCE.getCurrentDistrict();
            return true;
        }
        return false;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Location is released after the parent class has handled the dismissal.
        LocationHelper.INSTANCE.releaseLocation();
    }

}
