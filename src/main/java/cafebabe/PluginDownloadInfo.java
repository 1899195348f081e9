/*
 * Holds the state of one plugin download: the URLs, the package name, an error code with a map of
 * error codes, a message, an overall progress figure, and a map of progress values keyed by
 * string. Every field is public, and the getters and setters read and assign those fields as they
 * are, with no checks.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;

/**
 * 插件下载的相关信息
 */
public class PluginDownloadInfo {
    public String downLoadUrl;
    public int errCode;
    public Map<String, Integer> errCodeMap;
    public String message;
    public String pluginPackageName;
    /**
     * Starts as an empty HashMap with initial capacity 10, so getProgressMap is non-null on a new
     * instance, while errCodeMap stays null until setErrCodeMap is called.
     */
    public Map<String, Float> progressMap = new HashMap(10);
    public float progress;
    public String url;

    public int getErrCode() {
        return this.errCode;
    }

    public float getProgress() {
        return this.progress;
    }

    public String getDownLoadUrl() {
        return this.downLoadUrl;
    }

    public Map<String, Integer> getErrCodeMap() {
        return this.errCodeMap;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPluginPackageName() {
        return this.pluginPackageName;
    }

    /**
     * Returns the held map itself, so a caller that puts entries into it changes this object's
     * progress state.
     */
    public Map<String, Float> getProgressMap() {
        return this.progressMap;
    }

    public String getUrl() {
        return this.url;
    }

    public void setDownLoadUrl(String str) {
        this.downLoadUrl = str;
    }

    public void setErrCode(int i) {
        this.errCode = i;
    }

    public void setErrCodeMap(Map<String, Integer> map) {
        this.errCodeMap = map;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setPluginPackageName(String str) {
        this.pluginPackageName = str;
    }

    public void setProgress(float f) {
        this.progress = f;
    }

    public void setUrl(String str) {
        this.url = str;
    }
}
