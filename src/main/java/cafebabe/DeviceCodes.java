/*
 * Two fixed code lists. Arrays.asList fixes their size, though an element can still be replaced.
 */
package cafebabe;

import java.util.Arrays;
import java.util.List;

public class DeviceCodes {
    public static final List<String> primaryCodes = Arrays.asList("100z", "103O", "20I0", "134D", "0100", "0104", "100d", "1080", "1074", "101q");
    public static final List<String> secondaryCodes = Arrays.asList("2188", "218B");
}
