/*
 * Loads network images through Glide, with each request tied to the lifetime of the given context
 * or the view's own context. Where a resource id is passed, it serves as both the placeholder and
 * the error image. loadWithTransform only forwards to the five-argument loadImage.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

/**
 * Network images of the store and heat map views, loaded by Glide; the given resource shows
 * while loading and when the load fails.
 */
public final class ImageLoadUtils {
    private ImageLoadUtils() {
    }

    public static void loadImage(ImageView imageView, String url, int defaultResId) {
        // Taking the context from the view ties the request to whatever hosts that view.
        Glide.with(imageView.getContext()).load(url).placeholder(defaultResId).error(defaultResId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Sets no placeholder or error drawable.
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView,
            Transformation<Bitmap> transformation, int defaultResId) {
        // The transformation is applied to the decoded bitmap before it is shown.
        Glide.with(context).load(url).transform(transformation).placeholder(defaultResId).error(defaultResId)
                .into(imageView);
    }

    public static void loadWithTransform(Context context, String url, ImageView imageView,
            Transformation<Bitmap> transformation, int defaultResId) {
        loadImage(context, url, imageView, transformation, defaultResId);
    }
}
