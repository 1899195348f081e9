/*
 * Binds discovery cards into a theme card list through data binding. Each holder's view is bound
 * once when it is created. convert then sets the item and sizes the card background. A tap on the
 * background opens the item's article scenario at its adapter position.
 */
package com.huawei.hiscenario.discovery.theme.adapter;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.ArticleScenarioHelper;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioThemeCardViewBinding;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;

import java.util.ArrayList;

public class ThemeCardAdapter extends BaseQuickAdapter<DiscoveryCardInfo, BaseViewHolder> {
    public final Handler handler;
    public final int screenWidth;

    public ThemeCardAdapter(int screenWidth, ArrayList<DiscoveryCardInfo> data, Handler handler) {
        super(R.layout.hiscenario_theme_card_view, data);
        this.screenWidth = screenWidth;
        this.handler = handler;
    }

    @Override
    public final void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // The binding is created once per holder so convert only has to look it up. If getBinding
        // returns null there, the data step is skipped but the sizing still runs.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    private void onCardClicked(DiscoveryCardInfo item, int position, View view) {
        ArticleScenarioHelper.openArticleScenario(position, handler, this, item);
    }

    @Override
    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    public final void convert(BaseViewHolder viewHolder, DiscoveryCardInfo item) {
        HiscenarioThemeCardViewBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if (binding != null) {
            binding.setData(item);
            binding.executePendingBindings();
        }
        //卡片背景宽度为(屏幕宽度-60dp)的一半，高度按16：9计算
        RoundCornerImageView cardView = viewHolder.itemView.findViewById(R.id.card_background);
        // Example: with screenWidth 1080 px and 60 dp = 180 px at density 3, backgroundWidth is
        // (1080 - 180) / 2 = 450. The height is then 450 * 9 / 16 = 253 after integer division.
        // Only the height is written; the params' width is left as the layout sets it.
        int backgroundWidth = (screenWidth - SizeUtils.dp2px(60.0F)) / 2;
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        int itemHeight = backgroundWidth * 9 / 16;
        layoutParams.height = itemHeight;
        // The position is captured when the holder is bound, and the click listener passes that
        // captured value.
        int position = viewHolder.getAdapterPosition();
        cardView.setOnClickListener(view -> onCardClicked(item, position, view));
    }
}
