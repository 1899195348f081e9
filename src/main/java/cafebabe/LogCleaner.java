package cafebabe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main log file clearer
 * 
 *
 */
public final class LogCleaner {

  /**
   * log path
   */
  public File logDir = null;

  /**
   * Log Collection Object
   */
  public LogCollectService uploader = null;

  /**
   * logDirPath must not be null, because the File constructor rejects null.
   */
  public LogCleaner(String logDirPath, LogCollectService uploader) {
    logDir = new File(logDirPath);
    this.uploader = uploader;
  }

  /**
   * Package the message into json format.
   * 
   * @param param error message
   * @return json string
   */
  public static String errorJson(final String param) {
    JSONObject tempObj = new JSONObject();
    try {
      tempObj.put("type", "id");
      tempObj.put("error", param);
    } catch (Exception e) {
      return "";
    }
    return tempObj.toString();
  }

  /**
   * Runs the log cleanup of the given cleaner.
   *
   * @param cleaner the cleaner
   * @throws JSONException json error
   */
  public static void runCleanOldLogs(LogCleaner cleaner) throws JSONException {
    cleaner.cleanOldLogs();
  }
  
  /**
   * Starts a new thread on every call. cleanOldLogs is synchronized, so overlapping flushes run
   * one after another.
   */
  public final void startFlush() {
    new Thread(new LogFlushTask(this)).start();
  }
  
  /**
   * Names are sorted as strings, which keeps yyyyMMdd.log files in date order. Today's file is
   * never read or deleted. The newest older file is uploaded. With A, B and today: B is uploaded,
   * success deletes A and B, failure deletes only A.
   */
  public final synchronized void cleanOldLogs() throws JSONException {
    if (logDir == null) {
      return;
    }

    //If the directory does not exist, it will not be operated.
    if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
      return;
    }

    List<String> fileNames = new ArrayList<String>();
    //Put all the files in the queue to prepare for sorting.
    for (String logFile : logDir.list()) {
      fileNames.add(logFile);
    }

    Collections.sort(fileNames);

    String jsonValue = "";
    int endIndex = fileNames.size();

    //Obtain the current time
    Date date = Calendar.getInstance().getTime();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

    String sysDate = formatter.format(date);
    String lastFileName = fileNames.get(fileNames.size() - 1);

    //Check whether the last file is the current date.
    if (lastFileName.equals(sysDate + ".log")) {
      if (fileNames.size() < 2) {
        return;
      } else {
        endIndex--;
        lastFileName = fileNames.get(fileNames.size() - 2);
      }
    }

    String oldFileData = FileLineReader.readFileLines(logDir.getAbsolutePath(), lastFileName);
    jsonValue = errorJson(oldFileData);

    // uploader must be set, because it is called without a null check.
    if (!uploader.logCollect(jsonValue)) {
      endIndex--;
    }

    //Delete the uploaded files.
    for (int i = 0; i < endIndex; i++) {
      String fileName = fileNames.get(i);
      File deleteFile = new File(logDir, fileName);
      deleteFile.delete();
    }
  }
}
