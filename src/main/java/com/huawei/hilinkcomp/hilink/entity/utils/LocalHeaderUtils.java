/*
 * Collects HTTP header names, header values and Content-Type strings for local device requests. It
 * also maps a post mode number to its Content-Type.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

/**
 * LocalHeader
 *
 */
public class LocalHeaderUtils {
    public static final String HEADER_NAME_TOKEN = "__RequestVerificationToken";

    public static final String HTTP_HEADER_SEQ_ID = "SeqID";

    public static final String HTTP_HEADER_AUTHORIZATION = "Authorization";

    public static final String HTTP_HEADER_SET_COOKIE = "Set-Cookie";

    public static final String HTTP_HEADER_COOKIE = "Cookie";

    public static final String CONTENT_TYPE_NO_ENCRYPT = "text/plain;charset=UTF-8";

    public static final String CONTENT_TYPE_ALL_ENCRYPT = "text/plain;charset=UTF-8;enc";

    public static final String CONTENT_TYPE_PART_ENCRYPT = "text/plain;charset=UTF-8;enp";

    public static final int POST_ALL_ENCRYPT = 1;

    public static final int POST_PART_ENCRYPT = 2;

    public static final String CONTENT_TYPE = "Content-Type";

    public static final String HTTP_HEADER_USER_AGENT = "User-Agent";

    public static final String HEADER_NAME_LANGUAGE = "Accept-Language";

    public static final String TAG_AGENT = "MobileControl + SmartHome";

    public static final String LOCALE_LANGUAGE = "zh";

    public static final String ACCEPT_LANGUAGE_ZH = "zh-CN;q=1, en-CN;q=0.9";

    public static final String ACCEPT_LANGUAGE_EN = "en-CN;q=1, zh-CN;q=0.9";

    /**
     * Begins with the q weight rather than a language tag, so it becomes a complete
     * Accept-Language entry only once a tag is placed in front of it.
     */
    public static final String ACCEPT_LANGUAGE_OTHER_COUNTRY = ";q=1, zh-CN;q=0.9";

    private LocalHeaderUtils() {
    }

    /**
     * 1 (POST_ALL_ENCRYPT) gives the ";enc" variant and 2 (POST_PART_ENCRYPT) the ";enp" variant.
     * Any other number, including 0 or a negative, falls back to plain "text/plain;charset=UTF-8".
     */
    public static String getContentType(int type) {
        String temp;
        if (type == POST_ALL_ENCRYPT) {
            temp = CONTENT_TYPE_ALL_ENCRYPT;
        } else if (type == POST_PART_ENCRYPT) {
            temp = CONTENT_TYPE_PART_ENCRYPT;
        } else {
            temp = CONTENT_TYPE_NO_ENCRYPT;
        }
        return temp;
    }
}
