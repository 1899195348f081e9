/*
 * Loads a share thumbnail from a URL in the background and stores the encoded bytes on a
 * ShareFragment. loadThumbnail does nothing for a null or empty URL; otherwise it starts a Glide
 * load inside AsyncTask.execute, scales the drawable's bitmap with BitmapUtils.createThumbnail
 * using 120, and writes a copy of the resulting bytes to fragment.thumbData.
 */
package com.huawei.hiscenario;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.discovery.share.ShareFragment;
import com.huawei.hiscenario.util.BitmapUtils;
import com.huawei.hiscenario.util.GlideUtils;

public final class ShareThumbnailLoader {
   public static void loadThumbnail(String thumbUrl, ShareFragment fragment) {
      if (!TextUtils.isEmpty(thumbUrl)) {
         AsyncTask.execute(() -> {
            GlideUtils.load(thumbUrl).into(new SimpleTarget<Drawable>() {
               @Override
               public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                  Bitmap bitmap = BitmapUtils.createThumbnail(((BitmapDrawable)resource).getBitmap(), 120.0F);
                  // If createThumbnail returns null, or fragment is null, thumbData keeps whatever
                  // value it had before.
                  if (null != bitmap) {
                     byte[] thumbData = BitmapUtils.bmpToByteArray(bitmap, true);
                     if (null != fragment) {
                        fragment.thumbData = (byte[])thumbData.clone();
                     }
                  }

               }
            });
         });
      }
   }
}
