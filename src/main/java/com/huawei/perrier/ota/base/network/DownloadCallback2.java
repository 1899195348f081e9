/*
 * Streams a successful OkHttp download response into a file, either the given absolute path or a
 * file in the app's private files directory. It reports through OkhttpUtils: progress after each
 * written chunk, then either the file or an error string. Every exit path (transport failure, bad
 * status, cancellation, write error, success) first removes the url's record with removeCall and
 * then posts. startLength is the hook a subclass overrides to append to a partial file instead of
 * overwriting it.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Context;

import cafebabe.Logger5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 仅用于OkhttpUtils中：把下载的响应写入文件。进度、结果和错误经OkhttpUtils投递到主线程，结果是写好的文件；
 * 完成、失败或取消后，下载记录从OkhttpUtils中移除。
 */
class DownloadCallback2 implements Callback {
    final OkhttpUtils utils;
    final ProgressCallback callback;
    final String url;
    final boolean isAbsolutePath;
    final String fileName;
    final Context context;

    DownloadCallback2(OkhttpUtils utils, ProgressCallback callback, String url, boolean isAbsolutePath,
            String fileName, Context context) {
        this.utils = utils;
        this.callback = callback;
        this.url = url;
        this.isAbsolutePath = isAbsolutePath;
        this.fileName = fileName;
        this.context = context;
    }

    /** Bytes already in the file before this response; a fresh download starts from none. */
    long startLength(Response response) {
        return 0L;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        OkhttpUtils.removeCall(utils, url);
        OkhttpUtils.postError(utils, "download failed", callback);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body counts as an error. The body is closed so its
        // connection is released.
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            OkhttpUtils.removeCall(utils, url);
            OkhttpUtils.postError(utils, "download failed, code " + response.code(), callback);
            return;
        }
        long current = startLength(response);
        // total counts the bytes already on disk plus this body, so progress reads as a share of
        // the whole file. For example, 4000 resumed bytes plus a 6000-byte body gives a total of
        // 10000.
        long total = current + body.contentLength();
        File file = isAbsolutePath ? new File(fileName) : context.getFileStreamPath(fileName);
        byte[] buffer = new byte[8192];
        // Append mode is used exactly when startLength reported bytes already present; otherwise
        // the file is truncated and rewritten. try-with-resources closes both streams on every
        // exit, including the cancel return.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, current > 0)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Cancellation is checked once per chunk of up to 8192 bytes, before that chunk is
                // written. A cancelled download stops with the bytes written so far left in the
                // file.
                if (utils.isCallCancelled(url)) {
                    OkhttpUtils.removeCall(utils, url);
                    OkhttpUtils.postError(utils, "download cancelled", callback);
                    return;
                }
                out.write(buffer, 0, read);
                current += read;
                OkhttpUtils.postProgress(utils, total, current, callback);
            }
        } catch (IOException e) {
            Logger5.error(OkhttpUtils.getTag(), "write download file failed");
            OkhttpUtils.removeCall(utils, url);
            OkhttpUtils.postError(utils, "download failed", callback);
            return;
        }
        // Reached only after the stream ends normally. The result is the same File written above.
        OkhttpUtils.removeCall(utils, url);
        OkhttpUtils.postResult(utils, file, callback);
    }
}
