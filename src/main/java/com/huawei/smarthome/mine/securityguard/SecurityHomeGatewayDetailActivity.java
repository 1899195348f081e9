/*
 * Shows one security hub, picked by an intent extra, as a list of its online sub-devices and a
 * switch that adds the hub to or removes it from protection. onCreate loads the hub entity from
 * the device table, builds the list, wires the app bar popup and the switch, and registers for bus
 * events. initItemList rebuilds mItemList from the table. When the hub supports HLC, it then asks
 * for each sub-device's HLC status and updates the same items when the callback returns. Bus
 * events other than the open action schedule one delayed rebuild through mHandler, and onDestroy
 * unregisters the listener and drops that pending message. Turning the switch on leads, sometimes
 * after a trust-circle or authorization step, to a dialog that starts a verify or scan screen;
 * turning it off shows a progress dialog, sends a request and then removes the hub, reporting
 * through mCallback.
 */
package com.huawei.smarthome.mine.securityguard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceDataLoader;
import cafebabe.ClickGuard;
import cafebabe.DeviceResultCallback;
import cafebabe.DeviceSyncManager;
import cafebabe.DialogParams;
import cafebabe.DialogUtil;
import cafebabe.EventBus;
import cafebabe.ImageLoader;
import cafebabe.JsonUtil;
import cafebabe.LogUtil2;
import cafebabe.ResultCallback;
import cafebabe.ScreenUtils;
import cafebabe.SecurityGuardManager;
import cafebabe.SensitiveDataUtil;
import cafebabe.SubDeviceItem;
import cafebabe.TrustCircleRequestManager;

import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.model.HlcSubDeviceListInfoBean;
import com.huawei.smarthome.view.HlcReportPopupWindow;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 安防家居中心详情页面，展示家居中心下的子设备列表
 */
public class SecurityHomeGatewayDetailActivity extends BaseActivity {
    static final String TAG = SecurityHomeGatewayDetailActivity.class.getSimpleName();

    /**
     * 异常态为0
     */
    private static final int REQ_TYPE_STATUS = 0;

    private static final String ACTION_CENTER_OPEN = "CENTER_OPEN";

    private static final String KEY_HOMECENTER_DEVICE_ID = "homCenterDeviceId";
    private static final String TV_CENTER_PIN_CODE = "center_pin_code";
    private static final String PRO_ID = "proId";
    /**
     * Message code for the delayed list rebuild; hasMessages is checked against it so a burst of
     * events queues only one refresh.
     */
    private static final int DELAY_REFRESH_DATA = 10001;

    // 异常态标识
    private int exceptionStatus = REQ_TYPE_STATUS;

    // 设备实体
    AiLifeDeviceEntity mDeviceEntity;
    /**
     * Hub id from the intent extra. It is matched against each row's gateway id and passed on to
     * every screen started here; it stays null when the intent is null.
     */
    String homeCenterDeviceId;

    // item对象集合
    List<SubDeviceItem> mItemList = new ArrayList<>();

    // bssId
    private String mBssid;

    // 控件设置
    private ListView mListView;
    /**
     * Backed by the same list object as mItemList, so refilling that list and calling
     * notifyDataSetChanged is enough to redraw.
     */
    ItemAdapter itemAdapter;
    // 设置标题栏
    HwAppBar appBar;
    private RelativeLayout rootView;
    private LinearLayout centerLayout;
    /**
     * Not clickable itself: taps go to switchLayout, and its checked state is set only by code
     * once a request, dialog or bus event resolves.
     */
    HwSwitch protectedSwitch;
    private FrameLayout switchLayout;
    private View headerSplit;
    private DialogParams pinCodeDialog;
    // 弹框
    CustomDialog progressDialog = null;
    /**
     * Number of sub-device rows, not counting the title row; it is formatted into the title text.
     */
    private int subDeviceCount;

