package cafebabe;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An image load instance
 *
 */
public class ImageLoaderManager {
    /**
     * Only the application context is kept, so the manager never holds an Activity alive.
     */
    public Context context;

    public ImageLoader imageLoaderAdapter;

    /**
     * context must not be null, because getApplicationContext is called on it at once.
     */
    public ImageLoaderManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Create an instance with a context.
     *
     * @param context context
     * @return An instance
     */
    public static ImageLoaderManager create(Context context) {
        return new ImageLoaderManager(context);
    }

    /**
     * Load an image page into the imageView.
     *
     * @param imageUrl  the imageUrl link of the image
     * @param imageView the imageView that needs to show the loaded image
     * @param width    imageView width
     * @param height    imageView height
     */
    public void load(String imageUrl, ImageTarget imageView, int width, int height) {
        if (imageLoaderAdapter != null) {
            imageLoaderAdapter.loadInto(imageUrl, imageView, width, height);
        }
    }

    /**
     * Load an image page into the imageView.
     *
     * @param imageUrl  the imageUrl link of the image
     * @param width width
     * @param height   height
     * @param callback page load callback
     */
    public void loadWithCallback(String imageUrl, int width, int height, ImageCallback callback) {
        if (imageLoaderAdapter != null) {
            imageLoaderAdapter.loadWithCallback(imageUrl, width, height, callback);
        }
    }
    /**
     * Set an instance of the ImageLoader.
     *
     * @param imageLoaderAdapter variable
     */
    public void setImageLoaderAdapter(ImageLoader imageLoaderAdapter) {
        this.imageLoaderAdapter = imageLoaderAdapter;
    }

    /**
     * The ImageCallback page load callback interface
     *
     */
    public interface ImageCallback {
        /**
         * Called when the image has been loaded.
         *
         * @param pDrawable Drawable
         */
        void onLoaded(Drawable pDrawable);
    }
    /**
     * general image load object.
     *
     */
    public interface ImageLoader {
        /**
         * Load an image page into the imageView.
         *
         * @param imageUrl  the imageUrl link of the image
         * @param imageView the imageView that needs to show the loaded image
         * @param width    imageView width
         * @param height    imageView height
         */
        void loadInto(String imageUrl, ImageTarget imageView, int width, int height);

        /**
         * Load an image page into the imageView.
         *
         * @param imageUrl  the imageUrl link of the image
         * @param width imageView width
         * @param height imageView height
         * @param callback page load callback
         */
        void loadWithCallback(final String imageUrl, final int width, final int height,
                              ImageLoaderManager.ImageCallback callback);
    }
}
