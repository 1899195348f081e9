/*
 * Keeps one shared download state code, starting at 0, in a lazily created singleton.
 */
package cafebabe;

public class DownloadStateHolder {
    public static final Object LOCK = new Object();

    public static volatile DownloadStateHolder instance;

    public int downloadState = 0;

    /**
     * 获取唯一实例
     *
     * @return DownloadStateHolder
     */
    public static DownloadStateHolder getInstance() {
        // Double-checked locking: volatile makes the second check and the publishing of the new
        // instance visible across threads, so only one instance is created.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DownloadStateHolder();
                }
            }
        }
        return instance;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int state) {
        downloadState = state;
    }
}
