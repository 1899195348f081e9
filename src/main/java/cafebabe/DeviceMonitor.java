/*
 * Tracks devices on the distributed network by binding a DeviceManager to its monitor service,
 * reading the online remote nodes into deviceList and handing that list to a PlanListListener.
 * Binding runs on the communication thread through initialize, which releases any earlier manager
 * and creates a new one. That manager's connection listener sets isBindSuccess and opens the ready
 * condition, while initialize retries the bind and registers this object for device changes. Work
 * that needs the binding goes through runWhenBound, which runs it at once when already bound.
 * release undoes the listener and the binding.
 */
package cafebabe;

import android.content.Context;
import android.os.ConditionVariable;
import android.util.Log;

import com.huawei.hwddmp.client.DeviceManager;
import com.huawei.hwddmp.deviceinfo.NodeBasicInfo;
import com.huawei.hwddmp.deviceinfo.NodeBasicInfoList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceMonitor implements DeviceManager.IDeviceListenerSdk {
    public Context context;
    /**
     * The same list instance is reused across refreshes and passed to listeners, and the
     * copy-on-write list lets readers iterate while a refresh replaces its contents.
     */
    public List<WatchDeviceInfo> deviceList = new CopyOnWriteArrayList<>();
    public DeviceManager deviceManager;
    public boolean isBindSuccess;
    public ConditionVariable ready;

    public interface OnReadyCallback {
        void onReady();
    }

    public DeviceMonitor(Context context) {
        this.context = context;
    }

    public void fetchRemoteDevices(PlanListListener planListListener) {
        // The refresh runs on the caller's thread when already bound, otherwise on the
        // communication thread after initialize binds. If every bind attempt fails, neither the
        // refresh nor the listener runs.
        runWhenBound(() -> refreshDeviceList(planListListener));
    }

    /**
     * Returns an empty list when there is no manager, when the node query returns null, or when it
     * finds no nodes. Otherwise it returns one WatchDeviceInfo per distinct node, in node order.
     */
    public final List<WatchDeviceInfo> loadRemoteDeviceList() {
        DeviceManager deviceManager2 = this.deviceManager;
        if (deviceManager2 == null) {
            Log.e("NetworkBuilder", "getRemoteDeviceList: device manager is null.");
            return Collections.emptyList();
        }
        NodeBasicInfoList remoteNodesBasicInfo = deviceManager2.getRemoteNodesBasicInfo();
        if (remoteNodesBasicInfo == null) {
            Log.i("NetworkBuilder", "getRemoteDeviceList: get online device error.");
            return Collections.emptyList();
        }
        List<NodeBasicInfo> list = remoteNodesBasicInfo.getList();
        if (list != null && !list.isEmpty()) {
            List<WatchDeviceInfo> result = new ArrayList<>(list.size());
            list.forEach(nodeBasicInfo -> addDeviceIfAbsent(result, nodeBasicInfo));
            return result;
        }
        Log.i("NetworkBuilder", "getRemoteDeviceList: no device online.");
        return Collections.emptyList();
    }

    public static void addDeviceIfAbsent(List list, NodeBasicInfo nodeBasicInfo) {
        // Each entry takes the node's type, id and name, with an empty string and 1 as fixed last
        // arguments. Duplicates are judged through contains, that is by WatchDeviceInfo's equals.
        WatchDeviceInfo watchDeviceInfo = new WatchDeviceInfo(nodeBasicInfo.getDeviceType().toString(), nodeBasicInfo.getNodeId(), nodeBasicInfo.getDeviceName(), "", 1);
        if (!list.contains(watchDeviceInfo)) {
            list.add(watchDeviceInfo);
        }
    }

    public final void runWhenBound(OnReadyCallback onReadyCallback) {
        // When not yet bound, binding runs on a communication thread; the callback is passed along
        // and is invoked by initialize once binding succeeds.
        if (this.isBindSuccess && onReadyCallback != null) {
            onReadyCallback.onReady();
        } else {
            ThreadPoolManager.getInstance().executeCommunicationTask(() -> initialize(onReadyCallback));
        }
    }

    public final void refreshDeviceList(PlanListListener planListListener) {
        // Clearing and then adding replaces the contents in place, so a listener still holding
        // this list sees later refreshes too.
        this.deviceList.clear();
        this.deviceList.addAll(loadRemoteDeviceList());
        if (planListListener != null) {
            planListListener.onPlanListLoaded(this.deviceList);
        }
    }

    public final void initialize(OnReadyCallback onReadyCallback) {
        // Releasing first drops the earlier manager's listener and binding, so only one manager
        // stays registered. The order matters: createDeviceManager creates ready, which
        // bindDeviceMonitor blocks on.
        release();
        this.deviceManager = createDeviceManager(onReadyCallback);
        bindDeviceMonitor();
        addDeviceListener();
        if (this.isBindSuccess && onReadyCallback != null) {
            onReadyCallback.onReady();
        }
    }

    public final DeviceManager createDeviceManager(OnReadyCallback onReadyCallback) {
        // The condition starts closed, so block waits until onServiceConnected opens it or the
        // timeout passes.
        this.ready = new ConditionVariable(false);
        return new DeviceManager(this.context, new DeviceManager.ServiceConnectionListener() {
            public void onServiceConnected(int i) {
                DeviceMonitor.this.isBindSuccess = true;
                DeviceMonitor.this.ready.open();
            }

            public void onServiceDisconnected(int i) {
                // A disconnect only clears the flag, and the next runWhenBound then goes through
                // initialize again.
                DeviceMonitor.this.isBindSuccess = false;
            }
        });
    }

    public final void bindDeviceMonitor() {
        if (this.deviceManager == null) {
            Log.e("NetworkBuilder", "bindDeviceMonitor: device manager is null.");
            return;
        }
        // retry up to five times, waiting one second for the service connection each time
        int i = 0;
        while (true) {
            if (i >= 5) {
                break;
            }
            try {
                this.deviceManager.bindDevMonitor();
            } catch (SecurityException e) {
                Log.e("NetworkBuilder", "bindDeviceMonitor: bind device monitor is error. " + e.getMessage());
            }
            // block returns early once the connection callback opens ready, and close re-arms it
            // so the next attempt waits again. A bind that throws SecurityException still costs
            // the full one-second wait.
            this.ready.block(1000);
            if (this.isBindSuccess) {
                break;
            }
            i++;
            this.ready.close();
        }
    }

    public final void addDeviceListener() {
        DeviceManager deviceManager2 = this.deviceManager;
        if (deviceManager2 != null) {
            deviceManager2.addDeviceChangeListener(this);
        }
    }

    /**
     * Does nothing when there is no manager. Otherwise it removes this listener, unbinds, and
     * clears the field so later calls see no manager.
     */
    public void release() {
        DeviceManager deviceManager2 = this.deviceManager;
        if (deviceManager2 != null) {
            deviceManager2.removeDeviceChangeListener(this);
            this.deviceManager.unbindDevMonitor();
            this.deviceManager = null;
        }
    }
}
