/*
 * Lays out a 3x3 grid whose middle cell is the draw button and whose eight outer cells form a
 * clockwise prize ring. A button click sets the adapter's spinning and awaiting flags and calls
 * the subclass's startLottery. Its callback passes the won ring index to startSpin, which animates
 * an integer from the current index through three extra laps to the target. Each frame sets
 * selectedIndex to the value modulo 8 so the highlight walks the ring, and the end listener
 * commits the final index and clears spinning. Only the typed setAdapter attaches anything;
 * outside layout managers and decorations are ignored.
 */
package com.huawei.smarthome.lottery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ObjectListFactory;
import cafebabe.ImageLoader2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 转盘
 */
public class LotteryTurntableView extends RecyclerView {
    /**
     * Column count of the grid; each row's height is also the grid width divided by this.
     */
    private static final Integer GRID_SIZE = 3;

    /**
     * Adapter position of the middle cell, also used as its view type.
     */
    static final int CENTER_INDEX = 4;

    /**
     * Number of ring cells; animated values are reduced modulo this to a ring index.
     */
    private static final int PATH_STEPS = 8;

    /**
     * At most seven prizes are shown, so setData always leaves at least one empty ring slot.
     */
    private static final int MAX_TITLES = PATH_STEPS - 1;

    /**
     * Maps ring index to grid position, clockwise from the top-left: the top row left to right,
     * the right column down, the bottom row right to left, then the left cell of the middle row.
     * For example, ring index 3 is grid position 5.
     */
    private static final List<Integer> RING_INDICES = ObjectListFactory.listOf(0, 1, 2, 5, 8, 7, 6, 3);

    /**
     * Shared by every spin. Its start and end values are replaced in startSpin, and its running
     * state is what isSpinning reports.
     */
    private final ValueAnimator spinAnimator;

    /**
     * 目标数据
     *
     * @param <T> 数据类型
     */
    public interface ResultCallback2<T> {
        /**
         * 目标数据
         *
         * @param index 选中的index
         * @param data  数据
         */
        void onResult(int index, T data);

        /**
         * 出错了
         */
        void onError();
    }

    public LotteryTurntableView(Context context) {
        this(context, null);
    }

