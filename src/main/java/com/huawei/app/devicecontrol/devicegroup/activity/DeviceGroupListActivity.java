/*
 * Shows the member devices of a device group in a single-column list and hands off to
 * DeviceGroupEditActivity to add or remove members. The group entity arrives as a serializable
 * intent extra. Its child device ids are matched against locally stored device rows to build
 * mItemDataList, which the adapter displays by shared reference. The add and remove buttons launch
 * the editor for a result with request code 10000. onActivityResult then merges or removes the
 * returned items, or finishes the screen with a modify result. While the activity lives, the view
 * model's LiveData streams update switch state and online status in the list; they are observed
 * from onResume until onDestroy.
 */
package com.huawei.app.devicecontrol.devicegroup.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.CollectionUtil;
import cafebabe.DensityUtils2;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceGroupUtils;
import cafebabe.JsonUtil2;
import cafebabe.Logger4;

import com.huawei.app.devicecontrol.devicegroup.adapter.DeviceGroupListAdapter;
import com.huawei.app.devicecontrol.devicegroup.model.DeviceGroupViewModel;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 设备组列表页面
 *
 */
public class DeviceGroupListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DeviceGroupListActivity";

    /**
     * Result code the edit screen must return for onActivityResult to apply its selection; any
     * other result code is ignored.
     */
    private static final int RESULT_SELECT_DEVICE_SCUESS = 100;
    /**
     * One span makes the GridLayoutManager lay out items in a single column.
     */
    private static final int DEFAULT_SPAN_COUNT = 1;

    /**
     * Stays empty until initData reads the entity id; it is passed to the editor and used to look
     * up mDeviceGroupEntity.
     */
    public String mDeviceGroupId = "";
    /**
     * Stays 0 when the incoming entity reports room id 0; it is sent to the editor and used with
     * mProductId to find candidate devices to add.
     */
    public long mRoomId = 0L;
    /**
     * Taken from the first stored device row that matches a child id, and later matches don't
     * overwrite it. It stays null if no child matched.
     */
    public String mProductId;
    /**
     * True only when the entity role equals "family"; in that case the add/remove bar is hidden.
     */
    public boolean mIsFamilyRole;
    public AiLifeDeviceEntity mDeviceGroupEntity;
    public List<HiLinkDeviceEntity.ChildrenDeviceEntity> childrenDeviceIds;

    public List<DeviceInfoTable> mDeviceInfoList;

    public HwAppBar mAppBar;
    public HwTextView mSubTitleTip;
    public RecyclerView mDeviceListView;
    public View mAddDevicesView;
    public View mRemoveDevicesView;
    public LinearLayout mBottomBar;
    public LinearLayout mButtonsLayout;

    /**
     * Backing list shared by reference with the adapter; every add or remove changes this same
     * instance before the adapter is told to refresh.
     */
    public ArrayList<ItemDataInfo> mItemDataList = CollectionUtil.newEmptyArrayList();
    public DeviceGroupListAdapter mMAdapter;

    public DeviceGroupViewModel mViewModel;

    public Observer<ItemDataInfo> mSwitchChangeObserver = new Observer<ItemDataInfo>() {
        @Override
        public void onChanged(ItemDataInfo itemInfo) {
            // Applies a pushed switch change to the matching entry in mItemDataList through
            // DeviceGroupUtils.
            DeviceGroupUtils.updateSwitchState(itemInfo, mItemDataList);
        }
    };

    public Observer<ItemDataInfo> mStatusChangeObserver = new Observer<ItemDataInfo>() {
        @Override
        public void onChanged(ItemDataInfo itemInfo) {
            DeviceGroupUtils.updateOnlineStatus(itemInfo, mItemDataList);
        }
    };

    /**
     * Re-applied on configuration change so margins and the button row width follow the current
     * screen size.
     */
    private void refreshViewSizes() {
        DensityUtils2.setMarginsDefault12(mAppBar);
        DensityUtils2.setMarginsAlt(mSubTitleTip, 12, 2);
        DensityUtils2.setWidthByBreakpointAlt(mButtonsLayout, this, 2);
    }

    private void initData() {
        Intent intent = getIntent();
        // Returns without finishing, leaving every field at its default.
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "initData, intent == null");
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("entity_key");
        // Also covers a missing extra, since null fails instanceof. finish() does not stop
        // onCreate, so initView still runs afterwards.
        if (!(serializable instanceof AiLifeDeviceEntity)) {
            finish();
            return;
        }

        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) serializable;
        mDeviceGroupId = deviceEntity.getDeviceId();
        mIsFamilyRole = TextUtils.equals(deviceEntity.getRole(), "family");

        if (deviceEntity.getRoomId() == 0L) {
            Logger4.warnWithFile(true, TAG, "initData entity.getRoomId() is null, use default value");
        } else {
            mRoomId = deviceEntity.getRoomId();
        }

        childrenDeviceIds = deviceEntity.getChildrenDeviceIds();
        // Loads all stored device rows; buildItemDataList needs both this list and
        // childrenDeviceIds to be set first.
        mDeviceInfoList = DataBaseApiBase.getDeviceInfo();
        buildItemDataList();

        // Can yield null if the entity manager does not know the id, and then
        // finishWithModifyResult skips setting a result.
        mDeviceGroupEntity = DeviceEntityManager.getDeviceEntityById(mDeviceGroupId);
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // provider keeps one instance for this activity across configuration changes.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
            .get(DeviceGroupViewModel.class);
    }

    private void initView() {
        // Family members get neither the navigation bar tint nor the bottom action bar.
        if (!mIsFamilyRole) {
            setNavigationBarColor(ContextCompat.getColor(this, R.color.emui_color_subbg));
        }

        mAppBar = findViewById(R.id.device_list_bar);
        mAppBar.setBackgroundResource(R.color.emui_color_subbg);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });

        mSubTitleTip = findViewById(R.id.select_devices_sub_title_tip);
        mDeviceListView = findViewById(R.id.group_device_list_recyclerview);
        mAddDevicesView = findViewById(R.id.group_device_list_add_devices);
        mRemoveDevicesView = findViewById(R.id.group_device_list_remove_devices);
        mBottomBar = findViewById(R.id.group_device_bottom_bar);
        mButtonsLayout = findViewById(R.id.group_device_buttons);
        if (mIsFamilyRole) {
            mBottomBar.setVisibility(View.GONE);
        }

        mAddDevicesView.setOnClickListener(this);
        mRemoveDevicesView.setOnClickListener(this);
        refreshViewSizes();

        mDeviceListView.setLayoutManager(new GridLayoutManager(this, DEFAULT_SPAN_COUNT));
        // The adapter receives mItemDataList itself, so items built in initData appear at once.
        mMAdapter = new DeviceGroupListAdapter(this, mItemDataList);
        mDeviceListView.setAdapter(mMAdapter);
        DensityUtils2.setMarginsAlt(mDeviceListView, 12, 2);
    }

    /**
     * Called for every child/row pair, and only an exact device id match produces an item.
     * Example: child "a" checked against rows "a" and "b" yields one item, built from row "a".
     * Duplicate rows with the same id add duplicate items.
     */
    public final void addMatchingDevice(HiLinkDeviceEntity.ChildrenDeviceEntity childrenDeviceEntity,
        DeviceInfoTable deviceInfo) {
        if (!TextUtils.equals(childrenDeviceEntity.getDeviceId(), deviceInfo.getDeviceId())) {
            return;
        }
        if (TextUtils.isEmpty(mProductId)) {
            mProductId = deviceInfo.getProductId();
        }
        ItemDataInfo itemDataInfo = new ItemDataInfo();
        itemDataInfo.setName(deviceInfo.getDeviceName());
        itemDataInfo.setDeviceId(deviceInfo.getDeviceId());
        itemDataInfo.setDeviceState(deviceInfo.getFastSwitchStatus());
        itemDataInfo.setIsOnline(deviceInfo.isOnline());
        mItemDataList.add(itemDataInfo);
    }

    /**
     * Nested loop over children and stored rows, so the cost is children × rows, and items keep
     * the order of childrenDeviceIds. If either list is null or empty, mItemDataList is left
     * untouched.
     */
    public final void buildItemDataList() {
        if (childrenDeviceIds == null || childrenDeviceIds.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getItemDataInfo mChildrenDeviceIds is null or empty");
            return;
        }

        if (mDeviceInfoList == null || mDeviceInfoList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getItemDataInfo mDeviceInfoList is null or empty");
            return;
        }

        for (HiLinkDeviceEntity.ChildrenDeviceEntity childrenDeviceEntity : childrenDeviceIds) {
            if (childrenDeviceEntity == null) {
                continue;
            }
            for (DeviceInfoTable deviceInfo : mDeviceInfoList) {
                if (deviceInfo == null) {
                    continue;
                }
                addMatchingDevice(childrenDeviceEntity, deviceInfo);
            }
        }
    }

    /**
     * Returns the device type that DeviceEntityManager reports for the first non-null item with a
     * non-empty device id, or "" when there is no such item.
     */
    public final String getFirstDeviceIdHash() {
        String deviceHashId = "";
        Iterator<ItemDataInfo> iterator = mItemDataList.iterator();
        while (iterator.hasNext()) {
            ItemDataInfo itemDataInfo = iterator.next();
            if (itemDataInfo == null) {
                continue;
            }
            if (!TextUtils.isEmpty(itemDataInfo.getDeviceId())) {
                deviceHashId = DeviceEntityManager.getDeviceTypeById(itemDataInfo.getDeviceId());
                break;
            }
        }
        return deviceHashId;
    }

    public final void onAddDevicesClick() {
        // Group info is refreshed before the count check so the candidate list for this product
        // and room is current; an empty list only shows a toast.
        DeviceGroupCommUtils.refreshProductGroupInfos();
        if (DeviceGroupCommUtils.getItemDataInfoList(mProductId, mRoomId).size() > 0) {
            startDeviceGroupEdit(1);
        } else {
            ToastUtil.showShortToast(
                this, AppGlobals.getString(R.string.device_group_no_group_device));
        }
    }

    /**
     * For each returned item, removes at most one entry with the same device id from
     * mItemDataList. Example: list [a, b, c] and selection [b, x] leaves [a, c], because x matches
     * nothing.
     */
    public final void removeItemDataInfos(ArrayList<ItemDataInfo> itemDataInfoList) {
        if (CollectionUtil.isListEmpty(itemDataInfoList)) {
            Logger4.warnWithFile(true, TAG, "removeItemDataInfo itemDataInfoList isEmptyList");
            return;
        }

        Iterator<ItemDataInfo> itemDataInfoListIterator = itemDataInfoList.iterator();
        while (itemDataInfoListIterator.hasNext()) {
            ItemDataInfo itemDataInfo = itemDataInfoListIterator.next();
            if (itemDataInfo == null) {
                continue;
            }
            Iterator<ItemDataInfo> itemDataListIterator = mItemDataList.iterator();
            while (itemDataListIterator.hasNext()) {
                ItemDataInfo dataInfo = itemDataListIterator.next();
                if (dataInfo == null) {
                    continue;
                }
                if (TextUtils.equals(itemDataInfo.getDeviceId(), dataInfo.getDeviceId())) {
                    // Removing through the list while its iterator is open works only because the
                    // loop breaks right after; continuing would make the iterator throw
                    // ConcurrentModificationException.
                    mItemDataList.remove(dataInfo);
                    break;
                }
            }
        }
    }

    /**
     * Sets result code 20 with a ModifyDeviceSettingInfo flagged as modified and deleted, carrying
     * the group entity. Without the entity nothing is set, though the caller still finishes.
     */
    public final void finishWithModifyResult() {
        if (mDeviceGroupEntity == null) {
            Logger4.warnWithFile(true, TAG, "device group entity is null");
            return;
        }
        Intent intent = new Intent();
        ModifyDeviceSettingInfo modifyInfo = new ModifyDeviceSettingInfo();
        modifyInfo.setHasModified(true);
        modifyInfo.setHasDeletedDevice(true);
        modifyInfo.setDeviceInfo(mDeviceGroupEntity);
        intent.putExtra("key_modify_device_setting_info", modifyInfo);
        setResult(20, intent);
    }

    /**
     * editType 0 is the remove flow and carries the current items; 1 is the add flow and carries
     * only the member count. Request code 10000 is the one onActivityResult checks.
     */
    public final void startDeviceGroupEdit(int editType) {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DeviceGroupEditActivity.class.getName());
        intent.putExtra("edit_type", editType);
        intent.putExtra("device_group_id", mDeviceGroupId);
        intent.putExtra("product_id", mProductId);
        intent.putExtra("room_id", mRoomId);
        if (editType == 0) {
            intent.putExtra("edit_devices", mItemDataList);
        } else if (editType == 1) {
            intent.putExtra("sub_device_count", mItemDataList.size());
        } else {
            Logger4.warnWithFile(true, TAG, "startDeviceGroupEdit error branch");
        }
        ActivityLauncher.startActivityForResult(this, intent, 10000, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // mMAdapter is null only if initView never ran, in which case the result is dropped.
        if (intent == null || mMAdapter == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Logger4.infoWithFile(true, TAG, "onActivityResult start requestCode = ", requestCode, " resultCode = ",
            resultCode);
        if (requestCode != 10000
            || resultCode != RESULT_SELECT_DEVICE_SCUESS) {
            return;
        }
        Serializable selectData = safeIntent.getSerializableExtra("group_edit_result");
        // Defaults to -1 when the extra is absent; that falls through to the logging branch and
        // still refreshes the adapter.
        int operateType = safeIntent.getIntExtra("group_operate_type", -1);
        ArrayList<ItemDataInfo> selectList = JsonUtil2.convertToList(selectData, ItemDataInfo.class);
        Logger4.infoWithFile(true, TAG, "onActivityResult start itemDataInfo.size = ", mItemDataList.size());
        if (operateType == 1) {
            // no add-success toast when the first device's lookup yields "6"
            if (!"6".equals(getFirstDeviceIdHash())) {
                ToastUtil.showLeftAlignedToast(this, getString(R.string.security_guard_add_device_success));
            }
            // Appends the editor's selection after the existing members, with no duplicate check
            // here.
            mItemDataList.addAll(selectList);
        } else if (operateType == 0) {
            ToastUtil.showLeftAlignedToast(this, getString(R.string.device_group_remove_device_success));
            removeItemDataInfos(selectList);
        } else if (operateType == 3) {
            // The result is set before finish() so the caller receives it; the early return skips
            // the adapter refresh for a screen that is closing.
            finishWithModifyResult();
            finish();
            return;
        } else {
            Logger4.warnWithFile(true, TAG, "onActivityResult error branch");
        }
        // Passes the same list instance back and forces a full rebind after any add, remove or
        // unrecognised type.
        mMAdapter.setData(mItemDataList);
        mMAdapter.notifyDataSetChanged();
        Logger4.infoWithFile(true, TAG, "onActivityResult update end itemDataInfo.size = ", mItemDataList.size());
    }

    @HAInstrumented
    @Override
    public void onClick(View paramView) {
        // Instrumentation is reported on every path, including a null view.
        if (paramView == null) {
            ViewClickInstrumentation.clickOnView(paramView);
            return;
        }
        if (paramView.getId() == R.id.group_device_list_add_devices) {
            onAddDevicesClick();
        } else if (paramView.getId() == R.id.group_device_list_remove_devices) {
            startDeviceGroupEdit(0);
        } else {
            Logger4.warnWithFile(true, TAG, "onClick error branch");
        }
        ViewClickInstrumentation.clickOnView(paramView);
    }

    @Override
    public void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        refreshViewSizes();
        // Rebinding lets item views pick up sizes for the new configuration.
        if (mMAdapter != null) {
            mMAdapter.notifyDataSetChanged();
        }
        DensityUtils2.setMarginsAlt(mDeviceListView, 12, 2);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The layout must be set before initView looks up views. initData runs first because
        // initView reads mIsFamilyRole and the adapter needs the built list.
        setContentView(R.layout.activity_group_device_list);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the view model and detaches both forever-observers, which would otherwise
        // stay registered after the activity is gone.
        if (mViewModel != null) {
            mViewModel.unsubscribe();
            LiveData<ItemDataInfo> switchChangeLiveData = mViewModel.getSwitchChange();
            if (switchChangeLiveData != null) {
                switchChangeLiveData.removeObserver(mSwitchChangeObserver);
            }
            LiveData<ItemDataInfo> statusChangeLiveData = mViewModel.getStatusChange();
            if (statusChangeLiveData != null) {
                statusChangeLiveData.removeObserver(mStatusChangeObserver);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // observeForever ignores the lifecycle, so these observers fire even while the activity is
        // paused; only onDestroy removes them.
        mViewModel.getSwitchChange().observeForever(mSwitchChangeObserver);
        mViewModel.getStatusChange().observeForever(mStatusChangeObserver);
    }
}
