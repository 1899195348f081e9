/*
 * Supplies product data for feedback. Three static maps keyed by the same product ids give a model
 * name, a model code and a knowledge-base title, and each map is built on its first lookup. The
 * class also reads the brand and the EMUI version from system properties and filters FAQ device
 * lists against the local device database. Filtering first gathers the product ids of local
 * devices whose type id is listed and drops the excluded ids. It then keeps only FAQ devices that
 * are present, not hidden, and whose product id is outside that set.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductInfoHelper {
    /**
     * Passed as the tag argument to SystemPropertyUtil on every property read.
     */
    public static final String LOG_TAG = "ma4";
    /**
     * Device type ids whose product ids getSupportedProdIds gathers.
     */
    public static final List<String> DEVICE_TYPE_IDS = Arrays.asList("A0A", "020", "00A");
    /**
     * Product ids removed from the gathered set, so FAQ devices with these ids are not dropped on
     * that ground in filterDevices.
     */
    public static final List<String> EXCLUDED_PROD_IDS = Collections.unmodifiableList(
        Arrays.asList("ZG0E", "ZG0F", "ZG1M", "ZF0L", "ZF0O", "ZF0P", "ZG1Y", "ZG1Z"));

    /**
     * These maps stay null until their first lookup, which creates and fills them once; later
     * lookups reuse the same contents.
     */
    public static Map<String, String> MODEL_NAMES;
    public static Map<String, String> MODEL_CODES;
    public static Map<String, String> KNOWLEDGE_TITLES;

    /**
     * Scans every entry for an exact key match; an empty, null or unknown key gives "". Example:
     * "a0001000002" gives "HL-20000030-1".
     */
    public static String getModelName(String key) {
        if (MODEL_NAMES == null) {
            MODEL_NAMES = new HashMap(12);
            initModelNames();
        }
        for (Map.Entry<String, String> entry : MODEL_NAMES.entrySet()) {
            if (!TextUtils.isEmpty(key) && entry != null && key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    public static String getEmuiProperty() {
        // Returns the raw EMUI version property, which getEmui reformats.
        return SystemPropertyUtil.getSystemProperty(LOG_TAG, "ro.build.version.emui");
    }

    /**
     * Uses the same lookup as getModelName over the code map. Several ids share one code, so
     * "a0001000001" and "a0001000003" both give "01061297".
     */
    public static String getModelCode(String key) {
        if (MODEL_CODES == null) {
            MODEL_CODES = new HashMap(12);
            initModelCodes();
        }
        for (Map.Entry<String, String> entry : MODEL_CODES.entrySet()) {
            if (!TextUtils.isEmpty(key) && entry != null && key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    /**
     * Titles are read from string resources on the first lookup and reused afterwards, not read
     * again on each call.
     */
    public static String getKnowledgeTitle(String key) {
        if (KNOWLEDGE_TITLES == null) {
            KNOWLEDGE_TITLES = new HashMap(12);
            initKnowledgeTitles();
        }
        for (Map.Entry<String, String> entry : KNOWLEDGE_TITLES.entrySet()) {
            if (!TextUtils.isEmpty(key) && entry != null && key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    public static Set<String> getSupportedProdIds() {
        Set<String> hashSet = new HashSet(10);
        // Null entries and null product id lists are skipped, and duplicate ids collapse in the
        // set.
        for (MainHelpEntity mainHelpEntity : DataBaseApi.getDeviceList()) {
            if (mainHelpEntity != null && DEVICE_TYPE_IDS.contains(mainHelpEntity.getDeviceTypeId())) {
                List<String> prodIdList = mainHelpEntity.getProdIdList();
                if (prodIdList == null) {
                    continue;
                }
                hashSet.addAll(prodIdList);
            }
        }
        for (String prodId : EXCLUDED_PROD_IDS) {
            hashSet.remove(prodId);
        }
        return hashSet;
    }

    public static void initModelNames() {
        MODEL_NAMES.put("a0001000001", "HL-20000025-1");
        MODEL_NAMES.put("a0001000002", "HL-20000030-1");
        MODEL_NAMES.put("a0001000003", "HL-20000030-2");
        MODEL_NAMES.put("a0001000004", "HL-20000030-3");
        MODEL_NAMES.put("a0001000005", "HL-20000030-4");
        MODEL_NAMES.put("a0001000006", "HL-20000025-2");
        MODEL_NAMES.put("a0001000007", "HL-20000030-5");
        MODEL_NAMES.put("a0001000008", "HL-20000030-6");
        MODEL_NAMES.put("a0001000009", "HL-20000025-3");
        MODEL_NAMES.put("a0001000013", "HL-20000025-4");
        MODEL_NAMES.put("s0001000001", "HL-20000021");
        MODEL_NAMES.put("soft_a0001000001", "HL-20000024-2");
    }

    public static void initModelCodes() {
        MODEL_CODES.put("a0001000001", "01061297");
        MODEL_CODES.put("a0001000002", "01061298");
        MODEL_CODES.put("a0001000003", "01061297");
        MODEL_CODES.put("a0001000004", "01061296");
        MODEL_CODES.put("a0001000005", "01061299");
        MODEL_CODES.put("a0001000006", "01061297");
        MODEL_CODES.put("a0001000007", "01061297");
        MODEL_CODES.put("a0001000008", "01061297");
        MODEL_CODES.put("a0001000009", "01061297");
        MODEL_CODES.put("a0001000013", "01061297");
        MODEL_CODES.put("s0001000001", "01061300");
        MODEL_CODES.put("soft_a0001000001", "01061297");
    }

    public static String getBrand() {
        return SystemPropertyUtil.getSystemProperty(LOG_TAG, "ro.product.brand");
    }

    public static String getEmui() {
        String emuiProperty = getEmuiProperty();
        if (TextUtils.isEmpty(emuiProperty)) {
            return "";
        }
        // Keeps the second underscore-separated part, so "EmotionUI_10.0.0" becomes "EMUI10.0.0";
        // a value with no underscore gives "".
        String[] split = emuiProperty.split("_");
        if (split.length <= 1) {
            return "";
        }
        return "EMUI" + split[1];
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static void initKnowledgeTitles() {
        KNOWLEDGE_TITLES.put("a0001000001", AppGlobals.getString3(R.string.knowledge_title_failed_to_connect_network));
        KNOWLEDGE_TITLES.put("a0001000002", AppGlobals.getString3(R.string.knowledge_title_failed_to_apply_registration_code));
        KNOWLEDGE_TITLES.put("a0001000003", AppGlobals.getString3( R.string.knowledge_title_failed_to_connect_network));
        KNOWLEDGE_TITLES.put("a0001000004", AppGlobals.getString3( R.string.knowledge_title_failed_to_deliver_registration_code));
        KNOWLEDGE_TITLES.put("a0001000005", AppGlobals.getString3( R.string.knowledge_title_device_regist_time_out));
        KNOWLEDGE_TITLES.put("a0001000006", AppGlobals.getString3( R.string.knowledge_title_failed_to_connect_network));
        KNOWLEDGE_TITLES.put("a0001000007", AppGlobals.getString3( R.string.knowledge_title_failed_to_connect_network));
        KNOWLEDGE_TITLES.put("a0001000008", AppGlobals.getString3( R.string.knowledge_title_failed_to_connect_network));
        KNOWLEDGE_TITLES.put("a0001000009", AppGlobals.getString3( R.string.knowledge_title_failed_to_connect_network));
        KNOWLEDGE_TITLES.put("a0001000013", AppGlobals.getString3( R.string.knowledge_title_failed_to_connect_network));
        KNOWLEDGE_TITLES.put("s0001000001", AppGlobals.getString3( R.string.knowledge_title_unable_to_find_device));
        KNOWLEDGE_TITLES.put("soft_a0001000001", AppGlobals.getString3( R.string.knowledge_title_failed_to_connect_network));
    }

    public static List<FaqMyDevicesResponse.FaqMyDevice> filterDevices(List<FaqMyDevicesResponse.FaqMyDevice> list) {
        // The input list must not be null, and the result keeps input order.
        ArrayList arrayList = new ArrayList(list.size());
        Set<String> supportedProdIds = getSupportedProdIds();
        for (FaqMyDevicesResponse.FaqMyDevice faqMyDevice : list) {
            // A device is kept only when it is non-null, its database record is not hidden, and
            // its product id is not in the gathered set.
            if (!(faqMyDevice == null || DeviceVisibility.isHiddenFromDatabase(DeviceEntityManager.toDeviceEntity(DataBaseApiBase.getSingleDevice(faqMyDevice.getDeviceId()))) || supportedProdIds.contains(faqMyDevice.getProdId()))) {
                arrayList.add(faqMyDevice);
            }
        }
        return arrayList;
    }

    /**
     * Without deduplication the list goes straight to filterDevices and must not be null. With
     * deduplication, a null list yields an empty result.
     */
    public static List<FaqMyDevicesResponse.FaqMyDevice> filterUniqueDevices(List<FaqMyDevicesResponse.FaqMyDevice> list, boolean deduplicate) {
        if (!deduplicate) {
            return filterDevices(list);
        }
        ArrayList arrayList = new ArrayList(20);
        // The set drops duplicates by FaqMyDevice equality and loses input order before filtering.
        HashSet hashSet = new HashSet(20);
        if (list != null) {
            hashSet.addAll(list);
        }
        arrayList.addAll(hashSet);
        return filterDevices(arrayList);
    }
}
