/*
 * Runs the back camera for the QR scanner with camera2 and hands out single luminance frames on
 * request. openCamera picks a camera and a preview size, starts a background HandlerThread and
 * opens the device. stateCallback then builds a session whose repeating preview request targets
 * both the TextureView surface and an ImageReader, and sends restart_preview to the
 * CaptureHandler. Each requestPreviewFrame call arms one delivery, which onImageAvailable fulfils
 * on the background thread under frameLock. closeCamera releases the session, device, reader and
 * thread, and may run while an open is still pending.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.R;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Back camera of the QR scanner (camera2): shows the preview in a TextureView, hands single preview
 * frames (their luminance plane) to the decode thread on request, and switches the torch.
 */
public class CameraController {
    public static final String TAG = "CameraController";

    private static final int MAX_PREVIEW_WIDTH = 1920;

    private static final int MAX_PREVIEW_HEIGHT = 1080;

    /**
     * Its isDialogShowing flag is read on the background thread to hold back frame deliveries
     * while a dialog covers the scanner.
     */
    public CameraFocusManager focusManager = new CameraFocusManager();

    public Window window;

    public View cachedView;

    public CameraPreviewHelper cameraHelper;

    public TextureView textureView;

    public boolean isPermissionGranted;

    public boolean isFlashOn;

    /**
     * Kept after the session is configured so closeFlashLight can change a key and rebuild
     * previewRequest from it.
     */
    public CaptureRequest.Builder previewRequestBuilder;

    public CameraCaptureSession captureSession;

    public CaptureRequest previewRequest;

    /**
     * Camera callbacks, image callbacks and the repeating request run on this handler's thread; it
     * is null whenever no background thread is running.
     */
    public Handler backgroundHandler;

    private final Activity activity;

    /**
     * Guards frameHandler and frameMessage, which requestPreviewFrame writes from the caller's
     * thread and onImageAvailable reads and clears on the background thread.
     */
    private final Object frameLock = new Object();

    private HandlerThread backgroundThread;

    private CameraDevice cameraDevice;

    private ImageReader imageReader;

    private CaptureHandler captureHandler;

    private Handler frameHandler;

    private int frameMessage;

    /**
     * True from manager.openCamera until a state callback arrives; closeCamera uses it to tell
     * whether a callback is still on its way to the current thread.
     */
    private volatile boolean isOpenPending;

    /**
     * All three callbacks arrive on backgroundHandler's thread; each first checks isAbandoned, so
     * a callback for a camera already given up only closes that device.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // Closed again before it opened.
            if (isAbandoned()) {
                camera.close();
                return;
            }
            isOpenPending = false;
            cameraDevice = camera;
            createPreviewSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            if (isAbandoned()) {
                camera.close();
                return;
            }
            isOpenPending = false;
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            LogUtil.error(true, TAG, "camera error ", error);
            if (isAbandoned()) {
                camera.close();
                return;
            }
            isOpenPending = false;
            camera.close();
            cameraDevice = null;
        }
    };

    /**
     * On the current background thread this returns false. Otherwise closeCamera has nulled
     * backgroundThread, or a later open replaced it, so the calling looper is quit safely to end
     * the orphaned thread, and true tells the caller to close the device itself.
     */
    private boolean isAbandoned() {
        HandlerThread thread = backgroundThread;
        if (thread != null && thread.getLooper() == Looper.myLooper()) {
            return false;
        }
        Looper.myLooper().quitSafely();
        return true;
    }

