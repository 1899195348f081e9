package com.huawei.smarthome.homeskill.network.card.router.entity;

/**
 * CsrfParameters
 */
public class CsrfParameters {

    private static String sCsrfParameters = "";
    private static String sCsrfToken = "";

    private CsrfParameters() {
    }

    /**
     * Gets csrf parameters
     *
     * @return String value of parameters
     */
    public static String getCsrfParameters() {
        return sCsrfParameters;
    }

    /**
     *  Gets csrf token
     *
     * @return String value of token
     */
    public static String getCsrfToken() {
        return sCsrfToken;
    }

    /**
     *  Sets csrf parameters
     *
     * @param csrfParameters Value of csrfParameters
     */
    public static void setCsrfParameters(String csrfParameters) {
        sCsrfParameters = csrfParameters;
    }

    /**
     *  Sets csrf token
     *
     * @param csrfToken csrf token
     */
    public static void setCsrfToken(String csrfToken) {
        sCsrfToken = csrfToken;
    }
}
