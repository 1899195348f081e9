/*
 * Screen where the user picks devices from a list to create a device group, add members to an
 * existing group or remove members, the mode being taken from the edit type in the starting
 * intent. onCreate reads the intent and builds the view model in initData, builds the views and
 * adapter in initView, then registers observers. The OK button in the app bar reads the adapter's
 * selection and sends a create or update request to the view model. The isProcessing flag is set
 * before each such request, and the create, update and delete observers drop results while it is
 * false. Handled results either return the selection to the caller with result code 100 or go on
 * to DeviceGroupInitActivity.
 */
package com.huawei.app.devicecontrol.devicegroup.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceConfigUpdater;
import cafebabe.TypeConverter;
import cafebabe.CommonUtils;
import cafebabe.ResultCallback12;
import cafebabe.Log;
import cafebabe.DeviceRepository;
import cafebabe.LayoutSizeUtil;
import cafebabe.DeviceController;
import cafebabe.AppGlobals;
import cafebabe.DeviceGroupDialogHelper2;
import cafebabe.DeviceGroupUtils;
import cafebabe.LocaleUtil;

import com.huawei.app.devicecontrol.devicegroup.adapter.DeviceGroupEditAdapter;
import com.huawei.app.devicecontrol.devicegroup.model.DeviceGroupViewModel;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 编辑群组页面
 *
 */
public class DeviceGroupEditActivity extends BaseActivity implements ResultCallback12 {
    public static final String TAG = DeviceGroupEditActivity.class.getSimpleName();
    public HwTextView subTitleView;

    public HwTextView subTitleTipView;

    public HwAppBar appBar;

    public DeviceGroupEditAdapter adapter;

    public DeviceGroupViewModel viewModel;

    public View quickSelectView;

    public ImageView selectAllIcon;

    public HwTextView selectAllText;

    /**
     * Replaced with the adapter's selection on every OK click and read by the create, update and
     * result paths; it stays null until the first click.
     */
    public ArrayList<ItemDataInfo> selectedItemList;

    /**
     * The adapter is built on this same list, and refreshItemStatus and refreshItemSwitch notify
     * the adapter by an index into it, so its order must match the adapter's rows.
     */
    public ArrayList<ItemDataInfo> allItemList = CommonUtils.newEmptyArrayList();

    public String productId;

    public String deviceGroupProductId;

    public String groupId = "";

    /**
     * -1 marks a missing room; initData closes the screen if the intent leaves it at -1.
     */
    public long roomId = -1L;

    public String groupName = "";

    /**
     * Replaced in initData by the type of the first device; the value "6" sends creation and
     * adding down the DeviceGroupInitActivity path and skips the naming dialog.
     */
    public String deviceType = "1";

    /**
     * Modes used here: 2 creates a group (the default when the extra is absent), 1 adds members, 0
     * removes members, and 3 is set after the whole group was deleted.
     */
    public int editType;

    /**
     * Read from the intent only in add mode (edit type 1), otherwise left at 0, and handed to the
     * adapter.
     */
    public int subDeviceCount;

    public RecyclerView recyclerView;

    /**
     * True while a request from this screen awaits its reply; the create, update and delete
     * observers ignore results while it is false.
     */
    public boolean isProcessing = false;

    public DeviceGroupDialogHelper2 dialogHelper;

    /**
     * These static methods are bridges used by the anonymous listeners and observers; each only
     * forwards to the instance field or method of the same purpose.
     */
    public static void handleStatusChange(DeviceGroupEditActivity activity, ItemDataInfo itemDataInfo) {
        activity.refreshItemStatus(itemDataInfo);
    }

    public static void handleSwitchChange(DeviceGroupEditActivity activity, ItemDataInfo itemDataInfo) {
        activity.refreshItemSwitch(itemDataInfo);
    }

    public static DeviceGroupEditAdapter getAdapter(DeviceGroupEditActivity activity) {
        return activity.adapter;
    }

    public static ArrayList<ItemDataInfo> getSelectedItems(DeviceGroupEditActivity activity) {
        return activity.selectedItemList;
    }

    public static ArrayList<ItemDataInfo> setSelectedItems(DeviceGroupEditActivity activity,
        ArrayList<ItemDataInfo> selectedItems) {
        activity.selectedItemList = selectedItems;
        return activity.selectedItemList;
    }

    public static int getEditType(DeviceGroupEditActivity activity) {
        return activity.editType;
    }

    public static void deleteSubDevicesStatic(DeviceGroupEditActivity activity) {
        activity.deleteSubDevices();
    }

