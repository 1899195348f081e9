/*
 * Shows a choice between wall and pole installation. Tapping the image or the caption for either
 * choice opens MbbGuideInstallModePageActivity with a boolean extra that says whether wall was
 * picked. The is_from_setting flag read from the launching intent changes the flow. When it is
 * set, the choice is forwarded with the same flag and this page closes, back navigation reopens
 * MbbGuideBestSignalLocationActivity, and skip simply finishes. Otherwise skip moves on in the
 * guide, based on the module switch settings cached in MCCache.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Intent;
import android.os.BadParcelableException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

/**
 * 引导安装方式选择页面，挂墙 / 立杆
 */
public class MbbGuideSelectInstallModeActivity extends MbbGuideBaseActivity {
    public static final String TAG = MbbGuideSelectInstallModeActivity.class.getSimpleName();

    // 是否来自设置页面
    public boolean isFromSetting;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_select_install_layout);

        // 挂墙
        ImageView mWallInstallImageView = findViewById(R.id.id_guide_wall_mode_image_view);
        // The wall drawable from the layout is replaced only when this device check matches; other
        // devices keep the layout image.
        if (CommonUtil.isTargetDevice("K1DM")) {
            mWallInstallImageView.setImageResource(R.drawable.ic_mbb_drawable_h352_guide_install_wall);
        }
        mWallInstallImageView.setOnClickListener(v -> {
            // true marks the wall choice; the pole image and caption listeners below pass false to
            // the same method.
            openInstallModePage(MbbGuideSelectInstallModeActivity.this, true);
            ViewClickInstrumentation.clickOnView(v);
        });

        // 文字点击挂墙
        TextView mWallInstallTextView = findViewById(R.id.text_wall_mode_click_view);
        mWallInstallTextView.setOnClickListener(v -> {
            openInstallModePage(MbbGuideSelectInstallModeActivity.this, true);
            ViewClickInstrumentation.clickOnView(v);
        });

        // 立杆
        ImageView mPoleInstallImageView = findViewById(R.id.id_guide_pole_image_view);
        if (CommonUtil.isTargetDevice("K1DM")) {
            mPoleInstallImageView.setImageResource(R.drawable.ic_mbb_drawable_h352_guide_install_pole);
        }
        mPoleInstallImageView.setOnClickListener(v -> {
            openInstallModePage(MbbGuideSelectInstallModeActivity.this, false);
            ViewClickInstrumentation.clickOnView(v);
        });

        // 文字点击立杆
        TextView mPoleInstallTextView = findViewById(R.id.text_pole_mode_click_view);
        mPoleInstallTextView.setOnClickListener(v -> {
            openInstallModePage(MbbGuideSelectInstallModeActivity.this, false);
            ViewClickInstrumentation.clickOnView(v);
        });

        // 跳过
        TextView mSkipTextView = findViewById(R.id.btn_install_mode_select_skip);
        bindSkipButton(mSkipTextView);

        getIntentData();
    }

    /**
     * Both branches of the skip listener run on the main thread at click time, so the branch
     * depends on the flag read from the intent in getIntentData.
     */
    public final void bindSkipButton(TextView skipTextView) {
        skipTextView.setOnClickListener(v -> {
            // 来自设置页面继续点击直接关闭当前页
            if (isFromSetting(MbbGuideSelectInstallModeActivity.this)) {
                finish();
            } else {
                skipToNextGuide(MbbGuideSelectInstallModeActivity.this);
            }
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    public static void skipToNextGuide(MbbGuideSelectInstallModeActivity mbbGuideSelectInstallModeActivity) {
        mbbGuideSelectInstallModeActivity.jumpToNextGuide();
    }

    private void jumpToNextGuide() {
        // Reads the settings cached under "module-switch". If the cache does not hold a
        // GlobalModuleSwitchIoEntityModel, no branch runs and the page stays open.
        BaseEntityModel entityModel = MCCache.getModelData("module-switch");
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
            // 根据开关情况进行定向跳转
            GlobalModuleSwitchIoEntityModel switchEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
            // The APN check is tested first, so with both switches at 1 the diagnose-and-APN page
            // opens rather than the plain diagnose page.
            if (switchEntityModel.getGuideApnCheckEnabled() == 1) {
                jumpActivity(MbbGuideSelectInstallModeActivity.this, MbbGuideDiagnoseAndApnActivity.class, true);
            } else if (switchEntityModel.getCradleEnabled() == 1) {
                jumpActivity(MbbGuideSelectInstallModeActivity.this, MbbGuideDiagnoseActivity.class, true);
            } else {
                // With neither switch at 1, the flow manager starts the guide, adding the
                // acceleration check first when app turbo is enabled.
                if (MbbGuideFlowManager.getInstance().isAppTurboEnabled()) {
                    MbbGuideFlowManager.getInstance().startWithAccelerateCheck(this);
                } else {
                    MbbGuideFlowManager.getInstance().startGuide(this);
                }
            }
        }
    }

    @Override
    public void initComplete() {
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Reading extras can throw BadParcelableException when the bundle cannot be
                // unparcelled. The flag then stays false and the normal guide flow is used.
                isFromSetting = intent.getBooleanExtra("is_from_setting", false);
            } catch (BadParcelableException exception) {
                LogUtil.w(TAG, "get boolean extra error");
            }
        }
    }

    public static void openInstallModePage(MbbGuideSelectInstallModeActivity activity, boolean isWall) {
        activity.startInstallModePage(isWall);
    }

    public final void startInstallModePage(boolean isWall) {
        Intent intent = new Intent(MbbGuideSelectInstallModeActivity.this, MbbGuideInstallModePageActivity.class);
        intent.putExtra("start_guide_action_is_wall", isWall);
        // Forwards the flag only when true, so the next page is also told it was opened from
        // settings.
        if (isFromSetting) {
            intent.putExtra("is_from_setting", true);
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);

        // Coming from settings, this page is finished right after starting the next one, so it is
        // not left beneath it.
        if (isFromSetting) {
            finish();
        }
    }

    @Override
    public void onBackClick(View view) {
        // Coming from settings, back reopens the signal location page with the flag instead of
        // returning to whatever lies beneath this activity.
        if (isFromSetting) {
            Intent intent = new Intent(this, MbbGuideBestSignalLocationActivity.class);
            intent.putExtra("is_from_setting", true);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key mirrors onBackClick. Returning true consumes the event, so the
        // default key handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFromSetting) {
            Intent intent = new Intent(this, MbbGuideBestSignalLocationActivity.class);
            intent.putExtra("is_from_setting", true);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static boolean isFromSetting(MbbGuideSelectInstallModeActivity activity) {
        return activity.isFromSetting;
    }
}
