/*
 * Tracks an integer playback state and decides whether a move to another state is allowed. The
 * check does not change the state; callers must call setPlayState themselves.
 */
package cafebabe;

public class PlayStateMachine {
    public static final String TAG = "b49";
    public int state = 0;

    public int getState() {
        return this.state;
    }

    public void setPlayState(int state) {
        this.state = state;
    }

    /**
     * Allowed moves by target: 1 from 0, 5 or -1; 2 from 1; 3 from 2, 3 or 5; 4 from 3; and 5 from
     * 3 or 4. Targets -1 and 6 are allowed from any state, and any other target logs an error and
     * returns false. For example, current 3 and next 4 returns true, but current 4 and next 3
     * returns false.
     */
    public boolean canTransitionTo(int nextState) {
        boolean isAllowed = false;
        int currentState = getState();
        Logger3.info(true, TAG, "current state = ", Integer.valueOf(currentState), ", next state = ", Integer.valueOf(nextState));
        if (nextState == 1) {
            if (currentState == 0 || currentState == 5 || currentState == -1) {
                isAllowed = true;
            }
            return isAllowed;
        } else if (nextState == 2) {
            if (currentState == 1) {
                isAllowed = true;
            }
            return isAllowed;
        } else if (nextState == 3) {
            if (currentState == 2 || currentState == 3 || currentState == 5) {
                isAllowed = true;
            }
            return isAllowed;
        } else if (nextState == 4) {
            if (currentState == 3) {
                isAllowed = true;
            }
            return isAllowed;
        } else if (nextState == 5) {
            if (currentState == 3 || currentState == 4) {
                isAllowed = true;
            }
            return isAllowed;
        } else if (nextState == -1 || nextState == 6) {
            return true;
        } else {
            Logger3.error(true, TAG, "other state change error");
            return false;
        }
    }
}
