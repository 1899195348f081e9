/*
 * Binds discovery cards in the list layout (view type 4) and scales each card and its square
 * thumbnail to the screen. convert fetches the binding attached in onViewHolderCreated and
 * registers the card for exposure tracking. It limits description and author lines by device class
 * and font scale, resizes the card and thumbnail, then pushes the item into the binding.
 * resizeCardAndThumbnail picks a design height by screen kind. applyCardDimensions scales the
 * thumbnail margin and side from getCardWidth against that height.
 */
package com.huawei.hiscenario;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryListCardBinding;
import com.huawei.hiscenario.discovery.adapter.ScreenAdaptiveCardProvider;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class DiscoveryListCardAdapter<C extends IDiscoveryCard> extends ScreenAdaptiveCardProvider<C> {
    public DiscoveryListCardAdapter(AutoScreenColumn autoScreenColumn) {
        super(autoScreenColumn);
    }

    /**
     * 按设计稿比例设置缩略图四周外边距(12)与宽高(104)
     *
     * @param designHeight 卡片设计高度
     * @param thumbnailParent 缩略图
     */
    public final void applyCardDimensions(int designHeight, View thumbnailParent) {
        // The thumbnail's parent must be a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) thumbnailParent.getLayoutParams();
        // Multiplying before the integer division keeps precision; a card width of 644 with design
        // height 322 gives 644*12/322 = 24 px on every side.
        int offsetFromBottom = (getCardWidth() * 12 / designHeight);
        lp1.setMargins(offsetFromBottom, offsetFromBottom, offsetFromBottom, offsetFromBottom);

        thumbnailParent.setLayoutParams(lp1);

        // Same params object as just set, now used for the size.
        ViewGroup.LayoutParams layoutParams = thumbnailParent.getLayoutParams();

        // Width and height both take this value, keeping the thumbnail square; 644*104/322 = 208
        // px.
        int thumbnailHeight = getCardWidth() * 104 / designHeight;
        layoutParams.height = thumbnailHeight;
        layoutParams.width = thumbnailHeight;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_discovery_list_card;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public final void onViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        // Attaching the binding here lets convert fetch it with getBinding.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, C item) {
        HiscenarioDiscoveryListCardBinding binding =
            DataBindingUtil.getBinding(holder.itemView);

        ExCardView cardView = holder.getView(R.id.container);

        initCardExposure(cardView, item);

        HwTextView discoveryDescription = holder.getView(R.id.iv_found_theme_description);
        HwTextView authorName = holder.getView(R.id.iv_found_theme_author_name);

        // Pads, or a font scale of at least 1.3, allow 2 description lines; a small pad at that
        // font scale allows only 1; every other case gets 3, e.g. a phone at scale 1.0.
        if (mAutoScreenColumn.isScreenPad() || mAutoScreenColumn.isSmallPad()
            || AppUtils.getBigFontScale() >= 1.3) {
            int line =
                (mAutoScreenColumn.isSmallPad() && AppUtils.getBigFontScale() >= 1.3) ? 1 : 2;
            discoveryDescription.setMaxLines(line);
        } else {
            discoveryDescription.setMaxLines(3);
        }

        // Small pads also cap the author name at one line of about 4 ems.
        if (mAutoScreenColumn.isSmallPad()) {
            authorName.setMaxLines(1);
            authorName.setMaxEms(4);
        }

        HwImageView thumbnailImageView = holder.getView(R.id.iv_found_theme_thumbnail);

        resizeCardAndThumbnail(cardView, thumbnailImageView);

        // Null when the view had no binding attached.
        if (binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }
        AccessibilityAdapter.setViewWithActionClick(holder.itemView);
    }

    public void initCardExposure(View view, IDiscoveryCard item) {
        // Fixed page id and source label for every card this adapter shows.
        String pagerId = "page_discover_scenario";
        String source = "fullView";
        ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(item, source, pagerId));
    }

    public void resizeCardAndThumbnail(ExCardView cardView,
        HwImageView thumbnailImageView) {
        int designHeight;
        // Pad is checked before Mate X, so a device reporting both gets 371; the design width
        // stays 128 in every case.
        if (mAutoScreenColumn.isScreenPad()) {
            designHeight = 371;
        } else if (mAutoScreenColumn.isScreenMateX()) {
            designHeight = 314;
        } else {
            designHeight = 322;
        }
        int designWidth = 128;
        resize(cardView, designWidth, designHeight);
        applyCardDimensions(designHeight, thumbnailImageView);
    }
}
