package cafebabe;

public class PlayStateMachine {
    public static final String TAG = "b49";
    public int state = 0;

    public int getState() {
        return this.state;
    }

    public void setPlayState(int i) {
        this.state = i;
    }

    /**
     * Allowed moves: 1 from 0, 5 or -1; 2 from 1; 3 from 2, 3 or 5; 4 from 3; 5 from 3 or 4.
     * Targets -1 and 6 are accepted from any state, and any other target is rejected.
     */
    public boolean canTransitionTo(int i) {
        boolean z = false;
        int state2 = getState();
        Logger3.info(true, TAG, "current state = ", Integer.valueOf(state2), ", next state = ", Integer.valueOf(i));
        if (i == 1) {
            if (state2 == 0 || state2 == 5 || state2 == -1) {
                z = true;
            }
            return z;
        } else if (i == 2) {
            if (state2 == 1) {
                z = true;
            }
            return z;
        } else if (i == 3) {
            if (state2 == 2 || state2 == 3 || state2 == 5) {
                z = true;
            }
            return z;
        } else if (i == 4) {
            if (state2 == 3) {
                z = true;
            }
            return z;
        } else if (i == 5) {
            if (state2 == 3 || state2 == 4) {
                z = true;
            }
            return z;
        } else if (i == -1 || i == 6) {
            return true;
        } else {
            Logger3.error(true, TAG, "other state change error");
            return false;
        }
    }
}
