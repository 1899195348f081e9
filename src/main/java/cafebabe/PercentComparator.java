package cafebabe;

import com.huawei.smarthome.jalnero.config.bean.GlobalPercent;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders the global percent entries by coverage rate, lowest first, so that the entry for a
 * coverage value can be found at that index; null entries go last.
 */
public class PercentComparator implements Comparator<GlobalPercent>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public int compare(GlobalPercent first, GlobalPercent second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return Integer.compare(first.getCoverageRate(), second.getCoverageRate());
    }
}
