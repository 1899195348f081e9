package cafebabe;

import android.app.Activity;

/**
 * Applies a resolution setting to the given activity.
 */
public interface ScreenPixelSetter {
    /**
     * 设置分辨率
     *
     * @param activity activity
     */
    void setScreenPix(Activity activity);
}
