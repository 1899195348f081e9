/*
 * Stores the color resolved from a resource id in the map under index, then returns num unchanged.
 */
package cafebabe;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

public final class ColorMapUtils {
    public static Integer putColorIntoMap(Context context, int color, HashMap<Integer, Integer> map, Integer index, int num) {
        map.put(index, ContextCompat.getColor(context, color));
        return num;
    }
}
