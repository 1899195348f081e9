/*
 * Maps a device type and brand to a drawable resource id for its icon. Both strings lose spaces,
 * hyphens and underscores and are lowercased, and a few synonyms are mapped (computer to desktop,
 * android to mobile, windows to microsoft, default to empty). Known router and repeater types get
 * fixed drawables. Anything else is looked up by resource name at runtime, trying type_brand, then
 * common_brand, then type_common, then common_default.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * get resource id of icon drawable
 */
public class GreenChannelImageUtils
{
    private static final int NO_RESOURCE = 0;

    private static final String MICROSOFT = "microsoft";

    private static final String COMPUTER = "computer";

    private static final String ANDROID = "android";

    private static final String DESKTOP = "desktop";

    private static final String MOBILE = "mobile";

    private static final String WIFI_LOUDSPEAKER_BOX = "wifiLoudspeakerbox";

    private static final String WIFI_MUSIC_PLAYER = "wifimusicplayer";

    private static final String DRAWABLE = "drawable";

    private static final String DEFAULT = "default";

    private static final String WINDOWS = "windows";

    private static final String UNDERLINE = "_";

    private static final String ROUTER_HONOR = "router_honor";

    private static final String ROUTER_HUAWEI = "router_huawei";

    private static final String COMMON_DEFAULT = "common_default";

    private static final String COMMON = "common";

    private static final String EMPTY = "";

    private static final String REPLACE_REGEX = "\\s|-|_";

    private GreenChannelImageUtils()
    {
    }

    /**
     * to get resource id of drawable for views
     *
     * @param deviceType  device type
     * @param deviceBrand device brand
     * @return resource id of the icon drawable
     */
    public static int getIconDrawableResId(String deviceType, String deviceBrand)
    {
        // Only a null type or brand goes straight to the default icon; empty strings pass through
        // conversion as "".
        if (deviceType != null && deviceBrand != null)
        {
            String type = typeResourceConversion(deviceType);
            String brand = brandsResourceConversion(deviceBrand);

            // type has already had spaces, hyphens and underscores removed and been lowercased, so
            // the router names below are compared without separators.
            if (type.contains("repeater"))
            {
                return R.drawable.huawei_repeater_ws331c_80_zqb_suite;
            }
            else if ("flathonor".equals(type))
            {
                return R.drawable.router_honor_cd20;
            }
            else if ("router".equalsIgnoreCase(type)
                    && ("huawei".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand)))
            {
                return R.drawable.common_router_master;
            }

            else if ("router1".equals(type) || "router2".equals(type)
                    || "router3".equals(type) || "router4".equals(type))
            {
                return R.drawable.common_router_master;
            }
            else if ("routerhuawei".equals(type))
            {
                return R.drawable.router_huawei_ws833;
            }
            else if ("routerhuaweicyl".equals(type))
            {
                return R.drawable.router_huawei_q2;
            }
            else if ("routerprism".equals(type))
            {
                return R.drawable.router_honor_x2;
            }
            else if ("router4black".equals(type))
            {
                return R.drawable.router_huawei_ws6500_10;
            }
            else if ("routerhuaweiminicylindroid".equals(type))
            {
                return R.drawable.router_huawei_pt8020;
            }

            // Every type not matched above resolves by drawable name.
            return modifyBrandAndType(type, brand);
        }

        return R.drawable.common_default;
    }

    private static String typeResourceConversion(String originalPhoneType)
    {
        if (TextUtils.isEmpty(originalPhoneType))
        {
            return EMPTY;
        }

        // Example: "Wifi Music-Player" becomes "wifimusicplayer" and maps to WIFI_LOUDSPEAKER_BOX,
        // whose capital L is lowercased later when the resource name is built.
        String typeResource = originalPhoneType.replaceAll(REPLACE_REGEX, EMPTY)
                .toLowerCase(Locale.ROOT);
        if (COMPUTER.equals(typeResource))
        {
            return DESKTOP;
        }
        else if (ANDROID.equals(typeResource))
        {
            return MOBILE;
        }
        else if (WIFI_MUSIC_PLAYER.equals(typeResource))
        {
            return WIFI_LOUDSPEAKER_BOX;
        }
        else if (DEFAULT.equals(typeResource))
        {
            // A "default" type becomes empty, so the names built in modifyBrandAndType then begin
            // with "_".
            return EMPTY;
        }
        else
        {
            return typeResource;
        }
    }

    private static String brandsResourceConversion(String deviceBrand)
    {
        if (TextUtils.isEmpty(deviceBrand))
        {
            return EMPTY;
        }

        String brandResource = deviceBrand.replaceAll(REPLACE_REGEX, EMPTY).toLowerCase(Locale.ROOT);
        if (WINDOWS.equals(brandResource))
        {
            return MICROSOFT;
        }
        else if (DEFAULT.equals(brandResource))
        {
            return EMPTY;
        }
        else
        {
            return brandResource;
        }
    }

    private static int getResource(String keywords)
    {
        // getIdentifier returns 0 when the app package has no drawable of that name, which is what
        // NO_RESOURCE matches.
        return App.getAppContext().getResources()
                .getIdentifier(keywords, DRAWABLE, App.getAppContext().getPackageName());
    }

    private static int modifyBrandAndType(String type, String brand)
    {
        String keywords = (type + UNDERLINE + brand).toLowerCase(Locale.ENGLISH);
        if (TextUtils.equals(keywords, ROUTER_HUAWEI) || TextUtils.equals(keywords, ROUTER_HONOR))
        {
            type = COMMON;
        }

        // Rebuilt because type may have just been replaced. Example: type "mobile" with brand
        // "xyz" tries "mobile_xyz", then "common_xyz", then "mobile_common", then
        // "common_default".
        keywords = (type + UNDERLINE + brand).toLowerCase(Locale.ENGLISH);
        if (getResource(keywords) != NO_RESOURCE)
        {
            return getResource(keywords);
        }

        keywords = (COMMON + UNDERLINE + brand).toLowerCase(Locale.ENGLISH);
        if (getResource(keywords) != NO_RESOURCE)
        {
            return getResource(keywords);
        }

        keywords = (type + UNDERLINE + COMMON).toLowerCase(Locale.ENGLISH);
        if (getResource(keywords) != NO_RESOURCE)
        {
            return getResource(keywords);
        }

        keywords = COMMON_DEFAULT.toLowerCase(Locale.ENGLISH);
        // Last step of the chain, with no further fallback.
        return getResource(keywords);
    }

}
