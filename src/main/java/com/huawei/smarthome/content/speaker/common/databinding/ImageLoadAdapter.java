/*
 * Data-binding adapters that load image URLs through Glide into an ImageView's content or a View's
 * background; each public adapter returns early when AarApp.isAttach() is false. loadImageCallback
 * picks loadGifImage or loadCommonImage by file suffix, and both use view targets that pass
 * decoded drawables to handlePicture and report success or clearing to an ICallback<Boolean>. The
 * five-argument loadImageFromNet calls loadImage once for the foreground and once for the
 * background, and loadImage configures the builder through the setProperty overloads.
 * loadZoneBackgroundImage blurs into a background, and the three-attribute loadImageFromNet uses
 * Glide's own ImageView target. All members are static and no state is shared between calls.
 */
package com.huawei.smarthome.content.speaker.common.databinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.callback.ICallback;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.BlurAndRadiusTransformation;
import com.huawei.smarthome.content.speaker.utils.uitools.RoundCornerTransform;

import java.util.Locale;

/**
 * ImageLoadAdapter
 */
public class ImageLoadAdapter {
    /**
     * Passed to BlurAndRadiusTransformation for zone backgrounds.
     */
    private static final int BLUR_RADIUS = 25;
    private static final String TAG = ImageLoadAdapter.class.getSimpleName();
    private static final String GIF_SUFFIX = ".gif";
    /**
     * Target size for loadCommonImage on phones; override with one argument requests a 960 by 960
     * decode.
     */
    private static final int SIZE = 960;

    private ImageLoadAdapter() {
    }

