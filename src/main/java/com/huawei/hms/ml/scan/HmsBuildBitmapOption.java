package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * How a barcode image is drawn: colours, margin, error correction and an optional logo.
 */
public class HmsBuildBitmapOption {
    public final int bitmapColor;
    public final int backgroundColor;
    public final int margin;
    public final ErrorCorrectionLevel errorCorrectionLevel;
    public final Bitmap logoBitmap;

    HmsBuildBitmapOption(Creator creator) {
        bitmapColor = creator.bitmapColor;
        backgroundColor = creator.backgroundColor;
        margin = creator.margin;
        errorCorrectionLevel = creator.level;
        logoBitmap = creator.logo;
    }

    public enum ErrorCorrectionLevel {
        L, M, Q, H
    }

    public static class Creator {
        private int bitmapColor = Color.BLACK;
        private int backgroundColor = Color.WHITE;
        private int margin = 1;
        private ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
        private Bitmap logo;

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Creator setQRErrorCorrection(ErrorCorrectionLevel level) {
            this.level = level;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
