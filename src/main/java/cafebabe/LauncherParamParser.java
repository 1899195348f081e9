/*
 * Turns a launcher or message query string into a Bundle for a device page. The string is appended
 * to the configured base URL, which ends in "?", and parsed as a Uri. The names listed in "param"
 * query entries are the Bundle keys. For launcher strings, the first {...} placeholder in each
 * value picks a source: "$" for a field of the device entity, "@" for named values such as the
 * room list or locale, and "service/key" for a device service property. A "%divisor" suffix scales
 * that number and "%E" maps it to its enum text from the device profile. Message strings are
 * copied unchanged.
 */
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

    /**
     * Both parsers append their query string directly after the trailing "?".
     */
    public static String getLauncherBaseUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_huawei_url") + "?";
    }

    /**
     * Maps an enum value of a service characteristic to its Chinese description. The lookup runs
     * from product id to device profile, to the service named before "/", to the characteristic
     * named after it, to the enum entry. Example: "{svc/mode}" with enumValue 2 returns the
     * description of the entry valued 2 in characteristic mode of service svc. Any missing link,
     * or no matching entry, yields "--".
     */
    public static String getDeviceValueText(String placeholder, AiLifeDeviceEntity aiLifeDeviceEntity, int enumValue) {
        String productId;
        String result;
        String defaultText = "--";
        CharacteristicInfo matchedInfo = null;
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            // A null product id is still passed to the profile lookup; a null profile then ends in
            // "--".
            productId = null;
        } else {
            productId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (deviceProfileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceProfileConfig == null");
            return defaultText;
        }
        ServiceInfo serviceInfo = findServiceInfo(getServiceId(placeholder), deviceProfileConfig);
        if (serviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "matchedServiceInfo == null");
            return defaultText;
        }
        List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        String characteristicName = getCharacteristicName(placeholder);
        // The first non-null characteristic whose name equals the text after "/" wins; later ones
        // with the same name are ignored.
        if (characteristics != null && characteristics.size() > 0) {
            Iterator<CharacteristicInfo> it = characteristics.iterator();
            while (true) {
                if (it.hasNext()) {
                    CharacteristicInfo characteristicInfo = it.next();
                    if (characteristicInfo != null && TextUtils.equals(characteristicName, characteristicInfo.getCharacteristicName())) {
                        matchedInfo = characteristicInfo;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (matchedInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "matchedCharacteristicInfo == null");
            return defaultText;
        }
        List<EnumInfo> enumList = matchedInfo.getEnumList();
        if (enumList == null || enumList.size() <= 0) {
            return defaultText;
        }
        Iterator<EnumInfo> it2 = enumList.iterator();
        while (true) {
            // If the list runs out with no matching value the result is "--"; a matching entry's
            // description is returned as is, even if empty.
            if (!it2.hasNext()) {
                result = defaultText;
                break;
            }
            EnumInfo enumInfo = it2.next();
            if (enumInfo != null && enumValue == enumInfo.getEnumValue()) {
                result = enumInfo.getChineseDesc();
                break;
            }
        }
        return result;
    }

    /**
     * Returns the text between the first "/" and the first "}", so "{svc/temp}" gives "temp". It
     * returns "" when either character is missing or nothing lies between them. For any input it
     * gives the same result as getCharacteristicName.
     */
    public static String getPropertyKey(String placeholder) {
        int slashIndex = placeholder.indexOf("/");
        int closeBraceIndex = placeholder.indexOf("}");
        if (slashIndex >= 0 && closeBraceIndex >= 0 && closeBraceIndex > slashIndex + 1) {
            return placeholder.substring(slashIndex + 1, closeBraceIndex);
        }
        return "";
    }

    /**
     * Returns the text between the first "{" and the first "/", so "{svc/temp}" gives "svc". It
     * returns "" when either character is missing, "/" comes before "{", or nothing lies between
     * them.
     */
    public static String getServiceId(String placeholder) {
        int openBraceIndex = placeholder.indexOf("{");
        int slashIndex = placeholder.indexOf("/");
        if (openBraceIndex >= 0 && slashIndex >= 0 && slashIndex > openBraceIndex + 1) {
            return placeholder.substring(openBraceIndex + 1, slashIndex);
        }
        return "";
    }

    /**
     * Same extraction as getPropertyKey, used here to name the characteristic in the service
     * profile rather than the device property.
     */
    public static String getCharacteristicName(String placeholder) {
        int slashIndex = placeholder.indexOf("/");
        int closeBraceIndex = placeholder.indexOf("}");
        if (slashIndex >= 0 && closeBraceIndex >= 0 && closeBraceIndex > slashIndex + 1) {
            return placeholder.substring(slashIndex + 1, closeBraceIndex);
        }
        return "";
    }

    /**
     * Builds a Bundle from a launcher query string, returning an empty Bundle on empty input, a
     * null entity or an invalid base URL. Example: "param=title&title={$deviceName}" lists one
     * name, title, and its value "{$deviceName}" becomes the device name under key title. A listed
     * name whose value has no braces adds nothing.
     */
    public static Bundle parseLauncherParams(String launcherParams, AiLifeDeviceEntity aiLifeDeviceEntity, boolean hasNewVersion) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(launcherParams) || aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "parseLauncherParams launcherParams is empty or entity is null");
            return bundle;
        }
        String launcherBaseUrl = getLauncherBaseUrl();
        if (!UrlUtils4.isValidUrl(launcherBaseUrl)) {
            LogUtil4.warnWithFile(true, TAG, "parseLauncherParams url is invalid");
            return bundle;
        }
        // The StringBuilder size is only a starting capacity; the whole base and query are
        // appended.
        Uri uri = Uri.parse(new StringBuilder(launcherBaseUrl.length()).append(launcherBaseUrl).append(launcherParams).toString());
        try {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Without a "param" entry nothing is added, and the empty Bundle is returned without a
            // warning.
            if (queryParameterNames != null && !queryParameterNames.isEmpty() && queryParameterNames.contains("param")) {
                List<String> queryParameters = uri.getQueryParameters("param");
                if (queryParameters == null || queryParameters.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, " parseLauncherParams params = null");
                    return bundle;
                }
                // A name listed in several param entries is handled each time, and each later put
                // replaces the earlier one under that key.
                for (String paramName : queryParameters) {
                    putLauncherParam(uri.getQueryParameter(paramName), aiLifeDeviceEntity, hasNewVersion, paramName, bundle);
                }
            }
        } catch (UnsupportedOperationException unused) {
            LogUtil4.errorWithFile(true, TAG, "parseLauncherParams exception");
        }
        return bundle;
    }

    /**
     * Parses like parseLauncherParams, but stores each listed name with its raw decoded value,
     * with no placeholder handling and no device needed. A listed name that is absent from the
     * query is stored as null.
     */
    public static Bundle parseMessageParams(String messageParams) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(messageParams)) {
            LogUtil4.warnWithFile(true, TAG, "parseLauncherParams launcherParams is empty or entity is null");
            return bundle;
        }
        String launcherBaseUrl = getLauncherBaseUrl();
        if (!UrlUtils4.isValidUrl(launcherBaseUrl)) {
            return bundle;
        }
        Uri uri = Uri.parse(new StringBuilder(launcherBaseUrl.length()).append(launcherBaseUrl).append(messageParams).toString());
        try {
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if (queryParameterNames != null && !queryParameterNames.isEmpty() && queryParameterNames.contains("param")) {
                List<String> queryParameters = uri.getQueryParameters("param");
                if (queryParameters == null || queryParameters.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, " parseLauncherParams params = null");
                    return bundle;
                }
                for (String paramName : queryParameters) {
                    bundle.putString(paramName, uri.getQueryParameter(paramName));
                }
            }
        } catch (UnsupportedOperationException unused) {
            LogUtil4.errorWithFile(true, TAG, "parseMessageParams exception");
        }
        return bundle;
    }

    /**
     * Adds one Bundle entry for paramName based on the first {...} in value; a value lacking "{"
     * or "}" adds nothing. The markers are tested in order "$", "@", "/", so "{$a/b}" is treated
     * as a device field. Under "@", the first name found among roomList, hasNewVersion, accessId,
     * locale and cloudSettingType picks both the value and its Bundle type. Any other placeholder
     * is stored as an empty string.
     */
    public static void putLauncherParam(String value, AiLifeDeviceEntity aiLifeDeviceEntity, boolean hasNewVersion, String paramName, Bundle bundle) {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(paramName)) {
            if (value.contains("{") && value.contains("}")) {
                // Example: "Temp {svc/temp%10} C" gives placeholder "{svc/temp%10}", which takes
                // the "/" branch and then replaceServiceValue because of the "%".
                String placeholder = value.substring(value.indexOf("{"), value.indexOf("}") + 1);
                if (placeholder.contains("$")) {
                    bundle.putString(paramName, replaceDeviceField(aiLifeDeviceEntity, value, placeholder));
                } else if (placeholder.contains("@")) {
                    if (placeholder.contains("roomList")) {
                        bundle.putStringArray(paramName, RoomInfoHelper.getSelectableRoomNamesForCurrentHome());
                    } else if (placeholder.contains("hasNewVersion")) {
                        bundle.putBoolean(paramName, hasNewVersion);
                    } else if (placeholder.contains("accessId")) {
                        bundle.putString(paramName, PluginUtil.getAccessId(aiLifeDeviceEntity.getDeviceId()));
                    } else if (placeholder.contains("locale")) {
                        bundle.putSerializable(paramName, LanguageUtil.getCurrentLocale());
                    } else if (placeholder.contains("cloudSettingType")) {
                        bundle.putString(paramName, AppCommonUtils.getCloudType());
                    } else {
                        bundle.putString(paramName, "");
                    }
                } else if (placeholder.contains("/")) {
                    String replaceValue;
                    // Without "%", the raw property value is substituted as text, and a null
                    // property makes the whole stored value "".
                    if (placeholder.contains("%")) {
                        replaceValue = replaceServiceValue(aiLifeDeviceEntity, value, placeholder);
                    } else {
                        Object servicePropertyValue = getServicePropertyValue(placeholder, aiLifeDeviceEntity);
                        replaceValue = replaceValue(value, placeholder, servicePropertyValue);
                        LogUtil4.warnWithFile(true, TAG, "parseValueAndPutBundle,out == ", SecurityUtils2.maskText(replaceValue));
                    }
                    bundle.putString(paramName, replaceValue);
                } else {
                    bundle.putString(paramName, "");
                }
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "parseValueAndPutBundle value = null or param = null");
        }
    }

    /**
     * Returns the first non-null service whose id equals serviceId, or null; its only caller
     * checks the profile for null first.
     */
    public static ServiceInfo findServiceInfo(String serviceId, DeviceProfileConfig deviceProfileConfig) {
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services != null && services.size() > 0) {
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo != null && TextUtils.equals(serviceId, serviceInfo.getServiceId())) {
                    return serviceInfo;
                }
            }
        }
        return null;
    }

    /**
     * A null property discards the whole value and returns "", rather than leaving the placeholder
     * in place.
     */
    public static String replaceValue(String value, String placeholder, Object propertyValue) {
        return propertyValue != null ? value.replace(placeholder, propertyValue.toString()) : "";
    }

    /**
     * Handles "{service/key%suffix}": the part before "%" is closed with "}" to fetch the
     * property, then the suffix decides the output. Example: "{svc/temp%10}" with property 235
     * gives "23.50", and "{svc/mode%E}" with property 2 gives the enum text for 2. A placeholder
     * with no "%" gives "", and so do a null property, a zero divisor and a property or suffix
     * that is not an integer.
     */
    public static String replaceServiceValue(AiLifeDeviceEntity aiLifeDeviceEntity, String value, String placeholder) {
        String result = "";
        String[] split = placeholder.split("%");
        if (split.length <= 1) {
            LogUtil4.warnWithFile(true, TAG, "getReplaceContentByServiceEntity splitStrings.length = ", Integer.valueOf(split.length));
            return result;
        }
        // The builder's argument is only an initial capacity; for "{svc/temp%10}" the result is
        // "{svc/temp}".
        String propertyPlaceholder = new StringBuilder(split.length).append(split[0]).append("}").toString();
        Object servicePropertyValue = getServicePropertyValue(propertyPlaceholder, aiLifeDeviceEntity);
        if (servicePropertyValue == null) {
            LogUtil4.warnWithFile(true, TAG, "serviceEntityValue == null");
            return result;
        }
        // Only the text after the first "%" is used, with every "}" stripped; any further "%"
        // parts are ignored.
        String suffix = split[1].replace("}", "");
        if (TextUtils.equals(suffix, "E")) {
            try {
                result = value.replace(placeholder, defaultIfEmpty(getDeviceValueText(propertyPlaceholder, aiLifeDeviceEntity, Integer.parseInt(servicePropertyValue.toString()))));
                LogUtil4.infoWithFile(true, TAG, "parseValueAndPutBundle E out == ", SecurityUtils2.maskText(value));
            } catch (NumberFormatException unused) {
                LogUtil4.errorWithFile(true, TAG, "getReplaceContentByServiceEntity error");
            }
        } else {
            try {
                int divisor = Integer.parseInt(suffix);
                if (divisor == 0) {
                    LogUtil4.warnWithFile(true, TAG, "replacedInt == Constants.DEFAULT_INT_ZERO");
                    return result;
                }
                // Divides in float and formats with Locale.ENGLISH, so the separator is a dot with
                // two places: 7 with divisor 4 gives "1.75".
                result = value.replace(placeholder, defaultIfEmpty(String.format(Locale.ENGLISH, "%.2f", Float.valueOf((((float) Integer.parseInt(servicePropertyValue.toString())) * 1.0f) / ((float) divisor)))));
                LogUtil4.infoWithFile(true, TAG, "parseValueAndPutBundle !E out == ", SecurityUtils2.maskText(value));
            } catch (NumberFormatException unused2) {
                LogUtil4.errorWithFile(true, TAG, "getReplaceContentByServiceEntity exception");
            }
        }
        return result;
    }

    /**
     * Returns "" when the placeholder lacks a service id or key, which makes replaceValue just
     * delete the placeholder. A null from PluginUtil instead makes replaceValue return "" for the
     * whole value.
     */
    public static Object getServicePropertyValue(String placeholder, AiLifeDeviceEntity aiLifeDeviceEntity) {
        String serviceId = getServiceId(placeholder);
        String propertyKey = getPropertyKey(placeholder);
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(propertyKey)) {
            LogUtil4.warnWithFile(true, TAG, "serviceEntityServiceId= null or serviceEntityKey = null");
            return "";
        }
        return PluginUtil.getDeviceServiceProperty(aiLifeDeviceEntity, serviceId, propertyKey);
    }

    /**
     * Replaces the placeholder with one device or region field, chosen by the first key in this
     * order that the placeholder contains. A null or empty field becomes "", so "Name:
     * {$deviceName}" with no name gives "Name: ". A placeholder that matches no key returns ""
     * without logging.
     */
    public static String replaceDeviceField(AiLifeDeviceEntity aiLifeDeviceEntity, String value, String placeholder) {
        String result;
        if (placeholder.contains("deviceId")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getDeviceId()));
        } else if (placeholder.contains("deviceName")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getDeviceName()));
        } else if (placeholder.contains("deviceRoomName")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getRoomName()));
        } else if (placeholder.contains("mac")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getMac()));
        } else if (placeholder.contains("sn")) {
            result = value.replace(placeholder, defaultIfEmpty(PluginUtil.dealDeviceSn(aiLifeDeviceEntity)));
        } else if (placeholder.contains("role")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getRole()));
        } else if (placeholder.contains("deviceStatus")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getStatus()));
        } else if (placeholder.contains("sdkVersion")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getSoftwareVersion()));
        } else if (placeholder.contains("firmwareVersion")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion()));
        } else if (placeholder.contains("deviceModel")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getModel()));
        } else if (placeholder.contains("productId")) {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getProdId()));
        } else if (placeholder.contains("autoUpdate")) {
            result = value.replace(placeholder, defaultIfEmpty(String.valueOf(DeviceRules.getAutoUpgradeStatus(aiLifeDeviceEntity))));
        } else if (placeholder.contains("countryCode")) {
            result = value.replace(placeholder, defaultIfEmpty(CustCommUtil.getMccRegion()));
        } else if (!placeholder.contains("setupType")) {
            return "";
        } else {
            result = value.replace(placeholder, defaultIfEmpty(aiLifeDeviceEntity.getDeviceInfo().getSetupType()));
        }
        LogUtil4.warnWithFile(true, TAG, "parseValueAndPutBundle $ out == ", SecurityUtils2.maskText(result));
        return result;
    }

    /**
     * Maps null and empty alike to "" and logs a warning.
     */
    public static String defaultIfEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        LogUtil4.warnWithFile(true, TAG, "getParseValue isEmpty");
        return "";
    }
}
