/*
 * Registers a Glide-backed image loader with DebugConfig. init stores the application context and
 * two flags in static fields. It builds one RequestOptions that shows the same drawable as the
 * placeholder, error and fallback image and decodes in RGB_565, then installs the callback. The
 * callback rewrites each URL with BaseUtils2.replaceRandomPlaceholder and loads it into the given
 * ImageView, reading appContext, so init must run before any load.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.vmallsdk.uikit.R;

public class GlideImageLoader {
    public static Context appContext;
    public static boolean cacheEnabled;
    public static boolean cropEnabled;

    public static void init(Context context, boolean isCacheEnabled, boolean isCropEnabled) {
        appContext = context.getApplicationContext();
        cacheEnabled = isCacheEnabled;
        cropEnabled = isCropEnabled;
        final RequestOptions requestOptions = new RequestOptions();
        requestOptions.fallback(R.drawable.icon_no_pic);
        requestOptions.error(R.drawable.icon_no_pic);
        requestOptions.placeholder(R.drawable.icon_no_pic);
        requestOptions.format(DecodeFormat.PREFER_RGB_565);

        DebugConfig.setImageLoader(context, new ImageLoadCallback() {
            @Override
            @SuppressLint("CheckResult")
            public <IMAGE extends ImageView> void loadImage(IMAGE imageView, @Nullable String str) {
                String replaceRandomPlaceholder = BaseUtils2.replaceRandomPlaceholder(str);
                // Binding Glide to the application context means the load is not tied to the
                // lifecycle of the view's activity.
                Glide.with(appContext).load(replaceRandomPlaceholder).apply(requestOptions).into(imageView);
            }
        }, ImageView.class);
    }
}
