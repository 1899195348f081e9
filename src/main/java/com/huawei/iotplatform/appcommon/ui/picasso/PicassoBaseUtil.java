/*
 * Static helpers that load images into ImageViews and Picasso Targets, adding placeholders, error
 * images, cache and network policies and the scale, circle-crop and round-corner transformations
 * from this package. Almost every loader goes through get(), which returns the instance registered
 * once through setSingletonInstance and otherwise the library's global Picasso.
 * setImageByCustomPicasso instead uses a separate instance, built when the class loads, with its
 * own memory cache. Most loaders catch Picasso's IllegalArgumentException and only log it.
 * getImageSource decodes a Bitmap synchronously on a pool thread and reports through
 * GetImageSourceListener, and clearPicassoDiskCacheByKey deletes a cache entry's two files.
 */
package com.huawei.iotplatform.appcommon.ui.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cafebabe.SdkConfigHolder;
import cafebabe.ThreadPoolHelper2;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.R;
import com.huawei.iotplatform.appcommon.ui.wcg.DrawableCreatorFactory;
import com.huawei.iotplatform.appcommon.ui.wcg.DrawableSetterFactory;
import com.huawei.iotplatform.appcommon.ui.wcg.TargetCreator;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;

public class PicassoBaseUtil {
    /**
     * Suffixes appended to a cache key to form an entry's file names; clearPicassoDiskCacheByKey
     * deletes both the ".0" and ".1" file for the key it is given.
     */
    private static final String CACHE_PICTURE_SUFFIX = ".1";

    private static final String CACHE_RESPONSE_INFO_SUFFIX = ".0";

    /**
     * Subdirectory of the app cache directory that getCachePath points at, giving
     * "<cacheDir>/picasso-cache".
     */
    private static final String PICASSO_CACHE_DIR = "picasso-cache";

    static final String TAG = "PicassoBaseUtil";

    private static final int TARGET_ARRAY_INDEX_ONE = 1;

    private static final int TARGET_ARRAY_INDEX_ZERO = 0;

    /**
     * Required length of the two-element int[] arguments: {placeholder id, error id} in one
     * overload and {width, height} in another, read through the two index constants above.
     */
    private static final int TARGET_ARRAY_SIZE = 2;

    /**
     * Volatile so the unlocked null check in setSingletonInstance sees a fully published instance;
     * once set it is never reset, and get() then returns it.
     */
    private static volatile Picasso sSingleton = null;

    private static final Object LOCK = new Object();

    /**
     * Used as both placeholder and error image by the loaders that take no resource ids.
     */
    private static final int DEFAULT_RESOURCE_ID = R.drawable.devices_img_default;

    /**
     * Only stored and returned by setPicassoDefault and getPicassoDefault; get() does not read it.
     */
    private static Picasso sPicassoDefault = null;
    
    /**
     * Separate Picasso instance with its own memory cache.
     *
     */
    private static Picasso sPicassoCustom = null;
    
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes for the memory cache of sPicassoCustom.
     */
    private static final int LRU_CACHE_SIZE = 50 * 1024 * 1024;

    private PicassoBaseUtil() {
    }

    static {
        // Runs once when the class is first loaded, so the app context from SdkConfigHolder has to
        // be available before any member of this class is touched.
        Picasso.Builder builder = new Picasso.Builder(SdkConfigHolder.getAppContext());
        builder.memoryCache(new LruCache(LRU_CACHE_SIZE));
        sPicassoCustom = builder.build();
    }

    /**
     * 将ImageView的请求加入取消队列中
     * 若要销毁ImageView，必须要做如下动作：
     *     1、调用cancelRequest(imageView)方法加入取消队列中
     *     2、创建新的ImageView对象来取代要销毁的imageView对象
     * @param imageView 需要取消的imageview
     */
    public static void cancelRequest(ImageView imageView) {
        if (imageView == null) {
            Log.warn(true, TAG, "imageView is null!");
            return;
        }
        get().cancelRequest(imageView);
    }

