/*
 * Shows the devices bound through one third-party account and lets the user add devices, retry a
 * failed query, unbind the account or open a device. The launch methods pass a third-party id plus
 * optional ids and a bind flag; parseIntent looks the id up through ThirdPartyManager and closes
 * the page when nothing is found, then initView binds the views. Every onResume calls
 * queryThirdDevices, whose success callback runs handleDiscoveredDevices. That either reports an
 * empty result through handleQueryResult or uses ThirdDeviceHandler messages 100 and 101, one
 * second apart, to wait for device cards before updateDeviceList fills the adapter. showStatusView
 * switches among the loading, list, empty and failure layouts, and the dialogs are held in fields
 * so later calls can reuse or close them.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.ThirdPartyDeviceApi;
import cafebabe.DeviceConfigUpdater;
import cafebabe.NavigationBarHelper;
import cafebabe.OnItemClickListener2;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.BatteryIconResources;
import cafebabe.NormalStartActivityUtil;
import cafebabe.StringUtils5;
import cafebabe.WeakHandler2;
import cafebabe.RequestCallback2;
import cafebabe.DeviceCardController;
import cafebabe.ThreadPoolUtils2;
import cafebabe.LogUtil4;
import cafebabe.NetworkErrorUtil;
import cafebabe.ThirdDeviceHelpDialog;
import cafebabe.ThirdPartyManager;
import cafebabe.DeviceDataLoader;
import cafebabe.ThirdPartyBiReport;
import cafebabe.LayoutSizeUtil;
import cafebabe.ThirdPartyAuthDialogHelper;
import cafebabe.EventBus4;
import cafebabe.SecurityUtils2;
import cafebabe.ThirdAccountPopupWindow;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyDevice;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdPartyShowItem;
import com.huawei.smarthome.mine.thirdparty.ui.adapter.ThirdDeviceListAdapter;
import com.huawei.smarthome.mine.thirdparty.ui.dialog.VehicleGuideDialog;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 第三方设备列表页面
 *
 */
