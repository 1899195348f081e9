/*
 * Draws a four-step progress header in which each step has a ring image, a number, a prompt line
 * and a check-mark view, held in four maps keyed by step number 1 to 4 so that one routine can
 * restyle any step. mCurrentStep is the shared state: steps below it are drawn as done, the step
 * itself as active and steps above it as pending, while the progress bar moves a third of its
 * range per step. setCurrentStep moves forward through mForwardTimer or back at once, and
 * animateToNextStep advances one step through mAutoScrollTimer. Both timers inch the bar up, play
 * check marks on their first tick and settle the views in onFinish.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.CheckMarkCustomView;

import java.util.HashMap;
import java.util.Map;

/**
 * 引导设置界面顶部步骤栏组件
 *
 */
public class GuideStepBarView extends LinearLayout
{
    /**
     * 日志标签
     */
    public static final String TAG = GuideStepBarView.class.getSimpleName();

    /**
     * 第一步骤图片控件
     */
    public ImageView mStepOneRound;

    /**
     * 第二步骤图片控件
     */
    public ImageView mStepTwoRound;

    /**
     * 第三步骤图片控件
     */
    public ImageView mStepThreeRound;

    /**
     * 第四步骤图片控件
     */
    public ImageView mStepFourRound;

    /**
     * 第一步骤步骤序号控件
     */
    public TextView mStepOneText;

    /**
     * 第一步骤提示语控件
     */
    public TextView mStepOnePromptText;

    /**
     * 第二步骤步骤序号控件
     */
    public TextView mStepTwoText;

    /**
     * 第二步骤提示语控件
     */
    public TextView mStepTwoPromptText;

    /**
     * 第三步骤步骤序号控件
     */
    public TextView mStepThreeText;

    /**
     * 第三步骤提示语控件
     */
    public TextView mStepThreePromptText;

    /**
     * 第四步骤步骤序号控件
     */
    public TextView mStepFourText;

    /**
     * 第四步骤提示语控件
     */
    public TextView mStepFourPromptText;

    /**
     * 第一步骤勾号动效控件
     */
    public CheckMarkCustomView mStepOneCheckMark;

    /**
     * 第二步骤勾号动效控件
     */
    public CheckMarkCustomView mStepTwoCheckMark;

    /**
     * 第三步骤勾号动效控件
     */
    public CheckMarkCustomView mStepThreeCheckMark;
    /**
     * 第四步骤勾号动效控件
     */
    public CheckMarkCustomView mStepFourCheckMark;

    /**
     * 进度条控件
     */
    public ProgressBar mProgressBar;

    /**
     * 步骤图片Map，key为步骤号，value为ImageView
     */
    public final Map<Integer, ImageView> mImageViews = new HashMap<>(4);

    /**
     * 步骤序号Map，key为步骤号，value为TextView
     */
    public final Map<Integer, TextView> mTextViews = new HashMap<>(4);

    /**
     * 步骤提示语Map，key为步骤号，value为TextView
     */
    public final Map<Integer, TextView> mPromptTextViews = new HashMap<>(4);

    /**
     * 步骤勾号Map，key为步骤号，value为CheckMarkCustomView
     */
    public final Map<Integer, CheckMarkCustomView> mCheckMarkViews = new HashMap<>(4);

    /**
     * 步骤完成后填充部分字体颜色
     */
    public int mCompletedStepTextColor;

    /**
     * 步骤未完成部分字体颜色
     */
    public int mUncompletedStepTextColor;

    /**
     * 步骤字体大小
     */
    public float mStepBarTextSize;

    /**
     * 当前步骤
     */
    public int mCurrentStep;

    /**
     * Context对象
     */
    public Context mContext;

    /**
     * 进度条显示进度，0-100
     */
    public int mProgress;

    /**
     * 是否启用动画
     */
    public boolean mIsAnimatorAllowed = true;

