/*
 * Base for virtual image views: it keeps an image source string and a scale-type index and fills
 * them from attribute keys once the VirtualView superclass declines them. Subclasses implement
 * drawBitmap, which setBitmap calls with true, and may override onSrcChanged and onDrawableLoaded.
 * setSrc stores a new source only when it differs, then notifies and refreshes.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * 图片基类
 *
 */
public abstract class ImageTarget extends VirtualView {
    /**
     * Maps scaleType indices 0 to 7 to ImageView.ScaleType.
     */
    public static SparseArray<ImageView.ScaleType> scaleTypes = new SparseArray<>();
    public String src;
    public int scaleType;

    static {
        scaleTypes.put(0, ImageView.ScaleType.MATRIX);
        scaleTypes.put(1, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(2, ImageView.ScaleType.FIT_START);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.CENTER);
        scaleTypes.put(6, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(7, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * 构造函数
     *
     * @param vafContext      vafContext
     * @param virtualViewNode virtualViewNode
     */
    public ImageTarget(VafContext vafContext, VafViewNode virtualViewNode) {
        super(vafContext, virtualViewNode);
        // Sets the inherited data key to "imgUrl"; scaleType starts at 1, which is FIT_XY in
        // scaleTypes.
        this.dataKey = "imgUrl";
        this.scaleType = 1;
    }

    /**
     * 图片地址改变
     *
     * @param str str
     */
    public void onSrcChanged(String str) {
    }

    /**
     * 绘制图片
     *
     * @param bitmap bitmap
     * @param bool   bool
     */
    public abstract void drawBitmap(Bitmap bitmap, boolean bool);

    /**
     * 绘制图片
     *
     * @param drawable drawable
     * @param bool     bool
     */
    public void onDrawableLoaded(Drawable drawable, boolean bool) {
    }

    /**
     * obtain the image src of current view
     *
     * @return String that is the image src of current image
     */
    public String getSrc() {
        return this.src;
    }

    @Override
    public void reset() {
        super.reset();
        cachedData = null;
    }

    @Override
    public boolean setIntAttribute(int key, int value) {
        // The superclass gets the first chance, and only an unhandled key is checked here, so a
        // key the superclass claims never reaches scaleType or src.
        boolean handled = super.setIntAttribute(key, value);
        if (!handled) {
            handled = true;
            if (key != -1877911644) {
                handled = false;
            } else {
                // Stored without a range check; a value outside 0 to 7 has no entry in scaleTypes.
                this.scaleType = value;
            }
        }
        return handled;
    }

    @Override
    public boolean setStringAttribute(int key, String str) {
        boolean handled = super.setStringAttribute(key, str);
        if (!handled) {
            handled = true;
            // Key 114148 is the source attribute. An expression string is cached for later
            // evaluation instead of being assigned to src, and both paths report the key as
            // handled.
            if (key != 114148) {
                handled = false;
            } else if (ValueConverter.isExpression(str)) {
                // 表达式值先缓存，稍后再解析
                expressionCache.put(this, 114148, str, 2);
            } else {
                this.src = str;
            }
        }
        return handled;
    }

    /**
     * 设置位图
     *
     * @param bitmap bitmap
     */
    public void setBitmap(Bitmap bitmap) {
        drawBitmap(bitmap, true);
    }

    /**
     * 设置图片src
     *
     * @param newSrc newSrc
     */
    public void setSrc(String newSrc) {
        // TextUtils.equals treats two nulls as equal, so setting null twice or the same URL again
        // skips onSrcChanged and refresh.
        if (!TextUtils.equals(this.src, newSrc)) {
            this.src = newSrc;
            onSrcChanged(newSrc);
            refresh();
        }
    }
}
