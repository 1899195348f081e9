/*
 * A FrameLayout that, unless it is marked empty, checks which card row lies under each touch. When
 * that row is the recommend-add-scene tips view, it sets accessibility labels on the row's cancel
 * and add texts and passes the event straight to the OverScrollLayout child. Every other touch
 * goes through normal FrameLayout dispatch.
 */
package com.huawei.hiscenario.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.discovery.view.overscroll.OverScrollLayout;
import com.huawei.hiscenario.util.AccessibilityAdapter;

public class MineCardFrameLayout extends FrameLayout {
    /**
     * Set through setCardEmpty. When true, every touch skips the row lookup below.
     */
    private boolean cardEmpty;

    public MineCardFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MineCardFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineCardFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (cardEmpty) {
            return super.dispatchTouchEvent(ev);
        }

        OverScrollLayout overScrollLayout = null;
        // Only the first OverScrollLayout child is used.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof OverScrollLayout) {
                overScrollLayout = (OverScrollLayout)FindBugs.cast(child);
                break;
            }
        }

        if (overScrollLayout == null) {
            return super.dispatchTouchEvent(ev);
        }

        // Requires the OverScrollLayout's first child to be a CardRecyclerView.
        CardRecyclerView cardRecyclerView = (CardRecyclerView)FindBugs.cast(overScrollLayout.getChildAt(0));
        float x = ev.getX();
        float y = ev.getY();
        // The frame's own event coordinates are passed as they are. A null result means no row
        // lies under the point.
        View childUnderTouch = cardRecyclerView.findChildViewUnder(x, y);

        if (childUnderTouch != null && childUnderTouch.getId() == R.id.rl_recommend_add_scene_tips_view) {
            TextView cancelTextView = childUnderTouch.findViewById(R.id.tv_recommend_add_scene_cancel);
            TextView addTextView = childUnderTouch.findViewById(R.id.tv_recommend_add_scene_add);
            // The labels are set again on each touch that lands on the tips row.
            AccessibilityAdapter.setViewWithBack(cancelTextView, getContext().getString(R.string.hiscenario_cancel));
            AccessibilityAdapter.setViewWithBack(addTextView, getContext().getString(R.string.hiscenario_go_add));
            // The result comes only from the OverScrollLayout, so the frame's own dispatch and its
            // other children never see this event.
            return overScrollLayout.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setCardEmpty(boolean cardEmpty) {
        this.cardEmpty = cardEmpty;
    }
}
