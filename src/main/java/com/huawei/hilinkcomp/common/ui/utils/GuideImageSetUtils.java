/*
 * Picks a drawable resource for a router setup-guide image from a product ID, a device model
 * string and an image key, then puts it on an ImageView. setRouterGuideImage checks its inputs and
 * calls getResourcesByDeviceModel. That method first asks GuideImageByProductIdUtils for a
 * product-specific image. Only if that lookup returns 0 does it test the model by substring,
 * across getResourcesByDeviceModel, then getRouterResourcesNextBatch, then
 * getCommonRouterResources. The first test that matches picks a per-model switch that maps the key
 * to a drawable, so the order of the tests decides the result wherever model substrings overlap.
 * No state is kept between calls.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;

/**
 * 根据机型加载不同的引导图片工具类
 *
 */
public class GuideImageSetUtils {
    /**
     * 无网络线弹窗引导图
     */
    public static final String NETWORK_SET_NO_NETWORK_WIRE = "NETWORK_SET_NO_NETWORK_WIRE";

    /**
     * 主路由机型列表弹窗图
     */
    public static final String ROUTER = "ROUTER";

    /**
     * 中继器机型列表弹窗图
     */
    public static final String REPEATER = "REPEATER";

    /**
     * 老路由器机型学习图
     */
    public static final String OLD_ROUTER_LEARNING = "OLDROUTER_LEARING";

    /**
     * 老路由器机型 ScrollView 图
     */
    public static final String OLD_ROUTER_LEARNING_SCROLL_VIEW = "OLDROUTER_LEARING_SCROLLVIEW";

    /**
     * Log tag shared by every warning and info line in this class; getSimpleName gives the bare
     * class name.
     */
    private static final String TAG = GuideImageSetUtils.class.getSimpleName();
    /**
     * Fallback drawable returned whenever a key has no image for the matched model, or when the
     * model or key is empty, so a miss still shows the unknown-router icon instead of leaving the
     * view blank.
     */
    private static final int NO_MATCH_ID = com.huawei.smarthome.hilink.R.drawable.icon_router_unknown;

    /**
     * Private constructor keeps the class from being instantiated; every member is static.
     */
    private GuideImageSetUtils() {
    }

    /**
     * Last stage of the substring chain, reached only after getResourcesByDeviceModel and
     * getRouterResourcesNextBatch found no match. It holds the broadest tests, such as plain
     * "WS5200", "WS5280" and "HiRouter", so it must stay after the narrower variants that contain
     * those substrings. Moving one of these tests earlier would take models like "WS5200-11",
     * "WS5280-11" or "HiRouter-H1" away from their specific branches.
     */
    private static int getCommonRouterResources(String deviceModel, String whichKey) {
        if (isRouterQa(deviceModel)) {
            return setRouterQaImage(whichKey);
        } else if (isRouterQ2(deviceModel)) {
            return setRouterQ2Image(whichKey);
        } else if (isHonerRouter2(deviceModel)) {
            return setHonerRouter2Image(whichKey);
        } else if (isHonerRouterPro(deviceModel)) {
            return setHonerRouterProImage(whichKey);
        } else if (isHuawei5200(deviceModel)) {
            // Catches any "WS5200" model still left here. The -11, -12, -14, -16, -17, -18, -21
            // and -31 variants were claimed by earlier tests.
            return setHuawei5200Image(whichKey);
        } else if (isHuaweiWifiExtender(deviceModel)) {
            // Extenders ignore whichKey and get the REPEATER mapping. For example, "WE3200" with
            // key ROUTER still returns image_hilink_router_002.
            return setDefaultImage(REPEATER);
        } else {
            // Unrecognised models fall back to generic images per key. ROUTER gives
            // common_router_master, and a key outside the five constants gives NO_MATCH_ID.
            return setDefaultImage(whichKey);
        }
    }

