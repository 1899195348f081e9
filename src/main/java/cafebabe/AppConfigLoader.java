/*
 * Copies string resources from the given Context into static setters on AppConfig2 and BiConfig.
 * applyUrlConfig fixes two BiConfig flags, fills in its addresses, then calls applyAppConfig, so
 * one call sets both holders; applyAppConfig can also run alone. Each address goes through
 * address(), where a JVM system property named after the resource entry takes the place of the
 * bundled resource value. Values read with a plain getString cannot be replaced that way.
 */
package cafebabe;

import android.content.Context;

import com.huawei.vmallpage.R;

/**
 * 读取配置文件初始化配置信息
 *
 */
public class AppConfigLoader
{
    /**
     * 配置应用信息
     *
     * @param context context 上下文
     */
    public static void applyAppConfig(Context context)
    {
        // Every value here is read straight from resources with getString, so no system property
        // can change any of these settings.
        AppConfig2.setProtocolType(context.getString(R.string.protocol_type));
        AppConfig2.setPrivacyStatement(context.getString(R.string.privacy_statement));
        AppConfig2.setHmsAppid(context.getString(R.string.hms_appid));
        AppConfig2.setHmsAppidForLite(context.getString(R.string.hms_appid_for_lite));
        AppConfig2.setQqShare(context.getString(R.string.qq_share));
        AppConfig2.setAmapAppid(context.getString(R.string.amap_appid));
        AppConfig2.setWeiboShareAppkey(context.getString(R.string.weibo_share_appkey));
        AppConfig2.setWxOpenAccountName(context.getString(R.string.wx_open_account_name));
        AppConfig2.setWxPayAppid(context.getString(R.string.wx_pay_appid));
        AppConfig2.setWxShare(context.getString(R.string.wx_share));
        AppConfig2.setWxMiniProAppid(context.getString(R.string.wx_mini_pro_appid));
        AppConfig2.setWeiboWapUrl(context.getString(R.string.weibo_wap_url));
        AppConfig2.setSignActivityDefaultCode(context.getString(R.string.sign_activity_default_code));
        AppConfig2.setGrsServiceName(context.getString(R.string.grs_service_name));
        AppConfig2.setVoiceSearchApikey(context.getString(R.string.voice_search_apikey));
        AppConfig2.setAppSign(context.getString(R.string.app_sign));
        AppConfig2.setHonorSign(context.getString(R.string.honor_sign));
        AppConfig2.setPublicKeyClientId(context.getString(R.string.public_key_client_id));
    }

