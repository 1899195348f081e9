/*
 * Pre-fills the Bluetooth-related triggers and actions of a scenario with a device name. It does
 * this only when the phone's Bluetooth is on and exactly one paired device exists.
 * handleBluetoothScene is the entry point: it collects matching trigger events and actions from
 * every flow entry of the ScenarioDetail. It then writes the device name into empty parameter or
 * input fields, and into a marker inside each item's title. Items that already carry a device
 * value are left alone, and all edits are made in place on the passed objects.
 */
package com.huawei.hiscenario.detail.helper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.BluetoothUtils;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BluetoothSceneHelper {
    /**
     * Comma-joined list of the trigger and action types this helper handles. Membership is tested
     * with String.contains, so a type matches whenever its text appears anywhere in this string,
     * not only as a whole entry.
     */
    private static String bluetoothTypes = "events.huawei.ca.bluetoothDeviceConnected,"
            + "huawei.events.bluetoothConnectEvent,events.huawei.ca.bluetoothDeviceDisconnected,"
            + "actions.huawei.device.connectBluetooth";

    /**
     * Fills the connect-Bluetooth action scenarioAction1 and retitles scenarioAction, which is
     * either the same object or the parent holding scenarioAction1 as a sub-action. Only the first
     * input object is read, and it gets deviceName only when its "device" value is empty, so an
     * existing choice is kept.
     */
    private static void actionFill(String deviceName, ScenarioAction scenarioAction, ScenarioAction scenarioAction1) throws GsonUtilException {
        if (scenarioAction1.getActionType().equals("actions.huawei.device.connectBluetooth")) {
            List<JsonObject> input = scenarioAction1.getInput();
            if (CollectionUtils.isNotEmpty(input)) {
                JsonObject jsonObject = input.get(0);
                if (TextUtils.isEmpty(GsonUtils.getString(jsonObject, "device"))) {
                    scenarioAction.setTitle(titleFillValue(deviceName, scenarioAction.getTitle()));
                    GsonUtils.put(jsonObject, "device", deviceName);
                }
            }
        }
    }

    /**
     * False when the platform has no Bluetooth adapter (getDefaultAdapter returns null) or when
     * the adapter is switched off.
     */
    public static boolean checkBluetoothEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Walks the top-level actions of every flow entry. An action is collected when its own type
     * matches or when any of its direct sub-actions matches. In the second case the parent is
     * added once, because of the break, and inputFillValue later reaches the matching child
     * through it.
     */
    private static List<ScenarioAction> findBluetoothActions(ScenarioDetail scenarioDetail) {
        ArrayList arrayList = new ArrayList();
        Iterator<ScenarioInfo> it = scenarioDetail.getFlow().iterator();
        while (it.hasNext()) {
            for (ScenarioAction scenarioAction : it.next().getActions()) {
                if (bluetoothTypes.contains(scenarioAction.getActionType())) {
                    arrayList.add(scenarioAction);
                }
                if (CollectionUtils.isNotEmpty(scenarioAction.getActions())) {
                    Iterator<ScenarioAction> subActions = scenarioAction.getActions().iterator();
                    while (subActions.hasNext()) {
                        if (bluetoothTypes.contains(subActions.next().getActionType())) {
                            arrayList.add(scenarioAction);
                            break;
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Collects the trigger events of every flow entry whose event type matches bluetoothTypes, in
     * flow order.
     */
    public static List<ScenarioTriggerEvent> findBluetoothEvents(ScenarioDetail scenarioDetail) {
        ArrayList arrayList = new ArrayList();
        Iterator<ScenarioInfo> it = scenarioDetail.getFlow().iterator();
        while (it.hasNext()) {
            for (ScenarioTriggerEvent scenarioTriggerEvent : it.next().getTrigger().getEvents()) {
                if (bluetoothTypes.contains(scenarioTriggerEvent.getEventType())) {
                    arrayList.add(scenarioTriggerEvent);
                }
            }
        }
        return arrayList;
    }

    private static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Does nothing unless Bluetooth is enabled and exactly one device is paired, since only then
     * is the target device unambiguous. Connect-event triggers store the name under the "select"
     * parameter, while connected and disconnected triggers store it under "name". Other matched
     * types are skipped in the switch. Every matched action then gets the name through
     * inputFillValue.
     */
    public static void handleBluetoothScene(ScenarioDetail scenarioDetail) throws GsonUtilException {
        if (checkBluetoothEnable()) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(BluetoothUtils.getBluetoothPairedDevices());
            if (arrayList.size() == 1) {
                String name = ((BluetoothDevice) arrayList.iterator().next()).getName();
                for (ScenarioTriggerEvent scenarioTriggerEvent : findBluetoothEvents(scenarioDetail)) {
                    String eventType = scenarioTriggerEvent.getEventType();
                    switch (eventType) {
                        case "huawei.events.bluetoothConnectEvent":
                            paramsFillValue(name, scenarioTriggerEvent, "select");
                            break;
                        case "events.huawei.ca.bluetoothDeviceDisconnected":
                        case "events.huawei.ca.bluetoothDeviceConnected":
                            paramsFillValue(name, scenarioTriggerEvent, "name");
                            break;
                        default:
                            break;
                    }
                }
                for (ScenarioAction scenarioAction : findBluetoothActions(scenarioDetail)) {
                    inputFillValue(name, scenarioAction);
                }
            }
        }
    }

    /**
     * An action without its own input is treated as a container: each sub-action is tried, while
     * any title change is applied to the container. Otherwise the action fills itself.
     */
    private static void inputFillValue(String deviceName, ScenarioAction scenarioAction) throws GsonUtilException {
        if (CollectionUtils.isEmpty(scenarioAction.getInput())) {
            Iterator<ScenarioAction> it = scenarioAction.getActions().iterator();
            while (it.hasNext()) {
                actionFill(deviceName, scenarioAction, it.next());
            }
            return;
        }
        actionFill(deviceName, scenarioAction, scenarioAction);
    }

    /**
     * Reads the sub-object params[paramKey] and fills its "defaultValue" only when that value is
     * empty, updating the title at the same time. The edited object is then written back with
     * setParams.
     */
    private static void paramsFillValue(String deviceName, ScenarioTriggerEvent scenarioTriggerEvent, String paramKey) throws GsonUtilException {
        JsonObject params = scenarioTriggerEvent.getParams();
        JsonObject jsonObject = GsonUtils.getJsonObject(params, paramKey);
        if (TextUtils.isEmpty(GsonUtils.getString(jsonObject, "defaultValue"))) {
            scenarioTriggerEvent.setTitle(titleFillValue(deviceName, scenarioTriggerEvent.getTitle()));
            GsonUtils.put(jsonObject, "defaultValue", deviceName);
            scenarioTriggerEvent.setParams(params);
        }
    }

    /**
     * Replaces the text between a title marker and the next closing brace with deviceName. The
     * select marker is tried first, then the connect-title marker; a title containing neither is
     * returned unchanged. Example: "a{ui.huawei.selectBluetooth=X}b" with deviceName "Pods" keeps
     * "a{ui.huawei.selectBluetooth=", appends "Pods", and resumes at "}", giving
     * "a{ui.huawei.selectBluetooth=Pods}b".
     */
    private static String titleFillValue(String deviceName, String title) {
        String marker = "ui.huawei.selectBluetooth=";
        int markerIndex = title.indexOf("ui.huawei.selectBluetooth=");
        if (markerIndex == -1) {
            marker = "ui.huawei.connectTitleBluetooth=";
            markerIndex = title.indexOf("ui.huawei.connectTitleBluetooth=");
        }
        if (markerIndex == -1) {
            return title;
        }
        int endIndex = title.indexOf("}", markerIndex);
        return !TextUtils.isEmpty(title)
                ? SafeString.substring(title, 0, marker.length() + markerIndex) + deviceName + SafeString.substring(title, endIndex)
                : title;
    }
}
