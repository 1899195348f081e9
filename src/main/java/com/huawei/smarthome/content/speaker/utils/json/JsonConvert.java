/*
 * Converts between org.json values and React Native bridge maps and arrays. jsonToReact turns a
 * JSONObject or JSONArray into a WritableMap or WritableArray, recursing through nested
 * containers, and reactToJson does the reverse for ReadableMap and ReadableArray. Three entry
 * points decide how an arbitrary object reaches jsonToReact: jsonToReactForPush,
 * jsonToReactForSend and objectToReact. Depending on the entry point, the object is passed
 * straight through, parsed from a string, wrapped under "data", or serialised with Util.toJson and
 * re-parsed. Numbers are reshaped on the way: long values cross to React as decimal strings, and
 * whole numbers within int range come back from React as ints.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于对json与rn可识别的map或array之间进行转换
 *
 */
public class JsonConvert {
    private static final String TAG = JsonConvert.class.getSimpleName();

    /**
     * Key under which non-JSON values are wrapped, so the React side receives a map of the form
     * {"data": ...}.
     */
    private static final String KEY_DATA = "data";

    private JsonConvert() {
    }

    /**
     * 实现反馈数据json转rn支持的数据格式，考虑到rn端上交的数据会进行其他操作，因此将简单数据类型转化为json数据，其他类型复用已有方法
     *
     * @param obj 支持类型包括JsonObject，JsonArray或者其他自定义类型
     * @return 转换至使用Map, List, String, Boolean, Integer或Double构成的结构至WritableMap或WritableArray， resolve(message)支持类型
     * @throws JSONException                JSONException
     * @throws ConcurrentModificationException ConcurrentModificationException
     */
    public static Object jsonToReactForPush(Object obj) throws JSONException, ConcurrentModificationException {
        // Only org.json containers are converted structurally here. A String is not parsed, unlike
        // in jsonToReactForSend.
        if (obj instanceof JSONObject) {
            return jsonToReact((JSONObject) obj);
        } else if (obj instanceof JSONArray) {
            return jsonToReact((JSONArray) obj);
        }
        // Any other non-null value becomes {"data": Util.toJson(obj)}. Null gives an empty map,
        // never null.
        WritableMap writeableMap = Arguments.createMap();
        if (obj != null) {
            writeableMap.putString(KEY_DATA, Util.toJson(obj));
        }
        return writeableMap;
    }

    /**
     * 实现反馈数据json转rn支持的数据格式，考虑到rn端上交的数据会进行其他操作，因此将简单数据类型转化为json数据，其他类型复用已有方法
     *
     * @param obj 支持类型包括JsonObject，JsonArray，String，int，long等常见类型
     * @return 转换至使用Map, List, String, Boolean, Integer或Double构成的结构至WritableMap或WritableArray， resolve(message)支持类型
     * @throws JSONException                JSONException
     * @throws ConcurrentModificationException ConcurrentModificationException
     */
    public static Object jsonToReactForSend(Object obj) throws JSONException, ConcurrentModificationException {
        if (obj instanceof JSONObject) {
            return jsonToReact((JSONObject) obj);
        } else if (obj instanceof JSONArray) {
            return jsonToReact((JSONArray) obj);
        } else if (obj instanceof String) {
            String str = (String) obj;
            // Only the first character is checked. "[1,2]" becomes an array and "{...}" becomes a
            // map, while text with leading spaces is wrapped. Text that starts like JSON but does
            // not parse throws JSONException to the caller.
            if (str.startsWith("[")) {
                return jsonToReact(new JSONArray(str));
            } else if (str.startsWith("{")) {
                return jsonToReact(new JSONObject(str));
            } else {
                // return JSONObject { data: obj }
                WritableMap writeableMap = Arguments.createMap();
                // Plain text such as "hello" is stored under "data" as the output of Util.toJson
                // applied to that string.
                writeableMap.putString(KEY_DATA, Util.toJson(obj));
                return writeableMap;
            }
        }
        // Numbers, booleans and other objects get the same {"data": ...} wrapping, and null yields
        // an empty map.
        WritableMap writeableMap = Arguments.createMap();
        if (obj != null) {
            writeableMap.putString(KEY_DATA, Util.toJson(obj));
        }
        return writeableMap;
    }

