/*
 * Maps a router product id to a RouterAppearance and to the matching common_*_router drawable. The
 * static block fills one map from the id arrays when the class loads. Each lookup asks the cloud
 * guide config first and uses the map only when the cloud answers INVALID_ROUTER. Any id that is
 * still unresolved is treated as an antenna router.
 */
package com.huawei.hilinkcomp.common.ui.view.deviceimageview;

import cafebabe.GuideConfigStore;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.model.GuideCloudConfigResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps router product ids to their appearance.
 */
public final class RouterProdId {
    /**
     * Antenna type router
     */
    private static final String[] ANTENNA_IDS = new String[]{
        "0002", "0012", "0013", "000f", "000j", "000o",
        "K118", "K119", "L10F", "L10G", "002W", "002Y", "0040", "0073", "0075",
        "002Q",
        "K015", "K018", "K01B", "K01C", "K026",
        "K10E",
        "K10R",
        "K10U",
        "K10G", "K10H", "K10I", "K10J", "K10K", "K10L", "K10M", "K10N", "K10O", "L100", "L101", "L103", "L104", "L105", "L106", "L107", "L108", "L109", "L10C",
        "L10E",
        "K119", "K1B9",
        "K1BA",
        "K1HH", "K1HL", "K1H2", "K1H1",
        "K1GR", "K1GS", "K1GT", "K1GU",
        "K1GG",
        "K1GH",
        "K1HU",
    };

    /**
     * The router is a circle.
     */
    private static final String[] CIRCLE_IDS = new String[]{
        "000k", "000E", "000F", "000G", "000H", "002Z", "0030", "0031", "0032", "003U",
        "007A", "0Z7A", "K013", "K10P", "K114",
        "K1A5", "K1A6", "K1A7", "K1A8", "K1A9",
        "K1BE", "K1BF", "K1BG", "K1BH", "K1BI",
        "K10P", "K114", "K013",
        "K1BW", "K1BX", "K1BY", "K1BZ", "K1C0", "K1C1",
        "K1CW", "K1CX", "K1CY", "K1CZ", "K1DA", "K1DB",
        "K1DW", "K1E0",
        "K1E6",
        "K1EE",
        "K1G0",
        "K1G1",
        "K1HA",
        "K1HB",
        "K1HD",
        "K1HF",
        "K1GV", "K1GX",
        "K1GW",
        "K1HM",
        "K1HC",
        "K1HW",
        "K1HN",
    };

    /**
     * Square type router.
     */
    private static final String[] SQUARE_IDS = new String[]{
        "0001",
        "0003",
        "0015",
        "006K",
        "000a",
        "000g", "000h", "000p", "000i", "000A", "001V", "001W", "001Y", "002R", "002S", "002U", "002X",
        "003Y",
        "0Z3Y", "003Z",
        "004E",
        "0074", "0020",
    };

    /**
     * The router is a rectangle (Vertical).
     */
    private static final String[] RECTANGLE_VERTICAL_IDS = new String[]{
        "0007",
        "0008",
        "0009",
        "000e",
        "K1HP",
        "K1HQ",
        "K1HR",
    };

    /**
     * The router is a rectangle (Horizontal)
     */
    private static final String[] RECTANGLE_HORIZONTAL_IDS = new String[]{
        "K1A1", "K1A2", "K1A3", "K1AP", "K1AR", "K1AQ", "K1CO", "K1CQ", "K1CP", "K1CN", "K1D0",
        "K1D1", "K1D2", "K1DH", "K1DI", "K1DJ", "K1D7", "K1D8", "K1D9", "K1EQ", "K1EP",

        "K1FW", "K1FX",

        "K1FU",

        "K1G3",

        "K1H9",

        "K1HG",
    };

    /**
     * The router is a rectangle (Horizontal) with a fixed WAN port.
     */
    private static final String[] HORIZONTAL_FIX_WAN_DEVICES = new String[]{
        "K1FT",

        "K1G2",

        "K1H5"
    };

    /**
     * The router is rectangle
     * five port
     */
    private static final String[] RECTANGLE_HORIZONTAL_FIVE_PORT_IDS = new String[]{
        "K1H8",
    };

    /**
     * Product id to appearance map.
     */
    private static final Map<String, RouterAppearance> SHAPE_MAP = new HashMap<>();

    static {
        // The order matters only for an id listed in two arrays, because a later put replaces an
        // earlier one, so the final group listed would win. An id repeated inside one array, such
        // as "K119" in ANTENNA_IDS, just maps to the same value again.
        initDefaultShapeMap();
        initCircleShapeMap();
        initSquareShapeMap();
        initRectangleVerticalShapeMap();
        initRectangleHorizontalShapeMap();
        initHorizontalFixWanShapeMap();
        initRectangleHorizontalFivePortShapeMap();
    }

    /**
     * Holds only static lookups, so it cannot be instantiated.
     */
    private RouterProdId() {
    }

