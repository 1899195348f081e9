/*
 * Holds an int state with 7 as the boundary between early and later phases. The advance methods
 * jump to fixed values chosen by that boundary, and reset returns the state to 0.
 */
package cafebabe;

/**
 * 进度状态机
 */
public final class ProgressState {

    public int state;

    public int getState() {
        return state;
    }

    /**
     * 状态值是否小于7
     *
     * @return boolean
     */
    public boolean isEarlyState() {
        return state < 7;
    }

    public void reset() {
        state = 0;
    }

    /**
     * 回退进度状态
     */
    public void stepBack() {
        // States 0..3 go to 0, 4..9 drop by 3, and 10 and above drop by 6; for example, 11 becomes
        // 5 and 8 also becomes 5.
        if (state <= 3) {
            state = 0;
        } else if (state <= 9) {
            state -= 3;
        } else {
            state -= 6;
        }
    }

    /**
     * 状态值小于7时置为8，否则置为11
     */
    public void advanceToNextPhase() {
        state = state < 7 ? 8 : 11;
    }

    /**
     * 状态值不小于7时置为10，否则置为7
     */
    public void advanceToResume() {
        state = state >= 7 ? 10 : 7;
    }

    /**
     * 状态值小于7时置为9，否则置为11
     */
    public void advanceToPause() {
        state = state < 7 ? 9 : 11;
    }
}
