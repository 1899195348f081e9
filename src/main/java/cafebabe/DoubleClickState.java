/*
 * Plain holder of two action codes, one per earpiece; each stays 0 until its setter is called, and
 * no range is checked.
 */
package cafebabe;

/**
 * Double-click actions of the left and right earpiece.
 */
public class DoubleClickState {
    private int leftAction;
    private int rightAction;

    public int getLeftAction() {
        return leftAction;
    }

    public void setLeftAction(int leftAction) {
        this.leftAction = leftAction;
    }

    public int getRightAction() {
        return rightAction;
    }

    public void setRightAction(int rightAction) {
        this.rightAction = rightAction;
    }
}
