/*
 * Shows recommended cities as a row of selectable tiles whose width the caller sets. The layout is
 * chosen once in the constructor from the screen-column and font-scale state. Each bind writes the
 * city name, forces the tile width from the shared field and picks a selected or unselected
 * background from the item's flag.
 */
package com.huawei.hiscenario.common.dialog.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

import lombok.Data;

public class RecommendCitiesAdapter extends BaseQuickAdapter {

    public final AutoScreenColumn autoScreenColumn;
    /**
     * Applied to every tile on bind and starts at 0, so the caller must set it before rows bind or
     * the tiles get zero width.
     */
    public int cityWidth;

    public RecommendCitiesAdapter(List<RecommendCity> data, AutoScreenColumn autoScreenColumn) {
        // The enlarged tile layout is used when the font-scale check on the column state is true,
        // otherwise the standard one.
        super(ScenarioCommonUtil.isNormalInFontScaleL(autoScreenColumn)
                ? R.layout.hiscenario_layout_recyclerview_cities_big
                : R.layout.hiscenario_layout_recyclerview_cities, data);
        this.autoScreenColumn = autoScreenColumn;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        RecommendCity recommendCity = (RecommendCity) item;
        holder.setText(R.id.tv_city, recommendCity.cityName);
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.layout_frame).getLayoutParams();
        // The layout params are changed in place without a new request, so the width takes effect
        // in the layout pass that follows binding.
        layoutParams.width = cityWidth;
        HwImageView city = holder.getView(R.id.im_current_loc_bg);
        // Both branches set a background, so a recycled tile never keeps the previous city's
        // selection state.
        city.setBackgroundResource(recommendCity.isSelected ? R.drawable.hiscenario_background_rectangle_selected
                : R.drawable.hiscenario_background_rectangle_unselected);
    }

    /**
     * RecommendCity
     *
     */
    @Data
    public static final class RecommendCity {
        /**
         * Data holder for one tile; isSelected decides which background is drawn.
         */
        public String cityName;
        public boolean isSelected;

        public RecommendCity(String cityName, boolean isSelected) {
            this.cityName = cityName;
            this.isSelected = isSelected;
        }

        /**
         * No-argument constructor leaves the name null and the flag false.
         */
        public RecommendCity() {
        }
    }
}
