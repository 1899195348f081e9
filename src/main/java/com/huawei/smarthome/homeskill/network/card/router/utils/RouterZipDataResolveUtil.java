/*
 * Turns a router response body into plain business text, unpacking it when it is compressed. The
 * body is parsed as JSON into RouterHostInfoZipEntity. The content is Base64-decoded, gunzipped by
 * uncompress with a 50MB output cap, and read as UTF-8 only when isSupportHostZip is exactly
 * "true" and the content is non-empty. Otherwise the ControlResponse overload hands the response
 * to getNormalData, while the String overload returns its input unchanged. Each failure along the
 * unzip path ends in an empty string rather than a thrown exception.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.text.TextUtils;
import android.util.Base64;

import cafebabe.LogUtil;

import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.homeskill.network.card.router.entity.RouterHostInfoZipEntity;
import com.huawei.smarthome.homeskill.network.card.router.exception.TooBigZipDataException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Wifi压缩数据解析工具类
 */
public class RouterZipDataResolveUtil {
    private static final String TAG = RouterZipDataResolveUtil.class.getSimpleName();

    private static final String UTF_ENCODE_TYPE = "UTF-8";

    /**
     * Size of each chunk read from the gzip stream; it limits one read, not the total output.
     */
    private static final int LARGE_ARRAY_SIZE = 256;

    private RouterZipDataResolveUtil() {
    }

    /**
     * Closes each non-null stream in array order. A close that throws is logged with its array
     * index and does not stop the remaining streams from being closed.
     */
    private static void closeIo(Closeable[] ioArray) {
        if (ioArray == null) {
            return;
        }
        for (int i = 0; i < ioArray.length; i++) {
            if (ioArray[i] != null) {
                try {
                    ioArray[i].close();
                } catch (IOException e) {
                    LogUtil.error(TAG, "closeIo close failed ", i);
                }
            }
        }
    }

    /**
     * 校验是否需要解码后解压缩，返回业务数据
     *
     * @param object 解析数据
     * @return 结果数据
     */
    public static String getResponseBody(ControlResponse object) {
        String resultStr = "";
        if (object == null) {
            return resultStr;
        }
        String body = object.getBody();
        if (TextUtils.isEmpty(body)) {
            return resultStr;
        }
        RouterHostInfoZipEntity zipEntity = JsonUtil.parseObject(body, RouterHostInfoZipEntity.class);
        // All three conditions must hold before unzipping. For example, a body with
        // isSupportHostZip "false", or "true" with empty content, takes the uncompressed path.
        if (zipEntity == null || TextUtils.isEmpty(zipEntity.getContent()) || !TextUtils.equals(
            zipEntity.getIsSupportHostZip(), "true")) {
            LogUtil.info(TAG, "zipEntity is null or getIsSupportHostZip = false ");
            // Unlike the String overload, this path returns the body only when the response also
            // has a header with a non-empty notify type, and "" otherwise.
            return getNormalData(object);
        }
        LogUtil.info(TAG, "zipEntity is SupportHostZip");
        resultStr = decodeAndUnzip(zipEntity);
        return resultStr;
    }

    /**
     * 校验是否需要解码后解压缩，返回业务数据
     *
     * @param object 解析数据
     * @return 结果数据
     */
    public static String getResponseBody(String object) {
        String resultStr = "";
        if (TextUtils.isEmpty(object)) {
            return resultStr;
        }
        RouterHostInfoZipEntity zipEntity = JsonUtil.parseObject(object, RouterHostInfoZipEntity.class);
        if (zipEntity == null || TextUtils.isEmpty(zipEntity.getContent()) || !TextUtils.equals(
            zipEntity.getIsSupportHostZip(), "true")) {
            // Input that is not a compressed payload, including text that parses to null, is
            // returned exactly as given.
            return object;
        }
        resultStr = decodeAndUnzip(zipEntity);
        return resultStr;
    }

    /**
     * 正常业务数据
     *
     * @param deviceControl 响应数据
     * @return 处理过后的数据串
     */
    private static String getNormalData(ControlResponse deviceControl) {
        MqttResHeaderEntity header = deviceControl.getHeader();
        String body = deviceControl.getBody();
        // A missing header or an empty body yields "" instead of the raw body.
        if (header == null || TextUtils.isEmpty(body)) {
            return "";
        }
        if (TextUtils.isEmpty(header.getNotifyType())) {
            return "";
        }
        return body;
    }

    /**
     * Base64解码后解压缩
     *
     * @param zipEntity 接口返回的数据
     * @return 业务数据
     */
    private static String decodeAndUnzip(RouterHostInfoZipEntity zipEntity) {
        String str = "";
        String content = zipEntity.getContent();
        if (content != null) {
            str = content.toString();
        }

        byte[] byteArray;
        try {
            // Malformed Base64, such as bad padding, makes Base64.decode throw
            // IllegalArgumentException, and the call then ends with "".
            byteArray = Base64.decode(str, Base64.DEFAULT);
        } catch (IllegalArgumentException exception) {
            return "";
        }
        int length = byteArray.length;
        for (int i = 0; i < length; i++) {
            if (byteArray[i] < 0) {
                byteArray[i] += 256;
            }
        }
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(byteArray);
            // An empty result means the gzip step failed or passed the size cap. It is logged and
            // still returned as "".
            String result = uncompress(inputStream);
            if (TextUtils.isEmpty(result)) {
                LogUtil.warn(TAG, "unzip fail");
            }
            return result;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.error(TAG, "decodeAndUnzip IOException");
                }
            }
        }
    }

    /**
     * 业务数据解压
     *
     * @param inputStream 压缩数据输入流
     * @return 解压后的结果
     */
    private static String uncompress(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        GZIPInputStream gunzip = null;
        try {
            // The constructor reads the gzip header at once, so bytes that are not gzip raise an
            // IOException here and the method returns "".
            gunzip = new GZIPInputStream(inputStream);
            byte[] buffer = new byte[LARGE_ARRAY_SIZE];
            int n;
            int count = 0;
            while ((n = gunzip.read(buffer)) >= 0) {
                // The running total is checked before the chunk is written, so the output buffer
                // never holds more than the cap. Crossing the cap throws, and the partial output
                // is dropped.
                count += n;
                // 解压数据上限 50MB
                if (count > 52428800) {
                    throw new TooBigZipDataException("zip is too big");
                }
                outputStream.write(buffer, 0, n);
            }
            // Bytes are decoded as UTF-8 only after the whole stream is read, so a multi-byte
            // character split across two 256-byte chunks stays intact.
            return outputStream.toString(UTF_ENCODE_TYPE);
        } catch (IOException e) {
            LogUtil.warn(TAG, "uncompress Exception");
        } catch (TooBigZipDataException e) {
            LogUtil.error(TAG, "unzipData--fail: zip too big");
        } finally {
            // gunzip is still null if its constructor failed; closeIo skips null entries.
            closeIo(new Closeable[] {gunzip, outputStream});
        }
        return "";
    }
}
