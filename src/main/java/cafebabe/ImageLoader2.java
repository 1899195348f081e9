package cafebabe;

import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

/**
 * Loads an image URL into an ImageView with Picasso, falling back to a placeholder resource when
 * Picasso cannot be obtained.
 */
public final class ImageLoader2 {
    /**
     * Views may only be touched on the main thread, so calls from other threads are re-posted
     * there instead of loading directly.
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
     * Must run on the main thread. Builds and registers a Picasso singleton on OkHttp when none
     * exists and a context is available.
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
        // With no context and no singleton there is nothing to load with, so only the placeholder
        // is shown.
        if (picasso == null) {
            imageView.setImageResource(placeholderResId);
            return;
        }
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
            // The same placeholder resource is passed to both chained calls before the load goes
            // into the view.
            picasso2.load(url).s(placeholderResId).f(placeholderResId).into(imageView);
        } catch (IllegalArgumentException e) {
            JalneRoLog.logWarn("x", "setImageByUrl exception");
            imageView.setImageResource(placeholderResId);
        }
    }
}
