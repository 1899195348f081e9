/*
 * Lets the user choose between creating a new network and adding the device to an existing one,
 * then routes the Next button to the matching page. handleIntent picks the source type from
 * whether GuideCacheManager reports a backup. initView starts two image animations and builds both
 * descriptions with bold spans. initComplete requests the WAN detection status, and its callback
 * stores whether access is up. onBtnClick switches the two checkbox images and mNewSetupSelected,
 * which the Next handler reads. For a new network, checkAccessAndJump opens network detection when
 * access is up and the device wiring page otherwise. For an existing network, the target depends
 * on repeater support.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.WanDetectUtil;
import cafebabe.WifiGuideUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.params.DeviceLineParams;
import com.huawei.smarthome.hilink.guide.params.NetworkDetectParams;

/**
 * 新建网络还是添加至现有网络，选择网络建立方式界面
 *
 */
public class GuideSetupModeSelectAct extends BaseGuideActivity {
    public static final String TAG = GuideSetupModeSelectAct.class.getSimpleName();

    /**
     * Set in handleIntent and read only on the offline branch of checkAccessAndJump; the online
     * branch always passes NEW_SETUP.
     */
    public BizSourceType mSourceType;
    public ImageView mNewSetupStatusView;
    public ImageView mExistSetupStatusView;
    /**
     * Stays false until the WAN status callback succeeds. If Next is tapped before the reply
     * arrives, or the request fails, the flow treats access as down and opens the device wiring
     * page.
     */
    public boolean mIsAccessUp = false;
    /**
     * Starts as true, so tapping Next without choosing follows the new-network path.
     */
    public boolean mNewSetupSelected = true;

    @Override
    public void handleIntent(@Nullable Intent intent) {
        // 获取当前出现此页面的时机,备份应用时需要使用
        mSourceType = GuideCacheManager.getInstance().isBackupAvailable() ? BizSourceType.BACKUP_SETUP
            : BizSourceType.NEW_SETUP;
        LogUtil.i(TAG, "initData sourceType =", mSourceType);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_setup_mode_select);
        ImageView dataFlowImgView = (ImageView) findViewById(R.id.create_net_data_flow_imgView);
        WifiGuideUtils.startImageAnimation(dataFlowImgView);
        ImageView wifiSignalImgView = (ImageView) findViewById(R.id.create_net_wifi_signal_imgView);
        WifiGuideUtils.startImageAnimation(wifiSignalImgView);

