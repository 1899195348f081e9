/*
 * Tells Gson which JSON key to write for each Java field. A lookup table keyed by field name is
 * filled with six fixed entries, then with any entries passed to a constructor. translateName
 * returns the table's value for the field's name, and otherwise splits the camel-case name with
 * hyphens and lowercases it.
 */
package com.huawei.map.maplayer;

import android.text.TextUtils;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Custom field naming strategy for Gson serialization
 */
public class CustomFieldNamingStrategy implements FieldNamingStrategy {
    private HashMap<String, String> defaultData = new HashMap<>();

    public CustomFieldNamingStrategy() {
        initData();
    }

    /**
     * The pair is added after the six defaults, so passing a key such as symbolSortKey here
     * replaces its default value.
     */
    public CustomFieldNamingStrategy(String key, String value) {
        initData();
        addDefault(key, value);
    }

    /**
     * A null or empty map leaves only the six defaults.
     */
    public CustomFieldNamingStrategy(HashMap<String, String> defaultStuff) {
        initData();
        if (defaultStuff != null && defaultStuff.size() > 0) {
            for (Map.Entry<String, String> entry : defaultStuff.entrySet()) {
                addDefault(entry.getKey(), entry.getValue());
            }
        }
    }

    private void addDefault(String key, String value) {
        defaultData.put(key, value);
    }

    private void initData() {
        defaultData.put("baseStyle", "baseStyle");
        defaultData.put("symbolSortKey", "symbol-sortkey");
        defaultData.put("segmentStyle", "segmentStyle");
        defaultData.put("segmentField", "segmentField");
        defaultData.put("segmentType", "segmentType");
        defaultData.put("segmentFactor", "segmentFactor");
    }

    /**
     * Custom data
     *
     * @return Custom data
     */
    public HashMap<String, String> getData() {
        // Returns null, so translateName always falls back to defaultData.
        return null;
    }

    /**
     * Inserts '-' before every upper-case letter except at the start
     *
     * @param fieldName Field name
     * @return A new format string
     */
    public String separateCamelCase(String fieldName) {
        StringBuilder translation = new StringBuilder();
        int len = fieldName.length();
        for (int i = 0; i < len; i++) {
            char character = fieldName.charAt(i);
            // Checking the builder rather than the index keeps a leading capital unprefixed:
            // "iconAnchor" becomes "icon-Anchor", and "URL" becomes "U-R-L".
            if (Character.isUpperCase(character) && translation.length() != 0) {
                translation.append("-");
            }
            translation.append(character);
        }
        return translation.toString();
    }

    @Override
    public String translateName(Field f) {
        String normal = f.getName();
        HashMap<String, String> datas = getData();
        if (datas == null) {
            datas = defaultData;
        }
        String translated = datas.get(normal);
        // TextUtils.isEmpty is true for both null and "", so a missing key and an empty mapped
        // value both take the fallback.
        if (!TextUtils.isEmpty(translated)) {
            return translated;
        } else {
            // Locale.ENGLISH keeps the lowercasing independent of the device locale, so
            // "iconOpacity" gives "icon-opacity".
            return separateCamelCase(f.getName()).toLowerCase(Locale.ENGLISH);
        }
    }
}
