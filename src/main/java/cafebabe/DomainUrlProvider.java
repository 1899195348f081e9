/*
 * Picks a domain string from local domain configuration by checking region flags in a fixed order:
 * safe-content, Asia, Europe, Russia. The first check that passes wins, so a device matching
 * several regions gets the earliest one. When none passes, the safe-content entry is returned as
 * the default.
 */
package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;

/**
 * tms域名提供类
 */
public class DomainUrlProvider {
    /**
     * tms私有化的URL
     *
     * @return 按区域选取的URL
     */
    public static String getTmsUrl() {
        if (CustCommUtil.isSafeContentRegion()) {
            return DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe_content);
        }

        if (CustCommUtil.isAsiaRegion()) {
            return DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_asia);
        }

        if (CustCommUtil.isEuropeRegion()) {
            return DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_europe);
        }

        if (CustCommUtil.isRussiaRegion()) {
            return DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_russia);
        }

        return DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe_content);
    }
}
