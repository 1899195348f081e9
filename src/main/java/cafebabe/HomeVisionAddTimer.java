/*
 * Countdown that, when it expires, moves the add-device flow on to the device settings screen. On
 * finish it asks the proxy for the pushed device from the cloud, copies its home and room ids into
 * the activity's wrapper and posts a home-switch event. It then opens settings, with the
 * room-assigned flag read from the wrapper. Ticks are only logged.
 */
package cafebabe;

import android.os.CountDownTimer;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;

public class HomeVisionAddTimer extends CountDownTimer {
    public static final String TAG = HomeVisionAddTimer.class.getSimpleName();
    public boolean shouldRedirect;
    public HomeVisionAdderActivity activity;
    public ConnectionSuccessPresenter state;
    public long totalMillis;

    public HomeVisionAddTimer(boolean shouldRedirect, long totalMillis, long interval, HomeVisionAdderActivity activity, ConnectionSuccessPresenter state) {
        super(totalMillis, interval);

        this.shouldRedirect = shouldRedirect;
        this.activity = activity;
        this.state = state;
        this.totalMillis = totalMillis;
    }

    /**
     * @return 是否分配房间
     */
    public final boolean hasRoomAssigned() {
        // Without a wrapper no room can be known, so this reports false.
        if (activity.getWrapper() == null) {
            return false;
        }
        Long roomId = activity.getWrapper().getRoomIdFromPushedEvent();

        // A null room id and a zero room id both mean that no room is assigned.
        return roomId != null && roomId != 0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger4.infoWithFile(true, TAG, "onTick, millisUntilFinished=", millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (state == null || activity == null) {
            Logger4.warnWithFile(true, TAG, "mState or mActivity is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null || activity.getWrapper() == null) {
            Logger4.warnWithFile(true, TAG, "proxy or wrapper is null");
            // Without a proxy or wrapper, the cloud lookup is skipped and settings open with
            // whatever room data is already present.
            HomeVisionHelper.startDeviceSettingActivity(activity, shouldRedirect, hasRoomAssigned());
            return;
        }
        proxy.getDevice(ApiConstants.Source.FROM_CLOUD, activity.getWrapper().getDeviceIdFromPushedEvent(), (i, s, hiLinkDeviceEntity) -> {
            if (hiLinkDeviceEntity != null){
                Logger4.infoWithFile(true, TAG, "getDevice success");
                activity.getWrapper().setHomeIdFromPushedEvent(hiLinkDeviceEntity.getHomeId());
                activity.getWrapper().setRoomIdFromPushedEvent(hiLinkDeviceEntity.getRoomId());
                // 在设备添加完成后，切换设备所在的家庭
                EventBus3.post(new EventBus3.EventMessage("action_switch_assigned_home", hiLinkDeviceEntity.getHomeId()));
            }
            // Runs after the wrapper update, so hasRoomAssigned sees a room id fetched from the
            // cloud; when no device comes back, settings still open.
            HomeVisionHelper.startDeviceSettingActivity(activity, shouldRedirect, hasRoomAssigned());
        });
    }



}
