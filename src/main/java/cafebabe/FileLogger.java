/*
 * Writes log lines to a size-bounded file using static, class-synchronized methods. setLogConfig
 * sets the directory, file name and prefix that every writer shares. writeLog and writeThrowable
 * each wrap one string in a list and pass it to writeEntries. writeEntries builds a single
 * prefixed line and appends it to the file, or overwrites the file when appending would exceed
 * 51200. Every method locks the class, so configuration changes and writes never interleave.
 */
package cafebabe;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {
    public static String logDir = "";
    public static String logFileName = "";
    public static String logPrefix = "";

    public static synchronized void setLogConfig(String dir, String fileName, String prefix) {
        logDir = dir;
        logFileName = fileName;
        logPrefix = prefix;
    }

    public static synchronized void writeLog(String contents) {
        List<String> entriesList = new ArrayList<>();
        entriesList.add(contents);
        writeEntries(entriesList);
    }

    public static synchronized void writeThrowable(Throwable throwable) {
        List<String> entriesList = new ArrayList<>();
        String stack = "";
        // A null throwable still writes a line, with an empty entry after the prefix.
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            stack = sw.toString();
        }
        entriesList.add(stack);
        writeEntries(entriesList);
    }

    public static synchronized void writeEntries(List<String> entriesList) {
        Writer writer = null;
        // Nothing is written while StringUtils10.isBlank holds for the file name or the prefix.
        if (!StringUtils10.isBlank(logFileName) && !StringUtils10.isBlank(logPrefix)) {
            StringBuffer contents = new StringBuffer();
            contents.append(logPrefix);
            for (String entry : entriesList) {
                // For prefix "P" and entries ["x"], the line is "P, x" followed by a newline.
                contents.append(", " + entry);
            }
            contents.append("\n");
            try {
                File pathFile = new File(logDir);
                if (!pathFile.exists()) {
                    // mkdirs also creates any missing parent directories.
                    pathFile.mkdirs();
                }
                File file = new File(logDir, logFileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // append while the file stays within 50 KB, otherwise start it over
                if (file.length() + ((long) contents.length()) <= 51200) {
                    writer = new FileWriter(file, true);
                } else {
                    writer = new FileWriter(file);
                }
                writer.write(contents.toString());
                writer.flush();
                writer.close();
            } catch (Exception e) {
                // logging is best effort; failures are ignored
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception e) {
                        // logging is best effort; failures are ignored
                    }
                }
            }
        }
    }
}
