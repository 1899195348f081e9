/*
 * Draws a QR code into an Android bitmap. buildBitmap checks its input, encodes the text with
 * zxing's QRCodeWriter using the option's margin and error correction, and paints each matrix cell
 * in the option's foreground or background color. When a logo is set, it is drawn centered over
 * the code. zxing's checked exception is rethrown as this kit's WriterException.
 */
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws barcodes (QR codes, with zxing).
 */
public final class ScanUtil {
    private ScanUtil() {
    }

    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption option)
        throws WriterException {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            throw new WriterException("invalid content or size");
        }
        // Only the QR type and the all-types value are accepted, and both produce a QR code.
        if (type != HmsScanBase.QRCODE_SCAN_TYPE && type != HmsScanBase.ALL_SCAN_TYPE) {
            throw new WriterException("unsupported barcode type " + type);
        }
        // With no option given, the creator's defaults are used.
        HmsBuildBitmapOption opt = option != null ? option : new HmsBuildBitmapOption.Creator().create();
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, opt.margin);
        // Maps the kit's level to zxing's by constant name, so the two enums must share names or
        // valueOf throws IllegalArgumentException.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(opt.errorCorrectionLevel.name()));
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e.getMessage());
        }
        // One int per pixel in row-major order: in a 3x2 bitmap, pixel (2, 1) sits at index 1 * 3
        // + 2 = 5.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? opt.bitmapColor : opt.backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (opt.logoBitmap != null) {
            // A bitmap made from a pixel array is immutable, so a mutable copy is needed before
            // drawing on it with a Canvas.
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The logo square is one fifth of the shorter side and is centered: a 500x400 code
            // gets an 80-pixel logo at left 210 and top 160.
            int size = Math.min(width, height) / 5;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            new Canvas(result).drawBitmap(opt.logoBitmap, null, new Rect(left, top, left + size, top + size), null);
            return result;
        }
        return bitmap;
    }
}
