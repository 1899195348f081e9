/*
 * Base class for the local CoAP request builders. It reads the device sequence number from option
 * 2053 of either response wrapper type, returning -1 when it is missing. Its default response
 * checks only test for null, and makeCoapRequest returns the request unchanged; subclasses
 * override these to do more. joinBytes concatenates two byte arrays for subclasses.
 */
package com.huawei.smarthome.coap.builder;

import cafebabe.CoapResponseWrapper;
import cafebabe.CoapResponseWrapper2;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.OptionSet;
import org.eclipse.californium.core.coap.Request;

import java.util.Collections;
import java.util.List;

/**
 * 本地CoAP请求的构造基类：响应校验、设备序号选项的读取与字节拼接
 */
public abstract class CoapBaseBuilder extends BaseBuilder {
    public static final int COAP_OPTION_SEQUENCE_NUM_ID = 2053;

    private static final long serialVersionUID = 3094163214873421522L;

    /**
     * Returns -1 for a null response, the same as when the option is absent.
     */
    public int getDeviceSeq(CoapResponseWrapper response) {
        return response == null ? -1 : getDeviceSeq(response.getOptions());
    }

    public int getDeviceSeq(CoapResponseWrapper2 response) {
        return response == null ? -1 : getDeviceSeq(response.getOptions());
    }

    /**
     * 无选项或没有2053号选项时返回-1
     */
    private static int getDeviceSeq(OptionSet optionSet) {
        if (optionSet == null) {
            return -1;
        }
        // The binary search needs the sorted list; the probe Option carries only the option
        // number, so the match is by number.
        List<Option> options = optionSet.asSortedList();
        int index = Collections.binarySearch(options, new Option(COAP_OPTION_SEQUENCE_NUM_ID));
        // A negative index means the option is absent; with several 2053 options, any one of them
        // may be the one found.
        return index < 0 ? -1 : options.get(index).getIntegerValue();
    }

    /**
     * The default checks accept any non-null response.
     */
    public boolean checkDataIntegrity(CoapResponseWrapper2 response) {
        return response != null;
    }

    public boolean checkOptSeq(CoapResponseWrapper response) {
        return response != null;
    }

    public boolean checkOptSeq(CoapResponseWrapper2 response) {
        return response != null;
    }

    /**
     * By default the index is ignored and the same request object is returned.
     */
    public Request makeCoapRequest(Request request, int index) {
        return request;
    }

    /**
     * 依次拼接两段字节，null按空数组处理
     */
    public byte[] joinBytes(byte[] first, byte[] second) {
        // For example, {1,2} and null give {1,2}, and null and null give an empty array.
        byte[] head = first == null ? new byte[0] : first;
        byte[] tail = second == null ? new byte[0] : second;
        byte[] result = new byte[head.length + tail.length];
        System.arraycopy(head, 0, result, 0, head.length);
        System.arraycopy(tail, 0, result, head.length, tail.length);
        return result;
    }
}
