/*
 * Finishes an activity when the user lifts a finger outside the area covered by a given content
 * view. bindBlankAreaClose stores an empty Rect in an AtomicReference and posts updateBounds to
 * fill it with the content's visible bounds. It also installs a decor-view touch listener that
 * passes the same reference to onDecorViewTouch. That reference is the only state the posted
 * bounds update and the touch handler share.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

public class BlankAreaCloseUtils {
    private static final String TAG = "CloseActivityUtils";

    /**
     * Acts only on ACTION_UP (action 1), and only once the stored rect has a positive height.
     * Every branch returns false, so the listener never consumes the touch and the decor view's
     * own touch handling still runs.
     */
    public static boolean onDecorViewTouch(AtomicReference atomicReference, Activity activity, View view, MotionEvent motionEvent) {
        if (view == null || motionEvent == null || atomicReference.get() == null || motionEvent.getAction() != 1) {
            return false;
        }
        if (((Rect) atomicReference.get()).bottom - ((Rect) atomicReference.get()).top <= 0) {
            return false;
        }
        LogUtil6.info(TAG, "clickBlankAreaCloseWindow x: ", motionEvent.getRawX(), ", y: ", motionEvent.getRawY());
        // The raw coordinates are converted to ints through TypeConverter before the containment
        // test. A null activity makes an outside touch do nothing.
        if (!((Rect) atomicReference.get()).contains(TypeConverter.floatToInt(motionEvent.getRawX()), TypeConverter.floatToInt(motionEvent.getRawY())) && activity != null) {
            activity.finish();
            return false;
        }
        return false;
    }

    public static void postUpdateBounds(View decorView, final View view, final AtomicReference<Rect> bounds) {
        decorView.post(() -> updateBounds(view, bounds));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public static void bindBlankAreaClose(final Activity activity, View view) {
        if (activity == null || activity.getWindow() == null || view == null) {
            LogUtil6.error(TAG, "clickBlankAreaFinishActivity parameter invalid");
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            LogUtil6.error(TAG, "clickBlankAreaFinishActivity decorView is null");
        } else {
            final AtomicReference atomicReference = new AtomicReference(new Rect());
            // The bounds are read later, through the decor view's message queue, rather than now.
            // Until that runs, the reference holds the empty Rect, and its zero height makes the
            // touch handler return early.
            postUpdateBounds(decorView, view, atomicReference);
            decorView.setOnTouchListener((touchedView, motionEvent) ->
                    onDecorViewTouch(atomicReference, activity, touchedView, motionEvent));
        }
    }

    /**
     * Picks the bounds. A non-ViewGroup or a childless group uses its own visible rect, and a
     * single child uses that child's rect. Several children give the first child's left, top and
     * right with the last child's bottom: first (0,200,1080,900) and last (0,900,1080,1400) yield
     * (0,200,1080,1400). A null child leaves the previous rect in place.
     */
    public static void updateBounds(View rootView, AtomicReference atomicReference) {
        Rect topRect = new Rect();
        if (!(rootView instanceof ViewGroup)) {
            LogUtil6.info(TAG, "clickBlankAreaFinishActivity view is not ViewGroup");
            rootView.getGlobalVisibleRect(topRect);
            atomicReference.set(topRect);
            return;
        }
        ViewGroup viewGroup = (ViewGroup) rootView;
        int childCount = viewGroup.getChildCount();
        LogUtil6.info(TAG, "clickBlankAreaFinishActivity childCount: ", childCount);
        if (childCount <= 0) {
            viewGroup.getGlobalVisibleRect(topRect);
            atomicReference.set(topRect);
            return;
        }
        View topChildView = viewGroup.getChildAt(0);
        if (topChildView == null) {
            LogUtil6.error(TAG, "clickBlankAreaFinishActivity topChildView is null");
            return;
        }
        topChildView.getGlobalVisibleRect(topRect);
        if (childCount == 1) {
            atomicReference.set(topRect);
            return;
        }
        View bottomChildView = viewGroup.getChildAt(childCount - 1);
        if (bottomChildView == null) {
            LogUtil6.error(TAG, "clickBlankAreaFinishActivity bottomChildView is null");
            return;
        }
        Rect bottomRect = new Rect();
        bottomChildView.getGlobalVisibleRect(bottomRect);
        atomicReference.set(new Rect(topRect.left, topRect.top, topRect.right, bottomRect.bottom));
        LogUtil6.debug(TAG, "clickBlankAreaCloseWindow top: ", ((Rect) atomicReference.get()).top, ", right: ", ((Rect) atomicReference.get()).right, ", bottom: ", ((Rect) atomicReference.get()).bottom, ", left: ", ((Rect) atomicReference.get()).left);
    }
}
