/*
 * Wraps Picasso for the app. It builds the Picasso singleton with an OkHttp downloader that has
 * timeouts, a disk cache and the app's TLS settings. It also builds cloud icon URLs from database
 * maps and loads images or bitmaps into views and backgrounds. Most public setters check the
 * initialized flag set by init(), then hop to the UI thread of the current activity and delegate
 * to PicassoImageLoader; they return silently when no activity is current. The three-argument
 * setImageByUrl, loadViewBackground, loadBitmapFromUrl and setImageResize call Picasso directly
 * instead.
 */
package cafebabe;

import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.R;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.NetworkPolicy;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okio.ByteString;

public final class ImageLoader2 {
    /**
     * Picasso's into() must be called on the main thread, so calls from other threads are posted
     * there with the same arguments. A null view is only logged.
     */
    public static void setImageOnMainThread(final ImageView imageView, final String url, final int placeholderResId) {
        if (imageView == null) {
            JalneRoLog.writeLog("x", 3, "setImageByUrl.return");
        } else if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            setImageByUrl(imageView, url, placeholderResId);
        } else {
            MainThreadPoster2.postToMainThread(new Runnable() {
                @Override
                public final void run() {
                    ImageLoader2.setImageByUrl(imageView, url, placeholderResId);
                }
            });
        }
    }

    /**
     * Loads url into imageView, using placeholderResId both while loading and on error. If
     * Picasso.get() throws IllegalStateException and an app context exists, a singleton is built
     * with an OkHttp3Downloader over HttpClientHelper's client. Without a context or an instance,
     * only the placeholder is shown.
     */
    public static void setImageByUrl(ImageView imageView, String url, int placeholderResId) {
        Picasso picasso;
        Picasso picasso2 = null;
        try {
            picasso = Picasso.get();
        } catch (IllegalStateException e) {
            JalneRoLog.logError("x", "picasso get failed");
            picasso = null;
        }
        if (JalneRoContextUtil.getContext() != null && picasso == null) {
            JalneRoLog.logError("x", "set picasso");
            picasso = new Picasso.Builder(JalneRoContextUtil.getContext()).downloader(new OkHttp3Downloader(HttpClientHelper.getClient())).build();
            Picasso.setSingletonInstance(picasso);
        }
        if (picasso == null) {
            imageView.setImageResource(placeholderResId);
            return;
        }
        // The singleton is looked up a second time and built again if still absent before the load
        // starts. An IllegalArgumentException from the request, such as an empty path, falls back
        // to the placeholder.
        try {
            try {
                picasso2 = Picasso.get();
            } catch (IllegalStateException e) {
                JalneRoLog.logError("x", "picasso get failed");
            }
            if (JalneRoContextUtil.getContext() != null && picasso2 == null) {
                JalneRoLog.logError("x", "set picasso");
                picasso2 = new Picasso.Builder(JalneRoContextUtil.getContext()).downloader(new OkHttp3Downloader(HttpClientHelper.getClient())).build();
                Picasso.setSingletonInstance(picasso2);
            }
            picasso2.load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView);
        } catch (IllegalArgumentException e) {
            JalneRoLog.logWarn("x", "setImageByUrl exception");
            imageView.setImageResource(placeholderResId);
        }
    }

    public static final String TAG = ImageLoader2.class.getSimpleName();

    /**
     * 默认图片
     */
    public static final int defaultImageId = R.drawable.devices_img_default;

    /**
     * 标志picasso是否已经就绪
     */
    public static boolean initialized = false;

    /**
     * 获取picasso缓存目录，不存在时创建
     *
     * @param context Context
     * @return 缓存目录
     */
    public static File createCacheDir(Context context) {
        // 创建缓存文件夹
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        // A failed mkdirs is only logged; the same File is still returned and used for the OkHttp
        // cache.
        if (!file.exists() && !file.mkdirs()) {
            LogUtil4.warnWithFile(true, TAG, "create dir failed");
        }
        return file;
    }

    /**
     * 设置picasso缓存大小
     *
     * @param maxCacheSize 指定图片缓存大小
     * @return OkHttpClient实例
     */
    public static OkHttpClient createOkHttpClient(long maxCacheSize) {
        // Uses a 15 s connect timeout, 20 s read and write timeouts, a dispatcher named after TAG,
        // and a disk cache of maxCacheSize bytes in the picasso-cache directory.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.connectTimeout(15 * 1000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(20 * 1000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(20 * 1000L, TimeUnit.MILLISECONDS);
        builder.dispatcher(HttpDispatcherFactory.createDispatcher(TAG));
        // 设置图片缓存
        File file = createCacheDir(AppGlobals.getAppContext());
        builder.cache(new Cache(file, maxCacheSize));

        builder.hostnameVerifier(CertificateUtil2.getHostnameVerifier());

        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager trustManager = CertificateUtil2.getX509TrustManager();
        // The custom TLS socket factory is installed only when both it and its trust manager are
        // available; otherwise OkHttp keeps its default TLS setup.
        if ((sslSocketFactory != null) && (trustManager != null)) {
            builder.sslSocketFactory(CertificateUtil2.getSslSocketFactory(), CertificateUtil2.getX509TrustManager());
        }
        return builder.build();
    }

    @NonNull
    public static com.squareup.picasso.Target createBackgroundTarget(View view, int id) {
        // The target scales a loaded bitmap onto the view's background. On failure it sets
        // drawable id as the background unless id is -1, which setBackgroundByUrl passes to mean
        // "no fallback".
        return new com.squareup.picasso.Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // A null bitmap is ignored and the background is left as it was.
                if (bitmap == null) {
                    return;
                }
                LogUtil4.infoWithFile(true, getTag(), "feed bitmap bitmapWidth=", bitmap.getWidth(),
                    ",bitmapHeight=", bitmap.getHeight());
                setBackgroundBitmap(view, bitmap);
            }

            @Override
            public void onBitmapFailed(Exception error, Drawable placeHolderDrawable) {
                LogUtil4.warnWithFile(true, getTag(), " down load imge fail ");
                if ((view != null) && (id != -1)) {
                    view.setBackground(ContextCompat.getDrawable(AppGlobals.getAppContext(), id));
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
    }

    @NonNull
    public static ResultCallback26 createBitmapCallback(final RequestCallback callback, final ImageView view) {
        // On success it reads the drawable Picasso placed in view and reports it only if it is a
        // BitmapDrawable; any other drawable produces no callback at all. Failures report code 0
        // with an empty message.
        return new ResultCallback26() {
            @Override
            public void onSuccess() {
                Drawable drawable = view.getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    callback.onRequestSuccess(0, bitmap);
                }
            }

            @Override
            public void onError(Exception exception) {
                LogUtil4.warnWithFile(true, getTag(), "get bitmap error");
                callback.onRequestFailure(0, "");
            }
        };
    }

    public static void loadViewBackground(View view, int id) {
        final String tag = TAG;
        // 先创建一个不加入视图树的ImageView承载Picasso的加载结果
        final ImageView imageView = new ImageView(AppGlobals.getAppContext());
        try {
            // The hidden ImageView receives the resource, and its drawable is then copied to
            // view's background. Load errors are ignored.
            Picasso.get().load(id).into(imageView, new ResultCallback26() {
                    @Override
                    public void onSuccess() {
                        Drawable drawable = imageView.getDrawable();
                        view.setBackground(drawable);
                    }

                    @Override
                    public void onError(Exception exception) {
                    }
                });
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, tag, "setBackgroundWithCallback--IllegalArgumentException");
        }
    }

    /**
     * Loads url through HalfScaleTransform into an ImageView that is never attached, and
     * createBitmapCallback hands the resulting bitmap to callback.
     */
    public static void loadBitmapFromUrl(String url, final RequestCallback callback) {
        ImageView view = new ImageView(AppGlobals.getAppContext());
        try {
            Picasso.get()
                .load(url)
                .transform(new HalfScaleTransform(url))
                .into(view, createBitmapCallback(callback, view));
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "getBitmapFromUrl--IllegalArgumentException");
        }
    }

    @NonNull
    public static String urlToCacheKey(String fileName) {
        ByteString md5;
        if (fileName.contains(":443/")) {
            String modifyName = fileName.replace(":443/", "/");
            md5 = ByteString.encodeUtf8(modifyName).md5();
        } else {
            md5 = ByteString.encodeUtf8(fileName).md5();
        }
        return md5 != null ? md5.hex() : "";
    }

    /**
     * Runs only while initialized is false. It sets a 50 MB memory LRU, RGB_565 bitmaps (2 bytes
     * per pixel instead of 4 for ARGB_8888), the app thread pool and a 50 MB disk cache, then
     * installs the result through PicassoImageLoader and sets initialized.
     */
    public static void init() {
        LogUtil4.infoWithFile(true, TAG, " init()");
        if (!initialized) {
            Picasso.Builder builder = new Picasso.Builder(AppGlobals.getAppContext());
            builder.executor(ThreadPoolUtils2.getExecutor());
            builder.memoryCache(new LruCache(50 * 1024 * 1024));
            builder.defaultBitmapConfig(Bitmap.Config.RGB_565);
            builder.downloader(new OkHttp3Downloader(createOkHttpClient(50 * 1024 * 1024)));
            PicassoImageLoader.setSingletonInstance(builder.build());
            initialized = true;
        }
    }

    /**
     * 清理指定url的picasso缓存
     *
     * @param url 缓存url
     */
    public static void clearPicasso(String url) {
        // An empty url does nothing; otherwise the cache files for the key from urlToCacheKey are
        // deleted.
        if (StringUtils5.isEmpty(url)) {
            return;
        }
        String cacheKey = urlToCacheKey(url);
        LogUtil4.infoWithFile(true, TAG, "clearPicasso, clear url");
        PicassoImageLoader.deleteCacheFiles(cacheKey);
    }

    /**
     * Joins the cloud root path with the icon path from getDeviceIconByType, inserting
     * subProductId after every slash. Example: path "dev/iconB.png" with sub id "S1" becomes root
     * + "dev/S1/iconB.png". A missing icon path gives "".
     */
    public static String buildDeviceIconUrl(String typeId, String subProductId, String iconType) {
        String iconPath = getDeviceIconByType(typeId, iconType);
        if (TextUtils.isEmpty(iconPath)) {
            return "";
        }
        if (TextUtils.isEmpty(subProductId)) {
            return IotHostManager.getInstance().getCloudUrlRootPath() + iconPath;
        }
        String iconPathWithDir = iconPath.replaceAll("/", "/" + subProductId + "/");
        return IotHostManager.getInstance().getCloudUrlRootPath() + iconPathWithDir;
    }

    /**
     * 根据设备类型从数据库图标表获取设备图标地址
     *
     * @param typeId 设备类型
     * @return 设备图标地址
     */
    public static String getDeviceIconUrlFromDb(String typeId) {
        if (TextUtils.isEmpty(typeId)) {
            return "";
        }
        // The map is keyed by typeId, and the URL is the cloud root followed by the stored path. A
        // missing entry or a null map leaves iconUrl as "".
        Map<String, String> dbTypeIconMap = HomeDataBaseApi.getDeviceIconMap();
        String iconUrl = "";
        if (dbTypeIconMap != null) {
            String iconPath = dbTypeIconMap.get(typeId);
            // If typeId has no entry in the map, iconPath is null and the url stays empty.
            if (iconPath != null) {
                iconUrl = IotHostManager.getInstance().getCloudUrlRootPath() + iconPath;
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "dbTypeIconMap is null! ");
        }
        return iconUrl;
    }

    /**
     * 获取设备iconB图标地址
     *
     * @param typeId 设备typeId
     * @return 设备图标地址
     */
    public static String getDeviceIconUrlB(String typeId) {
        // Uses the iconB.png map and no sub product id.
        return getDeviceIconUrlByRegion(typeId, null, "iconB.png");
    }

    public static String getDeviceIconUrlByRegion(String productId, String subProductId, String iconType) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        String sibProductId = subProductId;
        // The sub product id is kept only when the product supports sub ids and this one is valid
        // for it; otherwise buildDeviceIconUrl receives "" and returns the plain product icon URL.
        boolean isSupportSubProductId = ProductUtils.isSupportSubProductId(productId) &&
            ProductUtils.isValidSubProductId(productId, sibProductId);
        LogUtil4.infoWithFile(true, TAG,
            "getDeviceIconUrlByRegion [" + productId + sibProductId +
                ", isSupport " + isSupportSubProductId + "]");

        if (!isSupportSubProductId) {
            sibProductId = "";
        }
        return buildDeviceIconUrl(productId, sibProductId, iconType);
    }

    /**
     * 根据设备类型名称获取iconD.webp图标地址
     *
     * @param typeId typeId
     * @return url
     */
    public static String getMbbIconUrlD(String typeId) {
        // Builds root + "XXXM/" + typeId + "/iconD.webp"; for example, typeId "T1" ends in
        // "XXXM/T1/iconD.webp". The 10 is only the builder's starting capacity.
        StringBuilder url = new StringBuilder(10);
        url.append(IotHostManager.getInstance().getCloudUrlRootPath());
        url.append("");
        url.append("XXXM");
        url.append("/");
        url.append(typeId);
        url.append("/");
        url.append("iconD.webp");
        return url.toString();
    }

    /**
     * 根据设备类型名称获取iconB.webp图标地址
     * @param typeId 设备typeId
     * @return 图标URL
     */
    public static String getMbbIconUrlB(String typeId) {
        // Same layout as getMbbIconUrlD, ending in iconB.webp.
        StringBuilder url = new StringBuilder(10);
        url.append(IotHostManager.getInstance().getCloudUrlRootPath());
        url.append("");
        url.append("XXXM");
        url.append("/");
        url.append(typeId);
        url.append("/");
        url.append("iconB.webp");
        return url.toString();
    }

    /**
     * 根据mbb类型获取图标图片
     * @param isTypeD isTypeD
     * @param imageView imageView
     * @return imageView为空时返回false
     */
    public static boolean getMbbVersionIcon(boolean isTypeD, ImageView imageView) {
        // Returns false only for a null view. The type name comes from EntityModelRouter raw data
        // first, then from internal storage, and otherwise the bundled default icon is used. A
        // true result does not mean the network load succeeded.
        if (imageView == null) {
            return false;
        }

        String deviceTypeName = EntityModelRouter.getRawData("mbb_old_device_type_name");
        LogUtil4.infoWithFile(true, TAG, "deviceTypeName:", deviceTypeName);
        if (!TextUtils.isEmpty(deviceTypeName)) {
            setMbbIconByUrl(isTypeD, imageView, deviceTypeName);
        } else {
            deviceTypeName = DataBaseApi.getInternalStorage("mbb_old_device_type_name");
            LogUtil4.infoWithFile(true, TAG, "DataBaseApi deviceTypeName:", deviceTypeName);
            if (!TextUtils.isEmpty(deviceTypeName)) {
                setMbbIconByUrl(isTypeD, imageView, deviceTypeName);
            } else {
                setMbbDefaultIcon(isTypeD, imageView);
            }
        }
        return true;
    }

    public static String getDeviceIconByType(String mappingTypeId, String iconType) {
        if (TextUtils.isEmpty(mappingTypeId)) {
            return "";
        }
        Map<String, String> iconMap = null;
        // Only "iconB.png", which selects the type-id icon map, and "iconD.png", which selects the
        // device icon map, are accepted; any other type gives "".
        if (TextUtils.equals(iconType, "iconB.png")) {
            iconMap = HomeDataBaseApi.getDeviceTypeIdIconMap();
        } else if (TextUtils.equals(iconType, "iconD.png")) {
            iconMap = HomeDataBaseApi.getDeviceIconMap();
        } else {
            LogUtil4.warnWithFile(true, TAG, "getDeviceIconByType is other iconType");
            return "";
        }

        if (iconMap == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceIconByType iconMap is null");
            return "";
        }
        // May return null when mappingTypeId has no entry; buildDeviceIconUrl treats that like "".
        return iconMap.get(mappingTypeId);
    }

    /**
     * setBackgroundWithCallback
     *
     * @param view     图片
     * @param defdrawable  异常时图片资源
     * @param url      url
     */
    public static void setBackgroundWithCallback(View view, String url, int defdrawable) {
        // Needs init() to have run and a non-null view. The load runs on the current activity's UI
        // thread, and without a current activity nothing happens.
        if (!initialized || view == null) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            return;
        }
        // ui线程中刷新图片
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> loadBackgroundByUrl(view, defdrawable, url));
    }

    public static void loadBackgroundByUrl(View view, int defdrawable, String url) {
        try {
            // 对图片进行处理
            com.squareup.picasso.Target tg = createBackgroundTarget(view, defdrawable);
            // The same target object is also the request tag, so the request can be paused or
            // cancelled through it. HIGH priority moves it ahead of normal-priority requests.
            Picasso.get().load(url).priority(Picasso.Priority.HIGH).tag(tg).into(tg);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "setBackgroundWithCallback--IllegalArgumentException");
        }
    }

    /**
     * The bitmap is applied inside view.post so that it runs after the view's pending layout and
     * the measured size is available. An unmeasured view gets the bitmap unscaled. Otherwise each
     * axis is stretched separately: a 200×100 bitmap on a 400×400 view scales by 2 and 4. A
     * zero-sized bitmap aborts without changing the background.
     */
    public static void scaleBitmapToBackground(View view, Bitmap bitmap) {
        final int bitmapWidth = bitmap.getWidth();
        final int bitmapHeight = bitmap.getHeight();

        view.post(new Runnable() {
            @Override
            public void run() {
                LogUtil4.info(getTag(), "feed w=", view.getMeasuredWidth(),
                    ",h=", view.getMeasuredHeight());
                Matrix matrix = new Matrix();
                int viewWidth = view.getMeasuredWidth();
                int viewHeight = view.getMeasuredHeight();
                if (viewWidth == 0 || viewHeight == 0) {
                    matrix.postScale(1.0f, 1.0f);
                } else {
                    if (bitmapWidth == 0 || bitmapHeight == 0) {
                        LogUtil4.warnWithFile(true,
                            getTag(), "bitmapWidth or bitmapHeight is 0");
                        return;
                    }
                    matrix.postScale((float)viewWidth / bitmapWidth, (float)viewHeight / bitmapHeight);
                }
                Bitmap bp = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                view.setBackground(new BitmapDrawable(AppGlobals.getAppContext().getResources(), bp));
            }
        });
    }

    /**
     * 在UI线程中用资源图片设置view背景
     *
     * @param defdrawable  背景资源id
     * @param imageView 目标view
     */
    public static void setViewBackground(View imageView, int defdrawable) {
        // Needs init() and a non-null view, then loads resource defdrawable as the background on
        // the current activity's UI thread.
        if (!initialized || imageView == null) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            return;
        }
        // ui线程中刷新图片
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> applyViewBackground(imageView, defdrawable));
    }

    /**
     * 使用默认的目标构造器加载url图片
     *
     * @param url     源
     * @param defdrawable  默认的占位图
     * @param diameter 尺寸参数
     * @param imageView 目标imageview
     */
    public static void setImageByUrlWithDefaultProvider(ImageView imageView, String url, int defdrawable,
        int diameter) {
        // The holder pairs a target provider with the ImageView and creates the actual target
        // later, on the UI thread.
        setImageByUrl(url, defdrawable, diameter,
            new ImageTargetHolder(
                ProviderFactory.createDefaultProvider(),
                ImageTargetFactory.createImageTarget(imageView)));
    }

    /**
     * 使用备用的目标构造器加载url图片
     *
     * @param url     源
     * @param defdrawable  默认的占位图
     * @param diameter 尺寸参数
     * @param imageView 目标imageview
     */
    public static void setImageByUrlWithAlternateProvider(ImageView imageView, String url, int defdrawable,
        int diameter) {
        // Same as the default-provider variant, using the alternate provider from ProviderFactory.
        setImageByUrl(url, defdrawable, diameter,
            new ImageTargetHolder(
                ProviderFactory.createAlternateProvider(),
                ImageTargetFactory.createImageTarget(imageView)));
    }

    /**
     * Returns silently for a null holder, before init() or with no current activity. The target is
     * created on the UI thread just before PicassoImageLoader loads url into it.
     */
    public static void setImageByUrl(String url, int defdrawable, int diameter, ImageTargetHolder holder) {
        if (holder == null) {
            LogUtil4.warnWithFile(true, TAG, "setImageByUrl: target creator is null");
            return;
        }
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, "setImageByUrl: picasso is not init!");
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PicassoImageLoader.loadImageIntoTarget(url, defdrawable, diameter, holder.createTarget());
            }
        });
    }

    /**
     * setImageByUrlWithoutDefault
     *
     * @param imageView 目标imageview
     * @param url  url
     */
    public static void setImageByUrlWithoutDefault(ImageView imageView, String url) {
        // Requires init() and a current activity; the load itself runs on the UI thread in
        // loadImageByUrlWithoutDefault.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> loadImageByUrlWithoutDefault(imageView, url));
    }

    public static void loadImageByUrlWithoutDefault(ImageView imageView, String url) {
        PicassoImageLoader.setImageByUrlWithoutDefault(imageView, url);
    }

    /**
     * setImageByUrlWithoutError
     *
     * @param imageView 目标imageview
     * @param url  url
     */
    public static void setImageByUrlWithoutError(ImageView imageView, String url) {
        // Requires init() and a current activity, then delegates on the UI thread to
        // PicassoImageLoader's variant without an error image.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PicassoImageLoader.setImageByUrlWithoutError(imageView, url);
                }
            });
    }

    /**
     * setImageViewById
     *
     * @param width  第一个资源参数
     * @param height 第二个资源参数
     * @param view ImageView
     */
    public static void setImageViewByIdWithPlaceholder(ImageView view, int width, int height) {
        // Requires init() and a current activity, then passes width and height on the UI thread to
        // PicassoImageLoader.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, "setImageViewById picasso is not init!");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PicassoImageLoader.setImageViewByIdWithPlaceholder(view, width, height);
                }
            });
    }

    /**
     * setImageViewById
     *
     * @param id   设备图标id
     * @param view ImageView
     */
    public static void setImageViewById(ImageView view, int id) {
        // Requires init() and a current activity, then loads resource id into view on the UI
        // thread.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, "setImageViewById picasso is not init!");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PicassoImageLoader.setImageViewById(view, id);
                }
            });
    }

    /**
     * setImageViewByUrl
     *
     * @param imageView 目标imageview
     * @param url url
     */
    public static void setImageViewByUrl(ImageView imageView, String url) {
        // Uses the default device image as the error drawable.
        setImageViewByUrlWithErrorId(imageView, url, defaultImageId);
    }

    /**
     * setImageViewByUrl
     *
     * @param imageView 目标imageview
     * @param url url
     * @param errId     异常时的图片id
     */
    public static void setImageViewByUrlWithErrorId(ImageView imageView, String url, int errId) {
        // errId serves as both the placeholder and the error drawable. The load is dropped when
        // init() has not run or no activity is current.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PicassoImageLoader.setImageByUrlWithFallback(imageView, url, errId, errId);
                }
            });
    }

    /**
     * setImageByUrlWithPolicy
     *
     * @param imageView 目标imageview
     * @param url url
     * @param defaultImageId 默认图片id
     * @param errorImageId 错误图片id
     * @param networkPolicy 网络策略
     */
    public static void setImageByUrlWithPolicy(ImageView imageView,
             String url, int defaultImageId, int errorImageId, NetworkPolicy networkPolicy) {
        // Passes both drawable ids and networkPolicy through on the UI thread, with the same init
        // and activity checks as the other setters.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PicassoImageLoader.setImageByUrlWithPolicy(
                        imageView,
                        url,
                        defaultImageId,
                        errorImageId,
                        networkPolicy
                    );
                }
            });
    }

    /**
     * setCropCircleImageViewByUrl
     *
     * @param width  目标宽
     * @param height 目标高
     * @param url    源
     * @param view 目标imageview
     */
    public static void setCropCircleImageViewByUrl(ImageView view, String url, int width, int height) {
        // Same checks as the other setters, then a circular crop sized width × height on the UI
        // thread.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PicassoImageLoader.setCropCircleImageViewByUrl(view, url, width, height);
                }
            });
    }

    /**
     * 按屏幕尺寸缩放后加载图片
     *
     * @param imageView 图片
     * @param url     url
     * @param callback picasso的回调函数
     */
    public static void setImageResize(ImageView imageView, String url, ResultCallback26 callback) {
        // Unlike the other setters, this calls init() itself when needed and does not switch
        // threads, so the caller must already be on the main thread for into(). It loads in
        // ARGB_8888 through ScreenFitTransformation.
        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            init();
        }
        try {
            Picasso.get().load(url).config(Bitmap.Config.ARGB_8888)
                .transform(new ScreenFitTransformation(imageView, url))
                .into(imageView, callback);
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "setImageResize--IllegalArgumentException");
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 根据屏幕尺寸resize bitmap
     */
    public static class ScreenFitTransformation implements com.squareup.picasso.Transformation {
        // 目标Imageview的弱引用
        public WeakReference<ImageView> imageRef;

        // 屏幕宽
        public int screenWidth;

        // 屏幕高
        public int screenHeight;

        // 目标宽
        public int targetWidth;

        // 目标高
        public int targetHeight;

        // 缓存key
        public String cacheKey;

        /**
         * The view is held weakly so that a pending transformation does not keep it alive. The URL
         * alone is the transformation key Picasso uses in its cache key.
         */
        public ScreenFitTransformation(@NonNull ImageView view, @NonNull String url) {
            this.imageRef = new WeakReference<>(view);

            // 制作缓存key
            this.cacheKey = url;
        }

        @Override
        public String key() {
            return this.cacheKey;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // Scales the source by the larger of the target-to-source width and height ratios so
            // that it covers the target, then centre-crops it. Example: source 1000×500 with
            // target 1080×2340 gives ratios 1.08 and 4.68; at 4.68 the image becomes 4680×2340 and
            // is cropped from x = 1800, y = 0. The source is returned unchanged when measuring
            // fails, on a fat screen, or when the target or source has a zero size.
            if (source == null) {
                return null;
            }
            // 测量显示屏的尺寸
            if (!measureScreen()) {
                return source;
            }
            if (DeviceTypeUtil.isFatScreen()) {
                LogUtil4.warnWithFile(true, getTag(), "adv fat screen");
                return source;
            }
            if ((targetWidth == 0) || (targetHeight == 0)) {
                return source;
            }
            int startX = 0;
            int startY = 0;
            int height = source.getHeight();
            int width = source.getWidth();

            if ((width == 0) || (height == 0)) {
                return source;
            }

            // 计算宽高缩放比例
            float heightRatio = (float) targetWidth / width;
            float widthRatio = (float) targetHeight / height;
            LogUtil4.infoWithFile(true, getTag(), "adv scale :", heightRatio, "-", widthRatio);
            float maxRatio = Math.max(heightRatio, widthRatio);
            // 缩放图片
            Matrix matrix = new Matrix();
            matrix.postScale(maxRatio, maxRatio);
            Bitmap result = Bitmap.createBitmap(source, startX, startY, width, height, matrix, true);
            if (result == null) {
                return source;
            }

            // 舍弃未使用到的bitmap
            if ((result != source) && (source != null)) {
                source.recycle();
            }

            // 超出目标尺寸的部分居中裁剪
            startX = (result.getWidth() - targetWidth) / 2;
            startY = (result.getHeight() - targetHeight) / 2;
            LogUtil4.infoWithFile(true, getTag(), "adv final Image :", startX, "-", startY);
            source = Bitmap.createBitmap(result, startX, startY, targetWidth, targetHeight);
            if (source != result) {
                result.recycle();
            }
            return source;
        }

        /**
         * 测量显示屏的尺寸
         *
         * @return 是否成功测量
         */
        public final boolean measureScreen() {
            // Returns false if the view has been collected or has no window manager or display.
            // The real size includes the system bars, and the targets only ever grow to the
            // largest screen size seen so far.
            final ImageView imageView = imageRef.get();
            if ((imageView == null) || (imageView.getContext() == null)) {
                return false;
            }

            Object object = imageView.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (!(object instanceof WindowManager)) {
                return false;
            }
            WindowManager windowManager = (WindowManager) object;
            Display display = windowManager.getDefaultDisplay();
            if (display == null) {
                return false;
            }
            // 获取全屏尺寸
            Point realSize = new Point();
            display.getRealSize(realSize);
            this.screenWidth = realSize.x;
            this.screenHeight = realSize.y;

            // 取屏幕尺寸和当前目标尺寸中的最大值
            if (this.screenWidth > targetWidth) {
                targetWidth = this.screenWidth;
            }
            if (this.screenHeight > targetHeight) {
                targetHeight = this.screenHeight;
            }
            LogUtil4.infoWithFile(true, getTag(), "adv Image :", targetWidth, "x", targetHeight);
            return true;
        }
    }

    /**
     * 按url加载适配图片
     *
     * @param imageView 图片
     * @param url url
     * @param defResId 资源id
     */
    public static void loadFitImageViewByUrl(ImageView imageView, String url, int defResId) {
        // Forwards to PicassoImageLoader with defResId and a fixed 25 as the last argument.
        PicassoImageLoader.setFitImageViewByUrl(
            imageView,
            url,
            defResId,
            25
        );
    }

    /**
     * Picks the bundled D or B icon to match the requested icon kind.
     */
    public static void setMbbDefaultIcon(boolean isTypeD, ImageView imageView) {
        if (isTypeD) {
            imageView.setImageResource(com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_d);
        } else {
            imageView.setImageResource(com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_b);
        }
    }

    /**
     * The bundled icon of the same kind is the error fallback when the URL fails to load.
     */
    public static void setMbbIconByUrl(final boolean isTypeD, final ImageView imageView, final String deviceTypeName) {
        if (isTypeD) {
            setImageViewByUrlWithErrorId(imageView, getMbbIconUrlD(deviceTypeName),
                com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_d);
        } else {
            setImageViewByUrlWithErrorId(imageView, getMbbIconUrlB(deviceTypeName),
                com.huawei.smarthome.homecommon.R.drawable.history_mbb_icon_b);
        }
    }

    /**
     * 加载设备图标
     * @param context context
     * @param imageView  imageView
     * @param url  设备typeId
     */
    public static void setDeviceIcon(Context context, ImageView imageView, final String url) {
        // A null context does nothing. An empty url with a view shows the default image directly.
        // Otherwise url is used as the product id for an iconB.png cloud URL, with the default
        // image as the error fallback.
        if (context == null) {
            return;
        }
        // 没有图片地址时使用默认图片
        if (TextUtils.isEmpty(url) && imageView != null) {
            imageView.setImageDrawable(
                context.getDrawable(com.huawei.smarthome.homecommon.R.drawable.device_img_default));
            return;
        }
        setImageViewByUrlWithErrorId(imageView, getDeviceIconUrlByRegion(url, null, "iconB.png"),
            com.huawei.smarthome.homecommon.R.drawable.device_img_default);
    }

    /**
     * 加载外部url的图片作为view背景
     * @param view view
     * @param url url
     */
    public static void setBackgroundByUrl(View view, String url) {
        setBackgroundWithCallback(view, url, -1);
    }

    public static void setRoundedBitmapOnUiThread(Bitmap bitmap, Activity activity, int rad, ImageView imageView) {
        // Builds the rounded drawable on the activity's UI thread. The radius is given in dp and
        // converted to pixels, and a null imageView means the drawable is created but not shown.
        activity.runOnUiThread(() -> applyRoundedBitmap(bitmap, rad, imageView));
    }

    public static void applyRoundedBitmap(Bitmap bitmap, int rad, ImageView imageView) {
        RoundedBitmapDrawable roundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(AppGlobals.getAppContext().getResources(), bitmap);
        roundedBitmapDrawable.setCornerRadius(LayoutSizeUtil.dpToPx(rad));
        if (imageView != null) {
            imageView.setImageDrawable(roundedBitmapDrawable);
        }
    }

    public static void setRoundedBitmap(Bitmap bitmap, Activity activity, int rad, ImageView imageView) {
        setRoundedBitmapOnUiThread(bitmap, activity, rad, imageView);
    }

    /**
     * Fetches the bitmap asynchronously and applies rounding on the current activity's UI thread.
     * On failure it decodes defaultImageId unless that is -1. Both paths are dropped when no
     * activity is current.
     */
    public static void setRoundedImageByUrl(int rad, ImageView imageView, String url, int defaultImageId) {
        PicassoImageLoader.loadBitmapAsync(url, new PicassoImageLoader.BitmapCallback() {
            @Override
            public void onBitmapLoaded(String requestedUrl, Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }
                Activity currActivity = ActivityStackManager.getInstance().getCurrentActivity();
                if (currActivity == null) {
                    LogUtil4.warnWithFile(true, getTag(), "currActivity == null");
                    return;
                }
                setRoundedBitmap(bitmap, currActivity, rad, imageView);
            }

            @Override
            public void onBitmapFailed(String requestedUrl) {
                if (defaultImageId == -1) {
                    LogUtil4.warnWithFile(true, getTag(), "defaultImageId equals DEFAULT_INT_NEGATIVE_ONE");
                    return;
                }
                Activity currActivity = ActivityStackManager.getInstance().getCurrentActivity();
                if (currActivity == null) {
                    LogUtil4.warnWithFile(true, getTag(), "currActivity == null");
                    return;
                }
                try {
                    Bitmap bitmap = BitmapFactory.decodeResource(
                        AppGlobals.getAppContext().getResources(), defaultImageId);
                    setRoundedBitmap(bitmap, currActivity, rad, imageView);
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(true, getTag(), "decode error");
                }
            }
        });
    }

    /**
     * 在UI线程中按url加载适配图片
     * @param imageView imageView
     * @param url 图片地址
     * @param rad 资源id
     */
    public static void setFitImageViewByUrl(ImageView imageView, String url, int rad) {
        // Needs init(), a view and a non-empty url, then loads on the current activity's UI
        // thread, with rad forwarded as the resource id.
        if (!initialized || imageView == null || TextUtils.isEmpty(url)) {
            LogUtil4.warn(TAG, "setFitImageViewByUrl parameter null");
            return;
        }

        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> loadFitImageViewByUrl(imageView, url, rad));
    }

    /**
     * view 设置背景
     *
     * @param view     view
     * @param defResId 背景资源id
     */
    public static void applyViewBackground(View view, int defResId) {
        loadViewBackground(view, defResId);
    }

    /**
     * view 设置背景
     *
     * @param view  view
     * @param bitmap bitmap
     */
    public static void setBackgroundBitmap(View view, Bitmap bitmap) {
        scaleBitmapToBackground(view, bitmap);
    }

    /**
     * 在UI线程中从url获取bitmap
     * @param activity activity
     * @param url 获取的url地址
     * @param callback 回调
     */
    public static void getBitmapFromUrl(final Activity activity, final String url,
        final RequestCallback callback) {
        // Null activity or callback means nothing happens. It calls init() if needed, then loads
        // on that activity's UI thread and reports the bitmap or a failure through callback.
        if ((activity == null) || (callback == null)) {
            return;
        }

        if (!initialized) {
            LogUtil4.warnWithFile(true, TAG, " picasso is not init!");
            init();
        }
        activity.runOnUiThread(() -> loadBitmapFromUrl(url, callback));
    }
}
