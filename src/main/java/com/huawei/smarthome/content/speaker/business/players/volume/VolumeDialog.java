/*
 * Shows a volume dialog with a seek bar, a speaker name and a logo, and closes it on its own 1500
 * ms after it is shown or after the last drag ends. A main-looper Handler holds a single delayed
 * dismiss message: show, refreshShowTime and the end of a drag re-arm it, while dragging and
 * dismiss remove it. Releasing the seek bar sends its progress through SpeakerVolumeUtil, and
 * every dismiss calls setUserChangeEnd. Key presses go to the hosting Activity unless the dialog
 * is marked as being on the main page. The window is placed at the top with no offset, or on small
 * devices at the bottom with a 12 dp offset.
 */
package com.huawei.smarthome.content.speaker.business.players.volume;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.base.ui.BaseDialog;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.uikit.hwseekbar.widget.HwSeekBar;

/**
 * 音量Dialog
 *
 */
public class VolumeDialog extends BaseDialog {
    private static final String TAG = VolumeDialog.class.getSimpleName();

    /**
     * Milliseconds from the last arming until the dialog dismisses itself.
     */
    private static final long DIALOG_DISMISS_DELAY = 1500;
    /**
     * Message code for the delayed dismiss, removed and re-posted to restart the countdown.
     */
    private static final int CODE_DISMISS_DIALOG = 1001;
    /**
     * Thumb edge length in dp, converted to pixels in init.
     */
    private static final float SEEKBAR_THUMB_SIZE = 20;
    private static final float SEEKBAR_THUMB_OFFSET = 5;
    /**
     * Bottom offset in dp for small devices; top placement uses none.
     */
    private static final float DIALOG_MARGIN = 12;
    private static final float DIALOG_NO_MARGIN = 0;
    private TextView mSpeakerNameTextView;
    private ImageView mSpeakerLogoImageView;
    private HwSeekBar mSeekBar;
    /**
     * The context as passed in, used for thumb resources and, when it is an Activity, for
     * forwarding key presses.
     */
    private Context mInitContext;
    /**
     * 是否为一级主页面
     */
    private boolean mIsMainPage = false;

    /**
     * Dialog自动消失
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so dismiss happens on the UI thread whichever thread posted the
        // message.
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == CODE_DISMISS_DIALOG) {
                dismiss();
            }
        }
    };

    public VolumeDialog(Context context) {
        this(context, R.style.CustomDialogAllTransparent);
    }

    /**
     * init runs in the constructor, so the views exist before any setter is called.
     */
    public VolumeDialog(Context context, int themeResId) {
        super(context, themeResId);
        mInitContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent; setContentView attaches the result to the dialog window.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_volume, null);
        mSeekBar = view.findViewById(R.id.volume_seek_bar);
        // 设置 Thumb
        Bitmap bitmap = BitmapFactory.decodeResource(mInitContext.getResources(),
            R.drawable.speaker_volume_seekbar_thumb);
        int thumbSize = DensityUtils.dipToPx(SEEKBAR_THUMB_SIZE);
        // The thumb is scaled to a square of 20 dp in pixels, whatever the resource's own size.
        bitmap = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(mInitContext.getResources(), bitmap);
        // When the bitmap carries no density, the drawable is given the display's density so it is
        // drawn at the computed size.
        if (bitmapDrawable.getBitmap().getDensity() == Bitmap.DENSITY_NONE) {
            bitmapDrawable.setTargetDensity(DensityUtils.getDisplayMetrics(mInitContext));
        }
        mSeekBar.setThumb(bitmapDrawable);
        // 设置偏移量
        mSeekBar.setThumbOffset(DensityUtils.dipToPx(SEEKBAR_THUMB_OFFSET));

        mSpeakerNameTextView = view.findViewById(R.id.tv_speaker_name);

        mSpeakerLogoImageView = view.findViewById(R.id.iv_speaker_logo);