    public CameraController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the first camera that does not face the user. The capture handler gets restart_preview
     * once the preview runs, which starts decoding.
     */
    public void openCamera(TextureView view, CaptureHandler handler) {
        if (!isPermissionGranted || view == null || handler == null) {
            LogUtil.warn(true, TAG, "openCamera no permission or no view");
            return;
        }
        textureView = view;
        captureHandler = handler;
        handler.cameraController = this;
        // With the camera already open, only decoding is restarted; no new device or session is
        // made.
        if (cameraDevice != null) {
            handler.sendEmptyMessage(R.id.restart_preview);
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            LogUtil.warn(true, TAG, "openCamera no camera service");
            return;
        }
        try {
            String cameraId = null;
            Size size = null;
            // Takes the first camera that is not front facing and has a stream configuration map,
            // so a camera without LENS_FACING, or an external one, also qualifies.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if ((facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) || map == null) {
                    continue;
                }
                cameraId = id;
                size = choosePreviewSize(map.getOutputSizes(ImageFormat.YUV_420_888));
                break;
            }
            if (cameraId == null || size == null) {
                LogUtil.warn(true, TAG, "openCamera no back camera");
                return;
            }
            // The thread must be running first, because the reader listener and the open callbacks
            // are bound to backgroundHandler.
            startBackgroundThread();
            cameraHelper = new CameraPreviewHelper(this, size);
            // At most two images can be held at once; onImageAvailable closes every image it
            // acquires, so the reader does not run out of buffers.
            imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(this::onImageAvailable, backgroundHandler);
            // Set before the open call so that a closeCamera running before the callback sees the
            // open as pending.
            isOpenPending = true;
            manager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            LogUtil.error(true, TAG, "openCamera failed");
            isOpenPending = false;
            // Releases whatever was set up before the failure, including the reader and the
            // background thread.
            closeCamera();
        }
    }

    /**
     * Picks the largest size by area within the bounds, with the area computed as a long. Example:
     * 4000x3000, 1920x1080 and 1280x720 give 1920x1080, because 4000x3000 is skipped and 2073600
     * beats 921600. If every size is too large, the first listed size is used. A null or empty
     * array gives null, which openCamera treats as no usable camera.
     */
    private static Size choosePreviewSize(Size[] sizes) {
        Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Size size : sizes) {
            if (size.getWidth() > MAX_PREVIEW_WIDTH || size.getHeight() > MAX_PREVIEW_HEIGHT) {
                continue;
            }
            if (best == null || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight()) {
                best = size;
            }
        }
        return best != null ? best : (sizes.length > 0 ? sizes[0] : null);
    }

    /**
     * Runs on the background thread from onOpened; without a SurfaceTexture it returns and no
     * session is made.
     */
    private void createPreviewSession() {
        SurfaceTexture texture = textureView == null ? null : textureView.getSurfaceTexture();
        if (cameraDevice == null || texture == null || imageReader == null || cameraHelper == null) {
            return;
        }
        Size size = cameraHelper.getPreviewSize();
        // Set before the Surface is created so the camera fills it at the chosen preview size
        // rather than the view's size.
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(texture);
        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(surface);
            previewRequestBuilder.addTarget(imageReader.getSurface());
            // The reader surface is a target of the request as well as a session output; without
            // that, no images would arrive and requestPreviewFrame would never be answered.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession session) {
                        // closeCamera may have run while configuration was in progress; the
                        // session is then not used.
                        if (cameraDevice == null || previewRequestBuilder == null) {
                            return;
                        }
                        captureSession = session;
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                            CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        previewRequest = previewRequestBuilder.build();
                        resumePreview();
                        // The transform touches the TextureView, so it is posted to the UI thread;
                        // onSurfaceSizeChanged ignores the zero arguments.
                        activity.runOnUiThread(() -> onSurfaceSizeChanged(0, 0));
                        if (captureHandler != null) {
                            // The first restart_preview, which moves CaptureHandler out of its
                            // initial SUCCESS state and starts the decode loop.
                            captureHandler.sendEmptyMessage(R.id.restart_preview);
                        }
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        LogUtil.warn(true, TAG, "createPreviewSession configure failed");
                    }
                }, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            LogUtil.error(true, TAG, "createPreviewSession failed");
        }
    }

    /**
     * The next preview frame goes to handler as message what, with its Y plane in obj and its width
     * and height in arg1 and arg2. One request gives one frame.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        synchronized (frameLock) {
            frameHandler = handler;
            frameMessage = what;
        }
    }

    private void onImageAvailable(ImageReader reader) {
        // acquireLatestImage drops older queued images, so the newest frame is the one handed
        // over.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            Handler handler;
            int what;
            synchronized (frameLock) {
                // While a dialog covers the scanner the request stays pending.
                if (frameHandler == null || focusManager.isDialogShowing) {
                    return;
                }
                handler = frameHandler;
                what = frameMessage;
                // Cleared under the lock so one request yields exactly one frame.
                frameHandler = null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            handler.obtainMessage(what, width, height, getLuminance(image, width, height)).sendToTarget();
        } finally {
            image.close();
        }
    }

    /**
     * Copies the Y plane into a tightly packed width*height array, skipping the padding at the end
     * of each row. Example: width 1280 and rowStride 1344 means row 1 is read from buffer position
     * 1344 and written at array offset 1280. The Y plane of YUV_420_888 has a pixel stride of 1,
     * so each row is one contiguous run.
     */
    private static byte[] getLuminance(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        byte[] data = new byte[width * height];
        for (int row = 0; row < height; row++) {
            buffer.position(row * rowStride);
            buffer.get(data, row * width, width);
        }
        return data;
    }

    int getDisplayRotation() {
        if (cachedView == null && window != null) {
            cachedView = window.getDecorView();
        }
        return CameraPreviewHelper.rotationOf(cachedView);
    }

    /**
     * Width and height are not used; configureTransform reads the TextureView's own size.
     */
    public void onSurfaceSizeChanged(int width, int height) {
        if (cameraHelper != null && textureView != null) {
            cameraHelper.configureTransform(textureView);
        }
    }

    public void resumePreview() {
        if (captureSession == null || previewRequest == null) {
            return;
        }
        try {
            // No capture callback is needed; the request repeats until stopPreview, closeCamera or
            // another repeating request replaces it.
            captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            LogUtil.error(true, TAG, "resumePreview failed");
        }
    }

    public void stopPreview() {
        if (captureSession == null) {
            return;
        }
        try {
            // Keeps the session open so resumePreview can restart it with the stored request.
            captureSession.stopRepeating();
        } catch (CameraAccessException | IllegalStateException e) {
            LogUtil.error(true, TAG, "stopPreview failed");
        }
    }

    public void closeFlashLight() {
        if (!isFlashOn) {
            return;
        }
        isFlashOn = false;
        if (previewRequestBuilder == null || captureSession == null) {
            return;
        }
        previewRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        // A built CaptureRequest does not follow later builder changes, so it is rebuilt and
        // reissued as the repeating request.
        previewRequest = previewRequestBuilder.build();
        resumePreview();
    }

    public void closeCamera() {
        // Cleared first so that no frame reaches the decode thread once closing has started.
        synchronized (frameLock) {
            frameHandler = null;
        }
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        previewRequestBuilder = null;
        previewRequest = null;
        cameraHelper = null;
        // Nulling the thread fields here makes stopBackgroundThread skip the join, so closing does
        // not wait on a thread whose open callback has not yet arrived; isAbandoned on that thread
        // then finds it is no longer current.
        if (isOpenPending) {
            // The pending open still reports on the background thread, which closes the camera and quits then.
            isOpenPending = false;
            backgroundThread = null;
            backgroundHandler = null;
        }
        stopBackgroundThread();
    }

    private void startBackgroundThread() {
        if (backgroundThread != null) {
            return;
        }
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        // quitSafely lets queued callbacks finish and join waits for them before the references
        // are dropped; if interrupted, the references are dropped anyway.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            LogUtil.error(true, TAG, "stopBackgroundThread interrupted");
        }
        backgroundThread = null;
        backgroundHandler = null;
    }
}
