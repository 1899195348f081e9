/*
 * Base for handlers that apply a Drawable to a view held only through a weak reference.
 * getContainer returns null once that view has been collected.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 持有容器视图弱引用的Drawable处理器
 */
public abstract class DrawableTarget<C extends View> {
    private final WeakReference<C> viewRef;

    public DrawableTarget(C view) {
        this.viewRef = new WeakReference<>(view);
    }

    public C getContainer() {
        return viewRef.get();
    }

    /**
     * 应用Drawable到容器视图
     *
     * @param drawable 要应用的Drawable
     */
    public abstract void applyDrawable(Drawable drawable);
}
