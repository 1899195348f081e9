/*
 * Lists the devices of each location under a description row so the user can pick which ones to
 * send for detection or a log report. newInstance packs the device groups and a TaskInfo into the
 * arguments. onCreateView stores the activity as context, parses those arguments into a header
 * entity plus one entity per location, inflates the view and finds the widgets. The recycler and
 * button listeners are wired later, in onActivityCreated. Adapter callbacks drive the rest:
 * editing hides or shows the bottom buttons, enables agree only when some device is checked, and
 * sendSelectedDevices hands the checked devices to the host activity.
 */
package com.huawei.smarthome.diagnose.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.DeviceDiagnoseAdapter;
import cafebabe.DiagnoseHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.diagnose.activity.RemoteDiagnoseActivity;
import com.huawei.smarthome.diagnose.adapter.DiagnoseDetailDeviceAdapter;
import com.huawei.smarthome.diagnose.bean.DiagnoseDataEntity;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.diagnose.bean.SendDataResultEntry;
import com.huawei.smarthome.diagnose.bean.TaskInfo;
import com.huawei.smarthome.diagnose.utils.DiagnoseConstant;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * DiagnoseDetailDeviceFragment
 *
 */
public class DiagnoseDetailDeviceFragment extends Fragment {
    /**
     * Static constant so the static nested SpacesItemDecoration can log through getLogTag.
     */
    public static final String TAG = DiagnoseDetailDeviceFragment.class.getSimpleName();

    /**
     * sendDataResults is the copied argument list. dataEntities is rebuilt from it, and the same
     * list object is handed to the adapter's constructor.
     */
    public List<SendDataResultEntry> sendDataResults = new ArrayList<>(10);

    public DiagnoseDetailDeviceAdapter adapter;

    public List<DiagnoseDataEntity> dataEntities = new ArrayList<>(10);

    public HwRecyclerView recyclerView;

    public LinearLayout bottomButtonLayout;

    public HwButton cancelButton;

    public HwButton agreeButton;

    /**
     * Set to the host activity in onCreateView. buildDataEntities and adjustLayoutForScreen read
     * it, so both depend on onCreateView having run first.
     */
    public Context context;

    public View rootView;

    /**
     * Read from the "taskInfo" argument. It is passed to the host only on the log report path of
     * sendSelectedDevices.
     */
    public TaskInfo taskInfo;

    public static String getLogTag() {
        return TAG;
    }

