/*
 * Builds a javascript: URL that calls the named page function with a string argument that is
 * percent-encoded as UTF-8 and decoded in the page with decodeURIComponent.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * EncodeUtils
 */
public class EncodeUtils
{
    private static final String TAG = EncodeUtils.class.getSimpleName();

    private static final String PLUS_SIGN = "\\+";

    private static final String SPACE_CODE = "%20";

    private static final String JAVA_SCRIPT = "javascript:";

    private static final String LEFT_BRACKET = "(decodeURIComponent('";

    private static final String RIGHT_BRACKET = "'))";

    private EncodeUtils()
    {
    }

    /**
     * encodeUrlString
     * @param methodName methodName
     * @param str str
     * @return encodeUrlString
     */
    public static String encodeUrlString(String methodName, String str)
    {
        // A null str leaves this empty, giving a call with an empty string literal as its
        // argument.
        String result = "";

        try
        {
            if (str != null)
            {
                result = URLEncoder.encode(str, "UTF-8");
                // URLEncoder turns spaces into '+', which decodeURIComponent keeps as '+', so each
                // one becomes %20; literal plus signs are already %2B. Example: "a b+c" becomes
                // "a+b%2Bc", then "a%20b%2Bc".
                result = result.replaceAll(PLUS_SIGN, SPACE_CODE);
            }

        }
        catch (UnsupportedEncodingException e)
        {
            LogUtil.i(TAG, "unsupportedEncodingException happened");
        }

        // methodName is inserted unencoded.
        return JAVA_SCRIPT + methodName + LEFT_BRACKET + result + RIGHT_BRACKET;
    }

}
