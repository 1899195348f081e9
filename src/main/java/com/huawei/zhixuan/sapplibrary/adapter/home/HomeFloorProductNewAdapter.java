/*
 * Shows home page floors as a vertical list with one card per FloorRegion, each holding a header,
 * an optional large ad banner and a nested product list. onCreateViewHolder inflates the card, and
 * the holder builds its own CategoryCardRegionAdapter. onBindViewHolder then styles the header and
 * sizes the banner to the screen. It also wires the more link and the banner click to
 * ShopNavigator, and hands the floor's products and the shared tags to the nested adapter. The
 * floors and tags lists are read by every bind and replaced together by updateFloorData or
 * setFloors, and both of those redraw all rows.
 */
package com.huawei.zhixuan.sapplibrary.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ShopNavigator;
import cafebabe.ServerConfig;
import cafebabe.LayoutSizeUtil;
import cafebabe.AppGlobals;
import cafebabe.DeviceImageHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.FloorRegion;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.List;

public class HomeFloorProductNewAdapter extends RecyclerView.Adapter<HomeFloorProductNewAdapter.HomeFloorGoodsLayoutHolder> {
    // Save context
    public final Context context;

    // Save floor data
    public List<FloorRegion> floors;

    // Save tags
    public List<DiyTagPhoto> tags;

    /**
     * Both lists are kept by reference. floors may be null, which gives zero rows.
     */
    public HomeFloorProductNewAdapter(Context context, List<FloorRegion> floors, List<DiyTagPhoto> tags) {
        this.context = context;
        this.floors = floors;
        this.tags = tags;
    }

    /**
     * Replaces the floors and tags, then redraws every floor.
     */
    public void updateFloorData(List<FloorRegion> floors, List<DiyTagPhoto> tags) {
        // Unlike setFloors, this accepts a null floors list, which empties the view.
        this.floors = floors;
        this.tags = tags;
        notifyDataSetChanged();
    }

    /**
     * Holder for a floor with its title header, big ad card and product list.
     */
    public static class HomeFloorGoodsLayoutHolder extends RecyclerView.ViewHolder {

        // Save context
        public Context context;

        /**
         * The inflated card; resizeBigAdImage applies the default screen padding to it.
         */
        public View rootView;

        // Base container to hold title and more containers
        public ConstraintLayout backgroundLayout;

        // Title of the floor header
        public HwTextView titleView;

        public ConstraintLayout moreContainer;

        public FrameLayout rightContainer;

        public CategoryCardRegionAdapter productAdapter;

        public RecyclerView productList;

        public CardView bigAdCard;

        public ImageView bigAdImage;

        public ImageView moreArrow;

        public HomeFloorGoodsLayoutHolder(View view, @NonNull Context context) {
            super(view);
            this.rootView = view;
            this.context = context;

            this.initViews(view, context);
        }

        /**
         * Looks up the card's views once per holder and gives each holder its own nested product
         * list and adapter, so a reused holder keeps them across binds.
         */
        public final void initViews(View view, Context context) {
            // Background layout and titles layouts
            backgroundLayout = view.findViewById(R.id.hwsubheader_layout_background);

            titleView = view.findViewById(R.id.hwsubheader_title_left);

            moreContainer = view.findViewById(R.id.hwsubheader_more_container);

            HwTextView moreText = view.findViewById(R.id.hwsubheader_more_text);
            moreText.setText(R.string.vmall_more);

            moreArrow = view.findViewById(R.id.hwsubheader_more_arrow);
            if (moreArrow != null) {
                moreArrow.setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
            }

            rightContainer = view.findViewById(R.id.hwsubheader_right_container);

            // Product layouts
            bigAdCard = view.findViewById(R.id.big_ad_card);
            // Shown by default; binding hides it again when the floor has no usable ad.
            bigAdCard.setVisibility(View.VISIBLE);
            bigAdImage = view.findViewById(R.id.iv_goods_big_ad_img);

            productList = view.findViewById(R.id.item_horizon_recycler_view);
            // Fixed size tells the inner list that changes to its adapter contents do not change
            // its own size.
            productList.setHasFixedSize(true);
            // Disable nested scrolling layout
            productList.setNestedScrollingEnabled(false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            productList.setLayoutManager(layoutManager);
            productAdapter = new CategoryCardRegionAdapter(context);
            productList.setAdapter(productAdapter);
        }

        /**
         * Sets the banner height to one third of the usable screen width. Side padding is 48 dp in
         * pad landscape, 32 dp on a spread screen and 16 dp otherwise. For example, a 360 dp
         * screen at density 3 is 1080 px; subtracting 48 px of padding gives 1032 px wide and 344
         * px high. A negative width leaves the height unchanged.
         */
        public void resizeBigAdImage() {
            AutoScreenColumn.applyDefaultPadding(rootView);

            if (bigAdImage != null) {
                int padding = (LayoutSizeUtil.isPadLandscape(context))
                    ? LayoutSizeUtil.dpToPxFor(context, 48.0F)
                    : (LayoutSizeUtil.isScreenSpreaded(context)) ? LayoutSizeUtil.dpToPxFor(context, 32.0F)
                        : LayoutSizeUtil.dpToPxFor(context, 16.0F);

                // The screen width is converted to px to match the padding above; the height below
                // uses the same units.
                int width = LayoutSizeUtil.dpToPxFor(context, LayoutSizeUtil.getScreenWidthDp(context)) - padding;

                if (width < 0) {
                    return;
                }

                bigAdImage.getLayoutParams().height = width / 3;
                // Setting the same params back makes the view request a new layout with the
                // changed height.
                bigAdImage.setLayoutParams(bigAdImage.getLayoutParams());
            }
        }
    }

