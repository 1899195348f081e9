/*
 * Holds at most one post-submission task in a shared singleton, guarded by lock, and keeps an
 * encrypted JSON copy of it in the default shared preferences so that an unfinished task is
 * restored when the instance is built. Work enters through submitOriginPost, which creates the
 * task and notifies listeners on the main thread; text posts then run on a worker thread through
 * runTask, and every other type starts DiscoveryPostSubmitService. runTask calls the task's start
 * with this manager as its progress listener, and each progress callback re-saves the task. The
 * result goes to onSubmitResult, which either keeps the task for retry or clears it and posts a
 * success event. buildFeedData turns the current task's original request into a feed item.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import cafebabe.ApiResult;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils;
import cafebabe.EventCenter;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.PostIconCache;
import cafebabe.ProgressListener2;
import cafebabe.ResultCodes;
import cafebabe.SharedPrefsHelper;
import cafebabe.SubmitPostListener;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.FileInfoBean;
import com.huawei.smarthome.discovery.bean.PostSubmitResp;
import com.huawei.smarthome.discovery.bean.TopicsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages the post being submitted and notifies listeners of its state.
 */
public class PostSubmitManager implements ProgressListener2 {
    public static final String TAG = "b";

    /**
     * The JVM creates INSTANCE when InstanceHolder is first loaded, so construction and its
     * restoreTask call happen lazily, only once, and without extra locking.
     */
    public static class InstanceHolder {
        public static final PostSubmitManager INSTANCE = new PostSubmitManager();

        public static PostSubmitManager get() {
            return INSTANCE;
        }
    }

    public static PostSubmitManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null s matches a bean whose url is also
     * null. A null bean never matches.
     */
    public static boolean isSameUrl(String s, FileInfoBean fileInfoBean) {
        return fileInfoBean != null && TextUtils.equals(fileInfoBean.getUrl(), s);
    }

    /**
     * The copy-on-write list lets listeners be added or removed from any thread while the dispatch
     * loops iterate over a snapshot.
     */
    public final List<SubmitPostListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Guards task and isStarting, and keeps the stored copy in step with the field.
     */
    public final Object lock = new Object();

    /**
     * Null means there is no pending submission, and hasTask and getCurrentSubmitPost report
     * exactly that.
     */
    public SubmitPostTask task;

    /**
     * Set by runTask from the moment it claims the task until start returns, so a second runTask,
     * for example from retryTask, exits even before task.isRunning() turns true.
     */
    private boolean isStarting;

    public PostSubmitManager() {
        // Restoring here means a task saved by an earlier process is visible through
        // getCurrentSubmitPost and retryTask as soon as the singleton exists.
        restoreTask();
    }

    /**
     * submit post in background
     */
    public void startTaskInBackground() {
        // runTask blocks for the whole submission, so it must not run on the caller's thread.
        ThreadPoolUtil.runOnWorkerThread(this::runTask);
    }

    public final void startPostService() {
        Context context = AppGlobals.getAppContext();
        // onSubmitResult stops this same service class when a result arrives.
        Intent intent = new Intent(context, DiscoveryPostSubmitService.class);
        AppGlobals.startAppService(intent);
    }

    /**
     * submit post
     * @param requestParam
     *
     */
    @WorkerThread
    @NonNull
    public ApiResult<String> submitOriginPost(@Nullable SubmitPostTask.OriginPostRequest requestParam) {
        if (requestParam == null) {
            // A null request yields error code -1 with empty data instead of an exception.
            return new ApiResult<>(-1, "invalid param", "");
        }
        synchronized (lock) {
            // The existence check and the assignment share one lock, so two concurrent calls
            // cannot both create a task. The second caller gets "exist a submitting task".
            if (hasTask()) {
                return new ApiResult<>(-1, "exist a submitting task", "");
            }
            task = SubmitPostTask.createFromOrigin(requestParam);
            if (task == null) {
                return new ApiResult<>(-1, "create task failed", "");
            }
        }
        // The start notice is posted to the main thread, so it may reach listeners after the
        // submission has already begun.
        notifyStartOnMain();
        if (task.getPostType() == PostType.TEXT) {
            startTaskInBackground();
        } else {
            startPostService();
        }
        return new ApiResult<>(0, "start submit success", "");
    }

    @Override
    public void onProgress(int previous, int current) {
        // Both progress values are ignored; every step only rewrites the stored copy so that a
        // restart sees the latest progress.
        persistTask();
    }

    @Override
    public void onIndexSelected(int index) {
        postStatusToListeners();
    }

