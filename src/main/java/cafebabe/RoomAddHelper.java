/*
 * Drives the add-room flow: it checks the network, configures and shows a name-entry dialog with
 * an optional floor list, validates the confirmed name, and asks the cloud control layer to create
 * the room while a loading dialog is shown. The outcome is reported through toasts or posted
 * events. State lives in static fields: showLoadDialog creates the loading dialog, createRoom
 * shows it and onCreateRoomResult dismisses it, and the typed text is saved so that a retry can
 * refill it. Floor selection lives in the shared FloorRoomManager, which bindFloorList initialises
 * and the dialog's dismiss listener clears.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.view.AddRoomDialogFragment;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加房间的处理类
 */
public class RoomAddHelper {
    public static final String TAG = "ri";

    /**
     * Created by showLoadDialog before the name dialog appears and shown only when createRoom
     * starts; every add-room attempt shares it.
     */
    public static LoadDialog mLoadDialog;

    /**
     * The last text typed into the name field; showAddRoomDialog puts it back into the field when
     * it is called for a retry.
     */
    public static String mPresetRoomName = "";
    public static CharSequence mEditContentStr;

    /**
     * Both setters store the value and return it unchanged.
     */
    public static CharSequence setEditContentStr(CharSequence charSequence) {
        mEditContentStr = charSequence;
        return charSequence;
    }

    public static String setPresetRoomName(String str) {
        mPresetRoomName = str;
        return str;
    }

    public static boolean checkForAddRoom(Activity activity, String homeId) {
        // 预置房间
        List<RoomInfoTable> initRooms = RoomInfoHelper.getAllInitRooms(homeId);
        // 用户添加的房间
        List<RoomInfoTable> userRooms = RoomInfoHelper.getUserRooms(homeId);

        // 预置房间和用户添加房间名字请求
        List<String> roomNamesList = new ArrayList<>(initRooms.size());
        for (RoomInfoTable roomInfo : initRooms) {
            if (roomInfo == null) {
                continue;
            }
            roomNamesList.add(roomInfo.getRoomName());
        }
        for (RoomInfoTable roomInfo : userRooms) {
            if (roomInfo == null) {
                continue;
            }
            roomNamesList.contains(roomInfo.getRoomName());
        }
        return true;
    }

    /**
     * Treats the request as failed unless the first returned room exists and its name or response
     * name equals the requested name. On success it posts a plain roomAdded event, then a result
     * event carrying the room name, the floor name when the returned floor key resolves to one,
     * and isMultiFloor set to true.
     */
    public static void reportAddRoomResult(List<RoomCloudEntity> optRoomResultEntityList, String roomName, int errCodeParam, Activity activity) {
        if (CollectionUtil2.isEmpty(optRoomResultEntityList)) {
            showCreateRoomError(errCodeParam, activity);
            return;
        }
        RoomCloudEntity optRoomResult = optRoomResultEntityList.get(0);
        if (optRoomResult == null) {
            showCreateRoomError(errCodeParam, activity);
            return;
        }

        // When called from onCreateRoomResult, errCodeParam is 0, so any error toast on this path
        // is the generic failure message.
        if (!TextUtils.equals(roomName, optRoomResult.getName())
            && !TextUtils.equals(roomName, optRoomResult.getResponseRoomName())) {
            showCreateRoomError(errCodeParam, activity);
            LogUtil4.warnWithFile(true, TAG, "room name not suitable");
            return;
        }
        EventBus4.post(new EventBus4.Event2("roomAdded"));
        EventBus4.Event2 result = new EventBus4.Event2("action_add_floor_room_result");
        result.getBundle().putString("roomName", roomName);
        String floorId = optRoomResult.getFloor();
        String floorName = FloorRoomManager.getInstance().getFloorNameByKey(floorId);
        if (!StringUtils5.isEmpty(floorName)) {
            result.getBundle().putString("floorName", floorName);
        }
        // 多楼层标识
        result.getBundle().putBoolean("isMultiFloor", true);
        EventBus4.post(result);
    }

