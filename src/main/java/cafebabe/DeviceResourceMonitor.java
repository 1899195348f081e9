/*
 * Reads device and process resource figures through static helpers. These cover a memory snapshot
 * from the activity service and runtime, the CPU core count from sysfs directory names, this
 * process's proportional set size in megabytes, and free bytes across system and external storage.
 * The helpers share only the logger, the captured process id and the directory filter, and may be
 * called in any order. Problems come back as null, -1 or 0. The exception is getMemoryInfo, which
 * has no try block, so exceptions from its service calls propagate.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import java.io.File;
import java.io.FileFilter;

public class DeviceResourceMonitor {
    public static final AgentLog logger = AgentLogManager.getAgentLog();
    /**
     * The process id is read once, when the class loads, and wrapped in an array because
     * getProcessMemoryInfo takes an array of ids.
     */
    public static final int[] pids = new int[]{android.os.Process.myPid()};
    /**
     * Accepts names made of "cpu" followed only by decimal digits (48 to 57 are '0' to '9'). For
     * example, cpu0 and cpu12 pass and cpufreq fails. A bare "cpu" also passes, because the loop
     * starting at index 3 never runs.
     */
    public static final FileFilter cpuDirFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            if (file == null) {
                return false;
            }

            String name;
            try {
                name = file.getName();
                if (!name.startsWith("cpu")) {
                    return false;
                }

                for (int i = 3; i < name.length(); ++i) {
                    if (name.charAt(i) < 48 || name.charAt(i) > 57) {
                        return false;
                    }
                }
            } catch (Throwable t) {
                return false;
            }

            return true;
        }
    };

    /**
     * Returns null when the context or its activity service is missing. Otherwise it fills a fresh
     * MemoryInfo and pairs it with the runtime.
     */
    public static MemoryInfoSnapshot getMemoryInfo(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        Runtime runtime = Runtime.getRuntime();
        return new MemoryInfoSnapshot(runtime, memoryInfo);
    }

    public static int getCpuCoreCount() {
        int coreCount;
        try {
            File cpuFile = new File("/sys/devices/system/cpu/");
            File[] cpus = cpuFile.listFiles(cpuDirFilter);
            // -1 marks a directory that could not be listed, keeping it apart from a real count of
            // zero.
            coreCount = cpus == null ? -1 : cpus.length;
            return coreCount;
        } catch (Throwable t) {
            coreCount = -1;
        }

        return coreCount;
    }

    /**
     * Every failure path ends in 0, including a null context, which throws inside the try and is
     * logged.
     */
    public static long getAppMemoryUsageMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return 0L;
            }
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(pids);
            if (memInfo == null || memInfo.length <= 0) {
                return 0L;
            }
            Debug.MemoryInfo debugMemoryInfo = memInfo[0];
            if (debugMemoryInfo == null) {
                return 0L;
            }

            // Total PSS is in kilobytes; a negative value is treated as no data.
            long totalMem = (long) debugMemoryInfo.getTotalPss();
            if (totalMem < 0L) {
                return 0L;
            }

            // Integer division rounds down to whole megabytes: 2047 KB gives 1 and 1023 KB gives
            // 0.
            return totalMem / 1024L;
        } catch (Throwable t) {
            logger.error(new StringBuilder().append("get memory usage failed. Cause: ").append(t.getMessage()).toString());
        }

        return 0L;
    }

    public static long getAvailableDiskSize() {
        // Slot 0 holds the system partition and slot 1 external storage; both start at 0. Both
        // StatFs objects are built before either slot is written, so if either constructor throws,
        // the sum is 0.
        long[] availSize = new long[2];
        try {
            StatFs fsRoot = new StatFs(Environment.getRootDirectory().getAbsolutePath());
            StatFs fsExternal = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            availSize[0] = fsRoot.getAvailableBlocksLong() * fsRoot.getBlockSizeLong();
            availSize[1] = fsExternal.getAvailableBlocksLong() * fsExternal.getBlockSizeLong();
        } catch (Throwable t) {
            logger.warn(new StringBuilder().append("get available disk size failed. Cause: ").append(t.getMessage()).toString());
        } finally {
            if (availSize[0] < 0) {
                availSize[0] = 0L;
            }

            if (availSize[1] < 0) {
                availSize[1] = 0L;
            }
        }

        return availSize[0] + availSize[1];
    }
}
