package com.huawei.hiscenario.common.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.common.jdk8.BiConsumer;
import com.huawei.hiscenario.common.jdk8.BiFunction;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.lang.reflect.Type;

/**
 * Safe Json Parser, Except Callable
 *
 */
public final class SafeGson {
    private SafeGson() {
    }

    /**
     * Delegates with a null default, so any failure shows up as an empty OptionalX. Callers cannot
     * tell a failed parse from a missing value.
     */
    private static <T, U, R> R safeGet(BiFunction<T, U, R> function, T t, U u) {
        return safeGet(function, t, u, null);
    }

    /**
     * Single-argument variant used for the getAs* conversions. On failure it always yields null.
     */
    private static <R, T> R safeAS(Function<T, R> function, T t) {
        return safeGet(function, t);
    }

    /**
     * Runs the call and never lets an exception escape. On failure it logs and returns
     * defaultValue, so defaultValue is used only when the call throws, not when it returns null.
     * Only the message is logged, never the exception.
     */
    private static <T, U, R> R safeGet(BiFunction<T, U, R> function, T t, U u, R defaultValue) {
        String msg = "parse json other error";
        try {
            return function.apply(t, u);
        } catch (IllegalStateException | UnsupportedOperationException | ClassCastException | JsonParseException e) {
            // The common Gson access and parse exceptions get the specific message. Anything else
            // keeps the generic one set above. NumberFormatException is not in this list, so it
            // gets the generic message.
            msg = "parse json error";
        } catch (Exception e) {
            // any other failure is logged with the generic message below
        }
        FastLogger.error(msg);
        return defaultValue;
    }

    /**
     * Same contract as the two-argument form, but there is no default. Any caught failure returns
     * null.
     */
    private static <T, R> R safeGet(Function<T, R> function, T t) {
        String msg = "parse json other error";
        try {
            return function.apply(t);
        } catch (IllegalStateException | UnsupportedOperationException | ClassCastException | JsonParseException e) {
            msg = "parse json error";
        } catch (Exception e) {
            // any other failure is logged with the generic message below
        }
        FastLogger.error(msg);
        return null;
    }

    /**
     * Swallows and logs any failure, so a failed add gives the caller no signal.
     */
    private static <T, U> void safePut(BiConsumer<T, U> biConsumer, T target, U value) {
        String msg = "parse json other error";
        try {
            biConsumer.accept(target, value);
            return;
        } catch (IllegalStateException | UnsupportedOperationException | ClassCastException | JsonParseException e) {
            msg = "parse json error";
        } catch (Exception e) {
            // any other failure is logged with the generic message below
        }
        FastLogger.error(msg);
    }

    /**
     * get {@link Gson}
     *
     * @return gson
     */
    public static Gson getGson() {
        return GsonUtils.getGson();
    }

    /**
     * get element
     *
     * @param jsonArr json array
     * @param index   index
     * @return ele
     */
    public static OptionalX<Object> get(JsonArray jsonArr, int index) {
        // An out-of-range index, a null array, or any other failure inside the call all end up as
        // an empty result.
        return OptionalX.ofNullable(safeGet(GsonUtils::opt, jsonArr, index));
    }

