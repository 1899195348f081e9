/*
 * Holds static, process-wide logging switches and message formatting. Each level has its own flag,
 * and every level method also requires the master loggingEnabled flag. Messages are prefixed with
 * logName and separator before they reach android.util.Log. Info, warn and error write out, while
 * verbose and debug only build a string. The fields are plain statics without synchronization, so
 * a change made on any thread applies to all later calls.
 */
package com.heytap.mcssdk.util;

import android.util.Log;

public class DebugLogger {
   private static boolean debugEnabled = true;
   private static boolean errorEnabled = true;
   /**
    * Info and verbose start off, while debug, warn and error start on.
    */
   private static boolean infoEnabled = false;
   private static boolean loggingEnabled = true;
   private static String logName = "MCS";
   private static String separator = "-->";
   private static boolean verboseEnabled = false;
   private static boolean warnEnabled = true;


   public static boolean isVerboseEnabled() {
      return verboseEnabled;
   }


   public static void setVerboseEnabled(boolean isVerboseEnabled) {
      verboseEnabled = isVerboseEnabled;
   }

   
   public static boolean isDebugEnabled() {
      return debugEnabled;
   }


   public static void setDebugEnabled(boolean isDebugEnabled) {
      debugEnabled = isDebugEnabled;
   }


   public static boolean isInfoEnabled() {
      return infoEnabled;
   }


   public static void setInfoEnabled(boolean isInfoEnabled) {
      infoEnabled = isInfoEnabled;
   }


   public static boolean isWarnEnabled() {
      return warnEnabled;
   }


   public static void setWarnEnabled(boolean isWarnEnabled) {
      warnEnabled = isWarnEnabled;
   }


   public static boolean isErrorEnabled() {
      return errorEnabled;
   }


   public static void setErrorEnabled(boolean isErrorEnabled) {
      errorEnabled = isErrorEnabled;
   }


   public static boolean isLoggingEnabled() {
      return loggingEnabled;
   }


   /**
    * Sets every level flag to the same value, so turning logging back on also enables verbose and
    * info, which start off by default.
    */
   public static void setLoggingEnabled(boolean pSetEnabled) {
      loggingEnabled = pSetEnabled;
      verboseEnabled = pSetEnabled;
      debugEnabled = pSetEnabled;
      infoEnabled = pSetEnabled;
      warnEnabled = pSetEnabled;
      errorEnabled = pSetEnabled;
   }


   public static String getLogName() {
      return logName;
   }


   public static void setLogName(String pName) {
      logName = pName;
   }


   public static String getSeparator() {
      return separator;
   }


   public static void setSeparator(String pSeparator) {
      separator = pSeparator;
   }


   // Verbose and debug messages are built but never written out.
   public static void v(String pLog) {
      if (verboseEnabled && loggingEnabled) {
         new StringBuilder().append(logName).append(separator).append(pLog);
      }
   }


   public static void vTag(String pTag, String pInfo) {
      if (verboseEnabled && loggingEnabled) {
         new StringBuilder().append(logName).append(separator).append(pInfo);
      }
   }


   public static void debug(String pLog) {
      if (debugEnabled && loggingEnabled) {
         new StringBuilder().append(logName).append(separator).append(pLog);
      }
   }


   public static void debugTagged(String pTag, String pInfo) {
      if (debugEnabled && loggingEnabled) {
         new StringBuilder().append(logName).append(separator).append(pInfo);
      }
   }


   public static void info(String pLog) {
      if (infoEnabled && loggingEnabled) {
         // With the defaults, info("x") writes nothing because infoEnabled starts false. After
         // setInfoEnabled(true) it writes "MCS-->x" under the tag "mcssdk---".
         Log.i(LOG_TAG, logName+separator+pLog);
      }
   }


   public static void infoTagged(String pTag, String pInfo) {
      if (infoEnabled && loggingEnabled) {
         Log.i(pTag, logName+separator+pInfo);
      }
   }


   public static void warn(String pLog) {
      if (warnEnabled && loggingEnabled) {
         Log.w(LOG_TAG, logName+separator+pLog);
      }
   }


   public static void warnTagged(String pTag, String pInfo) {
      if (warnEnabled && loggingEnabled) {
         Log.w(pTag, logName+separator+pInfo);
      }
   }


   public static void error(String pLog) {
      if (errorEnabled && loggingEnabled) {
         Log.e(LOG_TAG, logName+separator+pLog);
      }
   }


   public static void errorTagged(String pTag, String pInfo) {
      if (errorEnabled && loggingEnabled) {
         Log.e(pTag, logName+separator+pInfo);
      }
   }


   /**
    * Checks only errorEnabled, not loggingEnabled, and logs the bare exception message without the
    * logName prefix; a null exception is ignored.
    */
   public static void logException(Exception pExc) {
      if (errorEnabled) {
         if (pExc == null) {
            return;
         }
         Log.e(LOG_TAG, pExc.getMessage());
      }
   }


   /**
    * Also checks only errorEnabled and writes the throwable's toString under the caller's tag,
    * with no prefix.
    */
   public static void errorWithThrowable(String pTag, Throwable pTr) {
      if (errorEnabled) {
         Log.e(pTag, pTr.toString());
      }
   }


   /**
    * Tag used by the untagged info, warn and error methods and by logException.
    */
   public static final String LOG_TAG = "mcssdk---";
}
