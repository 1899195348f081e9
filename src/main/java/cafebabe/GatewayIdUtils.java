/*
 * Decides whether a device may be replaced, using fixed product-id lists and the capability JSON
 * kept in each device's services. isSupportReplace is the main entry: it filters by role, excluded
 * ids, setup type and PLC protocol, then sends gateway-type products to isDeviceSupportReplace and
 * every other device to checkDeviceReplaceable, which checks each node of its slash-separated
 * gateway id. isDeviceSupportReplace chooses the "stsSession" feature check for routers, hubs and
 * replace-manager products, or the "homeGatewayCap" bit check for home gateways and panels, and
 * the latter can fall back to scanning the current home for a main host. All state is static:
 * constant lists plus comma-separated lists read from internal storage on each call.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
* GatewayId分割及处理工具类
*/
public class GatewayIdUtils
{
    public static final String TAG = GatewayIdUtils.class.getSimpleName();

    /**
     * Together with the panel list, this selects the homeGatewayCap branch of
     * isDeviceSupportReplace, but only when the router and hub branch has not matched first.
     */
    public static final List<String> HOMEGATEWAY_PRODUCTID_LIST = Arrays.asList("ZF02", "ZF01");

    /**
     * Only these products can pass isMainHostDevice; isMainHostProdId and isReplaceSupportedProdId
     * also test this list.
     */
    public static final List<String> HOSTX_PRODUCTID_LIST = Arrays.asList("ZF0M", "ZF0N");

    public static final List<String> ROUTER_PRODUCTID_LIST = Arrays.asList("ZF0J", "ZF0C", "ZF0B", "ZF0Q");

    /**
     * Shares ZF0Q with the router list and K1D7 and K1DA with the hub list, so one product can
     * match several lists; isDeviceSupportReplace tests the router and hub lists before the
     * others.
     */
    public static final List<String> HOSTLITE_PRODUCTID_LIST = Arrays.asList("K1D7", "K1DA", "ZF0Q");

    public static final List<String> HUB_PRODUCTID_LIST = Arrays.asList("K1AP", "K1AR", "K1AQ", "K1DA", "K1D7");

    // 面板产品id
    public static final List<String> PANEL_PRODUCTID_LIST =  Arrays.asList("ZG0H", "ZG0L");

    // 需通过家庭Hub设备判断替换能力的面板产品
    public static final List<String> HOMEPANEL_4_LIST =  Arrays.asList("ZF0L", "ZF0O", "ZF0P");

    /**
     * Products whose backup time is read from the "stsSession" service: the routers and hubs that
     * isDeviceSupportReplace checks through stsSession.
     */
    public static final List<String> STS_SESSION_PRODUCT_IDS = joinLists(ROUTER_PRODUCTID_LIST, HUB_PRODUCTID_LIST);

    /**
     * Products whose backup time is read from the "devReplacement" service: the home gateways and
     * panels of the other replace branch.
     */
    public static final List<String> DEV_REPLACEMENT_PRODUCT_IDS =
        joinLists(HOMEGATEWAY_PRODUCTID_LIST, PANEL_PRODUCTID_LIST);

    public static final List<String> REPLACE_WITH_GATEWAY_PRODUCT_CAN_SUPPORT_REPLACE_SUBLIST =
        Arrays.asList("ZG0P", "ZG0Q", "ZG1A", "ZG1B", "ZG1C", "ZG1D", "ZG19", "ZG1G");

