/*
 * RecyclerView for cards that, when created, adds a staggered-grid item decoration, stops pooling
 * recycled views of types -1 to 2, and watches touches to report card drags. A drag is reported to
 * the registered OnCardMoveListener on each move event whose offset from the gesture's first move
 * event reaches CARD_MOVE_THRESHOLD on either axis. The other methods size the list for the
 * current screen. getSpanCount derives a column count from an AutoScreenColumn, and
 * setupLayoutManager and setLayoutManager pass that count to a grid or staggered layout manager.
 * applyStartEndMargin sets side margins on the view's layout params.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.hiscenario.ScenarioSpanSizeLookup;
import com.huawei.hiscenario.common.hideous.HideousGridLayoutManager;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.util.StaggeredGridItemDecoration;

public class CardRecyclerView extends RecyclerView {

    /**
     * The decoration instance that init adds to this view, held so other code can reach the same
     * object.
     */
    public StaggeredGridItemDecoration itemDecoration;

    /**
     * Minimum movement in pixels that counts as a card move, converted from 12dp once when the
     * class loads.
     */
    public static final int CARD_MOVE_THRESHOLD = SizeUtils.dp2px(12.0F);

    /**
     * Receiver of card move events; while it is null, moves are detected but nothing is notified.
     */
    public OnCardMoveListener cardMoveListener;

    /**
     * Called on every move event that stays past the threshold, so one drag can fire it many
     * times.
     */
    public interface OnCardMoveListener {
        void onCardMove();
    }

    public CardRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CardRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init is final, so a subclass cannot override a method that runs while the view is still
        // being constructed.
        init(context);
    }

    public final void init(Context context) {
        itemDecoration = new StaggeredGridItemDecoration(context);
        addItemDecoration(itemDecoration);
        // 不缓存这些视图类型的回收视图
        getRecycledViewPool().setMaxRecycledViews(-1, 0);
        // With a pool limit of zero, an item of these types needs a newly created view holder from
        // the adapter each time it comes back on screen.
        getRecycledViewPool().setMaxRecycledViews(0, 0);
        getRecycledViewPool().setMaxRecycledViews(1, 0);
        getRecycledViewPool().setMaxRecycledViews(2, 0);
        // Tracking state lives in this anonymous listener; ACTION_DOWN is not handled, so the
        // reference point is the position of the gesture's first ACTION_MOVE.
        setOnTouchListener(new OnTouchListener() {
            private boolean first = true;
            private float startX;
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // The first move only records the reference point; UP and CANCEL reset
                        // first to true so the next gesture starts over.
                        if (first) {
                            first = false;
                            startX = event.getX();
                            startY = event.getY();
                        } else {
                            float currentX = event.getX();
                            float currentY = event.getY();
                            float dx = Math.abs(currentX - startX);
                            float dy = Math.abs(currentY - startY);
                            // Either axis alone can trigger: with a threshold of 36px, a move of
                            // dx 40 and dy 0 fires onCardMove, and every later move still at least
                            // 36px away fires it again.
                            if (dx >= CARD_MOVE_THRESHOLD || dy >= CARD_MOVE_THRESHOLD) {
                                if (cardMoveListener != null) {
                                    cardMoveListener.onCardMove();
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        first = true;
                        // A click is raised whenever the finger lifts, whether or not it moved
                        // past the threshold.
                        performClick();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        first = true;
                        break;
                }
                // Returning false leaves the event unconsumed, so RecyclerView still scrolls and
                // passes it on to its children.
                return false;
            }
        });
    }

    public void setCardMoveListener(OnCardMoveListener cardMoveListener) {
        this.cardMoveListener = cardMoveListener;
    }

    /**
     * Only delegates to RecyclerView; being final, the click raised by the touch listener cannot
     * be redirected by a subclass.
     */
    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    /**
     * 设置左右间距
     */
    public final void applyStartEndMargin(AutoScreenColumn column) {
        int startEndMargin4CardRecyclerView = column.getStartEndMargin4CardRecyclerView();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Only Frame, Relative and Linear layout params receive the margins; any other params
        // type, or null params, leaves the view unchanged. The existing params object is edited in
        // place.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)FindBugs.cast(layoutParams);
            params.setMarginStart(startEndMargin4CardRecyclerView);
            params.setMarginEnd(startEndMargin4CardRecyclerView);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)FindBugs.cast(layoutParams);
            params.setMarginStart(startEndMargin4CardRecyclerView);
            params.setMarginEnd(startEndMargin4CardRecyclerView);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)FindBugs.cast(layoutParams);
            params.setMarginStart(startEndMargin4CardRecyclerView);
            params.setMarginEnd(startEndMargin4CardRecyclerView);
        }
    }

    public static int getCardMargin(AutoScreenColumn column) {
        // Pad portrait uses the pad screen type's card margin whatever the column's own type;
        // every other case uses the column's value.
        if (DensityUtils.isPadPortrait(column.getContext())) {
            return ScreenType.SCREEN_PAD.getCardMargin4CardRecyclerView();
        } else {
            return column.getCardMargin4CardRecyclerView();
        }
    }

    public final int getSpanCount(AutoScreenColumn column, int defaultSpanCount, int itemWidthDp) {
        int computedSpanCount = defaultSpanCount;
        // Only pads, pad-landscape magic mode and small pads compute columns from the width; every
        // other screen keeps defaultSpanCount.
        if (column.getScreenType() == ScreenType.SCREEN_PAD || DensityUtils.isPadLandscapeMagic(getContext()) || column.isSmallPad()) {
            // Content width is the full width minus twice the basic margin plus twice the card
            // margin: a full width of 1600, a basic margin of 24 and a card margin of 12 give 1600
            // - (48 - 24) = 1576.
            int autoScreenContentWidth = column.getFullWidth()
                - (column.getBasicLRMargin() * 2 - getCardMargin(column) * 2);
            int itemWidthInPx = DensityUtils.dipToPx(getContext(), itemWidthDp);
            // Integer division drops any partial column: 162dp at 2px per dp is 324px, and 1576 /
            // 324 gives 4. An item wider than the content width gives 0.
            computedSpanCount = autoScreenContentWidth / itemWidthInPx;
        }

        // 全展开状态下（非平板横屏）使用平板的列数
        if (DensityUtils.isGxxFullSpread() && !DensityUtils.isPadLandscapeMagic(getContext())) {
            // Runs after the width-based result and replaces it, so when this check is true, the
            // pad column count wins even on screens that computed their own.
            computedSpanCount = ScreenType.SCREEN_PAD.getSpanCount4CardRecyclerView();
        }
        return computedSpanCount;
    }

    public final void setupLayoutManager(AutoScreenColumn column, int defaultSpanCount, MineViewModel vm) {
        // Items are taken as 162dp wide, the same width setLayoutManager uses.
        HideousGridLayoutManager manager = new HideousGridLayoutManager(getContext(), getSpanCount(column, defaultSpanCount, 162));
        manager.setSpanSizeLookup(new ScenarioSpanSizeLookup(vm, manager));
        setLayoutManager(manager);
    }

    /**
     * Lays the cards out in staggered columns: the screen's card column count, or on pads as many
     * 162dp cards as fit.
     */
    public final void setLayoutManager(AutoScreenColumn column) {
        setLayoutManager(new HideousStaggeredLayoutManger(getSpanCount(column, column.getSpanCount4CardRecyclerView(), 162),
            StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * Turns the item insert and remove animations on or off.
     */
    public final void setAnimation(boolean enabled) {
        setItemAnimator(enabled ? new DefaultItemAnimator() : null);
    }
}