    /**
     * 根据当前机型ID加载图片资源
     *
     * @param productId   产品ID
     * @param deviceModel 机型ID
     * @param whichKey 当前所取key
     * @return 所定位资源ID
     */
    public static int getResourcesByDeviceModel(String productId, String deviceModel, String whichKey) {
        // The product-ID lookup takes priority over any model match. A result of 0 means it found
        // no product-specific image, and only then is deviceModel consulted.
        int imageSource = GuideImageByProductIdUtils.getGuideImage(productId, whichKey);
        if (imageSource != 0) {
            return imageSource;
        }
        // An empty model or key ends here with the unknown icon. This guard also lets the later
        // contains calls and string switches run on non-null values, because a switch on a null
        // String throws NullPointerException.
        if (TextUtils.isEmpty(deviceModel) || TextUtils.isEmpty(whichKey)) {
            return NO_MATCH_ID;
        }
        // From here on the first contains test that matches wins. For example, "WS5200-11" with
        // key ROUTER passes isHuaweiWs5200Enhanced below and yields router_huawei_ws5200_zqb. If
        // isHuawei5200 ran first, it would yield router_huawei_ws5200 instead. isHonerX2 runs
        // first and claims any model containing "X2" anywhere in the string.
        if (isHonerX2(deviceModel)) {
            return setHonerX2Image(whichKey);
        } else if (isHonerPro2(deviceModel)) {
            return setHonerPro2Image(whichKey);
        } else if (isRouterQ2Pro(deviceModel)) {
            return setRouterQ2ProImage(whichKey);
        } else if (isHuaweiWs5200Enhanced(deviceModel)) {
            return setHuawei5200EnhancedImage(whichKey);
        } else if (isRouterQ2ProSmall(deviceModel)) {
            return setRouterQ2ProSmallImage(whichKey);
        } else if (isHuaweiWs650011(deviceModel)) {
            return setHuawei650011Image(whichKey);
        } else if (isHuaweiWs6500(deviceModel)) {
            return setHuawei650010Image(whichKey);
        } else if (isHonerWs832(deviceModel)) {
            return setHonerWs832Image(whichKey);
        } else if (isHuaweiWs5100(deviceModel)) {
            return setHuaweiWs5100Image(whichKey);
        } else if (isHuaweiWs520012(deviceModel)) {
            return setHuaweiWs520012Image(whichKey);
        } else if (isHonorGameRouter(deviceModel)) {
            return setHonorGameRouterImage(whichKey);
        } else if (isHuawei5102(deviceModel)) {
            return setHuawei5102Image(whichKey);
        } else if (isHiRouterH1(deviceModel)) {
            return setHiRouterH1Image(whichKey);
        } else if (isHuaweiOverseaWs5200(deviceModel)) {
            return setHuaweiOverseaWs5200(whichKey);
        } else if (isHuaweiRouterA2(deviceModel)) {
            return setHuaweiRouterA2Image(whichKey);
        } else if (isHuaweiDomesticWs7100(deviceModel)) {
            return setHuaweiDomesticWs7100(whichKey);
        } else if (isHuaweiWs5281(deviceModel)) {
            return setHuaweiWs5281Image(whichKey);
        } else if (isHuaweiQ2sSon(deviceModel)) {
            return setHuaweiQ2sSonImage(whichKey);
        } else if (isHuawei318(deviceModel)) {
            return setHuawei318Image(whichKey);
        } else if (isHonerRouterXd20(deviceModel)) {
            return setHonerRouterXd20Image(whichKey);
        } else {
            // Models not matched so far continue to getRouterResourcesNextBatch and then to
            // getCommonRouterResources, in that order, keeping the single first-match-wins
            // priority.
            return getRouterResourcesNextBatch(deviceModel, whichKey);
        }
    }

    /**
     * Middle stage of the chain. isHuaweiTc5206 also matches "WS5200-18", so it must run before
     * the plain "WS5200" test in getCommonRouterResources; otherwise that model would get the
     * generic WS5200 images.
     */
    private static int getRouterResourcesNextBatch(String deviceModel, String whichKey) {
        if (isHuaweiWs510218(deviceModel)) {
            return setHuaweiWs510218Image(whichKey);
        } else if (isHuaweiWs650018(deviceModel)) {
            return setHuaweiWs650018Image(whichKey);
        } else if (isHuaweiTc5206(deviceModel)) {
            return setHuaweiTc5206Image(whichKey);
        } else if (isHonorCd13(deviceModel)) {
            return setHonorCd13Image(whichKey);
        } else {
            return getCommonRouterResources(deviceModel, whichKey);
        }
    }

    /**
     * Matches either the "HiRouter-H1" name or the "CD10-10" code.
     */
    private static boolean isHiRouterH1(String deviceModel) {
        return deviceModel.contains("HiRouter-H1") || deviceModel.contains("CD10-10");
    }

    private static boolean isHonerPro2(String deviceModel) {
        return deviceModel.contains("CD30");
    }

