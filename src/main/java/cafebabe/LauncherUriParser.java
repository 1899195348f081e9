/*
 * Turns a launcher URI's query string into a LauncherDataEntity. parseQuery keeps the text after
 * the first '?', and splitQueryString groups its key=value pairs into a map from each key to all
 * of its values, in the order they appear. parseLauncherData then reads that map field by field,
 * mostly through getFirstValue and the apply helpers. Those helpers run in a fixed order and some
 * write the same entity fields, so a later helper can overwrite an earlier one. Parsing is
 * lenient: pairs without a value are dropped, and empty values usually leave fields unset.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LauncherUriParser {
    /**
     * Passed as the tag to every Logger4 call in this class.
     */
    public static final String TAG = "ep6";

    /**
     * Fills map with one entry for each name in list, taking the first query value under that
     * name. A name absent from the query maps to "" because getFirstValue returns "" for it. For
     * ?para=a&para=b&a=1 with list [a, b], the result is {a=1, b=}. Nothing is written when any
     * argument is null or when the query map or list is empty. A duplicate name just rewrites the
     * same entry.
     */
    public static void collectParamValues(HashMap<String, ArrayList<String>> hashMap, List<String> list, Map<String, String> map) throws UnsupportedOperationException {
        if (!(hashMap == null || list == null || map == null || hashMap.isEmpty() || list.isEmpty())) {
            for (String name : list) {
                if (getFirstValue(name, hashMap) != null) {
                    map.put(name, getFirstValue(name, hashMap));
                } else {
                    map.put(name, "");
                }
            }
        }
    }

    /**
     * Always returns an entity, which stays empty when uri is null or yields no pairs. Each field
     * is set only when its key is present.
     */
    public static LauncherDataEntity parseLauncherData(Uri uri) {
        LauncherDataEntity launcherDataEntity = new LauncherDataEntity();
        if (uri == null) {
            return launcherDataEntity;
        }
        try {
            HashMap<String, ArrayList<String>> parseQuery = parseQuery(uri);
            if (parseQuery.isEmpty()) {
                return launcherDataEntity;
            }
            if (parseQuery.containsKey("feedId")) {
                String firstValue = getFirstValue("feedId", parseQuery);
                if (!TextUtils.isEmpty(firstValue)) {
                    // A non-numeric feedId throws here and jumps to the catch below, so every
                    // field handled after this point stays unset. businessId, by contrast, catches
                    // its own parse error.
                    launcherDataEntity.setFeedId(Integer.parseInt(firstValue));
                }
            }
            if (parseQuery.containsKey("key")) {
                List<String> values = getValues("key", parseQuery);
                // getValues returns the whole list for the key, so every value is kept:
                // key=a&key=b gives [a, b]. The entity receives the query map's own list.
                if (values != null && !values.isEmpty()) {
                    launcherDataEntity.setFeedKeys(values);
                }
            }
            applyAction(launcherDataEntity, parseQuery);
            applySubtype(launcherDataEntity, parseQuery);
            applyDeviceParams(launcherDataEntity, parseQuery);
            applyDeviceInfo(launcherDataEntity, parseQuery);
            // Runs after applyDeviceParams, so a non-empty deviceType or extendParam here replaces
            // the value that devType or extendParam set there.
            applyDeviceTypeAndExtend(launcherDataEntity, parseQuery);
            applyIds(launcherDataEntity, parseQuery);
            if (parseQuery.containsKey("manu")) {
                String firstValue2 = getFirstValue("manu", parseQuery);
                if (!TextUtils.isEmpty(firstValue2)) {
                    launcherDataEntity.setMenu(firstValue2);
                }
            }
            applyVersionAndFrom(launcherDataEntity, parseQuery);
            // applyParaMap replaces the bundle map outright, while applyIndexParams adds to
            // whatever map exists. Swapping these two calls would lose index and et whenever para
            // is present.
            applyParaMap(launcherDataEntity, parseQuery);
            applyIndexParams(launcherDataEntity, parseQuery);
            // Unlike most fields, type is stored without an emptiness check.
            if (parseQuery.containsKey("type")) {
                launcherDataEntity.setType(getFirstValue("type", parseQuery));
            }
        } catch (UnsupportedOperationException | NumberFormatException unused) {
            Logger4.errorWithFile(true, TAG, "UnsupportedOperationException or NumberFormatException");
        }
        return launcherDataEntity;
    }

    /**
     * Returns "" rather than null for an empty key, a null or empty map, an absent key, or an
     * empty list. Callers can therefore test the result with TextUtils.isEmpty alone.
     */
    public static String getFirstValue(String key, HashMap<String, ArrayList<String>> hashMap) {
        if (TextUtils.isEmpty(key) || hashMap == null || hashMap.isEmpty()) {
            return "";
        }
        ArrayList<String> arrayList = hashMap.get(key);
        return (arrayList == null || arrayList.isEmpty()) ? "" : arrayList.get(0);
    }

    /**
     * Works on the full string form of the URI, so values arrive still percent-encoded; no
     * decoding is done here.
     */
    public static HashMap<String, ArrayList<String>> parseQuery(Uri uri) {
        HashMap<String, ArrayList<String>> hashMap = new HashMap<>();
        if (uri == null) {
            Logger4.warnWithFile(true, TAG, "data is null");
            return hashMap;
        }
        String dataString = uri.toString();
        if (TextUtils.isEmpty(dataString)) {
            Logger4.warnWithFile(true, TAG, " dataString is empty");
            return hashMap;
        }
        if (dataString.contains("?")) {
            int indexOf = dataString.indexOf("?") + 1;
            if (indexOf < dataString.length()) {
                dataString = dataString.substring(indexOf);
            }
        }
        splitQueryString(dataString, hashMap);
        return hashMap;
    }

    /**
     * Appends into the caller's map, so repeated keys and repeated calls both accumulate values in
     * the order they are met.
     */
    public static void splitQueryString(String query, HashMap<String, ArrayList<String>> hashMap) {
        if (TextUtils.isEmpty(query) || hashMap == null) {
            Logger4.warnWithFile(true, TAG, "dataString is empty or map is null");
            return;
        }
        String[] split = query.split("&");
        for (int i = 0; i < split.length; i++) {
            String pair = split[i];
            if (!TextUtils.isEmpty(pair)) {
                // String.split drops trailing empty strings, so "a=" and "a" both give one part
                // and are skipped. "=v" gives two parts with the empty key "".
                String[] parts = pair.split("=");
                if (parts.length == 2) {
                    String key = parts[0];
                    String value = parts[1];
                    // Each key's list is created when the key is first seen and reused after that,
                    // so a=1&a=2 maps a to [1, 2].
                    ArrayList<String> arrayList = hashMap.containsKey(key) ? hashMap.get(key) : new ArrayList<>();
                    if (arrayList != null) {
                        arrayList.add(value);
                    }
                    hashMap.put(key, arrayList);
                }
                // The value itself contains '=': split only at the first one
                if (parts.length > 2) {
                    // For x==k the split gives three parts, and cutting at the first '=' here
                    // yields key x and value =k.
                    int indexOf = pair.indexOf("=");
                    String key = pair.substring(0, indexOf);
                    String value = pair.substring(indexOf + 1);
                    ArrayList<String> arrayList = hashMap.containsKey(key) ? hashMap.get(key) : new ArrayList<>();
                    if (arrayList != null) {
                        arrayList.add(value);
                    }
                    hashMap.put(key, arrayList);
                }
            }
        }
    }

    /**
     * Unlike getFirstValue, this returns the map's own stored list, or null for an absent key. The
     * fresh empty list is returned only for an empty key or a null or empty map.
     */
    public static List<String> getValues(String key, HashMap<String, ArrayList<String>> hashMap) {
        ArrayList arrayList = new ArrayList();
        return (TextUtils.isEmpty(key) || hashMap == null || hashMap.isEmpty()) ? arrayList : hashMap.get(key);
    }

    /**
     * Matches by substring, so any action containing that activity name counts. A null entity or
     * action gives false.
     */
    public static boolean isMessageCenterDetail(LauncherDataEntity launcherDataEntity) {
        if (launcherDataEntity != null && launcherDataEntity.getAction() != null) {
            return launcherDataEntity.getAction().contains("com.huawei.smarthome.message.activity.MessageCenterDetailActivity");
        }
        return false;
    }

    /**
     * Leaves the entity untouched when the key is absent, its first value is empty, or an argument
     * is null. Otherwise it stores the first value, after the renaming described below.
     */
    public static void applyAction(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) throws UnsupportedOperationException {
        if (launcherDataEntity == null || hashMap == null || hashMap.isEmpty()) {
            return;
        }
        if (hashMap.containsKey("action")) {
            String firstValue = getFirstValue("action", hashMap);
            if (!TextUtils.isEmpty(firstValue)) {
                // Older log/record activity names are redirected to the current log list activity
                launcherDataEntity.setAction(TextUtils.equals("com.huawei.app.ifttt.activity.IftttLogListActivity", firstValue) || TextUtils.equals("com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecordActivity", firstValue) || TextUtils.equals("com.huawei.app.scenemgr.ui.activity.IntelligentRecordActivity", firstValue) ? "com.huawei.smarthome.scenemgr.ui.activity.IftttLogListActivity" : firstValue);
            }
        }
    }

    /**
     * devId and devType are set only when non-empty, but extendParam and extendData are set
     * whenever their keys are present.
     */
    public static void applyDeviceParams(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) throws UnsupportedOperationException {
        if (launcherDataEntity != null && hashMap != null && !hashMap.isEmpty()) {
            if (hashMap.containsKey("devId")) {
                String firstValue = getFirstValue("devId", hashMap);
                StringUtils3.maskText(firstValue);
                if (!TextUtils.isEmpty(firstValue)) {
                    launcherDataEntity.setDeviceId(firstValue);
                }
            }
            if (hashMap.containsKey("devType")) {
                String firstValue2 = getFirstValue("devType", hashMap);
                if (!TextUtils.isEmpty(firstValue2)) {
                    launcherDataEntity.setDeviceType(firstValue2);
                }
            }
            if (hashMap.containsKey("extendParam")) {
                String firstValue3 = getFirstValue("extendParam", hashMap);
                Object[] objArr = new Object[3];
                objArr[0] = "extendParam";
                objArr[1] = " = ";
                objArr[2] = firstValue3;
                // The full extendParam value goes into the log arguments. For extendData below,
                // only a note that it exists is passed.
                Logger4.infoWithFile(true, TAG, objArr);
                launcherDataEntity.setExtendParam(firstValue3);
            }
            if (hashMap.containsKey("extendData")) {
                String firstValue4 = getFirstValue("extendData", hashMap);
                Logger4.infoWithFile(true, TAG, "extendData", " exist");
                launcherDataEntity.setExtendData(firstValue4);
            }
        }
    }

    /**
     * Unlike the guarded helpers, this reads the map and entity without null checks. When index is
     * present, it puts index and et into the current bundle map, creating the map if none exists.
     * et becomes "" when its key is absent.
     */
    public static void applyIndexParams(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) {
        if (hashMap.containsKey("index")) {
            String firstValue = getFirstValue("index", hashMap);
            String firstValue2 = getFirstValue("et", hashMap);
            Map<String, String> bundleMap = launcherDataEntity.getBundleMap();
            if (bundleMap == null) {
                bundleMap = new HashMap<>();
            }
            bundleMap.put("index", firstValue);
            bundleMap.put("et", firstValue2);
            launcherDataEntity.setBundleMap(bundleMap);
        }
    }

    /**
     * Sets version and the jump source from non-empty first values; absent or empty keys leave
     * those fields unchanged.
     */
    public static void applyVersionAndFrom(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) {
        if (hashMap.containsKey("version")) {
            String firstValue = getFirstValue("version", hashMap);
            if (!TextUtils.isEmpty(firstValue)) {
                launcherDataEntity.setVersion(firstValue);
            }
        }
        if (hashMap.containsKey("from")) {
            String firstValue2 = getFirstValue("from", hashMap);
            if (!TextUtils.isEmpty(firstValue2)) {
                launcherDataEntity.setJumpFrom(firstValue2);
            }
        }
    }

    /**
     * Copies sn, devInfo, apMac, stMac and pin when their first values are non-empty. This helper
     * also reads the map without a null guard.
     */
    public static void applyDeviceInfo(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) {
        if (hashMap.containsKey("sn")) {
            String firstValue = getFirstValue("sn", hashMap);
            if (!TextUtils.isEmpty(firstValue)) {
                launcherDataEntity.setSn(firstValue);
            }
        }
        if (hashMap.containsKey("devInfo")) {
            String firstValue2 = getFirstValue("devInfo", hashMap);
            if (!TextUtils.isEmpty(firstValue2)) {
                launcherDataEntity.setDeviceInfo(firstValue2);
            }
        }
        if (hashMap.containsKey("apMac")) {
            String firstValue3 = getFirstValue("apMac", hashMap);
            if (!TextUtils.isEmpty(firstValue3)) {
                launcherDataEntity.setAccessPointMac(firstValue3);
            }
        }
        if (hashMap.containsKey("stMac")) {
            String firstValue4 = getFirstValue("stMac", hashMap);
            if (!TextUtils.isEmpty(firstValue4)) {
                launcherDataEntity.setStationMac(firstValue4);
            }
        }
        if (hashMap.containsKey("pin")) {
            String firstValue5 = getFirstValue("pin", hashMap);
            if (!TextUtils.isEmpty(firstValue5)) {
                launcherDataEntity.setPin(firstValue5);
            }
        }
        if (hashMap.containsKey("businessId")) {
            String firstValue6 = getFirstValue("businessId", hashMap);
            if (!TextUtils.isEmpty(firstValue6)) {
                try {
                    // Catching the error locally means a bad businessId leaves only this field
                    // unset, and parseLauncherData carries on with the next helper.
                    launcherDataEntity.setBusinessId(Integer.parseInt(firstValue6));
                } catch (NumberFormatException unused) {
                    Logger4.errorWithFile(true, TAG, "NumberFormatException");
                }
            }
        }
    }

    /**
     * para names other query keys whose values should be copied into the bundle. For example,
     * ?para=room&room=3 gives {room=3}, which replaces any bundle map set earlier.
     */
    public static void applyParaMap(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) throws UnsupportedOperationException {
        if (launcherDataEntity != null && hashMap != null && !hashMap.isEmpty()) {
            if (!hashMap.containsKey("para")) {
                return;
            }
            List<String> values = getValues("para", hashMap);
            HashMap hashMap2 = new HashMap();
            collectParamValues(hashMap, values, hashMap2);
            launcherDataEntity.setBundleMap(hashMap2);
        }
    }

    /**
     * Copies userId, prodId and condId into the entity when their first values are non-empty. Each
     * key is handled independently of the others.
     */
    public static void applyIds(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) throws UnsupportedOperationException {
        if (launcherDataEntity != null && hashMap != null && !hashMap.isEmpty()) {
            if (hashMap.containsKey("userId")) {
                String firstValue = getFirstValue("userId", hashMap);
                StringUtils3.maskText(firstValue);
                if (!TextUtils.isEmpty(firstValue)) {
                    launcherDataEntity.setUserId(firstValue);
                }
            }
            if (hashMap.containsKey("prodId")) {
                String firstValue2 = getFirstValue("prodId", hashMap);
                StringUtils3.maskText(firstValue2);
                if (!TextUtils.isEmpty(firstValue2)) {
                    launcherDataEntity.setProductId(firstValue2);
                }
            }
            if (hashMap.containsKey("condId")) {
                String firstValue3 = getFirstValue("condId", hashMap);
                StringUtils3.maskText(firstValue3);
                if (!TextUtils.isEmpty(firstValue3)) {
                    launcherDataEntity.setConditionId(firstValue3);
                }
            }
        }
    }

    /**
     * deviceType writes the same entity field as devType in applyDeviceParams. extendParam is read
     * a second time into the same field, here only when non-empty.
     */
    public static void applyDeviceTypeAndExtend(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) throws UnsupportedOperationException {
        if (launcherDataEntity != null && hashMap != null && !hashMap.isEmpty()) {
            if (hashMap.containsKey("deviceType")) {
                String firstValue = getFirstValue("deviceType", hashMap);
                StringUtils3.maskText(firstValue);
                if (!TextUtils.isEmpty(firstValue)) {
                    launcherDataEntity.setDeviceType(firstValue);
                }
            }
            if (hashMap.containsKey("extendParam")) {
                String firstValue2 = getFirstValue("extendParam", hashMap);
                StringUtils3.maskText(firstValue2);
                if (!TextUtils.isEmpty(firstValue2)) {
                    launcherDataEntity.setExtendParam(firstValue2);
                }
            }
        }
    }

    /**
     * Stores subtype only when its first value is non-empty. A missing key or a null argument
     * leaves the entity untouched.
     */
    public static void applySubtype(LauncherDataEntity launcherDataEntity, HashMap<String, ArrayList<String>> hashMap) throws UnsupportedOperationException {
        if (launcherDataEntity != null && hashMap != null && !hashMap.isEmpty()) {
            if (!hashMap.containsKey("subtype")) {
                return;
            }
            String firstValue = getFirstValue("subtype", hashMap);
            if (!TextUtils.isEmpty(firstValue)) {
                launcherDataEntity.setSubtype(firstValue);
            }
        }
    }
}
