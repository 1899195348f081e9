/*
 * Turns raw touch events on a holder's view into click and long-press calls on its virtual view. A
 * down event that the virtual view accepts arms a 500 ms long-press task. Moving farther than the
 * framework slop cancels that task. On up, a normal click happens unless the long press already
 * fired. The released and longPressFired flags are shared between the touch listener and the task,
 * which the view's handler runs.
 */
package cafebabe;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;

public class TouchHandler {
    public VirtualViewHolder holder = null;
    public int lastX;
    public int lastY;
    public int downX;
    public int downY;
    public LongPressTask longPressTask;
    /**
     * False from a down event until the next up or cancel, so a long-press task that runs after
     * the finger lifts does nothing.
     */
    public boolean released = true;
    /**
     * Set only after a long click that the view consumed; it suppresses the regular click on the
     * following up event.
     */
    public boolean longPressFired = false;

    public TouchHandler(VirtualViewHolder virtualViewHolder) {
        this.holder = virtualViewHolder;
        this.longPressTask = new LongPressTask();
        final View holderView = virtualViewHolder.getHolderView();
        final VirtualView holderVirtualView = virtualViewHolder.getVirtualView();
        holderView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                // Action codes are the platform's MotionEvent constants: 0 down, 1 up, 2 move, 3
                // cancel. Other actions fall through and return false.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            if (action == 3) {
                                holderVirtualView.onTouch(view, motionEvent);
                                TouchHandler.this.released = true;
                            }
                        } else {
                            int x = (int) motionEvent.getX();
                            int y = (int) motionEvent.getY();
                            // Measures the distance from the previous move point, not from the
                            // down point. Moving from (10,10) to (13,14) is 5 pixels, which
                            // cancels the pending long press only if 5 exceeds the slop.
                            if (Math.sqrt(Math.pow((double) (x - TouchHandler.this.lastX), 2.0d) + Math.pow((double) (y - TouchHandler.this.lastY), 2.0d)) > ((double) VafContext.SLOP)) {
                                holderView.removeCallbacks(TouchHandler.this.longPressTask);
                            }
                            TouchHandler.this.lastX = x;
                            TouchHandler.this.lastY = y;
                            holderVirtualView.onTouch(view, motionEvent);
                        }
                    } else {
                        // The click uses the down coordinates, not the up position, and its
                        // consumed flag becomes the listener's return value.
                        boolean z = false;
                        VirtualView virtualView = TouchHandler.this.holder.getVirtualView();
                        if (virtualView != null) {
                            if (!TouchHandler.this.longPressFired) {
                                z = virtualView.click(TouchHandler.this.downX, TouchHandler.this.downY, false);
                                if (z) {
                                    // Effect 0 is the platform's standard click sound, played only
                                    // for a consumed click.
                                    holderView.playSoundEffect(0);
                                }
                            }
                        }
                        holderVirtualView.onTouch(view, motionEvent);
                        TouchHandler.this.released = true;
                        return z;
                    }
                } else {
                    TouchHandler.this.released = false;
                    TouchHandler.this.longPressFired = false;
                    TouchHandler.this.downX = (int) motionEvent.getX();
                    TouchHandler.this.downY = (int) motionEvent.getY();
                    TouchHandler touchHandler = TouchHandler.this;
                    int i = touchHandler.downX;
                    touchHandler.lastX = i;
                    TouchHandler touchHandler2 = TouchHandler.this;
                    int i2 = touchHandler2.downY;
                    touchHandler2.lastY = i2;
                    // Only when the virtual view accepts the down point is the long-press task
                    // armed and the event consumed; otherwise false is returned.
                    if (holderVirtualView.handleEvent(i, i2)) {
                        // schedule long-press detection
                        Handler handler = holderView.getHandler();
                        // Any earlier pending task is removed first, so a gesture never has two
                        // long-press runs queued.
                        handler.removeCallbacks(TouchHandler.this.longPressTask);
                        TouchHandler.this.longPressTask.setView(TouchHandler.this.holder.getVirtualView());
                        TouchHandler.this.longPressTask.setHolderView(holderView);
                        handler.postDelayed(TouchHandler.this.longPressTask, 500);
                        holderVirtualView.onTouch(view, motionEvent);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Posted on down. It issues a long click at the down point only while the finger is still
     * down. Only a consumed long click sets longPressFired and plays haptic effect 0, the
     * platform's long-press feedback.
     */
    public class LongPressTask implements Runnable {
        public View holderView;
        public VirtualView virtualView;

        @Override // java.lang.Runnable
        public void run() {
            if (!TouchHandler.this.released) {
                VirtualView virtualView = this.virtualView;
                if (virtualView != null && virtualView.click(TouchHandler.this.downX, TouchHandler.this.downY, true)) {
                    View view = this.holderView;
                    if (view != null) {
                        TouchHandler.this.longPressFired = true;
                        view.performHapticFeedback(0);
                    }
                }
            }
        }

        public void setView(VirtualView virtualView2) {
            this.virtualView = virtualView2;
        }

        public void setHolderView(View view) {
            this.holderView = view;
        }
    }
}
