/*
 * Gathers intent action names, activity identifiers, URL path markers and wallet scheme prefixes
 * as fixed strings, next to static getters that build host names and URL prefixes. Each getter
 * calls DomainConfig.getInstance() on every call, so its result follows the configuration at that
 * moment rather than being fixed when the class loads. IFTTT_PUSH_JUMP_TO_ACTIVITY is built from
 * IFTTT_PUSH_JUMP_PATH_1, so changing that path also changes the push link. The wallet schema
 * strings end in "passtype=" and stop there, so a caller must append the pass type.
 * DEVICE_PUSH_JUMP_TO_ACTIVITY keeps a literal "{deviceId}" token, and nothing in this class
 * substitutes it.
 */
package com.huawei.smarthome.common.lib.constants;

import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * uri常量类
 */
public class UriConstants {
    /**
     * private constructor
     */
    private UriConstants() {
    }

    /**
     * Same action string that appears in the query of WALLET_HOMEPAGE_SCHEMA, so the two should
     * change together.
     */
    public static final String WALLET_HOMEPAGE = "com.huawei.wallet.action.openwallet";

    /**
     * 支付宝验证地址
     *
     * @return url
     */
    public static String getAlipayExterfaceAssign() {
        // Joins the configured host with a fixed page path. This uses the same property key as
        // getAlipaySafeProtected, so changing that key moves both Alipay URLs together.
        return DomainConfig.getInstance().getProperty("domain_ailife_alipay_exterface") + "/home/exterfaceAssign.htm";
    }

    /**
     * 招行netpayment地址
     *
     * @return cmbchina uri
     */
    public static String getCmbchinaNetpay() {
        // The result ends in "/", so a caller can append a relative path without adding a
        // separator.
        return DomainConfig.getInstance().getProperty("domain_ailife_cmbchina") + "/netpayment/";
    }

    /**
     * getWeiboShareIntercept
     *
     * @return getWeiboShareIntercept
     */
    public static String getWeiboShareIntercept() {
        // Reads a property key distinct from the Alipay and bank getters, so the Weibo host is
        // configured on its own.
        return DomainConfig.getInstance().getProperty("domain_ailife_weibo_service") + "/share/share";
    }

    /**
     * 支付宝安全保护
     *
     * @return uri
     */
    public static String getAlipaySafeProtected() {
        // Shares the Alipay host property with getAlipayExterfaceAssign and differs only in the
        // appended path.
        return DomainConfig.getInstance().getProperty("domain_ailife_alipay_exterface") + "/h5/cashier";
    }

    /**
     * tel
     */
    public static final String URL_TEL = "tel:";

    /**
     * 分隔符
     */
    public static final String URL_SEPARATOR = "://";

    /**
     * 商城跳转协议
     */
    public static final String URL_VMALL = "vmall:";

    /**
     * http协议
     *
     * @return http协议头
     */
    public static String getUrlHttp() {
        // Returns just the tag and a colon, with no slashes; for example a tag of "http" yields
        // "http:". Adding "//" or URL_SEPARATOR is left to the caller.
        return DomainConfig.getInstance().getHttpTag() + ":";
    }

    /**
     * https协议
     *
     * @return https协议头
     */
    public static String getHttpsProtocol() {
        // Same shape as getUrlHttp but reads the HTTPS tag; for example "https" becomes "https:".
        return DomainConfig.getInstance().getHttpsTag() + ":";
    }

    /**
     * 文件服务器
     */
    public static final String URL_SCHEME_FILE = "file://";

    /**
     * APP 清国内预商用环境
     *
     * @return 国内预商用环境
     */
    public static String getGrayAppCloudHostName() {
        // Unlike the payment and share getters, which use getProperty, this one uses
        // getDomainWithoutPrefix, so the returned form comes from that method.
        return DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_smarthome_qualification");
    }

    /**
     * appcloud terminal 雲域名
     *
     * @return appcloud host name
     */
    public static String getTerminalAppCloudHostName() {
        // Same lookup as the other host-name getters, with its own key, so each environment can be
        // pointed elsewhere independently.
        return DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_smarthome_hicloud");
    }

    /**
     * appcloud commercial 雲域名
     *
     * @return appcloud host name
     */
    public static String getCommercialAppCloudHostName() {
        // Uses the same lookup style, with the key for the commercial host.
        return DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_smarthome_commercial");
    }

    /**
     * appcloud sandbox 雲域名
     *
     * @return appcloud host name
     */
    public static String getSandboxAppCloudHostName() {
        // Uses the same lookup style, with the sandbox key.
        return DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_sandbox_cdn");
    }

    /**
     * 智能家居IFTTT(规则)雲端URL
     */

    public static String getIftttAppCloudHostName() {
        // The lookup runs on every call and is not cached, so a change in DomainConfig shows up on
        // the next call.
        String iftttUrl = DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_wh2smarthome");
        // Returns the looked-up value unchanged, with nothing appended.
        return iftttUrl;
    }

