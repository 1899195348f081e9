/*
 * Declares the accessors and callbacks a device service screen exposes: its host Activity and
 * device id, the current and old entity maps, timer and delay settings, edit and save state, and
 * UI actions such as loading dialogs, confirmation, refresh and closing the page. Only the
 * contract is defined here; each implementer supplies the behaviour.
 */
package cafebabe;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;

import java.util.Map;

public interface DeviceServiceView {
    Activity getActivity();

    String getDevId();

    boolean isEntityEditable();

    void resetTimer();

    void refreshTimerView();

    DeviceInfoEntity getDeviceConfigInfo();

    Map<String, BaseServiceTypeEntity> getDeviceEntityMap();

    Map<String, BaseServiceTypeEntity> getDeviceOldEntityMap();

    void updateDeviceAttr(String serviceId, String attrValue);

    void updateServiceEntity(String attrId, BaseServiceTypeEntity serviceEntity);

    void removeServiceEntity(String serviceId);

    /**
     * 刷新时间
     *
     * @param hour 小时
     * @param minute 分钟
     */
    void updateTimePicker(int hour, int minute);

    void setTimerEntity(TimerEntity timerEntity);

    /**
     * Hour and minute arrive as strings here, whereas updateTimePicker takes them as ints.
     */
    void setTimerTime(String isOpenTimerEntity, String hour, String minute);

    void setTimeUnit(int timeUnit);

    void setDelayEntity(DelayEntity delayEntity);

    void onSaveClicked();

    void onDeleteClicked();

    void updateTitle();

    boolean isEditMode();

    boolean isSaveEnabled();

    TimeTaskParamInfo getTimeTaskParamInfo();

    boolean isTimerEnabled();

    boolean isPeriodic();

    boolean isRepeatEnabled();

    void resetTaskDelay();

    void refreshView();

    void showLoadingDialog();

    void dismissLoadingDialog();

    BaseServiceTypeEntity getServiceEntity(@NonNull String entityKey);

    void showConfirmDialog();

    void finishPage();

    void reloadData();

    void onEntityChanged();

    void refreshReactPage();
}
