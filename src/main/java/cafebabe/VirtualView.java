package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * Node of a template view tree. A node without a native view is measured, laid out and drawn on the
 * canvas of the native view that hosts its tree; a node with one hands those steps to it. Attributes
 * arrive as int keys (the hash code of the attribute name) and each setter returns false for a key
 * it does not own, so subclasses try the base first and then their own keys.
 */
public abstract class VirtualView {
    public static final int KEY_ID = "id".hashCode();
    public static final int KEY_NAME = "name".hashCode();
    public static final int KEY_GRAVITY = "gravity".hashCode();
    public static final int KEY_BACKGROUND = "background".hashCode();
    public static final int KEY_AUTO_DIM_DIRECTION = "autoDimDirection".hashCode();
    public static final int KEY_AUTO_DIM_X = "autoDimX".hashCode();
    public static final int KEY_AUTO_DIM_Y = "autoDimY".hashCode();

    public VafContext vafContext;
    /**
     * The tree's parse record, where attributes given as expressions wait to be resolved.
     */
    public VafViewNode expressionCache;
    public VirtualView parent;
    public String dataKey;
    public Object cachedData;
    public String viewName;
    public int viewId;
    public int gravity;
    public int backgroundColor;
    /**
     * 1 derives the height from an exact width, 2 the width from an exact height, in the ratio
     * autoDimX : autoDimY; 0 keeps both specs.
     */
    public int autoDimDirection;
    public float autoDimX = 1.0f;
    public float autoDimY = 1.0f;
    public int left;
    public int top;
    public int measuredWidth;
    public int measuredHeight;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VirtualView(VafContext vafContext, VafViewNode viewNode) {
        this.vafContext = vafContext;
        this.expressionCache = viewNode;
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * The platform view that shows this node, or null when it is drawn on its host's canvas.
     */
    public View getNativeView() {
        return null;
    }

    public boolean hasNativeView() {
        return getNativeView() != null;
    }

    public int getComLeft() {
        return left;
    }

    public int getComTop() {
        return top;
    }

    public int getComMeasuredWidth() {
        return measuredWidth;
    }

    public int getComMeasuredHeight() {
        return measuredHeight;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoDimDirection == 1 && View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                (int) (View.MeasureSpec.getSize(widthMeasureSpec) * autoDimY / autoDimX), View.MeasureSpec.EXACTLY);
        } else if (autoDimDirection == 2 && View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                (int) (View.MeasureSpec.getSize(heightMeasureSpec) * autoDimX / autoDimY), View.MeasureSpec.EXACTLY);
        }
        onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A plain node has no content of its own: it takes an exact size and is empty otherwise.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = View.resolveSize(0, widthMeasureSpec);
        measuredHeight = View.resolveSize(0, heightMeasureSpec);
    }

    public void layout(int l, int t, int r, int b) {
        boolean changed = l != left || t != top || r - l != measuredWidth || b - t != measuredHeight;
        left = l;
        top = t;
        measuredWidth = r - l;
        measuredHeight = b - t;
        onLayout(changed, l, t, r, b);
    }

    /**
     * A leaf has nothing to place; containers lay out their children here.
     */
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Draws the node at its place on the host canvas; a node with a native view is drawn by it.
     */
    public void draw(Canvas canvas) {
        if (hasNativeView()) {
            return;
        }
        canvas.save();
        canvas.translate(left, top);
        onDraw(canvas);
        canvas.restore();
    }

    public void onDraw(Canvas canvas) {
        if (backgroundColor != 0) {
            Paint background = new Paint();
            background.setColor(backgroundColor);
            canvas.drawRect(0, 0, measuredWidth, measuredHeight, background);
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        refresh();
    }

    /**
     * Redraws the node: its native view, or else the parent whose canvas it is drawn on.
     */
    public void refresh() {
        View nativeView = getNativeView();
        if (nativeView != null) {
            nativeView.invalidate();
        } else if (parent != null) {
            parent.refresh();
        }
    }

    /**
     * Called before the node is bound to new data; subclasses drop what the last binding left.
     */
    public void reset() {
    }

    public boolean setIntAttribute(int key, int value) {
        if (key == KEY_ID) {
            viewId = value;
        } else if (key == KEY_GRAVITY) {
            gravity = value;
        } else if (key == KEY_BACKGROUND) {
            backgroundColor = value;
        } else if (key == KEY_AUTO_DIM_DIRECTION) {
            autoDimDirection = value;
        } else {
            return false;
        }
        return true;
    }

    public boolean setFloatAttribute(int key, float value) {
        if (key == KEY_AUTO_DIM_X) {
            autoDimX = value;
        } else if (key == KEY_AUTO_DIM_Y) {
            autoDimY = value;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Applies an int value read from a compiled template.
     */
    public boolean setIntValue(int key, int value) {
        return setIntAttribute(key, value);
    }

    /**
     * Applies a float value read from a compiled template.
     */
    public boolean setFloatValue(int key, float value) {
        return setFloatAttribute(key, value);
    }

    /**
     * Applies a size given in units of the 750-wide design screen (scaled by screen width); the
     * base owns no such keys, sized subclasses do.
     */
    public boolean setScaledAttribute(int key, int value) {
        return false;
    }

    public boolean setScaledAttribute(int key, float value) {
        return false;
    }

    /**
     * Applies an int value in design-screen units read from a compiled template.
     */
    public boolean setRpIntValue(int key, int value) {
        return setScaledAttribute(key, value);
    }

    /**
     * Applies a float value in design-screen units read from a compiled template.
     */
    public boolean setRpFloatValue(int key, float value) {
        return setScaledAttribute(key, value);
    }

    /**
     * Called once every attribute of the node is applied; subclasses derive their drawing state.
     */
    public void onParseFinished() {
    }

    public boolean setStringAttribute(int key, String value) {
        if (key != KEY_NAME) {
            return false;
        }
        viewName = value;
        return true;
    }

    /**
     * Whether this node takes the touch that starts at (x, y): a native view that reacts to clicks.
     */
    public boolean handleEvent(int x, int y) {
        View nativeView = getNativeView();
        return nativeView != null && (nativeView.isClickable() || nativeView.isLongClickable());
    }

    /**
     * Performs a click or long click at (x, y); true when a listener handled it.
     */
    public boolean click(int x, int y, boolean isLongClick) {
        View nativeView = getNativeView();
        if (nativeView == null) {
            return false;
        }
        return isLongClick ? nativeView.performLongClick() : nativeView.performClick();
    }

    /**
     * Mirrors the host's touch on the native view's pressed state.
     */
    public boolean onTouch(View hostView, MotionEvent event) {
        View nativeView = getNativeView();
        if (nativeView == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nativeView.setPressed(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            nativeView.setPressed(false);
        }
        return true;
    }

    /**
     * This node when its name is the one sought, else null; containers go on to their children.
     */
    public VirtualView findViewByName(String name) {
        return TextUtils.equals(viewName, name) ? this : null;
    }

    /**
     * Builds the node for one view type code of a template.
     */
    public interface ViewFactory {
        VirtualView create(VafContext vafContext, VafViewNode viewNode);
    }
}