        // Besides the text, both bind methods look up the status images that onBtnClick changes,
        // so they have to run before any item click.
        bindNewSetupDesc();
        bindExistNetDesc();
        View nextBtn = findViewById(R.id.setup_mode_select_next_btn);
        nextBtn.setOnClickListener(view -> {
            if (mNewSetupSelected) {
                // 2.选择"新建网络"，让用户准备好设备。若接入状态up，则跳至网络检测页, 否则，跳转至设备连线页面
                checkAccessAndJump();
            } else {
                // 3.选择添加到现有网络，若不支持中继，则跳至猫预备页面，否则，跳转希网络模式选择页面
                if (DeviceCapability.isSupportRepeaterByModelCap()) {
                    Intent gotoRepeater = SelectNetworkModeActivity.createSelectNetworkModeIntent(guideContext);
                    ActivityInstrumentation.instrumentStartActivity(gotoRepeater);
                    startActivity(gotoRepeater);
                } else {
                    Intent gotoWirePrepare = GuideWirePrepareActivity.newIntent(guideContext);
                    ActivityInstrumentation.instrumentStartActivity(gotoWirePrepare);
                    startActivity(gotoWirePrepare);
                }
            }
            // The click is reported to analytics after navigation has started.
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    @Override
    public void initComplete() {
        // 获取接入状态,并等待回调
        requestGetWanDetectInfo();
    }

    /**
     * A reply counts as success only if it is a DetectWanStatusEntityModel with errorCode 0. Any
     * other reply is logged, and mIsAccessUp keeps its earlier value.
     */
    public final void requestGetWanDetectInfo() {
        Entity.getIentity().getDetectWanStatus(result -> {
            if (result instanceof DetectWanStatusEntityModel && result.errorCode == 0) {
                DetectWanStatusEntityModel accessInfo = (DetectWanStatusEntityModel) result;
                mIsAccessUp = WanDetectUtil.isAccessUp(accessInfo);
                LogUtil.i(TAG, "requestGetWanDetectInfo mIsAccessUp =", mIsAccessUp, ", accessStatus =",
                    accessInfo.getAccessStatus(), ", unknownAccessPort =", accessInfo.getAccessUnknownPortCount());
            } else {
                LogUtil.w(TAG, "requestGetWanDetectInfo fail, response =", result);
            }
        });
    }

    public final void bindExistNetDesc() {
        // Lowercases the first letter of the router name so it reads well inside the sentence,
        // then inserts it into the template.
        String huaweiRouter = StringUtils.toFirstLetterLowerText(getString(R.string.home_guide_common_text_huawei_router));
        String existNetDesc = getString(R.string.home_guide_setup_mode_setup_exist_net_desc2, huaweiRouter);
        SpannableString existNetDescSpannable = new SpannableString(existNetDesc);
        // Bolds only the first occurrence of the inserted name; if the translated text does not
        // contain it, indexOf gives -1 and nothing is bolded. For a name of length 6 found at
        // index 12, the span covers 12 up to 18, exclusive.
        int positionStart = existNetDesc.indexOf(huaweiRouter);
        if (positionStart >= 0) {
            existNetDescSpannable.setSpan(
                new StyleSpan(Typeface.BOLD), positionStart, positionStart + huaweiRouter.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        TextView addExistNetDescView = (TextView) findViewById(R.id.add_exist_net_desc_vew);
        addExistNetDescView.setText(existNetDescSpannable);
        mExistSetupStatusView = (ImageView) findViewById(R.id.exist_setup_select_status);
    }

    public final void bindNewSetupDesc() {
        String replace = getString(R.string.home_guide_common_text_replace);
        String firstDevice = getString(R.string.home_guide_common_text_first_device);
        String newSetupDesc = getString(R.string.home_guide_setup_mode_setup_new_desc2, replace, firstDevice);
        SpannableString newSetupDescSpannable = new SpannableString(newSetupDesc);
        // The same search-and-bold step runs twice, once for each inserted phrase, each covering
        // only its first match.
        int positionStart = newSetupDesc.indexOf(replace);
        if (positionStart >= 0) {
            newSetupDescSpannable.setSpan(
                new StyleSpan(Typeface.BOLD), positionStart, positionStart + replace.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        positionStart = newSetupDesc.indexOf(firstDevice);
        if (positionStart >= 0) {
            newSetupDescSpannable.setSpan(
                new StyleSpan(Typeface.BOLD), positionStart, positionStart + firstDevice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        TextView newSetupDescView = (TextView) findViewById(R.id.new_setup_desc_vew);
        newSetupDescView.setText(newSetupDescSpannable);
        mNewSetupStatusView = (ImageView) findViewById(R.id.new_setup_select_status);
    }

    /**
     * Item点击事件
     *
     * @param view point view
     */
    public void onBtnClick(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        // Only setupExistNetLayout selects the existing-network option; any other view id selects
        // the new network.
        if (view.getId() == R.id.setupExistNetLayout) {
            // 选择状态及显示切换
            mNewSetupStatusView.setImageResource(R.drawable.ic_public_checkbox_off);
            mExistSetupStatusView.setImageResource(R.drawable.ic_public_checkbox);
            mNewSetupSelected = false;
        } else {
            // 选择状态及显示切换
            mNewSetupStatusView.setImageResource(R.drawable.ic_public_checkbox);
            mExistSetupStatusView.setImageResource(R.drawable.ic_public_checkbox_off);
            mNewSetupSelected = true;
        }
    }

    /**
     * Uses the mIsAccessUp value held at the moment Next is tapped.
     */
    public final void checkAccessAndJump() {
        LogUtil.i(TAG, "checkAccessStatusToJump mIsAccessUp =", mIsAccessUp);
        Intent intent;
        if (mIsAccessUp) {
            // 在线，直接进入网络检测
            NetworkDetectParams params = new NetworkDetectParams(BizSourceType.NEW_SETUP).setAccessUp(true);
            intent = GuideNetworkDetectAct.createStartIntent(guideContext, params);
        } else {
            // 不在线，进入设备连线页面
            DeviceLineParams deviceLineParams = new DeviceLineParams(mSourceType);
            intent = GuideDeviceLineAct.createStartIntent(guideContext, deviceLineParams);
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
}
