package cafebabe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Default target-temperature curves of the environment skill: six slots, one per four hours from
 * 00:00 to 20:00, each within the valid 16 to 35 range.
 */
public final class TemperatureConstants {
    /** Cooling (mode 2) curve: a little warmer at night. */
    public static final List<Integer> DEFAULT_REFRIGERATION_TEMPERATURES =
        Collections.unmodifiableList(Arrays.asList(27, 27, 26, 26, 26, 26));

    /** Heating (mode 3) curve: a little cooler at night. */
    public static final List<Integer> DEFAULT_HEATING_TEMPERATURES =
        Collections.unmodifiableList(Arrays.asList(20, 20, 22, 22, 22, 22));

    /** Default data for a new configuration, which starts in cooling mode. */
    public static final List<Integer> DEFAULT_TEMPERATURE_DATA = DEFAULT_REFRIGERATION_TEMPERATURES;

    public static final List<Integer> DEFAULT_COLD_DATA = DEFAULT_REFRIGERATION_TEMPERATURES;

    public static final List<Integer> DEFAULT_HOT_DATA = DEFAULT_HEATING_TEMPERATURES;

    private TemperatureConstants() {
    }
}
