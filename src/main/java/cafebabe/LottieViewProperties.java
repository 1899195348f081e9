package cafebabe;

import android.widget.ImageView;

/**
 * Lottie动画属性类: the props of one music LottieAnimationView, stored by the prop setters and
 * applied together when the update transaction ends (same set as the speaker
 * LottieAnimationViewProperties). Unset values stay null, 0 or false.
 */
public class LottieViewProperties {
    public String mAnimationContent;

    public String mAnimationName;

    public String mImageAssetsFolder;

    public float mProgress;

    public float mSpeed;

    public boolean mIsEnableMergePaths;

    /**
     * Set when a new animation name arrives and cleared once it has been applied.
     */
    public boolean mIsNameUpdated;

    public boolean mIsLoop;

    public ImageView.ScaleType mScaleType;
}
