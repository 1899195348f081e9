/*
 * Serves and stores responses in a file cache for OkHttp requests whose tag is an HttpRequest
 * marked as a cache request, and passes other requests straight through. intercept first tries the
 * read-side getResponse, which returns the stored file as a 200 response while it is younger than
 * the keep time. On a miss it calls the network, adding a max-age header for GET requests. It then
 * passes the result to the write-side getResponse, which may save the body to the file and hand
 * back a copy. The file name comes from the URL's hash, so both paths share one file per hash.
 */
package com.huawei.vmall.network.interceptor;

import com.huawei.vmall.network.HttpMethod;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.core.HttpEngine;
import com.huawei.vmall.network.core.Logger;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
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

public class CacheInterceptor implements Interceptor
{
    private static final String TAG = "CacheInterceptor";

    /**
     * Returns null when nothing is written or the body could not be read, so the caller keeps the
     * original response.
     */
    private Response getResponse(Request request, Response response, File cache,
                                 CacheControl cacheControl) throws IOException
    {
        // OkHttp's maxAgeSeconds returns -1 when the header has no max-age, so a GET response
        // without max-age still goes on to be written to the file.
        boolean isGetRequest = request.method().equalsIgnoreCase(HttpMethod.GET.toString());
        // get请求且服务端支持缓存时，不写入文件缓存
        if (isGetRequest && !cacheControl.noCache() && !cacheControl.noStore() && cacheControl.maxAgeSeconds() >= 0)
        {
            return null;
        }
        // Only a 2xx body is kept, because the read path serves the file as a 200 response.
        if (!response.isSuccessful())
        {
            return null;
        }
        // 创建文件缓存
        if (!cache.createNewFile())
        {
            // createNewFile returns false when the file already exists, so this method does not
            // overwrite an existing entry and the caller keeps the network response.
            return null;
        } else
        {
            BufferedSink bufferedSink = null;
            Response copied = null;
            boolean written = false;
            try
            {
                bufferedSink = Okio.buffer(Okio.sink(cache));
                Buffer clon = new Buffer();
                Buffer sourceBuffer = new Buffer();
                // 返回成功后保存文件
                Source source = response.body().source();
                // Reading the whole body drains the original response's source, which is why the
                // caller must use the returned copy rather than the original response.
                long totalCount = sourceBuffer.writeAll(source);
                // The bytes are duplicated because one buffer becomes the new response body and
                // the other is consumed by the write to the sink.
                sourceBuffer.copyTo(clon, 0, totalCount);
                // 将文件转换为可读取的缓存
                ResponseBody responseBody = ResponseBody.create(MediaType.parse("text"), totalCount, clon);
                // newBuilder keeps the original status and headers and only swaps in the buffered
                // body.
                copied = response.newBuilder().body(responseBody).build();
                bufferedSink.write(sourceBuffer, totalCount);
                bufferedSink.flush();
                bufferedSink.close();
                written = true;
                return copied;
            } catch (Exception e)
            {
                Logger.e(TAG, e);
                // A failure after copied was built still returns that copy while the finally block
                // deletes the file; a failure before that returns null.
                return copied;
            } finally
            {
                // Runs only when the write did not complete, and it deletes the partial cache file.
                if (!written)
                {
                    setFinally(cache, bufferedSink);
                }
            }

        }

    }

    /**
     * Logs an IOException from close instead of throwing it, so closing cannot replace the read
     * path's own result or exception.
     */
    private void getResponseToFinally(Source source)
    {
        if (source != null)
        {
            try
            {
                source.close();
            } catch (IOException e)
            {
                Logger.e(TAG, e);
            }
        }
    }

