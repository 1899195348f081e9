/*
 * Defers an image request until an ImageView has a nonzero size. It listens for attach events, and
 * while the view is attached it also listens for pre-draw passes. On the first pass where width
 * and height are both positive, it unregisters both listeners and hands the measured size, the
 * view and the callback to the stored picasso object. The view is held weakly, so once it is
 * collected the wait simply ends. cancel() removes both listeners and drops the callback.
 */
package cafebabe;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

public class ImageViewPreDrawTarget implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final com.squareup.picasso.p picasso;
    @VisibleForTesting
    public final WeakReference<ImageView> targetView;
    @VisibleForTesting
    public ResultCallback26 callback;

    public ImageViewPreDrawTarget(com.squareup.picasso.p picasso, ImageView imageView, ResultCallback26 stylePicassoCallback) {
        this.picasso = picasso;
        this.targetView = new WeakReference<>(imageView);
        this.callback = stylePicassoCallback;
        imageView.addOnAttachStateChangeListener(this);
        // An already attached view gets no further attach event, so the pre-draw listener is added
        // here directly.
        if (imageView.getWindowToken() != null) {
            onViewAttachedToWindow(imageView);
        }
    }

    public void cancel() {
        this.picasso.c();
        this.callback = null;
        ImageView imageView = this.targetView.get();
        if (imageView != null) {
            this.targetView.clear();
            imageView.removeOnAttachStateChangeListener(this);
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            }
        }
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        ImageView imageView = this.targetView.get();
        if (imageView == null) {
            // Returning true lets the frame draw; the listener stays registered until a later pass
            // finds a sized view.
            return true;
        }
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        if (!viewTreeObserver.isAlive()) {
            return true;
        }
        int measuredWidth = imageView.getWidth();
        int measuredHeight = imageView.getHeight();
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return true;
        }
        imageView.removeOnAttachStateChangeListener(this);
        viewTreeObserver.removeOnPreDrawListener(this);
        // Clearing the reference after unregistering means a later cancel() skips the view
        // cleanup.
        this.targetView.clear();
        this.picasso.y().v(measuredWidth, measuredHeight).m(imageView, this.callback);
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        // Only the pre-draw listener is removed, so the attach listener stays and a re-attach
        // restarts the wait.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
