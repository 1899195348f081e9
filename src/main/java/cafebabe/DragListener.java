package cafebabe;

import com.huawei.smarthome.jalnero.activity.OptSolutionActivity;

/**
 * Drag listener of the optimisation page's floor plan (the counterpart of RoomDragListener on the
 * Wi-Fi coverage page).
 */
public final class DragListener implements ViewDragTouchListener {
    public final OptSolutionActivity activity;

    public DragListener(OptSolutionActivity optSolutionActivity) {
        activity = optSolutionActivity;
    }
}
