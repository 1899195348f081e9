/*
 * Static helpers that load images into an ImageView through Glide and report the outcome to a
 * ResultCallback, using 0 and true for success and -1 and false for failure. loadImageWithCallback
 * picks the GIF path or the bitmap path from the URL's ending. Both load paths first check
 * AppContextProvider.isAttached and return without calling back when it is false. GIFs arrive in a
 * CustomTarget that hands them to setDrawable, which shows them and plays them once; bitmaps go
 * through a BitmapImageViewTarget that calls back only on success.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Locale;

public class ImageLoader3 {
    public static final String TAG = "pa6";

    public static String getTag() {
        return TAG;
    }

    /**
     * 设置drawable
     *
     * @param drawable  Drawable
     * @param imageView 显示连接图片的imageView
     * @param callback  ResultCallback
     */
    public static void setDrawable(Drawable drawable, ImageView imageView, ResultCallback<Boolean> callback) {
        applyDrawable(drawable, imageView, callback);
    }

    public static void applyDrawable(@NonNull Drawable resource, @NonNull ImageView imageView,
            @Nullable ResultCallback<Boolean> callback) {
        // A null resource or view reports (-1, "", false) to the callback and logs a warning
        // instead of touching the view.
        if (resource == null || imageView == null) {
            if (callback != null) {
                callback.onResult(-1, "", false);
            }
            LogUtil.warn(true, TAG, "handlePicture resource or imageView is null");
            return;
        }
        imageView.setImageDrawable(resource);
        if (resource instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) resource;
            gifDrawable.start();
            // A loop count of 1 makes the animation play once instead of repeating.
            gifDrawable.setLoopCount(1);
        }
        if (callback != null) {
            callback.onResult(0, "", true);
        }
    }

    /**
     * loadImage
     *
     * @param imageView    ImageView
     * @param url          String
     * @param defaultRes   default resource id
     * @param roundedRadio roundedRadio
     * @param callback     ResultCallback
     */
    public static void loadImage(@NonNull ImageView imageView, @NonNull String url, int defaultRes, float roundedRadio,
            @Nullable ResultCallback<Boolean> callback) {
        // When detached, nothing is loaded and the callback is not invoked.
        if (!AppContextProvider.isAttached()) {
            LogUtil.warn(true, TAG, "load common image: aar is detach");
            return;
        }
        // The request is bound to the activity from ActivityTracker.getMatchedActivity rather than
        // to imageView. defaultRes is Glide's placeholder, and RESOURCE disk caching stores the
        // decoded, transformed bitmap.
        RequestBuilder requestOptions = Glide.with(ActivityTracker.getMatchedActivity()).asBitmap().load(url).placeholder(defaultRes).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (roundedRadio > 0.0F) {
            // The radius is truncated to whole pixels, so 12.7 becomes 12; zero or a negative
            // value means no rounding.
            requestOptions.transform(new RoundedCorners((int) roundedRadio));
        }
        requestOptions.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // A null bitmap produces no callback; since only setResource calls back, load
                // failures are never reported from this target.
                if (resource == null) {
                    return;
                }
                imageView.setImageBitmap(resource);
                if (callback != null) {
                    callback.onResult(0, "", true);
                }
            }
        });
    }

    /**
     * loadGifImage
     *
     * @param imageView    ImageView
     * @param url          String
     * @param defaultRes   default resource id
     * @param roundedRadio roundedRadio
     * @param callback     ResultCallback
     */
    public static void loadGifImage(@NonNull ImageView imageView, @NonNull String url, int defaultRes, float roundedRadio,
            @Nullable ResultCallback<Boolean> callback) {
        if (!AppContextProvider.isAttached()) {
            LogUtil.warn(true, TAG, "load gif image: aar is detach");
            return;
        }
        // DiskCacheStrategy.ALL keeps both the source data and the decoded GIF on disk.
        RequestBuilder<GifDrawable> builder = Glide.with(imageView).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
        // defaultRes is set on the view directly before the load rather than as a Glide
        // placeholder; 0 or a negative value leaves the view unchanged.
        if (defaultRes > 0) {
            imageView.setImageResource(defaultRes);
        }
        if (roundedRadio > 0.0F) {
            builder.transform(new RoundedCorners((int) roundedRadio));
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Missing params, MATCH_PARENT (-1) or WRAP_CONTENT (-2) give a non-positive size, which
        // applyOverrideSize ignores; params of 200 by 100 pixels override the decode size to 200
        // by 100.
        int width = params == null ? 0 : params.width;
        int height = params == null ? 0 : params.height;
        applyOverrideSize(builder, width, height);
        builder.into(new CustomTarget<GifDrawable>() {
            // Remembers the delivered GIF so onLoadCleared can tell whether the view still shows
            // it.
            private GifDrawable loaded;

            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                loaded = resource;
                // setDrawable shows the GIF, starts it with a single loop and then reports
                // success.
                setDrawable(resource, imageView, callback);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                LogUtil.info(getTag(), "loadGifImage onLoadCleared");
                // The freed GIF is taken off the view only while the view still shows it.
                if (loaded != null && imageView.getDrawable() == loaded) {
                    imageView.setImageDrawable(placeholder);
                }
                // Clearing reports failure even after a success, so one load can call back with
                // (0, true) and later with (-1, false).
                if (callback != null) {
                    callback.onResult(-1, "", false);
                }
            }
        });
    }

    /**
     * 通过Glide加载图片
     *
     * @param imageView    显示连接图片的imageView
     * @param url          图片地址
     * @param defaultRes   default resource id
     * @param callback     成功失败回调
     */
    public static void loadImageWithCallback(ImageView imageView, String url, int defaultRes,
            ResultCallback<Boolean> callback) {
        if (!AppContextProvider.isAttached()) {
            LogUtil.warn(true, TAG, "load image callback: aar is detach");
            return;
        }
        // An empty URL or a null view returns after a warning, with no callback.
        if (TextUtils.isEmpty(url) || imageView == null) {
            LogUtil.warn(true, TAG, "loadImageCallback param is null");
            return;
        }
        // The match ignores case, so "photo.GIF" takes the GIF path, while "photo.gif?x=1" does
        // not end with .gif and takes the bitmap path.
        if (url.toLowerCase(Locale.ENGLISH).endsWith(".gif")) {
            loadGifImage(imageView, url, defaultRes, 0.0F, callback);
        } else {
            loadImage(imageView, url, defaultRes, 0.0F, callback);
        }
    }

    /**
     * 自定义图片大小
     *
     * @param builder RequestBuilder
     * @param width   int
     * @param height  int
     */
    public static void applyOverrideSize(RequestBuilder builder, int width, int height) {
        // Both sides must be positive; otherwise the builder keeps Glide's default sizing.
        if (builder == null || width <= 0 || height <= 0) {
            return;
        }
        builder.override(width, height);
    }
}
