/*
 * Bottom dialog of quick audio settings for one speaker: a volume slider with percentage text, a
 * sound effect section run by SoundEffectManager, and a button that opens the speaker plugin. The
 * constructor binds the views and resolves the device id, falling back to the current device. show
 * registers an event bus listener and refreshes the volume, and dismiss unregisters it and
 * releases the sound effect manager, so the two must stay paired. Volume changes come through
 * SpeakerVolumeUtil from the slider, the hardware volume keys and refresh events. The window width
 * is recomputed when the window is bound or the configuration changes.
 */
package com.huawei.smarthome.content.speaker.business.modalcard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceJumpManager;
import cafebabe.EventBus;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.modalcard.manager.SoundEffectManager;
import com.huawei.smarthome.content.speaker.business.players.manager.PlayControlBottomManager;
import com.huawei.smarthome.content.speaker.business.share.dialog.ShareBaseDialog;
import com.huawei.smarthome.content.speaker.databinding.ContentSpeakerAudioShortcutDialogBinding;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerCommonUtils;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.AbsScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

/**
 * 音频快捷设置弹窗
 */
public class AudioShortcutDialog extends ShareBaseDialog<ContentSpeakerAudioShortcutDialogBinding>
        implements View.OnClickListener {
    private static final String TAG = AudioShortcutDialog.class.getSimpleName();

    private static final String PERCENT_SYMBOL = "%";

    /**
     * Interval in milliseconds (one second) passed to FastClick before the plugin jump.
     */
    private static final long TIME_FAST_CLICK = 1 * 1000L;

    private static final int DIALOG_COLUMN_IN_PAD = 6;

    /**
     * Registered in show and unregistered in dismiss. Only refresh_home_dialog_volume triggers a
     * volume refresh.
     */
    private EventBus.Listener mEventBusCallback = event -> {
        if (event == null) {
            return;
        }
        if (TextUtils.equals(event.getAction(), "refresh_home_dialog_volume")) {
            refreshVolume();
        }
    };

    private Context mCurrentContext;

    private View mShrinkLayout;
    private View mSeeMoreBtn;
    private View mAcousticsModeLayout;
    private View mVolumeLayout;
    private View mPlaceHolder;

    private HwSeekBar mVolumeSeekBar;

    private TextView mSpeakerVolumeTextView;

    private String mDeviceId;
    private SoundEffectManager mSoundEffectManager;

    /**
     * 构造器
     *
     * @param context           mContext
     * @param deviceId          deviceId
     * @param isHiddenVolumeBar 是否隐藏音量条
     */
    public AudioShortcutDialog(Context context, String deviceId, boolean isHiddenVolumeBar) {
        super(context, R.style.AudioShortcutStyle);
        initContent(context, deviceId, isHiddenVolumeBar);
    }

    private void initContent(Context context, String deviceId, boolean isHiddenVolumeBar) {
        // Without a context nothing is bound and every view field stays null.
        if (context == null) {
            return;
        }

        mCurrentContext = context;
        initContentView(context);
        // The device id is set before initViews because the sound effect section is initialized
        // with it there.
        setDeviceId(deviceId);
        initViews(isHiddenVolumeBar);
    }

    private void jumpSpeakerPlugin() {
        if (FastClick.isFastClick(TIME_FAST_CLICK)) {
            return;
        }
        Log.info(TAG, "jumpSpeakerPlugin");
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker != null) {
            DeviceJumpManager.getInstance().jumpToSpeakerPluginById(currentSpeaker.getDeviceId());
        } else {
            Log.warn(TAG, "jumpSpeakerPlugin currentSpeaker is null");
        }
    }

    private void refreshVolume() {
        // The slider position and the percentage label both read
        // SpeakerVolumeUtil.getCurrentVolume(), so they show the same value.
        mVolumeSeekBar.setProgress(SpeakerVolumeUtil.getCurrentVolume());
        mSpeakerVolumeTextView.setText(SpeakerVolumeUtil.getCurrentVolume() + PERCENT_SYMBOL);
    }

    private void resetWindowAttributes() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        if (window.getAttributes() == null) {
            return;
        }
        AbsScreenColumn autoScreenColumn = AutoScreenColumn.getInstance();
        // On a pad, unless isMateX5 reports true, the width spans six columns plus seven gutters.
        // For example, a column width of 40 and a gutter width of 12 give 6 * 40 + 7 * 12 = 324
        // pixels.
        if (autoScreenColumn.isPad() && !SpeakerCommonUtils.isMateX5()) {
            // pad适配,弹窗的宽度为6列
            float dialogWidth = autoScreenColumn.getColumnWidth() * DIALOG_COLUMN_IN_PAD
                    + autoScreenColumn.getGutterWidth() * (DIALOG_COLUMN_IN_PAD + 1);
            window.getAttributes().width = (int) dialogWidth;
        } else {
            // 其他情况宽度为全屏
            window.getAttributes().width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
    }

    private void setDeviceId(String deviceId) {
        // A null or empty id falls back to the current device id from DeviceListSingleton.
        if (TextUtils.isEmpty(deviceId)) {
            mDeviceId = DeviceListSingleton.getInstance().getCurrentDevId();
        } else {
            mDeviceId = deviceId;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Pairs with the registration in show, so the listener does not outlive the dialog.
        EventBus.unregister(mEventBusCallback);
        if (mSoundEffectManager != null) {
            // 释放资源
            mSoundEffectManager.clear();
        }
    }

    /**
     * initViews 初始化方法
     *
     * @param isHiddenVolumeBar 是否隐藏音量条
     */
    public void initViews(boolean isHiddenVolumeBar) {
        if (getBinding() == null || getBinding().getRoot() == null) {
            Log.warn(TAG, "initViews getDataBindingView or getRoot is null");
            return;
        }
        mShrinkLayout = getBinding().shrinkLayout;
        mSeeMoreBtn = getBinding().seeMoreBtn;
        mPlaceHolder = getBinding().placeholderView;
        mAcousticsModeLayout = getBinding().getRoot().findViewById(R.id.acoustics_mode_layout);
        mVolumeLayout = getBinding().getRoot().findViewById(R.id.speaker_volume_layout);
        mVolumeSeekBar = getBinding().getRoot().findViewById(R.id.volume_seek_bar);
        mSpeakerVolumeTextView = getBinding().getRoot().findViewById(R.id.tv_current_volume);

        mShrinkLayout.setOnClickListener(this);
        mSeeMoreBtn.setOnClickListener(this);

        mVolumeSeekBar.setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser) {
                Log.info(TAG, "onProgressChanged change");
            }

            @Override
            public void onStartTrackingTouch(HwSeekBar seekBar) {
                Log.info(TAG, "onStartTrackingTouch start touch");
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(HwSeekBar seekBar) {
                if (seekBar == null) {
                    Log.warn(TAG, "onStopTrackingTouch null");
                } else {
                    // The volume is sent only when the user lets go of the slider, while changes
                    // during dragging are only logged. The label then shows SpeakerVolumeUtil's
                    // current volume rather than the slider progress.
                    SpeakerVolumeUtil.isSendToChangeVolumeSuccess(seekBar.getProgress());
                    mSpeakerVolumeTextView.setText(SpeakerVolumeUtil.getCurrentVolume() + PERCENT_SYMBOL);
                }
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });

        // SoundEffectManager needs an Activity. With any other context the sound effect section is
        // left uninitialized, and dismiss skips clearing it.
        if (mCurrentContext instanceof Activity) {
            mSoundEffectManager = new SoundEffectManager((Activity) mCurrentContext);
            mSoundEffectManager.initView(mAcousticsModeLayout, mDeviceId);
        }
        if (isHiddenVolumeBar) {
            mVolumeLayout.setVisibility(View.GONE);
        }
        // 是否安装播放器插件
        if (isHiddenVolumeBar || !PlayControlBottomManager.isInstalledSpeakerPlugin()) {
            // The see-more button is hidden when the volume bar is hidden or the plugin is not
            // installed, and the placeholder is shown in its place.
            mSeeMoreBtn.setVisibility(View.GONE);
            mPlaceHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isCanCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int loadByLayoutId() {
        return R.layout.content_speaker_audio_shortcut_dialog;
    }

    @Override
    public void onBindWindow(View contentViews, int height) {
        addContentView(contentViews, new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Window attributes are reset after the content is set, so the gravity and width apply to
        // the bound window.
        setContentView(contentViews);
        setCanceledOnTouchOutside(isCanCanceledOnTouchOutside());
        resetWindowAttributes();
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null) {
            // A null view is still reported to click instrumentation before returning.
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.shrink_layout) {
            Log.info(TAG, "click shrink_layout");
            dismiss();
        } else if (viewId == R.id.see_more_btn) {
            jumpSpeakerPlugin();
        } else {
            Log.warn(TAG, "click others");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * onConfigurationChanged 配置变化时重设窗口
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling super.dismiss and super.show bypasses this class's overrides. The event listener
        // therefore stays registered and the sound effect manager is not cleared while the window
        // is rebuilt with its new width.
        if (isShowing()) {
            super.dismiss();
            resetWindowAttributes();
            super.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed by returning true, so they are not passed on to default
        // handling. The views refresh only when changeVolume reports success.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            Log.info(TAG, "decrease volume");
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(false)) {
                refreshVolume();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            Log.info(TAG, "increase volume");
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(true)) {
                refreshVolume();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        // Registration comes after super.show, and the immediate refresh picks up volume changes
        // made while the dialog was closed.
        EventBus.register(mEventBusCallback, 2, "refresh_home_dialog_volume");
        refreshVolume();
    }
}
