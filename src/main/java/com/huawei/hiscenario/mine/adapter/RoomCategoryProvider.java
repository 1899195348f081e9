/*
 * Renders the room header row of the mine list. It shows the room name, the room's scene count in
 * parentheses, and an arrow that reflects whether the room's scenes are collapsed. The shared
 * column helper supplies the screen-dependent side margin, so the name's start padding lines up
 * with the cards below.
 */
package com.huawei.hiscenario.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.CardItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;

public class RoomCategoryProvider extends CardItemProvider<MineUICard> {
    /**
     * Column helper passed in by the adapter, the same instance it gives the card providers; it
     * supplies the side margin used for padding.
     */
    AutoScreenColumn mAutoScreenColumn;

    public RoomCategoryProvider(AutoScreenColumn autoScreenColumn) {
        this.mAutoScreenColumn = autoScreenColumn;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MineUICard mineUICard) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_room_info);
        int baseItemLeftRightMargin = this.mAutoScreenColumn.getBaseItemLeftRightMargin();
        // Start padding is 12dp plus the column margin, e.g. at 3x density dp2px(12) gives 36, and
        // a 48px margin yields 84px; top, end and bottom padding are zeroed.
        textView.setPaddingRelative(SizeUtils.dp2px(12.0f) + baseItemLeftRightMargin, 0, 0, 0);
        // Next the count is wrapped, so 5 scenes shows as "(5)", and the arrow points down when
        // the room is collapsed and up when it is expanded.
        textView.setText(mineUICard.getRoomName());
        ((TextView) baseViewHolder.getView(R.id.tv_room_info_scene_num)).setText("(" + mineUICard.getScenesNumOfCurrentRoom() + ")");
        ((ImageView) baseViewHolder.getView(R.id.iv_room_fold)).setImageResource(
                mineUICard.isCurrentRoomCollapsed() ? R.drawable.hiscenario_ic_public_arrow_down : R.drawable.hiscenario_ic_public_arrow_up);
    }

    @Override // cafebabe.ItemProviderBase
    public int getItemViewType() {
        return CardType.ROOM_INFO_FOLD.getValue();
    }

    @Override // cafebabe.ItemProviderBase
    public int getLayoutId() {
        return R.layout.hiscenario_card_room_category;
    }
}
