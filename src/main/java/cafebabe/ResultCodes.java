package cafebabe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultCodes {
    public static final List<Integer> validCodes = Arrays.asList(10, 11, 12, 13);
    public static final Map<Integer, Integer> codeMap = new HashMap<>();

    static {
        // Several raw codes map onto one value, while 10, -1 and 0 map to themselves.
        codeMap.put(10041001, 13);
        codeMap.put(12030016, 13);
        codeMap.put(10010002, 11);
        codeMap.put(10041000, 12);
        Integer num = 10;
        codeMap.put(num, num);
        Integer minusOne = -1;
        codeMap.put(minusOne, minusOne);
        codeMap.put(0, 0);
    }

    /**
     * Codes not in the map pass through unchanged: mapCode(10010002) gives 11, and mapCode(5)
     * gives 5.
     */
    public static int mapCode(int i) {
        Integer num = codeMap.get(Integer.valueOf(i));
        return num == null ? i : num.intValue();
    }

    /**
     * Only 10 to 13 count as known, so null, 0 and -1 are reported unknown even though mapCode can
     * return 0 and -1.
     */
    public static boolean isUnknownCode(Integer num) {
        return num == null || !validCodes.contains(num);
    }
}
