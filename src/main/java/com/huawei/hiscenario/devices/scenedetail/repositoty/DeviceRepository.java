/*
 * Keeps the state of a device scene detail screen as plain get/set fields: the shown item list,
 * scenario detail, detail type, execute type and result, query flag and try-actions text. It also
 * asks the network service for a device's current status. The reply becomes a Message for the
 * requesting screen's uiHandler. Code 100 carries the response body as obj, and code 101 marks a
 * failed or non-OK request. The listener passed in must be a DevicesSceneDetailActivity, because
 * the callback casts it to reach that handler.
 */
package com.huawei.hiscenario.devices.scenedetail.repositoty;

import android.os.Message;

import com.huawei.hiscenario.create.bean.ShowData;
import com.huawei.hiscenario.devices.scenedetail.DevicesSceneDetailActivity;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;

public class DeviceRepository {
    private List<ShowData> dataList;
    /**
     * Holds -1 until setExecuteResult stores a value; nothing else in this class changes it.
     */
    private int executeResult = -1;
    private int executeType;
    private boolean isQueryStatus;
    private ScenarioDetail scenarioDetail;
    private String sceneDetailType;
    private String tryActions;

    /**
     * Only enqueues the request and returns at once; the outcome arrives later through
     * DeviceStatusCallback, never as a return value.
     */
    public void queryDeviceNowStatus(String devId, DeviceStatusListener deviceStatusListener) {
        NetworkService.proxy().queryDeviceNowStatus(devId).enqueue(new DeviceStatusCallback(deviceStatusListener));
    }

    public void setTryActions(String tryActions) {
        this.tryActions = tryActions;
    }

    public List<ShowData> getDataList() {
        return this.dataList;
    }

    public int getExecuteResult() {
        return this.executeResult;
    }

    public int getExecuteType() {
        return this.executeType;
    }

    public ScenarioDetail getScenarioDetail() {
        return this.scenarioDetail;
    }

    public String getSceneDetailType() {
        return this.sceneDetailType;
    }

    public String getTryActions() {
        return this.tryActions;
    }

    public boolean isQueryStatus() {
        return this.isQueryStatus;
    }

    public void setDataList(List<ShowData> dataList) {
        this.dataList = dataList;
    }

    public void setExecuteResult(int executeResult) {
        this.executeResult = executeResult;
    }

    public void setExecuteType(int executeType) {
        this.executeType = executeType;
    }

    public void setQueryStatus(boolean queryStatus) {
        this.isQueryStatus = queryStatus;
    }

    public void setScenarioDetail(ScenarioDetail scenarioDetail) {
        this.scenarioDetail = scenarioDetail;
    }

    public void setSceneDetailType(String sceneDetailType) {
        this.sceneDetailType = sceneDetailType;
    }

    /**
     * Declares no methods; the callback uses it only as a handle that it casts to
     * DevicesSceneDetailActivity.
     */
    public interface DeviceStatusListener {
    }

    public static final class DeviceStatusCallback extends NetResultCallback<String> {
        public final DeviceStatusListener listener;

        public DeviceStatusCallback(DeviceStatusListener deviceStatusListener) {
            this.listener = deviceStatusListener;
        }

        @Override
        public final void onFailure(Throwable th) {
            // A listener of any other type makes this cast throw ClassCastException.
            DevicesSceneDetailActivity devicesSceneDetailActivity = (DevicesSceneDetailActivity) this.listener;
            // Message.obtain takes a message from Android's shared pool instead of allocating a
            // new one.
            Message obtain = Message.obtain();
            obtain.what = 101;
            devicesSceneDetailActivity.uiHandler.sendMessage(obtain);
        }

        @Override
        public final void onNetResponse(Response<String> response) {
            // Only an OK response forwards its body. Any other response falls through to the same
            // code 101 that onFailure sends, so the screen sees one failure code for both cases.
            if (response.isOK()) {
                DeviceStatusListener deviceStatusListener = this.listener;
                String body = response.getBody();
                DevicesSceneDetailActivity devicesSceneDetailActivity = (DevicesSceneDetailActivity) deviceStatusListener;
                Message obtain = Message.obtain();
                obtain.what = 100;
                obtain.obj = body;
                devicesSceneDetailActivity.uiHandler.sendMessage(obtain);
                return;
            }
            DevicesSceneDetailActivity devicesSceneDetailActivity = (DevicesSceneDetailActivity) this.listener;
            Message obtain = Message.obtain();
            obtain.what = 101;
            devicesSceneDetailActivity.uiHandler.sendMessage(obtain);
        }
    }
}
