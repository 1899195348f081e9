package cafebabe;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.huawei.smarthome.hag.view.HagDragGridView;

/**
 * Drag helpers of the HAG ability grids. A drag shows a floating copy of the picked cell (a
 * snapshot image) on the activity's window at the cell's place; the grid moves it with the finger
 * by translation, and at the end it is animated onto the cell where it lands and removed.
 */
public final class DragViewHelper {
    private static final String TAG = "DragViewHelper";

    private static final long MOVE_DURATION_MS = 200L;

    private DragViewHelper() {
    }

    /**
     * @return whether the event's screen point lies within the view
     */
    public static boolean isPointInView(MotionEvent event, View view) {
        if (event == null || view == null || !view.isShown()) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        return rawX >= location[0] && rawX < location[0] + view.getWidth()
            && rawY >= location[1] && rawY < location[1] + view.getHeight();
    }

    /**
     * @return the grid position under the event's screen point, or AdapterView.INVALID_POSITION
     */
    public static int getPositionOf(MotionEvent event, GridView gridView) {
        if (event == null || gridView == null) {
            return GridView.INVALID_POSITION;
        }
        int[] location = new int[2];
        gridView.getLocationOnScreen(location);
        return gridView.pointToPosition((int) (event.getRawX() - location[0]), (int) (event.getRawY() - location[1]));
    }

    /**
     * Screen point where a moved copy has to end: the top-left corner of the item view.
     *
     * @param parent the grid holding the item
     * @param itemView the item to land on
     * @return {x, y} on screen
     */
    public static float[] getAnimationParams(View parent, View itemView) {
        int[] location = new int[2];
        if (itemView != null) {
            itemView.getLocationOnScreen(location);
        } else if (parent != null) {
            parent.getLocationOnScreen(location);
        }
        return new float[] {location[0], location[1]};
    }

    /**
     * Animator that moves the grid's floating copy onto the given screen point.
     *
     * @return the animator, or null when the grid has no copy
     */
    public static ObjectAnimator createMoveAnimator(HagDragGridView gridView, float[] endPoint) {
        View copy = gridView == null ? null : gridView.getCopyDragItem();
        if (copy == null || endPoint == null || endPoint.length < 2) {
            return null;
        }
        Object origin = copy.getTag();
        if (!(origin instanceof int[])) {
            return null;
        }
        int[] start = (int[]) origin;
        PropertyValuesHolder moveX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, endPoint[0] - start[0]);
        PropertyValuesHolder moveY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, endPoint[1] - start[1]);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(copy, moveX, moveY);
        animator.setDuration(MOVE_DURATION_MS);
        return animator;
    }

    /**
     * Makes an image copy of the view, remembering the view's screen place in its tag.
     *
     * @param context context of the grid
     * @param view the picked cell
     * @param isVisible whether the copy is shown at once
     * @return the copy, or null when the cell has no size
     */
    public static View createCopyView(Context context, View view, boolean isVisible) {
        if (context == null || view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ImageView copy = new ImageView(context);
        copy.setImageBitmap(bitmap);
        copy.setLayoutParams(new FrameLayout.LayoutParams(view.getWidth(), view.getHeight()));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        copy.setTag(location);
        copy.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return copy;
    }

    /**
     * Puts the copy on the activity's window at its cell's place, above the content.
     */
    public static void prepareCopyView(View copy) {
        if (copy == null || !(copy.getTag() instanceof int[])) {
            return;
        }
        Activity activity = findActivity(copy.getContext());
        if (activity == null || !(activity.getWindow().getDecorView() instanceof ViewGroup)) {
            Logger4.warnWithFile(true, TAG, "prepareCopyView no window");
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = (int[]) copy.getTag();
        int[] decorLocation = new int[2];
        decor.getLocationOnScreen(decorLocation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(copy.getLayoutParams().width,
            copy.getLayoutParams().height);
        params.leftMargin = location[0] - decorLocation[0];
        params.topMargin = location[1] - decorLocation[1];
        decor.addView(copy, params);
    }

    /**
     * Takes the copy off the window.
     */
    public static void recycleCopyView(View copy) {
        if (copy != null && copy.getParent() instanceof ViewGroup) {
            ((ViewGroup) copy.getParent()).removeView(copy);
        }
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
