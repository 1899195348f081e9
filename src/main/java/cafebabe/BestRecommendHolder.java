/*
 * Fills a horizontally scrolling card row of recommended products inside a page, inflating it from
 * a ViewStub on the first bind. bindRegion stores the region, inflates the row and wires up the
 * RecyclerView, HorizonScrollCardRegionAdapter and decoration. It then calls refreshProducts,
 * which shows or hides the section based on the region's product list. refresh and setPhotoList
 * later update the same views and adapter, and change no views until binding has created them.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.adapter.home.HorizonScrollCardRegionAdapter;
import com.huawei.zhixuan.sapplibrary.widget.BestRecommendDecoration;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;
import com.huawei.zhixuan.vmalldata.network.response.RecommendRegion;

import java.util.List;

/**
 * 精品推荐控件holder
 *
 */
public class BestRecommendHolder {
    public final Context context;
    /**
     * Null until the stub is inflated; hideView and refreshProducts skip visibility changes while
     * it is null.
     */
    public View itemView;

    public LinearLayout backgroundLayout;
    public RecyclerView recyclerView;
    public HorizonScrollCardRegionAdapter cardAdapter;

    public RecommendRegion recommendRegion;
    public String pageSource;
    /**
     * Handed to the adapter when the adapter is created, so a list set before bindRegion still
     * reaches it.
     */
    public List<DiyTagPhoto> photoList;

    /**
     * BestRecommendHolder
     *
     * @param context   上下文
     * @param pageSource pageSource
     * @param photoList 照片list
     */
    public BestRecommendHolder(@NonNull Context context, String pageSource, List<DiyTagPhoto> photoList) {
        this.context = context;
        this.pageSource = pageSource;
        this.photoList = photoList;
    }

    /**
     * hide best recommend item view
     */
    public void hideView() {
        if (itemView != null) {
            itemView.setVisibility(View.GONE);
        }
    }

    public final void refreshProducts() {
        // With no region, or with a null or empty product list, the whole section is hidden rather
        // than shown as an empty row.
        if (recommendRegion == null) {
            hideView();
            return;
        }
        List<ProductPosition> products = recommendRegion.getProductList();

        if (products == null || products.isEmpty()) {
            hideView();
        } else {
            if (itemView != null) {
                itemView.setVisibility(View.VISIBLE);
            }

            // 最多传20个过去处理
            if (products.size() > 20) {
                // subList is a view of the first 20 entries. For example, 35 products pass indexes
                // 0 to 19, and the list itself is not copied here.
                cardAdapter.setListSection(products.subList(0, 20));
            } else {
                cardAdapter.setListSection(products);
            }
        }
    }

    /**
     * 绑定精品推荐数据
     *
     * @param rootView        rootView，找id控件
     * @param recommendRegion 精品推荐数据
     */
    public void bindRegion(View rootView, RecommendRegion recommendRegion) {
        if (recommendRegion == null || rootView == null) {
            return;
        }
        this.recommendRegion = recommendRegion;

        // After inflating, the stub removes itself from the layout. A later bindRegion on the same
        // root finds no stub, keeps the existing views and only refreshes the products with the
        // new region.
        ViewStub viewStub = rootView.findViewById(R.id.vs_best_recommend);
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.item_best_recommend_region);
            itemView = viewStub.inflate();

            // background layout
            backgroundLayout = itemView.findViewById(R.id.hwsubheader_layout_background);

            HwTextView titleLeft = itemView.findViewById(R.id.hwsubheader_title_left);
            titleLeft.setText(R.string.best_recommend);

            // Needs backgroundLayout, so it can only run after the lookup just above.
            applyPadding();

            recyclerView = itemView.findViewById(R.id.best_item_horizon_recycler_view);
            // A fixed size means adapter updates do not re-measure the row, and with nested
            // scrolling off the horizontal row does not take part in the outer page's scroll.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            cardAdapter = new HorizonScrollCardRegionAdapter(context, pageSource, photoList);
            recyclerView.setAdapter(cardAdapter);

            // add item decoration
            BestRecommendDecoration decoration = new BestRecommendDecoration(context, 8);
            recyclerView.addItemDecoration(decoration);
        }

        refreshProducts();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Padding is applied only once bindRegion has inflated the stub and set backgroundLayout.
        if (backgroundLayout != null) {
            applyPadding();
        }

        if (cardAdapter != null) {
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires backgroundLayout to be set. In pad landscape each side gets the width-based margin
     * once; every other layout doubles it, so a margin of 16 gives 32 on the left and right.
     */
    public final void applyPadding() {
        backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_color_subbg));

        int marginSizeHorizontal = ViewLayoutUtils.getMarginByWidth(context);
        if (DensityUtils.isPadLandscape(context)) {
            backgroundLayout.setPadding(marginSizeHorizontal, 0, marginSizeHorizontal, 0);
        } else {
            backgroundLayout.setPadding(marginSizeHorizontal * 2, 0, marginSizeHorizontal * 2, 0);
        }
    }

    /**
     * 设置照片list
     *
     * @param photos 照片list
     */
    public void setPhotoList(List<DiyTagPhoto> photos) {
        // A null list is ignored and the previous photos stay. Otherwise the list is kept for an
        // adapter created later and pushed to the current one.
        if (photos == null) {
            return;
        }

        photoList = photos;

        if (cardAdapter != null) {
            cardAdapter.setDiyPhotos(photos);
        }
    }
}
