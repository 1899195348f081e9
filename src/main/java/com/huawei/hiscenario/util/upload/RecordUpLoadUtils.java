/*
 * Prepares and sends a recorded audio file to a server. getUpLoadReq describes the file by its
 * SHA-256 hash, byte size, name and a caller-supplied resource id. upload then sends the file's
 * bytes to the URL and headers held in an UploadInfo. Sending runs asynchronously through an
 * UploadManager, so results arrive only through the task callback, which logs progress and
 * failures and clears local recordings after a success.
 */
package com.huawei.hiscenario.util.upload;

import android.os.Build;

import cafebabe.FileHashUtils;

import com.huawei.hiscenario.RecordFileHelper;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.upload.UpLoadReq;
import com.huawei.hiscenario.service.bean.scene.upload.UploadInfo;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.framework.network.upload.FileBean;
import com.huawei.hms.framework.network.upload.UploadException;
import com.huawei.hms.framework.network.upload.UploadManager;
import com.huawei.hms.framework.network.upload.UploadManagerBean;
import com.huawei.hms.framework.network.upload.UploadManagerBuilder;
import com.huawei.hms.framework.network.upload.UploadTaskBean;
import com.huawei.hms.framework.network.upload.UploadTaskHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordUpLoadUtils {
    public static UpLoadReq getUpLoadReq(final String resourceId, final File audioFile) {
        // The hash and the size are read from the file as it is at this call, so the file should
        // be complete before the request is built.
        final String fileSha256 = FileHashUtils.getSha256(audioFile);
        final long fileSize = audioFile.length();
        final String fileName = audioFile.getName();
        return UpLoadReq.builder().fileSha256(fileSha256).fileSize(fileSize).fileName(fileName)
            .resourceId(resourceId).build();
    }

    /**
     * Uploads a record file.
     *
     * @param uploadInfo upload info
     * @param audioFile local record file
     */
    public static void upload(final UploadInfo uploadInfo, final File audioFile) {
        final UploadManagerBean managerBean = new UploadManagerBean();
        managerBean.setPingInterval(Long.MAX_VALUE);
        // A new manager is built on every call, named "recordUpload" and limited to one concurrent
        // task (taskNum 1).
        final UploadManager uploadManager = new UploadManagerBuilder().context(AppContext.getContext())
            .taskNum(1).name("recordUpload").managerBean(managerBean).build();
        final UploadTaskBean taskBean = new UploadTaskBean();
        taskBean.setUrls(Collections.singletonList(uploadInfo.getUrl()));
        taskBean.setRequestHeaders(uploadInfo.getHeaders());
        final List<FileBean> list = new ArrayList<>();
        final FileBean fileBean = new FileBean();
        // One FileBean covers the whole file: it starts at byte 0 and its upload length is the
        // full file length, so a 48000-byte recording is sent as one range of 48000 bytes from
        // offset 0.
        fileBean.setStarPosition(0);
        // An empty file ends the call with a failure toast before any task is created, so none of
        // the callbacks below ever fire for it.
        if (audioFile.length() == 0) {
            ToastHelper.showToast(R.string.hiscenario_fail_to_upload_message);
            return;
        }
        fileBean.setUploadLength(audioFile.length());
        try {
            // If the canonical path cannot be resolved, the error is only logged and the FileBean
            // is still added with no path set.
            fileBean.setFilePath(audioFile.getCanonicalPath());
        } catch (IOException e) {
            FastLogger.error("Exception Occurred, Cannot find the directory of files");
        }
        list.add(fileBean);
        taskBean.setFileBean(list);
        taskBean.setCallback(new UploadTaskHandler() {
            @Override
            public void updateTaskBean(final UploadTaskBean uploadTaskBean) {
                FastLogger.debug("updateTaskBean: ");
            }

            @Override
            public void onProgress(final UploadTaskBean uploadTaskBean) {
                FastLogger.debug("onProgress: upload rate= {}.", uploadTaskBean.getUploadRate());
            }

            @Override
            public void onCompleted(final UploadTaskBean uploadTaskBean) {
                FastLogger.info("upload record success + ");
                // Local recordings are deleted after a successful upload, only on API level 26 and
                // above; on older devices a successful upload is just logged.
                if (Build.VERSION.SDK_INT >= 26) {
                    RecordFileHelper.deleteRecords();
                }
            }

            @Override
            public void onException(final UploadTaskBean uploadTaskBean, final UploadException exception) {
                FastLogger.error("Upload taskBean failed. code = {}, message = {}.", exception.getErrorCode(),
                    exception.getErrorMessage());
            }
        });
        try {
            // createTask only queues the upload and returns its id; the outcome is reported later
            // through the callbacks. An UploadException here is logged without its code or
            // message.
            final long id = uploadManager.createTask(taskBean);
            FastLogger.debug("onCreate, id = {}.", id);
        } catch (UploadException e) {
            FastLogger.error("Upload failed.");
        }
    }

    /**
     * Passes its arguments straight to upload, so its behaviour is exactly that of upload.
     */
    public static void uploadSilently(final UploadInfo uploadInfo, final File audioFile) {
        upload(uploadInfo, audioFile);
    }
}
