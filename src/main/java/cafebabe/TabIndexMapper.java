/*
 * Translates tab positions 0 to 4 into displayed indexes, where the value -1 marks a hidden tab.
 * The table is built once at class load from the device manufacturer, and every lookup reads it.
 */
package cafebabe;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class TabIndexMapper {
    // On HONOR devices tab 1 is hidden and the following tabs move up by one
    public static final Map<Integer, Integer> tabIndexMap = new HashMap<Integer, Integer>() {{
            if (isHonorDevice()) {
                put(0, 0);
                put(1, -1);
                put(2, 1);
                put(3, 2);
                put(4, 3);
            } else {
                put(0, 0);
                put(1, 1);
                put(2, 2);
                put(3, 3);
                put(4, 4);
            }
        }};

    public static final String TAG = "go4";
    public TabIndexMapper() {
    }

    public static int getTabIndex(int newTabIndex){
        // Out-of-range input returns -1, the same value a hidden tab maps to, so callers cannot
        // tell the two apart.
        if(newTabIndex > 4 || newTabIndex < 0){
            LogUtil4.infoWithFile(true, TAG, "invalid tab index");
            return -1;
        }

        return tabIndexMap.get(newTabIndex);
    }

    public static int countValidTabs(){
        int validTabCount = 0;

        for(Map.Entry<Integer, Integer> entry : tabIndexMap.entrySet()){
            // Counts non-negative values: 5 normally, 4 when tab 1 is hidden.
            if(entry != null && entry.getValue() >= 0){
                validTabCount++;
            }
        }

        return validTabCount;
    }

    public static int findKeyByValue(int value) {
        for (HashMap.Entry<Integer, Integer> entry : tabIndexMap.entrySet()) {
            // Reverse lookup; with tab 1 hidden, value 2 returns key 3, and -1 returns 1 rather
            // than meaning not found.
            if (entry != null && entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return -1;
    }

    public static boolean isHonorDevice() {
        return "HONOR".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }
}
