/*
 * Static helpers over Gson's tree model that read, coerce and write JSON values and bind JSON text
 * or trees to Java types. The get* readers unwrap an element through getValue, coerce it with a
 * to* converter and throw GsonUtilException when it is missing or unconvertible; the opt* readers
 * use the same converters but fall back to null or a caller default. The put* writers remove an
 * object key on null and only log unsupported values. Each binding call builds a fresh Gson via
 * getGson, whose CustomizedObjectTypeAdapter gives Map<String, Object> and List<Map<String,
 * Object>> targets Integer, Long or Double numbers.
 */
package com.huawei.hiscenario.common.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.json.JsonSanitizer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.common.util.SafeNumber;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GsonUtils {
    public static final JsonNull NULL = JsonNull.INSTANCE;

    private GsonUtils() {
    }

    /**
     * Never returns normally: it always throws, with a null-specific message when rawValue is null
     * and otherwise naming the value's runtime class and the wanted type; callers write throw
     * typeMismatch(...), and that outer throw is never reached.
     */
    public static GsonUtilException typeMismatch(Object key, Object rawValue, String typeName)
        throws GsonUtilException {
        if (rawValue == null) {
            throw new GsonUtilException("Value at " + key + " is null.");
        } else {
            throw new GsonUtilException(
                "Value at " + key + " of type " + rawValue.getClass().getName() + " cannot be converted to " + typeName);
        }
    }

    /**
     * Only logs the cause through FastLogger and returns, so its callers carry on after a rejected
     * value.
     */
    public static void throwIllegalArgumentExceptionIfDebug(String cause) {
        FastLogger.error(cause);
    }

    /**
     * Logs infinite and NaN values but returns d unchanged, so the put methods still store them.
     */
    public static double checkDouble(double d) throws IllegalArgumentException {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throwIllegalArgumentExceptionIfDebug("Forbidden numeric value: " + d);
        }
        return d;
    }

    /**
     * Gson's JsonParseException and IllegalStateException are rewrapped as the checked
     * GsonUtilException with the cause kept.
     */
    public static <T> T fromJson(JsonElement json, Class<T> classOfT) throws GsonUtilException {
        try {
            Gson gson = getGson();
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException | IllegalStateException ex) {
            throw new GsonUtilException("Json parse exception", ex);
        }
    }

    /**
     * An empty result from SafeJsonArray and a JsonNull slot are both reported as null, and an
     * IndexOutOfBoundsException, if raised, is rewrapped with the range, e.g. index 5 on a
     * 3-element array gives "Index 5 out of range [0..3)".
     */
    public static Object get(JsonArray jsonArray, int index) throws GsonUtilException {
        try {
            JsonElement element = SafeJsonArray.get(jsonArray, index).orElse(null);
            if (element == null || element.isJsonNull()) {
                throw new GsonUtilException("Value at " + index + " is null.");
            } else {
                return getValue(element);
            }
        } catch (IndexOutOfBoundsException ex) {
            throw new GsonUtilException("Index " + index + " out of range [0.." + jsonArray.size() + ")", ex);
        }
    }

    /**
     * A null jsonObject, an absent key and an explicit JSON null all give the same "No value for"
     * error.
     */
    public static Object get(JsonObject jsonObject, String key) throws GsonUtilException {
        JsonElement element = jsonObject != null ? jsonObject.get(key) : null;
        if (element == null || element.isJsonNull()) {
            throw new GsonUtilException("No value for " + key);
        } else {
            return getValue(element);
        }
    }

    /**
     * Accepts a JSON boolean or the string true/false in any case, e.g. "TRUE" gives true; a
     * number such as 1 is a type mismatch.
     */
    public static boolean getBoolean(JsonObject jsonObject, String key) throws GsonUtilException {
        Object rawValue = get(jsonObject, key);
        Boolean value = toBoolean(rawValue);
        if (value == null) {
            throw typeMismatch(key, rawValue, "boolean");
        } else {
            return value;
        }
    }

    public static double getDouble(JsonObject jsonObject, String key) throws GsonUtilException {
        Object rawValue = get(jsonObject, key);
        Double value = toDouble(rawValue);
        if (Objects.isNull(value)) {
            throw typeMismatch(key, rawValue, "double");
        } else {
            return value;
        }
    }

    /**
     * Builds a new Gson on each call. The adapter is bound only to the exact generic types
     * Map<String, Object> and List<Map<String, Object>>; other targets, including a raw Map, use
     * Gson's defaults.
     */
    public static Gson getGson() {
        CustomizedObjectTypeAdapter customizedObjectTypeAdapter = new CustomizedObjectTypeAdapter();
        return new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), customizedObjectTypeAdapter).registerTypeAdapter(new TypeToken<List<Map<String, Object>>>() {
        }.getType(), customizedObjectTypeAdapter).create();
    }

    /**
     * Numbers and numeric strings are truncated toward zero via toInteger, e.g. 7.9 or "7.9" gives
     * 7; out-of-range values are narrowed, not rejected.
     */
    public static int getInt(JsonObject jsonObject, String key) throws GsonUtilException {
        Object rawValue = get(jsonObject, key);
        Integer value = toInteger(rawValue);
        if (value == null) {
            throw typeMismatch(key, rawValue, "int");
        } else {
            return value;
        }
    }

    /**
     * Succeeds only when the element is itself a JsonArray, since getValue returns arrays as they
     * are; a string holding array text is a mismatch.
     */
    public static JsonArray getJsonArray(JsonObject jsonObject, String key) throws GsonUtilException {
        Object rawValue = get(jsonObject, key);
        if (rawValue instanceof JsonArray) {
            return (JsonArray) rawValue;
        } else {
            throw typeMismatch(key, rawValue, "JsonArray");
        }
    }

    public static JsonObject getJsonObject(JsonObject jsonObject, String key) throws GsonUtilException {
        Object rawValue = get(jsonObject, key);
        if (rawValue instanceof JsonObject) {
            return (JsonObject) rawValue;
        } else {
            throw typeMismatch(key, rawValue, "JsonObject");
        }
    }

    public static JsonObject getJsonObject(JsonArray jsonArray, int index) throws GsonUtilException {
        Object rawValue = get(jsonArray, index);
        if (rawValue instanceof JsonObject) {
            return (JsonObject) rawValue;
        } else {
            throw typeMismatch(index, rawValue, "JsonObject");
        }
    }

    /**
     * Strings pass through Double.parseDouble before the cast, so "12.0" gives 12 but integers
     * above 2^53 written as strings may lose low digits.
     */
    public static long getLong(JsonObject jsonObject, String key) throws GsonUtilException {
        Object rawValue = get(jsonObject, key);
        Long value = toLong(rawValue);
        if (value == null) {
            throw typeMismatch(key, rawValue, "long");
        } else {
            return value;
        }
    }

    /**
     * Any non-null scalar is stringified, e.g. a JSON number 3 gives "3" and true gives "true";
     * nested objects and arrays give their JSON text.
     */
    public static String getString(JsonObject jsonObject, String key) throws GsonUtilException {
        Object rawValue = get(jsonObject, key);
        String value = toString(rawValue);
        if (value == null) {
            throw typeMismatch(key, rawValue, "String");
        } else {
            return value;
        }
    }

    public static String getString(JsonArray jsonArray, int index) throws GsonUtilException {
        Object rawValue = get(jsonArray, index);
        String value = toString(rawValue);
        if (value == null) {
            throw typeMismatch(index, rawValue, "String");
        } else {
            return value;
        }
    }

    /**
     * Objects and arrays come back as the same JsonElement; primitives become a Number, Boolean or
     * String, and JsonNull or any other element type is logged and rejected.
     */
    public static Object getValue(JsonElement jsonElement) throws GsonUtilException {
        // Callers in this class screen null before calling, so a null here fails with
        // NullPointerException instead.
        Objects.requireNonNull(jsonElement);
        if (jsonElement instanceof JsonObject) {
            return jsonElement;
        } else if (jsonElement instanceof JsonArray) {
            return jsonElement;
        } else {
            if (jsonElement instanceof JsonPrimitive) {
                JsonPrimitive asJsonPrimitive = (JsonPrimitive) jsonElement;
                if (asJsonPrimitive.isNumber()) {
                    return asJsonPrimitive.getAsNumber();
                } else if (asJsonPrimitive.isBoolean()) {
                    return asJsonPrimitive.getAsBoolean();
                } else if (asJsonPrimitive.isString()) {
                    return asJsonPrimitive.getAsString();
                }
            }
            String message = "Unknown value type " + jsonElement.getClass().getSimpleName();
            FastLogger.error(message);
            throw new GsonUtilException(message);
        }
    }

    /**
     * Returns the slot as a JsonElement, not unwrapped by getValue, or null when SafeJsonArray
     * yields nothing.
     */
    public static Object opt(JsonArray jsonArray, int index) {
        return SafeJsonArray.get(jsonArray, index).orElse(null);
    }

    /**
     * Absent keys, JSON nulls and element types getValue rejects all become null through optValue.
     */
    public static Object opt(JsonObject jsonObject, String key) {
        return optValue(jsonObject.get(key));
    }

    public static boolean optBoolean(JsonObject jsonObject, String key) {
        return optBoolean(jsonObject, key, false);
    }

    /**
     * Falls back to defaultValue for a missing or null key and for anything toBoolean rejects,
     * e.g. "yes".
     */
    public static boolean optBoolean(JsonObject jsonObject, String key, boolean defaultValue) {
        Boolean bool = toBoolean(opt(jsonObject, key));
        if (bool != null) {
            return bool;
        } else {
            return defaultValue;
        }
    }

    public static double optDouble(JsonObject jsonObject, String key) {
        return optDouble(jsonObject, key, 0.0d);
    }

    /**
     * Defaults for missing keys and text Double.valueOf rejects, e.g. "n/a"; the string "NaN"
     * parses to NaN instead of the default.
     */
    public static double optDouble(JsonObject jsonObject, String key, double defaultValue) {
        Double d = toDouble(opt(jsonObject, key));
        if (!Objects.isNull(d)) {
            return d;
        } else {
            return defaultValue;
        }
    }

    /**
     * Returns null both when binding fails and when the tree binds to null.
     */
    public static <T> T optFromJson(JsonElement jsonElement, Class<T> classOfT) {
        try {
            return fromJson(jsonElement, classOfT);
        } catch (GsonUtilException ex) {
            return null;
        }
    }

    public static int optInt(JsonObject jsonObject, String key) {
        return optInt(jsonObject, key, 0);
    }

    /**
     * Truncates like toInteger, e.g. "42.7" gives 42; text such as "12abc" that Double.parseDouble
     * rejects gives defaultValue.
     */
    public static int optInt(JsonObject jsonObject, String key, int defaultValue) {
        Integer num = toInteger(opt(jsonObject, key));
        if (num != null) {
            return num;
        } else {
            return defaultValue;
        }
    }

    public static JsonArray optJsonArray(JsonObject jsonObject, String key) {
        Object object = opt(jsonObject, key);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        } else {
            return null;
        }
    }

    /**
     * The slot from opt(JsonArray, int) is already a JsonElement, so a JsonObject slot is returned
     * as is.
     */
    public static JsonObject optJsonObject(JsonArray jsonArray, int index) {
        Object opt = opt(jsonArray, index);
        if (opt instanceof JsonObject) {
            return (JsonObject) opt;
        } else {
            return null;
        }
    }

    public static JsonObject optJsonObject(JsonObject jsonObject, String key) {
        Object opt = opt(jsonObject, key);
        if (opt instanceof JsonObject) {
            return (JsonObject) opt;
        } else {
            return null;
        }
    }

    public static long optLong(JsonObject jsonObject, String key) {
        return optLong(jsonObject, key, 0L);
    }

    public static long optLong(JsonObject jsonObject, String key, long defaultValue) {
        Long l = toLong(opt(jsonObject, key));
        if (l != null) {
            return l;
        } else {
            return defaultValue;
        }
    }

    public static String optString(JsonObject jsonObject, String key) {
        return optString(jsonObject, key, "");
    }

    /**
     * A non-string scalar is stringified, e.g. a stored false gives "false"; only a missing or
     * null value yields defaultValue, which the two-argument form sets to the empty string.
     */
    public static String optString(JsonObject jsonObject, String key, String defaultValue) {
        String s = toString(opt(jsonObject, key));
        if (s != null) {
            return s;
        } else {
            return defaultValue;
        }
    }

    /**
     * No default: a missing slot gives null, and a present slot reaches toString as the
     * JsonElement itself.
     */
    public static String optString(JsonArray jsonArray, int index) {
        return toString(opt(jsonArray, index));
    }

    /**
     * JsonNull is screened first so it returns null without the error log getValue writes for
     * unknown types.
     */
    public static Object optValue(JsonElement jsonElement) {
        if (jsonElement == null || jsonElement.isJsonNull()) {
            return null;
        }
        try {
            return getValue(jsonElement);
        } catch (GsonUtilException ex) {
            return null;
        }
    }

    public static void put(JsonArray jsonArray, boolean value) {
        jsonArray.add(value);
    }

    public static void put(JsonArray jsonArray, double value) {
        jsonArray.add(checkDouble(value));
    }

    public static void put(JsonArray jsonArray, int value) {
        jsonArray.add(value);
    }

    public static void put(JsonArray jsonArray, long value) {
        jsonArray.add(value);
    }

    public static void put(JsonArray jsonArray, JsonElement value) {
        jsonArray.add(value);
    }

    public static void put(JsonArray jsonArray, String value) {
        jsonArray.add(value);
    }

    /**
     * Overload resolution is fixed at compile time, so values typed as Object land here and are
     * dispatched on their runtime type; a null array is logged and ignored.
     */
    public static void put(JsonArray jsonArray, Object value) {
        if (jsonArray == null) {
            throwIllegalArgumentExceptionIfDebug("jsonArray is null ");
            return;
        }
        JsonElement jsonElement = null;
        // Null is appended as JsonNull, keeping positions intact, whereas the object form removes
        // the key.
        if (value == null) {
            jsonElement = JsonNull.INSTANCE;
        } else if (!(value instanceof JsonElement)) {
            if (value instanceof String) {
                jsonArray.add((String) value);
                return;
            } else if (value instanceof Boolean) {
                jsonArray.add((Boolean) value);
                return;
            } else if (value instanceof Number) {
                if (value instanceof Double) {
                    checkDouble(((Double) value));
                }
                jsonArray.add((Number) value);
                return;
            } else if (value instanceof Character) {
                jsonArray.add((Character) value);
                return;
            } else {
                // Nothing is appended and no exception reaches the caller.
                throwIllegalArgumentExceptionIfDebug("Unknown value type " + value.getClass().getSimpleName());
                return;
            }
        } else {
            jsonElement = (JsonElement) value;
        }
        jsonArray.add(jsonElement);
    }

    public static void put(JsonObject jsonObject, String key, boolean value) {
        jsonObject.addProperty(key, value);
    }

    public static void put(JsonObject jsonObject, String key, double value) {
        jsonObject.addProperty(key, checkDouble(value));
    }

    public static void put(JsonObject jsonObject, String key, int value) {
        jsonObject.addProperty(key, value);
    }

    public static void put(JsonObject jsonObject, String key, long value) {
        jsonObject.addProperty(key, value);
    }

    /**
     * A null element deletes the key instead of storing JsonNull; passing NULL stores an explicit
     * JSON null.
     */
    public static void put(JsonObject jsonObject, String key, JsonElement value) {
        if (value == null) {
            jsonObject.remove(key);
        } else {
            jsonObject.add(key, value);
        }
    }

    public static void put(JsonObject jsonObject, String key, String value) {
        if (value == null) {
            jsonObject.remove(key);
        } else {
            jsonObject.addProperty(key, value);
        }
    }

    /**
     * Null removes the key, JsonElement is stored as is, strings, booleans and numbers become
     * primitives, and other types are logged and skipped without touching the object.
     */
    public static void put(JsonObject jsonObject, String key, Object value) {
        if (jsonObject == null) {
            throwIllegalArgumentExceptionIfDebug("jsonObj is null");
            return;
        } else if (value == null) {
            jsonObject.remove(key);
            return;
        } else if (value instanceof JsonElement) {
            jsonObject.add(key, (JsonElement) value);
            return;
        } else if (value instanceof String) {
            jsonObject.addProperty(key, (String) value);
            return;
        } else if (value instanceof Boolean) {
            jsonObject.addProperty(key, (Boolean) value);
            return;
        } else if (value instanceof Number) {
            if (value instanceof Double) {
                checkDouble(((Double) value));
            }
            jsonObject.addProperty(key, (Number) value);
            return;
        } else {
            throwIllegalArgumentExceptionIfDebug("Unknown value type " + value.getClass().getSimpleName());
            return;
        }
    }

    /**
     * Only Boolean and the strings true/false in any case count, e.g. "False" gives false; "1",
     * "yes" and numbers give null.
     */
    public static Boolean toBoolean(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        } else if (obj instanceof String) {
            String str = (String) obj;
            if ("true".equalsIgnoreCase(str)) {
                return true;
            }
            if ("false".equalsIgnoreCase(str)) {
                return false;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Numbers are widened, e.g. Integer 3 gives 3.0, and strings go through Double.valueOf, so
     * "1e3" gives 1000.0; other input gives null.
     */
    public static Double toDouble(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        } else if (obj instanceof Number) {
            return ((Number) obj).doubleValue();
        } else if (obj instanceof String) {
            try {
                return Double.valueOf((String) obj);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /**
     * Strings are parsed as double then cast, so "3.99" gives 3, "-2.5" gives -2 and "1e12"
     * saturates at Integer.MAX_VALUE; numbers narrow through their own intValue.
     */
    public static Integer toInteger(Object obj) {
        if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof Number) {
            return ((Number) obj).intValue();
        } else if (obj instanceof String) {
            try {
                return (int) Double.parseDouble((String) obj);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /**
     * Long counterpart of toInteger, e.g. "8.6" gives 8.
     */
    public static Long toLong(Object obj) {
        if (obj instanceof Long) {
            return (Long) obj;
        } else if (obj instanceof Number) {
            return ((Number) obj).longValue();
        } else if (obj instanceof String) {
            try {
                return (long) Double.parseDouble((String) obj);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    /**
     * Non-strings are rendered by String.valueOf, e.g. Integer 5 gives "5"; null stays null so
     * callers can detect absence.
     */
    public static String toString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        } else if (obj != null) {
            return String.valueOf(obj);
        } else {
            return null;
        }
    }

    public static String toJson(JsonElement json) {
        try (StringWriter stringWriter = new StringWriter()) {
            Gson gson = getGson();
            gson.toJson(json, stringWriter);
            return stringWriter.toString();
        } catch (IOException ex) {
            FastLogger.error("toJson io exception");
        }
        // Reached only after an IOException: falls back to "[]" or "{}", a primitive's own text,
        // or an empty string for JsonNull and null.
        if (json instanceof JsonArray) {
            return "[]";
        } else if (json instanceof JsonObject) {
            return "{}";
        } else if (json instanceof JsonPrimitive) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) json;
            return jsonPrimitive.getAsString();
        } else {
            return "";
        }
    }

    /**
     * The runtime class hides generic arguments, so the Map and List adapters registered in
     * getGson are not selected here; null gives the text null.
     */
    public static String toJson(Object object) {
        Gson gson = getGson();
        if (object == null) {
            return gson.toJson(JsonNull.INSTANCE);
        } else {
            return gson.toJson(object, object.getClass());
        }
    }

    /**
     * Null and JsonNull both map to the JsonNull singleton.
     */
    public static JsonElement toJsonTree(Object object) {
        if (object == null || object instanceof JsonNull) {
            return JsonNull.INSTANCE;
        }
        return getGson().toJsonTree(object, object.getClass());
    }

    /**
     * The explicit type lets generic targets reach the registered adapters; JsonTreeWriter builds
     * the result in memory and get() returns its root.
     */
    public static JsonElement toJsonTree(Object object, Type type) {
        JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
        Gson gson = getGson();
        gson.toJson(object, type, jsonTreeWriter);
        return jsonTreeWriter.get();
    }

    /**
     * JsonSanitizer first rewrites loosely formed JSON-like text into well-formed JSON.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) throws GsonUtilException {
        try {
            T t2;
            String sainity = JsonSanitizer.sanitize(json);
            Gson gson = getGson();
            t2 = gson.fromJson(sainity, classOfT);
            // Primitives.wrap turns int.class into Integer.class, since Class.cast on a primitive
            // class rejects every non-null value; other classes are unchanged.
            Object obj = Primitives.wrap(classOfT).cast(t2);
            // A null result, e.g. from the text null, becomes an error here, a check the
            // JsonElement overloads do not make.
            if (obj == null) {
                throw new GsonUtilException("Result is null");
            }
            return (T) obj;
        } catch (JsonParseException | IllegalStateException ex) {
            throw new GsonUtilException("Json parse exception", ex);
        }
    }

    /**
     * Anything but a Map, including null, is rejected; a Map is turned into a tree and read back
     * as classOfT.
     */
    public static <T> T fromJson(Object object, Class<T> classOfT) throws GsonUtilException {
        try {
            Gson gson = getGson();
            if (!(object instanceof Map)) {
                throw new GsonUtilException("Not a Map, can not parse");
            }
            return gson.fromJson(gson.toJsonTree(object), (Type) classOfT);
        } catch (JsonParseException | IllegalStateException ex) {
            throw new GsonUtilException("Json parse exception", ex);
        }
    }

    /**
     * A Type such as new TypeToken<List<Map<String, Object>>>(){}.getType() routes through the
     * adapter registered in getGson.
     */
    public static <T> T fromJson(JsonElement json, Type typeOfT) throws GsonUtilException {
        try {
            Gson gson = getGson();
            return gson.fromJson(json, typeOfT);
        } catch (JsonParseException | IllegalStateException ex) {
            throw new GsonUtilException("Json parse exception", ex);
        }
    }

    /**
     * Same sanitising and null-result rule as the Class overload, read through a StringReader with
     * no primitive boxing.
     */
    public static <T> T fromJson(String json, Type typeOfT) throws GsonUtilException {
        try {
            String sainity = JsonSanitizer.sanitize(json);
            Gson gson = getGson();
            try (StringReader reader = new StringReader(sainity)) {
                Object obj = gson.fromJson(reader, typeOfT);
                if (obj == null) {
                    throw new GsonUtilException("Result is null");
                }

                return (T) obj;
            }
        } catch (JsonParseException | IllegalStateException ex) {
            throw new GsonUtilException("Json parse exception", ex);
        }
    }

    public static <T> T optFromJson(JsonElement jsonElement, Type typeOfT) {
        try {
            return fromJson(jsonElement, typeOfT);
        } catch (GsonUtilException ex) {
            return null;
        }
    }

    /**
     * Null for non-Map input and for binding failures alike.
     */
    public static <T> T optFromJson(Object object, Class<T> classOfT) {
        try {
            return fromJson(object, classOfT);
        } catch (GsonUtilException ex) {
            return null;
        }
    }

    public static <T> T optFromJson(String json, Type typeOfT) {
        try {
            return fromJson(json, typeOfT);
        } catch (GsonUtilException ex) {
            return null;
        }
    }

    public static <T> T optFromJson(String json, Class<T> classOfT) {
        try {
            return fromJson(json, classOfT);
        } catch (GsonUtilException ex) {
            return null;
        }
    }

    /**
     * An IOException is logged and turned into an empty string.
     */
    public static String toJson(Object object, Type type) {
        try (StringWriter stringWriter = new StringWriter()) {
            Gson gson = getGson();
            gson.toJson(object, type, stringWriter);
            return stringWriter.toString();
        } catch (IOException ex) {
            FastLogger.error("toJson io exception");
            return "";
        }
    }

    /**
     * Reads JSON into Boolean, String, Integer, Long or Double, ArrayList, LinkedTreeMap or null,
     * and writes through Gson's default Object adapter.
     */
    public static final class CustomizedObjectTypeAdapter extends TypeAdapter<Object> {
        /**
         * Built from a plain Gson in the instance initializer and used only by write; getGson
         * makes a new adapter, and so a new Gson, per call.
         */
        private final TypeAdapter<Object> adapter;

        {
            Gson gson = new Gson();
            adapter = gson.getAdapter(Object.class);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BOOLEAN:
                    return in.nextBoolean();
                case STRING:
                    return in.nextString();
                case NUMBER:
                    // return int, long or double
                    String value = in.nextString();
                    // Text without a decimal point or exponent is narrowed to the smallest fitting
                    // type: "42" gives Integer 42 and "3000000000" a Long, while "1.0" or "2E3"
                    // take the double path though whole.
                    if (!value.contains(".") && !value.contains("e") && !value.contains("E")) {
                        // fall back to double when the integral value does not fit in a long
                        long longVal;
                        try {
                            longVal = Long.parseLong(value);
                        } catch (NumberFormatException ex) {
                            // Integral text beyond the long range is kept as a double instead.
                            return SafeNumber.parseDouble(value);
                        }
                        if (longVal >= Integer.MIN_VALUE && longVal <= Integer.MAX_VALUE) {
                            return (int) longVal;
                        }
                        return longVal;
                    } else {
                        return SafeNumber.parseDouble(value);
                    }
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;
                case BEGIN_OBJECT:
                    // LinkedTreeMap keeps insertion order, and a repeated key overwrites the
                    // earlier value, so the last occurrence wins.
                    Map<String, Object> map = new LinkedTreeMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;
                // The null token is consumed so the reader moves past it.
                case NULL:
                    in.nextNull();
                    return null;
                // Closing tokens, names and end of document cannot start a value; the exception
                // surfaces from the fromJson methods as GsonUtilException.
                default:
                    throw new IllegalStateException();
            }
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            adapter.write(out, value);
        }
    }
}