    public LotteryTurntableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryTurntableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
        // The 0 to 0 range is only a starting value; startSpin sets the real range before each
        // start.
        spinAnimator = ValueAnimator.ofInt(0, 0);
        spinAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        spinAnimator.setDuration(2500);
        spinAnimator.setRepeatCount(0);
        spinAnimator.addUpdateListener(this::onSpinUpdate);
        spinAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final animated value modulo 8 is the ring index the spin landed on, which
                // onSpinResult then commits.
                Adapter adapter = getAdapter();
                if (adapter instanceof LotteryTurntableAdapter) {
                    ((LotteryTurntableAdapter<?>) adapter).onSpinResult(
                            ((Integer) spinAnimator.getAnimatedValue()) % PATH_STEPS,
                            ((LotteryTurntableAdapter<?>) adapter).resultData
                    );
                }
            }
        });
    }

    public boolean isSpinning() {
        // True only while the animation runs; the adapter's spinning flag also covers the wait for
        // the lottery result before it.
        return spinAnimator.isRunning();
    }

    private void onSpinUpdate(ValueAnimator animation) {
        if (animation == null || !(animation.getAnimatedValue() instanceof Integer) || !(getAdapter() instanceof LotteryTurntableAdapter)) {
            return;
        }

        LotteryTurntableAdapter<?> adapter = (LotteryTurntableAdapter<?>) getAdapter();
        // The animated value keeps growing past 7, so it is reduced to a ring index before use.
        int targetIndex = ((Integer) animation.getAnimatedValue()) % PATH_STEPS;
        adapter.setSelectedIndex(targetIndex);
    }

    private void startSpin(View view, int from, int to) {
        // A second request while the animator runs is ignored.
        if (isSpinning()) {
            return;
        }
        // Adding three laps makes the spin cover 24 extra steps. Example: from 2 to 5 animates
        // from 2 up to 29 over 2500 ms, and 29 modulo 8 is 5.
        spinAnimator.setIntValues(from, to + PATH_STEPS * 3);
        spinAnimator.start();
    }

    public <T> void setAdapter(LotteryTurntableAdapter<T> adapter) {
        // The adapter's listener becomes startSpin, and its own GridLayoutManager is set through
        // super because setLayoutManager here does nothing.
        if (adapter != null) {
            adapter.setListener(this::startSpin);
            super.setLayoutManager(adapter.layoutManager);
        }
        // A null adapter skips the setup and only detaches the current one.
        super.setAdapter(adapter);
    }

    /**
     * Layout managers from outside are ignored so the adapter's 3-column grid stays in place.
     */
    @Deprecated
    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // do nothing
    }

    /**
     * Decorations are ignored, so no insets change the cell sizes computed from the grid width.
     */
    @Deprecated
    @Override
    public void addItemDecoration(@NonNull ItemDecoration decor) {
        // do nothing
    }

    /**
     * Only the LotteryTurntableAdapter overload attaches an adapter; this untyped one does
     * nothing.
     */
    @Deprecated
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // do nothing
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // 高度沿用宽度的测量规格，保持正方形
        super.onMeasure(widthSpec, widthSpec);
    }

    /**
     * Implemented by startSpin once an adapter is attached; from and to are ring indices 0 to 7.
     */
    public interface OnSpinStartListener {
        /**
         * 通过动画过程
         *
         * @param view  目标view
         * @param from  开始index
         * @param to    结束位置index
         */
        void onAnimate(View view, int from, int to);
    }

    /**
     * @param <T> 数据类型
     */
    public abstract static class LotteryTurntableAdapter<T>
            extends Adapter<LotteryTurntableView.BaseViewHolder2> {

        /**
         * Eight ring slots in ring order once setData has run, with null marking an empty slot.
         * Until then the list is empty and every card shows the empty placeholder.
         */
        private final List<T> items = new ArrayList<>();

        private final LayoutInflater inflater;

        private final GridLayoutManager layoutManager;

        private final Context context;

        /**
         * Holds the data passed with the winning index, from onResult until the spin ends and it
         * is handed to onSpinResult.
         */
        T resultData;

        /**
         * Ring index 0 to 7 of the highlighted cell, not a grid position.
         */
        int selectedIndex = 0;

        /**
         * True from a button click until the spin ends or the lottery fails. While it is set,
         * further clicks are ignored and the effect overlay is hidden.
         */
        boolean spinning = false;

        /**
         * While true, card binding leaves the highlight and effect views as the layout inflated
         * them; the first valid result turns it off.
         */
        boolean showingInitial = true;

        /**
         * Set to startSpin by the view's setAdapter; while it is null, results are dropped.
         */
        OnSpinStartListener listener;

        /**
         * 按钮状态
         */
        boolean awaiting = false;

        public LotteryTurntableAdapter(@NonNull Context context) {
            this.inflater = LayoutInflater.from(context);
            // Each adapter carries its own 3-column manager, which the view installs.
            this.layoutManager = new GridLayoutManager(context, GRID_SIZE);
            this.context = context;
        }

        /**
         * 开始抽奖
         *
         * @param callback 数据回调
         */
        public abstract void startLottery(@NonNull ResultCallback2<T> callback);

        public abstract void bindItem(@NonNull LotteryCardHolder holder, @NonNull T item);

        public abstract int getLeftTimes();

        public int randomEmptyIndex() {
            // Example: null slots at 1 and 6 give the candidates 1 and 6, and one of them is
            // picked at random. With no null slot, -1 is returned. The returned values are ring
            // indices.
            List<T> data = items;
            List<Integer> emptyList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) == null) {
                    emptyList.add(i);
                }
            }
            return emptyList.isEmpty() ? -1 : emptyList.get((new SecureRandom()).nextInt(emptyList.size()));
        }

        public void refreshAll() {
            // Rebinds all nine cells, the button included. The non-null payload lets the default
            // item animator rebind holders in place.
            notifyItemRangeChanged(0, PATH_STEPS + 1, Boolean.TRUE);
        }

        /**
         * 点击抽奖按钮
         *
         * @param view view
         */
        @HAInstrumented
        private void onCardClick(View view) {
            // Clicks made during a spin, or while the result is pending, still reach the analytics
            // hook but change nothing.
            if (spinning) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            spinning = true;
            awaiting = true;
            // 设置中奖
            startLottery(new LotteryResultCallback(this, view));
            // Rebinding the center shows the loading indicator because awaiting is now true. If
            // the callback already ran synchronously, awaiting is false again and the cleared
            // state is shown instead.
            notifyItemChanged(CENTER_INDEX);
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * 绑定item
         *
         * @param holder   holder
         * @param position 位置
         */
        private void bindCard(@NonNull BaseViewHolder2 holder, int position) {
            if (!(holder instanceof LotteryCardHolder)) {
                return;
            }
            // Grid position 5 gives content index 3. The center would give -1, but it never gets
            // here because it binds a ButtonHolder.
            LotteryCardHolder cardHolder = (LotteryCardHolder) holder;
            // 将绝对位置映射到环形的实际内容索引
            int contentIndex = RING_INDICES.indexOf(position);

            if (!showingInitial) {
                // 高亮/特效（注意：仅用于非中心）
                boolean isHighlighted = RING_INDICES.get(selectedIndex) == position;
                cardHolder.highlightView.setVisibility(isHighlighted ? VISIBLE : GONE);
                cardHolder.effectView.setVisibility(spinning || !isHighlighted ? GONE : VISIBLE);
            }
            // With no data yet, or a position outside the ring, the card shows the empty
            // placeholder.
            if (items.isEmpty() || contentIndex < 0 || contentIndex >= items.size()) {
                cardHolder.showEmpty();
                return;
            }
            T val = items.get(contentIndex);
            if (val == null) {
                cardHolder.showEmpty();
            } else {
                bindItem(cardHolder, val);
            }
        }

        @Override
        public final void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
            // Height is set on every bind so rows stay one third of the grid width when that width
            // changes.
            adjustHeight(holder.itemView);
            if (holder instanceof ButtonHolder) {
                ButtonHolder buttonHolder = (ButtonHolder) holder;
                // The click listener, the left-times text and the loading state are all refreshed
                // each time the button is bound.
                bindClick(buttonHolder);
                buttonHolder.bindLeftTimes(context, getLeftTimes());
                if (awaiting) {
                    buttonHolder.showLoading();
                } else {
                    buttonHolder.hideLoading();
                }
                return;
            }
            bindCard(holder, position);
        }

        public void onSpinResult(int newIndex, Object obj) {
            selectedIndex = newIndex;
            // Binding runs on the next layout pass, after spinning is cleared below, so the landed
            // cell shows its effect overlay.
            refreshAll();
            spinning = false;
        }

        private void adjustHeight(View view) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Example: a grid 900 px wide gives 300 px rows. The layout params are changed only
            // when the value differs, which avoids extra layout requests.
            int newHeight = layoutManager.getWidth() / GRID_SIZE;
            if (layoutParams.height != newHeight) {
                layoutParams.height = newHeight;
                view.setLayoutParams(layoutParams);
            }
        }

        @Override
        @NonNull
        public final BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 4 comes only from the center position, which gets the button layout; every
            // other type gets a card.
            if (viewType == CENTER_INDEX) {
                View view = inflater.inflate(R.layout.item_lottery_card_button, parent, false);
                return new ButtonHolder(view);
            }
            View view = inflater.inflate(R.layout.item_lottery_card, parent, false);
            return new LotteryCardHolder(view);
        }

        @Override
        public final int getItemViewType(int position) {
            if (position == CENTER_INDEX) {
                return CENTER_INDEX;
            } else {
                return super.getItemViewType(position);
            }
        }

        private void bindClick(@NonNull BaseViewHolder2 holder) {
            holder.itemView.setOnClickListener(this::onCardClick);
        }

        private void setListener(OnSpinStartListener listener) {
            this.listener = listener;
        }

        private void setSelectedIndex(int selectedIndex) {
            // Skipping an unchanged value avoids rebinding all nine cells on animation frames that
            // land on the same index.
            if (selectedIndex == this.selectedIndex) {
                return;
            }
            this.selectedIndex = selectedIndex;
            refreshAll();
        }

        @Override
        public final int getItemCount() {
            // Fixed at nine cells, eight ring slots plus the button, whatever the data size.
            return PATH_STEPS + 1;
        }

        public List<T> getData() {
            // Returns the internal list, not a copy.
            return items;
        }

        public void setData(final List<T> data) {
            // Null or empty data leaves the current items untouched. Nothing is notified here, so
            // cells show new data only after a rebind such as refreshAll.
            if (data != null && !data.isEmpty()) {
                int count = data.size();
                // Example: 3 entries give 3 prizes and 5 empty slots; 10 entries keep only the
                // first 7 and add 1 empty slot.
                int titleCount = count >= MAX_TITLES ? MAX_TITLES : count;
                List<T> temp = new ArrayList<>(PATH_STEPS);
                // 添加条目，不足部分补空
                Iterator<T> iter = data.subList(0, titleCount).iterator();
                for (int i = 0; i < PATH_STEPS; i++) {
                    if (iter.hasNext()) {
                        temp.add(iter.next());
                    } else {
                        temp.add(null);
                    }
                }
                // 随机打乱
                SecureRandom secureRandom = new SecureRandom();
                // The shuffle scatters prizes and empty slots around the ring, so their positions
                // vary from call to call.
                Collections.shuffle(temp, secureRandom);
                items.clear();
                items.addAll(Collections.unmodifiableList(temp));
            }
        }
    }

    /**
     * RecyclerView.ViewHolder的子类，用于定义和管理抽奖转盘视图中每个项的UI组件
     *
     */
    public abstract static class BaseViewHolder2 extends RecyclerView.ViewHolder {
        BaseViewHolder2(@NonNull View view) {
            super(view);
        }
    }

    public static final class LotteryCardHolder extends BaseViewHolder2 {
        final ImageView highlightView;

        final ImageView effectView;

        private final ImageView pictureView;

        private final TextView titleView;

        public LotteryCardHolder(@NonNull View itemView) {
            super(itemView);
            this.highlightView = itemView.findViewById(R.id.lottery_card_iv_highlight);
            this.effectView = itemView.findViewById(R.id.lottery_card_iv_effect);
            this.pictureView = itemView.findViewById(R.id.lottery_card_iv_picture);
            this.titleView = itemView.findViewById(R.id.lottery_card_tv_title);
            // The animated effect image is loaded once per holder and cached on disk; bindCard
            // later only shows or hides it.
            Glide.with(itemView).asGif()
                    .load(R.drawable.lottery_item_card_anim_pause)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(effectView);
        }

        /**
         * 设置image
         *
         * @param url url
         */
        public void loadPicture(String url) {
            // An empty url is ignored and leaves the picture the view already shows.
            if (!TextUtils.isEmpty(url)) {
                ImageLoader2.setImageViewByUrl(this.pictureView, url);
            }
        }

        /**
         * 设置title
         *
         * @param title title
         */
        public void setTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                this.titleView.setText(title);
            }
        }

        void showEmpty() {
            // Placeholder shown for empty ring slots and for cards without data.
            this.titleView.setText(R.string.lottery_make_persistent_efforts);
            this.pictureView.setImageResource(R.drawable.lottery_item_none_win);
        }
    }

    public static final class ButtonHolder extends BaseViewHolder2 {
        private final HwProgressBar loadingBar;

        private final View drawsView;

        private final TextView leftTimesText;

        public ButtonHolder(@NonNull View itemView) {
            super(itemView);
            this.drawsView = itemView.findViewById(R.id.item_lottery_draws);
            this.loadingBar = itemView.findViewById(R.id.item_lottery_draws_loading);
            this.leftTimesText = itemView.findViewById(R.id.item_lottery_left_times);
            setTouchEffect(itemView);
        }

        @SuppressLint("ClickableViewAccessibility")
        private void setTouchEffect(@NonNull View view) {
            view.setOnTouchListener(this::onCardTouch);
        }

        void showLoading() {
            showLoadingState();
        }

        void hideLoading() {
            hideLoadingState();
        }

        private void updateLeftTimes(@NonNull Context context, int leftTimes) {
            // leftTimes is both the plural quantity and the format argument, so a count of 1 and a
            // count of 3 can pick different wording.
            leftTimesText.setText(context.getResources().getQuantityString(R.plurals.lottery_draw_award_of_left_times, leftTimes, leftTimes));
        }

        void bindLeftTimes(Context context, int leftTimes) {
            updateLeftTimes(context, leftTimes);
        }

        private boolean onCardTouch(View view, MotionEvent event) {
            // Shrinks the button to 82 percent on press and restores it on release or cancel.
            // Returning false leaves the event to the click listener.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.setScaleX(0.82f);
                    view.setScaleY(0.82f);
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    return false;
                default:
                    return false;
            }
        }

        private void showLoadingState() {
            // Visibility is set only when it differs, replacing the draw label with the progress
            // bar.
            if (loadingBar.getVisibility() != VISIBLE) {
                loadingBar.setVisibility(VISIBLE);
            }
            if (drawsView.getVisibility() != GONE) {
                drawsView.setVisibility(GONE);
            }
        }

        private void hideLoadingState() {
            // The reverse swap of showLoadingState, again changing only what differs.
            if (loadingBar.getVisibility() != GONE) {
                loadingBar.setVisibility(GONE);
            }
            if (drawsView.getVisibility() != VISIBLE) {
                drawsView.setVisibility(VISIBLE);
            }
        }
    }
}
