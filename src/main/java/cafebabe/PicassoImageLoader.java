/*
 * Image loading helpers over the Picasso library that bind a URL, resource id or Uri to an
 * ImageView, a Target or a callback, adding placeholders, error images and crop, blur or corner
 * transforms. Every request goes through getPicasso, which prefers the instance registered with
 * setSingletonInstance and otherwise uses Picasso.get(). Most helpers catch
 * IllegalArgumentException from request building and log it through Logger4 under TAG instead of
 * throwing. Disk helpers derive cache file names from getCacheDirPath plus the URL and a .0 or .1
 * suffix. The bitmap methods load synchronously, or on a background thread through TaskExecutor2.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.smarthome.common.ui.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PicassoImageLoader {
    public static final String TAG = "r09";
    public static final Object LOCK = new Object();
    public static final int DEFAULT_IMG_RES_ID = R.drawable.devices_img_default;

    /**
     * Written once under LOCK in setSingletonInstance; it is volatile so that the unlocked reads
     * there and in getPicasso see the fully set reference.
     */
    public static volatile Picasso sSingletonInstance;

    /**
     * Held only for getPicassoDefault and setPicassoDefault; getPicasso never reads it.
     */
    public static Picasso picassoDefault = null;

    /**
     * Uses double-checked locking: only the first non-null instance is kept, and later calls
     * return without effect. The instance is also offered to Picasso as its global singleton. If
     * Picasso already has one, it throws IllegalStateException, which is logged, yet the instance
     * stays stored here, so getPicasso still returns it.
     */
    public static void setSingletonInstance(Picasso instance) {
        if (instance == null) {
            return;
        }
        if (sSingletonInstance == null) {
            synchronized (LOCK) {
                if (sSingletonInstance == null) {
                    sSingletonInstance = instance;
                    try {
                        Picasso.setSingletonInstance(sSingletonInstance);
                    } catch (IllegalStateException e) {
                        Logger4.errorWithFile(true, TAG, "Picasso.setSingletonInstance set failed");
                    }
                }
            }
        }
    }

    public static Picasso getPicasso() {
        if (sSingletonInstance == null) {
            return Picasso.get();
        } else {
            return sSingletonInstance;
        }
    }

    /**
     * 设置加载图片
     *
     * @param imageView        imageView
     * @param imageUrl         图片url
     * @param errorImageResId  错误填充图片
     * @param blurRadius 模糊半径
     */
    public static void setFitImageViewByUrl(ImageView imageView, String imageUrl, int errorImageResId, int blurRadius) {
        // A null view or a null or empty URL leaves the view unchanged.
        if (imageView == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        try {
            // fit() sizes the decode to the ImageView, and the blur transform is built from the
            // view's context with blurRadius.
            getPicasso().load(imageUrl).noFade().error(errorImageResId)
                    .fit().transform(new RenderScriptBlurTransformation(imageView.getContext(), blurRadius)).into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.error(TAG, "setFitImageViewByUrl errorImageResId fail");
        }
    }

    /**
     * 圆形裁剪
     *
     * @param imageView         imageView
     * @param imageUrl          图片imageUrl
     * @param placeholderResId  加载中图片
     * @param errorImageResId   错误填充图片
     */
    public static void setCropCircleImageViewByUrl(ImageView imageView, String imageUrl, int placeholderResId,
                                                   int errorImageResId) {
        // There is no URL check here. An empty or blank URL makes Picasso throw
        // IllegalArgumentException, as do a zero placeholder or error resource id and a null view;
        // each is caught and only logged.
        try {
            getPicasso().load(imageUrl)
                    .transform(new CropCircleTransformation())
                    .placeholder(placeholderResId).error(errorImageResId)
                    .into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setCropCircleImageViewByUrl exception");
        }
    }

    /**
     * 设置加载图片
     *
     * @param imageView       imageView
     * @param imageUrl        图片imageUrl
     */
    public static void setImageByUrl(ImageView imageView, String imageUrl) {
        try {
            // DEFAULT_IMG_RES_ID serves as both the placeholder and the error image.
            getPicasso().load(imageUrl).placeholder(DEFAULT_IMG_RES_ID).error(DEFAULT_IMG_RES_ID).into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageByUrl exception");
        }
    }

    /**
     * 重设主图，并填充默认图
     *
     * @param imageUrl         图片url
     * @param placeholderResId 加载中图片
     * @param errorImageResId  错误填充图片
     */
    public static void setImageByUrlToTarget(String imageUrl, final int placeholderResId,
                                             int errorImageResId, Target target) {
        try {
            // Picasso keeps only a weak reference to a Target, so the caller must hold target
            // until it receives a result.
            getPicasso().load(imageUrl).placeholder(placeholderResId)
                    .error(errorImageResId).into(target);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageByUrlToTarget: error");
        }
    }

    /**
     * 重设主图时候，一直保持原图片，防止闪烁，并填充默认图
     *
     * @param imageView     ImageView
     * @param imageUrl      图片url
     * @param placeholderId 加载中图片
     * @param errorId       错误填充图片
     */
    public static void setImageByUrlKeepDrawable(ImageView imageView, String imageUrl, int placeholderId, int errorId) {
        if (imageView == null) {
            return;
        }
        // With nothing shown yet there is no drawable to keep, so the call falls back to the
        // resource-based placeholder and error images.
        if (imageView.getDrawable() == null) {
            PicassoImageLoader.setImageByUrlWithFallback(imageView, imageUrl, placeholderId, errorId);
            return;
        }
        try {
            // The current drawable doubles as placeholder and error image, so the old picture
            // stays visible while loading and after a failure.
            getPicasso().load(imageUrl)
                    .placeholder(imageView.getDrawable()).error(imageView.getDrawable()).into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageByUrl exception");
        }
    }

    /**
     * 设置圆形矩形图片加载
     *
     * @param cornerRadiusDp   圆形矩形弧度
     * @param imageView        ImageView
     * @param imageUrl         图片url
     * @param placeholderResId 加载中图片
     * @param errorImageResId  错误填充图片
     */
    public static void setRoundCornerImageByUrlWithPlaceholder(int cornerRadiusDp, ImageView imageView,
                                                               String imageUrl, final int placeholderResId,
                                                               int errorImageResId) {
        try {
            // The corner radius is given in dp and converted to pixels before the transform;
            // fit().centerCrop() fills the view's measured size.
            getPicasso().load(imageUrl).fit().centerCrop()
                    .transform(new RoundCornerTransform2(DensityUtils2.dpToPx(cornerRadiusDp)))
                    .placeholder(placeholderResId).error(errorImageResId)
                    .into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.warnWithFile(true, TAG, "setRoundCornerImageByUrlWithPlaceholder exception");
        }
    }

    /**
     * 圆角图片加载
     *
     * @param cornerDp  圆角
     * @param imageView ImageView
     * @param imageUrl  图片url
     */
    public static void setRoundCornerImageViewByUrl(int cornerDp, ImageView imageView, String imageUrl) {
        try {
            getPicasso().load(imageUrl)
                    .fit().centerCrop()
                    .transform(new RoundCornerTransform2(DensityUtils2.dpToPx(cornerDp)))
                    .into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setRoundCornerImageViewById exception");
        }
    }

    /**
     * 圆角图片加载
     *
     * @param cornerDp  圆角
     * @param imageView ImageView
     * @param imageUrl  图片url
     * @param resId     资源id
     */
    public static void setRoundCornerImageViewByUrl(int cornerDp, ImageView imageView, String imageUrl, int resId, ResultCallback26 callback) {
        try {
            // The sizes come from the layout params. A MATCH_PARENT or WRAP_CONTENT value
            // (negative), or 0 x 0, makes resize throw IllegalArgumentException; the catch below
            // then shows resId and reports the exception to callback.
            getPicasso().load(imageUrl)
                    .resize(imageView.getLayoutParams().width, imageView.getLayoutParams().height) // 按控件宽高缩放图片
                    .centerCrop()
                    .transform(new RoundCornerTransform2(DensityUtils2.dpToPx(cornerDp)))
                    .placeholder(resId)
                    .error(resId)
                    .into(imageView, callback);
        } catch (IllegalArgumentException ex) {
            Logger4.warnWithFile(true, TAG, "setRoundCornerImageByUrlWithPlaceholder exception");
            // Unlike most helpers here, this failure path puts the fallback image in place itself
            // and notifies callback, since into was not reached.
            imageView.setImageResource(resId);
            if (callback != null) {
                callback.onError(ex);
            }
        }
    }

    /**
     * 圆角图片加载
     *
     * @param cornerRadius 圆角矩形弧度
     * @param imageView    ImageView
     * @param resId        图片资源id
     */
    public static void setRoundCornerImageViewById(int cornerRadius, ImageView imageView, int resId) {
        try {
            // cornerRadius is passed straight to the transform without dp conversion, unlike the
            // URL variants. A resource id of 0 makes load throw IllegalArgumentException.
            getPicasso().load(resId).fit().centerCrop()
                    .transform(new RoundCornerTransform2(cornerRadius))
                    .into(imageView);

        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setRoundCornerImageViewById exception");
        }
    }

    /**
     * 以高优先级离线预取图片到缓存
     */
    public static void preloadToCache(String imgUrl) {
        try {
            // NetworkPolicy.OFFLINE makes the fetch read only from cache, with no network request;
            // IllegalStateException is caught here as well.
            getPicasso().load(imgUrl).priority(Picasso.Priority.HIGH)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .fetch();
        } catch (IllegalStateException | IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "initLocalToCache exception");
        }
    }

    /**
     * 获取磁盘缓存文件输入流
     *
     * @param imgUrl imgUrl
     */
    public static InputStream getCacheInputStream(String imgUrl) {
        String cachePath = getCacheDirPath();
        File imgFile;
        try {
            // The file is <cache dir>/<URL>.1, with the URL string itself forming the file name.
            imgFile = new File(cachePath, imgUrl + ".1");
            File pictureFile = new File(imgFile.getCanonicalPath());
            // A missing file gives null rather than an exception. An IOException from
            // canonicalising or opening, including FileNotFoundException, also gives null after
            // logging. The caller owns and must close the returned stream.
            if (!pictureFile.exists()) {
                return null;
            }
            return new FileInputStream(imgFile);
        } catch (IOException ex) {
            Logger4.errorWithFile(true, TAG, "getInputStream failed IOException");
            return null;
        }
    }

    /**
     * 加载图片，url为空或加载异常时显示错误图片
     *
     * @param iv               ImageView
     * @param imageUrl         图片url
     * @param placeholderResId 加载中图片
     * @param errorImageResId  错误填充图片
     */
    public static void setImageByUrlWithFallback(ImageView iv, String imageUrl, final int placeholderResId,
                                                 int errorImageResId) {
        if (iv == null) {
            return;
        }
        // A null or empty URL shows the error image at once, without starting a Picasso request.
        if (TextUtils.isEmpty(imageUrl)) {
            iv.setImageResource(errorImageResId);
            return;
        }
        try {
            getPicasso().load(imageUrl)
                    .placeholder(placeholderResId).error(errorImageResId)
                    .into(iv);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageByUrl exception");
            // On a rejected request the error image is set directly, so the view still ends on the
            // error image.
            iv.setImageResource(errorImageResId);
        }
    }

    /**
     * @param imageView              imageView
     * @param imageUrl               imageUrl
     * @param placeholderResId       加载中图片
     * @param errorImageResId        错误填充图片
     * @param networkPolicyInterface NetworkPolicy 枚举构成网络策略
     */
    public static void setImageByUrlWithPolicy(ImageView imageView, String imageUrl, int placeholderResId,
                                               int errorImageResId, NetworkPolicy networkPolicyInterface) {
        try {
            // The given policy decides whether cache or network may be used, for this request
            // only.
            getPicasso().load(imageUrl)
                    .placeholder(placeholderResId).error(errorImageResId)
                    .networkPolicy(networkPolicyInterface)
                    .into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageByUrl exception");
        }
    }

    public static void setImageByUrlWithoutDefault(ImageView imageView, String imageUrl) {
        try {
            // Sets the DEFAULT_IMG_RES_ID error image but no placeholder;
            // setImageByUrlWithoutError below sets neither.
            getPicasso().load(imageUrl)
                    .transform(new HalfScaleTransform(imageUrl))
                    .error(DEFAULT_IMG_RES_ID)
                    .into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageByUrlWithoutDefault exception");
        }
    }

    public static void setImageByUrlWithoutError(ImageView imageView, String imageUrl) {
        try {
            getPicasso().load(imageUrl)
                    .transform(new HalfScaleTransform(imageUrl))
                    .into(imageView);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageByUrlWithoutError exception");
        }
    }

    public static void setTwoRoundCornerImageViewByUrl(String angle, int dp, ImageView ivAdd, String url, int resourceId) {
        try {
            RoundCornerTransform2 transform = new RoundCornerTransform2(DensityUtils2.dpToPx(dp));
            // TextUtils.equals accepts null. Any angle other than left, right or above, null
            // included, sets no side flag and leaves RoundCornerTransform2 as constructed.
            if (TextUtils.equals(angle, "left")) {
                transform.setIsLeftSideCorner(true);
            } else if (TextUtils.equals(angle, "right")) {
                transform.setIsRightSideCorner(true);
            } else if (TextUtils.equals(angle, "above")) {
                transform.setIsAboveSideCorner(true);
            }
            // centerInside scales the image to fit within the view without cropping, unlike the
            // centerCrop used by the other corner helpers.
            getPicasso().load(url).fit().centerInside().transform(transform)
                    .placeholder(resourceId)
                    .error(resourceId)
                    .into(ivAdd);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setTwoRoundCornerImageViewByUrl exception");
        }
    }

    /**
     * 普通图片加载
     *
     * @param iv         ImageView
     * @param resourceId 图片资源id
     */
    public static void setImageViewById(ImageView iv, int resourceId) {
        try {
            // A resource id of 0 makes Picasso throw IllegalArgumentException, which is caught and
            // logged.
            getPicasso().load(resourceId).into(iv);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageViewById exception");
        }

    }

    public static void setImageViewByIdWithPlaceholder(ImageView iv, int resourceId, int placeholderId) {
        try {
            getPicasso().load(resourceId).placeholder(placeholderId).into(iv);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "setImageViewById exception");
        }

    }

    /**
     * 删除本地缓存的pic文件
     *
     * @param thumbUrl 照片缩略图下载地址
     */
    public static void deleteCacheFiles(String thumbUrl) {
        if (TextUtils.isEmpty(thumbUrl)) {
            return;
        }
        String cachePath = getCacheDirPath();
        File imgFile;
        try {
            // Both the .0 and .1 files for the URL are removed. Each is in its own try, so a
            // failure on the first still lets the second run; the result of delete is not checked.
            imgFile = new File(cachePath, thumbUrl + "." + "0");
            File pictureFile = new File(imgFile.getCanonicalPath());
            if (pictureFile.exists()) {
                pictureFile.delete();
            }
        } catch (IOException ex) {
            Logger4.errorWithFile(true, TAG, "failed to delete IOException");
        }
        try {
            imgFile = new File(cachePath, thumbUrl + "." + "1");
            File pictureFile = new File(imgFile.getCanonicalPath());
            if (pictureFile.exists()) {
                pictureFile.delete();
            }
        } catch (IOException ex) {
            Logger4.errorWithFile(true, TAG, "failed to delete IOException");
        }
    }

    public static String getCacheDirPath() {
        // Without an application context the result is "", so callers build cache file paths from
        // an empty parent.
        StringBuilder builder = new StringBuilder(16);
        Context context = AppGlobals.getAppContext();
        if (context != null) {
            builder.append(context.getCacheDir());
            builder.append(File.separator);
            builder.append("picasso-cache");
        }
        return builder.toString();
    }

    public static void cancelRequest(ImageView iv) {
        // A null view is logged and ignored rather than passed to Picasso.
        if (iv == null) {
            Logger4.warnWithFile(true, TAG, "imageView is null!");
            return;
        }
        getPicasso().cancelRequest(iv);
    }

    /**
     * This is a blocking call, and Picasso's get() throws IllegalStateException on the main
     * thread. A null uri gives null.
     */
    public static Bitmap loadBitmapFromUri(Uri uri) throws IOException {
        if (uri == null) {
            return null;
        }
        // RGB_565 uses two bytes per pixel instead of four, at the cost of alpha; for example, a
        // 1000 x 1000 image takes about 2 MB rather than 4 MB.
        return getPicasso().load(uri).config(Bitmap.Config.RGB_565).get();
    }

    public static void loadBitmapAsync(final String imgUrl, final BitmapCallback callback) {
        // With no callback there is nothing to report, so no work is started.
        if (callback == null) {
            return;
        }
        // An empty URL is reported as failed right away, on the calling thread.
        if (TextUtils.isEmpty(imgUrl)) {
            callback.onBitmapFailed(imgUrl);
            return;
        }
        // Runs off the main thread because loadBitmap blocks on Picasso's get(), so the callback
        // methods are called on that background thread.
        TaskExecutor2.runOffMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // IOException, IllegalStateException and IllegalArgumentException each end in
                    // onBitmapFailed after the type name is logged.
                    loadBitmap(imgUrl, callback);
                } catch (IOException ex) {
                    Logger4.error(TAG, "IOException");
                    callback.onBitmapFailed(imgUrl);
                } catch (IllegalStateException ex) {
                    Logger4.error(TAG, "IllegalStateException");
                    callback.onBitmapFailed(imgUrl);
                } catch (IllegalArgumentException ex) {
                    Logger4.error(TAG, "IllegalArgumentException");
                    callback.onBitmapFailed(imgUrl);
                }
            }
        });
    }

    public static void loadBitmap(String imgUrl, BitmapCallback callback) throws IOException {
        loadBitmapSync(imgUrl, callback);
    }

    /**
     * callback must be non-null here; loadBitmapAsync checks it before calling. A null bitmap from
     * get() is reported as a failure, so onBitmapLoaded only ever receives a real bitmap.
     */
    public static void loadBitmapSync(String imgUrl, BitmapCallback callback) throws IOException {
        RequestCreator requester = getPicasso().load(imgUrl);
        if (requester != null) {
            Bitmap bitmap = requester.get();
            if (bitmap != null) {
                callback.onBitmapLoaded(imgUrl, bitmap);
            } else {
                callback.onBitmapFailed(imgUrl);
            }
        }
    }

    public static Picasso getPicassoDefault() {
        return picassoDefault;
    }

    public static void setPicassoDefault(Picasso picassoDefault) {
        PicassoImageLoader.picassoDefault = picassoDefault;
    }

    public interface BitmapCallback {
        void onBitmapLoaded(String imgUrl, Bitmap bitmap);

        void onBitmapFailed(String imgUrl);
    }

    /**
     * 加载图片到target：加载中显示占位图，图片按尺寸参数缩放为正方形（尺寸不大于0时不缩放）
     *
     * @param imageUrl         图片url
     * @param placeholderResId 加载中图片
     * @param size             尺寸参数（边长，像素）
     * @param target           目标
     */
    public static void loadImageIntoTarget(String imageUrl, int placeholderResId, int size, Target target) {
        try {
            RequestCreator request = getPicasso().load(imageUrl).placeholder(placeholderResId);
            // Only a positive size resizes the image to a size x size square; for example, 200
            // gives 200 x 200 pixels. A size of 0 or less keeps the decoded size.
            if (size > 0) {
                request.resize(size, size);
            }
            request.into(target);
        } catch (IllegalArgumentException ex) {
            Logger4.errorWithFile(true, TAG, "loadImageIntoTarget: error");
        }
    }
}
