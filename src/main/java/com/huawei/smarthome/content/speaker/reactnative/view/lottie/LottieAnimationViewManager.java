/*
 * Provides the "LottieAnimationView" native view for React Native. Prop setters only record values
 * in a per-view LottieAnimationViewProperties object kept in a weak map. When React Native
 * finishes a prop batch, onAfterUpdateTransaction copies the recorded state onto the view in one
 * pass. Playback is driven by the "play" and "reset" commands, which are posted to the UI thread.
 * "play" can take a start and end frame, and it waits for the view to attach to a window before
 * starting.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.lottie;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.thread.UiHandler;

import java.util.Map;
import java.util.WeakHashMap;

/**
 *Lottie动画视图类
 *
 */
public class LottieAnimationViewManager extends SimpleViewManager<LottieAnimationView> {
    /**
     * Class.toString yields "class " plus the fully qualified name, so log tags carry the full
     * path rather than the simple name.
     */
    private static final String TAG = LottieAnimationViewManager.class.toString();

    /**
     * Exported to JS under the key "VERSION" by getExportedViewConstants.
     */
    private static final int VERSION = 1;

    private static final String COMMAND_RESET_FLAG = "reset";

    private static final String COMMAND_PLAY_FLAG = "play";

    /**
     * A repeat count of 0 plays the animation once.
     */
    private static final int NO_LOOP_FLAG = 0;

    /**
     * A frame of -1 in the play arguments means "no range". If either end is -1, the previous
     * frame range is kept.
     */
    private static final int DEFAULT_INVALID_FRAME_VALUE = -1;

    private static final int START_FRAME_INDEX = 0;

    /**
     * Positions of the start and end frame within the "play" command arguments.
     */
    private static final int END_FRAME_INDEX = 1;

    /**
     * Used as a progress value, so 0 rewinds to the beginning of the current frame range.
     */
    private static final int DEFAULT_START_FRAME = 0;

    /**
     * Weak keys let the stored props go away with their view. Every setter and the commit reach
     * this map through getLottieAnimationViewProperties.
     */
    private Map<LottieAnimationView, LottieAnimationViewProperties> mPropertiesMap = new WeakHashMap<>();

