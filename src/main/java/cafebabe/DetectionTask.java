/*
 * Base for tasks that run a device detection and report the result to a listener. The constructor
 * keeps the callback only if it is a DeviceEventListener, then builds a DetectInfo from device
 * hardware details, a fixed log database path, the app files directory and a fault-tree path read
 * from shared preferences. call() checks permissions, runs the subclass's performDetection and
 * hands the result to the listener unless the run is silent, a feature name is set or no listener
 * was kept.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.faulttreeengine.DetectInfo;
import com.huawei.faulttreeengine.DeviceDetails;

public abstract class DetectionTask extends BaseTask3 {
    private static final String TAG = "DetectionTask";
    private static final String DEFAULT_DB_PATH = "/data/log/log.db";
    private static final String FILE_ID_FAULT_TREE = "diagnosisFaultTree";
    private static final String UPDATE_PATH_FILE_NAME = "config_update_path";
    protected DetectInfo mDetectInfo;
    protected DeviceEventListener mDetectionCallback;

    public DetectionTask(Context context, Context pluginContext, SkillResultCallback skillResultCallback,
            TaskInfo3 taskInfo3) {
        super(context, pluginContext, taskInfo3);
        // Any other callback type leaves mDetectionCallback null, which call() checks before
        // reporting.
        if (skillResultCallback instanceof DeviceEventListener) {
            mDetectionCallback = (DeviceEventListener) skillResultCallback;
        } else {
            LogWrapper.error(TAG, "task callback is not detection task callback");
        }
        initDetectInfo();
    }

    private void initDetectInfo() {
        DeviceDetails deviceDetails = new DeviceDetails.Builder(DeviceInfo7.getProduct(), DeviceInfo7.getPlatform())
                .setCpuName(DeviceInfo7.getCpuName())
                .setRamSize(DeviceInfo7.getTotalMemoryLevel(mBaseContext))
                .setResolution(DeviceInfo7.getDeviceResolution(mBaseContext))
                .setBatteryCapacity(DeviceInfo7.getBatteryCapacity())
                .setDeviceType(DeviceInfo7.getDeviceType())
                .build();

        mDetectInfo = new DetectInfo.Builder("", null, deviceDetails, mTaskScene)
                .setLogPath(DEFAULT_DB_PATH)
                .setResetLogPath(AppDirUtils.getFilesDir(mBaseContext))
                .setContext(mPluginContext)
                .build();

        // Without a base context the preference lookup is skipped and no tree path is set on
        // mDetectInfo.
        if (mBaseContext != null) {
            SharedPreferences sharedPreferences =
                    mBaseContext.getSharedPreferences(UPDATE_PATH_FILE_NAME, Context.MODE_PRIVATE);
            // Yields an empty string when nothing has been stored under the key.
            String treePath = sharedPreferences.getString(FILE_ID_FAULT_TREE, "");
            mDetectInfo.setTreePath(treePath);
        }
    }

    public DeviceEventListener getCallback() {
        return mDetectionCallback;
    }

    public boolean hasFeature() {
        // True only for a non-null, non-empty feature name; such tasks do not report through the
        // listener.
        return !TextUtils.isEmpty(mFeatureName);
    }

    public abstract PluginTaskResult performDetection();

    @Override
    public Integer call() {
        if (!arePermissionsGranted()) {
            // Detection does not run at all without permissions.
            return -1;
        }
        PluginTaskResult taskResult = performDetection();
        // Reporting is skipped for silent runs, feature tasks or a missing listener, but
        // performDetection has already run by then.
        if (!mTaskParam.isSilent() && !hasFeature() && mDetectionCallback != null) {
            mDetectionCallback.onDeviceSettingChanged(mTaskId, taskResult);
        }
        // Returns 1 whenever detection ran, whatever the task result was.
        return 1;
    }
}
