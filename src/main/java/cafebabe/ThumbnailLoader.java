/*
 * Loads image and video thumbnails into ImageViews on an executor and frees cached bitmaps of
 * off-screen items. loadImage puts an AsyncDrawable holding a weak reference to its ThumbnailTask
 * into the view, so a later load can find and cancel the task still bound there; the task caches
 * the bitmap on the list item and fades it in only if the view still carries that task. The static
 * cancelTask flag is shared by all loaders and tasks: true makes pending work return nothing, and
 * each loadImage clears it. PrefetchTask recycles bitmaps in a range derived from bounds set
 * through the loader's setters.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class ThumbnailLoader {
    public static final String TAG = "ka6";
    public static boolean cancelTask;
    public WeakReference<Context> contextRef;
    public Bitmap placeholder;
    public PrefetchTask prefetchTask;
    public int visibleItemCount;

    public static class AsyncDrawable extends BitmapDrawable {
        /**
         * Weak, so the drawable does not keep a finished or cancelled task alive.
         */
        public WeakReference<ThumbnailTask> taskRef;

        public AsyncDrawable(Resources resources, Bitmap bitmap, ThumbnailTask thumbnailTask) {
            super(resources, bitmap);
            this.taskRef = new WeakReference(thumbnailTask);
        }

        public final ThumbnailTask getTask() {
            return this.taskRef.get();
        }
    }

    public static class ThumbnailTask extends AsyncTask<Integer, Void, BitmapDrawable> {
        public Context context;
        public List<LocalImageHelper.ImageItem> images;
        public int index;
        public WeakReference<ImageView> imageViewRef;
        public LocalImageHelper.ImageItem item;
        /**
         * Holds the first execute argument, which loadImage passes as the item's id, not its list
         * index; it stays 0 until doInBackground starts.
         */
        public int position;

        public ThumbnailTask(Context context, List<LocalImageHelper.ImageItem> list, int index, ImageView imageView) {
            this.context = context;
            this.images = list;
            // Guards index 0 <= index < size. An out-of-range index still produces a blank item, but
            // images.set in doInBackground would then throw.
            if (list == null || index < 0 || index >= list.size()) {
                this.item = null;
            } else {
                this.item = list.get(index);
            }
            if (this.item == null) {
                this.item = new LocalImageHelper.ImageItem();
            }
            this.index = index;
            this.imageViewRef = new WeakReference(imageView);
        }

        @Override
        public BitmapDrawable doInBackground(Integer... numArr) {
            String tag;
            if (isCancelled()) {
                return null;
            }
            if (!(numArr == null || numArr.length <= 0)) {
                this.position = numArr[0].intValue();
            }
            // The view is held weakly, so a view that was garbage collected ends the work with no
            // result.
            ImageView imageView = this.imageViewRef.get();
            if (imageView == null || this.context == null) {
                return null;
            }
            if (ThumbnailLoader.cancelTask) {
                tag = ThumbnailLoader.TAG;
                return null;
            }
            tag = ThumbnailLoader.TAG;
            // Writes the item, possibly a new blank one, back into the shared list at index before
            // loading.
            this.images.set(this.index, this.item);
            Bitmap imgBitmap = this.item.getImgBitmap();
            // A bitmap cached on the item by an earlier load is reused; otherwise the file type
            // picks the image or video thumbnail source and the result is cached on the item.
            if (imgBitmap == null) {
                if (LocalImageHelper.FileType.FILE_TYPE_IMAGE.equals(this.item.getFileType())) {
                    imgBitmap = ThumbnailLoader.getImageThumbnail(this.context, this.item.getId());
                } else {
                    imgBitmap = ThumbnailLoader.getVideoThumbnail(this.item.getId(), this.item.getPath(), this.context);
                }
                this.item.setImgBitmap(imgBitmap);
            }
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), imgBitmap);
            // MULTIPLY with RGB 238 scales each colour channel by 238/255, slightly darkening the
            // thumbnail.
            bitmapDrawable.setColorFilter(Color.argb(255, 238, 238, 238), PorterDuff.Mode.MULTIPLY);
            return bitmapDrawable;
        }

        /**
         * Returns the view only while its drawable still links back to this task; a view reused
         * for another position yields null.
         */
        public final ImageView getAttachedImageView() {
            ImageView imageView = this.imageViewRef.get();
            if (imageView == null) {
                return null;
            }
            if (this == ThumbnailLoader.getThumbnailTask(imageView)) {
                return imageView;
            }
            return null;
        }

        @Override
        public void onCancelled(BitmapDrawable bitmapDrawable) {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(BitmapDrawable bitmapDrawable) {
            String tag;
            // A null drawable, a cancelled task or the global cancel flag leaves the placeholder
            // in place.
            if (ThumbnailLoader.cancelTask || isCancelled() || bitmapDrawable == null) {
                tag = ThumbnailLoader.TAG;
                boolean z = ThumbnailLoader.cancelTask;
                return;
            }
            ImageView imageView = this.imageViewRef.get();
            if (imageView != null && getAttachedImageView() != null) {
                tag = ThumbnailLoader.TAG;
                // Fades from an empty ColorDrawable to the thumbnail over 200 ms.
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{new ColorDrawable(), bitmapDrawable});
                imageView.setImageDrawable(transitionDrawable);
                transitionDrawable.startTransition(200);
            }
        }
    }

    public static class PrefetchTask extends AsyncTask<Integer, Void, BitmapDrawable> {
        public List<LocalImageHelper.ImageItem> images;
        public int lastPosition;
        public int screenBottom;
        public int screenTop;
        public int firstPosition;

        public PrefetchTask(List<LocalImageHelper.ImageItem> list) {
            this.images = list;
        }

        @Override
        public BitmapDrawable doInBackground(Integer... numArr) {
            String tag;
            if (isCancelled() || ThumbnailLoader.cancelTask) {
                return null;
            } else if (this.screenTop > this.firstPosition && this.screenBottom > this.lastPosition) {
                recycleBitmaps(this.screenBottom, this.lastPosition > this.screenTop ? this.lastPosition : this.screenTop);
                return null;
            } else if (this.screenTop >= this.firstPosition || this.screenBottom >= this.lastPosition) {
                tag = ThumbnailLoader.TAG;
                return null;
            } else {
                // Reached when both screen bounds are below the stored positions; e.g. screenTop
                // 0, screenBottom 10, firstPosition 5, lastPosition 20 recycles items 0 to 4,
                // since the end is min(5, 10) = 5.
                recycleBitmaps(this.screenTop, this.firstPosition < this.screenBottom ? this.firstPosition : this.screenBottom);
                return null;
            }
        }

        // Releases the cached bitmaps of the items in [start, end), clamped to the list bounds.
        public final void recycleBitmaps(int start, int end) {
            if (this.images == null) {
                return;
            }
            // Example: start -3 and end 50 on a 20-item list visit indices 0 to 19.
            int index = start < 0 ? 0 : start;
            if (end > this.images.size()) {
                end = this.images.size();
            }
            while (index < end) {
                LocalImageHelper.ImageItem imageItem = this.images.get(index);
                if (imageItem != null) {
                    Bitmap imgBitmap = imageItem.getImgBitmap();
                    if (imgBitmap != null) {
                        // The item's reference is cleared before recycling, so a later
                        // ThumbnailTask finds null and reloads rather than drawing a recycled
                        // bitmap.
                        imageItem.setImgBitmap(null);
                        if (!imgBitmap.isRecycled()) {
                            imgBitmap.recycle();
                        }
                    }
                }
                index++;
            }
        }
    }

    public ThumbnailLoader(Context context, Bitmap bitmap) {
        // Only a weak reference to the context is kept, so loadImage does nothing once that
        // context is collected.
        this.contextRef = new WeakReference(context);
        this.placeholder = bitmap;
    }

    /**
     * Returns the task bound to the view through its AsyncDrawable, or null if the view shows any
     * other drawable.
     */
    public static ThumbnailTask getThumbnailTask(ImageView imageView) {
        if (imageView == null) {
            return null;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AsyncDrawable) {
            return ((AsyncDrawable) drawable).getTask();
        }
        return null;
    }

    /**
     * Returns false, so the caller skips loading, when the bound task was started for the same
     * image id; a task for a different id is cancelled with interruption and true is returned.
     */
    public final boolean cancelPreviousTask(int imageId, ImageView imageView) {
        ThumbnailTask thumbnailTask = getThumbnailTask(imageView);
        if (thumbnailTask == null) {
            return true;
        }
        if (imageId == thumbnailTask.position) {
            return false;
        }
        thumbnailTask.cancel(true);
        return true;
    }

    public void loadImage(List<LocalImageHelper.ImageItem> list, int position, ImageView imageView) {
        // Every argument must be present, position must lie inside the list, and any previous task
        // must have been cancelled; otherwise the call returns without changing the view.
        if (list != null && position >= 0 && this.contextRef != null && imageView != null && position < list.size() && list.get(position) != null && cancelPreviousTask(list.get(position).getId(), imageView)) {
            Context context = this.contextRef.get();
            if (context != null) {
                setCancelTask(false);
                ThumbnailTask thumbnailTask = new ThumbnailTask(context, list, position, imageView);
                // The placeholder drawable goes in before execution so cancelPreviousTask and
                // getAttachedImageView can find this task through the view.
                imageView.setImageDrawable(new AsyncDrawable(context.getResources(), this.placeholder, thumbnailTask));
                if (list.get(position).getPath() != null) {
                    // A missing path or file leaves the placeholder shown and no task runs.
                    if (new File(list.get(position).getPath()).exists()) {
                        try {
                            thumbnailTask.executeOnExecutor(TaskExecutor2.getExecutor(), new Integer[]{Integer.valueOf(list.get(position).getId())});
                        } catch (RejectedExecutionException | OutOfMemoryError unused) {
                            Logger4.errorWithFile(true, TAG, "executeOnExecutor err");
                        }
                    } else {
                        Logger4.warnWithFile(true, TAG, "load image failed, invalid path");
                    }
                }
            }
        }
    }

    public static Bitmap getImageThumbnail(Context context, int imageId) {
        // Kind 1 is the MediaStore mini thumbnail kind; a null context gives null.
        return context != null ? MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId, 1, null) : null;
    }

    public void setScreenTopPosition(int screenTop) {
        // The position setters only take effect once prefetchThumbnails has created a task; before
        // that they are ignored.
        if (this.prefetchTask != null) {
            this.prefetchTask.screenTop = screenTop;
        }
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
    }

    public void setScreenBottomPosition(int screenBottom) {
        if (this.prefetchTask != null) {
            this.prefetchTask.screenBottom = screenBottom;
        }
    }

    /**
     * Each call replaces the stored task with a new one and submits it at once; a full executor
     * queue is only logged.
     */
    public void prefetchThumbnails(List<LocalImageHelper.ImageItem> list) {
        if (list != null) {
            this.prefetchTask = new PrefetchTask(list);
            try {
                this.prefetchTask.executeOnExecutor(TaskExecutor2.getExecutor(), new Integer[]{Integer.valueOf(0)});
            } catch (RejectedExecutionException unused) {
                Logger4.errorWithFile(true, TAG, "out of bound max pool queue");
            }
        }
    }

    public static Bitmap getVideoThumbnail(int videoId, String path, Context context) {
        if (context == null) {
            return null;
        }
        // The MediaStore thumbnail is tried first; only when it is null and a path is given is a
        // frame decoded from the file at its canonical path, with an IOException leaving null.
        Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), videoId, 1, null);
        if (thumbnail == null && !TextUtils.isEmpty(path)) {
            File file = new File(path);
            try {
                thumbnail = ThumbnailUtils.createVideoThumbnail(file.getCanonicalPath(), 1);
            } catch (IOException unused) {
                Logger4.errorWithFile(true, TAG, "get video thumbnail got an IOException");
            }
        }
        return thumbnail;
    }

    public static void setCancelTask(boolean isCancel) {
        cancelTask = isCancel;
    }

    public void setLastPosition(int lastPosition) {
        if (this.prefetchTask != null) {
            this.prefetchTask.lastPosition = lastPosition;
        }
    }

    public void setFirstPosition(int firstPosition) {
        if (this.prefetchTask != null) {
            this.prefetchTask.firstPosition = firstPosition;
        }
    }
}
