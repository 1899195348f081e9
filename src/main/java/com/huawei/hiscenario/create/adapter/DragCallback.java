/*
 * Drag callback for the card list taken from the view model: it decides which cards may be
 * dragged, which swaps are allowed, and it keeps a floating drag view over the dragged row.
 * getMovementFlags locks the first row and non-scenario cards, and onMove only accepts targets
 * that are compatible with the source. When a drag starts, onSelectedChanged vibrates and scales
 * both the drag view and the row. onChildDraw then keeps the drag view aligned with the row on
 * every frame, shown only while both isDragging and isDragPending are true.
 */
package com.huawei.hiscenario.create.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.huawei.hiscenario.DragAnimationListener;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;

import java.util.ArrayList;
import java.util.List;

public class DragCallback extends DragAndSwipeCallback {
    public final Context context;

    /**
     * Reused buffer for getLocationInWindow, so a new array is not allocated on every draw frame.
     */
    public final int[] location = new int[2];

    // 是否在拖拽
    public boolean isDragging;

    // 是否进入拖拽挂起
    public boolean isDragPending;

    public final List<MineUICard> cards;

    public final MineViewModel viewModel;

    public View dragView;

    public DragCallback(BaseDraggableModule dragListener, Context context, MineViewModel viewModel) {
        super(dragListener);
        this.context = context;
        // The card list is fetched once here; positions passed to the callbacks are used as
        // indexes into it.
        this.cards = viewModel.getMineUICards();
        this.viewModel = viewModel;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();
        // The first row is a fixed module and can never be dragged or swiped.
        if (position == 0) {
            return makeMovementFlags(0, 0);
        }
        // A non-scenario card is also locked. Positions outside the list, such as
        // RecyclerView.NO_POSITION (-1), fall through to the default flags.
        if (position > 0 && position < cards.size()) {
            if (!cards.get(position).isScenarioCard()) {
                return makeMovementFlags(0, 0);
            }
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public final void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
        float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (null == dragView) {
            return;
        }
        // Reads the row's current window position into location, which is the anchor for the drag
        // view below.
        viewHolder.itemView.getLocationInWindow(location);
        // The drag view is visible only when both flags are true. This class clears isDragPending
        // at drag start and never sets it to true itself.
        dragView.setVisibility(isDragging && isDragPending ? View.VISIBLE : View.INVISIBLE);
        int width = dragView.getWidth();
        int height = dragView.getHeight();

        // 曲面屏下需要额外向左偏移8dp
        dragView.setX(location[0] + (width - width / 1.05F) / 2 - (DensityUtils.isCurveScreen() ? SizeUtils.dp2px(8.0F) : 0));
        dragView.setY(location[1] + (height - height / 1.05F) / 2);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
        @NonNull RecyclerView.ViewHolder target) {
        // Check the search state first, so that no swap can happen while the list is filtered.
        if (viewModel.isInSearch()) {
            // 如果在搜索界面则不允许拖动
            return false;
        }
        int currentPosition = source.getAdapterPosition();
        int nextPosition = target.getAdapterPosition();

        // 首项固定模块不能动，目标项不能是首项
        if (currentPosition > 0 && nextPosition > 0 && currentPosition < cards.size() && nextPosition < cards.size()) {
            if (!cards.get(nextPosition).isScenarioCard()) {
                // 如果和目标位置不能交换，不允许替换
                return false;
            }
            if (HomeUtil.isSupportFullHouse()) {
                String sourceRoomId = cards.get(currentPosition).getRoomId();
                String targetRoomId = cards.get(nextPosition).getRoomId();
                // An empty room id and "-999999" are both folded into "-2", so such cards count as
                // one group. For example, a card with no room id can swap with one whose id is
                // "-999999". With full-house support, the room decides alone and card types are
                // ignored.
                sourceRoomId = TextUtils.isEmpty(sourceRoomId) || sourceRoomId.equals("-999999") ? "-2" : sourceRoomId;
                targetRoomId = TextUtils.isEmpty(targetRoomId) || targetRoomId.equals("-999999") ? "-2" : targetRoomId;
                return sourceRoomId.equals(targetRoomId);
            }
            CardType curType = cards.get(currentPosition).getMineCardType();
            CardType targetType = cards.get(nextPosition).getMineCardType();
            // Without full-house support, manual and mixed cards can swap freely with each other,
            // auto cards only with other auto cards, and any other pairing is refused.
            if ((curType == CardType.MANUAL || curType == CardType.MIXED) && (targetType == CardType.MANUAL
                || targetType == CardType.MIXED)) {
                return true;
            }
            return curType == CardType.AUTO && targetType == CardType.AUTO;
        }
        return false;
    }

    /**
     * Delegates the actual move only when neither holder is at position 0, a second guard that
     * keeps the fixed first row in place.
     */
    @Override
    public final void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPo,
        @NonNull RecyclerView.ViewHolder target, int toPo, int x, int y) {
        // 首项固定模块不能动，目标项不能是首项
        if (viewHolder.getAdapterPosition() != 0 && target.getAdapterPosition() != 0) {
            super.onMoved(recyclerView, viewHolder, fromPo, target, toPo, x, y);
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Set on every state change, so it becomes false again when the drag ends or the state
        // switches to swipe.
        isDragging = actionState == ItemTouchHelper.ACTION_STATE_DRAG;
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // On drag start, a 30 ms one-shot vibration at default amplitude is played when the
            // vibrator service is available.
            if (context.getSystemService(Context.VIBRATOR_SERVICE) instanceof Vibrator) {
                Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(30L,
                    VibrationEffect.DEFAULT_AMPLITUDE);
                if (vibrator != null) {
                    vibrator.vibrate(vibrationEffect);
                }
            }
            if (dragView != null) {
                // The drag view and the row scale from 1.0 to 1.05 together over 200 ms in one
                // AnimatorSet, with DragAnimationListener attached to that set.
                isDragPending = false;
                List<Animator> animatorList = new ArrayList<>();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(dragView, "scaleX", 1.0f, 1.05f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(dragView, "scaleY", 1.0f, 1.05f);
                scaleX.setDuration(200L);
                scaleY.setDuration(200L);
                animatorList.add(scaleX);
                animatorList.add(scaleY);
                List<Animator> animatorListItemView = animator(viewHolder.itemView);
                animatorList.addAll(animatorListItemView);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorList);
                animatorSet.start();
                animatorSet.addListener(new DragAnimationListener(this));
            }
        }
    }

    // 条目放大动画
    private List<Animator> animator(View view) {
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.05f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.05f);
        scaleX.setDuration(200L);
        scaleY.setDuration(200L);
        animatorList.add(scaleX);
        animatorList.add(scaleY);
        return animatorList;
    }
}
