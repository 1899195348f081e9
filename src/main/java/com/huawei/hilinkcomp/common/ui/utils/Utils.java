/*
 * Groups UI and device helpers: building radio-list rows with dividers, mapping the app language
 * to the code the Wi-Fi extender expects, resolving a gateway model name to a type key through
 * static model tables, and checking whether the connected device is an extender.
 * getOldDeviceTypeName is the entry to the lookup. It rejects empty names, then getDeviceType
 * tries the detail list, then the second map by substring, then the shape arrays by exact match,
 * and returns the first hit. isHuaweiWiFiExTender reads device info from a region-dependent source
 * and matches the type and manufacturer ids of its product entry.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.device.MainHelpCache;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Utils {
    /**
     * Manufacturer id that isHuaweiWiFiExTender accepts, alongside EXTENDER_DEVICE.
     */
    private static final String HW_DEVICE = "001";

    /**
     * Device type id an extender must have; it is also accepted as a manufacturer id.
     */
    private static final String EXTENDER_DEVICE = "002";
    private static final String TAG = Utils.class.getSimpleName();
    /**
     * Models listed here are returned as their own type name by getDeviceType, and this list is
     * checked before any other table.
     */
    private static final String[] DEFAULT_DETAIL_ARRAY = {
        "B528s-23a", "B610h-70a", "B610s-79a",
        "E5330As-2", "E5330Bs-2", "E5330Bs-6", "E5330Cs-82",
        "E5573Cs-933", "E5573s-853",
        "HWD14", "HWD15",
        "R207", "R215", "R216", "R216h", "R218h", "R219h", "R226", "R227h"
    };
    /**
     * Each DEFAULT_*_ARRAY below is keyed by initDefaultDeviceNameMap, so a model found in one
     * maps to that key; for example, a name in DEFAULT_CIRCLE_COLUMNAR_ARRAY yields
     * "default_circle_columnar".
     */
    private static final String[] DEFAULT_SQUARE_ARRAY = {
        "B520s-93a",
        "E5186s-22a", "E5186s-61a", "E5186s-63c",
        "B310s-927", "B310s-518", "B310s-925", "B310As-852", "B310As-938", "B310s-927-A", "B310s-927-C",
        "B315Bs-936", "B315s-22", "B315s-936", "B315s-938",
        "B315s-607", "B315s-519", "B315s-608"
    };
    private static final String[] DEFAULT_UP_TRAPEZOID_ARRAY = {
        "B310s-22",
        "B311s-221"
    };
    private static final String[] DEFAULT_CIRCLE_COLUMNAR_ARRAY = {
        "B900-230"
    };
    private static final String[] DEFAULT_SQUARE_COLUMNAR_ARRAY = {
        "E5180s-22", "E5180As-22", "E5180s-517", "E5180s-610",
        "B818-560"
    };
    private static final String[] DEFAULT_LANDSCAPE_BUTTON_ARRAY = {
        "607HW", "E5336Bs-6", "E5336Bs-2", "E5336s-2", "E5336", "E5356s-2",
        "E5372s-32", "E5372s-22", "E5372s-601", "E5372s-620", "E5372TS-601", "E5372Ts-620", "E5372Ts-32",
        "E5372Ts-22", "E5375", "E5377s-32", "E5377Bs-605", "E5377Bs-508", "E5377Ts-32", "E5577Bs-937", "E5756s-2",
        "E5775s-925", "E5776s-32", "E5776s-22", "E5776s-501", "E5776s-601", "E5785Lh-22c", "E5785Lh-23c",
        "E5785Lh-67a", "E5785Lh-92a", "E5786Bs-32a", "E5786s-32a", "E5786s-62a", "E5885Ls-93a", "E5886-860",
        "E5577Cs-321", "E5577Cs-603", "E5577s-321", "E5577s-324", "E5577s-603", "E5577s-932"
    };
    private static final String[] DEFAULT_LANDSCAPE_ARRAY = {
        "303HW", "501HW", "505HW", "602HW", "E5383s-327", "E5770s-320", "E5770s-923", "E5787Ph-67a",
        "E5787Ph-92a", "E5787s-33a", "E5788u-96a",
        "HW-01L", "HW-01F", "HW-01H", "HW-02E", "HW-02G"
    };
    private static final String[] DEFAULT_VERTICAL_SCREEN_ARRAY = {
        "E5338", "E5878s-32", "E5578s-932"
    };
    private static final String[] DEFAULT_LED_BUTTON_ARRAY = {"401HW",
        "B610", "506HW", "506HW-2", "E5151s-2", "E5220s-1", "E5220s-2", "E5220s-6", "E5220s-81",
        "E5221s-2", "E5251s-2", "E5351s-2", "E5373s-157", "E5373s-155", "E5373s-928", "E5573Bs-320", "E5573Bs-322",
        "E5573Cs-322", "E5573Cs-323", "E5573Cs-509", "E5573Cs-609", "E5573Cs-931", "E5573s-156", "E5573s-320",
        "E5573s-508", "E5573s-606", "E5573s-607", "E5573s-806", "E5573s-856", "E5575s-210", "E5673s-609", "E5730s-2",
        "E5730s-6", "E5771h-937", "E5771s-852", "E5771s-856", "E5783h-92a", "E5573Fs-508"
    };
    private static final StringBuilder STRING_BUILDER = new StringBuilder(50);
    private static int sHeight = 0;

    private Utils() {
    }

    /**
     * A null context falls back to the application context only for reading the divider height.
     * The divider is added at full width and that height, and nothing is added if the group or the
     * divider is null.
     */
    public static void addListDividerToGroup(Context context, RadioGroup radioGroup, View divider) {
        Context context1 = context;
        if (context == null) {
            context1 = App.getAppContext();
        }
        final int height = context1.getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        if (radioGroup != null && divider != null) {
            radioGroup.addView(divider, layoutParams);
        }
    }

    public static void addRadioButtonToGroup(RadioGroup radioGroup, RadioButton radioButton) {
        ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (radioGroup != null && radioButton != null) {
            radioGroup.addView(radioButton, layoutParams);
        }
    }

    /**
     * Inflated without a parent, so the root's layout attributes from XML are not applied; the add
     * methods here supply the layout params instead.
     */
    public static View generateListDivider(Context contxt) {
        Context context = contxt;
        if (contxt == null) {
            context = App.getAppContext();
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(R.layout.list_divider_hilink, null);
    }

    /**
     * The layout's root must be a RadioButton, or the cast fails with ClassCastException.
     */
    public static RadioButton generateRadioButton(Context contxt) {
        Context context = contxt;
        if (contxt == null) {
            context = App.getAppContext();
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return (RadioButton) layoutInflater.inflate(R.layout.radio_button_hilink, null);
    }

    /**
     * 获取WiFi Extender当前语言
     *
     * @return 当前语言，无法识别或不支持时为"en_us"
     */
    public static String getCurrentLanguageForWiFiExtender() {
        String language;

        language = CommonLibUtils.getLanguage();

        // An empty language falls back to "en_us". The checks below rewrite codes whose region
        // part differs for the extender, for example "ja_ja" becomes "ja_jp", and any code not
        // listed passes through as is.
        if (TextUtils.isEmpty(language)) {
            return "en_us";
        }

        if ("ko_ko".equals(language)) {   // 韩语
            return "ko_kr";
        }

        if ("ja_ja".equals(language)) {   // 日语
            return "ja_jp";
        }

        if ("cs_cs".equals(language)) {   // 捷克语
            return "cs_cz";
        }

        if ("bo_cn".equals(language)) {   // 藏语
            return "bo_bo";
        }
        // These two languages have no extender mapping here and fall back to English.
        if ("hu_hu".equals(language) || "ms_my".equals(language)) {
            return "en_us";
        }
        return language;
    }

    /**
     * 获取设备名对应的设备类型
     *
     * @param deviceName 设备名称
     * @return 设备类型，未匹配时为空字符串
     */
    private static String getDeviceType(String deviceName) {
        // A match returns the input itself unchanged.
        if (Arrays.asList(DEFAULT_DETAIL_ARRAY).contains(deviceName)) {
            return deviceName;
        }
        String logicDeviceName = null;
        // The map is rebuilt on each call, and its values are matched with String.contains, so a
        // fragment of a display name also matches. The first key in insertion order whose display
        // name contains the input is returned.
        for (Map.Entry<String, String> entry : initKddiDeviceName().entrySet()) {
            if (entry == null) {
                continue;
            }
            if (entry.getValue().contains(deviceName)) {
                logicDeviceName = entry.getKey();
                break;
            }
        }
        if (logicDeviceName != null) {
            return logicDeviceName;
        }
        // Here elements must match exactly. Keys are tried in insertion order and the first array
        // holding the name wins, so a name in DEFAULT_UP_TRAPEZOID_ARRAY yields
        // "default_up_trapezoid"; names matched nowhere end as "".
        for (Map.Entry<String, String[]> entry : initDefaultDeviceNameMap().entrySet()) {
            if (entry == null) {
                continue;
            }
            String[] value = entry.getValue();
            if (value != null && Arrays.asList(value).contains(deviceName)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /**
     * 获取当前设备类型对应的设备图标id
     *
     * @param bean 给定的设备类型对象
     * @return R.drawable id
     */
    public static int getIconDrawableResId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel bean) {
        return DeviceImageUtils.getIconDrawableResId(bean);
    }

    /**
     * 获取设备名对应的设备类型名
     *
     * @param gatewayName 设备名称
     * @return 设备类型名
     */
    public static String getOldDeviceTypeName(String gatewayName) {
        // Null or empty names are logged and return "" before any table lookup, so getDeviceType
        // never receives them.
        if (TextUtils.isEmpty(gatewayName)) {
            LogUtil.i(TAG, "deviceName is empty");
            return "";
        }
        return getDeviceType(gatewayName);
    }

    /**
     * Builds a new map on each call; LinkedHashMap keeps the put order, which decides precedence
     * in getDeviceType if a model were listed in two arrays.
     */
    private static LinkedHashMap<String, String[]> initDefaultDeviceNameMap() {
        LinkedHashMap<String, String[]> defaultLogicDeviceNameMap = new LinkedHashMap<>();

        defaultLogicDeviceNameMap.put("default_square", DEFAULT_SQUARE_ARRAY);
        defaultLogicDeviceNameMap.put("default_up_trapezoid", DEFAULT_UP_TRAPEZOID_ARRAY);
        defaultLogicDeviceNameMap.put("default_circle_columnar", DEFAULT_CIRCLE_COLUMNAR_ARRAY);
        defaultLogicDeviceNameMap.put("default_square_columnar", DEFAULT_SQUARE_COLUMNAR_ARRAY);
        defaultLogicDeviceNameMap.put("default_landscape_button", DEFAULT_LANDSCAPE_BUTTON_ARRAY);
        defaultLogicDeviceNameMap.put("default_landscape", DEFAULT_LANDSCAPE_ARRAY);
        defaultLogicDeviceNameMap.put("default_vertical_screen", DEFAULT_VERTICAL_SCREEN_ARRAY);
        defaultLogicDeviceNameMap.put("default_led_button", DEFAULT_LED_BUTTON_ARRAY);

        return defaultLogicDeviceNameMap;
    }

    /**
     * 部分KDDI的设备名称需要从英文显示
     *
     * @return KDDI设备名称映射
     */
    private static LinkedHashMap<String, String> initKddiDeviceName() {
        // Keys are the type names returned; values are full display names that getDeviceType
        // searches by substring.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("HWD11", "Wi-Fi WALKER LTE HWD11");
        linkedHashMap.put("HWD31", "Speed Wi-Fi NEXT W01");
        linkedHashMap.put("HWD33", "Speed Wi-Fi NEXT W02");
        linkedHashMap.put("HWD34", "Speed Wi-Fi NEXT W03");
        linkedHashMap.put("HWD35", "Speed Wi-Fi NEXT W04");
        linkedHashMap.put("HWD36", "Speed Wi-Fi NEXT W05");
        linkedHashMap.put("HWD37", "Speed Wi-Fi NEXT W06");
        linkedHashMap.put("HWS31", "Speed Wi-Fi HOME L01");
        linkedHashMap.put("HWS32", "Speed Wi-Fi HOME L01s");
        linkedHashMap.put("HWS33", "Speed Wi-Fi HOME L02");
        return linkedHashMap;
    }

    /**
     * 判断当前设备是否是华为WiFi Extender设备
     *
     * @return true:代表是华为Extender false:代表不是
     */
    public static boolean isHuaweiWiFiExTender() {
        // Chinese-area builds take device info from the in-memory cache; other regions parse the
        // JSON stored under cur_hilink_info2.
        if (App.isChineseArea()) {
            DeviceInfoEntityModel entity = CommonUtil.getCacheDeviceInfoModel();
            // Without the smart device info there is no product id to look up, so the device is
            // reported as not an extender.
            if (entity == null || entity.getSmartDevInfo() == null) {
                return false;
            }

            MainHelpEntity productId = MainHelpCache.getMaiHelpEntityByProductId(entity.getSmartDevInfo().getProdId());
            if (productId != null) {
                String str = productId.getDeviceTypeId() + " productId.manufacturerId:" + productId.getManufacturerId();
            }
            // True only when the product entry's type id is "002" and its manufacturer id is "001"
            // or "002"; a missing entry yields false.
            return productId != null && EXTENDER_DEVICE.equals(productId.getDeviceTypeId()) && (
                HW_DEVICE.equals(productId.getManufacturerId())
                    || EXTENDER_DEVICE.equals(productId.getManufacturerId()));
        } else {
            String json = DataBaseApi.getInternalStorage("cur_hilink_info2");
            if (TextUtils.isEmpty(json)) {
                return false;
            }
            // A response that does not parse into a DeviceInfoEntityModel leaves entity null,
            // which returns false below.
            BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(json);
            DeviceInfoEntityModel entity = entityModel instanceof DeviceInfoEntityModel
                ? (DeviceInfoEntityModel) entityModel
                : null;
            if (entity != null) {
                String manufacturerId = entity.getManufacturerId();
            }

            if (entity == null || entity.getSmartDevInfo() == null) {
                return false;
            }

            // Same product lookup and id test as the Chinese-area branch.
            MainHelpEntity productId = MainHelpCache.getMaiHelpEntityByProductId(entity.getSmartDevInfo().getProdId());
            if (productId != null) {
                String str = productId.getDeviceTypeId() + " productId.manufacturerId:" + productId.getManufacturerId();
            }
            return productId != null && EXTENDER_DEVICE.equals(productId.getDeviceTypeId()) && (
                HW_DEVICE.equals(productId.getManufacturerId())
                    || EXTENDER_DEVICE.equals(productId.getManufacturerId()));
        }
    }
}
