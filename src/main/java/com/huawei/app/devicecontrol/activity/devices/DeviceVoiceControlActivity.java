/*
 * Shows voice-control instructions for one product, loading them from the network. onCreate sets
 * up the window, then initViews reads the product id from the intent, and initData creates the
 * handler before asking DeviceApi for that product's config. A successful callback posts message 1
 * to VoiceControlHandler, which parses the returned string into VoiceControlEntity items and binds
 * them to the instruction list. Two spans open store product pages built from a configured domain.
 * onDestroy drops pending messages so that a late result is not handled.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DarkModeUtil;
import cafebabe.DensityUtils;
import cafebabe.DeviceApi;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.VoiceControlAdapter;
import cafebabe.WeakHandler2;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.voicecontrol.VoiceControlEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.ui.view.CustomLinearLayoutAsListView;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 设备语音控制入口Activity
 *
 */
public class DeviceVoiceControlActivity extends BaseActivity {
    /**
     * Log tag shared by the activity and its static handler.
     */
    public static final String TAG = "DeviceVoiceControlActivity";

    public NewTitleView mTitleView;
    public TextView mSummaryTv;
    public LinearLayout mActionLayout;

    public VoiceControlHandler mHandler;
    public VoiceControlAdapter mVoiceControlAdapter;
    /**
     * Product id from the "key_device_prodid" extra. It is set in initViews, which must run before
     * initData, so the config request carries it; it stays null when the intent or the extra is
     * missing.
     */
    public String mProdId;

    /**
     * Opens the first product's store page. Its updateDrawState skips the superclass styling, so
     * neither link color nor underline is applied; a null paint is ignored.
     */
    public ClickableSpan mClickABleSpan = new ClickableSpan() {
        // 点击文本后触发
        @Override
        @HAInstrumented
        public void onClick(View widget) {
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(
                DeviceVoiceControlActivity.this, getFirstProductUrl());
            // Click instrumentation is recorded after the jump has been requested.
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (textPaint != null) {
                textPaint.setUnderlineText(false);
            }
        }
    };

    /**
     * Same as the first span, but opens the second product's page.
     */
    public ClickableSpan mSecondProductSpan = new ClickableSpan() {
        // 点击文本后触发
        @Override
        @HAInstrumented
        public void onClick(View widget) {
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(
                DeviceVoiceControlActivity.this, buildSecondProductUrl());
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (textPaint != null) {
                textPaint.setUnderlineText(false);
            }
        }
    };

    /**
     * 返回首个商品商城链接
     *
     * @return 链接地址
     */
    public static String getFirstProductUrl() {
        // Delegates so callers outside this class can fetch the first link.
        return buildFirstProductUrl();
    }

    public static String buildFirstProductUrl() {
        // Capacity 64 is only the starting size; the result is the configured store domain
        // followed by a fixed detail path and product id.
        StringBuffer stringBuffer = new StringBuffer(64);
        stringBuffer
            .append(DomainConfig.getInstance().getProperty("ailife_cloud_domain_item_vmall"))
            .append("/product/comdetail/index.html?prdId=10086423109158");
        return stringBuffer.toString();
    }

    public static String buildSecondProductUrl() {
        StringBuffer stringBuffer = new StringBuffer(64);
        stringBuffer
            .append(DomainConfig.getInstance().getProperty("ailife_cloud_domain_item_vmall"))
            .append("/product/comdetail/index.html?prdId=10086862057573");
        return stringBuffer.toString();
    }

    private void updateLayoutMargins() {
        // Screens 840 dp or wider keep their layout margins; narrower ones, e.g. a 411 dp phone,
        // get title and content margins adjusted.
        if (DensityUtils.getScreenWidthDp(this) >= 840) {
            return;
        }
        updateViewMargin(mTitleView);
        updateContentLayoutMargin(mActionLayout);
    }

    private void initData() {
        // The handler must exist before the request starts, because the callback posts through
        // mHandler.
        mHandler = new VoiceControlHandler(this);
        loadDeviceData();
    }

