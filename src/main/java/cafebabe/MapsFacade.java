/*
 * A static facade that forwards each call unchanged, using raw map and pair types. The first four
 * methods forward to MapsJvm and the other five forward to Maps, so all behaviour, including
 * capacity sizing and read-only handling, comes from those classes.
 */
package cafebabe;

import java.util.Map;

import kotlin.Pair;

/**
 * Map工具类
 */
public final class MapsFacade extends MapsBase {
    public static Map optimizeReadOnlyMap(Map map) {
        return MapsJvm.optimizeReadOnlyMap(map);
    }

    public static Map mapOfCapacity(int capacity) {
        return MapsJvm.mapOfCapacity(capacity);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsJvm.mapCapacity(expectedSize);
    }

    public static Map mapOfSingle(Pair pair) {
        return MapsJvm.mapOfSingle(pair);
    }

    public static Map emptyMap() {
        return Maps.emptyMap();
    }

    public static Map mapOf(Pair... pairs) {
        return Maps.mapOf(pairs);
    }

    public static Map toMapFromPairs(Iterable pairs) {
        return Maps.toMapFromPairs(pairs);
    }

    public static Map toMutableMap(Map map) {
        return Maps.toMutableMap(map);
    }

    public static Map toSingletonMap(Map map) {
        return Maps.toSingletonMap(map);
    }
}
