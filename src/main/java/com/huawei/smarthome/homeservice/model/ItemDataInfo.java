package com.huawei.smarthome.homeservice.model;

import java.io.Serializable;

/**
 * Item Data Info
 *
 */
public class ItemDataInfo implements Serializable {
    /**
     * Upgraded successfully
     */
    public static final int STATE_COMPLETE = 0;

    /**
     * Upgrading
     */
    public static final int STATE_PROGRESS = 1;

    /**
     * upgrade fail
     */
    public static final int STATE_FAIL = 2;

    /**
     * The update action failed, waiting
     */
    public static final int STATE_FAIL_WAIT = 3;

    /**
     * Fixed so serialized items stay readable across builds with compatible fields.
     */
    private static final long serialVersionUID = 5037714638300197722L;

    private String mDeviceId;

    /**
     * This is separate from mState. It is set through setDeviceState, and the STATE_ constants
     * shown are applied only to mState here.
     */
    private int mDeviceState;

    private String mGatewayId;

    private boolean mIsDeviceControl;

    private boolean mIsOnline;

    private String mName;

    private String mRoomName;

    private String mSn;

    /**
     * New items start as STATE_PROGRESS (1), not STATE_COMPLETE (0), so an item whose state is
     * never set reads as upgrading.
     */
    private int mState = STATE_PROGRESS;

    private int mViewType;

    /**
     * get device id
     *
     * @return device id
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * get the upgrading state of the target device
     *
     * @return the upgrading state of the target device
     */
    public int getDeviceState() {
        return mDeviceState;
    }

    /**
     * get gateway id
     *
     * @return gateway id
     */
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * get device name
     *
     * @return device name
     */
    public String getName() {
        return mName;
    }

    /**
     * get room name
     *
     * @return room name
     */
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * get device sn
     *
     * @return device sn
     */
    public String getSn() {
        return mSn;
    }

    /**
     * get upgrade status
     *
     * @return device upgrade status
     */
    public int getState() {
        return mState;
    }

    /**
     * get view type
     *
     * @return int
     */
    public int getViewType() {
        return mViewType;
    }

    /**
     * get Whether it supports device control
     *
     * @return whether device control is supported
     */
    public boolean isDeviceControl() {
        return mIsDeviceControl;
    }

    /**
     * get Device online offline status
     *
     * @return whether the device is online
     */
    public boolean isOnline() {
        return mIsOnline;
    }

    /**
     * set device id
     *
     * @param deviceId The equipment id
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * set the upgrading state of the target device
     *
     * @param deviceState The device installation state
     */
    public void setDeviceState(int deviceState) {
        mDeviceState = deviceState;
    }

    /**
     * set gateway id
     *
     * @param gatewayId The gateway id
     */
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    /**
     * set Whether to control the target device
     *
     * @param isDeviceControl Whether to support control
     */
    public void setIsDeviceControl(boolean isDeviceControl) {
        mIsDeviceControl = isDeviceControl;
    }

    /**
     * set Device online offline status
     *
     * @param isOnline The online offline state of the set device
     */
    public void setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
    }

    /**
     * set device name
     *
     * @param name Device name
     */
    public void setName(String name) {
        mName = name;
    }

    /**
     * set room name
     *
     * @param roomName Room name
     */
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    /**
     * set device sn
     *
     * @param sn Device sn
     */
    public void setSn(String sn) {
        mSn = sn;
    }

    /**
     * set upgrade status
     *
     * @param state Device upgrade status
     */
    public void setState(int state) {
        // Accepts any int. The shown code does not check that it is one of STATE_COMPLETE,
        // STATE_PROGRESS, STATE_FAIL or STATE_FAIL_WAIT.
        mState = state;
    }

    /**
     * set view type
     *
     * @param viewType View type
     */
    public void setViewType(int viewType) {
        this.mViewType = viewType;
    }
}
