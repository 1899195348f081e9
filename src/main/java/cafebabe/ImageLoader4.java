package cafebabe;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image helpers of the store ui kit: network images go through {@link ImageLoadUtils} (Glide).
 */
public class ImageLoader4 {
    public static ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageLoadUtils.loadImage(imageView.getContext(), url, imageView);
    }
}