    /**
     * addListener
     * @param listener listener
     *
     */
    public void addListener(SubmitPostListener listener) {
        listeners.add(listener);
    }

    /**
     * get current Submit Post
     * @return result
     *
     */
    public SubmittingPostInfo getCurrentSubmitPost() {
        // Every field is copied inside the lock, so listeners get a consistent snapshot. The
        // result is null when there is no task.
        synchronized (lock) {
            if (task != null) {
                SubmittingPostInfo result = new SubmittingPostInfo();
                result.setIcon(task.getTaskIcon());
                result.setProgress(task.getCurrentProgress());
                result.setStatus(task.getStatus());
                result.setRunning(task.isRunning());
                result.setType(task.getPostType());
                result.setResultCode(task.getResultCode());
                return result;
            }
        }
        return null;
    }

    public final void deleteTaskIcon() {
        // Only non-text tasks have an icon file to delete.
        if (task != null && task.getPostType() != PostType.TEXT) {
            PostIconCache.deleteThumbFile(task.getTaskIcon());
        }
    }

    /**
     * Clears the task and its icon if it is not running.
     * @return result
     *
     */
    public boolean cancelIfNotRunning() {
        synchronized (lock) {
            // Only a running task blocks the clear. With no task, or an idle one, this clears and
            // returns true.
            if (task != null && task.isRunning()) {
                return false;
            }
            deleteTaskIcon();
            clearTask();
        }
        return true;
    }

    /**
     * clear task
     * @return boolean
     *
     */
    public boolean clearIfNotRunning() {
        // Behaves like cancelIfNotRunning but leaves the icon file in place.
        synchronized (lock) {
            if (task != null && task.isRunning()) {
                return false;
            }
            clearTask();
        }
        return true;
    }

    public final void clearTask() {
        synchronized (lock) {
            task = null;
            // Removing the stored key as well as nulling the field stops restoreTask from bringing
            // the task back on the next launch.
            SharedPrefsHelper.removeDefaultKey("discovery_post_uploading_info");
        }
    }

    /**
     * HasTask
     *
     * @return result
     */
    public boolean hasTask() {
        synchronized (lock) {
            return task != null;
        }
    }

    public final void dispatchInfo(SubmittingPostInfo submitInfo) {
        // Each non-null listener receives the snapshot through onSubmitFailure, whatever its
        // status, including SUCCESSFUL from onSubmitResult. Listeners tell the outcome apart by
        // the status field.
        for (SubmitPostListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.onSubmitFailure(submitInfo);
        }
    }

    public final void notifyListeners() {
        for (SubmitPostListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            // The snapshot is taken again for each listener, so each one sees the state at that
            // moment, or null if the task was cleared in between.
            listener.onSubmitSuccess(getCurrentSubmitPost());
        }
    }

    public final void onSubmitResult(int errorCode, PostSubmitResp submitResp) {
        Context context = AppGlobals.getAppContext();
        Intent intent = new Intent(context, DiscoveryPostSubmitService.class);
        // The service is stopped for every result, including text posts, which never started it.
        AppGlobals.getAppContext().stopService(intent);
        synchronized (lock) {
            if (errorCode != 0) {
                // The branch depends on the task's own result code, not on errorCode. An unknown
                // code gives NEED_RETRY, which retryTask accepts; any other code gives BROKEN,
                // which retryTask refuses.
                if (ResultCodes.isUnknownCode(task.getResultCode())) {
                    task.setStatus(SubmittingPostInfo.SubmitStatus.NEED_RETRY);
                } else {
                    task.setStatus(SubmittingPostInfo.SubmitStatus.BROKEN);
                }
                postStatusToListeners();
                // A failed task stays stored, so it survives a restart and can still be retried.
                persistTask();
                return;
            }
            task.setStatus(SubmittingPostInfo.SubmitStatus.SUCCESSFUL);
            // The icon and type are read before clearTask, because task is null afterwards.
            String icon = task.getTaskIcon();
            PostType taskType = task.getPostType();
            // The SUCCESSFUL snapshot is taken synchronously here, before clearTask, even though
            // delivery happens later on the main thread.
            postStatusToListeners();
            clearTask();
            if (submitResp == null) {
                LogUtil.warnWithFile(true, TAG,"onResult submitResp is null");
                return;
            }
            String postId = submitResp.getPostId();
            if (TextUtils.isEmpty(postId)) {
                LogUtil.warnWithFile(true, TAG,"onResult postId is empty");
                return;
            }
            // Non-text thumbnails are saved under the server's postId, and the same postId travels
            // in the success event.
            if (taskType != PostType.TEXT) {
                PostIconCache.getInstance().saveThumb(postId, icon);
            }
            EventCenter.post(new EventCenter.Event("action_discovery_submit_post_success", postId));
        }
    }