    public static boolean isProcessing(DeviceGroupEditActivity activity) {
        return activity.isProcessing;
    }

    public static boolean setProcessing(DeviceGroupEditActivity activity, boolean isProcessing) {
        activity.isProcessing = isProcessing;
        return activity.isProcessing;
    }

    public static String getGroupId(DeviceGroupEditActivity activity) {
        return activity.groupId;
    }

    public static DeviceGroupViewModel getViewModel(DeviceGroupEditActivity activity) {
        return activity.viewModel;
    }

    public static void handleUpdateResultStatic(DeviceGroupEditActivity activity, int errorCode) {
        activity.handleUpdateResult(errorCode);
    }

    public static void createSelectedDeviceGroupStatic(DeviceGroupEditActivity activity) {
        activity.createSelectedDeviceGroup();
    }

    public static void handleDeleteResultStatic(DeviceGroupEditActivity activity, Integer errorCode) {
        activity.handleDeleteResult(errorCode);
    }

    /**
     * Returns true only while the create status reports creation still in progress, which keeps
     * isProcessing set until the final status arrives.
     */
    public static boolean invokeTryComplete(DeviceGroupEditActivity activity, DeviceGroupViewModel.CreateStatus createStatus) {
        return activity.handleCreateStatus(createStatus);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int color = ContextCompat.getColor(this, R.color.emui_color_subbg);
        setNavigationBarColor(color);
        setContentView(R.layout.activity_group_device_list_edit);
        changeAbStatusBar(color);
        // The order matters: initView reads editType, allItemList and subDeviceCount that initData
        // fills, and when initData returns early the view model stays null, so observers are
        // skipped.
        initData();
        initView();
        // Observers are registered once; the lifecycle owner keeps them active across resumes.
        if (viewModel != null) {
            observeViewModel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter == null || viewModel == null) {
            return;
        }
        viewModel.unsubscribe();
    }

