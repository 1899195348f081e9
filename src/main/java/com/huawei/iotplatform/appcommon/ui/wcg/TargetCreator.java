/*
 * Builds Picasso Target callbacks that route each load stage to a DrawableSetter. Loaded bitmaps
 * pass through a DrawableCreator first, while placeholder and error drawables go straight to the
 * setter. The creator and setter may be given at construction or set later, but both must be
 * present when create runs. Otherwise create hands back a shared target that does nothing.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class TargetCreator {
    static final String TAG = "TargetCreator";
    /**
     * Shared no-op target returned when create lacks a creator or setter, so callers never receive
     * null.
     */
    private static final Target EMPTY = new Target() {
        @Override // com.squareup.picasso.Target
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        }

        @Override // com.squareup.picasso.Target
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override // com.squareup.picasso.Target
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };
    private DrawableCreator mCreator;
    private DrawableSetter<?> mSetter;

    public TargetCreator() {
        this(null, null);
    }

    public TargetCreator(DrawableCreator creator, DrawableSetter<?> setter) {
        this.mCreator = creator;
        this.mSetter = setter;
    }

    public void setCreator(DrawableCreator creator) {
        this.mCreator = creator;
    }

    public DrawableCreator getCreator() {
        return this.mCreator;
    }

    public void setSetter(DrawableSetter<?> setter) {
        this.mSetter = setter;
    }

    public DrawableSetter<?> getSetter() {
        return this.mSetter;
    }

    /**
     * Each call builds a new target. The error and placeholder drawables Picasso passes may be
     * null, and the ImageView setter ignores null.
     */
    public Target create() {
        if (this.mCreator == null || this.mSetter == null) {
            Log.warn(true, TAG, "create: empty logic object return");
            return EMPTY;
        }
        // Copies taken now, so calling setCreator or setSetter afterwards does not change targets
        // already built.
        final DrawableCreator creator = this.mCreator;
        final DrawableSetter<?> setter = this.mSetter;
        Target target = new Target() {
            @Override // com.squareup.picasso.Target
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // A null result from the creator, for example from a null bitmap, reaches the
                // setter, which decides whether to ignore it.
                setter.set(creator.create(bitmap));
            }

            @Override // com.squareup.picasso.Target
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                Log.error(true, TargetCreator.TAG, "onBitmapFailed");
                setter.set(errorDrawable);
            }

            @Override // com.squareup.picasso.Target
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                setter.set(placeHolderDrawable);
            }
        };
        // Tag the view with the target so it stays strongly referenced while loading
        View container = setter.getContainer();
        if (container != null) {
            // This replaces any earlier tag on the view.
            container.setTag(target);
        }
        return target;
    }
}
