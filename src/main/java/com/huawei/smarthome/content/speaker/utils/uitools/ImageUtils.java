/*
 * Image helpers for colour extraction, view capture and saving to the album. getBitmapColor
 * samples pixels along diagonals and fixed rows and columns of the bitmap's top-left square and
 * hands them to ColorCalculate; getNewBitmapColor keeps that colour's hue but fixes saturation and
 * value. getImageColor loads an image through Glide, runs Palette on it and settles a React Native
 * Promise with the colour data. saveBitmapToAlbums writes a PNG into the app's pictures directory
 * and then registers it with MediaStore; each step returns an empty string on failure, which ends
 * the chain.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.business.share.bean.ColorCalculate;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图像处理
 *
 */
public class ImageUtils {
    /**
     * Fixed HSV saturation and value that getNewBitmapColor puts on the sampled hue.
     */
    private static final float VALUE_S = 0.35f;
    private static final float VALUE_V = 0.45f;

    private static final int COLOR_LIST_LENGTH = 3;

    private static final int INDEX_VALUE_H = 0;
    private static final int INDEX_VALUE_S = 1;
    /**
     * Index 2 of an Android HSV array holds the value component.
     */
    private static final int INDEX_VALUE_L = 2;

    /**
     * PNG is lossless, so Bitmap.compress ignores this quality setting.
     */
    private static final int QUALITY = 100;
    private static final int DEFAULT_INDEX = 0;
    private static final int INDEX_OFFSET = 1;

    private static final String TAG = "ImageUtils";
    private static final String EMPTY_STRING = "";
    private static final String FILE_SUFFIX = ".png";
    /**
     * Same column name as MediaStore.Images.Media.DATA, used in the query projection.
     */
    private static final String MEDIA_DATA = "_data";

    private ImageUtils() {
    }

    /**
     * 检查文件目录
     *
     * @param dir 文件目录
     * @return 是否成功创建目录
     */
    private static boolean checkDirectory(File dir) {
        if (dir == null) {
            Log.warn(TAG, "checkDirectory param is null");
            return false;
        }
        // Missing directories are created with their parents; the result is false if mkdirs fails.
        if (!dir.exists()) {
            return dir.mkdirs();
        } else {
            return true;
        }
    }

