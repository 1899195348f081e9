/*
 * Runs its own looper so that frame decoding stays off the caller's thread. The constructor sets
 * the reader up for QR codes only. run creates the handler and releases the latch, and getHandler
 * blocks until that has happened. Each accepted decode message yields exactly one reply to
 * captureHandler, either success or failure.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.family.qrcode.view.ViewfinderView;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Thread that reads QR codes from preview frames (message decode: Y plane in obj, width and height
 * in arg1 and arg2) and answers the capture handler with decode_succeeded (the Result) or
 * decode_failed. Message quit ends it.
 */
public class DecodeThread extends Thread {
    private static final String TAG = "DecodeThread";

    private final CaptureHandler captureHandler;

    /**
     * Counted down once in run, right after handler is assigned, so getHandler returns the handler
     * that run set; an interrupted wait returns whatever the field holds, which may still be null.
     */
    private final CountDownLatch handlerLatch = new CountDownLatch(1);

    private final MultiFormatReader reader = new MultiFormatReader();

    private Handler handler;

    public DecodeThread(CaptureHandler captureHandler, final ViewfinderView viewfinderView) {
        super(TAG);
        this.captureHandler = captureHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (viewfinderView != null) {
            // Synchronizes on ViewfinderView.LOCK because this callback runs on the decode thread,
            // not on the thread that created the view.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) point -> {
                synchronized (ViewfinderView.LOCK) {
                    viewfinderView.resultPoints.add(point);
                }
            });
        }
        reader.setHints(hints);
    }

    /**
     * Waits until the thread has its looper, so messages can be sent right after start.
     */
    public Handler getHandler() {
        try {
            handlerLatch.await();
        } catch (InterruptedException e) {
            LogUtil.error(true, TAG, "getHandler interrupted");
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                // A decode message whose obj is not a byte array is ignored and gets no reply at
                // all.
                if (message.what == R.id.decode && message.obj instanceof byte[]) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };
        handlerLatch.countDown();
        Looper.loop();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The crop is the whole frame (left 0, top 0, full width and height) and is not
            // mirrored, so a 640 by 480 frame is read as all 307200 luminance bytes; an
            // IllegalArgumentException here is treated like a frame with no code.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height,
                false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // Runs after every frame, whether a code was found or not, so that state kept by
            // decodeWithState does not carry over into the next frame.
            reader.reset();
        }
        if (result != null) {
            Message.obtain(captureHandler, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(captureHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
