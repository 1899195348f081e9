/*
 * Lets the user pick which devices appear on a resident card, at most six, and in what order. It
 * does this by moving device entries between a "resident" grid and a "more" grid. onCreate checks
 * the region, starts a sign-in with a 10 s timeout, builds both grids and a presenter, and
 * subscribes to sign-in and refresh events. The view-interface overrides switch between loading,
 * failed and content panels and fill the two lists. Taps move devices between the lists, and a
 * long-press drag reorders the resident list; each of these sets `edited`. On exit, OK saves
 * through the presenter only if `edited` is set, and back or cancel asks for confirmation only in
 * that case.
 */
package com.huawei.smarthome.fastapp.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CollectionUtil;
import cafebabe.DeviceControlUtil;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.Logger4;
import cafebabe.DeviceUtil2;
import cafebabe.DeviceManagerHelper;
import cafebabe.DensityUtils2;
import cafebabe.CardLayoutCalculator;
import cafebabe.EventBus3;
import cafebabe.AppGlobals;
import cafebabe.HomeDeviceContract;
import cafebabe.HomeDevicePresenter;
import cafebabe.DeviceListView3;
import cafebabe.ActivityStackManager;
import cafebabe.ImageLoader2;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.classify.util.GridItemDecoration;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 常驻卡片编辑页
 */
public class ResidentCardEditActivity extends BaseActivity implements DeviceListView3 {
    /**
     * Log tag shared by the activity, its inner classes and the static handler.
     */
    public static final String TAG = "ResidentCardEditActivity";

    // 设备展示数目
    private static final int MAX_DEVICE_SIZE = 6;

    /**
     * Devices shown on the card, in display order. showDevices replaces this list, and moves and
     * drags change it in place. moveToResident caps it at six, moveToMore keeps at least one, and
     * OK passes it to saveResidentDevices.
     */
    public List<DeviceEntity> residentList = CollectionUtil.newArrayList();
    /**
     * Devices not on the card, which the user can tap to add.
     */
    public List<DeviceEntity> moreList = CollectionUtil.newArrayList();
    /**
     * Both adapters read the list fields each time they bind or count. That way, when showDevices
     * reassigns a field, a notifyDataSetChanged call is enough to show the new list.
     */
    public ResidentAdapter residentAdapter = new ResidentAdapter();
    public MoreAdapter moreAdapter = new MoreAdapter();
    public HwAppBar appBar;
    public TextView unsupportedDeviceHint;
    public RecyclerView residentRecyclerView;
    public TextView moreText;
    public RecyclerView moreRecyclerView;
    public View loadingStartView;
    public View loadingFailedView;
    public View loadingSuccessView;
    public BounceScrollView rootScrollView;
    public CompatNestedScrollView slideScrollView;
    /**
     * Span count for both grids and both decorations. It is recomputed in initView and
     * onConfigurationChanged.
     */
    public int columnCount;
    public Context context;
    public HomeDeviceContract presenter;
    /**
     * Set by any successful move or drag and never cleared. It decides whether OK saves and
     * whether leaving asks for confirmation.
     */
    public boolean edited = false;

    /**
     * The decoration currently attached to each grid is kept so addItemDecorations can remove it
     * before adding a new one; otherwise the spacing would stack on each configuration change.
     */
    private GridItemDecoration residentDecoration;
    private GridItemDecoration moreDecoration;
    /**
     * First measured height of the "more" label, cached so each later call to adjustLayoutSizes
     * shrinks the label from the original height rather than from an already shrunk one.
     */
    private int moreTextBaseHeight = 0;

    /**
     * Created in onCreate only after the region check passes; until then it stays null.
     */
    public ActivityHandler handler = null;

