/*
 * Resolves display names and capability checks for bonded Bluetooth devices by loading the
 * BluetoothDeviceEx extension class by name and reflectively calling its
 * getDeviceInfo(BluetoothDevice, int) with a query type code for alias, product id or rename
 * support. Devices are found by MAC through BluetoothInterconnectManager's bonded list.
 * getDisplayName keeps the bonded name unless both the phone and the device pass the rename checks
 * and a non-empty alias comes back. Local-manager support is decided either from the product id
 * returned by the same query or by matching the bonded name against regexes from the interconnect
 * device list. The handled failure paths log and return "" or false instead of throwing.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.fullscene.BluetoothDeviceExInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * bluetooth device name helper
 *
 */
public class BluetoothDeviceNameHelper {

    /**
     * Log tag passed to every log call in this class.
     */
    public static final String TAG = "y5";

    /**
     * 获取已绑定蓝牙设备显示名称
     *
     * @param deviceId 设备Id
     * @param bondedName 设备名称
     * @return String
     */
    public static String getDisplayName(String deviceId, String bondedName) {
        // step1 检查 device id 、 device name
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bondedName)) {
            // A missing id or name yields an empty string, not the bonded name, so callers must
            // handle "" as a result.
            Logger4.warnWithFile(true, TAG, "getDisplayName address is empty");
            return "";
        }
        // 三方
        if (!AppGlobals.isHuaweiDevice()) {
            // When AppGlobals.isHuaweiDevice() is false, the extension is never consulted and the
            // bonded name is returned unchanged.
            Logger4.warnWithFile(true, TAG, "getDisplayName thirdParty ", bondedName);
            return bondedName;
        }
        // 检查是否支持重命名
        String displayName = bondedName;
        // The alias is looked up only when both rename checks pass, and an empty alias keeps the
        // bonded name; for example, bonded "Buds" with alias "My Buds" returns "My Buds", while
        // alias "" returns "Buds".
        if (isBluetoothExRenameHardwareAvailable(deviceId)){
            // 拿到别名
            String alias = getBluetoothExAlias(deviceId);
            if (!TextUtils.isEmpty(alias)) {
                displayName = alias;
            }
        }
        // The name and address are masked before logging.
        Logger4.infoWithFile(true, TAG, "getDisplayName ", StringUtils3.maskText(displayName)
            , ", address ", StringUtils3.maskText(deviceId));
        return displayName;
    }

    /**
     * 获取已绑定蓝牙设备ex别名
     *
     * @param deviceId 设备Id
     * @return String
     */
    public static String getBluetoothExAlias(String deviceId) {
        // step1 判空
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "getBluetoothExAlias address is empty");
            return "";
        }
        // step2 找蓝牙
        BluetoothInterconnectManager manager = BluetoothInterconnectManager.getInstance();
        // Only bonded devices are searched, so an address that is not bonded gives null here and
        // therefore an empty alias.
        BluetoothDevice bluetoothDevice = manager.getBondedBluetoothByMac(deviceId);
        // step2.1 判空
        if (bluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG, "getBluetoothExAlias bluetoothDevice is null");
            return "";
        }
        return getBluetoothExDeviceInfoByType(bluetoothDevice,
            BluetoothDeviceExInfo.QUERY_ALIAS.getType());
    }

    /**
     * 根据type值获取设备相关信息
     *
     * @param bluetoothDevice BluetoothDevice
     * @param type int
     * @return String 设备相关信息
     */
    public static String getBluetoothExDeviceInfoByType(BluetoothDevice bluetoothDevice,
        int type) {
        String empty = "";
        // The class is loaded by name on every call; if it cannot be loaded (null), the query
        // result is an empty string.
        Class<?> bluetoothDeviceEx = ReflectionUtil4
            .loadClass("com.huawei.android.bluetooth.BluetoothDeviceEx");
        if (bluetoothDeviceEx == null) {
            Logger4.warnWithFile(true, TAG,
                "getBluetoothExDeviceInfoByType bluetoothDeviceEx is null");
            return empty;
        }
        Method getDeviceInfo = null;
        try {
            // A NoSuchMethodException is only logged and leaves getDeviceInfo null, which the
            // check below turns into an empty result.
            getDeviceInfo = bluetoothDeviceEx.getMethod("getDeviceInfo",
                new Class[]{BluetoothDevice.class, int.class});
        } catch (NoSuchMethodException exception) {
            Logger4.errorWithFile(true, TAG, "getBluetoothExDeviceInfoByType exception");
        }
        // step1 拿不到 method 时返回空
        if (getDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "getBluetoothExDeviceInfoByType get method fail");
            return empty;
        }
        // step2 反射调用
        return reflectInvoke(bluetoothDeviceEx, getDeviceInfo, bluetoothDevice, type);
    }

    /**
     * 获取已绑定蓝牙设备ex的产品Id
     *
     * @param bluetoothDevice 设备对象
     * @return String
     */
    public static String getBluetoothExProductId(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            // A null device gives an empty product id instead of an exception.
            return "";
        }
        return getBluetoothExDeviceInfoByType(bluetoothDevice, BluetoothDeviceExInfo
            .QUERY_PRODUCT_ID.getType());
    }

    /**
     * 对已绑定蓝牙设备ex进行重命名
     *
     * @param bluetoothDevice 设备对象
     * @param newName 设置将名称
     * @return boolean
     */
    @SuppressWarnings("SameParameterValue")
    public static boolean renameDevice(BluetoothDevice bluetoothDevice, String newName) {
        // step1 判空
        if (bluetoothDevice == null || TextUtils.isEmpty(newName)) {
            // A null device or an empty name is rejected before any reflection, and false is
            // returned.
            return false;
        }
        // step2 获取原有 alias , 反射调用
        String originName = getBluetoothExDeviceInfoByType(bluetoothDevice, BluetoothDeviceExInfo
            .QUERY_ALIAS.getType());
        // setAlias is called by name through CollectionUtil.invokeMethod. Only a Boolean result is
        // used, so any other return value, including null, reports false.
        Object setAlias = CollectionUtil.invokeMethod(bluetoothDevice, "setAlias", newName);
        boolean rename = false;
        if (setAlias instanceof Boolean) {
            rename = (boolean) setAlias;
        }
        // The previous alias is read only for this log line and has no effect on the result.
        Logger4.infoWithFile(true, TAG, "renameDeviceName ", StringUtils3
            .maskText(bluetoothDevice.getAddress()), "[", originName, "->", newName, "] ", rename);
        return rename;
    }

    /**
     * Invokes the method with the Class object as the receiver, followed by the device and the
     * query type. Only a String result is returned; access or invocation failures and non-String
     * or null results give "". For example, an alias query answering "Kitchen" returns "Kitchen",
     * while an Integer result returns "".
     */
    public static String reflectInvoke(Class<?> bluetoothDeviceEx, Method getDeviceInfo,
        BluetoothDevice bluetoothDevice, int type) {
        String empty = "";
        Object reflectInvoke = null;
        try {
            reflectInvoke = getDeviceInfo.invoke(bluetoothDeviceEx, bluetoothDevice, type);
        } catch (IllegalAccessException exception) {
            Logger4.errorWithFile(true, TAG, "reflectInvoke exception");
        } catch (InvocationTargetException exception) {
            Logger4.errorWithFile(true, TAG, "reflectInvoke exception2");
        }
        if (reflectInvoke instanceof String) {
            empty = (String) reflectInvoke;
            Logger4.infoWithFile(true, TAG, "reflectInvoke [", type, "->", empty, "]");
        }
        return empty;
    }

    /**
     * 检查设备是否支持重命名
     *
     * @param address 设备mac地址
     * @return boolean
     */
    public static boolean isSupportRename(String address) {
        // step1 判空
        if (TextUtils.isEmpty(address)) {
            // An empty address gives false before the bonded list is searched.
            Logger4.warnWithFile(true, TAG, "isSupportRename address is empty");
            return false;
        }
        // step2 找蓝牙
        BluetoothInterconnectManager manager = BluetoothInterconnectManager.getInstance();
        BluetoothDevice bluetoothDevice = manager.getBondedBluetoothByMac(address);
        // step2.1 判空
        if (bluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG, "isSupportRename bluetoothDevice is null");
            return false;
        }
        // This device-side check is meaningful only when isTerminalSupportRename also passes, as
        // isBluetoothExRenameHardwareAvailable combines the two.
        return isDeviceSupportRename(bluetoothDevice);
    }

    /**
     * 蓝牙重命名硬件是否可用
     *
     * @param deviceId deviceId 设备Id
     * @return 是否可用 [mac地址]
     */
    public static boolean isBluetoothExRenameHardwareAvailable(String deviceId) {
        // step1 检查 传参
        if (TextUtils.isEmpty(deviceId)) {
            // An empty id gives false without running either capability check.
            return false;
        }
        // step2 查询硬件能力
        boolean isTerminalSupport = isTerminalSupportRename();
        boolean isDeviceSupport = isSupportRename(deviceId);
        Logger4.infoWithFile(true, TAG, "isBluetoothExRenameHardwareAvailable isTerminalSupport ",
            isTerminalSupport, ", isDeviceSupport ", isDeviceSupport, ", ", StringUtils3
                .maskText(deviceId));
        return isTerminalSupport && isDeviceSupport;
    }

    /**
     * 蓝牙重命名状态是否可用
     *
     * @param deviceId deviceId 设备Id
     * @return 是否可用 [mac地址]
     */
    public static boolean isBluetoothExRenameStateAvailable(String deviceId) {
        // Rename state depends only on a live connection as reported by
        // BluetoothDeviceManager.isConnected, independent of the hardware checks.
        boolean isConnect = BluetoothDeviceManager.isConnected(deviceId);
        Logger4.infoWithFile(true, TAG, "isBluetoothExRenameStateAvailable isConnect ", isConnect,
            " ", StringUtils3.maskText(deviceId));
        return isConnect;
    }

    /**
     * 检查bluetoothEx是否支持LocalManager
     *
     * @param bluetoothDevice BluetoothDevice
     * @return boolean
     */
    public static boolean isBluetoothExSupportLocalManager(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG,
                "isBluetoothExSupportLocalManager bluetoothDevice is null");
            return false;
        }
        // The product-id check runs first; the bond-name regex check runs only when it returns
        // false.
        return isProductSupportLocalManager(bluetoothDevice) ||
                isBondNameSupportLocalManager(bluetoothDevice);
    }

    /**
     * Rename support on both phone and device is required before the product id is queried,
     * because the same reflective getDeviceInfo path supplies it. ProductUtils then decides
     * support for that id.
     */
    public static boolean isProductSupportLocalManager(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return false;
        }
        // 检查是否支持重命名
        if (!isBluetoothExRenameHardwareAvailable(bluetoothDevice.getAddress())) {
            return false;
        }
        // 拿到 productId
        String productId = getBluetoothExDeviceInfoByType(bluetoothDevice,
            BluetoothDeviceExInfo.QUERY_PRODUCT_ID.getType());
        // An empty product id, including one from any reflection failure, means no support.
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG,
                "isBluetoothExSupportLocalManager productId is empty");
            return false;
        }
        // 检查产品是否支持 LocalManager
        boolean isSupport = ProductUtils.isInterconnectSupportLocalManager(productId);
        Logger4.infoWithFile(true, TAG, "isBluetoothExSupportLocalManager productId ", productId,
            ", isSupport ", isSupport, ", ", StringUtils3.maskText(bluetoothDevice.getAddress()));
        return isSupport;
    }

    // 通过 bond 匹配

    /**
     * 通过蓝牙绑定的设备名称判断设备是否支持支持LocalManager
     *
     * @param bluetoothDevice BluetoothDevice
     * @return boolean
     */
    public static boolean isBondNameSupportLocalManager(BluetoothDevice bluetoothDevice) {
        // step1 获取所有支持LocalManager的产品的bondNameRegex
        ArrayList<MainHelpEntity> allFindInterconnectDevice = DeviceListManager
                .getInterconnectDeviceList();
        // An empty list is treated as not yet loaded, so the result is false instead of a guess.
        if (allFindInterconnectDevice.isEmpty()) {
            Logger4.warnWithFile(true, TAG,
                    "isBluetoothSupportLocalManager mainHelp is not ready");
            return false;
        }
        // step2 获取已绑定的名称
        String bondedName = bluetoothDevice.getName();
        // Names of 200 or more characters are rejected before any regex runs on them; for example,
        // a 199-character name is matched and a 200-character one is not.
        if (TextUtils.isEmpty(bondedName) || bondedName.length() >= 200) {
            Logger4.warnWithFile(true, TAG, "bondedName name is empty or exceeded the limit");
            return false;
        }
        // step3 解析 bondNameRegex 匹配 bondedName
        for (MainHelpEntity mainHelp : allFindInterconnectDevice) {
            // Entries without a device or Bluetooth info, or with an empty regex, are skipped
            // rather than ending the scan.
            if (mainHelp == null || mainHelp.getBtDevInfo() == null) {
                continue;
            }
            String bondNameRegex = mainHelp.getBtDevInfo().getBtBondNameRegex();
            if (TextUtils.isEmpty(bondNameRegex)) {
                continue;
            }
            try {
                // Each regex is compiled on every call and applied with find, so an unanchored
                // pattern matches anywhere in the name; for example, "Buds" matches "My Buds Pro".
                // An invalid pattern throws PatternSyntaxException, a subclass of
                // IllegalArgumentException, which is logged so the remaining entries are still
                // tried.
                Pattern productPattern = Pattern.compile(bondNameRegex);
                Matcher matcher = productPattern.matcher(bondedName);
                if (matcher.find()) {
                    // The first matching entry ends the scan with true.
                    return true;
                }
            } catch (IllegalArgumentException exception) {
                Logger4.errorWithFile(true, TAG,
                        "isBluetoothSupportLocalManager bondNameRegex error ", mainHelp
                                .getDeviceId());
            }
        }
        // step4 无匹配项
        return false;
    }

    /**
     * Support means the query answered exactly "1"; "" from any failure, or any other value, means
     * unsupported.
     */
    public static boolean isDeviceSupportRename(BluetoothDevice bluetoothDevice) {
        // 设备返回字符串是否是"1"，判断是否支持重命名
        String deviceInfo = getBluetoothExDeviceInfoByType(bluetoothDevice, BluetoothDeviceExInfo
            .QUERY_IS_SUPPORT_RENAME.getType());
        return TextUtils.equals("1", deviceInfo);
    }

    /**
     * Only checks that the phone passes isHuaweiDevice and that the extension class and its
     * getDeviceInfo method resolve; the method is never invoked here.
     */
    public static boolean isTerminalSupportRename() {
        // step1 检查是否是华为手机
        if (!AppGlobals.isHuaweiDevice()) {
            Logger4.warnWithFile(true, TAG, "isTerminalSupportRename bluetoothDevice is null");
            return false;
        }
        // step2 检查 class
        Class<?> bluetoothDeviceEx = ReflectionUtil4
            .loadClass("com.huawei.android.bluetooth.BluetoothDeviceEx");
        if (bluetoothDeviceEx == null) {
            Logger4.warnWithFile(true, TAG, "isTerminalSupportRename bluetoothDeviceEx is null");
            return false;
        }
        // step3 检查 method
        Method getDeviceInfo = null;
        try {
            getDeviceInfo = bluetoothDeviceEx.getMethod("getDeviceInfo",
                new Class[]{BluetoothDevice.class, int.class});
        } catch (NoSuchMethodException exception) {
            Logger4.errorWithFile(true, TAG, "isTerminalSupportRename exception");
        }
        if (getDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "isTerminalSupportRename get method fail");
            return false;
        }
        return true;
    }
}
