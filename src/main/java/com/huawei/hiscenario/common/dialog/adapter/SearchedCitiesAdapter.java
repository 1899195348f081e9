/*
 * Shows search results as a list of city-name rows, one string per row, in a single layout.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;

import java.util.List;

public class SearchedCitiesAdapter extends BaseQuickAdapter {
    public SearchedCitiesAdapter(@Nullable List<String> data) {
        super(R.layout.hiscenario_layout_recyclerview_search_cities, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // Items must be strings, otherwise the cast throws.
        String cityName = (String) item;
        holder.setText(R.id.tv_city, cityName);
    }
}