    // 监听event
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage event) {
            // Drops events until both the handler and the presenter exist.
            if (event == null || handler == null || presenter == null) {
                return;
            }
            String action = event.getAction();
            Logger4.infoWithFile(true, TAG, " onEvent action = ", action);
            if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
                // The sign-in has answered, so the pending 10 s login timeout is cancelled before
                // loading starts; otherwise it could later switch the page to the failed panel.
                handler.removeMessages(ActivityHandler.MSG_HANDLER_LOGIN_TIMEOUT);
                presenter.start();
            } else if (TextUtils.equals(action, "hms_get_sign_in_result_fail")) {
                handler.removeMessages(ActivityHandler.MSG_HANDLER_LOGIN_TIMEOUT);
                // A failed sign-in shows the failed panel at once instead of waiting for the
                // timeout.
                showError();
            } else if (TextUtils.equals(action, "deviceinfo_refresh")) {
                Logger4.infoWithFile(true, TAG, "DEVICE_INFO_REFRESH");
                // Reloads the device lists when device info changes elsewhere.
                presenter.refreshDevices();
            } else {
                Logger4.infoWithFile(true, TAG, "unsubscribe eventBus");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views by ID.
        setContentView(R.layout.activity_resident_card_edit);
        context = this;

        // The region check runs before any handler, login or subscription is set up. On failure
        // the page toasts, finishes and returns, leaving `handler` and `presenter` null.
        if (!isRegionSupported()) {
            ToastUtil.showToast(this, R.string.shortcut_no_support_region);
            finish();
            return;
        }

        // Runs on the main looper, so timeout messages touch views on the UI thread. The next line
        // arms a 10 s login timeout that ends in showError unless a sign-in event cancels it
        // first.
        handler = new ActivityHandler(this, Looper.getMainLooper());
        // 登录10秒超时
        handler.sendEmptyMessageDelayed(ActivityHandler.MSG_HANDLER_LOGIN_TIMEOUT, 10000);
        // 触发登录
        DeviceControlUtil.login(this, false);

        // initView must run before initAppBar, because it assigns `appBar`.
        initView();
        initAppBar();

        // The presenter is created after the views exist, because its view is this activity.
        presenter = new HomeDevicePresenter(this);
        // The two "hms_get_sign_in_result_*" actions end the login phase, and "deviceinfo_refresh"
        // reloads the device lists.
        EventBus3.subscribe(eventListener, 2,
            "hms_get_sign_in_result_suc",
            "hms_get_sign_in_result_fail",
            "deviceinfo_refresh");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any pending reload is removed before a new one is scheduled, so each resume leaves
        // exactly one queued 100 ms reload message.
        if (handler.hasMessages(ActivityHandler.MSG_HANDLER_RELOAD_LIST)) {
            handler.removeMessages(ActivityHandler.MSG_HANDLER_RELOAD_LIST);
        }
        handler.sendEmptyMessageDelayed(ActivityHandler.MSG_HANDLER_RELOAD_LIST, 100);
    }

    private void initView() {
        // 布局实例化
        appBar = findViewById(R.id.resident_card_edit_app_bar);
        unsupportedDeviceHint = findViewById(R.id.unsupported_device_hint_layout);
        residentRecyclerView = findViewById(R.id.resident_card_recycler_view);
        moreText = findViewById(R.id.resident_card_text_more);
        moreRecyclerView = findViewById(R.id.more_device_recycler_view);
        loadingStartView = findViewById(R.id.resident_card_loading_start);
        loadingFailedView = findViewById(R.id.resident_card_loading_failed);
        loadingSuccessView = findViewById(R.id.resident_card_loading_success);

        // 动态参数
        columnCount = CardLayoutCalculator.getCardColumnCount(this);
        // Both grids use the same column count, so resident and more cards line up.
        GridLayoutManager residentLayoutManager = new GridLayoutManager(this, columnCount);
        residentRecyclerView.setLayoutManager(residentLayoutManager);
        residentRecyclerView.setAdapter(residentAdapter);
        GridLayoutManager moreLayoutManager = new GridLayoutManager(this, columnCount);
        moreRecyclerView.setLayoutManager(moreLayoutManager);
        moreRecyclerView.setAdapter(moreAdapter);
        addItemDecorations();
        // Only the resident grid gets drag support, so only resident cards can be reordered; cards
        // in the more grid are tap-to-add.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(residentRecyclerView);

        updateRootViewMargin(findViewById(R.id.root_resident_card_edit), 0, 0);

        // 宿主控件实例化
        rootScrollView = findViewById(R.id.resident_card_loading_success_root);
        slideScrollView = findViewById(R.id.resident_card_loading_success_slide);

        // 设置大小
        adjustLayoutSizes();

        // 设置滑动范围内拉回弹
        rootScrollView.setOnDynamicDownScrollEnableListener(
            new BounceScrollView.OnDynamicDownScrollEnableListener() {
                // Pull-down bounce on the outer view is enabled only while the inner scroll view
                // can still scroll toward its top (direction -1).
                @Override
                public boolean isEnabled() {
                    // false停止拉回弹
                    return slideScrollView.canScrollVertically(-1);
                }
            });

        // 设置滑动范围内上拉弹
        rootScrollView.setOnDynamicUpScrollEnableListener(
            new BounceScrollView.OnDynamicUpScrollEnableListener() {
                // Pull-up bounce is enabled only while the inner scroll view can still scroll
                // toward its bottom (direction 1).
                @Override
                public boolean isEnabled() {
                    // false停止上拉弹
                    return slideScrollView.canScrollVertically(1);
                }
            });

        // 加载失败页点击
        loadingFailedView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Without a network the page shows a toast and stays on the failed panel. The
                // click instrumentation call is made on both paths, so the tap is recorded either
                // way.
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showLongToast(R.string.update_network_error);
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                // 切换页面和起送登录逻辑同上
                onLoadingStart();
                // A retry shows the spinner, which also arms the 15 s load timeout, and then
                // starts the sign-in again. The 10 s login timeout is not re-armed here.
                DeviceControlUtil.login(ResidentCardEditActivity.this, false);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    // AppBar
    private void initAppBar() {
        appBar.setTitle(R.string.app_bar_title_edit);
        appBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        appBar.setRightIconImage(R.drawable.common_appbar_ok);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The cancel icon behaves exactly like the back key.
                confirmExit();
            }

            @Override
            public void onOkClick() {
                // 防崩
                if (presenter != null && edited) {
                    // Only an edited list is saved, in its current order. With no change, or no
                    // presenter, OK closes the page through showEmpty, just as cancel does.
                    presenter.saveResidentDevices(residentList);
                } else {
                    showEmpty();
                }
            }
        });
    }

    /**
     * Ascending by order. For example, orders 3 and 1 give 2, so the second device sorts first.
     * showDevices uses this to sort the resident list.
     */
    public static int compareByOrder(DeviceEntity device1, DeviceEntity device2) {
        return device1.getOrder() - device2.getOrder();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the columns for the new configuration. Two separate GridLayoutManager
        // instances are built because a layout manager can be attached to only one RecyclerView.
        columnCount = CardLayoutCalculator.getCardColumnCount(this);
        Logger4.infoWithFile(true, TAG, "mColumnCount = ", columnCount);
        GridLayoutManager residentLayoutManager = new GridLayoutManager(this, columnCount);
        GridLayoutManager moreLayoutManager = new GridLayoutManager(this, columnCount);
        // 防崩
        if (residentRecyclerView != null && residentAdapter != null) {
            residentRecyclerView.setLayoutManager(residentLayoutManager);
            residentRecyclerView.setAdapter(residentAdapter);
        }
        if (moreRecyclerView != null && moreAdapter != null) {
            moreRecyclerView.setLayoutManager(moreLayoutManager);
            moreRecyclerView.setAdapter(moreAdapter);
        }
        // Replaces both grids' spacing with decorations built for the new column count, then
        // reapplies the margins.
        addItemDecorations();
        adjustLayoutSizes();
    }

    private void confirmExit() {
        // If nothing changed, the page closes at once without a dialog.
        if (!edited) {
            showEmpty();
            return;
        }
        // The dialog has no title, only the discard-changes message.
        DialogInfo2 dialogInfo = new DialogInfo2(null, getResources().getString(R.string.fastapp_edit_dialog_message));
        dialogInfo.setOkText(getResources().getString(R.string.common_ui_sdk_dialog_ok_text));
        dialogInfo.setCancelText(getResources().getString(R.string.common_ui_sdk_dialog_cancel_text));
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                // Confirming discards the edits and closes the page; the cancel button does
                // nothing, so the user stays on the page.
                showEmpty();
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) { }
        });
        DialogHelper.showDialog(this, dialogInfo);
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same confirm-or-close path as the cancel icon.
        confirmExit();
    }

    public final void addItemDecorations() {
        // Spacing is the calculator's card gap minus 4 dp, converted to pixels. For example, a gap
        // of 12 dp gives an 8 dp spacing.
        int itemGap = CardLayoutCalculator.getCardGap(this) - 4;
        GridItemDecoration residentItemDecoration =
            new GridItemDecoration(columnCount, DensityUtils2.dpToPx((float) itemGap));
        if (residentRecyclerView != null) {
            // The previous decoration is removed first, so repeated calls leave exactly one
            // decoration on each grid.
            if (residentDecoration != null) {
                residentRecyclerView.removeItemDecoration(residentDecoration);
            }
            residentRecyclerView.addItemDecoration(residentItemDecoration);
            residentDecoration = residentItemDecoration;
        }
        GridItemDecoration moreItemDecoration =
            new GridItemDecoration(columnCount, DensityUtils2.dpToPx((float) itemGap));
        if (moreRecyclerView != null) {
            if (moreDecoration != null) {
                moreRecyclerView.removeItemDecoration(moreDecoration);
            }
            moreRecyclerView.addItemDecoration(moreItemDecoration);
            moreDecoration = moreItemDecoration;
        }
    }

    /**
     * Sets a card's height to the calculator's card size, converted from dp to px. Each
     * DeviceViewHolder constructor calls this, so the size is fixed once per holder.
     */
    public final void adjustItemHeight(View item) {
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        layoutParams.height = DensityUtils2.dpToPx(CardLayoutCalculator.getCardSize(context));
        item.setLayoutParams(layoutParams);
    }

    private void adjustLayoutSizes() {
        // 尺寸调整
        int[] totalMargins = DensityUtils2.getMarginsPx(this, 0);
        DensityUtils2.setAllMargins(appBar, totalMargins);
        DensityUtils2.setAllMargins(loadingStartView, totalMargins);
        DensityUtils2.setAllMargins(loadingFailedView, totalMargins);
        int margin4 = 4;
        int[] slideScrollViewMargins = DensityUtils2.computeMargins(this, 0, margin4, 0);
        DensityUtils2.setAllMargins(slideScrollView, slideScrollViewMargins);
        int cardGap = 12;
        // When the card gap is exactly 12 dp, the "more" label is shortened by 4 dp; otherwise it
        // gets a 4 dp top margin. The post defers the measurement until after layout, when the
        // height is no longer 0. For example, a base of 120 px at density 3 becomes 108 px on
        // every call.
        if (CardLayoutCalculator.getCardGap(this) == cardGap) {
            moreText.post(() -> {
                if (moreTextBaseHeight <= 0) {
                    moreTextBaseHeight = moreText.getHeight();
                }
                if (moreTextBaseHeight > 0) {
                    moreText.setHeight(moreTextBaseHeight - DensityUtils2.dpToPx(4.0f));
                }
            });
        } else {
            DensityUtils2.setTopMargin(moreText, 4.0f, true);
        }
    }

    // 加载中
    @Override
    public void onLoadingStart() {
        // 防护
        if (loadingFailedView == null || loadingSuccessView == null || loadingStartView == null) {
            // This runs when any panel view is missing, so the method does nothing in that case.
            Logger4.warnWithFile(true, TAG, "onLoadingStart Parameter is null");
            return;
        }
        // Shows only the spinner panel.
        loadingFailedView.setVisibility(View.GONE);
        loadingSuccessView.setVisibility(View.GONE);
        loadingStartView.setVisibility(View.VISIBLE);
        // Re-arms the 15 s load timeout. Removing the old message first means repeated calls
        // restart the countdown instead of queuing several timeouts.
        if (handler.hasMessages(ActivityHandler.MSG_HANDLER_LOAD_TIMEOUT)) {
            handler.removeMessages(ActivityHandler.MSG_HANDLER_LOAD_TIMEOUT);
        }
        handler.sendEmptyMessageDelayed(ActivityHandler.MSG_HANDLER_LOAD_TIMEOUT, 15000);
    }

    @Override
    public void hideLoading() {
        // 防护
        if (loadingStartView == null || loadingFailedView == null || loadingSuccessView == null) {
            Logger4.warnWithFile(true, TAG, "onLoadingSuccess Parameter is null");
            return;
        }
        // Cancels the load timeout, so a late timeout cannot switch the content panel to the
        // failed panel.
        if (handler.hasMessages(ActivityHandler.MSG_HANDLER_LOAD_TIMEOUT)) {
            handler.removeMessages(ActivityHandler.MSG_HANDLER_LOAD_TIMEOUT);
        }
        loadingStartView.setVisibility(View.GONE);
        loadingFailedView.setVisibility(View.GONE);
        // Shows only the content panel.
        loadingSuccessView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // 防护
        if (loadingStartView == null || loadingFailedView == null || loadingSuccessView == null) {
            Logger4.warnWithFile(true, TAG, "onLoadingFailed Parameter is null");
            return;
        }
        // Cancels the load timeout before showing the failed panel, so a retry starts a fresh
        // countdown.
        if (handler.hasMessages(ActivityHandler.MSG_HANDLER_LOAD_TIMEOUT)) {
            handler.removeMessages(ActivityHandler.MSG_HANDLER_LOAD_TIMEOUT);
        }
        loadingStartView.setVisibility(View.GONE);
        loadingFailedView.setVisibility(View.VISIBLE);
        loadingSuccessView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // The shared exit path for cancel, unedited OK and confirmed discard. It finishes
        // activities through ActivityStackManager, then finishes this one.
        ActivityStackManager.getInstance().finishAllActivities();
        finish();
    }

    @Override
    public void showDevices(List<DeviceEntity> residentList, List<DeviceEntity> moreList) {
        // 防空
        if (residentList == null || moreList == null) {
            // If either list is null, the page keeps its current lists and makes no change.
            Logger4.warnWithFile(true, TAG, "residentList or moreList is null");
            return;
        }
        // The resident list is sorted in place by order before display, while the more list is
        // kept as given.
        Collections.sort(residentList, (device1, device2) -> { return compareByOrder(device1, device2); });
        // The lists are stored by reference, so later moves and drags change these same list
        // objects.
        this.moreList = moreList;
        this.residentList = residentList;
        int totalDeviceCount = residentList.size() + moreList.size();
        Logger4.infoWithFile(true, TAG, "showAllDevice residentList is ", residentList.size(),
            " moreList is ", moreList.size());
        // With 8 or more devices in total, the more grid switches to wrap content. For example, 5
        // resident plus 3 more devices gives 8, which triggers it; with fewer devices the height
        // from the layout stays.
        if (totalDeviceCount >= 8) {
            // 设备多了平铺更多卡片
            Logger4.infoWithFile(true, TAG, "totalDevice = ", totalDeviceCount);
            setMoreRecyclerWrapContent();
        }
        moreAdapter.notifyDataSetChanged();
        residentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public String getSupportRegion() {
        // The "|" is not parsed as a separator: isRegionSupported does a plain substring test
        // against this whole string.
        return "ZH|FOREIGNCLOUD";
    }

    public final void setMoreRecyclerWrapContent() {
        if (moreRecyclerView == null) {
            Logger4.warnWithFile(true, TAG, "mMoreRecyclerView is null");
            return;
        }
        // The grid is resized only if it already has layout params.
        ViewGroup.LayoutParams params = moreRecyclerView.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            moreRecyclerView.setLayoutParams(params);
            moreRecyclerView.invalidate();
        }
    }

    public final boolean isRegionSupported() {
        String currentRegion = CustCommUtil.getRegion();
        String supportRegion = getSupportRegion();
        // Fails, with a log entry, when the supported string is empty or does not contain the
        // current region.
        if (TextUtils.isEmpty(supportRegion) || !supportRegion.contains(currentRegion)) {
            Logger4.warnWithFile(true, TAG, "check region, current: ", currentRegion, " support: ", supportRegion);
            return false;
        }
        return true;
    }

    /**
     * Adds a tapped more-grid device to the end of the resident list, unless the device can't be
     * edited or the resident list already holds six.
     */
    public final void moveToResident(DeviceEntity device) {
        if (device == null) {
            return;
        }
        if (!device.isSupportEdit()) {
            ToastUtil.showShortToastById(R.string.fastapp_edit_edit_not_support_add);
            return;
        }
        // If the list already holds six devices, it stays unchanged and a toast shows the limit,
        // with 6 formatted into the hint text.
        if (residentList.size() >= MAX_DEVICE_SIZE) {
            ToastUtil.showShortToastText(String.format(Locale.ENGLISH,
                AppGlobals.getString3(R.string.fastapp_edit_at_most_six_hint), 6));
            return;
        }
        // `edited` is set only after every check has passed.
        edited = true;
        // The device is removed by object equality and appended, so a newly added device takes the
        // last resident position.
        moreList.remove(device);
        residentList.add(device);
        moreAdapter.notifyDataSetChanged();
        residentAdapter.notifyDataSetChanged();
    }

    public final void moveToMore(DeviceEntity device) {
        if (device == null) {
            return;
        }
        // At least one resident device must remain. With exactly one, the removal is refused and a
        // toast shows the minimum of 1. Unlike adding, removal does not check isSupportEdit.
        if (residentList.size() == 1) {
            ToastUtil.showShortToastText(String.format(Locale.ENGLISH,
                AppGlobals.getString3(R.string.fastapp_edit_at_least_one_hint), 1));
            return;
        }
        edited = true;
        // The device returns to the end of the more list, not to its earlier position.
        moreList.add(device);
        residentList.remove(device);
        // Both lists changed, so both grids are fully refreshed.
        moreAdapter.notifyDataSetChanged();
        residentAdapter.notifyDataSetChanged();
    }

    /**
     * Builds more-grid holders with delete set to false, so tapping anywhere on a card adds that
     * device.
     */
    public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ResidentCardEditActivity.this)
                .inflate(R.layout.activity_device_display_setting_device_item, parent, false);
            return new DeviceViewHolder(view, false);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (!(holder instanceof DeviceViewHolder)) {
                return;
            }
            // Reads the list field at bind time; bindDevice ignores a null entry.
            DeviceEntity curItem = CollectionUtil.getOrNull(moreList, position);
            ((DeviceViewHolder) holder).bindDevice(curItem);
        }

        @Override
        public int getItemCount() {
            return moreList.size();
        }
    }

    /**
     * Builds resident-grid holders with delete set to true, so only the minus icon removes a
     * device.
     */
    public class ResidentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ResidentCardEditActivity.this)
                .inflate(R.layout.activity_device_display_setting_device_item, parent, false);
            return new DeviceViewHolder(view, true);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (!(holder instanceof DeviceViewHolder)) {
                return;
            }
            // Reads the current resident list, whose order the drag callback keeps up to date.
            DeviceEntity curItem = CollectionUtil.getOrNull(residentList, position);
            ((DeviceViewHolder) holder).bindDevice(curItem);
        }

        @Override
        public int getItemCount() {
            return residentList.size();
        }
    }

    /**
     * One device card. Its add or remove behaviour is fixed at construction, while `entity` is
     * updated on every bind, because holders are reused for different devices.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView = null;

        public TextView statusView = null;

        public ImageView iconView = null;

        public ImageView removeView = null;

        public ImageView backgroundView = null;

        public ImageView shareFlagView = null;

        /**
         * The click listeners read this field at click time, so they act on the currently bound
         * device. It is null before the first bind, and both move methods ignore null.
         */
        public DeviceEntity entity;

        public DeviceViewHolder(View itemView, boolean delete) {
            super(itemView);

            // The card height is set once per holder, from the current card size.
            adjustItemHeight(itemView);

            backgroundView = itemView.findViewById(R.id.activity_device_display_setting_device_item_background);
            backgroundView.setBackgroundResource(R.drawable.shape_card_background);
            nameView = itemView.findViewById(R.id.activity_device_display_setting_device_item_name);
            statusView = itemView.findViewById(R.id.activity_device_display_setting_device_item_name_status);
            removeView = itemView.findViewById(R.id.activity_device_display_setting_device_item_remove);
            iconView = itemView.findViewById(R.id.activity_device_display_setting_device_item_icon);
            shareFlagView = itemView.findViewById(R.id.listitem_device_share_flag);

            // 非中文环境使用英文"共享"标签
            if (!LanguageUtil.isChinaZH() && !LanguageUtil.isTwOrHkOrMo() && !LanguageUtil.isZHAndCNHkLanguage()) {
                // Outside Chinese locales, the share flag is widened to 24 dp and uses the English
                // image.
                ViewGroup.LayoutParams layoutParams = shareFlagView.getLayoutParams();
                layoutParams.width = DensityUtils2.dpToPxFor(ResidentCardEditActivity.this, 24.0f);
                shareFlagView.setLayoutParams(layoutParams);
                shareFlagView.setImageResource(R.drawable.share_flag_en);
            }

            // Resident cards show a minus icon, and only that icon removes the device; the card
            // body itself is left free for long-press drag.
            if (delete) {
                // 常驻列表，带-号，点击删除动作
                removeView.setBackgroundResource(R.drawable.device_item_delete);
                removeView.setVisibility(View.VISIBLE);
                removeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View v) {
                        moveToMore(entity);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            } else {
                // 非常驻列表，不带-号，点击添加动作
                removeView.setVisibility(View.INVISIBLE);
                // INVISIBLE hides the minus icon but keeps its layout space, so cards in both
                // grids keep the same layout; the whole card is the tap target for adding.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View v) {
                        moveToResident(entity);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            }
        }

        /**
         * A null entity is ignored, and the holder keeps its previous contents.
         */
        public final void bindDevice(DeviceEntity entity) {
            if (entity == null) {
                return;
            }
            this.entity = entity;
            // Devices that can't be edited are dimmed to 38 % opacity. The explicit reset to full
            // opacity matters because holders are reused.
            if (!entity.isSupportEdit()) {
                itemView.setAlpha(0.38f);
            } else {
                itemView.setAlpha(1.0f);
            }

            String deviceName = entity.getDeviceName();
            // Surround-sound speaker products get their display name from SpeakerStereoUtil
            // instead of the entity name.
            if (SpeakerStereoManager.isSupportedSurroundProduct(entity.getDeviceType(),
                entity.getProductId())) {
                deviceName = SpeakerStereoUtil.getDeviceName(entity.getDeviceId(), entity.getDeviceName());
            }
            String roomGroupName = entity.getRoomName();
            // 设置名称用的产品ID
            String productId = entity.getProductId();
            // 设置非腕表/健康设备的房间组
            if (TextUtils.isEmpty(roomGroupName) && !DeviceManagerHelper.isWearableOrHealthDevice(
                entity.getDeviceType(), productId)) {
                // A blank room name is replaced by the default group name, except for wearable or
                // health devices, which keep the blank.
                roomGroupName = getResources().getString(R.string.smarthome_device_default_groupname);
            }

            // A name that is still empty falls back to the device-list table entry looked up with
            // the product ID.
            if (TextUtils.isEmpty(deviceName)) {
                MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
                if (mainHelpEntity != null) {
                    deviceName = mainHelpEntity.getDeviceName();
                }
            }
            nameView.setText(deviceName);
            statusView.setText(roomGroupName);
            // The room label is hidden for personal devices; INVISIBLE keeps its space so the card
            // layout doesn't shift.
            if (DeviceUtil2.isPersonalDeviceById(entity.getDeviceId())) {
                statusView.setVisibility(View.INVISIBLE);
            } else {
                statusView.setVisibility(View.VISIBLE);
            }
            // The icon name defaults to "iconB". Surround products use their stereo icon name and
            // fall back to "iconB" when that is empty. This name is used only in the non-speaker
            // branch below.
            String iconPath = "iconB";
            if (SpeakerStereoManager.isSupportedSurroundProduct(entity.getDeviceType(),
                productId)) {
                iconPath = SpeakerStereoManager.getStereoIconName(entity.getDeviceId());
                if (TextUtils.isEmpty(iconPath)) {
                    iconPath = "iconB";
                }
            }
            boolean isLoadStereoImageFail = false;

            // Smart speakers load their icon through loadStereoIcon, while all other devices build
            // an icon URI from the product ID, device ID and icon name.
            if (ProductUtils.isSmartSpeaker(productId)) {
                isLoadStereoImageFail = loadStereoIcon(entity);
            } else {
                final String imgPath = DeviceUriCommUtils.getDeviceIcon(productId, entity.getDeviceId(), iconPath);
                ImageLoader2.setImageViewByUrl(iconView, imgPath);
            }
            // When the speaker icon lookup fails, the method returns before the share flag is set.
            if (isLoadStereoImageFail) {
                return;
            }
            // Devices with the role "family" show the share flag; all others hide it.
            if (TextUtils.equals(entity.getRole(), "family")) {
                shareFlagView.setVisibility(View.VISIBLE);
            } else {
                shareFlagView.setVisibility(View.GONE);
            }
        }

        /**
         * Returns true when there is no database row for the device, or when the row can't be
         * converted. It returns false otherwise, even when the sound icon URL is empty, in which
         * case the icon is left unchanged. A failed image load shows the loading placeholder
         * drawable.
         */
        public final boolean loadStereoIcon(DeviceEntity entity) {
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(entity.getDeviceId());
            if (deviceInfoTable == null) {
                Logger4.warnWithFile(true, TAG, "setStereoImage deviceInfoTable is null");
                return true;
            }
            AiLifeDeviceEntity hilinkDeviceEntity = HiLinkDeviceConverter.toAiLifeDeviceEntity(deviceInfoTable);
            if (hilinkDeviceEntity == null) {
                Logger4.warnWithFile(true, TAG, "setStereoImage hilinkDeviceEntity is null");
                return true;
            }
            String iconUrl = SpeakerStereoManager.getSoundIcon(hilinkDeviceEntity);
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader2.setImageViewByUrlWithErrorId(iconView, iconUrl, R.drawable.device_card_loading);
            }
            return false;
        }
    }

    /**
     * 拖动的回调处理
     */
    public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // The grid allows dragging in all four directions, and swipe flags are 0.
            return makeMovementFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            if (viewHolder == null || target == null) {
                return false;
            }

            // Shifts the item one slot at a time, so the items in between keep their order. For
            // example, moving position 0 to 2 in [A,B,C] swaps (0,1) then (1,2), giving [B,C,A].
            // This matches the notifyItemMoved call below.
            int fromPosition = viewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(residentList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(residentList, i, i - 1);
                }
            }
            residentAdapter.notifyItemMoved(fromPosition, toPosition);
            // Reordering counts as an edit, so OK saves the new order and leaving asks for
            // confirmation.
            edited = true;
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        /**
         * A long press starts dragging, and swiping is disabled.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
    }

    /**
     * The class is static and holds only a weak reference to the activity, so delayed messages of
     * up to 15 s don't keep a closed page alive.
     */
    public static class ActivityHandler extends Handler {
        /**
         * Message codes: 1 is the login timeout, 2 the load timeout and 3 the reload scheduled in
         * onResume.
         */
        private static final int MSG_HANDLER_RELOAD_LIST = 3;
        private static final int MSG_HANDLER_LOAD_TIMEOUT = 2;
        private static final int MSG_HANDLER_LOGIN_TIMEOUT = 1;

        public WeakReference<ResidentCardEditActivity> activityRef = null;

        public ActivityHandler(ResidentCardEditActivity activity, Looper looper) {
            super(looper);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg == null) {
                Logger4.warnWithFile(true, TAG, "handleMessage msg is null");
                return;
            }
            // If the activity has already been collected, the message is dropped.
            ResidentCardEditActivity activity = activityRef.get();
            if (activity == null) {
                Logger4.warnWithFile(true, TAG, "handleMessage activity is null");
                return;
            }
            Logger4.infoWithFile(true, TAG, "handler msg = ", msg.what);
            switch (msg.what) {
                case MSG_HANDLER_RELOAD_LIST:
                    Logger4.infoWithFile(true, TAG, "reload list");
                    break;
                case MSG_HANDLER_LOGIN_TIMEOUT:
                    // 不管登录成功还是失败，都会收到广播，兜底超时的情况
                case MSG_HANDLER_LOAD_TIMEOUT:
                    // Both timeout codes reach this line and show the failed panel.
                    Logger4.infoWithFile(true, TAG, "timeout loading failed");
                    activity.showError();
                    break;
                default:
                    break;
            }
        }
    }
}
