/*
 * Plays a three-stage Lottie micro-animation for switching a device: start, then a looping loading
 * stage while the switch is pending, then either finish or a return to start. Callers must first
 * pick an asset set with setAnimationResType, then report the state with setDeviceStatus, then
 * call playStartAnimation; until an asset set is chosen, those public entries return early.
 * Listeners chain the stages. The end of start begins loading, and each loading repeat compares
 * deviceStatus with switchTarget through retryLoading. Cancelling loading resolves the switch via
 * onSwitchResult, and the end of finish reloads assets for the next toggle. Each asset path joins
 * a dark or light prefix, the row for the current state and the column for the stage.
 */
package com.huawei.smarthome.homeskill.render.card.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.Logger3;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.RenderMode;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.homeskill.R;

/**
 * 控制设备状态View，控制动画的呈现
 */
public class CoLottieAnimationView extends FrameLayout {
    public static final String LOG_TAG = CoLottieAnimationView.class.getSimpleName();

    /**
     * These stage indexes are also the column indexes into animationResArray and the arguments to
     * setAnimationVisibility and loadAnimation.
     */
    private static final int TYPE_START_ANIMATION = 0;

    private static final int TYPE_LOADING_ANIMATION = 1;

    private static final int TYPE_FINISH_ANIMATION = 2;

    /**
     * Row 0 is used when deviceStatus is false and row 1 when it is true. Each row lists the
     * start, loading and finish assets in the order of the stage constants.
     */
    public static final String[][] lightAnimations = new String[][] {
        { "off-on/lightStart.json", "off-on/lightLoading.json", "off-on/lightFinish.json" },
        { "on-off/lightStart.json", "on-off/lightLoading.json", "on-off/lightFinish.json" } };

    public static final String[][] sunshadeAnimations = new String[][] {
        { "off-on/sunshadeStart.json", "off-on/sunshadeLoading.json", "off-on/sunshadeFinish.json" },
        { "on-off/sunshadeStart.json", "on-off/sunshadeLoading.json", "on-off/sunshadeFinish.json" } };

    public static final String[][] temperatureAnimations = new String[][] {
        { "off-on/temperatureStart.json", "off-on/temperatureLoading.json", "off-on/temperatureFinish.json" },
        { "on-off/temperatureStart.json", "on-off/temperatureLoading.json", "on-off/temperatureFinish.json" } };

    public static final String[][] purifierAnimations = new String[][] {
        { "off-on/purifierStart.json", "off-on/purifierLoading.json", "off-on/purifierFinish.json" },
        { "on-off/purifierStart.json", "on-off/purifierLoading.json", "on-off/purifierFinish.json" } };

    public static final String[][] switchAnimations = new String[][] {
        { "off-on/switchStart.json", "off-on/switchLoading.json", "off-on/switchFinish.json" },
        { "on-off/switchStart.json", "on-off/switchLoading.json", "on-off/switchFinish.json" } };

    public LottieAnimationView startAnimationView;

    public LottieAnimationView loadingAnimationView;

    public LottieAnimationView finishAnimationView;

    /**
     * Null until setAnimationResType succeeds, and checkAnimationRes rejects it until then.
     */
    public String[][] animationResArray;

    /**
     * The state the current toggle should reach. It is set to the opposite of deviceStatus
     * whenever assets are refreshed or a finish animation ends.
     */
    public boolean switchTarget;

    /**
     * Makes setAnimationResType take effect only once per view.
     */
    public boolean animationResTypeSet;

    /**
     * Becomes true on the first refreshAnimations call that gets past its animating check. After
     * that, setDeviceStatus ignores a repeated identical state.
     */
    public boolean initialized;

    public boolean deviceStatus;

    /**
     * True only between playLoadingAnimation and the cancel callback it triggers, so other cancels
     * of the loading view do not resolve the switch.
     */
    public boolean loadingPlaying;