    /**
     * 智能家居IFTTT(OSHA)雲端URL
     */

    public static String getWuhanAppCloudHostName() {
        // Same pattern as getIftttAppCloudHostName but with a different property key, so the two
        // hosts can differ.
        String wuhanUrl = DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_whsmarthome");
        // Returns the lookup result as is.
        return wuhanUrl;
    }

    /**
     * 设备版本升级
     */
    public static final String DEVICE_DEVICE_UPGRADE_ACTIVITY = "com.huawei.smarthome.deviceUpgradeActivity";

    /**
     * app版本升级
     */
    public static final String DEVICE_APP_UPGRADE_ACTIVITY = "com.huawei.smarthome.appUpgradeActivity";

    /**
     * email login tag
     */
    public static final String VMALL_LOGIN_TAG = "/account/applogin";

    /**
     * 新版本email 账号登录
     */
    public static final String VMALL_NEW_LOGIN_TAG = "/CAS/mobile/standard";

    /**
     * mobile index
     */
    public static final String URL_SEARCH_INDEX_MARK = "/search/index";

    /**
     * Base容错默认空白URL
     */
    public static final String VMALL_DEFAULT_BLANK_URL = "about:blank";

    /**
     * 默认论坛后缀URL
     */
    public static final String DEFAULT_CLUB_SUFFIX_URL = "forum-3396-1.html";

    /**
     * vmallProcess name
     */
    public static final String VMALL_PROCESS_NAME = "com.huawei.smarthome:vmall";

    /**
     * 设备信息
     */
    public static final String DEVICE_INFO_ACTIVITY = "com.huawei.smarthome.deviceinfoactivity";

    /**
     * 账号退出标识
     */
    public static final String URL_ACCOUNT_LOGOUT_MARK = "/account/logout";

    /**
     * android support direct control devices
     */
    public static final String SUPPORT_DIRECT_CTRL_SETTING_PAGE
            = "com.huawei.smarthome.SupportDirectCtrlSettingActivity";

    /**
     * 智能家居app网关分类管理
     */
    public static final String GATEWAY_CATEGORY_MANAGE_ACTIVITY
            = "com.huawei.smarthome.gateway.categoryManage";

    /**
     * ADD_DEVICE_SCAN_ACTIVITY
     */
    public static final String ADD_DEVICE_SCAN_ACTIVITY
            = "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity";

    /**
     * 添加智能锁
     */
    public static final String ADD_SMARTLOCK_ACTIVITY
            = "com.huawei.smarthome.addSmartlockActivity";

    /**
     * 定时页面
     */
    public static final String TIMER_PAGE
            = "com.huawei.smarthome.timerPage";

    /**
     * 延时弹框
     */
    public static final String DELAY_DIALOG = "com.huawei.smarthome.delayDig";

    /**
     * 子设备绑定
     */
    public static final String SUB_DEVICE_SETTING_GUIDE_ACTIVITY
            = "com.huawei.smarthome.DeviceSettingGuideActivity";

    /**
     * 插座设置
     */
    public static final String DEVICE_SOCKET_SETTING_ACTIVITY
            = "com.huawei.smarthome.socketSettingActivity";

    /**
     * 商品详情页标识
     */
    public static final String URL_PRODUCT_COMDETAIL = "/product/comdetail";

    /**
     * 设备蓝牙升级
     */
    public static final String DEVICE_BLE_UPGRADE_ACTIVITY = "com.huawei.smarthome.deviceBleUpgradeActivity";

    /**
     * 设备升级 sle
     */
    public static final String DEVICE_SLE_UPGRADE_ACTIVITY = "com.huawei.smarthome.deviceSleUpgradeActivity";

    /**
     * 分类页面标识
     */
    public static final String URL_CATEGORY_VIEW_MARK = "/portal/category";

    /**
     * 文件选择器
     */
    public static final String FILE_CHOOSER = "File Chooser";

    /**
     * URL分割符
     */
    public static final String URL_FILE_SEPARATOR = "/";

    /**
     * 设备设置语音控制页
     */
    public static final String VOICE_CONTROL_ACTIVITY = "com.huawei.smarthome.deviceVoiceControlActivity";

    /**
     * 旧版语音控制页
     */
    public static final String VOICE_CONTROL_ACTIVITY_OLD =
        "com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity";

    /**
     * 设备设置
     */
    public static final String DEVICE_SETTING_ACTIVITY = "com.huawei.smarthome.deviceSettingActivity";

    /**
     * 设备网络信息
     */
    public static final String DEVICE_NETINFO_ACTIVITY = "com.huawei.smarthome.deviceNetinfoActivity";

    /**
     * 设备分组
     */
    public static final String DEVICE_GROUP_LIST_ACTIVITY = "com.huawei.smarthome.DeviceGroupListActivity";

    /**
     * 推送消息跳转设备详情页链接
     */
    public static final String DEVICE_PUSH_JUMP_TO_ACTIVITY = "intent://push.smarthome.huawei.com/push_data?"
            + "action=jumpToDeviceActivity&para=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end";