    /**
     * Receives the result of removing the hub from protection, the last step of the switch-off
     * flow. The work is posted to the UI thread because it touches views. The progress dialog is
     * dismissed and nulled so the next switch-off builds a new one.
     */
    DeviceResultCallback mCallback = new DeviceResultCallback() {
        @Override
        public void onResult(int errCode, String errMsg, Object data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    if (errCode != 0) {
                        logInfoWarn(TAG, "remove center from protected list = ", errCode);
                        // 设置关闭失败
                        ToastUtil.showShortToastText(getString(R.string.smarthome_exec_fail));
                        // Reverts to the entity's stored open state, so a failed removal leaves
                        // the switch where it was.
                        protectedSwitch.setChecked(SecurityGuardManager.isSecurityCenterOpen(mDeviceEntity));
                    } else {
                        // 设置关闭成功
                        logInfoWarn(TAG, "remove center from protected list = ", errCode);
                        protectedSwitch.setChecked(false);
                        ToastUtil.showShortToastText(getString(R.string.seven_auto_execute_sucess));
                    }
                }
            });
        }
    };

    /**
     * The open action carries a Boolean that sets the switch directly. Any other registered
     * action, such as a device being added, deleted or changed, rebuilds the list 2000 ms later;
     * five events inside those 2 seconds still give one rebuild, since no message is queued while
     * one is pending.
     */
    private EventBus.EventListener mEventBusCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent event) {
            if (event == null) {
                LogUtil2.error(true, TAG, "onEvent event is null");
                return;
            }
            // 如果是添加或删除子设备，或技能hlc修改hld开关状态，更新mItemList
            if (TextUtils.equals(event.action, ACTION_CENTER_OPEN)) {
                Object mObject = event.object;
                if (protectedSwitch != null && mObject instanceof Boolean) {
                    if ((Boolean) mObject) {
                        protectedSwitch.setChecked(true);
                    } else {
                        protectedSwitch.setChecked(false);
                    }
                }
            } else {
                logInfoWarn(TAG, "handlerOtherEvent");

                // 延迟刷新
                if (!mHandler.hasMessages(DELAY_REFRESH_DATA)) {
                    mHandler.sendEmptyMessageDelayed(DELAY_REFRESH_DATA, 2000);
                }
            }
        }
    };

    /**
     * Every message it handles rebuilds the list, and only DELAY_REFRESH_DATA is sent to it. With
     * no Looper argument it binds to the Looper of the thread that constructs the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            initItemList();
        }
    };

    /**
     * The hub entity is read before the views are built because the title, the app bar icon, the
     * visibility of the switch row and the switch state all depend on it. When the device row is
     * missing, mDeviceEntity stays null: the default title is used and the switch row is hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_home_gateway_detail);

        Intent intent = getIntent();
        if (intent == null) {
            LogUtil2.warn(true, TAG, "intent is null, finish");
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            homeCenterDeviceId = safeIntent.getStringExtra(KEY_HOMECENTER_DEVICE_ID);
            DeviceInfoTable table = DeviceInfoManager.getDevice(homeCenterDeviceId);
            if (table != null) {
                // The table stores the entity as JSON; parsing can give null, which later checks
                // handle as no entity.
                mDeviceEntity = JsonUtil.parseObject(table.getDeviceInfo(), AiLifeDeviceEntity.class);
            }
            logInfoWarn(TAG, "initData mExceptionStatus is  ", exceptionStatus);
            // The adapter must exist before initItemList runs, since that method assigns its
            // mDataList and notifies it.
            itemAdapter = new ItemAdapter(this, mItemList);

            // 获取BSSID
            mBssid = safeIntent.getStringExtra("bSsid");

            // 列表数据初始化
            initItemList();
        }
        // title
        appBar = findViewById(R.id.security_home_gateway_detail_app_bar);
        String title = getString(R.string.security_home_gateway_detail_title);
        if (mDeviceEntity != null) {
            title = mDeviceEntity.getDeviceName();
        }
        appBar.setTitle(title);

        // 如果支持设备支持HLC，则显示上报按钮
        if (SecurityGuardManager.isSupportHlc(mDeviceEntity)) {
            // This icon's taps arrive as onOkClick below, which opens the report popup.
            appBar.setRightIconVisible(true);
            appBar.setRightIconImage(R.drawable.common_appbar_more);
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onOkClick() {
                // The popup closes when its content loses focus, and tapping its root view opens
                // the HLC report screen for this hub.
                HlcReportPopupWindow window = new HlcReportPopupWindow(SecurityHomeGatewayDetailActivity.this);
                window.setAnimationStyle(R.style.AddPopupAnimation);
                window.setFocusable(true);
                window.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (!hasFocus) {
                            window.dismiss();
                        }
                    }
                });
                window.mRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("homeCenterDeviceId", homeCenterDeviceId);
                        intent.setClassName(getPackageName(), SecurityHomeGatewayHlcReportActivity.class.getName());
                        startActivity(intent);
                    }
                });
                if (appBar.getRightImageView() != null) {
                    int popupWidth = ScreenUtils.getPopupWidth(SecurityHomeGatewayDetailActivity.this);
                    // Puts the popup's right edge 20 dp to the right of the icon's right edge.
                    // With an icon 100 px wide, a popup 500 px wide and 20 dp equal to 60 px, x =
                    // 100 - 500 + 60 = -340. The popup then spans from 340 px left of the icon's
                    // start to 160 px past it.
                    int x = appBar.getRightImageView().getWidth() - popupWidth + ScreenUtils.dipToPx(20.0F);
                    int y = ScreenUtils.dipToPx(0.0F);
                    window.showAsDropDown(appBar.getRightImageView(), x, y);
                }
            }

            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        rootView = findViewById(R.id.root_view);
        headerSplit = findViewById(R.id.security_header_split);

        centerLayout = findViewById(R.id.and_security_center_to_protected_guard);
        switchLayout = centerLayout.findViewById(R.id.switch_layout);
        protectedSwitch = centerLayout.findViewById(R.id.switch_widget);
        boolean isSupportProtected = SecurityGuardManager.isSupportProtected(homeCenterDeviceId);
        logInfoWarn(TAG, "isSupportSupportProtected : ", isSupportProtected);
        // The row stays only if there is an entity, the hub supports protection and the clone-id
        // check passes; otherwise the row and its divider are hidden.
        if (mDeviceEntity == null || !isSupportProtected || !SecurityGuardManager.isSupportCloneHiLinkId()) {
            // 不支持联锁克隆，则不显示该项
            logInfoWarn(TAG, "not support protected");
            centerLayout.setVisibility(View.GONE);
            headerSplit.setVisibility(View.GONE);
        }

        TextView titleText = centerLayout.findViewById(R.id.text);
        titleText.setText(R.string.message_center_open_security_center);
        // Taps go to switchLayout instead, so the state changes only through the flows below and
        // their callbacks.
        protectedSwitch.setClickable(false);
        protectedSwitch.setChecked(SecurityGuardManager.isSecurityCenterOpen(mDeviceEntity));
        switchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 600毫秒内的重复点击不处理
                long currentTime = System.currentTimeMillis();
                // The last accepted click time lives in a static field, not on this activity. It
                // is updated only when a click is accepted. With clicks at 0, 400 and 700 ms, the
                // one at 400 is dropped and the one at 700 passes, because 700 is not under 600. A
                // zero or negative interval counts as a normal click.
                long interval = currentTime - ClickGuard.sLastClickTime;
                boolean isFastClick;
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    ClickGuard.sLastClickTime = currentTime;
                    isFastClick = false;
                }
                if (isFastClick) {
                    LogUtil2.warn(true, TAG, "click so fast");
                    return;
                }

                // The switch is not toggled here; the wanted state is the opposite of the current
                // one, and the switch moves only when a callback resolves.
                boolean isOpen = !protectedSwitch.isChecked();
                LogUtil2.warn(true, TAG, "isOpen : ", isOpen);

                if (isOpen) {
                    // Three paths lead to the dialog. If trust circle is supported but closed, it
                    // is opened first: a result code of 1 continues, and any other code unchecks
                    // the switch with a toast. If trust circle is unsupported and the hub is not
                    // authorized, a request is sent and the dialog follows when it finishes.
                    // Otherwise the dialog shows at once.
                    boolean isSupportTrustCircle = SecurityGuardManager.isTrustCircleSupported();
                    if (isSupportTrustCircle && !SecurityGuardManager.isTrustCircleOpened()) {
                        SecurityGuardManager.openTrustCircle(SecurityHomeGatewayDetailActivity.this,
                                new ResultCallback<Object>() {
                            @Override
                            public void onResult(int resultCode, String message, Object resultData) {
                                if (resultCode == 1) {
                                    showPinCodeDialog(homeCenterDeviceId);
                                } else {
                                    ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
                                    protectedSwitch.setChecked(false);
                                }
                            }
                        });
                    } else if (!isSupportTrustCircle && !SecurityGuardManager.isCenterAuthorized(homeCenterDeviceId)) {
                        logInfoWarn(TAG, "send request");
                        // The result callback only logs; the next step runs from onRequestFinish.
                        TrustCircleRequestManager.getInstance().sendRequest(new ResultCallback<Object>() {
                            @Override
                            public void onResult(int errorCode, String msg, Object data) {
                                LogUtil2.info(true, TAG, "errorCode =" + errorCode + "mag =" + msg);
                            }
                        }, mDeviceEntity, new TrustCircleRequestManager.RequestFinishCallback() {
                            @Override
                            public void onRequestFinish() {
                                showPinCodeDialog(homeCenterDeviceId);
                            }
                        });
                    } else {
                        showPinCodeDialog(homeCenterDeviceId);
                    }
                } else {
                    String progressText = getString(R.string.security_guard_delete_device_loading_text);
                    // An existing progress dialog is reused; every close path nulls the field
                    // after dismissing it.
                    if (progressDialog == null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(SecurityHomeGatewayDetailActivity.this);
                        builder.message = progressText;
                        builder.style = CustomDialog.Style.PROGRESS;
                        progressDialog = builder.create();
                    }
                    // The user cannot dismiss it; only the failure branch below or mCallback
                    // closes it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // 重新查询数据库
                    DeviceInfoTable table = DeviceInfoManager.getDevice(homeCenterDeviceId);
                    // Reloaded so that the request and the removal use the latest stored entity.
                    // If the row is gone, the entity read earlier is kept.
                    if (table != null) {
                        mDeviceEntity = JsonUtil.parseObject(table.getDeviceInfo(), AiLifeDeviceEntity.class);
                    }
                    TrustCircleRequestManager.getInstance().sendRequest(new ResultCallback<Object>() {
                        @Override
                        public void onResult(int errorCode, String msg, Object data) {
                            logInfoWarn(TAG, "requestAuthorization errorCode : ", errorCode);
                            // Only a failure is handled here: it closes the dialog, shows a toast
                            // and restores the switch. The removal itself is started from
                            // onRequestFinish.
                            if (errorCode != 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                            progressDialog = null;
                                        }
                                        // 设置关闭失败
                                        ToastUtil.showShortToastText(getString(R.string.smarthome_exec_fail));
                                        protectedSwitch.setChecked(SecurityGuardManager.isSecurityCenterOpen(mDeviceEntity));
                                    }
                                });
                            }
                        }
                    }, mDeviceEntity, new TrustCircleRequestManager.RequestFinishCallback() {
                        @Override
                        public void onRequestFinish() {
                            logInfoWarn(TAG, " removeSecurityCenterFromProtected request");
                            SecurityGuardManager.removeCenterFromProtected(mDeviceEntity.getDeviceId(), mCallback);
                        }
                    });
                }
            }
        });

        // 关联布局
        mListView = findViewById(R.id.home_hub_devices_detail_list_view);
        mListView.setAdapter(itemAdapter);

        // 注册事件监听
        EventBus.registerEvent(mEventBusCall, 2,
                ACTION_CENTER_OPEN,
                "device_Added",
                "device_Deleted",
                "device_Data_Changed",
                "devicechange",
                "device_Status");

        updateRootViewMargin(rootView, 0, 0);

        // 刷新数据库中的智能家居设备
        DeviceDataLoader manager = DeviceSyncManager.getInstance();
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Asks for a refresh of device data for the current home; the result is only logged and
        // the list is not rebuilt here.
        manager.updateCardState(currentHomeId, new DeviceResultCallback() {
            @Override
            public void onResult(int errorCode, String errMsg, @Nullable Object data) {
                logInfoWarn(TAG, "refresh data errorCode : ", errorCode);
            }
        }, true);
    }

    /**
     * Does nothing for an empty id. A hub of the home vision type gets a PIN code layout with a
     * scan-PIN button; any other hub gets a text tip built from its name. Confirm starts the scan
     * or verify screen, and cancel puts the switch back.
     */
    void showPinCodeDialog(final String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        logInfoWarn(TAG, "home vision device, show pin code dialog");
        if (ProductUtils.isHomeVisionDevice(mDeviceEntity)) {
            pinCodeDialog = new DialogParams();
            @SuppressLint("InflateParams")
            View pinCodeView = View.inflate(this, R.layout.tv_pin_code_layout, null);
            pinCodeDialog.setCustomView(pinCodeView);
            pinCodeDialog.setPositiveButtonText(getString(R.string.add_device_qrscan_pin));
        } else {
            // Fills the tips format string with the hub's name, formatted under Locale.ENGLISH.
            pinCodeDialog = new DialogParams(getString(R.string.new_user_permission_user_toast_title),
                    String.format(Locale.ENGLISH, getString(R.string.security_center_tips), mDeviceEntity.getDeviceName()));
            pinCodeDialog.setPositiveButtonText(getString(R.string.dialog_ok));
        }

        pinCodeDialog.setCancelable(false);
        pinCodeDialog.setCancelButtonVisible(true);
        pinCodeDialog.setNegativeButtonText(getString(R.string.IDS_common_cancel));
        pinCodeDialog.setButtonListeners(new DialogParams.ConfirmButtonListener() {
            @Override
            public void onConfirmButtonClick() {
                if (mDeviceEntity == null) {
                    return;
                }
                // Takes the entity's id and product id rather than the method argument, which is
                // used only for the empty check.
                String deviceId = mDeviceEntity.getDeviceId();
                String proId = mDeviceEntity.getProdId();
                String className = SecurityGuardDeviceVerifyActivity.class.getName();
                // 安卓7.0及以上版本，跳转到扫码界面
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // VERSION_CODES.N is API 24; below it the verify screen is started instead of
                    // the scanner, with the same three extras.
                    className = SecurityGuardQrCodeScanActivity.class.getName();
                }
                Intent intent = new Intent();
                intent.putExtra("DEVICE_ID", deviceId);
                intent.putExtra(PRO_ID, proId);
                intent.putExtra(TV_CENTER_PIN_CODE, true);
                intent.setClassName(getPackageName(), className);
                startActivity(intent);
            }
        }, new DialogParams.CancelButtonListener() {
            // Restores the switch from isSecurityCenterProtected, while the failure paths
            // elsewhere use isSecurityCenterOpen.
            @Override
            public void onCancelButtonClick(View view) {
                // 保持ui和代码状态一致, 取消时, 设置还原
                protectedSwitch.setChecked(SecurityGuardManager.isSecurityCenterProtected(mDeviceEntity));
            }
        });
        DialogUtil.showDialog(this, pinCodeDialog);
    }

    /**
     * 初始化子设备列表
     */
    private void initItemList() {
        // Runs from onCreate and from mHandler. Each run clears and refills mItemList, which is
        // also the adapter's list, so nothing from a previous run survives.
        logInfoWarn(TAG, "initItemList enter");
        // 重新查询数据库
        List<DeviceInfoTable> tables = DeviceInfoManager.getAllDeviceInfoTables();
        mItemList.clear();

        logInfoWarn(TAG, "mHomeCenterDeviceId : ", SensitiveDataUtil.mask(homeCenterDeviceId));
        for (DeviceInfoTable table : tables) {
            if (table == null) {
                continue;
            }
            // 筛选有效的子设备
            if (!isSubDeviceValid(table)) {
                continue;
            }
            // 设备有效，构建item, 入集合
            SubDeviceItem item = new SubDeviceItem(R.layout.home_center_sub_device_item, table.getDeviceName(), "");
            // HLC support starts false and is set only by the status query below; the icon URI is
            // built from the product and device ids.
            item.mDeviceId = table.getDeviceId();
            item.mIsSupportHlc = false;
            item.mImageUrl = DeviceUriCommUtils.getOnlineDeviceUri(table.getProductId(), table.getDeviceId());
            mItemList.add(item);
        }
        // Counted before the title row is added, so 3 valid sub-devices give a title showing 3 and
        // a list of 4 rows.
        subDeviceCount = mItemList.size();

        String title = getResources().getString(R.string.security_home_gateway_hlc_sub_device_title, subDeviceCount);
        SubDeviceItem splitItem = new SubDeviceItem(R.layout.emui_list_twoline_without_right_element, "", title);
        splitItem.mIsTitle = true;
        splitItem.mIsSupportHlc = true;
        // The title row always sits at index 0. Its HLC flag is set, but the adapter draws title
        // rows without reading that flag.
        mItemList.add(0, splitItem);

        itemAdapter.mDataList = mItemList;
        // The notify is posted so that the adapter refresh runs on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                itemAdapter.notifyDataSetChanged();
            }
        });
        LogUtil2.warn(true, TAG, "getSecurityCenterSubDevices from db size is ", mItemList.size());

        // 判断是否支持hlc设备上报的功能
        boolean isSupportHlc = SecurityGuardManager.isSupportHlc(mDeviceEntity);
        logInfoWarn(TAG, "is support hlc : ", isSupportHlc ? "true" : "false");
        // 如果不支持hlc，直接返回
        if (!isSupportHlc) {
            // Without HLC support, every sub-device row keeps its flag false, so none is clickable
            // or shows the trailing icon.
            return;
        }
        // 支持hlc, 查看家居中心hlc上报开关的状态
        boolean isHlcEnable = SecurityGuardManager.isSecurityCenterOpen(mDeviceEntity);
        // The hub's open state is sent with the query. The callback changes items in mItemList in
        // place and then notifies the adapter again.
        SecurityGuardManager.getSubDeviceHlcStatus(homeCenterDeviceId, isHlcEnable, new ResultCallback<Object>() {
            @Override
            public void onResult(int resultCode, String message, Object resultData) {
                String codeStr = "initData mHomeCenterDeviceId onResult errorCode: ";
                logInfoWarn(TAG, codeStr, resultCode);

                // On any nonzero code the list stays as it was built from the table.
                if (resultCode != 0) {
                    LogUtil2.error(true, TAG, "getSecurityCenterSubDevices failed");
                    return;
                }
                // 获取子设备hlc支持状态信息
                String result = null;
                // 如果解析的不是string ,则不正确
                if (resultData instanceof ControlResponse) {
                    // The body can arrive as a ControlResponse or as its JSON string. Any other
                    // type leaves result null, and then nothing changes.
                    LogUtil2.warn(true, TAG, "getSecurityCenterSubDevices object is ControlResponse");
                    ControlResponse controlResp = (ControlResponse) resultData;
                    result = controlResp.getBody();
                } else if (resultData instanceof String) {
                    LogUtil2.warn(true, TAG, "getSecurityCenterSubDevices object is String ");
                    ControlResponse controlResponse = JsonUtil.parseObject((String) resultData, ControlResponse.class);
                    if (controlResponse == null) {
                        LogUtil2.warn(true, TAG, "getSecurityCenterSubDevices object parseObject failed ");
                        return;
                    }
                    result = controlResponse.getBody();
                } else {
                    LogUtil2.warn(true, TAG, "getSecurityCenterSubDevices object is not right. ");
                }
                if (result != null) {
                    HlcSubDeviceListInfoBean hlcSubDeviceInfoBean = JsonUtil.parseObject(result,
                            HlcSubDeviceListInfoBean.class);
                    if (hlcSubDeviceInfoBean == null) {
                        LogUtil2.warn(true, TAG, "result is null");
                        return;
                    }
                    // 重新更新item
                    if (hlcSubDeviceInfoBean != null && hlcSubDeviceInfoBean.getDeviceInfo() != null) {
                        Map<String, ?> deviceInfoMap = hlcSubDeviceInfoBean.getDeviceInfo();
                        for (Map.Entry<String, ?> entry : deviceInfoMap.entrySet()) {
                            String deviceId = entry.getKey();
                            SubDeviceItem item = null;
                            // Linear search by device id; entries whose id matches no row are
                            // ignored.
                            for (SubDeviceItem itemBean : mItemList) {
                                if (itemBean != null && TextUtils.equals(itemBean.mDeviceId, deviceId)) {
                                    item = itemBean;
                                    break;
                                }
                            }
                            if (item != null) {
                                boolean isSupportHlc = false;
                                // 取出第一位，判断是否支持hlc
                                Object hldStatus = entry.getValue();
                                if (hldStatus instanceof Integer) {
                                    LogUtil2.warn(true, TAG, "isSupportHld hldStatus is ", hldStatus);
                                    // Only bit 0 of an integer status counts: 5 (binary 101) means
                                    // supported and 4 (binary 100) means not. A value that is not
                                    // an Integer counts as unsupported.
                                    isSupportHlc = ((int) hldStatus & 0b00000001) != 0;
                                }
                                item.mIsSupportHlc = isSupportHlc;
                            }
                        }
                        // Items were changed in place, so this assignment keeps the same list and
                        // the notify redraws the rows.
                        itemAdapter.mDataList = mItemList;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                itemAdapter.notifyDataSetChanged();
                            }
                        });
                        LogUtil2.warn(true, TAG, "getSecurityCenterSubDevices mItemList size is ", mItemList.size());
                    } else {
                        LogUtil2.warn(true, TAG,
                                "initSubDeviceInfo hlcSubDeviceInfoBean or hlcSubDeviceInfoBean.getDeviceInfo() == null ");
                    }
                }
            }
        });
    }

    /**
     * Keeps a row only if it is not the hub itself, its gateway id equals the hub id, it is online
     * and the manager accepts its id. TextUtils.equals treats two nulls as equal, so with a null
     * hub id a row whose gateway id is null passes the gateway check.
     */
    private boolean isSubDeviceValid(DeviceInfoTable table) {
        logInfoWarn(TAG, "device id : ", SensitiveDataUtil.mask(table.getDeviceId()));
        logInfoWarn(TAG, "device gateway id : ", SensitiveDataUtil.mask(table.getGatewayId()));
        // 如果查询到自己，直接返回false
        if (TextUtils.equals(table.getDeviceId(), homeCenterDeviceId)) {
            return false;
        }

        // 筛选有效的子设备
        if (!TextUtils.equals(table.getGatewayId(), homeCenterDeviceId)) {
            return false;
        }

        if (!table.isOnline()) {
            return false;
        }

        if (!SecurityGuardManager.isValidSubDevice(table.getDeviceId())) {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener and removes any pending refresh, so no rebuild runs after the
        // activity is destroyed.
        EventBus.unregisterEvent(mEventBusCall);
        mHandler.removeMessages(DELAY_REFRESH_DATA);
    }

    // 输出日志，消息以"|"拼接后打印，并同时记录原始消息
    private static void logInfoWarn(String tag, Object... messages) {
        LogUtil2.printInfo(tag, LogUtil2.joinMessages(messages, "|"));
        LogUtil2.saveInfo(tag, messages);
    }

    /**
     * 子设备详情页的适配器
     */
    final class ItemAdapter extends ArrayAdapter<SubDeviceItem> {
        /**
         * Holds the same list object as mItemList; it is read only to find the last row.
         */
        List<SubDeviceItem> mDataList;

        ItemAdapter(Context context, List<SubDeviceItem> dataList) {
            // The layout id given to super is never used to draw rows, because getView inflates
            // its own layouts.
            super(context, R.layout.activity_security_home_gateway_detail, dataList);
            this.mDataList = dataList;
        }

        /**
         * Inflates a new view on every call and ignores convertView, so a view never keeps a click
         * listener or hidden icon from another row.
         */
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            Object object = getItem(position);
            SubDeviceItem subDeviceDetailItem = null;
            if (object instanceof SubDeviceItem) {
                subDeviceDetailItem = (SubDeviceItem) object;
            }
            if (subDeviceDetailItem == null) {
                return null;
            }
            if (subDeviceDetailItem.mIsTitle) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.emui_list_twoline_medinu_without_right_element, parent, false);
                TextView title = convertView.findViewById(R.id.emui_list_twoline_without_right_element_text);
                TextView subTitle = convertView.findViewById(R.id.emui_list_twoline_without_right_element_summary);
                // Title rows show only the summary, which holds the formatted sub-device count.
                title.setVisibility(View.GONE);
                subTitle.setText(subDeviceDetailItem.mSummary);
            } else {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_center_sub_device_item, parent, false);
                final SubDeviceItem subDevice = subDeviceDetailItem;

                // 加载头像图标
                ImageView icon = convertView.findViewById(R.id.home_center_sub_device_item_icon);
                ImageLoader.loadImage(icon, subDevice.mImageUrl);

                // 加载设备名
                TextView title = convertView.findViewById(R.id.home_center_sub_device_item_title);
                title.setText(subDevice.mTitle);

                // 是否支持hlc上报
                if (subDevice.mIsSupportHlc) {
                    // Only HLC-capable rows get a click listener and keep the trailing icon; a tap
                    // opens the HLC setting screen with the device id, hub id and device name.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClassName(getPackageName(), SecurityHomeGatewayDeviceHlcSettingActivity.class.getName());
                            intent.putExtra("deviceId", subDevice.mDeviceId);
                            intent.putExtra("homeCenterDeviceId", homeCenterDeviceId);
                            intent.putExtra("deviceName", subDevice.mTitle);
                            startActivity(intent);
                        }
                    });
                } else {
                    // 加载item最后的图标1
                    ImageView icon1 = convertView.findViewById(R.id.home_center_sub_device_item_icon1);
                    icon1.setVisibility(View.GONE);
                }

                // 如果到了最后一个元素，把它的分割线去掉
                View splitView = convertView.findViewById(R.id.home_center_sub_device_item_divider);
                // The size includes the title row, so with 4 rows only position 3 loses its
                // divider.
                if (splitView != null && position == mDataList.size() - 1) {
                    splitView.setVisibility(View.GONE);
                }
            }
            return convertView;
        }
    }
}
