/*
 * Runs each task on a bounded pool: createTask validates and registers the task, a worker runs
 * run, which walks the url list and calls fetch for each entry, and the callback gets onProgress
 * per chunk and then onCompleted or onException. Two maps are shared by callers and workers: tasks
 * holds every created task until destoryTasks, running only those not yet ended, which the
 * duplicate-path check reads. A worker removes its own running entry before it calls back.
 */
package com.huawei.hms.framework.network.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the network kit's download engine (DownloadManagerImpl and its slice processors stay
 * out of the build): downloads each task in one piece over HttpURLConnection, trying the urls and
 * then the failover urls, into "filePath.tmp", checks size and sha256 when given, then renames.
 */
class PlainDownloadManager implements DownloadManager {
    /**
     * Static, so every manager in the process draws from it and no two tasks get the same id;
     * starting from the clock only sets where the ids begin.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final String name;

    private final DownloadManagerBean managerBean;

    private final ExecutorService executor;

    /**
     * Every created task stays here, finished or not, until destoryTasks.
     */
    private final Map<Long, DownloadTaskBean> tasks = new ConcurrentHashMap<>();

    /**
     * Holds the future of each task that has not ended; entries go when run ends or destoryTasks
     * clears them.
     */
    private final Map<Long, Future<?>> running = new ConcurrentHashMap<>();

    PlainDownloadManager(String name, int taskNum, DownloadManagerBean managerBean) {
        this.name = name;
        this.managerBean = managerBean == null ? new DownloadManagerBean() : managerBean;
        // Core and maximum are both taskNum, so at most taskNum downloads run at once and the rest
        // wait in the unbounded queue; with core timeout allowed, idle threads end after 60
        // seconds.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(taskNum, taskNum, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        this.executor = pool;
    }

    @Override
    public long createTask(DownloadTaskBean task) throws DownloadException {
        if (task == null) {
            throw new DownloadException(1103, "task is null");
        }
        if (task.getFilePath() == null || task.getFilePath().trim().isEmpty()) {
            throw new DownloadException(1103, "task filePath is null");
        }
        for (DownloadTaskBean other : tasks.values()) {
            // Only a task with the same path that is still queued or running is rejected, so a
            // path can be reused once its earlier task has ended; e.g. a second task for the same
            // file while the first still downloads fails with 1103.
            if (other.getFilePath().equals(task.getFilePath()) && running.containsKey(other.getId())) {
                throw new DownloadException(1103, "task repeat: taskId or fileName repeat");
            }
        }
        long id = NEXT_ID.incrementAndGet();
        task.setId(id);
        tasks.put(id, task);
        // Wrapping in a FutureTask gives destoryTasks a Future it can cancel with interruption.
        FutureTask<Void> future = new FutureTask<Void>(() -> run(task), null);
        // Put in before execute so the worker's removal at the end of run cannot happen before the
        // put.
        running.put(id, future);
        try {
            executor.execute(future);
        } catch (RuntimeException e) {
            running.remove(id);
            throw e;
        }
        return id;
    }

    private void run(DownloadTaskBean task) {
        List<String> urls = new ArrayList<>();
        if (task.getUrls() != null) {
            urls.addAll(task.getUrls());
        }
        if (task.getFailoverUrls() != null) {
            urls.addAll(task.getFailoverUrls());
        }
        // Reported as is only when both lists are null or empty, since each attempt replaces it
        // with its own error.
        DownloadException failure = new DownloadException(1103, "urlList or backupUrlList is null");
        for (String url : urls) {
            try {
                fetch(task, url);
                // Removed before onCompleted, so the callback can create a new task for the same
                // path.
                running.remove(task.getId());
                if (task.getCallback() != null) {
                    task.getCallback().onCompleted(task);
                }
                return;
            } catch (DownloadException e) {
                failure = e;
            }
            // An interrupt from destoryTasks or close stops the failover loop after the current
            // attempt.
            if (Thread.currentThread().isInterrupted()) {
                break;
            }
        }
        running.remove(task.getId());
        if (task.getCallback() != null) {
            task.getCallback().onException(task, failure);
        }
    }

