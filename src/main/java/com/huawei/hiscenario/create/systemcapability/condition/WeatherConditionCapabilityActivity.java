/*
 * Lets the user pick a weather trigger condition from the system capability list and returns it as
 * JSON to the calling screen, with the current province, city and district filled in. On creation
 * it checks location permissions under request code 113 and either asks for them or starts a
 * location lookup. That lookup fills the three place fields from the helper's cached values or
 * from an asynchronous callback. A radio click or a cancelled parameter dialog stores group and
 * child positions on the shared controller. resolveWeatherCondition then picks the item and writes
 * the place fields into the matching condition, and finishWithResult sets the result and closes
 * the activity.
 */
package com.huawei.hiscenario.create.systemcapability.condition;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.ActionFactory;
import com.huawei.hiscenario.PermissionHelper;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.create.helper.LocationHelper;
import com.huawei.hiscenario.create.helper.LocationSwitchHelper;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.create.systemcapability.eca.factory.ActionType;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.util.DepLibHelper;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.List;

public class WeatherConditionCapabilityActivity extends SystemCapabilityActivity {
    /**
     * The place fields start null and are set only by applyCachedLocation or a successful location
     * callback; resolveWeatherCondition writes whatever they hold at the moment it runs.
     */
    public String district;
    /**
     * Created only when no usable cached location exists; released and set back to null in
     * onDestroy.
     */
    public AMapLocationClient locationClient;
    public String city;
    public String province;

    @Override
    public void onParamsCancelled(GenericParams params) {
        // Writes the cancelled params back through the executor for the controller's capability
        // type, then resolves the condition from the positions stored by the last radio click.
        ActionFactory.getFactory(ActionType.WRITE_BACK).getExecutor(controller.capabilityType).action
                .execute(this, params, controller);
        // A child position of -1 means the top-level item at groupPosition was chosen; otherwise
        // the child inside that group is used.
        if (controller.childPosition == -1) {
            resolveWeatherCondition(controller.itemList, controller.groupPosition);
        } else {
            resolveWeatherCondition(controller.itemList.get(controller.groupPosition).getList(),
                    controller.childPosition);
        }
    }

    @Override
    public void onItemRadioClick(SystemCapabilityItemInfo info, int groupPos, int childPos) {
        // Positions are stored before the null checks, so a later onParamsCancelled uses them even
        // when this click returns early.
        controller.childPosition = childPos;
        controller.groupPosition = groupPos;
        if (mainPage == null || controller.itemList == null) {
            FastLogger.info("radioClickEvent click mSystemMainPage list is null");
            return;
        }
        // An out-of-range group only logs; nothing is resolved and the activity stays open.
        if (groupPos < 0 || groupPos >= controller.itemList.size()) {
            FastLogger.info("moreClickEvent click index out array {}", groupPos);
        } else if (childPos == -1) {
            resolveWeatherCondition(controller.itemList, groupPos);
        } else {
            resolveWeatherCondition(controller.itemList.get(groupPos).getList(), childPos);
        }
    }

