/*
 * Holds a public, initially empty map from each CloseRangeBusinessType to an Integer.
 */
package cafebabe;

import com.huawei.nearbysdk.closeRange.CloseRangeBusinessType;

import java.util.HashMap;

public class CloseRangeTypeCounter {
    public HashMap<CloseRangeBusinessType, Integer> typeCounts = new HashMap<>();
}
