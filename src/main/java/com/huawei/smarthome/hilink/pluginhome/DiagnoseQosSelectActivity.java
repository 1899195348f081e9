/*
 * Guide step where the user chooses manual or automatic QoS setup. initView reads the success,
 * channel-guide and device-change flags from the intent, with Utils.getDeviceChangeFlag() as the
 * device-change default. initComplete binds both buttons, which open DiagnoseQosSettingActivity
 * with isAuto false or true plus the forwarded flags. The toolbar back button, the back key and
 * the system back all show an exit confirmation dialog. Confirming ends the guide as failed;
 * dismissing only closes the dialog.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;

public class DiagnoseQosSelectActivity extends GuideBaseActivity {
    public static final String TAG = DiagnoseQosSelectActivity.class.getSimpleName();
    public Button manualButton;
    public Button autoButton;
    public boolean isSuccess;
    public boolean isChannelGuide;
    public int deviceChangeFlag;
    /**
     * Ending the guide: reports the back press with false, clears the guide-activity flag,
     * broadcasts message 190001 and publishes the "hilink_guide_fail" event.
     */
    public DialogInterface.OnClickListener guideFailListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            handleBackPressedBi(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
                    App.getInstance().broadcastMessage(190001);
                    EventBus.publish(new EventBus.Event("hilink_guide_fail"));
        }
    };
    
    /**
     * Dismissing can throw if the window is already gone; both exceptions are caught and logged so
     * the tap does not crash the screen.
     */
    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil.e(TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException e) {
                    LogUtil.e(TAG, "WindowManager.BadTokenException");
                }
            }
        }
    };
    
    @Override
    public void initComplete() {
        // The buttons are assigned in initView, so that must run first; any still null are
        // skipped.
        bindClickListeners(new View[] {
           manualButton, autoButton
        });
    }

    @Override
    public void initView() {
        // The parent initView runs before this layout is set.
        super.initView();
        setContentView(R.layout.diagnose_qos_select);
        manualButton = findViewById(R.id.qos_hand_btn);
        autoButton = findViewById(R.id.qos_auto_btn);
        Intent intent = getIntent();
        if (intent != null) {
            isSuccess = intent.getBooleanExtra("is_success_key", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide",false);
            deviceChangeFlag = intent.getIntExtra("device_change_flag",Utils.getDeviceChangeFlag());
        }
    }

    /**
     * Attaches one listener per non-null view that dispatches by view id; an id other than the two
     * buttons does nothing.
     */
    public final void bindClickListeners(final View[] views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view == null) {
                            return;
                        }
                        if (view.getId() == R.id.qos_hand_btn) {
                            Intent intent = new Intent(DiagnoseQosSelectActivity.this, DiagnoseQosSettingActivity.class);
                            jumpToQosSetting(intent, false);
                        } else if (view.getId() == R.id.qos_auto_btn) {
                            Intent intent = new Intent(DiagnoseQosSelectActivity.this, DiagnoseQosSettingActivity.class);
                            jumpToQosSetting(intent, true);
                        }
                    }
                });
            }
        }
    }

    /**
     * jumpActivities
     */
    public final void jumpToQosSetting(Intent intent, boolean isAuto) {
        intent.putExtra("isAuto", isAuto);
        intent.putExtra("is_success_key", isSuccess);
        // Always true here, whatever the incoming intent held.
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide",isChannelGuide);
        intent.putExtra("device_change_flag",deviceChangeFlag);
        jumpActivity(this, intent, true);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        showExitConfirmDialog();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 弹出退出确认框
     */
    private void showExitConfirmDialog() {
        // dismissListener and guideFailListener become the dialog's two button actions; a touch
        // outside the dialog also cancels it.
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
                getString(R.string.IDS_plugin_internet_guide_tips), dismissListener, guideFailListener);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }
        showConfirmDialogBase();
    }
}