    /**
     * 校验gateWay节点列表是否支持更换
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return boolean
     */
    public static boolean checkDeviceReplaceable(AiLifeDeviceEntity aiLifeDeviceEntity)
    {
        // Checked before the gateway id, so protocol type "100" is refused even when its gateway
        // chain would pass.
        if ("100".equals(aiLifeDeviceEntity.getProtType()))
        {
            Logger4.infoWithFile(true, TAG, "virtual device not support replace");
            return false;
        }
        String gateWayId = aiLifeDeviceEntity.getGatewayId();
        if (TextUtils.isEmpty(gateWayId))
        {
            Logger4.warnWithFile(true, TAG, "gateWayId is null");
            return false;
        }
        // A gateway id may name several nodes separated by "/", each of which must pass; "/" alone
        // splits to an empty array because String.split drops trailing empty strings.
        String[] gateWayIds = splitGatewayIds(gateWayId);
        if (gateWayIds.length <= 0)
        {
            Logger4.warnWithFile(true, TAG, "getDeviceGateWayId is null");
            return false;
        }
        // isSupport carries the previous node's result, so a failing node ends the loop at the
        // next pass, and the last node's result is what is returned; for "g1/g2" with g1
        // unsupported, the pass for g2 returns false. A node with no known device also returns
        // false.
        boolean isSupport = true;
        for (String nodeGateWayId : gateWayIds)
        {
            AiLifeDeviceEntity gatewayDevice = DeviceEntityManager.getDeviceById(nodeGateWayId);
            if (gatewayDevice == null || !isSupport)
            {
                Logger4.warnWithFile(true, TAG, "gatewayDevice is null , gateWayId : ",
                    StringUtils3.maskText(nodeGateWayId), " isSupport: ", isSupport);
                return false;
            }
            // true marks the node as reached from a sub-device, so the stsSession check then
            // requires the "replaceV2" feature, and the flag is passed on as isSubDevice to the
            // homeGatewayCap check.
            isSupport = isDeviceSupportReplace(gatewayDevice, true);
        }
        return isSupport;
    }

    /**
     * Accepts a home gateway or panel only when bit 6 of its homeGatewayCap value is set, and then
     * judges it by the device it names as its gateway.
     */
    public static boolean isGatewaySubDeviceSupported(AiLifeDeviceEntity targetAiLifeDeviceEntity,
        boolean isSubDevice)
    {
        ServiceEntity serviceEntity = findServiceById(targetAiLifeDeviceEntity, "homeGatewayCap");
        if (serviceEntity == null)
        {
            Logger4.warnWithFile(true, TAG, "checkGatewaySubDevice service is null");
            return false;
        }
        String serviceData = serviceEntity.getData();
        if (serviceData == null)
        {
            Logger4.warnWithFile(true, TAG, "checkGatewaySubDevice service data empty");
            return false;
        }
        int homeGatewayCap = JsonUtils3.getIntValueFromJsonString(serviceData, "homeGatewayCap");
        // 1 << 6 is 64, so only that bit counts: a value of 65 passes and 63 fails.
        if ((homeGatewayCap & (1 << 6)) != 64)
        {
            return false;
        }

        Logger4.infoWithFile(true, TAG, "checkGatewaySubDevice has capability");
        String gatewayId = targetAiLifeDeviceEntity.getGatewayId();
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceById(gatewayId);
        // When the gateway is not known locally, or the device names itself as its gateway, the
        // answer comes from whether the current home holds a replace-capable main host.
        if (deviceEntity == null || TextUtils.equals(gatewayId, targetAiLifeDeviceEntity.getDeviceId()))
        {
            Logger4.warnWithFile(true, TAG, "gateway device is null");
            return hasMainHostDevice();
        }
        String gateWayProductId = deviceEntity.getProdId();
        Logger4.infoWithFile(true, TAG, "gateway device prodId : ", gateWayProductId);
        // Only router, hub or replace-manager gateways are checked further; isSubDevice becomes
        // isNodeDevice, which picks the "replaceV2" or the "replace" feature.
        if (ROUTER_PRODUCTID_LIST.contains(gateWayProductId) || HUB_PRODUCTID_LIST.contains(gateWayProductId)
            || ReplaceDeviceManager.getInstance().isReplaceDevice(gateWayProductId))
        {
            return isRouterOrLiteHostSupported(deviceEntity, isSubDevice);
        }
        return false;
    }