    private void clearAdapterSelection() {
        // Null until initRecyclerView runs in onActivityCreated, so an earlier agree click does
        // nothing.
        if (this.adapter != null) {
            this.adapter.onAgreeToSendDetect();
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        final SpacesItemDecoration itemDecoration = new SpacesItemDecoration(
            LayoutSizeUtil.dpToPx(24.0F), LayoutSizeUtil.dpToPx(24.0F));
        this.recyclerView.addItemDecoration(itemDecoration);
        this.adapter = new DiagnoseDetailDeviceAdapter(getActivity(), this.dataEntities);
        this.adapter.setOnClickCallback(new DiagnoseDetailDeviceAdapter.DeviceClickCallback() {
            @Override
            public void onSendDetect(List<DiagnoseDataEntity> selectDeviceList) {
                // Forwards the device groups from the adapter callback. The checked devices are
                // collected from them and sent to the host activity.
                sendSelectedDevices(selectDeviceList);
            }

            @Override
            public void onEditsStarted() {
                // Bottom buttons are hidden for the duration of an edit and restored in
                // onEditsFinished.
                if (bottomButtonLayout != null) {
                    bottomButtonLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onEditsFinished(List<DiagnoseDataEntity> deviceList) {
                if (bottomButtonLayout != null) {
                    bottomButtonLayout.setVisibility(View.VISIBLE);
                }
                // Example: if no device in any group is checked, isAllUnselected returns true and
                // the agree button becomes unclickable at 0.4 alpha. A single checked device
                // restores it.
                setAgreeButtonEnabled(!isAllUnselected(deviceList));
            }
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    private void initViewsAndListeners() {
        initRecyclerView();
        // findViews may leave a button null, and the listener setters dereference the button
        // without a check, so each call is guarded here.
        if (this.cancelButton != null) {
            setCancelClickListener();
        }
        if (this.agreeButton != null) {
            setAgreeClickListener();
        }
    }

    /**
     * 根据参数创建fragment
     *
     * @param dataList 页面数据
     * @param taskInfo 任务信息
     * @return 创建的fragment
     */
    public static DiagnoseDetailDeviceFragment newInstance(
        ArrayList<SendDataResultEntry> dataList, TaskInfo taskInfo) {
        DiagnoseDetailDeviceFragment diagnoseDetailDeviceFragment = new DiagnoseDetailDeviceFragment();
        // Without a data list the fragment gets no arguments at all. parseArguments then logs the
        // missing bundle, and the list stays empty.
        if (dataList == null) {
            LogUtil4.warnWithFile(true, TAG, "newInstance dataList null");
            return diagnoseDetailDeviceFragment;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fragment_data", dataList);
        bundle.putParcelable("taskInfo", taskInfo);
        diagnoseDetailDeviceFragment.setArguments(bundle);
        return diagnoseDetailDeviceFragment;
    }

    private void buildDataEntities() {
        this.dataEntities.clear();
        // The first entity is always a data type 1 description row, added even when no location
        // groups follow.
        DiagnoseDataEntity diagnoseDataEntity = new DiagnoseDataEntity();
        diagnoseDataEntity.setDataType(1);
        // The description text depends on whether the current UI type string equals the LOG_REPORT
        // task type; sendSelectedDevices picks its handoff by the same comparison.
        if (TextUtils.equals(DiagnoseHelper.getUiType(),
            String.valueOf(DiagnoseConstant.TaskType.LOG_REPORT.getType()))) {
            diagnoseDataEntity.setDescription(getString(R.string.log_report_description));
        } else {
            diagnoseDataEntity.setDescription(getString(R.string.diagnose_detail_device_show_decrption));
        }
        this.dataEntities.add(diagnoseDataEntity);
        for (SendDataResultEntry resultEntry : this.sendDataResults) {
            if (resultEntry == null) {
                continue;
            }
            // Each non-null location becomes a data type 2 entity. Its grid adapter is built from
            // the expand label and the device list of that location.
            diagnoseDataEntity = new DiagnoseDataEntity();
            diagnoseDataEntity.setDataType(2);
            diagnoseDataEntity.setLocation(resultEntry.getLocation());
            diagnoseDataEntity.setGridBaseAdapter(new DeviceDiagnoseAdapter(
                this.context, getExpandLabel(resultEntry.getDeviceInfoList()), resultEntry.getDeviceInfoList()));
            this.dataEntities.add(diagnoseDataEntity);
        }
    }

    private void adjustLayoutForScreen() {
        // 宽度自适应
        LayoutSizeUtil.setWidthWithOffset(this.rootView, this.context, 2, 0);
    }

    public final void sendSelectedDevices(List<DiagnoseDataEntity> dataEntityList) {
        // Without a network the user only gets a toast, and no devices are collected or sent.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            ToastUtil.showShortToastText(getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        List<DisplayDeviceInfoData> updatedDeviceList = new ArrayList<>(10);
        // Entities that are null, have no grid adapter, or have an empty device list contribute
        // nothing. Only devices whose checkbox is selected are collected.
        for (DiagnoseDataEntity entity : dataEntityList) {
            if (entity == null) {
                continue;
            }
            DeviceDiagnoseAdapter adapter = entity.getGridBaseAdapter();
            if (adapter == null) {
                continue;
            }
            List<DisplayDeviceInfoData> deviceInfoList = adapter.getAllDataList();
            if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                continue;
            }
            for (DisplayDeviceInfoData displayData : deviceInfoList) {
                if (displayData == null) {
                    continue;
                }
                if (displayData.getIsCheckBoxSelect()) {
                    updatedDeviceList.add(displayData);
                }
            }
        }
        FragmentActivity activity = getActivity();
        // The host type is checked only after collection. With any host other than
        // RemoteDiagnoseActivity the selection is logged and dropped.
        if (!(activity instanceof RemoteDiagnoseActivity)) {
            LogUtil4.warnWithFile(true, TAG, "dealOnAgreeToSendDetect activity instanceof error");
            return;
        }
        // In the log report UI, the list and taskInfo go to dealDeviceList; otherwise the list
        // goes to startDetect. An empty selection is still passed on.
        if (TextUtils.equals(DiagnoseHelper.getUiType(),
            String.valueOf(DiagnoseConstant.TaskType.LOG_REPORT.getType()))) {
            (((RemoteDiagnoseActivity) activity)).dealDeviceList(updatedDeviceList, this.taskInfo);
        } else {
            ((RemoteDiagnoseActivity) activity).startDetect(updatedDeviceList);
        }
    }

    /**
     * If the bundle is missing, the read fails, or the list is null, the previous data and
     * entities are left unchanged.
     */
    public final void parseArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "getArgumentsData bundle null");
            return;
        }
        ArrayList<SendDataResultEntry> dataList = null;
        try {
            BundleReader bundleReader = new BundleReader(bundle);
            dataList = bundleReader.getParcelableArrayList("fragment_data");
            // Read inside the same try as the list, so a failure while reading the list leaves
            // taskInfo at its prior value.
            this.taskInfo = (TaskInfo) bundleReader.getParcelable("taskInfo");
        } catch (ArrayIndexOutOfBoundsException exception) {
            LogUtil4.warnWithFile(true, TAG, "getArgumentsData out of bounds exception");
        }
        if (dataList == null) {
            LogUtil4.warnWithFile(true, TAG, "getArgumentsData list null");
            return;
        }

        // The list is replaced, not appended to, so repeated parsing never duplicates groups.
        this.sendDataResults.clear();
        this.sendDataResults.addAll(dataList);
        buildDataEntities();
    }

    // 设备数超过12个时显示收起，否则显示查看更多
    public final String getExpandLabel(List<DisplayDeviceInfoData> displayDeviceInfoData) {
        // Example: 13 devices give "collapse", while exactly 12, fewer, or a null list give
        // "see_more".
        if (displayDeviceInfoData != null && displayDeviceInfoData.size() > 12) {
            return "collapse";
        }
        return "see_more";
    }

    public final void setAgreeClickListener() {
        this.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Reports the click to the analytics instrumentation on both exit paths, so a
                // click is recorded whether or not it was acted on.
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivity
                    && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
                    LogUtil4.infoWithFile(true, getLogTag(), "isCurrentActivityHasFocus is false");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Acts only when the host has focus or is not a BaseActivity, and then forwards to
                // the adapter through clearAdapterSelection.
                clearAdapterSelection();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void setCancelClickListener() {
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivity
                    && !((BaseActivity) activity).isCurrentActivityHasFocus()) {
                    LogUtil4.infoWithFile(true, getLogTag(), "isCurrentActivityHasFocus is false");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // A focused RemoteDiagnoseActivity host shows its refusal dialog; any other host
                // only records the click.
                if (activity instanceof RemoteDiagnoseActivity) {
                    ((RemoteDiagnoseActivity) activity).showRefusedDialog();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * A null view leaves every widget field unset, and later callers handle that through their own
     * null checks.
     */
    public final void findViews(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "initView param null");
            return;
        }
        this.recyclerView = view.findViewById(R.id.diagnose_detail_content);
        // The bottom button container is hidden and shown by the adapter's edit callbacks.
        this.bottomButtonLayout = view.findViewById(R.id.diagnose_detail_bottom_button);
        this.cancelButton = view.findViewById(R.id.diagnose_detail_cancel);
        this.agreeButton = view.findViewById(R.id.diagnose_detail_agreen);
    }

    public final boolean isAllUnselected(List<DiagnoseDataEntity> dataEntityList) {
        // Starts true and flips to false on the first checked device. Example: an empty list, or
        // groups with no device lists, return true.
        boolean isAllUnselected = true;
        for (DiagnoseDataEntity entity : dataEntityList) {
            if (entity == null) {
                continue;
            }
            DeviceDiagnoseAdapter adapter = entity.getGridBaseAdapter();
            if (adapter == null) {
                LogUtil4.warnWithFile(true, "adapter is null");
                continue;
            }
            List<DisplayDeviceInfoData> deviceInfoList = adapter.getAllDataList();
            if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                LogUtil4.warnWithFile(true, "displayDeviceInfoDataList is null");
                continue;
            }
            for (DisplayDeviceInfoData displayData : deviceInfoList) {
                if (displayData == null) {
                    continue;
                }
                if (displayData.getIsCheckBoxSelect()) {
                    isAllUnselected = false;
                    // Only the inner loop stops. The outer loop keeps visiting groups, but the
                    // result can no longer change back to true.
                    break;
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "isAllDeviceUnselected isAllUnselected : ", isAllUnselected);
        return isAllUnselected;
    }

    public final void setAgreeButtonEnabled(boolean isEnabled) {
        if (this.agreeButton != null) {
            // Disabling turns off clickability and dims the button to 0.4 alpha. Enabling restores
            // clickability and full opacity. On Android, setting a click listener again would also
            // make the button clickable.
            this.agreeButton.setClickable(isEnabled);
            this.agreeButton.setAlpha(isEnabled ? 1.0F
                : 0.4F);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The recycler and listeners are wired here rather than in onCreateView. This runs after
        // findViews has filled the widget fields.
        initViewsAndListeners();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 当界面发生改变时同步调整布局
        adjustLayoutForScreen();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Stored before parseArguments, because buildDataEntities passes this context to each grid
        // adapter.
        this.context = getActivity();
        if (this.context == null) {
            LogUtil4.warnWithFile(true, TAG, "onCreateView param null");
            return null;
        }
        // Parsing comes first so dataEntities is filled before the adapter is created over it in
        // onActivityCreated.
        parseArguments();
        this.rootView = inflater.inflate(R.layout.diagnose_detail_device_fragment, container, false);
        findViews(this.rootView);
        adjustLayoutForScreen();
        return this.rootView;
    }

    /**
     * 设置recycler子项边距
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        // 顶部默认距离
        public int topSpace;

        // 底部默认距离
        public int bottomSpace;

        /**
         * 构造函数
         *
         * @param top 顶部距离
         * @param bottom 底部距离
         */
        public SpacesItemDecoration(int top, int bottom) {
            // Both values are pixel offsets. initRecyclerView passes 24 dp converted to pixels for
            // each.
            this.topSpace = top;
            this.bottomSpace = bottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (outRect == null || view == null || parent == null || state == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "getItemOffset params is empty");
                return;
            }
            // The superclass first sets the default offsets. The branches below then overwrite
            // them for views that carry RecyclerView layout params.
            super.getItemOffsets(outRect, view, parent, state);
            if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (lp == null) {
                    return;
                }
                int position = lp.getViewAdapterPosition();
                // Example with 4 rows: row 0, the description, gets the top space, row 3 gets the
                // bottom space, and rows 1 and 2 get zero. A single row matches position 0 first,
                // so only the top space applies.
                if (position == 0) {
                    outRect.set(0, this.topSpace, 0, 0);
                } else if (position == state.getItemCount() - 1) {
                    outRect.set(0, 0, 0, this.bottomSpace);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }
}