    /**
     * 配置URL信息，随后配置应用信息
     *
     * @param context context 上下文
     */
    public static void applyUrlConfig(Context context)
    {
        // Both flags are fixed constants rather than resource values; only the settings below vary
        // with resources or system properties.
        BiConfig.setIsOnline(true);
        BiConfig.setHttpsTest(false);
        // For R.string.base_url the entry name is base_url, so address() looks up the property
        // vmall.base_url and falls back to the resource text when it is unset.
        BiConfig.setBaseUrl(address(context, R.string.base_url));
        BiConfig.setBaseHost(address(context, R.string.base_host));
        // This prefix, the referer and the page id further down use getString directly, so vmall.*
        // properties do not affect them.
        BiConfig.setAddEvaluateSuccessPrefix(context.getString(R.string.add_evaluate_success_prefix));
        BiConfig.setRemarkUrlNew(address(context, R.string.remark_url_new));
        BiConfig.setWxUrl(address(context, R.string.wx_url));
        BiConfig.setUpUrl(address(context, R.string.up_url));
        BiConfig.setAmsUrl(address(context, R.string.ams_url));
        BiConfig.setWebUrl(address(context, R.string.web_url));
        BiConfig.setOfflinestoreUrl(address(context, R.string.offlineline_store_url));
        BiConfig.setWapUrlHttps(address(context, R.string.wap_url_https));
        BiConfig.setWapUrl(address(context, R.string.wap_url));
        BiConfig.setShopDCUrl(address(context, R.string.shopdc_url));
        BiConfig.setRushbuyUrl(address(context, R.string.rush_buy_url));
        BiConfig.setRushbuy2Url(address(context, R.string.rush_buy2_url));
        BiConfig.setYyUrl(address(context, R.string.yy_url));
        BiConfig.setEasybuyUrl(address(context, R.string.easy_buy_url));
        BiConfig.setAddressUrl(address(context, R.string.address_url));
        BiConfig.setMcpUrl(address(context, R.string.mcp_url));
        // The property key follows the resource entry name exactly as spelled, so the key here is
        // vmall.tms_sevice_url.
        BiConfig.setTmsServiceUrl(address(context, R.string.tms_sevice_url));

        BiConfig.setApplinksWapHost(address(context, R.string.applinkswaphost_url));
        BiConfig.setApplinksRushbuyHost(address(context, R.string.applinksrushbuyhost_url));
        BiConfig.setDapUrl(address(context, R.string.dap_url));
        BiConfig.setVoucherUrl(address(context, R.string.voucher_url));
        BiConfig.setBiUrl(address(context, R.string.bi_url));
        BiConfig.setUpLiteRedirectUrl(address(context, R.string.literedirect_url));
        BiConfig.setDefaultImageRootPath(address(context, R.string.defaultimagerootpath_url));
        // The setter names setPoiontShop and setPonitRuleUrl are used as they stand in BiConfig.
        BiConfig.setPoiontShop(address(context, R.string.asale_vmall_points_url));
        BiConfig.setPonitRuleUrl(address(context, R.string.point_rule_url));
        BiConfig.setAsaleVmallRushbuyUrl(address(context, R.string.asale_vmall_rushbuy_url));

        BiConfig.setDownLoadBdsHost(address(context, R.string.down_load_bds_host));
        BiConfig.setMaVmallHost(address(context, R.string.ma_vmall_host));

        BiConfig.setAsaleHostLoginBack(address(context, R.string.login_back_asale_host));
        BiConfig.setOnlineRobotDomainUrl(address(context, R.string.online_robot_domain_url));
        BiConfig.setAeasyHost(address(context, R.string.aeasy_host));
        BiConfig.setCoopAihuishouHost(address(context, R.string.coop_aihuishou_host));
        BiConfig.setAhsHost(address(context, R.string.ahs_host));
        BiConfig.setUpHost(address(context, R.string.up_host));
        BiConfig.setPicUrl(address(context, R.string.pic_url));
        BiConfig.setPicUrl2(address(context, R.string.pic_url2));
        BiConfig.setPicUrl3(address(context, R.string.pic_url3));
        BiConfig.setDuibaActivityUrl(address(context, R.string.duiba_activity_url));
        BiConfig.setEhaoyaoTenpayReferer(context.getString(R.string.ehaoyao_tenpay_referer));
        BiConfig.setAitumiHost(address(context, R.string.aitumi_host));
        BiConfig.setMwHomePageId(context.getString(R.string.magic_window_home_pageid));
        BiConfig.setPublicKeyUrl(address(context, R.string.public_key_url));
        // Runs last, so BiConfig is filled before AppConfig2 and one call to applyUrlConfig
        // configures both.
        applyAppConfig(context);
    }

    /**
     * 商城地址：以资源名为名的设置（系统属性 "vmall." + 资源名，本机服务器运行时所设）优先于资源值
     *
     * @param context context 上下文
     * @param id 地址的字符串资源
     * @return 地址
     */
    private static String address(Context context, int id)
    {
        // getResourceEntryName gives the bare name without package or type, e.g. pic_url2, which
        // yields the key vmall.pic_url2. The two-argument getProperty returns the resource string
        // when the key is unset. The resource string is read even when the property exists.
        return System.getProperty("vmall." + context.getResources().getResourceEntryName(id), context.getString(id));
    }

}
