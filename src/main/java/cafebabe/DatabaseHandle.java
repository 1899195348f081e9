/*
 * Adds, changes, lists, fetches and removes DownloadData records; get and delete pick a single
 * record by its url.
 */
package cafebabe;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.util.List;

/**
 * 下载记录存储：按url保存下载进度，供断点续传使用。
 */
public interface DatabaseHandle {
    void insert(DownloadData data);

    void update(DownloadData data);

    DownloadData get(String url);

    List<DownloadData> getAll();

    void delete(String url);
}
