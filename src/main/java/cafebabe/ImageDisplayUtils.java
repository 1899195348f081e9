/*
 * Applies a drawable resource as a placeholder to a view and does nothing when the view is null.
 */
package cafebabe;

import android.view.View;
import android.widget.ImageView;

public class ImageDisplayUtils {

    public static void setPlaceholder(View view, int placeholder) {
        setPlaceholderWithSize(view, placeholder, 16);
    }

    /**
     * An ImageView gets the resource as both its image and its placeholder; any other view gets it
     * as its background.
     */
    public static void setPlaceholderWithSize(View view, int placeholder, int phSize) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ImageLoader2.setImageViewByIdWithPlaceholder((ImageView) view, placeholder, placeholder);
        } else {
            ImageLoader2.setViewBackground(view, placeholder);
        }
    }

    public static void setPlaceholderImage(ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        setImageWithSize(imageView, placeholder, 16);
    }

    public static void setImageWithSize(ImageView view, int placeholder, int size) {
        if (view == null) {
            return;
        }
        ImageLoader2.setImageViewByIdWithPlaceholder(view, placeholder, placeholder);
    }
}
