/*
 * Wear engine monitor callback; the int argument tells which kind of monitoring produced the item
 * and data.
 */
package cafebabe;

import com.huawei.wearengine.monitor.MonitorData;
import com.huawei.wearengine.monitor.MonitorItem;

/**
 * 监听回调，带具体的监听类型，以及监听的数据
 */
public interface MonitorListener {
    void onMonitorData(int i, MonitorItem monitorItem, MonitorData monitorData);
}