    /**
     * 实现反馈数据json转rn支持的数据格式，考虑到rn端上交的是可直接解析的json字符串，此处不处理简单数据类型
     *
     * @param obj 支持类型包括JsonObject，JsonArray或者其他任意自定义类型
     * @return 转换至使用Map, List, String, Boolean, Integer或Double构成的结构至WritableMap或WritableArray， resolve(message)支持类型
     * @throws JSONException                JSONException
     * @throws ConcurrentModificationException ConcurrentModificationException
     */
    public static Object objectToReact(Object obj) throws JSONException, ConcurrentModificationException {
        Object data;
        // Unlike the other two entry points, null returns null rather than an empty map.
        if (obj == null) {
            Log.warn(TAG, "object from objectToReact is null");
            return null;
        } else if (obj instanceof List) {
            // The object goes through Util.toJson and back through org.json, so the React result
            // mirrors its serialised form. A List is parsed as an array and anything else as an
            // object. If that text is not object or array syntax, the org.json constructor throws
            // JSONException.
            data = jsonToReact(new JSONArray(Util.toJson(obj)));
        } else {
            data = jsonToReact(new JSONObject(Util.toJson(obj)));
        }
        return data;
    }

    /**
     * read map to json.
     *
     * @param readableMap Map
     * @return JSONObject
     * @throws JSONException                异常
     * @throws ConcurrentModificationException 异常
     */
    public static JSONObject reactToJson(ReadableMap readableMap)
        throws JSONException, ConcurrentModificationException {
        JSONObject obj = new JSONObject();
        // A null map yields an empty object, not null.
        if (readableMap == null) {
            return obj;
        }
        ReadableMapKeySetIterator keys = readableMap.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            // Each value is copied with the getter matching its reported type. A type outside the
            // listed cases is skipped and leaves no entry.
            ReadableType type = readableMap.getType(key);

            // noinspection SwitchIntDef
            switch (type) {
                case Null:
                    // JSONObject.NULL keeps the key present with a null value; putting a Java null
                    // into an org.json object would remove the key instead.
                    obj.put(key, JSONObject.NULL);
                    break;
                case Boolean:
                    obj.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    // Whole numbers stay integers, and fractional values are kept as doubles.
                    try {
                        double number = readableMap.getDouble(key);
                        // The int cast checks that the value is whole and in range at the same
                        // time. 3.0 becomes 3 and 2.5 stays 2.5. 3e9 casts to Integer.MAX_VALUE,
                        // fails the comparison and is stored as a double.
                        if (number == (int) number) {
                            obj.put(key, (int) number);
                        } else {
                            obj.put(key, number);
                        }
                    } catch (JSONException ignored) {
                        obj.put(key, readableMap.getDouble(key));
                    }
                    break;
                case String:
                    obj.put(key, readableMap.getString(key));
                    break;
                case Map:
                    // Nested maps and arrays are converted by recursing into the matching
                    // reactToJson overload.
                    obj.put(key, reactToJson(readableMap.getMap(key)));
                    break;
                case Array:
                    obj.put(key, reactToJson(readableMap.getArray(key)));
                    break;
                default:
                    break;
            }
        }
        return obj;
    }

    /**
     * react array to json.
     *
     * @param readableArray Array
     * @return json array
     * @throws JSONException                异常
     * @throws ConcurrentModificationException 异常
     */
    public static JSONArray reactToJson(ReadableArray readableArray)
        throws JSONException, ConcurrentModificationException {
        JSONArray array = new JSONArray();
        // A null array gives an empty JSONArray, not null.
        if (readableArray == null) {
            return array;
        }
        for (int i = 0; i < readableArray.size(); i++) {
            ReadableType type = readableArray.getType(i);

            // noinspection SwitchIntDef
            switch (type) {
                case Null:
                    array.put(JSONObject.NULL);
                    break;
                case Boolean:
                    array.put(readableArray.getBoolean(i));
                    break;
                case Number:
                    try {
                        double number = readableArray.getDouble(i);
                        // Uses the same whole-number test as the map version: 4.0 is added as 4
                        // and 0.5 as 0.5.
                        if (number == (int) number) {
                            array.put((int) number);
                        } else {
                            array.put(number);
                        }
                    } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException exp) {
                        array.put(readableArray.getDouble(i));
                    }
                    break;
                case String:
                    array.put(readableArray.getString(i));
                    break;
                case Map:
                    array.put(reactToJson(readableArray.getMap(i)));
                    break;
                case Array:
                    array.put(reactToJson(readableArray.getArray(i)));
                    break;
                default:
                    break;
            }
        }
        return array;
    }

    /**
     * json object to react map.
     *
     * @param jsonObject json
     * @return map
     * @throws JSONException                异常
     * @throws ConcurrentModificationException 异常
     * @signature public void resolve(Object message);
     * @passCondition resolve(message)支持类型： JsonObject，JsonArray或者任意自定义类型
     */
    public static WritableMap jsonToReact(JSONObject jsonObject) throws JSONException, ConcurrentModificationException {
        WritableMap writableMap = Arguments.createMap();
        // A null object gives an empty map rather than null.
        if (jsonObject == null) {
            return writableMap;
        }

        Iterator<?> iterator = jsonObject.keys();

        while (iterator.hasNext()) {
            Object key = iterator.next();
            // Non-String keys are logged and skipped rather than converted.
            if (!(key instanceof String)) {
                Log.error(TAG, "key is not String");
                continue;
            }
            String strKey = (String) key;
            Object value = jsonObject.get(strKey);

            // Double and Float are tested before the general Number branch, so fractional values
            // are never routed to the int or long handling.
            if (value instanceof Double || value instanceof Float) {
                writableMap.putDouble(strKey, jsonObject.getDouble(strKey));
            } else if (value instanceof Boolean) {
                writableMap.putBoolean(strKey, jsonObject.getBoolean(strKey));
            } else if (value instanceof Number) {
                if (value instanceof Integer) {
                    writableMap.putInt(strKey, jsonObject.getInt(strKey));
                } else if (value instanceof Long) {
                    // WritableMap has no long setter, and JavaScript numbers are doubles. So a
                    // long such as 12345678901 is sent as the string "12345678901" to keep every
                    // digit.
                    writableMap.putString(strKey, String.valueOf(jsonObject.getLong(strKey)));
                } else {
                    // Other Number types, such as BigDecimal or BigInteger, are logged and left
                    // out of the map.
                    Log.warn(TAG, "map value type is invalid");
                }
            } else if (value instanceof String) {
                writableMap.putString(strKey, jsonObject.getString(strKey));
            } else if (value instanceof JSONArray) {
                writableMap.putArray(strKey, jsonToReact(jsonObject.getJSONArray(strKey)));
            } else if (value instanceof JSONObject) {
                writableMap.putMap(strKey, jsonToReact(jsonObject.getJSONObject(strKey)));
            } else if (value == JSONObject.NULL) {
                // JSONObject.NULL becomes an explicit null entry rather than a missing key.
                writableMap.putNull(strKey);
            } else {
                Log.error(TAG, "value is not from types mentioned");
            }
        }
        return writableMap;
    }

    /**
     * json array to react array.
     *
     * @param jsonArray json
     * @return array
     * @throws JSONException                异常
     * @throws ConcurrentModificationException 异常
     * @signature public void resolve(Object message);
     * @passCondition resolve(message)支持类型： Map,List,String,Boolean,Integer或者Double构成
     */
    public static WritableArray jsonToReact(JSONArray jsonArray) throws JSONException, ConcurrentModificationException {
        WritableArray writableArray = Arguments.createArray();
        // A null array gives an empty WritableArray rather than null.
        if (jsonArray == null) {
            return writableArray;
        }

        // Elements keep their order, but an unsupported number type or unknown value is logged and
        // not pushed. Each skipped element shifts all later elements down by one index.
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.get(i);

            if (value instanceof Double || value instanceof Float) {
                writableArray.pushDouble(jsonArray.getDouble(i));
            } else if (value instanceof Number) {
                if (value instanceof Integer) {
                    writableArray.pushInt(jsonArray.getInt(i));
                } else if (value instanceof Long) {
                    // Longs become decimal strings here as in the map version, so 9007199254740993
                    // stays exact as "9007199254740993".
                    writableArray.pushString(String.valueOf(jsonArray.getLong(i)));
                } else {
                    Log.warn(TAG, "array type is invalid");
                }
            } else if (value instanceof String) {
                writableArray.pushString(jsonArray.getString(i));
            } else if (value instanceof Boolean) {
                writableArray.pushBoolean(jsonArray.getBoolean(i));
            } else if (value instanceof JSONObject) {
                writableArray.pushMap(jsonToReact(jsonArray.getJSONObject(i)));
            } else if (value instanceof JSONArray) {
                writableArray.pushArray(jsonToReact(jsonArray.getJSONArray(i)));
            } else if (value == JSONObject.NULL) {
                writableArray.pushNull();
            } else {
                Log.error(TAG, "value is not from types mentioned");
            }
        }
        return writableArray;
    }
}
