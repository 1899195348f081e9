package cafebabe;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading of the content and lottery pages: into a view, or as a bitmap for sharing.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /**
     * Loads the picture at url and hands the Bitmap to the callback (onRequestSuccess), or fails.
     */
    public static void loadImage(Context context, String url, RequestCallback callback) {
        ImageLoader2.loadBitmapFromUrl(url, callback);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderResId, int errorResId) {
        ImageLoader.loadImage(imageView, url, placeholderResId, errorResId);
    }

    /**
     * Loads the picture with corners of the given radius.
     */
    public static void loadImage(ImageView imageView, String url, int radius) {
        ImageLoader.loadImage(radius, imageView, url);
    }
}
