/*
 * Shows a sign-in card: a highlighted count of continuous sign-in days, an optional entry view,
 * and a horizontal RecyclerView of seven SignInfoBean day records owned by SignRecordAdapter.
 * updateSignRecord and markTodaySigned query the sign task from LotteryDataHelper, rewrite the
 * records' status and credit in place, and notify the adapter. The adapter picks a before or after
 * view holder for each position and draws its state. A static mAnimationView is shared by all
 * instances: SignBeforeViewHolder sets or clears it while binding, and the static start, cancel
 * and stop methods act on it. Clicks on the entry view and on the items' signed-in views both
 * reach the SignInListener held by the adapter, which also receives onComplete when a sprite
 * animation ends.
 */
package com.huawei.smarthome.score.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DateUtil;
import cafebabe.DensityUtils2;
import cafebabe.Logger4;
import cafebabe.LotteryDataHelper;
import cafebabe.StringUtil3;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.ui.view.SpriteAnimationView;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.bean.SignInfoBean;

import java.util.ArrayList;

/**
 * 签到记录卡片
 *
 */
public class SignCardView extends FrameLayout implements View.OnClickListener {
    public static final String TAG = SignCardView.class.getSimpleName();
    /**
     * Static, so one pulse target is shared by every SignCardView instance and every adapter.
     * SignBeforeViewHolder.updateItemState sets or clears it while binding, and the static
     * animation methods act on whatever it holds at the moment they are called.
     */
    public static View mAnimationView = null;
    public TextView mSignDaysTv;
    public View mSignEnterView;
    public RecyclerView mRecordRecyclerView;
    public RelativeLayout mCardContent;
    public SignRecordAdapter mSignRecordAdapter;
    public Context mContext;
    /**
     * This and the next two fields are resolved once in the constructor and reused by setSignDays
     * for every highlight.
     */
    public int mSignDaysColor;
    public int mSignDaysTextSize;
    public String mFontFamily;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SignCardView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public SignCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 样式属性
     */
    public SignCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mSignDaysColor = ContextCompat.getColor(context, R.color.score_sign_days_color);
        mSignDaysTextSize = getResources().getDimensionPixelSize(R.dimen.lottery_sp_20);
        mFontFamily = mContext.getString(R.string.emui_text_font_family_medium);
        initView(context);
    }

    /**
     * 开启签到动画
     *
     * @param context 上下文
     */
    public static void startSignInAnimation(Context context) {
        // Does nothing until a view has been registered through setAnimationView, or when no
        // context is given for loading the animation.
        if (mAnimationView == null || context == null) {
            Logger4.warnWithFile(true, TAG, "startSignInAnimation run mAnimationView or context is null");
            return;
        }

        // A new Animation is loaded from resources on every call and replaces any animation the
        // view already holds.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_sign_in_btn);
        mAnimationView.startAnimation(animation);
    }

    /**
     * 延迟加载动画
     *
     * @param context 上下文
     */
    public static void startSignInAnimationWithDelay(Context context) {
        if (mAnimationView == null) {
            Logger4.warnWithFile(true, TAG, "startSignInAnimation mAnimationView is null");
            return;
        }
        // If the view already carries an initialized animation, that animation is reset and no
        // second start is scheduled, so rebinding the same item does not queue extra starts.
        if (mAnimationView.getAnimation() != null && mAnimationView.getAnimation().isInitialized()) {
            Logger4.warnWithFile(true, TAG, "startSignInAnimation animation isInitialized reset");
            mAnimationView.getAnimation().reset();
            return;
        }
        // 延迟1000毫秒开启动画
        mAnimationView.postDelayed(() -> startSignInAnimation(context), 1000L);
    }

    /**
     * 取消签到动画
     */
    public static void cancelSignInAnimation() {
        if (mAnimationView == null || mAnimationView.getAnimation() == null) {
            Logger4.warnWithFile(true, TAG, "cancelSignInAnimation mAnimationView or getAnimation is null");
            return;
        }
        // cancel() ends the Animation object but leaves it attached to the view, while
        // stopSignInAnimation detaches it through clearAnimation.
        mAnimationView.getAnimation().cancel();
    }

    /**
     * 停止动画
     */
    public static void stopSignInAnimation() {
        if (mAnimationView == null) {
            Logger4.warnWithFile(true, TAG, "stopSignInAnimation mAnimationView is null");
            return;
        }
        mAnimationView.clearAnimation();
    }

    /**
     * 设置动画 View
     *
     * @param animationView 动画 View
     * @return 动画 View
     */
    public static View setAnimationView(View animationView) {
        // Passing null unregisters the shared view. The same reference is returned to the caller.
        mAnimationView = animationView;
        return mAnimationView;
    }

    /**
     * 设置连续签到天数
     *
     * @param signDays 连续签到天数
     */
    private void setSignDays(int signDays) {
        // The plural form is chosen from signDays, and the number is also formatted into the text.
        // Integer.toString(signDays) is handed over as the part to style with the card's font
        // family, size and color.
        String zys = getResources().getQuantityString(R.plurals.score_continuous_sign, signDays, signDays);
        SpannableString str = StringUtil3.highlightSpans(zys, Integer.toString(signDays), mFontFamily, mSignDaysTextSize,
            mSignDaysColor);
        mSignDaysTv.setText(str);
    }

    /**
     * 更新签到记录
     */
    public void updateSignRecord() {
        TaskQueryEntity signTask = LotteryDataHelper.querySignTask();
        // Without a sign task the count shows 0 and the records keep whatever state they had.
        if (signTask == null) {
            Logger4.warnWithFile(true, TAG, "signTask = null");
            setSignDays(0);
            return;
        }

        // The displayed streak always comes straight from getContinuousNum. Only the local copy is
        // advanced below to compute the credits for each day.
        int signDays = signTask.getContinuousNum();
        setSignDays(signDays);
        ArrayList<SignInfoBean> signRecordList = SignRecordAdapter.getSignRecords(mSignRecordAdapter);
        // A current count above zero is read as today already being signed.
        boolean isTodaySignSuccess = signTask.getCurrentNum() > 0;
        Logger4.warnWithFile(true, TAG, "isTodaySignSuccess = ", isTodaySignSuccess, ", signDays = ", signDays);

        // 如果今天未签到则后面连续天数+1
        if (!isTodaySignSuccess) {
            signDays = signDays + 1;
        }

        // Worked example: continuousNum 3 and not signed today gives signDays 4. Index 0 turns
        // signed, index 1 (today) gets the points for 4 and stays unsigned, and indexes 2 to 6 get
        // the points for 5 to 9. If today is already signed, signDays stays 3, index 0 turns
        // signed because 3 > 1, index 1 is signed with the points for 3, and indexes 2 to 6 get
        // the points for 4 to 8.
        int index = 0;
        for (SignInfoBean signRecord : signRecordList) {
            // A null slot is replaced by a freshly built default record, which the set call below
            // stores. ArrayList.set does not change the list's structure, so writing during this
            // for-each loop does not raise a ConcurrentModificationException.
            signRecord = signRecord != null ? signRecord : SignRecordAdapter.createRecord(mSignRecordAdapter, mContext, index);
            // Index 0 keeps its credit text and is only ever switched to signed here. If neither
            // condition holds, it keeps its previous status.
            if (index == 0) {
                if (isTodaySignSuccess && signTask.getContinuousNum() > 1) {
                    signRecord.setStatus(BaseSignRecordViewHolder.IS_SIGNED_IN);
                }
                if (!isTodaySignSuccess && signTask.getContinuousNum() >= 1) {
                    signRecord.setStatus(BaseSignRecordViewHolder.IS_SIGNED_IN);
                }
            } else {
                // Credit is looked up for the streak length that day would reach, so it moves up
                // one step per slot.
                signRecord.setCredit("+" + LotteryDataHelper.getPointsForContinuous(signDays));
                if (index == 1 && isTodaySignSuccess) {
                    signRecord.setStatus(BaseSignRecordViewHolder.IS_SIGNED_IN);
                } else {
                    signRecord.setStatus(BaseSignRecordViewHolder.NOT_SIGN_IN);
                }
                signDays++;
            }
            signRecordList.set(index, signRecord);
            index++;
        }
        mSignRecordAdapter.notifyDataSetChanged();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // The entry view and the adapter's signed-in views report to the same listener stored in
        // the adapter. With none set, the click only reaches ViewClickInstrumentation.
        SignInListener signInListener = SignRecordAdapter.getSignInListenerOf(mSignRecordAdapter);
        if (signInListener != null) {
            signInListener.onClick(view);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 签到监听器
     */
    public interface SignInListener {
        /**
         * 签到按钮点击回调
         *
         * @param view 点击的 View
         */
        void onClick(View view);

        /**
         * 签到动画结束的回调
         */
        void onComplete();
    }

    /**
     * 设置签到监听
     *
     * @param listener 签到监听
     */
    public void setOnSignInListener(SignInListener listener) {
        // A null listener is ignored, so this method cannot clear a listener set earlier.
        if (listener == null) {
            return;
        }
        SignRecordAdapter.setSignInListenerOf(mSignRecordAdapter, listener);
    }

    /**
     * 根据签到入口标识设置签到的可见方式
     *
     * @param isSignEnter 签到入口标识
     */
    public void setSignEnter(boolean isSignEnter) {
        Logger4.infoWithFile(true, TAG, "daily sign Enter=", isSignEnter);
        // GONE rather than INVISIBLE, so the hidden entry gives up its space in the layout.
        int signEnterVisibility = isSignEnter ? View.VISIBLE : View.GONE;
        mSignEnterView.setVisibility(signEnterVisibility);
    }

    /**
     * 刷新适配器与布局
     */
    public void refreshAdapterLayout() {
        if (mSignRecordAdapter == null) {
            Logger4.infoWithFile(true, TAG, "mSignRecordAdapter is null");
            return;
        }
        // Both steps are posted so they run after pending layout, when mCardContent reports its
        // current width. updateAdapterWidth notifies the adapter again after it sets the width.
        mRecordRecyclerView.post(this::notifyAdapterChanged);
        mCardContent.post(this::updateAdapterWidth);
    }

    /**
     * 标记今日签到
     */
    public void markTodaySigned() {
        TaskQueryEntity signTaskQueryEntity = LotteryDataHelper.querySignTask();
        // Without a sign task the count shows 1, for today's sign-in alone, and no record is
        // changed.
        if (signTaskQueryEntity == null) {
            Logger4.errorWithFile(true, TAG, "signTask = null");
            setSignDays(1);
            return;
        }

        int continuousNum = signTaskQueryEntity.getContinuousNum();
        setSignDays(continuousNum);
        ArrayList<SignInfoBean> signRecordList = SignRecordAdapter.getSignRecords(mSignRecordAdapter);
        // Index 1 is today's slot, so at least two records are needed.
        if (signRecordList.size() <= 1) {
            Logger4.errorWithFile(true, TAG, "signRecordList Length less than 1");
            return;
        }
        SignInfoBean signInfoBean = signRecordList.get(1);
        signInfoBean.setStatus(BaseSignRecordViewHolder.IS_SIGNED_IN);
        // onBindViewHolder consumes this flag: it clears the flag, plays the sprite once, and
        // reports the sprite's end through SignInListener.onComplete.
        signInfoBean.setIsNeedAnimation(true);
        // Only position 1 is rebound, and the other items stay as they were last bound.
        mSignRecordAdapter.notifyItemChanged(1);
    }

    public final void initView(Context context) {
        // Inflates with this card as the parent, so the layout's views become children of the
        // card.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_score_sign_record, this);
        mSignDaysTv = view.findViewById(R.id.score_sign_tv_sign_days);
        mSignEnterView = view.findViewById(R.id.score_sign_tv_sign_enter);
        // Clicks on the entry view go through onClick above to the adapter's listener.
        mSignEnterView.setOnClickListener(this);
        mCardContent = view.findViewById(R.id.score_sign_card_content);
        mRecordRecyclerView = view.findViewById(R.id.score_sign_rv_sign_record);
        mSignRecordAdapter = new SignRecordAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecordRecyclerView.setLayoutManager(manager);
        mRecordRecyclerView.setAdapter(mSignRecordAdapter);
        // Posted so it runs after the first layout pass. Before that, getWidth() returns 0, and
        // setItemWidth would compute a non-positive width that applyItemWidth ignores.
        mCardContent.post(this::updateAdapterWidthOnLayout);
    }

    public final void notifyAdapterChanged() {
        mSignRecordAdapter.notifyDataSetChanged();
    }

    public final void updateAdapterWidth() {
        int totalWidth = mCardContent.getWidth();
        if (mSignRecordAdapter != null) {
            mSignRecordAdapter.setItemWidth(totalWidth);
        }
    }

    public final void updateAdapterWidthOnLayout() {
        int totalWidth = mCardContent.getWidth();
        if (mSignRecordAdapter != null) {
            mSignRecordAdapter.setItemWidth(totalWidth);
        }
    }

    public static final class SignRecordAdapter extends RecyclerView.Adapter<BaseSignRecordViewHolder>
        implements SpriteAnimationView.SpriteAnimationListener, View.OnClickListener {
        /**
         * buildRecords fills exactly this many records, and the shown methods only replace entries
         * with set, so positions 0 to 6 stay stable.
         */
        private static final int ITEM_COUNT = 7;
        private static final int ITEM_TYPE_BEFORE = 0;
        private static final int ITEM_TYPE_AFTER = 1;
        @NonNull
        public final ArrayList<SignInfoBean> mRecords;
        @NonNull
        public final String[] mDates;
        public final LayoutInflater mInflater;
        public Context mContext;
        public SignInListener mSignInListener;
        /**
         * Zero until setItemWidth runs. applyItemWidth applies only positive values.
         */
        public int mItemWidth;

        public SignRecordAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            // Fixed date labels from resources. Positions beyond this array get computed dates in
            // buildRecord.
            mDates = context.getResources().getStringArray(R.array.score_sign_days_date);
            mRecords = buildRecords(context);
        }

        public static ArrayList<SignInfoBean> getSignRecords(SignRecordAdapter adapter) {
            return adapter.getRecords();
        }

        public static SignInfoBean createRecord(SignRecordAdapter adapter, Context context, int index) {
            return adapter.buildRecord(context, index);
        }

        public static void setSignInListenerOf(SignRecordAdapter adapter, SignInListener signInListener) {
            adapter.setSignInListener(signInListener);
        }

        public static SignInListener getSignInListenerOf(SignRecordAdapter adapter) {
            return adapter.getSignInListener();
        }

        public void setItemWidth(int itemWidth) {
            int totalWidth = itemWidth;
            // Worked example: a 1080px card at density 3 loses 672px for 224dp, which leaves
            // 408px, and 408 / 6 gives 68px per item. A card narrower than 224dp gives a negative
            // width, which applyItemWidth skips.
            totalWidth -= DensityUtils2.dpToPx(224.0F);
            Logger4.infoWithFile(true, TAG, "totalWidth:", totalWidth);
            mItemWidth = (totalWidth) / 6;
            notifyDataSetChanged();
        }

        /**
         * 设置签到点击的监听器
         *
         * @param signInListener 签到点击监听器
         */
        public final void setSignInListener(SignInListener signInListener) {
            mSignInListener = signInListener;
        }

        /**
         * 获取签到点击监听
         *
         * @return 签到点击监听
         */
        public final SignInListener getSignInListener() {
            return mSignInListener;
        }

        /**
         * 创建某一天的签到记录
         *
         * @param context 上下文
         * @param index 当前item的位置
         * @return 签到记录
         */
        @NonNull
        public final SignInfoBean buildRecord(Context context, int index) {
            SignInfoBean signInfoBean = new SignInfoBean();
            // Positions past the resource array fall back to a date offset by index - 1 days, in
            // M.d form. Index 1 maps to offset 0, the slot drawn with the today color.
            if (index < mDates.length) {
                signInfoBean.setDate(mDates[index]);
            } else {
                signInfoBean.setDate(DateUtil.formatDayOffset(index - 1, "M.d"));
            }
            // Index 0 shows the not-signed text with no plus sign. Every other index starts as
            // "+0" until updateSignRecord fills in points.
            String credit = index == 0 ? context.getString(R.string.score_sign_not_signed) : Integer.toString(0);
            signInfoBean.setCredit(index == 0 ? credit : "+" + credit);
            signInfoBean.setIsNeedAnimation(false);
            signInfoBean.setStatus(BaseSignRecordViewHolder.NOT_SIGN_IN);
            return signInfoBean;
        }

        /**
         * 获取签到记录
         *
         * @return 签到记录list
         */
        @NonNull
        public final ArrayList<SignInfoBean> getRecords() {
            return mRecords;
        }

        @NonNull
        public final ArrayList<SignInfoBean> buildRecords(Context context) {
            ArrayList<SignInfoBean> records = new ArrayList<>(ITEM_COUNT);

            for (int i = 0; i < ITEM_COUNT; i++) {
                records.add(buildRecord(context, i));
            }

            return records;
        }

        @Override
        public void onBindViewHolder(BaseSignRecordViewHolder holder, int position) {
            if (getItemCount() < position) {
                return;
            }

            SignInfoBean model = mRecords.get(position);
            // A null entry is skipped, and the holder keeps whatever it showed before.
            if (model == null) {
                return;
            }

            holder.getDateView(holder).setText(model.getDate());
            holder.mBeansNumTv.setText(model.getCredit());
            applyItemWidth(holder);

            // Position 0 hides its line, and every other position shows it again.
            if (position == 0) {
                holder.getLineView(holder).setVisibility(View.GONE);
            } else {
                holder.getLineView(holder).setVisibility(View.VISIBLE);
            }

            int dateFontColor;
            // Position 1 is today's slot, so its date uses the today color.
            if (position == 1) {
                dateFontColor = AppGlobals.getColor(R.color.score_sign_date_today_text_color);
            } else {
                dateFontColor = AppGlobals.getColor(R.color.score_sign_date_other_text_color);
            }
            holder.getDateView(holder).setTextColor(dateFontColor);

            // getItemViewType makes only positions 0 and 1 SignBeforeViewHolder. Later positions
            // show only the date, the credit and the line.
            if (holder instanceof SignBeforeViewHolder) {
                SignBeforeViewHolder beforeViewHolder = (SignBeforeViewHolder) holder;
                SignBeforeViewHolder.bindState(beforeViewHolder, mContext, position, model.getStatus());
                // Set on every bind, so each before-item, position 0 included, forwards taps on
                // its signed-in view to this adapter's onClick.
                SignBeforeViewHolder.getSignedInView(beforeViewHolder).setOnClickListener(this);
                if (model.getStatus() != BaseSignRecordViewHolder.IS_SIGNED_IN) {
                    return;
                }

                boolean needStartAnimation = model.getIsNeedAnimation();
                SpriteAnimationView signInIv = SignBeforeViewHolder.getSignInView(beforeViewHolder);
                // The flag is cleared before the sprite starts, so a later rebind of the same
                // record shows the placeholder instead of replaying the animation.
                if (needStartAnimation) {
                    model.setIsNeedAnimation(false);
                    signInIv.setOnAnimationListener(this);
                    signInIv.start();
                } else {
                    signInIv.showPlaceholder();
                    // The listener is detached so this sprite no longer calls onAnimationEnd on
                    // the adapter.
                    signInIv.setOnAnimationListener(null);
                }
            }
        }

        @Override
        public BaseSignRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
            if (itemViewType == ITEM_TYPE_BEFORE) {
                // Inflated without a parent, so the item root's layout_ attributes from XML are
                // not applied. RecyclerView gives the view default layout params when it adds it.
                @SuppressLint("InflateParams") View beforeView = mInflater.inflate(R.layout.item_sign_record_info_before, null);
                return new SignBeforeViewHolder(beforeView);
            } else {
                @SuppressLint("InflateParams") View afterView = mInflater.inflate(R.layout.item_sign_record_info_after, null);
                return new SignAfterViewHolder(afterView);
            }
        }

        public final void applyItemWidth(BaseSignRecordViewHolder signRecordViewHolder) {
            if (signRecordViewHolder == null || signRecordViewHolder.getLineView(signRecordViewHolder) == null) {
                Logger4.infoWithFile(true, TAG, "param is null");
                return;
            }
            View dateTextView = signRecordViewHolder.getLineView(signRecordViewHolder);
            // With no width computed yet (0), or a negative result from a narrow card, the width
            // from the XML stays.
            if (mItemWidth > 0) {
                ViewGroup.LayoutParams layoutParams = dateTextView.getLayoutParams();
                layoutParams.width = mItemWidth;
                dateTextView.setLayoutParams(layoutParams);
            }
        }

        @Override
        public int getItemCount() {
            return mRecords.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 and 1 use the before layout, which has the sign-in controls. Positions 2
            // and up use the after layout.
            if (position <= 1) {
                return ITEM_TYPE_BEFORE;
            } else {
                return ITEM_TYPE_AFTER;
            }
        }

        @Override
        public void onAnimationEnd() {
            if (mSignInListener == null) {
                return;
            }
            mSignInListener.onComplete();
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (mSignInListener == null) {
                Logger4.warnWithFile(true, TAG, "mSignInTv onClick mListener is null");
            } else {
                mSignInListener.onClick(view);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

    }

    public abstract static class BaseSignRecordViewHolder extends RecyclerView.ViewHolder {
        public final TextView mBeansNumTv;
        public final LinearLayout mBeansNumLayout;
        public final TextView mDateTv;
        public final View mLineView;
        /**
         * Status values stored in SignInfoBean: 1 is signed, 0 is not signed.
         */
        static final int IS_SIGNED_IN = 1;

        static final int NOT_SIGN_IN = 0;

        /**
         * 签到记录基本视图
         *
         * @param itemView 父布局
         */
        public BaseSignRecordViewHolder(View itemView) {
            super(itemView);
            mBeansNumTv = itemView.findViewById(R.id.item_sign_record_tv_beans_num);
            mBeansNumLayout = itemView.findViewById(R.id.item_sign_record_tv_beans_num_ll);
            mDateTv = itemView.findViewById(R.id.item_sign_record_tv_date);
            mLineView = itemView.findViewById(R.id.item_sign_record_v_line);
        }

        public static TextView getDateView(BaseSignRecordViewHolder viewHolder) {
            return viewHolder.mDateTv;
        }

        public static View getLineView(BaseSignRecordViewHolder viewHolder) {
            return viewHolder.mLineView;
        }
    }

    public static final class SignBeforeViewHolder extends BaseSignRecordViewHolder {
        public final SpriteAnimationView mSignInIv;
        public final View mSignedInTv;
        public final LinearLayout mSignInBeforeLayout;

        public SignBeforeViewHolder(View itemView) {
            super(itemView);
            mSignInIv = itemView.findViewById(R.id.item_sign_record_iv_sign_in);
            mSignedInTv = itemView.findViewById(R.id.item_sign_record_tv_signed_in);
            mSignInBeforeLayout = itemView.findViewById(R.id.item_sign_record_sign_in_before);
        }

        /**
         * 获取签到按钮 View
         *
         * @param signBeforeViewHolder ViewHolder
         * @return View
         */
        public static View getSignedInView(SignBeforeViewHolder signBeforeViewHolder) {
            return signBeforeViewHolder.mSignedInTv;
        }

        /**
         * 获取签到动画 View
         *
         * @param signBeforeViewHolder ViewHolder
         * @return SpriteAnimationView
         */
        public static SpriteAnimationView getSignInView(SignBeforeViewHolder signBeforeViewHolder) {
            return signBeforeViewHolder.mSignInIv;
        }

        /**
         * 根据位置与签到状态更新 item
         *
         * @param signBeforeViewHolder ViewHolder
         * @param context 上下文
         * @param position item 的位置
         * @param status 签到状态
         */
        public static void bindState(SignBeforeViewHolder signBeforeViewHolder, Context context, int position, int status) {
            signBeforeViewHolder.updateItemState(context, position, status);
        }

        /**
         * Exactly one of four cases runs on each bind. Signed at position 1 shows the sprite, and
         * signed elsewhere shows the signed-before layout. Unsigned at position 1 shows the
         * sign-in button and registers it as the shared pulse target. Unsigned elsewhere shows the
         * points.
         */
        public final void updateItemState(Context context, int position, int status) {
            int signShapeWidth;
            if (status == IS_SIGNED_IN) {
                if (position == 1) {
                    mBeansNumLayout.setVisibility(View.GONE);
                    mSignedInTv.setVisibility(View.GONE);
                    mSignInIv.setVisibility(View.VISIBLE);
                    mSignInBeforeLayout.setVisibility(View.GONE);
                    signShapeWidth = mSignInIv.getWidth();
                } else {
                    mBeansNumLayout.setVisibility(View.GONE);
                    mSignedInTv.setVisibility(View.GONE);
                    mSignInIv.setVisibility(View.GONE);
                    mSignInBeforeLayout.setVisibility(View.VISIBLE);
                    signShapeWidth = mSignInBeforeLayout.getWidth();
                }
            } else {
                mSignInIv.setVisibility(View.GONE);
                if (position == 1) {
                    mBeansNumLayout.setVisibility(View.GONE);
                    mSignedInTv.setVisibility(View.VISIBLE);
                    signShapeWidth = mSignedInTv.getWidth();
                    // Registers this button as the shared pulse target and schedules its delayed
                    // pulse.
                    SignCardView.setAnimationView(mSignedInTv);
                    SignCardView.startSignInAnimationWithDelay(context);
                } else {
                    mBeansNumLayout.setVisibility(View.VISIBLE);
                    mSignedInTv.setVisibility(View.GONE);
                    signShapeWidth = mBeansNumLayout.getWidth();
                    // Stops and clears the shared pulse target. Positions 0 and 1 both reach this
                    // method, so whichever of them binds last decides whether a target remains.
                    SignCardView.stopSignInAnimation();
                    SignCardView.setAnimationView(null);
                }
            }
            // The shape takes the width of the view just made visible, read from its last layout.
            // Before that view has been laid out, the width is 0.
            LinearLayout shapeLayout = itemView.findViewById(R.id.item_sign_shape);
            ViewGroup.LayoutParams shapeLayoutParams = shapeLayout.getLayoutParams();
            shapeLayoutParams.width = signShapeWidth;
            shapeLayout.setLayoutParams(shapeLayoutParams);
        }
    }

    public static final class SignAfterViewHolder extends BaseSignRecordViewHolder {
        /**
         * Keeps only the base views, because positions 2 and up need no sign-in controls.
         */
        public SignAfterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
