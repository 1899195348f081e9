/*
 * Immutable description of one download, with every field fixed by the constructor. DownloadClient
 * uses the config's directory when the path is empty and hands the listener on to DownloadManager2
 * as given.
 */
package cafebabe;

/**
 * 一个下载任务：地址、保存的文件名与目录、进度监听。
 */
public class DownloadTask {
    private final String url;

    private final String name;

    private final String path;

    private final DownloadListener2 listener;

    public DownloadTask(String url, String name, String path, DownloadListener2 listener) {
        this.url = url;
        this.name = name;
        this.path = path;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public DownloadListener2 getListener() {
        return listener;
    }
}
