/*
 * Holds a cached wallpaper's local path, cloud URL and ID as mutable fields set one at a time.
 * isValid checks that all three are filled.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 壁纸缓存信息
 */
public class WallpaperCacheInfo {
    private String cachePath;

    private String cloudUrl;

    private String wallpaperId;

    /**
     * 判断信息是否可用
     *
     * @return true if this WallpaperCacheInfo object is valid
     */
    public boolean isValid() {
        // Each field must be non-null and non-empty, and the first missing one returns false. A
        // newly created object is therefore invalid until all three setters have run.
        if (TextUtils.isEmpty(cachePath)) {
            return false;
        }
        if (TextUtils.isEmpty(cloudUrl)) {
            return false;
        }
        if (TextUtils.isEmpty(wallpaperId)) {
            return false;
        }
        return true;
    }

    public String getCachePath() {
        return cachePath;
    }

    public String getCloudUrl() {
        return cloudUrl;
    }

    public String getWallpaperId() {
        return wallpaperId;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    public void setWallpaperId(String wallpaperId) {
        this.wallpaperId = wallpaperId;
    }
}
