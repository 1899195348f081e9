/*
 * Decides whether the process should be treated as 32-bit or 64-bit, and answers a few platform
 * capability checks. getArchType tries three checks in order: the abilist64 system property, the
 * first line of /proc/cpuinfo, and the ELF class byte of a system library under lib and then
 * lib64. Any match gives "64"; otherwise the result is "32". When a loader has been set, a "64"
 * result is then probed by loading a native library, and a link failure lowers it to "32". The
 * result is cached in the static archType, so setSoLoader must run before the first getArchType
 * call for the probe to apply.
 */
package cafebabe;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

import huawei.sle.SleAdapterIf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class CpuArchUtil {
    public static final String TAG = CpuArchUtil.class.getSimpleName();
    /**
     * Optional callback used to load native libraries. While it is null, getArchType skips the
     * load probe and isSoLibrarySupported returns false.
     */
    public static StringListener soLoader = null;
    /**
     * Cache of getArchType's result. Once it is non-empty, it is returned without running any
     * detection again.
     */
    public static String archType = null;
    public static final String cpuInfoPath =
        File.separator + "proc" + File.separator + "cpuinfo";

    /**
     * Closes the reader first and then the stream, skipping null arguments. A close failure is
     * logged and swallowed, so callers never see it.
     */
    public static void closeQuietly(InputStream inputStream, BufferedReader bufferedReader) {
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException unused) {
                LogUtil4.error(TAG, "bufferReader close error");
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException unused2) {
                LogUtil4.error(TAG, "inputStream close error");
            }
        }
    }

    public static String getSystemLib64Path() {
        // String.replace changes every "lib", so "/system/lib/lib.so" becomes
        // "/system/lib64/lib64.so".
        return getSystemLibPath().replace("lib", "lib64");
    }

    public static String getSystemLibPath() {
        return File.separator + "system" + File.separator + "lib" + File.separator + "lib.so";
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class, String.class);
            // The platform is queried with "" as its default, not defaultValue. A missing property
            // therefore comes back as "", and defaultValue is returned only when reflection fails
            // or the result is not a String.
            Object result = method.invoke(cls, key, "");
            return result instanceof String ? (String) result : defaultValue;
        } catch (NoSuchMethodException | ClassNotFoundException
            | IllegalAccessException | InvocationTargetException unused) {
            LogUtil4.error(TAG, "getSystemProperty exception");
            return defaultValue;
        }
    }

    public static boolean is32BitArch() {
        // The first call runs the full detection in getArchType, and later calls read the cached
        // value.
        return TextUtils.equals(getArchType(), "32");
    }

    /**
     * Returns true only when the first line read from /proc/cpuinfo (with a 1024 limit) contains
     * "arch64" in any case. It returns false when the file is missing, empty or unreadable. The
     * streams are closed on every path, and non-IO throwables are rethrown after closing.
     */
    public static boolean isCpuInfo64() {
        File file = new File(cpuInfoPath);
        if (!file.exists()) {
            LogUtil4.warn(TAG, "cpuInfo is not exit");
            return false;
        }
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = FileUtils5.openFileInputStream(file);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 512);
            String buffer = ReadLineUtil.readLine(bufferedReader, 1024);
            // For example, a first line "Processor : AArch64 ..." lower-cases to contain "arch64"
            // and yields true.
            if (buffer != null && buffer.length() > 0 && buffer.toLowerCase(Locale.ROOT).contains("arch64")) {
                closeQuietly(inputStream, bufferedReader);
                return true;
            }
        } catch (IOException unused) {
            LogUtil4.error(TAG, "read buffer error");
        } catch (Throwable throwable) {
            closeQuietly(inputStream, bufferedReader);
            throw throwable;
        }
        closeQuietly(inputStream, bufferedReader);
        return false;
    }

    /**
     * Byte 4 of the ELF identification is EI_CLASS, where 2 means a 64-bit object. The lib path is
     * checked before the lib64 path. The length checks cover the empty array that readElfHeader
     * returns on failure.
     */
    public static boolean isSystemLib64() {
        File file = new File(getSystemLibPath());
        if (file.exists()) {
            byte[] header = readElfHeader(file);
            if (header.length > 4 && header[4] == 2) {
                return true;
            }
        }
        File file64 = new File(getSystemLib64Path());
        if (file64.exists()) {
            byte[] header64 = readElfHeader(file64);
            if (header64.length > 4 && header64[4] == 2) {
                return true;
            }
        }
        return false;
    }

    public static String getArchType() {
        String arch;
        if (!TextUtils.isEmpty(archType)) {
            return archType;
        }
        // Any non-empty value of the 64-bit ABI list property counts as 64-bit, and the cpuinfo
        // and library checks are then skipped.
        if (getSystemProperty("ro.product.cpu.abilist64", "").length() > 0) {
            LogUtil4.infoWithFile(true, TAG, "cpu property is 64");
            arch = "64";
        } else if (isCpuInfo64()) {
            LogUtil4.infoWithFile(true, TAG, "cpu info is 64");
            arch = "64";
        } else if (isSystemLib64()) {
            LogUtil4.infoWithFile(true, TAG, "cpu lib is 64");
            arch = "64";
        } else {
            arch = "32";
        }
        // only check armeabi when arch is 64 and a so loader is set
        if (TextUtils.equals(arch, "64") && soLoader != null) {
            try {
                // The library name is fixed. Only UnsatisfiedLinkError is caught; any other error
                // propagates and leaves archType unset.
                soLoader.onString("reactnativejni");
            } catch (UnsatisfiedLinkError unused) {
                arch = "32";
                LogUtil4.errorWithFile(true, TAG, "cpu is 64 but armeabi is 32");
            }
        }
        // The cache is written after the probe, so a demoted "32" is what later calls see.
        archType = arch;
        return arch;
    }

    /**
     * SLE counts as available only when the UX property and permission check pass, an adapter is
     * returned, and the adapter state is neither 3 nor 2. The state is read once for each
     * comparison.
     */
    public static boolean isSleAvailable() {
        if (!isSleUxEnabled()) {
            return false;
        }

        SleAdapterIf sleAdapterIf = SleAdapterIf.getSleAdapter();
        if (sleAdapterIf == null) {
            LogUtil4.warnWithFile(true, TAG, "Get sle adapter fail.");
            return false;
        }

        return sleAdapterIf.getSleState() != 3
            && sleAdapterIf.getSleState() != 2;
    }

    /**
     * The load itself is the test: true only if the loader returns without UnsatisfiedLinkError.
     * Empty names and an unset loader give false without trying.
     */
    public static boolean isSoLibrarySupported(String libraryName) {
        if (TextUtils.isEmpty(libraryName) || soLoader == null) {
            return false;
        }
        try {
            soLoader.onString(libraryName);
            return true;
        } catch (UnsatisfiedLinkError unused) {
            LogUtil4.errorWithFile(true, TAG, "isSupportSoLibrary not support");
            return false;
        }
    }

    /**
     * Both conditions are required: the system boolean property, which defaults to false, and the
     * privileged permission granted to the application context.
     */
    public static boolean isSleUxEnabled() {
        if (!RefSystemProperties.getBoolean("hw_mc.sle.ux_enable", false)) {
            return false;
        }
        return ContextCompat.checkSelfPermission(AppGlobals.getAppContext(),
            "com.huawei.permission.SLE_PRIVILEGED") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns exactly the first 16 bytes, which are the ELF identification, or an empty array when
     * the file is null or missing, has fewer than 16 bytes, or fails to read. Throwables other
     * than IOException are rethrown after the stream is closed.
     */
    public static byte[] readElfHeader(File file) {
        if (file == null || !file.exists()) {
            return new byte[0];
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] header = new byte[16];
            int read = fileInputStream.read(header, 0, 16);
            if (read == 16) {
                try {
                    fileInputStream.close();
                } catch (IOException unused) {
                    LogUtil4.errorWithFile(true, TAG, "read header error");
                }
                return header;
            }
            LogUtil4.warnWithFile(true, TAG, "indent length should be 16, but actual is ", read);
            try {
                fileInputStream.close();
            } catch (IOException unused) {
                LogUtil4.errorWithFile(true, TAG, "read header error");
            }
        } catch (IOException unused2) {
            LogUtil4.errorWithFile(true, TAG, "read header error");
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused3) {
                    LogUtil4.errorWithFile(true, TAG, "read header error");
                }
            }
        } catch (Throwable throwable) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused4) {
                    LogUtil4.errorWithFile(true, TAG, "read header error");
                }
            }
            throw throwable;
        }
        return new byte[0];
    }

    public static void setSoLoader(StringListener stringListener) {
        soLoader = stringListener;
    }
}
