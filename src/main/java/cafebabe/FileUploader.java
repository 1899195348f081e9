/*
 * Uploads one local file over HTTP with OkHttp, using the URL, method and headers from a
 * FileUploadResp and reporting progress through a ProgressListener5 wrapped in FileUploadBody.
 * upload() checks its inputs, sends the request synchronously and maps the outcome to an
 * ApiResult. An HTTP success gives code 0 with an AttachmentAccessInfo; any other outcome gives
 * code -1 with a message.
 */
package cafebabe;

import com.huawei.smarthome.discovery.bean.AttachmentAccessInfo;
import com.huawei.smarthome.discovery.bean.FileUploadResp;

import java.io.File;
import java.io.IOException;

import lombok.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP文件上传器
 *
 */
public class FileUploader {
    public static final String TAG = "hg4";

    public final FileUploadResp uploadInfo;

    public final File file;

    public final ProgressListener5 progressListener;

    /**
     * Instantiates a new file uploader.
     *
     * @param file             the file
     * @param progressListener the upload progress listener
     * @param uploadInfo       the file upload info
     */
    public FileUploader(File file, ProgressListener5 progressListener,
            FileUploadResp uploadInfo) {
        this.file = file;
        this.progressListener = progressListener;
        this.uploadInfo = uploadInfo;
    }

    /**
     * 开始上传
     *
     * @return 上传结果
     */
    @NonNull
    public ApiResult<AttachmentAccessInfo> upload() {
        if (uploadInfo == null) {
            // Missing upload info is reported with the same message as a bad URL.
            return new ApiResult<>(-1, "Invalid url", null);
        }
        String url = uploadInfo.getUploadUrl();
        if (!UrlUtils4.isValidUrl(url)) {
            return new ApiResult<>(-1, "Invalid url", null);
        }
        if (file == null || !file.isFile() || !file.exists()) {
            return new ApiResult<>(-1, "Invalid file", null);
        }
        Request.Builder uploadBuilder = new Request.Builder().url(url);
        RestfulService2.addHeaders(uploadBuilder, uploadInfo.getHeaders());

        FileUploadBody fileUploadBody = new FileUploadBody(file, progressListener);
        Request uploadRequest = uploadBuilder.method(uploadInfo.getMethod(), fileUploadBody).build();
        OkHttpClient okHttpClient = RestfulService2.getHttpClient();
        if (okHttpClient == null) {
            return new ApiResult<>(-1, "internal error", null);
        }

        Response response = null;
        try {
            // execute() blocks the calling thread until the server answers or an IOException is
            // thrown.
            response = okHttpClient.newCall(uploadRequest).execute();
            // The return value is computed before the finally block closes the response, so
            // parseResponse must finish with the response before it returns.
            return parseResponse(response);
        } catch (IOException e) {
            LogUtil4.warnWithFile(true, TAG, "startUpload error");
            return new ApiResult<>(-1, "connection failed", null);
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    public final ApiResult<AttachmentAccessInfo> parseResponse(Response response) {
        if (response == null) {
            return new ApiResult<>(-1, "response is null", null);
        }
        // isSuccessful() accepts codes 200 to 299; for example, 201 yields code 0, while 403
        // yields -1 with "failed".
        if (!response.isSuccessful()) {
            return new ApiResult<>(-1, "failed", null);
        }
        // The response body isn't read; the file ID and name come from uploadInfo.
        return new ApiResult<>(0, "OK",
                new AttachmentAccessInfo(uploadInfo.getFileId(), uploadInfo.getFileName()));
    }
}
