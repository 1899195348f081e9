/*
 * Maps a router product id and a guide step tag to the image id shown on that guide screen.
 * getGuideImage first rejects empty input, then tests the product id against a fixed chain of
 * product id lists from RouterProdIdConstant and hands the tag to the per-model helper whose list
 * matched first. Each helper switches on the same four tags, "ROUTER", "OLDROUTER_LEARING",
 * "OLDROUTER_LEARING_SCROLLVIEW" and "NETWORK_SET_NO_NETWORK_WIRE", and returns DEFAULT for any
 * other tag. The class keeps no state, so calls may come in any order.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;

import com.huawei.smarthome.hilink.R;

/**
 * 按产品 ID 获取引导图的工具类
 *
 */
public class GuideImageByProductIdUtils {
    /**
     * 默认图片
     */
    private static final int DEFAULT = R.drawable.icon_router_unknown;

    /**
     * Private so the class is used only through its static method and is never instantiated.
     */
    private GuideImageByProductIdUtils() {
    }

    /**
     * getGuideImage
     *
     * @param prodId   prodId
     * @param guideTag guideTag
     * @return int
     */
    public static int getGuideImage(String prodId, String guideTag) {
        // TextUtils.isEmpty is true for null as well as for "", so this guard also keeps a null
        // tag away from the string switches in the helpers, where it would throw
        // NullPointerException; both cases return 0, not DEFAULT, for example getGuideImage("x",
        // "") yields 0.
        if (TextUtils.isEmpty(prodId) || TextUtils.isEmpty(guideTag)) {
            return 0;
        }
        // The lists are tested in this fixed order and the first list containing prodId wins, so a
        // product id present in two lists always gets the earlier model's images; adding a model
        // means adding a branch here and a helper below.
        if (RouterProdIdConstant.getDomesticWs7100WhiteProductIdList().contains(prodId)) {
            return getDomesticWs7100WhiteImage(guideTag);
        } else if (RouterProdIdConstant.getDomesticWs7200WhiteProductIdList().contains(prodId)) {
            return getDomesticWs7200WhiteImage(guideTag);
        } else if (RouterProdIdConstant.getDomesticWs7100BlackProductIdList().contains(prodId)) {
            return getDomesticWs7100BlackImage(guideTag);
        } else if (RouterProdIdConstant.getDomesticWs7200BlackProductIdList().contains(prodId)) {
            return getDomesticWs7200BlackImage(guideTag);
        } else if (RouterProdIdConstant.getOverseasWs7100WhiteProductIdList().contains(prodId)) {
            return getOverseaWs7100WhiteImage(guideTag);
        } else if (RouterProdIdConstant.getOverseasWs7200WhiteProductIdList().contains(prodId)) {
            return getOverseaWs7200WhiteImage(guideTag);
        } else if (RouterProdIdConstant.getOverseasWs7100BlackProductIdList().contains(prodId)) {
            return getOverseaWs7100BlackImage(guideTag);
        } else if (RouterProdIdConstant.getOverseasWs7200BlackProductIdList().contains(prodId)) {
            return getOverseaWs7200BlackImage(guideTag);
        } else if (RouterProdIdConstant.getHuaweiRouterXd20OverseaProductIdList().contains(prodId)) {
            return getOverseaXd20WhiteImage(guideTag);
        } else if (RouterProdIdConstant.getHonorRouterCd35ProductIdList().contains(prodId)) {
            return getHonorCd35Image(guideTag);
        } else if (RouterProdIdConstant.getHonorRouterXd20ProductIdList().contains(prodId)) {
            return getHonorXd20Image(guideTag);
        } else if (RouterProdIdConstant.getHuaweiRouterWs650018ProductIdList().contains(prodId)) {
            // The helpers from here on are named set... but, like the get... ones, they only
            // return an id and change no state.
            return setHuaweiWs650018Image(guideTag);
        } else if (RouterProdIdConstant.getHuaweiRouterTc5206ProductIdList().contains(prodId)) {
            return setHuaweiTc5206Image(guideTag);
        } else if (RouterProdIdConstant.getHuaweiRouterWs7290ProductIdList().contains(prodId)) {
            return setHuaweiWs729010Image(guideTag);
        } else if (RouterProdIdConstant.getHuaweiRouterWs8000ProductIdList().contains(prodId)) {
            return setHuaweiWs800010Image(guideTag);
        } else {
            return 0;
        }
    }

