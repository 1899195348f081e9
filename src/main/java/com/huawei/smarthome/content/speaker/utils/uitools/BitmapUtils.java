/*
 * Encodes bitmaps as JPEG bytes sized toward upload limits, and decodes local image files with
 * downsampling. bitmapToByteAndCompress encodes at quality 100 and measures the result in KB.
 * Output of 100–300 KB then steps down in quality toward 100 KB, output above 500 KB drops 4
 * quality points per pass until under 500 KB, and anything else is kept as is. getLocalBitmap
 * first reads only the image bounds, derives an inSampleSize from the requested box, then decodes
 * the pixels.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 图片压缩与加载工具类
 */
public class BitmapUtils {
    private static final String TAG = BitmapUtils.class.getSimpleName();

    private static final int TARGET_LENGTH = 100;

    private static final int MORE_THEN_THREE = 3;

    private static final int FOUR_TIMES = 4;

    // 上传图片压缩阈值
    private static final int COMPRESS_MAX_LENGTH = 300;

    // 减少压缩率常量
    private static final int REDUCE_RATE_FOUR = 4;

    private static final int REDUCE_RATE_ONE = 1;

    // 图片最小压缩率
    private static final int MIN_COMPRESS_TATE = 80;

    // 最大压缩次数
    private static final int MAX_COMPRESS_TIMES = 10;

    // 最小压缩次数
    private static final int MIN_COMPRESS_TIMES = 0;

    // 原始压缩率
    private static final int ORIGINAL_RATE = 100;

    private static final int WX_LIMIT_LENGTH = 500;

    // 默认缩放比
    private static final int DEFAULT_SCALE = 1;

    // 5倍
    private static final int FIVE_TIMES = 5;

    // 3倍
    private static final int THREE_TIMES = 3;

    // 一倍
    private static final int MIN_TIMES = 1;

    // 2倍
    private static final int TWICE_TIMES = 2;

    // 4倍
    private static final int FOUR_TIMES_RATE = 65;

    // 5倍
    private static final int FIVE_TIMES_RATE = 40;

    // 7倍
    private static final int SEVEN_TIMES_RATE = 20;

    // 3倍
    private static final int THREE_TIMES_RATE = 80;

    // 2倍
    private static final int TWICE_TIMES_RATE = 92;

    private static final int SEVEN_TIMES = 7;

    /**
     * 存量大小单位
     */
    private static final int STORAGE_BASE_UNIT = 1024;

    // 图片压缩率常量数组
    private static int[] sTimesArray = new int[]{SEVEN_TIMES, FIVE_TIMES, FOUR_TIMES, THREE_TIMES, TWICE_TIMES};

    /**
     * Quality paired by index with sTimesArray: 7 → 20, 5 → 40, 4 → 65, 3 → 80, 2 → 92.
     */
    private static int[] sRateArray = new int[]{SEVEN_TIMES_RATE, FIVE_TIMES_RATE,
            FOUR_TIMES_RATE, THREE_TIMES_RATE, TWICE_TIMES_RATE};

    private BitmapUtils() {
    }

    /**
     * 将位图转为 JPEG 二进制流，并按大小进行压缩
     *
     * @param bitmap 原位图
     * @return 压缩后的二进制流
     */
    public static byte[] bitmapToByteAndCompress(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        int imageLength;
        try (ByteArrayOutputStream outPutStream = new ByteArrayOutputStream()) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, ORIGINAL_RATE, outPutStream);
            // Integer division truncates, so 102399 bytes counts as 99 KB and falls below the 100
            // KB threshold.
            imageLength = outPutStream.toByteArray().length / STORAGE_BASE_UNIT;
            // Sizes under 100 KB and sizes of 301–500 KB match neither branch and are returned at
            // quality 100.
            if (imageLength >= TARGET_LENGTH && imageLength <= COMPRESS_MAX_LENGTH) {
                compress(bitmap, outPutStream);
            } else if (imageLength > WX_LIMIT_LENGTH) {
                compressLimit(bitmap, outPutStream);
            } else {
                Log.info(TAG, "do not compress");
            }