    /**
     * 将根据cacheKey删除Picasso disk cache中的信息
     * @param cacheKey 需要被清理的图片缓存的唯一key
     */
    public static void clearPicassoDiskCacheByKey(String cacheKey) {
        // An empty or null key returns at once and deletes nothing.
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        // Empty string when no app context exists.
        String picassoCachePath = getCachePath();
        try {
            File picassoCacheInfoFile = new File(picassoCachePath, cacheKey + CACHE_RESPONSE_INFO_SUFFIX);
            // The canonical form collapses any "." or ".." segments the key brings in, and
            // getCanonicalPath is the call that can throw IOException.
            picassoCacheInfoFile = new File(picassoCacheInfoFile.getCanonicalPath());
            if (picassoCacheInfoFile.exists()) {
                boolean isDeleted;
                isDeleted = picassoCacheInfoFile.delete();
                if (!isDeleted) {
                    Log.debug(true, TAG, "failed to delete picassoCacheInfoFile(.0):");
                }
            }
        } catch (IOException ex) {
            Log.error(true, TAG, "failed to delete IOException");
        }
        // A separate try block, so an IOException on the ".0" file still lets the ".1" file be
        // deleted.
        try {
            File picassoCachePicFile = new File(picassoCachePath, cacheKey + CACHE_PICTURE_SUFFIX);
            picassoCachePicFile = new File(picassoCachePicFile.getCanonicalPath());
            if (picassoCachePicFile.exists()) {
                boolean isDeleted;
                isDeleted = picassoCachePicFile.delete();
                if (!isDeleted) {
                    Log.debug(true, TAG, "failed to delete picassoCachePicFile(.1):");
                }
            }
        } catch (IOException ex) {
            Log.error(true, TAG, "failed to delete IOException");
        }
    }

    /**
     * RequestCreator.get() decodes synchronously and blocks, and Picasso throws
     * IllegalStateException when it runs on the main thread, which is why getImageSource calls
     * this from a pool thread. An IOException is passed up to the caller.
     */
    static void dealWithBitmapResult(String pictureUrl, GetImageSourceListener listener) throws IOException {
        RequestCreator requestCreator = get().load(pictureUrl);
        if (requestCreator == null) {
            return;
        }
        Bitmap bitmap = requestCreator.get();
        if (bitmap != null) {
            listener.onBitmapLoaded(pictureUrl, bitmap);
        } else {
            listener.onBitmapFailed(pictureUrl);
        }
    }

    /**
     * Returns the instance set through setSingletonInstance if there is one, else the library's
     * global instance; this lets it hand out the registered instance even when Picasso refused to
     * make it the global one.
     */
    private static Picasso get() {
        return (sSingleton == null) ? Picasso.get() : sSingleton;
    }

    private static String getCachePath() {
        StringBuilder sb = new StringBuilder(16);
        // Without a context nothing is appended, so the result is "".
        Context context = SdkConfigHolder.getAppContext();
        if (context != null) {
            sb.append(context.getCacheDir());
            sb.append(File.separator);
            sb.append(PICASSO_CACHE_DIR);
        }
        return sb.toString();
    }

    /**
     * 通过图片url获取图片的bitmap
     * @param pictureUrl 查找bitmap 的url值
     * @param listener 接口对象，回调bitmap对象
     */
    public static void getImageSource(final String pictureUrl, final GetImageSourceListener listener) {
        // A null listener gives no way to report anything, so the call is dropped without loading.
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(pictureUrl)) {
            // An empty URL fails right away on the calling thread, because Picasso would reject an
            // empty path anyway.
            listener.onBitmapFailed(pictureUrl);
            return;
        }