    @Override
    public void onResult(String result) {
        // Name checks run in order: empty input gets a toast, special characters are rejected
        // without a toast, and then the UTF-8 byte length is checked.
        if (TextUtils.isEmpty(result)) {
            Log.warn(true, TAG, "input is null!");
            ToastUtil.showShortToastText(getString(R.string.input_name_tip));
            return;
        } else if (EditTextDialogFragment.hasSpecialCharacters(result)) {
            Log.warn(true, TAG, "Contains Special Characters!");
            return;
        } else if (result.getBytes(StandardCharsets.UTF_8).length > 48) {
            Log.warn(true, TAG, "result is too long!");
            ToastUtil.showShortToastText(getString(R.string.modify_device_name_max_word_limit_exceeded));
            return;
        }
        // Set before the request so the create observer accepts the reply.
        isProcessing = true;
        viewModel.createDeviceGroup(result, productId, deviceGroupProductId, selectedItemList, roomId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are reapplied and every row rebound because sizes can change with the new
        // configuration.
        applyLayoutSizes();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        LayoutSizeUtil.setMarginsAlt(recyclerView, 12, 2);
    }

    public void setIsProcessing(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Log.warn(true, TAG, "initData, intent == null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        groupId = safeIntent.getStringExtra("device_group_id");
        // Without this extra the screen runs in create mode (2).
        editType = safeIntent.getIntExtra("edit_type", 2);
        productId = safeIntent.getStringExtra("product_id");
        deviceGroupProductId = safeIntent.getStringExtra("device_group_product_id");
        if (editType == 1) {
            subDeviceCount = safeIntent.getIntExtra("sub_device_count", 0);
        }
        roomId = safeIntent.getLongExtra("room_id", -1L);
        // Without a product id or room the screen closes; returning here leaves the view model
        // null, which onCreate checks before observing.
        if (TextUtils.isEmpty(productId) || roomId == -1L) {
            Log.warn(true, TAG, "invalid input");
            finish();
            return;
        }
        // When the caller passes no devices, the candidate list is rebuilt from the product id and
        // room; if that is empty too the screen closes.
        ArrayList<ItemDataInfo> tempList = TypeConverter.convertToList(safeIntent.getSerializableExtra("edit_devices"), ItemDataInfo.class);
        if (CommonUtils.isListEmpty(tempList)) {
            Log.info(true, TAG, "no device input");
            tempList = DeviceGroupCommUtils.getItemDataInfoList(productId, roomId);
            if (CommonUtils.isListEmpty(tempList)) {
                finish();
                return;
            }
        }
        allItemList.addAll(tempList);
        // 这里根据第一个子设备来判断群组类型
        deviceType = findFirstDeviceId();
        // The profile download only runs in create mode.
        if (editType == 2 &&
            !DeviceProfileManager.hasDeviceProfile(deviceGroupProductId)) {
            // 群组profile不存在时提前下载
            DeviceConfigUpdater.downloadDeviceConfig(deviceGroupProductId);
        }
        // The view model is obtained through ViewModelProvider, so the same instance is returned
        // for this activity across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(
            DeviceGroupViewModel.class);
        // The dialog helper shares this view model, so requests started from its dialogs report
        // through the same observers.
        dialogHelper = new DeviceGroupDialogHelper2(this, viewModel);
    }

    private void initView() {
        Log.info(true, TAG, "initView");
        initAppBar();
        initSubTitles();
        initQuickSelectViews();
        recyclerView = findViewById(R.id.group_device_list_recyclerview);
        applyLayoutSizes();

        // 初始化适配器
        if (adapter != null) {
            return;
        }
        if (allItemList == null) {
            finish();
            return;
        }
        // A grid with one span lays the devices out as a single column.
        int defaultSpanCount = 1;
        adapter = new DeviceGroupEditAdapter(this, allItemList, subDeviceCount);
        adapter.setSelectAllImage(selectAllIcon);
        adapter.setSelectAllText(selectAllText);
        adapter.setAppBar(appBar);
        recyclerView.setLayoutManager(new GridLayoutManager(this, defaultSpanCount));
        recyclerView.setAdapter(adapter);
        LayoutSizeUtil.setMarginsAlt(recyclerView, 12, 2);
    }

    private void applyLayoutSizes() {
        LayoutSizeUtil.setMarginsDefault12(appBar);
        LayoutSizeUtil.setMarginsAlt(subTitleView, 12, 2);
        LayoutSizeUtil.setMarginsAlt(subTitleTipView, 12, 2);
    }

    public final void createSelectedDeviceGroup() {
        // Expects selectedItemList to have been set by the OK click; fewer than 2 devices cannot
        // form a group, e.g. 1 selected shows the tip formatted with 2 and sends nothing.
        int selectedSize = selectedItemList.size();
        if (selectedSize < 2) {
            Log.warn(true, TAG, "mSelectedItemList size < 2");
            String tip = String.format(LocaleUtil.getDefaultLocale(), getString(R.string.select_device_tip), 2);
            ToastUtil.showLongToast(tip);
            return;
        }
        Log.info(true, TAG, "createDeviceGroup selectedSize:", selectedSize);
        // The default name comes from the group product id and is also passed on to
        // DeviceGroupInitActivity.
        groupName = DeviceInfoUtils.getDeviceGroupDefaultName(deviceGroupProductId);
        // Type "6" creates at once with the default name; other types show a name dialog instead,
        // and creation with a typed name happens in onResult.
        if (TextUtils.equals("6", deviceType)) {
            Log.info(true, TAG, "create BLE mesh device group");
            isProcessing = true;
            viewModel.createDeviceGroup(groupName, productId, deviceGroupProductId, selectedItemList, roomId);
        } else {
            dialogHelper.showEditNameDialog(groupName);
        }
    }

    public final void deleteSubDevices() {
        // At least 2 devices must remain after removal, e.g. 5 devices with 4 selected leaves 1,
        // so the cannot-group dialog is shown and no update is sent.
        if (allItemList.size() - selectedItemList.size() < 2) {
            dialogHelper.showCannotGroupDialog(groupId);
        } else {
            isProcessing = true;
            viewModel.updateDeviceGroup(selectedItemList, groupId, editType);
        }
    }

    /**
     * Returns the device type of the first item that has a non-empty device id, or an empty string
     * when no item has one.
     */
    public final String findFirstDeviceId() {
        for (ItemDataInfo item : allItemList) {
            if (item != null && !TextUtils.isEmpty(item.getDeviceId())) {
                return DeviceRepository.getDeviceType(item.getDeviceId());
            }
        }
        return "";
    }

    public final void initQuickSelectViews() {
        quickSelectView = findViewById(R.id.group_device_list_quick_select);
        selectAllIcon = findViewById(R.id.select_all_devices_icon);
        selectAllText = findViewById(R.id.select_all_devices);
        quickSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Log.info(true, TAG, "onClick group_device_list_quick_select click");
                if (adapter != null) {
                    adapter.selectAll();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void initAppBar() {
        appBar = findViewById(R.id.device_list_bar);
        appBar.setBackgroundResource(R.color.emui_color_subbg);
        appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        appBar.setRightIconImage(R.drawable.common_appbar_ok);
        // The OK icon starts dimmed at alpha 0.38 and unclickable; the adapter is handed this app
        // bar in initView.
        appBar.getRightImageView().setAlpha(0.38F);
        appBar.setRightIconClickable(false);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                Log.info(true, TAG, "mHwAppBar onLeftIconClick");
                DeviceGroupEditActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
                Log.info(true, TAG, "mHwAppBar onRightIconClick");
                if (adapter == null) {
                    Log.warn(true, TAG, "onRightIconClick mAdapter == null");
                    return;
                }
                // The selection is read again on every click so the request uses the current
                // checked devices.
                selectedItemList = getAdapter(DeviceGroupEditActivity.this).getSelectedItem();
                // Create mode goes through the two-device check, add mode sends the update at
                // once, and delete mode goes through the remaining-count check.
                switch (getEditType(DeviceGroupEditActivity.this)) {
                    case 2:
                        createSelectedDeviceGroupStatic(DeviceGroupEditActivity.this);
                        break;
                    case 1:
                        Log.info(true, TAG, "add sub device！");
                        // Set before the update so the update observer accepts the reply.
                        isProcessing = true;
                        viewModel.updateDeviceGroup(getSelectedItems(DeviceGroupEditActivity.this),
                            getGroupId(DeviceGroupEditActivity.this), getEditType(DeviceGroupEditActivity.this));
                        break;
                    case 0:
                        Log.info(true, TAG, "delete sub device!");
                        deleteSubDevicesStatic(DeviceGroupEditActivity.this);
                        break;
                    default:
                        Log.warn(true, TAG, "mEditType = ", getEditType(DeviceGroupEditActivity.this));
                }
            }
        });
    }

