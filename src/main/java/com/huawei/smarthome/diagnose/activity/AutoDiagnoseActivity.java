/*
 * Lets the user choose which devices to run an automatic diagnosis on, then starts
 * AutoDetectingActivity with the chosen devices. A send-data callback fills mDatas, from which the
 * room list (mRoomCategories) and the adapter rows (mDiagnoseDataList) are rebuilt; a weak handler
 * then moves the outcome onto the list or the empty state. Row 0 is always a header entity holding
 * the room filter, and every later row is one room with its own DeviceDiagnoseAdapter.
 * mSelectDeviceList is rebuilt from those adapters whenever selection or the room filter changes,
 * and the title, button and select-all icon follow its size. A config request may set a cap on how
 * many devices can be diagnosed at once.
 */
package com.huawei.smarthome.diagnose.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DiagnoseCallback;
import cafebabe.ResultCallback14;
import cafebabe.DelegateFactory;
import cafebabe.WeakHandler2;
import cafebabe.LogUtil4;
import cafebabe.DiagnoseHelper;
import cafebabe.ThreadSwitcher;
import cafebabe.Throttle;
import cafebabe.LayoutSizeUtil;
import cafebabe.DeviceDiagnoseAdapter;
import cafebabe.FastJsonUtils2;
import cafebabe.DiagnoseView;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.diagnose.adapter.DiagnoseDetailDeviceAdapter;
import com.huawei.smarthome.diagnose.bean.DiagnoseConfigEntry;
import com.huawei.smarthome.diagnose.bean.DiagnoseDataEntity;
import com.huawei.smarthome.diagnose.bean.DisplayDeviceInfoData;
import com.huawei.smarthome.diagnose.bean.SendDataResultEntry;
import com.huawei.smarthome.diagnose.bean.TaskInfo;
import com.huawei.smarthome.diagnose.view.CategoryFilterView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动诊断设备选择页面
 *
 */
