/*
 * Drives a screen where the user picks a device to take the place of a faulty one, identified by
 * the deviceId extra. onCreate builds the views and the list, then initData reads the intent
 * extras and creates and starts a DeviceReplacePresenter. The presenter calls back through the
 * ThirdDeviceView methods, which post to the main thread to refresh the shared list, show or reset
 * a waiting dialog, or handle success and failure. Tapping a list item loads the old and new
 * device entities, offers associated devices if any, and otherwise asks for confirmation before
 * the presenter performs the replacement. A finished replacement returns to the main activity.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils2;
import cafebabe.NormalListItem;
import cafebabe.ActivityLauncher;
import cafebabe.TaskExecutor2;
import cafebabe.Log;
import cafebabe.ThirdDeviceView;
import cafebabe.DeviceEntityManager;
import cafebabe.ReplaceDeviceManager;
import cafebabe.IntentFactory;
import cafebabe.DensityUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.UiUtils;
import cafebabe.DeviceReplacePresenter;
import cafebabe.ProductIdUtils;
import cafebabe.CloudDeviceService;
import cafebabe.StringUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.adapter.FaultyDeviceReplaceAdapter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.ReplaceDeviceListDialog;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomWaitingDialog;
import com.huawei.smarthome.homeservice.entity.Alternatives;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;

/**
 * 设备替换页面
 */
public class FaultyDeviceReplaceActivity extends BaseActivity implements View.OnClickListener, ThirdDeviceView {
    public static final String TAG = "FaultyDeviceReplaceActivity";
    public HwAppBar appBar;
    /**
     * Created anew by each initData call, after the previous instance has its scan stopped and its
     * event bus subscription removed.
     */
    public DeviceReplacePresenter presenter;
    public CustomDialog replaceConfirmDialog;
    public CustomWaitingDialog.Builder waitingDialogBuilder;
    /**
     * The show methods build a new instance on each call and store it here, so this refers to the
     * most recently built waiting dialog.
     */
    public CustomWaitingDialog waitingDialog;
    public CustomDialog replaceFailedDialog;
    public TextView headerTitle;
    public View headerView;
    public HwButton addDeviceButton;
    public RelativeLayout noDeviceLayout;
    public ImageView noDeviceIcon;
    public RecyclerView recyclerView;
    public Context context;
    public String productId;
    /**
     * Id of the faulty device; initData reads the extra only while this is empty, so the first
     * value is kept across later intents.
     */
    public String deviceId;
    public boolean isScanDevice = false;
    public FaultyDeviceReplaceAdapter adapter;
    /**
     * Single list instance that is cleared and refilled in place instead of reassigned; the
     * capacity of 10 is only a sizing hint.
     */
    public List<NormalListItem> replaceDeviceList = new ArrayList<>(10);
    /**
     * Set on each item tap from DeviceEntityManager lookups and read later by the confirm and
     * associated-device dialogs, so both fields describe the latest selection.
     */
    public AiLifeDeviceEntity oldDevice;
    public AiLifeDeviceEntity newDevice;

