package cafebabe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a laid-out view into a bitmap of its measured size, for sharing it as a picture.
 */
public class ViewBitmapCapture {
    private final View view;

    public ViewBitmapCapture(View view) {
        this.view = view;
    }

    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1),
                Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
