/*
 * A RecyclerView for the light list, set up like the device grid with a staggered decoration and a
 * pool limit of zero. While a finger moves, once it has travelled at least itemSpacing on either
 * axis from its first move point, the listener's delete popup is dismissed if it is showing. Both
 * release and cancel clear the touch state and show the pressed text again; only release performs
 * a click.
 */
package com.huawei.hiscenario.features.musiclight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.CardMoveListener;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.features.musiclight.MusicLightActivity;
import com.huawei.hiscenario.features.musiclight.adapter.LightListAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class LightRecyclerView extends RecyclerView {
    /**
     * 12 dp converted to pixels once when the class loads; it is the movement threshold.
     */
    public static final int itemSpacing = SizeUtils.dp2px(12);
    public Float downX;
    /**
     * Latest move position, compared against the anchor in downX and downY.
     */
    public Float moveX;
    public Float downY;
    public Float moveY;

    public StaggeredLightDecoration itemDecoration;
    @Nullable
    public CardMoveListener cardMoveListener;

    public LightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public final void init(Context context) {
        itemDecoration = new StaggeredLightDecoration(context);
        addItemDecoration(itemDecoration);
        getRecycledViewPool().setMaxRecycledViews(-1, 0);
        getRecycledViewPool().setMaxRecycledViews(0, 0);
        getRecycledViewPool().setMaxRecycledViews(1, 0);
        getRecycledViewPool().setMaxRecycledViews(2, 0);
        setOnTouchListener((view, event) -> handleTouch(view, event));
    }

    public void setCardMoveListener(CardMoveListener cardMoveListener) {
        this.cardMoveListener = cardMoveListener;
    }

    public LightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private boolean handleTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move event sets the anchor; the down event stores nothing, so distance
                // is measured from the first move.
                if (downX == null && downY == null) {
                    downX = event.getX();
                    downY = event.getY();
                } else {
                    moveX = event.getX();
                    moveY = event.getY();
                    // Either axis alone is enough. If the threshold converts to 36 px, a move from
                    // x 100 to 136 dismisses the popup.
                    if (Math.abs(moveX - downX) >= itemSpacing || Math.abs(moveY - downY) >= itemSpacing) {
                        if (cardMoveListener != null) {
                            MusicLightActivity musicLightActivity = (MusicLightActivity) cardMoveListener;
                            // Reads the activity's field directly; the popup is dismissed only
                            // while it is showing.
                            PopupWindow deleteLightPopup = musicLightActivity.deleteLightPopup;
                            if (deleteLightPopup != null && deleteLightPopup.isShowing()) {
                                musicLightActivity.deleteLightPopup.dismiss();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture skips performClick but still resets the coordinates.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                downX = null;
                moveX = null;
                downY = null;
                moveY = null;
                // Shows again the label held by LightListAdapter.pressedText, once both the holder
                // and the view are non-null.
                if (LightListAdapter.pressedText != null) {
                    HwTextView textView = (HwTextView) LightListAdapter.pressedText.get();
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
        // Returning false leaves scrolling and item touches to RecyclerView.
        return false;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }
}
