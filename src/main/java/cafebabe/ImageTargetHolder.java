/*
 * Builds Picasso Target objects that turn a loaded Bitmap into a Drawable through an ImageCreator.
 * Every resulting Drawable, whether loaded, error or placeholder, goes to a DrawableTarget.
 * createTarget uses the creator and setter current at the time of the call, and stores the new
 * target as the tag of the setter's container view.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;

/**
 * 复用target对象
 *
 */
public class ImageTargetHolder {
    public static final String TAG = "g8c";

    public ImageCreator creator;
    public DrawableTarget<?> setter;
    /**
     * Shared no-op target returned when the holder lacks a creator or setter, so createTarget
     * never returns null.
     */
    public static final com.squareup.picasso.Target EMPTY_TARGET = new com.squareup.picasso.Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    public ImageTargetHolder(ImageCreator creator, DrawableTarget<?> setter) {
        this.creator = creator;
        this.setter = setter;
    }

    public ImageCreator getCreator() {
        return creator;
    }

    public DrawableTarget<?> getSetter() {
        return setter;
    }

    public void setCreator(ImageCreator creator) {
        this.creator = creator;
    }

    public void setSetter(DrawableTarget<?> setter) {
        this.setter = setter;
    }

    /**
     * 创建一个target
     *
     * @return target
     */
    @NonNull
    public com.squareup.picasso.Target createTarget() {
        if (creator == null || setter == null) {
            LogUtil4.warnWithFile(true, TAG, "create: empty logic object return");
            return EMPTY_TARGET;
        }
        // Copied into locals so the target keeps the pair it was made with; later setCreator or
        // setSetter calls affect only targets created afterwards.
        final ImageCreator create = creator;
        final DrawableTarget<?> set = setter;
        final com.squareup.picasso.Target target = new com.squareup.picasso.Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // 设置图标
                Drawable drawable = create.create(bitmap);
                set.applyDrawable(drawable);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                LogUtil4.errorWithFile(true, ImageTargetHolder.TAG, "onBitmapFailed");
                set.applyDrawable(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                set.applyDrawable(placeHolderDrawable);
            }
        };
        // 设置到holder中，holder需要设置drawable
        View container = set.getContainer();
        if (container != null) {
            container.setTag(target);
        }
        return target;
    }
}
