/*
 * Wraps a bitmap in a BitmapDrawable, first resizing it when the subclass gives a fixed width and
 * height.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cafebabe.SdkConfigHolder;

public abstract class ScaledRectDrawableCreator implements DrawableCreator {
    public abstract int scaledHeight();

    public abstract int scaledWidth();

    @Override // com.huawei.iotplatform.appcommon.ui.wcg.DrawableCreator
    public Drawable create(Bitmap originImage) {
        if (originImage == null) {
            return null;
        }
        int scaledWidth = scaledWidth();
        int scaledHeight = scaledHeight();
        // -1 in either dimension keeps the original size
        if (!(scaledWidth == -1 || scaledHeight == -1)) {
            // For example, 100 and 50 yield a filtered 100x50 copy. If either size is -1, the
            // input bitmap is used as is.
            originImage = Bitmap.createScaledBitmap(originImage, scaledWidth, scaledHeight, true);
        }
        // The drawable takes the app context's resources, so its density comes from the app rather
        // than from any activity.
        return new BitmapDrawable(SdkConfigHolder.getAppContext().getResources(), originImage);
    }
}
