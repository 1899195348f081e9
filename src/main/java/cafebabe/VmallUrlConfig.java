/*
 * Builds mall page addresses from values looked up by key in DomainConfig. host returns the
 * configured value with one trailing slash dropped, or "" when the key has none. pureHost also
 * strips everything up to and including "://". The public getters append fixed paths to either
 * form or return a bare path. Many getters build on others, so changing getUrlHttpsMvmallCom or
 * getMyVmallUrl moves every address derived from them.
 */
package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * 商城页面地址: hosts come from DomainConfig, paths are fixed.
 */
public class VmallUrlConfig {
    /**
     * These are property keys looked up in DomainConfig, not hosts themselves.
     */
    private static final String MOBILE_HOST = "domain_ailife_murl_vmall";
    private static final String WWW_HOST = "domain_ailife_vmall";
    private static final String LOGIN_HOST = "domain_alife_vmall_login_cloud";
    private static final String OAUTH_HOST = "domain_ailife_vmall_oauth2";
    private static final String PAY_HOST = "domain_ailife_vmall_payment_callback";
    private static final String PAY_HOST_TWO = "domain_ailife_vmall_payment_callback_two";

    private VmallUrlConfig() {
    }

    private static String host(String key) {
        String value = DomainConfig.getInstance().getProperty(key);
        if (value == null) {
            return "";
        }
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    private static String pureHost(String key) {
        String value = host(key);
        int index = value.indexOf("://");
        return index >= 0 ? value.substring(index + 3) : value;
    }

    public static String getUrlHttpsMvmallCom() {
        return host(MOBILE_HOST);
    }

    /**
     * The same host with a trailing slash put back.
     */
    public static String getUrlHttpsMvmallComMark() {
        return getUrlHttpsMvmallCom() + "/";
    }

    public static String getUrlVmallCom() {
        return pureHost(MOBILE_HOST);
    }

    public static String getUrlVmallMain() {
        return getUrlHttpsMvmallCom() + "/index.html";
    }

    public static String getVmallHomePage() {
        return getUrlVmallMain();
    }

    /**
     * Built on the host without its scheme, unlike getUrlVmallMain.
     */
    public static String getUrlVmallComIndexMark() {
        return getUrlVmallCom() + "/index.html";
    }

    /**
     * Path and query only, with no host in front.
     */
    public static String getUrlVmallComIndexNoJumpMark() {
        return "/index.html?nojump";
    }

    public static String getUrlVmallComProductMark() {
        return getUrlVmallCom() + "/product/";
    }

    public static String getVmallComUrl() {
        return pureHost(WWW_HOST);
    }

    public static String getVmallProductUrl() {
        return getVmallComUrl() + "/product/";
    }

    public static String getVmallSappHomePage() {
        return host("domain_ailife_sapp_vmall_url");
    }

    /**
     * Rebuilds the mobile host with an http scheme, whatever scheme was configured.
     */
    public static String getIntentExtraUrlVmallPrefix() {
        return "http://" + getUrlVmallCom();
    }

    public static String getIntentExtraUrlVmallReplace() {
        return getUrlHttpsMvmallCom();
    }

    /**
     * Base of the member-area addresses below: orders, addresses, coupons, feedback and invoices.
     */
    public static String getMyVmallUrl() {
        return getUrlHttpsMvmallCom() + "/member";
    }

    public static String getMyVmallOrderUrl() {
        return getMyVmallUrl() + "/order/list";
    }

    public static String getMyVmallShoppingCartUrl() {
        return getUrlHttpsMvmallCom() + "/cart/cartdetail";
    }

    public static String getMyVmallAddressUrl() {
        return getMyVmallUrl() + "/address";
    }

    public static String getMyVmallAddressSelect() {
        return getMyVmallAddressUrl() + "/select";
    }

    public static String getMyVmallAddressAdd() {
        return getMyVmallAddressUrl() + "/add";
    }

    public static String getMyVmallAddressUpdate() {
        return getMyVmallAddressUrl() + "/update";
    }

    public static String getMyVmallDiscountCouponUrl() {
        return getMyVmallUrl() + "/coupon";
    }

    public static String getMyVmallFeedbackManager() {
        return getMyVmallUrl() + "/feedback";
    }

    public static String getMyVmallHelpContactus() {
        return getUrlHttpsMvmallCom() + "/help/contactus";
    }

    public static String getMyVmallAfterSalesServicePolicyUrl() {
        return getUrlHttpsMvmallCom() + "/help/afterservice";
    }

    public static String getMyVmallOrderConfirm() {
        return getUrlHttpsMvmallCom() + "/order/confirm";
    }

    public static String getMyVmallOpenOrderConfirm() {
        return getUrlHttpsMvmallCom() + "/order/openConfirm";
    }

    public static String getOrderInvoiceSelect() {
        return getUrlHttpsMvmallCom() + "/order/invoice/select";
    }

    public static String getUrlVmallInvoice() {
        return getMyVmallUrl() + "/invoice";
    }

    /**
     * Ends with a slash, so an order path can be appended.
     */
    public static String getPatchOfOrder() {
        return getUrlHttpsMvmallCom() + "/order/";
    }

    /**
     * Keeps the scheme and adds the path, whereas getVmallPaymentCallbackUrl returns the same host
     * with neither.
     */
    public static String getMyVmallPaymentCallback() {
        return host(PAY_HOST) + "/payment/callback";
    }

    /**
     * A bare path with no host.
     */
    public static String getVmallCashierPage() {
        return "/cashier";
    }

    public static String getPtsVmallPayment() {
        return host(PAY_HOST_TWO);
    }

    public static String getVmallPaymentCallbackUrl() {
        return pureHost(PAY_HOST);
    }

    public static String getVmallPaymentCallbackUrlPayment() {
        return pureHost(PAY_HOST_TWO);
    }

    public static String getVmallPaymentCallbackUrlCallback() {
        return "/payment/callback";
    }

    public static String getVmallPaymentCallbackUrlSeven() {
        return "/payment/notify";
    }

    public static String getVmallPaymentCallbackUrlEight() {
        return "/payment/result";
    }

    public static String getUrlPayIpsCallback() {
        return "/pay/ipsCallback";
    }

    public static String getUrlVmallOauth2() {
        return pureHost(OAUTH_HOST);
    }

    /**
     * Uses the login host without its scheme, while the CAS login and logout getters below keep
     * it.
     */
    public static String getUrlVmallCasRemotelogin() {
        return pureHost(LOGIN_HOST) + "/CAS/remoteLogin";
    }

    public static String getUrlCasloginDefault() {
        return host(LOGIN_HOST) + "/CAS/login";
    }

    public static String getUrlCasLogoutDefault() {
        return host(LOGIN_HOST) + "/CAS/logout";
    }

    /**
     * Ends with an empty batchCode query value, ready for a code to be appended.
     */
    public static String getVmallCouponUrl() {
        return getUrlHttpsMvmallCom() + "/coupon/receive?batchCode=";
    }

    /**
     * A JavaScript URL, not a page address.
     */
    public static String getVmallLiveUrl() {
        return "javascript:showLiveProductList()";
    }

    /**
     * Reads its own host key rather than one of the mall keys above.
     */
    public static String getUrlCoolplayPublicSurvey() {
        return host("domain_ailife_coolplay_url") + "/survey/index.html";
    }
}