            // Returns whatever the chosen branch left in the stream, since compress and
            // compressLimit reset and rewrite it in place.
            return outPutStream.toByteArray();
        } catch (IOException e) {
            Log.error(TAG, "outPutStream close fail");
            return new byte[0];
        }
    }

    /**
     * 压缩
     *
     * @param bitmap       原图
     * @param outPutStream 压缩后的流
     */
    private static void compress(Bitmap bitmap, ByteArrayOutputStream outPutStream) {
        if (bitmap == null || outPutStream == null) {
            Log.warn(TAG, "bitmap or outPutStream = null");
            return;
        }
        int imageLength;
        int times;
        int compressRate = ORIGINAL_RATE;
        // Counts down from 10 while the loop tests for 0 or more, so at most 11 re-encodes run
        // before the loop gives up.
        int timeConsuming = MAX_COMPRESS_TIMES;
        while (timeConsuming >= MIN_COMPRESS_TIMES) {
            --timeConsuming;
            imageLength = outPutStream.toByteArray().length / STORAGE_BASE_UNIT;
            // Stops as soon as the latest output is under 100 KB.
            if (imageLength < TARGET_LENGTH) {
                break;
            }
            // Example: a 250 KB output gives times 2, so getCompressRate sets quality 92. A 150 KB
            // output gives times 1, so quality drops by 4 instead.
            times = imageLength / TARGET_LENGTH;
            if (times > MIN_TIMES && times <= MORE_THEN_THREE) {
                compressRate = getCompressRate(compressRate, times);
            } else {
                // Subtracts 1 only when the output is at most 103 KB, and 4 otherwise.
                compressRate = compressRate
                        - (imageLength - TARGET_LENGTH > MORE_THEN_THREE ? REDUCE_RATE_FOUR : REDUCE_RATE_ONE);
            }
            // Quality never goes below 80 here; once it reaches 80, further passes re-encode at
            // the same quality until the pass count runs out.
            compressRate = Math.max(compressRate, MIN_COMPRESS_TATE);
            // The stream must be reset before re-encoding; otherwise compress appends to the old
            // bytes and the measured size only grows.
            outPutStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressRate, outPutStream);
            Log.info(TAG, "300 compressRate= %{public}s", compressRate);
        }
    }

    /**
     * Lowers JPEG quality by 4 from 100 on each pass and re-encodes until the output is under 500
     * KB; after 5 passes, for example, quality is 80.
     */
    private static void compressLimit(Bitmap bitmap, ByteArrayOutputStream outPutStream) {
        if (bitmap == null || outPutStream == null) {
            return;
        }
        int compressRate = ORIGINAL_RATE;
        int imageSize = outPutStream.toByteArray().length / STORAGE_BASE_UNIT;
        while (imageSize >= WX_LIMIT_LENGTH) {
            compressRate -= FOUR_TIMES;
            outPutStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressRate, outPutStream);
            imageSize = outPutStream.toByteArray().length / STORAGE_BASE_UNIT;
            Log.info(TAG, " 500 compressRate= %{public}s,compressLength=%{public}s", compressRate,
                    outPutStream.toByteArray().length / STORAGE_BASE_UNIT);
        }
    }

    /**
     * Returns the quality paired with the first, and largest, entry of sTimesArray that times
     * reaches, or the incoming rate if times is below 2. Its only caller passes times of 2 or 3,
     * which yield 92 and 80.
     */
    private static int getCompressRate(int compressRate, int times) {
        int newRate;
        for (int index = 0; index < sTimesArray.length; index++) {
            newRate = compressRate;
            // The index check against sRateArray keeps the lookup in bounds should the two arrays
            // differ in length.
            if (times >= sTimesArray[index] && index < sRateArray.length) {
                newRate = sRateArray[index];
                return newRate;
            }
        }
        return compressRate;
    }

    /**
     * 获取本地Bitmap
     *
     * @param path   图片的地址
     * @param width  压缩缩放的宽度
     * @param height 压缩缩放的高度
     * @return 缩放复合要求的Bitmap
     */
    public static Bitmap getLocalBitmap(String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            Log.warn(TAG, "getLocalBitmap param is null");
            return null;
        }
        File currentFile;
        try {
            // Canonicalizing resolves the path so the existence and file checks apply to its real
            // target. Decoding below still uses the original path string.
            currentFile = new File(path).getCanonicalFile();
        } catch (IOException e) {
            Log.error(TAG, "getLocalBitmap file error");
            return null;
        }
        if (!currentFile.exists() || !currentFile.isFile()) {
            Log.warn(TAG, "getLocalBitmap path is unavailable");
            return null;
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight, so the size is learned without allocating pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        int outHeight = opt.outHeight;
        int outWidth = opt.outWidth;
        // Height is passed before width to match getScale's parameter order.
        int scale = getScale(width, height, outHeight, outWidth);
        Log.info(TAG, "getLocalBitmap scale", scale);
        opt.inJustDecodeBounds = false;
        // The decoder rounds inSampleSize down to a power of two, so a scale of 3 decodes at half
        // size.
        opt.inSampleSize = scale;
        return BitmapFactory.decodeFile(path, opt);
    }

    /**
     * Picks the integer downsampling factor from the larger of the width and height ratios.
     * Example: 4000x3000 into 1000x1000 gives widthScale 4 and heightScale 3, so the scale is 4.
     * Ratios truncate, so 1500 into 1000 gives 1.
     */
    private static int getScale(int width, int height, int outHeight, int outWidth) {
        int scale = DEFAULT_SCALE;
        // A target of 1 or less in either dimension, or an image that already fits, keeps scale 1;
        // this also avoids dividing by zero below.
        if (width <= 1 || height <= 1 || (outWidth <= width && outHeight <= height)) {
            return scale;
        }
        int widthScale = outWidth / width;
        int heightScale = outHeight / height;
        // Example: 1000x3000 into 1000x1000 gives widthScale 1 and heightScale 3, so the height
        // decides and the scale is 3.
        if (widthScale < heightScale || widthScale <= DEFAULT_SCALE) {
            // 使用高的缩放比，这样才不会超出指定的最大尺寸
            if (heightScale > DEFAULT_SCALE) {
                scale = heightScale;
            }
        } else {
            scale = widthScale;
        }
        return scale;
    }
}