    /**
     * get element
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<Object> get(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::opt, json, key));
    }

    /**
     * get element
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<Object> opt(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::opt, json, key));
    }

    /**
     * get string
     *
     * @param jsonArr json array
     * @param index   index
     * @return ele
     */
    public static OptionalX<String> getString(JsonArray jsonArr, int index) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optString, jsonArr, index));
    }

    /**
     * get string
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<String> getString(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optString, json, key));
    }

    /**
     * parse Json As String
     *
     * @param json as string
     * @return ele
     */
    public static OptionalX<JsonElement> parseString(String json) {
        // Malformed JSON throws JsonParseException inside the call and comes back as empty
        // instead.
        return OptionalX.ofNullable(safeGet(JsonParser::parseString, json));
    }

    /**
     * parse Json As String
     *
     * @param json as string
     * @return ele
     */
    public static OptionalX<JsonObject> parseStringAsJsonObject(String json) {
        // If parsing fails, null is passed on, and the conversion below throws a
        // NullPointerException on it. So one bad input logs two errors and still returns empty.
        // Valid JSON that is not an object, such as "[1]", also returns empty.
        return getAsJsonObject(safeGet(JsonParser::parseString, json));
    }

    /**
     * get int
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<Integer> getInt(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optInt, json, key));
    }

    /**
     * get int
     *
     * @param json      json
     * @param key       key
     * @param nullValue null value
     * @return ele
     */
    public static OptionalX<Integer> optInt(JsonObject json, String key, int nullValue) {
        // nullValue is returned only when the lookup throws. If GsonUtils.optInt returns null for
        // a missing key, the result is empty and not nullValue.
        return OptionalX.ofNullable(safeGet(GsonUtils::optInt, json, key, nullValue));
    }

    /**
     * get long
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<Long> getLong(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optLong, json, key));
    }

    /**
     * get double
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<Double> getDouble(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optDouble, json, key));
    }

    /**
     * get double
     *
     * @param json      json
     * @param key       key
     * @param nullValue null value
     * @return ele
     */
    public static OptionalX<Double> optDouble(JsonObject json, String key, double nullValue) {
        // As with optInt, the fallback applies only when the lookup throws.
        return OptionalX.ofNullable(safeGet(GsonUtils::optDouble, json, key, nullValue));
    }

    /**
     * get boolean
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<Boolean> getBoolean(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optBoolean, json, key));
    }

    /**
     * get boolean
     *
     * @param json json
     * @param key  key
     * @return ele
     */
    public static OptionalX<Boolean> optBoolean(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optBoolean, json, key));
    }

    /**
     * get boolean
     *
     * @param json      json
     * @param key       key
     * @param nullValue null value
     * @return ele
     */
    public static OptionalX<Boolean> optBoolean(JsonObject json, String key, boolean nullValue) {
        // As with optInt, the fallback applies only when the lookup throws.
        return OptionalX.ofNullable(safeGet(GsonUtils::optBoolean, json, key, nullValue));
    }

    /**
     * get json
     *
     * @param jsonArr json array
     * @param index   index
     * @return ele
     */
    public static OptionalX<JsonObject> getJsonObject(JsonArray jsonArr, int index) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optJsonObject, jsonArr, index));
    }

    /**
     * to json
     *
     * @param ele ele
     * @return json
     */
    public static OptionalX<String> toJson(JsonElement ele) {
        // Serializing through GsonUtils. On any failure the caller gets empty rather than an
        // exception.
        return OptionalX.ofNullable(safeGet(GsonUtils::toJson, ele));
    }

    /**
     * to json tree
     *
     * @param obj obj
     * @return JsonElement
     */
    public static OptionalX<JsonElement> toJsonTree(Object obj) {
        return OptionalX.ofNullable(safeGet(GsonUtils::toJsonTree, obj));
    }

    /**
     * to json tree
     *
     * @param obj    obj
     * @param type   type
     * @return JsonElement
     */
    public static OptionalX<JsonElement> toJsonTree(Object obj, Type type) {
        // The explicit type lets generic values such as a List<Foo> be serialized with their
        // element type rather than the runtime class.
        return OptionalX.ofNullable(safeGet(GsonUtils::toJsonTree, obj, type));
    }

    /**
     * to json
     *
     * @param obj obj
     * @return json
     */
    public static OptionalX<String> toJson(Object obj) {
        return OptionalX.ofNullable(safeGet(GsonUtils::toJson, obj));
    }

    /**
     * to json
     *
     * @param obj  obj
     * @param type type
     * @return json
     */
    public static OptionalX<String> toJson(Object obj, Type type) {
        return OptionalX.ofNullable(safeGet(GsonUtils::toJson, obj, type));
    }

    /**
     * get object from json
     *
     * @param json  json
     * @param clazz class
     * @return Object
     */
    public static <T> OptionalX<T> fromJson(JsonElement json, Class<T> clazz) {
        // A JSON shape that does not match clazz surfaces here as empty, not as an exception.
        return OptionalX.ofNullable(safeGet(GsonUtils::optFromJson, json, clazz));
    }

    /**
     * get object from json
     *
     * @param json  json
     * @param clazz Type
     * @return Object
     */
    public static <T> OptionalX<T> fromJson(JsonElement json, Type clazz) {
        // Type overload for generic targets, for example a list element type that Class cannot
        // express.
        return OptionalX.ofNullable(safeGet(GsonUtils::optFromJson, json, clazz));
    }

    /**
     * get object from json
     *
     * @param json  json
     * @param clazz class
     * @return Object
     */
    public static <T> OptionalX<T> fromJson(Object json, Class<T> clazz) {
        // Accepts any Object. What GsonUtils does with each kind of input is decided there. Any
        // failure still ends in empty.
        return OptionalX.ofNullable(safeGet(GsonUtils::optFromJson, json, clazz));
    }

    /**
     * get object from json
     *
     * @param json  json
     * @param clazz class
     * @return Object
     */
    public static <T> OptionalX<T> fromJson(String json, Class<T> clazz) {
        // Malformed or mismatched JSON text gives empty.
        return OptionalX.ofNullable(safeGet(GsonUtils::optFromJson, json, clazz));
    }

    /**
     * get object from json
     *
     * @param json  json
     * @param clazz Type
     * @return Object
     */
    public static <T> OptionalX<T> fromJson(String json, Type clazz) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optFromJson, json, clazz));
    }

    /**
     * get JsonArray from json
     *
     * @param json json
     * @param key  key
     * @return JsonArray
     */
    public static OptionalX<JsonArray> getJsonArray(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optJsonArray, json, key));
    }

    /**
     * get JsonArray from json
     *
     * @param json json
     * @param key  key
     * @return JsonArray
     */
    public static OptionalX<JsonArray> optJsonArray(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optJsonArray, json, key));
    }

    /**
     * get JsonObject from json
     *
     * @param json json
     * @param key  key
     * @return JsonObject
     */
    public static OptionalX<JsonObject> getJsonObject(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optJsonObject, json, key));
    }

    /**
     * get JsonObject from json
     *
     * @param json json
     * @param key  key
     * @return JsonObject
     */
    public static OptionalX<JsonObject> optJsonObject(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optJsonObject, json, key));
    }

    /**
     * get string
     *
     * @param json json
     * @param key  key
     * @return string
     */
    public static OptionalX<String> optString(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optString, json, key));
    }

    /**
     * get string, falling back to the default when empty
     *
     * @param json json
     * @param key  key
     * @param val  def val
     * @return string
     */
    public static OptionalX<String> optString(JsonObject json, String key, String val) {
        // val is passed both as the exception fallback and as the empty-result fallback below.
        String res = safeGet(GsonUtils::optString, json, key, val);
        // Both a null and an empty string are replaced by val. For example, a stored "" with val
        // "x" gives "x". If val is itself null, the result is empty.
        return TextUtils.isEmpty(res) ? OptionalX.ofNullable(val) : OptionalX.ofNullable(res);
    }

    /**
     * get int
     *
     * @param json json
     * @param key  key
     * @return int
     */
    public static OptionalX<Integer> optInt(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optInt, json, key));
    }

    /**
     * get double
     *
     * @param json json
     * @param key  key
     * @return double
     */
    public static OptionalX<Double> optDouble(JsonObject json, String key) {
        return OptionalX.ofNullable(safeGet(GsonUtils::optDouble, json, key));
    }

    /**
     * put
     *
     * @param json json
     * @param key  key
     * @param val  val
     */
    public static void put(JsonObject json, String key, String val) {
        // Unlike the JsonArray overloads, the JsonObject puts are not wrapped. Any exception from
        // GsonUtils.put reaches the caller.
        GsonUtils.put(json, key, val);
    }

    /**
     * put
     *
     * @param json json
     * @param key  key
     * @param val  val
     */
    public static void put(JsonObject json, String key, long val) {
        GsonUtils.put(json, key, val);
    }

    /**
     * put
     *
     * @param json json
     * @param key  key
     * @param val  val
     */
    public static void put(JsonObject json, String key, double val) {
        GsonUtils.put(json, key, val);
    }

    /**
     * put
     *
     * @param json json
     * @param key  key
     * @param val  val
     */
    public static void put(JsonObject json, String key, int val) {
        GsonUtils.put(json, key, val);
    }

    /**
     * put
     *
     * @param json json
     * @param key  key
     * @param val  val
     */
    public static void put(JsonObject json, String key, boolean val) {
        GsonUtils.put(json, key, val);
    }

    /**
     * put
     *
     * @param json json
     * @param key  key
     * @param val  val
     */
    public static void put(JsonObject json, String key, Object val) {
        GsonUtils.put(json, key, val);
    }

    /**
     * put
     *
     * @param json json
     * @param key  key
     * @param val  val
     */
    public static void put(JsonObject json, String key, JsonElement val) {
        GsonUtils.put(json, key, val);
    }

    /**
     * put
     *
     * @param json json array
     * @param val  val
     */
    public static void put(JsonArray json, String val) {
        // Wrapped in safePut, so a failing add is logged and ignored.
        safePut(GsonUtils::put, json, val);
    }

    /**
     * put
     *
     * @param json json array
     * @param val  val
     */
    public static void put(JsonArray json, long val) {
        safePut(GsonUtils::put, json, val);
    }

    /**
     * put
     *
     * @param json json array
     * @param val  val
     */
    public static void put(JsonArray json, double val) {
        safePut(GsonUtils::put, json, val);
    }

    /**
     * put
     *
     * @param json json array
     * @param val  val
     */
    public static void put(JsonArray json, int val) {
        safePut(GsonUtils::put, json, val);
    }

    /**
     * put
     *
     * @param json json array
     * @param val  val
     */
    public static void put(JsonArray json, boolean val) {
        safePut(GsonUtils::put, json, val);
    }

    /**
     * put
     *
     * @param json json array
     * @param val  val
     */
    public static void put(JsonArray json, Object val) {
        safePut(GsonUtils::put, json, val);
    }

    /**
     * put
     *
     * @param json json array
     * @param val  val
     */
    public static void put(JsonArray json, JsonElement val) {
        safePut(GsonUtils::put, json, val);
    }

    /**
     * to JsonObject
     *
     * @param json json
     * @return JsonObject
     */
    public static OptionalX<JsonObject> getAsJsonObject(JsonElement json) {
        // A null element makes the method reference throw a NullPointerException, which is caught
        // as a generic error. A non-object element throws IllegalStateException. Both give empty.
        return OptionalX.ofNullable(safeAS(JsonElement::getAsJsonObject, json));
    }

    /**
     * to JsonArray
     *
     * @param json json
     * @return JsonArray
     */
    public static OptionalX<JsonArray> getAsJsonArray(JsonElement json) {
        // Non-array and null elements give empty, following the same path as getAsJsonObject.
        return OptionalX.ofNullable(safeAS(JsonElement::getAsJsonArray, json));
    }

    /**
     * to string
     *
     * @param json json
     * @return string
     */
    public static OptionalX<String> getAsString(JsonElement json) {
        // JsonElement.getAsString throws for objects and for arrays that are not single-element,
        // so those give empty.
        return OptionalX.ofNullable(safeAS(JsonElement::getAsString, json));
    }

    /**
     * to int
     *
     * @param json json
     * @return int
     */
    public static OptionalX<Integer> getAsInt(JsonElement json) {
        // A non-numeric string primitive throws NumberFormatException, which is logged with the
        // generic message and gives empty.
        return OptionalX.ofNullable(safeAS(JsonElement::getAsInt, json));
    }

    /**
     * to float
     *
     * @param json json
     * @return float
     */
    public static OptionalX<Float> getAsFloat(JsonElement json) {
        // Same failure behavior as getAsInt for non-numeric values.
        return OptionalX.ofNullable(safeAS(JsonElement::getAsFloat, json));
    }

    /**
     * to long
     *
     * @param json json
     * @return long
     */
    public static OptionalX<Long> getAsLong(JsonElement json) {
        return OptionalX.ofNullable(safeAS(JsonElement::getAsLong, json));
    }

    /**
     * to double
     *
     * @param json json
     * @return double
     */
    public static OptionalX<Double> getAsDouble(JsonElement json) {
        return OptionalX.ofNullable(safeAS(JsonElement::getAsDouble, json));
    }

    /**
     * to boolean
     *
     * @param json json
     * @return boolean
     */
    public static OptionalX<Boolean> getAsBoolean(JsonElement json) {
        // Unsupported element kinds are logged and give empty instead of throwing.
        return OptionalX.ofNullable(safeAS(JsonElement::getAsBoolean, json));
    }
}
