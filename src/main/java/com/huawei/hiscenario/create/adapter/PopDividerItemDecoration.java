/*
 * Restyles the visible rows of a popup list on each draw pass instead of painting anything. onDraw
 * hides the divider image on the row bound to the last title. onDrawOver colours each row's text
 * as forbidden when its adapter position is in disabledPositions, otherwise with the normal
 * colour, and forces every row to full width.
 */
package com.huawei.hiscenario.create.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗列表分割线，禁用项文字置灰
 *
 */
public class PopDividerItemDecoration extends RecyclerView.ItemDecoration {
    public final List<String> titles;

    public final List<Integer> disabledPositions;

    public PopDividerItemDecoration(List<String> titles, ArrayList<Integer> disabledPositions) {
        this.titles = titles;
        this.disabledPositions = disabledPositions;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Uses the title count, not the number of attached children, to find the last row. With 5
        // titles, the row at adapter position 4 loses its divider. With no titles, the dividers
        // are left as they are.
        int childCount = titles.size();
        if (childCount <= 0) {
            return;
        }
        if (parent != null) {
            // Hides the divider of the row bound to the last title and shows it on every other row.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View childAt = parent.getChildAt(i);
                if (childAt != null) {
                    HwImageView divider = (HwImageView)childAt.findViewById(R.id.pop_divider);
                    if (divider != null) {
                        divider.setVisibility(
                            parent.getChildAdapterPosition(childAt) == childCount - 1 ? View.GONE : View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public final void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Only the rows currently attached are restyled, so rows scrolled into view are styled on
        // the next draw pass.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            HwTextView tv = childAt.findViewById(R.id.pop_item_text);
            // Matches disabled positions against the adapter position of the child.
            if (!CollectionUtils.isEmpty(disabledPositions)
                && disabledPositions.contains(parent.getChildAdapterPosition(childAt))) {
                // Both branches set a colour because rows are recycled: a row reused from a
                // disabled position would otherwise keep its grey text.
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.hiscenario_textColorForbidden));
            }else {
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.hiscenario_black90));
            }
            // Forces full width on every pass, whatever width the row's layout parameters had
            // before.
            RecyclerView.LayoutParams layoutParams = FindBugs.cast(childAt.getLayoutParams());
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            childAt.setLayoutParams(layoutParams);
        }
    }

}
