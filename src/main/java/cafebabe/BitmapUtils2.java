/*
 * Decodes, resamples, crops, scales and merges Android bitmaps, and keeps shared blurred
 * backgrounds in static volatile fields that other code writes and reads through plain setters and
 * getters. Decoding takes two passes. First, getPreferredInSampleSize2 reads only the image bounds
 * and calculateInSampleSize picks a power-of-two sample size. Then decodeSampledBitmap decodes the
 * file at that size. cropBitmapForScreen builds a centered rectangle with the screen's aspect
 * ratio and hands it to cropBitmap. cropBitmapForScreen and mergeBitmapForShortCut recycle the
 * bitmap they are given, so callers must switch to the returned bitmap.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 图像工具类
 *
 */
public class BitmapUtils2 {
    public static final String TAG = "wk0";

    /**
     * 模糊化壁纸
     */
    public static volatile Bitmap blurWallPaper;

    /*
    卡片模糊背景
     */
    public static volatile BitmapDrawable blurCard;

    /*
    模糊化弹出框
     */
    public static volatile Bitmap blurPopWindow;

    /*
    文件夹壁纸
     */
    public static volatile Bitmap blurWallPaperForFolder;

    /**
     * 解码[滤波]图片
     *
     * @param pathname 输入待解码图片的路径
     * @param reqWidth 解码图片的预期宽度（像素），需为正数
     * @param reqHeight 解码图片的预期高度（像素），需为正数
     * @param isRotate 是否提取为指定宽高的缩略图
     * @return 解码后的图片，参数非法或内存不足时返回null
     */
    @Nullable
    public static Bitmap decodeSampledBitmap(String pathname, int reqWidth,
        int reqHeight, boolean isRotate) {
        if (pathname == null || reqWidth <= 0 || reqHeight <= 0) {
            Logger4.warn(TAG, "decodeFile: illegal arguments");
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads the file once for bounds only. The decodeFile call below then reads it again
            // at this sample size, so a full-size copy is never allocated.
            options.inSampleSize = getPreferredInSampleSize2(pathname, reqWidth, reqHeight);
            Bitmap result = BitmapFactory.decodeFile(pathname, options);
            if (isRotate) {
                // extractThumbnail scales and center-crops to exactly reqWidth by reqHeight.
                // OPTIONS_RECYCLE_INPUT recycles the intermediate decoded bitmap, so only the
                // thumbnail survives.
                result = ThumbnailUtils.extractThumbnail(result, reqWidth, reqHeight,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
            return result;
        } catch (OutOfMemoryError oom) {
            Logger4.error(TAG, "decodeFile OutOfMemoryError bitmap return null");
            return null;
        }
    }

    /**
     * 根据资源ID创建一个BitmapDrawable
     *
     * @param resId 资源ID
     * @return BitmapDrawable
     */
    public static BitmapDrawable createDrawableFromResource(int resId) {
        // Returns null without logging when either the app context or its resources are
        // unavailable.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }
        BitmapDrawable bitmapDrawable = null;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(resources, resId);
            bitmapDrawable = new BitmapDrawable(resources, bitmap);
        } catch (OutOfMemoryError | Resources.NotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "Failed to decode space background image.");
            recycleBitmap(bitmap);
        }
        return bitmapDrawable;
    }

    /**
     * 裁剪Bitmap文件
     *
     * @param originBitmap 原图
     * @param cutRect 裁剪区域
     * @return Bitmap 返回裁剪图
     */
    public static Bitmap cropBitmap(Bitmap originBitmap, Rect cutRect) {
        if (originBitmap == null) {
            Logger4.warnWithFile(true, TAG, "cropTransBitmap == null!");
            return null;
        }
        if (cutRect == null) {
            Logger4.warnWithFile(true, TAG, "rect == null!");
            // A null rectangle means no crop, and the original object comes back rather than a
            // copy.
            return originBitmap;
        }
        int left = cutRect.left;
        int top = cutRect.top;
        int width = cutRect.width();
        int height = cutRect.height();
        // Only the right and bottom edges are checked here. Example: a bitmap 100 wide with left
        // 30 and width 80 reaches 110 and gives null. A negative left or top passes this check and
        // is left to createBitmap.
        if (left + width > originBitmap.getWidth()) {
            Logger4.warnWithFile(true, TAG, "left width must be <= bitmap.width()");
            return null;
        }
        if (top + height > originBitmap.getHeight()) {
            Logger4.warnWithFile(true, TAG, "top must be <= bitmap.height()");
            return null;
        }
        // A plain sub-region copy with no matrix and no filtering. When the rectangle covers a
        // whole immutable bitmap, createBitmap may return the same object.
        return Bitmap.createBitmap(originBitmap, left, top, width, height, null, false);
    }

