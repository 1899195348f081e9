package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginApkTableManager;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PluginApkDataSource implements DatabaseHandle {
    public static final String TAG = PluginApkDataSource.class.getSimpleName();

    public static DatabaseHandle getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void insert(DownloadData data) {
        // A null record is logged and dropped rather than passed to the table manager, so no row
        // is written for it.
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "insert | data is null");
        } else {
            PluginApkTableManager.getInstance().insert(toTable(data));
        }
    }

    @Override
    public void update(DownloadData data) {
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "update | data is null");
        } else {
            PluginApkTableManager.getInstance().update(toTable(data));
        }
    }

    public final PluginApkTable toTable(DownloadData data) {
        PluginApkTable table = new PluginApkTable();
        table.setUrl(data.getUrl());
        table.setPath(data.getPath());
        table.setName(data.getName());
        table.setCurrentLength(data.getCurrentLength());
        table.setTotalLength(data.getTotalLength());
        table.setPercent(data.getPercent());
        table.setStatus(data.getStatus());
        table.setChildTaskCount(data.getChildTaskCount());
        table.setDate(data.getDate());
        table.setLastModify(data.getLastModify());
        return table;
    }

    public final DownloadData toDownloadData(PluginApkTable table) {
        DownloadData data = new DownloadData();
        data.setUrl(table.getUrl());
        data.setPath(table.getPath());
        data.setName(table.getName());
        data.setCurrentLength(table.getCurrentLength());
        data.setTotalLength(table.getTotalLength());
        data.setPercent(table.getPercent());
        data.setStatus(table.getStatus());
        data.setChildTaskCount(table.getChildTaskCount());
        data.setDate(table.getDate());
        data.setLastModify(table.getLastModify());
        return data;
    }

    @Override
    public DownloadData get(String url) {
        PluginApkTable table = PluginApkTableManager.getInstance().get(url);
        if (table != null) {
            return toDownloadData(table);
        }
        Logger4.warnWithFile(true, TAG, "get | table is null");
        return null;
    }

    @Override
    public List<DownloadData> getAll() {
        List<PluginApkTable> tables = PluginApkTableManager.getInstance().getAll();
        // A null or empty result becomes an immutable empty list. Otherwise null rows are logged
        // and skipped, so the returned list may be shorter than the table result.
        if (tables == null || tables.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getAll | tables is null or empty");
            return Collections.emptyList();
        }
        List<DownloadData> descriptions = new ArrayList<>();
        for (PluginApkTable table : tables) {
            if (table == null) {
                Logger4.warnWithFile(true, TAG, "getAll | table is null");
            } else {
                descriptions.add(toDownloadData(table));
            }
        }
        return descriptions;
    }

    @Override
    public void delete(String url) {
        // The url goes to the manager as given, with no null handling here.
        PluginApkTableManager.getInstance().delete(url);
    }

    /**
     * INSTANCE is built when Holder is first initialized, which happens on the first getInstance
     * call.
     */
    public static class Holder {
        public static PluginApkDataSource INSTANCE = new PluginApkDataSource();

        public static PluginApkDataSource getInstance() {
            return INSTANCE;
        }
    }
}
