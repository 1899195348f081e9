package cafebabe;

import com.huawei.smarthome.diagnose.bean.DeviceRepairInfo;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.diagnose.bean.ModelResult;
import com.huawei.smarthome.diagnose.bean.TaskInfo;
import com.huawei.smarthome.diagnose.bean.UserAgreePrivacyInfo;

import java.util.List;

/**
 * 自定义诊断View
 */
public interface DiagnoseView {
    /**
     * 显示进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * System clear the device list and configuration list
     */
    void clear();

    /**
     * Display the page of privacy.
     *
     * @param agreeInfo UserAgreePrivacyInfo
     */
    void showPrivacyAgreement(UserAgreePrivacyInfo agreeInfo);

    /**
     * Do only once when run scan, used to increment scan count
     */
    void onDiagnoseStart();

    /**
     * Display error message.
     *
     * @param errMsg errMsg
     */
    void showErrorMessage(String errMsg);

    /**
     * Display compatible device list
     *
     * @param deviceList DeviceList
     */
    void showDeviceList(List<DisplayDeviceInfoData> deviceList);

    /**
     * Display task list
     *
     * @param sceneType SceneType
     */
    void showTaskName(String sceneType);

    /**
     * Display progresss percent
     *
     * @param progress progress
     */
    void showProgressPercent(int progress);

    /**
     * Display task device list
     *
     * @param taskList task list
     * @param info TaskInfo
     */
    void showTaskDevices(List<DisplayDeviceInfoData> taskList, TaskInfo info);

    /**
     * 渲染结果页面
     *
     * @param entity 诊断结果
     */
    void showModelResult(ModelResult entity);

    /**
     * Display scan end state.
     */
    void hideScanning();

    /**
     * Display repair device list.
     *
     * @param repairList List
     */
    void showRepairDevices(List<DisplayDeviceInfoData> repairList);

    /**
     * Display empty view.
     */
    void showEmptyView();

    /**
     * Send the router device's data to the agent.
     *
     * @param deviceId device id
     */
    void sendRouterDeviceInfo(String deviceId);

    /**
     * Display result.
     *
     * @param resultList Result list
     */
    void showRepairInfo(List<DeviceRepairInfo> resultList);

    /**
     * Send the user's repair agreement to the agent.
     *
     * @param isAgree agree or not.
     */
    void sendRepairStatus(boolean isAgree);

    /**
     * Display success or partial success tip
     */
    void showRepairFinished();
}
