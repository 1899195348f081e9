/*
 * Shows product search results in a RecyclerView, either as a list or as a grid, with one footer
 * row after the products. The caller fills the adapter with setSearchGoodInfoList, picks the
 * layout with setViewType and drives the footer through setFooterViewState or updateFooterView.
 * getItemViewType turns each position into a type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder wires clicks to the listener before handing the product to the
 * holder's bind. The image root path and the footer state are kept in the adapter and passed to
 * each holder. Only updateFooterView with anim set calls a notify method; the other setters leave
 * refreshing to the caller.
 */
package com.huawei.zhixuan.sapplibrary.adapter.category;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.EncryptedPreferences;
import cafebabe.LogUtil4;
import cafebabe.OnItemClickListener3;
import cafebabe.SecurityUtils2;
import cafebabe.ServerConfig;
import cafebabe.IntValueUtils;
import cafebabe.UiUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.searchlayout.LoadFootView;
import com.huawei.zhixuan.vmalldata.network.response.SearchProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * View types are 0 for grid rows, 1 for list rows and 2 for the footer; the footer always takes
 * the last index, so products occupy 0 to size - 1.
 */
public class CategoryProductAdapter extends RecyclerView.Adapter<CategoryProductAdapter.BaseViewHolder> {
    private static final String TAG = CategoryProductAdapter.class.getSimpleName();

    /**
     * The adapter owns this list and copies entries into it, so later changes to the caller's list
     * do not reach it.
     */
    private final List<SearchProductInfo> searchProducts = new ArrayList<>(10);

    /**
     * Optional; while null, grid pictures keep their inflated size instead of being resized per
     * screen width.
     */
    private AutoScreenColumn autoScreenColumn;

    /**
     * Passed to every footer holder at creation and again on each bind; setFooterViewState and
     * updateFooterView change it.
     */
    private int footerState = 102;

    private final LayoutInflater inflater;

    /**
     * Base URL that every product holder puts in front of a photo path and name.
     */
    private String picRootPath;

    /**
     * Chosen type for product rows; position types come from it, but it is separate from the
     * viewType parameter of onCreateViewHolder.
     */
    private int viewType;

    /**
     * Read once in the constructor, so a font scale change made later does not swap layouts for
     * this adapter.
     */
    private boolean isLargeFont;

    private OnItemClickListener3 listener;

    private Context context;

    /**
     * 列表的布局方式
     *
     * @param context  Context
     * @param viewType 数据显示的方式
     * @param listener 子控件的点击监听事件
     */
    public CategoryProductAdapter(@NonNull Context context, int viewType, OnItemClickListener3 listener) {
        // Reads the "root_path" value from encrypted preferences, or uses the server config
        // default when it is missing.
        picRootPath = EncryptedPreferences.getInstance(context)
                .getDecryptedString("root_path", ServerConfig.getInstance().getVmallPicDefaultUrl());
        inflater = LayoutInflater.from(context);
        this.viewType = viewType;
        this.listener = listener;
        this.context = context;
        // Font scales of LARGE or above choose the large-font layouts in onCreateViewHolder.
        this.isLargeFont = ScreenUtils.getFontScale(context).isLargerOrEqual(ScreenUtils.FontScale.LARGE);
    }

    private void onItemClick(BaseViewHolder holder) {
        // Uses the layout position at click time, so a click still reports the right index after
        // items have moved.
        int position = holder.getLayoutPosition();
        // The size check drops clicks on the footer, whose index equals the product count.
        if (listener != null && position < searchProducts.size()) {
            listener.onValue(position);
        }
    }

