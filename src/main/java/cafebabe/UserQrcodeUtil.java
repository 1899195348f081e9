/*
 * Builds and reads the user QR code. The outgoing path creates a UserQrcodeInfo stamped with the
 * current clock, writes it as five-key JSON, Base64-encodes that text and renders it as a bitmap.
 * The incoming path Base64-decodes scanned text, parses the JSON and checks the required keys. It
 * returns a QrcodeResult whose code says which check failed. Both paths use getLocalTime and treat
 * a non-positive clock as failure, and they read and write the same key names.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 二维码的工具类
 */
public final class UserQrcodeUtil
{
    public static final String TAG = "qwc";

    /**
     * 生成二维码信息
     *
     * @param accountName 当前登录的账号
     * @param nickName 用户昵称
     * @param memberUuid 成员编号
     * @return UserQrcodeInfo 二维码信息
     */
    @Nullable
    public static UserQrcodeInfo createUserQrcodeInfo(@Nullable String accountName, @Nullable String nickName,
        @Nullable String memberUuid)
    {
        // accountName and memberUuid are required; nickName may be null.
        if (accountName == null || memberUuid == null)
        {
            return null;
        }

        // One clock read feeds both the numeric timestamp and its formatted text, so the two
        // always agree.
        long localTime = getLocalTime();
        if (localTime <= 0)
        {
            return null;
        }

        return new UserQrcodeInfo(accountName, nickName, memberUuid, localTime, formatTime(localTime));
    }

    /**
     * 解密二维码中保存的信息
     *
     * @param content 二维码的内容
     * @return 返回解密后的信息
     */
    @Nullable
    public static String decryptUserQrcodeContent(@Nullable String content)
    {
        if (content == null)
        {
            return null;
        }

        byte[] decodeResult;
        try
        {
            // Malformed Base64 throws IllegalArgumentException, which is logged and gives null.
            decodeResult = Base64.decode(content, Base64.DEFAULT);
        }
        catch (IllegalArgumentException ex)
        {
            LogUtil4.error(TAG, "decryptUserQrcodeContent: failed to decode");
            return null;
        }

        // A zero-length decode also gives null. Otherwise the bytes are read back as UTF-8,
        // matching the encoding side.
        if (decodeResult != null && decodeResult.length > 0)
        {
            return new String(decodeResult, StandardCharsets.UTF_8);
        }

        return null;
    }

