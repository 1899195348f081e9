/*
 * Collects name/value slots, sends them as a "multiIntent" inquiry through NetworkService, and
 * caches the returned JSON text in a static field and in DataStore under a fixed key. The static
 * readers take the JSON from that field, or from DataStore when the field is empty. They then
 * either follow a JsonPath or search the whole object tree for a single key. The constructor
 * reloads the field from DataStore. Callers chain put and then build, and the reply arrives later
 * in the callback.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.dialog.smarthome.bean.JsonPath;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OtherWhiteListUtil {
    public static final Logger LOG = LoggerFactory.getLogger(OtherWhiteListUtil.class);
    public static final String VMALL_KEY = "prodDetailDeeplink.vmallImageUrl";
    public static final String SMARTHOME = "prodDetailDeeplink.smarthome";
    public static final String VASSISTANT = "prodDetailDeeplink.vassistant";
    public static final String OTHER_WHITE_LIST_UTILS = "other_white_list_utils";
    /**
     * Per-instance slot list: each put appends to it, and build sends the whole list, so a second
     * build resends every slot added so far.
     */
    public List<InquirySlot> list = new ArrayList<>();
    public static String otherWhiteListJsonData;
    /**
     * Static scratch list filled by getWhileData; getDataKey clears it first, so its contents
     * reflect only the latest search.
     */
    public static List<String> urlList = new ArrayList<>();

    public OtherWhiteListUtil() {
        saveStorageData();
    }

    /**
     * put the key-value pairs
     *
     * @param key key
     * @param value value
     * @return OtherWhiteListUtil
     */
    public OtherWhiteListUtil put(String key, String value) {
        list.add(InquirySlot.builder().name(key).value(value).build());
        return this;
    }

    /**
     * other build
     *
     */
    public void build() {
        queryUrlWhiteList(list);
    }

    private void queryUrlWhiteList(List<InquirySlot> inquirySlots) {
        InquiryReq req = InquiryReq.builder().intent("multiIntent").slots(inquirySlots).build();
        NetworkService.proxy().inquiry(req).enqueue(new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    // The field is set even when the body is empty, while putData then skips
                    // storing it. An empty reply therefore clears the field, and readers fall back
                    // to whatever DataStore held before.
                    otherWhiteListJsonData =response.getBody();
                    putData(otherWhiteListJsonData);
                } else {
                    LOG.info("clound inquery query failure");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                LOG.info("clound inquery query failure");
            }
        });
    }

    @SuppressWarnings("OperationOnGSON")
    private void putData(String dataJson) {
        if (TextUtils.isEmpty(dataJson)) {
            LOG.info("query while list is null");
            return;
        }
        DataStore.getInstance().putString(OTHER_WHITE_LIST_UTILS, dataJson);
    }

    /**
     * get the value at the given json path
     *
     * @param key json path
     * @return value, or empty if absent
     */
    public static String getDataJson(String key) {
        // Delegates to getDataIntentKey, so the key is read as a JSON path rather than a plain
        // field name.
        return getDataIntentKey(key);
    }

    /**
     * get the single value stored under the given key anywhere in the white list
     *
     * @param key key
     * @return value, or empty if not found exactly once
     */
    public static String getDataKey(String key) {
        // The in-memory copy wins; DataStore is read only when the field is null or empty.
        String jsonData = TextUtils.isEmpty(otherWhiteListJsonData) ? DataStore.getInstance().getString(OTHER_WHITE_LIST_UTILS) : otherWhiteListJsonData;
        if (TextUtils.isEmpty(jsonData)) {
            return "";
        }
        JsonElement jsonArray = JsonParser.parseString(jsonData);
        // The top-level JSON must be an object; Gson's getAsJsonObject throws for any other
        // element.
        JsonObject jsonObject = jsonArray.getAsJsonObject();
        if (jsonObject == null) {
            return "";
        }
        urlList.clear();
        Iterator iter = jsonObject.entrySet().iterator();
        getWhileData(iter, key);
        // Exactly one match is required, so zero matches or the same key found in two nested
        // objects both return "".
        if (urlList.size() != 1) {
            LOG.info("url count greater than 2");
            return "";
        }
        return urlList.get(0);
    }

    /**
     * Walks the entries depth-first, recursing into nested objects. It appends each matching
     * non-object, non-array value to urlList, so {"a":{"url":"x"}} with key "url" adds x.
     */
    public static void getWhileData(Iterator iter, String key) {
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            // A matching key whose value is an object or array is not collected; an object is
            // searched further.
            if (key.equals(entry.getKey().toString()) && resultInnerDataType(entry.getValue().toString()) == 2) {
                // getAsString drops the JSON quotes from strings. A JSON null is not a primitive,
                // so its text "null" is added instead.
                urlList.add(((JsonElement) entry.getValue()).isJsonPrimitive() ? ((JsonElement) entry.getValue()).getAsString() : entry.getValue().toString());
                continue;
            }
            if (resultInnerDataType(entry.getValue().toString()) == 0) {
                // Only object values get here and are parsed as objects; array values are skipped.
                getWhileData(JsonParser.parseString(entry.getValue().toString()).getAsJsonObject().entrySet().iterator(), key);
            }

        }

    }

    /**
     * Returns "" when no JSON is cached or stored, or when the path resolves to null. Otherwise it
     * returns the resolved value's toString.
     */
    public static String getDataIntentKey(String key) {
        String jsonData = TextUtils.isEmpty(otherWhiteListJsonData) ? DataStore.getInstance().getString(OTHER_WHITE_LIST_UTILS) : otherWhiteListJsonData;
        if (TextUtils.isEmpty(jsonData)) {
            return "";
        }
        JsonElement jsonArray = JsonParser.parseString(jsonData);
        JsonObject jsonObject = jsonArray.getAsJsonObject();
        JsonPath jsonPath = JsonPath.from(key);
        if (jsonPath.getValue(jsonObject) != null) {
            return jsonPath.getValue(jsonObject).toString();
        }
        return "";
    }

    /**
     * Classifies JSON text by its first character: 0 for an object, 1 for an array, and 2 for
     * everything else. So "{}" gives 0, "[1]" gives 1, and "5" or a quoted string gives 2. An
     * empty string makes substring throw.
     */
    public static int resultInnerDataType(String data) {
        if (data.substring(0, 1).equals("{")) {
            return 0;
        }
        if (data.substring(0, 1).equals("[")) {
            return 1;
        }
        return 2;
    }
    /**
     * Replaces the in-memory copy with whatever DataStore holds under the key, including an empty
     * value.
     */
    public static void saveStorageData() {
        otherWhiteListJsonData = DataStore.getInstance().getString(OTHER_WHITE_LIST_UTILS);
    }

}
