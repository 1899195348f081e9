/*
 * Maps router product-ID strings to model families for lookups such as membership checks; the
 * Chinese comments on each array name the family. Each family's IDs sit in a private static array.
 * A matching static getter returns that array as a read-only list view. getChildSaveProductIdList
 * is the one method that combines lists: it joins six of them into a new list for child-router
 * setup. Matching is by String.equals, so IDs that differ only in letter case are separate
 * entries. The class keeps no state that changes, and its methods can be called in any order.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 产品id管理
 *
 */
public class RouterProdIdConstant {
    /**
     * WS5280固定项目
     */
    private static final String[] HUAWEI_ROUTER_WS5280_PRODUCT_ID_ARRAY = new String[]{"000k", "000E", "000F", "000G",
            "000H", "000I", "000J", "000K", "000L", "001B", "001C", "001D", "001E", "002Z", "0030", "0031", "0032",
            "0033", "0034", "0035", "0036", "0037", "0038", "0039", "003A"};
    /**
     * WS5280套装
     */
    private static final String[] HUAWEI_ROUTER_WS5280_SUITE_PRODUCT_ID_ARRAY = new String[]{"003B", "003C", "003D",
            "003E", "003F", "003G", "003H", "003I", "003J", "003K", "003L", "003M", "003N", "003O", "003P", "003Q",
            "000M", "000O", "000P", "000Q", "000n"};
    /**
     * HONOR_ROUTER_2
     */
    private static final String[] HONOR_ROUTER_2_PRODUCT_ID_ARRAY = new String[]{"000i", "000p", "001Z", "000A",
            "001V", "001W", "002U", "003Z"};
    /**
     * HONOR_ROUTER_2S
     */
    private static final String[] HONOR_ROUTER_2S_PRODUCT_ID_ARRAY = new String[]{"001Y"};
    /**
     * 荣耀路由Pro
     */
    private static final String[] HONOR_ROUTER_PRO_PRODUCT_ID_ARRAY = new String[]{"0001", "0003"};
    /**
     * 荣耀路由Pro游戏版
     */
    private static final String[] HONOR_ROUTER_PRO_GAME_PRODUCT_ID_ARRAY = new String[]{"000a"};
    /**
     * 荣耀路由Pro2
     */
    private static final String[] HONOR_ROUTER_PRO2_PRODUCT_ID_ARRAY = new String[]{"0015", "006K"};
    /**
     * HIMALAYA
     */
    private static final String[] HI_ROUTER_S1_PRODUCT_ID_ARRAY = new String[]{"000h"};
    /**
     * 荣耀路由Hi
     */
    private static final String[] HONOR_ROUTER_H1_PRODUCT_ID_ARRAY = new String[]{"000g", "0074"};
    /**
     * 荣耀路由x2
     */
    private static final String[] HONOR_ROUTER_X2_PRODUCT_ID_ARRAY = new String[]{"0020", "002R", "002S", "002X",
            "004E"};
    /**
     * 路由器Q1
     */
    private static final String[] HUAWEI_ROUTER_Q1_PRODUCT_ID_ARRAY = new String[]{"0007"};
    /**
     * 路由器A1
     */
    private static final String[] HUAWEI_ROUTER_A1_PRODUCT_ID_ARRAY = new String[]{"0008", "0009", "0019", "001A",
            "001R", "000e"};
    /**
     * WS318N
     */
    private static final String[] HUAWEI_ROUTER_WS318N_PRODUCT_ID_ARRAY = new String[]{"000f", "001O", "001P", "004K"};
    /**
     * 华为路由器832
     */
    private static final String[] HUAWEI_ROUTER_WS832_PRODUCT_ID_ARRAY = new String[]{"0002"};
    /**
     * 华为路由器5100
     */
    private static final String[] HUAWEI_ROUTER_WS5100_PRODUCT_ID_ARRAY = new String[]{"000o"};
    /**
     * 华为路由器5102
     */
    private static final String[] HUAWEI_ROUTER_WS5102_PRODUCT_ID_ARRAY = new String[]{"0013"};
    /**
     * 华为路由器5200
     */
    private static final String[] HUAWEI_ROUTER_WS5200_PRODUCT_ID_ARRAY = new String[]{"000j", "0012", "001L", "001M"};
    /**
     * 华为路由器5200升级版
     */
    private static final String[] HUAWEI_ROUTER_WS5200_ENHANCE_PRODUCT_ID_ARRAY = new String[]{"002Q", "002Y"};
    /**
     * 华为路由器5200海外版
     */
    private static final String[] HUAWEI_ROUTER_WS5200_OVERSEA_ID_ARRAY = new String[]{"0078", "0077"};
    /**
     * 华为路由器6500-10
     */
    private static final String[] HUAWEI_ROUTER_WS6500_10_PRODUCT_ID_ARRAY = new String[]{"002W"};
    /**
     * 路由器WS6500-11
     */
    private static final String[] HUAWEI_ROUTER_WS6500_11_PRODUCT_ID_ARRAY = new String[]{"003U", "0073", "0075"};
    /**
     * 路由器5200-12
     */
    private static final String[] HUAWEI_ROUTER_WS5200_12_PRODUCT_ID_ARRAY = new String[]{"0040"};
    /**
     * 荣耀游戏路由-10
     */
    private static final String[] HONOR_GAME_ROUTER_CT31_10_PRODUCT_ID_ARRAY = new String[]{"003Y", "0Z3Y"};
    /**
     * 路由-WS5800-10
     */
    private static final String[] HUAWEI_ROUTER_WS5800_10_PRODUCT_ID_ARRAY = new String[]{"007A", "K00B", "K00C",
            "K00D", "K00E", "K00F", "K010", "K108", "K109", "K10A", "K10B", "K10C", "K10D"};
    /**
     * 主路由-WS7100-10-白
     */
    private static final String[] DOMESTIC_WS7100_WHITE_PRODUCT_ID_ARRAY = new String[]{"K015", "K016", "K10E", "K10R",
            "K1AF", "K1GR", "K1GS", "K1H2"};
    /**
     * 主路由-WS7200-10-白
     */
    private static final String[] DOMESTIC_WS7200_WHITE_PRODUCT_ID_ARRAY = new String[]{"K018", "K10G", "K1AI", "K1B9"};
    /**
     * 辐射路由-XD20-10-白
     */
    private static final String[] DOMESTIC_XD20_WHITE_PRODUCT_ID_ARRAY = new String[]{"L10A", "L10H"};
    /**
     * 主路由-WS7100-10-黑
     */
    private static final String[] DOMESTIC_WS7100_BLACK_PRODUCT_ID_ARRAY = new String[]{"K10F"};
    /**
     * 主路由-WS7200-10-黑
     */
    private static final String[] DOMESTIC_WS7200_BLACK_PRODUCT_ID_ARRAY = new String[]{"K10H", "K1AJ", "K1BA"};
    /**
     * 副路由-WS5281-10
     */
    private static final String[] HUAWEI_ROUTER_WS5281_PRODUCT_ID_ARRAY = new String[]{"K013", "K10P", "K114"};
    /**
     * 海外-WS7100-10-白
     */
    private static final String[] OVERSEAS_WS7100_WHITE_PRODUCT_ID_ARRAY = new String[]{"K100", "K102", "K017",
            "K11B"};
    /**
     * 海外-WS7100-10-黑
     */
    private static final String[] OVERSEAS_WS7100_BLACK_PRODUCT_ID_ARRAY = new String[]{"K101", "K103", "K01E",
            "K01F"};
    /**
     * 海外-WS7200-10-白
     */
    private static final String[] OVERSEAS_WS7200_WHITE_PRODUCT_ID_ARRAY = new String[]{"K104", "K106", "K019", "K01A",
            "K11A"};
    /**
     * 海外-WS7200-10-黑
     */
    private static final String[] OVERSEAS_WS7200_BLACK_PRODUCT_ID_ARRAY = new String[]{"K105", "K020", "K021",
            "K107"};
    /**
     * 子路由-WS5281-10
     */
    private static final String[] HUAWEI_ROUTER_CHILD_WS5281_PRODUCT_ID_ARRAY = new String[]{"K014", "K10Q"};
    /**
     * WS5102-18
     */
    private static final String[] WS5102_18_PRODUCT_ID_ARRAY = new String[]{"K01C", "K10L"};
    /**
     * WS6500-18
     */
    private static final String[] WS6500_18_PRODUCT_ID_ARRAY = new String[]{"K026", "K10J", "K10N", "K10O", "K10K",
            "K027", "K119", "K1AB"};
    /**
     * 路由器TC5206
     */
    private static final String[] TC5206_10_PRODUCT_ID_ARRAY = new String[]{"K025", "K10I", "K01B", "K10M", "K118",
            "K1A0", "K1AA", "K1AD", "K1AN", "K1AO"};
    /**
     * fast wifi系列
     */
    private static final String[] CD35_PRODUCT_ID_ARRAY = new String[]{"L002", "L004", "L103", "L100", "L10E", "L101",
            "L108", "L10F", "L10G", "L10I", "L10J", "L10K", "L10L", "L10M"};
    /**
     * cd13增强版
     */
    private static final String[] CD13_PRODUCT_ID_ARRAY = new String[]{"L003", "L104"};
    /**
     * xd20
     */
    private static final String[] XD20_PRODUCT_ID_ARRAY = new String[]{"L105", "L10C", "L107"};
    /**
     * wifi扩展器
     */
    private static final String[] WIFI_EXTENDER = new String[]{"0017"};
    /**
     * 老用户无法获取产品ID的合法ID列表
     */
    private static final String[] OLD_PRODUCT_ID_ARRAY = new String[]{"0001", "0002"};
    /**
     * ws7290主路由
     */
    private static final String[] WS7290_10_PRODUCT_ID_ARRAY = new String[]{"K1A5", "K1A6"};
    /**
     * pt9030主路由
     */
    private static final String[] PT9030_10_PRODUCT_ID_ARRAY = new String[]{"K1A7", "K1A8"};
    /**
     * pt9030子路由
     */
    private static final String[] PT9030_10_CHILD_PRODUCT_ID_ARRAY = new String[]{"K1A9"};
    /**
     * ws8000主路由
     */
    private static final String[] WS8000_10_PRODUCT_ID_ARRAY = new String[]{"K1A1", "K1AP"};
    /**
     * ws8500主路由
     */
    private static final String[] WS8500_10_PRODUCT_ID_ARRAY = new String[]{"K1A3", "K1AR"};
    /**
     * ws8501主路由
     */
    private static final String[] WS8501_10_PRODUCT_ID_ARRAY = new String[]{"K1A2", "K1AQ"};
    /**
     * TC7001白
     */
    private static final String[] TC7001_WHITE_PRODUCT_ID_ARRAY = new String[]{"K1AE", "K1FK", "K1FR", "K1FS",
            "K1G9"};
    /**
     * TC7001黑
     */
    private static final String[] TC7001_BLACK_PRODUCT_ID_ARRAY = new String[]{"K1AL", "K1GE", "K1GQ"};
    /**
     * BE30系列
     */
    private static final String[] DOMESTIC_BE30_PRODUCT_ID_ARRAY = new String[]{"K1ER", "K1EW"};
    /**
     * SHE-WuKunSX白路由
     */
    private static final String[] DOMESTIC_WUKUN_WHITE_PRODUCT_ID_ARRAY = new String[]{"K1FY", "K1GN", "K1G4"};
    /**
     * SHE-WuKunSX黑路由
     */
    private static final String[] DOMESTIC_WUKUN_BLACK_PRODUCT_ID_ARRAY = new String[]{"K1GP", "K1GO", "K1GM"};
    /**
     * tc3031
     */
    private static final String[] TC3031_WHITE_PRODUCT_ID_ARRAY = new String[]{"K1GG", "K1GT"};
    /**
     * psdn-ax30黑色
     */
    private static final String[] PSDN_AX30_BLACK_PRODUCT_ID_ARRAY = new String[]{"K1GH", "K1GU", "K1H1"};
    /**
     * 真正的BE30（国内）
     */
    private static final String[] DOMESTIC_YANGJIAN_BE30_WHITE_PRODUCT_ID_ARRAY = new String[]{"K1G7", "K1G8"};
    /**
     * 真正的BE33（国内）
     */
    private static final String[] DOMESTIC_YANGJIAN_BE33_BLACK_PRODUCT_ID_ARRAY = new String[]{"K1GC", "K1GI", "K1HE"};

