/*
 * Converts loosely typed values, including React Native maps, to a target class using fastjson
 * TypeUtils and the global parser config. A null class and any cast, JSON or number error are
 * logged and return null, so callers must check for null.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public final class CastUtils {
    public static final String TAG = "zy";

    @Nullable
    public static <T, U> T cast(@Nullable U u, @NonNull Class<T> cls) {
        if (cls == null) {
            Log.warn(TAG, "cast: illegal arguments");
            return null;
        }
        try {
            return (T) TypeUtils.cast(u, cls, ParserConfig.getGlobalInstance());
        } catch (ClassCastException | JSONException | NumberFormatException e) {
            Log.error(TAG, "cast: failed to cast due to ", e.getClass().getSimpleName());
            return null;
        }
    }

    @Nullable
    public static <T> T castMap(@Nullable ReadableMap readableMap, @NonNull Class<T> cls) {
        if (readableMap == null) {
            return null;
        }
        // A null map returns null without logging; otherwise the map becomes a HashMap so fastjson
        // can bind its keys to fields of cls.
        return (T) cast(readableMap.toHashMap(), cls);
    }
}
