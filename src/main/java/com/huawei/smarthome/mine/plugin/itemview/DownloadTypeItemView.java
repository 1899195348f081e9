/*
 * Holds the views of one selectable row, used by both DownloadTypeListAdapter and
 * ServiceModeSelectionListAdapter. The constructor finds the views once, and the adapters then
 * call its setters on each bind. The four background setters put a drawable or color on the
 * container and set its padding so that the top, middle, bottom and single rows each get their own
 * shape and edge spacing. The name, description, selector and divider setters check for null, so a
 * layout without those views is tolerated. The container is used without a check, so every layout
 * needs it.
 */
package com.huawei.smarthome.mine.plugin.itemview;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils;

import com.huawei.smarthome.R;

/**
 * 插件多类型下载列表ItemView
 *
 */
public class DownloadTypeItemView extends RecyclerView.ViewHolder {
    public LinearLayout container;

    public RadioButton selector;

    public TextView descriptionView;

    public View divider;

    public TextView nameView;

    public View rootView;

    public DownloadTypeItemView(@NonNull View itemView) {
        super(itemView);
        // The background setters use this container without a null check, so each inflated layout
        // must contain plugin_download_type_ll.
        container = itemView.findViewById(R.id.plugin_download_type_ll);
        // The adapters attach their click listener to this root view.
        rootView = itemView.findViewById(R.id.plugin_download_type_root);
        nameView = itemView.findViewById(R.id.download_type);
        descriptionView = itemView.findViewById(R.id.download_type_description);
        selector = itemView.findViewById(R.id.download_type_item_selector);
        divider = itemView.findViewById(R.id.download_type_item_divider);
    }

    /**
     * 中间位置的背景
     */
    public void setMiddleBackground() {
        container.setBackgroundResource(R.color.emui_card_panel_bg);
        // Padding is reset to 0 because a recycled holder may still carry padding from an earlier
        // top, bottom or single bind.
        container.setPadding(0, 0, 0, 0);
    }

    /**
     * 底部背景
     */
    public void setBottomBackground() {
        container.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
        // Only the bottom edge gets 4dp of padding, converted to pixels for the screen density.
        container.setPadding(0, 0, 0, DensityUtils.dpToPx(4.0F));
    }

    /**
     * 整体背景
     */
    public void setSingleBackground() {
        container.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        // A lone row combines both ends, with 4dp of padding at the top and 4dp at the bottom.
        container.setPadding(0, DensityUtils.dpToPx(4.0F), 0, DensityUtils.dpToPx(4.0F));
    }

    /**
     * 顶部背景
     */
    public void setTopBackground() {
        container.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
        container.setPadding(0, DensityUtils.dpToPx(4.0F), 0, 0);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 设置是否被选中
     *
     * @param checked checked
     */
    public void setChecked(boolean checked) {
        if (selector != null) {
            selector.setChecked(checked);
        }
    }

    /**
     * 设置是否需要底部divider
     *
     * @param visibility visibility
     */
    public void setDividerVisible(boolean visibility) {
        if (divider == null) {
            return;
        }
        // GONE is used rather than INVISIBLE, so a hidden divider takes up no space.
        divider.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置下载类型的解释
     *
     * @param downloadTypeDesc downloadTypeDesc
     */
    public void setDownloadTypeDescription(String downloadTypeDesc) {
        if (descriptionView == null) {
            return;
        }
        // A null or empty description hides the view and clears its text, so a recycled row does
        // not show an old description.
        if (!TextUtils.isEmpty(downloadTypeDesc)) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(downloadTypeDesc);
        } else {
            descriptionView.setVisibility(View.GONE);
            descriptionView.setText("");
        }
    }

    /**
     * 设置下载类型名称
     *
     * @param downloadTypeName downloadTypeName
     */
    public void setDownloadTypeName(String downloadTypeName) {
        if (nameView == null) {
            return;
        }
        // Unlike the description, the name view stays visible even when the name is empty; its
        // text is cleared so a recycled row does not keep an old name.
        nameView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(downloadTypeName)) {
            nameView.setText(downloadTypeName);
        } else {
            nameView.setText("");
        }
    }
}
