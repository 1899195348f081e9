/*
 * Appends log lines to timestamp-named .xlog files in a directory supplied by the LogCb callback.
 * It rolls to a new file once a file passes about 900 KB and prunes the directory to ten files. A
 * volatile State field switches between InitState, which ignores writes until open succeeds, and
 * OpenState, which owns the current file and writer. setLogCb must be called before open, because
 * opening reads the directory path from the callback.
 */
package com.huawei.hiscenario.common.newlog.hiscenario;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.StringBuilderUtils;

import com.huawei.hiscenario.common.util.IoUtils;
import com.huawei.hiscenario.common.util.SafeArray;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Log node writing lines into size-limited .xlog files, keeping a limited number of files.
 */
public final class FileNode implements LogNode {
    private static final int BUFFER_SIZE = 1024;

    /**
     * Works out to 900 * 1024 = 921600 bytes. A newest file at or above this size is not reused,
     * and a write that would pass it starts a new file.
     */
    private static final int MAX_FILE_SIZE = 900 * BUFFER_SIZE;

    /**
     * Upper bound on the number of entries kept in the log directory; the oldest by modification
     * time are deleted first.
     */
    private static final int MAX_FILE_COUNT = 10;

    private static final String TAG = "HISCENARIO_TAG";

    /**
     * Built once at class load; the constructor is private, so this wrapped instance is the only
     * FileNode.
     */
    private static final LogNode LOG_NODE = new ThreadNode(new FileNode());

    private static final String DATA_FORMAT = "yyyy-MM-dd-HH-mm-ss";

    private LogCb mLogCb;

    private FileNode() {
    }

    public static LogNode getLogNode() {
        return LOG_NODE;
    }

    @Override
    public void close() {
        mState.close();
    }

    @Override
    public void open() {
        try {
            mState.open();
        } catch (IllegalStateException e) {
            Log.e(TAG, StringBuilderUtils.createStringBuilder("IllegalStateException#").append(e.getMessage()).toString());
        }
    }

    @Override
    public void setLogCb(LogCb pLogCb) {
        this.mLogCb = pLogCb;
    }

    @Override
    public void write(String line) {
        mState.write(line);
    }

    /**
     * Every node starts in InitState. The field is volatile so that a state swapped in on one
     * thread is visible to callers on another.
     */
    private volatile State mState = new InitState();

    public interface State {
        void open() throws IllegalStateException;

        void close();

        void write(String line);
    }

    public class InitState implements State {
        /**
         * Blocks a second open on the same InitState. A close installs a fresh InitState with this
         * flag false, which allows reopening.
         */
        private volatile boolean isOpend = false;

        private InitState() {}

        private void createLogDirectory(File logDir) throws IllegalStateException {
            try {
                // mkdirs also returns false when a plain file already sits at the path, so that
                // case throws too.
                if (!logDir.mkdirs()) {
                    Log.e(TAG, "fail to create log");
                    throw new IllegalStateException("fail to create log");
                }
            } catch (SecurityException e) {
                Log.e(TAG, "SecurityException to create log");
                throw new IllegalStateException("SecurityException to create log");
            }
        }

        @Override
        public void close() {
            Log.w(TAG, "log file not opened");
        }

        @Override
        public synchronized void open() {
            if (isOpend) {
                return;
            }

            // mLogCb is dereferenced here, so opening before setLogCb throws NullPointerException.
            File logDir = new File(mLogCb.getPath());
            if (!logDir.exists() || !logDir.isDirectory()) {
                createLogDirectory(logDir);
            }

            // From here on, every node call goes to the OpenState, which has already picked and
            // opened its file.
            mState = new OpenState(logDir);
            isOpend = true;
        }

        /**
         * Lines written before a successful open are discarded without any log entry.
         */
        @Override
        public void write(String line) {
        }
    }

    public class OpenState implements State {
        private File logDir;

        private File logLastFile;

        private PrintWriter printWriter;

        private SimpleDateFormat dateFormat;

        public OpenState(File logDir) {
            this.logDir = logDir;
            this.dateFormat = new SimpleDateFormat(DATA_FORMAT, Locale.ROOT);
            this.logLastFile = getLastLogFile();
            openLogFile(logLastFile);
        }
        private void closeWriter() {
            if (printWriter != null) {
                printWriter.close();
                printWriter = null;
            }
        }

        /**
         * Called after a rotation. A directory with 10 or fewer entries is left alone; otherwise
         * the entries are sorted oldest first and the excess is removed.
         */
        private void deleteOverSize(File logDir) {
            File[] files = logDir.listFiles();
            if (files == null || files.length == 0) {
                return;
            } else if (files.length <= MAX_FILE_COUNT) {
                return;
            } else {
                java.util.Arrays.sort(files, (f1, f2) -> Long.compare(f1.lastModified(), f2.lastModified()));
                deleteOverSize(files, MAX_FILE_COUNT);
            }
        }

