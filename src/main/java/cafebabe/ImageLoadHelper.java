package cafebabe;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from a url into an image view, showing the given drawable while it loads and
 * when it cannot be loaded.
 */
public final class ImageLoadHelper {
    private ImageLoadHelper() {
    }

    public static void loadImage(Context context, String url, ImageView imageView, int defaultResId) {
        Glide.with(context).load(url).placeholder(defaultResId).error(defaultResId).into(imageView);
    }
}
