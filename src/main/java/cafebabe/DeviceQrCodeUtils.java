package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceQrCodeUtils {
    public static final String TAG = "el9";

    /**
     * 解析业务编码
     *
     * @param map 二维码参数
     * @return 业务编码
     */
    public static int getBusinessId(HashMap<String, String> map) {
        // A null or empty map, or a missing "p" or "u" value, yields -1. A missing or non-numeric
        // "c" also yields -1, so callers cannot tell these cases apart.
        if (map == null || map.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getBusinessId is empty");
            return -1;
        }
        if (TextUtils.isEmpty(map.get("p")) || TextUtils.isEmpty(map.get("u"))) {
            Logger4.warnWithFile(true, TAG, "getBusinessId is invalid");
            return -1;
        }
        try {
            String businessInfo = map.get("c");
            if (TextUtils.isEmpty(businessInfo)) {
                Logger4.warnWithFile(true, TAG, "getBusinessId businessInfo is empty");
                return -1;
            }
            Logger4.infoWithFile(true, TAG, "getBusinessId businessInfo:", businessInfo);
            // "c" must parse as a decimal integer: "8" and "08" both give 8, while " 8" or "8a"
            // throw and fall through to -1.
            return Integer.parseInt(businessInfo);
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "getBusinessId is invalid");
        }
        return -1;
    }

    /**
     * 二维码业务编码是否为8
     *
     * @param parseResult 二维码解析
     * @return 结果
     */
    public static boolean isBusinessEight(HashMap<String, String> parseResult) {
        // Inherits every -1 case of getBusinessId, so a map without "p" or "u" is never business 8
        // even when "c" is "8".
        return getBusinessId(parseResult) == 8;
    }

    /**
     * 是否为设备二维码业务
     *
     * @param parseResult 解析结果
     * @return 是否为设备二维码扫码
     */
    public static boolean isDeviceQrCodeType(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        // The old device form is "c" = "1", "dt" = "001", "ex" = "0". A "c" of "100" matches on
        // its own, without checking "dt" or "ex".
        boolean isOldDevice = TextUtils.equals(parseResult.get("c"), "1")
            && TextUtils.equals(parseResult.get("dt"), "001")
            && TextUtils.equals(parseResult.get("ex"), "0");
        return TextUtils.equals(parseResult.get("c"), "100") || isOldDevice;
    }

    /**
     * 判断是否为子路由器二维码
     *
     * @param parseResult parseResult
     * @return boolean
     */
    public static boolean isChildRouterQrCode(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        // Needs "ex" to be exactly "1". Within the "c" = "1", "dt" = "001" codes, this is the
        // complement of isRouterPluginQrCode.
        return TextUtils.equals(parseResult.get("c"), "1")
            && TextUtils.equals(parseResult.get("dt"), "001")
            && TextUtils.equals(parseResult.get("ex"), "1");
    }

    /**
     * 是否为经路由插件添加的路由器二维码：业务编码1、设备类型001，且不是子路由码
     *
     * @param parseResult 解析结果
     * @return 是否为路由插件二维码
     */
    public static boolean isRouterPluginQrCode(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        // Any "ex" other than "1" counts here, including a missing "ex". So a code with "ex" = "0"
        // is both a router plugin code and an old-device code for isDeviceQrCodeType.
        return TextUtils.equals(parseResult.get("c"), "1")
            && TextUtils.equals(parseResult.get("dt"), "001")
            && !TextUtils.equals(parseResult.get("ex"), "1");
    }

    /**
     * 业务编码是否为2
     *
     * @param parseResult 解析结果
     * @return 业务编码是否为2
     */
    public static boolean isSecondCategory(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        // Compares text, so "02" does not match here, although getBusinessId would parse it as 2.
        return TextUtils.equals(parseResult.get("c"), "2");
    }

    /**
     * 是否为视觉升级
     *
     * @param parseResult 解析结果
     * @return 是否为视觉升级
     */
    public static boolean isHomeVisionResult(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        // This and the following "ac" checks are exact, case-sensitive matches; "homevision" would
        // not match.
        return TextUtils.equals(parseResult.get("ac"), "homeVision");
    }

    /**
     * 是否为Face添加人员
     *
     * @param parseResult 解析结果
     * @return 是否为Face添加人员
     */
    public static boolean isAddFaceResult(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        return TextUtils.equals(parseResult.get("ac"), "addface");
    }

    /**
     * 是否为Adb适配
     *
     * @param parseResult 解析结果
     * @return 是否为Adb适配
     */
    public static boolean isAdbResult(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        return TextUtils.equals(parseResult.get("ac"), "adb");
    }

    /**
     * 是否为分享家庭二维码
     *
     * @param parseResult 解析结果
     * @return 是否为分享家庭二维码
     */
    public static boolean isShareHomeQrCode(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        return TextUtils.equals(parseResult.get("ac"), "shareHome");
    }

    /**
     * 是否为加入家庭二维码
     *
     * @param parseResult 解析结果
     * @return 是否为加入家庭二维码
     */
    public static boolean isJoinHomeQrCode(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        return TextUtils.equals(parseResult.get("ac"), "joinHome");
    }

    /**
     * 是否为场景二维码
     *
     * @param parseResult 解析结果
     * @return 是否为场景二维码
     */
    public static boolean isScenarioQrCode(HashMap<String, String> parseResult) {
        if (parseResult == null || parseResult.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        return TextUtils.equals(parseResult.get("ac"), "scenario");
    }

    /**
     * 是否为业务编码7
     *
     * @param parseResult 解析结果
     * @return 是否为业务编码7
     */
    public static boolean isBusinessSeven(HashMap<String, String> parseResult) {
        // Unlike the other checks, an empty but non-null map is not rejected here; it fails the
        // next test instead, because "p" is missing.
        if (parseResult == null) {
            Logger4.warnWithFile(true, TAG, "parseResult is empty");
            return false;
        }
        if (TextUtils.isEmpty(parseResult.get("p")) || TextUtils.isEmpty(parseResult.get("u"))
            || TextUtils.isEmpty(parseResult.get("c"))) {
            Logger4.warnWithFile(true, TAG, "parseResult is invalid");
            return false;
        }
        try {
            String businessInfo = parseResult.get("c");
            Logger4.infoWithFile(true, TAG, "scanInfo businessInfo:", businessInfo);
            // Parses "c" the same way as getBusinessId: "7" and "07" both match, and non-numeric
            // text is logged and gives false.
            return Integer.parseInt(businessInfo) == 7;
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "businessInfo is invalid");
        }
        return false;
    }

    /**
     * 路由器二维码扫码获取当前二维码及路由器的状态
     *
     * @return un_bind：待配网  online：在线  其他情况返回为空("")
     */
    public static String getRouterQrCodeStatus(DeviceInfoTable deviceInfoTable) {
        // Returns "un_bind", "online" or "". "" covers every other case: null input, no entity, a
        // type other than "001", an empty device id, no help entry, or a device option other than
        // "supportQrCodeAdd".
        if (deviceInfoTable == null) {
            Logger4.infoWithFile(true, TAG, "deviceInfoTable null");
            return "";
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = HomeMbbDeviceControlManager.getHomeMbbHiLinkEntityInfo(deviceInfoTable);
        if (hiLinkDeviceEntity == null) {
            Logger4.infoWithFile(true, TAG, "homeMbbHiLinkEntityInfo null");
            return "";
        }
        if ("001".equals(hiLinkDeviceEntity.getDeviceType()) && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
            Logger4.infoWithFile(true, TAG, "hasNotRegisterRouter productId: ", hiLinkDeviceEntity.getProdId());
            // The help entry is looked up with the entity's product id.
            MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(hiLinkDeviceEntity.getProdId());
            if (mainHelpEntity == null) {
                Logger4.infoWithFile(true, TAG, "mainHelpEntity null");
                return "";
            }
            if (!"supportQrCodeAdd".equals(mainHelpEntity.getDeviceOption())) {
                return "";
            }
            // Example: device id "local-card-1" with status "UN_BIND" gives "un_bind", since case
            // is ignored. The same id with status "online" gives "online". A "local_router" id
            // that is not in the un_bind state gives "".
            if ((hiLinkDeviceEntity.getDeviceId().contains("local_router")
                || hiLinkDeviceEntity.getDeviceId().contains("local-card-"))
                && "un_bind".equalsIgnoreCase(hiLinkDeviceEntity.getStatus())) {
                return "un_bind";
            } else if (hiLinkDeviceEntity.getDeviceId().contains("local-card-")) {
                return "online";
            }
            return "";
        }
        Logger4.infoWithFile(true, TAG, "not router or deviceId is null");
        return "";
    }

    /**
     * 根据二维码中的产品ID获取设备帮助信息
     *
     * @param parseResult 二维码解析
     * @return 设备帮助信息，找不到时返回null
     */
    public static MainHelpEntity getMainHelpEntity(HashMap<String, String> parseResult) {
        // Returns null for a null map, a missing or empty "p", or a product id with no help entry.
        if (parseResult == null) {
            return null;
        }
        String productId = parseResult.get("p");
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "not find product Id");
            return null;
        }
        return DeviceListManager.getDeviceListTableByDeviceId(productId);
    }

    /**
     * 跳转5G CPE二维码页面
     *
     * @param resultMap 扫码结果参数
     * @param context   上下文
     */
    public static void jumpToCpeQrCodePage(HashMap<String, String> resultMap, Context context) {
        // A null map or context skips every step without logging.
        if (resultMap != null && context != null) {
            AddDeviceHelper.handleScanOutdoorCpe(resultMap.get("p"));
            GuideCompleteMonitor.getInstance().startListen();
            Intent intent = IntentFactory.getIntent(context, "5g_cpe_qrcode");
            // The whole parsed map is passed on to the CPE page. As in
            // AddDeviceHelper.openCpeQrCodeScan, the product's access domain is set up first and the
            // guide completion is listened for.
            intent.putExtra("qrCodeResult", resultMap);
            IntentFactory.startActivity(context, intent);
        }
    }

    /**
     * 校验参数是否含有key
     *
     * @param parseResult 二维码解析
     * @return 是否含有key
     */
    public static boolean hasRequiredKeys(HashMap<String, String> parseResult) {
        // Only null is rejected, so "t", "s" and "b" with empty string values still pass.
        return !(parseResult == null || parseResult.get("t") == null
            || parseResult.get("s") == null
            || parseResult.get("b") == null);
    }

    /**
     * url对应的二维码是否合法
     *
     * @param qrCode 二维码url
     * @return true则合法
     */
    public static boolean isValidUrl(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            return false;
        }
        // An empty or null string is rejected before the host check in UrlUtils2 is reached.
        return UrlUtils2.isAllowedHttpsUrl(qrCode);
    }

    /**
     * 设备是否全部不在线
     *
     * @param deviceList 设备列表
     * @return 没有在线设备时返回true，列表为空对象时返回false
     */
    public static boolean allOffline(List<AiLifeDeviceEntity> deviceList) {
        // A null list gives false. An empty list, or one holding only null entries, gives true
        // because no entry was found online. The status comparison ignores case.
        if (deviceList == null) {
            return false;
        }
        for (AiLifeDeviceEntity curEntity : deviceList) {
            if (curEntity == null) {
                continue;
            }
            if ("online".equalsIgnoreCase(curEntity.getStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取当前家庭中的路由设备列表
     *
     * @return 路由设备列表
     */
    public static List<AiLifeDeviceEntity> getDeviceListNew() {
        // Keeps devices of type "001" that have non-null device info, a non-empty device id and
        // any help entry for their product id. Unlike getDeviceList it ignores the help entry's
        // device option. The result is empty, never null, when nothing matches.
        List<AiLifeDeviceEntity> deviceList = getHomeDeviceEntities();
        List<AiLifeDeviceEntity> nanRouterList = new ArrayList<>(10);
        if (deviceList == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceListNew, deviceEntities is null");
            return nanRouterList;
        }
        for (AiLifeDeviceEntity curEntity : deviceList) {
            if (curEntity == null || curEntity.getDeviceInfo() == null || TextUtils.isEmpty(curEntity.getDeviceId())) {
                continue;
            }
            if ("001".equals(curEntity.getDeviceType())
                    && DeviceListManager.getDeviceListTableByDeviceId(curEntity.getProdId()) != null) {
                nanRouterList.add(curEntity);
            }
        }
        return nanRouterList;
    }

    /**
     * 获取设备列表
     *
     * @return 设备列表
     */
    public static List<AiLifeDeviceEntity> getDeviceList() {
        List<AiLifeDeviceEntity> deviceList = getHomeDeviceEntities();
        List<AiLifeDeviceEntity> nanRouterList = new ArrayList<>(10);
        if (deviceList == null) {
            Logger4.warnWithFile(true, TAG, "deviceEntities null");
            return nanRouterList;
        }
        for (AiLifeDeviceEntity curEntity : deviceList) {
            if (curEntity == null || curEntity.getDeviceInfo() == null) {
                continue;
            }
            // Same filter as getDeviceListNew, but the help entry must also have device option
            // "supportQrCodeAdd", the same condition getRouterQrCodeStatus needs before it reports
            // a status.
            if ("001".equals(curEntity.getDeviceType()) && !TextUtils.isEmpty(curEntity.getDeviceId())) {
                MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(curEntity.getProdId());
                if (mainHelpEntity == null) {
                    continue;
                }
                if ("supportQrCodeAdd".equals(mainHelpEntity.getDeviceOption())) {
                    nanRouterList.add(curEntity);
                }
            }
        }
        return nanRouterList;
    }

    /**
     * 是否为在线的本地路由
     *
     * @return 是否为在线的局域网路由
     */
    public static boolean isOnlineLocalRouter() {
        int connectType = DataBaseApi.getConnectType();
        // Returns false unless the connect type is 5 or a local device info table exists. Member
        // homes never count, and "online" requires a device id containing "local-card-".
        if (connectType != 5 && !DeviceLocalUtils.hasLocalDeviceInfoTable()) {
            return false;
        }
        return !HomeDataBaseApi.isMemberHome(DataBaseApi.getCurrentHomeId())
                && "online".equals(getRouterQrCodeStatus(DeviceLocalUtils.getLocalDeviceInfoTable()));
    }

    /**
     * 是否为待配网的路由
     *
     * @return 是否为待配网的路由
     */
    public static boolean isRouterUnbound() {
        // Reads the device info from HomeMbbDeviceControlManager rather than the local table used
        // by isOnlineLocalRouter. "un_bind" needs a "local_router" or "local-card-" device id in
        // the un_bind state.
        return !HomeDataBaseApi.isMemberHome(DataBaseApi.getCurrentHomeId())
                && "un_bind".equals(
                getRouterQrCodeStatus(HomeMbbDeviceControlManager.getHomeMbbDeviceInfo()));
    }

    /**
     * 跳转添加子路由器页面
     *
     * @param context      上下文
     * @param resultMap    扫码结果参数
     * @param deviceEntity 设备实体类
     */
    public static void jumpToAddChildRouter(Context context, HashMap<String, String> resultMap, List<AiLifeDeviceEntity> deviceEntity) {
        // Any null argument aborts with a warning. The device list is serialized with fastjson, so
        // the receiving page must parse "mainDeviceList" back from JSON.
        if (resultMap == null || context == null || deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "jumpToAddChildRouterActivity param error");
            return;
        }
        Intent intent = IntentFactory.createIntent("qr_code_add_child_router");
        intent.putExtra("proId", resultMap.get("p"));
        intent.putExtra("deviceMac", resultMap.get("u"));
        intent.putExtra("mainDeviceList", JSON.toJSONString(deviceEntity));
        IntentFactory.startActivity(context, intent);
    }

    /**
     * 是否为全屋设备二维码：host匹配，且业务码为9、ex为3
     *
     * @param host 二维码内容
     * @return true or false
     */
    public static boolean isWholeHomeHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return false;
        }
        // The host is compared with the configured whole-home host string. Only when they match
        // are the query parameters parsed, and the code must then carry "c" = "9" and "ex" = "3".
        String wholeHomeDevice = context.getString(R.string.whole_home_device_host);
        String cityHost = UrlUtils2.getHost2(host);
        if (!TextUtils.equals(wholeHomeDevice, cityHost)) {
            return false;
        }
        HashMap<String, String> parseResult = parseQueryParams(host);
        return "9".equals(parseResult.get("c")) && "3".equals(parseResult.get("ex"));
    }

    /**
     * 解析问号后的查询参数
     *
     * @param resultMap resultMap
     * @return Map<String, String>
     */
    public static HashMap<String, String> parseQueryParams(String resultMap) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(resultMap)) {
            return map;
        }
        // Everything after the first "?" is kept, and a string without "?" is parsed whole, so
        // "c=1&dt=001" and "prefix?c=1&dt=001" give the same map.
        int index = resultMap.indexOf("?");
        if (index != -1 && (index + 1) <= resultMap.length()) {
            resultMap = resultMap.substring(index + 1);
        }
        // A string ending in "?" leaves nothing to parse, so the empty map is returned.
        if (TextUtils.isEmpty(resultMap)) {
            return map;
        }
        for (String param : resultMap.split("&")) {
            if (!TextUtils.isEmpty(param)) {
                String[] keyValue = param.split("=");
                // A pair is kept only when splitting on "=" yields exactly two parts: "a=1" is
                // stored, while "a=", "a" and "a=b=c" are dropped. Values are stored without URL
                // decoding, and a later duplicate key overwrites the earlier one.
                if (keyValue.length == 2) {
                    map.put(keyValue[0], keyValue[1]);
                }
            }
        }
        return map;
    }

    public static List<AiLifeDeviceEntity> getHomeDeviceEntities() {
        // Converts every stored device record to entities, then keeps those belonging to the home
        // found from the "last_id" storage value and the current home id.
        ArrayList<AiLifeDeviceEntity> deviceEntities = DeviceEntityUtils.toDeviceEntities(DataBaseApiBase.getDeviceInfo());
        return DeviceIftttHelper.filterDevicesByHome(HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"),
            DataBaseApi.getCurrentHomeId()), deviceEntities, true, false);
    }

    /**
     * 添加新设备入口
     *
     * @param context  Context
     * @param isFinish 是否以startActivityForResult方式启动
     */
    public static void jumpToAddDeviceScan(Context context, boolean isFinish) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), AddDeviceQrCodeScanActivity.class.getName());
        intent.putExtra("deviceAddFlag", true);
        // SINGLE_TOP with CLEAR_TOP reuses a scan activity already on the stack instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Result mode needs an Activity context; otherwise a plain start is used even when
        // isFinish is true. The card animation runs after either start.
        if (isFinish && context instanceof Activity) {
            ActivityLauncher.startActivityForResult((Activity) context, intent, 100008, null);
        } else {
            ActivityLauncher.startActivity(context, intent);
        }
        CardAnimationController.enterToDeviceAnimation();
    }

    /**
     * 解析扫码结果的参数
     *
     * @param qrCode 扫码结果
     * @return 参数表
     */
    public static HashMap<String, String> parseQrCode(String qrCode) {
        // Delegates unchanged to parseQueryParams, so every rule of that method applies.
        return parseQueryParams(qrCode);
    }

    /**
     * 二维码对应的设备帮助信息
     *
     * @param parseResult 二维码解析
     * @return 设备帮助信息，找不到时返回null
     */
    public static MainHelpEntity getDeviceListTableFromMap(HashMap<String, String> parseResult) {
        return getMainHelpEntity(parseResult);
    }

    /**
     * 含t、s、b参数的二维码跳转5G CPE二维码页面
     *
     * @param resultMap 扫码结果参数
     * @param context   上下文
     */
    public static void jumpToQrCodeResult(HashMap<String, String> resultMap, Context context) {
        // Does not check "t", "s" or "b" itself; hasRequiredKeys is a separate check the caller
        // must make.
        jumpToCpeQrCodePage(resultMap, context);
    }
}
