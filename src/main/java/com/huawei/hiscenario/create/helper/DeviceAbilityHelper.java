/*
 * Keeps the smart-home device list used when creating a scene, asks the server which product ids
 * support a given ability type, and tells the UI whether any local device has that ability. A
 * set*FilterDevices call stores a listener. It then calls getAllDevice with one of three ability
 * keys. The response is cached in DataStore under that key and matched against the local list by
 * filterDevices. setUiListener then routes the boolean result to the listener for that key. The
 * device list is a CopyOnWriteArrayList, and callers get copies of it.
 */
package com.huawei.hiscenario.create.helper;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.create.bean.DeviceAbility;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.bean.scene.QueryDevInfo;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceAbilityHelper {
    /**
     * These three keys name the ability types, and each is also the DataStore key that caches the
     * raw server response for that type.
     */
    private static final String CONDITION_ABILITIES_PROD_IDS = "conditionAbilitiesProdIds";
    private static final String ACTION_ABILITIES_PROD_IDS = "actionAbilitiesProdIds";
    private static final String EVENT_ABILITIES_PROD_IDS = "eventAbilitiesProdIds";

    /**
     * Device snapshot shared by every query. Readers copy it before iterating, and
     * setSmartHomeDeviceList replaces its contents in place.
     */
    private List<DeviceInfo> smartHomeDeviceList = new CopyOnWriteArrayList<>();

    private DeviceUiListener eventDeviceUiListener;

    private DeviceUiListener conditionDeviceUiListener;

    private DeviceUiListener actionDeviceUiListener;

    private DeviceAbilityHelper() {
        // no op
    }

    /**
     * The helper object is created once, when the nested Instance class is first loaded, so every
     * caller shares the same device list and listeners.
     */
    public static DeviceAbilityHelper getInstance() {
        return Instance.helper;
    }

    /**
     * 内部类，保证对象唯一
     */
    public static class Instance {
        private static DeviceAbilityHelper helper = new DeviceAbilityHelper();

        private Instance() {}
    }

    /**
     * Runs the remote ability query for one key. On an OK response it caches the body under that
     * key before filtering, so getAbilityCache can later return it. On a non-OK response or a
     * transport failure, the matching listener is told false.
     */
    private void queryAbilitiesForFilterDevices(String abilitiesKey) {
        getAllDevice(abilitiesKey, new DeviceAbilityListener() {
            @Override
            public void onAbilitySuccess(Response<String> response) {
                if (response.isOK()) {
                    FastLogger.info("scene create device select query response succeed!");
                    DataStore.getInstance().putString(abilitiesKey, response.getBody());
                    FastLogger.info(abilitiesKey + " show device: " + response.getBody());
                    // True only when at least one local device's product id appears in the
                    // returned ability list.
                    boolean taskResult = filterDevices(response.getBody());

                    setUiListener(taskResult, abilitiesKey);
                } else {
                    FastLogger.error("scene create device select query response failed {}",
                        response.getCode());
                    setUiListener(false, abilitiesKey);
                }
            }

            @Override
            public void onAbilityFailure(Throwable throwable) {
                FastLogger.error("scene create device select the query error, and please try it again!");
                setUiListener(false, abilitiesKey);
            }
        });
    }

    /**
     * Unknown keys match no branch and notify nobody. A key whose listener was never set is
     * ignored.
     */
    private void setUiListener(boolean taskResult, String abilitiesKey) {
        if (TextUtils.equals(EVENT_ABILITIES_PROD_IDS, abilitiesKey)) {
            if (eventDeviceUiListener == null) {
                return;
            }
            eventDeviceUiListener.setEnableClick(taskResult);
        } else if (TextUtils.equals(CONDITION_ABILITIES_PROD_IDS, abilitiesKey)) {
            if (conditionDeviceUiListener == null) {
                return;
            }
            conditionDeviceUiListener.setEnableClick(taskResult);
        } else if (TextUtils.equals(ACTION_ABILITIES_PROD_IDS, abilitiesKey)) {
            if (actionDeviceUiListener == null) {
                return;
            }
            actionDeviceUiListener.setEnableClick(taskResult);
        }
    }

    /**
     * Returns false for an empty body, an empty local list, an unparsable body or an empty ability
     * list. Example: local prodIds [A, B] and ability prodIds [B, C] give one match, B, so the
     * result is true.
     */
    private boolean filterDevices(String deviceAbilityStr) {
        if (TextUtils.isEmpty(deviceAbilityStr)) {
            FastLogger.error("deviceAbilityStr is null");
            return false;
        }
        // Works on a copy so a concurrent setSmartHomeDeviceList cannot change the list mid-loop.
        List<DeviceInfo> showDeviceList = new ArrayList<>(smartHomeDeviceList);
        if (CollectionUtils.isEmpty(showDeviceList)) {
            FastLogger.error("smartHomeDeviceList is null");
            return false;
        }

        // If parsing throws, abilityProdIds stays null, and the empty check below returns false.
        List<String> abilityProdIds = null;
        try {
            abilityProdIds = GsonUtils.fromJson(deviceAbilityStr, DeviceAbility.class).getHaveAbilityProdIds();
        } catch (GsonUtilException e) {
            FastLogger.error("parse smartHomeDeviceList failed");
        }
        if (CollectionUtils.isEmpty(abilityProdIds)) {
            FastLogger.error("abilityProdIds is null");
            return false;
        }
        List<DeviceInfo> filterDevices = new ArrayList<>();
        for (DeviceInfo device : showDeviceList) {
            if (abilityProdIds.contains(device.getProdId())) {
                filterDevices.add(device);
            }
        }

        if (!CollectionUtils.isEmpty(filterDevices)) {
            return true;
        }
        FastLogger.error("filter device list is null");
        return false;
    }

    /**
     * Maps 0 to event, 1 to condition and 2 to action, the same numbering that getAllDevice sends
     * as the request type.
     */
    public static String getAbilityCache(int type) {
        String SP_KEY;
        switch (type) {
            case 0:
                SP_KEY = EVENT_ABILITIES_PROD_IDS;
                break;
            case 1:
                SP_KEY = CONDITION_ABILITIES_PROD_IDS;
                break;
            case 2:
                SP_KEY = ACTION_ABILITIES_PROD_IDS;
                break;
            default:
                SP_KEY = "";
        }
        return DataStore.getInstance().getString(SP_KEY);
    }

    /**
     * Reloads the device list from DataStore and makes it the current snapshot. If parsing throws,
     * the empty list created first is returned and stored.
     */
    private List<DeviceInfo> getDataDeviceList() {
        List<DeviceInfo> smartHomeTempDeviceList = new ArrayList<>();
        String deviceListStr = DataStore.getInstance().getString("CREATE_SCENE_DEVICE_INFO_KEY_");
        if (TextUtils.isEmpty(deviceListStr)) {
            FastLogger.info("deviceStr is empty");
            return new ArrayList<>();
        }
        try {
            smartHomeTempDeviceList = GsonUtils.fromJson(deviceListStr, new TypeToken<List<DeviceInfo>>() {
            }.getType());
        } catch (GsonUtilException e) {
            FastLogger.info("parse deviceDataList failed");
        }
        setSmartHomeDeviceList(smartHomeTempDeviceList);
        return smartHomeTempDeviceList;
    }

    /**
     * Falls back to DataStore only while the in-memory list is empty. Otherwise it returns a copy,
     * so callers cannot modify the shared list.
     */
    public List<DeviceInfo> getSmartHomeDeviceList() {
        if (CollectionUtils.isEmpty(smartHomeDeviceList)) {
            return getDataDeviceList();
        }
        List<DeviceInfo> smartHomeDeviceListTemp = new ArrayList<>();
        smartHomeDeviceListTemp.addAll(smartHomeDeviceList);
        return smartHomeDeviceListTemp;
    }

    public void setSmartHomeDeviceList(List<DeviceInfo> smartHomeDeviceList) {
        // Equal contents skip the clear and the refill. This also avoids triggering the
        // default-name prefetch again.
        if (!this.smartHomeDeviceList.equals(smartHomeDeviceList)) {
            this.smartHomeDeviceList.clear();
            this.smartHomeDeviceList.addAll(smartHomeDeviceList);
            // 提前拉取设备默认名称
            DevicePreQueryUtil.preQueryDeviceDefaultName(new ArrayList<>(this.smartHomeDeviceList));
        }
    }

    /**
     * Builds one QueryDevInfo per distinct product id, using the device type of the first device
     * seen with that id. Example: devices with prodIds X, X, Y give two entries, X and Y. The
     * response is passed to the listener when one is supplied.
     */
    public void getAllDevice(String abilitiesKey,
        final DeviceAbilityListener listener) {
        List<String> prodIdsTemp = new ArrayList<>();
        List<QueryDevInfo> devInfosTemp = new ArrayList<>();
        List<DeviceInfo> smartHomeDeviceListTemp = new ArrayList<>(smartHomeDeviceList);
        for (DeviceInfo item : smartHomeDeviceListTemp) {
            String prodId = item.getProdId();
            if (!prodIdsTemp.contains(prodId)) {
                QueryDevInfo devInfo = new QueryDevInfo();
                devInfo.setDevType(item.getDeviceType());
                devInfo.setProdId(item.getProdId());
                devInfosTemp.add(devInfo);
                prodIdsTemp.add(prodId);
            }
        }
        // 0.获取事件，1.获取条件，2.获取执行
        int type = 0;
        // A key that matches none of the three constants keeps type 0, the event type.
        if (TextUtils.equals(EVENT_ABILITIES_PROD_IDS,abilitiesKey)) {
            type = 0;
        } else if (TextUtils.equals(CONDITION_ABILITIES_PROD_IDS,abilitiesKey)) {
            type = 1;
        } else if (TextUtils.equals(ACTION_ABILITIES_PROD_IDS,abilitiesKey)) {
            type = 2;
        }

        CatalogInfo catalogInfo = CatalogInfo.builder()
                .prodIds(prodIdsTemp)
                .devInfos(devInfosTemp)
                .subType(2)
                .type(type)
                .build();
        FgcModel.instance().queryAbilities(catalogInfo)
                .enqueue(new NetResultCallback<String>() {
                    @Override
                    public void onNetResponse(Response<String> response) {
                        if (listener != null) {
                            listener.onAbilitySuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (listener != null) {
                            listener.onAbilityFailure(throwable);
                        }
                    }
                });
    }

    /**
     * The listener is stored before the query starts, so the async response can reach it through
     * setUiListener.
     */
    public void setEventFilterDevices(DeviceUiListener eventDeviceUiListener) {
        this.eventDeviceUiListener = eventDeviceUiListener;
        // With no known devices no request is sent, and the listener is disabled at once.
        if (CollectionUtils.isNotEmpty(smartHomeDeviceList)) {
            queryAbilitiesForFilterDevices(EVENT_ABILITIES_PROD_IDS);
        } else {
            FastLogger.error("eventFilterDevices smartHomeDeviceList is null");
            if (eventDeviceUiListener != null) {
                eventDeviceUiListener.setEnableClick(false);
            }
        }
    }

    public void setConditionFilterDevices(DeviceUiListener conditionDeviceUiListener) {
        this.conditionDeviceUiListener = conditionDeviceUiListener;
        if (CollectionUtils.isNotEmpty(smartHomeDeviceList)) {
            queryAbilitiesForFilterDevices(CONDITION_ABILITIES_PROD_IDS);
        } else {
            FastLogger.error("conditionFilterDevices smartHomeDeviceList is null");
            if (conditionDeviceUiListener != null) {
                conditionDeviceUiListener.setEnableClick(false);
            }
        }
    }

    public void setActionFilterDevices(DeviceUiListener actionDeviceUiListener) {
        this.actionDeviceUiListener = actionDeviceUiListener;
        if (CollectionUtils.isNotEmpty(smartHomeDeviceList)) {
            queryAbilitiesForFilterDevices(ACTION_ABILITIES_PROD_IDS);
        } else {
            FastLogger.error("actionFilterDevices smartHomeDeviceList is null");
            if (actionDeviceUiListener != null) {
                actionDeviceUiListener.setEnableClick(false);
            }
        }
    }

    /**
     * Receives whether the UI entry for one ability type should be clickable.
     */
    public interface DeviceUiListener {
        void setEnableClick(boolean taskResult);
    }
    /**
     * Raw callback for getAllDevice: a server response, OK or not, or a transport failure.
     */
    public interface DeviceAbilityListener {
        void onAbilitySuccess(Response<String> response);
        void onAbilityFailure(Throwable throwable);
    }
}
