package cafebabe;

import android.util.Log;

import org.json.JSONException;

/**
 * Runs one clean-up of the cleaner's old log files on the thread that startFlush starts.
 */
public final class LogFlushTask implements Runnable {
  public final LogCleaner cleaner;

  public LogFlushTask(LogCleaner cleaner) {
    this.cleaner = cleaner;
  }

  @Override
  public void run() {
    try {
      LogCleaner.runCleanOldLogs(cleaner);
    } catch (JSONException e) {
      Log.w("LogFlushTask", "clean old logs failed");
    }
  }
}
