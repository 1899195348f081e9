/*
 * Holds the device or device group that a feedback concerns and sends MQTT commands to it.
 * setDevice records one device with its name and room, while addDevice appends to the group list
 * and marks the object as a group. sendMqtt uses that flag to send either to the single device or
 * to each group member in turn, pausing before each send.
 */
package com.huawei.smarthome.local.feedback.bean;

import android.text.TextUtils;

import cafebabe.DeviceControlManager2;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 反馈设备信息
 *
 */
public class FeedbackDevice implements Serializable {
    private static final long serialVersionUID = 3328371849896458068L;

    private static final String TAG = FeedbackDevice.class.getSimpleName();

    /**
     * Pause in milliseconds before each command to a group member; for example, a group of 3
     * devices blocks for at least 1500 ms.
     */
    private static final long MQTT_DELAY_TIME = 500;

    private String mRoomName;

    private String mDeviceName;

    /**
     * Only addDevice sets this flag. setDevice adds to the same list but leaves it false, so a
     * device set that way is addressed through mDevice.
     */
    private boolean mIsDeviceGroup = false;

    private AiLifeDeviceEntity mDevice;

    private List<AiLifeDeviceEntity> mDeviceGroups = new ArrayList<>(0);

    /**
     * 设置设备信息
     *
     * @param aiLifeDeviceEntity 设备实体类
     */
    public void addDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        mDeviceGroups.add(aiLifeDeviceEntity);
        mIsDeviceGroup = true;
    }

    /**
     * 获取单个设备
     *
     * @return 设备实体类
     */
    public AiLifeDeviceEntity getDevice() {
        return mDevice;
    }

    /**
     * 获取设备昵称
     *
     * @return 设备昵称数据
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 提供获取房间名
     *
     * @return roomName String 房间名
     */
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型是否为分组
     */
    public boolean isIsDeviceGroup() {
        return mIsDeviceGroup;
    }

    /**
     * 下发mqtt
     *
     * @param serviceId 服务标识符
     * @param commandName 命令标识符
     * @param params 下发值集合
     */
    public void sendMqtt(String serviceId, String commandName, HashMap<String, Object> params) {
        // A blank service id, a blank command name or null params sends nothing.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(commandName) || params == null) {
            return;
        }

        // Runs on the calling thread and blocks it. The sleep comes before each send, so even the
        // first device waits 500 ms.
        if (mIsDeviceGroup) {
            for (AiLifeDeviceEntity deviceEntity : mDeviceGroups) {
                try {
                    Thread.sleep(MQTT_DELAY_TIME);
                } catch (InterruptedException e) {
                    // An interrupt is logged, the interrupt flag is restored and the remaining
                    // devices are not sent to.
                    LogUtil4.errorWithFile(true, TAG, "sendSpeakerUploadLog: cmd wait sleep error");
                    Thread.currentThread().interrupt();
                    return;
                }
                DeviceControlManager2.getInstance().sendMqttCommand(deviceEntity, serviceId, commandName, params);
            }
        } else {
            // Single-device path: the command goes to the device recorded by setDevice.
            DeviceControlManager2.getInstance().sendMqttCommand(mDevice, serviceId, commandName, params);
        }
    }

    /**
     * 设置设备描述
     *
     * @param ld 设备实体类
     */
    public void setDevice(AiLifeDeviceEntity ld) {
        // Null input is ignored, leaving the previous device, name and room as they were.
        if (ld == null) {
            return;
        }
        this.mDevice = ld;
        // setDeviceName can later replace the name taken here.
        this.mDeviceName = ld.getDeviceName();
        this.mRoomName = mDevice.getRoomName();
        mDeviceGroups.add(mDevice);
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }
}