    /**
     * 创建一个纯色渐变的背景
     *
     * @param color  颜色值
     * @param radius 圆角半径
     * @return 渐变背景色
     */
    public static GradientDrawable createBackground(@ColorInt int color, float radius) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(color);
        background.setCornerRadius(radius);
        return background;
    }

    /**
     * 获取图片颜色
     *
     * @param bitmap  图片位图数据
     * @param countOfEveryEdge 每条边取点的个数
     * @return 颜色值
     */
    public static int getBitmapColor(Bitmap bitmap, int countOfEveryEdge) {
        if (bitmap == null) {
            Log.warn(TAG, "getBitmapColor bitmap is null");
            return Color.WHITE;
        }
        if (bitmap.isRecycled()) {
            Log.warn(TAG, "getBitmapColor bitmap is recycled");
            return Color.WHITE;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Sampling stays inside the top-left square whose side is the shorter dimension.
        int minSize = Math.min(height, width);
        int minOffset = 3;
        // A shorter side of 3 pixels or fewer, or a non-positive count, falls back to white.
        if (minSize <= minOffset || countOfEveryEdge <= 0) {
            Log.warn(TAG, "min size is too small or count is invalid");
            return Color.WHITE;
        }
        // Step between samples: e.g. minSize 200 and count 10 give 20; it is clamped to at least 3
        // and at most minSize - 1, so count 1 gives 199.
        int pointInterval = minSize / countOfEveryEdge;
        if (pointInterval <= minOffset) {
            pointInterval = minOffset;
        }
        if (pointInterval >= minSize) {
            pointInterval = minSize - 1;
        }
        Log.info(TAG, "minSize: ", minSize, ", pointInterval: ", pointInterval);

        ColorCalculate colorCalculate = new ColorCalculate();
        // Each step reads the main diagonal and the rows at y = step and y = minSize - step; with
        // minSize 200 and step 20 that is x = 0, 20, …, 180, ten steps and thirty samples.
        for (int i = 0; i < minSize; i += pointInterval) {
            colorCalculate.addColor(bitmap.getPixel(i, i));
            colorCalculate.addColor(bitmap.getPixel(i, pointInterval));
            colorCalculate.addColor(bitmap.getPixel(i, minSize - pointInterval));
        }
        // The second pass walks the anti-diagonal upward from the bottom-left corner of the
        // square, plus the columns at x = step and x = minSize - step; j runs 199, 179, …, 19 in
        // the same example.
        for (int i = 0, j = minSize - 1; i < width && j >= 0; i += pointInterval, j -= pointInterval) {
            colorCalculate.addColor(bitmap.getPixel(i, j));
            colorCalculate.addColor(bitmap.getPixel(pointInterval, j));
            colorCalculate.addColor(bitmap.getPixel(minSize - pointInterval, j));
        }
        return colorCalculate.getBackgroundColor();
    }

    private static void getBitmapFromNet(String url, final Promise promise) {
        // getImageColor rejects empty input before calling here, so this guard returns without
        // settling the promise.
        if (TextUtils.isEmpty(url)) {
            Log.warn(TAG, "getBitmapFromNet url is empty");
            return;
        }
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Targets, region and filters are cleared before Palette builds asynchronously;
                // the result reaches the promise in the generate callback.
                new Palette.Builder(resource).clearTargets().clearRegion().clearFilters()
                        .generate(palette -> {
                            // Three-slot array passed with the palette to Utils.getColorByPalette;
                            // getColorInfo later copies its entries into the result.
                            float[] hsvValue = new float[3];
                            int backgroundColor = Utils.getColorByPalette(palette, hsvValue);
                            WritableArray writableArray = getColorInfo(backgroundColor, hsvValue);
                            promise.resolve(writableArray);
                        });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A load failure rejects with code 003 and an empty message.
                promise.reject("003", "");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                promise.reject("003", "");
            }
        };
        // The target's callbacks, not this method, settle the promise.
        Glide.with(AarApp.getContext()).asBitmap().load(url).into(target);
    }

    /**
     * Result layout is [int colour, "#" + hex, H, S, V]; toHexString includes alpha without zero
     * padding, so 0xFFFF0000 gives "#ffff0000" and 0x0A000000 gives "#a000000".
     */
    private static WritableArray getColorInfo(@ColorInt int backgroundColor, float[] hsvValue) {
        WritableArray writableArray = new WritableNativeArray();
        writableArray.pushInt(backgroundColor);
        String colorStr = "#" + Integer.toHexString(backgroundColor);
        writableArray.pushString(colorStr);
        // The three HSV entries are appended only when the array holds at least three values.
        if (hsvValue != null && hsvValue.length >= COLOR_LIST_LENGTH) {
            writableArray.pushDouble(hsvValue[INDEX_VALUE_H]);
            writableArray.pushDouble(hsvValue[INDEX_VALUE_S]);
            writableArray.pushDouble(hsvValue[INDEX_VALUE_L]);
        }
        return writableArray;
    }

    /**
     * 获取图片颜色信息
     *
     * @param fileUrl  图片文件路径或者Url
     * @param promise  回调接口
     */
    public static void getImageColor(String fileUrl, Promise promise) {
        // Without a promise there is nowhere to report a result, so nothing is done.
        if (promise == null) {
            return;
        }
        String filePathUrl = CommonLibUtil.formatChars(fileUrl);
        // An empty result from CommonLibUtil.formatChars rejects with code 001.
        if (TextUtils.isEmpty(filePathUrl)) {
            promise.reject("001", "");
            return;
        }
        getBitmapFromNet(filePathUrl, promise);
    }

    /**
     * 获取新样式下图片的对应颜色
     *
     * @param bitmap           图片
     * @param countOfEveryEdge 取点数量（每条边取点的数量）
     * @return 颜色值
     */
    public static int getNewBitmapColor(Bitmap bitmap, int countOfEveryEdge) {
        // A null, recycled or too-small bitmap yields white here, whose hue is 0, so the result is
        // a muted red at S 0.35 and V 0.45.
        int retColor = getBitmapColor(bitmap, countOfEveryEdge);
        float[] hsvValue = new float[3];
        Color.colorToHSV(retColor, hsvValue);
        hsvValue[INDEX_VALUE_S] = VALUE_S;
        hsvValue[INDEX_VALUE_L] = VALUE_V;
        return Color.HSVToColor(hsvValue);
    }

    private static String getRealPath(Uri imgFileUri, Context context) {
        if (imgFileUri == null || context == null) {
            Log.warn(TAG, "param is null");
            return EMPTY_STRING;
        }

        String[] projection = {MEDIA_DATA};
        // Queries the single data column for the given content URI.
        Cursor cursor = context.getContentResolver().query(imgFileUri, projection, null, null, null);
        if (cursor == null) {
            Log.warn(TAG, "query cursor is null");
            return EMPTY_STRING;
        }
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no such
        // column.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    private static String insertImageToAlbum(Context context, String filePath, String fileName) {
        if (context == null || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
            Log.warn(TAG, "insertImageToAlbum param is null");
            return EMPTY_STRING;
        }
        try {
            // insertImage may return null; the original filePath is then kept.
            String insertedUrl = MediaStore.Images.Media
                    .insertImage(context.getContentResolver(), filePath, fileName, fileName);
            Uri uri = insertedUrl == null ? null : Uri.parse(insertedUrl);
            // A non-empty path from the MediaStore row replaces the file path written earlier.
            String returnUriPath = getRealPath(uri, context);
            if (!TextUtils.isEmpty(returnUriPath)) {
                filePath = returnUriPath;
            }
            Log.info(TAG, "insertImage end");
            return filePath;
        } catch (FileNotFoundException exception) {
            Log.error(TAG, "insertImage File Exception");
            return EMPTY_STRING;
        }
    }

    /**
     * 保存位图到相册
     *
     * @param context 上下文
     * @param bitmap  位图
     * @return 保存的路径
     */
    public static String saveBitmapToAlbums(Context context, Bitmap bitmap) {
        if (context == null) {
            Log.warn(TAG, "saveBitmapToFile context is null");
            return EMPTY_STRING;
        }
        if (bitmap == null) {
            Log.warn(TAG, "saveBitmapToFile param is null");
            return EMPTY_STRING;
        }
        // The millisecond timestamp name is used for the file and as the album title and
        // description.
        String fileName = System.currentTimeMillis() + FILE_SUFFIX;
        // getExternalFilesDir can return null when shared storage is unavailable; saveBitmapToFile
        // then returns an empty string.
        String filePath = saveBitmapToFile(bitmap,
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        if (TextUtils.isEmpty(filePath)) {
            return EMPTY_STRING;
        }
        return insertImageToAlbum(context, filePath, fileName);
    }

    private static String saveBitmapToFile(Bitmap bitmap, File dir, String fileName) {
        if (bitmap == null || dir == null || TextUtils.isEmpty(fileName)) {
            Log.warn(TAG, "saveBitmapToFile param is null");
            return EMPTY_STRING;
        }
        FileOutputStream fos = null;
        try {
            if (!checkDirectory(dir)) {
                Log.warn(TAG, "Creates the directory fail");
                return EMPTY_STRING;
            }
            // The canonical form resolves the path before any existing file with the same name is
            // deleted and overwritten.
            File file = new File(dir, fileName).getCanonicalFile();
            if (file.exists()) {
                boolean isDelete = file.delete();
                Log.warn(TAG, "delete old file:", isDelete);
            }
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, fos);
            fos.flush();
            // The canonical absolute path is what insertImageToAlbum later hands to MediaStore.
            return file.getCanonicalPath();
        } catch (IOException exception) {
            Log.error(TAG, "write to file failed");
            return EMPTY_STRING;
        } finally {
            // 保证关闭资源一定会被执行
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioException) {
                    Log.error(TAG, "write to file close failed");
                }
            }
        }
    }

    /**
     * 把View转换为位图
     *
     * @param view 视图
     * @return 位图
     */
    public static Bitmap viewConversionBitmap(View view) {
        if (view == null) {
            Log.warn(TAG, "viewConversionBitmap view is null");
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // createBitmap throws IllegalArgumentException when width or height is 0, so the view must
        // already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Re-lays the view at the origin with its current size before drawing, which resets its
        // left and top.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }
}
