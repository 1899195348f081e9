/*
 * Lets the user pick a scenario condition from a radio list and returns it to the calling screen
 * as JSON. For weather conditions, it first fills in the current province, city and district. On
 * creation it checks location permissions. Once they are granted, it reads the cached location
 * from LocationHelper, or asks for a fresh fix whose callback reads the cache again. The three
 * location fields are shared between that path and returnSelectedCondition, so a selection made
 * before any location arrives carries null values. Radio clicks and parameter cancellation both
 * reach returnSelectedCondition through the indexes saved in state.
 */
package com.huawei.hiscenario.create.basecapability.weathercondition;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.bean.SystemMainPage;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.create.systemcapability.eca.factory.ActionType;
import com.huawei.hiscenario.ActionFactory;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.util.GPSUtil;
import com.huawei.hiscenario.util.PermissionDenyDialogUtils;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * 天气条件页面
 */
public class WeatherConditionCapabilityActivity extends SystemCapabilityActivity {
    /**
     * Set only when all three location parts are non-empty, and read when a weather condition is
     * returned.
     */
    public String city;
    public String province;
    public String district;

    @Override
    public final void onRequestPermissionsResult(int request, @NonNull String[] permission, @NonNull int[] result) {
        FastLogger.info("WeatherConditionCapabilityActivity handle perm request result");
        PermissionHelper.INSTANCE.dismissDialog();
        // Request codes 2 and 3 are handled here as location requests, and every other code goes
        // to the parent.
        if (request == 2 || request == 3) {
            for (int value : result) {
                if (value == PackageManager.PERMISSION_DENIED) {
                    // A single denied entry stops without locating, and only code 3 also shows the
                    // denied-permission dialog.
                    if (request == 3) {
                        PermissionDenyDialogUtils.showLocationPermissionDeniedDialog(this);
                    }
                    return;
                }
            }
            // Reached only when no entry was denied, which includes an empty result array.
            requestLocation();
        } else {
            super.onRequestPermissionsResult(request, permission, result);
            FastLogger.info("WeatherConditionCapabilityActivity perm request result default");
        }
    }

    @Override
    public final void onItemRadioClick(SystemCapabilityItemInfo itemInfo, int currentIndex, int lastIndex) {
        // Indexes are saved before validation so that onParamsCancelled can replay this selection
        // later.
        state.lastIndex = lastIndex;
        state.itemCount = currentIndex;
        if (mainPage == null || state.itemInfos == null) {
            FastLogger.info("radioClickEvent click mSystemMainPage list is null");
            return;
        }
        if (currentIndex < 0 || currentIndex >= state.itemInfos.size()) {
            FastLogger.info("moreClickEvent click index out array {}", currentIndex);
            return;
        }
        // A lastIndex of -1 means currentIndex picks from the top-level list. Otherwise
        // currentIndex picks a group and lastIndex picks within its sublist: currentIndex 2 with
        // lastIndex 0 returns the first child of item 2.
        if (lastIndex == -1) {
            returnSelectedCondition(currentIndex, state.itemInfos);
        } else {
            returnSelectedCondition(lastIndex, state.itemInfos.get(currentIndex).getList());
        }
    }

    public final void returnSelectedCondition(int position, List<SystemCapabilityItemInfo> systemCapabilityItemInfos) {
        if (CollectionUtils.isEmpty(systemCapabilityItemInfos)) {
            FastLogger.error("no event exist");
            return;
        }
        // position is not range-checked here, so an out-of-range index throws.
        SystemCapabilityItemInfo eventInfo = systemCapabilityItemInfos.get(position);
        if (null == eventInfo) {
            return;
        }
        String json = null;
        // Only selectedIndex 1 builds a condition. Any other value leaves json null but still
        // becomes the result code below.
        if (state.selectedIndex == 1) {
            ScenarioTriggerCondition condition = getConditionById(eventInfo.getId());
            if (null == condition) {
                FastLogger.error("no condition exist :" + eventInfo.getId());
                return;
            }

            // The three location params marked custom are added whether or not a location was
            // found. The toast only warns when location services are off.
            if (condition.getConditionType().contains("conditions.huawei.weather")) {
                if (!GPSUtil.isLocationEnable()) {
                    ToastHelper.showToast(R.string.hiscenario_location_not_open);
                }
                JsonObject provinceParam = new JsonObject();
                provinceParam.addProperty("defaultValue", province);
                provinceParam.addProperty("modify", "custom");
                condition.getParams().add("province", provinceParam);

                JsonObject cityParam = new JsonObject();
                cityParam.addProperty("defaultValue", city);
                cityParam.addProperty("modify", "custom");
                condition.getParams().add("city", cityParam);

                JsonObject districtParam = new JsonObject();
                districtParam.addProperty("defaultValue", district);
                districtParam.addProperty("modify", "custom");
                condition.getParams().add("district", districtParam);

                // Replaces the placeholder with the most specific non-empty part: district, then
                // city, then province, otherwise the placeholder stays. With an empty district and
                // a city of "X", the title gets "X".
                condition.setTitle(condition.getTitle().replace("指定位置", !TextUtils.isEmpty(district) ? district : (!TextUtils.isEmpty(city) ? city : (!TextUtils.isEmpty(province) ? province : "指定位置"))));
            }

            json = GsonUtils.toJson(condition);
        }
        // 仅在顶层页面时返回结果并关闭
        LinkedList<SystemMainPage> pages = state.capabilityFilter.pages;
        // With more than one page stacked, no result is delivered and the activity stays open.
        if (pages == null || pages.size() <= 1) {
            Intent intent = new Intent();
            intent.putExtra("MessageNoticeContent", json);
            // selectedIndex doubles as the activity result code.
            setResult(state.selectedIndex, intent);
            finish();
        }
    }

    // 回写参数后返回所选条件
    @Override
    public final void onParamsCancelled(GenericParams genericParams) {
        // The write-back action applies the edited params to state before the saved radio
        // selection is replayed.
        ActionFactory.createAction(ActionType.WRITE_BACK).setTag(state.title)
            .target.executeWithParams(this, genericParams, state);
        if (state.lastIndex == -1) {
            returnSelectedCondition(state.itemCount, state.itemInfos);
        } else {
            // Assumes an earlier onItemRadioClick already validated these indexes and found
            // itemInfos non-null.
            returnSelectedCondition(state.lastIndex, state.itemInfos.get(state.itemCount).getList());
        }
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // 申请定位权限
        String[] permissions = "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(",");
        if (PermissionHelper.hasAllPermissions(this, permissions)) {
            requestLocation();
        } else {
            PermissionHelper.INSTANCE.requestPermissions(this, permissions);

        }
    }

    public final void requestLocation() {
        // A cache hit ends here; otherwise the fetch callback runs applyCachedLocation again once
        // a location is obtained.
        if (applyCachedLocation()) {
            return;
        }
        //Request for the latest location information
        LocationHelper.INSTANCE.getCurrentLocation(this::applyCachedLocation);
    }

    /**
     * Returns true and overwrites the fields only when LocationHelper is initialised and all three
     * parts are non-empty. A partial location leaves earlier values in place.
     */
    public final boolean applyCachedLocation() {
        LocationHelper location = LocationHelper.INSTANCE;
        if (location.isInit()) {
            String city = location.getCurrentCity();
            String province = location.getCurrentProvince();
            String district = location.getCurrentDistrict();
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(district)) {
                this.city = city;
                this.province = province;
                this.district = district;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the shared location helper after the parent's teardown.
        LocationHelper.INSTANCE.releaseLocation();
    }
}
