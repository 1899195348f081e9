/*
 * Turns a bitmap into a circular RoundedBitmapDrawable, built with the resources of the
 * application context that SdkConfigHolder returns.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import cafebabe.SdkConfigHolder;

/**
 * Shows the bitmap clipped to a circle, at its original size.
 */
public class CircleDrawableCreator implements DrawableCreator {
    @Override // com.huawei.iotplatform.appcommon.ui.wcg.DrawableCreator
    public Drawable create(Bitmap originImage) {
        // A null bitmap gives a null drawable, so callers must handle null.
        if (originImage == null) {
            return null;
        }
        RoundedBitmapDrawable drawable =
                RoundedBitmapDrawableFactory.create(SdkConfigHolder.getAppContext().getResources(), originImage);
        // Circular mode replaces any corner radius with half of the bitmap's shorter side.
        drawable.setCircular(true);
        return drawable;
    }
}
