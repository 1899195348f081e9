/*
 * Glide request listener for an image on the scene detail page. When the image is ready, it
 * smoothly scrolls the page's NestedScrollView down by 4 pixels if that view exists, and a failed
 * load does nothing. Both callbacks return false, so Glide still sets the resource or the error on
 * the target itself.
 */
package com.huawei.hiscenario;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.hiscenario.detail.SceneDetailActivity;

public final class GlideImageListener implements RequestListener {
    public final SceneDetailActivity activity;

    public GlideImageListener(SceneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        NestedScrollView nestedScrollView = activity.nestedScrollView;
        if (nestedScrollView != null) {
            nestedScrollView.smoothScrollBy(0, 4);
        }
        return false;
    }
}
