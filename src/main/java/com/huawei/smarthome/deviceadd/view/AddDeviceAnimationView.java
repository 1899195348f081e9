/*
 * Draws a multi-stage device-pairing animation on a canvas: a pulsing radar around a phone icon,
 * the phone sliding left while data dots blink, the device's state image sliding onto the phone's
 * spot, and finally that image growing into the centre. mStageFrameFlag (1 to 7) selects what
 * onDraw advances and draws. The public stage-entry methods set the stage and frame interval, then
 * remove and repost mFooterRunnable, so only one redraw loop is pending. Each loop pass
 * invalidates the view and reposts itself after mFrameInterval ms until stopAnimation removes it.
 * Frame counters and pixel bounds live in shared fields that the calculate and draw helpers
 * update. onLayout rebuilds positions from the measured size, and uses initStage after a
 * configuration change.
 */
package com.huawei.smarthome.deviceadd.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.JsonUtil;
import cafebabe.Logger;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.deviceadd.ui.R;
import cafebabe.LayoutSizeUtil;

/**
 * AddDeviceAnimationView
 *
 */
public class AddDeviceAnimationView extends View {
    public static final String TAG = "AddDeviceAnimationView";

    /**
     * Fractions of mRingBaseSize: ring i starts at base times entry i and, for i of at least 1,
     * grows to base times entry i-1 over one radar cycle, while ring 0 stays at the full base
     * size. The array length sets the ring count.
     */
    public static final float[] ALPHA_SCALES = new float[] { 1.0f, 0.7f, 0.4f };

    /**
     * Per ring, the start and end values that calculateRadiusFactor interpolates across 50 frames;
     * drawRadarBase feeds the result to the paint as alpha, so ring 1 fades from 38.2 to 19.1.
     */
    public static final float[][] RING_RADII = new float[][]{{19.1f, 0.5f}, {38.2f, 19.1f}, {9.55f, 38.2f}};

    /**
     * Redraw interval in ms for the moving stages 1, 2, 4 and 6.
     */
    private static final int ANIMATION_FRAMES_20 = 20;

    /**
     * Slower redraw interval in ms for the blinking and held stages 3, 5 and 7.
     */
    private static final int ANIMATION_FRAMES_400 = 400;

    /**
     * Number of frames each slide or growth takes; per-frame steps are distances divided by this.
     */
    private static final int ANIMATION_FRAMES_16 = 16;

    /**
     * Frames in one radar cycle; mScanBaseFrame wraps at this value.
     */
    private static final int ANIMATION_FRAMES_50 = 50;

    /** Base radius of the radar rings in pixels. */
    public int mRingBaseSize;

    /**
     * Starts as zeros and is pointed at RING_RADII on every drawRadarBase call, before
     * calculateRadiusFactor reads it.
     */
    public float[][] mRingScales = new float[ALPHA_SCALES.length][2];

    /** Start frame counter for scan radar ring animation. */
    public int mScanBaseFrame = 0;

    /** Start frame counter for data sending progress. */
    public int mSendingDataFrame = 0;

    /** Horizontal step per frame of the phone icon in the sending stage. */
    public int mBasePhoneSendingDistanceWidth = 0;

    /** Vertical step per frame of the phone icon in the sending stage. */
    public int mBasePhoneSendingDistanceHeight = 0;

    /** Guard for recomputing the phone move step, reset when the sending stage starts. */
    public int mStageMovePhone = 0;

    /** Blue dot phase counter in sending info stage. */
    public int mStageSendingDotShowFrame = 0;

    /** Frame counter for moving the state item toward the phone. */
    public int mStageFadeFrame = 0;

    /** Frame counter for moving the state item to the center. */
    public int mStageWifiFrame = 0;

    /** Base horizontal step to smooth draw-center movement. */
    public int mBaseStartHeight = 0;

    /** Base vertical step to smooth draw-center movement. */
    public int mBaseStartWidth = 0;

    /** Base step of device image size for smooth size transition. */
    public int mBaseDeviceStep = 0;

    /** Animation redraw interval in milliseconds. */
    public int mFrameInterval = ANIMATION_FRAMES_20;

    /** Current render stage of animation. */
    public int mStageFrameFlag = 1;

    /**
     * Centre of the measured view in px, set by initView; every stage lays out its images around
     * it.
     */
    public int mViewCenterX;

    public int mViewCenterY;

    public Context mContext;

    public Paint mBackgroundPaint;

    /**
     * Tablet or phone icon chosen in initDrawable; stays null if loading ran out of memory, and
     * the phone draw helpers then log and skip.
     */
    public Drawable mPhoneDrawable;

    /**
     * Refreshed from mStateView on each onDraw; while null, no state item is drawn.
     */
    public Drawable mStateDrawable;

