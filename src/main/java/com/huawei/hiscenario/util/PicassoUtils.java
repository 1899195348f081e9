/*
 * Builds one shared Picasso instance when the class loads and offers static helpers that queue
 * image requests into ImageViews or view backgrounds. getPicasso sets up an OkHttp client with a
 * disk cache in the app cache directory, a network interceptor that rewrites caching headers, and
 * a custom TLS socket factory, trust manager and hostname verifier. It falls back to the default
 * Picasso.get() singleton when no app context exists or TLS setup throws. Most loaders skip null
 * or blank URLs and decode in RGB_565, and string tags let callers pause, resume or cancel groups
 * of requests.
 */
package com.huawei.hiscenario.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cafebabe.SslSocketFactoryProvider;
import com.squareup.picasso.Callback;
import org.apache.commons.io.FileUtils;
import com.squareup.picasso.Transformation;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.common.util.ScenarioCardLogoUtil;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class PicassoUtils {
    /**
     * Memory cache limit in bytes (100 MiB), passed to Picasso's LruCache in getPicasso.
     */
    private static final int MAX_MEMORY_CACHE_SIZE = 104857600;
    /**
     * Upper bound in bytes (50 MiB) for the OkHttp disk cache that calculateDiskCacheSize returns.
     */
    private static final int MAX_DISK_CACHE_SIZE = 52428800;
    private static final int MIN_DISK_CACHE_SIZE = 5242880;
    private static final String PICASSO_CACHE = "hiscenario-picasso-cache";
    /**
     * Created once during static initialisation, so AppContext must already hold a context before
     * this class is first touched, or the default singleton is used for the life of the process.
     */
    private static Picasso picasso = getPicasso();

    /**
     * Picasso callback that marks the target ImageView with the Character tag '1' once its image
     * has loaded; failures are ignored.
     */
    public static class PicLoadCallBack implements Callback {
        /**
         * Held weakly so a pending request does not keep a detached view, and its Activity, in
         * memory.
         */
        private WeakReference<ImageView> imageView;

        public PicLoadCallBack(ImageView imageView2) {
            this.imageView = new WeakReference<>(imageView2);
        }

        @Override
        public void onSuccess() {
            ImageView imageView2 = this.imageView.get();
            if (imageView2 != null) {
                imageView2.setTag('1');
            }
        }

        @Override
        public void onError(Exception exc) {
        }
    }

    /**
     * Uses one fiftieth of the total size of the volume holding the directory, clamped to between
     * 5 MiB and 50 MiB; a 64 GB volume gives about 1.28 GB, clamped to 52428800, while a 100 MB
     * volume gives 2 MB, raised to 5242880.
     */
    private static long calculateDiskCacheSize(File file) {
        long cacheSize;
        try {
            StatFs statFs = new StatFs(file.getCanonicalPath());
            cacheSize = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException | IOException unused) {
            FastLogger.warn("guess disk cache size failed, ignore...");
            cacheSize = 5242880;
        }
        return Math.max(Math.min(cacheSize, (long) MAX_DISK_CACHE_SIZE), 5242880L);
    }

    /**
     * Uses the application context's cache directory, so the OS may remove these files when
     * storage runs low; a failed mkdirs is not checked here.
     */
    private static File createCacheDir(Context context) {
        File file = new File(context.getApplicationContext().getCacheDir(), PICASSO_CACHE);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static void pauseLoad(String tag) {
        picasso.pauseTag(tag);
    }

    public static void resumeLoad(String tag) {
        picasso.resumeTag(tag);
    }

    public static void cancelLoad(String tag) {
        picasso.cancelTag(tag);
    }

    /**
     * A null or blank URL still returns a usable request for the bundled placeholder drawable, so
     * callers can always chain into(); that branch keeps Picasso's default bitmap config.
     */
    public static RequestCreator load(String url) {
        if (url == null || url.trim().isEmpty()) {
            return picasso.load(R.drawable.hiscenario_background_placeholder);
        }
        // RGB_565 stores 2 bytes per pixel instead of 4, halving memory use at the cost of alpha
        // and some colour depth.
        return picasso.load(url).config(Bitmap.Config.RGB_565);
    }

    public static void loadWithTag(String url, ImageView imageView, String tag, Picasso.Priority priority) {
        if (url != null && !url.trim().isEmpty()) {
            // Attaching PicLoadCallBack lets the view's tag show whether a load completed; blank
            // URLs leave the view untouched.
            picasso.load(url).tag(tag).priority(priority).config(Bitmap.Config.RGB_565).into(imageView, new PicLoadCallBack(imageView));
        }
    }

    /**
     * Pauses when pause is true, otherwise resumes, on the same tag.
     */
    public static void pauseLoad(String tag, boolean pause) {
        if (pause) {
            picasso.pauseTag(tag);
        } else {
            picasso.resumeTag(tag);
        }
    }

    public static void loadWithPlaceholderWithTag(String url, ImageView imageView, int placeholderId, String tag, Picasso.Priority priority) {
        if (url != null && !url.trim().isEmpty()) {
            picasso.load(url).tag(tag).priority(priority).placeholder(placeholderId).config(Bitmap.Config.RGB_565).into(imageView, new PicLoadCallBack(imageView));
        }
    }

    private static Picasso getPicasso() {
        if (AppContext.getContext() == null) {
            return Picasso.get();
        }
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            File createCacheDir = createCacheDir(AppContext.getContext());
            builder.cache(new Cache(createCacheDir, calculateDiskCacheSize(createCacheDir)));
            // As a network interceptor it sees only responses fetched over the network, so the
            // rewritten headers are what the OkHttp cache stores.
            builder.addNetworkInterceptor(chain -> overrideCacheHeaders(chain));
            builder.sslSocketFactory(SslSocketFactoryProvider.getInstance(AppContext.getContext()), new SecureX509TrustManager(AppContext.getContext()));
            builder.hostnameVerifier(SslSocketFactoryProvider.STRICT_HOSTNAME_VERIFIER);
            return new Picasso.Builder(AppContext.getContext()).downloader(new OkHttp3Downloader(builder.build())).memoryCache(new LruCache(MAX_MEMORY_CACHE_SIZE)).build();
        } catch (IOException | CertificateException | IllegalAccessException | KeyManagementException | KeyStoreException | NoSuchAlgorithmException unused) {
            FastLogger.warn("add ssl socket factory failed, using default.");
            return Picasso.get();
        }
    }

    // Replaces the server's caching headers so responses stay cached for the configured max age.
    private static Response overrideCacheHeaders(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder().removeHeader("Pragma").removeHeader("Cache-Control").removeHeader("Age").header("Cache-Control", "public, max-age=" + ScenarioCardLogoUtil.getMaxAge()).build();
    }

    public static void loadLocalImg(ImageView imageView, @DrawableRes int resId) {
        loadErrorImg(imageView, resId);
    }

    public static void loadImgWithBlur(String url, ImageView imageView, Transformation transformation) {
        picasso.load(url).priority(Picasso.Priority.HIGH).config(Bitmap.Config.RGB_565).transform(transformation).into(imageView);
    }

    private static void loadErrorImg(ImageView imageView, @DrawableRes int resId) {
        picasso.load(resId).priority(Picasso.Priority.HIGH).config(Bitmap.Config.RGB_565).into(imageView);
    }

    public static void load(String url, ImageView imageView, Picasso.Priority priority) {
        if (url != null && !url.trim().isEmpty()) {
            picasso.load(url).priority(priority).config(Bitmap.Config.RGB_565).into(imageView);
        }
    }

    public static void loadWithPlaceholder(String url, ImageView imageView, int placeholderId, Callback callback, String tag) {
        if (url != null && !url.trim().isEmpty()) {
            picasso.load(url).tag(tag).priority(Picasso.Priority.HIGH).placeholder(placeholderId).config(Bitmap.Config.RGB_565).into(imageView, callback);
        }
    }

    public static void loadWithPlaceholder(String url, ImageView imageView, int placeholderId) {
        if (url != null && !url.trim().isEmpty()) {
            picasso.load(url).priority(Picasso.Priority.HIGH).placeholder(placeholderId).config(Bitmap.Config.RGB_565).into(imageView);
        }
    }

    /**
     * A null URL loads nothing, whereas a blank URL shows the error drawable directly; a real URL
     * shows it only if the download fails.
     */
    public static void loadWithError(String url, ImageView imageView, @DrawableRes int errorId) {
        if (url == null) {
            return;
        }
        if (!url.trim().isEmpty()) {
            picasso.load(url).error(errorId).priority(Picasso.Priority.HIGH).config(Bitmap.Config.RGB_565).into(imageView);
        } else {
            loadErrorImg(imageView, errorId);
        }
    }

    /**
     * Unlike loadWithError, a null URL here also falls back to the error drawable, and the
     * transformation is applied only to downloaded images.
     */
    public static void loadWithErrorWithBlur(String url, ImageView imageView, @DrawableRes int errorId, Transformation transformation) {
        if (url == null || url.trim().isEmpty()) {
            loadErrorImg(imageView, errorId);
        } else {
            picasso.load(url).error(errorId).priority(Picasso.Priority.HIGH).config(Bitmap.Config.RGB_565).transform(transformation).into(imageView);
        }
    }

    /**
     * Deletes the contents of the Picasso disk cache directory but keeps the directory itself;
     * commons-io throws IllegalArgumentException when the path is missing or not a directory,
     * which keeps the default message.
     */
    public static boolean clearAllCache() {
        File file = new File(AppContext.getContext().getApplicationContext().getCacheDir(), PICASSO_CACHE);
        String message = "cache is not a directory";
        try {
            FileUtils.cleanDirectory(file);
            return true;
        } catch (IOException unused) {
            message = "cannot clear picassoUtil cache";
        } catch (IllegalArgumentException unused2) {
        }
        FastLogger.error(message);
        return false;
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it finds an Activity; views inflated
     * with themed or wrapped contexts need this, and a chain without one returns null.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private static void setBackground(final View view, Bitmap bitmap) {
        // Dimensions are read before posting so the lambda has them ready when it runs on the UI
        // thread.
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        Activity activity = scanForActivity(view.getContext());
        if (activity != null) {
            activity.runOnUiThread(() -> applyScaledBackground(view, width, height, bitmap));
        } else {
            FastLogger.error("currentActivity is null");
        }
    }

    // Scales the bitmap to the view's measured size and sets it as the view background.
    private static void applyScaledBackground(View view, int width, int height, Bitmap bitmap) {
        // For a 200x100 view and a 400x400 bitmap the scales are 0.5 and 0.25, giving a 200x100
        // background; a view not yet measured keeps the bitmap at its own size, and a zero-sized
        // bitmap is skipped so the division cannot run.
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        Matrix matrix = new Matrix();
        if (measuredWidth == 0 || measuredHeight == 0) {
            matrix.postScale(1.0f, 1.0f);
        } else {
            if (!(width == 0 || height == 0)) {
                matrix.postScale(((float) measuredWidth) / ((float) width), ((float) measuredHeight) / ((float) height));
            } else {
                return;
            }
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (AppContext.getContext() != null) {
            view.setBackground(new BitmapDrawable(AppContext.getContext().getResources(), createBitmap));
        }
    }

    /**
     * Loads into a Target instead of an ImageView so the image becomes the view background;
     * errorId of -1 means a failed load leaves the background unchanged.
     */
    public static void setBackgroundWithCallback(final View view, String url, final int errorId) {
        if (view == null || url == null || url.trim().isEmpty()) {
            FastLogger.warn(" picasso is not init or view is null");
            return;
        }
        // Picasso keeps only a weak reference to a Target, so this anonymous one may be collected
        // before the load finishes if nothing else holds it.
        Target target = new Target() {
            @Override
            public void onBitmapFailed(Exception exc, Drawable drawable) {
                FastLogger.error(" down load imge fail ");
                View targetView = view;
                if (targetView != null && errorId != -1) {
                    targetView.setBackground(ContextCompat.getDrawable(AppUtils.getAppContext(), errorId));
                }
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                if (bitmap == null) {
                    return;
                }
                PicassoUtils.setBackground(view, bitmap);
            }
        };
        // Tagging with the Target itself lets cancelTag or pauseTag address this one request by
        // object.
        picasso.load(url).priority(Picasso.Priority.HIGH).tag(target).into(target);
    }
}
