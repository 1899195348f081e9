/*
 * Holds the device list for a scene-editing device picker and sends a picked device to the page
 * that adds an event, a condition or an action. Callers fill devices, selectType, fragmentRef and
 * the extras fields before use. setDeviceChecked caps checked devices at 20 and signals the
 * handler with message 1. Device queries go out now or three seconds later through the handler,
 * and DeviceSelectQueryCallback takes the reply. handleQueryResponse takes a query result, writes
 * the JSON to DataStore under the device id plus a type suffix, and starts the matching activity
 * for a result. groupDevicesByHouse buckets the list by house name, with current-home devices
 * first.
 */
package com.huawei.hiscenario;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.devicecapablity.AddActionActivity;
import com.huawei.hiscenario.create.devicecapablity.AddConditionActivity;
import com.huawei.hiscenario.create.devicecapablity.AddEventActivity;
import com.huawei.hiscenario.create.deviceselect.DeviceAdapter;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.features.doorlock.DoorLockCustomActivity;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.service.bean.scene.BriefDeviceInfo;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.RequiredArgsConstructor;

/**
 * base class for quick search
 */
public abstract class BaseDeviceSelector extends ContextHandlerBase implements DeviceAdapter.OnItemClickListener2, DeviceSelectMarker, ClickHandlerMarker {
    /**
     * Positions passed to setDeviceChecked and showQuickSearchDialog index this list. Those
     * methods read it without a null check, so it must be set before they are called.
     */
    public List<DeviceInfoVo> devices;

    /**
     * Picks the target page in handleQueryResponse: 0 opens the event page, 1 the condition page
     * and 2 the action page. Any other value does nothing after the label provider is set.
     */
    public int selectType;

    public String storeKey;

    /**
     * Passed unchanged to the condition page as the "effectiveConditionData" extra.
     */
    public String effectiveConditionData;

    /**
     * Held as a weak reference, so the fragment can still be collected. Each page-opening path
     * returns quietly once the fragment is gone.
     */
    public WeakReference<Fragment> fragmentRef;

    /**
     * Passed unchanged to the condition page as the "conditionAddFlag" extra.
     */
    public boolean conditionAddFlag;

    /**
     * Passed to the event page as an extra.
     */
    public String deviceEventType;

    /**
     * Device types listed here open the door-lock page instead of the generic event page.
     */
    public final ArrayList<String> doorLockDeviceTypes = new ArrayList<>();

    public DeviceInfoVo currentDevice;

    public LinkedHashMap groupedDevices;

    public BaseDeviceSelector(Context context, Handler handler) {
        super(context, handler);
        doorLockDeviceTypes.add("A0B"); // 当前门锁只有A0B一种实现
    }

    /**
     * Positions outside the list are ignored. The checked count is taken before any change, so a
     * request to check is refused with a toast once 20 are already checked; unchecking is always
     * allowed. Example: with 20 checked, setDeviceChecked(p, true) shows the toast and leaves
     * device p unchanged, even when it is already checked. Otherwise the flag is set and empty
     * message 1 goes to the handler, if there is one.
     */
    public final void setDeviceChecked(int position, boolean checked) {
        if (position < 0 || position >= devices.size()) {
            return;
        }

        // 限制最大添加设备数
        int deviceNum = 0;
        for (DeviceInfoVo device : devices) {
            if (device.isChecked()) {
                deviceNum++;
            }
        }
        if (checked && deviceNum >= 20) {
            Context context = contextRef.get();
            // With no context left, the toast text is empty.
            String deviceNumTip = context != null ? context.getResources().getString(R.string.hiscenario_exceed_max_device_num) + "(20)" : "";
            ToastHelper.showToast(deviceNumTip, Toast.LENGTH_LONG);
            return;
        }

        devices.get(position).setChecked(checked);

        if (handler == null) {
            return;
        }
        handler.sendEmptyMessage(1);
    }