    /**
     * With resultCode 1 it serializes the trigger condition matching eventList[index]; with any
     * other code it finishes with a null result. It returns without finishing when the list is
     * empty, the item is null, or no condition matches the item's id.
     */
    public final void resolveWeatherCondition(List<SystemCapabilityItemInfo> eventList, int index) {
        if (CollectionUtils.isEmpty(eventList)) {
            FastLogger.error("no event exist");
            return;
        }
        SystemCapabilityItemInfo event = eventList.get(index);
        if (event == null) {
            return;
        }
        String resultStr = null;
        if (controller.resultCode == 1) {
            ScenarioTriggerCondition triggerCondition = findCondition(event.getId());
            if (triggerCondition == null) {
                FastLogger.error("no condition exist :" + event.getId());
                return;
            }
            // Only weather conditions get place params; other conditions are serialized unchanged.
            // A disabled location switch shows a toast but does not stop the write.
            if (triggerCondition.getConditionType().contains("conditions.huawei.weather")) {
                if (!LocationSwitchHelper.isLocationEnable()) {
                    ToastHelper.showToast(R.string.hiscenario_location_not_open);
                }
                // Each place becomes a param object with its value as defaultValue and modify set
                // to custom; adding under an existing name replaces that member.
                JsonObject provinceJson = new JsonObject();
                provinceJson.addProperty("defaultValue", province);
                provinceJson.addProperty("modify", "custom");
                triggerCondition.getParams().add("province", provinceJson);
                JsonObject cityJson = new JsonObject();
                cityJson.addProperty("defaultValue", city);
                cityJson.addProperty("modify", "custom");
                triggerCondition.getParams().add("city", cityJson);
                JsonObject districtJson = new JsonObject();
                districtJson.addProperty("defaultValue", district);
                districtJson.addProperty("modify", "custom");
                triggerCondition.getParams().add("district", districtJson);
                String title = triggerCondition.getTitle();
                // Replace the location placeholder with the most specific known place
                String location;
                // Example: district empty and city set gives the city name in the title. If all
                // three are empty, location equals the placeholder itself, so replace leaves the
                // title unchanged.
                if (!TextUtils.isEmpty(district)) {
                    location = district;
                } else if (!TextUtils.isEmpty(city)) {
                    location = city;
                } else if (!TextUtils.isEmpty(province)) {
                    location = province;
                } else {
                    FindBugs.nop();
                    location = "\u6307\u5b9a\u4f4d\u7f6e";
                }
                title = title.replace("\u6307\u5b9a\u4f4d\u7f6e", location);
                triggerCondition.setTitle(title);
            }
            resultStr = GsonUtils.toJson(triggerCondition);
        }
        finishWithResult(resultStr);
    }

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        // If the dependency path was not added, the activity closes before the superclass setup
        // runs; onDestroy checks the same flag to skip releasing the client.
        if (!DepLibHelper.hasAddPathSuccess()) {
            finish();
            return;
        }

        super.onCreateImpl(savedInstanceState);
        // Location is requested only when both coarse and fine permissions are held; otherwise the
        // answer arrives in onRequestPermissionsResult with code 113.
        if (PermissionHelper.INSTANCE.hasPermissions(
            "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(","), this)) {
            requestLocation();
        } else {
            PermissionHelper.INSTANCE.requestPermissions(
                "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION".split(","), this,
                113);
        }
    }

    public void finishWithResult(String resultStr) {
        // When navigation depth is above 1, no result is set and the activity stays open.
        if (controller.navigation.getDepth() > 1) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("MessageNoticeContent", resultStr);
        setResult(controller.resultCode, intent);
        finish();
    }

    public final void requestLocation() {
        // A usable cached location means no client is created.
        if (applyCachedLocation()) {
            return;
        }

        locationClient = new AMapLocationClient(AppContext.getContext());
        // The callback runs later; on failure the fields keep their earlier values.
        LocationHelper.INSTANCE.getCurrentLocation(locationClient, (isSuccess, info) -> {
            if (isSuccess) {
                city = LocationHelper.INSTANCE.getCurrentCity();
                province = LocationHelper.INSTANCE.getCurrentProvince();
                district = LocationHelper.INSTANCE.getCurrentDistrict();
            }
        });
    }

    public final boolean applyCachedLocation() {
        // The cache counts only when the helper is initialised and both city and province are
        // non-empty; district may still be empty.
        if (LocationHelper.INSTANCE.isInit() && !TextUtils.isEmpty(
            LocationHelper.INSTANCE.getCurrentCity()) && !TextUtils.isEmpty(
            LocationHelper.INSTANCE.getCurrentProvince())) {
            city = LocationHelper.INSTANCE.getCurrentCity();
            province = LocationHelper.INSTANCE.getCurrentProvince();
            district = LocationHelper.INSTANCE.getCurrentDistrict();

            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!DepLibHelper.hasAddPathSuccess()) {
            return;
        }

        // locationClient is still null here when the cached location was used or a permission was
        // denied.
        LocationHelper.INSTANCE.releaseClient(locationClient);
        locationClient = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        FastLogger.info("scene create fragment handle perm request result");
        // Results for other request codes go to the superclass.
        if (requestCode != 113) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            FastLogger.info("scene create fragment perm request result default");
            return;
        }
        // The first denied result finishes the activity and returns, so requestLocation() only
        // runs when every permission was granted.
        for (int res : grantResults) {
            if (res == PackageManager.PERMISSION_DENIED) {
                finish();
                return;
            }
        }
        requestLocation();
    }
}
