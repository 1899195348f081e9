/*
 * Lets React Native drive Lottie animations. Each prop setter stores its value in a per-view
 * LottieViewProperties instead of touching the view. After React finishes a batch of prop updates,
 * onAfterUpdateTransaction applies all of them to the view in one go. The "play" and "reset"
 * commands are posted to the main looper as runnables, and playAnimationView and
 * resetAnimationView are the static entry points into this class's play and reset logic. Play can
 * limit the animation to a frame range, and it starts at once on an attached view or waits for the
 * view to be attached.
 */
package com.huawei.smarthome.content.music.rnbridge.lottie;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import cafebabe.LogUtil;
import cafebabe.PlayCommandRunnable;
import cafebabe.ResetCommandRunnable;
import cafebabe.LottieViewProperties;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.util.Map;
import java.util.WeakHashMap;

public class LottieAnimationViewManager extends SimpleViewManager<LottieAnimationView> {

    private static final String TAG = LottieAnimationViewManager.class.toString();

    /**
     * Exported to JavaScript as the view constant "VERSION".
     */
    private static final int VERSION = 1;

    /**
     * Positions in the play command's argument array: element 0 is the start frame and element 1
     * is the end frame.
     */
    private static final int START_FRAME_INDEX = 0;

    private static final int END_FRAME_INDEX = 1;

    private static final int DEFAULT_START_FRAME = 0;

    private static final int NO_LOOP_FLAG = 0;

    /**
     * A start or end frame equal to -1 means no range, and the view's current frame bounds are
     * kept.
     */
    private static final int DEFAULT_INVALID_FRAME_VALUE = -1;

    private static final String COMMAND_PLAY_FLAG = "play";
    private static final String COMMAND_RESET_FLAG = "reset";
    /**
     * Holds the props staged for each view. Weak keys let an entry go away once its view is no
     * longer referenced elsewhere, so this map does not keep discarded views alive.
     */
    private Map<LottieAnimationView, LottieViewProperties> mPropertiesMap = new WeakHashMap<>();

    @NonNull
    @Override
    protected LottieAnimationView createViewInstance(@NonNull ThemedReactContext reactContext) {
        LottieAnimationView animationView = new LottieAnimationView(reactContext);
        // CENTER_INSIDE is the same scale type that the "contain" resize mode maps to, so a view
        // with no resizeMode prop acts as if it were "contain".
        animationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return animationView;
    }

    @NonNull
    @Override
    public String getName() {
        return "LottieAnimationView";
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedViewConstants() {
        return MapBuilder.<String, Object>builder()
            .put("VERSION", VERSION)
            .build();
    }

    @Override
    public void receiveCommand(@NonNull LottieAnimationView root, String commandId, @Nullable ReadableArray args) {
        if (root == null) {
            return;
        }
        // Any command ID other than "play" or "reset" is ignored.
        switch (commandId) {
            case COMMAND_PLAY_FLAG:
                // View and animation calls must run on the UI thread, so the work is posted to the
                // main looper and not run on the calling thread.
                new Handler(Looper.getMainLooper()).post(new PlayCommandRunnable(this, root, args));
                break;
            case COMMAND_RESET_FLAG:
                new Handler(Looper.getMainLooper()).post(new ResetCommandRunnable(root));
                break;
            default:
                break;
        }
    }

    private void executePlayCommand(LottieAnimationView animationView, ReadableArray range) {
        executePlay(animationView, range);
    }

    /**
     * A view that is not attached to a window is left unchanged. On an attached view the animation
     * is stopped and rewound to its first frame.
     */
    private static void executeResetCommand(LottieAnimationView animationView) {
        if (ViewCompat.isAttachedToWindow(animationView)) {
            animationView.cancelAnimation();
            animationView.setProgress(0.0F);
        }
    }

    /**
     * Range example: with args [10, 40], frames are bounded to 10 through 40. With [-1, 40], or
     * with fewer than two elements, the bounds are not touched. Nothing here clears bounds set by
     * an earlier play, so they stay in force for later plays that give no range.
     */
    private void executePlay(LottieAnimationView animationView, ReadableArray range) {
        if (ObjectUtils.isEmpty(animationView)) {
            return;
        }
        int startFrame = DEFAULT_START_FRAME;
        if (ObjectUtils.isDenyEmpty(range) && range.size() > END_FRAME_INDEX) {
            startFrame = range.getInt(START_FRAME_INDEX);
            int posEndFrame = range.getInt(END_FRAME_INDEX);
            if (startFrame != DEFAULT_INVALID_FRAME_VALUE && posEndFrame != DEFAULT_INVALID_FRAME_VALUE) {
                animationView.setMinAndMaxFrame(startFrame, posEndFrame);
            }
        }

        if (ViewCompat.isAttachedToWindow(animationView)) {
            // Playback restarts from the beginning of the current frame range, not from wherever
            // the progress prop left it.
            animationView.setProgress(0.0f);
            if (animationView.isShown()) {
                animationView.playAnimation();
            } else {
                animationView.playAnimation();
            }
        } else {
            // Not attached yet: start playing once the view is attached
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View prarentView) {
                    if (prarentView instanceof LottieAnimationView) {
                        ((LottieAnimationView) prarentView).setProgress(0.0f);
                        if (((LottieAnimationView) prarentView).isShown()) {
                            ((LottieAnimationView) prarentView).playAnimation();
                        } else {
                            ((LottieAnimationView) prarentView).playAnimation();
                        }
                        ((LottieAnimationView) prarentView).removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View detachedView) {
                    if (ObjectUtils.isDenyEmpty(detachedView)) {
                        detachedView.removeOnAttachStateChangeListener(this);
                    }
                }
            };
            animationView.addOnAttachStateChangeListener(listener);
        }
    }