    /**
     * Removes the partial file so the read path does not later serve it, then closes the sink if
     * it was opened.
     */
    private void setFinally(File cache, BufferedSink bufferedSink)
    {
        if (!cache.delete())
        {
            Logger.i(TAG, "文件删除失败");
        }
        if (bufferedSink != null)
        {
            try
            {
                bufferedSink.close();
            } catch (IOException e)
            {
                Logger.e(TAG, e);
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        if (chain == null)
        {
            return null;
        }
        // request 不可以传输空类型
        Request request = chain.request();
        Response response = null;
        // A tag of any other type makes this cast throw ClassCastException before the try block is
        // reached.
        HttpRequest httpRequest = (HttpRequest) request.tag();
        if (httpRequest == null || !httpRequest.isCacheRequest())
        {
            if (response != null)
            {
                response.close();
            }
            return chain.proceed(request);
        }
        try
        {
            int maxAge;
            // Example: a keep time of 600 gives maxAge 600 seconds, and 0 or a negative value
            // falls back to 86400.
            if (httpRequest.getCacheKeepTime() > 0)
            {
                maxAge = httpRequest.getCacheKeepTime();
            } else
            {
                // 如果为空默认添加一天的有效期限
                maxAge = 60 * 60 * 24;
            }
            // The directory string is joined directly to the URL's hashCode, so a hash of -42
            // gives a name ending in "-42".
            File cache = new File(HttpEngine.getInstance().getForceCacheDir() + request.url().hashCode());
            // A non-null result is a fresh-enough file hit and is returned without calling the
            // network.
            Response responseNew = getResponse(request, maxAge, cache);
            if (responseNew != null)
            {
                return responseNew;
            } else
            {
                if (request.method().equalsIgnoreCase(HttpMethod.GET.toString()))
                {
                    // 请求数据使用get请求，增加缓存头协议
                    CacheControl cacheControl = new CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build();
                    // Rebuilding with CacheControl sets the request's Cache-Control header to
                    // max-age equal to the keep time.
                    request = request.newBuilder().cacheControl(cacheControl).build();
                }
                // 响应
                response = chain.proceed(request);
            }
            // The response's own Cache-Control decides whether the body is stored; a null result
            // means the untouched network response is returned.
            Response responseAsync = getResponse(request, response, cache, response.cacheControl());
            if (responseAsync != null)
            {
                return responseAsync;
            } else
            {
                return response;
            }
        } catch (Exception e)
        {
            // Any failure, including a failed file read, closes a response already obtained and
            // falls back to a plain network call with the current request.
            Logger.e(TAG, e);
            if (response != null)
            {
                response.close();
            }
            return chain.proceed(request);
        }

    }

    private Response getResponse(Request request, int maxAge, File cache) throws IOException
    {
        if (!cache.exists())
        {
            // 如果文件不存在，直接返回null
            return null;
        }
        // 如果文件上次修改的时间与当前时间差的秒数大于要求的秒数，此时应进行联网调取数据
        long timeCache = (System.currentTimeMillis() - cache.lastModified()) / 1000;

        // Age is whole seconds since the last modification, rounded down. For example, with maxAge
        // 86400, an age of 86401 deletes the file and forces a network call, while an age of 86400
        // still serves it.
        if (timeCache > maxAge)
        {
            Logger.i(TAG, "cache time out");
            if (!cache.delete())
            {
                Logger.e(TAG, "cache delete fail");
            }
            return null;
        }
        Source source = null;
        // 如果上次修改的时间在要求的时间范围内，则直接读取上一次缓存文件即可
        try
        {
            source = Okio.source(cache);
            Buffer sourceBuffer = new Buffer();

            long totalCount = sourceBuffer.writeAll(source);
            ResponseBody responseBody = ResponseBody.create(MediaType.parse("text"), totalCount, sourceBuffer);
            Response.Builder builder = new Response.Builder();
            // OkHttp's Response.Builder needs request, protocol, code and message before build.
            // The second body call replaces the first, so the served body is the file content.
            Response response = builder.request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .body(ResponseBody.create(MediaType.parse("text"), "来自缓存"))
                    .code(HttpURLConnection.HTTP_OK)
                    .message("来自缓存")
                    .body(responseBody)
                    .build();
            return response;
        } finally
        {
            // Closing in finally releases the file handle even when reading throws and the
            // IOException propagates to intercept.
            getResponseToFinally(source);
        }
    }
}
