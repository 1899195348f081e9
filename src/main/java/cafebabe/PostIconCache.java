/*
 * Remembers which feed posts have a locally saved thumbnail file and where that file is. The post
 * ID set is persisted as JSON in default shared preferences, and each path is stored in
 * DataBaseApi internal storage under a per-post key. saveThumb and deleteThumb keep the two stores
 * in step and update the JSON under one lock; deletion also removes the file and broadcasts a
 * thumbnail update. The class also produces thumbnails from cloud images through Glide and from
 * videos through MediaMetadataRetriever, each bounded to a 10-second wait. One shared instance is
 * created lazily through Holder.
 */
package cafebabe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.discovery.bean.FeedDataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PostIconCache {
    public static final String TAG = PostIconCache.class.getSimpleName();

    private static final String THUMB_CACHE_NAME = "discovery_local_thumb_post_list_cache_name";

    private static final String THUMB_DB_KEY_PRE = "discovery_local_thumb_db_";

    /**
     * Static and single-threaded, so video frame extractions from every caller run one at a time.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Although the set is synchronized, each check-then-update and its persistence happen under
     * mSyncObj. Only then does the stored JSON match the set as a whole.
     */
    public final Set<String> mPostIdSet = Collections.synchronizedSet(new HashSet<>());

    public final Object mSyncObj = new Object();

    /**
     * Restores the persisted IDs. A missing or empty stored list leaves the set empty.
     */
    public PostIconCache() {
        List<String> tempList = FastJsonUtils2.parseList(SharedPrefsHelper2.getStringFromDefaultPrefs(THUMB_CACHE_NAME),
            String.class);
        if (!CommonUtils2.isListEmpty(tempList)) {
            mPostIdSet.addAll(tempList);
        }
    }

    /**
     * INSTANCE is built when Holder is first initialised, which the JVM does once, on the first
     * getInstance call.
     */
    public static class Holder {
        public static final PostIconCache INSTANCE = new PostIconCache();

        public static PostIconCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static PostIconCache getInstance() {
        return PostIconCache.Holder.getInstance();
    }

    /**
     * Deletes only paths whose string begins with the DiscoveryPictures external directory.
     * Returns true only when an existing regular file was actually removed.
     */
    public static boolean deleteThumbFile(String thumbPath) {
        if (TextUtils.isEmpty(thumbPath)) {
            LogUtil4.warnWithFile(true, TAG, "delete thumb is empty");
            return false;
        }
        String thumbDirPath = AppGlobals.getExternalFilesPath("DiscoveryPictures");
        if (TextUtils.isEmpty(thumbDirPath)) {
            LogUtil4.warnWithFile(true, TAG, "thumb dir is empty");
            return false;
        }
        if (!thumbPath.startsWith(thumbDirPath)) {
            LogUtil4.warnWithFile(true, TAG, "thumb is not in thumb dir");
            return false;
        }
        File deleteFile = new File(thumbPath);
        try {
            // isFile is false both for directories and for missing paths, so neither is deleted.
            if (!deleteFile.isFile() || !deleteFile.exists()) {
                return false;
            }
            boolean deleteResult = deleteFile.delete();
            LogUtil4.infoWithFile(true, TAG, "delete thumb result:", deleteResult);
            return deleteResult;
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "delete thumb error");
            return false;
        }
    }

    /**
     * 缓存缩略图路径
     *
     * @param postId    postId
     * @param thumbPath thumbPath
     */
    public void saveThumb(String postId, String thumbPath) {
        if (TextUtils.isEmpty(postId) || TextUtils.isEmpty(thumbPath)) {
            LogUtil4.warnWithFile(true, TAG, "saveThumb invalid params");
            return;
        }
        File saveFile = new File(thumbPath);
        // A thumbnail is recorded only if its file exists at save time.
        if (!saveFile.exists() || !saveFile.isFile()) {
            LogUtil4.warnWithFile(true, TAG, "saveThumb invalid thumb file");
            return;
        }
        // Adding and persisting inside one block stops a concurrent save or delete from writing an
        // older snapshot over a newer one.
        synchronized (mSyncObj) {
            mPostIdSet.add(postId);
            SharedPrefsHelper2.putDefaultString(THUMB_CACHE_NAME, FastJsonUtils2.serializeToJson(mPostIdSet));
        }
        String thumbKey = getThumbKey(postId);
        DataBaseApi.setInternalStorage(thumbKey, thumbPath);
        LogUtil4.infoWithFile(true, TAG, "saveThumb postId:", SecurityUtils2.maskText(postId));
    }

    /**
     * deleteThumb
     *
     * @param postId   postId
     * @param postData postData
     */
    public void deleteThumb(String postId, FeedDataBean postData) {
        synchronized (mSyncObj) {
            // Unknown or empty IDs return here, before any storage or file is touched.
            if (TextUtils.isEmpty(postId) || !mPostIdSet.contains(postId)) {
                LogUtil4.warnWithFile(true, TAG, "deleteThumb postId not exist");
                return;
            }
            mPostIdSet.remove(postId);
            SharedPrefsHelper2.putDefaultString(THUMB_CACHE_NAME, FastJsonUtils2.serializeToJson(mPostIdSet));
        }
        String thumbKey = getThumbKey(postId);
        // The path is read before its key is removed, because afterwards it can no longer be
        // found.
        String thumbPath = DataBaseApi.getInternalStorage(thumbKey);
        DataBaseApi.removeInternalStorage(thumbKey);
        LogUtil4.infoWithFile(true, TAG, "deleteThumb postId:", SecurityUtils2.maskText(postId));
        // The ID and key are already gone at this point, so when the file cannot be deleted only
        // the update event is skipped.
        if (!deleteThumbFile(thumbPath)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DISCOVERY_POST_ID", postId);
        intent.putExtra("thumbUpdatePostFeedData", FastJsonUtils2.serializeToJson(postData));
        EventBus4
            .post(new EventBus4.Event2("discoveryPostThumbUpdate", intent));
    }

    /**
     * For example, post "abc" maps to "discovery_local_thumb_db_abc".
     */
    public final String getThumbKey(String postId) {
        return THUMB_DB_KEY_PRE + postId;
    }

    @NonNull
    public final int[] getImageDimensions(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is decoded, so no bitmap is allocated, just outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        // An unreadable file leaves non-positive sizes, and an empty array is returned instead of
        // a pair.
        if (imageWidth > 0 && imageHeight > 0) {
            return new int[]{imageWidth, imageHeight};
        }
        return new int[0];
    }

    /**
     * 查询缓存缩略图路径
     *
     * @param postId postId
     * @return 查询结果
     */
    @Nullable
    public final String queryThumbPath(String postId) {
        // Only the membership check needs the lock. The database lookup runs after it is released.
        synchronized (mSyncObj) {
            if (TextUtils.isEmpty(postId) || !mPostIdSet.contains(postId)) {
                return null;
            }
        }
        String thumbKey = getThumbKey(postId);
        return DataBaseApi.getInternalStorage(thumbKey);
    }

    /**
     * 获取缩略图路径
     *
     * @param postId postId
     * @return data
     */
    @NonNull
    public ThumbInfo getThumbInfo(String postId) {
        String thumbPath = queryThumbPath(postId);
        if (TextUtils.isEmpty(thumbPath)) {
            LogUtil4.warnWithFile(true, TAG, "getThumbInfo fail, thumb is not exist");
            return new ThumbInfo();
        }
        int[] imageDimensions = getImageDimensions(thumbPath);
        String afterThumbPath = "file://" + thumbPath;
        // If the size cannot be read, the path is still returned, with a width and height of 0.
        if (imageDimensions.length < 2) {
            LogUtil4.warnWithFile(true, TAG, "getImageDimensions fail");
            return new ThumbInfo(afterThumbPath, 0, 0);
        }
        return new ThumbInfo(afterThumbPath, imageDimensions[0], imageDimensions[1]);
    }

    /**
     * 获取云端组图缩略图路径
     *
     * @param imageUrls imageUrls
     * @return 结果
     */
    public String getCloudImageThumb(String imageUrls) {
        if (TextUtils.isEmpty(imageUrls)) {
            LogUtil4.errorWithFile(true, TAG, "getCloudImageThumb imageUrl empty");
            return "";
        }
        File file;
        Bitmap bitmap;
        FileOutputStream fo = null;
        try {
            String thumbPath = AppGlobals.getExternalFilesPath("DiscoveryPictures");
            // The name comes from the current time in milliseconds, so the exists check only
            // matches a file written under the same millisecond.
            String fileName = "IMAGE_THUMB_" + System.currentTimeMillis() + ".jpg";
            file = new File(thumbPath, fileName);
            if (file.exists()) {
                return file.getCanonicalPath();
            }
            // Blocks the calling thread for up to 10000 ms while Glide fetches and decodes the
            // image.
            bitmap = Glide.with(AppGlobals.getAppContext()).asBitmap().load(imageUrls).submit().get(10000,
                TimeUnit.MILLISECONDS);
            fo = new FileOutputStream(file);
            // Quality 100 writes JPEG at maximum quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
            fo.flush();
            return file.getCanonicalPath();
        } catch (ExecutionException | InterruptedException | IOException | TimeoutException e) {
            LogUtil4.errorWithFile(true, TAG, "getCloudImageThumb exception");
            return "";
        } finally {
            // Runs on success and failure alike. closeStream ignores the null left when no stream
            // was opened.
            closeStream(fo);
        }
    }

    /**
     * getFrameAtTime takes microseconds, so 8000 asks for the sync frame at or after 8 ms. The
     * empty map sends no extra request headers.
     */
    public static Bitmap extractVideoFrame(MediaMetadataRetriever retriever, String videoUrl) throws Exception {
        retriever.setDataSource(videoUrl, new HashMap<String, String>());
        return retriever.getFrameAtTime(8000L, MediaMetadataRetriever.OPTION_NEXT_SYNC);
    }

    /**
     * 获取云端视频缩略图路径
     *
     * @param videoUrl videoUrl
     * @return 结果
     */
    public String getCloudVideoThumb(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            LogUtil4.errorWithFile(true, TAG, "getCloudVideoThumb videoUrl empty");
            return "";
        }
        File file;
        Future<Bitmap> firstFrameTask = null;
        FileOutputStream fo = null;
        try {
            String thumbPath = AppGlobals.getExternalFilesPath("DiscoveryPictures");
            String fileName = "VIDEO_THUMB_" + System.currentTimeMillis() + ".jpg";
            file = new File(thumbPath, fileName);
            if (file.exists()) {
                return file.getCanonicalPath();
            }
            // Extraction runs on EXECUTOR so that the caller can stop waiting at the timeout. The
            // retriever is released inside the task, whichever way it ends.
            firstFrameTask = EXECUTOR.submit(() -> {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    return extractVideoFrame(retriever, videoUrl);
                } finally {
                    releaseRetriever(retriever);
                }
            });
            // Waits at most 10000 ms. A null frame is treated as a failure.
            Bitmap firstBitmap = firstFrameTask.get(10000, TimeUnit.MILLISECONDS);
            if (firstBitmap == null) {
                LogUtil4.errorWithFile(true, TAG, "getCloudVideoThumb firstBitmap null");
                return "";
            }
            fo = new FileOutputStream(file);
            firstBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
            fo.flush();
            return file.getCanonicalPath();
        } catch (IOException | TimeoutException | InterruptedException | ExecutionException e) {
            LogUtil4.errorWithFile(true, TAG, "getCloudVideoThumb exception");
            if (firstFrameTask != null) {
                // cancel(true) interrupts the worker, so a stuck extraction can give up the single
                // executor thread.
                firstFrameTask.cancel(true);
            }
        } finally {
            closeStream(fo);
        }
        // Reached only after a caught exception.
        return "";
    }

    /**
     * A close failure is logged, not thrown, so it cannot mask the method's result.
     */
    public final void closeStream(FileOutputStream fo) {
        if (fo == null) {
            return;
        }
        try {
            fo.close();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "closeStream error");
        }
    }

    /**
     * Exceptions from release are logged so that the extraction task still returns its frame.
     */
    public final void releaseRetriever(MediaMetadataRetriever retriever) {
        if (retriever == null) {
            return;
        }
        try {
            retriever.release();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "releaseRetriever error");
        }
    }

    /**
     * ThumbInfo
     */
    public static class ThumbInfo {
        /**
         * An empty path with a size of 0 x 0, as built by the no-argument constructor, means no
         * thumbnail was found.
         */
        public final String thumbPath;

        public final int width;

        public final int height;

        public ThumbInfo() {
            this("", 0, 0);
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public String getThumbPath() {
            return thumbPath;
        }

        public ThumbInfo(String thumbPath, int width, int height) {
            this.thumbPath = thumbPath;
            this.width = width;
            this.height = height;
        }
    }
}