    @Override
    public HomeFloorGoodsLayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_home_card_region, parent, false);
        return new HomeFloorGoodsLayoutHolder(view, context);
    }

    public final void bindBigAd(HomeFloorGoodsLayoutHolder holder, AdsContent bigAd) {
        // An ad without an image hides the banner card rather than leaving an empty frame.
        if (bigAd == null || TextUtils.isEmpty(bigAd.getImageUrl())) {
            holder.bigAdCard.setVisibility(View.GONE);
            return;
        }
        holder.bigAdCard.setVisibility(View.VISIBLE);
        DeviceImageHelper.setImageByUrlDefault(holder.bigAdImage,
            ServerConfig.getInstance().getVmallPicDefaultUrl() + bigAd.getImageUrl());
        // Replaces any earlier listener, so a reused holder opens the link of the floor it is now
        // bound to.
        holder.bigAdImage.setOnClickListener(
            new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    ShopNavigator.jumpToProductDetail(context, bigAd.getContentLink(), 1);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
    }

    // Set the end margin of the view to 0
    public final void clearEndMargin(View view) {
        ConstraintLayout.LayoutParams layoutParams;
        // Views whose params are not ConstraintLayout params are left as they are.
        if (!(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMarginEnd(0);
        view.setLayoutParams(layoutParams);
    }

    public final void styleHolder(HomeFloorGoodsLayoutHolder holder) {
        // Applied on every bind, so a reused holder picks up the current background color and the
        // side padding for the current orientation.
        holder.backgroundLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_color_subbg));

        // No side padding in pad landscape
        int sideWidth = (LayoutSizeUtil.isPadLandscape(context)) ? 0 : LayoutSizeUtil.dpToPx(12.0F);
        // Only left and right padding change; top and bottom keep their current values.
        holder.backgroundLayout.setPadding(
                sideWidth,
                holder.backgroundLayout.getPaddingTop(),
                sideWidth,
                holder.backgroundLayout.getPaddingBottom());
    }

    @Override
    public void onBindViewHolder(HomeFloorGoodsLayoutHolder holder, final int position) {
        if (holder == null) {
            return;
        }

        // A null floor list or an out-of-range position binds nothing and leaves the holder as it
        // was.
        if (floors == null || position < 0 || position >= floors.size()) {
            return;
        }

        final FloorRegion region = floors.get(position);

        if (region == null) {
            return;
        }

        styleHolder(holder);
        // Clears the end margins of the more arrow and the right header container on every bind.
        clearEndMargin(holder.moreArrow);
        clearEndMargin(holder.rightContainer);

        // Recomputed on each bind because the padding and banner height depend on the current
        // screen width and orientation.
        holder.resizeBigAdImage();

        holder.titleView.setText(region.getDisplayName());
        holder.titleView.setTextSize(16.0F);
        holder.titleView.setTextColor(AppGlobals.getColor(R.color.emui_color_text_primary));
        // Floors with a virtual id of 0 or less get no more link. A positive id opens the category
        // product list for that id, passed as a string along with the floor's display name.
        if (region.getVirtualId() <= 0) {
            holder.moreContainer.setVisibility(View.GONE);
        } else {
            holder.moreContainer.setVisibility(View.VISIBLE);
            holder.moreContainer.setOnClickListener(
                new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View view) {
                        ShopNavigator.startCategoryProductList(context,
                            String.valueOf(region.getVirtualId()), region.getDisplayName(), 1);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        }

        // Big ad card
        List<AdsContent> adsList = region.getAdsList();
        // Only the first ad of the floor is used, as the banner; the rest of the list is not read
        // here.
        if (adsList != null && !adsList.isEmpty()) {
            bindBigAd(holder, adsList.get(0));
        } else {
            holder.bigAdCard.setVisibility(View.GONE);
        }

        // Product List container below
        List<ProductPosition> products = region.getProductList();

        // The products go to the holder's own nested adapter, together with the tags shared by all
        // floors.
        holder.productAdapter.setGoodsData(products, tags);
    }

    /**
     * Update the adapter, and update the data item by calling.
     *
     * @param data floor data to be bound to RecyclerView
     */
    public void setFloors(List<FloorRegion> data, List<DiyTagPhoto> tags) {
        // A null list is ignored and the current floors and tags stay; tags are stored without a
        // null check.
        if (data == null) {
            return;
        }

        floors = data;
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (floors == null) ? 0 : floors.size();
    }
}
