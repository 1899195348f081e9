/*
 * Holds a mutable count, starting at 0, and a step, starting at 1, behind plain getters and
 * setters.
 */
package cafebabe;

public class CounterState {
    public int count = 0;

    public int step = 1;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
