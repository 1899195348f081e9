/*
 * Shows a device's manual scenarios in two groups, "added" and "to add", lets the user move
 * scenarios between them, and writes the chosen ids back to the device named by the "deviceId"
 * intent extra. Loading happens in two steps. First, a background query for all manual shortcuts
 * stores them in ShortcutListHolder and posts to MainHandler. The handler then asks
 * DevicePropertyHelper for the device's saved ids, which return through onResult. mAddedIds holds
 * the working selection and mSavedIds a snapshot of the last loaded or synced one, and comparing
 * the two drives the complete button and the back prompt. Load and save outcomes reach the UI as
 * MainHandler messages, and a save runs under a 60-second timer that reports failure if no reply
 * comes.
 */
package com.huawei.app.devicecontrol.activity.oem;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceTypeUtil;
import cafebabe.DevicePropertyHelper;
import cafebabe.JsDeviceBridge;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.ShortcutListHolder;
import cafebabe.AppGlobals;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.adapter.OemScenarioManageAdapter;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog.ContentStyle;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OEM场景管理页面
 */
public class OemScenarioManageActivity extends BaseActivity implements ResultCallback14 {
    /**
     * Log tag, also used by ScenarioQueryCallback.
     */
    public static final String TAG = "OemScenarioManageActivity";

    public HarmonyStyleDialog mUnsaveDialog;
    public Context mContext;
    public HwAppBar mAppBar;
    public HwRecyclerView mRecyclerView;
    public OemScenarioManageAdapter mAdapter;
    /**
     * Rows shown by the adapter: header rows plus shortcuts. refreshScenarioDataList rebuilds this
     * list in place, and the adapter is built on this same list object.
     */
    public List<ScenarioShortcut> mScenarioDataList = new ArrayList<>(10);
    public RelativeLayout mNetworkErrorLayout;
    public LinearLayout mRecyclerLayout;
    public LinearLayout mEmptyLayout;
    public LinearLayout mCompleteBtnLayout;
    public HwButton mCompleteBtn;
    public HarmonyStyleDialog mLoadingDialog;
    /**
     * Receives the results posted by the callbacks and the save timer and dispatches them to
     * activity methods by message code.
     */
    public MainHandler mMainHandler = new MainHandler(this);
    /**
     * Snapshot of the selection as last loaded or synced; it is compared with mAddedIds to decide
     * whether changes are unsaved.
     */
    public List<String> mSavedIds = new ArrayList<>(10);
    /**
     * Working selection of scenario ids, in the order they were added. onResult replaces it with
     * the device's list, and add and remove clicks edit it.
     */
    public List<String> mAddedIds = new ArrayList<>(10);
    public String mDeviceId;
    public HarmonyStyleDialog mChangeNetworkDialog;

