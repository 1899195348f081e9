/*
 * Lets the user switch between full and basic service modes. initData builds two rows, where the
 * first row's second string depends on AppEnvironment.isEmulator, and sets mCurrentMode to 1 when
 * CustCommUtil reports basic mode and to 0 otherwise; initView then checks that row. Tapping the
 * current row only re-checks it. Row 0 saves full mode, resets privacy signing state and posts a
 * kill-all-processes event straight away. Row 1 first shows a non-cancelable confirmation dialog:
 * confirming saves basic mode, clears the local account session and posts the same event, while
 * cancelling puts the selection back on row 0.
 */
package com.huawei.smarthome.mine.plugin.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AppEnvironment;
import cafebabe.AppGlobals;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.mine.plugin.adapter.ServiceModeSelectionListAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务模式选择页面
 *
 */
public class ServiceModeSelectionActivity extends BaseActivity
        implements ServiceModeSelectionListAdapter.ServiceModeClickListener {
    public static final String TAG = ServiceModeSelectionActivity.class.getSimpleName();

    public HwAppBar mAppBar;
    public LinearLayout mMarginView;
    public HwRecyclerView mRecyclerView;
    public ServiceModeSelectionListAdapter mAdapter;
    /**
     * Row 0 is full mode and row 1 is basic mode, each a pair of display strings.
     */
    public List<List<String>> mOptions = new ArrayList<>();
    /**
     * Holds the most recently created confirmation dialog so the cancel handler can dismiss it.
     */
    public CustomDialog mModeDialog;
    /**
     * 0 means full and 1 means basic; it is set before the dialog is answered, so cancelling has
     * to reset it.
     */
    public int mCurrentMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setContentView(R.layout.activity_service_mode_selection);
        initData();
        initView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustServiceModeLayout();
        if (mRecyclerView != null) {
            // The guard tests mRecyclerView but uses mAdapter, which initView sets alongside it.
            mAdapter.checkItem(mCurrentMode);
        }
    }

    private void initView() {
        mMarginView = findViewById(R.id.margin_view);
        mAppBar = findViewById(R.id.change_language_app_bar);
        mAppBar.setTitle(R.string.smarthome_basic_mode_service_setting);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                ServiceModeSelectionActivity.this.finish();
            }
        });

        mRecyclerView = findViewById(R.id.mobile_data_list_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.enableOverScroll(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mAdapter = new ServiceModeSelectionListAdapter(this);
        mAdapter.setItemClickListener(this);
        mAdapter.setData(mOptions);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        adjustServiceModeLayout();
        mAdapter.checkItem(mCurrentMode);
    }

    private void initData() {
        List<String> allModeItem = new ArrayList<>();
        allModeItem.add(getString(R.string.smarthome_all_mode));
        // Only the second string of the full-mode row differs between emulator and device.
        if (AppEnvironment.isEmulator()) {
            allModeItem.add(getString(R.string.smarthome_offering_all_mode_lite));
        } else {
            allModeItem.add(getString(R.string.smarthome_offering_all_mode));
        }
        List<String> basicModeItems = new ArrayList<>();
        basicModeItems.add(getString(R.string.smarthome_basic_mode));
        basicModeItems.add(getString(R.string.smarthome_offering_basic_mode));
        mOptions.add(allModeItem);
        mOptions.add(basicModeItems);
        // The starting selection mirrors the mode that is currently saved, not any earlier tap.
        if (CustCommUtil.isBasicServiceMode()) {
            mCurrentMode = 1;
        } else {
            mCurrentMode = 0;
        }
    }

    private void adjustServiceModeLayout() {
        if (mRecyclerView == null) {
            LogUtil.warnWithFile(true, TAG, "initRasterize listView is null");
            return;
        }
        View rootView = findViewById(R.id.activity_change_language_root);
        int[] margin = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        LayoutSizeUtil.setPaddingArray(rootView, margin);
        LayoutSizeUtil.setMarginsAlt(mRecyclerView, SecurityUtils.dpToPx(this, margin[0]), 2);
        updateRootViewMargin(mMarginView, 0, 0);
        LayoutSizeUtil.setPaddingDefault(mAppBar);
        if (mAdapter != null) {
            // 重新设置适配器以刷新列表布局
            mRecyclerView.setAdapter(mRecyclerView.getAdapter());
        }
    }

    @Override
    public void onItemClick(int clickPosition) {
        if (mRecyclerView == null) {
            return;
        }
        // The row is checked before the same-mode test, so tapping the current row still leaves it
        // checked.
        mAdapter.checkItem(clickPosition);
        if (mCurrentMode == clickPosition) {
            return;
        }
        // Updated before confirmation; if the dialog is cancelled, onBasicModeCancelled sets it
        // back to 0. Any position other than 1 takes the full-mode branch.
        mCurrentMode = clickPosition;
        if (clickPosition == 1) {
            showBasicModeDialog();
        } else {
            // The full-mode config is saved and the privacy sign result, GDPR sign info and
            // agreement records are cleared before the kill-all event is posted.
            CustCommUtil.saveConfig("service_mode_type", "full_service_mode");
            PrivacyConfirmUtil.setSignResult(false);
            PrivacyConfirmUtil.clearGdprSignInfo();
            PrivacyConfirmUtil.clearAgreementRecord();
            AppGlobals.getInstance().setEmuiStartApp(false);
            EventBus.post(new EventBus.Event("action_kill_all_process"));
        }
    }

    /**
     * 弹框切换服务模式的函数
     */
    public final void showBasicModeDialog() {
        // Returns with no dialog when resources are unavailable, leaving mCurrentMode at 1 with no
        // cancel path to reset it.
        if (getResources() == null) {
            LogUtil.warnWithFile(true, TAG, "resources is null");
            return;
        }
        String tip = getString(R.string.smarthome_change_mode_basic_tips);
        // With setCancelable(false) the dialog closes only through its buttons, and each lambda
        // routes its button to an analytics-annotated handler.
        mModeDialog = new CustomDialog.Builder(this).setCancelable(false).setTitleRes(R.string.dialog_area_title)
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setMessage(tip).setNegativeButtonRes(R.string.dialog_area_cancel, (dialog, which) -> {
                    onBasicModeCancelled(dialog, which);
                }).setPositiveButtonRes(R.string.dialog_area_ensure, (dialog, which) -> {
                    onBasicModeConfirmed(dialog, which);
                }).create();
        mModeDialog.show();
    }

    @HAInstrumented
    public final void onBasicModeCancelled(DialogInterface dialog, int which) {
        Dialog modeDialog = mModeDialog;
        if (modeDialog != null) {
            // The dialog is dismissed, and mModeDialog keeps the reference
            // until the next showBasicModeDialog replaces it.
            modeDialog.dismiss();
        }
        // Cancelling keeps full mode, so both the field and the checked row go back to 0.
        mCurrentMode = 0;
        mAdapter.checkItem(0);
        // The analytics click hook runs last, after the state has been reset.
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onBasicModeConfirmed(DialogInterface dialog, int which) {
        CustCommUtil.saveConfig("service_mode_type", "basic_service_mode");
        HmsAccountManager.clearLocalAccountSession2("denial");
        AppGlobals.getInstance().setEmuiStartApp(false);
        EventBus.post(new EventBus.Event("action_kill_all_process"));
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }
}
