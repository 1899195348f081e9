/*
 * Keeps one shared instance that tracks the camera shown on the security card and drives its live
 * video. preBindingCameraPlugin asks the security skill manager for devices and picks the first
 * one that passes the type check. dealCameraSurfaceItem then creates or updates the card's
 * SurfaceItemBean, or clearCameraDevice stops playback and drops it; both publish a
 * refresh_security_card_view event. When the chosen device has no vendor device id yet,
 * checkAndUpdateDevice polls its properties on a delay and reruns preBindingCameraPlugin once the
 * id appears. addSurfaceCallback ties a TextureView to a new live player for a bean and starts or
 * stops playback along with the surface.
 */
package com.huawei.smarthome.homeskill.security.model;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.TextureView;

import cafebabe.DeviceController;
import cafebabe.PluginSecurityUtils;
import cafebabe.Logger3;
import cafebabe.OperationCallback;
import cafebabe.LiveMediaPlayer;
import cafebabe.SecuritySkillManager;
import cafebabe.SecuritySkillUtil;
import cafebabe.ThreadPoolUtils2;
import cafebabe.ViewSurfaceInfo;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;

import java.util.List;

/**
 * 当前状态属性
 *
 */
public class Status {
    private static final String TAG = Status.class.getSimpleName();

    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile Status sInstance;

    /**
     * 10 * 1000, passed to executeDelayed as the wait before each property fetch in
     * checkAndUpdateDevice.
     */
    private static final int REFRESH_DEVICE_INFO_DELAY = 10 * 1000;

    private static final Object LOCK = new Object();

    /**
     * Handed to every live player that addSurfaceCallback creates. It is null until
     * setSecuritySkillCallback is called.
     */
    private OperationCallback mCallback;

    private SurfaceItemBean mCardCameraSurfaceItemBean;

    private String mEnterDeviceId;

    private Status() {
    }

    public static Status getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new Status();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each pass waits, fetches the device's properties, and stops with preBindingCameraPlugin once
     * a vendor id appears. Otherwise it schedules itself again with delay minus one. Starting from
     * 3, fetches run at 3, 2, 1 and 0, so at most four fetches happen.
     */
    private void checkAndUpdateDevice(AiLifeDeviceEntity bean, int delay) {
        ThreadPoolUtils2.executeDelayed(
            () -> DeviceController.getInstance()
                .getDeviceProperty(
                    true, bean.getHomeId(), bean.getDeviceId(),
                    (resultCode, resultMsg, object) -> {
                        if (resultCode == 0 && object instanceof AiLifeDeviceEntity) {
                            String deviceIdAfterUpdate = PluginSecurityUtils.getVendorDeviceId((AiLifeDeviceEntity) object);
                            if (!TextUtils.isEmpty(deviceIdAfterUpdate)) {
                                preBindingCameraPlugin();
                                return;
                            }
                        }
                        // Also reached when the fetch fails or returns another type, so errors use
                        // up retries the same way empty ids do.
                        if (delay <= 0) {
                            return;
                        }
                        checkAndUpdateDevice(bean, delay - 1);
                    }), REFRESH_DEVICE_INFO_DELAY);
    }

    private void clearCameraDevice() {
        // If there is no card bean, nothing is cleared and no refresh event is sent.
        if (mCardCameraSurfaceItemBean == null) {
            return;
        }
        // The player is stopped before the bean is dropped, since afterwards nothing here holds a
        // reference to it.
        LiveMediaPlayer mediaPlayerController = mCardCameraSurfaceItemBean.getLiveMediaPlayer();
        if (mediaPlayerController != null) {
            mediaPlayerController.stopPlay();
        }
        mCardCameraSurfaceItemBean = null;
        EventBus.publish(new EventBus.Event("refresh_security_card_view"));
    }

    private void dealCameraSurfaceItem(AiLifeDeviceEntity device) {
        // Locks on the instance so that creating or updating the bean and publishing the event
        // happen as one step.
        synchronized (this) {
            if (mCardCameraSurfaceItemBean == null) {
                mCardCameraSurfaceItemBean = new SurfaceItemBean();
                mCardCameraSurfaceItemBean.setDeviceId(device.getDeviceId());
            } else {
                updateNewDevice(device);
            }
            EventBus.publish(new EventBus.Event("refresh_security_card_view"));
        }
    }

    private void updateNewDevice(AiLifeDeviceEntity device) {
        // For a different device, the old stream is stopped with a deferral, the player is given
        // the new entity, and privacy status and status are reset to -400 and 9004. For the same
        // device, only the entity is refreshed.
        if (!TextUtils.equals(mCardCameraSurfaceItemBean.getDeviceId(),
            device.getDeviceId())) {
            LiveMediaPlayer mediaPlayerController =
                mCardCameraSurfaceItemBean.getLiveMediaPlayer();
            if (mediaPlayerController != null) {
                mediaPlayerController.stopPlayDeferred();
                mediaPlayerController.setDeviceEntity(device);
            }
            mCardCameraSurfaceItemBean.setPrivacyStatus(-400);
            mCardCameraSurfaceItemBean.setStatus(9004);
        } else {
            LiveMediaPlayer mediaPlayerController =
                mCardCameraSurfaceItemBean.getLiveMediaPlayer();
            if (mediaPlayerController != null) {
                mediaPlayerController.setDeviceEntity(device);
            }
        }
        String deviceIdAfterUpdate = PluginSecurityUtils.getVendorDeviceId(device);
        if (TextUtils.isEmpty(deviceIdAfterUpdate)) {
            // A missing vendor id starts the delayed polling with three retries. The bean is still
            // switched to the device below.
            checkAndUpdateDevice(device, 3);
        }
        // Written last because the comparison above needs the previous device id.
        mCardCameraSurfaceItemBean.setDeviceId(device.getDeviceId());
    }

