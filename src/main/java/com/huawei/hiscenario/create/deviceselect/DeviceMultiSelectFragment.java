/*
 * Lets the user check several devices in a list, then starts an ability query for the checked set.
 * onCreateViewImpl builds a DeviceMultiSelectPresenter around a FragmentHandler and wires the
 * views. Item clicks go to the presenter as the adapter's click listener. Select-all flips the
 * checked flag on the presenter's devices, and next joins the checked ids into a CatalogInfo for
 * FgcModel. Handler messages swap the adapter's list, show or hide the empty view, and refresh the
 * select-all label and next button. Lifecycle callbacks re-read the arguments and reload, and
 * onActivityResultImpl passes results from other screens to the presenter's listener.
 */
package com.huawei.hiscenario.create.deviceselect;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BundleReader;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.DeviceMultiSelectPresenter;
import com.huawei.hiscenario.DeviceSelectQueryCallback2;
import com.huawei.hiscenario.ScenarioActionListType2;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.StringResourceUtils2;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.DeviceSelectListBean;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeviceMultiSelectFragment extends BaseFragment {

    /**
     * Created in onCreateViewImpl and set to null in onDestroy; the handler's label refresh checks
     * it for null before reading its devices.
     */
    public DeviceMultiSelectPresenter controller;

    public HwRecyclerView recyclerView;

    public View rootView;

    public View emptyView;

    public HwTextView selectAllButton;

    public HwTextView nextButton;

    /**
     * The handler replaces this adapter's devices list and notifies it, so the adapter holds
     * whatever list the last message carried.
     */
    public DeviceAdapter adapter;

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // Must run before initViews, which assigns this presenter as the adapter's item click
        // listener; reversing the order would leave that listener null.
        controller = new DeviceMultiSelectPresenter(this, new FragmentHandler(this));
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        rootView = inflater.inflate(R.layout.hiscenario_fragment_create_device_multi_select, container, false);
        initViews();
        return rootView;
    }

    public final void initViews() {
        nextButton = rootView.findViewById(R.id.btn_create_device_detail_next);
        RelativeLayout mRlBottomView = rootView.findViewById(R.id.rl_card_view_device_select);
        selectAllButton = rootView.findViewById(R.id.hiscenario_all_select_btn);
        selectAllButton.setVisibility(View.VISIBLE);
        HwTextView subTitle = rootView.findViewById(R.id.create_scene_device_select_sub_title);
        RelativeLayout.LayoutParams nextParams = FindBugs.cast(nextButton.getLayoutParams());
        RelativeLayout.LayoutParams btnParams = FindBugs.cast(selectAllButton.getLayoutParams());
        // With a large font scale the select-all button goes below the description at the start
        // edge; otherwise it sits at the end edge below the subtitle with a 24dp end margin.
        if (AppUtils.isFontScaleL()) {
            nextParams.setMargins(0, SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8));
            LinearLayout.LayoutParams subTitleParams = FindBugs.cast(subTitle.getLayoutParams());
            subTitleParams.setMargins(0, SizeUtils.dp2px(20), 0, 0);
            btnParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            btnParams.addRule(RelativeLayout.BELOW, R.id.create_scene_device_select_desc);
        } else {
            btnParams.setMarginEnd(SizeUtils.dp2px(24));
            btnParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            btnParams.addRule(RelativeLayout.BELOW, R.id.create_scene_device_select_sub_title);
        }
        recyclerView = rootView.findViewById(R.id.rcv_create_device_list);
        emptyView = rootView.findViewById(R.id.background_device_select_empty);
        selectAllButton.setOnClickListener(this::onSelectAllClicked);
        nextButton.setOnClickListener(this::onNextClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DeviceAdapter(this);
        // Overscroll and physical fling are turned off for this list.
        recyclerView.enableOverScroll(false);
        recyclerView.enablePhysicalFling(false);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = controller;
    }

    /**
     * Toggles all devices: if every device is checked they are all unchecked, otherwise all are
     * checked. Checking is refused with a toast when there are more than 20 devices. For example,
     * 25 devices with 3 unchecked show the toast and change nothing, while 25 all checked are all
     * unchecked, since unchecking has no limit. An empty list counts as all checked, so nothing
     * changes but the list is still re-notified.
     */
    @HAInstrumented
    private void onSelectAllClicked(View view) {
        boolean isSelectAll = true;
        for (DeviceInfoVo deviceInfoVo : controller.devices) {
            if (!deviceInfoVo.isChecked()) {
                isSelectAll = false;
                break;
            }
        }
        boolean isNeedSelectAll = !isSelectAll;
        if (isNeedSelectAll && controller.devices.size() > 20) {
            Context context = controller.contextRef.get();
            // If the context is gone, the toast is shown with an empty message.
            String message = context != null ? context.getResources().getString(R.string.hiscenario_exceed_max_device_num) + "(20)" : "";
            ToastHelper.showToast(message, 1);
        } else {
            for (DeviceInfoVo deviceVo : controller.devices) {
                deviceVo.setChecked(isNeedSelectAll);
            }
            controller.notifyDeviceList();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Needs the presenter's currentDevice; without it only an error is logged. The checked
     * devices' ids and names become comma-joined strings on currentDevice, and an ability query
     * built from them is enqueued with a callback holding the presenter and that device.
     */
    @HAInstrumented
    private void onNextClicked(View view) {
        DeviceMultiSelectPresenter presenter = controller;
        if (presenter.currentDevice == null) {
            FastLogger.error("mSelectedDevice is null.");
        } else {
            // Joins the ids and names of all checked devices as comma separated lists
            StringBuilder deviceIds = new StringBuilder();
            StringBuilder deviceNames = new StringBuilder();
            for (DeviceInfoVo deviceInfoVo : presenter.devices) {
                if (deviceInfoVo.isChecked()) {
                    deviceIds.append(deviceInfoVo.getDeviceId());
                    deviceIds.append(',');
                    deviceNames.append(deviceInfoVo.getDeviceName());
                    deviceNames.append(',');
                }
            }
            // Only runs when at least one device is checked; the trailing comma is then dropped,
            // so ids a and b become "a,b," and then "a,b".
            if (deviceIds.length() != 0) {
                StringUtils.safeDeleteCharAt(deviceIds, deviceIds.length() - 1);
                StringUtils.safeDeleteCharAt(deviceNames, deviceNames.length() - 1);
                presenter.currentDevice.setDeviceIds(deviceIds.toString());
                presenter.currentDevice.setDeviceNames(deviceNames.toString());
                DeviceInfoVo selectedDevice = presenter.currentDevice;
                int catalogType = presenter.selectType;
                // The catalog id is the joined id list; device type and product id come from
                // currentDevice, type from the presenter's selectType, and subType is fixed at 0.
                CatalogInfo catalogInfo = CatalogInfo.builder().id(selectedDevice.getDeviceIds())
                        .devType(selectedDevice.getDeviceType()).prodId(selectedDevice.getProdId()).subType(0)
                        .type(catalogType).build();
                FgcModel.instance().queryAbilities(catalogInfo)
                        .enqueue(new DeviceSelectQueryCallback2(presenter, selectedDevice));
            } else {
                FastLogger.error("no checked Device.");
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onStartImpl() {
        super.onStartImpl();
        // Arguments are re-read on every start, before loading, so the load uses the current
        // arguments.
        controller.params = new BundleReader(getArguments());
        controller.loadDeviceInfo();
        controller.notifyDeviceList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        controller = null;
    }

    @Override
    public final void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // skipCallback follows the hidden state and is set before the reload. When the fragment is
        // shown again, the arguments are re-read and the list is loaded and notified a second
        // time.
        controller.skipCallback = hidden;
        controller.loadDeviceInfo();
        controller.notifyDeviceList();
        if (!hidden) {
            controller.params = new BundleReader(getArguments());
            controller.loadDeviceInfo();
            controller.notifyDeviceList();
        }
    }

    /**
     * Dispatches on request and result codes: 1002 with 3001 selects an event, 1000 with 3001
     * parses a device list, and 1000 with 3003 selects an action. Any request with 3002 also
     * selects an action. The checks are independent ifs, so each matching branch runs. An empty
     * actionEventModule only logs an error, and nothing runs without a presenter or listener.
     */
    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        String actionEventModule = data.c("module");
        DeviceMultiSelectPresenter presenter = controller;
        if (presenter != null) {
            if (TextUtils.isEmpty(actionEventModule)) {
                FastLogger.error("the actionEventModule is empty");
            } else {
                ScenarioDetailView detailView = presenter.listener;
                if (detailView != null) {
                    if (requestCode == 1002 && resultCode == 3001) {
                        detailView.onItemSelected(actionEventModule, "event");
                    }
                    if (requestCode == 1000 && resultCode == 3001) {
                        try {
                            // The string is parsed twice: first as a DeviceSelectListBean, then
                            // its result string as a list of the type from
                            // ScenarioActionListType2. A parse failure is logged and the listener
                            // is not called.
                            List actionList = (List) GsonUtils.fromJson(
                                    GsonUtils.fromJson(actionEventModule, DeviceSelectListBean.class).getResult(),
                                    new ScenarioActionListType2().getType());
                            presenter.listener.showDeviceList("deviceSelectFragment", actionList);
                        } catch (GsonUtilException e) {
                            FastLogger.error("parse actionEventModule|actionList failed");
                        }
                    }
                    if (requestCode == 1000 && resultCode == 3003) {
                        presenter.listener.onItemSelected(actionEventModule, "action");
                    }
                    if (resultCode == 3002) {
                        presenter.listener.onItemSelected(actionEventModule, "action");
                    }
                }
            }
        }
    }

    /**
     * Applies device list and selection state messages to the fragment's views.
     */
    public static final class FragmentHandler extends Handler {
        /**
         * Holds the fragment weakly so queued messages do not keep a destroyed fragment alive.
         */
        public final WeakReference<DeviceMultiSelectFragment> fragmentRef;

        public FragmentHandler(DeviceMultiSelectFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            DeviceMultiSelectFragment fragment = fragmentRef.get();
            // Messages arriving after the fragment is collected or detached are dropped.
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            switch (msg.what) {
                // Code 0 carries a list to show, so the empty view is hidden before the adapter
                // gets msg.obj.
                case 0:
                    if (fragment.emptyView != null) {
                        fragment.emptyView.setVisibility(View.INVISIBLE);
                    }
                    if (fragment.adapter == null) {
                        break;
                    }
                    fragment.adapter.devices = FindBugs.cast(msg.obj);
                    fragment.adapter.notifyDataSetChanged();
                    break;
                case 1:
                    // Code 1 refreshes the select-all label and the next button from the
                    // presenter's current checked flags.
                    if (fragment.selectAllButton != null && fragment.controller != null && fragment.getContext() != null) {
                        StringBuilder sbSelectAll = new StringBuilder();
                        String str = "";
                        boolean isAllChecked = true;
                        for (DeviceInfoVo deviceInfoVo : fragment.controller.devices) {
                            if (!deviceInfoVo.isChecked()) {
                                isAllChecked = false;
                                break;
                            }
                        }
                        // When every device is checked, the cancel string is prefixed to the
                        // select-all text, so the button offers to undo the selection. An empty
                        // device list also counts as all checked.
                        if (isAllChecked) {
                            str = fragment.getContext().getString(R.string.hiscenario_cancel);
                        }
                        sbSelectAll.append(str);
                        str = StringResourceUtils2.appendResourceString(fragment.getContext(), R.string.hiscenario_select_all, sbSelectAll);
                        fragment.selectAllButton.setText(str);

                        int num = 0;
                        for (DeviceInfoVo deviceInfoVo : fragment.controller.devices) {
                            if (deviceInfoVo.isChecked()) {
                                num++;
                            }
                        }
                        // Next is enabled only for 1 to 20 checked devices. For example, 0 or 21
                        // checked disables it, which matches the 20-device limit that select-all
                        // enforces.
                        fragment.nextButton.setEnabled(num > 0 && num <= 20);
                    }
                    break;
                case 3:
                    // Code 3 shows the empty view but still hands msg.obj to the adapter, the same
                    // as code 0.
                    if (fragment.emptyView != null) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                    if (fragment.adapter == null) {
                        break;
                    }
                    fragment.adapter.devices = FindBugs.cast(msg.obj);
                    fragment.adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }
}