    /**
     * Five model codes share the Honor Router 2 image set. Matching uses contains, so any string
     * holding one of them matches, e.g. "CD20-10".
     */
    private static boolean isHonerRouter2(String deviceModel) {
        return deviceModel.contains("CD28") || deviceModel.contains("WS831")
                || deviceModel.contains("CD20") || deviceModel.contains("CD22") || deviceModel.contains("CD21");
    }

    /**
     * Besides the substrings, an exact match against the localized Honor_Router_name string also
     * counts. This needs the application context from App, and the result follows the app's
     * current language resources.
     */
    private static boolean isHonerRouterPro(String deviceModel) {
        return deviceModel.contains("WS851") || deviceModel.contains("Hi-Router") || deviceModel.contains("HiRouter")
                || deviceModel.equals(App.getAppContext().getString(com.huawei.smarthome.hilink.R.string.Honor_Router_name));
    }

    private static boolean isHonerRouterXd20(String deviceModel) {
        return deviceModel.contains("XD20");
    }

    private static boolean isHonerWs832(String deviceModel) {
        return deviceModel.contains("WS832");
    }

    /**
     * "X2" is a two-character substring, so any model string containing it is treated as this
     * family. Because this test runs first in the chain, it takes priority over every other test.
     */
    private static boolean isHonerX2(String deviceModel) {
        return deviceModel.contains("X2") || deviceModel.contains("CD15") || deviceModel.contains("CD16")
                || deviceModel.contains("CD17") || deviceModel.contains("CD18");
    }

    /**
     * Only the "CD13-10" code matches; other CD13 suffixes fall through to later tests.
     */
    private static boolean isHonorCd13(String deviceModel) {
        return deviceModel.contains("CD13-10");
    }

    private static boolean isHonorGameRouter(String deviceModel) {
        return deviceModel.contains("CT31-10");
    }

    private static boolean isHuawei318(String deviceModel) {
        return deviceModel.contains("WS318n");
    }

    private static boolean isHuawei5102(String deviceModel) {
        return deviceModel.contains("WS5102-10");
    }

    private static boolean isHuawei5200(String deviceModel) {
        return deviceModel.contains("WS5200");
    }

    /**
     * Three model families, WS7100, WS7200 and WS7103, share one image set.
     */
    private static boolean isHuaweiDomesticWs7100(String deviceModel) {
        return deviceModel.contains("WS7100") || deviceModel.contains("WS7200") || deviceModel.contains("WS7103");
    }

    private static boolean isHuaweiOverseaWs5200(String deviceModel) {
        return deviceModel.contains("WS5200-21") || deviceModel.contains("WS5200-31");
    }

    private static boolean isHuaweiQ2sSon(String deviceModel) {
        return deviceModel.contains("PT8021-10");
    }

    /**
     * Any model containing "WS5800" matches, whatever suffix follows. The three suffixed terms are
     * already covered by that last term.
     */
    private static boolean isHuaweiRouterA2(String deviceModel) {
        return deviceModel.contains("WS5800-10") || deviceModel.contains("WS5800-20")
                || deviceModel.contains("WS5800-30") || deviceModel.contains("WS5800");
    }

    /**
     * Takes "WS5200-18" into the TC5206 image set as well as "TC5206-10".
     */
    private static boolean isHuaweiTc5206(String deviceModel) {
        return deviceModel.contains("TC5206-10") || deviceModel.contains("WS5200-18");
    }

    /**
     * The only model test that checks for empty input itself. The other tests rely on the empty
     * check in getResourcesByDeviceModel and would throw on null.
     */
    private static boolean isHuaweiWifiExtender(String deviceModel) {
        return !TextUtils.isEmpty(deviceModel) && (deviceModel.contains("WS331c-80") || deviceModel.contains("WE3200"));
    }

    private static boolean isHuaweiWs5100(String deviceModel) {
        return deviceModel.contains("WS5100");
    }

    /**
     * Matches only the "-18" suffix, so it does not overlap isHuawei5102, which wants "WS5102-10".
     */
    private static boolean isHuaweiWs510218(String deviceModel) {
        return deviceModel.contains("WS5102-18");
    }

    /**
     * "WS5200-12", "-14" and "-17" share one image set and are claimed before the plain WS5200
     * test.
     */
    private static boolean isHuaweiWs520012(String deviceModel) {
        return deviceModel.contains("WS5200-12") || deviceModel.contains("WS5200-14") || deviceModel.contains("WS5200-17");
    }

