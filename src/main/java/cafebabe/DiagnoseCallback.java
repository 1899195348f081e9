package cafebabe;

import com.huawei.smarthome.diagnose.bean.SendDataResultEntry;
import com.huawei.smarthome.diagnose.bean.TaskInfo;

import java.util.ArrayList;

/**
 * Diagnose page callback: DelegateFactory passes the diagnose model's results to the page through
 * it. Calls may come from any thread.
 */
public interface DiagnoseCallback {
    /**
     * Result of creating the remote connection.
     *
     * @param result "0" when the connection was created
     */
    void onCreateRemoteConnectionResult(String result);

    /**
     * Result of sending device data to the agent, or the local device list.
     *
     * @param isSuccess whether the send succeeded
     * @param dataList device list by room, may be null
     * @param taskInfo agent task, may be null
     */
    void onSendDataResult(boolean isSuccess, ArrayList<SendDataResultEntry> dataList, TaskInfo taskInfo);

    /**
     * Detection progress.
     *
     * @param progress number of devices detected so far
     */
    void onProgressUpdate(int progress);

    /**
     * Detection, repair or log report finished.
     *
     * @param isSuccess whether it succeeded
     * @param result the result, empty on failure
     */
    void onRemoteSessionReady(boolean isSuccess, String result);

    /**
     * Remote scene configuration finished.
     *
     * @param isSuccess whether it succeeded
     */
    void onRemoteConnectionResult(boolean isSuccess);

    /**
     * Repeated log collection finished.
     *
     * @param isSuccess whether it succeeded
     */
    void onCollectLogFinished(boolean isSuccess);

    /**
     * Task end status sent by the agent.
     *
     * @param status the status
     */
    void onRemoteStatusChanged(int status);
}