    public final void loadDeviceData() {
        DeviceApi.getVoiceControlConfig(mProdId,
            (errorCode, msg, object) -> {
                // A nonzero error code or a null result is dropped silently, so the instruction
                // list stays empty.
                if (errorCode != 0 || object == null) {
                    return;
                }
                // What 1 matches the only case VoiceControlHandler handles; the result travels in
                // obj.
                Message message = mHandler.obtainMessage(1);
                message.obj = object;
                message.sendToTarget();
            });
    }

    public final void initViews() {
        mActionLayout = findViewById(R.id.voice_control_action_ll);
        mSummaryTv = findViewById(R.id.tv_summary_ai_control);
        mTitleView = findViewById(R.id.hw_voice_control_title);
        mTitleView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        mTitleView.setBackClickListener(new BackClickListener(this));
        Intent intent = this.getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mProdId = safeIntent.getStringExtra("key_device_prodid");
        }
        // Runs after the views are found, since it adjusts mTitleView and mActionLayout.
        updateLayoutMargins();
        mSummaryTv.setText(R.string.ai_control_instructions_guide_new_two);
        // Summary text is dimmed more in dark mode (alpha 0.5) than in light mode (0.9).
        if (DarkModeUtil.isDarkMode()) {
            mSummaryTv.setAlpha(0.5f);
        } else {
            mSummaryTv.setAlpha(0.9f);
        }
    }

    /**
     * Receives the config result; WeakHandler2 hands over the activity as ref, and messages are
     * ignored when ref is null or the activity is finishing.
     */
    public static class VoiceControlHandler extends WeakHandler2<DeviceVoiceControlActivity> {
        public VoiceControlHandler(DeviceVoiceControlActivity mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(DeviceVoiceControlActivity ref, Message msg) {
            if (msg == null || ref == null) {
                LogUtil.info(TAG, "message or object is null");
                return;
            }
            if (ref.isFinishing()) {
                LogUtil.info(TAG, "activity is finishing");
                return;
            }
            switch (msg.what) {
                case 1:
                    Object configFilePath = msg.obj;
                    // Only a String result is parsed; any other type is logged as a failed
                    // download and ignored.
                    if (!(configFilePath instanceof String)) {
                        LogUtil.error(true, TAG, "download config file fail");
                        return;
                    }
                    List<VoiceControlEntity> list = FastJsonUtils.parseList((String) configFilePath, VoiceControlEntity.class);
                    // The new adapter replaces any earlier one on the activity, so a repeated
                    // message rebuilds the list.
                    ref.mVoiceControlAdapter = new VoiceControlAdapter(ref, list);
                    CustomLinearLayoutAsListView customLinearLayoutAsListView = ref.findViewById(R.id.instruction_items_ai_control);
                    customLinearLayoutAsListView.setAdapter(ref.mVoiceControlAdapter);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closing uses a no-animation enter and the close-exit animation.
        this.overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed for the new screen width.
        updateLayoutMargins();
    }

    public final int getLayoutId() {
        return R.layout.activity_voice_control_instructions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mScreenUtils = new WindowStyleHelper();
        // On pad screens a foreground is also shown; onDestroy removes foregrounds.
        mScreenUtils.setWindowTransparent(this);
        if (DensityUtils.isPadScreen(this)) {
            mScreenUtils.showForeground(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        initData();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // A null token removes every pending message and callback, so a config result arriving
            // after destroy is not handled.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }
        super.onDestroy();
    }

    /**
     * 点击返回键
     */
    public static class BackClickListener implements View.OnClickListener {
        /**
         * Soft reference so the listener does not hold the activity strongly.
         */
        public SoftReference<DeviceVoiceControlActivity> mRefer;

        public BackClickListener(DeviceVoiceControlActivity deviceVoiceControlActivity) {
            mRefer = new SoftReference<>(deviceVoiceControlActivity);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Without a reference the click is still recorded, but nothing closes.
            if (mRefer == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            DeviceVoiceControlActivity deviceVoiceControlActivity = mRefer.get();
            // The referenced activity may have been cleared; then only instrumentation runs.
            if (deviceVoiceControlActivity != null) {
                deviceVoiceControlActivity.finish();
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
