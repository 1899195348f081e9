/*
 * Binds each data item, a list of LightInfo, into a row whose LinearLayout children act as slots:
 * one light button is inflated per light, and the n-th placed light goes into the n-th slot. Each
 * button is sized from the shared itemSize, styled by its light state, bound through data binding
 * and tagged with its LightInfo. The row's drag listener reads that tag from the drag's
 * local-state view to find the dragged light. It tracks the last touch point in touchX and touchY,
 * and on drag end clears the light's hide flag before calling onLightDragOver.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import android.annotation.SuppressLint;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioMusiclightItemLightBinding;
import com.huawei.hiscenario.features.musiclight.bean.LightInfo;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Objects;

public class LightAdapter extends BaseQuickAdapter<List<LightInfo>, BaseViewHolder> {
    /**
     * Side length in pixels of each light button. It is written in onItemViewHolderCreated and
     * read by every later convert call.
     */
    public int itemSize;

    /**
     * Last nonzero drag location inside the row; it is reset to 0 at drag start and read when the
     * drag exits.
     */
    public int touchX;

    public int touchY;

    @Override
    public final void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        AutoScreenColumn screenColumn = new AutoScreenColumn(viewHolder.itemView.getContext());
        int itemWidth = (ScreenUtils.getScreenWidth(viewHolder.itemView.getContext()) - screenColumn.getCardLRMargin()
                * 2 - SizeUtils.dp2px(8f) * (0 - 1)) / 0;
        itemSize = itemWidth;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, List<LightInfo> list) {
        // Rows whose root view is not a LinearLayout are left untouched.
        if (!(baseViewHolder.itemView instanceof LinearLayout)) {
            return;
        }
        LinearLayout linearLayout = (LinearLayout)baseViewHolder.itemView;
        int index = 0;
        // Only LinearLayout children count as slots; any other child keeps its content.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (linearLayout.getChildAt(i) instanceof LinearLayout) {
                ((LinearLayout)linearLayout.getChildAt(i)).removeAllViews();
            }
        }
        for (LightInfo light : list) {
            // Views from earlier binds are removed from the child slots before the lights are
            // added again.
            View inflate = LayoutInflater.from(linearLayout.getContext())
                .inflate(R.layout.hiscenario_musiclight_item_light, null);
            // The under-layer and the background are both made itemSize pixels square.
            View buttonUnder = inflate.findViewById(R.id.light_button_under);
            buttonUnder.getLayoutParams().height = itemSize;
            buttonUnder.getLayoutParams()
                .width = itemSize;
            View buttonBackground = inflate.findViewById(R.id.light_button_back);
            buttonBackground.getLayoutParams().height = itemSize;
            buttonBackground.getLayoutParams()
                .width = itemSize;
            HwTextView textView = (HwTextView)inflate.findViewById(R.id.light_name_text);
            // The view is freshly inflated, so INITIAL needs no reset of the label's selected
            // flag. A state outside the three cases keeps the layout's default background.
            switch (light.getLightState()) {
                case INITIAL:
                    buttonBackground.setBackground(
                            inflate.getResources().getDrawable(R.drawable.hiscenario_detail_music_light_background));
                    break;
                case SELECTED:
                    buttonBackground.setBackground(inflate.getResources().getDrawable(R.drawable.hiscenario_detail_musiclight_lightselected));
                    textView.setSelected(true);
                    break;
                case UNSELECTED:
                    buttonBackground.setBackground(inflate.getResources().getDrawable(R.drawable.hiscenario_detail_music_light_background));
                    textView.setSelected(false);
                    break;
                default:
                    break;
            }

            // When the slot at index is missing or is not a LinearLayout, the light is skipped
            // without advancing index. getChildAt returns null past the last child, so lights
            // beyond the slot count are not shown.
            if (!(linearLayout.getChildAt(index) instanceof LinearLayout)) {
                continue;
            }
            LinearLayout childLayout = (LinearLayout)linearLayout.getChildAt(index);
            childLayout.addView(inflate);
            // bind attaches a binding so that getBinding can return it; when that binding is null,
            // no data is set.
            DataBindingUtil.bind(inflate);
            HiscenarioMusiclightItemLightBinding binding = DataBindingUtil.getBinding(inflate);
            if (binding != null) {
                binding.setData(light);
                binding.executePendingBindings();
            }
            index++;
            RelativeLayout parentLayout = (RelativeLayout)inflate.findViewById(R.id.light_button_parent);
            parentLayout.getLayoutParams()
                .height = itemSize + SizeUtils.dp2px(6f);
            parentLayout.getLayoutParams()
                .width = itemSize + SizeUtils.dp2px(6f);
            HwTextView nameTextView = (HwTextView)inflate.findViewById(R.id.light_name_text);
            // A hidden light keeps its place in the slot but is drawn invisible; a light that is
            // not hidden keeps the inflated default visibility.
            if (light.isHide()) {
                parentLayout.setVisibility(View.INVISIBLE);
                nameTextView.setVisibility(View.INVISIBLE);
            }

            // The tag lets onLightDrag recover the LightInfo from the drag's local-state view.
            parentLayout.setTag(light);
            // index is advanced before this copy is taken, so the first placed light gets
            // lightIndex 1.
            int lightIndex = index;
            parentLayout.setOnLongClickListener(v -> {
                return onLightLongClick(light, lightIndex, parentLayout, v);
            });

            parentLayout.setOnClickListener(v -> {
                onLightClick(light, v);
            });

            parentLayout.setOnTouchListener((v, event) -> {
                return onLightTouch(v, event);
            });
        }

        // One drag listener per row, replaced on every bind.
        linearLayout.setOnDragListener((v, event) -> {
            return onLightDrag(linearLayout, v, event);
        });
    }

    /**
     * Returns false, so touches go on to the click and long-click listeners.
     */
    private boolean onLightTouch(View buttonparent, MotionEvent motionEvent) {
        if ((motionEvent.getAction() & 0xff) == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
        }
        return false;
    }

    /**
     * Returning true consumes the long click, so no click follows it.
     */
    private boolean onLightLongClick(LightInfo light, int index, RelativeLayout buttonParent, View view) {
        return true;
    }

    /**
     * The drag's local state must be the dragged button's RelativeLayout, tagged with its
     * LightInfo. Every event returns true, so the row keeps receiving the events of the drag.
     */
    private boolean onLightDrag(LinearLayout linearLayout, View v, DragEvent event) {
        boolean result = true;
        int action = event.getAction();
        RelativeLayout group = FindBugs.cast(event.getLocalState());
        int width = v.getWidth();
        int height = v.getHeight();
        LightInfo dragGroup = FindBugs.cast(group.getTag());
        // This is the x coordinate in pixels, used to find the slot under the pointer, not a list
        // index.
        int insertIndex = (int)event.getX();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                touchX = 0;
                touchY = 0;
                group.setVisibility(View.INVISIBLE);
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED: {
                // 根据离开时最近的边确定方向
                int direction = 0;
                // Example: width 300, height 200, last touch (20, 100). rightSpace is 280;
                // min(280, 20) = 20 is below min(100, 100) = 100, so the exit counts as sideways,
                // and 20 < 280 gives direction −1. Only direction 1 passes the check below, and
                // only when the data holds more than one row.
                int rightSpace = width - touchX;
                if (Math.min(rightSpace, touchX) < Math.min(height - touchY, touchY)) {
                    direction = touchX < rightSpace ? -1 : 1;
                }
                if (direction != 0 && direction >= 0 && direction < getData().size()) {
                    onLightDragExit(dragGroup, direction);
                }
                break;
            }
            case DragEvent.ACTION_DRAG_LOCATION:
                // A zero coordinate does not overwrite the stored point, so touchX and touchY keep
                // the previous location.
                if ((int)event.getX() != 0) {
                    touchX = (int)event.getX();
                }
                if ((int)event.getY() != 0) {
                    touchY = (int)event.getY();
                }
                if (insertIndex != 0) {
                    // The child slot under the drag position is used.
                    LinearLayout lightLinearLayout = FindBugs.cast(
                        linearLayout.getChildAt(findChildIndexAt(linearLayout, insertIndex)));
                    // Walks from the slot to its first child, then that child's first child, then
                    // that view's second child, to reach the view tagged with a LightInfo. The
                    // casts and getChildAt calls rely on this layout shape.
                    LinearLayout buttonLinearLayout = FindBugs.cast(lightLinearLayout.getChildAt(0));
                    if (null != buttonLinearLayout) {
                        RelativeLayout temp = FindBugs.cast(buttonLinearLayout.getChildAt(0));
                        temp = FindBugs.cast(temp.getChildAt(1));
                        LightInfo lightInfo = FindBugs.cast(temp.getTag());
                        // The light under the pointer is compared with the dragged one by device
                        // id.
                        if (!Objects.equals(dragGroup.getDevId(), lightInfo.getDevId())) {
                            if (lightInfo.isInAnimator()) {
                                break;
                            }
                        }
                    }
                }
                break;
            case DragEvent.ACTION_DROP:
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // Clears the hide flag on the model; the view made invisible at drag start is not
                // made visible here.
                dragGroup.setHide(false);
                onLightDragOver(group, width, height, dragGroup);
                break;
            default:
                break;
        }
        return result;
    }

    private void onLightClick(LightInfo light, View v) {
    }

    /**
     * Returns the first child whose right edge is beyond x, otherwise the last child. With right
     * edges 100, 200 and 300, x = 150 gives 1 and x = 350 gives 2; an empty layout gives −1.
     */
    private static int findChildIndexAt(LinearLayout layout, int x) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (x < layout.getChildAt(i).getRight()) {
                return i;
            }
        }
        return layout.getChildCount() - 1;
    }

    private void onLightDragExit(LightInfo dragGroup, int direction) {
    }

    private void onLightDragOver(RelativeLayout group, int width, int height, LightInfo dragGroup) {
    }

    /**
     * Protected, so instances come only through a subclass such as BigLightAdapter.
     */
    protected LightAdapter() {
        super(0);
    }
}
