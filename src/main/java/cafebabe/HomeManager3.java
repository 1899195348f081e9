/*
 * Drives home management from the UI: switching the current home, renaming, deleting, quitting,
 * handing over and merging homes, and numbering wallpaper names. Removal requests enter through
 * deleteHome (after its own checks), splitHome, quitHome or quitCreatedHome. They pass
 * handleDeleteAction's existence check and reach showDeleteActionDialog, whose confirm button is a
 * DeleteHomeListener, SplitHomeListener or QuitHomeListener that calls the remote operation and,
 * on success, clears local data and may switch homes. Merging runs mergeHomes,
 * showHomeSelectDialog, the HomeSelectAdapter list, onMergeConfirm, mergeHomeData and
 * onMergeResult. The single instance from getInstance keeps the last dialogs in customDialog and
 * dialogFragment, and the static wallpaper maps keep their numbering across calls.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogConfig;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogInfo;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.homepagelist.category.CategoryDeviceSortManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 家庭管理：切换、删除、退出、移交、合并家庭等操作
 *
 */
public class HomeManager3 {
    /**
     * Log tag for every log call in the class; the nested listeners read it too, and
     * QuitHomeListener goes through getTag.
     */
    public static final String TAG = "mu5";

    /**
     * Monitor held only while getInstance creates the shared instance.
     */
    public static final Object LOCK = new Object();

    /**
     * Per wallpaper type name, the highest number assignWallpaperNames has handed out so far. It
     * is static and never cleared here, so numbering carries on across calls and across lists.
     */
    public static Map<String, Integer> typeCounts = new HashMap<>(10);

    /**
     * Wallpaper id mapped to the number it received. An id already present is skipped by
     * assignWallpaperNames, so each wallpaper keeps its first number, and buildWallpaperName reads
     * the number back from here.
     */
    public static Map<String, Integer> wallpaperIndexes = new HashMap<>(10);

    /**
     * Volatile so that the unlocked first check in getInstance never sees a reference to a
     * half-constructed object.
     */
    public static volatile HomeManager3 instance;
    /**
     * Bound to the main looper so that applyDialogWindowLater can run window sizing on the UI
     * thread whatever thread calls it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the dialog last built by showQuitOnlyDialog or by the storage-warning branch of
     * showDeleteActionDialog, and applyDialogWindowLater resizes it. Dialogs shown directly with
     * create().show() are not stored here.
     */
    public CustomDialog customDialog;
    /**
     * Holds the merge-selection dialog from showHomeSelectDialog. onMergeConfirm and onMergeCancel
     * dismiss it, and the adapter reads its window width and activity for layout and bubble
     * placement.
     */
    public BaseDialogFragment dialogFragment;

    /**
     * getTag
     *
     * @return string
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 构建壁纸名称
     *
     * @param tempWallpaperId 临时壁纸id
     * @param tempWallpaperName 临时壁纸名称
     * @return 壁纸名称
     */
    public static String buildWallpaperName(String tempWallpaperId, String tempWallpaperName) {
        // Both parts are required; if either is null or empty the result is "".
        if (TextUtils.isEmpty(tempWallpaperId) || TextUtils.isEmpty(tempWallpaperName)) {
            return "";
        }

        // Reads the number stored by assignWallpaperNames. Example: if id "w2" was numbered 2 and
        // the name passed is "Sea", the result is "Sea2". An id that was never numbered yields "".
        Integer tempWallpaperIndex = wallpaperIndexes.get(tempWallpaperId);
        return tempWallpaperIndex != null ? tempWallpaperName + tempWallpaperIndex : "";
    }

