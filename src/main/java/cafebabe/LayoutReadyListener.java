/*
 * Waits for the first global layout of a RoomEditSurfaceView. It then copies the view's width and
 * height into its viewWidth and viewHeight fields and passes the held Message to
 * postUpdateMessage.
 */
package cafebabe;

import android.os.Message;
import android.view.ViewTreeObserver;

import com.huawei.smarthome.jalnero.heatmap.view.RoomEditSurfaceView;

/**
 * OnGlobalLayoutListener
 *
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RoomEditSurfaceView view;
    public final Message message;

    public LayoutReadyListener(RoomEditSurfaceView roomEditSurfaceView, Message message) {
        this.view = roomEditSurfaceView;
        this.message = message;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first means the listener runs only once, on the first layout pass after
        // it is registered.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RoomEditSurfaceView roomEditSurfaceView = this.view;
        roomEditSurfaceView.viewWidth = roomEditSurfaceView.getWidth();
        this.view.viewHeight = this.view.getHeight();
        this.view.postUpdateMessage(this.message);
    }
}
