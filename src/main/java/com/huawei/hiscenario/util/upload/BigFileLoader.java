/*
 * Loads a named file into a typed value, first from the app-private "big_files" directory and
 * otherwise from the server. On a local miss, an inquiry request returns a download URL, the file
 * is downloaded to the same local path and read again, and the outcome is posted as a message to
 * the ResultHandler. The handler's reader turns the path into T and returns null for a missing or
 * unusable file. A local hit calls onSuccess at once, while a local miss calls onFailure(true) at
 * once and later delivers a second outcome on the handler's thread.
 */
package com.huawei.hiscenario.util.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cafebabe.ScenarioApiProxy;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.common.file.FileUtils;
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
import com.huawei.hms.framework.network.download.DownloadException;
import com.huawei.hms.framework.network.download.DownloadTaskBean;
import com.huawei.hms.network.httpclient.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BigFileLoader {
    /**
     * These are the message codes for remote results; handleMessageSafely treats any code other
     * than MSG_LOAD_OK as failure.
     */
    public static final int MSG_LOAD_OK = 1001;

    public static final int MSG_LOAD_NOK = 1003;

    /**
     * load file from remote server or local
     *
     * @param context     context
     * @param fileName    file name
     * @param fileLoader  file loader type
     */
    public static <T> void loadBigFile(Context context, String fileName,
        ResultHandler<T> fileLoader) {
        // Context.getDir creates the directory if it is missing, so the download target directory
        // exists.
        String path = GeneralUtils.joinPath(context.getDir("big_files", Context.MODE_PRIVATE)
            + File.separator, fileName);
        T data = readFileData(path, fileLoader);
        if (data != null) {
            fileLoader.callOnSuccess(data);
            return;
        }
        // no usable local copy, fall back to remote loading
        fileLoader.callOnFailure(ResultHandler.LOCAL_LOADING);
        int index = fileName.lastIndexOf('.');
        // The inquiry intent is the file name without its last extension: "rules.json" gives
        // "rules", "a.b.json" gives "a.b", and a name with no dot is used as is.
        String intent = index != -1 ? fileName.substring(0, index) : fileName;

        InquiryReq inquiryReq = InquiryReq.builder().intent(intent).build();

        ScenarioApiProxy.proxy().inquiryJsonObject(inquiryReq).enqueue(new NetResultCallback<JsonObject>() {
            @Override
            public void onNetResponse(Response<JsonObject> response) {
                if (response.isOK()) {
                    FastLogger.debug("load {} OK", fileName);
                    // The response body must hold a string "url" field.
                    String url = response.getBody().get("url").getAsString();
                    final DownloadTaskCallback callback = new DownloadTaskCallback();
                    // Once the download completes, the file is read through the same reader, so a
                    // corrupt download also ends as NOK.
                    callback.onCompleted(task1 -> onFileDownloaded(path, fileLoader, task1))
                        .onException((task, exception) -> onDownloadError(task, exception));

                    DownloadTaskBean downloadTaskBean = DownLoaderUtil.buildTaskBean(fileName, url, path, callback);
                    try {
                        DownLoaderUtil.getDownloadManager().createTask(downloadTaskBean);
                    } catch (DownloadException e) {
                        FastLogger.info("start to load {} exception: {}", fileName, e.getMessage());
                        notifyLoadNOK();
                    }
                } else {
                    FastLogger.error("load {} NOK, responseCode={}", fileName, response.getCode());
                    notifyLoadNOK();
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                FastLogger.error("load {} failed", fileName);
                notifyLoadNOK();
            }

            private void onDownloadError(DownloadTaskBean task, DownloadException exception) {
                FastLogger.info("load {} exception: {}", task.getName(), exception.getMessage());
                notifyLoadNOK();
            }

            private void onFileDownloaded(String path, ResultHandler<T> fileLoader, DownloadTaskBean task) {
                T data = readFileData(path, fileLoader);
                if (data == null) {
                    notifyLoadNOK();
                    return;
                }
                notifyLoadOK(data);
            }

            private void notifyLoadOK(T data) {
                // The data travels as msg.obj and is cast back to T in handleMessageSafely.
                Message.obtain(fileLoader, MSG_LOAD_OK, data).sendToTarget();
            }

            private void notifyLoadNOK() {
                Message.obtain(fileLoader, MSG_LOAD_NOK).sendToTarget();
            }
        });
    }

    @Nullable
    public static Bitmap readBitmapFileData(String path, int width, int height) {
        return SafeBitmap.safeDecodeFileStream(path, width, height);
    }

    /**
     * Synchronized on the class, so reads of any path through this method never overlap, for
     * example a local read and a read after a download.
     */
    public static synchronized <T> T readFileData(String path, ResultHandler<T> fileLoader) {
        return fileLoader.readFileData(path);
    }

    @Nullable
    public static String readStringFileData(String path) {
        // Returns null when the file is missing (left alone), or when it cannot be read or reads
        // as null (deleted), so the next load goes to the server.
        File file = new File(path);
        String result = null;
        try (InputStream is = new FileInputStream(file)) {
            result = FileUtils.readInputStream(is);
            if (result == null) {
                FastLogger.error("{} corrupted, delete it", file.toString());
                deleteFile(file);
            }
        } catch (FileNotFoundException exception) {
            FastLogger.debug("FileNotFoundException when read: {}", file.toString());
        } catch (IOException exception) {
            FastLogger.debug("IOException when read: {}, delete it", file.toString());
            deleteFile(file);
        }
        return result;
    }

    public static void deleteFile(File file) {
        // A failed delete is only logged, so the unusable file may still be there on the next
        // read.
        if (!file.delete()) {
            FastLogger.error("delete {} failed", file.toString());
        }
    }

    /**
     * Instances built without a reader must override readFileData, as BitmapResultHandler and
     * StringResultHandler do.
     */
    public static class ResultHandler<T> extends SafeHandlerEx {
        /**
         * This is the argument passed to mOnFailure: true for a local miss, false for a failed
         * remote load.
         */
        public static final boolean LOCAL_LOADING = true;

        public static final boolean REMOTE_LOADING = false;

        public final Function<String, T> mFileDataReader;

        public Consumer<T> mOnSuccess;

        public BooleanConsumer mOnFailure;

        public ResultHandler() {
            // The cast picks the Function constructor over the LifecycleOwner one for the null
            // argument.
            this((Function<String, T>) null);
        }

        public ResultHandler(LifecycleOwner owner) {
            this(owner, null);
        }

        public ResultHandler(LifecycleOwner owner, Function<String, T> reader) {
            super(owner);
            this.mFileDataReader = reader;
        }

        public ResultHandler(Function<String, T> reader) {
            this.mFileDataReader = reader;
        }

        public ResultHandler onSuccess(Consumer<T> onSuccess) {
            this.mOnSuccess = onSuccess;
            return this;
        }

        public ResultHandler onFailure(BooleanConsumer onFailure) {
            this.mOnFailure = onFailure;
            return this;
        }

        public T readFileData(String path) {
            return mFileDataReader.apply(path);
        }

        /**
         * An unset callback is skipped silently.
         */
        public void callOnSuccess(T data) {
            if (mOnSuccess != null) {
                mOnSuccess.accept(data);
            }
        }

        public void callOnFailure(boolean isLocal) {
            if (mOnFailure != null) {
                mOnFailure.accept(isLocal);
            }
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            if (msg.what == MSG_LOAD_OK) {
                callOnSuccess(FindBugs.cast(msg.obj));
            } else {
                callOnFailure(REMOTE_LOADING);
            }
        }
    }

    public static class BitmapResultHandler extends ResultHandler<Bitmap> {
        /**
         * Width and height stay 0 until setBitmapSize is called; call it before loadBigFile,
         * because the local read happens immediately.
         */
        public int width;

        public int height;

        public BitmapResultHandler() {
            super();
        }

        public BitmapResultHandler(LifecycleOwner owner) {
            super(owner);
        }

        public BitmapResultHandler setBitmapSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        @Override
        public Bitmap readFileData(String path) {
            return BigFileLoader.readBitmapFileData(path, width, height);
        }
    }

    public static class StringResultHandler extends ResultHandler<String> {
        public StringResultHandler() {
            super();
        }

        public StringResultHandler(LifecycleOwner owner) {
            super(owner);
        }

        @Override
        public String readFileData(String path) {
            return BigFileLoader.readStringFileData(path);
        }
    }
}