    /**
     * 快速跳转到下一步的定时器
     */
    public CountDownTimer mForwardTimer = new CountDownTimer(800 - 140, 20)
    {
        // Runs every 20 ms during the 660 ms countdown. setCurrentStep has already stored the new
        // step in mCurrentStep, so the first tick checks off the step just left and clears
        // mIsAnimatorAllowed, and later ticks only move the bar. mProgress still holds the old
        // step's value here, so the bar creeps up one point per tick from where it was.
        @Override
        public void onTick(long millisUntilFinished)
        {
            // 执行勾号动效
            if (mIsAnimatorAllowed)
            {
                startPreviousCheckMarkAnimations();
                mIsAnimatorAllowed = false;
            }

            // 填充进度条
            mProgressBar.setProgress(++mProgress);
        }

        // The last increment is overwritten at once, because updateProgress snaps the bar to the
        // exact value for the new step. This also covers jumps of more than one step, where about
        // 33 one-point ticks fall short: going from step 1 to 4, the bar creeps from 0 to about 33
        // and then jumps to 100. refreshAllStepViewsInOrder then restyles all four steps.
        @Override
        public void onFinish()
        {
            // 填充进度条
            mProgressBar.setProgress(++mProgress);

            updateProgress();
            refreshAllStepViewsInOrder();
            mIsAnimatorAllowed = true;
        }
    };

    /**
     * 自动滚动到下一步的定时器
     */
    public CountDownTimer mAutoScrollTimer = new CountDownTimer(800 - 140, 20)
    {
        // mCurrentStep is still the step being finished here, so the first tick plays its check
        // mark; the step number is raised only in onFinish.
        @Override
        public void onTick(long millisUntilFinished)
        {
            // 执行勾号动效
            if (mIsAnimatorAllowed)
            {
                startCheckMarkAnimationForStep(mCurrentStep);
                mIsAnimatorAllowed = false;
            }

            // 填充进度条
            mProgressBar.setProgress(++mProgress);
        }

        // Raises mCurrentStep by exactly one. animateToNextStep starts this timer only while the
        // step is below 4, so the result is at most 4. updateProgress snaps the bar (step 2 to 3
        // gives 67), and only the new step's ring is switched to active; the other steps keep
        // their current styling.
        @Override
        public void onFinish()
        {
            // 填充进度条
            mProgressBar.setProgress(++mProgress);

            // 滚动到下一步
            mCurrentStep++;

            updateProgress();
            setCurrentStepActive();

            // 半秒后播放当前步骤的动效
            new Handler().postDelayed(new Runnable()
            {
                // Runs half a second after onFinish on the looper of the thread that created the
                // Handler, and reads mCurrentStep when it runs, not when it was posted.
                @Override
                public void run()
                {
                    startCheckMarkAnimationForStep(mCurrentStep);
                }
            }, 500L);

            // mIsAnimatorAllowed is shared by both timers and is set back to true only when a
            // countdown finishes.
            mIsAnimatorAllowed = true;
        }
    };

    /**
     * 设置环形边框Drawable
     *
     * @param step 当前步骤
     */
    private void setStepViewByCurrentStep(int step)
    {
        // A step outside 1 to 4, or a view the layout did not provide, gives null here; the method
        // then logs and leaves that step unchanged.
        ImageView imageView = mImageViews.get(step);
        TextView textView = mTextViews.get(step);
        TextView promptView = mPromptTextViews.get(step);
        CheckMarkCustomView checkMarkCustomView = mCheckMarkViews.get(step);
        if (imageView == null || textView == null || promptView == null || checkMarkCustomView == null)
        {
            LogUtil.w(TAG, "View is null..., ", "imageView = ", imageView, ", textView = ", textView,
                    ", promptTextView = ", promptView, ", checkMarkCustomView = ", checkMarkCustomView);
            return;
        }

        // mStepBarTextSize comes from getDimension and is already in pixels, so COMPLEX_UNIT_PX
        // applies it without further scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mStepBarTextSize);
        promptView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mStepBarTextSize);

        // 步骤未完成
        if (step > mCurrentStep)
        {
            // Pending step: uncompleted ring, number shown in the uncompleted color, check mark
            // hidden.
            imageView.setImageResource(R.drawable.home_guide_step_bar_uncompleted_step_round);
            textView.setText(String.valueOf(step));
            textView.setTextColor(mUncompletedStepTextColor);
            textView.setVisibility(VISIBLE);
            promptView.setTextColor(mUncompletedStepTextColor);
            checkMarkCustomView.setVisibility(GONE);
            return;
        }

