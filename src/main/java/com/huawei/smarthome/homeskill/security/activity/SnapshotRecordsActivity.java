/*
 * Shows a list of security records and offers "delete" and "mark as read" actions from a popup
 * menu in the app bar. onCreate wires the RecyclerView and adapter first, then queries the records
 * asynchronously; the callback stores a copy in records and hands it to the adapter. Each action
 * opens a confirmation dialog. Delete calls the record manager and, on success, clears the local
 * list on the main thread. Mark-read runs on a pool thread: it requests each record, waits on a
 * CountDownLatch until every request has answered, and then posts the adapter refresh to the main
 * thread.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppLogger;
import cafebabe.DefenseRecordManager;
import cafebabe.ResourceStrings;
import cafebabe.SecuritySkillManager;
import cafebabe.TaskExecutor2;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.SecurityRecordAdapter;
import com.huawei.smarthome.homeskill.security.entity.SecurityRecord;
import com.huawei.smarthome.homeskill.security.view.DeviceListPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 安防记录页
 *
 */
public class SnapshotRecordsActivity extends SecuritySkillBaseActivity {
    public static final String TAG = DetailRecordsActivity.class.getSimpleName();

    public SecurityRecordAdapter recordAdapter;

    public RecyclerView deviceListView;

    /**
     * Null until the query callback succeeds. It is shared by the query callback,
     * refreshRecordList and markAllRecordsRead, and is given to the adapter directly.
     */
    public List<SecurityRecord> records;

