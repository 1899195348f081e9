/*
 * Parses a dotted path such as "devices[id|lamp].state" into levels and reads or writes the value
 * it points to inside a Gson tree. operateValue walks the levels and enters an array in one of
 * three ways: by matching an index key and value, by a wildcard, or by trying each element in
 * turn. The work done at arrays and at the last level is delegated to an ArrayValueHelper, where
 * getters stop at the first hit and ValueSetter's wildcard cases write every match. The last level
 * also names a companion "name~" key that holds an inner value beside the main one. Gson errors
 * are logged and become null.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JsonPath {
    /**
     * Marks a location that was found but held null, so a null result during traversal always
     * means nothing matched; the public getters unwrap it before returning.
     */
    public final static Object NULL_VALUE = new Object();

    /**
     * Returned by from when parsing fails; its levels stay empty, so lookups give null and this
     * setter reports false.
     */
    public static final JsonPath BAD_PATH = new JsonPath() {
        @Override
        public final boolean setValue(JsonObject obj, Object value, Object innerKey) {
            return false;
        }

        @NonNull
        @Override
        public final String toString() {
            return "(bad path)";
        }
    };
    /**
     * Replaced by parse with one level per dot-separated segment.
     */
    public List<JsonPathLevel> mLevels = Collections.emptyList();

    private JsonPath() {
    }

    /**
     * Only a null path or one made only of dots, such as ".", gives BAD_PATH, because String.split
     * then returns no segments.
     */
    public static JsonPath from(String path) {
        JsonPath p = new JsonPath();
        return p.parse(path) ? p : BAD_PATH;
    }

    public static Object nullValue2Obj(Object value) {
        return value == NULL_VALUE ? null : value;
    }

    public static Object obj2NullValue(Object value) {
        return value == null ? NULL_VALUE : value;
    }

    /**
     * Reads the "name~" companion at the last level and falls back to the plain name when it is
     * absent.
     */
    public Object getInnerValue(JsonArray obj) {
        Object value = operateValueSafely(obj, new InnerArrayValueGetter());
        return nullValue2Obj(value);
    }

    public Object getInnerValue(JsonObject obj) {
        Object value = operateValueSafely(obj, 0, new InnerArrayValueGetter());
        return nullValue2Obj(value);
    }

    public Object getValue(JsonArray obj) {
        Object value = operateValueSafely(obj, new ArrayValueGetter());
        return nullValue2Obj(value);
    }

    public Object getValue(JsonObject obj) {
        Object value = operateValueSafely(obj, 0, new ArrayValueGetter());
        return nullValue2Obj(value);
    }

    public boolean setValue(JsonArray obj, Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean setValue(JsonArray obj, Object value, Object innerKey) {
        // True when at least one location was written; a missing target or a Gson error gives
        // false.
        return operateValueSafely(obj, new ArrayValueSetter(value, innerKey)) != null;
    }

    public boolean setValue(JsonObject obj, Object value) {
        return operateValueSafely(obj, 0, new ValueSetter(value)) != null;
    }

    public boolean setValue(JsonObject obj, Object value, Object innerKey) {
        return operateValueSafely(obj, 0, new ArrayValueSetter(value, innerKey)) != null;
    }

    /**
     * A Gson error is logged and turned into null, which callers read as nothing found or nothing
     * written.
     */
    private Object operateValueSafely(JsonArray obj, ArrayValueHelper helper) {
        try {
            return operateValue(obj, helper);
        } catch (GsonUtilException e) {
            FastLogger.warn("Failed to set value in operateValueSafely.");
        }
        return FindBugs.nullRef();
    }

    private Object operateValueSafely(JsonObject obj, int match, ArrayValueHelper helper) {
        try {
            return operateValue(obj, match, helper);
        } catch (GsonUtilException e) {
            FastLogger.warn("Failed to set/get value");
        }
        return FindBugs.nullRef();
    }

    private Object operateValue(JsonArray array, ArrayValueHelper helper) throws GsonUtilException {
        if (mLevels.isEmpty()) {
            return FindBugs.nullRef();
        }
        JsonPathLevel level0 = mLevels.get(0);

        // Only a first level without a name and with an index selects elements of the array itself.
        if (level0.mIndexKey == null || !level0.mName.isEmpty()) {
            // Passing -1 makes operateValueByPath start at level 0 inside each element, so the
            // array is treated as a list of candidate roots.
            return helper.operateValueByPath(array, -1);
        }

        if (level0.mIndexKey.equals(JsonPathLevel.WILDCARD)) {
            // @code: [*]
            return helper.operateValueByAnyIndexKey(array, 0);
        } else if (level0.mIndexValue.equals(JsonPathLevel.WILDCARD)) {
            // @code: [key|*]
            return helper.operateValueByAnyIndexValue(array, level0, 0);
        }

        JsonObject obj = matchLevelByIndex(array, level0);
        // The first level was used to pick the element, so the walk continues from level 1 inside
        // it.
        return obj != null ? helper.operateValue((obj), 1) : null;
    }

    /**
     * Walks every level except the last, starting at match. Example: "a.b[id|x].c" on
     * {"a":{"b":[{"id":"y","c":1},{"id":"x","c":2}]}} enters "a", picks the element whose "id" is
     * "x", then gives 2 for "c".
     */
    private Object operateValue(JsonObject obj, int match, ArrayValueHelper getter) throws GsonUtilException {
        int levelCount = mLevels.size();
        if (levelCount == 0) {
            return FindBugs.nullRef();
        }
        for (int i = match; i < levelCount - 1; i++) {
            JsonPathLevel level = mLevels.get(i);
            if (level.mIndexKey == null) {
                Object value = GsonUtils.get(obj, level.mName);
                if (value instanceof JsonObject) {
                    obj = (JsonObject) value;
                } else if (value instanceof JsonArray) {
                    // A plain name that lands on an array is entered implicitly, and each element
                    // is tried from the next level.
                    return getter.operateValueByPath((JsonArray) value, i);
                } else {
                    return FindBugs.nullRef();
                }
            } else {
                JsonArray array = GsonUtils.getJsonArray(obj, level.mName);
                if (level.mIndexKey.equals(JsonPathLevel.WILDCARD)) {
                    // @code: array[*]
                    return getter.operateValueByAnyIndexKey(array, i);
                } else if (level.mIndexValue.equals(JsonPathLevel.WILDCARD)) {
                    // @code: array[key|*]
                    return getter.operateValueByAnyIndexValue(array, level, i);
                } else {
                    // A keyed level with no matching element ends the walk with null.
                    obj = matchLevelByIndex(array, level);
                    if (obj == null) {
                        return FindBugs.nullRef();
                    }
                }
            }
        }
        JsonPathLevel lastLevel = GeneralUtils.getFromEnd(mLevels, 1);
        // The last name must already exist in the object, so setters overwrite existing keys and
        // never add the main key.
        return obj.has(lastLevel.mName) ? getter.operateValueAtLastLevel(obj, lastLevel) : FindBugs.nullRef();
    }

    // Returns the first element whose index key holds the level's index value, or null.
    private JsonObject matchLevelByIndex(JsonArray array, JsonPathLevel level) throws GsonUtilException {
        final String indexKey = level.mIndexKey;
        int objNum = array.size();
        for (int i = 0; i < objNum; i++) {
            JsonObject curObj = GsonUtils.getJsonObject(array, i);
            // Elements without the index key are skipped, and the key's value is compared as a
            // string.
            if (curObj.has(indexKey)) {
                String id = GsonUtils.getString(curObj, indexKey);
                if (level.mIndexValue.equals(id)) {
                    return curObj;
                }
            }
        }
        return FindBugs.nullRef();
    }

    private boolean parse(String path) {
        if (path == null) {
            return false;
        }

        // String.split drops trailing empty segments, so "a.b." parses as the two levels "a" and
        // "b".
        String[] segments = path.split("\\.");
        if (segments.length == 0) {
            return false;
        }
        mLevels = new ArrayList<>(segments.length);
        for (String segment : segments) {
            JsonPathLevel level = new JsonPathLevel();
            level.parse(segment);
            mLevels.add(level);
        }

        // The last level holds the value under its name and the inner value under "name~".
        JsonPathLevel level = GeneralUtils.getFromEnd(mLevels, 1);
        // Any selector parsed on the last segment is discarded, so "x[id|1]" as the final segment
        // reads and writes "x" and "x~".
        level.mIndexKey = null;
        level.mIndexValue = level.mName + '~';

        return true;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (JsonPathLevel level : mLevels) {
            sb.append(level.toString()).append('.');
        }
        // Removes the separator appended after the last level.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    /**
     * Supplies the actions performed at array levels and at the last level; being an inner class,
     * it re-enters the enclosing path's guarded traversal.
     */
    public abstract class ArrayValueHelper {
        public abstract Object operateValueAtLastLevel(JsonObject obj, JsonPathLevel lastLevel);

        public abstract Object operateValueByAnyIndexKey(JsonArray array, int levelIndex)
                throws GsonUtilException;

        public abstract Object operateValueByAnyIndexValue(JsonArray array, JsonPathLevel level,
                int levelIndex) throws GsonUtilException;

        /**
         * Tries each element from level levelIndex + 1 and returns the first non-null result, so a
         * setter reaching here writes into only the first element that accepts the write.
         */
        public final Object operateValueByPath(JsonArray array, int levelIndex) throws GsonUtilException {
            Object result = null;
            int objNum = array.size();
            for (int i = 0; i < objNum; i++) {
                result = operateValue(GsonUtils.getJsonObject(array, i), levelIndex + 1);
                if (result != null) {
                    return result;
                }
            }
            return result;
        }

        public final Object operateValue(JsonObject obj, int match) {
            return operateValueSafely(obj, match, this);
        }
    }

    /**
     * Writes mValue under the last level's name.
     */
    public class ValueSetter extends ArrayValueHelper {
        public Object mValue;

        public ValueSetter(Object value) {
            mValue = value;
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject obj, JsonPathLevel lastLevel) {
            GsonUtils.put(obj, lastLevel.mName, mValue);
            return Boolean.TRUE;
        }

        @Override
        public Object operateValueByAnyIndexKey(JsonArray array, int levelIndex) throws GsonUtilException {
            // Stays null until at least one element succeeds, and the loop does not stop early, so
            // every element gets written.
            Boolean isSuccess = null;
            int objNum = array.size();
            for (int i = 0; i < objNum; i++) {
                JsonObject obj = GsonUtils.getJsonObject(array, i);
                Object result = operateValue(obj, levelIndex + 1);
                if (result != null) {
                    isSuccess = Boolean.TRUE;
                }
            }
            return isSuccess;
        }

        @Override
        public Object operateValueByAnyIndexValue(JsonArray array, JsonPathLevel level, int levelIndex)
                throws GsonUtilException {
            Boolean isSuccess = null;
            final String indexKey = level.mIndexKey;
            int objNum = array.size();
            for (int i = 0; i < objNum; i++) {
                JsonObject obj = GsonUtils.getJsonObject(array, i);
                // Under a value wildcard, only the presence of the index key matters, and its
                // value is ignored.
                if (obj.has(indexKey)) {
                    Object result = operateValue(obj, levelIndex + 1);
                    if (result != null) {
                        isSuccess = Boolean.TRUE;
                    }
                }
            }
            return isSuccess;
        }
    }

    /**
     * Also writes mInnerValue under the "name~" companion key, which does not need to exist
     * beforehand.
     */
    public class ArrayValueSetter extends ValueSetter {
        public Object mInnerValue;

        public ArrayValueSetter(Object value, Object innerValue) {
            super(value);
            mInnerValue = innerValue;
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject obj, JsonPathLevel lastSegment) {
            GsonUtils.put(obj, lastSegment.mName, mValue);
            GsonUtils.put(obj, lastSegment.mIndexValue, mInnerValue);
            return Boolean.TRUE;
        }
    }

    /**
     * Returns the value at the first location that matches.
     */
    public class ArrayValueGetter extends ArrayValueHelper {
        public ArrayValueGetter() {
            super();
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject obj, JsonPathLevel lastLevel) {
            Object value = GsonUtils.opt(obj, lastLevel.mName);
            // Wraps null as NULL_VALUE, so a found location counts as a hit and stops the search.
            return obj2NullValue(value);
        }

        @Override
        public Object operateValueByAnyIndexKey(JsonArray array, int levelIndex) throws GsonUtilException {
            return operateValueByPath(array, levelIndex);
        }

        @Override
        public Object operateValueByAnyIndexValue(JsonArray array, JsonPathLevel level, int levelIndex)
                throws GsonUtilException {
            final String indexKey = level.mIndexKey;
            int objNum = array.size();
            for (int i = 0; i < objNum; i++) {
                JsonObject obj = GsonUtils.getJsonObject(array, i);
                if (!obj.has(indexKey)) {
                    continue;
                }
                Object result = operateValue(obj, levelIndex + 1);
                if (result != null) {
                    return result;
                }
            }
            return FindBugs.nullRef();
        }
    }

    public class InnerArrayValueGetter extends ArrayValueGetter {
        public InnerArrayValueGetter() {
            super();
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject obj, JsonPathLevel lastLevel) {
            // Prefers the "name~" companion key and falls back to the main name when the companion
            // has no value.
            Object value = GsonUtils.opt(obj, lastLevel.mIndexValue);
            if (value == null) {
                value = GsonUtils.opt(obj, lastLevel.mName);
            }
            return obj2NullValue(value);
        }
    }
}
