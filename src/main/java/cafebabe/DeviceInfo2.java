/*
 * Routes home and home-member events by their action string to code that refreshes the UI, updates
 * local home data or queries the cloud. Each of the three member notifications records a share
 * notice and, when a handler is set, posts a Message whose what code is 72, 73 or 74. Finishing
 * home creation checks sportDeviceId against the current home id and posts a success or failure
 * event. An invite that arrives before a current home id exists is reposted after two seconds. The
 * static repeatCount, shared by every instance, limits how many times that happens.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 处理家庭及家庭成员相关事件
 */
public class DeviceInfo2 extends EventChainHandler {
    public static final String TAG = "ao5";
    /**
     * Remaining invite retries, static so all instances share one budget; retryInviteMember
     * decrements it and a recorded invite sets it back to 3.
     */
    public static int repeatCount = 3;
    /**
     * Stays empty until setSportDeviceId is called; while it is empty or null,
     * handleCreateHomeSuccess posts check_devid_load_device_fail instead of checking the device.
     */
    public String sportDeviceId = "";

    public DeviceInfo2(ControllerBuilder builder) {
        super(builder);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * There is no range check: with zero or a negative value, the next retryInviteMember only logs
     * a timeout and does not repost.
     */
    public static void setRepeatCount(final int repeatCount) {
        DeviceInfo2.repeatCount = repeatCount;
    }

    @Override
    public boolean handle(EventBus3.EventMessage event, Serializable serializable, Serializable serializable1) {
        // Returns false for a null event or an action not listed below, and true once any case has
        // run.
        if (event == null) {
            return false;
        }

        String action = event.getAction();

        switch (action) {
            case "homes_added":
                handleHomesAdded(serializable);
                break;
            case "homes_deleted":
                handleHomesDeleted(serializable);
                break;
            case "homes_changed":
                activity.refreshFragments();
                break;
            // Success and failure of home creation share one branch, so both refresh the fragments
            // and start the device id check.
            case "create_home_success_to_owner":
            case "create_home_fail_to_owner":
                handleCreateHomeSuccess();
                break;
            case "invite_home_member_to_family":
                handleInviteMember(serializable, action);
                break;
            case "delete_home_member_to_family":
                notifyInviteMemberDeleted(serializable, action);
                break;
            case "delete_home_member_to_owner":
                notifyDeleteMemberFromOwner(serializable, action);
                break;
            case "add_home_member_to_family":
                notifyAddMember(serializable, action);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 通知成员被添加
     *
     * @param serializable 入参
     * @param action 事件
     */
    public final void notifyAddMember(final Serializable serializable, final String action) {
        // The controller is told first. The handler message goes out only when handler is
        // set, and its what code tells the three member notifications apart.
        appService.insertShareNotice(serializable, action);
        if (this.handler != null) {
            Message msg = Message.obtain();
            msg.what = 73;
            msg.obj = serializable;
            this.handler.sendMessage(msg);
        }
    }

    /**
     * 管理员创建家庭结束时触发
     */
    public final void handleCreateHomeSuccess() {
        Logger4.infoWithFile(true, TAG, "CREATE_HOME_SUCCESS_TO_OWNER : create home Success");
        // Fragments are refreshed before the check, whatever its outcome.
        activity.refreshFragments();
        String homeId = DataBaseApi.getCurrentHomeId();
        // TextUtils.isEmpty treats null as empty, so a missing home id and a missing device id
        // both end in the load failure event.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(sportDeviceId)) {
            Logger4.warnWithFile(true, TAG, "CREATE_HOME_SUCCESS_TO_OWNER : homgId doesn't exist");
            EventBus3.post(new EventBus3.EventMessage("check_devid_load_device_fail"));
        } else {
            CloudDataManager.getInstance().checkDevIdValidAndBindHomeToUid(sportDeviceId, homeId, new ResultCallback14() {
                @Override
                public void onResult(int err, String msg, @Nullable Object data) {
                    // Only error code 0 counts as valid; any other code posts
                    // check_devid_valid_fail.
                    if (err == 0) {
                        Logger4.infoWithFile(true, TAG, "CREATE_HOME_SUCCESS_TO_OWNER : devId valid msg ");
                        EventBus3.post(new EventBus3.EventMessage("check_devid_valid_success"));
                    } else {
                        Logger4.infoWithFile(true, TAG, "CREATE_HOME_SUCCESS_TO_OWNER : devId not valid msg ");
                        EventBus3.post(new EventBus3.EventMessage("check_devid_valid_fail"));
                    }
                }
            }, 3);
        }
    }

    public final void notifyInviteMemberDeleted(Serializable serializable, String action) {
        // Same sequence as notifyAddMember, with what code 74.
        appService.insertShareNotice(serializable, action);
        if (this.handler != null) {
            Message msg = Message.obtain();
            msg.what = 74;
            msg.obj = serializable;
            this.handler.sendMessage(msg);
        }
    }

    /**
     * 获取sportDeviceId
     *
     * @return sportDeviceId
     */
    public String getSportDeviceId() {
        return sportDeviceId;
    }

    public final void notifyDeleteMemberFromOwner(Serializable serializable, String action) {
        // Same sequence, with what code 72.
        appService.insertShareNotice(serializable, action);
        if (this.handler != null) {
            Message msg = Message.obtain();
            msg.what = 72;
            msg.obj = serializable;
            this.handler.sendMessage(msg);
        }
    }

    /**
     * 邀请成员
     *
     * @param serializable serializable
     * @param action       action
     */
    public final void handleInviteMember(final Serializable serializable, final String action) {
        // Without handler the invite is dropped, neither forwarded nor retried.
        if (this.handler == null) {
            return;
        }
        String homeId = DataBaseApi.getCurrentHomeId();

        StringUtils3.maskText(homeId);
        // With no current home yet, the invite is queued for retry instead of recorded. Once a
        // home id exists, the notice is stored and the retry budget is restored to 3 for later
        // invites.
        if (TextUtils.isEmpty(homeId)) {
            retryInviteMember(serializable);
        } else {
            appService.insertShareNotice(serializable, action);
            repeatCount = 3;
        }
    }

    /**
     * 家庭ID尚未就绪时延迟重新发送邀请事件
     *
     * @param serializable serializable
     */
    public final void retryInviteMember(final Serializable serializable) {
        // Example with repeatCount 3: three calls each drop it by one and schedule a repost, and
        // the fourth call finds 0 and only logs the timeout.
        if (repeatCount > 0) {
            repeatCount--;
            // A Handler on the main looper runs the repost on the main thread 2000 ms later,
            // whichever thread called this.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    // The payload goes into an Intent extra under entity_key, and the event is
                    // posted again with the same invite action.
                    intent.putExtra("entity_key", serializable);
                    EventBus3.post(new EventBus3.EventMessage("invite_home_member_to_family", intent));
                    Logger4.infoWithFile(true, TAG, " after send delay");
                }
            }, 2000);
        } else {
            Logger4.infoWithFile(true, TAG, "get homeId timeout");
        }
    }

    public final void handleHomesAdded(Serializable serializable) {
        // Anything other than a non-empty ArrayList is ignored; its elements are read as home id
        // strings.
        if (!(serializable instanceof ArrayList)) {
            return;
        }
        ArrayList<String> homeIdsReceivedModifyShareInvitationSuccess = (ArrayList<String>) serializable;
        if (CollectionUtil.isListEmpty(homeIdsReceivedModifyShareInvitationSuccess)) {
            return;
        }
        // The device query runs once for the whole batch, before the owner limit check, so it
        // still runs when room queries are skipped; its callback only logs the error code.
        DeviceEntityUtils.getHomeHilinkDevices(1, "", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msgStr, @Nullable Object obj) {
                Logger4.infoWithFile(true, TAG, "query device errorCode ", errorCode);
            }
        }, 3, false);
        // When the owner's home count is over the limit, no room info is queried for any listed
        // home.
        if (HomeTabPositionChecker.isOwnerHomeCountOverLimit()) {
            return;
        }
        ResultCallback14 resultCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msgStr, @Nullable Object obj) {
                Logger4.infoWithFile(true, TAG, "query room errorCode ", errorCode);
            }
        };
        for (String homeId : homeIdsReceivedModifyShareInvitationSuccess) {
            // Single-share homes are skipped; every other id gets its own room query, so a
            // repeated id is queried twice.
            if (HomeDataBaseApi.isSingleShareHome(homeId)) {
                continue;
            }
            CloudDataManager.getInstance().queryRoomInfo(true, homeId, resultCallback, 3);
        }
    }

    public final void handleHomesDeleted(Serializable serializable) {
        if (!(serializable instanceof ArrayList)) {
            return;
        }
        ArrayList<String> homeIds = (ArrayList<String>) serializable;
        if (CollectionUtil.isListEmpty(homeIds)) {
            return;
        }
        // Each id is removed from local data in list order, with no cloud call here.
        for (String homeId : homeIds) {
            HomeManager3.getInstance().deleteHomeLocally(homeId);
        }
    }

    public void setSportDeviceId(String sportDeviceId) {
        this.sportDeviceId = sportDeviceId;
    }
}