    /**
     * A null or empty result is logged and dropped before any page is chosen. Otherwise the
     * device's label provider is published first, then selectType picks the page.
     */
    public void handleQueryResponse(String result, DeviceInfoVo device) {
        if (TextUtils.isEmpty(result)) {
            FastLogger.error("scene create device select query response is empty");
            return;
        }

        FastLogger.info("scene create device select query response success");
        // the page opened next reads the picked device's id, names, type and product from the labels
        SafeLabelProvider.INSTANCE.provider = new DeviceInfoWrapper(device);
        switch (selectType) {
            case 0:
                openAddEventPage(result, device);
                break;
            case 1:
                Context context = contextRef.get();
                Fragment fragment = fragmentRef.get();
                if (context == null || fragment == null) {
                    return;
                }
                // A toast replaces the page only when instance.conditions parses to an empty
                // array. Unparsable JSON or a missing part does not count as empty, so the page
                // still opens.
                if (isConditionListEmpty(result)) {
                    ToastHelper.showToast(fragment.getString(R.string.hiscenario_device_have_no_ability));
                    break;
                }
                Intent intent = new Intent(context, AddConditionActivity.class);
                String conditionStoreKey = device.getDeviceId();
                // The JSON is stored under the device id plus "-1", and only the bare id goes into
                // the intent as UI_JSON_STORE_KEY, so the payload stays out of the intent.
                DataStore.getInstance().putString(conditionStoreKey + "-1", result);
                intent.putExtra("resource", AddModuleType.ADD_CONDITION.getType());
                intent.putExtra("UI_JSON_STORE_KEY", conditionStoreKey);
                intent.putExtra("conditionAddFlag", conditionAddFlag);
                intent.putExtra("effectiveConditionData", effectiveConditionData);
                // Request code 1001 marks condition results; the action page uses 1000 and the
                // event page 1002.
                SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1001);
                break;
            case 2:
                openAddActionPage(result, device);
                break;
            default:
        }
    }

    /**
     * Unlike openAddEventPage, the result is not checked before the page opens. It is stored under
     * the device id plus "-2".
     */
    public final void openAddActionPage(String result, DeviceInfoVo device) {
        Context context = contextRef.get();
        Fragment fragment = fragmentRef.get();
        if (context == null || fragment == null) {
            return;
        }
        Intent intent = new Intent(context, AddActionActivity.class);
        String actionStoreKey = device.getDeviceId();
        DataStore.getInstance().putString(actionStoreKey + "-2", result);
        intent.putExtra("UI_JSON_STORE_KEY", actionStoreKey);
        intent.putExtra("resource", AddModuleType.ADD_ACTION.getType());
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1000);
    }

    /**
     * Builds an insertion-ordered map from house name to device list in three passes: devices in
     * the current home, then devices in other homes, then devices with no house id. Example: A in
     * the current home, B in another home and C with no house id give keys in the order A's house,
     * B's house, C's house. Devices from different passes that share a house name join one list,
     * and that key keeps its first position. A null or empty device list returns an empty map.
     */
    public final LinkedHashMap groupDevicesByHouse() {
        LinkedHashMap houseDevicesMap = new LinkedHashMap();
        if (devices == null || devices.isEmpty()) {
            return houseDevicesMap;
        }
        List devicesByHouse = new ArrayList();
        // 当前家庭下设备
        List<DeviceInfoVo> devicesInCurrenthouse = StreamX.stream(devices).filter(device -> !TextUtils.isEmpty(
                device.getDeviceHouseId()) && device.getDeviceHouseId().equals(HomeUtil.getCurrentHomeId())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(devicesInCurrenthouse)) {
            devicesByHouse.add(devicesInCurrenthouse);
        }
        // 其他家庭
        List<DeviceInfoVo> devicesInOtherHouse = StreamX.stream(devices).filter(device -> !TextUtils.isEmpty(
                device.getDeviceHouseId()) && !device.getDeviceHouseId().equals(HomeUtil.getCurrentHomeId())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(devicesInOtherHouse)) {
            devicesByHouse.add(devicesInOtherHouse);
        }
        // 无家庭
        List<DeviceInfoVo> devicesUnassigned = StreamX.stream(devices).filter(device -> TextUtils.isEmpty(device.getDeviceHouseId())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(devicesUnassigned)) {
            devicesByHouse.add(devicesUnassigned);
        }

        Iterator devicesByHouseIterator = devicesByHouse.iterator();
        while (devicesByHouseIterator.hasNext()) {
            List<DeviceInfoVo> devicesEachHouse = (List) devicesByHouseIterator.next();
            for (DeviceInfoVo device : devicesEachHouse) {
                String houseName = device.getDeviceHouse();
                List houseDevices;
                // An existing key gets the device appended to its list, and a new key gets a fresh
                // one-element list. Calling put again for an existing key does not move it in a
                // LinkedHashMap.
                if (houseDevicesMap.containsKey(houseName)) {
                    houseDevices = (List) houseDevicesMap.get(houseName);
                    if (houseDevices != null) {
                        houseDevices.add(device);
                    }
                } else {
                    houseDevices = new ArrayList();
                    houseDevices.add(device);
                }
                houseDevicesMap.put(houseName, houseDevices);
            }
        }
        return houseDevicesMap;
    }

    /**
     * Shows the "software not supported" toast and stops unless the result parses to JSON whose
     * instance.events is a non-empty array; a parse error gives the same toast. Door-lock device
     * types then carry the result and the device directly in the intent. Other types store the
     * JSON under the device id plus "-0" and pass only the id.
     */
    public final void openAddEventPage(String result, DeviceInfoVo device) {
        Context context = contextRef.get();
        Fragment fragment = fragmentRef.get();
        if (context == null || fragment == null) {
            return;
        }
        if (result == null || result.isEmpty()) {
            ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
            return;
        }
        try {
            JsonObject jsonObject = GsonUtils.fromJson(result, JsonObject.class);
            if (!jsonObject.has("instance")) {
                ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
                return;
            }
            JsonObject instanceJson = jsonObject.getAsJsonObject("instance");
            if (!instanceJson.has("events")) {
                ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
                return;
            }
            JsonArray eventsJsonArray = instanceJson.get("events").getAsJsonArray();
            if (eventsJsonArray == null || eventsJsonArray.isEmpty()) {
                ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
                return;
            }
        } catch (GsonUtilException e) {
            FastLogger.error("uiJsonString parse failed.");
            ToastHelper.showToast(R.string.hiscenario_soft_ware_not_support);
            return;
        }
        Intent intent;
        if (TextUtils.isEmpty(device.getDeviceType()) || !doorLockDeviceTypes.contains(device.getDeviceType())) {
            intent = new Intent(context, AddEventActivity.class);

            String storeKey = device.getDeviceId();
            DataStore.getInstance().putString(storeKey + "-0", result);
            intent.putExtra("UI_JSON_STORE_KEY", storeKey);
        } else {
            intent = new Intent(context, DoorLockCustomActivity.class);
            intent.putExtra("actionEventConditionSelect", result);
            intent.putExtra("device_base_logic_info", device);
        }
        intent.putExtra("resource", AddModuleType.ADD_EVENT.getType());
        intent.putExtra("deviceEventType;", deviceEventType);
        SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1002);
    }

    /**
     * Returns true only when the string parses and instance.conditions is an array with no
     * elements. Each failed step logs and returns null, and the flag starts false, so null input
     * or any parse error gives false. The AtomicBoolean lets the final lambda set the result.
     * Example: {"instance":{"conditions":[]}} gives true.
     */
    public static boolean isConditionListEmpty(String uiJsonString) {
        AtomicBoolean isEmpty = new AtomicBoolean(false);
        // {"instance":{}}
        OptionalX.ofNullable(uiJsonString).map(jsonString -> {
            try {
                return GsonUtils.fromJson(jsonString, JsonObject.class);
            } catch (GsonUtilException e) {
                FastLogger.error("isDeviceHaveCondition parse uiJsonString error");
                return null;
            }
        }).map(jsonObject -> {
            try {
                return GsonUtils.getJsonObject(jsonObject, "instance");
            } catch (GsonUtilException e) {
                FastLogger.error("isDeviceHaveCondition parse instance error");
                return null;
            }
        }).map(instance -> {
            try {
                return GsonUtils.getJsonArray(instance, "conditions");
            } catch (GsonUtilException e) {
                FastLogger.error("isDeviceHaveCondition parse conditions error");
                return null;
            }
        }).ifPresent(events -> isEmpty.set(events.isEmpty() || events.size() == 0));
        return isEmpty.get();
    }

    /**
     * Runs when the dialog's confirm button is pressed. It saves the quick-search flag, which is
     * true unless the checkbox was clicked, in which case it matches the box. It then queries the
     * device only when its status is "online" and shows an offline toast otherwise. The click is
     * reported to the analytics instrumentation last.
     */
    @HAInstrumented
    private void onConfirmQuickSearch(Context context, AtomicBoolean isQuickSearch, final int position, BriefDeviceInfo deviceInfo, DialogInterface dialog, int which) {
        SpUtils.saveDeviceSearchTag(context, isQuickSearch.get());
        dialog.dismiss();
        if ("online".equals(devices.get(position).getStatus())) {
            if (deviceInfo != null) {
                NetworkService.proxy().queryDevices(deviceInfo).enqueue(new DeviceSelectQueryCallback(this, deviceInfo, true));
            }
        } else {
            ToastHelper.showToast(context.getString(R.string.hiscenario_device_had_offline_notice));
        }

        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * show quick search dialog
     *
     * @param position position of device selected
     */
    public final void showQuickSearchDialog(final int position) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        View resetAlertView = View.inflate(context, R.layout.hiscenario_dialog_view_once_alert, null);
        HwCheckBox checkBox = resetAlertView.findViewById(R.id.check_box);
        // The flag starts from the saved preference. Each click on the checkbox overwrites it with
        // the box's state.
        AtomicBoolean isQuickSearch = new AtomicBoolean(SpUtils.getDeviceSearchTag(context));
        checkBox.setOnClickListener(v -> {
            isQuickSearch.set(checkBox.isChecked());
            ViewClickInstrumentation.clickOnView(v);
        });
        BriefDeviceInfo deviceInfo = new BriefDeviceInfo();
        deviceInfo.setDevId(devices.get(position).getDeviceId());
        deviceInfo.setProdId(devices.get(position).getProdId());
        CommonTitleDialog.Builder builder =
                new CommonTitleDialog.Builder(context).setTitle(context.getString(R.string.hiscenario_create_item_action_pop_qucik_serach)).setButtonNegative(context.getString(R.string.hiscenario_cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                            ViewClickInstrumentation.clickOnDialog(dialog, which);
                        }).setButtonPositive(context.getString(R.string.hiscenario_confirm),
                        (dialog, which) -> onConfirmQuickSearch(context, isQuickSearch, position, deviceInfo,
                                dialog, which)).setContentView(resetAlertView);
        Dialog dialog = builder.build();
        // When the saved flag is false, the flag is set to true before the dialog shows, so
        // confirming without touching the box saves true. When the flag is already true, the
        // dialog is skipped and the query runs at once, with the same online check as the confirm
        // path.
        if (!isQuickSearch.get()) {
            isQuickSearch.set(true);
            dialog.show();
        } else {
            if ("online".equals(devices.get(position).getStatus())) {
                NetworkService.proxy().queryDevices(deviceInfo).enqueue(new DeviceSelectQueryCallback(this, deviceInfo, true));
            } else {
                ToastHelper.showToast(context.getString(R.string.hiscenario_device_had_offline_notice));
            }
        }
    }

    /**
     * Adapts a DeviceInfoVo to LabelProvider. It maps the device name to the title, the product id
     * to the subtitle, the device names to the left text, the type to the right text and the
     * device ids to the footer.
     */
    @RequiredArgsConstructor
    public static final class DeviceInfoWrapper implements LabelProvider {
        public final DeviceInfoVo deviceInfo;

        @Override
        public String getTitle() {
            return deviceInfo.getDeviceName();
        }

        @Override
        public String getSubtitle() {
            return deviceInfo.getProdId();
        }

        @Override
        public String getLeftText() {
            return deviceInfo.getDeviceNames();
        }

        @Override
        public String getRightText() {
            return deviceInfo.getDeviceType();
        }

        @Override
        public String getFooter() {
            return deviceInfo.getDeviceIds();
        }
    }

    /**
     * Sends the same query as the quick-search path but passes false as the callback's last
     * argument. A null device info is ignored.
     */
    private void queryDevices2(BriefDeviceInfo deviceInfo) {
        if (null != deviceInfo) {
            NetworkService.proxy().queryDevices(deviceInfo).enqueue(new DeviceSelectQueryCallback(this, deviceInfo, false));
        }
    }

    /**
     * Without a handler, the delayed query is never scheduled.
     */
    public final void queryDevicesLater(BriefDeviceInfo deviceInfo) {
        if (null == handler) {
            return;
        }
        // delay 3000ms
        handler.postDelayed(() -> queryDevices2(deviceInfo), 3000);
    }
}
