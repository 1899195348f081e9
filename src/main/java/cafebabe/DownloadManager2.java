/*
 * Downloads files over HTTP with OkHttp, keyed by url, and keeps each task's progress in
 * DatabaseHandle so that a partial .temp file can be resumed with a range request. A start is
 * checked on the caller's thread and then runs on a TaskExecutor2 task under a per-url lock. That
 * task prepares the files and the stored record, registers a ListenerList and enqueues an
 * asynchronous call. The response is written into a memory-mapped temp file, which is renamed to
 * the final name once the stream ends. Four concurrent maps, shared with OkHttp callback threads,
 * track running tasks, paused tasks, listener fan-outs and live calls. Pause, stop and manual
 * pause only change the status or cancel the call; the write loop and the retry logic read that
 * status and move the task into the paused map, while failures after some bytes are retried
 * following a 500 ms sleep.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager2 {
    public static final String TAG = "bq3";

    /**
     * Tasks currently being transferred. An entry with status 1 makes startDownload treat another
     * start as a repeat, and retryOrFail drops a failure whose url is no longer in this map.
     */
    public final Map<String, DownloadData> downloadingTasks = new ConcurrentHashMap<>();
    /**
     * Tasks parked by moveToPaused, still holding their currentLength. startDownload removes the
     * url from here when the download restarts, and cancelDownload searches here when the url is
     * not running.
     */
    public final Map<String, DownloadData> pausedTasks = new ConcurrentHashMap<>();
    /**
     * One ListenerList per url, so that later starts of a running url can attach their listeners
     * to it. startDownload replaces the entry each time it begins a fresh transfer.
     */
    public final Map<String, ListenerList> listeners = new ConcurrentHashMap<>();
    /**
     * The most recent OkHttp call for each url, kept so that manualPauseDownload and
     * cancelDownload can cancel it.
     */
    public final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * A plain HashMap, so it is read and written only inside synchronized (urlLocks) in
     * fetchUrlLock.
     */
    public final Map<String, Object> urlLocks = new HashMap<>();

    public OkHttpClient client;
    public DatabaseHandle store;

    /**
     * The client serves both the length probe in fetchContentLength and the ranged transfers. The
     * store holds the records that let a download resume from its saved offset.
     */
    public DownloadManager2(@NonNull OkHttpClient client, @NonNull DatabaseHandle store) {
        this.client = client;
        this.store = store;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Rejects null data, an empty url or an empty path before any work is queued. clear makes
     * prepareFile delete existing files first. recursive lets a start on an already running url
     * attach its listener to that run instead of only receiving repeat.
     */
    public void download(DownloadData data, boolean clear, DownloadListener2 listener, boolean recursive) {
        if (data == null || TextUtils.isEmpty(data.getUrl()) || TextUtils.isEmpty(data.getPath())) {
            LogUtil.warn(true, TAG, "download | data invalid");
            return;
        }

        startAsync(data, clear, listener, recursive);
    }

    /**
     * The cancel work runs as a TaskExecutor2 task rather than on the calling thread, because it
     * touches the store and deletes files.
     */
    public void cancel(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "cancel | url is empty");
            return;
        }

        TaskExecutor2.execute(() -> cancelDownload(url));
    }

    /**
     * Only sets a status flag. The current transfer keeps going until writeBody checks the flag
     * before its next chunk, or until retryOrFail sees it after a failure.
     */
    public void pause(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "pause | url is empty");
            return;
        }

        TaskExecutor2.execute(() -> pauseDownload(url));
    }

    /**
     * Unlike pause, this also cancels the live call, so the transfer stops without waiting for the
     * next chunk to arrive.
     */
    public void manualPause(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "manualPause | url is empty");
            return;
        }

        TaskExecutor2.execute(() -> manualPauseDownload(url));
    }

    /**
     * Sets status 3 instead of 2. Every check in the shown code treats 2 and 3 the same way and
     * parks the task through moveToPaused.
     */
    public void stop(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "stop | url is empty");
            return;
        }

        TaskExecutor2.execute(() -> stopDownload(url));
    }

    /**
     * Only a running url is affected, and its entry stays in downloadingTasks. writeBody,
     * retryOrFail and a retried enqueueRequest read status 2 and move the task into pausedTasks.
     */
    public final void pauseDownload(String url) {
        if (!downloadingTasks.containsKey(url)) {
            LogUtil.warn(true, TAG, "pause | url is invalid");
            return;
        }
        DownloadData downloadData = downloadingTasks.get(url);
        if (downloadData != null) {
            downloadData.setStatus(2);
        }
    }

    /**
     * Cancelling the OkHttp call fails the request with an IOException, either in onFailure or
     * while reading the body in saveResponse. Both paths reach retryOrFail, which sees status 2
     * and parks the task instead of retrying.
     */
    public final void manualPauseDownload(String url) {
        if (!downloadingTasks.containsKey(url)) {
            LogUtil.warn(true, TAG, "manualPause | url is invalid");
            return;
        }
        DownloadData downloadData = downloadingTasks.get(url);
        if (downloadData != null) {
            downloadData.setStatus(2);
        }
        Call call = calls.get(url);
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The url must be in downloadingTasks; a paused or unknown url is only logged.
     */
    public final void stopDownload(String url) {
        if (!downloadingTasks.containsKey(url)) {
            LogUtil.warn(true, TAG, "stop | url is invalid");
            return;
        }
        DownloadData downloadData = downloadingTasks.get(url);
        if (downloadData != null) {
            downloadData.setStatus(3);
        }
    }

    /**
     * Looks in the running map first and then in the paused map, so a paused task can also be
     * cancelled. Removing the entry from downloadingTasks before cancelling the call means the
     * failure this cancel triggers is dropped by retryOrFail's "cancelled" branch, and no retry
     * starts.
     */
    public final void cancelDownload(String url) {
        DownloadData downloadData = downloadingTasks.remove(url);
        if (downloadData == null) {
            downloadData = pausedTasks.remove(url);
        }
        if (downloadData == null) {
            LogUtil.warn(true, TAG, "cancel | url is invalid");
            return;
        }

        // The stored record is deleted here. A later start therefore goes through prepareDownload,
        // which discards any old temp file and downloads from byte 0.
        store.delete(url);
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }

        // Only the .temp file is deleted; a completed final file is left alone.
        deleteTempFile(downloadData);

        ListenerList listener = listeners.get(url);
        if (listener != null) {
            listener.cancel(downloadData);
        }
        listeners.remove(url);
    }

    /**
     * The lock is fetched on the caller's thread, and the executor task captures it, so every
     * start of the same url string synchronizes on one object.
     */
    public final void startAsync(DownloadData data, boolean clear, DownloadListener2 listener, boolean recursive) {
        String url = data.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Object obj = fetchUrlLock(url);
        TaskExecutor2.execute(() -> startDownloadLocked(obj, listener, data, recursive, clear));
    }

    public final void startDownloadLocked(Object lock, DownloadListener2 listener, DownloadData data,
                                          boolean recursive, boolean clear) {
        // Starts for the same url run one after another
        synchronized (lock) {
            // The lock covers only preparation and enqueueing. The transfer itself runs later on
            // OkHttp threads outside this lock.
            startDownload(listener, data, recursive, clear);
        }
    }

    /**
     * Every listener receives init before anything else, including on a repeated start. A start is
     * treated as a duplicate only when the running entry has status 1. In that case a call without
     * a listener returns silently. With a listener, the listener gets repeat, and when recursive
     * is true it is also added to the existing ListenerList so it receives that run's later
     * callbacks.
     */
    public final void startDownload(DownloadListener2 listener, DownloadData data, boolean recursive, boolean clear) {
        if (listener != null) {
            listener.init(data);
        }

        DownloadData downloadData = downloadingTasks.get(data.getUrl());
        // An entry that is present but has a status other than 1 falls through and is prepared and
        // enqueued again as a new run.
        if (downloadData != null && (downloadData.getStatus() == 1)) {
            if (listener == null) {
                return;
            }
            listener.repeat(data);
            if (!recursive) {
                return;
            }
            ListenerList list = listeners.get(data.getUrl());
            if (list != null) {
                list.addListener(listener);
            } else {
                LogUtil.warn(true, TAG, "do not found listener");
            }
            return;
        }

        // A new ListenerList replaces any earlier one for this url, so listeners attached to a
        // previous run get no more callbacks from this manager.
        ListenerList listenerList = new ListenerList(listener);
        listeners.put(data.getUrl(), listenerList);

        // prepareFile returns null when the final file already matches the expected length.
        // Listeners then get done only if the url still had an entry in downloadingTasks.
        DownloadData preparedData = prepareFile(data, clear);
        if (preparedData == null || TextUtils.isEmpty(preparedData.getUrl())
                || TextUtils.isEmpty(preparedData.getPath())) {
            if (downloadData != null) {
                listenerList.done(downloadData);
            }
            return;
        }

        // The object put here may be the stored record rather than the caller's data. Later
        // callbacks therefore carry the database's currentLength, which is the offset the download
        // resumes from.
        downloadingTasks.put(preparedData.getUrl(), preparedData);
        pausedTasks.remove(preparedData.getUrl());
        enqueueRequest(preparedData, listenerList);
    }

    /**
     * Decides where the download starts. If the final file already has the expected length, it
     * returns null. With no stored record, it starts fresh through prepareDownload. With a record,
     * it resumes from the record's offsets. Example: the record has currentLength 1000 and
     * totalLength 5000, and the temp file exists; the record is returned unchanged, and
     * buildRequest asks for bytes=1000-. A SecurityException is only logged, and the method still
     * returns the data.
     */
    public final DownloadData prepareFile(DownloadData data, boolean delete) {
        String url = data.getUrl();
        File realFile = new File(data.getPath(), data.getName());
        File tempFile = new File(data.getPath(), data.getName() + ".temp");

        DownloadData localDownloadData = store.get(url);

        try {
            if (realFile.exists()) {
                if (delete) {
                    deleteLocalFiles(realFile, tempFile);
                }
                // The final file counts as already downloaded when its length equals the expected
                // total. Example: total 5000 with a 5000-byte file returns null; a 3000-byte file
                // continues below.
                if (realFile.length() == data.getTotalLength()) {
                    LogUtil.info(true, TAG, "file already exist, don't download again. url: ",
                            StringUtils3.maskText(url));
                    return null;
                }
            }

            if (localDownloadData == null) {
                prepareDownload(data, url, tempFile);
            } else {
                // A record whose temp file is gone cannot be resumed, so its offsets are zeroed
                // and saved, and the next request asks for bytes=0-.
                if (!tempFile.exists()) {
                    localDownloadData.setCurrentLength(0L);
                    localDownloadData.setTotalLength(0L);
                    store.update(localDownloadData);
                }
                // An unknown total, whether just zeroed or never fetched, is filled in by a
                // blocking probe before the record is returned.
                if (localDownloadData.getTotalLength() == 0L) {
                    localDownloadData.setTotalLength(fetchContentLength(localDownloadData.getUrl()));
                    store.update(localDownloadData);
                }
            }
        } catch (SecurityException e) {
            LogUtil.error(true, TAG, "prepare exception");
        }

        // When a stored record exists it is returned instead of the caller's data, so the saved
        // progress wins over whatever the caller passed.
        return localDownloadData != null ? localDownloadData : data;
    }

    /**
     * With no record, nothing says how much of an existing temp file is valid, so the file is
     * deleted before the new record is inserted. When the caller gave no total length, a probe
     * fills it in and the record is updated.
     */
    public final void prepareDownload(DownloadData data, String url, File tempFile) {
        if (tempFile.exists() && !tempFile.delete()) {
            LogUtil.warn(true, TAG, "delete localTempFile failure");
        }
        store.insert(data);

        if (data.getTotalLength() == 0L) {
            data.setTotalLength(fetchContentLength(url));
            store.update(data);
        }
    }

    /**
     * Sends a full GET and reads the length from the body headers without reading the body. It
     * returns 0 for a non-2xx code, a null body, an IOException or an invalid url. It can return
     * -1 when the server sends no length, which checkFileLength later treats as unknown because it
     * is at most zero. The call is blocking, so this runs on the executor thread.
     */
    public final long fetchContentLength(String url) {
        Response response = null;
        try {
            Request request = new Request.Builder().url(url).build();
            response = client.newCall(request).execute();

            if (response == null) {
                LogUtil.warn(true, TAG, "getContentLength response is null");
                return 0L;
            }

            if (!response.isSuccessful()) {
                LogUtil.warn(true, TAG, "getContentLength error code: ", response.code());
                return 0L;
            }

            ResponseBody body = response.body();
            if (body == null) {
                LogUtil.warn(true, TAG, "getContentLength body empty");
                return 0L;
            }
            long length = body.contentLength();
            body.close();
            return length;
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.error(true, TAG, "get content length error ", e.getClass().getSimpleName());
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return 0L;
    }

    public void deleteFile(File file) {
        if (file == null) {
            LogUtil.warn(true, TAG, "deleteFile | file is null");
            return;
        }

        try {
            if (!file.delete()) {
                LogUtil.warn(true, TAG, "deleteFile failure");
            }
        } catch (SecurityException e) {
            LogUtil.error(true, TAG, "delete file exception");
        }
    }

    public final void deleteLocalFiles(File realFile, File tempFile) {
        if (tempFile.exists() && !tempFile.delete()) {
            LogUtil.warn(true, TAG, "localTempFile delete failure");
        }
        if (!realFile.delete()) {
            LogUtil.warn(true, TAG, "delete localFile failure");
        }
    }

    /**
     * Builds the ranged request and records the call before checking the status, so that
     * cancellation can reach it. An invalid url only logs and returns. The status check applies
     * only when getRetryDownloadCount() is above zero, that is, when retryOrFail re-sends.
     * Example: a pause requested during the retry sleep sets status 2, and the task is parked
     * instead of being sent.
     */
    public final void enqueueRequest(DownloadData data, DownloadListener2 listener) {
        Request request;
        try {
            request = buildRequest(data);
        } catch (IllegalArgumentException e) {
            LogUtil.warn(true, TAG, "exception type is IllegalArgumentException");
            return;
        }

        Call call = client.newCall(request);
        calls.put(data.getUrl(), call);

        if (data.getRetryDownloadCount() > 0 && (data.getStatus() == 3
                || data.getStatus() == 2)) {
            LogUtil.info(true, TAG, "downloadRequest , but status is stop");
            moveToPaused(data, listener);
            return;
        }

        if (listener != null) {
            listener.start(data);
        }
        // Status 1 marks the task as running; startDownload uses that value to detect duplicate
        // starts.
        data.setStatus(1);

        // These callbacks run on OkHttp dispatcher threads, not on the TaskExecutor2 thread. That
        // is why the shared maps are concurrent.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.warn(true, DownloadManager2.getTag(), data.getPluginPackageName(), " download fail ", e);
                onDownloadFailure(DownloadManager2.this, data, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                onDownloadResponse(DownloadManager2.this, response, data, listener);
            }
        });
    }

    /**
     * Resumes from the saved offset. Example: currentLength 1000 produces the header "range:
     * bytes=1000-", asking for everything from byte 1000 to the end, and currentLength 0 asks for
     * the whole file. A malformed url makes Request.Builder.url throw IllegalArgumentException,
     * which enqueueRequest catches.
     */
    public final Request buildRequest(DownloadData data) {
        return new Request.Builder()
                .addHeader("range",
                        "bytes=" + data.getCurrentLength() + "-")
                .url(data.getUrl()).build();
    }

    /**
     * These static bridges let the anonymous Callback reach the instance methods through an
     * explicit DownloadManager2 reference.
     */
    public static void onDownloadFailure(DownloadManager2 downloadManager2, DownloadData data, DownloadListener2 listener) {
        downloadManager2.retryOrFail(data, listener);
    }

    public static void onDownloadResponse(DownloadManager2 downloadManager2, Response response, DownloadData data, DownloadListener2 listener) throws IOException {
        downloadManager2.handleResponse(response, data, listener);
    }

    /**
     * response.request() is the request that produced this response, so after OkHttp follows
     * redirects this is the final url, not the one first asked for.
     */
    public final HttpUrl getResponseUrl(Response response) {
        if (response == null) {
            LogUtil.warn(true, TAG, "getResponseUrl | response is null");
            return null;
        }

        Request request = response.request();
        if (request == null) {
            LogUtil.warn(true, TAG, "getResponseUrl | request is null");
            return null;
        }

        return request.url();
    }

    /**
     * The body is saved only for a 2xx response whose final url is not local according to
     * StringUtils3.isLocalUrl. Any other response is closed, the task gets status 5, it is removed
     * from the running, call and listener maps, and listeners get "unknown error".
     */
    public final void handleResponse(Response response, DownloadData data, DownloadListener2 listener) throws IOException {
        if (response == null) {
            LogUtil.warn(true, TAG, "response is null");
            return;
        }

        LogUtil.info(true, TAG, "response.code:", response.code());

        HttpUrl responseUrl = getResponseUrl(response);

        if (response.isSuccessful() && responseUrl != null && !StringUtils3.isLocalUrl(responseUrl.toString())) {
            saveResponse(response, data, listener);
        } else {
            response.close();
            data.setStatus(5);
            String url = data.getUrl();
            downloadingTasks.remove(url);
            calls.remove(url);
            if (listener != null) {
                listener.error(data, "unknown error");
            }
            listeners.remove(url);
        }
    }

    /**
     * Reports through the listener and returns when the body is null or the temp file cannot be
     * created. It sets status 4 when the lengths do not fit. writeBody returning false means the
     * task was either parked or already reported as an error. A SecurityException sets status 5.
     * An IOException goes through retryOrFail and is then rethrown to OkHttp. The finally block
     * closes the body and the file handles on every path after the null-body check.
     */
    public final void saveResponse(Response response, DownloadData data, DownloadListener2 listener) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            LogUtil.warn(true, TAG, "responseBody is null");
            if (listener != null) {
                listener.error(data, "download file abnormal");
            }
            return;
        }

        FileChannel channel = null;
        RandomAccessFile raf = null;
        try {
            File tempFile = createTempFile(data);
            if (tempFile == null) {
                if (listener != null) {
                    listener.error(data, "create file error");
                }
                return;
            }

            if (!checkFileLength(data, body.contentLength())) {
                notifyError(data, listener, 4, "download file error");
                return;
            }

            raf = new RandomAccessFile(tempFile, "rw");
            channel = raf.getChannel();

            if (writeBody(channel, data, body, listener)) {
                onDownloadDone(data, listener, tempFile);
            }
        } catch (SecurityException e) {
            LogUtil.error(true, TAG, "handle response exception");
            notifyError(data, listener, 5, "Insufficient permissions");
        } catch (IOException e) {
            retryOrFail(data, listener);
            throw e;
        } finally {
            closeResources(body, raf, channel);
        }
    }

    /**
     * Creates the directory tree and an empty temp file when missing. An existing temp file is
     * kept, so bytes from an earlier attempt are reused at their offsets. Returns null when either
     * step fails, and an IOException from createNewFile propagates to saveResponse.
     */
    public final File createTempFile(DownloadData data) throws IOException {
        File dir = new File(data.getPath());
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtil.warn(true, TAG, "mkdir failure");
            return null;
        }

        File tempFile = new File(data.getPath(), data.getName() + ".temp");
        if (!tempFile.exists() && !tempFile.createNewFile()) {
            LogUtil.warn(true, TAG, "create file failure");
            return null;
        }

        return tempFile;
    }

    /**
     * When the total is unknown (zero or less), the length of this response is adopted. Example:
     * total 0, contentLength 5000 and current 0 give a total of 5000 and a result of true. A total
     * still at 0, or a current offset past the total, fails the check.
     */
    public final boolean checkFileLength(DownloadData data, long contentLength) {
        LogUtil.info(true, TAG, "checkFileLength contentLength = ",
                contentLength, " totalLength = ", data.getTotalLength(), ", url = ",
                StringUtils3.maskText(data.getUrl()));

        if (data.getTotalLength() <= 0L) {
            data.setTotalLength(contentLength);
        }

        long currentLength = data.getCurrentLength();
        long totalLength = data.getTotalLength();

        LogUtil.info(true, TAG, "total file length is\uff1a", totalLength,
                ", current file length is\uff1a", currentLength);

        if (totalLength == 0L || currentLength > totalLength) {
            LogUtil.info(true, TAG, "file length error, name: ",
                    StringUtils3.maskText(data.getName()));
            return false;
        }

        return true;
    }

    /**
     * Maps the file region from currentLength to totalLength in read-write mode, which extends the
     * temp file to that size if it is shorter. Example: current 1000 and total 5000 map 4000 bytes
     * starting at offset 1000. Each chunk of up to 4096 bytes is preceded by a check of the pause
     * and stop flags. A chunk larger than the remaining space sets status 4. Returns true only
     * when the stream ends.
     */
    public final boolean writeBody(FileChannel channel, DownloadData data, ResponseBody body, DownloadListener2 listener) throws IOException {
        InputStream is = body.byteStream();
        byte[] buffer = new byte[4096];
        ByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE,
                data.getCurrentLength(), data.getTotalLength() - data.getCurrentLength());
        int progressK = 5;

        for (int n; (n = is.read(buffer)) != -1; ) {
            if (data.getStatus() == 2 || data.getStatus() == 3) {
                moveToPaused(data, listener);
                return false;
            }

            // Because updateProgress advances currentLength after each chunk, the remaining space
            // shrinks. Example: 100 bytes left and a 4096-byte read fail here before anything is
            // written past the mapping.
            if (n > data.getTotalLength() - data.getCurrentLength()) {
                LogUtil.warn(true, TAG, "handleResponseBody file size is abnormal");
                notifyError(data, listener, 4,
                        "The downloaded file size is abnormal");
                return false;
            }

            map.put(buffer, 0, n);

            // Progress is reported to the listener on every fifth chunk
            boolean report = --progressK <= 0;
            if (report) {
                progressK = 5;
            }

            updateProgress(data, listener, n, report);
        }

        // Sent once the stream ends, whatever the chunk counter's value, so listeners always see
        // 1f before done.
        if (listener != null) {
            listener.progress(data, 1f, data.getCurrentLength(), data.getTotalLength());
        }

        return true;
    }

    /**
     * Adds count to currentLength and recomputes percent, using 1.0 when the total is 0 to avoid
     * dividing by zero. Example: 1000 bytes on top of 1000 with a total of 8000 gives 2000/8000 =
     * 0.25. The store is updated on every chunk, so a later resume starts from the last written
     * offset, while listeners hear only when report is true.
     */
    public final void updateProgress(DownloadData data, DownloadListener2 listener,
                                     int count, boolean report) {
        data.setCurrentLength(data.getCurrentLength() + count);
        long currentLength = data.getCurrentLength();
        long totalLength = data.getTotalLength();
        float percent = totalLength == 0L ? 1.0f : 1.0f * currentLength / totalLength;
        data.setPercent(percent);

        store.update(data);

        if (report && listener != null) {
            listener.progress(data, percent, currentLength, totalLength);
        }
    }

    /**
     * The record and the map entries are cleared before the rename, so this url no longer looks
     * like a running or resumable task. If no final file exists afterwards, notifyError reports
     * status 5 and listeners never get done.
     */
    public final void onDownloadDone(DownloadData data, DownloadListener2 listener, File tempFile) {
        String url = data.getUrl();
        store.delete(url);
        downloadingTasks.remove(url);
        pausedTasks.remove(url);
        calls.remove(url);
        renameTempFile(data, tempFile);
        if (!new File(data.getPath(), data.getName()).exists()) {
            notifyError(data, listener, 5, "rename file error");
            return;
        }

        if (listener != null) {
            listener.done(data);
        }

        listeners.remove(url);
    }

    /**
     * Any existing final file is deleted first so the rename can take its place. If the rename
     * fails, the contents are copied instead. A copy failure is only logged, and onDownloadDone's
     * existence check then reports the error.
     */
    public final void renameTempFile(DownloadData data, File tempFile) {
        File realFile = new File(data.getPath(), data.getName());

        if (realFile.exists() && !realFile.delete()) {
            LogUtil.warn(TAG, "delete realFile failure");
        }

        if (!tempFile.renameTo(realFile)) {
            LogUtil.warn(true, TAG, "file rename failure");

            try {
                FileUtil2.copyFile(tempFile, realFile);
            } catch (IOException e) {
                LogUtil.error(true, TAG, "copyFile exception");
            }
        }
    }

    /**
     * The body is closed first, then the channel, then the file. Each close failure is logged
     * separately, so one failure does not stop the others.
     */
    public final void closeResources(ResponseBody body, RandomAccessFile raf, FileChannel channel) {
        body.close();
        try {
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
            LogUtil.error(true, TAG, "close fileChannel error");
        }

        try {
            if (raf != null) {
                raf.close();
            }
        } catch (IOException e) {
            LogUtil.error(true, TAG, "close randomAccessFile error");
        }
    }

    /**
     * The data object is kept with its currentLength, and its stored record is not deleted, so a
     * later start resumes from the saved offset. The ListenerList entry stays registered.
     */
    public final void moveToPaused(DownloadData data, DownloadListener2 listener) {
        String url = data.getUrl();
        downloadingTasks.remove(url);
        pausedTasks.put(url, data);
        calls.remove(url);

        if (listener != null) {
            listener.pause(data);
        }
    }

    /**
     * A null record, a missing directory or a missing temp file each make this a no-op; only the
     * .temp file is ever touched.
     */
    public final void deleteTempFile(DownloadData data) {
        if (data == null) {
            return;
        }

        File dir = new File(data.getPath());
        if (!dir.exists()) {
            return;
        }

        File tempFile = new File(data.getPath(), data.getName() + ".temp");
        if (!tempFile.exists()) {
            return;
        }

        tempFile.delete();
    }

    /**
     * Removes the stored record together with the running entry and the call. The next start
     * therefore finds no record, deletes the old temp file in prepareDownload and downloads from
     * zero.
     */
    public final void notifyError(DownloadData data, DownloadListener2 listener, int status, String msg) {
        data.setStatus(status);
        String url = data.getUrl();

        downloadingTasks.remove(url);
        calls.remove(url);
        store.delete(url);

        if (listener != null) {
            listener.error(data, msg);
        }

        listeners.remove(url);
    }

    /**
     * The method is synchronized on the manager, so failures from different urls, including their
     * 500 ms sleeps, are handled one at a time. A task flagged with status 2 or 3 is parked
     * instead of retried. Example: a failure after 3000 saved bytes with retries left re-sends
     * with "bytes=3000-".
     */
    @WorkerThread
    public final synchronized void retryOrFail(DownloadData data, DownloadListener2 listener) {
        if (data == null) {
            return;
        }

        if (data.getStatus() == 3 || data.getStatus() == 2) {
            LogUtil.info(true, TAG, "handleRetryDownload , but status is stop");
            moveToPaused(data, listener);
            return;
        }

        // Status 5 is set before the sleep. A pause or stop requested during the sleep overwrites
        // it, and the retried enqueueRequest then parks the task instead of sending.
        data.setStatus(5);

        try {
            TimeUnit.MILLISECONDS.sleep(500L);
        } catch (InterruptedException ex) {
            LogUtil.error(true, TAG, "interrupt error");
        } finally {
            // A retry happens only when some bytes were already saved and tryRetry allows another
            // attempt. A failure before the first byte, or with no retries left, ends the task
            // with an error.
            // A task that was cancelled meanwhile is no longer in the running map and is dropped.
            if (!downloadingTasks.containsKey(data.getUrl())) {
                LogUtil.info(true, TAG, "handleRetryDownload , but task is cancelled");
            } else if (data.getCurrentLength() != 0L && data.tryRetry()) {
                LogUtil.info(true, TAG, "retry download count: ", data.getRetryDownloadCount());
                enqueueRequest(data, listener);
            } else {
                String url = data.getUrl();
                downloadingTasks.remove(url);
                calls.remove(url);

                LogUtil.warn(true, TAG, "download occur error");
                if (listener != null) {
                    listener.error(data, "download occur error");
                }

                listeners.remove(url);
            }
        }
    }

    // Returns the lock object shared by all starts of the same url
    public final Object fetchUrlLock(String url) {
        // The same url string always yields the same lock object, even when the url arrives as
        // different String instances, because the HashMap looks keys up with equals.
        synchronized (urlLocks) {
            Object lock = urlLocks.get(url);
            if (lock == null) {
                lock = new Object();
                urlLocks.put(url, lock);
            }
            return lock;
        }
    }

    // Forwards every callback to all registered listeners
    public static class ListenerList implements DownloadListener2 {
        public List<DownloadListener2> listeners;

        public ListenerList(DownloadListener2 listener) {
            // CopyOnWriteArrayList lets addListener run on an executor thread while callbacks
            // iterate on an OkHttp thread. Each loop walks a snapshot taken when it starts.
            listeners = new CopyOnWriteArrayList<>();
            if (listener != null) {
                listeners.add(listener);
            }
        }

        public void addListener(DownloadListener2 listener) {
            // Null listeners and listeners equal to one already registered are skipped, so a
            // repeated recursive start does not produce double callbacks.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void init(DownloadData data) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.init(data);
            }
        }

        @Override
        public void start(DownloadData data) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.start(data);
            }
        }

        @Override
        public void progress(DownloadData data, float percent, long current, long total) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.progress(data, percent, current, total);
            }
        }

        @Override
        public void done(DownloadData data) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.done(data);
            }
        }

        @Override
        public void error(DownloadData data, String errorMsg) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.error(data, errorMsg);
            }
        }

        @Override
        public void repeat(DownloadData data) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.repeat(data);
            }
        }

        @Override
        public void pause(DownloadData data) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.pause(data);
            }
        }

        @Override
        public void cancel(DownloadData data) {
            for (DownloadListener2 listener : listeners) {
                if (listener == null) {
                    continue;
                }
                listener.cancel(data);
            }
        }
    }
}
