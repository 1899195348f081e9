/*
 * Static helpers that build Glide image requests on the application context and start them into an
 * ImageView or a custom target. Most of them ask for the RGB_565 decode format, which uses two
 * bytes per pixel instead of four. The URL loaders differ in how they treat a null or blank URL.
 * The single-argument load returns a request for a bundled placeholder drawable, loadWithError
 * shows the given placeholder for a blank URL, and the remaining URL methods return without
 * starting a request. The background and foreground helpers hand the decoded drawable to any View
 * through a CustomTarget.
 */
package com.huawei.hiscenario.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;

public class GlideUtils {
    /**
     * Returns an unstarted request so the caller can add options and choose a target. A null or
     * whitespace-only URL (the URL is trimmed before the check) yields a request for the bundled
     * placeholder drawable, and that request does not get the RGB_565 option.
     */
    public static RequestBuilder<Drawable> load(String url){
        if (url == null || url.trim().isEmpty()) {
            return Glide.with(AppContext.getContext())
                .load(com.huawei.hiscenario.core.R.drawable.hiscenario_background_placeholder);
        } else {
            return Glide.with(AppContext.getContext())
                .load(url).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        }
    }

    /**
     * Loads a drawable resource at high priority. It serves as the blank-URL fallback in
     * loadWithError and as the whole body of loadLocalImg.
     */
    private static void loadErrorImg(ImageView imgView, @DrawableRes int resId){
        Glide.with(AppContext.getContext())
                .load(resId)
                .priority(Priority.HIGH)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(imgView);
    }

    public static void loadLocalImg(ImageView imgView, @DrawableRes int resId){
        loadErrorImg(imgView, resId);
    }

    /**
     * There are three cases. A null URL leaves the view unchanged, and a blank URL puts the
     * placeholder resource in directly. Any other URL is fetched with the placeholder as the error
     * drawable, so the placeholder appears only if the fetch fails, not while loading.
     */
    public static void loadWithError(String url, ImageView imgView, @DrawableRes int placeHolder){
        if (null == url){
            FindBugs.nop();
        }else if (url.trim().isEmpty()) {
            loadErrorImg(imgView, placeHolder);
        } else {
            Glide.with(AppContext.getContext())
                    .load(url)
                    .error(placeHolder)
                    .priority(Priority.HIGH)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .into(imgView);

        }
    }

    /**
     * Here placeHolder is shown while the request runs, and there is no error drawable. A null or
     * blank URL returns without touching the view, so whatever it already shows stays.
     */
    public static void loadWithPlaceholder(String url, ImageView imgView, @DrawableRes int placeHolder){
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Glide.with(AppContext.getContext())
                    .load(url)
                    .priority(Priority.HIGH)
                    .placeholder(placeHolder)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(imgView);
    }

    /**
     * Same as the other URL loaders, but the caller picks the Glide priority, and there is no
     * placeholder or error drawable.
     */
    public static void load(String url, ImageView imgView, Priority priority) {
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Glide.with(AppContext.getContext())
                .load(url)
                .priority(priority)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .into(imgView);
    }

    /**
     * The listener receives Glide's success and failure callbacks for this request. Under the
     * RequestListener contract, returning true from it stops Glide from setting the result on the
     * view itself.
     */
    public static void loadWithPlaceholder(String url, ImageView imgView, @DrawableRes int placeHolder, RequestListener<Drawable> listener){
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Glide.with(AppContext.getContext())
                .load(url)
                .priority(Priority.HIGH)
                .placeholder(placeHolder)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .listener(listener)
                .into(imgView);
    }

    public static void loadWithPlaceholderWithPriority(String url, ImageView imgView, @DrawableRes int placeHolder, com.bumptech.glide.Priority priority){
        if (url == null || url.trim().isEmpty()) {
            return;
        }
        Glide.with(AppContext.getContext())
                .load(url)
                .placeholder(placeHolder)
                .priority(priority)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .into(imgView);
    }
    /**
     * The drawable goes to the view's background, so the URL is loaded into a CustomTarget instead
     * of an ImageView. A default CustomTarget asks for the original image size, and no RGB_565
     * option is applied here. On failure, an errorId of -1 leaves the background unchanged, and
     * any other value is read as a drawable resource.
     */
    public static void setBackgroundWithCallback(final View view, String url, int errorId) {
        if (view == null || url == null || url.trim().isEmpty()) {
            FastLogger.warn("glide is not init or view is null");
            return;
        }
        Glide.with(AppContext.getContext()).load(url).priority(Priority.HIGH).into(new CustomTarget<Drawable>() {
            // Left empty, so the background set in onResourceReady is not removed when Glide
            // clears the request.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                FastLogger.error("down load imge fail");
                if (errorId != -1) {
                    view.setBackground(ContextCompat.getDrawable(AppUtils.getAppContext(), errorId));
                }
            }
        });
    }
    /**
     * Mirror of setBackgroundWithCallback that sets the view's foreground instead.
     * View.setForeground exists only from API 23 on plain Views.
     */
    public static void setForegroundWithCallback(final View view, String url, int errorId) {
        if (view == null || url == null || url.trim().isEmpty()) {
            FastLogger.warn("glide is not init or view is null");
            return;
        }
        Glide.with(AppContext.getContext()).load(url).priority(Priority.HIGH).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setForeground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                FastLogger.error("down load imge fail");
                if (errorId != -1) {
                    view.setForeground(ContextCompat.getDrawable(AppUtils.getAppContext(), errorId));
                }
            }
        });
    }
}
