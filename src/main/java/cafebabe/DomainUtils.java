/*
 * Resolves service base URLs from DomainConfig properties, and in one case from an app string
 * resource, passing each through normalizeUrl. normalizeUrl applies NFKC, parses and normalizes
 * the text, and returns an empty string on failure. The getters sit in three static nested
 * classes, and the Pure variants remove the scheme with stripProtocol. Several getters choose
 * between two property keys using a DeviceFeedbackChecker flag. The static fields at the end only
 * hold instances of the groups, with four names sharing one VmallDomains object.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.R;

import java.net.MalformedURLException;
import java.net.URI;
import java.text.Normalizer;

/**
 * 域名工具类
 */
public class DomainUtils {
    /**
     * Tag for the error logged when normalizeUrl fails.
     */
    public static final String LOG_TAG = "yk0";

    /**
     * Two forum base URLs, each also available in a scheme-less form.
     */
    public static class ForumDomains {
        public static String getForumDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("domain_ailife_forum_logout"));
        }

        public static String getForumOfVmallDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("domain_alife_vmall_club_cn"));
        }

        public static String getForumPureDomain() {
            return DomainUtils.toPureDomain(getForumDomain());
        }

        public static String getForumPureOfVmallDomain() {
            return DomainUtils.toPureDomain(getForumOfVmallDomain());
        }
    }

    /**
     * getTmsSignDomain reads DomainConfig, while getTmsViewDomain reads an app string resource
     * through AppGlobals; both are normalized the same way.
     */
    public static class TmsDomains {
        public static String getTmsSignDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("domain_ailife_drcn_terms"));
        }

        public static String getTmsViewDomain() {
            return DomainUtils.normalizeUrl(AppGlobals.getString3(R.string.domain_ailife_huawei_consumer_safe));
        }
    }

    public static class VmallDomains {
        /**
         * True when url begins with either of two normalized configured domains; a null or empty
         * url returns false without reading the config. The test is a plain prefix match on the
         * whole string, scheme included.
         */
        public static boolean isVmallUrl(String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            String vmallDomain = DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("domain_ailife_vmall"));
            String honorVmallDomain = DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("domain_ailife_honor_vmall"));
            return url.startsWith(vmallDomain) || url.startsWith(honorVmallDomain);
        }

        /**
         * In this and the other conditional getters, the DeviceFeedbackChecker flag picks which of
         * two property keys is read, and the flag is checked again on every call.
         */
        public static String getCoolPlayDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_coolplay_url" : "domain_ailife_coolplay_url"));
        }

        public static String getHuaweiStoreDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("huawei_store_url"));
        }

        public static String getQrUrlFirstDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("activity_enter_qr_url_first_domain"));
        }

        public static String getQrUrlSecondDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("activity_enter_qr_url_second_domain"));
        }

        public static String getVmallCashierDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("domain_ailife_vmall_payment_callback"));
        }

        public static String getVmallDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_murl_vmall" : "domain_ailife_murl_vmall"));
        }

        public static String getVmallMobileDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_vmall" : "domain_ailife_vmall"));
        }

        /**
         * Pure getters call the full getter and then drop everything up to and including the first
         * ://, keeping the host and path.
         */
        public static String getVmallMobilePureDomain() {
            return DomainUtils.toPureDomain(getVmallMobileDomain());
        }

        public static String getVmallOauth2Domain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_vmall_oauth2" : "domain_ailife_vmall_oauth2"));
        }

        public static String getVmallOauth2PureDomain() {
            return DomainUtils.toPureDomain(getVmallOauth2Domain());
        }

        public static String getVmallOpenApiDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_open_infolist_api" : "domain_ailife_open_infolist_api"));
        }

        public static String getVmallPaymentDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_vmall_payment_callback_two" : "domain_ailife_vmall_payment_callback_two"));
        }

        public static String getVmallPureDomain() {
            return DomainUtils.toPureDomain(getVmallDomain());
        }

        public static String getVmallSaleDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_vmall_url" : "domain_ailife_vmall_url"));
        }

        public static String getVmallSalePureDomain() {
            return DomainUtils.toPureDomain(getVmallSaleDomain());
        }

        public static String getVmallSappDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty("domain_ailife_sapp_vmall_url"));
        }

        public static String getVmallSurveyDomain() {
            return DomainUtils.normalizeUrl(DomainConfig.getInstance().getProperty(DeviceFeedbackChecker.isHonor() ? "domain_ailife_honor_survey_asale" : "domain_ailife_survey_asale"));
        }
    }

    public static String toPureDomain(String url) {
        return stripProtocol(url);
    }

    public static String stripProtocol(String url) {
        return url.contains("://") ? url.substring(url.indexOf("://") + 3) : url;
    }

    public static String normalizeUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            // NFKC first folds compatibility characters, such as full-width letters, into their
            // plain forms. URI.normalize then removes dot segments, so a path a/./b/../c becomes
            // a/c. toURL requires an absolute URI with a scheme that URL supports.
            return URI.create(Normalizer.normalize(str, Normalizer.Form.NFKC)).normalize().toURL().toString();
        } catch (MalformedURLException | IllegalArgumentException | IllegalStateException unused) {
            // Unparseable, relative or unsupported-scheme input is logged and turned into an empty
            // string, so callers get text rather than an exception.
            LogUtil4.errorWithFile(true, LOG_TAG, "normalize: error");
            return "";
        }
    }

    // Holders through which callers reach the domain groups.
    public static final ForumDomains forumDomains = new ForumDomains();

    public static final VmallDomains vmallDomains = new VmallDomains();

    /**
     * commonDomains, domainConfig and config are the same object as vmallDomains; the nested
     * methods are static, so every one of these references reaches the same getters.
     */
    public static final VmallDomains commonDomains = vmallDomains;

    public static final VmallDomains domainConfig = vmallDomains;

    public static final VmallDomains config = vmallDomains;

    /**
     * INSTANCE holds the TmsDomains group.
     */
    public static final TmsDomains INSTANCE = new TmsDomains();
}
