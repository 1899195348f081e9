/*
 * Names selected proxy version numbers as int constants from 6 to 60. The numbers skip values, and
 * the declaration order is not numeric: 27 follows 29, and 39 comes before 32, 33 and 42. Compare
 * versions by value, for example version >= PROXY_VERSION_TWENTY_EIGHT, not by position in this
 * list.
 */
package com.huawei.hilink.framework.kit.constants;

/**
 * Proxy-组件响应版本号。
 *
 */
public class ProxyVersion {
    /**
     * Proxy版本号6
     */
    public static final int PROXY_VERSION_SIX = 6;

    /**
     * Proxy版本号7
     */
    public static final int PROXY_VERSION_SEVEN = 7;

    /**
     * Proxy版本号8
     */
    public static final int PROXY_VERSION_EIGHT = 8;

    /**
     * Proxy版本号9
     */
    public static final int PROXY_VERSION_NINE = 9;

    /**
     * Proxy版本号11
     */
    public static final int PROXY_VERSION_ELEVEN = 11;

    /**
     * Proxy版本号18
     */
    public static final int PROXY_VERSION_EIGHTEEN = 18;

    /**
     * Proxy版本号22
     */
    public static final int PROXY_VERSION_TWENTYTWO = 22;

    /**
     * Proxy版本号23
     */
    public static final int PROXY_VERSION_TWENTY_THREE = 23;

    /**
     * Proxy版本号28
     */
    public static final int PROXY_VERSION_TWENTY_EIGHT = 28;

    /**
     * Proxy版本号29
     */
    public static final int PROXY_VERSION_TWENTY_NINE = 29;

    /**
     * Proxy版本号27
     */
    public static final int PROXY_VERSION_TWENTY_SEVEN = 27;

    /**
     * Proxy版本号39
     */
    public static final int PROXY_VERSION_THIRTY_NINE = 39;

    /**
     * Proxy版本号32
     */
    public static final int PROXY_VERSION_THIRTY_TWO = 32;

    /**
     * Proxy版本号33
     */
    public static final int PROXY_VERSION_THIRTY_THREE = 33;

    /**
     * Proxy版本号42
     */
    public static final int PROXY_VERSION_FORTY_TWO = 42;

    /**
     * Proxy版本号43
     */
    public static final int PROXY_VERSION_FORTY_THREE = 43;

    /**
     * Proxy版本号44
     */
    public static final int PROXY_VERSION_FORTY_FOUR = 44;

    /**
     * Proxy版本号49
     */
    public static final int PROXY_VERSION_FORTY_NINE = 49;

    /**
     * Proxy版本号50
     */
    public static final int PROXY_VERSION_FIFTY = 50;

    /**
     * Proxy版本号51
     */
    public static final int PROXY_VERSION_FIFTY_ONE = 51;

    /**
     * Proxy版本号52
     */
    public static final int PROXY_VERSION_FIFTY_TWO = 52;

    /**
     * Proxy版本号53
     */
    public static final int PROXY_VERSION_FIFTY_THREE = 53;

    /**
     * Proxy版本号54
     */
    public static final int PROXY_VERSION_FIFTY_FOUR = 54;

    /**
     * Proxy版本号56
     */
    public static final int PROXY_VERSION_FIFTY_SIX = 56;

    /**
     * Proxy版本号60
     */
    public static final int PROXY_VERSION_SIXTY = 60;

    /**
     * Holds only static constants, so no instances are made. Each compile-time int value is copied
     * into the classes that use it, so changing one here has no effect on them until they are
     * rebuilt. Adding a version renumbers nothing, since every value is written out explicitly.
     */
    private ProxyVersion() {
    }
}
