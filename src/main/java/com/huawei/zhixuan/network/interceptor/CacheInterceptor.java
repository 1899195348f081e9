/*
 * Serves and stores response bodies in a file cache for OkHttp requests whose tag is an
 * HttpRequest marked as a cache request; other requests pass through unchanged. Whenever the chain
 * is non-null the network call is made first, so every cache decision is taken with the network
 * response in hand. If a file for the URL exists, cacheFileWhenExist either replaces the response
 * with the file contents while the file is younger than the keep time, or deletes the stale file.
 * If no file exists and the response is not a GET that its caching headers already allow,
 * cacheFileWhenNeed writes a successful body to the file and returns a copy of it.
 */
package com.huawei.zhixuan.network.interceptor;

import cafebabe.LogUtil4;

import com.huawei.zhixuan.network.HttpMethod;
import com.huawei.zhixuan.network.HttpRequest;
import com.huawei.zhixuan.network.core.HttpEngine;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 处理缓存信息的拦截器
 */
public class CacheInterceptor implements Interceptor {
    /**
     * Fallback keep time in seconds, 60*60*24 = 86400, used when the HttpRequest gives no positive
     * keep time.
     */
    private static final int DEFAULT_CACHE_TIME = 60 * 60 * 24; // 默认缓存时间

    private static final String TAG = CacheInterceptor.class.getSimpleName();

    private static final String MEDIA_TYPE_TEXT = "text";

    private static final String MESSAGE_FROM_CACHE = "come from cache";

    private static final int SUCCESS_CODE = 200;

    /**
     * Converts file ages from milliseconds to seconds so they can be compared with the keep time.
     */
    private static final long ONE_SECOND_IN_MS = 1000L;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        Request request = chain.request();
        // The request reaches the network before any cache lookup, so a cache hit still performs
        // the call and only swaps its result.
        Response response = chain.proceed(request);

        if (response == null || request == null || request.url() == null
                || !(request.tag() instanceof HttpRequest)) {
            return response;
        }
        HttpRequest httpRequest = (HttpRequest) (request.tag());
        if (!httpRequest.getIsCacheRequest()) {
            return response;
        }
        int cacheTime = DEFAULT_CACHE_TIME;
        // A keep time of zero or below falls back to the default; a value of 300 keeps the file
        // for five minutes.
        if (httpRequest.getCacheKeepTime() > 0) {
            cacheTime = httpRequest.getCacheKeepTime();
        }
        // The file name is the URL's hashCode appended directly to the cache directory string, so
        // URLs with equal hash codes share one file.
        File cacheFile = new File(HttpEngine.getInstance().getForceCacheDir() + request.url().hashCode());
        // 有缓存、判断缓存时间有效性
        if (cacheFile.exists()) {
            return cacheFileWhenExist(cacheFile, request, response, cacheTime);
        }
        if (request.method() != null && request.method().equalsIgnoreCase(HttpMethod.GET.toString())) {
            CacheControl cacheControl = new CacheControl.Builder().maxAge(cacheTime, TimeUnit.SECONDS).build();
            request = request.newBuilder().cacheControl(cacheControl).build();
        }
        CacheControl controlRes = response.cacheControl();
        if (controlRes == null || request.method() == null) {
            return response;
        }
        // 是get请求且响应允许缓存时直接返回
        if (request.method().equalsIgnoreCase(HttpMethod.GET.toString())
            && !controlRes.noCache() && !controlRes.noStore() && controlRes.maxAgeSeconds() >= 0) {
            return response;
        } else {
            // 缓存响应数据
            return cacheFileWhenNeed(cacheFile, response);
        }
    }

    /**
     * 本地有缓存时处理方法
     *
     * @param cacheFile 缓存文件
     * @param request 请求
     * @param response 响应
     * @param cacheTime 设置缓存时间
     * @return 缓存文件处理后的响应
     */
    private Response cacheFileWhenExist(File cacheFile, Request request, Response response, long cacheTime) {
        // Age in whole seconds since the file was last written; a file modified 90500 ms ago gives
        // 90.
        long cacheTimeWhenLast = (System.currentTimeMillis() - cacheFile.lastModified()) / ONE_SECOND_IN_MS;

        // 缓存时间有效、使用缓存文件、生成响应对象并返回
        if (cacheTimeWhenLast <= cacheTime) {
            try (Source source = Okio.source(cacheFile)) {
                // 将文件流，打包成response stream
                Buffer buffer = new Buffer();
                // The whole file is read into memory, and its byte count becomes the content
                // length of the new body.
                long bytesRead = buffer.writeAll(source);
                // response 可以设置缓存信息
                ResponseBody responseBody = ResponseBody.create(MediaType.parse(MEDIA_TYPE_TEXT), bytesRead, buffer);
                // The network body is replaced by the file body, so it is closed here to release
                // its stream.
                ResponseBody networkBody = response.body();
                if (networkBody != null) {
                    networkBody.close();
                }
                // Only request, protocol, code, message and body are set, so the network
                // response's headers are not carried over.
                return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(SUCCESS_CODE)
                    .message(MESSAGE_FROM_CACHE)
                    .body(responseBody)
                    .build(); //返回缓存结果
            } catch (IOException e) {
                // 异常中不打印错误信息敏感信息
                LogUtil4.errorWithFile(true, TAG, "cacheFileWhenExist: source io error");
            }
            // A read failure leaves the file in place and falls back to the network response.
            return response;
        }
        // 缓存过期，删除缓存文件并返回原始响应
        if (!cacheFile.delete()) {
            LogUtil4.errorWithFile(true, TAG, "cacheFileWhenExist: cache delete fail");
        }
        return response;
    }

    /**
     * 本地缓存无效时处理方法
     *
     * @param cacheFile 缓存文件
     * @param response 响应
     * @return 处理后响应对象
     */
    private Response cacheFileWhenNeed(File cacheFile, Response response) {
        // Only a 2xx body is kept, because the read path serves the file as a 200 response.
        if (!response.isSuccessful()) {
            return response;
        }
        boolean isCreateFile;
        try {
            // createNewFile returns false when the file already exists, for example when another
            // call created it after the exists check; the body is then not written.
            isCreateFile = cacheFile.createNewFile();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "cacheFileWhenNeed: create failed");
            return response;
        }
        // 创建新文件，写入响应数据
        if (!isCreateFile || response.body() == null) {
            return response;
        }
        // On a write error the file is deleted, so no partial copy is kept.
        try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(cacheFile))) {
            Buffer buffer = new Buffer();
            // 获取原始响应数据流
            long bytesRead = buffer.writeAll(response.body().source());
            // buffer 与 buf 彼此偏移量是独立的
            Buffer buf = new Buffer();
            // The copy is taken before the write because writing to the sink removes the bytes
            // from buffer.
            buffer.copyTo(buf, 0, bytesRead);
            // 写入、并刷新文件
            bufferedSink.write(buffer, bytesRead);
            bufferedSink.flush();
            // 重新赋值
            ResponseBody responseBody =
                ResponseBody.create(MediaType.parse(MEDIA_TYPE_TEXT), bytesRead, buf);
            return response.newBuilder().body(responseBody).build();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "cacheFileWhenNeed: bufferedSink io error");
            if (!cacheFile.delete()) {
                LogUtil4.warnWithFile(true, TAG, "cacheFileWhenNeed: fail to delete");
            }
        }
        return response;
    }
}
