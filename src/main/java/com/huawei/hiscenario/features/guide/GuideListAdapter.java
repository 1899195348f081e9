/*
 * Backs a RecyclerView of guide entries with two row kinds chosen by each GuideListBean's item
 * type. Type 1 is a text row that shows the SKU name in bold inside a recommendation string. Any
 * other type is a product card with an image, a name, promotion text and prices. A card click
 * records an analytics event and then opens a product detail deeplink built from cloud settings.
 * The click reads the keyword, template id and product list from the GuideRecyclerViewFragment
 * registered as listener, so each position must index both this adapter's list and that fragment's
 * allProducts.
 */
package com.huawei.hiscenario.features.guide;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.VmallJumpHolder;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.GuideListBean;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class GuideListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list object itself, so the caller's later changes show up once the
     * adapter is notified.
     */
    public final List<GuideListBean> items;
    /**
     * Null until setOnItemClickListener is called; while it is null, card clicks do nothing.
     */
    public GuideListAdapter.OnItemClickListener2 itemClickListener;

    public class GuideDefHolder extends GuideListAdapter.BaseGuideHolder {
        public final HwAdvancedCardView cardView;
        public final ImageView pictureView;
        public final HwTextView productDetailView;
        public final HwTextView productNameView;
        public final HwTextView leftPriceView;
        public final HwTextView priceView;

        public GuideDefHolder(@NonNull final View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.guide_c_picture_view);
            productNameView = itemView.findViewById(R.id.guide_c_product_name);
            productDetailView = itemView.findViewById(R.id.guide_c_product_detail);
            leftPriceView = itemView.findViewById(R.id.guide_c_leftprice_tv);
            priceView = itemView.findViewById(R.id.guide_c_price_tv);
            cardView = itemView.findViewById(R.id.guide_hw_card_view);
            // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so this second price is drawn struck
            // through.
            priceView.getPaint().setFlags(16);
        }

        @Override
        public final void bind(final GuideListBean guideListBean, final int itemPosition) {
            // The image URL is the cloud-configured base URL, then the photo path, the fixed
            // "428_428_" prefix and the photo name; the guide item drawable is shown if loading
            // fails.
            GlideUtils.loadWithError(CloudGeneralSettingsUtil.getInstance().getDataIntentKey(
                    "prodDetailDeeplink", "prodDetailDeeplink.vmallImageUrl")
                    + guideListBean.getPhotoPath() + "428_428_" + guideListBean.getPhotoName(), pictureView,
                    R.drawable.hiscenario_guide_list_item_drawable);
            productNameView.setText(guideListBean.getBriefName());
            productDetailView.setText(guideListBean.getPromotionInfo());
            // Price mode 2 puts the no-overall-offer text in both price views; any other mode puts
            // the currency symbol in front of each price.
            if (guideListBean.getPriceMode() == 2) {
                leftPriceView.setText(AppContext.getContext().getString(R.string.hiscenario_no_overall_offer));
                priceView.setText(AppContext.getContext().getString(R.string.hiscenario_no_overall_offer));
            } else {
                leftPriceView.setText(
                        AppContext.getContext().getString(R.string.hiscenario_price_symbol) + guideListBean.getPriceAccurate());
                priceView.setText(
                        AppContext.getContext().getString(R.string.hiscenario_price_symbol) + guideListBean.getPrice());
            }
            // The struck price is hidden when both raw prices are equal. For example, an accurate
            // price of 89 and a price of 99 show 89 beside a struck 99, while 99 and 99 show only
            // 99.
            priceView.setVisibility(guideListBean.getPriceAccurate().equals(guideListBean.getPrice())
                    ? View.GONE : View.VISIBLE);
            // The position is captured at bind time, so a click reports the position the row had
            // at its last bind.
            cardView.setOnClickListener(view -> handleItemClick(itemPosition, view));
        }

        private void handleItemClick(int itemPosition, View view) {
            if (GuideListAdapter.this.itemClickListener != null) {
                // The listener has to be a GuideRecyclerViewFragment, because its keyword,
                // template id, product list and jump helper are read directly.
                GuideRecyclerViewFragment fragment = (GuideRecyclerViewFragment) GuideListAdapter.this.itemClickListener;
                JsonObject biParams = new JsonObject();
                biParams.addProperty("position", Integer.valueOf(itemPosition));
                biParams.addProperty("keyWord", fragment.searchKeyword);
                // The template and product ids pass through SecurityUtils.fuzzyData before they go
                // into the click event.
                biParams.addProperty("templateId", SecurityUtils.fuzzyData(fragment.templateId));
                biParams.addProperty("productId",
                        SecurityUtils.fuzzyData(((GuideListBean) fragment.allProducts.get(itemPosition)).getProductId()));
                BiUtils.getHiScenarioClick("bi_click_guide_item_listener", "", "", GsonUtils.toJson(biParams), "", "", "");
                // Open the product detail page through the deeplink of the hosting app
                if (AppUtils.isSmarthome()) {
                    String deeplinkFormat = CloudGeneralSettingsUtil.getInstance()
                            .getDataIntentKey("prodDetailDeeplink", "prodDetailDeeplink.smarthome");
                    VmallJumpHolder jumpHolder = fragment.contextHelper;
                    String deeplink = String.format(deeplinkFormat,
                            ((GuideListBean) fragment.allProducts.get(itemPosition)).getProductId());
                    jumpHolder.vmallJumpUtils.smartHomeLoading(deeplink);
                } else if (AppUtils.isVassistant()) {
                    String deeplinkFormat = CloudGeneralSettingsUtil.getInstance()
                            .getDataIntentKey("prodDetailDeeplink", "prodDetailDeeplink.vassistant");
                    VmallJumpHolder jumpHolder = fragment.contextHelper;
                    String deeplink = String.format(deeplinkFormat,
                            ((GuideListBean) fragment.allProducts.get(itemPosition)).getProductId());
                    jumpHolder.vmallJumpUtils.vassistantLoading(deeplink);
                }
            }
        }
    }

    public abstract class BaseGuideHolder extends RecyclerView.ViewHolder {
        public BaseGuideHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(GuideListBean guideListBean, int i);
    }

    public class GuideTextViewHolder extends GuideListAdapter.BaseGuideHolder {
        public final HwTextView textView;

        public GuideTextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_guide_list_item);
        }

        @Override
        public final void bind(GuideListBean guideListBean, int position) {
            // A null or empty SKU name gives the recommendation string with an empty argument and
            // no bold span.
            if (TextUtils.isEmpty(guideListBean.getSkuName())) {
                textView.setText(AppContext.getContext().getString(R.string.hiscenario_recommend_vmall, ""));
                return;
            }
            String viewText = AppContext.getContext().getString(R.string.hiscenario_recommend_vmall, guideListBean.getSkuName());
            // indexOf finds the first occurrence of the SKU name. For example, a 4-character name
            // starting at index 6 makes characters 6 to 9 bold, since style 1 is Typeface.BOLD.
            int style = viewText.indexOf(guideListBean.getSkuName());
            SpannableString span = new SpannableString(viewText);
            span.setSpan(new StyleSpan(1), style, guideListBean.getSkuName().length() + style, 17);
            textView.setText(span);
        }
    }

    /**
     * Declares no methods; handleItemClick relies on the registered instance being the fragment
     * rather than on any callback here.
     */
    public interface OnItemClickListener2 {
    }

    public GuideListAdapter(ArrayList<GuideListBean> goodsList) {
        this.items = goodsList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // This value arrives as viewType in onCreateViewHolder, where 1 selects the text row and
        // every other value, including unknown ones, selects the product card.
        return items.get(position).getItemType();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseGuideHolder) holder).bind(items.get(position), position);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseGuideHolder guideListHolder;
        if (viewType == 1) {
            guideListHolder = new GuideTextViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hiscenario_guide_list_text_item, parent, false));
        } else {
            guideListHolder = new GuideDefHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hiscenario_guide_list_item, parent, false));
        }
        return guideListHolder;
    }

    public void setOnItemClickListener(GuideListAdapter.OnItemClickListener2 listener) {
        itemClickListener = listener;
    }
}
