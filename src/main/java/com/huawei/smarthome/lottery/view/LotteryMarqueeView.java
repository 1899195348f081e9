/*
 * Cycles award records through a ViewFlipper one item at a time. setAwardRecordList copies the
 * records and calls startMarquee. When the marquee is not yet running, startMarquee shows one step
 * at once and posts mFlipRunnable, which reposts itself every 3000 ms while mIsRunning is true.
 * Each step inflates a fresh view for the next record, flips to it with the loaded animations and
 * removes the previous child, so only the current item stays attached. The type set by setType
 * picks the item layout and must be one of the two handled values for a record to be shown.
 * stopMarquee clears the flag and the pending callback.
 */
package com.huawei.smarthome.lottery.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.DateUtil;

import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖滚动中奖界面
 */
public class LotteryMarqueeView extends ViewFlipper {
    private static final String TAG = LotteryMarqueeView.class.getSimpleName();

    /**
     * Delay in milliseconds between flips, used both for the first post from startMarquee and for
     * every repost in mFlipRunnable.
     */
    private static final int SHOW_INTERVAL = 3000;

    /**
     * Own copy of the records; 10 is only the initial capacity, not a limit. Null entries are
     * removed from it when their turn comes.
     */
    private final List<AwardRecordEntity> mAwardRecordList = new ArrayList<>(10);

    private final LayoutInflater mInflater;

    private boolean mIsRunning = false;

    /**
     * Index in mAwardRecordList of the record on screen; it starts at 0, so the first step shows
     * index 1 when the list holds more than one record.
     */
    private int mCurShowItemPosition = 0;

    private String mType;

    private final Runnable mFlipRunnable = new Runnable() {
        @Override
        public void run() {
            // Checking the flag here means a run that was already dispatched after stopMarquee
            // does nothing and posts no repost, which ends the chain.
            if (mIsRunning) {
                showNextRecord();
                postDelayed(mFlipRunnable, SHOW_INTERVAL);
            }
        }
    };

