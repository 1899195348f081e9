/*
 * Renders a string as a QR code bitmap. createImage picks a size and asks ZXing's QRCodeWriter for
 * a bit matrix with the UTF-8 character set and a margin of one. getPixels turns that matrix into
 * opaque black and white ARGB pixels, which are copied into the bitmap. Empty content or an
 * encoding failure still returns a bitmap of the chosen size, with no code drawn.
 */
package com.huawei.smarthome.content.speaker.business.share.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 二维码转换工具类
 *
 */
public class ZxingUtils {
    private static final String TAG = ZxingUtils.class.getSimpleName();
    private static final int DEFAULT_QR_IMAGE_SIZE = 200;
    private static final int QR_BLACK = 0xff000000;

    private static final int QR_WHITE = 0xffffffff;
    private static final String MARGIN = "1";
    private static final String ENCODING = "UTF-8";
    private static final int ZERO = 0;


    private ZxingUtils() {
    }

    /**
     * 二维码转换
     *
     * @param content 内容
     * @param width   宽
     * @param height  高
     * @return 图片Bitmap
     */
    public static Bitmap createImage(String content, int width, int height) {
        // Width and height fall back to 200 independently when zero or less, so (0, 300) gives a
        // 200 x 300 bitmap.
        int useWidth = width > ZERO ? width : DEFAULT_QR_IMAGE_SIZE;
        int useHeight = height > ZERO ? height : DEFAULT_QR_IMAGE_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(useWidth, useHeight, Bitmap.Config.ARGB_8888);
        // The bitmap is created before this check, so empty content returns it unpainted instead
        // of null.
        if (TextUtils.isEmpty(content)) {
            Log.warn(TAG, "createImage illegal argument");
            return bitmap;
        }

        try {
            QRCodeWriter writer = new QRCodeWriter();
            ConcurrentHashMap<EncodeHintType, String> hints = new ConcurrentHashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, ENCODING);
            hints.put(EncodeHintType.MARGIN, MARGIN);
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, useWidth, useHeight, hints);
            int[] pixels = getPixels(bitMatrix, useWidth, useHeight);
            bitmap.setPixels(pixels, ZERO, useWidth, ZERO, ZERO, useWidth, useHeight);
        } catch (WriterException e) {
            Log.error(TAG, "createQRImage fail");
        }
        return bitmap;
    }

    private static int[] getPixels(BitMatrix bitMatrix, int width, int height) {
        // Row-major layout matching setPixels with stride width: the module at x=j, y=i goes to
        // index i*width+j, so with width 200 the point x=3, y=2 is index 403.
        int[] pixels = new int[width * height];
        for (int i = ZERO; i < height; i++) {
            for (int j = ZERO; j < width; j++) {
                boolean flag = bitMatrix.get(j, i);
                int value = flag ? QR_BLACK : QR_WHITE;
                pixels[i * width + j] = value;
            }
        }
        return pixels;
    }
}
