package cafebabe;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片加载接口
 */
public interface ImageLoadCallback {
    /**
     * [加载图片]
     *
     * @param imageView 目标View
     * @param url       图片路径
     * @param <IMAGE>   ImageView的子类
     */
    <IMAGE extends ImageView> void loadImage(@NonNull IMAGE imageView, @Nullable String url);
}
