package cafebabe;

import java.util.List;

/**
 * 检测与修复: once the MQTT cloud login has succeeded, loads the detect configuration from the
 * cloud and checks the repair records kept on the phone.
 */
public class DetectRepairManager {
    public static final String TAG = "DetectRepairManager";

    private DetectRepairManager() {
    }

    /**
     * Loads the diagnose (detect) configuration from the cloud; DiagnoseHelper caches it under
     * "diagnose_config" for the detect pages.
     */
    public static void startDetect() {
        LogUtil4.infoWithFile(true, TAG, "startDetect");
        DiagnoseHelper.requestDiagnoseConfig((errorCode, errorDesc, returnObj) ->
            LogUtil4.infoWithFile(true, TAG, "startDetect result: ", errorCode));
    }

    /**
     * Reads the repair records kept in the repair database off the main thread and logs how many
     * repair tasks are recorded.
     */
    public static void checkRepairTasks() {
        ThreadPoolUtils2.execute(() -> {
            List<String> repairIds = RepairDbUtil.getInstance().queryRepairIds();
            LogUtil4.infoWithFile(true, TAG, "checkRepairTasks count: ", repairIds.size());
        });
    }
}
