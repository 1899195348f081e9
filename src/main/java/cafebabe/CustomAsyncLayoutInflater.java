/*
 * Inflates layouts through a shared singleton. inflate fills a pooled InflateRequest and hands it
 * to InflateThread. When a message carrying that request reaches the handler, the view is inflated
 * there if none was prepared, passed to the request's InflateCallback, and the request goes back
 * to the pool. The instance works only if the main activity existed when it was built; otherwise
 * ready stays false and both inflate and the handler refuse work. Views are created by
 * PrefixedLayoutInflater, which resolves bare tag names against a few framework packages.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public final class CustomAsyncLayoutInflater {
    private static final String TAG = "CustomisedAsyncLayoutInflater";

    public static volatile CustomAsyncLayoutInflater instance;

    public static final Object LOCK = new Object();

    public LayoutInflater inflater;

    public Handler handler;

    public InflateThread pool;

    /**
     * Set only after inflater, pool and handler are assigned, so a true value means all three are
     * non-null; volatile makes that write visible to other threads.
     */
    public volatile boolean ready = false;

    /**
     * The handler is created without an explicit looper, so this callback runs on the looper of
     * the thread that built the instance.
     */
    public Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                Logger4.warn(TAG, "handleMessage msg is null");
                return false;
            }
            if (!isReady(CustomAsyncLayoutInflater.this)) {
                Logger4.warn(TAG, "inflate error, instance is invalid");
                return false;
            }
            try {
                InflateRequest request = (InflateRequest) msg.obj;
                // Inflate here if no view was prepared for the request yet
                if (request.view == null) {
                    request.view = inflater.inflate(request.resid, request.parent, false);
                }
                request.callback.onViewInflated(request.view, request.resid, request.parent);
                // The request is recycled only after the callback returns; if inflation or the
                // callback throws, the exception is logged and that request is not returned to the
                // pool.
                pool.recycleRequest(request);
            } catch (Exception e) {
                Logger4.error(TAG, "inflate view exception");
            }
            // Reports the message as handled whenever it passed the null and ready checks, even
            // when handling threw.
            return true;
        }
    };

    public CustomAsyncLayoutInflater() {
        if (AppGlobals.getMainActivity() == null) {
            Logger4.error(TAG, "main activity is null");
        } else {
            inflater = new PrefixedLayoutInflater(AppGlobals.getMainActivity());
            pool = InflateThread.getInstance();
            handler = new Handler(callback);
            ready = true;
        }
    }

    public static boolean isReady(CustomAsyncLayoutInflater inflater) {
        return inflater.ready;
    }

    /**
     * Double-checked creation under LOCK; the volatile field means a thread skipping the lock sees
     * a fully built object. A not-ready instance is stored too, so later calls return it rather
     * than retrying.
     */
    public static CustomAsyncLayoutInflater getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CustomAsyncLayoutInflater();
                }
            }
        }

        return instance;
    }

    @UiThread
    public void inflate(
            @LayoutRes int layoutId, @Nullable ViewGroup parent, @NonNull InflateCallback callback) {
        if (!ready) {
            Logger4.warn(TAG, "inflate error, instance is invalid");
            return;
        }
        if (callback == null) {
            Logger4.warn(TAG, "call back is null");
            return;
        }

        // Every field the handler reads except view is overwritten here, so values left on a
        // pooled request from earlier use do not carry over.
        InflateRequest request = pool.obtainRequest();
        request.asyncInflater = this;
        request.resid = layoutId;
        request.parent = parent;
        request.callback = callback;
        pool.enqueue(request);
    }

    public interface InflateCallback {
        void onViewInflated(@NonNull View view, @LayoutRes int resource, @Nullable ViewGroup parent);
    }

    public static class PrefixedLayoutInflater extends LayoutInflater {
        public static final String[] PREFIXES = {
                "android.widget.",
                "android.app.",
                "android.webkit."
        };

        public PrefixedLayoutInflater(Context context) {
            super(context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new PrefixedLayoutInflater(newContext);
        }

        @Override public View onCreateView(String name, AttributeSet attrs)
                throws ClassNotFoundException {
            // Prefixes are tried in order; e.g. a TextView tag resolves to android.widget.TextView
            // on the first try. A ClassNotFoundException moves on to the next prefix.
            for (String prefix : PREFIXES) {
                if (TextUtils.isEmpty(prefix)) {
                    continue;
                }
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) {
                        return view;
                    }
                } catch (ClassNotFoundException e) {
                    Logger4.warn(TAG, "fail to create view");
                    super.onCreateView(name, attrs);
                }
            }
            // Reached only when no prefix produced a view; the base inflater's own lookup then
            // decides the result or throws.
            return super.onCreateView(name, attrs);
        }
    }
}