    /**
     * 获取第一个gatewayId
     *
     * @param gatewayId gatewayId
     * @return str
     */
    public static String getFirstGatewayId(String gatewayId)
    {
        // gatewayId must be non-null. "a/b" gives "a"; "" gives "" because split returns the
        // single empty string; "/" gives an empty array, so the length check returns "".
        String[] gatewayIdSizes = gatewayId.split("/");
        if (gatewayIdSizes.length <= 0)
        {
            return "";
        }
        return gatewayIdSizes[0];
    }

    /**
     * 检查当前家庭中是否存在支持替换的主机设备
     *
     * @return boolean
     */
    public static boolean hasMainHostDevice()
    {
        Logger4.infoWithFile(true, TAG, "checkMainHostDevice");
        // Loads every device of the current home from the database, converts the rows and fills in
        // names; a null table list leaves deviceEntityList null, and the method then returns
        // false.
        ArrayList<DeviceInfoTable> allDeviceList = DataBaseApiBase.getCurrentHomeDeviceInfo();
        List<AiLifeDeviceEntity> deviceEntityList = null;
        if (allDeviceList != null)
        {
            List<AiLifeDeviceEntity> aiLifeDeviceEntities = DeviceEntityUtils.toDeviceEntities(allDeviceList);
            deviceEntityList = DeviceUtil2.fillDeviceNames(aiLifeDeviceEntities);
        }
        if (deviceEntityList != null && !deviceEntityList.isEmpty())
        {
            for (AiLifeDeviceEntity aiLifeDeviceEntity : deviceEntityList)
            {
                // Only controllable devices of type "A0A" or "001" are tried, and the first one
                // that passes isMainHostDevice ends the scan with true.
                if (aiLifeDeviceEntity != null && DeviceUtil2.isAvailableForControl(aiLifeDeviceEntity))
                {
                    if (TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "A0A")
                        || TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "001"))
                    {
                        if (isMainHostDevice(aiLifeDeviceEntity))
                        {
                            Logger4.warnWithFile(true, TAG, "checkMainHostDevice isMainHostDevice");
                            return true;
                        }
                    }
                }
            }
            Logger4.warnWithFile(true, TAG, "checkMainHostDevice return false");
            return false;
        }
        Logger4.warnWithFile(true, TAG, "checkMainHostDevice aiLifeDeviceEntities is empty");
        return false;
    }

    /**
     * Reads the stsSession service's JSON data. Its featureList must parse as a string array and
     * contain the required feature; then hilinkHub 3 on a replace-manager product accepts, and
     * otherwise the "capability" field must equal "installation". Each missing piece returns
     * false.
     */
    public static boolean isRouterOrLiteHostSupported(AiLifeDeviceEntity targetAiLifeDeviceEntity,
        boolean isNodeDevice)
    {
        ServiceEntity serviceEntity = findServiceById(targetAiLifeDeviceEntity, "stsSession");
        if (serviceEntity == null)
        {
            Logger4.warnWithFile(true, TAG, "checkRouterOrLiteHost service is null");
            return false;
        }
        String serviceEntityData = serviceEntity.getData();
        if (TextUtils.isEmpty(serviceEntityData))
        {
            Logger4.warnWithFile(true, TAG, "checkRouterOrLiteHost service data empty");
            return false;
        }
        String featureResult = JsonUtil.getString(serviceEntityData,"featureList");
        if (TextUtils.isEmpty(featureResult))
        {
            Logger4.warnWithFile(true, TAG, "checkRouterOrLiteHost featureList empty");
            return false;
        }
        Logger4.infoWithFile(true, TAG, "checkRouterOrLiteHost featureList: ", featureResult);
        // The parsed list is only checked for null; the feature test below runs on the raw
        // featureList text.
        List<String> features = JsonUtil.parseArray(featureResult,String.class);
        if (features == null)
        {
            Logger4.warnWithFile(true, TAG, "checkRouterOrLiteHost features null");
            return false;
        }
        boolean isSupportReplace = false;
        // These are substring tests: node devices need "replaceV2" and others need "replace", so a
        // featureList holding only "replaceV2" also satisfies the non-node test.
        if (isNodeDevice)
        {
            isSupportReplace =
                featureResult.contains("replaceV2");
        }
        else
        {
            isSupportReplace = featureResult.contains("replace");
        }
        Logger4.infoWithFile(true, TAG, "checkRouterOrLiteHost isSupportReplace : ", isSupportReplace);
        if (!isSupportReplace)
        {
            return false;
        }
        int hubType = JsonUtil.getInt(serviceEntityData,"hilinkHub");
        String prodId = targetAiLifeDeviceEntity.getProdId();

        // hilinkHub 3 accepts only when the replace manager lists this product; every other case
        // falls through to the capability comparison.
        if (hubType == 3 && ReplaceDeviceManager.getInstance().isReplaceDevice(prodId))
        {
            return true;
        }

        return TextUtils.equals(JsonUtil.getString(serviceEntityData,"capability"), "installation");
    }

    /**
     * 分割字符串，返回gatewayId数组
     *
     * @param gatewayIds gatewayIds
     * @return strings
     */
    public static String[] splitGatewayIds(String gatewayIds)
    {
        // Trailing empty parts are dropped and leading ones kept: "/a" gives ["", "a"] and "a//"
        // gives ["a"]. The input must be non-null.
        String[] gatewayIdSizes = gatewayIds.split("/");
        Logger4.infoWithFile(true, TAG, "gatewayIds size: ", gatewayIdSizes.length);
        return gatewayIdSizes;
    }

    /**
     * Returns the first non-null service whose id equals serviceId, or null when the device has no
     * services or no match; deviceEntity must be non-null.
     */
    public static ServiceEntity findServiceById(AiLifeDeviceEntity deviceEntity, String serviceId)
    {
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities != null && !serviceEntities.isEmpty())
        {
            for (ServiceEntity serviceEntity : serviceEntities)
            {
                if (serviceEntity == null)
                {
                    continue;
                }
                if (TextUtils.equals(serviceEntity.getServiceId(), serviceId))
                {
                    return serviceEntity;
                }
            }
        }
        return null;
    }

    /**
     * 判断是否是需要处理替换的产品，使用productId判断
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isReplaceSupportedProdId(String productId)
    {
        if (TextUtils.isEmpty(productId))
        {
            return false;
        }
        // Covers the host-x, router, host-lite and home-gateway ids; the hub and panel lists are
        // not consulted here.
        return HOSTX_PRODUCTID_LIST.contains(productId) || ROUTER_PRODUCTID_LIST.contains(productId)
            || HOSTLITE_PRODUCTID_LIST.contains(productId) || HOMEGATEWAY_PRODUCTID_LIST.contains(productId);
    }

    /**
     * 是否需要特殊排除这个产品的替换功能
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isExcludedProdId(String productId)
    {
        // isSupportReplace checks this before any capability lookup, so these two products are
        // refused whatever their data holds.
        return TextUtils.equals(productId, "ZG1F") || TextUtils.equals(productId, "ZG1K");
    }

    /**
     * Picks one check by product id in a fixed order. Router, hub or replace-manager products use
     * the stsSession features; home gateways, panels or homeGatewayCap products use the capability
     * bit. A product in neither group, or a null device, gives false, and a product that matches
     * both groups takes the first branch.
     */
    public static boolean isDeviceSupportReplace(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isSubDevice)
    {
        if (aiLifeDeviceEntity == null)
        {
            Logger4.warnWithFile(true, TAG, "isDeviceSupportReplace failed aiLifeDeviceEntity empty");
            return false;
        }
        String deviceProductId = aiLifeDeviceEntity.getProdId();
        Logger4.infoWithFile(true, TAG, "start check device support replace : ", deviceProductId);
        Logger4.infoWithFile(true, TAG, "isDeviceHasReplaceCapability is subDevice: ", isSubDevice);

        // 路由器(Router)、lite主机(HostLite)和网关(gateway)，检查物模型"stsSession"属性及其内容
        if (ROUTER_PRODUCTID_LIST.contains(deviceProductId) || HUB_PRODUCTID_LIST.contains(deviceProductId)
            || ReplaceDeviceManager.getInstance().isReplaceDevice(deviceProductId))
        {
            boolean isSupportRouteHostLite = isRouterOrLiteHostSupported(aiLifeDeviceEntity, isSubDevice);
            Logger4.infoWithFile(true, TAG, "isRouterOrLiteHostSupport : ", isSupportRouteHostLite);
            return isSupportRouteHostLite;
        }

        if (HOMEGATEWAY_PRODUCTID_LIST.contains(deviceProductId) || PANEL_PRODUCTID_LIST.contains(deviceProductId)
            || ReplaceDeviceManager.getInstance().isHomeGatewayCapDevice(deviceProductId))
        {
            boolean isSupportGatewaySub = isGatewaySubDeviceSupported(aiLifeDeviceEntity, isSubDevice);
            Logger4.infoWithFile(true, TAG, "isGatewaySubSupport : ", isSupportGatewaySub);
            return isSupportGatewaySub;
        }

        return false;
    }

    /**
     * 过滤设备状态.
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return 符合条件
     */
    public static boolean isStatusAllowReplace(AiLifeDeviceEntity aiLifeDeviceEntity)
    {
        if (aiLifeDeviceEntity == null)
        {
            return false;
        }
        String protType = aiLifeDeviceEntity.getProtType();
        Logger4.infoWithFile(true, TAG, "isDeviceStatusAllowReplace protType ", protType);
        // Protocol types "4" and "16" pass whatever the status and "100" never passes; any other
        // type passes only when its status is not "online", so "offline" or a null status gives
        // true.
        if ("4".equals(protType) || "16".equals(protType))
        {
            return true;
        }
        if ("100".equals(protType))
        {
            return false;
        }
        return !"online".equals(aiLifeDeviceEntity.getStatus());
    }

    /**
     * 判断是否是MAINHOST产品id
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isMainHostProdId(String productId)
    {
        if (TextUtils.isEmpty(productId))
        {
            return false;
        }
        return HOSTX_PRODUCTID_LIST.contains(productId);
    }

    /**
     * 判断是否是ROUTER产品id
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isRouterProdId(String productId)
    {
        if (TextUtils.isEmpty(productId))
        {
            return false;
        }
        return ROUTER_PRODUCTID_LIST.contains(productId);
    }

    /**
     * 判断是否是主线设备，检查产品id，以及判断物模型数据
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return boolean
     */
    public static boolean isMainHostDevice(AiLifeDeviceEntity aiLifeDeviceEntity)
    {
        if (aiLifeDeviceEntity == null)
        {
            Logger4.warnWithFile(true, TAG, "isMainHostDevice aiLifeDeviceEntity is null");
            return false;
        }
        String prodId = aiLifeDeviceEntity.getProdId();
        // Only host-x products qualify. The feature test is always "replace", and there is no
        // "installation" fallback as in isRouterOrLiteHostSupported.
        if (!HOSTX_PRODUCTID_LIST.contains(prodId))
        {
            Logger4.warnWithFile(true, TAG, "isMainHostDevice not host x");
            return false;
        }
        ServiceEntity serviceEntity = findServiceById(aiLifeDeviceEntity, "stsSession");
        if (serviceEntity == null)
        {
            Logger4.warnWithFile(true, TAG, "isMainHostDevice service is null");
            return false;
        }
        String serviceEntityData = serviceEntity.getData();
        if (TextUtils.isEmpty(serviceEntityData))
        {
            Logger4.warnWithFile(true, TAG, "isMainHostDevice service data empty");
            return false;
        }
        String featureResult = JsonUtil.getString(serviceEntityData,"featureList");
        if (TextUtils.isEmpty(featureResult))
        {
            Logger4.warnWithFile(true, TAG, "isMainHostDevice featureList empty");
            return false;
        }
        Logger4.infoWithFile(true, TAG, "isMainHostDevice featureList: ", featureResult);
        List<String> features = JsonUtil.parseArray(featureResult,String.class);
        if (features == null)
        {
            Logger4.warnWithFile(true, TAG, "isMainHostDevice features null");
            return false;
        }

        // A substring test on the raw featureList text, so an entry "replaceV2" also matches.
        boolean isSupportReplace = featureResult.contains("replace");
        Logger4.infoWithFile(true, TAG, "isMainHostDevice isSupportReplace : ", isSupportReplace);
        if (!isSupportReplace)
        {
            return false;
        }
        // hilinkHub must be exactly 2 here, where isRouterOrLiteHostSupported accepts 3, and the
        // product must also be a replace-manager device.
        int hubType = JsonUtil.getInt(serviceEntityData,"hilinkHub");
        String productId = aiLifeDeviceEntity.getProdId();

        // 智家主线hubType为2
        return hubType == 2 && ReplaceDeviceManager.getInstance().isReplaceDevice(productId);
    }

    /**
     * 判断是否plc设备
     *
     * @param deviceInfoEntity deviceInfoEntity
     * @return boolean
     */
    public static boolean isPlcDevice(DeviceInfoEntity deviceInfoEntity)
    {
        if (deviceInfoEntity == null)
        {
            return false;
        }
        // Protocol types "5" and "11" count as PLC; a null entity is not PLC.
        if (TextUtils.equals(deviceInfoEntity.getProtType(), "5") || TextUtils.equals(
            deviceInfoEntity.getProtType(), "11"))
        {
            Logger4.warnWithFile(true, TAG, "device prot type is PLC, prot = ", deviceInfoEntity.getProtType());
            return true;
        }
        return false;
    }

    /**
     * 判断设备是否支持replace
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return boolean
     */
    public static boolean isSupportReplace(AiLifeDeviceEntity aiLifeDeviceEntity)
    {
        if (aiLifeDeviceEntity == null)
        {
            return false;
        }
        String productId = aiLifeDeviceEntity.getProdId();
        Logger4.infoWithFile(true, TAG, "isSupportReplace productId: ", productId);
        // Only the "owner" role may replace; an empty product id or any other role stops here.
        if (TextUtils.isEmpty(productId) || !"owner".equals(aiLifeDeviceEntity.getRole()))
        {
            return false;
        }
        if (GatewayIdUtils.isExcludedProdId(productId))
        {
            return false;
        }

        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        // Missing device info passes both this check and the PLC check below; device info that is
        // present needs setup type "1".
        if (deviceInfoEntity != null && !TextUtils.equals("1", deviceInfoEntity.getSetupType()))
        {
            Logger4.infoWithFile(true, TAG, "device setup type is not 1");
            return false;
        }

        if (isPlcDevice(deviceInfoEntity))
        {
            return false;
        }
        Logger4.infoWithFile(true, TAG, "isSupportReplace deviceId:",
            DataMasker.maskSensitive(aiLifeDeviceEntity.getDeviceId()), ", gatewayId:",
            DataMasker.maskSensitive(aiLifeDeviceEntity.getGatewayId()));

        // A home-panel product that is its own gateway is judged by the hub device recorded for
        // its home, checked as a non-sub-device; an unknown hub device gives false through the
        // null check in isDeviceSupportReplace. With no hub recorded, it falls through to the
        // product checks below.
        if (HOMEPANEL_4_LIST.contains(productId)
            && TextUtils.equals(aiLifeDeviceEntity.getGatewayId(), aiLifeDeviceEntity.getDeviceId()))
        {
            Logger4.infoWithFile(true, TAG, "isSupportReplace HOMEPANEL_4_LIST:", productId);

            HomeInfoTable homeInfoTable = HomeInfoManager.get(aiLifeDeviceEntity.getHomeId());
            if (homeInfoTable != null && !TextUtils.isEmpty(homeInfoTable.getHubDeviceId()))
            {
                Logger4.infoWithFile(true, TAG, "isSupportReplace homeInfoTable:",
                    DataMasker.maskFirstChar(homeInfoTable.getName()));
                AiLifeDeviceEntity gatewayDevice = DeviceEntityManager.getDeviceById(homeInfoTable.getHubDeviceId());
                return isDeviceSupportReplace(gatewayDevice, false);
            }
        }

        Logger4.infoWithFile(true, TAG, "isSupportReplace HOMEPANEL_4_LIST:", productId);

        // 网关产品
        if (HOMEGATEWAY_PRODUCTID_LIST.contains(productId) || HUB_PRODUCTID_LIST.contains(productId)
            || PANEL_PRODUCTID_LIST.contains(productId) || ROUTER_PRODUCTID_LIST.contains(productId)
            || ReplaceDeviceManager.getInstance().isReplaceDevice(productId) || ReplaceDeviceManager.getInstance()
            .isHomeGatewayCapDevice(productId))
        {
            // Gateway-type products are checked on their own capability data; every other product
            // falls through to checkDeviceReplaceable, which checks each node of its gateway id.
            return isDeviceSupportReplace(aiLifeDeviceEntity, false);
        }

        // 网关子设备，检查其网关节点是否支持替换
        return checkDeviceReplaceable(aiLifeDeviceEntity);
    }

    /**
     * PLC gateways are the PLC host products (HealthAirManager.PLC_HOST_PRODUCT_IDS), the devices
     * that PLC sub-devices (protocol type "5") hang off.
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isPlcGateway(String productId)
    {
        // An empty or null id returns false before the list lookup.
        return !TextUtils.isEmpty(productId) && HealthAirManager.PLC_HOST_PRODUCT_IDS.contains(productId);
    }

    /**
     * 判断Hub或面板设备是否支持replace
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return boolean
     */
    public static boolean isPanelSupportReplace(AiLifeDeviceEntity aiLifeDeviceEntity)
    {
        if (aiLifeDeviceEntity == null)
        {
            return false;
        }
        String productId = aiLifeDeviceEntity.getProdId();
        if (TextUtils.isEmpty(productId))
        {
            return false;
        }
        // 网关产品
        if (HUB_PRODUCTID_LIST.contains(productId) || PANEL_PRODUCTID_LIST.contains(productId))
        {
            // Only hub and panel products are checked, as non-sub-devices; unlike
            // isSupportReplace, no role, setup-type or PLC filter applies.
            return isDeviceSupportReplace(aiLifeDeviceEntity, false);
        }
        return false;
    }

    /**
     * Products that wait before the register result is handled: a comma-separated setting that
     * starts empty.
     */
    public static boolean isRegisterDelayRequired(String productId)
    {
        // The setting is read again on each call, so a change in storage takes effect at once;
        // "A,B" matches "B", but "A, B" yields " B", which does not match.
        return !TextUtils.isEmpty(productId) && readProductIds("registerDelayProductIds").contains(productId);
    }

    /**
     * A product id list kept as a comma-separated setting; an unset setting gives an empty list.
     */
    public static List<String> readProductIds(String key)
    {
        String productIds = DataBaseApi.getInternalStorage(key);
        if (TextUtils.isEmpty(productIds))
        {
            return new ArrayList<>();
        }
        // Values are split on "," with no trimming; the list built from a set value is fixed-size,
        // so callers must not add to it.
        return Arrays.asList(productIds.split(","));
    }

    /**
     * Copies first, appends second with order and duplicates kept, and wraps the copy as
     * unmodifiable. The two combined fields call this during class initialisation, and static
     * fields initialise in textual order, so their source lists must stay declared above them.
     */
    private static List<String> joinLists(List<String> first, List<String> second)
    {
        List<String> productIds = new ArrayList<>(first);
        productIds.addAll(second);
        return Collections.unmodifiableList(productIds);
    }
}
