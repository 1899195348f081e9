/*
 * Keeps gesture handlers by tag and tracks which view each one is attached to, in both directions.
 * registerHandler adds a handler to the tag map, bindHandler moves a registered handler onto a
 * view, and removeHandler detaches it and removes it from the registry. getGestureHandlers and
 * getHandlersByViewId read the view-to-handlers map. Every method synchronizes on the registry,
 * and handler tags are the values of handler.q().
 */
package cafebabe;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.UiThreadUtil;
import com.swmansion.gesturehandler.GestureHandler;

import java.util.ArrayList;

public class GestureHandlerRegistry implements GestureHandlerProvider {
    private final SparseArray<GestureHandler> mHandlers = new SparseArray<>();
    private final SparseArray<Integer> mHandlerToView = new SparseArray<>();
    private final SparseArray<ArrayList<GestureHandler>> mViewToHandlers = new SparseArray<>();

    @Override
    public synchronized ArrayList<GestureHandler> getGestureHandlers(View view) {
        // Returns null when no handler is bound to the view's id, and otherwise the registry's own
        // list rather than a copy.
        return getHandlersByViewId(view.getId());
    }

    public synchronized boolean bindHandler(int handlerTag, int viewTag) {
        GestureHandler handler = this.mHandlers.get(handlerTag);
        if (handler == null) {
            return false;
        }
        // Detaching first clears any old view link, so a rebind never trips the already-attached
        // check in attachHandler.
        detachHandler(handler);
        attachHandler(viewTag, handler);
        return true;
    }

    private synchronized void detachHandler(final GestureHandler handler) {
        Integer viewTag = this.mHandlerToView.get(handler.q());
        if (viewTag != null) {
            this.mHandlerToView.remove(handler.q());
            ArrayList<GestureHandler> handlers = this.mViewToHandlers.get(viewTag.intValue());
            if (handlers != null) {
                handlers.remove(handler);
                if (handlers.size() == 0) {
                    this.mViewToHandlers.remove(viewTag.intValue());
                }
            }
        }
        // handler.d() is posted to the UI thread only for a handler that currently has a view.
        if (handler.getView() != null) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handler.d();
                }
            });
        }
    }

    /**
     * Only the three maps are emptied; unlike removeHandler, nothing is detached and d() is never
     * called.
     */
    public synchronized void clear() {
        this.mHandlers.clear();
        this.mHandlerToView.clear();
        this.mViewToHandlers.clear();
    }

    public synchronized void removeHandler(int handlerTag) {
        GestureHandler handler = this.mHandlers.get(handlerTag);
        if (handler != null) {
            detachHandler(handler);
            this.mHandlers.remove(handlerTag);
        }
    }

    @Nullable
    public synchronized GestureHandler getHandler(int handlerTag) {
        return this.mHandlers.get(handlerTag);
    }

    public synchronized ArrayList<GestureHandler> getHandlersByViewId(int viewTag) {
        return this.mViewToHandlers.get(viewTag);
    }

    public synchronized void registerHandler(GestureHandler handler) {
        // A handler whose tag is already registered replaces the earlier one without detaching it.
        this.mHandlers.put(handler.q(), handler);
    }

    private synchronized void attachHandler(int viewTag, GestureHandler handler) {
        // Each attach appends to the view's list, creating a one-element list for a view that has
        // none yet.
        if (this.mHandlerToView.get(handler.q()) == null) {
            this.mHandlerToView.put(handler.q(), Integer.valueOf(viewTag));
            ArrayList<GestureHandler> handlers = this.mViewToHandlers.get(viewTag);
            if (handlers == null) {
                ArrayList<GestureHandler> newHandlers = new ArrayList<>(1);
                newHandlers.add(handler);
                this.mViewToHandlers.put(viewTag, newHandlers);
            } else {
                handlers.add(handler);
            }
        } else {
            throw new IllegalStateException("Handler " + handler + " already attached");
        }
    }
}