    public static void validateAndCreateRoom(Activity activity, String homeId, String memberAccount,
        String floorName, final AddRoomDialogFragment editRoomNameFragmentDialog) {
        // The dismiss flag is set to true first; only the duplicate-name and empty-floor checks
        // set it back to false before returning.
        editRoomNameFragmentDialog.setDismissFlag(true);
        // memberAccount carries the room name typed in the dialog. It is checked in order for
        // emptiness, validity, a duplicate among the user's rooms, a missing floor, the room
        // limit, special characters and a login interception, and the first check that fails ends
        // the call.
        if (TextUtils.isEmpty(memberAccount)) {
            ToastUtil.showShortToastById(activity, R.string.smarthome_room_name_not_empty);
            return;
        }
        if (!RoomInfoHelper.isValidRoomName(memberAccount)) {
            RoomInfoHelper.showInvalidRoomNameToast();
            return;
        }
        RoomInfoTable nameSameRoom = RoomInfoHelper.findRoomInUser(homeId, memberAccount);
        if (nameSameRoom != null) {
            editRoomNameFragmentDialog.setDismissFlag(false);
            ToastUtil.showShortToastById(activity, R.string.smarthome_home_room_name_same);
            return;
        }
        // 添加的是多楼层房间，但是用户输入楼层名为空
        if (editRoomNameFragmentDialog.hasFloors() && StringUtils5.isEmpty(floorName)) {
            editRoomNameFragmentDialog.setDismissFlag(false);
            ToastUtil.showShortToastById(activity, R.string.floor_name_empty);
            return;
        }
        // 房间超过上限
        if (!RoomInfoHelper.hasRoom(homeId, memberAccount) && !checkForAddRoom(activity, homeId)) {
            LogUtil4.warnWithFile(true, TAG, "room number is maximum");
            return;
        }
        if (NameChecker.containsSpecialChars(memberAccount)) {
            LogUtil4.warnWithFile(true, TAG, "room name is contains special characters");
            return;
        }
        // Returns when the login helper intercepts the action, so creation starts only after every
        // check above has passed.
        if (LoginInterceptHelper.shouldInterceptOnClickWithToast(BaseUtil2.getAppContext(), false)) {
            return;
        }
        createRoom(activity, homeId, memberAccount, floorName);
    }