    /**
     * TC5200 plus WS5200-11 and -16. This runs early in the chain, before the plain "WS5200" test
     * that would also match the two WS5200 codes.
     */
    private static boolean isHuaweiWs5200Enhanced(String deviceModel) {
        return deviceModel.contains("WS5200-11") || deviceModel.contains("TC5200") || deviceModel.contains("WS5200-16");
    }

    private static boolean isHuaweiWs5281(String deviceModel) {
        return deviceModel.contains("WS5281");
    }

    /**
     * Only the "-10" suffix; "-11" and "-18" go to their own tests, so the order among the WS6500
     * tests does not change the result.
     */
    private static boolean isHuaweiWs6500(String deviceModel) {
        return deviceModel.contains("WS6500-10");
    }

    /**
     * Beyond "WS6500-11", the WS5106-10 and WS5108-10 models also use the WS6500-11 images.
     */
    private static boolean isHuaweiWs650011(String deviceModel) {
        return deviceModel.contains("WS6500-11") || deviceModel.contains("WS5106-10") || deviceModel.contains("WS5108-10");
    }

    /**
     * Four models, including "TC5207-10" and "WS6506-10", share the WS6500-18 images.
     */
    private static boolean isHuaweiWs650018(String deviceModel) {
        return deviceModel.contains("WS6500-18") || deviceModel.contains("WS6500-17")
                || deviceModel.contains("TC5207-10") || deviceModel.contains("WS6506-10");
    }

    /**
     * Plain "WS5280" test. The -11, -21 and -16 variants have already been taken by isRouterQ2Pro
     * before this runs.
     */
    private static boolean isRouterQ2(String deviceModel) {
        return deviceModel.contains("WS5280");
    }

    private static boolean isRouterQ2Pro(String deviceModel) {
        return deviceModel.contains("WS5280-11") || deviceModel.contains("WS5280-21") || deviceModel.contains("WS5280-16");
    }

    private static boolean isRouterQ2ProSmall(String deviceModel) {
        return deviceModel.contains("PT8020");
    }

    /**
     * Four model codes, WS852, WS833, WS826 and WS560, share the q1 image set.
     */
    private static boolean isRouterQa(String deviceModel) {
        return deviceModel.contains("WS852") || deviceModel.contains("WS833")
                || deviceModel.contains("WS826") || deviceModel.contains("WS560");
    }

