/*
 * Parses a binary reply with the same three-step flow as the device-reply parser: header, then
 * options up to a 0xFF marker, then a JSON object body, all sharing the inherited cursor
 * mParseLength. Instead of picking out fields, it adds the sender's IP text under "ip" and keeps
 * the whole object as one JSON string. getPayloads returns null until a parse has succeeded.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.packet;

import cafebabe.BasePacketParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class JsonPayloadParser extends BasePacketParser {
    private static final String TAG = JsonPayloadParser.class.getSimpleName();

    private static final int LOW_NIBBLE_MASK = 0x0F;

    private static final int HIGH_NIBBLE_MASK = 0xF0;

    private static final int OPTION_SIZE = 4;

    private static final int OPTION_NONE = 0;

    private static final String VERSION_KEY = "version";

    private String mHostAddress;

    private List<String> mPayloads;

    public JsonPayloadParser(InetAddress hostAddress) {
        // With a null address, mHostAddress stays null, and that null is the value later put under
        // "ip".
        if (hostAddress == null) {
            return;
        }
        mHostAddress = hostAddress.getHostAddress();
    }

    @Override
    public int parse(byte[] datas, int length) {
        if (datas == null || length == OPTION_NONE) {
            // 4 is returned for null or zero-length input. Codes 1, 2 or 3 mean the header, option
            // or payload step failed, and 0 means success.
            return 4;
        }

        this.mBodyLength = length;
        boolean result = parseHeader(datas);
        if (!result) {
            Log.error(true, TAG, "parseHeader fail");
            return 1;
        }
        result = parseOption(datas);
        if (!result) {
            Log.error(true, TAG, "parseOption fail");
            return 2;
        }

        result = parsePayloads(datas);
        if (!result) {
            Log.error(true, TAG, "parsePayloads fail");
            return 3;
        }
        return 0;
    }

    /**
     * 数据包的Option解析
     *
     * @param datas 数据包
     * @return 处理结果
     */
    @Override
    public boolean parseOption(byte[] datas) {
        boolean result = super.parseOption(datas);
        if (!result) {
            return false;
        }

        int dataLength = datas.length;
        Log.info(true, TAG, "mBodyLength = ", mBodyLength, " mParseLength = ", mParseLength);
        while (mParseLength < mBodyLength && mParseLength < dataLength) {
            byte optionByte = datas[mParseLength];
            if (optionByte == (byte) 0xFF) {
                break;
            }

            Log.info(true, "parseOption : ", optionByte);
            // 对于Option固定字段的解析
            int optionLengthType = optionByte & LOW_NIBBLE_MASK;
            // The high nibble is the delta and the low nibble the length type. For example, 0xD1
            // gives delta 13 and type 1.
            int optionDelta = (optionByte & HIGH_NIBBLE_MASK) >> OPTION_SIZE;
            ++mParseLength;

            // 未定义的DELTA扩展，直接校验不通过
            if (parseOptionField(datas, optionDelta) == OPTION_NONE) {
                return false;
            }

            // 解析出UINT类型的option length值
            int optionLength = parseOptionField(datas, optionLengthType);
            if (optionLength == OPTION_NONE) {
                return false;
            }

            // 指针偏移到下一个option处
            mParseLength += optionLength;
        }

        // A cursor still below mBodyLength means the loop stopped early, normally on the 0xFF
        // marker. The increment skips that marker so the JSON starts after it. Otherwise nothing
        // is left for a body and the step fails.
        if (mParseLength < mBodyLength) {
            mParseLength++;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 数据包的Payload（JSON）解析
     *
     * @param datas 数据包
     * @return 处理结果
     */
    @Override
    public boolean parsePayloads(byte[] datas) {
        boolean result = super.parsePayloads(datas);
        if (!result) {
            return false;
        }
        JSONObject jsonObject = null;
        try {
            // Only the bytes from the cursor up to mBodyLength are decoded, as UTF-8.
            Object parsed = JSON.parse(datas, mParseLength, mBodyLength - mParseLength,
                    StandardCharsets.UTF_8.newDecoder(), JSON.DEFAULT_PARSER_FEATURE);
            if (parsed instanceof JSONObject) {
                jsonObject = (JSONObject) parsed;
            }
        } catch (JSONException e) {
            Log.error(true, TAG, "parsePayload exception");
        }
        // 这里只接受JSONObject类型，如果是其他类型或者解析失败，直接返回false，不执行后面的动作
        if (jsonObject == null) {
            return false;
        }

        // "ip" is written after parsing, so it replaces any "ip" the device itself sent.
        jsonObject.put("ip", mHostAddress);
        // A new one-element list is made on each success, so earlier results are not kept. A
        // failed parse returns before this point and leaves the previous list in place.
        mPayloads = new ArrayList<>();
        mPayloads.add(jsonObject.toJSONString());
        return true;
    }

    /**
     * Returns null until a parse succeeds.
     */
    public List<String> getPayloads() {
        return mPayloads;
    }
}
