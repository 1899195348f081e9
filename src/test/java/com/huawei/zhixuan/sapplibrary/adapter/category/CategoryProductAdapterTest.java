/*
 * Binds one GridViewHolder first to a priced product, price 199 and mode 1, then to one with no
 * price and mode 0, and checks the price views after the second bind.
 */
package com.huawei.zhixuan.sapplibrary.adapter.category;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.SearchProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A recycled grid cell shows the price state of the product it is bound to now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CategoryProductAdapterTest {
    @Test
    public void recycledGridCellDropsThePriceOfTheProductItShowedBefore() {
        Context context = RuntimeEnvironment.getApplication();
        View cell = LayoutInflater.from(context).inflate(R.layout.category_grid_item_new, null);
        CategoryProductAdapter.GridViewHolder holder = new CategoryProductAdapter.GridViewHolder(cell, "");
        holder.bind(product("Speaker", "199", 1));

        // Same holder, new product: this is the reuse case.
        holder.bind(product("Router", null, 0));

        // Each of these three views must be set by this bind; state left over from the first bind
        // fails here.
        assertEquals(View.GONE, cell.findViewById(R.id.price_tv).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.money_tag).getVisibility());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.no_price_tv).getVisibility());
    }

    /**
     * Only name, price and price mode are set; all other fields keep their defaults.
     */
    private static SearchProductInfo product(String name, String price, int priceMode) {
        SearchProductInfo info = new SearchProductInfo();
        info.setName(name);
        info.setPrice(price);
        info.setPriceMode(priceMode);
        return info;
    }
}
