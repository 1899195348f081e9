package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;

/**
 * {@code TimerControl} defines public interface for timed task
 *
 */
public interface TimerControl {
    /**
     * start
     */
    void start();

    /**
     * stop
     */
    void stop();

    /**
     * setSwitch
     *
     * @param isChecked whether the switch is checked
     * @param userMove whether the change came from the user
     */
    void setSwitch(boolean isChecked, boolean userMove);

    /**
     * pause
     */
    void pause();

    /**
     * resume
     */
    void resume();

    /**
     * reset
     */
    void reset();

    /**
     * setTimerInfo
     *
     * @param info DeviceTimeDelayValueEntity timer delay value
     */
    void setTimerInfo(DeviceTimeDelayValueEntity info);

    /**
     * setTimerParamInfo
     *
     * @param param TimeTaskSwitchParam timer switch parameters
     */
    void setTimerParamInfo(TimeTaskSwitchParam param);
}
