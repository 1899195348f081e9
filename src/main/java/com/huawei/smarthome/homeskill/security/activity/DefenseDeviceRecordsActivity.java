/*
 * Shows the device security records in a list and offers, through an app-bar popup, deleting all
 * records or marking them read. onCreate reads the message type from the launching intent, builds
 * the list and its adapter, requests the records asynchronously and wires up the app bar;
 * onConfigurationChanged repeats the same sequence. The static helpers are called from listener
 * and task objects, which share state through the package-visible fields selfActivity,
 * messageAdapter and messages. Marking records read sends one request per record, waits on a latch
 * until every reply arrives, then posts a UI refresh.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContext2;
import cafebabe.AppEnvironment;
import cafebabe.ConfirmDialogRunnable;
import cafebabe.DeleteCancelListener;
import cafebabe.DeleteConfirmListener;
import cafebabe.DeviceRecordCallback;
import cafebabe.DialogHelper3;
import cafebabe.DisplayUtils;
import cafebabe.Logger;
import cafebabe.MarkReadCancelListener;
import cafebabe.MarkReadConfirmListener;
import cafebabe.MarkReadTask;
import cafebabe.RefreshUiTask;
import cafebabe.SecurityRecordHelper;
import cafebabe.ThreadUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.factory.DialogFactory;
import com.huawei.smarthome.homeskill.security.adapter.MoreDefenseRecordsAdapter;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;
import com.huawei.smarthome.homeskill.security.view.DeviceListPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DefenseDeviceRecordsActivity extends SecuritySkillBaseActivity {
    static final String TAG = DefenseRecordsActivity.class.getSimpleName();
    /**
     * Static, so one rapid-click window is shared by every instance of this activity in the
     * process.
     */
    private static long sLastClickTime;
    DefenseDeviceRecordsActivity selfActivity;
    MoreDefenseRecordsAdapter messageAdapter;
    List<DefenseMessageBean> messages;
    private RecyclerView recyclerView;
    private SpacesItemDecoration spacesDecoration;
    private String mTitle = "";
    /**
     * Stays "-1" unless the launching intent supplies a String under "msgType", and is passed to
     * the adapter.
     */
    private String msgType = "-1";

    private void setupRecyclerView(String type) {
        this.recyclerView = (RecyclerView) findViewById(R.id.defense_device_list_recyclerView);
        SpacesItemDecoration spacesItemDecoration = this.spacesDecoration;
        // Removes the decoration added by an earlier call, if it is attached to this view, before
        // adding a new one.
        if (spacesItemDecoration != null) {
            this.recyclerView.removeItemDecoration(spacesItemDecoration);
        }
        this.spacesDecoration = new SpacesItemDecoration();
        this.recyclerView.addItemDecoration(this.spacesDecoration);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public final boolean canScrollVertically() {
                return true;
            }
        };
        manager.setSmoothScrollbarEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The footer row reuses the device-row layout with a fixed icon and a centred title, and
        // its clicks go to DeviceRecordCallback.
        View footerView = LayoutInflater.from(AppEnvironment.getAppContext()).inflate(R.layout.defense_device_list_footer, null);
        ((ImageView) footerView.findViewById(R.id.iv_device_avatar)).setImageResource(R.drawable.ic_operation_list);
        TextView footerTextView = (TextView) footerView.findViewById(R.id.tv_jd_device_name);
        footerTextView.setGravity(Gravity.CENTER);
        footerTextView.setText(getResources().getString(R.string.security_defense_btn_title1));
        DeviceRecordCallback deviceRecordCallback = new DeviceRecordCallback(this);
        // On first creation messages is still null; the records are attached when the request made
        // in onCreate replies.
        this.messageAdapter = new MoreDefenseRecordsAdapter(this, this.messages, type);
        this.messageAdapter.mFooterView = footerView;
        this.messageAdapter.footerClickListener = deviceRecordCallback;
        this.messageAdapter.itemClickListener = new DefenseDeviceRecordsActivity$4(this);
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.setAdapter(this.messageAdapter);
    }

    private void initView() {
        this.appBar = (HwAppBar) findViewById(R.id.appbar);
        this.appBar.setRightIconImage(R.drawable.common_appbar_more);
        this.appBar.setTitle(R.string.security_defense_record);
        this.appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {

            @Override
            public final void onLeftIconClick() {
                DefenseDeviceRecordsActivity.this.finish();
            }

            @Override
            public final void onRightIconClick() {
                // Without a right icon the popup has no anchor, so only a warning is logged.
                if (DefenseDeviceRecordsActivity.this.appBar.getRightImageView() == null) {
                    String tag = DefenseDeviceRecordsActivity.TAG;
                    Object[] msgs = {"showPopWindow: right image null"};
                    if (Logger.sLogProxy != null) {
                        Logger.sLogProxy.warn(true, tag, msgs);
                        return;
                    }
                    Log.w(tag, Logger.buildMessage(msgs));
                    return;
                }
                final DeviceListPopupWindow popupWindow = new DeviceListPopupWindow(DefenseDeviceRecordsActivity.this.selfActivity.getBaseContext());
                popupWindow.setContent("");
                int maxWidth = popupWindow.getPopupWidth();
                // The offset is the icon width minus the popup width minus 6 dp. For example, a 48
                // px icon, a 300 px popup and 6 dp at density 3 (18 px) give 48 - 300 - 18 = -270
                // px, a shift to the left of the anchor.
                int offsetX = DefenseDeviceRecordsActivity.this.appBar.getRightImageView().getWidth() - maxWidth
                        - DisplayUtils.dpToPx(DefenseDeviceRecordsActivity.this.selfActivity.getBaseContext(), 6.0f);
                View.OnClickListener footerClickListener = new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A menu item reacts to both its text view and its container. The
                        // confirmation dialog is posted to the UI thread with listeners that hold
                        // the popup.
                        if (view.getId() == R.id.tv_device_record_del || view.getId() == R.id.lv_device_record_del) {
                            String confirmText = AppEnvironment.getAppContext().getString(R.string.security_defense_confirm_delete);
                            DeleteConfirmListener confirmListener = new DeleteConfirmListener(DefenseDeviceRecordsActivity.this, popupWindow);
                            DeleteCancelListener cancelListener = new DeleteCancelListener(popupWindow);
                            DefenseDeviceRecordsActivity.this.selfActivity.runOnUiThread(new ConfirmDialogRunnable(DefenseDeviceRecordsActivity.this, confirmText, confirmListener, cancelListener));
                        }
                        if (view.getId() == R.id.tv_device_record_mark || view.getId() == R.id.lv_device_record_mark) {
                            String confirmText = AppEnvironment.getAppContext().getString(R.string.security_defense_confirm_readed);
                            MarkReadConfirmListener confirmListener = new MarkReadConfirmListener(DefenseDeviceRecordsActivity.this, popupWindow);
                            MarkReadCancelListener cancelListener = new MarkReadCancelListener(popupWindow);
                            DefenseDeviceRecordsActivity.this.selfActivity.runOnUiThread(new ConfirmDialogRunnable(DefenseDeviceRecordsActivity.this, confirmText, confirmListener, cancelListener));
                        }
                    }
                };
                ImageView rightImageView = DefenseDeviceRecordsActivity.this.appBar.getRightImageView();
                if (rightImageView == null) {
                    return;
                }
                popupWindow.showPopup(footerClickListener, rightImageView, offsetX, 0);
            }
        });
        // applyHarmonyOsLayout later replaces this with root_view, because onCreate calls it after
        // initView.
        this.mainLayout = findViewById(R.id.root_content);
    }

    @Override
    public final void applyHarmonyOsLayout() {
        this.mainLayout = findViewById(R.id.root_view);
        // A left margin is added only when a positive left edge width is known, and that width is
        // converted from pixels to dip first.
        if (AppContext2.getInstance().mLeftEdgeWidth > 0) {
            DensityUtils.updateViewMarginForHarmonyOs(this, this.mainLayout, DensityUtils.pxToDip(this, AppContext2.getInstance().mLeftEdgeWidth), 2);
        }
        DensityUtils.updateViewMarginForHarmonyOs(this, this.recyclerView, 0, 2);
        DensityUtils.updateAppBarForHarmonyOs(this.appBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.selfActivity = this;
        Intent intent = getIntent();
        // Without an intent, the method returns before any layout is set or any records are
        // requested.
        if (intent == null) {
            return;
        }
        Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("defense_record_msg_intent_key");
        // A missing or non-map extra is treated as an empty map, so msgType keeps its default.
        if (!(serializableExtra instanceof HashMap)) {
            serializableExtra = new HashMap();
        }
        HashMap map = (HashMap) serializableExtra;
        Object obj = map.get("msgType");
        if (obj instanceof String) {
            this.msgType = (String) obj;
        }
        this.mTitle = getString(R.string.security_defense_record);
        setContentView(R.layout.activity_defense_device_list);
        // The adapter must exist before the records request below, because the reply's refresh
        // writes to messageAdapter without a null check.
        setupRecyclerView(this.msgType);
        SecurityRecordHelper securityRecordHelper = new SecurityRecordHelper();
        SecurityRecordHelper.getSecurityRecords("device", new DefenseDeviceRecordsActivity$5(this));
        // Both calls come after setContentView and setupRecyclerView, because they look up views
        // and adjust recyclerView and appBar.
        initView();
        applyHarmonyOsLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is rebuilt and the records are fetched again. Until the new request replies,
        // the new adapter shows the messages that were already loaded.
        setContentView(R.layout.activity_defense_device_list);
        setupRecyclerView(this.msgType);
        SecurityRecordHelper securityRecordHelper = new SecurityRecordHelper();
        SecurityRecordHelper.getSecurityRecords("device", new DefenseDeviceRecordsActivity$5(this));
        initView();
        applyHarmonyOsLayout();
    }

    public static void refreshAdapter(DefenseDeviceRecordsActivity activity) {
        // Covers a refresh that arrives when setupRecyclerView has not created the adapter.
        if (activity.messageAdapter != null) {
            activity.messageAdapter.mData = activity.messages;
            activity.messageAdapter.notifyDataSetChanged();
        }
    }

    public static void clearRecords(DefenseDeviceRecordsActivity activity, DeviceListPopupWindow popupWindow) {
        // The local list is emptied and the adapter redrawn right after the delete call, and then
        // the popup is closed.
        SecurityRecordHelper.deleteRecords(new ArrayList<>());
        activity.messages = new ArrayList<>();
        activity.messageAdapter.mData = activity.messages;
        activity.messageAdapter.notifyDataSetChanged();
        popupWindow.dismiss();
    }

    /**
     * Shows nothing when selfActivity or msg is null. The rationale line is hidden.
     */
    public static void showConfirmDialog(DefenseDeviceRecordsActivity activity, String msg, DialogInterface.OnClickListener deleteCurrentService, DialogInterface.OnClickListener serviceClickListener) {
        // When the message or the activity reference is missing, contentView stays null and no
        // dialog is built.
        View contentView = null;
        if (!(activity.selfActivity == null || msg == null)) {
            contentView = LayoutInflater.from(activity.selfActivity).inflate(R.layout.permission_dialog_content, null);
            TextView tvMsg = (TextView) contentView.findViewById(R.id.message);
            TextView tvSubMsg = (TextView) contentView.findViewById(R.id.rationale);
            tvMsg.setText(msg);
            tvSubMsg.setText("");
            tvSubMsg.setVisibility(View.GONE);
        }
        if (contentView != null) {
            // The positive button gets the control_grant text with the first listener, and the
            // negative button gets control_cancel with the second.
            FragmentManager supportFragmentManager = activity.selfActivity.getSupportFragmentManager();
            DialogFactory.DialogConfig params = new DialogFactory.DialogConfig();
            params.contentView = contentView;
            params.positiveText = activity.selfActivity.getString(R.string.control_grant);
            params.positiveListener = deleteCurrentService;
            params.negativeText = activity.selfActivity.getString(R.string.control_cancel);
            params.negativeListener = serviceClickListener;
            DialogHelper3.showDialog(supportFragmentManager, params);
        }
    }

    public static void dismissPopup(DeviceListPopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    public static void guardRapidClick(DefenseDeviceRecordsActivity activity) {
        long now = System.currentTimeMillis();
        // sLastClickTime is updated even for ignored clicks. For example, clicks at 5000 and 5600
        // ms give timeD 600, so nothing opens, and taps 600 ms apart keep being ignored. A
        // negative gap, as when the clock moves back, opens the page.
        long timeD = now - sLastClickTime;
        sLastClickTime = now;
        // ignore a click within one second of the previous one
        if (!(timeD > -1 && timeD < 1000)) {
            SecurityRecordHelper.openRecordPage(activity.selfActivity);
        }
    }

    public static void dismissPopupWindow(DeviceListPopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    public static void markAllReadAndDismiss(DefenseDeviceRecordsActivity activity, DeviceListPopupWindow popupWindow) {
        // MarkReadTask is handed to ThreadUtils.execute, and the popup closes at once without
        // waiting for the marking to finish.
        ThreadUtils.execute(new MarkReadTask(activity));
        popupWindow.dismiss();
    }

    public static void markSecurityRecordsRead(DefenseDeviceRecordsActivity activity) {
        int recordNum;
        // The shared list is read once. A null list counts as zero records, so no request is made
        // and no refresh is posted.
        List<DefenseMessageBean> list = activity.messages;
        if (list == null) {
            recordNum = 0;
        } else {
            recordNum = list.size();
        }
        String tag = TAG;
        Object[] msgs = {"markSecurityRecordRead size : ", recordNum};
        if (Logger.sLogProxy != null) {
            Logger.sLogProxy.info(true, tag, msgs);
        } else {
            Logger.buildMessage(msgs);
        }
        if (recordNum != 0) {
            // Each record takes one count: a null entry counts down at once, and any other entry
            // counts down when its callback replies. For example, three records with one null
            // start at 3, drop to 2 immediately and reach 0 after both replies.
            CountDownLatch latch = new CountDownLatch(recordNum);
            for (int i = 0; i < recordNum; i++) {
                final DefenseMessageBean bean = list.get(i);
                if (bean == null) {
                    latch.countDown();
                } else {
                    SecurityRecordHelper.operateRecord(1, bean.getId(), true, new DefenseDeviceRecordsActivity$1(activity, bean, latch));
                }
            }
            try {
                // Blocks the calling thread with no timeout, so this must not run on the main
                // thread. An interrupt ends the wait early, and the UI refresh below still runs.
                latch.await();
            } catch (InterruptedException e) {
                Logger.log(TAG, new Object[]{"mark read time out!"});
            }
            activity.runOnUiThread(new RefreshUiTask(activity));
        }
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * The spacing is in pixels, not dp.
         */
        private int mSpace = 36;

        public SpacesItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // If any argument is null, outRect is left untouched.
            if (!(outRect == null || view == null || state == null || parent == null)) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = this.mSpace;
                outRect.right = this.mSpace;
                outRect.bottom = this.mSpace;
                // Only the first item gets top spacing, so every other gap between rows is a
                // single 36 px bottom spacing rather than 72 px.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = this.mSpace;
                }
            }
        }
    }
}