    @Override
    public CategoryProductAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Branches on the parameter, not the field; an unknown type returns null.
        if (viewType == 1) {
            // list布局
            View view = inflater.inflate(isLargeFont
                ? R.layout.category_list_item_new_large_font_scale : R.layout.category_list_item_new, viewGroup,
                false);
            return new ListViewHolder(view, picRootPath);
        } else if (viewType == 0) {
            // grid布局
            View view = inflater.inflate(isLargeFont
                ? R.layout.category_grid_item_new_large_font_scale : R.layout.category_grid_item_new, viewGroup,
                false);
            // Six dp of side padding on each grid cell gives the gap between columns.
            view.setPadding(IntValueUtils.dpToPx(6.0F), 0, IntValueUtils.dpToPx(6.0F), 0);
            return new GridViewHolder(view, picRootPath);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.layout_loadfootview, viewGroup, false);
            // footer
            int horizontalPadding = -IntValueUtils.dpToPx(48.0F);
            // Sets a negative 48 dp horizontal padding on both sides and keeps the inflated top
            // and bottom padding.
            view.setPadding(horizontalPadding, view.getPaddingTop(), horizontalPadding, view.getPaddingBottom());
            // The footer is styled with the current state at once, so a new footer shows the right
            // style before any bind.
            return new FooterViewHolder(view, footerState);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // A position inside the product range means a product row; anything else, such as the
        // footer at index size, goes to the footer branch.
        if (position >= 0 && position < searchProducts.size() && baseViewHolder != null) {
            // Checks both the field and the holder class, so after setViewType a holder of the old
            // kind skips the grid or list steps but still gets bound.
            if (viewType == 0 && baseViewHolder instanceof GridViewHolder) {
                GridViewHolder holder = (GridViewHolder) baseViewHolder;
                // 动态设置高度
                if (autoScreenColumn != null) {
                    // The size returned for the picture container is then applied to the picture
                    // view as a square size.
                    int size = autoScreenColumn.applyGroupSquareSizeWithOffset(
                        GridViewHolder.getPictureContainer(holder), true);
                    autoScreenColumn.setSquareImageSize(GridViewHolder.getPictureView(holder), size);
                }
            }
            if (viewType == 1 && baseViewHolder instanceof ListViewHolder) {
                ListViewHolder holder = (ListViewHolder) baseViewHolder;
                if (ListViewHolder.getCardView(holder) != null) {
                    // List rows also listen on the card view, whose clicks may not reach itemView;
                    // both paths report the same position through onItemClick.
                    ListViewHolder.getCardView(holder).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(View view) {
                            onItemClick(baseViewHolder);
                            ViewClickInstrumentation.clickOnView(view);
                        }
                    });
                }
            }
            // Listeners are set again on every bind, so a recycled holder never keeps a callback
            // from an earlier row.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    onItemClick(baseViewHolder);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            // Binding happens after the listeners are set; each holder fills its own views from
            // the product.
            baseViewHolder.bind(searchProducts.get(position));
        } else if (baseViewHolder instanceof FooterViewHolder) {
            // The footer's bind does nothing, so its style is applied here from the adapter's
            // current footerState.
            FooterViewHolder.applyFooterState((FooterViewHolder) baseViewHolder, footerState);
        }
    }

    /**
     * setViewType
     *
     * @param viewType 数据显示的方式
     */
    public void setViewType(int viewType) {
        // No notify is made here; rows already created keep their layout until the adapter is
        // refreshed.
        this.viewType = viewType;
    }

    /**
     * setFooterViewState
     *
     * @param footerState state
     */
    public void setFooterViewState(int footerState) {
        // Stores the state without a notify call.
        updateFooterView(footerState, false);
    }

    /**
     * notifyItemChanged(getItemCount() - 1) targets the footer, whose index is always
     * getItemCount() - 1. The public setter passes anim = false, so the footer's style only
     * refreshes on its next bind or creation.
     */
    public void updateFooterView(int footerState, boolean anim) {
        // Stored first so the footer's rebind, or its next creation, reads the new state.
        this.footerState = footerState;
        if (anim) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * setAutoScreenColumn
     *
     * @param autoScreenColumn autoScreenColumn
     */
    public void setAutoScreenColumn(AutoScreenColumn autoScreenColumn) {
        // Used only while binding grid rows.
        this.autoScreenColumn = autoScreenColumn;
    }

    /**
     * setSearchGoodInfoList
     *
     * @param searchProductInfoList select goods data
     */
    public void setSearchGoodInfoList(List<SearchProductInfo> searchProductInfoList) {
        // Clearing before adding replaces the data, so repeated calls never append duplicates; no
        // notify is made here.
        searchProducts.clear();
        // A null list throws here from ArrayList.addAll, after the old data has already been
        // cleared.
        searchProducts.addAll(searchProductInfoList);
    }

    /**
     * Always at least 1: with 3 products the count is 4, and index 3 is the footer.
     */
    @Override
    public int getItemCount() {
        // +1上拉刷新
        return searchProducts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no products the only position is 0, and it is the footer.
        if (searchProducts.isEmpty()) {
            return 2;
        } else if (position >= 0 && position < searchProducts.size()) {
            // Every product position uses the adapter's current layout type, 0 or 1.
            return viewType;
        } else {
            // footer
            return 2;
        }
    }

    /**
     * BaseViewHolder
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once at construction; the footer gets an empty string because it loads no image.
         */
        private final String picBaseUrl;

        /**
         * BaseViewHolder
         *
         * @param itemView    View
         * @param picBaseUrl  String
         */
        public BaseViewHolder(View itemView, String picBaseUrl) {
            // RecyclerView keeps itemView; subclasses look up their child views from it.
            super(itemView);
            this.picBaseUrl = picBaseUrl;
        }

        /**
         * bind
         *
         * @param productInfo productInfo
         */
        public abstract void bind(SearchProductInfo productInfo);

        /**
         * Both product holders read this to build image URLs in bind.
         */
        public String getPicBaseUrl() {
            return picBaseUrl;
        }
    }

    /**
     * GridViewHolder
     */
    public static class GridViewHolder extends BaseViewHolder {
        /**
         * Grid cell views found once in the constructor and reused on every bind of a recycled
         * holder.
         */
        private FrameLayout pictureContainer;

        private ImageView pictureView;

        private TextView productName;

        private TextView productDetail;

        private TextView priceText;

        private TextView noPriceText;

        private TextView moneyTag;

        /**
         * holder
         *
         * @param itemView View
         * @param picBaseUrl picBaseUrl
         */
        public GridViewHolder(View itemView, String picBaseUrl) {
            super(itemView, picBaseUrl);
            pictureContainer = itemView.findViewById(R.id.category_fl_picture);
            pictureView = itemView.findViewById(R.id.picture_view);
            productName = itemView.findViewById(R.id.product_name);
            productDetail = itemView.findViewById(R.id.product_detail);
            moneyTag = itemView.findViewById(R.id.money_tag);
            priceText = itemView.findViewById(R.id.price_tv);
            noPriceText = itemView.findViewById(R.id.no_price_tv);
        }

        /**
         * Static accessors let the adapter reach the private picture views during grid sizing.
         */
        private static FrameLayout getPictureContainer(GridViewHolder holder) {
            return holder.pictureContainer;
        }

        private static ImageView getPictureView(GridViewHolder holder) {
            return holder.pictureView;
        }

        @Override
        public void bind(SearchProductInfo productInfo) {
            // A null product leaves the views as the last bind left them.
            if (productInfo == null) {
                return;
            }
            // 格式化价格
            String price = "";
            // The promotional price wins when set; otherwise the regular price is used if present,
            // and with neither the price stays "".
            if (!TextUtils.isEmpty(productInfo.getPromPrice())) {
                price = UiUtils2.formatPrice(productInfo.getPromPrice());
            } else if (!UiUtils2.isEmptyString(productInfo.getPrice())) {
                price = UiUtils2.formatPrice(productInfo.getPrice());
            }
            // The product name is always set; the promotion line is then shown or hidden by
            // updatePromotion.
            productName.setText(productInfo.getName());
            // Runs before the price so every bind resets the promotion line for a recycled cell.
            updatePromotion(productInfo);
            // priceMode 0 shows the no-price text, as in the list holder. Any unknown mode leaves the
            // price views exactly as a previous bind left them; the grid holder does not reset them first.
            if (productInfo.getPriceMode() != 0) {
                if (productInfo.getPriceMode() == 1) {
                    priceText.setText(price);
                    moneyTag.setVisibility(View.VISIBLE);
                    priceText.setVisibility(View.VISIBLE);
                    noPriceText.setVisibility(View.GONE);
                } else if (productInfo.getPriceMode() == 2) {
                    moneyTag.setVisibility(View.GONE);
                    priceText.setVisibility(View.GONE);
                    noPriceText.setVisibility(View.VISIBLE);
                    noPriceText.setText(itemView.getResources().getString(R.string.without_price));
                }
            } else {
                moneyTag.setVisibility(View.GONE);
                priceText.setVisibility(View.GONE);
                noPriceText.setVisibility(View.VISIBLE);
                noPriceText.setText(itemView.getResources().getString(R.string.without_price));
            }
            SecurityUtils2.maskText(productInfo.getPicUrl());
            String photoPath = productInfo.getPhotoPath();
            String photoName = productInfo.getPhotoName();
            // The image URL is base + path + "428_428_" + name; for example, "a/" + "b/" +
            // "428_428_" + "c.jpg" gives "a/b/428_428_c.jpg". If any part is null, the image is
            // not loaded and the recycled view's old picture is cleared.
            if (photoPath != null && photoName != null && getPicBaseUrl() != null) {
                DeviceImageHelper.setImageByUrlDefault(
                    pictureView, getPicBaseUrl() + photoPath + "428_428_" + photoName);
            } else {
                pictureView.setImageDrawable(null);
            }
        }

        /**
         * An empty or null promotion word hides the detail line; otherwise it is shown with the
         * word.
         */
        private void updatePromotion(SearchProductInfo productInfo) {
            if (TextUtils.isEmpty(productInfo.getPromotionWord())) {
                productDetail.setVisibility(View.GONE);
            } else {
                productDetail.setVisibility(View.VISIBLE);
                productDetail.setText(productInfo.getPromotionWord());
            }
        }
    }

    /**
     * ListViewHolder
     */
    public static class ListViewHolder extends BaseViewHolder {
        /**
         * List row views found once in the constructor; the card view receives the adapter's click
         * listener.
         */
        private TextView productName;

        private ImageView pictureView;

        private TextView promotionText;

        private TextView leftPrice;

        private TextView noPriceText;

        private TextView goodRateText;

        private TextView goodRateTag;

        private TextView noGoodText;

        private HwAdvancedCardView cardView;

        private TextView moneyTag;

        /**
         * holder
         *
         * @param itemView View
         * @param picBaseUrl picBaseUrl
         */
        public ListViewHolder(View itemView, String picBaseUrl) {
            // These IDs must exist in both the normal and the large-font list layouts, since
            // either may be inflated.
            super(itemView, picBaseUrl);
            productName = itemView.findViewById(R.id.c_product_name);
            promotionText = itemView.findViewById(R.id.c_product_detail);
            pictureView = itemView.findViewById(R.id.c_picture_view);
            leftPrice = itemView.findViewById(R.id.c_leftprice_tv);
            noPriceText = itemView.findViewById(R.id.c_no_price_tv);
            goodRateText = itemView.findViewById(R.id.tv_good_rate);
            goodRateTag = itemView.findViewById(R.id.tv_good_rate_tag);
            moneyTag = itemView.findViewById(R.id.money_tag);
            noGoodText = itemView.findViewById(R.id.c_no_good_tv);
            cardView = itemView.findViewById(R.id.category_hw_card_view);
        }

        /**
         * Lets the adapter reach the card view to attach its click listener.
         */
        private static HwAdvancedCardView getCardView(ListViewHolder holder) {
            return holder.cardView;
        }

        /**
         * Same price rule as the grid holder, plus a good-rate line at the end.
         */
        @Override
        public void bind(SearchProductInfo productInfo) {
            if (productInfo == null) {
                return;
            }
            // 格式化价格
            String price;
            // Example: promPrice "" with price "99" gives the formatted "99"; promPrice "88" gives
            // the formatted "88" whatever price holds.
            if (TextUtils.isEmpty(productInfo.getPromPrice())) {
                price = UiUtils2.isEmptyString(productInfo.getPrice())
                    ? "" : UiUtils2.formatPrice(productInfo.getPrice());
            } else {
                price = UiUtils2.formatPrice(productInfo.getPromPrice());
            }
            productName.setText(productInfo.getName());
            promotionText.setText(productInfo.getPromotionWord());

            // Hiding both price texts first means an unknown price mode shows neither of them.
            leftPrice.setVisibility(View.GONE);
            noPriceText.setVisibility(View.GONE);
            updatePromotion(productInfo);
            // Mode 1 shows the formatted price with the money tag, and modes 0 and 2 show the
            // no-price text.
            if (productInfo.getPriceMode() != 0) {
                if (productInfo.getPriceMode() == 1) {
                    leftPrice.setText(price);
                    moneyTag.setVisibility(View.VISIBLE);
                    leftPrice.setVisibility(View.VISIBLE);
                    noPriceText.setVisibility(View.GONE);
                } else if (productInfo.getPriceMode() == 2) {
                    moneyTag.setVisibility(View.GONE);
                    leftPrice.setVisibility(View.GONE);
                    noPriceText.setVisibility(View.VISIBLE);
                    noPriceText.setText(itemView.getResources().getString(R.string.without_price));
                } else {
                    // Unknown modes are only logged; the price texts stay hidden from the reset
                    // above.
                    LogUtil4.infoWithFile(true, TAG, "Unknown price mode");
                }
            } else {
                moneyTag.setVisibility(View.GONE);
                leftPrice.setVisibility(View.GONE);
                noPriceText.setVisibility(View.VISIBLE);
                noPriceText.setText(itemView.getResources().getString(R.string.without_price));
            }
            // The rate line is refreshed on every bind, so recycled rows never show an old rate.
            updateRate(productInfo.getRateCount(), productInfo.getGoodRate());
            SecurityUtils2.maskText(productInfo.getPicUrl());
            String photoPath = productInfo.getPhotoPath();
            String photoName = productInfo.getPhotoName();
            // The URL is built as in the grid holder; if any part is null the old picture is
            // cleared.
            if (photoPath != null && photoName != null && getPicBaseUrl() != null) {
                DeviceImageHelper.setImageByUrlDefault(
                    pictureView, getPicBaseUrl() + photoPath + "428_428_" + photoName);
            } else {
                pictureView.setImageDrawable(null);
            }
        }

        /**
         * Shows the promotion text only when it is not empty, which overrides the plain setText
         * made just before.
         */
        private void updatePromotion(SearchProductInfo productInfo) {
            if (TextUtils.isEmpty(productInfo.getPromotionWord())) {
                promotionText.setVisibility(View.GONE);
            } else {
                promotionText.setVisibility(View.VISIBLE);
                promotionText.setText(productInfo.getPromotionWord());
            }
        }

        /**
         * A rate count of zero, or an empty rate string, shows the "without remark" text and hides
         * both rate views.
         */
        private void updateRate(int rateCount, String goodRate) {
            // Zero is checked first, so with no ratings the count wins even when goodRate holds a
            // value.
            if (rateCount == 0) {
                noGoodText.setText(itemView.getResources().getString(R.string.without_remark));
                noGoodText.setVisibility(View.VISIBLE);
                goodRateText.setVisibility(View.GONE);
                goodRateTag.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(goodRate)) {
                // Only the local string gets the percent sign: "98" is shown as "98%".
                goodRate += "%";
                goodRateText.setText(goodRate);
                goodRateText.setVisibility(View.VISIBLE);
                goodRateTag.setVisibility(View.VISIBLE);
                noGoodText.setVisibility(View.GONE);
            } else {
                noGoodText.setText(itemView.getResources().getString(R.string.without_remark));
                noGoodText.setVisibility(View.VISIBLE);
                goodRateText.setVisibility(View.GONE);
                goodRateTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * FooterViewHolder
     */
    public static final class FooterViewHolder extends BaseViewHolder {
        /**
         * The load view whose style follows the adapter's footer state.
         */
        private final LoadFootView footerView;

        /**
         * Private, so only the adapter creates footers; the empty base URL is never read.
         */
        private FooterViewHolder(View itemView, int footerState) {
            super(itemView, "");
            footerView = itemView.findViewById(R.id.load_footerview);
            // Styling at construction means a new footer shows the right state before any bind.
            applyState(footerState);
        }

        /**
         * Footers carry no product; their state comes through applyFooterState.
         */
        @Override
        public void bind(SearchProductInfo productDetailInfo) {}

        /**
         * Called from onBindViewHolder to restyle an existing footer with the adapter's current
         * state.
         */
        private static void applyFooterState(FooterViewHolder footerViewHolder, int footerState) {
            footerViewHolder.applyState(footerState);
        }

        /**
         * Passes the state straight to the load view's setFooterStyle.
         */
        private void applyState(int footerState) {
            footerView.setFooterStyle(footerState);
        }
    }
}