    /**
     * IFTTT 新增入口地址
     */
    public static final String IFTTT_PUSH_JUMP_PATH_CURRENT =
            "com.huawei.smarthome.scenemgr.ui.activity.IftttLogListActivity";
    /**
     * This is the path embedded in IFTTT_PUSH_JUMP_TO_ACTIVITY, so renaming it also changes that
     * link.
     */
    public static final String IFTTT_PUSH_JUMP_PATH_1 = "com.huawei.app.ifttt.activity.IftttLogListActivity";
    /**
     * Shares the simple class name IntelligentRecordActivity with IFTTT_PUSH_JUMP_PATH_3; only the
     * package differs.
     */
    public static final String IFTTT_PUSH_JUMP_PATH_2 =
            "com.huawei.smarthome.scenemgr.ui.activity.IntelligentRecordActivity";
    /**
     * Same simple class name as IFTTT_PUSH_JUMP_PATH_2 but under a different package, so a check
     * on the class name alone cannot tell the two apart.
     */
    public static final String IFTTT_PUSH_JUMP_PATH_3 =
            "com.huawei.app.scenemgr.ui.activity.IntelligentRecordActivity";
    /**
     * A suffix rather than a full path. Both IFTTT_PUSH_JUMP_PATH_CURRENT and
     * IFTTT_PUSH_JUMP_PATH_1 end with "activity.IftttLogListActivity", so an endsWith test against
     * this value matches either one.
     */
    public static final String IFTTT_PUSH_JUMP_ACTIVITY = "activity.IftttLogListActivity";

    /**
     * IFTTT 推送消息跳转规则页面链接
     */
    public static final String IFTTT_PUSH_JUMP_TO_ACTIVITY =
            "intent://smarthome.huawei.com?type=push"
                    + "&action=" + IFTTT_PUSH_JUMP_PATH_1
                    + "#Intent;scheme=hilink;end";

    /**
     * 设备故障推送消息跳转页面路径
     */
    public static final String PUSH_JUMP_PATH_DEVICE_FAULT_LIST =
            "com.huawei.smarthome.message.activity.DeviceFaultListActivity";
    /**
     * Lives in the same package as PUSH_JUMP_PATH_DEVICE_FAULT_LIST; the two differ only in the
     * final class name.
     */
    public static final String PUSH_JUMP_PATH_DEVICE_FAULT_DETAIL =
            "com.huawei.smarthome.message.activity.DeviceFaultDetailActivity";

    /**
     * 跳转主屏页面键，取值：int
     */
    public static final String KEY_MAIN_ACTIVITY_PAGE_TAB = "pageNo";

    /**
     *音乐系统跳转
     */
    public static final String MUSIC_SYSTEM_URL = "com.huawei.smarthome.music";

    /**
     *健康系统跳转
     */
    public static final String URI_HEALTH_SERVICE = "com.huawei.smarthome.healthservice";

    /**
     *钱包：添加卡片常量
     */
    public static final String WALLET_ADD_CARD = "com.huawei.wallet.action.addcard";

    /**
     * 钱包：卡片详情常量
     */
    public static final String WALLET_DETAIL_CARD = "com.huawei.wallet.action.detailcard";

    /**
     *钱包：滑卡常量
     */
    public static final String WALLET_SWIPE_CARD = "com.huawei.wallet.action.swipecard";

    /**
     *钱包：添加卡片
     */
    public static final String WALLET_ADD_CARD_SCHEMA = "wallet://"
        + "com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.addcard&passtype=";

    /**
     *钱包：卡片详情
     */
    public static final String WALLET_DETAIL_CARD_SCHEMA = "wallet://"
        + "com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.detailcard&passtype=";

    /**
     *钱包：滑卡
     */
    public static final String WALLET_SWIPE_CARD_SCHEMA = "wallet://"
        + "com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.swipecard&passtype=";

    /**
     * 钱包：主页
     */
    public static final String WALLET_HOMEPAGE_SCHEMA = "wallet://"
            + "com.huawei.wallet/thirdopenwallet?action=com.huawei.wallet.action.openwallet&passtype=";

    /**
     * 市场
     */
    public static final String MARKET = "market";
    /**
     * 跳转链接
     */
    public static final String JUMP_URI = "uri";

    /**
     * 智能场景日历授权标识
     */
    public static final String CALENDAR_AUTHORITY = "com.android.calendar";

    /**
     * 意见反馈编辑
     */
    public static final String FEED_BACK_EDIT_ACTIVITY =
            "com.huawei.smarthome.local.feedback.ui.FeedbackEditActivity";

    /**
     * FAQ
     */
    public static final String FAQ_CATEGORY_ACTIVITY = "com.huawei.smarthome.local.faq.ui.FaqCategoryActivity";

    /**
     * 论坛登录标识
     */
    public static final String FORUM_LOGIN_TAG = "CAS/portal/loginAuth";

    /**
     * 论坛的特有标记
     */
    private static final String CLUB_FLAG = "club";
}
