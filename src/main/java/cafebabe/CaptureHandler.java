package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;
import com.huawei.hms.scankit.drawable.ScanDrawable;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.family.activity.HomeGroupQrCodeActivity;

/**
 * Drives the scan loop of HomeGroupQrCodeActivity on the main thread: asks the camera for a preview
 * frame, has the decode thread read it, and hands a decoded code to the activity's result handling.
 * A failed frame asks for the next one; after a result, decoding waits for restart_preview.
 */
public class CaptureHandler extends Handler {
    public static final String TAG = "CaptureHandler";

    public State state;

    public CameraController cameraController;

    public DecodeThread decodeThread;

    private final HomeGroupQrCodeActivity activity;

    private final ScanDrawable scanDrawable;

    /**
     * PREVIEW: a frame is being decoded; SUCCESS: a result was handed over; DONE: the scanner stopped.
     */
    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureHandler(HomeGroupQrCodeActivity activity, ScanDrawable scanDrawable) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.scanDrawable = scanDrawable;
        this.cameraController = activity.cameraController;
        this.decodeThread = new DecodeThread(this, activity.viewfinderView);
        this.decodeThread.start();
        // Decoding starts with the first restart_preview, sent once the camera preview runs.
        this.state = State.SUCCESS;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null || state == State.DONE) {
            return;
        }
        if (message.what == R.id.restart_preview) {
            state = State.PREVIEW;
            requestFrame();
            activity.startScanAnimation();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            if (scanDrawable != null) {
                scanDrawable.stop();
            }
            if (message.obj instanceof Result) {
                activity.handleScanResult((Result) message.obj);
            }
        } else if (message.what == R.id.decode_failed) {
            state = State.PREVIEW;
            requestFrame();
        } else {
            LogUtil.warn(true, TAG, "unknown message ", message.what);
        }
    }

    private void requestFrame() {
        if (cameraController != null && decodeThread != null) {
            cameraController.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }
}
