/*
 * Answers intent queries and runs intent-driven control for devices named in a Bundle. Each of the
 * four Bundle entry points checks the Bundle, which holds a JSON array of device ids under
 * "devices" plus intent or control fields, and reports -4 through the callback on bad input. Value
 * queries and intent listing move to ThreadPoolUtil and end in collectServiceData or
 * collectDeviceIntents, so those callbacks may fire on a pool thread. The control paths build
 * DeviceControlCommand lists on the caller's thread and hand them to BatchControlTask. Intent
 * definitions come from DeviceIntentHelpMgr, and per-product custom contents are tried before the
 * standard one, both when reading values and when building commands.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceControlCommand;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceIntentHelpMgr;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceIntentHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceDataEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DeviceIntentExecutor {
    /**
     * Log tag passed to every Log call in this class.
     */
    public static final String TAG = "dae";

    /**
     * Private so that callers use the instance held by InstanceHolder.
     */
    private DeviceIntentExecutor() {
    }

    public static DeviceIntentExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Reads the current value of intent deviceIntentName for each listed device. i selects the
     * source, and only 0 is accepted; the query then runs on the thread pool. Any other i, or any
     * missing input, is answered at once with -4 and an empty list. A null callback is only
     * logged, because there is nothing to report to.
     */
    public void getDeviceIntentValue(int i, Bundle bundle, final BaseCallback<List<ServiceDataEntity>> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "getDeviceIntentValue callback is null");
            return;
        }
        if (bundle == null) {
            baseCallback.onResult(-4, "parameter invalid", CompatUtil.emptyList());
            return;
        }
        String devicesJson = bundle.getString("devices", "");
        if (TextUtils.isEmpty(devicesJson)) {
            baseCallback.onResult(-4, "device id list is empty", CompatUtil.emptyList());
            return;
        }
        // A null or empty parse result is rejected in the same way as a blank string.
        final List deviceIds = JsonUtil.parseArray(devicesJson, String.class);
        if (deviceIds == null || deviceIds.isEmpty()) {
            baseCallback.onResult(-4, "device list is empty", CompatUtil.emptyList());
            return;
        }
        String intentName = bundle.getString("deviceIntentName", "");
        if (TextUtils.isEmpty(intentName)) {
            baseCallback.onResult(-4, "intent info is empty", CompatUtil.emptyList());
            return;
        }
        final DeviceIntentHelpEntity deviceIntentHelpEntity = DeviceIntentHelpMgr.getInstance().get(intentName);
        if (deviceIntentHelpEntity == null) {
            Log.warn(true, TAG, "getDeviceIntentValue device intent is null");
            baseCallback.onResult(-4, "device intent is null", CompatUtil.emptyList());
        } else {
            if (i == 0) {
                ThreadPoolUtil.execute(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceIntentExecutor.this.runServiceDataQuery(deviceIds, deviceIntentHelpEntity, baseCallback);
                    }
                });
            } else {
                baseCallback.onResult(-4, "only support local intent value", CompatUtil.emptyList());
            }
        }
    }

    /**
     * Thread-pool body for getDeviceIntentValue; collectServiceData is what answers the callback.
     */
    public final void runServiceDataQuery(List list, DeviceIntentHelpEntity deviceIntentHelpEntity, BaseCallback baseCallback) {
        collectServiceData(list, deviceIntentHelpEntity, baseCallback);
    }

    /**
     * Builds one ServiceDataEntity for a plain device, or for a GROUP node as a whole. A group
     * needs at least one child, and its first child must exist in DeviceManager; otherwise the
     * result is null. The first child's product id is written into the group's own
     * DeviceInfoEntity before values are read, so that change remains on the group object
     * afterwards.
     */
    public final ServiceDataEntity buildServiceData(HiLinkDeviceEntity hiLinkDeviceEntity, DeviceIntentHelpEntity deviceIntentHelpEntity) {
        ServiceDataEntity buildServiceDataEntity;
        String nodeType = hiLinkDeviceEntity.getNodeType();
        if (!TextUtils.isEmpty(nodeType) && nodeType.equalsIgnoreCase("GROUP")) {
            List<HiLinkDeviceEntity.ChildrenDeviceEntity> childrenDeviceIds = hiLinkDeviceEntity.getChildrenDeviceIds();
            if (childrenDeviceIds != null && !childrenDeviceIds.isEmpty()) {
                HiLinkDeviceEntity hiLinkDeviceEntity2 = DeviceManager.getInstance().get(childrenDeviceIds.get(0).getDeviceId());
                if (hiLinkDeviceEntity2 == null) {
                    return null;
                }
                DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                if (deviceInfo != null) {
                    deviceInfo.setProductId(hiLinkDeviceEntity2.getProdId());
                }
                buildServiceDataEntity = buildServiceDataEntity(hiLinkDeviceEntity, deviceIntentHelpEntity);
                if (buildServiceDataEntity == null) {
                    return null;
                }
                buildServiceDataEntity.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                return buildServiceDataEntity;
            }
            return null;
        }
        buildServiceDataEntity = buildServiceDataEntity(hiLinkDeviceEntity, deviceIntentHelpEntity);
        return buildServiceDataEntity;
    }

    /**
     * Used for the intent's standard content, which carries no product filter; null content gives
     * null.
     */
    public final Object getRuleValue(HiLinkDeviceEntity hiLinkDeviceEntity, DeviceIntentHelpEntity.Content content) {
        if (content == null) {
            return null;
        }
        return getValueByRule(hiLinkDeviceEntity, content.getRule());
    }

    /**
     * A rule that holds both braces is an arithmetic expression such as "{svc/level}*10" and goes
     * to calculateRuleExpression. Any other rule is taken as a plain "serviceId/key" path. A null
     * device or a blank rule gives null.
     */
    public final Object getValueByRule(HiLinkDeviceEntity hiLinkDeviceEntity, String rule) {
        if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(rule)) {
            if (rule.contains("{") && rule.contains("}")) {
                return calculateRuleExpression(hiLinkDeviceEntity, rule);
            }
            return getServiceValue(hiLinkDeviceEntity, rule);
        }
        return null;
    }

    /**
     * Walks the custom contents in order and returns the first non-null value from a content whose
     * prodIds include the device's product id. A matching content whose rule yields null does not
     * end the search, so a later match may still supply the value. The result is null when the
     * list is empty, the device has no product id, or nothing matches.
     */
    public final Object getCustomValue(HiLinkDeviceEntity hiLinkDeviceEntity, List<DeviceIntentHelpEntity.Content> list) {
        if (list != null && !list.isEmpty() && hiLinkDeviceEntity != null) {
            for (DeviceIntentHelpEntity.Content content : list) {
                if (content != null) {
                    List<String> prodIds = content.getProdIds();
                    if (prodIds != null && !prodIds.isEmpty()) {
                        String prodId = hiLinkDeviceEntity.getProdId();
                        if (!TextUtils.isEmpty(prodId) && prodIds.contains(prodId)) {
                            Object valueByRule = getValueByRule(hiLinkDeviceEntity, content.getRule());
                            if (valueByRule != null) {
                                return valueByRule;
                            }
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Devices are looked up through DeviceMgrOpenApi here, while the other paths use
     * DeviceManager. Unknown ids and devices with no readable value are skipped. The callback
     * still gets code 0 with whatever was gathered, which may be an empty list.
     */
    public final void collectServiceData(List<String> deviceIds, DeviceIntentHelpEntity deviceIntentHelpEntity, BaseCallback<List<ServiceDataEntity>> baseCallback) {
        ArrayList arrayList = new ArrayList();
        for (String deviceId : deviceIds) {
            HiLinkDeviceEntity device = DeviceMgrOpenApi.getDevice(deviceId);
            if (device != null) {
                ServiceDataEntity buildServiceData = buildServiceData(device, deviceIntentHelpEntity);
                if (buildServiceData != null) {
                    arrayList.add(buildServiceData);
                }
            }
        }
        Log.info(true, TAG, "serviceDataEntities size : ", Integer.valueOf(arrayList.size()));
        baseCallback.onResult(0, "success", arrayList);
    }

    /**
     * The data JSON holds at most one key, the intent name. It maps to the custom value when one
     * matched, otherwise to the standard rule value. With no value at all there is no entity: null
     * is returned and the caller drops the device.
     */
    public final ServiceDataEntity buildServiceDataEntity(HiLinkDeviceEntity hiLinkDeviceEntity, DeviceIntentHelpEntity deviceIntentHelpEntity) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        Object customValue = getCustomValue(hiLinkDeviceEntity, deviceIntentHelpEntity.getCustoms());
        if (customValue == null) {
            customValue = getRuleValue(hiLinkDeviceEntity, deviceIntentHelpEntity.getStandard());
        }
        if (customValue != null) {
            jSONObject.put(deviceIntentHelpEntity.getIntentName(), customValue);
        }
        if (!jSONObject.isEmpty()) {
            ServiceDataEntity serviceDataEntity = new ServiceDataEntity();
            serviceDataEntity.setDeviceId(hiLinkDeviceEntity.getDeviceId());
            serviceDataEntity.setDeviceName(hiLinkDeviceEntity.getDeviceName());
            serviceDataEntity.setRoomId(String.valueOf(hiLinkDeviceEntity.getRoomId()));
            serviceDataEntity.setRoomName(hiLinkDeviceEntity.getRoomName());
            serviceDataEntity.setData(jSONObject);
            serviceDataEntity.setRole(hiLinkDeviceEntity.getRole());
            serviceDataEntity.setStatus(hiLinkDeviceEntity.getStatus());
            return serviceDataEntity;
        }
        Log.info(true, TAG, "getServiceData jsonObject is empty");
        return null;
    }

    /**
     * Evaluates "{serviceId/key}<op><number>". The path is taken from index 1 up to the first "}",
     * so the "{" is expected at index 0. The operator is the single character after "}", and the
     * remainder is the operand, parsed by CompatUtil.parseFloat. Example: "{svc/level}*10" with
     * level 7 gives 70.0f, and "{svc/level}+5" gives 12.0f.
     */
    public final Object calculateRuleExpression(HiLinkDeviceEntity hiLinkDeviceEntity, String expression) {
        if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(expression)) {
            int indexOf = expression.indexOf("}");
            if (indexOf < 0) {
                return null;
            }
            String path = expression.substring(1, indexOf);
            char operator = expression.charAt(indexOf + 1);
            float operand = CompatUtil.parseFloat(expression.substring(indexOf + 2));
            Object serviceValue = getServiceValue(hiLinkDeviceEntity, path);
            if (serviceValue == null) {
                return null;
            }
            float numericValue = CompatUtil.parseFloat(serviceValue.toString());
            // Only Integer values are computed on; a string, float or other type is returned
            // exactly as read, and the operator is ignored.
            if (!(serviceValue instanceof Integer)) {
                return serviceValue;
            }
            if (operator != '*') {
                if (operator != '+') {
                    if (operator != '-') {
                        if (operator != '/') {
                            // Any other operator character returns the value unchanged but as a
                            // Float, so 7 becomes 7.0f.
                            return Float.valueOf(numericValue);
                        }
                        // The quotient from CompatUtil.floatDiv is rounded HALF_UP to two decimals
                        // and trailing zeros are dropped, so 2.3333 becomes 2.33 and 2.50 becomes
                        // 2.5.
                        return Float.valueOf(new BigDecimal(CompatUtil.floatDiv(numericValue, operand, (int) numericValue)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().floatValue());
                    }
                    return Float.valueOf(numericValue - operand);
                }
                return Float.valueOf(numericValue + operand);
            }
            return Float.valueOf(numericValue * operand);
        }
        return null;
    }

    /**
     * Turns a content's characteristic value into the value sent in a command. Non-string values
     * pass through unchanged. A string such as "{key}*2" reads key from the caller's data JSON
     * through JsonUtil.getObject and applies the operator through applyOperator, so a read Integer
     * 5 becomes 10. "{key}" with nothing after it returns the value as read. Any other string is
     * parsed as an Integer and falls back to the string itself.
     */
    public final Object parseCharacteristicValue(DeviceIntentHelpEntity.Content content, String data) {
        Object characteristicValue = content.getCharacteristicValue();
        if (!(characteristicValue instanceof String)) {
            Log.warn(true, TAG, "object not is string");
            return characteristicValue;
        }
        String characterString = (String) characteristicValue;
        Log.info(true, TAG, "getCharacteristicValue, characterString = ", characterString);
        if (characterString.contains("{") && characterString.contains("}")) {
            int closeIndex = characterString.indexOf("}");
            if (closeIndex < 0) {
                Log.warn(true, TAG, "getCharacteristicValue return object");
                return characteristicValue;
            }
            Object value = JsonUtil.getObject(data, characterString.substring(1, closeIndex));
            if (characterString.length() > closeIndex + 1) {
                int operandStart = closeIndex + 2;
                // The operand begins two characters past "}", skipping the one operator character,
                // and is parsed as an integer.
                return applyOperator(value, characterString.charAt(closeIndex + 1), CompatUtil.getInteger(characterString.substring(operandStart)));
            }
            Log.warn(true, TAG, "getCharacteristicValue return originalValue");
            return value;
        }
        try {
            return Integer.valueOf(characterString);
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "catch NumberFormatException");
            return characteristicValue;
        }
    }

    /**
     * Integer arithmetic for parseCharacteristicValue. '*', '+' and '-' change the value, and
     * overflow wraps as Java int arithmetic does. '/' rounds the float quotient, so 7 / 2 gives
     * 3.5 and then 4. Division by zero and unknown operators return the value unchanged.
     * Non-Integer values are returned as given.
     */
    public final Object applyOperator(Object value, char operator, int operand) {
        if (value instanceof Integer) {
            int intValue = ((Integer) value).intValue();
            if (operator != '*') {
                if (operator != '+') {
                    if (operator != '-') {
                        if (operator == '/' && operand != 0) {
                            return Integer.valueOf(Math.round((float) intValue / operand));
                        }
                    } else {
                        intValue -= operand;
                    }
                } else {
                    intValue += operand;
                }
            } else {
                intValue *= operand;
            }
            return Integer.valueOf(intValue);
        }
        return value;
    }

    /**
     * path must split on "/" into exactly two parts, serviceId and key, so "svc", "svc/" or
     * "a/b/c" give null. The first service whose id equals the first part supplies the value,
     * which is read from that service's data by key. Later services with the same id are not
     * consulted.
     */
    public final Object getServiceValue(HiLinkDeviceEntity hiLinkDeviceEntity, String path) {
        if (hiLinkDeviceEntity == null || TextUtils.isEmpty(path)) {
            return null;
        }
        String[] split = path.split("/");
        if (split.length != 2) {
            return null;
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), split[0])) {
                    return JsonUtil.getObject(serviceEntity.getData(), split[1]);
                }
            }
        }
        return null;
    }

    /**
     * Lists, for each device, the intent names that apply to it. Input failures return -4 with an
     * empty map. Otherwise the work moves to the thread pool and ends in queryDeviceIntents.
     */
    public void getDeviceIntents(Bundle bundle, final BaseCallback<Map<String, List<String>>> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "getDeviceIntents callback is null");
            return;
        }
        if (bundle == null) {
            baseCallback.onResult(-4, "getDeviceIntents parameter invalid", CompatUtil.defaultSizeHashMap());
            return;
        }
        String devicesJson = bundle.getString("devices", "");
        if (TextUtils.isEmpty(devicesJson)) {
            baseCallback.onResult(-4, "getDeviceIntents device id list is empty", CompatUtil.defaultSizeHashMap());
            return;
        }
        final List parseArray = JsonUtil.parseArray(devicesJson, String.class);
        if (parseArray == null || parseArray.isEmpty()) {
            baseCallback.onResult(-4, "getDeviceIntents device list is empty", CompatUtil.defaultSizeHashMap());
        } else {
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public final void run() {
                    DeviceIntentExecutor.this.queryDeviceIntents(baseCallback, parseArray);
                }
            });
        }
    }

    /**
     * Code -1 with an empty map means no intents are configured at all; -4 is kept for bad input.
     */
    public final void queryDeviceIntents(BaseCallback baseCallback, List list) {
        List<DeviceIntentHelpEntity> allDeviceIntent = DeviceIntentHelpMgr.getInstance().getAllDeviceIntent();
        if (allDeviceIntent == null || allDeviceIntent.isEmpty()) {
            baseCallback.onResult(-1, "getDeviceIntents is empty", CompatUtil.defaultSizeHashMap());
        } else {
            collectDeviceIntents(list, allDeviceIntent, baseCallback);
        }
    }

    /**
     * Builds a map from device id to intent names. A device enters the map only when at least one
     * intent is available to it, so unknown devices and devices with no available intent are
     * absent rather than mapped to empty lists. A device id listed twice reuses its list, so its
     * names are added twice. Code 0 is reported even when the map is empty.
     */
    public final void collectDeviceIntents(List<String> deviceIds, List<DeviceIntentHelpEntity> intents, BaseCallback<Map<String, List<String>>> baseCallback) {
        Map<String, List<String>> hashMap = new HashMap<>();
        for (String deviceId : deviceIds) {
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
            if (hiLinkDeviceEntity != null) {
                for (DeviceIntentHelpEntity deviceIntentHelpEntity : intents) {
                    if (deviceIntentHelpEntity != null && isIntentAvailable(deviceIntentHelpEntity, hiLinkDeviceEntity)) {
                        List<String> intentNames = hashMap.get(deviceId);
                        if (intentNames == null) {
                            intentNames = new ArrayList<>();
                            hashMap.put(deviceId, intentNames);
                        }
                        intentNames.add(deviceIntentHelpEntity.getIntentName());
                    }
                }
            }
        }
        Log.info(true, TAG, "getDeviceIntents success");
        baseCallback.onResult(0, "getDeviceIntents success", hashMap);
    }

    // An intent is unavailable when the device's product id or device type is listed as disabled.
    public final boolean isIntentAvailable(DeviceIntentHelpEntity deviceIntentHelpEntity, HiLinkDeviceEntity hiLinkDeviceEntity) {
        DeviceIntentHelpEntity.DisableDevice disableDevice = deviceIntentHelpEntity.getDisableDevice();
        if (disableDevice == null) {
            return true;
        }
        List<String> disableDeviceProdIds = disableDevice.getDisableDeviceProdIds();
        List<String> disableDevTypes = disableDevice.getDisableDevTypes();
        String prodId = hiLinkDeviceEntity.getProdId();
        // A blank product id or device type can never match a disabled list, and a null list
        // disables nothing.
        if (disableDeviceProdIds != null && !TextUtils.isEmpty(prodId) && disableDeviceProdIds.contains(prodId)) {
            return false;
        }
        String deviceType = hiLinkDeviceEntity.getDeviceType();
        return disableDevTypes == null || TextUtils.isEmpty(deviceType) || !disableDevTypes.contains(deviceType);
    }

    /**
     * Sends one integer command, characterId of serviceId set to switchStatus (0 if absent), to
     * every listed device found in DeviceManager. ctrlType 1 is written into the caller's bundle,
     * which then travels with the commands into BatchControlTask. Unknown devices are dropped
     * without an error, so the task may receive an empty list. A null callback returns without
     * logging.
     */
    public void controlDevices(Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        if (bundle == null) {
            baseCallback.onResult(-4, "device parameter invalid", "");
            return;
        }
        String devicesJson = bundle.getString("devices", "");
        if (TextUtils.isEmpty(devicesJson)) {
            baseCallback.onResult(-4, "device deviceJson list is empty", "");
            return;
        }
        List parseArray = JsonUtil.parseArray(devicesJson, String.class);
        if (parseArray == null || parseArray.isEmpty()) {
            baseCallback.onResult(-4, "devices is empty", "");
            return;
        }
        List<DeviceControlCommand> buildCommandsForValue = buildCommandsForValue(parseArray, bundle.getString("serviceId", ""), bundle.getString("characterId", ""), bundle.getInt("switchStatus", 0));
        bundle.putInt("ctrlType", 1);
        new BatchControlTask(buildCommandsForValue, "device", bundle, baseCallback).executeParallel();
    }

    /**
     * Runs intent deviceIntentName on the listed devices. Optional customData is the JSON that
     * braced characteristic values read from. An intent missing from DeviceIntentHelpMgr is
     * reported with -1 and malformed input with -4; both return before any command is built.
     */
    public void executeDeviceIntent(Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            return;
        }
        if (bundle == null) {
            baseCallback.onResult(-4, "parameter invalid", "");
            return;
        }
        String devicesJson = bundle.getString("devices", "");
        if (TextUtils.isEmpty(devicesJson)) {
            baseCallback.onResult(-4, "deviceJson list is empty", "");
            return;
        }
        List parseArray = JsonUtil.parseArray(devicesJson, String.class);
        if (parseArray == null || parseArray.isEmpty()) {
            baseCallback.onResult(-4, "device list is empty", "");
            return;
        }
        String deviceIntentName = bundle.getString("deviceIntentName", "");
        if (TextUtils.isEmpty(deviceIntentName)) {
            baseCallback.onResult(-4, "intent info is empty", "");
            return;
        }
        String customData = bundle.getString("customData", "");
        Log.info(true, TAG, "executeDeviceIntent ", deviceIntentName);
        DeviceIntentHelpEntity deviceIntentHelpEntity = DeviceIntentHelpMgr.getInstance().get(deviceIntentName);
        if (deviceIntentHelpEntity == null) {
            Log.info(true, TAG, "device intent not find");
            baseCallback.onResult(-1, "device not support this intent", "");
            return;
        }
        List<DeviceControlCommand> buildCommandsForIntent = buildCommandsForIntent(parseArray, customData, deviceIntentHelpEntity);
        new BatchControlTask(buildCommandsForIntent, "device", bundle, baseCallback).executeParallel();
    }

    /**
     * For each known device, a matching custom content gives the command, and failing that the
     * standard content gives one. A device with no matching custom and no standard content
     * contributes nothing. Blank ids and ids missing from DeviceManager are skipped the same way,
     * so each listed id yields at most one command.
     */
    public final List<DeviceControlCommand> buildCommandsForIntent(List<String> deviceIds, String data, DeviceIntentHelpEntity deviceIntentHelpEntity) {
        List<DeviceControlCommand> buildCustomCommands;
        ArrayList arrayList = new ArrayList();
        if (deviceIds != null && !deviceIds.isEmpty()) {
            for (String deviceId : deviceIds) {
                if (!TextUtils.isEmpty(deviceId)) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
                    if (hiLinkDeviceEntity != null) {
                        List<DeviceIntentHelpEntity.Content> customs = deviceIntentHelpEntity.getCustoms();
                        if (customs != null && !customs.isEmpty() && (buildCustomCommands = buildCustomCommands(hiLinkDeviceEntity, customs, data)) != null && !buildCustomCommands.isEmpty()) {
                            Log.info(true, TAG, "custom command prodId : ", hiLinkDeviceEntity.getProdId());
                            arrayList.addAll(buildCustomCommands);
                        } else {
                            DeviceIntentHelpEntity.Content standard = deviceIntentHelpEntity.getStandard();
                            if (standard != null) {
                                DeviceControlCommand createCommand = createCommand(hiLinkDeviceEntity, standard, data);
                                Log.info(true, TAG, "standard command prodId : ", hiLinkDeviceEntity.getProdId());
                                arrayList.add(createCommand);
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Stops at the first content whose prodIds contain the device's product id, so the list holds
     * zero or one command. A device without a product id never matches.
     */
    public final List<DeviceControlCommand> buildCustomCommands(HiLinkDeviceEntity hiLinkDeviceEntity, List<DeviceIntentHelpEntity.Content> contents, String data) {
        ArrayList arrayList = new ArrayList();
        if (contents != null && !contents.isEmpty()) {
            Iterator<DeviceIntentHelpEntity.Content> it = contents.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DeviceIntentHelpEntity.Content next = it.next();
                if (next != null) {
                    List<String> prodIds = next.getProdIds();
                    String prodId = hiLinkDeviceEntity.getProdId();
                    if (!TextUtils.isEmpty(prodId) && prodIds != null && prodIds.contains(prodId)) {
                        arrayList.add(createCommand(hiLinkDeviceEntity, next, data));
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Every device gets the same service, characteristic and value. Ids that are blank or unknown
     * to DeviceManager are skipped.
     */
    public final List<DeviceControlCommand> buildCommandsForValue(List<String> deviceIds, String serviceId, String characteristicName, int value) {
        ArrayList arrayList = new ArrayList();
        if (deviceIds != null && !deviceIds.isEmpty()) {
            for (String deviceId : deviceIds) {
                if (!TextUtils.isEmpty(deviceId)) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
                    if (hiLinkDeviceEntity != null) {
                        arrayList.add(createIntCommand(hiLinkDeviceEntity, serviceId, characteristicName, value));
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * The data map has the single entry characteristicName mapped to the value from
     * parseCharacteristicValue. Each command gets a fresh random UUID request id and the POST
     * operation.
     */
    public final DeviceControlCommand createCommand(HiLinkDeviceEntity hiLinkDeviceEntity, DeviceIntentHelpEntity.Content content, String data) {
        DeviceControlCommand deviceControlCommand = new DeviceControlCommand();
        deviceControlCommand.setDeviceId(hiLinkDeviceEntity.getDeviceId());
        deviceControlCommand.setSid(content.getServiceId());
        HashMap hashMap = new HashMap();
        hashMap.put(content.getCharacteristicName(), parseCharacteristicValue(content, data));
        deviceControlCommand.setData(hashMap);
        deviceControlCommand.setRequestId(UUID.randomUUID().toString());
        deviceControlCommand.setOperation(Method.POST);
        return deviceControlCommand;
    }

    /**
     * Same shape as createCommand, but the service id, characteristic and int value come from the
     * caller rather than from an intent content.
     */
    public final DeviceControlCommand createIntCommand(HiLinkDeviceEntity hiLinkDeviceEntity, String serviceId, String characteristicName, int value) {
        DeviceControlCommand deviceControlCommand = new DeviceControlCommand();
        deviceControlCommand.setDeviceId(hiLinkDeviceEntity.getDeviceId());
        deviceControlCommand.setSid(serviceId);
        HashMap hashMap = new HashMap();
        hashMap.put(characteristicName, Integer.valueOf(value));
        deviceControlCommand.setData(hashMap);
        deviceControlCommand.setRequestId(UUID.randomUUID().toString());
        deviceControlCommand.setOperation(Method.POST);
        return deviceControlCommand;
    }

    /**
     * Holder for the single instance: INSTANCE is built when this class is first initialized,
     * which the JVM does once, on first use.
     */
    public static class InstanceHolder {
        public static final DeviceIntentExecutor INSTANCE = new DeviceIntentExecutor();

        public static DeviceIntentExecutor getInstance() {
            return INSTANCE;
        }
    }
}