    /**
     * get cloud device shape.
     *
     * @param proId proId
     * @return router appearance from the cloud config, or INVALID_ROUTER
     */
    private static RouterAppearance getCloudDeviceShape(String proId) {
        // A new store is created and read on every lookup, so a change to the cloud config is seen
        // by the next call.
        GuideConfigStore guideConfigStore = new GuideConfigStore();
        GuideCloudConfigResult result = guideConfigStore.getGuideCloudConfig();
        // With no result, or with the config not enabled, INVALID_ROUTER is returned so the caller
        // falls back to the local map.
        if (result != null && result.isEnableConfig()) {
            return result.getRouterShape(proId);
        } else {
            return RouterAppearance.INVALID_ROUTER;
        }
    }

    /**
     * Get router appearance by product id
     *
     * @param proId product Id string.
     * @return one of the appearance type.
     */
    public static RouterAppearance getRouterAppearanceByProId(String proId) {
        RouterAppearance appearance;
        appearance = getCloudDeviceShape(proId);
        // The map is consulted only for exactly INVALID_ROUTER; if the cloud config returns null
        // instead, the map is skipped and the null check below picks the antenna type.
        if (appearance == RouterAppearance.INVALID_ROUTER) {
            appearance = SHAPE_MAP.get(proId);
        }
        // Ids found in no array, including null, end here; for example "XXXX" yields
        // ANTENNA_ROUTER.
        if (appearance == null) {
            appearance = RouterAppearance.ANTENNA_ROUTER;
        }
        return appearance;
    }

    /**
     * get one of R.drawable.common_XXX_router
     *
     * @param proId product Id string.
     * @return one of R.drawable.common_XXX_router
     */
    public static int getRouterShapeResourceId(String proId) {
        RouterAppearance appearance = getRouterAppearanceByProId(proId);
        // Only four drawables exist, so several appearances share one; for example "K1H8" maps to
        // the five-port type and gets common_rectangle_horizontal_router.
        switch (appearance) {
            case SQUARE_ROUTER:
                return R.drawable.common_square_router;

            case CIRCLE_ROUTER:
                return R.drawable.common_circle_router;

            case RECTANGLE_HORIZONTAL_ROUTER:
            case RECTANGLE_HORIZONTAL_FIVE_PORT_ROUTER:
            case RECTANGLE_HORIZONTAL_FIX_WAN_ROUTER:
                return R.drawable.common_rectangle_horizontal_router;

            case RECTANGLE_VERTICAL_ROUTER:
                return R.drawable.common_rectangle_vertical_router;

            // Covers ANTENNA_ROUTER and also INVALID_ROUTER, which the cloud config can still
            // return through getRouterAppearanceByProId.
            default:
                return R.drawable.common_antenna_router;
        }
    }

    /**
     * Init circle_IDs shape map.
     */
    private static void initCircleShapeMap() {
        // A repeated id, such as "K10P", "K114" or "K013" here, is simply stored again with the
        // same value.
        for (String id : CIRCLE_IDS) {
            SHAPE_MAP.put(id, RouterAppearance.CIRCLE_ROUTER);
        }
    }

    /**
     * Init default shape map.
     */
    private static void initDefaultShapeMap() {
        // Runs first in the static block, so any later group that lists the same id would replace
        // the antenna entry.
        for (String id : ANTENNA_IDS) {
            SHAPE_MAP.put(id, RouterAppearance.ANTENNA_ROUTER);
        }
    }

    /**
     * init horizontal fix wan shape map
     */
    private static void initHorizontalFixWanShapeMap() {
        // Fixed-WAN ids keep their own enum value, although they are drawn with the horizontal
        // rectangle drawable.
        for (String id : HORIZONTAL_FIX_WAN_DEVICES) {
            SHAPE_MAP.put(id, RouterAppearance.RECTANGLE_HORIZONTAL_FIX_WAN_ROUTER);
        }
    }

    /**
     * init rectangle horizontal five port shape map
     */
    private static void initRectangleHorizontalFivePortShapeMap() {
        // Runs last, so these entries are the ones kept if an id here also appears in an earlier
        // group.
        for (String id : RECTANGLE_HORIZONTAL_FIVE_PORT_IDS) {
            SHAPE_MAP.put(id, RouterAppearance.RECTANGLE_HORIZONTAL_FIVE_PORT_ROUTER);
        }
    }

    /**
     * Init rectangle_horizontal shape map.
     */
    private static void initRectangleHorizontalShapeMap() {
        // Also used for the horizontal drawable shared with the fixed-WAN and five-port groups.
        for (String id : RECTANGLE_HORIZONTAL_IDS) {
            SHAPE_MAP.put(id, RouterAppearance.RECTANGLE_HORIZONTAL_ROUTER);
        }
    }

    /**
     * Init rectangle_vertical shape map.
     */
    private static void initRectangleVerticalShapeMap() {
        // Vertical rectangles are the only group mapped to common_rectangle_vertical_router.
        for (String id : RECTANGLE_VERTICAL_IDS) {
            SHAPE_MAP.put(id, RouterAppearance.RECTANGLE_VERTICAL_ROUTER);
        }
    }

    /**
     * init square shape map
     */
    private static void initSquareShapeMap() {
        // Square ids map to common_square_router through getRouterShapeResourceId.
        for (String id : SQUARE_IDS) {
            SHAPE_MAP.put(id, RouterAppearance.SQUARE_ROUTER);
        }
    }
}
