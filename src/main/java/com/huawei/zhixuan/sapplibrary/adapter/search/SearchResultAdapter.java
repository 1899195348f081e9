/*
 * Feeds a RecyclerView with product search results, shown either as list rows or as grid cells
 * depending on a stored mode, followed by one footer row. Callers push data in through
 * setSearchResultList and setTagPhotoList, which copy it into the adapter's own list and map.
 * getItemCount adds one slot for the footer, and getItemViewType maps result positions to the
 * stored mode and the last position to the footer. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder wires click handling and sizes grid pictures before handing the
 * product and the shared tag map to the holder's bind. The footer style lives in the adapter and
 * is reapplied on every footer bind.
 */
package com.huawei.zhixuan.sapplibrary.adapter.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.EncryptedPreferences;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ServerConfig;
import cafebabe.UiUtils2;
import cafebabe.ViewLayoutUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.sapplibrary.widget.searchlayout.FootView;
import com.huawei.zhixuan.vmalldata.network.response.ProductModelInfo;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads one root path and one currency symbol at construction and passes both to every new item
 * holder.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.BaseViewHolder> {
    private static final String TAG = "SearchResultAdapter";

    /**
     * Values 0 and 1 are what getItemViewType returns for result rows, chosen by the viewType
     * field; 2 is returned only for the footer slot.
     */
    private static final int VIEW_TYPE_LIST = 1;

    private static final int VIEW_TYPE_GRID = 0;

    private static final int VIEW_TYPE_FOOTVIEW = 2;

    private final String currencySymbol;

    /**
     * Base URL prefix for product and tag images; each image URL is this value followed by the
     * path and the file name from the server data.
     */
    private final String rootPath;

    /**
     * Adapter-owned copy of the results; positions 0 to size-1 are result rows and position size
     * is the footer.
     */
    private final List<ProductModelInfo> searchResults = new ArrayList<>(10);

    /**
     * Tag images keyed by product id and looked up with getProductId during bind; this same map
     * object is passed to every holder.
     */
    private final Map<String, TagPhotoResponse.TagPhoto> tagPhotos = new HashMap<>(10);

    private OnItemClickListener2 onItemClickListener;

    private OnClickListener footerClickListener;

    private LayoutInflater inflater;

    private AutoScreenColumn autoScreenColumn;

    /**
     * Layout mode for result rows, either VIEW_TYPE_LIST or VIEW_TYPE_GRID; onBindViewHolder also
     * checks it before doing list- or grid-specific wiring.
     */
    private int viewType;

    /**
     * Applied when a footer holder is created and again on each footer bind; 102 is the default
     * and the one value setStyle handles by showing the load-more state.
     */
    private int footerStyle = 102;

    /**
     * Footer row holder; its content is driven by setStyle from onBindViewHolder rather than by
     * bind, so it is given an empty root path and currency symbol.
     */
    private static final class FooterViewHolder2 extends BaseViewHolder {
        private final FootView footView;

        private FooterViewHolder2(View viewItem, int footerStyle) {
            super(viewItem, "", "");
            this.footView = viewItem.findViewById(R.id.footview);
            this.footView.setFooterStyle(footerStyle);
        }

        /**
         * Style 102 makes the footer visible and calls showLoadMore; every other value is passed
         * straight to setFooterStyle.
         */
        private void setStyle(int footerStyle) {
            if (footerStyle == 102) {
                if (this.footView.getVisibility() != View.VISIBLE) {
                    this.footView.setVisibility(View.VISIBLE);
                }
                this.footView.showLoadMore();
            } else {
                this.footView.setFooterStyle(footerStyle);
            }
        }

        /**
         * Left empty because the footer carries no product; onBindViewHolder returns before
         * calling bind for the footer slot.
         */
        @Override
        public void bind(ProductModelInfo data, Map<String, TagPhotoResponse.TagPhoto> tagPhotoList) {
        }
    }

    /**
     * With a null context the constructor stops after setting the two final fields to null,
     * leaving inflater and viewType at their defaults.
     */
    public SearchResultAdapter(Context mContext, int viewType) {
        if (mContext == null) {
            currencySymbol = null;
            rootPath = null;
            return;
        }
        this.inflater = LayoutInflater.from(mContext);
        this.viewType = viewType;
        this.currencySymbol = mContext.getResources().getString(R.string.common_cny_signal);
        // The root path comes from encrypted preferences under root_path, falling back to the
        // server config's default picture URL when nothing is stored there.
        rootPath = EncryptedPreferences.getInstance(mContext).getDecryptedString("root_path",
            ServerConfig.getInstance().getVmallPicDefaultUrl());
    }

    /**
     * List row holder; besides the views it shares with the grid holder, it keeps the card view,
     * which gets its own click listener in onBindViewHolder.
     */
    private static final class ListItemViewHolder extends SearchResultAdapter.BaseViewHolder {
        private TextView productName;

        private TextView detail;

        private TextView price;

        private TextView leftPrice;

        private TextView noPrice;

        private ImageView statusImage;

        private ImageView picture;

        private HwAdvancedCardView card;

        private ListItemViewHolder(View viewItem, String rootPath, String currencySymbol) {
            super(viewItem, rootPath, currencySymbol);
            this.productName = viewItem.findViewById(R.id.c_product_name);
            this.detail = viewItem.findViewById(R.id.c_product_detail);
            this.price = viewItem.findViewById(R.id.c_price_tv);
            this.picture = viewItem.findViewById(R.id.c_picture_view);
            this.leftPrice = viewItem.findViewById(R.id.c_leftprice_tv);
            this.noPrice = viewItem.findViewById(R.id.c_no_price_tv);
            this.statusImage = viewItem.findViewById(R.id.prdStatus_view);
            this.card = viewItem.findViewById(R.id.hw_card_view);
        }

        /**
         * priceMode 1 shows formatted prices through bindPrice, 2 shows the without-price text,
         * and any other value hides all three price views. Each branch sets every price visibility
         * because the row may be recycled from a product with a different mode.
         */
        @Override
        public void bind(ProductModelInfo data, Map<String, TagPhotoResponse.TagPhoto> tagPhotoList) {
            if (data == null) {
                return;
            }
            productName.setText(data.getBriefName());
            detail.setText(data.getPromotionInfo());
            int priceMode = data.getPriceMode();
            showPromotion(data);
            if (priceMode == 1) {
                bindPrice(data);
            } else if (priceMode == 2) {
                noPrice.setVisibility(View.VISIBLE);
                price.setVisibility(View.GONE);
                leftPrice.setVisibility(View.GONE);
                noPrice.setText(itemView.getResources().getString(R.string.without_price));
            } else {
                price.setVisibility(View.GONE);
                leftPrice.setVisibility(View.GONE);
                noPrice.setVisibility(View.GONE);
            }
            // When the map is null the status image is left as it was; otherwise it shows the tag
            // image, or is hidden with its bitmap released when the product has no complete tag
            // entry.
            if (tagPhotoList != null) {
                TagPhotoResponse.TagPhoto tagPhoto = tagPhotoList.get(data.getProductId());
                if (tagPhoto == null || tagPhoto.getPath() == null || tagPhoto.getName() == null) {
                    statusImage.setVisibility(View.GONE);
                    ViewLayoutUtils.recycleImageBitmap(statusImage);
                } else {
                    statusImage.setVisibility(View.VISIBLE);
                    DeviceImageHelper.setImageByUrlDefault(statusImage,
                        getRootPath() + tagPhoto.getPath() + tagPhoto.getName());
                }
            }
            // The "428_428_" prefix before the photo name selects a 428x428 variant of the
            // picture. If either part is null, the picture is cleared, so a recycled row does not
            // keep its previous image.
            if (data.getPhotoPath() != null && data.getPhotoName() != null) {
                DeviceImageHelper.setImageByUrlDefault(picture,
                    getRootPath() + data.getPhotoPath() + "428_428_" + data.getPhotoName());
            } else {
                ViewLayoutUtils.recycleImageBitmap(picture);
            }
        }

        /**
         * Only the base price shows when there is no promo price or when both prices format to the
         * same text; otherwise leftPrice shows the promo price and the base price is struck
         * through beside it. So a promo price that UiUtils2.formatPrice renders identically to the
         * base price appears once, not as a crossed-out duplicate.
         */
        private void bindPrice(ProductModelInfo data) {
            String promoPrice = data.getPromoPrice();
            String price = data.getPrice();
            String promoPriceFormat = UiUtils2.formatPrice(promoPrice);
            String priceFormat = UiUtils2.formatPrice(price);
            if (TextUtils.isEmpty(promoPrice) || TextUtils.equals(promoPriceFormat, priceFormat)) {
                leftPrice.setVisibility(View.VISIBLE);
                this.price.setVisibility(View.GONE);
                noPrice.setVisibility(View.GONE);
                String displayPrice = getCurrencyPrefix() + priceFormat;
                leftPrice.setText(displayPrice);
            } else {
                leftPrice.setVisibility(View.VISIBLE);
                this.price.setVisibility(View.VISIBLE);
                noPrice.setVisibility(View.GONE);
                String displayPromoPrice = getCurrencyPrefix() + promoPriceFormat;
                leftPrice.setText(displayPromoPrice);
                String displayPrice = getCurrencyPrefix() + priceFormat;
                this.price.setText(displayPrice);
                // setFlags replaces all of the paint's flags, so anti-aliasing has to be included
                // here alongside strike-through to stay on.
                this.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                this.price.getPaint().setAntiAlias(true);
            }
        }

        /**
         * Hides the detail line when there is no promotion text, so an empty line takes no space.
         */
        private void showPromotion(ProductModelInfo data) {
            if (TextUtils.isEmpty(data.getPromotionInfo())) {
                detail.setVisibility(View.GONE);
            } else {
                detail.setVisibility(View.VISIBLE);
                detail.setText(data.getPromotionInfo());
            }
        }
    }

    /**
     * Grid cell holder; onBindViewHolder resizes its picture container to a square before bind
     * runs.
     */
    private static final class GridItemViewHolder extends BaseViewHolder {
        private FrameLayout picContainer;

        private TextView leftPrice;

        private TextView price;

        private TextView noPrice;

        private TextView productName;

        private TextView detail;

        private ImageView statusImage;

        private ImageView picture;

        private GridItemViewHolder(View viewItem, String rootPath, String currencySymbol) {
            super(viewItem, rootPath, currencySymbol);
            this.picContainer = viewItem.findViewById(R.id.search_fl_goods_pic);
            this.leftPrice = viewItem.findViewById(R.id.g_leftprice_tv);
            this.price = viewItem.findViewById(R.id.g_price_tv);
            this.noPrice = viewItem.findViewById(R.id.g_no_price_tv);
            this.picture = viewItem.findViewById(R.id.g_picture_view);
            this.productName = viewItem.findViewById(R.id.g_product_name);
            this.detail = viewItem.findViewById(R.id.g_product_detail);
            this.statusImage = viewItem.findViewById(R.id.g_prdStatus_view);
        }

        @Override
        public void bind(ProductModelInfo data, Map<String, TagPhotoResponse.TagPhoto> tagPhotoList) {
            // Unlike the list holder, the grid holder renders nothing when the tag map is null;
            // called from onBindViewHolder, the map is the adapter's own final field.
            if (data == null || tagPhotoList == null) {
                return;
            }
            String promoPrice = data.getPromoPrice();
            String price = data.getPrice();
            productName.setText(data.getBriefName());
            // All three price views start hidden, and only the ones the price mode needs are shown
            // again, so a recycled cell does not keep an earlier product's price.
            this.price.setVisibility(View.GONE);
            leftPrice.setVisibility(View.GONE);
            noPrice.setVisibility(View.GONE);
            showPromotion(data);
            int priceMode = data.getPriceMode();
            if (priceMode == 1) {
                String promoPriceFormat = UiUtils2.formatPrice(promoPrice);
                String priceFormat = UiUtils2.formatPrice(price);
                if (TextUtils.isEmpty(promoPrice) || TextUtils.equals(promoPriceFormat, priceFormat)) {
                    leftPrice.setVisibility(View.VISIBLE);
                    String displayPrice = getCurrencyPrefix() + priceFormat;
                    leftPrice.setText(displayPrice);
                } else {
                    leftPrice.setVisibility(View.VISIBLE);
                    this.price.setVisibility(View.VISIBLE);
                    String displayPromoPrice = getCurrencyPrefix() + promoPriceFormat;
                    leftPrice.setText(displayPromoPrice);
                    String displayPrice = getCurrencyPrefix() + priceFormat;
                    this.price.setText(displayPrice);
                    this.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    this.price.getPaint().setAntiAlias(true);
                }
            } else if (priceMode == 2) {
                noPrice.setVisibility(View.VISIBLE);
                noPrice.setText(itemView.getResources().getString(R.string.without_price));
            } else {
                // Price modes other than 1 and 2 leave every price view hidden and only write a
                // log line.
                LogUtil4.infoWithFile(true, TAG, "Unknown price mode");
            }
            TagPhotoResponse.TagPhoto tagPhoto = tagPhotoList.get(data.getProductId());
            // Here the status image is only cleared, not hidden; this holder never changes its
            // visibility.
            if (tagPhoto == null || tagPhoto.getPath() == null || tagPhoto.getName() == null) {
                ViewLayoutUtils.recycleImageBitmap(statusImage);
            } else {
                DeviceImageHelper.setImageByUrlDefault(statusImage,
                    getRootPath() + tagPhoto.getPath() + tagPhoto.getName());
            }
            if (data.getPhotoPath() != null && data.getPhotoName() != null) {
                DeviceImageHelper.setImageByUrlDefault(picture,
                    getRootPath() + data.getPhotoPath() + "428_428_" + data.getPhotoName());
            } else {
                ViewLayoutUtils.recycleImageBitmap(picture);
            }
        }

        private void showPromotion(ProductModelInfo data) {
            if (TextUtils.isEmpty(data.getPromotionInfo())) {
                detail.setVisibility(View.GONE);
            } else {
                detail.setVisibility(View.VISIBLE);
                detail.setText(data.getPromotionInfo());
            }
        }

    }

    /**
     * Shared base for the three holders; the private constructor limits subclasses to classes
     * nested in the adapter, and bind is the single call onBindViewHolder makes for result rows.
     */
    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        private final String currencySymbol;

        private final String rootPath;

        private BaseViewHolder(View itemView, String rootPath, String currencySymbol) {
            super(itemView);
            this.rootPath = rootPath;
            this.currencySymbol = currencySymbol;
        }

        /**
         * Adds a space after the symbol, so a displayed price reads as symbol, space, then the
         * formatted amount.
         */
        public String getCurrencyPrefix() {
            return currencySymbol + " ";
        }

        public String getRootPath() {
            return rootPath;
        }

        public abstract void bind(ProductModelInfo data, Map<String, TagPhotoResponse.TagPhoto> tagPhotoList);
    }

    /**
     * Returns a holder that matches the type from getItemViewType; any other type value yields
     * null.
     */
    @Override
    public SearchResultAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LIST) {
            View itemView = inflater.inflate(R.layout.search_list_item_new, parent, false);
            // List rows get 12dp side margins through the mode-based helper, while grid cells
            // below get 6dp of left and right padding instead.
            ViewLayoutUtils.setSideMarginsByMode(itemView, 2, 0, LayoutSizeUtil.dpToPx(12.0F));
            return new ListItemViewHolder(itemView, rootPath, currencySymbol);
        } else if (viewType == VIEW_TYPE_GRID) {
            View itemView = inflater.inflate(R.layout.search_grid_item_new, parent, false);
            itemView.setPadding(LayoutSizeUtil.dpToPx(6.0F), 0, LayoutSizeUtil.dpToPx(6.0F), 0);
            return new GridItemViewHolder(itemView, rootPath, currencySymbol);
        } else if (viewType == VIEW_TYPE_FOOTVIEW) {
            View itemView = inflater.inflate(R.layout.layout_footview, parent, false);
            // The footer gets a negative 48dp horizontal padding on both sides and 24dp at the
            // bottom, and keeps the top padding from its layout.
            int horizontalPadding = -LayoutSizeUtil.dpToPx(48.0F);
            itemView.setPadding(horizontalPadding, itemView.getPaddingTop(), horizontalPadding,
                LayoutSizeUtil.dpToPx(24.0F));
            return new FooterViewHolder2(itemView, footerStyle);
        }
        return null;
    }

    /**
     * Result rows get click wiring, grid sizing and then bind. Any position outside the result
     * list, which is the footer slot, only gets its style and, if one is set, the footer click
     * listener.
     */
    @Override
    public void onBindViewHolder(final SearchResultAdapter.BaseViewHolder holder, int position) {
        if (position < 0 || position >= searchResults.size() || holder == null) {
            if (holder instanceof FooterViewHolder2) {
                FooterViewHolder2 footerViewHolder2 = (FooterViewHolder2) holder;
                footerViewHolder2.setStyle(footerStyle);
                if (footerClickListener != null) {
                    footerViewHolder2.itemView.setOnClickListener(footerClickListener);
                }
            }
            return;
        }
        // Square sizing runs only when the mode and the holder type agree, so a holder created
        // under the other mode is skipped; without an AutoScreenColumn the layout's own size
        // stays.
        if (viewType == VIEW_TYPE_GRID && holder instanceof GridItemViewHolder) {
            GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) holder;
            FrameLayout photoContainer = gridItemViewHolder.picContainer;
            if (autoScreenColumn != null) {
                // applyGroupSquareSize sizes the container and returns its side length, which then
                // becomes the picture's square size.
                int photoContainerSize = autoScreenColumn.applyGroupSquareSize(photoContainer);
                autoScreenColumn.setSquareImageSize(gridItemViewHolder.picture, photoContainerSize);
            }
        }
        if (viewType == VIEW_TYPE_LIST && holder instanceof ListItemViewHolder) {
            ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
            if (listItemViewHolder.card != null) {
                listItemViewHolder.card.setOnClickListener(new OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        // The position is read at click time with getLayoutPosition instead of
                        // being captured from this bind, and it is checked against the current
                        // list size, so a click after the list shrinks is not passed on.
                        int position = holder.getLayoutPosition();
                        if (onItemClickListener != null && position < searchResults.size()) {
                            onItemClickListener.onItemClick(view, position);
                        }
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
            }
        }
        // Every result row, list or grid, also gets a whole-row listener with the same position
        // check, so list rows react both on the card and on the row.
        holder.itemView.setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (onItemClickListener != null && position < searchResults.size()) {
                    onItemClickListener.onItemClick(v, position);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        ProductModelInfo data = searchResults.get(position);
        holder.bind(data, tagPhotos);
    }

    /**
     * Stores the style and, with needRefresh, rebinds only the footer slot; with 5 results
     * getItemCount is 6, so notifyItemChanged(5) targets the footer. Without a refresh the new
     * style appears on the footer's next bind.
     */
    public void updateFooterStyle(int footerStyle, boolean needRefresh) {
        this.footerStyle = footerStyle;
        if (needRefresh) {
            // the footer is the last item
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty result list still gives a count of 1.
        return this.searchResults.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 of an empty list is the footer; otherwise positions 0 to size-1 use the
        // current mode and any later position gets the footer type.
        if (searchResults.isEmpty()) {
            return VIEW_TYPE_FOOTVIEW;
        }
        if (position >= 0 && position < searchResults.size()) {
            return viewType;
        }
        return VIEW_TYPE_FOOTVIEW;
    }

    /**
     * 自定义RecyclerView中item点击事件，回调通过监听接口实现，传入选中的下标
     */
    public interface OnItemClickListener2 {
        /**
         * 回调接口
         *
         * @param view    点击位置view对象
         * @param postion 选中位置下标
         */
        void onItemClick(View view, int postion);
    }

    /**
     * 设置RecycleView的显示大小
     *
     * @param autoScreenColumn 设置属性
     */
    public void setAutoScreenColumn(AutoScreenColumn autoScreenColumn) {
        // It is read on each grid bind; while it is null, grid pictures keep their layout size.
        this.autoScreenColumn = autoScreenColumn;
    }

    /**
     * 设置FootView的样式，不刷新
     *
     * @param footerStyle FootView的样式
     */
    public void setFooterView(int footerStyle) {
        updateFooterStyle(footerStyle, false);
    }

    /**
     * 添加FootView的点击事件
     *
     * @param listener 点击方法
     */
    public void setOnFooterViewClick(OnClickListener listener) {
        // Applied to the footer on each footer bind; while it is null, the footer view keeps
        // whatever listener it already had.
        this.footerClickListener = listener;
    }

    /**
     * 点击事件方法
     *
     * @param listener 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 搜索的列表List
     *
     * @param searchResultList 搜索的列表List
     */
    public void setSearchResultList(List<ProductModelInfo> searchResultList) {
        // A null list is ignored and the old results stay; a non-null list is copied, so later
        // changes to the caller's list do not reach the adapter. This method makes no notify call.
        if (searchResultList != null) {
            searchResults.clear();
            searchResults.addAll(searchResultList);
        }
    }

    /**
     * 设置商品标签图
     *
     * @param tagPhotoList 商品标签Map
     */
    public void setTagPhotoList(Map<String, TagPhotoResponse.TagPhoto> tagPhotoList) {
        // Follows the same rule as the result list: null keeps the old map, and otherwise the
        // entries are replaced by a copy of the given ones.
        if (tagPhotoList != null) {
            tagPhotos.clear();
            tagPhotos.putAll(tagPhotoList);
        }
    }

    /**
     * 设置View的类型：网格或列表
     *
     * @param viewType View的类型
     */
    public void setViewType(int viewType) {
        // Only stores the mode for getItemViewType and onBindViewHolder to read on later layout
        // and bind passes; this method makes no notify call.
        this.viewType = viewType;
    }
}
