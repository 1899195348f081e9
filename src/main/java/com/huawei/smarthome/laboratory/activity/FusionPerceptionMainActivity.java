/*
 * Drives a laboratory screen that shows fusion-sensing state for the home: a two-column card grid
 * that is dimmed or not according to a CSI switch, a house-presence icon and text, and dialogs for
 * choosing which devices take part. On create, views are bound and FusionSensingManager is asked
 * to fetch data. Its success callback reads the manager's cached device list and presence history,
 * sets the switch from them, refreshes the cards and only then binds the switch and info
 * listeners. Turning the switch on opens a device dialog whose choices are reported through
 * CsiReporter on background tasks, and turning it off asks for confirmation. Several paths set the
 * switch and grid alpha together, each pairing checked with 1.0 and unchecked with 0.4.
 */
package com.huawei.smarthome.laboratory.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityLauncher;
import cafebabe.DensityUtils2;
import cafebabe.FusionSensingManager;
import cafebabe.FastJsonUtils2;
import cafebabe.Logger4;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;
import cafebabe.Throttle;
import cafebabe.CsiReporter;

import com.alibaba.fastjson.JSONArray;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.FusionPerceptionCardAdapter;
import com.huawei.smarthome.laboratory.adapter.FusionPerceptionDialogAdapter;
import com.huawei.smarthome.laboratory.entity.CsiDeviceEntity;
import com.huawei.smarthome.laboratory.entity.CsiReportDataEntity;
import com.huawei.smarthome.laboratory.entity.CsiReportEntity;
import com.huawei.smarthome.laboratory.entity.CsiRoomEntity;
import com.huawei.smarthome.laboratory.entity.DailyPresenceHistoryEntity;
import com.huawei.smarthome.laboratory.entity.DeviceToRoomEntity;
import com.huawei.smarthome.laboratory.entity.PresenceHistoryEntity;
import com.huawei.smarthome.laboratory.entity.WifiCsiDevListEntity;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class FusionPerceptionMainActivity extends LaboratoryBaseActivity implements View.OnClickListener {
    public static final String TAG = "FusionPerceptionMainActivity";
    /**
     * Set to this activity in onCreate before initView; the click listeners and the confirmation
     * dialog use it as their context.
     */
    public Activity activity;
    public HwAdvancedCardView errorTipLayout;
    public TextView errorTipTxt;
    public HwSwipeRefreshLayout refreshLayout;
    /**
     * When true, onClick logs and returns early.
     */
    public boolean isLoading = false;
    public RelativeLayout contentRoot;
    public View loadDialog;
    public ImageView csiSwitchInfo;
    public HwButton negativeBtn;
    public HwAppBar appBar;
    public HwButton negativeMainBtn;
    public AlertDialog dialog;
    public FusionPerceptionDialogAdapter dialogAdapter;
    /**
     * Built on the first showDeviceDialog call and reused afterwards, so the device list is not
     * rebuilt.
     */
    public AlertDialog.Builder dialogBuilder;
    public Switch csiSwitch;
    public ImageView houseStateImage;
    public TextView houseStateText;
    public RecyclerView roomStateDataView;
    public FusionPerceptionCardAdapter cardAdapter;
    /**
     * Set by createDeviceDialogList; showDeviceDialog detaches it from its previous dialog before
     * showing a new one.
     */
    public RecyclerView deviceRecyclerView;
    /**
     * Gives every card outside the first row a 12dp top gap, so the grid starts flush with its
     * top edge.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int itemPosition = parent.getChildAdapterPosition(view);
            // With the two-column grid used here, positions 0 and 1 get no gap and position 2
            // onward gets 12dp; a layout manager that is not a grid counts as one column.
            int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            // A view that is being removed reports NO_POSITION (-1), and it also gets the gap.
            if (itemPosition < 0 || itemPosition >= spanCount) {
                outRect.top = DensityUtils2.dipToPx(12.0F);
            }
        }
    };

    /**
     * 初始化资源引用
     */
    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.laboratory_main_bg));
        appBar = findViewById(R.id.title);
        appBar.setTitle(R.string.laboratory_fusion_perception_title);
        roomStateDataView = findViewById(R.id.room_state_data_view);
        errorTipLayout = findViewById(R.id.error_tip_layout);
        errorTipTxt = findViewById(R.id.error_tip_txt);
        loadDialog = findViewById(R.id.load_dialog);
        contentRoot = findViewById(R.id.content_root);
        refreshLayout = findViewById(R.id.refresh_layout);
        csiSwitchInfo = findViewById(R.id.csi_switch_info);
        initButtonListeners();
        csiSwitch = findViewById(R.id.csi_switch);
        houseStateImage = findViewById(R.id.house_state_image);
        houseStateText = findViewById(R.id.house_state_text);
        TextView textView = findViewById(R.id.wating_dialog_msg);
        textView.setText(R.string.getting_file);
        adjustLayoutForStatusBar();
        // The card adapter starts with an empty image list, laid out in two columns.
        ArrayList<Integer> image = new ArrayList<>();
        cardAdapter = new FusionPerceptionCardAdapter(FusionPerceptionMainActivity.this, image);
        GridLayoutManager layoutManager = new GridLayoutManager(FusionPerceptionMainActivity.this, 2);
        roomStateDataView.setLayoutManager(layoutManager);
        roomStateDataView.setAdapter(cardAdapter);
        // Removing first keeps the decoration from being added twice if this runs again on the
        // same view.
        roomStateDataView.removeItemDecoration(itemDecoration);
        roomStateDataView.addItemDecoration(itemDecoration);
        adjustContentMargin();
        initRefreshLayout();
        // Runs last because it reads csiSwitch and calls cardAdapter, both assigned above.
        updateCardVisibility();
    }

    private void initButtonListeners() {
        negativeBtn = findViewById(R.id.negative_btn);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Opens the description page; the history button below does the same for the
                // history page.
                Intent intent = new Intent();
                intent.setClass(activity, FusionPerceptionDescActivity.class);
                ActivityLauncher.startActivity(activity, intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        negativeMainBtn = findViewById(R.id.negative_main_btn);
        negativeMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(activity, FusionPerceptionHistoryActivity.class);
                ActivityLauncher.startActivity(activity, intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initRefreshLayout() {
        // 配置下拉刷新组件
        refreshLayout.setNestedScrollingEnabled(true);
        refreshLayout.setContentView(findViewById(R.id.refresh_content));
        refreshLayout.setPadding(0, 0, 0, 0);
        refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public boolean isEnabled() {
                // Pull-to-refresh is allowed only when the grid is at its top, that is, it cannot
                // scroll further up (direction -1).
                return !roomStateDataView.canScrollVertically(-1);
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
               // The refresh and scroll callbacks only write log entries.
               Logger4.infoWithFile(true, TAG, "start refresh");
            }

            @Override
            public void onScrollUp() {
                Logger4.infoWithFile(true, TAG, "start scroll up");
            }
        });
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The app-bar back arrow behaves like the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void adjustLayoutForStatusBar() {
        // Top margin stays 0 unless computeMargins returns at least one value; its first entry, in
        // dp, is converted to pixels and applied with the same screen status to the grid, the
        // error tip and the loading view. The base class calls this again on each configuration
        // change.
        int marginTop = 0;
        int screenStatus = 2;
        int[] marginDp = DensityUtils2.computeMargins(this, 0, 0, screenStatus);
        if (marginDp != null && marginDp.length > 0) {
            marginTop = StringUtils3.dpToPx(this, marginDp[0]);
        }
        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setMarginsAlt(roomStateDataView, marginTop, screenStatus);
        DensityUtils2.setMarginsAlt(errorTipLayout, marginTop, screenStatus);
        DensityUtils2.setMarginsAlt(loadDialog, marginTop, screenStatus);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Each exit path still reports the click to the analytics instrumentation, so guarded
        // clicks are recorded too; the guards themselves only log and return.
        if (view == null) {
            Logger4.infoWithFile(true, TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (Throttle.isThrottled()) {
            Logger4.infoWithFile(true, TAG, "onClick isFastDoubleClick");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (isLoading) {
            Logger4.infoWithFile(true, TAG, "onClick is loading");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Steps run in order: layout, activity reference, view binding, a first card and margin
        // pass, back handling, then the asynchronous fetch that later sets the switch and binds
        // its listeners.
        setContentView(R.layout.activity_fusion_perception_main);
        activity = FusionPerceptionMainActivity.this;
        initView();
        // Called on the main thread here, so runOnUiThread runs the update at once rather than
        // posting it.
        updateUiOnMainThread();
        initListener();
        fetchFusionPerceptionData();
    }

    @Override
    public String getPageName() {
        return "start_fusion_perception_main_page";
    }

    @RequiresApi(api = 24)
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void adjustContentMargin() {
        // Top margin becomes 56dp when the error tip is visible and 24dp otherwise; the other
        // three margins are kept. If either view is missing, or contentRoot does not have
        // RelativeLayout params, nothing changes.
        if (errorTipLayout == null || contentRoot == null) {
            return;
        }
        // 获取 contentRoot 的旧 LayoutParams
        ViewGroup.LayoutParams oldParams = contentRoot.getLayoutParams();

        if (!(oldParams instanceof RelativeLayout.LayoutParams)) {
            return; // 如果不是 RelativeLayout 的布局，则不处理
        }
        // 根据错误提示卡片的状态动态调整边距
        RelativeLayout.LayoutParams newParams = (RelativeLayout.LayoutParams) oldParams;
        // 设置新的边距，例如顶部边距为 24dp
        if (errorTipLayout.getVisibility() == View.VISIBLE) {
            newParams.setMargins(newParams.leftMargin,
                    DensityUtils2.dipToPx(56.0F),
                    newParams.rightMargin, newParams.bottomMargin);
        } else {
            newParams.setMargins(newParams.leftMargin,
                    DensityUtils2.dipToPx(24.0F),
                    newParams.rightMargin, newParams.bottomMargin);
        }
    }

    @RequiresApi(api = 24)
    private void fetchFusionPerceptionData() {
        // The result object passed to onResult is not read; after a zero error code the data comes
        // from the manager's cached entities.
        FusionSensingManager.getInstance().fetchFusionSensing(
                new BaseCallback<Object>() {
                    @Override
                    public void onResult(int errorCode, String message, Object callback) {

                        if (errorCode == 0) {
                            WifiCsiDevListEntity wifiCsiDevListEntity =
                                    FusionSensingManager.getInstance().getWifiCsiDevListEntity();
                            // The switch is set before updateCardVisibility, which reads it.
                            // Listeners are bound only after a successful fetch, so until then
                            // tapping the switch opens no dialog.
                            syncCsiSwitchState(wifiCsiDevListEntity);
                            updateCardVisibility();
                            bindSwitchAndInfoListeners();
                            PresenceHistoryEntity presenceHistoryEntity
                                    = FusionSensingManager.getInstance().getPresenceHistoryEntity();
                            updatePresenceState(presenceHistoryEntity);
                        } else {
                            // On failure only a warning is logged; the switch, cards and presence
                            // text keep their initial state.
                            Logger4.warnWithFile(true, "Fusion Perception data fetch failed");
                        }
                    }
                });
    }

    /**
     * Flattens one device and its room into one dialog row: name, MAC, CSI flag and router MAC
     * from the device, name and id from the room. Both arguments are dereferenced, so neither may
     * be null.
     */
    @NonNull
    public final DeviceToRoomEntity buildDeviceToRoomEntity(
            CsiRoomEntity csiRoomEntity,
            CsiDeviceEntity csiDeviceEntity) {
        DeviceToRoomEntity deviceToRoomEntity = new DeviceToRoomEntity();
        deviceToRoomEntity.setDevName(csiDeviceEntity.getDevName());
        deviceToRoomEntity.setDevMac(csiDeviceEntity.getDevMac());
        deviceToRoomEntity.setCsiEnable(csiDeviceEntity.getCsiEnable());
        deviceToRoomEntity.setRoomName(csiRoomEntity.getRoomName());
        deviceToRoomEntity.setRouterMac(csiDeviceEntity.getRouterMac());
        deviceToRoomEntity.setRoomId(csiRoomEntity.getRoomId());
        return deviceToRoomEntity;
    }

    @RequiresApi(api = 24)
    public final RecyclerView createDeviceDialogList(String title) {
        // Only the title "DEVICE" builds a list; any other title logs and returns null.
        if (!TextUtils.equals(title, "DEVICE")) {
            Logger4.warnWithFile(true, TAG, "devices is null");
            return null;
        }
        // Inflated without a parent; the recycler view is then detached from the inflated layout
        // so it can serve alone as a dialog's content view.
        View deviceView = LayoutInflater
                .from(this)
                .inflate(R.layout.layout_device_dialog_list, null);
        // Stored in the field, which showDeviceDialog later detaches from its old dialog before
        // reuse.
        deviceRecyclerView = deviceView.findViewById(R.id.my_recycler_view_device);
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (deviceRecyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) deviceRecyclerView.getParent()).removeView(deviceRecyclerView);
        }
        // The two lists go into the adapter and are then filled in step, one image id of 1 and one
        // row per device, in room order then device order.
        ArrayList<Integer> cardImageId = new ArrayList<>();
        ArrayList<DeviceToRoomEntity> dialogList = new ArrayList<DeviceToRoomEntity>();
        ArrayList<CsiRoomEntity> csiRoomEntities = new ArrayList<CsiRoomEntity>();
        // 获取WiFiCsi设备列表
        WifiCsiDevListEntity wifiCsiDevListEntity
                = FusionSensingManager.getInstance().getWifiCsiDevListEntity();
        // With no device list or no cfg data the room list stays empty and no rows are added.
        if (wifiCsiDevListEntity != null) {
            // 获取cfg数据
            WifiCsiDevListEntity.CsiCfgDataEntity csiCfgDataEntity = wifiCsiDevListEntity.getCfgData();
            if (csiCfgDataEntity != null) {
                // 获取房间列表
                csiRoomEntities = csiCfgDataEntity.getRoomList();
            }
        }
        dialogAdapter = new FusionPerceptionDialogAdapter(FusionPerceptionMainActivity.this,
                cardImageId, dialogList);
        for (CsiRoomEntity csiRoomEntity : csiRoomEntities) {
            if (csiRoomEntity == null) {
                Logger4.warnWithFile(true, TAG, "csiRoomEntity is null");
                continue;
            }
            // 获取设备列表
            ArrayList<CsiDeviceEntity> csiDeviceEntities = csiRoomEntity.getDeviceList();
            if (csiDeviceEntities == null) {
                Logger4.warnWithFile(true, TAG, "csiDeviceEntities is null");
                continue;
            }
            for (CsiDeviceEntity csiDeviceEntity : csiDeviceEntities) {
                cardImageId.add(1);
                DeviceToRoomEntity deviceToRoomEntity = buildDeviceToRoomEntity(csiRoomEntity,
                        csiDeviceEntity);
                dialogList.add(deviceToRoomEntity);
            }
        }
        deviceRecyclerView.setAdapter(dialogAdapter);
        deviceRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        return deviceRecyclerView;
    }

    /**
     * 根据CSI开关状态设置卡片可见性
     */
    private void updateCardVisibility() {

        if (csiSwitch.isChecked()) {
            // Card visibility and the grid's dimming both follow the switch state.
            cardAdapter.setVisable(true);
            roomStateDataView.setAlpha(1.0F);
        } else {
            cardAdapter.setVisable(false);
            roomStateDataView.setAlpha(0.4F);
        }
    }

    /**
     * 绑定CSI开关和信息按钮的监听器
     */
    public final void bindSwitchAndInfoListeners() {
        csiSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = 24)
            @HAInstrumented
            public void onClick(View view) {
                // By the time onClick runs the switch has already toggled, so isChecked is the new
                // state: on opens the device dialog, off opens the confirmation. Alpha changes
                // right away, and each dialog's cancel button puts the switch and alpha back.
                if (csiSwitch.isChecked()) {
                    showDeviceDialog();
                    roomStateDataView.setAlpha(1.0F);
                } else {
                    showCloseCsiConfirmDialog();
                    roomStateDataView.setAlpha(0.4F);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        csiSwitchInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View popupView = layoutInflater.inflate(R.layout.layout_info_bubble_guide, null);
                // Focusable popup with a transparent background drawable, so a touch outside
                // dismisses it; it drops down from the info icon with no offset.
                PopupWindow popupWindow = new PopupWindow(popupView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.showAsDropDown(csiSwitchInfo, 0, 0);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Confirmation for turning CSI off. Agreeing reports an empty CsiReportEntity with the flag
     * true; cancelling re-checks the switch and restores full opacity, undoing the toggle.
     */
    public final void showCloseCsiConfirmDialog() {
        AlertDialog.Builder closeDeviceDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.close_wifi_csi_detect);
        closeDeviceDialog.setPositiveButton(R.string.close_wifi_csi_agree, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    CsiReporter.getInstance().reportCsiDevice(new CsiReportEntity(), true);
                    dialog.dismiss();
                }
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        closeDeviceDialog.setNegativeButton(R.string.close_wifi_csi_cancel, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                csiSwitch.setChecked(true);
                roomStateDataView.setAlpha(1.0F);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        closeDeviceDialog.create().show();
    }

    @RequiresApi(api = 24)
    public final void showDeviceDialog() {
        // The builder and its device list are made on the first call only; later calls reuse them,
        // so the rows reflect the manager's data as it was then.
        if (this.dialogBuilder == null) {
            // 显示设备卡片列表
            RecyclerView deviceRecyclerView = createDeviceDialogList("DEVICE");
            dialogBuilder = new AlertDialog.Builder(activity)
                    .setTitle(R.string.main_menu_subtitle_device)
                    .setView(deviceRecyclerView);
        }
        // Buttons are set again on every call, and the builder keeps only the latest listeners.
        dialogBuilder.setPositiveButton(R.string.close_wifi_csi_agree, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Runs after the dialog is dismissed; reportCheckedDevices decides whether
                // anything is sent.
                reportCheckedDevices();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        dialogBuilder.setNegativeButton(R.string.close_wifi_csi_cancel, new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    // Cancelling sends the same empty-entity report with the flag true as the off
                    // confirmation does, and turns the switch back off at 0.4 opacity.
                    CsiReporter.getInstance().reportCsiDevice(new CsiReportEntity(), true);
                    dialog.dismiss();
                }
                csiSwitch.setChecked(false);
                roomStateDataView.setAlpha(0.4F);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        // Each created dialog uses the same recycler view as its content, and Android throws
        // IllegalStateException when a view that already has a parent is added again, so it is
        // removed from the previous dialog first. This reads the field set in
        // createDeviceDialogList, not the local declared in the block above.
        if (deviceRecyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) deviceRecyclerView.getParent()).removeView(deviceRecyclerView);
        }
        dialog = dialogBuilder.create();
        dialog.show();
    }

    private void updateUiOnMainThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateCardVisibility();
                adjustContentMargin();
            }
        });
    }

    /**
     * 同步CSI状态到界面
     *
     * @param wifiCsiDevListEntity wi-fi设备信息
     */
    @RequiresApi(api = 24)
    public final void syncCsiSwitchState(WifiCsiDevListEntity wifiCsiDevListEntity) {
        // Any missing level (entity, cfg data, room list) leaves the switch unchanged. Otherwise
        // the switch is checked if at least one device in any room has csiEnable equal to 1; null
        // rooms, device lists and devices are skipped.
        if (wifiCsiDevListEntity == null) {
            Logger4.warnWithFile(true, TAG, "wifiCsiDevListEntity is null");
            return;
        }

        // 获取cfg数据
        WifiCsiDevListEntity.CsiCfgDataEntity csiCfgDataEntity = wifiCsiDevListEntity.getCfgData();
        if (csiCfgDataEntity == null) {
            Logger4.warnWithFile(true, TAG, "csiCfgDataEntity is null");
            return;
        }
        // 获取房间列表
        ArrayList<CsiRoomEntity> csiRoomEntities = csiCfgDataEntity.getRoomList();
        if (csiRoomEntities == null) {
            Logger4.warnWithFile(true, TAG, "csiRoomEntities is null");
            return;
        }

        boolean checked = false;

        for (CsiRoomEntity csiRoomEntity : csiRoomEntities) {

            if (csiRoomEntity == null) {
                Logger4.warnWithFile(true, TAG, "csiRoomEntity is null");
                continue;
            }
            // 获取设备列表
            ArrayList<CsiDeviceEntity> csiDeviceEntities = csiRoomEntity.getDeviceList();
            if (csiDeviceEntities == null) {
                Logger4.warnWithFile(true, TAG, "csiDeviceEntities is null");
                continue;
            }
            // Example: room A with flags 0 and 0, then room B with flag 1, checks the switch and
            // stops at B's device; all zeros leave it unchecked.
            for (CsiDeviceEntity csiDeviceEntity : csiDeviceEntities) {
                if (csiDeviceEntity == null) {
                    Logger4.warnWithFile(true, TAG, "csiDeviceEntity is null");
                    continue;
                }
                if (csiDeviceEntity.getCsiEnable() == 1) {
                    checked = true;
                    break;
                }
            }
            // The inner break only leaves the device loop; this one stops the room loop too.
            if (checked) {
                break;
            }
        }

        csiSwitch.setChecked(checked);
    }

    public void setLoadingDialogVisible(boolean isVisibility) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        loadDialog.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    @RequiresApi(api = 24)
    public final void updatePresenceState(PresenceHistoryEntity presenceHistoryEntity) {
        // Reads the last day's history, parses its event string as a JSON array and takes the last
        // element; any missing or empty step logs and leaves the house state as it was.
        if (presenceHistoryEntity == null) {
            Logger4.warnWithFile(true, TAG, " presenceHistoryEntity is null");
            return;
        }
        ArrayList<DailyPresenceHistoryEntity> dailyPresenceHistoryEntitys
                = presenceHistoryEntity.getHistoryData();
        if (dailyPresenceHistoryEntitys == null) {
            Logger4.warnWithFile(true, TAG, "dailyPresenceHistoryEntitys is null");
            return;
        }
        if (dailyPresenceHistoryEntitys.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "dailyPresenceHistoryEntitys is empty");
            return;
        }
        DailyPresenceHistoryEntity dailyPresenceHistoryEntity
                = dailyPresenceHistoryEntitys.get(dailyPresenceHistoryEntitys.size() - 1);
        String eventList = dailyPresenceHistoryEntity.getEventStr();
        JSONArray eventListJson = FastJsonUtils2.parseJsonArray(eventList);
        if (eventListJson == null || eventListJson.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "eventList is empty");
            return;
        }
        String eventStr = eventListJson.getString(eventListJson.size() - 1);
        if (TextUtils.isEmpty(eventStr)) {
            Logger4.warnWithFile(true, TAG, "eventStr is empty");
            return;
        }
        // The character at index 6 of that latest event decides the display: '0' shows the
        // no-person text and icon, any other character the someone-present ones.
        if ('0' == eventStr.charAt(6)) {
            houseStateText.setText(R.string.house_state_no_person);
            houseStateImage.setImageResource(R.drawable.ic_detect_no_people);
        } else {
            houseStateText.setText(R.string.house_state_someone);
            houseStateImage.setImageResource(R.drawable.ic_detect_people);
        }
    }

    /**
     * First pass: if any checked entry holds more than two devs maps, the method returns and
     * nothing is reported; null entries, data or dev lists are skipped. Second pass: each non-null
     * entry is reported on its own TaskExecutor2 task.
     */
    public final void reportCheckedDevices() {
        HashMap<String, CsiReportEntity> checkResult = dialogAdapter.getCheckResult();

        for (String macKey : checkResult.keySet()) {
            CsiReportEntity csiReportEntity = checkResult.get(macKey);
            if (csiReportEntity == null) {
                Logger4.warnWithFile(true, TAG, "csiReportEntity is null");
                continue;
            }
            CsiReportDataEntity csiReportDataEntity = csiReportEntity.getCsiReportDataEntity();
            if (csiReportDataEntity == null) {
                Logger4.warnWithFile(true, TAG, "csiReportDataEntity is null");
                continue;
            }
            ArrayList<HashMap<String, String>> devices = csiReportDataEntity.getDevs();
            if (devices == null) {
                Logger4.warnWithFile(true, TAG, "devices is null");
                continue;
            }
            // Example: entries with 1 and 3 devs stop here, so neither is sent; entries with 2 and
            // 2 are both sent.
            if (devices.size() > 2) {
                return;
            }
        }

        for (String macKey : checkResult.keySet()) {
            CsiReportEntity csiReportEntity = checkResult.get(macKey);
            if (csiReportEntity == null) {
                continue;
            }
            // The lambda captures the map and key, so the entry is looked up again when the task
            // runs.
            TaskExecutor2.execute(() -> reportCsiEntity(checkResult, macKey));
        }
    }

    /**
     * Reports one entry with the flag false, unlike the true sent with the empty entity when CSI
     * is switched off or the device dialog is cancelled.
     */
    public static void reportCsiEntity(HashMap<String, CsiReportEntity> checkResult,
            String macKey) {
        CsiReporter.getInstance().reportCsiDevice(checkResult.get(macKey), false);
    }
}