    /**
     * 根据宽高进行缩放，等比缩放
     *
     * @param origBmp bitmap
     * @param width 希望宽
     * @return Bitmap
     */
    public static Bitmap scaleBitmapToWidth(Bitmap origBmp, float width) {
        if (origBmp == null || width <= 0) {
            // A null bitmap or a non-positive width returns the input unchanged rather than null.
            return origBmp;
        }
        int origWidth = origBmp.getWidth();
        int origHeight = origBmp.getHeight();
        if (origWidth <= 0 || origHeight <= 0) {
            return origBmp;
        }
        // The same factor is used on both axes, which keeps the aspect ratio, because the y
        // expression reduces to scaleWidth. Example: a 200x100 bitmap with width 50 gets factor
        // 0.25 and becomes 50x25.
        float scaleWidth = width / origWidth;
        return scaleBitmap(origBmp, scaleWidth, scaleWidth * origHeight / origHeight);
    }

    /**
     * 得到进行预期的2次方缩放的inSampleSize值
     *
     * @param pathname 解码图片的路径，不可为空
     * @param reqWidth 期望目标的宽度（像素），需为正数
     * @param reqHeight 期望目标的高度（像素），需为正数
     * @return 预期的2次方缩放的输入参数（inSampleSize） 参数非法时返回默认值1
     */
    @IntRange(from = 1)
    public static int getPreferredInSampleSize2(String pathname, int reqWidth,
        int reqHeight) {
        if (pathname == null || reqWidth <= 0 || reqHeight <= 0) {
            Logger4.warn(TAG, "getPreferredInSampleSize(String,int,int): illegal arguments");
            return 1;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();

        // 只解码图片边界值
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the call returns no bitmap and only fills outWidth and
        // outHeight. For an unreadable file these stay -1, the halves become 0, and
        // calculateInSampleSize returns 1.
        BitmapFactory.decodeFile(pathname, options);
        int realWidth = options.outWidth;
        int realHeight = options.outHeight;

        return calculateInSampleSize(realWidth, realHeight, reqWidth, reqHeight);
    }

    /**
     * 获取预期的2次方缩放的inSampleSize值
     *
     * @param realWidth 图片实际的宽度（像素），需为正数
     * @param realHeight 图片实际的高度（像素），需为正数
     * @param reqWidth 期望目标的宽度（像素），需为正数
     * @param reqHeight 期望目标的高度（像素），需为正数
     * @return 预期的2次方缩放的输入参数（inSampleSize）
     */
    @IntRange(from = 1)
    public static int calculateInSampleSize(int realWidth, int realHeight,
        @IntRange(from = 1) int reqWidth, @IntRange(from = 1) int reqHeight) {
        // Doubles the sample size while both halved dimensions still meet the request, so the
        // decoded image never falls below reqWidth by reqHeight. Example: 4000x3000 for 1000x750
        // has halves 2000x1500. The check passes at 1, giving 2, and passes at 2 with 1000x750,
        // giving 4. At 4 it reaches 500, which fails, so the result is 4. The requests must be
        // positive, since zero would let the loop double until the int overflows.
        int inSampleSize = 1;
        int halfWidth = realWidth / 2;
        int halfHeight = realHeight / 2;
        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * 缩放Bitmap
     *
     * @param origBitmap 原图
     * @param scaleWidth x轴上缩放因子
     * @param scaleHeight y轴上缩放因子
     * @return 缩放后的新图，如果原图为null，输出也为null
     */
    public static Bitmap scaleBitmap(Bitmap origBitmap, float scaleWidth, float scaleHeight) {
        // Returns null for null input. Otherwise it returns a new bitmap of width*scaleWidth by
        // height*scaleHeight, with filtering on, and the source is not recycled.
        Bitmap scaledBitmap = null;
        // 原图不为null
        if (origBitmap != null) {
            int width = origBitmap.getWidth();
            int height = origBitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            scaledBitmap = Bitmap.createBitmap(origBitmap, 0, 0, width, height, matrix, true);
        }
        return scaledBitmap;
    }

    /**
     * 裁剪图像为屏幕指定大小
     *
     * @param srcBitmap 原始图像
     * @param dm 设备信息
     * @return 截取后的指定屏幕大小的图像
     */
    public static Bitmap cropBitmapForScreen(Bitmap srcBitmap, DisplayMetrics dm) {
        if (srcBitmap == null) {
            Logger4.warnWithFile(true, TAG, " getBitmapForScreen bitmap is null");
            return null;
        }
        try {
            int srcWidth = srcBitmap.getWidth();
            int srcHeight = srcBitmap.getHeight();
            // Without metrics the screen counts as 1x1, so the ratios equal the source dimensions
            // and the larger dimension decides the branch.
            int screenWidth = dm != null ? dm.widthPixels : 1;
            int screenHeight = dm != null ? dm.heightPixels : 1;

            float widthRatio = (float) srcWidth / (float) screenWidth;
            float heightRatio = (float) srcHeight / (float) screenHeight;
            Rect cutBitmapRect = new Rect();
            // The axis with the smaller ratio is kept whole, and the other axis is trimmed equally
            // on both sides to the screen's aspect ratio. Example: a 1000x2000 source on a
            // 1080x1920 screen gives ratios 0.926 and 1.042, so the full width is kept. The kept
            // height is 1920*0.926=1777.8, centered with top 111 and bottom 1888.
            if (widthRatio < heightRatio) {
                cutBitmapRect.left = 0;
                float tempRatio = screenHeight * widthRatio;
                cutBitmapRect.top = (int) ((srcHeight - tempRatio) / 2);
                cutBitmapRect.right = srcWidth;
                cutBitmapRect.bottom = (int) ((srcHeight + tempRatio) / 2);
            } else {
                float tempRatio = screenWidth * heightRatio;
                cutBitmapRect.left = (int) ((srcWidth - tempRatio) / 2);
                cutBitmapRect.top = 0;
                cutBitmapRect.right = (int) ((srcWidth + tempRatio) / 2);
                cutBitmapRect.bottom = srcHeight;
            }
            Bitmap retBitmap = cropBitmap(srcBitmap, cutBitmapRect);
            // If createBitmap handed back the source itself, recycling it would destroy the
            // result, so the source is recycled only when it differs. When cropBitmap returns
            // null, the source is recycled and null is returned.
            if (!Objects.equals(retBitmap, srcBitmap)) {
                recycleBitmap(srcBitmap);
            }
            return retBitmap;
        } catch (IllegalArgumentException | ArithmeticException exception) {
            // 裁剪失败时返回原图
            return srcBitmap;
        }
    }

    /**
     * 获取模糊化的弹出框Bitmap
     *
     * @return 模糊化的弹出框背景
     */
    public static Bitmap getBlurPopWindow() {
        return blurPopWindow;
    }

    /**
     * <获取模糊化的桌面壁纸>
     *
     * @return 模糊化的桌面壁纸
     */
    public static Bitmap getBlurWallPaper() {
        return blurWallPaper;
    }

    /**
     * <获取模糊化的文件夹壁纸>
     *
     * @return 文件夹壁纸
     */
    public static Bitmap getBlurWallPaperForFolder() {
        return blurWallPaperForFolder;
    }

    /**
     * 将前景图绘制到原图副本的中央区域，并回收原图
     *
     * @param orignBitmap orignBitmap
     * @param foregroundBitmap foregroundBitmap
     * @return Bitmap
     */
    public static Bitmap mergeBitmapForShortCut(Bitmap orignBitmap, Bitmap foregroundBitmap) {
        // Both inputs must be live, because a recycled bitmap can be neither copied nor drawn.
        if (orignBitmap == null || orignBitmap.isRecycled() || foregroundBitmap == null
            || foregroundBitmap.isRecycled()) {
            return null;
        }

        // 拷贝了原先的bitmap，该bitmap为底图
        Bitmap copyBitmap = orignBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // 底图的宽
        int width = copyBitmap.getWidth();
        int size = 0;
        try {
            // The side of the target square is 80% of the base width, truncated. Example: width
            // 100 gives size 80 and start 10, so the foreground covers 10..90 on both axes. The
            // square is placed from the width alone, also vertically.
            size = Float.valueOf(copyBitmap.getWidth() * 0.8f).intValue();
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "margeBitmapForShortCut NumberFormatException");
        }
        int start = (width - size) / 2;

        // 图标箭头显示大小
        Rect marginSize = new Rect(start, start, size + start, size + start);

        // The source rect covers the whole foreground, which is drawn into the target square.
        Rect foregroundRect = new Rect(0, 0, foregroundBitmap.getWidth(), foregroundBitmap.getHeight());

        // 合成
        Canvas canvasTemp = new Canvas(copyBitmap);
        // The whole foreground is stretched into that square regardless of its own aspect ratio.
        // The null paint means default drawing.
        canvasTemp.drawBitmap(foregroundBitmap, foregroundRect, marginSize, null);
        // The original is recycled only after the copy has been drawn on, so callers must use the
        // returned copy from now on.
        orignBitmap.recycle();
        return copyBitmap;
    }

    /**
     * 释放Bitmap资源
     *
     * @param target 目标
     */
    public static void recycleBitmap(Bitmap target) {
        // Null input and an already recycled bitmap are both ignored, so calling this twice is
        // harmless.
        if (target != null && !target.isRecycled()) {
            target.recycle();
        }
    }

    /**
     * bitmap是否有效
     *
     * @param bitmap bitmap
     * @return 不为null且未回收时返回true
     */
    public static boolean isBitmapValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * drawable有效
     *
     * @param drawable drawable
     * @return 是否有效
     */
    public static boolean isDrawableValid(BitmapDrawable drawable) {
        if (drawable == null) {
            return false;
        }
        // A drawable counts as valid only when its backing bitmap is non-null and not recycled.
        return isBitmapValid(drawable.getBitmap());
    }

    /**
     * <设置DeviceCard的模糊背景图>
     *
     * @param blurBackgroundDrawable 模糊背景图
     */
    public static void setBlurCard(BitmapDrawable blurBackgroundDrawable) {
        blurCard = blurBackgroundDrawable;
    }

    /**
     * 设置弹出框模糊背景
     *
     * @param destBitmap 模糊背景
     */
    public static void setBlurPopWindow(Bitmap destBitmap) {
        blurPopWindow = destBitmap;
    }

    /**
     * <设置模糊化的桌面壁纸>
     *
     * @param blurBitmap bitmap
     */
    public static void setBlurWallPaper(Bitmap blurBitmap) {
        blurWallPaper = blurBitmap;
    }

    /**
     * <设置模糊化的文件夹壁纸>
     *
     * @param blurForFolder bitmap
     */
    public static void setBlurWallPaperForFolder(Bitmap blurForFolder) {
        blurWallPaperForFolder = blurForFolder;
    }

    /**
     * <设置首页背景或者卡片背景>
     *
     * @param card 卡片或背景View
     */
    public static void setDeviceCardBlurBackground(View card) {
        // Does nothing until a card background has been set. Each view it is applied to receives
        // the same drawable instance.
        if (blurCard == null || card == null) {
            return;
        }
        card.setBackground(blurCard);
    }
}
