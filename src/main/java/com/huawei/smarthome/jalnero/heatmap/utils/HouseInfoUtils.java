package com.huawei.smarthome.jalnero.heatmap.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cafebabe.IoUtils3;
import cafebabe.JsonParser2;
import cafebabe.Logger2;

import com.huawei.smarthome.jalnero.heatmap.household.SanHouseModel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * 户型工具类
 *
 */
public final class HouseInfoUtils {
    public static final int DEFAULT_FLAG = 0;

    /**
     * 频率枚举类
     *
     */
    public enum WifiFrequencyEnum {
        /**
         * wifi2.4G, 5G
         */
        WIFI_2G, WIFI_5G
    }

    /**
     * 解析户型数据
     *
     * @param gzippedData Base64编码的压缩数据
     * @return {@link Object}
     */
    public static Object parseHouseInfo(String gzippedData) {
        // Stays empty on any decode or inflate failure, so the method then returns null rather
        // than a partial model.
        String string = "";
        if (!TextUtils.isEmpty(gzippedData)) {
            ByteArrayOutputStream bos = null;
            Inflater decompressor = null;
            try {
                // 解码字符串并解压
                byte[] compressedBytes = Base64.decode(gzippedData, DEFAULT_FLAG);
                // nowrap is false, so the input must carry a zlib header and checksum. Raw deflate
                // or gzip framing makes inflate throw DataFormatException.
                decompressor = new Inflater(false);
                decompressor.reset();
                decompressor.setInput(compressedBytes);
                // Sized from the compressed length as a starting guess; the stream grows as
                // inflated data exceeds it.
                bos = new ByteArrayOutputStream(compressedBytes.length);
                byte[] buf = new byte[1024];
                // Loops until the end of the stream. Truncated input that needs more bytes, or a
                // stream that needs a preset dictionary, is treated as a format error.
                while (!decompressor.finished()) {
                    int count = decompressor.inflate(buf);
                    if (count == 0 && (decompressor.needsInput() || decompressor.needsDictionary())) {
                        throw new DataFormatException("incomplete stream");
                    }
                    bos.write(buf, DEFAULT_FLAG, count);
                }
                string = new String(bos.toByteArray(), StandardCharsets.UTF_8);
                // Reached only on success. On an exception the Inflater is ended in the finally block.
                decompressor.end();
            } catch (DataFormatException dataFormatException) {
                Logger2.writeLog("HouseInfoUtils", Log.INFO, "DataFormatException");
            } catch (IllegalArgumentException exception) {
                // Base64.decode throws this for malformed Base64 text.
                Logger2.writeLog("HouseInfoUtils", Log.INFO, "IllegalArgumentException");
            } finally {
                IoUtils3.closeQuietly(bos);
                if (decompressor != null) {
                    decompressor.end();
                }
            }
        }
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return JsonParser2.parseObject2(string, SanHouseModel.class);
    }
}
