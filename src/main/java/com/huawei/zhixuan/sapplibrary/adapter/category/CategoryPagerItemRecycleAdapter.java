/*
 * Lists one category's subcategories as rows of a vertical RecyclerView. The constructor takes the
 * category's subcategory list and, through prepareCategories, adds a head and a foot placeholder,
 * swaps types 3 and 4, drops nulls and sorts by type. Each entry's type then serves directly as
 * its view type. Type 1 rows show full-width ad images, types 3 and 4 a titled grid of goods
 * cards, and other types an empty 1-px text row. Bound holders keep the item they show in their
 * view tag and skip rebuilding when rebound to that same item. Image heights, grid cell widths and
 * header padding all derive from getItemWidth.
 */
package com.huawei.zhixuan.sapplibrary.adapter.category;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EncryptedPreferences;
import cafebabe.DensityUtils2;
import cafebabe.ImageLoader2;
import cafebabe.LogUtil4;
import cafebabe.ServerConfig;
import cafebabe.ShopNavigator;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;

import java.util.Collections;
import java.util.List;

/**
 * 商品分类二级页面的子RecycleView适配器.
 */
public class CategoryPagerItemRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = CategoryPagerItemRecycleAdapter.class.getSimpleName();

    /**
     * Margin in dp removed from each side of the content width in getItemWidth.
     */
    private static final int ITEM_HORIZONTAL_MARGIN_DP = 24;

    /**
     * Base for picture URLs, read once in the constructor from the encrypted "root_path"
     * preference, with the server's default picture URL as fallback.
     */
    public String picRootPath;

    public AutoScreenColumn screenColumn;

    public List<CategoryInfoResponse.CategoryInfo> subCategoryList;

    public CategoryInfoResponse.CategoryInfo category;

    public LayoutInflater inflater;

    public final Activity activity;

    public CategoryPagerItemRecycleAdapter(@NonNull Activity activity,
            CategoryInfoResponse.CategoryInfo categoryItem) {
        // A null category leaves subCategoryList null, so the adapter shows no rows.
        if (categoryItem != null) {
            this.category = categoryItem;
            this.subCategoryList = categoryItem.getSubCategories();
            // prepareCategories adds to, filters and sorts the list object returned by
            // getSubCategories.
            prepareCategories();
        }
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        picRootPath = EncryptedPreferences.getInstance(activity).getDecryptedString("root_path",
                ServerConfig.getInstance().getVmallPicDefaultUrl());
    }

    private void prepareCategories() {
        if (subCategoryList != null) {
            // Head placeholder with type 0 and foot with Integer.MAX_VALUE; both bind as text rows
            // and sort before and after every entry of types 1 to 4.
            CategoryInfoResponse.CategoryInfo head = new CategoryInfoResponse.CategoryInfo(true);
            head.setType(0);
            subCategoryList.add(0, head);

            CategoryInfoResponse.CategoryInfo foot = new CategoryInfoResponse.CategoryInfo(true);
            foot.setType(Integer.MAX_VALUE);
            subCategoryList.add(subCategoryList.size(), foot);

            for (CategoryInfoResponse.CategoryInfo categoryInfoItem : subCategoryList) {
                if (categoryInfoItem == null) {
                    continue;
                }
                // Types 3 and 4 are swapped so that after sorting, entries that arrived as type 4
                // come before those that arrived as type 3; incoming types [3, 1, 4] end as [0, 1,
                // 3, 4, MAX], with the original type-4 entry at index 2.
                switch (categoryInfoItem.getType()) {
                    case 3:
                        categoryInfoItem.setType(4);
                        break;
                    case 4:
                        categoryInfoItem.setType(3);
                        break;
                    default:
                        break;
                }
            }
            // Nulls are removed after the loop, which skips them, and before sorting, whose
            // comparator returns 0 for null.
            subCategoryList.removeAll(Collections.singleton(null));
            Collections.sort(subCategoryList, (o1, o2) -> compareByType(o1, o2));
        }
    }

    public static int compareByType(CategoryInfoResponse.CategoryInfo lhs, CategoryInfoResponse.CategoryInfo rhs) {
        if (lhs != null && rhs != null) {
            // The difference of the types is negative, zero or positive, so the sort orders rows
            // by ascending type and, being stable, keeps the incoming order among equal types.
            return lhs.getType() - rhs.getType();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.layout_big_ad_list, parent, false);
                viewHolder = new BigAdViewHolder(view);
                break;
            case 3:
            case 4:
                // Inflated without a parent, so the RecyclerView layout params are built here:
                // full width, wrapped height and a start margin of margin_m.
                view = inflater.inflate(R.layout.layout_goods_list, null, true);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(activity.getResources().getDimensionPixelOffset(R.dimen.margin_m));
                view.setLayoutParams(layoutParams);
                viewHolder = new GoodsHeaderViewHolder(view, activity);
                break;
            default:
                view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
                viewHolder = new TextViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and items without subcategories hide the row instead of binding
        // it; hideHolder leaves placeholder text rows as they are.
        if (subCategoryList == null || subCategoryList.isEmpty()
                || position < 0 || position >= subCategoryList.size()) {
            hideHolder(holder);
            return;
        }
        CategoryInfoResponse.CategoryInfo categoryItem = subCategoryList.get(position);
        if (categoryItem == null || categoryItem.getSubCategories() == null) {
            hideHolder(holder);
            return;
        }
        View view = holder.itemView;
        // A recycled holder may have been set to GONE by an earlier bind, so its visibility is
        // restored first.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        if (holder instanceof BigAdViewHolder) {
            BigAdViewHolder bigAd = (BigAdViewHolder) holder;
            // A holder is refilled only when it is bound to a different item than the one it
            // last showed.
            if (!bigAd.bound || bigAd.itemView.getTag() != categoryItem) {
                LinearLayout bigAdLayout =  bigAd.bigAdLayout.findViewById(R.id.big_ad_item);
                // Height is (item width - 16 dp) * 0.42857143; for an item width of 700 px and 16
                // dp = 48 px this gives 652 * 0.42857143 = 279 px after truncation.
                int itemHeight = (int) ((getItemWidth() - DensityUtils2.dipToPx(activity, 16.0f)) * 0.42857143f);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                // All images of the row share this one params object.
                layoutParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.margin_l);
                layoutParams.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.margin_l);
                addBigAdImages(subCategoryList.get(position), layoutParams, bigAdLayout);
                bigAd.bound = true;
                // The tag is compared by reference, so a separate item object with equal content
                // still rebuilds the images.
                bigAd.itemView.setTag(categoryItem);
            }
        } else if (holder instanceof GoodsHeaderViewHolder) {
            GoodsHeaderViewHolder gvHeader = (GoodsHeaderViewHolder) holder;
            applyHeaderPadding(gvHeader.getHeaderView());
            // As with big ads, the grid is rebuilt only when the holder is bound to a different item.
            if (gvHeader.isBound() && gvHeader.itemView.getTag() == categoryItem
                    && !categoryItem.getSubCategories().isEmpty()) {
                // An item with an empty list never takes this early return, so its row is hidden
                // again on every bind.
                return;
            }
            CategoryInfoResponse.CategoryInfo item = subCategoryList.get(position);
            if (!item.getSubCategories().isEmpty()) {
                gvHeader.getHeaderTitle().setText(item.getName());
                // Column count comes from screenColumn, or is 3 (DEFAULT_GRID_COL) when none is
                // set.
                int column = screenColumn != null ? screenColumn.getColumns() : GoodsHeaderViewHolder.DEFAULT_GRID_COL;
                fillGrid(item, R.layout.gridview_item_goods, gvHeader.getGridView(), column);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
            gvHeader.itemView.setTag(categoryItem);
            gvHeader.setBound(true);
        } else {
            // Reached by text rows whose item has a subcategory list; they keep their empty 1-px
            // text.
            LogUtil4.warn(TAG, Boolean.TRUE, "ViewHolder not exist");
        }
    }

    @Override
    public int getItemCount() {
        if (subCategoryList == null) {
            return 0;
        }
        return subCategoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (subCategoryList != null && !subCategoryList.isEmpty()
                && position >= 0 && position < subCategoryList.size()
                && subCategoryList.get(position) != null) {
            // The item's type is returned unchanged so it selects the matching case in
            // onCreateViewHolder; invalid positions and null items report 0, which builds a text
            // row.
            return subCategoryList.get(position).getType();
        }
        return 0;
    }

    public final void fillGrid(CategoryInfoResponse.CategoryInfo item, int layoutId, GridLayout gv, int column) {
        if (item == null || gv == null) {
            return;
        }
        List<CategoryInfoResponse.CategoryInfo> subCategories = item.getSubCategories();
        // Old cells are cleared first, because a rebound holder may still hold another item's
        // grid.
        gv.removeAllViews();
        if (subCategories == null) {
            return;
        }
        for (int i = 0; i < subCategories.size(); i++) {
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();
            // Each cell takes its grid position from its index, so a null card leaves its slot
            // empty instead of shifting later cards.
            setGridItemLayout(gridParams, column, i);
            CategoryInfoResponse.CategoryInfo card = subCategories.get(i);
            if (card != null) {
                View convertView = createGoodsView(card, layoutId);
                convertView.setLayoutParams(gridParams);
                gv.addView(convertView);
            }
        }
    }

    public final View createGoodsView(CategoryInfoResponse.CategoryInfo item, int layoutId) {
        View convertView = View.inflate(activity, layoutId, null);
        TextView productName = convertView.findViewById(R.id.tv_product_name);
        ImageView productImage = convertView.findViewById(R.id.image_product);
        productName.setText(item.getName());
        ImageLoader2.setRoundedImageByUrl(8, productImage, item.getCompletePicUrl(picRootPath), -1);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Cards of type 4 open a category product list keyed by their category URL; all
                // others open product detail at the main domain followed by that URL.
                if (item.getType() == GoodsHeaderViewHolder.GRID_CATEGORY_TYPE) {
                    ShopNavigator.startCategoryProductList(activity,
                            String.valueOf(item.getCategoryUrl()), item.getName(), 0);
                } else {
                    ShopNavigator.jumpToProductDetail(activity,
                            ServerConfig.getInstance().getVmallMainDomain() + item.getCategoryUrl(), 1);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        return convertView;
    }

    public final void setGridItemLayout(GridLayout.LayoutParams gridParams, int column, int index) {
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin_m);
        // Each cell also gets margin on both sides, so for an item width of 900, margin 12 and 3
        // columns: (900 - 72) / 3 = 276, and 3 * (276 + 24) = 900.
        gridParams.width = (getItemWidth() - margin * 2 * column) / column;
        gridParams.columnSpec = GridLayout.spec(index % column, 1);
        gridParams.columnSpec = GridLayout.spec(index % column, 1);
        // Index i lands in column i % column and row i / column; with 3 columns, index 4 goes to
        // row 1, column 1.
        gridParams.rowSpec = GridLayout.spec(index / column, 1);
        gridParams.setMargins(margin, 0, margin, margin);
    }

    public final void addBigAdImages(CategoryInfoResponse.CategoryInfo item, LinearLayout.LayoutParams lp,
            LinearLayout bigAdImages) {
        if (item != null && item.getSubCategories() != null && bigAdImages != null) {
            // Clears earlier images so a rebind does not append to them.
            bigAdImages.removeAllViews();
            for (int i = 0; i < item.getSubCategories().size(); i++) {
                CategoryInfoResponse.CategoryInfo card = item.getSubCategories().get(i);
                if (card != null) {
                    ImageView image = new ImageView(activity);
                    image.setLayoutParams(lp);
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader2.setRoundedImageByUrl(8, image, card.getCompletePicUrl(picRootPath), -1);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(View view) {
                            // Unlike grid cards, the ad passes its category URL without the main
                            // domain prefix.
                            ShopNavigator.jumpToProductDetail(activity, card.getCategoryUrl(), 1);
                            ViewClickInstrumentation.clickOnView(view);
                        }
                    });
                    bigAdImages.addView(image);
                }
            }
        }
    }

    public final void hideHolder(RecyclerView.ViewHolder holder) {
        // Text placeholder rows are left visible; every other holder is set GONE until a later
        // bind shows it again.
        if (!(holder instanceof TextViewHolder)) {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public final int getItemWidth() {
        int itemHorizontalMargin = DensityUtils2.dpToPx(ITEM_HORIZONTAL_MARGIN_DP);
        String screenType = DensityUtils2.getLayoutType(activity);
        final float padLandscape = 0.875f;
        final float padPortrait = 0.8f;
        final float normalDevice = 0.75f;
        // Ratio is 0.875 for "pad_land", 0.8 for "pad_port" and 0.75 for any other layout type.
        float itemWidthRatio = normalDevice;
        if (TextUtils.equals(screenType, "pad_land")) {
            itemWidthRatio = padLandscape;
        } else if (TextUtils.equals(screenType, "pad_port")) {
            itemWidthRatio = padPortrait;
        }
        int itemGapSize = activity.getResources().getDimensionPixelOffset(R.dimen.item_divider_height);
        // Content width minus both side margins and one divider, times the ratio: 1080 px wide, 24
        // dp = 72 px and a 3 px divider give (1080 - 144 - 3) * 0.75 = 699.75, truncated to 699.
        return (int) ((DensityUtils2.getContentWidthInset(activity) - itemHorizontalMargin * 2 - itemGapSize)
                * itemWidthRatio);
    }

    public final void applyHeaderPadding(View headerView) {
        int column = screenColumn != null ? screenColumn.getColumns() : GoodsHeaderViewHolder.DEFAULT_GRID_COL;
        // Integer arithmetic: item width 699, 8 dp = 24 px, 28 dp = 84 px and 3 columns give 675 /
        // 3 = 225, then 225 / 2 = 112, then 112 - 84 = 28 px of start padding.
        int margin = (getItemWidth() - DensityUtils2.dpToPx(8))
                / column / 2 - DensityUtils2.dpToPx(28);
        headerView.setPadding(margin, 0, 0, 0);
    }

    public void setIndex(int index) {
        if (category != null) {
            // The index is stored on the category object, not on this adapter.
            category.setIndex(index);
        }
    }

    public void setScreenColumn(AutoScreenColumn screenColumn) {
        this.screenColumn = screenColumn;
    }

    /**
     * Row used for placeholders and unhandled types: its text is emptied and its height set to 1
     * px so it takes almost no space, but only when the inflated view already has layout params.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
            textView.setText("");
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            if (params != null) {
                params.height = 1;
            }
        }
    }

    public static class BigAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout bigAdLayout;

        /**
         * Set true once the images are filled; together with the view tag it decides whether a
         * rebind rebuilds them.
         */
        public boolean bound;

        public BigAdViewHolder(View itemView) {
            super(itemView);
            bigAdLayout = itemView.findViewById(R.id.big_ad);
        }
    }

    public static class GoodsHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Column count used when no AutoScreenColumn is set.
         */
        private static final int DEFAULT_GRID_COL = 3;

        /**
         * Card type that opens a category product list instead of product detail.
         */
        private static final int GRID_CATEGORY_TYPE = 4;

        public View headerView;

        public HwTextView headerTitle;

        public GridLayout gridView;

        public boolean bound;

        public GoodsHeaderViewHolder(View itemView, Context context) {
            super(itemView);
            headerView = itemView.findViewById(R.id.text_header);
            headerTitle = headerView.findViewById(R.id.hwsubheader_title_left);
            gridView = itemView.findViewById(R.id.gv_product);
        }

        public boolean isBound() {
            return bound;
        }

        public void setBound(boolean bound) {
            this.bound = bound;
        }

        public HwTextView getHeaderTitle() {
            return headerTitle;
        }

        public GridLayout getGridView() {
            return gridView;
        }

        public View getHeaderView() {
            return headerView;
        }
    }
}