    /**
     * Counts loading repeats while the device has not yet reached switchTarget.
     */
    public int retryCount;

    public CoLottieAnimationView(Context context) {
        this(context, null);
    }

    public CoLottieAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Resets all three views to frame zero, hides them, then shows only the requested stage. An
     * unknown position leaves all three hidden.
     */
    private void setAnimationVisibility(int playingPosition) {
        startAnimationView.setProgress(0.f);
        loadingAnimationView.setProgress(0.f);
        finishAnimationView.setProgress(0.f);

        startAnimationView.setVisibility(View.INVISIBLE);
        loadingAnimationView.setVisibility(View.INVISIBLE);
        finishAnimationView.setVisibility(View.INVISIBLE);
        switch (playingPosition) {
            case TYPE_START_ANIMATION:
                startAnimationView.setVisibility(View.VISIBLE);
                break;
            case TYPE_LOADING_ANIMATION:
                loadingAnimationView.setVisibility(View.VISIBLE);
                break;
            case TYPE_FINISH_ANIMATION:
                finishAnimationView.setVisibility(View.VISIBLE);
                break;
            default:
                Logger3.info(true, LOG_TAG, "parameter invalid");
                break;
        }
    }

    /**
     * Reloads one view's asset for the current state without touching the other views or
     * visibility. Example: with deviceStatus true in light mode, switchAnimations and
     * TYPE_FINISH_ANIMATION, it loads "light/on-off/switchFinish.json". Unknown positions return
     * without change.
     */
    public final void loadAnimation(int playingPosition) {
        LottieAnimationView animationView = null;
        switch (playingPosition) {
            case TYPE_START_ANIMATION:
                animationView = startAnimationView;
                break;
            case TYPE_LOADING_ANIMATION:
                animationView = loadingAnimationView;
                break;
            case TYPE_FINISH_ANIMATION:
                animationView = finishAnimationView;
                break;
            default:
                return;
        }
        int state = deviceStatus ? 1 : 0;
        // Dark mode is read on each load, so a theme change is picked up on the next load or
        // refresh.
        boolean isDarkMode = DarkModeUtil.isDarkMode(BaseUtil2.getAppContext());
        String prePath = isDarkMode ? "dark/" : "light/";
        animationView.setAnimation(prePath + animationResArray[state][playingPosition]);
        animationView.setProgress(0.f);
    }

