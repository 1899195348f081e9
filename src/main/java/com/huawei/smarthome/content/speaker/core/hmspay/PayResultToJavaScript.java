/*
 * Formats a return code and message as the text that dispatchRadioBookOrderResult parses into a
 * JSONObject; for example, 30001 and "x" give { returnCode : 30001 , returnMessage : 'x' }.
 */
package com.huawei.smarthome.content.speaker.core.hmspay;

/**
 * 下单结果json数据
 *
 */
public class PayResultToJavaScript {
    // 结果返回码
    private int mReturnCode;

    // 结果提示
    private String mReturnMessage;

    public PayResultToJavaScript(int returnCode, String returnMessage) {
        mReturnCode = returnCode;
        mReturnMessage = returnMessage;
    }

    @Override
    public String toString() {
        return "{"
                + " returnCode"
                + " : " + mReturnCode
                + " , returnMessage"
                + " : "
                + "'" + mReturnMessage + "'"
                + " }";
    }
}