    /**
     * The private constructor stops anyone creating an instance, since every member is static and
     * the class holds only fixed data.
     */
    private RouterProdIdConstant() {
    }

    /**
     * 获取子路由初始化需要获取项目ID的主路由ID列表
     *
     * @return productIdList
     */
    public static List getChildSaveProductIdList() {
        // Each call builds a new ArrayList that the caller owns and may change. The source lists
        // are read-only, but the result is not. The six lists added below hold 13, 8, 1, 4, 3 and
        // 3 IDs, 32 in all, so the ArrayList grows past its starting capacity of 16 while they are
        // added.
        List list = new ArrayList(16);
        // The add order sets the result order: the WS5800-10 IDs come first, at indexes 0 to 12.
        // The result keeps any duplicates. These six arrays share no entry today, so each of the
        // 32 IDs appears once.
        list.addAll(getHuaweiRouterWs580010ProductIdList());
        // The domestic WS7100 white IDs follow at indexes 13 to 20.
        list.addAll(getDomesticWs7100WhiteProductIdList());
        // The domestic black WS7100 list has a single entry, "K10F", at index 21.
        list.addAll(getDomesticWs7100BlackProductIdList());
        // The domestic white WS7200 IDs take indexes 22 to 25.
        list.addAll(getDomesticWs7200WhiteProductIdList());
        // The domestic black WS7200 IDs take indexes 26 to 28.
        list.addAll(getDomesticWs7200BlackProductIdList());
        // The list returned for the main-network WS5281 is added last, at indexes 29 to 31. The
        // separate child WS5281 list (K014, K10Q) is not included.
        list.addAll(getHuaweiRouterWs5281ProductIdList());
        // The caller gets the combined list. Changing it has no effect on the backing arrays or on
        // later calls.
        return list;
    }

