/*
 * Supplies a discovery card with a half picture for a card list whose columns adapt to the screen.
 * When a holder is created, it binds the layout and places the author head either above the author
 * name, when the font scale is large, or at the parent's bottom. On each bind it registers the
 * card for exposure tracking, calls the inherited resize with 4 and 3, and shrinks the container
 * further on small LCD pads. It then pushes the item into the data binding and marks the view
 * clickable for accessibility.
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
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardHalfPicBinding;
import com.huawei.hiscenario.discovery.adapter.ScreenAdaptiveCardProvider;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;

public class HalfPicCardAdapter<C extends IDiscoveryCard> extends ScreenAdaptiveCardProvider<C>
{
    public HalfPicCardAdapter(AutoScreenColumn autoScreenColumn)
    {
        super(autoScreenColumn);
    }

    @Override
    public final int getItemViewType()
    {
        // Fixed view type 3 marks this provider among the card providers; RankCardAdapter returns
        // 6.
        return 3;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.hiscenario_discovery_card_half_pic;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, C item)
    {
        HiscenarioDiscoveryCardHalfPicBinding binding =
            (HiscenarioDiscoveryCardHalfPicBinding)DataBindingUtil.getBinding(holder.itemView);
        ExCardView container = holder.getView(R.id.container);
        bindExposure(container, item);
        resize(container, 4, 3);

        // On small LCD pads the size left by resize is reduced by 40 dp in width and 60 dp in
        // height, changing the container's params object in place.
        if (mAutoScreenColumn.isLcdSmallPad())
        {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = container.getLayoutParams().width - SizeUtils.dp2px(40.0F);
            layoutParams.height = container.getLayoutParams().height - SizeUtils.dp2px(60.0F);
        }

        // getBinding returns null for a view that was never bound, so data is only pushed once
        // onViewHolderCreated has bound the view.
        if (binding != null)
        {
            binding.setData(item);
            binding.executePendingBindings();
        }
        AccessibilityAdapter.setViewWithActionClick(holder.itemView);
    }

    @Override
    public final void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType)
    {
        // 半图卡片在字体放大适配
        HiscenarioDiscoveryCardHalfPicBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        // Both casts require the author head and author name to sit in a RelativeLayout; the
        // name's params are held as MarginLayoutParams because only setMarginStart is needed.
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams)FindBugs.cast(binding.hivAuthorHead.getLayoutParams());
        ViewGroup.MarginLayoutParams authorLp =
            (RelativeLayout.LayoutParams)FindBugs.cast(binding.authorName.getLayoutParams());
        // 字体放大
        if (AppUtils.isFontScaleL())
        {
            // With a large font scale the author head is placed above the author name and the
            // name's start margin is set to 0; otherwise the head is aligned to the parent's
            // bottom.
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.author_name);
            authorLp.setMarginStart(SizeUtils.dp2px(0.0F));
        }
        else
        {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
    }

    /**
     * Registers the view with the shared exposure tracker, tagging the bean with the
     * half-background-picture view name and the discover-scenario page.
     */
    public void bindExposure(View view, IDiscoveryCard item)
    {
        ExposureTracker.getInstace().initExposureView(view,
            ExposureHelper.createExposureBean(item, "halfBgPicView", "page_discover_scenario"));
    }
}