    public int mViewWidth;

    public int mViewHeight;

    /**
     * Phone icon bounds in px, a square whose side comes from getDeviceOrPhoneWidth.
     */
    public int mPhoneLeft;

    public int mPhoneTop;

    public int mPhoneRight;

    public int mPhoneBottom;

    /**
     * State item bounds in px; updateImgDraw rewrites the vertical ones, and for one image width
     * the horizontal ones, before each draw.
     */
    public int mDeviceLeft;

    public int mDeviceTop;

    public int mDeviceRight;

    public int mDeviceBottom;

    public Drawable mDotDrawable;

    public Drawable mWifiQuarter;

    /**
     * Side of the state item square in px; grows during stage 6 toward 226.5 dp.
     */
    public int mDeviceWidth;

    /**
     * Half of 4 dp, in px.
     */
    public int mDotRadius;

    /**
     * Centre-to-centre distance between sending dots, 7 dp in px.
     */
    public int mDotSpacing;

    /**
     * ImageView whose current drawable is drawn as the state item; the entry methods replace it
     * only when given a non-null view.
     */
    public ImageView mStateView;

    /**
     * When false, stage 5 draws no Wi-Fi icon.
     */
    public boolean mShowWifiConnect = true;

    /** Whether the steps toward the center have been computed. */
    public boolean mStepCalculated = false;

    /**
     * Set on configuration change so the next onLayout restores the current stage through
     * initStage instead of resetting to scan positions.
     */
    public boolean mNeedInit;

    /**
     * The frame loop: each run redraws and reposts itself with the current mFrameInterval.
     */
    public Runnable mFooterRunnable = () -> redrawFrame();

    /**
     * Constructs instance for AddDeviceAnimationView.
     *
     * @param context context
     */
    public AddDeviceAnimationView(@NonNull Context context) {
        super(context);
        mContext = context;
        // Needs mContext assigned first, since initDrawable loads resources through it.
        initData();
    }

