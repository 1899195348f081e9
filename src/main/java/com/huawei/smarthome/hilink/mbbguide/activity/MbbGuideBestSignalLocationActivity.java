/*
 * Runs repeated signal measurements for a guide or settings flow, keeping each reading in a chart
 * and a detail panel. initComplete starts a chain of callbacks: from settings it may first check
 * bridge mode, then requestPinStatus, requestSimLock and handleSimState. handleSimState either
 * shows a SIM error with the no-data layout or enters the checking state and calls
 * requestLocationFuncStatus, which can lead to requestBestSignalPosition and appendScore.
 * recommendModels and testScores grow together, and the chart's selected index picks the
 * recommendModels entry that updateSignalView shows. PIN and SIM-lock results are stored in
 * MCCache so that a later tap on the error layout can pick an unlock screen.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BadParcelableException;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.view.MbbCustomPolylineChartView;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlSecurityApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationFuncStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbLocationRecommendModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 最佳信号检测
 */
public class MbbGuideBestSignalLocationActivity extends HiLinkBaseActivity {
    /**
     * Tag used for every log line written by this activity.
     */
    public static final String TAG = MbbGuideBestSignalLocationActivity.class.getSimpleName();

    /**
     * Upper limit of points drawn on the chart; appendScore trims the shown data to this many of
     * the newest readings.
     */
    private static final int POLYLINE_MAX_POINT_COUNT = 30;

    /**
     * 最佳信号数据点
     */
    public List<MbbLocationRecommendModel> recommendModels = new ArrayList<>(POLYLINE_MAX_POINT_COUNT / 2);

    /**
     * 折线图当前信号得分
     */
    public List<Integer> testScores = new ArrayList<>(POLYLINE_MAX_POINT_COUNT / 2);

    /**
     * sim卡错误界面
     */
    public RelativeLayout simCardErrorLayout;

    /**
     * sim卡错误详细提示
     */
    public TextView simCardErrorTip;

    /**
     * 无测量数据提示
     */
    public TextView noDataText;

    /**
     * 正在检测的状态布局
     */
    public LinearLayout checkingLayout;

    /**
     * 当前信号的相关信息布局
     */
    public LinearLayout currentSingleLayout;

    /**
     * 当前信号得分
     */
    public TextView currentSignalScore;

    /**
     * 当前信号质量指标
     */
    public TextView currentSignalQuality;

    /**
     * 当前4G信号进度条
     */
    public ProgressBar progress4g;

    /**
     * 当前5G信号进度条
     */
    public ProgressBar progress5g;

    /**
     * 多功能图表
     */
    public MbbCustomPolylineChartView polylineChart;

    /**
     * 下一步按钮
     */
    public TextView nextStepButton;

    /**
     * 继续检测按钮
     */
    public TextView continueCheckButton;

    /**
     * 跳过检测按钮
     */
    public TextView jumpCheckButton;

    /**
     * 4G的信噪比
     */
    public TextView text4gSinr;

    /**
     * 4G的reference signal receiving power
     */
    public TextView text4gRsrp;

    /**
     * 5G的信噪比
     */
    public TextView text5gSinr;

    /**
     * 5G的reference signal receiving power
     */
    public TextView text5gRsrp;

    /**
     * Kept as a field so the confirm button's listener can check that this same dialog is still
     * showing before it dismisses it and finishes.
     */
    public CustomAlertDialog alertDialog;

    /**
     * Read from the "is_from_setting" extra and false otherwise. When true, back simply finishes,
     * initComplete checks bridge mode first, and next or jump opens install-mode selection with
     * the flag and finishes.
     */
    public boolean fromSetting;