    /**
     * Largest selection addScenario accepts. With 18 ids already selected, a further add only
     * shows a toast.
     */
    private static final int CAPACITY_MAX = 18;
    /**
     * All manual shortcuts, taken from ShortcutListHolder in fetchAddedScenarios. Used both to
     * prune the selection and to build the two groups.
     */
    public ArrayList<ScenarioShortcut> mShortcutList;
    /**
     * Save watchdog: a save starts it and the save callback cancels it. If 60000 ms pass first,
     * onFinish reports the save as failed. The 1-second ticks do nothing.
     */
    public CountDownTimer mLoadingTimer = new CountDownTimer(60000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            LogUtil4.i(true, TAG, "mLoadingTimer : onFinish");
            mMainHandler.sendEmptyMessage(MainHandler.SAVE_FAIL);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oem_scenario_manage);
        mContext = this;
        readDeviceIdFromIntent();
        bindViews();
        initView();
        // Without a network, the error layout shows and nothing loads until the user taps it with
        // a connection available.
        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            showNetworkErrorLayout();
        } else {
            queryScenarioDataAsync();
        }
    }

    /**
     * Reads the target device id. With no intent, mDeviceId stays null and is still passed to the
     * property load and save calls.
     */
    public final void readDeviceIdFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.w(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mDeviceId = safeIntent.getStringExtra("deviceId");
    }

    private void bindViews() {
        mAppBar = findViewById(R.id.oem_scenario_manage_appbar);
        mRecyclerView = findViewById(R.id.oem_scenario_manage_recycler_view);
        mRecyclerLayout = findViewById(R.id.oem_scenario_manage_recycler_ll);
        mEmptyLayout = findViewById(R.id.oem_scenario_no_scenario_added_layout);
        mCompleteBtnLayout = findViewById(R.id.oem_scenario_manage_btn_layout);
        mCompleteBtn = findViewById(R.id.oem_scenario_manage_btn);
        mNetworkErrorLayout = findViewById(R.id.network_error_layout);
    }

    /**
     * Sets up the app bar, complete button, list and error layout before any data arrives, then
     * applies screen-size rules.
     */
    private void initView() {
        initAppBar();
        initCompleteBtn();
        initRecyclerView();
        initNetworkErrorLayout();
        refreshLayout();
    }

    public final void initRecyclerView() {
        if (mRecyclerView == null) {
            LogUtil4.w(true, TAG, "initScenarioManageRecycler mScenarioManageRecycler null");
            return;
        }
        // The adapter shares mScenarioDataList, so click positions index the combined list, header
        // rows included.
        mAdapter = new OemScenarioManageAdapter(mContext, mScenarioDataList);
        mAdapter.setOnButtonClickListener(new OemScenarioManageAdapter.OnButtonClickListener() {
            @Override
            public void onAddClick(int position) {
                addScenario(position);
            }

            @Override
            public void onRemoveClick(int position) {
                removeScenario(position);
            }
        });
        // Vertical list with 12 dp of spacing between rows.
        RecycleViewLinearLayoutManager manager = new RecycleViewLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.addItemDecoration(new OemScenarioManageAdapter.SpaceDecoration(LayoutSizeUtil.dpToPx(12.0F)));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Moves the shortcut at a list position into the selection and rebuilds both groups. The size
     * check runs first, so at 18 ids nothing changes even for a valid position.
     */
    public final void addScenario(int position) {
        if (mAddedIds.size() >= CAPACITY_MAX) {
            ToastUtil.showBottomToastById(R.string.oem_add_scenario_max);
            return;
        }
        if (position < 0 || mScenarioDataList == null || position >= mScenarioDataList.size()) {
            LogUtil4.info(TAG, "dealOnAddClick : position invalid or mScenarioDataList is null");
            return;
        }
        ScenarioShortcut scenarioShortcut = mScenarioDataList.get(position);
        if (scenarioShortcut == null) {
            LogUtil4.w(true, TAG, "dealOnAddClick : scenarioShortcut is null");
            return;
        }
        // Appending keeps the added group in click order, because filterScenarios walks the ids in
        // list order.
        mAddedIds.add(scenarioShortcut.getScenarioId());
        buildScenarioList(mAddedIds);
        // The complete button's visibility follows the comparison of the snapshot with the new
        // selection.
        setCompleteBtnVisible(JsDeviceBridge.isChanged(mSavedIds, mAddedIds));
    }

    /**
     * Takes the shortcut at a list position out of the selection. List.remove(Object) drops only
     * the first matching id.
     */
    public final void removeScenario(int position) {
        if (position < 0 || mScenarioDataList == null || position >= mScenarioDataList.size()) {
            LogUtil4.info(TAG, "dealOnAddClick : position invalid or mScenarioDataList is null");
            return;
        }
        ScenarioShortcut scenarioShortcut = mScenarioDataList.get(position);
        if (scenarioShortcut == null) {
            LogUtil4.w(true, TAG, "dealOnAddClick : scenarioShortcut is null");
            return;
        }
        mAddedIds.remove(scenarioShortcut.getScenarioId());
        buildScenarioList(mAddedIds);
        setCompleteBtnVisible(JsDeviceBridge.isChanged(mSavedIds, mAddedIds));
    }

    /**
     * Runs the shortcut query on the thread pool at high priority. The result comes back through
     * ScenarioQueryCallback, not here.
     */
    public final void queryScenarioDataAsync() {
        ThreadPoolUtils2.executeWithPriority(this::queryScenarioShortcuts, Priority.HIGH);
    }

    public final void queryScenarioShortcuts() {
        HiScenario.INSTANCE.queryManualScenarioShortcut(new ScenarioQueryCallback(this));
    }

    /**
     * Moves from toAddList into addList each shortcut whose id appears in addedIds, keeping the
     * order of addedIds. Each id stops at its first match, so a repeated id finds nothing the
     * second time. Empty ids and null shortcuts are skipped, and a null argument leaves both lists
     * unchanged. Example: ids [C, A] over [A, B, C] leave addList [C, A] and toAddList [B].
     */
    public final void filterScenarios(List<String> addedIds, List<ScenarioShortcut> addList,
                                 List<ScenarioShortcut> toAddList) {
        if (addedIds == null || addList == null || toAddList == null) {
            LogUtil4.w(true, TAG, "filterScenarios param error");
            return;
        }
        for (String addedId : addedIds) {
            if (TextUtils.isEmpty(addedId)) {
                continue;
            }
            Iterator<ScenarioShortcut> iterator = toAddList.iterator();
            while (iterator.hasNext()) {
                ScenarioShortcut scenarioShortcut = iterator.next();
                if (scenarioShortcut == null) {
                    continue;
                }
                if (TextUtils.equals(addedId, scenarioShortcut.getScenarioId())) {
                    addList.add(scenarioShortcut);
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // keeps this shortcut from matching a later id.
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Result of the device property load started in fetchAddedScenarios. A non-zero code posts
     * GET_ADD_FAIL. On success, a List payload replaces mAddedIds, ids whose shortcut no longer
     * exists are pruned, and GET_ADD_SUC follows. A payload that is not a List keeps the previous
     * mAddedIds.
     */
    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object payload) {
        LogUtil4.i(true, TAG, "onResult errorCode : ", errorCode);
        if (errorCode != 0) {
            mMainHandler.sendEmptyMessage(MainHandler.GET_ADD_FAIL);
        } else {
            if (payload instanceof List<?>) {
                // Unchecked cast: the elements are taken as strings, and the payload list itself
                // becomes the working selection.
                mAddedIds = (List<String>) payload;
            }
            // Pruning happens before GET_ADD_SUC takes the snapshot, so dropped ids never count as
            // unsaved changes.
            removeDeletedSelections();
            mMainHandler.sendEmptyMessage(MainHandler.GET_ADD_SUC);
        }
    }

    private void initAppBar() {
        if (mAppBar == null) {
            LogUtil4.w(true, TAG, "initAppBar mAppBar null");
            return;
        }
        // Back with unsaved changes asks whether to save; otherwise the page closes at once.
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                if (JsDeviceBridge.isChanged(mSavedIds, mAddedIds)) {
                    showUnsaveDialog();
                } else {
                    finish();
                }
            }
        });
        mAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        mAppBar.setTitle(R.string.oem_scenario_management);
    }

    public final void initCompleteBtn() {
        if (mCompleteBtn == null) {
            LogUtil4.w(true, TAG, "initCompleteBtn mCompleteBtn null");
            return;
        }
        mCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                saveScenarioSelection();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void initNetworkErrorLayout() {
        if (mNetworkErrorLayout == null) {
            LogUtil4.w(true, TAG, "initNetworkErrorLayout mNetworkErrorLayout null");
            return;
        }
        // Retry for the initial load. With no network only a toast shows; otherwise the whole
        // two-step load starts again.
        mNetworkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showBottomToastById(R.string.update_network_error);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                LogUtil4.i(true, TAG, "mNetworkErrorLayout click to load data");
                queryScenarioDataAsync();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Second load step, run from MainHandler whether the shortcut query succeeded or failed. It
     * takes whatever list ShortcutListHolder holds and requests the device's saved ids, which come
     * back in onResult.
     */
    public final void fetchAddedScenarios() {
        mShortcutList = ShortcutListHolder.getInstance().getShortcutList();
        DevicePropertyHelper.getSceneManageProperty(mDeviceId, this);
    }

    /**
     * Drops from mAddedIds every id that matches no shortcut in mShortcutList, comparing with
     * TextUtils.equals. Example: selection [A, X] over shortcuts [A, B] becomes [A].
     */
    public final void removeDeletedSelections() {
        for (Iterator<String> iterator = mAddedIds.iterator(); iterator.hasNext(); ) {
            String id = iterator.next();
            boolean isDeleted = true;
            for (ScenarioShortcut shortcut : mShortcutList) {
                if (shortcut == null) {
                    continue;
                }
                if (TextUtils.equals(id, shortcut.getScenarioId())) {
                    isDeleted = false;
                    break;
                }
            }
            if (isDeleted) {
                iterator.remove();
            }
        }
    }

    /**
     * Filters a copy of mShortcutList, so moving shortcuts between groups never changes the full
     * list.
     */
    public final void buildScenarioList(List<String> ids) {
        List<ScenarioShortcut> addList = new ArrayList<>(10);
        List<ScenarioShortcut> toAddList = new ArrayList<>(mShortcutList);
        filterScenarios(ids, addList, toAddList);
        refreshScenarioDataList(toAddList, addList);
    }

    /**
     * Rebuilds the adapter rows: an "added" header and the added shortcuts, then a "to add" header
     * and the rest. A group with no shortcuts gets no header, so with no shortcuts at all the list
     * is empty and the empty layout shows. Example: added [C, A] and to-add [B] give five rows.
     */
    public final void refreshScenarioDataList(List<ScenarioShortcut> toAddList, List<ScenarioShortcut> addList) {
        mScenarioDataList.clear();
        if (addList != null && !addList.isEmpty()) {
            // Header rows are plain ScenarioShortcut objects that carry a marker id and a title
            // from resources.
            ScenarioShortcut addShortcut = new ScenarioShortcut();
            addShortcut.setScenarioId("scenario_added");
            addShortcut.setTitle(AppGlobals.getString(R.string.oem_scenario_added));
            mScenarioDataList.add(addShortcut);
            mScenarioDataList.addAll(addList);
        }
        if (toAddList != null && !toAddList.isEmpty()) {
            ScenarioShortcut toAddShortcut = new ScenarioShortcut();
            toAddShortcut.setScenarioId("scenario_to_add");
            toAddShortcut.setTitle(AppGlobals.getString(R.string.oem_scenario_to_add));
            mScenarioDataList.add(toAddShortcut);
            mScenarioDataList.addAll(toAddList);
        }
        LogUtil4.i(true, TAG, "refreshScenarioDataList mScenarioDataList size : ", mScenarioDataList.size());
        updateScenarioUi();
    }

    /**
     * Switches between the empty and list layouts; the empty branch also hides the complete
     * button.
     */
    public final void updateScenarioUi() {
        if (mScenarioDataList.isEmpty()) {
            LogUtil4.i(true, TAG, "updateScenarioUi mScenarioDataList empty");
            showEmptyLayout();
        } else {
            showRecyclerLayout();
            if (mAdapter != null) {
                mAdapter.updateScenarios(mScenarioDataList);
            }
        }
    }

    /**
     * Writes the working selection to the device. With no network, only the change-network dialog
     * shows. Otherwise the loading dialog and the 60-second timer start before the request. The
     * callback then cancels the timer and posts SAVE_SUC or SAVE_FAIL.
     */
    public final void saveScenarioSelection() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            showChangeNetworkDialog();
            return;
        }
        showLoadingDialog();
        mLoadingTimer.start();
        DevicePropertyHelper.setSceneDevices(mDeviceId, mAddedIds, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object payload) {
                LogUtil4.i(true, TAG, "dealWithClickCompleteBtn errorCode : ", errorCode);
                // Cancelling here keeps the timer from also reporting a failure after this reply.
                mLoadingTimer.cancel();
                if (errorCode == 0) {
                    mMainHandler.sendEmptyMessage(MainHandler.SAVE_SUC);
                } else {
                    mMainHandler.sendEmptyMessage(MainHandler.SAVE_FAIL);
                }
            }
        });
    }

    private void showLoadingDialog() {
        // Built once and reused. It is not cancelable, so a back press does not dismiss it while
        // the save is pending.
        if (mLoadingDialog == null) {
            mLoadingDialog = new HarmonyStyleDialog.Builder(this)
                    .setContentStyle(ContentStyle.ONLY_LOADING_MESSAGE_ANIMATION)
                    .setMessage(R.string.oem_synchronizing_data)
                    .setMessageGravity(Gravity.CENTER_VERTICAL)
                    .build();
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    /**
     * Toggles both the button and its container; if either view is missing, neither changes.
     */
    public final void setCompleteBtnVisible(boolean isVisible) {
        if (mCompleteBtn == null || mCompleteBtnLayout == null) {
            LogUtil4.w(true, TAG, "showCompleteBtn mCompleteBtn null");
            return;
        }
        if (isVisible) {
            mCompleteBtnLayout.setVisibility(View.VISIBLE);
            mCompleteBtn.setVisibility(View.VISIBLE);
        } else {
            mCompleteBtnLayout.setVisibility(View.GONE);
            mCompleteBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the current selection into the snapshot, so no change is pending until the next add
     * or remove.
     */
    private void takeSelectionSnapshot() {
        mSavedIds.clear();
        mSavedIds.addAll(mAddedIds);
    }

    /**
     * After a successful save, the snapshot is updated, so the back button stops prompting and the
     * complete button hides.
     */
    public final void onSyncSuccess() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        ToastUtil.showBottomToast(mContext, getString(R.string.oem_synchronizing_data_success));
        takeSelectionSnapshot();
        setCompleteBtnVisible(false);
    }

    /**
     * The snapshot is kept, so the changes stay unsaved and the complete button keeps its current
     * state.
     */
    public final void onSyncFailed() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        ToastUtil.showBottomToast(mContext, getString(R.string.oem_synchronizing_data_failed));
    }

    /**
     * Shown when saving without a network. Cancel closes the page; the positive button opens Wi-Fi
     * settings and keeps the page open.
     */
    public final HarmonyStyleDialog createChangeNetworkDialog() {
        return new HarmonyStyleDialog.Builder(this)
                .setContentStyle(ContentStyle.MESSAGE)
                .setMessage(AppGlobals.getString(R.string.IDS_plugin_skytone_feedback_failed))
                .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                .setNegativeButton(R.string.oem_cancel, (dialog, which) -> onCancelChangeNetworkClick(dialog, which))
                .setNegativeTextColor(R.color.emui_accent)
                .setPositiveButton(R.string.oem_change_network, (dialog, which) -> onChangeNetworkClick(dialog, which))
                .setPositiveTextColor(R.color.emui_accent)
                .build();
    }

    private void showChangeNetworkDialog() {
        if (mChangeNetworkDialog == null) {
            mChangeNetworkDialog = createChangeNetworkDialog();
            mChangeNetworkDialog.setCancelable(false);
        }
        mChangeNetworkDialog.show();
    }

    /**
     * Reuses the dialog once it is built. Discard closes the page without saving; save dismisses
     * the dialog and runs saveScenarioSelection, leaving the page open.
     */
    private void showUnsaveDialog() {
        if (mUnsaveDialog != null) {
            mUnsaveDialog.show();
            return;
        }
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(this).setContentStyle(ContentStyle.MESSAGE);
        builder.setMessage(AppGlobals.getString(R.string.oem_is_save_changed))
                .setMessageGravity(Gravity.CENTER_HORIZONTAL).setNegativeButton(R.string.oem_abandonment, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface iface, int which) {
                if (iface != null) {
                    iface.dismiss();
                }
                finish();
                ViewClickInstrumentation.clickOnDialog(iface, which);
            }
        }).setNegativeTextColor(R.color.emui_functional_red).setPositiveButton(R.string.oem_save, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface iface, int which) {
                if (iface != null) {
                    iface.dismiss();
                }
                LogUtil4.i(true, TAG, "showUnSaveToExitDialog to save");
                saveScenarioSelection();
                ViewClickInstrumentation.clickOnDialog(iface, which);
            }
        }).setPositiveTextColor(R.color.emui_accent);
        mUnsaveDialog = builder.build();
        mUnsaveDialog.setCancelable(false);
        mUnsaveDialog.show();
    }

    /**
     * Hides the list, the complete button and the empty layout, and shows the tappable
     * network-error layout.
     */
    private void showNetworkErrorLayout() {
        if (mRecyclerLayout != null) {
            mRecyclerLayout.setVisibility(View.GONE);
        }
        setCompleteBtnVisible(false);
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
        }
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showEmptyLayout() {
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mRecyclerLayout != null) {
            mRecyclerLayout.setVisibility(View.GONE);
        }
        setCompleteBtnVisible(false);
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves the complete button alone, because the change check controls its visibility.
     */
    public final void showRecyclerLayout() {
        if (mNetworkErrorLayout != null) {
            mNetworkErrorLayout.setVisibility(View.GONE);
        }
        if (mEmptyLayout != null) {
            mEmptyLayout.setVisibility(View.GONE);
        }
        if (mRecyclerLayout != null) {
            mRecyclerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs again on every configuration change, so margins and widths follow the current screen.
     */
    private void refreshLayout() {
        if (mAppBar != null) {
            mAppBar.updateLeftIconMargin();
            mAppBar.updateRightIconMargin();
        }
        LayoutSizeUtil.setWidthWithOffset(mRecyclerLayout, mContext, 2, 0);
        updateCompleteBtnMargin();
    }

    /**
     * Sizes the complete button by screen type. Pad landscape uses setWidthFromCols(1, 4), and an
     * unfolded foldable or a non-foldable pad in portrait uses (1, 3). Any other screen is left
     * unchanged.
     */
    private void updateCompleteBtnMargin() {
        String screenCategory = LayoutSizeUtil.getScreenCategory(this);
        if (TextUtils.equals(screenCategory, "pad_land")) {
            LayoutSizeUtil.setWidthFromCols(mCompleteBtn, 1, 4);
        } else if (DeviceTypeUtil.isFoldableDevice() && LayoutSizeUtil.isScreenSpreaded(this)) {
            LayoutSizeUtil.setWidthFromCols(mCompleteBtn, 1, 3);
        } else if (TextUtils.equals(screenCategory, "pad_port")
                && !DeviceTypeUtil.isFoldableDevice()) {
            LayoutSizeUtil.setWidthFromCols(mCompleteBtn, 1, 3);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayout();
    }

    /**
     * Cancel in the change-network dialog closes the page, dropping the unsaved selection.
     */
    @HAInstrumented
    public final void onCancelChangeNetworkClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onChangeNetworkClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        NetworkUtil.openWifiSetting(this);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Maps message codes to activity steps. GET_SHORTCUT and GET_SHORTCUT_FAIL both start the
     * device load. GET_ADD_SUC snapshots and builds, and GET_ADD_FAIL clears the selection first.
     * SAVE_SUC and SAVE_FAIL end a sync.
     */
    public static class MainHandler extends WeakHandler2<OemScenarioManageActivity> {
        static final int GET_ADD_FAIL = 0;
        static final int GET_ADD_SUC = 1;
        static final int SAVE_FAIL = 2;
        static final int SAVE_SUC = 3;
        static final int GET_SHORTCUT = 4;
        static final int GET_SHORTCUT_FAIL = 5;

        public MainHandler(OemScenarioManageActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(OemScenarioManageActivity activity, Message msg) {
            // With no message or activity there is nothing to update, so the message is dropped.
            if (msg == null || activity == null) {
                LogUtil4.w(true, TAG, "handleMessage param is null");
                return;
            }
            switch (msg.what) {
                case GET_SHORTCUT:
                // A failed shortcut query still continues the load, using whatever list
                // ShortcutListHolder already holds.
                case GET_SHORTCUT_FAIL:
                    activity.fetchAddedScenarios();
                    break;
                case GET_ADD_SUC:
                    LogUtil4.i(true, TAG, "handleMessage get added scenario success");
                    activity.takeSelectionSnapshot();
                    activity.buildScenarioList(activity.mAddedIds);
                    break;
                case GET_ADD_FAIL:
                    LogUtil4.i(true, TAG, "handleMessage get added scenario failed");
                    // Clearing before the snapshot leaves both lists empty, so every shortcut
                    // shows as to add and no change is pending.
                    activity.mAddedIds.clear();
                    activity.takeSelectionSnapshot();
                    activity.buildScenarioList(activity.mAddedIds);
                    break;
                case SAVE_SUC:
                    activity.onSyncSuccess();
                    break;
                case SAVE_FAIL:
                    activity.onSyncFailed();
                    break;
                default:
                    LogUtil4.w(true, TAG, "handleMessage unknown : ", msg.what);
                    break;
            }
        }
    }
}