        // 步骤已完成
        if (step < mCurrentStep)
        {
            // Done step: the check mark takes the place of the number. The number text is still
            // rewritten so it is correct if the step later becomes pending again.
            imageView.setImageResource(R.drawable.home_guide_step_bar_completed_step_round);
            textView.setText(String.valueOf(step));
            textView.setTextColor(mCompletedStepTextColor);
            textView.setVisibility(GONE);
            promptView.setTextColor(mCompletedStepTextColor);
            checkMarkCustomView.setVisibility(VISIBLE);
            return;
        }

        // Only step == mCurrentStep reaches this point: active ring, with the number and prompt in
        // the completed color.
        imageView.setImageResource(R.drawable.home_guide_step_bar_current_step_round);
        textView.setText(String.valueOf(step));
        textView.setTextColor(mCompletedStepTextColor);
        textView.setVisibility(VISIBLE);
        promptView.setTextColor(mCompletedStepTextColor);
        checkMarkCustomView.setVisibility(GONE);
    }

    public int getCurrentStep()
    {
        return mCurrentStep;
    }

    /**
     * Called from the three-argument constructor after super, by which point the field
     * initializers have created the maps and timers. It reads colors, text size and the starting
     * step from XML with defaults; an unset currentStep gives 1, and the value is not clamped here
     * as it is in setCurrentStep. initViews must run before initStepMaps, because the maps copy
     * the view fields and would otherwise store nulls.
     */
    public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this.mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuideStepBarView);
        if (typedArray != null)
        {
            // 获取资源管理
            Resources resources = getResources();

            mCompletedStepTextColor = typedArray.getColor(
                    R.styleable.GuideStepBarView_completedStepTextColor,
                    ContextCompat.getColor(getContext(), R.color.home_color_007dff));
            mUncompletedStepTextColor = typedArray.getColor(
                    R.styleable.GuideStepBarView_uncompletedStepTextColor,
                    ContextCompat.getColor(getContext(), R.color.router_black_40alpha));
            mStepBarTextSize = typedArray.getDimension(
                    R.styleable.GuideStepBarView_stepBarTextSize, resources.getDimension(R.dimen.cs_12_dp));
            mCurrentStep = typedArray.getInteger(
                    R.styleable.GuideStepBarView_currentStep, 1);

            // Returns the TypedArray to the shared pool, so it must not be read after this call.
            typedArray.recycle();
        }

        initViews();
        initStepMaps();
    }

    /**
     * Fills the maps with the fields initViews just looked up, then draws the starting state.
     * startPreviousCheckMarkAnimations plays the checks for steps before the start step; at step 1
     * it does nothing, because step 0 has no views. refreshAllStepViewsInOrder runs last, so every
     * step's final visibility and colors follow mCurrentStep.
     */
    public final void initStepMaps()
    {
        mImageViews.put(1, mStepOneRound);
        mImageViews.put(2, mStepTwoRound);
        mImageViews.put(3, mStepThreeRound);
        mImageViews.put(4, mStepFourRound);

        mTextViews.put(1, mStepOneText);
        mTextViews.put(2, mStepTwoText);
        mTextViews.put(3, mStepThreeText);
        mTextViews.put(4, mStepFourText);

        mPromptTextViews.put(1, mStepOnePromptText);
        mPromptTextViews.put(2, mStepTwoPromptText);
        mPromptTextViews.put(3, mStepThreePromptText);
        mPromptTextViews.put(4, mStepFourPromptText);

        mCheckMarkViews.put(1, mStepOneCheckMark);
        mCheckMarkViews.put(2, mStepTwoCheckMark);
        mCheckMarkViews.put(3, mStepThreeCheckMark);
        mCheckMarkViews.put(4, mStepFourCheckMark);

        // 初始化各步骤CheckMark
        startPreviousCheckMarkAnimations();
        updateProgress();

        // 初始化各步骤view
        refreshAllStepViewsInOrder();
    }

    public final void initViews()
    {
        // Passing this as root attaches the layout to this view and returns this view, so the
        // lookups below search its inflated children.
        View view = View.inflate(getContext(), R.layout.acitivity_guide_step_bar, this);

        // Step 1
        mStepOneRound = view.findViewById(R.id.home_guide_step_bar_step_one_round);
        mStepOneText = view.findViewById(R.id.home_guide_step_bar_step_one_text);
        mStepOneText.setText(String.valueOf(1));
        mStepOnePromptText = view.findViewById(R.id.home_guide_step_bar_step_one_prompt_text);

        // Step 2
        mStepTwoRound = view.findViewById(R.id.home_guide_step_bar_step_two_round);
        mStepTwoText = view.findViewById(R.id.home_guide_step_bar_step_two_text);
        mStepTwoText.setText(String.valueOf(2));
        mStepTwoPromptText = view.findViewById(R.id.home_guide_step_bar_step_two_prompt_text);

        // Step 3
        mStepThreeRound = view.findViewById(R.id.home_guide_step_bar_step_three_round);
        mStepThreeText = view.findViewById(R.id.home_guide_step_bar_step_three_text);
        mStepThreeText.setText(String.valueOf(3));
        mStepThreePromptText = view.findViewById(R.id.home_guide_step_bar_step_three_prompt_text);

        // Step 4
        mStepFourRound = view.findViewById(R.id.home_guide_step_bar_step_four_round);
        mStepFourText = view.findViewById(R.id.home_guide_step_bar_step_four_text);
        mStepFourText.setText(String.valueOf(4));
        mStepFourPromptText = view.findViewById(R.id.home_guide_step_bar_step_four_prompt_text);

        // 进度条
        mProgressBar = view.findViewById(R.id.home_guide_step_bar_progress_bar);

        // 勾号动效
        mStepOneCheckMark = view.findViewById(R.id.home_guide_step_bar_step_one_check_mark);
        mStepTwoCheckMark = view.findViewById(R.id.home_guide_step_bar_step_two_check_mark);
        mStepThreeCheckMark = view.findViewById(R.id.home_guide_step_bar_step_three_check_mark);
        mStepFourCheckMark = view.findViewById(R.id.home_guide_step_bar_step_four_check_mark);
    }

    /**
     * 动效滚动到下一步
     */
    public void animateToNextStep()
    {
        // Step 4 is the last. Starting the timer there would push mCurrentStep to 5, which has no
        // views in the maps.
        if (mCurrentStep >= 4)
        {
            LogUtil.i(TAG, "mCurrentStep >= 4");
            return;
        }

        // Cancelling first keeps a single countdown running, so calling this again before onFinish
        // raises the step only once.
        mAutoScrollTimer.cancel();
        mAutoScrollTimer.start();
    }

    /**
     * 刷新进度条显示
     */
    public final void updateProgress()
    {
        // Spreads steps 1 to 4 over 0 to 100 in three equal gaps, rounding half up: step 1 gives
        // 0, step 2 gives (int)(0.5 + 33.33) = 33, step 3 gives 67 and step 4 gives (int)100.5 =
        // 100. Writing mProgress also resets the value the timers count up from.
        mProgress = (int) (0.5f + ((mCurrentStep - 1) * (100f / 3)));
        mProgressBar.setProgress(mProgress);
    }

    /**
     * 按顺序展示各个步骤图标
     */
    public final void refreshAllStepViewsInOrder()
    {
        // Steps 1 to 4 are restyled in turn. Each call reads the same mCurrentStep, so all four
        // steps agree.
        for (int i = 1; i <= 4; i++)
        {
            setStepViewByCurrentStep(i);
        }
    }

    /**
     * 播放步骤勾号动效
     */
    public final void startPreviousCheckMarkAnimations()
    {
        // Step 0 has no map entries, so at step 1 the lookups return null and the method logs and
        // returns without touching any view.
        int previousStep = mCurrentStep - 1;

        // 设置上一步骤的勾号动效
        CheckMarkCustomView checkMarkCustomView = mCheckMarkViews.get(previousStep);
        TextView textView = mTextViews.get(previousStep);
        ImageView imageView = mImageViews.get(previousStep);
        if (checkMarkCustomView == null || imageView == null || textView == null)
        {
            LogUtil.w(TAG, "startCheckMarkAnimation: View is null..., ",
                    "imageView = ", imageView, ", textView = ", textView,
                    ", checkMarkCustomView = ", checkMarkCustomView);
            return;
        }

        // The step just before the current one is switched fully to done: completed ring, number
        // hidden, check shown and animated.
        imageView.setImageResource(R.drawable.home_guide_step_bar_completed_step_round);
        textView.setVisibility(GONE);
        checkMarkCustomView.setVisibility(VISIBLE);
        checkMarkCustomView.setColor(mCompletedStepTextColor);
        checkMarkCustomView.setAndStartCheckAnimation();

        // 设置之前步骤的勾号
        for (int i = 1; i < previousStep; i++)
        {
            if (i >= mCurrentStep)
            {
                continue;
            }

            CheckMarkCustomView beforeCheckMarkCustomView = mCheckMarkViews.get(i);
            if (beforeCheckMarkCustomView == null)
            {
                LogUtil.w(TAG, "checkMarkView is null...");
                continue;
            }

            beforeCheckMarkCustomView.setColor(mCompletedStepTextColor);
            beforeCheckMarkCustomView.setAndStartCheckAnimation();
        }
    }

    /**
     * 播放步骤勾号动效
     *
     * @param step 当前步骤
     */
    public void startCheckMarkAnimationForStep(int step)
    {
        // Applies the same done styling as the previous-step case above, but to any given step. A
        // step outside 1 to 4 finds no views and only logs.
        CheckMarkCustomView checkMarkCustomView = mCheckMarkViews.get(step);
        TextView textView = mTextViews.get(step);
        ImageView imageView = mImageViews.get(step);
        if (checkMarkCustomView == null || imageView == null || textView == null)
        {
            LogUtil.w(TAG, "startCheckMarkAnimation: View is null..., ",
                    "imageView = ", imageView, ", textView = ", textView,
                    ", checkMarkCustomView = ", checkMarkCustomView);
            return;
        }

        imageView.setImageResource(R.drawable.home_guide_step_bar_completed_step_round);
        textView.setVisibility(GONE);
        checkMarkCustomView.setVisibility(VISIBLE);
        checkMarkCustomView.setColor(mCompletedStepTextColor);
        checkMarkCustomView.setAndStartCheckAnimation();
    }

    /**
     * Restyles only the mCurrentStep entry as active, matching the last branch of
     * setStepViewByCurrentStep; no other step is touched.
     */
    public final void setCurrentStepActive()
    {
        // 设置预备步骤的圆环
        ImageView imageView = mImageViews.get(mCurrentStep);
        TextView textView = mTextViews.get(mCurrentStep);
        TextView promptTextView = mPromptTextViews.get(mCurrentStep);
        CheckMarkCustomView checkMarkCustomView = mCheckMarkViews.get(mCurrentStep);
        if (imageView == null || textView == null || promptTextView == null || checkMarkCustomView == null)
        {
            LogUtil.w(TAG, "View is null..., ", "imageView = ", imageView, ", textView = ", textView,
                    ", promptTextView = ", promptTextView, ", checkMarkCustomView = ", checkMarkCustomView);
            return;
        }

        imageView.setImageResource(R.drawable.home_guide_step_bar_current_step_round);
        textView.setText(String.valueOf(mCurrentStep));
        textView.setTextColor(mCompletedStepTextColor);
        textView.setVisibility(VISIBLE);
        promptTextView.setTextColor(mCompletedStepTextColor);
        checkMarkCustomView.setVisibility(GONE);
    }

    public void setCurrentStep(int step)
    {
        // 不允许小于1
        if (step < 1)
        {
            // Out-of-range requests are clamped rather than rejected, so 0 becomes 1 and 7 becomes
            // 4.
            LogUtil.w(TAG, "current step is less than STEP_ONE, current step = ", Integer.valueOf(step));
            step = 1;
        }

        // 不允许大于4
        if (step > 4)
        {
            LogUtil.w(TAG, "current step is greater than STEP_FOUR, current step = ", Integer.valueOf(step));
            step = 4;
        }

        // 步骤发生切换
        int previousStep = mCurrentStep;
        mCurrentStep = step;

        // 快速进入下一步
        if (previousStep < mCurrentStep)
        {
            // mCurrentStep already holds the new value when the timer starts, and the timer's
            // onTick relies on that to check off the step just left.
            mForwardTimer.start();
        }
        else if (previousStep > mCurrentStep)
        {
            refreshAllStepViewsInOrder();
            updateProgress();
        }
        else
        {
            LogUtil.i(TAG, "currentStep equals mCurrentStep, do nothing...");
        }
    }

    public GuideStepBarView(@NonNull Context context)
    {
        this(context, null);
    }

    public GuideStepBarView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GuideStepBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so every instance inflates its layout and reads
        // its attributes exactly once.
        initAttributes(context, attrs);
    }
}
