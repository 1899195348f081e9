/*
 * Loads the device's local images and videos from the media store on background tasks and groups
 * them by parent folder for a file picker. initImage resets the shared groups map, then starts one
 * task per media type; each task claims its running flag under LOCK, reads its cursor into
 * ImageItem objects, and merges its folder groups plus an all-items group into groups. The static
 * takeMode picks which types load, and the callback fires once every type that mode needs has been
 * merged. The one shared instance also holds the camera output path, the checked items and a
 * placeholder bitmap.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Video;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.CacheDirHelper;
import cafebabe.LogUtil4;
import cafebabe.StringUtils6;
import cafebabe.TaskExecutor2;

import com.huawei.smarthome.feedback.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocalImageHelper {
    public static final String TAG = "LocalImageHelper";

    /**
     * Guards the claim of each running flag in initImage and the merge into groups with the
     * callback that follows in loadImages and loadVideos, so the two loaders never merge at the
     * same time.
     */
    public static final Object LOCK = new Object();

    /**
     * Only stored and read through setResultOk and isResultOk; nothing here sets it.
     */
    public boolean resultOk;
    public String cameraImgPath;
    public List<ImageItem> images; // 所有图片
    public List<ImageItem> videos; // 所有视频
    public Map<String, List<ImageItem>> groups; // 分组
    /**
     * Live list handed out by getCheckedItems, so callers change it in place; clearAll empties it.
     */
    public List<ImageItem> checkedItems = new ArrayList<>(9);
    /**
     * Raised by the image task before loading and cleared by loadImages under LOCK; while it or
     * videoRunning is true, resetGroups leaves groups alone.
     */
    public volatile boolean imgRunning = false;
    public volatile boolean videoRunning = false;

    /**
     * Row builders read columns by position, so this order is fixed: 0 id, 1 data path, 2 size, 3
     * mime type, 4 orientation, 5 modified date.
     */
    public static final String[] IMAGE_PROJECTION = {
        Media._ID, Media.DATA, Media.SIZE, Media.MIME_TYPE, Media.ORIENTATION, Media.DATE_MODIFIED
    };
    /**
     * Video rows are read by position: 0 id, 1 data path, 2 modified date.
     */
    public static final String[] VIDEO_PROJECTION = {Video.Media._ID, Video.Media.DATA, Video.Media.DATE_MODIFIED};
    public Bitmap defaultBitmap;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    public static volatile LocalImageHelper instance;
    public static final Object instanceLock = new Object();
    /**
     * Static and shared by every caller; the tasks read it to decide whether to load, and the
     * loaders read it again to decide whether to fire the callback.
     */
    public static int takeMode = 0;

    /**
     * decide which media to load: 0 images and videos, 1 images only, 2 videos only
     * @param takeMode the mode sign
     */
    public static void setTakeMode(int takeMode) {
        LocalImageHelper.takeMode = takeMode;
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each making one.
     */
    public static LocalImageHelper getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new LocalImageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * create a camera image path
     * @param context context
     * @return img path
     */
    @NonNull
    public String createCameraImgPath(@NonNull Context context) {
        // Falls back to the application context when the caller passes null.
        Context appContext = context != null ? context : AppGlobals.getAppContext();
        String fileDir = CacheDirHelper.getCacheDirPath(appContext);
        String saveDir = fileDir + "/PostPicture/";
        File saveDirFile = new File(saveDir);
        // A failed mkdirs is only logged; the path is still built and returned, so writing to it
        // may fail later.
        if (!saveDirFile.exists() && !saveDirFile.mkdirs()) {
            LogUtil4.warn(true, TAG, "mkdir savedir failure.");
        }

        // The name is a 14-digit timestamp to the second, so two calls within the same second give
        // the same path.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss",
            Locale.US).format(new Date()) + ".jpg";
        // Kept in the field so getCameraImgPath can return the last path made after the camera
        // returns.
        cameraImgPath = saveDir + filename;
        return cameraImgPath;
    }

    public List<ImageItem> getCheckedItems() {
        return checkedItems;
    }

    /**
     * 清理所有
     */
    public void clearAll() {
        // Each collection is cleared in place rather than replaced, so lists already handed to
        // callers or put in groups are emptied as well.
        if (checkedItems != null) {
            checkedItems.clear();
        }
        if (images != null) {
            images.clear();
        }
        if (videos != null) {
            videos.clear();
        }
        if (groups != null) {
            groups.clear();
        }
    }

    /**
     * Returns an empty list for an empty name or before groups exists, but a plain map lookup
     * otherwise, which gives null for a name with no group.
     */
    public List<ImageItem> getGroupItems(String bucketName) {
        if (TextUtils.isEmpty(bucketName) || groups == null) {
            return Collections.emptyList();
        }

        return groups.get(bucketName);
    }

    /**
     * 返回默认图片
     * @return Bitmap
     */
    public Bitmap getDefaultBitmap() {
        return defaultBitmap;
    }

    /**
     * 加载默认图片
     *
     * @param context context
     * @param requestedSize size
     */
    public void loadDefaultBitmap(@NonNull Context context, int requestedSize) {
        // Replaces any earlier placeholder; stays null if decoding fails.
        defaultBitmap = decodeSampledResource(context,
            requestedSize, R.drawable.dangkr_no_picture_small);
    }

    /**
     * This method decodes the specified resource identifier in drawable.
     *
     * @param context context
     * @param requestedSize size
     * @param resId resource identify
     * @return the decoded bitmap if the decoding was successful,
     * null otherwise
     */
    @Nullable
    public Bitmap decodeSampledResource(@NonNull Context context,
        final int requestedSize, final int resId) {
        Context appContext = context != null ? context : AppGlobals.getAppContext();
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // The first decode only fills in outWidth and outHeight, without allocating pixels, so the
        // sample size can be worked out before the real decode.
        options.inJustDecodeBounds = true;

        Resources resources = appContext.getResources();
        try {
            BitmapFactory.decodeResource(resources, resId, options);

            options.inJustDecodeBounds = false;
            if (requestedSize != 0) {
                // Uses the smaller of the two ratios so neither side drops below requestedSize;
                // for example a 400 by 300 resource with requestedSize 100 gives min(3, 4) = 3.
                options.inSampleSize = Math.min(options.outHeight / requestedSize, options.outWidth / requestedSize);
            } else {
                options.inSampleSize = 0;
            }

            // A zero size, or a resource smaller than requestedSize (ratio 0), falls back to 1,
            // meaning full size.
            if (options.inSampleSize <= 0) {
                options.inSampleSize = 1;
            }

            return BitmapFactory.decodeResource(resources, resId, options);
        } catch (IllegalArgumentException exception) {
            LogUtil4.error(true, TAG, "decode error");
            return null;
        }
    }

    /**
     * 初始化 图库
     */
    public void initImage(@NonNull final Context context, LoadCallback callback) {
        // Without a callback nothing loads and neither running flag is touched.
        if (callback == null) {
            return;
        }
        LogUtil4.info(true, TAG, "initImage start normally");

        Context appContext = context != null ? context : AppGlobals.getAppContext();
        // Group names are resolved on the calling thread before the tasks start; they become the
        // keys of the all-pictures and all-videos groups.
        String picturesName = appContext.getString(R.string.feedback_all_pictures);
        String videosName = appContext.getString(R.string.feedback_all_videos);
        // Must run before the tasks start; if an earlier load is still running it does nothing and
        // the old groups stay.
        resetGroups();
        // Each task sets its own running flag before checking the mode, so the flag is always
        // raised, even when that media type is not loaded. loadImages or loadVideos clears it,
        // or the task itself does when that media type is not loaded in the current mode.
        TaskExecutor2.execute(() -> {
                // Check and set are done together under the lock, so a second initImage call while
                // images are loading returns at once instead of starting a second load.
                synchronized (getLock()) {
                    if (isImgRunning(LocalImageHelper.this)) {
                        return;
                    }
                    setImgRunning(LocalImageHelper.this, true);
                }
                // Modes 0 and 1 load images; any other value only drops the flag again.
                if (getTakeMode() == 1 || getTakeMode() == 0) {
                    LogUtil4.info(true, getTag(), "load images normally");
                    runLoadImages(LocalImageHelper.this,
                        appContext, callback, picturesName, videosName);
                } else {
                    setImgRunning(LocalImageHelper.this, false);
                }
            }
        );
        TaskExecutor2.execute(() -> {
                synchronized (getLock()) {
                    if (isVideoRunning(LocalImageHelper.this)) {
                        return;
                    }
                    setVideoRunning(LocalImageHelper.this, true);
                }
                // Modes 0 and 2 load videos; any other value only drops the flag again.
                if (getTakeMode() == 2 || getTakeMode() == 0) {
                    LogUtil4.info(true, getTag(), "load videos normally");
                    runLoadVideos(LocalImageHelper.this,
                        appContext, callback, picturesName, videosName);
                } else {
                    setVideoRunning(LocalImageHelper.this, false);
                }
            }
        );
    }

    public boolean isResultOk() {
        return resultOk;
    }

    public String getCameraImgPath() {
        return cameraImgPath;
    }

    /**
     * Creates empty lists when they are missing, so images and videos are never null after this
     * call; true if either list has at least one item.
     */
    public boolean hasAnyItems() {
        if (images == null) {
            images = new ArrayList<>(9);
        }

        if (videos == null) {
            videos = new ArrayList<>(9);
        }
        return !images.isEmpty() || !videos.isEmpty();
    }

    public interface LoadCallback {
        /**
         * files loaded call back
         * @param groupName the groups map
         */
        void onGroupsLoaded(Map<String, List<ImageItem>> groupName);
    }

    // 资源类型枚举
    public enum FileType {
        FILE_TYPE_IMAGE,
        FILE_TYPE_VIDEO
    }

    /**
     * 媒体资源项
     */
    public static class ImageItem {
        /**
         * Weak, so the cached thumbnail may be gone by the time it is read.
         */
        public WeakReference<Bitmap> imgBitmapRef;
        public String bucketName;
        public String path;
        public String originalUri;
        public String thumbnailUri;
        public Uri uri;
        public String imageFormat;
        public long size;
        public int orientation;
        public int id;
        public int position;
        public int imageType;
        public FileType fileType;
        public int modifyDateStamp;

        /**
         * Static helpers over assignBucketName and readBucketName; the bucket name is the key
         * addToGroup groups by.
         */
        public static void setBucketName(ImageItem image, String bucketName) {
            image.assignBucketName(bucketName);
        }

        public static String getBucketName(ImageItem image) {
            return image.readBucketName();
        }

        public int getId() {
            return id;
        }

        public int getImageType() {
            return imageType;
        }

        public int getModifyDateStamp() {
            return modifyDateStamp;
        }

        public int getOrientation() {
            return orientation;
        }

        public FileType getFileType() {
            return fileType;
        }

        public String getImageFormat() {
            return imageFormat;
        }

        /**
         * Read once: the reference is dropped after each read, so a second call returns null until
         * setImgBitmap is called again.
         */
        public synchronized Bitmap getImgBitmap() {
            if (imgBitmapRef == null) {
                return null;
            }
            Bitmap imgBitmap = imgBitmapRef.get();
            imgBitmapRef = null;
            return imgBitmap;
        }

        public String getOriginalUri() {
            return originalUri;
        }

        public String getPath() {
            return path;
        }

        public String getThumbnailUri() {
            return thumbnailUri;
        }

        public Uri getUri() {
            return uri;
        }

        /**
         * obtain file size.
         *
         * @return size
         */
        public long getSize() {
            return size;
        }

        public void setFileType(FileType fileType) {
            this.fileType = fileType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        /**
         * A null bitmap clears the reference instead of wrapping null.
         */
        public synchronized void setImgBitmap(Bitmap imgBitmap) {
            if (imgBitmap == null) {
                imgBitmapRef = null;
            } else {
                imgBitmapRef = new WeakReference<>(imgBitmap);
            }
        }

        public void setModifyDateStamp(int modifyDateStamp) {
            this.modifyDateStamp = modifyDateStamp;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public void setOriginalUri(String originalUri) {
            this.originalUri = originalUri;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public final void assignBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public final String readBucketName() {
            return bucketName;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setThumbnailUri(String thumbnailUri) {
            this.thumbnailUri = thumbnailUri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * Items with no bucket name are left out of every folder group. A new bucket gets a fresh list
     * holding this item; an existing one is appended to.
     */
    public final void addToGroup(ImageItem imageItem, Map<String, List<ImageItem>> groups) {
        String bucketDirName = ImageItem.getBucketName(imageItem);
        if (bucketDirName == null) {
            return;
        }
        if (groups.containsKey(bucketDirName)) {
            List<ImageItem> bucketDirList = groups.get(bucketDirName);
            if (bucketDirList != null) {
                bucketDirList.add(imageItem);
            }
        } else {
            List<ImageItem> bucketDirList = new ArrayList<>(20);
            bucketDirList.add(imageItem);
            groups.put(bucketDirName, bucketDirList);
        }
    }

    /**
     * Sorted newest first by modified date. A denied read is logged and gives null, which
     * loadImages treats as no rows.
     */
    public final Cursor queryImages(@NonNull Context context) {
        ContentResolver mContentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                    null, null, Media.DATE_MODIFIED + " DESC");
        } catch (SecurityException exception) {
            LogUtil4.error(true, TAG, "initImage SecurityException");
        }
        return cursor;
    }

    /**
     * Returns null to skip a row with no path, a size of zero or less, or a path with no parent
     * directory; the caller drops such rows.
     */
    public final ImageItem buildImageItem(Cursor cursor) {
        int id = cursor.getInt(0);
        String path = cursor.getString(1);
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        long size = cursor.getLong(2);
        if (size <= 0) {
            return null;
        }

        // Only the parent directory name is taken from the path; the file is not checked for
        // existence here, unlike in buildVideoItem.
        File file = new File(path);

        // Content URI with the row id appended as the last path segment; for id 42 it ends in /42.
        String originalUri = Media.EXTERNAL_CONTENT_URI.buildUpon()
                .appendPath(Integer.toString(id)).build().toString();
        if (StringUtils6.isBlank(originalUri)) {
            return null;
        }

        if (file.getParentFile() == null) {
            return null;
        }

        String imgFormat = cursor.getString(3);
        ImageItem image = new ImageItem();
        // The bucket is the name of the parent directory; for a path ending in /DCIM/Camera/a.jpg
        // it is Camera.
        ImageItem.setBucketName(image, file.getParentFile().getName());
        image.setImageFormat(imgFormat);
        image.setFileType(FileType.FILE_TYPE_IMAGE);
        image.setId(id);
        image.setPath(path);
        image.setSize(size);
        image.setOriginalUri(originalUri);
        // MediaStore orientation is 0, 90, 180 or 270. Values of 90 and 270 are shifted by 180 and
        // then subtracted from 360. For example, 90 becomes 270 and then 90, 270 becomes 450 and
        // then -90, 180 becomes 180, and 0 becomes 360.
        int orientationMode = cursor.getInt(4);
        if (orientationMode == 90 || orientationMode == 270) {
            orientationMode += 180;
        }
        orientationMode = 360 - orientationMode;
        image.setOrientation(orientationMode);
        image.setModifyDateStamp(cursor.getInt(5));
        // Builds the same content URI as originalUri, but kept as a Uri object.
        Uri uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id);
        image.setUri(uri);
        return image;
    }

    /**
     * 获取图片缩略图
     * @param path image file path
     * @param width pic width
     * @param height pic height
     * @return thumbnail bitmap, null on failure
     */
    public Bitmap getImageThumbnail(String path, int width, int height) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the size, so the sample ratio can be worked out before
        // decoding pixels.
        options.inJustDecodeBounds = true;
        try {
            // A failed size read is only logged; outWidth and outHeight then stay at their
            // defaults and the ratio below comes out as 1 or less.
            BitmapFactory.decodeFile(path, options);
        } catch (IllegalArgumentException e) {
            LogUtil4.error(true, TAG, "getImageThumbnail decode error");
        }
        options.inJustDecodeBounds = false;
        int originalHeight = options.outHeight;
        int originalWidth = options.outWidth;
        // With a zero width or height no sample size is set and the file decodes at full size; for
        // example 4000 by 3000 to 200 by 200 gives min(20, 15) = 15.
        if (width != 0 && height != 0) {
            int be = Math.min(originalWidth / width, originalHeight / height);
            if (be <= 0) {
                be = 1;
            }
            options.inSampleSize = be;
        }
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
            // Crops and scales to exactly width by height; the recycle option frees the larger
            // decoded bitmap when a new one is made.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (OutOfMemoryError | IllegalArgumentException error) {
            LogUtil4.error(true, TAG, "getImageThumbnail error");
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Sorted newest first by modified date; a denied read is logged and gives null.
     */
    public final Cursor queryVideos(@NonNull Context context) {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION,
                    null, null, Video.Media.DATE_MODIFIED + " DESC");
        } catch (SecurityException exception) {
            LogUtil4.error(true, TAG, "SecurityException");
        }
        return cursor;
    }

    /**
     * Returns null to skip a row with no path, a file that does not exist on disk, or a path with
     * no parent directory.
     */
    public final ImageItem buildVideoItem(Cursor cursor) {
        int id = cursor.getInt(0);
        String path = cursor.getString(1);

        // when path is empty, do not display.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String originalUri = Video.Media.EXTERNAL_CONTENT_URI.buildUpon()
            .appendPath(Integer.toString(id)).build().toString();
        if (StringUtils6.isBlank(originalUri)) {
            return null;
        }
        // 是否存在
        File file = new File(path);

        // if file is not exist, do not display.
        if (!file.exists()) {
            return null;
        }
        if (file.getParentFile() == null) {
            return null;
        }
        // Size, format and orientation are not read for videos and keep their defaults.
        int modifyDateStamp = cursor.getInt(2);
        ImageItem video = new ImageItem();
        ImageItem.setBucketName(video, file.getParentFile().getName());
        video.setFileType(FileType.FILE_TYPE_VIDEO);
        video.setOriginalUri(originalUri);
        video.setId(id);
        video.setPath(path);
        video.setModifyDateStamp(modifyDateStamp);
        Uri uri = ContentUris.withAppendedId(Video.Media.EXTERNAL_CONTENT_URI, id);
        video.setUri(uri);
        return video;
    }

    /**
     * When either loader is running this is a no-op, so a new initImage does not clear a map a
     * loader is still merging into.
     */
    public final void resetGroups() {
        if (imgRunning || videoRunning) {
            return;
        }
        if (groups == null) {
            int size = 16;
            // A concurrent map, since the two loader tasks write into it and the UI may read it.
            groups = new ConcurrentHashMap<>(size);
        } else {
            groups.clear();
        }
    }

    public final void loadImages(@NonNull Context context,
        LoadCallback callback, String picturesName, String videosName) {
        // The images list object is reused and later put into groups as the all-pictures group, so
        // clearing it here also empties that group.
        if (images == null) {
            images = new ArrayList<>(9);
        } else {
            images.clear();
        }
        // Folder groups are first built in a private map off the lock and only merged into groups
        // under LOCK, keeping the lock held briefly.
        ConcurrentHashMap<String, List<ImageItem>> groupImages = new ConcurrentHashMap<>(MAX_GROUP_SIZE);
        Cursor cursor = queryImages(context);
        // When the query fails or is denied, no rows are read and the load still completes with
        // an empty image list, so imgRunning is cleared and the callback can fire.
        if (cursor == null) {
            LogUtil4.warn(true, TAG, "image cursor is null");
        }
        while (cursor != null && cursor.moveToNext()) {
            ImageItem imageItem = buildImageItem(cursor);
            if (imageItem == null) {
                continue;
            }
            images.add(imageItem);
            addToGroup(imageItem, groupImages);
        }
        // Merge, flag reset and callback happen under one lock hold, so in mode 0 only the second
        // loader to finish sees both all-groups and fires the callback, once.
        synchronized (LOCK) {
            mergeGroups(groupImages);
            // add images to whole array.
            if (!TextUtils.isEmpty(picturesName)) {
                // Put after the merge, so it overwrites any folder group that happens to share the
                // pictures name.
                groups.put(picturesName, images);
            }
            imgRunning = false;
            // In mode 0 the callback waits for the video group; if videos finished first it is
            // already there and the callback fires now.
            boolean fullDisplay = (takeMode == 0 && groups.containsKey(videosName));
            if (fullDisplay) {
                LogUtil4.info(true, TAG, "mixed mode get table done.");
                callback.onGroupsLoaded(groups);
            } else if (takeMode == 1) {
                LogUtil4.info(true, TAG, "picture mode get images table done.");
                callback.onGroupsLoaded(groups);
            } else {
                // Mode 0 with videos not done yet also ends here; the video loader fires the
                // callback when it finishes.
                LogUtil4.info(true, TAG, "picture mode get images table done invalid takeMode.");
            }
        }
        // Closed only after the callback, once no more rows are read.
        if (cursor != null) {
            cursor.close();
        }
    }

    private static final int MAX_GROUP_SIZE = 16;

    public final void loadVideos(@NonNull Context context,
        LoadCallback callback, String picturesName, String videosName) {
        if (videos == null) {
            videos = new ArrayList<>(20);
        } else {
            videos.clear();
        }
        // Folder groups are built privately, then merged under LOCK as in loadImages.
        ConcurrentHashMap<String, List<ImageItem>> groupVideos = new ConcurrentHashMap<>(MAX_GROUP_SIZE);
        Cursor cursor = queryVideos(context);
        // When the query fails, no rows are read and the load still completes with an empty
        // video list, so videoRunning is cleared and the callback can fire.
        if (cursor == null) {
            LogUtil4.warn(true, TAG, "video cursor is null");
        }
        while (cursor != null && cursor.moveToNext()) {
            ImageItem video = buildVideoItem(cursor);
            if (video == null) {
                continue;
            }
            videos.add(video);
            // In mode 0 videos in a Screenshots folder are kept in the all-videos list but left
            // out of the folder groups, so that folder's group holds only images.
            final String screeshotsName = "Screenshots";
            boolean ignore = (takeMode == 0 && TextUtils.equals(ImageItem.getBucketName(video), screeshotsName));
            if (ignore) {
                continue;
            }
            addToGroup(video, groupVideos);
        }
        synchronized (LOCK) {
            mergeGroups(groupVideos);
            // add videos to whole array.
            if (!TextUtils.isEmpty(videosName)) {
                // Put after the merge, so it overwrites any folder group that shares the videos
                // name.
                groups.put(videosName, videos);
            }
            videoRunning = false;
            // Mirrors loadImages: in mode 0 the callback fires only once the all-pictures group is
            // present.
            if (takeMode == 0 && groups.containsKey(picturesName)) {
                LogUtil4.info(true, TAG, "mixed mode get table done.");
                callback.onGroupsLoaded(groups);
            } else if (takeMode == 2) {
                LogUtil4.info(true, TAG, "video mode get video table done.");
                callback.onGroupsLoaded(groups);
            } else {
                LogUtil4.info(true, TAG, "video mode get video table done invalid takeMode.");
            }
        }
        // Closed after the callback, as in loadImages.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Callers hold LOCK. A folder already in groups, such as one from the other loader, gets these
     * items appended to its existing list; a new folder takes the list from the passed map as is.
     */
    public final void mergeGroups(Map<String, List<ImageItem>> groupImages) {
        Iterator<String> iterator = groupImages.keySet().iterator();
        while (iterator.hasNext()) {
            String keyName = iterator.next();
            if (groups.containsKey(keyName)) {
                groups.get(keyName).addAll(groupImages.get(keyName));
            } else {
                groups.put(keyName, groupImages.get(keyName));
            }
        }
    }

    public void setResultOk(boolean resultOk) {
        this.resultOk = resultOk;
    }

    public void setIsImgRunning(boolean imgRunning) {
        this.imgRunning = imgRunning;
    }

    public void setIsVideoRunning(boolean videoRunning) {
        this.videoRunning = videoRunning;
    }

    public static Object getLock() {
        return LOCK;
    }

    public static boolean isImgRunning(LocalImageHelper instance) {
        return instance.imgRunning;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setImgRunning(LocalImageHelper instance, boolean imgRunning) {
        instance.imgRunning = imgRunning;
        return imgRunning;
    }

    public static boolean isVideoRunning(LocalImageHelper instance) {
        return instance.videoRunning;
    }

    public static boolean setVideoRunning(LocalImageHelper instance, boolean videoRunning) {
        instance.videoRunning = videoRunning;
        return videoRunning;
    }

    public static void runLoadImages(LocalImageHelper instance, Context context,
        LoadCallback callback, String picturesName, String videosName) {
        instance.loadImages(context, callback, picturesName, videosName);
    }

    public static int getTakeMode() {
        return takeMode;
    }

    public static void runLoadVideos(LocalImageHelper instance, Context context,
        LoadCallback callback, String picturesName, String videosName) {
        instance.loadVideos(context, callback, picturesName, videosName);
    }

    public static String getTag() {
        return TAG;
    }
}
