/*
 * Reads a required int or string from a bridge ReadableMap, turning the NoSuchKeyException for a
 * missing key into a JSApplicationCausedNativeException that carries the caller's message; any
 * other exception from the map passes through unchanged.
 */
package cafebabe;

import com.facebook.react.bridge.JSApplicationCausedNativeException;
import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.ReadableMap;

public class ReadableMapUtil {

    public static int getIntOrThrow(ReadableMap map, String key, String errMessage) {
        try {
            return map.getInt(key);
        } catch (NoSuchKeyException e) {
            throw new JSApplicationCausedNativeException(errMessage);
        }
    }

    public static String getStringOrThrow(ReadableMap ReadableMap,
                                          String key,
                                          String errMessage) {
        try {
            return ReadableMap.getString(key);
        } catch (NoSuchKeyException e) {
            throw new JSApplicationCausedNativeException(errMessage);
        }
    }
}
