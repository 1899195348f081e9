/*
 * Adapts an ImageView into a DrawableSetter so image-loading callbacks can write straight into it.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableSetterFactory {
    public static DrawableSetter<?> makeForImageView(ImageView imageView) {
        // A null view yields a null setter rather than a no-op one, so callers must check the
        // result.
        if (imageView == null) {
            return null;
        }
        return new DrawableSetter<ImageView>(imageView) {
            @Override // com.huawei.iotplatform.appcommon.ui.wcg.DrawableSetter
            public void set(Drawable drawable) {
                // A null drawable, or a view already collected, is ignored and the view keeps its
                // current image.
                if (drawable != null && getContainer() != null) {
                    getContainer().setImageDrawable(drawable);
                }
            }
        };
    }

    private DrawableSetterFactory() {
    }
}
