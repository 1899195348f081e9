/*
 * Uploads file parts over HTTP. createTask checks a task, gives it an id, records it in a shared
 * map and queues it on a fixed pool. On a worker thread, run sends the parts in list order through
 * put, then reports completion or the first failure to the task's handler. put streams one part as
 * a fixed-length PUT to the first url with the task's headers, and updates the uploaded size, the
 * rate and the progress callback after each buffer.
 */
package com.huawei.hms.framework.network.upload;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the network kit's upload engine (UploadManagerImpl and its processors stay out of
 * the build): PUTs the file parts of each task, one after another, to its first url over
 * HttpURLConnection with the task's headers.
 */
class PlainUploadManager implements UploadManager {
    /**
     * Ids start from the wall clock when the class loads and only grow. incrementAndGet keeps
     * concurrent createTask calls from getting the same id.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final String name;

    private final UploadManagerBean managerBean;

    private final ExecutorService executor;

    private final Map<Long, UploadTaskBean> tasks = new ConcurrentHashMap<>();

    PlainUploadManager(String name, int taskNum, UploadManagerBean managerBean) {
        this.name = name;
        // A null bean falls back to the default timeouts of 30 seconds each.
        this.managerBean = managerBean == null ? new UploadManagerBean() : managerBean;
        // Core and maximum size are both taskNum, so at most taskNum tasks upload at once; the
        // unbounded queue holds the rest in arrival order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(taskNum, taskNum, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
        // Lets idle threads end after 60 seconds.
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }

    @Override
    public long createTask(UploadTaskBean taskBean) throws UploadException {
        if (taskBean == null) {
            throw new UploadException(1103, "task is null");
        }
        // All checks run before an id is given, so a rejected task keeps id -1 and is never
        // stored.
        if (taskBean.getUrls() == null || taskBean.getUrls().isEmpty()) {
            throw new UploadException(1103, "urlList or backupUrlList is null");
        }
        if (taskBean.getFileBean() == null || taskBean.getFileBean().isEmpty()) {
            throw new UploadException(1103, "task filePath is null");
        }
        for (FileBean fileBean : taskBean.getFileBean()) {
            // Each part needs a path, a positive length and a non-negative start, so a zero-length
            // part is rejected.
            if (fileBean.getFilePath() == null || fileBean.getUploadLength() <= 0 || fileBean.getStarPosition() < 0) {
                throw new UploadException(1103, "fileBean is wrong, startPos:" + fileBean.getStarPosition()
                    + ", length:" + fileBean.getUploadLength());
            }
        }
        long id = NEXT_ID.incrementAndGet();
        taskBean.setId(id);
        tasks.put(id, taskBean);
        // The caller gets the id at once and learns the outcome only through the handler.
        executor.execute(() -> run(taskBean));
        return id;
    }

    private void run(UploadTaskBean taskBean) {
        UploadTaskHandler callback = taskBean.getCallback();
        // The first failing part skips the remaining parts and onCompleted.
        try {
            for (FileBean fileBean : taskBean.getFileBean()) {
                put(taskBean, fileBean);
            }
            if (callback != null) {
                callback.onCompleted(taskBean);
            }
        } catch (UploadException e) {
            if (callback != null) {
                callback.onException(taskBean, e);
            }
        }
    }

    private void put(UploadTaskBean taskBean, FileBean fileBean) throws UploadException {
        HttpURLConnection connection = null;
        long start = System.currentTimeMillis();
        try (RandomAccessFile file = new RandomAccessFile(fileBean.getFilePath(), "r")) {
            // The part must fit inside the file: a start of 100 with a length of 50 needs a file
            // of at least 150 bytes.
            if (fileBean.getStarPosition() + fileBean.getUploadLength() > file.length()) {
                throw new UploadException(1103, "file is shorter than startPos + uploadLength");
            }
            file.seek(fileBean.getStarPosition());
            connection = (HttpURLConnection) new URL(taskBean.getUrls().get(0)).openConnection();
            // Bean timeouts are in seconds and the connection takes milliseconds, so 30 becomes
            // 30000.
            connection.setConnectTimeout(managerBean.getConnectionTimeOut() * 1000);
            connection.setReadTimeout(managerBean.getReadTimeOut() * 1000);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(fileBean.getUploadLength());
            if (taskBean.getRequestHeaders() != null) {
                for (Map.Entry<String, String> header : taskBean.getRequestHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] buffer = new byte[8192];
            long left = fileBean.getUploadLength();
            try (OutputStream out = connection.getOutputStream()) {
                while (left > 0) {
                    // Reads the smaller of the buffer size and what is left: with 10000 bytes
                    // left, it reads 8192 and then 1808.
                    int read = file.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    left -= read;
                    // This total grows across all parts of the task, while the rate below covers
                    // only the current part.
                    taskBean.setAlreadyUploadSize(taskBean.getAlreadyUploadSize() + read);
                    long elapsed = Math.max(1L, System.currentTimeMillis() - start);
                    // Bytes per second for this part: 8192 bytes after 500 ms gives 16384. Elapsed
                    // time is at least 1 ms, so the division never divides by zero.
                    taskBean.setUploadRate((int) ((fileBean.getUploadLength() - left) * 1000 / elapsed));
                    if (taskBean.getCallback() != null) {
                        taskBean.getCallback().onProgress(taskBean);
                    }
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200–299 fails the part, with the HTTP code as the error code.
            if (code < HttpURLConnection.HTTP_OK || code >= HttpURLConnection.HTTP_MULT_CHOICE) {
                throw new UploadException(code, connection.getResponseMessage());
            }
        } catch (IOException e) {
            // I/O failures, including a missing file, become error 1100.
            throw new UploadException(1100, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public UploadTaskBean getTask(long taskId) {
        return tasks.get(taskId);
    }

    @Override
    public List<UploadTaskBean> getAllTasks() {
        return new ArrayList<>(tasks.values());
    }

    @Override
    public String toString() {
        return name;
    }
}
