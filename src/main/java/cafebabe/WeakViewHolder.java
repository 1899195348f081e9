/*
 * Keeps an object through a WeakReference, so holding it does not prevent garbage collection.
 * getView returns null once the object has been collected or after clearView.
 */
package cafebabe;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有View的轻量级持有类
 *
 * @param <View> View对象
 */
public abstract class WeakViewHolder<View> {
    public WeakReference<View> viewRef;

    /**
     * 设置持有对象
     *
     * @param view View对象
     */
    public void setView(View view) {
        // Each call replaces the previous reference. Passing null leaves a reference whose get is
        // null, so hasView reports false.
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * 是否持有View对象
     *
     * @return boolean
     */
    public final boolean hasView() {
        return this.viewRef != null && this.viewRef.get() != null;
    }

    /**
     * clearView
     */
    public void clearView() {
        if (this.viewRef != null) {
            this.viewRef.clear();
            this.viewRef = null;
        }
    }

    /**
     * getView
     *
     * @return View
     */
    public View getView() {
        return hasView() ? this.viewRef.get() : null;
    }
}
