/*
 * Builds blurred, tinted backgrounds from a source bitmap and hands them to BitmapUtils2 and
 * WallPaperUtil for the wallpaper, folder, home card and pop-up window. setBackgroundBitmap is the
 * entry point: it keeps a strongly blurred 1/20-scale copy for the drawable helpers. It then picks
 * the full blur path when BlurUtils reports blur support, and the saturate-and-tint-only path
 * otherwise. Each path shrinks the image to a twentieth of the screen size, so blur radii and card
 * crop rectangles are divided by 20 as well. The instance is a lazily created singleton.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.huawei.iotplatform.appcommon.ui.utils.FoldScreenUtils;
import com.huawei.iotplatform.appcommon.ui.utils.WallPaperUtil;
import com.huawei.smarthome.common.ui.R;
import com.huawei.uikit.hweffect.engine.HwBlurEngine;

public class BlurBitmapHelper {

    public static final String TAG;

    /**
     * Guards creation of instance in getInstance; set in the static block so it exists before the
     * first call.
     */
    public static final Object lock;

    /**
     * volatile so the unsynchronized first check in getInstance sees a fully built object.
     */
    public static volatile BlurBitmapHelper instance;

    /**
     * Null until setBackgroundBitmap runs; createTintedDrawable wraps whatever value it holds.
     */
    public Bitmap blurredBitmap;

    public BlurBitmapHelper() {
        this.blurredBitmap = null;
    }

    /**
     * Prefers the main activity's resources and falls back to the application context; a null
     * bitmap or missing resources make the call a no-op.
     */
    public static void applyBlurWallpaper(Bitmap bitmap, boolean forWallpaper) {
        Context mainActivity;
        if (bitmap != null) {
            if (AppGlobals.getMainActivity() != null) {
                mainActivity = AppGlobals.getMainActivity();
            } else {
                mainActivity = AppGlobals.getAppContext();
            }
            if (mainActivity != null && mainActivity.getResources() != null) {
                int width = mainActivity.getResources().getDisplayMetrics().widthPixels;
                int height = mainActivity.getResources().getDisplayMetrics().heightPixels + DensityUtils2.getNavigationOffset();
                Logger4.infoWithFile(true, TAG, "blurBitmapx blurWidth = ", Integer.valueOf(width), " blurHeight = ", Integer.valueOf(height));
                // Both sides are divided by 20 to keep the blur cheap, e.g. a 1080 x 2400 area
                // becomes 54 x 120.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width / 20,
                        (mainActivity.getResources().getDisplayMetrics().heightPixels + DensityUtils2.getNavigationOffset()) / 20, true);
                // The radius is divided by 20 like the image so the blur keeps its width once
                // stretched back to full size; if dpToPx(102) gave 306, the radius is 15.
                Bitmap blurred = HwBlurEngine.blur(scaledBitmap, DensityUtils2.dpToPx(102.0f) / 20, 1);
                if (forWallpaper) {
                    // The folder copy is blurred from the scaled, untinted bitmap, so it gets
                    // neither the saturation boost nor the blur_color overlay.
                    Bitmap folderBitmap = BlurProcessor.getInstance(mainActivity).blur(scaledBitmap, 2);
                    if (folderBitmap != null) {
                        BitmapUtils2.setBlurWallPaperForFolder(folderBitmap);
                    }
                }
                if (blurred != null) {
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    // A saturation of 1 leaves colours unchanged, so 2.45 strengthens them before
                    // the blur_color overlay is drawn on top.
                    colorMatrix.setSaturation(2.45f);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    Canvas canvas = new Canvas(blurred);
                    // Drawing the bitmap onto a canvas over itself applies the saturation filter
                    // in place, which needs blurred to be mutable.
                    canvas.drawBitmap(blurred, new Matrix(), paint);
                    canvas.drawColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.blur_color));
                    // Wallpaper results go to the wallpaper stores and the home card crop and then
                    // return, so only the other case updates the pop-up window blur.
                    if (forWallpaper) {
                        BitmapUtils2.setBlurWallPaper(blurred);
                        WallPaperUtil.setBlurWallPaper(blurred);
                        applyBlurCard(blurred);
                        Logger4.infoWithFile(true, TAG, " drawBitmap bluredBitmap = ", blurred);
                        return;
                    }
                    BitmapUtils2.setBlurPopWindow(blurred);
                }
            }
        }
    }

    /**
     * All sizes are divided by 20 to match the shrunken bitmap, and the crop starts at half its
     * height; for a 54 x 120 bitmap the top is 60, and a card 984 pixels wide becomes 49.
     */
    public static void applyBlurCard(Bitmap bitmap) {
        if (bitmap != null) {
            int optimalHomeCardWidth = FoldScreenUtils.getOptimalHomeCardWidth(AppGlobals.getAppContext());
            int optimalHomeCardHeight = FoldScreenUtils.getOptimalHomeCardHeight(AppGlobals.getAppContext());
            int itemSpace = DensityUtils2.dpToPx(FoldScreenUtils.getRealItemSpace(AppGlobals.getAppContext())) / 20;
            int cardWidth = DensityUtils2.dpToPx(optimalHomeCardWidth) / 20;
            int top = bitmap.getHeight() / 2;
            Bitmap cropBitmap = BitmapUtils2.cropBitmap(bitmap, new Rect(itemSpace, top, itemSpace + cardWidth, DensityUtils2.dpToPx(optimalHomeCardHeight) / 20 + top));
            if (cropBitmap != null) {
                BitmapUtils2.setBlurCard(new BitmapDrawable(AppGlobals.getAppContext().getResources(), cropBitmap));
            }
        }
    }

    /**
     * The second null test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static BlurBitmapHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new BlurBitmapHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Used when blur is unsupported: only the filtered downscaling softens the image, then the
     * same saturation and blur_color overlay are applied, and only WallPaperUtil receives the
     * result.
     */
    public final void applySimpleBlurWallpaper(Bitmap bitmap) {
        Context mainActivity;
        if (bitmap != null) {
            if (AppGlobals.getMainActivity() != null) {
                mainActivity = AppGlobals.getMainActivity();
            } else {
                mainActivity = AppGlobals.getAppContext();
            }
            if (mainActivity != null && mainActivity.getResources() != null) {
                int width = mainActivity.getResources().getDisplayMetrics().widthPixels;
                int height = mainActivity.getResources().getDisplayMetrics().heightPixels + DensityUtils2.getNavigationOffset();
                Logger4.infoWithFile(true, TAG, "blurBitmapx blurWidth = ", Integer.valueOf(width), " blurHeight = ", Integer.valueOf(height));
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width / 20, height / 20, true);
                if (scaledBitmap != null) {
                    Paint paint = new Paint();
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setSaturation(2.45f);
                    paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                    Canvas canvas = new Canvas(scaledBitmap);
                    canvas.drawBitmap(scaledBitmap, new Matrix(), paint);
                    canvas.drawColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.blur_color));
                    WallPaperUtil.setBlurWallPaper(scaledBitmap);
                }
            }
        }
    }

    public Bitmap getBlurredBitmap() {
        return this.blurredBitmap;
    }

    /**
     * Before setBackgroundBitmap this wraps a null bitmap; MULTIPLY darkens the image by the given
     * colour.
     */
    public BitmapDrawable createTintedDrawable(int color) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(AppGlobals.getAppContext().getResources(), this.blurredBitmap);
        bitmapDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        return bitmapDrawable;
    }

    public BitmapDrawable createBlurDrawable(Bitmap bitmap, int radius, int tintColor) {
        // Scaling by 0.05 is the same 1/20 reduction the wallpaper paths use; a tintColor of 0
        // leaves the drawable untinted.
        Bitmap scaleBitmap = BitmapUtils2.scaleBitmap(bitmap, 0.05f, 0.05f);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(AppGlobals.getAppContext().getResources(), BlurProcessor.getInstance(AppGlobals.getAppContext()).blur(scaleBitmap, radius));
        if (tintColor != 0) {
            bitmapDrawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY));
        }
        return bitmapDrawable;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        // The stored copy uses radius 25, while both wallpaper paths start again from the original
        // bitmap rather than this copy.
        this.blurredBitmap = BlurProcessor.getInstance(AppGlobals.getAppContext()).blur(BitmapUtils2.scaleBitmap(bitmap, 0.05f, 0.05f), 25);
        if (BlurUtils.isBlurSupported()) {
            applyBlurWallpaper(bitmap, true);
        } else {
            applySimpleBlurWallpaper(bitmap);
        }
    }

    static {
        TAG = "pp0";
        lock = new Object();
    }
}