    /**
     * Binds all views before initListener runs, because the listeners are attached to fields that
     * would still be null before this point.
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_best_sginal_location_layout);

        simCardErrorLayout = findViewById(R.id.id_best_signal_sim_card_error_tip);
        simCardErrorTip = findViewById(R.id.id_sim_card_error_tip);
        nextStepButton = findViewById(R.id.id_mbb_best_next_step);
        noDataText = findViewById(R.id.text_check_status_no_data);
        checkingLayout = findViewById(R.id.linear_check_status_checking);
        currentSingleLayout = findViewById(R.id.linear_check_current_single);

        currentSignalScore = findViewById(R.id.text_current_signal_score);
        currentSignalQuality = findViewById(R.id.text_current_signal_quality);
        progress4g = findViewById(R.id.progress_4g_signal_strength);
        progress5g = findViewById(R.id.progress_5g_signal_strength);
        polylineChart = findViewById(R.id.best_signal_polyline_chart);

        continueCheckButton = findViewById(R.id.id_mbb_best_continue_check_button);
        jumpCheckButton = findViewById(R.id.id_mbb_best_jump_check_button);

        text4gSinr = findViewById(R.id.text_4g_sinr);
        text4gRsrp = findViewById(R.id.text_4g_rsrp);
        text5gSinr = findViewById(R.id.text_5g_sinr);
        text5gRsrp = findViewById(R.id.text_5g_rsrp);

        TextView checkTips = findViewById(R.id.txt_check_tips);
        // The 80 in this tip is the same lower bound that updateSignalView uses for the excellent
        // quality band (80 to 100).
        checkTips.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_check_tip,
                getString(R.string.IDS_mbb_plugin_setting_format_number, 80)));

        TextView scoreUnitOne = findViewById(R.id.txt_signal_score_unit_one);
        // Both score unit labels get the same formatted text.
        scoreUnitOne.setText(getString(R.string.IDS_mbb_plugin_check_signal_score_nuit,
                getString(R.string.IDS_mbb_placement_recommend_score1)));

        TextView scoreUnitTwo = findViewById(R.id.txt_signal_score_unit_two);
        scoreUnitTwo.setText(getString(R.string.IDS_mbb_plugin_check_signal_score_nuit,
                getString(R.string.IDS_mbb_placement_recommend_score1)));

        // The labels run from 0 to 100 in steps of 20, matching the 0 to 100 score scale used in
        // updateSignalView.
        initScoreLabels();

        Intent intent = getIntent();
        if (intent != null) {
            // Reading an extra can throw BadParcelableException when the extras can't be
            // unparceled; the warning is logged and fromSetting stays false.
            try {
                fromSetting = intent.getBooleanExtra("is_from_setting", false);
            } catch (BadParcelableException e) {
                LogUtil.w(TAG, "get is from setting error");
            }
        }

        initListener();
    }

    /**
     * Fills the six axis labels with 0, 20, 40, 60, 80 and 100, each formatted by the app's number
     * format string.
     */
    public final void initScoreLabels() {
        final TextView scoreZero = findViewById(R.id.text_score_zero);
        scoreZero.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, 0));

        final TextView scoreTwenty = findViewById(R.id.text_score_twenty);
        scoreTwenty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, 20));

        final TextView scoreForty = findViewById(R.id.text_score_forty);
        scoreForty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, 40));

        final TextView scoreSixty = findViewById(R.id.text_score_sixty);
        scoreSixty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, 60));

        final TextView scoreEighty = findViewById(R.id.text_score_eighty);
        scoreEighty.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, 80));

        final TextView scoreHundred = findViewById(R.id.text_score_hundred);
        scoreHundred.setText(getString(R.string.IDS_mbb_plugin_setting_format_number, 100));
    }

    /**
     * Wires chart selection, the three action buttons and the SIM error layout. Every handler
     * reads fromSetting when it is clicked, not when it is attached.
     */
    private void initListener() {
        polylineChart.setOnSelectListener(new MbbCustomPolylineChartView.OnSelectListener() {
            @Override
            public void onSelect(int selectIndex) {
                // Picking another point on the chart redraws the detail panel for that index;
                // showCheckingState turns selection off so this can't run in the middle of a
                // check.
                updateSignalView();
            }
        });
        continueCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checking state disables the buttons before the request chain starts again,
                // so a second tap can't begin a parallel check; a new reading is appended when the
                // chain succeeds.
                showCheckingState();
                // 请求pin状态
                requestPinStatus();
            }
        });
        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next and jump act the same: from settings they go straight to install-mode
                // selection and close this screen, otherwise jumpToModeSelection chooses the
                // target from cached switches.
                if (fromSetting) {
                    Intent intent = new Intent(MbbGuideBestSignalLocationActivity.this,
                            MbbGuideSelectInstallModeActivity.class);
                    intent.putExtra("is_from_setting", true);
                    startActivity(intent);
                    finish();
                } else {
                    jumpToModeSelection();
                }
            }
        });
        jumpCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fromSetting) {
                    Intent intent = new Intent(MbbGuideBestSignalLocationActivity.this,
                            MbbGuideSelectInstallModeActivity.class);
                    intent.putExtra("is_from_setting", true);
                    startActivity(intent);
                    finish();
                } else {
                    jumpToModeSelection();
                }
            }
        });
        bindSimErrorClick();
    }

    /**
     * Makes the SIM error layout open the matching unlock screen when tapped, chosen from the
     * cached SIM state.
     */
    public final void bindSimErrorClick() {
        if (simCardErrorLayout != null) {
            simCardErrorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    jumpBySimState();
                }
            });
        }
    }

    /**
     * Shows the loading dialog before any request. Each end of the chain that is reached dismisses
     * it: handleSimState in every branch, or the bridge-mode path before it shows its dialog.
     */
    @Override
    public void initComplete() {
        showLoadingDialog();
        if (fromSetting) {
            // Only the settings entry checks bridge mode; the guide entry goes straight to the SIM
            // checks.
            checkBridgeModeThenRequest();
        } else {
            requestPinStatus();
        }
    }

    /**
     * Uses the cached module switches. When they are missing or bridge is not enabled, the check
     * continues without asking the device.
     */
    public final void checkBridgeModeThenRequest() {
        BaseEntityModel switchData = MCCache.getModelData("module-switch");
        if (!(switchData instanceof GlobalModuleSwitchIoEntityModel)) {
            requestPinStatus();
            return;
        }
        boolean isBridgeEnable = ((GlobalModuleSwitchIoEntityModel) switchData).getBridgeEnabled() == 1;
        if (!isBridgeEnable) {
            requestPinStatus();
            return;
        }
        // A successful reply with bridge mode 1 ends the flow with the function-disable dialog.
        // Any other reply, including a failure or another type, falls through to the SIM checks.
        XmlSecurityApi.getSecurityBridgeMode(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof SecurityBridgeModeEntityModel
                        && baseEntityModel.errorCode == 0) {
                    SecurityBridgeModeEntityModel model = (SecurityBridgeModeEntityModel) baseEntityModel;
                    if (model.getBridgeMode() == 1) {
                        dismissLoadingDialog();
                        showFunctionDisableDialog();
                        return;
                    }
                }
                requestPinStatus();
            }
        });
    }

    /**
     * 请求pin状态
     */
    public final void requestPinStatus() {
        // Stores the PIN status in the cache only on success. On failure null is passed on, so
        // handleSimState sees it and stops.
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                PinStatusEntityModel data = null;
                if (baseEntityModel instanceof PinStatusEntityModel && baseEntityModel.errorCode == 0) {
                    data = (PinStatusEntityModel) baseEntityModel;
                    MCCache.setModelData("pin-status", data);
                }
                requestSimLock(data);
            }
        });
    }

    public final void requestSimLock(final PinStatusEntityModel pinStatusEntityModel) {
        // Second step of the chain, carrying the PIN status on. The SIM-lock result is cached for
        // jumpBySimState and is null on failure.
        SimCardApi.getSimLock(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                PinSimLockEntityModel simLockEntityModel = null;
                if (baseEntityModel instanceof PinSimLockEntityModel && baseEntityModel.errorCode == 0) {
                    simLockEntityModel = (PinSimLockEntityModel) baseEntityModel;
                    MCCache.setModelData("simlock-status", simLockEntityModel);
                }
                handleSimState(pinStatusEntityModel, simLockEntityModel);
            }
        });
    }

    /**
     * Maps the SIM state to one outcome. 257 with SIM lock on gives the SIM-lock error, while 257
     * with lock off is measured like a normal state. 260 or 261 gives the PIN error, 255 gives the
     * no-SIM error, and any other value is measured. Each error branch shows the no-data layout.
     */
    public final void handleSimState(PinStatusEntityModel pinStatusEntityModel,
            PinSimLockEntityModel simLockEntityModel) {
        // If either request failed, the loading dialog is closed. No error layout is shown, and a
        // checking state left by continue check is replaced by the last data view.
        if (pinStatusEntityModel == null || simLockEntityModel == null) {
            if (checkingLayout.getVisibility() == View.VISIBLE) {
                updateSignalView();
            }
            dismissLoadingDialog();
            return;
        }
        if (pinStatusEntityModel.getSimState() == 257) {
            if (simLockEntityModel.getSimLockEnable() == 1) {
                // The error layout shown here stays visible until the other-state branch hides it
                // on a later check.
                simCardErrorLayout.setVisibility(View.VISIBLE);
                simCardErrorTip.setVisibility(View.VISIBLE);
                simCardErrorTip.setText(getString(R.string.IDS_plugin_signal_intensity_detection_simlock));
                showNoDataState();
            } else {
                showCheckingState();
                requestLocationFuncStatus();
            }
        } else if (pinStatusEntityModel.getSimState() == 260 ||
                pinStatusEntityModel.getSimState() == 261) {
            // 260: 需要PIN码, 261: 需要PUK码
            simCardErrorLayout.setVisibility(View.VISIBLE);
            simCardErrorTip.setVisibility(View.VISIBLE);
            simCardErrorTip.setText(getString(R.string.IDS_plugin_signal_intensity_detection_pin_lock));
            showNoDataState();
        } else if (pinStatusEntityModel.getSimState() == 255) {
            // 255: 无SIM卡
            simCardErrorLayout.setVisibility(View.VISIBLE);
            simCardErrorTip.setVisibility(View.VISIBLE);
            simCardErrorTip.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_no_sim_card));
            showNoDataState();
        } else {
            // Hides any error left from an earlier check, for example after the user unlocked the
            // PIN and tapped continue.
            simCardErrorLayout.setVisibility(View.GONE);
            showCheckingState();
            requestLocationFuncStatus();
        }
        // The height is adjusted only when an error is shown, so it fits the tip text set in the
        // branches above.
        if (simCardErrorLayout.getVisibility() == View.VISIBLE) {
            CommonLibUtils.setErrorLayoutHeight(this, simCardErrorLayout, simCardErrorTip);
        }
        dismissLoadingDialog();
    }

    /**
     * Leaves only the jump button visible, so the user can skip the check but can't continue or go
     * to the next step without data.
     */
    public final void showNoDataState() {
        noDataText.setVisibility(View.VISIBLE);
        checkingLayout.setVisibility(View.GONE);
        currentSingleLayout.setVisibility(View.GONE);
        jumpCheckButton.setVisibility(View.VISIBLE);
        continueCheckButton.setVisibility(View.GONE);
        nextStepButton.setVisibility(View.GONE);
    }

    /**
     * Inflates a custom layout whose confirm button is the only way out, because touches outside
     * are ignored; confirming closes the dialog and the activity.
     */
    public final void showFunctionDisableDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.mbb_layout_function_disable_dialog,
                null);
        TextView cancelText = dialogView.findViewById(R.id.confirm);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks that the dialog is still showing before finishing, so the activity is
                // closed only by a dismiss of this dialog.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    finish();
                }
            }
        });
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setMessageGravity(Gravity.BOTTOM);
        alertDialog.show();
    }

    /**
     * Leaves the checking state: enables continue and next at full opacity and hides jump. With no
     * readings it shows the no-data text; otherwise it fills the panel from the selected reading.
     */
    public final void updateSignalView() {
        jumpCheckButton.setVisibility(View.GONE);
        continueCheckButton.setVisibility(View.VISIBLE);
        continueCheckButton.setAlpha(1);
        continueCheckButton.setEnabled(true);
        nextStepButton.setVisibility(View.VISIBLE);
        nextStepButton.setAlpha(1);
        nextStepButton.setEnabled(true);

        checkingLayout.setVisibility(View.GONE);
        if (recommendModels.isEmpty()) {
            noDataText.setVisibility(View.VISIBLE);
            currentSingleLayout.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.GONE);
            currentSingleLayout.setVisibility(View.VISIBLE);

            int selectIndex = polylineChart.getSelectIndex();
            // The selected index must fall inside recommendModels; if not, the panel is left as it
            // is and the method returns here.
            if (selectIndex < 0 || selectIndex > recommendModels.size() - 1) {
                return;
            }
            MbbLocationRecommendModel mbbLocationRecommendModel = recommendModels.get(selectIndex);
            int currentSignalScoreValue = mbbLocationRecommendModel.testScore;
            currentSignalScore.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    currentSignalScoreValue));
            // Quality comes from the score, for example 85 is excellent, 65 is good, and 30 or a
            // value above 100 is poor.
            if (currentSignalScoreValue >= 80 && currentSignalScoreValue <= 100) {
                currentSignalQuality.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_excellent);
            } else if (currentSignalScoreValue >= 50 && currentSignalScoreValue < 80) {
                currentSignalQuality.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_good);
            } else {
                currentSignalQuality.setText(R.string.IDS_mbb_plugin_guide_base_station_cpe_signal_poor);
            }
            progress4g.setProgress(mbbLocationRecommendModel.current4gSignal);
            progress5g.setProgress(mbbLocationRecommendModel.current5gSignal);

            // The cast drops the fractional part of SINR before formatting, for example 12.7 is
            // shown as 12; RSRP is passed as it is.
            text4gSinr.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    (int) mbbLocationRecommendModel.lteSinr));
            text4gRsrp.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    mbbLocationRecommendModel.lteRsrp));
            text5gSinr.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    (int) mbbLocationRecommendModel.nrSinr));
            text5gRsrp.setText(getString(R.string.IDS_mbb_plugin_setting_format_number,
                    mbbLocationRecommendModel.nrRsrp));
        }
        // Selection is turned back on only at the end, after the panel matches the selected point.
        polylineChart.setSelectAble(true);
    }

    /**
     * From settings the back button just closes the screen; in the guide it asks through the exit
     * dialog.
     */
    @Override
    public void onBackClick(View view) {
        if (fromSetting) {
            finish();
        } else {
            showExitDialog(false);
        }
    }

    /**
     * The hardware back key follows the same rule; from settings it falls through to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !fromSetting) {
            showExitDialog(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void handleSendLoginStatus(int isLoginSuccess) {
        super.handleSendLoginStatus(isLoginSuccess);
    }

    /**
     * Disables continue and next at 0.6 opacity, resets the bars to 0 and the four values to "--",
     * and turns off chart selection until updateSignalView turns it back on.
     */
    public final void showCheckingState() {
        noDataText.setVisibility(View.GONE);
        checkingLayout.setVisibility(View.VISIBLE);
        currentSingleLayout.setVisibility(View.GONE);
        jumpCheckButton.setVisibility(View.GONE);
        continueCheckButton.setVisibility(View.VISIBLE);
        continueCheckButton.setAlpha(0.6f);
        continueCheckButton.setEnabled(false);
        nextStepButton.setVisibility(View.VISIBLE);
        nextStepButton.setAlpha(0.6f);
        nextStepButton.setEnabled(false);

        progress4g.setProgress(0);
        progress5g.setProgress(0);

        text4gSinr.setText("--");
        text4gRsrp.setText("--");
        text5gSinr.setText("--");
        text5gRsrp.setText("--");

        polylineChart.setSelectAble(false);
    }

    /**
     * Bridge counts as modifiable only when it is enabled (1) and its modify flag is not 0; then
     * the mode selection screen opens, otherwise the install-mode one. With no cached switches
     * nothing happens.
     */
    public final void jumpToModeSelection() {
        BaseEntityModel switchData = MCCache.getModelData("module-switch");
        if (switchData instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel entity = (GlobalModuleSwitchIoEntityModel) switchData;
            boolean isBridgeModifiable = entity.getBridgeEnabled() == 1
                    && entity.getBridgeModifyEnabled() != 0;
            if (isBridgeModifiable) {
                jumpActivity(this, MbbGuideModeSelectionActivity.class, false);
            } else {
                jumpActivity(this, MbbGuideSelectInstallModeActivity.class, false);
            }
        }
    }

    /**
     * Uses the cached results of the last successful PIN and SIM-lock requests. Without a PIN
     * status it does nothing.
     */
    public final void jumpBySimState() {
        BaseEntityModel pinStatusModel = MCCache.getModelData("pin-status");
        BaseEntityModel simLockModel = MCCache.getModelData("simlock-status");
        PinStatusEntityModel pinStatusEntityModel = null;
        PinSimLockEntityModel pinSimLockEntityModel = null;
        if (pinStatusModel instanceof PinStatusEntityModel) {
            pinStatusEntityModel = (PinStatusEntityModel) pinStatusModel;
        }
        if (simLockModel instanceof PinSimLockEntityModel) {
            pinSimLockEntityModel = (PinSimLockEntityModel) simLockModel;
        }
        if (pinStatusEntityModel == null) {
            return;
        }
        if (pinStatusEntityModel.getSimState() == 257) {
            // For state 257 it jumps only when SIM lock is on; states such as 255 have no target,
            // so the tap does nothing.
            if (pinSimLockEntityModel != null && pinSimLockEntityModel.getSimLockEnable() == 1) {
                jumpActivity(this, SimlockManagerActivity.class, false);
            }
        } else if (pinStatusEntityModel.getSimState() == 260) {
            jumpActivity(this, PinUnlockActivity.class, false);
        } else if (pinStatusEntityModel.getSimState() == 261) {
            jumpActivity(this, PukUnlockActivity.class, false);
        }
    }

    /**
     * 查询天线摆放是否可用
     */
    public final void requestLocationFuncStatus() {
        // Asks whether a placement check may run now, before taking a reading.
        XmlMonitoringStatusApi.getLocationRecommendFuncStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof MbbLocationFuncStatusModel)
                        || baseEntityModel.errorCode != 0) {
                    // A failed or unexpected response leaves the checking state, so the buttons
                    // are re-enabled and the panel shows the last data or the no-data text.
                    updateSignalView();
                    return;
                }
                int funcStatus = ((MbbLocationFuncStatusModel) baseEntityModel).funcStatus;
                // 0: 可用, 1: 其他设备正在检测
                if (funcStatus == 0) {
                    requestBestSignalPosition();
                } else if (funcStatus == 1) {
                    showDetectingAlert();
                }
            }
        });
    }

    /**
     * The confirm button uses knowClickListener, which either leaves the screen or refreshes it
     * out of the checking state.
     */
    public final void showDetectingAlert() {
        String confirmText = getString(R.string.hw_common_ui_custom_dialog_btn_i_know);
        String messageInfo = getString(R.string.IDS_mbb_plugin_guide_others_detecting_alert);
        createSingleInfoDialog(messageInfo, confirmText, knowClickListener);
        showConfirmDialogBase(false);
    }

    /**
     * 当天线摆放可用时请求最佳信号点
     */
    public final void requestBestSignalPosition() {
        // Builds the request with postTimes set to 1 and sends it; the reply is a model of the
        // same type.
        MbbLocationRecommendModel recommendModel = new MbbLocationRecommendModel();
        recommendModel.postTimes = 1;
        XmlMonitoringStatusApi.setMonitoringExternalBestSignalPosition(recommendModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MbbLocationRecommendModel
                        && (baseEntityModel.errorCode == 0)) {
                    MbbLocationRecommendModel model = (MbbLocationRecommendModel) baseEntityModel;
                    appendScore(model);
                    // Runs only after a successful reading has been appended.
                    handleHideLocationRedPoint();
                }
                // Runs on success and failure alike, so the screen always leaves the checking
                // state once this reply arrives.
                updateSignalView();
            }
        });
    }

    /**
     * Adds the reading to both lists, which grow in step. Only the newest 30 are drawn and
     * selected.
     */
    public final void appendScore(MbbLocationRecommendModel model) {
        // 获取天线摆放得分信息
        recommendModels.add(model);
        // 获取当前信号得分信息
        testScores.add(model.testScore);
        // 折现图只显示30个点。
        List<Integer> subTestScores = testScores;
        // Example: with 31 scores the difference passed is 1, the chart gets the scores at indices
        // 1 to 30, and recommendModels is cut to its last 30 too. Chart index i then matches
        // recommendModels index i. testScores itself keeps every score.
        if (testScores.size() > POLYLINE_MAX_POINT_COUNT) {
            polylineChart.setAxisValuesDifference(testScores.size() - POLYLINE_MAX_POINT_COUNT);
            subTestScores = testScores.subList(testScores.size() - POLYLINE_MAX_POINT_COUNT, testScores.size());
            recommendModels = recommendModels.subList(recommendModels.size() - POLYLINE_MAX_POINT_COUNT,
                    recommendModels.size());
        }
        polylineChart.setHorizontalAxisValues(subTestScores);
        // Selects the newest point, so updateSignalView shows the reading just taken, for example
        // index 29 when 30 points are drawn.
        polylineChart.setSelectIndex(subTestScores.size() - 1);
    }

    /**
     * Handler for the others-detecting alert: from settings it acts like back; in the guide it
     * closes the dialog and leaves the checking state.
     */
    public DialogInterface.OnClickListener knowClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (fromSetting) {
                onBackPressed();
            } else if (dialog != null) {
                dialog.dismiss();
                // 刷新整个view的显示
                updateSignalView();
            }
        }
    };
}
