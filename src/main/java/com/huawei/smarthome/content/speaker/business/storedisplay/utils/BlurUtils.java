package com.huawei.smarthome.content.speaker.business.storedisplay.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 图片高斯模糊工具类
 */
public class BlurUtils {
    private static final int DEFAULT_HEIGHT_OR_WIDTH = 0; // 默认高度和宽度

    /**
     * The RenderScript blur intrinsic accepts radii from just above 0 up to 25, so 20 stays inside
     * that range.
     */
    private static final int BLUR_RADIUS = 20; // 虚化范围

    /**
     * Blurring a bitmap scaled to a tenth of its size costs less and softens the image more. A
     * 1080x1920 source becomes 108x192.
     */
    private static final float BITMAP_SCALE = 0.1f; // 缩放比例

    private static final String TAG = "BlurUtils";

    private BlurUtils() {
    }

    /**
     * 图片高斯模糊
     *
     * @param context 设备管理器上下文
     * @param oriBitmap 原始位图
     * @return 高斯处理后的位图
     */
    public static Bitmap blur(Context context, Bitmap oriBitmap) {
        return blur(context, oriBitmap, BITMAP_SCALE, BLUR_RADIUS);
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getSceenHeight(Context context) {
        if (context == null) {
            return DEFAULT_HEIGHT_OR_WIDTH;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getSceenWidth(Context context) {
        if (context == null) {
            return DEFAULT_HEIGHT_OR_WIDTH;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 适用于放大图片,应避免使用高比例和高半径，因为它们可能会导致更严重的性能问题。
     *
     * @param context 设备管理器上下文
     * @param oriBitmap  原始位图
     * @param scale 放大或缩小倍数
     * @return 位图 高斯处理后的位图
     */
    public static Bitmap blur(Context context, Bitmap oriBitmap, float scale) {
        return blur(context, oriBitmap, scale, BLUR_RADIUS);
    }

    /**
     * 高斯模糊
     *
     * @param context 设备管理器上下文
     * @param oriBitmap 原始位图
     * @param radius 模糊半径（0~25）
     * @return 返回值
     */
    public static Bitmap blur(Context context, Bitmap oriBitmap, int radius) {
        return blur(context, oriBitmap, BITMAP_SCALE, radius);
    }

    /**
     * 利用 RenderScript 组件进行高斯模糊计算
     *
     * @param context 设备管理器上下文
     * @param origin       原始位图
     * @param scale        放大或缩小倍数
     * @param radius       模糊半径（0~25）
     * @return 返回值
     */
    public static Bitmap blur(Context context, Bitmap origin, float scale, int radius) {
        // Returns null only for null input; every other path returns a new bitmap.
        if (context == null || origin == null) {
            return null;
        }
        // Scaling can round a side of a very small source to 0, and createScaledBitmap rejects a
        // zero width or height.
        Bitmap returnBitmap = Bitmap.createScaledBitmap(origin, Math.round(origin.getWidth() * scale),
                Math.round(origin.getHeight() * scale), false);
        // A separate output bitmap is used so the input and output allocations differ; if
        // RenderScript or the script is unavailable, this unblurred scaled copy is returned.
        Bitmap inBmp = Bitmap.createBitmap(returnBitmap);

        RenderScript renderScript = RenderScript.create(context);
        if (renderScript == null) {
            return inBmp;
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        if (scriptIntrinsicBlur == null) {
            return inBmp;
        }

        Allocation topAllocation = Allocation.createFromBitmap(renderScript, returnBitmap);
        Allocation outAllocation = Allocation.createFromBitmap(renderScript, inBmp);

        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(topAllocation);
        scriptIntrinsicBlur.forEach(outAllocation);
        outAllocation.copyTo(inBmp);

        // The early returns above neither destroy the RenderScript context nor recycle the source
        // bitmap.
        renderScript.destroy();
        // The caller's source bitmap is recycled, so it must not be used after a successful blur.
        origin.recycle();

        return inBmp;
    }
}
