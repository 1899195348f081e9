/*
 * Writes a downloaded OkHttp response body to a given path and reports the outcome through a
 * ResultCallback19, and closes a pair of Okio sinks while logging, not throwing, close errors.
 * FileDownloader uses closeQuietly as well.
 */
package cafebabe;

import com.huawei.iotplatform.security.common.util.FuzzyUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class FileUtils2 {

    /**
     * 下载成功回调方法
     *
     * @param response 响应
     * @param path 地址
     * @param callback 回调
     */
    public static void onDownloadSuccess(Response response, String path,
        ResultCallback19<Boolean> callback) {
        // The path is passed through FuzzyUtil before it is logged. The file is created when
        // missing, then the body is streamed into it; success reports true, while a null body or
        // an IOException reports code -1 with a message.
        LogUtil6.infoWithFile(true, "FileUtils", "onDownloadSuccess, save to path=", FuzzyUtil.fuzzyData(path));
        Sink sink = null;
        BufferedSink bufferedSink = null;
        try {
            File download = new File(path).getCanonicalFile();
            if (!download.exists()) {
                boolean filNewFile = download.createNewFile();
                LogUtil6.infoWithFile(true, "FileUtils", "createNewFile "+ filNewFile);
            }
            sink = Okio.sink(download);
            bufferedSink = Okio.buffer(sink);
            ResponseBody body = response.body();
            if (body != null) {
                bufferedSink.writeAll(body.source());
                bufferedSink.flush();
                LogUtil6.infoWithFile(true, "FileUtils", "downloadFiles success");
                callback.onSuccess(true);
            } else {
                callback.onFailure(-1, "response body is null.");
            }
        } catch (IOException e) {
            callback.onFailure(-1,  "exception happens.");
            LogUtil6.errorWithFile(true, "FileUtils", "downloadFiles create file error");
        } finally {
            FileUtils2.closeQuietly(sink, bufferedSink);
        }
    }

    /**
     * 关闭流
     *
     * @param sink 输出流
     * @param bufferedSink 带缓冲的输出流
     */
    public static void closeQuietly(Sink sink, BufferedSink bufferedSink) {
        // Each sink is closed in its own try block, so a failure closing one still lets the other
        // close.
        try {
            if (sink != null) {
                sink.close();
            }
        } catch (IOException ioException) {
            LogUtil6.error("FileUtils", "sink exception");
        }
        try {
            if (bufferedSink != null) {
                bufferedSink.close();
            }
        } catch (IOException ioException) {
            LogUtil6.error("FileUtils", "bufferedSink exception");
        }
    }
}
