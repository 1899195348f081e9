/*
 * Mutable holder pairing a Surface with the index, width and height of the view it belongs to.
 */
package cafebabe;

import android.view.Surface;

/**
 * 存储的View和surface信息
 *
 */
public class SurfaceData {
    /**
     * The fields are public and the setters store values without checks, so callers may set them
     * either way.
     */
    public int viewIndex;

    /**
     * Null until setSurface is called; the getter returns it as stored.
     */
    public Surface surface;

    public int viewWidth;

    public int viewHeight;

    /**
     * 监听到的视图Surface的索引值
     *
     * @return viewIndex
     */
    public int getViewIndex() {
        return viewIndex;
    }

    /**
     * 监听到的视图Surface
     *
     * @return surface
     */
    public Surface getSurface() {
        return surface;
    }

    /**
     * SurfaceView对应的视图宽
     *
     * @return viewWidth
     */
    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * SurfaceView对应的视图高
     *
     * @return viewHeight
     */
    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewIndex(int viewIndex) {
        this.viewIndex = viewIndex;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }
}
