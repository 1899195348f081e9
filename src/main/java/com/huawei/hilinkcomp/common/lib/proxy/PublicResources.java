/*
 * Holds the names of shared animation and drawable resources and resolves them to resource ids
 * supplied by the host. The id map is fetched through ProxyCommonUtil.getPublicResIds and kept in
 * a static field; each lookup runs init first, which refetches only while the map is null or
 * empty. Lookups return 0 for an empty name, an unavailable map or an unknown name.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

import android.text.TextUtils;

import java.util.Map;

/**
 * 公共资源获取类
 */
public class PublicResources {
    /**
     * 应用logo
     */
    public static final String DRAWABLE_APP_LOGO =  "app_logo";

    public static final String ANIM_ACT_ANIM_CLOSE_EXIT = "router_act_anim_close_exit";

    public static final String ANIM_ACT_ANIM_OPEN_ENTER = "router_act_anim_open_enter";

    public static final String ANIM_CLOSE_EXIT = "router_close_exit";

    public static final String ANIM_NO_ANIM = "router_no_anim";

    public static final String ANIM_SLIDE_IN_FORM_LEFT = "router_slide_in_from_left";

    public static final String ANIM_SLIDE_IN_FORM_RIGHT = "router_slide_in_from_right";

    public static final String ANIM_SLIDE_OUT_TO_LEFT = "router_slide_out_to_left";

    public static final String ANIM_SLIDE_OUT_TO_RIGHT = "router_slide_out_to_right";

    public static final String RES_TYPE_ANIM = "anim";

    public static final String RES_TYPE_DRAWABLE = "drawable";

    /**
     * Cached name-to-id map, null until init first runs.
     */
    private static Map<String, Integer> sPublicResIdMap;

    private PublicResources() {}

    /**
     * 获取应用logo资源id
     *
     * @return 应用logo资源id
     */
    public static int getAppLogoResId() {
        return getIdByName(DRAWABLE_APP_LOGO);
    }

    public static void init() {
        // An empty map counts as not loaded, so a lookup made before the host could answer asks
        // again on the next call.
        if (sPublicResIdMap == null || sPublicResIdMap.isEmpty()) {
            sPublicResIdMap = ProxyCommonUtil.getPublicResIds();
        }
    }

    /**
     * 根据资源名称获取资源id。如果获取不到，返回0
     *
     * @param name 资源名称
     * @return 资源id
     */
    public static int getIdByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }

        Map<String, Integer> publicResIdMap = getPublicResIdMap();
        if (publicResIdMap == null || publicResIdMap.isEmpty()) {
            return 0;
        }
        Integer id = publicResIdMap.get(name);
        if (id == null) {
            return 0;
        }
        return id;
    }

    private static Map<String, Integer> getPublicResIdMap() {
        init();
        return sPublicResIdMap;
    }
}
