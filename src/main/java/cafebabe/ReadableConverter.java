/*
 * Copies React Native bridge containers into plain Java values: a ReadableArray becomes an int
 * array of the same size and order, read with getInt. A ReadableMap becomes a new HashMap from
 * each key to its getInt value, so key order is not kept.
 */
package cafebabe;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.HashMap;
import java.util.Map;

public class ReadableConverter {
    public static int[] toIntArray(ReadableArray readableArray) {
        int size = readableArray.size();
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = readableArray.getInt(i);
        }
        return values;
    }

    public static Map<String, Integer> toStringIntMap(ReadableMap readableMap) {
        ReadableMapKeySetIterator keySetIterator = readableMap.keySetIterator();
        HashMap<String, Integer> hashMap = new HashMap<>();
        while (keySetIterator.hasNextKey()) {
            String nextKey = keySetIterator.nextKey();
            hashMap.put(nextKey, Integer.valueOf(readableMap.getInt(nextKey)));
        }
        return hashMap;
    }
}
