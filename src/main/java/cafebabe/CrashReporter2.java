/*
 * Uploads crash reports. A crash file is read, compressed to Base64 and reported with the agent
 * version, then cached when it is a Java or native crash file and default collection is off, and
 * finally deleted. Raw crash text can also be reported directly, with the outcome returned as a
 * ReportResult.
 */
package cafebabe;

import com.huawei.apm.crash.APMCrashHandler;
import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;
import com.huawei.apm.crash.model.ReportResult;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * 崩溃报告上报
 *
 */
public class CrashReporter2 {
    public static final AgentLog LOG = AgentLogManager.getAgentLog();
    /**
     * Double-checked singleton; volatile publishes the built instance to other threads.
     */
    public static volatile CrashReporter2 INSTANCE;

    /**
     * 单例获取对象
     *
     * @return CrashReporter
     */
    public static CrashReporter2 getInstance() {
        if (INSTANCE == null) {
            synchronized (CrashReporter2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashReporter2();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 上传崩溃报告
     *
     * @param file 需上传的崩溃文件
     * @param isLoginCrash 当前是否是登录崩溃
     */
    public void uploadCrashFile(File file, boolean isLoginCrash) {
        if (file == null) {
            LOG.warn("the ha file is null, can't to be uploaded.");
            new ReportResult(false, "the ha file is null, can't to be uploaded.");
            return;
        }

        // Any throwable from reading, uploading or caching is logged and swallowed, and the file
        // is kept because deletion comes after those steps.
        try {
            String crashInfo = CrashFileManager.getInstance().readFile(file);
            uploadCrashInfo(crashInfo, isLoginCrash);
            // 缓存崩溃文件
            if (!CrashConfig.getInstance().collectionDefault
                    && (file.getName().endsWith(".java.crash")
                    || file.getName().endsWith(".native.crash"))) {
                APMCrashHandler.getCrashHandler().cacheFile(file);
            }
            file.delete();
            new ReportResult(true, "");
        } catch (Throwable e) {
            LOG.warn(ExceptionLogHelper.newStringBuilder("upload crash files failed. ").append(e.getMessage()).toString());
            new ReportResult(false,
                ExceptionLogHelper.newStringBuilder("report crash file failed. ").append(e.getMessage()).toString());
        }
    }

    public final void uploadCrashInfo(String crashInfo, boolean isLoginCrash) {
        // Null crash text sends nothing and throws nothing, so reportCrashContent still returns
        // success for null.
        if (crashInfo == null) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The text is sent under "crash" after compression and Base64 encoding, next to
        // "agent_version" from the session provider.
        String compressedStr = CrashContentEncoder.compressToBase64(crashInfo);
        map.put("crash", compressedStr);
        map.put("agent_version", DeviceStatusCollector.getInstance().sessionProvider.agentVersion);

        CrashReportClient.getInstance().report(isLoginCrash ? "crash" : "crash_login", map);
        LOG.info("upload crash info success");
    }

    /**
     * 上传崩溃内容
     *
     * @param crashContent 上传崩溃
     * @param isLoginCrash 是否是登录页面崩溃
     * @return ReportResult
     */
    public ReportResult reportCrashContent(String crashContent, boolean isLoginCrash) {
        // Unlike uploadCrashFile, failures come back as a failed ReportResult carrying the
        // exception message.
        try {
            uploadCrashInfo(crashContent, isLoginCrash);
            return new ReportResult(true, "");
        } catch (Throwable e) {
            LOG.warn(ExceptionLogHelper.newStringBuilder("upload crash files failed. ").append(e.getMessage()).toString());
            return new ReportResult(false,
                ExceptionLogHelper.newStringBuilder("report crash file failed. ").append(e.getMessage()).toString());
        }
    }
}
