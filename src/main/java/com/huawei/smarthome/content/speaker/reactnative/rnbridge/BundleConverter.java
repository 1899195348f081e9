package com.huawei.smarthome.content.speaker.reactnative.rnbridge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

/**
 * Bundle convert tool class.
 *
 */
public class BundleConverter {
    private BundleConverter() {
    }

    /**
     * Whole numbers in a map that fit in an int are stored as ints; other numbers are stored as
     * doubles, as array elements are.
     */
    private static void putNumber(Bundle bundle, ReadableMap dataReadableMap, String key) {
        double value = dataReadableMap.getDouble(key);
        if (value == Math.rint(value) && value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
            bundle.putInt(key, (int) value);
        } else {
            bundle.putDouble(key, value);
        }
    }

    /**
     * Convert data object to bundle object.
     *
     * @param dataReadableMap the object you need to convert.
     * @return the result object.
     */
    @NonNull
    public static Bundle toBundle(@Nullable ReadableMap dataReadableMap) {
        // A null map gives an empty Bundle, never null.
        Bundle bundle = new Bundle();
        if (dataReadableMap == null) {
            return bundle;
        }
        ReadableMapKeySetIterator iterator = dataReadableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = dataReadableMap.getType(key);
            switch (type) {
                case Boolean:
                    bundle.putBoolean(key, dataReadableMap.getBoolean(key));
                    break;
                case Number:
                    putNumber(bundle, dataReadableMap, key);
                    break;
                case String:
                    bundle.putString(key, dataReadableMap.getString(key));
                    break;
                case Array:
                    // Nested arrays become Bundles keyed by index, for example [true, 2] becomes
                    // {"0": true, "1": 2.0}.
                    bundle.putBundle(key, toBundle(dataReadableMap.getArray(key)));
                    break;
                case Map:
                    bundle.putBundle(key, toBundle(dataReadableMap.getMap(key)));
                    break;
                // Null values are skipped entirely, so the key is absent from the Bundle rather
                // than mapped to null.
                default:
                    // null values are not converted
                    break;
            }
        }
        return bundle;
    }

    /**
     * Convert array object to bundle object.
     *
     * @param array the object you need to convert.
     * @return the result object.
     */
    @NonNull
    public static Bundle toBundle(@Nullable ReadableArray array) {
        Bundle bundle = new Bundle();
        if (array == null) {
            return bundle;
        }
        // Keys are the decimal index strings "0", "1" and so on. Null elements leave gaps in the
        // key sequence.
        for (int i = 0; i < array.size(); i++) {
            String key = String.valueOf(i);
            ReadableType type = array.getType(i);
            switch (type) {
                case Boolean:
                    bundle.putBoolean(key, array.getBoolean(i));
                    break;
                case Number:
                    bundle.putDouble(key, array.getDouble(i));
                    break;
                case String:
                    bundle.putString(key, array.getString(i));
                    break;
                case Array:
                    bundle.putBundle(key, toBundle(array.getArray(i)));
                    break;
                case Map:
                    bundle.putBundle(key, toBundle(array.getMap(i)));
                    break;
                default:
                    break;
            }
        }
        return bundle;
    }
}
