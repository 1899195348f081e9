/*
 * Turns a list of signal points into coloured rectangles for a heat map. getRoomSignalCells first
 * rebuilds colorMap from colour resources in three batches merged into one map and sets
 * defaultColor. It then walks the points, building each non-null point's bounds from its edges and
 * picking its colour from its signal strength. colorMap and defaultColor are public and are
 * overwritten on every call that gets past the null-list check, so they reflect the latest call.
 * Without an application context the map stays empty and every cell gets defaultColor.
 */
package cafebabe;

import android.content.Context;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.jalnero.R;
import com.huawei.smarthome.jalnero.JalneRoSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class RoomSignalHeatMap {
    /**
     * A raw map filled by getRoomSignalCells and null before the first call; lookups use Integer
     * keys and cast each value to Integer as a colour int.
     */
    public HashMap colorMap;
    /**
     * The fallback colour, 0 until getRoomSignalCells sets it from color_99; it is used when the
     * map is empty or has no usable entry for a strength.
     */
    public int defaultColor = 0;
    public List<SignalPoint> roomSignalInfoList;

    public RoomSignalHeatMap(@NonNull List<SignalPoint> list) {
        // Keeps the caller's list by reference, so points added or removed later are seen by the
        // next getRoomSignalCells call.
        this.roomSignalInfoList = list;
    }

    /**
     * Returns one RectInfo per non-null point, in the list's iteration order; null points are
     * skipped, so the result may be shorter than the input. An empty input gives an empty
     * ArrayList, but the colour map is still rebuilt first.
     */
    public final List<RectInfo> getRoomSignalCells() {
        HashMap hashMap;
        int signalValue;
        Integer num;
        List<SignalPoint> list = this.roomSignalInfoList;
        // A null list returns an immutable empty list before colorMap and defaultColor are
        // touched, so both keep the values from any earlier call.
        if (list == null) {
            JalneRoLog.logInfo("d", "roomSignalInfoList is null");
            return Collections.emptyList();
        }
        // Application context from the SDK singleton; when it is null, no resource colours are
        // loaded.
        Context appContext = JalneRoSdk.getInstance().mAppContext;
        // Merged map for all three batches; 100 is only an initial capacity.
        HashMap hashMap2 = new HashMap(100);
        if (appContext != null) {
            HashMap hashMap3 = new HashMap(35);
            // Nested calls run innermost first: putColorIntoMap with color_0 and the literals 0
            // and 1 runs first. Each enclosing call then takes the previous return value as its
            // fourth argument along with the next literal, up to color_34 with 35. The outermost
            // return value is the key under which color_35, resolved by ContextCompat.getColor, is
            // put into hashMap3.
            hashMap3.put(ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_34, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_33, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_32, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_31, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_30, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_29, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_28, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_27, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_26, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_25, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_24, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_23, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_22, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_21, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_20, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_19, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_18, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_17, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_16, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_15, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_14, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_13, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_12, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_11, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_10, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_9, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_8, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_7, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_6, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_5, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_4, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_3, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_2, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_1, hashMap3, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_0, hashMap3, 0, 1),
                2), 3), 4), 5), 6), 7), 8), 9), 10), 11), 12), 13), 14), 15), 16), 17), 18), 19), 20), 21),
                22), 23), 24), 25), 26), 27), 28), 29), 30), 31), 32), 33), 34), 35),
                ContextCompat.getColor(appContext, R.color.diagnose_green_heat_map_color_35));
            // putAll copies the batch into the merged map; a key repeated by a later batch
            // overwrites this batch's colour.
            hashMap2.putAll(hashMap3);
            HashMap hashMap4 = new HashMap(35);
            // The same chaining for color_36 to color_70 with the literals 36 to 71, after which
            // color_71 is stored under the final return value.
            hashMap4.put(ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_70, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_69, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_68, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_67, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_66, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_65, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_64, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_63, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_62, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_61, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_60, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_59, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_58, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_57, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_56, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_55, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_54, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_53, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_52, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_51, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_50, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_49, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_48, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_47, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_46, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_45, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_44, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_43, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_42, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_41, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_40, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_39, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_38, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_37, hashMap4, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_36, hashMap4, 36, 37),
                38), 39), 40), 41), 42), 43), 44), 45), 46), 47), 48), 49), 50), 51), 52), 53), 54), 55), 56), 57),
                58), 59), 60), 61), 62), 63), 64), 65), 66), 67), 68), 69), 70), 71),
                ContextCompat.getColor(appContext, R.color.diagnose_green_heat_map_color_71));
            hashMap2.putAll(hashMap4);
            HashMap hashMap5 = new HashMap(35);
            // Third batch: color_72 to color_98 with the literals 72 to 99, then color_99 under
            // the final return value. This batch makes 27 chained calls, against 35 in each
            // earlier batch.
            hashMap5.put(ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_98, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_97, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_96, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_95, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_94, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_93, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_92, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_91, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_90, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_89, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_88, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_87, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_86, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_85, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_84, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_83, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_82, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_81, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_80, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_79, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_78, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_77, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_76, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_75, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_74, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_73, hashMap5, ColorMapUtils.putColorIntoMap(
                appContext, R.color.diagnose_green_heat_map_color_72, hashMap5, 72, 73),
                74), 75), 76), 77), 78), 79), 80), 81), 82), 83), 84), 85), 86), 87), 88), 89), 90), 91), 92), 93),
                94), 95), 96), 97), 98), 99),
                ContextCompat.getColor(appContext, R.color.diagnose_green_heat_map_color_99));
            hashMap2.putAll(hashMap5);
            // With a context, the merged map now holds every entry copied from the three batches.
            hashMap = hashMap2;
        } else {
            // Without a context the merged map stays empty, so every point later takes
            // defaultColor.
            hashMap = hashMap2;
        }
        // Replaces any map from an earlier call rather than adding to it.
        this.colorMap = hashMap;
        // Resolved through AppGlobals rather than appContext, so defaultColor is set even when no
        // context was available.
        this.defaultColor = AppGlobals.getColor(R.color.diagnose_green_heat_map_color_99);
        // Capacity equals the input size, which is an upper bound because null points are skipped.
        ArrayList<RectInfo> arrayList = new ArrayList<>(this.roomSignalInfoList.size());
        for (SignalPoint signalPoint : this.roomSignalInfoList) {
            // Null entries add no cell and are skipped without logging.
            if (signalPoint != null) {
                // The edges go in RectF's left, top, right, bottom order exactly as the point
                // reports them, with no sorting or clamping.
                RectF rectF = new RectF(signalPoint.getLeft(), signalPoint.getTop(), signalPoint.getRight(),
                        signalPoint.getBottom());
                int f = signalPoint.getSignalStrength();
                HashMap hashMap6 = this.colorMap;
                // With an empty map, as when no context was available, every point uses
                // defaultColor without any key lookup.
                if (hashMap6 == null || hashMap6.size() <= 0) {
                    signalValue = this.defaultColor;
                } else {
                    // Non-negative values use key 0; negative values are looked up by their absolute value
                    int abs = Math.abs(f);
                    // Any strength of 0 or above, such as 12 or 0, gets the single colour under
                    // key 0, or defaultColor if key 0 is missing.
                    if (f >= 0) {
                        if (!this.colorMap.containsKey(0)) {
                            signalValue = this.defaultColor;
                        } else {
                            hashMap = this.colorMap;
                            num = 0;
                            signalValue = ((Integer) hashMap.get(num)).intValue();
                        }
                    } else if (f < -99 || abs <= 0 || abs >= this.colorMap.size() || !this.colorMap.containsKey(Integer.valueOf(abs))) {
                        // Negative strengths fall back here when they are below -99, when abs is
                        // not smaller than the map size, or when abs is not a key. With a
                        // 100-entry map, -45 passes every test and -100 fails the first. With a
                        // 50-entry map, -60 fails the size test even if key 60 exists. Checking f
                        // < -99 first also rejects Integer.MIN_VALUE, whose Math.abs stays
                        // negative.
                        signalValue = this.defaultColor;
                    } else {
                        hashMap = this.colorMap;
                        num = Integer.valueOf(abs);
                        // Reached only for -99 to -1 when abs is below the map size and present as
                        // a key; for example, -7 reads key 7.
                        signalValue = ((Integer) hashMap.get(num)).intValue();
                    }
                }
                // Each RectInfo pairs the point's rectangle with the chosen colour int.
                arrayList.add(new RectInfo(rectF, signalValue));
            }
        }
        // The returned list is a new mutable ArrayList built on each call.
        return arrayList;
    }
}
