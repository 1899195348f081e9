/*
 * Returns null for a null ImageView; otherwise returns a target that puts each drawable it
 * receives onto that view, and does nothing when the drawable or the view is null.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 创建Target的工厂类
 */
public class ImageTargetFactory {
    /**
     * 创建图片的Target
     *
     * @param imageView imageView
     * @return Target Target
     */
    public static DrawableTarget<?> createImageTarget(ImageView imageView) {
        return imageView == null ? null : new DrawableTarget<ImageView>(imageView) {
            @Override
            public void applyDrawable(Drawable drawable) {
                if (drawable == null || getContainer() == null) {
                    return;
                }
                getContainer().setImageDrawable(drawable);
            }
        };
    }
}
