/*
 * Shows capability items as fixed-width tiles in which group-title items appear as headers and the
 * others as selectable cells. Every bind sets the tile width from the shared field. It then shows
 * either the title text or the cell text and sets the matching background.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

public class ScenarioChannelAdapter extends BaseQuickAdapter {

    public final AutoScreenColumn autoScreenColumn;
    /**
     * Must be set by the caller before binding; the default 0 gives zero-width tiles.
     */
    public int cellWidth;

    public ScenarioChannelAdapter(List<SystemCapabilityItemInfo> data, AutoScreenColumn autoScreenColumn) {
        super(R.layout.hiscenario_layout_recyclerview_cities_channel, data);
        this.autoScreenColumn = autoScreenColumn;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items must be SystemCapabilityItemInfo, otherwise the cast throws.
        SystemCapabilityItemInfo commonUIData = (SystemCapabilityItemInfo) item;
        HwTextView tvCloud = holder.getView(R.id.tv_city);
        HwTextView tvTittle = holder.getView(R.id.tv_city_title);
        HwImageView curBg = holder.getView(R.id.im_current_loc_bg);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout_frame).getLayoutParams();
        layoutParams.width = cellWidth;
        int resourcesId;
        // For a group title, the name goes to the title view and the cell text is hidden with
        // GONE, which takes it out of the layout.
        if (commonUIData.getUiType() == UIListMetaInfo.UIType.GROUP_TITLE) {
            tvTittle.setText(commonUIData.getName());
            tvTittle.setVisibility(View.VISIBLE);
            tvCloud.setVisibility(View.GONE);
            resourcesId = R.drawable.hiscenario_background_rectangle_title;
        } else {
            // Both text views have their visibility set on each branch, so a recycled tile that
            // last showed a title shows correctly as a cell.
            tvTittle.setVisibility(View.GONE);
            tvCloud.setVisibility(View.VISIBLE);
            tvCloud.setText(commonUIData.getName());
            resourcesId = commonUIData.isCheck() ? R.drawable.hiscenario_background_rectangle_selected
                    : R.drawable.hiscenario_background_rectangle_unselected;
        }
        // One background call after the branch, so every path replaces the recycled tile's
        // background.
        curBg.setBackgroundResource(resourcesId);
    }
}
