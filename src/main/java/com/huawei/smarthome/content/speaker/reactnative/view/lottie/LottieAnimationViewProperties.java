/*
 * Holds one view's pending Lottie settings between React prop updates and the commit that applies
 * them. LottieAnimationViewManager fills it through the setters and reads it back in
 * commitTransaction. Fields start at Java defaults: strings and scale type are null, progress and
 * speed are 0, and all flags are false until set.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.lottie;

import android.widget.ImageView;

/**
 *Lottie动画属性类
 *
 */
public class LottieAnimationViewProperties {
    /**
     * Raw animation JSON, which is re-applied on every commit while present.
     */
    private String mAnimationContent;

    private String mAnimationName;

    private String mImageAssetsFolder;

    private float mProgress;

    private float mSpeed;

    private boolean mIsEnableMergePaths;

    /**
     * Raised by setSourceName and cleared by commitTransaction after loading, so the name is
     * loaded once per change.
     */
    private boolean mIsNameUpdated;

    private boolean mIsLoop;

    /**
     * Null until a resizeMode prop arrives, and while null the commit leaves the view's own scale
     * type alone.
     */
    private ImageView.ScaleType mScaleType;

    public String getAnimationContent() {
        return mAnimationContent;
    }

    public String getAnimationName() {
        return mAnimationName;
    }

    public String getImageAssetsFolder() {
        return mImageAssetsFolder;
    }

    public float getProgress() {
        return mProgress;
    }

    public ImageView.ScaleType getScaleType() {
        return mScaleType;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public boolean isEnableMergePaths() {
        return mIsEnableMergePaths;
    }

    public boolean isLoop() {
        return mIsLoop;
    }

    public boolean isNameUpdated() {
        return mIsNameUpdated;
    }

    public void setAnimationContent(String mAnimationContent) {
        this.mAnimationContent = mAnimationContent;
    }

    public void setAnimationName(String mAnimationName) {
        this.mAnimationName = mAnimationName;
    }

    public void setEnableMergePaths(boolean mIsEnableMergePaths) {
        this.mIsEnableMergePaths = mIsEnableMergePaths;
    }

    public void setImageAssetsFolder(String mImageAssetsFolder) {
        this.mImageAssetsFolder = mImageAssetsFolder;
    }

    public void setLoop(boolean mIsLoop) {
        this.mIsLoop = mIsLoop;
    }

    public void setNameUpdated(boolean mIsNameUpdated) {
        this.mIsNameUpdated = mIsNameUpdated;
    }

    public void setProgress(float mProgress) {
        this.mProgress = mProgress;
    }

    public void setScaleType(ImageView.ScaleType mScaleType) {
        this.mScaleType = mScaleType;
    }

    public void setSpeed(float mSpeed) {
        this.mSpeed = mSpeed;
    }
}
