/*
 * Draws a two-state switch from bitmaps and moves its thumb horizontally between an off position
 * at 0 and an on position where the thumb's right edge meets the background's right edge. Touches
 * arrive through the view's own OnTouchListener: a tap posts performClick, and a drag moves the
 * thumb and on release animates it toward the half it was left in. Animation steps run through
 * SwitchButtonAnimation every 50 ms until an end is reached. Ten milliseconds later, listeners are
 * notified and the checked state is stored. setChecked changes the state without notifying
 * listeners.
 */
package com.huawei.hilinkcomp.common.ui.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.smarthome.hilink.R;

/**
 * a self-customized SwitchButton.
 */
public class SlipButtonView extends View implements View.OnTouchListener {
    private static final String TAG = "SlipButtonView";

    /**
     * Scale used for the slip velocity, in pixels per 1000 ms, and as the divisor of each
     * animation step.
     */
    private static final int DIV_COUNT = 1000;

    private static final int AVERAGE = 2;

    /**
     * Milliseconds between animation steps, also the step time in the position formula of
     * performAnimation.
     */
    private static final int DELAY_TIME = 50;

    /**
     * Delay before a finished animation notifies listeners and commits the state.
     */
    private static final long DELAY_MILLIS = 10L;

    private static final float VELOCITY_INCREMENT = 0.5f;

    private static final float SLIP_VELOCITY = DIV_COUNT;

    private static final int POSITION_TOP = 0;

    private static final int POSITION_LEFT = 0;

    /**
     * switch is enable.
     */
    private boolean mIsNowChecked = false;

    /**
     * Set while listeners are being called, so a nested setListener call made during a callback
     * returns without notifying again.
     */
    private boolean mIsBroadcasting;

    /**
     * whether switch turns.
     */
    private boolean mIsTurning = false;

    /**
     * during animation.
     */
    private boolean mIsAnimating = false;

    /**
     * enable touch event.
     */
    private boolean mIsEnableTouch = true;

    /**
     * is button enable.
     */
    private boolean mIsButtonEnable = true;

    /**
     * When false, onTouch and onTouchEvent report events as not handled, and performClick starts
     * no animation.
     */
    private boolean mIsHandleOnTouchEvent = true;

    /**
     * whether the router state is local.
     */
    private boolean mIsLocal = true;

    /**
     * uses to modify the switchView UI.
     */
    private float mButtonPosition;

    /**
     * record the coordinate value at the initial position.
     */
    private float mDownCoordinateX;

    /**
     * record the coordinate value at the Y.
     */
    private float mDownCoordinateY;

    /**
     * button position when the touch started.
     */
    private float mInitButtonPosition;

    /**
     * the current touch x coordinate.
     */
    private float mNowCoordinateX;

    /**
     * button uses the Paint instance.
     */
    private Paint mPaint;

    /**
     * 打开状态背景图片.
     */
    private Bitmap mOnNormalBackground;

    /**
     * press on status.
     */
    private Bitmap mOnPressBackground;

    /**
     * 关闭状态背景图片.
     */
    private Bitmap mOffNormalBackground;

    /**
     * press off status.
     */
    private Bitmap mOffPressBackground;

    /**
     * 开关滑动按钮图片.
     */
    private Bitmap mNormal;

    /**
     * 开关按压图片.
     */
    private Bitmap mPress;

    /**
     * Thumb drawn whenever the view is disabled, over any other thumb.
     */
    private Bitmap mDisable;

    /**
     * on status disable.
     */
    private Bitmap mOnDisableBackground;

    /**
     * off status disable.
     */
    private Bitmap mOffDisableBackground;

    /**
     * touched slop.
     */
    private int mTouchSlop;

    /**
     * ViewParent instance.
     */
    private ViewParent mParent;

    /**
     * Pixels per second: screen density times 1000, rounded, so density 3 gives 3000.
     */
    private float mSlipVelocity;

    /**
     * Signed copy of mSlipVelocity: positive moves toward on, negative toward off.
     */
    private float mAnimatedVelocity;

    /**
     * Animated thumb x, advanced each step and kept apart from mButtonPosition, which onDraw may
     * reset.
     */
    private float mAnimationPosition;