    /**
     * assignWallpaperNames
     *
     * @param list List WallpaperItem
     */
    public static void assignWallpaperNames(List<WallpaperItem> list) {
        // A null or empty list only logs and leaves both maps unchanged.
        if (list == null || list.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "initWallpaperMap wallpapers isEmpty");
            return;
        }
        // Skips null items, items lacking a type name or id, and ids that are already numbered, so
        // passing the same list again does not renumber anything.
        for (WallpaperItem item : list) {
            if (item == null || TextUtils.isEmpty(item.getWallpaperTypeName()) || TextUtils.isEmpty(item.getWallpaperId())
                    || wallpaperIndexes.containsKey(item.getWallpaperId())) {
                continue;
            }

            String typeName = item.getWallpaperTypeName();
            // Continues the count for a known type and starts at 1 for a new one. Example: three
            // new items of type "Sea" become "Sea1", "Sea2" and "Sea3", and typeCounts ends at 3;
            // a first item of type "Hill" in the same call still gets "Hill1".
            if (typeCounts.containsKey(typeName)) {
                Integer typeCount = typeCounts.get(typeName);
                // Falls back to 1 if the key is present but maps to null.
                int currentCount = typeCount != null ? typeCount + 1 : 1;
                typeCounts.put(typeName, currentCount);
                wallpaperIndexes.put(item.getWallpaperId(), currentCount);
                // The visible name is rebuilt as type name plus number, overwriting whatever name
                // the item carried.
                item.setWallpaperName(item.getWallpaperTypeName() + currentCount);
            } else {
                typeCounts.put(item.getWallpaperTypeName(), 1);
                wallpaperIndexes.put(item.getWallpaperId(), 1);
                item.setWallpaperName(item.getWallpaperTypeName() + "1");
            }
        }
    }

    /**
     * 获取HomeManager实例
     *
     * @return HomeManager实例- instance
     */
    public static HomeManager3 getInstance() {
        // The first check skips locking once the instance exists. The second check, under LOCK,
        // makes sure that two threads which both saw null still create only one object.
        if (instance == null) {
            // FindBugs：On Double Check Lock in Java
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HomeManager3();
                }
            }
        }
        return instance;
    }

    /**
     * 创建家庭
     *
     * @param launchActivity 启动activity
     * @param isFullHouse 是否全屋
     */
    public void createHome(FragmentActivity launchActivity, boolean isFullHouse) {
        // A null activity only logs; nothing is created.
        if (launchActivity == null) {
            LogUtil.warnWithFile(true, TAG, "createHome param invalid");
            return;
        }
        // The whole creation flow, including the full-house variant, is handed to
        // HomeCacheManager.
        HomeCacheManager.getInstance().createHome(launchActivity, isFullHouse);
    }

    /**
     * Expects customDialog to be non-null. applyDialogWindowLater checks this before posting the
     * call.
     */
    public final void applyDialogWindow(Context context) {
        Window dialogWindow = customDialog.getWindow();
        LayoutSizeUtil.setWindowDefaultWidth(dialogWindow, context);
    }

    /**
     * Used by the quit branch of showDeleteActionDialog when the home has no storage devices. The
     * builder already has the cancel and quit buttons. The created dialog is stored in
     * customDialog so that a later applyDialogWindowLater can resize it.
     */
    public final void showQuitOnlyDialog(Activity activity, CustomDialog.Builder builder) {
        if (activity == null || builder == null) {
            return;
        }
        customDialog = builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setMessageWithGravity(activity.getString(R.string.smarthome_home_is_quit), Gravity.CENTER)
            .create();
        // The default width is applied after create() makes the window and before show().
        Window quitCustomDialog = customDialog.getWindow();
        LayoutSizeUtil.setWindowDefaultWidth(quitCustomDialog, activity);
        customDialog.show();
    }

    /**
     * Callback for FamilyHomeManager.mergeHomes. On code 0, if the owner home is already current,
     * only its categories and devices are reloaded; otherwise switchHome moves to it. Either way
     * the user is returned to the main page and the merge is reported. Any other code shows a
     * toast and changes nothing locally.
     */
    public final void onMergeResult(HomeInfoTable ownerHome, FragmentActivity activity,
        HomeInfoTable memberHome, int errorCode, String errorMsg, Object data) {
        if (errorCode == 0) {
            if (HomeDataBaseApi.isCurrentHome(ownerHome.getHomeId())) {
                refreshHomeCategories(ownerHome.getHomeId());
            } else {
                switchHome(ownerHome.getHomeId());
            }
            jumpToMainActivity(activity);
            BiReportEventUtil.reportMultiHomesInfo("Multi_Home_merge_home", ownerHome.getHomeId(),
                memberHome.getHomeId());
        } else {
            ToastUtil.showShortToastById(R.string.smarthome_merge_home_fail_hint);
        }
    }

    /**
     * 跳转到MainActivity
     *
     * @param activity activity
     */
    public void jumpToMainActivity(Activity activity) {
        // A null or finishing activity cannot start a new one, so the jump is skipped with a log.
        if (activity == null || activity.isFinishing()) {
            LogUtil.warnWithFile(true, TAG, "param invalid to jump to MainActivity");
            return;
        }

        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and finishes the
        // activities above it instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("pageNo", 0);
        intent.putExtra("update_home_title", "update_home_title");

        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException exp) {
            // A missing target activity is logged, not rethrown, so callers such as onMergeResult
            // continue normally.
            LogUtil.errorWithFile(true, TAG, "ActivityNotFoundException");
        }
    }

    /**
     * Maps a null or empty name to "", so that string formatting never receives null; the item
     * itself must be non-null.
     */
    public final String getHomeName(HomeInfoTable item) {
        if (TextUtils.isEmpty(item.getName())) {
            return "";
        } else {
            return item.getName();
        }
    }

    /**
     * Wraps each non-null home in a HomeSelectItem and drops nulls. hasHubDevices is passed
     * through as the item's limit flag, so items can be disabled only when the member home has hub
     * devices.
     */
    public final List<HomeSelectItem> buildHomeItems(List<HomeInfoTable> homeList, boolean hasHubDevices) {
        List<HomeSelectItem> items = new ArrayList<HomeSelectItem>();
        if (CommonUtils.isListEmpty(homeList)) {
            return items;
        }
        for (HomeInfoTable home : homeList) {
            if (home == null) {
                continue;
            }
            items.add(new HomeSelectItem(home, hasHubDevices));
        }
        return items;
    }

    /**
     * Shared base for every confirm dialog in showDeleteActionDialog. It cannot be cancelled by
     * back or outside touch, its cancel button dismisses through onCancelDialogClick, and its
     * positive button is red. The caller supplies the positive button and its listener.
     */
    public final CustomDialog.Builder createDeleteDialogBuilder(Activity activity) {
        CustomDialog.Builder dialog = new CustomDialog.Builder(activity);
        dialog.setCancelable(false)
            .setNegativeButton(activity.getString(R.string.button_cancle),
                (dialogInterface, which) -> onCancelDialogClick(dialogInterface, which))
            .setPositiveColorRes(R.color.emui_functional_red)
            .setNegativeTextColor(R.color.smarthome_functional_blue);
        return dialog;
    }

    /**
     * Returns the position of the first item that is not disabled; null entries are skipped
     * without advancing the index. If every item is disabled, it returns the count of non-null
     * items, which showHomeSelectDialog reads as "none selectable". Example: [disabled, enabled]
     * gives 1; [disabled, disabled] gives 2.
     */
    public final int findFirstSelectableIndex(List<HomeSelectItem> homeList) {
        int index = 0;
        for (HomeSelectItem item : homeList) {
            if (item == null) {
                continue;
            }
            if (!item.isDisabled()) {
                return index;
            }
            index++;
        }
        return index;
    }

    /**
     * selectedHome is read when OK is pressed, not when the dialog is built, so whatever the list
     * last set is what gets merged. Cancel only dismisses.
     */
    public final DialogInfo2 createMergeDialog(HomeInfoTable memberHome,
        AtomicReference<HomeInfoTable> selectedHome, View layout, FragmentActivity activity) {
        DialogInfo2 info = new DialogInfo2();
        info.setCustomView(layout);
        info.setCancelable(true);
        info.setCancelText(activity.getString(R.string.common_ui_sdk_dialog_cancel_text));
        info.setOkText(activity.getString(R.string.smarthome_home_merge));
        info.setButtonListeners(v -> {
            onMergeConfirm(selectedHome, memberHome, activity, v);
        }, v -> {
            onMergeCancel(v);
        });
        return info;
    }

    /**
     * Owner homes of the current user, leaving out null entries and homes that are already merged.
     * showHomeSelectDialog uses them as merge targets, so their order is also the order of the
     * rows.
     */
    public final List<HomeInfoTable> getOwnerHomes() {
        List<HomeInfoTable> ownerHomes = new ArrayList<HomeInfoTable>();
        List<HomeInfoTable> homeInfoTables = HomeDataBaseApi.getOwnerHomeInfo();
        if (CommonUtils.isListEmpty(homeInfoTables)) {
            return ownerHomes;
        }
        for (HomeInfoTable home : homeInfoTables) {
            if (home == null || home.isMerged()) {
                continue;
            }
            ownerHomes.add(home);
        }
        return ownerHomes;
    }

    /**
     * The validator rejects a name that another owner home already uses. The home being renamed is
     * excluded by homeId, so keeping its current name passes validation.
     */
    public final EditTextDialogInfo createEditHomeNameDialog(FragmentActivity activity, String oldName,
        final String homeId) {
        EditTextDialogInfo editHomeDialogInfo = new EditTextDialogInfo(
            activity.getString(R.string.smarthome_smarthome_activity_home_mange_edit_home_name), null,
            activity.getString(R.string.smarthome_activity_home_mange_name_not_empty));
        editHomeDialogInfo.setEditDefaultText(oldName);
        editHomeDialogInfo.setContentErrorWithVisibility(activity.getString(R.string.common_ui_naming_prompt), true);
        editHomeDialogInfo
            .setIllegalCharWaring(activity.getString(R.string.modify_family_name_can_not_contains_special_characters));
        editHomeDialogInfo
            .setWordsLengthOverWaring(activity.getString(R.string.modify_device_name_max_word_limit_exceeded));
        editHomeDialogInfo.setOkText(activity.getString(R.string.homecommon_sdk_dialog_ok_text));
        // isNameAvailable takes homeId first, the reverse of hasHomeNameConflict, and this lambda
        // passes the arguments in that order.
        editHomeDialogInfo.addValidateObserver(s -> isNameAvailable(homeId, s),
            activity.getString(R.string.smarthome_home_error_info_home_name_conflict));
        return editHomeDialogInfo;
    }

    /**
     * Checks in order: app context present, network available (with a toast), homeId non-empty.
     * Switching to the home that is already current is logged but still allowed, so the switch
     * reloads that home's data.
     */
    public final boolean checkSwitchHomeAvailable(final String homeId) {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            LogUtil.warnWithFile(true, TAG, "context is null");
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            LogUtil.warnWithFile(true, TAG, "network is not available");
            ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
            return false;
        }
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.warnWithFile(true, TAG, "homeId is empty");
            return false;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (homeId.equals(currentHomeId)) {
            LogUtil.warnWithFile(true, TAG, "The dest homeId is equals to currentHomeId, but now not return");
        }
        return true;
    }

    public void switchHome(String homeId) {
        // Passes false for the touch-id flag; every switch made from within this class goes
        // through here.
        switchHomeFromLocal(homeId, false);
    }

    /**
     * Order matters here. The old wallpaper id is read before setCurrentHomeId so that the two
     * homes can be compared. The new current id is saved before rooms are requested and before the
     * background load runs, and refresh listeners are told that a refresh is starting before any
     * data arrives.
     */
    public void switchHomeFromLocal(String homeId, boolean isNeedUpdateTouchId) {
        LogUtil.infoWithFile(true, TAG, "switchHouse from local");

        if (!checkSwitchHomeAvailable(homeId)) {
            return;
        }
        WallpaperManager instance = WallpaperManager.getInstance();
        // Captured while the current home is still the one being left, so it is that home's
        // wallpaper id.
        String currentWallpaperId = instance.getCurrentWallpaperId();

        PlcShowDeviceCache.getInstance().fetchHomeShowDevicesAsync(homeId);
        DataBaseApi.setCurrentHomeId(homeId);
        DeviceEventDispatcher2.getInstance().onRefreshStart();
        CommControl.getInstance().getAllRoom(isNeedUpdateTouchId, homeId, HomeCloudApi3.getRoomCallback(), 3);
        DeviceSyncManager.getInstance().setIsFrozenNetData(false);
        // Runs onHomeSwitchedAsync on the thread pool at high priority, so reloading category
        // order and querying devices does not block the caller.
        ThreadPoolUtils2.executeWithPriority(() -> onHomeSwitchedAsync(homeId), Priority.HIGH);

        postRefreshEvent("homes_changed");
        String currentHomeWallpaperId = DataBaseApiBase.getWallpaperIdByHomeId(homeId);

        // Posts the wallpaper event only when the two wallpaper ids differ. TextUtils.equals
        // treats two nulls as equal, so two homes without wallpapers post nothing.
        if (!TextUtils.equals(currentHomeWallpaperId, currentWallpaperId)) {
            // 切换家庭刷新首页壁纸
            postRefreshEvent("set_home_wallpaper");
        }
        DeviceReportHelper2.reportMultiHomeInfo("Multi_Home_switch_home", homeId);
        HiScenario.INSTANCE.homeOrHomeListChange();
    }

    /**
     * Used after a merge or split when the affected home is already current. "homes_changed" is
     * posted right away, and the category refresh follows when the device query calls back.
     */
    public final void refreshHomeCategories(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        DeviceSyncManager.getInstance().queryDevice(homeId, (errorCode, errorMsg, data) -> {
            refreshAfterSplitOrMerge(errorCode, errorMsg, data);
        });
        postRefreshEvent("homes_changed");
    }

    /**
     * The result arguments are ignored: success and failure both trigger a category list refresh
     * from the database.
     */
    public static void refreshAfterSplitOrMerge(int errorCode, String errorMsg, List data) {
        LogUtil.infoWithFile(true, TAG, "refreshAfterSplitOrMerge loadFromDb");
        EventBus.publishEvent(new EventBus.Event("category_list_refresh"));
    }

    /**
     * Exact, case-sensitive comparison against every other owner home. Example: homes A "Home" and
     * B "Flat"; renaming A to "Flat" is a conflict, while renaming A to "Home" is not, because A
     * itself is skipped. An empty name never conflicts.
     */
    public final boolean hasHomeNameConflict(String editName, String homeId) {
        if (TextUtils.isEmpty(editName)) {
            return false;
        }
        List<HomeInfoTable> homeList = HomeDataBaseApi.getOwnerHomeInfo();
        if (CommonUtils.isListEmpty(homeList)) {
            return false;
        }
        for (HomeInfoTable home : homeList) {
            if (home == null) {
                continue;
            }
            if (TextUtils.equals(home.getHomeId(), homeId)) {
                continue;
            }
            if (TextUtils.equals(editName, home.getName())) {
                LogUtil.infoWithFile(true, TAG, "home name conflict");
                return true;
            }
        }
        return false;
    }

    public final boolean isNameAvailable(String homeId, String editName) {
        return !hasHomeNameConflict(editName, homeId);
    }

    /**
     * Keeps only devices whose type is a storage device. Their count picks the quit dialog variant
     * in showDeleteActionDialog, and the name of a single one is shown in its message.
     */
    public final List<AiLifeDeviceEntity> getRemovableDevices(String homeId) {
        List<AiLifeDeviceEntity> shareDevices = new ArrayList<AiLifeDeviceEntity>();
        List<AiLifeDeviceEntity> allDeviceList =
            DeviceApi.toDeviceEntities(DataBaseApiBase.getDeviceInfo(homeId));
        for (AiLifeDeviceEntity device : allDeviceList) {
            if (device == null) {
                continue;
            }
            if (com.huawei.smarthome.common.db.utils.ProductUtils.isStorageDevice(device.getDeviceType())) {
                shareDevices.add(device);
            }
        }
        return shareDevices;
    }

    /**
     * Runs after the server has accepted the delete. It clears local data, reports the event,
     * re-links each merged member home through updateAfterSplit, and then, if the deleted home was
     * current, switches to the earliest owner home.
     */
    public final void deleteHomeData(String ownerHomeId, String ownerHomeName, List<String> remainHomes,
        boolean isCurrentHome) {
        cleanupHomeData(ownerHomeId);
        BiReportEventUtil.reportMultiHomeBiEvent("Multi_Home_delete_home", ownerHomeId, ownerHomeName);
        if (!CommonUtils.isListEmpty(remainHomes)) {
            for (String memberId : remainHomes) {
                HomeDataBaseApi.updateAfterSplit(ownerHomeId, memberId);
            }
        }
        // isCurrentHome was captured by DeleteHomeListener before the request, because
        // cleanupHomeData has already removed the local record by this point.
        if (isCurrentHome) {
            String earliestOwnerHomeId = HomeDataBaseApi.getEarliestOwnerHomeId();
            switchHome(earliestOwnerHomeId);
        }
    }

    /**
     * 延迟设置对话框窗口大小
     *
     * @param context 上下文
     */
    public void applyDialogWindowLater(Context context) {
        // Only a dialog that is currently showing is resized. The work is posted to the main
        // handler, so it runs after the current main-thread task finishes.
        if (customDialog != null && customDialog.isShowing() && context != null) {
            mainHandler.post(() -> {
                applyDialogWindow(context);
            });
        }
    }

    /**
     * Device-query callback used by subscribeDeviceLoad. The result is ignored; the method
     * refreshes the Bluetooth connection state and then asks the category list to reload.
     */
    public static void onSwitchHouseLoaded(int resultCode, final String msg, final List data) {
        LogUtil.infoWithFile(true, TAG, "switch house loadDeviceDataFromDb");
        BluetoothDeviceManager.refreshBluetoothConnected();
        EventBus.publishEvent(new EventBus.Event("category_list_refresh"));
    }

    /**
     * 编辑家庭名称的对话框
     *
     * @param config 需要的配置
     */
    public void showRenameHomeDialog(HomeNameDialogConfig config) {
        // A null config only logs, so no dialog appears.
        if (config == null) {
            LogUtil.warnWithFile(true, TAG, "params is null");
            return;
        }
        String oldName = config.getHomeName();
        EditTextDialogInfo editHomeDialogInfo =
            createEditHomeNameDialog(config.getActivity(), oldName, config.getHomeId());
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.setActivity(config.getActivity());
        dialogConfig.setDialogInfo(editHomeDialogInfo);
        // Text confirmed in the dialog goes through submitHomeName's checks before the config
        // listener sees it.
        dialogConfig.setListener(s -> {
            submitHomeName(config, s);
        });
        // Both change listeners are cleared; only the text watcher supplied by the config is
        // attached.
        dialogConfig.setChangeListener(null);
        dialogConfig.setChangeNewListener(null);
        dialogConfig.setEditErrorEd(config.isEditErrorEd());
        dialogConfig.setPresetContent(config.getHomeName());
        dialogConfig.setTextWatcher(config.getTextWatcher());
        DialogHelper.showEditTextDialog(dialogConfig);
    }

    /**
     * Checks in order: non-empty, at most 18 chars as counted by String.length, NameChecker,
     * network, login interception. The listener receives the name only if every check passes.
     * Example: a 19-char name shows the limit toast formatted with 18, and the listener is not
     * called.
     */
    public static void submitHomeName(HomeNameDialogConfig config, String newName) {
        if (TextUtils.isEmpty(newName)) {
            ToastUtil.showShortToastById(R.string.smarthome_activity_home_mange_name_not_empty);
            return;
        }
        if (newName.length() > 18) {
            ToastUtil.showShortToastText(String.format(LocaleUtil4.getDefaultLocale(),
                config.getActivity().getResources().getString(R.string.add_room_name_length_limit),
                18));
            return;
        }
        // An invalid name returns without a toast from this method.
        if (NameChecker.isInvalidName(newName)) {
            return;
        }

        Context context = AppGlobals.getAppContext();
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, config.getActivity().getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (LoginInterceptHelper.shouldInterceptOnClickWithToast(context, false)) {
            return;
        }
        if (config.getListener() != null) {
            config.getListener().onResult(newName);
        }
    }

    /**
     * toHome is the owner that receives the data and fromHome the member merged into it;
     * FamilyHomeManager gets owner first, member second. The outcome is handled by onMergeResult.
     */
    public final void mergeHomeData(HomeInfoTable fromHome, HomeInfoTable toHome, FragmentActivity activity) {
        FamilyHomeManager.mergeHomes(toHome.getHomeId(), fromHome.getHomeId(),
            (errorCode, errorMsg, data) -> onMergeResult(toHome, activity, fromHome, errorCode, errorMsg, data));
    }

    /**
     * Fails with error dialog 6 when the user has no unmerged owner home. It builds rows (disabled
     * where hub devices clash), fails with error 5 if no row is selectable, preselects the first
     * selectable home and shows its name and the member home's name in the subtitle, and hides the
     * list when there is only one owner home.
     */
    public final void showHomeSelectDialog(HomeInfoTable memberHome, FragmentActivity activity) {
        List<HomeInfoTable> ownerHomes = getOwnerHomes();
        if (CommonUtils.isListEmpty(ownerHomes)) {
            LogUtil.warnWithFile(true, TAG, "createHomeSelectDialog no owner homes");
            showErrorDialog(activity, 6);
            return;
        }
        // Hub devices in the member home turn on the limit, and then every owner home that also
        // has hub devices becomes a disabled row.
        List<HomeSelectItem> items = buildHomeItems(ownerHomes, HubDeviceUtils.hasHubDevices(memberHome.getHomeId()));
        int selectedIndex = findFirstSelectableIndex(items);
        // Example: two owner homes, both disabled, give index 2, and 2 >= 2 leads to error 5.
        if (selectedIndex >= ownerHomes.size()) {
            LogUtil.warnWithFile(true, TAG, "no selectable owner home");
            showErrorDialog(activity, 5);
            return;
        }
        LogUtil.infoWithFile(true, TAG, "all owner home size: ", ownerHomes.size(),
            " first select position: ", selectedIndex);

        String memberHomeName = getHomeName(memberHome);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.home_merge_select_dialog_content, null);
        HwTextView tryMergeHomeInfo = (HwTextView) dialogView.findViewById(R.id.second_title);
        // A mutable holder that the list click and the OK lambda both capture; lambdas can only
        // capture effectively final locals, so the holder is what changes.
        AtomicReference<HomeInfoTable> selectedHome = new AtomicReference<>();

        ListView homeListView = (ListView) dialogView.findViewById(R.id.listView);
        final HomeInfoTable firstHome = ownerHomes.get(selectedIndex);
        tryMergeHomeInfo.setText(activity.getString(
            R.string.smarthome_home_try_merge_dialog_sub_title_new, getHomeName(firstHome), memberHomeName));
        selectedHome.set(firstHome);
        // A single owner home reaching this point must be selectable, because a disabled one fails
        // the check above. The subtitle alone names the target.
        if (ownerHomes.size() == 1) {
            homeListView.setVisibility(View.GONE);
        } else {
            homeListView.setVisibility(View.VISIBLE);
            HomeSelectAdapter adapter = new HomeSelectAdapter(items, activity);
            adapter.setSelectPosition(selectedIndex);
            homeListView.setAdapter(adapter);
            homeListView.setOnItemClickListener(
                (parent, view, position, id) -> {
                    onMergeHomeSelected(ownerHomes, adapter, tryMergeHomeInfo, activity, memberHomeName,
                        selectedHome, parent, view, position, id);
                });
        }
        DialogInfo2 info = createMergeDialog(memberHome, selectedHome, dialogView, activity);
        // Kept in dialogFragment so that confirm, cancel and the adapter's width and location
        // lookups can reach the shown dialog.
        dialogFragment = DialogHelper.createDialog(info);
        DialogHelper.showDialog(activity, dialogFragment);
    }

    /**
     * Action 0 is delete (deleteHome), 1 quit (quitHome), 2 hand over (splitHome), 3 quit a
     * created home (quitCreatedHome). Actions 0 and 3 both confirm with DeleteHomeListener. Any
     * other value only logs: no dialog appears and the callback is never invoked.
     */
    public final void showDeleteActionDialog(int action, String homeId, ResultCallback callback, Activity activity) {
        CustomDialog.Builder dialog = createDeleteDialogBuilder(activity);
        if (action == 0) {
            dialog.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setMessageWithGravity(activity.getString(R.string.smarthome_home_is_delete),
                    Gravity.START | Gravity.CENTER_VERTICAL)
                .setPositiveButton2(activity.getString(R.string.tv_delete), new DeleteHomeListener(homeId, callback))
                .create()
                .show();
        } else if (action == 1) {
            dialog.setPositiveButton2(activity.getString(R.string.smarthome_home_quit),
                new QuitHomeListener(homeId, callback));
            // Storage devices in the home decide between the plain quit message and a titled
            // dialog with a custom view that warns about them.
            List<AiLifeDeviceEntity> removedDevices = getRemovableDevices(homeId);
            if (CommonUtils.isListEmpty(removedDevices)) {
                showQuitOnlyDialog(activity, dialog);
            } else {
                View view = View.inflate(activity, R.layout.dialog_storage_plugin_download, null);
                dialog.setStyle(CustomDialog.Style.NORMAL_NEW)
                        .setTitle(activity.getString(R.string.smarthome_home_button_quit))
                        .setCustomView(view);
                // With one device its name is formatted into the text; with two or more a generic
                // message is used.
                String removeMsg = removedDevices.size() == 1 ? String.format(Locale.ROOT, activity.getString(
                    R.string.smarthome_storage_single_tips), removedDevices.get(0).getDeviceName()) :
                    activity.getString(R.string.smarthome_storage_more_tips);
                ((TextView) view.findViewById(R.id.plugin_del_data_msg)).setText(removeMsg);
                // Stored so that applyDialogWindowLater can resize it; its default width is set
                // before show().
                customDialog = dialog.create();
                Window cdialogWindow = customDialog.getWindow();
                LayoutSizeUtil.setWindowDefaultWidth(cdialogWindow, activity);
                customDialog.show();
            }
        } else if (action == 2) {
            dialog.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setMessageWithGravity(activity.getString(R.string.smarthome_home_is_split),
                    Gravity.START | Gravity.CENTER_VERTICAL)
                .setPositiveButton2(activity.getString(R.string.smarthome_home_split),
                    new SplitHomeListener(homeId, callback))
                .create()
                .show();
        } else if (action == 3) {
            // Quitting a created home confirms with DeleteHomeListener, so it runs the full delete
            // path, not the member quit.
            dialog.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setMessageWithGravity(activity.getString(R.string.smarthome_home_is_quit_create), Gravity.CENTER)
                .setPositiveButton2(activity.getString(R.string.smarthome_home_quit_create),
                    new DeleteHomeListener(homeId, callback))
                .create()
                .show();
        } else {
            LogUtil.warnWithFile(true, TAG, "error action", action);
        }
    }

    /**
     * Needs the logged-in user id stored under "last_id" and a homeId; if either is empty, nothing
     * is deleted. It switches away first if the home is current, then deletes rooms, devices, the
     * wallpaper (unless DiagnoseHelper reports an agent refresh is needed) and finally the home
     * record.
     */
    public void deleteHomeLocally(String homeId) {
        String loginUserId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(loginUserId) || TextUtils.isEmpty(homeId)) {
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.equals(homeId, currentHomeId)) {
            LogUtil.warnWithFile(true, TAG, "home deleted auto switch");
            switchHome(HomeDataBaseApi.getEarliestOwnerHomeId());
        }
        RoomInfoManager.delete(loginUserId, homeId);
        DataBaseApi.deleteDevice(loginUserId, homeId);
        if (!DiagnoseHelper.isAgentNeedRefresh()) {
            WallpaperManager.getInstance().removeMultiHomeWallpaper(homeId);
        }
        HomeDataBaseApi.deleteHomeInfo(loginUserId, homeId);
    }

    /**
     * Type 4 means the home cannot be deleted, 5 means no selectable merge target, 6 means every
     * owner home is merged. Any other type logs and shows nothing. The dialog has a single OK
     * button that dismisses it.
     */
    public final void showErrorDialog(Activity activity, int dialogType) {
        if (activity == null) {
            return;
        }
        String dailogMsg = null;
        CustomDialog.Builder dialog = new CustomDialog.Builder(activity);
        dialog.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE);
        dialog.setNegativeButtonRes(R.string.dialog_ok,
            (dialogInterface, which) -> onOkDialogClick(dialogInterface, which));
        switch (dialogType) {
            case 5:
                dailogMsg = activity.getString(R.string.smarthome_home_dialog_can_not_merge_for_fullhouse);
                break;
            case 6:
                dailogMsg = activity.getString(R.string.smarthome_home_dialog_can_not_merge_for_all_merged);
                break;
            case 4:
                dailogMsg = activity.getString(R.string.smarthome_home_is_can_not_delete);
                break;
            default:
                LogUtil.warnWithFile(true, TAG, "error action", dialogType);
                return;
        }
        dialog.setMessage(dailogMsg);
        dialog.create().show();
    }

    /**
     * Dismisses first, then reports the click; the report runs even when the dialog is null.
     */
    @HAInstrumented
    public static void onOkDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Same as onOkDialogClick; used as the cancel button of every delete-type dialog.
     */
    @HAInstrumented
    public static void onCancelDialogClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * The selection dialog is dismissed before anything else, so it closes even when no owner home
     * is set. memberHome is the source and the selected owner home the target.
     */
    public final void onMergeConfirm(AtomicReference<HomeInfoTable> selectedHome,
        HomeInfoTable memberHome, FragmentActivity activity, View view) {
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismissAllowingStateLoss();
        }
        HomeInfoTable ownerHome = selectedHome.get();
        if (ownerHome == null) {
            LogUtil.warnWithFile(true, TAG, "do not find owner home to merge");
            return;
        }
        mergeHomeData(memberHome, ownerHome, activity);
    }

    public final void onMergeCancel(View view) {
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * ownerHomes has no nulls (getOwnerHomes drops them), so list positions match its indexes one
     * to one. Rows that the adapter reports as not enabled do not produce item clicks in ListView,
     * so disabled homes never reach this method.
     */
    @HAInstrumented
    public final void onMergeHomeSelected(List<HomeInfoTable> ownerHomes,
        HomeSelectAdapter adapter, HwTextView tryMergeHomeInfo, FragmentActivity activity,
        String memberHomeName, AtomicReference<HomeInfoTable> selectedHome,
        AdapterView<?> adapterView, View view, int position, long id) {
        if (position < 0 || position >= ownerHomes.size()) {
            LogUtil.warnWithFile(true, TAG, "position is invalid!");
            // The click is still reported on the early return, so every tap is recorded.
            ViewClickInstrumentation.clickOnListView(adapterView, view, position);
            return;
        }
        String ownerHomeName = getHomeName(ownerHomes.get(position));
        // The home name is masked before it is logged.
        LogUtil.infoWithFile(true, TAG, "user select ", position, " home is ", StringUtils.maskText(ownerHomeName));
        adapter.setSelectPosition(position);
        tryMergeHomeInfo.setText(activity.getString(
            R.string.smarthome_home_try_merge_dialog_sub_title_new, ownerHomeName, memberHomeName));
        selectedHome.set(ownerHomes.get(position));
        ViewClickInstrumentation.clickOnListView(adapterView, view, position);
    }

    /**
     * 删除家庭
     *
     * @param homeId home Id
     * @param callback 回调
     * @param activity activity
     */
    public void deleteHome(String homeId, ResultCallback callback, Activity activity) {
        // Refuses when the user owns one home or none, answering the callback with -1. A home that
        // still has devices gets error dialog 4 and -1. Only an empty home goes on to confirmation
        // action 0.
        List<HomeInfoTable> ownerHomes = HomeDataBaseApi.getOwnerHomeInfo();
        if (CommonUtils.isListEmpty(ownerHomes) || ownerHomes.size() <= 1) {
            LogUtil.warnWithFile(true, TAG, "deleteHome less than one owner home");
            if (callback != null) {
                callback.onResult(-1, "Error", null);
            }
            return;
        }
        ArrayList<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.get(homeId);
        if (CommonUtils.isListEmpty(deviceInfoTables)) {
            handleDeleteAction(0, homeId, callback, activity);
        } else {
            // Only the count and the first device's masked id are logged, to help diagnose why the
            // delete was refused.
            DeviceInfoTable deviceInfo = CommonUtils.firstOrNull(deviceInfoTables);
            if (deviceInfo != null) {
                LogUtil.infoWithFile(true, TAG, StringUtils.maskText(homeId), " remainDevicesize:",
                    deviceInfoTables.size(), " first device is:", StringUtils.maskText(deviceInfo.getDeviceId()));
            }
            // 存在设备时不允许用户删除
            showErrorDialog(activity, 4);
            if (callback != null) {
                callback.onResult(-1, "Error", null);
            }
        }
    }

    /**
     * 移交家庭
     *
     * @param homeId home Id
     * @param callback 回调
     * @param activity activity
     */
    public void splitHome(String homeId, ResultCallback callback, Activity activity) {
        // Hands over a member home; see SplitHomeListener for how its owner is found.
        handleDeleteAction(2, homeId, callback, activity);
    }

    /**
     * 退出家庭
     *
     * @param homeId home Id
     * @param callback 回调
     * @param activity activity
     */
    public void quitHome(String homeId, ResultCallback callback, Activity activity) {
        handleDeleteAction(1, homeId, callback, activity);
    }

    /**
     * 退出创建的家庭
     *
     * @param homeId home Id
     * @param callback 回调
     * @param activity activity
     */
    public void quitCreatedHome(String homeId, ResultCallback callback, Activity activity) {
        handleDeleteAction(3, homeId, callback, activity);
    }

    /**
     * 合并家庭数据
     *
     * @param homeId home id
     * @param activity activity
     */
    public void mergeHomes(String homeId, FragmentActivity activity) {
        // The member home is looked up for the current user; a missing record stops silently, with
        // only a log.
        if (TextUtils.isEmpty(homeId) || activity == null) {
            LogUtil.warnWithFile(true, TAG, "mergeHomes param invalid");
            return;
        }
        HomeInfoTable memberHome = HomeDataBaseApi.getHomeInfoWithCurrentUserId(homeId);
        if (memberHome == null) {
            LogUtil.warnWithFile(true, TAG, "mergeHomes no member home");
            return;
        }
        showHomeSelectDialog(memberHome, activity);
    }

    public static void postRefreshEvent(String event) {
        EventBus.publishEvent(new EventBus.Event(event));
    }

    /**
     * Runs on a pool thread after a switch. It reloads the category order map and queries devices,
     * and when getMemberInfo with argument 1 returns nothing for this user and home, it refreshes
     * the owner info.
     */
    public final void onHomeSwitchedAsync(String currentHomeId) {
        CategoryDeviceSortManager.getInstance().loadCategorySeqMap();
        subscribeDeviceLoad(currentHomeId);
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (CommonUtils.isListEmpty(MineDataBaseApi.getMemberInfo(userId, currentHomeId, 1))) {
            DeviceApi.refreshOwnerInfo(userId, currentHomeId);
        }
    }

    /**
     * The result comes back in onSwitchHouseLoaded, which refreshes Bluetooth state and the
     * category list.
     */
    public final void subscribeDeviceLoad(String currentHomeId) {
        DeviceSyncManager.getInstance().queryDevice(currentHomeId, (errorCode, errorMsg, data) -> {
            onSwitchHouseLoaded(errorCode, errorMsg, data);
        });
    }

    /**
     * 获取共享家庭图标
     *
     * @param context context
     * @return drawable
     */
    public Drawable getShareFlagDrawable(Context context) {
        // A null context returns null. Chinese-script and the isBoLanguage and isUighur languages
        // get the narrow 28x16 dp flag; all others get the 40x16 dp variant. Bounds are set here
        // because a freshly loaded drawable has empty bounds and would draw at zero size.
        if (context == null) {
            return null;
        }
        Drawable drawable;
        if (LanguageUtil.isChinaLanguage() || LanguageUtil.isBoLanguage() || LanguageUtil.isUighur()) {
            drawable = ContextCompat.getDrawable(context, R.drawable.home_share_flag);
            drawable.setBounds(0, 0, AppGlobals.getDimensionPixelSize(R.dimen.cs_28_dp),
                AppGlobals.getDimensionPixelSize(R.dimen.cs_16_dp));
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.home_share_flag_en);
            drawable.setBounds(0, 0, AppGlobals.getDimensionPixelSize(R.dimen.cs_40_dp),
                AppGlobals.getDimensionPixelSize(R.dimen.cs_16_dp));
        }
        return drawable;
    }

    /**
     * Null or empty homeId, a null callback, or a null or finishing activity returns without
     * calling the callback. A home already missing locally counts as done: the callback gets 0 and
     * "OK" and no dialog is shown.
     */
    public final void handleDeleteAction(int deleteAction,
        String homeId, ResultCallback callback, Activity activity) {
        // 先判断homeId是否存在
        if (TextUtils.isEmpty(homeId) || callback == null || activity == null || activity.isFinishing()) {
            LogUtil.warnWithFile(true, TAG, "param invalid to complete delete home");
            return;
        }
        boolean isExist = HomeDataBaseApi.isHomeExist(homeId);
        if (!isExist) {
            LogUtil.warnWithFile(true, TAG, "homeId do not exist");
            callback.onResult(0, "OK", null);
            return;
        }
        // 再进行弹窗
        showDeleteActionDialog(deleteAction, homeId, callback, activity);
    }

    /**
     * Removes the home's category order and category-device order, then its local records through
     * deleteHomeLocally, then the device sequence data in the cloud and locally. An empty id does
     * nothing.
     */
    public final void cleanupHomeData(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        CategorySortManager.getInstance().deleteCategorySequence(homeId);
        CategoryDeviceSortManager.getInstance().deleteCategoryDeviceSequence(homeId);
        deleteHomeLocally(homeId);
        DeviceSeqManager.getInstance().clearCloudData(homeId);
        DeviceSeqManager.getInstance().clearLocalDataForHome(homeId);
    }

    /**
     * 合并家庭选择列表中的一项
     *
     */
    public static class HomeSelectItem {
        /**
         * Computed only in the constructor; true makes the row greyed and unselectable.
         */
        public boolean disabled = false;
        public HomeInfoTable homeInfo;

        /**
         * A home is disabled only when the limit flag is on and that home has hub devices too.
         * Example: member home has hubs, owner A has hubs and owner B does not, so A is disabled
         * and B is selectable.
         */
        public HomeSelectItem(@NonNull HomeInfoTable info, boolean hasDeviceLimit) {
            homeInfo = info;
            if (hasDeviceLimit && info != null) {
                disabled = HubDeviceUtils.hasHubDevices(info.getHomeId());
            }
        }

        public boolean isDisabled() {
            return disabled;
        }

        /**
         * A null homeInfo gives ""; otherwise the stored name is returned unchanged.
         */
        public String getName() {
            String name = "";
            if (homeInfo != null) {
                name = homeInfo.getName();
            }
            return name;
        }
    }

    /**
     * A non-static inner class, so it can read the manager's dialogFragment for width and
     * position. It copies the given items into its own list; selectedPosition starts at 0.
     */
    public class HomeSelectAdapter extends BaseAdapter {
        public List<HomeSelectItem> items = new ArrayList<HomeSelectItem>();
        public Context context;
        /**
         * Cached pixel width for names on disabled rows; a value of 0 or less means not yet
         * computed.
         */
        public int maxTextWidth;
        public int selectedPosition;

        public HomeSelectAdapter(@NonNull List<HomeSelectItem> homeInfoTables, @NonNull Context launchContext) {
            items.addAll(homeInfoTables);
            context = launchContext;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public HomeSelectItem getItem(int position) {
            if (position < 0 || position >= items.size()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Disabled rows report not enabled, which keeps ListView from delivering clicks on them.
         * Out-of-range positions count as enabled.
         */
        @Override
        public boolean isEnabled(int position) {
            HomeSelectItem item = getItem(position);
            return item == null || !item.isDisabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HomeSelectItemView layout;
            // Reuses the recycled row only when it is already a HomeSelectItemView; anything else
            // is replaced with a new one.
            if (convertView instanceof HomeSelectItemView) {
                layout = (HomeSelectItemView) convertView;
            } else {
                layout = new HomeSelectItemView(context);
            }

            HomeSelectItem item = getItem(position);
            if (item != null) {
                layout.nameView.setText(item.getName());
                // Disabled rows get a limited name width to leave room for the tip icon, a
                // disabled radio, and tertiary text color. They return early, so selectedPosition
                // never marks them.
                if (item.isDisabled()) {
                    layout.updateNameMaxWidth();
                    layout.tipIcon.setVisibility(View.VISIBLE);
                    layout.selectedIcon.setImageResource(R.drawable.hwradiobutton_off_disable);
                    layout.nameView.setTextColor(
                        ContextCompat.getColor(layout.nameView.getContext(), R.color.emui_color_text_tertiary));
                    layout.setClickable(false);
                    return layout;
                }
                // Only enabled rows show the on or off radio, based on selectedPosition.
                if (position == selectedPosition) {
                    layout.selectedIcon.setImageResource(R.drawable.hwradiobutton_on);
                } else {
                    layout.selectedIcon.setImageResource(R.drawable.hwradiobutton_off);
                }
                // A recycled view that was shown disabled has its tip icon and text color reset
                // here.
                layout.tipIcon.setVisibility(View.GONE);
                layout.nameView.setTextColor(ContextCompat.getColor(layout.nameView.getContext(),
                    R.color.emui_color_text_primary));
            }

            return layout;
        }

        public class HomeSelectItemView extends LinearLayout {
            public TextView nameView;
            public HwImageView selectedIcon;
            public HwImageView tipIcon;

            /**
             * Inflates the row layout directly into this LinearLayout, so the returned view and
             * this are the same hierarchy.
             */
            public HomeSelectItemView(Context launchContext) {
                super(launchContext);
                LayoutInflater inflater = LayoutInflater.from(launchContext);
                View layout = inflater.inflate(R.layout.home_merge_select_dialog_item, this);
                nameView = (TextView) layout.findViewById(R.id.owner_home_name);
                selectedIcon = (HwImageView) layout.findViewById(R.id.rb_selected_location);
                tipIcon = (HwImageView) findViewById(R.id.can_not_merge_tip);
                tipIcon.setOnClickListener(v -> {
                    onTipClick(v);
                });
            }

            /**
             * Shows the explanation bubble, then reports the tap.
             */
            @HAInstrumented
            public final void onTipClick(View view) {
                showTipBubble();
                ViewClickInstrumentation.clickOnView(view);
            }

            /**
             * Computed once per adapter: dialog width minus the radio icon's natural width minus
             * 72 dp. Example: dialog 1000 px, icon 72 px, density 3 (216 px) gives 712. A
             * non-positive result is recomputed on the next disabled row.
             */
            public final void updateNameMaxWidth() {
                if (maxTextWidth <= 0) {
                    // UNSPECIFIED specs give the icon's natural size even before it has been laid
                    // out.
                    selectedIcon.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    maxTextWidth = getDialogWidth() - selectedIcon.getMeasuredWidth() -
                        LayoutSizeUtil.dpToPx(72.0F);
                }
                nameView.setMaxWidth(maxTextWidth);
            }

            /**
             * Positions a bubble above the tip icon. In a pad's magic window, the x on screen is
             * made relative to the activity window by subtracting the decor x, and the screen
             * width is the limit; otherwise the window x and the dialog width are used. An
             * unmeasured icon, an unknown decor x or a negative width aborts quietly.
             */
            public final void showTipBubble() {
                int viewWidth = tipIcon.getMeasuredWidth();
                if (viewWidth <= 0) {
                    LogUtil.warnWithFile(true, TAG, "viewWidth is invalid");
                    return;
                }
                int dialogWidth = getDialogWidth();
                int screenWidth;
                int[] location = new int[2];
                if (LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isMagicWindowActive()) {
                    screenWidth = LayoutSizeUtil.getScreenWidth(tipIcon.getContext());
                    tipIcon.getLocationOnScreen(location);
                    int decorX = getDecorLocationX();
                    if (decorX < 0) {
                        return;
                    }
                    location[0] = location[0] - decorX;
                } else {
                    screenWidth = dialogWidth;
                    tipIcon.getLocationInWindow(location);
                }
                if (screenWidth < 0) {
                    LogUtil.warnWithFile(true, TAG, "screenWidth is invalid");
                    return;
                }
                // 构建点击图标提示气泡弹窗的View
                View bubbleTipsView = buildTipView(dialogWidth);
                // Focusable and outside-touchable with a transparent background, so a tap outside
                // closes the bubble.
                PopupWindow popupWindow = new PopupWindow(bubbleTipsView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                HwBubbleLayout hwBubbleLayout = bubbleTipsView.findViewById(R.id.bubble_tip_above);
                // 箭头相对气泡边缘的偏移量，由气泡圆角半径和固定间距算出
                double factor = (2 - Math.sqrt(2)) * 2;
                // factor = (2 − √2) × 2 ≈ 1.17. Example: bubble radius 16 px gives (int) 18.7 =
                // 18, plus 11 dp (33 px at density 3), so offset = 51.
                int offset = (int) (factor * hwBubbleLayout.getBubbleRadius()) + LayoutSizeUtil.dpToPx(11.0F);
                // imageView的中点到弹窗右边线的长度
                int distanceRight = screenWidth - location[0] - (viewWidth / 2);
                int defaultAlignDp = 30;

                // distanceRight is the space from the icon's centre to the right edge. Example:
                // width 1000, icon x 900, icon width 48 gives 1000 − 900 − 24 = 76. Measured width
                // is available because buildTipView measured the view.
                int bubbleWidth = bubbleTipsView.getMeasuredWidth();
                // If the bubble would overflow to the right, it is shifted left and the arrow
                // moved to stay on the icon. Example: bubble 400, offset 51: 349 > 76, so xOffset
                // = 400 − 100 + 30 = 330 and arrow = 400 − 76 − 51 + 30 = 303. Otherwise the arrow
                // sits at 30 and x shifts by 24 − 51 − 30 = −57.
                if (bubbleWidth - offset > distanceRight) {
                    int xOffset = bubbleWidth - (screenWidth - location[0]) + defaultAlignDp;
                    hwBubbleLayout.setArrowPosition(bubbleWidth - distanceRight - offset + defaultAlignDp);
                    popupWindow.showAsDropDown(tipIcon, -xOffset,
                        -tipIcon.getMeasuredHeight() - bubbleTipsView.getMeasuredHeight());
                } else {
                    hwBubbleLayout.setArrowPosition(defaultAlignDp);
                    popupWindow.showAsDropDown(tipIcon, ((viewWidth / 2) - offset) - defaultAlignDp,
                        -tipIcon.getMeasuredHeight() - bubbleTipsView.getMeasuredHeight());
                }
            }

            /**
             * The tip text may take up to 0.8 of the dialog width, e.g. 800 px for a 1000 px
             * dialog. The view is measured with UNSPECIFIED specs so its size is known before it
             * is shown.
             */
            public final View buildTipView(int dialogWidth) {
                LayoutInflater inflate = LayoutInflater.from(getContext());
                View bubbleTipsView = inflate.inflate(R.layout.activity_fullhouse_merge_tips, null);
                TextView tipText = bubbleTipsView.findViewById(R.id.bubble_tip_right_text);
                float bubbleWidth = 0.8f; // 设置最大宽度为弹窗的0.8倍
                int bubbleMaxWidth = (int) (bubbleWidth * dialogWidth);
                tipText.setMaxWidth(bubbleMaxWidth);
                bubbleTipsView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                return bubbleTipsView;
            }
        }

        /**
         * Walks dialogFragment to its window's decor layout params and returns -1 if any link is
         * null. params.width is returned as is, so it can also be a negative LayoutParams constant
         * rather than a pixel count.
         */
        public final int getDialogWidth() {
            int dialogWidth = -1;
            if (dialogFragment == null) {
                return dialogWidth;
            }
            Dialog dialog = dialogFragment.getDialog();
            if (dialog == null) {
                return dialogWidth;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                return dialogWidth;
            }
            View decorView = window.getDecorView();
            if (decorView == null) {
                return dialogWidth;
            }
            ViewGroup.LayoutParams params = decorView.getLayoutParams();
            if (params == null) {
                return dialogWidth;
            }
            return params.width;
        }

        /**
         * Screen x of the host activity's decor view, or -1 when any link is missing;
         * showTipBubble aborts on a negative value.
         */
        public final int getDecorLocationX() {
            if (dialogFragment == null) {
                return -1;
            }
            Activity activity = dialogFragment.getActivity();
            if (activity == null) {
                return -1;
            }
            Window window = activity.getWindow();
            if (window == null) {
                return -1;
            }
            View decorView = window.getDecorView();
            if (decorView == null) {
                return -1;
            }
            int[] locationOnScreen = new int[2];
            decorView.getLocationOnScreen(locationOnScreen);
            return locationOnScreen[0];
        }

        /**
         * 设置选中项
         *
         * @param position 选中的位置
         */
        public void setSelectPosition(int position) {
            // Out-of-range positions are ignored. notifyDataSetChanged redraws the rows so that
            // only the new row shows the on radio.
            if (position < 0 || position >= items.size()) {
                return;
            }
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 删除家庭的点击事件
     *
     */
    public class DeleteHomeListener implements DialogInterface.OnClickListener {
        /**
         * The confirm action for delete (action 0) and quit-created-home (action 3).
         */
        public String homeId;
        public ResultCallback callback;

        public DeleteHomeListener(@NonNull String deletedHomeId, @NonNull ResultCallback result) {
            homeId = deletedHomeId;
            callback = result;
        }

        /**
         * The current-home flag, the merged member ids and the name are read before the request,
         * because the local records they come from are removed on success.
         */
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            boolean isCurrentHome = HomeDataBaseApi.isCurrentHome(homeId);
            List<String> remainHomes = HomeDataBaseApi.getMergedMemberHomeId(homeId);
            String homeName = HomeDataBaseApi.getHomeNameByHomeId(homeId);
            FamilyHomeManager.deleteHome(homeId, (result, errMsg, data) -> {
                onDeleteHomeResult(homeName, remainHomes, isCurrentHome, result, errMsg, data);
            });
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }

        public final void onDeleteHomeResult(String ownerHomeName, List<String> remainHomes, boolean isCurrentHome,
            int result, String errMsg, Object data) {
            // Success clears local data through deleteHomeData; failure only shows a toast. The
            // callback receives the server result either way.
            if (result == 0) {
                deleteHomeData(homeId, ownerHomeName, remainHomes, isCurrentHome);
            } else {
                ToastUtil.showShortToastById(R.string.smarthome_delete_home_fail_hint);
            }
            if (callback != null) {
                callback.onResult(result, errMsg, data);
            }
        }
    }

    /**
     * homeId is the member home being handed back. Its owner is looked up on click; if there is
     * none, no request is sent and the callback is not invoked. isCurrentHome refers to the owner
     * home.
     */
    public class SplitHomeListener implements DialogInterface.OnClickListener {
        public String homeId;
        public ResultCallback callback;

        public SplitHomeListener(@NonNull String splitHomeId, @NonNull ResultCallback result) {
            homeId = splitHomeId;
            callback = result;
        }

        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String ownerHomeId = HomeDataBaseApi.getMergedHomeIdByMemberId(homeId);
            if (TextUtils.isEmpty(ownerHomeId)) {
                LogUtil.warnWithFile(true, TAG, "owner home ID is null cloud not split");
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            boolean isCurrentHome = HomeDataBaseApi.isCurrentHome(ownerHomeId);
            FamilyHomeManager.splitHomes(ownerHomeId, homeId, (errCode, errMsg, data) -> {
                onSplitHomeResult(ownerHomeId, isCurrentHome, errCode, errMsg, data);
            });
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }

        public final void onSplitHomeResult(String ownerHomeId, boolean isCurrentHome, int errCode, String errMsg,
            Object data) {
            // On success only the owner's categories are refreshed, and only if the owner is
            // current; no home switch happens here.
            if (errCode == 0) {
                BiReportEventUtil.reportMultiHomesInfo("Multi_Home_split_home", ownerHomeId, homeId);
                if (isCurrentHome) {
                    refreshHomeCategories(ownerHomeId);
                }
            } else {
                ToastUtil.showShortToastById(R.string.smarthome_split_home_fail_hint);
            }
            if (callback != null) {
                callback.onResult(errCode, errMsg, data);
            }
        }
    }

    /**
     * The confirm action for quitting a home as a member (action 1).
     */
    public class QuitHomeListener implements DialogInterface.OnClickListener {
        public String homeId;
        public ResultCallback callback;

        public QuitHomeListener(@NonNull String quitHomeId, @NonNull ResultCallback resultCallback) {
            homeId = quitHomeId;
            callback = resultCallback;
        }

        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Despite its name, the flag records whether the quit home is the current home; it is
            // captured before the request because cleanup removes the record.
            boolean isCurrentHomeOwner = HomeDataBaseApi.isCurrentHome(homeId);
            String homeName = HomeDataBaseApi.getHomeNameByHomeId(homeId);
            HouseMemberManager.getInstance().houseMemberQuit((errCode, errMsg, data) -> {
                onQuitHomeResult(homeName, isCurrentHomeOwner, errCode, errMsg, data);
            }, homeId);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }

        public final void onQuitHomeResult(String ownerHomeName, boolean isCurrentHomeOwner, int errCode,
            String errMsg, Object data) {
            LogUtil.infoWithFile(true, HomeManager3.getTag(), "Family member quit, errorCode=", errCode);
            // Success clears local data, reports the quit, and switches to the earliest owner home
            // if the quit home was current. Failure shows a toast, and the callback gets the raw
            // result in both cases.
            if (errCode == 0) {
                cleanupHomeData(homeId);
                BiReportEventUtil.reportMultiHomeBiEvent("Multi_Home_quit_home", homeId, ownerHomeName);
                if (isCurrentHomeOwner) {
                    String earliestOwnerHomeId = HomeDataBaseApi.getEarliestOwnerHomeId();
                    switchHome(earliestOwnerHomeId);
                }
            } else {
                ToastUtil.showShortToastById(R.string.smarthome_quit_home_fail_hint);
            }
            if (callback != null) {
                callback.onResult(errCode, errMsg, data);
            }
        }
    }
}
