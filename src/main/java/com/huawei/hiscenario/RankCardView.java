/*
 * A ranked discovery card. initView inflates the card layout into this LinearLayout and sizes its
 * container from the screen width, the layout type and the font scale. bindCard fills in the
 * background, title, rank style and mark for an index, and publishes the card on the LifeCycleBus
 * when it is clicked. Only the constructor that takes a layout type calls initView; the other
 * constructors leave every child view null, so bindCard needs a card built that way.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

public final class RankCardView extends LinearLayout {
    // layout type
    public int layoutType;

    // background view
    public ImageView background;

    // title view
    public TextView titleView;

    // rank mark
    public ImageView rankMark;

    // text button
    public HwButton button;

    // container view
    public ExCardView container;

    public RankCardView(Context context) {
        // A null second argument can't be an int, so this call resolves to the Object overload,
        // which ignores it.
        this(context, null);
    }

    public RankCardView(Context context, int layoutType) {
        this(context);
        this.layoutType = layoutType;
        initView(context);
    }

    public RankCardView(Context context, Object attrs) {
        super(context, null, 0);
    }

    public final void initView(Context context) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.hiscenario_discovery_custom_top_view, this);
        background = inflate.findViewById(R.id.background);
        titleView = inflate.findViewById(R.id.title);
        rankMark = inflate.findViewById(R.id.top_view_mark);
        button = inflate.findViewById(R.id.btn);

        container = inflate.findViewById(R.id.container);
        LinearLayout.LayoutParams layoutParams =
            FindBugs.cast(container.getLayoutParams());
        // Type 0 gets 16/12/16 dp margins, a 128 dp height (148 under big font scale) and 4/13 of
        // the content width; any other type keeps its margins and gets 160 dp (180) and 5/13.
        if (this.layoutType == 0) {
            layoutParams.setMargins(0, DensityUtils.dipToPx(context, 16.0F), DensityUtils.dipToPx(context, 12.0F),
                DensityUtils.dipToPx(context, 16.0F));
            layoutParams.height = DensityUtils.dipToPx(context, AppUtils.isFontScaleBigS() ? 148.0F : 128.0F);

            // Content width is the screen's card area minus 24 dp; on a pad in portrait it also
            // loses two card intervals and two gutters.
            int contentWidth = ScreenWidthCalculator.calculateContentWidth(autoScreenColumn)
                - DensityUtils.dipToPx(context, 24.0F);
            if (DensityUtils.isPadPortrait(context)) {
                contentWidth -= 2 * (autoScreenColumn.getCardInterval() + autoScreenColumn.getCardGutter());
            }

            // The division runs first and truncates: a content width of 1000 px gives 1000 / 13 =
            // 76, then 76 * 4 = 304 px.
            layoutParams.width = (contentWidth / 13) * 4;
        } else {
            layoutParams.height = DensityUtils.dipToPx(context, AppUtils.isFontScaleBigS() ? 180.0F : 160.0F);

            int contentWidth = ScreenWidthCalculator.calculateContentWidth(autoScreenColumn)
                - DensityUtils.dipToPx(context, 24.0F);
            if (DensityUtils.isPadPortrait(context)) {
                contentWidth -= 2 * (autoScreenColumn.getCardInterval() + autoScreenColumn.getCardGutter());
            }

            // The same truncation with five parts: 1000 px gives 76 * 5 = 380 px.
            layoutParams.width = (contentWidth / 13) * 5;
        }

        // Big font scale also enlarges the title to 21 dp and the button text to 18 dp, matching
        // the taller heights above.
        if (AppUtils.isFontScaleBigS()) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        }
        // Because a root was passed to inflate, it returns this view itself, so the container's
        // params object is applied to the card as well.
        inflate.setLayoutParams(layoutParams);
    }

    public final void bindCard(DiscoveryCardInfo card, int index) {
        if (card == null) {
            return;
        }

        GlideUtils.load(card.getBackground(), background, Priority.HIGH);
        titleView.setText(card.getTitle());

        int rankTextStyle = R.style.rank_top_button_one;
        int rankMarkRes = R.drawable.hiscenario_discovery_rank_mark_one;

        // Indexes 0 to 2 pick the first, second and third rank styles; any other index keeps the
        // first-place style and mark, while the content description below still reads index + 1,
        // e.g. "4" for index 3.
        switch (index) {
            case 0:
                rankTextStyle = R.style.rank_top_button_one;
                rankMarkRes = R.drawable.hiscenario_discovery_rank_mark_one;
                break;
            case 1:
                rankTextStyle = R.style.rank_top_button_two;
                rankMarkRes = R.drawable.hiscenario_discovery_rank_mark_two;
                break;
            case 2:
                rankTextStyle = R.style.rank_top_button_three;
                rankMarkRes = R.drawable.hiscenario_discovery_rank_mark_three;
                break;
            default:
                break;
        }
        // text style for text button
        this.button.setTextAppearance(rankTextStyle);
        // rank mark resource binding
        rankMark.setBackgroundResource(rankMarkRes);

        rankMark.setContentDescription(Integer.toString(index + 1));

        // The button and the container publish the same card to the same topic, so either click
        // reaches the same subscribers.
        button.setOnClickListener(v -> LifeCycleBus.getInstance().publish("discovery_second_page_card_click", card));
        container.setOnClickListener(v -> LifeCycleBus.getInstance().publish("discovery_second_page_card_click", card));
    }

    public ImageView getImageView() {
        return background;
    }

    public TextView getTitle() {
        return titleView;
    }
}
