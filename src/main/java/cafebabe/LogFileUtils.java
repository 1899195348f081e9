/*
 * Gathers diagnostic text for crash reports. It captures this process's recent logcat output by
 * running the logcat binary, creates a directory when it is missing, reads a fixed custom log file
 * from that directory, and reads any text file as indented non-blank lines. Each reader catches
 * its own failures, reports them through the shared logger and returns the text gathered so far
 * instead of throwing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志工具类
 *
 */
public class LogFileUtils {
    public static final AgentLog logger = AgentLogManager.getAgentLog();

    /**
     * Passed to logcat's -t option, so only the most recent 200 lines are dumped.
     */
    private static final int LONG_LOGCAT_DUMP_LINES = 200;

    /**
     * Pads the first value to 21 characters and the second to 8, then ends the row with the
     * platform line separator.
     */
    public static final String SHORT_ROW_FORMAT = StringBuilderUtils.createStringBuilder("%21s %8s").append(System.getProperty("line.separator")).toString();

    public static final String LONG_ROW_FORMAT = StringBuilderUtils.createStringBuilder("%21s %8s %21s %8s").append(System.getProperty("line.separator")).toString();

    /**
     * 获取logcat日志
     *
     * @return 执行结果
     */
    public static String dumpLogcat() {
        
        // Passed to --pid so that logcat returns only entries written by this process.
        final int pid = android.os.Process.myPid();
        String appMainLog = "logcat(main):" + System.getProperty("line.separator");
        final StringBuilder loginfo = new StringBuilder(appMainLog);
        final String orignalPid = Integer.toString(pid);
        List<String> logcatCmd = new ArrayList<>();
        logcatCmd.add("/system/bin/logcat");
        logcatCmd.add("-d"); // 获取日志退出
        logcatCmd.add("-v"); // 日志格式实例：05-04 00:04:59.974 23614 23711 D ContextTab: 日志分别为时间，进程ID，线程ID，日志级别，TAG，消息
        logcatCmd.add("threadtime");
        logcatCmd.add("-t");
        logcatCmd.add(Integer.toString(LONG_LOGCAT_DUMP_LINES));
        logcatCmd.add("--pid");
        logcatCmd.add(orignalPid);
        String lineSeparator = System.lineSeparator();
        // The header echoes the exact command, e.g. "(/system/bin/logcat -d -v threadtime -t 200
        // --pid 1234)", so readers know how the dump was produced.
        loginfo.append("(").append(TextUtils.join(" ", logcatCmd)).append(")" + lineSeparator);
        BufferedReader bufferedReader = null;
        try {
            ProcessBuilder procBuilder = new ProcessBuilder();
            Process logcatProcess = procBuilder.command(logcatCmd).start();
            bufferedReader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream(), Charset.forName("utf-8")));
            String line = "";
            // Because -d makes logcat exit after dumping, its output stream closes and readLine
            // eventually returns null, which ends the loop.
            while ((line = bufferedReader.readLine()) != null) {
                loginfo.append(line).append(lineSeparator);
            }
        } catch (Exception e) {
            // If the process cannot start, only the header is returned, never null.
            logger.error("execute logcat command failed. Cause: " + e.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    logger.error(StringBuilderUtils.createStringBuilder("close logcat reader failed. Cause: ").append(e.getMessage()).toString());
                }
            }
        }
        // The extra trailing separator leaves a blank line before whatever text is appended next.
        return loginfo.append(System.getProperty("line.separator")).toString();
    }

    /**
     * check or create the directory
     *
     * @param path 路径
     * @return 执行结果
     */
    public static boolean ensureDirectory(String path) {
        // An existing path counts as success even if it is a regular file, and mkdir creates only
        // the last segment, so missing parent directories make this return false.
        boolean flag = true;
        File directory = new File(path);
        if (!directory.exists()) {
            if (!directory.mkdir()) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 读取自定义日志内容
     *
     * @param path 路径
     * @return 自定义日志
     */
    public static String readCustomLog(String path) {
        // When the directory cannot be created, no read is attempted and an empty string is
        // returned.
        if (!ensureDirectory(path)) {
            return "";
        }
        File customLog = new File(path + "/custom.log.log");
        return CrashFileManager.getInstance().readFile(customLog);
    }

    /**
     * 将文件中的内容全部读取出来，并拼接成字符串
     *
     * @param path 路径
     * @return 执行结果
     */
    public static String readFileContent(String path) {
        String lineSeparator = System.getProperty("line.separator");
        StringBuilder result = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // A missing or unreadable path throws here; the catch below turns that into an empty
            // result.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
            String eachLine;
            while ((eachLine = bufferedReader.readLine()) != null) {
                String eachLineTrimmed = eachLine.trim();
                // Whitespace-only lines are dropped, and every other line is trimmed and indented
                // by two spaces, e.g. "\tfoo " becomes "  foo".
                if (eachLineTrimmed.length() > 0) {
                    result.append("  ").append(eachLineTrimmed).append(lineSeparator);
                }
            }
        } catch (Exception exception) {
            // Lines read before the error are kept in the returned text.
            logger.error("read file " + path + " failed. Cause: " + exception.getMessage());
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    logger.warn(StringBuilderUtils.createStringBuilder("close file buffer reader failed. Cause: ").append(e.getMessage()).toString());
                }
            }
        }
        return result.toString();
    }
}
