/*
 * Callbacks for each stage of a download, each given its DownloadData; progress also gets a float
 * progress value and the current and total sizes.
 */
package cafebabe;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

public interface DownloadListener2 {
    void cancel(DownloadData downloadData);

    void done(DownloadData downloadData);

    void error(DownloadData downloadData, String message);

    void init(DownloadData downloadData);

    void pause(DownloadData downloadData);

    void progress(DownloadData downloadData, float progress, long currentSize, long totalSize);

    void repeat(DownloadData downloadData);

    void start(DownloadData downloadData);
}
