package cafebabe;

import android.content.Context;
import android.widget.ImageView;

/**
 * Device icons and network images under the names these callers use; the work is done by
 * {@link DeviceImageHelper} and {@link ImageLoader2} (Picasso).
 */
public class ImageLoader {
    /**
     * The iconB url of the product, "" without a product id.
     */
    public static String getDeviceIconUrl(String productId) {
        return ImageLoader2.getDeviceIconUrlB(productId);
    }

    public static String getDeviceIconUrlByRegion(String productId, String subProductId, String iconType) {
        return DeviceImageHelper.getDeviceIconUrlByRegion(productId, subProductId, iconType);
    }

    public static void loadImage(ImageView imageView, String url) {
        DeviceImageHelper.loadImage(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderResId, int errorResId) {
        DeviceImageHelper.loadImage(imageView, url, placeholderResId, errorResId);
    }

    /**
     * Loads the url with corners of the given radius.
     */
    public static void loadImage(int radius, ImageView imageView, String url) {
        ImageLoader2.setRoundedImageByUrl(radius, imageView, url, ImageLoader2.defaultImageId);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderResId,
        int errorResId) {
        DeviceImageHelper.setImageByUrlSized(imageView, url, placeholderResId, errorResId);
    }

    public static void setImageWithSizes(ImageView imageView, String url, int placeholderResId, int errorResId) {
        DeviceImageHelper.setImageByUrlSized(imageView, url, placeholderResId, errorResId);
    }

    public static void setImageByUrlSized(ImageView imageView, String url, int placeholderResId, int errorResId) {
        DeviceImageHelper.setImageByUrlSized(imageView, url, placeholderResId, errorResId);
    }

    public static void setImageByUrlDefault(ImageView imageView, String url) {
        DeviceImageHelper.setImageByUrlDefault(imageView, url);
    }

    public static void setImageWithDefault(ImageView imageView, String url, int defaultResId) {
        DeviceImageHelper.setImageWithDefault(imageView, url, defaultResId);
    }

    /**
     * Shows the drawable, with the second id as placeholder while it loads.
     */
    public static void setImageByIdSized(ImageView imageView, int resId, int placeholderResId) {
        ImageLoader2.setImageViewByIdWithPlaceholder(imageView, resId, placeholderResId);
    }

    public static void setDeviceIcon(Context context, ImageView imageView, String productId) {
        DeviceImageHelper.setDeviceIcon(context, imageView, productId);
    }
}