    /**
     * Generic mapping, used for models that matched nothing and for extenders. It is the only
     * mapping with a REPEATER case; every model-specific mapping sends REPEATER to NO_MATCH_ID.
     * whichKey must be non-null here, which the empty check in getResourcesByDeviceModel
     * guarantees.
     */
    private static int setDefaultImage(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.common_router_wrong;
            case REPEATER:
                return com.huawei.smarthome.hilink.R.drawable.image_hilink_router_002;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.common_router_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.common_router_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.common_router_master;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Shares the basics learning and wrong-cable images with setHonerRouterProImage; only the
     * ROUTER image differs. Unmatched keys are logged as a warning before falling back to
     * NO_MATCH_ID.
     */
    private static int setHiRouterH1Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_basics__wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_basics_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_basics_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_honor_h1;
            default:
                LogUtil.w(TAG, "setHiRouterH1Image NO_MATCH_ID");
                return NO_MATCH_ID;
        }
    }

    /**
     * The no-network-wire key maps to the "_04" Pro2 image, while the learning keys use "_02" and
     * "_03".
     */
    private static int setHonerPro2Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace__pro2_04;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace__pro2_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace__pro2_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_honor_cd30;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * The Router 2 family of five model codes gets the honor learning images and the cd21 router
     * picture for ROUTER.
     */
    private static int setHonerRouter2Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_honor_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_honor_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_honor_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_honor_cd21;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Reached for WS851, Hi-Router, HiRouter and the localized name, except "HiRouter-H1", which
     * was taken earlier. Unknown keys log a warning.
     */
    private static int setHonerRouterProImage(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_basics__wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_basics_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_basics_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.image_hilink_router_01;
            default:
                LogUtil.w(TAG, "setHonerRouterProImage NO_MATCH_ID");
                return NO_MATCH_ID;
        }
    }

    /**
     * Only ROUTER has an image for XD20. Every other key, including the no-network-wire key, gives
     * the unknown icon.
     */
    private static int setHonerRouterXd20Image(String whichKey) {
        if (ROUTER.equals(whichKey)) {
            return com.huawei.smarthome.hilink.R.drawable.router_honor_oversea_xd20;
        } else {
            return NO_MATCH_ID;
        }
    }

    /**
     * WS832 reuses the WS5200 learning and wrong-cable images and has its own image only for
     * ROUTER. The same three shared images also serve setHuawei5102Image, setHuawei5200Image and
     * setHuaweiWs5100Image.
     */
    private static int setHonerWs832Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200__wrong00;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws832;
            default:
                LogUtil.w(TAG, "setHonerWs832Image NO_MATCH_ID");
                return NO_MATCH_ID;
        }
    }

    private static int setHonerX2Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_x2_04;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_x2_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_x2_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_honor_x2;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * CD13-10 uses the cd35_10 learning and wrong-cable images, with its own image only for
     * ROUTER. The case order differs from the other switches, but each key still maps to one
     * image.
     */
    private static int setHonorCd13Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.honor_router_cd35_10_wrong;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_cd13_10;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.honor_router_cd35_10_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.honor_router_cd35_10_03;
            default:
                return NO_MATCH_ID;
        }
    }

    // 荣耀游戏路由器
    private static int setHonorGameRouterImage(String whichKey) {
        // CT31-10 has its own image for all four keys handled here; REPEATER and other keys give
        // NO_MATCH_ID.
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ct31_10_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ct31_10_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ct31_10_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ct31;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * WS318n has its own image for each of the four router keys.
     */
    private static int setHuawei318Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_318n__wrong00;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_318n_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_318n_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws318n;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * WS5102-10 shares the WS5200 learning images and differs only in the ROUTER image. Unknown
     * keys log a warning before returning NO_MATCH_ID.
     */
    private static int setHuawei5102Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200__wrong00;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5102;
            default:
                LogUtil.w(TAG, "setHuawei5200Image NO_MATCH_ID");
                return NO_MATCH_ID;
        }
    }

    /**
     * Covers the TC5200, WS5200-11 and WS5200-16 models from isHuaweiWs5200Enhanced, each with
     * ws5200_11 images.
     */
    private static int setHuawei5200EnhancedImage(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws5200_11_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws5200_11_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws5200_11_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5200_zqb;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Plain WS5200 mapping, reached from getCommonRouterResources only after every suffixed WS5200
     * variant has been excluded.
     */
    private static int setHuawei5200Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200__wrong00;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5200;
            default:
                LogUtil.w(TAG, "setHuawei5200Image NO_MATCH_ID");
                return NO_MATCH_ID;
        }
    }

    /**
     * Used for "WS6500-10" only.
     */
    private static int setHuawei650010Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws6500_10_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws6500_10_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws6500_10_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws6500_10;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Used for WS6500-11, WS5106-10 and WS5108-10 alike.
     */
    private static int setHuawei650011Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws6500_11_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws6500_11_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws6500_11_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws6500_11;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Serves WS7100, WS7200 and WS7103, which all show the WS7100 router image.
     */
    private static int setHuaweiDomesticWs7100(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_domestic_ws7100_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_domestic_ws7100_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_domestic_ws7100_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws7100;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Reached for the -21 and -31 WS5200 variants, which get oversea images distinct from the
     * plain WS5200 set.
     */
    private static int setHuaweiOverseaWs5200(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5200_oversea_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5200_oversea_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5200_oversea_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_oversea_ws5200;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * PT8021-10 has only a ROUTER image. Learning and wrong-cable keys give the unknown icon.
     */
    private static int setHuaweiQ2sSonImage(String whichKey) {
        if (ROUTER.equals(whichKey)) {
            return com.huawei.smarthome.hilink.R.drawable.router_huawei_pt8021_10;
        } else {
            return NO_MATCH_ID;
        }
    }

    /**
     * Every model containing "WS5800" lands here and gets the WS5800 set.
     */
    private static int setHuaweiRouterA2Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5800_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5800_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5800_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5800;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Serves both TC5206-10 and WS5200-18. Only the ROUTER image is named tc5206; the other three
     * use tc5205 images.
     */
    private static int setHuaweiTc5206Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_tc5205_10_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_tc5205_10_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_tc5205_10_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_tc5206_10;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * WS5100 reuses the WS5200 learning images and logs a warning for unknown keys.
     */
    private static int setHuaweiWs5100Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200__wrong00;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5100;
            default:
                LogUtil.w(TAG, "setHuaweiWs5100Image NO_MATCH_ID");
                return NO_MATCH_ID;
        }
    }

    /**
     * WS5102-18 has a full image set of its own, separate from the WS5102-10 mapping.
     */
    private static int setHuaweiWs510218Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5102_18_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5102_18_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5102_18_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5102_18;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Serves WS5200-12, -14 and -17. The wrong-cable image uses the ws5200_12 prefix, while the
     * learning images use 5200_12.
     */
    private static int setHuaweiWs520012Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_ws5200_12_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_12_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_5200_12_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5200_12;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * WS5281 is tested in the first stage of the chain, ahead of the plain WS5280 test in the last
     * stage.
     */
    private static int setHuaweiWs5281Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5281_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5281_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws5281_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws5281;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Serves WS6500-18, WS6500-17, TC5207-10 and WS6506-10.
     */
    private static int setHuaweiWs650018Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws6500_18_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws6500_18_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.huawei_router_ws6500_18_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws6500_18;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * 设置不同的图片
     *
     * @param imageView 所设置 ImageView
     * @param productId 产品ID
     * @param deviceModel   机型
     * @param whichKey  图片KEY :
     *                  NETWORK_SET_NO_NETWORK_WIRE             无网络线弹窗
     *                  ROUTER                                  主路由机型列表弹窗
     *                  REPEATER                                中继器机型列表弹窗
     *                  OLD_ROUTER_LEARNING_SCROLL_VIEW         老路由器机型学习图 ScrollView
     *                  OLD_ROUTER_LEARNING                     老路由器机型学习图
     */
    public static void setRouterGuideImage(ImageView imageView, String productId, String deviceModel, String whichKey) {
        // Either identifier is enough to continue. With only productId, a product lookup that
        // returns 0 ends at the unknown icon, because the empty model is rejected next.
        if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(deviceModel)) {
            LogUtil.w(TAG, "setRouterGuideImage productId and deviceModel null");
            return;
        }
        // Returns before touching the view when there is no key or no view. Nothing is set, so the
        // ImageView keeps whatever it already showed.
        if (TextUtils.isEmpty(whichKey) || imageView == null) {
            LogUtil.w(TAG, "setRouterGuideImage whichKey or imageView null");
            return;
        }
        // Logs the three inputs, so a wrong image can be traced back to the product, model and key
        // that chose it.
        LogUtil.i(TAG, "productId:deviceModel:whichKey", productId, deviceModel, whichKey);
        // The model path returns a drawable from a switch or NO_MATCH_ID, never 0. A non-zero
        // product lookup result is passed through unchanged.
        ImageLoader.setImageResource(imageView, getResourcesByDeviceModel(productId, deviceModel, whichKey));
    }

    /**
     * Plain WS5280 models get the q2 learning images. ROUTER gives router_huawei_q2.
     */
    private static int setRouterQ2Image(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q2__wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q2_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q2_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_q2;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * Q2 Pro has its own learning and wrong-cable images but shares router_huawei_q2 for ROUTER
     * with setRouterQ2Image.
     */
    private static int setRouterQ2ProImage(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q2pro_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q2pro_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q2pro_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_q2;
            default:
                return NO_MATCH_ID;
        }
    }

    /**
     * PT8020 has only a ROUTER image; every other key gives NO_MATCH_ID.
     */
    private static int setRouterQ2ProSmallImage(String whichKey) {
        if (ROUTER.equals(whichKey)) {
            return com.huawei.smarthome.hilink.R.drawable.router_huawei_pt8020;
        } else {
            return NO_MATCH_ID;
        }
    }

    /**
     * The four q1-family models share these images, and ROUTER shows the WS833 picture for all of
     * them.
     */
    private static int setRouterQaImage(String whichKey) {
        switch (whichKey) {
            case NETWORK_SET_NO_NETWORK_WIRE:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q1_wrong;
            case OLD_ROUTER_LEARNING:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q1_02;
            case OLD_ROUTER_LEARNING_SCROLL_VIEW:
                return com.huawei.smarthome.hilink.R.drawable.img_replace_q1_03;
            case ROUTER:
                return com.huawei.smarthome.hilink.R.drawable.router_huawei_ws833;
            default:
                return NO_MATCH_ID;
        }
    }
}