    private void fetch(DownloadTaskBean task, String url) throws DownloadException {
        // Checks only the prefix, so "https" passes as well.
        if (url == null || !url.toLowerCase(Locale.ROOT).startsWith("http")) {
            throw new DownloadException(1103, "url is not http or https");
        }
        File target = new File(task.getFilePath());
        File tmp = new File(task.getFilePath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(managerBean.getConnectionTimeOut() * 1000);
            connection.setReadTimeout(managerBean.getReadTimeOut() * 1000);
            if (task.getRequestHeaders() != null) {
                for (Map.Entry<String, String> header : task.getRequestHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            // Only 200 is accepted, and the HTTP status itself becomes the error code, e.g. a 404
            // reply gives a DownloadException with code 404.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new DownloadException(code, "http response code " + code);
            }
            File parent = tmp.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new DownloadException(1107, "cannot create " + parent);
            }
            // The count restarts because each attempt writes the .tmp file from its first byte.
            task.setAlreadyDownloadSize(0L);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked between chunks, so a cancel ends the attempt with 1101 and the
                    // finally block removes the partial file.
                    if (Thread.currentThread().isInterrupted()) {
                        throw new DownloadException(1101, "task canceled");
                    }
                    out.write(buffer, 0, read);
                    task.setAlreadyDownloadSize(task.getAlreadyDownloadSize() + read);
                    if (task.getCallback() != null) {
                        task.getCallback().onProgress(task);
                    }
                }
            }
            // Measured on the file after both streams are closed, so every written byte is
            // counted.
            if (task.getFileSize() > 0 && tmp.length() != task.getFileSize()) {
                throw new DownloadException(1100, "download slice size is error");
            }
            if (task.getSha256() != null && !task.getSha256().isEmpty()
                && !task.getSha256().equalsIgnoreCase(sha256(tmp))) {
                throw new DownloadException(1110, "sha256 does not match");
            }
            // An existing target is deleted first, since renameTo may not replace it; failing to
            // delete or rename gives 1107.
            if ((target.exists() && !target.delete()) || !tmp.renameTo(target)) {
                throw new DownloadException(1107, "cannot write " + target);
            }
        } catch (IOException e) {
            // Network and file errors become 1107 with the I/O message, so run can go on to the
            // next url.
            throw new DownloadException(1107, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // After a successful rename tmp no longer exists; on any failure the partial file is
            // deleted, so a failed attempt does not leave it behind.
            if (tmp.exists()) {
                tmp.delete();
            }
        }
    }

    /**
     * Streams the file in 8 KiB chunks and returns the digest as 64 lowercase hex characters, two
     * per byte.
     */
    private static String sha256(File file) throws IOException, DownloadException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads and treats the byte as unsigned, e.g. 0x0a gives "0a" and -1 gives
                // "ff".
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new DownloadException(1100, e.getMessage());
        }
    }

    @Override
    public DownloadTaskBean getTask(long taskId) {
        return tasks.get(taskId);
    }

    @Override
    public List<DownloadTaskBean> getAllTasks() {
        // A copy, so callers cannot change the manager's map through it.
        return new ArrayList<>(tasks.values());
    }

    @Override
    public void destoryTasks() {
        // cancel(true) keeps queued tasks from ever starting, so they send no callback, and
        // interrupts running ones, which then end with 1101 and report onException.
        for (Future<?> future : running.values()) {
            future.cancel(true);
        }
        running.clear();
        // Both maps are emptied, so getTask returns null for every earlier id.
        tasks.clear();
    }

    @Override
    public void close() {
        // Interrupts running workers and drops queued ones; later createTask calls are rejected by
        // the pool.
        executor.shutdownNow();
    }

    @Override
    public String toString() {
        // The name given to the builder.
        return name;
    }
}
