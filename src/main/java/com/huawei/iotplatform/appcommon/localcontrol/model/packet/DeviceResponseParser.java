/*
 * Parses one binary device reply held in a byte array and keeps the values read from its JSON body
 * for the getters. parse runs three steps in a fixed order over the cursor mParseLength inherited
 * from BasePacketParser: header, then options up to a 0xFF marker, then the remaining bytes as a
 * JSON object. The option and payload steps start where the step before left the cursor, so the
 * order cannot change, and the first step that fails ends the run with its own code. The sender's
 * InetAddress is kept from construction, and equality and hashing use only the device id read from
 * the body.
 */
package com.huawei.iotplatform.appcommon.localcontrol.model.packet;

import cafebabe.BasePacketParser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class DeviceResponseParser extends BasePacketParser {
    private static final String TAG = DeviceResponseParser.class.getSimpleName();

    private static final String PATH_SEPARATOR = "/";

    private static final String KEY_DEV_ID = "devId";

    private static final String KEY_AUTH_CODE_ID = "authCodeId";

    private static final String KEY_SESS_ID = "sessId";

    private static final String KEY_DATA = "data";

    private static final String KEY_PROTOCOL = "protocol";

    private static final String KEY_BRIDGE_VERSION = "bridgeVersion";

    private static final String KEY_SUPPORT_REPORT = "SupportReport";

    /**
     * Only a SupportReport value equal to this turns supportReport on.
     */
    private static final int DEFAULT_TYPE = 1;

    private static final String KEY_HCV = "hcv";

    private static final int LOW_NIBBLE_MASK = 0x0F;

    private static final int HIGH_NIBBLE_MASK = 0xF0;

    /**
     * This is the shift that brings the high nibble down. For example, 0xB3 & 0xF0 = 0xB0, and
     * 0xB0 >> 4 = 11.
     */
    private static final int OPTION_SIZE = 4;

    /**
     * Zero serves two purposes: it is the empty-length check in parse and the failure result of
     * parseOptionField.
     */
    private static final int OPTION_NONE = 0;

    private String deviceId;

    private String authCodeId;

    private String sessionId;

    private String data;

    private int protocol;

    private int bridgeVersion;

    private boolean supportReport = false;

    /**
     * hcv stays -1 unless the body carries an integer hcv. protocol and bridgeVersion likewise
     * stay 0, and supportReport stays false.
     */
    private int hcv = -1;

    private InetAddress address;

    public DeviceResponseParser(InetAddress address) {
        this.address = address;
    }

    /**
     * 返回数据解析入口
     *
     * @param datas 数据包
     * @param length 数据长度
     * @return 解析结果
     */
    @Override
    public int parse(byte[] datas, int length) {
        // 参数校验
        if (datas == null || length == OPTION_NONE) {
            // 4 is returned for null data or zero length before any cursor state changes. Codes 1,
            // 2 and 3 below name the failing step, and 0 means all three passed.
            return 4;
        }

        // mBodyLength bounds the option loop and the JSON range, so bytes in datas past length are
        // ignored even when the array is longer.
        this.mBodyLength = length;

        // 返回数据的三次解析，分别是包头、option和包尾（JSON）的解析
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

    public String getAuthCodeId() {
        return authCodeId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getData() {
        return data;
    }

    public int getProtocol() {
        return protocol;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof DeviceResponseParser)) {
            return false;
        }
        // Parsers compare by devId; two parsers that never read a devId are equal, and hashCode
        // follows the same devId.
        return Objects.equals(deviceId, ((DeviceResponseParser) object).getDeviceId());
    }

    public int getBridgeVersion() {
        return bridgeVersion;
    }

    public boolean isSupportReport() {
        return supportReport;
    }

    public int getHcv() {
        return hcv;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deviceId);
    }

    public InetAddress getAddress() {
        return address;
    }

    public String getHostAddressString() {
        // A parser built with a null address returns an empty string here instead of failing.
        if (address == null) {
            return "";
        }

        String hostAddress = address.getHostAddress();
        // InetAddress.getHostAddress gives the plain IP text without any hostname; no slashes
        // remain after the removal below.
        hostAddress = hostAddress.replaceAll(PATH_SEPARATOR, "");
        return hostAddress;
    }

    public String getDeviceId() {
        return deviceId;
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
        // Both bounds are checked because length may exceed the array size. Stopping at either one
        // keeps the loop from reading past the end of datas.
        while (mParseLength < mBodyLength && mParseLength < dataLength) {
            byte optionByte = datas[mParseLength];
            if (optionByte == (byte) 0xFF) {
                // 遇到 0xFF 分隔符时结束 option 解析
                break;
            }

            // 对于Option固定字段的解析
            int optionLengthType = optionByte & LOW_NIBBLE_MASK;
            // For example, option byte 0x34 gives delta 3 (0x30 >> 4) and length type 4 (0x34 &
            // 0x0F).
            int optionDelta = (optionByte & HIGH_NIBBLE_MASK) >> OPTION_SIZE;
            // The cursor is moved past the option byte before the two parseOptionField calls.
            // Those calls receive only datas and a nibble, so they depend on this position.
            ++mParseLength;

            // 未定义的DELTA扩展，直接校验不通过
            if (parseOptionField(datas, optionDelta) == OPTION_NONE) {
                return false;
            }

            // 解析出UINT类型的option length值
            int optionLength = parseOptionField(datas, optionLengthType);
            // A zero option length fails the whole step, so an option with no value bytes is
            // rejected.
            if (optionLength == OPTION_NONE) {
                return false;
            }

            // 指针偏移到下一个option处
            mParseLength += optionLength;
        }

        // A cursor still below mBodyLength means the loop stopped early, normally on the 0xFF
        // marker. The increment skips that marker so the JSON starts on the next byte. If the
        // cursor reached mBodyLength, no body is left and the step fails.
        if (mParseLength < mBodyLength) {
            mParseLength = mParseLength + 1;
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
            // The JSON is decoded as UTF-8 from the cursor up to mBodyLength. For example, cursor
            // 20 and length 80 give 60 bytes.
            Object parsed = JSON.parse(datas, mParseLength, mBodyLength - mParseLength,
                    StandardCharsets.UTF_8.newDecoder(), JSON.DEFAULT_PARSER_FEATURE);
            // Any parse result that is not an object, such as an array or a bare number, leaves
            // jsonObject null and fails the step.
            if (parsed instanceof JSONObject) {
                jsonObject = (JSONObject) parsed;
            }
        } catch (JSONException e) {
            // Parse errors are logged and then reach the null check, so they fail the step instead
            // of propagating.
            Log.error(true, TAG, "parsePayload exception");
        }
        // 这里只接受JSONObject类型，如果是其他类型或者解析失败，直接返回false，不执行后面的动作
        if (jsonObject == null) {
            return false;
        }

        // Both errcode and devId must be present for the reply to count. Only devId is read, and
        // the value of errcode is not checked here.
        if (!jsonObject.containsKey("errcode") || !jsonObject.containsKey(KEY_DEV_ID)) {
            return false;
        }
        // Each field below is set only when its key holds the expected type. A missing or mistyped
        // value, such as the string "5" for protocol, leaves the earlier value or the default in
        // place. A non-string devId still lets the step succeed with deviceId unchanged.
        if (jsonObject.get(KEY_DEV_ID) instanceof String) {
            deviceId = (String) jsonObject.get(KEY_DEV_ID);
        }

        if (jsonObject.get(KEY_AUTH_CODE_ID) instanceof String) {
            authCodeId = (String) jsonObject.get(KEY_AUTH_CODE_ID);
        }

        if (jsonObject.get(KEY_SESS_ID) instanceof String) {
            sessionId = (String) jsonObject.get(KEY_SESS_ID);
        }

        if (jsonObject.get(KEY_DATA) instanceof JSONObject) {
            // The nested data object is stored back as a JSON string through JsonUtil, not as an
            // object.
            data = JsonUtil.parseObjectToString((JSONObject) jsonObject.get(KEY_DATA));
        }

        if (jsonObject.get(KEY_PROTOCOL) instanceof Integer) {
            protocol = (Integer) jsonObject.get(KEY_PROTOCOL);
        }

        if (jsonObject.get(KEY_BRIDGE_VERSION) instanceof Integer) {
            Log.info(true, TAG, "bridge report");
            bridgeVersion = (Integer) jsonObject.get(KEY_BRIDGE_VERSION);
        }

        if (jsonObject.get(KEY_SUPPORT_REPORT) instanceof Integer) {
            Log.info(true, TAG, "support report");
            // Only the integer 1 gives true. 0, 2 or any other integer gives false.
            supportReport = DEFAULT_TYPE == (Integer) jsonObject.get(KEY_SUPPORT_REPORT);
        }

        if (jsonObject.get(KEY_HCV) instanceof Integer) {
            hcv = (Integer) jsonObject.get(KEY_HCV);
        }

        return true;
    }
}