    public LotteryMarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public LotteryMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        setupAnimations();
    }

    /**
     * 添加某个index上的中奖记录
     *
     * @param index 索引
     * @return 添加成功返回true
     */
    private boolean addRecordView(int index) {
        int mSize = mAwardRecordList.size();
        // An empty list or an index past the end adds no view but still returns true, so the
        // caller flips among the children already attached.
        if (!mAwardRecordList.isEmpty() && index < mSize) {
            AwardRecordEntity target = mAwardRecordList.get(index);
            if (target == null) {
                Logger.warnWithFile(true, TAG, "AwardRecordEntity is null");
                // The null entry is removed and the step is skipped. Later entries shift down by
                // one, so the next tick, which tries the same index, shows the record that
                // followed the null.
                mAwardRecordList.remove(index);
                return false;
            } else {
                View itemView = createItemView(target);
                if (itemView == null) {
                    return false;
                }
                addView(itemView);
            }
        }
        return true;
    }

    /**
     * 根据type创建对应的view
     *
     * @param target 要显示的数据
     * @return 创建出来的view
     */
    private View createItemView(@NonNull AwardRecordEntity target) {
        String winTime = target.getWinTime();
        String awardName = target.getAwardName();
        String accountId = target.getAccountId();
        // Formatted as month-day hour:minute; only the lottery layout uses it.
        String time = DateUtil.isoToCustomFormat(winTime, "MM-dd HH:mm");
        if (TextUtils.equals(mType, "exchange")) {
            View view = mInflater.inflate(R.layout.item_exchange_user_view, null);
            // If the layout root is not the expected type, the view is returned as inflated, with
            // no text set.
            if (!(view instanceof LinearLayout)) {
                return view;
            }
            TextView exchangeContent = view.findViewById(R.id.exchange_content);
            // The account id is padded with spaces before it goes into the format string, and the
            // award name is appended after one more space.
            String exchangeResult = getResources().getString(R.string.score_user_exchange_succeeded,
                    " " + accountId + " ");
            exchangeContent.setText(exchangeResult + " " + awardName);
            return view;
        } else if (TextUtils.equals(mType, "lottery")) {
            View view = mInflater.inflate(R.layout.item_lottery_winner_view, null);
            if (!(view instanceof TextView)) {
                return view;
            }
            TextView titleText = (TextView) view;
            // The text is the time, account id and award name joined by single spaces.
            titleText.setText(time + " " + accountId + " " + awardName);
            return view;
        }
        // Any type other than "exchange" or "lottery", including null, yields null, and the
        // caller then skips the step without flipping.
        return null;
    }

    // === 动画设置 ===
    private void setupAnimations() {
        Animation animIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_marquee_in);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_marquee_out);
        setInAnimation(animIn);
        setOutAnimation(animOut);
        // Auto start is off so attaching the view does not start the flipper's own timer; flips
        // are driven only by mFlipRunnable.
        setAutoStart(false);
    }

    /**
     * 设置下一个item
     */
    private void showNextRecord() {
        int current = mCurShowItemPosition;
        int total = mAwardRecordList.size();
        int next = current + 1;
        // Wraps to the start: with 3 records and position 2, next is 3, which is not below 3, so
        // index 0 is shown. A position past the end of a shorter new list also wraps to 0.
        if (next >= total) {
            next = 0;
        }
        if (!addRecordView(next)) {
            return;
        }
        // showNext plays the in and out animations from setupAnimations. With a single child it
        // stays on child 0, so the removal below is skipped on the first step.
        showNext();
        // 移除上一个
        if (getDisplayedChild() > 0) {
            // Dropping child 0 after the flip leaves only the current item attached.
            removeViewAt(0);
        }
        // Updated only after a successful step, so a failed step retries the same index on the
        // next tick.
        mCurShowItemPosition = next;
    }

    /**
     * 获取中奖记录
     *
     * @return 中奖记录
     */
    public List<AwardRecordEntity> getAwardRecordList() {
        // Returns the internal list itself, not a copy; changes made through it are seen by the
        // next tick.
        return mAwardRecordList;
    }

    /**
     * 开始滚动
     *
     * @return true-配置成功
     */
    public boolean startMarquee() {
        // With no records, any pending flip is cancelled and the marquee is marked stopped.
        if (mAwardRecordList.isEmpty()) {
            Logger.warnWithFile(true, TAG, "start error");
            removeCallbacks(mFlipRunnable);
            mIsRunning = false;
            return false;
        }
        // Stops the flipper's built-in timer so that only mFlipRunnable advances items.
        stopFlipping();
        // 检查数据
        if (mAwardRecordList.isEmpty()) {
            Logger.warnWithFile(true, TAG, "AwardRecordList Add data exception");
            Logger.warnWithFile(true, TAG, "start error");
            removeCallbacks(mFlipRunnable);
            mIsRunning = false;
            return false;
        }
        // 启动滚动
        if (!mIsRunning) {
            // When already running, neither an extra step nor a second runnable is posted, so
            // repeated calls keep a single timer chain.
            showNextRecord();
            postDelayed(mFlipRunnable, SHOW_INTERVAL);
            mIsRunning = true;
        }
        Logger.warnWithFile(true, TAG, "start success");
        return true;
    }

    /**
     * 结束滚动
     */
    public void stopMarquee() {
        // Item views already attached stay in place; a later startMarquee continues from
        // mCurShowItemPosition.
        mIsRunning = false;
        stopFlipping();
        removeCallbacks(mFlipRunnable);
        Logger.warnWithFile(true, TAG, "stop");
    }

    /**
     * 设置中奖记录
     *
     * @param awardRecordList 中奖记录
     */
    public void setAwardRecordList(List<AwardRecordEntity> awardRecordList) {
        // A null list leaves the current records and any running marquee untouched.
        if (awardRecordList == null) {
            Logger.warnWithFile(true, TAG, "AwardRecordList is null");
            return;
        }
        // The list is replaced in place. Attached views and mCurShowItemPosition are kept, so the
        // next step is computed against the new size.
        mAwardRecordList.clear();
        mAwardRecordList.addAll(awardRecordList);
        startMarquee();
    }

    /**
     * 设置要显示的type
     *
     * @param type 类型
     */
    public void setType(String type) {
        // Read each time an item view is built, so a change applies from the next step on.
        mType = type;
    }
}