    /**
     * Constructs instance for AddDeviceAnimationView.
     *
     * @param context     context
     * @param attributeSet value of AttributeSet
     */
    public AddDeviceAnimationView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initData();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        // Re-reading each frame lets a new image set on mStateView appear on the next frame.
        updateStateDrawable();
        // Each case advances its counters before drawing. Stages 2 and 4 switch to the next stage
        // on their sixteenth frame, and that frame still draws the current stage.
        switch (mStageFrameFlag) {
            // Radar rings cycle over 50 frames around the centred phone.
            case 1:
                calculateStageScanBaseFrame();
                drawRadarBase(canvas, mScanBaseFrame);
                drawPhoneInScan(canvas);
                break;
            // Phone slides left for 16 frames.
            case 2:
                calculateSendingFrame();
                drawMovePhoneForSendingInfo(canvas);
                break;
            // Phone at left, blinking dots, state item at right.
            case 3:
                calculateDotPadding();
                drawPhoneInSendingInfo(canvas);
                drawSendingDot(canvas);
                drawStateItem(canvas);
                break;
            // State item slides left onto the phone's spot for 16 frames.
            case 4:
                calculateFrameForStartFadeAnimation();
                moveStateItemToPhone(canvas);
                break;
            // State item drawn where the phone was, with blinking dots and an optional Wi-Fi icon
            // at right.
            case 5:
                calculateDotPadding();
                movePhone(canvas);
                drawSendingDot(canvas);
                drawWifiConnect(canvas);
                break;
            // State item grows and moves toward the centre.
            case 6:
                calculateFrameForStartWifiAnimation();
                drawStateItemToCenter(canvas);
                break;
            // State item held centred at its current size.
            case 7:
                drawStateItemInCenter(canvas);
                break;
            default:
                break;
        }
        canvas.save();
        canvas.restore();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only flags; positions are rebuilt in the next onLayout, once the new size is measured.
        mNeedInit = true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After a configuration change initStage keeps the current stage; any other layout pass
        // resets to scan placement, with the phone centred and the state item right of centre.
        // Stages 3, 5 and 7 recompute their own positions each frame, so this reset does not move
        // them.
        if (mNeedInit) {
            initStage();
            mNeedInit = false;
        } else {
            initView();
            initPhone();
            initDeviceView();
        }
    }

    /**
     * Moves the state item to the center of the view.
     * Does nothing once the final stage has been reached.
     *
     * @param stateDrawable device icon show after animation play
     */
    public void moveUpStateItemCenter(ImageView stateDrawable) {
        // Stage 7 is final here; from any other stage, including 1, this jumps straight to stage
        // 6.
        if (mStageFrameFlag == 7) {
            return;
        }
        if (stateDrawable != null) {
            mStateView = stateDrawable;
        }
        // Growth toward the centre starts from the current mDevice bounds and size.
        mStageFrameFlag = 6;
        mFrameInterval = ANIMATION_FRAMES_20;
        removeCallbacks(mFooterRunnable);
        post(mFooterRunnable);
    }

    /**
     * Shows the state item in the center of the view without further movement.
     *
     * @param stateItem device icon show after animation play
     */
    public void showStateItemCenter(ImageView stateItem) {
        if (stateItem != null) {
            mStateView = stateItem;
        }
        // No stage guard: this replaces any stage, and the 400 ms interval redraws the centred
        // item slowly.
        mStageFrameFlag = 7;
        mFrameInterval = ANIMATION_FRAMES_400;
        removeCallbacks(mFooterRunnable);
        post(mFooterRunnable);
    }

    /**
     * Starts moving the state item toward the phone.
     * Does nothing once this stage has been reached.
     *
     * @param stateDrawable  device icon show after animation play
     * @param isAddAesDevice whether the Wi-Fi connect icon is drawn
     */
    public void moveStateItemCenter(ImageView stateDrawable, boolean isAddAesDevice) {
        // Only stages 1 to 3 may enter stage 4, so repeated calls do not restart the slide.
        if (mStageFrameFlag >= 4) {
            return;
        }
        if (stateDrawable != null) {
            mStateView = stateDrawable;
        }
        mStageFrameFlag = 4;
        mShowWifiConnect = isAddAesDevice;
        mFrameInterval = ANIMATION_FRAMES_20;
        // Restarts the 16-frame count that ends stage 4.
        mStageFadeFrame = 0;
        removeCallbacks(mFooterRunnable);
        post(mFooterRunnable);
    }

    /**
     * Start radar animation.
     */
    public void startRadarAnimation() {
        // Unlike the other entry methods this has no guard and restarts scanning from any stage.
        mStageFrameFlag = 1;
        mFrameInterval = ANIMATION_FRAMES_20;
        mSendingDataFrame = 0;
        // Resets the radar cycle and sets the outer ring radius to 120 dp.
        calculateScanBaseFrame(120);
        removeCallbacks(mFooterRunnable);
        post(mFooterRunnable);
    }

    /**
     * Start animation for device connecting.
     *
     * @param stateItem device icon show after animation play
     */
    public void startDeviceConnectAnimation(ImageView stateItem) {
        // Accepted only in stage 1; later calls are ignored.
        if (mStageFrameFlag >= 2) {
            return;
        }
        if (stateItem != null) {
            mStateView = stateItem;
        }
        mStageFrameFlag = 2;
        mFrameInterval = ANIMATION_FRAMES_20;
        // mSendingDataFrame drives the 16-frame phone slide; both counters start over.
        mSendingDataFrame = 0;
        mStageFadeFrame = 0;
        // Callbacks are removed whether or not attached, since the view defers posted runnables
        // until it is attached.
        removeCallbacks(mFooterRunnable);
        post(mFooterRunnable);
    }

    /**
     * Stop animation
     */
    public void stopAnimation() {
        // Jumps a running stage-4 slide to stage 5 with the item centred vertically; other stages
        // are left as they are. The loop then stops because its callback is removed.
        moveStateItemTDisappear();
        removeCallbacks(mFooterRunnable);
    }

    /**
     * invalidate only schedules the draw, so startRedraw reads mFrameInterval before this frame's
     * onDraw runs; an interval changed inside onDraw applies from the following post.
     */
    public final void redrawFrame() {
        invalidate();
        startRedraw();
    }

    public final void startRedraw() {
        postDelayed(mFooterRunnable, mFrameInterval);
    }

    public final void initData() {
        initDrawable();
        initPaint();
    }

    public final void initPaint() {
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Radar fill colour, read through the application context.
        mBackgroundPaint.setColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.radar_view_background_blue));
    }

    public final void initDrawable() {
        // Running out of memory while loading is logged and swallowed; any drawable not loaded
        // stays null and its draw helper skips it.
        try {
            // isTahitiDevice takes priority, then tablets pick a landscape or portrait icon, and
            // everything else gets the phone icon. Orientation is read only here, at construction.
            if (DensityUtils.isTahitiDevice()) {
                mPhoneDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_tahiti);
            } else if (DensityUtils.isPadDevice()) {
                if (DensityUtils.isLandscape(mContext)) {
                    mPhoneDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_pad);
                } else {
                    mPhoneDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_pad_port);
                }
            } else {
                mPhoneDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_simple_phone);
            }
            mDotDrawable = ContextCompat.getDrawable(mContext, R.drawable.add_device_ic_blue_dot);
            mWifiQuarter = ContextCompat.getDrawable(mContext, R.drawable.ic_connect_wifi);
        } catch (OutOfMemoryError error) {
            Logger.errorWithFile(true, TAG, "initData out of memory");
        }
        mDotRadius = DensityUtils.dipToPx(4.0f) / 2;
        mDotSpacing = DensityUtils.dipToPx(7.0f);
    }

    /**
     * Returns a size in dp used for both the phone icon and the state item, chosen from the screen
     * width in dp: 144 at 840 or wider, 152 at 600 or wider, otherwise 160. Reduced display scale
     * multiplies by 0.85, and the int compound assignment truncates, so 152 becomes 129.
     */
    private int getDeviceOrPhoneWidth() {
        int deviceOrPhoneWidth;
        int width = LayoutSizeUtil.getScreenWidthDp(getContext());
        if (width >= 840) {
            deviceOrPhoneWidth = 384 * 3 / 8;
        } else if (width >= 600) {
            deviceOrPhoneWidth = 152;
        } else {
            deviceOrPhoneWidth = 48 * 10 / 3;
        }
        if (DensityUtils.isReducedDisplayScale()) {
            deviceOrPhoneWidth *= 0.85f;
        }
        return deviceOrPhoneWidth;
    }

    // restore the positions of the current stage after a configuration change
    public final void initStage() {
        initView();
        // Stages 2 and 4, interrupted mid-slide, are jumped to their end stages 3 and 5 with end
        // positions, rather than resuming a slide from positions measured for the old size. Stage
        // 7 needs only initView, because it centres itself each frame.
        switch (mStageFrameFlag) {
            case 1:
                initPhone();
                break;
            case 2:
                mStageFrameFlag = 3;
                initPhoneSendingStage();
                break;
            case 3:
                initPhoneSendingStage();
                break;
            case 4:
                mStageFrameFlag = 5;
                initDevice();
                break;
            case 5:
                initDevice();
                break;
            case 6:
                initStateItemCenter();
                break;
            default:
                break;
        }
    }

    // init params in scanning stage
    public final void initView() {
        // Uses the measured size, so the values are meaningful only from onLayout onward; before
        // that the centre is 0,0.
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
        mViewCenterX = mViewWidth / 2;
        mViewCenterY = mViewHeight / 2;
    }

    // init phone image in scanning stage
    public final void initPhone() {
        // Square icon centred on the view; 160 dp at density 2 gives 320 px, with the left edge
        // 160 px left of centre.
        int width = getDeviceOrPhoneWidth();
        int imgWidth = DensityUtils.dipToPx(width);
        mPhoneLeft = mViewCenterX - imgWidth / 2;
        mPhoneTop = mViewCenterY - imgWidth / 2;
        mPhoneRight = mPhoneLeft + imgWidth;
        mPhoneBottom = mPhoneTop + imgWidth;
    }

    // place the state item right of the center
    public final void initDeviceView() {
        mDeviceWidth = DensityUtils.dipToPx(getDeviceOrPhoneWidth());
        // Left edge 12 dp right of centre, leaving a 24 dp gap to the phone placed by
        // initPhoneSendingPosition.
        mDeviceLeft = mViewCenterX + DensityUtils.dipToPx(24.0f) / 2;
        mDeviceRight = mDeviceLeft + mDeviceWidth;
        mDeviceTop = mViewCenterY - mDeviceWidth / 2;
        mDeviceBottom = mViewCenterY + mDeviceWidth / 2;
    }

    public final void initPhoneSendingStage() {
        // Stage 3 blinks at the slow 400 ms interval.
        mFrameInterval = ANIMATION_FRAMES_400;
        initPhoneSendingPosition();
        // calculateDeviceMove computes its step only while this is zero.
        mStageMovePhone = 0;
        initDeviceView();
    }

    // place the phone left of the center
    public final void initPhoneSendingPosition() {
        int imgWidth = DensityUtils.dipToPx(getDeviceOrPhoneWidth());
        // Mirror of initDeviceView: right edge 12 dp left of centre.
        mPhoneRight = mViewCenterX - DensityUtils.dipToPx(24.0f) / 2;
        mPhoneLeft = mPhoneRight - imgWidth;
        mPhoneTop = mViewCenterY - imgWidth / 2;
        mPhoneBottom = mPhoneTop + imgWidth;
    }

    public final void initDevice() {
        // Puts the state item at the phone's stage-3 spot, which is where the stage-4 slide ends,
        // and switches to the stage-5 interval.
        mFrameInterval = ANIMATION_FRAMES_400;
        int imgWidth = DensityUtils.dipToPx(getDeviceOrPhoneWidth());
        mDeviceRight = mViewCenterX - DensityUtils.dipToPx(24.0f) / 2;
        mDeviceLeft = mDeviceRight - imgWidth;
        mDeviceTop = mViewCenterY - imgWidth / 2;
        mDeviceBottom = mDeviceTop + imgWidth;
    }

    public final void calculateSendingFrame() {
        // Ends on the 16th frame; that frame still draws the slide, so the phone moves 16 steps in
        // all.
        mSendingDataFrame++;
        if (mSendingDataFrame >= ANIMATION_FRAMES_16) {
            mStageFrameFlag = 3;
            mFrameInterval = ANIMATION_FRAMES_400;
        }
    }

    public final void calculateStageScanBaseFrame() {
        // Cycles 0 to 49; the increment comes before the modulo, so the first drawn frame is 1.
        mScanBaseFrame = (++mScanBaseFrame) % ANIMATION_FRAMES_50;
    }

    public final void drawRadarBase(Canvas canvas, int baseFrame) {
        mRingScales = RING_RADII;
        int count = ALPHA_SCALES.length;
        for (int i = 0; i < count; i++) {
            float radiusFactor = calculateRadiusFactor(i, baseFrame);
            // Ring alpha from the RING_RADII interpolation: ring 0 at frame 25 gives 19.1 + (0.5 -
            // 19.1) / 50 * 25 = 9.8, which JsonUtil.toInt converts for setAlpha.
            mBackgroundPaint.setAlpha(JsonUtil.toInt(radiusFactor));
            // All rings share the centre and the paint, so each setAlpha applies only to the
            // circle drawn right after it.
            canvas.drawCircle(mViewCenterX, mViewCenterY, calculateRadius(i, baseFrame), mBackgroundPaint);
        }
    }

    // calculate radius factor of radar
    public final float calculateRadiusFactor(int position, int baseFrame) {
        // Out-of-range rings get 0.
        if (position < 0 || position >= mRingScales.length) {
            return 0f;
        }
        float[] scale = mRingScales[position];
        float startBasedRadius = scale[0];
        // Linear from scale[0] at frame 0 toward scale[1] at frame 50, a frame the wrap to 0 never
        // reaches.
        final float radiusFactor = (startBasedRadius
                + (scale[1] - scale[0]) / ANIMATION_FRAMES_50 * baseFrame);
        return radiusFactor;
    }

    // calculate actual radius of radar
    public final float calculateRadius(int position, int baseFrame) {
        // Ring 2 at frame 25: base × (0.4 + (0.7 - 0.4) / 50 × 25) = 0.55 × base.
        float startedRadius = mRingBaseSize * ALPHA_SCALES[position];
        float endRadius = startedRadius;
        if (position >= 1) {
            endRadius = mRingBaseSize * ALPHA_SCALES[position - 1];
        }
        return startedRadius + (endRadius - startedRadius) / ANIMATION_FRAMES_50 * baseFrame;
    }

    public final void drawPhoneInScan(Canvas canvas) {
        if (mPhoneDrawable == null) {
            Logger.warnWithFile(true, TAG, "drawPhoneInScan mPhoneDrawable is null");
            return;
        }
        mPhoneDrawable.setBounds(mPhoneLeft, mPhoneTop, mPhoneRight, mPhoneBottom);
        mPhoneDrawable.draw(canvas);
    }

    public final void calculateScanBaseFrame(int newHeight) {
        mScanBaseFrame = 0;
        // newHeight is in dp and becomes the radius in px of ring 0, the constant outermost ring.
        mRingBaseSize = DensityUtils.convertDipToPx(getContext(), newHeight);
    }

    public final void drawPhoneInSendingInfo(Canvas canvas) {
        // Recomputed each frame so stage 3 holds the phone left of centre even after a layout pass
        // moved it.
        initPhoneSendingPosition();
        if (mPhoneDrawable == null) {
            Logger.warnWithFile(true, TAG, "drawPhoneInSendingInfo mPhoneDrawable is null");
            return;
        }
        mPhoneDrawable.setBounds(mPhoneLeft, mPhoneTop, mPhoneRight, mPhoneBottom);
        mPhoneDrawable.draw(canvas);
    }

    public final void calculateDeviceMove() {
        if (mStageMovePhone != 0) {
            return;
        }
        int width = getDeviceOrPhoneWidth();
        int phoneScreenWidth = DensityUtils.dipToPx(width) / 2;
        int baseHeight = DensityUtils.dipToPx(24.0f) / 2;
        // Half the image width plus 12 dp, spread over 16 frames, moves the phone from centered
        // to ending 12 dp left of center.
        mBasePhoneSendingDistanceWidth = (phoneScreenWidth + baseHeight) / ANIMATION_FRAMES_16;
        mBasePhoneSendingDistanceHeight = 0;
    }

    public final void drawMovePhoneForSendingInfo(Canvas canvas) {
        calculateDeviceMove();
        // base on frame and distance for move of view
        int width = getDeviceOrPhoneWidth();
        int imgWidth = DensityUtils.dipToPx(width);
        // Moves from wherever the phone currently is, so the slide starts from the centred scan
        // position set by initPhone.
        mPhoneLeft -= mBasePhoneSendingDistanceWidth;
        mPhoneTop += mBasePhoneSendingDistanceHeight;
        mPhoneRight = mPhoneLeft + imgWidth;
        mPhoneBottom = mPhoneTop + imgWidth;

        if (mPhoneDrawable == null) {
            Logger.warnWithFile(true, TAG, "drawMovePhoneForSendingInfo mPhoneDrawable is null");
            return;
        }
        mPhoneDrawable.setBounds(mPhoneLeft, mPhoneTop, mPhoneRight, mPhoneBottom);
        mPhoneDrawable.draw(canvas);
    }

    public final void calculateDotPadding() {
        // Cycles 1, 2, 3, 0, starting from 1.
        mStageSendingDotShowFrame = (++mStageSendingDotShowFrame) % 4;
    }

    // draw three blue dot indicating data transmission.
    public final void drawSendingDot(Canvas canvas) {
        if (mDotDrawable == null) {
            Logger.warnWithFile(true, TAG, "drawSendingDot mDotDrawable is null");
            return;
        }
        // Dots fill left to right: count 1 draws the faint left dot, 2 adds the centre dot, 3 adds
        // the darkest right dot, and 0 draws none.
        if (mStageSendingDotShowFrame >= 3) {
            mDotDrawable.setBounds(mViewCenterX + mDotSpacing - mDotRadius,
                mViewCenterY - mDotRadius,
                mViewCenterX + mDotSpacing + mDotRadius,
                mViewCenterY + mDotRadius);
            mDotDrawable.setAlpha(0xcc);
            mDotDrawable.draw(canvas);
        }

        if (mStageSendingDotShowFrame >= 2) {
            mDotDrawable.setBounds(mViewCenterX - mDotRadius,
                mViewCenterY - mDotRadius,
                mViewCenterX + mDotRadius,
                mViewCenterY + mDotRadius);
            mDotDrawable.setAlpha(0x66);
            mDotDrawable.draw(canvas);
        }

        if (mStageSendingDotShowFrame >= 1) {
            mDotDrawable.setBounds(mViewCenterX - mDotSpacing - mDotRadius,
                mViewCenterY - mDotRadius,
                mViewCenterX - mDotSpacing + mDotRadius,
                mViewCenterY + mDotRadius);
            mDotDrawable.setAlpha(0x1a);
            mDotDrawable.draw(canvas);
        }
    }

    public final void calculateFrameForStartFadeAnimation() {
        // Ends on the 16th frame; that frame still slides, giving 16 steps in all.
        mStageFadeFrame++;
        if (mStageFadeFrame >= ANIMATION_FRAMES_16) {
            mStageFrameFlag = 5;
            mFrameInterval = ANIMATION_FRAMES_400;
        }
    }

    public final void calculateFrameForStartWifiAnimation() {
        mStageWifiFrame++;
        // Capped at 17 so drawStateItemToCenter, which moves only at 16 or below, stays still, and
        // the counter stays bounded while the 20 ms loop keeps running.
        if (mStageWifiFrame > ANIMATION_FRAMES_16) {
            mStageWifiFrame = 17;
        }
    }

    public final void drawWifiConnect(Canvas canvas) {
        if (!mShowWifiConnect) {
            return;
        }

        int width = getDeviceOrPhoneWidth();
        int imgSize = DensityUtils.dipToPx(width);
        // Icon takes the state item's stage-3 spot right of centre.
        int imgLeft = mViewCenterX + DensityUtils.dipToPx(24.0f) / 2;
        int imgTop = mViewCenterY - imgSize / 2;
        if (mWifiQuarter != null) {
            mWifiQuarter.setBounds(imgLeft, imgTop, imgLeft + imgSize, imgTop + imgSize);
            mWifiQuarter.draw(canvas);
        } else {
            Logger.warnWithFile(true, TAG, "drawWifiConnect mWifiQuarter is null");
        }
    }

    public final void moveStateItemToPhone(Canvas canvas) {
        // The item starts from its stage-3 spot right of centre.
        calculateDeviceImgPadding();
        // base on frame calculate the distance between phone
        int width = getDeviceOrPhoneWidth();
        int imgWidth = DensityUtils.dipToPx(width);
        // mBaseStartHeight is the horizontal step here. The bounds update even without a drawable,
        // and updateImgDraw then recentres the item vertically.
        mDeviceLeft -= mBaseStartHeight;
        mDeviceTop += mBaseStartWidth;
        mDeviceRight = mDeviceLeft + imgWidth;
        mDeviceBottom = mDeviceTop + imgWidth;

        if (mStateDrawable == null) {
            return;
        }
        updateImgDraw();
        mStateDrawable.setBounds(mDeviceLeft, mDeviceTop, mDeviceRight, mDeviceBottom);
        mStateDrawable.draw(canvas);
    }

    public final void calculateDeviceImgPadding() {
        // Computes the step only while mBaseDeviceStep is zero, which holds until stage 6 computes
        // a size step.
        if (mBaseDeviceStep != 0) {
            return;
        }
        int width = getDeviceOrPhoneWidth();
        // Distance is the image width plus the 24 dp gap, from the right-of-centre spot to the
        // phone's spot: (160 + 24) / 16 = 11 px per frame, or 176 px over 16 frames.
        int imgSize = DensityUtils.dipToPx(width) + DensityUtils.dipToPx(24.0f);
        mBaseStartHeight = imgSize / ANIMATION_FRAMES_16;
        mBaseStartWidth = 0;
    }

    // draw state item at its current position
    public final void drawStateItem(Canvas canvas) {
        if (mStateDrawable == null) {
            return;
        }
        // updateImgDraw sets the vertical bounds from the image's aspect ratio before drawing.
        updateImgDraw();
        mStateDrawable.setBounds(mDeviceLeft, mDeviceTop, mDeviceRight, mDeviceBottom);
        mStateDrawable.draw(canvas);
    }

    // grow the state item frame by frame toward the center
    public final void drawStateItemToCenter(Canvas canvas) {
        calculateDeviceImgBasePadding();
        // Moves only while the counter is at most 16, so the change totals 16 truncated steps:
        // with a 226 px goal and a width of 160, (226 - 160) / 16 = 4 grows the item by 64 px, not
        // 66.
        if (mStageWifiFrame <= ANIMATION_FRAMES_16) {
            mDeviceWidth += mBaseDeviceStep;
            mDeviceLeft -= mBaseStartHeight;
            mDeviceTop -= mBaseStartWidth;
            mDeviceRight = mDeviceLeft + mDeviceWidth;
            mDeviceBottom = mDeviceTop + mDeviceWidth;
        }
        if (mStateDrawable == null) {
            return;
        }
        // Overrides the vertical bounds just moved, centring by aspect ratio.
        updateImgDraw();
        mStateDrawable.setBounds(mDeviceLeft, mDeviceTop, mDeviceRight, mDeviceBottom);
        mStateDrawable.draw(canvas);
    }

    // per-frame steps of position and size toward the centered item, computed once
    public final void calculateDeviceImgBasePadding() {
        if (mStepCalculated) {
            return;
        }
        // Goal is a 226.5 dp square centred in the view; each step is the remaining distance
        // divided by 16, positive when moving left, up and larger.
        int imgSize = DensityUtils.dipToPx(226.5f);
        int goalLeft = (mViewWidth - imgSize) / 2;
        int goalTop = (mViewHeight - imgSize) / 2;
        mBaseStartHeight = (mDeviceLeft - goalLeft) / ANIMATION_FRAMES_16;
        mBaseStartWidth = (mDeviceTop - goalTop) / ANIMATION_FRAMES_16;
        mBaseDeviceStep = (imgSize - mDeviceWidth) / ANIMATION_FRAMES_16;
        mStepCalculated = true;
    }

    public final void updateStateDrawable() {
        // Without a view, the previous drawable is kept.
        if (mStateView == null) {
            return;
        }
        // get latest drawable
        mStateDrawable = mStateView.getDrawable();
    }

    public final void updateImgDraw() {
        // The square size is the default height; a known aspect ratio replaces it below.
        int offset = mDeviceWidth;

        if (mStateDrawable == null) {
            return;
        }
        int imgWidth = mStateDrawable.getMinimumWidth();
        int imgHeight = mStateDrawable.getIntrinsicHeight();
        int drawWidth = offset;
        // images of this width are drawn narrower and centred horizontally
        if (imgWidth == 885) {
            // A width of 160 gives 160 × 885 / 1008 = 140 px, centred horizontally in the view
            // whatever the stage's own left edge was.
            drawWidth = mDeviceWidth * 885 / 1008;
            mDeviceLeft = (mViewWidth - drawWidth) / 2;
            mDeviceRight = (mViewWidth + drawWidth) / 2;
        }
        // A zero width or height keeps the square height. A 200 × 100 image at draw width 160
        // gives height 80 and top (H - 80) / 2.
        if (imgHeight != 0 && imgWidth != 0) {
            offset = drawWidth * imgHeight / imgWidth;
        }

        // Always centred vertically in the view.
        mDeviceTop = (mViewHeight - offset) / 2;
        mDeviceBottom = (mViewHeight + offset) / 2;
    }

    // draw the state item centred in the view
    public final void drawStateItemInCenter(Canvas canvas) {
        if (mStateDrawable == null) {
            return;
        }
        // Square of the current mDeviceWidth, whatever size stage 6 grew it to.
        int halfSize = mDeviceWidth / 2;
        mDeviceLeft = mViewCenterX - halfSize;
        mDeviceRight = mViewCenterX + halfSize;
        mDeviceTop = mViewCenterY - halfSize;
        mDeviceBottom = mViewCenterY + halfSize;

        updateImgDraw();
        mStateDrawable.setBounds(mDeviceLeft, mDeviceTop, mDeviceRight, mDeviceBottom);
        mStateDrawable.draw(canvas);
    }

    // place the state item at its final centred size
    public final void initStateItemCenter() {
        // Used after a configuration change in stage 6: the item jumps to its goal size, and
        // setting mStageWifiFrame to 16 makes the next frame count 17, so drawStateItemToCenter no
        // longer moves it.
        int imgSize = DensityUtils.dipToPx(226.5f);
        mDeviceWidth = imgSize;
        mDeviceLeft = (mViewWidth - imgSize) / 2;
        mDeviceRight = mDeviceLeft + imgSize;
        mDeviceTop = mViewCenterY - imgSize / 2;
        mDeviceBottom = mDeviceTop + imgSize;
        mBaseDeviceStep = 0;
        mStageWifiFrame = ANIMATION_FRAMES_16;
    }

    // finish the move toward the phone at once
    public final void moveStateItemTDisappear() {
        // Only a running stage-4 slide is finished; left and right keep their last slid values
        // until stage 5's movePhone recomputes them.
        if (mStageFrameFlag != 4) {
            return;
        }
        mStageFrameFlag = 5;
        int imgSize = DensityUtils.dipToPx(getDeviceOrPhoneWidth());
        mDeviceTop = mViewCenterY - imgSize / 2;
        mDeviceBottom = mDeviceTop + imgSize;
    }

    public final void calculateDeviceImgOffset() {
        // Same spot as initDevice: the phone's stage-3 position left of centre.
        int deviceWidth = getDeviceOrPhoneWidth();
        int imgSize = DensityUtils.dipToPx(deviceWidth);
        int goalLeft = mViewCenterX - DensityUtils.dipToPx(24.0f) / 2;
        mDeviceRight = goalLeft;
        mDeviceLeft = goalLeft - imgSize;
        mDeviceTop = mViewCenterY - imgSize / 2;
        mDeviceBottom = mDeviceTop + imgSize;
    }

    // draw the state item at the phone position left of the center
    public final void movePhone(Canvas canvas) {
        // Recomputed every frame, so a layout pass does not shift the item.
        calculateDeviceImgOffset();
        if (mStateDrawable == null) {
            return;
        }
        updateImgDraw();
        mStateDrawable.setBounds(mDeviceLeft, mDeviceTop, mDeviceRight, mDeviceBottom);
        mStateDrawable.draw(canvas);
    }

    /**
     * 扫描阶段：雷达扫描动画
     */
    public void startScanAnimation() {
        // Always restarts scanning, like startRadarAnimation.
        startRadarAnimation();
    }

    /**
     * 发送配网信息阶段：手机向设备发送数据的动画
     *
     * @param stateItem device icon show after animation play
     */
    public void startSendInfoAnimation(ImageView stateItem) {
        // Ignored unless in stage 1.
        startDeviceConnectAnimation(stateItem);
    }

    /**
     * 配网阶段：设备图标移向手机，可带 Wi-Fi 连接图标
     *
     * @param stateItem device icon show after animation play
     * @param isShowWifiConnect whether the Wi-Fi connect icon is drawn
     */
    public void startNetConfigAnimation(ImageView stateItem, boolean isShowWifiConnect) {
        // Ignored from stage 4 onward.
        moveStateItemCenter(stateItem, isShowWifiConnect);
    }

    /**
     * 配网完成：设备图标移到中间
     *
     * @param stateItem device icon show after animation play
     */
    public void showNetConfigComplete(ImageView stateItem) {
        // Ignored in stage 7.
        moveUpStateItemCenter(stateItem);
    }

    /**
     * 静态图：设备图标停在中间，不再移动
     *
     * @param stateItem device icon show after animation play
     */
    public void showStaticImage(ImageView stateItem) {
        // Applies in every stage.
        showStateItemCenter(stateItem);
    }
}
