/*
 * Maps each kind of discovery post to a helper that turns an original post request into a
 * SubmitPostTask, and into the PostSubmitReq for that post. Each enum constant holds a
 * PostTaskFactory and forwards both factory methods to it, so callers pick a PostType, often
 * through fromName, and use it directly as the factory. The helpers split a 100-point progress
 * scale between an optional upload subtask and the final submit subtask. They also attach a vote
 * subtask built from the same request and choose the icon path stored on the task.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.FeedbackFileUtils;
import cafebabe.LogUtil4;
import cafebabe.PostIconCache;

import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.ImagePostSubmitReq;
import com.huawei.smarthome.discovery.bean.PostSubmitReq;
import com.huawei.smarthome.discovery.bean.VideoPostSubmitReq;

import java.util.List;
import java.util.Locale;

public enum PostType implements PostTaskFactory {
    /**
     * Both video constants use the same helper class, so they differ only in the PostType the
     * created task is tagged with.
     */
    TEXT(new TextPostTaskHelper()),
    IMAGE_TEXT(new ImagePostTaskHelper()),
    HORIZONTAL_VIDEO(new VideoPostTaskHelper()),
    VERTICAL_VIDEO(new VideoPostTaskHelper());

    private static final String TAG = PostType.class.getSimpleName();

    /**
     * Non-null factory that every public factory call on the constant delegates to.
     */
    @NonNull
    private final PostTaskFactory mPostTaskHelperImpl;

    @Nullable
    public static PostType fromName(String name) {
        // Null or empty names, and names that match no constant after upper-casing with
        // Locale.ROOT, are logged and yield null instead of throwing. Upper-casing with
        // Locale.ROOT means "image_text" resolves to IMAGE_TEXT whatever the device locale is.
        if (TextUtils.isEmpty(name)) {
            LogUtil4.warnWithFile(true, TAG, "PostType fromName, name is empty");
            return null;
        }
        try {
            return PostType.valueOf(name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            LogUtil4.warnWithFile(true, TAG, "PostType fromName, invalid name:", name);
            return null;
        }
    }

    @Override
    public SubmitPostTask createFromOriginalRequest(SubmitPostTask.OriginPostRequest request) {
        return mPostTaskHelperImpl.createFromOriginalRequest(request);
    }

    @Override
    public PostSubmitReq makeRequest(SubmitPostTask.OriginPostRequest request, List<AttachmentAccessInfo> attachmentAccessInfos) {
        return mPostTaskHelperImpl.makeRequest(request, attachmentAccessInfos);
    }

    private PostType(@NonNull PostTaskFactory postTaskFactory) {
        this.mPostTaskHelperImpl = postTaskFactory;
    }

    public static class TextPostTaskHelper implements PostTaskFactory {
        @Override
        public SubmitPostTask createFromOriginalRequest(SubmitPostTask.OriginPostRequest request) {
            if (request == null) {
                return null;
            }
            // With no upload step, the final submit owns the whole 100 of progress, and the upload
            // subtask passed to SubmitPostTask is null.
            FinalSubmitPostTask finalSubmitPostTask = new FinalSubmitPostTask(100, request);
            CreateVoteTask createVoteTask = CreateVoteTask.createFromOrigin(request);
            return new SubmitPostTask(finalSubmitPostTask, null, createVoteTask, request.getIcon(), PostType.TEXT);
        }

        @Override
        public PostSubmitReq makeRequest(SubmitPostTask.OriginPostRequest request, List<AttachmentAccessInfo> attachmentAccessInfos) {
            // Text posts have nothing uploaded, so the attachment list is not used.
            return new PostSubmitReq(request);
        }
    }

    public static class ImagePostTaskHelper implements PostTaskFactory {
        @Override
        public SubmitPostTask createFromOriginalRequest(SubmitPostTask.OriginPostRequest request) {
            if (request == null) {
                return null;
            }
            List<String> imageList = request.getFileList();
            // Image posts need at least one file; for a null or empty list this helper returns
            // null.
            if (!CommonUtils2.isListEmpty(imageList)) {
                // The images and the final submit each count as one equal share, with the image
                // part rounded down. For example, 3 images give fullSize 4 and 300 / 4 = 75 for
                // uploads, leaving 25 for the submit; 1 image splits 50/50.
                int fullSize = imageList.size() + 1;
                int imageProgress = imageList.size() * 100 / fullSize;
                ImageUploadTask imageUploadTask = new ImageUploadTask(imageProgress, imageList, request.getOriginFileList());
                FinalSubmitPostTask finalSubmitPostTask = new FinalSubmitPostTask(100 - imageProgress, request);
                String icon = request.getIcon();
                boolean isIconReady = false;
                String localPath = icon;
                // Remote icon: use the cached cloud thumbnail, and treat it as ready only if the
                // cache returns a non-empty path.
                if (!TextUtils.isEmpty(icon) && icon.startsWith("https")) {
                    localPath = PostIconCache.getInstance().getCloudImageThumb(icon);
                    isIconReady = !TextUtils.isEmpty(localPath);
                } else if (!TextUtils.isEmpty(icon) && icon.lastIndexOf("/") >= 0) {
                    String fileName = icon.substring(icon.lastIndexOf("/"));

                    localPath = AppGlobals.getExternalFilesPath("DiscoveryPictures") + fileName;
                    isIconReady = FeedbackFileUtils.copyZipFile(icon, localPath, true);
                }
                CreateVoteTask createVoteTask = CreateVoteTask.createFromOrigin(request);
                if (isIconReady) {
                    return new SubmitPostTask(finalSubmitPostTask, imageUploadTask, createVoteTask, localPath, PostType.IMAGE_TEXT);
                }
                // If neither branch produced a usable path, the task keeps the request's own icon.
                return new SubmitPostTask(finalSubmitPostTask, imageUploadTask, createVoteTask, request.getIcon(), PostType.IMAGE_TEXT);
            }
            return null;
        }

        @Override
        public PostSubmitReq makeRequest(SubmitPostTask.OriginPostRequest request, List<AttachmentAccessInfo> attachmentAccessInfos) {
            return new ImagePostSubmitReq(request, attachmentAccessInfos);
        }
    }

    public static class VideoPostTaskHelper implements PostTaskFactory {
        @Override
        public SubmitPostTask createFromOriginalRequest(SubmitPostTask.OriginPostRequest request) {
            if (request == null) {
                return null;
            }
            List<String> videoList = request.getFileList();
            if (!CommonUtils2.isListEmpty(videoList)) {
                // Only the first file is uploaded. The video gets a fixed 80 of progress and the
                // final submit gets the remaining 20.
                SingleFileUploadTask videoUploadTask = new SingleFileUploadTask(SubPostingTask.UploadTaskType.UPLOAD_VIDEO, 80, videoList.get(0), request.getOriginFileList());
                FinalSubmitPostTask finalSubmitPostTask = new FinalSubmitPostTask(20, request);
                CreateVoteTask createVoteTask = CreateVoteTask.createFromOrigin(request);
                String icon = request.getIcon();
                String localPath = icon;
                // An https first file is an already published video being re-edited, so the icon
                // becomes the cached cloud video thumbnail; otherwise the request's icon is kept.
                if (!TextUtils.isEmpty(videoList.get(0)) && videoList.get(0).startsWith("https")) {
                    localPath = PostIconCache.getInstance().getCloudVideoThumb(videoList.get(0));
                }
                // The task's type comes from the request's type name, so HORIZONTAL_VIDEO and
                // VERTICAL_VIDEO each keep their own constant.
                return new SubmitPostTask(finalSubmitPostTask, videoUploadTask, createVoteTask, localPath, PostType.fromName(request.getType()));
            }
            return null;
        }

        @Override
        public PostSubmitReq makeRequest(SubmitPostTask.OriginPostRequest request, List<AttachmentAccessInfo> attachmentAccessInfos) {
            return new VideoPostSubmitReq(request, attachmentAccessInfos);
        }
    }
}
