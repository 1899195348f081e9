/*
 * Holds per-item state for a video surface: a device id, a LiveMediaPlayer, privacy and status
 * codes, and plugin download progress. Device details are not stored. The name, product id, room
 * name, sn and the entity itself are looked up on every call from the SecuritySkillManager
 * singleton by mDeviceId, so they reflect whatever that manager holds at the time. The string
 * lookups return an empty string with a warning log when the device is not found. Playback state
 * is read from the player when one is set.
 */
package com.huawei.smarthome.homeskill.security.entity;

import cafebabe.AppLogger;
import cafebabe.LiveMediaPlayer;
import cafebabe.SecuritySkillManager;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * surface item bean
 */
public class SurfaceItemBean {
    private static final String TAG = SurfaceItemBean.class.getSimpleName();

    private String mDeviceId;

    /**
     * Initial value -400 is what getPrivacyStatus returns until setPrivacyStatus stores another.
     */
    private int mPrivacyStatus = -400;

    /**
     * Initial value 9000 is what getStatus returns until setStatus stores another.
     */
    private int mStatus = 9000;

    /**
     * May be null; isPlaying treats a missing player as not playing.
     */
    private LiveMediaPlayer mLiveMediaPlayer;

    // 是否插件下载完成
    private boolean mPluginDownloadCompleted;

    //插件下载当前状态
    private String mPluginDownloadLocalStatus;

    // 插件下载进度
    private int mPluginDownloadProgress;

    /**
     * Get device entity
     *
     * @return Device entity
     */
    public AiLifeDeviceEntity getDeviceEntity() {
        // Unlike the string getters, this one neither logs nor substitutes a default, so callers
        // must handle the null that the other lookups here check for.
        return SecuritySkillManager.getInstance().getDevice(mDeviceId);
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Get device name
     *
     * @return Device name
     */
    public String getDeviceName() {
        // Each string getter repeats the manager lookup, so reading several of them in a row
        // performs one lookup each.
        HiLinkDeviceEntity deviceEntity = SecuritySkillManager.getInstance().getDevice(mDeviceId);
        if (deviceEntity == null) {
            AppLogger.warn(true, TAG, "surface device is null");
            return "";
        }
        return deviceEntity.getDeviceName();
    }

    public LiveMediaPlayer getLiveMediaPlayer() {
        return mLiveMediaPlayer;
    }

    public String getPluginDownloadLocalStatus() {
        return mPluginDownloadLocalStatus;
    }

    public int getPluginDownloadProgress() {
        return mPluginDownloadProgress;
    }

    public int getPrivacyStatus() {
        return mPrivacyStatus;
    }

    /**
     * Get product id
     *
     * @return Product Id
     */
    public String getProductId() {
        HiLinkDeviceEntity deviceEntity = SecuritySkillManager.getInstance().getDevice(mDeviceId);
        if (deviceEntity == null) {
            AppLogger.warn(true, TAG, "surface device is null");
            return "";
        }
        return deviceEntity.getProdId();
    }

    /**
     * Get room name
     *
     * @return RoomName
     */
    public String getRoomName() {
        HiLinkDeviceEntity deviceEntity = SecuritySkillManager.getInstance().getDevice(mDeviceId);
        if (deviceEntity == null) {
            AppLogger.warn(true, TAG, "surface device is null");
            return "";
        }
        return deviceEntity.getRoomName();
    }

    public String getSn() {
        // Same pattern as getDeviceName, but the result is typed as AiLifeDeviceEntity, which is
        // what provides getSn.
        AiLifeDeviceEntity deviceEntity = SecuritySkillManager.getInstance().getDevice(mDeviceId);
        if (deviceEntity == null) {
            AppLogger.warn(true, TAG, "surface device is null");
            return "";
        }
        return deviceEntity.getSn();
    }

    /**
     * Get status
     *
     * @return Status
     */
    public int getStatus() {
        return mStatus;
    }

    public boolean isPlaying() {
        // The null check comes first, so an item without a player reports false instead of
        // throwing.
        return mLiveMediaPlayer != null && mLiveMediaPlayer.isPlaying();
    }

    /**
     * is plugin download complete .
     *
     * @return plugin download complete
     */
    public boolean isPluginDownloadCompleted() {
        return mPluginDownloadCompleted;
    }

    /**
     * Changing the id redirects every later device lookup; no cached device needs clearing.
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setLiveMediaPlayer(LiveMediaPlayer liveMediaPlayer) {
        mLiveMediaPlayer = liveMediaPlayer;
    }

    /**
     * The completed flag, local status text and progress are stored independently; nothing here
     * keeps them consistent with each other.
     */
    public void setPluginDownloadCompleted(boolean pluginDownloadCompleted) {
        mPluginDownloadCompleted = pluginDownloadCompleted;
    }

    public void setPluginDownloadLocalStatus(String pluginDownloadLocalStatus) {
        mPluginDownloadLocalStatus = pluginDownloadLocalStatus;
    }

    public void setPluginDownloadProgress(int pluginDownloadProgress) {
        mPluginDownloadProgress = pluginDownloadProgress;
    }

    public void setPrivacyStatus(int privacyStatus) {
        mPrivacyStatus = privacyStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