    /**
     * Listeners are registered here once, before any asset is set. Every flag starts cleared
     * except switchTarget, which starts true to match deviceStatus false.
     */
    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.co_animation_layout, this);
        startAnimationView = rootView.findViewById(R.id.start_animation_view);
        loadingAnimationView = rootView.findViewById(R.id.loading_animation_view);
        finishAnimationView = rootView.findViewById(R.id.finish_animation_view);

        initStartListener();
        initLoadingListener();
        initFinishListener();

        deviceStatus = false;
        switchTarget = true;
        loadingPlaying = false;
        retryCount = 0;
        animationResTypeSet = false;
        initialized = false;

        startAnimationView.setRenderMode(RenderMode.HARDWARE);
        loadingAnimationView.setRenderMode(RenderMode.HARDWARE);
        finishAnimationView.setRenderMode(RenderMode.HARDWARE);
    }

    /**
     * Cancelling the loading view fires onAnimationCancel in the loading listener. With
     * loadingPlaying set, that callback calls onSwitchResult and then clears the flag.
     */
    public final void playLoadingAnimation() {
        if (loadingAnimationView == null) {
            Logger3.info(true, LOG_TAG, "parameters are not valid, cannot invoked");
            return;
        }
        loadingPlaying = true;
        loadingAnimationView.cancelAnimation();
    }

    /**
     * 是否正在动画播放
     *
     * @return 返回查询结果
     */
    public boolean isAnimating() {
        return startAnimationView.isAnimating() || loadingAnimationView.isAnimating()
            || finishAnimationView.isAnimating();
    }

    public final boolean checkAnimationRes() {
        if (startAnimationView == null || loadingAnimationView == null || finishAnimationView == null) {
            Logger3.info(true, LOG_TAG, "AnimationView is not valid, cannot invoked");
            return false;
        }
        // Requires at least two state rows and three stages in row 0; each static array above
        // meets this.
        if (animationResArray == null || animationResArray.length < 2 || animationResArray[0].length < 3) {
            Logger3.info(true, LOG_TAG, "AnimationRes Array is not valid, cannot invoked");
            return false;
        }
        return true;
    }

    /**
     * Called on each loading repeat. If the device already matches switchTarget, loading is
     * cancelled at once so the switch resolves as success. Otherwise the first ten mismatched
     * repeats keep looping. The eleventh logs, cancels, and lets onSwitchResult show start again
     * as a failure. retryCount is reset to zero on both exit paths.
     */
    public final void retryLoading() {
        if (deviceStatus == switchTarget) {
            playLoadingAnimation();
            retryCount = 0;
        } else {
            retryCount++;
            if (retryCount <= 10) {
                return;
            }
            Logger3.g(true, LOG_TAG, "Micro-Animation: many times repeated, device stilled switched failed");
            playLoadingAnimation();
            retryCount = 0;
        }
    }

    /**
     * On failure only visibility changes. The start view returns to frame zero with its old asset
     * and switchTarget stays the same, so the next playStartAnimation tries the same direction
     * again.
     */
    public final void onSwitchResult() {
        if (deviceStatus == switchTarget) {
            Logger3.g(true, LOG_TAG, "Micro-Animation: Switch successfully");
            playFinishAnimation();
        } else {
            Logger3.g(true, LOG_TAG, "Micro-Animation: Switch failed");
            setAnimationVisibility(TYPE_START_ANIMATION);
        }
    }

    /**
     * Reloads assets after a configuration change, such as switching dark mode, so the prefix
     * matches. Nothing happens if no asset set has been chosen or while any stage animates,
     * because refreshAnimations returns early.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (checkAnimationRes()) {
            refreshAnimations();
        }
    }

    /**
     * 设置动画资源索引
     *
     * @param animationResType 入参 [0,4]
     */
    public void setAnimationResType(int animationResType) {
        // Later calls are ignored even with a different type. Out-of-range values leave the flag
        // clear, so a valid type can still be set afterwards.
        if (animationResTypeSet) {
            return;
        }
        if (animationResType < 0 || animationResType > 4) {
            Logger3.info(true, LOG_TAG, "resType is out of boundary");
            return;
        }
        // The range check above leaves the default branch unreachable.
        switch (animationResType) {
            case 0:
                animationResArray = lightAnimations;
                break;
            case 1:
                animationResArray = sunshadeAnimations;
                break;
            case 2:
                animationResArray = temperatureAnimations;
                break;
            case 3:
                animationResArray = purifierAnimations;
                break;
            case 4:
                animationResArray = switchAnimations;
                break;
            default:
                break;
        }
        animationResTypeSet = true;
    }

    /**
     * 设置设备状态，true是开启状态
     *
     * @param deviceStatus 入参
     */
    public void setDeviceStatus(boolean deviceStatus) {
        if (!checkAnimationRes()) {
            return;
        }
        // Skips only when assets were already loaded and the state is unchanged, so the first call
        // always loads, even for false.
        if (initialized && deviceStatus == this.deviceStatus) {
            Logger3.g(true, LOG_TAG, "AnimationRes has been initialized, meanwhile device status not changed");
            return;
        }
        // The state is stored even when refreshAnimations below returns early because a stage is
        // running. The loading-repeat checks read this stored value to decide the outcome of the
        // switch.
        this.deviceStatus = deviceStatus;
        refreshAnimations();
    }

    /**
     * 播放开始动画
     */
    public void playStartAnimation() {
        if (!checkAnimationRes()) {
            return;
        }
        // A call while any stage runs is ignored, so only one switch cycle plays at a time.
        if (isAnimating()) {
            return;
        }
        setAnimationVisibility(TYPE_START_ANIMATION);
        startAnimationView.playAnimation();
    }

    /**
     * The finish view keeps its current asset while it plays. Only the start view is reloaded now,
     * for the new deviceStatus; the loading and finish views are reloaded in the finish listener
     * once playback ends.
     */
    public final void playFinishAnimation() {
        setAnimationVisibility(TYPE_FINISH_ANIMATION);
        finishAnimationView.playAnimation();
        loadAnimation(TYPE_START_ANIMATION);
    }

    public final void startLoadingStage() {
        setAnimationVisibility(TYPE_LOADING_ANIMATION);
        loadingAnimationView.playAnimation();
    }

    public final void initFinishListener() {
        // finish动画监听器；结束后，恢复start动画并重新加载loading/finish动画资源
        Animator.AnimatorListener finishListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // empty
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger3.g(true, LOG_TAG, "onFinishAnimation end");
                if (startAnimationView == null || loadingAnimationView == null
                    || finishAnimationView == null) {
                    Logger3.info(true, LOG_TAG, "parameters are not valid, cannot invoked");
                    return;
                }
                // Once finish ends, start is shown with the new state's asset, and switchTarget
                // flips to the next toggle direction. The loading and finish views then get the
                // new row's assets.
                setAnimationVisibility(TYPE_START_ANIMATION);
                switchTarget = !deviceStatus;
                loadAnimation(TYPE_LOADING_ANIMATION);
                loadAnimation(TYPE_FINISH_ANIMATION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // empty
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // empty
            }
        };
        finishAnimationView.addAnimatorListener(finishListener);
    }

    public final void initLoadingListener() {
        // loading动画监听器；重复时检查设备状态，取消后根据切换结果播放finish动画或恢复start动画
        Animator.AnimatorListener loadingListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // empty
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // empty
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Logger3.g(true, LOG_TAG, "onLoadingAnimation cancel");
                if (startAnimationView == null || loadingAnimationView == null
                    || finishAnimationView == null) {
                    Logger3.info(true, LOG_TAG, "parameters are not valid, cannot invoked");
                    return;
                }
                // Ignores cancels that did not come from playLoadingAnimation.
                if (loadingPlaying) {
                    onSwitchResult();
                    loadingPlaying = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                retryLoading();
            }
        };
        loadingAnimationView.addAnimatorListener(loadingListener);
    }

    public final void initStartListener() {
        // start动画监听器；结束后，进入loading动画
        Animator.AnimatorListener startListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // empty
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Start always flows straight into loading, whether or not the device has
                // responded yet.
                startLoadingStage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // empty
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // empty
            }
        };
        startAnimationView.addAnimatorListener(startListener);
    }

    /**
     * Does nothing while any stage is animating, so a running cycle is not swapped out mid-play,
     * and initialized is set only after passing this check. Example: deviceStatus false uses row 0
     * (off-on) and sets switchTarget to true.
     */
    public final void refreshAnimations() {
        if (isAnimating()) {
            return;
        }
        initialized = true;
        int state = deviceStatus ? 1 : 0;
        switchTarget = !deviceStatus;
        boolean isDarkMode = DarkModeUtil.isDarkMode(BaseUtil2.getAppContext());
        String prePath = isDarkMode ? "dark/" : "light/";
        startAnimationView.setAnimation(prePath + animationResArray[state][TYPE_START_ANIMATION]);
        loadingAnimationView.setAnimation(prePath + animationResArray[state][TYPE_LOADING_ANIMATION]);
        finishAnimationView.setAnimation(prePath + animationResArray[state][TYPE_FINISH_ANIMATION]);
        setAnimationVisibility(TYPE_START_ANIMATION);
    }
}
