/*
 * Fetches the user's devices from the network service and hands them to a QueryDeviceCallback as
 * DeviceBriefInfo items. Each item pairs a HiLinkDeviceEntity built from the server entity with an
 * icon URL derived from its product id. queryAllDevice only enqueues the request, and the outcome
 * arrives later through onFailure or onNetResponse. A failure, a non-OK response or a null body
 * reports code -1 with an empty list; success reports code 0. The other interface methods return
 * empty strings or an empty list without querying anything.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.devices.bean.ScenarioWearDevice;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.devices.interfaces.QueryDeviceCallback;
import com.huawei.hiscenario.service.bean.DeviceBriefInfo;
import com.huawei.hiscenario.service.bean.device.DeviceEntity;
import com.huawei.hiscenario.service.bean.device.DeviceServiceEntity;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;

public class QueryDeviceUtil implements QueryDevice {
    private static final String SUCCESS_MESSAGE = "query device success";

    private static final String FAIL_MESSAGE = "query device failed";

    /**
     * ICON_B and ICON_PNG form the fixed suffix that getDeviceUrl appends after the product id.
     */
    private static final String ICON_PNG = ".png";

    private static final String ICON_B = "/iconB";

    private static final String SEPARATOR = "/";

    @Override
    public void queryAllDevice(QueryDeviceCallback callback) {
        NetworkService.proxy()
                .getAllDevices()
                .enqueue(
                        new NetResultCallback<List<DeviceEntity>>() {
                            @Override
                            public void onFailure(Throwable throwable) {
                                FastLogger.error("query device failed.");
                                queryDeviceFail(callback, FAIL_MESSAGE);
                            }

                            @Override
                            public void onNetResponse(Response<List<DeviceEntity>> response) {
                                // An OK response with a null body is logged like a success here,
                                // but queryDeviceSuccess turns it into a -1 result with its own
                                // message.
                                if (response.isOK()) {
                                    List<DeviceEntity> deviceEntities = response.getBody();
                                    if (deviceEntities != null) {
                                        FastLogger.info(
                                                "query device is ok count is = {}", deviceEntities.size());
                                    } else {
                                        FastLogger.info("query device is ok count is null");
                                    }
                                    queryDeviceSuccess(deviceEntities, callback);
                                } else {
                                    FastLogger.error(
                                            "query device is not OK, responseCode={}", response.getCode());
                                    queryDeviceFail(callback, FAIL_MESSAGE);
                                }
                            }
                        });
    }

    /**
     * Rewrites names on the caller's entities in place, then copies every element into a new list,
     * nulls included. For example, [a with name "", null] becomes [a named unknown-device, null].
     * Null or empty input gives an empty list.
     */
    private ArrayList<DeviceEntity> filterNameForDeviceList(List<DeviceEntity> deviceEntities) {
        ArrayList<DeviceEntity> deviceEntityList = new ArrayList<>();
        if (deviceEntities == null || deviceEntities.isEmpty()) {
            return deviceEntityList;
        }
        for (DeviceEntity entity : deviceEntities) {
            if (entity == null) {
                continue;
            }

            String deviceName = entity.getDevName();
            if (TextUtils.isEmpty(deviceName)) {
                deviceName =
                        AppContext.getContext().getString(R.string.hiscenario_unknown_device);
            }
            entity.setDevName(deviceName);
        }
        deviceEntityList.addAll(deviceEntities);
        return deviceEntityList;
    }

    /**
     * Failure delivers a fresh empty list rather than null, so callers can iterate the result
     * without a null check.
     */
    private void queryDeviceFail(QueryDeviceCallback callback, String message) {
        callback.onResult(-1, message, new ArrayList<>());
    }

    /**
     * Null entries are skipped again in the loop because filterNameForDeviceList keeps them. An
     * entity without device info gets an empty icon URL.
     */
    private void queryDeviceSuccess(List<DeviceEntity> deviceEntities, QueryDeviceCallback callback) {
        if (deviceEntities == null) {
            queryDeviceFail(callback, "deviceEntities is null");
            return;
        }
        ArrayList<DeviceEntity> deviceEntityList = filterNameForDeviceList(deviceEntities);

        ArrayList<DeviceBriefInfo> deviceBriefInfos = new ArrayList<>();
        for (DeviceEntity entity : deviceEntityList) {
            if (entity == null) {
                continue;
            }
            DeviceBriefInfo info = new DeviceBriefInfo();
            info.setDeviceEntity(generateHiLinkDeviceEntity(entity));
            info.setDeviceUri(getDeviceUrl(entity.getDevInfo() == null ? "" : entity.getDevInfo().getProdId()));
            deviceBriefInfos.add(info);
        }
        callback.onResult(0, SUCCESS_MESSAGE, deviceBriefInfos);
    }

    /**
     * Joins the logo base from InitUtil, "/", prodId and "/iconB.png"; for base B and prodId A1
     * the result is B/A1/iconB.png. An empty or null prodId returns "" rather than a URL with a
     * gap.
     */
    private String getDeviceUrl(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(InitUtil.getDeviceLogoUrl()));
        return stringBuilder
                .append(SEPARATOR)
                .append(prodId)
                .append(ICON_B)
                .append(ICON_PNG)
                .toString();
    }

    /**
     * Copies the server entity field by field into the HiLink model; the name has already been
     * replaced by filterNameForDeviceList when it was empty.
     */
    private HiLinkDeviceEntity generateHiLinkDeviceEntity(DeviceEntity deviceEntity) {
        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
        hiLinkDeviceEntity.setHomeId(deviceEntity.getHomeId());
        hiLinkDeviceEntity.setHomeType(deviceEntity.getHomeType());
        hiLinkDeviceEntity.setDeviceName(deviceEntity.getDevName());
        hiLinkDeviceEntity.setDeviceId(deviceEntity.getDevId());
        hiLinkDeviceEntity.setRoomName(deviceEntity.getRoomName());
        hiLinkDeviceEntity.setStatus(deviceEntity.getStatus());
        hiLinkDeviceEntity.setRole(deviceEntity.getRole());
        hiLinkDeviceEntity.setOperations(deviceEntity.getOperations());
        hiLinkDeviceEntity.setGatewayId(deviceEntity.getGatewayId());
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        // a device may come without device info; keep the entity empty then
        if (deviceEntity.getDevInfo() != null) {
            deviceInfoEntity.setSn(deviceEntity.getDevInfo().getSn());
            deviceInfoEntity.setDeviceType(deviceEntity.getDevInfo().getDevType());
            deviceInfoEntity.setProductId(deviceEntity.getDevInfo().getProdId());
            deviceInfoEntity.setMac(deviceEntity.getDevInfo().getMac());
            deviceInfoEntity.setProtType(deviceEntity.getDevInfo().getProtType());
        }
        hiLinkDeviceEntity.setDeviceInfo(deviceInfoEntity);
        // Each service's data is turned into a JSON string with GsonUtils for ServiceEntity; a
        // null service list gives an empty list, not null.
        ArrayList<ServiceEntity> services = new ArrayList<>();
        if (deviceEntity.getServices() != null) {
            for (DeviceServiceEntity service : deviceEntity.getServices()) {
                ServiceEntity serviceEntity = new ServiceEntity();
                serviceEntity.setServiceId(service.getSid());
                serviceEntity.setData(GsonUtils.toJson(service.getData()));
                services.add(serviceEntity);
            }
        }
        hiLinkDeviceEntity.setServices(services);
        return hiLinkDeviceEntity;
    }

    /**
     * Returns an empty string without any query; getCurrentHomeInfo does the same, and
     * queryWearDevices returns a new empty list.
     */
    @Override
    public String queryFullHouseInfo(String uiClassName) {
        return "";
    }

    @Override
    public List<ScenarioWearDevice> queryWearDevices() {
        return new ArrayList<>();
    }

    @Override
    public String getCurrentHomeInfo() {
        return "";
    }
}