    /**
     * 加密二维码中保存的信息
     *
     * @param content 需要加密的二维码内容
     * @return 返回信息加密后内容
     */
    @Nullable
    public static String encryptUserQrcodeContent(@Nullable String content)
    {
        if (content == null)
        {
            return null;
        }
        // Base64.DEFAULT inserts line breaks into long output, and decoding with the same flag
        // accepts them.
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /**
     * 格式化二维码中保存的时间字段
     *
     * @param time 时间
     * @return 按照格式解析后的时间
     */
    @NonNull
    public static String formatTime(long time)
    {
        // A new SimpleDateFormat is built per call, so this non-thread-safe formatter is never
        // shared. Locale.ROOT keeps ASCII digits, and the Calendar uses the device's default time
        // zone. The result is a 14-digit string with no separators.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 根据用户二维码信息生成二维码bitmap
     *
     * @param userQrcodeInfo 用户二维码信息
     * @param logoBitmap logo图片
     * @param width 大小
     * @param height 大小
     * @return Bitmap
     */
    @WorkerThread
    @Nullable
    public static Bitmap generateQrcodeBitmap(@Nullable UserQrcodeInfo userQrcodeInfo,
        @Nullable Bitmap logoBitmap, int width, int height)
    {
        // A null info yields null content and therefore no bitmap.
        String qrCodeContent = buildQrcodeContent(userQrcodeInfo);
        if (qrCodeContent == null)
        {
            return null;
        }

        // Level H is the highest QR error correction level, which lets the optional logo cover
        // part of the code while it stays readable.
        HmsBuildBitmapOption option = new HmsBuildBitmapOption.Creator().setQRErrorCorrection(
            HmsBuildBitmapOption.ErrorCorrectionLevel.H)
            .setBitmapColor(Color.BLACK)
            .setBitmapBackgroundColor(Color.WHITE)
            .setBitmapMargin(0)
            .setQRLogoBitmap(logoBitmap)
            .create();

        try
        {
            // width and height set the bitmap size. A WriterException is logged and the method
            // returns null.
            return ScanUtil.buildBitmap(qrCodeContent, HmsScanBase.QRCODE_SCAN_TYPE, width, height, option);
        }
        catch (WriterException ex)
        {
            LogUtil4.error(TAG, "generateUserQrcodeBitmap: failed to generate qrcode bitmap");
        }

        return null;
    }

    /**
     * 构建二维码内容
     *
     * @param userQrcodeInfo 二维码信息
     * @return 加密后的二维码json字符串
     */
    @Nullable
    public static String buildQrcodeContent(@Nullable UserQrcodeInfo userQrcodeInfo)
    {
        // A null info stays null through both the serialize and the encode step.
        return encryptUserQrcodeContent(toJsonString(userQrcodeInfo));
    }

    public static long getLocalTime()
    {
        // A non-positive clock is logged and reported as 0. Every caller here treats 0 or less as
        // failure.
        long localTime = System.currentTimeMillis();
        if (localTime <= 0)
        {
            LogUtil4.error(TAG, "getLocalTime: localTime is invalid");
            return 0;
        }
        return localTime;
    }

    public static UserQrcodeInfo parseUserQrcodeInfo(JSONObject jsonObject)
    {
        // A missing key takes whatever FastJsonUtils2 returns for it; timestamp falls back to 0.
        return new UserQrcodeInfo(FastJsonUtils2.getStringValue(jsonObject, "accountName"),
            FastJsonUtils2.getStringValue(jsonObject, "nickName"),
            FastJsonUtils2.getStringValue(jsonObject, "memberUuid"),
            FastJsonUtils2.getLongOrDefault(jsonObject, "timestamp", 0),
            FastJsonUtils2.getStringValue(jsonObject, "time"));
    }

    /**
     * 二维码json内容解析成二维码实体
     *
     * @param jsonString json字符串
     * @return 二维码实体
     */
    @Nullable
    public static UserQrcodeInfo parseUserQrcodeInfoJson(@Nullable String jsonString)
    {
        return FastJsonUtils2.parseWithParser(jsonString, jsonObject -> parseUserQrcodeInfo(jsonObject));
    }

    /**
     * 解析二维码内容，最终结果保存在QrcodeResult中
     *
     * @param content 二维码的内容
     * @return QrcodeResult
     */
    @NonNull
    public static QrcodeResult parseQrcodeResult(@Nullable String content)
    {
        // Decoding and parsing happen before any check. The keys written by toJsonString are read
        // back as strings.
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(decryptUserQrcodeContent(content));
        String accountName = jsonObject.getString("accountName");
        String timestamp = jsonObject.getString("timestamp");
        String time = jsonObject.getString("time");
        // The minimum is an account name plus at least one of timestamp or time; anything less
        // gives code -1.
        if (accountName == null || (timestamp == null && time == null))
        {
            return new QrcodeResult(-1, null);
        }

        // The clock is checked before the timestamp is parsed, so a bad clock reports -3 even for
        // otherwise valid content.
        long localTime = getLocalTime();
        if (localTime <= 0)
        {
            return new QrcodeResult(-3, null);
        }

        long lastTimestamp = 0;
        // With only time present, lastTimestamp stays 0. A number such as 12345 written by
        // toJsonString reads back as the text 12345 and parses to 12345. Text such as abc gives
        // -1.
        if (timestamp != null)
        {
            try
            {
                lastTimestamp = Long.parseLong(timestamp);
            }
            catch (NumberFormatException ex)
            {
                return new QrcodeResult(-1, null);
            }
        }

        // An absent memberUuid key gives -4. A present key whose string value is null gives -1
        // instead.
        if (!jsonObject.containsKey("memberUuid"))
        {
            return new QrcodeResult(-4, null);
        }

        String memberUuid = jsonObject.getString("memberUuid");
        if (memberUuid == null)
        {
            return new QrcodeResult(-1, null);
        }

        String nickName = jsonObject.getString("nickName");

        // Code 0 carries the decoded info. Here time may be null when only timestamp was present.
        return new QrcodeResult(0,
            new UserQrcodeInfo(accountName, nickName, memberUuid, lastTimestamp, time));
    }

    /**
     * 序列化UserQrcodeInfo
     *
     * @param info 二维码信息
     * @return 序列化后的json字符串
     */
    @Nullable
    public static String toJsonString(@Nullable UserQrcodeInfo info)
    {
        if (info == null)
        {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        // timestamp is stored as a number, and time holds the formatted text from
        // generationTimeOld.
        jsonObject.fluentPut("accountName", info.getAccountName())
            .fluentPut("nickName", info.getNickName())
            .fluentPut("memberUuid", info.getMemberUuid())
            .fluentPut("timestamp", info.getTimestamp())
            .fluentPut("time", info.getGenerationTimeOld());

        return jsonObject.toJSONString();
    }

    /**
     * 二维码结果
     */
    public static class QrcodeResult
    {
        /**
         * 二维码解析错误码：
         * 0:解析成功;
         * -1:二维码内容解析错误;
         * -3:本地时间异常;
         * -4:二维码内容缺少memberUuid;
         */
        public final int code;
        /**
         * parseQrcodeResult sets this only together with code 0; every error result carries null.
         */
        public final @Nullable UserQrcodeInfo userQrcodeInfo;

        public QrcodeResult(int code, @Nullable UserQrcodeInfo userQrcodeInfo)
        {
            this.code = code;
            this.userQrcodeInfo = userQrcodeInfo;
        }

        public int getCode()
        {
            return code;
        }

        public @Nullable UserQrcodeInfo getUserQrcodeInfo()
        {
            return userQrcodeInfo;
        }
    }

    /**
     * 用户二维码信息
     */
    public static class UserQrcodeInfo
    {
        public final @NonNull String accountName;
        public final @Nullable String nickName;
        public final @NonNull String memberUuid;
        /**
         * Milliseconds from getLocalTime when created locally, or the parsed timestamp, which is 0
         * if absent.
         */
        public final long timestamp;
        /**
         * Holds the yyyyMMddHHmmss text when created by createUserQrcodeInfo, and is serialized
         * under the JSON key time.
         */
        public final @NonNull String generationTimeOld;

        public UserQrcodeInfo(@NonNull String accountName, @Nullable String nickName, @NonNull String memberUuid,
            long timestamp, @NonNull String generationTimeOld)
        {
            this.accountName = accountName;
            this.nickName = nickName;
            this.memberUuid = memberUuid;
            this.timestamp = timestamp;
            this.generationTimeOld = generationTimeOld;
        }

        public long getTimestamp()
        {
            return timestamp;
        }

        public @NonNull String getAccountName()
        {
            return accountName;
        }

        public @NonNull String getGenerationTimeOld()
        {
            return generationTimeOld;
        }

        public @NonNull String getMemberUuid()
        {
            return memberUuid;
        }

        public @Nullable String getNickName()
        {
            return nickName;
        }
    }
}
