/*
 * Shows a device list in one of two modes chosen by the "device_list_type" extra: "missing_list"
 * groups product ids under a heading that states a needed count, and "owned_list" groups the
 * user's online and offline devices by room name. onCreate binds the views, builds the adapter,
 * and creates and starts a DeviceListPresenter with this activity as its view. It then asks the
 * presenter to load devices, and results come back through showDevices, showEmpty, showContent and
 * onLoadingStart. Both display paths rebuild the shared deviceDataList, pass it to the nested
 * adapter and refresh it. In owned mode the app bar's right icon opens a popup that launches this
 * same activity in missing mode.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.CollectionUtil;
import cafebabe.DensityUtil;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceListBasePresenter;
import cafebabe.DeviceListPresenter;
import cafebabe.DeviceListView;
import cafebabe.DeviceStatusUtil;
import cafebabe.LogUtil;
import cafebabe.AppGlobals;
import cafebabe.ScreenUtil;
import cafebabe.StringUtil;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.NestedRecycleAdapter;
import com.huawei.smarthome.laboratory.entity.DeviceData;
import com.huawei.smarthome.laboratory.entity.DeviceDataEntity;
import com.huawei.smarthome.laboratory.entity.DevicesMissingEntity;
import com.huawei.smarthome.laboratory.view.DeviceListPopupWindow;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DeviceListActivity extends LaboratoryBaseActivity implements DeviceListView {
    public static final String TAG = DeviceListActivity.class.getSimpleName();
    public HwRecyclerView recyclerView;
    public HwAppBar appBar;
    public View loadingLayout;
    public View emptyLayout;
    public DeviceListPresenter presenter;
    /**
     * Group rows for the adapter, each with a title and child rows. initRecyclerView runs before
     * initData creates this list, so the adapter is first built with null. For that reason both
     * show paths always pass the current list through setDataList before refreshing.
     */
    public List<DeviceData> deviceDataList;
    /**
     * Value of the "device_list_type" extra. Only "owned_list" and "missing_list" produce content;
     * any other value, including null, shows the empty page in showDevices.
     */
    public String listType;
    public NestedRecycleAdapter adapter;
    /**
     * Online ids followed by offline ids, rebuilt on every owned-mode result.
     */
    public List<String> myDeviceIds;

    /**
     * Static entry point so the anonymous app bar listener can open the popup on this activity.
     */
    public static void showMorePopWindow(DeviceListActivity activity) {
        activity.showPopWindow();
    }

    @Override
    public String getPageName() {
        return "start_family_care_device_list_details_page";
    }

    /**
     * Left empty: the presenter is created directly in onCreate rather than injected through this
     * callback.
     */
    @Override
    public void setPresenter(DeviceListBasePresenter presenter) {
    }

    @Override
    public void adjustLayoutForStatusBar() {
        // The first element is taken as the left margin in pixels and converted to dp. If the
        // array is null or empty, the margin stays 0.
        int[] mainAreaMargins = ScreenUtil.getMainAreaMargins(this, 0, 0, 2);
        int mainAreaMarginLeft = 0;
        if (mainAreaMargins != null && mainAreaMargins.length > 0) {
            mainAreaMarginLeft = DensityUtil.pxToDip(this, mainAreaMargins[0]);
        }
        ScreenUtil.adjustAppBar(appBar);
        // The same margin goes to the list, loading and empty views so all three line up when one
        // replaces another.
        ScreenUtil.setMainAreaMargin(recyclerView, mainAreaMarginLeft, 2);
        ScreenUtil.setMainAreaMargin(loadingLayout, mainAreaMarginLeft, 2);
        ScreenUtil.setMainAreaMargin(emptyLayout, mainAreaMarginLeft, 2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_list);
        Intent safeIntent = new SafeIntent(getIntent());
        listType = safeIntent.getStringExtra("device_list_type");
        // Views must be bound before the presenter starts and before the adapter is attached,
        // because the presenter's view callbacks and initRecyclerView use these fields.
        initView();
        presenter = new DeviceListPresenter(this);
        presenter.start();
        initRecyclerView();
        initData();
        initListener();
    }

    public final void initView() {
        appBar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.rcv_parent);
        loadingLayout = findViewById(R.id.loading_layout);
        emptyLayout = findViewById(R.id.empty_page);
        adjustLayoutForStatusBar();
    }

    public final void initData() {
        presenter.loadDevices();
        deviceDataList = CollectionUtil.newArrayList();
    }

    public final void initListener() {
        // Captured as final for the listener. The "more" icon is only set in owned mode, and
        // onOkClick ignores taps in any other mode.
        final boolean isOwnedList = StringUtil.isEqual(listType, "owned_list");
        if (isOwnedList) {
            appBar.setRightIconImage(R.drawable.common_appbar_more);
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }


            @Override
            public void onOkClick() {
                if (!isOwnedList) {
                    return;
                }
                showMorePopWindow(DeviceListActivity.this);
            }
        });
    }

    public final void showPopWindow() {
        if (appBar.getRightImageView() == null) {
            LogUtil.warn(true, TAG, "showPopWindow: right image null");
            return;
        }
        DeviceListPopupWindow popupWindow = new DeviceListPopupWindow(this);
        popupWindow.setContent(getString(R.string.family_care_buy));
        int popWindowWidth = popupWindow.getPopupWidth();
        // Shifts the popup left so it ends 8 dp short of the icon's right edge, measured from the
        // icon's left edge. For example, a 48 px icon, a 300 px popup and 8 dp = 24 px give an
        // offsetX of 48 - 300 - 24 = -276.
        int offsetX = appBar.getRightImageView().getWidth() - popWindowWidth - ScreenUtil.dipToPx(8.0f);
        // A tap on the popup opens a new instance of this activity in missing mode, then dismisses
        // the popup.
        popupWindow.showAtAnchor(v -> {
            Intent intent = new Intent(DeviceListActivity.this, DeviceListActivity.class);
            intent.putExtra("device_list_type", "missing_list");
            startActivity(intent);
            popupWindow.dismiss();
        }, appBar.getRightImageView(), offsetX, 0);
    }

    public final void initRecyclerView() {
        adapter = new NestedRecycleAdapter(deviceDataList, this);
        adapter.setListType(listType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDevices(DeviceDataEntity deviceDataEntity) {
        // A null result only reveals the empty page. deviceDataList and the adapter are left as
        // they were.
        if (deviceDataEntity == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            LogUtil.warn(true, TAG, "showAllDevice missList is empty ");
            return;
        }
        if (StringUtil.isEqual(listType, "missing_list")) {
            LogUtil.info(true, TAG, "showAllDevice show missing list");
            showMissingDevices(deviceDataEntity);
        } else if (StringUtil.isEqual(listType, "owned_list")) {
            LogUtil.info(true, TAG, "showAllDevice show owned list");
            showOwnedDevices(deviceDataEntity);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            LogUtil.warn(true, TAG, "showAllDevice error type.");
        }
    }

    public final void showMissingDevices(DeviceDataEntity deviceDataEntity) {
        if (deviceDataList == null) {
            deviceDataList = CollectionUtil.newArrayList();
        }
        // Cleared before refilling so repeated results do not duplicate groups.
        deviceDataList.clear();

        List<DevicesMissingEntity> missingEntities = deviceDataEntity.getDeviceMissingIds();
        if (missingEntities == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            LogUtil.warn(true, TAG, "showMissingDevice missingEntities is null.");
            return;
        }
        // Each entry with at least one product id becomes one group. Null entries and entries with
        // no ids are skipped without counting.
        for (DevicesMissingEntity missingEntity : missingEntities) {
            if (missingEntity == null
                || missingEntity.getProductIds() == null
                || missingEntity.getProductIds().isEmpty()) {
                LogUtil.warn(true, TAG, "missingEntities is null or child is null or empty.");
                continue;
            }
            DeviceData missingDevice = new DeviceData();
            int lightNumber = missingEntity.getNumber();
            // The count both selects the plural form and fills the format argument. A number of 2,
            // for example, uses the form for 2 and inserts "2".
            String title = getResources().getQuantityString(R.plurals.laboratory_device_need_number,
                lightNumber, lightNumber);
            missingDevice.setTitle(title);
            // A group can end up with no children if none of its product ids resolve.
            List<DeviceData.ChildBean> childBeanList = buildMissingChildBeans(missingEntity.getProductIds());
            missingDevice.setChildBeanList(childBeanList);
            if (deviceDataList == null) {
                deviceDataList = CollectionUtil.newArrayList();
            }
            deviceDataList.add(missingDevice);
        }
        if (adapter != null) {
            adapter.setDataList(deviceDataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one child row per product id that DeviceListManager can resolve. Empty ids and
     * unresolved ids are skipped. Every row gets the same fixed status string.
     */
    public final List<DeviceData.ChildBean> buildMissingChildBeans(List<String> productIds) {
        List<DeviceData.ChildBean> childBeanList = CollectionUtil.newArrayList();
        for (String productId : productIds) {
            if (StringUtil.isEmpty(productId)) {
                LogUtil.warn(true, TAG, "getChildBean productId is is Empty ");
                continue;
            }
            MainHelpEntity entity = DeviceListManager.getMainHelpEntity(productId);
            if (entity == null) {
                continue;
            }
            DeviceData.ChildBean childBean = new DeviceData.ChildBean();
            String deviceName = entity.getDeviceName();
            childBean.setStatus(getResources().getString(R.string.laboratory_list_item_type));
            childBean.setDeviceName(deviceName);
            childBean.setProductId(productId);
            childBeanList.add(childBean);
        }
        return childBeanList;
    }

    public final void showOwnedDevices(DeviceDataEntity deviceDataEntity) {
        if (myDeviceIds == null) {
            myDeviceIds = CollectionUtil.newArrayList();
        }
        // After the reset, ids are added in order: online ids first, then offline ids. Null or
        // empty id lists add nothing.
        myDeviceIds.clear();
        myDeviceIds = CollectionUtil.newArrayList();
        List<String> deviceOnLineIds = deviceDataEntity.getDeviceOnlineIds();
        if (deviceOnLineIds != null && !deviceOnLineIds.isEmpty()) {
            myDeviceIds.addAll(deviceOnLineIds);
        }
        List<String> deviceOffLineIds = deviceDataEntity.getDeviceOfflineIds();
        if (deviceOffLineIds != null && !deviceOffLineIds.isEmpty()) {
            myDeviceIds.addAll(deviceOffLineIds);
        }
        if (myDeviceIds == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            LogUtil.warn(true, TAG, "showMyDevices mMyDeviceDataList is null.");
            return;
        }
        if (deviceDataList == null) {
            deviceDataList = CollectionUtil.newArrayList();
        }
        deviceDataList.clear();
        // deviceMap maps each resolved device entity to its room name. defaultNames collects the
        // distinct room names, and each becomes one group.
        HashMap deviceMap = new HashMap<>();
        HashSet<String> defaultNames = new HashSet<>();
        String defaultGroupName = AppGlobals.getString(R.string.smarthome_device_default_groupname);
        // Empty ids and ids that DeviceEntityManager cannot resolve are skipped. Devices with no
        // room name go under the default group name, so they share one group.
        for (String deviceId : myDeviceIds) {
            if (StringUtil.isEmpty(deviceId)) {
                LogUtil.warn(true, TAG, "showMyDevices deviceId is isEmpty.");
                continue;
            }
            HiLinkDeviceEntity entity = DeviceEntityManager.getDeviceById(deviceId);
            if (entity == null) {
                LogUtil.warn(true, TAG, "showMyDevices entity is null.");
                continue;
            }
            String roomName = entity.getRoomName();
            if (StringUtil.isEmpty(roomName)) {
                roomName = defaultGroupName;
            }
            deviceMap.put(entity, roomName);
            defaultNames.add(roomName);
        }
        // The result replaces the field. When no device resolved, this is a new empty list;
        // otherwise it is the just-cleared field with the room groups appended.
        deviceDataList = buildOwnedDeviceList(defaultNames, deviceMap);
        if (adapter != null) {
            adapter.setDataList(deviceDataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates one group per non-empty room name and appends it to deviceDataList, then returns
     * that list. The order follows HashSet iteration, so room order is not defined. If either
     * input is null or empty, it returns a new empty list and leaves the field untouched.
     */
    public final List<DeviceData> buildOwnedDeviceList(HashSet<String> defaultNames,
        HashMap<AiLifeDeviceEntity, String> deviceMap) {
        if (defaultNames == null || defaultNames.isEmpty() || deviceMap == null || deviceMap.isEmpty()) {
            return CollectionUtil.newArrayList();
        }
        for (String roomName : defaultNames) {
            if (StringUtil.isEmpty(roomName)) {
                LogUtil.warn(true, TAG, "showMyDevices deviceId is isEmpty.");
                continue;
            }
            final DeviceData myDeviceData = new DeviceData();
            myDeviceData.setTitle(roomName);
            List<DeviceData.ChildBean> childBeanList = buildRoomChildBeans(roomName, deviceMap);
            myDeviceData.setChildBeanList(childBeanList);
            if (deviceDataList == null) {
                deviceDataList = CollectionUtil.newArrayList();
            }
            deviceDataList.add(myDeviceData);
        }
        return deviceDataList;
    }

    /**
     * Scans the whole map for each room, so total work is rooms × devices. Entries with a null key
     * or a different room are skipped.
     */
    public final List<DeviceData.ChildBean> buildRoomChildBeans(String roomName,
        HashMap<AiLifeDeviceEntity, String> deviceMap) {
        List<DeviceData.ChildBean> childBeanList = CollectionUtil.newArrayList();
        for (Map.Entry<AiLifeDeviceEntity, String> entry : deviceMap.entrySet()) {
            if (entry == null || entry.getKey() == null || !StringUtil.isEqual(entry.getValue(), roomName)) {
                continue;
            }
            AiLifeDeviceEntity deviceEntity = entry.getKey();
            // The status text is looked up by device id. Name and product id come straight from
            // the entity.
            String status = DeviceStatusUtil.getStatusText(deviceEntity.getDeviceId());
            DeviceData.ChildBean childBean = new DeviceData.ChildBean();
            childBean.setDeviceName(deviceEntity.getDeviceName());
            childBean.setStatus(status);
            childBean.setProductId(deviceEntity.getProdId());
            childBeanList.add(childBean);
        }
        return childBeanList;
    }

    @Override
    public void showEmpty() {
        // Loading is hidden in both outcomes. Only the empty page's visibility differs between
        // showEmpty and showContent.
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStart() {
        // Only the loader is shown here. The empty page keeps whatever visibility it had.
        loadingLayout.setVisibility(View.VISIBLE);
    }
}