    /**
     * Must run before initRecyclerView and initData, because both use the views found here, such
     * as headerView and recyclerView in updateViewVisibility.
     */
    private void initView() {
        appBar = findViewById(R.id.faulty_device_replace_title);
        headerView = findViewById(R.id.faulty_device_header);
        // Indents the subheader 12 dp; only its left title is used, and the right action container
        // is hidden just below.
        headerView.setPadding(DensityUtils2.dpToPx(12f), 0, 0, 0);
        headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_subbg));
        headerTitle = headerView.findViewById(R.id.hwsubheader_title_left);

        headerView.findViewById(R.id.hwsubheader_action_right_container).setVisibility(View.GONE);
        headerTitle.setText(getString(R.string.offline_computer_replace_device_title));

        recyclerView = findViewById(R.id.faulty_device_recycler_view);
        noDeviceLayout = findViewById(R.id.no_device_layout);
        noDeviceIcon = findViewById(R.id.faulty_no_device);
        addDeviceButton = findViewById(R.id.hand_add_device);
        addDeviceButton.setOnClickListener(this);

        appBar.setTitle(R.string.offline_computer_replace_device);
        // Back in the app bar behaves like the system back key, and the OK action does nothing.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });

        updateRootViewMargin(findViewById(R.id.faulty_device_root_view), 0, 0);
        // applyLayout is also rerun on each configuration change, so all size-dependent layout
        // lives in that one method.
        applyLayout();
    }

    private void initRecyclerView() {
        RecycleViewLinearLayoutManager layoutManager =
            new RecycleViewLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FaultyDeviceReplaceAdapter(context);
        // The adapter receives replaceDeviceList itself, so in-place changes followed by
        // notifyDataSetChanged refresh the rows.
        adapter.setReplaceDeviceList(replaceDeviceList);
        recyclerView.setAdapter(adapter);

        // Starts in the searching state, with header, list and empty view all hidden until the
        // presenter reports a result.
        updateViewVisibility(replaceDeviceList, true);
        adapter.setOnItemClickListener((position, normalListItem) -> onReplaceItemClick(position, normalListItem));
    }

    /**
     * Reads the target device and mode from the intent and replaces any running presenter with a
     * new one; called from onCreate and onNewIntent.
     */
    private void initData(Intent intent) {
        if (intent == null) {
            Log.info(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // A later intent carrying a different deviceId does not override the id already held.
        if (TextUtils.isEmpty(deviceId)) {
            Log.info(true, TAG, "initData mDeviceId is null");
            deviceId = safeIntent.getStringExtra("deviceId");
        }
        productId = safeIntent.getStringExtra("proId");
        isScanDevice = safeIntent.getBooleanExtra("isScanDevice", false);
        Log.info(true, TAG, "initData mDeviceId = ", StringUtils3.maskText(deviceId), " mProductId = ",
            productId, ", mIsScanDevice:", isScanDevice);
        // Tears down the old presenter first so its scan and event subscription do not run
        // alongside the new one's.
        if (presenter != null) {
            presenter.stopScan();
            presenter.unsubscribeEventBus();
        }
        // The activity passes itself as the view, so results come back through showDeviceList,
        // onError, showMessage, onSuccess and showProgress.
        presenter = new DeviceReplacePresenter(this, deviceId, context, productId, isScanDevice);
        presenter.start();
    }

    /**
     * Three states: isStartSearch hides everything; otherwise a null or empty list shows only the
     * no-device layout, and a non-empty list shows header and list. For example, a scan that
     * yields 0 items ends in the empty state.
     */
    public final void updateViewVisibility(List<NormalListItem> replaceDeviceList, boolean isStartSearch) {
        if (isStartSearch) {
            headerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDeviceLayout.setVisibility(View.GONE);
            return;
        }
        if (replaceDeviceList == null || replaceDeviceList.size() == 0) {
            headerView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDeviceLayout.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            noDeviceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes sizes for the app bar, header, list, add button and empty-state icon, so rotation
     * or window resizing re-adapts them.
     */
    private void applyLayout() {
        updateNoDeviceIconLayout();
        LayoutSizeUtil.adaptAppBar(appBar);
        UiUtils.adaptView(headerView);
        UiUtils.adaptView(recyclerView);
        LayoutSizeUtil.setWidthByBreakpointGrid(addDeviceButton, this);
        LayoutSizeUtil.setMarginsAlt(noDeviceLayout, 24, 0);
    }

    private void dismissLoadingDialog() {
        // Skips dismiss when there is no dialog, it is not showing, or the activity is finishing.
        if (waitingDialog != null && waitingDialog.isShowing() && !isFinishing()) {
            Log.info(true, TAG, "dismissCustomLoadingDialog");
            waitingDialog.dismiss();
        }
    }

    private void jumpToMainActivity() {
        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and finishes
        // activities above it in the same task, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * The presenter is created in initData instead, so this callback ignores its argument.
     */
    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void showProgress(int conductStatus, int errCode) {
        Log.info(true, TAG, "onFailed type = ", conductStatus, " errorCode = ", errCode);
        // Posted to the main thread because handleFailed touches views and dialogs.
        TaskExecutor2.runOnMainThread(() -> handleFailed(conductStatus, errCode));
    }

    public final void handleFailed(int conductStatus, int errCode) {
        // conductStatus 2 is a failed replacement: report errCode, close the waiting dialog, and
        // show a failure dialog whose text the presenter derives from errCode. Any other value
        // leaves the list or empty state for the current list.
        if (conductStatus == 2) {
            // 替换失败
            presenter.reportReplaceEvent(errCode);
            dismissLoadingDialog();
            String errMessage = presenter.getErrorDialogMessage(errCode);
            Log.info(true, TAG, "onFailed message = ", errMessage);
            showReplaceFailedDialog(errMessage);
        } else {
            // 扫描搜索失败
            updateViewVisibility(replaceDeviceList, false);
            dismissLoadingDialog();
        }
    }

    /**
     * The shared list is filled on the main thread, right before the UI refresh. The adapter holds
     * this same list instance, which is set in initRecyclerView.
     */
    @Override
    public void showDeviceList(List<NormalListItem> normalListItems) {
        // Copies the incoming list before posting, so later changes the caller makes to its own
        // list cannot alter what the main-thread task adds.
        List<NormalListItem> items = new ArrayList<>(normalListItems);
        TaskExecutor2.runOnMainThread(() -> {
            replaceDeviceList.clear();
            replaceDeviceList.addAll(items);
            // Receives the non-null copy, so visibility is decided from the new items and the
            // adapter refresh always runs.
            refreshReplaceList(items);
        });
    }

    /**
     * The parameter shadows the field: visibility follows the argument while the adapter is handed
     * the field list. A null argument shows the empty state and skips the adapter refresh.
     */
    public final void refreshReplaceList(List<NormalListItem> replaceDeviceList) {
        updateViewVisibility(replaceDeviceList, false);
        if (replaceDeviceList != null) {
            adapter.setReplaceDeviceList(this.replaceDeviceList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int type) {
        Log.info(true, TAG, "onStart type = ", type);
        // Shows a fresh waiting dialog: type 0 selects the search text, and any other value the
        // replace text.
        showWaitingDialogRes(type == 0 ? R.string.dialog_search_msg : R.string.dialog_replace_msg);
    }

    @Override
    public void showMessage(String message) {
        // An empty message falls back to the generic replacing text rather than showing a blank
        // waiting dialog.
        if (TextUtils.isEmpty(message)) {
            Log.warn(true, TAG, "onStart message is null");
            resetWaitingDialogText(getString(R.string.dialog_replace_msg));
            return;
        }
        resetWaitingDialogText(message);
    }

    @Override
    public void onSuccess(int conductStatus) {
        Log.info(true, TAG, "onSuccess type = ", conductStatus);
        // Posted to the main thread for the same reason as showProgress, since handleSuccess may
        // toast and start an activity.
        TaskExecutor2.runOnMainThread(() -> handleSuccess(conductStatus));
    }

    public final void handleSuccess(int conductStatus) {
        // Statuses 2 and 3 both count as a finished replacement and report result code 0; any
        // other value ends a search the same way as a failed one.
        if (conductStatus == 2 || conductStatus == 3) {
            // 替换成功
            presenter.reportReplaceEvent(0);
            onReplaceFinished(conductStatus);
        } else {
            // 扫描搜索成功
            updateViewVisibility(replaceDeviceList, false);
            dismissLoadingDialog();
        }
    }


    /**
     * Status 2 gets the plain success toast and any other status the restore-data toast; either
     * way the screen then leaves for the main activity.
     */
    public final void onReplaceFinished(int conductStatus) {
        dismissLoadingDialog();
        if (conductStatus == 2) {
            ToastUtil.showShortToast(context, getString(R.string.toast_message_replace_success));
        } else {
            ToastUtil.showToastById(context, R.string.dialog_error_restore_data);
        }
        jumpToMainActivity();
    }

    public final void showReplaceConfirmDialog(String message, String checkBoxTxt) {
        // handleReplaceDevices always passes non-null strings, so this guard applies only to other
        // callers.
        if (message == null || checkBoxTxt == null) {
            Log.warn(true, TAG, "createAppMobileNetworkDownloadDialog message or checkText is null");
            return;
        }
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this);
        // Not cancelable, so the dialog closes only through Cancel or Replace.
        dialogBuilder.setStyle(CustomDialog.Style.NORMAL_NEW)
            .setTitleRes(R.string.offline_computer_replace_device)
            .setMessage(message)
            .setCancelable(false)
            .setCheckBoxTextChecked(checkBoxTxt, false, (compoundButton, isChecked) -> {
                // The box starts unchecked, and each change passes the new checked state to
                // setPositiveButton.
                dialogBuilder.setPositiveButton(isChecked);
                ViewClickInstrumentation.clickOnView(compoundButton);
            })
            .setNegativeButtonRes(R.string.dialog_cancel, (dialog, which) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            })
            .setPositiveButtonRes(R.string.dialog_replace, (dialog, which) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Uses oldDevice and newDevice as they are when Replace is pressed, which is the
                // pair from the latest item tap.
                presenter.replaceFirstDevice(oldDevice, newDevice);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            });
        // Kept in a field so onConfigurationChanged can pass it to updateDialog.
        replaceConfirmDialog = dialogBuilder.create();
        replaceConfirmDialog.show();
    }

    public final void showReplaceFailedDialog(String message) {
        if (message == null) {
            Log.warn(true, TAG, "createReplaceFailedDialog message is null");
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW)
            .setTitleRes(R.string.toast_message_replace_failed)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButtonRes(R.string.homecommon_sdk_add_device_fail_dialog_btn_text, (dialog, which) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            });
        // Kept in a field for the same reason as the confirm dialog.
        replaceFailedDialog = builder.create();
        replaceFailedDialog.show();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Products matched by isK1Product go to the Wi-Fi connection flow; all others open the
        // device setting guide.
        if (ProductIdUtils.isK1Product(productId)) {
            startAddDeviceWifi();
        } else {
            jumpToDeviceSettingGuide();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Builds a new dialog without dismissing the previous one; resetWaitingDialogText dismisses
     * first and then posts here.
     */
    public final void showWaitingDialogText(String txt) {
        waitingDialogBuilder = new CustomWaitingDialog.Builder(this).setMessage(txt);
        waitingDialog = waitingDialogBuilder.build();
        // Skipped while finishing so no dialog is shown on a closing activity.
        if (!isFinishing()) {
            Log.info(true, TAG, "showCustomLoadingDialog");
            waitingDialog.show();
        }
    }

    public final void showWaitingDialogRes(int id) {
        // Dismisses the current waiting dialog before building one from a string resource, so only
        // the latest one stays up.
        if (waitingDialog != null) {
            dismissDialog(waitingDialog);
        }
        waitingDialogBuilder = new CustomWaitingDialog.Builder(this).setMessageRes(id);
        waitingDialog = waitingDialogBuilder.build();
        if (!isFinishing()) {
            Log.info(true, TAG, "showCustomLoadingDialog");
            waitingDialog.show();
        }
    }

    /**
     * Dismissal happens on the calling thread, while the replacement dialog is built and shown on
     * the main thread.
     */
    public final void resetWaitingDialogText(String message) {
        if (waitingDialog != null) {
            dismissDialog(waitingDialog);
        }
        TaskExecutor2.runOnMainThread(() -> showWaitingDialogText(message));
    }

    public final void startAddDeviceWifi() {
        Bundle bundle = new Bundle();
        bundle.putString("from_hand_activity", "true");
        // The deviceId field is sent under the prodId key, together with the from_hand_activity
        // marker.
        bundle.putString("prodId", deviceId);
        Intent intent = IntentFactory.createIntent(context, "router_connect_wifi");
        intent.putExtras(bundle);
        IntentFactory.startActivity(context, intent);
    }

    public final void jumpToDeviceSettingGuide() {
        // The guide intent is filled from the help entity looked up by productId, and the start
        // type string names this screen as the origin.
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(productId);
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putAllFromEntity(mainHelpEntity);
        intent.setDeviceId(deviceId);
        intent.setStartType("jumpFromFaultyDeviceReplace");
        ActivityLauncher.startActivity(this, intent);
    }

    /**
     * 判断是否有关联设备和高级设备，有则处理；反之不处理
     *
     * @param isLatest boolean 是否是最新的设备 true：是，false：否
     * @return boolean 是否有关联设备
     */
    public final boolean hasAssociatedDevice(boolean isLatest) {
        // False tells handleReplaceDevices to go on with the plain confirmation dialog; true means
        // a selection dialog took over.
        if (oldDevice == null || newDevice == null) {
            Log.warn(true, TAG, "isHasAssociatedDevice device is null");
            return false;
        }
        String oldProdId = oldDevice.getProdId();
        String newProdId = newDevice.getProdId();
        if (TextUtils.isEmpty(oldProdId) || TextUtils.isEmpty(newProdId)) {
            Log.warn(true, TAG, "isHasAssociatedDevice prodId is null");
            return false;
        }
        Log.info(true, TAG, "isHasAssociatedDevice oldProdId:", oldProdId, " , newProdId:", newProdId);
        // 查询是否有关联设备
        Alternatives.Associated alternativesPidEntity =
            ReplaceDeviceManager.getInstance().getAssociatedPidEntity(oldProdId, newProdId);
        if (alternativesPidEntity == null) {
            Log.warn(true, TAG, "isHasAssociatedDevice alternativesPidEntity is null");
            return false;
        }
        // 获取关联设备列表
        List replaceList =
            ReplaceDeviceManager.getInstance().getAssociatedDevices(alternativesPidEntity);
        if (CommonUtils2.isListEmpty(replaceList)) {
            Log.warn(true, TAG, "isHasAssociatedDevice alternativesPidEntity is null or empty");
            return false;
        }
        // The dialog cannot be cancelled, and the user's choice goes to onAssociatedDeviceChosen
        // together with the looked-up associated entity.
        new ReplaceDeviceListDialog.Builder(this)
            .setCancelable(false)
            .setDeviceList(replaceList) // 关联设备列表
            .setNewDevice(newDevice) // 新设备
            .setOldDevice(oldDevice) // 旧设备
            .setLevel(alternativesPidEntity.getLevel()) // 级别
            .setLatest(isLatest) // 是否最新
            .setOnDeviceSelectedListener(replaceDevice -> onAssociatedDeviceChosen(alternativesPidEntity, replaceDevice))
            .build()
            .show();
        return true;
    }

    /**
     * A null choice replaces old with new directly. Otherwise the level orders a two-step
     * replacement: level 0 replaces the chosen device first and the old one second, and any other
     * level the reverse, with newDevice as the third argument. For example, level 1 with chosen
     * device X calls replaceDeviceWithNext(old, X, new).
     */
    public final void onAssociatedDeviceChosen(Alternatives.Associated alternativesPidEntity, AiLifeDeviceEntity replaceDevice) {
        if (replaceDevice == null) {
            Log.warn(true, TAG, "isHasAssociatedDevice replaceDevice is null");
            // 直接替换
            presenter.replaceFirstDevice(oldDevice, newDevice);
            return;
        }
        Log.info(true, TAG, "isHasAssociatedDevice replaceDevice, level:", alternativesPidEntity.getLevel());
        AiLifeDeviceEntity replaceFirstDevice;
        AiLifeDeviceEntity replaceSecondDevice;
        if (alternativesPidEntity.getLevel() == 0) {
            replaceFirstDevice = replaceDevice;
            replaceSecondDevice = oldDevice;
        } else {
            replaceFirstDevice = oldDevice;
            replaceSecondDevice = replaceDevice;
        }
        presenter.replaceDeviceWithNext(replaceFirstDevice, replaceSecondDevice, newDevice);
    }


    /**
     * Stops at null devices, then lets the associated-device dialog handle the choice; the
     * confirmation texts are built only when there are no associations.
     */
    private void handleReplaceDevices(AiLifeDeviceEntity oldDevice, AiLifeDeviceEntity newDevice, boolean isLatest) {
        if (oldDevice == null || newDevice == null) {
            Log.info(true, TAG, "mOldAiLifeDeviceEntity is :", oldDevice == null ? "true" : "false",
                " mNewAiLifeDeviceEntity is :", newDevice == null ? "true" : "false");
            return;
        }
        if (hasAssociatedDevice(isLatest)) {
            Log.info(true, TAG, "hasAssociatedDevice");
            return;
        }
        String message = getString(R.string.dialog_replace_device_prompt, oldDevice.getDeviceName(),
            newDevice.getDeviceName());
        String checkBoxText = "";
        // When the picked device is not the latest registered one, a different checkbox text is
        // used, and it takes the new device name twice.
        if (!isLatest) {
            checkBoxText = getString(R.string.dialog_replace_device_confirmation_new, newDevice.getDeviceName(),
                newDevice.getDeviceName());
        } else {
            checkBoxText = getString(R.string.dialog_replace_device_confirmation, newDevice.getDeviceName());
        }
        showReplaceConfirmDialog(message, checkBoxText);
    }

    /**
     * Finds the largest numeric registry time among the list items, skipping null items and empty
     * times, then compares the tapped item's time to it as text. Missing data on either side
     * counts as latest. For example, with times 100, 250 and 90, only the item whose time is 250
     * returns true.
     */
    public final boolean isLatestRegistry(NormalListItem normalListItem) {
        if (normalListItem == null || TextUtils.isEmpty(normalListItem.getRegistryTime())
            || replaceDeviceList == null || replaceDeviceList.isEmpty()) {
            return true;
        }

        // 寻找最新的时间戳
        String timeStr = "";
        for (NormalListItem item : replaceDeviceList) {
            if (item == null || TextUtils.isEmpty(item.getRegistryTime())) {
                continue;
            }
            if (TextUtils.isEmpty(timeStr)) {
                timeStr = item.getRegistryTime();
            } else {
                // Comparison is numeric, so between 99 and 100 the larger is 100, not the
                // string-order winner 99.
                if (isRegistryTimeNewer(item.getRegistryTime(), timeStr)) {
                    timeStr = item.getRegistryTime();
                }
            }
        }
        if (TextUtils.isEmpty(timeStr)) {
            return true;
        }
        return TextUtils.equals(normalListItem.getRegistryTime(), timeStr);
    }

    public final boolean isRegistryTimeNewer(String timeA, String timeB) {
        // Returns false when either value is empty or is not a whole number within long range, so
        // unparseable times never replace the current maximum.
        if (TextUtils.isEmpty(timeA) || TextUtils.isEmpty(timeB)) {
            return false;
        }

        try {
            return Long.valueOf(timeA) > Long.valueOf(timeB);
        } catch (NumberFormatException e) {
            Log.error(true, TAG, "compareTime error");
        }
        return false;
    }

    public final void onReplaceItemClick(int position, NormalListItem normalListItem) {
        if (normalListItem == null) {
            Log.info(true, TAG, "normalListItem is null");
            return;
        }
        Log.info(true, TAG, "onItemClick position = ", position,
            " deviceId = ", StringUtils3.maskText(normalListItem.getDeviceId()), " isClick = ",
            normalListItem.isClicked());
        // Items whose isClicked is false get the failure dialog with a tap hint instead of
        // starting a replacement.
        if (normalListItem.isClicked()) {
            // 比较注册时间，判断是不是最新设备
            boolean isLatest = isLatestRegistry(normalListItem);
            // Both entities are looked up on each tap and stored in the fields that the dialogs
            // read later.
            oldDevice = DeviceEntityManager.getDeviceById(deviceId);
            newDevice = DeviceEntityManager.getDeviceById(normalListItem.getDeviceId());
            handleReplaceDevices(oldDevice, newDevice, isLatest);
        } else {
            showReplaceFailedDialog(getString(R.string.click_item_replace_failed_tips));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faulty_device_replace_layout);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));

        Log.info(true, TAG, "onCreate");
        // Must be set before initRecyclerView, which hands it to the layout manager and adapter,
        // and before initData, which hands it to the presenter.
        context = FaultyDeviceReplaceActivity.this;
        // 初始化
        initView();
        initRecyclerView();
        initData(getIntent());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Layout and dialogs are re-adapted in place; the dialog fields stay null until that
        // dialog has been built once.
        applyLayout();
        updateDialog(waitingDialog);
        updateDialog(replaceConfirmDialog);
        updateDialog(replaceFailedDialog);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.info(true, TAG, "onNewIntent");
        // Returns to the searching state, then restarts with a new presenter for the new intent
        // while keeping the existing deviceId.
        updateViewVisibility(replaceDeviceList, true);
        initData(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.info(true, TAG, "onDestroy");
        // Stops the presenter's scan and removes its event bus subscription as the screen goes
        // away.
        presenter.stopScan();
        presenter.unsubscribeEventBus();
    }

    /**
     * Places the empty-state icon's center at 40% of the page height below the status bar. For
     * example, with a page height of 2000 px and a 120 dp icon at 3x density (360 px), marginTop =
     * 800 - 180 = 620 px. Tablet screen types use a 160 dp icon instead.
     */
    public final void updateNoDeviceIconLayout() {
        String orientation = LayoutSizeUtil.getScreenType(this);
        int pageHeight = DensityUtils2.getScreenHeight(this) - ScreenUtils.getStatusBarHeight();
        int noDeviceIconSize;
        if (TextUtils.equals(orientation, "pad_land") || TextUtils.equals(orientation, "pad_port")) {
            noDeviceIconSize = DensityUtils2.dpToPx(160f);
        } else {
            noDeviceIconSize = DensityUtils2.dpToPx(120f);
        }
        int marginTop = (int) ((float) pageHeight * 0.4f) - (noDeviceIconSize / 2);
        ViewGroup.LayoutParams layoutParams = noDeviceIcon.getLayoutParams();
        // Leaves the icon untouched unless it has RelativeLayout params, since the cast below
        // needs them.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) layoutParams;
        imageParams.topMargin = marginTop;
        imageParams.height = noDeviceIconSize;
        imageParams.width = noDeviceIconSize;
        noDeviceIcon.setLayoutParams(imageParams);
    }
}