public class AutoDiagnoseActivity extends BaseActivity implements DiagnoseCallback,
    DeviceDiagnoseAdapter.SelectionListener {
    public static final String TAG = AutoDiagnoseActivity.class.getSimpleName();

    /**
     * Message codes posted to mHandler: the success code shows the list and the failure code shows
     * the empty state.
     */
    private static final int STATUS_FAILED = 104;

    private static final int STATUS_SUCCESS = 103;

    public DiagnoseDetailDeviceAdapter mAdapter;

    public List<CategoryFilterView.CategoryItem> mRoomCategories = new ArrayList<>(10);

    public List<String> mSelectCategoryList = new ArrayList<>(10);

    public List<SendDataResultEntry> mDatas = new ArrayList<>(10);

    public List<DiagnoseDataEntity> mDiagnoseDataList = new ArrayList<>(10);

    public HwAppBar mAppBar;

    public HwTextView mCategoryText;

    public LinearLayout mFloatLayout;

    public RecycleViewLinearLayoutManager mLayoutManager;

    public HwRecyclerView mDeviceList;

    public MessageHandler2 mHandler;

    public LinearLayout mLoading;

    public HwButton mDiagnose;

    /**
     * Number of selectable devices (non-null, supporting auto-diagnosis and online) in the rooms
     * that pass the current filter; compared with the selection size to drive the select-all
     * toggle.
     */
    public int mSelectableCount;

    public View mRootMarginView;

    public ArrayList<DisplayDeviceInfoData> mSelectDeviceList = new ArrayList<>(10);

    /**
     * Upper bound on selected devices from the diagnose config; 0 means no limit is enforced in
     * startDiagnose.
     */
    public int mDevicesSelectLimitNum = 0;

    public final void initViews() {
        initAppBar();
        mFloatLayout = findViewById(R.id.category_float_ll);
        mCategoryText = findViewById(R.id.category_float_text);
        mCategoryText.setText(getString(R.string.diagnose_all_rooms));
        mFloatLayout.setOnClickListener(this::onCategoryFloatClick);
        mRootMarginView = findViewById(R.id.margin_view);
        mDeviceList = findViewById(R.id.device_list);
        mLayoutManager = new RecycleViewLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDeviceList.setLayoutManager(mLayoutManager);
        // The adapter shares mDiagnoseDataList, so rebuilding that list and calling updateDataList
        // refreshes the rows.
        mAdapter = new DiagnoseDetailDeviceAdapter(this, mDiagnoseDataList);
        mDeviceList.setAdapter(mAdapter);
        initScrollListener();
        mAdapter.setListener(this::onCategorySelected);
        mLoading = findViewById(R.id.loading_content);
        mDiagnose = findViewById(R.id.diagnose_button);
        mDiagnose.setOnClickListener(this::onDiagnoseButtonClick);
        // Initial state: nothing selected, so the button is disabled and the loading view shows
        // until the send-data result arrives.
        updateSelectCount(0);
        updateRootAppbarMargin(mAppBar, 0, 0);
        updateRootViewMargin(mRootMarginView, 0, 0);
        updateLayoutMargins();
        setLoadingVisible(true);
    }

    public final void initScrollListener() {
        // 列表滚出首项后显示悬浮的房间筛选栏
        mDeviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is the all-rooms header with the room filter, so once it scrolls out
                // of view the floating filter bar stands in for it.
                if (mLayoutManager.findFirstVisibleItemPosition() > 0) {
                    setCategoryFloatVisible(true);
                } else {
                    setCategoryFloatVisible(false);
                }
            }
        });
    }

    /**
     * Holds the activity weakly, so handleMessage may receive null after the activity is gone and
     * then only logs.
     */
    public static class MessageHandler2 extends WeakHandler2<AutoDiagnoseActivity> {
        public MessageHandler2(AutoDiagnoseActivity homeActivity) {
            super(homeActivity);
        }

        @Override
        public void handleMessage(AutoDiagnoseActivity activity, Message msg) {
            if (activity == null || msg == null) {
                LogUtil4.warnWithFile(true, TAG, "handleMessage param null");
                return;
            }
            int what = msg.what;
            LogUtil4.infoWithFile(true, TAG, "handleMessage deal msg : ", what);
            switch (what) {
                case STATUS_SUCCESS:
                    activity.dealSendDataSuccess();
                    break;
                case STATUS_FAILED:
                    activity.showNoDevice();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 点击事件监听
     *
     * @param view view
     */
    @HAInstrumented
    public final void onDiagnoseButtonClick(View view) {
        startDiagnose();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onCategoryFloatClick(View view) {
        // Scrolling to the top brings the in-list header with the room filter back into view, so
        // the floating copy is hidden.
        setCategoryFloatVisible(false);
        mDeviceList.scrollToTop();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void initAppBar() {
        mAppBar = findViewById(R.id.diagnose_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                if (Throttle.isThrottled()) {
                    return;
                }
                // Toggles: if not every selectable device is chosen, select all; otherwise clear.
                // E.g. 5 selectable with 3 chosen passes true; 5 of 5 passes false.
                selectAllDevices(mSelectableCount != mSelectDeviceList.size());
            }
        });
    }

    public final void onCategorySelected(List<String> categories) {
        selectCategories(categories);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateLayoutMargins();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnose_self);
        initViews();
        // Starts with only the all-rooms entry, which isAllRoomsSelected treats as "no filter".
        mSelectCategoryList.add(getString(R.string.diagnose_all_rooms));
        registerConfigListener();
        DiagnoseView callBackView = DelegateFactory.create(this, false);
        mHandler = new MessageHandler2(this);
        callBackView.hideProgress();
    }

    public final void dealSendDataSuccess() {
        setLoadingVisible(false);
        LogUtil4.infoWithFile(true, TAG, "dealSendDataSuccess ", mDiagnoseDataList.size());
        // Index 0 is always the all-rooms header from buildDataList, so a size of 1 means no room
        // rows and the empty state is shown.
        if (mDiagnoseDataList.size() > 1) {
            mAdapter.updateDataList(mDiagnoseDataList);
        } else {
            showNoDevice();
        }
    }

    private void showNoDevice() {
        LinearLayout layout = findViewById(R.id.no_device);
        layout.setVisibility(View.VISIBLE);
        RelativeLayout margin = findViewById(R.id.margin_view);
        margin.setVisibility(View.GONE);
        LinearLayout diagnose = findViewById(R.id.diagnose_button_ll);
        diagnose.setVisibility(View.GONE);
        mAppBar.getRightImageView().setVisibility(View.GONE);
        setLoadingVisible(false);
    }

    @Override
    public void onRemoteConnectionResult(boolean isEditModel) {
    }

    @Override
    public void onSelectionChanged() {
        // Collects selections off the main thread, then updates the count and title on the main
        // thread.
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            @Override
            public void onSubThread() {
                refreshSelectedDevices();
            }

            @Override
            public void onMainThread() {
                updateSelectCount(mSelectDeviceList.size());
            }
        });
    }

    @Override
    public void onProgressUpdate(int realProgress) {
    }

    @Override
    public void onCreateRemoteConnectionResult(String text) {
    }

    @Override
    public void onRemoteSessionReady(boolean isDiagnosing, String status) {
    }

    @Override
    public void onCollectLogFinished(boolean showView) {
    }

    @Override
    public void onRemoteStatusChanged(int pageNumber) {
    }

    @Override
    public void onSendDataResult(boolean result, ArrayList<SendDataResultEntry> deviceList,
        TaskInfo extraData) {
        LogUtil4.infoWithFile(true, TAG, "onSendDataResult");
        // A failed result or a null list both end in the empty state.
        if (!result || deviceList == null) {
            postMessage(STATUS_FAILED);
            return;
        }
        mDatas.clear();
        mDatas.addAll(deviceList);
        // Categories must be built before the data list, because the header entity created in
        // buildDataList holds mRoomCategories.
        buildCategoryList();
        buildDataList();
        postMessage(STATUS_SUCCESS);
    }

    public final void postMessage(int what) {
        Message msgSuccess = Message.obtain();
        msgSuccess.what = what;
        mHandler.sendMessage(msgSuccess);
    }

    public final void buildCategoryList() {
        // The first item is always the preselected all-rooms entry, followed by one item per
        // non-null entry's location, in list order.
        mRoomCategories.clear();
        CategoryFilterView.CategoryItem allRooms = new CategoryFilterView.CategoryItem(
            getString(R.string.diagnose_all_rooms));
        allRooms.setIsSelect(true);
        mRoomCategories.add(allRooms);
        List<SendDataResultEntry> tempDatas = new ArrayList<>(10);
        tempDatas.addAll(mDatas);
        for (SendDataResultEntry data : tempDatas) {
            if (data == null) {
                continue;
            }
            String location = data.getLocation();
            CategoryFilterView.CategoryItem item = new CategoryFilterView.CategoryItem(location);
            mRoomCategories.add(item);
        }
    }

    public final void buildDataList() {
        // Rebuilt from scratch each time: the header first, then one entity per room passing the
        // filter.
        mDiagnoseDataList.clear();
        DiagnoseDataEntity allRooms = createAllRoomsEntity();
        mDiagnoseDataList.add(allRooms);
        int selectableCount = 0;
        List<SendDataResultEntry> tempDatas = new ArrayList<>(10);
        tempDatas.addAll(mDatas);
        for (SendDataResultEntry data : tempDatas) {
            if (data == null || !isLocationSelected(data.getLocation())) {
                continue;
            }
            DiagnoseDataEntity entity = new DiagnoseDataEntity();
            entity.setLocation(data.getLocation());
            entity.setDataType(2);
            // The count runs across rooms. E.g. room A with 3 devices, 1 offline, and room B with
            // 2 unsupported devices gives 2.
            selectableCount = addDeviceEntity(selectableCount, entity, data.getDeviceInfoList());
        }
        // Stored only after the loop, so the field is updated in a single assignment.
        mSelectableCount = selectableCount;
    }

    public final DiagnoseDataEntity createAllRoomsEntity() {
        DiagnoseDataEntity allRooms = new DiagnoseDataEntity();
        allRooms.setDataType(3);
        allRooms.setRoomCategoryList(mRoomCategories);
        return allRooms;
    }

    public final int addDeviceEntity(int selectableCount, DiagnoseDataEntity entity,
        List<DisplayDeviceInfoData> deviceList) {
        // A room with no devices gets no row at all; a room whose devices are all unselectable
        // still gets a row.
        if (deviceList == null || deviceList.isEmpty()) {
            return selectableCount;
        }
        for (DisplayDeviceInfoData deviceInfo : deviceList) {
            if (deviceInfo != null && deviceInfo.isSupportAutoDiagnose() && deviceInfo.isOnline()) {
                selectableCount++;
            }
        }
        // Each room gets its own adapter with this activity as both context and selection
        // listener, so a toggle in any room calls onSelectionChanged.
        entity.setGridBaseAdapter(new DeviceDiagnoseAdapter(this, this, deviceList));
        mDiagnoseDataList.add(entity);
        return selectableCount;
    }

    public final boolean isLocationSelected(String location) {
        // With no room filter, every location passes, including null ones.
        if (isAllRoomsSelected()) {
            return true;
        }
        List<String> tempCategorys = new ArrayList<>(10);
        tempCategorys.addAll(mSelectCategoryList);
        for (String category : tempCategorys) {
            // Empty categories are skipped, so they never match an empty location.
            if (TextUtils.isEmpty(category)) {
                continue;
            }
            if (TextUtils.equals(category, location)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAllRoomsSelected() {
        // True only when the list holds exactly the all-rooms string; for example, all-rooms plus
        // another room gives false.
        return mSelectCategoryList.size() == 1
            && TextUtils.equals(mSelectCategoryList.get(0), getString(R.string.diagnose_all_rooms));
    }

    public final void registerConfigListener() {
        DiagnoseHelper.requestDiagnoseConfig(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object result) {
                AutoDiagnoseActivity.this.handleConfigResult(errorCode, result);
            }
        });
    }

    public final void handleConfigResult(int errorCode, @Nullable Object result) {
        // Any error, missing result or non-string result leaves mDevicesSelectLimitNum unchanged,
        // which is 0 (no limit) unless an earlier result set it.
        if (errorCode != 0 || result == null || !(result instanceof String)) {
            return;
        }
        DiagnoseConfigEntry entry =
            FastJsonUtils2.parseObjectOfClass((String) result, DiagnoseConfigEntry.class);
        if (entry != null) {
            mDevicesSelectLimitNum = entry.getDevicesSelectLimitNum();
        }
        LogUtil4.infoWithFile(true, TAG, "mDevicesSelectLimitNum: ", mDevicesSelectLimitNum);
    }

    public final void selectCategories(List<String> categories) {
        if (categories == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onSelectCategory ", categories.size());
        // Filled in onSubThread and read in onMainThread, so the label shown depends on the
        // sub-thread step having run first.
        StringBuffer buffer = new StringBuffer(10);
        ThreadSwitcher.getInstance().doInSubThread(new ThreadSwitcher.ThreadSwitchCallback() {
            @Override
            public void onSubThread() {
                mSelectCategoryList.clear();
                mSelectCategoryList.addAll(categories);
                appendLocations(categories, buffer);
                buildDataList();
                // The rebuilt rows hold new adapters, so the selection is recomputed from them
                // rather than kept from before.
                refreshSelectedDevices();
            }

            @Override
            public void onMainThread() {
                mCategoryText.setText(buffer.toString());
                mAdapter.updateDataList(mDiagnoseDataList);
                updateSelectCount(mSelectDeviceList.size());
            }
        });
    }

    public final void setCategoryFloatVisible(boolean visiable) {
        if (visiable) {
            // Skips the animation when the bar is already shown, since onScrolled calls this on
            // every scroll step.
            if (mFloatLayout.getVisibility() == View.VISIBLE) {
                return;
            }
            // Slides the bar down from one full height above its place to its place over 200 ms.
            TranslateAnimation animation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setDuration(200);
            mFloatLayout.setVisibility(View.VISIBLE);
            mFloatLayout.startAnimation(animation);
        } else {
            // Clears any running slide animation before hiding the bar.
            mFloatLayout.clearAnimation();
            mFloatLayout.setVisibility(View.GONE);
        }
    }

    public final void setLoadingVisible(boolean visiable) {
        if (visiable) {
            mLoading.setVisibility(View.VISIBLE);
            mDiagnose.setVisibility(View.GONE);
        } else {
            mLoading.setVisibility(View.GONE);
            mDiagnose.setVisibility(View.VISIBLE);
        }
    }

    public final void selectAllDevices(boolean isSelectAll) {
        // When deselecting, the list is just cleared; when selecting, it is refilled from each
        // adapter after setSelectAll.
        mSelectDeviceList.clear();
        List<DiagnoseDataEntity> tempDatas = new ArrayList<>(10);
        tempDatas.addAll(mDiagnoseDataList);
        for (DiagnoseDataEntity entity : tempDatas) {
            // The header entity has no device adapter and is skipped.
            if (entity == null || entity.getGridBaseAdapter() == null) {
                continue;
            }
            DeviceDiagnoseAdapter deviceAdapter = entity.getGridBaseAdapter();
            deviceAdapter.setSelectAll(isSelectAll);
            if (isSelectAll) {
                mSelectDeviceList.addAll(deviceAdapter.getSelectDataList());
            }
        }
        updateSelectCount(mSelectDeviceList.size());
    }

    public final void updateSelectAllIcon(boolean isUnselected) {
        ImageView imageView = mAppBar.getRightImageView();
        if (imageView == null) {
            return;
        }
        // True means every selectable device is chosen, so the icon offers "unselect all".
        if (isUnselected) {
            imageView.setImageResource(R.drawable.diagnose_unselect_all);
        } else {
            imageView.setImageResource(R.drawable.diagnose_select_all);
        }
    }

    public final void refreshSelectedDevices() {
        LogUtil4.infoWithFile(true, TAG, "setSelectDeviceList ");
        mSelectDeviceList.clear();
        // Iterates over a copy of the shared row list.
        List<DiagnoseDataEntity> tempDatas = new ArrayList<>(10);
        tempDatas.addAll(mDiagnoseDataList);
        for (DiagnoseDataEntity entity : tempDatas) {
            if (entity == null || entity.getGridBaseAdapter() == null) {
                continue;
            }
            DeviceDiagnoseAdapter deviceAdapter = entity.getGridBaseAdapter();
            mSelectDeviceList.addAll(deviceAdapter.getSelectDataList());
        }
    }

    public final void startDiagnose() {
        // Checks run in order: network, then a non-empty selection, then the config cap.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (mSelectDeviceList.isEmpty()) {
            return;
        }
        // A cap of 0 is treated as no cap. E.g. with a cap of 10, 12 chosen devices show the
        // over-limit toast and nothing starts.
        if (mDevicesSelectLimitNum != 0 && mSelectDeviceList.size() > mDevicesSelectLimitNum) {
            Resources res = getResources();
            ToastUtil.showBottomToastWithAppContext(res.getQuantityString(
                R.plurals.self_diagnose_devices_over_limit, mDevicesSelectLimitNum,
                mDevicesSelectLimitNum));
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AutoDetectingActivity.class.getName());
        // Passes the selected device list as the "detection_list" extra.
        intent.putExtra("detection_list", mSelectDeviceList);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void updateSelectCount(int count) {
        if (count > 0) {
            mAppBar.setTitle(getResources().getQuantityString(R.plurals.already_choose, count,
                count));
            mDiagnose.setEnabled(true);
        } else {
            mAppBar.setTitle(getString(R.string.self_test_select_device));
            mDiagnose.setEnabled(false);
        }
        // The icon shows "unselect all" only when the selection is non-empty and equals the
        // selectable count; e.g. 0 of 0 keeps the "select all" icon.
        if (count > 0 && count == mSelectableCount) {
            updateSelectAllIcon(true);
        } else {
            updateSelectAllIcon(false);
        }
    }

    /**
     * Joins non-empty categories with "/", e.g. ["Kitchen", "Bedroom"] becomes "Kitchen/Bedroom";
     * whether a separator is added depends on the index, not on later entries being non-empty.
     */
    public final void appendLocations(List<String> categories, StringBuffer buffer) {
        for (int i = 0; i < categories.size(); i++) {
            String category = categories.get(i);
            if (TextUtils.isEmpty(category)) {
                continue;
            }
            buffer.append(category);
            if (i < categories.size() - 1) {
                buffer.append("/");
            }
        }
    }

    private void updateLayoutMargins() {
        LayoutSizeUtil.updateViewMargin(mRootMarginView, 16, 2);
    }
}