    @Override
    protected void onAfterUpdateTransaction(@NonNull LottieAnimationView view) {
        super.onAfterUpdateTransaction(view);
        // Applying all staged props here, once per React update batch, keeps the order of view
        // calls fixed whatever order the props arrived in.
        commitTransaction(view, getLottieAnimationViewProperties(view));
    }

    private LottieViewProperties getLottieAnimationViewProperties(LottieAnimationView animationView) {
        // Creates the entry on first use, so every view that received a prop or went through a
        // transaction has one.
        LottieViewProperties lottieViewProperties = mPropertiesMap.get(animationView);
        if (ObjectUtils.isEmpty(lottieViewProperties)) {
            lottieViewProperties = new LottieViewProperties();
            mPropertiesMap.put(animationView, lottieViewProperties);
        }
        return lottieViewProperties;
    }

    private void commitTransaction(LottieAnimationView animationView, LottieViewProperties lottieViewProperties) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(lottieViewProperties)) {
            return;
        }
        // Inline JSON is applied again on every transaction as long as it is set. A name is
        // applied only once per change because its flag is cleared. When both are updated in the
        // same batch, the name is applied last and wins.
        if (ObjectUtils.isDenyEmpty(lottieViewProperties.mAnimationContent)) {
            animationView.setAnimationFromJson(lottieViewProperties.mAnimationContent, null);
        }
        if (lottieViewProperties.mIsNameUpdated) {
            animationView.setAnimation(lottieViewProperties.mAnimationName);
            lottieViewProperties.mIsNameUpdated = false;
        }
        // Progress is written on every transaction, so any prop change also moves the animation
        // back to the staged progress value.
        animationView.setProgress(lottieViewProperties.mProgress);
        if (lottieViewProperties.mIsLoop) {
            // -1 repeats infinitely
            animationView.setRepeatCount(-1);
        } else {
            animationView.setRepeatCount(NO_LOOP_FLAG);
        }
        animationView.setSpeed(lottieViewProperties.mSpeed);
        if (ObjectUtils.isDenyEmpty(lottieViewProperties.mScaleType)) {
            animationView.setScaleType(lottieViewProperties.mScaleType);
        }
        if (ObjectUtils.isDenyEmpty(lottieViewProperties.mImageAssetsFolder)) {
            animationView.setImageAssetsFolder(lottieViewProperties.mImageAssetsFolder);
        }
        boolean setEnableMergePaths = lottieViewProperties.mIsEnableMergePaths;
        // The merge-paths setting is applied on every transaction, whatever its current value.
        animationView.enableMergePathsForKitKatAndAbove(setEnableMergePaths);
    }

    @ReactProp(name = "sourceName")
    public void setSourceName(LottieAnimationView animationView, String name) {
        // Rejected values are logged and leave the staged properties unchanged, so the view keeps
        // whatever was last committed.
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(name)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set source Name failed, invalid param");
            return;
        }
        getLottieAnimationViewProperties(animationView).mAnimationName = name;
        // Raising the flag makes the next commitTransaction load the animation by name, and
        // commitTransaction clears the flag afterwards.
        getLottieAnimationViewProperties(animationView).mIsNameUpdated = true;
    }

    @ReactProp(name = "sourceJson")
    public void setSourceJson(LottieAnimationView animationView, String json) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(json)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set source json failed, invalid param");
            return;
        }
        getLottieAnimationViewProperties(animationView).mAnimationContent = json;
    }

    @ReactProp(name = "resizeMode")
    public void setResizeMode(LottieAnimationView animationView, String resizeMode) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(resizeMode)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set resize mode failed, invalid param");
            return;
        }
        ImageView.ScaleType scaleType;
        // Mapping: "contain" gives CENTER_INSIDE, "cover" gives CENTER_CROP, and "center" or any
        // other string gives CENTER. The value is only staged here and is applied at the next
        // commit.
        switch (resizeMode) {
            case "contain":
                scaleType = ImageView.ScaleType.CENTER_INSIDE;
                break;
            case "cover":
                scaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            case "center":
                scaleType = ImageView.ScaleType.CENTER;
                break;
            default:
                scaleType = ImageView.ScaleType.CENTER;
                break;
        }
        getLottieAnimationViewProperties(animationView).mScaleType = scaleType;
    }

    @ReactProp(name = "progress")
    public void setProgress(LottieAnimationView animationView, float progress) {
        if (ObjectUtils.isEmpty(animationView)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set process failed, invalid param");
            return;
        }
        // Stored only; the view's progress changes when the batch is committed.
        getLottieAnimationViewProperties(animationView).mProgress = progress;
    }

    @ReactProp(name = "speed")
    public void setSpeed(LottieAnimationView animationView, float speed) {
        if (ObjectUtils.isEmpty(animationView)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set speed failed, invalid param");
            return;
        }
        getLottieAnimationViewProperties(animationView).mSpeed = speed;
    }

    @ReactProp(name = "loop")
    public void setLoop(LottieAnimationView animationView, boolean isLoop) {
        if (ObjectUtils.isEmpty(animationView)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set loop failed, invalid param");
            return;
        }
        // At commit, true becomes an infinite repeat count and false becomes a repeat count of
        // zero.
        getLottieAnimationViewProperties(animationView).mIsLoop = isLoop;
    }

    @ReactProp(name = "imageAssetsFolder")
    public void setImageFolder(LottieAnimationView animationView, String imageAssetsFolder) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(imageAssetsFolder)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set imageAssetsFolder failed, invalid param");
            return;
        }
        getLottieAnimationViewProperties(animationView).mImageAssetsFolder = imageAssetsFolder;
    }

    @ReactProp(name = "enableMergePathsAndroidForKitKatAndAbove")
    public void setEnableMergePath(LottieAnimationView animationView, boolean isEnableMergePaths) {
        if (ObjectUtils.isEmpty(animationView)) {
            LogUtil.warn(true, " [ Music ] " + TAG, "set enableMergePathsAndroidForKitKatAndAbove failed, invalid "
                    + "param");
            return;
        }
        getLottieAnimationViewProperties(animationView).mIsEnableMergePaths = isEnableMergePaths;
    }
    // Entry points for the runnables posted by receiveCommand
    public static void resetAnimationView(LottieAnimationView root) { executeResetCommand(root); }
    /**
     * Takes the manager instance because executePlayCommand is an instance method, while
     * resetAnimationView can stay static.
     */
    public static void playAnimationView(LottieAnimationViewManager instance, LottieAnimationView root, ReadableArray args) { instance.executePlayCommand(root, args); }
}
