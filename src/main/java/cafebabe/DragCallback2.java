package cafebabe;

import android.view.View;
import android.view.ViewGroup;

/**
 * Drag callback
 */
public interface DragCallback2 {
    /**
     * onDragStart
     *
     * @param view    Current Layout
     * @param dragedX The x value of the selected ipview dragging, taking the diameter of the ball view
     *                as the original point and the ball interface diameter as the benchmark value
     * @param dragedY The y value of the selected ipview dragging, taking the diameter of the ball
     *                view as the original point and the ball interface diameter as the benchmark value
     * @param index   The serial number of the child ipview, starting from 1
     */
    void onDragStart(ViewGroup view, float dragedX, float dragedY, int index);

    /**
     * onViewAttached
     *
     * @param view  Current Layout
     * @param index The serial number of the child ipview, starting from 1
     */
    void onViewAttached(ViewGroup view, int index);

    /**
     * onDragEnd
     *
     * @param view    Current Layout
     * @param dragedX The x value of the selected ipview dragging, taking the diameter of the ball
     *                view as the original point and the ball interface diameter as the benchmark value
     * @param dragedY The y value of the selected ipview dragging, taking the diameter of the ball
     *                view as the original point and the ball interface diameter as the benchmark value
     * @param index   The serial number of the child ipview, starting from 1
     */
    void onDragEnd(ViewGroup view, float dragedX, float dragedY, int index);

    /**
     * onChildMoved
     *
     * @param view    Current Layout
     * @param child   The currently dragged ipview
     * @param dragedX The x axis value of ipview, the x axis value of coordinates dragged,
     *                taking the diameter of the ball view as the original point,
     *                and the ball interface diameter as the benchmark value
     * @param dragedY The y axis value of ipview, the y axis value of coordinates dragged,
     *                taking the diameter of the ball view as the original point,
     *                and the ball interface diameter as the benchmark value
     * @param index   The serial number of the child view, starting from 1
     */
    void onChildMoved(ViewGroup view, View child, float dragedX, float dragedY, int index);

    /**
     * onChildAdded
     *
     * @param view  Current Layout
     * @param child The current ipview virtual
     * @param index The serial number of the child ipview, starting from 1
     */
    void onChildAdded(ViewGroup view, View child, int index);
}
