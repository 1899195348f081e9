/*
 * Shows the firmware auto-update step of the guide, where the user either agrees to automatic
 * updates or picks manual install through a link in the text. initView inflates the layout, fills
 * the notice and hand-install texts, and starts an asynchronous fetch of the current auto-update
 * config. initComplete wires the agree button and rebuilds the hand-install text with a clickable
 * span. Agree saves auto-update as 1 and the link saves it as 0; both then choose the next step
 * from cached flags. If the fetch has not returned or failed, the save is silently skipped, but
 * navigation still happens.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.UpgradeApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

/**
 * AutoUpgradeActivity
 *
 */
public class MbbGuideAutoUpgradeActivity extends MbbGuideBaseActivity {
    private static final String logTag = MbbGuideAutoUpgradeActivity.class.getSimpleName();

    /**
     * Bound in initView and dereferenced in initComplete, so initView must run first.
     */
    private Button agreeButton;

    private TextView handInstallText;

    /**
     * Set in initComplete; until then navigateToNextGuide only logs a warning and returns.
     */
    private MbbGuideFlowManager mbbGuideUtils;

    /**
     * Stays null until the fetch returns a model with error code 0. saveAutoUpdateSetting changes
     * this same object and sends it back.
     */
    private OnLineUpdateAutoUpdateConfigModel autoUpdateConfig;

    /**
     * 方法描述: 初始化数据
     *
     */
    @Override
    public void initComplete() {
        mbbGuideUtils = MbbGuideFlowManager.getInstance();
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The save runs asynchronously and navigation does not wait for its result.
                saveAutoUpdateSetting(1);
                navigateToNextGuide();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        setupHandInstallLink();
    }

    /**
     * Builds the same formatted sentence as initView, then styles and links only the hand-install
     * phrase inside it.
     */
    private void setupHandInstallLink() {
        String handInstallStr = getResources().getString(R.string.IDS_mbb_device_use_hand_install);
        SpannableString spannableString;
        // The first two placeholders name a different menu path depending on HiLink update
        // support; the third is always the hand-install phrase.
        if (CommonUtil.getIsSupportHiLinkUpdate()) {
            spannableString = new SpannableString(getString(R.string.IDS_mbb_device_free_update_and_hand_install,
                    getResources().getString(R.string.IDS_plugin_check_more),
                    getResources().getString(R.string.IDS_plugin_setting_equipment_update), handInstallStr));
        } else {
            spannableString = new SpannableString(getString(R.string.IDS_mbb_device_free_update_and_hand_install,
                    getResources().getString(R.string.IDS_plugin_setting),
                    getResources().getString(R.string.IDS_plugin_setting_update_manager), handInstallStr));
        }
        // The first occurrence is used. For example, if the phrase starts at index 40 and is 16
        // characters long, the span covers 40 up to but not including 56.
        int start = spannableString.toString().indexOf(handInstallStr);
        int end = start + handInstallStr.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(@NonNull View view) {
                // Manual install stores 0, the opposite of the agree button's 1.
                saveAutoUpdateSetting(0);
                navigateToNextGuide();
                ViewClickInstrumentation.clickOnView(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                // Removes the default link underline; the color comes from the ForegroundColorSpan
                // added below.
                tp.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.router_product_num_dialog_checked_color)), start, end, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        handInstallText.setMovementMethod(LinkMovementMethod.getInstance());
        handInstallText.setText(spannableString);
    }

    private void loadAutoUpdateConfig() {
        UpgradeApi.getOnlineUpdateAutoUpdateConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel dataObject) {
                if (dataObject instanceof OnLineUpdateAutoUpdateConfigModel &&
                        dataObject.errorCode == 0) {
                    autoUpdateConfig = (OnLineUpdateAutoUpdateConfigModel) dataObject;
                }
            }
        });
    }

    /**
     * Returns without sending anything when no config has been fetched. Failures are only logged,
     * because the activity has already moved on.
     */
    private void saveAutoUpdateSetting(int isAutoUpdate) {
        if (autoUpdateConfig == null) {
            return;
        }
        autoUpdateConfig.setAutoUpdate(isAutoUpdate);
        UpgradeApi.setOnlineUpdateAutoUpdateConfig(autoUpdateConfig, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel dataObject) {
                if (dataObject == null || dataObject.errorCode != 0) {
                    LogUtil.w(getLogTag(), "set auto update config fail");
                }
            }
        });
    }

    /**
     * 跳转到下一步引导
     */
    private void navigateToNextGuide() {
        if (mbbGuideUtils == null) {
            LogUtil.w(logTag, "mbbGuideUtils init failed.");
            return;
        }
        GlobalModuleSwitchIoEntityModel cacheModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        // Checks run in this order, and only the first match applies: APN check flag, cradle flag,
        // captive portal cache string "true", app turbo, then the default flow. A null cached
        // model skips the first two. Each jump passes true as isFinish.
        if (cacheModel != null
            && cacheModel.getGuideApnCheckEnabled() == 1) {
            jumpActivity(this, MbbGuideDiagnoseAndApnActivity.class, true);
        } else if (cacheModel != null
            && cacheModel.getCradleEnabled() == 1) {
            jumpActivity(this, MbbGuideDiagnoseActivity.class, true);
        } else if (TextUtils.equals("true", MCCache.getStringData("captive_portal_guide_enabled"))) {
            jumpActivity(this, MbbGuideSimPlugActivity.class, true);
        } else if (mbbGuideUtils.isAppTurboEnabled()) {
            mbbGuideUtils.startWithAccelerateCheck(this);
        } else {
            mbbGuideUtils.startGuide(this);
        }
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_guide_auto_upgrade);
        agreeButton = (Button) findViewById(R.id.agree_open_continue);
        TextView autoUpdateNoticeText = (TextView) findViewById(R.id.txt_auto_update_notice);
        // The two time strings fill the placeholders of the auto-update window description.
        autoUpdateNoticeText.setText(getString(R.string.IDS_mbb_device_auto_update_description_new, "3:00", "5:00"));
        handInstallText = (TextView) findViewById(R.id.hand_install);
        // This plain text is replaced by the span version in initComplete.
        if (CommonUtil.getIsSupportHiLinkUpdate()) {
            handInstallText.setText(getResources().getString(R.string.IDS_mbb_device_free_update_and_hand_install,
                    getResources().getString(R.string.IDS_plugin_check_more),
                    getResources().getString(R.string.IDS_plugin_setting_equipment_update),
                    getResources().getString(R.string.IDS_mbb_device_use_hand_install)));
        } else {
            handInstallText.setText(getResources().getString(R.string.IDS_mbb_device_free_update_and_hand_install,
                    getResources().getString(R.string.IDS_plugin_setting),
                    getResources().getString(R.string.IDS_plugin_setting_update_manager),
                    getResources().getString(R.string.IDS_mbb_device_use_hand_install)));
        }
        // The fetch starts here so the config is usually ready before the user taps agree or the
        // link.
        loadAutoUpdateConfig();
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog (argument false) instead of leaving the step.
        showExitDialog(false);
    }

    /**
     * 获取logtag
     *
     * @return String
     */
    public static String getLogTag() {
        // Static so the anonymous save callback can log under this class's tag.
        return logTag;
    }
}