    /**
     * setHuaweiTc5206Image
     *
     * @param guideTag guideTag
     * @return int
     */
    private static int setHuaweiTc5206Image(String guideTag) {
        // Tags are matched with String.equals, so case counts: "ROUTER" returns
        // router_huawei_tc5206_10, while "router" falls to default and returns DEFAULT.
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_tc5206_10;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.huawei_router_tc5205_10_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.huawei_router_tc5205_10_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.huawei_router_tc5205_10_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * setHuaweiWs650018Image
     *
     * @param guideTag guideTag
     * @return int
     */
    private static int setHuaweiWs650018Image(String guideTag) {
        // Same four-tag mapping as the TC5206 helper, here returning the WS6500 images for the
        // four known tags.
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_ws6500_18;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.huawei_router_ws6500_18_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.huawei_router_ws6500_18_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.huawei_router_ws6500_18_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * setHuaweiWs729010Image
     *
     * @param scrollType scrollType
     * @return int
     */
    private static int setHuaweiWs729010Image(String scrollType) {
        // Returns straight from each case instead of assigning a local, which gives the same
        // result as the break-style helpers; the parameter is the guideTag passed on by
        // getGuideImage.
        switch (scrollType) {
            case "ROUTER":
                return R.drawable.router_huawei_ws7290_10;
            case "OLDROUTER_LEARING":
                return R.drawable.huawei_router_ws7290_10_02;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                return R.drawable.huawei_router_ws7290_10_03;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                return R.drawable.huawei_router_ws7290_10_wrong;
            default:
                return DEFAULT;
        }
    }

    /**
     * setHuaweiWs800010Image
     *
     * @param scrollType scrollType
     * @return int
     */
    private static int setHuaweiWs800010Image(String scrollType) {
        // Same shape as the WS7290 helper, returning the WS8000 images and DEFAULT for any other
        // tag.
        switch (scrollType) {
            case "ROUTER":
                return R.drawable.router_huawei_ws8000_10;
            case "OLDROUTER_LEARING":
                return R.drawable.huawei_router_ws8000_10_02;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                return R.drawable.huawei_router_ws8000_10_03;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                return R.drawable.huawei_router_ws8000_10_wrong;
            default:
                return DEFAULT;
        }
    }

    /**
     * getHonorCd35Image
     *
     * @param guideTag guideTag
     * @return int
     */
    private static int getHonorCd35Image(String guideTag) {
        // For the Honor CD35 list: the ROUTER tag and the three learning and error tags each map
        // to one image, and any other tag maps to DEFAULT.
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_cd35_10;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.honor_router_cd35_10_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.honor_router_cd35_10_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.honor_router_cd35_10_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Used for the Honor XD20 list; the oversea XD20 list is handled separately by
     * getOverseaXd20WhiteImage with its own four images.
     */
    private static int getHonorXd20Image(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_honor_xd20;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.honor_router_xd20_10_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.honor_router_xd20_10_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.honor_router_xd20_10_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Reached for product ids in getHuaweiRouterXd20OverseaProductIdList, which is tested before
     * the Honor lists, so an id in both lists comes here.
     */
    private static int getOverseaXd20WhiteImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_honor_oversea_xd20;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.oversea_xd20_white_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.oversea_xd20_white_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.oversea_xd20_white_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Only the ROUTER image is specific to the oversea WS7200 white model; the other three tags
     * return the same images as getOverseaWs7100WhiteImage, so changing those images affects both
     * models.
     */
    private static int getOverseaWs7200WhiteImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_oversea_ws7200;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.oversea_7100_white_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.oversea_7100_white_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.oversea_7100_white_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Oversea WS7200 black: every known tag except ROUTER resolves to the oversea_7200 black
     * images that getOverseaWs7100BlackImage also returns.
     */
    private static int getOverseaWs7200BlackImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_oversea_ws7200_dark;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.oversea_7200_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.oversea_7200_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.oversea_7200_black_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Shares its three learning and error images with getOverseaWs7200BlackImage; only the ROUTER
     * tag returns a WS7100-specific dark image.
     */
    private static int getOverseaWs7100BlackImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_oversea_ws7100_dark;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.oversea_7200_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.oversea_7200_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.oversea_7200_black_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Source of the white learning and error images that getOverseaWs7200WhiteImage also returns;
     * ROUTER gives the oversea WS7100 image.
     */
    private static int getOverseaWs7100WhiteImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_oversea_ws7100;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.oversea_7100_white_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.oversea_7100_white_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.oversea_7100_white_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Domestic WS7200 black returns its own dark ROUTER image but the domestic_7100 black images
     * for the other three tags, the same ones as getDomesticWs7100BlackImage.
     */
    private static int getDomesticWs7200BlackImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_ws7200_dark;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.domestic_7100_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.domestic_7100_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.domestic_7100_black_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * Reached only when prodId is in neither domestic white list, since those two lists are tested
     * first in getGuideImage.
     */
    private static int getDomesticWs7100BlackImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_ws7100_dark;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.domestic_7100_blcak_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.domestic_7100_black_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.domestic_7100_black_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * For the domestic WS7200 white list the learning and error tags reuse the domestic WS7100
     * images, so only ROUTER differs from getDomesticWs7100WhiteImage.
     */
    private static int getDomesticWs7200WhiteImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_ws7200;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.huawei_router_domestic_ws7100_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.huawei_router_domestic_ws7100_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.huawei_router_domestic_ws7100_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }

    /**
     * First branch of the chain, so a product id found here is never checked against any other
     * list; for example tag "NETWORK_SET_NO_NETWORK_WIRE" returns
     * huawei_router_domestic_ws7100_wrong, while an empty tag never gets here because
     * getGuideImage returns 0 first.
     */
    private static int getDomesticWs7100WhiteImage(String guideTag) {
        int image;
        switch (guideTag) {
            case "ROUTER":
                image = R.drawable.router_huawei_ws7100;
                break;
            case "OLDROUTER_LEARING":
                image = R.drawable.huawei_router_domestic_ws7100_02;
                break;
            case "OLDROUTER_LEARING_SCROLLVIEW":
                image = R.drawable.huawei_router_domestic_ws7100_03;
                break;
            case "NETWORK_SET_NO_NETWORK_WIRE":
                image = R.drawable.huawei_router_domestic_ws7100_wrong;
                break;
            default:
                image = DEFAULT;
                break;
        }
        return image;
    }
}