    /**
     * 添加Surface回调,用于监听Surface生命周期,启动播放视频流
     *
     * @param textureView       TextureView组件
     * @param surfaceItemBean   TextureView组件关联的设备对象
     * @param id                TextureView位置
     */
    public void addSurfaceCallback(TextureView textureView, SurfaceItemBean surfaceItemBean, int id) {
        if (textureView == null || surfaceItemBean == null) {
            Logger3.info(true, TAG, "textureView or surfaceViewItemBean is null");
            return;
        }

        // A one-element array lets the anonymous listener clear the flag, so only one background
        // picture is saved per listener.
        final boolean[] isSaveBitmap = {true};
        LiveMediaPlayer mediaPlayerController =
            PluginSecurityUtils.createLiveMediaPlayer(surfaceItemBean, 0, mCallback);
        if (mediaPlayerController == null) {
            return;
        }

        // Stored on the bean so that onSurfaceTextureUpdated reads the player through the bean.
        surfaceItemBean.setLiveMediaPlayer(mediaPlayerController);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Logger3.debug(true, TAG, "onSurfaceTextureAvailable");
                ViewSurfaceInfo viewSurfaceInfo =
                    PluginSecurityUtils.buildSurfaceData(surface, width, height, id);
                mediaPlayerController.setSurfaceData(viewSurfaceInfo);
                // Playback starts only when the bean's privacy status passes the validity check.
                // Otherwise the surface data is stored but nothing plays.
                if (PluginSecurityUtils.isPrivacyStatusValid(surfaceItemBean.getPrivacyStatus())) {
                    mediaPlayerController.onSurfaceReady();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Logger3.debug(true, TAG, "onSurfaceTextureDestroyed");
                if (PluginSecurityUtils.isPrivacyStatusValid(surfaceItemBean.getPrivacyStatus())) {
                    mediaPlayerController.onSurfaceDestroyed();
                }

                // Returning true tells TextureView to release the SurfaceTexture itself after this
                // call.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Logger3.debug(true, TAG, "onSurfaceTextureSizeChanged");
                ViewSurfaceInfo viewSurfaceInfo =
                    PluginSecurityUtils.buildSurfaceData(surface, width, height, id);
                mediaPlayerController.setSurfaceData(viewSurfaceInfo);

                if (PluginSecurityUtils.isPrivacyStatusValid(surfaceItemBean.getPrivacyStatus())) {
                    mediaPlayerController.onSurfaceReady();
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                Logger3.debug(true, TAG, "onSurfaceTextureUpdated");
                // Saves a frame only once the player is actually playing, so a blank surface is
                // not stored. The flag then stops further saves.
                if (isSaveBitmap[0] && surfaceItemBean.getLiveMediaPlayer().isPlaying()) {
                    PluginSecurityUtils.saveBackgroundPic(textureView.getBitmap(), surfaceItemBean.getSn());
                    isSaveBitmap[0] = false;
                }
            }
        });
    }

    public SurfaceItemBean getCardCameraSurfaceItemBean() {
        return mCardCameraSurfaceItemBean;
    }

    public String getEnterDeviceId() {
        return mEnterDeviceId;
    }

    /**
     * 预绑定摄像头插件
     */
    public void preBindingCameraPlugin() {
        SecuritySkillManager.getInstance()
            .applySkillAsync((resultCode, resultMsg, object) -> {
                List<AiLifeDeviceEntity> deviceList = SecuritySkillManager.getInstance().getDevices();
                Logger3.debug(
                    true, TAG, "SecurityCommonControl.getDeviceList size = ",
                    deviceList.size()
                );
                // An empty list returns without clearing, so the current card camera is kept. A
                // non-empty list with no matching device reaches clearCameraDevice.
                if (deviceList.isEmpty()) {
                    return;
                }
                for (AiLifeDeviceEntity dev : deviceList) {
                    if (dev == null || !SecuritySkillUtil.isDeviceType008(dev.getDeviceType())) {
                        continue;
                    }
                    // Only the first matching device is used. The return skips clearCameraDevice
                    // below.
                    dealCameraSurfaceItem(dev);
                    Logger3.debug(true, TAG, "card device is ", dev.getProdId());
                    return;
                }
                clearCameraDevice();
            });
    }

    public void setCardCameraSurfaceItemBean(SurfaceItemBean surfaceItemBean) {
        // Replaces the bean as given. Unlike clearCameraDevice, it neither stops the old player
        // nor publishes a refresh event.
        mCardCameraSurfaceItemBean = surfaceItemBean;
    }

    public void setEnterDeviceId(String enterDeviceId) {
        // Stored only; in this class it is read back just through getEnterDeviceId.
        mEnterDeviceId = enterDeviceId;
    }

    public void setSecuritySkillCallback(OperationCallback securitySkillCallback) {
        mCallback = securitySkillCallback;
    }
}
