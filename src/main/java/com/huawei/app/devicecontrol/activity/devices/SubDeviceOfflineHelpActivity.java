/*
 * Shows an offline help screen for a device passed in the launch intent. The screen shows either a
 * caller-supplied help message, or the default tips plus an optional hotline. The device entity
 * read in onCreate is shared by the app bar, the feedback button and the event handler. With an
 * entity, the bar gets a more icon that opens device settings, and feedback is tagged with the
 * device's product and device ids. The screen listens for device deletion events and closes itself
 * when the deleted device is the one shown, while a click flag stops settings from opening twice
 * before the screen resumes.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EventBus;
import cafebabe.FeedbackManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.Locale;

/**
 * 智能生活的离线帮助界面
 *
 */
public class SubDeviceOfflineHelpActivity extends BaseActivity implements EventBus.Listener {
    public static final String TAG = "SubDeviceOfflineHelpActivity";

    /**
     * Device shown by this screen; it stays null when the "otherDevice" extra is missing or of
     * another type, and each user of it checks for that.
     */
    public AiLifeDeviceEntity mDeviceEntity;

    public HwAppBar mAppBar;
    /**
     * Set when settings are launched and cleared in onResume, so repeated taps before leaving the
     * screen start only one settings activity.
     */
    public boolean mIsSettingClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window styling is set up before super.onCreate runs; on a landscape pad a foreground
        // layer is shown as well, and onDestroy removes it again.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        if (LayoutSizeUtil.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_device_offline_help);

        Intent intent = getIntent();
        // Without an intent there is no device or message to show, so the screen closes before
        // registering for events.
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "intent == null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("otherDevice");
        if (serializable instanceof AiLifeDeviceEntity) {
            mDeviceEntity = (AiLifeDeviceEntity) serializable;
        }
        // Subscribes to device deletion events; onEvent closes the screen if the shown device is
        // the one deleted.
        EventBus.register(this, 2, "device_Deleted");
        initView(safeIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mScreenUtils.removeForegrounds();
        EventBus.unregister(this);
    }

    /**
     * Builds the feedback second-type id from product id and device name, e.g. prodId "A1" and
     * name "Lamp" give "HL-OFFLINE_A1_Lamp"; returns an empty string when no device entity was
     * passed.
     */
    public final String getOfflineHelpId() {
        if (mDeviceEntity == null) {
            return "";
        }
        return "HL-OFFLINE_" + mDeviceEntity.getProdId() + "_" + mDeviceEntity
            .getDeviceName();
    }

    public final void initView(SafeIntent intent) {
        mAppBar = findViewById(R.id.offline_help_title);
        TextView titleTextView = mAppBar.getTitleTextView();
        if (titleTextView != null) {
            // The title size is applied in pixels, taken as a pixel offset from a dimension
            // resource.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelOffset(R.dimen.font_sp_24));

            titleTextView.setText(R.string.offline_help_title);
        }
        // The more icon is added only when a device is known, because the settings screen is given
        // that entity.
        if (mDeviceEntity != null) {
            mAppBar.setRightIconImage(R.drawable.common_appbar_more);
        }
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onOkClick() {
                // The app bar's OK action opens device settings through the repeat-click guard.
                startDeviceSettingActivity();
            }
        });
        findViewById(R.id.device_offline_help_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                FeedbackManager feedbackManager = FeedbackManager.getInstance();
                feedbackManager.setFeedbackType("thirdDevice");
                // Product and offline device ids are set from the entity; without one they are
                // cleared on the shared FeedbackManager instance.
                feedbackManager.setFeedbackSecondType(getOfflineHelpId());
                if (mDeviceEntity != null) {
                    feedbackManager.setProdId(mDeviceEntity.getProdId());
                    feedbackManager.setOfflineDeviceId(mDeviceEntity.getDeviceId());
                } else {
                    feedbackManager.setProdId("");
                    feedbackManager.setOfflineDeviceId("");
                }
                feedbackManager.setIsShowFeedRouterView(true);
                feedbackManager.openFeedback();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        showHelpMessage(intent);
    }

    /**
     * Launches DeviceSettingActivity in this package with the device under "otherDevice" and
     * "isrouter" set to false; the call is ignored while an earlier launch is still pending, until
     * onResume clears the flag.
     */
    public final void startDeviceSettingActivity() {
        if (mIsSettingClicked) {
            LogUtil.warnWithFile(true, TAG, "onDeviceSettingClicked is repeat");
            return;
        }
        mIsSettingClicked = true;
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DeviceSettingActivity.class.getName());
        intent.putExtra("otherDevice", mDeviceEntity);
        intent.putExtra("isrouter", false);
        startActivity(intent);

    }

    /**
     * A non-empty "helpMessage" extra hides the default tip layout and shows that text instead.
     * Otherwise the default tips stay, and a non-empty "hotline" extra is formatted into the
     * hotline line, which is then made visible. Locale.ENGLISH keeps that formatting independent
     * of the device locale.
     */
    public final void showHelpMessage(SafeIntent intent) {
        String message = intent.getStringExtra("helpMessage");
        if (!TextUtils.isEmpty(message)) {
            TextView selfMessage = findViewById(R.id.self_message);

            LinearLayout defaultMessage = findViewById(R.id.default_message);

            defaultMessage.setVisibility(View.GONE);
            selfMessage.setText(message);
        } else {
            String hotline = intent.getStringExtra("hotline");
            if (!TextUtils.isEmpty(hotline)) {
                TextView hotlineTextView = findViewById(R.id.consumer_hotline);
                hotlineTextView.setVisibility(View.VISIBLE);
                hotlineTextView.setText(String
                    .format(Locale.ENGLISH, getString(R.string.offline_help_try_followings_tips_third), hotline));
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onEvent(final EventBus.Event event) {
        // Events are ignored when no device is shown, since there is no id to compare.
        if (mDeviceEntity == null || event == null) {
            LogUtil.warnWithFile(true, TAG, "onEvent mDeviceEntity | event == null");
            return;
        }
        if (TextUtils.equals(event.getAction(), "device_Deleted")) {
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra("entity_key");
            // Only the deletion of a device with the same device id as the shown one closes the
            // screen; other deletions are ignored.
            if (serializable != null && serializable instanceof AiLifeDeviceEntity) {
                AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) serializable;
                if (TextUtils.equals(mDeviceEntity.getDeviceId(), aiLifeDeviceEntity.getDeviceId())) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen, for example from settings, re-enables the settings action.
        mIsSettingClicked = false;
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // Re-applies the window mode after the base class has handled a change in show mode.
        setWindowMode();
    }
}
