/*
 * Contract for turning a loaded bitmap into a drawable that can be shown.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface DrawableCreator {
    Drawable create(Bitmap bitmap);
}
