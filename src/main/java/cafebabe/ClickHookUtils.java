/*
 * Walks a view tree and replaces each clickable view's click handler with a wrapper. The wrapper
 * first runs the original handler and then reports the click for feedback and analytics.
 * hookViewTree visits a view and then its children depth first, calling hookClickListener on each
 * one. List views get their item-click listener wrapped through the public setter, while other
 * views have the listener field inside the platform's listener holder swapped by reflection. Views
 * that already carry a wrapper are left alone, so running the walk again over the same tree does
 * not stack wrappers.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 控件点击事件Hook类
 * <p>
 *
 */
public class ClickHookUtils {
    /**
     * Tag passed to every reflection failure log in hookClickListener.
     */
    public static final String logTag;

    static {
        logTag = "tu5";
    }

    /**
     * HOOK OnClickListener
     *
     * @param view，用于Hook的控件
     */
    public static void hookClickListener(View view) {
        // 不可点击的View不做处理
        if (!view.isClickable()) {
            return;
        }
        // List views are checked first because their item clicks go through the item-click
        // listener, which has a public getter and setter, so no reflection is needed. A null
        // listener is left null, and an existing wrapper is not wrapped again.
        if (view instanceof AbsListView) {
            AbsListView absListView = (AbsListView) view;
            AdapterView.OnItemClickListener listener = absListView.getOnItemClickListener();
            if (listener != null && !(listener instanceof ItemClickWrapper)) {
                ItemClickWrapper wrapper = new ItemClickWrapper(listener);
                absListView.setOnItemClickListener(wrapper);
            }
        } else {
            Method method;
            try {
                // View keeps its click listener in an inner holder object returned by a non-public
                // method, so that method is looked up and made accessible just long enough to
                // fetch the holder.
                method = Class.forName("android.view.View").getDeclaredMethod("getListenerInfo");
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                Object invoke = method.invoke(view);
                method.setAccessible(false);
                Field clickField = Class.forName("android.view.View$ListenerInfo")
                    .getDeclaredField("mOnClickListener");
                if (!clickField.isAccessible()) {
                    clickField.setAccessible(true);
                }
                View.OnClickListener listener = TypeConverter.castTo(clickField.get(invoke),
                    View.OnClickListener.class);
                // A null listener leaves nothing to wrap, and an existing wrapper means the view
                // was already hooked; both cases return without change.
                if (listener == null || listener instanceof ClickListenerWrapper) {
                    return;
                }
                ClickListenerWrapper wrapper = new ClickListenerWrapper(listener);
                // Writing the wrapper straight into the holder field replaces the listener without
                // calling setOnClickListener on the view.
                clickField.set(invoke, wrapper);
                clickField.setAccessible(false);
            } catch (InvocationTargetException e) {
                Logger4.errorWithFile(true, logTag, "hook--InvocationTargetException");
            } catch (NoSuchMethodException e) {
                Logger4.errorWithFile(true, logTag, "hook--NoSuchMethodException");
            } catch (IllegalAccessException e) {
                Logger4.errorWithFile(true, logTag, "hook--IllegalAccessException");
            } catch (NoSuchFieldException e) {
                Logger4.errorWithFile(true, logTag, "hook--NoSuchFieldException");
            } catch (ClassNotFoundException e) {
                Logger4.errorWithFile(true, logTag, "hook--ClassNotFoundException");
            }
        }
    }

    /**
     * 对View树进行HOOK Click事件
     *
     * @param view 根View
     */
    public static void hookViewTree(View view) {
        // The view itself is hooked before its children, which gives a pre-order walk; list views
        // are ViewGroups too, so their current child rows are also visited.
        hookClickListener(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            if (count <= 0) {
                return;
            }
            for (int i = 0; i < count; i++) {
                View childView = viewGroup.getChildAt(i);
                // Null children are skipped rather than passed on, since hookClickListener calls
                // methods on the view it gets.
                if (childView != null) {
                    hookViewTree(childView);
                }
            }
        }
    }

    /**
     * delegate holds the original listener; a null delegate only skips the forwarded call, and
     * feedback and reporting still happen.
     */
    public static class ClickListenerWrapper implements View.OnClickListener {
        public View.OnClickListener delegate;

        public ClickListenerWrapper(View.OnClickListener onClickListener) {
            delegate = onClickListener;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // The original handler runs first, then click feedback, then the analytics report, so
            // reporting also happens when delegate is null but not if the delegate throws.
            if (delegate != null) {
                delegate.onClick(view);
            }
            ClickFeedback.getInstance().performFeedback(true, 1);
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Same pattern for list items: the wrapped item listener runs first, then the list click is
     * reported with its parent, row view and position. Unlike the plain click wrapper, no click
     * feedback is triggered here.
     */
    public static class ItemClickWrapper implements AdapterView.OnItemClickListener {
        public AdapterView.OnItemClickListener delegate;

        public ItemClickWrapper(AdapterView.OnItemClickListener onItemClickListener) {
            delegate = onItemClickListener;
        }

        @Override
        @HAInstrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (delegate != null) {
                delegate.onItemClick(parent, view, position, id);
            }
            ViewClickInstrumentation.clickOnListView(parent, view, position);
        }
    }
}
