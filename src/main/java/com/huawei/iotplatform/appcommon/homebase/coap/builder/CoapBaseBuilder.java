/*
 * Base for CoAP builders that adds hooks working on Californium requests and response wrappers.
 * These hooks read the device sequence option, run integrity and sequence checks that by default
 * only test for null, tweak a request (by default returning it unchanged) and set the timeout. It
 * also defines shared result codes and a helper that removes whitespace.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import cafebabe.CoapResponseWrapper;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;

public abstract class CoapBaseBuilder extends BaseBuilder {
    public static final int COAP_ERROR_CHECK_HMAC = 2;
    public static final int COAP_ERROR_CHECK_REQNO = 1;
    public static final int COAP_ERROR_CHECK_SESSION = 5;
    public static final int COAP_ERROR_PRASER_BODY = 3;
    public static final int COAP_ERROR_TIMEOUT = 4;
    /**
     * Option number looked up by getDeviceSeq, which passes the literal 2053 itself, so the two
     * must change together.
     */
    public static final int COAP_OPTION_SEQUENCE_NUM_ID = 2053;
    public static final int COAP_SUCCESS = 0;
    private static final String TAG = CoapBaseBuilder.class.getSimpleName();
    private static final Pattern REPLACE_BLANK_PATTERN = Pattern.compile("\\s*|\t|\r|\n");
    private static final long serialVersionUID = 208636061776253481L;

    public static String replaceBlank(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The \s* alternative matches every whitespace run, including tabs and line breaks, so "a
        // b\n" becomes "ab". Empty or null input yields an empty string.
        return REPLACE_BLANK_PATTERN.matcher(str).replaceAll("");
    }

    public int getDeviceSeq(CoapResponseWrapper response) {
        if (response == null || response.getOptions() == null) {
            return -1;
        }
        List<Option> options = response.getOptions().asSortedList();
        // The binary search depends on the list being sorted by option number. A result of -1
        // means there was no wrapper, no options or no such option.
        int index = Collections.binarySearch(options, new Option(2053));
        if (index < 0) {
            return -1;
        }
        Option option = options.get(index);
        return option.getIntegerValue();
    }

    public BaseEntityModel makeResponseEntityEx(CoapResponseWrapper response) {
        return null;
    }

    public void setTimeout(long timeout) {
        this.defaultTimeout = timeout;
    }

    public void setMaintanceData() {
        Log.debug(TAG, "setMaintanceData");
    }

    public boolean checkDataIntegrity(CoapResponseWrapper response) {
        return response != null;
    }

    public boolean checkOptSeq(CoapResponseWrapper response) {
        return response != null;
    }

    public Request makeCoapRequest(Request request, int index) {
        return request;
    }
}
