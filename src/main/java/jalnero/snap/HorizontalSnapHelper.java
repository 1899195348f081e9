/*
 * Snaps a horizontally scrolling RecyclerView so that an item's start edge lines up with the
 * padded start of the list. findSnapView picks the first visible item if at least half of it
 * shows, otherwise the next one. calculateDistanceToFinalSnap measures how far that item's start
 * is from the padded start. findTargetSnapPosition turns fling velocity into a whole number of
 * items to jump, capped at about one screen of items, and the scroller from createSnapScroller
 * ends the scroll on that offset with deceleration. The saved RecyclerView and the lazily built
 * horizontal OrientationHelper are shared by all of them.
 */
package jalnero.snap;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * HorizontalSnapHelper
 * <p>
 * 说明：横向滚动的RecyclerView，滚动停止时使子项对齐起始位置
 */
public final class HorizontalSnapHelper extends SnapHelper {
    /**
     * Stays null until attachToRecyclerView runs, and createSnapScroller returns null until then.
     * The scroller uses it for its Context and the current layout manager.
     */
    public RecyclerView recyclerView;

    /**
     * Built on first use from whichever layout manager is passed, then reused as it is.
     */
    public OrientationHelper horizontalHelper;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 is x and index 1 is y. y always stays 0, and both stay 0 when the layout manager
        // cannot scroll horizontally.
        int[] result = new int[2];
        if (layoutManager != null) {
            if (layoutManager.canScrollHorizontally()) {
                if (horizontalHelper == null) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                }
                // 实际要滚动的距离
                int distance = horizontalHelper.getDecoratedStart(targetView) - horizontalHelper.getStartAfterPadding();
                result[0] = distance;
            }
        }
        return result;
    }

    @Nullable
    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView == null) {
            return null;
        }
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Converts 100 ms per inch to milliseconds per pixel. Density 160 gives 0.625,
                    // the same value used as the fallback when density is 0.
                    if (displayMetrics != null && displayMetrics.densityDpi != 0) {
                        return 100f / displayMetrics.densityDpi;
                    }
                    return 0.625f;
                }

                @Override
                public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    // Measured again once the target view is laid out, so the scroll stops exactly
                    // on the aligned start. The duration comes from the larger of the two
                    // distances.
                    int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                    final int dx = snapDistances[0];
                    final int dy = snapDistances[1];
                    final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                    // A duration of 0, which happens when the item is already aligned, leaves the
                    // action unchanged.
                    if (time > 0 && action != null) {
                        action.update(dx, dy, time, mDecelerateInterpolator);
                    }
                }
            };
        }
        return null;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        OrientationHelper helper = horizontalHelper;
        if (layoutManager instanceof LinearLayoutManager) {
            // 当前屏幕首个可见子View的角标
            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // When the last item is fully visible, no view is returned, so the list can rest at
            // its end instead of being pulled back to align an earlier item.
            final boolean isLastItem =
                    ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                            == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }

            View child = layoutManager.findViewByPosition(firstChild);
            // 首个子View露出一半以上时返回它，否则返回下一个子View
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                return layoutManager.findViewByPosition(firstChild + 1);
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // The x sign of the vector toward the last item tells which way positions increase. A
        // negative x flips the jump further down.
        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }

        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        // 允许滚动的最大item个数
        final int maxScroll;

        // maxScroll is the number of whole items that fit in the width, e.g. 1080 / 300 = 3. A
        // zero width gives 0, which clamps every jump to 0.
        if (horizontalHelper.getDecoratedMeasurement(currentView) != 0) {
            maxScroll = layoutManager.getWidth() / horizontalHelper.getDecoratedMeasurement(currentView);
        } else {
            maxScroll = 0;
        }

        int deltaJumpX = 0;

        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
            OrientationHelper helper = horizontalHelper;
            // Fling distance in pixels for the x velocity, not yet converted to a count of items.
            deltaJumpX = calculateScrollDistance(velocityX, 0)[0];
            // 计算子项的平均宽度
            float avgSubItemSize = 1f;
            // Average width is the span from the lowest-position child's start to the
            // highest-position child's end, divided by the number of positions. For example, -50
            // to 850 over positions 4 to 7 gives 900 / 4 = 225. With no children the average stays
            // 1.
            final int childCount = layoutManager.getChildCount();
            if (childCount != 0) {
                View firstChild = null;
                View lastChild = null;
                int minPosition = Integer.MAX_VALUE;
                int maxPosition = Integer.MIN_VALUE;
                for (int i = 0; i < childCount; i++) {
                    final View child = layoutManager.getChildAt(i);
                    if (null == child) {
                        continue;
                    }
                    final int pos = layoutManager.getPosition(child);
                    if (pos == RecyclerView.NO_POSITION) {
                        continue;
                    }
                    if (pos < minPosition) {
                        minPosition = pos;
                        firstChild = child;
                    }
                    if (pos > maxPosition) {
                        maxPosition = pos;
                        lastChild = child;
                    }
                }
                if (firstChild != null && lastChild != null) {
                    final int start = Math.min(helper.getDecoratedStart(firstChild),
                            helper.getDecoratedStart(lastChild));
                    final int end = Math.max(helper.getDecoratedEnd(firstChild),
                            helper.getDecoratedEnd(lastChild));
                    final int distance = end - start;
                    if (distance != 0) {
                        avgSubItemSize = 1.0f * distance / ((maxPosition - minPosition) + 1);
                    }
                }
            }

            if (avgSubItemSize <= 0) {
                deltaJumpX = 0;
            } else {
                // Rounds toward zero so that partial items do not count. 500 / 225 = 2.22 gives 2,
                // and -500 gives -2.
                deltaJumpX = deltaJumpX > 0 ? (int) Math.floor(deltaJumpX / avgSubItemSize)
                        : (int) Math.ceil(deltaJumpX / avgSubItemSize);
            }

            if (deltaJumpX > maxScroll) {
                deltaJumpX = maxScroll;
            }
            if (deltaJumpX < -maxScroll) {
                deltaJumpX = -maxScroll;
            }

            if (vectorForEnd.x < 0) {
                deltaJumpX = -deltaJumpX;
            }
        }

        // No jump means no target position, so this helper takes over no fling here.
        if (deltaJumpX == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Keeps the target inside 0 to itemCount - 1 even when the jump would pass either end.
        int targetPos = currentPosition + deltaJumpX;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

}
