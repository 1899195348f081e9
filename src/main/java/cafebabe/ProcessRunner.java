/*
 * Runs one shell command on its own thread, streams the lines of one of the process's output
 * streams to a ResultCallback9, and reports a final result. A timer stops the run after a timeout.
 * startCommand or execute starts the thread; run executes the command, reports each line, waits
 * for the exit code and reports the outcome. The atomic running flag is shared by run, the timer
 * task and stopCommand. Callbacks are delivered only while it is set, and clearing it makes run
 * return early and closes the process.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProcessRunner extends Thread {
    public static final String TAG = "fi6";
    public String command;
    public ResultCallback9 callback;
    public Timer timer;
    public boolean readOutput;
    public volatile AtomicBoolean running = new AtomicBoolean(false);
    public boolean started = false;
    public int streamMode = 1;
    public long timeoutMillis;
    public Process process;
    /**
     * Fires after timeoutMillis and reports type 2 with code 1002 before stopping; the order
     * matters because stopCommand clears the callback and the running flag, after which
     * notifyCallback delivers nothing.
     */
    public TimerTask timeoutTask = new TimerTask() {
        @Override
        public void run() {
            LogUtil.w(ProcessRunner.TAG, "timeout");
            ProcessRunner.this.notifyCallback(2, 1002, null);
            ProcessRunner.this.stopCommand();
        }
    };

    /**
     * A timeout of zero or less falls back to 15000 ms, so new ProcessRunner(0, true) times out
     * after 15 seconds; with readOutput false no lines are read and only the exit result is
     * reported.
     */
    public ProcessRunner(long timeout, boolean readOutput) {
        this.timeoutMillis = timeout;
        if (timeout <= 0) {
            this.timeoutMillis = 15000;
        }
        this.readOutput = readOutput;
    }

    public final void closeProcess() {
        LogUtil.i(TAG, "closeProcess");
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.process != null) {
            this.process.destroy();
            this.process = null;
        }
    }

    public void execute(String command) {
        startCommand(command, 1);
    }

    /**
     * Only the call that flips running from false to true stores the command and stream mode and
     * starts the thread; calls made while already running are ignored.
     */
    public void startCommand(String command, int streamMode) {
        this.running.get();
        if (this.running.compareAndSet(false, true)) {
            this.command = command;
            this.streamMode = streamMode;
            super.start();
        }
    }

    /**
     * Mode 1, the one execute uses, reads the process's error stream, mode 2 reads its standard
     * output, and any other value gives null.
     */
    public final InputStream getStream(Process process) {
        switch (this.streamMode) {
            case 1:
                return process.getErrorStream();
            case 2:
                return process.getInputStream();
            default:
                return null;
        }
    }

    /**
     * Codes used by this class: commandType 0 for the first output line, 1 for later lines, 2 for
     * the final result; resultCode 200 for lines and a zero exit, 1001 for a nonzero exit, 1000
     * for a caught exception, 1002 for timeout.
     */
    public final void notifyCallback(int commandType, int resultCode, String message) {
        if (this.running.get()) {
            ResultCallback9 callback = this.callback;
            if (callback != null) {
                callback.onCallback(commandType, resultCode, message);
            }
        }
    }

    /**
     * Clears the callback first so nothing more is delivered; only the caller that flips running
     * from true to false cancels the timer and destroys the process, so repeated calls close it
     * once.
     */
    public void stopCommand() {
        LogUtil.i(TAG, "stopCommand :", Boolean.valueOf(this.running.get()));
        this.callback = null;
        if (this.running.compareAndSet(true, false)) {
            LogUtil.w(TAG, "thread already stop");
            closeProcess();
        }
    }

    @Override
    public void run() {
        while (this.running.get()) {
            InputStream iStream = null;
            InputStreamReader isr = null;
            LineIterator it = null;
            try {
                this.started = false;
                this.process = Runtime.getRuntime().exec(this.command);
                this.timer = new Timer();
                // The timer is armed only after exec succeeds; if exec throws, no timer exists and
                // the failure is reported with code 1000.
                this.timer.schedule(this.timeoutTask, this.timeoutMillis);
                int resultCode = 200;
                Process process = this.process;
                if (this.readOutput && process != null) {
                    iStream = getStream(process);
                    isr = new InputStreamReader(iStream, "utf-8");
                    it = new LineIterator(isr);
                    while (it.hasNext()) {
                        String line = it.readNextLine();
                        // compareAndSet(false, false) succeeds only once the runner has been stopped
                        if (this.running.compareAndSet(false, false)) {
                            LogUtil.w(TAG, "read line is interrupt ");
                            return;
                        }
                        // The first line is sent as type 0 and every later line as type 1, driven
                        // by the started flag that each pass resets.
                        notifyCallback(this.started ? 1 : 0, 200, line);
                        if (!this.started) {
                            LogUtil.i(TAG, "iperf notify start");
                            this.started = true;
                        }
                    }
                }
                // Checked again after reading, so a stop during or right after the read loop skips
                // waitFor and the final report.
                if (this.running.compareAndSet(false, false)) {
                    LogUtil.w(TAG, "execute is interrupt ");
                    return;
                }
                // waitFor blocks until the process exits; exit code 2, for example, turns the
                // result into 1001, while exit code 0 keeps 200.
                int errCode = this.process.waitFor();
                LogUtil.i(TAG, "the error code is : ", Integer.valueOf(errCode));
                if (errCode != 0) {
                    resultCode = 1001;
                }
                notifyCallback(2, resultCode, null);
            } catch (IOException | InterruptedException | IllegalStateException | NoSuchElementException e) {
                // The exception message goes through IperfHelper.maskIpAddresses before it is
                // logged and reported with code 1000.
                String errorMsg = IperfHelper.maskIpAddresses(e.getMessage());
                LogUtil.e(TAG, "command execute error:", errorMsg);
                notifyCallback(2, 1000, errorMsg);
            } finally {
                LogUtil.i(TAG, "thread finally,shouldRunning:", Boolean.valueOf(this.running.get()));
                IoCloseUtils.closeIo(new Closeable[]{it, iStream, isr});
                // Succeeds only while still running, so after a normal finish or a caught
                // exception the runner stops itself, closing the timer and process; that clears
                // running and ends the outer loop after one pass.
                if (this.running.compareAndSet(true, true)) {
                    stopCommand();
                }
            }
        }
    }

    public void setCommandCallback(ResultCallback9 callback) {
        this.callback = callback;
    }
}
