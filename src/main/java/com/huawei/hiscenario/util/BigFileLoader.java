/*
 * Loads a file kept in the app-private "big_files" directory and, when it is missing, downloads
 * it. The download URL comes from a network inquiry keyed by the file name without its extension,
 * and the file is downloaded to that same path. A ResultHandler decides how the file is read into
 * a T, either as a string, a bitmap or through a supplied function, and receives the outcome. On a
 * local hit, onSuccess runs synchronously on the calling thread. On a miss, onFailure(true) runs
 * synchronously first, and later either onSuccess or onFailure(false) is delivered through a
 * handler message.
 */
package com.huawei.hiscenario.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.jdk8.BooleanConsumer;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.Function;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.DownLoaderUtil;
import com.huawei.hiscenario.common.util.DownloadTaskCallback;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SafeBitmap;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.util.SafeString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 工具类，用于加载大的文件
 */
public final class BigFileLoader {
    /**
     * Receives the load outcome as messages and forwards it to the onSuccess and onFailure
     * callbacks. Either callback may be left unset, in which case that outcome is ignored.
     */
    public static class ResultHandler<T> extends SafeHandlerEx {
        /**
         * The flag passed to onFailure: true means the local file is missing and a remote load is
         * starting, and false means the remote load failed.
         */
        private static final boolean LOCAL_LOADING = true;

        private static final boolean REMOTE_LOADING = false;

        private BooleanConsumer mOnFailure;

        /**
         * Reader used by the base readFileData. StringResultHandler and BitmapResultHandler
         * override readFileData and never use it.
         */
        private final Function<String, T> mFileDataReader;

        private Consumer<T> mOnSuccess;

        public ResultHandler() {
            // The cast picks this overload, since a bare null would fit both the Function and the
            // LifecycleOwner constructors.
            this((Function<String, T>) null);
        }

        public ResultHandler(@Nullable Function<String, T> fileDataReader) {
            mFileDataReader = fileDataReader;
        }

        public ResultHandler(@Nullable LifecycleOwner owner) {
            this(owner, null);
        }

        public ResultHandler(@Nullable LifecycleOwner owner, @Nullable Function<String, T> fileDataReader) {
            super(owner);
            mFileDataReader = fileDataReader;
        }

        public void callOnFailure(boolean isLocalLoading) {
            if (mOnFailure != null) {
                mOnFailure.accept(isLocalLoading);
            }
        }

        public void callOnSuccess(T result) {
            if (mOnSuccess != null) {
                mOnSuccess.accept(result);
            }
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            // Any other message code, including MSG_LOAD_NOK, is reported as a remote failure.
            if (msg.what == BigFileLoader.MSG_LOAD_OK) {
                // msg.obj holds the value that notifyLoadOK attached to the message.
                callOnSuccess(FindBugs.cast(msg.obj));
            } else {
                callOnFailure(REMOTE_LOADING);
            }
        }

        /**
         * Returns this so the callback setters can be chained.
         */
        public ResultHandler onFailure(BooleanConsumer failureCallback) {
            this.mOnFailure = failureCallback;
            return this;
        }

        public ResultHandler onSuccess(Consumer<T> successCallback) {
            this.mOnSuccess = successCallback;
            return this;
        }

        @Nullable
        public T readFileData(String fileFullName) {
            return mFileDataReader.apply(fileFullName);
        }
    }

    /**
     * Reads the file as text through readStringFileData.
     */
    public static class StringResultHandler extends ResultHandler<String> {
        public StringResultHandler() {
        }

        public StringResultHandler(@Nullable LifecycleOwner owner) {
            super(owner);
        }

        @Nullable
        @Override
        public String readFileData(String fileFullName) {
            return readStringFileData(fileFullName);
        }
    }

    /**
     * width and height stay 0 until setBitmapSize is called, and they are passed unchanged to
     * SafeBitmap when decoding.
     */
    public static class BitmapResultHandler extends ResultHandler<Bitmap> {
        int width;

        int height;

        public BitmapResultHandler() {
        }

        public BitmapResultHandler(@Nullable LifecycleOwner owner) {
            super(owner);
        }

        @Nullable
        @Override
        public Bitmap readFileData(String fileFullName) {
            return readBitmapFileData(fileFullName, width, height);
        }

        public BitmapResultHandler setBitmapSize(int bitmapWidth, int bitmapHeight) {
            this.width = bitmapWidth;
            this.height = bitmapHeight;
            return this;
        }
    }

    /**
     * Message codes sent to the ResultHandler. handleMessageSafely checks only MSG_LOAD_OK and
     * treats every other code as a failure.
     */
    private static final int MSG_LOAD_OK = 1001;

    private static final int MSG_LOAD_NOK = 1003;

