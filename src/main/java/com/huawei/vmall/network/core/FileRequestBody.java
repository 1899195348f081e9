/*
 * An OkHttp request body that streams one file from disk and reports upload progress after each
 * chunk. The body's length and media type come from the file itself. writeTo copies the file into
 * the sink in chunks of up to HttpEngine.FILE_TRANSLATE_SIZE bytes, flushing and calling the
 * HttpProgressCallback after every chunk.
 */
package com.huawei.vmall.network.core;

import android.text.TextUtils;

import com.huawei.vmall.network.HttpProgressCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件并回调进度的请求体
 *
 */

public class FileRequestBody extends RequestBody {
    private static final String TAG = "FileRequestBody";
    private File file;

    /**
     * Set from file.length() each time writeTo starts, and passed to the callback as the total
     * size.
     */
    private long fileLength;

    private HttpProgressCallback callback;

    /**
     * 构造函数
     *
     * @param file     文件
     * @param callback HttpProgressCallback
     */
    public FileRequestBody(File file, HttpProgressCallback callback) {
        this.file = file;
        this.callback = callback;
    }

    @Override
    public long contentLength() throws IOException {

        // Taken from the file on disk. A missing file reports 0.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // The type is guessed from the file name only. An unknown extension falls back to
        // application/octet-stream, and a trailing "/jpg" is rewritten, so "image/jpg" becomes
        // "image/jpeg".
        String content = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(
            TextUtils.isEmpty(content) ? "application/octet-stream" : content.replaceFirst("\\/jpg$", "/jpeg"));
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A null sink writes nothing and reports no progress.
        if (sink == null) {
            return;
        }
        Source source = null;
        try {
            source = Okio.source(file);
            fileLength = file.length();
            long total = 0;
            long read;
            // Each pass moves at most 10240 bytes into the sink's buffer; -1 marks end of file.
            // Example: a 25,000-byte file read in full chunks reports 10240, 20480, then 25000.
            while ((read = source.read(sink.buffer(), HttpEngine.FILE_TRANSLATE_SIZE)) != -1) {
                total += read;
                sink.flush();
                // fileLength is read from disk when the copy starts; only the second argument grows.
                callback.progressing(fileLength, total);
            }
        } catch (Exception e) {
            // Read or write errors are logged and rethrown, so OkHttp sees a failed write.
            Logger.e(TAG, e);
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException(e);
        } finally {
            // The source is closed even after a failed copy. A close error is only logged, so it
            // cannot replace the exception already being thrown.
            if (source != null) {
                try {
                    source.close();
                } catch (Exception e) {
                    Logger.e(TAG, e);
                }
            }
        }
    }

}
