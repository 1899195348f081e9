/*
 * Orders GlobalPercent entries ascending by coverage rate for sorting, and treats a null entry as
 * rate -1, so a null sorts before any entry whose rate is zero or more.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.config.bean.GlobalPercent;

import java.util.Comparator;

/**
 * Optimize coverage rate ranking tool class
 *
 */
public final class CoverageRateComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object1) {
        GlobalPercent globalPercent = (GlobalPercent) object;
        GlobalPercent globalPercent1 = (GlobalPercent) object1;
        int coverageRate = globalPercent == null ? -1 : globalPercent.getCoverageRate();
        int coverageRate1 = globalPercent1 == null ? -1 : globalPercent1.getCoverageRate();
        if (coverageRate == coverageRate1) {
            return 0;
        } else {
            // Rates 5 and 3 give 1, and rates 3 and 5 give -1.
            return coverageRate > coverageRate1 ? 1 : -1;
        }
    }
}
