/*
 * Wraps a Bitmap in a BitmapDrawable built with the app's resources, first scaling it to the
 * getWidth() by getHeight() size that subclasses supply; a null bitmap gives null.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 使用Bitmap创建Drawable的实现类
 */
public abstract class AbstractBitmapCreator implements ImageCreator {
    @Override
    public Drawable create(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = getWidth();
        int height = getHeight();
        Bitmap newBitmap = bitmap;

        // 宽高均有效时缩放图片到指定大小
        if (width != -1 && height != -1) {
            // Scaling happens only when neither side is -1, so width 100 with height -1 keeps the
            // original size; true turns on filtering.
            newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        return new BitmapDrawable(AppGlobals.getAppContext().getResources(), newBitmap);
    }

    /**
     * 获取要缩放的高度
     *
     * @return 高度
     */
    public abstract int getHeight();

    /**
     * 获取要缩放的宽度
     *
     * @return 宽度
     */
    public abstract int getWidth();
}
