/*
 * Shows a drop-down popup of string items beside an anchor view and passes each tap, with the
 * showing window, to an OnPopItemClickListener. The constructor inflates one unattached item row
 * only to borrow its text size and typeface. showPopMenu measures every item with those to set
 * popupWidth, then creates or reuses the PopupWindow and wires the RecyclerView with PopAdapter
 * and divider decoration. It then opens the popup below the anchor, or shifted upward when too
 * little screen remains below. itemClickListener is read at tap time, so it may be set after
 * showing.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hiscenario.common.dialog.adapter.PopAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.PopDividerItemDecoration;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DetailPopMenu {
    public final Context context;

    public final AutoScreenColumn screenColumn;

    public final List<String> items;

    public final View anchorView;

    public final ArrayList dividerStates;

    /**
     * Left null, taps are ignored by onItemClick.
     */
    public OnPopItemClickListener itemClickListener;

    public HwRecyclerView recyclerView;

    public PopupWindow popupWindow;

    public final TextView sampleTextView;

    /**
     * showPopMenu replaces this 150dp start value before it builds the window.
     */
    public int popupWidth = SizeUtils.dp2px(150);

    public DetailPopMenu(Context context, List<String> items, View anchorView) {
        this.context = context;
        // Null items become an empty list, so the width loop and adapter see no rows and the width
        // stays at the outside gap.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.screenColumn = new AutoScreenColumn(context);
        this.anchorView = anchorView;
        this.dividerStates = new ArrayList();
        // Inflated with a null parent purely as a measuring sample; it is not added to the popup
        // here.
        sampleTextView = (TextView)(LayoutInflater.from(context)
            .inflate(R.layout.hiscenario_detail_item_pop_menu, null)
            .findViewById(R.id.pop_item_text));
    }

    private void onItemClick(View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(popupWindow, position);
        }
    }

    public PopupWindow showPopMenu() {
        View popView = LayoutInflater.from(this.context)
            .inflate(R.layout.hiscenario_detail_pop_menu, null);
        CardView cardView = popView.findViewById(R.id.card_view);
        cardView.setTranslationZ(30.0F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineSpotShadowColor(
                context.getResources().getColor(R.color.hiscenario_shadow_small));
        }
        // main card outside gap
        int outsideGap =
            screenColumn.getCardInterval() * 2
            + screenColumn.getCardGutter();
        // The outside gap is the minimum width; each item can only raise it.
        popupWidth = outsideGap;
        for (String item : items) {
            // measure the biggest width
            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(sampleTextView.getTextSize());
            textPaint.setTypeface(sampleTextView.getTypeface());
            // Width per item is text width plus 40dp plus both side margins; e.g. text 200px, 40dp
            // as 120px and margins of 24px each give 368px, kept only if larger than the current
            // width.
            int itemContainsOutsideGapWidth =
                (int)(Layout.getDesiredWidth(item, textPaint)
                      + SizeUtils.dp2px(40)
                      + screenColumn.getCardLRMargin() * 2);
            popupWidth = Math.max(popupWidth, itemContainsOutsideGapWidth);
        }
        // Must follow the width loop because showPopWindow reads popupWidth.
        popupWindow = showPopWindow(popView);
        recyclerView = popView.findViewById(R.id.rcv_pop_window);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new PopDividerItemDecoration(items, dividerStates));
        PopAdapter adapter = new PopAdapter(items);
        adapter.setOnItemClickListener((view, position) -> {
            onItemClick(view, position);
        });
        recyclerView.setAdapter(adapter);
        // allow the popup to extend beyond the screen bounds
        popupWindow.setClippingEnabled(false);
        View view = anchorView;
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int bottom = rect.bottom;
        int top = rect.top;

        // Space from the anchor's top down to the bottom of the screen.
        int calculaRemainingViewWindow = ScreenUtils.getInstance().getHeightInPx(
            view.getContext()) - top;
        // When that space cannot hold the anchor plus 176dp, the popup is raised by anchorHeight +
        // 160dp - 60dp × (3 - item count): 3 items lift 160dp above the anchor top, 2 items 100dp,
        // 1 item 40dp, and more than 3 lift further.
        if (calculaRemainingViewWindow < (bottom - top) + SizeUtils.dp2px(176)) {
            int delete = 3 - items.size();
            popupWindow.showAsDropDown(anchorView, 0,
                -anchorView.getHeight() - SizeUtils.dp2px(160) + SizeUtils.dp2px(60) * delete,
                Gravity.RIGHT);
        } else {
            popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.RIGHT);
        }
        return popupWindow;
    }

    /**
     * The first call builds a focusable window; later calls reuse it, swapping in the new content
     * and reapplying width, height and focus.
     */
    private PopupWindow showPopWindow(View view) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        } else {
            popupWindow.setContentView(view);
            popupWindow.setWidth(popupWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
        }
        return popupWindow;
    }

}
