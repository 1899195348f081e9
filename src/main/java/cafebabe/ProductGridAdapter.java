/*
 * A BaseAdapter that fills grid cells from a list of ProductModelInfo. getView reuses or inflates
 * a cell and, if an AutoScreenColumn was set, sizes the picture square. bindItem then sets the
 * name, the promotion text, the price views chosen by price mode, and the images. Image URLs join
 * a root path with a photo path and name. The root path is read once at construction from
 * EncryptedPreferences, falling back to the server's default picture URL. Tag photos are looked up
 * by product id in the map given to the constructor, which may be null.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.sapplibrary.widget.AutoScreenColumn;
import com.huawei.zhixuan.vmalldata.network.response.BaseTagPhoto;
import com.huawei.zhixuan.vmalldata.network.response.ProductModelInfo;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;

import java.util.List;
import java.util.Map;

/**
 * 产品grid适配器
 *
 */
public class ProductGridAdapter extends BaseAdapter {
    public static final String TAG = ProductGridAdapter.class.getSimpleName();
    public String rootPath;
    public AutoScreenColumn autoScreenColumn;
    public Context context;
    public List<ProductModelInfo> products;
    public Map<String, TagPhotoResponse.TagPhoto> tagPhotos;

    public ProductGridAdapter(@NonNull Context context, List<ProductModelInfo> products, Map<String, TagPhotoResponse.TagPhoto> tagPhotos) {
        this.context = context;
        this.products = products;
        // The root path is fixed for the adapter's lifetime; a later change to the stored value
        // needs a new adapter.
        this.rootPath = EncryptedPreferences.getInstance(context).getDecryptedString("root_path",
            ServerConfig.getInstance().getVmallPicDefaultUrl());

        this.tagPhotos = tagPhotos;
    }