    /**
     * The dialog is the one passed in at call time, and its showing state is checked on the main
     * thread when the posted task runs, so a dialog that was never shown is left alone.
     */
    public static void destroyDialog(final Dialog loadDialog) {
        ThreadPoolUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                if ((loadDialog != null) && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }
        });
    }

    public static void showCreateRoomError(int errCode, Activity activity) {
        if (activity == null) {
            return;
        }
        // 房间创建失败提示
        if (errCode == 100200020) {
            ToastUtil.showShortToastById(activity, R.string.device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit);
        } else {
            ToastUtil.showShortToastById(activity, R.string.smarthome_family_add_user_fail);
        }
    }

    /**
     * Returns without a dialog when activity is null, when the network is down (with a toast) or
     * when checkForAddRoom returns false. With isAddFailRecall true, the field is refilled from
     * mPresetRoomName and the edit error warning is shown.
     */
    public static void showAddRoomDialog(Activity activity, String homeId, boolean isAddFailRecall) {
        if (activity == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            ToastUtil.showShortToast(activity, activity.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        // 预置房间和用户添加房间
        if (!checkForAddRoom(activity, homeId)) {
            return;
        }
        final AddRoomDialogFragment editRoomNameFragmentDialog = AddRoomDialogFragment.newInstance();
        editRoomNameFragmentDialog.setTitle(activity.getResources().getString(R.string.smarthome_add_room));
        // 设置输入框的提示文字
        editRoomNameFragmentDialog.setContentText("");
        // 设置是否过滤特殊字符
        editRoomNameFragmentDialog.setCustomRule(false);
        // 设置是否禁止纯空格输入
        editRoomNameFragmentDialog.setIsNotSpace(false);
        // 设置编辑框最大输入长度,按字节计
        editRoomNameFragmentDialog.setContentTextLengthByByte(30);
        editRoomNameFragmentDialog.setNormalWarning(activity.getString(R.string.common_ui_naming_prompt), true);
        editRoomNameFragmentDialog.setIllegalCharWarning(activity.getString(R.string.modify_family_name_can_not_contains_special_characters));
        editRoomNameFragmentDialog.setWordsLengthOverWarning(activity.getString(R.string.modify_device_name_max_word_limit_exceeded));
        // Runs before the dialog is shown so that the floor list and the dismiss listener that
        // clears the floor selection are already in place.
        bindFloorList(homeId, editRoomNameFragmentDialog);

        if (isAddFailRecall) {
            editRoomNameFragmentDialog.setPresetEditContentStr(mPresetRoomName);
        }
        // 添加房间失败, recall情况时:是否显示错误提示
        editRoomNameFragmentDialog.setShowEditErrorWarning(isAddFailRecall);
        // The fragment can only be shown from a FragmentActivity; for any other activity the
        // configured dialog is dropped and the cast below is never reached.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        // 添加回调，当文本框变动时进行处理
        editRoomNameFragmentDialog.setOnTextWatcher(new AddRoomDialogFragment.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence str, int start, int before, int length) {
                setEditContentStr(str);
                if (str != null) {
                    setPresetRoomName(str.toString());
                }
            }

            @Override
            public void onAfterTextChanged(Editable editable, EditText editText) {
            }
        });

        final Activity finalActivity = activity;
        final String finalHomeId = homeId;
        // Only constructs the loading dialog here; it becomes visible when createRoom calls
        // showLoading.
        showLoadDialog(activity);
        showRoomNameDialog((FragmentActivity) activity, editRoomNameFragmentDialog,
            new AddRoomDialogFragment.ResultListener() {
                @Override
                public void onResult(String memberAccount, String floorName) {
                    onRoomNameConfirmed(finalActivity, finalHomeId, editRoomNameFragmentDialog, memberAccount, floorName);
                }
            },
            null,
            null);
    }

    /**
     * OK-button callback from the dialog; memberAccount is the entered room name and floorName is
     * the chosen floor.
     */
    public static void onRoomNameConfirmed(Activity activity, String homeId, AddRoomDialogFragment editRoomNameFragmentDialog, String memberAccount, String floorName) {
        validateAndCreateRoom(activity, homeId, memberAccount, floorName, editRoomNameFragmentDialog);
    }

    /**
     * 设置弹框点击事件
     *
     * @param fragmentActivity fragmentActivity
     * @param resultListener   resultListener
     */
    public static void showRoomNameDialog(FragmentActivity fragmentActivity,
        AddRoomDialogFragment editRoomNameFragmentDialog, AddRoomDialogFragment.ResultListener resultListener,
        AddRoomDialogFragment.ChangeCallback textChangeListener, AddRoomDialogFragment.ChangeCallback editRoomNameFragmentDialogBtn) {
        if (fragmentActivity == null || editRoomNameFragmentDialog == null) {
            LogUtil4.errorWithFile(true, TAG, "activity or fragment is null");
            return;
        }
        editRoomNameFragmentDialog.setOkBtnText(fragmentActivity.getString(R.string.homecommon_sdk_dialog_ok_text));
        editRoomNameFragmentDialog.setOnClickListener(resultListener);
        editRoomNameFragmentDialog.setOnTextChangeListener(textChangeListener);
        editRoomNameFragmentDialog.setOnTextChangeNewListener(editRoomNameFragmentDialogBtn);
        // 设置标题字体
        editRoomNameFragmentDialog.setTitleTextBoldType(Typeface.create(
            BaseUtil2.getString(R.string.emui_text_font_family_medium), Typeface.NORMAL));
        editRoomNameFragmentDialog.show(fragmentActivity.getSupportFragmentManager(), "roomNameEditFragmentDialogTag");
    }

    /**
     * 创建加载弹框
     */
    public static void showLoadDialog(Activity activity) {
        // The load dialog is kept in a static field and is created again for the calling activity
        // unless one is currently showing.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            return;
        }
        mLoadDialog = new LoadDialog(activity);
    }

    /**
     * Sets the creating-room message and shows the dialog; a null dialog or one already showing is
     * left as it is.
     */
    public static void showLoading(LoadDialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.setMessage(R.string.hw_common_device_control_time_create);
            dialog.show();
        }
    }

    /**
     * Called with the home ID as deviceId; it initialises the shared FloorRoomManager with that ID
     * and the floor-capable rooms of the user whose ID is stored under last_id.
     */
    public static void bindFloorList(String deviceId, AddRoomDialogFragment dialog) {
        String usrId = DataBaseApi.getInternalStorage("last_id");
        List<RoomManageEntity> rooms = RoomManager2.getInstance().getSupportFloorRooms(usrId, deviceId);
        FloorRoomManager.getInstance().init(deviceId, rooms);
        // When there are no rooms in floors, or the checked-floor list is empty, the dialog gets
        // no floor list and no dismiss listener.
        if (FloorRoomManager.getInstance().hasRoomsInFloors()) {
            List<String> floorList = FloorRoomManager.getInstance().getCheckedFloors();
            if (CollectionUtil2.isEmpty(floorList)) {
                LogUtil4.warnWithFile(true, TAG, "floorList is empty");
                return;
            }
            dialog.setFloorList(floorList);
            dialog.setDismissListener(() -> clearFloorSelection());
            // 清空已选择楼层信息
        }
    }

    public static void clearFloorSelection() {
        FloorRoomManager.getInstance().clearFloorInfo();
    }

    /**
     * Shows the loading dialog left by showLoadDialog, then sends the request with a room entity
     * that carries the floor; the callback goes to onCreateRoomResult with the same activity, home
     * and name.
     */
    public static void createRoom(Activity activity, final String homeId, final String roomName, final String floorId) {
        showLoading(mLoadDialog);
        CommControl.getInstance().createRoom(homeId, RoomInfoHelper.buildRoomInfoEntityWithFloor(homeId, roomName, floorId),
                (errCode, msg, obj) -> onCreateRoomResult(activity, homeId, roomName, errCode, msg, obj), 3);
    }

    public static void onCreateRoomResult(Activity activity, String homeId, String roomName,
            int errCode, String message, Object obj) {
        // The loading dialog is dismissed first, whatever the outcome.
        destroyDialog(mLoadDialog);
        LogUtil4.infoWithFile(true, TAG, "createRoomCallback enter --------- errCode : ", errCode);
        if (errCode != 0) {
            LogUtil4.warnWithFile(true, TAG, "create room fail");
            // 重新打开添加房间弹框
            if (errCode == 100310114) {
                // Retry mode refills the name typed before, and no toast is shown for this code.
                showAddRoomDialog(activity, homeId, true);
                return;
            }
            showCreateRoomError(errCode, activity);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "create room succeed");
        // 创建房间成功
        if (!(obj instanceof RoomInfoListEntity)) {
            LogUtil4.warnWithFile(true, TAG, "obj is not instanceof RoomInfoEntityRes");
            showCreateRoomError(errCode, activity);
            return;
        }
        RoomInfoListEntity addOptroomEntity = (RoomInfoListEntity) obj;
        reportAddRoomResult(addOptroomEntity.getRooms(), roomName, errCode, activity);
    }

}
