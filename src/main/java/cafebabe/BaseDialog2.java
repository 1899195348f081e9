/*
 * Wraps an Android Dialog so that building it inflates a layout, passes the inflated view to a
 * subclass hook, and installs that view as full-width content. The constructor calls b, which
 * inflates the resource id returned by d, passes the view to c, then routes it through e to a. In
 * a, the window is either centered at a fixed dp width or pinned to the bottom at full width,
 * depending on centered. show and dismiss catch two window exceptions and log them instead of
 * throwing.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.smarthome.devicecontrol.R;

/**
 * Base dialog
 */
public abstract class BaseDialog2 extends Dialog {
    public static final String TAG = "pa0";
    /**
     * Read by a while the constructor is still running, so it must be assigned before b is called,
     * as the constructor does.
     */
    public boolean centered;
    public View contentView;

    /**
     * b runs inside this constructor, so subclass overrides of d and c execute before the
     * subclass's own field initializers and constructor body.
     */
    public BaseDialog2(Context context, boolean centered) {
        super(context, R.style.Custom_Dialog_Style);
        this.centered = centered;
        b(context);
    }

    /**
     * offset is used as the layout height. addContentView runs first so the view carries
     * MATCH_PARENT width and that height, and setContentView then reuses those params through
     * getLayoutParams.
     */
    public void a(View view, int offset) {
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, offset));
        setContentView(view, view.getLayoutParams());
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        // With no window or no attributes, the content is still set but gravity and width are left
        // as they were.
        if (dialogWindow == null || dialogWindow.getAttributes() == null) {
            return;
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (centered) {
            dialogWindow.setGravity(Gravity.CENTER);
            // Centered dialogs get 448 dp converted to pixels; the bottom branch spans the full
            // window width instead.
            lp.width = DensityUtils2.dpToPxFor(getContext(), 448f);
        } else {
            dialogWindow.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
    }

    public abstract int d();

    public final void b(Context context) {
        contentView = LayoutInflater.from(context).inflate(d(), null);
        c(contentView);
        e(contentView, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract void c(View view);

    /**
     * b always passes WRAP_CONTENT here; a subclass can override e to give a a different height.
     */
    public void e(View contentView, int height) {
        a(contentView, height);
    }

    @Override
    public void show() {
        try {
            // Both exception types are logged through ExceptionHandler rather than rethrown, so a
            // failed show or dismiss does not propagate to the caller.
            super.show();
        } catch (IllegalArgumentException e) {
            ExceptionHandler.errorWithFile(true, TAG, "dialog show IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            ExceptionHandler.errorWithFile(true, TAG, "dialog show WindowManager.BadTokenException");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            ExceptionHandler.errorWithFile(true, TAG, "dialog dismiss IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            ExceptionHandler.errorWithFile(true, TAG, "dialog dismiss WindowManager.BadTokenException");
        }
    }
}
