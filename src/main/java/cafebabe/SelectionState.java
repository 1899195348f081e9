package cafebabe;

import android.view.View;

/**
 * Model object holding the selected view and the target view along with
 * their respective positions.
 *
 */
public class SelectionState {

    /**
     * Plain holder with no checks; every field may be null or hold any position.
     */
    public View selectedView;

    public View targetView;

    public int selectedPosition;

    public int targetPosition;

    /**
     * get selectedPosition
     * @return int selected position
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * get targetPosition
     * @return int target position
     */
    public int getTargetPosition() {
        return targetPosition;
    }

    /**
     * get selectedView
     * @return view selected view
     */
    public View getSelectedView() {
        return selectedView;
    }

    /**
     * get targetView
     * @return view target view
     */
    public View getTargetView() {
        return targetView;
    }

    /**
     * set selectedPosition
     * @param selectedPosition selected position
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * set selectedView
     * @param selectedView selected view
     */
    public void setSelectedView(View selectedView) {
        this.selectedView = selectedView;
    }

    /**
     * set targetPosition
     * @param targetPosition target position
     */
    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    /**
     * set targetView
     * @param targetView target view
     */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
