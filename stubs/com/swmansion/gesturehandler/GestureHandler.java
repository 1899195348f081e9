// Stand-in for react-native-gesture-handler GestureHandler: the state machine of one gesture on one view (short and plain method names both kept).
package com.swmansion.gesturehandler;

import android.view.MotionEvent;
import android.view.View;

public class GestureHandler<T extends GestureHandler> {
    public static final int STATE_UNDETERMINED = 0;
    public static final int STATE_FAILED = 1;
    public static final int STATE_BEGAN = 2;
    public static final int STATE_CANCELLED = 3;
    public static final int STATE_ACTIVE = 4;
    public static final int STATE_END = 5;

    private int tag;
    private View view;
    private int state = STATE_UNDETERMINED;
    private Object interactionController;
    private boolean shouldCancelWhenOutside;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** The handler's tag. */
    public int q() {
        return tag;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }

    /** The handler's state. */
    public int p() {
        return state;
    }

    public int getState() {
        return state;
    }

    public View getView() {
        return view;
    }

    public void prepare(View view) {
        this.view = view;
    }

    /** Sets the object that decides how this handler relates to others. */
    public T I(Object controller) {
        interactionController = controller;
        return self();
    }

    public Object getInteractionController() {
        return interactionController;
    }

    /** Short form of setShouldCancelWhenOutside. */
    public T K(boolean shouldCancel) {
        return setShouldCancelWhenOutside(shouldCancel);
    }

    public T setShouldCancelWhenOutside(boolean shouldCancel) {
        shouldCancelWhenOutside = shouldCancel;
        return self();
    }

    public boolean isShouldCancelWhenOutside() {
        return shouldCancelWhenOutside;
    }

    /** Whether this handler may run together with the other one. */
    public boolean L(GestureHandler other) {
        return other == this;
    }

    /** Whether the other handler's activation cancels this one. */
    public boolean M(GestureHandler other) {
        return false;
    }

    /** Whether this handler waits for the other one to fail. */
    public boolean N(GestureHandler other) {
        return false;
    }

    public final void handle(MotionEvent event) {
        if (view == null || state == STATE_CANCELLED || state == STATE_FAILED || state == STATE_END) {
            return;
        }
        B(event);
        onHandle(event);
    }

    private void moveToState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState == STATE_CANCELLED) {
            A();
            onCancel();
        }
    }

    /** Short form of activate. */
    public final void a() {
        activate();
    }

    public final void activate() {
        if (state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            moveToState(STATE_ACTIVE);
        }
    }

    /** Short form of begin. */
    public final void c() {
        begin();
    }

    public final void begin() {
        if (state == STATE_UNDETERMINED) {
            moveToState(STATE_BEGAN);
        }
    }

    /** Short form of cancel. */
    public final void d() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            moveToState(STATE_CANCELLED);
        }
    }

    /** Short form of end. */
    public final void g() {
        end();
    }

    public final void end() {
        if (state == STATE_BEGAN || state == STATE_ACTIVE) {
            moveToState(STATE_END);
        }
    }

    /** Short form of fail. */
    public final void h() {
        fail();
    }

    public final void fail() {
        if (state == STATE_ACTIVE || state == STATE_UNDETERMINED || state == STATE_BEGAN) {
            moveToState(STATE_FAILED);
        }
    }

    public final void reset() {
        view = null;
        state = STATE_UNDETERMINED;
        C();
        onReset();
    }

    /** Called when the gesture is cancelled. */
    public void A() {
    }

    /** Called with each touch event. */
    public void B(MotionEvent event) {
    }

    /** Called when the handler is reset. */
    public void C() {
    }

    public void onCancel() {
    }

    public void onHandle(MotionEvent event) {
    }

    public void onReset() {
    }
}
