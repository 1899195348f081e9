/*
 * Shows a floating copy of a source view in its own window and lifts it with a short scale-up.
 * Later it can be animated back to a resting point and taken down. mirror adds the root view to
 * the window manager and sets mIsValid. updatePosition and animateReset subtract the screen width
 * from the x they are given, matching the shift applied to the source's left edge in mirror.
 * unmirror removes the window and clears the flag.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.huawei.smarthome.R;

/**
 * MirrorFloatWindow
 *
 */
public class MirrorFloatWindow {
    public static final String TAG = "lt7";

    /**
     * Set to true once a mirror call passes its checks, and cleared only by unmirror. It stays
     * true even if adding the window failed, so further mirror calls are refused until unmirror
     * runs.
     */
    public boolean mIsValid;

    public View mRootView;

    public View mMirrorView;

    public WindowManager.LayoutParams mWindowParams;

    public WindowManager mWindowManager;

    /**
     * Inflates the layout once; the same root and mirror views are reused by every mirror and
     * unmirror cycle.
     */
    public MirrorFloatWindow() {
        mIsValid = false;
        mRootView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.mirror_float_window, null);
        mMirrorView = mRootView.findViewById(R.id.mirror);
        mWindowManager = AppGlobals.getWindowManager();
    }

    /**
     * 判断拖拽时X方向位移是否需要根据锚点视图在屏幕上的位置增加偏移
     *
     * @param viewAnchor 锚点视图
     * @param startPosX  拖拽起始 X位置
     * @param moveDiff  需要补偿时叠加的偏移距离
     * @return 返回startPosX值即代表不需要补偿，否则为补偿后的X位置
     */
    public static int adjustXForScreenEdge(View viewAnchor, int startPosX, int moveDiff) {
        // The adjustment applies only with a non-null anchor where
        // DensityUtils2.isPadLandscapeMagic is true, and only when the anchor's on-screen x
        // exceeds 200. The anchor's x is then subtracted and moveDiff added. For example,
        // startPosX -800, anchor at 300 and moveDiff 50 give -1050.
        if (viewAnchor != null && DensityUtils2.isPadLandscapeMagic(viewAnchor.getContext())) {
            int[] onScreenPos = new int[2];
            viewAnchor.getLocationOnScreen(onScreenPos);
            if (onScreenPos[0] <= 200) {
                return startPosX;
            }
            int modifyX = startPosX - onScreenPos[0] + moveDiff;
            return modifyX;
        }
        return startPosX;
    }

    /**
     * Reset animate profile.
     *
     * @param x     the resting position x
     * @param y     the resting position y
     * @param endAc Runnable if you want to do something after reset animate is finished in
     *              MirrorFloatWindow
     */
    public void animateReset(int x, int y, final Runnable endAc) {
        LogUtil4.infoWithFile(true, TAG, "mIsValid = ", mIsValid);
        // Continues when the copy is valid and either the root has a parent or a window manager
        // exists; the method stops only when both are missing.
        if (!mIsValid || (mRootView.getParent() == null && mWindowManager == null)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "reset animate");
        // Moves to the shifted resting point and scales back to 1.0 over 200 ms.
        mMirrorView.animate()
                .x(x - AppGlobals.getInstance().getScreenWidth())
                .y(y)
                .setInterpolator(HomeDragUtils.easeInQuintInterpolator)
                .withLayer()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    // Makes endAc run only once, even when both the cancel and end callbacks fire.
                    private boolean mIsEndHandled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        LogUtil4.warnWithFile(true, TAG, "end animation error");
                        // A cancelled reset still leaves the copy at normal scale before endAc
                        // runs.
                        mMirrorView.setScaleX(1.0f);
                        mMirrorView.setScaleY(1.0f);
                        if (!mIsEndHandled) {
                            mIsEndHandled = true;
                            clearAnimationThen(endAc);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!mIsEndHandled) {
                            mIsEndHandled = true;
                            clearAnimationThen(endAc);
                        }
                    }
                })
                .start();
    }

    /**
     * Shared by both reset callbacks: clears the view's animation, then runs endAc if one was
     * given.
     */
    public final void clearAnimationThen(Runnable endAc) {
        mMirrorView.clearAnimation();
        if (endAc != null) {
            endAc.run();
        }
    }

    /**
     * Mirror profile.
     *
     * @param srcView      the view to be mirrored
     * @param anchorView   the view used to correct the x position, may be null
     * @param anchorDiff   the distance added when the x position is corrected
     * @param mirrorOffset the offset of mirrored view and the original view
     */
    public void mirror(View srcView, View anchorView, int anchorDiff, Rect mirrorOffset) {
        // An active copy is never replaced; unmirror must run first.
        if (mIsValid) {
            LogUtil4.warnWithFile(true, TAG, "mirror: re-mirror");
            return;
        }
        if (srcView == null || mWindowManager == null) {
            mIsValid = false;
            LogUtil4.errorWithFile(true, TAG, "mirror: invalid arguments");
            return;
        }
        mIsValid = true;

        final ViewShadowDrawable mirrorBackground = new ViewShadowDrawable(srcView);
        mMirrorView.setBackground(mirrorBackground);
        mMirrorView.setVisibility(View.VISIBLE);

        // Window params are rebuilt from srcView on every mirror call.
        mWindowParams = HomeDragUtils.createWindowLayoutParams(srcView);
        ViewLocator2 srcViewLocator2 = new ViewLocator2(srcView);

        final int animateToX;
        // Without an anchor, the copy starts at the source's shifted left edge; with an anchor,
        // adjustXForScreenEdge may offset it.
        if (anchorView == null) {
            animateToX = srcViewLocator2.getLeft() - AppGlobals.getInstance().getScreenWidth();
        } else {
            animateToX = adjustXForScreenEdge(anchorView, srcViewLocator2.getLeft() - AppGlobals.getInstance().getScreenWidth(), anchorDiff);
        }
        final int animateToY = srcViewLocator2.getTop();
        mMirrorView.setX(animateToX);
        mMirrorView.setY(animateToY);

        // The copy takes the source's current size before the window is added.
        ViewGroup.LayoutParams pr = mMirrorView.getLayoutParams();
        pr.height = srcView.getHeight();
        pr.width = srcView.getWidth();
        // If addView throws, the lift animation is skipped and only a log entry records it.
        // Padding and rounded corners are still applied afterwards.
        try {
            mMirrorView.setLayoutParams(pr);
            mWindowManager.addView(mRootView, mWindowParams);
            animateToMirrorPosition(animateToX, animateToY);
        } catch (WindowManager.BadTokenException | WindowManager.InvalidDisplayException exception) {
            LogUtil4.errorWithFile(true, TAG, "mWindowManager exception");
        }

        if (mirrorOffset != null) {
            mMirrorView.setPadding(mirrorOffset.left, mirrorOffset.top, mirrorOffset.right, mirrorOffset.bottom);
        }
        BlurUtils.setRoundRect(mMirrorView);
    }

    /**
     * Unmirror profile.
     */
    public void unmirror() {
        if (!mIsValid) {
            return;
        }
        // removeView is called only while the view has a parent, so a view that failed to be added
        // is not removed.
        if (mRootView.getParent() != null && mWindowManager != null) {
            mWindowManager.removeView(mRootView);
        }
        mIsValid = false;
    }

    /**
     * Hide mirrorView
     */
    public void hide() {
        // Leaves mIsValid and the window unchanged, so updatePosition still moves the hidden copy
        // and unmirror still removes it.
        if (mMirrorView != null) {
            mMirrorView.setVisibility(View.GONE);
        }
    }

    public final void animateToMirrorPosition(int x, int y) {
        // After a 100 ms delay, moves to (x, y) and grows to 1.05 scale over 200 ms. A cancel
        // snaps the scale to 1.05, so the lifted size holds.
        mMirrorView.animate()
                .x(x)
                .y(y)
                .scaleX(1.05f)
                .scaleY(1.05f)
                .setDuration(200)
                .setStartDelay(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        LogUtil4.warnWithFile(true, TAG, "animation error");
                        mMirrorView.setScaleX(1.05f);
                        mMirrorView.setScaleY(1.05f);
                    }
                })
                .start();
    }

    /**
     * Update position profile.
     *
     * @param x the resting position x
     * @param y the resting position y
     */
    public void updatePosition(int x, int y) {
        // Ignored unless a mirror is active. There is no animation: the copy jumps to the shifted
        // position.
        if (!mIsValid) {
            return;
        }
        mMirrorView.setX(x - AppGlobals.getInstance().getScreenWidth());
        mMirrorView.setY(y);
    }
}
