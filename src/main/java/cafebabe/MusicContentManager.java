package cafebabe;

import com.huawei.smarthome.content.music.bean.MusicPlayTaskEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Music service manager
 */
public class MusicContentManager extends ProfileBaseService<MusicPlayTaskEntity> {
    /**
     * map of valid field that need to transform.
     */
    public static final Map<String, List<String>> VALID_VALUES;

    static {
        // Each list's order defines the index returned by normalizeValue, so entries must only be
        // appended, never reordered.
        Map<String, List<String>> values = new HashMap<>();
        // template 中 value 的可选值
        values.put("state",
            Collections.unmodifiableList(
                Arrays.asList("IDLE", "PLAYING", "PAUSED", "LOADING", "FINISHED", "STOPPED")));
        values.put("bufferConfig",
                Collections.unmodifiableList(Arrays.asList("LOW", "MIDDLE", "HIGH")));
        values.put("qualityConfig",
                Collections.unmodifiableList(Arrays.asList("AUTO", "STANDARD", "HQ", "SQ", "LOSSLESS")));
        values.put("mode",
                Collections.unmodifiableList(Arrays.asList("LOOP_SINGLE", "LOOP_ALL", "SHUFFLE")));
        VALID_VALUES = Collections.unmodifiableMap(values);
    }

    /**
     * get full service data without filtering.
     *
     * @return service data
     */
    public List<MusicPlayTaskEntity> getFullServiceData() {
        // Bypasses the override below, so null and harmony tasks are included.
        return super.getServiceData();
    }

    /**
     * transform value to client expected type.
     *
     * @param key   field name in template
     * @param value origin value
     *
     * @return transformed value
     */
    public static Object normalizeValue(String key, Object value) {
        // Matching uses the string form, e.g. key "mode" with value "SHUFFLE" returns 2; unknown
        // keys or values return the original value unchanged.
        String valueStr = String.valueOf(value);
        if (VALID_VALUES.containsKey(key)) {
            List<String> validValues = VALID_VALUES.get(key);
            if (validValues != null && validValues.contains(valueStr)) {
                return validValues.indexOf(valueStr);
            }
        }
        return value;
    }

    /**
     * get specify service type
     *
     * @return service type
     */
    @Override
    public String getServiceType() {
        return "playTask";
    }

    @Override
    public List<MusicPlayTaskEntity> getServiceData() {
        // super.getServiceData() is called twice, once for the capacity and once for iteration.
        List<MusicPlayTaskEntity> appData = new ArrayList<>(super.getServiceData().size());
        // filter out null and harmony play tasks.
        for (MusicPlayTaskEntity musicPlayTask : super.getServiceData()) {
            if (musicPlayTask == null || musicPlayTask.isHarmonyTask()) {
                continue;
            }
            appData.add(musicPlayTask);
        }
        return appData;
    }
}
