package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * 设备图标与网络图片加载入口，按调用方使用的名称转到ImageLoader2（Picasso）。
 */
public final class DeviceImageHelper {
    private DeviceImageHelper() {
    }

    public static void initPicasso() {
        ImageLoader2.init();
    }

    public static void clearPicassoCache(String url) {
        ImageLoader2.clearPicasso(url);
    }

    public static String getDeviceIconUrlByRegion(String productId, String subProductId, String iconType) {
        return ImageLoader2.getDeviceIconUrlByRegion(productId, subProductId, iconType);
    }

    public static String getIconUrl(String productId, String subProductId, String iconType) {
        return ImageLoader2.getDeviceIconUrlByRegion(productId, subProductId, iconType);
    }

    /**
     * Loads the url, showing the default device image while loading and on failure.
     */
    public static void setImageByUrlDefault(ImageView imageView, String url) {
        ImageLoader2.setImageViewByUrl(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoader2.setImageViewByUrl(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderResId, int errorResId) {
        ImageLoader2.setImageViewByUrlWithErrorId(imageView, url, errorResId);
    }

    public static void setImageWithDefault(ImageView imageView, String url, int defaultResId) {
        ImageLoader2.setImageViewByUrlWithErrorId(imageView, url, defaultResId);
    }

    public static void setImageByUrlSized(ImageView imageView, String url, int placeholderResId, int errorResId) {
        ImageLoader2.setImageViewByUrlWithErrorId(imageView, url, errorResId);
    }

    /**
     * Loads on the main thread even when called from another thread.
     */
    public static void setImageOnUiByUrl(ImageView imageView, String url) {
        ImageLoader2.setImageOnMainThread(imageView, url, ImageLoader2.defaultImageId);
    }

    public static void setImageById(ImageView imageView, int resId) {
        ImageLoader2.setImageViewById(imageView, resId);
    }

    public static void setFitImageByUrl(ImageView imageView, String url, int defaultResId) {
        ImageLoader2.loadFitImageViewByUrl(imageView, url, defaultResId);
    }

    public static void setBackgroundByUrl(View view, String url) {
        ImageLoader2.setBackgroundByUrl(view, url);
    }

    /**
     * Shows the router (MBB) icon of type D or B; false when it could not be set.
     */
    public static boolean setMbbDeviceIcon(boolean isTypeD, ImageView imageView) {
        return ImageLoader2.getMbbVersionIcon(isTypeD, imageView);
    }

    /**
     * Shows the icon of the product, or the default device image when there is no product id.
     */
    public static void setDeviceIcon(Context context, ImageView imageView, String productId) {
        ImageLoader2.setDeviceIcon(context, imageView, productId);
    }

    /**
     * Loads the bitmap of the url on the UI thread and passes it to the callback.
     */
    public static void loadImageOnUi(Activity activity, String url, final RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        ImageLoader2.getBitmapFromUrl(activity, url, new RequestCallback() {
            @Override
            public void onRequestFailure(int code, Object data) {
                callback.onRequestFailure(code, data);
            }

            @Override
            public void onRequestSuccess(int code, Object data) {
                callback.onRequestSuccess(code, data);
            }
        });
    }
}
