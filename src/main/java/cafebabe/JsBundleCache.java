package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/**
 * 封装管理动态包 js缓存文件
 */

public class JsBundleCache {
    public final File cacheDir;

    public final File bundleRoot;

    public JsBundleCache() {
        bundleRoot = new File(ActivityTracker.getAppContext().getFilesDir(), "reactBundle");
        cacheDir = new File(bundleRoot, "cache");
        // A failed mkdirs is only logged, so the constructor still succeeds and getCacheDir may
        // point at a directory that does not exist.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            EventLogger.h(true, "JsBundleCache", "JsBundleCache directory mkdirs failed");
        }
    }

    /**
     * get bundle cache file
     *
     * @param bundleInfo bundle info
     * @return bundle file
     */
    public final File getBundleDir(BundleInfo bundleInfo) {
        if (bundleInfo == null) {
            EventLogger.h(true, "JsBundleCache", "get bundleInfo isNull");
            return null;
        }
        String bundleId = bundleInfo.getBundleId();
        if (TextUtils.isEmpty(bundleId)) {
            EventLogger.h(true, "JsBundleCache", "get bundleId isEmpty");
            return null;
        }

        int version = bundleInfo.getVersionCode();
        if (version == 0) {
            EventLogger.h(true, "JsBundleCache", "get versionCode isEmpty");
            return null;
        }
        String bundlePath = bundleId + File.separator + version;

        File bundleDir = new File(bundleRoot, bundlePath);
        if (!bundleDir.exists() && !bundleDir.mkdirs()) {
            EventLogger.h(true, "JsBundleCache", "get directory mkdirs failed");
            return null;
        }
        return new File(bundleDir, ReactBundleVersionUtil.buildBundleFileName(bundleId));
    }

    /**
     * 获取全路径
     *
     * @param bundleInfo bundle info
     * @return 全路径
     */
    @Nullable
    public String getBundlePath(BundleInfo bundleInfo) {
        File bundleDir = getBundleDir(bundleInfo);
        if (bundleDir == null) {
            return null;
        }
        try {
            // Resolves the path to canonical form, and an I/O error yields null, the same as
            // invalid bundle info.
            return bundleDir.getCanonicalPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 判断缓存是否存在
     *
     * @param bundleInfo bundle info
     * @return 缓存是否存在
     */
    public boolean isBundleCached(BundleInfo bundleInfo) {
        File bundleDir = getBundleDir(bundleInfo);
        if (bundleDir == null) {
            return false;
        }
        // The directories already exist after getBundleDir, so this only checks whether the bundle
        // file itself is present.
        return bundleDir.exists();
    }

    public static final class BundleInfo {
        public final int versionCode;

        public final String bundleId;

        public BundleInfo(String bundleId, int versionCode) {
            this.bundleId = bundleId;
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getBundleId() {
            return bundleId;
        }
    }

    public File getCacheDir() {
        return cacheDir;
    }
}
