/*
 * Resuming variant of DownloadCallback2. On a 206 Partial Content reply it starts counting from
 * OkhttpUtils.getDownloadedLength, so the bytes are appended. Any other successful code, such as
 * 200 for a server ignoring the range, starts at 0 and rewrites the file.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Context;

/**
 * 仅用于OkhttpUtils中的断点续传：服务端按Range返回部分内容（206）时，响应接在本地已有的部分之后写入，进度从已下载的长度算起；
 * 否则整个文件重新写入。
 */
class ResumeDownloadCallback extends DownloadCallback2 {
    ResumeDownloadCallback(OkhttpUtils utils, ProgressCallback callback, String url, boolean isAbsolutePath,
            String fileName, Context context) {
        super(utils, callback, url, isAbsolutePath, fileName, context);
    }

    @Override
    long startLength(okhttp3.Response response) {
        return response.code() == 206 ? OkhttpUtils.getDownloadedLength(utils) : 0L;
    }
}
