/*
 * Binds rows of the scenario detail popup menu. Each row gets its string, shows the extra marker
 * view only while the item is checked, and always uses one fixed indicator background. It ignores
 * the item's own drawable and selected state, which the base adapter honours. At large font scale
 * it adds 10dp above and below the row with no side margins.
 */
package com.huawei.hiscenario.detail.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 详情页弹窗列表adapter
 */
public final class DetailMenuItemAdapter extends HwPopupWindow.MenuItemAdapter {
    public DetailMenuItemAdapter(List data) {
        super(data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, HwPopupWindow.MenuItem2 item) {
        holder.setText(R.id.itemTextView, item.textResId);
        HwTextView deleteView = holder.itemView.findViewById(R.id.itemTextDeteleView);
        if (item.checked) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        holder.itemView.setBackgroundResource(R.drawable.hiscenario_item_selected_indicator_right_16_normal);

        // The row params are treated as RecyclerView.LayoutParams and are written back only when
        // the large-font branch changes them.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) FindBugs.cast(holder.itemView.getLayoutParams());
        if (AppUtils.isFontScaleL()) {
            layoutParams.setMargins(0,
                SizeUtils.dp2px(10),
                0,
                SizeUtils.dp2px(10));
            holder.itemView.setLayoutParams(layoutParams);
        }
    }
}
