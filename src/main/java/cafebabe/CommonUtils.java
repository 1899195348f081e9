package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Common helpers (collections, parsing: CommonUtils2) plus the few more that callers use.
 */
public class CommonUtils extends CommonUtils2<Object> {
    /**
     * Log-safe form of an id: its first six characters followed by asterisks.
     */
    public static String maskText(String text) {
        return CommonUtils3.maskString(text);
    }

    public static String maskString(String text) {
        return CommonUtils3.maskString(text);
    }

    public static <T> List<T> newEmptyList() {
        return new ArrayList<>(0);
    }

    public static long parseLong(String text, long defaultValue) {
        return parseLongOrDefault(text, defaultValue);
    }

    public static long getAppVersionCode(Context context) {
        if (context == null) {
            return 0L;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ex) {
            return 0L;
        }
    }

    /**
     * Clips the image to rounded corners of the given radius in px.
     */
    public static void setCornerRadius(ImageView imageView, final int radius) {
        if (imageView == null) {
            return;
        }
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        imageView.setClipToOutline(true);
    }
}
