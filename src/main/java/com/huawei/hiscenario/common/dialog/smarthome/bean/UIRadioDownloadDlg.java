/*
 * Extends the radio dialog so that confirming a choice whose result carries "entrance" download
 * metadata first downloads the referenced file into a Music/Doraemon folder on external storage,
 * then completes the normal confirm. getResult adds a fresh temperamentPath and the local
 * entrancePath to the checked item's JSON. onConfirm validates the metadata, skips the download
 * when the file already exists, checks sizes and free space, and then builds a download manager
 * and one task. The task callbacks post WHAT_SUCCESS or WHAT_FAILURE to DownloadHandler, which
 * runs on the thread that created it and confirms only if the file is detected as MP3. onCancel
 * drops pending messages and closes the manager.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.FileTypeUtils;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadManager;
import com.huawei.hms.framework.network.download.DownloadManagerBean;
import com.huawei.hms.framework.network.download.DownloadManagerBuilder;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.framework.network.download.DownloadTaskHandler;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class UIRadioDownloadDlg extends UIRadioDlg {
    private static final String ENTRANCE = "entrance";
    private static final String ENTRANCE_PATH = "entrancePath";
    private static final String ENTRANCE_SHA256 = "entranceSHA256";
    private static final String ENTRANCE_SIZE = "entranceSize";
    /**
     * 50,000,000 bytes per file; isFileSizeInValid also demands free space of twice this,
     * 100,000,000 bytes.
     */
    private static final long MAXIMUM_FILE_SIZE = 50 * 1000 * 1000;
    private static final String TEMPERAMENT = "temperament";
    private static final String TEMPERAMENT_PATH = "temperamentPath";
    private static final String TEMPERAMENT_SHA256 = "temperamentSHA256";
    private static final String TEMPERAMENT_SIZE = "temperamentSize";
    private static final int WHAT_SUCCESS = 0;
    private static final int WHAT_FAILURE = 1;
    /**
     * Ends in a separator, so a file name can be appended directly.
     */
    private static final String DIRECTORY =
        Environment.getExternalStorageDirectory() + File.separator + "Music" + File.separator + "Doraemon" + File.separator;
    /**
     * Set in onConfirm before the task starts; read by the MP3 check and by the delete after a
     * wrong type.
     */
    private String mEntrancePath = "";
    private DownloadHandler downloadHandler;
    private DownloadManager downloadManager;

    public UIRadioDownloadDlg(UIPopupItem ownerItem) {
        super(ownerItem);
    }

    private boolean areValidFileTypes() {
        return FileTypeUtils.getInstance().getFileTypes(mEntrancePath) == FileTypeUtils.FileTypes.MP3;
    }

    /**
     * onConfirm calls this on every download attempt, so each attempt gets a new manager.
     */
    private void buildDownloadManager() {
        DownloadManagerBean managerBean = new DownloadManagerBean();
        DownloadManagerBuilder managerBuilder = new DownloadManagerBuilder();
        managerBuilder.context(getDlgWnd().getContext()).name("hiscenario").taskNum(1).managerBean(managerBean);
        downloadManager = managerBuilder.build();
    }

    private DownloadTaskBean buildTaskBean(String entrance, String entranceSHA256, int entranceSize) {
        DownloadTaskBean download = new DownloadTaskBean();
        download.setName(getFileName(entrance));
        List<String> entranceList = new ArrayList<>();
        entranceList.add(entrance);
        download.setUrls(entranceList);
        // The failover list is a copy holding the same single URL.
        List<String> failoverUrl = new ArrayList<>(entranceList);
        download.setSha256(entranceSHA256);
        download.setFileSize(entranceSize);
        download.setFailoverUrls(failoverUrl);
        download.setFilePath(getEntrancePath(entrance));
        download.setStartPostition(0L);
        download.setRequestHeaders(new HashMap<>());
        // The callbacks only log or post messages; dialog and UI work happens in
        // DownloadHandler.handleMessage.
        download.setCallback(new DownloadTaskHandler() {
            @Override
            public void onCompleted(DownloadTaskBean bean) {
                FastLogger.info("onCompleted: taskId={}", bean.getId());
                downloadHandler.sendEmptyMessage(WHAT_SUCCESS);
            }

            @Override
            public void onException(DownloadTaskBean bean, DownloadException e) {
                FastLogger.error("Maybe Download stopped. code:" + e.toString());
                downloadHandler.sendEmptyMessage(WHAT_FAILURE);
            }

            @Override
            public void onProgress(DownloadTaskBean bean) {
                FastLogger.debug("Current progress = {}", bean.getAlreadyDownloadSize());
            }

            @Override
            public void updateTaskBean(DownloadTaskBean bean) {

            }
        });
        return download;
    }

    private void clearTasks(DownloadManager downloadManager) {
        if (downloadManager != null) {
            downloadManager.close();
            downloadManager.destoryTasks();
        }
    }

    private void deleteDownloadFiles() {
        if (!FileUtils.deleteFile(mEntrancePath)) {
            FastLogger.error("delete File failed!");
        }
    }

    private String getEntrancePath(String urlStr) {
        String filePath = DIRECTORY + getFileName(urlStr);
        try {
            return new File(filePath).getCanonicalPath();
        } catch (IOException e) {
            FastLogger.error("getEntrancePath error");
            return "";
        }
    }

    private String getFileName(String urlStr) {
        if (urlStr == null || urlStr.isEmpty()) {
            return "";
        }
        String regex = "/";
        // split drops trailing empty strings, so "a/b/" yields "b" and "/" yields an empty array,
        // hence the length check.
        String[] arrayStr = urlStr.split(regex);
        if (arrayStr.length > 0) {
            return arrayStr[arrayStr.length - 1];
        }
        return "";
    }

    private boolean isFileSizeInValid(long temperamentSize, long entranceSize) {
        long remainSpace = Environment.getExternalStorageDirectory().getFreeSpace();
        // Example: sizes of 10,000,000 and 20,000,000 pass the per-file limit but still fail when
        // free space is below 100,000,000 bytes.
        return temperamentSize > MAXIMUM_FILE_SIZE
            || entranceSize > MAXIMUM_FILE_SIZE
            || remainSpace < MAXIMUM_FILE_SIZE + 50 * 1000 * 1000;
    }

    private boolean isValidJSON(JsonObject result) {
        // The path keys are not required because getResult adds them itself.
        return result.has(TEMPERAMENT) && result.has(TEMPERAMENT_SIZE) && result.has(TEMPERAMENT_SHA256)
            && result.has(ENTRANCE_SIZE) && result.has(ENTRANCE_SHA256) && result.has(ENTRANCE);
    }

    private void updateProgressBar(boolean isShow) {
        View rootView = getDlgWnd().getRootView();
        HwProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public JsonObject getResult() {
        // The checked item's result may be a JsonObject or a value whose toString is JSON text,
        // which is parsed here.
        Object result = super.getResult();
        String eMsg = "Result is non-JsonObject | No entrance";
        if (result == null) {
            eMsg = "No radioItem checked";
            FastLogger.error(eMsg);
            return null;
        }
        JsonObject json;
        String entrance;
        try {
            json = result instanceof JsonObject ? FindBugs.cast(result)
                : GsonUtils.fromJson(result.toString(), JsonObject.class);
            entrance = GsonUtils.getString(json, ENTRANCE);
        } catch (GsonUtilException e) {
            FastLogger.error(eMsg);
            return null;
        }

        // Each call draws a new UUID, so temperamentPath differs between calls, while entrancePath
        // depends only on the URL.
        String temperamentPath = DIRECTORY + UUID.randomUUID() + ".json";
        String entrancePath = getEntrancePath(entrance);
        GsonUtils.put(json, TEMPERAMENT_PATH, temperamentPath);
        GsonUtils.put(json, ENTRANCE_PATH, entrancePath);

        return json;
    }

    @Override
    public void onCancel() {
        if (downloadManager != null) {
            // Dropping queued results keeps a late download outcome from confirming or updating a
            // dialog that was cancelled.
            downloadHandler.removeCallbacksAndMessages(null);
        }
        clearTasks(downloadManager);
        super.onCancel();
    }

    @Override
    public void onConfirm() {
        JsonObject json = getResult();
        // Results without the full metadata are treated as ordinary radio choices and confirmed at
        // once.
        if (json == null || !isValidJSON(json)) {
            FastLogger.error("JSON does NOT contain enough metadata, " + "recognized as non-download radioGroup.");
            onFinallyConfirm();
            return;
        }

        int temperamentSize;
        int entranceSize;
        String entrance;
        String entranceSHA256;
        try {
            temperamentSize = GsonUtils.getInt(json, TEMPERAMENT_SIZE);
            entranceSize = GsonUtils.getInt(json, ENTRANCE_SIZE);
            entrance = GsonUtils.getString(json, ENTRANCE);
            // A file already at the target path skips the download entirely.
            if (FileUtils.isFileExists(getEntrancePath(entrance))) {
                onFinallyConfirm();
                return;
            }
        } catch (GsonUtilException e) {
            // isValidJSON has already checked these keys, so a failure here counts as an
            // impossible state.
            throw new IllegalStateException();
        }

        if (isFileSizeInValid(temperamentSize, entranceSize)) {
            // The dialog stays open and no download starts.
            ToastHelper.showToast(getContext().getString(R.string.too_large_file));
            return;
        }

        buildDownloadManager();
        // Must be set before the task can complete, because the success branch checks this file's
        // type.
        mEntrancePath = getEntrancePath(entrance);
        try {
            entranceSHA256 = GsonUtils.getString(json, ENTRANCE_SHA256);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
        // Created before the task, so the callbacks always have a target.
        downloadHandler = new DownloadHandler(this);
        DownloadTaskBean download = buildTaskBean(entrance, entranceSHA256, entranceSize);
        try {
            downloadManager.createTask(download);
            // Shown only once task creation succeeded; every outcome in DownloadHandler hides it
            // again.
            updateProgressBar(true);
        } catch (DownloadException e) {
            FastLogger.error("Download Exception Occurred");
            ToastHelper.showToast(getDlgWnd().getString(R.string.hiscenario_download_failure));
            updateProgressBar(false);
            clearTasks(downloadManager);
        }
    }

    /**
     * Lets the handler finish with the base confirm after a download, without repeating this
     * class's checks.
     */
    public void onFinallyConfirm() {
        super.onConfirm();
    }

    @Override
    public boolean setValue(Object value) {
        return super.setValue(value);
    }

    public static class DownloadHandler extends Handler {
        /**
         * A weak reference keeps pending messages from holding the dialog in memory.
         */
        private WeakReference<UIRadioDownloadDlg> contextWeakReference;

        public DownloadHandler(UIRadioDownloadDlg activity) {
            contextWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            UIRadioDownloadDlg context = contextWeakReference.get();
            switch (msg.what) {
                case WHAT_SUCCESS:
                    // the dialog may already have been collected
                    if (context == null) {
                        break;
                    }
                    // Only an MP3 at mEntrancePath confirms; any other type is deleted and the
                    // dialog stays open for another choice.
                    if (context.areValidFileTypes()) {
                        context.updateProgressBar(false);
                        context.onFinallyConfirm();
                    } else {
                        ToastHelper.showToast(AppContext.getContext().getString(R.string.error_file_type));
                        context.deleteDownloadFiles();
                        context.updateProgressBar(false);
                    }
                    break;
                case WHAT_FAILURE:
                    // A failure that arrives after the dialog or its window is gone is ignored.
                    if (context != null && context.getDlgWnd() != null) {
                        ToastHelper.showToast(
                            context.getDlgWnd().getContext().getString(R.string.hiscenario_download_failure));
                        context.updateProgressBar(false);
                        // Closes the manager so that a later confirm builds a new one.
                        context.clearTasks(context.downloadManager);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