    public final void observeViewModel() {
        viewModel.getCreateGroupResult().observe(this, new Observer<DeviceGroupViewModel.CreateStatus>() {
            @Override
            public void onChanged(DeviceGroupViewModel.CreateStatus createStatus) {
                // Results that arrive while no request is pending from this screen are ignored.
                if (!isProcessing(DeviceGroupEditActivity.this)) {
                    Log.warn(true, TAG, "CreateGroupResult Invalid data!");
                    return;
                }
                // A status still in progress returns here without clearing isProcessing, so the
                // final create status is still accepted.
                if (invokeTryComplete(DeviceGroupEditActivity.this, createStatus)) {
                    return;
                }
                setProcessing(DeviceGroupEditActivity.this, false);
            }
        });
        viewModel.getUpdateResult().observe(this, new Observer<DeviceGroupViewModel.UpdateStatus>() {
            @Override
            public void onChanged(DeviceGroupViewModel.UpdateStatus updateStatus) {
                // A null status is dropped along with replies that arrive when nothing is pending.
                if (updateStatus == null || !isProcessing(DeviceGroupEditActivity.this)) {
                    Log.warn(true, TAG, "updateStatus is null or UpdateResult Invalid data!");
                    return;
                }
                handleUpdateResultStatic(DeviceGroupEditActivity.this, updateStatus.getErrorCode());
                setProcessing(DeviceGroupEditActivity.this, false);
            }
        });
        viewModel.getDeleteResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (!isProcessing(DeviceGroupEditActivity.this)) {
                    Log.warn(true, TAG, "DeleteResult Invalid data!");
                    return;
                }
                handleDeleteResultStatic(DeviceGroupEditActivity.this, integer);
                setProcessing(DeviceGroupEditActivity.this, false);
            }
        });
        // Switch and online-status changes are not gated by isProcessing, so every change reaching
        // these observers refreshes its row.
        viewModel.getSwitchChange().observe(this, new Observer<ItemDataInfo>() {
            @Override
            public void onChanged(ItemDataInfo itemDataInfo) {
                handleSwitchChange(DeviceGroupEditActivity.this, itemDataInfo);
            }
        });
        viewModel.getStatusChange().observe(this, new Observer<ItemDataInfo>() {
            @Override
            public void onChanged(ItemDataInfo itemDataInfo) {
                handleStatusChange(DeviceGroupEditActivity.this, itemDataInfo);
            }
        });
    }

    public final boolean handleCreateStatus(DeviceGroupViewModel.CreateStatus createStatus) {
        // Status 1 means creation is still running: the wait dialog is shown and the caller keeps
        // isProcessing set.
        if (createStatus.getStatus() == 1) {
            // 处于正在创建的状态
            Log.warn(true, TAG, "show waiting dialog!");
            dialogHelper.showWaitDialog(getString(R.string.hw_common_device_control_time_create));
            return true;
        }
        // Any other status closes the wait dialog before success or failure is handled.
        dialogHelper.dismissWaitDialog();
        if (createStatus.getStatus() == 0) {
            Log.info(true, TAG, "createDeviceGroup success");
            // The new group id is stored so startInitActivity can pass it on.
            groupId = createStatus.getGroupId();
            if (TextUtils.equals("6", deviceType)) {
                Log.info(true, TAG, "createDeviceGroup : start init activity.");
                startInitActivity();
            } else {
                Log.info(true, TAG, "createDeviceGroup : set data result.");
                returnEditResult();
            }
        } else {
            Log.info(true, TAG, "createDeviceGroup failed");
            ToastUtil.showShortToastText(getString(R.string.create_fail));
        }
        return false;
    }

    public final void handleDeleteResult(Integer result) {
        // Code 0 is success; editType becomes 3 so the caller receives that operation type with
        // the result.
        if (result == 0) {
            DeviceController.getInstance().setIsDeleteDeviceGroupSuccess(true);
            ToastUtil.showShortToastText(getString(R.string.delete_group_success));
            editType = 3;
            returnEditResult();
        } else {
            Log.info(true, TAG, "deleteDeviceGroup failed");
            Context context = AppGlobals.getAppContext();
            ToastUtil.showLeftAlignedToast(context, getString(R.string.delete_group_fail));
        }
    }

    public final void handleUpdateResult(int errorCode) {
        if (errorCode == 0) {
            Log.info(true, TAG, "updateDeviceGroup success");
            // After a successful add for device type "6", the flow continues in
            // DeviceGroupInitActivity; every other success returns to the caller.
            if (editType == 1 && "6".equals(deviceType)) {
                startInitActivity();
            } else {
                returnEditResult();
            }
        } else {
            Log.info(true, TAG, "updateGroupMemberDevice failed");
            // Failure toasts exist only for remove (0) and add (1); other modes just log.
            if (editType == 0) {
                ToastUtil.showLeftAlignedToast(AppGlobals.getAppContext(), getString(R.string.delete_sub_device_fail));
            } else if (editType == 1) {
                ToastUtil.showLeftAlignedToast(AppGlobals.getAppContext(),
                    getString(R.string.smarthome_family_add_user_fail));
            } else {
                Log.info(true, TAG, "updateGroupMemberDevice mEditType = ", editType);
            }
        }
    }

    public final void returnEditResult() {
        Intent intent = new Intent();
        // The caller receives the selection and the operation type under result code 100, and the
        // screen closes.
        intent.putExtra("group_edit_result", selectedItemList);
        intent.putExtra("group_operate_type", editType);
        setResult(100, intent);
        finish();
    }

    public final void startInitActivity() {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_FORWARD_RESULT makes the started activity's result go to this screen's
        // caller, since this screen finishes right after starting it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        String mainPackage = getPackageName();
        intent.setClassName(mainPackage, DeviceGroupInitActivity.class.getName());
        intent.putExtra("edit_type", editType);
        intent.putExtra("device_group_id", groupId);
        intent.putExtra("device_group_name", groupName);
        intent.putExtra("device_list", selectedItemList);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    public final void refreshItemStatus(ItemDataInfo dataInfo) {
        // The returned index points into allItemList; -1 means no matching row, so nothing is
        // redrawn.
        int itemIndex = DeviceGroupUtils.updateOnlineStatus(dataInfo, allItemList);
        if (itemIndex != -1) {
            adapter.notifyItemChanged(itemIndex);
        }
    }

    public final void refreshItemSwitch(ItemDataInfo dataInfo) {
        int itemIndex = DeviceGroupUtils.updateSwitchState(dataInfo, allItemList);
        if (itemIndex != -1) {
            adapter.notifyItemChanged(itemIndex);
        }
    }

    /**
     * Only add (1) and remove (0) modes change the subtitles; create mode keeps the layout's own
     * text.
     */
    public final void initSubTitles() {
        // 获取副标题
        subTitleView = findViewById(R.id.select_devices_sub_title);
        subTitleTipView = findViewById(R.id.select_devices_sub_title_tip);
        if (editType == 1) {
            subTitleView.setText(getString(R.string.select_devices_description_to_add));
        } else if (editType == 0) {
            subTitleView.setText(getString(R.string.select_devices_description_to_delete));
            subTitleTipView.setText(getString(R.string.select_devices_sub_description_to_delete));
        } else {
            Log.info(true, TAG, "create device group");
        }
    }
}