        // Deletes the oldest files of the sorted array until at most maxCount are left.
        private void deleteOverSize(File[] files, int maxCount) {
            // count drops on every pass even when a delete fails, so failures are not retried. For
            // example, 12 files with maxCount 10 delete indexes 0 and 1 and then stop at count 10.
            for (int count = files.length, index = 0; count > maxCount && index < count; count--, index++) {
                if (!files[index].delete()) {
                    Log.e(TAG, "fail to delete file");
                }
            }
        }

        private File getLastLogFile() {
            File [] files = logDir.listFiles();
            if (SafeArray.isEmpty(files)) {
                return getNewLogFile(logDir);
            } else {
                java.util.Arrays.sort(files, (f1, f2) -> Long.compare(f1.lastModified(), f2.lastModified()));
                File lastFile = files[files.length - 1];
                // After the ascending sort, the last entry is the newest file. If it is under the
                // size limit it is reused and 10 entries are kept. Otherwise only 9 are kept,
                // leaving room for the new file about to be created.
                if (lastFile.length() < MAX_FILE_SIZE) {
                    deleteOverSize(files, MAX_FILE_COUNT);
                    return lastFile;
                } else {
                    deleteOverSize(files, MAX_FILE_COUNT - 1);
                    return getNewLogFile(logDir);
                }
            }
        }

        private File getNewLogFile(File logDir) {
            long nowDate = System.currentTimeMillis();
            // Names have second precision. Two rotations within the same second give the same
            // name, and openLogFile then appends to that existing file instead of creating one.
            String fileName = dateFormat.format(nowDate);
            return new File(logDir, fileName + ".xlog");
        }

        private void logVersionInfo() {
            if (mLogCb != null) {
                mLogCb.onCreate();
            }
        }

        private void openLogFile(File logFile) {
            String debug;
            try {
                // && binds before ||, so mkdirs runs only when the directory is missing or is not
                // a directory.
                if (logDir.exists() && logDir.isDirectory() || logDir.mkdirs()) {
                    if (logFile.exists() && logFile.isFile()) {
                        debug = null;
                    } else if (!logFile.createNewFile()) {
                        debug = "createNewFile.Fail";
                    } else {
                        // onCreate runs only when a file was actually created, never when an
                        // existing file is reused.
                        logVersionInfo();
                        debug = null;
                    }
                } else {
                    debug = "mkdirs.Fail";
                }
            } catch (SecurityException e) {
                debug = "createNewFile.SecurityException";
            } catch (IOException e) {
                debug = "createNewFile.IOException";
            }
            // Any failure returns before openWriter, so the writer field keeps whatever it held
            // before.
            if (debug != null) {
                Log.e(TAG, debug);
                return;
            }
            openWriter(logFile);
        }

        private void openWriter(File logFile) {
            FileOutputStream out = null;
            OutputStreamWriter outputStreamWriter = null;
            // Closes the writer for the earlier file first, so only one log file is held open at a
            // time.
            closeWriter();
            try {
                out = new FileOutputStream(logFile, true);
                outputStreamWriter = new OutputStreamWriter(out, StandardCharsets.UTF_8);
                printWriter = new PrintWriter(new BufferedWriter(outputStreamWriter, BUFFER_SIZE));
            } catch (IOException e) {
                Log.e(TAG, "openWriter.IOException");
            } finally {
                // Closes whatever stream was already built when construction stopped: the raw
                // stream if the UTF-8 writer was never made, or that writer if the PrintWriter was
                // not.
                if (outputStreamWriter == null) {
                    IoUtils.close(out);
                } else if (printWriter == null) {
                    IoUtils.close(outputStreamWriter);
                }
            }
        }

        // Open state
        @Override
        public void open() {
            Log.w(TAG, "log file has opened");
        }

        // Open state
        @Override
        public void close() {
            // The fresh InitState lets a later open rescan the directory and build a new
            // OpenState.
            mState = new InitState();
            closeWriter();
        }

        // Open state
        @Override
        public void write(String line) {
            String debug;
            if (TextUtils.isEmpty(line)) {
                debug = "illegal line";
            } else if (logLastFile == null) {
                debug = "illegal log file";
            } else {
                // If the current file was removed, a new timestamped file is opened in its place,
                // without pruning.
                if (!logLastFile.exists()) {
                    logLastFile = getNewLogFile(logDir);
                    openLogFile(logLastFile);
                } else if (logLastFile.length() + line.length() > MAX_FILE_SIZE) {
                    logLastFile = getNewLogFile(logDir);
                    openLogFile(logLastFile);
                    deleteOverSize(logDir);
                }
                if (printWriter != null) {
                    printWriter.println(line);
                    // Flushing after every line passes it to the file at once instead of waiting
                    // for the 1024-char buffer to fill.
                    printWriter.flush();
                } else {
                    Log.e(TAG, "illegal writer");
                }
                return;
            }
            Log.e(TAG, debug);
        }
    }
}