    public final void postStatusToListeners() {
        // The snapshot is taken on the caller's thread, so listeners see the state at the time of
        // this call, not at the time of delivery.
        SubmittingPostInfo info = getCurrentSubmitPost();
        ThreadPoolUtil.runOnMainThread(() -> {
            dispatchInfo(info);
        });
    }

    public final void notifyStartOnMain() {
        ThreadPoolUtil.runOnMainThread(this::notifyListeners);
    }

    /**
     *  buildFeedData
     *@return data
     *
     */
    public FeedDataBean buildFeedData() {
        // Returns null when there is no task or no original request.
        if (task == null) {
            return null;
        }
        FinalSubmitPostTask finalTask = task.getFinalTask();
        if (finalTask == null || finalTask.getOriginalPostInfo() == null) {
            return null;
        }
        SubmitPostTask.OriginPostRequest origin = finalTask.getOriginalPostInfo();
        FeedContentBean contentSnapBean = new FeedContentBean();
        contentSnapBean.setDescription(origin.getContent());
        // Type strings are the lowercased enum names, for example IMAGE_TEXT becomes "image_text"
        // and VERTICAL_VIDEO becomes "vertical_video".
        if (task.getPostType() == PostType.IMAGE_TEXT) {
            contentSnapBean.setType(PostType.IMAGE_TEXT.name().toLowerCase(Locale.ROOT));
            contentSnapBean.setImages(origin.getFileList());
            List<FileInfoBean> originFileList = buildFileInfos(origin.getFileList(), origin.getOriginFileList(), false);
            contentSnapBean.setOriginImages(originFileList);
            if (!CommonUtils.isListEmpty(originFileList)) {
                contentSnapBean.setThumbnailImage(originFileList.get(0).getUrl());
            }
        } else if (task.getPostType() == PostType.VERTICAL_VIDEO || task.getPostType() == PostType.HORIZONTAL_VIDEO) {
            contentSnapBean.setType(task.getPostType().name().toLowerCase(Locale.ROOT));
            if (origin.getFileList() != null && !origin.getFileList().isEmpty()) {
                contentSnapBean.setVideoLink(origin.getFileList().get(0));
            }
            contentSnapBean.setOriginVideos(buildFileInfos(origin.getFileList(), origin.getOriginFileList(), true));
            if (!TextUtils.isEmpty(origin.getIcon())) {
                if (origin.getIcon().startsWith("https")) {
                    contentSnapBean.setThumbnailImage(origin.getIcon());
                } else {
                    contentSnapBean.setThumbnailImage("file://" + origin.getIcon());
                }
            }
        } else {
            contentSnapBean.setType(PostType.TEXT.name().toLowerCase(Locale.ROOT));
        }
        FeedDataBean result = new FeedDataBean();
        result.setContentSnapBean(contentSnapBean);
        result.setVoteInfo(origin.getVoteInfo());
        result.setTitle(origin.getTitle());
        result.setPostId(origin.getOldPostId());
        result.setTopicsBean(buildTopics(origin.getTopicName(), origin.getTopicIds()));
        return result;
    }

    public final List<FileInfoBean> buildFileInfos(List<String> fileList, List<FileInfoBean> originFileList, boolean isVideo) {
        // Null or empty input gives an immutable empty list.
        if (fileList == null || fileList.isEmpty()) {
            return Collections.emptyList();
        }
        List<FileInfoBean> results = new ArrayList<>(fileList.size());
        for (String file : fileList) {
            // Empty entries are skipped, so the result can be shorter than fileList.
            if (TextUtils.isEmpty(file)) {
                continue;
            }
            FileInfoBean fileInfoBean = new FileInfoBean();
            results.add(fileInfoBean);
            if (file.startsWith("https") || isVideo) {
                fileInfoBean.setUrl(file);
            } else {
                fileInfoBean.setUrl("file://" + file);
            }
            if (originFileList == null || originFileList.isEmpty()) {
                continue;
            }
            // The raw entry, not the prefixed url, is compared with each origin url, and the first
            // match wins. Its fileId and fileName are copied only when both are non-empty.
            Optional<FileInfoBean> value =
                    originFileList.stream().filter(fileInfoBeanItem -> isSameUrl(file, fileInfoBeanItem)).findFirst();
            if (value.isPresent() && !TextUtils.isEmpty(value.get().getFileId()) && !TextUtils
                    .isEmpty(value.get().getFileName())) {
                fileInfoBean.setFileId(value.get().getFileId());
                fileInfoBean.setFileName(value.get().getFileName());
            }
        }
        return results;
    }