public class ThirdDeviceActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener2<ThirdPartyShowItem>,
        NavigationBarHelper.NavBarListener {
    public static final String TAG = "ThirdDeviceActivity";

    /**
     * 加载动画
     */
    public FrameLayout loadingLayout;

    /**
     * 设备列表布局
     */
    public RelativeLayout deviceListLayout;

    /**
     * device count
     */
    public RelativeLayout deviceCountLayout;

    /**
     * device list
     */
    public LinearLayout deviceListContent;

    /**
     * query fail layout
     */
    public LinearLayout bindFailRetryContent;

    /**
     * no devices
     */
    public LinearLayout noDeviceContent;

    /**
     * no devices
     */
    public TextView noDevicesText;

    /**
     * 完成按钮
     */
    public HwButton doneButton;

    /**
     * 设备列表
     */
    public List<ThirdPartyDevice> thirdPartyDevices;

    /**
     * 菜单栏
     */
    public ThirdAccountPopupWindow popupMenu;

    /**
     * 解绑弹框
     */
    public Dialog unbindDialog;

    /**
     * 头部标题栏
     */
    public HwAppBar appBar;

    /**
     * 刷新进度
     */
    public Dialog loadingDialog = null;

    /**
     * 设备个数
     */
    public TextView deviceCountText;

    /**
     * 列表适配器
     */
    public ThirdDeviceListAdapter deviceListAdapter;

    /**
     * context
     */
    public Context context;

    /**
     * 车机引导弹框
     */
    public VehicleGuideDialog vehicleGuideDialog;

    /**
     * third party info
     */
    public ThirdPartyAppInfo thirdPartyEntity;

    /**
     * unique id
     */
    public String uniqueId;

    /**
     * product id
     */
    public String productId;

    /**
     * loading content
     */
    public LinearLayout loadingContentView;

    /**
     * 处理刷新的handler
     */
    public Handler handler;

    /**
     * 点击时间
     */
    public long lastClickTime = 0L;

    /**
     * Set to false once the user taps the bind guide's positive button, or when a listed device's
     * serial number matches uniqueId. While true, handleQueryResult and updateDeviceList show the
     * bind guide. Since onResume queries again each time, the guide would reopen on every return
     * without this flag.
     */
    public boolean autoShowBindGuide = true;

    /**
     * Read from the extra third_party_follow_bind_success_flag. When the third party is
     * reportable, this flag makes the query result open the vehicle guide.
     */
    public boolean bindSuccessFlag;

    /**
     * Read from the backToMain extra. When set, pressing back also brings the main screen forward
     * through backToMainActivity.
     */
    public boolean backToMain = false;

    /**
     * Built the first time showBindGuideDialog needs it and kept, so later calls only show it
     * again.
     */
    public Dialog bindGuideDialog;

    /**
     * Set on the first showVehicleGuide call and never reset in this class, so the vehicle guide
     * opens at most once per activity instance even though every onResume queries again.
     */
    public boolean vehicleGuideShown;

    /**
     * launch activity
     *
     * @param item    thirdPartyInfo
     * @param context 上下文
     */
    public static void launch(ThirdPartyAppInfo item, Context context) {
        // Same as launchWithBindFlag with the flag false, so this launch never triggers the
        // vehicle guide.
        launchWithBindFlag(item, context, false);
    }

    /**
     * activity 跳转
     *
     * @param item        ThirdPartyAppInfo
     * @param context     Context
     * @param uniqueId    uniqueId
     * @param productId productId
     */
    public static void launchWithIds(final ThirdPartyAppInfo item, final Context context, final String uniqueId,
            final String productId) {
        // A null item or context starts nothing. Only the third-party id travels in the intent and
        // parseIntent looks the full info up again; uniqueId and productId later drive the bind
        // guide.
        if (item == null || context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("uniqueId", uniqueId);
        intent.putExtra("productId", productId);
        intent.putExtra("thirdPartyId", item.getThirdPartyId());
        intent.setClassName(context.getPackageName(), ThirdDeviceActivity.class.getName());
        NormalStartActivityUtil.startActivity(context, intent);
    }

    /**
     * launch with intent
     *
     * activity 跳转
     * @param item        ThirdPartyAppInfo
     * @param context     Context
     * @param bindSuccess  bindSuccess
     */
    public static void launchWithBindFlag(final ThirdPartyAppInfo item, final Context context, boolean bindSuccess) {
        // Passes the bind-success flag that parseIntent stores in bindSuccessFlag. No uniqueId is
        // sent, so pages opened this way never show the bind guide.
        if (item == null || context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), ThirdDeviceActivity.class.getName());
        intent.putExtra("thirdPartyId", item.getThirdPartyId());
        intent.putExtra("third_party_follow_bind_success_flag", bindSuccess);
        NormalStartActivityUtil.startActivity(context, intent);
    }

    /**
     * transfer
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * on create
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_device_list);
        // parseIntent fails when there is no intent or the third-party id finds no entry. The page
        // then closes before initView, so the methods that read thirdPartyEntity without a null
        // check are never reached.
        if (!parseIntent()) {
            finish();
            return;
        }

        context = this;
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Dialogs and margins depend on screen size, so they are recomputed for the new
        // configuration. The popup menu is dismissed and dropped, so showPopupMenu builds a fresh
        // one next time.
        updateDialog(loadingDialog);
        updateDialog(unbindDialog);
        updateLayoutMargins();
        updateListMargins();
        deviceListAdapter.notifyDataSetChanged();
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        popupMenu = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries again on every return to the foreground, for example from the supported-devices
        // page, so the list includes devices bound in the meantime.
        queryThirdDevices();
    }

    @Override
    public void onDestroy() {
        // The unbind and vehicle guide dialogs are closed before the activity goes away, because a
        // dialog still showing then would leak its window.
        if (unbindDialog != null) {
            if (unbindDialog.isShowing()) {
                unbindDialog.dismiss();
            }
            unbindDialog = null;
        }
        dismissVehicleGuide();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before parseIntent because parseIntent reads getIntent. The new
        // extras replace the ids and flags, and a new device list and handler are created before
        // the views are bound again.
        setIntent(intent);
        if (!parseIntent()) {
            finish();
            return;
        }

        initView();
    }

    @Override
    public void onShowUp() {
        // A change in navigation bar visibility changes the bottom inset, so the list margins are
        // recomputed on the UI thread.
        runOnUiThread(this::updateListMargins);
    }

    @Override
    public void onHide() {
        runOnUiThread(this::updateListMargins);
    }

    private boolean parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        // A ClassCastException while reading extras is logged, not thrown. Fields keep whatever
        // was read before it, and only the null check on thirdPartyEntity decides whether the page
        // opens.
        SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
        String thirdPartyId = "";
        try {
            uniqueId = safeIntent.getStringExtra("uniqueId");
            productId = safeIntent.getStringExtra("productId");
            thirdPartyId = safeIntent.getStringExtra("thirdPartyId");
            bindSuccessFlag = safeIntent.getBooleanExtra("third_party_follow_bind_success_flag", false);
            thirdPartyEntity = ThirdPartyManager.getThirdPartyInfoById(thirdPartyId);
        } catch (ClassCastException e) {
            LogUtil4.errorWithFile(true, TAG, "catch intent exception");
        }
        if (thirdPartyEntity == null) {
            return false;
        }
        backToMain = safeIntent.getBooleanExtra("backToMain", false);
        // Each intent gets a fresh list. A CopyOnWriteArrayList lets queryProductProfiles iterate
        // on a pool thread while the UI thread clears and refills the list, because each iterator
        // works on its own snapshot.
        thirdPartyDevices = new CopyOnWriteArrayList<>();
        handler = new ThirdDeviceHandler(this);
        return true;
    }

    private void initView() {
        // 详情参数,初始化失败直接关闭页面
        if (thirdPartyEntity == null) {
            finish();
            return;
        }
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        // 设置 title
        appBar = findViewById(R.id.third_device_bar);
        appBar.setTitle(thirdPartyEntity.getBrandName());
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_color_text_primary));
        // 设置更多按钮
        appBar.setRightIconImage(R.drawable.common_appbar_more);

        // The right icon opens the account menu with unbind and service terms. The app bar's back
        // only finishes, while the system back key may also return to the main screen.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onOkClick() {
                showPopupMenu();
            }

            @Override
            public void onBackClick() {
                finish();
            }
        });

        // Registers for the navigation bar show and hide callbacks that reach onShowUp and onHide.
        NavigationBarHelper.getInstance().addListener(this);

        // 设置新增设备的点击事件
        findViewById(R.id.add_device_1).setOnClickListener(this);
        findViewById(R.id.add_device_2).setOnClickListener(this);
        findViewById(R.id.fail_retry_click_text).setOnClickListener(this);

        // 隐藏添加设备按钮
        if (TextUtils.isEmpty(thirdPartyEntity.getNetConfigClass())) {
            // Adding devices needs a network-config class. Without one, both add buttons are
            // hidden, but the supported-devices link still works.
            findViewById(R.id.add_device_1).setVisibility(View.GONE);
            findViewById(R.id.add_device_2).setVisibility(View.GONE);
        }

        HwRecyclerView listView = findViewById(R.id.rv_third_device_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        deviceListAdapter = new ThirdDeviceListAdapter();
        listView.setAdapter(deviceListAdapter);

        deviceCountText = findViewById(R.id.tv_device_count);
        deviceListContent = findViewById(R.id.ll_device_list_content);
        bindFailRetryContent = findViewById(R.id.bind_device_fail_retry_content);
        noDeviceContent = findViewById(R.id.no_device_content);
        noDevicesText = findViewById(R.id.tv_third_no_devices);
        loadingContentView = findViewById(R.id.loading_content_view);
        loadingLayout = findViewById(R.id.loading_third_device_fl);
        deviceCountLayout = findViewById(R.id.ll_device_count);
        doneButton = findViewById(R.id.bt_done);
        doneButton.setOnClickListener(this);
        // Turns the supported-devices phrase into a link. Item taps from the adapter arrive in
        // onItemClick.
        setupSupportDevicesText(findViewById(R.id.ll_view_support_device));

        deviceListAdapter.setOnItemClickListener(this);

        // Margins are set here and again on configuration and navigation bar changes.
        // hideVehicleViews runs after the views are found, so it can hide them for reportable
        // third parties.
        updateLayoutMargins();
        updateListMargins();
        hideVehicleViews();
    }

    /**
     * 菜单点击事件
     */
    public View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Handles the two entries of the account popup. Whichever entry was tapped, the popup
            // is dismissed afterwards, and the analytics hook runs on every path, including a null
            // view.
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            switch (view.getId()) {
                case R.id.ll_unbind_third_account:
                    showUnbindDialog();
                    break;
                case R.id.ll_service_terms:
                    openServiceTermsPage();
                    break;
                default:
                    break;
            }
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    private void updateLayoutMargins() {
        // Pads the app bar and the root view. The list container gets the first value from
        // computeMargins, converted from dp to px, or 0 when no margins come back. Then the three
        // state views are positioned for the current screen height.
        LayoutSizeUtil.setPaddingDefault(appBar);
        updateRootViewMargin(findViewById(R.id.activity_third_device_list_root), 0, 0);

        int[] margins = LayoutSizeUtil.computeMargins(context, 0, 0, 2);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.activity_third_device_list),
            margins != null && margins.length > 0 ? SecurityUtils2.dpToPx(this, margins[0]) : 0,
            2);

        LayoutSizeUtil.setWidthHalfOrFraction(doneButton, context);
        updateLoadErrorViewMargin();
        updateNoDeviceViewMargin();
        updateLoadingViewMargin();
    }

    private void updateListMargins() {
        // update device list margin
        deviceListLayout = findViewById(R.id.activity_third_device_list);
        ViewGroup.LayoutParams params = deviceListLayout.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = params instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) params : null;
        if (relativeLayoutParams != null) {
            relativeLayoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
            // 安全区域
            relativeLayoutParams.bottomMargin = !NavigationBarHelper.getInstance().isNavBarHidden()
                    ? ScreenUtils.getNavigationBarHeight() : 0;
            deviceListLayout.requestLayout();
        }
    }

    /**
     * 展示菜单
     */
    private void showPopupMenu() {
        // The popup is built on first use and reused until a configuration change drops it. It is
        // placed against the app bar's right icon, and nothing is placed when there is no app bar.
        if (popupMenu == null) {
            popupMenu = new ThirdAccountPopupWindow(menuClickListener, this);
        }
        if (appBar == null) {
            return;
        }
        popupMenu.setAddViewLocation(appBar.getRightImageView());
    }

    /**
     * handle device query callback
     */
    public final void handleDiscoveredDevices(Object data) {
        // Called from the query success callback. Data that is not a List is logged and ignored,
        // which leaves the previous list and status view in place.
        if (!(data instanceof List)) {
            LogUtil4.warn(TAG, "handleThirdDevicesDiscoverAndReg type error");
            return;
        }
        // The list is rebuilt from scratch on each query. Null devices, devices without device
        // info and products the local database marks unsupported are skipped, so the count covers
        // only devices that can be shown.
        thirdPartyDevices.clear();
        List<ThirdPartyDevice> devices = TypeConverter.convertToList(data, ThirdPartyDevice.class);
        if (devices != null) {
            for (ThirdPartyDevice device : devices) {
                if (device == null) {
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = device.getDevInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }
                // 不支持的设备不显示
                if (!HomeDataBaseApi.isUnsupportedDevice(deviceInfoEntity.getProductId())) {
                    thirdPartyDevices.add(device);
                }
            }
        }

        // There are three outcomes. With no device left, handleQueryResult gets 1001, the code it
        // treats as the empty case. If some cards are not loaded yet, a profile download starts
        // and message 100 rechecks in one second. Otherwise the list is shown at once. For
        // example, two devices with one card missing take the middle path.
        if (thirdPartyDevices.isEmpty()) {
            handleQueryResult(1001);
        } else if (!isAllDeviceNodeReady()) {
            scheduleProfileQuery();
            handler.sendEmptyMessageDelayed(100, 1000L);
        } else {
            updateDeviceList();
        }
    }

    /**
     * is double click
     *
     * @return boolean true is double click
     */
    public final boolean isDoubleClick() {
        // Each call stores the current time, so the result compares this call with the previous
        // one: true when less than 10000 ms have passed. The first call sees lastClickTime 0 and
        // returns false. A call 3 s later returns true; one 12 s later returns false.
        long currentClickTime = System.currentTimeMillis();
        long intervalTime = currentClickTime - lastClickTime;
        lastClickTime = currentClickTime;
        return intervalTime < 10000L;
    }

    /**
     * 点击跳转
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // While the loading layout is visible, the done button shows a toast and does nothing
        // else; otherwise it returns to the main screen. Both add buttons open the
        // supported-devices page in add mode, and the retry text runs the query again. The
        // analytics hook runs on every path.
        switch (view.getId()) {
            case R.id.bt_done:
                if (isLoadingVisible()) {
                    ToastUtil.showToast(context, R.string.feedback_loading, 0);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                backToMainActivity();
                break;
            case R.id.add_device_1:
            case R.id.add_device_2:
                openSupportDevicesPage(true);
                break;
            case R.id.fail_retry_click_text:
                queryThirdDevices();
                break;
            default:
                break;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void openDeviceAddPage() {
        // Opens the third-party authorization dialog for this account. It is used when a query or
        // unbind fails with a code that isVehicleRetryCode accepts.
        ThirdPartyAuthDialogHelper.showDialogForDevice(this, thirdPartyEntity, null);
    }

    /**
     * 打开支持设备页面
     *
     * @param add 是否添加按钮
     */
    public final void openSupportDevicesPage(boolean add) {
        // The is_add_device extra tells the supported-devices page whether it was opened from an
        // add button (true) or from the text link (false).
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), ThirdSupportDevicesActivity.class.getName());
        intent.putExtra("is_add_device", add);
        intent.putExtra("thirdPartyId", thirdPartyEntity.getThirdPartyId());
        NormalStartActivityUtil.startActivity(this, intent);
    }

    /**
     * open service terms page
     */
    public final void openServiceTermsPage() {
        // Opens the service terms for this third party and passes only its id.
        Intent intent = new Intent(this, ThirdServiceTermsActivity.class);
        intent.putExtra("thirdPartyId", thirdPartyEntity.getThirdPartyId());
        NormalStartActivityUtil.startActivity(this, intent);
    }

    /**
     * 解绑弹框取消按钮点击
     */
    @HAInstrumented
    public final void onCancelUnbindClicked(DialogInterface dialog, int which) {
        // Cancelling only closes the unbind dialog: dismissUnbindDialogAndRetry calls
        // dismissUnbindDialog and nothing else.
        dismissUnbindDialogAndRetry();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onConfirmUnbindClicked(DialogInterface dialog, int which) {
        // Confirming starts the unbind request; unbindThirdAccount closes the dialog itself.
        unbindThirdAccount();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void dismissUnbindDialogAndRetry() {
        dismissUnbindDialog();
    }

    /**
     * unbind third account
     */
    public final void unbindThirdAccount() {
        // Closes the confirmation first, so only the progress dialog shows while the request runs.
        // On success this page finishes. On failure, retry codes reopen authorization; other codes
        // show a try-later toast and the page stays.
        dismissUnbindDialog();
        showLoadingDialog();
        ThirdPartyDeviceApi.forceUnbindThirdDevice(thirdPartyEntity, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errCode, Object respData) {
                dismissLoadingDialog();
                finish();
            }

            @Override
            public void onRequestFailure(int errCode, Object respData) {
                dismissLoadingDialog();
                LogUtil4.warnWithFile(true, TAG, "unbind third account fail");
                if (NetworkErrorUtil.isVehicleRetryCode(errCode)) {
                    openDeviceAddPage();
                } else {
                    ToastUtil.showToast(context, R.string.smarthome_third_account_unbind_fail_retry_later, 0);
                }
            }
        });
    }

    @HAInstrumented
    public final void onBindGuideDismissed(View view) {
        // autoShowBindGuide is set to false before the dismiss, so later queries in this activity
        // instance never reopen the guide.
        autoShowBindGuide = false;
        if (bindGuideDialog != null) {
            bindGuideDialog.dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onVehicleGuideFirstClicked(View view) {
        // Both vehicle guide buttons only close it. vehicleGuideShown stays true, so the guide
        // never comes back.
        dismissVehicleGuide();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onVehicleGuideSecondClicked(View view) {
        dismissVehicleGuide();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 关闭解绑框
     */
    public final void dismissUnbindDialog() {
        // A missing dialog only logs a warning. The field is cleared after the dismiss, so
        // onDestroy finds nothing left to close.
        if (unbindDialog == null) {
            LogUtil4.warnWithFile(true, TAG, "doDestroyUnBindAlertDialog mUnbindAlertDialog == null");
            return;
        }
        if (unbindDialog.isShowing()) {
            unbindDialog.dismiss();
        }
        unbindDialog = null;
    }

    /**
     * 点击item
     *
     * @param view     view
     * @param position item index
     * @param data     item
     */
    @Override
    public void onItemClick(View view, int position, ThirdPartyShowItem data) {
        // Looks up the loaded device card for the tapped row by device id. If the card is missing,
        // a retry-later toast is shown and a devices_changed event asks for a refresh. That event
        // is skipped when the previous such tap was less than 10 s ago. Otherwise the new-device
        // mark is cleared, and the tap either posts a policy dialog event or goes to
        // DeviceCardController.
        if (data == null) {
            return;
        }
        String deviceId = data.getDeviceId();
        DeviceCardItemEntity deviceCardItemEntity = DeviceDataLoader.getInstance().findDeviceCard(deviceId);
        if (deviceCardItemEntity == null) {
            if (!isDoubleClick()) {
                EventBus4.post(new EventBus4.Event2("devices_changed"));
            }
            LogUtil4.warnWithFile(true, TAG, "deviceNodeTable is null");
            ToastUtil.showToast(context, R.string.smarthome_third_devices_data_downloading_retry_later, 0);
            return;
        }
        if (deviceCardItemEntity.isNewDevice()) {
            deviceCardItemEntity.setIsNewDevice(false);
        }
        if (SecurityUtils2.isPolicyAlert(deviceCardItemEntity.getDeviceEntity())) {
            showPolicyDeviceDialog(deviceId);
        } else {
            DeviceCardController.getInstance().onItemClick(deviceCardItemEntity.getDeviceEntity(), null);
        }
    }

    /**
     * query third devices
     * 首次和刷新
     */
    public final void queryThirdDevices() {
        // Shows the loading state before the request, which blocks the done button until a result
        // arrives. Failures go to handleQueryResult with their code; successes go to
        // handleDiscoveredDevices.
        showStatusView(1);
        ThirdPartyDeviceApi.queryThirdDevicesDiscovery(thirdPartyEntity, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                LogUtil4.warnWithFile(true, TAG, "queryThirdDevices onRequestFailure : ", errorCode);
                handleQueryResult(errorCode);
            }

            @Override
            public void onRequestSuccess(int errCode, Object data) {
                LogUtil4.warnWithFile(true, TAG, "queryThirdDevices onRequestSuccess");
                handleDiscoveredDevices(data);
            }
        });
    }

    public final void handleQueryResult(int errorCode) {
        // For retry codes, the status views are switched with View.GONE, whose value 8 is the
        // failure state, and the authorization dialog opens. Any other code except 1001 also shows
        // the failure layout, with a toast. On 1001, the empty case from handleDiscoveredDevices,
        // the empty state shows, plus the vehicle guide after a bind success for a reportable
        // third party. Except on the retry path, the bind guide follows when uniqueId was given.
        if (NetworkErrorUtil.isVehicleRetryCode(errorCode)) {
            showStatusView(View.GONE);
            openDeviceAddPage();
            return;
        }
        if (errorCode != 1001) {
            showStatusView(View.GONE);
            ToastUtil.showToast(context, R.string.smarthome_third_devices_query_fail, 0);
        } else {
            if (bindSuccessFlag && thirdPartyEntity != null && ThirdPartyBiReport.isReportable(thirdPartyEntity.getThirdPartyId())) {
                showVehicleGuide();
            }
            showStatusView(4);
        }
        if (!TextUtils.isEmpty(uniqueId) && autoShowBindGuide) {
            showBindGuideDialog();
        }
    }

    public final void updateDeviceList() {
        // Shows the list state even when thirdPartyEntity is null. Then it fills the adapter with
        // the current devices and whether room changes are allowed. The count text comes from
        // plural resources: 3 devices select the plural form with 3 filled in. If a listed
        // device's serial number equals uniqueId, the bind guide is turned off for this instance;
        // otherwise the guide is shown.
        showStatusView(2);

        if (thirdPartyEntity == null) {
            return;
        }
        if (bindSuccessFlag && ThirdPartyBiReport.isReportable(thirdPartyEntity.getThirdPartyId())) {
            showVehicleGuide();
        }
        deviceListAdapter.setDevices(thirdPartyDevices, thirdPartyEntity.isSupportChangeRoom());
        int deviceNum = thirdPartyDevices.size();
        String countText = getResources().getQuantityString(R.plurals.smarthome_smarthome_device_groupbean_status_normal,
                deviceNum, deviceNum);
        deviceCountText.setText(countText);
        if (TextUtils.isEmpty(uniqueId)) {
            return;
        }
        for (ThirdPartyDevice device : thirdPartyDevices) {
            if (device == null || device.getDevInfo() == null) {
                continue;
            }
            // 已经绑定不提示绑定
            if (TextUtils.equals(uniqueId, device.getDevInfo().getSn())) {
                autoShowBindGuide = false;
                break;
            }
        }
        if (autoShowBindGuide) {
            showBindGuideDialog();
        }
    }

    public final void setupSupportDevicesText(View supportDeviceTextContainer) {
        // The link phrase is trimmed and placed into the sentence, then found again with
        // indexOfOrZero. The span covers underlineText.length() characters from that index.
        // LinkMovementMethod is what lets the ClickableSpan receive taps, and updateDrawState
        // replaces the underline with the link colour.
        String underlineText = getString(R.string.smarthome_third_party_support_devices).trim();
        String text = getString(R.string.view_support_devices, underlineText);
        SpannableString spannableString = new SpannableString(text);
        int linkTextStart = StringUtils5.indexOfOrZero(spannableString.toString(), underlineText);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(@NonNull View view) {
                openSupportDevicesPage(false);
                ViewClickInstrumentation.clickOnView(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                ds.setUnderlineText(false);
                ds.setColor(BatteryIconResources.getLinkTextColor());
            }
        }, linkTextStart, linkTextStart + underlineText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView supportDeviceTextView = supportDeviceTextContainer.findViewById(R.id.tv_support_device);
        supportDeviceTextView.setClickable(true);
        supportDeviceTextView.setHighlightColor(BatteryIconResources.getLinkHighlightColor());
        supportDeviceTextView.setText(spannableString);
        supportDeviceTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void showBindGuideDialog() {
        // The guide content comes from the device list table, keyed by productId. With no entry,
        // nothing is shown and the dialog stays unbuilt, so the next call repeats the lookup. The
        // dialog is not cancelable, so only its positive button, which clears autoShowBindGuide,
        // closes it.
        if (bindGuideDialog == null) {
            MainHelpEntity entity = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (entity == null) {
                return;
            }

            bindGuideDialog = new ThirdDeviceHelpDialog(this, entity, thirdPartyEntity)
                    .setOnPositiveClickListener(view -> onBindGuideDismissed(view));
            bindGuideDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            bindGuideDialog.show();
        }
    }

    /**
     * 切换显示状态：1 加载中，2 设备列表，4 无设备，8 加载失败
     *
     * @param state 状态
     */
    public final void showStatusView(int state) {
        // For states 1, 2, 4 and 8, exactly one of the four layouts is visible; any other value
        // hides all of them. The failure layout compares against View.GONE, which equals 8. For
        // reportable third parties the count row is not touched here, and the empty state shows a
        // bind hint with the brand name. For other third parties, the count row shows while
        // loading and with the list.
        loadingLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        deviceListContent.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        bindFailRetryContent.setVisibility(state == View.GONE ? View.VISIBLE : View.GONE);
        noDeviceContent.setVisibility(state == 4 ? View.VISIBLE : View.GONE);
        if (ThirdPartyBiReport.isReportable(thirdPartyEntity.getThirdPartyId())) {
            if (state == 4 && !TextUtils.isEmpty(thirdPartyEntity.getBrandName())) {
                noDevicesText.setText(getString(R.string.smarthome_third_devices_bind_guide, thirdPartyEntity.getBrandName()));
            }
        } else {
            deviceCountLayout.setVisibility((state == 1 || state == 2) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示加载动画
     */
    public final void showLoadingDialog() {
        // Does nothing while a loading dialog is already showing, so back-to-back calls never
        // stack dialogs. Otherwise each call builds a new non-cancelable progress dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        loadingDialog = new CustomDialog.Builder(this)
                .setMessageRes(R.string.IDS_common_loading_label)
                .setStyle(CustomDialog.Style.PROGRESS)
                .setCancelable(false)
                .create();
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public final void showVehicleGuide() {
        // The flag is set before building, so a repeated query result cannot open a second guide.
        // The dialog is still kept in a field so onDestroy can close it.
        if (vehicleGuideShown) {
            return;
        }
        vehicleGuideShown = true;
        vehicleGuideDialog = new VehicleGuideDialog.Builder(this)
                .setOkListener(view -> onVehicleGuideFirstClicked(view))
                .setCancelListener(view -> onVehicleGuideSecondClicked(view))
                .build();
        if (!isFinishing()) {
            vehicleGuideDialog.showFromContext(this);
        }
    }

    public final void dismissVehicleGuide() {
        // Clears the field even when nothing was shown, so the method can be called more than
        // once.
        if (vehicleGuideDialog != null) {
            vehicleGuideDialog.dismiss();
        }
        vehicleGuideDialog = null;
    }

    private boolean isLoadingVisible() {
        return loadingLayout.getVisibility() == View.VISIBLE;
    }

    public final boolean isAllDeviceNodeReady() {
        // Returns true when every non-null device has a loaded card, and also for an empty list.
        // It also copies each device's new-device mark from its card, or sets it to true when the
        // card is missing.
        boolean ready = true;
        for (ThirdPartyDevice device : thirdPartyDevices) {
            if (device == null) {
                continue;
            }
            DeviceCardItemEntity deviceTable = DeviceDataLoader.getInstance().findDeviceCard(device.getDevId());
            if (deviceTable == null) {
                device.setNewDevice(true);
                ready = false;
            } else {
                device.setNewDevice(deviceTable.isNewDevice());
            }
        }
        LogUtil4.warnWithFile(true, TAG, "checkDeviceNodeTableAllReady : ", ready);
        return ready;
    }

    /**
     * showUnbindDialog
     */
    public final void showUnbindDialog() {
        // Builds a new confirmation dialog on each call. For reportable third parties, a titled
        // vehicle warning replaces the plain message. The positive button runs the unbind; the
        // negative button only closes the dialog.
        if (thirdPartyEntity == null) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this)
                .setMessage(getString(R.string.smarthome_unbind_notice_new, thirdPartyEntity.getBrandName()))
                .setCancelable(true)
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setNegativeButtonRes(R.string.cancel, (dialog, which) -> onCancelUnbindClicked(dialog, which))
                .setNegativeTextColor(R.color.emui_feed_botton_color)
                .setPositiveTextColor(R.color.smarthome_color_error)
                .setPositiveColorRes(R.color.smarthome_color_error)
                .setPositiveButtonRes(R.string.smarthome_release, (dialog, which) -> onConfirmUnbindClicked(dialog, which));
        if (ThirdPartyBiReport.isReportable(thirdPartyEntity.getThirdPartyId())) {
            builder.setTitle(getString(R.string.smarthome_unbind_vehicle_notice_title))
                    .setMessage(getString(R.string.smarthome_unbind_vehicle_notice, thirdPartyEntity.getBrandName()))
                    .setStyle(CustomDialog.Style.NORMAL_NEW);
        }
        unbindDialog = builder.create();

        if (!isFinishing()) {
            unbindDialog.show();
        }
    }

    /**
     * dismissLoadingDialog
     */
    public final void dismissLoadingDialog() {
        // Clears the field, so showLoadingDialog builds a new dialog next time.
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
    }

    /**
     * 显示策略设备弹框
     *
     * @param id String
     */
    private void showPolicyDeviceDialog(String id) {
        // No dialog is shown here. The device id goes into a bundle on the
        // show_policy_deivce_dialog event for whichever subscriber displays it.
        LogUtil4.infoWithFile(true, TAG, "controlStatusIsAlert control value is alert");
        Bundle bundle = new Bundle();
        bundle.putString("key_policy_hilinkdeviceentity_id", id);
        EventBus4.post(new EventBus4.Event2("show_policy_deivce_dialog", bundle));
    }

    public final void queryProductProfiles() {
        // Runs on a pool thread through scheduleProfileQuery. Product ids are deduplicated before
        // the local check, so three devices of one product cause at most one download, and only
        // products without a local profile are downloaded. The capacity 10 is only the list's
        // starting size.
        List<String> productIds = new ArrayList<>(10);
        for (ThirdPartyDevice device : thirdPartyDevices) {
            if (device == null || device.getDevInfo() == null) {
                continue;
            }
            String deviceProductId = device.getDevInfo().getProductId();
            // 去重
            if (productIds.contains(deviceProductId)) {
                continue;
            }
            productIds.add(deviceProductId);
            // 本地有数据则不拉取
            if (DeviceProfileManager.hasDeviceProfile(deviceProductId)) {
                continue;
            }
            DeviceConfigUpdater.downloadDeviceConfig(deviceProductId);
        }
    }

    public final void scheduleProfileQuery() {
        // Moves the profile check and downloads off the UI thread. handleDiscoveredDevices does
        // not wait for this task; it rechecks readiness on a timer instead.
        ThreadPoolUtils2.execute(() -> queryProductProfiles());
    }

    public final void hideVehicleViews() {
        // Hides the done button, the device count row and the supported-devices text for third
        // parties that ThirdPartyBiReport.isReportable accepts.
        if (ThirdPartyBiReport.isReportable(thirdPartyEntity.getThirdPartyId())) {
            doneButton.setVisibility(View.GONE);
            findViewById(R.id.ll_device_count).setVisibility(View.GONE);
            findViewById(R.id.tv_support_device).setVisibility(View.GONE);
        }
    }

    public final void updateLoadErrorViewMargin() {
        // Places the failure layout by the usable height: screen height minus status bar, times
        // 0.4 (0.5 on a pad in landscape), minus 116 dp. With a 2400 px screen, a 100 px status
        // bar and 116 dp coming to 348 px, the top margin is 2300 × 0.4 − 348 = 572 px.
        ViewGroup.LayoutParams params = bindFailRetryContent.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = params instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) params : null;
        if (relativeLayoutParams == null) {
            LogUtil4.warnWithFile(true, TAG, "updateLoadErrorView params is null");
            return;
        }
        float topTabLayoutRatio = 0.4f;
        if (LayoutSizeUtil.isPadLandscape(context)) {
            topTabLayoutRatio = 0.5f;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        relativeLayoutParams.topMargin = (int) ((LayoutSizeUtil.getScreenHeight(this) - statusBarHeight) * topTabLayoutRatio
                - LayoutSizeUtil.dipToPx(116.0f));
        bindFailRetryContent.setLayoutParams(relativeLayoutParams);
    }

    public final void updateLoadingViewMargin() {
        // Uses the same ratio as the other state views but subtracts 92 dp, then also the count
        // row's height and top. The calculation is queued with post, so the row's size is read on
        // a later UI-thread pass rather than during setup, when an unmeasured view reports height
        // 0.
        ViewGroup.LayoutParams params = loadingContentView.getLayoutParams();
        FrameLayout.LayoutParams frameLayoutParams = params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null;
        if (frameLayoutParams == null) {
            LogUtil4.warnWithFile(true, TAG, "updateLoadingView params is null");
            return;
        }
        float topTabLayoutRatio = LayoutSizeUtil.isPadLandscape(context) ? 0.5f : 0.4f;
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        int displayHeight = LayoutSizeUtil.getScreenHeight(this);
        deviceCountLayout.post(new Runnable() {
            @Override
            public void run() {
                frameLayoutParams.topMargin = (int) ((displayHeight - statusBarHeight) * topTabLayoutRatio
                        - LayoutSizeUtil.dipToPx(92.0f)
                        - deviceCountLayout.getHeight()
                        - deviceCountLayout.getTop());
                loadingContentView.setLayoutParams(frameLayoutParams);
            }
        });
    }

    public final void updateNoDeviceViewMargin() {
        // Uses the same formula as updateLoadErrorViewMargin, so the empty-state layout and the
        // failure layout sit at the same height.
        ViewGroup.LayoutParams params = noDeviceContent.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = params instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) params : null;
        if (relativeLayoutParams == null) {
            LogUtil4.warnWithFile(true, TAG, "updateNoDeviceView params is null");
            return;
        }
        float topTabLayoutRatio = 0.4f;
        if (LayoutSizeUtil.isPadLandscape(context)) {
            topTabLayoutRatio = 0.5f;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        relativeLayoutParams.topMargin = (int) ((LayoutSizeUtil.getScreenHeight(this) - statusBarHeight) * topTabLayoutRatio
                - LayoutSizeUtil.dipToPx(116.0f));
        noDeviceContent.setLayoutParams(relativeLayoutParams);
    }

    private void backToMainActivity() {
        // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front, closes the
        // activities above it, and hands it this intent instead of creating a new instance.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super finishes this page first. The extra launch happens only for pages opened with
        // backToMain.
        super.onBackPressed();
        if (backToMain) {
            backToMainActivity();
        }
    }

    /**
     * Runs the delayed readiness checks that handleDiscoveredDevices schedules; handleMessage gets
     * the activity as ref and skips a null ref.
     */
    public static class ThirdDeviceHandler extends WeakHandler2<ThirdDeviceActivity> {
        public ThirdDeviceHandler(ThirdDeviceActivity ref) {
            super(ref);
        }

        @Override
        public void handleMessage(ThirdDeviceActivity ref, Message msg) {
            if (ref == null || msg == null) {
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "handleMessage : ", msg.what);
            // On message 100, if all cards are loaded the list is shown. Otherwise a
            // devices_changed event asks for a refresh, and message 101 follows one second later.
            // Message 101 shows the list whatever the card state, so the wait ends after at most
            // two timed steps.
            switch (msg.what) {
                case 100:
                    if (ref.isAllDeviceNodeReady()) {
                        ref.updateDeviceList();
                    } else {
                        // 通知刷新
                        EventBus4.post(new EventBus4.Event2("devices_changed"));
                        if (ref.handler != null) {
                            ref.handler.sendEmptyMessageDelayed(101, 1000L);
                        }
                    }
                    break;
                case 101:
                    // 再次更新刷新设备列表
                    ref.updateDeviceList();
                    break;
                default:
                    break;
            }
        }
    }
}
