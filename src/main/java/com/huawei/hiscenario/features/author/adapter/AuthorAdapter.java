/*
 * Binds a list of author cards to a RecyclerView in one of two layouts, chosen once by viewKind.
 * Every position reports viewKind as its view type, so onCreateViewHolder inflates either the
 * two-column scenario card or the theme card. onBindViewHolder fills the image, usage count,
 * update time and title, then sizes and centres the card container using getItemWidth and the
 * screen width less margins. The adapter itself is the click listener of every item view; onClick
 * maps the view back to its adapter position and hands the card's template id to the registered
 * listener.
 */
package com.huawei.hiscenario.features.author.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.OnRecyclerItemClickListener2;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.CardDetailBean;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AuthorAdapter extends RecyclerView.Adapter implements View.OnClickListener  {

    /**
     * The very list passed to the constructor, not a copy, so getItemCount and binding always read
     * the owner's current contents.
     */
    public final List<CardDetailBean> cards;
    public final Context context;
    // 1: two-column scenario grid, 2: single-column theme list
    public final int viewKind;
    /**
     * May stay null; onClick then ignores clicks.
     */
    public OnRecyclerItemClickListener2 mOnItemClickListener2;
    public final RecyclerView mRecyclerView;

    /**
     * The raw ArrayList is stored unchecked, so every element must be a CardDetailBean or the get
     * calls in binding and onClick throw ClassCastException.
     */
    public AuthorAdapter(Context context, RecyclerView recyclerView, ArrayList arrayList, int kind) {
        cards = arrayList;
        this.context = context;
        this.mRecyclerView = recyclerView;
        this.viewKind = kind;
    }

    /**
     * True only when all three checks pass: the pad-landscape check, a grid model other than
     * "pad_port", and a visible navigation bar; onBindViewHolder then takes the navigation bar
     * height off the usable width.
     */
    public static boolean isLandscapeFoldingOuterScreen(Context context) {
        return DensityUtils.isPadLandscapeMagic(context) &&
            !Objects.equals(DensityUtils.getGridModel(context), "pad_port") &&
            !NavigationUtils.getInstance().isNavigationHide();
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewKind;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only AuthorioHolder instances.
        AuthorioHolder authorioHolder = (AuthorioHolder)viewHolder;
        GlideUtils.loadWithPlaceholder(cards.get(position).getBackground(), authorioHolder.backgroundView,
            R.drawable.hiscenario_discovery_pic_mask);
        authorioHolder.usagesView.setText(FormatUtils.formatCount(cards.get(position).getUsages()));
        // The visible text uses FormatUtils, while the content description spells the count
        // through a plural resource; the count is narrowed with an int cast both to pick the
        // plural form and to fill its placeholder.
        authorioHolder.usagesView.setContentDescription(context.getResources().
            getQuantityString(R.plurals.hiscenario_view_count, (int)cards.get(position).getUsages(),
                (int)cards.get(position).getUsages()));
        authorioHolder.timeView.setText(CalendarUtil.getAuthorTime(context, cards.get(position).getUpdateTime()));
        authorioHolder.titleView.setText(cards.get(position).getTitle());

        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        int itemWidth = getItemWidth();
        int padding = 0;
        // Usable width is the screen width, less the navigation bar height in the landscape case,
        // less the modal left and right margin on both sides.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (isLandscapeFoldingOuterScreen(context)) {
            screenWidth -= ScreenUtils.getInstance().getNavigationBarHeight();
        }
        screenWidth -= autoScreenColumn.getLrMarginForModal() * 2;
        if (viewKind == 1) {
            // Leftover width is split so that a pair of cards plus the 12 dp gap sits centred,
            // e.g. width 1000, item 400, gap 36 px gives (1000 - 800 - 36) / 2 = 82.
            padding = (screenWidth - itemWidth * 2 - DensityUtils.dipToPx(context, 12)) / 2;
            // Grid cards are fixed at 4:3 height to width with integer division, e.g. width 400
            // gives height 533.
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemWidth * 4 / 3);
            // Even positions sit in the left column and take the left margin, odd ones the right
            // margin; this matches the two-column GridLayoutManager the fragment sets for kind 1.
            if (position % 2 == 0) {
                params.setMargins(padding, 0, 0, 0);
            } else {
                params.setMargins(0, 0, padding, 0);
            }
            authorioHolder.container.setLayoutParams(params);
        } else {
            // A single card is centred by a left margin only, e.g. (1000 - 400) / 2 = 300.
            padding = (screenWidth - itemWidth) / 2;
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, 0, 0, 0);
            authorioHolder.container.setLayoutParams(params);
        }
    }

    @Override
    public final void onClick(View view) {
        // This can be NO_POSITION if the view is being removed; such a click is ignored.
        int position = mRecyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (mOnItemClickListener2 != null) {
            // The card's template id is passed as the listener's id argument, which the fragment
            // forwards to its resource query.
            mOnItemClickListener2.onItemClick(mRecyclerView, view, position, cards.get(position).getTemplateId());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        switch(viewType) {
            case 1:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hiscenario_author_scenario_detail, viewGroup, false);
                itemView.setOnClickListener(this);
                viewHolder = new AuthorioHolder(itemView);
                break;
            // Theme cards size their background image once at creation, since its width does not
            // depend on position; the height is 6/16 of the width, e.g. 400 gives 150.
            case 2:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hiscenario_authro_theme_detail, viewGroup, false);
                itemView.setOnClickListener(this);
                viewHolder = new AuthorioHolder(itemView);
                int itemWidth = getItemWidth();
                ViewGroup.LayoutParams params = ((AuthorioHolder)viewHolder).backgroundView.getLayoutParams();
                params.width = itemWidth;
                params.height = itemWidth * 6 / 16;
                break;
        }
        return viewHolder;
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener2 onItemClickListener2) {
        mOnItemClickListener2 = onItemClickListener2;
    }

    /**
     * Requests the column count with 4 for the theme list and 0 otherwise, then takes one of three
     * screen branches. On a normal screen with num columns the width is (widthInPx - 2 * margin -
     * num * gutter) / num, e.g. 1080, 48, 24, num 2 gives (1080 - 96 - 48) / 2 = 468; with one
     * column a single gutter is taken off and nothing is divided.
     */
    public final int getItemWidth() {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        int num = autoScreenColumn.getColumnNum(viewKind == 2 ? 4 : 0);
        int width;
        if (autoScreenColumn.isScreenNormal()) {
            if (num == 1) {
                width = autoScreenColumn.getWidthInPx() - autoScreenColumn.getBasicLRMargin() * 2 - autoScreenColumn.getCardGutter();
            } else {
                width = (autoScreenColumn.getWidthInPx() - autoScreenColumn.getBasicLRMargin() * 2 - autoScreenColumn.getCardGutter() * num) / num;
            }
        } else if (autoScreenColumn.isScreenMateX()) {
            if (viewKind == 2) {
                width = (autoScreenColumn.getFullWidth() - autoScreenColumn.getBasicLRMargin() * 2 - autoScreenColumn.getBasicGutter() * 2) / 2;
            } else {
                width = (autoScreenColumn.getFullWidth() - autoScreenColumn.getBasicLRMargin() * 2 - autoScreenColumn.getBasicGutter() * 4) / 4;
            }
        } else {
            if (viewKind == 2) {
                width = autoScreenColumn.getBasicInterval() * 4 + autoScreenColumn.getBasicGutter() * 3;
            } else {
                width = autoScreenColumn.getBasicInterval() * 2 + autoScreenColumn.getBasicGutter();
            }
        }
        return width;
    }

    /**
     * One holder class serves both layouts, so both layout files must define all five ids; binding
     * reads every field and theme creation also reads backgroundView.
     */
    public class AuthorioHolder extends RecyclerView.ViewHolder {

        public final HwImageView backgroundView;
        public final TextView usagesView;
        public final TextView timeView;
        public final TextView titleView;
        public final CardView container;

        public AuthorioHolder(@NonNull View itemView) {
            super(itemView);
            backgroundView = itemView.findViewById(R.id.background);
            usagesView = itemView.findViewById(R.id.author_secenario_brown);
            timeView = itemView.findViewById(R.id.authro_scenario_time);
            titleView = itemView.findViewById(R.id.author_title);
            container = itemView.findViewById(R.id.container);
        }
    }
}
