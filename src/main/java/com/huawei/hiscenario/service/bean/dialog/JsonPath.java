/*
 * Reads or overwrites one member of a Gson JSON tree addressed by a dotted path. A path segment
 * may also pick array elements: by a key/value pair, by any element that has a key, or by any
 * element at all. from and fromEnhanced parse the text into JsonPathLevel entries. The public
 * getters and setters then pass an ArrayValueHelper subclass to the private operateValue walkers,
 * which descend level by level and hand each array back to the helper. The helper re-enters the
 * walk for every element through operateValueSafely. Getters stop at the first element that gives
 * a result, while setters under a wildcard level write into every matching element, and a private
 * sentinel marks a member that was found but read as null.
 */
package com.huawei.hiscenario.service.bean.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.service.StringPairJoiner;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class JsonPath {
    /**
     * Marker returned when the last-level member exists but reads as null. Because it is non-null,
     * it ends the first-match searches in operateValueByPath, and nullValue2Obj turns it back into
     * null before callers see it.
     */
    private static final Object NULL_VALUE = new Object();
    /**
     * Shared result for any text that fails to parse. Its level list stays empty, so every walk
     * returns null: getters yield null and setValue(JsonObject, Object) reports false. This
     * three-argument overload answers false without walking.
     */
    private static final JsonPath BAD_PATH = new JsonPath() {
        @Override
        public boolean setValue(JsonObject jsonObject, Object obj, Object obj2) {
            return false;
        }

        @Override
        @NonNull
        public String toString() {
            return "(bad path)";
        }
    };
    /**
     * Parsed segments in path order, empty until a parse succeeds. After parsing, the last entry
     * always has no index key, and its index value is built from its name plus "~"; that is the
     * companion member used by the inner getter and ArrayValueSetter.
     */
    List<JsonPathLevel> mLevels = Collections.emptyList();

    /**
     * Strategy carried through the walk. The walker calls operateValueAtLastLevel on reaching the
     * final member and the two AnyIndex callbacks on wildcard array levels. A non-null return
     * means the work was done; null lets the caller keep searching or report failure.
     */
    public abstract class ArrayValueHelper {
        public ArrayValueHelper() {
        }

        public abstract Object operateValueAtLastLevel(JsonObject jsonObject, JsonPathLevel jsonPathLevel) throws GsonUtilException;

        public abstract Object operateValueByAnyIndexKey(JsonArray jsonArray, int i) throws GsonUtilException;

        public abstract Object operateValueByAnyIndexValue(JsonArray jsonArray, JsonPathLevel jsonPathLevel, int i) throws GsonUtilException;

        /**
         * Re-enters the walk on one element from the given level. A GsonUtilException inside that
         * element is logged and becomes null, so the loops over elements carry on.
         */
        public final Object operateValue(JsonObject jsonObject, int level) {
            return JsonPath.this.operateValueSafely(jsonObject, level, this);
        }

        /**
         * Treats each element as the object that continues the path at level+1 and returns the
         * first non-null result; the root-array walk passes -1 so each element starts at level 0.
         * Example: path "a.b" on {"a":[{},{"b":1}]} skips the first element, which lacks b, and
         * returns 1 from the second.
         */
        public final Object operateValueByPath(JsonArray jsonArray, int level) throws GsonUtilException {
            int length = jsonArray.size();
            for (int i = 0; i < length; i++) {
                Object value = operateValue(GsonUtils.getJsonObject(jsonArray, i), level + 1);
                if (value != null) {
                    return value;
                }
            }
            return null;
        }
    }

    private JsonPath() {
    }

    /**
     * Splits on every '.', so a dot inside brackets also splits the segment; fromEnhanced keeps
     * such dots. Returns BAD_PATH for null or for text such as "." that splits into no pieces.
     */
    public static JsonPath from(String path) {
        JsonPath jsonPath = new JsonPath();
        if (jsonPath.parse(path)) {
            return jsonPath;
        }
        return BAD_PATH;
    }

    /**
     * Returns BAD_PATH for null, for a '[' with no later ']', or when no non-empty segment
     * remains.
     */
    public static JsonPath fromEnhanced(String path) {
        JsonPath jsonPath = new JsonPath();
        if (jsonPath.parseEnhanced(path)) {
            return jsonPath;
        }
        return BAD_PATH;
    }

    /**
     * Reads from a root array: the companion member (last name followed by "~") when it is
     * non-null, otherwise the member itself.
     */
    public Object getInnerValue(JsonArray jsonArray) {
        return nullValue2Obj(operateValueSafely(jsonArray, new InnerArrayValueGetter()));
    }

    public Object getValue(JsonArray jsonArray) {
        return nullValue2Obj(operateValueSafely(jsonArray, new ArrayValueGetter()));
    }

    public boolean setValue(JsonArray jsonArray, Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * One path segment. mName is the member to follow; when mIndexKey is set, mName must hold an
     * array and the key/value pair selects elements of it.
     */
    public class JsonPathLevel {
        static final String WILDCARD = "*";
        String mIndexKey;
        String mIndexValue;
        String mName;

        public JsonPathLevel() {
        }

        /**
         * Accepts name, name[value], name[key|value], name[*] and name[key|*]. The bare form takes
         * "id" as key, so "dev[x]" picks the element whose id is "x". "[*]" puts the wildcard in
         * the key, meaning any element, while "[key|*]" puts it in the value, meaning any element
         * that has key. Text ending in ']' without a '[' is kept whole as the name.
         */
        public void parse(String key) {
            if (key.isEmpty()) {
                this.mName = key;
                return;
            }
            // Index of the closing ']', used as the exclusive end so the bracket is cut off.
            int length = key.length() - 1;
            if (key.charAt(length) == ']') {
                int index = key.indexOf('[', 0);
                if (index >= 0) {
                    this.mName = SafeString.substring(key, 0, index);
                    // The search starts at '[', so a '|' inside the name is not taken as the key
                    // separator.
                    int sep = key.indexOf('|', index);
                    if (sep >= 0) {
                        this.mIndexKey = SafeString.substring(key, index + 1, sep);
                        this.mIndexValue = SafeString.substring(key, sep + 1, length);
                        if (WILDCARD.equals(this.mIndexValue)) {
                            this.mIndexValue = WILDCARD;
                        }
                    } else {
                        this.mIndexKey = "id";
                        this.mIndexValue = SafeString.substring(key, index + 1, length);
                        if (WILDCARD.equals(this.mIndexValue)) {
                            this.mIndexKey = WILDCARD;
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
            this.mName = key;
        }

        /**
         * The bare form prints with its implied key; for example dev[x] prints as dev[id|x].
         */
        @Override
        @NonNull
        public String toString() {
            String indexKey = this.mIndexKey;
            if (indexKey == null) {
                return this.mName;
            }
            if (indexKey.equals(WILDCARD)) {
                return StringPairJoiner.appendTwoStrings(new StringBuilder(), this.mName, "[*]");
            }
            return String.format(Locale.ROOT, "%s[%s|%s]", this.mName, this.mIndexKey, this.mIndexValue);
        }
    }

    /**
     * Overwrites the last-level member with mValue and reports Boolean true. Under wildcard levels
     * it writes into every matching element instead of stopping at the first. It returns true if
     * any write happened and null if none did.
     */
    public class ValueSetter extends ArrayValueHelper {
        Object mValue;

        public ValueSetter(Object value) {
            super();
            this.mValue = value;
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject target, JsonPathLevel level) throws GsonUtilException {
            GsonUtils.put(target, level.mName, this.mValue);
            return true;
        }

        @Override
        public Object operateValueByAnyIndexKey(JsonArray jsonArray, int level) throws GsonUtilException {
            Object retObj = null;
            int length = jsonArray.size();
            for (int i = 0; i < length; i++) {
                if (operateValue(GsonUtils.getJsonObject(jsonArray, i), level + 1) != null) {
                    retObj = true;
                }
            }
            return retObj;
        }

        @Override
        public Object operateValueByAnyIndexValue(JsonArray jsonArray, JsonPathLevel level, int pathIndex) throws GsonUtilException {
            Object retObj = null;
            int length = jsonArray.size();
            for (int i = 0; i < length; i++) {
                JsonObject jo = GsonUtils.getJsonObject(jsonArray, i);
                // Elements lacking the index key are skipped without being walked.
                if (jo.has(level.mIndexKey) && operateValue(jo, pathIndex + 1) != null) {
                    retObj = true;
                }
            }
            return retObj;
        }
    }

    /**
     * Returns the first element whose index-key member, read as a string, equals mIndexValue, or
     * null when none matches. Elements without the key are skipped.
     */
    private JsonObject matchLevelByIndex(JsonArray jsonArray, JsonPathLevel level) throws GsonUtilException {
        int length = jsonArray.size();
        for (int i = 0; i < length; i++) {
            JsonObject jsonObject = GsonUtils.getJsonObject(jsonArray, i);
            if (jsonObject.has(level.mIndexKey)) {
                String indexValue = GsonUtils.getString(jsonObject, level.mIndexKey);
                if (level.mIndexValue.equals(indexValue)) {
                    return jsonObject;
                }
            }
        }
        return null;
    }

    private static Object nullValue2Obj(Object obj) {
        return obj == NULL_VALUE ? null : obj;
    }

    private static Object obj2NullValue(Object obj) {
        return obj == null ? NULL_VALUE : obj;
    }

    /**
     * Walks from a root array. If the first segment has a name or no index, each element is walked
     * as a root object from level 0. If it is a bare bracket with an empty name, the array itself
     * is filtered and the walk resumes at level 1. Example: fromEnhanced("[id|x].v") on
     * [{"id":"x","v":2}] matches that element and returns 2.
     */
    private Object operateValue(JsonArray jsonArray, ArrayValueHelper arrayValueHelper) throws GsonUtilException {
        if (this.mLevels.isEmpty()) {
            return null;
        }
        JsonPathLevel level = this.mLevels.get(0);
        Object retObj;
        if (level.mIndexKey == null || !level.mName.isEmpty()) {
            retObj = arrayValueHelper.operateValueByPath(jsonArray, -1);
        } else if (level.mIndexKey.equals(JsonPathLevel.WILDCARD)) {
            retObj = arrayValueHelper.operateValueByAnyIndexKey(jsonArray, 0);
        } else if (level.mIndexValue.equals(JsonPathLevel.WILDCARD)) {
            retObj = arrayValueHelper.operateValueByAnyIndexValue(jsonArray, level, 0);
        } else {
            JsonObject jo = matchLevelByIndex(jsonArray, level);
            if (jo == null) {
                return null;
            }
            retObj = arrayValueHelper.operateValue(jo, 1);
        }
        return retObj;
    }

    /**
     * Logs and swallows GsonUtilException, returning null just as for a missing path.
     */
    private Object operateValueSafely(JsonArray jsonArray, ArrayValueHelper arrayValueHelper) {
        Object retObj = null;
        try {
            retObj = operateValue(jsonArray, arrayValueHelper);
        } catch (GsonUtilException e) {
            FastLogger.warn("Failed to set value in operateValueSafely.");
        }
        return retObj;
    }

    /**
     * Every split piece, including an empty one between doubled dots, becomes a level. The last
     * level's bracket is then discarded: its key is cleared and its index value replaced by the
     * companion name, so "a.b[x]" addresses plain member b.
     */
    private boolean parse(String jsonPath) {
        if (jsonPath == null) {
            return false;
        }
        String[] names = jsonPath.split("\\.");
        if (names.length == 0) {
            return false;
        }
        this.mLevels = new ArrayList(names.length);
        for (String str : names) {
            JsonPathLevel level = new JsonPathLevel();
            level.parse(str);
            this.mLevels.add(level);
        }
        JsonPathLevel level2 = this.mLevels.get(this.mLevels.size() - 1);
        level2.mIndexKey = null;
        level2.mIndexValue = StringPairJoiner.appendTwoStrings(new StringBuilder(), level2.mName, "~");
        return true;
    }

    /**
     * Cuts out each bracketed part before splitting on dots, so dots inside brackets survive. A
     * bracket glued to the previous name joins it, while one after a dot becomes its own level
     * with an empty name. Example: "list[id|a.b].value" becomes "list[id|a.b]" and "value".
     */
    private boolean parseEnhanced(String jsonPath) {
        if (jsonPath == null) {
            return false;
        }
        List<String> names = new ArrayList<>();
        while (jsonPath.contains("[")) {
            int left = jsonPath.indexOf("[");
            int right = jsonPath.indexOf("]", left);
            if (right < 0) {
                return false;
            }
            // Text before the bracket is split normally; its last piece is the name the bracket
            // may attach to.
            names.addAll(Arrays.asList(SafeString.substring(jsonPath, 0, left).split("\\.")));
            String bracketedPart = SafeString.substring(jsonPath, left, right + 1);
            // A '[' at index 0 is always attached to the previous name. When '[' is at index
            // 0, names holds a single empty string, and that entry is what gets the bracket.
            if (left - 1 < 0 || jsonPath.charAt(left - 1) != '.') {
                int lastIndex = names.size() - 1;
                names.set(lastIndex, names.get(lastIndex) + bracketedPart);
            } else {
                names.add(bracketedPart);
            }
            // Resumes after ']'. A leftover leading '.' yields an empty piece that the later
            // filter drops.
            jsonPath = SafeString.substring(jsonPath, right + 1);
        }
        names.addAll(Arrays.asList(jsonPath.split("\\.")));
        // Drops empty pieces from leading, trailing or doubled dots; parse, by contrast, keeps
        // empty middle segments as levels.
        List<String> names2 = (List) StreamX.stream(names).filter(name -> !TextUtils.isEmpty(name)).collect(Collectors.toList());
        if (names2.size() == 0) {
            return false;
        }
        this.mLevels = new ArrayList<>(names2.size());
        for (String str : names2) {
            JsonPathLevel level = new JsonPathLevel();
            level.parse(str);
            this.mLevels.add(level);
        }
        JsonPathLevel level2 = this.mLevels.get(this.mLevels.size() - 1);
        level2.mIndexKey = null;
        level2.mIndexValue = StringPairJoiner.appendTwoStrings(new StringBuilder(), level2.mName, "~");
        return true;
    }

    public class InnerArrayValueGetter extends ArrayValueGetter {
        public InnerArrayValueGetter() {
            super();
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject target, JsonPathLevel level) throws GsonUtilException {
            // Prefers the companion member and falls back to the plain one when the companion
            // reads as null. The walker has already checked that the plain member exists, so a
            // null here still becomes the sentinel.
            Object innerValue = GsonUtils.opt(target, level.mIndexValue);
            if (innerValue == null) {
                innerValue = GsonUtils.opt(target, level.mName);
            }
            return JsonPath.obj2NullValue(innerValue);
        }
    }

    /**
     * Writes the value under the last name and innerValue under the companion name, so a later
     * getInnerValue reads innerValue back.
     */
    public class ArrayValueSetter extends ValueSetter {
        Object mInnerValue;

        public ArrayValueSetter(Object value, Object innerValue) {
            super(value);
            this.mInnerValue = innerValue;
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject target, JsonPathLevel level) throws GsonUtilException {
            GsonUtils.put(target, level.mName, this.mValue);
            GsonUtils.put(target, level.mIndexValue, this.mInnerValue);
            return true;
        }
    }

    /**
     * Reads the last-level member. Through plain arrays and both wildcard forms it returns the
     * first element that has the member, never a collection of all matches.
     */
    public class ArrayValueGetter extends ArrayValueHelper {
        public ArrayValueGetter() {
            super();
        }

        @Override
        public Object operateValueAtLastLevel(JsonObject target, JsonPathLevel level) throws GsonUtilException {
            return JsonPath.obj2NullValue(GsonUtils.opt(target, level.mName));
        }

        @Override
        public Object operateValueByAnyIndexKey(JsonArray jsonArray, int level) throws GsonUtilException {
            return operateValueByPath(jsonArray, level);
        }

        @Override
        public Object operateValueByAnyIndexValue(JsonArray jsonArray, JsonPathLevel level, int pathIndex) throws GsonUtilException {
            int length = jsonArray.size();
            for (int i = 0; i < length; i++) {
                JsonObject jo = GsonUtils.getJsonObject(jsonArray, i);
                if (jo.has(level.mIndexKey)) {
                    Object retObj = operateValue(jo, pathIndex + 1);
                    if (retObj != null) {
                        return retObj;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Descends through every level except the last, starting at pathIndex. A plain level follows
     * an object child, hands an array child to the helper, which resumes each element one level
     * further, and gives up on any other value. An indexed level reads the array under its name,
     * then either gives wildcard handling to the helper or narrows to the first matching element.
     */
    private Object operateValue(JsonObject jsonObject, int pathIndex, ArrayValueHelper arrayValueHelper) throws GsonUtilException {
        if (this.mLevels.isEmpty()) {
            return null;
        }
        JsonObject target = jsonObject;
        int levelCount = this.mLevels.size();
        for (int levelIndex = pathIndex; levelIndex < levelCount - 1; levelIndex++) {
            JsonPathLevel level = this.mLevels.get(levelIndex);
            if (level.mIndexKey == null) {
                Object nextNode = GsonUtils.get(target, level.mName);
                if (nextNode instanceof JsonObject) {
                    target = (JsonObject) nextNode;
                } else if (nextNode instanceof JsonArray) {
                    return arrayValueHelper.operateValueByPath((JsonArray) nextNode, levelIndex);
                } else {
                    return null;
                }
            } else {
                JsonArray jsonArray = GsonUtils.getJsonArray(target, level.mName);
                if (level.mIndexKey.equals(JsonPathLevel.WILDCARD)) {
                    return arrayValueHelper.operateValueByAnyIndexKey(jsonArray, levelIndex);
                }
                if (level.mIndexValue.equals(JsonPathLevel.WILDCARD)) {
                    return arrayValueHelper.operateValueByAnyIndexValue(jsonArray, level, levelIndex);
                }
                target = matchLevelByIndex(jsonArray, level);
                if (target == null) {
                    return null;
                }
            }
        }
        JsonPathLevel level2 = this.mLevels.get(this.mLevels.size() - 1);
        // A missing last member means no read and no write, so setters overwrite existing members
        // and never create new ones.
        if (target.has(level2.mName)) {
            return arrayValueHelper.operateValueAtLastLevel(target, level2);
        }
        return null;
    }

    private Object operateValueSafely(JsonObject jsonObject, int pathIndex, ArrayValueHelper arrayValueHelper) {
        Object retObj = null;
        try {
            retObj = operateValue(jsonObject, pathIndex, arrayValueHelper);
        } catch (GsonUtilException e) {
            FastLogger.warn("Failed to set/get value");
        }
        return retObj;
    }

    public Object getInnerValue(JsonObject jsonObject) {
        return nullValue2Obj(operateValueSafely(jsonObject, 0, new InnerArrayValueGetter()));
    }

    public Object getValue(JsonObject jsonObject) {
        return nullValue2Obj(operateValueSafely(jsonObject, 0, new ArrayValueGetter()));
    }

    /**
     * True when the helper reported at least one write pair of value and companion.
     */
    public boolean setValue(JsonArray theArray, Object theValue, Object innerValue) {
        return operateValueSafely(theArray, new ArrayValueSetter(theValue, innerValue)) != null;
    }

    /**
     * False when any step of the path, or the last member itself, is missing.
     */
    public boolean setValue(JsonObject root, Object theValue) {
        return operateValueSafely(root, 0, new ValueSetter(theValue)) != null;
    }

    public boolean setValue(JsonObject root, Object theValue, Object innerValue) {
        return operateValueSafely(root, 0, new ArrayValueSetter(theValue, innerValue)) != null;
    }

    /**
     * Joins the levels with '.' and then deletes the trailing dot. The last level prints only its
     * name, because parsing cleared its index.
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator<JsonPathLevel> it = this.mLevels.iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            sb.append('.');
        }
        StringUtils.safeDeleteCharAt(sb, sb.length() - 1);
        return sb.toString();
    }
}