    /**
     * Runs after each prop batch, so it fires for any prop change, not only the props that touched
     * a given field.
     */
    private void commitTransaction(LottieAnimationView animationView, LottieAnimationViewProperties properties) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(properties)) {
            return;
        }

        // JSON content is re-applied on every commit while it is set. The name below, by contrast,
        // is loaded only when its flag is raised.
        if (ObjectUtils.isDenyEmpty(properties.getAnimationContent())) {
            animationView.setAnimationFromJson(properties.getAnimationContent(), null);
        }

        // Clearing the flag stops later commits from reloading the same asset. Because this step
        // runs after the JSON step, a freshly set name is the one loaded last.
        if (properties.isNameUpdated()) {
            animationView.setAnimation(properties.getAnimationName());
            properties.setNameUpdated(false);
        }
        // Progress, repeat count, speed and the merge-path switch are pushed on every commit.
        // Scale type and image folder are pushed only once they have been set.
        animationView.setProgress(properties.getProgress());
        if (properties.isLoop()) {
            // -1 repeats forever
            animationView.setRepeatCount(-1);
        } else {
            animationView.setRepeatCount(NO_LOOP_FLAG);
        }
        animationView.setSpeed(properties.getSpeed());
        if (ObjectUtils.isDenyEmpty(properties.getScaleType())) {
            animationView.setScaleType(properties.getScaleType());
        }
        if (ObjectUtils.isDenyEmpty(properties.getImageAssetsFolder())) {
            animationView.setImageAssetsFolder(properties.getImageAssetsFolder());
        }
        animationView.enableMergePathsForKitKatAndAbove(properties.isEnableMergePaths());
    }

    /**
     * Sets the frame range first, then starts from progress 0, either at once or when the view
     * reaches a window.
     */
    private void executePlay(LottieAnimationView animationView, ReadableArray frames) {
        Log.info(TAG, "executePlay");
        if (ObjectUtils.isEmpty(animationView)) {
            return;
        }

        // Both frames are needed, so a list with fewer than two entries, such as [10], plays
        // without changing the range.
        if (ObjectUtils.isDenyEmpty(frames) && frames.size() > 1) {
            int startFrame = frames.getInt(START_FRAME_INDEX);
            int endFrame = frames.getInt(END_FRAME_INDEX);
            if (startFrame != DEFAULT_INVALID_FRAME_VALUE && endFrame != DEFAULT_INVALID_FRAME_VALUE) {
                animationView.setMinAndMaxFrame(startFrame, endFrame);
            }
        }

        // Playback starts immediately only when the view is attached. Otherwise a listener defers
        // it to the attach callback.
        if (ViewCompat.isAttachedToWindow(animationView)) {
            animationView.setProgress(DEFAULT_START_FRAME);
            animationView.playAnimation();
        } else {
            animationView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View attachView) {
                    if (attachView instanceof LottieAnimationView) {
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) attachView;
                        lottieAnimationView.setProgress(DEFAULT_START_FRAME);
                        lottieAnimationView.playAnimation();
                        // The listener removes itself after firing so the animation does not
                        // restart on every later attach.
                        lottieAnimationView.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View detachView) {
                    if (ObjectUtils.isDenyEmpty(detachView)) {
                        detachView.removeOnAttachStateChangeListener(this);
                    }
                }
            });
        }
    }

    /**
     * Creates and stores an empty properties object on first use, so a view's state exists as soon
     * as any setter or commit touches it.
     */
    private LottieAnimationViewProperties getLottieAnimationViewProperties(LottieAnimationView animationView) {
        LottieAnimationViewProperties properties = mPropertiesMap.get(animationView);
        if (ObjectUtils.isEmpty(properties)) {
            properties = new LottieAnimationViewProperties();
            mPropertiesMap.put(animationView, properties);
        }
        return properties;
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedViewConstants() {
        return MapBuilder.<String, Object>builder().put(("VERSION"), VERSION).build();
    }

    @NonNull
    @Override
    public String getName() {
        return "LottieAnimationView";
    }

    /**
     * 设置是否启用合并路径
     *
     * @param animationView Animation视图
     * @param value将要启用的合并路径状态
     */
    @ReactProp(name = "enableMergePathsAndroidForKitKatAndAbove")
    public void setEnableMergePath(LottieAnimationView animationView, boolean value) {
        if (ObjectUtils.isEmpty(animationView)) {
            Log.warn(TAG, "set enableMergePathsAndroidForKitKatAndAbove failed, invalid param");
            return;
        }

        // Like every setter here, this only records the value; the view changes at the next
        // commit.
        getLottieAnimationViewProperties(animationView).setEnableMergePaths(value);
    }

    /**
     * 设置图片资源文件夹的位置
     *
     * @param animationView Animation视图
     * @param value为图片资源文件夹路径
     */
    @ReactProp(name = "imageAssetsFolder")
    public void setImageFolder(LottieAnimationView animationView, String value) {
        // Empty folders are rejected with a warning, so a folder once set stays set.
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(value)) {
            Log.warn(TAG, "set imageAssetsFolder failed, invalid param");
            return;
        }
        getLottieAnimationViewProperties(animationView).setImageAssetsFolder(value);
    }

    /**
     * 设置动画播放是否循环
     *
     * @param animationView Animation视图
     * @param value     要播放的动画将会循环
     */
    @ReactProp(name = "loop")
    public void setLoop(LottieAnimationView animationView, boolean value) {
        if (ObjectUtils.isEmpty(animationView)) {
            Log.warn(TAG, "set loop failed, invalid param");
            return;
        }

        getLottieAnimationViewProperties(animationView).setLoop(value);
    }

    /**
     * 设置动画进度
     *
     * @param animationView Animation视图
     * @param value动画进度
     */
    @ReactProp(name = "progress")
    public void setProgress(LottieAnimationView animationView, float value) {
        if (ObjectUtils.isEmpty(animationView)) {
            Log.warn(TAG, "set process failed, invalid param");
            return;
        }

        getLottieAnimationViewProperties(animationView).setProgress(value);
    }

    /**
     * 设置动画缩放类型
     * center - 按原尺寸居中显示动画，未知类型也按此处理
     * contain - 合适容纳整个动画为合适的方式
     * cover - 合适填充整个区域的合适方式
     *
     * @param animationView Animation视图
     * @param value缩放类型
     */
    @ReactProp(name = "resizeMode")
    public void setResizeMode(LottieAnimationView animationView, String value) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(value)) {
            Log.warn(TAG, "set resize mode failed, invalid param");
            return;
        }

        ImageView.ScaleType scaleType;
        // "contain" maps to CENTER_INSIDE and "cover" to CENTER_CROP; "center" and any unknown
        // string both give CENTER.
        switch (value) {
            case "contain":
                scaleType = ImageView.ScaleType.CENTER_INSIDE;
                break;
            case "center":
                scaleType = ImageView.ScaleType.CENTER;
                break;
            case "cover":
                scaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            default:
                scaleType = ImageView.ScaleType.CENTER;
                break;
        }

        getLottieAnimationViewProperties(animationView).setScaleType(scaleType);
    }

    /**
     * 设置动画JSON字符串
     *
     * @param animationView Animation视图
     * @param value   表示动画JSON的字符串
     */
    @ReactProp(name = "sourceJson")
    public void setSourceJson(LottieAnimationView animationView, String value) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(value)) {
            Log.warn(TAG, "set source json failed, invalid param");
            return;
        }

        getLottieAnimationViewProperties(animationView).setAnimationContent(value);
    }

    /**
     * 设置动画JSON名称
     *
     * @param animationView Animation视图
     * @param value   动画JSON名称
     */
    @ReactProp(name = "sourceName")
    public void setSourceName(LottieAnimationView animationView, String value) {
        if (ObjectUtils.isEmpty(animationView) || ObjectUtils.isEmpty(value)) {
            Log.warn(TAG, "set source Name failed, invalid param");
            return;
        }

        getLottieAnimationViewProperties(animationView).setAnimationName(value);
        // Raising the flag is what makes the next commit call setAnimation with this name.
        getLottieAnimationViewProperties(animationView).setNameUpdated(true);
    }

    /**
     * 设置动画播放帧速
     *
     * @param animationView Animation视图
     * @param value播放帧速
     */
    @ReactProp(name = "speed")
    public void setSpeed(LottieAnimationView animationView, float value) {
        if (ObjectUtils.isEmpty(animationView)) {
            Log.warn(TAG, "set speed failed, invalid param");
            return;
        }

        getLottieAnimationViewProperties(animationView).setSpeed(value);
    }

    @NonNull
    @Override
    public LottieAnimationView createViewInstance(@NonNull ThemedReactContext reactContext) {
        LottieAnimationView animationView = new LottieAnimationView(reactContext);
        // Starts as CENTER_INSIDE, the same scale type "contain" maps to, until a resizeMode prop
        // arrives.
        animationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        return animationView;
    }

    @Override
    public void onAfterUpdateTransaction(@NonNull LottieAnimationView animationView) {
        // The base class handles its update first, then the recorded Lottie state is applied on
        // top.
        super.onAfterUpdateTransaction(animationView);
        commitTransaction(animationView, getLottieAnimationViewProperties(animationView));
    }

    @Override
    public void receiveCommand(@NonNull LottieAnimationView animationView, String commandId,
                               @Nullable ReadableArray args) {
        Log.info(TAG, "receiveCommand: ", commandId);

        // Both commands are posted to the UI handler rather than run inline, and unknown ids are
        // ignored.
        switch (commandId) {
            case COMMAND_RESET_FLAG:
                UiHandler.post(() -> {
                    // Reset does nothing for a detached view. For an attached one it stops
                    // playback and rewinds to progress 0.
                    if (ViewCompat.isAttachedToWindow(animationView)) {
                        Log.info(TAG, "cancelAnimation");
                        animationView.cancelAnimation();
                        animationView.setProgress(DEFAULT_START_FRAME);
                    }
                });
                break;
            case COMMAND_PLAY_FLAG:
                // The command arguments go straight to executePlay, which reads the optional frame
                // range from them.
                UiHandler.post(() -> executePlay(animationView, args));
                break;
            default:
                break;
        }
    }
}