        // Every later callback runs on a pool thread, not the main thread, so a listener that
        // touches views has to post back to the UI thread itself.
        ThreadPoolHelper2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    dealWithBitmapResult(pictureUrl, listener);
                    // Returning here keeps the failure callback below from also firing after
                    // dealWithBitmapResult has already reported success or failure.
                    return;
                } catch (IOException e) {
                    Log.error(TAG, "IOException");
                } catch (IllegalStateException e) {
                    Log.error(TAG, "IllegalStateException");
                } catch (IllegalArgumentException e) {
                    Log.error(TAG, "IllegalArgumentException");
                }
                // Reached only after IOException, IllegalStateException or
                // IllegalArgumentException; any other exception skips the callback.
                listener.onBitmapFailed(pictureUrl);
            }
        });
    }

    /**
     * 获取应用默认的Picassp对象
     *
     * @return Picassp对象
     */
    public static Picasso getPicassoDefault() {
        return sPicassoDefault;
    }

    /**
     * 初始化本地或URL的图片源到本地缓存
     * @param potentialUrl 进行初始化的本地或URL的图片源
     */
    public static void initLocalToCache(String potentialUrl) {
        // With NetworkPolicy.OFFLINE the fetch may only use data already on the device or in
        // cache, so it warms the memory cache without any network request; fetch gives no result
        // callback.
        try {
            get().load(potentialUrl).priority(Picasso.Priority.HIGH)
                .networkPolicy(NetworkPolicy.OFFLINE).fetch();
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "initLocalToCache exception");
        }
    }

    /**
     * invalid picasso cache if imageview's drawable set by url.
     * @param url imageview's url;
     */
    public static void invalidatePicassoCache(String url) {
        // Drops only memory-cache entries for this URL so the next load decodes it again; files on
        // disk stay, and clearPicassoDiskCacheByKey is the helper that deletes them.
        try {
            get().invalidate(url);
        } catch (IllegalArgumentException e) {
            Log.error(TAG,"invalidate picasso catch meet exception!");
        }
    }

    /**
     * Loads the recommend device logo by url with defaultOption resId
     * @param image image
     * @param url url
     * @param loadingResId loadingResId
     * @param errorResId errorResId
     */
    public static void loadRecommendDeviceLogoByUrlWithRes(ImageView image, String url, int loadingResId, int errorResId) {
        // The caller supplies both resource ids; an empty URL makes Picasso throw, which is only
        // logged, so the view keeps what it showed.
        try {
            get().load(url).placeholder(loadingResId).error(errorResId).into(image);
        } catch (IllegalArgumentException ep) {
            Log.error(TAG, "load device image error");
        }
    }

    /**
     * 以圆形方式设置图片url
     * @param view imageView
     * @param url 设置目标图片url
     * @param placeHolderResId  加载前显示图片
     * @param errorDrawableResId 失败时显示图片
     */
    public static void setCircleToImageViewByUrl(ImageView view, String url, int placeHolderResId, int errorDrawableResId) {
        // Builds a Target from a circle drawable creator and an ImageView setter, then loads
        // through setImageByUrlToTarget with the same placeholder and error ids.
        Target target = new TargetCreator(
                DrawableCreatorFactory.makeCircle(), DrawableSetterFactory.makeForImageView(view))
                .create();
        setImageByUrlToTarget(url, placeHolderResId, errorDrawableResId, target);
    }

    /**
     * 设置圆形ImagView的裁剪转换
     * @param imageView 圆形imageView对象
     * @param imageId 图片resId
     */
    public static void setCropCircleImageViewById(ImageView imageView, int imageId) {
        // CropCircleTransformation returns a fixed key, so every circle crop of the same resource
        // shares one memory-cache entry.
        try {
            get().load(imageId).
                transform(new CropCircleTransformation()).
                into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setCropCircleImageViewById exception");
        }
    }

    /**
     * 设置圆形ImageView的裁剪转换
     * @param imageView 圆形ImageView对象
     * @param imageUrl 图片url
     * @param placeHolderResId 图片加载前显示的图片
     * @param errorDrawableResId 图片加载失败时显示的图片
     */
    public static void setCropCircleImageViewByUrl(ImageView imageView, String imageUrl,
        int placeHolderResId, int errorDrawableResId) {
        try {
            get().load(imageUrl).transform(new CropCircleTransformation())
                .placeholder(placeHolderResId).error(errorDrawableResId).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setCropCircleImageViewByUrl exception");
        }
    }

    /**
     * 根据自定义Picasso对象设置ImageView的图片
     * @param imageView imageView对象
     * @param imageUrl 图片url
     */
    public static void setImageByCustomPicasso(ImageView imageView, String imageUrl) {
        // Null view or empty URL returns silently, without even setting the default image.
        if (imageView == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        try {
            // Goes to sPicassoCustom rather than get(), so these bitmaps fill its own cache and
            // are unaffected by setSingletonInstance or invalidatePicassoCache.
            sPicassoCustom.load(imageUrl).
                placeholder(DEFAULT_RESOURCE_ID).error(DEFAULT_RESOURCE_ID).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByCustomPicasso exception");
        }
    }

    /**
     * 根据url地址加载本地图片,load初始化下的磁盘缓存中
     * @param imageView 需要设置图片的对象
     * @param url 需要机设置图片的URL地址
     * @param defaultResID 如果图片加载失败需要显示的图片ID
     */
    public static void setImageByLocalUrl(ImageView imageView, String url, int defaultResID) {
        if (imageView == null) {
            Log.warn(true, TAG, "setImageByLocalUrl imageView is null");
            return;
        }
        // An empty URL sets the fallback image at once instead of calling Picasso, which would
        // throw on an empty path.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultResID);
            Log.warn(true, TAG, "setImageByLocalUrl url is empty");
        } else {
            try {
                get().load(url).into(imageView);
            } catch (IllegalArgumentException e) {
                Log.error(true, TAG, "setImageByLocalUrl exception");
                // The same fallback is applied when Picasso rejects the request.
                imageView.setImageResource(defaultResID);
            }
        }
    }

    /**
     * 设置图片url
     * @param imageView imageView
     * @param imageUrl 设置图片url
     */
    public static void setImageByUrl(ImageView imageView, String imageUrl) {
        // The built-in default image serves as both placeholder and error image; an empty URL
        // throws inside Picasso and is only logged.
        try {
            get().load(imageUrl).
                placeholder(DEFAULT_RESOURCE_ID).error(DEFAULT_RESOURCE_ID).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrl exception");
        }
    }

    /**
     * 设置图片url
     * @param url 设置图片url
     * @param loadingResId 加载前显示图片
     * @param errorResId 失败时显示图片
     * @param target 设置目标图片
     */
    public static void setImageByUrlToTarget(String url, int loadingResId, int errorResId, Target target) {
        try {
            get().load(url).placeholder(loadingResId).
                    error(errorResId).
                    into(target);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrlToTarget: error");
        }
    }

    /**
     * 设置图片url（若已有图则使用老图）
     * @param imageView imageView
     * @param imageUrl 图片url
     */
    public static void setImageByUrlWithOriginal(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }
        // The drawable already shown becomes the placeholder, so a reload keeps the old image on
        // screen until the new one arrives instead of flashing the default.
        Drawable originalDrawable = imageView.getDrawable();
        if (originalDrawable == null) {
            // With nothing shown yet there is no old image to keep, so the plain loader with the
            // default placeholder is used.
            setImageByUrl(imageView, imageUrl);
            return;
        }
        try {
            get().load(imageUrl)
                  .placeholder(originalDrawable)
                  .error(DEFAULT_RESOURCE_ID)
                  .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrl exception");
        }
    }

    /**
     * 根据url地址加载图片,无加载前默认图片，失败时显示默认图片
     *
     * @param imageView 需要设置图片的对象
     * @param url 需要机设置图片的URL地址
     */
    public static void setImageByUrlWithoutDefault(ImageView imageView, String url) {
        // PicassoTransformation halves both dimensions before display; no placeholder is set, so
        // the view keeps its current content until the load ends, and a failure shows the default
        // image.
        try {
            get().load(url).
                  transform(new PicassoTransformation(url)).
                  error(DEFAULT_RESOURCE_ID).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrlWithoutDefault exception");
        }
    }

    /**
     * 根据url地址加载图片,无错误图片
     *
     * @param imageView 需要设置图片的对象
     * @param url 需要机设置图片的URL地址
     */
    public static void setImageByUrlWithoutError(ImageView imageView, String url) {
        // Same halving transformation with neither placeholder nor error image, so a failed load
        // leaves the view as it was.
        try {
            get().load(url).transform(new PicassoTransformation(url))
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrlWithoutError exception");
        }
    }

    /**
     * 根据图片resId设置图片
     * @param imageView imageView对象
     * @param imageId 需要设置图片与ID
     */
    public static void setImageViewById(ImageView imageView, int imageId) {
        try {
            get().load(imageId).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageViewById exception");
        }
    }

    /**
     * 设置Piasso对象
     * @param picasso picasso 对象
     */
    public static void setPicassoDefault(Picasso picasso) {
        sPicassoDefault = picasso;
    }

    private static void setPicassoSingletonInstance() {
        try {
            // Picasso throws IllegalStateException when a global instance already exists, for
            // example after Picasso.get() has been called; the error is only logged and sSingleton
            // stays set, so get() still returns it.
            Picasso.setSingletonInstance(sSingleton);
        } catch (IllegalStateException e) {
            Log.error(true, TAG, "Picasso.setSingletonInstance set failed");
        }
    }

    /**
     * 设置图片圆角半径
     * @param round 圆角半径
     * @param imageView imageView
     * @param imageUrl 图片url
     */
    public static void setRoundCornerImageByUrlWithPlaceholder(int round, ImageView imageView, String imageUrl,
        int loadingResId, int errorResId) {
        try {
            // The dp value passes through DensityUtilsBase.dipToPx before reaching
            // RoundCornerTransform, which uses its radius as pixels on the bitmap.
            int radius = DensityUtilsBase.dipToPx(round);
            get().load(imageUrl)
                .fit()
                .centerCrop()
                .transform(new RoundCornerTransform(radius))
                .placeholder(loadingResId)
                .error(errorResId)
                .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.warn(true, TAG, "setRoundCornerImageByUrlWithPlaceholder exception");
        }
    }

    /**
     * 设置图片圆角半径
     * @param round 圆角半径
     * @param imageView imageView
     * @param resId 图片Id
     */
    public static void setRoundCornerImageViewById(int round, ImageView imageView, int resId) {
        // Here round reaches RoundCornerTransform unconverted, so it is taken as a pixel radius.
        // fit() waits for the view to be measured and resizes to its bounds, and centerCrop fills
        // them, so the corners are cut on a bitmap the size of the view.
        try {
            get().load(resId)
                .fit()
                .centerCrop()
                .transform(new RoundCornerTransform(round))
                .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setRoundCornerImageViewById exception");
        }
    }

    /**
     * 设置图片圆角半径
     * @param round 圆角半径
     * @param imageView imageView
     * @param resId 图片Id
     */
    public static void setRoundCornerImageViewByIdWithoutCache(int round, ImageView imageView, int resId) {
        // MemoryPolicy.NO_CACHE skips the memory-cache lookup, so the resource is decoded and
        // rounded again on each call.
        try {
            get().load(resId)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .fit()
                .centerCrop()
                .transform(new RoundCornerTransform(round))
                .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setRoundCornerImageViewById exception");
        }
    }

    /**
     * 设置图片圆角半径
     * @param round 圆角半径
     * @param imageView imageView
     * @param imageUrl 设置图片url
     */
    public static void setRoundCornerImageViewByUrl(int round, ImageView imageView, String imageUrl) {
        try {
            // dp to px as in setRoundCornerImageByUrlWithPlaceholder; the request has no
            // placeholder or error image.
            int radius = DensityUtilsBase.dipToPx(round);
            get().load(imageUrl)
              .fit()
              .centerCrop()
              .transform(new RoundCornerTransform(radius))
              .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setRoundCornerImageViewById exception");
        }
    }

    /**
     * 直接设置单例Picasso对象
     * @param picasso picasso 对象
     */
    public static void setSingletonInstance(Picasso picasso) {
        // A null argument is ignored and leaves any earlier registration as it was.
        if (picasso == null) {
            return;
        }
        // Double-checked locking: only the first non-null instance is kept, and every later call
        // returns without effect, even with a different instance.
        if (sSingleton == null) {
            synchronized (LOCK) {
                if (sSingleton == null) {
                    sSingleton = picasso;
                    setPicassoSingletonInstance();
                }
            }
        }
    }

    /**
     * 设置图片圆角半径
     * @param round 圆角半径
     * @param imageView imageView
     * @param imageUrl 图片url
     */
    public static void setTwoRoundCornerImageViewByUrl(int round, ImageView imageView, String imageUrl,
        int loadingResId, int errorResId) {
        try {
            // With two-corner mode only the top two corners are rounded, and centerInside scales
            // the image to fit inside the view bounds without cropping it.
            int radius = DensityUtilsBase.dipToPx(round);
            RoundCornerTransform transform = new RoundCornerTransform(radius);
            transform.setIsTwoCorner(true);
            get().load(imageUrl)
                .fit()
                .centerInside()
                .transform(transform)
                .placeholder(loadingResId)
                .error(errorResId)
                .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setTwoRoundCornerImageViewByUrl exception");
        }
    }

    /**
     * 设置图片url
     *
     * @param imageView  imageView
     * @param imageUrl   设置图片url
     * @param loadingResId defaultOption resId
     * @param errorResId errorOption resId
     */
    public static void setImageByUrl(ImageView imageView, String imageUrl, int loadingResId, int errorResId) {
        // A null view returns before Picasso is called, so the error image below can be set
        // without a null check.
        if (imageView == null) {
            return;
        }
        try {
            get().load(imageUrl).
                placeholder(loadingResId).error(errorResId).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrl exception");
            // When Picasso rejects the request, the error image is shown directly so the view does
            // not keep stale content.
            imageView.setImageResource(errorResId);
        }
    }

    /**
     * 设置图片url（若已有图则使用老图）
     *
     * @param imageView  imageView
     * @param imageUrl   设置图片url
     * @param loadingResId defaultOption resId
     * @param errorResId errorOption resId
     */
    public static void setImageByUrlWithOriginal(ImageView imageView, String imageUrl, int loadingResId, int errorResId) {
        if (imageView == null) {
            return;
        }
        // Same reuse of the current drawable as the two-argument overload, but with
        // caller-supplied ids, including on the fallback path.
        Drawable originalDrawable = imageView.getDrawable();
        if (originalDrawable == null) {
            setImageByUrl(imageView, imageUrl, loadingResId, errorResId);
            return;
        }
        try {
            get().load(imageUrl)
                  .placeholder(originalDrawable)
                  .error(errorResId)
                  .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrl exception");
        }
    }

    /**
     * 根据url地址加载图片到target，并进行缩放转换
     *
     * @param imageView     需要设置图片的对象
     * @param url           需要机设置图片的URL地址
     * @param loadingResId  defaultOption resId
     * @param errorResId    errorOption resId
     * @param target        设置对象target
     */
    public static void setImageByUrlWithoutDefault(ImageView imageView, String url,
                                                   int loadingResId, int errorResId, Target target) {
        try {
            get().load(url).
                transform(new PicassoTransformation(url)).
                placeholder(loadingResId).error(errorResId).into(target);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrlWithoutDefault exception");
        }
    }

    /**
     * 根据图片resId设置图片，可指定default option
     * @param imageView imageView对象
     * @param imageId 需要设置图片与ID
     * @param loadingResId defaultOption resId
     */
    public static void setImageViewById(ImageView imageView, int imageId,
                                        int loadingResId) {
        try {
            get().load(imageId)
                .placeholder(loadingResId).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageViewById exception");
        }
    }

    /**
     * 设置图片url
     *
     * @param imageView  imageView
     * @param imageUrl   设置图片url
     * @param loadingResId defaultOption resId
     * @param errorResId errorOption resId
     * @param memoryPolicy memoryPolicy
     */
    public static void setImageByUrl(ImageView imageView, String imageUrl, int loadingResId, int errorResId, MemoryPolicy memoryPolicy) {
        try {
            get().load(imageUrl).placeholder(loadingResId).
                error(errorResId).memoryPolicy(memoryPolicy).into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrl exception");
        }
    }

    /**
     * 根据url地址加载图片，并进行缩放转换
     *
     * @param imageView     需要设置图片的对象
     * @param url           需要机设置图片的URL地址
     * @param imageResIds   存储defaultOption resId 和 errorOption resId的数组
     * @param memoryPolicy  memoryPolicy
     * @param networkPolicy networkPolicy
     */
    public static void setImageByUrlWithoutDefault(ImageView imageView, String url,
                                                   int[] imageResIds, MemoryPolicy memoryPolicy,
                                                   NetworkPolicy networkPolicy) {
        // Expects exactly {placeholder id, error id}; any other length logs and returns without
        // loading, for example {a, b, c}.
        if (imageResIds.length != TARGET_ARRAY_SIZE) {
            Log.error(TAG, "setImageByUrlWithoutDefault imageResIds.length unexpected length");
            return;
        }
        int loadingResId = imageResIds[TARGET_ARRAY_INDEX_ZERO];
        int errorResId = imageResIds[TARGET_ARRAY_INDEX_ONE];
        try {
            // The URL is also the PicassoTransformation key, so together with the given memory and
            // network policies each URL keeps its own cache entry.
            RequestCreator requestCreator = get().load(url)
                .transform(new PicassoTransformation(url))
                .placeholder(loadingResId)
                .error(errorResId)
                .memoryPolicy(memoryPolicy)
                .networkPolicy(networkPolicy);
            requestCreator.into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "setImageByUrlWithoutDefault IllegalArgumentException");
        }
    }

    /**
     * 设置图片url
     *
     * @param imageView   imageView
     * @param imageUrl    设置图片url
     * @param placeHolderResId defaultOption resId
     * @param errorResId  errorOption resId
     * @param networkPolicy  networkPolicy
     */
    public static void setImageByUrl(ImageView imageView, String imageUrl,
        int placeHolderResId, int errorResId, NetworkPolicy networkPolicy) {
        try {
            get().load(imageUrl).placeholder(placeHolderResId)
                .error(errorResId)
                .networkPolicy(networkPolicy)
                .into(imageView);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "setImageByUrl exception");
        }
    }

    /**
     * 根据url地址加载图片并指定图片尺寸
     *
     * @param imageView     需要设置图片的对象
     * @param url           需要机设置图片的URL地址
     * @param placeHolderResId  defaultOption resId
     * @param errorResId    errorOption resId
     * @param target        存储图片视图的长和宽的数组
     */
    public static void setImageByUrl(ImageView imageView, String url,
                                     int placeHolderResId, int errorResId, int[] target) {
        // Expects exactly {width, height} in pixels; for example {200, 100} resizes the decoded
        // bitmap to 200 by 100 before display.
        if (target.length != TARGET_ARRAY_SIZE) {
            Log.error(TAG, "setImageByUrl target.length unexpected length");
            return;
        }
        int width = target[TARGET_ARRAY_INDEX_ZERO];
        int height = target[TARGET_ARRAY_INDEX_ONE];
        try {
            // Uses Picasso.get() directly rather than get(), so it follows the library's global
            // instance even when sSingleton differs from it. Picasso's IllegalArgumentException
            // for invalid sizes, such as negative values or both zero, is caught below.
            Picasso.get().load(url).placeholder(placeHolderResId)
                .error(errorResId).resize(width, height).into(imageView);
        } catch (IllegalArgumentException ep) {
            Log.error(true, TAG, "setImageByUrl illegalArgumentException");
        }
    }

    /**
     * The callback to get image source.
     */
    public interface GetImageSourceListener {
        /**
         * When get the bitmap failed, the error handler will be called.
         * @param pictureurl The picture url.
         */
        void onBitmapFailed(String pictureurl);

        /**
         * The bitmap loaded successfully, and return the Bitmap.
         * @param pictureurl The picture url.
         * @param bitmap The bitmap.
         */
        void onBitmapLoaded(String pictureurl, Bitmap bitmap);
    }

}
