package cafebabe;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * launcher param parser
 *
 */
public class LauncherParamParser {
    public static final String TAG = "k99";

    public static String getLauncherBaseUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_huawei_url") + "?";
    }

    /**
     * Maps an enum value to its Chinese description. The placeholder has the form
     * "{serviceId/characteristic}". Returns "--" when the profile, service, characteristic or enum
     * entry is missing.
     */
    public static String getDeviceValueText(String str, AiLifeDeviceEntity aiLifeDeviceEntity, int i) {
        String str2;
        String result;
        String str3 = "--";
        CharacteristicInfo matchedInfo = null;
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            str2 = null;
        } else {
            str2 = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(str2);
        if (deviceProfileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceProfileConfig == null");
            return str3;
        }
        ServiceInfo findServiceInfo = findServiceInfo(getServiceId(str), deviceProfileConfig);
        if (findServiceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "matchedServiceInfo == null");
            return str3;
        }
        List<CharacteristicInfo> characteristics = findServiceInfo.getCharacteristics();
        String characteristicName = getCharacteristicName(str);
        if (characteristics != null && characteristics.size() > 0) {
            Iterator<CharacteristicInfo> it = characteristics.iterator();
            while (true) {
                if (it.hasNext()) {
                    CharacteristicInfo next = it.next();
                    if (next != null && TextUtils.equals(characteristicName, next.getCharacteristicName())) {
                        matchedInfo = next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (matchedInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "matchedCharacteristicInfo == null");
            return str3;
        }
        List<EnumInfo> enumList = matchedInfo.getEnumList();
        if (enumList == null || enumList.size() <= 0) {
            return str3;
        }
        Iterator<EnumInfo> it2 = enumList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                result = str3;
                break;
            }
            EnumInfo next2 = it2.next();
            if (next2 != null && i == next2.getEnumValue()) {
                result = next2.getChineseDesc();
                break;
            }
        }
        return result;
    }

    /**
     * Returns the text between the first "/" and the first "}", for example "{sw/on}" gives "on".
     * Returns "" if either mark is missing or nothing lies between them.
     */
    public static String getPropertyKey(String str) {
        int indexOf = str.indexOf("/");
        int indexOf2 = str.indexOf("}");
        if (indexOf >= 0 && indexOf2 >= 0 && indexOf2 > indexOf + 1) {
            return str.substring(indexOf + 1, indexOf2);
        }
        return "";
    }

    /**
     * Returns the text between the first "{" and the first "/", for example "{sw/on}" gives "sw".
     * Returns "" otherwise.
     */
    public static String getServiceId(String str) {
        int indexOf = str.indexOf("{");
        int indexOf2 = str.indexOf("/");
        if (indexOf >= 0 && indexOf2 >= 0 && indexOf2 > indexOf + 1) {
            return str.substring(indexOf + 1, indexOf2);
        }
        return "";
    }

    public static String getCharacteristicName(String str) {
        int indexOf = str.indexOf("/");
        int indexOf2 = str.indexOf("}");
        if (indexOf >= 0 && indexOf2 >= 0 && indexOf2 > indexOf + 1) {
            return str.substring(indexOf + 1, indexOf2);
        }
        return "";
    }

    /**
     * The params string is appended after "?" to the base URL so it can be read as a query. Each
     * value of "param" names another query key whose value is resolved into the bundle.
     */
    public static Bundle parseLauncherParams(String str, AiLifeDeviceEntity aiLifeDeviceEntity, boolean z) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(str) || aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "parseLauncherParams launcherParams is empty or entity is null");
            return bundle;
        }
        String launcherBaseUrl = getLauncherBaseUrl();
        if (!UrlUtils4.isValidUrl(launcherBaseUrl)) {
            LogUtil4.warnWithFile(true, TAG, "parseLauncherParams url is invalid");
            return bundle;
        }
        Uri parse = Uri.parse(new StringBuilder(launcherBaseUrl.length()).append(launcherBaseUrl).append(str).toString());
        try {
            Set<String> queryParameterNames = parse.getQueryParameterNames();
            if (queryParameterNames != null && !queryParameterNames.isEmpty() && queryParameterNames.contains("param")) {
                List<String> queryParameters = parse.getQueryParameters("param");
                if (queryParameters == null || queryParameters.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, " parseLauncherParams params = null");
                    return bundle;
                }
                for (String str2 : queryParameters) {
                    putLauncherParam(parse.getQueryParameter(str2), aiLifeDeviceEntity, z, str2, bundle);
                }
            }
        } catch (UnsupportedOperationException unused) {
            LogUtil4.errorWithFile(true, TAG, "parseLauncherParams exception");
        }
        return bundle;
    }

    /**
     * Same as parseLauncherParams, but each named key's raw value goes into the bundle without
     * placeholder substitution.
     */
    public static Bundle parseMessageParams(String str) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(str)) {
            LogUtil4.warnWithFile(true, TAG, "parseLauncherParams launcherParams is empty or entity is null");
            return bundle;
        }
        String launcherBaseUrl = getLauncherBaseUrl();
        if (!UrlUtils4.isValidUrl(launcherBaseUrl)) {
            return bundle;
        }
        Uri parse = Uri.parse(new StringBuilder(launcherBaseUrl.length()).append(launcherBaseUrl).append(str).toString());
        try {
            Set<String> queryParameterNames = parse.getQueryParameterNames();
            if (queryParameterNames != null && !queryParameterNames.isEmpty() && queryParameterNames.contains("param")) {
                List<String> queryParameters = parse.getQueryParameters("param");
                if (queryParameters == null || queryParameters.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, " parseLauncherParams params = null");
                    return bundle;
                }
                for (String str2 : queryParameters) {
                    bundle.putString(str2, parse.getQueryParameter(str2));
                }
            }
        } catch (UnsupportedOperationException unused) {
            LogUtil4.errorWithFile(true, TAG, "parseMessageParams exception");
        }
        return bundle;
    }

    /**
     * Only the first "{...}" in the value is resolved. "$" means a device field, "@" an app value,
     * and "/" a service property. A "%" inside a "/" placeholder selects enum text or scaling. A
     * placeholder that matches nothing stores "". A value with no braces stores nothing.
     */
    public static void putLauncherParam(String str, AiLifeDeviceEntity aiLifeDeviceEntity, boolean z, String str2, Bundle bundle) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            if (str.contains("{") && str.contains("}")) {
                // Assumes the first "}" comes after the first "{"; otherwise substring throws.
                String substring = str.substring(str.indexOf("{"), str.indexOf("}") + 1);
                if (substring.contains("$")) {
                    bundle.putString(str2, replaceDeviceField(aiLifeDeviceEntity, str, substring));
                } else if (substring.contains("@")) {
                    if (substring.contains("roomList")) {
                        bundle.putStringArray(str2, RoomInfoHelper.getSelectableRoomNamesForCurrentHome());
                    } else if (substring.contains("hasNewVersion")) {
                        bundle.putBoolean(str2, z);
                    } else if (substring.contains("accessId")) {
                        bundle.putString(str2, PluginUtil.getAccessId(aiLifeDeviceEntity.getDeviceId()));
                    } else if (substring.contains("locale")) {
                        bundle.putSerializable(str2, LanguageUtil.getCurrentLocale());
                    } else if (substring.contains("cloudSettingType")) {
                        bundle.putString(str2, AppCommonUtils.getCloudType());
                    } else {
                        bundle.putString(str2, "");
                    }
                } else if (substring.contains("/")) {
                    String replaceValue;
                    if (substring.contains("%")) {
                        replaceValue = replaceServiceValue(aiLifeDeviceEntity, str, substring);
                    } else {
                        Object servicePropertyValue = getServicePropertyValue(substring, aiLifeDeviceEntity);
                        replaceValue = replaceValue(str, substring, servicePropertyValue);
                        LogUtil4.warnWithFile(true, TAG, "parseValueAndPutBundle,out == ", SecurityUtils2.maskText(replaceValue));
                    }
                    bundle.putString(str2, replaceValue);
                } else {
                    bundle.putString(str2, "");
                }
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "parseValueAndPutBundle value = null or param = null");
        }
    }

    public static ServiceInfo findServiceInfo(String str, DeviceProfileConfig deviceProfileConfig) {
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services != null && services.size() > 0) {
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo != null && TextUtils.equals(str, serviceInfo.getServiceId())) {
                    return serviceInfo;
                }
            }
        }
        return null;
    }

    public static String replaceValue(String str, String str2, Object obj) {
        // A null property turns the whole value into "", not just the placeholder.
        return obj != null ? str.replace(str2, obj.toString()) : "";
    }

    /**
     * Takes a placeholder such as "{sw/level%10}". The part before "%" is read as a property. A
     * suffix of "E" gives enum text; a number divides the value by it. For example 25 with "%10"
     * gives "2.50".
     */
    public static String replaceServiceValue(AiLifeDeviceEntity aiLifeDeviceEntity, String str, String str2) {
        String str3 = "";
        String[] split = str2.split("%");
        if (split.length <= 1) {
            LogUtil4.warnWithFile(true, TAG, "getReplaceContentByServiceEntity splitStrings.length = ", Integer.valueOf(split.length));
            return str3;
        }
        // Rebuilds the plain "{service/key}" placeholder by closing the part before "%".
        String propertyPlaceholder = new StringBuilder(split.length).append(split[0]).append("}").toString();
        Object servicePropertyValue = getServicePropertyValue(propertyPlaceholder, aiLifeDeviceEntity);
        if (servicePropertyValue == null) {
            LogUtil4.warnWithFile(true, TAG, "serviceEntityValue == null");
            return str3;
        }
        String replace = split[1].replace("}", "");
        if (TextUtils.equals(replace, "E")) {
            try {
                str3 = str.replace(str2, defaultIfEmpty(getDeviceValueText(propertyPlaceholder, aiLifeDeviceEntity, Integer.parseInt(servicePropertyValue.toString()))));
                LogUtil4.infoWithFile(true, TAG, "parseValueAndPutBundle E out == ", SecurityUtils2.maskText(str));
            } catch (NumberFormatException unused) {
                LogUtil4.errorWithFile(true, TAG, "getReplaceContentByServiceEntity error");
            }
        } else {
            try {
                int parseInt = Integer.parseInt(replace);
                // A zero divisor returns "" instead of producing Infinity.
                if (parseInt == 0) {
                    LogUtil4.warnWithFile(true, TAG, "replacedInt == Constants.DEFAULT_INT_ZERO");
                    return str3;
                }
                // Locale.ENGLISH keeps "." as the decimal separator whatever the device locale is.
                str3 = str.replace(str2, defaultIfEmpty(String.format(Locale.ENGLISH, "%.2f", Float.valueOf((((float) Integer.parseInt(servicePropertyValue.toString())) * 1.0f) / ((float) parseInt)))));
                LogUtil4.infoWithFile(true, TAG, "parseValueAndPutBundle !E out == ", SecurityUtils2.maskText(str));
            } catch (NumberFormatException unused2) {
                LogUtil4.errorWithFile(true, TAG, "getReplaceContentByServiceEntity exception");
            }
        }
        return str3;
    }

    /**
     * Returns "" rather than null when the placeholder cannot be split, so replaceValue
     * substitutes an empty string.
     */
    public static Object getServicePropertyValue(String str, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String serviceId = getServiceId(str);
        String propertyKey = getPropertyKey(str);
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(propertyKey)) {
            LogUtil4.warnWithFile(true, TAG, "serviceEntityServiceId= null or serviceEntityKey = null");
            return "";
        }
        return PluginUtil.getDeviceServiceProperty(aiLifeDeviceEntity, serviceId, propertyKey);
    }

    /**
     * Checks run in order with contains, so the first name found wins; for example "{$sn}" is
     * matched by "sn", but any placeholder containing "deviceId" is caught first. Unknown fields
     * return "" for the whole value.
     */
    public static String replaceDeviceField(AiLifeDeviceEntity aiLifeDeviceEntity, String str, String str2) {
        String str3;
        if (str2.contains("deviceId")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getDeviceId()));
        } else if (str2.contains("deviceName")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getDeviceName()));
        } else if (str2.contains("deviceRoomName")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getRoomName()));
        } else if (str2.contains("mac")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getMac()));
        } else if (str2.contains("sn")) {
            str3 = str.replace(str2, defaultIfEmpty(PluginUtil.dealDeviceSn(aiLifeDeviceEntity)));
        } else if (str2.contains("role")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getRole()));
        } else if (str2.contains("deviceStatus")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getStatus()));
        } else if (str2.contains("sdkVersion")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getSoftwareVersion()));
        } else if (str2.contains("firmwareVersion")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion()));
        } else if (str2.contains("deviceModel")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getModel()));
        } else if (str2.contains("productId")) {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getProdId()));
        } else if (str2.contains("autoUpdate")) {
            str3 = str.replace(str2, defaultIfEmpty(String.valueOf(DeviceRules.getAutoUpgradeStatus(aiLifeDeviceEntity))));
        } else if (str2.contains("countryCode")) {
            str3 = str.replace(str2, defaultIfEmpty(CustCommUtil.getMccRegion()));
        } else if (!str2.contains("setupType")) {
            return "";
        } else {
            str3 = str.replace(str2, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getSetupType()));
        }
        LogUtil4.warnWithFile(true, TAG, "parseValueAndPutBundle $ out == ", SecurityUtils2.maskText(str3));
        return str3;
    }

    /**
     * Null and empty both come back as "".
     */
    public static String defaultIfEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        LogUtil4.warnWithFile(true, TAG, "getParseValue isEmpty");
        return "";
    }
}
