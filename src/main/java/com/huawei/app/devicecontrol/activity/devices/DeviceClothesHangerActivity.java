/*
 * Screen logic for a clothes-hanger device. It reads a ClothesHangerEntity holding an action (0
 * up, 1 down, 2 pause) and a height, where 1 is treated as the top and 2 as the bottom. It
 * animates ClothesHangerView progress on a 0 (top) to 100 (bottom) scale, with 50 as the middle.
 * Device updates enter through updateServiceEntity and applyEntity, which drive the animators, the
 * lighting button and three one-minute countdowns run by a weak handler. User taps go through
 * onClick and onButtonValueChanged, change the entity kept in getDeviceEntityMap, and are sent
 * with reportStatus. The fields lastHeight and lastAction, the flags isAtTop, isAtBottom and
 * isIdle, and currentMode are shared state that decides which reactions happen.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.ControlButtonBuilder;
import cafebabe.LogUtil;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.app.devicecontrol.view.device.ClothesHangerView;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceTimeDialog;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.ClothesHangerEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.WheelView;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceClothesHangerActivity extends BaseDeviceActivity implements View.OnClickListener, BaseControlButton.ButtonClickCallback
{
    public static final String TAG = "DeviceClothesHangerActivity";
    /**
     * Wheel choices in minutes for the drying and air-dry dialog. The wheel index picked in the
     * dialog indexes this array directly, and longDelayLabels is built in the same order so label
     * and value line up.
     */
    public static final Integer[] LONG_DELAY_MINUTES = new Integer[]{30, 60, 90, 120, 150, 180};
    /**
     * Wheel choices in minutes used only when currentMode is "disinfect". shortDelayLabels is
     * built index-aligned with this array.
     */
    public static final Integer[] SHORT_DELAY_MINUTES = new Integer[]{5, 10, 15, 20, 25, 30};

    /**
     * Progress view moved by every animator: 0 is drawn as the top position, 100 as the bottom,
     * and 50 as the middle pause position.
     */
    public ClothesHangerView clothesHangerView;
    public TextView actionStateText;
    public ImageView topImageView, suspendImageView, bottomImageView;
    public DeviceTopControlButton dryingDelayButton, airDryDelayButton, disinfectDelayButton;
    public View contentView;

    public DeviceProfileConfig profileConfig;
    public List<BaseControlButton> controlButtons;

    /**
     * Status and dialog strings filled by loadTextResources; they stay null until it runs, so the
     * status and delay-button updates must not happen earlier.
     */
    public String upingText, upAtTopText, bottomingText, bottomAtBottomText, pauseText;
    public String dryTimeSetTitle, airDryTimeSetTitle, disinfectTimeSetTitle;
    public String dryLeftTimeText, airDryLeftTimeText, disinfectLeftTimeText;

    /**
     * Which timed mode the delay dialog is for: "drying", "airDry" or "disinfect", set by the
     * handle*Click methods just before showDelayDialog. Any other value, including the initial
     * empty string, makes showDelayDialog return without a dialog and applyCurrentModeTime do
     * nothing.
     */
    public String currentMode = "";

    /**
     * Message queue for the countdown ticks and status messages; it holds the activity weakly, so
     * a tick posted after the activity is gone reaches handleMessage with a null reference and is
     * dropped.
     */
    public ClothesHangerHandler handler = new ClothesHangerHandler(this);

    /**
     * Last height and action that applyActionHeight reacted to. The -1 start value matches no real
     * code, so the first entity always triggers an animation; onActionSelected resets lastHeight
     * to -1 to force a reaction again.
     */
    public int lastHeight = -1;
    public int lastAction = -1;

    /**
     * Repeating animators used after the hanger reaches an end; created lazily and set back to
     * null by cancelAnimators.
     */
    public ValueAnimator topLoopAnimator, bottomLoopAnimator;
    public AnimatorSet sequenceAnimatorSet;
    /**
     * One-shot animators, each built lazily from the current progress. Because cancelAnimators
     * nulls them all first, every animate call builds a fresh one starting from where the view is
     * now.
     */
    public ValueAnimator toTopAnimator, bottomStopAnimator, topStopAnimator, pauseAnimator, toPauseAnimator, toBottomAnimator;

    /**
     * Bottom control buttons gathered by bindControlButtons and handed to the view pager as its
     * pages.
     */
    public List<View> controlViews = new ArrayList<>(1);
    public CustomViewPager viewPager;
    public DeviceBottomControlButton dryingButton, airDryButton, disinfectButton, lightingButton;

    public DeviceTimeDialog timeDialog;
    public DeviceTimeDialog.Builder<String> timeDialogBuilder;
    public List<String> longDelayLabels;
    public List<String> shortDelayLabels;
    /**
     * Index of the wheel row currently chosen; reset to 0 each time the dialog opens and updated
     * by the wheel listener, so pressing OK without scrolling picks the first entry.
     */
    public int selectedWheelIndex = 0;
    public int selectedDelayMinutes;

    /**
     * Starts true. When true, a pause or a stop at the top uses the animators that also update the
     * position flags (animateToPauseLoop, animateToTopAndStop) instead of pauseAtMiddle and
     * animateToTopOnly.
     */
    public boolean isSmoothStopEnabled = true;
    /**
     * Position flags that gate taps in onClick: isAtTop blocks another up, isAtBottom blocks
     * another down, and any of the three blocks pause. The animation listeners set them when a
     * value reaches 0, 50 or 100.
     */
    public boolean isAtTop;
    public boolean isAtBottom;
    public boolean isIdle;

    /**
     * Turns handler message codes into calls on the activity: codes 0 to 2 run one step of the
     * drying, air-dry or disinfect countdown, and 4 hides the status text. Other codes reach the
     * default branch and do nothing.
     */
    public static class ClothesHangerHandler extends WeakHandler2<DeviceClothesHangerActivity>
    {
        private static final int MSG_DRYING_REFRESH = 0;
        private static final int MSG_AIR_DRY_REFRESH = 1;
        private static final int MSG_DISINFECT_REFRESH = 2;

        private static final int MSG_QUERY_STATUS = 3;
        private static final int MSG_HIDE_STATUS = 4;

        public ClothesHangerHandler(DeviceClothesHangerActivity ref)
        {
            super(ref);
        }

        @Override
        public void handleMessage(DeviceClothesHangerActivity ref, Message msg)
        {
            // The weak reference is null once the activity has been collected, so the message is
            // dropped instead of touching a dead screen.
            if (ref == null || msg == null)
            {
                return;
            }
            switch (msg.what)
            {
                case MSG_DRYING_REFRESH:
                    ref.dryingCountdownTick();
                    break;
                case MSG_AIR_DRY_REFRESH:
                    ref.airDryCountdownTick();
                    break;
                case MSG_DISINFECT_REFRESH:
                    ref.disinfectCountdownTick();
                    break;
                case MSG_HIDE_STATUS:
                    ref.hideStatusText();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Buttons of the delay dialog. OK turns the wheel index into minutes using the table chosen by
     * currentMode and starts that mode; Cancel only closes the dialog.
     */
    public class DialogClickListener implements BaseDeviceDialog.DialogButtonListener
    {
        @Override
        public void onOkClick(Dialog dialog, View view)
        {
            if (TextUtils.equals(currentMode, "disinfect"))
            {
                // An index outside the table returns before anything is applied or dismissed, so
                // the dialog stays open. For example, disinfect with index 6 is rejected because
                // SHORT_DELAY_MINUTES has 6 entries (0 to 5).
                if (selectedWheelIndex < 0 || selectedWheelIndex >= SHORT_DELAY_MINUTES.length)
                {
                    return;
                }
                selectedDelayMinutes = SHORT_DELAY_MINUTES[selectedWheelIndex];
            }
            else
            {
                // Drying and air dry share the long table. For example, index 2 gives 90 minutes,
                // and applyCurrentModeTime then calls setDrying(1, 90) or setAirDry(1, 90).
                if (selectedWheelIndex < 0 || selectedWheelIndex >= LONG_DELAY_MINUTES.length)
                {
                    return;
                }
                selectedDelayMinutes = LONG_DELAY_MINUTES[selectedWheelIndex];
            }
            // The time is applied before dismissing, so the mode starts and is reported even when
            // dismiss fails below.
            applyCurrentModeTime(selectedDelayMinutes);

            if (dialog == null)
            {
                return;
            }

            // Dismissing can throw when the dialog's window is no longer attached; the exception
            // is logged and swallowed so the tap handler does not crash the screen.
            try
            {
                dialog.dismiss();
            }
            catch (IllegalArgumentException e)
            {
                LogUtil.error(true, TAG, "IllegalArgumentException");
            }
            catch (WindowManager.BadTokenException e)
            {
                LogUtil.error(true, TAG, "BadTokenException");
            }
        }

        @Override
        public void onCancelClick(Dialog dialog, View view)
        {
            if (dialog == null)
            {
                return;
            }

            try
            {
                dialog.dismiss();
            }
            catch (IllegalArgumentException e)
            {
                LogUtil.error(true, TAG, "IllegalArgumentException");
            }
            catch (WindowManager.BadTokenException e)
            {
                LogUtil.error(true, TAG, "BadTokenException");
            }
        }
    }

    /**
     * Builds a local device profile used when DeviceProfileManager has none for the product: one
     * "clothesHanger" service with 12 characteristics. Only action, height, airDry, drying and
     * lighting get enum lists; the time and time-left entries have none. The list order is the
     * order setupControlButtonVisibility walks, and it is also what ControlButtonBuilder receives.
     */
    private DeviceProfileConfig buildProfileConfig()
    {
        DeviceProfileConfig config = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(1);
        config.setServices(services);

        ServiceInfo service = new ServiceInfo();
        service.setServiceId("clothesHanger");
        List<CharacteristicInfo> characteristics = new ArrayList<>(12);
        service.setCharacteristics(characteristics);

        CharacteristicInfo action = new CharacteristicInfo();
        action.setCharacteristicName("action");
        characteristics.add(action);
        action.setEnumList(buildActionEnums());

        CharacteristicInfo height = new CharacteristicInfo();
        height.setCharacteristicName("height");
        characteristics.add(height);
        height.setEnumList(buildHeightEnums());

        CharacteristicInfo airDry = new CharacteristicInfo();
        airDry.setCharacteristicName("airDry");
        characteristics.add(airDry);
        airDry.setEnumList(buildAirDryEnums());

        CharacteristicInfo drying = new CharacteristicInfo();
        drying.setCharacteristicName("drying");
        characteristics.add(drying);
        drying.setEnumList(buildDryingEnums());

        CharacteristicInfo airDryTimeLeft = new CharacteristicInfo();
        airDryTimeLeft.setCharacteristicName("airDryTimeLeft");
        characteristics.add(airDryTimeLeft);

        CharacteristicInfo airDryTime = new CharacteristicInfo();
        airDryTime.setCharacteristicName("airDryTime");
        characteristics.add(airDryTime);

        // Inserts disinfect, disinfectTime and disinfectTimeLeft here, between the air-dry and
        // drying entries, bringing the count to the 12 the list was sized for.
        addDisinfectCharacteristics(characteristics);

        CharacteristicInfo dryTimeLeft = new CharacteristicInfo();
        dryTimeLeft.setCharacteristicName("dryTimeLeft");
        characteristics.add(dryTimeLeft);

        CharacteristicInfo dryTime = new CharacteristicInfo();
        dryTime.setCharacteristicName("dryTime");
        characteristics.add(dryTime);

        CharacteristicInfo lighting = new CharacteristicInfo();
        lighting.setCharacteristicName("lighting");
        characteristics.add(lighting);
        lighting.setEnumList(buildLightingEnums());

        services.add(service);
        return config;
    }

    /**
     * Repeating top animation running 50 down to 0 over one second. When isSaveEnabled() is true
     * it repeats once (two passes) and uses onTopAnimationUpdate, which sets the arrived text and
     * flags at 0. Otherwise it repeats forever and only moves the view.
     */
    public final void createTopLoopAnimator()
    {
        topLoopAnimator = ValueAnimator.ofInt(50, 0);
        topLoopAnimator.setDuration(1000);
        if (isSaveEnabled())
        {
            topLoopAnimator.setRepeatCount(1);
            topLoopAnimator.addUpdateListener(animation -> onTopAnimationUpdate(animation));
        }
        else
        {
            topLoopAnimator.setRepeatCount(ValueAnimator.INFINITE);
            topLoopAnimator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));
        }
        topLoopAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Bottom counterpart of createTopLoopAnimator, running 50 up to 100 over one second. The
     * isSaveEnabled() branch repeats once with onBottomAnimationUpdate, and the other repeats
     * forever.
     */
    public final void createBottomLoopAnimator()
    {
        bottomLoopAnimator = ValueAnimator.ofInt(50, 100);
        bottomLoopAnimator.setDuration(1000);
        if (isSaveEnabled())
        {
            bottomLoopAnimator.setRepeatCount(1);
            bottomLoopAnimator.addUpdateListener(animation -> onBottomAnimationUpdate(animation));
        }
        else
        {
            bottomLoopAnimator.setRepeatCount(ValueAnimator.INFINITE);
            bottomLoopAnimator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));
        }
    }

    /**
     * Rising animation: after stopping everything, it moves from one below the current progress to
     * 0 in one second, then plays the top loop. For example, progress 80 animates 79 to 0, then
     * loops 50 to 0. Because cancelAnimators nulled the loop animator and the set, both are
     * rebuilt here every time.
     */
    public final void animateToTop()
    {
        cancelAnimators();
        int progress = clothesHangerView.getProgress();
        // This local animator is separate from the toTopAnimator field, so animateToTopOnly and
        // cancelAnimators never see it; it is stopped only through the sequence set.
        ValueAnimator toTopAnimator = ValueAnimator.ofInt(progress - 1, 0);
        toTopAnimator.setDuration(1000);
        toTopAnimator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));

        if (topLoopAnimator == null)
        {
            createTopLoopAnimator();
        }

        if (sequenceAnimatorSet == null)
        {
            sequenceAnimatorSet = new AnimatorSet();
        }
        sequenceAnimatorSet.playSequentially(toTopAnimator, topLoopAnimator);
        sequenceAnimatorSet.start();
    }

    /**
     * Lowering animation: from one below the current progress to 100 in one second, then the
     * 50-to-100 bottom loop. For example, progress 20 animates 19 to 100 before looping.
     */
    public final void animateToBottomLoop()
    {
        cancelAnimators();
        if (toBottomAnimator == null)
        {
            toBottomAnimator = ValueAnimator.ofInt(clothesHangerView.getProgress() - 1, 100);
            toBottomAnimator.setDuration(1000);
            toBottomAnimator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));
        }

        if (bottomLoopAnimator == null)
        {
            createBottomLoopAnimator();
        }

        if (sequenceAnimatorSet == null)
        {
            sequenceAnimatorSet = new AnimatorSet();
        }
        sequenceAnimatorSet.playSequentially(toBottomAnimator, bottomLoopAnimator);
        sequenceAnimatorSet.start();
    }

    /**
     * Moves to the middle (50) with the ValueAnimator default duration, because no duration is
     * set, and shows the pause text. The position flags are not touched here, unlike in
     * animateToPauseLoop.
     */
    public final void pauseAtMiddle()
    {
        cancelAnimators();
        if (pauseAnimator == null)
        {
            int progress = clothesHangerView.getProgress() - 1;
            pauseAnimator = ValueAnimator.ofInt(progress, 50);
            pauseAnimator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));
        }
        pauseAnimator.start();
        actionStateText.setVisibility(View.VISIBLE);
        actionStateText.setText(pauseText);
    }

    /**
     * Pause used while isSmoothStopEnabled is true. The 1 ms duration makes the jump to 50
     * effectively immediate, and onPauseAnimationUpdate marks the hanger idle in the middle once
     * 50 is reached.
     */
    public final void animateToPauseLoop()
    {
        cancelAnimators();
        if (toPauseAnimator == null)
        {
            int progress = clothesHangerView.getProgress() - 1;
            toPauseAnimator = ValueAnimator.ofInt(progress, 50);
            // A 1 ms duration means the view jumps to 50 almost at once; the update at 50 is what
            // sets the flags.
            toPauseAnimator.setDuration(1);
            toPauseAnimator.addUpdateListener(animation -> onPauseAnimationUpdate(animation));

        }
        toPauseAnimator.start();
        actionStateText.setVisibility(View.VISIBLE);
        actionStateText.setText(pauseText);
    }

    /**
     * Lowers to 100 in one second, then stops without looping; the listener added by
     * setBottomStopListener marks the hanger idle at the bottom when 100 is reached.
     */
    public final void animateToBottomAndStop()
    {
        cancelAnimators();
        if (bottomStopAnimator == null)
        {
            int progress = clothesHangerView.getProgress() - 1;
            bottomStopAnimator = ValueAnimator.ofInt(progress, 100);
            bottomStopAnimator.setDuration(1000);
            // The listener reads bottomStopAnimator, so it must be attached after the assignment
            // above.
            setBottomStopListener();
        }
        bottomStopAnimator.start();
    }

    /**
     * Rises from the exact current progress (no minus one) to 0 and shows the arrived-at-top text
     * at once. The position flags are not changed, so isAtTop stays as it was.
     */
    public final void animateToTopOnly()
    {
        cancelAnimators();
        if (toTopAnimator == null)
        {
            toTopAnimator = ValueAnimator.ofInt(clothesHangerView.getProgress(), 0);
            toTopAnimator.setDuration(1000);
            toTopAnimator.addUpdateListener(animation -> onProgressAnimationUpdate(animation));
        }
        toTopAnimator.start();
        actionStateText.setVisibility(View.VISIBLE);
        actionStateText.setText(upAtTopText);
    }

    /**
     * Rises to 0 in one second and stops; setTopStopListener's listener sets isAtTop and isIdle
     * when 0 is reached.
     */
    public final void animateToTopAndStop()
    {
        cancelAnimators();
        if (topStopAnimator == null)
        {
            topStopAnimator = ValueAnimator.ofInt(clothesHangerView.getProgress(), 0);
            topStopAnimator.setDuration(1000);
            setTopStopListener();
        }
        topStopAnimator.start();
    }

    /**
     * Stops every animator and clears each reference, so only one animation drives the view at a
     * time. It also makes the lazy null checks in the animate methods always build new animators
     * from the current progress. Every animate method calls it first, and releaseResources calls
     * it on teardown.
     */
    public final void cancelAnimators()
    {
        if (topLoopAnimator != null)
        {
            topLoopAnimator.cancel();
            topLoopAnimator = null;
        }
        if (bottomLoopAnimator != null)
        {
            bottomLoopAnimator.cancel();
            bottomLoopAnimator = null;
        }
        if (sequenceAnimatorSet != null)
        {
            sequenceAnimatorSet.cancel();
            sequenceAnimatorSet = null;
        }
        if (toTopAnimator != null)
        {
            toTopAnimator.cancel();
            toTopAnimator = null;
        }
        if (topStopAnimator != null)
        {
            topStopAnimator.cancel();
            topStopAnimator = null;
        }
        if (pauseAnimator != null)
        {
            pauseAnimator.cancel();
            pauseAnimator = null;
        }
        if (toPauseAnimator != null)
        {
            toPauseAnimator.cancel();
            toPauseAnimator = null;
        }
        if (toBottomAnimator != null)
        {
            toBottomAnimator.cancel();
            toBottomAnimator = null;
        }
        if (bottomStopAnimator != null)
        {
            bottomStopAnimator.cancel();
            bottomStopAnimator = null;
        }

    }

    /**
     * Update listener for animateToPauseLoop: it moves the view, and at 50 records the middle
     * position as idle. This blocks another pause tap while leaving up and down allowed.
     */
    public final void onPauseAnimationUpdate(final ValueAnimator animation)
    {
        if (animation == null)
        {
            return;
        }
        Object object = animation.getAnimatedValue();
        if (!(object instanceof Integer))
        {
            return;
        }
        int value = (Integer) object;
        clothesHangerView.setProgress(value);
        if (value == 50)
        {
            isAtTop = false;
            isAtBottom = false;
            isIdle = true;
        }
    }

    /**
     * Update listener for the save-enabled top loop. At 0 it shows the arrived-at-top text. It
     * sets the top flag only when not idle, so a pause tapped during the loop keeps the hanger
     * from being reported as at the top.
     */
    public final void onTopAnimationUpdate(final ValueAnimator animation)
    {
        if (animation == null)
        {
            return;
        }
        Object object = animation.getAnimatedValue();
        if (!(object instanceof Integer))
        {
            return;
        }
        int value = (Integer) object;
        if (value == 0)
        {
            actionStateText.setText(upAtTopText);
            if (!isIdle)
            {
                isAtTop = true;
                isAtBottom = false;
            }
        }
        clothesHangerView.setProgress(value);
    }

    /**
     * Bottom mirror of onTopAnimationUpdate: at 100 it shows the arrived-at-bottom text and,
     * unless idle, sets isAtBottom.
     */
    public final void onBottomAnimationUpdate(final ValueAnimator animation)
    {
        if (animation == null)
        {
            return;
        }
        Object object = animation.getAnimatedValue();
        if (!(object instanceof Integer))
        {
            return;
        }
        int value = (Integer) object;
        if (value == 100)
        {
            actionStateText.setText(bottomAtBottomText);
            if (!isIdle)
            {
                isAtBottom = true;
                isAtTop = false;
            }
        }
        clothesHangerView.setProgress(value);
    }

    /**
     * Plain update listener that only copies the animated integer into the view, with no text or
     * flag changes.
     */
    public final void onProgressAnimationUpdate(final ValueAnimator animation)
    {
        if (animation == null)
        {
            return;
        }
        Object object = animation.getAnimatedValue();
        if (object instanceof Integer)
        {
            clothesHangerView.setProgress((Integer) object);
        }
    }

    /**
     * Reacts to a device action and height pair only when something relevant changed. Height 0
     * (moving) reacts to a new height or a new action. Heights 1 and 2 react only to a new height
     * and leave lastAction unchanged. Any other height returns without touching the last values.
     * For example, (0,0) first shows the rising text and calls animateToTop; the same pair again
     * does nothing; (2,0) then starts the pause; (2,1) shows the top text and stops at the top.
     */
    public final void applyActionHeight(int action, int height)
    {
        switch (height)
        {
            case 0:
                // At height 0 a changed action alone also restarts the animation
                if (lastHeight != height || lastAction != action)
                {
                    updateStatusText(action, height);
                    animateActionStart(action);
                    lastAction = action;
                    lastHeight = height;
                }
                break;
            case 1:
                if (lastHeight != height)
                {
                    updateStatusText(action, height);
                    animateHeightStart(action);
                    lastHeight = height;
                }
                break;
            case 2:
                if (lastHeight != height)
                {
                    updateStatusText(action, height);
                    animateToActionEnd(action);
                    lastHeight = height;
                }
                break;
            default:
                return;
        }
    }

    /**
     * Handles arrival at height 2 (the bottom end): pause animates down and stops at 100, up
     * starts the rise, and down (1) does nothing because the hanger is already there.
     */
    public final void animateToActionEnd(int action)
    {
        if (action == 2)
        {
            animateToBottomAndStop();
        }
        else if (action == 0)
        {
            animateToTop();
        }
    }

    /**
     * Starts motion while height is 0: 0 rises, 2 pauses at the middle (the smooth variant when
     * enabled), and every other action, 1 included, lowers.
     */
    public final void animateActionStart(int action)
    {
        if (action == 0)
        {
            animateToTop();
        }
        else if (action == 2)
        {
            if (isSmoothStopEnabled)
            {
                animateToPauseLoop();
            }
            else
            {
                pauseAtMiddle();
            }
        }
        else
        {
            animateToBottomLoop();
        }
    }

    /**
     * Handles arrival at height 1 (the top end): pause animates to 0 and stops, down starts
     * lowering, and up (0) does nothing because the hanger is already at the top.
     */
    public final void animateHeightStart(int action)
    {
        if (action == 2)
        {
            if (isSmoothStopEnabled)
            {
                animateToTopAndStop();
            }
            else
            {
                animateToTopOnly();
            }
        }
        else if (action == 1)
        {
            animateToBottomLoop();
        }
    }

    /**
     * Entry point for a fresh entity. Any type other than ClothesHangerEntity is ignored.
     * Position, lighting and the countdowns are applied in that order.
     */
    public final void applyEntity(BaseServiceTypeEntity entity)
    {
        if (entity instanceof ClothesHangerEntity)
        {
            ClothesHangerEntity clothesHangerEntity = (ClothesHangerEntity) entity;
            applyActionHeight(clothesHangerEntity.getAction(), clothesHangerEntity.getHeight());
            updateLightingButton(clothesHangerEntity.getLighting());
            updateCountdowns(clothesHangerEntity);
        }
    }

    /**
     * Lighting 1 selects the icon and any other value deselects it. Nothing happens when the
     * profile produced no lighting button.
     */
    public final void updateLightingButton(int lighting)
    {
        if (lightingButton == null)
        {
            return;
        }
        if (lighting == 1)
        {
            lightingButton.setIconSelect(true);
        }
        else
        {
            lightingButton.setIconSelect(false);
        }
    }

    /**
     * Returns the entity stored under "clothesHanger", or null when it is missing or of another
     * type. Every caller returns early on null, so taps before the first entity do nothing.
     */
    public final ClothesHangerEntity getClothesHangerEntity()
    {
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("clothesHanger");
        if (entity instanceof ClothesHangerEntity)
        {
            return (ClothesHangerEntity) entity;
        }
        return null;
    }

    public final void addDisinfectCharacteristics(List<CharacteristicInfo> characteristics)
    {
        CharacteristicInfo disinfect = new CharacteristicInfo();
        disinfect.setCharacteristicName("disinfect");
        characteristics.add(disinfect);

        CharacteristicInfo disinfectTime = new CharacteristicInfo();
        disinfectTime.setCharacteristicName("disinfectTime");
        characteristics.add(disinfectTime);

        CharacteristicInfo disinfectTimeLeft = new CharacteristicInfo();
        disinfectTimeLeft.setCharacteristicName("disinfectTimeLeft");
        characteristics.add(disinfectTimeLeft);
    }

    /**
     * Action codes 0, 1 and 2, the same values onClick sends for the up, down and pause images.
     */
    public final List<EnumInfo> buildActionEnums()
    {
        List<EnumInfo> enums = new ArrayList<>(3);
        EnumInfo rise = new EnumInfo();
        rise.setEnumValue(0);
        enums.add(rise);

        EnumInfo descend = new EnumInfo();
        descend.setEnumValue(1);
        enums.add(descend);

        EnumInfo pause = new EnumInfo();
        pause.setEnumValue(2);
        enums.add(pause);

        return enums;
    }

    /**
     * Height codes 0, 1 and 2. The rest of this class treats 1 as at the top, 2 as at the bottom
     * and 0 as in between, whatever the local names say.
     */
    public final List<EnumInfo> buildHeightEnums()
    {
        List<EnumInfo> enums = new ArrayList<>(3);
        EnumInfo top = new EnumInfo();
        top.setEnumValue(0);
        enums.add(top);

        EnumInfo bottom = new EnumInfo();
        bottom.setEnumValue(1);
        enums.add(bottom);

        EnumInfo mid = new EnumInfo();
        mid.setEnumValue(2);
        enums.add(mid);

        return enums;
    }

    /**
     * Lighting codes 0 and 1, matching the test in updateLightingButton and the flip in
     * toggleLighting.
     */
    public final List<EnumInfo> buildLightingEnums()
    {
        List<EnumInfo> enums = new ArrayList<>(2);
        EnumInfo off = new EnumInfo();
        off.setEnumValue(0);
        enums.add(off);

        EnumInfo on = new EnumInfo();
        on.setEnumValue(1);
        enums.add(on);

        return enums;
    }

    public final List<EnumInfo> buildDryingEnums()
    {
        List<EnumInfo> enums = new ArrayList<>(2);
        EnumInfo stop = new EnumInfo();
        stop.setEnumValue(0);
        enums.add(stop);

        EnumInfo start = new EnumInfo();
        start.setEnumValue(1);
        enums.add(start);

        return enums;
    }

    public final List<EnumInfo> buildAirDryEnums()
    {
        List<EnumInfo> enums = new ArrayList<>(2);
        EnumInfo stop = new EnumInfo();
        stop.setEnumValue(0);
        enums.add(stop);

        EnumInfo start = new EnumInfo();
        start.setEnumValue(1);
        enums.add(start);

        return enums;
    }

    /**
     * Starts the drying countdown when drying is on (1) and the time left is not negative. Any
     * pending tick is removed first, so two minute chains never run side by side; an immediate
     * tick is then posted. Otherwise pending ticks are cancelled. Returns whether a tick was
     * posted, though callers here ignore it. For example, state 1 with 0 left posts a tick that
     * only shows 0.
     */
    public final boolean scheduleDryingTick(int state, int timeLeft)
    {
        if (state == 1 && timeLeft >= 0)
        {
            handler.removeMessages(ClothesHangerHandler.MSG_DRYING_REFRESH);
            handler.sendEmptyMessage(ClothesHangerHandler.MSG_DRYING_REFRESH);
            return true;
        }
        handler.removeMessages(ClothesHangerHandler.MSG_DRYING_REFRESH);
        return false;
    }

    /**
     * Same rule as scheduleDryingTick for the air-dry countdown, using MSG_AIR_DRY_REFRESH.
     */
    public final boolean scheduleAirDryTick(int state, int timeLeft)
    {
        if (state == 1 && timeLeft >= 0)
        {
            handler.removeMessages(ClothesHangerHandler.MSG_AIR_DRY_REFRESH);
            handler.sendEmptyMessage(ClothesHangerHandler.MSG_AIR_DRY_REFRESH);
            return true;
        }
        handler.removeMessages(ClothesHangerHandler.MSG_AIR_DRY_REFRESH);
        return false;
    }

    /**
     * Same rule as scheduleDryingTick for the disinfect countdown, using MSG_DISINFECT_REFRESH.
     */
    public final boolean scheduleDisinfectTick(int state, int timeLeft)
    {
        if (state == 1 && timeLeft >= 0)
        {
            handler.removeMessages(ClothesHangerHandler.MSG_DISINFECT_REFRESH);
            handler.sendEmptyMessage(ClothesHangerHandler.MSG_DISINFECT_REFRESH);
            return true;
        }
        handler.removeMessages(ClothesHangerHandler.MSG_DISINFECT_REFRESH);
        return false;
    }

    /**
     * Restarts all three countdowns from the entity's time-left values, then refreshes the bottom
     * and delay buttons. The entity must be non-null, which applyEntity's type check guarantees.
     */
    public final void updateCountdowns(ClothesHangerEntity entity)
    {
        scheduleDryingTick(entity.getDryingState(), entity.getDryTimeLeft());
        scheduleAirDryTick(entity.getAirDry(), entity.getAirDryTimeLeft());
        scheduleDisinfectTick(entity.getDisinfect(), entity.getDisinfectTimeLeft());
        updateDeviceButtons(entity);
    }

    /**
     * While drying is on, the delay button shows the minutes left and the bottom button is
     * labelled and selected. When off, the delay button shows 0 and the bottom button is
     * deselected. If the profile produced no drying button, the delay button is not refreshed
     * either.
     */
    public final void updateDryingButton(int dryingState, int dryTimeLeft)
    {
        if (dryingButton == null)
        {
            return;
        }
        if (dryingState == 1)
        {
            updateDryingDelayButton(dryTimeLeft);
            dryingButton.bindValue(getResources().getString(R.string.clotheshanger_dry));
            dryingButton.setIconSelect(true);
        }
        else
        {
            updateDryingDelayButton(0);
            dryingButton.setIconSelect(false);
        }
    }

    public final void updateAirDryButton(int airDry, int airDryTimeLeft)
    {
        if (airDryButton == null)
        {
            return;
        }
        if (airDry == 1)
        {
            updateAirDryDelayButton(airDryTimeLeft);
            airDryButton.bindValue(getResources().getString(R.string.clotheshanger_wind_dry));
            airDryButton.setIconSelect(true);
        }
        else
        {
            updateAirDryDelayButton(0);
            airDryButton.setIconSelect(false);
        }
    }

    public final void updateDisinfectButton(int disinfect, int disinfectTimeLeft)
    {
        if (disinfectButton == null)
        {
            return;
        }
        if (disinfect == 1)
        {
            updateDisinfectDelayButton(disinfectTimeLeft);
            disinfectButton.bindValue(getResources().getString(R.string.clotheshanger_sterilization));
            disinfectButton.setIconSelect(true);
        }
        else
        {
            updateDisinfectDelayButton(0);
            disinfectButton.setIconSelect(false);
        }
    }

    public final void updateDeviceButtons(ClothesHangerEntity entity)
    {
        updateDryingButton(entity.getDryingState(), entity.getDryTimeLeft());
        updateAirDryButton(entity.getAirDry(), entity.getAirDryTimeLeft());
        updateDisinfectButton(entity.getDisinfect(), entity.getDisinfectTimeLeft());
    }

    /**
     * One minute step of the drying countdown. It stops when drying is off or nothing is left. The
     * value shown is the one before the decrement. For example, 3 shows 3, 2 and 1 one minute
     * apart, then the tick at 0 shows 0 and returns without rescheduling.
     */
    public final void dryingCountdownTick()
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null || entity.getDryingState() != 1)
        {
            return;
        }

        int dryTimeLeft = entity.getDryTimeLeft();
        if (dryTimeLeft <= 0)
        {
            updateDryingButton(entity.getDryingState(), 0);
            return;
        }

        // Stores the same entity object back under "clothesHanger", so later ticks and handlers
        // read the value decremented below.
        getDeviceEntityMap().put("clothesHanger", entity);
        updateDryingButton(entity.getDryingState(), dryTimeLeft);
        // The next tick is queued for one minute later before the decrement, and the decrement
        // only changes the local entity; nothing is reported to the device per tick.
        handler.sendEmptyMessageDelayed(ClothesHangerHandler.MSG_DRYING_REFRESH, 60000);
        entity.setDryTimeLeft(dryTimeLeft - 1);
    }

    /**
     * Air-dry counterpart of dryingCountdownTick: for example, 2 minutes left shows 2, then 1 a
     * minute later, then the tick at 0 shows 0 and stops rescheduling. It also stops as soon as
     * air dry is no longer 1.
     */
    public final void airDryCountdownTick()
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null || entity.getAirDry() != 1)
        {
            return;
        }

        int airDryTimeLeft = entity.getAirDryTimeLeft();
        if (airDryTimeLeft <= 0)
        {
            updateAirDryButton(entity.getAirDry(), 0);
            return;
        }

        getDeviceEntityMap().put("clothesHanger", entity);
        updateAirDryButton(entity.getAirDry(), airDryTimeLeft);
        handler.sendEmptyMessageDelayed(ClothesHangerHandler.MSG_AIR_DRY_REFRESH, 60000);
        entity.setAirDryTimeLeft(airDryTimeLeft - 1);
    }

    /**
     * Disinfect counterpart of dryingCountdownTick, with the same show-then-decrement order and
     * the stop when disinfect is no longer 1 or the time reaches 0.
     */
    public final void disinfectCountdownTick()
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null || entity.getDisinfect() != 1)
        {
            return;
        }

        int disinfectTimeLeft = entity.getDisinfectTimeLeft();
        if (disinfectTimeLeft <= 0)
        {
            updateDisinfectButton(entity.getDisinfect(), 0);
            return;
        }

        getDeviceEntityMap().put("clothesHanger", entity);
        updateDisinfectButton(entity.getDisinfect(), disinfectTimeLeft);
        handler.sendEmptyMessageDelayed(ClothesHangerHandler.MSG_DISINFECT_REFRESH, 60000);
        entity.setDisinfectTimeLeft(disinfectTimeLeft - 1);
    }

    /**
     * Sets drying on or off with a duration, restarts its countdown from the full duration,
     * refreshes the buttons and sends drying and dryTime. For example, setDrying(1, 60) shows 60
     * at once and 59 a minute later; setDrying(0, 0) cancels the ticks and shows 0.
     */
    public final void setDrying(int dryingState, int dryTimeMinutes)
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        entity.setDryingState(dryingState);
        entity.setDryTime(dryTimeMinutes);
        entity.setDryTimeLeft(dryTimeMinutes);
        scheduleDryingTick(entity.getDryingState(), entity.getDryTimeLeft());
        updateDryingButton(entity.getDryingState(), entity.getDryTimeLeft());
        Map<String, Object> propertyMap = new HashMap<>(2);
        propertyMap.put("drying", dryingState);
        propertyMap.put("dryTime", dryTimeMinutes);
        reportStatus("clothesHanger", propertyMap);
    }

    /**
     * Air-dry version of setDrying: updates the entity, restarts the countdown from
     * airDryTimeMinutes, refreshes the buttons and reports airDry and airDryTime.
     */
    public final void setAirDry(int airDry, int airDryTimeMinutes)
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        entity.setAirDry(airDry);
        entity.setAirDryTime(airDryTimeMinutes);
        entity.setAirDryTimeLeft(airDryTimeMinutes);
        scheduleAirDryTick(entity.getAirDry(), entity.getAirDryTimeLeft());
        updateAirDryButton(entity.getAirDry(), entity.getAirDryTimeLeft());
        Map<String, Object> propertyMap = new HashMap<>(2);
        propertyMap.put("airDry", airDry);
        propertyMap.put("airDryTime", airDryTimeMinutes);
        reportStatus("clothesHanger", propertyMap);
    }

    /**
     * Disinfect version of setDrying: updates the entity, restarts the countdown from
     * disinfectTimeMinutes, refreshes the buttons and reports disinfect and disinfectTime.
     */
    public final void setDisinfect(int disinfect, int disinfectTimeMinutes)
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        entity.setDisinfect(disinfect);
        entity.setDisinfectTime(disinfectTimeMinutes);
        entity.setDisinfectTimeLeft(disinfectTimeMinutes);
        scheduleDisinfectTick(entity.getDisinfect(), entity.getDisinfectTimeLeft());
        updateDisinfectButton(entity.getDisinfect(), entity.getDisinfectTimeLeft());
        Map<String, Object> propertyMap = new HashMap<>(2);
        propertyMap.put("disinfect", disinfect);
        propertyMap.put("disinfectTime", disinfectTimeMinutes);
        reportStatus("clothesHanger", propertyMap);
    }

    /**
     * Flips lighting locally and reports the new value: 1 becomes 0, and any other value, unknown
     * ones included, becomes 1.
     */
    public final void toggleLighting()
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        if (entity.getLighting() == 1)
        {
            entity.setLighting(0);
        }
        else
        {
            entity.setLighting(1);
        }
        updateLightingButton(entity.getLighting());
        Map<String, Object> propertyMap = new HashMap<>(1);
        propertyMap.put("lighting", entity.getLighting());
        reportStatus("clothesHanger", propertyMap);
    }

    /**
     * Shows the drying time left with the fixed unit "Min", hides the arrow and marks the view not
     * clickable. It assumes initView already found dryingDelayButton.
     */
    public final void updateDryingDelayButton(int minutes)
    {
        dryingDelayButton.setTitle(dryLeftTimeText);
        dryingDelayButton.setValue(String.valueOf(minutes));
        dryingDelayButton.setUnit("Min");
        dryingDelayButton.setArrowVisible(false);
        dryingDelayButton.setClickable(false);
    }

    public final void updateAirDryDelayButton(int minutes)
    {
        airDryDelayButton.setTitle(airDryLeftTimeText);
        airDryDelayButton.setValue(String.valueOf(minutes));
        airDryDelayButton.setUnit("Min");
        airDryDelayButton.setArrowVisible(false);
        airDryDelayButton.setClickable(false);
    }

    public final void updateDisinfectDelayButton(int minutes)
    {
        disinfectDelayButton.setTitle(disinfectLeftTimeText);
        disinfectDelayButton.setValue(String.valueOf(minutes));
        disinfectDelayButton.setUnit("Min");
        disinfectDelayButton.setArrowVisible(false);
        disinfectDelayButton.setClickable(false);
    }

    /**
     * Zeroes all three delay displays; initView calls it before any entity arrives, after the
     * titles are loaded.
     */
    public final void resetDelayButtons()
    {
        updateDryingDelayButton(0);
        updateAirDryDelayButton(0);
        updateDisinfectDelayButton(0);
    }

    /**
     * Attaches the stop-at-bottom listener: it moves the view, and at 100 marks the hanger at the
     * bottom and idle, which blocks further down and pause taps. bottomStopAnimator must already
     * exist.
     */
    public final void setBottomStopListener()
    {
        bottomStopAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation)
            {
                if (animation == null)
                {
                    return;
                }
                Object object = animation.getAnimatedValue();
                if (!(object instanceof Integer))
                {
                    return;
                }
                int value = (Integer) object;
                clothesHangerView.setProgress(value);
                if (value == 100)
                {
                    isAtTop = false;
                    isAtBottom = true;
                    isIdle = true;
                }
            }
        });
    }

    /**
     * Attaches the stop-at-top listener: at 0 it marks the hanger at the top and idle, which
     * blocks further up and pause taps. topStopAnimator must already exist.
     */
    public final void setTopStopListener()
    {
        topStopAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation)
            {
                if (animation == null)
                {
                    return;
                }
                Object object = animation.getAnimatedValue();
                if (!(object instanceof Integer))
                {
                    return;
                }
                int value = (Integer) object;
                clothesHangerView.setProgress(value);
                if (value == 0)
                {
                    isAtTop = true;
                    isAtBottom = false;
                    isIdle = true;
                }
            }
        });
    }

    /**
     * Picks the status line from the action and height. Pause at the top or bottom shows the
     * arrived text. Up shows arrived at height 1 and rising otherwise. Down shows arrived at
     * height 2 and lowering otherwise. Every other pair, including pause at height 0, hides the
     * text; applyActionHeight then calls pauseAtMiddle or animateToPauseLoop, which show the pause
     * text again.
     */
    public final void updateStatusText(int action, int height)
    {
        if (height == 1 && action == 2)
        {
            actionStateText.setText(upAtTopText);
            actionStateText.setVisibility(View.VISIBLE);
        }
        else if (height == 2 && action == 2)
        {
            actionStateText.setText(bottomAtBottomText);
            actionStateText.setVisibility(View.VISIBLE);
        }
        else if (action == 0)
        {
            // Drops any pending hide message so the text set just after is not hidden by an older
            // request.
            handler.removeMessages(ClothesHangerHandler.MSG_HIDE_STATUS);
            if (height == 1)
            {
                actionStateText.setText(upAtTopText);
                actionStateText.setVisibility(View.VISIBLE);
            }
            else
            {
                actionStateText.setText(upingText);
                actionStateText.setVisibility(View.VISIBLE);
            }
        }
        else if (action == 1)
        {
            handler.removeMessages(ClothesHangerHandler.MSG_HIDE_STATUS);
            if (height == 2)
            {
                actionStateText.setText(bottomAtBottomText);
                actionStateText.setVisibility(View.VISIBLE);
            }
            else
            {
                actionStateText.setText(bottomingText);
                actionStateText.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            handler.removeMessages(ClothesHangerHandler.MSG_HIDE_STATUS);
            actionStateText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Target of MSG_HIDE_STATUS; it makes the view invisible so the layout keeps its space.
     */
    public final void hideStatusText()
    {
        actionStateText.setVisibility(View.INVISIBLE);
    }

    /**
     * Applies a user-chosen action. Up at height 1 and down at height 2 are refused with only the
     * arrived text shown, and nothing is reported. Otherwise the action is stored and lastHeight
     * is set to -1, so applyActionHeight reacts even with an unchanged height before the action is
     * sent. For example, at height 1 pressing down gives case 1, then animateHeightStart(1), then
     * the lowering loop.
     */
    public final void onActionSelected(int action)
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        if (entity.getHeight() == 1 && action == 0)
        {
            updateStatusText(action, 1);
            return;
        }
        if (entity.getHeight() == 2 && action == 1)
        {
            updateStatusText(action, 2);
            return;
        }
        entity.setAction(action);
        lastHeight = -1;
        applyActionHeight(entity.getAction(), entity.getHeight());
        Map<String, Object> propertyMap = new HashMap<>(1);
        propertyMap.put("action", action);
        reportStatus("clothesHanger", propertyMap);
    }

    public final void applyStatusBarColor(int color)
    {
        setTitleBgColor(color);
        setWindowStatusBarColor(color);
    }

    /**
     * Styles a top delay button for the colored background: white title at 70% opacity, with white
     * value and unit text.
     */
    public final void applyWhiteTextColors(DeviceTopControlButton button)
    {
        button.setTitleColor(ContextCompat.getColor(this, R.color.white));
        button.setTitleAlpha(0.7f);
        button.setValueTextColor(ContextCompat.getColor(this, R.color.white));
        button.setUnitTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Loads every status and dialog string, then builds the wheel labels as the number followed by
     * the minute unit. For example, 30 becomes "30" plus the unit, and the first short entry
     * becomes "05" plus the unit.
     */
    public final void loadTextResources()
    {
        upingText = this.getResources().getString(R.string.clotheshanger_uping);
        upAtTopText = this.getResources().getString(R.string.clotheshanger_up_at_top);
        bottomingText = this.getResources().getString(R.string.clotheshanger_bottoming);
        bottomAtBottomText = this.getResources().getString(R.string.clotheshanger_bottom_at_bottom);
        pauseText = this.getResources().getString(R.string.clotheshanger_pause);
        dryTimeSetTitle = this.getResources().getString(R.string.clotheshanger_dry_time_set);
        airDryTimeSetTitle = this.getResources().getString(R.string.clotheshanger_wind_dry_time_set);
        disinfectTimeSetTitle = this.getResources().getString(R.string.clotheshanger_sterilization_time_set);
        dryLeftTimeText = this.getResources().getString(R.string.clotheshanger_dry_left_time);
        airDryLeftTimeText = this.getResources().getString(R.string.clotheshanger_wind_dry_left_time);
        disinfectLeftTimeText = this.getResources().getString(R.string.clotheshanger_sterilization_left_time);

        String unit = this.getResources().getString(R.string.hw_common_device_delay_custom_minute);

        // Labels are added in the same order as LONG_DELAY_MINUTES, which DialogClickListener
        // relies on when mapping the wheel index back to minutes.
        longDelayLabels = new ArrayList<>(LONG_DELAY_MINUTES.length);
        for (Integer minutes : LONG_DELAY_MINUTES)
        {
            longDelayLabels.add(new StringBuilder(Integer.toString(minutes)).append(unit).toString());
        }

        shortDelayLabels = new ArrayList<>(SHORT_DELAY_MINUTES.length);
        // The first short entry is shown with a leading zero
        shortDelayLabels.add("0" + SHORT_DELAY_MINUTES[0] + unit);
        for (int index = 1; index < SHORT_DELAY_MINUTES.length; index++)
        {
            shortDelayLabels.add(new StringBuilder(Integer.toString(SHORT_DELAY_MINUTES[index])).append(unit).toString());
        }
    }

    private void initListener()
    {
        topImageView.setOnClickListener(this);
        suspendImageView.setOnClickListener(this);
        bottomImageView.setOnClickListener(this);
        dryingDelayButton.setOnClickListener(this);
        airDryDelayButton.setOnClickListener(this);
        disinfectDelayButton.setOnClickListener(this);
    }

    /**
     * Experience mode and offline devices get a local default entity and never query the device;
     * online devices get a status query message.
     */
    private void initData()
    {
        if (mIsExperienceMode || TextUtils.equals(mDeviceOnlineStatus, "offline"))
        {
            loadDefaultEntity();
        }
        else
        {
            queryDeviceStatus();
        }
    }

    /**
     * Removing before sending keeps at most one query message pending in the queue.
     */
    public final void queryDeviceStatus()
    {
        handler.removeMessages(ClothesHangerHandler.MSG_QUERY_STATUS);
        handler.sendEmptyMessage(ClothesHangerHandler.MSG_QUERY_STATUS);
    }

    /**
     * In experience mode changes stay local: the entity and the views update, but no command is
     * sent.
     */
    public final void reportStatus(String serviceId, Map<String, Object> propertyMap)
    {
        if (!mIsExperienceMode)
        {
            reportCommand(serviceId, propertyMap);
        }
    }

    /**
     * Opens the bottom-aligned wheel dialog for currentMode. The title comes from the mode, with
     * an early return for an unknown mode. Disinfect uses the short labels and the other modes the
     * long ones. The OK button maps the chosen row back to minutes.
     */
    public final void showDelayDialog()
    {
        // Reset before showing, so OK without scrolling selects the first entry: 30 minutes for
        // drying and air dry, 5 for disinfect.
        selectedWheelIndex = 0;
        timeDialogBuilder = new DeviceTimeDialog.Builder<>(this);
        String title;
        switch (currentMode)
        {
            case "airDry":
                title = airDryTimeSetTitle;
                break;
            case "drying":
                title = dryTimeSetTitle;
                break;
            case "disinfect":
                title = disinfectTimeSetTitle;
                break;
            default:
                return;
        }

        timeDialogBuilder.setTitle2(title);
        if (TextUtils.equals(currentMode, "disinfect"))
        {
            timeDialogBuilder.setItems(shortDelayLabels);
        }
        else
        {
            timeDialogBuilder.setItems(longDelayLabels);
        }
        timeDialogBuilder.setButtonListener3(new DialogClickListener());
        timeDialogBuilder.setWheelChangedListener(new DeviceTimeDialog.OnWheelChangedListener()
        {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue)
            {
                selectedWheelIndex = newValue;
            }
        });

        timeDialog = timeDialogBuilder.build();
        timeDialog.show();
        // The window attributes are changed after show(); the gravity then pins the dialog to the
        // bottom of the screen.
        WindowManager.LayoutParams params = timeDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        timeDialog.getWindow().setAttributes(params);
    }

    /**
     * Always switches the selected mode on (state 1) with the chosen minutes; switching off goes
     * through the handle*Click methods instead.
     */
    public final void applyCurrentModeTime(int minutes)
    {
        switch (currentMode)
        {
            case "drying":
                setDrying(1, minutes);
                break;
            case "airDry":
                setAirDry(1, minutes);
                break;
            case "disinfect":
                setDisinfect(1, minutes);
                break;
            default:
                break;
        }
    }

    /**
     * When drying is off, the tap opens the duration dialog. When it is on, drying is switched off
     * only if onCloseOnly is true, which the bottom button passes. A tap on the delay display
     * passes false, so it does nothing while drying runs.
     */
    public final void handleDryingClick(boolean onCloseOnly)
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        if (entity.getDryingState() == 0)
        {
            currentMode = "drying";
            showDelayDialog();
        }
        else if (onCloseOnly)
        {
            setDrying(0, 0);
        }
    }

    /**
     * Air-dry version of handleDryingClick: off opens the dialog for "airDry"; on is switched off
     * only when onCloseOnly is true.
     */
    public final void handleAirDryClick(boolean onCloseOnly)
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        if (entity.getAirDry() == 0)
        {
            currentMode = "airDry";
            showDelayDialog();
        }
        else if (onCloseOnly)
        {
            setAirDry(0, 0);
        }
    }

    /**
     * Disinfect version of handleDryingClick: off opens the short-duration dialog; on is switched
     * off only when onCloseOnly is true.
     */
    public final void handleDisinfectClick(boolean onCloseOnly)
    {
        ClothesHangerEntity entity = getClothesHangerEntity();
        if (entity == null)
        {
            return;
        }
        if (entity.getDisinfect() == 0)
        {
            currentMode = "disinfect";
            showDelayDialog();
        }
        else if (onCloseOnly)
        {
            setDisinfect(0, 0);
        }
    }

    /**
     * Builds the status-style title bar. When the title view sits in a RelativeLayout, it is
     * centered in its parent and the ABOVE rule is removed; other layout params are left
     * unchanged.
     */
    @Override
    public NewCustomTitle createTitle()
    {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        NewCustomTitle customTitle = builder.create();
        customTitle.setStyle(2);
        View titleView = customTitle.getTitle();
        if (titleView != null)
        {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams)
            {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayoutParams.removeRule(RelativeLayout.ABOVE);
                titleView.setLayoutParams(relativeLayoutParams);
            }
        }
        return customTitle;
    }

    /**
     * Supplies an empty ClothesHangerEntity for the "clothesHanger" service and null for any other
     * id.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId)
    {
        if (TextUtils.equals(serviceId, "clothesHanger"))
        {
            return new ClothesHangerEntity();
        }
        return null;
    }

    /**
     * Inflates the layout once, with the application context and no parent, and returns the cached
     * view on later calls.
     */
    @Override
    public View initContentView()
    {
        if (contentView == null)
        {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_hw_other_devices_clotheshanger, null);
        }
        return contentView;
    }

    /**
     * Inflates the layout if initContentView has not, finds the views, loads the texts, then
     * chooses the profile: the manager's config for the product id, otherwise buildProfileConfig.
     * Delay-button visibility is set from the profile before the bottom buttons are built, bound
     * and added as pager pages, then the title and status bar colors are set.
     */
    @Override
    public void initView()
    {
        if (contentView == null)
        {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_hw_other_devices_clotheshanger, null);
        }
        clothesHangerView = contentView.findViewById(R.id.clotheshanger_view);
        actionStateText = contentView.findViewById(R.id.hw_other_devices_clotheshanger_action_state_tv);
        topImageView = contentView.findViewById(R.id.hw_other_devices_clotheshanger_top_iv);
        suspendImageView = contentView.findViewById(R.id.hw_other_devices_clotheshanger_suspend_iv);
        bottomImageView = contentView.findViewById(R.id.hw_other_devices_clotheshanger_bottom_iv);
        dryingDelayButton = contentView.findViewById(R.id.hw_other_devices_clotheshanger_drying_delay_info_dcb);
        airDryDelayButton = contentView.findViewById(R.id.hw_other_devices_clotheshanger_airdry_delay_info_dcb);
        disinfectDelayButton = contentView.findViewById(R.id.hw_other_devices_clotheshanger_disinfection_delay_info_dcb);
        applyWhiteTextColors(dryingDelayButton);
        applyWhiteTextColors(airDryDelayButton);
        applyWhiteTextColors(disinfectDelayButton);
        viewPager = contentView.findViewById(R.id.customViewPager);
        // Must come before resetDelayButtons, which puts the left-time titles loaded here onto the
        // delay buttons.
        loadTextResources();
        resetDelayButtons();

        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null)
        {
            String productId = mDeviceInfo.getDeviceInfo().getProductId();
            if (productId != null)
            {
                profileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
            }
        }
        // Covers a missing device info, a null product id and an unknown product alike, so
        // profileConfig is never null below.
        if (profileConfig == null)
        {
            profileConfig = buildProfileConfig();
        }

        List<ServiceInfo> services = profileConfig.getServices();
        setupControlButtonVisibility(services);
        controlButtons = new ControlButtonBuilder().build(this, profileConfig);
        bindControlButtons(controlButtons);
        viewPager.addViews(controlViews);
        viewPager.notifyPagerDataChanged();
        // Keeps up to two pages on each side of the current one alive, so the button pages are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        setTitleStyle(2);
        applyStatusBarColor(ContextCompat.getColor(this, R.color.clothes_hanger_bg));
    }

    /**
     * Shows a top delay display only when the "clothesHanger" service lists its time-left
     * characteristic, giving it type 0 for drying, 1 for air dry or 2 for disinfect. Every other
     * characteristic logs a warning; null or empty lists are skipped.
     */
    public final void setupControlButtonVisibility(List<ServiceInfo> services)
    {
        if (services == null || services.isEmpty())
        {
            return;
        }
        for (ServiceInfo service : services)
        {
            if (service == null || !TextUtils.equals(service.getServiceId(), "clothesHanger"))
            {
                continue;
            }
            List<CharacteristicInfo> characteristics = service.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty())
            {
                continue;
            }
            for (CharacteristicInfo characteristic : characteristics)
            {
                if (characteristic == null)
                {
                    continue;
                }
                if (TextUtils.equals(characteristic.getCharacteristicName(), "dryTimeLeft"))
                {
                    dryingDelayButton.setVisibility(View.VISIBLE);
                    dryingDelayButton.setType(0);
                }
                else if (TextUtils.equals(characteristic.getCharacteristicName(), "airDryTimeLeft"))
                {
                    airDryDelayButton.setVisibility(View.VISIBLE);
                    airDryDelayButton.setType(1);
                }
                else if (TextUtils.equals(characteristic.getCharacteristicName(), "disinfectTimeLeft"))
                {
                    disinfectDelayButton.setVisibility(View.VISIBLE);
                    disinfectDelayButton.setType(2);
                }
                else
                {
                    LogUtil.warn(true, TAG, "initControlButtonType other type");
                }
            }
        }
    }

    /**
     * Keeps only DeviceBottomControlButton entries, remembers the drying, air-dry, disinfect and
     * lighting buttons by type, and registers this activity for callbacks. Buttons of an unknown
     * type are still registered and added as pager pages.
     */
    public final void bindControlButtons(List<BaseControlButton> buttons)
    {
        if (buttons == null || buttons.isEmpty())
        {
            return;
        }
        for (BaseControlButton button : buttons)
        {
            if (!(button instanceof DeviceBottomControlButton))
            {
                continue;
            }
            // Button types: 1 drying, 2 air dry, 3 disinfect, 4 lighting
            if (button.getType() == 1)
            {
                dryingButton = (DeviceBottomControlButton) button;
            }
            else if (button.getType() == 2)
            {
                airDryButton = (DeviceBottomControlButton) button;
            }
            else if (button.getType() == 3)
            {
                disinfectButton = (DeviceBottomControlButton) button;
            }
            else if (button.getType() == 4)
            {
                lightingButton = (DeviceBottomControlButton) button;
            }
            else
            {
                LogUtil.warn(true, TAG, "initControlButton other type");
            }
            button.setButtonClickCallback(this);
            controlViews.add(button);
        }
    }

    /**
     * Handles the up, pause and down images and the three delay displays. Every path reports the
     * click to the instrumentation exactly once. Up is ignored at the top, down at the bottom, and
     * pause whenever at the top, at the bottom or idle. For example, idle at the bottom, up clears
     * isAtBottom and isIdle, then sends action 0.
     */
    @HAInstrumented
    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.hw_other_devices_clotheshanger_top_iv)
        {
            if (isAtTop)
            {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            isAtBottom = false;
            isIdle = false;
            onActionSelected(0);
        }
        else if (view.getId() == R.id.hw_other_devices_clotheshanger_suspend_iv)
        {
            if (isAtBottom || isAtTop || isIdle)
            {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Setting idle before the action stops the loop listeners from marking the hanger at
            // an end while it pauses.
            isIdle = true;
            onActionSelected(2);
        }
        else if (view.getId() == R.id.hw_other_devices_clotheshanger_bottom_iv)
        {
            if (isAtBottom)
            {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            isIdle = false;
            isAtTop = false;
            onActionSelected(1);
        }
        else if (view.getId() == R.id.hw_other_devices_clotheshanger_drying_delay_info_dcb)
        {
            handleDryingClick(false);
        }
        else if (view.getId() == R.id.hw_other_devices_clotheshanger_airdry_delay_info_dcb)
        {
            handleAirDryClick(false);
        }
        else if (view.getId() == R.id.hw_other_devices_clotheshanger_disinfection_delay_info_dcb)
        {
            handleDisinfectClick(false);
        }
        else
        {
            LogUtil.warn(true, TAG, "onClick other view");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Intentionally empty; entity changes are handled through updateServiceEntity instead.
     */
    @Override
    public void onEntityChanged()
    {
    }

    /**
     * Ignores null entities and ids other than "clothesHanger"; everything else goes through
     * applyEntity.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity)
    {
        if (entity == null)
        {
            return;
        }
        if (TextUtils.equals(serviceId, "clothesHanger"))
        {
            applyEntity(entity);
        }
    }

    /**
     * Offline or experience default: lighting off, action pause and height 0. It is stored in the
     * map so the tap handlers find it. With smooth stop enabled, applyActionHeight then plays the
     * pause animation to the middle, leaving the hanger idle.
     */
    public void loadDefaultEntity()
    {
        ClothesHangerEntity entity = new ClothesHangerEntity();
        entity.setLighting(0);
        entity.setAction(2);
        entity.setHeight(0);
        getDeviceEntityMap().put("clothesHanger", entity);
        updateServiceEntity("clothesHanger", entity);
    }

    /**
     * Loads data before adding the listeners, so a default entity is already drawn when taps can
     * first arrive.
     */
    @Override
    public void init()
    {
        initData();
        initListener();
    }

    @Override
    public void releaseResources()
    {
        // Stops every animator and the pending countdown ticks when the screen is released.
        cancelAnimators();
        handler.removeMessages(ClothesHangerHandler.MSG_DRYING_REFRESH);
        handler.removeMessages(ClothesHangerHandler.MSG_AIR_DRY_REFRESH);
        handler.removeMessages(ClothesHangerHandler.MSG_DISINFECT_REFRESH);
    }

    @Override
    public void onButtonClick(BaseControlButton baseDeviceConfigButton)
    {
    }

    /**
     * Bottom button callback, dropped while Throttle reports a recent call. It dispatches by
     * characteristic name: the three modes pass true so a running mode is switched off, and
     * lighting toggles without reading the supplied value.
     */
    @Override
    public void onButtonValueChanged(BaseControlButton baseDeviceConfigButton, String serviceId, String characteristicName, Object value)
    {
        if (Throttle.isThrottled())
        {
            return;
        }

        if (TextUtils.equals(characteristicName, "drying"))
        {
            handleDryingClick(true);
        }
        else if (TextUtils.equals(characteristicName, "airDry"))
        {
            handleAirDryClick(true);
        }
        else if (TextUtils.equals(characteristicName, "disinfect"))
        {
            handleDisinfectClick(true);
        }
        else if (TextUtils.equals(characteristicName, "lighting"))
        {
            toggleLighting();
        }
        else
        {
            LogUtil.warn(true, TAG, "onClickResult other characteristicName");
        }
    }
}
