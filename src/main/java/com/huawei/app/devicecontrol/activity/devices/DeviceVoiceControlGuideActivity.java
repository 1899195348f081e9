/*
 * Full-screen guide dialog about voice control for a device passed in the
 * "transfer_device_info_flag" extra. The back key is swallowed, so the page closes only through
 * the confirm button or, on pad screens, a touch outside the dialog content. Both exits store
 * false under a per-device key built by buildKey and finish with no transition. isTouchOutside
 * measures the first child of the content view against the touch point with the window touch slop
 * as a margin.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.TypeConverter;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

/**
 * 设备语音控制引导窗口
 *
 */
public class DeviceVoiceControlGuideActivity extends BaseActivity {
    /**
     * Null when the extra is missing or not an AiLifeDeviceEntity; closing then writes no
     * preference.
     */
    public AiLifeDeviceEntity deviceEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_voice_contorl_guide);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable deviceEntitySerializable = safeIntent.getSerializableExtra("transfer_device_info_flag");
            if (deviceEntitySerializable instanceof AiLifeDeviceEntity) {
                deviceEntity = (AiLifeDeviceEntity) deviceEntitySerializable;
            }
        }
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity plus full width and height, set both through setLayout and through
            // the window attributes.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        WindowStyleHelper windowStyleHelper = new WindowStyleHelper();
        windowStyleHelper.applyWindowStyle(this, false);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning true consumes the back key, so the guide cannot be dismissed with back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only pad screens dismiss on an outside touch; on other screens touches just go to the
        // base class.
        if (DensityUtils.isPadScreen(DeviceVoiceControlGuideActivity.this) && isTouchOutside(event)) {
            if (deviceEntity != null) {
                String key = buildKey("is_first_standby_guide", deviceEntity.getDeviceId());
                SharedPrefsHelper.putBoolean(getApplicationContext(), key, false);
            }
            finish();
            // Zero resources turn off the close animation.
            overridePendingTransition(0, 0);
        }
        // The event still reaches the base class after finish is requested.
        return super.onTouchEvent(event);
    }

    @Override
    public void setTranslucentWindows() {
        // 不使用半透明窗口设置
    }

    /**
     * Counts any point beyond the dialog content's edges plus the window touch slop as outside; a null
     * event or window also counts as outside.
     */
    private boolean isTouchOutside(MotionEvent motionEvent) {
        if (motionEvent == null || getWindow() == null) {
            return true;
        }
        View contentParent = findViewById(android.R.id.content);
        // With no child under the content view there is nothing to hit, so the touch counts as
        // outside.
        if (!(contentParent instanceof ViewGroup) || ((ViewGroup) contentParent).getChildCount() == 0) {
            return true;
        }
        View dialogView = ((ViewGroup) contentParent).getChildAt(0);
        int[] location = new int[2];
        dialogView.getLocationInWindow(location);
        int xPx = TypeConverter.floatToInt(motionEvent.getX());
        int yPx = TypeConverter.floatToInt(motionEvent.getY());
        int touchSlop = ViewConfiguration.get(this).getScaledWindowTouchSlop();
        // Example: dialog at x 100, width 500, slop 16: x 84 to 616 is inside, x 83 or 617 is
        // outside; y is checked the same way with the height.
        return (xPx < location[0] - touchSlop) || (yPx < location[1] - touchSlop)
                || (xPx > (location[0] + dialogView.getWidth() + touchSlop))
                || (yPx > (location[1] + dialogView.getHeight() + touchSlop));
    }

    private void initView() {
        ImageView imageView = findViewById(R.id.iv_ai_guide_air_cleaner_dialog);
        Configuration configuration = getResources().getConfiguration();
        // In right-to-left layouts the image is mirrored around its vertical axis.
        if (configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            imageView.setRotationY(180.0f);
        }
        if (DensityUtils.isFoldableDevice() && DensityUtils.isPadScreen(DeviceVoiceControlGuideActivity.this)) {
            if (imageView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams
                    = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                // On foldable pad screens the image gets 12 dp extra top margin, converted to
                // pixels; the other margins are kept.
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + DensityUtils.dpToPxFor(this, 12f),
                    layoutParams.rightMargin, layoutParams.bottomMargin);
                imageView.setLayoutParams(layoutParams);
            }
        }
        Button iSeeButton = this.findViewById(R.id.btn_i_see_ai_guide_air_cleaner_dialog);
        iSeeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Same exit as an outside touch: store false for this device, then close without
                // animation.
                if (deviceEntity != null) {
                    String key = buildKey("is_first_standby_guide", deviceEntity.getDeviceId());
                    SharedPrefsHelper.putBoolean(getApplicationContext(), key, false);
                }
                finish();
                overridePendingTransition(0, 0);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Joins the two parts with an underscore, e.g. ("is_first_standby_guide", "abc") gives
     * "is_first_standby_guide_abc"; a null id is appended as the text "null".
     */
    public final String buildKey(String func, String id) {
        StringBuffer keyBuffer = new StringBuffer(128);
        keyBuffer.append(func).append("_").append(id);
        return keyBuffer.toString();
    }
}