    /**
     * Holds the most recently shown confirmation dialog so onDestroy can dismiss it if it is still
     * visible.
     */
    public BaseDialogFragment dialog;
    public SpacesItemDecoration spacesDecoration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defense_device_list);
        // The adapter must exist before initData, because the query callback calls
        // recordAdapter.setRecords.
        initRecyclerView();
        initData();
        initView();
        // Runs after initView, because it uses appBar. It also reassigns mainLayout to root_view,
        // replacing the root_content view that initView set.
        applyHarmonyOsLayout();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyHarmonyOsLayout();
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void applyHarmonyOsLayout() {
        mainLayout = findViewById(R.id.root_view);
        // The margin offset is applied only when the status code is positive; that value is
        // converted from px to dip before use.
        if (ResourceStrings.getInstance().getStatusCode() > 0) {
            DensityUtils.updateViewMarginForHarmonyOs(this, mainLayout,
                    DensityUtils.pxToDip(this, ResourceStrings.getInstance().getStatusCode()),
                    2);
        }
        DensityUtils.updateViewMarginForHarmonyOs(this, deviceListView, 0,
                2);
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppLogger.debug(true, TAG, "onSaveInstanceState");
    }

    private void initData() {
        SecuritySkillManager.getInstance().queryAllMessages(0, 99,
                "device", new BaseCallback<List<SecurityRecord>>() {
                    @Override
                    public void onResult(int errorCode, String message, List<SecurityRecord> getData) {
                        // On a non-zero error code records is left as it was (null on first load),
                        // and the adapter is not updated.
                        if (errorCode != 0) {
                            return;
                        }

                        if (getData == null) {
                            records = new ArrayList<SecurityRecord>();
                        } else {
                            // A copy, so later clear() calls act on this activity's list and not
                            // on the caller's list.
                            records = new ArrayList<SecurityRecord>(getData);
                        }

                        recordAdapter.setRecords(records);
                    }
                });
    }

    private void initView() {
        appBar = findViewById(R.id.appbar);
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        appBar.setTitle(R.string.security_defense_record);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                if (appBar.getRightImageView() == null) {
                    AppLogger.warn(true, TAG, "showPopWindow: right image null");
                    return;
                }

                final DeviceListPopupWindow pop = new DeviceListPopupWindow(getBaseContext());
                pop.setContent("");
                int popWidth = pop.getPopupWidth();

                // Worked example: with a 48 px icon, a 300 px popup and 6 dp = 18 px at density 3,
                // xOffset = 48 - 300 - 18 = -270.
                int xOffset = appBar.getRightImageView().getWidth() - popWidth -
                        DensityUtilsBase.dipToPx(getBaseContext(), 6F);

                pop.showPopup(view -> {
                    // The popup is dismissed before the action runs, so a confirmation dialog is
                    // not stacked on top of the popup.
                    pop.dismiss();
                    onRecordActionClick(view);
                    ViewClickInstrumentation.clickOnView(view);
                    }, appBar.getRightImageView(), xOffset, 0);
            }
        });

        mainLayout = findViewById(R.id.root_content);
    }

    public final void initRecyclerView() {
        deviceListView = findViewById(R.id.defense_device_list_recyclerView);
        // Removing the previous decoration first keeps repeated calls from stacking extra spacing.
        if (spacesDecoration != null) {
            deviceListView.removeItemDecoration(spacesDecoration);
        }
        spacesDecoration = new SpacesItemDecoration(36);
        deviceListView.addItemDecoration(spacesDecoration);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordAdapter = new SecurityRecordAdapter(this, 1);
        deviceListView.setLayoutManager(linearLayoutManager);

        deviceListView.setAdapter(recordAdapter);
    }

    /**
     * 处理item点击事件
     *
     * @param view item
     */
    public final void onRecordActionClick(final View view) {
        // Each action is matched by two view ids, so either of the two ids triggers the same
        // dialog.
        if (view.getId() == R.id.tv_device_record_del || view.getId() == R.id.lv_device_record_del) {
            showDeleteDialog();
        } else if (view.getId() == R.id.tv_device_record_mark || view.getId() == R.id.lv_device_record_mark) {
            showMarkReadDialog();
        }
    }

    public final void showMarkReadDialog() {
        DialogInfo2 info = new DialogInfo2();
        info.setMessage(getString(R.string.security_defense_confirm_readed));
        info.setOkText(getString(R.string.security_defense_read));
        info.setButtonListeners(view -> onConfirmMarkRead(view), null);
        dialog = DialogHelper.showCommonDialog(SnapshotRecordsActivity.this, info);
    }

    private void showDeleteDialog() {
        DialogInfo2 info = new DialogInfo2();
        info.setMessage(getString(R.string.security_defense_confirm_delete));
        info.setDialogType(ContextCompat.getColor(SnapshotRecordsActivity.this, R.color.emui_functional_red));
        info.setOkText(getString(R.string.security_defense_clear));
        info.setButtonListeners(view -> onConfirmDelete(view), null);
        dialog = DialogHelper.showCommonDialog(this, info);
    }

    public final void onConfirmDelete(final View view) {
        deleteAllRecords();
    }

    public final void deleteAllRecords() {
        ArrayList<String> ids = new ArrayList<>();
        // Sends a null first argument and an empty id list; the outcome arrives in onDeleteResult,
        // possibly on a non-main thread.
        DefenseRecordManager.removeAlarmRecords(null, ids, (code, msg, data) -> onDeleteResult(code, msg, data));
    }

    public final void onDeleteResult(int code, String msg, String data) {
        if (code == 0) {
            TaskExecutor2.runOnMainThread(() -> refreshRecordList());
            return;
        }

        // The error string is read from the application context, but the toast itself is posted to
        // the main thread.
        final Context context = ResourceStrings.getAppContext();
        String errorMsg = context.getString(R.string.security_operation_fail);
        TaskExecutor2.runOnMainThread(() -> Toast.makeText(getBaseContext(), errorMsg, Toast.LENGTH_LONG).show());
    }

    public final void refreshRecordList() {
        if (records != null) {
            // Clears in place so the adapter receives the same list instance it may already hold.
            records.clear();
        } else {
            records = new ArrayList<>();
        }
        recordAdapter.setRecords(records);
    }

    public final void onConfirmMarkRead(final View view) {
        markAllInBackground();
    }

    public final void markAllInBackground() {
        // The latch wait in markAllRecordsRead blocks, so it runs on a pool thread instead of the
        // UI thread.
        ThreadPoolUtil.execute(() -> markAllRecordsRead());
    }

    public final void markAllRecordsRead() {
        // A copy, so a reload or delete that replaces or clears records meanwhile does not shift
        // the indexes read below.
        List<SecurityRecord> list = records == null ? new ArrayList<>() : new ArrayList<>(records);
        int size = list.size();
        AppLogger.info(true, TAG, "markSecurityRecordRead size : ", size);
        if (size == 0) {
            return;
        }

        // One count per record. Null entries count down immediately, and every callback counts
        // down whatever its error code, so await returns once all requests have answered. Example:
        // 3 records with one null gives 3, then 2, then 0 after two callbacks.
        CountDownLatch countDownLatch = new CountDownLatch(size);
        for (int i = 0; i < size; i++) {
            SecurityRecord snapshotRecord = list.get(i);
            if (snapshotRecord == null) {
                countDownLatch.countDown();
                continue;
            }

            markRecordRead(snapshotRecord, countDownLatch);
        }

        try {
            countDownLatch.await();
        } catch (InterruptedException exception) {
            // An interrupt ends the wait early; the refresh below still runs, possibly before
            // every callback has arrived.
            AppLogger.info(true, TAG, "mark read time out!");
        }

        // This is called from the pool thread, so the adapter update is posted to the main thread.
        TaskExecutor2.runOnMainThread(() -> recordAdapter.setRecords(records));
    }

    public final void markRecordRead(final SecurityRecord snapshotRecord, final CountDownLatch countDownLatch) {
        SecuritySkillManager.getInstance().queryMessages(snapshotRecord.getId(),
                (errorCode, message, data) -> onRecordRead(snapshotRecord, countDownLatch, errorCode, message, data));
    }

    /**
     * Marks a record as read only on error code 0, but always counts down, so a failed request
     * cannot leave the latch waiting.
     */
    public static void onRecordRead(SecurityRecord snapshotRecord, CountDownLatch countDownLatch, int errorCode,
        String message, List<?> data) {
        AppLogger.info(true, TAG, "readRecordForDevice errorCode ", errorCode);
        if (errorCode == 0) {
            snapshotRecord.setUnRead(false);
        }

        countDownLatch.countDown();
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpacesItemDecoration(int spacings) {
            this.spacing = spacings;
        }

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
            final RecyclerView.State state) {
            if (outRect == null || view == null || state == null || parent == null) {
                return;
            }

            super.getItemOffsets(outRect, view, parent, state);
            // Left, right and bottom spacing apply to every item, and top spacing only to the
            // first. With spacing 36 px, the first item gets 36 px above it and each pair of items
            // gets 36 px between them, since only the upper item's bottom offset separates them.
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing;
            }
        }
    }
}
