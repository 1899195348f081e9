/*
 * Blurs bitmaps with one process-wide RenderScript context and intrinsic blur script, both built
 * from the first context given to getInstance; contexts passed later are ignored. Each blur call
 * makes an ARGB_8888 bitmap the size of the input and wraps the input in a script allocation. It
 * then runs the blur into a typed allocation of the same shape, copies that allocation to the new
 * bitmap and frees both allocations.
 */
package com.huawei.iotplatform.appcommon.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Image blur using RenderScript
 *
 */
public class RenderScriptBlur {
    private static final String TAG = RenderScriptBlur.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile RenderScriptBlur sInstance;

    private RenderScript mRenderScript;

    private ScriptIntrinsicBlur mBlurScript;

    private RenderScriptBlur(@NonNull Context context) {
        mRenderScript = RenderScript.create(context);
        if (mRenderScript != null) {
            // Element.U8_4 ()函数，RGBA图片
            mBlurScript = ScriptIntrinsicBlur.create(mRenderScript, Element.U8_4(mRenderScript));
        }
    }

    /**
     * 实现单例
     *
     * @param context 必须 Context
     * @return RenderScriptBlur
     */
    public static RenderScriptBlur getInstance(@NonNull Context context) {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (null == sInstance) {
            synchronized (LOCK) {
                if (null == sInstance) {
                    sInstance = new RenderScriptBlur(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * To blur
     *
     * @param bitmapForBlur bitmap
     * @param radius radius
     * @return bitmap
     */
    public Bitmap blur(Bitmap bitmapForBlur, int radius) {
        if (bitmapForBlur == null) {
            Log.error(true, TAG, "blur bitmapForBlur is null");
            return null;
        }

        Bitmap blurBitmap = Bitmap.createBitmap(bitmapForBlur.getWidth(), bitmapForBlur.getHeight(),
            Bitmap.Config.ARGB_8888);
        blur(bitmapForBlur, blurBitmap, radius);
        return blurBitmap;
    }

    private void blur(Bitmap input, Bitmap output, int radius) {
        // The shared script's radius and input are set again on every call, so each blur
        // configures the script fully before forEach; ScriptIntrinsicBlur accepts radii above 0 up
        // to 25.
        mBlurScript.setRadius(radius);
        // Allocate memory for Renderscript to work with
        Allocation tmpIn = Allocation.createFromBitmap(mRenderScript, input,
            Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // The output allocation takes the input's type, so it matches the input's size and RGBA
        // layout.
        Allocation tmpOut = Allocation.createTyped(mRenderScript, tmpIn.getType());
        // Set the input allocation
        mBlurScript.setInput(tmpIn);
        // Start the ScriptIntrinsicBlur
        // foreach运算符
        mBlurScript.forEach(tmpOut);
        // Copy the output to the blurred bitmap
        tmpOut.copyTo(output);
        tmpIn.destroy();
        tmpOut.destroy();
    }
}
