/*
 * Builds the TextureView matrix for the camera preview: the buffer is scaled to cover the whole
 * view at its own aspect ratio, with the excess cropped, and is turned to match the display
 * rotation read through the controller.
 */
package cafebabe;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * Fits the camera preview of a live camera into its TextureView: scales the preview so that it fills
 * the view without distortion and turns it with the display rotation.
 */
public class CameraPreviewHelper {
    private final CameraController controller;

    private final Size previewSize;

    public CameraPreviewHelper(CameraController controller, Size previewSize) {
        this.controller = controller;
        this.previewSize = previewSize;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public void configureTransform(TextureView textureView) {
        if (textureView == null || previewSize == null) {
            return;
        }
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        // A view that is not yet laid out has zero size and is left untouched; the controller
        // calls this again once the session is configured.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int rotation = controller.getDisplayRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewHeight / previewSize.getHeight(),
                (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 (1) turns the preview by -90 degrees and ROTATION_270 (3) by 90.
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else {
            // Portrait: the sensor buffer is landscape, so the preview is scaled to cover the view.
            float bufferWidth = previewSize.getHeight();
            float bufferHeight = previewSize.getWidth();
            // TextureView first stretches the buffer to the view, so the matrix only corrects that
            // stretch. Example: a 1920x1080 preview in a 1080x2340 view gives scale max(1.0,
            // 1.21875) = 1.21875, so x is scaled by 1.21875 and y by 1.0, which crops the sides.
            float scale = Math.max(viewWidth / bufferWidth, viewHeight / bufferHeight);
            matrix.setScale(bufferWidth * scale / viewWidth, bufferHeight * scale / viewHeight, centerX, centerY);
            if (rotation == Surface.ROTATION_180) {
                matrix.postRotate(180, centerX, centerY);
            }
        }
        textureView.setTransform(matrix);
    }

    static int rotationOf(View view) {
        // A detached view has no display, so ROTATION_0 is assumed.
        if (view == null || view.getDisplay() == null) {
            return Surface.ROTATION_0;
        }
        return view.getDisplay().getRotation();
    }
}