    /**
     * A failed delete is only logged and never thrown.
     */
    public static void deleteFile(File fileName) {
        boolean result = fileName.delete();
        if (!result) {
            FastLogger.error("delete {} failed", fileName.toString());
        }
    }

    public static <T> void loadBigFile(Context context, String fileName, ResultHandler<T> handler) {
        // For fileName "rules.json", this builds the path of rules.json inside the private
        // big_files directory, which Context.getDir creates if needed.
        String fileFullName = StringUtils2.concat(context.getDir("big_files", Context.MODE_PRIVATE) + File.separator, fileName);
        // 尝试从本地读文件
        T fileData = readFileData(fileFullName, handler);
        if (fileData != null) {
            // 文件存在，直接返回文件内容
            handler.callOnSuccess(fileData);
            return;
        }

        // 本地没有文件，准备加载
        handler.callOnFailure(ResultHandler.LOCAL_LOADING);

        // 去掉文件后缀
        int index = fileName.lastIndexOf('.');
        String intent = index != -1 ? SafeString.substring(fileName, 0, index) : fileName;
        InquiryReq req = InquiryReq.builder().intent(intent).build();

        NetworkService.proxy().inquiryJsonObject(req).enqueue(new NetResultCallback<JsonObject>() {
            @Override
            public void onFailure(@NonNull Throwable throwable) {
                FastLogger.error("load {} failed", fileName);
                notifyLoadNOK();
            }

            @Override
            public void onNetResponse(@NonNull Response<JsonObject> response) {
                if (!response.isOK()) {
                    FastLogger.error("load {} NOK, responseCode={}", fileName, response.getCode());
                    notifyLoadNOK();
                    return;
                }
                FastLogger.debug("load {} OK", fileName);
                // The response body is expected to hold a string field named "url".
                String url = response.getBody().get("url").getAsString();

                // The file is downloaded to fileFullName, so a later loadBigFile call finds it
                // locally and skips the network.
                DownloadTaskBean downloadTaskBean = DownLoaderUtil.buildTaskBean(fileName, url, fileFullName, new DownloadTaskCallback()
                        .onCompleted(taskBean -> {
                            // The downloaded file is read back through the same handler, and a
                            // null result, for example unreadable content, is reported as a
                            // failure.
                            T value = readFileData(fileFullName, handler);
                            if (value == null) {
                                notifyLoadNOK();
                                return;
                            }
                            notifyLoadOK(value);
                        })
                        .onException((taskBean, e) -> {
                            FastLogger.info("load {} exception: {}", taskBean.getName(), e.getMessage());
                            notifyLoadNOK();
                        }));

                // If the task cannot be created, the failure is logged and reported as a failed
                // load.
                try {
                    // If the task cannot be created, the failure is logged and reported as a
                    // failed load.
                    DownLoaderUtil.getDownloadManager().createTask(downloadTaskBean);
                } catch (DownloadException e) {
                    FastLogger.info("start to load {} exception: {}", fileName, e.getMessage());
                    notifyLoadNOK();
                }
            }

            // Posting messages delivers the outcome on the handler's thread rather than on the
            // network or download callback thread.
            private void notifyLoadNOK() {
                Message.obtain(handler, MSG_LOAD_NOK).sendToTarget();
            }

            private void notifyLoadOK(@NonNull T value) {
                Message.obtain(handler, MSG_LOAD_OK, value).sendToTarget();
            }
        });
    }

    @Nullable
    public static Bitmap readBitmapFileData(String fileFullName, int width, int height) {
        return SafeBitmap.safeDecodeFileStream(fileFullName, width, height);
    }

    /**
     * static synchronized serialises every read on the class lock, so a read after a download
     * cannot overlap a local read running on another call.
     */
    public static synchronized <T> T readFileData(String fileFullName, ResultHandler<T> handler) {
        return handler.readFileData(fileFullName);
    }

    @Nullable
    public static String readStringFileData(String fileFullName) {
        // Stays null when the file is missing, unreadable or empty of content. Corrupt content or
        // an IOException deletes the file so the next load downloads it again, while a missing
        // file is only logged.
        String content = null;
        File readFile = new File(fileFullName);
        try (FileInputStream inputStream = new FileInputStream(readFile)) {
            content = com.huawei.hiscenario.common.file.FileUtils.readInputStream(inputStream);
            if (content == null) {
                FastLogger.error("{} corrupted, delete it", readFile.toString());
                deleteFile(readFile);
            }
        } catch (FileNotFoundException e) {
            FastLogger.debug("FileNotFoundException when read: {}", readFile.toString());
        } catch (IOException e) {
            FastLogger.debug("IOException when read: {}, delete it", readFile.toString());
            deleteFile(readFile);
        }
        return content;
    }
}
