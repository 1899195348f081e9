/*
 * Holds one lazily created, process-wide configuration: app and SDK identifiers, an Android
 * context, and slots for several providers. Its main job is to build a single snapshot of device
 * state the first time collectDeviceInfo is called. The snapshot holds charging state, battery
 * percentage, network type name, screen orientation, a visibility flag, a session item, app memory
 * use and available disk size. The context should be set before that call. With a null context,
 * the orientation and memory fields stay unset.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;
import com.huawei.apm.crash.util.Session;

public class AgentConfig {
    public static final AgentLog logger = AgentLogManager.getAgentLog();
    /**
     * Marked volatile so that double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AgentConfig instance;
    public String appId;
    public String appKey;
    public String sdkName;
    public String sdkVersion;
    public Context context;
    public CrashStats batteryProvider;
    public DeviceRecord sessionProvider;
    public DeviceStatusRecord phoneInfoProvider;
    public LogRecord networkInfoProvider;
    public StatusRecord deviceInfo;

    public AgentConfig() {
        this.appId = "";
        this.appKey = "";
        this.sdkName = "";
        this.sdkVersion = "";
        this.context = null;
        this.networkInfoProvider = null;
        this.phoneInfoProvider = null;
        this.sessionProvider = null;
        this.batteryProvider = null;
        this.deviceInfo = null;
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two racing threads from both creating an object.
     */
    public static AgentConfig getInstance() {
        if (instance == null) {
            synchronized (AgentConfig.class) {
                if (instance == null) {
                    instance = new AgentConfig();
                }
            }
        }
        return instance;
    }

    public void collectDeviceInfo() {
        // The snapshot is cached, so only the first call collects anything; later calls return at
        // once until deviceInfo is cleared.
        if (this.deviceInfo != null) {
            return;
        }
        StatusRecord deviceDataCollector = new StatusRecord();
        deviceDataCollector.charging = DisplayUtil2.isCharging(this.context);
        int batteryPercentage;
        try {
            Intent batteryIntent = DisplayUtil2.getBatteryStatusIntent(this.context);
            // Example: level 45 with scale 50 gives 45 / 50 * 100 = 90; float division keeps the
            // fraction before the int cast.
            if (batteryIntent != null) {
                // battery level relative to the reported scale, as a percentage
                batteryPercentage = (int) ((float) batteryIntent.getIntExtra("level", -1)
                        / batteryIntent.getIntExtra("scale", -1) * 100.0F);
            } else {
                batteryPercentage = 0;
            }
        } catch (Throwable e) {
            DisplayUtil2.logger.warn(StringBuilderUtil.create("get device battery percentage failed. Cause: ")
                    .append(e.getMessage()).toString());
            batteryPercentage = 0;
        }
        deviceDataCollector.type = batteryPercentage;
        deviceDataCollector.name = NetworkUtil5.getNetworkTypeName(this.context);
        if (this.context != null && this.context.getResources() != null && this.context.getResources().getConfiguration() != null) {
            deviceDataCollector.level = this.context.getResources().getConfiguration().orientation;
        }
        // visible is the inverse of the started flag in SingletonState.
        if (!SingletonState.getInstance().started.get()) {
            deviceDataCollector.visible = true;
        } else {
            deviceDataCollector.visible = false;
        }
        Session session = CrashSessionHolder.getInstance().session;
        deviceDataCollector.items.put(session.a());
        if (this.context != null) {
            // endTime holds the app memory use in MB and startTime holds the available disk size,
            // despite the field names.
            deviceDataCollector.endTime = DeviceResourceMonitor.getAppMemoryUsageMb(this.context);
        }
        deviceDataCollector.startTime = DeviceResourceMonitor.getAvailableDiskSize();
        deviceInfo = deviceDataCollector;
    }
}