    /**
     * 主路由WS7100黑色
     *
     * @return productIdList
     */
    public static List getDomesticWs7100BlackProductIdList() {
        // Arrays.asList gives a fixed-size view backed by the array, and unmodifiableList wraps
        // that view. Any set, add or remove then throws UnsupportedOperationException, so callers
        // can never write into the shared static array. The same pattern is used by every getter
        // below.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7100_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 主路由WS7100白色
     *
     * @return productIdList
     */
    public static List getDomesticWs7100WhiteProductIdList() {
        // Returns the 8 domestic white WS7100 IDs, which also feed the combined child-save list.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7100_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 主路由WS7200黑色
     *
     * @return productIdList
     */
    public static List getDomesticWs7200BlackProductIdList() {
        // Returns the 3 domestic black WS7200 IDs. The raw List type means callers get elements as
        // Object unless they cast them.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7200_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 主路由WS7200白色
     *
     * @return productIdList
     */
    public static List getDomesticWs7200WhiteProductIdList() {
        // Returns the 4 domestic white WS7200 IDs; "K018" is at index 0.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WS7200_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 彤曜黑路由productids
     *
     * @return productIdList
     */
    public static List<String> getDomesticWukunBlackProductIdList() {
        // Unlike the older raw-typed getters, this one is typed List<String>, so callers need no
        // cast to compare entries.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WUKUN_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 彤曜路由5G白色
     *
     * @return productIdList
     */
    public static List<String> getDomesticWukunWhiteProductIdList() {
        // Returns a typed read-only view of the 3 white IDs ("K1FY", "K1GN", "K1G4"). Their order
        // follows the array.
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_WUKUN_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * wifi7路由白色
     *
     * @return productIdList
     */
    public static List<String> getDomesticYangJianBe30WhiteProductIdList() {
        // Returns a typed read-only view of two IDs, "K1G7" and "K1G8".
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_YANGJIAN_BE30_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * wifi7路由黑色
     *
     * @return productIdList
     */
    public static List<String> getDomesticYangJianBe33BlackProductIdList() {
        // Returns a typed read-only view of three IDs, "K1GC", "K1GI" and "K1HE".
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_YANGJIAN_BE33_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 问天路由S1
     *
     * @return productIdList
     */
    public static List getHiRouterS1ProductIdList() {
        // A one-element list holding lowercase "000h". contains("000H") returns false here,
        // because "000H" belongs to the WS5280 list.
        return Collections.unmodifiableList(Arrays.asList(HI_ROUTER_S1_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀游戏主路由CT31
     *
     * @return productIdList
     */
    public static List getHonorGameRouterCt3110ProductIdList() {
        // Returns two IDs, "003Y" and "0Z3Y". They differ only in their second character, so a
        // check on a shortened prefix would not tell them apart.
        return Collections.unmodifiableList(Arrays.asList(HONOR_GAME_ROUTER_CT31_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由2
     *
     * @return productIdList
     */
    public static List getHonorRouter2ProductIdList() {
        // Eight IDs. This list includes uppercase "000A", while the Pro game list holds lowercase
        // "000a", so the two never match each other.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_2_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由2s
     *
     * @return productIdList
     */
    public static List getHonorRouter2sProductIdList() {
        // A one-element list holding "001Y".
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_2S_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀cd13路由
     *
     * @return productIdList
     */
    public static List getHonorRouterCd13ProductIdList() {
        // Returns the two cd13 IDs, "L003" and "L104".
        return Collections.unmodifiableList(Arrays.asList(CD13_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由CD35
     *
     * @return productIdList
     */
    public static List getHonorRouterCd35ProductIdList() {
        // Returns the 14 CD35 IDs. At 14 entries it is the largest of the L-prefixed lists.
        return Collections.unmodifiableList(Arrays.asList(CD35_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由H1
     *
     * @return productIdList
     */
    public static List getHonorRouterH1ProductIdList() {
        // Two IDs, lowercase "000g" and "0074". The case-sensitive match keeps "000g" apart from
        // "000G" in the WS5280 list.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_H1_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由Pro2
     *
     * @return productIdList
     */
    public static List getHonorRouterPro2ProductIdList() {
        // Returns "0015" and "006K".
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_PRO2_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由PRO游戏版
     *
     * @return productIdList
     */
    public static List getHonorRouterProGameProductIdList() {
        // A one-element list holding lowercase "000a".
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_PRO_GAME_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由Pro
     *
     * @return productIdList
     */
    public static List getHonorRouterProProductIdList() {
        // Returns "0001" and "0003". "0001" also appears in getOldProductIdList, so one ID can
        // pass a membership check against both lists.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_PRO_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀路由X2
     *
     * @return productIdList
     */
    public static List getHonorRouterX2ProductIdList() {
        // Returns the five X2 IDs, from "0020" to "004E" in array order.
        return Collections.unmodifiableList(Arrays.asList(HONOR_ROUTER_X2_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀辐射路由XD20
     *
     * @return productIdList
     */
    public static List getHonorRouterXd20ProductIdList() {
        // Backed by XD20_PRODUCT_ID_ARRAY (L105, L10C, L107). This is a different set from the one
        // returned by getHuaweiRouterXd20OverseaProductIdList.
        return Collections.unmodifiableList(Arrays.asList(XD20_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器A1
     *
     * @return productIdList
     */
    public static List getHuaweiRouterA1ProductIdList() {
        // Six IDs, ending in lowercase "000e". The case-sensitive match keeps it apart from "000E"
        // in the WS5280 list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_A1_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为wifi子路由5281
     *
     * @return productIdList
     */
    public static List getHuaweiRouterChildWs5281ProductIdList() {
        // The child WS5281 IDs, "K014" and "K10Q". They do not overlap with
        // getHuaweiRouterWs5281ProductIdList and are left out of the combined child-save list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_CHILD_WS5281_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为PT9030-10子路由
     *
     * @return productIdList
     */
    public static List getHuaweiRouterPt9030ChildProductIdList() {
        // A one-element list, "K1A9". It is kept apart from the two PT9030 main-router IDs below.
        return Collections.unmodifiableList(Arrays.asList(PT9030_10_CHILD_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由PT9030
     *
     * @return productIdList
     */
    public static List getHuaweiRouterPt9030ProductIdList() {
        // Returns "K1A7" and "K1A8".
        return Collections.unmodifiableList(Arrays.asList(PT9030_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 路由器Q1
     *
     * @return productIdList
     */
    public static List getHuaweiRouterQ1ProductIdList() {
        // A one-element list holding "0007".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_Q1_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器TC5206
     *
     * @return productIdList
     */
    public static List getHuaweiRouterTc5206ProductIdList() {
        // Returns the ten TC5206 IDs in array order.
        return Collections.unmodifiableList(Arrays.asList(TC5206_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 信号棒TC7001黑色
     *
     * @return productIdList
     */
    public static List getHuaweiRouterTc7001BlackProductIdList() {
        // Returns the three black TC7001 IDs; the white ones come from a separate getter.
        return Collections.unmodifiableList(Arrays.asList(TC7001_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 信号棒TC7001白色
     *
     * @return productIdList
     */
    public static List getHuaweiRouterTc7001WhiteProductIdList() {
        // Returns the five white TC7001 IDs.
        return Collections.unmodifiableList(Arrays.asList(TC7001_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * WS318N
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs318nProductIdList() {
        // Four IDs, including lowercase "000f", which does not match "000F" in the WS5280 list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS318N_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器5100
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5100ProductIdList() {
        // A one-element list holding lowercase "000o". It does not match uppercase "000O" in the
        // WS5280 suite list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5100_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为WS5102-18
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs510218ProductIdList() {
        // Returns "K01C" and "K10L". This set is distinct from the single plain WS5102 ID returned
        // next.
        return Collections.unmodifiableList(Arrays.asList(WS5102_18_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器5102
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5102ProductIdList() {
        // A one-element list holding "0013".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5102_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器5200-12
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs520012ProductIdList() {
        // A one-element list holding "0040".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_12_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器5200升级版
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5200EnhanceProductIdList() {
        // Returns "002Q" and "002Y".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_ENHANCE_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器5200海外版
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5200OverseaProductIdList() {
        // Returns "0078" and "0077", in that order, because the order follows the array rather
        // than sorted order.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_OVERSEA_ID_ARRAY));
    }

    /**
     * 华为路由器5200
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5200ProductIdList() {
        // Four IDs, including lowercase "000j", which does not match "000J" in the WS5280 list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5200_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为router5280
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5280ProductIdList() {
        // Twenty-five IDs. The list holds both "000k" and "000K", so contains() matches either one
        // but not other case variants.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5280_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器5280及组网套装
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5280SuiteProductIdList() {
        // Twenty-one suite IDs, mostly "003B" to "003Q", plus "000M", "000O", "000P", "000Q" and
        // lowercase "000n".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5280_SUITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为wifi副路由5281
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs5281ProductIdList() {
        // Returns "K013", "K10P" and "K114". The combined child-save list also includes this list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5281_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器5800-10
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs580010ProductIdList() {
        // Returns thirteen IDs: "007A" followed by twelve K-prefixed IDs. This list is the first
        // one added to the combined child-save list.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS5800_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器6500
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs650010ProductIdList() {
        // A one-element list holding "002W".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS6500_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器6500-11
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs650011ProductIdList() {
        // Returns "003U", "0073" and "0075".
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS6500_11_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为WS6500-18
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs650018ProductIdList() {
        // Returns the eight WS6500-18 IDs, in the array's unsorted order.
        return Collections.unmodifiableList(Arrays.asList(WS6500_18_PRODUCT_ID_ARRAY));
    }

    /**
     * ws7290主路由
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs7290ProductIdList() {
        // Returns "K1A5" and "K1A6".
        return Collections.unmodifiableList(Arrays.asList(WS7290_10_PRODUCT_ID_ARRAY));
    }

    /**
     * ws8000主路由
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs8000ProductIdList() {
        // Returns "K1A1" and "K1AP".
        return Collections.unmodifiableList(Arrays.asList(WS8000_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 华为路由器832
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs832ProductIdList() {
        // A one-element list holding "0002", which also appears in getOldProductIdList.
        return Collections.unmodifiableList(Arrays.asList(HUAWEI_ROUTER_WS832_PRODUCT_ID_ARRAY));
    }

    /**
     * ws8500主路由
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs8500ProductIdList() {
        // Returns "K1A3" and "K1AR".
        return Collections.unmodifiableList(Arrays.asList(WS8500_10_PRODUCT_ID_ARRAY));
    }

    /**
     * ws8501主路由
     *
     * @return productIdList
     */
    public static List getHuaweiRouterWs8501ProductIdList() {
        // Returns "K1A2" and "K1AQ".
        return Collections.unmodifiableList(Arrays.asList(WS8501_10_PRODUCT_ID_ARRAY));
    }

    /**
     * 海外辐射路由XD20
     *
     * @return productIdList
     */
    public static List getHuaweiRouterXd20OverseaProductIdList() {
        // Backed by DOMESTIC_XD20_WHITE_PRODUCT_ID_ARRAY, so it returns "L10A" and "L10H".
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_XD20_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * SL定制的BE3系列的产品id
     *
     * @return productIdList
     */
    public static List<String> getHuaweiTC3031ProductIdList() {
        // Typed read-only view of "K1GG" and "K1GT".
        return Collections.unmodifiableList(Arrays.asList(TC3031_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * PSDN-AX30
     *
     * @return productIdList
     */
    public static List<String> getHuaweiWifiAX3SBlackProductIdList() {
        // Typed read-only view of the three black PSDN-AX30 IDs, "K1GH", "K1GU" and "K1H1".
        return Collections.unmodifiableList(Arrays.asList(PSDN_AX30_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 老版本用户没有保存老路由的projectId，需要使用主路由的productId判断路由
     *
     * @return prodIdList
     */
    public static List getOldProductIdList() {
        // Holds "0001" and "0002". Both also appear in other family lists (Honor Pro and WS832),
        // so a match here does not rule out a match elsewhere.
        return Collections.unmodifiableList(Arrays.asList(OLD_PRODUCT_ID_ARRAY));
    }

    /**
     * 海外主路由WS7100黑色
     *
     * @return productIdList
     */
    public static List getOverseasWs7100BlackProductIdList() {
        // Returns the four overseas black WS7100 IDs. None of them appears in the domestic WS7100
        // lists.
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7100_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 海外主路由WS7100白色
     *
     * @return productIdList
     */
    public static List getOverseasWs7100WhiteProductIdList() {
        // Returns the four overseas white WS7100 IDs.
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7100_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 海外主路由WS7200黑色
     *
     * @return productIdList
     */
    public static List getOverseasWs7200BlackProductIdList() {
        // Returns the four overseas black WS7200 IDs.
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7200_BLACK_PRODUCT_ID_ARRAY));
    }

    /**
     * 海外主路由WS7200白色
     *
     * @return productIdList
     */
    public static List getOverseasWs7200WhiteProductIdList() {
        // Returns the five overseas white WS7200 IDs.
        return Collections.unmodifiableList(Arrays.asList(OVERSEAS_WS7200_WHITE_PRODUCT_ID_ARRAY));
    }

    /**
     * 荣耀BE30系列
     *
     * @return productIdList
     */
    public static List<String> getRouterBe3ProProduectIdList() {
        // Typed read-only view of "K1ER" and "K1EW". These are separate from the BE30 white list
        // ("K1G7", "K1G8").
        return Collections.unmodifiableList(Arrays.asList(DOMESTIC_BE30_PRODUCT_ID_ARRAY));
    }

    /**
     * wifi扩展器
     *
     * @return prodIdList
     */
    public static List getWiFiExtenderProductIdList() {
        // A one-element list holding "0017". Like the other getters, each call returns a new
        // read-only view over the same shared array.
        return Collections.unmodifiableList(Arrays.asList(WIFI_EXTENDER));
    }
}
