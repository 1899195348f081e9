/*
 * Converts between JSON command text and a byte frame. packCommand writes an app id byte, an
 * optional command id byte, a two-byte big-endian payload length and the payload, then appends
 * that frame to the caller's list. unpackCommand reads a command id byte, the length and the
 * payload from a hex string and returns JSON with commandId and data. The remaining helpers each
 * turn one field into a byte or a string.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;

/**
 * 云端和插件使用Command方式通信
 *
 */
public class HiLinkCommandCodec {
    private static final String TAG = HiLinkCommandCodec.class.getSimpleName();

    /**
     * 把JSON对象通过编码包装成TLV命令。
     *
     * @param commandList 命令列表，必填项
     * @param appIds      appid 设备appid
     * @param strData     数据，一条命令数组，必填项
     * @return 命令列表的大小
     */
    public static int packCommand(ArrayList<Byte> commandList, String appIds, String strData) {
        // Missing inputs and text that does not parse to a JSON object both return 0 and leave
        // commandList untouched.
        if (commandList == null || TextUtils.isEmpty(appIds) || strData == null) {
            return 0;
        }
        ArrayList<Byte> hexCmd = new ArrayList<>();

        byte appId = parseCommandId(appIds);
        hexCmd.add(appId);
        JSONObject jsonObject = JsonUtil.parseObject(strData);
        if (jsonObject == null) {
            return 0;
        }

        if (jsonObject.containsKey("commandId")) {
            byte commandId = parseCommandId(jsonObject.getString("commandId"));
            hexCmd.add(commandId);
        }
        String serInfo = "";
        String data = "";
        if (jsonObject.containsKey("service")) {
            serInfo = jsonObject.getString("service");
        }
        if (jsonObject.containsKey("data")) {
            data = jsonObject.getString("data");
        }

        byte[] payload = CommandPayloadBuilder.buildPayload(serInfo, data);
        int len = payload.length;
        // The length is split high byte first: a 300-byte payload gives 0x01 and then 0x2C.
        // Lengths above 65535 lose their upper bits.
        byte lenOf1 = (byte) (0x00FF & (len >> 8));
        byte lenOf2 = (byte) (0x00FF & len);
        hexCmd.add(lenOf1);
        hexCmd.add(lenOf2);
        Log.debug(true, TAG, "payload : ", HexUtils3.bytesToHex(payload));
        for (byte byteItem : payload) {
            hexCmd.add(byteItem);
        }
        CommandListUtil.appendCommand(commandList, hexCmd);
        return commandList.size();
    }

    /**
     * 解包云端返回的字符串，解包成json字符串
     *
     * @param hexString 十六进制字符串，必填项
     * @return 解包的json字符串
     */
    public static String unpackCommand(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return hexString;
        }
        JSONObject js = new JSONObject();
        byte[] sourceCmd = HexUtils3.hexToBytes(hexString);
        // Fewer than three bytes cannot hold the command id and both length bytes, so the input
        // comes back unchanged. The same happens when the declared length exceeds the bytes left;
        // bytes after the payload are ignored.
        if (sourceCmd.length < 3) {
            return hexString;
        }

        int end = 0;
        byte commandId = sourceCmd[end++];
        js.put("commandId", Byte.toString(commandId));

        int length = ((sourceCmd[end++] & 0xff) << 8) + (sourceCmd[end++] & 0xff);
        if (length > sourceCmd.length - end) {
            return hexString;
        }

        byte[] payload = new byte[length];
        System.arraycopy(sourceCmd, end, payload, 0, length);
        String strData = hexString;
        // Command 2 decodes the payload as a number and command 4 keeps its first byte. Any other
        // id puts the whole input hex string into data.
        if (commandId == 2) {
            strData = decodeValue(payload);
        } else if (commandId == 4) {
            strData = firstByteToString(payload);
        }
        js.put("data", strData);
        return js.toJSONString();
    }

    /***
     * 将不超过两个字节的负载按低字节在前解码为整数字符串，其他情况转为十六进制字符串
     *
     * @param data Value字段具体的值，转化成字节后的负载
     * @return 解码后的负载值
     */
    public static String decodeValue(byte[] data) {
        if (data == null || data.length == 0 || data.length > 2) {
            return HexUtils3.bytesToHex(data);
        }
        int nDecode;
        // Low byte first: the payload 0x34,0x12 gives 0x1234, that is "4660"; a single byte 0xFF
        // gives "255".
        nDecode = (data[0] & 0xFF) + (data.length > 1 ? (data[1] & 0xFF) << 8 : 0);
        return Integer.toString(nDecode);
    }

    /**
     * 把字节数组的第一个字节转换成字符串输出，主要用于动作响应包解包
     *
     * @param data data
     * @return java.lang.String
     */
    public static String firstByteToString(byte[] data) {
        // The byte is signed, so 0xFF gives "-1".
        return (data == null || data.length == 0) ? "" : String.valueOf(data[0]);
    }

    /**
     * 解析字符串转成byte对象
     *
     * @param appId appId字符串
     * @return byte
     */
    public static byte parseCommandId(String appId) {
        int i = 0;
        try {
            i = Integer.parseInt(appId);
        } catch (NumberFormatException e) {
            Log.error(true, TAG, new Object[]{"parseIdFromString error"});
            return 0;
        }
        // Keeps the low eight bits: "300" becomes 44 and "200" becomes the byte -56. A non-numeric
        // string gives 0.
        return (byte) (i & 0xff);
    }
}