    /**
     * ButtonOnPosition value that the position of button is in the on status.
     */
    private float mButtonOnPosition;

    /**
     * when off status, the position is 0;
     */
    private float mButtonOffPosition;

    /**
     * NewOnChangedListener instance.
     */
    private NewOnChangedListener mNewOnChangedListener;

    /**
     * OnAuthChangedListener instance.
     */
    private OnAuthChangedListener mAuthChangedListener;

    /**
     * OnChangedListener instance.
     */
    private OnChangedListener mOnChangedListener;

    /**
     * Created on the first tap and reused for later posts.
     */
    private PerformClick mPerformClick;

    /**
     * Joined with mOpenStr or mClosedStr to form the content description.
     */
    private String mViewName;

    private String mOpenStr;

    private String mClosedStr;

    /**
     * this constructor will be called by Java.
     *
     * @param context current Context instance
     * @throws NullPointerException NullPointerException
     */
    public SlipButtonView(@NonNull Context context) throws NullPointerException {
        super(context);
        init(context);
    }

    /**
     * this constructor will be called by the extensible mark-up language.
     *
     * @param context current Context instance
     * @param attrs   an AttributeSet instance
     * @throws NullPointerException NullPointerException
     */
    public SlipButtonView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        init(context);
    }

    /**
     * Tracks a drag: the thumb follows the finger's x offset from the down point, clamped to the
     * off and on positions, and mIsTurning records whether it is at or past the midpoint, which
     * decides where a release animates to. Example: off 0, on 40, start 0, finger moved from x 10
     * to 35 gives 25, past the midpoint 20, so turning is true.
     */
    private void actionMoveForTouch(MotionEvent event) {
        mNowCoordinateX = event.getX();
        mButtonPosition = mInitButtonPosition + mNowCoordinateX - mDownCoordinateX;
        if (mButtonPosition < mButtonOffPosition) {
            mButtonPosition = mButtonOffPosition;
        }

        if (mButtonPosition > mButtonOnPosition) {
            mButtonPosition = mButtonOnPosition;
        }

        mIsTurning = (mButtonPosition >= mButtonOffPosition + (mButtonOnPosition - mButtonOffPosition) / AVERAGE);
    }

    /**
     * Stops the parent, such as a scrolling container, from intercepting the rest of the gesture,
     * so a horizontal drag stays with this view.
     */
    private void attemptClaimDrag() {
        mParent = getParent();
        if (mParent != null) {
            mParent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap; for any other drawable only its intrinsic size is
     * carried into a new RGB_565 bitmap with nothing drawn into it.
     */
    private Bitmap getResource(Context context, int resource) {
        Drawable offDrawable = context.getResources().getDrawable(resource);
        if (offDrawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) offDrawable).getBitmap();
        } else {
            return Bitmap.createBitmap(offDrawable.getIntrinsicWidth(), offDrawable.getIntrinsicHeight(),
                    Bitmap.Config.RGB_565);
        }
    }

    private void init(Context context) {
        setClickable(true);
        setEnabled(true);

        mViewName = context.getResources().getString(R.string.switch_button);
        mOpenStr = context.getResources().getString(R.string.already_open);
        mClosedStr = context.getResources().getString(R.string.already_closed);

        // The normal and pressed thumbs, and below them the normal and pressed backgrounds, load
        // the same resources, so pressing changes nothing visible.
        int resourceId = R.drawable.switch_thumb_nomal;
        mNormal = getResource(context, resourceId);
        mPress = getResource(context, resourceId);
        mDisable = getResource(context, R.drawable.switch_thumb_disable);

        resourceId = R.drawable.switch_nomal_bg_on;
        mOnNormalBackground = getResource(context, resourceId);
        mOnPressBackground = getResource(context, resourceId);

        resourceId = R.drawable.switch_nomal_bg_off;
        mOffNormalBackground = getResource(context, resourceId);
        mOffPressBackground = getResource(context, resourceId);

        mOnDisableBackground = getResource(context, R.drawable.switch_bg_on_disable);
        mOffDisableBackground = getResource(context, R.drawable.switch_bg_off_disable);

        // Distance below which an up event counts as a tap in onTouch.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Adding 0.5 before the int cast rounds to the nearest pixel.
        mSlipVelocity = (int) (getResources().getDisplayMetrics().density * SLIP_VELOCITY + VELOCITY_INCREMENT);

        // The off position is the background's left edge.
        mButtonPosition = POSITION_TOP;
        mButtonOffPosition = POSITION_TOP;

        // Puts the thumb's right edge on the background's right edge; an 80 px background and a 40
        // px thumb give 40.
        mButtonOnPosition = mOnNormalBackground.getWidth() - mNormal.getWidth();

        mInitButtonPosition = mIsNowChecked ? mButtonOnPosition : mButtonOffPosition;
        // Registers this view as its own listener, so touches reach onTouch before onTouchEvent.
        setOnTouchListener(this);
        mPaint = new Paint();
    }

    private void moveView(float moveX) {
        mButtonPosition = moveX;
        invalidate();
    }

    /**
     * One step moves velocity * 50 / 1000 pixels, e.g. 3000 * 50 / 1000 = 150. On reaching or
     * passing an end, the position is clamped and the animation flag cleared so the next scheduled
     * run stops. The final state is committed after a delay, and moveView then redraws.
     */
    private void performAnimation() {
        mAnimationPosition += (mAnimatedVelocity * DELAY_TIME) / SLIP_VELOCITY;
        if (mAnimationPosition >= mButtonOnPosition) {
            stopAnimation();
            mAnimationPosition = mButtonOnPosition;
            setCheckedDelayed(true);
        } else if (mAnimationPosition <= mButtonOffPosition) {
            stopAnimation();
            mAnimationPosition = mButtonOffPosition;
            setCheckedDelayed(false);
        }
        moveView(mAnimationPosition);
    }

    private void setCheckedDelayed(final boolean isChecked) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Listeners run before setChecked because setListener compares against the state
                // still stored; committing first would make them see no change.
                setListener(isChecked);
                setChecked(isChecked);
            }
        }, DELAY_MILLIS);
    }

    /**
     * Set default content description for switch.
     */
    private void setDefaultContentDescription() {
        // Appends the open or closed text to the view name for accessibility.
        setContentDescription(mViewName + (mIsNowChecked ? mOpenStr : mClosedStr));
    }

    /**
     * Notifies both listeners only when the requested state differs from the stored one; the
     * stored state itself is not changed here.
     */
    private void setListener(boolean isChecked) {
        if (mIsNowChecked != isChecked) {
            if (mIsBroadcasting) {
                // if listener had been called we do nothing
                return;
            }

            mIsBroadcasting = true;
            if (mOnChangedListener != null) {
                mOnChangedListener.onChanged(isChecked);
            }

            if (mNewOnChangedListener != null) {
                mNewOnChangedListener.onChanged(this, isChecked);
            }
            mIsBroadcasting = false;
        }
    }

    /**
     * Starts from the current thumb position; the first step runs at once on the caller's thread,
     * and later ones come from SwitchButtonAnimation's handler.
     */
    private void startAnimation(boolean isChecked) {
        mIsAnimating = true;
        mAnimationPosition = mButtonPosition;
        mAnimatedVelocity = isChecked ? mSlipVelocity : -mSlipVelocity;
        new SwitchAnimation().run();
    }

    private void stopAnimation() {
        mIsAnimating = false;
    }

    /**
     * Get switchView's button enabled.
     *
     * @return boolean mIsButtonEnable
     */
    public boolean getButtonEnabled() {
        return mIsButtonEnable;
    }

    /**
     * Get switchView's check status.
     *
     * @return boolean mIsNowChecked
     */
    public boolean getChecked() {
        return mIsNowChecked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // The side is judged from the thumb position with the midpoint counted as off. If that
        // disagrees with the stored state, the thumb is put back at the stored state's end, so the
        // stored state decides the picture.
        boolean nowChecked = (mButtonPosition > mButtonOffPosition + (mButtonOnPosition - mButtonOffPosition) / 2);
        if (nowChecked != mIsNowChecked) {
            mButtonPosition = mIsNowChecked ? mButtonOnPosition : mButtonOffPosition;
            nowChecked = mIsNowChecked;
        }

        // In right-to-left layouts the thumb is placed at the mirrored end of the stored state.
        if (CommonLibUtils.isRtlLanguage()) {
            mButtonPosition = mIsNowChecked ? mButtonOffPosition : mButtonOnPosition;
        }

        if (isEnabled()) {
            if (nowChecked) {
                if (isPressed()) {
                    canvas.drawBitmap(this.mOnPressBackground, 0f, 0f, this.mPaint);
                    canvas.drawBitmap(mPress, mButtonPosition, 0f, this.mPaint);
                } else {
                    canvas.drawBitmap(mOnNormalBackground, 0f, 0f, this.mPaint);
                    canvas.drawBitmap(mNormal, mButtonPosition, 0f, this.mPaint);
                }
            } else {
                if (isPressed()) {
                    canvas.drawBitmap(mOffPressBackground, 0f, 0f, this.mPaint);
                    canvas.drawBitmap(mPress, mButtonPosition, 0f, this.mPaint);
                } else {
                    canvas.drawBitmap(mOffNormalBackground, 0f, 0f, this.mPaint);
                    canvas.drawBitmap(mNormal, mButtonPosition, 0f, this.mPaint);
                }
            }
        } else {
            // disable
            if (nowChecked) {
                canvas.drawBitmap(this.mOnDisableBackground, 0f, 0f, this.mPaint);
                canvas.drawBitmap(mNormal, mButtonPosition, 0f, this.mPaint);
            } else {
                canvas.drawBitmap(this.mOffDisableBackground, 0f, 0f, this.mPaint);
            }
            // The disabled thumb is drawn in both cases, over the normal thumb when checked.
            canvas.drawBitmap(mDisable, mButtonPosition, 0f, this.mPaint);
        }
    }

    /**
     * Measuring the size of button.
     *
     * @param widthMeasureSpec  the value of width.
     * @param heightMeasureSpec the value of height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are overridden: the view always takes the on background's size.
        setMeasuredDimension(mOnNormalBackground.getWidth(), mOnNormalBackground.getHeight());
    }

    /**
     * Handle touch events to drag or click the switch.
     *
     * @param view  the touched view instance.
     * @param event used MotionEvent instance .
     * @return true or false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false lets the event go on to onTouchEvent, which declines it too.
        if (!mIsHandleOnTouchEvent) {
            LogUtil.i(TAG, "isHandleOnTouchEvent onTouch false");
            return false;
        }
        // With touch disabled, or no event, events are consumed without effect, unlike the handle
        // flag above, which passes them on.
        if (!mIsEnableTouch || event == null) {
            return true;
        }
        // Computed for every action; for a down event they use the previous gesture's coordinates
        // but are not read in that branch.
        final float xMoved = Math.abs(event.getX() - mDownCoordinateX);
        final float yMoved = Math.abs(event.getY() - mDownCoordinateY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                attemptClaimDrag();
                // A down outside the background bitmap returns false, so the rest of the gesture
                // is not delivered here, though the parent has already been asked not to
                // intercept.
                if (event.getX() > mOnNormalBackground.getWidth() || event.getY() > mOnNormalBackground.getHeight()) {
                    return false;
                }
                mDownCoordinateX = event.getX();
                mDownCoordinateY = event.getY();

                // The drag starts from the end matching the stored state.
                mInitButtonPosition = mIsNowChecked ? mButtonOnPosition : mButtonOffPosition;
                break;

            case MotionEvent.ACTION_MOVE:
                actionMoveForTouch(event);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // When not local and an auth listener is set, a release only notifies it, and the
                // switch does not toggle.
                if (!mIsLocal && mAuthChangedListener != null) {
                    mAuthChangedListener.remoteChanged();
                    return false;
                }
                // Movement under the touch slop on both axes counts as a tap.
                if (yMoved < mTouchSlop && xMoved < mTouchSlop) {
                    //点击事件
                    if (mPerformClick == null) {
                        mPerformClick = new PerformClick();
                    }
                    // post returns false when the runnable cannot be queued; then the click runs
                    // directly.
                    if (!post(mPerformClick)) {
                        performClick();
                    }
                } else { //拖动
                    // A drag animates to the side mIsTurning held at the last move.
                    startAnimation(mIsTurning);
                }
                break;

            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent runs only for events onTouch returned false for, or while the view is
        // disabled, because a true result from an enabled view's listener ends dispatch before it.
        if (!mIsHandleOnTouchEvent) {
            LogUtil.i(TAG, "onTouchEvent isHandleOnTouchEvent false");
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Starts the animation toward the opposite state instead of calling View.performClick, and
        // returns true whether or not anything happened.
        boolean result = true;
        if (mIsHandleOnTouchEvent) {
            startAnimation(!this.mIsNowChecked);
        }
        return result;
    }

    /**
     * Set button enabled.
     *
     * @param enabled boolean mIsButtonEnable
     */
    public void setButtonEnabled(boolean enabled) {
        // Only stored for getButtonEnabled; drawing and touch handling use isEnabled() instead.
        mIsButtonEnable = enabled;
    }

    /**
     * Set check status of switch button.
     *
     * @param isChecked true or false.
     */
    public void setChecked(boolean isChecked) {
        // Redraws only on a change but always refreshes the content description; listeners are not
        // notified from here.
        if (mIsNowChecked != isChecked) {
            this.mIsNowChecked = isChecked;
            invalidate();
        }
        setDefaultContentDescription();
    }

    /**
     * Enable touch event.
     *
     * @param isEnable true or false.
     */
    public void setEnableTouch(boolean isEnable) {
        this.mIsEnableTouch = isEnable;
    }

    /**
     * setNewOnChangedListener.
     *
     * @param listener NewOnChangedListener
     */
    public void setNewOnChangedListener(NewOnChangedListener listener) {
        this.mNewOnChangedListener = listener;
    }

    /**
     * Set the listener notified when the switch is released while not local.
     *
     * @param listener 需要设置的监听器
     */
    public void setOnAuthChangedListener(SlipButtonView.OnAuthChangedListener listener) {
        this.mAuthChangedListener = listener;
    }

    /**
     * 设置开关按钮状态改变的监听器.
     *
     * @param listener 需要设置的监听器
     */
    public void setOnChangedListener(OnChangedListener listener) {
        this.mOnChangedListener = listener;
    }

    /**
     * Set slipbutton-view state.
     *
     * @param isLocal true or false.
     */
    public void setRouterState(boolean isLocal) {
        // When false, releases go to the OnAuthChangedListener if one is set.
        this.mIsLocal = isLocal;
    }

    /**
     * False makes onTouch and onTouchEvent return false, so touches pass to other handlers, and
     * makes performClick start no animation.
     */
    public void setTouchEventHandleStatus(boolean isHandleOnTouchEvent) {
        this.mIsHandleOnTouchEvent = isHandleOnTouchEvent;
    }

    /**
     * Do Animation.
     */
    public final class SwitchAnimation implements Runnable {
        private SwitchAnimation() {
        }

        @Override
        public void run() {
            // stopAnimation only clears the flag, so the run already scheduled ends the chain
            // here.
            if (!mIsAnimating) {
                // animation is stopped already
                return;
            }

            // Do Animation
            performAnimation();
            // Schedules this same runnable again 50 ms later on the shared animation handler.
            SwitchButtonAnimation.startAnimation(this, DELAY_TIME);
        }
    }

    /**
     * Call performClick.
     */
    public final class PerformClick implements Runnable {
        private PerformClick() {
        }

        @Override
        public void run() {
            // Run from a tap posted in onTouch.
            performClick();
        }
    }

    /**
     * 通用通知功能.
     */
    public interface NewOnChangedListener {
        /**
         * onChanged the switch button.
         *
         * @param view      the switch instance
         * @param isChecked true or false
         */
        void onChanged(SlipButtonView view, boolean isChecked);
    }

    /**
     * On authorization changed.
     */
    public interface OnAuthChangedListener {
        /**
         * remoteChanged the switch button.
         */
        void remoteChanged();
    }

    /**
     * 回调该接口，通知开关按钮状态已更改.
     */
    public interface OnChangedListener {
        /**
         * when checked status are changing.
         *
         * @param checkState : true or false.
         */
        void onChanged(boolean checkState);
    }
}