    /**
     * Shows a decoded drawable, starts it if it is an animated GIF, and reports true; a null
     * drawable or view reports false instead, checked even though the parameters are annotated
     * NonNull.
     */
    private static void handlePicture(@NonNull Drawable drawable, @NonNull ImageView imageView, @Nullable
        ICallback<Boolean> loadCallback) {
        if (drawable == null || imageView == null) {
            if (loadCallback != null) {
                loadCallback.callback(false);
            }
            Log.warn(TAG, "handlePicture resource or imageView is null");
            return;
        }
        imageView.setImageDrawable(drawable);
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).start();
        }
        if (loadCallback != null) {
            loadCallback.callback(true);
        }
    }

    /**
     * Loads into a plain CustomTarget that sets the view's background rather than its image
     * content, so the image shown through the view's src stays untouched.
     */
    private static void intoBackground(RequestBuilder builder, ImageView imageView) {
        if (builder == null) {
            Log.warn(TAG, "request builder is null");
            return;
        }

        builder.into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                Log.info(TAG, "loadZoneBackgroundImage onLoadCleared");
                if (imageView != null) {
                    imageView.setBackground(placeholder);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (imageView == null) {
                    Log.warn(TAG, "loadZoneBackgroundImage view is null");
                } else {
                    Log.warn(TAG, "loadZoneBackgroundImage setBackground");
                    imageView.setBackground(resource);
                }
            }
        });
    }

    /**
     * Static decode path for non-GIF URLs: center crop, preferring RGB_565 (two bytes per pixel
     * instead of four) with hardware bitmaps disabled.
     */
    private static void loadCommonImage(@NonNull ImageView imageView, @NonNull String imageUrl, int imgPlaceholder,
        @Nullable ICallback<Boolean> loadCallback) {
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "load common image: aar is detach");
            return;
        }

        RequestBuilder requestOptions = Glide.with(imageView).load(imageUrl)
            .centerCrop()
            .format(DecodeFormat.PREFER_RGB_565)
            .disallowHardwareConfig();
        // The size cap applies only when no current speaker device is stored and the screen is not
        // a pad; with a speaker device or on a pad the image decodes at the view's size.
        if (SpeakerDatabaseApi.getCurrentSpeakerDevice() == null && !AutoScreenColumn.getInstance().isPad()) {
            // just phone set size, no speaker or pad set size
            requestOptions.override(SIZE);
        }
        // The placeholder is set on the view directly, before the request; 0 (the value when the
        // attribute is unbound) or a negative id leaves the current image.
        if (imgPlaceholder > 0) {
            imageView.setImageResource(imgPlaceholder);
        }
        requestOptions.into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            // Remembers the drawable this target put on the view, so a clear only resets the view
            // when it still shows that drawable and not one set later by something else.
            private Drawable shownDrawable;

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                Log.info(TAG, "loadCommonImage onLoadCleared");
                if (shownDrawable != null && imageView.getDrawable() == shownDrawable) {
                    imageView.setImageDrawable(placeholder);
                }
                shownDrawable = null;
                // The callback then gets false, after any earlier true from onResourceReady.
                if (loadCallback != null) {
                    loadCallback.callback(false);
                }
            }

            // A failed load calls nothing, leaving the placeholder in place and loadCallback
            // without a result.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                shownDrawable = resource;
                handlePicture(resource, imageView, loadCallback);
            }
        });
    }

    private static void loadGifImage(@NonNull ImageView imageView, @NonNull String imageUrl, int imgPlaceholder,
        @Nullable ICallback<Boolean> loadCallback) {
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "load gif image: aar is detach");
            return;
        }

        // asGif makes Glide decode only as an animated GIF; handlePicture then starts playback.
        RequestBuilder<GifDrawable> requestOptions = Glide.with(imageView).asGif().load(imageUrl);
        if (imgPlaceholder > 0) {
            imageView.setImageResource(imgPlaceholder);
        }
        // Same clear bookkeeping as loadCommonImage, typed for GifDrawable.
        requestOptions.into(new CustomViewTarget<ImageView, GifDrawable>(imageView) {
            private Drawable shownDrawable;

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                Log.info(TAG, "loadGifImage onLoadCleared");
                if (shownDrawable != null && imageView.getDrawable() == shownDrawable) {
                    imageView.setImageDrawable(placeholder);
                }
                shownDrawable = null;
                if (loadCallback != null) {
                    loadCallback.callback(false);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            public void onResourceReady(@NonNull GifDrawable resource,
                @Nullable Transition<? super GifDrawable> transition) {
                shownDrawable = resource;
                handlePicture(resource, imageView, loadCallback);
            }
        });
    }

    /**
     * Shared by both halves of the five-argument loadImageFromNet; an empty URL returns without
     * touching the view, so only bound URLs load.
     */
    private static void loadImage(ImageView imageView, String imageUrl, Drawable placeholder, int radius,
        boolean loadToBackground) {
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "load image: aar is detach");
            return;
        }

        if (ObjectUtils.isEmpty(imageUrl)) {
            Log.warn(TAG, "image view is null or url is empty");
            return;
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Only explicit pixel sizes reach override: MATCH_PARENT (-1) and WRAP_CONTENT (-2) fail
        // the positive check in setProperty, so 200 by 120 gives override(200, 120) but a
        // match-parent width gives none.
        int width = layoutParams != null ? layoutParams.width : 0;
        int height = layoutParams != null ? layoutParams.height : 0;

        RequestManager requestManager = Glide.with(imageView);
        setProperty(requestManager, loadToBackground);
        // The URL passes through Utils.getKuGouImageUrl before loading; the zone background path
        // does the same, but the callback and three-attribute paths load the raw URL.
        RequestBuilder requestBuilder = requestManager.load(Utils.getKuGouImageUrl(imageUrl));
        setProperty(requestBuilder, width, height);
        setProperty(requestBuilder, radius, loadToBackground);
        setProperty(requestBuilder, placeholder);
        // Background loads go through intoBackground; foreground loads use Glide's built-in
        // ImageView target, which also clears the previous request on that view.
        if (loadToBackground) {
            intoBackground(requestBuilder, imageView);
        } else {
            requestBuilder.into(imageView);
        }
    }

    /**
     * loadImageCallback
     *
     * @param imageView       imageView
     * @param imageUrl        imageUrl
     * @param imgPlaceholder  imgPlaceholder
     * @param loadCallback    loadCallback
     */
    @BindingAdapter(
        requireAll = false,
        value = {"loadImageUrl","imagePlaceholder","loadCallback"}
    )
    public static void loadImageCallback(ImageView imageView, String imageUrl, int imgPlaceholder,
        @Nullable ICallback<Boolean> loadCallback) {
        // requireAll false lets layouts bind any subset of these attributes; unbound ones arrive
        // as null or 0.
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "load image callback: aar is detach");
            return;
        }

        if (TextUtils.isEmpty(imageUrl) || imageView == null) {
            Log.warn(TAG, "loadImageCallback param is null");
            return;
        }

        Context context = imageView.getContext();
        // Glide rejects loads for a destroyed Activity, so this checks first; a non-Activity
        // context skips the check.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            Log.warn(TAG, "Activity is destroyed");
            return;
        }
        // Lowercasing with Locale.ENGLISH keeps the match independent of the device locale;
        // "a.GIF" takes the GIF path, while "a.gif?x=1" does not end with the suffix and takes the
        // common path.
        if (imageUrl.toLowerCase(Locale.ENGLISH).endsWith(GIF_SUFFIX)) {
            loadGifImage(imageView, imageUrl, imgPlaceholder, loadCallback);
        } else {
            loadCommonImage(imageView, imageUrl, imgPlaceholder, loadCallback);
        }
    }

    /**
     * loadImageFromNet
     *
     * @param imageView         imageView
     * @param imageUrl          imageUrl
     * @param placeholderResId  placeholderResId
     * @param backgroundUrl     backgroundUrl
     * @param radius            radius
     */
    @BindingAdapter(
        requireAll = false,
        value = {"imageUrl","placeholder","bgImageUrl", "radius"}
    )
    public static void loadImageFromNet(
        ImageView imageView, String imageUrl, Drawable placeholderResId, String backgroundUrl, float radius) {
        // The radius is truncated, so 8.7 becomes 8 for the image and 16 for the background, which
        // setProperty doubles.
        loadImage(imageView, imageUrl, placeholderResId, (int) radius, false);
        // Runs even when the first call returned early, so a background can load without a
        // foreground URL.
        loadImage(imageView, backgroundUrl, placeholderResId, (int) radius, true);
    }

    @BindingAdapter(
        value = {"backgroundImageUrl"}
    )
    public static void loadZoneBackgroundImage(View view, String url) {
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "load zone background image: aar is detach");
            return;
        }

        if (view == null || view.getContext() == null) {
            Log.warn(TAG, "load zone background image: view or view context is null");
            return;
        }

        // Blur at BLUR_RADIUS is applied during decoding, so the view receives an already blurred
        // drawable.
        BlurAndRadiusTransformation transformation = new BlurAndRadiusTransformation(view.getContext(), BLUR_RADIUS);
        RequestBuilder requestBuilder = Glide.with(view).asDrawable().load(Utils.getKuGouImageUrl(url))
                .transform(transformation);
        requestBuilder.into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                Log.info(TAG, "loadZoneBackgroundImage onLoadCleared");
                // A clear resets the background to the request's placeholder, which is null since
                // none is set on this request.
                if (view != null) {
                    view.setBackground(placeholder);
                }
            }

            @Override
            public void onResourceReady(@Nullable Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource == null) {
                    Log.warn(TAG, "loadZoneBackgroundImage onResourceReady is null");
                } else if (view == null) {
                    Log.warn(TAG, "loadZoneBackgroundImage view is null");
                } else {
                    view.setBackground(resource);
                }
            }
        });
    }

    private static void setProperty(RequestManager requestManager, boolean loadToBackground) {
        if (requestManager == null) {
            return;
        }
        if (loadToBackground) {
            // if load to background , not set gif
            requestManager.asDrawable();
        }
    }

    private static void setProperty(RequestBuilder requestBuilder, int width, int height) {
        // Both sizes must be positive; a zero from missing layout params also skips the override.
        if (requestBuilder != null && width > 0 && height > 0) {
            requestBuilder.override(width, height);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"imageUrlWithGlide","placeholderWithGlide","radiusWithGlide"}
    )
    public static void loadImageFromNet(ImageView img, String url, Drawable placeholder, float radius) {
        if (!AarApp.isAttach()) {
            Log.warn(TAG, "main fragment is detach");
            return;
        }

        if (img == null) {
            Log.warn(TAG, "image view is null");
            return;
        }

        // An empty URL shows the given placeholder, or content_ic_placeholder when none is bound,
        // without starting a request.
        if (TextUtils.isEmpty(url)) {
            Log.warn(TAG, "get imageUrl is null");
            if (placeholder != null) {
                img.setImageDrawable(placeholder);
            } else {
                img.setImageResource(R.drawable.content_ic_placeholder);
            }
            return;
        }

        if (img.getContext() == null) {
            Log.warn(TAG, "image view context is null");
            return;
        }

        RequestBuilder requestBuilder;
        // Same case-insensitive suffix test as loadImageCallback, but Glide.with here ties the
        // request to the view's context rather than to the view.
        if (url.toLowerCase(Locale.ENGLISH).endsWith(".gif")) {
            requestBuilder = Glide.with(img.getContext()).asGif().load(url);
        } else {
            requestBuilder = Glide.with(img.getContext()).load(url);
        }
        // The radius is truncated to whole pixels before RoundedCorners, so 6.9 gives 6.
        if (radius > 0) {
            requestBuilder.transform(new RoundedCorners((int) radius));
        }

        if (placeholder != null) {
            requestBuilder.placeholder(placeholder);
        } else {
            requestBuilder.placeholder(R.drawable.content_ic_placeholder);
        }
        requestBuilder.into(img);
    }

    private static void setProperty(RequestBuilder requestBuilder, int radius, boolean loadToBackground) {
        if (requestBuilder != null && radius > 0) {
            // Background loads get twice the radius: a radius of 10 gives RoundCornerTransform(20)
            // for the background and 10 for the image.
            requestBuilder.transform(new RoundCornerTransform(loadToBackground ? radius * 2 : radius));
        }
    }

    private static void setProperty(RequestBuilder requestBuilder, Drawable placeholder) {
        // A null placeholder leaves the request without one.
        if (requestBuilder != null && placeholder != null) {
            requestBuilder.placeholder(placeholder);
        }
    }
}
