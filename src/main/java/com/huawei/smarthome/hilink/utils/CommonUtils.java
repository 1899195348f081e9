/*
 * Static helpers for MAC strings, IPv4 strings, stored device info and location settings. MAC
 * input is normalized (upper case, separators stripped), then validated and re-formatted with
 * colons. IPv4 strings are checked by regex, leading-zero and reserved-address rules, and
 * converted to a 32-bit value held in a long for mask arithmetic. The IP checks build on each
 * other: isUsableIp combines isReservedIp, isValidIp and isMalformedIp, and isValidHostIp and
 * isValidLanConfig start from isUsableIp before adding first-octet and host-bit rules. Every
 * member is static, and the class keeps no state beyond the log tag.
 */
package com.huawei.smarthome.hilink.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AllLanIpModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class CommonUtils {
    /**
     * Log tag passed to LogUtil by the location checks.
     */
    public static final String TAG = "CommonUtils";

    /**
     * SSID 修改非法类型.
     */
    public enum SsidModifyInvalidType {
        /**
         * SSID 有效值.
         */
        VALID,

        /**
         * SSID 使用出厂值.
         */
        FACTORY,

        /**
         * SSID 使用保留值.
         */
        RESERVED,

        /**
         * SSID 值超长.
         */
        OVER_LENGTH,

        /**
         * SSID 含有不支持的字符.
         */
        CHAR_ERROR
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    public static String getBrand() {
        return Build.BRAND; // 品牌
    }

    /**
     * 格式化Mac地址
     *
     * @param mac 传入数据
     * @return 返回数据
     */
    public static String formatMac(String mac) {
        // Separators are stripped first, so "a4-e5-7c-85-60-9c" and "A4E57C85609C" both produce
        // "A4:E5:7C:85:60:9C"; an empty or null input is returned unchanged.
        String tempMac = normalizeMac(mac);
        if (TextUtils.isEmpty(tempMac)) {
            return mac;
        }
        StringBuilder formatMac = new StringBuilder(16);
        int len = tempMac.length();
        for (int i = 0; i < len; ++i) {
            formatMac.append(tempMac.charAt(i));
            // A colon follows each odd index, which is the second digit of each pair, except after
            // the last character; an odd-length input such as "ABC" yields "AB:C".
            if ((i & 0x1) == 1 && i < (tempMac.length() - 1)) {
                formatMac.append(":");
            }
        }
        return formatMac.toString();
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getModel() {
        return Build.MODEL; // 手机型号
    }

    /**
     * MAC字符串格式化，转大写并去掉分隔符，如 "A4-E5-7C-85-60-9C" 转为 "A4E57C85609C"
     *
     * @param text MAC字符串，输入为空时不进行转换
     * @return MAC字符串
     */
    public static String normalizeMac(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Upper-casing uses Locale.ROOT, so the result does not depend on the device locale; dots,
        // ASCII colons, full-width colons and hyphens are removed, while other characters such as
        // spaces are kept.
        return text.toUpperCase(Locale.ROOT).replaceAll("[.:：\\-]", "");
    }

    /**
     * 将代表IP的字符串转为整数
     *
     * @param ipStr 代表IP的字符串<br>
     *              例："192.168.1.1"
     * @return IP的long型实现<br>
     * 例：0xC0A80101 → 192.168.1.1
     */
    public static long ipToLong(String ipStr) {
        String[] ipStrGroup = ipStr.split("\\.");
        long ipLong = 0;
        for (int i = 0; i < ipStrGroup.length; i++) {
            ipLong += (long) (NumberParser.parseStringNum(ipStrGroup[i]) * Math.pow(256, 3 - i));
        }
        return ipLong;
    }

    /**
     * 判断给定IP在掩码下的主机位是否全0或者全1；首段不小于224或为127的IP直接返回true。
     *
     * @param ipAddress 待匹配的IP地址
     * @param netMask 待匹配的掩码
     * @return 判断结果
     */
    public static boolean isValidIpAndMask(String ipAddress, String netMask) {
        if (TextUtils.isEmpty(ipAddress) || TextUtils.isEmpty(netMask)) {
            return false;
        }

        String[] ipStrGroup = ipAddress.split("\\.");
        String[] maskStrGroup = netMask.split("\\.");

        // IP和掩码都是由4组字符串组成
        if (ipStrGroup.length != 4 || maskStrGroup.length != 4) {
            return false;
        }

        // 首段不小于224或为127的IP不做检测
        int invalidHeader = 224;
        // First octets of 224 and above, and 127, return true without examining host bits.
        int firstSegment = NumberParser.parseStringNum(ipStrGroup[0]);
        if (firstSegment >= invalidHeader || firstSegment == 127) {
            return true;
        }

        // 掩码主机位IP部分，IP对应的主机位必须全0或全1
        int maskBase = 255;
        int hostIndex = 0; // host的索引是掩码数组中从前往后第1个不等于maskBase的数组元素，全部等于时取最后一个
        while ((hostIndex < maskStrGroup.length - 1)
            && (NumberParser.parseStringNum(maskStrGroup[hostIndex]) >= maskBase)) {
            ++hostIndex;
        }
        int hostIP = NumberParser.parseStringNum(ipStrGroup[hostIndex]);
        int hostMask = maskBase - NumberParser.parseStringNum(maskStrGroup[hostIndex]);
        int hostBits = hostIP & hostMask;
        if (hostBits != 0 && hostBits != hostMask) {
            return false;
        }

        // 获取IP的后三段
        int ipB = NumberParser.parseStringNum(ipStrGroup[1]);
        int ipC = NumberParser.parseStringNum(ipStrGroup[2]);
        int ipD = NumberParser.parseStringNum(ipStrGroup[3]);

        // 判断IP的主机位是否全0或全1
        boolean isLessThanC = (hostIndex == 3);
        boolean isGreaterCLessThanB =
            (hostIndex == 2 && ((ipD == 0 && hostBits == 0) || (ipD == maskBase && hostBits == hostMask)));
        boolean isGreaterThanBLessThanA = (hostIndex == 1 && ((ipC == 0 && ipD == 0 && hostBits == 0)
            || (hostBits == hostMask && ipC == maskBase && ipD == maskBase)));
        boolean isGreaterThanA = (hostIndex == 0
            && ((hostBits == 0 && ipB == 0 && ipC == 0 && ipD == 0)
            || (hostBits == hostMask && ipB == maskBase
            && ipC == maskBase && ipD == maskBase)));
        if (isLessThanC || isGreaterCLessThanB || isGreaterThanBLessThanA || isGreaterThanA) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断设备是否为未设置区域的WS5200
     *
     * @param deviceInfoEntityModel 设备信息
     * @return 是否为未设置区域的WS5200
     */
    public static boolean isWs5200WithoutArea(DeviceInfoEntityModel deviceInfoEntityModel) {
        // getCustInfo() and its device type are dereferenced without a null check, so callers must
        // ensure both exist, as isSupportedDevice does; a null home capability gives false, and
        // area 0 counts as unset.
        if (deviceInfoEntityModel.getHomeCap() != null
            && deviceInfoEntityModel.getCustInfo().getCustDeviceType().contains("WS5200")
            && deviceInfoEntityModel.getHomeCap().getArea() == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前字符串是否为掩码
     *
     * @param netMask 待处理的掩码
     * @return 是否为掩码
     */
    public static boolean isNetmask(String netMask) {
        // 掩码都是由4组字段组成,并且掩码连续
        if (TextUtils.isEmpty(netMask)) {
            return false;
        }
        String regex = "^(254|252|248|240|224|192|128|0)\\.0\\.0\\.0|255\\.(254|252|248|240|224|192|128|0)\\.0\\.0|"
            + "255\\.255\\.(254|252|248|240|224|192|128|0)\\.0|255\\.255\\.255\\.(254|252|248|240|224|192|128|0)$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(netMask).matches();
    }

    /**
     * 将MAC置入View
     *
     * @param mac 待设置MAC
     * @param editText 待置入的控件
     * @return 处理结果
     */
    public static boolean applyMacToView(String mac, TextView editText) {
        // The MAC is normalized once and the bare form goes to each check; the view shows the
        // colon form built by formatMac.
        String normalizedMac = normalizeMac(mac);
        if (TextUtils.isEmpty(normalizedMac)) {
            // 为空则不设置
            return false;
        }
        if (!isValidMac(normalizedMac)) {
            return false;
        }
        if (!isUnicastMac(normalizedMac)) {
            // 非单播地址
            return false;
        }
        // A null view still yields true, so the return value reports validity, not whether text
        // was set.
        if (editText != null) {
            editText.setText(formatMac(normalizedMac));
        }
        return true;
    }

    /**
     * 根据数据库中的设备信息判断当前设备型号是否受支持
     *
     * @return 是否受支持
     */
    public static boolean isSupportedDevice() {
        // The stored device info string is parsed with DeviceInfoBuilder; an empty string, a
        // result of another model type, or a missing customer info or device type all lead to
        // false.
        String getDeviceInfo = DataBaseApi.getDeviceInfo();
        if (!TextUtils.isEmpty(getDeviceInfo)) {
            BaseEntityModel deviceInfoEntityModel =
                new DeviceInfoBuilder().makeResponseEntity(getDeviceInfo);
            if (deviceInfoEntityModel instanceof DeviceInfoEntityModel) {
                if (((DeviceInfoEntityModel) deviceInfoEntityModel).getCustInfo() != null
                    && ((DeviceInfoEntityModel) deviceInfoEntityModel).getCustInfo().getCustDeviceType()
                    != null) {
                    // Supported means the area-less case from isWs5200WithoutArea, or a device
                    // type containing one of the two other listed substrings; contains makes these
                    // substring matches, not exact ones.
                    return (CommonUtils.isWs5200WithoutArea(((DeviceInfoEntityModel) deviceInfoEntityModel))
                        || ((DeviceInfoEntityModel) deviceInfoEntityModel).getCustInfo()
                            .getCustDeviceType().contains("WS5100")
                        || ((DeviceInfoEntityModel) deviceInfoEntityModel).getCustInfo()
                            .getCustDeviceType().contains("HiRouter-CD20"));
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Determining Gateway IP Validity
     *
     * @param gatewayIp 网关IP
     * @param ipMask 子网掩码
     * @param startIp 起始IP
     * @return 结果是否有效
     */
    public static boolean isValidLanConfig(String gatewayIp, String ipMask, String startIp) {
        if (TextUtils.isEmpty(gatewayIp) || TextUtils.isEmpty(ipMask) || TextUtils.isEmpty(startIp)) {
            return false;
        }
        if (!isUsableIp(startIp)) {
            return false;
        }
        // isUsableIp has already confirmed four dotted numeric groups, so indexing the first group
        // stays in range.
        String[] startGroup = startIp.split("\\.");
        if (NumberParser.parseStringNum(startGroup[0]) < 1
            || NumberParser.parseStringNum(startGroup[0]) >= 224
            || NumberParser.parseStringNum(startGroup[0])
            == 127) {
            // 首字节取值范围：1 ~ 223，且不能为127
            return false;
        }
        long maskLong = ipToLong(ipMask);
        long startLong = ipToLong(startIp);
        // 与网关同网段时，起始IP的主机位不能全0或者全1
        if ((maskLong & startLong) == (maskLong & ipToLong(gatewayIp))) {
            long highestIpLong = ipToLong("255.255.255.255");
            long negativeMaskLong = highestIpLong - maskLong;
            long tmpIpLong = startLong & negativeMaskLong;
            if ((tmpIpLong == 0) || (tmpIpLong == negativeMaskLong)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测定位服务是否启动(特殊处理vivo X9手机型号)
     *
     * @param context 上下文
     * @return 是否启动
     */
    public static boolean isLocationModeOn(@NonNull Context context) {
        int locationMode;
        try {
            // Reads the secure LOCATION_MODE setting directly; a missing setting is logged and
            // treated as off.
            locationMode = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            LogUtil.e(TAG, "Setting not found");
            return false;
        }
        // 返回0表示LOCATION_MODE_OFF ， 没有开启定位模式
        return locationMode != 0;
    }

    /**
     * 检测当前地理位置是否开启 GPS_PROVIDER 模式或 NETWORK_PROVIDER 模式之一即可
     *
     * @param context context
     * @param locationManager locationManager
     * @return 当前地理位置是否开启
     */
    public static boolean isLocationEnabled(@NonNull Context context, LocationManager locationManager) {
        LogUtil.i(TAG, " model = ", getModel(), ", brand = ", getBrand());
        // On the single brand and model pair matched here, the result comes from the LOCATION_MODE
        // setting instead of the provider checks.
        if (TextUtils.equals("vivo X9", getModel()) && TextUtils.equals("vivo", getBrand())) {
            return isLocationModeOn(context);
        }
        // A missing LocationManager is fetched from the context; if the system service is not a
        // LocationManager, false is returned.
        if (locationManager == null) {
            Object object = context.getSystemService(Context.LOCATION_SERVICE);
            if (object instanceof LocationManager) {
                locationManager = (LocationManager) object;
            }
        }
        if (locationManager != null) {
            // Either the GPS provider or the network provider being enabled is enough for true.
            boolean localGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean localNetWork =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // 任一定位方式开启即可
            return (localGPS || localNetWork);
        }
        return false;
    }

    /**
     * 检查mac地址是否正确
     * 长度：6个字节，不能全为0
     *
     * @param mac mac地址
     * @return 是否支持
     */
    public static boolean isValidMac(String mac) {
        String macValue = normalizeMac(mac);
        // After normalization the value must be exactly 12 hex digits, so "a4:e5:7c:85:60:9c"
        // passes, while 11 or 13 digits, or letters past F, fail; the all-zero address is rejected
        // separately.
        return !TextUtils.isEmpty(macValue) && macValue.matches("([A-F0-9]{2}){6}")
            && !"000000000000".equals(macValue);
    }

    /**
     * 单播。I/G位：0 表示单播地址，1表示组播地址
     *
     * @param mac mac地址
     * @return boolean
     */
    public static boolean isUnicastMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        if (mac.length() < 2) {
            return false;
        }
        int firstMac = 0;
        // The second character is the low hex digit of the first octet in both the bare and colon
        // forms, and its lowest bit is the I/G bit: for "A4..." the digit 4 is even, so the
        // address is unicast; for "01..." the digit is 1, so it is multicast.
        char macChar = mac.charAt(1);
        if (!TextUtils.isEmpty(String.valueOf(macChar))) {
            firstMac = NumberParser.parseHexStringNum(String.valueOf(macChar));
        }
        return firstMac % 2 == 0;
    }

    /**
     * 检查IP格式是否正确
     *
     * @param ip 输入
     * @return 是否支持
     */
    public static boolean isValidIp(String ip) {
        // The first group must be 1 to 255 with no leading zero; later groups are 0 to 255 but
        // also accept zero-padded forms such as "04" or "008", which isMalformedIp rejects
        // separately. Whitespace or a fifth group fails the full-string match.
        String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
            + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
            + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
            + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";

        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(ip).matches();
    }

    /**
     * 判断VoIP IP是否与任一LAN IP位于同一网段（前三段相同）
     *
     * @param ipModelList LAN网段
     * @param voipIPAddr VoIP IP
     * @return 是否支持
     */
    public static boolean isInSameSubnet(List<AllLanIpModel.LanIpModel> ipModelList, String voipIPAddr) {
        if (ipModelList == null || ipModelList.isEmpty() || TextUtils.isEmpty(voipIPAddr)) {
            return false;
        }
        for (AllLanIpModel.LanIpModel lanIpModel : ipModelList) {
            if (null == lanIpModel
                || TextUtils.isEmpty(lanIpModel.getIpInterfaceIpAddress())) {
                continue;
            }
            String lanIp = lanIpModel.getIpInterfaceIpAddress();
            String[] lanIpArr = lanIp.split("\\.");
            String[] voipIpArr = voipIPAddr.split("\\.");
            if (lanIpArr.length == 4 && voipIpArr.length == 4
                && TextUtils.equals(lanIpArr[0], voipIpArr[0])
                && TextUtils.equals(lanIpArr[1], voipIpArr[1])
                && TextUtils.equals(lanIpArr[2], voipIpArr[2])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前IP是否保留IP<br>
     * 即0.0.0.0、127.0.0.1、255.255.255.255，空串也视为保留IP<br>
     * 这三个IP地址不能用<br>
     *
     * @param ip 字符串IP地址
     * @return 是否保留IP
     */
    public static boolean isReservedIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return true;
        }
        return "0.0.0.0".equals(ip) || "127.0.0.1".equals(ip)
            || "255.255.255.255".equals(ip);
    }

    /**
     * 判断设备是否需要引导页面
     *
     * @param device 设备对象
     * @return 是否需要显示引导页面
     */
    public static boolean isChannelWizardNeeded(Device device) {
        // Each step is guarded against null, and a device that has already been guided never needs
        // the wizard.
        return device != null && device.getDeviceCapability() != null
            && device.getDeviceCapability().isSupportChannelWizard()
            && !device.isHasGuided();
    }

    /**
     * 判断IP格式是否不正确
     * 示例：
     * 192.168.008.001
     * 192.168.04.01
     * 192.168.00.01
     *
     * @param ip IP地址
     * @return 是否不正确
     */
    public static boolean isMalformedIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        // split drops trailing empty groups, so "1.2.3." gives three parts and returns false here,
        // while "1..2.3" keeps an empty middle group and returns true below. A group count other
        // than four is not reported as malformed; isValidIp rejects it instead.
        String[] ipArr = ip.split("\\.");
        if (ipArr != null && ipArr.length != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            // 字段为空，或多位字段以0开头，认为IP是非法的
            if ("".equals(ipArr[i]) || (ipArr[i].length() > 1 && ipArr[i].charAt(0) == '0')) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断 IP 是否可用的主机IP<br>
     * 即192.168.1.3这样的IP能用<br>
     * 最后一段不能为0或255<br>
     *
     * @param ip 字符串的IP地址
     * @return 是否可用
     */
    public static boolean isValidHostIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        if (!CommonUtils.isUsableIp(ip)) {
            return false;
        }
        String[] ipArr = ip.split("\\.");
        // isUsableIp has ensured four numeric groups; the first octet must then be 1 to 223 and
        // not 127.
        int classIp = NumberParser.parseStringNum(ipArr[0]);
        if (classIp < 1
            || classIp >= 224
            || classIp == 127) {
            return false;
        }
        // 192.168.1.255 主机位全1，是广播地址
        int hostIp = NumberParser.parseStringNum(ipArr[3]);
        if (hostIp == 0 || hostIp == 255) {
            return false;
        }
        return true;
    }

    /**
     * 检查IP 是否可用：非保留IP、格式正确
     *
     * @param ip 原始IP地址
     * @return 是否正确
     */
    public static boolean isUsableIp(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        // An IP is usable only if it is not reserved, matches the range regex, and has no
        // zero-padded or empty group.
        if (CommonUtils.isReservedIp(ip) || !CommonUtils.isValidIp(ip)
            || CommonUtils.isMalformedIp(ip)) {
            return false;
        }
        return true;
    }

    /**
     * 输入框执行提示动画并获取焦点
     *
     * @param editText 输入框
     * @param shakeAnimation 抖动动画
     */
    public static void focusWithAnimation(EditText editText, Animation shakeAnimation) {
        if (editText == null || shakeAnimation == null) {
            return;
        }
        // Both focusable flags are set before requestFocus, because a view that is not focusable,
        // or not focusable in touch mode while the device is in touch mode, does not take focus.
        editText.startAnimation(shakeAnimation);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }
}