    /**
     * Does nothing for a null product or holder, so the cell keeps whatever it showed before.
     */
    public final void bindItem(ProductModelInfo info, ViewHolder viewHolder) {
        if (info == null || viewHolder == null) {
            return;
        }

        String promotion = info.getPromoPrice();
        String originPrice = info.getPrice();

        ViewHolder.getNameView(viewHolder).setText(info.getBriefName());
        ViewHolder.getDetailView(viewHolder).setText(info.getPromotionInfo());

        // All four price views are hidden first because cells are recycled. Each branch below then
        // shows only what its mode needs.
        ViewHolder.getPriceView(viewHolder).setVisibility(View.GONE);
        ViewHolder.getLeftPriceView(viewHolder).setVisibility(View.GONE);
        ViewHolder.getNoPriceView(viewHolder).setVisibility(View.GONE);
        ViewHolder.getPriceLayout(viewHolder).setVisibility(View.GONE);

        int priceMode = info.getPriceMode();
        bindPromotion(info, viewHolder);
        // Price mode 1 shows prices, mode 2 shows the "without price" text, and any other mode is
        // logged and leaves every price view hidden.
        if (priceMode == 1) {
            String signal = context.getResources().getString(R.string.common_cny_signal);
            String formatPromotionPrice = UiUtils2.formatPrice(promotion);
            String formatOriginPrice = UiUtils2.formatPrice(originPrice);
            // An empty promotion, or one that formats to the same text as the original price,
            // shows a single price. For example, a promotion and original that both format to the
            // same string show only the original, in the left view. Otherwise the promotion goes
            // on the left and the original, struck through, on the right.
            if (TextUtils.isEmpty(promotion) || TextUtils.equals(formatPromotionPrice, formatOriginPrice)) {
                //该状态下只会一个价格，使用leftPriceView显示,隐藏原价
                ViewHolder.getPriceLayout(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getLeftPriceView(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getLeftPriceView(viewHolder).setText(signal + formatOriginPrice);
            } else { //该状态下，显示PromotionPrice和Price
                ViewHolder.getPriceLayout(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getLeftPriceView(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPriceView(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getLeftPriceView(viewHolder).setText(signal + formatPromotionPrice);
                ViewHolder.getPriceView(viewHolder).setText(signal + formatOriginPrice);
                // Paint.setFlags replaces the whole flag set, which is why anti-aliasing is turned
                // back on just after.
                ViewHolder.getPriceView(viewHolder).getPaint()
                    .setFlags(Paint.HINTING_ON | Paint.STRIKE_THRU_TEXT_FLAG);
                ViewHolder.getPriceView(viewHolder).getPaint().setAntiAlias(true);
            }
        } else if (priceMode == 2) {
            ViewHolder.getPriceLayout(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getNoPriceView(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getNoPriceView(viewHolder)
                .setText(context.getResources().getString(R.string.without_price));
        } else {
            LogUtil4.errorWithFile(true, TAG, "not find priceMode = ", priceMode);
        }
        bindImages(info, viewHolder);
    }

    /**
     * Hides the detail view when there is no promotion text, so a recycled cell does not keep an
     * old promotion.
     */
    public final void bindPromotion(ProductModelInfo info, ViewHolder viewHolder) {
        if (TextUtils.isEmpty(info.getPromotionInfo())) {
            ViewHolder.getDetailView(viewHolder).setVisibility(View.GONE);
        } else {
            ViewHolder.getDetailView(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getDetailView(viewHolder).setText(info.getPromotionInfo());
        }
    }

    /**
     * The status image is shown only when a tag photo exists for the product id and has both path
     * and name. Otherwise its bitmap is recycled.
     */
    public final void bindImages(ProductModelInfo info, ViewHolder viewHolder) {
        BaseTagPhoto tagPhoto = null;
        if (tagPhotos != null) {
            tagPhoto = tagPhotos.get(info.getProductId());
        }

        if (tagPhoto != null && tagPhoto.getPath() != null && tagPhoto.getName() != null) {
            ImageLoader.setImageByUrlDefault(ViewHolder.getStatusView(viewHolder),
                rootPath + tagPhoto.getPath() + tagPhoto.getName());
        } else {
            ViewLayoutUtils.recycleImageBitmap(ViewHolder.getStatusView(viewHolder));
        }

        // The product picture uses the "428_428_" size prefix before the file name. It is
        // cleared when path or name is null, so a recycled cell does not keep an old image.
        if (info.getPhotoPath() != null && info.getPhotoName() != null) {
            ImageLoader.setImageByUrlDefault(ViewHolder.getPictureView(viewHolder),
                rootPath + info.getPhotoPath() + "428_428_" + info.getPhotoName());
        } else {
            ViewLayoutUtils.recycleImageBitmap(ViewHolder.getPictureView(viewHolder));
        }
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the product.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null list or an out-of-range position yields a null view.
        if (products == null || position < 0 || position >= products.size()) {
            return null;
        }

        ViewHolder viewHolder = null;
        View view = convertView;
        // A fresh cell gets its ViewHolder stored as the view tag, which is how a recycled cell
        // finds it again.
        if (view == null) {
            view = View.inflate(context, R.layout.category2_item_gridview, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
        }

        // A recycled view whose tag is not a ViewHolder is returned unbound.
        if (viewHolder == null) {
            return view;
        }

        if (autoScreenColumn != null) {
            // The picture frame is made square first, and the width it returns is then used to
            // size the picture itself.
            int itemWidth = autoScreenColumn.applyGroupSquareSize(ViewHolder.getPicFrame(viewHolder));
            autoScreenColumn.setSquareImageSize(ViewHolder.getPictureView(viewHolder), itemWidth);
        }
        //填充单个内容数据
        bindItem(products.get(position), viewHolder);

        // A horizontal padding of 6 dp on each side is set on every bind, including for recycled
        // cells.
        view.setPadding(DensityUtils2.dpToPx(6.0F), 0, DensityUtils2.dpToPx(6.0F), 0);

        return view;
    }

    public void setAutoScreenColumn(AutoScreenColumn autoScreenColumn) {
        this.autoScreenColumn = autoScreenColumn;
    }

    /**
     * Only replaces the list reference; nothing here asks the grid to redraw.
     */
    public void setSearchResultLists(List<ProductModelInfo> products) {
        this.products = products;
    }

    /**
     * Holds the cell's views, looked up once when the cell is inflated. The static getters read
     * the fields of the holder passed to them.
     */
    public static class ViewHolder {
        public FrameLayout picFrame;
        public ImageView pictureView;
        public TextView nameView;
        public TextView detailView;
        public TextView priceView;
        public TextView leftPriceView;
        public TextView noPriceView;
        public LinearLayout priceLayout;
        public ImageView statusView;

        public ViewHolder(View view) {
            this.picFrame = view.findViewById(R.id.search_fl_goods_pic);
            this.leftPriceView = view.findViewById(R.id.g_leftprice_tv);
            this.priceView = view.findViewById(R.id.g_price_tv);
            this.noPriceView = view.findViewById(R.id.g_no_price_tv);
            this.priceLayout = view.findViewById(R.id.price_layout);
            this.pictureView = view.findViewById(R.id.g_picture_view);
            this.nameView = view.findViewById(R.id.g_product_name);
            this.detailView = view.findViewById(R.id.g_product_detail);
            this.statusView = view.findViewById(R.id.g_prdStatus_view);
        }

        public static FrameLayout getPicFrame(ViewHolder viewHolder) {
            return viewHolder.picFrame;
        }

        public static ImageView getPictureView(ViewHolder viewHolder) {
            return viewHolder.pictureView;
        }

        public static TextView getNameView(ViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static TextView getDetailView(ViewHolder viewHolder) {
            return viewHolder.detailView;
        }

        public static TextView getPriceView(ViewHolder viewHolder) {
            return viewHolder.priceView;
        }

        public static TextView getLeftPriceView(ViewHolder viewHolder) {
            return viewHolder.leftPriceView;
        }

        public static TextView getNoPriceView(ViewHolder viewHolder) {
            return viewHolder.noPriceView;
        }

        public static LinearLayout getPriceLayout(ViewHolder viewHolder) {
            return viewHolder.priceLayout;
        }

        public static ImageView getStatusView(ViewHolder viewHolder) {
            return viewHolder.statusView;
        }
    }
}