    /**
     * The names arrive as one string split on '|' and are paired with the ids by position. For
     * example, "A|B" with ids [1, 2] gives A–1 and B–2, while "A|B" with three ids gives an empty
     * list. String.split drops trailing empty strings, so "A|" yields one name.
     */
    public final List<TopicsBean> buildTopics(String topicName, List<String> topicIds) {
        if (topicIds == null || topicIds.isEmpty()) {
            return Collections.emptyList();
        }
        if (TextUtils.isEmpty(topicName)) {
            return Collections.emptyList();
        }
        List<String> topicNames = Arrays.asList(topicName.split("\\|"));
        if (topicNames.size() != topicIds.size()) {
            return Collections.emptyList();
        }
        List<TopicsBean> results = new ArrayList<>(topicIds.size());
        for (int i = 0; i < topicIds.size(); ++i) {
            String name = topicNames.get(i);
            String id = topicIds.get(i);
            TopicsBean tempTopicInfo = new TopicsBean();
            tempTopicInfo.setName(name);
            tempTopicInfo.setId(id);
            results.add(tempTopicInfo);
        }
        return results;
    }

    /**
     * removeListener
     * @param listener listener
     *
     */
    public void removeListener(SubmitPostListener listener) {
        listeners.remove(listener);
    }

    public final void restoreTask() {
        // A missing or empty stored value leaves task null.
        String encrypted = SharedPrefsHelper.getStringFromDefaultPrefs("discovery_post_uploading_info");
        if (TextUtils.isEmpty(encrypted)) {
            LogUtil.infoWithFile(true, TAG, "restoreUnCompleteTask, not exist");
            return;
        }
        // If decryption gives an empty result, task stays null but the stored value is left in
        // place.
        String json = AesCryptUtils.aesDecrypt(encrypted);
        if (TextUtils.isEmpty(json)) {
            LogUtil.warnWithFile(true, TAG,"restoreUnCompleteTask, decrypt result is empty");
            return;
        }
        synchronized (lock) {
            // If parsing fails, task stays null.
            task = FastJsonUtils.parseObjectOfClass(json, SubmitPostTask.class);
            LogUtil.infoWithFile(true, TAG, "restoreUnCompleteTask, is exist:", task != null);
            // A task interrupted before it started can only be retried
            if (task != null && task.getStatus() == SubmittingPostInfo.SubmitStatus.NEW_TASK) {
                task.setStatus(SubmittingPostInfo.SubmitStatus.NEED_RETRY);
            }
        }
    }

    /**
     * retry task
     *
     */
    public void retryTask() {
        // Only a NEED_RETRY task restarts. Text posts just schedule runTask, and the service is
        // started outside the lock.
        synchronized (lock) {
            if (task == null) {
                LogUtil.warnWithFile(true, TAG,"retry task is null");
                return;
            }
            if (task.getStatus() != SubmittingPostInfo.SubmitStatus.NEED_RETRY) {
                LogUtil.warnWithFile(true, TAG,"retry task status is not need retry");
                return;
            }
            if (task.getPostType() == PostType.TEXT) {
                startTaskInBackground();
                return;
            }
        }

        startPostService();
    }

    public final void persistTask() {
        synchronized (lock) {
            // The serialized task is passed through aesEncrypt and stored under the key
            // restoreTask reads. Nothing is written when there is no task.
            if (task != null) {
                SharedPrefsHelper.putDefaultString("discovery_post_uploading_info",
                    AesCryptUtils.aesEncrypt(FastJsonUtils.serializeToJson(task)));
            }
        }
    }

    public final void runTask() {
        SubmitPostTask current;
        synchronized (lock) {
            if (task == null) {
                LogUtil.warnWithFile(true, TAG,"start return, task is null");
                return;
            }
            if (task.isRunning() || isStarting) {
                LogUtil.warnWithFile(true, TAG,"start return, exist running task");
                return;
            }
            isStarting = true;
            // Holding a local reference lets start run outside the lock, so progress callbacks and
            // snapshots can take the lock meanwhile. Saving first means a crash during the run
            // still leaves a stored task.
            current = task;
            persistTask();
        }
        try {
            // Blocks until the submission ends; onProgress and onIndexSelected are called back
            // through this manager.
            ApiResult<PostSubmitResp> result = current.start(this);
            onSubmitResult(result.getErrorCode(), result.getResult());
        } finally {
            synchronized (lock) {
                isStarting = false;
            }
        }
    }
}