        mSeekBar.setOnSeekBarChangeListener(new HwSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(HwSeekBar seekBar, int progress, boolean fromUser) {
                // Progress set from code, such as through setCurrentVolume, arrives with fromUser
                // false and leaves the dismiss timer alone.
                if (!fromUser) {
                    return;
                }

                // 拖动的时候取消自动消失
                mHandler.removeMessages(CODE_DISMISS_DIALOG);
            }

            @Override
            public void onStartTrackingTouch(HwSeekBar seekBar) {
            }

            @HAInstrumented
            @Override
            public void onStopTrackingTouch(HwSeekBar seekbar) {
                if (seekbar == null) {
                    ViewClickInstrumentation.clickOnView(seekbar);
                    return;
                }

                // The volume is sent only on release, not during the drag, and the result of the
                // send is ignored.
                mHandler.sendEmptyMessageDelayed(CODE_DISMISS_DIALOG, DIALOG_DISMISS_DELAY);
                SpeakerVolumeUtil.isSendToChangeVolumeSuccess(seekbar.getProgress());
                ViewClickInstrumentation.clickOnView(seekbar);
            }
        });
        setContentView(view);

        // Default placement is at the top with no offset.
        setGravity(false);
    }

    /**
     * 设置音箱名字
     *
     * @param speakerName 音箱名字
     */
    public void setSpeakerName(String speakerName) {
        // A null or empty name keeps the previous text.
        if (TextUtils.isEmpty(speakerName)) {
            return;
        }

        mSpeakerNameTextView.setText(speakerName);
    }

    /**
     * 获取音箱LOGO控件
     */
    public ImageView getSpeakerLogoImageView() {
        return mSpeakerLogoImageView;
    }

    public Context getInitContext() {
        return mInitContext;
    }

    /**
     * 设置当前音量
     *
     * @param currentVolume 当前音量
     */
    public void setCurrentVolume(int currentVolume) {
        // The listener sees fromUser false here, so nothing is sent and the timer is not touched.
        mSeekBar.setProgress(currentVolume);
    }

    /**
     * Dialog消失
     */
    @Override
    public void dismiss() {
        // Clearing the pending message stops a queued dismiss from firing later, and
        // setUserChangeEnd runs on both manual and automatic dismissal.
        mHandler.removeMessages(CODE_DISMISS_DIALOG);
        SpeakerVolumeUtil.setUserChangeEnd();
        super.dismiss();
    }

    @Override
    public void show() {
        // Removing first leaves at most one pending dismiss message.
        mHandler.removeMessages(CODE_DISMISS_DIALOG);
        mHandler.sendEmptyMessageDelayed(CODE_DISMISS_DIALOG, DIALOG_DISMISS_DELAY);
        super.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 非一级主页时，按键交由所在Activity处理
        if (!mIsMainPage && mInitContext instanceof Activity) {
            // The Activity's result is returned as the dialog's result.
            return ((Activity) mInitContext).onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 设置是否为一级主页面
     *
     * @param isMainPage 是否为一级主页面
     */
    public void setMainPage(boolean isMainPage) {
        mIsMainPage = isMainPage;
    }

    /**
     * 刷新显示时间
     */
    public void refreshShowTime() {
        // Restarts the full 1500 ms countdown from now.
        mHandler.removeMessages(CODE_DISMISS_DIALOG);
        mHandler.sendEmptyMessageDelayed(CODE_DISMISS_DIALOG, DIALOG_DISMISS_DELAY);
    }

    public void setGravity(boolean isSmallDevice) {
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        DensityUtils.setDialogAttributes(dialogWindow, getContext());
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On small devices the dialog sits at the bottom, otherwise at the top.
        int gravity = isSmallDevice ? Gravity.BOTTOM : Gravity.TOP;
        lp.gravity = gravity;
        float margin = isSmallDevice ? DIALOG_MARGIN : DIALOG_NO_MARGIN;
        // The y offset is measured from the gravity edge: 12 dp above the bottom or 0 below the
        // top.
        lp.y = DensityUtils.dipToPx(margin);

        try {
            // Applying the attributes can throw IllegalArgumentException; the error is logged and
            // the method returns normally.
            dialogWindow.setAttributes(lp);
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "not attached to window manager");
        }
    }
}
