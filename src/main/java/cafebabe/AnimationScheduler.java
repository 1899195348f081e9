/*
 * Runs animation listeners once per display frame, with one scheduler per thread. Posting to an
 * empty list starts the frame provider, which by default posts a Choreographer frame callback. On
 * each frame, FrameCallbackRunner records the uptime, passes it to every due listener, and posts
 * again while any listener remains, so frames stop once the list empties. Removal nulls the slot
 * instead of shifting the list, and nulls are compacted after dispatch, which lets listeners
 * remove themselves or others mid-frame. No field is synchronized.
 */
package cafebabe;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;

public class AnimationScheduler {
    public static final ThreadLocal<AnimationScheduler> threadLocalInstance = new ThreadLocal<>();
    /**
     * Listeners in post order; a slot may be null between removeCallback and the end of the next
     * dispatch.
     */
    public final ArrayList<AnimationFrameListener> callbacks = new ArrayList<>();
    public final FrameCallbackRunner frameCallback = new FrameCallbackRunner();
    /**
     * Uptime in milliseconds taken at the start of the latest frame; 0 until a frame runs.
     */
    public long lastFrameTime = 0;
    /**
     * Set when removeCallback nulls a slot, so removeNullCallbacks scans the list only after a
     * removal.
     */
    public boolean needsCleanup = false;
    public FrameProvider provider;
    /**
     * Earliest uptime at which a delayed listener may run; a listener without an entry runs every
     * frame.
     */
    public final HashMap<AnimationFrameListener, Long> startTimes = new HashMap<>();

    public interface AnimationFrameListener {
        /**
         * Receives the frame's uptime in milliseconds; dispatchFrame ignores the returned boolean.
         */
        boolean doAnimationFrame(long frameTime);
    }

    public static ArrayList callbacksOf(AnimationScheduler scheduler) {
        return scheduler.callbacks;
    }

    public static long writeLastFrameTime(AnimationScheduler scheduler, long time) {
        scheduler.lastFrameTime = time;
        return time;
    }

    public static void dispatchFrameFor(AnimationScheduler scheduler, long frameTime) {
        scheduler.dispatchFrame(frameTime);
    }

    public static FrameProvider providerOf(AnimationScheduler scheduler) {
        return scheduler.ensureProvider();
    }

    public static long readLastFrameTime(AnimationScheduler scheduler) {
        return scheduler.lastFrameTime;
    }

    /**
     * Source of frame ticks: start requests one future tick, which ends in callback.onFrame.
     */
    public abstract static class FrameProvider {
        public final FrameCallbackRunner callback;

        public abstract void start();

        public FrameProvider(FrameCallbackRunner callback2) {
            this.callback = callback2;
        }
    }

    public static class ChoreographerProvider extends FrameProvider {
        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback;

        /**
         * Choreographer.getInstance needs a thread with a Looper, so the first post must happen on
         * such a thread.
         */
        public ChoreographerProvider(FrameCallbackRunner callback) {
            super(callback);
            this.choreographer = Choreographer.getInstance();
            this.frameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    // The nanosecond frame time is discarded; onFrame reads its own uptime
                    // instead.
                    ChoreographerProvider.this.callback.onFrame();
                }
            };
        }

        @Override
        public void start() {
            // A posted frame callback fires once, so start runs again for each following frame.
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    public static AnimationScheduler getInstance() {
        if (threadLocalInstance.get() == null) {
            threadLocalInstance.set(new AnimationScheduler());
        }
        return threadLocalInstance.get();
    }

    public void postCallback(AnimationFrameListener callback, long delay) {
        if (this.callbacks.size() == 0) {
            ensureProvider().start();
        }
        // Posting the same listener twice keeps one entry, but a positive delay still resets its
        // start time.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
        // Posting at uptime 1000 with delay 50 stores 1050; a zero or negative delay leaves any
        // earlier start time in place.
        if (delay > 0) {
            this.startTimes.put(callback, Long.valueOf(SystemClock.uptimeMillis() + delay));
        }
    }

    public void removeCallback(AnimationFrameListener callback) {
        this.startTimes.remove(callback);
        int index = this.callbacks.indexOf(callback);
        if (index >= 0) {
            // Nulling keeps indices stable for a dispatchFrame loop that may be running further up
            // this thread's stack.
            this.callbacks.set(index, null);
            this.needsCleanup = true;
        }
    }

    public final void removeNullCallbacks() {
        if (this.needsCleanup) {
            // Going backwards means remove(i) only shifts entries already checked.
            for (int i = this.callbacks.size() - 1; i >= 0; i--) {
                if (this.callbacks.get(i) == null) {
                    this.callbacks.remove(i);
                }
            }
            this.needsCleanup = false;
        }
    }

    public final void dispatchFrame(long frameTime) {
        long currentTime = SystemClock.uptimeMillis();
        // size() is read on every pass, so listeners appended during dispatch run in this same
        // frame.
        for (int i = 0; i < this.callbacks.size(); i++) {
            AnimationFrameListener listener = this.callbacks.get(i);
            if (listener != null && isCallbackDue(listener, currentTime)) {
                listener.doAnimationFrame(frameTime);
            }
        }
        removeNullCallbacks();
    }

    /**
     * Example: posted at uptime 1000 with delay 16, the start time is 1016; at 1016 it is not due,
     * and at 1017 it is due and its entry is dropped, so later frames find no entry.
     */
    public final boolean isCallbackDue(AnimationFrameListener callback, long currentTime) {
        if (this.startTimes.get(callback) == null) {
            return true;
        }
        if (this.startTimes.get(callback).longValue() >= currentTime) {
            return false;
        }
        this.startTimes.remove(callback);
        return true;
    }

    public class FrameCallbackRunner {
        public void onFrame() {
            AnimationScheduler.writeLastFrameTime(AnimationScheduler.this, SystemClock.uptimeMillis());
            AnimationScheduler.dispatchFrameFor(AnimationScheduler.this, AnimationScheduler.readLastFrameTime(AnimationScheduler.this));
            // Nulls were already compacted inside dispatch, so only live listeners keep frames
            // coming; an empty list stops the loop until the next post.
            if (AnimationScheduler.callbacksOf(AnimationScheduler.this).size() > 0) {
                AnimationScheduler.providerOf(AnimationScheduler.this).start();
            }
        }
    }

    public final FrameProvider ensureProvider() {
        if (this.provider == null) {
            this.provider = new ChoreographerProvider(this.frameCallback);
        }
        return this.provider;
    }

    /**
     * Takes effect on the next start; a frame already requested from the old provider still
     * reaches the same runner.
     */
    public void setProvider(FrameProvider provider2) {
        this.provider = provider2;
    }
}
