/*
 * Keeps one process-wide list of log buffers and, on request, gathers their compressed log lines
 * into a list the caller supplies.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟踪整个进程所有的logbuffer
 */
public class LogBufferRegistry {

    public static final LogBufferRegistry INSTANCE = new LogBufferRegistry();
    public List<LogBuffer> logBuffers = new ArrayList<>();

    public static LogBufferRegistry getInstance() {
        return INSTANCE;
    }

    public void addLogBuffer(LogBuffer logBuffer) {
        logBuffers.add(logBuffer);
    }

    /**
     * Appends each non-null buffer's compressed lines in registration order; a null target list
     * does nothing.
     */
    public void collectLogs(ArrayList<String> logs) {
        if (logs == null) {
            return;
        }
        for (LogBuffer resLogBuffer: logBuffers) {
            if (resLogBuffer == null) {
                continue;
            }
            logs.addAll(resLogBuffer.getCompressedLogList());
        }
    }
}
