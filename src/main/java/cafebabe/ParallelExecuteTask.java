package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs a DeviceProfileTask for each distinct product id. Always reports success with code 0, whatever
 * the individual tasks do.
 */
public class ParallelExecuteTask extends BaseTask<Object> {
    public Set<String> packageNames;

    public ParallelExecuteTask(List<String> packageNameList) {
        // A null list means no packages. Duplicates collapse in the set, and iteration order is
        // not the list order.
        if (packageNameList == null) {
            packageNames = new HashSet<>(0);
        } else {
            packageNames = new HashSet<>(packageNameList);
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        for (String pkgName : packageNames) {
            DeviceProfileTask task = new DeviceProfileTask(pkgName);
            task.executeParallel();
        }
        return new SyncResult<>(0, "task finish");
    }
}
