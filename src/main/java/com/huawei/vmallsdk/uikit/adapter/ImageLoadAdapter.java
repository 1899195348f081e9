/*
 * Adapts Glide to the ImageLoaderManager.ImageLoader interface by loading a URL at a requested
 * size and handing the resulting Drawable either to a callback or to an ImageTarget. Both paths
 * build the same resize options and bind requests to the application context kept by the
 * constructor.
 */
package com.huawei.vmallsdk.uikit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ImageLoaderManager;
import cafebabe.ImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoadAdapter implements ImageLoaderManager.ImageLoader {
    public Context appContext;

    public ImageLoadAdapter(Context context) {
        // Keeping the application context makes Glide tie requests to the application lifecycle
        // rather than to an Activity or Fragment.
        this.appContext = context.getApplicationContext();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void loadWithCallback(String url, int mWidth, int mHeight, final ImageLoaderManager.ImageCallback callback) {
        // A null or empty URL returns without loading, so the callback is never invoked.
        if (!TextUtils.isEmpty(url)) {
            BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
            // The return value is discarded, which is why CheckResult is suppressed; override
            // changes this fresh options object in place.
            requestOptions.override(mWidth, mHeight);
            Glide.with(this.appContext).load(url).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                // Only success is handled, so a failed load reaches neither the callback nor the
                // target.
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    callback.onLoaded(resource);
                }
            });
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void loadInto(String url, final ImageTarget target, int mWidth, int mHeight) {
        if (!(TextUtils.isEmpty(url) || target == null)) {
            BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
            requestOptions.override(mWidth, mHeight);
            Glide.with(this.appContext).load(url).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    target.onDrawableLoaded(resource, true);
                }
            });
        }
    }
}
